/*
 * Shows the meetings already linked to an approval task and lets the user unlink them. initParam
 * reads the ids, task key, type flag and project details. initData passes them with the
 * RecyclerView to the view model's adapter. initViewObservable listens for two view model events.
 * A delete click opens a confirmation dialog before calling canelReMeeting. The empty-state event
 * toggles the state view.
 */
package com.renraren.investmentmanager.view.activitys.meeting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.RelatedMeetingBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.RelevanceMeetingsViewModel;

import unnamed.RelevanceMeetingActivityBinding;

public class RelevanceMeetingActivity extends XBaseActivity<RelevanceMeetingActivityBinding, RelevanceMeetingsViewModel> {

    private int approvalId;
    private String taskDefKey;
    /**
     * Read from "relevnce_meeting_type". Bundle.getBoolean gives false when the key is missing.
     */
    private Boolean flag;
    private String mProjectName;
    private int mProjectId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relevance_meetings;
    }

    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView, approvalId, taskDefKey, flag,mProjectId,mProjectName);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        // getInt gives 0 for a missing "approval_id".
        approvalId = extras.getInt("approval_id");
        taskDefKey = extras.getString("task_defkey");
        flag = extras.getBoolean("relevnce_meeting_type");
        // Project name and id are read straight from the intent, which uses the same extras bundle
        // as the keys above.
        mProjectName = getIntent().getStringExtra("project_name");
        mProjectId = getIntent().getIntExtra("project_id",0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each delete event builds a new dialog that captures the clicked bean, so confirming
        // unlinks exactly the meeting that raised that event.
        viewModel.deleteClickEvent.observe(this, new Observer<RelatedMeetingBean>() {
            @Override
            public void onChanged(@Nullable RelatedMeetingBean relatedMeetingBean) {
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(RelevanceMeetingActivity.this, R.layout.dialog_two_button);
                // The localized prompt gets a full-width question mark appended.
                likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.are_you_sure_you_cancel_the_association_) + "？");
                likeIOSDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // "No" only closes the dialog. "Yes" closes it before asking the view
                        // model to cancel the link. Clicks on any other view are ignored and the
                        // dialog stays open.
                        switch (view.getId()) {
                            case R.id.tv_no:
                                dialog.dismiss();
                                break;
                            case R.id.tv_yes:
                                dialog.dismiss();
                                viewModel.canelReMeeting(relatedMeetingBean);
                                break;
                            default:
                        }
                    }
                });
                likeIOSDialog.show(Gravity.CENTER);
            }
        });
        viewModel.emptyStateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                // The base-class helper shows or hides the empty placeholder in stateView
                // according to the event value.
                showStateDateNull(isShow, binding.stateView);
            }
        });
    }

    @Override
    public RelevanceMeetingsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        // The factory-backed provider gives this activity the same view model instance while its
        // scope lives.
        RelevanceMeetingsViewModel relevanceMeetingsViewModel = ViewModelProviders.of(this, factory).get(RelevanceMeetingsViewModel.class);
        return relevanceMeetingsViewModel;
    }


}
