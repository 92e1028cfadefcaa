/*
 * Lets the user pick the project a new item belongs to and returns it under "project_data": a
 * single SearchProjectBean, a list in multi-select mode, or in task mode a NewTaskTwoParamsBean
 * after a second pick of a task list. initParam settles the mode from the extras, and initData
 * sets up the view model's list and starts an empty search. The screen ends through either view
 * model event or through a 6000 result from the search page. In task mode the chosen project waits
 * in mSearchProject until the task-list picker answers with result code 113.
 */
package com.renraren.investmentmanager.view.activitys.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.NewTaskTwoParamsBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.renraren.investmentmanager.viewmodel.BelongToProjectViewModle;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import unnamed.ActivityBelongToProjectBinding;

/**
 * 选择所属项目。"type" 指明新建的内容（search_file/task/log/vote/meeting），据此检查该项目的权限；
 * "is_more" 多选时返回列表（"select_meeting_project_type" 为已选）；"task_type" 时再选任务清单，
 * 返回 NewTaskTwoParamsBean。结果都在 "project_data"
 */
public class BelongToProjectActivity extends XBaseActivity<ActivityBelongToProjectBinding, BelongToProjectViewModle> {

    /**
     * Multi-select mode; initParam never lets it be true together with mIsTask.
     */
    private boolean mIsMore;
    private boolean mIsTask;
    private String mType;
    /**
     * Projects already chosen, read only in multi-select mode and passed to the adapter; null
     * otherwise or when the extra is missing.
     */
    private ArrayList<SearchProjectBean> mProjectList;
    /**
     * Project waiting for its task list; set only in task mode and read when the 113 result
     * arrives.
     */
    private SearchProjectBean mSearchProject;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Without extras every flag stays false and mType null, which gives a plain single choice.
        if (bundle == null) {
            return;
        }
        mIsTask = bundle.getBoolean("task_type", false);
        mType = bundle.getString("type");
        // 任务只能选一个项目
        mIsMore = !mIsTask && bundle.getBoolean("is_more", false);
        if (mIsMore) {
            mProjectList = (ArrayList<SearchProjectBean>) bundle.getSerializable("select_meeting_project_type");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is set up before the type and the first search, which uses an empty query
        // with null in multi-select mode and 0 otherwise.
        viewModel.setAdapter(binding.recyclerList, mIsMore, mProjectList, mIsTask);
        viewModel.setType(mType);
        viewModel.searchResult("", mIsMore ? null : 0);
        // The multi-select controls are shown only in multi-select mode.
        binding.groupMore.setVisibility(mIsMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A single pick either chains to the task-list picker in task mode or returns the project
        // at once with RESULT_OK.
        viewModel.projectSelectEvent.observe(this, project -> {
            if (mIsTask) {
                mSearchProject = project;
                selectTaskList(project.id);
            } else {
                Intent intent = new Intent();
                intent.putExtra("project_data", project);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Carries the chosen list in multi-select mode; it goes back as is.
        viewModel.selectedProjectsEvent.observe(this, projects -> {
            Intent intent = new Intent();
            intent.putExtra("project_data", projects);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Opens SelectItemActivity for the project id, with 113 in the extras and as the request code.
     */
    private void selectTaskList(int projectId) {
        Intent intent = new Intent(this, SelectItemActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("request_code", 113);
        intent.putExtra("title", ResourceUtils.getStringById(R.string.select_task_list));
        startActivityForResult(intent, 113);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, such as a back press from a picker, end here.
        if (data == null) {
            return;
        }
        // In multi-select mode the search page's "project_data" is forwarded unchanged, whatever
        // it holds; in single mode a missing project is ignored.
        if (resultCode == RESULT_OK && requestCode == 6000) {
            // 搜索页选中的项目原样返回；任务还要再选任务清单
            if (mIsMore) {
                Intent intent = new Intent();
                intent.putExtra("project_data", data.getSerializableExtra("project_data"));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                SearchProjectBean project = (SearchProjectBean) data.getSerializableExtra("project_data");
                if (project == null) return;
                if (mIsTask) {
                    mSearchProject = project;
                    selectTaskList(project.id);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("project_data", project);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } else if (resultCode == 113 && mSearchProject != null) {
            ProjectStateBean state = (ProjectStateBean) data.getSerializableExtra("project_state");
            if (state == null) return;
            Intent intent = new Intent();
            // Joins the project's name and id with the chosen task list's name and id.
            intent.putExtra("project_data", new NewTaskTwoParamsBean(mSearchProject.name, mSearchProject.id, state.name, state.id));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so Umeng times the span
        // this screen is in the foreground.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_belongs_project_select));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_belongs_project_select));
    }

    @Override
    public BelongToProjectViewModle initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(BelongToProjectViewModle.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_belong_to_project;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
