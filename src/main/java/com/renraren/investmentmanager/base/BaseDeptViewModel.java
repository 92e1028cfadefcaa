/*
 * Generic view-model base that adds nothing to XBaseViewModel and only forwards the application
 * and model to its constructor.
 */
package com.renraren.investmentmanager.base;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseModel;

public class BaseDeptViewModel<M extends BaseModel> extends XBaseViewModel<M> {

    public BaseDeptViewModel(@NonNull Application application, M model) {
        super(application, model);
    }
}
