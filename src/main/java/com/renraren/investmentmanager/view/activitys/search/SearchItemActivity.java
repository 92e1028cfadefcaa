/*
 * Searches items using the parameters carried in the launching intent and returns the tapped
 * result to the caller. The intent's whole extras bundle goes to the view model before the adapter
 * is attached. Text typed into the box is debounced and becomes either a search or a clear, and a
 * tap on an item ends the screen with result code 301.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.SearchResultBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchItemViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.ActivitySearchItemBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class SearchItemActivity extends XBaseActivity<ActivitySearchItemBinding, SearchItemViewModel> {


    /**
     * The full extras bundle of the launching intent, which is null when the intent carries no
     * extras.
     */
    private Bundle mSearchBundle;

    @Override
    public void initData() {
        super.initData();
        viewModel.setSearchBundle(mSearchBundle);
        viewModel.setAdapter(binding.recyclerView);
    }

    @Override
    public void initParam() {
        super.initParam();
        mSearchBundle = getIntent().getExtras();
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
                        // After a 400 ms pause, non-empty text searches and empty text clears the
                        // list.
                        if (!TextUtils.isEmpty(charSequence)) {

                            viewModel.searchResult(charSequence.toString());
                        } else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });

        viewModel.itemClickEvent.observe(this, new Observer<SearchResultBean>() {
            @Override
            public void onChanged(@Nullable SearchResultBean searchResultBean) {
                // The tapped item goes back under "select_result"; the keyboard is hidden before
                // finish so it does not stay open over the caller.
                Intent intent = new Intent();
                intent.putExtra("select_result", searchResultBean);
                setResult(301, intent);
                KeyboardUtils.hideSoftInput(SearchItemActivity.this);
                finish();
            }
        });

        //回车收起键盘
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchItemActivity.this);
                    // Returns true on the search action, so the only effect is hiding the keyboard
                    // and no search is run here; searching is left to the debounced text stream.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_item;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public SearchItemViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchItemViewModel.class);
    }
}
