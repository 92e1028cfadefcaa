/*
 * Result observer for deleting one relation. On success it closes the loading dialog, removes the
 * given entry from the view model's paperFiles and refreshes the adapter if one exists. On error
 * it closes the dialog and falls back to the default handling.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.network.ResultObserver;

/**
 * The relation is gone: its row leaves the list.
 */
class DelRelevanceObserver extends ResultObserver<BaseResponse<String>> {
    final RelevanceLogViewModel viewModel;
    final TaskContentBean.TaskPaperFiles data;

    DelRelevanceObserver(RelevanceLogViewModel viewModel, TaskContentBean.TaskPaperFiles data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void onResult(BaseResponse<String> response) {
        viewModel.dismissLoadingDialog();
        viewModel.paperFiles.remove(data);
        if (viewModel.adapter != null) {
            viewModel.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.dismissLoadingDialog();
        super.onError(e);
    }
}
