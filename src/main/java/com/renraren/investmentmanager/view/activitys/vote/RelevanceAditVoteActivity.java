/*
 * Shows the votes related to one approval and lets the user cancel an association after confirming
 * in a dialog. initParam copies the intent extras into fields. initData then passes all five
 * fields to viewModel.setAdapter to build the list in rvList, so it depends on initParam having
 * filled them first. The observers react to two view-model events: a delete request opens the
 * confirm dialog, and noVoteEvent toggles the empty-state view.
 */
package com.renraren.investmentmanager.view.activitys.vote;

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
import com.renraren.investmentmanager.bean.RelatedVoteListBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.RelevanceAditVoteViewModel;

import unnamed.ActivityRelevanceVoteBinding;

public class RelevanceAditVoteActivity extends XBaseActivity<ActivityRelevanceVoteBinding, RelevanceAditVoteViewModel> {
    /**
     * These are read from the extras "approval_id", "task_defkey" and "relevnce_vote_type". A
     * missing int reads as 0, a missing boolean as false and a missing string as null.
     */
    private int approvalId;
    private String taskDefKey;
    private Boolean flag;
    private String mProjectName;
    private int mProjectId;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.rvList, approvalId, taskDefKey,flag,mProjectId,mProjectName);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The intent must carry extras: getExtras returns null when there are none, and the next
        // line would then throw.
        Bundle bundle = getIntent().getExtras();
        approvalId = bundle.getInt("approval_id");
        taskDefKey = bundle.getString("task_defkey");
        flag = bundle.getBoolean("relevnce_vote_type");
        // The project name and id are read through getIntent rather than the bundle. A missing id
        // falls back to 0 and a missing name to null.
        mProjectName = getIntent().getStringExtra("project_name");
        mProjectId = getIntent().getIntExtra("project_id", 0);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each deleteItemEvent value builds a new two-button dialog. The bean that raised the
        // event is captured, so a confirm cancels exactly that item.
        viewModel.deleteItemEvent.observe(this, new Observer<RelatedVoteListBean>() {
            @Override
            public void onChanged(@Nullable RelatedVoteListBean bean) {
                LikeIOSDialog mDialog = new LikeIOSDialog(RelevanceAditVoteActivity.this, R.layout.dialog_two_button);
                mDialog.setTitle(ResourceUtils.getStringById(R.string.are_you_sure_you_cancel_the_association_));
                mDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        switch (view.getId()) {
                            case R.id.tv_no:
                                dialog.dismiss();
                                break;
                            // The dialog is dismissed before canelReVote is called. Only tv_yes
                            // cancels the association; tv_no and any other view leave the list
                            // untouched.
                            case R.id.tv_yes:
                                dialog.dismiss();
                                viewModel.canelReVote(bean);
                                break;
                            default:
                                break;
                        }
                    }
                });
                mDialog.show(Gravity.CENTER);
            }
        });


        viewModel.noVoteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showOrDismiss) {
                // The Boolean from noVoteEvent decides, through the base class, whether stateView
                // shows the no-data state.
                showStateDateNull(showOrDismiss, binding.stateView);
            }
        });

    }

    @Override
    public RelevanceAditVoteViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RelevanceAditVoteViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relevance_vote;
    }

    @Override
    public int initVariableId() {
        // Returns the same constant 32 as the other activities in this package.
        return 32;
    }
}
