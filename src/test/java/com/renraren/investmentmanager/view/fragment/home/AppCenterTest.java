package com.renraren.investmentmanager.view.fragment.home;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.blankj.utilcode.util.ScreenUtils;
import com.renraren.investmentmanager.db.DragQuickIconDB;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** J16 App Center: the tab lists the open platform's applets (through the base-URL setting), keeps them, a tap opens one, a drag to the edge makes it a quick icon; with two, the window's arrow lists both and each opens, and a long press shows the delete marks and "complete". */
@RunWith(RobolectricTestRunner.class)
// The screen SCREENS.md draws: the tab's list lies between the main screen's toolbar and tab bar.
@Config(qualifiers = "w400dp-h800dp")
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
        MainActivity main = openAppCenter();
        View root = main.getWindow().getDecorView();
        assertTrue(SPUtils.getInstance("RD_SP_NAME").getString("app_centre_bean").contains("webquery"));

        AppSession.idleFor(1000);
        OrgScreens.tapRow(ProjectJobs.withText(root, "Web query"));
        Intent next = OrgScreens.nextStarted(main);
        assertEquals(IntelligenceNetFindActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anAppletDraggedToTheEdgeBecomesAQuickIcon() throws Exception {
        MainActivity main = openAppCenter();
        AppSession.idleFor(1000);
        dragToTheEdge(ProjectJobs.withText(main.getWindow().getDecorView(), "Web query"));

        DragQuickIconDB icon = s.repository.getNewQuickIconFloat();
        assertEquals("webquery", icon.getUniqueMark());
        assertEquals("Web query", icon.getAppName());

        // The floating window shows the pinned app, its icon and its name (cut to four letters); a tap opens it.
        View window = null;
        for (View v : Shadow.<ShadowWindowManagerImpl>extract(main.getSystemService(Context.WINDOW_SERVICE)).getViews()) {
            window = v.findViewById(R.id.rv_list) != null ? v : window;
        }
        View appIcon = window.findViewById(R.id.iv_app_icon);
        assertTrue(appIcon.isShown() && appIcon.getWidth() > 0 && appIcon.getHeight() > 0 && appIcon.getContentDescription().length() > 0);
        OrgScreens.tapRow(ProjectJobs.withText(window, "Web "));
        assertEquals(IntelligenceNetFindActivity.class.getName(), OrgScreens.nextStarted(main).getComponent().getClassName());

        // With a second app the window shows its newest; the arrow lists both, and each opens.
        androidx.recyclerview.widget.RecyclerView apps = main.findViewById(R.id.rvList);
        dragToTheEdge(ProjectJobs.withText(OrgScreens.rowWith(apps, "Exam tutoring"), "Exam tutoring"));
        assertTrue(ProjectJobs.withText(window, "Web ") == null && ProjectJobs.withText(window, "Exam") != null);
        AppSession.tap(window.findViewById(R.id.rv_expand));
        OrgScreens.tapRow(ProjectJobs.withText(window, "Web "));
        assertEquals(IntelligenceNetFindActivity.class.getName(), OrgScreens.nextStarted(main).getComponent().getClassName());
        OrgScreens.tapRow(ProjectJobs.withText(window, "Exam"));
        assertEquals(TutorialExaminationActivity.class.getName(), OrgScreens.nextStarted(main).getComponent().getClassName());

        // A long press shows each app's delete mark and the way out ("complete"), which hides the marks again.
        ((View) ProjectJobs.withText(window, "Exam").getParent()).performLongClick();
        AppSession.idle();
        View quit = window.findViewById(R.id.quit_del);
        assertEquals(main.getString(R.string.complete), ((android.widget.TextView) quit).getText().toString());
        View mark = window.findViewById(R.id.iv_delete);
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0 && mark.getContentDescription().length() > 0);
        AppSession.tap(quit);
        assertTrue(!quit.isShown() && !window.findViewById(R.id.iv_delete).isShown());
    }

    /** Holds an applet's row (by its label) past the long-press time, then drags it to the screen's edge. */
    private static void dragToTheEdge(View label) throws InterruptedException {
        View row = label;
        while (row.getId() != R.id.cl_item_root) {
            row = (View) row.getParent();
        }
        float edge = ScreenUtils.getScreenWidth() - 10;
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 40, 40, 0));
        // Held past the long-press time (on the screen's clock and the real one), then dragged to the edge.
        AppSession.idleFor(ViewConfiguration.getLongPressTimeout() + 200);
        Thread.sleep(ViewConfiguration.getLongPressTimeout() + 100);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, edge, 40, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, edge, 40, 0));
        AppSession.idleFor(1000);
    }

    /** MainActivity's third tab, once it lists the server's applets. */
    private static MainActivity openAppCenter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationTabLayout tabs = main.findViewById(R.id.tl_1);
        waitFor(() -> tabs.getTabCount() == 5);
        AppSession.tap((View) tabs.getTitleView(2).getParent());
        // The user scrolls the list through the applets, down to "Web query".
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rvList);
        waitFor(() -> OrgScreens.rowWith(list, "Voucher camera") != null && OrgScreens.rowWith(list, "Web query") != null);
        return main;
    }
}
