package com.renraren.investmentmanager.view.fragment.home;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.view.activitys.pick.proj.ProjectPickActivity;
import com.renraren.investmentmanager.view.dialog.ProjectCommonUsePicker;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19 pin/unpin from the project row's swipe menu, and mark a project common from the project picker. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPinTest {
    private AppSession s;
    private OrgBean org;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        ProjectJobs.createProject(s, "Harbor Fund");
        ProjectJobs.createProject(s, "Ridge Growth");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theSwipeMenuPinsAProjectToTheTop_andUnpinsIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProjectFragment tab = new ProjectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        SwipeMenuRecyclerView list = host.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Ridge Growth", firstRowName(list));

        // The older project's row (second) offers "put on the top" in its swipe menu.
        swipeOpen(list, 1);
        ProjectJobs.tap(menuItem(list.getChildAt(1), host.getString(R.string.put_on_the_top)));
        waitFor(() -> "Harbor Fund".equals(firstRowName(list)));
        assertEquals("Harbor Fund", ProjectJobs.projectNamesOnServer(s).get(0));
        // The pinned row shows its pin mark, the other row none.
        View pin = list.getChildAt(0).findViewById(R.id.iv_on);
        assertTrue(pin.isShown() && pin.getWidth() > 0 && !list.getChildAt(1).findViewById(R.id.iv_on).isShown());

        swipeOpen(list, 0);
        ProjectJobs.tap(menuItem(list.getChildAt(0), host.getString(R.string.cancel_the_top)));
        waitFor(() -> "Ridge Growth".equals(firstRowName(list)));
        assertEquals("Ridge Growth", ProjectJobs.projectNamesOnServer(s).get(0));
    }

    @Test
    public void theProjectPickerMarksAProjectCommon() {
        Activity documents = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As the Documents tab opens it: the project picker with the common-use dialog.
        ProjectPickActivity.pickFile(documents, org.id, org.orgName, org.userId, false, 2048,
                param -> param.putSerializable("project_picker", new ProjectCommonUsePicker()));
        Intent next = shadowOf(documents).getNextStartedActivity();
        ProjectPickActivity pick = Robolectric.buildActivity(ProjectPickActivity.class, next).setup().get();
        View root = pick.getWindow().getDecorView();
        RecyclerView list = pick.findViewById(R.id.smr_project_list);
        waitFor(() -> list.getChildCount() == 2);
        // "sort" opens the picker's sort list; a sort picked there closes it.
        ProjectJobs.tapText(pick, pick.getString(R.string.sort));
        // The open options cover the project rows under them.
        assertEquals(PixelFormat.OPAQUE, pick.findViewById(R.id.cl_sort).getBackground().getOpacity());
        ProjectJobs.tap(ProjectJobs.withText(pick.findViewById(R.id.sort_list), pick.getString(R.string._按创建时间倒叙)));
        waitFor(() -> !pick.findViewById(R.id.sort_list).isShown() && list.getChildCount() == 2);

        AppSession.tap(list.getChildAt(0).findViewById(R.id.projectPicker));
        AppSession.idle();
        ProjectJobs.tap(ProjectJobs.withText(root, pick.getString(R.string.add_to_fast_access)));
        waitFor(() -> pick.getString(R.string.set_fast_access_successful).equals(AppSession.latestToast()));

        ProjectListBean ridge = AppSession.await(s.repository.getProjectList(new ProjectListParams("1", 0))).data.get(0);
        assertEquals("Ridge Growth", ridge.name);
        assertFalse(ridge.commonlyStatus == null || ridge.commonlyStatus.isEmpty());
    }

    private static String firstRowName(RecyclerView list) {
        TextView name = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.tv_project_name);
        return name == null ? null : name.getText().toString();
    }

    /** A swipe to the left on the row opens its menu (it takes clicks only while open). */
    private static void swipeOpen(SwipeMenuRecyclerView list, int position) {
        list.smoothOpenRightMenu(position);
        // The menu slides out frame by frame (each frame's draw runs computeScroll).
        for (int frame = 0; frame < 40; frame++) {
            AppSession.idleFor(100);
            list.getChildAt(position).computeScroll();
        }
    }

    /** The swipe menu's item of a row (laid out beside the row, shown by a swipe). */
    private static View menuItem(View row, String text) {
        View found = ProjectJobs.withText(row, text);
        if (found == null) {
            throw new AssertionError("no menu item " + text + " in the row");
        }
        return found;
    }
}
