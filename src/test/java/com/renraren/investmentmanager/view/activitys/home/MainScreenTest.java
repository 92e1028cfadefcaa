/*
 * Starts a logged-in app from the splash screen and checks how MainActivity builds its five tabs
 * from the account's orgs. Orgs are created through repository.addOrgInfo before the splash runs,
 * so MainActivity's first load already finds them. startFromSplash follows the splash to
 * MainActivity, and every test waits for the tab count to reach five before checking anything. Tab
 * content is checked by tapping a tab and polling the window's texts. The switch test reaches the
 * org pop-up through reflection, picks the other org and then runs the MainActivity that the
 * switch restarts.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.PHONE;
import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.params.CreateOrgParams;
import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.view.fragment.home.NoOrgFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.DataRepository;

/** J11: after login MainActivity loads the account's orgs from the server and builds its tabs; the toolbar's org pop-up switches the org. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AppSession session;
    private DataRepository repository;

    @Before
    public void setUp() throws Exception {
        session = AppSession.loggedIn();
        repository = session.repository;
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void withAnOrg_tabsAreBuiltAndShowTheOrgAndTheUser() {
        // The org must exist before MainActivity starts, or its load would find none.
        int orgId = AppSession.await(repository.addOrgInfo(new CreateOrgParams("Lakeside", 1, ""))).data.id;

        MainActivity main = startFromSplash();
        NavigationTabLayout tabs = main.findViewById(R.id.tl_1);
        // Tabs are built after an asynchronous load, so the count is polled.
        waitFor(() -> tabs.getTabCount() == 5);
        assertEquals(List.of(main.getString(R.string.navi_message), main.getString(R.string.navi_documentation),
                main.getString(R.string.navi_application), main.getString(R.string.navi_mine),
                main.getString(R.string.navi_more)), titles(tabs));
        // With one org, that org's id is the one saved as org_id.
        assertEquals(orgId, SPUtils.getInstance("RD_SP_NAME").getInt("org_id"));

        // Documents: the org's name under the title. Mine: the user's name (a new account's is its phone).
        AppSession.tap((View) tabs.getTitleView(1).getParent());
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("Lakeside"));
        AppSession.tap((View) tabs.getTitleView(3).getParent());
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(PHONE));
    }

    @Test
    public void withoutAnOrg_theOrgTabsAreNoOrgPagesAndMineShowsTheUser() {
        MainActivity main = startFromSplash();
        NavigationTabLayout tabs = main.findViewById(R.id.tl_1);
        waitFor(() -> tabs.getTabCount() == 5);

        // Counts the fragments that are NoOrgFragment; with no org, three of the five tabs must be
        // no-org pages.
        int noOrg = 0;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            noOrg += f instanceof NoOrgFragment ? 1 : 0;
        }
        assertEquals(3, noOrg);
        assertEquals(0, SPUtils.getInstance("RD_SP_NAME").getInt("org_id"));
        // Mine still shows who is logged in, with no per-org user id yet.
        AppSession.tap((View) tabs.getTitleView(3).getParent());
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(PHONE));
    }

    @Test
    public void j11_theToolbarOrgPopUpSwitchesTheOrgAndTheTabsReloadForIt() throws Exception {
        int lakeside = AppSession.await(repository.addOrgInfo(new CreateOrgParams("Lakeside", 1, ""))).data.id;
        int hillside = AppSession.await(repository.addOrgInfo(new CreateOrgParams("Hillside", 1, ""))).data.id;
        MainActivity main = startFromSplash();
        waitFor(() -> ((NavigationTabLayout) main.findViewById(R.id.tl_1)).getTabCount() == 5);
        // The test does not fix which org MainActivity picks first, so it reads org_id and names
        // the other one. For example, with Lakeside current it switches to Hillside.
        boolean onLakeside = SPUtils.getInstance("RD_SP_NAME").getInt("org_id") == lakeside;
        String current = onLakeside ? "Lakeside" : "Hillside";
        String other = onLakeside ? "Hillside" : "Lakeside";

        // On the Documents tab the org's name in the toolbar opens the pop-up, which lists both orgs.
        AppSession.tap((View) ((NavigationTabLayout) main.findViewById(R.id.tl_1)).getTitleView(1).getParent());
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(current));
        AppSession.tap(ProjectJobs.withText(main.getWindow().getDecorView(), current));
        AppSession.idle();
        // mOrgPopWindow is private; reflection reaches the pop-up's content view, whose rows are
        // searched for the org names.
        java.lang.reflect.Field pop = MainActivity.class.getDeclaredField("mOrgPopWindow");
        pop.setAccessible(true);
        View list = ((razerdp.basepopup.BasePopupWindow) pop.get(main)).getContentView();
        waitFor(() -> texts(list).containsAll(List.of("Lakeside", "Hillside")));
        OrgScreens.tapRow(ProjectJobs.withText(list, other));

        // With onLakeside true, org_id must now be the Hillside id, and the other way round.
        assertEquals(onLakeside ? hillside : lakeside, SPUtils.getInstance("RD_SP_NAME").getInt("org_id"));
        // Switching restarts MainActivity; the test runs that intent to check that the tabs reload
        // for the new org.
        android.content.Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        MainActivity reloaded = Robolectric.buildActivity(MainActivity.class, again).setup().get();
        NavigationTabLayout tabs = reloaded.findViewById(R.id.tl_1);
        waitFor(() -> tabs.getTabCount() == 5);
        AppSession.tap((View) tabs.getTitleView(1).getParent());
        waitFor(() -> texts(reloaded.getWindow().getDecorView()).contains(other));
    }
    /** The second start: splash finds the saved token and opens MainActivity, which is then run. */
    private MainActivity startFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AtomicReference<android.content.Intent> next = new AtomicReference<>();
        // Keeps the first intent found, since getNextStartedActivity removes it and a later poll
        // would see null.
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next.get().getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next.get()).setup().get();
    }

    /**
     * Collects the tab titles in tab order, for comparison with the expected string list.
     */
    private static List<String> titles(NavigationTabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(tabs.getTitleView(i).getText().toString());
        }
        return out;
    }
}
