/*
 * Holds the settings for one chat session: pinning it to the top and do-not-disturb. setSession
 * must run first, because it loads chatSession from the repository and both commands read that
 * field. The pin command sends the flipped top flag to the server and changes the local record
 * only after the server answers. The disturb command flips the local value first, applies it to
 * the IM SDK through MessageViewModel.setTIMDisturb, and then syncs with the server whether the
 * SDK call succeeded or failed. Both commands end by saving the session through
 * insertOrUpdateChatSession.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.DISTURB_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DisturbParams;
import com.renraren.investmentmanager.params.SetSessionTopParams;
import com.tencent.imsdk.v2.V2TIMCallback;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class MessageSettingViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Within this class, only setSession writes these two fields; the commands change chatSession
     * but not these observables.
     */
    public ObservableField<Boolean> top = new ObservableField<>();
    public ObservableField<Boolean> disturb = new ObservableField<>();
    private ChatSessionsBean chatSession;
    public BindingCommand stickyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The request carries the inverse of the current top flag, and the local flag stays
            // unchanged until the server confirms.
            addSubscribe(model.stickyChatSession(new SetSessionTopParams(chatSession.id, !chatSession.top))
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<Long>>() {
                        @Override
                        public void onResult(BaseResponse<Long> time) {
                            dismissLoadingDialog();
                            // The flip happens only here, after success. For example, if top is
                            // false, the request sends true and the local flag then becomes true.
                            chatSession.setTop(!chatSession.top);
                            // The update time comes from the server response, not the device
                            // clock.
                            chatSession.setUpdateTime(time.data);
                            model.insertOrUpdateChatSession(chatSession);
                        }

                    }));
        }
    });
    public BindingCommand disturbCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //通信通道免打扰设置
            chatSession.setDisturb(chatSession.disturb == DISTURB_TYPE.OPEN_DISTURB.id ? DISTURB_TYPE.CLOSE_DISTURB.id : DISTURB_TYPE.OPEN_DISTURB.id);
            // The local disturb value has already been flipped before the SDK call (OPEN_DISTURB
            // id becomes CLOSE_DISTURB id and the reverse), so both callbacks send the new value.
            MessageViewModel.setTIMDisturb(chatSession.disturb, chatSession, new V2TIMCallback() {
                // After the IM SDK accepts the change, the server sync sends "2" as the fourth
                // DisturbParams argument.
                @Override
                public void onSuccess() {
                    //免打扰服务器同步接口
                    addSubscribe(model.disturbChatSession(new DisturbParams(chatSession.id, chatSession.disturb, chatSession.sessionId, "2", chatSession.to, chatSession.type))
                            .doOnSubscribe(disposable -> showLoadingDialog())
                            .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                                @Override
                                public void onResult(BaseResponse<Object> objectBaseResponse) {
                                    dismissLoadingDialog();
                                    // This path stamps the device clock, unlike the pin command,
                                    // which uses the server's time.
                                    chatSession.setUpdateTime(System.currentTimeMillis());
                                    model.insertOrUpdateChatSession(chatSession);
                                }
                            }));
                }

                // Even when the IM SDK call fails, the same server sync runs; it differs from
                // onSuccess only in sending "1" as the fourth argument.
                @Override
                public void onError(int i, String s) {
                    //通信通道免打扰服务器同步接口
                    addSubscribe(model.disturbChatSession(new DisturbParams(chatSession.id, chatSession.disturb, chatSession.sessionId, "1", chatSession.to, chatSession.type))
                            .doOnSubscribe(disposable -> showLoadingDialog())
                            .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                                @Override
                                public void onResult(BaseResponse<Object> objectBaseResponse) {
                                    dismissLoadingDialog();
                                    chatSession.setUpdateTime(System.currentTimeMillis());
                                    model.insertOrUpdateChatSession(chatSession);
                                }
                            }));
                }
            });

        }
    });

    public MessageSettingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * This must be called before either command runs, since both dereference chatSession.
     */
    public void setSession(String sessionId) {
        chatSession = model.getChatSession(sessionId);
        top.set(chatSession.top);
        // disturb is true only when the session's value equals the OPEN_DISTURB id; any other
        // value shows as off.
        disturb.set(chatSession.disturb == DISTURB_TYPE.OPEN_DISTURB.id);
    }
}
