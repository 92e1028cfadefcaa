/*
 * Searches a project's directories to pick one target directory. The org, project and user ids
 * come from the intent; a missing org or user id falls back to the view model's own value before
 * the scope is set. At start a directory already chosen in SelectionManager is named in the bar.
 * Typing, debounced by 400 ms, searches within the project, an emptied field clears results, and
 * confirmEvent returns result 301 with is_more true and closes.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchPathViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchPathBinding;

public class SearchPathActivity extends XBaseActivity<SearchPathBinding, SearchPathViewModel> {

    /**
     * From org_id; 0 means absent and is replaced in initData by the view model's org id.
     */
    private int mOrgId;
    /**
     * From project_id, 0 when absent; unlike the other ids it has no fallback.
     */
    private int mProjectId;
    /**
     * From the upper-case USER_ID extra; 0 is replaced by the view model's user id.
     */
    private int mUserId;
    private SelectionManager mInstance;

    /**
     * A directory already picked shows the chosen string, a colon and its docName in blue; with
     * none the bar stays unchanged.
     */
    private void initSelectMembers() {
        mInstance = SelectionManager.getInstance();
        if (mInstance.getSelectDir() != null) {
            viewModel.barColor.set(Color.parseColor("#0061A9"));
            viewModel.barText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + mInstance.getSelectDir().docName);
        }
    }
    @Override
    public void initData() {
        super.initData();
        initSelectMembers();
        // Launched without org_id, mOrgId is 0 here and becomes viewModel.getOrgId(); a passed
        // value such as 7 is kept.
        if (mOrgId == 0) mOrgId = viewModel.getOrgId();
        if (mUserId == 0) mUserId = viewModel.getUserId();
        // The scope is set before the adapter is bound, ahead of any search.
        viewModel.setData(mOrgId, mProjectId, mUserId);
        //设置适配器
        viewModel.setAdapter(binding.rvList);
    }

    @Override
    public void initParam() {
        super.initParam();
        mOrgId = getIntent().getIntExtra("org_id", 0);
        mProjectId = getIntent().getIntExtra("project_id", 0);
        mUserId = getIntent().getIntExtra("USER_ID", 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        RxTextView.textChanges(binding.etSearchKey)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.<CharSequence>rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if(!TextUtils.isEmpty(charSequence)){
                            // The project id comes first here, unlike the other search screens;
                            // text unchanged for 400 ms is searched once, and an empty field
                            // clears results.
                            viewModel.searchResult(mProjectId, charSequence.toString());
                        }else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });

        // Result 301 with is_more true tells the caller to reread the directory held in
        // SelectionManager.
        viewModel.confirmEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                Intent intent = new Intent();
                intent.putExtra("is_more", true);
                setResult(301,intent);
                finish();
            }
        });
        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard; returning true consumes it, other
                // actions get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    KeyboardUtils.hideSoftInput(SearchPathActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public SearchPathViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SearchPathViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_path;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
