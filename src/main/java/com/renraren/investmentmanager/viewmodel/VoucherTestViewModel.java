/*
 * View model with no behaviour of its own; it only passes the application and data repository to
 * XBaseViewModel.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.XBaseViewModel;

import unnamed.DataRepository;

public class VoucherTestViewModel extends XBaseViewModel<DataRepository> {
    public VoucherTestViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
