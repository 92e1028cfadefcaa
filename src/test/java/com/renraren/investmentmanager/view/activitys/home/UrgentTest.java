/*
 * Drives the app's screens under Robolectric against a live session in one organisation, with a
 * second member (a ChatPeer) acting as the other side of each conversation. Each test either acts
 * on the app's screens and checks what the peer sees through server calls, or has the peer act and
 * checks what the app's screens show. Every test starts from a fresh session made in setUp and
 * ends by stopping it in tearDown. Two private helpers set up the shared preconditions: an urgent
 * message addressed to the user, and the quick entrance opened from the main screen. Robolectric
 * only records the activities a screen starts, so each next screen is read from the shadow's
 * started intents and built by hand.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.params.UrgentMessageParams;
import com.renraren.investmentmanager.view.activitys.chat.EditUrgentMsgActivity;
import com.renraren.investmentmanager.view.activitys.chat.UrgentMsgDescActivity;
import com.renraren.investmentmanager.view.activitys.chat.UrgentMessageActivity;
import com.renraren.investmentmanager.view.entrance.FastEntranceActivity;
import com.renraren.investmentmanager.view.fragment.home.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * J42 urgent and @ messages: an @-message made urgent reaches the member's urgent inbox; an urgent message sent to
 * the user pops up on their main screen and, ignored there, is read; the Message tab's quick entrance lists the
 * messages that @ me, and deletes an urgent one from its urgent list (the row's menu).
 */
