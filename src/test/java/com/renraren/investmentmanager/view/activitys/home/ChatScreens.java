package com.renraren.investmentmanager.view.activitys.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.GetSessionParams;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Opens a group chat as the Message tab does it: the session fetched and stored locally, then ChatActivity with its id. */
final class ChatScreens {
    private ChatScreens() {
    }

    static ChatActivity openGroupChat(AppSession s, int groupId) {
        ChatSessionsBean session = AppSession.await(s.repository.getChatSession(new GetSessionParams(String.valueOf(groupId), 2))).data;
        s.repository.insertOrUpdateChatSession(session);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("session_id", session.sessionId);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** The texts shown under v. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
