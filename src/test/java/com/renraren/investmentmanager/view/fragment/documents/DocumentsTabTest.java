package com.renraren.investmentmanager.view.fragment.documents;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.params.ListQuickAccessParams;
import com.renraren.investmentmanager.params.RecentlyOpenFileParams;
import com.renraren.investmentmanager.view.activitys.pick.proj.ProjectPickActivity;
import com.renraren.investmentmanager.view.fragment.home.DocumentsFragment;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J45 the Documents tab: recent files from what the user opened; "project docs" opens the project picker, where a project is pinned to fast access. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTabTest {
    private AppSession s;
    private int projectId;

    @Before
    public void setUp() throws Exception {
        s = FileJobs.orgChosen("Acme Capital");
        projectId = ProjectJobs.createProject(s, "Orion Seed").id;
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void recentListsTheOpenedFile_andAProjectPinnedFromProjectDocsShowsInFastAccess() {
        // As the file viewer records a file it opened.
        AppSession.await(s.repository.saveLatelyOperationsFile(new RecentlyOpenFileParams(0, "7", "" + s.repository.getOrgId(),
                projectId, 0, 0, 1, "term-sheet.pdf", 7, "upload/term-sheet.pdf", "rfs-7", ".pdf")));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DocumentsFragment tab = new DocumentsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        View root = host.getWindow().getDecorView();
        View pages = root.findViewById(R.id.viewPager);
        waitFor(() -> texts(pages).contains("term-sheet.pdf"));

        // "project docs": the clear view over its block.
        ((ViewGroup) root.findViewById(R.id.projectFile).getParent()).getChildAt(1).performClick();
        idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ProjectPickActivity.class.getName(), next.getComponent().getClassName());
        ProjectPickActivity picker = Robolectric.buildActivity(ProjectPickActivity.class, next).setup().get();
        waitFor(() -> ProjectJobs.withText(picker.findViewById(R.id.smr_project_list), "Orion Seed") != null);
        View row = ProjectJobs.withText(picker.findViewById(R.id.smr_project_list), "Orion Seed");
        ((View) row.getParent()).findViewById(R.id.projectPicker).performClick();
        idle();
        FileJobs.topLayer(picker).findViewById(R.id.setCommonUse).performClick();
        waitFor(() -> pinnedOnServer().equals(List.of("Orion Seed")));

        // Back on the tab, fast access has reloaded.
        ((com.google.android.material.tabs.TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        waitFor(() -> texts(pages).contains("Orion Seed"));
    }

    private List<String> pinnedOnServer() {
        List<String> names = new ArrayList<>();
        for (ListQuickAccessBean b : AppSession.await(s.repository.listQuickAccessData(new ListQuickAccessParams("1",
                "" + s.repository.getOrgId(), "1", null, 0, null, false, 0))).data) {
            names.add(b.name);
        }
        return names;
    }
}