@RunWith(RobolectricTestRunner.class)
public class UrgentTest {
    /**
     * The session every test works in; it is replaced before each test, so no state carries from
     * one test to the next.
     */
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        // s.repository supplies the user's own ids, such as the crm id the assertions compare
        // against.
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        // Stops the session so its work does not run into the next test.
        s.stop();
    }

    @Test
    public void anAtMessageMadeUrgentReachesTheMentionedMember() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        // The returned group id is used both to open my chat and to find the peer's session for
        // the same group.
        int group = peer.groupWithMe("Deal team");
        ChatActivity chat = ChatScreens.openGroupChat(s, group);
        ChatScreens.mention(chat, peer.name);
        ChatScreens.send(chat, "@" + peer.name + "\u00A0sign today");
        // Waiting until the peer holds exactly one message in that session puts the long-press
        // after delivery.
        AppSession.waitFor(() -> peer.messages(peer.sessionOf(group)).size() == 1);

        // Long-presses my own bubble (cl_my_msg) and picks the urgent item from its menu by its
        // text.
        ChatScreens.longPressMenu(chat, "@" + peer.name + " sign today", R.id.cl_my_msg, chat.getString(R.string.urgent));
        // Peeking leaves the recorded start queued; getNextStartedActivity then takes it off the
        // queue.
        AppSession.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(UrgentMessageActivity.class.getName(), next.getComponent().getClassName());
        // The urgent screen is built from the same intent the chat started, so it receives the
        // chat's extras.
        UrgentMessageActivity urgent = Robolectric.buildActivity(UrgentMessageActivity.class, next).setup().get();
        // The mentioned member is offered for a reminder by mobile too (one tile).
        androidx.recyclerview.widget.RecyclerView receivers =
                ChatScreens.find(urgent.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        // Exactly one receiver tile must appear before sending.
        AppSession.waitFor(() -> receivers.getChildCount() == 1);
        ChatScreens.tap(urgent, urgent.getString(R.string.send));

        // The toast is checked only after sending has finished the screen.
        AppSession.waitFor(urgent::isFinishing);
        assertEquals(urgent.getString(R.string.sent_successfully), AppSession.latestToast());
        // The peer's own query (type 0, page 1 of 20) must hold exactly one message, whose from is
        // my crm id.
        JsonArray inbox = peer.post("app/im/chat/urgentMessage/getAllUrgentMessage", Map.of("type", 0, "pageNo", 1, "pageSize", 20))
                .getAsJsonArray("data");
        assertEquals(1, inbox.size());
        assertEquals(s.repository.getCrmId(), inbox.get(0).getAsJsonObject().get("from").getAsString());

        // Its page (as my sent list's row opens it), "more", "edit": leaving with the text changed asks first, the
        // question above its two answers side by side.
        UrgentMessageBean mine = AppSession.await(s.repository.getAllUrgentMessage(new UrgentMessageParams(2, 20, 1))).data.get(0);
        UrgentMsgDescActivity desc = Robolectric.buildActivity(UrgentMsgDescActivity.class, new Intent(chat, UrgentMsgDescActivity.class)
                .putExtra("URGENT_TYPE", 1).putExtra("id", mine.id).putExtra("seq_id", mine.seqId)
                .putExtra("session_id", mine.sessionId).putExtra("urgent_id", mine.siteMsgId)).setup().get();
        // Waits for the list to render before reading its first child, the header.
        AppSession.waitFor(() -> desc.binding.recyclerView.getChildCount() > 0);
        // Its header: the conversation it came from, its receiver and how many have not read it.
        assertTrue(AppSession.texts(desc.binding.recyclerView.getChildAt(0)).containsAll(List.of("from the conversation: Deal team",
                "receiver: " + peer.name, desc.getString(R.string._people_unread_, 1))));
        AppSession.tap(desc.binding.toolbar.fifthIcon);
        // The edit item is looked up in the whole window, so it is found wherever the opened menu
        // is attached.
        AppSession.tap(desc.getWindow().getDecorView().findViewById(R.id.tvEdit));
        EditUrgentMsgActivity edit = Robolectric.buildActivity(EditUrgentMsgActivity.class, AppSession.nextScreen(desc)).setup().get();
        edit.binding.etContent.setText("sign by Friday");
        // With the text changed, tapping fourthIcon raises the question instead of leaving.
        AppSession.tap(edit.binding.toolbar.fourthIcon);
        View dialog = edit.getWindow().getDecorView();
        // Each array gets x at index 0 and y at index 1 from getLocationOnScreen.
        int[] tip = new int[2], no = new int[2], yes = new int[2];
        dialog.findViewById(R.id.tv_tip).getLocationOnScreen(tip);
        dialog.findViewById(R.id.tv_no).getLocationOnScreen(no);
        dialog.findViewById(R.id.tv_yes).getLocationOnScreen(yes);
        // For example, a tip at y 100 with height 40 ends at 140, so both answers must start at y
        // 140 or lower, share that y, and have no's x smaller than yes's.
        assertTrue(tip[1] + dialog.findViewById(R.id.tv_tip).getHeight() <= no[1] && no[1] == yes[1] && no[0] < yes[0]);
    }

    @Test
    public void anUrgentMessageToMePopsUpOnTheMainScreen_andIgnoringItReadsIt() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        urgentToMe(peer, "Sign the SPA today");

        // The main screen is built after the message is sent, so the banner must come from what
        // the screen loads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // The banner's views can appear after setup, so the test waits for them before reading
        // their text.
        AppSession.waitFor(() -> root.findViewById(R.id.urgentMsg) != null);
        assertEquals("Sign the SPA today", ((TextView) root.findViewById(R.id.urgentMsg)).getText().toString());
        assertEquals("Deal team", ((TextView) root.findViewById(R.id.groupName)).getText().toString());
        // The banner is a panel of its own: what lies under it does not show through.
        assertNotNull(((View) root.findViewById(R.id.urgentMsg).getParent()).getBackground());
        TextView ignore = root.findViewById(R.id.btn_withhold_cancel);
        assertEquals(View.VISIBLE, ignore.getVisibility());
        assertEquals(main.getString(R.string.ignore), ignore.getText().toString());
        AppSession.tap(ignore);

        // The banner must leave the window before the read state is checked.
        AppSession.waitFor(() -> root.findViewById(R.id.urgentMsg) == null);
        // Polled, because the peer sees the read state through the server; unreadNum of the first
        // type 2 entry must reach 0.
        AppSession.waitFor(() -> peer.post("app/im/chat/urgentMessage/getAllUrgentMessage", Map.of("type", 2, "pageNo", 1, "pageSize", 20))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("unreadNum").getAsInt() == 0);
    }

    @Test
    public void theQuickEntranceListsTheMessagesThatMentionMe() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        String sessionId = peer.sessionOf(peer.groupWithMe("Deal team"));
        peer.say(sessionId, "Lunch at noon?");
        // Only this message names my crm id, so it alone should be listed.
        peer.mention(sessionId, "@me please check the model", s.repository.getCrmId(), "me");

        FastEntranceActivity entrance = openQuickEntrance();
        // The mention must be found in a row of the entrance's page.
        ChatScreens.inRow(entrance.getWindow().getDecorView(), "@me please check the model");
        // The plain message from the same group must not appear anywhere on the page.
        assertEquals(false, ChatScreens.texts(entrance.getWindow().getDecorView()).contains("Lunch at noon?"));
    }

    @Test
    public void anUrgentMessageToMeIsDeletedFromTheQuickEntrancesUrgentList() throws Exception {
        urgentToMe(ChatPeer.join(s), "Sign the SPA today");

        FastEntranceActivity entrance = openQuickEntrance();
        View page = entrance.getWindow().getDecorView();
        // The "urgent messages" tab (its title sits in a box inside it).
        AppSession.tap((View) entrance.binding.tabLayout.getTitleView(1).getParent().getParent());
        View row = ChatScreens.inRow(page, "Sign the SPA today");
        assertTrue(AppSession.texts(row).contains("from the conversation: Deal team"));
        AppSession.tap(row.findViewById(R.id.ivMore));
        // The row's menu: delete, then cancel last (edit is for one's own messages).
        View sheet = (View) page.findViewById(R.id.tvDelete).getParent();
        // The sheet holds exactly these two texts, in this order.
        assertEquals(List.of(entrance.getString(R.string.delete), entrance.getString(R.string.cancel)), AppSession.texts(sheet));
        AppSession.tap(sheet.findViewById(R.id.tvDelete));
        // Deletion counts as done once the message's text is gone from the page.
        AppSession.waitFor(() -> !ChatScreens.texts(page).contains("Sign the SPA today"));
    }

    /** The peer's message in their group with me, sent to me as urgent. */
    private void urgentToMe(ChatPeer peer, String text) throws Exception {
        String sessionId = peer.sessionOf(peer.groupWithMe("Deal team"));
        peer.say(sessionId, text);
        // The first message in the session's list is taken to be the one just said; its seqId
        // names it to the server.
        String seqId = peer.messages(sessionId).get(0).getAsJsonObject().get("seqId").getAsString();
        // My crm id is the only site receiver.
        peer.post("app/im/chat/message/sendUrgentMsg", Map.of("seqId", seqId, "siteReceivers", List.of(s.repository.getCrmId())));
    }

    /** The quick entrance, from the Message tab of the main screen. */
    private static FastEntranceActivity openQuickEntrance() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the Message tab's fragment exists and has a view, because its entrance
        // layout is tapped next.
        AppSession.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageFragment && f.getView() != null));
        MessageFragment tab = (MessageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        AppSession.tap(tab.getView().findViewById(R.id.fastEntranceLayout));
        // The tap must have recorded a start of the quick entrance, which is then built from that
        // intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FastEntranceActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FastEntranceActivity.class, next).setup().get();
    }
}
