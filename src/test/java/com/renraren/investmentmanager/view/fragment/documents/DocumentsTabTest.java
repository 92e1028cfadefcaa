/*
 * Exercises the Documents home tab, hosted in a bare AppCompatActivity, covering recent files, the
 * first-visit guide, filter reloads, pinning a project from the project picker, and downloading a
 * recent file. Data is seeded directly through the session's repository or the API service.
 * Results are checked by polling view texts and server queries with waitFor, because loads finish
 * asynchronously. setUp chooses an organisation and creates one project, which both tests use;
 * tearDown stops the session. completeFilter drives the filter dialog, and pinnedOnServer reads
 * the pinned list back in server order.
 */
package com.renraren.investmentmanager.view.fragment.documents;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.InsertDocProjectParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.ListQuickAccessParams;
import com.renraren.investmentmanager.params.ProjectCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.RecentlyOpenFileParams;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.view.activitys.file.FilesActivity;
import com.renraren.investmentmanager.view.activitys.pick.proj.ProjectPickActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.fragment.home.DocumentsFragment;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

import unnamed.InvestmentManagerApiService;

/** J45 the Documents tab: recent files from what the user opened; "project docs" opens the project picker, where a project is pinned to fast access. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTabTest {
    private AppSession s;
    /**
     * Project that the recent-file records, the download's folder and the picker row all belong
     * to.
     */
    private int projectId;

    @Before
    public void setUp() throws Exception {
        s = FileJobs.orgChosen("Acme Capital");
        projectId = ProjectJobs.createProject(s, "Orion Seed").id;
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void recentListsTheOpenedFile_andAProjectPinnedFromProjectDocsShowsInFastAccess() {
        // As the file viewer records a file it opened.
        AppSession.await(s.repository.saveLatelyOperationsFile(new RecentlyOpenFileParams(0, "7", "" + s.repository.getOrgId(),
                projectId, 0, 0, 1, "term-sheet.pdf", 7, "upload/term-sheet.pdf", "rfs-7", ".pdf")));
        // Apart from ids and names, this record differs from the first in its ".docx" extension,
        // which the pdf filter later excludes.
        AppSession.await(s.repository.saveLatelyOperationsFile(new RecentlyOpenFileParams(0, "6", "" + s.repository.getOrgId(),
                projectId, 0, 0, 1, "deal-model.docx", 6, "upload/deal-model.docx", "rfs-6", ".docx")));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DocumentsFragment tab = new DocumentsFragment();
        // The fragment is added hidden and then shown, so it passes through
        // onHiddenChanged(false); the download test instead adds it visible directly.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        View root = host.getWindow().getDecorView();
        View pages = root.findViewById(R.id.viewPager);
        // containsAll ignores order and requires both names to be present.
        waitFor(() -> texts(pages).containsAll(List.of("term-sheet.pdf", "deal-model.docx")));
        // Each row says how it was used, its words apart.
        String browsed = host.getString(R.string.recent) + " " + host.getString(R.string.browse_in) + " ";
        // Every text is the failure message; the prefix needs single spaces between its words and
        // after them, so words glued together fail the check.
        assertTrue(texts(pages).toString(), texts(pages).stream().anyMatch(t -> t.startsWith(browsed)));
        // The first-visit guide's "next step" stands clear of the disk's capacity line.
        Rect step = new Rect(), disk = new Rect();
        // Both rectangles must be visible before the intersection test means anything; because of
        // &&, the disk rectangle is never filled if the step is hidden.
        assertTrue(root.findViewById(R.id.tvNext).getGlobalVisibleRect(step) && root.findViewById(R.id.preDiskView).getGlobalVisibleRect(disk));
        assertFalse(Rect.intersects(step, disk));
        // Through the guide's steps to "complete": nothing of it, its box included, stays over the list.
        AppSession.tap(root.findViewById(R.id.tvNext));
        AppSession.tap(root.findViewById(R.id.tvNextTwo));
        AppSession.tap(root.findViewById(R.id.tvFinish));
        // Checks the parent of the finish button, so the guide's whole box, not just the button,
        // must be gone.
        assertFalse(((View) root.findViewById(R.id.tvFinish).getParent()).isShown());
        // J81: the filter panel's "complete" reloads the list by its picks: a pdf opened since then shows, the docx not.
        AppSession.await(s.repository.saveLatelyOperationsFile(new RecentlyOpenFileParams(0, "8", "" + s.repository.getOrgId(),
                projectId, 0, 0, 1, "memo.pdf", 8, "upload/memo.pdf", "rfs-8", ".pdf")));
        // memo.pdf is recorded after the tab has loaded, so it can only appear through the reload
        // that the filter's "complete" triggers.
        completeFilter(root, "pdf");
        waitFor(() -> texts(pages).contains("memo.pdf") && !texts(pages).contains("deal-model.docx"));
        // The older pdf must survive the filter as well.
        assertTrue(texts(pages).contains("term-sheet.pdf"));

        // The disk entry names itself.
        assertTrue(texts(root.findViewById(R.id.llPreDisk)).contains(host.getString(R.string.personal_network_disk)));
        // "project docs": its block, with its word, takes the tap.
        assertTrue(texts(root.findViewById(R.id.projectFile)).contains(host.getString(R.string.project_docs)));
        AppSession.tap(root.findViewById(R.id.projectFile));
        idle();
        // getNextStartedActivity consumes the intent; idle() first lets the tap's start be queued.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ProjectPickActivity.class.getName(), next.getComponent().getClassName());
        // The picker is built from that exact intent, so it receives whatever extras the tab
        // passed.
        ProjectPickActivity picker = Robolectric.buildActivity(ProjectPickActivity.class, next).setup().get();
        waitFor(() -> ProjectJobs.withText(picker.findViewById(R.id.smr_project_list), "Orion Seed") != null);
        View row = ProjectJobs.withText(picker.findViewById(R.id.smr_project_list), "Orion Seed");
        // The pin control sits beside the name, so it is found through the text view's parent.
        AppSession.tap(((View) row.getParent()).findViewById(R.id.projectPicker));
        idle();
        AppSession.tap(FileJobs.topLayer(picker).findViewById(R.id.setCommonUse));
        // List equality: exactly one pinned project, and it must be this one.
        waitFor(() -> pinnedOnServer().equals(List.of("Orion Seed")));

        // Back on the tab, fast access has reloaded.
        AppSession.tap(((com.google.android.material.tabs.TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(1).view);
        idle();
        // Shows that the second tab's page reloaded and lists the project pinned in the picker.
        waitFor(() -> texts(pages).contains("Orion Seed"));
        // Its filter's "complete" reloads it too: a project pinned since then shows.
        int ridge = ProjectJobs.createProject(s, "Ridge Growth").id;
        // Pinned through the repository with no UI involved, so only a reload can make it appear.
        AppSession.await(s.repository.setProjectCommonUsedOrNot(new ProjectCommonUsedOrNotParams(ridge, 1, "Ridge Growth", 0, "")));
        // With no picks, the helper just opens the panel and confirms it.
        completeFilter(root);
        waitFor(() -> texts(pages).contains("Ridge Growth"));
    }

    /** The tab's filter icon, the panel's choices named by picks, then its "complete". */
    private static void completeFilter(View root, String... picks) {
        // The filter icon opens the panel as the latest dialog.
        AppSession.tap(root.findViewById(R.id.screen));
        idle();
        for (String pick : picks) {
            // Each pick is looked up by its text inside the dialog's window; with no picks the
            // loop does nothing.
            AppSession.tap(ProjectJobs.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pick));
        }
        // The dialog is fetched again here, in case a pick replaced it.
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.finishText));
        idle();
    }

    /** J45's download: a recent file's "...", "download" (its address on the file host, which FileService leaves to the server's answer); the uploaded bytes reach the device. */
    @Test
    public void aRecentFileIsDownloadedWithItsUploadedBytes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cos = new File(app.getCacheDir(), "cos");
        byte[] bytes = "%PDF-1.4 term sheet".getBytes();
        // The object's path ends in upload/ts.pdf, the same key given to the document record
        // below.
        File object = new File(cos, "ap-beijing/example-bucket/upload/ts.pdf");
        object.getParentFile().mkdirs();
        Files.write(object.toPath(), bytes);
        // The folder is created first, because its id is the parent of both the document and the
        // FilesActivity screen.
        int folder = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "1", "Due diligence", "", 0))).data.id;
        // The record's size is bytes.length, the value the finished download's length is compared
        // with at the end.
        int docId = AppSession.await(RetrofitClient.getInstance().create(InvestmentManagerApiService.class)
                .insertDocProject(s.repository.getUserId(), s.repository.getOrgId(), "614", new InsertDocProjectParams(
                        "term-sheet.pdf", projectId, folder, null, 0, (long) bytes.length, s.repository.getUserId(),
                        s.repository.getUserId(), 0, "upload/ts.pdf", "upload", 0))).data.docId;
        // The rfs id is read back from the server; it names the folder the download is written to.
        String rfsId = AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId, "" + folder, ""))).data.content.get(0).rfsId;
        // Storage permission is granted before any download is attempted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileJobs.uploadsThroughFileService(s);
        // The file opened in the viewer from its folder, which records it as recently used.
        FilesActivity files = Robolectric.buildActivity(FilesActivity.class, new Intent(app, FilesActivity.class)
                .putExtra("project_id", projectId).putExtra("parent_id", folder).putExtra("project_title", "Due diligence")
                .putExtra("audit_project_id", "").putExtra("project_name", "Orion Seed")
                .putExtra("taske_join_project", false).putExtra("project_is_end", false).putExtra("file_source", 0)).setup().get();
        waitFor(() -> ProjectJobs.withText(files.findViewById(R.id.fileList), "term-sheet.pdf") != null);
        FileJobs.tapRow(ProjectJobs.withText(files.findViewById(R.id.fileList), "term-sheet.pdf"));
        waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
        // Running the viewer's setup is what records the file as recently used.
        Robolectric.buildActivity(FileDescActivity.class, shadowOf(files).getNextStartedActivity()).setup();
        // Polls until this recent-file query returns an entry, so the tab loads only after the
        // record exists.
        waitFor(() -> !AppSession.await(s.repository.listQuickAccessData(new ListQuickAccessParams("1",
                "" + s.repository.getOrgId(), "0", null, 0, null, false, 0))).data.isEmpty());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DocumentsFragment tab = new DocumentsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View pages = host.findViewById(R.id.viewPager);
        waitFor(() -> texts(pages).contains("term-sheet.pdf"));
        View row = ProjectJobs.withText(pages, "term-sheet.pdf");
        // Walks up from the name view to the row that holds the "more" icon.
        while (row.findViewById(R.id.iv_file_more) == null) {
            row = (View) row.getParent();
        }
        AppSession.tap(row.findViewById(R.id.iv_file_more));
        waitFor(() -> FileJobs.topLayer(host).findViewById(R.id.tv_download) != null);
        AppSession.tap(FileJobs.topLayer(host).findViewById(R.id.tv_download));
        // The expected location is a folder named by concatenating PathConstants.BASE_URL with the
        // rfs id, holding the file under its name.
        File downloaded = new File(PathConstants.BASE_URL + rfsId, "term-sheet.pdf");
        // Waits for both the full length and a finished-download history entry, since the file can
        // reach its size before the history is written.
        waitFor(() -> downloaded.length() == bytes.length && !s.repository.loadEndDownloadHistory().isEmpty());
        assertEquals(new String(bytes), new String(Files.readAllBytes(downloaded.toPath())));
        assertEquals("term-sheet.pdf", s.repository.loadEndDownloadHistory().get(0).getDownload_file_name());
        // The final toast confirms the file joined the download list.
        assertEquals(app.getString(R.string.the_file_has_been_added_to_the_download_list), AppSession.latestToast());
    }

    private List<String> pinnedOnServer() {
        List<String> names = new ArrayList<>();
        // Differs from the recent-file query only in its third argument, "1" instead of "0".
        for (ListQuickAccessBean b : AppSession.await(s.repository.listQuickAccessData(new ListQuickAccessParams("1",
                "" + s.repository.getOrgId(), "1", null, 0, null, false, 0))).data) {
            names.add(b.name);
        }
        // Names are kept in server order, so comparing with List.of also checks their order.
        return names;
    }
}
