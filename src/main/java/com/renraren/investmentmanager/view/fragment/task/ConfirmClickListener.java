/*
 * Handles the yes button of the cancel-front-load confirmation: it closes that dialog, then asks
 * the view model to update the chosen process for the fragment's task.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.view.View;

import com.renraren.investmentmanager.viewmodel.RelevanceAuditViewModel;

class ConfirmClickListener implements View.OnClickListener {
    final FrontLoadPermissionCallback permissionCallback;

    ConfirmClickListener(FrontLoadPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onClick(View v) {
        permissionCallback.clickListener.observer.fragment.mAlertDialog.dismiss();
        RelevanceAuditViewModel viewModel = permissionCallback.clickListener.observer.fragment.viewModel;
        // Passing 0 is the value ProcessChangeObserver labels as not front-loaded, the reverse of
        // the 1 sent when no link exists.
        viewModel.updateTaskProcess(permissionCallback.clickListener.process, 0, permissionCallback.clickListener.observer.fragment.taskId);
    }
}
