/*
 * Drives the chat search screens end to end against a live session. A second account (ChatPeer)
 * posts into a group it shares with the user. The test then opens the search through the group
 * chat's settings, types a keyword into the bound search field and reads the texts in the result
 * list. Each test builds its own AppSession in setUp and stops it in tearDown, so messages, groups
 * and projects never carry over between tests. The notice-tab test instead opens the standalone
 * chat search with a bare intent and follows a matching message box into its container screen.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.view.activitys.search.SearchChatActivity;
import com.renraren.investmentmanager.view.fragment.home.ProjectMessageFragment;
import com.renraren.investmentmanager.view.activitys.chat.ChatFileListActivity;
import com.renraren.investmentmanager.view.activitys.chat.ChatSetActivity;
import com.renraren.investmentmanager.view.activitys.search.ChatSearchAllActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.SearchChatAllBinding;
import unnamed.SearchChatBinding;

/**
 * J43 search a chat's history: from the chat's settings, a keyword finds the messages that hold it (before one, its
 * shortcut opens the chat's files); the chat search's notice tab finds the user's message boxes by name and opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSearchTest {
    /**
     * The user's session in the org named at setUp; the helper openSearch also uses it to open the
     * group chat.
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
    public void aKeywordFindsTheMessagesHoldingIt() throws Exception {
        // A second account joins the same session, so the group and its messages come from someone
        // other than the user.
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        String sessionId = peer.sessionOf(group);
        peer.say(sessionId, "Valuation memo attached");
        peer.say(sessionId, "Lunch at noon");
        SearchChatAllBinding b = (SearchChatAllBinding) openSearch(group).binding;
        b.etSearchKey.setText("memo");

        // Waits for the matching message first; only then is the absence of the non-matching one
        // meaningful, since an empty list would also pass the assert below.
        AppSession.waitFor(() -> ChatScreens.texts(b.rvList).contains("Valuation memo attached"));
        assertFalse(ChatScreens.texts(b.rvList).contains("Lunch at noon"));
    }

    @Test
    public void aKeywordFindsAFileDiscussionMessage_shownWithItsFiles() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        String sessionId = peer.sessionOf(group);
        peer.discussFile(sessionId, "Please check the term sheet", "Term sheet.pdf", "Harbor Fund");
        SearchChatAllBinding b = (SearchChatAllBinding) openSearch(group).binding;
        b.etSearchKey.setText("term sheet");

        AppSession.waitFor(() -> ChatScreens.texts(b.rvList).contains("Please check the term sheet"));
        // A file discussion row shows more than its text: the line naming the attached file and
        // the sender's name are both among the row's texts.
        assertTrue(ChatScreens.texts(b.rvList).contains("[文件] Term sheet.pdf"));
        assertTrue(ChatScreens.texts(b.rvList).contains(peer.name));
    }

    @Test
    public void beforeAKeywordItsShortcutOpensTheChatsFiles() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        ChatSearchAllActivity search = openSearch(group);
        // No keyword has been typed, so the shortcut is still on screen when it is tapped.
        AppSession.tap(search.findViewById(R.id.imageView39));
        Intent next = AppSession.nextScreen(search);
        assertEquals(ChatFileListActivity.class.getName(), next.getComponent().getClassName());
        // The file list is scoped to this chat: its session id is passed as the "session_id"
        // extra.
        assertEquals(peer.sessionOf(group), next.getStringExtra("session_id"));
    }

    /** The chat search, from the group chat's settings (the search row, binding_2 of the settings page). */
    private ChatSearchAllActivity openSearch(int group) throws Exception {
        // The path to the search is group chat, then its settings, then the row labelled with the
        // chat_search_history string.
        ChatSetActivity settings = ChatScreens.openSettings(ChatScreens.openGroupChat(s, group));
        AppSession.tap(ChatScreens.withWord(settings.binding.getRoot(), settings.getString(R.string.chat_search_history)));
        // getNextStartedActivity pops the recorded start, so this intent is consumed here and is
        // the only source of the search screen's extras.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChatSearchAllActivity.class.getName(), next.getComponent().getClassName());
        // Built from the popped intent, so the search screen sees the same extras the settings
        // page put on it.
        return Robolectric.buildActivity(ChatSearchAllActivity.class, next).setup().get();
    }

    @Test
    public void theNoticeTabFindsMyProjectMessageBox_andOpensIt() throws Exception {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        // Someone applies to join the project: the owner's project-message box of the org gets the application.
        ChatPeer peer = ChatPeer.join(s);
        // The application, posted as the peer with the org and project ids, is what lands in the
        // user's project-message box.
        peer.post("app/project/member/applyJoinProject", Map.of("orgId", s.repository.getOrgId(), "projectId", project.id));

        // Opened with no extras, unlike the per-chat search reached through openSearch.
        SearchChatActivity search = Robolectric.buildActivity(SearchChatActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SearchChatActivity.class)).setup().get();
        SearchChatBinding b = (SearchChatBinding) search.binding;
        // Index 2 is confirmed to be the notice tab only by its title; if the tab order changes,
        // this check fails before the tap.
        android.widget.TextView notices = b.searchTabLayout.getTitleView(2);
        assertEquals(search.getString(R.string.notify), notices.getText().toString());
        ChatScreens.tapTab(b.searchTabLayout, 2, b.searchPager);
        // "Acme" is part of the org name "Acme Capital", which is the name of the message box the
        // row below is found by.
        b.searchKeyInput.setText("Acme");

        android.view.View row = ChatScreens.inRow(b.searchPager, "Acme Capital");
        AppSession.tap(row);
        Intent next = AppSession.nextScreen(search);
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        // ContainerActivity learns which fragment to host from the "fragment" extra, here the
        // canonical name of ProjectMessageFragment.
        assertEquals(ProjectMessageFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        android.app.Activity box = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        // The box has opened on the right data once it shows the peer's name joined to the name of
        // the project created at the start.
        AppSession.waitFor(() -> ProjectJobs.withText(box.getWindow().getDecorView(),
                peer.name + " applies to join the project Harbor Fund") != null);
    }
}
