/*
 * Robolectric tests of the financing client profile. Each test seeds a company and its records
 * through ClientJobs, then opens the profile from the financing client list. ClientJobs.showsOnTab
 * checks text on a tab of the profile's ViewPager by index. The first test checks the tabs and
 * follows a shareholder row and a visit row to their own screens. The second opens search from the
 * toolbar and checks that the results match the query.
 */
package com.renraren.investmentmanager.view.activitys.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.view.activitys.search.SearchWorkActivity;
import com.renraren.investmentmanager.view.activitys.work.ShareholderInfoActivity;
import com.renraren.investmentmanager.view.activitys.work.VisitInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * J78 view a financing client: the profile the company list's row opens shows, tab by tab, its information, its
 * contact persons, shareholders, visits and the projects made for it; a visit opens its record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class FinancingClientInfoTest {
    /**
     * Session per test, created in setUp and stopped in tearDown.
     */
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
    public void theProfileTabsShowTheClientsRecords() throws Exception {
        // The company's id; the contact, shareholder, visit and project below are all tied to it.
        int company = ClientJobs.company(s, "Blue River Ltd");
        ClientJobs.contact(s, "company", company, "Wang Fang", "CFO");
        // An individual holder with ratio "35%" and shares "350000"; the shareholder page checks
        // these same strings later.
        ClientJobs.shareholder(s, company, ClientJobs.individual(s, "Zhao Min"), "35%", "350000");
        ClientJobs.visit(s, "company", company, "Agreed on a term sheet");
        // The company id is passed as a string; this project is expected on tab 5.
        AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund", String.valueOf(company), 0, 0,
                null, null, 0, null, null, null, null, 0, 0, null, null, null, new ArrayList<>())));

        FinancingClientInfoActivity profile =
                ClientJobs.openFromList("search_financing", "Blue River Ltd", FinancingClientInfoActivity.class);
        ViewPager tabs = profile.binding.viewPager;
        // Tab 0 is the information tab, expected to show these texts together with the four values
        // below.
        ClientJobs.showsOnTab(profile, tabs, 0, "Li Wei");
        // Its code and the names of its type, status and listing sector.
        for (String text : new String[]{"C000001", "Potential client", "Reached cooperation", "Main board"}) {
            ClientJobs.showsOnTab(profile, tabs, 0, text);
        }
        ClientJobs.showsOnTab(profile, tabs, 1, "Wang Fang");
        ClientJobs.showsOnTab(profile, tabs, 2, "Zhao Min");
        // A shareholder's page: its kind, shares held and ratio.
        ClientJobs.tapRow(ClientJobs.shown(profile.getWindow().getDecorView(), "Zhao Min"));
        // The shareholder page is built from the intent the row started, not reached through the
        // profile.
        Intent holder = AppSession.nextScreen(profile);
        assertEquals(ShareholderInfoActivity.class.getName(), holder.getComponent().getClassName());
        ShareholderInfoActivity shareholder = Robolectric.buildActivity(ShareholderInfoActivity.class, holder).setup().get();
        // Each text is polled with waitFor, so values that load after setup still count.
        for (String text : new String[]{"Natural person", "350000", "35%"}) {
            AppSession.waitFor(() -> ClientJobs.shown(shareholder.getWindow().getDecorView(), text) != null);
        }
        ClientJobs.showsOnTab(profile, tabs, 5, "Harbor Fund");
        // Tab 4 is shown last, just before its visit row is tapped.
        ClientJobs.showsOnTab(profile, tabs, 4, "Agreed on a term sheet");

        ClientJobs.tapRow(ClientJobs.shown(profile.getWindow().getDecorView(), "Agreed on a term sheet"));
        // Waits until a start is queued, then takes it; this intent is the one checked and used to
        // build the screen.
        AppSession.waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(VisitInfoActivity.class.getName(), next.getComponent().getClassName());
        VisitInfoActivity visit = Robolectric.buildActivity(VisitInfoActivity.class, next).setup().get();
        // The visit record is checked for its content, time range, place and way.
        for (String text : new String[]{"Agreed on a term sheet", "2024-03-01 ~ 2024-03-02", "Client office", "Face to face"}) {
            AppSession.waitFor(() -> ClientJobs.shown(visit.getWindow().getDecorView(), text) != null);
        }
    }

    @Test
    public void theContactsTabsSearchListsOnlyTheContactsNamed() throws Exception {
        int company = ClientJobs.company(s, "Blue River Ltd");
        ClientJobs.contact(s, "company", company, "Wang Fang", "CFO");
        // A second contact whose name does not contain the query, so the search must leave it out.
        ClientJobs.contact(s, "company", company, "Li Na", "CEO");
        FinancingClientInfoActivity profile =
                ClientJobs.openFromList("search_financing", "Blue River Ltd", FinancingClientInfoActivity.class);
        // Li Na shown on tab 1 means both contacts loaded before the search starts.
        ClientJobs.showsOnTab(profile, profile.binding.viewPager, 1, "Li Na");

        AppSession.tap(profile.binding.toolbar.searchAllIcon);
        Intent next = AppSession.nextScreen(profile);
        assertEquals(SearchWorkActivity.class.getName(), next.getComponent().getClassName());
        SearchWorkActivity search = Robolectric.buildActivity(SearchWorkActivity.class, next).setup().get();
        // Setting the text alone starts the search; no submit is tapped.
        search.<EditText>findViewById(R.id.etSearch).setText("Wang");
        AppSession.waitFor(() -> ClientJobs.shown(search.getWindow().getDecorView(), "Wang Fang") != null);
        // After the match appears, a short idle lets any later results show, so Li Na's absence is
        // checked after the list has settled.
        AppSession.idleFor(300);
        assertNull(ClientJobs.shown(search.getWindow().getDecorView(), "Li Na"));
        // Cancel is found by its text; the test then waits for the search screen to finish.
        ProjectJobs.tapText(search, search.getString(R.string.cancel));
        AppSession.waitFor(search::isFinishing);
    }
}
