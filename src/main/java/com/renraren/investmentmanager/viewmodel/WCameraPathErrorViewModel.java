/*
 * Toolbar view model that adds nothing beyond passing the application and repository to
 * ToolbarViewModel.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import unnamed.DataRepository;

public class WCameraPathErrorViewModel extends ToolbarViewModel<DataRepository> {

    public WCameraPathErrorViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
