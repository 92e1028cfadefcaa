/*
 * Lists other organizations to choose members from, and hands off to the department tree once one
 * is picked. When the view is created, it rebuilds the breadcrumb bar in the host
 * SelectOtherOrgActivity from the shared root name and the back-stack names, sets the close text,
 * and asks OtherOrgViewModel for the list. A goDownEvent pushes a MembersFragment for the chosen
 * organization onto the back stack under the organization name. From there, crumbs and back-stack
 * navigation work as they do in MembersFragment. Crumb clicks and goHomeEvent pop the back stack
 * to the chosen level.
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
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.activitys.select.SelectOtherOrgActivity;
import com.renraren.investmentmanager.viewmodel.OtherOrgViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentDeptNewBindingImpl;

/**
 * 描述：遍历其他组织Fragment
 */
public class OtherOrgFragment extends DeptBaseFragment<FragmentDeptNewBindingImpl, OtherOrgViewModel> {
    // 导航栏布局
    private LinearLayout mDeptNavLayout;
    // 导航栏名称集合
    private List<String> mNavNameList = new ArrayList<>();
    // 当前父组织id
    private int parentId;
    // 当前是否是根组织
    private boolean isRoot;
    /**
     * Passed to setAddUserType and copied into the MembersFragment arguments, so the selection
     * mode carries over into the department tree.
     */
    private boolean mIsMore;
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
     * 添加下级Fragment
     */
    private void initDeptFragment(int orgId, String tag) {
        // The pushed level is a MembersFragment. Because is_root is true, it loads from the top of
        // the organization given by org_id instead of by a parent id.
        Fragment fragment = new MembersFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();

        //传递参数给fragment
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_root", true);
        bundle.putInt("org_id", orgId);
        bundle.putInt("select_user_type", 500);
        bundle.putBoolean("is_more", mIsMore);
        bundle.putBoolean("is_new", false);
        fragment.setArguments(bundle);

        // Tagging the entry with the organization name makes that name the next crumb label and
        // the pop target for crumb clicks.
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
        // Cleared and refilled from the shared root name and each back-stack entry name, so the
        // crumbs match the current stack.
        mNavNameList.clear();

        // 标题不为空时作为第一个导航
        if (!TextUtils.isEmpty(cName)) {
            mNavNameList.add(cName);
        }

        //遍历回退栈构成导航集合
        for (int x = 0; x < getActivity().getSupportFragmentManager().getBackStackEntryCount(); x++) {
            String sName = getActivity().getSupportFragmentManager().getBackStackEntryAt(x).getName();
            mNavNameList.add(sName);
        }

        //清空导航视图
        mDeptNavLayout.removeAllViews();
        // The bar sits in the activity and is shared with the MembersFragment levels, so it is
        // cleared before crumbs are redrawn.
        for (int i = 0; i < mNavNameList.size(); i++) {
            LinearLayout navItem = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_dept_name_show, null);
            ImageView nextIcon = navItem.findViewById(R.id.iv_next);
            TextView navNameView = navItem.findViewById(R.id.tv_nav_name);

            // The position is stored on the view so the click handler can tell which crumb was
            // pressed.
            navItem.setTag(i);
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

                    // The root crumb has no back-stack entry, so it pops inclusively from the
                    // first entry. For example, with Root and OrgA showing, pressing Root pops
                    // OrgA and returns to this list.
                    if (position == 0) {
                        //只有第一个backStackRecord不符合要求
                        if (mNavNameList.size() > 1) {
                            getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else {
                        // Flag 0 keeps the named entry and pops only the entries above it.
                        // Pressing the last crumb therefore changes nothing.
                        getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(position), 0);
                    }
                }
            });

            mDeptNavLayout.addView(navItem);

            // One delayed full scroll to the right is started per crumb, so the current level
            // stays visible after layout.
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
        parentId = getArguments().getInt("parent_id");
        isRoot = getArguments().getBoolean("is_root");
        mIsMore = getArguments().getBoolean("is_more");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 处理切换导航的时候，更新导航栏
        viewModel.tabTitleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String cName) {
                // Only the first title event sets the shared root name and draws the bar; later
                // events are ignored.
                if (TextUtils.isEmpty(StringConstants.firstString)) {
                    StringConstants.firstString = cName;
                    initDeptNameNav(cName);
                }
            }
        });

        // 向下点击事件
        viewModel.goDownEvent.observe(this, new Observer<OrgBean>() {
            @Override
            public void onChanged(@Nullable OrgBean orgBean) {
                // Every chosen organization is pushed, with no check for children.
                initDeptFragment(orgBean.id, orgBean.orgName);
            }
        });

        // 回到最顶层
        viewModel.goHomeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (mNavNameList.size() > 1) {
                    // 1 is the value of POP_BACK_STACK_INCLUSIVE, so this returns to the root
                    // list. With only the root crumb present, nothing is popped.
                    getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), 1);
                }
            }
        });
    }


    @Override
    protected void lazyLoad() {
        // 获取导航栏的LinearLayout
        mDeptNavLayout = getActivity().findViewById(R.id.ll_dept_nav);
        // Both views come from the activity, and the cast that follows requires the host to be
        // SelectOtherOrgActivity. The close text is hidden at the root and shown otherwise.
        mHsvNav = getActivity().findViewById(R.id.hsv_nav);
        //初始化导航内容
        initDeptNameNav(StringConstants.firstString);

        ((SelectOtherOrgActivity) getActivity()).setCloseText(isRoot ? View.GONE : View.VISIBLE);
        // 设置添加成员类型
        viewModel.setAddUserType(mIsMore);

        // onViewCreated sets isPrepared first, so the first call loads with true through
        // lazyLoadData. Later calls on the same instance, such as a back-stack return that
        // recreates the view, reload with false.
        if (!isPrepared || mHasLoadedOnce) {
            // 非首次加载时刷新列表
            viewModel.getUserOrgAllUser(binding.rvDept, false);
            return;
        }
        lazyLoadData();
    }

    @Override
    protected void lazyLoadData() {
        //获取数据
        if (isRoot) {
            viewModel.getUserOrgAllUser(binding.rvDept, true);
        } else {
            viewModel.getUserOrgAllUser(binding.rvDept, true);
        }
        // Set after the request is issued, so every later lazyLoad takes the reload path.
        mHasLoadedOnce = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be true before lazyLoad so that the first-load branch can run.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public OtherOrgViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // Scoped to this fragment, so the organization list's view model is separate from those of
        // the MembersFragment levels pushed above it.
        return ViewModelProviders.of(this, factory).get(OtherOrgViewModel.class);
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
