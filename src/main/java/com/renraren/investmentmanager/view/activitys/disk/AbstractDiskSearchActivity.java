/*
 * A paged, searchable file list behind a pull-to-refresh layout. Text typed in the search box,
 * once it has been still for 400 ms, triggers an automatic refresh. The refresh sets the page back
 * to 0 and asks the view model to search its current text; pulling up asks for the next page. The
 * view model's two signals end the refresh and load-more spinners. initParam reads whether the
 * result container shows, and initData passes that flag to the view model.
 */
package com.renraren.investmentmanager.view.activitys.disk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.AbstractDiskSearchViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.ActivityDiskFileSearchBinding;

/**
 * 我的云盘文件/项目文件/协同文件搜索
 */
public class AbstractDiskSearchActivity<VM extends AbstractDiskSearchViewModel<?>> extends XBaseActivity<ActivityDiskFileSearchBinding, VM> {

    /**
     * Page index sent with every search. The refresh listener resets it to 0 and the load-more
     * listener increments it, so after a refresh two load-mores request pages 1 and then 2.
     */
    private int page;
    //结果容器是否展示，默认不展示
    private boolean isShowResult = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_disk_file_search;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    /**
     * 初始化SmartLayout控件
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        //设置上拉/下拉监听器
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts from the first page, whatever page the list had reached.
            page = 0;
            viewModel.search(viewModel.searchText.get(), page);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The index is incremented before the request, so it always holds the page most
            // recently asked for.
            page++;
            viewModel.search(viewModel.searchText.get(), page);
        });
    }


    public void hideSoftKeyboard() {
        // post queues the hide on the edit text's UI thread so it runs after the messages already
        // waiting there.
        binding.etSearch.post(() -> hideSoftKeyboard(binding.etSearch));
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        //设置适配器
        viewModel.setAdapter(binding.rvList);
        //是否展示结果容器
        viewModel.showResult(isShowResult);



        //输入停止后延迟刷新
        RxTextView.textChanges(binding.etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // RxTextView also emits the current text when subscribed, so the first
                        // search runs 400 ms after the screen opens. autoRefresh goes through the
                        // refresh listener, which resets the page to 0.
                        binding.refreshLayout.post(() -> binding.refreshLayout.autoRefresh());
                    }
                });
        //延迟展示键盘
        binding.etSearch.postDelayed(() -> {
            //弹起键盘
            showSoftKeyboard(binding.etSearch);
        }, 1000);
        // The keyboard's search action only hides the keyboard, because the search itself comes
        // from the debounced text stream. Returning false leaves the action to the default
        // handling.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard(binding.etSearch);
                }
                return false;
            }
        });
    }


    @Override
    public void initParam() {
        super.initParam();
        // An intent without the SHOW_RESULT extra keeps the result container hidden.
        isShowResult = getIntent().getBooleanExtra("SHOW_RESULT", false);
    }

    /**
     * 展示键盘
     */
    public void showSoftKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to show even when the user has not focused the field
        // by touch.
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard without restrictions, using the window token of the given
        // field.
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }


    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        // Without the two signal observers below, spinners started by autoRefresh or by automatic
        // load-more would never stop.
        super.initViewObservable();
        //关闭刷新
        viewModel.emptyResultSignal.observe(this, aVoid -> binding.refreshLayout.finishRefresh());
        //关闭加载
        viewModel.clearSignal.observe(this, aVoid -> binding.refreshLayout.finishLoadMore());
        // The search icon runs the same refresh path as typing, so it also resets the page to 0.
        binding.searchIcon.setOnClickListener(view -> binding.refreshLayout.autoRefresh());

    }


}
