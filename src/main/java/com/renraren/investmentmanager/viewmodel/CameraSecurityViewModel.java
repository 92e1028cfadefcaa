/*
 * Configures only the toolbar for its screen, a title from a string resource and a visible back
 * icon, and holds no other state or logic.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;

/**
 * description : 防伪水印
 */
public class CameraSecurityViewModel extends ToolbarViewModel<DataRepository> {

    public CameraSecurityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string._防伪水印设置));
        setBackIconVisible(View.VISIBLE);
    }
}
