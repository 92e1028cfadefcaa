/*
 * Handles clicks in the two-button dialog offered for over-long shared text. The yes button
 * forwards the text as a file, but only once both storage permissions are held. Otherwise it
 * requests them through a PermissionResultCallback built from this listener, which retries the
 * same forward. Any click dismisses the dialog.
 */
package com.renraren.investmentmanager.view.activitys.middle;

import android.Manifest;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;

class DialogClickListener implements OnClickListener {
    final MiddleHandleActivity activity;
    final String text;

    DialogClickListener(final MiddleHandleActivity activity, final String text) {
        this.activity = activity;
        this.text = text;
    }
    @Override
    public void onClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.tv_yes) {
            // Both permissions must be held; missing either one triggers the request, and the
            // callback reads this listener's activity and text.
            if (!activity.selfPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !activity.selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                activity.checkWriteAndReadPermissions(new PermissionResultCallback(this));
            } else {
                activity.skipSelectSessionActivity(text);
            }
        }
        dialog.dismiss();
    }
}
