/*
 * Receives the result of the project-file permission check for one file-list request. On true it
 * queries the requested page and folder through the view model's repository, sending the parent id
 * as a string, and subscribes FileQueryCallback to the response. A false or null result goes down
 * the same no-permission path as FileListCheckCallback.checkNo.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;


class PermissionCheckCallback implements ActionCallback<Boolean> {

    final FileListCheckCallback listCallback;

    PermissionCheckCallback(final FileListCheckCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void call(Boolean aBoolean) {
        if (aBoolean != null && aBoolean) {
            listCallback.viewModel.addSubscribe(
                    listCallback.viewModel.model().queryFile(new QueryFileParams(listCallback.page, listCallback.projectId, "" + listCallback.parentId))
                            .subscribeWith(new FileQueryCallback(PermissionCheckCallback.this))
            );
        } else {
            listCallback.checkNo();
        }

    }
}
