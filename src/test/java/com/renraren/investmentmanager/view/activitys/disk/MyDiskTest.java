/*
 * Tests the personal disk screens against the repository. Files and folders are seeded through the
 * repository, and after UI actions the stored state is read back with queryDiskFileByCondition.
 * Tests open PreDiskActivity through openDisk, then drive a row's file menu through menu, name
 * dialogs through confirmDialog, and read visible text through texts. Screens started from the
 * disk or the search, such as attributes, versions, search and the viewer, are built by hand from
 * the intent Robolectric recorded. Calls to idle and waitFor sit between steps because lists and
 * sheets appear asynchronously.
 */
package com.renraren.investmentmanager.view.activitys.disk;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.params.MyDiskAddVersionParams;
import com.renraren.investmentmanager.params.MyDiskDocsInfoParams;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.CreateFileDirParams;
import com.renraren.investmentmanager.params.QueryDiskFileParams;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreDiskBinding;

/** J46 browse and manage My Disk: create a folder, rename it (duplicate names refused), its attributes, delete it; a file's versions and restore, its outside link; the filter keeps the picked type. */
@RunWith(RobolectricTestRunner.class)
public class MyDiskTest {
    /**
     * Session created in setUp and stopped in tearDown; its repository seeds data and verifies it.
     */
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // Camera and storage permissions are granted before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void folderIsCreatedRenamedShownWithAttributesAndDeleted() {
        PreDiskActivity disk = openDisk();

        // "+" in the toolbar, "new folder", a name, confirm.
        AppSession.tap(DataBindingUtil.<PreDiskBinding>getBinding(((ViewGroup) disk.findViewById(android.R.id.content)).getChildAt(0)).toolbar.fifthIcon);
        idle();
        // The new-folder item sits in the sheet the plus icon opened, which is the newest child of
        // the content view.
        AppSession.tap(topLayer(disk).findViewById(R.id.tv_new_dir));
        confirmDialog("Contracts");
        // The folder appears only after the list reloads, so the test waits for its name.
        waitFor(() -> texts(disk).contains("Contracts"));

        menu(disk, "Contracts", R.id.tv_rename);
        confirmDialog("Signed contracts");
        // contains compares whole texts, so "Signed contracts" does not count as "Contracts"; both
        // the new name appearing and the old one vanishing are required.
        waitFor(() -> texts(disk).contains("Signed contracts") && !texts(disk).contains("Contracts"));

        menu(disk, "Signed contracts", R.id.tv_file_attribute);
        Intent next = shadowOf(disk).getNextStartedActivity();
        assertEquals(DiskFileAttributeActivity.class.getName(), next.getComponent().getClassName());
        // Attributes are opened with finnacing_type 1; the default of -1 would expose a missing
        // extra.
        assertEquals(1, next.getIntExtra("finnacing_type", -1));
        DiskFileAttributeActivity attributes = Robolectric.buildActivity(DiskFileAttributeActivity.class, next).setup().get();
        waitFor(() -> texts(attributes).contains("Signed contracts"));

