/*
 * Checks that MainActivity's Message tab lists a group chat with its preview and unread badge, and
 * that tapping the row opens the chat. A ChatPeer joins the session's org, makes a group that
 * includes the signed-in user and posts one message. Only then is MainActivity built, so the first
 * list load already holds that session. The test reads the first row's name, preview and badge,
 * then checks that the started ChatActivity intent carries the same session id.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.view.fragment.home.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J35 see my conversation list: the Message tab shows the server's sessions with their unread count and opens them. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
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
    public void aGroupWithANewMessageIsListedWithItsUnreadCountAndOpensTheChat() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        String sessionId = peer.sessionOf(peer.groupWithMe("Deal team"));
        peer.say(sessionId, "Lunch at noon?");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragments attach after setup, so the test waits until a MessageFragment exists with its
        // view created before it looks up the list.
        AppSession.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageFragment && f.getView() != null));
        MessageFragment tab = (MessageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // The group (newest first), then the system-message box every account's list holds.
        AppSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);

        assertEquals("Deal team", text(list, R.id.tv_session_name));
        // The preview is built as the sender's name, a colon and a space, then the message text.
        assertEquals(peer.name + ": Lunch at noon?", text(list, R.id.tv_session_message));
        // The one message the peer sent is unread, so the badge shows 1.
        assertEquals("1", text(list, R.id.rtv_msg_tip));

        AppSession.tap(list.getChildAt(0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // The chat is addressed by the "session_id" extra, which must match the id the peer posted
        // to.
        assertEquals(sessionId, next.getStringExtra("session_id"));
    }

    /**
     * Reads only row 0, which holds the newest session (the group).
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }
}
