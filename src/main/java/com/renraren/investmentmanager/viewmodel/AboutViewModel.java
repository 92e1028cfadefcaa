/*
 * Toolbar view model for the about page: the constructor shows the back icon and sets the title
 * from the about string resource, and the class adds no state or commands of its own.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;

/**
 * 关于页：只有返回按钮，其余操作都在页面里
 */
public class AboutViewModel extends ToolbarViewModel<DataRepository> {
    public AboutViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.about));
    }
}
