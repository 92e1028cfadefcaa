/*
 * Toolbar view model for the privacy agreement screen; the repository constructor sets its title
 * and shows the back icon.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;

public class PrivacyViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * This constructor leaves the title and back icon unset.
     */
    public PrivacyViewModel(@NonNull Application application) {
        super(application);
    }

    public PrivacyViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.privacy_agreement_policy));
        setBackIconVisible(View.VISIBLE);
    }
}
