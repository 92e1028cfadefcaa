/*
 * Robolectric tests for the project workspace, ProjectDetailsActivity, in the org "Acme Capital".
 * The first test opens it directly with the project bean in the "project_name" extra. It checks
 * the six tab titles and that the task tab's fragment got the project id. The second test reaches
 * the workspace as a user would, from a ProjectFragment hosted in a blank activity. It then
 * follows the toolbar's settings and search icons to the Intents they start.
 */
package com.renraren.investmentmanager.view.activitys.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.investmentmanager.view.fragment.home.ProjectFragment;
import com.renraren.investmentmanager.view.fragment.project.TaskFragment;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J21 open a project workspace: opened from the list with the project, it shows its six tabs, the task tab on the project;
 *  its toolbar's settings icon opens the project's settings (J22) and its search box the project's search. */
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
        // The workspace also reads the current project from the saved id, so it is set before the
        // activity is built.
        s.repository.saveProjectId(project.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class)
                .putExtra("project_name", project);

        ProjectDetailsActivity a = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        // Gives the tabs time to create their fragments before they are searched.
        AppSession.idleFor(500);

        for (int title : new int[]{R.string.task, R.string.file, R.string.working_papers, R.string.log,
                R.string.meeting, R.string.poll}) {
            // The missing title is the failure message.
            assertNotNull(a.getString(title), ProjectJobs.withText(root, a.getString(title)));
        }
        // The task tab opens on the project.
        TaskFragment tasks = null;
        // Keeps the last TaskFragment in the manager's list, or null if there is none.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            tasks = f instanceof TaskFragment ? (TaskFragment) f : tasks;
        }
        assertNotNull(tasks);
        // The task tab gets its project through the "project_id" argument.
        assertEquals(project.id, tasks.requireArguments().getInt("project_id"));
    }

    @Test
    public void theToolbarsSettingsIconOpensTheProjectsSettings_andItsSearchBoxTheProjectsSearch() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        // As the user opens it: the project tab lists the project, a tap opens its workspace.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProjectFragment tab = new ProjectFragment();
        // The tab is added hidden and then shown in a second commit, the same hide-then-show the
        // main screen uses to switch tabs. The list is awaited only after the show.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        View list = host.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(list, "Harbor Fund") != null);
        ProjectJobs.tap(ProjectJobs.withText(list, "Harbor Fund"));
        // The list's tap started the workspace. Its recorded Intent is replayed into a new
        // ProjectDetailsActivity.
        ProjectDetailsActivity a = Robolectric.buildActivity(ProjectDetailsActivity.class, AppSession.nextScreen(host)).setup().get();
        AppSession.idleFor(500);
        // Empties the queue of started activities, so that nextScreen below returns the Intent
        // from the icon tap and not one started while the workspace was opening.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // what the workspace started as it opened
        }

        View settings = a.findViewById(R.id.sixthIcon);
        assertEquals(View.VISIBLE, settings.getVisibility());
        // The content description is how the settings icon is told apart, since it has no visible
        // text.
        assertEquals(a.getString(R.string.settings), settings.getContentDescription());
        AppSession.tap(settings);
        Intent next = AppSession.nextScreen(a);
        assertEquals(ProjectSetActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded Intent to check that the settings page gets a usable project.
        ProjectSetActivity set = Robolectric.buildActivity(ProjectSetActivity.class, next).setup().get();
        // The settings page shows the project as the server has it.
        AppSession.waitFor(() -> "Harbor Fund".equals(set.binding.projectNameText.getText().toString()));

        View search = a.findViewById(R.id.searchAllIcon);
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(a.getString(R.string.search), search.getContentDescription());
        AppSession.tap(search);
        Intent searching = AppSession.nextScreen(a);
        assertEquals(SearchInProjectAllActivity.class.getName(), searching.getComponent().getClassName());
        // The search gets the project through an int "project_id" extra; 0 is returned if it is
        // missing.
        assertEquals(project.id, searching.getIntExtra("project_id", 0));
    }
}
