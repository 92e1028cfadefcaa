/*
 * Robolectric tests of the new-task form. Each test builds the form through open(), using the
 * extras a stage list sends, and drives it by taps. It then checks the outcome through the latest
 * toast and the task read back through TaskFixtures. setUp gives each test its own session and
 * project, and open() copies that project into the intent, so both the form's project row and the
 * saved projectId trace back to one bean.
 */
package com.renraren.investmentmanager.view.activitys.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.view.activitys.schedule.SetRepetitionRemindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** J28 create a task: the new-task form opened from a project's stage, filled in and sent. */
@RunWith(RobolectricTestRunner.class)
public class NewTaskTest {
    private AppSession s;
    /**
     * Made in setUp. open() sends its name and id as extras, and the first test expects the saved
     * task to carry this id.
     */
    private ProjectListBean project;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        project = TaskFixtures.project(s, "Harbor Fund");
    }

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed, so no session carries over into the
        // next test.
        s.stop();
    }

    @Test
    public void aNamedTaskIsSavedInTheProject() {
        NewTaskActivity form = open();
        // Each row carries its word; the picked task list is shown (not edited) beside its own.
        TextView list = ProjectJobs.withText(form.getWindow().getDecorView(), "Kick-off");
        // The stage row must be display text only; an EditText here would let the task list be
        // typed over.
        assertFalse(list instanceof EditText);
        // The parent row's texts, in order, are the label and then the stage name that open()
        // passes as stage_name.
        assertEquals(List.of(form.getString(R.string.task_list), "Kick-off"), AppSession.texts((View) list.getParent()));
        assertEquals(form.getString(R.string.executor_user), AppSession.texts(form.binding.memberLayout).get(0));
        assertEquals(form.getString(R.string.carbon_copy), AppSession.texts(form.binding.copyMemberLayout).get(0));
        assertEquals(form.getString(R.string.start_time), AppSession.texts(form.binding.startTimeLayout).get(0));
        assertEquals(form.getString(R.string.end_time), AppSession.texts(form.binding.endTimeLayout).get(0));
        // The name box, the project, the priority and the content each under the word of what they hold, values apart from it.
        assertEquals(List.of(form.getString(R.string.task_name), form.getString(R.string.please_enter_the_task_name)), AppSession.texts(form.binding.llContent));
        assertEquals(List.of(form.getString(R.string.affiliated_project), "Harbor Fund"), AppSession.texts(form.binding.projectLayout));
        // Compared after setup's layout pass: the value must start to the right of where its label
        // ends, so the two sit side by side and do not overlap.
        assertTrue(form.binding.projectNameText.getLeft() > form.binding.tv1.getRight());
        assertEquals(form.getString(R.string.priority), AppSession.texts(form.binding.priorityLayout).get(0));
        assertTrue(form.binding.priorityText.getLeft() > form.binding.tvLevel.getRight());
        assertEquals(form.getString(R.string.task_content), AppSession.texts(form.binding.contentLayout).get(0));
        // The big text field is the task's name (bound to taskName); the description has its own screen.
        form.binding.etTaskContent.setText("Due diligence memo");
        // The toolbar's note text is the save action.
        AppSession.tap(form.binding.toolbar.noteText);

        // Saving runs asynchronously, so the test polls for the success toast before it reads the
        // server.
        AppSession.waitFor(() -> form.getString(R.string.new_task_creation_successful).equals(AppSession.latestToast()));
        // The same read is expected to fail in withoutANameNothingIsSent, so here it finds only
        // the task just saved.
        TaskDescBean saved = TaskFixtures.read(s, 1);
        assertEquals("Due diligence memo", saved.name);
        assertEquals(project.id, saved.projectId);
    }

    @Test
    public void withoutANameNothingIsSent() {
        NewTaskActivity form = open();
        AppSession.tap(form.binding.toolbar.noteText);
        // With no toast to wait on for a send, a fixed idle lets any send that was going to happen
        // finish before the checks.
        AppSession.idleFor(1000);

        assertEquals(form.getString(R.string.please_enter_the_task_name), AppSession.latestToast());
        assertThrows(AssertionError.class, () -> TaskFixtures.read(s, 1));
    }

    /** The reminder picked on its screen is the one the task is saved with. */
    @Test
    public void aPickedReminderIsSavedWithTheTask() {
        NewTaskActivity form = open();
        form.binding.etTaskContent.setText("Due diligence memo");
        AppSession.tap(form.binding.remindLayout);
        AtomicReference<ShadowActivity.IntentForResult> next = new AtomicReference<>();
        // getNextStartedActivityForResult removes what it returns, so updateAndGet keeps the first
        // non-null result and a later poll does not replace it with null.
        AppSession.waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(form).getNextStartedActivityForResult()) != null);
        SetRepetitionRemindActivity picker = Robolectric.buildActivity(SetRepetitionRemindActivity.class, next.get().intent).setup().get();
        String hour = form.getString(R.string.one_hour_before_cut_off);
        AppSession.waitFor(() -> ProjectJobs.withText(picker.getWindow().getDecorView(), hour) != null);
        ProjectJobs.tap(ProjectJobs.withText(picker.getWindow().getDecorView(), hour));
        ProjectJobs.tapText(picker, form.getString(R.string.confirm));
        // Robolectric does not pass results between activities, so the picker's result intent is
        // handed back to the form by hand, keyed by the request's intent.
        shadowOf(form).receiveResult(next.get().intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppSession.tap(form.binding.toolbar.noteText);

        AppSession.waitFor(() -> form.getString(R.string.new_task_creation_successful).equals(AppSession.latestToast()));
        // The one-hour-before option is expected to be stored as remindType "2".
        assertEquals("2", TaskFixtures.read(s, 1).remindType);
    }

    /** Opened as the stage list's "add task" opens it. */
    private NewTaskActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewTaskActivity.class)
                .putExtra("project_name", project.name).putExtra("project_id", project.id)
                .putExtra("stage_name", "Kick-off").putExtra("stage_id", 0);
        NewTaskActivity form = Robolectric.buildActivity(NewTaskActivity.class, i).setup().get();
        // The idle lets the form's startup loads settle before a test reads or taps it.
        AppSession.idleFor(500);
        return form;
    }
}
