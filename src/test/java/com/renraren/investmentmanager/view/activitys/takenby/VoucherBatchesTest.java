package com.renraren.investmentmanager.view.activitys.takenby;

import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.params.DeleteFileParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.JudgeLocationParams;
import com.renraren.investmentmanager.params.PageParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.VouchDataBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.PDF_STATE;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.InsertVouchProjectParams;
import com.renraren.investmentmanager.params.VouchGroupListParams;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityTakenByListBinding;
import unnamed.ActivityVoucherDescBinding;
import unnamed.ActivityVouchPrePdfBinding;
import unnamed.InvestmentManagerApiService;
import unnamed.VouchDbManager;

/**
 * J59 voucher batches: the list the Documents tab opens shows a batch uploaded to a project, synced from the server;
 * renaming it there renames its record on the server; a blank name is refused; a batch whose sync folder was deleted
 * has its sync turned off when its sync sheet opens (the server finds the folder gone). The list's selection bar reads what
 * each entry runs (delete deletes the batch, upload puts the batch's PDF into the picked folder); the grid's thumbnails are
 * small, so two batches show on one screen; on the batch's page the long-press hint says what a long press does, and
 * while pages are selected the bar above them saves or deletes the selected pages.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherBatchesTest {
    private AppSession s;
    private VouchDocGroupBean batch;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        batch = uploadedBatch("Invoices", ProjectJobs.createProject(s, "Orion Seed").id);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aBatchRenamedInTheListIsRenamedOnTheServer() {
        VoucherTakenByListActivity list = open();
        Dialog rename = renameFirst(list);
        ((EditText) rename.findViewById(R.id.reVouchName)).setText("Receipts 2026");
        AppSession.tap(rename.findViewById(R.id.confirm));
        waitFor(() -> "Receipts 2026".equals(onServer().groupName));
        assertEquals("Receipts 2026", VouchDbManager.getInstance().loadDocGroup(batch.id).groupName);
        waitFor(() -> texts(list.findViewById(R.id.rvList)).contains("Receipts 2026"));
    }

    @Test
    public void aBatchRenamedInTheListHasItsFolderRenamed() {
        Dialog rename = renameFirst(open());
        ((EditText) rename.findViewById(R.id.reVouchName)).setText("Receipts 2026");
        AppSession.tap(rename.findViewById(R.id.confirm));
        AppSession.idleFor(500);
        File vouch = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vouch");
        assertTrue(new File(vouch, "Receipts 2026").isDirectory());
        assertTrue(!new File(vouch, "Invoices").exists());
    }

    @Test
    public void aBlankName_isRefusedAndTheBatchKeepsItsName() {
        Dialog rename = renameFirst(open());
        ((EditText) rename.findViewById(R.id.reVouchName)).setText("   ");
        AppSession.tap(rename.findViewById(R.id.confirm));
        AppSession.idleFor(500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.name_cannot_be_empty), AppSession.latestToast());
        assertEquals("Invoices", onServer().groupName);
        assertEquals("Invoices", VouchDbManager.getInstance().loadDocGroup(batch.id).groupName);
    }

    @Test
    public void aBatchWhoseFolderWasDeleted_hasItsSyncTurnedOffWhenItsSyncSheetOpens() {
        int orgId = s.repository.getOrgId();
        // The batch syncs to the folder (as the camera's picked folder left it) ...
        int folder = syncedToVouchers();
        // ... which someone has deleted since.
        AppSession.await(s.repository.deleteProjectDoc(new DeleteFileParams(orgId, s.repository.getUserId(), batch.projectId,
                String.valueOf(folder), 0, 0)));

        s.repository.saveProjectId(batch.projectId); // as opening the project left it
        VoucherTakenByListActivity list = open();
        View sync = ((RecyclerView) list.findViewById(R.id.rvList)).getChildAt(0).findViewById(R.id.ll_sync_path_to);
        assertTrue(sync.isShown());
        AppSession.tap(sync);
        // The sheet opens on the batch's folder; the server finds it gone: the sheet turns sync off (the folder's rows hidden,
        // "open" offered), the batch's sync is turned off and the user told.
        waitFor(() -> texts(FileJobs.topLayer(list)).contains(RuntimeEnvironment.getApplication().getString(R.string.open)));
        assertTrue(!texts(FileJobs.topLayer(list)).contains("Acme Capital/Orion Seed/Vouchers"));
        waitFor(() -> !VouchDbManager.getInstance().loadDocGroup(batch.id).switchState);
        assertEquals(-1, VouchDbManager.getInstance().loadDocGroup(batch.id).parentId);
        assertEquals(Boolean.FALSE, AppSession.await(s.repository.judgeUserLocation(new JudgeLocationParams(orgId, batch.projectId,
                folder))).data);
        String told = RuntimeEnvironment.getApplication().getString(
                R.string.there_is_an_exception_in_the_project_s_save_path_and_you_do_not_have_a_project_available_to_synchronize_documents,
                "Orion Seed");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(told));
    }

    /** J20: the user is in a project, none opened (so none saved): a batch with no sync path gets its sync sheet, not the quick project + group form. */
    @Test
    public void aBatchsSyncSheetIsNotTheQuickProjectForm_forAUserInAProject() {
        VoucherTakenByListActivity list = open();
        AppSession.tap(((RecyclerView) list.findViewById(R.id.rvList)).getChildAt(0).findViewById(R.id.ll_sync_path_to));
        waitFor(() -> texts(FileJobs.topLayer(list)).contains(list.getString(R.string.open)));
        assertTrue(!texts(FileJobs.topLayer(list)).contains(list.getString(R.string.create_project_group)));
    }

    @Test
    public void aBatchDeletedFromTheSelectionBarLeavesTheList() {
        VoucherTakenByListActivity list = open();
        RecyclerView rows = list.findViewById(R.id.rvList);
        rows.getChildAt(0).performLongClick();
        AppSession.idle();
        // The row's check shows whether it is picked: a tap on it unpicks it and its colour changes; a second picks it again.
        int picked = checkColour(rows);
        AppSession.tap(rows.getChildAt(0).findViewById(R.id.rl_check));
        assertNotEquals(picked, checkColour(rows));
        AppSession.tap(rows.getChildAt(0).findViewById(R.id.rl_check));
        ActivityTakenByListBinding binding = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(List.of(list.getString(R.string.send_to_chat), list.getString(R.string.upload), list.getString(R.string.delete),
                list.getString(R.string.save_to_album), list.getString(R.string.rename)), texts(binding.llView4));
        ClientJobs.tapText(list, list.getString(R.string.delete));
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> VouchDbManager.getInstance().loadDocGroup(batch.id) == null);
        waitFor(() -> texts(list.findViewById(android.R.id.content)).contains(list.getString(R.string.no_vouchers)));
    }

    /** A batch whose PDF is being made, picked and unpicked again, no longer holds the bar back: the other batch picked is deleted. */
    @Test
    public void aLockedBatchUnpickedNoLongerBlocksTheSelectionBar() throws Exception {
        VouchDocGroupBean locked = uploadedBatch("Receipts", batch.projectId);
        locked.setPdfState(PDF_STATE.WAIT_PDF.type);
        VouchDbManager.getInstance().insertOrUpdateVouchDocGroup(locked);
        VoucherTakenByListActivity list = open();
        RecyclerView rows = list.findViewById(R.id.rvList);
        waitFor(() -> ProjectJobs.withText(rows, "Receipts") != null);
        row(rows, "Receipts").performLongClick();
        AppSession.idle();
        AppSession.tap(row(rows, "Receipts").findViewById(R.id.rl_check));
        AppSession.tap(row(rows, "Invoices").findViewById(R.id.rl_check));
        ClientJobs.tapText(list, list.getString(R.string.delete));
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> VouchDbManager.getInstance().loadDocGroup(batch.id) == null);
        assertTrue(VouchDbManager.getInstance().loadDocGroup(locked.id) != null);
    }

    /**
     * The selection bar's "upload" makes the picked batch's PDF and, once org, project and folder are picked, uploads it
     * there; a batch whose sync sheet was opened and closed before is not moved with it.
     */
    @Test
    public void aBatchUploadedFromTheSelectionBarReachesThePickedFolder() throws Exception {
        uploadedBatch("Receipts", batch.projectId);
        int folder = dir("Vouchers");
        FileJobs.uploadsThroughFileService(s);
        s.repository.saveProjectId(batch.projectId); // as opening the project left it
        VoucherTakenByListActivity list = open();
        RecyclerView rows = list.findViewById(R.id.rvList);
        waitFor(() -> ProjectJobs.withText(rows, "Receipts") != null);
        AppSession.tap(row(rows, "Invoices").findViewById(R.id.ll_sync_path_to));
        waitFor(() -> FileJobs.topLayer(list).findViewById(R.id.cancle) != null);
        AppSession.tap(FileJobs.topLayer(list).findViewById(R.id.cancle));
        row(rows, "Receipts").performLongClick();
        AppSession.idle();
        ClientJobs.tapText(list, list.getString(R.string.upload));
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        FileJobs.pickFolder(list, shadowOf(list).getNextStartedActivity(), "Acme Capital", "Orion Seed", "Vouchers");
        QueryFileParams inFolder = new QueryFileParams(0, batch.projectId, "" + folder, "");
        waitFor(() -> !AppSession.await(s.repository.queryFile(inFolder)).data.content.isEmpty());
        assertEquals(list.getString(R.string.the_file_has_been_added_to_upload_list), AppSession.latestToast());
        assertEquals("Receipts.pdf", AppSession.await(s.repository.queryFile(inFolder)).data.content.get(0).docName);
        assertNotEquals(folder, VouchDbManager.getInstance().loadDocGroup(batch.id).parentId);
    }

    /**
     * "re select" on a batch's sync sheet: the pickers open on the batch's folder (ticked); the folder picked instead is
     * where the batch now syncs (its PDF goes there), the open sheet shows it, and it is offered as a common path, which "confirm" keeps on
     * the server.
     */
    @Test
    public void aSyncFolderPickedAgainFromTheSheetIsShownAndOfferedAsACommonPath() {
        syncedToVouchers();
        int synced = dir("Synced");
        FileJobs.uploadsThroughFileService(s);
        s.repository.saveProjectId(batch.projectId);
        VoucherTakenByListActivity list = open();
        AppSession.tap(((RecyclerView) list.findViewById(R.id.rvList)).getChildAt(0).findViewById(R.id.ll_sync_path_to));
        waitFor(() -> texts(FileJobs.topLayer(list)).contains("Acme Capital/Orion Seed/Vouchers"));
        View sheet = FileJobs.topLayer(list);
        AppSession.tap(sheet.findViewById(R.id.reset));
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent toOrgs = shadowOf(list).getNextStartedActivity();
        ActivityController<SelectOrgActivity> orgs = Robolectric.buildActivity(SelectOrgActivity.class, toOrgs).setup();
        waitFor(() -> shadowOf(orgs.get()).peekNextStartedActivity() != null); // straight to the batch's folder
        Intent toProjects = shadowOf(orgs.get()).getNextStartedActivity();
        ActivityController<SelectProjectActivity> projects = Robolectric.buildActivity(SelectProjectActivity.class, toProjects).setup();
        View folders = projects.get().findViewById(R.id.fl_content);
        waitFor(() -> ProjectJobs.withText(folders, "Synced") != null);
        AppSession.tap(((View) ProjectJobs.withText(folders, "Synced").getParent()).findViewById(R.id.acb_check));
        AppSession.idle();
        AppSession.tap(projects.get().findViewById(R.id.sureButton));
        waitFor(projects.get()::isFinishing);
        shadowOf(orgs.get()).receiveResult(toProjects, shadowOf(projects.get()).getResultCode(), shadowOf(projects.get()).getResultIntent());
        waitFor(orgs.get()::isFinishing);
        shadowOf(list).receiveResult(toOrgs, shadowOf(orgs.get()).getResultCode(), shadowOf(orgs.get()).getResultIntent());
        projects.destroy(); // as the system does once they finish
        orgs.destroy();

        waitFor(() -> texts(sheet).contains("Acme Capital/Orion Seed/Synced"));
        assertEquals("Acme Capital/Orion Seed/Synced", VouchDbManager.getInstance().loadDocGroup(batch.id).locationName);
        QueryFileParams inSynced = new QueryFileParams(0, batch.projectId, "" + synced, ""); // the batch synced there
        waitFor(() -> !AppSession.await(s.repository.queryFile(inSynced)).data.content.isEmpty());
        assertEquals("Invoices.pdf", AppSession.await(s.repository.queryFile(inSynced)).data.content.get(0).docName);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(texts(offer.getWindow().getDecorView()).contains(list.getString(R.string.add_to_common_paths)));
        AppSession.tap(offer.findViewById(R.id.tvYes));
        waitFor(() -> AppSession.await(s.repository.queryVouchPathList(new PageParams(1))).data.total == 1);
        assertEquals(synced, AppSession.await(s.repository.queryVouchPathList(new PageParams(1))).data.list.get(0).dirId);
    }

    /** In the grid a batch's pages are small thumbnails, so a second batch shows on the same screen; a row's check picks it. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void theGridShowsTwoBatchesOnOneScreen() throws Exception {
        uploadedBatch("Receipts", batch.projectId);
        VoucherTakenByListActivity list = open();
        ActivityTakenByListBinding binding = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        AppSession.tap(binding.toolbar.vouchListButton); // the switch to the other view
        RecyclerView rows = list.findViewById(R.id.rvList);
        waitFor(() -> rows.getChildCount() >= 2 && rows.getChildAt(1).findViewById(R.id.vouchRvList) != null);
        AppSession.idle();
        View thumb = ((RecyclerView) rows.getChildAt(0).findViewById(R.id.vouchRvList)).getChildAt(0).findViewById(R.id.imageVouchGrid);
        assertEquals(Math.round(48 * list.getResources().getDisplayMetrics().density), thumb.getHeight());
        assertTrue(rows.getChildAt(1).getBottom() <= rows.getHeight());
        AppSession.tap(rows.getChildAt(0).findViewById(R.id.rl_check));
        assertTrue(binding.llView4.isShown());
    }

    @Test
    public void pagesSelectedOnTheBatchPageAreDeletedFromItsBar() {
        VoucherDescActivity page = openBatch(open());
        AppSession.idle();
        // The first visit shows what a long press does; a tap puts the hint away.
        View hint = page.findViewById(R.id.voucherImageHint);
        assertTrue(texts(page.findViewById(R.id.cl_view10)).contains(page.getString(R.string.long_press_a_page_to_select_it_then_drag_to_reorder)));
        AppSession.tap(hint);
        assertTrue(!hint.isShown());
        // "save location" opens the folder picker on the batch's project.
        ClientJobs.tapText(page, page.getString(R.string.save_location));
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(FilePickActivity.class.getName(), AppSession.nextScreen(page).getComponent().getClassName());
        // "more" opens the batch's more sheet.
        ClientJobs.tapText(page, page.getString(R.string.more));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(page.getString(R.string.pdf_settings)));
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        RecyclerView pages = page.findViewById(R.id.rvList);
        waitFor(() -> pages.getChildCount() == 2);
        pages.getChildAt(0).performLongClick();
        AppSession.idle();
        assertTrue(pages.getChildAt(0).findViewById(R.id.checkImage).isShown());
        assertTrue(texts(page.getWindow().getDecorView()).contains(page.getString(R.string.save_to_album)));
        ClientJobs.tapText(page, page.getString(R.string.delete));
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> VouchDbManager.getInstance().loadChildrenVouchDoc(batch.id).size() == 1);
        waitFor(() -> pages.getAdapter().getItemCount() == 1);
    }

    /** J60: the batch page's PDF icon opens the PDF page on the batch's pages; its name opens the rename dialog, its "more" the batch's sheet, whose entries open what they name. */
    @Test
    public void thePdfPageShowsTheBatch_itsNameRenames_andItsMoreOffersTheSheet() {
        VoucherDescActivity page = openBatch(open());
        AppSession.idleFor(1000);
        AppSession.tap(DataBindingUtil.<ActivityVoucherDescBinding>getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).toolbar.pdfShowButton);
        VouchPrePdfActivity pdf = Robolectric.buildActivity(VouchPrePdfActivity.class, AppSession.nextScreen(page)).setup().get();
        AppSession.idleFor(1000);
        ActivityVouchPrePdfBinding binding = DataBindingUtil.getBinding(((ViewGroup) pdf.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
        assertNull(ShadowDialog.getLatestDialog());

        AppSession.tap(binding.toolbar.photoName);
        Dialog rename = ShadowDialog.getLatestDialog();
        assertEquals("Invoices", ((EditText) rename.findViewById(R.id.reVouchName)).getText().toString());
        AppSession.tap(rename.findViewById(R.id.cancel));
        AppSession.tap(binding.toolbar.moreButton);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.vouchSendDoc).isShown());
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.vouchPdfSet));
        assertEquals(VouchPdfSetActivity.class.getName(), AppSession.nextScreen(pdf).getComponent().getClassName());
    }

    /** A folder at the top of the batch's project, as made from the project's files. */
    private int dir(String name) {
        return AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(), new InsertFileInDirParams(
                s.repository.getOrgId(), s.repository.getUserId(), batch.projectId, "1", name, "", 0))).data.id;
    }

    /** The batch syncing to the project's folder "Vouchers", as the camera's picked folder left it: the folder. */
    private int syncedToVouchers() {
        int folder = dir("Vouchers");
        batch.parentId = folder;
        batch.userId = s.repository.getUserId();
        batch.orgName = "Acme Capital";
        batch.projectName = "Orion Seed";
        batch.parentName = "Vouchers";
        batch.locationName = "Acme Capital/Orion Seed/Vouchers";
        batch.switchState = batch.errorSwitchState = true;
        VouchDbManager.getInstance().insertOrUpdateVouchDocGroup(batch);
        return folder;
    }

    /** The list's row that names the batch. */
    private static View row(RecyclerView rows, String name) {
        View v = ProjectJobs.withText(rows, name);
        while (v.getParent() != rows) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static int checkColour(RecyclerView rows) {
        ImageView check = rows.getChildAt(0).findViewById(R.id.checkImage);
        return ((GradientDrawable) check.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    /** As DocumentsFragment's "vouchers" entry starts it, the batch listed. */
    private static VoucherTakenByListActivity open() {
        VoucherTakenByListActivity list = Robolectric.buildActivity(VoucherTakenByListActivity.class,
                new Intent().putExtra("camera_back_type", 2)).setup().get();
        waitFor(() -> texts(list.findViewById(R.id.rvList)).contains("Invoices"));
        return list;
    }

    /** A tap on the first batch's row: the batch's page it starts. */
    private static VoucherDescActivity openBatch(VoucherTakenByListActivity list) {
        AppSession.tap(((RecyclerView) list.findViewById(R.id.rvList)).getChildAt(0).findViewById(R.id.itemViewList));
        return Robolectric.buildActivity(VoucherDescActivity.class, AppSession.nextScreen(list)).setup().get();
    }

    /** A long press on the first batch, then "rename": the rename dialog. */
    private static Dialog renameFirst(VoucherTakenByListActivity list) {
        ((RecyclerView) list.findViewById(R.id.rvList)).getChildAt(0).performLongClick();
        AppSession.idle();
        ClientJobs.tapText(list, list.getString(R.string.rename));
        AppSession.idle();
        return ShadowDialog.getLatestDialog();
    }

    private VouchDataBean onServer() {
        List<VouchGroupListParams.DataBean> ids = new ArrayList<>();
        ids.add(new VouchGroupListParams.DataBean(batch.pdfRelateId, null, null, 0, 0, 0, null));
        List<VouchDataBean> found = AppSession.await(s.repository.getVouchGroupList(new VouchGroupListParams(ids))).data;
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** A two-page batch shot earlier and its PDF uploaded into the project's top folder, as the upload service records it. */
    private VouchDocGroupBean uploadedBatch(String name, int projectId) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vouch/" + name);
        assertTrue(dir.mkdirs());
        List<VouchDocBean> docs = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File page = new File(dir, "page" + i + ".jpeg");
            try (FileOutputStream out = new FileOutputStream(page)) {
                Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            VouchDocBean doc = new VouchDocBean();
            doc.docName = page.getName();
            doc.docPath = doc.srcPath = page.getPath();
            doc.crmId = s.repository.getCrmId();
            doc.time = System.currentTimeMillis();
            docs.add(doc);
        }
        VouchDocGroupBean g = new VouchDocGroupBean();
        g.groupName = name;
        g.groupDocPath = dir.getPath();
        g.crmId = s.repository.getCrmId();
        g.createTime = g.updateTime = System.currentTimeMillis();
        g.pdfRelateId = -1;
        VouchDbManager.getInstance().insertVouchDocGroup(g, docs);
        int orgId = s.repository.getOrgId();
        VouchDataBean cloud = AppSession.await(RetrofitClient.getInstance().create(InvestmentManagerApiService.class).insertVouchProject("614", orgId,
                new InsertVouchProjectParams(orgId, projectId, null, name + ".pdf", "vouch/" + name + ".pdf", 1024, 0, ".pdf", 0, "", null, 1))).data;
        g.setPdfRelateId(cloud.id);
        g.setDocId(cloud.docId);
        g.orgId = orgId;
        g.projectId = projectId;
        VouchDbManager.getInstance().insertOrUpdateVouchDocGroup(g);
        return g;
    }
}
