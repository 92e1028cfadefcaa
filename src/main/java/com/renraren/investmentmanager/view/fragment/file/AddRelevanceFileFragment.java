/*
 * Browses one folder level of a project's files and opens a subfolder by stacking a new instance
 * of itself for that folder. The view model's goDownEvent triggers initDeptFragment, which passes
 * the folder ids through the arguments bundle that initParam reads back, and pushes a back stack
 * entry named after the folder. A breadcrumb bar in the host activity is rebuilt from the static
 * StringConstants.secondString root label plus the back stack entry names, and tapping a label
 * pops back to that level. onViewCreated marks the view ready and calls lazyLoad, which builds the
 * breadcrumb and then loads the listing.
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
import com.renraren.investmentmanager.viewmodel.AddRelevanceFileViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentRelevanceFilesBinding;

public class AddRelevanceFileFragment extends DeptBaseFragment<FragmentRelevanceFilesBinding, AddRelevanceFileViewModel> {
    private LinearLayout mDeptNavLayout;
    private HorizontalScrollView mHsvNav;
    /**
     * Breadcrumb labels in display order: the root label first, then one name per back stack
     * entry, oldest first. initDeptNameNav rebuilds it on every call.
     */
    private List<String> mNavNameList = new ArrayList<>();
    /**
     * Set in onViewCreated. With mHasLoadedOnce it sends the first lazyLoad through lazyLoadData
     * and later ones straight to the view model.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    /**
     * Read from the arguments. lazyLoadData loads nothing unless it is true, and initDeptFragment
     * always passes true for nested folders.
     */
    private boolean isRoot;
    private int page = 0;

    private int projectId;
    private int mParentId;
    String auditProjectId;
    private int relevanceType;

    /**
     * 初始化部门Fragment
     */
    private void initDeptFragment(FileBean.ContentBean data, String cName, boolean isRoot) {
        // Each level is a fresh instance that replaces the dept_content container. Its back stack
        // entry is named cName, which later shows up as a breadcrumb label. The argument keys must
        // match the ones initParam reads, spelling included, and auditProjectId is stored as a
        // string by concatenation.
        Fragment fragment = new AddRelevanceFileFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_root", isRoot);
        bundle.putInt("project_id", projectId);
        bundle.putInt("project_id", projectId);
        bundle.putInt("parent_id", data.id);
        bundle.putString("audit_project_id", data.auditProjectId + "");
        bundle.putInt("relecance_tpye", relevanceType);
        fragment.setArguments(bundle);
        fm.beginTransaction().replace(R.id.dept_content, fragment).addToBackStack(cName).commit();
    }

    /**
     * 初始化部门导航
     */
    private void initDeptNameNav(String cName) {
        if (mNavNameList == null) {
            mNavNameList = new ArrayList<>();
        }
        mNavNameList.clear();

        // An empty root label is left out, and then the labels match the back stack entries one to
        // one.
        if (!TextUtils.isEmpty(cName)) {
            mNavNameList.add(cName);
        }

        // Back stack index 0 is the oldest entry, so the names follow the path from the root down
        // to the current folder.
        for (int i = 0; i < this.getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            LogUtils.e(this.getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
            mNavNameList.add(this.getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }

        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            final LinearLayout navItem = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_dept_name_show, null);
            ImageView iv_next = (ImageView) navItem.findViewById(R.id.iv_next);
            TextView tv_dept_name = (TextView) navItem.findViewById(R.id.tv_nav_name);

            // The tag holds the label's index, which the click handler maps back to a back stack
            // entry.
            navItem.setTag(i);
            iv_next.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            tv_dept_name.setText(mNavNameList.get(i));
            // With several labels, the last one (the current folder) gets one color and the
            // earlier, tappable levels get another. A lone label uses the current-folder color.
            if (mNavNameList.size() > 1) {
                if (i == (mNavNameList.size() - 1)) {
                    tv_dept_name.setTextColor(Color.parseColor("#808080"));
                } else {
                    tv_dept_name.setTextColor(Color.parseColor("#0061A9"));
                }
            } else {
                tv_dept_name.setTextColor(Color.parseColor("#808080"));
            }
            navItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = 0;
                    if (navItem.getTag() != null) {
                        position = (int) navItem.getTag();
                    }
                    // Tapping the root pops every subfolder level, including the first, so the
                    // root listing shows again. With only the root shown there is nothing to pop.
                    // Any other label pops back to that entry and keeps it. The entry is found by
                    // its position in the stack, so labels that share a name stay distinct.
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    // offset is the number of labels that have no back stack entry, normally 1 for
                    // the root. Example: labels [root, A, B] with 2 entries give offset 1. Tapping
                    // A (position 1) pops back to entry 0 and keeps it, so A is shown. Tapping
                    // root pops entry 0 inclusively, which empties the stack.
                    int offset = mNavNameList.size() - fm.getBackStackEntryCount();
                    if (position == 0) {
                        if (mNavNameList.size() > 1) {
                            fm.popBackStackImmediate(fm.getBackStackEntryAt(1 - offset).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else {
                        fm.popBackStackImmediate(fm.getBackStackEntryAt(position - offset).getId(), 0);
                    }
                }
            });
            mDeptNavLayout.addView(navItem);
            // One delayed scroll is scheduled per label. Each scrolls the bar fully right after a
            // delay of 100, so the current folder stays visible once the labels are added.
            RxHelper.timer(100, new RxHelper.TimerListener() {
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
        projectId = getArguments().getInt("project_id");
        mParentId = getArguments().getInt("parent_id");
        auditProjectId = getArguments().getString("audit_project_id");
        relevanceType = getArguments().getInt("relecance_tpye");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.titleEvent.observe(this, new Observer<String>() {

            @Override
            public void onChanged(@Nullable String cName) {
                LogUtils.e(cName);
                //初始化二级目录
                if (TextUtils.isEmpty(StringConstants.secondString)) {
                    StringConstants.secondString = cName;
                    initDeptNameNav(cName);
                }
            }
        });
        viewModel.goDownEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean cb) {
                // Items flagged isNull are ignored. Any other item opens a nested level labelled
                // with its docName.
                if (!cb.isNull) {
                    initDeptFragment(cb, cb.docName, true);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The breadcrumb views are looked up in the activity, not in this fragment's layout, so
        // every stacked instance redraws the same bar.
        mDeptNavLayout = (LinearLayout) getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = (HorizontalScrollView) getActivity().findViewById(R.id.hsv_nav);
        initDeptNameNav(StringConstants.secondString);
        // The first call after onViewCreated goes to lazyLoadData. Any later call reloads directly
        // with the final flag false.
        if (isPrepared && !mHasLoadedOnce) {
            lazyLoadData();
        } else {
            // Types 6015 and 6302 use getFileList, which also sends auditProjectId. Every other
            // type uses getPagerList.
            if (relevanceType == 6015 || relevanceType == 6302) {
                viewModel.getFileList(binding.recyclerView, page, projectId, mParentId, auditProjectId, false);
            }else {
                viewModel.getPagerList(binding.recyclerView, page, projectId, mParentId, false);
            }
        }
    }

    @Override
    protected void lazyLoadData() {
        if (isRoot) {
            if (relevanceType == 6015 || relevanceType == 6302) {
                viewModel.getFileList(binding.recyclerView, page, projectId, mParentId, auditProjectId, true);
            }else {
                viewModel.getPagerList(binding.recyclerView, page, projectId, mParentId, true);
            }
        }
        // Set even when nothing was loaded, so later lazyLoad calls always take the direct reload
        // path.
        mHasLoadedOnce = true;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public AddRelevanceFileViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so each stacked
        // folder level has its own instance and listing.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(AddRelevanceFileViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_relevance_files;
    }


    @Override
    public int initVariableId() {
        return 32;
    }
}
