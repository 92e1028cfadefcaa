/*
 * Backs a confirm dialog for joining a project. setData stores a code, a numeric coding and an org
 * id; confirm forwards them to JoinProjectActivity and closes the dialog, while cancel only closes
 * it.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.view.activitys.project.JoinProjectActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class JoinProjectDialogViewModel extends XBaseViewModel<DataRepository> {
    private String joinProjectCode;
    private int joinProjectCoding;
    private int orgId;

    public JoinProjectDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /* 
     * 参数设置
     */
    public void setData(String code, int coding, int orgId) {
        joinProjectCode = code;
        joinProjectCoding = coding;
        this.orgId = orgId;
    }

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("join_project_code", joinProjectCode);
            bundle.putInt("join_project_coding", joinProjectCoding);
            bundle.putInt("org_id", orgId);
            startActivity(JoinProjectActivity.class, bundle);
            // Finishing after startActivity closes the dialog while the join page opens.
            finish();
        }
    });
}
