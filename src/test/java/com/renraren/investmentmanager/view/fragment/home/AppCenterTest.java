package com.renraren.investmentmanager.view.fragment.home;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16 App Center: the tab lists the open platform's applets (through the base-URL setting), keeps them, and a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class AppCenterTest {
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
    public void theTabListsTheApplets_andATapOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationTabLayout tabs = main.findViewById(R.id.tl_1);
        waitFor(() -> tabs.getTabCount() == 5);
        ((View) tabs.getTitleView(2).getParent()).performClick();
        View root = main.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, "Web query") != null && ProjectJobs.withText(root, "Voucher camera") != null);
        assertTrue(SPUtils.getInstance("RD_SP_NAME").getString("app_centre_bean").contains("webquery"));

        AppSession.idleFor(1000);
        ProjectJobs.click(ProjectJobs.withText(root, "Web query"));
        Intent next = OrgScreens.nextStarted(main);
        assertEquals(IntelligenceNetFindActivity.class.getName(), next.getComponent().getClassName());
    }
}
