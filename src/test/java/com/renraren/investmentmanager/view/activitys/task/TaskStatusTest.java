/*
 * Robolectric tests drive TaskDescActivity's status actions. The check row (checkProjectView)
 * completes a task, completes or undoes one executor's part, and the toolbar's menu closes,
 * reopens or deletes it; a child's own menu closes the child. setUp makes a session in "Acme
 * Capital", a "Harbor Fund" project and a task with no stage and no executors. Each outcome is
 * read back through TaskFixtures.read: status 4 after a full completion, closeFlag 1 after a
 * close. The helpers open the menu past the click throttle, find a view only while it is shown,
 * and tap "yes" on the latest dialog.
 */
package com.renraren.investmentmanager.view.activitys.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.TaskDescBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** J30 complete (wholly or one executor's part), undo, close, reopen and delete a task from its page (the check row and the toolbar's "more" menu). */
@RunWith(RobolectricTestRunner.class)
public class TaskStatusTest {
    /**
     * The session made in setUp and stopped in tearDown.
     */
    private AppSession s;
    /**
     * The task open() shows; some tests replace it with a task that has executors.
     */
    private int taskId;
    private ProjectListBean project;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        project = TaskFixtures.project(s, "Harbor Fund");
        taskId = TaskFixtures.task(s, project, "Due diligence memo");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theCreatorCompletesTheTask() {
        TaskDescActivity page = open();
        // The open task's blue badge calls to complete it.
        assertEquals(List.of(page.getString(R.string.task_status), "complete task"), AppSession.texts(page.binding.checkProjectView));
        // setUp's task has no executors, and one tap completes it with no pop-up.
        AppSession.tap(page.binding.checkProjectView);

        AppSession.waitFor(() -> page.getString(R.string.completed_task).equals(AppSession.latestToast()));
        // A completed task reads back with status 4.
        assertEquals(4, TaskFixtures.read(s, taskId).status);
        AppSession.waitFor(() -> List.of(page.getString(R.string.task_status), page.getString(R.string.completed)).equals(AppSession.texts(page.binding.checkProjectView)));
    }

    /** The task's only executor is the user: the pop-up's "complete the whole task", confirmed, completes it. */
    @Test
    public void theExecutorCompletesTheWholeTask() {
        // me() saves the user's id and org, and the user becomes the task's only executor.
        taskId = TaskFixtures.task(s, project, 0, "Solo memo", Arrays.asList(TaskFixtures.me(s)));
        TaskDescActivity page = open("Solo memo");

        AppSession.tap(page.binding.checkProjectView);
        AppSession.waitFor(() -> shown(page.getWindow().getDecorView(), R.id.task_all_complete) != null);
        // The sheet: its own height, its question first and its cancel last.
        View sheet = (View) shown(page.getWindow().getDecorView(), R.id.task_all_complete).getParent();
        // The sheet's height equals tv_no's bottom, so it ends at cancel with no space below.
        assertEquals(sheet.getHeight(), sheet.findViewById(R.id.tv_no).getBottom());
        assertEquals(List.of(page.getString(R.string.whether_to_complete_a_multi_person_task), page.getString(R.string.complete_the_whole_task),
                page.getString(R.string.complete_my_part), page.getString(R.string.cancel)), AppSession.texts(sheet));
        AppSession.tap(shown(page.getWindow().getDecorView(), R.id.task_all_complete));
        // The whole-task choice asks once more in a dialog whose "yes" reads confirm_completion.
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView yes = ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes);
        assertEquals(page.getString(R.string.confirm_completion), yes.getText().toString());
        AppSession.tap(yes);

