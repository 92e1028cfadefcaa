/*
 * Lets the user search the members of one group and pick one of them, or keep a multi-selection in
 * step with a shared selection list. Intent extras read in initParam feed initData, which sets up
 * the view model's list adapter, action mode, group id and current user. The view model then
 * drives the screen through three observed events: the search state swaps the placeholder view, a
 * picked member is returned to the caller with result code 9003, and the OK state recolours the
 * confirm button. Typed text reaches the view model after a 400 ms pause, and that subscription is
 * disposed in onDestroy.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.ChatBaseActivity;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.enums.ActionModel;
import com.renraren.investmentmanager.enums.SEARCH_STATE;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.viewmodel.GroupUserViewModel;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ActivitySearchGroupUserBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.disposables.Disposable;

/**
 * <p>文件描述：查询群组成员的列表<p>
 */
public class SearchGroupUserActivity extends ChatBaseActivity<ActivitySearchGroupUserBinding, GroupUserViewModel> {

    /**
     * Placeholder views are inflated once in initData and re-attached to stateContainer whenever
     * the search state changes.
     */
    private View mLoadingState;
    private View mNoresultState;
    private View mSearchState;
    private TextView mTvKeyword;

    /**
     * Multi-select flag from the "is_more" extra, passed to the view model together with the
     * action mode.
     */
    private boolean mIsMore;
    /**
     * Replaced by the "ACTION_MODEL" extra in initParam, which gives null when the extra is
     * absent.
     */
    private ActionModel actionModel = ActionModel.Default;
    //群组ID
    private String mGroupId;
    private String selfId;
    /**
     * Held so that onDestroy can stop the text-change stream.
     */
    private Disposable mSearchDisposable;

    @Override
    public void initData() {
        // Uses the group id, action mode, multi-select flag and self id stored by initParam, so
        // those extras must already have been read.
        super.initData();
        mSearchState = View.inflate(this, R.layout.view_search_state, null);
        mLoadingState = View.inflate(this, R.layout.view_loading_state, null);
        mNoresultState = View.inflate(this, R.layout.view_noresult_state, null);
        // The no-result view's keyword label, which is filled with rich text each time a search
        // returns nothing.
        mTvKeyword = mNoresultState.findViewById(R.id.tv_keyword);
        //初始化adapter
        viewModel.setAdapter(binding.recyclerView);
        viewModel.initUtils(mConfigUtils, mInstance);
        // The constant 200 is passed through unchanged with the mode, multi-select flag and self
        // id.
        viewModel.setActionMode(actionModel, mIsMore, 200, selfId);
        viewModel.initGroupId(mGroupId);
        viewModel.showUser(selfId);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Reads four extras: group id, action mode, multi-select flag and the current user's id.
        mGroupId = getIntent().getStringExtra("group_id");
        actionModel = (ActionModel) getIntent().getSerializableExtra("ACTION_MODEL");
        mIsMore = getIntent().getBooleanExtra("is_more", false);
        selfId = getIntent().getStringExtra("self_user");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //根据状态切换View
        viewModel.searchStateEvent.observe(this, new Observer<SEARCH_STATE>() {
            @Override
            public void onChanged(@Nullable SEARCH_STATE search_state) {
                // Each state starts from an empty container with the empty area shown, so only one
                // placeholder is attached at any time.
                binding.stateContainer.removeAllViews();
                viewModel.emptyVisible.set(View.VISIBLE);
                switch (search_state) {

                    case SEARCH_REDAY:
                        binding.stateContainer.addView(mSearchState);
                        break;
                    case SEARCHING:
                        binding.stateContainer.addView(mLoadingState);
                        break;
                    case SEARCH_NO_RESULT:
                        // The keyword is formatted as HTML by the view model and rendered into the
                        // label before the view is attached.
                        RichText.fromHtml(viewModel.formatSearchResult(viewModel.searchKeyword)).into(mTvKeyword);
                        binding.stateContainer.addView(mNoresultState);
                        break;
                    // When results exist, no placeholder is attached and the empty area is hidden,
                    // which leaves the list visible.
                    case SEARCH_END:
                        binding.stateContainer.removeAllViews();
                        viewModel.emptyVisible.set(View.GONE);
                        break;
                }
            }
        });

        //搜索内容框
        mSearchDisposable = RxTextView.textChanges(binding.etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Debounced text: typing "ab" within 400 ms triggers one search for "ab",
                        // and clearing the box wipes the results instead of searching for "".
                        if (!TextUtils.isEmpty(charSequence)) {

                            viewModel.searchResult(charSequence.toString());
                        } else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });

        viewModel.remindUserEvent.observe(this, new Observer<ChatUserInfoBean>() {
            @Override
            public void onChanged(@Nullable ChatUserInfoBean chatUserInfoBean) {
                // A single-pick result: the chosen member goes back under "select_result" and the
                // screen closes.
                Intent intent = new Intent();
                intent.putExtra("select_result", chatUserInfoBean);
                setResult(9003, intent);
                finish();
            }
        });

        viewModel.okButtonState.observe(this, state -> {
            // True picks the normal background and false picks the clicked background.
            binding.btnOk.setBackgroundResource(state ? R.drawable.shape_button_background_normal : R.drawable.shape_button_background_click);
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {

        // The returning screen may have changed the shared selection, so every member's isSelect
        // flag is rebuilt from SelectionManager's list.
        if (requestCode == 9005) {
            //如果已选列表里没有了，就要让这个人删除选择了的状态
            ArrayList<UserInfoBean> selectUser = SelectionManager.getInstance().getSelectUser();
            LogUtils.e(selectUser);

            // Clearing first means members no longer in the shared list are not re-registered. For
            // example, with members A, B, C and a shared list of [B], only B ends up selected and
            // wantOutUser runs once.
            mConfigUtils.cleanSelectState();

            for (ChatUserInfoBean bean : viewModel.allMembers) {
                bean.isSelect = false;
                for (UserInfoBean userBean : selectUser) {
                    // TextUtils.equals is null-safe and treats two null ids as equal; break stops
                    // after the first match, so duplicates in the list register a member only
                    // once.
                    if (TextUtils.equals(bean.crmId, userBean.crmId)) {
                        bean.isSelect = true;
                        mConfigUtils.wantOutUser(bean);
                        break;
                    }
                }
            }

            // The button state and the list are refreshed only after the whole loop has finished.
            viewModel.setOkButtonState();
            viewModel.adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_group_user;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public GroupUserViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GroupUserViewModel.class);
    }


}
