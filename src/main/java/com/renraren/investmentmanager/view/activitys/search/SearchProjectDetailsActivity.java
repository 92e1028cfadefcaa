/*
 * Drives a search screen for items within one project. Text typed into the search field is
 * debounced and sent to the view model together with the project id, and clearing the field clears
 * the results. The search type and project id come from the launching intent, and initData relies
 * on initParam having stored the search type first. The keyboard's search key only hides the
 * keyboard, because searching already follows typing.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchProjectDetailsViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.ActivitySearchItemBinding;

/**
 * @description 项目搜索
 */
public class SearchProjectDetailsActivity extends XBaseActivity<ActivitySearchItemBinding, SearchProjectDetailsViewModel> {
    /**
     * Gives the view model the search type read from the intent, then binds the result list to the
     * recycler view.
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.setSearchType(mSearchType);
        viewModel.setAdapter(binding.recyclerView);

    }

    /**
     * Both values are filled from the intent extras; mProjectId is sent with every query.
     */
    private int mSearchType, mProjectId;

    @Override
    public void initParam() {
        super.initParam();
        // Reads "search_type" and "project_id"; if a key is missing, getInt returns 0.
        Bundle b = getIntent().getExtras();
        mSearchType = b.getInt("search_type");
        mProjectId = b.getInt("project_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each edit restarts a 400 ms timer, so typing "abc" quickly sends one query for "abc"
        // instead of three. The scheduler helper is applied before the consumer reaches the view
        // model.
        RxTextView.textChanges(binding.etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Empty text clears the results instead of querying. This includes the
                        // initial value that textChanges emits when the subscription starts.
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.searchResult(charSequence.toString(), mProjectId);
                        } else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; any other action returns false so the
                // editor's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchProjectDetailsActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public SearchProjectDetailsViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(SearchProjectDetailsViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_item;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
