/*
 * Robolectric tests for the project settings page, ProjectSetActivity, in the org "Acme Capital".
 * setUp creates "Harbor Fund", saves the org user id and project id the page relies on, opens the
 * page with the project bean and waits until the name is loaded. Each test then acts on that page:
 * setting a remark, reading the member count and remark labels, opening the information sheet of a
 * second project linked to the first, and deleting. Results are checked against the server through
 * the repository, and the project list is hosted again to see the remark.
 */
package com.renraren.investmentmanager.view.activitys.project;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.view.dialog.ProjectInfoDialog;
import com.renraren.investmentmanager.view.fragment.home.ProjectFragment;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J22 edit project settings: the settings page loads the project, saves a remark, deletes the project. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSetTest {
    private AppSession s;
    private ProjectListBean project;
    /**
     * The settings page opened for "Harbor Fund". It is ready once its name field shows the
     * project.
     */
    private ProjectSetActivity a;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        project = ProjectJobs.createProject(s, "Harbor Fund");
        // The main screen saves the org's user id; the list saves the project before it opens the settings page.
        s.repository.saveUserId(AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0).userId);
        s.repository.saveProjectId(project.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectSetActivity.class)
                .putExtra("project_name", project);
        a = Robolectric.buildActivity(ProjectSetActivity.class, intent).setup().get();
        // The name is filled from the server's response, so tests start only after the load has
        // finished.
        waitFor(() -> "Harbor Fund".equals(a.binding.projectNameText.getText().toString()));
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aRemark_isSavedOnTheServerAndShown() {
        // The remark row opens a dialog with an et_remark field and a confirm button.
        AppSession.tap(a.binding.remarkNameItem);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_remark)).setText("HF");
        AppSession.tap(dialog.findViewById(R.id.confirm));

        waitFor(() -> "HF".equals(a.binding.remarkNameText.getText().toString()));
        // projectNameNote holds the remark as the server stored it.
        assertEquals("HF", AppSession.await(s.repository.getProjectDetail(new ProjectDescParams(project.id))).data.projectNameNote);
        // J19: the Project page's row shows the remark.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProjectFragment tab = new ProjectFragment();
        // Added hidden and then shown, the same hide-then-show the main screen uses for tabs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        waitFor(() -> ProjectJobs.withText(host.getWindow().getDecorView(), "HF") != null);
    }

    @Test
    public void theMemberCountIsInTheMembersRow_andTheRemarksWordInTheRemarksRow() {
        // The count is formatted through the people string with "1", because the owner is the only
        // member.
        waitFor(() -> ProjectJobs.withText(a.binding.seeUserLayout, a.getString(R.string.people, "1")) != null);
        // The remark row's parent shows the add_project_remark label while the project has no
        // remark.
        assertNotNull(ProjectJobs.withText((View) a.binding.remarkNameItem.getParent(), a.getString(R.string.add_project_remark)));
    }

    /** J20/J21: the project information sheet shows the department, business type and affiliated project the form sent. */
    @Test
    public void theProjectInformationSheetShowsTheDepartmentTypeAndAffiliatedProject() {
        // Creates "Ridge Growth" with business type "Equity" and "Harbor Fund"'s id, as a string,
        // as its affiliated project. The sheet below must show those values.
        ProjectListBean linked = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Ridge Growth", null, 1, 3,
                "Equity", null, 1, "", "", null, "" + project.id, 1, 4, "Initiation", "Closing", null, new ArrayList<>()))).data;
        // The settings page also reads the saved project id, so it now points at the new project.
        s.repository.saveProjectId(linked.id);
        ProjectSetActivity set = Robolectric.buildActivity(ProjectSetActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProjectSetActivity.class).putExtra("project_name", linked)).setup().get();
        waitFor(() -> "Ridge Growth".equals(set.binding.projectNameText.getText().toString()));

        AppSession.tap(set.binding.projectInfoText);
        // The sheet is a dialog fragment found under its class name as tag. Its texts are read in
        // view order.
        List<String> shown = AppSession.texts(((ProjectInfoDialog) set.getSupportFragmentManager()
                .findFragmentByTag(ProjectInfoDialog.class.getName())).requireDialog().getWindow().getDecorView());
        // A value follows its label among the shown texts, so the text at the label's index plus
        // one is checked. If the label were missing, indexOf gives -1 and the first text shown
        // would be compared instead.
        assertEquals("Acme Capital", shown.get(shown.indexOf(a.getString(R.string.department_affiliated_to) + ":") + 1));
        assertEquals("Equity", shown.get(shown.indexOf(a.getString(R.string.business_type) + ":") + 1));
        assertEquals("Harbor Fund", shown.get(shown.indexOf(a.getString(R.string.affiliated_project) + ":") + 1));
    }

    @Test
    public void delete_removesTheProjectAndClosesThePage() {
        // Delete asks for confirmation first. The idle lets that dialog show before tv_yes is
        // looked up in the page's window.
        AppSession.tap(a.binding.deleteText);
        AppSession.idle();
        AppSession.tap(a.getWindow().getDecorView().findViewById(R.id.tv_yes));

        // The page closes once the deletion has returned.
        waitFor(a::isFinishing);
        // The only project was deleted, so the server lists no project names.
        assertTrue(ProjectJobs.projectNamesOnServer(s).isEmpty());
    }
}
