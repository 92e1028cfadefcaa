/*
 * Robolectric tests for the workspace's task tab in the org "Acme Capital". TaskFixtures create a
 * project, its implement stages and tasks on the server. open() then builds ProjectDetailsActivity
 * as the project list would, and the tests check the stage pages, task rows and the screens they
 * start. A second group goes through the template picker (openPicker, importTemplate,
 * importConfirmingRename) and checks each stage's tasks on the server with taskNames. The last
 * tests cover a colleague without task rights and a project that is currently in its second stage.
 */
package com.renraren.investmentmanager.view.activitys.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ImplementStageBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.params.ProjectTaskParams;
import com.renraren.investmentmanager.view.activitys.select.SelectStencilActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskFixtures;
import com.renraren.investmentmanager.view.fragment.project.TaskFragment;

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
import java.util.Collections;
import java.util.List;

/** J27 browse a project's tasks: the workspace's task tab shows one page per implement stage, each with its tasks; a row opens its task; the arrow's pop-up opens my tasks; a member without task rights gets no list. */
@RunWith(RobolectricTestRunner.class)
public class ProjectTasksTest {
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
    public void eachStagePageListsItsTasks() {
        ProjectListBean project = TaskFixtures.project(s, "Harbor Fund");
        List<ImplementStageBean> stages = TaskFixtures.stages(s, project);
        // The only task given an executor, the session user, so the row's executor head can be
        // checked.
        int kickOff = TaskFixtures.task(s, project, stages.get(0).id, "Kick-off call", Collections.singletonList(TaskFixtures.me(s)));
        TaskFixtures.task(s, project, stages.get(1).id, "Due diligence memo");

        ProjectDetailsActivity a = open(project);
        View root = a.getWindow().getDecorView();
        // Both tasks sit on different stage pages, yet both texts are awaited in one decor view,
        // so the pages stay laid out side by side.
        AppSession.waitFor(() -> AppSession.texts(root).containsAll(List.of("Kick-off call", "Due diligence memo")));
        List<String> shown = AppSession.texts(root);
        // Pages in stage order, each task under its own stage; a stage without tasks counts 0.
        assertTrue(shown.toString(), shown.contains("Kick-off call") && shown.indexOf("Kick-off call") < shown.indexOf("Due diligence memo"));
        // A stage heading reads the stage name, a middle dot, then its task count. The third stage
        // has no task, so it shows 0.
        assertTrue(shown.toString(), shown.contains(stages.get(2).name + "\u00b70"));
        // The row shows its executor's head.
        View row = (View) ProjectJobs.withText(root, "Kick-off call").getParent();
        AppSession.waitFor(() -> row.findViewById(R.id.executor1).isShown());
        assertFalse(AppSession.texts(row.findViewById(R.id.executor1)).isEmpty());

        // Tapping a row opens that task's page.
        ProjectJobs.tap(ProjectJobs.withText(root, "Kick-off call"));
        Intent next = OrgScreens.nextStarted(a);
        assertEquals(TaskDescActivity.class.getName(), next.getComponent().getClassName());
        // -1 is the default, so a missing task_id extra fails the comparison.
        assertEquals(kickOff, next.getIntExtra("task_id", -1));
    }

    @Test
    public void theArrowsPopUpOpensMyTasks() {
        ProjectListBean project = TaskFixtures.project(s, "Harbor Fund");
        // Only the task assigned to this id should appear under "my tasks".
        int me = TaskFixtures.me(s);
        List<ImplementStageBean> stages = TaskFixtures.stages(s, project);
        TaskFixtures.task(s, project, stages.get(0).id, "Kick-off call", Collections.singletonList(me));
        TaskFixtures.task(s, project, stages.get(1).id, "Someone else's memo");

        ProjectDetailsActivity a = open(project);
        AppSession.waitFor(() -> AppSession.texts(a.getWindow().getDecorView()).contains("Kick-off call"));
        AppSession.tap(a.findViewById(R.id.arrowView));
        AppSession.idleFor(300);
        // Robolectric records the last popup window shown, and "my task" is picked from its
        // content.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ProjectJobs.tap(ProjectJobs.withText(popup, a.getString(R.string.my_task)));

        Intent next = OrgScreens.nextStarted(a);
        assertEquals(TaskCategoryActivity.class.getName(), next.getComponent().getClassName());
        TaskCategoryActivity mine = Robolectric.buildActivity(TaskCategoryActivity.class, next).setup().get();
        View root = mine.getWindow().getDecorView();
        AppSession.waitFor(() -> AppSession.texts(root).contains("Kick-off call"));
        // The other task has no executor, so it must not be listed under "my tasks".
        assertFalse(AppSession.texts(root).contains("Someone else's memo"));
    }

