package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.n0;

import unnamed.DataRepository;

/**
 * Adds no state or behaviour beyond ToolbarViewModel.
 */
public class LoginInitViewModel extends ToolbarViewModel<DataRepository> {
    public LoginInitViewModel(@n0 Application application, DataRepository model) {
        super(application, model);
    }

}
