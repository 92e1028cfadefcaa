package com.renraren.investmentmanager.view.activitys.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.view.fragment.project.TaskFragment;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J21 open a project workspace: opened from the list with the project, it shows its six tabs, the task tab on the project. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailsTest {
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
    public void theWorkspaceShowsTheProjectAndItsSixTabs() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        s.repository.saveProjectId(project.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class)
                .putExtra("project_name", project);

        ProjectDetailsActivity a = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        AppSession.idleFor(500);

        for (int title : new int[]{R.string.task, R.string.file, R.string.working_papers, R.string.log,
                R.string.meeting, R.string.poll}) {
            assertNotNull(a.getString(title), ProjectJobs.withText(root, a.getString(title)));
        }
        // The task tab opens on the project.
        TaskFragment tasks = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            tasks = f instanceof TaskFragment ? (TaskFragment) f : tasks;
        }
        assertNotNull(tasks);
        assertEquals(project.id, tasks.requireArguments().getInt("project_id"));
    }
}
