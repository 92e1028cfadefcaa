/*
 * Adds nothing to XBaseViewModel; the constructor just hands over the application and the
 * repository.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.XBaseViewModel;

import unnamed.DataRepository;

/**
 * EventActivity 只做转发，没有自己的数据
 */
public class EventViewModel extends XBaseViewModel<DataRepository> {
    public EventViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
