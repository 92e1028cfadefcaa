/*
 * Lets the user pick a project in one organisation from a paged, sortable list, then either
 * returns it to the caller or goes on to a paper or file pick screen. Callers launch it only
 * through pickProject or pickFile, which funnel into start; start stamps the CHECK flag that
 * initParam demands before reading org id, user id, name, the paper flag and an optional picker.
 * initData restores the saved sort, wires the refresh layout and starts the first load. The view
 * model's events drive the screen: a tap, a search result or a project returned under request
 * 10001 all end up in navigateEvent, which decides where the chosen project goes.
 */
package com.renraren.investmentmanager.view.activitys.pick.proj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SortBean;
import com.renraren.investmentmanager.enums.ACTIVE_VIEW;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.SortDataProvider;
import com.renraren.investmentmanager.utils.StateViewHelper;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity;
import com.renraren.investmentmanager.view.adapter.SortAdapter;
import com.renraren.investmentmanager.view.dialog.ProjectPicker;
import com.renraren.investmentmanager.view.dialog.ProjectSearchPicker;
import com.renraren.investmentmanager.viewmodel.ProjectPickViewModel;

import java.io.Serializable;
import java.util.List;

import unnamed.ActivityProjectPickBinding;

public class ProjectPickActivity extends XResultActivity<ActivityProjectPickBinding, ProjectPickViewModel> {

    /**
     * Paper mode flag: sent to getProjectList as 1 or 0, and picks PaperPickActivity over
     * FilePickActivity once a project is chosen.
     */
    boolean isPaper = false;
    private SortAdapter mSortAdapter;
    /**
     * Index into mSortList of the chosen sort entry, kept in step with the entries' isSelect flags
     * and viewModel.stageFilter.
     */
    private int sortPosition = 0;
    private int orgId;
    private int userId;
    /**
     * One-based page number: refreshProject resets it to 1 and loadMoreProject adds one before
     * each request.
     */
    private int page;
    private String orgName;
    private List<SortBean> mSortList;
    /**
     * Set only when the launch bundle holds a ProjectPicker under "project_picker"; while null,
     * pickEvent does nothing and setAdapter gets false.
     */
    private ProjectPicker projectPicker;

    /**
     * Only bundles built by start() carry this key. Intents built elsewhere fail the check in
     * initParam.
     */
    private final static String CHECK = ProjectPickActivity.class.getSimpleName() + ".CHECK";

