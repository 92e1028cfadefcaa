/*
 * Shows the meetings linked to a task in a pull-to-refresh list and lets the user unlink one after
 * a confirmation dialog. The task id read in initParam drives every reload through the view model.
 * The load-finished and load-error events stop the refresh spinner and ask a hosting
 * RelevanceContentActivity to update its task count. A delete success, or a call to updateData,
 * triggers a fresh auto-refresh. As a notice provider, the fragment compares the view model's
 * cached meetings with its current ones to build a meeting notice.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.TaskNoticeHelper;
import com.renraren.investmentmanager.view.activitys.task.RelevanceContentActivity;
import com.renraren.investmentmanager.viewmodel.RelevanceMeetingViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.RelevanceFragmentBinding;

public class RelevanceMeetingFragment extends XBaseFragment<RelevanceFragmentBinding, RelevanceMeetingViewModel> implements TaskNoticeHelper.NoticeProvider {

    /**
     * Read from the "task_id" argument; every refresh requests the meetings for this id.
     */
    private int taskId;
    private int projectId;

    /**
     * One builder is reused for every unlink confirmation, and mAlertDialog holds the dialog most
     * recently created from it so the yes and no handlers can dismiss it.
     */
    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;




    /**
     * 初始化界面
     */
    private void initSmartLayout() {
        // Only pull-to-refresh is active. Load-more is disabled and its listener is empty, so the
        // meetings are reloaded with a single call that takes no page arguments.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {

        });
        // Each refresh reloads by taskId; the view model reports back through loadFinishedEvent or
        // loadErrorEvent, which are observed in initViewObservable.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> viewModel.getMeetings(taskId));
    }

    @Override
    public TaskNoticeHelper.TaskNoticeBean create() {
        final TaskNoticeHelper.TaskNoticeBean noticeBean = new TaskNoticeHelper.TaskNoticeBean("会议");
        final ArrayList<TaskContentBean.TaskMeetingsBean> cachedMeetings = viewModel.cachedMeetings;
        final ArrayList<TaskContentBean.TaskMeetingsBean> meetings = viewModel.meetings;
        // A diff is computed only once cachedMeetings exists; without a cache, the notice carries
        // its title and empty content.
        if (cachedMeetings != null) {
            // Entries are matched by id and isSame always returns true, so a changed meeting that
            // keeps its id is not flagged; only the inserted and deleted results become notice
            // content.
            ListDiffer.DiffResult<TaskContentBean.TaskMeetingsBean> result = ListDiffer.diffList(cachedMeetings, meetings, new ListDiffer.KeyedDiffCallback<TaskContentBean.TaskMeetingsBean, Integer>() {
                @Override
                public Integer getTag(TaskContentBean.TaskMeetingsBean meetingsBean) {
                    return meetingsBean.id;
                }

                @Override
                public boolean isSame(TaskContentBean.TaskMeetingsBean oldBean, TaskContentBean.TaskMeetingsBean newBean) {
                    return true;
                }
            });
            // content type 1 marks an inserted entry, 0 a removed one
            for (TaskContentBean.TaskMeetingsBean inserted : result.inserted) {
                noticeBean.content.add(new TaskNoticeHelper.Content(inserted, 1));
            }
            for (TaskContentBean.TaskMeetingsBean removed : result.deleted) {
                noticeBean.content.add(new TaskNoticeHelper.Content(removed, 0));
            }
        }
        return noticeBean;
    }


    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        // autoRefresh runs last because it fires the refresh listener that initSmartLayout
        // installs, and the adapter is attached before any load starts; requireContext throws if
        // the fragment is detached.
        viewModel.setAdapter(binding.recyclerView);
        mBuilder = new AlertDialog.Builder(requireContext(), R.style.mdialog);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
        // There is no null check on the arguments, so the fragment must be created with a bundle;
        // a missing key reads as 0.
        final Bundle arguments = getArguments();
        taskId = arguments.getInt("task_id");
        projectId = arguments.getInt("task_from_proj_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Success and failure both stop the spinner and update the host's count, so a failed load
        // does not leave the refresh running.
        viewModel.loadFinishedEvent.observe(this, unused -> {
            binding.refreshLayout.finishRefresh();
            updateTaskCount();
        });

        viewModel.deleteSuccessEvent.observe(this, unused -> {
            binding.refreshLayout.autoRefresh();
        });

        viewModel.loadErrorEvent.observe(this, unused -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            updateTaskCount();
        });
        // Each click inflates a new confirmation view; yes dismisses the dialog and asks the view
        // model to unlink that meeting, while no only dismisses it.
        viewModel.meetingClickEvent.observe(this, meeting -> {
            View view = View.inflate(getActivity(), R.layout.dialog_two_button, null);
            TextView tipTv = view.findViewById(R.id.tv_tip);
            tipTv.setText(ResourceUtils.getStringById(R.string.are_you_sure_to_cancel_association_to_this_meeting_));
            View yesBtn = view.findViewById(R.id.tv_yes);
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialog.dismiss();
                    viewModel.delTaskRelevance(meeting);
                }
            });
            View noBtn = view.findViewById(R.id.tv_no);
            noBtn.setOnClickListener(v -> mAlertDialog.dismiss());
            // The shared builder gets the new view, and mAlertDialog is replaced, so the handlers,
            // which read the field at click time, always dismiss the latest dialog.
            mBuilder.setView(view);
            mAlertDialog = mBuilder.create();
            mAlertDialog.show();
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.relevance_fragment;
    }

    @Override
    public int initVariableId() {
        // data binding id of the view model variable
        return 32;
    }


    @Override
    public RelevanceMeetingViewModel initViewModel() {
        // The factory comes from the application-wide getInstance, while
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(RelevanceMeetingViewModel.class);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page with the same string resource that onResume starts it with, so
        // visible time on this tab is recorded as one page.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_relevance_meeting));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_relevance_meeting));
    }

    @Override
    public void updateData() {
        // Firing deleteSuccessEvent reuses its observer to auto-refresh, which lets outside
        // callers force a reload.
        viewModel.deleteSuccessEvent.call();
    }

    public void updateTaskCount() {
        // Only a RelevanceContentActivity host has its count updated; any other host is ignored.
        if (getActivity() instanceof RelevanceContentActivity)
            ((RelevanceContentActivity) getActivity()).updateTaskCount();
    }
}
