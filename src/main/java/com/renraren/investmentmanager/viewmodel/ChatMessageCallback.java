/*
 * Keeps a chat view model together with the org, project and project-group ids, the message text
 * and an RxJava emitter. A later ChatMessageBean result can then go to
 * ChatViewModel.saveChatMessageAs with all of that context.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

import io.reactivex.ObservableEmitter;

public final class ChatMessageCallback implements ActionCallback {
    public final ChatViewModel viewModel;
    public final int orgId;
    public final int projectId;
    public final int projectGroupId;
    public final String text;
    /**
     * The emitter is stored at construction and passed through unchanged, so what is emitted and
     * when is decided inside saveChatMessageAs.
     */
    public final ObservableEmitter stream;

    public ChatMessageCallback(ChatViewModel chatViewModel, int orgId, int projectId, int projectGroupId, String text, ObservableEmitter stream) {
        this.viewModel = chatViewModel;
        this.orgId = orgId;
        this.projectId = projectId;
        this.projectGroupId = projectGroupId;
        this.text = text;
        this.stream = stream;
    }

    /**
     * The result is cast to ChatMessageBean; null passes the cast, and any other type throws
     * ClassCastException before saveChatMessageAs runs.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.viewModel.saveChatMessageAs(this.orgId, this.projectId, this.projectGroupId, this.text, this.stream, (ChatMessageBean) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance as the
     * target.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
