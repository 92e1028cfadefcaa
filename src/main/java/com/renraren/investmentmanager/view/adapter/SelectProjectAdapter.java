/*
 * Binds each project entry into an item_org_select row, putting the project's name into the row's
 * text views.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectListBean;

import java.util.List;

public class SelectProjectAdapter extends BaseQuickAdapter<ProjectListBean, BaseViewHolder> {

    public SelectProjectAdapter(@Nullable List<ProjectListBean> data) {
        super(R.layout.item_org_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListBean item) {
        // Both orgName and orgName_all receive the same name, so the two views always show
        // identical text.
        helper.setText(R.id.orgName, item.name);
        helper.setText(R.id.orgName_all, item.name);
    }
}
