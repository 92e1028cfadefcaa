/*
 * Adds nothing to ToolbarViewModel: it only passes the application and DataRepository through to
 * it.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import unnamed.DataRepository;

public class LoginInitViewModel extends ToolbarViewModel<DataRepository> {
    public LoginInitViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

}
