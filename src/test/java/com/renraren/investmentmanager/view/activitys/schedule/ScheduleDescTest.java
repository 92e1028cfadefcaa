/*
 * Tests the schedule detail screen and the to-do schedule tab against one schedule that setUp
 * creates on the server with a project, a single participant and content. The detail screen is
 * reached either from the tab, hosted in a bare FragmentActivity, or directly through open() with
 * the stored id. Edits go through pickers answered with shadow results or SelectionManager
 * entries, and their effect is confirmed by reading the schedule back with selectScheduleDesc or
 * scheduleList. Because saves run asynchronously, the tests poll with waitFor instead of asserting
 * once.
 */
package com.renraren.investmentmanager.view.activitys.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.AddScheduleParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ScheduleDescParams;
import com.renraren.investmentmanager.params.UpComingScheduleParams;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.fragment.upcoming.ScheduleFragment;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** J75 view, edit or delete a schedule; see my schedule list (the to-do schedule tab). */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDescTest {
    private AppSession s;
    /**
     * Parsed from the add call's string data; open() and every server read-back use it.
     */
    private int scheduleId;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        OrgBean org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        ProjectListBean project = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund",
                null, 0, 0, null, null, 0, null, null, null, null, 0, 0, null, null, null, new ArrayList<>()))).data;
        // Integer.parseInt throws NumberFormatException if the returned data is not a number,
        // which fails setUp before any test runs.
        scheduleId = Integer.parseInt(AppSession.await(s.repository.addSchedule(new AddScheduleParams("Partner review",
                String.valueOf(project.id), project.name, String.valueOf(org.userId), "2031-05-06 09:30:00",
                "2031-05-06 10:30:00", "0", "0", "", "1", "Q3 numbers", new ArrayList<>()))).data);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void scheduleTab_listsMyScheduleAndOpensItsDetail() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScheduleFragment tab = new ScheduleFragment();
        // Adding the fragment hidden and showing it in a second commit makes it go through a
        // hidden-to-shown change, as a tab switch gives it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        RecyclerView list = tab.binding.recyclerView;
        // The list fills asynchronously, so the test waits until the first row exists and has its
        // title view bound.
        AppSession.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tvTitle) != null);
        assertEquals("Partner review", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        AppSession.tap(list.getChildAt(0));
        AppSession.idle();
        // The row starts the detail screen with a plain startActivity; its intent is reused so the
        // detail screen gets exactly the extras the tab sends.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ScheduleDescActivity.class.getName(), next.getComponent().getClassName());
        ScheduleDescActivity desc = Robolectric.buildActivity(ScheduleDescActivity.class, next).setup().get();
        AppSession.waitFor(() -> "Partner review".equals(desc.binding.nameView.getText().toString()));
        assertEquals("Harbor Fund", desc.binding.projectNameView.getText().toString());
        // People formatted with 1: setUp added one participant.
        assertEquals(desc.getString(R.string.people, 1), desc.binding.scheduleCountText.getText().toString());
    }

    @Test
    public void newContent_isSavedOnTheServer() {
        ScheduleDescActivity desc = open();
        AppSession.tap(desc.binding.contentClickView);
        AppSession.idle();
        ShadowActivity shadow = shadowOf(desc);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(ScheduleContentActivity.class.getName(), started.intent.getComponent().getClassName());
        // The content picker receives the current content under "s_content" and answers under
        // "schedule_content_data".
        assertEquals("Q3 numbers", started.intent.getStringExtra("s_content"));
        shadow.receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("schedule_content_data", "Q4 numbers"));

        // Each poll re-reads the schedule from the server until the edited content is stored.
        AppSession.waitFor(() -> "Q4 numbers".equals(
                AppSession.await(s.repository.selectScheduleDesc(new ScheduleDescParams(scheduleId))).data.content));
    }

    /** A picked department the server no longer has: the participants stay as loaded, and the next edit still saves. */
    @Test
    public void failedDepartmentPick_keepsTheParticipants() {
        ScheduleDescActivity desc = open();
        AppSession.tap(desc.binding.usersClickView);
        AppSession.idle();
        ShadowActivity shadow = shadowOf(desc);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The participant picker receives the current members under "select_members".
        ArrayList<MemberListBean.MembersBean> members =
                (ArrayList<MemberListBean.MembersBean>) picker.intent.getSerializableExtra("select_members");
        // The picker is answered with an empty intent, so the screen takes the pick from these
        // SelectionManager entries: the loaded member plus the department the server rejects.
        SelectionManager.getInstance().saveSelectMembers(members.get(0));
        SelectionManager.getInstance().saveSelectDepts(new MemberListBean.DeptsBean("Research", null, 99, true, 1, true, 0));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        AppSession.waitFor(() -> "no such department".equals(AppSession.latestToast()));
        // After the rejected pick the count still shows the one loaded participant.
        assertEquals(desc.getString(R.string.people, 1), desc.binding.scheduleCountText.getText().toString());

        AppSession.tap(desc.binding.contentClickView);
        AppSession.idle();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("schedule_content_data", "Q4 numbers"));
        AppSession.waitFor(() -> "Q4 numbers".equals(
                AppSession.await(s.repository.selectScheduleDesc(new ScheduleDescParams(scheduleId))).data.content));
        // The server still lists one participant after the later content save.
        assertEquals(1, AppSession.await(s.repository.selectScheduleDesc(new ScheduleDescParams(scheduleId))).data.scheduuserList.size());
    }

    @Test
    public void delete_removesItFromMyList() {
        ScheduleDescActivity desc = open();
        // The toolbar's seventh icon opens the menu holding the delete row, found through the
        // window's decor view.
        assertEquals(View.VISIBLE, desc.binding.toolbarBinding.seventhIcon.getVisibility());
        AppSession.tap(desc.binding.toolbarBinding.seventhIcon);
        AppSession.idle();
        View del = desc.getWindow().getDecorView().findViewById(R.id.tvDel);
        AppSession.tap(del);
        AppSession.idle();
        // Deletion goes through a confirmation dialog; tv_yes confirms it.
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));

        AppSession.waitFor(desc::isFinishing);
        // With the only schedule deleted, the upcoming list comes back empty.
        assertTrue(AppSession.await(s.repository.scheduleList(new UpComingScheduleParams(1, "0"))).data.list.isEmpty());
    }

    /** As the schedule tab and the recent list open it. */
    private ScheduleDescActivity open() {
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", ScheduleDescActivity.class.getName())
                .putExtra("schedule_id", scheduleId);
        ScheduleDescActivity desc = Robolectric.buildActivity(ScheduleDescActivity.class, intent).setup().get();
        // Waits until the detail has loaded from the server, so callers start with the name shown.
        AppSession.waitFor(() -> "Partner review".equals(desc.binding.nameView.getText().toString()));
        return desc;
    }
}