        menu(disk, "Signed contracts", R.id.ll_file_delete);
        // Delete asks first, and tv_yes in the latest dialog confirms it.
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        waitFor(() -> !texts(disk).contains("Signed contracts"));
        // After the delete, the repository query returns no entries at all.
        assertTrue(AppSession.await(s.repository.queryDiskFileByCondition(new QueryDiskFileParams(0,
                s.repository.getCrmId(), 8, false, 0, 2, null, null))).data.content.isEmpty());
    }

    @Test
    public void renamingToANameTheFolderAlreadyHas_isRefused() {
        // Two folders are seeded straight through the repository, Reports first.
        AppSession.await(s.repository.create(new CreateFileDirParams(1, 0, "", "Reports", "folder")));
        AppSession.await(s.repository.create(new CreateFileDirParams(1, 0, "", "Drafts", "folder")));
        PreDiskActivity disk = openDisk();
        waitFor(() -> texts(disk).contains("Drafts"));

        menu(disk, "Drafts", R.id.tv_rename);
        confirmDialog("Reports");
        // The refusal is reported by a toast, so the test waits until one exists.
        waitFor(() -> AppSession.latestToast() != null);

        // The toast must name the clashing name; the toast text also serves as the failure
        // message.
        assertTrue(AppSession.latestToast(), AppSession.latestToast().contains("Reports"));
        List<String> names = new ArrayList<>();
        for (FileBean.ContentBean c : AppSession.await(s.repository.queryDiskFileByCondition(new QueryDiskFileParams(0,
                s.repository.getCrmId(), 8, false, 0, 2, null, null))).data.content) {
            names.add(c.docName);
        }
        // Both folders keep their names in the order the query returns them, so the rename was not
        // applied.
        assertEquals(List.of("Reports", "Drafts"), names);
    }

    /** A file whose full name is a little over 250 characters: its rename still takes a new name of 250, kept whole. */
    @Test
    public void aFileWithANameJustOver250Characters_isRenamedTo250Characters() {
        // 248 letters plus ".pdf" make a 252-character name.
        String old = "a".repeat(248) + ".pdf";
        AppSession.await(s.repository.uploadDiskDocInfo(new MyDiskDocsInfoParams(old, "upload/v1.pdf", 1000L, "pdf", 0)));
        PreDiskActivity disk = openDisk();
        waitFor(() -> texts(disk).contains(old));

        menu(disk, old, R.id.tv_rename);
        // The dialog takes the name without its extension: the stored name below is these 250
        // letters plus ".pdf", 254 characters, none cut off.
        String typed = "b".repeat(250);
        confirmDialog(typed);
        // The old name vanishing marks the rename as done.
        waitFor(() -> !texts(disk).contains(old));

        assertEquals(typed + ".pdf", AppSession.await(s.repository.queryDiskFileByCondition(new QueryDiskFileParams(0,
                s.repository.getCrmId(), 8, false, 0, 2, null, null))).data.content.get(0).docName);
    }

    @Test
    public void aFileVersionIsRestored_andTheFileIsSharedByLink() {
        // As the uploads record a file and then a new version of it.
        int docId = AppSession.await(s.repository.uploadDiskDocInfo(new MyDiskDocsInfoParams("term-sheet.pdf",
                "upload/v1.pdf", 1000L, "pdf", 0))).data.docId;
        // The second version is 2500 bytes, which is what the row shows: 2500 / 1024 = 2.441 KB to
        // three decimals.
        AppSession.await(s.repository.addVersion(new MyDiskAddVersionParams(docId, "term-sheet.pdf", "upload/v2.pdf",
                2500L, "pdf", 0)));
        PreDiskActivity disk = openDisk();
        waitFor(() -> texts(disk).contains("term-sheet.pdf"));
        // The row's line: when the file last changed, and its size.
        String line = null;
        // Keeps the last visible text ending in the size; its date part is matched only by
        // pattern, since its value depends on the clock.
        for (String t : texts(disk)) {
            line = t.endsWith(" 2.441KB") ? t : line;
        }
        assertTrue(texts(disk).toString(), line != null && line.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2} 2.441KB"));

        menu(disk, "term-sheet.pdf", R.id.tv_version);
        Intent next = shadowOf(disk).getNextStartedActivity();
        assertEquals(DiskFileVersionActivity.class.getName(), next.getComponent().getClassName());
        DiskFileVersionActivity versions = Robolectric.buildActivity(DiskFileVersionActivity.class, next).setup().get();
        waitFor(() -> texts(versions).containsAll(List.of("V2", "V1")));
        // "restore" on V1, then confirm.
        View v1 = ProjectJobs.withText(versions.findViewById(R.id.recyclerView), "V1");
        // Climbs from the V1 label to the row view that is a direct child of the RecyclerView,
        // where that row's tv_reload button lives.
        while (!(v1.getParent() instanceof RecyclerView)) {
            v1 = (View) v1.getParent();
        }
        AppSession.tap(v1.findViewById(R.id.tv_reload));
        idle();
        // Restore asks first, and confirming in the versions screen's newest layer performs it.
        AppSession.tap(topLayer(versions).findViewById(R.id.tv_yes));
        // Restoring adds a new version V3 rather than going back to V1's number.
        waitFor(() -> texts(versions).contains("V3"));
        // "upload new version" opens the sheet of where the new version comes from.
        ProjectJobs.tapText(versions, versions.getString(R.string.upload_new_version));
        waitFor(() -> topLayer(versions).findViewById(R.id.tv_locolfile_upload) != null);
        // After the restore, the file carries V1's path and its 1000-byte size, but version number
        // 3.
        FileBean.ContentBean file = AppSession.await(s.repository.queryDiskFileByCondition(new QueryDiskFileParams(0,
                s.repository.getCrmId(), 8, false, 0, 2, null, null))).data.content.get(0);
        assertEquals(1000L, (long) file.docSize);
        assertEquals("upload/v1.pdf", file.docPath);
        assertEquals(3, file.docVersionNumber);
        // Its attributes: the version it has and when it was made, each under its label once.
        menu(disk, "term-sheet.pdf", R.id.tv_file_attribute);
        DiskFileAttributeActivity attributes = Robolectric.buildActivity(DiskFileAttributeActivity.class,
                shadowOf(disk).getNextStartedActivity()).setup().get();
        // Label and value are a single text, joined with a full-width colon.
        waitFor(() -> texts(attributes).contains(disk.getString(R.string.document_version) + "：V3"));
        String created = disk.getString(R.string.creation_time) + "：";
        assertTrue(texts(attributes).toString(), texts(attributes).stream().anyMatch(t -> t.startsWith(created)
                && t.substring(created.length()).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")));
        // Exactly one text starts with the size label, so the size is not listed twice.
        assertEquals(1, texts(attributes).stream().filter(t -> t.startsWith(disk.getString(R.string.size))).count());

        menu(disk, "term-sheet.pdf", R.id.ll_file_link);
        // The link field fills asynchronously; the wait holds until its text contains a /link/
        // path.
        waitFor(() -> topLayer(disk).findViewById(R.id.link) != null
                && ((TextView) topLayer(disk).findViewById(R.id.link)).getText().toString().contains("/link/"));
    }

    /** The toolbar's search: a word of a file's name lists that file, with its line, and not the others; it opens in the viewer. */
    @Test
    public void theSearchListsTheFilesWhoseNameHasTheWord() throws Exception {
        // Writes bytes into the cache's cos folder at a path ending in upload/v1.pdf, the path the
        // record below uses. The end of the test reads these same bytes back through the URL the
        // viewer loads.
        java.io.File cos = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "cos");
        java.io.File object = new java.io.File(cos, "ap-beijing/example-bucket/upload/v1.pdf");
        object.getParentFile().mkdirs();
        java.nio.file.Files.write(object.toPath(), "%PDF-1.4 term sheet".getBytes());
        AppSession.await(s.repository.uploadDiskDocInfo(new MyDiskDocsInfoParams("term-sheet.pdf", "upload/v1.pdf", 1000L, "pdf", 0)));
        AppSession.await(s.repository.uploadDiskDocInfo(new MyDiskDocsInfoParams("minutes.docx", "upload/v2.docx", 2000L, "docx", 0)));
        PreDiskActivity disk = openDisk();
        waitFor(() -> texts(disk).contains("minutes.docx"));
        unnamed.ToolbarBinding toolbar = DataBindingUtil.<PreDiskBinding>getBinding(((ViewGroup) disk.findViewById(android.R.id.content)).getChildAt(0)).toolbar;
        // Whichever of the two search icons is currently shown gets tapped.
        AppSession.tap(toolbar.searchIcon.isShown() ? toolbar.searchIcon : toolbar.searchAllIcon);
        Intent next = shadowOf(disk).getNextStartedActivity();
        assertEquals(DiskFileSearchActivity.class.getName(), next.getComponent().getClassName());
        DiskFileSearchActivity search = Robolectric.buildActivity(DiskFileSearchActivity.class, next).setup().get();
        EditText field = DataBindingUtil.<unnamed.ActivityDiskFileSearchBinding>getBinding(((ViewGroup) search.findViewById(android.R.id.content))
                .getChildAt(0)).etSearch;
        // Setting the text alone drives the search; no button is pressed.
        field.setText("term");
        // The clear icon, now shown, is no taller than the field's line of text.
        assertTrue(field.getCompoundDrawables()[2].getBounds().height() <= field.getLineHeight());

        waitFor(() -> texts(search).contains("term-sheet.pdf"));
        assertFalse(texts(search).contains("minutes.docx"));
        View row = ProjectJobs.withText(search.findViewById(R.id.rvList), "term-sheet.pdf");
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect is false for a row off screen, and the height check rules out a
        // zero-height row.
        assertTrue(row.getGlobalVisibleRect(shown) && shown.height() > 0);

        com.renraren.investmentmanager.FileJobs.tapRow(row);
        com.renraren.investmentmanager.view.activitys.web.FileDescActivity viewer = Robolectric.buildActivity(
                com.renraren.investmentmanager.view.activitys.web.FileDescActivity.class, AppSession.nextScreen(search)).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) DataBindingUtil.<unnamed.ActivityFileDescBinding>getBinding(((ViewGroup) viewer
                .findViewById(android.R.id.content)).getChildAt(0)).webView.getView();
        // The viewer loads its URL after setup, so the test waits until a load is recorded.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // Opens the loaded URL with java.net; its bytes must equal those written at the start.
        try (java.io.InputStream in = new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            assertEquals("%PDF-1.4 term sheet", new String(in.readAllBytes()));
        }
    }

    /** The filter panel: "pdf" and "complete" list the pdf files only; "txt" none, and the list says it has no data. */
    @Test
    public void theFilterKeepsThePickedType() {
        AppSession.await(s.repository.uploadDiskDocInfo(new MyDiskDocsInfoParams("term-sheet.pdf", "upload/v1.pdf", 1000L, "pdf", 0)));
        AppSession.await(s.repository.uploadDiskDocInfo(new MyDiskDocsInfoParams("minutes.docx", "upload/v2.docx", 2000L, "docx", 0)));
        PreDiskActivity disk = openDisk();
        waitFor(() -> texts(disk).contains("minutes.docx"));

        // ivScreen opens the filter panel as a dialog, which is taken as the latest dialog after
        // idling.
        AppSession.tap(disk.findViewById(R.id.ivScreen));
        idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        // Picks the pdf entry in the panel's list; finishText then applies the choice.
        AppSession.tap(ProjectJobs.withText(panel.findViewById(R.id.screenRecycler), "pdf"));
        AppSession.tap(panel.findViewById(R.id.finishText));
        // The docx row disappearing marks the filter as applied.
        waitFor(() -> !texts(disk).contains("minutes.docx"));
        assertTrue(texts(disk).contains("term-sheet.pdf"));

        // "txt", which no file has: the empty list says so.
        AppSession.tap(disk.findViewById(R.id.ivScreen));
        idle();
        // Each opening shows a new dialog, so the panel is looked up again.
        panel = ShadowDialog.getLatestDialog();
        AppSession.tap(ProjectJobs.withText(panel.findViewById(R.id.screenRecycler), "txt"));
        AppSession.tap(panel.findViewById(R.id.finishText));
        // Both conditions are required, so a stale list still showing the pdf file fails the wait.
        waitFor(() -> texts(disk).contains(disk.getString(R.string._暂无数据)) && !texts(disk).contains("term-sheet.pdf"));
    }

    /** As the Documents tab opens it: only the title, no parent_id. */
    private static PreDiskActivity openDisk() {
        // Only parent_Name is passed, and its value is the app's personal disk title string.
        Bundle extras = new Bundle();
        extras.putString("parent_Name", RuntimeEnvironment.getApplication().getString(R.string.personal_network_disk));
        PreDiskActivity disk = Robolectric.buildActivity(PreDiskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreDiskActivity.class).putExtras(extras)).setup().get();
        // Idles once so the first load can start before callers wait on the list.
        idle();
        return disk;
    }

    /** The row's "..." and then an item of the file menu. */
    private static void menu(Activity a, String rowName, int item) {
        // With no break, the last TextView matching rowName wins. A name with no match leaves row
        // null, and the climb below then throws.
        View row = null;
        for (View v : views(a.findViewById(R.id.rvFileList))) {
            if (v instanceof TextView && rowName.contentEquals(((TextView) v).getText())) {
                row = v;
            }
        }
        // Climbs to the row view that is a direct child of the RecyclerView, which holds the
        // operation icon.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppSession.tap(row.findViewById(R.id.iv_file_operation));
        idle();
        // The item is looked up in the newest layer, where the file sheet was added.
        AppSession.tap(topLayer(a).findViewById(item));
        idle();
    }

    /** The name dialog: type the name and confirm. */
    private static void confirmDialog(String name) {
        idle();
        // After idling, the name dialog is the latest Dialog shown.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_rename)).setText(name);
        AppSession.tap(d.findViewById(R.id.tv_yes));
        idle();
    }

    /** The newest bottom sheet (DialogPlus adds it last to the activity's content). */
    private static View topLayer(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // With no sheet open, this is the screen's own layout root.
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        for (View v : views(a.getWindow().getDecorView())) {
            // isShown drops hidden views and views inside hidden parents, so only visible text is
            // collected, in tree order.
            if (v instanceof TextView && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static List<View> views(View v) {
        List<View> out = new ArrayList<>();
        // Pre-order: each view comes before its children, so the collected list follows layout
        // order.
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
