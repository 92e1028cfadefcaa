/*
 * Carries one file-list request's page, project, parent folder and refresh flag through the
 * project check that FileViewModel.getFileList starts. An error or a denied result empties the
 * shared list, shows the matching state on the adapter and fires both end events. An allowed
 * result goes on to the project-file permission check, whose callbacks read these fields back.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.app.PermissionUtils;

class FileListCheckCallback implements ProjectBaseViewModel.CheckCallback{

    final FileViewModel viewModel;
    final int projectId;
    final int page;
    final int parentId;
    final boolean isRefresh;

    FileListCheckCallback(final FileViewModel viewModel, final int projectId, final int page, final int parentId, final boolean isRefresh){

        this.viewModel = viewModel;
        this.projectId = projectId;
        this.page = page;
        this.parentId = parentId;
        this.isRefresh = isRefresh;
    }

    @Override
    public void checkError() {

        viewModel.fileList.clear();

        viewModel.showStateError(viewModel.adapter);

        //请求数据失败，直接关闭上拉和下拉
        viewModel.refreshEvent.call();
        viewModel.loadMoreEvent.call();
    }

    @Override
    public void checkNo() {

        viewModel.fileList.clear();

        viewModel.showNoPreNull(viewModel.adapter);

        //没有权限，直接关闭上拉和下拉
        viewModel.refreshEvent.call();
        viewModel.loadMoreEvent.call();
    }

    @Override
    public void checkOk() {
        // Passes this instance so the permission callback and its query observer can reach the
        // view model and the request fields.
        PermissionUtils.checkProjectPermissionProjectFile(viewModel, viewModel.getOrgId(), projectId, viewModel.getUserId(), false, new PermissionCheckCallback(FileListCheckCallback.this));
    }
}
