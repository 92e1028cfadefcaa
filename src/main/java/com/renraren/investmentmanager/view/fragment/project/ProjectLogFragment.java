/*
 * Shows a project's log list inside a pull-to-refresh layout, with tab filters and an action sheet
 * for each item. Startup runs initParam, then onLazyHook (which attaches the list adapter), then
 * onLazyLoad. In normal mode the view model's permission check answers through permissionEvent,
 * which builds the tabs and only then arms the refresh layout; in isNew mode both steps run at
 * once, without tabs. autoRefresh lands in onRefresh, which picks the filtered, last-used or paged
 * query, and view-model events then stop the spinner or start another refresh. Filter and
 * read-state results come back from other screens through onActivityResult.
 */
package com.renraren.investmentmanager.view.fragment.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.log.FilterLog;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.enums.LOG_SCROLL_DIRECTION;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.log.LogFilterActivity;
import com.renraren.investmentmanager.view.activitys.meeting.CapsuleingActivity;
import com.renraren.investmentmanager.viewmodel.ProjectLogViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ProjectLogBindingBase;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ProjectLogFragment extends XBaseLazyFragment<ProjectLogBindingBase, ProjectLogViewModel>
        implements OnLoadMoreListener, OnRefreshListener, OnClickListener {

    /**
     * Passed to checkHasAllPre, whose answer decides whether the "all" tab is offered.
     */
    private String sType; //类型
    /**
     * Page counter: reset to 1 on every refresh and incremented on every load-more.
     */
    private int page = 1;

    /**
     * 0 means no single project was given; the export action treats this as the workbench case.
     */
    private int mProjectId;
    /**
     * When true the list shows last-used logs only: no tabs, no create button and no load-more.
     */
    private boolean isNew;
    private boolean mIsHasPre;
    private String mProjectName;

    /**
     * Row whose action sheet is open; the share and export actions read it.
     */
    private ProjectLogBean.ListBean mListBean;
    /**
     * Current tab. Its type is sent with every query, so setData must set it before the first
     * refresh in normal mode.
     */
    private MenuBean mMenuBean;

    /**
     * Configures the refresh layout and ends with autoRefresh, which calls onRefresh. Both callers
     * run setData first, so the tab is ready when that query is built.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        // isNew lists have no paging, so pulling up is switched off.
        binding.refreshLayout.setEnableLoadMore(!isNew);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);

        // Load-more is not triggered while the rows do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.refreshLayout.autoRefresh();
    }

    /**
     * Only a FilterLog is accepted. Setting filterEvent fires its observer, which reloads the list
     * with the new filter.
     */
    void onFilterResult(Object obj) {
        if (obj instanceof FilterLog) {
            viewModel.filterEvent.setValue((FilterLog) obj);
        }
    }

    /**
     * The filter screen returns a registry handle under "select_result" instead of the object
     * itself; -1 is used when that extra is absent.
     */
    void onFilterSelectResult(Intent data) {
        CallbackUtils.invoke(
                IntentDataRegistry.retrieve(data.getIntExtra("select_result", -1)),
                obj -> onFilterResult(obj)
        );
    }

    /**
     * Hands the ids of logs that were read on another screen to consumeProjectLog.
     */
    void onReadLogsResult(Intent data) {
        CallbackUtils.invoke(
                data.getIntegerArrayListExtra("PROJECT_LOG_READ_RESULT_DATA"),
                new ActionCallback<ArrayList<Integer>>() {
                    @Override
                    public void call(ArrayList<Integer> list) {
                        viewModel.consumeProjectLog(list);
                    }
                }
        );
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle arguments = getArguments();

        // A missing project id defaults to 0, the no-project case.
        mProjectId = arguments.getInt("project_id", 0);
        mProjectName = arguments.getString("project_name");
        sType = arguments.getString("type");
        isNew = arguments.getBoolean("is_new");

        // With no project the fragment sets isVisible itself.
        if (mProjectId == 0) {
            isVisible = true;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.createLogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first argument tells the view model whether a project id is present.
                viewModel.createNewLog(mProjectId != 0, mProjectName, mProjectId);
            }
        });

        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.loadMoreEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Answer to checkHasAllPre from onLazyLoad: builds the tabs for the granted right, then
        // starts the first refresh.
        viewModel.permissionEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                mIsHasPre = b;
                setData();
                initSmartLayout();
            }
        });
        // "More" click on a row: remembers the row and opens the bottom action sheet; this
        // fragment's onClick handles its buttons.
        viewModel.itemChildClickEvent.observe(this, new Observer<ProjectLogBean.ListBean>() {
            @Override
            public void onChanged(@Nullable ProjectLogBean.ListBean listBean) {
                mListBean = listBean;

                LikeIOSDialog mDialog = new LikeIOSDialog(getContext(), R.layout.dialog_log_more_layout);
                mDialog.setOnClickListener(ProjectLogFragment.this);
                mDialog.show(Gravity.BOTTOM);
            }
        });
        // Tab tap: switches the query type and reloads from page 1.
        viewModel.menuSelectEvent.observe(this, new Observer<MenuBean>() {
            @Override
            public void onChanged(MenuBean menuBean) {
                mMenuBean = menuBean;
                binding.refreshLayout.autoRefresh();
            }
        });
        // A null filter is ignored. Otherwise the host's filter icon is updated, when the host is
        // a CapsuleingActivity, to show whether the filter is active, and then the list reloads.
        viewModel.filterEvent.observe(this, log -> {
            if (log == null) {
                return;
            }

            FragmentActivity activity = requireActivity();

            if (activity instanceof CapsuleingActivity) {
                final CapsuleingActivity capsuleingActivity = (CapsuleingActivity) activity;
                capsuleingActivity.updateFilterIcon(log.isHasFilter());
            }

            binding.refreshLayout.autoRefresh();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //筛选 返回
        if (requestCode == 10000 && resultCode == 11111) {
            // Request 10000 with result 11111 is the filter screen started by openFilter.
            CallbackUtils.invoke(data, intent -> onFilterSelectResult(intent));
        }

        // Request 117 with result 4444 carries the ids of logs that were read elsewhere.
        if (requestCode == 117 && resultCode == 4444) {
            CallbackUtils.invoke(data, intent -> onReadLogsResult(intent));
        }

        // Forward result from the share action, matched on the result code alone; it shows a toast
        // built from the number and JSON of the selected sessions.
        if (resultCode == 2001) {
            //SelectSessionForwardActivity
            int mCurrentSelectId = data.getIntExtra("select_session_num", 0);
            String mCurrentSelectJson = data.getStringExtra("select_session");
            ToastAndDialogUtils.toastForward(getActivity(), mCurrentSelectId, mCurrentSelectJson);
        }
    }

    /**
     * Buttons of the action sheet opened by itemChildClickEvent; each handled button dismisses the
     * sheet first.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_log_share:  //转发
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_LOG);
                bundle.putInt("log_id", mListBean.id);
                bundle.putInt("select_session_org_id", viewModel.getOrgId());
                // Request code 2001 pairs with the result-code-2001 branch in onActivityResult.
                startActivityForResults(SelectSessionForwardActivity.class, bundle, 2001);
                break;
            case R.id.tv_log_export_project://导出
                dialog.dismiss();
                // A project id of 0 takes the workbench export path; any other id takes the
                // in-project path.
                if (mProjectId == 0) {
                    //工作台过来的
                    viewModel.exportLogToProjectForWork(mListBean);
                } else {//项目内的
                    viewModel.exportLogToProject(mListBean);
                }
                break;
        }
    }

    @Override
    public void onLazyHook() {
        super.onLazyHook();
        // The adapter is attached here, ahead of onLazyLoad, so the first refresh has a list to
        // fill.
        viewModel.setAdapter(binding.logRecyclerView, isNew, mProjectId);
    }

    @Override
    protected void onLazyLoad() {
        // isNew skips the permission round-trip, and setData only hides the tab strip.
        if (isNew) {
            setData();
            initSmartLayout();
            binding.createLogButton.setVisibility(View.GONE);
        } else {
            binding.createLogButton.setVisibility(View.VISIBLE);
            viewModel.checkHasAllPre(sType, mProjectId);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;

        // An active filter overrides both tabs and paging; false asks the view model to append
        // rather than replace.
        FilterLog filterLog = viewModel.filterEvent.getValue();

        if (filterLog != null && filterLog.isHasFilter()) {
            //筛选
            viewModel.filterLog(filterLog, mMenuBean.type, false);
            return;
        }

        // Paging uses a cursor: the id of the last loaded log is sent with direction DOWN. For
        // example, if the last row has id 57, the next page is requested below 57. Nothing is
        // requested while the list is empty or in isNew mode.
        if (!isNew && !CollectionUtils.checkListIsNull(viewModel.logs)) {
            viewModel.getProjectLog(page, mProjectId, mMenuBean.type, false, viewModel.logs.get(viewModel.logs.size() - 1).id, LOG_SCROLL_DIRECTION.DOWN.index);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so Umeng can time the
        // visit.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_desc_log));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1; the filter path passes true so the results replace
        // the list.
        page = 1;

        FilterLog filterLog = viewModel.filterEvent.getValue();

        if (filterLog != null && filterLog.isHasFilter()) {
            //筛选
            viewModel.filterLog(filterLog, mMenuBean.type, true);
            return;
        }

        // isNew loads the last-used logs; otherwise page 1 of the current tab is loaded with no
        // cursor.
        if (isNew) {
            viewModel.getProjectLogLastUse();
        } else {
            viewModel.getProjectLog(page, mProjectId, mMenuBean.type, true, null, LOG_SCROLL_DIRECTION.DOWN.index);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume after the first load only writes a log line; it does not reload.
        if (mHasLoadedOnce) {
            LogUtils.e("刷新数据页面");
        }
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_desc_log));
    }

    /**
     * The current filter is put in IntentDataRegistry and its handle is sent as INIT_FLAG, so the
     * filter screen opens pre-filled; its result comes back under request code 10000.
     */
    public void openFilter() {
        Bundle bundle = new Bundle();
        bundle.putInt("INIT_FLAG", IntentDataRegistry.register(viewModel.filterEvent.getValue()));
        startActivityForResults(LogFilterActivity.class, bundle, 10000);
    }

    @Override
    public void refData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refPre() {
        super.refPre();
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Builds the tab strip. With the right, the tabs are All(1), Related(2), Sent(3) and CC(4) at
     * indexes 0–3, with All selected. Without it, Related, Sent and CC sit at 0–2, with Related
     * selected. Either way the selected tab is first, so data.get(0) becomes mMenuBean.
     */
    public void setData() {
        if (isNew) {
            binding.tabRecyclerView.setVisibility(View.GONE);
        } else {
            binding.tabRecyclerView.setVisibility(View.VISIBLE);

            ArrayList<MenuBean> data = new ArrayList<>();

            if (mIsHasPre) {
                data.add(new MenuBean(ResourceUtils.getStringById(R.string.all), "1", true, 0));
            }

            data.add(new MenuBean(ResourceUtils.getStringById(R.string.related_to_me), "2", !mIsHasPre, mIsHasPre ? 1 : 0));
            data.add(new MenuBean(ResourceUtils.getStringById(R.string.sent_out_by_me), "3", false, mIsHasPre ? 2 : 1));
            data.add(new MenuBean(ResourceUtils.getStringById(R.string.cc_to_me), "4", false, mIsHasPre ? 3 : 2));

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.tabRecyclerView.setLayoutManager(linearLayoutManager);

            mMenuBean = data.get(0);
            viewModel.setTabAdapter(binding.tabRecyclerView, data);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_projectlog;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public ProjectLogViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // The view model is scoped to this fragment, so each instance keeps its own list state.
        return ViewModelProviders.of(this, factory).get(ProjectLogViewModel.class);
    }
}
