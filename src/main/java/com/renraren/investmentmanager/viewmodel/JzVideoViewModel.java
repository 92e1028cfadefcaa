/*
 * A toolbar-screen view model that adds nothing of its own; the constructor only forwards the
 * application and repository to its parent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import unnamed.DataRepository;

public class JzVideoViewModel extends ToolbarViewModel<DataRepository> {

    public JzVideoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