    /**
     * 初始化刷新控件
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);//启用刷新
        binding.refreshLayout.setEnableLoadMore(true);//启用加载
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用回弹功能
        // No load-more while the list is shorter than the screen, so one short page does not chain
        // extra requests.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshProject());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreProject());
        // Fires the refresh listener, so page 1 is requested here; initData calls this after
        // initSortData, so stageFilter is already set when that request goes out.
        binding.refreshLayout.autoRefresh();
    }

    private void initSortData() {
        // The saved index is keyed by the view model's crm id plus "sort_descript" and defaults to
        // 0; if it is past the end of the list, no entry ends up selected and sortPosition and the
        // label keep their old values.
        int sSortPosition = SPUtils.getInstance().getInt(viewModel.getCrmId() + "sort_descript", 0);
        mSortList = SortDataProvider.initSortData();
        for (int position = 0; position < mSortList.size(); position++) {
            SortBean sortBean = mSortList.get(position);
            // Every flag is cleared first, so only the saved index is marked selected.
            sortBean.isSelect = false;
            if (position == sSortPosition) {
                sortBean.isSelect = true;
                sortPosition = position;

                viewModel.stageFilter.set(position);

                binding.sortText.setText(sortBean.sortDes);
            }
        }
    }

    private void loadMoreProject() {
        page++;
        viewModel.getProjectList(orgId, userId, page, isPaper ? 1 : 0);
    }

    public static void pickFile(Activity activity, int orgId, String orgName, int userId, boolean isPaper, int requestCode, ActionCallback<Bundle> callback) {
        start(activity, orgId, orgName, userId, requestCode, new ActionCallback<Bundle>() {
            @Override
            public void call(Bundle data) {
                // The caller's callback runs before these puts, so is_paper and PICK_TYPE override
                // any value it wrote under those keys.
                callback.call(data);
                data.putBoolean("is_paper", isPaper);
                data.putInt("PICK_TYPE", 1);
            }
        });
    }

    public static void pickProject(Activity activity, int orgId, String orgName, int userId, int requestCode, ActionCallback<Bundle> callback) {
        start(activity, orgId, orgName, userId, requestCode, new ActionCallback<Bundle>() {
            @Override
            public void call(Bundle data) {
                callback.call(data);
                // PICK_TYPE 0 marks a project-only pick; pickFile writes 1.
                data.putInt("PICK_TYPE", 0);
            }
        });
    }

    private void refreshProject() {
        // A refresh always starts again from page 1, so the next load-more asks for page 2.
        page = 1;
        viewModel.getProjectList(orgId, userId, page, isPaper ? 1 : 0);
    }

    private void showSortView() {
        // Raised to the front so the sort panel and its mask sit on top of the project list.
        binding.sortLayout.bringToFront();

        binding.sortArrow.setRotation(180);
        binding.sortLayout.setVisibility(View.VISIBLE);

        binding.sortMask.setOnClickListener(v -> hideSortView());

        // A new adapter is built each time the panel opens, over the same mSortList, so the
        // selection flags carry over.
        mSortAdapter = new SortAdapter(R.layout.item_sort_text, mSortList);
        binding.sortRecyclerView.setAdapter(mSortAdapter);
        mSortAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The old flag is cleared through sortPosition before it changes, which keeps exactly
            // one entry selected; for example, moving from 0 to 2 clears entry 0, sets entry 2 and
            // stores 2.
            mSortList.get(sortPosition).isSelect = false;
            mSortList.get(position).isSelect = true;
            binding.sortText.setText(mSortList.get(position).sortDes);

            sortPosition = position;

            // Saved under the same key initSortData reads, so the next visit opens with this sort.
            SPUtils.getInstance().put(viewModel.getCrmId() + "sort_descript", position);
            mSortAdapter.notifyDataSetChanged();

            viewModel.stageFilter.set(sortPosition);
            refreshProject();
            hideSortView();
        });
    }

    /**
     * Builds the launch bundle in a fixed order: base keys, then addCode, then the caller's
     * extras, then CHECK last, so the flag is set whatever the callback wrote.
     */
    private static void start(Activity activity, int orgId, String orgName, int orgUserId, int requestCode, ActionCallback<Bundle> callback) {

        Bundle bundle = new Bundle();
        Intent intent = new Intent(activity, ProjectPickActivity.class);

        bundle.putInt("org_id", orgId);
        bundle.putString("org_name", orgName);
        bundle.putInt("org_user_id", orgUserId);

        XResultActivity.addCode(bundle, requestCode, 1);

        if (callback != null) callback.call(bundle);

        bundle.putBoolean(CHECK, true);

        intent.putExtras(bundle);
        // The same requestCode is passed to addCode and used here as the request code.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Every failed check throws and lands in the catch below, which logs the message and
        // finishes the activity; the RuntimeException for a missing CHECK is caught there too.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) throw new Exception("bundle is null");

            boolean check = bundle.getBoolean(CHECK, false);
            if (!check) {
                throw new RuntimeException("start ProjectPickActivity must by class static function");
            }

            if (!bundle.containsKey("org_id")) throw new Exception("org_id is not set");
            // orgId must be positive, while userId may be 0 and orgName must not be empty.
            if ((orgId = bundle.getInt("org_id")) <= 0)
                throw new Exception("org_id orgId <= 0");

            if (!bundle.containsKey("org_user_id"))
                throw new Exception("org_user_id is not set");
            if ((userId = bundle.getInt("org_user_id")) < 0)
                throw new Exception("org_user_id userId < 0");

            if (!bundle.containsKey("org_name")) throw new Exception("org_name is not set");
            if (TextUtils.isEmpty(orgName = bundle.getString("org_name")))
                throw new Exception("org_name TextUtils.isEmpty(orgName)");

            // is_paper is required only when mPickPath is above 0; otherwise a missing key reads
            // as false.
            if (mPickPath > 0 && !bundle.containsKey("is_paper"))
                throw new Exception("is_paper is not set");
            isPaper = bundle.getBoolean("is_paper");

            Serializable serializable = bundle.getSerializable("project_picker");
            if (serializable instanceof ProjectPicker) {
                this.projectPicker = (ProjectPicker) serializable;
            }

        } catch (Exception e) {
            LogUtils.e(e, e.getLocalizedMessage());
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Sort setup runs before initSmartLayout, whose autoRefresh starts the first load.
        initSortData();
        initSmartLayout();
        binding.orgNameText.setText(orgName);
        viewModel.setAdapter(binding.projectRecyclerView, projectPicker != null);
        viewModel.setPaper(isPaper);
    }

