/*
 * Shows each project state's name in a menu row whose layout the caller supplies.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectStateBean;

import java.util.List;

public class SelectStateAdapter extends BaseQuickAdapter<ProjectStateBean, BaseViewHolder> {

    public SelectStateAdapter(int layoutResId, @Nullable List<ProjectStateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectStateBean item) {
        helper.setText(R.id.tv_menu_text,item.name);
        // In this adapter library setGone(id, false) hides the view, so the selection mark stays
        // hidden on every row whatever the item is.
        helper.setGone(R.id.iv_select,false);
    }

}
