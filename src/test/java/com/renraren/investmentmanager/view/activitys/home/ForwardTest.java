/*
 * Drives forwarding under Robolectric against a fresh AppSession in an org, with a ChatPeer joined
 * as the second participant. Each test takes the intent the source screen fired, builds
 * SelectSessionForwardActivity from it, picks a group, and checks that the peer receives the
 * forwarded message in that group. Screens are never started by themselves: each one is built from
 * the next started intent on the launching activity's shadow, and results from screens started for
 * a result are handed back with receiveResult. Server replies and UI updates arrive
 * asynchronously, so every check polls through AppSession.waitFor.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.SearchChatBinding;
import unnamed.SelectSessionForwardBinding;

/** J38 forward a message (from its long-press menu) or a My Disk file, to a session picked in the list or found by the picker's search; that session receives it. */
@RunWith(RobolectricTestRunner.class)
public class ForwardTest {
    /**
     * Each setUp replaces this session and tearDown stops it, so groups and messages never carry
     * over between tests.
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
    public void aMessageForwardedToAnotherGroupArrivesThere() throws Exception {
        // The peer's groupWithMe returns a group id, and peer.sessionOf maps that id to the peer's
        // own session, which is where texts and messages are read.
        ChatPeer peer = ChatPeer.join(s);
        int deal = peer.groupWithMe("Deal team");
        int board = peer.groupWithMe("Board");
        ChatActivity chat = ChatScreens.openGroupChat(s, deal);
        ChatScreens.send(chat, "Term sheet v2 is final");
        // The text must reach the server before it is forwarded, so the test waits until the
        // peer's copy of the deal group holds exactly one message.
        AppSession.waitFor(() -> peer.texts(peer.sessionOf(deal)).size() == 1);

        ChatScreens.longPressMenu(chat, "Term sheet v2 is final", R.id.cl_my_msg, chat.getString(R.string.forward));
        // The long-press menu starts the picker asynchronously. peek waits without consuming the
        // intent, so getNextStartedActivity can still read it on the next line.
        AppSession.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        android.content.Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(SelectSessionForwardActivity.class.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume. The controller is kept so the picker can be taken
        // through pause, stop and destroy at the end.
        org.robolectric.android.controller.ActivityController<SelectSessionForwardActivity> screen =
                Robolectric.buildActivity(SelectSessionForwardActivity.class, next).setup();
        SelectSessionForwardActivity picker = screen.get();
        SelectSessionForwardBinding b = (SelectSessionForwardBinding) picker.binding;
        RecyclerView sessions = b.recyclerView;
        // The user is in two groups, so exactly two rows means the session list has loaded.
        AppSession.waitFor(() -> sessions.getChildCount() == 2);
        // Only visible children are scanned. Only the row containing "Board" is tapped, so the
        // deal group stays unselected.
        for (int i = 0; i < sessions.getChildCount(); i++) {
            if (ChatScreens.texts(sessions.getChildAt(i)).contains("Board")) {
                assertTrue(ChatScreens.texts(sessions.getChildAt(i)).contains("2人")); // the group's member count
                AppSession.tap(sessions.getChildAt(i));
            }
        }
        // For a message, confirm does not send at once; it opens the confirmation dialog that the
        // next step waits for.
        AppSession.tap(b.confirmButton);
        // The confirmation (a DialogPlus over the page) names the target; "yes" sends.
        AppSession.waitFor(() -> picker.getWindow().getDecorView().findViewById(R.id.tv_yes) != null);
        AppSession.tap(picker.getWindow().getDecorView().findViewById(R.id.tv_yes));

        AppSession.waitFor(() -> peer.texts(peer.sessionOf(board)).size() == 1);
        // Comparing the whole list checks both the text and that it arrived only once.
        assertEquals(List.of("Term sheet v2 is final"), peer.texts(peer.sessionOf(board)));
        // The peer's raw message JSON carries the sender in "from", which must equal the local
        // user's crm id.
        assertEquals(s.repository.getCrmId(), peer.messages(peer.sessionOf(board)).get(0).getAsJsonObject().get("from").getAsString());
        // The picker finishes itself once the send is done.
        AppSession.waitFor(picker::isFinishing);
        // Closed, the picker lets go of its picks (as the system destroys it).
        screen.pause().stop().destroy();
        // Reopening the Board chat on this side checks that the local view also shows the
        // forwarded message.
        ChatActivity boardChat = ChatScreens.openGroupChat(s, board);
        AppSession.waitFor(() -> ChatScreens.texts(boardChat.getWindow().getDecorView()).contains("Term sheet v2 is final"));
    }

    @Test
    public void aMyDiskFileForwardedToAGroupArrivesThereAsAFile() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int board = peer.groupWithMe("Board");
        // Registers a My Disk entry with a file name, a stored path, a size of 1000 and a type;
        // the stored path is what the file message later carries as docPath.
        AppSession.await(s.repository.uploadDiskDocInfo(new com.renraren.investmentmanager.params.MyDiskDocsInfoParams(
                "term-sheet.pdf", "upload/v1.pdf", 1000L, "pdf", 0)));
        // My Disk as the Documents tab opens it.
        com.renraren.investmentmanager.view.activitys.disk.PreDiskActivity disk = Robolectric.buildActivity(
                com.renraren.investmentmanager.view.activitys.disk.PreDiskActivity.class, new android.content.Intent()
                        .putExtra("parent_Name", org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.personal_network_disk))).setup().get();
        // "select", the file's check box, "forward".
        AppSession.tap(ChatScreens.withWord(disk.getWindow().getDecorView(), disk.getString(R.string.select)));
        // The check box only works after "select" has switched the list into selection mode.
        AppSession.tap(ChatScreens.inRow(disk.findViewById(R.id.rvFileList), "term-sheet.pdf").findViewById(R.id.iv_select));
        AppSession.tap(ChatScreens.withWord(disk.getWindow().getDecorView(), disk.getString(R.string.forward)));
        org.robolectric.android.controller.ActivityController<SelectSessionForwardActivity> screen = Robolectric.buildActivity(
                SelectSessionForwardActivity.class, shadowOf(disk).getNextStartedActivityForResult().intent).setup();
        SelectSessionForwardActivity picker = screen.get();
        AppSession.tap(ChatScreens.inRow(((SelectSessionForwardBinding) picker.binding).recyclerView, "Board"));
        // Files go on "confirm", without a question.
        AppSession.tap(((SelectSessionForwardBinding) picker.binding).confirmButton);

        AppSession.waitFor(() -> peer.texts(peer.sessionOf(board)).size() == 1);
        // The file message is read as raw JSON to check the fields a plain text list would not
        // show.
        com.google.gson.JsonObject file = peer.messages(peer.sessionOf(board)).get(0).getAsJsonObject();
        assertEquals("term-sheet.pdf", file.get("text").getAsString());
        assertEquals(2, file.get("messageType").getAsInt());
        // "ext" holds a JSON object serialized as a string, so it is parsed a second time to reach
        // docPath.
        assertEquals("upload/v1.pdf", com.google.gson.JsonParser.parseString(file.get("ext").getAsString()).getAsJsonObject().get("docPath").getAsString());
        AppSession.waitFor(picker::isFinishing);
        screen.pause().stop().destroy();

        // In the group, tapping the file opens the viewer on the server's preview of it.
        ChatActivity boardChat = ChatScreens.openGroupChat(s, board);
        // The tap goes to the file-info view inside the file's row, which starts the viewer.
        AppSession.tap(ChatScreens.inRow(boardChat, "term-sheet.pdf", R.id.tv_my_file_info));
        android.content.Intent open = shadowOf(boardChat).getNextStartedActivity();
        com.renraren.investmentmanager.view.activitys.web.FileDescActivity viewer = Robolectric.buildActivity(
                com.renraren.investmentmanager.view.activitys.web.FileDescActivity.class, open).setup().get();
        // The binding is taken from the first child of the content frame, and its webView field's
        // getView() returns the actual WebView whose shadow records loads.
        android.webkit.WebView web = (android.webkit.WebView) androidx.databinding.DataBindingUtil.<unnamed.ActivityFileDescBinding>getBinding(
                ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).webView.getView();
        AppSession.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // Only the URL path is compared, so the server's host and port do not matter; the stored
        // path "upload/v1.pdf" becomes "/rfs/object/upload/v1.pdf".
        assertEquals("/rfs/object/upload/v1.pdf", new java.net.URL(shadowOf(web).getLastLoadedUrl()).getPath());
        assertTrue(ChatScreens.texts(viewer.getWindow().getDecorView()).contains("term-sheet.pdf"));
    }

    @Test
    public void aGroupFoundByThePickersSearchIsForwardedTo() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int deal = peer.groupWithMe("Deal team");
        int board = peer.groupWithMe("Board");
        // The peer posts first, so the deal chat has history that its load must bring in before
        // the user answers.
        peer.say(peer.sessionOf(deal), "Minutes?");
        ChatActivity chat = ChatScreens.openGroupChat(s, deal);
        // The user answers once the chat has loaded (its load replaces the list).
        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).contains("Minutes?"));
        ChatScreens.send(chat, "Minutes attached");
        // Two messages count here: the peer's own "Minutes?" plus the user's reply.
        AppSession.waitFor(() -> peer.texts(peer.sessionOf(deal)).size() == 2);
        ChatScreens.longPressMenu(chat, "Minutes attached", R.id.cl_my_msg, chat.getString(R.string.forward));
        AppSession.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        org.robolectric.android.controller.ActivityController<SelectSessionForwardActivity> screen =
                Robolectric.buildActivity(SelectSessionForwardActivity.class, shadowOf(chat).getNextStartedActivity()).setup();
        SelectSessionForwardActivity picker = screen.get();

        // The picker's search finds the group by name (its members' names come along for each group).
        AppSession.tap(ChatScreens.withWord(picker.getWindow().getDecorView(), picker.getString(R.string.search)));
        // The picker starts the search for a result, and its intent is kept so receiveResult can
        // match the result to that request.
        org.robolectric.shadows.ShadowActivity.IntentForResult searching = shadowOf(picker).getNextStartedActivityForResult();
        SearchChatActivity search = Robolectric.buildActivity(SearchChatActivity.class, searching.intent).setup().get();
        ((SearchChatBinding) search.binding).searchKeyInput.setText("Boa");
        // Switches the search pager to tab 1, where the "Board" row is expected for the typed
        // prefix "Boa".
        ChatScreens.tapTab(((SearchChatBinding) search.binding).searchTabLayout, 1, ((SearchChatBinding) search.binding).searchPager);
        AppSession.tap(ChatScreens.inRow(((SearchChatBinding) search.binding).searchPager, "Board"));
        // The confirm label includes "(1/" once one item is selected, so this waits for the tap to
        // register before confirming.
        AppSession.waitFor(() -> ((SearchChatBinding) search.binding).confirmButton.getText().toString().contains("(1/"));
        AppSession.tap(((SearchChatBinding) search.binding).confirmButton);
        AppSession.waitFor(search::isFinishing);
        // The search's result code and intent are handed back to the picker by hand, and the
        // picker then shows its confirmation dialog.
        shadowOf(picker).receiveResult(searching.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppSession.waitFor(() -> picker.getWindow().getDecorView().findViewById(R.id.tv_yes) != null);
        AppSession.tap(picker.getWindow().getDecorView().findViewById(R.id.tv_yes));

        AppSession.waitFor(() -> peer.texts(peer.sessionOf(board)).size() == 1);
        assertEquals(List.of("Minutes attached"), peer.texts(peer.sessionOf(board)));
        AppSession.waitFor(picker::isFinishing);
        screen.pause().stop().destroy();
    }

}
