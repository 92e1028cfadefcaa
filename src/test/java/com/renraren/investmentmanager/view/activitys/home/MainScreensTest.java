/*
 * Drives MainActivity under Robolectric through four screens it opens: the Upcoming page and the
 * Work tab from the More menu, the org switcher popup from the toolbar, and the bottom-tab editor.
 * setUp signs in to an org named Acme, adds a second org named Birch through the repository,
 * builds the activity and takes its data binding from the content view's first child. Each test
 * then taps real views through AppSession and waits for what they show. The helpers titles, rowOf
 * and visible read the tab labels in order, find a list row by its text, and find the shown
 * fragment of a given type.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.params.CreateOrgParams;
import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.view.activitys.audit.MyApprovalActivity;
import com.renraren.investmentmanager.view.fragment.home.UpcomingFragment;
import com.renraren.investmentmanager.view.fragment.home.WorkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.widget.PopupWindow;

import unnamed.MainLayoutBindingBase;

/**
 * Screens of MainActivity that crashed as they opened: the Upcoming page from the "More"
 * tab (J14's start; its list had no layout manager) and the org switcher from the toolbar (J11; its
 * written layout had the wrong parent for the status-bar spacer); J15's Work tab, from "More": its progress
 * figures and an entry; J86's bottom-tab editor, also opened from "More".
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * Each test gets a new session from setUp, and tearDown stops it.
     */
    private AppSession s;
    private MainActivity main;
    private MainLayoutBindingBase binding;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme");
        // await blocks until the repository call returns, so Birch exists before the activity
        // loads. The org switcher then has two orgs to list.
        AppSession.await(s.repository.addOrgInfo(new CreateOrgParams("Birch", 1, "")));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The binding is attached to the first child of android.R.id.content. The tests reach the
        // tab bar, toolbar and lists through its fields.
        binding = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        // The tests pick tabs by position (1 and 4), so setUp waits until all five tabs exist.
        waitFor(() -> binding.tabLayout.getTabCount() == 5);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j14_upcomingFromMoreOpens() {
        NavigationTabLayout tabs = binding.tabLayout;
        // The tap goes to the view holding tab 4's title. Per the class comment, that tab is More.
        AppSession.tap(((View) tabs.getTitleView(4).getParent()));
        AppSession.idle();
        assertTrue(binding.menuLayout.getVisibility() == View.VISIBLE);
        RecyclerView more = binding.rvList;
        View upcoming = null;
        // Only rows that are laid out are searched. If none of them shows the Upcoming text,
        // upcoming stays null.
        for (int i = 0; i < more.getChildCount(); i++) {
            if (texts(more.getChildAt(i)).contains(main.getString(R.string.navi_upcoming))) {
                upcoming = more.getChildAt(i);
            }
        }
        AppSession.tap(upcoming);
        // visible returns null until the fragment is shown, so that check comes first. The getView
        // check then waits for the fragment's view to exist.
        waitFor(() -> visible(UpcomingFragment.class) != null && visible(UpcomingFragment.class).getView() != null);
        AppSession.idleFor(1000);
        assertTrue(texts(visible(UpcomingFragment.class).requireView()).contains(main.getString(R.string.upcomming_recent)));
    }

    @Test
    public void j11_orgSwitcherFromToolbarListsOrgs() {
        // Tab 1 is selected first. Once the toolbar shows the current org's name, its org text can
        // be tapped.
        AppSession.tap(((View) binding.tabLayout.getTitleView(1).getParent()));
        waitFor(() -> texts(binding.toolbar.getRoot()).contains("Acme"));
        AppSession.tap(binding.toolbar.orgText);
        AppSession.idle();
        // The switcher appears as a PopupWindow, so the application shadow's latest popup is the
        // one to read.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The org list fills after the popup opens. The test waits for Birch, the org added in
        // setUp, and only then checks that Acme is there too.
        waitFor(() -> texts(pop.getContentView()).contains("Birch"));
        assertTrue(texts(pop.getContentView()).contains("Acme"));
    }

    /** J86 bottom-tab editor from More: Application leaves the bar, Upcoming joins it; MainActivity shows the new bar. */
    @Test
    public void j86_bottomTabEditorChoosesTheTabs() {
        AppSession.tap(((View) binding.tabLayout.getTitleView(4).getParent()));
        AppSession.idle();
        AppSession.tap(binding.setTab);
        // getNextStartedActivity removes the intent it returns. The editor is built from that same
        // intent, so it receives the extras MainActivity put there.
        android.content.Intent toEditor = shadowOf(main).getNextStartedActivity();
        assertTrue(toEditor.getComponent().getClassName().equals(SetTabActivity.class.getName()));
        SetTabActivity editor = Robolectric.buildActivity(SetTabActivity.class, toEditor).setup().get();
        RecyclerView rows = editor.findViewById(R.id.rvList);
        // Each row is found by its label and toggled through its ivSetTab icon. The idle call
        // after each tap lets the list rebind before the next row is looked up.
        AppSession.tap(rowOf(rows, main.getString(R.string.navi_application)).findViewById(R.id.ivSetTab));
        AppSession.idle();
        AppSession.tap(rowOf(rows, main.getString(R.string.navi_upcoming)).findViewById(R.id.ivSetTab));
        AppSession.idle();
        AppSession.tap(editor.findViewById(R.id.finish));
        AppSession.idle();
        // The editor's choice is persisted in SPUtils under the key "bottom_tab". The test checks
        // that the stored value now mentions Upcoming.
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getString("bottom_tab").contains(main.getString(R.string.navi_upcoming)));
        // Expected order: Message, Documentation, Mine, Upcoming, More. Upcoming takes the fourth
        // place and More stays last.
        java.util.List<String> want = java.util.List.of(main.getString(R.string.navi_message), main.getString(R.string.navi_documentation),
                main.getString(R.string.navi_mine), main.getString(R.string.navi_upcoming), main.getString(R.string.navi_more));
        // MainActivity redraws its bar after the editor finishes, so the titles are polled until
        // they match.
        waitFor(() -> titles().equals(want));
    }

    @Test
    public void j15_workFromMoreShowsTheProgressAndOpensMyApprovals() {
        // Exactly one project is created, and it is not finished. That is why the figures below
        // read 1, 1 and 0.
        ProjectJobs.createProject(s, "Harbor Fund");
        AppSession.tap((View) binding.tabLayout.getTitleView(4).getParent());
        // rowOf scrolls the menu list if the Work row is not yet on screen.
        AppSession.tap(rowOf(binding.rvList, main.getString(R.string.navi_work)));
        waitFor(() -> visible(WorkFragment.class) != null && visible(WorkFragment.class).getView() != null);
        View work = visible(WorkFragment.class).requireView();
        // The progress figures: all projects 1, in progress 1, completed 0.
        waitFor(() -> texts(work.findViewById(R.id.linearLayout5)).equals(java.util.List.of("1", main.getString(R.string.work_all_projects),
                "1", main.getString(R.string.in_progress), "0", main.getString(R.string.completed))));

        // The My approvals entry is found by its text inside the Work page. nextScreen returns the
        // intent that tapping its row started.
        OrgScreens.tapRow(ProjectJobs.withText(work, main.getString(R.string.work_my_approvals)));
        assertEquals(MyApprovalActivity.class.getName(), AppSession.nextScreen(main).getComponent().getClassName());
    }

    /**
     * Reads every tab's title in index order. j86 compares this list with the expected order.
     */
    private java.util.List<String> titles() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            out.add(binding.tabLayout.getTitleView(i).getText().toString());
        }
        return out;
    }

    /** The row showing name, scrolling the list down to it. */
    private static View rowOf(RecyclerView rows, String name) {
        // The search runs at most five passes, and each pass checks the laid-out rows before
        // scrolling down by one list height. With a height h, rows are checked at offsets 0, h,
        // 2h, 3h and 4h. After that, an AssertionError names the missing row.
        for (int page = 0; page < 5; page++) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i)).contains(name)) {
                    return rows.getChildAt(i);
                }
            }
            rows.scrollBy(0, rows.getHeight());
            // Idling after the scroll lets the RecyclerView bind the newly exposed rows before the
            // next pass reads them.
            AppSession.idle();
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Returns the first fragment of the type whose isVisible is true, meaning it is added, shown
     * and has an attached view. Returns null when there is none.
     */
    private Fragment visible(Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
