/*
 * Reacts to a loaded paper location by opening the paper picker for the observed fragment's
 * organisation, project and user. It passes along a FileLocationCallback built from the same bean.
 * The fragment is held so that its view model can be read at the moment each change arrives. A
 * static helper copies a location bean's ids into a Bundle under fixed keys.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity;

class PaperLocationObserver implements Observer<FileLocationBean> {
   final RelevancePaperFragment fragment;

    PaperLocationObserver(RelevancePaperFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The audit project id is written as an empty string when parent is empty and otherwise as
     * auditProjectId in text form, so 7 with a non-empty parent gives "7". The source is always 0
     * and the join flag is always false.
     */
    static void  fillLocationBundle(FileLocationBean bean,Bundle bundle) {
        bundle.putInt("parent_id",bean.parentId);
        bundle.putInt("file_location",bean.docId);
        bundle.putInt("file_source",0);
        bundle.putBoolean("taske_join_project",false);
        bundle.putString("audit_project_id",bean.parent.isEmpty()?"":bean.auditProjectId+"");
    }

    @Override
    public void onChanged(@Nullable FileLocationBean fileLocationBean) {
        // A null value opens nothing.
        if (fileLocationBean==null){
            return;
        }
        LogUtils.e(GsonUtils.toJson(fragment.viewModel.getOrgBean()));
        PaperPickActivity.start(fragment.getActivity(), fragment.viewModel.getOrgId(), fragment.viewModel.getProjectId(), fragment.viewModel.getUserId(),
                fragment.viewModel.getOrgBean().getOrgName(), fileLocationBean.project.name, false,new FileLocationCallback(fileLocationBean));
    }
}
