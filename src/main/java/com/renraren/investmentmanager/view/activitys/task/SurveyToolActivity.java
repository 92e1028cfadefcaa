/*
 * Shows one task's survey tools as a paged list and lets the user add, edit or delete them.
 * Pull-to-refresh and load-more call the view model with a page number. The view model's LiveData
 * signals then end the refresh or load-more animation, switch the empty and error states, open the
 * add screen after a permission check, and open a bottom sheet for a clicked tool. The click chain
 * of ToolItemObserver, ToolItemClickListener, ToolDeleteCheckCallback and
 * DeleteConfirmClickListener reaches back into this activity's package-private taskId, projectId,
 * mBuilder, mAlertDialog and viewModel. On finish, tools added since the first load go back to the
 * caller as a notice.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.TaskToolBean;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.NoInterceptChecker;
import com.renraren.investmentmanager.utils.task.TaskNoticeHelper;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.viewmodel.SurveyToolViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SurveyToolBindingBase;

/**
 * 任务执行 -> 调查工具
 */
public class SurveyToolActivity extends XBaseActivity<SurveyToolBindingBase, SurveyToolViewModel> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * 是否结束任务
     */
    private boolean isFinish;

    /**
     * 页码
     */
    private int pageNo = 1;

    /**
     * 任务id
     */
    int taskId;
    /**
     * 项目id
     */
    int projectId;

    /**
     * Created in initData with the mdialog style. ToolDeleteCheckCallback sets a new view on it
     * for each delete prompt and stores the built dialog in mAlertDialog, which is only assigned
     * there.
     */
    AlertDialog.Builder mBuilder;

    AlertDialog mAlertDialog;

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长300毫秒
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否在列表滚动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）

        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // The listeners are registered first, so the refresh started here reaches onRefresh and
        // loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A refresh always restarts at page 1. It passes true, where onLoadMore passes false, to
        // mark a first-page request.
        pageNo = 1;
        viewModel.getToolList(taskId, pageNo, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page number is increased before the request, so the first load-more after a refresh
        // asks for page 2.
        pageNo++;
        viewModel.getToolList(taskId, pageNo, false);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        List<TaskToolBean> tools = viewModel.tools;
        List<TaskToolBean> originalTools = viewModel.originalTools;
        // With no original list to compare against, the screen closes without setting any result.
        if (originalTools == null) {
            super.finish();
            return;
        }
        // Items are matched by their id tag, and isSame returns true for every pair, so only
        // additions and removals of ids matter. For example, original ids 1,2 and current ids 2,3
        // put tool 3 in inserted. Only the inserted list is read below.
        ListDiffer.DiffResult<TaskToolBean> diffResult = ListDiffer.diffList(originalTools,
                tools,
                new ListDiffer.KeyedDiffCallback<TaskToolBean, Integer>() {
                    @Override
                    public Integer getTag(TaskToolBean item) {
                        return item.id;
                    }

                    @Override
                    public boolean isSame(TaskToolBean oldItem, TaskToolBean newItem) {
                        return true;
                    }
                });
        TaskNoticeHelper.TaskNoticeBean bean = new TaskNoticeHelper.TaskNoticeBean("调查工具");
        for (TaskToolBean inserted : diffResult.inserted) {
            TaskNoticeHelper.Content content = new TaskNoticeHelper.Content();
            // Each inserted tool becomes one content entry with typeStatus 1, named after the
            // tool.
            content.typeStatus = 1;
            content.docName = inserted.name;
            bean.content.add(content);
        }
        // Whenever the diff runs, the result holds a one-element array. It is sent even when
        // nothing was inserted and the bean's content list is empty.
        intent.putExtra("task_notice", new TaskNoticeHelper.TaskNoticeBean[]{bean});
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_survey_tool));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_survey_tool));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_survey_tool;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing extras fall back to 0 for both ids and to false for is_finish.
        taskId = getIntent().getIntExtra("task_id", 0);
        projectId = getIntent().getIntExtra("task_from_proj_id", 0);
        isFinish = getIntent().getBooleanExtra("is_finish", false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The add screen opens only after the TOOLS_ADD check passes for projectId. A failed check
        // does nothing. Request code 6400 is shared with the edit path in ToolItemClickListener.
        viewModel.reloadSignal.observe(this, mVoid -> {
            viewModel.checkPermission(projectId, TaskOperate.TOOLS_ADD, new NoInterceptChecker() {
                @Override
                public void checkSuccess() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("task_id", taskId);
                    startActivityForResults(EditSurveyToolActivity.class, bundle, 6400);
                }

                @Override
                public void checkFailure(Throwable e, ProjectPermission... permissons) {

                }
            });
        });
        viewModel.firstPageLoaded.observe(this,aVoid -> {
            binding.refreshLayout.finishRefresh();
        });
        viewModel.emptyVisible.observe(this, isShow -> {
            showStateDateNull(isShow, binding.stateLayout);
        });
        viewModel.dataRefreshed.observe(this, aVoid -> {
            binding.refreshLayout.autoRefresh();
        });
        viewModel.moreLoaded.observe(this,aVoid -> {
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.errorVisible.observe(this, isShow -> {
            showStateError(isShow, binding.stateLayout);
        });
        viewModel.clickedTool.observe(this, new ToolItemObserver(this));
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        // A finished task hides the right-hand title text, and the adapter receives the same flag.
        viewModel.setRightTextVisible(isFinish ? View.INVISIBLE : View.VISIBLE);
        viewModel.setAdapter(binding.recyclerView, isFinish);
        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);
    }

    @Override
    public SurveyToolViewModel initViewModel() {
        return ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(getApplication()))
                .get(SurveyToolViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from either the add or the edit screen (both use 6400) reloads the list from
        // page 1 through autoRefresh.
        if (resultCode == Activity.RESULT_OK && requestCode == 6400) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
