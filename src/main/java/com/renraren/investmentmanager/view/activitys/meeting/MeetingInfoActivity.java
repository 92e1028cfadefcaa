/*
 * Binds the activity_meeting_info layout to MeetingInfoViewModel through XBaseActivity. It
 * overrides only the layout and the binding variable id, and adds no data loading or observers of
 * its own.
 */
package com.renraren.investmentmanager.view.activitys.meeting;

import android.os.Bundle;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.MeetingInfoViewModel;

import unnamed.MeetingInfoActivityBinding;

public class MeetingInfoActivity extends XBaseActivity<MeetingInfoActivityBinding, MeetingInfoViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
