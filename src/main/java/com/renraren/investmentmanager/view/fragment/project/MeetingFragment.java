/*
 * Shows a project's meetings as a paged list with pull-to-refresh and load-more. The project id
 * comes from the fragment arguments. On the lazy hook the view model is given the recycler view,
 * and on lazy load the refresh layout is set up and an automatic refresh starts. Refresh resets
 * the page counter to 1 and load-more advances it; each passes the page and project id to
 * MeetingViewModel.getMeetingList. Three view model events tell this fragment when to stop the
 * refresh animation, stop the load-more animation, or refresh again.
 */
package com.renraren.investmentmanager.view.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.MeetingViewModel;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentMeetingBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 描述：项目会议列表
 */
public class MeetingFragment extends XBaseLazyFragment<FragmentMeetingBinding, MeetingViewModel>
        implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Page of the last request. Every refresh resets it to 1 and each load-more increments it
     * before asking, so the first load-more after a refresh requests page 2.
     */
    private int page = 1;

    private int mProjectId;//项目ID

    // 初始化上拉加载、下拉刷新控件
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // A drag rate of 0.5 moves the header half as far as the finger; 300 is the rebound
        // animation time in milliseconds.
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否在列表滚动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // With this off, load-more is not triggered while the list is shorter than the screen, so
        // a short first page does not set off a page 2 request by itself.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        // Both listeners are this fragment. They are set before autoRefresh below, because that
        // call is what runs onRefresh and loads the first page.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        //  自动刷新
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initParam() {
        // After the base init, project_id is read from the arguments. A missing key gives 0, and
        // that 0 is then sent with every meeting request.
        super.initParam();
        // 获取传递而来的参数
        mProjectId = getArguments().getInt("project_id", 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 下拉刷新完成
        viewModel.refreshFinished.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Without this call the header animation would keep running after the view model
                // reports that the refresh request ended.
                binding.refreshLayout.finishRefresh();
            }
        });

        // 重新自动刷新
        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Restarts the whole cycle: autoRefresh runs onRefresh again, which puts page back
                // to 1.
                binding.refreshLayout.autoRefresh();
            }
        });

        // 上拉加载更多完成
        viewModel.loadMoreFinished.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Stops the footer animation so the next scroll to the bottom can trigger another
                // load-more.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLazyHook() {
        super.onLazyHook();
        // 初始化适配器
        viewModel.setAdapter(binding.recyclerView);
    }

    @Override
    protected void onLazyLoad() {
        initSmartLayout();
    }

    /**
     * 加载更多接口
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request, so the view model receives the next page number.
        page++;
        viewModel.getMeetingList(page, mProjectId, false);
    }

    /**
     * 刷新接口
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The third argument is true here and false in onLoadMore; apart from the page number,
        // this is the only difference between the two requests.
        viewModel.getMeetingList(page, mProjectId, true);
    }

    // 触发刷新
    @Override
    public void refPre() {
        super.refPre();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here and onPageStart in onResume use the same string resource, so each visible
        // period of this page is reported as one Umeng page session.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_desc_meeting));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_desc_meeting));
    }

    @Override
    public MeetingViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with sibling fragments.
        return ViewModelProviders.of(this, factory).get(MeetingViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_meeting;
    }

    // 绑定的 ViewModel 变量 id
    @Override
    public int initVariableId() {
        return 32;
    }
}
