package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.SelectSessionForwardBinding;

/** J38 forward a message: from its long-press menu, to a session picked in the list; that session receives it. */
@RunWith(RobolectricTestRunner.class)
public class ForwardTest {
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
    public void aMessageForwardedToAnotherGroupArrivesThere() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int deal = peer.groupWithMe("Deal team");
        int board = peer.groupWithMe("Board");
        ChatActivity chat = ChatScreens.openGroupChat(s, deal);
        ChatScreens.send(chat, "Term sheet v2 is final");
        AppSession.waitFor(() -> peer.texts(peer.sessionOf(deal)).size() == 1);

        ChatScreens.longPressMenu(chat, "Term sheet v2 is final", R.id.cl_my_msg, chat.getString(R.string.forward));
        AppSession.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        android.content.Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(SelectSessionForwardActivity.class.getName(), next.getComponent().getClassName());
        SelectSessionForwardActivity picker = Robolectric.buildActivity(SelectSessionForwardActivity.class, next).setup().get();
        SelectSessionForwardBinding b = (SelectSessionForwardBinding) picker.binding;
        RecyclerView sessions = b.recyclerView;
        AppSession.waitFor(() -> sessions.getChildCount() == 2);
        for (int i = 0; i < sessions.getChildCount(); i++) {
            if (ChatScreens.texts(sessions.getChildAt(i)).contains("Board")) {
                sessions.getChildAt(i).performClick();
            }
        }
        b.confirmButton.performClick();
        // The confirmation (a DialogPlus over the page) names the target; "yes" sends.
        AppSession.waitFor(() -> picker.getWindow().getDecorView().findViewById(R.id.tv_yes) != null);
        picker.getWindow().getDecorView().findViewById(R.id.tv_yes).performClick();

        AppSession.waitFor(() -> peer.texts(peer.sessionOf(board)).size() == 1);
        assertEquals(List.of("Term sheet v2 is final"), peer.texts(peer.sessionOf(board)));
        assertEquals(s.repository.getCrmId(), peer.messages(peer.sessionOf(board)).get(0).getAsJsonObject().get("from").getAsString());
        AppSession.waitFor(picker::isFinishing);
        ChatActivity boardChat = ChatScreens.openGroupChat(s, board);
        AppSession.waitFor(() -> ChatScreens.texts(boardChat.getWindow().getDecorView()).contains("Term sheet v2 is final"));
    }

}
