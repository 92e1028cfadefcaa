/*
 * Adds no state or behaviour beyond XBaseViewModel; it only forwards the application and
 * repository to its constructor.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.XBaseViewModel;

import unnamed.DataRepository;

public class FastEntranceViewModel extends XBaseViewModel<DataRepository> {

    public FastEntranceViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }
}
