/*
 * Binds organisation menu rows: the remark or the name as text, a second line with the real name
 * when a remark is used, and a check mark that follows isSelect.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class SelectOrgItemAdapter extends BaseQuickAdapter<OrgBean, BaseViewHolder> {


    public SelectOrgItemAdapter(int layoutResId, @Nullable List<OrgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrgBean item) {
        TextView tv_remark = helper.getView(R.id.tv_remark);
        // With a remark, the remark is the main text and the second line shows the
        // name_of_organization label, ":" and the real name; without one, that line is gone.
        if(TextUtils.isEmpty(item.getOrgNameNote())) {
            helper.setText(R.id.tv_menu_text, item.orgName);
            tv_remark.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_menu_text, item.orgNameNote);
            tv_remark.setText(ResourceUtils.getStringById(R.string.name_of_organization)+":"+item.orgName);
            tv_remark.setVisibility(View.VISIBLE);
        }
        // Unselected rows use INVISIBLE rather than GONE, so the mark keeps its space and rows
        // stay aligned.
        ImageView selected = helper.itemView.findViewById(R.id.iv_select);
        if(item.isSelect) {
            selected.setVisibility(View.VISIBLE);
        } else {
            selected.setVisibility(View.INVISIBLE);
        }
    }
}
