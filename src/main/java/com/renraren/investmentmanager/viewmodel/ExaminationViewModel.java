/*
 * Opens a chat from a CRM id: toChat asks the server for the matching session, stores it locally
 * and launches ChatActivity with its id.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;

import unnamed.DataRepository;

public class ExaminationViewModel extends XBaseViewModel<DataRepository> {


    public ExaminationViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    public void toChat(String crmId) {
        addSubscribe(model.getChatSession(new GetSessionParams(crmId, 1)).subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {
            @Override
            public void onResult(BaseResponse<ChatSessionsBean> chatSessionsBeanBaseResponse) {
                // A response with no data means no session came back, so the user gets a retry
                // toast and stays on this screen instead of entering the chat.
                if (chatSessionsBeanBaseResponse.data != null) {
                    // The session is stored locally before ChatActivity starts, with its id passed
                    // under the key "session_id".
                    model.insertOrUpdateChatSession(chatSessionsBeanBaseResponse.data);
                    Bundle bundle = new Bundle();
                    bundle.putString("session_id", chatSessionsBeanBaseResponse.data.sessionId);
                    startActivity(ChatActivity.class, bundle);
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.link_timeout_please_try_again));
                }
            }
        }));
    }
}
