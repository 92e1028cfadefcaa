/*
 * When a TrimmingModelV210Bean is delivered, passes it with the stored ModelAndSoPair callback and
 * Activity to ModelManager.handleTrimmingModel, so the startCheck chain can continue.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.app.Activity;

import com.renraren.investmentmanager.bean.TrimmingModelV210Bean;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * 得到 {@link TrimmingModelV210Bean} 后，交给 {@link ModelManager} 继续处理
 */
public final class StartCheckActivityCallback implements ActionCallback<TrimmingModelV210Bean> {

    /**
     * 外部回调
     */
    public final ActionCallback<ModelManager.ModelAndSoPair> callback;

    /**
     * 当前 Activity
     */
    public final Activity activity;


    public StartCheckActivityCallback(ActionCallback<ModelManager.ModelAndSoPair> callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }


    @Override
    public final void call(TrimmingModelV210Bean value) {
        // The argument order differs from StartCheckBooleanCallback: callback first, then
        // Activity, then the delivered bean.
        ModelManager.handleTrimmingModel(this.callback, this.activity, value);
    }
}
