package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.ChatSessionsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J39 create a group chat: named on the create screen, the group is made on the server and its chat opens. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {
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
    public void aNamedGroupIsCreatedAndItsChatOpens() {
        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        screen.<android.widget.EditText>findViewById(R.id.groupNameEdit).setText("Deal team");
        screen.findViewById(R.id.createButton).performClick();

        Intent[] next = new Intent[1];
        AppSession.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), next[0].getComponent().getClassName());
        List<ChatSessionsBean> sessions = AppSession.await(s.repository.getChatSessions()).data.chatSessions;
        assertEquals(1, sessions.size());
        assertEquals("Deal team", sessions.get(0).name);
        assertEquals(sessions.get(0).sessionId, next[0].getStringExtra("session_id"));
        assertEquals(screen.getString(R.string.group_chat_created_successfully), AppSession.latestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aOneLetterNameCreatesNothing() {
        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        screen.<android.widget.EditText>findViewById(R.id.groupNameEdit).setText("D");
        screen.findViewById(R.id.createButton).performClick();

        AppSession.idleFor(1000);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(AppSession.await(s.repository.getChatSessions()).data.chatSessions.isEmpty());
    }
}
