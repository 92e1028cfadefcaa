/*
 * Checks how ChatActivity shows a group conversation that a ChatPeer fills from its own account.
 * Each test creates a fresh group between the user and the peer. The peer writes messages straight
 * to the server, and the test then opens the chat through ChatScreens and waits on the shown texts
 * or on server state. Read receipts and recalls are checked from both sides: the peer's server
 * view and the user's screens. Every test runs in an org session made in setUp and stopped in
 * tearDown.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.NoticeMessageParamsBean;
import com.renraren.investmentmanager.bean.SessionBean;
import com.renraren.investmentmanager.enums.NoticeMessage;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.chat.MessageReadUserActivity;
import com.renraren.investmentmanager.view.fragment.home.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** J37 read a conversation: history, read receipts both ways, recall of one's own message. */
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
        // The peer logs in with its own token, so its messages reach the user as if they came from
        // another device.
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        String sessionId = peer.sessionOf(group);
        peer.say(sessionId, "First draft is up");
        peer.say(sessionId, "Please review by Friday");

        ChatActivity chat = ChatScreens.openGroupChat(s, group);

        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).contains("Please review by Friday"));
        // The screen also holds other texts, such as names and times, so only the two message
        // bodies are kept in order to compare their order.
        List<String> shown = ChatScreens.texts(chat.getWindow().getDecorView()).stream()
                .filter(t -> t.equals("First draft is up") || t.equals("Please review by Friday")).collect(Collectors.toList());
        assertEquals(List.of("First draft is up", "Please review by Friday"), shown);
        // Opening the chat marks it read on the server asynchronously, so the test polls until the
        // total unread count reaches 0.
        AppSession.waitFor(() -> AppSession.await(s.repository.getChatSessions()).data.unreadNum == 0);
        SessionBean sessions = AppSession.await(s.repository.getChatSessions()).data;
        // The group is the only session in this fresh org, so its entry is the first one.
        assertEquals(0, sessions.chatSessions.get(0).unreadNum);
    }

    @Test
    public void aFileDiscussionMessageShowsItsFile() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        peer.discussFile(peer.sessionOf(group), "Please check the term sheet", "Term sheet.pdf", "Harbor Fund");

        ChatActivity chat = ChatScreens.openGroupChat(s, group);

        // The file's name, not just the message text, must appear in the chat.
        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).contains("Term sheet.pdf"));
    }

    /** A message sent without an ext, whose sender has since cancelled the account (the server no longer knows it). */
    @Test
    public void aMessageWithoutExtFromAGoneSenderShowsItsSender() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        String sessionId = peer.sessionOf(group);
        // Posted raw with an empty ext, so the app has to work out the sender from the message's
        // from and fromName fields alone.
        peer.post("app/im/chat/message/insertChatMessage", Map.of("sessionId", sessionId, "sessionType", 2,
                "from", peer.crmId, "fromName", peer.name, "messageType", 0, "text", "Sent from the web", "ext", ""));
        // The peer cancels its own account, so the server no longer knows the sender.
        peer.post("app/sys/doCancel", Map.of());

        ChatActivity chat = ChatScreens.openGroupChat(s, group);

        // The sender is recognised by a shown text that begins with the peer's name followed by a
        // space.
        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(peer.name + " ")));
    }

    @Test
    public void readingIsReportedAndTheSenderSeesWhoHasRead() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        String sessionId = peer.sessionOf(group);
        peer.say(sessionId, "First draft is up");

        // The user's reading reaches the peer's receipt list.
        ChatActivity chat = ChatScreens.openGroupChat(s, group);
        // The session holds only the peer's message, so index 0 is that message.
        String peerSeq = peer.messages(sessionId).get(0).getAsJsonObject().get("seqId").getAsString();
        // Only the user is a reader besides the sender, so opening the chat should bring the read
        // count to exactly 1.
        AppSession.waitFor(() -> readList(peer, peerSeq).get("readNum").getAsInt() == 1);

        // The peer reads the user's message; the user opens its receipts from the "unread" mark.
        ChatScreens.send(chat, "Thanks, on it");
        // The user's message is confirmed on the server before the peer reads it, because its
        // seqId comes from there.
        AppSession.waitFor(() -> peer.messages(sessionId).size() == 2);
        // Messages come oldest first, so index 1 is the user's reply.
        String mySeq = peer.messages(sessionId).get(1).getAsJsonObject().get("seqId").getAsString();
        peer.post("app/im/chat/message/readMessage", Map.of("msgSeqIdList", List.of(mySeq), "sessionType", 2,
                "sessionId", sessionId, "to", String.valueOf(group)));
        // The unread mark sits on the user's sent bubble in the row showing the reply.
        AppSession.tap(ChatScreens.inRow(chat, "Thanks, on it", R.id.tv_unread));
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(MessageReadUserActivity.class.getName(), next.getComponent().getClassName());
        MessageReadUserActivity receipts = Robolectric.buildActivity(MessageReadUserActivity.class, next).setup().get();
        // With the peer as the only other member, the receipts must read one read and zero unread.
        String read = chat.getString(R.string.read) + "(1)";
        AppSession.waitFor(() -> AppSession.texts(receipts.getWindow().getDecorView()).contains(read));
        assertTrue(AppSession.texts(receipts.getWindow().getDecorView()).contains(chat.getString(R.string.unread) + "(0)"));
    }

    @Test
    public void theUserRecallsOwnMessageFromItsMenu() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        String sessionId = peer.sessionOf(group);
        peer.say(sessionId, "Figures attached");
        ChatActivity chat = ChatScreens.openGroupChat(s, group);
        // The user answers once the chat has loaded (its load replaces the list).
        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).contains("Figures attached"));
        ChatScreens.send(chat, "Wrong figures");
        // The reply has to exist on the server before it can be recalled.
        AppSession.waitFor(() -> peer.messages(sessionId).size() == 2);

        ChatScreens.longPressMenu(chat, "Wrong figures", R.id.cl_my_msg, chat.getString(R.string.withdraw));

        // The recall is confirmed by the server's recall flag on the user's message, before the
        // chat is reopened.
        AppSession.waitFor(() -> peer.messages(sessionId).get(1).getAsJsonObject().get("recall").getAsBoolean());
        chat.finish();
        // Reopening loads the history fresh, so the notice must come from the server's recalled
        // state rather than from the old screen.
        ChatActivity again = ChatScreens.openGroupChat(s, group);
        AppSession.waitFor(() -> ChatScreens.texts(again.getWindow().getDecorView()).contains("you withdraw one message"));
        assertTrue(!ChatScreens.texts(again.getWindow().getDecorView()).contains("Wrong figures"));

        // The Message tab's row shows the recall, not the recalled words.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Message tab's fragment builds its view asynchronously, so the test waits until it
        // exists before searching it.
        AppSession.waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageFragment && f.getView() != null));
        android.view.View tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MessageFragment).findFirst().get().getView();
        AppSession.waitFor(() -> ChatScreens.texts(tab).contains("Deal team"));
        assertTrue(ChatScreens.texts(tab).contains("you recall a message"));
        // The same notice for a recalled group announcement (recallAppendMsg 6008) names it.
        NoticeMessageParamsBean notice = new NoticeMessageParamsBean();
        // Setting the notice's sender to the user's own id, the same id passed to
        // getChatNoticeByCode, gives the notice the "you" wording seen above.
        notice.crmId = s.repository.getCrmId();
        notice.recallAppendMsg = "6008";
        assertEquals("you recall a group announcement",
                ResourceUtils.getChatNoticeByCode(NoticeMessage.RECALL_MESSAGE, notice, "", s.repository.getCrmId(), false));
    }

    private static JsonObject readList(ChatPeer peer, String seqId) {
        // Queries the receipt list as the peer; the returned data object carries readNum.
        return peer.post("app/im/chat/message/findMessageReadList", Map.of("seqId", seqId, "to", "")).getAsJsonObject("data");
    }
}
