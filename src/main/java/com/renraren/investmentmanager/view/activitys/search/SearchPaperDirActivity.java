/*
 * Searches a project's paper directories or files for picking, in single or multiple mode set by
 * the is_more extra. At start the shared SelectionManager's current selection fills the bar,
 * counting files in multiple mode or naming the directory in single mode. Typing, debounced by 400
 * ms, searches within the project id from the intent, and an emptied field clears results. The
 * view model's confirmEvent returns result 301 with is_more true and closes; the picks stay in
 * SelectionManager rather than in the result intent.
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
import com.renraren.investmentmanager.viewmodel.SearchPaperViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchPaperBinding;

public class SearchPaperDirActivity extends XBaseActivity<SearchPaperBinding, SearchPaperViewModel> {

    /**
     * From project_id, 0 when absent; used as the scope of every search.
     */
    private int mProjectId;
    /**
     * Shared selection store, read once at start for the bar text.
     */
    private SelectionManager mInstance;

    /**
     * From is_more, false when absent; chooses the bar text rule and the adapter mode.
     */
    private boolean isMore;

    /**
     * Reflects the current selection in the bar. With 3 files selected, multiple mode shows the
     * "chosen" string, a colon, 3, then the renraren_temp1 string. Single mode shows the directory's
     * docName. With nothing selected the bar is left unchanged.
     */
    private void initSelectMembers() {
        mInstance = SelectionManager.getInstance();
        if (isMore) {
            if (!mInstance.getSelectFiles().isEmpty()) {
                viewModel.barColor.set(Color.parseColor("#0061A9"));
                viewModel.barText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + mInstance.getSelectFiles().size() + ResourceUtils.getStringById(R.string.renraren_temp1));
            }
        } else {
            if (mInstance.getSelectPaperDir() != null) {
                viewModel.barColor.set(Color.parseColor("#0061A9"));
                viewModel.barText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + mInstance.getSelectPaperDir().docName);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Seeding the bar comes before binding the adapter, so the screen opens showing selections
        // made before it.
        initSelectMembers();
        //设置适配器
        viewModel.setAdapter(binding.rvList, isMore);
    }

    @Override
    public void initParam() {
        super.initParam();
        mProjectId = getIntent().getIntExtra("project_id", 0);
        isMore = getIntent().getBooleanExtra("is_more", false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Text that stays unchanged for 400 ms triggers one search in mProjectId; an empty field
        // clears the results instead of searching.
        RxTextView.textChanges(binding.etSearchKey)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.<CharSequence>rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if(!TextUtils.isEmpty(charSequence)){
                            viewModel.searchResult(charSequence.toString(), mProjectId);
                        }else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });

        // Result 301 with is_more true signals the caller to reread SelectionManager; the result
        // carries no file data.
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
                // The search key only hides the keyboard, since the text stream already searches;
                // returning true consumes it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    KeyboardUtils.hideSoftInput(SearchPaperDirActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public SearchPaperViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SearchPaperViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_paper;
    }

    @Override
    public int initVariableId() {
        return 18;
    }
}
