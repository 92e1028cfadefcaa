/*
 * Shows project roles with checkboxes and keeps the chosen ones in the public selectedRoles list.
 * convert adds any checked role not yet listed as its row is bound. addSelectNum and
 * removeSelectNum change the list directly, and getSelectNum counts it.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectRoleBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectRoleAdapter extends BaseQuickAdapter<ProjectRoleBean, BaseViewHolder> {

    /**
     * The list is public and returned as is, so outside code shares and can change it.
     */
    public List<ProjectRoleBean> selectedRoles = new ArrayList<>();

    public ProjectRoleAdapter(int layoutResId, @Nullable List<ProjectRoleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectRoleBean item) {
        // Only roles whose rows have been bound are collected here. Binding an unchecked item
        // never removes it.
        if (item.isCheck && !selectedRoles.contains(item)) {
            selectedRoles.add(item);
        }
        helper.setText(R.id.tv_project_role, item.name);
        AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.acb_checkbox);
        appCompatCheckBox.setChecked(item.isCheck);
    }


    public void addSelectNum(ProjectRoleBean projectRoleBean) {
        // Unlike convert, this does not check for duplicates, so adding a role already present
        // counts it twice.
        selectedRoles.add(projectRoleBean);
    }

    public void removeSelectNum(ProjectRoleBean projectRoleBean) {
        // Removes only the first equal occurrence.
        selectedRoles.remove(projectRoleBean);
    }

    public int getSelectNum() {
        return selectedRoles.size();
    }


    public List<ProjectRoleBean> getSelectUserRoles() {
        return selectedRoles;
    }
}
