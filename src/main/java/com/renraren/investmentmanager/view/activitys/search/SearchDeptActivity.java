/*
 * Lets the user search departments and confirm a choice. Typed text is debounced and handed to
 * SearchDeptViewModel. If the launch extras carried an outside-file target, the search is scoped
 * by the organisation and user ids read in initParam; otherwise only the keyword is sent. initData
 * shows any department already held by the SelectionManager singleton and binds the list adapter.
 * The view model's confirmEvent closes the screen with a result intent.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.content.Intent;
import android.graphics.Color;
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
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchDeptViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchDeptBinding;

/**
 * 搜索部门
 */
public class SearchDeptActivity extends XBaseActivity<SearchDeptBinding, SearchDeptViewModel> {
    /**
     * Stays 0 when the launch extras carry no org_id, because Bundle.getInt falls back to 0;
     * userId behaves the same way.
     */
    private int orgId;
    /**
     * Null unless the caller passed outside_file_to; only its presence, not its value, decides
     * which searchResult overload runs.
     */
    private OutSideFileTo fileTo;
    private int userId;
    private SelectionManager mInstance;

    @Override
    public SearchDeptViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        SearchDeptViewModel searchDeptViewModel = ViewModelProviders.of(this, factory).get(SearchDeptViewModel.class);
        return searchDeptViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_dept;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    private void initSelectMembers() {
        mInstance = SelectionManager.getInstance();
        // The label is recolored and filled only when a department was already chosen. For
        // example, a selected department named Sales gives the chosen string followed by ":Sales".
        if (mInstance.getSelectDeptList() != null) {
            viewModel.chosenColor.set(Color.parseColor("#0061A9"));
            viewModel.chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + mInstance.getSelectDeptList().name);
        }
    }

    @Override
    public void initData() {
        super.initData();
        initSelectMembers();
        viewModel.setAdapter(binding.recyclerView);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            fileTo = (OutSideFileTo) bundle.getSerializable("outside_file_to");
            orgId = bundle.getInt("org_id");
            userId = bundle.getInt("USER_ID");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // debounce waits until the text has been unchanged for 400 ms, so quickly typing "fin"
        // sends one search for "fin" instead of three. RxBinding also emits the current text on
        // subscription, so an empty box clears the results once at start.
        RxTextView.textChanges(binding.etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // The text is not trimmed, so a query made only of spaces still goes to
                        // the search.
                        if (!TextUtils.isEmpty(charSequence)) {
                            if (null != fileTo) {
                                viewModel.searchResult(orgId, userId, charSequence.toString());
                            } else {
                                viewModel.searchResult(charSequence.toString());
                            }
                        } else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });
        // Returns is_more=true to the launching screen under result code 301, then closes.
        viewModel.confirmEvent.observe(this, aVoid -> {
            Intent intent = new Intent();
            intent.putExtra("is_more", true);
            setResult(301, intent);
            SearchDeptActivity.this.finish();
        });
        /**
         * 键盘搜索
         */
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard and consumes the action, because
                // searching already follows the debounced text stream. Any other action returns
                // false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchDeptActivity.this);
                    return true;
                }
                return false;
            }
        });
    }
}
