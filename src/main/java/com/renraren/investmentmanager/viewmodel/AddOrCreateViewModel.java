/*
 * Toolbar view model for the create-or-join organization page; its constructor only shows the back
 * icon and it keeps no state.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import unnamed.DataRepository;

/**
 * 选择创建组织或加入组织：两个入口都在页面里处理
 */
public class AddOrCreateViewModel extends ToolbarViewModel<DataRepository> {
    public AddOrCreateViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
    }
}
