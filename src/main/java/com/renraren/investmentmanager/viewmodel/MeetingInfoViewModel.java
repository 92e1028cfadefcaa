/*
 * Sets up a meeting-information screen's toolbar with a back icon, the left text visible, and the
 * title.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;

public class MeetingInfoViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Uses the single-argument base constructor, so no repository is supplied here.
     */
    public MeetingInfoViewModel(@NonNull Application application) {
        super(application);
        setRightTextVisible(View.INVISIBLE);
        setLeftTextVisible(View.VISIBLE);
        setBackIconVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.meeting_information));

    }
}
