/*
 * Carries one paper-list request (project, page, parent folder, refresh flag) through the project
 * check of ProjectBaseViewModel. checkOk starts a project-paper permission check that
 * PermissionResultCallback answers by loading the page. checkError and checkNo empty fileList, put
 * the adapter into an error or no-permission view and fire both the empty and finished events.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.app.PermissionUtils;

class PagerLoader implements ProjectBaseViewModel.CheckCallback {
    final PaperViewModel viewModel;
    final int projectId;

    final int page;
    final int parentId;
    final boolean isRef;

    PagerLoader(PaperViewModel viewModel, int projectId, int page, int parentId, boolean isRef) {
        this.viewModel = viewModel;

        this.projectId = projectId;
        this.page = page;
        this.parentId = parentId;
        this.isRef = isRef;
    }

    @Override
    public void checkOk() {
        //检查权限
        PermissionUtils.checkProjectPermissionProjectPaper(viewModel, viewModel.getOrgId(),
                projectId, viewModel.getUserId(),
                false, new PermissionResultCallback(this));
    }

    @Override
    public void checkError() {
        viewModel.fileList.clear();
        viewModel.showStateError(viewModel.adapter);
        viewModel.loadEmptyEvent.call();
        viewModel.loadFinishedEvent.call();
    }

    @Override
    public void checkNo() {
        viewModel.fileList.clear();
        //无权限
        viewModel.showNoPreNull(viewModel.adapter);
        viewModel.loadEmptyEvent.call();
        viewModel.loadFinishedEvent.call();
    }
}
