/*
 * Deferred task-share request that the view model posts through shareTaskEvent. When called with a
 * string, it sends a request built from the view model's orgId, projectId and taskId, that string,
 * and the group and single target ids, with a loading dialog shown on subscribe.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.params.ShareTaskParams;
import com.renraren.investmentmanager.utils.ActionCallback;

import java.util.ArrayList;


class ShareTaskSender implements ActionCallback<String> {

    final SelectSessionForwardViewModel viewModel;
    /**
     * Group and C2C target ids as split in okSelect, held as raw lists.
     */
    final ArrayList groupChat;
    final ArrayList singleChat;

    ShareTaskSender(final SelectSessionForwardViewModel viewModel, final ArrayList groupChat, final ArrayList singleChat) {
        this.viewModel = viewModel;
        this.groupChat = groupChat;
        this.singleChat = singleChat;
    }

    @Override
    public void call(String data) {
        ShareTaskParams shareTaskParams = new ShareTaskParams(viewModel.orgId, viewModel.projectId, viewModel.taskId,
                data, groupChat, singleChat);
        viewModel.addSubscribe(viewModel.repository.shareTask(shareTaskParams)
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                .subscribeWith(new ShareTaskObserver(this)));
    }
}
