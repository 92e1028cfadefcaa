/*
 * Shows a paged list of meetings with a section-title decoration, filtered by a status chosen from
 * a pop-up menu with undone and completed entries. Refresh and load-more callbacks ask
 * UpcomingMeetingViewModel for a page of the chosen type, and use type "0" until a menu entry is
 * picked. View model events close the animations or start a new refresh. The reloadRequested event
 * builds and shows the menu; picking an entry stores it, updates the label and refreshes. When the
 * fragment has arguments, the menu controls are hidden.
 */
package com.renraren.investmentmanager.view.fragment.upcoming;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.ui.decoration.TitleDecoration;
import com.renraren.investmentmanager.ui.pop.MenuPopWindow;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.UpcomingMeetingViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

import unnamed.MeetingFragmentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 会议待办
 */
public class MeetingFragment extends XBaseFragment<MeetingFragmentBinding, UpcomingMeetingViewModel>
        implements MenuPopWindow.OnSelectListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Page last requested. onRefresh resets it to 1, and onLoadMore increments it before
     * requesting.
     */
    private int page = 1;
    /**
     * Rebuilt on each reloadRequested event; onSelect dismisses the latest instance.
     */
    private MenuPopWindow mMenuPopWindow;
    /**
     * Captured in initParam and only checked for null in initData.
     */
    private Bundle mArguments;
    /**
     * Chosen filter entry. It stays null until the user picks one, and until then type "0" is
     * requested.
     */
    private MenuBean mMenuBean;

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Starts the first load as soon as the listeners are set, going through onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_upcoming_meeting));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_upcoming_meeting));
    }

    @Override
    public void initData() {
        super.initData();
        // Any arguments bundle, even an empty one, hides the menu bar, its label and its arrow.
        if (mArguments != null) {
            binding.menuBar.setVisibility(View.GONE);
            binding.menuLayout.setVisibility(View.GONE);
            binding.ivArrow.setVisibility(View.GONE);
            binding.tvMenuText.setVisibility(View.GONE);
        }

        TitleDecoration titleDecoration = new TitleDecoration(getContext());
        // Inserted at index 0 so it sits first in the decoration list. The same instance is handed
        // to the view model along with the recycler view.
        binding.recyclerView.addItemDecoration(titleDecoration, 0);
        viewModel.setAdapter(binding.recyclerView, titleDecoration);
        initSmartLayout();
    }

    @Override
    public void initParam() {
        super.initParam();
        mArguments = getArguments();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Stops the refresh header when the view model reports that the list was refreshed.
        viewModel.listRefreshed.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        // Re-runs the refresh path, which resets page to 1 and keeps the current filter.
        viewModel.refDataChanged.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.loadMoreFinished.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Each event builds a new menu with entry "0" for undone, created with true, and entry "1"
        // for completed. While the menu is open the arrow is flipped and the list dimmed to half
        // opacity, and the dismiss listener restores both.
        viewModel.reloadRequested.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.ivArrow.setRotation(180);
                mMenuPopWindow = new MenuPopWindow(getContext(), MeetingFragment.this);
                List<MenuBean> list = new ArrayList<>();
                list.add(new MenuBean(ResourceUtils.getStringById(R.string.undone), "0", true, 0));
                list.add(new MenuBean(ResourceUtils.getStringById(R.string.completed), "1", false, 1));
                mMenuPopWindow.setData(list);
                mMenuPopWindow.delayInit();
                mMenuPopWindow.setPopupGravity(Gravity.BOTTOM).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.refreshLayout.setAlpha(1.F);
                        binding.ivArrow.setRotation(0);
                    }
                }).showPopupWindow(binding.menuLayout);
                binding.refreshLayout.setAlpha(.5f);
                // Marks the earlier choice in the new menu, so it does not just show the entry
                // created with true.
                if (mMenuBean != null) {
                    mMenuPopWindow.setSelect(mMenuBean.position);
                }
            }
        });
    }

    @Override
    public void refData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Before any choice, falls back to type "0", the undone entry's type. Refresh always
        // requests page 1.
        if (mMenuBean == null) {
            viewModel.getMeetingList(1, "0", true);
        } else {
            viewModel.getMeetingList(1, mMenuBean.type, true);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, after a refresh page goes from 1 to 2 here, then the same type as the
        // refresh is requested.
        ++page;
        if (mMenuBean == null) {
            viewModel.getMeetingList(page, "0", false);
        } else {
            viewModel.getMeetingList(page, mMenuBean.type, false);
        }
    }

    @Override
    public void onSelect(MenuBean menuBean) {
        // Stored before refreshing so onRefresh reads the new type. For example, picking completed
        // reloads page 1 with type "1".
        mMenuBean = menuBean;
        binding.tvMenuText.setText(menuBean.menuText);
        // The window that delivered this callback is the one held in mMenuPopWindow, since a new
        // one replaces it each time the menu opens.
        mMenuPopWindow.dismiss();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public UpcomingMeetingViewModel initViewModel() {
        return ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(UpcomingMeetingViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.meeting_fragment;
    }

    @Override
    public int initVariableId() {
        return 10;
    }
}
