/*
 * Shows a vote list that can be pulled down to reload and loads more pages on scroll, filtered by
 * a two-entry menu, with UpcomingVoteViewModel doing the loading. The refresh layout starts every
 * request: onRefresh resets page to 1 and onLoadMore moves to the next page, each passing the
 * current filter type. The view model's events end the header or footer animation, request a fresh
 * reload, or open the filter menu. The chosen entry is stored in mMenuBean, and later requests
 * read their type from it.
 */
package com.renraren.investmentmanager.view.fragment.upcoming;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.ui.decoration.TitleDecoration;
import com.renraren.investmentmanager.ui.pop.MenuPopWindow;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.UpcomingVoteViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.UpcomingVoteFragmentBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 表决
 */
public class UpcomingVoteFragment extends XBaseLazyFragment<UpcomingVoteFragmentBinding, UpcomingVoteViewModel>
        implements MenuPopWindow.OnSelectListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Page of the last request. onRefresh sets it to 1 and each onLoadMore adds one.
     */
    int page = 1;
    /**
     * Picked filter. It is null before any pick, and requests then use type "1", which matches the
     * first menu entry.
     */
    private MenuBean mMenuBean;
    /**
     * Replaced each time the menu opens, and dismissed in onSelect.
     */
    private MenuPopWindow mMenuPopWindow;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.upcoming_vote_fragment;
    }

    @Override
    public int initVariableId() {
        return 31;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The events only switch the refresh layout's state. A vote refresh request reloads page 1
        // through autoRefresh.
        viewModel.listRefreshed.observe(this, v -> binding.refreshLayout.finishRefresh());
        viewModel.voteRefreshRequested.observe(this, v -> binding.refreshLayout.autoRefresh());
        viewModel.loadMoreFinished.observe(this, v -> binding.refreshLayout.finishLoadMore());
        // Opens the filter menu under anchorView, flips the arrow and dims the list. The dismiss
        // listener turns the arrow back and restores opacity.
        viewModel.reloadRequested.observe(this, v -> {
            binding.arrowView.setRotation(180);
            mMenuPopWindow = new MenuPopWindow(getContext(), UpcomingVoteFragment.this);
            List<MenuBean> data2 = new ArrayList<>();
            // Two filters with types "1" and "2". The last argument is each entry's index, which
            // setSelect uses below.
            data2.add(new MenuBean(ResourceUtils.getStringById(R.string.undone), "1", true, 0));
            data2.add(new MenuBean(ResourceUtils.getStringById(R.string.completed), "2", false, 1));
            mMenuPopWindow.setData(data2);
            mMenuPopWindow.delayInit();
            mMenuPopWindow.setPopupGravity(Gravity.BOTTOM).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.refreshLayout.setAlpha(1);
                    binding.arrowView.setRotation(0);
                }
            }).showPopupWindow(binding.anchorView);
            binding.refreshLayout.setAlpha(0.5f);
            // The rebuilt menu flags only the first entry true, so the earlier pick is selected
            // again here.
            if(mMenuBean != null) {
                mMenuPopWindow.setSelect(mMenuBean.position);
            }
        });
    }

    @Override
    public void onLazyHook() {
        super.onLazyHook();
        // Registers the refresh and load-more callbacks before the decoration and adapter are set.
        // autoRefresh only reaches onRefresh once these are registered.
        initSmartLayout();
        TitleDecoration upDecoration = new TitleDecoration(getContext());
        // Index 0 puts this decoration first among the recycler view's decorations. The view model
        // receives the same instance.
        binding.recyclerView.addItemDecoration(upDecoration, 0);
        viewModel.setAdapter(binding.recyclerView, upDecoration);
    }

    @Override
    protected void onLazyLoad() {
        // The first load goes through autoRefresh, so it runs onRefresh with page 1 and shows the
        // header.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onSelect(MenuBean menuBean) {
        // The field is stored before autoRefresh, so the onRefresh it triggers uses the new type
        // with page reset to 1. This assumes the menu observer built mMenuPopWindow.
        mMenuBean = menuBean;
        binding.titleView.setText(menuBean.menuText);
        mMenuPopWindow.dismiss();
        //刷新列表
        binding.refreshLayout.autoRefresh();
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // Load-more is off while the list is shorter than the screen, so a short first page does
        // not trigger page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }


    @Override
    public UpcomingVoteViewModel initViewModel() {
        // Returns the fragment-scoped view model, built through the app's factory the first time
        // it is requested.
        UpcomingVoteViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(UpcomingVoteViewModel.class);
        return viewModel;
    }

    @Override
    public void onResume() {
        // Page timing under um_upcoming_vote starts here and is closed in onPause under the same
        // name.
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_upcoming_vote)); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_upcoming_vote)); //统计页面
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request, so the first load-more after a refresh asks for page 2.
        page = page + 1;
        if(mMenuBean == null) {
            // The last argument is false here and true in onRefresh, so the view model can tell a
            // load-more from a refresh.
            viewModel.getVoteList(page, "1", false);
        } else {
            viewModel.getVoteList(page, mMenuBean.type, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        if(mMenuBean == null) {
            viewModel.getVoteList(page, "1", true);
        } else {
            viewModel.getVoteList(page, mMenuBean.type, true);
        }
    }
}
