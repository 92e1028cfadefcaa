/*
 * Shows a list of ChatUserInfoBean members, lets the user remove entries, and on confirm returns
 * what changed to the caller. show() puts the list into IntentDataRegistry and sends only its int
 * key in the intent, along with the request and result codes. initParam reads them back, and
 * initData gives the adapter a copy of the list. The confirm observer then diffs the untouched
 * original against the adapter's edited data and sends the diff back the same way, as a registered
 * int key under "select_result".
 */
package com.renraren.investmentmanager.view.activitys.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.viewmodel.ShowSelectDataViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseShowSelectBinding;

/**
 * 带入的只能是List集合
 */
public class ShowDataActivity extends XBaseActivity<BaseShowSelectBinding, ShowSelectDataViewModel> {
    /**
     * The list as received. Only initParam adds to it, so it stays the baseline that the confirm
     * handler diffs against.
     */
    private final List<ChatUserInfoBean> selectMembersList = new ArrayList<>();
    private int mRequestCode;
    /**
     * Passed to setResult on confirm. It is -1 when the extra is missing, which equals
     * Activity.RESULT_OK.
     */
    private int mResultCode;

    /**
     * @param activity    原activity
     * @param currSelect  选中的数据
     * @param requestCode 原request code
     * @param resultCode  结果的result code
     */
    public static void show(Activity activity, List<ChatUserInfoBean> currSelect, int requestCode, int resultCode) {
        Bundle bundle = new Bundle();
        // Only an int key travels in the Bundle. The list itself stays in IntentDataRegistry, and
        // initParam fetches it with that key.
        bundle.putInt("select_result", IntentDataRegistry.register(currSelect));
        bundle.putInt("request_code", requestCode);
        bundle.putInt("result_code", resultCode);
        Intent intent = new Intent(activity, ShowDataActivity.class);
        intent.putExtras(bundle);
        // The same requestCode is both the launch request code and the "request_code" extra read
        // back in initParam.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter gets its own copy, so removals leave selectMembersList intact for the diff
        // on confirm. The list must already be filled by initParam, otherwise the screen starts
        // empty.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<ChatUserInfoBean, BaseViewHolder>(R.layout.item_show_select, new ArrayList<>(selectMembersList)) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ChatUserInfoBean item) {
                // Uses highLigthName when it is non-empty, otherwise userName. Both pass through
                // Html.fromHtml, so markup in them is rendered rather than shown as text.
                if (TextUtils.isEmpty(item.highLigthName))
                    helper.setText(R.id.tv_name, Html.fromHtml(item.userName));
                else
                    helper.setText(R.id.tv_name, Html.fromHtml(item.highLigthName));

                HeadPortraitView hpv_view = helper.getView(R.id.hpv_view);
                hpv_view.setHeadSize(36);
                // A crmId of "-1" selects the AT_HEAD style of head; every other item uses the
                // default setHead.
                if (TextUtils.equals("-1", item.crmId))
                    hpv_view.setHead(HEAD_TYPE.AT_HEAD, item.userImg, item.userName);
                else
                    hpv_view.setHead(item.userImg, item.userName);

                // Registers the delete icon so the child click listener set in initData receives
                // its taps.
                helper.addOnClickListener(R.id.iv_del);
            }
        };

        binding.rvSelected.setAdapter(baseQuickAdapter);

        // Removes the tapped row from the adapter's copy only. For example, removing position 1 of
        // [A,B,C] shows [A,C] while selectMembersList still holds all three.
        baseQuickAdapter.setOnItemChildClickListener((adapter1, view, position) -> adapter1.remove(position));
    }

    @Override
    public void initParam() {
        super.initParam();
        mRequestCode = getIntent().getIntExtra("request_code", -1);
        mResultCode = getIntent().getIntExtra("result_code", -1);
        try {
            // -1 marks a missing key, in which case the list stays empty.
            int select_result = getIntent().getIntExtra("select_result", -1);
            if (select_result == -1) return;

            Object List = IntentDataRegistry.retrieve(select_result);
            if (List instanceof List) {
                // An empty list returns early so get(0) never runs on it. Only the first element's
                // type is checked before the whole list is added.
                if (((List) List).isEmpty()) return;
                if (((List) List).get(0) instanceof ChatUserInfoBean)
                    selectMembersList.addAll((List<ChatUserInfoBean>) List);
            }
        } catch (Exception ex) {
            // Any failure while reading or casting is logged and closes the screen without setting
            // a result.
            LogUtils.e(ex);
            this.finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.confirmEvent.observe(this, v -> {
            BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) binding.rvSelected.getAdapter();
            // With no adapter there is nothing to compare, so the screen closes without setting a
            // result.
            if (baseQuickAdapter == null) {
                this.finish();
                return;
            }

            // Compares the original members with what remains in the adapter, matching items by
            // their crmId.
            ListDiffer.DiffResult diffResult = ListDiffer.diffList(selectMembersList, baseQuickAdapter.getData(),
                    new ListDiffer.KeyedDiffCallback<ChatUserInfoBean, String>() {
                        @Override
                        public String getTag(ChatUserInfoBean chatUserInfoBean) {
                            return chatUserInfoBean.crmId;
                        }

                        @Override
                        public boolean isSame(ChatUserInfoBean chatUserInfoBean, ChatUserInfoBean t1) {
                            // Returning true means no field other than crmId decides whether two
                            // matched items differ.
                            return true;
                        }
                    });

            Intent intent = new Intent();
            // The diff result goes back the same way the list arrived: registered, with only its
            // int key in the intent.
            intent.putExtra("select_result", IntentDataRegistry.register(diffResult));
            setResult(mResultCode, intent);
            this.finish();
        });
    }

    @Override
    public ShowSelectDataViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ShowSelectDataViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_show_selected;
    }

    @Override
    public int initVariableId() {
        return 22;
    }
}
