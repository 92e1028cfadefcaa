/*
 * Takes the folder-query response for one permission-approved load and writes it into the view
 * model's shared dirs list. A refresh (isRef) replaces the list and a load-more appends to it.
 * Entries with docType 0 are filtered out. The globally stored selection is re-marked on the
 * matching entry. Errors clear the list and end both loading indicators, so the UI never stays
 * spinning.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;

import java.util.List;

class QueryFileSubscriber extends ResultObserver<BaseResponse<FileBean>> {

    final PermissionLoadCallback callback;

    QueryFileSubscriber(PermissionLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Fires both finish events because the failing request may have been either a refresh or a
        // load-more.
        callback.viewModel.emptyListEvent.call();
        callback.viewModel.dirs.clear();
        callback.viewModel.finishLoadMoreEvent.call();
        callback.viewModel.finishRefreshEvent.call();
        callback.viewModel.showStateDateNull(callback.viewModel.adapter);
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        callback.viewModel.showStateError(callback.viewModel.adapter);
        callback.viewModel.showStateDateNull(callback.viewModel.adapter);
    }


    @Override
    public void showNoPreView() {
        super.showNoPreView();
        callback.viewModel.showNoPreNull(callback.viewModel.adapter);
    }

    @Override
    public void onResult(BaseResponse<FileBean> response) {
        List<FileBean.ContentBean> list = response.data.content;
        // The selection is kept across pages in a static field, so a folder chosen earlier is
        // re-checked when its page loads again.
        FileBean.ContentBean selectDir = SelectDirFragmentViewModel.selectedDir.get();
        // On a refresh the old entries are cleared first. An empty result then shows the
        // empty-data state instead of a list.
        if (callback.isRef){
            callback.viewModel.dirs.clear();
            if (list==null || list.isEmpty()){
                callback.viewModel.finishRefreshEvent.call();
                //为空
                callback.viewModel.showStateDateNull(callback.viewModel.adapter);
            }else {
                for (FileBean.ContentBean item : list) {
                    // Only entries whose docType is not 0 are kept. Skipped entries never reach
                    // the adapter.
                    if (item.docType != 0) {
                        if (selectDir != null && selectDir.id == item.id) {
                            item.isSelect = true;
                            // Nulling the local copy means only the first entry with the matching
                            // id is marked. For example, with a selected id of 7 and two returned
                            // entries with id 7, only the first gets isSelect = true.
                            selectDir = null;
                        }
                        callback.viewModel.dirs.add(item);
                    }
                }
                callback.viewModel.adapter.notifyDataSetChanged();
                callback.viewModel.finishRefreshEvent.call();

            }
        }else {
            // An empty load-more page leaves the existing entries in place and only fires
            // emptyListEvent.
            if (list==null || list.isEmpty()){
                callback.viewModel.emptyListEvent.call();
            } else {
                for (FileBean.ContentBean item : list) {
                    if (item.docType != 0) {
                        if (selectDir != null && selectDir.id == item.id) {
                            item.isSelect = true;
                            selectDir = null;
                        }
                        callback.viewModel.dirs.add(item);
                    }
                }
            }
            // The adapter is notified even for an empty page, and load-more is always finished
            // afterwards.
            callback.viewModel.adapter.notifyDataSetChanged();
            callback.viewModel.finishLoadMoreEvent.call();
        }
    }
}
