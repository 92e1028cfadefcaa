/*
 * Drives the add-schedule screen under Robolectric and checks two outcomes: a filled form is saved
 * and read back from the server's schedule list, and a form with no participant is refused with
 * nothing saved. setUp prepares the account and a project; each test then opens the screen through
 * open() and fills rows through pick(), which taps a row, checks which picker was started for a
 * result and returns a canned answer to the screen. The results are checked through repository
 * calls, and tearDown stops the session.
 */
package com.renraren.investmentmanager.view.activitys.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SchedulListBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.UpComingScheduleParams;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** J74 create a schedule entry: from the to-do "recent" day, with project, participant and content. */
@RunWith(RobolectricTestRunner.class)
public class AddScheduleTest {
    /**
     * Created anew for each test in setUp and stopped in tearDown, so no test sees another's data.
     */
    private AppSession s;
    private ProjectListBean project;
    /**
     * Its userId is saved as the current user and later expected as the schedule's only
     * participant.
     */
    private OrgBean org;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // The first org returned for the account; saving its userId makes later repository calls
        // act as that user.
        org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        // await blocks until the call returns, and .data is the created project whose id and name
        // the pickers hand back.
        project = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund", null, 0, 0, null,
                null, 0, null, null, null, null, 0, 0, null, null, null, new ArrayList<>()))).data;
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void filledForm_isSavedAndListedAsAScheduleToCome() {
        AddScheduleActivity add = open();
        add.binding.etTitle.setText("Partner review");
        // The project picker answers with a SearchProjectBean under "project_data"; the next
        // assertion shows the screen read it.
        pick(add, add.binding.llProject, BelongToProjectActivity.class,
                new Intent().putExtra("project_data", new SearchProjectBean(project.id, project.name)));
        assertEquals("Harbor Fund", add.binding.tvProjectName.getText().toString());
        // The members picker is answered with an empty intent, so the participant the test expects
        // can only come from this shared SelectionManager entry saved beforehand.
        SelectionManager.getInstance().saveSelectMembers(new MemberListBean.MembersBean(org.userId, "me"));
        pick(add, add.binding.llJoinPerson, SelectMembersActivity.class, new Intent());
        pick(add, add.binding.llRow5, ScheduleContentActivity.class,
                new Intent().putExtra("schedule_content_data", "Q3 numbers"));
        // The start time's row opens the day, hour and minute picker; confirm takes the time and closes it.
        AppSession.tap(add.binding.llRow1);
        AppSession.idle();
        // The most recent popup from the application shadow is the time picker the tap just
        // opened.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppSession.tap(picker.getContentView().findViewById(R.id.tv_ok));
        AppSession.idle();
        assertFalse(picker.isShowing());

        // The toolbar's note text is the save action; saving is asynchronous, so the test waits
        // for the screen to finish instead of asserting at once.
        AppSession.tap(add.binding.toolbar.noteText);
        AppSession.waitFor(add::isFinishing);

        assertEquals(add.getString(R.string.new_calendar_creation_successful), AppSession.latestToast());
        // The first day entry of the upcoming list holds the new schedule; personnel is compared
        // as the string form of the user id.
        List<SchedulListBean> day = AppSession.await(s.repository.scheduleList(new UpComingScheduleParams(1, "0")))
                .data.list.get(0).schedulList;
        assertEquals("Partner review", day.get(0).name);
        assertEquals("Harbor Fund", day.get(0).projectName);
        assertEquals("Q3 numbers", day.get(0).content);
        assertEquals(String.valueOf(org.userId), day.get(0).personnel);
    }

    @Test
    public void withoutParticipants_isRefusedAndNothingIsSaved() {
        AddScheduleActivity add = open();
        add.binding.etTitle.setText("Partner review");
        pick(add, add.binding.llProject, BelongToProjectActivity.class,
                new Intent().putExtra("project_data", new SearchProjectBean(project.id, project.name)));

        // No participant was picked; idleFor(500) gives the save attempt time to run before the
        // checks.
        AppSession.tap(add.binding.toolbar.noteText);
        AppSession.idleFor(500);

        assertEquals(add.getString(R.string.please_choose_participants), AppSession.latestToast());
        assertTrue(!add.isFinishing());
        // An empty list proves the refusal happened before any request reached the server.
        assertTrue(AppSession.await(s.repository.scheduleList(new UpComingScheduleParams(1, "0"))).data.list.isEmpty());
    }

    /** As RecentAdapter opens it for an empty day. */
    private static AddScheduleActivity open() {
        // The start date is passed under "schedule_start_data".
        Intent intent = new Intent().putExtra("schedule_start_data", "2031-05-06");
        // setClassName gives the intent an explicit component in the app's package.
        AddScheduleActivity add = Robolectric.buildActivity(AddScheduleActivity.class,
                intent.setClassName("com.renraren.saas_cloud", AddScheduleActivity.class.getName())).setup().get();
        // Lets the screen's startup work settle before the test types or taps.
        AppSession.idleFor(300);
        return add;
    }

    /** Clicks the row, checks the picker it starts and hands back the picker's answer. */
    private static void pick(Activity from, android.view.View row, Class<?> picker, Intent answer) {
        AppSession.tap(row);
        AppSession.idle();
        ShadowActivity shadow = shadowOf(from);
        // Pops the latest activity started for a result; if the tap started none this is null and
        // the next line fails the test with a NullPointerException.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        // RESULT_OK with the answer reaches the screen's result handling as if the picker had
        // returned.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, answer);
        // Gives the screen time to apply the answer before the caller checks or taps again.
        AppSession.idleFor(300);
    }
}
