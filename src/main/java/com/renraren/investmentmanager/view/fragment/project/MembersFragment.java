/*
 * Lets the user pick members by drilling down through a department tree, using one fragment per
 * level. Clicking a department that has children replaces the content with a new MembersFragment,
 * pushed on the back stack under the department name. The breadcrumb bar in the host activity is
 * rebuilt from a shared root name plus the back-stack entry names, and clicking a crumb pops the
 * back stack to that level. The root name lives in the static StringConstants.firstString: the
 * first deptNameEvent sets it, and every later level reads it. Arguments supply the parent id, the
 * root flag and the selection options passed to MembersViewModel.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.DeptBaseFragment;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.viewmodel.MembersViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentDeptNewBindingImpl;

/**
 * 描述：添加成员fragment
 */
public class MembersFragment extends DeptBaseFragment<FragmentDeptNewBindingImpl, MembersViewModel> {
    // 导航栏布局
    private LinearLayout mDeptNavLayout;
    // 导航栏名称集合
    private List<String> mNavNameList = new ArrayList<>();
    // 当前父组织id
    private long parentId;
    // 当前是否是根组织
    private boolean isRoot;
    /**
     * Copied into each child level's arguments, along with mIsNew and mOrgId, so every level of
     * the drill-down uses the same selection options.
     */
    private boolean mIsMore;
    private boolean mIsNew;
    // 当前组织id
    private int mOrgId;
    /**
     * 当前fragment是否已加载过 懒加载
     */
    private boolean mHasLoadedOnce;
    /**
     * 视图是否已经初始化,懒加载
     */
    private boolean isPrepared;
    //横向滚动条
    private HorizontalScrollView mHsvNav;
    /**
     * Read from the is_transfer argument and handed to setAddUserType together with mIsMore and
     * mOrgId.
     */
    private boolean isTransfer;

    /**
     * 添加下级Fragment
     */
    private void initDeptFragment(long parentId, String tag) {
        // The child is always a new MembersFragment. Its arguments have no is_root key, so it
        // reads false and loads the members under its parent_id.
        Fragment fragment = new MembersFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();

        //传递参数给fragment
        Bundle bundle = new Bundle();
        bundle.putLong("parent_id", parentId);
        bundle.putBoolean("is_more", mIsMore);
        bundle.putBoolean("is_new", mIsNew);
        bundle.putInt("org_id", mOrgId);
        fragment.setArguments(bundle);

        // The back-stack name is the department name. initDeptNameNav reads it back as the crumb
        // label, and the crumb clicks pop to it by that name.
        fm.beginTransaction()
                .replace(R.id.dept_content, fragment)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * 初始化部门名称导航
     *
     * @param cName
     */
    private void initDeptNameNav(String cName) {
        if (mNavNameList == null) {
            mNavNameList = new ArrayList<>();
        }
        // Rebuilt from scratch on each call so the crumbs mirror the current back stack. For
        // example, root name Company with entries Sales and East gives Company, Sales, East.
        mNavNameList.clear();

        // 标题不为空时作为第一个导航
        if (!TextUtils.isEmpty(cName)) {
            mNavNameList.add(cName);
        }

        //遍历回退栈构成导航集合
        for (int x = 0; x < getActivity().getSupportFragmentManager().getBackStackEntryCount(); x++) {
            // Entries are read from bottom to top. When the root name is present, list position i
            // (for i of 1 or more) matches back-stack entry i-1.
            String sName = getActivity().getSupportFragmentManager().getBackStackEntryAt(x).getName();
            mNavNameList.add(sName);
        }

        //清空导航视图
        mDeptNavLayout.removeAllViews();
        // The bar belongs to the host activity and is shared by every level, so each level clears
        // it and redraws all crumbs.
        for (int i = 0; i < mNavNameList.size(); i++) {
            LinearLayout navItem = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_dept_name_show, null);
            ImageView nextIcon = navItem.findViewById(R.id.iv_next);
            TextView navNameView = navItem.findViewById(R.id.tv_nav_name);

            // The position is stored on the view so the click handler knows which crumb was
            // pressed.
            navItem.setTag(i);
            // Only the first crumb has no arrow in front of it.
            nextIcon.setVisibility(i == 0 ? View.GONE : View.VISIBLE);

            navNameView.setText(mNavNameList.get(i));

            // The last crumb, which is the current level, gets one colour and earlier crumbs get
            // another. A single crumb counts as current.
            if (mNavNameList.size() > 1) {
                if (i == mNavNameList.size() - 1) {
                    navNameView.setTextColor(Color.parseColor("#808080"));
                } else {
                    navNameView.setTextColor(Color.parseColor("#0061A9"));
                }
            } else {
                navNameView.setTextColor(Color.parseColor("#808080"));
            }

            navItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = 0;
                    if (navItem.getTag() != null) {
                        position = (int) navItem.getTag();
                    }

                    // Position 0 is the root, which has no back-stack entry of its own. It
                    // therefore pops inclusively from the first entry (list index 1). For example,
                    // pressing Company in Company, Sales, East pops both Sales and East.
                    if (position == 0) {
                        //只有第一个backStackRecord不符合要求
                        if (mNavNameList.size() > 1) {
                            getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else {
                        // Flag 0 pops only the entries above the named one, so pressing Sales in
                        // Company, Sales, East pops just East. Pressing the last crumb finds
                        // nothing above it and changes nothing.
                        getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(position), 0);
                    }
                }
            });

