package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.bean.SessionBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** J37 read a conversation's history: opening the chat shows the server's messages and marks the session read. */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryTest {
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
    public void openingTheChatShowsItsMessagesInOrderAndClearsTheUnreadCount() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        String sessionId = peer.sessionOf(group);
        peer.say(sessionId, "First draft is up");
        peer.say(sessionId, "Please review by Friday");

        ChatActivity chat = ChatScreens.openGroupChat(s, group);

        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).contains("Please review by Friday"));
        List<String> shown = ChatScreens.texts(chat.getWindow().getDecorView()).stream()
                .filter(t -> t.equals("First draft is up") || t.equals("Please review by Friday")).collect(Collectors.toList());
        assertEquals(List.of("First draft is up", "Please review by Friday"), shown);
        AppSession.waitFor(() -> AppSession.await(s.repository.getChatSessions()).data.unreadNum == 0);
        SessionBean sessions = AppSession.await(s.repository.getChatSessions()).data;
        assertEquals(0, sessions.chatSessions.get(0).unreadNum);
    }
}
