/*
 * Configures the shared toolbar for a web page screen, showing the back icon and back text on
 * creation and letting callers set the title.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import unnamed.DataRepository;

public class WebViewModel extends ToolbarViewModel<DataRepository> {
    public WebViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public WebViewModel setTitle(String title) {
        setTitleText(title);
        return this;
    }
}
