/*
 * Searches a meeting list handed in by the caller and sends the chosen meetings back. The caller's
 * list, minus its first entry, goes to the view model, which searches as the user types after a
 * 400 ms pause and clears results when the field is emptied. When the view model publishes
 * allItemsEvent, the list it carries is returned under search_item with result code 301 and the
 * screen closes.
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
import com.renraren.investmentmanager.bean.RelevanceMeetingBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchMeetViewModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchMeetBinding;

public class SearchMeetingActivity extends XBaseActivity<SearchMeetBinding, SearchMeetViewModel> {
    /**
     * Caller's meetings from the search_item extra, with the first element removed in initParam.
     */
    private ArrayList<RelevanceMeetingBean> mSelectListProjectUserBeans;
    @Override
    public void initData() {
        super.initData();
        // The list must be handed over before searching starts, since searchResult receives only
        // the text.
        viewModel.setSearchBundle(mSelectListProjectUserBeans);
        //设置适配器
        viewModel.setAdapter(binding.rvList);
    }

    @Override
    public void initParam() {
        super.initParam();
        // When the list has entries its first is dropped: [A, B, C] becomes [B, C]; an empty list
        // stays empty.
        mSelectListProjectUserBeans = (ArrayList<RelevanceMeetingBean>) getIntent().getSerializableExtra("search_item");
        if(!mSelectListProjectUserBeans.isEmpty()){
            mSelectListProjectUserBeans.remove(0);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Text that stays unchanged for 400 ms is searched once; clearing the field clears results
        // instead of searching for an empty string.
        RxTextView.textChanges(binding.etSearchKey)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.<CharSequence>rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if(!TextUtils.isEmpty(charSequence)){
                            viewModel.searchResult(charSequence.toString());
                        }else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });
        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, as searching follows the text stream;
                // returning true consumes the action, other actions get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    KeyboardUtils.hideSoftInput(SearchMeetingActivity.this);
                    return true;
                }
                return false;
            }
        });
        // The emitted list becomes the result under the same search_item key the caller sent, so
        // the caller reads input and output with one key.
        viewModel.allItemsEvent.observe(this, new Observer<ArrayList<RelevanceMeetingBean>>() {
            @Override
            public void onChanged(@Nullable ArrayList<RelevanceMeetingBean> selectListProjectUserBeans) {
                Intent intent = new Intent();
                intent.putExtra("search_item", selectListProjectUserBeans);
                setResult(301,intent);
                finish();
            }
        });
    }

    @Override
    public SearchMeetViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SearchMeetViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_meet;
    }

    @Override
    public int initVariableId() {
        return 18;
    }
}
