/*
 * Robolectric tests of a task's survey tools and reference files. setUp creates a project, saves
 * its id to the repository and creates a task assigned to the current user. Each test opens the
 * task page through openTask, taps one of its rows and builds the next screen by hand from the
 * intent the page started. started is used for starts that expect a result, and next skips earlier
 * starts of other screens. Data is seeded directly through the repository or the API service, the
 * screens are driven by taps, and every outcome is checked both on the server, through linked or
 * onServer, and in the screen texts. Where a list must refresh after an editor closes, the result
 * is fed back with receiveResult.
 */
package com.renraren.investmentmanager.view.activitys.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.RelevantFilesBean;
import com.renraren.investmentmanager.bean.TaskToolBean;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.InsertDocProjectParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.RelevantFilesParams;
import com.renraren.investmentmanager.params.SaveTaskFileParams;
import com.renraren.investmentmanager.params.SaveToolParams;
import com.renraren.investmentmanager.params.TaskToolParams;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.file.SelectPaperDirActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchPaperDirActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.InvestmentManagerApiService;

/** J33 working files and survey tools of a task: from the task page, a project file is picked through "add to", listed and unlinked, and a working paper likewise; a tool is added in the editor, listed and deleted; an unnamed tool is refused. */
@RunWith(RobolectricTestRunner.class)
public class SurveyToolTest {
    private AppSession s;
    private int taskId;
    private ProjectListBean project;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        project = TaskFixtures.project(s, "Harbor Fund");
        // Saved to the repository before any screen opens, in addition to being passed in intents.
        s.repository.saveProjectId(project.id);
        // The current user is the task's only member.
        taskId = TaskFixtures.task(s, project, 0, "Due diligence memo", List.of(TaskFixtures.me(s)));
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** Opened as a task list opens it. */
    private TaskDescActivity openTask() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskDescActivity.class)
                .putExtra("task_id", taskId).putExtra("task_from", 0);
        TaskDescActivity page = Robolectric.buildActivity(TaskDescActivity.class, i).setup().get();
        // Returns only once the task's name is on screen, so callers always tap rows of a page
        // that has loaded.
        AppSession.waitFor(() -> AppSession.texts(page.getWindow().getDecorView()).contains("Due diligence memo"));
        return page;
    }

    @Test
    public void aToolIsAddedListedAndDeleted() {
        TaskDescActivity page = openTask();
        AppSession.tap(page.binding.surveyView);
        // started waits for the page's start-for-result, and the tools screen is built from that
        // start's intent.
        SurveyToolActivity tools = Robolectric.buildActivity(SurveyToolActivity.class, started(page).intent).setup().get();
        AppSession.idleFor(500);

        ProjectJobs.tapText(tools, tools.getString(R.string.add_to));
        // The add action starts the editor for a result; the returned pair is kept because
        // receiveResult needs its request intent later.
        ShadowActivity.IntentForResult add = started(tools);
        EditSurveyToolActivity editor = Robolectric.buildActivity(EditSurveyToolActivity.class, add.intent).setup().get();
        ((EditText) editor.findViewById(R.id.etName)).setText("Market sizing sheet");
        ((EditText) editor.findViewById(R.id.etUrl)).setText("https://example.org/sizing");
        ((EditText) editor.findViewById(R.id.etDesc)).setText("TAM and SAM");
        ProjectJobs.tapText(editor, editor.getString(R.string.complete));
        // The editor finishes after its save, so the server read that follows already sees the
        // tool.
        AppSession.waitFor(editor::isFinishing);
        assertEquals("Market sizing sheet", onServer().get(0).name);

        // Handing RESULT_OK back to the tools screen makes it list the new tool; the empty intent
        // carries no data.
        shadowOf(tools).receiveResult(add.intent, Activity.RESULT_OK, new Intent());
        View root = tools.getWindow().getDecorView();
        AppSession.waitFor(() -> AppSession.texts(root).contains("Market sizing sheet"));

        // The row's "more" opens its sheet; delete asks, "yes" deletes.
        AppSession.tap(root.findViewById(R.id.ivMore));
        AppSession.idleFor(300);
        AppSession.tap(root.findViewById(R.id.tvDel));
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppSession.tap(confirm.findViewById(R.id.tv_yes));
        // The tool must leave the server first and then the screen.
        AppSession.waitFor(() -> onServer().isEmpty());
        AppSession.waitFor(() -> !AppSession.texts(root).contains("Market sizing sheet"));
    }

    /** The title counts the tools listed, and a delete takes the deleted one off the count. */
    @Test
    public void theTitleCountsTheToolsLeftAfterADelete() {
        // Saved straight to the server before the page opens, so the title starts at a count of 1.
        AppSession.await(s.repository.saveTaskTool(new SaveToolParams("Market sizing sheet", "https://example.org/sizing", "TAM and SAM", taskId)));
        TaskDescActivity page = openTask();
        AppSession.tap(page.binding.surveyView);
        SurveyToolActivity tools = Robolectric.buildActivity(SurveyToolActivity.class, started(page).intent).setup().get();
        View root = tools.getWindow().getDecorView();
        // The title is the survey tool word followed by the count in parentheses; one saved tool
        // gives "(1)".
        AppSession.waitFor(() -> AppSession.texts(root).contains(tools.getString(R.string.survey_tool) + "(1)"));

        AppSession.tap(root.findViewById(R.id.ivMore));
        AppSession.idleFor(300);
        AppSession.tap(root.findViewById(R.id.tvDel));
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        AppSession.waitFor(() -> !AppSession.texts(root).contains("Market sizing sheet"));
        // After the only tool is deleted, the count must drop from 1 to 0. The failure message
        // prints every text on screen.
        assertTrue(AppSession.texts(root).toString(), AppSession.texts(root).contains(tools.getString(R.string.survey_tool) + "(0)"));
    }

    @Test
    public void aProjectFileIsPickedListedAndItsLinkDeleted() {
        // The folder's id becomes the document's parent below, and the locate intent is later
        // expected to carry it as parent_id.
        FileBean.ContentBean legal = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(project.id, 0, "1", "Legal", "", "", 0))).data;
        // Inserted directly through the API service; its docId is kept so the locate intent's
        // file_location can be checked against it.
        int doc = AppSession.await(RetrofitClient.getInstance().create(InvestmentManagerApiService.class).insertDocProject(s.repository.getUserId(),
                s.repository.getOrgId(), "614", new InsertDocProjectParams("Term sheet.docx", project.id, legal.id, null, 0, 10L,
                        s.repository.getUserId(), s.repository.getUserId(), 0, "upload/ts.docx", "upload", 0))).data.docId;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileJobs.uploadsThroughFileService(s);
        TaskDescActivity page = openTask();
        AppSession.tap(page.binding.referenceFileView);
        RelevantFilesActivity files = Robolectric.buildActivity(RelevantFilesActivity.class, started(page).intent).setup().get();
        View root = files.getWindow().getDecorView();
        AppSession.idleFor(500);

        // "Add to", then "project file folder": the project's files, where the user opens Legal, ticks the file, confirms.
        TextView add = ProjectJobs.withText(root, files.getString(R.string.add_to));
        // The add action must be visible, not merely present in the tree, before it is tapped.
        assertEquals(View.VISIBLE, add.getVisibility());
        AppSession.tap(add);
        AppSession.waitFor(() -> ProjectJobs.withText(root, files.getString(R.string.project_file_folder)) != null);
        // The sheet offers ways to add a file only; a file's own entries (positioning, delete) are in its row's sheet.
        assertFalse(AppSession.texts(root).contains(files.getString(R.string.positioning)));
        assertFalse(AppSession.texts(root).contains(files.getString(R.string.delete)));
        ProjectJobs.tap(ProjectJobs.withText(root, files.getString(R.string.project_file_folder)));
        // next skips any earlier starts, so the picker is built from the SelectFileActivity start.
        SelectFileActivity picker = Robolectric.buildActivity(SelectFileActivity.class, next(files, SelectFileActivity.class)).setup().get();
        View pick = picker.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(pick, "Legal") != null);
        ProjectJobs.tap(ProjectJobs.withText(pick, "Legal"));
        AppSession.waitFor(() -> ProjectJobs.withText(pick, "Term sheet.docx") != null);
        ProjectJobs.tap(ProjectJobs.withText(pick, "Term sheet.docx"));
        AppSession.idleFor(200);
        ProjectJobs.tapText(picker, picker.getString(R.string.confirm));
        AppSession.waitFor(picker::isFinishing);
        // Confirming links the ticked file to the task, and the server is polled until the link
        // appears.
        AppSession.waitFor(() -> !linked().isEmpty());
        assertEquals("Term sheet.docx", linked().get(0).name);
        AppSession.waitFor(() -> AppSession.texts(root).contains("Term sheet.docx"));

        // The row's sheet locates the file: the project-file picker opens at its folder (doc/position).
        AppSession.tap(root.findViewById(R.id.iv_file_operation));
        AppSession.idleFor(300);
        AppSession.tap(root.findViewById(R.id.tvLocation));
        // Locate starts FilePickActivity. Its extras are expected to hold the document's docId as
        // file_location and the folder's id as parent_id.
        Intent located = next(files, FilePickActivity.class);
        assertEquals(doc, located.getIntExtra("file_location", 0));
        assertEquals(legal.id, located.getIntExtra("parent_id", -1));
        // Its path bar reads the folder, current, and not the project after it.
        FilePickActivity at = Robolectric.buildActivity(FilePickActivity.class, located).setup().get();
        AppSession.waitFor(() -> AppSession.texts(at.binding.navContainer).contains("Legal"));
        // An exact list rather than contains, so any extra crumb in the path bar fails the check.
        assertEquals(List.of("Legal"), AppSession.texts(at.binding.navContainer));

        // Download takes the file's current version.
        AppSession.idleFor(1100);
        AppSession.tap(root.findViewById(R.id.iv_file_operation));
        AppSession.idleFor(300);
        AppSession.tap(root.findViewById(R.id.tvDownload));
        // Read right after the tap with no waiting, so the toast must already be shown when the
        // tap returns.
        assertEquals(files.getString(R.string.the_file_has_been_added_to_the_download_list), AppSession.latestToast());

        // Delete asks, "yes" removes the link.
        AppSession.idleFor(1100);
        AppSession.tap(root.findViewById(R.id.iv_file_operation));
        AppSession.idleFor(300);
        AppSession.tap(root.findViewById(R.id.tvDel));
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        AppSession.waitFor(() -> linked().isEmpty());
        AppSession.waitFor(() -> !AppSession.texts(root).contains("Term sheet.docx"));
    }

    @Test
    public void twoFilesPickedBesideTwentyListedCountTwoInTheTitle() {
        FileBean.ContentBean legal = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(project.id, 0, "1", "Legal", "", "", 0))).data;
        // Both documents go into the same folder so that one visit to it can tick both.
        for (String name : List.of("Term sheet.docx", "Cap table.docx")) {
            AppSession.await(RetrofitClient.getInstance().create(InvestmentManagerApiService.class).insertDocProject(s.repository.getUserId(),
                    s.repository.getOrgId(), "614", new InsertDocProjectParams(name, project.id, legal.id, null, 0, 10L,
                            s.repository.getUserId(), s.repository.getUserId(), 0, "upload/" + name, "upload", 0)));
        }
        // Twenty files are already linked: a full first page.
        List<SaveTaskFileParams.DataBean> earlier = new java.util.ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // Twenty links are made in a single save, so the title is expected to read (20) before
            // anything is added.
            earlier.add(new SaveTaskFileParams.DataBean(taskId, 0, "Note " + i + ".docx", "0", 0, AppSession.PHONE, 0));
        }
        AppSession.await(s.repository.saveTaskFile(new SaveTaskFileParams(earlier)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As in a fresh process: no pick of an earlier case is still held.
        SelectionManager.getInstance().getSelectFiles().clear();
        TaskDescActivity page = openTask();
        AppSession.tap(page.binding.referenceFileView);
        RelevantFilesActivity files = Robolectric.buildActivity(RelevantFilesActivity.class, started(page).intent).setup().get();
        View root = files.getWindow().getDecorView();
        String title = files.getString(R.string.reference_file);
        AppSession.waitFor(() -> AppSession.texts(root).contains(title + "(20)"));

        AppSession.tap(ProjectJobs.withText(root, files.getString(R.string.add_to)));
        AppSession.waitFor(() -> ProjectJobs.withText(root, files.getString(R.string.project_file_folder)) != null);
        ProjectJobs.tap(ProjectJobs.withText(root, files.getString(R.string.project_file_folder)));
        SelectFileActivity picker = Robolectric.buildActivity(SelectFileActivity.class, next(files, SelectFileActivity.class)).setup().get();
        View pick = picker.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(pick, "Legal") != null);
        ProjectJobs.tap(ProjectJobs.withText(pick, "Legal"));
        // Waiting on the second name makes sure the folder has listed both files before either is
        // ticked.
        AppSession.waitFor(() -> ProjectJobs.withText(pick, "Cap table.docx") != null);
        ProjectJobs.tap(ProjectJobs.withText(pick, "Term sheet.docx"));
        ProjectJobs.tap(ProjectJobs.withText(pick, "Cap table.docx"));
        AppSession.idleFor(200);
        ProjectJobs.tapText(picker, picker.getString(R.string.confirm));
        // The 20 earlier links plus the 2 picked make 22, and that count must appear both on the
        // server and in the title.
        AppSession.waitFor(() -> linked().size() == 22);
        AppSession.waitFor(() -> AppSession.texts(root).contains(title + "(22)"));
    }

    /** With a full page of twenty listed, a deleted file's row leaves the list. */
    @Test
    public void aFileDeletedBesideTwentyListedLeavesTheList() {
        List<SaveTaskFileParams.DataBean> earlier = new java.util.ArrayList<>();
        for (int i = 0; i < 20; i++) {
            earlier.add(new SaveTaskFileParams.DataBean(taskId, 0, "Note " + i + ".docx", "0", 0, AppSession.PHONE, 0));
        }
        AppSession.await(s.repository.saveTaskFile(new SaveTaskFileParams(earlier)));
        TaskDescActivity page = openTask();
        AppSession.tap(page.binding.referenceFileView);
        RelevantFilesActivity files = Robolectric.buildActivity(RelevantFilesActivity.class, started(page).intent).setup().get();
        View root = files.getWindow().getDecorView();
        String title = files.getString(R.string.reference_file);
        AppSession.waitFor(() -> AppSession.texts(root).contains("Note 0.docx"));

        // With twenty rows, the first operation button found belongs to the top row, which the
        // test expects to be Note 0.
        AppSession.tap(root.findViewById(R.id.iv_file_operation));
        AppSession.idleFor(300);
        AppSession.tap(root.findViewById(R.id.tvDel));
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        // 20 minus the 1 deleted gives 19, on the server and in the title alike.
        AppSession.waitFor(() -> linked().size() == 19);
        AppSession.waitFor(() -> AppSession.texts(root).contains(title + "(19)"));
        // The short idle lets the list redraw after the title changes, before the check that the
        // row is gone.
        AppSession.idleFor(300);
        assertFalse(AppSession.texts(root).contains("Note 0.docx"));
    }

    @Test
    public void aWorkingPaperIsPickedAndListed() {
        // The paper folder and the sheet inside it are both made with insertDirPager; the sheet's
        // last argument is the folder's id, which places it inside.
        FileBean.ContentBean audit = AppSession.await(s.repository.insertDirPager(new InsertFileInDirParams(s.repository.getOrgId(),
                s.repository.getUserId(), project.id, "1", "Audit", "", 0))).data;
        AppSession.await(s.repository.insertDirPager(new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(),
                project.id, "0", "Ledger.xlsx", "", audit.id)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TaskDescActivity page = openTask();
        AppSession.tap(page.binding.referenceFileView);
        RelevantFilesActivity files = Robolectric.buildActivity(RelevantFilesActivity.class, started(page).intent).setup().get();
        View root = files.getWindow().getDecorView();
        AppSession.idleFor(500);

        // "Add to", then "working papers": the project's papers (paper/relevanceQuery), where the user goes down into Audit, ticks the paper, confirms.
        AppSession.tap(ProjectJobs.withText(root, files.getString(R.string.add_to)));
        AppSession.waitFor(() -> ProjectJobs.withText(root, files.getString(R.string.working_papers)) != null);
        ProjectJobs.tap(ProjectJobs.withText(root, files.getString(R.string.working_papers)));
        SelectPaperDirActivity picker = Robolectric.buildActivity(SelectPaperDirActivity.class, next(files, SelectPaperDirActivity.class)).setup().get();
        View pick = picker.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(pick, "Audit") != null);
        // Its words say what each control does: the search line opens the paper search, "new file folder" asks a name and
        // adds the folder; one confirm shows.
        AppSession.tap(ProjectJobs.withText(pick, picker.getString(R.string.search_in_the_current_project)));
        // Only the class of the started screen is checked; the search screen itself is never
        // built.
        assertEquals(SearchPaperDirActivity.class.getName(), started(picker).intent.getComponent().getClassName());
        // An idle of over a second separates the search tap from the next tap on the same screen.
        AppSession.idleFor(1100);
        AppSession.tap(ProjectJobs.withText(pick, picker.getString(R.string.new_file_folder)));
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_rename)).setText("Fieldwork");
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        AppSession.waitFor(() -> ProjectJobs.withText(pick, "Fieldwork") != null);
        // The new folder must reach the server, read back through relevanceQuery, and not only
        // appear in the picker.
        assertTrue(AppSession.await(s.repository.relevanceQuery(new QueryFileParams(project.id, "0", null))).data.content.stream().anyMatch(f -> "Fieldwork".equals(f.docName)));
        assertEquals(1, java.util.Collections.frequency(AppSession.texts(pick), picker.getString(R.string.confirm)));
        // The arrow is looked up inside the folder's own row, through its parent, so a different
        // row's arrow is never tapped.
        AppSession.tap(((View) ProjectJobs.withText(pick, "Audit").getParent()).findViewById(R.id.iv_go_down));
        AppSession.waitFor(() -> ProjectJobs.withText(pick, "Ledger.xlsx") != null);
        ProjectJobs.tap(ProjectJobs.withText(pick, "Ledger.xlsx"));
        AppSession.idleFor(200);
        ProjectJobs.tapText(picker, picker.getString(R.string.confirm));
        AppSession.waitFor(picker::isFinishing);
        AppSession.waitFor(() -> !linked().isEmpty());
        assertEquals("Ledger.xlsx", linked().get(0).name);
        AppSession.waitFor(() -> AppSession.texts(root).contains("Ledger.xlsx"));
    }

    @Test
    public void aToolWithoutANameIsNotSent() {
        // Opened directly with only a task id, because this case is expected never to reach the
        // server.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditSurveyToolActivity.class).putExtra("task_id", taskId);
        EditSurveyToolActivity editor = Robolectric.buildActivity(EditSurveyToolActivity.class, i).setup().get();
        ((EditText) editor.findViewById(R.id.etUrl)).setText("https://example.org/sizing");
        ProjectJobs.tapText(editor, editor.getString(R.string.complete));
        AppSession.idleFor(500);

        assertEquals(editor.getString(R.string.please_enter_the_name), AppSession.latestToast());
        // The editor stays open so the name can still be filled in.
        assertFalse(editor.isFinishing());
        assertTrue(onServer().isEmpty());
    }

    private List<RelevantFilesBean> linked() {
        // Reads the task's linked files fresh from the server on each call.
        return AppSession.await(s.repository.getTaskFileByTaskid(new RelevantFilesParams(taskId))).data;
    }

    private List<TaskToolBean> onServer() {
        // Reads the task's tools fresh from the server on each call.
        return AppSession.await(s.repository.getTaskToolByTaskid(new TaskToolParams(1, taskId))).data;
    }

    /** The next start of that screen (earlier starts are passed over). */
    private static Intent next(Activity a, Class<?> screen) {
        Intent i = OrgScreens.nextStarted(a);
        // Each call to nextStarted takes one start off the queue, so starts of other screens are
        // dropped until one for the wanted class turns up.
        while (!screen.getName().equals(i.getComponent().getClassName())) {
            i = OrgScreens.nextStarted(a);
        }
        return i;
    }

    private static ShadowActivity.IntentForResult started(Activity a) {
        AtomicReference<ShadowActivity.IntentForResult> next = new AtomicReference<>();
        // getNextStartedActivityForResult removes what it returns, so updateAndGet keeps the first
        // non-null result across polls.
        AppSession.waitFor(() -> next.updateAndGet(x -> x != null ? x : shadowOf(a).getNextStartedActivityForResult()) != null);
        return next.get();
    }
}
