/*
 * Feeds MainActivity and SplashActivity the intents that notification taps, pushes and a launcher
 * shortcut would give them, and follows each start they make. push builds a main-screen intent
 * with goto_location, org_id and project_id extras. next waits for and removes the next intent an
 * activity started. The org-switching codes take two hops: the first MainActivity restarts itself
 * with a new code, and a second MainActivity built from that intent opens the target screen.
 * Pushes that come through the splash screen carry an "ext" string, and the tests check which code
 * the splash passes on to MainActivity.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.JoinProjectByLinkParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.view.activitys.camera.QRCameraActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** J18 a push's goto_location: an account's first system message is notified and its tap goes as 2 to the system box; code 13 switches to the project's org and goes on as 14, which opens the project; 5 → 9 locates a project file, 7 → 10 a working paper; 1 opens the org's project-message box; a chat push (21) opens the chat; the scan shortcut (22) opens the scanner. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {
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
    public void code13OpensTheProjectInItsOrg() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        // The push names the current org and the project just created, so the org check passes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                push(13, s.repository.getOrgId(), project.id)).setup().get();

        // 13 reopens the main screen as 14 once the org is current.
        Intent again = next(main);
        // The first hop does not open the project. It starts MainActivity again.
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(14, again.getIntExtra("goto_location", 0));
        // The second MainActivity is built from the restart intent, so it reads code 14 and the
        // same extras.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, again).setup().get();

        Intent open = next(reopened);
        assertEquals(ProjectDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The project travels as a serialized ProjectListBean under the "project_name" extra. Only
        // its id is compared.
        assertEquals(project.id, ((ProjectListBean) open.getSerializableExtra("project_name")).id);
        // Opening the project also stores its id as the repository's current project.
        assertEquals(project.id, s.repository.getProjectId());
        ProjectDetailsActivity details = Robolectric.buildActivity(ProjectDetailsActivity.class, open).setup().get();
        AppSession.idleFor(500);
        // The details page counts as open once its task label appears in the decor view.
        waitFor(() -> ProjectJobs.withText(details.getWindow().getDecorView(), details.getString(R.string.task)) != null);
    }

    @Test
    public void aFileNoticeLocatesTheFileInItsFolder() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        int orgId = s.repository.getOrgId();
        // The user id comes from the first entry of the user's org list and is saved, because the
        // folder and file inserts below take it.
        s.repository.saveUserId(AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0).userId);
        // The folder is inserted at parent 0. The file's last argument is the folder's id, so the
        // file sits inside it, which is the parent_id checked below.
        FileBean.ContentBean folder = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), orgId,
                new InsertFileInDirParams(orgId, s.repository.getUserId(), project.id, "1", "Due diligence", "", 0))).data;
        FileBean.ContentBean file = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), orgId,
                new InsertFileInDirParams(orgId, s.repository.getUserId(), project.id, "0", "term-sheet.pdf", "", folder.id))).data;

        // The bundle the app builds for a project-file notice: code 5 switches to the file's org and goes on as 9.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push(5, orgId, project.id)
                .putExtra("file_doc_id", file.id)).setup().get();
        // The first hop restarts MainActivity with code 9 in place of 5.
        Intent again = next(main);
        assertEquals(9, again.getIntExtra("goto_location", 0));
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, again).setup().get();

        Intent picker = next(reopened);
        assertEquals(FilePickActivity.class.getName(), picker.getComponent().getClassName());
        // The picker opens at the folder (parent_id) and points at the file (file_location).
        assertEquals(folder.id, picker.getIntExtra("parent_id", 0));
        assertEquals(file.id, picker.getIntExtra("file_location", 0));
    }

    @Test
    public void aPaperNoticeLocatesThePaperInItsFolder() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        int orgId = s.repository.getOrgId();
        s.repository.saveUserId(AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0).userId);
        // Working papers go through insertDirPager, the counterpart of insertDirFile. The folder
        // and paper are nested in the same way as in the file test.
        FileBean.ContentBean folder = AppSession.await(s.repository.insertDirPager(
                new InsertFileInDirParams(orgId, s.repository.getUserId(), project.id, "1", "Audit", "", 0))).data;
        FileBean.ContentBean paper = AppSession.await(s.repository.insertDirPager(
                new InsertFileInDirParams(orgId, s.repository.getUserId(), project.id, "0", "ledger.xlsx", "", folder.id))).data;

        // A working-paper notice: code 7 switches to the paper's org and goes on as 10.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push(7, orgId, project.id)
                .putExtra("file_doc_id", paper.id)).setup().get();
        Intent again = next(main);
        assertEquals(10, again.getIntExtra("goto_location", 0));
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, again).setup().get();

        Intent picker = next(reopened);
        assertEquals(PaperPickActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(folder.id, picker.getIntExtra("parent_id", 0));
        assertEquals(paper.id, picker.getIntExtra("file_location", 0));
    }

    @Test
    public void anOrgTheUserIsNotIn_isRefusedWithANote() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        // The org id plus 99 is not one of the user's orgs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                push(13, s.repository.getOrgId() + 99, project.id)).setup().get();

        // The note appears as a toast, which is polled until it matches.
        waitFor(() -> main.getString(R.string.you_are_not_in_the_organization).equals(AppSession.latestToast()));
        // Nothing is started for that org.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aProjectMessagePushOpensTheOrgsMessageBox() throws Exception {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        int orgId = s.repository.getOrgId();
        // The owner's token and crm id are kept so the owner can be restored after the applicant's
        // request.
        String owner = s.repository.getUserToken();
        String ownerCrmId = s.repository.getCrmId();
        // Someone applies to join the project (J25): the owner's org box gets the request.
        LoginBean applicant = OrgScreens.logInAs(s, "13900003333", "Out-5555");
        // Made while logged in as the applicant. It names the org, the project, the owner's crm id
        // and the applicant's crm id and name.
        AppSession.await(s.repository.joinProjectByLink(new JoinProjectByLinkParams(orgId, project.id, ownerCrmId,
                applicant.userInfo.crmId, applicant.userInfo.name)));
        // Token, crm id and org id are all restored, so the following MainActivity runs as the
        // owner in the org.
        s.repository.saveUserToken(owner);
        s.repository.saveCrmId(ownerCrmId);
        s.repository.saveOrgId(orgId);
        // The app ran before: its session list holds the box.
        MainActivity before = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first run is done once the org's name shows on the main screen.
        waitFor(() -> ProjectJobs.withText(before.getWindow().getDecorView(), "Acme Capital") != null);

        // The push's tap starts the app with its ext (a project message of the org).
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("ext", "{\"type\":1,\"content\":{\"data\":{\"orgId\":" + orgId + "}}}");
        // The splash screen is built from the push's tap intent. It reads the "ext" string, whose
        // type 1 carries the org id.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // OrgScreens.nextStarted returns the intent the splash started, which must target
        // MainActivity with code 1.
        Intent toMain = OrgScreens.nextStarted(splash);
        assertEquals(1, toMain.getIntExtra("goto_location", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();

        // With code 1, MainActivity starts the container that hosts the org's project-message box.
        Intent box = next(main);
        assertEquals(ContainerActivity.class.getName(), box.getComponent().getClassName());
        android.app.Activity page = Robolectric.buildActivity(ContainerActivity.class, box).setup().get();
        // The box is open once the applicant's request text appears.
        waitFor(() -> ProjectJobs.withText(page.getWindow().getDecorView(),
                applicant.userInfo.name + " applies to join the project Harbor Fund") != null);
    }

    @Test
    public void anAccountsFirstSystemMessageIsNotified_andItsTapOpensTheSystemBox() {
        // The app ran before: its session list holds the system-message box, as every account's does.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is ready once the box's literal label appears in its session list.
        waitFor(() -> ProjectJobs.withText(main.getWindow().getDecorView(), "系统消息") != null);

        // The IM delivers the account's first system message, an official notice (SysMsgEnum 24).
        MessageManager.getInstance().addMessage("{\"type\":7,\"content\":{\"timestamp\":" + System.currentTimeMillis()
                + ",\"data\":{\"type\":24,\"title\":\"Maintenance notice\",\"context\":\"Down on Sunday\"}}}");
        // The shadow of the notification manager counts what the app posted. Exactly one
        // notification is expected.
        ShadowNotificationManager notices = shadowOf(main.getSystemService(NotificationManager.class));
        waitFor(() -> notices.size() == 1);
        // contentIntent is a PendingIntent. Its shadow's saved intent is the intent a tap would
        // send.
        Intent tap = shadowOf(notices.getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(2, tap.getIntExtra("goto_location", 0));
    }

    @Test
    public void aChatPushOpensTheChat() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        String sessionId = peer.sessionOf(peer.groupWithMe("Deal team"));
        peer.say(sessionId, "Lunch at noon?");
        // The app ran before: its session list holds the chat.
        MainActivity before = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ProjectJobs.withText(before.getWindow().getDecorView(), "Deal team") != null);

        // A chat push carries the session id as its ext.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("ext", sessionId);
        // A plain session id as ext routes to the chat, code 21.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        Intent toMain = OrgScreens.nextStarted(splash);
        assertEquals(21, toMain.getIntExtra("goto_location", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();

        Intent chat = next(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the same session id that the push carried.
        assertEquals(sessionId, chat.getStringExtra("session_id"));
    }

    @Test
    public void theScanShortcutOpensTheScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The main screen publishes its launcher shortcuts; the user picks "scan".
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent scan = null;
        // Scans all dynamic shortcuts and keeps the intent of the last one whose id is "scanning".
        for (android.content.pm.ShortcutInfo shortcut : first.getSystemService(android.content.pm.ShortcutManager.class).getDynamicShortcuts()) {
            scan = "scanning".equals(shortcut.getId()) ? shortcut.getIntent() : scan;
        }
        assertEquals(22, scan.getIntExtra("goto_location", 0));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, scan).setup().get();
        Intent next;
        // Each next call waits for and removes one started intent. The loop skips the other
        // starts, including intents with no component, which compare as null, until one targets
        // QRCameraActivity.
        do {
            next = next(main);
        } while (!QRCameraActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
    }

    /** The bundle a push notification's tap hands to the main screen. */
    private static Intent push(int location, int orgId, int projectId) {
        // An explicit intent at MainActivity with the three extras the routing reads.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("goto_location", location).putExtra("org_id", orgId).putExtra("project_id", projectId);
    }

    private static Intent next(MainActivity from) {
        // A one-element array lets the polling lambda keep the intent it took.
        // getNextStartedActivity removes that intent, so successive calls return successive
        // starts.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
