/*
 * Lets the user search for an organization and returns the chosen one to the caller. Typing,
 * pull-to-refresh and the search button all end in viewModel.search with the keyword field, and
 * the view model's refreshEvent stops the refresh spinner. When the view model reports a
 * selection, the user id for that organization is looked up first. Only a non-null id lets the
 * screen register the bean with SearchDataRegistry, store the returned value in the launching
 * intent and finish with result code 1. The soft keyboard opens a second after setup and is hidden
 * on finish and on the IME search action.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.search.SearchDataRegistry;
import com.renraren.investmentmanager.viewmodel.SearchSelectOrgViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.FragmentBindingBase;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

public class SearchSelectOrgActivity extends XBaseActivity<FragmentBindingBase, SearchSelectOrgViewModel> {

    /**
     * Refresh only, no paging: the listener re-runs the search with whatever the keyword field
     * holds, and the spinner it starts is stopped by refreshEvent in initViewObservable.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉功能
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否开启越界回弹功能
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.search(viewModel.searchKeyword.get()));
    }

    @Override
    public void finish() {
        // Hiding here means every exit path, including a successful selection, closes the
        // keyboard.
        hideSoftKeyboard(binding.searchInput);
        super.finish();
    }

    public void hideSoftKeyboard(EditText ev) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ev.getWindowToken(), 0); //强制隐藏键盘
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        // The list widget is handed to the view model; the activity itself never touches its
        // items.
        viewModel.setAdapter(binding.recyclerView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        //订阅对象变化事件
        super.initViewObservable();
        viewModel.selectedOrgEvent.observe(this, bean -> {

            // The selection completes only after this lookup; the id is not sent back, it only
            // decides whether a result is set.
            viewModel.getUserIdByOrgId(bean.id, new ActionCallback<Integer>() {
                @Override
                public void call(Integer userId) {
                    // A null id leaves the screen open with no result set.
                    if (userId == null) return;
                    //获取Intent
                    Intent intent = getIntent();
                    //将需要回传的数据保存到intent中
                    intent.putExtra("select_result", SearchDataRegistry.register(bean));
                    //设置回传数据的返回码
                    setResult(1, intent);
                    finish();
                }
            });

        });

        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Ends the spinner started by pull-to-refresh or autoRefresh once the view model
                // reports a finished search.
                binding.refreshLayout.finishRefresh();
            }
        });


        //输入信息完成通知
        viewModel.addSubscribe(
                RxTextView.textChanges(binding.searchInput)
                        .debounce(400, TimeUnit.MILLISECONDS)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribe(new Consumer<CharSequence>() {
                            @Override
                            public void accept(CharSequence charSequence) throws Exception {

                                // Runs 400 ms after typing stops and reads viewModel.searchKeyword
                                // rather than the emitted text, so that field must already hold
                                // the input. RxTextView also emits the current text on subscribe,
                                // so a first search follows shortly after setup.
                                viewModel.search(viewModel.searchKeyword.get());
                            }
                        }, new Consumer<Throwable>() {
                            // Errors from the text stream end here; without this consumer RxJava
                            // would route them to its global error handler.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        }));

        //绑定搜索点击事件
        viewModel.addSubscribe(RxView.clicks(binding.searchButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // throttleFirst lets the first tap through and drops the rest for one
                        // second; autoRefresh shows the spinner and fires the refresh listener,
                        // which runs the search.
                        binding.refreshLayout.autoRefresh();
                    }
                }));

        //进入activity自动弹出输入法
        binding.searchInput.postDelayed(() -> {
            // Opens the keyboard one second after setup.
            showSoftKeyboard(binding.searchInput);
        }, 1000L);

        //搜索按钮事件
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action hides the keyboard; returning false in both cases
                // leaves the event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    hideSoftKeyboard(binding.searchInput);
                    return false;
                }
                return false;
            }
        });
    }

    public void showSoftKeyboard(EditText ev) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which is why finish()
        // and the search action call hideSoftKeyboard.
        imm.showSoftInput(ev, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public SearchSelectOrgViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes, built by the shared factory.
        return ViewModelProviders.of(this, factory).get(SearchSelectOrgViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_select_org;
    }

    @Override
    public int initVariableId() {
        return 19;

    }
}
