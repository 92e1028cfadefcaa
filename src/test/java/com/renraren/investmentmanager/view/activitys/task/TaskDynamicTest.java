/*
 * Robolectric tests drive TaskDynamicActivity, the screen where a task is commented on, opened by
 * open() with the task's id and name. Each tab's page is a fragment found through its "type"
 * argument. Tests either type into task_dynamic_input and tap sendMsg, feed the member picker's
 * result back into the screen, or drag the list's pull layout. They check the tab titles with
 * their counts, the listed texts, and the counts the repository returns. The session is stopped
 * after every test.
 */
package com.renraren.investmentmanager.view.activitys.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.AddTaskCommentParams;
import com.renraren.investmentmanager.params.CloseTaskByStageParams;
import com.renraren.investmentmanager.params.TaskCommentCountParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** J31 comment on a task: the dynamics screen sends a comment or a formal reply, lists it and counts it on its tab. */
@RunWith(RobolectricTestRunner.class)
public class TaskDynamicTest {
    /**
     * The session the tests work through, made in setUp and stopped in tearDown.
     */
    private AppSession s;
    /**
     * The task open() shows; theMemberPickerConfirmsTheTickedColleague replaces it with a task
     * that has two executors.
     */
    private int taskId;
    private ProjectListBean project;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        project = TaskFixtures.project(s, "Harbor Fund");
        // The three-argument overload saves the task with stage id 0 and no executors.
        taskId = TaskFixtures.task(s, project, "Due diligence memo");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aFormalReplyIsSentFromItsTabAndCounted() {
        TaskDynamicActivity a = open();
        View root = a.getWindow().getDecorView();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Index 3 is the fourth tab, whose page is the fragment with type 4 below.
        AppSession.tap(tabs.getTabAt(3).view);
        // The pager slides to the tab's page frame by frame (each frame's draw runs computeScroll).
        View pager = a.findViewById(R.id.viewPager);
        // Nothing draws in the test, so computeScroll is called by hand: 20 frames of 50 ms give
        // the pager about a second to reach the page.
        for (int frame = 0; frame < 20; frame++) {
            AppSession.idleFor(50);
            pager.computeScroll();
        }
        View page = null;
        // The formal-reply page is the fragment whose arguments hold type 4; its view is what the
        // test types into.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == 4) {
                page = f.getView();
            }
        }
        ((EditText) page.findViewById(R.id.task_dynamic_input)).setText("Approved as drafted");
        AppSession.tap(page.findViewById(R.id.sendMsg));

        // The tab title shows its count in parentheses, "(1)" after one reply.
        String tab = a.getString(R.string.formal_reply) + "(1)";
        AppSession.waitFor(() -> AppSession.texts(root).contains(tab));
        assertEquals(1, AppSession.await(s.repository.getFormalReplyNumByTaskId(new TaskCommentCountParams(taskId))).data.getFormalReplyCount());
        // The daily comment count stays 0, so a formal reply is counted apart from comments.
        assertEquals(Integer.valueOf(0), AppSession.await(s.repository.getTaskCommentCount(new TaskCommentCountParams(taskId))).data);
        // Copied into a variable that is never reassigned, so the lambda below may use it.
        View replies = page;
        AppSession.waitFor(() -> AppSession.texts(replies).contains("Approved as drafted"));
    }

    /** The "@" picker of a comment: in multi-select, the ticked colleague goes back into the comment with "confirm". */
    @Test
    public void theMemberPickerConfirmsTheTickedColleague() throws Exception {
        // The org id is kept so it can be saved again after logging back in.
        int orgId = s.repository.getOrgId();
        OrgScreens.colleagueJoins(s, orgId, "Acme Capital");
        // The id me() answers at this point is kept as the colleague's; logInAs then signs in with
        // the session's phone and password, and the org id is saved again.
        int colleague = TaskFixtures.me(s);
        OrgScreens.logInAs(s, AppSession.PHONE, AppSession.PASSWORD);
        s.repository.saveOrgId(orgId);
        // Both users are executors of the new task, in stage 0.
        taskId = TaskFixtures.task(s, project, 0, "Joint memo", Arrays.asList(TaskFixtures.me(s), colleague));
        TaskDynamicActivity a = open();
        AppSession.tap(a.findViewById(R.id.at_user));
        Intent asked = AppSession.nextScreen(a);
        TaskMemberActivity picker = Robolectric.buildActivity(TaskMemberActivity.class, asked).setup().get();
        // Multi-select is switched on before a row is ticked, so confirm sends back the ticked
        // members.
        ProjectJobs.tapText(picker, picker.getString(R.string.multi_select));
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        // The test expects the picker to list exactly one row here.
        AppSession.waitFor(() -> rows.getChildCount() == 1);
        // The row's first text is the name the comment must receive.
        String name = AppSession.texts(rows.getChildAt(0)).get(0);
        AppSession.tap(rows.getChildAt(0));
        ProjectJobs.tapText(picker, picker.getString(R.string.confirm));
        assertTrue(picker.isFinishing());
        // The picker's own result code and intent are handed to the screen.
        shadowOf(a).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppSession.idle();
        // The input must hold "@", the name and one trailing space.
        assertEquals("@" + name + " ", a.<EditText>findViewById(R.id.task_dynamic_input).getText().toString());
    }

    /** A colleague deletes the task while its long timeline is read: the next page fails, and a pull still asks again. */
    @Test
    public void aFailedNextPageLeavesThePullWorking() {
        // 21 comments are one more than the 20 rows the first page shows, so a next page exists.
        for (int i = 1; i <= 21; i++) {
            AppSession.await(s.repository.addTaskComment(new AddTaskCommentParams(taskId, "Due diligence memo", "Note " + i, "Note " + i, new ArrayList<>())));
        }
        TaskDynamicActivity a = open();
        View page = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The fragment with type 1 holds the comment list and its pull layout.
            if (f.getArguments() != null && f.getArguments().getInt("type") == 1) {
                page = f.getView();
            }
        }
        RecyclerView rows = page.findViewById(R.id.rvList);
        View pull = page.findViewById(R.id.srlLayout);
        AppSession.waitFor(() -> rows.getAdapter().getItemCount() == 20);
        // The task is deleted on the server while the list still holds its 20 rows.
        AppSession.await(s.repository.delTaskByStage(new CloseTaskByStageParams(0)));
        // At the end of the first page the user pulls up for the next one.
        rows.scrollToPosition(19);
        AppSession.idle();
        // A negative dy drags upward, the gesture for the next page.
        drag(pull, -400);
        AppSession.waitFor(() -> "任务已被删除".equals(AppSession.latestToast()));
        // Toasts are cleared so the next wait needs a new toast, not the one just shown.
        ShadowToast.reset();
        // Back at the top, the user pulls the list down.
        rows.scrollToPosition(0);
        AppSession.idle();
        // A positive dy pulls the list down to refresh.
        drag(pull, 400);
        AppSession.waitFor(() -> "任务已被删除".equals(AppSession.latestToast()));
        // The failed refresh must leave the 20 loaded rows in place.
        assertEquals(20, rows.getAdapter().getItemCount());
    }

    /** A finger dragged dy down (up when negative) over the view, then lifted. */
    private static void drag(View v, int dy) {
        // All events share one down time; for dy -400 the finger goes from y 150 to -50 at 100 ms,
        // then to -250 at 200 ms, and lifts at 300 ms, always at x 100.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 150, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 150 + dy / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 100, 150 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 150 + dy, 0));
        AppSession.idle();
    }

    private TaskDynamicActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskDynamicActivity.class)
                .putExtra("task_id", taskId).putExtra("task_name", "Due diligence memo");
        TaskDynamicActivity a = Robolectric.buildActivity(TaskDynamicActivity.class, i).setup().get();
        // open() waits for no text; it only gives the screen 500 ms of idle time.
        AppSession.idleFor(500);
        return a;
    }

    @Test
    public void aSentCommentIsListedAndCountedOnItsTab() {
        TaskDynamicActivity a = open();
        View root = a.getWindow().getDecorView();

        EditText input = root.findViewById(R.id.task_dynamic_input);
        input.setText("Numbers checked");
        AppSession.tap(root.findViewById(R.id.sendMsg));

        // The daily communication tab's title gains "(1)" once the comment is sent.
        String tab = a.getString(R.string.daily_communication) + "(1)";
        AppSession.waitFor(() -> AppSession.texts(root).contains(tab));
        assertEquals(Integer.valueOf(1), AppSession.await(s.repository.getTaskCommentCount(new TaskCommentCountParams(taskId))).data);
        // The input is cleared after sending.
        assertEquals("", input.getText().toString());
        AppSession.waitFor(() -> AppSession.texts(root).contains("Numbers checked"));
    }
}
