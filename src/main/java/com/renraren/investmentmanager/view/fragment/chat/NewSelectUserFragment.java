package com.renraren.investmentmanager.view.fragment.chat;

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

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.DeptBaseFragment;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.SelectGroupBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.activitys.chat.NewSelectUserActivity;
import com.renraren.investmentmanager.viewmodel.NewUserViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentDeptNewBinding;

public class NewSelectUserFragment extends DeptBaseFragment<FragmentDeptNewBinding, NewUserViewModel> {
    private boolean isRoot;
    private int mOrgId;
    private int mGroupId;
    private boolean mIsGroup;
    private boolean mIsMore;
    private boolean mIsGroupInit;

    private LinearLayout mDeptNavLayout;//头部导航容器
    private HorizontalScrollView mHsvNav;
    private List<String> mNavNameList = new ArrayList<>();
    private long parentId;
    private NewSelectUserActivity mActivity;

    //视图是否已创建
    private boolean isPrepared;
    //数据是否已经加载过
    private boolean mHasLoadedOnce;

    private void initDeptFragment(long parentId, int orgId, String name, boolean isGrp, boolean isInitGroup) {
        NewSelectUserFragment fragment = new NewSelectUserFragment();
        //开启事务
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putLong("parent_id", parentId);
        bundle.putInt("org_id", orgId);
        bundle.putBoolean("is_group", isGrp);
        bundle.putBoolean("is_more", mIsMore);
        bundle.putBoolean("is_init_group", isInitGroup);
        bundle.putInt("group_id", mGroupId);
        fragment.setArguments(bundle);
        fm.beginTransaction()
                .replace(R.id.dept_content, fragment)
                .addToBackStack(name)
                .commit();
    }

    /**
     * 初始化返回导航布局
     */
    private void initDeptNameNav(String title) {
        if (mNavNameList == null) {
            mNavNameList = new ArrayList<>();
        }
        mNavNameList.clear();
        if (!TextUtils.isEmpty(title)) {
            mNavNameList.add(title);
        }
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            mNavNameList.add(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            final LinearLayout itemView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_dept_name_show, null);
            ImageView ivNext = (ImageView) itemView.findViewById(R.id.iv_next);
            TextView tvNavName = (TextView) itemView.findViewById(R.id.tv_nav_name);
            itemView.setTag(i);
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
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = 0;
                    if (itemView.getTag() != null) {
                        index = (int) itemView.getTag();
                    }
                    if (index == 0) {
                        if (mNavNameList.size() > 1) {
                            getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else {
                        getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(index), 0);
                    }
                }
            });
            mDeptNavLayout.addView(itemView);
            RxHelper.timer(100, new RxHelper.TimerListener() {
                @Override
                public void doNext() {
                    mHsvNav.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
        lazyLoad();
        viewModel.setGroupUserAdapter(binding.rvDept);
    }

    @Override
    public void initParam() {
        super.initParam();
        parentId = getArguments().getLong("parent_id");
        mOrgId = getArguments().getInt("org_id");
        mGroupId = getArguments().getInt("group_id");
        isRoot = getArguments().getBoolean("is_root");
        mIsGroup = getArguments().getBoolean("is_group");//是否分组
        mIsGroupInit = getArguments().getBoolean("is_init_group");//是否初始化分组
        mIsMore = getArguments().getBoolean("is_more");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.allOrgTitleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String cName) {
                if (TextUtils.isEmpty(StringConstants.firstString)) {
                    StringConstants.firstString = cName;
                    initDeptNameNav(cName);
                }
            }
        });
        viewModel.itemClickEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object item) {
                if (item instanceof OrgBean) {
                    OrgBean org = (OrgBean) item;
                    initDeptFragment(1, org.id, org.orgName,
                            org.getItemType() == 2, org.getItemType() == 2
                    );
                } else if (item instanceof SelectGroupBean) {
                    SelectGroupBean group = (SelectGroupBean) item;
                    initDeptFragment(group.id, 0, group.name, true, false);
                } else {
                    UserInfoBean user = (UserInfoBean) item;
                    initDeptFragment(user.id, mOrgId, user.name, false, false);
                }
            }
        });
        viewModel.goToHomeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (mNavNameList.size() > 1) {
                    getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        });
        viewModel.selectChangedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                mActivity.postSelectEvent();
            }
        });
        viewModel.goToHomeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (mNavNameList.size() > 1) {
                    getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        mDeptNavLayout = (LinearLayout) getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = (HorizontalScrollView) getActivity().findViewById(R.id.hsv_nav);
        initDeptNameNav(StringConstants.firstString);
        mActivity = (NewSelectUserActivity) getActivity();
        mActivity.setCloseIcon(isRoot ? View.GONE : View.VISIBLE);
        viewModel.setIsMoreState(mIsMore);
        if (!isPrepared || mHasLoadedOnce) {
            if (isRoot) {
                viewModel.getOrg(binding.rvDept, getContext(), false);
            } else if (mIsGroupInit && mIsGroup) {
                viewModel.getGroup(binding.rvDept, getContext(), mGroupId, false);
            } else if (!mIsGroupInit && mIsGroup) {
                viewModel.getGroupUser(parentId, binding.rvDept, getContext(), false);
            } else {
                viewModel.getMembers(parentId, mOrgId, binding.rvDept, getContext(), false);
            }
            return;
        }
        //真正加载数据
        lazyLoadData();
    }

    @Override
    protected void lazyLoadData() {
        if (isRoot) {
            viewModel.getOrg(binding.rvDept, getContext(), true);
        } else if (mIsGroupInit && mIsGroup) {
            viewModel.getGroup(binding.rvDept, getContext(), mGroupId, true);
        } else if (!mIsGroupInit && mIsGroup) {
            viewModel.getGroupUser(parentId, binding.rvDept, getContext(), true);
        } else {
            viewModel.getMembers(parentId, mOrgId, binding.rvDept, getContext(), true);
        }
        mHasLoadedOnce = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dept_new;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public NewUserViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(NewUserViewModel.class);
    }
}
