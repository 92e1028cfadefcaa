/*
 * Runs a keyword search over project logs with paging and a per-item action sheet. Typing, after a
 * 400 ms pause, or a key_word extra from the intent triggers the refresh layout's auto-refresh,
 * whose listener asks the view model for the first page; pulling up asks for the next page with
 * the same text. The view model answers through refreshEvent and loadMoreEvent, which stop the
 * layout's spinners. Tapping an item's child view opens a bottom dialog that forwards the log to a
 * chat session or exports it to a project, and a forward result ends in a toast.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.viewmodel.SearchLogsViewModel;

import java.util.concurrent.TimeUnit;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchLogsBinding;

/**
 * 搜索日志界面
 */
public class SearchLogsActivity extends XBaseActivity<SearchLogsBinding, SearchLogsViewModel> {
    /**
     * Project scope for searching and exporting: -1 when the intent has no project_id extra, and 0
     * selects the work-export branch.
     */
    private int projectId;


    /**
     * Both listeners read the input's current text at call time, so refresh and load-more always
     * query what is on screen.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // With content shorter than the screen, load-more is off, so a short first page does not
        // at once request a second.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true asks for a fresh first page; the load-more listener passes false to
                // continue after the pages already loaded.
                viewModel.filterLog(binding.searchKeyInput.getText().toString(), true, projectId);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.filterLog(binding.searchKeyInput.getText().toString(), false, projectId);
            }
        });

        // A preset keyword is written into the field, the cursor is moved to its end, and
        // autoRefresh plays the refresh animation and fires onRefresh, which runs the first-page
        // search.
        String keyWord = getIntent().getStringExtra("key_word");
        if (!TextUtils.isEmpty(keyWord)) {
            binding.searchKeyInput.setText(keyWord);
            binding.searchKeyInput.setSelection(keyWord.length());
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        viewModel.setAdapter(binding.logsList, projectId);
    }

    @Override
    public void initParam() {
        super.initParam();
        projectId = getIntent().getIntExtra("project_id", -1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Typing "abc" quickly emits only "abc", once, 400 ms after the last key. Non-empty text
        // goes through autoRefresh instead of calling filterLog directly, so the spinner and the
        // query share one path; an emptied field clears results instead of searching.
        RxTextView.textChanges(binding.searchKeyInput)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.<CharSequence>rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (!TextUtils.isEmpty(charSequence)) {
                            binding.refreshLayout.autoRefresh();
                        } else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });
        binding.searchKeyInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, since searching is already driven by the
                // text stream; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    KeyboardUtils.hideSoftInput(SearchLogsActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Each event ends the spinner its listener started; without them the layout keeps showing
        // its loading indicator.
        viewModel.loadMoreEvent.observe(this, v -> {
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.refreshEvent.observe(this, v -> {
            binding.refreshLayout.finishRefresh();
        });

        // Null clicks are ignored; a button id the switch does not list does nothing and leaves
        // the dialog open.
        viewModel.itemChildClickEvent.observe(this, logBean -> {
            if (logBean == null) return;
            LikeIOSDialog likeIOSDialog = new LikeIOSDialog(this, R.layout.dialog_log_more_layout);
            likeIOSDialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    switch (view.getId()) {
                        case R.id.tv_log_share:
                            // The session picker gets the log id, the forward-to-log state and the
                            // view model's org id, and is opened with request code 2001.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_LOG);
                            bundle.putInt("log_id", logBean.id);
                            bundle.putInt("select_session_org_id", viewModel.getOrgId());
                            startActivityForResults(SelectSessionForwardActivity.class, bundle, 2001);
                            dialog.dismiss();
                            break;
                        case R.id.tv_log_export_project:
                            dialog.dismiss();
                            // projectId 0 takes the work variant; every other value, including -1
                            // from a missing extra, is passed to exportLogToProject.
                            if (projectId == 0) {
                                viewModel.exportLogToProjectForWork(logBean);
                            } else {
                                viewModel.exportLogToProject(projectId, logBean);
                            }
                            break;
                        case R.id.btn_file_cancel:
                            dialog.dismiss();
                            break;
                    }
                }
            });
            likeIOSDialog.show(Gravity.BOTTOM);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The test is on the result code, not the request code: a result of 2001 shows a toast
        // built from the selected session count (0 if absent) and the session text.
        if (resultCode == 2001) {
            ToastAndDialogUtils.toastForward(this, data.getIntExtra("select_session_num", 0), data.getStringExtra("select_session"));
        }
    }

    @Override
    public SearchLogsViewModel initViewModel() {
        // Created through the app's factory, so the instance is scoped to this activity and kept
        // across configuration changes.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SearchLogsViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_logs;
    }

    @Override
    public int initVariableId() {
        return 18;
    }
}
