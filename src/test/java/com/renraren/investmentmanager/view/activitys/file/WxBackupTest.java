package com.renraren.investmentmanager.view.activitys.file;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.QueryDiskFileParams;
import com.renraren.investmentmanager.view.activitys.disk.PreDiskActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.view.services.WXFileBackUpService;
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

import unnamed.PreDiskBinding;

/**
 * J48 WeChat backup: with the backup service bound (as the main screen binds it), My Disk's "+" → "WeChat sync" opens
 * the backup settings; there the documents switch is turned on and saved on the server, and the service then puts the
 * documents WeChat received into My Disk.
 */
@RunWith(RobolectricTestRunner.class)
public class WxBackupTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        FileJobs.uploadsThroughFileService(s);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void turningTheDocumentBackupOnSavesItAndBacksUpWeChatDocuments() throws Exception {
        // A document WeChat received since the last backup (a day ago).
        File received = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/Download/minutes.docx");
        received.getParentFile().mkdirs();
        Files.write(received.toPath(), new byte[2048]);
        SPUtils.getInstance("RD_SP_NAME").put("wx_backup_last_time", System.currentTimeMillis() - 86_400_000L);
        Robolectric.buildService(WXFileBackUpService.class).create().get().onBind(new Intent());

        // With the service bound (backup still off), My Disk's "+" offers "WeChat sync", which opens the settings.
        Application app = RuntimeEnvironment.getApplication();
        PreDiskActivity myDisk = Robolectric.buildActivity(PreDiskActivity.class, new Intent(app, PreDiskActivity.class)
                .putExtra("parent_Name", app.getString(R.string.personal_network_disk))).setup().get();
        idle();
        // Its first row, shown while backup is off, is the backup entry: it opens the settings too.
        FileJobs.tapRow(ProjectJobs.withText(myDisk.findViewById(R.id.rvFileList), app.getString(R.string.wechat_auto_backup)));
        assertEquals(WxFileActivity.class.getName(), AppSession.nextScreen(myDisk).getComponent().getClassName());
        AppSession.tap(DataBindingUtil.<PreDiskBinding>getBinding(((ViewGroup) myDisk.findViewById(android.R.id.content))
                .getChildAt(0)).toolbar.fifthIcon);
        AppSession.tap(FileJobs.topLayer(myDisk).findViewById(R.id.tv_set_sync));
        Intent next = AppSession.nextScreen(myDisk);
        assertEquals(WxFileActivity.class.getName(), next.getComponent().getClassName());
        WxFileActivity settings = Robolectric.buildActivity(WxFileActivity.class, next).setup().get();
        idle();
        // The documents switch (the second one), tapped; the fourth, when on, lets backup use mobile data.
        List<Switch> all = switches(settings.getWindow().getDecorView());
        assertEquals(settings.getString(R.string.location_net_hint3), all.get(3).getText().toString());
        Switch documents = all.get(1);
        assertEquals(settings.getString(R.string.backup_documents), documents.getText().toString());
        FileJobs.touch(documents);

        waitFor(() -> Boolean.TRUE.equals(AppSession.await(s.repository.getSyncConfig()).data.diskSyncConfig.fileFlag));
        assertTrue(documents.isChecked());
        AtomicReference<List<FileBean.ContentBean>> disk = new AtomicReference<>();
        waitFor(() -> {
            disk.set(AppSession.await(s.repository.queryDiskFileByCondition(new QueryDiskFileParams(0,
                    s.repository.getCrmId(), 8, false, 0, 2, null, null))).data.content);
            return !disk.get().isEmpty();
        });
        assertEquals("minutes.docx", disk.get().get(0).docName);
        assertEquals(2048L, (long) disk.get().get(0).docSize);
    }

    /** The one-click entry, tapped by its words, turns both backups on on the server. */
    @Test
    public void oneClickTurnsBothBackupsOn() {
        WxFileActivity settings = Robolectric.buildActivity(WxFileActivity.class).setup().get();
        idle();
        AppSession.tap(ProjectJobs.withText(settings.getWindow().getDecorView(), settings.getString(R.string.one_click_on_auto_backup)));
        waitFor(() -> Boolean.TRUE.equals(AppSession.await(s.repository.getSyncConfig()).data.diskSyncConfig.fileFlag)
                && Boolean.TRUE.equals(AppSession.await(s.repository.getSyncConfig()).data.diskSyncConfig.imgFlag));
    }

    private static List<Switch> switches(View v) {
        List<Switch> out = new ArrayList<>();
        if (v instanceof Switch) {
            out.add((Switch) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(switches(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
