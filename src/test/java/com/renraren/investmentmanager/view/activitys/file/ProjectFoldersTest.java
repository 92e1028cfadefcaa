/*
 * Robolectric tests that drive a project's file screens as a user would, checking the server and
 * the screen against each other. Each test seeds folders and files through the session's
 * repository, then reaches a FilesActivity the way the app does: through the project workspace,
 * its Files tab and a folder row. From there it taps toolbar icons, row menus and dialogs.
 * Assertions poll with waitFor until the server's listing (namesOnServer, onServer) and the shown
 * texts agree. setUp builds the session and a project for every test, and tearDown stops that
 * session.
 */
package com.renraren.investmentmanager.view.activitys.file;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchLowerActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchPathActivity;
import com.renraren.investmentmanager.view.fragment.project.FileFragment;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityFilesBinding;
import unnamed.ActivitySearchLowerBinding;
import unnamed.SearchPathBindingBase;

/** J49 browse a project's files and folders (from the project's Files tab), and search them from the toolbar's search box; J51 organize project folders (create, rename, delete, lock/unlock, share by link). */
@RunWith(RobolectricTestRunner.class)
public class ProjectFoldersTest {
    /**
     * Shared by setUp, the tests and the helpers; its repository both seeds server data and
     * answers the assertions' queries, and it is stopped in tearDown.
     */
    private AppSession s;
    /**
     * Kept whole because open() hands it to ProjectDetailsActivity as the "project_name" extra;
     * projectId caches its id for the insert and query params and the intent checks.
     */
    private ProjectListBean project;
    private int projectId;

    @Before
    public void setUp() throws Exception {
        // The folder menus read the current org from the local org table, as the main screen leaves it.
        s = FileJobs.orgChosen("Acme Capital");
        // Each test creates its project here, after the org is chosen, so every folder it adds
        // hangs under this project's id.
        project = ProjectJobs.createProject(s, "Orion Seed");
        projectId = project.id;
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void openingAFolderListsItsEntriesAndOpensASubfolderOnTheStack() {
        // Parent id 0 puts the folder at the project's top level; each returned bean's id becomes
        // the parent of the next call, giving a three-level chain.
        FileBean.ContentBean top = addFolder("Due diligence", 0);
        FileBean.ContentBean legal = addFolder("Legal", top.id);
        addFolder("Contracts", legal.id);

        FilesActivity files = open(top);
        waitFor(() -> texts(files.findViewById(R.id.fileList)).contains("Legal"));

        // Tapping a subfolder does not refill this screen: it starts another FilesActivity.
        // Robolectric only records that intent, so the test takes it with getNextStartedActivity
        // and builds the inner activity itself.
        FileJobs.tapRow(ProjectJobs.withText(files.findViewById(R.id.fileList), "Legal"));
        idle();
        Intent next = shadowOf(files).getNextStartedActivity();
        assertEquals(FilesActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing extra fail the assertion instead of passing silently.
        assertEquals(legal.id, next.getIntExtra("parent_id", -1));
        assertEquals(projectId, next.getIntExtra("project_id", -1));
        FilesActivity inner = Robolectric.buildActivity(FilesActivity.class, next).setup().get();
        waitFor(() -> texts(inner.findViewById(R.id.fileList)).contains("Contracts"));
        // The inner screen shows the opened folder's name somewhere in its window, not only in its
        // list.
        assertTrue(texts(inner.getWindow().getDecorView()).contains("Legal"));
    }

    @Test
    public void folderIsCreatedRenamedAndDeletedFromTheFolderMenus() {
        FileBean.ContentBean top = addFolder("Due diligence", 0);
        FilesActivity files = open(top);

        // The toolbar's fifth icon opens the add-menu bottom sheet, whose "new folder" item is
        // then found on the newest layer.
        AppSession.tap(DataBindingUtil.<ActivityFilesBinding>getBinding(((ViewGroup) files.findViewById(android.R.id.content))
                .getChildAt(0)).toolbar.fifthIcon);
        idle();
        AppSession.tap(topLayer(files).findViewById(R.id.tv_new_dir));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirmName("Financials");
        // Both halves are needed: the server may already hold the folder before the list has
        // reloaded, and the list alone says nothing about the server.
        waitFor(() -> namesOnServer(top.id).equals(List.of("Financials"))
                && texts(files.findViewById(R.id.fileList)).contains("Financials"));

        // Rename goes through the row's menu and reuses the same name dialog (et_rename and
        // tv_yes) as creation.
        menu(files, "Financials", R.id.tv_rename);
        confirmName("Audited financials");
        waitFor(() -> namesOnServer(top.id).equals(List.of("Audited financials"))
                && texts(files.findViewById(R.id.fileList)).contains("Audited financials"));

        menu(files, "Audited financials", R.id.ll_file_delete);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Delete only happens after the confirmation dialog's yes.
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        // The folder is gone on the server and the list gives way to the empty-folder state.
        waitFor(() -> namesOnServer(top.id).isEmpty()
                && files.findViewById(R.id.stateLayout).findViewById(R.id.tv_text) != null);
    }

    /** Deleting a folder's last entry leaves no row of it behind the empty-folder state. */
    @Test
    public void theLastEntryDeletedLeavesNoRowBehind() {
        FileBean.ContentBean top = addFolder("Due diligence", 0);
        addFolder("Financials", top.id);
        FilesActivity files = open(top);
        waitFor(() -> texts(files.findViewById(R.id.fileList)).contains("Financials"));

        menu(files, "Financials", R.id.ll_file_delete);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        waitFor(() -> namesOnServer(top.id).isEmpty()
                && files.findViewById(R.id.stateLayout).findViewById(R.id.tv_text) != null);
        // The extra idle lets adapter updates still queued after the empty state appears run, so a
        // stale row would still be caught.
        idle();
        assertFalse(texts(files.findViewById(R.id.fileList)).contains("Financials"));
    }

    @Test
    public void blankFolderName_isRefusedAndNothingIsCreated() {
        FileBean.ContentBean top = addFolder("Due diligence", 0);
        FilesActivity files = open(top);
        AppSession.tap(DataBindingUtil.<ActivityFilesBinding>getBinding(((ViewGroup) files.findViewById(android.R.id.content))
                .getChildAt(0)).toolbar.fifthIcon);
        idle();
        AppSession.tap(topLayer(files).findViewById(R.id.tv_new_dir));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // A name of only spaces counts as blank. confirmName already idles, so the toast is read
        // at once.
        confirmName("   ");

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.the_name_of_file_or_file_folder__cannot_be_empty),
                AppSession.latestToast());
        // Checked without waiting: the refusal has to come before any request, so the server must
        // already be empty here.
        assertTrue(namesOnServer(top.id).isEmpty());
    }

