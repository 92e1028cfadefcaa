/*
 * A toolbar view model for a web screen that adds nothing beyond its base class setup.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import unnamed.DataRepository;

public class ESWebViewModel extends ToolbarViewModel<DataRepository> {

    public ESWebViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }
}