    public void hideSortView() {
        binding.sortArrow.setRotation(0);
        binding.sortLayout.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // searchEvent toggles the sort panel: it closes the panel if it is visible and
                // opens it otherwise.
                if (binding.sortLayout.getVisibility() == View.VISIBLE) {
                    hideSortView();
                } else {
                    showSortView();
                }
            }
        });

        viewModel.pickEvent.observe(this, projectListBean -> {
            if (projectPicker != null && projectListBean != null) {
                projectPicker.show(this, viewModel, projectListBean, isPaper);
            }
        });

        // project_data holds the int handle from IntentDataRegistry, not the bean itself;
        // parent_id is always 0 here.
        viewModel.itemClickEvent.observe(this, projectListBean -> {
            Bundle data = new Bundle();
            data.putInt("project_id", projectListBean.id);
            data.putString("project_name", projectListBean.name);
            data.putInt("parent_id", 0);
            data.putBoolean("project_is_end", projectListBean.endFlag == 1);
            data.putInt("project_data", IntentDataRegistry.register(projectListBean));
            viewModel.navigateEvent.setValue(data);
        });

        viewModel.navigateEvent.observe(this, projectData -> {

            // The chosen project's keys are merged into the original launch extras, so org keys,
            // codes and CHECK travel with the result or to the next screen.
            Bundle bundle = getIntent().getExtras();
            bundle.putAll(projectData);

            //只选择项目
            if (mPickPath == 0) {
                setResult(mResultCode, bundle);
                finish();
                return;
            }

            viewModel.saveProject(bundle.getInt("project_id"));

            // Before the next pick screen opens, the type is written as mPickPath - 1 and the
            // codes are written again.
            addType(bundle, mPickPath - 1);

            addCode(bundle, mRequestCode, mResultCode);

            if (isPaper) {
                // Launched with mRequestCode, so its result comes back through the last branch of
                // onActivityResult.
                startActivityForResults(PaperPickActivity.class, bundle, mRequestCode);
            } else {
                startActivityForResults(FilePickActivity.class, bundle, mRequestCode);
            }
        });

        // Opens the search screen with a ProjectSearchPicker, which turns on its show-more mode;
        // its result comes back under request 2051.
        viewModel.loadEvent.observe(this, aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putInt("org_id", orgId);
            bundle.putInt("org_user_id", userId);
            bundle.putBoolean("is_paper", isPaper);
            bundle.putSerializable("project_picker", new ProjectSearchPicker());
            startActivityForResults(ProjectSearchActivity.class, bundle, 2051);
        });

        viewModel.finishRefreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Stops the refresh spinner after the view model reports that a load has finished.
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.finishLoadMoreEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        // Retry on the error, permission and empty views all reload from page 1.
        viewModel.showErrorEvent.observe(this, aVoid -> StateViewHelper.loadNetErrorView(binding.stateLayout, new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
            @Override public void call(ActionCallback<ACTIVE_VIEW> data) {
                refreshProject();
            }
        }));

        viewModel.showNoPreviewEvent.observe(this, aVoid -> StateViewHelper.loadPermissionErrorView(binding.stateLayout, new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
            @Override public void call(ActionCallback<ACTIVE_VIEW> data) {
                refreshProject();
            }
        }));

        viewModel.showEmptyEvent.observe(this, aVoid -> StateViewHelper.loadEmptyView(binding.stateLayout, new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
            @Override public void call(ActionCallback<ACTIVE_VIEW> data) {
                refreshProject();
            }
        }));

        // Content clears all three overlay states that the events above can put up.
        viewModel.showContentEvent.observe(this, aVoid -> {
            StateViewHelper.unloadNetErrorView(binding.stateLayout);
            StateViewHelper.unloadEmptyView(binding.stateLayout);
            StateViewHelper.unloadPermissionErrorView(binding.stateLayout);
        });
    }

    @Override
    public ProjectPickViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ProjectPickViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_pick;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A project returned under 10001 is used only if it does not need approval: it is appended
        // to the list and fed into itemClickEvent as if tapped, which leads to navigateEvent.
        if (requestCode == 10001) {
            if (data == null) return;

            ProjectListBean projectData = (ProjectListBean) data.getSerializableExtra("project_data");

            if (projectData != null && !projectData.projectNeedApprove) {
                viewModel.showContentEvent.call();
                viewModel.projectAdapter.addData(projectData);
                viewModel.itemClickEvent.setValue(projectData);
            }

        } else if (requestCode == 2051) {
            if (data == null) return;

            // A search result already carries the keys of a tap, so it takes the same
            // navigateEvent path; its result code is not checked.
            viewModel.navigateEvent.setValue(data.getExtras());
        } else if (requestCode == mRequestCode) {
            // Only a matching result code is passed on and closes this screen; any other result
            // leaves it open.
            if (resultCode == mResultCode) {
                setResult(mResultCode, data);
                finish();
            }
        }
    }

}
