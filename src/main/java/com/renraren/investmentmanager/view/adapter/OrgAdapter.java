/*
 * Binds organization rows, showing a note in place of the organization name when one is set and
 * keeping the real name as a remark underneath.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class OrgAdapter extends BaseQuickAdapter<OrgBean, BaseViewHolder> {
    public OrgAdapter(int layoutResId, @Nullable List<OrgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrgBean item) {
        TextView tvMenuText = baseViewHolder.getView(R.id.tv_menu_text);
        TextView tvMenuRemark = baseViewHolder.getView(R.id.tv_menu_remark);
        // With a note, e.g. note "HQ" for organization "Alpha", the row shows "HQ", and the remark
        // reads the localized label, a colon and "Alpha".
        if (TextUtils.isEmpty(item.getOrgNameNote())){
            tvMenuText.setText(item.getOrgName());
            tvMenuRemark.setVisibility(View.GONE);
        }else {
            tvMenuRemark.setVisibility(View.VISIBLE);
            tvMenuText.setText(item.getOrgNameNote());
            tvMenuRemark.setText(ResourceUtils.getStringById(R.string.name_of_organization)+":"+item.getOrgName());
        }
        // The avatar text is the first character of the organization name, so the name must be
        // non-empty.
        baseViewHolder.setText(R.id.head_view,item.getOrgName().substring(0,1));
        // The default organization's title is blue; others are dark gray.
        if (item.getIsDef()) baseViewHolder.setTextColor(R.id.tv_menu_text, Color.parseColor("#0062FF"));
        else baseViewHolder.setTextColor(R.id.tv_menu_text, Color.parseColor("#303133"));
    }
}
