/*
 * Shows a schedule list that can be pulled down to reload and loads more pages on scroll, filtered
 * by a two-entry drop-down menu, with ScheduleViewModel doing the loading. The refresh layout
 * drives the data flow: autoRefresh fires onRefresh, which resets page to 1 and asks the view
 * model for the first page of the current filter type, while scrolling near the end fires
 * onLoadMore for the next page. The view model answers through events that stop the header or
 * footer animation, start a new refresh, or open the filter menu. Picking a menu entry stores it
 * in mMenuBean, and later requests read their type from it.
 */
package com.renraren.investmentmanager.view.fragment.upcoming;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.ui.decoration.TitleDecoration;
import com.renraren.investmentmanager.ui.pop.MenuPopWindow;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.ScheduleViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ScheduleFragmentBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * ScheduleFragment
 *
 * @desc 日程
 */
public class ScheduleFragment extends XBaseLazyFragment<ScheduleFragmentBinding, ScheduleViewModel>
        implements OnLoadMoreListener, OnRefreshListener, MenuPopWindow.OnSelectListener {
    /**
     * Last entry picked in the filter menu. It is null until the first pick, and requests then use
     * type "0", which is also the type of the first menu entry.
     */
    private MenuBean mMenuBean;
    /**
     * Rebuilt each time the view model asks for the menu. onSelect dismisses it.
     */
    private MenuPopWindow mMenuPopWindow;
    /**
     * Page of the last request. Each refresh sets it to 1 and each load-more raises it by one, so
     * two load-mores after a refresh ask for pages 2 and 3.
     */
    private int page = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.schedule_fragment;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Stops the pull-down header once the view model reports the refresh is over. Without this
        // the header keeps spinning.
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.dataChangedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // A data change from the view model starts a full refresh, which reloads page 1.
                // The boolean that autoRefresh returns is only logged.
                LogUtils.e(binding.refreshLayout.autoRefresh());
            }
        });
        viewModel.loadCompleteEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Closes the footer after a load-more request ends.
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.addEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The arrow stays flipped while the menu is open. The dismiss listener turns it
                // back and restores the list's full opacity.
                binding.arrowView.setRotation(180);
                mMenuPopWindow = new MenuPopWindow(getContext(), ScheduleFragment.this);
                List<MenuBean> data2 = new ArrayList<>();
                // There are two filters, with types "0" and "1". The last argument equals each
                // entry's index in the list, which is the position that setSelect uses below.
                data2.add(new MenuBean(ResourceUtils.getStringById(R.string.future_calendar), "0", true, 0));
                data2.add(new MenuBean(ResourceUtils.getStringById(R.string.past_calendar), "1", false, 1));
                mMenuPopWindow.setData(data2);
                mMenuPopWindow.delayInit();
                mMenuPopWindow.setPopupGravity(Gravity.BOTTOM).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.refreshLayout.setAlpha(1);
                        binding.arrowView.setRotation(0);
                    }
                }).showPopupWindow(binding.anchorView);

                // Dims the list behind the open menu.
                binding.refreshLayout.setAlpha(0.5f);
                // The menu is rebuilt with only the first entry flagged true, so the earlier pick
                // is highlighted again here.
                if (mMenuBean != null) {
                    mMenuPopWindow.setSelect(mMenuBean.position);
                }
            }
        });
    }

    @Override
    public void onLazyHook() {
        super.onLazyHook();
        // The view model receives this same decoration along with the recycler view.
        TitleDecoration decoration = new TitleDecoration(getContext());
        binding.recyclerView.addItemDecoration(decoration);
        viewModel.setAdapter(binding.recyclerView, decoration);
        // Registers this fragment as the refresh and load-more listener. autoRefresh reaches
        // onRefresh only after this call.
        initSmartLayout();
    }

    @Override
    protected void onLazyLoad() {
        // The first load goes through autoRefresh, so the header animation and onRefresh run just
        // as they do for a user pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onSelect(MenuBean menuBean) {
        // The entry is stored before autoRefresh, so the onRefresh it triggers uses the new type
        // with page reset to 1. This assumes mMenuPopWindow was built by the menu observer.
        mMenuBean = menuBean;
        binding.titleView.setText(menuBean.menuText);
        mMenuPopWindow.dismiss();
        binding.refreshLayout.autoRefresh();//自动刷新
        //刷新列表
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // Load-more stays off while the list is shorter than the screen, so a short first page
        // does not trigger a request for page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public ScheduleViewModel initViewModel() {
        // The provider keeps one view model for this fragment, created through the app's factory
        // on the first call.
        ScheduleViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(ScheduleViewModel.class);
        return viewModel;
    }


    /**
     * Page timing starts under the um_upcoming_schedule name and ends in onPause under the same
     * name, so the two calls must stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        //统计
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_upcoming_schedule)); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_upcoming_schedule)); //统计页面
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the first load-more after a refresh asks for
        // page 2.
        page = page + 1;
        if(mMenuBean == null) {
            // The last argument is false here and true in onRefresh, so the view model can tell
            // which of the two calls made the request.
            viewModel.getScheduleList(page, "0", false);
        } else {
            viewModel.getScheduleList(page, mMenuBean.type, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        if(mMenuBean == null) {
            viewModel.getScheduleList(page, "0", true);
        } else {
            viewModel.getScheduleList(page, mMenuBean.type, true);
        }
    }
}
