/*
 * Robolectric tests of joining a project, either by typing its code on the join page or through an
 * invitation copied to the clipboard on the project-code page. setUp creates the project as the
 * owner in the account's first org, keeps the owner's token and reads the project's code from its
 * detail. Both successful paths end in applyAndCheck. It switches the repository back to the owner
 * and expects exactly one type-1 message from the applicant in the owner's box.
 */
package com.renraren.investmentmanager.view.activitys.project;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.OrgMessageParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.view.activitys.guide.ProjectCodingActivity;
import com.renraren.investmentmanager.view.activitys.home.JoinProjectDialogActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.home.SearchProjectService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.JoinProjectActivityBinding;

/** J25 join a project: by its code typed on the join page, or by the invitation text copied from the project-code page (J24). */
@RunWith(RobolectricTestRunner.class)
public class JoinProjectTest {
    private AppSession s;
    private OrgBean acme;
    private String ownerToken;
    private ProjectListBean project;
    private String code;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        acme = await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        // Kept because colleagueJoins and logInAs replace the repository's token; applyAndCheck
        // needs it to read the owner's box.
        ownerToken = s.repository.getUserToken();
        project = ProjectJobs.createProject(s, "Harbor Fund");
        // The code comes from the server's project detail; it is the value the join page searches
        // for and the copied text must contain.
        code = await(s.repository.getProjectDetail(new ProjectDescParams(project.id, acme.id))).data.code;
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aColleagueFindsTheProjectByItsCodeAndApplies() throws Exception {
        LoginBean colleague = OrgScreens.colleagueJoins(s, acme.id, acme.orgName);
        JoinProjectActivity join = Robolectric.buildActivity(JoinProjectActivity.class).setup().get();
        JoinProjectActivityBinding binding = OrgScreens.binding(join);

        binding.etProjectCode.setText(code);
        // The search runs from the keyboard's search action, so it is triggered the way the soft
        // keyboard would trigger it.
        binding.etProjectCode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ProjectJobs.withText(binding.getRoot(), "Harbor Fund") != null);
        applyAndCheck(join, colleague);
    }

    @Test
    public void anEmptyCodeAsksForOne() {
        JoinProjectActivity join = Robolectric.buildActivity(JoinProjectActivity.class).setup().get();
        JoinProjectActivityBinding binding = OrgScreens.binding(join);

        binding.etProjectCode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Checked at once with no wait, so the empty code is refused before any request is made.
        assertEquals(join.getString(R.string.please_enter_the_project_code), AppSession.latestToast());
    }

    @Test
    public void aCopiedInvitationPopsTheJoinDialogWhenTheAppIsFocused() throws Exception {
        // The owner copies the invitation on the project-code page (opened from the invite page).
        Intent codePage = new Intent(RuntimeEnvironment.getApplication(), ProjectCodingActivity.class)
                .putExtra("project_id", project.id).putExtra("org_id", acme.id).putExtra("project_name", project.name);
        Activity coding = Robolectric.buildActivity(ProjectCodingActivity.class, codePage).setup().get();
        waitFor(() -> ProjectJobs.withText(coding.getWindow().getDecorView(), code) != null);
        ProjectJobs.tapText(coding, coding.getString(R.string.copy));
        // The copy reaches the system clipboard, which is where the main screen later looks for
        // it.
        waitFor(() -> ClipboardUtils.getText().toString().contains(code));
        // "share code" offers the invitation's share sheet.
        ProjectJobs.tapText(coding, coding.getString(R.string.share_code));
        waitFor(() -> ProjectJobs.withText(coding.getWindow().getDecorView(), coding.getString(R.string.copy_link)) != null);

        // Someone outside the org opens the app with the text on the clipboard.
        LoginBean outsider = OrgScreens.logInAs(s, "13900003333", "Out-5555");
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Drains the services the main screen started during setup, so the one taken after the
        // focus change is the search service.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // the services the main screen starts as it opens
        }
        // Gaining window focus is what makes the main screen start SearchProjectService.
        main.windowFocusChanged(true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SearchProjectService.class.getName(), started.getComponent().getClassName());
        // Starts the service's command with flags 0 and start id 1, as the system would for its
        // first start.
        SearchProjectService service = Robolectric.buildService(SearchProjectService.class, started).create().startCommand(0, 1).get();

        // The join dialog is taken from the main activity's started activities.
        Intent dialog = OrgScreens.nextStarted(main.get());
        assertEquals(JoinProjectDialogActivity.class.getName(), dialog.getComponent().getClassName());
        JoinProjectDialogActivity ask = Robolectric.buildActivity(JoinProjectDialogActivity.class, dialog).setup().get();
        ProjectJobs.tapText(ask, ask.getString(R.string.confirm));

        Intent joinPage = OrgScreens.nextStarted(ask);
        // The confirmed dialog passes the code on to the join page under "join_project_code".
        assertEquals(code, joinPage.getStringExtra("join_project_code"));
        JoinProjectActivity join = Robolectric.buildActivity(JoinProjectActivity.class, joinPage).setup().get();
        waitFor(() -> ProjectJobs.withText(join.getWindow().getDecorView(), "Harbor Fund") != null);
        applyAndCheck(join, outsider);
    }

    /** The join button sends the application; it waits in the project owner's project-message box. */
    private void applyAndCheck(JoinProjectActivity join, LoginBean applicant) {
        ProjectJobs.tapText(join, join.getString(R.string.join_the_project));
        waitFor(() -> join.getString(R.string.successfully_apply_for_joining_the_project).equals(AppSession.latestToast()));

        // Restores the owner's token and org id, so the query reads the owner's box in Acme.
        s.repository.saveUserToken(ownerToken);
        s.repository.saveOrgId(acme.id);
        List<SysMsgBean> box = await(s.repository.queryOrgMsg(new OrgMessageParams(acme.id, acme.userId, 1))).data.list;
        // Applications to join a project (type 1); the box may also hold the colleague's org application.
        box.removeIf(msg -> msg.type != 1);
        assertEquals(1, box.size());
        assertEquals(1, box.get(0).type);
        assertEquals(applicant.userInfo.crmId, box.get(0).sendId);
        assertEquals(project.id, box.get(0).projectId);
    }
}
