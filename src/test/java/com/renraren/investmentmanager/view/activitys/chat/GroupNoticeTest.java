package com.renraren.investmentmanager.view.activitys.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.GetGroupTipParams;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.common.CommonEditorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * J41 group notices: the notice list shows what the group has posted (pinned first) and "publish" opens the
 * editor for a new notice of this group. (The editor itself is a web page: its text comes back from JavaScript.)
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theListShowsTheGroupsNoticesPinnedFirstAndPublishOpensTheEditor() {
        String me = s.repository.getCrmId();
        int group = AppSession.await(s.repository.createGroupChat(new CreateGroupParams("Deal team", "", me, List.of(me)))).data;
        ChatSessionsBean session = AppSession.await(s.repository.getChatSession(new GetSessionParams(String.valueOf(group), 2))).data;
        GroupTipBean first = AppSession.await(s.repository.addChatNotice(new ChatNoticeParams("Kick-off on Monday", group, session.sessionId))).data;
        AppSession.await(s.repository.addChatNotice(new ChatNoticeParams("Dress code: casual", group, session.sessionId)));
        AppSession.await(s.repository.chatNoticeTop(new com.renraren.investmentmanager.params.GroupTipTopParams(session.sessionId, first.id, true)));

        // As the chat settings page opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupTipActivity.class)
                .putExtra("group_id", session.to).putExtra("session_id", session.sessionId);
        GroupTipActivity screen = Robolectric.buildActivity(GroupTipActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppSession.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Kick-off on Monday", content(list, 0));
        assertEquals("Dress code: casual", content(list, 1));

        screen.findViewById(R.id.publishView).performClick();
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonEditorActivity.class.getName(), editor.getComponent().getClassName());
        ChatNoticeParams.DataBean params = (ChatNoticeParams.DataBean) editor.getSerializableExtra("common_params");
        assertEquals(group, params.groupId);
        assertEquals(session.sessionId, params.sessionId);
    }

    @Test
    public void aNoticeWrittenInTheEditorIsPostedAndListed() {
        String me = s.repository.getCrmId();
        int group = AppSession.await(s.repository.createGroupChat(new CreateGroupParams("Deal team", "", me, List.of(me)))).data;
        ChatSessionsBean session = AppSession.await(s.repository.getChatSession(new GetSessionParams(String.valueOf(group), 2))).data;
        s.repository.insertOrUpdateChatSession(session);
        // The user is in the group's chat, and from its settings opens the notices.
        Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("session_id", session.sessionId)).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupTipActivity.class)
                .putExtra("group_id", session.to).putExtra("session_id", session.sessionId);
        GroupTipActivity screen = Robolectric.buildActivity(GroupTipActivity.class, intent).setup().get();
        screen.findViewById(R.id.publishView).performClick();
        Intent editorIntent = shadowOf(screen).getNextStartedActivity();
        CommonEditorActivity editor = Robolectric.buildActivity(CommonEditorActivity.class, editorIntent).setup().get();

        // "Release" asks the editor page for its text; the page answers with it as a JavaScript string.
        tap(editor, editor.getString(R.string.release));
        WebView page = systemWebView(((unnamed.ActivityCommonEditorBinding) editor.binding).webView);
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"Kick-off on Monday\"");

        AppSession.waitFor(editor::isFinishing);
        assertEquals("Kick-off on Monday", AppSession.await(s.repository.getChatNotice(new GetGroupTipParams(1, String.valueOf(group)))).data.list.get(0).content);
        shadowOf(screen).receiveResult(editorIntent, shadowOf(editor).getResultCode(), null);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // (the empty view until the list reloads)
        AppSession.waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_content) != null);
        assertEquals("Kick-off on Monday", content(list, 0));
    }

    /** The platform WebView the X5 view runs on when its own engine is absent. */
    private static WebView systemWebView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = systemWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    private static void tap(android.app.Activity screen, String label) {
        for (android.view.View v : screen.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + label + " in " + AppSession.texts(screen.getWindow().getDecorView()));
    }

    private static String content(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_content)).getText().toString();
    }
}
