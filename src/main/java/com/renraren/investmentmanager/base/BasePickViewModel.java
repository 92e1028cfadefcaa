/*
 * Abstract toolbar view model for picker screens that exposes its model to collaborators. It also
 * lets them hand over an RxJava Disposable, which is registered through addSubscribe so it follows
 * the view model's subscription lifetime.
 */
package com.renraren.investmentmanager.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseModel;

public abstract class BasePickViewModel<M extends BaseModel> extends ToolbarViewModel<M> {
    public BasePickViewModel(@NonNull Application application) {
        super(application);
    }

    public void disposable(Disposable pickDisposable) {
        addSubscribe(pickDisposable);
    }

    public M getModel() {
        return model;
    }

    public BasePickViewModel(@NonNull Application application, M model) {
        super(application, model);
    }
}
