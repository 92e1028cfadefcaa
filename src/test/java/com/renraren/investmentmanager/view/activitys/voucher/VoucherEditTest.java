package com.renraren.investmentmanager.view.activitys.voucher;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.view.services.CollectService;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.view.activitys.takenby.VoucherDescActivity;
import com.renraren.investmentmanager.view.activitys.takenby.VoucherMiddleDescActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherSingleHandleActivity;
import com.renraren.investmentmanager.view.services.VoucherDocumentService;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.ActivitySingleHandleBinding;
import unnamed.VouchDbManager;

/**
 * J58 edit a voucher: the single-voucher edit screen the camera opens turns the shot right; "next" has the
 * render service store the turned page as a new local batch and opens the batch's screen, whose first-time tip says to
 * rename the batch; "filter" opens the filter screen on the turned page.
 * J60 sync a batch to a project: with a project folder chosen as the camera's sync place, the batch's PDF is made and
 * uploaded into that folder (a doc of the project, the batch linked to it); the collect service the main screen binds
 * uploads a batch's original pictures into the project.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherEditTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = FileJobs.orgChosen("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aTurnedShotIsStoredAsABatchPage() throws Exception {
        VoucherSingleHandleActivity edit = Robolectric.buildActivity(VoucherSingleHandleActivity.class, shot(300, 400)).setup().get();
        AppSession.idleFor(1000);
        ActivitySingleHandleBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        AppSession.tap(binding.turnRightLayoutView);
        AppSession.idleFor(500);
        AppSession.tap(binding.nextButton);

        Intent render = shadowOf(edit).getNextStartedService();
        assertEquals(VoucherDocumentService.class.getName(), render.getComponent().getClassName());
        ServiceController<VoucherDocumentService> service = Robolectric.buildService(VoucherDocumentService.class, render).create().startCommand(0, 1);
        Intent batch = AppSession.nextScreen(edit);
        assertEquals(VoucherMiddleDescActivity.class.getName(), batch.getComponent().getClassName());
        service.destroy(); // as the system does after the service's stopSelf: its render threads end

        List<VouchDocGroupBean> batches = VouchDbManager.getInstance().loadAllVouchDocGroup(s.repository.getCrmId());
        assertEquals(1, batches.size());
        List<VouchDocBean> pages = VouchDbManager.getInstance().loadChildrenVouchDoc(batches.get(0).id);
        assertEquals(1, pages.size());
        assertEquals(90, pages.get(0).rotate);
        BitmapFactory.Options page = new BitmapFactory.Options();
        page.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pages.get(0).docPath, page);
        assertTrue(page.outWidth + "x" + page.outHeight, page.outWidth > page.outHeight);

        // The batch's screen shows its header (close, title, shoot again) below the window's title bar.
        VoucherMiddleDescActivity screen = Robolectric.buildActivity(VoucherMiddleDescActivity.class, batch).setup().get();
        AppSession.idleFor(1000);
        int[] header = new int[2];
        screen.findViewById(R.id.bg3).getLocationInWindow(header);
        assertTrue(header[1] + " < " + screen.getSupportActionBar().getHeight(), header[1] >= screen.getSupportActionBar().getHeight());
        // The first batch's tip says what it points at; its close puts it away.
        TextView tip = screen.findViewById(R.id.tv_path);
        assertTrue(tip.isShown());
        assertEquals(screen.getString(R.string.tap_rename_to_give_the_batch_its_own_name), tip.getText().toString());
        AppSession.tap(screen.findViewById(R.id.closetips));
        assertTrue(!tip.isShown());
        // Its "shoot again" opens the camera to add pages, once confirmed.
        ClientJobs.tapText(screen, screen.getString(R.string.shoot_again));
        ClientJobs.tapText(screen, screen.getString(R.string.retake_to_replace_this_page)); // as the shot's batch asks
        assertEquals(VoucherCameraActivity.class.getName(), AppSession.nextScreen(screen).getComponent().getClassName());
        // The batch's picture opens the batch's pages.
        AppSession.tap(screen.findViewById(R.id.doc_img));
        assertEquals(VoucherDescActivity.class.getName(), AppSession.nextScreen(screen).getComponent().getClassName());
    }

    @Test
    public void aTurnedShotOpensInTheFilterScreen() throws Exception {
        VoucherSingleHandleActivity edit = Robolectric.buildActivity(VoucherSingleHandleActivity.class, shot(300, 400)).setup().get();
        AppSession.idleFor(1000);
        ActivitySingleHandleBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        AppSession.tap(binding.turnRightLayoutView);
        AppSession.idleFor(500);
        AppSession.tap(binding.filterLayoutView);

        Intent filter = AppSession.nextScreen(edit);
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        FilterActivity filters = Robolectric.buildActivity(FilterActivity.class, filter).setup().get();
        // The filter screen shows the turned page (the filter applied to it) and offers the filters.
        RecyclerView offered = filters.findViewById(R.id.rv_filter_list);
        waitFor(() -> offered.getAdapter() != null && offered.getAdapter().getItemCount() > 0);
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) filters.findViewById(R.id.mainImageView)).getDrawable();
        assertEquals(400, shown.getBitmap().getWidth());
        assertEquals(300, shown.getBitmap().getHeight());
        // The three presets come before manual adjustment, and one can be chosen.
        assertEquals(List.of(filters.getString(R.string.no_f), filters.getString(R.string.enhance_and_sharpen),
                filters.getString(R.string.b_w), filters.getString(R.string._手动调整)), AppSession.texts(offered));
        AppSession.tap(offered.getLayoutManager().findViewByPosition(2));
        waitFor(() -> ((TextView) offered.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_name)).getCurrentTextColor() == Color.parseColor("#0080FF"));
    }

    @Test
    public void aBatchShotForAProjectLandsAsAPdfInItsFolder() throws Exception {
        int projectId = ProjectJobs.createProject(s, "Orion Seed").id;
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        FileJobs.uploadConfigAsAtStart(s);
        Robolectric.buildService(FileService.class).create().bind(); // as the main screen binds it
        // The place the camera saved into its intent (saveIntoIntent) after the project was picked.
        Intent intent = shot(300, 400).putExtra("org_id", s.repository.getOrgId()).putExtra("project_id", projectId)
                .putExtra("parent_id", 0).putExtra("USER_ID", s.repository.getUserId()).putExtra("org_name", "Acme Capital")
                .putExtra("project_name", "Orion Seed").putExtra("parent_Name", "Orion Seed");
        VoucherSingleHandleActivity edit = Robolectric.buildActivity(VoucherSingleHandleActivity.class, intent).setup().get();
        AppSession.idleFor(1000);
        ActivitySingleHandleBinding binding = DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        AppSession.tap(binding.turnRightLayoutView);
        AppSession.idleFor(500);
        AppSession.tap(binding.nextButton);
        ServiceController<VoucherDocumentService> service = Robolectric.buildService(VoucherDocumentService.class,
                shadowOf(edit).getNextStartedService()).create().startCommand(0, 1);
        AppSession.nextScreen(edit);
        service.destroy();

        VouchDocGroupBean batch = VouchDbManager.getInstance().loadAllVouchDocGroup(s.repository.getCrmId()).get(0);
        assertEquals(List.of(batch.groupName + ".pdf"), projectFilesOnceAny(projectId));
        waitFor(() -> VouchDbManager.getInstance().loadDocGroup(batch.id).pdfRelateId != -1);
    }

    @Test
    public void aBatchsOriginalsReachTheProjectThroughTheCollectService() throws Exception {
        int projectId = ProjectJobs.createProject(s, "Orion Seed").id;
        s.repository.saveProjectId(projectId); // as opening the project left it
        FileJobs.uploadsThroughFileService(s);
        VoucherSingleHandleActivity edit = Robolectric.buildActivity(VoucherSingleHandleActivity.class, shot(300, 400)).setup().get();
        AppSession.idleFor(1000);
        ActivitySingleHandleBinding binding = DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        AppSession.tap(binding.nextButton);
        ServiceController<VoucherDocumentService> render = Robolectric.buildService(VoucherDocumentService.class,
                shadowOf(edit).getNextStartedService()).create().startCommand(0, 1);
        AppSession.nextScreen(edit);
        render.destroy();
        VouchDocGroupBean batch = VouchDbManager.getInstance().loadAllVouchDocGroup(s.repository.getCrmId()).get(0);
        String original = s.repository.getUserName() + "_"
                + new File(VouchDbManager.getInstance().loadChildrenVouchDoc(batch.id).get(0).getSrcPath()).getName();

        Robolectric.buildService(CollectService.class).create().bind(); // as the main screen binds it once the org is set up
        assertEquals(List.of(original), projectFilesOnceAny(projectId));
        // The batch is marked collected.
        waitFor(() -> VouchDbManager.getInstance().loadDocGroup(batch.id).getUploadState() == 3);
    }

    /** The intent the camera starts the edit screen with after a single shot, the JPEG where the camera writes it. */
    private static Intent shot(int width, int height) throws Exception {
        File file = new File(DocumentFileUtils.getDocumentSourcePath(RuntimeEnvironment.getApplication(), null),
                UUID.randomUUID() + ".jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return new Intent(RuntimeEnvironment.getApplication(), VoucherSingleHandleActivity.class)
                .putExtra("camera_doc_source", 999995).putExtra("camera_back_type", 1)
                .putExtra("ai_rename_camera_type", 0).putExtra("vouch_pdf_set_source", 0)
                .putExtra("camera_result_value_param", file.getAbsolutePath()).putExtra("vouch_desc_create_new", false);
    }

    /** The names of the files at the project's top, once it holds any. */
    private List<String> projectFilesOnceAny(int projectId) {
        List<String> names = new ArrayList<>();
        waitFor(() -> {
            names.clear();
            for (FileBean.ContentBean c : AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId, "0", ""))).data.content) {
                names.add(c.docName);
            }
            return !names.isEmpty();
        });
        return names;
    }
}
