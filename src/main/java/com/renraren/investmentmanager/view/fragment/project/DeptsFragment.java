/*
 * Shows one level of a department tree with its sub-departments and members, placing one
 * DeptsFragment per level in R.id.dept_content and recording each level on the support back stack.
 * initParam reads the arguments, and onViewCreated marks the view ready and calls lazyLoad.
 * lazyLoad rebuilds the breadcrumb bar in the host layout and loads the level through lazyLoadData
 * on the first pass. Tapping a department that has children and is not selected pushes a child
 * level named after it; crumb taps and the go-home event pop back by those names. The root crumb
 * label lives in StringConstants.firstString and is only written while it is empty.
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
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.viewmodel.DeptsViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentDeptBinding;

public class DeptsFragment extends DeptBaseFragment<FragmentDeptBinding, DeptsViewModel> {
    /**
     * True once onViewCreated runs; lazyLoad pairs it with mHasLoadedOnce so that data is loaded
     * only the first time.
     */
    private boolean isPrepared;
    private int parentId;
    private boolean mHasLoadedOnce;
    /**
     * Only the caller that creates the root sets is_root; levels pushed by initDeptFragment read
     * false.
     */
    private boolean isRoot;
    /**
     * When non-null, every query switches to getChangeOrgMembers with orgId and userId, and the
     * value is copied to each child level.
     */
    private OutSideFileTo fileTo;
    private int orgId;
    private int userId;
    private LinearLayout mDeptNavLayout;
    /**
     * Root label followed by back-stack entry names, oldest first; the indexes match the crumb
     * views' tags.
     */
    private List<String> mNavNameList = new ArrayList<>();
    private HorizontalScrollView mHsvNav;

    /**
     * 初始化fragment
     */
    private void initDeptFragment(int id, String tag) {
        // No org type is passed to the child; org, user and fileTo travel only when fileTo is set.
        DeptsFragment fragment = new DeptsFragment();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putInt("parent_id", id);
        if (fileTo != null) {
            bundle.putInt("org_id", orgId);
            bundle.putInt("USER_ID", userId);
            bundle.putSerializable("outside_file_to", fileTo);
        }
        fragment.setArguments(bundle);
        // The tag becomes the back-stack entry name that initDeptNameNav shows and that crumb
        // clicks pop to.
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
        // For example, root A with entries B and C yields crumbs A, B, C and the path B/C/ for the
        // view model; an empty text drops the root crumb.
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

        viewModel.initDepsTree(sb.toString());

        // Old crumbs are removed before the list is redrawn.
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_dept_name_show, null);
            ImageView next = itemLayout.findViewById(R.id.iv_next);
            TextView name = itemLayout.findViewById(R.id.tv_nav_name);
            itemLayout.setTag(i);
            next.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            name.setText(mNavNameList.get(i));
            // The last crumb gets #808080 and earlier ones get #0061A9; a single crumb is #808080.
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
                    // Root crumb: pops the first pushed entry inclusively, emptying the stack down
                    // to the root, and does nothing when only the root exists. Any other crumb:
                    // pops down to its own entry, keeping it on top, e.g. in [A, B, C] tapping B
                    // removes C.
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
            // One 100 ms timer per crumb scrolls the bar fully right, which shows the current
            // level.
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
        // Missing keys give 0, so the root lists parent 0.
        parentId = getArguments().getInt("parent_id");
        isRoot = getArguments().getBoolean("is_root");
        fileTo = (OutSideFileTo) getArguments().getSerializable("outside_file_to");
        orgId = getArguments().getInt("org_id");
        userId = getArguments().getInt("USER_ID");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.textEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                LogUtils.e(s);
                // Only the first label received while the shared label is empty is kept; later
                // text events neither overwrite it nor rebuild the crumbs.
                if (TextUtils.isEmpty(StringConstants.firstString)) {
                    StringConstants.firstString = s;
                    initDeptNameNav(s);
                }
            }
        });
        viewModel.deptClickEvent.observe(this, new Observer<DeptListBean>() {
            @Override
            public void onChanged(@Nullable DeptListBean dept) {
                // Leaf departments and selected ones are not opened; only a department with
                // children that is not selected pushes a new level.
                if (dept.childrenNum != 0 && !dept.isSelect) {
                    initDeptFragment(dept.id, dept.name);
                }
            }
        });

        viewModel.goHomeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Returns to the root by removing every pushed level.
                if (mNavNameList.size() > 1) {
                    getActivity().getSupportFragmentManager()
                            .popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The breadcrumb views belong to the activity layout, so they are found there.
        mDeptNavLayout = getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = getActivity().findViewById(R.id.hsv_nav);
        initDeptNameNav(StringConstants.firstString);
        // The first call after onViewCreated loads this level; later calls request parent 0 with
        // the final flag false.
        if (isPrepared && !mHasLoadedOnce) {
            lazyLoadData();
            return;
        }
        if (fileTo != null) {
            viewModel.getChangeOrgMembers(orgId, userId, 0,
                    binding.rvDept, binding.rvMember, getContext(), false);
        } else {
            viewModel.getMembers(0, binding.rvDept, binding.rvMember, getContext(), false);
        }
    }

    @Override
    protected void lazyLoadData() {
        // The root ignores parentId and asks for parent 0; fileTo chooses getChangeOrgMembers over
        // getMembers.
        if (isRoot) {
            if (fileTo != null) {
                viewModel.getChangeOrgMembers(orgId, userId, 0,
                        binding.rvDept, binding.rvMember, getContext(), true);
            } else {
                viewModel.getMembers(0,
                        binding.rvDept, binding.rvMember, getContext(), true);
            }
        } else {
            if (fileTo != null) {
                viewModel.getChangeOrgMembers(orgId, userId, parentId,
                        binding.rvDept, binding.rvMember, getContext(), true);
            } else {
                viewModel.getMembers(parentId,
                        binding.rvDept, binding.rvMember, getContext(), true);
            }
        }

        binding.rvDept.setNestedScrollingEnabled(false);
        binding.rvMember.setNestedScrollingEnabled(false);
        // Keeps later lazyLoad calls from reloading through this method.
        mHasLoadedOnce = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 标志位，标志已经初始化完成
        isPrepared = true;
        // Runs after isPrepared is set so that lazyLoad takes the first-load branch.
        lazyLoad();
    }

    @Override
    public DeptsViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // Each level gets its own DeptsViewModel because the provider is scoped to this fragment.
        return ViewModelProviders.of(this, factory).get(DeptsViewModel.class);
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
