/*
 * Lets the user search the projects of one organization page by page and returns the chosen
 * project to the caller. The organization and user ids come from the intent; each request sends
 * them with the keyword field and a page counter that refresh resets and load-more advances. The
 * view model signals the end of each kind of request through emptyResultEvent and loadMoreEvent. A
 * picked project is refused if its endFlag is 1, otherwise it is returned only after a permission
 * check reports true, as the registry value under select_result with result code 1.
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
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.search.SearchDataRegistry;
import com.renraren.investmentmanager.viewmodel.SearchSelectProjectViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SearchSelectProjectBinding;

/**
 * 选择项目
 */
public class SearchSelectProjectActivity extends XBaseActivity<SearchSelectProjectBinding, SearchSelectProjectViewModel> {

    /**
     * Page of the next request: 1 after a refresh, incremented before each load-more. Example: a
     * refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private int page = 1;
    /**
     * Read from the org_id extra in initParam; -1 when absent, which closes the screen.
     */
    private int orgId;
    /**
     * Read from the org_user_id extra in initParam; -1 when absent, which closes the screen.
     */
    private int userId;
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉功能
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否开启越界回弹功能
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        // Advance first, then request, so the call carries the new page number.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            viewModel.searchProject(orgId, userId, viewModel.keyword.get(), page);
        });
        // Every fresh search lands here: typing and the search button call autoRefresh, which
        // fires this listener and restarts from page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            viewModel.searchProject(orgId, userId, viewModel.keyword.get(), page);
        });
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

        //输入信息完成通知
        viewModel.addSubscribe(
                RxTextView.textChanges(binding.searchInput)
                        .debounce(400, TimeUnit.MILLISECONDS)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribe(new Consumer<CharSequence>() {
                            @Override
                            public void accept(CharSequence charSequence) throws Exception {

                                // Each debounced change restarts the listing through autoRefresh
                                // rather than searching directly, so the page counter goes back to
                                // 1. The initial emission on subscribe triggers a first load too.
                                binding.refreshLayout.autoRefresh();
                            }
                        }));

        //绑定搜索点击事件
        viewModel.addSubscribe(RxView.clicks(binding.searchButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // throttleFirst lets the first tap through and drops the rest for one
                        // second.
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

    @Override
    public void initParam() {
        super.initParam();

        try{
            // getExtras() returns null when the intent carries no extras; the NullPointerException
            // that follows is caught below like the explicit exception.
            Bundle bundle = getIntent().getExtras();

            orgId = bundle.getInt("org_id", -1);
            userId = bundle.getInt("org_user_id", -1);
            // -1 is the fallback for a missing key, so either id missing counts as invalid.
            if(orgId == -1 || userId == -1){
                throw new Exception("orgId or UserId is Error"+bundle);
            }
        }catch (Exception ex){
            // On any failure the stack trace is printed and finish() is called, so the screen
            // closes without setting a result of its own.
            ex.printStackTrace();
            finish();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        //订阅对象变化事件
        super.initViewObservable();
        viewModel.selectProjectEvent.observe(this, bean -> {
            // A null selection is ignored.
            if(bean == null){
                return;
            }
            // A project with endFlag 1 gets the toast from the string resource and is not
            // returned.
            if(bean.endFlag == 1){
                viewModel.toast(ResourceUtils.getStringById(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available));
                return;
            }
            // The result is set only when the callback receives Boolean.TRUE; null or false leave
            // the screen open with no result.
            PermissionUtils.checkProjectPermissionProjectFile(viewModel, orgId, bean.id, userId, true, new ActionCallback<Boolean>() {
                        @Override
                        public void call(Boolean hasPermission) {
                            if(hasPermission != null && hasPermission)  {
                                //获取Intent
                                Intent intent = getIntent();
                                //将需要回传的数据保存到intent中
                                intent.putExtra("select_result", SearchDataRegistry.register(bean));
                                //设置回传数据的返回码
                                setResult(1, intent);
                                // The extra holds whatever SearchDataRegistry.register returns for
                                // the bean; the caller reads it under select_result.
                                finish();
                            }
                        }
                    }
            );
        });
        viewModel.emptyResultEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Stops the refresh spinner when the view model reports an empty result.
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.loadMoreEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Stops the load-more footer when the view model reports a finished page request.
                binding.refreshLayout.finishLoadMore();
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
    public SearchSelectProjectViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchSelectProjectViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_select_project;
    }

    @Override
    public int initVariableId() {
        return 19;

    }
}
