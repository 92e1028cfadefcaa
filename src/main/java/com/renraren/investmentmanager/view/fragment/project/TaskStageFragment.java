/*
 * Shows the tasks of one project stage in a RecyclerView, with TaskStageViewModel supplying data
 * and adapter. initParam reads stage and project arguments, and initData binds the list and loads
 * the stage. refreshEvent opens a bottom menu for closing or deleting all tasks in the stage, and
 * each action is logged with the task names joined together. reloadEvent reloads the list and
 * locatePositionEvent scrolls to a target task. TaskFragment calls createTask on the fragment of
 * its current page.
 */
package com.renraren.investmentmanager.view.fragment.project;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.viewmodel.TaskStageViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.TaskStageFragmentBinding;

public class TaskStageFragment extends XBaseFragment<TaskStageFragmentBinding, TaskStageViewModel> implements OnClickListener {

    private int mStageId;
    private int mProjectId;
    private String mStageName;
    private String mProjectName;
    private boolean mProjectIsEnd;
    /**
     * Snapshot of the view model's task list taken when the menu opens; onClick builds the log
     * text from it.
     */
    private List<TaskBean> mTaskBeans;
    private String mTaskLocate;
    /**
     * Comma-joined task names for the operation log, rebuilt on every close or delete.
     */
    private String taskName = "";

    @Override
    public void initData() {
        super.initData();
        // Locate target and end state are handed over before getTaskStage loads the list.
        viewModel.setProjectLocateTask(mTaskLocate);
        viewModel.setProjectStage(mProjectIsEnd);
        viewModel.setAdapter(binding.recyclerView);
        viewModel.getTaskStage(mStageId, mProjectId, mStageName, mProjectName);
    }

    public void createTask() {
        // Ended projects only get a toast; no task is added and no click is recorded.
        if (mProjectIsEnd) {
            viewModel.toast(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available);
            return;
        }
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_tianjiarenwu);
        viewModel.addTask();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Requires arguments; task_locate falls back to "" when absent.
        Bundle arguments = getArguments();
        mStageId = arguments.getInt("stage_id");
        mProjectId = arguments.getInt("project_id");
        mStageName = arguments.getString("stage_name");
        mProjectName = arguments.getString("project_name");
        mProjectIsEnd = arguments.getBoolean("project_is_end");
        mTaskLocate = arguments.getString("task_locate", "");
    }

    @Override
    public TaskStageViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(TaskStageViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Keeps the list as it was when the menu opened, for naming tasks in the log.
                mTaskBeans = viewModel.tasks;
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(getContext(), R.layout.dialog_task_menu);
                likeIOSDialog.setOnClickListener(TaskStageFragment.this);
                likeIOSDialog.show(Gravity.BOTTOM);
            }
        });
        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Reloads the same stage with the arguments read in initParam.
                viewModel.getTaskStage(mStageId, mProjectId, mStageName, mProjectName);
            }
        });

        viewModel.locatePositionEvent.observe(this, integer -> {
            // Null or negative positions mean there is nothing to locate.
            if (integer == null || integer < 0) {
                return;
            }
            // Posted so the visible range is read after the list has been laid out.
            binding.recyclerView.post(() -> {
                int firstVisibleItem = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(0));
                int lastVisibleItem = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(binding.recyclerView.getChildCount() - 1));
                if (integer < firstVisibleItem) {
                    //目标位置在第一个可见项之前，直接滚动过去
                    binding.recyclerView.smoothScrollToPosition(integer);
                } else if (integer <= lastVisibleItem) {
                    //目标位置已可见，滚动到列表顶部
                    int top = integer - firstVisibleItem;
                    // Example: first visible 3 and target 5 give child index 2; if its top is
                    // 240px, the list scrolls up by 240 so the item sits at the top.
                    if (top >= 0 && top < binding.recyclerView.getChildCount()) {
                        int childAt = binding.recyclerView.getChildAt(top).getTop();
                        binding.recyclerView.smoothScrollBy(0, childAt);
                    }

                } else {
                    // Targets past the last visible item are scrolled to directly.
                    binding.recyclerView.smoothScrollToPosition(integer);
                }
            });
        });
    }

    @Override
    public int initVariableId() {
        return 26;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_stage;
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_task_close:

                dialog.dismiss();
                // Closing uses the stage id, so it covers every task of the stage, not one
                // selected task.
                viewModel.closeAllTask(mStageId);

                // Names are joined by commas with no trailing comma, for example tasks A and B
                // give "A,B". The text replaces taskName.
                taskName = "";
                if (!CollectionUtils.checkListIsNull(mTaskBeans)) {
                    for (int i = 0; i < mTaskBeans.size(); i++) {
                        if (mTaskBeans.size() - 1 == i) {
                            taskName += mTaskBeans.get(i).name;
                        } else {
                            taskName += (mTaskBeans.get(i).name + ",");
                        }
                    }
                }
                OperationLogHelper.addCloseAllTaskLog(viewModel.getOrgId(), mProjectId, mProjectName, taskName);
                break;
            case R.id.tv_task_delete:
                dialog.dismiss();
                viewModel.deleteAllTask(mStageId);
                // Same name join as the close case, logged as a delete.
                taskName = "";
                if (!CollectionUtils.checkListIsNull(mTaskBeans)) {
                    for (int i = 0; i < mTaskBeans.size(); i++) {
                        if (mTaskBeans.size() - 1 == i) {
                            taskName += mTaskBeans.get(i).name;
                        } else {
                            taskName += (mTaskBeans.get(i).name + ",");
                        }
                    }
                }
                OperationLogHelper.addDeleteTaskLog(viewModel.getOrgId(), mProjectId, mProjectName, taskName);
                break;
            case R.id.btn_task_cancel:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void refPre() {
        super.refPre();
        // Refresh reruns initData, which binds the adapter again and reloads the stage.
        initData();
    }
}
