/*
 * Saves a picked path as the location for the sync dialog's open button. onRun reads the inherited
 * path fields that the activity passes in through init.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import com.renraren.investmentmanager.utils.FileOperationTask;

class OpenSyncSaveTask extends FileOperationTask {
    final OpenSyncCheckCallback checkCallback;

    OpenSyncSaveTask(OpenSyncCheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    @Override
    public void onRun() {
        // The final false argument is the same value every saveLocation call on this screen
        // passes.
        checkCallback.callback.activity.viewModel.saveLocation(orgId, orgName, projectId, projectName,
                parentId, parentName, userId, false);
    }
}
