/*
 * Resumes startCheck when a ModelFile is delivered by calling ModelManager.handleStartCheckModel
 * with the outer callback, the ModelAndSoPair, the ModelFile captured at construction and the
 * newly delivered one.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * startCheck 中得到 {@link ModelManager.ModelFile} 后，连同已有的参数交给 {@link ModelManager} 继续处理
 */
public final class StartCheckModelCallback implements ActionCallback<ModelManager.ModelFile> {

    /**
     * 外部回调
     */
    public final ActionCallback<ModelManager.ModelAndSoPair> callback;

    /**
     * 检测过程中持有的模型与 so 信息
     */
    public final ModelManager.ModelAndSoPair checker;

    /**
     * 创建时传入的模型文件
     */
    public final ModelManager.ModelFile model;

    public StartCheckModelCallback(ActionCallback<ModelManager.ModelAndSoPair> callback, ModelManager.ModelAndSoPair checker, ModelManager.ModelFile model) {
        this.callback = callback;
        this.checker = checker;
        this.model = model;
    }

    @Override
    public final void call(ModelManager.ModelFile value) {
        // The stored model is passed before the delivered value. The two share a type, so the
        // compiler would not catch them being swapped.
        ModelManager.handleStartCheckModel(this.callback, this.checker, this.model, value);
    }
}
