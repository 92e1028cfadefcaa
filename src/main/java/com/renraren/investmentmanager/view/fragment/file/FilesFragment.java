/*
 * Shows one folder level of a project's documents in a paged pull-to-refresh list, and keeps a
 * breadcrumb bar in the hosting activity in step with the fragment back stack. Opening a folder
 * replaces the dept_content container with a new instance of this fragment and pushes a back-stack
 * entry named after that folder. The crumbs are the root name held in the static
 * StringConstants.firstString, followed by each back-stack entry name. Every view creation
 * rebuilds the bar and starts a refresh, which loads page 0. View-model events end the refresh or
 * load-more animation, or start a new refresh.
 */
package com.renraren.investmentmanager.view.fragment.file;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.DeptBaseFragment;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.viewmodel.SelectFilesViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentFileDeptBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FilesFragment extends DeptBaseFragment<FragmentFileDeptBinding, SelectFilesViewModel> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Zero-based page index. onRefresh resets it to 0, and onLoadMore raises it by one before each
     * request.
     */
    private int page = 0;
    private boolean isPrepared;
    /**
     * Comes only from the "is_root" argument. Levels opened by initDeptFragment don't pass that
     * key, so Bundle.getBoolean reads false there and parentId is used instead.
     */
    private boolean isRoot;
    private int parentId;
    private boolean mHasLoadedOnce;
    private LinearLayout mDeptNavLayout;
    private HorizontalScrollView mHsvNav;
    /**
     * Breadcrumb labels in display order. Index i matches the tag set on the i-th inflated crumb
     * view.
     */
    private List<String> mNavNameList = new ArrayList<>();
    private int mProjectId;
    private int relevanceType;

    @Override
    public void initParam() {
        super.initParam();
        parentId = getArguments().getInt("parent_id");
        isRoot = getArguments().getBoolean("is_root");
        mProjectId = getArguments().getInt("project_id");
        // These keys must match the ones initDeptFragment writes, including the spelling
        // "relecance_tpye".
        relevanceType = getArguments().getInt("relecance_tpye");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.stringEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String cName) {
                LogUtils.e(cName);
                // Only the first name to arrive becomes the root label. Because the field is
                // static, once it is non-empty, later names are only logged and the bar isn't
                // rebuilt here.
                if (TextUtils.isEmpty(StringConstants.firstString)) {
                    StringConstants.firstString = cName;
                    initDeptNameNav(cName);
                }
            }
        });
        viewModel.fileClickEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean financingTypeBean) {
                LogUtils.e(financingTypeBean.docName);
                // Entries flagged isNull or isSelect are ignored. Any other tap opens that entry's
                // id as a new folder level, labelled with its docName.
                if (!financingTypeBean.isNull && !financingTypeBean.isSelect)
                    initDeptFragment(financingTypeBean.id, financingTypeBean.docName);
            }
        });
        viewModel.loadDoneEvent.observe(this, new Observer<Void>() {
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
        viewModel.finishLoadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();

            }
        });
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void lazyLoad() {
        // The breadcrumb views belong to the activity layout, not to this fragment's view, so
        // every stacked instance redraws the same bar.
        mDeptNavLayout = getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = getActivity().findViewById(R.id.hsv_nav);
        initDeptNameNav(StringConstants.firstString);
        initSmartLayout();
        if (isPrepared && mHasLoadedOnce) {

        }

    }

    /**
     * Opens folder i as a new level. The new fragment gets i as its parent_id, plus this level's
     * project id and relevance type. Naming the back-stack entry s is what lets initDeptNameNav
     * show it as a crumb. Because this uses replace, only one level's view sits in dept_content at
     * a time.
     */
    private void initDeptFragment(int i, String s) {
        Fragment qqItemFragment = new FilesFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putInt("parent_id", i);
        bundle.putInt("project_id", mProjectId);
        bundle.putInt("relecance_tpye", relevanceType);
        qqItemFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.dept_content, qqItemFragment).addToBackStack(s).commit();
    }

    /**
     * Rebuilds the bar from scratch: first the optional root name cName, then each back-stack
     * entry name, oldest first. With root "Docs" and entries "A" and "B", the list is [Docs, A,
     * B]. The last crumb, the current level, is grey and the earlier ones are blue; a lone crumb
     * is grey too.
     */
    private void initDeptNameNav(String cName) {
        if (mNavNameList == null) {
            mNavNameList = new ArrayList<>();
        }
        mNavNameList.clear();
        if (!TextUtils.isEmpty(cName)) {
            mNavNameList.add(cName);
        }
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            LogUtils.e(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
            mNavNameList.add(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            final LinearLayout item = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_dept_name_show, null);
            ImageView iv_next = item.findViewById(R.id.iv_next);
            TextView tv_nav_name = item.findViewById(R.id.tv_nav_name);
            // The click handler reads this position tag to find which level was tapped.
            item.setTag(i);
            // The arrow separates one crumb from the previous one, so the first crumb has none.
            iv_next.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            tv_nav_name.setText(mNavNameList.get(i));
            if (mNavNameList.size() > 1) {
                if (i == mNavNameList.size() - 1) {
                    tv_nav_name.setTextColor(Color.parseColor("#808080"));
                } else {
                    tv_nav_name.setTextColor(Color.parseColor("#0061A9"));
                }
            } else {
                tv_nav_name.setTextColor(Color.parseColor("#808080"));
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int j = item.getTag() != null ? (int) item.getTag() : 0;
                    // Crumb 0 pops crumb 1's entry inclusively, which empties the stack back to
                    // the root level. Crumb j pops non-inclusively, so its own level stays on top.
                    // For [A, B, C], tapping A drops B and C, and tapping B drops only C. The
                    // entry is found by its position, so repeated names stay distinct.
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    // offset is 1 when a root name heads the list and 0 when cName was empty; it
                    // turns a crumb position into a back-stack index. With [Docs, A, B] and two
                    // entries, offset is 1, so crumb 2 maps to entry 1.
                    int offset = mNavNameList.size() - fm.getBackStackEntryCount();
                    if (j == 0) {
                        // A lone crumb is already the current level, so there is nothing to pop.
                        if (mNavNameList.size() > 1) {
                            fm.popBackStackImmediate(fm.getBackStackEntryAt(1 - offset).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else {
                        fm.popBackStackImmediate(fm.getBackStackEntryAt(j - offset).getId(), 0);
                    }
                }
            });
            mDeptNavLayout.addView(item);
            // The scroll is delayed 100 ms so it runs after the new crumbs have been added,
            // leaving the rightmost, newest crumb in view. One timer is scheduled per crumb.
            RxHelper.timer(100L, new RxHelper.TimerListener() {
                @Override
                public void doNext() {
                    mHsvNav.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                }
            });
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isPrepared is set before lazyLoad runs. Replace destroys this view and a pop recreates
        // it, so coming back to this level also goes through here: the bar is redrawn and the list
        // reloads.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public SelectFilesViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SelectFilesViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_file_dept;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        //开启自动加载功能（非必须）
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Starts the first load. autoRefresh reaches onRefresh through the listener registered
        // just above, so that listener must be set first.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The first load-more after a refresh asks for page 1, because onRefresh resets page to 0.
        page++;
        if (isRoot) {
            // The root level always asks for parent 0, while deeper levels use the folder id they
            // were opened with. Apart from the page handling, the only difference from onRefresh
            // is that the seventh argument is false here.
            viewModel.getMembers(0, binding.stateFrame, binding.recyclerList,
                    getContext(), true, page, false,mProjectId,relevanceType);
        } else {
            viewModel.getMembers(parentId, binding.stateFrame, binding.recyclerList,
                    getContext(), true, page, false,mProjectId,relevanceType);
        }
        binding.stateFrame.setNestedScrollingEnabled(false);
        binding.recyclerList.setNestedScrollingEnabled(false);
        mHasLoadedOnce = true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        if (isRoot) {
            viewModel.getMembers(0, binding.stateFrame, binding.recyclerList,
                    getContext(), true, page, true,mProjectId,relevanceType);
        } else {
            viewModel.getMembers(parentId, binding.stateFrame, binding.recyclerList,
                    getContext(), true, page, true,mProjectId,relevanceType);
        }
        binding.stateFrame.setNestedScrollingEnabled(false);
        binding.recyclerList.setNestedScrollingEnabled(false);
        mHasLoadedOnce = true;
    }
}
