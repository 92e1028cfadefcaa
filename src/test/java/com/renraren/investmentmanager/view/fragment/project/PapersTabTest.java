/*
 * Drives the working-paper screens under Robolectric against the session's repository. setUp
 * chooses an org, creates one project and saves its id as the current project. Each test then
 * seeds folders through the repository before building any UI. The first test hosts PaperFragment
 * in a bare activity and follows the started intent into PapersActivity. The second goes from
 * DocumentsFragment through ProjectPickActivity into PaperPickActivity and checks that screen's
 * path bar. The params helper reads org, user and projectId from that shared state, so it only
 * works after setUp has run.
 */
package com.renraren.investmentmanager.view.fragment.project;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.view.activitys.file.PapersActivity;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J54 working papers: the project's Papers tab lists its paper folders (not its documents), and a folder opens with
 * its entries; the Documents tab's "working paper management" picks a project and lists its papers.
 */
@RunWith(RobolectricTestRunner.class)
public class PapersTabTest {
    /**
     * The session both tests drive; tearDown stops it after each test.
     */
    private AppSession s;
    private int projectId;

    @Before
    public void setUp() throws Exception {
        s = FileJobs.orgChosen("Acme Capital");
        // The created project's id is kept because params and the fragment's arguments both need
        // it.
        projectId = ProjectJobs.createProject(s, "Orion Seed").id;
        // As opening the project from the project list leaves it.
        s.repository.saveProjectId(projectId);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void thePapersTabListsThePaperFoldersAndOpensOne() {
        // Parent id 0 puts the folder at the project's top. Its returned id becomes the parent of
        // "Cash" on the next line, and later the intent must carry it.
        FileBean.ContentBean audit = AppSession.await(s.repository.insertDirPager(params("Audit workpapers", 0))).data;
        AppSession.await(s.repository.insertDirPager(params("Cash", audit.id)));
        // A document folder made through a different call; the check below that "Contracts" is
        // absent shows the papers tab leaves such folders out.
        AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(), params("Contracts", 0)));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PaperFragment tab = new PaperFragment();
        // The arguments the project's workspace gives its tabs.
        Bundle args = new Bundle();
        args.putInt("project_id", projectId);
        args.putString("project_name", "Orion Seed");
        args.putBoolean("taske_join_project", true);
        args.putBoolean("project_is_end", false);
        tab.setArguments(args);
        // The tab is added hidden and then shown in a second synchronous commit, so it sees a
        // hidden-to-shown change as well as its creation.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        View list = host.findViewById(R.id.swipeRecyclerView);
        // Rows load asynchronously, so waitFor polls until the paper folder appears. Checking
        // "Contracts" only after this keeps the absence check from passing on an empty list.
        waitFor(() -> texts(list).contains("Audit workpapers"));
        assertFalse(texts(list).contains("Contracts"));

        FileJobs.tapRow(ProjectJobs.withText(list, "Audit workpapers"));
        idle();
        // Tapping a folder starts an activity instead of navigating in place; Robolectric records
        // the intent, and getNextStartedActivity consumes it.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PapersActivity.class.getName(), next.getComponent().getClassName());
        // The intent must name the tapped folder as parent_id, and the screen built from it must
        // list that folder's child "Cash".
        assertEquals(audit.id, next.getIntExtra("parent_id", -1));
        PapersActivity folder = Robolectric.buildActivity(PapersActivity.class, next).setup().get();
        waitFor(() -> texts(folder.getWindow().getDecorView()).contains("Cash"));
    }

    @Test
    public void workingPaperManagementPicksAProjectAndListsItsPapers() {
        AppSession.await(s.repository.insertDirPager(params("Audit workpapers", 0)));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.renraren.investmentmanager.view.fragment.home.DocumentsFragment documents =
                new com.renraren.investmentmanager.view.fragment.home.DocumentsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, documents).hide(documents).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(documents).commitNow();
        // Lets pending main-looper work finish before the tap, so the block's click listener is in
        // place.
        idle();
        // "working paper management": its block, with its word, takes the tap.
        AppSession.tap(host.findViewById(R.id.projectPager));
        idle();
        Intent pick = shadowOf(host).getNextStartedActivity();
        com.renraren.investmentmanager.view.activitys.pick.proj.ProjectPickActivity projects = Robolectric.buildActivity(
                com.renraren.investmentmanager.view.activitys.pick.proj.ProjectPickActivity.class, pick).setup().get();
        // The picker's project list fills asynchronously; the row is tapped only once it exists.
        waitFor(() -> ProjectJobs.withText(projects.findViewById(R.id.smr_project_list), "Orion Seed") != null);
        FileJobs.tapRow(ProjectJobs.withText(projects.findViewById(R.id.smr_project_list), "Orion Seed"));
        // Picking a project starts the papers screen later, so peek waits without consuming the
        // intent; the next line then takes it.
        waitFor(() -> shadowOf(projects).peekNextStartedActivity() != null);
        Intent papers = shadowOf(projects).getNextStartedActivity();
        assertEquals(com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity.class.getName(),
                papers.getComponent().getClassName());
        com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity picker = Robolectric.buildActivity(
                com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity.class, papers).setup().get();
        waitFor(() -> texts(picker.getWindow().getDecorView()).contains("Audit workpapers"));
        // Its path bar, at the project's top, reads the project once.
        waitFor(() -> texts(picker.binding.llDeptNav).contains("Orion Seed"));
        // Once filled, the bar must hold exactly one entry, so a repeated project name would fail
        // here.
        assertEquals(java.util.List.of("Orion Seed"), texts(picker.binding.llDeptNav));
        // Opening a folder adds its name after the project's, set apart by the separator on one line (none before the first).
        FileJobs.tapRow(ProjectJobs.withText(picker.getWindow().getDecorView(), "Audit workpapers"));
        // Opening a folder adds a second path entry. The extra idle lets it lay out before its
        // views are measured.
        waitFor(() -> picker.binding.llDeptNav.getChildCount() == 2);
        idle();
        // The first entry's separator is hidden, so nothing precedes the project name.
        assertEquals(View.GONE, picker.binding.llDeptNav.getChildAt(0).findViewById(R.id.iv_next).getVisibility());
        View arrow = picker.binding.llDeptNav.getChildAt(1).findViewById(R.id.iv_next);
        View name = picker.binding.llDeptNav.getChildAt(1).findViewById(R.id.tv_nav_name);
        assertEquals(java.util.List.of("Orion Seed", "Audit workpapers"), texts(picker.binding.llDeptNav));
        // The arrow must be visible with a real width, end at or before the name's left edge, and
        // overlap it vertically, which places both on one line.
        assertTrue(arrow.isShown() && arrow.getWidth() > 0 && arrow.getRight() <= name.getLeft()
                && arrow.getTop() < name.getBottom() && name.getTop() < arrow.getBottom());
    }

    /**
     * Builds insert parameters for the current org, user and project. Pass parentId 0 for a
     * top-level folder, or the id of an existing folder to nest inside it.
     */
    private InsertFileInDirParams params(String name, int parentId) {
        return new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "1", name, "", parentId);
    }
}
