/*
 * Lets the user search financing parties and confirm one. Debounced input goes to
 * SearchFinancingViewModel, empty input clears the list, and confirmEvent closes the screen with a
 * result. When the launch extras include an outside-file target, the search is narrowed by
 * organisation, user and organisation type; otherwise only the keyword is sent. A financing party
 * already held in SelectionManager is shown in the chosen label on start.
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
import com.renraren.investmentmanager.viewmodel.SearchFinancingViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchItemBindingBase;

/**
 * Describe:搜索融资方
 */
public class SearchFinancingActivity extends XBaseActivity<SearchItemBindingBase, SearchFinancingViewModel> {
    private int orgId;
    /**
     * Defaults to -1 when select_org_type_id is missing, unlike orgId and userId, which fall back
     * to 0.
     */
    private int orgTypeId;
    /**
     * Null when outside_file_to is absent, which selects the keyword-only search.
     */
    private OutSideFileTo fileTo;
    private int userId;
    private SelectionManager mInstance;

    @Override
    public SearchFinancingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        SearchFinancingViewModel searchFinancingViewModel = ViewModelProviders.of(this, factory).get(SearchFinancingViewModel.class);
        return searchFinancingViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_financing;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    private void initSelectMembers() {
        mInstance = SelectionManager.getInstance();
        // The label is updated only when a financing party is already selected. For example, a
        // party named Alpha gives the chosen string plus ":Alpha".
        if (mInstance.getSelectFinancing() != null) {
            viewModel.chosenColor.set(Color.parseColor("#0061A9"));
            viewModel.chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + mInstance.getSelectFinancing().name);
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
            orgTypeId = bundle.getInt("select_org_type_id", -1);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The 400 ms debounce collapses quick typing into one search for the final text. The
        // untrimmed emptiness check means whitespace-only text is still searched.
        RxTextView.textChanges(binding.etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (!TextUtils.isEmpty(charSequence)) {
                            if (null != fileTo) {
                                // The trailing 0 is always passed as is, and orgTypeId arrives as
                                // -1 when the launch extras lacked it.
                                viewModel.searchResult(orgId, userId, charSequence.toString(), orgTypeId, 0);
                            } else {
                                viewModel.searchResult(charSequence.toString());
                            }
                        } else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });
        // Reports is_more=true under result code 301, then finishes, matching the department
        // search screen.
        viewModel.confirmEvent.observe(this, aVoid -> {
            Intent intent = new Intent();
            intent.putExtra("is_more", true);
            setResult(301, intent);
            SearchFinancingActivity.this.finish();
        });
        /**
         * 键盘搜索
         */
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key just dismisses the keyboard and consumes the action, because
                // searching already follows the text stream.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchFinancingActivity.this);
                    return true;
                }
                return false;
            }
        });
    }
}
