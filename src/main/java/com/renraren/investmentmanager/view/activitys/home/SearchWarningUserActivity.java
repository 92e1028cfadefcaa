/*
 * Searches users for a warning record. The record's id and send time come from the intent and are
 * passed with every query. Edits to the search box are debounced and sent to the view model. The
 * view model's searchState LiveData then decides which of three pre-inflated state views, loading,
 * ready or no result, fills stateContainer, or whether the container is emptied so the result list
 * shows.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.enums.SEARCH_STATE;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.WarningUserViewModel;
import com.zzhoujay.richtext.RichText;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.WarningUserBindingBase;

public class SearchWarningUserActivity extends XBaseActivity<WarningUserBindingBase, WarningUserViewModel> {

    /**
     * These three state views are inflated once in initData and swapped in and out of
     * stateContainer.
     */
    private View mSearchState;
    private View mLoadingState;
    private View mNoresultState;
    private TextView mTvKeyword;

    /**
     * Both extras default to 0 when the intent does not carry them.
     */
    private int mmId;
    private long sendTime;

    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_warning_user;
    }

    public int initVariableId() {
        return 32;
    }

    public void initData() {
        super.initData();
        mSearchState = View.inflate(this, R.layout.view_search_state, null);
        mLoadingState = View.inflate(this, R.layout.view_loading_state, null);
        mNoresultState = View.inflate(this, R.layout.view_noresult_state, null);
        mTvKeyword = mNoresultState.findViewById(R.id.tv_keyword);
        // Attaches the result list's adapter before any search can run.
        viewModel.setSearchAdapter(binding.rvSearch);
    }

    public void initParam() {
        super.initParam();
        mmId = getIntent().getIntExtra("warning_mmid", 0);
        sendTime = getIntent().getLongExtra("sendTime", 0);
    }

    @SuppressLint("CheckResult")
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchState.observe(this, new Observer<SEARCH_STATE>() {
            @Override
            public void onChanged(@Nullable SEARCH_STATE search_state) {
                // A view can have only one parent, so the container is cleared before any cached
                // state view is re-added.
                binding.stateContainer.removeAllViews();
                // The empty area is shown by default, and only SEARCH_END hides it.
                viewModel.emptyVisible.set(View.VISIBLE);
                switch (search_state) {
                    case SEARCHING:
                        binding.stateContainer.addView(mLoadingState);
                        break;
                    case SEARCH_REDAY:
                        binding.stateContainer.addView(mSearchState);
                        break;
                    case SEARCH_NO_RESULT:
                        // The no-result text is rendered from HTML built around the current
                        // keyword before the view is shown.
                        RichText.fromHtml(viewModel.formatSearchResult(viewModel.searchKeyword)).into(mTvKeyword);
                        binding.stateContainer.addView(mNoresultState);
                        break;
                    case SEARCH_END:
                        binding.stateContainer.removeAllViews();
                        viewModel.emptyVisible.set(View.GONE);
                        break;
                    default:
                        break;
                }

            }
        });
        // Only emits after typing pauses for 400 ms, so quickly typing "ab" causes one search for
        // "ab" rather than two.
        RxTextView.textChanges(binding.etSearch).debounce(400, TimeUnit.MILLISECONDS).compose(RxHelper.<CharSequence>rxSchedulerHelper()).subscribe(new Consumer<CharSequence>() {
            public void accept(CharSequence charSequence) throws Exception {
                // Clearing the box resets the results instead of searching for an empty keyword.
                if (!TextUtils.isEmpty(charSequence)) {
                    viewModel.searchResult(charSequence.toString(),sendTime,mmId);
                } else {
                    viewModel.cleanSearchResult();
                }
            }
        });
    }

    public WarningUserViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(WarningUserViewModel.class);
    }
}
