/*
 * Binds person rows with a name, a combined type/status line and a size-50 avatar built from the
 * name with an empty image string.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class PersonAdapter extends BaseQuickAdapter<IndividualBean.ListBean, BaseViewHolder> {

    public PersonAdapter(int layoutResId, @Nullable List<IndividualBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndividualBean.ListBean item) {
        // highLightName holds HTML and replaces the plain name when it is non-empty.
        if (TextUtils.isEmpty(item.highLightName)) {
            helper.setText(R.id.tv_project_name, item.name);
        } else {
            helper.setText(R.id.tv_project_name, Html.fromHtml(item.highLightName));
        }
        // typeName and statusName are joined with a middle dot only when both are non-empty. "A"
        // and "B" give "A·B", only "B" gives "B", and neither gives an empty line.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(item.typeName)) {
            sb.append(item.typeName);
        }
        if (!TextUtils.isEmpty(item.statusName)) {
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append("·");
            }
            sb.append(item.statusName);
        }
        helper.setText(R.id.tv_project_type, sb.toString());
        HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView);
        headPortraitView.setHeadSize(50);
        headPortraitView.setHead("", item.name);
    }
}
