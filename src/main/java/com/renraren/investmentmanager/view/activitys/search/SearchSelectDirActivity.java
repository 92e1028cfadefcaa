/*
 * Lets the user search project directories and pick one, returning the choice to the caller.
 * Paging state lives in page: a pull-down refresh resets it to 0, load-more increments it, and
 * both call searchDir with the org, project and user ids and the current keyword. Typing, the
 * search button and refPre never query directly; they trigger a refresh. The view model's refresh
 * and load-more events end the matching animations. The upload button works only if the project
 * has not ended and the upload permission check passes; it then registers the selected directory
 * with SearchDataRegistry and returns the resulting int as "select_result" with result code 1.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.annotation.SuppressLint;
import android.app.Service;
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
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.search.SearchDataRegistry;
import com.renraren.investmentmanager.viewmodel.SearchSelectDirViewModel;
import com.renraren.investmentmanager.viewmodel.SelectDirFragmentViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SearchSelectDirBindingBase;

/**
 * @description 文件选择搜索目录
 */
public class SearchSelectDirActivity extends XBaseActivity<SearchSelectDirBindingBase, SearchSelectDirViewModel> {

    /**
     * All three default to -1, and initParam finishes the activity if any of them is still -1.
     */
    private int orgId, userId, projectId;
    /**
     * Zero-based page index changed only by the two listeners below. For example, one refresh
     * followed by two load-mores requests pages 0, 1 and 2.
     */
    private int page = 0;
    /**
     * When true, the upload button shows a toast instead of checking permission.
     */
    private boolean mProjectIsEnd;

    private void initSmartLayout() {
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.smartRefreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        //开启自动加载功能
        binding.smartRefreshLayout.setEnableAutoLoadMore(true);
        //开启越界回弹功能
        binding.smartRefreshLayout.setEnableOverScrollBounce(true);
        //关闭内容不满一页时的上拉加载功能
        binding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //关闭越界拖动功能
        binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        // The page is incremented before the query, so the first load-more after a refresh asks
        // for page 1. The keyword is read from viewModel.searchKeyword when the call runs.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            viewModel.searchDir(orgId, projectId, userId, viewModel.searchKeyword.get(), page);
        });
        // A refresh always restarts from page 0 with the current keyword.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            viewModel.searchDir(orgId, projectId, userId, viewModel.searchKeyword.get(), page);
        });
    }

    @Override
    public void finish() {
        // Hides the keyboard using the search field's window token before the activity closes.
        hideSoftKeyboard(binding.searchEditText);
        super.finish();
    }

    public void hideSoftKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        viewModel.setAdapter(binding.recyclerView);
        // The label is read from AppManager under "SURE_NAME", with the upload string passed as
        // the default.
        binding.uploadButton.setText(AppManager.getInstance().get("SURE_NAME", ResourceUtils.getStringById(R.string.upload)));
    }

    @Override
    public void initParam() {
        super.initParam();
        // A null extras bundle makes getInt throw a NullPointerException. That, like a missing id,
        // is caught here and ends in printStackTrace and finish.
        try {
            Bundle bundle = getIntent().getExtras();
            orgId = bundle.getInt("org_id", -1);
            userId = bundle.getInt("org_user_id", -1);
            projectId = bundle.getInt("project_id", -1);
            mProjectIsEnd= bundle.getBoolean("project_is_end");
            // -1 is the default given to getInt above, so an id actually stored as -1 is rejected
            // as well.
            if (orgId == -1 || userId == -1 || projectId == -1) {
                throw new Exception("orgId , userId , projectId is error" + bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // throttleFirst passes the first click and ignores further clicks for one second, so a
        // double tap does not run the permission check twice.
        viewModel.addSubscribe(RxView.clicks(binding.uploadButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(mProjectIsEnd){
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available));
                        } else {
                            PermissionUtils.checkProjectPermissionFileUpload(viewModel, orgId, projectId, userId, new ActionCallback<Boolean>() {
                                @Override
                                public void call(Boolean yes) {
                                    if (yes) {
                                        // If no directory has been selected yet, a granted
                                        // permission does nothing and the activity stays open.
                                        FileBean.ContentBean selectDir = viewModel.selectedDirEvent.getValue();
                                        if (selectDir == null) return;
                                        Bundle b = new Bundle();
                                        // The directory object itself is not put in the bundle;
                                        // only the int returned by SearchDataRegistry.register
                                        // goes into the result.
                                        b.putInt("select_result", SearchDataRegistry.register(selectDir));
                                        // Reuses the launching intent. putExtras merges, so the
                                        // result carries the original extras plus "select_result".
                                        Intent intent = SearchSelectDirActivity.this.getIntent();
                                        intent.putExtras(b);
                                        setResult(1, intent);
                                        finish();
                                    }
                                }
                            });
                        }
                    }
                }));

        viewModel.selectedDirEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(FileBean.ContentBean o) {
                // Copies each selection into SelectDirFragmentViewModel.selectedDir, a field
                // reached through the class, so that state follows the choice made here.
                SelectDirFragmentViewModel.selectedDir.set(o);
            }
        });
        // Each debounced text change calls autoRefresh. Its refresh listener resets page to 0 and
        // queries with viewModel.searchKeyword, not with the emitted text.
        viewModel.addSubscribe(RxTextView.textChanges(binding.searchEditText).debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        binding.smartRefreshLayout.autoRefresh();
                    }
                }));


        // Shows the keyboard one second after setup, posted on the search field.
        binding.searchEditText.postDelayed(() -> showSoftKeyboard(binding.searchEditText), 1000);
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                /*
                * 当键盘搜索被点击
                * 软键盘消失
                * */
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard(binding.searchEditText);
                }
                // Returns false for every action, so the editor's default handling still runs
                // after the keyboard is hidden; nothing is searched here.
                return false;
            }
        });


        // Uses the same one-second throttle as the upload button; a tap refreshes from page 0.
        viewModel.addSubscribe(RxView.clicks(binding.searchButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        binding.smartRefreshLayout.autoRefresh();
                    }
                }));

        // refreshEvent and loadMoreEvent stop the matching SmartRefreshLayout animation; without
        // them its loading indicator stays visible.
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });

        viewModel.loadMoreEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void refPre() {
        super.refPre();
        // Reloads through the same refresh path, which starts again at page 0.
        binding.smartRefreshLayout.autoRefresh();
    }

    /**
     * 显示软键盘
     *
     * @param et 　当前焦点所在的EditText
     */
    public void showSoftKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        // Asks the input method service to show the keyboard for this field with SHOW_FORCED.
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public SearchSelectDirViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(SearchSelectDirViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_select_dir;
    }

    @Override
    public int initVariableId() {
        return 19;
    }
}
