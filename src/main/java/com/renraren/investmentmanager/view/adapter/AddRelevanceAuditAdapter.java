/*
 * Lists selectable items in two layouts and keeps a separate list of the items the user has
 * picked. Type 0 rows show only a checkbox. Type 1 rows also show a name, rendered as HTML from
 * highLightName when present and as plain procName otherwise. Callers update selectedUsers through
 * addAll, remove and cleanAllUser; the adapter itself never changes isSelect or the list.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SelectListProjectUserBean;

import java.util.ArrayList;
import java.util.List;

public class AddRelevanceAuditAdapter extends BaseMultiItemQuickAdapter<SelectListProjectUserBean, BaseViewHolder> {

    public List<SelectListProjectUserBean> selectedUsers = new ArrayList<>();

    public AddRelevanceAuditAdapter( List<SelectListProjectUserBean> data) {
        super(data);
        addItemType(0, R.layout.item_comm_relevance);
        addItemType(1, R.layout.item_relevance_meeting);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectListProjectUserBean item) {
        // The view type selects between the two layouts registered in the constructor, and each
        // case binds only the views of its own layout.
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case 0:
                AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.acb_checkbox1);
                appCompatCheckBox.setChecked(item.isSelect);
                break;
            case 1:
                AppCompatCheckBox checkBox = helper.getView(R.id.acb_checkbox1);
                checkBox.setChecked(item.isSelect);
                if (TextUtils.isEmpty(item.highLightName)) {
                    helper.setText(R.id.tvContent, item.procName);
                } else {
                    helper.setText(R.id.tvContent, Html.fromHtml(item.highLightName));
                }
                break;
        }
    }

    public void addAll(SelectListProjectUserBean mSelectListProjectUserBean) {
        // Items of type 0 are never added. contains relies on equals, so an item already in the
        // list is not added a second time.
        if (mSelectListProjectUserBean.itemType != 0) {
            if (!selectedUsers.contains(mSelectListProjectUserBean))
                selectedUsers.add(mSelectListProjectUserBean);
        }
    }

    public void cleanAllUser() {
        selectedUsers.clear();
    }

    public void remove(SelectListProjectUserBean meetingBean) {
        selectedUsers.remove(meetingBean);
    }
}
