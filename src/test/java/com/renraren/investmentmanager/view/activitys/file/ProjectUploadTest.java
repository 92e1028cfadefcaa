/*
 * Robolectric tests for uploading a local file into a project folder. setUp creates a project and
 * a folder in it on the server, then grants storage and camera permissions. Each test opens the
 * folder's FilesActivity and calls pickAndOpenUpload, which writes a cache file of the given size,
 * walks "+" and "local file", and answers the picker with that file. It then builds the
 * UploadCamPicActivity that the folder screen starts. namesOnServer reads the folder's listing
 * back from the server, and tearDown stops the session after each test.
 */
package com.renraren.investmentmanager.view.activitys.file;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ess.filepicker.model.EssFile;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityFilesBinding;
import unnamed.UploadCamPicBinding;

/** J50 upload into a project folder: the folder's "+", local file, the upload screen; the org's space is checked first and the file then lists in the folder. */
@RunWith(RobolectricTestRunner.class)
public class ProjectUploadTest {
    /**
     * Session shared by setUp, both tests and the helpers; tearDown stops it after each test.
     */
    private AppSession s;
    private int projectId;
    /**
     * Folder created in setUp: its id is the parent_id that the screens get and the server is
     * queried with, and its docName and docSource also go into open()'s intent.
     */
    private FileBean.ContentBean folder;

    @Before
    public void setUp() throws Exception {
        s = FileJobs.orgChosen("Acme Capital");
        projectId = ProjectJobs.createProject(s, "Orion Seed").id;
        // await blocks until the insert returns, and its data is the new folder; every later step
        // needs this folder id, so it is created before any screen opens.
        folder = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "1",
                        "Due diligence", "", 0))).data;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Called once in setUp, before any screen opens, so that each upload both tests start goes
        // through it.
        FileJobs.uploadsThroughFileService(s);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aLocalFileIsUploadedIntoTheFolderAndListed() throws Exception {
        FilesActivity files = open();
        UploadCamPicActivity upload = pickAndOpenUpload(files, 4096);
        AppSession.tap(binding(upload).leftView);
        idle();

        // equals on a one-element list also fails if the file were uploaded twice; the wait ends
        // only once the server and the screen's list both show the file.
        waitFor(() -> namesOnServer().equals(List.of("term-sheet.pdf"))
                && texts(files.findViewById(R.id.fileList)).contains("term-sheet.pdf"));
        // get(0) is the only entry the wait above allowed, and its size must match the 4096 zero
        // bytes written by pickAndOpenUpload.
        assertEquals(4096L, (long) AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId,
                "" + folder.id, ""))).data.content.get(0).docSize);
        assertTrue(upload.isFinishing());
    }

    @Test
    public void anEmptyFile_isRefusedAndNothingIsUploaded() throws Exception {
        FilesActivity files = open();
        UploadCamPicActivity upload = pickAndOpenUpload(files, 0);
        AppSession.tap(binding(upload).leftView);
        idle();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.the_selected_file_does_not_support_upload),
                AppSession.latestToast());
        // Gives any late upload a second to reach the server, so the empty check is not passed
        // only because the upload had not arrived yet.
        AppSession.idleFor(1000);
        assertTrue(namesOnServer().isEmpty());
    }

    /** "+", "local file", the picked file: the upload screen it opens. */
    private UploadCamPicActivity pickAndOpenUpload(FilesActivity files, int bytes) throws Exception {
        // Same name and place on each call, so the file is rewritten with the requested size; 0
        // leaves it empty.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "term-sheet.pdf");
        Files.write(file.toPath(), new byte[bytes]);
        // The activity's data binding sits on the first child of the content view; fifthIcon is
        // the toolbar's "+".
        AppSession.tap(DataBindingUtil.<ActivityFilesBinding>getBinding(((ViewGroup) files.findViewById(android.R.id.content))
                .getChildAt(0)).toolbar.fifthIcon);
        idle();
        AppSession.tap(FileJobs.topLayer(files).findViewById(R.id.tv_locolfile_upload));
        // The org's space is asked for before the picker opens.
        waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
        // Taking the picker's intent off the queue means the intent read after the result is the
        // next screen started.
        Intent picker = shadowOf(files).getNextStartedActivity();
        ArrayList<EssFile> picked = new ArrayList<>();
        picked.add(new EssFile(file));
        // The picker's answer: RESULT_OK and a list holding one EssFile, under the extra key the
        // folder screen reads.
        shadowOf(files).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        idle();
        Intent next = shadowOf(files).getNextStartedActivity();
        assertEquals(UploadCamPicActivity.class.getName(), next.getComponent().getClassName());
        // Defaulting to -1 makes a missing parent_id fail against the folder's id.
        assertEquals(folder.id, next.getIntExtra("parent_id", -1));
        UploadCamPicActivity upload = Robolectric.buildActivity(UploadCamPicActivity.class, next).setup().get();
        idle();
        return upload;
    }

    /**
     * Reads the binding from the content view's first child, as is done for the folder screen.
     */
    private static UploadCamPicBinding binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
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

    /**
     * Names in the order the server returns them, for the folder in this project.
     */
    private List<String> namesOnServer() {
        List<String> names = new ArrayList<>();
        for (FileBean.ContentBean c : AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId,
                "" + folder.id, ""))).data.content) {
            names.add(c.docName);
        }
        return names;
    }
}
