/*
 * Receives the task-draft response started by TaskContentViewModel.getTaskDraft. It dismisses the
 * loading dialog that call showed and hands the draft text to the callback.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.TaskDraftBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ActionCallback;

class DraftContentObserver extends ResultObserver<BaseResponse<TaskDraftBean>> {
    final TaskContentViewModel viewModel;
    final ActionCallback callback;

    DraftContentObserver(final TaskContentViewModel viewModel, final ActionCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable throwable) {
        viewModel.dismissLoadingDialog();
        // Errors still answer the callback, with an empty string, so the caller always gets a
        // value.
        callback.call("");
    }

    @Override
    public void onResult(BaseResponse<TaskDraftBean> stringBaseResponse) {
        viewModel.dismissLoadingDialog();
        // A response without data is treated like an empty draft.
        if (stringBaseResponse.data == null) {
            callback.call("");
        } else {
            callback.call(stringBaseResponse.data.contentDraft);
        }
    }
}
