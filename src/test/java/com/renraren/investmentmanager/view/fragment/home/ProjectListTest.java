/*
 * Drives the project tab's fragment in a bare host activity, against a session signed into one
 * org. Projects are created through the repository, and the list is awaited by row text. Each tap
 * is then checked through the activity the host is asked to start next and the intent extras that
 * activity gets. openTab attaches the fragment hidden and then shows it. Each test opens its own
 * host after creating its projects, so the first load already includes them.
 */
package com.renraren.investmentmanager.view.fragment.home;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J19 browse my projects: the project tab lists the org's projects; tapping one opens its workspace (J21's start). */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh session signed into the org, and tearDown stops it.
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theTabListsTheProjects_andATapOpensTheProject() {
        ProjectJobs.createProject(s, "Harbor Fund");
        ProjectListBean second = ProjectJobs.createProject(s, "Ridge Growth");

        AppCompatActivity host = openTab();
        View root = host.getWindow().getDecorView();
        // Rows come from an asynchronous load, so both are awaited before any tap.
        waitFor(() -> ProjectJobs.withText(root, "Harbor Fund") != null && ProjectJobs.withText(root, "Ridge Growth") != null);

        ProjectJobs.tap(ProjectJobs.withText(root, "Ridge Growth"));

        // peek leaves the intent queued, and the get on the next line consumes it.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ProjectDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The extra keyed project_name holds the whole project bean, so its id is compared rather
        // than its name.
        ProjectListBean opened = (ProjectListBean) next.getSerializableExtra("project_name");
        assertNotNull(opened);
        assertEquals(second.id, opened.id);
        // Opening a project also records it as the repository's current project.
        assertEquals(second.id, s.repository.getProjectId());
    }

    /** J19: a row's "more" opens the project's menu; its settings entry opens the project's settings. */
    @Test
    public void aRowsMoreOpensTheProjectsSettings() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        AppCompatActivity host = openTab();
        View root = host.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, "Harbor Fund") != null);

        // The more icon is looked up in the label's parent, so it has to sit in the same row
        // layout as the project name.
        AppSession.tap(((View) ProjectJobs.withText(root, "Harbor Fund").getParent()).findViewById(R.id.iv_more));
        // The project menu is a dialog, reached through the latest dialog Robolectric saw shown.
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.project_set));
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ProjectSetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(project.id, ((ProjectListBean) next.getSerializableExtra("project_name")).id);
    }

    /** J19: a project deleted since the list loaded: its row's tap says so, opens nothing, and the list drops it. */
    @Test
    public void aDeletedProjectLeavesTheListWhenItsRowIsTapped() {
        ProjectListBean gone = ProjectJobs.createProject(s, "Harbor Fund");
        ProjectJobs.createProject(s, "Ridge Growth");
        AppCompatActivity host = openTab();
        View root = host.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, "Harbor Fund") != null && ProjectJobs.withText(root, "Ridge Growth") != null);
        // The project is deleted on the server after the list has loaded, so its row is still on
        // screen when it is tapped.
        AppSession.await(s.repository.deleteProject(new ProjectDescParams(gone.id)));

        ProjectJobs.tap(ProjectJobs.withText(root, "Harbor Fund"));
        waitFor(() -> ProjectJobs.withText(root, "Harbor Fund") == null);
        assertEquals("the project does not exist", AppSession.latestToast());
        // Nothing is queued to start; had the tap opened the project, peek would return its
        // intent.
        assertNull(shadowOf(host).peekNextStartedActivity());
        assertNotNull(ProjectJobs.withText(root, "Ridge Growth"));
    }

    /** As the main screen does it: the tab is added, then shown. */
    private static AppCompatActivity openTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProjectFragment tab = new ProjectFragment();
        // Two separate commits make the fragment pass through the hidden state before it is shown,
        // instead of being added already visible.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        return host;
    }
}
