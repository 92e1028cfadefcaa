/*
 * Final step of a folder file search: receives a page of results whose statuses are already filled
 * in, tells the view which request finished, and puts the rows in the list. Page 0 is a fresh
 * search and replaces the list; any later page is load-more and appends.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.ActionCallback;

import java.util.List;

class FileListCallback implements ActionCallback<List<FileBean.ContentBean>> {
    final FileQuerySubscriber querySubscriber;

    FileListCallback(FileQuerySubscriber fileQuerySubscriber) {
        querySubscriber = fileQuerySubscriber;
    }

    @Override
    public void call(List<FileBean.ContentBean> contentBeans) {
        if (querySubscriber.permissionCallback.page == 0) {
            querySubscriber.permissionCallback.viewModel.searchDoneEvent.call();
        } else {
            querySubscriber.permissionCallback.viewModel.loadDoneEvent.call();
        }
        if (querySubscriber.permissionCallback.page == 0) {
            // Only a fresh search updates the no-data hint; appended pages leave it as it was.
            querySubscriber.permissionCallback.viewModel.noDataFlag.set(contentBeans.isEmpty());
            querySubscriber.permissionCallback.viewModel.adapter.replaceData(contentBeans);
        } else {
            querySubscriber.permissionCallback.viewModel.adapter.addData(contentBeans);
        }
    }
}
