/*
 * Carries an outer callback and an Activity into a step that yields a pair of strings, then
 * forwards all three unchanged to ModelManager.handleCheckV210Model.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.app.Activity;

import com.renraren.investmentmanager.bean.TrimmingModelV210Bean;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * checkV210Model 中得到 {@link ValuePair} 后，连同外部回调和 {@link Activity} 交给 {@link ModelManager} 处理
 */
public final class CheckV210Callback implements ActionCallback<ValuePair<String, String>> {

    /**
     * 外部回调
     */
    public final ActionCallback<TrimmingModelV210Bean> callback;

    /**
     * 当前 Activity
     */
    public final Activity activity;

    public CheckV210Callback(ActionCallback<TrimmingModelV210Bean> callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void call(ValuePair<String, String> value) {
        // Both fields are fixed at construction, so the Activity given there is the one used
        // whenever the pair arrives. Neither field is null-checked.
        ModelManager.handleCheckV210Model(this.callback, this.activity, value);
    }
}
