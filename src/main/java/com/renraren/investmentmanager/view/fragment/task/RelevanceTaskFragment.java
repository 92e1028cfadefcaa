/*
 * Fragment that lists the tasks related to one task, identified by the task_id and
 * task_from_proj_id arguments. Every reload goes through the pull-to-refresh layout: its refresh
 * listener calls viewModel.getTask, and the load finish and error events stop the spinner and
 * update the host activity's count. Item operations open dialogs through RelevanceItemObserver and
 * its helper listeners, all of which share this fragment's mBuilder and mAlertDialog fields. As a
 * notice provider it also builds a change summary by diffing the view model's cached task list
 * against its current one.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.facebook.stetho.common.LogUtil;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.TaskNoticeHelper;
import com.renraren.investmentmanager.view.activitys.task.RelevanceContentActivity;
import com.renraren.investmentmanager.viewmodel.RelevanceTaskViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentRelevanceTaskBinding;

public class RelevanceTaskFragment extends XBaseFragment<FragmentRelevanceTaskBinding, RelevanceTaskViewModel> implements TaskNoticeHelper.NoticeProvider {
    /**
     * Package-visible so the dialog listeners can read them. Both are set from the arguments in
     * initParam and are 0 when a key is absent.
     */
    int taskId,projectId;
    /**
     * Holds the most recently created confirmation dialog. Each new dialog overwrites it, so the
     * dismiss handlers close whichever dialog was shown last.
     */
    AlertDialog mAlertDialog;
    /**
     * Built in initData, and it must exist before any listener builds a dialog from it.
     */
    AlertDialog.Builder mBuilder;
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);
        //是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        // Load more is disabled above, so this listener has no work to do.
        binding.refreshLayout.setOnLoadMoreListener(loader -> {
        });
        // Every refresh, manual or from autoRefresh, reloads the task list. The result arrives
        // through loadFinishEvent or loadErrorEvent.
        binding.refreshLayout.setOnRefreshListener(loader -> {
            viewModel.getTask(taskId);
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_relevance_task;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public RelevanceTaskViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(
                BaseApplication.getInstance())).get(RelevanceTaskViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle arguments = getArguments();
        taskId = arguments.getInt("task_id");
        projectId = arguments.getInt("task_from_proj_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.finishRefresh();
                updateTaskCount();
            }
        });

        // A successful delete, or a call to updateData, triggers autoRefresh, which runs the
        // refresh listener and reloads the list.
        viewModel.deleteSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.autoRefresh();
            }
        });

        viewModel.loadErrorEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.finishRefresh();
                updateTaskCount();
            }
        });

        viewModel.itemOperateEvent.observe(this, new RelevanceItemObserver(this));
    }



    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        viewModel.setAdapter(binding.recyclerView);

        Context context = getContext();
        // Throws if the fragment has no context, before the dialog builder is created.
        Objects.requireNonNull(context);

        mBuilder = new AlertDialog.Builder(context, R.style.mdialog);
        // Starts the first load through the refresh listener, after the builder exists so that
        // dialogs can be shown.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public TaskNoticeHelper.TaskNoticeBean create() {
        TaskNoticeHelper.TaskNoticeBean noticeBean = new TaskNoticeHelper.TaskNoticeBean("任务");
        ArrayList<TaskContentBean.TaskTaskVo> cachedTasks = viewModel.cachedTasks;
        ArrayList<TaskContentBean.TaskTaskVo> newTasks = viewModel.tasks;
        // Without a cached list there is nothing to compare, so the notice is returned with no
        // entries added.
        if(cachedTasks==null){
            return noticeBean;
        }
        // Items are matched by id. A matched pair counts as unchanged only when relyOn is equal,
        // so changes to any other field are not reported.
        ListDiffer.DiffResult<TaskContentBean.TaskTaskVo> diffResult = ListDiffer.diffList(cachedTasks, newTasks, new ListDiffer.KeyedDiffCallback<TaskContentBean.TaskTaskVo, Integer>() {
            @Override
            public Integer getTag(TaskContentBean.TaskTaskVo bean) {
                return bean.id;
            }

            @Override
            public boolean isSame(TaskContentBean.TaskTaskVo oldBean, TaskContentBean.TaskTaskVo newBean) {
                return oldBean.relyOn.equals(newBean.relyOn);
            }
        });
        LogUtil.e(diffResult.toString());
        // An inserted item gets type 1 when relyOn is non-zero and type 2 when it is 0. For
        // example, a new item with relyOn 3 gets type 1.
        for (TaskContentBean.TaskTaskVo taskTaskVo : diffResult.inserted) {
            int type = 2;
            if(taskTaskVo.relyOn!=0){
                type = 1;
            }
            noticeBean.content.add(new TaskNoticeHelper.Content(taskTaskVo,type));
        }
        for (TaskContentBean.TaskTaskVo taskTaskVo : diffResult.deleted) {
            // Every removed item gets type 0.
            noticeBean.content.add(new TaskNoticeHelper.Content(taskTaskVo,0));
        }
        // An updated item gets type 2 when its relyOn is 0 and type 3 otherwise.
        for (TaskContentBean.TaskTaskVo taskTaskVo : diffResult.updated) {
            int type = 3;
            if(taskTaskVo.relyOn==0){
                type = 2;
            }
            noticeBean.content.add(new TaskNoticeHelper.Content(taskTaskVo,type));
        }

        return noticeBean;
    }

    @Override
    public void updateData() {
        // Fires the delete success event so that the same refresh path runs as after a delete.
        viewModel.deleteSuccessEvent.call();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume, under the same page name string.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_relevance_task));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_relevance_task));
    }
    /**
     * Forwards to the host only when it is a RelevanceContentActivity. With any other host, or
     * with no activity, nothing happens.
     */
    public void updateTaskCount(){
        FragmentActivity lifecycleActivity = getActivity();
        if(lifecycleActivity instanceof RelevanceContentActivity){
            ((RelevanceContentActivity) lifecycleActivity).updateTaskCount();
        }
    }
}
