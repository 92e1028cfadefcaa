/*
 * Shows a paged, pull-to-refresh list of the host SelectProjectActivity's projects and opens a
 * SelectDirFragment for the chosen one. Refresh and load-more gestures ask the view model for a
 * page, and the view model answers through events that stop the indicators, report an empty list
 * or deliver a chosen project. A tapped item, a search result and a newly created project that
 * needs no approval all go through the same itemClickEvent observer. The host must be a
 * SelectProjectActivity, because the org id, the org user id and fragment navigation are all read
 * from it.
 */
package com.renraren.investmentmanager.view.fragment.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.search.SearchDataRegistry;
import com.renraren.investmentmanager.view.activitys.home.NewProjectActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchSelectProjectActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;
import com.renraren.investmentmanager.viewmodel.SelectProjectFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentSelectProjectBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SelectProjectFragment extends XBaseFragment<FragmentSelectProjectBinding, SelectProjectFragmentViewModel> implements OnRefreshListener, OnLoadMoreListener
{
    /**
     * Read from the "QUICK_PATH_ALWAYS_USE" argument, -1 when absent, and passed unchanged to
     * every SelectDirFragment this list opens.
     */
    private int quickPathShow;
    private int mOrgId;
    private String mOrgName;

    /**
     * Page number of the last request: onRefresh resets it to 1 and onLoadMore increments it
     * before asking for the next page.
     */
    int page = 1;


    public void create(SelectProjectActivity activity, int orgId, String currentOrgName, int currentOrgUserId)
    {
        LogUtils.e("11111111111111111111111111111111111111111");
        // When permission is granted, NewProjectActivity is started with request code 5041; a
        // RESULT_OK reply with that code is handled in onActivityResult.
        PermissionUtils.checkSystemPermissionsProjectAdd
                (
                        viewModel,
                        orgId,
                        currentOrgUserId,
                        granted ->
                        {
                            if (granted)
                            {
                                Bundle bundle = new Bundle();
                                bundle.putInt("org_id", orgId);
                                bundle.putString("org_name", currentOrgName);
                                bundle.putInt("USER_ID", currentOrgUserId);
                                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_NEW_PROJECT);
                                activity.startActivityForResults(NewProjectActivity.class, bundle, 5041);
                            }
                        }
                );


    }

    public void search(SelectProjectActivity activity, int orgId, String currentOrgName, int currentOrgUserId)
    {
        Intent intent = new Intent(activity, SearchSelectProjectActivity.class);
        intent.putExtra("org_id", orgId);
        intent.putExtra("org_user_id", currentOrgUserId);
        intent.putExtra("org_name", currentOrgName);
        // Started from the fragment, so the reply comes back to this fragment's onActivityResult
        // under request code 5040.
        startActivityForResult(intent, 5040);
    }

    public int getOrgUserId()
    {
        return getProjectActivity().getOrgUserId();
    }

    public int getOrgId()
    {
        return getProjectActivity().getOrgId();

    }

    public String getOrgName()
    {
        return getProjectActivity().getOrgName();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return R.layout.fragment_select_project;
    }

    @Override
    public int initVariableId()
    {
        return 32;
    }

    @Override
    public void initParam()
    {
        super.initParam();
        // Each failed check throws into the catch below, so missing arguments, an org_id left at
        // its -1 default, or an empty org_name all close the host activity instead of showing a
        // list without an org.
        try
        {
            Bundle arguments = getArguments();
            if (arguments == null)
            {
                throw new Exception("getArguments() == null");
            }
            quickPathShow = arguments.getInt("QUICK_PATH_ALWAYS_USE", -1);
            mOrgId = arguments.getInt("org_id", -1);
            if (mOrgId == -1)
            {
                throw new Exception("mProjectId == -1");
            }
            mOrgName = arguments.getString("org_name");
            if (TextUtils.isEmpty(mOrgName))
            {
                throw new Exception("TextUtils.isEmpty(mOrgName)");
            }
        }
        catch (Exception ignored)
        {
            requireActivity().finish();
        }
    }

    @Override
    public void initViewObservable()
    {
        super.initViewObservable();
        // These two events only stop the spinner of a pull-to-refresh or a load-more; the list
        // contents are handled by the view model's adapter.
        viewModel.finishRefreshEvent.observe(this, v ->
                binding.refreshLayout.finishRefresh());

        viewModel.finishLoadMoreEvent.observe(this, v ->
                binding.refreshLayout.finishLoadMore());

        viewModel.itemClickEvent.observe(this, ProjectListBean -> {
            if (ProjectListBean == null)
            {
                return;
            }

            // Ended projects (endFlag 1) stop here with a toast. Every path into startDirFragment
            // comes through this observer, so the "project_is_end" argument it writes is always
            // false.
            if (ProjectListBean.endFlag == 1)
            {
                viewModel.toast(ResourceUtils.getStringById(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available));
                return;
            }
            SelectProjectActivity projectActivity = getProjectActivity();
            // The directory fragment opens only if the file permission check for this project, org
            // and org user grants access; a denial leaves the list as it is.
            PermissionUtils.checkProjectPermissionProjectFile
                    (
                            viewModel,
                            projectActivity.getOrgId(),
                            ProjectListBean.id,
                            projectActivity.getOrgUserId(),
                            true,
                            (granted) ->
                            {
                                if (granted)
                                {
                                    startDirFragment(ProjectListBean);
                                }
                            }
                    );
        });


        viewModel.emptyEvent.observe(this, v -> {
            // An empty result tells the host to update its content with false, the opposite of
            // processProjectResult's true.
            getProjectActivity().updateContent(false);
        });
    }

    @Override
    public void initData()
    {
        super.initData();
        // The listeners must be registered and the adapter attached before autoRefresh, because
        // autoRefresh fires onRefresh, which loads page 1 into that adapter.
        initSmartLayout();
        viewModel.setAdapter(binding.recyclerView);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);

        // result from search
        if (requestCode == 5040 && resultCode == 1)
        {
            if (intent == null)
            {
                return;
            }
            Bundle extras;
            if ((extras = intent.getExtras()) != null)
            {
                Object result = SearchDataRegistry.retrieve(extras.getInt("select_result"));
                if (result instanceof ProjectListBean)
                {
                    ProjectListBean projectListBean = (ProjectListBean) result;

                    // Setting the event replays the same path as a tap in the list, including the
                    // ended-project check and the permission check.
                    viewModel.itemClickEvent.setValue(projectListBean);
                }
            }


        }
        // result from create
        if (requestCode == 5041 && resultCode == Activity.RESULT_OK)
        {
            if (intent == null)
            {
                return;
            }
            // The created project comes back as a serializable extra under "project_data" and is
            // cast to ProjectListBean before it reaches processProjectResult.
            CallbackUtils.invoke(((ProjectListBean) intent.getSerializableExtra("project_data")), bean -> {
                processProjectResult(bean);
            });
        }
    }

    private void processProjectResult(ProjectListBean bean)
    {
        // A project that still needs approval is not opened. Otherwise the host content is updated
        // with true and the project is opened as if it had been tapped.
        if (!bean.projectNeedApprove)
        {
            getProjectActivity().updateContent(true);
            viewModel.itemClickEvent.setValue(bean);
        }
    }

    public SelectProjectActivity getProjectActivity()
    {
        // requireActivity throws IllegalStateException when the fragment is not attached, and any
        // host other than SelectProjectActivity raises IllegalArgumentException, so callers never
        // get null.
        FragmentActivity activity = requireActivity();
        if (activity instanceof SelectProjectActivity)
        {
            return (SelectProjectActivity) activity;
        }
        throw new IllegalArgumentException("get parent activity is error" + activity);
    }

    /**
     * do not put request execute here, only java stuff
     */
    private void initSmartLayout()
    {
        binding.refreshLayout.setEnableRefresh(true);//启用下拉刷新
        binding.refreshLayout.setEnableLoadMore(true);//启用上拉加载功能
        binding.refreshLayout.setDragRate(.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）


        // This fragment is the listener for both gestures, so pulls and autoRefresh both arrive in
        // onRefresh, and scrolling to the bottom arrives in onLoadMore.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void refPre()
    {
        super.refPre();
        // Reloads from page 1 through onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout)
    {
        page = 1;
        SelectProjectActivity parentActivity = getProjectActivity();
        // The org id and org user id are read from the host activity on every request, not from
        // the values initParam stored.
        viewModel.getProjectList(parentActivity.getOrgId(), parentActivity.getOrgUserId(), page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout)
    {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        page++;
        SelectProjectActivity parentActivity = getProjectActivity();
        viewModel.getProjectList(parentActivity.getOrgId(), parentActivity.getOrgUserId(), page);
    }

    @Override
    public SelectProjectFragmentViewModel initViewModel()
    {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(SelectProjectFragmentViewModel.class);
    }

    private void startDirFragment(ProjectListBean projectListBean)
    {
        Fragment fragment = new SelectDirFragment();
        FragmentManager fragmentManager = getProjectActivity().getSupportFragmentManager();
        Bundle arguments = new Bundle();
        arguments.putInt("project_id", projectListBean.id);
        arguments.putString("project_name", projectListBean.name);
        arguments.putInt("QUICK_PATH_ALWAYS_USE", quickPathShow);
        arguments.putBoolean("project_is_end", projectListBean.endFlag == 1);
        // parent_id 0 and a parent name equal to the project name mark the project's top directory
        // level.
        arguments.putInt("parent_id", 0);
        arguments.putString("parent_Name", projectListBean.name);
        fragment.setArguments(arguments);
        // Replacing fl_content in the activity's manager and adding to the back stack lets Back
        // return to this list. The random suffix gives each back-stack entry its own name, even
        // for the same project opened twice.
        fragmentManager.beginTransaction()
                .replace(R.id.fl_content, fragment)
                .addToBackStack(projectListBean.name + "_" + Math.random())
                .commit();

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, including a return from the directory fragment. The host activity
        // and DeptNavCallback.INSTANCE are passed to CallbackUtils.invoke, and that callback's
        // one-argument call runs initDeptNameNav on the activity.
        CallbackUtils.invoke(getProjectActivity(), DeptNavCallback.INSTANCE);
    }
}
