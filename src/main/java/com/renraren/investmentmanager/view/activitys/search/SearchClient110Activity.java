/*
 * Lets the user search for a client and returns the chosen result. Typed text is debounced and
 * passed to the view model's searchClient. A clicked result comes back through itemClickEvent,
 * which puts it in the result under "select_result" with code 301, hides the keyboard and closes
 * the screen.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.content.Intent;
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
import com.renraren.investmentmanager.bean.SearchResultBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchItemViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.ActivitySearchItemBinding;

public class SearchClient110Activity extends XBaseActivity<ActivitySearchItemBinding, SearchItemViewModel> {

    @Override
    public void initData() {
        super.initData();
        // The view model sets up the adapter for the recycler view.
        viewModel.setAdapter(binding.recyclerView);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A search runs only after 400 ms with no typing, using the latest non-empty text. An
        // empty field clears the results instead, including the starting text that textChanges
        // emits on subscribe.
        RxTextView.textChanges(binding.etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.searchClient(charSequence.toString());
                        } else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });


        viewModel.itemClickEvent.observe(this, new Observer<SearchResultBean>() {
            @Override
            public void onChanged(@Nullable SearchResultBean searchResultBean) {
                // The result is set before finish() so the caller receives it, and the keyboard is
                // hidden on the way out.
                Intent intent = new Intent();
                intent.putExtra("select_result", searchResultBean);
                setResult(301, intent);
                KeyboardUtils.hideSoftInput(SearchClient110Activity.this);

                finish();

            }
        });
        // The search key just hides the keyboard and consumes the action, since searching already
        // follows the text.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchClient110Activity.this);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_item;
    }

    @Override
    public SearchItemViewModel initViewModel() {
        //通过工厂模式创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        //使用ViewModelProviders创建对应的ViewModel，注意需要传递我们自定义的Factory对象
        return ViewModelProviders.of(this, factory).get(SearchItemViewModel.class);
    }

}
