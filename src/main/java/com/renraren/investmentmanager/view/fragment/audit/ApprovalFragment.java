package com.renraren.investmentmanager.view.fragment.audit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseViewPagerLazyFragment;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.MyApprovalViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentApprovalBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 提供审批列表页显示
 */
public class ApprovalFragment extends XBaseViewPagerLazyFragment<FragmentApprovalBinding, MyApprovalViewModel>
        implements OnLoadMoreListener, OnRefreshListener {

    private String mTaskDefkey;
    private String mApprovalId;
    private int mType;
    private ArrayList<Integer> mQueryType;
    private int page = 1;

    @Override
    public void initParam() {
        super.initParam();
        mType = getArguments().getInt("approval_type");
        mTaskDefkey = getArguments().getString("task_defkey");
        mApprovalId = getArguments().getString("approval_id");
        mQueryType = (ArrayList<Integer>) getArguments().getSerializable("approval_query_type");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshComplete.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.autoRefresh();
            }
        });

        viewModel.emptyVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable final Boolean isShowDataNull) {
                showStateDateNull(isShowDataNull,binding.stateView);
            }
        });
        viewModel.errorVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShowError) {
                showStateError(isShowError,binding.stateView);
            }
        });
        viewModel.loadMoreComplete.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.undoEvent.observe(this, new Observer<UpcomingLotusBean.ListBean>() {
            @Override
            public void onChanged(@Nullable final UpcomingLotusBean.ListBean bean) {

                LikeIOSDialog dialog = new LikeIOSDialog(getContext(), R.layout.dialog_two_button);
                dialog.setTitle(ResourceUtils.getStringById(R.string.whether_to_cancel_the_approval) + "？");
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.tv_yes:
                                dialogPlus.dismiss();
                                viewModel.undoApproval(bean);
                                break;
                            case R.id.tv_no:
                                dialogPlus.dismiss();
                                break;
                        }
                    }
                });
                dialog.show(Gravity.CENTER);

            }
        });
    }

    @Override
    protected void onLazyLoad() {
        viewModel.setRecyclerAdapter(binding.rvApproval,TextUtils.isEmpty(mTaskDefkey) && TextUtils.isEmpty(mApprovalId));
        //初始化刷新控件
        initSmartLayout();
    }

    //初始化刷新控件属性
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.autoRefresh();//第一次进入触发自动刷新


    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        viewModel.getApprovalList(page, false, mType,mQueryType,mApprovalId,mTaskDefkey);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        viewModel.getApprovalList(page, true, mType,mQueryType,mApprovalId,mTaskDefkey);

    }


    @Override
    public void refData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_approval;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public MyApprovalViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(MyApprovalViewModel.class);
    }

}
