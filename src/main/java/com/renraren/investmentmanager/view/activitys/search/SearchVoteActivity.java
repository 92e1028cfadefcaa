/*
 * Filters a list of votes handed in by the caller and returns the one picked. The list arrives as
 * a serializable extra under search_item and is given to the view model before the adapter is
 * bound. Typed text then searches after a 400 ms pause, and empty text clears the results. The
 * picked vote goes back under the same search_item key with result code 301.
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
import com.renraren.investmentmanager.bean.VotesListBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchVoteViewModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.BaseSearchVoteItemBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * 选择投票的界面
 */
public class SearchVoteActivity extends XBaseActivity<BaseSearchVoteItemBinding, SearchVoteViewModel> {

    /**
     * Candidate votes passed by the caller; null when the extra is absent, and handed on as is.
     */
    private ArrayList<VotesListBean> mSelectListProjectUserBeans;


    @Override
    public void initData() {
        super.initData();

        viewModel.setSearchBundle(mSelectListProjectUserBeans);
        viewModel.setAdapter(binding.recyclerView);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The raw cast is unchecked; a serializable value that is not an ArrayList fails here with
        // ClassCastException.
        mSelectListProjectUserBeans = (ArrayList) getIntent().getSerializableExtra("search_item");
    }

    @Override
    public void initViewObservable() {
        //订阅对象变化事件
        super.initViewObservable();


        RxTextView.textChanges(binding.searchInput)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {

                        // TextUtils.isEmpty treats null and zero-length text as empty; such input,
                        // including the initial emission on subscribe when the field starts blank,
                        // clears the results instead of searching.
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.searchResult(charSequence.toString());
                        }else{
                            viewModel.cleanSearchResult();
                        }
                    }
                });


        //搜索按钮事件
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action, so the keyboard is hidden and the
                // editor's default handling does not run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(SearchVoteActivity.this);
                    return true;
                }
                return false;
            }
        });

        viewModel.selectVoteEvent.observe(this, new Observer<VotesListBean>() {
            @Override
            public void onChanged(@Nullable VotesListBean selectListProjectUserBeans) {
                // The key that carried the whole list in now carries one VotesListBean back, with
                // result code 301.
                Intent data = new Intent();
                data.putExtra("search_item", selectListProjectUserBeans);
                setResult(301, data);
                finish();
            }
        });
    }

    @Override
    public SearchVoteViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchVoteViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_vote;
    }

    @Override
    public int initVariableId() {
        return 18;

    }
}
