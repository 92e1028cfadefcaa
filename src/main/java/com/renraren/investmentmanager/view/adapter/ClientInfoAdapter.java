/*
 * Binds a contact detail row from a ContactBean.ListBean with the plain contact name, never a
 * highlighted one, a joined type line and a size-50 avatar.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class ClientInfoAdapter extends BaseQuickAdapter<ContactBean.ListBean, BaseViewHolder> {
    public ClientInfoAdapter(int layoutResId, @Nullable List<ContactBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean.ListBean item) {
        helper.setText(R.id.tv_project_name, item.contactName);
        // A missing part is shown as empty, and the separator only appears between two parts.
        String typeName = item.typeName == null ? "" : item.typeName;
        String name = item.name == null ? "" : item.name;
        // For example, typeName "Fund" with a null name gives "Fund", while both set give
        // "Fund·Alpha".
        helper.setText(R.id.tv_project_type, typeName.isEmpty() || name.isEmpty() ? typeName + name : typeName + "·" + name);
        HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView);
        // This is the same avatar call as the client list, at size 50 instead of 32, with an empty
        // image string and contactName.
        headPortraitView.setHeadSize(50);
        headPortraitView.setHead("", item.contactName);
    }
}