    /** On a phone's screen (the link settings' date picker opens under the settings page). */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void aFileIsLockedUnlockedAndSharedByLink() {
        // Files are inserted with "0" in the field where addFolder passes "1".
        FileBean.ContentBean top = addFolder("Due diligence", 0);
        AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "0",
                        "term-sheet.pdf", "", top.id)));
        FilesActivity files = open(top);
        waitFor(() -> texts(files.findViewById(R.id.fileList)).contains("term-sheet.pdf"));
        // The row's line: when the file last changed and by whom (the name cut to four letters).
        String name = s.repository.getUserName();
        String line = line(files, "term-sheet.pdf");
        // Expected pattern: a "yyyy-MM-dd HH:mm:ss" timestamp, a space, "[", then the user name
        // quoted literally with \Q..\E. Names of five or more letters are cut to four plus "...":
        // "Alexander" gives "Alex...", while "Anna" stays whole.
        assertTrue(line, line.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2} \\[\\Q"
                + (name.length() < 5 ? name : name.substring(0, 4) + "...") + "\\E.*"));

        menu(files, "term-sheet.pdf", R.id.tv_lock);
        // onServer reads the first entry under top, which is term-sheet.pdf, the folder's only
        // entry.
        waitFor(() -> "1".equals(onServer(top.id).lockState));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lock_successful), AppSession.latestToast());
        menu(files, "term-sheet.pdf", R.id.tv_unlock);
        // Unlocking sets lockState to "-1", not back to an empty or null value.
        waitFor(() -> "-1".equals(onServer(top.id).lockState));

        // The link item makes a server request; the dialog shows up later, so the wait also
        // requires the link text itself.
        menu(files, "term-sheet.pdf", R.id.ll_file_link);
        // The link dialog opens half a second after the server answers, showing the link's address.
        waitFor(() -> FileJobs.topLayer(files).findViewById(R.id.link) != null
                && ((TextView) FileJobs.topLayer(files).findViewById(R.id.link)).getText().toString().contains("/link/"));
        String shown = ((TextView) FileJobs.topLayer(files).findViewById(R.id.link)).getText().toString();
        // The server's record carries the link's active flag once the dialog shows its address;
        // the address is kept in shown for the clipboard check.
        assertTrue(shown, onServer(top.id).linkStatus);
        // Its settings: "30天" reads as the days it is, and a custom date picked shows whole on its own line.
        View link = FileJobs.topLayer(files);
        // linkSet opens the settings page inside the same link layer, so its views stay reachable
        // from link.
        AppSession.tap(link.findViewById(R.id.linkSet));
        assertEquals("30天", ((TextView) link.findViewById(R.id.time2)).getText().toString());
        AppSession.tap(link.findViewById(R.id.time4));
        // Confirming the date picker without changing it takes today's date, which the expected
        // text builds with SimpleDateFormat.
        AppSession.tap(link.findViewById(R.id.tv_finish));
        TextView custom = link.findViewById(R.id.time4);
        assertEquals("自定义:" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), custom.getText().toString());
        // One line at the 400dp width set by @Config checks the custom date is not wrapped.
        assertEquals(1, custom.getLineCount());
        // back leaves the settings page and returns to the link dialog, where copy is found on the
        // newest layer.
        AppSession.tap(link.findViewById(R.id.back));
        // "copy" puts the share text with the server's link on the clipboard.
        AppSession.tap(FileJobs.topLayer(files).findViewById(R.id.copy));
        idle();
        String copied = ClipboardUtils.getText().toString();
        // The copied text must quote the file name and contain exactly the address the dialog
        // showed.
        assertTrue(copied, copied.contains("\"term-sheet.pdf\"") && copied.contains(shown));
    }

    /** A lifetime picked in the link's settings and then backed out of is not what the link's page shows once saved again. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void aLifetimeBackedOutOfIsNotShownForTheLink() {
        FileBean.ContentBean top = addFolder("Due diligence", 0);
        AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "0",
                        "term-sheet.pdf", "", top.id)));
        FilesActivity files = open(top);
        waitFor(() -> texts(files.findViewById(R.id.fileList)).contains("term-sheet.pdf"));
        menu(files, "term-sheet.pdf", R.id.ll_file_link);
        waitFor(() -> FileJobs.topLayer(files).findViewById(R.id.link) != null);
        View link = FileJobs.topLayer(files);
        TextView lifetime = link.findViewById(R.id.linkTime);
        AppSession.tap(link.findViewById(R.id.linkSet));
        AppSession.tap(link.findViewById(R.id.time1));
        // The first choice is saved with ok, so the lifetime label takes time1's text.
        AppSession.tap(link.findViewById(R.id.ok));
        waitFor(() -> !link.findViewById(R.id.set_view).isShown());
        assertEquals("7天", lifetime.getText().toString());

        AppSession.tap(link.findViewById(R.id.linkSet));
        AppSession.tap(link.findViewById(R.id.time2));
        // time2 is picked but the page is left with back, which has to drop that pending pick.
        AppSession.tap(link.findViewById(R.id.back));
        AppSession.tap(link.findViewById(R.id.linkSet));
        // Reopening and saving with ok without a new choice must keep the saved lifetime, not the
        // abandoned time2.
        AppSession.tap(link.findViewById(R.id.ok));
        // The settings page closes after a delay, so the label is read only once set_view is no
        // longer shown.
        waitFor(() -> !link.findViewById(R.id.set_view).isShown());
        assertEquals("7天", lifetime.getText().toString());
    }

    @Test
    public void theSearchBoxFindsAFileOfTheProject() {
        FileBean.ContentBean top = addFolder("Due diligence", 0);
        AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "0",
                        "term-sheet.pdf", "", top.id)));
        AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "0",
                        "minutes.docx", "", top.id)));
        FilesActivity files = open(top);
        View searchBox = DataBindingUtil.<ActivityFilesBinding>getBinding(((ViewGroup) files.findViewById(android.R.id.content))
                .getChildAt(0)).toolbar.searchAllIcon;
        assertEquals(View.VISIBLE, searchBox.getVisibility());
        AppSession.tap(searchBox);
        idle();
        Intent next = shadowOf(files).getNextStartedActivity();
        assertEquals(SearchInProjectAllActivity.class.getName(), next.getComponent().getClassName());
        SearchInProjectAllActivity search = Robolectric.buildActivity(SearchInProjectAllActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("term");
        AppSession.tap(search.findViewById(R.id.btnSearch));
        idle();
        // The file search lists its matches on a page of its own.
        Intent found = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchLowerActivity.class.getName(), found.getComponent().getClassName());
        SearchLowerActivity results = Robolectric.buildActivity(SearchLowerActivity.class, found).setup().get();
        waitFor(() -> ProjectJobs.withText(results.getWindow().getDecorView(), "term-sheet.pdf") != null);
        // "term" matches only term-sheet.pdf, so minutes.docx must not appear.
        assertFalse(texts(results.getWindow().getDecorView()).contains("minutes.docx"));
        // The header's "filter" opens the filter panel, opaque over the rows; "confirm" closes it and lists the match again.
        TextView filter = DataBindingUtil.<ActivitySearchLowerBinding>getBinding(((ViewGroup) results.findViewById(
                android.R.id.content)).getChildAt(0)).hintText;
        assertEquals(results.getString(R.string.filter), filter.getText().toString());
        AppSession.tap(filter);
        View options = results.findViewById(R.id.switch_list);
        waitFor(() -> ProjectJobs.withText(options, results.getString(R.string.file_type)) != null);
        // The options list and the panel holding tv_ok are both checked for opaque backgrounds, so
        // the rows cannot show through either.
        for (View panel : new View[]{options, (View) results.findViewById(R.id.tv_ok).getParent()}) {
            assertEquals(PixelFormat.OPAQUE, panel.getBackground().getOpacity());
        }
        AppSession.tap(results.findViewById(R.id.tv_ok));
        // The menu hides as soon as confirm is tapped; only the reloaded match is waited for.
        assertFalse(results.findViewById(R.id.cl_menu).isShown());
        waitFor(() -> ProjectJobs.withText(results.getWindow().getDecorView(), "term-sheet.pdf") != null);
        // Cancel on the first search page finishes it, checked through isFinishing.
        ProjectJobs.tapText(search, search.getString(R.string.cancel));
        assertTrue(search.isFinishing());
    }

    /** The upload folder picker's search (opened as SelectDirViewModel opens it): a plain folder found there is the one confirmed. */
    @Test
    public void aPlainFolderFoundByThePickersSearchIsConfirmed() {
        addFolder("Due diligence", 0);
        // The picker's search is built straight from an intent carrying the org, project and user
        // ids.
        SearchPathActivity search = Robolectric.buildActivity(SearchPathActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchPathActivity.class).putExtra("org_id", s.repository.getOrgId())
                        .putExtra("project_id", projectId).putExtra("USER_ID", s.repository.getUserId())).setup().get();
        SearchPathBindingBase b = DataBindingUtil.getBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        b.etSearchKey.setText("Due");
        // No search button is pressed: typing the key is enough to fill rvList.
        waitFor(() -> ProjectJobs.withText(b.rvList, "Due diligence") != null);
        FileJobs.tapRow(ProjectJobs.withText(b.rvList, "Due diligence"));
        // After the row is picked, tvSearch confirms it and ends the activity.
        AppSession.tap(b.tvSearch);
        // The server answers "" for a folder of no audit project: the pick goes back to the picker.
        waitFor(search::isFinishing);
        // The finishing activity must hand back result code 301.
        assertEquals(301, shadowOf(search).getResultCode());
    }

    private FileBean.ContentBean onServer(int parentId) {
        // The parent id goes to the query as a string. The first entry is returned, so callers
        // must know the folder is not empty, or get() throws.
        return AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId, "" + parentId, ""))).data.content.get(0);
    }

    /**
     * As the user opens a top folder: the project's workspace, its Files tab, the folder's row; the tab asks the server
     * whether the folder is a stage's (FileViewModel) before it opens it.
     */
    private FilesActivity open(FileBean.ContentBean folder) {
        // The project id is stored in the repository before the workspace is built, so it is in
        // place when the workspace and its tab are created.
        s.repository.saveProjectId(projectId);
        ProjectDetailsActivity workspace = Robolectric.buildActivity(ProjectDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class).putExtra("project_name", project))
                .setup().get();
        idle();
        // The Files tab is found by its text and must be visible before it is tapped.
        TextView tab = ProjectJobs.withText(workspace.getWindow().getDecorView(), workspace.getString(R.string.file));
        assertEquals(View.VISIBLE, tab.getVisibility());
        FileJobs.tapRow(tab);
        idle();
        FileFragment files = null;
        // The last FileFragment the manager lists is kept; if there is none, files stays null and
        // requireView fails.
        for (androidx.fragment.app.Fragment f : workspace.getSupportFragmentManager().getFragments()) {
            files = f instanceof FileFragment ? (FileFragment) f : files;
        }
        View list = files.requireView();
        waitFor(() -> ProjectJobs.withText(list, folder.docName) != null);
        // The folder rows fill the tab from its top, not a band at its foot under an empty refresh layout.
        assertEquals(list.getHeight(), list.findViewById(R.id.recyclerView).getHeight());
        FileJobs.tapRow(ProjectJobs.withText(list, folder.docName));
        AtomicReference<Intent> next = new AtomicReference<>();
        // Each getNextStartedActivity call takes one recorded intent. Intents for other activities
        // are passed over until a FilesActivity intent turns up.
        waitFor(() -> {
            Intent i = shadowOf(workspace).getNextStartedActivity();
            if (i != null && i.getComponent() != null && FilesActivity.class.getName().equals(i.getComponent().getClassName())) {
                next.set(i);
            }
            return next.get() != null;
        });
        assertEquals(folder.id, next.get().getIntExtra("parent_id", -1));
        // A plain folder: no audit project.
        assertEquals("", next.get().getStringExtra("audit_project_id"));
        // The folder screen is built from the captured intent, so it sees the same extras the app
        // sent.
        FilesActivity a = Robolectric.buildActivity(FilesActivity.class, next.get()).setup().get();
        idle();
        return a;
    }

    private FileBean.ContentBean addFolder(String name, int parentId) {
        // Returns the bean the server sends back, whose id tests use as a parent; the "1" is what
        // sets these entries apart from inserted files.
        return AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "1", name, "",
                        parentId))).data;
    }

    /**
     * Names come back in the server's order, and tests compare them with List.of, so both order
     * and count matter.
     */
    private List<String> namesOnServer(int parentId) {
        List<String> names = new ArrayList<>();
        for (FileBean.ContentBean c : AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId,
                "" + parentId, ""))).data.content) {
            names.add(c.docName);
        }
        return names;
    }

    /** The line under a row's name. */
    private static String line(Activity a, String rowName) {
        // The matched text view sits deep inside the row; climbing to the RecyclerView's direct
        // child gives the row root that holds tv_file_attribute.
        View row = ProjectJobs.withText(a.findViewById(R.id.fileList), rowName);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return ((TextView) row.findViewById(R.id.tv_file_attribute)).getText().toString();
    }

    /** The row's "..." and then an item of the folder menu. */
    private static void menu(Activity a, String rowName, int item) {
        // The same climb as line(): the row root holds iv_file_operation, which opens the row's
        // menu sheet, and item is then found on its newest layer.
        View row = ProjectJobs.withText(a.findViewById(R.id.fileList), rowName);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppSession.tap(row.findViewById(R.id.iv_file_operation));
        idle();
        AppSession.tap(topLayer(a).findViewById(item));
        idle();
    }

    /**
     * Used both for new folders and for renames, since both show a dialog with et_rename and
     * tv_yes.
     */
    private static void confirmName(String name) {
        // The name dialog may open a moment after the menu item is tapped.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_rename) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_rename)).setText(name);
        AppSession.tap(d.findViewById(R.id.tv_yes));
        idle();
    }

    /** The newest bottom sheet (DialogPlus adds it last to the activity's content). */
    private static View topLayer(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // The newest layer is the content view's last child, so this holds only while no later
        // view is added over the sheet.
        return content.getChildAt(content.getChildCount() - 1);
    }
}
