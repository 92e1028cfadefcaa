/*
 * Binds organisation rows. Types 1 and 2 share one layout and differ only in the count unit and
 * the type icon. The title combines the organisation's remark or name with a grey count suffix,
 * rendered as HTML. When a remark is used, the real name appears in a second line. A down arrow
 * icon changes when the count is zero.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectOrgAdapter extends BaseMultiItemQuickAdapter<OrgBean, BaseViewHolder> {


    public List<OrgBean> orgList = new ArrayList<>();

    public SelectOrgAdapter(List<OrgBean> data) {
        super(data);
        // Both types use item_select_org, so differences between them come only from the
        // getItemViewType checks in convert.
        addItemType(1, R.layout.item_select_org);
        addItemType(2, R.layout.item_select_org);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OrgBean item) {
        StringBuilder org = new StringBuilder();
        // Builds the count suffix: nowNum 5 gives "(5人)" for type 1 and "(5个)" for type 2.
        org.append("(").append(item.nowNum).append(baseViewHolder.getItemViewType() == 1 ? "人" : "个").append(")");
        TextView tv_remark = baseViewHolder.getView(R.id.tv_remark);
        // With no remark, the name plus the grey count is the title and the second line is hidden.
        // With a remark, the remark leads and the real name moves to the second line.
        if (TextUtils.isEmpty(item.getOrgNameNote())) {
            tv_remark.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_org_name, Html.fromHtml(item.getOrgName() + getStringColor(org.toString())));
        } else {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(ResourceUtils.getStringById(R.string.name_of_organization) + ":" + item.getOrgName());
            baseViewHolder.setText(R.id.tv_org_name, Html.fromHtml(item.getOrgNameNote() + getStringColor(org.toString())));
        }
        baseViewHolder.setImageResource(R.id.iv_type, baseViewHolder.getItemViewType() == 1 ? R.mipmap.img_select_org : R.mipmap.img_select_group);
        // nowNum 0 shows img_project_no_down; any other count shows img_project_down.
        baseViewHolder.setImageResource(R.id.iv_go_down, item.nowNum == 0 ? R.mipmap.img_project_no_down : R.mipmap.img_project_down);
    }

    /**
     * Wraps the text in a span with a fixed grey color, which Html.fromHtml turns into colored
     * text in the title.
     */
    public String getStringColor(String string) {
        return "<span style ='color: #909399'>" + string + "</span>";
    }


}
