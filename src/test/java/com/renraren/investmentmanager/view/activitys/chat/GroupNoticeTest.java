/*
 * Exercises the group notice screens against a live repository. Each test seeds a group chat and
 * its session through the repository, then opens GroupTipActivity with the session's to and
 * sessionId extras and follows it into CommonEditorActivity. The editor's text is supplied by
 * answering the WebView's last evaluateJavascript callback with a JSON-quoted string. The
 * repository is then queried to confirm what was stored, and the list activity is handed the
 * editor's result so it reloads. openEditor and the Editing holder bundle the setup for tests that
 * start from an empty list, systemWebView digs the platform WebView out of the editor's view, and
 * tap finds a touchable TextView by its label.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.GetGroupTipParams;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.common.CommonEditorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * J41 group notices: the notice list shows what the group has posted (pinned first); "publish" opens the
 * editor for a new notice of this group. (The editor itself is a web page: its text comes back from JavaScript.)
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeTest {
    /**
     * Per-test session; its repository both seeds data and reads back what the screens saved.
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
    public void theListShowsTheGroupsNoticesPinnedFirstAndPublishOpensTheEditor() {
        // The current user's crm id serves as the group's creator and as its only member.
        String me = s.repository.getCrmId();
        // createGroupChat yields the new group's numeric id, which is later compared with the
        // editor params' groupId.
        int group = AppSession.await(s.repository.createGroupChat(new CreateGroupParams("Deal team", "", me, List.of(me)))).data;
        // The group's chat session; its to and sessionId become the list screen's extras, and
        // sessionId keys each notice.
        ChatSessionsBean session = AppSession.await(s.repository.getChatSession(new GetSessionParams(String.valueOf(group), 2))).data;
        GroupTipBean first = AppSession.await(s.repository.addChatNotice(new ChatNoticeParams("Kick-off on Monday", group, session.sessionId))).data;
        AppSession.await(s.repository.addChatNotice(new ChatNoticeParams("Dress code: casual", group, session.sessionId)));
        // Pins the notice that was added first, so the expected order below puts it at row 0
        // carrying the pin mark.
        AppSession.await(s.repository.chatNoticeTop(new com.renraren.investmentmanager.params.GroupTipTopParams(session.sessionId, first.id, true)));

        // As the chat settings page opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupTipActivity.class)
                .putExtra("group_id", session.to).putExtra("session_id", session.sessionId);
        GroupTipActivity screen = Robolectric.buildActivity(GroupTipActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list fills asynchronously; waiting for two child rows keeps the reads below off an
        // empty RecyclerView.
        AppSession.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Kick-off on Monday", content(list, 0));
        assertEquals("Dress code: casual", content(list, 1));
        // The pinned notice carries its mark; the other none.
        assertEquals(true, AppSession.texts(list.getChildAt(0)).contains(screen.getString(R.string.pinned_to_the_top)));
        assertEquals(false, AppSession.texts(list.getChildAt(1)).contains(screen.getString(R.string.pinned_to_the_top)));

        AppSession.tap(screen.findViewById(R.id.publishView));
        // Robolectric records started intents; the next one is the editor that the publish button
        // launched.
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives its request as a Serializable under common_params, and its group and
        // session must match the list it came from.
        ChatNoticeParams.DataBean params = (ChatNoticeParams.DataBean) editor.getSerializableExtra("common_params");
        assertEquals(group, params.groupId);
        assertEquals(session.sessionId, params.sessionId);
    }

    @Test
    public void aNoticeWrittenInTheEditorIsPostedListedAndRevisedFromItsMoreSheet() {
        Editing e = openEditor();
        // "Release" asks the editor page for its text; the page answers with it as a JavaScript string.
        tap(e.editor, e.editor.getString(R.string.release));
        // The stored content below has no quotes, so the editor must unquote this JSON string
        // before posting it.
        shadowOf(e.page()).getLastEvaluatedJavascriptCallback().onReceiveValue("\"Kick-off on Monday\"");

        // Finishing the editor marks the post as done; only after that is the repository checked.
        AppSession.waitFor(e.editor::isFinishing);
        // Reading back with GetGroupTipParams: row 0 must hold exactly the submitted text.
        assertEquals("Kick-off on Monday", AppSession.await(s.repository.getChatNotice(new GetGroupTipParams(1, String.valueOf(e.group)))).data.list.get(0).content);
        // The two activities were built separately, so the editor's result code is passed to the
        // list by hand, and that is what makes it reload.
        shadowOf(e.list).receiveResult(e.intent, shadowOf(e.editor).getResultCode(), null);
        RecyclerView list = e.list.findViewById(R.id.recyclerView);
        // (the empty view until the list reloads)
        AppSession.waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_content) != null);
        assertEquals("Kick-off on Monday", content(list, 0));

        // The row's "more" sheet: a worded row for each action, and no delete question until "delete" asks it.
        AppSession.tap(list.getChildAt(0).findViewById(R.id.more));
        // The sheet lives in the list activity's window, so it is searched from the decor view
        // rather than from the RecyclerView.
        android.view.View sheet = e.list.getWindow().getDecorView();
        AppSession.waitFor(() -> sheet.findViewById(R.id.groupNoticeRevise) != null);
        // Labels are read from the revise row's parent in layout order, so this also fixes the
        // order of the four rows.
        assertEquals(List.of(e.list.getString(R.string.revise), e.list.getString(R.string.setting_to_the_top), e.list.getString(R.string.delete),
                e.list.getString(R.string.cancel)), AppSession.texts((android.view.View) sheet.findViewById(R.id.groupNoticeRevise).getParent()));
        AppSession.tap(sheet.findViewById(R.id.groupNoticeRevise));
        Intent revise = shadowOf(e.list).getNextStartedActivity();
        // The revise intent becomes a fresh editor, which is released the same way as the first
        // one.
        CommonEditorActivity editor = Robolectric.buildActivity(CommonEditorActivity.class, revise).setup().get();
        tap(editor, editor.getString(R.string.release));
        shadowOf(systemWebView(((unnamed.ActivityCommonEditorBinding) editor.binding).webView)).getLastEvaluatedJavascriptCallback().onReceiveValue("\"Kick-off on Tuesday\"");

        AppSession.waitFor(editor::isFinishing);
        assertEquals("Kick-off on Tuesday", AppSession.await(s.repository.getChatNotice(new GetGroupTipParams(1, String.valueOf(e.group)))).data.list.get(0).content);
        // Same manual hand-off of the result as after posting; the wait holds until the single row
        // shows the revised text.
        shadowOf(e.list).receiveResult(revise, shadowOf(editor).getResultCode(), null);
        AppSession.waitFor(() -> list.getChildCount() == 1 && "Kick-off on Tuesday".equals(content(list, 0)));
    }

    @Test
    public void aNoticeShowingOnePictureTwiceOpensForRevisionWithBothPicturesAddressedOnce() {
        String me = s.repository.getCrmId();
        int group = AppSession.await(s.repository.createGroupChat(new CreateGroupParams("Deal team", "", me, List.of(me)))).data;
        ChatSessionsBean session = AppSession.await(s.repository.getChatSession(new GetSessionParams(String.valueOf(group), 2))).data;
        // The image source has no scheme and begins with two slashes.
        String picture = "<p><img src=\"//files.example/logo.png\"></p>";
        // The notice holds the same picture twice, back to back.
        AppSession.await(s.repository.addChatNotice(new ChatNoticeParams(picture + picture, group, session.sessionId)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupTipActivity.class)
                .putExtra("group_id", session.to).putExtra("session_id", session.sessionId);
        GroupTipActivity screen = Robolectric.buildActivity(GroupTipActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppSession.waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.more) != null);

        AppSession.tap(list.getChildAt(0).findViewById(R.id.more));
        android.view.View sheet = screen.getWindow().getDecorView();
        AppSession.waitFor(() -> sheet.findViewById(R.id.groupNoticeRevise) != null);
        AppSession.tap(sheet.findViewById(R.id.groupNoticeRevise));
        CommonEditorActivity editor = Robolectric.buildActivity(CommonEditorActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The editor page has loaded; the notice is handed to it.
        WebView page = systemWebView(((unnamed.ActivityCommonEditorBinding) editor.binding).webView);
        // Finishing the page load by hand is what makes the editor pass the stored notice to the
        // page.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        AppSession.waitFor(() -> shadowOf(page).getLastEvaluatedJavascript() != null);
        // Each of the two identical sources must gain exactly one http: prefix; prefixing one copy
        // twice, or only one copy, would fail the comparison below.
        String shown = "<p><img src=\"http://files.example/logo.png\"></p>";
        // The content reaches the page inside single quotes, as the argument of
        // fetchOriginContent.
        assertEquals("javascript:fetchOriginContent('" + shown + shown + "')", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void anEmptyNoticeIsNotPosted() {
        Editing e = openEditor();
        tap(e.editor, e.editor.getString(R.string.release));
        // Two double quotes are the JSON form of an empty string.
        shadowOf(e.page()).getLastEvaluatedJavascriptCallback().onReceiveValue("\"\"");

        // Idles a full second so that any request the editor might send would have finished before
        // the checks.
        AppSession.idleFor(1000);
        // The editor's own check ("the input cannot be empty"), before anything is sent.
        assertEquals("输入内容不能为空", AppSession.latestToast());
        // The editor stays open, and the group still has no notices.
        assertEquals(false, e.editor.isFinishing());
        assertEquals(0, AppSession.await(s.repository.getChatNotice(new GetGroupTipParams(1, String.valueOf(e.group)))).data.list.size());
    }

    /** The group's chat, its notice list (as the chat settings open it) and the editor its "publish" opens. */
    private Editing openEditor() {
        Editing e = new Editing();
        String me = s.repository.getCrmId();
        e.group = AppSession.await(s.repository.createGroupChat(new CreateGroupParams("Deal team", "", me, List.of(me)))).data;
        ChatSessionsBean session = AppSession.await(s.repository.getChatSession(new GetSessionParams(String.valueOf(e.group), 2))).data;
        // Stores the fetched session locally before ChatActivity is opened with only its
        // session_id.
        s.repository.insertOrUpdateChatSession(session);
        // The chat screen is only set up and not kept; the test never reads it afterwards.
        Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("session_id", session.sessionId)).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupTipActivity.class)
                .putExtra("group_id", session.to).putExtra("session_id", session.sessionId);
        e.list = Robolectric.buildActivity(GroupTipActivity.class, intent).setup().get();
        // No notice yet: the empty list's own "publish" button.
        AppSession.waitFor(() -> e.list.findViewById(R.id.publishNewGroupTip) != null);
        AppSession.tap(e.list.findViewById(R.id.publishNewGroupTip));
        // The intent is kept so the editor's result can later be delivered to the list with it.
        e.intent = shadowOf(e.list).getNextStartedActivity();
        e.editor = Robolectric.buildActivity(CommonEditorActivity.class, e.intent).setup().get();
        return e;
    }

    /**
     * Holder for what openEditor builds: the group id, the list activity, the intent that started
     * the editor, and the editor itself.
     */
    private static final class Editing {
        int group;
        GroupTipActivity list;
        Intent intent;
        CommonEditorActivity editor;

        /**
         * Looked up from the editor's binding on every call, so it follows the current view tree.
         */
        WebView page() {
            return systemWebView(((unnamed.ActivityCommonEditorBinding) editor.binding).webView);
        }
    }

    /** The platform WebView the X5 view runs on when its own engine is absent. */
    private static WebView systemWebView(android.view.View v) {
        // Depth-first search: the view itself is checked first, then each child in order. The
        // first WebView found is returned, and null means the subtree has none.
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = systemWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /**
     * Searches only the window's touchable views for a TextView whose text equals the label
     * exactly. The first match is tapped; with no match, the test fails and lists every text
     * shown.
     */
    private static void tap(android.app.Activity screen, String label) {
        for (android.view.View v : screen.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
                AppSession.tap(v);
                return;
            }
        }
        throw new AssertionError("no " + label + " in " + AppSession.texts(screen.getWindow().getDecorView()));
    }

    /**
     * The row must already be laid out as a child of the RecyclerView, because it is read through
     * getChildAt.
     */
    private static String content(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_content)).getText().toString();
    }
}
