/*
 * Handles a successful task-share request sent by ShareTaskSender. It closes the loading dialog
 * and writes a share-task ChatBean built from the task name as the preview of each target session
 * found locally. It then shows a success toast and fires finishEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ResourceUtils;

class ShareTaskObserver extends ResultObserver<BaseResponse<Object>> {
    final ShareTaskSender sender;

    ShareTaskObserver(final ShareTaskSender sender) {
        this.sender = sender;
    }

    @Override
    public void onResult(BaseResponse<Object> objectBaseResponse) {
        sender.viewModel.dismissLoadingDialog();
        // taskName comes from setTaskInfo on the view model.
        ChatBean chatBean = new ChatBean(sender.viewModel.taskName, CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType);
        sender.viewModel.updateSessionLastMsg(sender.singleChat, sender.groupChat, chatBean);
        sender.viewModel.toast(ResourceUtils.getStringById(R.string.task_forwarding_successful));
        sender.viewModel.finishEvent.call();
    }
}
