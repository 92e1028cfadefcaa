/*
 * Searches log templates and shows the results in a three-column grid with paged load-more, then
 * returns the tapped template. A change in text restarts from page 0 with the new keyword, each
 * load-more asks for the next page with the stored keyword, and the view model's loadDoneEvent
 * ends the footer animation. The activity itself is the load-more listener, so page and mKeyWord
 * are the state shared between the text stream and onLoadMore.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchLogTemplateViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.ActivitySearchLogTemplateBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * <p>文件描述：查询日志模板的列表<p>
 */
public class SearchLogTemplateActivity extends XBaseActivity<ActivitySearchLogTemplateBinding, SearchLogTemplateViewModel> implements OnLoadMoreListener {

    /**
     * Last non-empty keyword, reused by onLoadMore; clearing the box does not reset it.
     */
    private String mKeyWord;
    /**
     * Page counter shared by the text stream and onLoadMore.
     */
    private int page = 1;

    private void initSmartLayout() {
        // Pull-to-refresh is off and only load-more at the bottom is used.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // Load-more is not offered while the results do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        binding.refreshLayout.setEnableOverScrollDrag(false);

        //设置加载监听
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.autoRefresh();
    }


    @Override
    public void initData() {
        super.initData();
        // The refresh layout is configured before the grid and adapter are attached.
        initSmartLayout();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        viewModel.setAdapter(binding.recyclerView);
    }

    @Override
    public void initParam() {
        super.initParam();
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
                        // A keyword change restarts paging, e.g. typing "day" requests page 0 with
                        // the flag true, and the next load-more requests page 1 with the flag
                        // false.
                        page = 0;
                        if (!TextUtils.isEmpty(charSequence)) {
                            mKeyWord = charSequence.toString();
                            viewModel.searchResult(charSequence.toString(), page, true);
                        } else {
                            // Clearing the box clears the results, but page stays 0 and mKeyWord
                            // keeps the previous keyword.
                            viewModel.cleanSearchResult();
                        }
                    }
                });

        viewModel.itemClickEvent.observe(this, new Observer<TemplateListBean.TemplateBean>() {
            @Override
            public void onChanged(@Nullable TemplateListBean.TemplateBean searchResultBean) {
                Intent intent = new Intent();
                // The tapped template goes back under "select_result" with result code 301.
                intent.putExtra("select_result", searchResultBean);
                setResult(301, intent);
                KeyboardUtils.hideSoftInput(SearchLogTemplateActivity.this);
                finish();
            }
        });

        //回车收起键盘
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchLogTemplateActivity.this);
                    // Returns true on the search action, so the only effect is hiding the keyboard
                    // and searching is left to the debounced text stream.
                    return true;
                }
                return false;
            }
        });

        viewModel.loadDoneEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Stops the load-more footer once the view model reports that a page has loaded.
                binding.refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_log_template;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public SearchLogTemplateViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchLogTemplateViewModel.class);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, so the first load-more after a search asks
        // for page 1.
        page++;
        viewModel.searchResult(mKeyWord, page, false);
    }
}
