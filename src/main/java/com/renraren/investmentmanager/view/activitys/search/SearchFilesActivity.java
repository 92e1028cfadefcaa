/*
 * Searches files inside one project with paged results. Debounced text becomes the current keyword
 * and triggers the refresh layout, whose refresh and load-more callbacks call
 * SearchFilesViewModel.searchResult with the page counter. The text listener, the keyboard search
 * action and both callbacks share the page field: refresh restarts it at 0 and load-more advances
 * it. The view model answers through loadDoneEvent and pageDoneEvent to stop the matching
 * indicator, through refreshEvent to ask for a new refresh, and through confirmEvent to close the
 * screen. Files already held by SelectionManager are counted in the bar text.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchFilesViewModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.ViewBindingBase;

public class SearchFilesActivity extends XBaseActivity<ViewBindingBase, SearchFilesViewModel> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Zero-based page index; 0 is the first page.
     */
    private int page = 0;
    private int mProjectId;
    /**
     * Holds the last trimmed non-empty query, or "" after the box is cleared. It is reused by the
     * keyboard action and by every page request.
     */
    private String mKeyWord;
    private SelectionManager mInstance;
    /**
     * Read from the relecance_tpye extra (0 when absent) and passed to the adapter setup.
     */
    private int relevanceType;


    @Override
    public SearchFilesViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchFilesViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_files;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    private void initSelectMembers() {
        mInstance = SelectionManager.getInstance();
        ArrayList<?> urlList = mInstance.getSelectFiles();
        // Only a non-empty selection changes the bar. For example, three selected files give the
        // chosen string, then ":3", then the renraren_temp1 string.
        if (null != urlList && !urlList.isEmpty()) {
            viewModel.barColor.set(Color.parseColor("#0061A9"));
            viewModel.barText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + urlList.size() + ResourceUtils.getStringById(R.string.renraren_temp1));
        }
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // A drag rate of 0.5 moves the header half as far as the finger, and the rebound takes 300
        // ms. Load-more is disabled while the list does not fill the screen, so a short result
        // list does not trigger a request for page 1.
        binding.refreshLayout.setDragRate(0.5F);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        // This activity is both listeners, so pull gestures land in onLoadMore and onRefresh.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);


    }


    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        initSelectMembers();
        viewModel.setAdapter(binding.recyclerView, relevanceType);
    }

    @Override
    public void initParam() {
        super.initParam();
        mProjectId = getIntent().getIntExtra("project_id", 0);
        relevanceType = getIntent().getIntExtra("relecance_tpye", 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        RxTextView.textChanges(binding.etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Trimming makes a box of only spaces count as empty and clear the
                        // results. A real query resets page to 0 and calls autoRefresh, which
                        // shows the header and runs onRefresh with the new keyword.
                        if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                            page = 0;
                            mKeyWord = charSequence.toString().trim();
                            binding.refreshLayout.autoRefresh();
                        } else {
                            mKeyWord = "";
                            viewModel.cleanSearchResult();
                        }
                    }
                });
        // Sends an empty result intent under code 301 and hides the keyboard before closing.
        viewModel.confirmEvent.observe(this, aVoid -> {
            Intent intent = new Intent();
            setResult(301, intent);
            KeyboardUtils.hideSoftInput(SearchFilesActivity.this);
            SearchFilesActivity.this.finish();
        });
        /**
         * 键盘搜索
         */
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchFilesActivity.this);
                    // Re-runs the current query from page 0 when one exists. With an empty keyword
                    // the action only hides the keyboard and is still consumed.
                    if (!TextUtils.isEmpty(mKeyWord)) {
                        page = 0;
                        binding.refreshLayout.autoRefresh();
                    }
                    return true;
                }
                return false;
            }
        });
        //加载结束
        viewModel.loadDoneEvent.observe(this, aVoid -> {
            binding.refreshLayout.finishRefresh();
        });
        // Lets the view model request a fresh first page through the same autoRefresh path as
        // typing.
        viewModel.refreshEvent.observe(this, aVoid -> {
            binding.refreshLayout.autoRefresh();
        });
        viewModel.pageDoneEvent.observe(this, aVoid -> {
            binding.refreshLayout.finishLoadMore();
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The pre-increment means the first load-more after a refresh asks for page 1. It passes
        // false where onRefresh passes true.
        viewModel.searchResult(++page, mProjectId, mKeyWord, false, 0);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 0 so the next load-more continues from page 1.
        page = 0;
        viewModel.searchResult(page, mProjectId, mKeyWord, true, 0);
    }
}
