/*
 * Shows the task processes of one task in a refreshable list, loading them through the view model
 * on pull-to-refresh. It wires the view model's load, error, delete and item-click events to the
 * refresh layout and to a per-process bottom-sheet menu. The helper listeners in this package use
 * its package-private fields: mAlertDialog and mBuilder for confirmation dialogs, and taskId and
 * projectId for updates and permission checks. As a notice provider it reports how each process's
 * relyOn changed since loading.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.TaskNoticeHelper;
import com.renraren.investmentmanager.view.activitys.task.RelevanceContentActivity;
import com.renraren.investmentmanager.viewmodel.RelevanceAuditViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentRelevanceAuditBinding;

public class RelevanceAuditFragment extends XBaseFragment<FragmentRelevanceAuditBinding, RelevanceAuditViewModel> implements TaskNoticeHelper.NoticeProvider {
    /**
     * Holds whichever confirmation dialog was created last; the helper listeners overwrite and
     * dismiss it.
     */
    AlertDialog mAlertDialog;
    /**
     * Created in initData and reused for each confirmation by swapping its view.
     */
    AlertDialog.Builder mBuilder;
    /**
     * Both ids are read from the arguments in initParam.
     */
    int taskId;
    int projectId;

    @Override
    public TaskNoticeHelper.TaskNoticeBean create() {
        TaskNoticeHelper.TaskNoticeBean bean = new TaskNoticeHelper.TaskNoticeBean("\u5ba1\u6279");

        ArrayList<TaskContentBean.TaskProcesss> originalList = viewModel.originalList;
        ArrayList<TaskContentBean.TaskProcesss> taskProcesses = viewModel.taskProcesses;

        if (originalList != null) {
            ListDiffer.DiffResult<TaskContentBean.TaskProcesss> result = ListDiffer.diffList(originalList, taskProcesses, new ListDiffer.KeyedDiffCallback<TaskContentBean.TaskProcesss, Integer>() {
                @Override
                public Integer getTag(TaskContentBean.TaskProcesss object) {
                    return object.id;
                }

                @Override
                public boolean isSame(TaskContentBean.TaskProcesss o, TaskContentBean.TaskProcesss n) {
                    return o.relyOn == n.relyOn;
                }
            });

            for (TaskContentBean.TaskProcesss process : result.inserted) {
                // Inserted processes get 1 when relyOn is 0 and 2 otherwise.
                bean.content.add(new TaskNoticeHelper.Content(process, process.relyOn == 0 ? 1 : 2));
            }

            for (TaskContentBean.TaskProcesss process : result.deleted) {
                // Deleted processes get 0 whatever their relyOn.
                bean.content.add(new TaskNoticeHelper.Content(process, 0));
            }

            for (TaskContentBean.TaskProcesss process : result.updated) {
                // Updated processes get 3 when relyOn is 0 and 2 otherwise. A process inserted
                // with relyOn 1 and one updated to 1 both get 2.
                bean.content.add(new TaskNoticeHelper.Content(process, process.relyOn == 0 ? 3 : 2));
            }
        }

        return bean;
    }


    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getArguments();
        // The fragment must be given arguments; a missing key reads as 0.
        taskId = bundle.getInt("task_id");
        projectId = bundle.getInt("task_from_proj_id");
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before autoRefresh so the refresh listener is already set when the first load
        // fires.
        initSmartLayout();
        viewModel.setAdapter(binding.recyclerView);
        mBuilder = new AlertDialog.Builder(requireContext(), R.style.mdialog);
        // Triggers the refresh listener, which loads the audits for taskId.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 初始化SmartLayout
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度  = 阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        //上拉加载-关闭
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {

        });
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getAudit(taskId));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取审核信息 完成事件
        viewModel.loadFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Each finished load stops the spinner and tells the host activity to recount
                // tasks.
                binding.refreshLayout.finishRefresh();
                updateTaskCount();
            }
        });
        viewModel.deleteSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // A deletion reloads the list by triggering a refresh, which calls getAudit again.
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.loadErrorEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
                // Errors also end any load-more state and still update the task count.
                binding.refreshLayout.finishLoadMore();
                updateTaskCount();
            }
        });

        // Each emitted process opens the bottom-sheet menu; the observer follows this fragment's
        // lifecycle.
        viewModel.itemChildClickEvent.observe(this, new ProcessChangeObserver(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-tracking session that onResume started under the same string, so each
        // start has a matching end.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_relevance_audit));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_relevance_audit));
    }


    /**
     * 重新加载数据
     */
    @Override
    public void updateData() {
        // Reuses the delete event so its observer runs autoRefresh and reloads via getAudit.
        viewModel.deleteSuccessEvent.call();
    }

    public void updateTaskCount() {
        FragmentActivity activity = getActivity();
        // Only a RelevanceContentActivity host is told. With any other host, or when detached and
        // getActivity is null, nothing happens.
        if (activity instanceof RelevanceContentActivity) {
            RelevanceContentActivity contentActivity = (RelevanceContentActivity) activity;
            contentActivity.updateTaskCount();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_relevance_audit;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public RelevanceAuditViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes; the factory builds it from the application instance.
        return ViewModelProviders.of(this, factory).get(RelevanceAuditViewModel.class);
    }
}
