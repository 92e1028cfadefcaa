/*
 * Lets the user pick the project an item belongs to and returns it to the caller through
 * setResult. Launch extras choose the mode: single or multiple selection, or task mode, where a
 * picked project leads on to SelectItemActivity to choose a task list before returning. The view
 * model emits the chosen project or list; in task mode the project and the entry picked in the
 * follow-up screen are combined into a NewTaskTwoParamsBean, otherwise the selection is returned
 * as "project_data" at once.
 */
package com.renraren.investmentmanager.view.fragment.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.NewTaskTwoParamsBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.renraren.investmentmanager.viewmodel.BelongToSingleViewModle;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import unnamed.ActivityBelongSingleToBinding;

public class BelongToProjectSingleActivity extends XBaseActivity<ActivityBelongSingleToBinding, BelongToSingleViewModle> {

    /**
     * True only for multi-select outside task mode; it decides both the shape of the returned
     * extra and whether groupMore is shown.
     */
    private boolean mIsMore;
    private String mType;
    private String projectId;
    /**
     * Project picked by single selection in task mode, kept for combining with the task list that
     * comes back from SelectItemActivity.
     */
    private SearchProjectBean mSearchProject;
    private boolean mIsTask;
    private ArrayList<SearchProjectBean> mProjectList;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerList, mIsMore, mProjectList, mIsTask, projectId);
        // Starts with an empty keyword; the second argument is null in multi mode and 0 in single
        // mode.
        viewModel.searchResult("", mIsMore ? null : 0);
        viewModel.setType(mType);
        binding.groupMore.setVisibility(mIsMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen runs as plain single selection with type, project id and
        // preselected list all null.
        if (bundle == null) {
            mIsMore = false;
        } else {
            mIsTask = bundle.getBoolean("task_type", false);
            mType = bundle.getString("type");
            // Task mode forces single selection and ignores project_id and the preselected project
            // list.
            if (mIsTask) {
                mIsMore = false;
            } else {
                mIsMore = bundle.getBoolean("is_more", false);
                projectId = bundle.getString("project_id");
                mProjectList = (ArrayList<SearchProjectBean>) bundle.getSerializable("select_meeting_project_type");
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.singleSelectEvent.observe(this, new Observer<SearchProjectBean>() {
            @Override
            public void onChanged(@Nullable SearchProjectBean mSearchProjectBean) {
                if (mIsTask) {
                    mSearchProject = mSearchProjectBean;
                    Intent intent = new Intent(BelongToProjectSingleActivity.this, SelectItemActivity.class);
                    // Request code 113 is passed both as an extra and to startActivityForResult.
                    intent.putExtra("project_id", mSearchProjectBean.id);
                    intent.putExtra("request_code", 113);
                    intent.putExtra("title", ResourceUtils.getStringById(R.string.select_task_list));
                    startActivityForResult(intent, 113);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("project_data", mSearchProjectBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        viewModel.multiSelectEvent.observe(this, new Observer<ArrayList<SearchProjectBean>>() {
            @Override
            public void onChanged(@Nullable ArrayList<SearchProjectBean> searchProjectBeans) {
                if (mIsTask) {
                    Intent intent = new Intent(BelongToProjectSingleActivity.this, SelectItemActivity.class);
                    // Only the first project of the list is used; this branch leaves
                    // mSearchProject unset, so onActivityResult takes the project from the
                    // returned data instead.
                    intent.putExtra("project_id", searchProjectBeans.get(0).id);
                    intent.putExtra("request_code", 113);
                    intent.putExtra("title", ResourceUtils.getStringById(R.string.select_task_list));
                    startActivityForResult(intent, 113);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("project_data", searchProjectBeans);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are dropped whatever their codes.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Relays a result for request 6000 to the caller, read as a list in multi mode and as
            // a single bean otherwise, so the caller gets the same extra shape as from a direct
            // pick.
            if (requestCode == 6000) {
                Intent intent = new Intent();
                if (mIsMore) {
                    intent.putExtra("project_data", (ArrayList<SearchProjectBean>) data.getSerializableExtra("project_data"));
                } else {
                    intent.putExtra("project_data", (SearchProjectBean) data.getSerializableExtra("project_data"));
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (resultCode == 113) {
            // The task list picker reports with result code 113 rather than RESULT_OK; its
            // ProjectStateBean supplies the second name and id of the returned pair.
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            Intent intent = new Intent();
            if (mSearchProject == null) {
                mSearchProject = (SearchProjectBean) data.getSerializableExtra("project_data");
            }
            // Arguments go in the order project name, project id, state name, state id.
            intent.putExtra("project_data", new NewTaskTwoParamsBean(mSearchProject.name, mSearchProject.id, projectStateBean.name, projectStateBean.id));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_belongs_project_select));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_belongs_project_select));
    }

    @Override
    public BelongToSingleViewModle initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BelongToSingleViewModle.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_belong_single_to;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
