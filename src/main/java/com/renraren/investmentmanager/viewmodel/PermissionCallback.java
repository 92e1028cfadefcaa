/*
 * Holds the arguments of one queryFile call while the project permission check runs. When access
 * is denied it ends loading and maps known error codes to view events; when granted it starts the
 * paged file query, whose result FileSubscriber handles.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResultCallback;

import java.util.List;

class PermissionCallback implements ResultCallback<Boolean> {
    final FilePickViewModel viewModel;
    final int orgId;
    final int projectId;
    final int userId;
    final int parentId;
    final int page;
    final List highLightList;
    final ActionCallback callback;

    PermissionCallback(FilePickViewModel viewModel, int orgId, int projectId, int userId, int parentId, int page, List highLightList, ActionCallback callback) {
        this.viewModel = viewModel;
        this.orgId = orgId;
        this.projectId = projectId;
        this.userId = userId;
        this.parentId = parentId;
        this.page = page;
        this.highLightList = highLightList;
        this.callback = callback;
    }

    // 权限判断
    @Override
    public void call(Boolean isHas, Throwable error) {
        // Denied: both finish events fire and loadingVisible is set, whether or not an error
        // accompanies the denial.
        if (!isHas) {
            viewModel.loadFinishEvent.call();
            viewModel.loadMoreFinishEvent.call();
            viewModel.loadingVisible.setValue(true);
            if (error instanceof ApiException) {
                int code = ((ApiException) error).mErrorCode;
                // Only ApiException codes -900001 and -900002 raise errorEvent or noPreviewEvent;
                // any other error raises no extra event.
                if (code == -900001) {
                    viewModel.errorEvent.call();
                } else if (code == -900002) {
                    viewModel.noPreviewEvent.call();
                }
            }
            return;
        }

        // The same page number and parent folder given to queryFile are sent, along with a fixed
        // 20.
        QueryFileParams params = new QueryFileParams(orgId, projectId, userId, parentId, page, 20);
        viewModel.addSubscribe(viewModel.model().queryFile(params).subscribeWith(new FileSubscriber(PermissionCallback.this)));
    }
}