            mDeptNavLayout.addView(navItem);

            // One delayed scroll is started per crumb. Each scrolls the horizontal bar fully to
            // the right so the current level stays in view once layout is done.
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
        // 获取传递而来的参数
        parentId = getArguments().getLong("parent_id");
        // A missing is_root key reads as false, which sends lazyLoadData down the parentId branch.
        isRoot = getArguments().getBoolean("is_root");
        mIsMore = getArguments().getBoolean("is_more");
        mIsNew = getArguments().getBoolean("is_new");
        isTransfer = getArguments().getBoolean("is_transfer");
        mOrgId = getArguments().getInt("org_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 处理切换导航的时候，更新导航栏
        viewModel.deptNameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String cName) {
                // Only the first name event is used. Once the shared root name is set, later
                // events leave both the name and the bar unchanged.
                if (TextUtils.isEmpty(StringConstants.firstString)) {
                    StringConstants.firstString = cName;
                    initDeptNameNav(cName);
                }
            }
        });

        // 向下点击事件
        viewModel.deptClickEvent.observe(this, new Observer<MemberListBean.DeptsBean>() {
            @Override
            public void onChanged(@Nullable MemberListBean.DeptsBean financingTypeBean) {
                // Descends only into departments that have children and are not selected; other
                // clicks do nothing here.
                if (financingTypeBean.deptChildrenNameNum != 0 && !financingTypeBean.isSelect) {
                    initDeptFragment(financingTypeBean.deptId, financingTypeBean.deptName);
                }
            }
        });

        // 回到最顶层
        viewModel.goHomeCommand.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (mNavNameList.size() > 1) {
                    // This acts like pressing the root crumb: 1 is the value of
                    // POP_BACK_STACK_INCLUSIVE, so everything from the first entry upward is
                    // popped. With only the root crumb present, nothing happens.
                    getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), 1);
                }
            }
        });
    }


    @Override
    protected void lazyLoad() {
        // 获取导航栏的LinearLayout
        mDeptNavLayout = getActivity().findViewById(R.id.ll_dept_nav);
        // The nav views are looked up in the activity, not in this fragment's layout, so the host
        // must contain ll_dept_nav and hsv_nav.
        mHsvNav = getActivity().findViewById(R.id.hsv_nav);
        //初始化导航内容
        initDeptNameNav(StringConstants.firstString);

        // 是否是根组织
        if (getActivity() instanceof SelectMembersActivity) {
            // Only a SelectMembersActivity host has its texts changed. The back text changes only
            // in the new flow, where it is hidden at the root and shown below it. The close text
            // is always hidden.
            SelectMembersActivity activity = (SelectMembersActivity) getActivity();
            if (mIsNew) {
                activity.setBackText(isRoot ? View.GONE : View.VISIBLE);
            }
            activity.setCloseText(View.GONE);
        }

        // 设置添加成员类型
        viewModel.setAddUserType(mIsMore, mOrgId, isTransfer);

        // onViewCreated sets isPrepared before calling here. The first call after the view exists
        // therefore loads with true through lazyLoadData. Any later call, including one after a
        // back-stack return recreates the view, reloads with false.
        if (!isPrepared || mHasLoadedOnce) {
            // 非首次加载时刷新列表
            viewModel.getMembers(1, binding.rvDept, getContext(), false);
            return;
        }
        lazyLoadData();
    }

    @Override
    protected void lazyLoadData() {
        //获取数据
        if (isRoot) {
            viewModel.getMembers(1, binding.rvDept, getContext(), true);
        } else {
            // Non-root levels load the children of parentId, which is narrowed from long to int.
            viewModel.getMembers((int) parentId, binding.rvDept, getContext(), true);
        }
        // Set after the request is issued, so every later lazyLoad on this instance takes the
        // reload path.
        mHasLoadedOnce = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before lazyLoad so that the first-load branch can be taken.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public MembersViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // Scoped to this fragment, so each level of the drill-down has its own MembersViewModel.
        return ViewModelProviders.of(this, factory).get(MembersViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dept_new;
    }

    // 绑定的 ViewModel 变量 id
    @Override
    public int initVariableId() {
        return 32;
    }
}
