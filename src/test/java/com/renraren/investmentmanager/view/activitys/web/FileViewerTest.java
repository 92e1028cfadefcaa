package com.renraren.investmentmanager.view.activitys.web;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.InsertDocProjectParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.ListQuickAccessParams;
import com.renraren.investmentmanager.params.NewVersionFileParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.UserInfoParams;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.view.activitys.file.FileAttributeActivity;
import com.renraren.investmentmanager.view.activitys.file.FileFloatingActivity;
import com.renraren.investmentmanager.view.activitys.file.ReportActivity;
import com.renraren.investmentmanager.view.activitys.file.FileVersionActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.view.activitys.file.FilesActivity;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import unnamed.InvestmentManagerApiService;

/**
 * J52 the file viewer: a folder's file opens in the viewer, which asks for its preview and shows it and records it
 * as recently used; the file's menu in the folder downloads it to the device and opens its versions, where an older
 * one is rolled back to, shows its attributes, takes a report about it and sets it floating (overlay allowed).
 */
@RunWith(RobolectricTestRunner.class)
public class FileViewerTest {
    private AppSession s;
    private int projectId;
    private FileBean.ContentBean folder;
    private byte[] bytes;
    private int docId;

    @Before
    public void setUp() throws Exception {
        s = FileJobs.orgChosen("Acme Capital");
        projectId = ProjectJobs.createProject(s, "Orion Seed").id;
        folder = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "1",
                        "Due diligence", "", 0))).data;
        // A file in object storage (the COS stand-in's folder, which the server's file route reads),
        // recorded in the folder as the upload service records it.
        Application app = RuntimeEnvironment.getApplication();
        File cos = new File(app.getCacheDir(), "cos");
        byte[] first = "%PDF-1.4 first draft".getBytes();
        bytes = "%PDF-1.4 term sheet, second draft".getBytes();
        for (String key : new String[]{"v1", "v2"}) {
            File object = new File(cos, "ap-beijing/example-bucket/upload/" + key + ".pdf");
            object.getParentFile().mkdirs();
            Files.write(object.toPath(), key.equals("v1") ? first : bytes);
        }
        docId = AppSession.await(RetrofitClient.getInstance().create(InvestmentManagerApiService.class).insertDocProject(
                s.repository.getUserId(), s.repository.getOrgId(), "614", new InsertDocProjectParams("term-sheet.pdf",
                        projectId, folder.id, null, 0, (long) first.length, s.repository.getUserId(),
                        s.repository.getUserId(), 0, "upload/v1.pdf", "upload", 0))).data.docId;
        AppSession.await(s.repository.addProjectDocVersion(s.repository.getUserId(), s.repository.getOrgId(),
                new NewVersionFileParams("" + docId, "term-sheet.pdf", projectId, bytes.length, s.repository.getUserId(),
                        null, "upload/v2.pdf", 0)));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileJobs.uploadsThroughFileService(s);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aFileOpensInTheViewerWithItsPreview() throws Exception {
        FilesActivity files = open();
        waitFor(() -> texts(files.findViewById(R.id.fileList)).contains("term-sheet.pdf"));
        FileJobs.tapRow(ProjectJobs.withText(files.findViewById(R.id.fileList), "term-sheet.pdf"));
        waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
        Intent next = shadowOf(files).getNextStartedActivity();
        assertEquals(FileDescActivity.class.getName(), next.getComponent().getClassName());
        FileDescActivity viewer = Robolectric.buildActivity(FileDescActivity.class, next).setup().get();

        WebView web = (WebView) DataBindingUtil.<unnamed.ActivityFileDescBinding>getBinding(((ViewGroup) viewer
                .findViewById(android.R.id.content)).getChildAt(0)).webView.getView();
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String preview = shadowOf(web).getLastLoadedUrl();
        try (InputStream in = new URL(preview).openStream()) {
            assertEquals(new String(bytes), new String(in.readAllBytes()));
        }
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("term-sheet.pdf"));
        waitFor(() -> recentOnServer().contains("term-sheet.pdf"));

        // Back in the folder, the file's "...", "download": the current version's bytes reach the device.
        menu(files, R.id.tv_download);
        File downloaded = new File(PathConstants.BASE_URL + onServer().rfsId, "term-sheet.pdf");
        waitFor(() -> downloaded.length() == bytes.length);

        // "...", "versions", "restore" on V1 and confirm: V1's bytes are the file again, as V3.
        menu(files, R.id.tv_version);
        waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
        FileVersionActivity versions = Robolectric.buildActivity(FileVersionActivity.class,
                shadowOf(files).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(versions.findViewById(R.id.versionList)).containsAll(List.of("V2", "V1")));
        View v1 = ProjectJobs.withText(versions.findViewById(R.id.versionList), "V1");
        while (!(v1.getParent() instanceof RecyclerView)) {
            v1 = (View) v1.getParent();
        }
        AppSession.tap(v1.findViewById(R.id.tv_reload));
        idle();
        AppSession.tap(FileJobs.topLayer(versions).findViewById(R.id.tv_yes));
        waitFor(() -> texts(versions.findViewById(R.id.versionList)).contains("V3"));
        assertEquals("upload/v1.pdf", onServer().docPath);

        // "...", "attributes": the file as the server now has it, its lock state in words.
        menu(files, R.id.tv_file_attribute);
        FileAttributeActivity attributes = Robolectric.buildActivity(FileAttributeActivity.class,
                shadowOf(files).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(attributes.getWindow().getDecorView()).containsAll(List.of("term-sheet.pdf", "V3", "unlocked")));

        // "...", "report": a reason and words, submitted.
        menu(files, R.id.tv_report);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(files).getNextStartedActivity())
                .setup().get();
        AppSession.tap(report.findViewById(R.id.rd3));
        ((android.widget.EditText) report.findViewById(R.id.desc)).setText("Confidential terms");
        AppSession.tap(report.findViewById(R.id.ok));
        waitFor(report::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string._举报成功), AppSession.latestToast());
        java.util.Map<?, ?> filed = (java.util.Map<?, ?>) s.server.fileReports().get(0);
        assertEquals(onServer().docId, filed.get("docId"));
        assertEquals(String.valueOf(onServer().docType), filed.get("docType"));
        assertEquals(String.valueOf(onServer().id), filed.get("id"));

        // "...", "floating window", with drawing over other apps allowed: the file floats, and the floating
        // button opens the floating files.
        ShadowSettings.setCanDrawOverlays(true);
        menu(files, R.id.ll_file_float);
        waitFor(() -> s.repository.getFileFloatNum() == 1);
        View floating = null;
        // The floating button is a window of the application (drawn over other apps).
        for (View v : org.robolectric.shadow.api.Shadow.<org.robolectric.shadows.ShadowWindowManagerImpl>extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE)).getViews()) {
            floating = v.findViewById(R.id.rl_file) != null ? v : floating;
        }
        assertEquals("1", ((android.widget.TextView) floating.findViewById(R.id.tv_file_float_num)).getText().toString());
        AppSession.tap(floating.findViewById(R.id.rl_file));
        Intent floats = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FileFloatingActivity.class.getName(), floats.getComponent().getClassName());
        FileFloatingActivity floatingFiles = Robolectric.buildActivity(FileFloatingActivity.class, floats).setup().get();
        waitFor(() -> texts(floatingFiles.getWindow().getDecorView()).contains("term-sheet.pdf"));
        // Its card's "remove floating window": the only floating file goes, and the page with it.
        AppSession.tap(floatingFiles.findViewById(R.id.imageView52));
        waitFor(() -> floatingFiles.isFinishing() && s.repository.getFileFloatNum() == 0);
    }

    /** J51/J52: a colleague (named Lena) uploads a new version and locks the file: the row, V3 and "edit" name her, V2 its own uploader. */
    @Test
    public void aColleaguesVersionAndLockNameTheColleague() throws Exception {
        String owner = s.repository.getUserName();
        int orgId = s.repository.getOrgId();
        OrgScreens.colleagueJoins(s, orgId, "Acme Capital");
        AppSession.await(s.repository.updateUserInfo(new UserInfoParams(0, "Lena", null, 0, null, null)));
        // Her version goes through the file's "...", "upload new version", "local file".
        File v3 = new File(RuntimeEnvironment.getApplication().getCacheDir(), "term-sheet-v3.pdf");
        Files.write(v3.toPath(), bytes);
        FilesActivity hers = open();
        waitFor(() -> texts(hers.findViewById(R.id.fileList)).contains("term-sheet.pdf"));
        // DialogPlus shows no sheet while another is still in the window: when the space check answers before the
        // menu has slid out, nothing opens, and the user opens the menu again.
        for (int i = 0; i < 5 && FileJobs.topLayer(hers).findViewById(R.id.tv_locolfile_upload) == null; i++) {
            menu(hers, R.id.tv_upload_new);
            AppSession.idleFor(1000);
        }
        AppSession.tap(FileJobs.topLayer(hers).findViewById(R.id.tv_locolfile_upload));
        waitFor(() -> shadowOf(hers).peekNextStartedActivityForResult() != null);
        shadowOf(hers).receiveResult(shadowOf(hers).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(v3)));
        waitFor(() -> onServer().docVersionNumber == 3);
        AppSession.await(s.repository.setDocLock(new FileLockParams("" + docId)));
        OrgScreens.logInAs(s, AppSession.PHONE, AppSession.PASSWORD);
        s.repository.saveOrgId(orgId);

        FilesActivity files = open();
        waitFor(() -> texts(files.findViewById(R.id.fileList)).stream().anyMatch(t -> t.contains(" [Lena]")));
        // A new version and no new file: the folder holds its one row, at V3.
        assertEquals(1, texts(files.findViewById(R.id.fileList)).stream().filter(t -> t.startsWith("term-sheet")).count());
        assertTrue(texts(files.findViewById(R.id.fileList)).stream().anyMatch(t -> t.contains("V3")));
        menu(files, R.id.tv_version);
        FileVersionActivity versions = Robolectric.buildActivity(FileVersionActivity.class, AppSession.nextScreen(files)).setup().get();
        waitFor(() -> texts(versions.findViewById(R.id.versionList)).containsAll(List.of("V3", "V2")));
        for (String[] version : new String[][]{{"V3", "Lena"}, {"V2", owner}}) {
            View row = ProjectJobs.withText(versions.findViewById(R.id.versionList), version[0]);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            assertTrue(texts(row).toString(), texts(row).contains(version[1]));
        }
        // A locked file takes no new version.
        ProjectJobs.tapText(versions, versions.getString(R.string.upload_new_version));
        waitFor(() -> versions.getString(R.string.this_file_is_in_a_lock_state_and_cannot_upload_the_new_version).equals(AppSession.latestToast()));
        menu(files, R.id.ll_file_edit);
        waitFor(() -> files.getString(R.string.this_file_has_been_locked, "\"Lena\"").equals(AppSession.latestToast()));
    }

    /** J52's "download" in the viewer: a file too large to preview opens on its download panel, whose button brings its bytes to the device. */
    @Test
    public void aFileTooLargeToPreviewIsDownloadedFromTheViewer() throws Exception {
        byte[] video = "MP4 board meeting".getBytes();
        // As the upload recorded it: 60 MB.
        store("board.pdf", video, 60L * 1024 * 1024);
        FilesActivity files = open();
        waitFor(() -> texts(files.findViewById(R.id.fileList)).contains("board.pdf"));
        FileJobs.tapRow(ProjectJobs.withText(files.findViewById(R.id.fileList), "board.pdf"));
        waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
        FileDescActivity viewer = Robolectric.buildActivity(FileDescActivity.class, shadowOf(files).getNextStartedActivity())
                .setup().get();
        View download = viewer.findViewById(R.id.downloadButton);
        waitFor(() -> download.isShown());
        // The device has room for it.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        AppSession.tap(download);

        File downloaded = new File(PathConstants.DOWNLOAD_DIR + onServer("board.pdf").rfsId, "board.pdf");
        waitFor(() -> downloaded.length() == video.length);
        // The button changes once the main thread takes the finished download, after the last byte is written.
        waitFor(() -> viewer.getString(R.string.open_in_other_applications).equals(((android.widget.TextView) download).getText().toString()));
    }

    /** J52: a file whose name has no extension opens in the viewer with its preview, not in the video player. */
    @Test
    public void aFileWithoutAnExtensionOpensWithItsPreview() throws Exception {
        byte[] notes = "Notes of the call".getBytes();
        store("NOTES", notes, notes.length);
        FilesActivity files = open();
        waitFor(() -> texts(files.findViewById(R.id.fileList)).contains("NOTES"));
        FileJobs.tapRow(ProjectJobs.withText(files.findViewById(R.id.fileList), "NOTES"));
        waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
        FileDescActivity viewer = Robolectric.buildActivity(FileDescActivity.class, shadowOf(files).getNextStartedActivity())
                .setup().get();
        WebView web = (WebView) DataBindingUtil.<unnamed.ActivityFileDescBinding>getBinding(((ViewGroup) viewer
                .findViewById(android.R.id.content)).getChildAt(0)).webView.getView();
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            assertEquals(new String(notes), new String(in.readAllBytes()));
        }
    }

    /** J52: a file whose name has no extension gets no Word, Excel or PowerPoint preview hint. */
    @Test
    public void aFileWithoutAnExtensionShowsNoOfficePreviewHint() throws Exception {
        byte[] notes = "Notes of the call".getBytes();
        store("NOTES", notes, notes.length);
        FilesActivity files = open();
        waitFor(() -> texts(files.findViewById(R.id.fileList)).contains("NOTES"));
        FileJobs.tapRow(ProjectJobs.withText(files.findViewById(R.id.fileList), "NOTES"));
        waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
        FileDescActivity viewer = Robolectric.buildActivity(FileDescActivity.class, shadowOf(files).getNextStartedActivity())
                .setup().get();
        WebView web = (WebView) DataBindingUtil.<unnamed.ActivityFileDescBinding>getBinding(((ViewGroup) viewer
                .findViewById(android.R.id.content)).getChildAt(0)).webView.getView();
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        idle();
        assertTrue(java.util.Collections.disjoint(texts(viewer.getWindow().getDecorView()), List.of(
                viewer.getString(R.string._预览打开可能会导致文件内的图片无法正常预览下载可查看完整文件),
                viewer.getString(R.string._预览打开时文件内的左侧目录可能无法正常展示下载可查看完整文件),
                viewer.getString(R.string._预览打开可能会导致文件内的版式发生错乱无法正常预览下载可查看完整文件))));
    }

    /** J52's "edit" from the file menu: a Word file opens in the viewer to edit, at the address the server gives; a PDF is refused. */
    @Test
    public void aWordFileOpensForEditing_aPdfIsRefused() throws Exception {
        byte[] minutes = "PK minutes of the board".getBytes();
        store("minutes.docx", minutes, minutes.length);
        FilesActivity files = open();
        waitFor(() -> texts(files.findViewById(R.id.fileList)).contains("minutes.docx"));

        menu(files, "minutes.docx", R.id.ll_file_edit);
        waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
        Intent edit = shadowOf(files).getNextStartedActivity();
        assertEquals(FileDescActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("is_edit", false));
        try (InputStream in = new URL(edit.getStringExtra("file_url")).openStream()) {
            assertEquals(new String(minutes), new String(in.readAllBytes()));
        }

        menu(files, "term-sheet.pdf", R.id.ll_file_edit);
        waitFor(() -> "this format cannot be edited online".equals(AppSession.latestToast()));
        assertNull(shadowOf(files).getNextStartedActivity());
    }

    private FileBean.ContentBean onServer(String name) {
        for (FileBean.ContentBean c : AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId, "" + folder.id, ""))).data.content) {
            if (name.equals(c.docName)) {
                return c;
            }
        }
        return null;
    }

    private FileBean.ContentBean onServer() {
        return AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId, "" + folder.id, ""))).data.content.get(0);
    }

    /** The file row's "..." and then an item of the file menu. */
    private static void menu(FilesActivity files, int item) {
        menu(files, "term-sheet.pdf", item);
    }

    private static void menu(FilesActivity files, String name, int item) {
        View row = ProjectJobs.withText(files.findViewById(R.id.fileList), name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppSession.tap(row.findViewById(R.id.iv_file_operation));
        idle();
        // The menu's cancel is on screen, under its rows, which scroll.
        assertTrue(FileJobs.topLayer(files).findViewById(R.id.tv_quit).getGlobalVisibleRect(new android.graphics.Rect()));
        AppSession.tap(FileJobs.topLayer(files).findViewById(item));
        idle();
    }

    private List<String> recentOnServer() {
        List<String> names = new java.util.ArrayList<>();
        for (ListQuickAccessBean b : AppSession.await(s.repository.listQuickAccessData(new ListQuickAccessParams("1",
                "" + s.repository.getOrgId(), "0", null, 0, null, false, 0))).data) {
            names.add(b.name);
        }
        return names;
    }

    private FilesActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilesActivity.class)
                .putExtra("project_id", projectId).putExtra("parent_id", folder.id)
                .putExtra("project_title", folder.docName).putExtra("audit_project_id", "")
                .putExtra("project_name", "Orion Seed").putExtra("taske_join_project", false)
                .putExtra("project_is_end", false).putExtra("file_source", folder.docSource);
        FilesActivity a = Robolectric.buildActivity(FilesActivity.class, intent).setup().get();
        idle();
        return a;
    }

    /** Puts content in object storage under upload/name and records it in the folder as the upload did, size bytes long. */
    private void store(String name, byte[] content, long size) throws Exception {
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "cos/ap-beijing/example-bucket/upload/" + name).toPath(), content);
        AppSession.await(RetrofitClient.getInstance().create(InvestmentManagerApiService.class).insertDocProject(
                s.repository.getUserId(), s.repository.getOrgId(), "614", new InsertDocProjectParams(name,
                        projectId, folder.id, null, 0, size, s.repository.getUserId(),
                        s.repository.getUserId(), 0, "upload/" + name, "upload", 0)));
    }
}
