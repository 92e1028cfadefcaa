/*
 * Robolectric tests of a task's related-content page. setUp makes a project with two tasks: the
 * task under test, assigned to the current user, and a second task in the project's first stage
 * that serves as the link target. openRelated opens the task page, taps its related-content row
 * and builds RelevanceContentActivity from the intent that tap started; add then opens "add to"
 * and returns the intent of the picker that was chosen. Each test works the picker, checks the
 * link on the server through the repository, and checks it on screen after cycling the page
 * through stop and restart so that it loads again.
 */
package com.renraren.investmentmanager.view.activitys.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.params.AddMeetingParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.view.activitys.meeting.RelevanceAllMeetingActivity;
import com.renraren.investmentmanager.bean.TaskContentBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J32 related content: from the task page, another task of the project is linked, made a dependency and unlinked; a project meeting is linked. */
@RunWith(RobolectricTestRunner.class)
public class RelevanceTest {
    private AppSession s;
    /**
     * The task whose related content is managed; the other task made in setUp is only ever a link
     * target.
     */
    private int taskId;
    private ProjectListBean project;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        int me = TaskFixtures.me(s);
        project = TaskFixtures.project(s, "Harbor Fund");
        taskId = TaskFixtures.task(s, project, 0, "Due diligence memo", List.of(me));
        // Placed in the first stage returned by stages(), which is where the task picker lists it
        // under the expand arrow.
        TaskFixtures.task(s, project, TaskFixtures.stages(s, project).get(0).id, "Kick-off call");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aProjectMeetingIsLinked() throws Exception {
        // Uses the second meeting config as the meeting type; the list must hold at least two
        // entries or get(1) throws.
        ProjectStateBean type = AppSession.await(s.repository.getMeetingConfigs(new ProjectIdParams(0))).data.get(1);
        // Added straight through the repository, with the current user's id in the first id list,
        // so the meeting picker has exactly one project meeting to show.
        AppSession.await(s.repository.addMeeting(new AddMeetingParams(String.valueOf(project.id), "IC vote prep",
                String.valueOf(type.id), "Room 4", "0", "", project.name, "", "0", "2031-05-06 09:30:00",
                "2031-05-06 10:30:00", List.of(String.valueOf(s.repository.getUserId())), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), "Term sheet")));
        ActivityController<RelevanceContentActivity> related = openRelated();
        // Built from the intent that tapping the meeting entry under "add to" started.
        RelevanceAllMeetingActivity choose = Robolectric.buildActivity(RelevanceAllMeetingActivity.class,
                add(related.get(), R.id.tvMeeting)).setup().get();
        View list = choose.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(list, "IC vote prep") != null);
        ProjectJobs.tap(ProjectJobs.withText(list, "IC vote prep"));
        ProjectJobs.tapText(choose, choose.getString(R.string.confirm));

        // The link is sent asynchronously, so the task's meeting list on the server is polled
        // until it is not empty.
        AppSession.waitFor(() -> !AppSession.await(s.repository.listTaskContentTaskMeetingByTaskId(taskId)).data.isEmpty());
        assertEquals("IC vote prep", AppSession.await(s.repository.listTaskContentTaskMeetingByTaskId(taskId)).data.get(0).name);
        // Back on the related-content page, the meeting tab lists it.
        related.pause().stop().restart().start().resume();
        AppSession.waitFor(() -> ProjectJobs.withText(related.get().getWindow().getDecorView(), "IC vote prep") != null);
    }

    /** The task page's related-content row, tapped. */
    private ActivityController<RelevanceContentActivity> openRelated() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskDescActivity.class)
                .putExtra("task_id", taskId).putExtra("task_from", 0);
        TaskDescActivity page = Robolectric.buildActivity(TaskDescActivity.class, i).setup().get();
        // Waits for the task's name to appear so the page has loaded before the row is tapped.
        AppSession.waitFor(() -> AppSession.texts(page.getWindow().getDecorView()).contains("Due diligence memo"));
        AppSession.tap(page.binding.relatedContentView);
        ActivityController<RelevanceContentActivity> related = Robolectric.buildActivity(RelevanceContentActivity.class,
                OrgScreens.nextStarted(page)).setup();
        AppSession.idleFor(300);
        return related;
    }

    /** "Add", then the kind of content; answers the picker it opens. */
    private static Intent add(RelevanceContentActivity content, int kind) {
        View root = content.getWindow().getDecorView();
        ProjectJobs.tapText(content, content.getString(R.string.add_to));
        // The menu entry must be both present and shown; tapping it earlier would miss it.
        AppSession.waitFor(() -> root.findViewById(kind) != null && root.findViewById(kind).isShown());
        AppSession.tap(root.findViewById(kind));
        return OrgScreens.nextStarted(content);
    }

    @Test
    public void aTaskIsLinkedMadeADependencyAndUnlinked() {
        ActivityController<RelevanceContentActivity> related = openRelated();
        RelevanceContentActivity content = related.get();
        View root = content.getWindow().getDecorView();
        // "Task" opens the picker of the project's tasks by stage.
        Intent picking = add(content, R.id.tvTask);
        AddRelevanceTaskActivity picker = Robolectric.buildActivity(AddRelevanceTaskActivity.class, picking).setup().get();
        View pickerRoot = picker.getWindow().getDecorView();
        // The expand arrow appears once the stages have loaded, and tapping it reveals the stage's
        // tasks.
        AppSession.waitFor(() -> pickerRoot.findViewById(R.id.iv_go_down) != null && pickerRoot.findViewById(R.id.iv_go_down).isShown());
        AppSession.tap(pickerRoot.findViewById(R.id.iv_go_down));
        AppSession.waitFor(() -> ProjectJobs.withText(pickerRoot, "Kick-off call") != null);
        ProjectJobs.tap(ProjectJobs.withText(pickerRoot, "Kick-off call"));
        AppSession.idleFor(200);
        ProjectJobs.tap(ProjectJobs.withText(pickerRoot, picker.getString(R.string.confirm)));
        // The picker finishes after sending the link, so the server read below only runs once the
        // send has gone out.
        AppSession.waitFor(picker::isFinishing);
        assertEquals("Kick-off call", linked().get(0).name);

        // Back on the related-content page, the task tab lists the link.
        related.pause().stop().restart().start().resume();
        AppSession.waitFor(() -> ProjectJobs.withText(root, "Kick-off call") != null);

        // Its menu makes it a dependency ("front load"), then removes it.
        menu(root, R.id.tvDownload);
        // The front-load item is expected to set the link's relyOn to 0 on the server.
        AppSession.waitFor(() -> linked().get(0).relyOn == 0);
        menu(root, R.id.tvDel);
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        // The link must leave the server first and then the screen.
        AppSession.waitFor(() -> linked().isEmpty());
        AppSession.waitFor(() -> ProjectJobs.withText(root, "Kick-off call") == null);
    }

    /** Opens the linked task's row menu (again while its clicks are throttled) and taps the item. */
    private static void menu(View root, int item) {
        // Each poll taps the menu button again and idles, so a tap the button ignores is retried
        // until the wanted item shows.
        AppSession.waitFor(() -> {
            AppSession.tap(root.findViewById(R.id.imageView31));
            AppSession.idleFor(200);
            return root.findViewById(item) != null && root.findViewById(item).isShown();
        });
        AppSession.tap(root.findViewById(item));
        AppSession.idleFor(300);
    }

    /**
     * Reads the task's linked tasks fresh from the server on each call, so a waitFor around it
     * sees new state.
     */
    private List<TaskContentBean.TaskTaskVo> linked() {
        return AppSession.await(s.repository.listTaskContentTaskByTaskId(taskId)).data;
    }
}
