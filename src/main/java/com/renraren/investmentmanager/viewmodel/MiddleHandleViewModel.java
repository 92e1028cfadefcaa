/*
 * Sets up a toolbar screen titled with the smart_cloud string and a visible back icon, and exposes
 * a hint text and two margins, each starting at 8, for binding. Pressing back runs the base
 * handling and then opens MainActivity.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;

import unnamed.DataRepository;

public class MiddleHandleViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> hintText = new ObservableField<>();
    public ObservableField<Integer> marginStart = new ObservableField<>(8);
    public ObservableField<Integer> marginEnd = new ObservableField<>(8);

    /**
     * This constructor skips the title and back-icon setup that the two-argument constructor
     * performs.
     */
    public MiddleHandleViewModel(@NonNull Application application) {
        super(application);
    }

    public MiddleHandleViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.smart_cloud));
        setBackIconVisible(View.VISIBLE);
    }

    @Override
    protected void onBackIconClick() {
        super.onBackIconClick();
        // After the base back handling, MainActivity is started explicitly.
        startActivity(MainActivity.class);
    }
}
