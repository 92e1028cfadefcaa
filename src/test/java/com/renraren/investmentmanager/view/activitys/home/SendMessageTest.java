/*
 * Sends chat messages from ChatActivity's InputLayout and checks them from the other member's side
 * through ChatPeer. Each test joins a peer, opens a group chat with it through ChatScreens, and
 * presses send, which is the fourth child of the input bar's first row. The tests cover plain
 * text, text with leading spaces, whitespace-only text, and the "@" picker that typing "@" opens.
 * For the picker they cover a single tap, multi-select, an "@" inserted inside the text, and the
 * picker's search screen. A mention lands in the text as the name followed by a no-break space,
 * and the sent message's ext JSON lists the mentioned crmIds under atList.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.investmentmanager.view.activitys.chat.GroupMemberActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchGroupMemberActivity;
import com.renraren.investmentmanager.view.activitys.show.ShowDataActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** J36 send a chat message (text, @mention): typed in the chat's input bar and sent, it reaches the server and the other member. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        // Each test starts as a member of an org, with the session stopped in tearDown.
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aTypedTextIsSentToTheGroupAndTheOtherMemberGetsIt() throws Exception {
        // The peer creates the group with the user and posts first, so the chat has a known
        // message to wait for before typing.
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        String sessionId = peer.sessionOf(group);
        peer.say(sessionId, "Morning");
        ChatActivity chat = ChatScreens.openGroupChat(s, group);
        InputLayout input = ChatScreens.find(chat.getWindow().getDecorView(), InputLayout.class);
        // The user writes once the chat has loaded (its load replaces the list).
        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).contains("Morning"));

        // The text is set directly on the input's EditText; the send tap below reads it from
        // there.
        input.getInputText().setText("Term sheet is signed");
        // The bar's row: voice, text box, more, send.
        AppSession.tap(((ViewGroup) input.getChildAt(0)).getChildAt(3));

        // Waiting on the peer's side proves the text reached the server, not just the local list:
        // two texts are the greeting plus the new one, in that order.
        AppSession.waitFor(() -> peer.texts(sessionId).size() == 2);
        assertEquals(List.of("Morning", "Term sheet is signed"), peer.texts(sessionId));
        // A successful send clears the input box.
        assertEquals("", input.getInputText().getText().toString());
        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).contains("Term sheet is signed"));
        assertTrue(ChatScreens.texts(chat.getWindow().getDecorView()).contains("Term sheet is signed"));
    }

    @Test
    public void aTextStartingWithSpacesShowsItsLinkWhereItWasTyped() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        String sessionId = peer.sessionOf(group);
        peer.say(sessionId, "Morning");
        ChatActivity chat = ChatScreens.openGroupChat(s, group);
        InputLayout input = ChatScreens.find(chat.getWindow().getDecorView(), InputLayout.class);
        // The user writes once the chat has loaded (its load replaces the list).
        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).contains("Morning"));

        // The two leading spaces must survive unchanged, both in what the peer receives and in
        // what the chat list shows.
        input.getInputText().setText("  see www.example.com");
        AppSession.tap(((ViewGroup) input.getChildAt(0)).getChildAt(3));

        AppSession.waitFor(() -> peer.texts(sessionId).size() == 2);
        assertEquals(List.of("Morning", "  see www.example.com"), peer.texts(sessionId));
        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).contains("  see www.example.com"));
    }

    @Test
    public void anAtTypedOpensThePickerAndThePickedMemberIsMentioned() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        ChatActivity chat = ChatScreens.openGroupChat(s, group);
        InputLayout input = ChatScreens.find(chat.getWindow().getDecorView(), InputLayout.class);

        // Appending "@" alone starts the member picker for a result; no button is tapped.
        input.getInputText().getText().append("@");
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(GroupMemberActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker is built from the intent the chat started, so its result can be handed back
        // to the chat by receiveResult.
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, picker.intent).setup().get();
        RecyclerView list = members.findViewById(R.id.recyclerView);
        // "@all (2)" and the other member; the user is left out.
        AppSession.waitFor(() -> list.getChildCount() == 2);
        // The first row is "@all" with the count 2, the user and the peer, although the user's own
        // row is left out of the list.
        assertTrue(AppSession.texts(list.getChildAt(0)).contains("@" + members.getString(R.string.all_people) + "(2)"));
        assertTrue(AppSession.texts(list.getChildAt(1)).contains(peer.name));
        // Tapping a member finishes the picker at once; its result code and intent are then passed
        // to the chat by hand through receiveResult.
        AppSession.tap(list.getChildAt(1));
        assertTrue(members.isFinishing());
        shadowOf(chat).receiveResult(picker.intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());

        // The mention is inserted as "@" plus the name plus a no-break space (U+00A0), not an
        // ordinary space.
        assertEquals("@" + peer.name + "\u00A0", input.getInputText().getText().toString());
        input.getInputText().getText().append("see the memo");
        AppSession.tap(((ViewGroup) input.getChildAt(0)).getChildAt(3));

        // The session is looked up only now; the peer posted nothing in this test, so a size of 1
        // means exactly the sent message.
        String sessionId = peer.sessionOf(group);
        AppSession.waitFor(() -> peer.messages(sessionId).size() == 1);
        JsonObject sent = peer.messages(sessionId).get(0).getAsJsonObject();
        assertEquals("@" + peer.name + "\u00A0see the memo", sent.get("text").getAsString());
        // ext is a JSON string inside the message, hence the second parse; its atList holds the
        // mentioned member's crmId.
        JsonObject ext = JsonParser.parseString(sent.get("ext").getAsString()).getAsJsonObject();
        assertEquals(peer.crmId, ext.getAsJsonArray("atList").get(0).getAsJsonObject().get("crmId").getAsString());
        // Only the start and end of the shown text are matched, with an ordinary space before "see
        // the memo" in the expected end.
        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("@" + peer.name) && t.endsWith(" see the memo")));
    }

    @Test
    public void theAtPickersMultiSelectConfirmsTheTickedMembersIntoTheMessage() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        ChatActivity chat = ChatScreens.openGroupChat(s, group);
        InputLayout input = ChatScreens.find(chat.getWindow().getDecorView(), InputLayout.class);
        input.getInputText().getText().append("@");
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, picker.intent).setup().get();
        // Members ticked in multi-select are sent by the picker's own confirm.
        ChatScreens.tap(members, "多选");
        // The peer's row is found by name; in multi-select a tap ticks it instead of finishing the
        // picker.
        AppSession.tap(ChatScreens.inRow(members.getWindow().getDecorView(), peer.name));
        AppSession.tap(ChatScreens.withWord(members.getWindow().getDecorView(), members.getString(R.string.confirm)));
        // Only the picker's own confirm finishes it and returns the ticked members.
        assertTrue(members.isFinishing());
        shadowOf(chat).receiveResult(picker.intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());

        // One ticked member gives the same single mention as picking that member directly.
        assertEquals("@" + peer.name + "\u00A0", input.getInputText().getText().toString());
        input.getInputText().getText().append("see the memo");
        AppSession.tap(((ViewGroup) input.getChildAt(0)).getChildAt(3));
        String sessionId = peer.sessionOf(group);
        AppSession.waitFor(() -> peer.messages(sessionId).size() == 1);
        JsonObject ext = JsonParser.parseString(peer.messages(sessionId).get(0).getAsJsonObject().get("ext").getAsString()).getAsJsonObject();
        assertEquals(peer.crmId, ext.getAsJsonArray("atList").get(0).getAsJsonObject().get("crmId").getAsString());
    }

    /** An "@" typed inside the text: the members ticked in multi-select go in after it, and the text after it stays. */
    @Test
    public void membersTickedForAnAtInsideTheTextGoInThere_theRestStays() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        // A group of three: the user, the peer and a third account.
        s.server.seedAccount("13900003333", "Peer-3333");
        // The third account is logged in through the repository only to get its crmId and name for
        // the group.
        String key = AppSession.await(s.repository.getRSAKey()).data;
        LoginBean third = AppSession.await(s.repository.login(new LoginParams("13900003333", RsaUtils.encryptDataByPublicKey(
                "Peer-3333".getBytes(), RsaUtils.keyStrToPublicKey(key)), key))).data;
        String me = s.repository.getCrmId();
        // The group is created directly with all three crmIds and the user as owner; its data is
        // the group id used to open the chat.
        int group = AppSession.await(s.repository.createGroupChat(new CreateGroupParams("Deal team", "", me,
                List.of(me, peer.crmId, third.userInfo.crmId)))).data;
        ChatActivity chat = ChatScreens.openGroupChat(s, group);
        InputLayout input = ChatScreens.find(chat.getWindow().getDecorView(), InputLayout.class);
        // The text has two spaces after "Hi"; inserting "@" at index 3 gives "Hi @ please sign",
        // so the mentions must go in at that "@", not at the end of the text.
        input.getInputText().setText("Hi  please sign");
        input.getInputText().getText().insert(3, "@");
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, picker.intent).setup().get();
        ChatScreens.tap(members, "多选");
        AppSession.tap(ChatScreens.inRow(members.getWindow().getDecorView(), peer.name));
        AppSession.tap(ChatScreens.inRow(members.getWindow().getDecorView(), third.userInfo.name));
        AppSession.tap(ChatScreens.withWord(members.getWindow().getDecorView(), members.getString(R.string.confirm)));
        shadowOf(chat).receiveResult(picker.intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());

        String text = input.getInputText().getText().toString();
        // The assertion fixes no order for the two names; it requires only that each is followed
        // by a no-break space and that " please sign" still closes the text.
        assertTrue(text, text.startsWith("Hi @") && text.contains(peer.name + "\u00A0") && text.contains(third.userInfo.name + "\u00A0")
                && text.endsWith("\u00A0 please sign"));
    }

    @Test
    public void theAtPickersSearchFindsAMemberAndTicksThemOnTheList() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        ChatActivity chat = ChatScreens.openGroupChat(s, peer.groupWithMe("Deal team"));
        ChatScreens.find(chat.getWindow().getDecorView(), InputLayout.class).getInputText().getText().append("@");
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, shadowOf(chat).getNextStartedActivityForResult().intent).setup().get();
        ChatScreens.tap(members, "多选");
        AppSession.tap(members.findViewById(R.id.search));
        // The search screen is started for a result from the picker, and its result goes back to
        // the picker the same way.
        ShadowActivity.IntentForResult search = shadowOf(members).getNextStartedActivityForResult();
        SearchGroupMemberActivity finder = Robolectric.buildActivity(SearchGroupMemberActivity.class, search.intent).setup().get();

        // A keyword that finds no one says so; the member's name finds them.
        finder.binding.etSearch.setText("Nobody");
        // searchEmpty is shown for a keyword that matches no member, with text that starts with
        // the not_searched string.
        AppSession.waitFor(() -> finder.binding.searchEmpty.isShown());
        assertTrue(AppSession.texts(finder.binding.searchEmpty).get(0).startsWith(finder.getString(R.string.not_searched)));
        finder.binding.etSearch.setText(peer.name);
        // Tapping the found row ticks the peer while the picker is still in multi-select.
        AppSession.tap(ChatScreens.inRow(finder.binding.recyclerView, peer.name));
        // The bar under the results shows again once the search is cleared.
        finder.binding.etSearch.setText("");
        AppSession.waitFor(() -> finder.binding.tvPickedMember.isShown());
        // The expected label is built from resources, chosen + ":" + the people string formatted
        // with 1, so it follows whatever the app's strings say.
        String chosen = finder.getString(R.string.chosen) + ":" + finder.getString(R.string.people, 1);
        assertEquals(chosen, finder.binding.tvPickedMember.getText().toString());
        // "chosen: 1 people" shows the chosen; "all members" goes back to the list with the pick.
        AppSession.tap(finder.binding.tvPickedMember);
        // Tapping the label opens ShowDataActivity to list the chosen members.
        assertEquals(ShowDataActivity.class.getName(), shadowOf(finder).getNextStartedActivity().getComponent().getClassName());
        // "all members" finishes the search screen; its result is fed back to the picker, which
        // must then show the same chosen label.
        AppSession.tap(ChatScreens.withWord(finder.binding.getRoot(), finder.getString(R.string.chat_all_members)));
        assertTrue(finder.isFinishing());
        shadowOf(members).receiveResult(search.intent, shadowOf(finder).getResultCode(), shadowOf(finder).getResultIntent());
        // Idling lets the picker handle the delivered result before its texts are read.
        AppSession.idle();
        assertTrue(AppSession.texts(members.getWindow().getDecorView()).contains(chosen));
    }

    @Test
    public void anEmptyTextIsNotSent() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        ChatActivity chat = ChatScreens.openGroupChat(s, group);
        InputLayout input = ChatScreens.find(chat.getWindow().getDecorView(), InputLayout.class);

        input.getInputText().setText("   ");
        AppSession.tap(((ViewGroup) input.getChildAt(0)).getChildAt(3));

        // After a second of idling, the peer's session still has no texts, so the whitespace-only
        // input was never sent.
        AppSession.idleFor(1000);
        assertTrue(peer.texts(peer.sessionOf(group)).isEmpty());
    }
}
