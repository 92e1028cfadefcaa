/*
 * Shows a project's vote list in a pull-to-refresh list with paging and a three-way filter menu.
 * The refresh layout is set up on lazy load and starts a first refresh; onRefresh resets the page
 * to 1 and onLoadMore advances it, and both ask VoteViewModel for that page with the chosen filter
 * type. The view model answers through events that end the refresh or load-more animation, start a
 * new refresh, or open the filter popup; picking an entry stores it in mMenuBean and reloads from
 * page 1.
 */
package com.renraren.investmentmanager.view.fragment.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.ui.decoration.TitleDecoration;
import com.renraren.investmentmanager.ui.pop.MenuPopWindow;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.VoteViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.VoteBindingBase;

public class VoteFragment extends XBaseLazyFragment<VoteBindingBase, VoteViewModel> implements OnLoadMoreListener, OnRefreshListener, MenuPopWindow.OnSelectListener {

    /**
     * Page last requested; set to 1 on refresh and incremented before each load-more, so after a
     * refresh two load-mores ask for pages 2 and 3.
     */
    private int page = 1;
    private int mProjectId;
    /**
     * Filter chosen in the popup; null until the user picks one, and while null requests use type
     * "0", the same type as the preselected first entry.
     */
    private MenuBean mMenuBean;
    /**
     * Rebuilt each time the menu is opened; onSelect dismisses the current one.
     */
    private MenuPopWindow mMenuPopWindow;
    private String mSType;

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // 是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Listeners are registered first so that this automatic refresh reaches onRefresh and
        // loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // A missing project_id reads as 0, and that case also sets the inherited isVisible flag to
        // true.
        mProjectId = bundle.getInt("project_id", 0);
        mSType = bundle.getString("type");
        if (mProjectId == 0) {
            isVisible = true;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.loadMoreFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.retryEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {

                // Opens the filter menu: the arrow turns upside down and the list is dimmed to
                // half opacity until the popup is dismissed, when both are restored.
                binding.arrowIcon.setRotation(180);
                mMenuPopWindow = new MenuPopWindow(getContext(), VoteFragment.this);
                List<MenuBean> menuList = new ArrayList<>();
                // Types "0", "1" and "2" are what getVoteList receives, and the last argument is
                // the position later passed to setSelect; the first entry starts selected.
                menuList.add(new MenuBean(ResourceUtils.getStringById(R.string.created_by_me), "0", true, 0));
                menuList.add(new MenuBean(ResourceUtils.getStringById(R.string.i_participated), "1", false, 1));
                menuList.add(new MenuBean(ResourceUtils.getStringById(R.string.cc_to_me), "2", false, 2));

                mMenuPopWindow.setData(menuList);
                mMenuPopWindow.delayInit();
                mMenuPopWindow.setPopupGravity(Gravity.BOTTOM).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.refreshLayout.setAlpha(1f);
                        binding.arrowIcon.setRotation(0);
                    }
                }).showPopupWindow(binding.anchorView);
                binding.refreshLayout.setAlpha(0.5f);

                // Re-highlights the previously chosen entry, overriding the default selection of
                // the first one.
                if (mMenuBean != null) {
                    mMenuPopWindow.setSelect(mMenuBean.position);
                }
            }
        });
    }

    @Override
    public void onLazyHook() {
        super.onLazyHook();
        TitleDecoration titleDecoration = new TitleDecoration(getContext());
        // The decoration is only attached when a type is given, but the view model receives it in
        // either case.
        if (!TextUtils.isEmpty(mSType)) {
            binding.recyclerList.addItemDecoration(titleDecoration, 0);
        }
        viewModel.setAdapter(binding.recyclerList, mSType, titleDecoration);
    }

    @Override
    protected void onLazyLoad() {
        initSmartLayout();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more passes false as the last argument where refresh passes true, with the same
        // filter-type rule otherwise.
        page++;
        if (mMenuBean == null) {
            viewModel.getVoteList(page, mProjectId, "0", false);
        } else {
            viewModel.getVoteList(page, mProjectId, mMenuBean.type, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-end and page-start analytics events use the same string resource, pairing onPause
        // with onResume.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_desc_vote));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        if (mMenuBean == null) {
            viewModel.getVoteList(page, mProjectId, "0", true);
        } else {
            viewModel.getVoteList(page, mProjectId, mMenuBean.type, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_desc_vote));
    }

    @Override
    public void onSelect(MenuBean bean) {
        // Storing the bean before autoRefresh lets the resulting onRefresh request page 1 with the
        // new type.
        mMenuBean = bean;
        binding.selectText.setText(bean.menuText);
        mMenuPopWindow.dismiss();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refData() {
        super.refData();
        // refData and refPre both end in a fresh page-1 load through onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refPre() {
        super.refPre();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public VoteViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // The view model is scoped to this fragment through the shared factory.
        return ViewModelProviders.of(this, factory).get(VoteViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vote;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
