package com.renraren.investmentmanager.view.activitys.disk;

import static com.renraren.investmentmanager.AppSession.idle;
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
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.ess.filepicker.model.EssFile;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.view.activitys.file.TransferListActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.QueryDiskFileParams;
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
import java.util.concurrent.atomic.AtomicReference;

import unnamed.DataBindingBase;
import unnamed.PreDiskBinding;

/**
 * J47 upload a file to My Disk (a Word file after the org's contract check): "+", local file, a picked file; FileService puts it into object storage
 * (the COS stand-in: the OSS path runs the real Aliyun SDK against its fixed internet endpoint) and the
 * disk records it through the app's call. J46 (its download part): the file's menu, "download"; the bytes come
 * back from object storage to the device. J55 the transfer list (as "Mine" opens it): the uploads listed with where each went, the finished
 * uploads cleared; its edit icon's "clear failed" drops an upload waiting for Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDiskUploadTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // On Wi-Fi: on mobile data the upload waits for Wi-Fi.
        FileJobs.uploadsThroughFileService(s);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void pickedFileIsUploadedAndRecordedOnTheDisk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreDiskActivity disk = openDisk();
        uploadThroughPlus(disk, "term-sheet.pdf");
        AtomicReference<List<FileBean.ContentBean>> listed = new AtomicReference<>();
        waitFor(() -> {
            listed.set(AppSession.await(s.repository.queryDiskFileByCondition(new QueryDiskFileParams(0,
                    s.repository.getCrmId(), 8, false, 0, 2, null, null))).data.content);
            return !listed.get().isEmpty();
        });
        ViewGroup content = disk.findViewById(android.R.id.content);
        assertEquals("term-sheet.pdf", listed.get().get(0).docName);
        assertEquals(4096L, (long) listed.get().get(0).docSize);
        assertEquals(4096L, AppSession.await(s.repository.getDiskInfo(new NoneParams())).data.nowSpace);

        // The disk reloads itself once the upload is recorded; the file's "..." and "download": FileService fetches the bytes where the server says they are.
        waitFor(() -> ProjectJobs.withText(disk.findViewById(R.id.rvFileList), "term-sheet.pdf") != null);
        View row = ProjectJobs.withText(disk.findViewById(R.id.rvFileList), "term-sheet.pdf");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppSession.tap(row.findViewById(R.id.iv_file_operation));
        idle();
        AppSession.tap(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_download));
        File downloaded = new File(PathConstants.BASE_URL + listed.get().get(0).rfsId, "term-sheet.pdf");
        waitFor(() -> downloaded.length() == 4096 && !s.repository.loadEndDownloadHistory().isEmpty());
        assertEquals("term-sheet.pdf", s.repository.loadEndDownloadHistory().get(0).getDownload_file_name());

        // A second file, a while later (the "+" ignores a second tap within a second of real time).
        Thread.sleep(1100);
        uploadThroughPlus(disk, "cap-table.pdf");
        waitFor(() -> s.repository.loadEndUpLoadHistory().size() == 2);

        TransferListActivity transfers = Robolectric.buildActivity(TransferListActivity.class).setup().get();
        View uploads = transfers.findViewById(R.id.recyclerView);
        String toDisk = app.getString(R.string.upload_to) + ":" + app.getString(R.string.personal_network_disk);
        waitFor(() -> AppSession.texts(uploads).containsAll(List.of("term-sheet.pdf", "cap-table.pdf")));
        assertEquals(List.of(app.getString(R.string.completed), app.getString(R.string.empty), "cap-table.pdf", toDisk,
                "4.000KB", "term-sheet.pdf", toDisk, "4.000KB"), AppSession.texts(uploads));
        // The finished uploads' "clear", confirmed.
        AppSession.tap(transfers.findViewById(R.id.tv_file_delete));
        idle();
        View tip = content(transfers).getChildAt(content(transfers).getChildCount() - 1).findViewById(R.id.tv_tip);
        assertTrue(((View) tip.getParent()).getHeight() < transfers.getWindow().getDecorView().getHeight() / 3);
        AppSession.tap(content(transfers).getChildAt(content(transfers).getChildCount() - 1).findViewById(R.id.tv_yes));
        waitFor(() -> s.repository.loadEndUpLoadHistory().isEmpty()
                && !AppSession.texts(uploads).contains("term-sheet.pdf"));
    }

    /** A Word file: the org's contract recognition is asked for first (none on the trial plan), then it uploads. */
    @Test
    public void aWordFileIsUploadedAfterTheContractCheck() throws Exception {
        PreDiskActivity disk = openDisk();
        uploadThroughPlus(disk, "minutes.docx");
        waitFor(() -> !AppSession.await(s.repository.queryDiskFileByCondition(new QueryDiskFileParams(0,
                s.repository.getCrmId(), 8, false, 0, 2, null, null))).data.content.isEmpty());
        assertEquals("minutes.docx", AppSession.await(s.repository.queryDiskFileByCondition(new QueryDiskFileParams(0,
                s.repository.getCrmId(), 8, false, 0, 2, null, null))).data.content.get(0).docName);
    }

    /** On mobile data the upload waits for Wi-Fi; the transfer list's edit icon and "clear failed" drop it. */
    @Test
    public void anUploadWaitingForWifiIsClearedFromTheTransferListsEditIcon() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        PreDiskActivity disk = openDisk();
        uploadThroughPlus(disk, "term-sheet.pdf");
        waitFor(() -> !s.repository.loadErrorUpLoadHistory().isEmpty());

        TransferListActivity transfers = Robolectric.buildActivity(TransferListActivity.class).setup().get();
        waitFor(() -> AppSession.texts(transfers.findViewById(R.id.recyclerView)).contains("term-sheet.pdf"));
        assertTrue(AppSession.texts(transfers.findViewById(R.id.recyclerView)).toString(),
                AppSession.texts(transfers.findViewById(R.id.recyclerView)).contains("waiting WIFI"));
        View edit = DataBindingUtil.<DataBindingBase>getBinding(content(transfers).getChildAt(0)).toolbar.seventhIcon;
        assertEquals(View.VISIBLE, edit.getVisibility());
        AppSession.tap(edit);
        idle();
        // The edit icon's sheet: clear in progress, retry failed, clear failed, clear cache.
        View clearFailed = content(transfers).getChildAt(content(transfers).getChildCount() - 1).findViewById(R.id.tv_clean_error);
        assertEquals(transfers.getString(R.string.clear_failed), ((TextView) clearFailed).getText().toString());
        // The watermark-picture cache entry, worded only for a list opened from the pictures, stays hidden.
        assertEquals(View.GONE, ((View) clearFailed.getParent()).findViewById(R.id.water_pic_clear).getVisibility());
        AppSession.tap(clearFailed);
        waitFor(() -> s.repository.loadErrorUpLoadHistory().isEmpty()
                && !AppSession.texts(transfers.findViewById(R.id.recyclerView)).contains("term-sheet.pdf"));
        assertEquals(0, AppSession.await(s.repository.queryDiskFileByCondition(new QueryDiskFileParams(0,
                s.repository.getCrmId(), 8, false, 0, 2, null, null))).data.content.size());
    }

    private static PreDiskActivity openDisk() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putString("parent_Name", app.getString(R.string.personal_network_disk));
        PreDiskActivity disk = Robolectric.buildActivity(PreDiskActivity.class,
                new Intent(app, PreDiskActivity.class).putExtras(extras)).setup().get();
        idle();
        return disk;
    }

    /** "+", "local file", the picked 4 KB file. */
    private static void uploadThroughPlus(PreDiskActivity disk, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[4096]);
        AppSession.tap(DataBindingUtil.<PreDiskBinding>getBinding(((ViewGroup) disk.findViewById(android.R.id.content)).getChildAt(0))
                .toolbar.fifthIcon);
        idle();
        AppSession.tap(content(disk).getChildAt(content(disk).getChildCount() - 1).findViewById(R.id.tv_locolfile_upload));
        idle();
        Intent picker = shadowOf(disk).getNextStartedActivity();
        ArrayList<EssFile> picked = new ArrayList<>();
        picked.add(new EssFile(file));
        shadowOf(disk).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
    }

    private static ViewGroup content(Activity a) {
        return a.findViewById(android.R.id.content);
    }
}
