/*
 * Picks project users by search and returns them to the caller. The caller's list arrives under
 * "search_item", loses its first entry and is handed to the view model. Typing runs debounced
 * searches. When the view model emits results, the list goes back under the same key with result
 * code 301 and the screen closes.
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
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.SelectListProjectUserBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchAuditViewModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.ViewDataBindingBase;

public class SearchAuditActivity extends XBaseActivity<ViewDataBindingBase, SearchAuditViewModel> {

    /**
     * Filled from the launching intent in initParam and read in initData, so initParam has to run
     * first.
     */
    private ArrayList<SelectListProjectUserBean> mSelectListProjectUserBeans;

    @Override
    public void initData() {
        super.initData();

        viewModel.setSearchBundle(mSelectListProjectUserBeans);
        viewModel.setAdapter(binding.resultList);

    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        mSelectListProjectUserBeans = (ArrayList<SelectListProjectUserBean>) intent.getSerializableExtra("search_item");

        // Drops the first element when there is one; an empty list is left unchanged.
        if (!mSelectListProjectUserBeans.isEmpty()) {
            mSelectListProjectUserBeans.remove(0);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A search runs only after 400 ms with no typing, so fast typing searches once for the
        // final text. Cleared text clears the results instead of searching. textChanges also emits
        // the starting text, so an empty field clears once on subscribe.
        RxTextView.textChanges(binding.searchKeyInput)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.searchResult(charSequence.toString());
                        } else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });

        // The search key only hides the keyboard and consumes the action, because searching
        // already follows the text.
        binding.searchKeyInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchAuditActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Sends the emitted list back under the same key the input arrived on, with code 301, then
        // closes.
        viewModel.resultsEvent.observe(this, new Observer<ArrayList<SelectListProjectUserBean>>() {
            @Override
            public void onChanged(@Nullable ArrayList<SelectListProjectUserBean> selectListProjectUserBeans) {
                Intent intent = new Intent();
                LogUtils.e(selectListProjectUserBeans.size());
                intent.putExtra("search_item", selectListProjectUserBeans);
                setResult(301, intent);
                finish();

            }
        });
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_audit;
    }

    @Override
    public SearchAuditViewModel initViewModel() {
        // The factory is app-wide, and the view model is scoped to this activity.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());

        return ViewModelProviders.of(this, factory).get(SearchAuditViewModel.class);
    }

}
