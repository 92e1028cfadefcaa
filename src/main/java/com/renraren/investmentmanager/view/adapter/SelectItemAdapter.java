/*
 * Binds project state menu rows, showing each state's name with the selection mark always hidden.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectStateBean;

import java.util.List;

public class SelectItemAdapter extends BaseQuickAdapter<ProjectStateBean, BaseViewHolder> {

    public SelectItemAdapter(int layoutResId, @Nullable List<ProjectStateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectStateBean item) {
        helper.setText(R.id.tv_menu_text, item.name);
        // Hides the selection mark on every row whatever the state, so this list never shows a
        // chosen item.
        helper.setGone(R.id.iv_select, false);
    }
}
