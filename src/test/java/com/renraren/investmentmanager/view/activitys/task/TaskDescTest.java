/*
 * Robolectric tests drive TaskDescActivity against a session made for the org "Acme Capital". In
 * setUp, that session gets a "Harbor Fund" project and a task saved in the project's second
 * implement stage. Each test opens the page through open(), taps its views and checks both the
 * texts drawn and what the repository then returns for the task. Screens the page starts for a
 * result are either built from the recorded intent and their result handed back with
 * receiveResult, or answered directly with a made-up result intent. The session is stopped in
 * tearDown after every test.
 */
package com.renraren.investmentmanager.view.activitys.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.NewTaskParams;
import com.renraren.investmentmanager.params.TaskIdParams;
import com.renraren.investmentmanager.view.activitys.schedule.SetRepetitionRemindActivity;
import com.renraren.investmentmanager.view.activitys.web.TaskContentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** J29 view and edit a task: its page shows what the server holds; a priority chosen in the picker is saved, and leaving sends the change notice. */
@RunWith(RobolectricTestRunner.class)
public class TaskDescTest {
    /**
     * The session every test works through: made by AppSession.inOrg in setUp, used for its
     * repository calls and stopped in tearDown.
     */
    private AppSession s;
    /**
     * Id of the task open() shows; setUp sets it, and a test that saves its own task overwrites it
     * before calling open().
     */
    private int taskId;
    private ProjectListBean project;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        project = TaskFixtures.project(s, "Harbor Fund");
        // stages(...).get(1) takes the second stage the server lists, so the project needs at
        // least two stages; the first test expects that stage to be named "Due diligence".
        taskId = TaskFixtures.task(s, project, TaskFixtures.stages(s, project).get(1).id, "Due diligence memo");
    }

    @After
    public void tearDown() {
        // @After runs whether the test passed or failed, so the session from setUp is always
        // stopped.
        s.stop();
    }

    @Test
    public void thePageShowsTheTaskAndItsProject() {
        TaskDescActivity page = open();
        AppSession.waitFor(() -> AppSession.texts(page.getWindow().getDecorView()).contains("Due diligence memo"));
        assertTrue(AppSession.texts(page.getWindow().getDecorView()).contains("Harbor Fund"));
        // The stage label must show the stage setUp saved the task in, not just any stage of the
        // project.
        assertEquals("Due diligence", page.binding.stageNameView.getText().toString());
    }

    /** The executors, the cc'd and the contacts each stand in their own labelled row, the content in its own. */
    @Test
    public void thePeopleAndTheContentStandInTheirRows() {
        // me() saves the user id and org of the user's first org and returns the id; that one user
        // becomes both executor and cc'd below.
        int me = TaskFixtures.me(s);
        // The task is saved straight through the repository with content "Check the accounts" and
        // the same name as setUp's task, so open() still finds "Due diligence memo"; data is the
        // new id, read through Number.
        taskId = ((Number) AppSession.await(s.repository.saveTask(new NewTaskParams("" + project.id, "0", "0", "Check the accounts", "0", "0",
                "2099-01-02 18:00:00", "Due diligence memo", "0", "2099-01-02 09:00:00", List.of(new NewTaskParams.DataBean.TaskCopyerBean(me)),
                List.of(new NewTaskParams.DataBean.TaskExecutorsBean(me)), "0"))).data).intValue();
        TaskDescActivity page = open();
        // The people rows fill after the page's load, so the test waits until each container holds
        // exactly one child.
        AppSession.waitFor(() -> page.binding.executorContainer.getChildCount() == 1 && page.binding.copierContainer.getChildCount() == 1);
        // head is the first text of the executor row, the user as the page draws them; one is the
        // people string formatted for a count of 1.
        String head = AppSession.texts(page.binding.executorContainer).get(0), one = page.getString(R.string.people, 1);
        // The executor row must read, in order, its label, the person and the count.
        assertEquals(List.of(page.getString(R.string.executor_user), head, one), AppSession.texts(page.binding.executorTextView));
        // The copier container's parent row is checked the same way: cc label, the same person,
        // the same count of 1.
        assertEquals(List.of(page.getString(R.string.carbon_copy), head, one), AppSession.texts((View) page.binding.copierContainer.getParent()));
        // No contacts were saved, so that row shows only its label and "-".
        assertEquals(List.of(page.getString(R.string.contact_person), "-"), AppSession.texts((View) page.binding.contactEmptyTextView.getParent()));
        // The content row holds its label and the content saved above.
        assertEquals(List.of(page.getString(R.string.task_content), "Check the accounts"), AppSession.texts(page.binding.contentView));
    }

    @Test
    public void aChosenPrioritySavesAndLeavingOffersTheNotice() {
        TaskDescActivity page = open();
        // Tapping priority starts the picker for a result; the wait below collects the intent it
        // started.
        AppSession.tap(page.binding.priorityView);
        AtomicReference<ShadowActivity.IntentForResult> next = new AtomicReference<>();
        // updateAndGet keeps the first non-null intent once seen, so later polls cannot replace
        // it.
        AppSession.waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(page).getNextStartedActivityForResult()) != null);
        ShadowActivity.IntentForResult asked = next.get();
        // The picker is built from the page's own intent, so it gets the extras the page sent.
        SetRepetitionRemindActivity picker = Robolectric.buildActivity(SetRepetitionRemindActivity.class, asked.intent).setup().get();
        String urgent = page.getString(R.string.urgent_task);
        // The urgent option appears only after the picker has drawn its list.
        AppSession.waitFor(() -> ProjectJobs.withText(picker.getWindow().getDecorView(), urgent) != null);
        ProjectJobs.tap(ProjectJobs.withText(picker.getWindow().getDecorView(), urgent));
        ProjectJobs.tapText(picker, page.getString(R.string.confirm));
        // Confirm must finish the picker, which is what sets its result intent.
        assertTrue(picker.isFinishing());
        // The picker's result goes back to the page as RESULT_OK, as Android would deliver it on
        // return.
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // Urgent is stored as priority "1"; the page must both save it and then show the urgent
        // text in its summary.
        AppSession.waitFor(() -> "1".equals(TaskFixtures.read(s, taskId).priority));
        AppSession.waitFor(() -> urgent.equals(page.binding.prioritySummaryView.getText().toString()));
        // Leaving asks whether to tell the task's people; "yes" sends the notice and closes the page.
        page.finish();
        // Gives the page 300 ms to show its notice question after finish().
        AppSession.idleFor(300);
        // tv_task_ok is the notify button; its grandparent holds the question and both choices,
        // checked in order.
        View ok = page.getWindow().getDecorView().findViewById(R.id.tv_task_ok);
        assertEquals(List.of(page.getString(R.string.whether_to_notify_the_task_members_of_the_changes),
                page.getString(R.string.leave_without_notifying), page.getString(R.string.notify)), AppSession.texts((View) ok.getParent().getParent()));
        // Tapping notify sends the notice, and the page must then be finishing.
        AppSession.tap(ok);
        AppSession.waitFor(page::isFinishing);
    }

    /** J30: each entry the task's menu shows is one the page acts on: tapped, it closes the menu. */
    @Test
    public void eachEntryOfTheMenuIsActedOn() {
        TaskDescActivity page = open();
        View root = page.getWindow().getDecorView();
        // menu() opens the menu and returns its tvClose view, whose parent is the sheet holding
        // every entry.
        ViewGroup sheet = (ViewGroup) menu(page).getParent();
        List<Integer> entries = new ArrayList<>();
        // Only children that are shown count as entries; hidden items are skipped.
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (sheet.getChildAt(i).isShown()) {
                entries.add(sheet.getChildAt(i).getId());
            }
        }
        for (int entry : entries) {
            // The menu is reopened for each entry because the previous entry's tap closed it.
            menu(page);
            AppSession.tap(root.findViewById(entry));
            // 500 ms lets the entry's work and the menu's dismissal run.
            AppSession.idleFor(500);
            // The menu counts as closed when tvClose is no longer in the tree; the entry's
            // resource name is the failure message, so a failing entry names itself.
            assertNull(page.getResources().getResourceEntryName(entry), root.findViewById(R.id.tvClose));
        }
    }

    /** J30: a child task's "more" opens its menu; "edit" takes the new name, and the rename question saves it. */
    @Test
    public void aChildTasksMoreRenamesIt() {
        int child = TaskFixtures.child(s, project, taskId, "Call notes");
        TaskDescActivity page = open();
        View root = page.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(root, "Call notes") != null);
        // The "more" icon is searched for in the row holding the child's name, so the child's own
        // menu opens, not the toolbar's.
        AppSession.tap(((View) ProjectJobs.withText(root, "Call notes").getParent()).findViewById(R.id.ivMore));
        // tvUpdate is the edit entry; it starts a screen for the new name, which the test answers
        // itself.
        AppSession.tap(root.findViewById(R.id.tvUpdate));
        AtomicReference<ShadowActivity.IntentForResult> next = new AtomicReference<>();
        AppSession.waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(page).getNextStartedActivityForResult()) != null);
        // The new name is returned under "schedule_content_data", without building the screen.
        shadowOf(page).receiveResult(next.get().intent, Activity.RESULT_OK, new Intent().putExtra("schedule_content_data", "Call summary"));
        // The page then asks the rename question in a dialog; the test ticks ifSameNameToRenameDoc
        // and confirms.
        View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppSession.tap(question.findViewById(R.id.ifSameNameToRenameDoc));
        AppSession.tap(question.findViewById(R.id.renameSure));
        // Passes once the server holds the child under its new name.
        AppSession.waitFor(() -> "Call summary".equals(TaskFixtures.read(s, child).name));
    }

    /** J30: a child task opened from the page and closed again leaves the page as it was: its priority still opens the picker. */
    @Test
    public void aChildTaskClosedLeavesThePageEditable() {
        TaskFixtures.child(s, project, taskId, "Call notes");
        // Built with a kept controller instead of open(), so this page's lifecycle can be driven
        // step by step.
        ActivityController<TaskDescActivity> lower = Robolectric.buildActivity(TaskDescActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskDescActivity.class).putExtra("task_id", taskId).putExtra("task_from", 0)).setup();
        TaskDescActivity page = lower.get();
        View root = page.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(root, "Call notes") != null);
        // Tapping the child's row starts a second TaskDescActivity for it; its intent is taken to
        // build that screen.
        AppSession.tap((View) ProjectJobs.withText(root, "Call notes").getParent());
        Intent next = shadowOf(page).getNextStartedActivityForResult().intent;
        // The lower page pauses and stops, as when another screen covers it.
        lower.pause().stop();
        ActivityController<TaskDescActivity> upper = Robolectric.buildActivity(TaskDescActivity.class, next).setup();
        AppSession.waitFor(() -> AppSession.texts(upper.get().getWindow().getDecorView()).contains("Call notes"));
        // The child closes as Android closes a screen: it pauses, the page comes back, then the child is destroyed.
        upper.pause();
        lower.restart().resume();
        upper.stop().destroy();
        // After the child is destroyed, a priority tap on the lower page must still start the
        // picker.
        AppSession.tap(page.binding.priorityView);
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        // The result is null if the tap started nothing.
        assertNotNull("the priority picker opens", asked);
        assertEquals(SetRepetitionRemindActivity.class.getName(), asked.intent.getComponent().getClassName());
    }

    /** Leaving the task's content while editing it keeps what was written, as written, for the next edit. */
    @Test
    public void contentLeftWhileEditingIsKeptAsWritten() {
        TaskDescActivity page = open();
        // Tapping the content row starts TaskContentActivity for a result.
        AppSession.tap(page.binding.contentView);
        AtomicReference<ShadowActivity.IntentForResult> next = new AtomicReference<>();
        AppSession.waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(page).getNextStartedActivityForResult()) != null);
        TaskContentActivity content = Robolectric.buildActivity(TaskContentActivity.class, next.get().intent).setup().get();
        // The WebView's shadow records scripts the screen evaluates and the callback of the last
        // one.
        WebView web = (WebView) content.binding.webView.getView();
        ProjectJobs.tapText(content, content.getString(R.string.edit));
        // Waiting for content(1) means the callback answered below belongs to that call.
        AppSession.waitFor(() -> "javascript:content(1)".equals(shadowOf(web).getLastEvaluatedJavascript()));
        content.finish();
        // The page's text comes back as the WebView gives it: a JSON string.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("\"\\u003Cp>Terms: \\\"net 30\\\"\\u003C/p>\\n\\u003Cp>Signed\\u003C/p>\"");
        // The draft is saved asynchronously, so the test polls until getTaskDraft returns data.
        AppSession.waitFor(() -> AppSession.await(s.repository.getTaskDraft(new TaskIdParams(String.valueOf(taskId)))).data != null);
        assertEquals("<p>Terms: \"net 30\"</p>\n<p>Signed</p>", AppSession.await(s.repository.getTaskDraft(new TaskIdParams(String.valueOf(taskId)))).data.contentDraft);
    }

    /** Opens the menu from the toolbar's edit icon (again while its clicks are throttled); returns its first entry. */
    private static View menu(TaskDescActivity page) {
        View root = page.getWindow().getDecorView();
        // Each poll taps the toolbar's seventh icon only while tvClose is absent, then idles 200
        // ms: a tap the throttle drops is retried, and a menu already open is not tapped shut.
        AppSession.waitFor(() -> {
            if (root.findViewById(R.id.tvClose) == null) {
                AppSession.tap(page.binding.toolbarBinding.seventhIcon);
                AppSession.idleFor(200);
            }
            return root.findViewById(R.id.tvClose) != null;
        });
        // Returns the tvClose view, so the caller can reach the menu through its parent.
        return root.findViewById(R.id.tvClose);
    }

    /** Opened as a task list opens it. */
    private TaskDescActivity open() {
        // task_from 0 is the value the tests use for a page opened from a task list.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskDescActivity.class)
                .putExtra("task_id", taskId).putExtra("task_from", 0);
        TaskDescActivity page = Robolectric.buildActivity(TaskDescActivity.class, i).setup().get();
        // Waits for the task's name, so callers start once the task is loaded.
        AppSession.waitFor(() -> AppSession.texts(page.getWindow().getDecorView()).contains("Due diligence memo"));
        return page;
    }
}
