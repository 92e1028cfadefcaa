/*
 * Shows a pending-task list that can be pulled down to reload and loads more pages on scroll,
 * filtered by a six-entry menu, with UpTaskViewModel doing the loading. autoRefresh fires
 * onRefresh, which resets page to 1 and requests the current filter type. Scrolling near the end
 * fires onLoadMore for the following page. The view model's events close the header or footer,
 * start a new refresh after an action, or open the filter menu. The chosen entry is kept in
 * mMenuBean, and both callbacks read their type from it.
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
import com.renraren.investmentmanager.viewmodel.UpTaskViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

import unnamed.FragmentUpTaskBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * UpTaskFragment
 * 待办事项
 */
public class UpTaskFragment extends XBaseLazyFragment<FragmentUpTaskBinding, UpTaskViewModel>
        implements MenuPopWindow.OnSelectListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Picked filter. Requests use type "1" while this is null, which is the same type as the first
     * menu entry.
     */
    private MenuBean mMenuBean;
    /**
     * Created anew whenever the view model requests the menu. onSelect dismisses it.
     */
    private MenuPopWindow mMenuPopWindow;
    /**
     * Page of the last request. A refresh resets it to 1 and each load-more adds one.
     */
    private int page = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_up_task;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model's events only drive the refresh layout's animations. An ended action
        // reloads page 1 through autoRefresh.
        viewModel.listRefreshed.observe(this, v -> binding.refreshLayout.finishRefresh());
        viewModel.actionFinished.observe(this, v -> binding.refreshLayout.autoRefresh());
        viewModel.loadMoreFinished.observe(this, v -> binding.refreshLayout.finishLoadMore());
        // Opens the filter menu below anchorView. The arrow is flipped and the list dimmed until
        // the dismiss listener undoes both.
        viewModel.reloadRequested.observe(this, v -> {
            binding.arrowView.setRotation(180);
            mMenuPopWindow = new MenuPopWindow(getContext(), UpTaskFragment.this);
            List<MenuBean> data2 = new ArrayList<>();
            // The type strings do not follow list order. For example, picking the third entry
            // (position 2) sends type "0". The last argument equals the entry's index.
            data2.add(new MenuBean(ResourceUtils.getStringById(R.string.pending_my_execution), "1", true, 0));
            data2.add(new MenuBean(ResourceUtils.getStringById(R.string.cc_to_me), "2", false, 1));
            data2.add(new MenuBean(ResourceUtils.getStringById(R.string.created_by_me), "0", false, 2));
            data2.add(new MenuBean(ResourceUtils.getStringById(R.string.completed_by_me), "4", false, 3));
            data2.add(new MenuBean(ResourceUtils.getStringById(R.string.uncompleted), "3", false, 4));
            data2.add(new MenuBean(ResourceUtils.getStringById(R.string.overdue), "5", false, 5));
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
            // The menu always starts with the first entry flagged true, so the earlier pick is
            // selected again by its position.
            if(mMenuBean != null) {
                mMenuPopWindow.setSelect(mMenuBean.position);
            }
        });
    }

    @Override
    public void onLazyHook() {
        super.onLazyHook();
        TitleDecoration decoration = new TitleDecoration(getContext());
        // Index 0 puts this decoration ahead of any already on the list, so it is drawn first. The
        // view model receives the same instance.
        binding.recyclerView.addItemDecoration(decoration, 0);
        viewModel.setAdapter(binding.recyclerView, decoration);
        // Registers the refresh and load-more callbacks that every autoRefresh call in this class
        // relies on.
        initSmartLayout();
    }

    @Override
    protected void onLazyLoad() {
        // The first load uses autoRefresh, so it goes through onRefresh with page 1, just like a
        // manual pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onSelect(MenuBean menuBean) {
        // Setting the field before autoRefresh makes the triggered onRefresh request page 1 of the
        // new type. This assumes the popup was built by the menu observer.
        mMenuBean = menuBean;
        binding.titleView.setText(menuBean.menuText);
        mMenuPopWindow.dismiss();
        binding.refreshLayout.autoRefresh();
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // No load-more while the list is shorter than the screen, so a short first page does not
        // request page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public UpTaskViewModel initViewModel() {
        // The provider scopes the view model to this fragment and builds it through the app's
        // factory on the first call.
        UpTaskViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(UpTaskViewModel.class);
        return viewModel;
    }

    @Override
    public int initVariableId() {
        return 29;
    }

    @Override
    public void onResume() {
        // Page timing under um_upcoming_task starts here and is closed in onPause under the same
        // name.
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_upcoming_task)); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_upcoming_task)); //统计页面
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the call, so after a refresh the first load-more requests page 2.
        page = page + 1;
        if(mMenuBean == null) {
            // false is passed here and true in onRefresh, so the view model can tell the two
            // requests apart.
            viewModel.getTaskList(page, "1", false);
        } else {
            viewModel.getTaskList(page, mMenuBean.type, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        if(mMenuBean == null) {
            viewModel.getTaskList(page, "1", true);
        } else {
            viewModel.getTaskList(page, mMenuBean.type, true);
        }
    }
}
