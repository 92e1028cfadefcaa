/*
 * Resumes startCheck after a step that produces no value. The Activity, model bean, outer
 * callback, ModelAndSoPair and SoBean captured at construction go, with the Void argument, to
 * ModelManager.handleStartCheckVoid. Its fields and constructor mirror StartCheckBooleanCallback,
 * so both can be built from the same values at one point in the chain.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.app.Activity;

import com.renraren.investmentmanager.bean.TrimmingModelV210Bean;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * startCheck 过程中无返回值的一步完成后，带着已有的参数交给 {@link ModelManager} 继续处理
 */
public final class StartCheckVoidCallback implements ActionCallback<Void> {

    /**
     * 当前 Activity
     */
    public final Activity activity;

    /**
     * 模型信息
     */
    public final TrimmingModelV210Bean model;

    /**
     * 外部回调
     */
    public final ActionCallback<ModelManager.ModelAndSoPair> callback;

    /**
     * 检测过程中持有的模型与 so 信息
     */
    public final ModelManager.ModelAndSoPair checker;

    /**
     * so 文件信息
     */
    public final TrimmingModelV210Bean.SoBean soBean;


    public StartCheckVoidCallback(Activity activity, TrimmingModelV210Bean model, ActionCallback<ModelManager.ModelAndSoPair> callback, ModelManager.ModelAndSoPair checker, TrimmingModelV210Bean.SoBean soBean) {
        this.activity = activity;
        this.model = model;
        this.callback = callback;
        this.checker = checker;
        this.soBean = soBean;
    }


    @Override
    public final void call(Void value) {
        // The value is forwarded as received; for a Void type it can only be null.
        ModelManager.handleStartCheckVoid(this.activity, this.model, this.callback, this.checker, this.soBean, value);
    }
}
