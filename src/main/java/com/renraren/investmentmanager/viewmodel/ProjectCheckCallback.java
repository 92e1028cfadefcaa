/*
 * Handles the result of the project-level check that starts a project log load. On success it asks
 * for the project log permission and passes itself on to ProjectLogPermissionCheckCallback. On an
 * error or a missing permission it shows the matching state in the log adapter and stops both list
 * indicators.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.params.GetProjectLogListParams;

class ProjectCheckCallback implements ProjectBaseViewModel.CheckCallback {
    final ProjectLogViewModel viewModel;
    final int projectId;
    final GetProjectLogListParams params;
    final boolean isRefresh;

    ProjectCheckCallback(final ProjectLogViewModel viewModel, final int projectId, final GetProjectLogListParams params, final boolean isRefresh) {
        this.viewModel = viewModel;
        this.projectId = projectId;
        this.params = params;
        this.isRefresh = isRefresh;
    }

    @Override
    public void checkOk() {
        // Org and user ids are read from the view model at call time, and the permission result
        // continues in the callback that keeps this instance.
        PermissionUtils.checkProjectPermissionProjectLog(viewModel, viewModel.getOrgId(), projectId, viewModel.getUserId(), false, new ProjectLogPermissionCheckCallback(this));
    }

    @Override
    public void checkError() {
        viewModel.showStateError(viewModel.logAdapter);
        viewModel.refreshEvent.call();
        // Both events fire whatever isRefresh is, so whichever indicator is running is stopped.
        viewModel.loadMoreEvent.call();
    }

    @Override
    public void checkNo() {
        viewModel.showNoPreNull(viewModel.logAdapter);
        viewModel.refreshEvent.call();
        viewModel.loadMoreEvent.call();
    }
}
