package com.renraren.investmentmanager.view.activitys.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.params.GetLogDraftParams;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.NewLogParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.ui.CoperUserView;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.meeting.CapsuleingActivity;
import com.renraren.investmentmanager.view.activitys.schedule.BelongToProjectActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.fragment.project.ProjectLogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.NewLogBinding;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J82 write a log: from the project's Logs tab, the editor lists the templates; one is chosen (a server draft is made), filled in and published. J83 reuse: the editor lists the member's logs to reuse. */
@RunWith(RobolectricTestRunner.class)
public class NewLogTest {
    private AppSession s;
    private ProjectListBean project;
    private AppCompatActivity logsTab;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        project = ProjectJobs.createProject(s, "Harbor Fund");
        s.repository.saveProjectId(project.id);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aLogFromATemplateIsPublished() {
        NewLogActivity editor = openFromLogsTab();
        fill(editor, 0, "Closed the term sheet");
        // Each field shows its title above it, full width.
        View title = ProjectJobs.withText(editor.findViewById(R.id.ll_custom_view), "Done this week");
        View box = ((View) title.getParent().getParent()).findViewById(R.id.et_content);
        assertTrue(((View) title.getParent()).getBottom() <= box.getTop() && box.getWidth() > editor.findViewById(R.id.ll_custom_view).getWidth() * 3 / 4);
        // The cc row: its title and add icon; it opens the member picker, and the one picked is cc'd.
        View cc = ProjectJobs.withText(editor.findViewById(R.id.ll_custom_view), editor.getString(R.string.cc_recipients));
        while (!(cc instanceof CoperUserView)) {
            cc = (View) cc.getParent();
        }
        AppSession.tap(cc);
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SelectMembersActivity.class.getName(), picker.intent.getComponent().getClassName());
        int me = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0).userId;
        SelectionManager.getInstance().saveSelectMembers(new MemberListBean.MembersBean(me, "me"));
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        AppSession.idleFor(300);
        assertTrue(AppSession.texts(cc).contains("me"));
        ClientJobs.tapRow(ProjectJobs.withText(editor.getWindow().getDecorView(), editor.getString(R.string.release)));

        AppSession.waitFor(editor::isFinishing);
        assertEquals(editor.getString(R.string.new_log_creation_successful), AppSession.latestToast());
        List<ProjectLogBean.ListBean> logs = AppSession.await(s.repository.getProjectLogList(
                new GetProjectLogListParams(1, project.id, "1", null, 0))).data.list;
        assertEquals("Weekly report", logs.get(0).logTitle);
        assertTrue(logs.get(0).content.contains("Closed the term sheet"));
        assertEquals(1, logs.get(0).copyerCount);
        // Publishing takes the place of the server draft the template made.
        assertNull(draft().logId);
        // The Logs tab the editor was opened from reloads and lists the new log.
        AppSession.waitFor(() -> ProjectJobs.withText(logsTab.getWindow().getDecorView(), "Weekly report") != null);
    }

    @Test
    public void aRequiredFieldLeftEmptyIsNotPublished() {
        NewLogActivity editor = openFromLogsTab();
        fill(editor, 1, "Board meeting");
        ClientJobs.tapRow(ProjectJobs.withText(editor.getWindow().getDecorView(), editor.getString(R.string.release)));
        AppSession.idleFor(500);

        assertEquals("please fill out Done this week", AppSession.latestToast());
        assertFalse(editor.isFinishing());
        assertTrue(AppSession.await(s.repository.getProjectLogList(new GetProjectLogListParams(1, project.id, "1", null, 0))).data.list.isEmpty());
    }

    /** J82 a log from "new log" (no template) with a local file attached: published, the log keeps the file. */
    @Test
    public void aLocalFileAttachedIsKeptByTheLog() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileJobs.uploadsThroughFileService(s);
        NewLogActivity editor = Robolectric.buildActivity(NewLogActivity.class).setup().get();
        View root = editor.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(root, editor.getString(R.string.new_log)) != null);
        ClientJobs.tapRow(ProjectJobs.withText(editor.findViewById(R.id.rv_template_list), editor.getString(R.string.new_log)));
        ClientJobs.tapText(editor, editor.getString(R.string.create_log));
        fill(editor, 0, "Term sheet");
        fill(editor, 1, "Sent the term sheet");
        // The attachment's "upload attachment", "local file", and the file handed back by the picker.
        File file = new File(editor.getCacheDir(), "term-sheet.pdf");
        Files.write(file.toPath(), new byte[2048]);
        AppSession.tap(root.findViewById(R.id.cl_upload));
        FileJobs.pickLocalFile(editor, file);
        AppSession.waitFor(() -> AppSession.texts(root.findViewById(R.id.rv_file_list)).contains("term-sheet.pdf"));
        ClientJobs.tapRow(ProjectJobs.withText(root, editor.getString(R.string.release)));

        AppSession.waitFor(editor::isFinishing);
        ProjectLogBean.ListBean log = AppSession.await(s.repository.getProjectLogList(new GetProjectLogListParams(1, 0, "1", null, 0))).data.list.get(0);
        assertEquals("Term sheet", log.logTitle);
        assertEquals(String.valueOf(editor.viewModel.uploadFileView.getFile(0).docId), log.docIds);
    }

    /** J83 reuse a log: the editor's "reuse an existing log" asks, then lists the member's own logs to start from. */
    @Test
    public void reuseListsTheMembersLogs() {
        AppSession.await(s.repository.publishProjectLog(new NewLogParams(project.id, s.repository.getUserId(), null,
                "Met the founders", "Site visit", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>())));
        NewLogActivity editor = openFromLogsTab();
        ClientJobs.tapText(editor, editor.getString(R.string.reuse_an_existing_log));
        View root = editor.getWindow().getDecorView();
        AppSession.waitFor(() -> root.findViewById(R.id.tv_yes) != null && root.findViewById(R.id.tv_yes).isShown());
        AppSession.tap(root.findViewById(R.id.tv_yes));

        CapsuleingActivity list = Robolectric.buildActivity(CapsuleingActivity.class, OrgScreens.nextStarted(editor)).setup().get();
        AppSession.waitFor(() -> ProjectJobs.withText(list.getWindow().getDecorView(), "Site visit") != null);
        assertTrue(AppSession.texts(list.getWindow().getDecorView()).contains(list.getString(R.string.reuse_log_list)));
    }

    /** J82 a log begun outside a project (the main screen's "new log"): its project row lists the member's projects, and the one picked is the log's. */
    @Test
    public void theProjectRowPicksTheLogsProject() {
        ProjectJobs.createProject(s, "Pine Ridge");
        NewLogActivity editor = Robolectric.buildActivity(NewLogActivity.class).setup().get();
        chooseTemplate(editor);
        AppSession.tap(OrgScreens.<NewLogBinding>binding(editor).llProject);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        BelongToProjectActivity picker = Robolectric.buildActivity(BelongToProjectActivity.class, started.intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recyclerList);
        AppSession.waitFor(() -> OrgScreens.rowWith(rows, "Pine Ridge") != null);
        // One project is picked: no tick box on the rows, no "chosen / confirm" bar.
        List<View> ticks = new ArrayList<>();
        collect(rows, android.widget.CompoundButton.class, ticks);
        assertFalse(ticks.stream().anyMatch(View::isShown));
        assertFalse(AppSession.texts(picker.getWindow().getDecorView()).contains(picker.getString(R.string.confirm)));
        ProjectJobs.tap(OrgScreens.rowWith(rows, "Harbor Fund"));
        AppSession.waitFor(picker::isFinishing);
        shadowOf(editor).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppSession.waitFor(() -> "Harbor Fund".equals(OrgScreens.<NewLogBinding>binding(editor).tvProjectName.getText().toString()));
        // The editor keeps its server draft in the picked project.
        AppSession.waitFor(() -> draft().logId != null);
    }

    /** J82 a personal log (the editor outside a project keeps "personal log"): published, and listed in the Work tab's logs. */
    @Test
    public void aPersonalLogIsPublished() {
        // The Work tab's logs are open, listing a log of Harbor Fund's with its project.
        AppSession.await(s.repository.publishProjectLog(new NewLogParams(project.id, s.repository.getUserId(), null,
                "Met the founders", "Site visit", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>())));
        CapsuleingActivity logs = Robolectric.buildActivity(CapsuleingActivity.class, new Intent().putExtra("type", "search_log")).setup().get();
        AppSession.waitFor(() -> ProjectJobs.withText(logs.getWindow().getDecorView(), "Harbor Fund") != null);
        NewLogActivity editor = Robolectric.buildActivity(NewLogActivity.class).setup().get();
        chooseTemplate(editor);
        fill(editor, 0, "Read three decks");
        ClientJobs.tapRow(ProjectJobs.withText(editor.getWindow().getDecorView(), editor.getString(R.string.release)));
        AppSession.waitFor(editor::isFinishing);
        AppSession.waitFor(() -> ProjectJobs.withText(logs.getWindow().getDecorView(), "Weekly report") != null);
        // The personal log's row names no project.
        assertFalse(AppSession.texts((View) ProjectJobs.withText(logs.getWindow().getDecorView(), "Weekly report").getParent()).contains("Harbor Fund"));
    }

    /** The Logs tab's create button, then the "Weekly report" template; waits for its server draft. */
    private NewLogActivity openFromLogsTab() {
        AppCompatActivity host = logsTab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProjectLogFragment tab = new ProjectLogFragment();
        Bundle args = new Bundle();
        args.putInt("project_id", project.id);
        args.putString("project_name", project.name);
        tab.setArguments(args);
        // As the project workspace shows it: added, then shown (the tab loads its list when shown).
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        AppSession.idleFor(300);
        AppSession.tap(host.findViewById(R.id.fab_add));
        NewLogActivity editor = Robolectric.buildActivity(NewLogActivity.class, OrgScreens.nextStarted(host)).setup().get();
        chooseTemplate(editor);
        AppSession.waitFor(() -> draft().logId != null);
        return editor;
    }

    /** The "Weekly report" template, chosen from the editor's list. */
    private static void chooseTemplate(NewLogActivity editor) {
        View root = editor.getWindow().getDecorView();
        // The templates follow the "new log" card: scrolled to, as the user does.
        RecyclerView list = editor.findViewById(R.id.rv_template_list);
        AppSession.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppSession.idleFor(100);
            return ProjectJobs.withText(root, "Weekly report") != null;
        });
        ClientJobs.tapRow(ProjectJobs.withText(root, "Weekly report"));
    }

    /** Types into the n-th text field of the chosen template's form. */
    private static void fill(NewLogActivity editor, int n, String text) {
        View form = editor.findViewById(R.id.ll_custom_view);
        List<View> fields = new java.util.ArrayList<>();
        collect(form, EditText.class, fields);
        ((EditText) fields.get(n)).setText(text);
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    private com.renraren.investmentmanager.bean.LogDraft draft() {
        return AppSession.await(s.repository.queryProjectLogDraftContent(new GetLogDraftParams(s.repository.getOrgId(), project.id,
                s.repository.getUserId(), false))).data;
    }
}
