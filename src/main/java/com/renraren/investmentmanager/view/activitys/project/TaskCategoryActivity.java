/*
 * Lists a project's tasks in a pull-to-refresh, paged list whose header and loading depend on the
 * "task_type" extra held in mType. initParam reads the extras, and initData then configures the
 * header and refresh layout for that type. A refresh resets page to 1 and a load-more increments
 * it, and both call getTaskList with the current filter's type from mMenuBean. The refreshEvent
 * observer opens a filter popup, and onSelect stores the picked MenuBean and triggers a refresh.
 * Other view-model events finish the refresh or load-more animation, or start a refresh after a
 * task changes.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ImplementStageBean;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.ui.pop.MenuPopWindow;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.TaskCategoryViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ActivityTaskCategoryBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TaskCategoryActivity extends XBaseActivity<ActivityTaskCategoryBinding, TaskCategoryViewModel> implements MenuPopWindow.OnSelectListener, OnLoadMoreListener, OnRefreshListener {
    private String mTitle;
    private int mType;
    private MenuPopWindow mMenuPopWindow;
    /**
     * Read from the "stage_name" extra and used only to build the type 4 filter menu. It must be
     * non-null whenever that menu opens for type 4.
     */
    private ArrayList<ImplementStageBean> mImplementStageBeans;
    /**
     * The page counter starts at 1. onRefresh resets it to 1, and onLoadMore pre-increments it
     * before each request.
     */
    private int page = 1;

    /**
     * The default filter (type "1", position 0, or "all" for type 4) is used until the user picks
     * one; its type goes with every request.
     */
    private MenuBean mMenuBean = new MenuBean(ResourceUtils.getStringById(R.string.pending_my_execution), "1", true, 0);

    private int mProjectId;
    private int mUserId;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView);
        switch (mType) {
            // Types 0, 3 and 5 hide the filter header but keep refresh and paging. The first load
            // comes from the autoRefresh inside initSmartLayout.
            case 0:
            case 3:
            case 5:
                binding.menuTextView.setVisibility(View.GONE);
                binding.anchorView.setVisibility(View.GONE);
                binding.arrowIcon.setVisibility(View.GONE);
                binding.rightTextView.setVisibility(View.GONE);
                initSmartLayout();
                viewModel.setTitleText(mTitle);
                break;

            case 1:
                // Type 1 shows the filter header, labelled to match the default mMenuBean.
                binding.menuTextView.setText(ResourceUtils.getStringById(R.string.pending_my_execution));
                binding.menuTextView.setVisibility(View.VISIBLE);
                binding.anchorView.setVisibility(View.VISIBLE);
                binding.arrowIcon.setVisibility(View.VISIBLE);
                binding.rightTextView.setVisibility(View.VISIBLE);
                initSmartLayout();
                viewModel.setTitleText(mTitle);
                break;

            //今日任务
            case 2:
                binding.menuTextView.setVisibility(View.GONE);
                binding.anchorView.setVisibility(View.GONE);
                binding.arrowIcon.setVisibility(View.GONE);
                binding.rightTextView.setVisibility(View.GONE);
                // With refresh and load-more disabled, this type makes a single request: page 0,
                // refresh flag true, default filter type.
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
                viewModel.getTaskList(mProjectId, 0, mType, mMenuBean.type, true, mUserId);
                viewModel.setTitleText(mTitle);
                break;

            case 4:
                binding.menuTextView.setText(ResourceUtils.getStringById(R.string.all));
                // The filter is replaced with "all" (type "0", position 0) before initSmartLayout
                // runs. That way the first autoRefresh request already uses it.
                mMenuBean = new MenuBean(ResourceUtils.getStringById(R.string.all), "0", true, 0);
                binding.menuTextView.setVisibility(View.VISIBLE);
                binding.anchorView.setVisibility(View.VISIBLE);
                binding.arrowIcon.setVisibility(View.VISIBLE);
                binding.rightTextView.setVisibility(View.VISIBLE);
                initSmartLayout();
                viewModel.setTitleText(mTitle);
                break;
            // Any other type only sets the title and makes no request.
            default:
                viewModel.setTitleText(mTitle);
                break;
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        mTitle = bundle.getString("project_title");
        mType = bundle.getInt("task_type");
        mProjectId = bundle.getInt("project_id");
        mUserId = bundle.getInt("USER_ID");
        // The cast is unchecked, and the field is null when the extra is absent.
        mImplementStageBeans = (ArrayList<ImplementStageBean>) bundle.getSerializable("stage_name");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // The arrow is turned while the popup is open, and the dismiss listener turns it
                // back to 0.
                binding.arrowIcon.setRotation(180);
                // A new popup is built on each event. Only types 1 and 4 add entries, so other
                // types get an empty list.
                mMenuPopWindow = new MenuPopWindow(TaskCategoryActivity.this, TaskCategoryActivity.this);
                List<MenuBean> data = new ArrayList<>();
                switch (mType) {
                    case 1:
                        // Each entry's last argument equals its list index, which setSelect uses
                        // to mark the current filter.
                        data.add(new MenuBean(ResourceUtils.getStringById(R.string.pending_my_execution), "1", false, 0));
                        data.add(new MenuBean(ResourceUtils.getStringById(R.string.cc_to_me), "2", false, 1));
                        data.add(new MenuBean(ResourceUtils.getStringById(R.string.created_by_me), "0", true, 2));
                        data.add(new MenuBean(ResourceUtils.getStringById(R.string.completed_by_me), "4", false, 3));
                        data.add(new MenuBean(ResourceUtils.getStringById(R.string.uncompleted), "3", false, 4));
                        data.add(new MenuBean(ResourceUtils.getStringById(R.string.overdue), "5", false, 5));
                        break;

                    case 4:
                        // Stage entries take their id as the filter type and position i + 1,
                        // leaving index 0 for "all", which is inserted at the front. For example,
                        // two stages give positions 0, 1 and 2 in list order.
                        for (int i = 0; i < mImplementStageBeans.size(); i++) {
                            ImplementStageBean bean = mImplementStageBeans.get(i);
                            MenuBean menuBean = new MenuBean(bean.name, bean.id + "", false, i + 1);
                            data.add(menuBean);
                        }
                        data.add(0, new MenuBean(ResourceUtils.getStringById(R.string.all), "0", true, 0));
                }
                mMenuPopWindow.setData(data);
                mMenuPopWindow.delayInit();
                mMenuPopWindow.setPopupGravity(Gravity.BOTTOM)
                        .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                binding.refreshLayout.setAlpha(1);
                                binding.arrowIcon.setRotation(0);
                            }
                        })
                        .showPopupWindow(binding.anchorView);
                // The list is dimmed while the popup is shown, and the dismiss listener restores
                // full opacity.
                binding.refreshLayout.setAlpha(0.5f);
                // The entry whose position matches the current filter is highlighted.
                if (mMenuBean != null)
                    mMenuPopWindow.setSelect(mMenuBean.position);
            }
        });
        viewModel.refreshCompleteEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.taskChangedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // autoRefresh ends in onRefresh, so a changed task reloads the list from page 1
                // with the current filter.
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.loadMoreCompleteEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public TaskCategoryViewModel initViewModel() {
        TaskCategoryViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory
                .getInstance(BaseApplication.getInstance())).get(TaskCategoryViewModel.class);
        return viewModel;
    }

    @Override
    public void onSelect(MenuBean data) {
        LogUtils.e(data.position);
        // The new filter takes effect through autoRefresh, whose onRefresh resets page to 1 and
        // sends data.type.
        mMenuBean = data;
        binding.menuTextView.setText(data.menuText);
        mMenuPopWindow.dismiss();
        binding.refreshLayout.autoRefresh();
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // Load-more is not triggered while the list is shorter than the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // This initial autoRefresh calls onRefresh, which loads the first page.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the call, so after a refresh (page 1) the first load-more
        // requests page 2.
        viewModel.getTaskList(mProjectId, ++page, mType, mMenuBean.type, false, mUserId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page tracking covers only types 0, 1 and 2, each ending the same page name
        // that onResume started.
        if (mType == 0)
            MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_all_task_list));
        else if (mType == 1)
            MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_my_task_list));
        else if (mType == 2)
            MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_today_task_list));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 means the next load-more continues from page 2.
        page = 1;
        viewModel.getTaskList(mProjectId, page, mType, mMenuBean.type, true, mUserId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mType == 0)
            MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_all_task_list));
        else if (mType == 1)
            MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_my_task_list));
        else if (mType == 2)
            MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_today_task_list));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_category;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void refData() {
        super.refData();
        // Re-running initData re-enables refresh for the refreshable types and triggers
        // autoRefresh, which reloads from page 1. For type 4 it also resets the filter to "all",
        // and for type 2 it repeats the single request.
        initData();
    }
}
