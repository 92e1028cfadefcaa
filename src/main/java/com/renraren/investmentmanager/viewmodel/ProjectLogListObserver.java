/*
 * Receives the page of project logs that is requested once the project check and the log
 * permission check have both passed. It writes into the view model's shared logs list, which it
 * reaches through permissionCheck.projectCheck. The refresh flag chosen when the load began
 * decides two things: whether the list is replaced or extended, and whether refreshEvent or
 * loadMoreEvent ends the indicator. The error and no-permission views run the base ResultObserver
 * behaviour first, then show the view model's state on logAdapter.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.network.ResultObserver;

class ProjectLogListObserver extends ResultObserver<BaseResponse<ProjectLogBean>> {
    final ProjectLogPermissionCheckCallback permissionCheck;

    ProjectLogListObserver(final ProjectLogPermissionCheckCallback permissionCheck) {
        this.permissionCheck = permissionCheck;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On a refresh error the list is emptied, and both indicators are stopped.
        if (permissionCheck.projectCheck.isRefresh) {
            permissionCheck.projectCheck.viewModel.logs.clear();
        }
        permissionCheck.projectCheck.viewModel.refreshEvent.call();
        permissionCheck.projectCheck.viewModel.loadMoreEvent.call();
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        // Unlike the all-projects observer in ProjectLogViewModel, this one does not clear logs
        // before showing the error state.
        permissionCheck.projectCheck.viewModel.showStateError(permissionCheck.projectCheck.viewModel.logAdapter);
    }

    @Override
    public void showNoPreView() {
        super.showNoPreView();
        permissionCheck.projectCheck.viewModel.showNoPreNull(permissionCheck.projectCheck.viewModel.logAdapter);
    }

    @Override
    public void onResult(BaseResponse<ProjectLogBean> projectLogBeanBaseParams) {
        if (permissionCheck.projectCheck.isRefresh) {
            permissionCheck.projectCheck.viewModel.logs.clear();
            // An empty refresh leaves logs cleared and shows the empty-data state without
            // notifying the adapter; data.list is dereferenced without a null check here.
            if (projectLogBeanBaseParams.data.list.size() == 0) {
                permissionCheck.projectCheck.viewModel.refreshEvent.call();
                permissionCheck.projectCheck.viewModel.showStateDateNull(permissionCheck.projectCheck.viewModel.logAdapter);
            } else {
                permissionCheck.projectCheck.viewModel.logs.addAll(projectLogBeanBaseParams.data.list);
                // isShowTime re-sorts the whole list newest first and recomputes the date header
                // flags, so items end up ordered by createTime rather than by arrival.
                permissionCheck.projectCheck.viewModel.isShowTime(permissionCheck.projectCheck.viewModel.logs);
                permissionCheck.projectCheck.viewModel.logAdapter.notifyDataSetChanged();
                permissionCheck.projectCheck.viewModel.refreshEvent.call();
            }
        } else {
            // A load-more page is appended even when empty, and only loadMoreEvent fires, so a
            // running refresh indicator is left as it is.
            permissionCheck.projectCheck.viewModel.logs.addAll(projectLogBeanBaseParams.data.list);
            permissionCheck.projectCheck.viewModel.isShowTime(permissionCheck.projectCheck.viewModel.logs);
            permissionCheck.projectCheck.viewModel.logAdapter.notifyDataSetChanged();
            permissionCheck.projectCheck.viewModel.loadMoreEvent.call();
        }
    }
}
