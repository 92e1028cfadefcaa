/*
 * A view model bound to DataRepository that adds no state or behavior beyond what XBaseViewModel
 * provides.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.XBaseViewModel;

import unnamed.DataRepository;

public class SuperBoxViewModel extends XBaseViewModel<DataRepository> {

    public SuperBoxViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
