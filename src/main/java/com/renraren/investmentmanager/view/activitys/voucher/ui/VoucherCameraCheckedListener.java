/*
 * Checked-change listener for a switch that captures three text views and a constraint-layout
 * group at construction and, on each toggle, hands them together with the toggled button and its
 * new state to the camera activity's onOrgProjectSwitchChanged.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

public final class VoucherCameraCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final VoucherCameraActivity activity;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final Group group;

    /**
     * The views are stored as given and never swapped, so one listener instance serves one fixed
     * set of widgets.
     */
    public VoucherCameraCheckedListener(VoucherCameraActivity activity, TextView firstText, TextView secondText, TextView thirdText, Group group) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // All handling lives in the activity; this class only carries the captured views to it.
        this.activity.onOrgProjectSwitchChanged(this.firstText, this.secondText, this.thirdText, this.group, v, isChecked);
    }
}
