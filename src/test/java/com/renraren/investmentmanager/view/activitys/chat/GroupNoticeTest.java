package com.renraren.investmentmanager.view.activitys.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.GetSessionParams;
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

    private static String content(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_content)).getText().toString();
    }
}
