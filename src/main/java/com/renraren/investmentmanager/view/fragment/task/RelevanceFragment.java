/*
 * Shows one level of a drill-down tree of tasks that can be linked, inside
 * AddRelevanceTaskActivity. Picking a stage that has tasks pushes a new instance of this fragment
 * onto the activity's back stack, tagged with the stage name. A breadcrumb bar owned by the
 * activity is rebuilt from a shared root label and those back stack names, and tapping a crumb
 * pops back to that level. Loading starts in onViewCreated through lazyLoad, and the view model
 * fills the list and reports labels and drill-downs through events.
 */
package com.renraren.investmentmanager.view.fragment.task;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.DeptBaseFragment;
import com.renraren.investmentmanager.bean.RelevanceTaskBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.activitys.task.AddRelevanceTaskActivity;
import com.renraren.investmentmanager.viewmodel.RelevanceViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentRelevanceBinding;

public class RelevanceFragment extends DeptBaseFragment<FragmentRelevanceBinding, RelevanceViewModel> {

    private int projectId;
    /**
     * Set in onViewCreated before lazyLoad runs. Together with mHasLoadedOnce, it makes this
     * instance's first load use the true flag and every later load use false.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;

    private RelevanceTaskBean mData;
    private boolean isRoot;

    private LinearLayout mDeptNavLayout;
    private HorizontalScrollView mHsvNav;
    private List<String> mNavNameList = new ArrayList<>();

    /**
     * Each deeper level is a new fragment that replaces the content container. The tag becomes the
     * back stack entry name, which the breadcrumb shows and pops by.
     */
    private void initDeptFragment(RelevanceTaskBean data, String tag) {
        RelevanceFragment relevanceFragment = new RelevanceFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle args = new Bundle();
        args.putInt("project_id", projectId);
        args.putSerializable("task_data", data);
        relevanceFragment.setArguments(args);
        fragmentManager.beginTransaction().replace(R.id.dept_content, relevanceFragment).addToBackStack(tag).commit();
    }

    /**
     * Example: root label "A" with back stack names "B" and "C" gives crumbs A, B and C. A has no
     * arrow, A and B are blue, and C, the current level, is grey. Tapping A pops "B" inclusively,
     * back to the root. Tapping B pops down to B's entry and keeps it. Tapping C removes nothing.
     * A single crumb is grey, and tapping it does nothing.
     */
    private void initDeptNameNav(String name) {
        if (mNavNameList == null) {
            mNavNameList = new ArrayList<>();
        }

        mNavNameList.clear();
        if (!TextUtils.isEmpty(name)) {
            //二级标签名称
            mNavNameList.add(name);
        }

        //加入所有一级标签名称
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            LogUtils.e(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
            mNavNameList.add(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }

        mDeptNavLayout.removeAllViews();

        for (int i = 0; i < mNavNameList.size(); i++) {
            LinearLayout navItem = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_dept_name_show, null);
            ImageView ivNext = navItem.findViewById(R.id.iv_next);
            TextView tvNavName = navItem.findViewById(R.id.tv_nav_name);

            navItem.setTag(i);

            ivNext.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            tvNavName.setText(mNavNameList.get(i));
            if (mNavNameList.size() > 1) {
                if (i == mNavNameList.size() - 1) {
                    tvNavName.setTextColor(Color.parseColor("#808080"));
                } else {
                    tvNavName.setTextColor(Color.parseColor("#0061A9"));
                }
            } else {
                tvNavName.setTextColor(Color.parseColor("#808080"));
            }

            navItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = navItem.getTag() == null ? 0 : (int) navItem.getTag();
                    if (position == 0) {
                        if (mNavNameList.size() > 1) {
                            getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else {
                        getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(position), 0);
                    }
                }
            });
            mDeptNavLayout.addView(navItem);

            // Scrolling to the right edge is delayed by 100 ms, which lets the newly added crumbs
            // lay out so the latest level is in view.
            RxHelper.timer(100L, new RxHelper.TimerListener() {
                @Override
                public void doNext() {
                    mHsvNav.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                }
            });
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        projectId = getArguments().getInt("project_id");
        isRoot = getArguments().getBoolean("is_root");
        mData = (RelevanceTaskBean) getArguments().getSerializable("task_data");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.filterLabelEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String cName) {
                LogUtils.e(cName);
                // The root label is a static string shared by every level. Only the first label
                // received while it is empty is kept, so deeper levels do not overwrite it.
                if (TextUtils.isEmpty(StringConstants.secondString)) {
                    StringConstants.secondString = cName;
                    initDeptNameNav(cName);
                }
            }
        });

        viewModel.goDownEvent.observe(this, new Observer<RelevanceTaskBean>() {
            @Override
            public void onChanged(@Nullable RelevanceTaskBean financingTypeBean) {
                LogUtils.e(financingTypeBean.taskCount);
                // The view only drills down when the stage has a non-zero task count and a
                // non-empty data list; otherwise the tap stays on this level.
                if (financingTypeBean.taskCount != 0 && financingTypeBean.data.size() > 0) {
                    initDeptFragment(financingTypeBean, financingTypeBean.stageName);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {

        // The breadcrumb views are in the host activity's layout rather than this fragment's, so
        // every level redraws the same bar.
        mDeptNavLayout = getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = getActivity().findViewById(R.id.hsv_nav);
        initDeptNameNav(StringConstants.secondString);

        // The host must be an AddRelevanceTaskActivity. Its current selection is passed to the
        // view model before any load starts.
        RelevanceTaskBean.DataBean selectTask = ((AddRelevanceTaskActivity) getActivity()).getSelectTask();

        viewModel.setSelectData(selectTask);
        // The first pass of this instance loads with the true flag through lazyLoadData. Later
        // passes reload with false, passing the same stage data.
        if (isPrepared && !mHasLoadedOnce) {
            lazyLoadData();
        } else {
            viewModel.getRelevanceTask(projectId, binding.recyclerView, binding.loadingView, getContext(), false, mData);
        }
    }

    @Override
    protected void lazyLoadData() {
        viewModel.getRelevanceTask(projectId, binding.recyclerView, binding.loadingView, getContext(), true, mData);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Marks the first load as done. Each level is a new instance, so every level gets its own
        // first load.
        mHasLoadedOnce = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public RelevanceViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(RelevanceViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_relevance;
    }

    @Override
    public int initVariableId() {
        return 32;

    }
}