        AppSession.waitFor(() -> page.getString(R.string.completed_task).equals(AppSession.latestToast()));
        assertEquals(4, TaskFixtures.read(s, taskId).status);
    }

    /** The page reloads the task after completing it; leaving then gives the app back the user id it had before the page. */
    @Test
    public void leavingAfterCompleting_restoresTheAppsUserId() {
        // The user id the repository holds before the page opens, compared after the page is
        // destroyed.
        int before = s.repository.getUserId();
        // A kept controller is used so the page can be taken through pause, stop and destroy.
        ActivityController<TaskDescActivity> c = Robolectric.buildActivity(TaskDescActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TaskDescActivity.class).putExtra("task_id", taskId).putExtra("task_from", 0)).setup();
        TaskDescActivity page = c.get();
        AppSession.waitFor(() -> AppSession.texts(page.getWindow().getDecorView()).contains("Due diligence memo"));
        AppSession.tap(page.binding.checkProjectView);
        // Waits until the page shows the completed state, meaning the task has been reloaded after
        // completing.
        AppSession.waitFor(() -> List.of(page.getString(R.string.task_status), page.getString(R.string.completed)).equals(AppSession.texts(page.binding.checkProjectView)));

        // After the full teardown, the stored user id must equal the one from before the page.
        c.pause().stop().destroy();
        assertEquals(before, s.repository.getUserId());
    }

    @Test
    public void anExecutorCompletesAndUndoesTheirPart() throws Exception {
        // A task for the owner and a colleague; the owner, logged in again, opens it.
        int orgId = s.repository.getOrgId();
        OrgScreens.colleagueJoins(s, orgId, "Acme Capital");
        int colleague = TaskFixtures.me(s);
        OrgScreens.logInAs(s, AppSession.PHONE, AppSession.PASSWORD);
        s.repository.saveOrgId(orgId);
        // Executors are saved with the user first and the colleague second; the isComplete checks
        // below depend on that order.
        taskId = TaskFixtures.task(s, project, 0, "Joint memo", Arrays.asList(TaskFixtures.me(s), colleague));
        TaskDescActivity page = open("Joint memo");

        AppSession.tap(page.binding.checkProjectView);
        // With two executors, the tap opens a pop-up offering to complete only the user's part.
        AppSession.waitFor(() -> page.getWindow().getDecorView().findViewById(R.id.task_myself_complete) != null);
        AppSession.tap(page.getWindow().getDecorView().findViewById(R.id.task_myself_complete));
        AppSession.waitFor(() -> page.getString(R.string.completed_task).equals(AppSession.latestToast()));
        TaskDescBean task = TaskFixtures.read(s, taskId);
        // The task stays at status 0; only the user's isComplete turns 1.
        assertEquals(0, task.status);
        assertEquals(1, task.taskExecutors.get(0).isComplete);
        assertEquals(0, task.taskExecutors.get(1).isComplete);

        // Tapped again (after the throttle), the pop-up offers to undo the own part.
        AppSession.waitFor(() -> {
            // Each poll taps and idles 200 ms until the undo choice is shown.
            AppSession.tap(page.binding.checkProjectView);
            AppSession.idleFor(200);
            return shown(page.getWindow().getDecorView(), R.id.task_myself_dis_complete) != null;
        });
        AppSession.tap(shown(page.getWindow().getDecorView(), R.id.task_myself_dis_complete));
        // Undoing sets the user's isComplete back to 0.
        AppSession.waitFor(() -> TaskFixtures.read(s, taskId).taskExecutors.get(0).isComplete == 0);
        assertEquals(page.getString(R.string.task_cancellation_completed_successfully), AppSession.latestToast());
    }

    @Test
    public void theMenuClosesAndReopensTheTask() {
        TaskDescActivity page = open();
        menu(page, R.id.tvClose);
        confirm();
        AppSession.waitFor(() -> page.getString(R.string.successfully_close).equals(AppSession.latestToast()));
        // A closed task reads back with closeFlag 1.
        assertEquals(1, TaskFixtures.read(s, taskId).closeFlag);

        // A closed task's menu item opens it again, without asking.
        menu(page, R.id.tvClose);
        // No confirm() here: the same menu item reopens the task, and closeFlag returns to 0.
        AppSession.waitFor(() -> TaskFixtures.read(s, taskId).closeFlag == 0);
    }

    @Test
    public void theMenuDeletesTheTaskAndLeavesThePage() {
        TaskDescActivity page = open();
        menu(page, R.id.tvDel);
        confirm();

        AppSession.waitFor(page::isFinishing);
        // After deletion, reading the task must fail with an AssertionError.
        assertThrows(AssertionError.class, () -> TaskFixtures.read(s, taskId));
    }

    /** A child task's own menu, on a fresh page of its parent, closes the child. */
    @Test
    public void aChildsMenuClosesTheChild() {
        int child = TaskFixtures.child(s, project, taskId, "Call notes");
        View root = open().getWindow().getDecorView();
        AppSession.waitFor(() -> shown(root, R.id.ivMore) != null);
        // The first shown ivMore is the "more" icon of the child's row.
        AppSession.tap(shown(root, R.id.ivMore));
        AppSession.waitFor(() -> shown(root, R.id.tvClose) != null);
        AppSession.tap(shown(root, R.id.tvClose));
        // 300 ms lets the close question appear before confirm() taps it.
        AppSession.idleFor(300);
        confirm();
        AppSession.waitFor(() -> TaskFixtures.read(s, child).closeFlag == 1);
    }

    /** Opens the page's menu from the toolbar's edit icon (again while its clicks are throttled), then taps the item. */
    private static void menu(TaskDescActivity page, int item) {
        View root = page.getWindow().getDecorView();
        // Checking that the icon is visible first makes a hidden icon fail at once instead of
        // polling.
        assertEquals(View.VISIBLE, page.binding.toolbarBinding.seventhIcon.getVisibility());
        AppSession.waitFor(() -> {
            // Every poll taps the icon, then idles 200 ms, until the wanted item is shown.
            AppSession.tap(page.binding.toolbarBinding.seventhIcon);
            AppSession.idleFor(200);
            return shown(root, item) != null;
        });
        AppSession.tap(shown(root, item));
        AppSession.idleFor(300);
    }

    /**
     * A depth-first search that returns the first view with the id whose isShown() is true,
     * meaning it and all its ancestors are visible. A hidden view with the same id is skipped.
     * Returns null when none matches.
     */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps "yes" on the confirmation the page shows. */
    private static void confirm() {
        // getLatestDialog is the most recent dialog, so the caller must already have made the page
        // show its confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppSession.tap(dialog.findViewById(R.id.tv_yes));
    }

    /** Opened as a task list opens it. */
    private TaskDescActivity open() {
        // The name setUp's task carries, which open(String) waits to see.
        return open("Due diligence memo");
    }

    private TaskDescActivity open(String name) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskDescActivity.class)
                .putExtra("task_id", taskId).putExtra("task_from", 0);
        TaskDescActivity page = Robolectric.buildActivity(TaskDescActivity.class, i).setup().get();
        // Waits until the given task name is drawn, so callers start on a loaded page.
        AppSession.waitFor(() -> AppSession.texts(page.getWindow().getDecorView()).contains(name));
        return page;
    }
}
