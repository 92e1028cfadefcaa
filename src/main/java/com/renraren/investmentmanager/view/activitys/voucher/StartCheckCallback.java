/*
 * Adapts a start-check step to ActionCallback. The constructor captures a delegate callback, a
 * ModelAndSoPair, an activity and two bean objects, and each one-argument call passes them with
 * its argument to ModelManager.lambdaStartCheck7.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.app.Activity;

import com.renraren.investmentmanager.bean.TrimmingModelV210Bean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class StartCheckCallback implements ActionCallback {

    public final ActionCallback delegate;

    public final ModelManager.ModelAndSoPair stepHandler;

    public final Activity activity;

    public final TrimmingModelV210Bean.SoBean soBean;

    public final TrimmingModelV210Bean trimmingModel;

    public StartCheckCallback(ActionCallback delegate, ModelManager.ModelAndSoPair stepHandler, Activity activity, TrimmingModelV210Bean.SoBean soBean, TrimmingModelV210Bean trimmingModel) {
        this.delegate = delegate;
        this.stepHandler = stepHandler;
        this.activity = activity;
        this.soBean = soBean;
        this.trimmingModel = trimmingModel;
    }

    @Override
    public final void call(Object arg) {
        // The argument is cast to ModelManager.ModelFile, so any other non-null type throws
        // ClassCastException.
        ModelManager.lambdaStartCheck7(this.delegate,
                this.stepHandler,
                this.activity,
                this.soBean,
                this.trimmingModel,
                (ModelManager.ModelFile) arg);
    }

    @Override
    public void call(Object arg0, Throwable arg1) {
        // The two-argument form passes this callback and both values to
        // CallbackUtil.invokeCallback.
        CallbackUtil.invokeCallback(this, arg0, arg1);
    }
}
