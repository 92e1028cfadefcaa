/*
 * Backs a dialog that lets the user accept an invitation to join a project. setTip must be called
 * first, because joinCommand reads all of its ids from the stored event. joinCommand sends
 * judgeInvit; if the reply carries a non-empty sessionId, gotoChat fetches that session, stores it
 * through the repository, opens the chat screen and closes the dialog. An empty sessionId shows
 * the reply's operation text instead. Each outcome of either request, including an error, ends
 * with finish.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ServicesUserBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.event.ServiceJoinProjectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InvitationServiceParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class ServiceDialogViewModel extends XBaseViewModel<DataRepository> {
    /**
     * Message text shown in the dialog, set by setTip.
     */
    public ObservableField<String> tipText = new ObservableField<>();
    /**
     * Stays null until setTip is called; joinCommand dereferences it directly.
     */
    private ServiceJoinProjectEvent joinProjectEvent;

    public ServiceDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public BindingCommand joinCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Builds the request from the event's ids plus the constant 1, passed through
            // unchanged.
            InvitationServiceParams invitationServiceParams = new InvitationServiceParams(
                    joinProjectEvent.id, joinProjectEvent.sendId,
                    joinProjectEvent.acceptId,
                    joinProjectEvent.orgId,
                    joinProjectEvent.projectId, 1);
            // Also writes the project id into the params' nested data object.
            invitationServiceParams.data.projectId = joinProjectEvent.projectId;
            addSubscribe(model.judgeInvit(invitationServiceParams)
                    .doOnSubscribe(disposable -> {
                        showLoadingDialog();
                    })
                    .subscribeWith(
                            new ResultObserver<BaseResponse<ServicesUserBean>>() {
                                @Override
                                public void onError(Throwable e) {
                                    // Runs the base observer's error handling before the dialog
                                    // closes.
                                    super.onError(e);
                                    finish();
                                }

                                @Override
                                public void onResult(BaseResponse<ServicesUserBean> stringBaseResponse) {
                                    dismissLoadingDialog();
                                    // A session id in the reply means the join produced a chat, so
                                    // the flow moves on to load it; otherwise the reply's
                                    // operation text is shown and the dialog closes.
                                    if (!TextUtils.isEmpty(stringBaseResponse.data.sessionId)) {
                                        gotoChat(stringBaseResponse.data.sessionId);
                                    } else {
                                        toast(stringBaseResponse.data.operation);
                                        finish();
                                    }
                                }
                            }));
        }
    });


    public BindingCommand closeCommand = new BindingCommand(() -> {
        finish();
    });

    private void gotoChat(String sessionId) {
        addSubscribe(model.getChatSessionBySessionId(new ReadChatParams(null, sessionId))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows a generic system error toast, then closes the dialog, so a failed
                        // session lookup never leaves it open.
                        toast(ResourceUtils.getStringById(R.string.system_exception));
                        finish();
                    }

                    @Override
                    public void onResult(BaseResponse<ChatSessionsBean> chatSessionsBeanBaseResponse) {
                        dismissLoadingDialog();
                        // Saves the fetched session through the repository before starting the
                        // chat screen with its id under the key session_id.
                        model.insertOrUpdateChatSession(chatSessionsBeanBaseResponse.data);
                        Bundle bundle = new Bundle();
                        bundle.putString("session_id", chatSessionsBeanBaseResponse.data.sessionId);
                        startActivity(ChatActivity.class, bundle);
                        toast(ResourceUtils.getStringById(R.string.join_the_project_successfully));
                        finish();
                    }
                })
        );
    }

    /**
     * Must run before joinCommand; stores the tip shown in the dialog and the event that supplies
     * the join request's ids.
     */
    public void setTip(String tipString, ServiceJoinProjectEvent serviceJoinProjectEvent) {
        tipText.set(tipString);
        this.joinProjectEvent = serviceJoinProjectEvent;
    }
}
