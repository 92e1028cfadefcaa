/*
 * Dialog-style screen that shows an invitation to join a project's organization. The
 * ServiceJoinProjectEvent passed as the "task_data" extra supplies the inviter, project and
 * organization names. These are formatted into a tip string and handed to the view model together
 * with the event. initData reads the event, so it depends on initParam or onNewIntent having
 * stored it first. A new intent for an existing instance replaces the event and reruns initData to
 * show the new invitation.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.event.ServiceJoinProjectEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.ServiceDialogViewModel;

import unnamed.ActivityContract;
import unnamed.BaseDataBinding;

public class ServiceDialogActivity extends XBaseActivity<BaseDataBinding, ServiceDialogViewModel> implements ActivityContract {
    /**
     * Holds the invitation currently shown; replaced on each new intent.
     */
    private ServiceJoinProjectEvent mJoinProjectEvent;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_dialog;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public ServiceDialogViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ServiceDialogViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The string resource takes three arguments in the order inviter, project name,
        // organization name.
        viewModel.setTip(ResourceUtils.getStringById(R.string.invite_you_to_join_the_organization_of_the_project__, mJoinProjectEvent.inviterName, mJoinProjectEvent.projectName, mJoinProjectEvent.orgName), mJoinProjectEvent);
    }

    @Override
    public void initParam() {
        super.initParam();
        mJoinProjectEvent = (ServiceJoinProjectEvent) getIntent().getSerializableExtra("task_data");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Overwrites the stored event before initData runs, so the tip always reflects the latest
        // intent.
        mJoinProjectEvent = (ServiceJoinProjectEvent) intent.getSerializableExtra("task_data");
        LogUtils.e("onNewIntent   " + mJoinProjectEvent, mJoinProjectEvent.projectName);
        initData();
    }


    @Override
    public void finish() {
        super.finish();
        // Zero animation ids turn off the close transition, so the dialog disappears without
        // animating.
        overridePendingTransition(0, 0);
    }
}
