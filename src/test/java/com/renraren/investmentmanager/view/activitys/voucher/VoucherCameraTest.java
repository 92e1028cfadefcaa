package com.renraren.investmentmanager.view.activitys.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.VoucherScreens;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.SaveLocationParams;
import com.renraren.investmentmanager.params.VouchGroupListParams;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.PDF_STATE;
import com.renraren.investmentmanager.view.services.VoucherDocumentService;
import com.renraren.investmentmanager.view.activitys.search.SearchSelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherMoreHandleActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherMoreHandleOnlyShearAndRotateActivity;
import com.renraren.investmentmanager.view.activitys.web.WebActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VouchLabelExplainActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherSingleHandleActivity;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityDocumentCameraBinding;
import unnamed.VouchDbManager;

/**
 * J57 shoot a voucher: the voucher camera opens as the App Center's item starts it (asking the server whether a
 * naming template is set); a picture the camera hands to the listener the app registered is saved as a JPEG
 * and opens the single-voucher edit screen; a returning user's shots (the shutter, then the picture) become the
 * pages of a batch that "save" takes to the multi-page edit screen, whose crop tool opens the crop screen on them; "help" opens the help document the server
 * names; the camera's path hint picks a project folder (org, project, folder pickers) that the server confirms and
 * keeps, and the camera opened again for the next batch starts on it; a new user's first batch, shot before any path is
 * set, is uploaded and kept in the scanner's own storage; the naming-template dialog lists the server's
 * labels and its "how to extract" link opens the server's examples; started for a new batch from the batch screen (J60),
 * it tells where finished batches are kept. CameraView does not open under Robolectric, so the test makes
 * the picture and delivers it through that listener.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherCameraTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        // The path picker reads the current org from the local org table, as the main screen leaves it.
        s = FileJobs.orgChosen("Acme Capital");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** A new user's first shot, before any storage path is set: "next" on the edit screen stores it as a batch whose PDF
     *  (sync on by default) is uploaded; the server keeps it in the scanner's own storage, as the upload record says. */
    @Test
    public void aShotIsSavedAndOpensTheEditScreen() throws Exception {
        FileJobs.uploadsThroughFileService(s);
        VoucherCameraActivity camera = open();
        // The flash menu starts folded to its chosen flash.
        ViewGroup flash = camera.findViewById(R.id.flashview);
        int flashesShown = 0;
        for (int i = 0; i < flash.getChildCount(); i++) {
            flashesShown += flash.getChildAt(i).isShown() ? 1 : 0;
        }
        assertEquals(1, flashesShown);
        assertEquals(Boolean.FALSE, AppSession.await(s.repository.judgeSetTemplate(
                new com.renraren.investmentmanager.params.NoneParams())).data);

        for (CameraListener listener : listeners(camera.findViewById(R.id.camera_view))) {
            listener.onPictureTaken(picture(300, 400));
        }

        Intent edit = started(camera);
        assertEquals(VoucherSingleHandleActivity.class.getName(), edit.getComponent().getClassName());
        File shot = new File(edit.getStringExtra("camera_result_value_param"));
        assertTrue(shot.getName().endsWith(".jpeg") && shot.length() > 0);

        VoucherSingleHandleActivity single = Robolectric.buildActivity(VoucherSingleHandleActivity.class, edit).setup().get();
        AppSession.idleFor(1000);
        while (shadowOf(single).getNextStartedService() != null) ; // those the camera started (FileService)
        AppSession.tap(single.findViewById(R.id.nextButton));
        ServiceController<VoucherDocumentService> render = Robolectric.buildService(VoucherDocumentService.class,
                shadowOf(single).getNextStartedService()).create().startCommand(0, 1);
        AppSession.nextScreen(single);
        render.destroy(); // as the system does after the service's stopSelf
        AppSession.waitFor(() -> !s.repository.loadEndUpLoadHistory().isEmpty());
        assertEquals(camera.getString(R.string.renraren_scan_king), s.repository.loadEndUpLoadHistory().get(0).getUpload_file_location());
        VouchDocGroupBean batch = VouchDbManager.getInstance().loadAllVouchDocGroup(s.repository.getCrmId()).get(0);
        assertEquals(PDF_STATE.UPLOAD_PDF_FINISH.type, batch.pdfState);
        List<VouchGroupListParams.DataBean> ids = List.of(new VouchGroupListParams.DataBean(batch.pdfRelateId, null, null, 0, 0, 0, null));
        assertEquals(batch.groupName, AppSession.await(s.repository.getVouchGroupList(new VouchGroupListParams(ids))).data.get(0).groupName);
    }

    @Test
    public void helpOpensTheHelpDocumentTheServerNames() {
        VoucherCameraActivity camera = open();
        AppSession.tap(camera.findViewById(R.id.helpCamera));
        Intent help = started(camera);
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(s.server.baseUrl() + "help/voucher-camera.html", help.getStringExtra("web_url"));
    }

    @Test
    public void aReturningUserShootsPagesIntoABatchAndTakesThemToTheEditScreen() throws Exception {
        // The mode guide was seen before: the camera shoots several pages (the intent's single mode is off).
        SPUtils.getInstance("RD_SP_NAME").put("vouch_guild_switch_type", true, true);
        VoucherCameraActivity camera = open();
        ActivityDocumentCameraBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0));
        for (int page = 0; page < 2; page++) {
            AppSession.tap(binding.shutterCamera);
            for (CameraListener listener : listeners(binding.cameraView)) {
                listener.onPictureTaken(picture(300, 400));
            }
            int pages = page + 1;
            AppSession.waitFor(() -> VoucherDocumentManager.sizeDocument() == pages);
            AppSession.idleFor(800);
        }

        AppSession.tap(binding.moreSaveLayout);
        Intent more = started(camera);
        assertEquals(VoucherMoreHandleActivity.class.getName(), more.getComponent().getClassName());
        for (VoucherDocumentManager.DocumentEntry page : VoucherDocumentManager.getDocument()) {
            assertTrue(new File(page.getSourcePath()).length() > 0);
        }
        // The multi-page edit screen opens on the two pages (each page fills its pager).
        VoucherMoreHandleActivity pages = Robolectric.buildActivity(VoucherMoreHandleActivity.class, more).setup().get();
        AppSession.idleFor(1000);
        com.youth.banner.Banner<?, ?> pager = pages.findViewById(R.id.autoDocumentViewList);
        assertEquals(2, pager.getRealCount());
        assertTrue(!pages.isFinishing());
        // Its crop tool opens the crop screen on the same pages.
        AppSession.tap(pages.findViewById(R.id.moreAutoShearLayoutView));
        Intent crop = started(pages);
        assertEquals(VoucherMoreHandleOnlyShearAndRotateActivity.class.getName(), crop.getComponent().getClassName());
        VoucherMoreHandleOnlyShearAndRotateActivity cropping = Robolectric.buildActivity(
                VoucherMoreHandleOnlyShearAndRotateActivity.class, crop).setup().get();
        AppSession.idleFor(1000);
        androidx.viewpager2.widget.ViewPager2 cropPages = cropping.findViewById(R.id.documentViewpager2);
        assertEquals(2, cropPages.getAdapter().getItemCount());
        assertTrue(!cropping.isFinishing());
    }

    @Test
    public void thePathHintPicksASyncFolder_theNextBatchUsesIt() throws Exception {
        int projectId = ProjectJobs.createProject(s, "Orion Seed").id;
        int folder = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "1", "Vouchers", "",
                        0))).data.id;
        VoucherCameraActivity camera = openSeen();
        ActivityDocumentCameraBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0));
        AppSession.tap(namingDialog(camera).findViewById(R.id.later));
        AppSession.idleFor(500);

        TextView hint = binding.pathHintView.getHintText();
        assertTrue(hint.isShown());
        assertEquals(camera.getString(R.string.go_to_set), hint.getText().toString());
        AppSession.tap(hint);
        Intent pickOrg = started(camera);
        assertEquals(SelectOrgActivity.class.getName(), pickOrg.getComponent().getClassName());
        SelectOrgActivity orgs = Robolectric.buildActivity(SelectOrgActivity.class, pickOrg).setup().get();
        // Its search, by its word, opens the org search.
        AppSession.tap(ProjectJobs.withText(orgs.getWindow().getDecorView(), orgs.getString(R.string.search)));
        assertEquals(SearchSelectOrgActivity.class.getName(), started(orgs).getComponent().getClassName());
        AppSession.waitFor(() -> ProjectJobs.withText(orgs.findViewById(R.id.orgList), "Acme Capital") != null);
        VoucherScreens.tapRow(ProjectJobs.withText(orgs.findViewById(R.id.orgList), "Acme Capital"));
        Intent pickProject = started(orgs);
        SelectProjectActivity projects = Robolectric.buildActivity(SelectProjectActivity.class, pickProject).setup().get();
        AppSession.idleFor(1000);
        View content = projects.findViewById(R.id.fl_content);
        AppSession.waitFor(() -> ProjectJobs.withText(content, "Orion Seed") != null);
        VoucherScreens.tapRow(ProjectJobs.withText(content, "Orion Seed"));
        AppSession.waitFor(() -> ProjectJobs.withText(content, "Vouchers") != null);
        View row = ProjectJobs.withText(content, "Vouchers");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        AppSession.tap(row.findViewById(R.id.acb_check));
        AppSession.idle();
        TextView confirm = content.findViewById(R.id.sureButton);
        assertEquals(camera.getString(R.string.confirm_two), confirm.getText().toString());
        AppSession.tap(confirm);
        // The picked folder goes back through the org picker to the camera.
        AppSession.waitFor(projects::isFinishing);
        shadowOf(orgs).receiveResult(pickProject, shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        AppSession.waitFor(orgs::isFinishing);
        shadowOf(camera).receiveResult(pickOrg, shadowOf(orgs).getResultCode(), shadowOf(orgs).getResultIntent());

        // The server confirms the folder and keeps it as the account's sync folder.
        AppSession.waitFor(() -> camera.getString(R.string.revise).equals(hint.getText().toString()));
        assertEquals(Integer.valueOf(folder), AppSession.await(s.repository.judgeAndSaveLocationForVouch(new SaveLocationParams(
                s.repository.getOrgId(), null, projectId, null, null, null, s.repository.getUserId(), false))).data.parentId);
        camera.finish();

        // The next batch: the camera starts on that folder (the server confirms it again) and takes it to the edit screen.
        VoucherCameraActivity again = open();
        ActivityDocumentCameraBinding shots = DataBindingUtil.getBinding(
                ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        AppSession.waitFor(() -> again.getString(R.string.revise).equals(shots.pathHintView.getHintText().getText().toString()));
        // The sync panel it opens with names the folder and its choices, in its own height at the bottom (help above it).
        View sync = FileJobs.topLayer(again);
        assertTrue(AppSession.texts(sync).containsAll(List.of(again.getString(R.string.close), "Acme Capital/Orion Seed/Vouchers",
                again.getString(R.string.re_select), again.getString(R.string.location_net_hint2), again.getString(R.string.network_settings))));
        int[] panel = new int[2];
        int[] help = new int[2];
        ((View) sync.findViewById(R.id.close).getParent()).getLocationInWindow(panel);
        shots.helpCamera.getLocationInWindow(help);
        assertTrue(panel[1] > help[1] + shots.helpCamera.getHeight());
        AppSession.tap(shots.shutterCamera);
        for (CameraListener listener : listeners(shots.cameraView)) {
            listener.onPictureTaken(picture(300, 400));
        }
        AppSession.waitFor(() -> VoucherDocumentManager.sizeDocument() == 1);
        AppSession.idleFor(800);
        AppSession.tap(shots.moreSaveLayout);
        Intent edit = started(again);
        assertEquals(VoucherMoreHandleActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(projectId, edit.getIntExtra("project_id", -1));
        assertEquals(folder, edit.getIntExtra("parent_id", -1));
    }

    @Test
    public void theNamingDialogsHowToExtractLinkShowsTheServersExamples() throws Exception {
        android.app.Dialog naming = namingDialog(openSeen());
        TextView tip = naming.findViewById(R.id.hint); // the tip above the template, with its "how to extract" link
        assertTrue(tip.isShown());
        String how = tip.getContext().getString(R.string._查看如何提取);
        android.text.Spanned text = (android.text.Spanned) tip.getText();
        for (android.text.style.ClickableSpan link : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals(how)) {
                link.onClick(tip); // as LinkMovementMethod hands the tap on the link's text
            }
        }
        Intent explain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VouchLabelExplainActivity.class.getName(), explain.getComponent().getClassName());
        VouchLabelExplainActivity page = Robolectric.buildActivity(VouchLabelExplainActivity.class, explain).setup().get();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.recyclerView);
        AppSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(s.server.baseUrl() + "help/vouch-labels-date-number.png",
                ((com.renraren.investmentmanager.view.adapter.LabelExplainAdapter) list.getAdapter()).getData().get(0));
        // The example pictures show: the page loads them from the addresses the server named, which answer pictures.
        AppSession.waitFor(() -> list.getChildCount() > 0 && ((android.widget.ImageView) list.getChildAt(0)
                .findViewById(R.id.ivLabel)).getDrawable() != null);
        for (String picture : ((com.renraren.investmentmanager.view.adapter.LabelExplainAdapter) list.getAdapter()).getData()) {
            assertTrue(picture, javax.imageio.ImageIO.read(new java.net.URL(picture)) != null);
        }
    }

    @Test
    public void aNewBatchFromTheBatchScreen_showsWhereFinishedBatchesAreKept() {
        // As the batch screen's "new batch" starts the camera.
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", VoucherCameraActivity.class.getName())
                .putExtra("camera_doc_source", 999995).putExtra("camera_back_type", 1).putExtra("ai_rename_camera_type", 0)
                .putExtra("vouch_pdf_set_source", 0).putExtra("CAMERA_VOUCHER_DOC_TIP", 1).putExtra("vouch_desc_create_new", true);
        VoucherCameraActivity camera = Robolectric.buildActivity(VoucherCameraActivity.class, intent).setup().get();
        AppSession.idleFor(1000);
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppSession.texts(tip).contains(camera.getString(R.string.finished_batches_are_kept_here__tap_to_see_them)));
        AppSession.tap(tip.findViewById(R.id.konw));
        assertTrue(!tip.isShown());
    }

    /** A returning user (the camera's guides seen before) opens the camera; with no sync folder set it offers to set one. */
    private static VoucherCameraActivity openSeen() {
        SPUtils.getInstance("RD_SP_NAME").put("vouch_guild_switch_type", true, true);
        SPUtils.getInstance("RD_SP_NAME").put("voucher_guild", true, true);
        VoucherCameraActivity camera = open();
        AppSession.idleFor(1000);
        return camera;
    }

    /** "Save locally" on the camera's no-folder dialog: the naming-template dialog, once it shows the server's labels. */
    private static android.app.Dialog namingDialog(VoucherCameraActivity camera) {
        View later = FileJobs.topLayer(camera).findViewById(R.id.leftButton);
        AppSession.waitFor(later::isShown);
        AppSession.tap(later);
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && AppSession.texts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("company name"));
        return ShadowDialog.getLatestDialog();
    }

    /** The next screen the camera starts (CameraView itself first asks for the microphone, an implicit request). */
    private static Intent started(android.app.Activity camera) {
        AtomicReference<Intent> next = new AtomicReference<>();
        AppSession.waitFor(() -> {
            Intent i = shadowOf(camera).getNextStartedActivity();
            if (i != null && i.getComponent() != null) {
                next.set(i);
            }
            return next.get() != null;
        });
        return next.get();
    }

    /** As QuickIconButton (the App Center's voucher item) starts it. */
    private static VoucherCameraActivity open() {
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", VoucherCameraActivity.class.getName())
                .putExtra("camera_doc_source", 999995).putExtra("camera_back_type", 1)
                .putExtra("ai_rename_camera_type", 0).putExtra("vouch_pdf_set_source", 0);
        VoucherCameraActivity camera = Robolectric.buildActivity(VoucherCameraActivity.class, intent).setup().get();
        AppSession.idleFor(1000);
        return camera;
    }

    @SuppressWarnings("unchecked")
    private static List<CameraListener> listeners(CameraView view) throws ReflectiveOperationException {
        Field f = CameraView.class.getDeclaredField("mListeners");
        f.setAccessible(true);
        return (List<CameraListener>) f.get(view);
    }

    /** A JPEG of that size, as the camera reports a back-camera shot. */
    private static PictureResult picture(int width, int height) throws ReflectiveOperationException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Class<?> stubClass = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> stubMaker = stubClass.getDeclaredConstructor();
        stubMaker.setAccessible(true);
        Object stub = stubMaker.newInstance();
        stubClass.getField("data").set(stub, jpeg.toByteArray());
        stubClass.getField("size").set(stub, new Size(width, height));
        stubClass.getField("facing").set(stub, Facing.BACK);
        stubClass.getField("format").set(stub, PictureFormat.JPEG);
        Constructor<PictureResult> maker = PictureResult.class.getDeclaredConstructor(stubClass);
        maker.setAccessible(true);
        return maker.newInstance(stub);
    }
}
