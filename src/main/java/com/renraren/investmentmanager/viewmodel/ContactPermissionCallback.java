/*
 * Handles the result of the system-level contact permission check for one list row and, when
 * granted, chains a project-level check for the same row.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.utils.ActionCallback;

class ContactPermissionCallback implements ActionCallback<Boolean> {
    final RdIntermediaryViewModel viewModel;
    /**
     * Row index from the click, which ContactsOpenCallback uses to pick the matching intermediary
     * once both checks pass.
     */
    final int position;

    ContactPermissionCallback(final RdIntermediaryViewModel viewModel, final int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void call(Boolean action) {
        viewModel.dismissLoadingDialog();
        if (action) {

            PermissionUtils.checkProjectPermissionsCrmClientWatch(viewModel, viewModel.getOrgId(),
                    viewModel.getProjectId(), viewModel.getUserId(), new ContactsOpenCallback(this));
        }

    }
}
