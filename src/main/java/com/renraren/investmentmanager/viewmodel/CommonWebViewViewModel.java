/*
 * Holds no state or logic of its own and only passes the application and DataRepository on to
 * XBaseViewModel.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.XBaseViewModel;

import unnamed.DataRepository;

public class CommonWebViewViewModel extends XBaseViewModel<DataRepository> {

    public CommonWebViewViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
