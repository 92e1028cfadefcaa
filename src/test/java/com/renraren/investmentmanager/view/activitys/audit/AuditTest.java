/*
 * Checks the approver's to-do list in MyApprovalActivity and the pages its approve button opens.
 * openFromToDo waits for an approve button, taps the first one on screen and builds AuditActivity
 * from the intent that tap started. The first test checks that the general approval form shows the
 * task, the project and the applicant. The second test posts the process to the console's
 * project-process route and creates a new project with a client and an agency. It then follows
 * that project's approve button to NewProjectAuditActivity and on to the result page's file
 * picker.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.SelectListProjectUserParams;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J64 review an approval: the approver's "approve" on a to-do row opens the approval page with its form. */
@RunWith(RobolectricTestRunner.class)
public class AuditTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** The approval page the approver's to-do row opens. */
    static AuditActivity openFromToDo(MyApprovalActivity todo) {
        View list = todo.getWindow().getDecorView();
        // The to-do rows load asynchronously, so the button is waited for first. tapText then
        // picks the first one on screen and climbs to the parent that takes taps.
        waitFor(() -> ProjectJobs.withText(list, todo.getString(R.string.approve)) != null);
        ApprovalFlow.tapText(list, todo.getString(R.string.approve));
        Intent opened = OrgScreens.nextStarted(todo);
        return Robolectric.buildActivity(AuditActivity.class, opened).setup().get();
    }

    @Test
    public void theApprovalPageShowsTheApplicationsForm() throws Exception {
        ApprovalFlow.applied(s, "Acme Capital").asApprover();
        // The activity is used as it first opens, with no menu switch. The test expects the
        // approver's to-do row, with its approve button, to be there.
        AuditActivity page = openFromToDo(Robolectric.buildActivity(MyApprovalActivity.class).setup().get());
        View root = page.getWindow().getDecorView();

        // The task name appears once the form has loaded, so the checks that follow need no
        // waiting.
        waitFor(() -> ProjectJobs.withText(root, "Due diligence memo") != null);
        assertNotNull(ProjectJobs.withText(root, "Harbor Fund"));
        assertNotNull(ProjectJobs.withText(root, AppSession.PHONE));
        // The general approval label must be among the shown texts. If it is missing, the lookup
        // yields null and the assert fails.
        assertEquals(page.getString(R.string.general_approval), AppSession.texts(root).stream()
                .filter(t -> t.equals(page.getString(R.string.general_approval))).findFirst().orElse(null));
    }

    @Test
    public void aNewProjectsApprovalOpensTheProjectApprovalPage() throws Exception {
        ApprovalFlow f = ApprovalFlow.applied(s, "Acme Capital");
        // The project's first linked process is the one applied saved. It is posted to the
        // console's project-process route before the new project is created.
        int process = AppSession.await(s.repository.selectListProjectUser(new SelectListProjectUserParams(f.project.id))).data.get(0).id;
        ApprovalFlow.console(s, "console/audit/project/process", "{\"processId\":" + process + "}");
        int client = ClientJobs.company(s, "Blue River Ltd");
        int agency = ClientJobs.intermediary(s, "North Star Advisory", "Chen Yu");
        // The new project carries the client's id as a string and a single agency entry. The
        // approver's to-do list then shows a row under the project's name.
        AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Ridge Growth", String.valueOf(client), 0, 0, "", "Ridge",
                1, "", "", "", "", 0, 0, "", "", "", new java.util.ArrayList<>(java.util.List.of(new NewProjectParams.DataBean.ProjectOrganListBean(agency))))));
        f.asApprover();

        MyApprovalActivity todo = Robolectric.buildActivity(MyApprovalActivity.class).setup().get();
        View list = todo.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(list, "Ridge Growth") != null);
        java.util.List<View> buttons = new java.util.ArrayList<>();
        // findViewsWithText takes an ArrayList, hence the cast. The first approve button found is
        // tapped directly, without tapText's climb to a clickable parent.
        list.findViewsWithText((java.util.ArrayList<View>) buttons, todo.getString(R.string.approve), View.FIND_VIEWS_WITH_TEXT);
        AppSession.tap(buttons.get(0));
        Intent opened = OrgScreens.nextStarted(todo);
        // A project approval opens its own page, NewProjectAuditActivity, rather than
        // AuditActivity.
        assertEquals(NewProjectAuditActivity.class.getName(), opened.getComponent().getClassName());
        NewProjectAuditActivity page = Robolectric.buildActivity(NewProjectAuditActivity.class, opened).setup().get();
        waitFor(() -> ProjectJobs.withText(page.getWindow().getDecorView(), "Ridge Growth") != null);
        assertNotNull(ProjectJobs.withText(page.getWindow().getDecorView(), AppSession.PHONE));
        // The short name stands in its own row.
        assertNotNull(ProjectJobs.withText((View) ProjectJobs.withText(page.getWindow().getDecorView(), "Ridge").getParent(), page.getString(R.string.project_abbreviation)));
        // The department row, the client's card and the agency card read the stored project.
        for (String[] row : new String[][]{{page.getString(R.string.department_affiliated_to), "Acme Capital"},
                {page.getString(R.string.client_name), "Blue River Ltd"}, {page.getString(R.string.law_firm), "North Star Advisory"}}) {
            // For each label, its parent row is searched for the expected value. Each pair is
            // waited for, since the rows may fill in after the page opens.
            waitFor(() -> ProjectJobs.withText(page.getWindow().getDecorView(), row[0]) != null
                    && ProjectJobs.withText((View) ProjectJobs.withText(page.getWindow().getDecorView(), row[0]).getParent(), row[1]) != null);
        }

        // The result page's add-file sheet (the project approval's own, from its bottom "upload attachment") offers the phone's files.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Camera and storage permissions are granted just above so that no permission prompt
        // stands between these taps and the add-file sheet.
        ApprovalFlow.tapText(page.getWindow().getDecorView(), page.getString(R.string.next_step));
        CommitAuditResultActivity result = Robolectric.buildActivity(CommitAuditResultActivity.class, OrgScreens.nextStarted(page)).setup().get();
        ApprovalFlow.tapText(result.getWindow().getDecorView(), result.getString(R.string.upload_attachment));
        ApprovalFlow.tapText(result.getWindow().getDecorView(), result.getString(R.string.local_file));
        // The local file option must start a GET_CONTENT picker for a result, which is how the
        // phone's files are offered.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(result).getNextStartedActivityForResult().intent.getAction());
    }
}