    /** J34: the tab's template entry opens the picker; the chosen template's tasks are made in the project's stages. */
    @Test
    public void theTemplateEntryImportsATemplatesTasks() {
        ProjectListBean project = TaskFixtures.project(s, "Harbor Fund");
        SelectStencilActivity picker = openPicker(project);
        importTemplate(picker, "Equity investment");

        // The picker reports success with a toast. Only after it are the stages read from the
        // server.
        AppSession.waitFor(() -> picker.getString(R.string.configure_template_successfully).equals(AppSession.latestToast()));
        List<ImplementStageBean> stages = TaskFixtures.stages(s, project);
        // The template puts "Kick-off call" into the first stage and "Sign the agreement" into the
        // fourth, so the project needs at least four stages.
        assertEquals(Collections.singletonList("Kick-off call"), taskNames(project, stages.get(0)));
        assertEquals(Collections.singletonList("Sign the agreement"), taskNames(project, stages.get(3)));
    }

    /** J34's duplicate-name check: a template task whose name the project has is held back, then imported renamed when confirmed. */
    @Test
    public void aTaskOfTheSameNameIsImportedRenamedWhenConfirmed() {
        ProjectListBean project = TaskFixtures.project(s, "Harbor Fund");
        SelectStencilActivity picker = openPicker(project);
        // The clashing task is created only after the picker opened, because the tab shows the
        // template entry only while the project has no tasks.
        List<ImplementStageBean> stages = TaskFixtures.stages(s, project);
        TaskFixtures.task(s, project, stages.get(0).id, "Kick-off call");
        importConfirmingRename(picker, "Equity investment");
        // The imported copy gets "(1)" added to its name, next to the task that was already there.
        assertEquals(Arrays.asList("Kick-off call", "Kick-off call(1)"), taskNames(project, stages.get(0)));
    }

    /** J34: a rename confirmed in one import is not sent again when the next import's held-back tasks are all declined. */
    @Test
    public void aRenameConfirmedInOneImportIsNotSentAgainByTheNext() throws Exception {
        ProjectListBean project = TaskFixtures.project(s, "Harbor Fund");
        SelectStencilActivity picker = openPicker(project);
        List<ImplementStageBean> stages = TaskFixtures.stages(s, project);
        TaskFixtures.task(s, project, stages.get(0).id, "Kick-off call");
        View root = importConfirmingRename(picker, "Equity investment");

        // Clears toasts from the first import, so the wait below cannot be met by the old success
        // toast.
        ShadowToast.reset();
        Thread.sleep(1100); // past the bound click's 1-s repeat guard (Rx throttleFirst, on the wall clock)
        ProjectJobs.tapText(picker, picker.getString(R.string.import_template));
        // The second import holds back the same clashing task again. cp_is_all selects every
        // held-back task, and tv_no declines them.
        AppSession.waitFor(() -> root.findViewById(R.id.cp_is_all) != null && root.findViewById(R.id.cp_is_all).isShown());
        AppSession.tap(root.findViewById(R.id.cp_is_all));
        AppSession.tap(root.findViewById(R.id.tv_no));
        AppSession.waitFor(() -> picker.getString(R.string.configure_template_successfully).equals(AppSession.latestToast()));
        // The list is unchanged after the second import, so it did not send the rename confirmed
        // in the first import again.
        assertEquals(Arrays.asList("Kick-off call", "Kick-off call(1)"), taskNames(project, stages.get(0)));
    }

    /** J34 preview: a template's "template preview" shows its tasks stage by stage. */
    @Test
    public void aTemplatesPreviewShowsItsTasksByStage() {
        ProjectListBean project = TaskFixtures.project(s, "Harbor Fund");
        SelectStencilActivity picker = openPicker(project);
        View root = picker.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(root, "Equity investment") != null);
        // Each template row has its own "template preview" text, and the first one found is
        // tapped.
        AppSession.tap(ProjectJobs.withText(root, picker.getString(R.string.template_preview)));

