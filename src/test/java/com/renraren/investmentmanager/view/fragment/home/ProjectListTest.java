package com.renraren.investmentmanager.view.fragment.home;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19 browse my projects: the project tab lists the org's projects; tapping one opens its workspace (J21's start). */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {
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
    public void theTabListsTheProjects_andATapOpensTheProject() {
        ProjectJobs.createProject(s, "Harbor Fund");
        ProjectListBean second = ProjectJobs.createProject(s, "Ridge Growth");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProjectFragment tab = new ProjectFragment();
        // As the main screen does it: the tab is added, then shown.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        View root = host.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, "Harbor Fund") != null && ProjectJobs.withText(root, "Ridge Growth") != null);

        ProjectJobs.tap(ProjectJobs.withText(root, "Ridge Growth"));

        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ProjectDetailsActivity.class.getName(), next.getComponent().getClassName());
        ProjectListBean opened = (ProjectListBean) next.getSerializableExtra("project_name");
        assertNotNull(opened);
        assertEquals(second.id, opened.id);
        assertEquals(second.id, s.repository.getProjectId());
    }
}
