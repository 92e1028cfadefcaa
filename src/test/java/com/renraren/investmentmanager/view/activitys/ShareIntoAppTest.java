/*
 * Drives content that another app shares into this one, from resolution of its ACTION_SEND intent
 * to where the content ends up. share and deliver start MiddleActivity, and each test then builds
 * the next screens with Robolectric in the order the app starts them. It reads each screen's
 * intent from the shadow of the screen before it and hands results back by hand where an activity
 * was started for a result. setUp prepares a session with a project and its "Inbox" folder, and
 * the assertions read the server's state back through s.repository.
 */
package com.renraren.investmentmanager.view.activitys;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.ChatMessageParams;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.home.LoginHolderActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.middle.MiddleHandleActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectShareWayActivity;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import unnamed.ActivityMiddleHandleBinding;
import unnamed.SelectSessionForwardBinding;

/**
 * J56 share into the app: another app's ACTION_SEND of a file reaches MiddleActivity, which offers forwarding (to
 * the chat picker) or saving; "save" asks for the org (its space checked) and opens the org's projects to pick the folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareIntoAppTest {
    /**
     * The session from FileJobs.orgChosen, rebuilt before each test and stopped after it.
     */
    private AppSession s;
    /**
     * Id of the "Orion Seed" project that setUp creates.
     */
    private int projectId;
    /**
     * Id of the "Inbox" folder in that project; the first test queries it to confirm the save
     * reached the server.
     */
    private int inbox;

    @Before
    public void setUp() throws Exception {
        s = FileJobs.orgChosen("Acme Capital");
        projectId = ProjectJobs.createProject(s, "Orion Seed").id;
        // The folder is made through the repository's call with the current user and org, so the
        // save in the first test has a destination the pickers can reach.
        inbox = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "1", "Inbox", "", 0))).data.id;
        Application app = RuntimeEnvironment.getApplication();
        // Grants these permissions on the shadow application before any screen is built, so any
        // check the screens make finds them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        FileJobs.uploadsThroughFileService(s);
    }

    @After
    public void tearDown() {
        // Stopping the session after each test keeps one test's server and settings from carrying
        // into the next.
        s.stop();
    }

    @Test
    public void aSharedFileIsOfferedForSaving_andSavingPicksTheOrgThenItsProjects() throws Exception {
        // A 4096-byte file; the empty-file test uses 0 bytes to reach the refused branch.
        MiddleActivity middle = share(4096);
        // getNextStartedActivity also removes the intent, so later reads on this shadow see only
        // newer starts.
        Intent next = shadowOf(middle).getNextStartedActivity();
        assertEquals(SelectShareWayActivity.class.getName(), next.getComponent().getClassName());
        SelectShareWayActivity way = Robolectric.buildActivity(SelectShareWayActivity.class, next).setup().get();
        waitFor(() -> texts(way.findViewById(R.id.fileList)).contains("term-sheet.pdf"));

        // "forward" hands the file to the chat picker.
        AppSession.tap(way.findViewById(R.id.forwardView));
        Intent forward = shadowOf(way).getNextStartedActivity();
        assertEquals(SelectSessionForwardActivity.class.getName(), forward.getComponent().getClassName());
        // The extra holds a list of File objects; the expression yields the name only when the
        // list has exactly one entry, so a missing or longer list gives null and fails the
        // assertion.
        assertEquals("term-sheet.pdf", ((java.util.List<?>) forward.getSerializableExtra("file_name")).size() == 1
                ? ((File) ((java.util.List<?>) forward.getSerializableExtra("file_name")).get(0)).getName() : null);

        AppSession.tap(way.findViewById(R.id.saveView));
        // peek waits without removing the intent, so the get on the next line still finds it.
        waitFor(() -> shadowOf(way).peekNextStartedActivity() != null);
        Intent toOrgs = shadowOf(way).getNextStartedActivity();
        assertEquals(SelectOrgActivity.class.getName(), toOrgs.getComponent().getClassName());
        // Walks org, project and folder through their pickers by name, ending in the "Inbox"
        // folder created in setUp.
        FileJobs.pickFolder(way, toOrgs, "Acme Capital", "Orion Seed", "Inbox");
        // The upload finishes after the screens return, so the server's folder listing is polled
        // until it holds something.
        waitFor(() -> !AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId, "" + inbox, ""))).data.content.isEmpty());
        assertEquals("term-sheet.pdf", AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId, "" + inbox, "")))
                .data.content.get(0).docName);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.the_file_has_been_added_to_upload_list),
                AppSession.latestToast());
    }

    /** Shared while logged out: the login screen opens first; once the user has logged in there, it closes and the file is offered. */
    @Test
    public void aFileSharedWhileLoggedOutIsOfferedOnceTheUserLogsIn() throws Exception {
        // With the saved token gone from the "RD_SP_NAME" settings, the shared file leads to the
        // login screen instead of SelectShareWayActivity.
        SPUtils.getInstance("RD_SP_NAME").remove("USER_TOKEN");
        MiddleActivity middle = share(4096);
        ShadowActivity.IntentForResult toLogin = shadowOf(middle).getNextStartedActivityForResult();
        assertEquals(LoginHolderActivity.class.getName(), toLogin.intent.getComponent().getClassName());
        LoginHolderActivity login = Robolectric.buildActivity(LoginHolderActivity.class, toLogin.intent).setup().get();
        // Switches to the password form before the account and password fields are filled in.
        AppSession.tap(login.findViewById(R.id.tvSkipPasswordFragment));
        idle();
        ((EditText) login.findViewById(R.id.etAccountInput)).setText(AppSession.PHONE);
        ((EditText) login.findViewById(R.id.etPasswordInput)).setText(AppSession.PASSWORD);
        // The checkbox is tapped before btnLogin, in the same order the StartRun walk uses.
        AppSession.tap(login.findViewById(R.id.cbEnableUserPaper));
        AppSession.tap(login.findViewById(R.id.btnLogin));

        // The screen finishing marks a completed login; only then are its result code and intent
        // read.
        waitFor(login::isFinishing);
        shadowOf(middle).receiveResult(toLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // Once it has the login's result, MiddleActivity goes on to the same share screen as the
        // logged-in case.
        assertEquals(SelectShareWayActivity.class.getName(), shadowOf(middle).getNextStartedActivity().getComponent().getClassName());
    }

    /** Saving into a project whose name holds an underscore: the folder path above the list shows the name whole. */
    @Test
    public void thePathShowsAProjectNameWithAnUnderscoreWhole() throws Exception {
        // Created next to "Orion Seed", so the exact-text lookup below must match the underscored
        // name and not the other project.
        ProjectJobs.createProject(s, "Orion_Seed");
        SelectShareWayActivity way = Robolectric.buildActivity(SelectShareWayActivity.class,
                shadowOf(share(4096)).getNextStartedActivity()).setup().get();
        AppSession.tap(way.findViewById(R.id.saveView));
        waitFor(() -> shadowOf(way).peekNextStartedActivity() != null);
        SelectOrgActivity orgs = Robolectric.buildActivity(SelectOrgActivity.class, shadowOf(way).getNextStartedActivity()).setup().get();
        // Steps through the org and project pickers by hand, not through FileJobs.pickFolder, so
        // the test can stop on the project list and read its path.
        waitFor(() -> ProjectJobs.withText(orgs.findViewById(R.id.orgList), "Acme Capital") != null);
        FileJobs.tapRow(ProjectJobs.withText(orgs.findViewById(R.id.orgList), "Acme Capital"));
        waitFor(() -> shadowOf(orgs).peekNextStartedActivity() != null);
        SelectProjectActivity projects = Robolectric.buildActivity(SelectProjectActivity.class,
                shadowOf(orgs).getNextStartedActivity()).setup().get();
        waitFor(() -> ProjectJobs.withText(projects.findViewById(R.id.fl_content), "Orion_Seed") != null);
        FileJobs.tapRow(ProjectJobs.withText(projects.findViewById(R.id.fl_content), "Orion_Seed"));
        // Two texts are expected, the org and the project; if the name were split at the
        // underscore, the count or the texts would differ.
        waitFor(() -> texts(projects.findViewById(R.id.navContainer)).size() == 2);
        assertEquals(List.of("Acme Capital", "Orion_Seed"), texts(projects.findViewById(R.id.navContainer)));
    }

    /** "forward": the file, picked for a group chat of the user's, is uploaded to the storage the server names and arrives in that chat. */
    @Test
    public void aSharedFileForwardedToAGroupArrivesThere() throws Exception {
        int group = groupWithPeer();
        // The group's chat session id, used later to pull the messages that arrived in it.
        String session = AppSession.await(s.repository.getChatSession(new GetSessionParams(String.valueOf(group), 2))).data.sessionId;
        MiddleActivity middle = share(4096);
        SelectShareWayActivity way = Robolectric.buildActivity(SelectShareWayActivity.class,
                shadowOf(middle).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(way.findViewById(R.id.fileList)).contains("term-sheet.pdf"));

        AppSession.tap(way.findViewById(R.id.forwardView));
        String sent = toDealTeam(way, session);
        // The message's ext is JSON text that should name the document; the whole text is the
        // failure message, so a mismatch shows what was sent.
        assertTrue(sent, sent.contains("\"docName\":\"term-sheet.pdf\""));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sent_successfully), AppSession.latestToast());
    }

    /** Shared text shows on its own screen; "send", to a group chat of the user's, sends it there. */
    @Test
    public void aSharedTextSentToAGroupArrivesThere() throws Exception {
        int group = groupWithPeer();
        // The group's session, as the Message tab keeps it on the phone.
        ChatSessionsBean chat = AppSession.await(s.repository.getChatSession(new GetSessionParams(String.valueOf(group), 2))).data;
        s.repository.insertOrUpdateChatSession(chat);
        String session = chat.sessionId;
        // Text is delivered directly, without share's file and ClipData; the type text/plain with
        // EXTRA_TEXT takes a different route.
        MiddleActivity middle = deliver(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Closing call moved to 3pm"));
        // Shared text opens MiddleHandleActivity rather than SelectShareWayActivity.
        MiddleHandleActivity text = Robolectric.buildActivity(MiddleHandleActivity.class, shadowOf(middle).getNextStartedActivity()).setup().get();
        assertTrue(texts(text.getWindow().getDecorView()).contains("Closing call moved to 3pm"));
        // The literal string "middle_character" must not appear among the shown texts.
        assertFalse(texts(text.getWindow().getDecorView()).contains("middle_character"));

        // The send button is reached through the activity's generated binding.
        AppSession.tap(((ActivityMiddleHandleBinding) text.binding).sendButton);
        String sent = toDealTeam(text, session);
        assertTrue(sent, sent.contains("Closing call moved to 3pm"));
    }

    @Test
    public void anEmptySharedFile_isRefused() throws Exception {
        MiddleActivity middle = share(0);
        // A zero-byte file starts no further screen; the only sign of refusal is the toast checked
        // below.
        assertNull(shadowOf(middle).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.do_not_support_sharing_such_data_to_renraren_smart_cloud),
                AppSession.latestToast());
    }

    /** The user's group chat "Deal team" with another account. */
    private int groupWithPeer() throws Exception {
        // The peer is seeded and logged in through the repository; unlike OrgScreens.logInAs,
        // nothing from that login is saved, and only the peer's crmId is used.
        s.server.seedAccount("13900003333", "Peer-3333");
        String key = AppSession.await(s.repository.getRSAKey()).data;
        String peer = AppSession.await(s.repository.login(new LoginParams("13900003333", RsaUtils.encryptDataByPublicKey(
                "Peer-3333".getBytes(), RsaUtils.keyStrToPublicKey(key)), key))).data.userInfo.crmId;
        String me = s.repository.getCrmId();
        // Members are the user and the peer, with the user passed as the creator; the returned
        // data is the group id used by the callers.
        return AppSession.await(s.repository.createGroupChat(new CreateGroupParams("Deal team", "", me, List.of(me, peer)))).data;
    }

    /** On the chat picker from opened: picks "Deal team", confirms, and returns what arrived in that chat (the picker gone to Main). */
    private String toDealTeam(Activity from, String session) {
        // The picker is the activity that from started last, so callers must not have read that
        // intent from its shadow first.
        SelectSessionForwardActivity picker = Robolectric.buildActivity(SelectSessionForwardActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> ProjectJobs.withText(picker.findViewById(R.id.rvList), "Deal team") != null);
        FileJobs.tapRow(ProjectJobs.withText(picker.findViewById(R.id.rvList), "Deal team"));
        AppSession.tap(((SelectSessionForwardBinding) picker.binding).confirmButton);

        // Messages arrive after the confirm tap's calls complete, so the session is polled until
        // it is non-empty.
        waitFor(() -> !AppSession.await(s.repository.pullChatMessage(new ChatMessageParams(session, 2, "", false))).data.isEmpty());
        // The picker hands over to Main and ends, so its picks don't carry into the next share.
        waitFor(picker::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        // The first pulled message's ext is returned; callers check it for the file name or the
        // shared text.
        return AppSession.await(s.repository.pullChatMessage(new ChatMessageParams(session, 2, "", false))).data.get(0).getExt();
    }

    /** Another app shares the file: the system resolves its ACTION_SEND to the app and starts it. */
    private static MiddleActivity share(int bytes) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "term-sheet.pdf");
        // The file holds bytes zero-filled bytes, so 0 gives an empty file with the same name and
        // type.
        Files.write(file.toPath(), new byte[bytes]);
        Uri uri = Uri.fromFile(file);
        // As the system delivers it: the stream is also carried as the intent's ClipData.
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri);
        // The empty label plus the same Uri reproduce the system's ClipData alongside
        // EXTRA_STREAM.
        send.setClipData(ClipData.newRawUri("", uri));
        return deliver(send);
    }

    /** The system resolves another app's ACTION_SEND to the app alone and starts it. */
    private static MiddleActivity deliver(Intent send) {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(send, 0);
        // Exactly one handler must match, and it must be MiddleActivity; a second match or a
        // different target fails here.
        assertEquals(1, handlers.size());
        assertEquals(MiddleActivity.class.getName(), handlers.get(0).activityInfo.name);
        // Making the intent explicit to the resolved class lets it build MiddleActivity as the
        // system would have started it.
        send.setClassName(app, handlers.get(0).activityInfo.name);
        MiddleActivity middle = Robolectric.buildActivity(MiddleActivity.class, send).setup().get();
        // Runs the main looper's queued work, so any activity the screen starts or toast it shows
        // is recorded before the caller reads it.
        idle();
        return middle;
    }
}
