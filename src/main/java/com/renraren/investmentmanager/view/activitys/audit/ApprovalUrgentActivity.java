/*
 * Lets the user send an urgent reminder about a pending approval. The approval id and the approval
 * list item come from the launching intent. The list item fills a reminder template, which is
 * handed with the six-column user grid to the view model before the users for that approval are
 * loaded. Observers set the email and SMS toggles from the loaded notice settings. When the view
 * model raises its send event, the channels chosen at that moment are passed back to it for
 * submission.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.os.Bundle;
import android.text.InputFilter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.viewmodel.ApprovalUrgentViewModel;

import unnamed.ApprovalUrgentBinding;

public class ApprovalUrgentActivity extends XBaseActivity<ApprovalUrgentBinding, ApprovalUrgentViewModel> {
    private UpcomingLotusBean.ListBean approvalurgentContent;
    /*
     * 【智慧投行】{用户名}：提醒您尽快审批关于{项目名称}项目的{审批类别}，
     * 可在“我的审批-待我审批中”进行查看，该审批提交时间为{提交时间}
     * */
    private String templates = "【智慧投行】%s：提醒您尽快审批关于%s项目的%s，可在“我的审批-待我审批中”进行查看，该审批提交时间为%s";
    private int approvalId;

    @Override
    public void initData() {
        super.initData();
        binding.rvUser.setLayoutManager(new GridLayoutManager(this, 6));//6列
        // Reads approvalurgentContent, which initParam sets from the intent, so initParam must
        // have run before this or the format call dereferences a null bean.
        viewModel.setAdapter(binding.rvUser, String.format(templates, approvalurgentContent.username, approvalurgentContent.projectName,
                approvalurgentContent.categoryName, approvalurgentContent.createDate));
        viewModel.getAllUser(approvalId);
        binding.etMessage.setFilters(new InputFilter[]{new RDInputFilter()});
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        approvalId = extras.getInt("approval_id");
        approvalurgentContent = (UpcomingLotusBean.ListBean) extras.getSerializable("approvalurgent_content");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.noticeWayEvent.observe(this, new Observer<NoticeWayBean>() {
            @Override
            public void onChanged(@Nullable NoticeWayBean noticeWayBean) {
                // Toggle 1 is email and toggle 2 is SMS; a flag of 1 turns a toggle on and any
                // other value turns it off.
                binding.remindView.setRemindOpen(1, noticeWayBean.email == 1);
                binding.remindView.setRemindOpen(2, noticeWayBean.sms == 1);
            }
        });

        viewModel.sendEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The selected channels are read from the view only when the view model asks to
                // send, so the toggles' state at that moment is what gets submitted.
                viewModel.callUserSubmit(binding.remindView.getSelectRemindStr());
            }
        });
    }

    @Override
    public ApprovalUrgentViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ApprovalUrgentViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_approval_urgent;
    }


    @Override
    public int initVariableId() {
        return 32;
    }

}
