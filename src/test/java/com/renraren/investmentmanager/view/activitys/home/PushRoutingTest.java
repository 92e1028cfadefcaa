package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18 a push's goto_location: code 13 switches to the project's org and goes on as 14, which opens the project. */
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                push(13, s.repository.getOrgId(), project.id)).setup().get();

        // 13 reopens the main screen as 14 once the org is current.
        Intent again = next(main);
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(14, again.getIntExtra("goto_location", 0));
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, again).setup().get();

        Intent open = next(reopened);
        assertEquals(ProjectDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(project.id, ((ProjectListBean) open.getSerializableExtra("project_name")).id);
        assertEquals(project.id, s.repository.getProjectId());
        ProjectDetailsActivity details = Robolectric.buildActivity(ProjectDetailsActivity.class, open).setup().get();
        AppSession.idleFor(500);
        waitFor(() -> ProjectJobs.withText(details.getWindow().getDecorView(), details.getString(R.string.task)) != null);
    }

    @Test
    public void anOrgTheUserIsNotIn_isRefusedWithANote() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                push(13, s.repository.getOrgId() + 99, project.id)).setup().get();

        waitFor(() -> main.getString(R.string.you_are_not_in_the_organization).equals(AppSession.latestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The bundle a push notification's tap hands to the main screen. */
    private static Intent push(int location, int orgId, int projectId) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("goto_location", location).putExtra("org_id", orgId).putExtra("project_id", projectId);
    }

    private static Intent next(MainActivity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
