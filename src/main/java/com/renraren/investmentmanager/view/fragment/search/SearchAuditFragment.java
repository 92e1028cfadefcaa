/*
 * Lists approval search results for one audit type with pull-to-refresh and paging. Arguments fix
 * the audit type and the optional task definition key and approval id; the keyword starts from the
 * arguments and is replaced whenever the view model publishes a new one. Every request goes to
 * getApprovalList with the current page, a flag that is true for page-1 loads, and those filters;
 * the view model reports back through events that finish the refresh or load-more, toggle empty
 * and error states, ask for a reload, or ask to confirm undoing an approval.
 */
package com.renraren.investmentmanager.view.fragment.search;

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
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.SearchApprovalViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SearchAuditBinding;

/**
 * 搜索页面数据列表
 */
public class SearchAuditFragment extends XBaseFragment<SearchAuditBinding, SearchApprovalViewModel> implements OnLoadMoreListener, OnRefreshListener {

    private int mAuditType;
    private String mKeyWord;
    private String mTaskDefkey;
    private String mApprovalId;
    /**
     * Set to 1 by refresh and by a new keyword, raised by one before each load-more.
     */
    private int page = 1;

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // 是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // No refresh is started here; initData calls autoRefresh right after, once the listeners
        // are set.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The flag passed is true only when both task_defkey and approval_id are null or empty.
        viewModel.setRecyclerAdapter(binding.recyclerList, TextUtils.isEmpty(mTaskDefkey) && TextUtils.isEmpty(mApprovalId));
        viewModel.setAdapter(mAuditType);
        initSmartLayout();
        // Triggers onRefresh, which loads page 1 with the keyword given in the arguments.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // getInt yields 0 when audit_type is absent; the other three arguments may be null.
        mAuditType = bundle.getInt("audit_type");
        mKeyWord = bundle.getString("key_word");
        mTaskDefkey = getArguments().getString("task_defkey");
        mApprovalId = getArguments().getString("approval_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchKeyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The new keyword is kept so later load-more calls search with it too.
                mKeyWord = s;
                page = 1;
                // Requests page 1 directly rather than through autoRefresh, passing true just as
                // onRefresh does.
                viewModel.getApprovalList(page, true, mAuditType, mKeyWord, mApprovalId, mTaskDefkey);
            }
        });

        viewModel.finishRefresh.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // finishRefresh and finishLoadMore end the matching layout animation once the view
                // model signals the request is done.
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.reloadRequest.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // A reload request goes through autoRefresh, so onRefresh resets the page to 1.
                binding.refreshLayout.autoRefresh();
            }
        });

        // Empty and error flags are handed straight to the inherited state-layout helpers.
        viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showStateDateNull(aBoolean, binding.stateLayout);
            }
        });
        viewModel.errorState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showStateError(aBoolean, binding.stateLayout);
            }
        });
        viewModel.finishLoadMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.undoItem.observe(this, new Observer<UpcomingLotusBean.ListBean>() {
            @Override
            public void onChanged(@Nullable final UpcomingLotusBean.ListBean listBean) {
                // Asks for confirmation first; only the yes button calls undoApproval, and both
                // buttons close the dialog.
                LikeIOSDialog dialog = new LikeIOSDialog(getContext(), R.layout.dialog_two_button);
                dialog.setTitle(ResourceUtils.getStringById(R.string.whether_to_cancel_the_approval));
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_no:
                                dialog.dismiss();
                                break;
                            case R.id.tv_yes:
                                dialog.dismiss();
                                viewModel.undoApproval(listBean);
                                break;
                            default:
                                break;
                        }
                    }
                });
                dialog.show(Gravity.CENTER);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more keeps the current keyword and filters and passes false where refresh passes
        // true.
        page++;
        viewModel.getApprovalList(page, false, mAuditType, mKeyWord, mApprovalId, mTaskDefkey);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        viewModel.getApprovalList(page, true, mAuditType, mKeyWord, mApprovalId, mTaskDefkey);
    }

    @Override
    public SearchApprovalViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // The view model is scoped to this fragment through the shared factory.
        return ViewModelProviders.of(this, factory).get(SearchApprovalViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_audit;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
