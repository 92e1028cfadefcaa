/*
 * Shows one level of a folder tree for picking a directory, and pushes a new instance of itself
 * for each folder the user opens. Its arguments fix the level's parent id, project, org and user;
 * lazyLoadData asks DirViewModel to fill the two RecyclerViews, and createDir asks it to add a
 * folder under the same parent. Each opened folder becomes a named entry on the activity's back
 * stack. initDeptNameNav rebuilds a breadcrumb bar in the activity from the root name in
 * StringConstants.firstString plus those entry names. The host must be SelectDirActivity and must
 * hold the nav views and the dept_content container.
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
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.DeptBaseFragment;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.activitys.select.SelectDirActivity;
import com.renraren.investmentmanager.viewmodel.DirViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentDeptBinding;

public class DirFragment extends DeptBaseFragment<FragmentDeptBinding, DirViewModel> {
    /**
     * Id of the folder this level shows, and the parent for folders made by createDir; when isRoot
     * is set, loading uses 0 instead.
     */
    private int parentId;
    /**
     * Only the caller's arguments can set this; child instances built in initDeptFragment never
     * put is_root, so Bundle.getBoolean yields false for them.
     */
    private boolean isRoot;
    private int mProjectId;
    private int mOrgId;
    private int mUserId;
    private String mAuditProjectId;

    /**
     * Set in onViewCreated; together with mHasLoadedOnce it picks the branch taken in lazyLoad.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    private LinearLayout mDeptNavLayout;
    private HorizontalScrollView mHsvNav;
    /**
     * Breadcrumb labels, rebuilt on every initDeptNameNav call; index i matches the tag of the
     * i-th nav item.
     */
    private List<String> mNavNameList = new ArrayList<>();

    //创建新的文件目录
    public void createDir(String dirName) {
        // Uses the org, user, project, audit project and parentId this level was opened with, so
        // the folder is made in the level on screen.
        viewModel.createNewDir(mOrgId, mUserId, mProjectId, mAuditProjectId, parentId, dirName);
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() must be non-null; missing int keys read as 0 and a missing
        // audit_project_id as null.
        parentId = getArguments().getInt("parent_id");
        isRoot = getArguments().getBoolean("is_root");
        mProjectId = getArguments().getInt("project_id");
        mAuditProjectId = getArguments().getString("audit_project_id");
        mOrgId = getArguments().getInt("org_id", 0);
        mUserId = getArguments().getInt("USER_ID", 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //目录变化后刷新目录
        viewModel.textEvent.observe(this, (String cName) -> {
            LogUtils.e(cName);
            // Kept in a static so that every later lazyLoad, including in child levels, can show
            // it as the first breadcrumb.
            StringConstants.firstString = cName;
            initDeptNameNav(cName);
        });
        //文件夹点击事件
        viewModel.contentClickEvent.observe(this, (FileBean.ContentBean contentBean) -> {
            // Beans with isNull set are ignored; any other bean opens that folder as a new level,
            // with auditProjectId turned into a String for the Bundle.
            if (!contentBean.isNull)
                initDeptFragment(contentBean.id, contentBean.docName, contentBean.auditProjectId + "");
        });
    }

    /**
     * 初始化部门Fragment
     */
    private void initDeptFragment(int id, String docName, String auditProjectId) {
        DirFragment fm = new DirFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // The child keeps project, org and user, takes the folder id as parent_id and gets no
        // is_root, so it loads by parentId.
        bundle.putInt("parent_id", id);
        bundle.putInt("project_id", mProjectId);
        bundle.putInt("org_id", mOrgId);
        bundle.putInt("USER_ID", mUserId);
        bundle.putString("audit_project_id", auditProjectId);
        fm.setArguments(bundle);
        // The back-stack entry is named after the folder. initDeptNameNav reads these names as
        // breadcrumb labels; a tap pops by the entry's position, so equal names stay distinct.
        fragmentManager.beginTransaction()
                .replace(R.id.dept_content, fm)
                .addToBackStack(docName)
                .commit();
    }

    @Override
    protected void lazyLoad() {
        // The nav views live in the activity, not in this fragment's layout, and must be found
        // before initDeptNameNav uses them.
        mHsvNav = getActivity().findViewById(R.id.hsv_nav);
        mDeptNavLayout = getActivity().findViewById(R.id.ll_dept_nav);
        initDeptNameNav(StringConstants.firstString);
        ((SelectDirActivity) getActivity()).setNewDirShow(0);
        // From onViewCreated isPrepared is already true, so a first load takes lazyLoadData. Once
        // mHasLoadedOnce is set, as when this level's view is created again after a back-stack
        // pop, the call requests with 0 and false instead of parentId and true.
        if (!isPrepared || mHasLoadedOnce) {
            viewModel.getFinancingList(mOrgId, mUserId, mProjectId, 0, binding.rvDept, binding.rvMember, getContext(), false);
        } else {
            lazyLoadData();
        }
    }

    @Override
    protected void lazyLoadData() {
        if (isRoot) {
            viewModel.getFinancingList(mOrgId, mUserId, mProjectId, 0, binding.rvDept, binding.rvMember, getContext(), true);
        } else {
            viewModel.getFinancingList(mOrgId, mUserId, mProjectId, parentId, binding.rvDept, binding.rvMember, getContext(), true);

        }
        binding.rvDept.setNestedScrollingEnabled(false);
        binding.rvMember.setNestedScrollingEnabled(false);
        // Makes later lazyLoad calls on this instance take the first branch.
        mHasLoadedOnce = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    /**
     * 初始化部门名称导航栏
     */
    private void initDeptNameNav(String name) {
        if (mNavNameList == null) {
            mNavNameList = new ArrayList<>();
        }
        // Example: root name "Docs" with back-stack entries "A" and "B" gives ["Docs", "A", "B"];
        // an empty name adds no root label.
        mNavNameList.clear();
        if (!TextUtils.isEmpty(name)) {
            mNavNameList.add(name);
        }
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            LogUtils.e(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
            mNavNameList.add(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }
        // Old items are removed first, so the bar does not keep items from an earlier call.
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_dept_name_show, null);
            ImageView navIv = itemLayout.findViewById(R.id.iv_next);
            TextView navTv = itemLayout.findViewById(R.id.tv_nav_name);
            itemLayout.setTag(i);
            // The arrow separator appears before every item except the first.
            navIv.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            navTv.setText(mNavNameList.get(i));
            // With two or more items the last one, the current level, gets a different color from
            // the tappable ones before it; a lone item gets the last-item color.
            if (mNavNameList.size() > 1) {
                if (i == mNavNameList.size() - 1) {
                    navTv.setTextColor(Color.parseColor("#808080"));
                } else {
                    navTv.setTextColor(Color.parseColor("#0061A9"));
                }
            } else {
                navTv.setTextColor(Color.parseColor("#808080"));
            }
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the item's index in mNavNameList. Tag 0 pops inclusively up to
                    // the first back-stack entry, which returns to the root level. Any other tag
                    // pops down to the back-stack entry at index tag - 1 and leaves it on top.
                    // These indexes assume item 0 is the root name.
                    int tag = 0;
                    if (itemLayout.getTag() != null) {
                        tag = (int) itemLayout.getTag();
                    }
                    if (tag == 0) {
                        if (mNavNameList.size() > 1) {
                            FragmentManager manager = getActivity().getSupportFragmentManager();
                            // Tapping the root while it is the only item does nothing.
                            manager.popBackStackImmediate(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else {
                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        manager.popBackStackImmediate(manager.getBackStackEntryAt(tag - 1).getId(), 0);
                    }
                }
            });
            mDeptNavLayout.addView(itemLayout);
            // Each added item schedules a timer that scrolls the bar to its right end, so the
            // newest breadcrumb is brought into view.
            RxHelper.timer(100, new RxHelper.TimerListener() {
                @Override
                public void doNext() {
                    mHsvNav.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                }
            });
        }
    }

    @Override
    public DirViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // Scoped to this fragment, so each level gets its own DirViewModel.
        DirViewModel dirViewModel = ViewModelProviders.of(this, factory).get(DirViewModel.class);
        return dirViewModel;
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
