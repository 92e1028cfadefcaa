/*
 * Success step of the edit-content permission check: it fires permissionPassedEvent on
 * TaskContentViewModel, whose inner ProjectPermissionCheck runs the check with its projectId.
 */
package com.renraren.investmentmanager.viewmodel;

class EditPermissionCheck extends TaskContentViewModel.ProjectPermissionCheck {
    final TaskContentViewModel viewModel;

    EditPermissionCheck(final TaskContentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void checkSuccess() {
        viewModel.permissionPassedEvent.call();
    }
}
