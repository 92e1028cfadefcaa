/*
 * Shows one level of a document folder tree, with a breadcrumb above it. Arguments read in
 * initParam pick the project and the parent folder. The first lazy load asks PaperDirViewModel for
 * that folder's contents. When the view model reports a folder to open, a new instance of this
 * fragment replaces the current one in R.id.dept_content and is pushed onto the activity's back
 * stack under the folder name. The breadcrumb is rebuilt from the shared
 * StringConstants.firstString label followed by every back stack entry name, and tapping a crumb
 * pops the back stack back to that level.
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
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.viewmodel.PaperDirViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentDeptBinding;

public class PaperDirFragment extends DeptBaseFragment<FragmentDeptBinding, PaperDirViewModel> {
    /**
     * Folder whose contents this instance lists. When isRoot is set it is ignored and 0 is
     * requested instead.
     */
    private int parentId;
    /**
     * Read from "is_root". initDeptFragment never puts this key, so pushed child folders always
     * read false and load by parentId.
     */
    private boolean isRoot;
    private int mProjectId;
    private String mAuditProjectId;
    private LinearLayout mDeptNavLayout;
    private HorizontalScrollView mHsvNav;
    /**
     * Breadcrumb labels: the root label first when it is non-empty, then the back stack entry
     * names in push order.
     */
    private List<String> mNavNameList = new ArrayList<>();

    /**
     * isPrepared is set once the view exists. mHasLoadedOnce is set after the first full load and
     * sends later lazyLoad calls down the reload branch.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    private boolean mIsMore;

    /**
     * The back stack entry is named docName, which the breadcrumb shows. The breadcrumb pops by the
     * entry's position, so repeated folder names on one path stay distinct.
     */
    private void initDeptFragment(int parentId, String docName, String auditProjectId) {
        // The child inherits the project id and the is_more flag from this instance.
        PaperDirFragment deptItemFragment = new PaperDirFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle mBundle = new Bundle();
        mBundle.putInt("parent_id", parentId);
        mBundle.putInt("project_id", mProjectId);
        mBundle.putString("audit_project_id", auditProjectId);
        mBundle.putBoolean("is_more", mIsMore);
        deptItemFragment.setArguments(mBundle);
        fragmentManager
                .beginTransaction()
                .replace(R.id.dept_content, deptItemFragment)
                .addToBackStack(docName)
                .commit();
    }

    private void initDeptNameNav(String cName) {
        if (mNavNameList == null) {
            mNavNameList = new ArrayList<>();
        }
        mNavNameList.clear();

        // An empty root label is left out. The list then matches the back stack one to one, and
        // the click offset below becomes 0.
        if (!TextUtils.isEmpty(cName)) {
            mNavNameList.add(cName);
        }

        // Names come from the activity's manager, the same one initDeptFragment pushes to.
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            LogUtils.e(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
            mNavNameList.add(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            LinearLayout navItem = (LinearLayout) LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_dept_name_show, null);
            ImageView imgNext = navItem.findViewById(R.id.iv_next);
            TextView tvNameTxt = navItem.findViewById(R.id.tv_nav_name);
            // The tag carries the list position, which the click handler maps back to a back stack
            // entry.
            navItem.setTag(i);
            imgNext.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            tvNameTxt.setText(mNavNameList.get(i));
            // The current (last) crumb is grey and the earlier, tappable ones are blue; a lone
            // crumb is grey.
            if (mNavNameList.size() > 1) {
                if (i == (mNavNameList.size() - 1)) {
                    tvNameTxt.setTextColor(Color.parseColor("#808080"));
                } else {
                    tvNameTxt.setTextColor(Color.parseColor("#0061A9"));
                }
            } else {
                tvNameTxt.setTextColor(Color.parseColor("#808080"));
            }
            navItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = navItem.getTag() != null ? (int) navItem.getTag() : 0;
                    // Tapping the root pops inclusively up to the first pushed folder, which
                    // empties the back stack. A lone root item does nothing. Entries are found by
                    // position, so folders that share a name stay distinct.
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    // offset is 1 when a root label leads the list and 0 otherwise, so list index
                    // i maps to back stack entry i - offset. Example: list [Root, A, B] over back
                    // stack [A, B] gives offset 1. Tapping A (index 1) pops to entry 0
                    // non-inclusively, which removes B and leaves A on top. Tapping B pops
                    // nothing.
                    int offset = mNavNameList.size() - fm.getBackStackEntryCount();
                    if (index == 0) {
                        if (mNavNameList.size() > 1) {
                            fm.popBackStackImmediate(fm.getBackStackEntryAt(1 - offset).getId(),
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else {
                        fm.popBackStackImmediate(fm.getBackStackEntryAt(index - offset).getId(), 0);
                    }
                }
            });
            mDeptNavLayout.addView(navItem);
            // Scheduled once per added crumb, 100 ms later, so the scroll to the right end happens
            // after the new items are laid out and the deepest crumb stays in view.
            RxHelper.timer(100L, new RxHelper.TimerListener() {
                @Override
                public void doNext() {
                    mHsvNav.fullScroll(View.FOCUS_RIGHT);
                }
            });
        }
    }

    public void createDir(String fileName) {
        // The new folder goes under this instance's parentId in the current project.
        viewModel.createNewDir(mProjectId, mAuditProjectId, parentId, fileName);
    }

    @Override
    public void initParam() {
        super.initParam();
        parentId = getArguments().getInt("parent_id");
        isRoot = getArguments().getBoolean("is_root");
        mProjectId = getArguments().getInt("project_id");
        mAuditProjectId = getArguments().getString("audit_project_id");
        mIsMore = getArguments().getBoolean("is_more");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.messageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                LogUtils.e(s);
                // Stores the label in a shared static, so every instance's breadcrumb, including
                // ones created later, starts with the same root label.
                StringConstants.firstString = s;
                initDeptNameNav(s);
            }
        });

        viewModel.goDownEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean beans) {
                // Items with isNull set do not open a folder. The audit project id is turned into
                // a String for the Bundle.
                if (!beans.isNull) {
                    initDeptFragment(beans.id, beans.docName, beans.auditProjectId + "");
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The breadcrumb views belong to the activity layout, not this fragment, so each instance
        // looks them up and redraws them.
        mDeptNavLayout = getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = getActivity().findViewById(R.id.hsv_nav);
        initDeptNameNav(StringConstants.firstString);

        // Before the view exists, or after the first full load, only parent 0 is requested with
        // the false flag. Otherwise lazyLoadData does the first load for this folder.
        if (!isPrepared || mHasLoadedOnce) {
            viewModel.getFinancingList(mProjectId, 0, mAuditProjectId, binding.rvDept, binding.rvMember, getContext(), false, mIsMore);
            return;
        }
        lazyLoadData();
    }

    @Override
    protected void lazyLoadData() {
        // A root instance lists parent 0 and any other lists parentId. Setting mHasLoadedOnce
        // below routes later lazyLoad calls to the other branch.
        if (isRoot) {
            viewModel.getFinancingList(mProjectId, 0, mAuditProjectId, binding.rvDept, binding.rvMember, getContext(), true, mIsMore);
        } else {
            viewModel.getFinancingList(mProjectId, parentId, mAuditProjectId, binding.rvDept, binding.rvMember, getContext(), true, mIsMore);
        }
        binding.rvDept.setNestedScrollingEnabled(false);
        binding.rvMember.setNestedScrollingEnabled(false);
        mHasLoadedOnce = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marked before lazyLoad so that its first call takes the full-load path.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public PaperDirViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(PaperDirViewModel.class);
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
