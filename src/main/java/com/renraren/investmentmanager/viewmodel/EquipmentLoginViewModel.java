/*
 * Backs the list of devices currently logged in, plus a shortcut into a one-to-one chat.
 * getSysLogin fetches the logins into sysLoginList. The adapter from setAdapter reads that list
 * directly, so a refresh refills it and notifies the adapter. sessionCommand drives the chat path:
 * createSession reuses a locally stored session for the recipient or has the server create one.
 * gotoChat then fetches that session, stores it, opens ChatActivity with its id and closes this
 * screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OtherLinkStateBean;
import com.renraren.investmentmanager.bean.SystemLoginBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CreateSessionParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.SystemLoginParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.adapter.EquipmentLoginAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

/**
 * 登录中的设备
 */
public class EquipmentLoginViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<SystemLoginBean> sysLoginList = new ArrayList<>();
    private EquipmentLoginAdapter adapter;
    /**
     * Wraps the id from model.getCrmId() in a one-element recipient list for createSession.
     */
    public BindingCommand sessionCommand = new BindingCommand<>(() -> {
        String to = model.getCrmId();
        ArrayList<String> toIds = new ArrayList<>();
        toIds.add(to);
        createSession(toIds, this::okSelect);
    });

    public EquipmentLoginViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.logged_in_device));
        setLeftText(ResourceUtils.getStringById(R.string.close));
        setLeftTextVisible(View.VISIBLE);
    }


    @SuppressLint("CheckResult")
    private void createSession(ArrayList<String> toIds, SelectSessionForwardViewModel.SessionSelectListener sessionCallback) {
        // Only the first recipient id is checked against local storage; null means no session
        // exists yet for it.
        ChatSessionsBean chatSession = model.getChatSessionByTo(toIds.get(0));
        if (chatSession == null) { // 创建会话
            addSubscribe(model.createSingleChatSessions(new CreateSessionParams(toIds, null)).subscribeWith(new ResultObserver<BaseResponse<ArrayList<ChatSessionsBean>>>() {
                @Override
                public void onResult(BaseResponse<ArrayList<ChatSessionsBean>> objectBaseResponse) {
                    // Returned sessions are saved locally, then the first one's id opens the chat;
                    // an empty list would throw at get(0).
                    model.updateChatSessionByTo(objectBaseResponse.data);
                    gotoChat(objectBaseResponse.data.get(0).sessionId);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    toast(ResourceUtils.getStringById(R.string.system_exception));
                }
            }));
        } else { // 会话已创建
            gotoChat(chatSession.sessionId);
        }

    }


    /**
     * 会话创建好了，进入聊天页面
     */
    private void gotoChat(String sessionId) {
        // The loading dialog shows on subscribe. On success the session is stored locally, its id
        // is passed to ChatActivity under "session_id", and this screen finishes.
        addSubscribe(model.getChatSessionBySessionId(new ReadChatParams(null, sessionId)).doOnSubscribe(disposable -> {
            showLoadingDialog();
        }).subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                toast(ResourceUtils.getStringById(R.string.system_exception));
                finish();
            }

            @Override
            public void onResult(BaseResponse<ChatSessionsBean> chatSessionsBeanBaseResponse) {
                dismissLoadingDialog();
                model.insertOrUpdateChatSession(chatSessionsBeanBaseResponse.data);
                Bundle bundle = new Bundle();
                bundle.putString("session_id", chatSessionsBeanBaseResponse.data.sessionId);
                startActivity(ChatActivity.class, bundle);
                finish();
            }
        }));
    }

    /**
     * 选择回调
     */
    private void okSelect(ArrayList<ChatSessionsBean> selectSession) {
        // Splits the given sessions by type: C2C_CHAT sessions put their to id in to, and every
        // other type puts it in group.
        ArrayList<String> to = new ArrayList<>(), group = new ArrayList<>();
        for (int i = 0; i < selectSession.size(); i++) {
            ChatSessionsBean sessionsBean = selectSession.get(i);
            if (sessionsBean.type == CHAT_TYPE.C2C_CHAT.chatType) {
                to.add(sessionsBean.to);
            } else {
                group.add(sessionsBean.to);
            }
        }
    }

    /**
     * Replaces the contents of sysLoginList with the server's list and redraws all rows; on
     * failure it toasts an error and closes the screen. setAdapter must run first, since onResult
     * uses adapter without a null check.
     */
    public void getSysLogin() {
        addSubscribe(model.atPresentOtherSystemLogin(new SystemLoginParams()).subscribeWith(new ResultObserver<BaseResponse<List<SystemLoginBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                toast(ResourceUtils.getStringById(R.string.system_exception));
                finish();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResult(BaseResponse<List<SystemLoginBean>> listBaseResponse) {
                sysLoginList.clear();
                sysLoginList.addAll(listBaseResponse.data);
                adapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * 设置列表
     */
    public void setAdapter(RecyclerView rvProList) {
        adapter = new EquipmentLoginAdapter(R.layout.item_equipment_login, sysLoginList);
        rvProList.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateUI(OtherLinkStateBean bean) {
        getSysLogin();
    }
}
