/*
 * Searches members of a chat group and returns how the selection changed. show packs the group,
 * the current user, the multi-select settings and the current selection into the launch intent,
 * passing the selection list through IntentDataRegistry as an int key. initParam unpacks these and
 * fills selectMembersMap keyed by crmId, and initViewModel hands the select mode and that map to
 * SearchGroupMemberViewModel. Debounced input renders a formatted keyword line and runs the
 * search. When the view model reports a final selection, getDiff compares it with the starting
 * map, and the diff goes back through the registry under the caller's result code.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.ChatBaseActivity;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.enums.RESULT_TYPE;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchGroupMemberViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchGroupMemberBinding;

@SuppressWarnings("deprecation")
public class SearchGroupMemberActivity extends ChatBaseActivity<SearchGroupMemberBinding, SearchGroupMemberViewModel> {
    private String mGroupId;
    private String selfId;
    private boolean isMore;
    private int mMoreLimit;
    private boolean isShowMyself;
    /**
     * Kept so onDestroy can stop the debounced search subscription.
     */
    private Disposable mSearchDisposable;

    /**
     * Holds the selection as it was when the screen opened, keyed by crmId; a duplicate crmId
     * keeps the last bean. getDiff uses it as the original side of the diff.
     */
    private final Map<String, ChatUserInfoBean> selectMembersMap = new HashMap<>();

    @Override
    public SearchGroupMemberViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        // isMore, mMoreLimit and the map are read at the moment this runs, so the view model gets
        // whatever values they hold then.
        return ViewModelProviders.of(this, factory)
                .get(SearchGroupMemberViewModel.class)
                .setSelectModel(isMore, mMoreLimit)
                .setSelectMembers(selectMembersMap);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_group_member;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView, isMore);
        viewModel.updateView(true, -1);

    }

    private int mRequestCode, mResultCode;

    /**
     * Passes the current selection as a registry key instead of parcelling the beans. requestCode
     * both starts the screen and is stored in the extras. resultCode is what this screen later
     * passes to setResult.
     */
    public static void show(Activity activity, String groupId, String selfId, boolean isMore, int moreLimit, boolean isShowMyself, List<ChatUserInfoBean> currSelect, int requestCode, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putString("self_user", selfId);
        bundle.putBoolean("is_more", isMore);
        bundle.putInt("is_more_limit", moreLimit);
        bundle.putBoolean("is_show_my_self", isShowMyself);
        bundle.putInt("select_result", IntentDataRegistry.register(currSelect));
        bundle.putInt("request_code", requestCode);
        bundle.putInt("result_code", resultCode);

        Intent intent = new Intent(activity, SearchGroupMemberActivity.class);
        intent.putExtras(bundle);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initParam() {
        super.initParam();
        mGroupId = getIntent().getStringExtra("group_id");
        selfId = getIntent().getStringExtra("self_user");
        isMore = getIntent().getBooleanExtra("is_more", false);
        // If the extras are missing, the limit falls back to 200 members and both codes fall back
        // to -1.
        mMoreLimit = getIntent().getIntExtra("is_more_limit", 200);
        isShowMyself = getIntent().getBooleanExtra("is_show_my_self", false);
        mRequestCode = getIntent().getIntExtra("request_code", -1);
        mResultCode = getIntent().getIntExtra("result_code", -1);

        // A missing key, an empty list, or a list whose first element is not a ChatUserInfoBean
        // leaves the map untouched. Any exception is swallowed and ends the fill.
        try {
            int resultKey = getIntent().getIntExtra("select_result", -1);
            if (resultKey == -1) return;
            Object o = IntentDataRegistry.retrieve(resultKey);
            if ((o instanceof List<?>) && !((List<?>) o).isEmpty()) {
                if (((List<?>) o).get(0) instanceof ChatUserInfoBean) {
                    for (ChatUserInfoBean cb : ((List<ChatUserInfoBean>) o)) {
                        selectMembersMap.put(cb.crmId, cb);
                    }
                }
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //搜索
        mSearchDisposable = RxTextView.textChanges(binding.etSearch)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (!TextUtils.isEmpty(charSequence)) {
                            String key = charSequence.toString();
                            // Renders the view model's HTML for the keyword into tv_keyword, then
                            // searches with the group id, self id and isShowMyself flag.
                            com.zzhoujay.richtext.RichText.fromHtml(viewModel.formatSearchResult(key)).into((TextView) findViewById(R.id.tv_keyword));
                            viewModel.searchResult(mGroupId, key, selfId, isShowMyself);
                        } else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });

        // Reuses the launch intent as the result, so its original extras come back too.
        // select_result is overwritten with a new registry key for the diff between the starting
        // selection and feedBack.
        viewModel.selectedMembersEvent.observe(this, feedBack -> {
            Intent intent = getIntent();
            intent.putExtra("intent_result", RESULT_TYPE.RESULT_CANCEL);
            intent.putExtra("select_result", IntentDataRegistry.register(getDiff(feedBack)));
            setResult(mResultCode, intent);
            SearchGroupMemberActivity.this.finish();
        });
        // Differs from the handler above only in reporting RESULT_OK instead of RESULT_CANCEL.
        viewModel.singleSelectEvent.observe(this, feedBack -> {
            Intent intent = getIntent();
            intent.putExtra("intent_result", RESULT_TYPE.RESULT_OK);
            intent.putExtra("select_result", IntentDataRegistry.register(getDiff(feedBack)));
            setResult(mResultCode, intent);
            SearchGroupMemberActivity.this.finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a reply whose request and result codes are both 4096. Its registry entry
        // must be a DiffResult, and only that result's deleted members are removed from the view
        // model's selection.
        if (requestCode == 4096 && resultCode == 4096) {
            if (null == data) return;
            int resultKey = data.getIntExtra("select_result", -1);
            if (resultKey == -1) return;
            Object o = IntentDataRegistry.retrieve(resultKey);
            if (o instanceof ListDiffer.DiffResult<?>) {
                ListDiffer.DiffResult<ChatUserInfoBean> diffResult = (ListDiffer.DiffResult<ChatUserInfoBean>) o;
                viewModel.removeSelect(diffResult.deleted);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so the debounce timer stops delivering text once the
        // screen is being destroyed.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        super.onDestroy();
    }

    private ListDiffer.DiffResult<ChatUserInfoBean> getDiff(List<ChatUserInfoBean> finallyResult) {
        // HashMap iteration builds the original list in no fixed order, and members are matched by
        // crmId through getTag.
        ArrayList<ChatUserInfoBean> oriMap = new ArrayList<>(selectMembersMap.values());
        return ListDiffer.diffList(oriMap, finallyResult, new ListDiffer.KeyedDiffCallback<ChatUserInfoBean, String>() {
            @Override
            public String getTag(ChatUserInfoBean chatUserInfoBean) {
                return chatUserInfoBean.crmId;
            }

            @Override
            public boolean isSame(ChatUserInfoBean o, ChatUserInfoBean o1) {
                return true;
            }
        });
    }

}
