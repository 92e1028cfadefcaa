/*
 * Creates group chats from CreateGroupActivity in a live org session and checks the outcome on the
 * server. The checks cover the stored chat sessions, the session id handed to the opened
 * ChatActivity and, for a picked colleague, that colleague's own session list. The name is typed
 * into groupNameEdit and createButton is tapped. Members come from NewSelectUserActivity, which is
 * started for a result and answered back with receiveResult. Two tests show that a one-letter
 * name, with or without spaces around it, starts nothing and adds no session. A last test opens
 * the screen for a given crm id.
 */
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

/** J39 create a group chat: named on the create screen, with members picked from the org, the group is made on the server and its chat opens. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {
    /**
     * The user's org session, new for each test and stopped after it.
     */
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
        AppSession.tap(screen.findViewById(R.id.createButton));

        // A one-slot array lets the lambda keep the intent it pops; getNextStartedActivity removes
        // the start, so calling it again outside the wait would return null.
        Intent[] next = new Intent[1];
        AppSession.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), next[0].getComponent().getClassName());
        List<ChatSessionsBean> sessions = AppSession.await(s.repository.getChatSessions()).data.chatSessions;
        // The group, then the system-message box every account's list holds.
        assertEquals(2, sessions.size());
        assertEquals("Deal team", sessions.get(0).name);
        // ChatActivity opens on the group just made: its "session_id" extra equals the stored
        // group session's id.
        assertEquals(sessions.get(0).sessionId, next[0].getStringExtra("session_id"));
        assertEquals(screen.getString(R.string.group_chat_created_successfully), AppSession.latestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aColleaguePickedFromTheOrgJoinsTheNewGroup() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int org = s.repository.getOrgId();
        // The peer first applies to the org and is approved on the console with the user's token,
        // so the org's member list includes them to pick.
        peer.post("app/org/join/applyJoinOrg", java.util.Map.of("orgId", org));
        com.renraren.investmentmanager.OrgScreens.approveOnConsole(s, s.repository.getUserToken(), org, peer.crmId);

        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        // The member row: the user, then the "add" tile.
        androidx.recyclerview.widget.RecyclerView members = screen.findViewById(R.id.headRecyclerView);
        // The last tile of the member row is the "add" tile, and tapping it starts the picker.
        AppSession.tap(members.getChildAt(members.getChildCount() - 1));
        // peek leaves the start queued; the get below takes it once it exists.
        AppSession.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        com.renraren.investmentmanager.view.activitys.chat.NewSelectUserActivity picker =
                Robolectric.buildActivity(com.renraren.investmentmanager.view.activitys.chat.NewSelectUserActivity.class, next.intent).setup().get();
        // The org's row is tapped first in the picker, then the peer's row.
        AppSession.tap(ChatScreens.inRow(picker.getWindow().getDecorView(), "Acme Capital"));
        AppSession.tap(ChatScreens.inRow(picker.getWindow().getDecorView(), peer.name));
        // Taps every touchable text whose label starts with the confirm string, since the label
        // may carry a count after it.
        for (android.view.View v : picker.getWindow().getDecorView().getTouchables()) {
            if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().startsWith(picker.getString(R.string.confirm))) {
                AppSession.tap(v);
            }
        }
        AppSession.waitFor(picker::isFinishing);
        // The picker's result is handed to the create screen by hand; the member row then shows
        // two people.
        shadowOf(screen).receiveResult(next.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The user and the colleague (names shortened on their tiles).
        AppSession.waitFor(() -> AppSession.texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.people, 2)));

        screen.<android.widget.EditText>findViewById(R.id.groupNameEdit).setText("Deal team");
        AppSession.tap(screen.findViewById(R.id.createButton));
        AppSession.waitFor(screen::isFinishing);
        List<ChatSessionsBean> sessions = AppSession.await(s.repository.getChatSessions()).data.chatSessions;
        // Read as the peer, straight from the server: the peer's list holds two sessions with the
        // new group first, so the peer was added.
        com.google.gson.JsonArray peers = peer.post("app/im/chat/session/v140/getChatSessions", java.util.Map.of())
                .getAsJsonObject("data").getAsJsonArray("chatSessions");
        assertEquals(2, peers.size());
        assertEquals("Deal team", peers.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("Deal team", sessions.get(0).name);
    }

    @Test
    public void aOneLetterNameCreatesNothing() {
        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        screen.<android.widget.EditText>findViewById(R.id.groupNameEdit).setText("D");
        AppSession.tap(screen.findViewById(R.id.createButton));

        // Waits a second so any creation call would have run before the test checks that nothing
        // started.
        AppSession.idleFor(1000);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // No group was made: every stored session is addressed to sys_msg.
        assertTrue(AppSession.await(s.repository.getChatSessions()).data.chatSessions.stream().allMatch(x -> "sys_msg".equals(x.to)));
    }

    /** A name of one letter padded with spaces is still one letter: nothing is created. */
    @Test
    public void aOneLetterNameBetweenSpacesCreatesNothing() {
        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        screen.<android.widget.EditText>findViewById(R.id.groupNameEdit).setText(" D ");
        AppSession.tap(screen.findViewById(R.id.createButton));

        AppSession.idleFor(1000);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(AppSession.await(s.repository.getChatSessions()).data.chatSessions.stream().allMatch(x -> "sys_msg".equals(x.to)));
    }

    /** Opened from a chat's settings for a colleague not in the local contacts: the screen opens with the user's tile. */
    @Test
    public void openedForAColleagueNotInLocalContactsTheScreenOpens() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        // crm_id is the only extra, naming a peer who joined the session but never applied to the
        // org in this test.
        Intent in = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreateGroupActivity.class).putExtra("crm_id", peer.crmId);
        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class, in).setup().get();
        // The user, then the "add" tile.
        androidx.recyclerview.widget.RecyclerView members = screen.findViewById(R.id.headRecyclerView);
        assertEquals(2, members.getAdapter().getItemCount());
    }
}
