package com.renraren.investmentmanager.view.fragment.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ess.filepicker.model.EssFile;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.params.InsertUnifyFileParams;
import com.renraren.investmentmanager.view.activitys.search.SearchWorkActivity;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.ClientFileParams;
import com.renraren.investmentmanager.view.activitys.file.ClientFileActivity;
import com.renraren.investmentmanager.view.activitys.file.CrmFileVersionActivity;
import com.renraren.investmentmanager.view.activitys.file.DirAttributeActivity;
import com.renraren.investmentmanager.view.activitys.file.FileAttributeActivity;
import com.renraren.investmentmanager.view.activitys.file.FileLinkActivity;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.view.activitys.financing.FinancingClientInfoActivity;
import com.renraren.investmentmanager.view.services.FileService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * J81 manage a client's documents: on the company profile's documents tab, the toolbar's sheet uploads a
 * picked file (FileService puts it into object storage, the app records it) and makes a folder; the folder's sheet renames it (a name the folder already holds is refused), shows its attributes and deletes it; a file's sheet locks it (a locked
 * file is not deleted); a file's sheet uploads a new version, and its versions page
 * lists them and restores an older one; its sheet shows its attributes and makes an outside link, which the link page resets (from a folder's page
 * and the search too); a file uploaded inside a folder shows there, and the folder's attributes count it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ClientFilesTest {
    private AppSession s;
    private int company;
    private FinancingClientInfoActivity profile;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        company = ClientJobs.company(s, "Blue River Ltd");
        // The sheets open once camera and storage may be used.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Uploads: on Wi-Fi, to object storage as MainViewModel's upload config names it (COS), through FileService.
        FileJobs.uploadsThroughFileService(s);
        profile = ClientJobs.openFromList("search_financing", "Blue River Ltd", FinancingClientInfoActivity.class);
        profile.binding.viewPager.setCurrentItem(3, false);
        AppSession.idleFor(500);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aFolderIsMadeRenamedAndDeleted_aLockedFileIsNotDeleted() throws Exception {
        newFolder("Contracts");
        sheetOf("Contracts", R.id.tv_file_rename);
        type("Signed contracts");
        AppSession.waitFor(() -> names().equals(List.of("Signed contracts")));
        AppSession.waitFor(() -> ClientJobs.shown(root(), "Signed contracts") != null);
        AppSession.idleFor(1000);
        // Its attributes, from the server: its name and maker; it holds nothing yet.
        sheetOf("Signed contracts", R.id.tv_file_atts);
        AppSession.waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent attributes = shadowOf(profile).getNextStartedActivity();
        assertEquals(DirAttributeActivity.class.getName(), attributes.getComponent().getClassName());
        FileInfoBean info = (FileInfoBean) attributes.getSerializableExtra("file_desc");
        assertEquals("Signed contracts", info.getDocName());
        assertEquals(AppSession.PHONE, info.getCreateUserName());
        assertEquals(0, info.getFileSum() + info.getDocSum());
        AppSession.idleFor(1000);
        sheetOf("Signed contracts", R.id.tv_file_delete);
        AppSession.waitFor(() -> latestDialog() != null);
        AppSession.tap(latestDialog().findViewById(R.id.tv_yes));
        AppSession.waitFor(() -> docs().isEmpty());

        // A file a colleague recorded: a folder's sheet offers no lock, a file's does; locked, it is not deleted.
        AppSession.await(s.repository.insertUnifyFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertUnifyFileParams(String.valueOf(company), "", 0, 0, "minutes.pdf", "rfs-1", 1, 1)));
        pullDownUntilShown("minutes.pdf");
        sheetOf("minutes.pdf", R.id.tv_file_lock);
        AppSession.waitFor(() -> !"-1".equals(docs().get(0).lockState));
        // The refreshed list shows the row's lock before the user goes on.
        AppSession.waitFor(() -> ClientJobs.shown(root(), "minutes.pdf") != null
                && rowOf("minutes.pdf").findViewById(R.id.iv_lock).getVisibility() == View.VISIBLE);
        AppSession.idleFor(1000);
        sheetOf("minutes.pdf", R.id.tv_file_delete);
        AppSession.idleFor(500);
        assertEquals(profile.getString(R.string.the_locked_file_cannot_be_deleted), AppSession.latestToast());
        assertEquals(1, docs().size());
    }

    @Test
    public void aPickedFileIsUploadedIntoTheClientsDocuments() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "term-sheet.pdf");
        Files.write(file.toPath(), new byte[2048]);
        AppSession.tap(profile.binding.toolbar.fifthIcon);
        AppSession.idle();
        pickUpload(profile, file);

        AppSession.waitFor(() -> names().equals(List.of("term-sheet.pdf")));
        assertEquals(2048L, (long) docs().get(0).docSize);
        AppSession.waitFor(() -> ClientJobs.shown(root(), "term-sheet.pdf") != null);

        // A new version of it, from its sheet; its versions page lists both.
        Files.write(file.toPath(), new byte[3072]);
        sheetOf("term-sheet.pdf", R.id.tv_file_upload_new);
        AppSession.waitFor(() -> root().findViewById(R.id.tv_locolfile_upload) != null);
        pickUpload(profile, file);
        AppSession.waitFor(() -> docs().get(0).docVersionNumber == 2);
        assertEquals(3072L, (long) docs().get(0).docSize);
        // Its row: when, who uploaded it, its version and size.
        AppSession.waitFor(() -> ClientJobs.shown(rowOf("term-sheet.pdf"), "V2") != null);
        assertEquals(docs().get(0).updateTime + " [1390...]generate V2 3.000KB",
                ((TextView) rowOf("term-sheet.pdf").findViewById(R.id.tv_file_attribute)).getText().toString());
        // A file of another type is refused as its new version, the allowed type named apart from the words.
        File other = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.docx");
        Files.write(other.toPath(), new byte[1024]);
        sheetOf("term-sheet.pdf", R.id.tv_file_upload_new);
        AppSession.waitFor(() -> root().findViewById(R.id.tv_locolfile_upload) != null);
        pickUpload(profile, other);
        AppSession.waitFor(() -> "the allowed file types to upload are: pdf".equals(AppSession.latestToast()));
        assertEquals(2, docs().get(0).docVersionNumber);

        sheetOf("term-sheet.pdf", R.id.tv_file_version);
        AppSession.waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent versionsPage = shadowOf(profile).getNextStartedActivity();
        assertEquals(CrmFileVersionActivity.class.getName(), versionsPage.getComponent().getClassName());
        CrmFileVersionActivity versions = Robolectric.buildActivity(CrmFileVersionActivity.class, versionsPage).setup().get();
        View page = versions.getWindow().getDecorView();
        AppSession.waitFor(() -> ClientJobs.shown(page, "V2") != null && ClientJobs.shown(page, "V1") != null);

        // Restoring V1 makes it the latest version again.
        View v1 = ClientJobs.shown(page, "V1");
        while (v1.findViewById(R.id.tv_reload) == null) {
            v1 = (View) v1.getParent();
        }
        AppSession.tap(v1.findViewById(R.id.tv_reload));
        AppSession.waitFor(() -> page.findViewById(R.id.tv_yes) != null);
        AppSession.tap(page.findViewById(R.id.tv_yes));
        AppSession.waitFor(() -> docs().get(0).docVersionNumber == 3);
        assertEquals(2048L, (long) docs().get(0).docSize);
        // Its attributes page: the file as the server has it, its lock state in words.
        AppSession.idleFor(1000);
        sheetOf("term-sheet.pdf", R.id.tv_file_atts);
        FileAttributeActivity attributes = Robolectric.buildActivity(FileAttributeActivity.class, AppSession.nextScreen(profile)).setup().get();
        AppSession.waitFor(() -> ClientJobs.shown(attributes.getWindow().getDecorView(), "V3") != null);
        for (String shown : new String[]{"term-sheet.pdf", "2.000KB", "unlocked", AppSession.PHONE, docs().get(0).createTime}) {
            assertTrue(shown, ClientJobs.shown(attributes.getWindow().getDecorView(), shown) != null);
        }

        // Its outside link: the link dialog shows the address the server made.
        sheetOf("term-sheet.pdf", R.id.tv_file_link);
        AppSession.waitFor(() -> ClientJobs.shown(root(), s.server.baseUrl() + "link/") != null);
    }

    @Test
    public void aFileUploadedInASubFolderShowsThere() throws Exception {
        newFolder("Board minutes");
        AppSession.tap(rowOf("Board minutes"));
        Intent next = AppSession.nextScreen(profile);
        assertEquals(ClientFileActivity.class.getName(), next.getComponent().getClassName());
        ClientFileActivity folder = Robolectric.buildActivity(ClientFileActivity.class, next).setup().get();
        // Its page, empty once loaded; the toolbar's sheet uploads a picked file into it.
        AppSession.waitFor(() -> folder.binding.recyclerView.getChildCount() > 0);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "q4-budget.xlsx");
        Files.write(file.toPath(), new byte[1024]);
        AppSession.tap(folder.binding.toolbar.fifthIcon);
        AppSession.idle();
        pickUpload(folder, file);
        // The folder's page shows it with no pull.
        AppSession.waitFor(() -> ClientJobs.shown(folder.getWindow().getDecorView(), "q4-budget.xlsx") != null);
        // Its external link from the folder's page: the server makes one for the client's file (no project).
        View row = rowOf(folder.getWindow().getDecorView(), "q4-budget.xlsx");
        while (shadowOf(folder).getNextStartedActivity() != null) {
            // the file picker the upload went through
        }
        AppSession.idleFor(1000);
        AppSession.tap(row.findViewById(R.id.iv_file_operation));
        AppSession.idle();
        AppSession.tap(folder.getWindow().getDecorView().findViewById(R.id.tv_file_link));
        resetsTheLink(folder);
        // Back on the documents tab, the folder's attributes count the file it holds and no folder.
        sheetOf("Board minutes", R.id.tv_file_atts);
        DirAttributeActivity attributes = Robolectric.buildActivity(DirAttributeActivity.class, AppSession.nextScreen(profile)).setup().get();
        AppSession.waitFor(() -> AppSession.texts(attributes.getWindow().getDecorView())
                .contains(attributes.getString(R.string.include__files_and__file_folder, 1, 0)));
    }

    /** In a folder's page, a folder whose name holds a dot is renamed to the name typed, with nothing of the old one added. */
    @Test
    public void aSubFolderWithADotInItsNameTakesTheTypedName() throws Exception {
        newFolder("Board minutes");
        int parent = docs().get(0).id;
        AppSession.tap(rowOf("Board minutes"));
        ClientFileActivity folder = Robolectric.buildActivity(ClientFileActivity.class, AppSession.nextScreen(profile)).setup().get();
        View page = folder.getWindow().getDecorView();
        AppSession.waitFor(() -> folder.binding.recyclerView.getChildCount() > 0);
        AppSession.tap(folder.binding.toolbar.fifthIcon);
        AppSession.idle();
        AppSession.tap(page.findViewById(R.id.tv_new_dir));
        type("Q1.2024");
        AppSession.waitFor(() -> ClientJobs.shown(page, "Q1.2024") != null);
        AppSession.idleFor(1000);

        AppSession.tap(rowOf(page, "Q1.2024").findViewById(R.id.iv_file_operation));
        AppSession.idle();
        AppSession.tap(page.findViewById(R.id.tv_file_rename));
        type("Q2 reports");
        AppSession.waitFor(() -> ClientJobs.shown(page, "Q1.2024") == null);
        assertEquals("Q2 reports", AppSession.await(s.repository.queryClientFile(
                new ClientFileParams(0, company, "", "1", parent, "", ""))).data.content.get(0).docName);
    }

    @Test
    public void aNameTheFolderHoldsIsRefused() throws Exception {
        newFolder("Contracts");
        Thread.sleep(1100);
        newFolder("Minutes");
        sheetOf("Minutes", R.id.tv_file_rename);
        type("Contracts");
        AppSession.idleFor(1000);
        assertEquals(List.of("Contracts", "Minutes"), names());
    }

    @Test
    public void theSearchFindsAFileInAFolder() throws Exception {
        newFolder("Contracts");
        AppSession.await(s.repository.insertUnifyFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertUnifyFileParams(String.valueOf(company), "", 0, docs().get(0).id, "term-sheet.pdf", "rfs-1", 1, 1)));

        AppSession.tap(profile.binding.toolbar.searchAllIcon);
        Intent next = AppSession.nextScreen(profile);
        assertEquals(SearchWorkActivity.class.getName(), next.getComponent().getClassName());
        SearchWorkActivity search = Robolectric.buildActivity(SearchWorkActivity.class, next).setup().get();
        search.<EditText>findViewById(R.id.etSearch).setText("term");
        AppSession.waitFor(() -> ClientJobs.shown(search.getWindow().getDecorView(), "term-sheet.pdf") != null);
        // Its external link from the search, reset on the link page.
        AppSession.tap(rowOf(search.getWindow().getDecorView(), "term-sheet.pdf").findViewById(R.id.iv_file_operation));
        AppSession.idle();
        AppSession.tap(search.getWindow().getDecorView().findViewById(R.id.tv_file_link));
        resetsTheLink(search);
    }

    /** A keyword with a dollar sign in it finds the file whose name holds it. */
    @Test
    public void theSearchFindsAFileByAKeywordWithADollarSign() throws Exception {
        AppSession.await(s.repository.insertUnifyFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertUnifyFileParams(String.valueOf(company), "", 0, 0, "fees$2024.pdf", "rfs-1", 1, 1)));

        AppSession.tap(profile.binding.toolbar.searchAllIcon);
        SearchWorkActivity search = Robolectric.buildActivity(SearchWorkActivity.class, AppSession.nextScreen(profile)).setup().get();
        search.<EditText>findViewById(R.id.etSearch).setText("$2024");
        AppSession.waitFor(() -> ClientJobs.shown(search.getWindow().getDecorView(), "fees$2024.pdf") != null);
    }

    /** The link page the sheet's "link" opens: "reset external link" gives the client's file (docSource 2) a new link. */
    private static void resetsTheLink(Activity from) {
        Intent link = AppSession.nextScreen(from);
        assertEquals(FileLinkActivity.class.getName(), link.getComponent().getClassName());
        String old = link.getStringExtra("link");
        assertTrue(old, old.contains("/link/"));
        FileLinkActivity page = Robolectric.buildActivity(FileLinkActivity.class, link).setup().get();
        AppSession.tap(ClientJobs.shown(page.getWindow().getDecorView(), page.getString(R.string.reset_external_link)));
        TextView shown = page.findViewById(R.id.tvLink);
        AppSession.waitFor(() -> !old.equals(shown.getText().toString()));
        assertTrue(shown.getText().toString(), shown.getText().toString().matches(".*/link/\\w+/2/\\d+"));
    }

    /** The toolbar's sheet (its "more" icon runs onRightTextClick), "new folder", a name. */
    private void newFolder(String name) {
        AppSession.tap(profile.binding.toolbar.fifthIcon);
        AppSession.idle();
        AppSession.tap(root().findViewById(R.id.tv_new_dir));
        type(name);
        AppSession.waitFor(() -> ClientJobs.shown(root(), name) != null);
    }

    /** The user pulls the list down, again while a load still under way ignores the pull, until the row shows. */
    private void pullDownUntilShown(String row) {
        AppSession.waitFor(() -> {
            if (ClientJobs.shown(root(), row) != null) {
                return true;
            }
            ((FinancingClientFileFragment) profile.getSupportFragmentManager().getFragments().get(3)).binding.refreshLayout.autoRefresh();
            AppSession.idleFor(300);
            return false;
        });
    }

    /** The row's operation icon, then that entry of its sheet. */
    private void sheetOf(String row, int entry) {
        AppSession.tap(rowOf(row).findViewById(R.id.iv_file_operation));
        AppSession.idle();
        AppSession.tap(root().findViewById(entry));
        AppSession.idle();
    }

    private View rowOf(String row) {
        return rowOf(root(), row);
    }

    private static View rowOf(View in, String row) {
        View line = ClientJobs.shown(in, row);
        while (line.findViewById(R.id.iv_file_operation) == null) {
            line = (View) line.getParent();
        }
        return line;
    }

    /** Types into the name dialog and confirms. */
    private void type(String text) {
        AppSession.waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.et_rename) != null);
        Dialog d = latestDialog();
        // Its title, the field, then cancel and confirm side by side.
        int[] title = at(d.findViewById(R.id.tv_rename)), field = at(d.findViewById(R.id.et_rename)),
                no = at(d.findViewById(R.id.tv_no)), yes = at(d.findViewById(R.id.tv_yes));
        assertTrue(title[1] < field[1] && field[1] < no[1] && no[1] == yes[1] && no[0] < yes[0]);
        ((EditText) d.findViewById(R.id.et_rename)).setText(text);
        AppSession.tap(d.findViewById(R.id.tv_yes));
        AppSession.idle();
    }

    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy;
    }

    private static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The upload sheet's "local file" entry on the screen, answered by the file picker with the file. */
    private static void pickUpload(Activity screen, File file) {
        AppSession.tap(screen.getWindow().getDecorView().findViewById(R.id.tv_locolfile_upload));
        AppSession.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ArrayList<EssFile> picked = new ArrayList<>();
        picked.add(new EssFile(file));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
    }

    private View root() {
        return profile.getWindow().getDecorView();
    }

    private List<FileBean.ContentBean> docs() {
        return AppSession.await(s.repository.queryClientFile(new ClientFileParams(0, company, "", "1", 0, "", ""))).data.content;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (FileBean.ContentBean d : docs()) {
            names.add(d.docName);
        }
        return names;
    }
}
