/*
 * Searches organization members for picking, in single or multiple mode set by the is_more extra.
 * At start the shared SelectionManager's current selection fills the bar: multiple mode leaves the
 * text to the view model, single mode shows the first selected member's name. Typing, debounced by
 * 400 ms, searches within the org id and org id list from the intent, and an emptied field clears
 * results. The view model's confirmEvent returns result 301 with is_more true, hides the keyboard
 * and closes; the selection itself stays in SelectionManager, not in the result intent.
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
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchMembersViewModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchBindingBase;

public class SearchMembersActivity extends XBaseActivity<SearchBindingBase, SearchMembersViewModel> {

    /**
     * Shared selection store; only read here to seed the bar text.
     */
    private SelectionManager mInstance;
    /**
     * From is_more, false when absent; decides both the bar text path and the adapter mode.
     */
    private boolean mIsMore;
    /**
     * From org_id, 0 when absent; passed unchanged to every search.
     */
    private int mOrgId;
    /**
     * From org_ids; null when the extra is absent, and passed to the search as it is.
     */
    private ArrayList<Integer> mOrgIds;

    /**
     * Single mode with members [first, second] selected shows the chosen string, a colon and the
     * first member's name in blue; a null or empty selection leaves the bar as it was.
     */
    private void initSelectMembers() {
        mInstance = SelectionManager.getInstance();
        if(mIsMore) {
            viewModel.updateBarText();
        }else {
            ArrayList<MemberListBean.MembersBean> mMembersList = mInstance.getSelectMembers();
            if(mMembersList!=null && !mMembersList.isEmpty()) {
                viewModel.barTextColor.set(Color.parseColor("#0061A9"));
                viewModel.barText.set(ResourceUtils.getStringById(R.string.chosen)+":"+mMembersList.get(0).name);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The bar is set before the adapter is bound, from the selection that already exists when
        // the screen opens.
        initSelectMembers();
        //设置适配器
        viewModel.setAdapter(binding.rvList, mIsMore);
    }

    @Override
    public void initParam() {
        super.initParam();
        mIsMore = getIntent().getBooleanExtra("is_more", false);
        mOrgId = getIntent().getIntExtra("org_id", 0);
        mOrgIds = (ArrayList<Integer>) getIntent().getSerializableExtra("org_ids");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Text that rests for 400 ms is searched once with the org scope; clearing the field
        // clears results instead of searching.
        RxTextView.textChanges(binding.etSearchKey)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.<CharSequence>rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if(!TextUtils.isEmpty(charSequence)){
                            viewModel.searchResult(charSequence.toString(), mOrgId, mOrgIds);
                        }else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });

        // Result 301 with is_more true tells the caller to reread the shared selection; the
        // keyboard is hidden before finishing.
        viewModel.confirmEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                Intent intent = new Intent();
                intent.putExtra("is_more", true);
                setResult(301,intent);
                KeyboardUtils.hideSoftInput(SearchMembersActivity.this);
                finish();
            }
        });
        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard; returning true consumes it, other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    KeyboardUtils.hideSoftInput(SearchMembersActivity.this);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public SearchMembersViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SearchMembersViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_member;
    }

    @Override
    public int initVariableId() {
        return 18;
    }
}
