/*
 * Sends a message in a group chat opened with a project file attached, then follows the message to
 * the file's discussion list and preview. The file is created in a new project through
 * insertDirFile. The group's session is fetched from the server and stored locally before
 * ChatActivity is built with both extras. The peer's view of the chat confirms that the message
 * carries the file. The chat row's watch-file control leads to FileGroupListActivity, whose file
 * sheet opens FileDescActivity.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalFlow;
import com.renraren.investmentmanager.view.activitys.chat.FileGroupListActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J44 discuss a document in chat: a project file sent to a chat for discussion starts its discussion group, which lists the file. */
@RunWith(RobolectricTestRunner.class)
public class DocDiscussTest {
    /**
     * The user's org session, fresh for each test.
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
    public void aFileDiscussedInAChatHasItsDiscussionGroup() throws Exception {
        ProjectListBean project = ProjectJobs.createProject(s, "Alpha");
        // The new file's content bean, which becomes the file passed to the chat below.
        FileBean.ContentBean doc = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), project.id, "0", "Model.xlsx", "", 0))).data;
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        // The group's session is fetched from the server and stored, so the chat opened by its
        // session id finds it locally.
        ChatSessionsBean session = AppSession.await(s.repository.getChatSession(new GetSessionParams(String.valueOf(group), 2))).data;
        s.repository.insertOrUpdateChatSession(session);

        // As a project folder's "discuss in chat" opens the chat picked for it (SimpleDirDialog).
        doc.orgName = "Acme Capital";
        doc.docSource = 0;
        doc.orgId = s.repository.getOrgId();
        doc.projectName = "Alpha";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("session_id", session.sessionId).putExtra("session_user_data", doc);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        AppSession.idle();
        ChatScreens.send(chat, "Check the margins");

        // Exactly one message from the user reaches the peer's view of the session.
        AppSession.waitFor(() -> peer.messages(session.sessionId).size() == 1);
        JsonObject sent = peer.messages(session.sessionId).get(0).getAsJsonObject();
        // The ext field is a JSON string inside the message JSON, so it is parsed a second time.
        JsonObject ext = JsonParser.parseString(sent.get("ext").getAsString()).getAsJsonObject();
        // The file name appearing somewhere in ext ties the message to the file.
        assertTrue(ext.toString().contains("Model.xlsx"));

        // Taps the ll_watch_file control in the row showing the sent text.
        AppSession.tap(ChatScreens.inRow(chat, "Check the margins", R.id.ll_watch_file));
        // Peeking waits for the start without taking it; the get below pops it.
        AppSession.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(FileGroupListActivity.class.getName(), next.getComponent().getClassName());
        FileGroupListActivity discussion = Robolectric.buildActivity(FileGroupListActivity.class, next).setup().get();
        View row = ChatScreens.inRow(discussion.getWindow().getDecorView(), "Model.xlsx");

        // The row's "more" opens the file's sheet; its preview opens the file.
        AppSession.tap(row.findViewById(R.id.iv_file_operation));
        AppSession.idle();
        ApprovalFlow.tapText(discussion.getWindow().getDecorView(), discussion.getString(R.string.file_preview));
        AppSession.waitFor(() -> shadowOf(discussion).peekNextStartedActivity() != null);
        // The preview entry starts FileDescActivity.
        assertEquals(FileDescActivity.class.getName(), shadowOf(discussion).getNextStartedActivity().getComponent().getClassName());
    }
}
