/*
 * Shows one level of a financing-type tree inside R.id.dept_content of SelectFinancingActivity,
 * stacking one DeptFragment per level on the support back stack and drawing a breadcrumb bar that
 * lives in the activity layout. initParam reads the level's arguments, and onViewCreated marks the
 * view ready and calls lazyLoad. lazyLoad rebuilds the breadcrumb and, on the first pass, fetches
 * the level's list through lazyLoadData. When the view model reports a selection, a child level is
 * pushed whose back-stack entry name is the picked item's name; those names become the crumbs and
 * the targets that crumb clicks pop to. The root crumb label is kept in the shared
 * StringConstants.firstString.
 */
package com.renraren.investmentmanager.view.fragment.project;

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
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.activitys.select.SelectFinancingActivity;
import com.renraren.investmentmanager.viewmodel.DeptViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentDeptBinding;

public class DeptFragment extends DeptBaseFragment<FragmentDeptBinding, DeptViewModel> {
    /**
     * Set in onViewCreated; together with mHasLoadedOnce it sends only the first lazyLoad call
     * into lazyLoadData.
     */
    private boolean isPrepared;
    private int parentId;
    private boolean mHasLoadedOnce;
    /**
     * Read from is_root; child levels built by initDeptFragment never put that key, so for them it
     * is false.
     */
    private boolean isRoot;
    /**
     * When non-null, queries are scoped by orgId and userId, and these three values are forwarded
     * to every child level.
     */
    private OutSideFileTo fileTo;
    private int orgId;
    private int userId;
    private int orgTypeId;
    private LinearLayout mDeptNavLayout;
    /**
     * Crumb texts: index 0 is the root label and the rest are back-stack entry names from oldest
     * to newest.
     */
    private List<String> mNavNameList = new ArrayList<>();
    private HorizontalScrollView mHsvNav;

    /**
     * 初始化fragment
     */
    private void initDeptFragment(int id, String tag) {
        // The child queries under the picked id and always inherits orgTypeId; it gets org, user
        // and fileTo only when fileTo is set.
        DeptFragment fragment = new DeptFragment();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putInt("parent_id", id);
        bundle.putInt("select_org_type_id", orgTypeId);
        if (fileTo != null) {
            bundle.putInt("org_id", orgId);
            bundle.putInt("USER_ID", userId);
            bundle.putSerializable("outside_file_to", fileTo);
        }
        fragment.setArguments(bundle);
        // The tag names the back-stack entry, which is both the crumb text for that level and the
        // name that crumb clicks pop by.
        manager.beginTransaction().replace(R.id.dept_content, fragment)
                .addToBackStack(tag).commit();
    }