        Intent next = OrgScreens.nextStarted(picker);
        assertEquals(StencilPreviewActivity.class.getName(), next.getComponent().getClassName());
        StencilPreviewActivity preview = Robolectric.buildActivity(StencilPreviewActivity.class, next).setup().get();
        AppSession.waitFor(() -> AppSession.texts(preview.getWindow().getDecorView()).contains("Kick-off call"));
        // The preview shows the stage name, a middle dot and that stage's task count: one task
        // under "Initiation".
        assertTrue(AppSession.texts(preview.getWindow().getDecorView()).contains("Initiation\u00b71"));
    }

    /** The task tab's template entry (shown while the project has no tasks), tapped. */
    private SelectStencilActivity openPicker(ProjectListBean project) {
        ProjectDetailsActivity a = open(project);
        String entry = a.getString(R.string.select_configuration_template);
        AppSession.waitFor(() -> ProjectJobs.withText(a.getWindow().getDecorView(), entry) != null);
        ProjectJobs.tapText(a, entry);
        Intent next = OrgScreens.nextStarted(a);
        assertEquals(SelectStencilActivity.class.getName(), next.getComponent().getClassName());
        SelectStencilActivity picker = Robolectric.buildActivity(SelectStencilActivity.class, next).setup().get();
        AppSession.idleFor(300);
        return picker;
    }

    private static void importTemplate(SelectStencilActivity picker, String name) {
        View root = picker.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(root, name) != null);
        // Tapping the name selects the template, and "import template" then acts on that
        // selection.
        ProjectJobs.tap(ProjectJobs.withText(root, name));
        AppSession.idleFor(200);
        ProjectJobs.tapText(picker, picker.getString(R.string.import_template));
    }

    /** Imports the template and confirms the rename of its held-back tasks; gives the picker's window. */
    private static View importConfirmingRename(SelectStencilActivity picker, String name) {
        importTemplate(picker, name);
        View root = picker.getWindow().getDecorView();
        // Waits for the rename prompt that appears when a template task's name is already taken,
        // then confirms it with tv_yes.
        AppSession.waitFor(() -> root.findViewById(R.id.tv_yes) != null && root.findViewById(R.id.tv_yes).isShown());
        AppSession.tap(root.findViewById(R.id.tv_yes));
        AppSession.waitFor(() -> picker.getString(R.string.configure_template_successfully).equals(AppSession.latestToast()));
        return root;
    }

    private List<String> taskNames(ProjectListBean project, ImplementStageBean stage) {
        List<String> names = new ArrayList<>();
        // Reads the stage's tasks from the server, so each check sees what the import stored, not
        // what the screen shows.
        for (TaskBean t : AppSession.await(s.repository.getTaskByProjectView(new ProjectTaskParams(project.id, stage.id))).data) {
            names.add(t.name);
        }
        return names;
    }

    @Test
    public void aMemberWithoutTaskRightsIsShownNoList() throws Exception {
        ProjectListBean project = TaskFixtures.project(s, "Harbor Fund");
        TaskFixtures.task(s, project, TaskFixtures.stages(s, project).get(0).id, "Kick-off call");
        // After this call the session belongs to the colleague, who has been given no task rights
        // in the project.
        OrgScreens.colleagueJoins(s, s.repository.getOrgId(), "Acme Capital");

        ProjectDetailsActivity a = open(project);
        // For that account the tab shows noPermissionLayout and does not show the task list.
        AppSession.waitFor(() -> a.findViewById(R.id.noPermissionLayout).isShown());
        assertFalse(AppSession.texts(a.getWindow().getDecorView()).contains("Kick-off call"));
    }

    @Test
    public void aProjectInItsSecondStageOpensOnThatStagesPage() {
        ProjectListBean project = TaskFixtures.project(s, "Harbor Fund");
        List<ImplementStageBean> stages = TaskFixtures.stages(s, project);
        TaskFixtures.task(s, project, stages.get(1).id, "Due diligence memo");
        // Set only on the local bean, which reaches the workspace through the Intent extra.
        project.currentImplementStageId = stages.get(1).id;

        ProjectDetailsActivity a = open(project);
        AppSession.waitFor(() -> AppSession.texts(a.getWindow().getDecorView()).contains("Due diligence memo"));
        View tab = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            tab = f instanceof TaskFragment ? f.getView() : tab;
        }
        // Page index 1 is the second stage, the one set as current.
        assertEquals(1, pager(tab).getCurrentItem());
    }

    /**
     * Depth-first search for the first ViewPager at or under the view. It returns null when there
     * is none; for a view that is not a ViewGroup the loop does not run.
     */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opened as the project list opens it, with the project saved as the current one. */
    private ProjectDetailsActivity open(ProjectListBean project) {
        // The screens also read the saved current project id, so it is set before the activity is
        // built.
        s.repository.saveProjectId(project.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class)
                .putExtra("project_name", project);
        return Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
    }
}