    /**
     * 初始化部门布局显示
     *
     * @param text 当前选择部门名字
     */
    private void initDeptNameNav(String text) {
        if (null == mNavNameList) {
            mNavNameList = new ArrayList<>();
        }
        // Rebuilt from scratch on each call: root A with entries B and C gives [A, B, C] and the
        // path string B/C/; an empty text leaves the root out.
        mNavNameList.clear();
        if (!TextUtils.isEmpty(text)) {
            mNavNameList.add(text);
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            String name = getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName();
            mNavNameList.add(name);
            sb.append(name).append("/");
        }

        viewModel.initBusinessTree(sb.toString());

        // Clearing first keeps repeated calls from stacking duplicate crumbs.
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_dept_name_show, null);
            ImageView next = itemLayout.findViewById(R.id.iv_next);
            TextView name = itemLayout.findViewById(R.id.tv_nav_name);
            itemLayout.setTag(i);
            next.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            name.setText(mNavNameList.get(i));
            // With several crumbs only the last one, the current level, gets #808080 and earlier
            // ones get #0061A9; a lone crumb also gets #808080.
            if (mNavNameList.size() > 1) {
                if (i == mNavNameList.size() - 1) {
                    name.setTextColor(Color.parseColor("#808080"));
                } else {
                    name.setTextColor(Color.parseColor("#0061A9"));
                }
            } else {
                name.setTextColor(Color.parseColor("#808080"));
            }
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = 0;
                    if (itemLayout.getTag() != null) {
                        index = (int) itemLayout.getTag();
                    }
                    // Index 0 pops inclusively up to the first pushed level, clearing every level
                    // back to the root; with no pushed level nothing happens. Other indexes pop
                    // non-inclusively so that level stays on top, e.g. in [A, B, C] clicking B
                    // removes only C. If two entries share a name, the framework matches the most
                    // recent one.
                    if (index == 0) {
                        if (mNavNameList.size() > 1) {
                            getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else {
                        getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(index), 0);
                    }
                }
            });
            mDeptNavLayout.addView(itemLayout);
            // Scheduled once per crumb; after 100 ms the bar scrolls to its right end so the
            // newest crumb is visible.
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
        // Bundle.getInt yields 0 for a missing key, so the root level has parentId 0.
        parentId = getArguments().getInt("parent_id");
        isRoot = getArguments().getBoolean("is_root");
        fileTo = (OutSideFileTo) getArguments().getSerializable("outside_file_to");
        orgId = getArguments().getInt("org_id");
        userId = getArguments().getInt("USER_ID");
        // -1 when no org type was passed.
        orgTypeId = getArguments().getInt("select_org_type_id", -1);
        LogUtils.e(orgId, userId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.titleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                LogUtils.e(s);
                // Stored globally so that later levels start their breadcrumb with the same root
                // label.
                StringConstants.firstString = s;
                initDeptNameNav(s);
            }
        });
        viewModel.selectEvent.observe(this, new Observer<FinancingTypeBean>() {
            @Override
            public void onChanged(@Nullable FinancingTypeBean dept) {
                // Each selection drills one level deeper.
                initDeptFragment(dept.id, dept.name);
            }
        });

        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Same effect as tapping the root crumb: every pushed level is removed.
                if (mNavNameList.size() > 1) {
                    getActivity().getSupportFragmentManager()
                            .popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Looked up in the activity rather than the binding, because the breadcrumb bar is part of
        // the host layout.
        mDeptNavLayout = getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = getActivity().findViewById(R.id.hsv_nav);
        initDeptNameNav(StringConstants.firstString);
        ((SelectFinancingActivity) getActivity()).setCloseText(isRoot ? View.GONE : View.VISIBLE);
        viewModel.setData(orgTypeId);
        // The first call after onViewCreated loads this level; any later call instead requests
        // parent 0 with the final flag false.
        if (isPrepared && !mHasLoadedOnce) {
            lazyLoadData();
            return;
        }
        if (fileTo != null) {
            viewModel.getFinancingList(orgId, userId, 0,
                    binding.rvDept, binding.rvMember, getContext(), false);
        } else {
            viewModel.getFinancingList(0, binding.rvDept, binding.rvMember, getContext(), false);
        }
    }

    @Override
    protected void lazyLoadData() {
        // The root level always queries parent 0 whatever parentId holds; fileTo picks the
        // org-and-user overload.
        if (isRoot) {
            if (fileTo != null) {
                viewModel.getFinancingList(orgId, userId, 0,
                        binding.rvDept, binding.rvMember, getContext(), true);
            } else {
                viewModel.getFinancingList(0,
                        binding.rvDept, binding.rvMember, getContext(), true);
            }
        } else {
            if (fileTo != null) {
                viewModel.getFinancingList(orgId, userId, parentId,
                        binding.rvDept, binding.rvMember, getContext(), true);
            } else {
                viewModel.getFinancingList(parentId,
                        binding.rvDept, binding.rvMember, getContext(), true);
            }
        }

        binding.rvDept.setNestedScrollingEnabled(false);
        binding.rvMember.setNestedScrollingEnabled(false);
        // Marks the level as loaded so that later lazyLoad calls skip this method.
        mHasLoadedOnce = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 标志位，标志已经初始化完成
        isPrepared = true;
        // isPrepared must be set before this call, or the first-load branch in lazyLoad is not
        // taken.
        lazyLoad();
    }

    @Override
    public DeptViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // Scoped to this fragment, so every level on the back stack has its own DeptViewModel.
        return ViewModelProviders.of(this, factory).get(DeptViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dept;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
