/*
 * Lists a user's voucher document groups, loading them from the local repository into a
 * TakenByListAdapter and tracking selection in an edit mode that reshapes the toolbar. Selected
 * groups can be turned into one PDF each, which are then handed either to chat-session forwarding
 * or to the upload check. Merging, deleting and renaming change local records and, where a group
 * has a cloud copy, call the server. groupList, selectedGroups and adapter are shared by the
 * selection, delete and refresh methods and are set by setAdapter, which therefore has to run
 * before the click handlers or setEdit. Results reach the view through SingleLiveEvent fields, and
 * registerRxBus and removeRxBus bracket the app-wide event subscriptions.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.CheckOrgAndProjectBean;
import com.renraren.investmentmanager.bean.ImageSize;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.PdfAttributeBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.VouchDataBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.enums.PDF_DIRECTION_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_NUMBER_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_SIZE_TYPE;
import com.renraren.investmentmanager.enums.PDF_STATE;
import com.renraren.investmentmanager.event.NotifyAdapterEvent;
import com.renraren.investmentmanager.event.VouchDocGroupListEvent;
import com.renraren.investmentmanager.event.RefreshVouchListEvent;
import com.renraren.investmentmanager.event.OptionalNameEvent;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CheckOrgProjectDocParams;
import com.renraren.investmentmanager.params.DeleteVouchGroupParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.JudgeLocationParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.params.SaveLocationParams;
import com.renraren.investmentmanager.params.SaveVouchPathParams;
import com.renraren.investmentmanager.params.SelectDirPathParams;
import com.renraren.investmentmanager.params.UpdateVouchNameParams;
import com.renraren.investmentmanager.params.VouchGroupListParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.file.TransferListActivity;
import com.renraren.investmentmanager.view.activitys.takenby.VouchMergeActivity;
import com.renraren.investmentmanager.view.activitys.takenby.VoucherDescActivity;
import com.renraren.investmentmanager.view.activitys.takenby.PdfGenerator;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocSync;
import com.renraren.investmentmanager.view.adapter.TakenByListAdapter;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DataRepository;
import unnamed.VouchBeanManager;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import com.tom_roush.pdfbox.util.Matrix;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

/**
 * Acts as the adapter's child-click, item-long-click and child-long-click listener; setAdapter
 * registers this instance with the adapter it creates, so those callbacks index into groupList by
 * adapter position.
 */
public class TakenByListViewModel extends CameraToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildLongClickListener {

    /**
     * Scratch state for one page of createPdf: the page, its content stream, the scaled bitmap and
     * the embedded image are reassigned for each page, and the content stream is kept in a field
     * so the page's finally block can close it.
     */
    private PDPage pdPage;
    private PDPageContentStream contentStream;
    private Bitmap pageBitmap;
    private PDImageXObject pageImage;
    /**
     * Layout options for the group being exported, parsed in createPdf from the group's JSON or
     * from getDefaultPdfAttribute; every page of that group reads it.
     */
    private PdfAttributeBean pdfAttribute;
    /**
     * Rows shown by the adapter, in adapter position order. setAdapter, notifyAdapter and
     * filterVoucherGroup replace it with the list they give the adapter, repairVoucherGroup
     * refills it and deleteVouchDoc removes from it in place; it is null until setAdapter runs.
     */
    public List<VouchDocGroupBean> groupList;
    /**
     * Handle of the running PDF export, stored in onSubscribe. The export loop checks it before
     * each page and after each group, and cancel disposes it to stop the run.
     */
    private Disposable pdfDisposable;
    /**
     * Subscriptions made in registerRxBus and released in removeRxBus.
     */
    private Disposable exitEditDisposable;
    private Disposable notifyAdapterDisposable;
    private Disposable finishDisposable;
    private Disposable updateGroupsDisposable;
    private Disposable refreshListDisposable;
    /**
     * Embedded logo image, created anew for each page that draws the logo.
     */
    private PDImageXObject logoImage;

    /**
     * Points per millimetre: 72 points per inch divided by 25.4 mm per inch. For example, 176 mm ≈
     * 498.9 pt, 250 mm ≈ 708.7 pt and 353 mm ≈ 1000.6 pt.
     */
    private static final float POINTS_PER_MM = 2.8346457F;

    /**
     * Created in setAdapter. notifyAdapter and filterVoucherGroup return early while it is null,
     * but setEdit and deleteVouchDoc use it without a check, so they need setAdapter to have run.
     */
    public TakenByListAdapter adapter;
    /**
     * Set by setEdit together with isListEditMode; while true, a tap on a grid item toggles its
     * selection instead of opening the group.
     */
    public boolean isEditMode;
    /**
     * Gate for the bottom-bar commands. It is recomputed from the selection on each toggle and
     * cleared when edit mode is left.
     */
    public boolean hasPdfLocked;
    /**
     * Stream of the current page's view image, opened before each page's try block and closed in
     * its finally block.
     */
    private FileInputStream imageInputStream;
    /**
     * Set by setBack and passed as camera_back_type to each VoucherDescActivity started here.
     */
    private int cameraBackType;
    /**
     * Current search text; setAdapter, notifyAdapter and repairVoucherGroup pass it to loadGroups.
     */
    public ObservableField<String> searchKeyword = new ObservableField<>();

    public SingleLiveEvent<Void> touchEvent = new SingleLiveEvent<>();
    /**
     * Read for taps on list-layout rows; setEdit sets it to the same value as isEditMode.
     */
    public boolean isListEditMode;
    public ObservableBoolean isNormalMode = new ObservableBoolean(true);//是否是正常状态
    public ObservableInt editToolbarVisible = new ObservableInt(View.GONE);
    public ObservableInt editTextVisible = new ObservableInt(View.GONE);
    public ObservableInt singleSelectVisible = new ObservableInt(View.VISIBLE);//选中不超过1个
    public ObservableInt multiSelectVisible = new ObservableInt(View.GONE);//选中大于1个
    public ObservableInt emptyViewVisible = new ObservableInt(View.GONE);
    public ObservableInt titleColor = new ObservableInt(Color.parseColor("#303133"));
    /**
     * Kept in the order groups were selected. The bottom-bar commands read it, and deleteCommand
     * hands this same list object, not a copy, to its observer.
     */
    public List<VouchDocGroupBean> selectedGroups = new ArrayList<>();//选中的文件


    //视图模式切换回调
    public SingleLiveEvent<Void> viewModeChangedEvent = new SingleLiveEvent<>();
    //列表界面更新的附件
    public SingleLiveEvent<List<VouchDocGroupBean>> groupsUpdatedEvent = new SingleLiveEvent<>();
    //凭证页数超过4000页
    public SingleLiveEvent<Void> tooManyPagesEvent = new SingleLiveEvent<>();
    // 删除
    public SingleLiveEvent<List<VouchDocGroupBean>> deleteGroupsEvent = new SingleLiveEvent<>();
    // 重命名
    public SingleLiveEvent<VouchDocGroupBean> renameGroupEvent = new SingleLiveEvent<>();
    // 转发到会话
    public SingleLiveEvent<Void> sendToSessionEvent = new SingleLiveEvent<>();
    // 保存到文档
    public SingleLiveEvent<Void> saveToDocEvent = new SingleLiveEvent<>();
    // 没有选择文档
    public SingleLiveEvent<Void> noSelectionEvent = new SingleLiveEvent<>();
    //有选择文档
    public SingleLiveEvent<Void> hasSelectionEvent = new SingleLiveEvent<>();
    //重新加载数据
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> refreshListEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> addClickEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> deleteDoneEvent = new SingleLiveEvent<>();

    /**
     * Export progress: 0 when a run starts, at most 99 while pages are drawn, and 100 only when
     * the run ends with files or an error.
     */
    public SingleLiveEvent<Integer> pdfProgress = new SingleLiveEvent<>();

    /**
     * Carries whether the user belongs to at least one organisation, paired with the PDFs waiting
     * to be uploaded.
     */
    public SingleLiveEvent<ValuePair<Boolean, List<File>>> upLoadCheckEvent = new SingleLiveEvent<>();

    /**
     * True while saveAlbumCommand writes images, false once it succeeds or fails.
     */
    public SingleLiveEvent<Boolean> savingState = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> vouchListLoadedEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<VouchDocGroupBean> syncPathEvent = new SingleLiveEvent<>();

    /**
     * Pair of storage paths from saveLocation; which side is null depends on the server reply, as
     * traced there.
     */
    public SingleLiveEvent<ValuePair<WaterCameraPathBean, WaterCameraPathBean>> locationEvent = new SingleLiveEvent<>();


    //目录中是否有凭证
    public final ObservableBoolean hasVouchers = new ObservableBoolean(false);

    /**
     * 跳转聊天List
     */
    public BindingCommand sendSessionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Forwarding is refused while any selected group has a PDF still being generated, as
            // recorded in hasPdfLocked.
            if (hasPdfLocked) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return;
            }
            // 发送到会话
            sendToSessionEvent.call();
            // Reports a click statistic, choosing the multi-select code when more than one group
            // is selected and the single code otherwise.
            BuriedPointReporter.setClickStatisticsForDocumentBar(selectedGroups.size() > 1 ? ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_MULTI_SELECT_PDF_TO_SESSION.index : ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_SINGLE_PDF_TO_SESSION.index);
        }
    });

    /**
     * 保存到文档
     */
    public BindingCommand saveToDocCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (hasPdfLocked) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return;
            }
            saveToDocEvent.call();
            BuriedPointReporter.setClickStatisticsForDocumentBar(selectedGroups.size() > 1 ? ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_MULTI_SELECT_PDF_TO_DOC.index : ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_SINGLE_PDF_TO_DOC.index);
        }
    });
    /**
     * 删除
     *
     */
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (hasPdfLocked) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return;
            }
            // Passes the live selectedGroups list rather than a copy, so a later setEdit that
            // clears the selection also empties the list the observer received.
            deleteGroupsEvent.setValue(selectedGroups);
            BuriedPointReporter.setClickStatisticsForDocumentBar(selectedGroups.size() > 1 ? ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_MULTI_SELECT_DEL.index : ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_SINGLE_DEL.index);
        }
    });
    /**
     * 重命名
     */
    public BindingCommand renameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty selection returns silently, before the lock check, so no toast is shown.
            if (CollectionUtils.checkListIsNull(selectedGroups)) {
                return;
            }
            if (hasPdfLocked) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return;
            }
            // Only the first selected group is renamed, even when more are selected.
            VouchDocGroupBean vouchDocGroupBean = selectedGroups.get(0);
            BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_SINGLE_RENAME.index);
            renameGroupEvent.setValue(vouchDocGroupBean);
        }
    });
    /**
     * 保存到相册
     *
     */
    public BindingCommand saveAlbumCommand = new BindingCommand(new BindingAction() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // Marks saving as started before the work begins; both result branches clear it and
            // leave edit mode.
            savingState.postValue(true);
            Observable.<String>create(emitter -> {
                // Each page's view image of each selected group is decoded and saved to the album
                // as JPEG, one after another; an exception thrown while decoding or saving stops
                // the remaining pages and reaches the error consumer, while images already saved
                // stay.
                for (VouchDocGroupBean selectedGroup : selectedGroups) {
                    List<VouchDocBean> vouchDocBeans = selectedGroup.vouchDocBeanList;
                    for (VouchDocBean vouchDocBean : vouchDocBeans) {
                        ImageUtils.save2Album(ImageUtils.getBitmap(new File(vouchDocBean.getViewPath())), Bitmap.CompressFormat.JPEG);
                    }
                }
                BuriedPointReporter.setClickStatisticsForDocumentBar(selectedGroups.size() > 1 ? ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_MULTI_SELECT_SAVE_PHPTOS.index : ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_SINGLE_SAVE_PHOTOS.index);
                // The success string is emitted only after every page has been handled; the
                // consumer shows it as the toast.
                emitter.onNext(ResourceUtils.getStringById(R.string.saved_successfully));
            }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String imageFile) throws Exception {
                    savingState.postValue(false);
                    setEdit(-1, false, false);
                    toast(imageFile);
                }
            }, throwable -> {
                throwable.printStackTrace();
                savingState.postValue(false);
                setEdit(-1, false, false);
                toast(ResourceUtils.getStringById(R.string.save_failed_));
            });
        }
    });
    /**
     * 合并
     */
    public BindingCommand mergeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_MULTI_SELECT_MERGE.index);
            // Counts pages across the selection before anything else; for example groups of 1500,
            // 2000 and 800 pages give 4300, above the 4000 limit, so only tooManyPagesEvent fires.
            int totalPages = 0;
            for (VouchDocGroupBean vouchDocGroupBean : selectedGroups) {
                List<VouchDocBean> vouchDocBeanList = vouchDocGroupBean.vouchDocBeanList;
                totalPages += vouchDocBeanList.size();
            }
            if (totalPages > 4000) {
                tooManyPagesEvent.call();
                return;
            }
            ArrayList<Serializable> list = new ArrayList<>();
            // Group ids are gathered while checking locks; any locked group cancels the merge with
            // a toast and nothing is started.
            boolean hasLock = false;
            for (VouchDocGroupBean vouchDocGroupBean : selectedGroups) {
                Serializable id = vouchDocGroupBean.id;
                list.add(id);
                if (vouchDocGroupBean.isPdfLock()) {
                    hasLock = true;
                }
            }
            if (hasLock) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return;
            }
            Bundle bundle = new Bundle();
            // VouchMergeActivity receives the ids, in selection order, under the takenbylist key.
            bundle.putSerializable("takenbylist", list);
            startActivity(VouchMergeActivity.class, bundle);
        }
    });
    private List<File> generatedFiles = new ArrayList<>();
    private WaterCameraPathBean cameraPath;

    public TakenByListViewModel(@NonNull Application application, DataRepository repository) {
        // The title and back icon start visible, and the stored show state picks which view-switch
        // control appears.
        super(application, repository);
        setTitleTextShow(View.VISIBLE);
        setBackIconVisible(View.VISIBLE);
        if (repository.getShowState()) {
            setVouchGridVisible(View.VISIBLE);
        } else {
            setToolbarVouchListShow(View.VISIBLE);
        }
        setToolbarVouchAllShow(View.VISIBLE);
        setToolbarDownloadListShow(View.VISIBLE);
        // The stored camera path of type 1 is read once here; the merge methods read it again only
        // when it is still null.
        cameraPath = model.getCameraPath(1);
    }

    /**
     * 判断并保存凭证的存储位置
     */

    public void saveLocation(Integer orgId, String orgName, Integer projectId, String projectName,
                             Integer filePId, String fileName, Integer userId, boolean judgePermission) {
        // Shows the loading dialog on subscribe; both result branches dismiss it and publish a
        // pair on locationEvent.
        addSubscribe(model.judgeAndSaveLocationForVouch(new SaveLocationParams(orgId, orgName, projectId, projectName, filePId, fileName, userId, judgePermission))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<SaveLocationBean>>() {

                    @Override
                    public void onResult(BaseResponse<SaveLocationBean> result) {
                        dismissLoadingDialog();
                        // With no data in the reply, the first slot is null and the second is a
                        // type 1 path built from the arguments, whose location name joins the
                        // three names with slashes, for example org A, project B and folder C give
                        // A/B/C.
                        if (result.data == null) {
                            WaterCameraPathBean cameraPathBean = new WaterCameraPathBean(null, 1, orgId, projectId, filePId, userId, orgName, projectName, fileName, String.format("%s/%s/%s", orgName, projectName, fileName), true);
                            locationEvent.setValue(new ValuePair<>(null, cameraPathBean));
                            return;
                        }
                        // With data, the first slot is a type 1 path built from the reply; the
                        // second is a type 3 path from the arguments, or null when the reply's
                        // flag is true.
                        WaterCameraPathBean waterCameraPathBean = new WaterCameraPathBean().set(1, result.data);
                        WaterCameraPathBean cameraPathBean = new WaterCameraPathBean(null, 3, orgId, projectId, filePId, userId, orgName, projectName, fileName, String.format("%s/%s/%s", orgName, projectName, fileName), true);
                        locationEvent.setValue(new ValuePair<>(waterCameraPathBean, result.data.flag ? null : cameraPathBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        LogUtils.e(e);
                        // On failure the pair is reversed from the empty-data case: the
                        // argument-built type 1 path goes first and the second slot is null.
                        WaterCameraPathBean cameraPathBean = new WaterCameraPathBean(null, 1, orgId, projectId, filePId, userId, orgName, projectName, fileName, String.format("%s/%s/%s", orgName, projectName, fileName), true);
                        locationEvent.setValue(new ValuePair<>(cameraPathBean, null));
                    }
                }));
    }


    /**
     * 凭证转为PDF
     *
     * @param type 0是发送到会话，1是保存到文档
     */
    @SuppressLint("CheckResult")
    public void createPdf(int type, String dirPath) {
        // Resets progress and empties generatedFiles, which is reused across runs and is the same
        // list the observer later receives.
        pdfProgress.postValue(0);
        generatedFiles.clear();
        // Read once before the export starts; every page of the run uses this value to decide
        // whether to draw the logo.
        boolean clearWatermark = model.getClearWatermark();
        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<File>> emitter) throws Exception {
                // Progress denominator: the page count of every selected group, taken from each
                // group's in-memory page list.
                int total = 0;
                for (VouchDocGroupBean vouchDocGroupBean : selectedGroups) {
                    int imageNum = vouchDocGroupBean.getVouchDocBeanList().size();
                    total = total + imageNum;
                }

                // The logo bitmap is decoded once per run and recycled after the last group.
                // Adapt-size pages use its full size and fixed-size pages half, via logoRatio, so
                // a 200 by 80 bitmap gives logoWidth 100 and logoHeight 40.
                Bitmap logoBitmap = ImageUtils.getBitmap(R.drawable.img_renraren_logo);
                PDType1Font pageNumberFont = PDType1Font.HELVETICA;
                int logoRatio = 2;
                int progress;
                int logoWidth = logoBitmap.getWidth() / logoRatio;
                int logoHeight = logoBitmap.getHeight() / logoRatio;
                // last counts pages of groups already saved, current the pages done in the running
                // group, and lastProgress the last value posted, so an unchanged percentage is not
                // posted again.
                int last = 0;
                int current = 0;
                int lastProgress = 0;
                for (int i = 0; i < selectedGroups.size(); i++) {
                    VouchDocGroupBean vouchDocGroupBean = selectedGroups.get(i);
                    // One PDF per selected group; the temp-file-only setting makes PDFBox buffer
                    // the document in temporary files rather than in heap memory.
                    PDDocument document = new PDDocument(MemoryUsageSetting.setupTempFileOnly());
                    try {
                    PDDocumentInformation pdd = new PDDocumentInformation();
                    pdd.setCreator("示例文档");
                    pdd.setAuthor(model.getUserName());
                    document.setDocumentInformation(pdd);
                    // Asks PDFBox to drop any encryption when the document is saved.
                    document.setAllSecurityToBeRemoved(true);
                    // A group without stored attributes uses the defaults from
                    // getDefaultPdfAttribute: adapt-size page, adapt direction and no page
                    // numbers.
                    String pdfAttribute1 = vouchDocGroupBean.getPdfAttribute();
                    if (!TextUtils.isEmpty(pdfAttribute1)) {
                        pdfAttribute = GsonUtils.fromJson(pdfAttribute1, PdfAttributeBean.class);
                    } else {
                        pdfAttribute = GsonUtils.fromJson(getDefaultPdfAttribute(), PdfAttributeBean.class);
                    }
                    // Pages to draw are read again from the repository by group id.
                    List<VouchDocBean> list = model.loadChildrenVouchDoc(vouchDocGroupBean.id);
                    for (int n = 0; n < list.size(); n++) {
                        // Once the run is cancelled, remaining pages are skipped without drawing,
                        // and the check after the loop then stops before saving.
                        if (pdfDisposable != null && !pdfDisposable.isDisposed()) {
                            VouchDocBean vouchDocBean = list.get(n);
                            String rotatePath = vouchDocBean.getViewPath();
                            // Opened before the try; any exception inside the try still closes
                            // both streams in the finally and then reaches onError.
                            imageInputStream = new FileInputStream(rotatePath);
                            // Cleared so the finally block does not close the previous page's
                            // stream again when this page fails before opening its own.
                            contentStream = null;
                            try {
                            // Pixel width and height of the page image, used both for page sizing
                            // and for placement.
                            int[] imageWidthAndHeight = ImageUtils.getSize(rotatePath);
                            if (pdfAttribute != null) {
                                PDF_PAGE_SIZE_TYPE pageSizeType = PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize());
                                // Fixed sizes use PDFBox rectangles or millimetre sizes converted
                                // with POINTS_PER_MM; adapt size builds the page around the image,
                                // using image pixels as points.
                                switch (pageSizeType) {
                                    case VOUCH_PDF_PROPERTY_ADAPT:
                                        int width;
                                        int height;
                                        if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                            // Adapt size adds margins and a strip for the logo.
                                            // Upright, a 1000 by 1500 image with dp2px(10) = 30
                                            // and a logo 80 high gives 1000 + 60 by 1500 + 30 +
                                            // 80, a 1060 by 1610 page; horizontal puts the strip
                                            // on the width instead.
                                            width = imageWidthAndHeight[0] + SizeUtils.dp2px(10) + logoBitmap.getHeight();
                                            height = imageWidthAndHeight[1] + SizeUtils.dp2px(20);
                                        } else {
                                            width = imageWidthAndHeight[0] + SizeUtils.dp2px(20);
                                            height = imageWidthAndHeight[1] + SizeUtils.dp2px(10) + logoBitmap.getHeight();
                                        }
                                        PDRectangle rect = new PDRectangle(width, height);
                                        pdPage = new PDPage(rect);
                                        break;
                                    case VOUCH_PDF_A4:
                                        pdPage = new PDPage(PDRectangle.A4);
                                        break;
                                    case VOUCH_PDF_B5:
                                        rect = new PDRectangle(POINTS_PER_MM * 176, POINTS_PER_MM * 250);
                                        pdPage = new PDPage(rect);
                                        break;
                                    case VOUCH_PDF_A5:
                                        pdPage = new PDPage(PDRectangle.A5);
                                        break;
                                    case VOUCH_PDF_B4:
                                        rect = new PDRectangle(POINTS_PER_MM * 250, POINTS_PER_MM * 353);
                                        pdPage = new PDPage(rect);
                                        break;
                                    case VOUCH_PDF_A3:
                                        pdPage = new PDPage(PDRectangle.A3);
                                        break;
                                }
                            }
                            // Horizontal pages are stored with a 90 degree rotation, and the
                            // transform below turns the drawing frame to match it.
                            if (pdfAttribute != null && pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                pdPage.setRotation(90);
                            }
                            document.addPage(pdPage);
                            contentStream = new PDPageContentStream(document, pdPage, PDPageContentStream.AppendMode.OVERWRITE, false);
                            if (pdfAttribute != null && pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                // Matrix (0, 1, -1, 0, W, 0) maps a drawing point (x, y) to (W -
                                // y, x), W being the box width. Drawing x then runs along the box
                                // height and drawing y along its width, which is why horizontal
                                // branches use getHeight for horizontal extents; on A4, 595 by 842
                                // points, drawing x spans 0 to 842.
                                contentStream.transform(new Matrix(0, 1, -1, 0, pdPage.getBBox().getWidth(), 0));
                            }
                            //图片
                            if (pdfAttribute != null) {
                                // Fixed sizes scale the image down to the box the page leaves
                                // after 20 dp margins and the half-size logo strip, then re-encode
                                // it as JPEG at quality 1 and 300 dpi.
                                if (pdfAttribute.getPageSize() != PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type) {
                                    ImageSize imageSize = new ImageSize();
                                    imageSize.setWidth(imageWidthAndHeight[0]);
                                    imageSize.setHeight(imageWidthAndHeight[1]);
                                    ImageSize pdfImageSize;
                                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                        pdfImageSize = ImageLoadUtils.getPdfImageSize(
                                                imageSize, (int) pdPage.getBBox().getHeight() - SizeUtils.dp2px(20),
                                                (int) pdPage.getBBox().getWidth() - SizeUtils.dp2px(20) - logoHeight, 0, 0);
                                    } else {
                                        pdfImageSize = ImageLoadUtils.getPdfImageSize(
                                                imageSize, (int) pdPage.getBBox().getWidth() - SizeUtils.dp2px(20),
                                                (int) pdPage.getBBox().getHeight() - SizeUtils.dp2px(20) - logoHeight, 0, 0);
                                    }
                                    pageBitmap = ImageUtils.compressByScale(ImageUtils.getBitmap(rotatePath), pdfImageSize.getWidth(), pdfImageSize.getHeight());
                                    pageImage = JPEGFactory.createFromImage(document, pageBitmap, 1, 300);
                                } else if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                    //自适应大小
                                    ImageSize imageSize1 = new ImageSize();
                                    imageSize1.setWidth(imageWidthAndHeight[0]);
                                    imageSize1.setHeight(imageWidthAndHeight[1]);
                                    // Horizontal adapt pages also scale the image, subtracting the
                                    // full logo bitmap height instead of the half-size one.
                                    ImageSize pdfImageSize1 = ImageLoadUtils.getPdfImageSize(
                                            imageSize1, (int) pdPage.getBBox().getHeight() - SizeUtils.dp2px(20),
                                            (int) pdPage.getBBox().getWidth() - SizeUtils.dp2px(20) - logoBitmap.getHeight(), 0, 0);
                                    pageBitmap = ImageUtils.compressByScale(ImageUtils.getBitmap(rotatePath), pdfImageSize1.getWidth(), pdfImageSize1.getHeight());
                                    pageImage = JPEGFactory.createFromImage(document, pageBitmap, 1, 300);
                                } else {
                                    //原始大小
                                    pageImage = JPEGFactory.createFromStream(document, imageInputStream);
                                }
                            }
                            if (pdfAttribute != null) {
                                PDF_PAGE_SIZE_TYPE pageSizeType = PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize());
                                switch (pageSizeType) {
                                    case VOUCH_PDF_PROPERTY_ADAPT:
                                        if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                            // Centres the image in the rotated frame and lifts it
                                            // by half the logo bitmap height.
                                            contentStream.drawImage(pageImage, (pdPage.getBBox().getHeight() - pageBitmap.getWidth()) / 2, (pdPage.getBBox().getWidth() - pageBitmap.getHeight()) / 2 + logoBitmap.getHeight() / logoRatio, pageBitmap.getWidth(), pageBitmap.getHeight());
                                        } else {
                                            // Upright adapt pages embed the file's bytes as JPEG
                                            // without scaling, since the page was sized around the
                                            // image, so this draw uses the measured size rather
                                            // than pageBitmap. The image sits 10 dp from the left
                                            // and 10 dp below the top; in the 1610 point page
                                            // above, y = 1610 - 1500 - 30 = 80, exactly on top of
                                            // the logo strip.
                                            contentStream.drawImage(pageImage, SizeUtils.dp2px(10), pdPage.getBBox().getHeight() - imageWidthAndHeight[1] - SizeUtils.dp2px(10), imageWidthAndHeight[0], imageWidthAndHeight[1]);
                                        }
                                        break;
                                    case VOUCH_PDF_A3:
                                    case VOUCH_PDF_A4:
                                    case VOUCH_PDF_A5:
                                    case VOUCH_PDF_B4:
                                    case VOUCH_PDF_B5:
                                        if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                            // Fixed sizes centre the scaled image and lift it by
                                            // logoHeight / logoRatio, a quarter of the bitmap
                                            // height, for example 20 points for an 80 pixel logo.
                                            contentStream.drawImage(pageImage, (pdPage.getBBox().getHeight() - pageBitmap.getWidth()) / 2, (pdPage.getBBox().getWidth() - pageBitmap.getHeight()) / 2 + logoHeight / logoRatio, pageBitmap.getWidth(), pageBitmap.getHeight());
                                        } else {
                                            contentStream.drawImage(pageImage, (pdPage.getBBox().getWidth() - pageBitmap.getWidth()) / 2, (pdPage.getBBox().getHeight() - pageBitmap.getHeight()) / 2 + logoHeight / logoRatio, pageBitmap.getWidth(), pageBitmap.getHeight());
                                        }
                                        break;
                                }
                            }

                            //Logo
                            if (pdfAttribute != null) {
                                PDF_PAGE_SIZE_TYPE pageSizeType = PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize());
                                // The logo is drawn only when clearWatermark is true. On fixed
                                // sizes it is half-size, placed bottom left 10 points in when page
                                // numbers are on the right, otherwise bottom right.
                                switch (pageSizeType) {
                                    case VOUCH_PDF_A5:
                                    case VOUCH_PDF_A4:
                                    case VOUCH_PDF_A3:
                                    case VOUCH_PDF_B5:
                                    case VOUCH_PDF_B4:
                                        //logo
                                        if (pdfAttribute.getPageNoPosition() == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_RIGHT.type) {
                                            if (clearWatermark) {
                                                logoImage = JPEGFactory.createFromImage(document, logoBitmap);
                                                contentStream.drawImage(logoImage, 10, 0, logoWidth, logoHeight);
                                            }
                                        } else {
                                            if (clearWatermark) {
                                                logoImage = JPEGFactory.createFromImage(document, logoBitmap);
                                                if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                                    contentStream.drawImage(logoImage, pdPage.getBBox().getHeight() - SizeUtils.dp2px(10) - logoWidth, 0, logoWidth, logoHeight);
                                                } else {
                                                    contentStream.drawImage(logoImage, pdPage.getBBox().getWidth() - logoWidth - 10, 0, logoWidth, logoHeight);
                                                }
                                            }
                                        }
                                        break;
                                    // Adapt pages draw the logo at full bitmap size at y = -2,
                                    // again on the left when page numbers are on the right and on
                                    // the right otherwise.
                                    case VOUCH_PDF_PROPERTY_ADAPT:
                                        //logo
                                        if (pdfAttribute.getPageNoPosition() == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_RIGHT.type) {
                                            if (clearWatermark) {
                                                logoImage = JPEGFactory.createFromImage(document, logoBitmap);
                                                contentStream.drawImage(logoImage, SizeUtils.dp2px(10), -2, logoBitmap.getWidth(), logoBitmap.getHeight());
                                            }
                                        } else {
                                            if (clearWatermark) {
                                                logoImage = JPEGFactory.createFromImage(document, logoBitmap);
                                                if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                                    contentStream.drawImage(logoImage, pdPage.getBBox().getHeight() - logoBitmap.getWidth() - SizeUtils.dp2px(10), -2, logoBitmap.getWidth(), logoBitmap.getHeight());
                                                } else {
                                                    contentStream.drawImage(logoImage, pdPage.getBBox().getWidth() - logoBitmap.getWidth() - SizeUtils.dp2px(10), -2, logoBitmap.getWidth(), logoBitmap.getHeight());
                                                }
                                            }
                                        }
                                        break;
                                }
                            }
                            //页码
                            if (pdfAttribute != null && pdfAttribute.getPageNoPosition() != PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type) {
                                // Reached only when the position is not the adapt type, so the
                                // default attributes produce no page numbers. Numbers use
                                // Helvetica 12, count from 1 within each group's PDF, and the
                                // offset below sets where the text starts.
                                contentStream.beginText();
                                contentStream.setNonStrokingColor(3, 3, 3);
                                contentStream.setFont(pageNumberFont, 12);
                                PDF_PAGE_NUMBER_TYPE pageNumberType = PDF_PAGE_NUMBER_TYPE.matchOpCode(pdfAttribute.getPageNoPosition());
                                switch (pageNumberType) {
                                    case VOUCH_PDF_LEFT:
                                        // Left and centre numbers sit at half the logo height
                                        // minus 6 points; the centre one starts at half the frame
                                        // width.
                                        contentStream.newLineAtOffset(SizeUtils.dp2px(15), logoHeight / 2 - 6);
                                        break;
                                    case VOUCH_PDF_CENTER:
                                        if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                            contentStream.newLineAtOffset(pdPage.getBBox().getHeight() / 2, logoHeight / 2 - 6);
                                        } else {
                                            contentStream.newLineAtOffset(pdPage.getBBox().getWidth() / 2, logoHeight / 2 - 6);
                                        }
                                        break;
                                    case VOUCH_PDF_RIGHT:
                                        if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                            // Right numbers start 15 dp in from the right edge of
                                            // the frame, at half the logo height.
                                            contentStream.newLineAtOffset(pdPage.getBBox().getHeight() - SizeUtils.dp2px(15), logoHeight / 2);
                                        } else {
                                            contentStream.newLineAtOffset(pdPage.getBBox().getWidth() - SizeUtils.dp2px(15), logoHeight / 2);
                                        }
                                        break;
                                }
                                contentStream.showText(n + 1 + "");
                                contentStream.endText();
                            }

                            } finally {
                                // 关闭输入流
                                if (contentStream != null) {
                                    // Runs whether drawing succeeded or threw: closing the content
                                    // stream finishes the page's content, and the image stream is
                                    // released before the next page opens another.
                                    contentStream.close();
                                }
                                imageInputStream.close();
                            }

                            current = n + 1;
                            // Overall percentage across all groups, for example total 50 with a
                            // 20-page group done (last 20) and page 5 of the next (current 5)
                            // gives 25 / 50 = 50.
                            progress = (int) (((float) (current + last) / total) * 100);
                            if (lastProgress != progress && pdfDisposable != null && !pdfDisposable.isDisposed()) {
                                // Capped at 99 so that 100 is posted only from onNext or onError.
                                if (progress >= 99) {
                                    progress = 99;
                                }
                                pdfProgress.postValue(progress);
                                lastProgress = progress;
                            }

                        }
                    }
                    // A cancelled run saves nothing, so a file of the same name is left as it was.
                    if (pdfDisposable == null || pdfDisposable.isDisposed()) {
                        break;
                    }
                    // Saved as the group name plus .pdf in dirPath; groups with the same name
                    // write the same path, so the later file replaces the earlier one and
                    // generatedFiles lists that path twice.
                    File file = new File(dirPath + "/" + vouchDocGroupBean.getGroupName() + ".pdf");
                    document.save(file);
                    generatedFiles.add(file);
                    // Adds this group's in-memory page count so the next group's progress starts
                    // after it.
                    last += vouchDocGroupBean.getVouchDocBeanList().size();
                    } finally {
                        // Closes the document on every exit from the group, including the cancel
                        // break above and any exception.
                        document.close();
                    }
                }
                // Emits the saved files once all groups are done; when the run was cancelled the
                // disposed emitter drops this value, so the observer receives nothing.
                logoBitmap.recycle();
                emitter.onNext(generatedFiles);
            }

        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Observer<List<File>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Stored before the source runs, so the per-page checks see a live disposable.
                pdfDisposable = d;
            }

            @Override
            public void onNext(@NonNull List<File> fileList) {
                pdfProgress.postValue(100);
                // type 0 forwards the files to a chat session and type 1 starts the upload check;
                // any other value only completes the progress.
                if (type == 0) {
                    sendSession(fileList);
                }
                if (type == 1) {
                    upLoadProjectDocument(fileList);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                // Failure also posts 100 so the progress reaches its end before the failure toast.
                pdfProgress.postValue(100);
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.generating_failure));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 取消生成PDF
     */
    public void cancel() {
        // The export loop sees the disposal at its next page or group check; the page being drawn
        // finishes first, the current group is not saved and nothing is emitted.
        if (pdfDisposable != null && !pdfDisposable.isDisposed()) {
            pdfDisposable.dispose();
        }
    }

    /**
     * 上传文档之前检测用户有没有项目
     */
    public void checkOrgAndProject(ActionCallback<Boolean> onCheck) {
        // Reports false on a network error or an empty reply, otherwise the reply's hasProject
        // flag.
        addSubscribe(model.getOrgAndProjectDetails().
                subscribeWith(new ResultObserver<BaseResponse<CheckOrgAndProjectBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        onCheck.call(false);
                    }

                    @Override
                    public void onResult(BaseResponse<CheckOrgAndProjectBean> result) {
                        CheckOrgAndProjectBean checkOrgAndProjectBean = result.data;
                        if (checkOrgAndProjectBean == null) {
                            onCheck.call(false);
                            return;
                        }
                        onCheck.call(checkOrgAndProjectBean.hasProject);
                    }
                }));
    }

    /**
     * 判断单位、项目和目录是否存在
     */
    public void checkOrgProjectAndDirIsExists(int orgId, int projectId, int docId, ActionCallback<Boolean> onCheck) {
        addSubscribe(model.checkOrgProjectAndDir(new CheckOrgProjectDocParams(orgId, projectId, docId))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        onCheck.call(false);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> result) {
                        // Passes the reply's Boolean as is, which may be null; errors report
                        // false.
                        onCheck.call(result.data);
                    }
                }));
    }

    /**
     * 凭证List转发Message
     */
    public void sendSession(List<File> fileList) {
        Bundle bundle = new Bundle();
        // The list travels as a Serializable, which holds for the ArrayList createPdf emits, and
        // is passed with the STATE_FORWARD_2_FILE_UPLOAD state.
        bundle.putSerializable("file_name", (Serializable) fileList);
        bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_FILE_UPLOAD);
        startActivity(SelectSessionForwardActivity.class, bundle);
    }

    /**
     * 上传PDF到项目文档
     */
    public void upLoadProjectDocument(List<File> fileList) {
        // A null or empty list only shows a toast. Otherwise the user's organisations are fetched
        // first, and the event carries true when at least one exists, together with the files.
        if (fileList != null && fileList.size() > 0) {
            addSubscribe(model.getOrgInfosByUserId(new OrgIdParams())
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            // On error only the base observer's handling runs, and
                            // upLoadCheckEvent is not published.
                            super.onError(e);
                        }

                        @Override
                        public void onResult(BaseResponse<List<OrgBean>> result) {
                            dismissLoadingDialog();
                            List<OrgBean> orgBeans = result.data;
                            upLoadCheckEvent.setValue(new ValuePair<>(orgBeans != null && orgBeans.size() > 0, fileList));
                        }
                    }));
            return;
        }
        toast(ResourceUtils.getStringById(R.string.list_of_files_not_acquired));
    }

    /**
     * 更新凭证组名称
     */
    public void reVouchName(VouchDocGroupBean vouchDocGroupBean) {
        // Saves the renamed group locally only, then leaves edit mode; reNamePdf is the call that
        // sends a name to the server.
        model.updateVouchDocGroup(vouchDocGroupBean);
        setEdit(-1, false, false);
    }

    /**
     * 更新凭证组
     */
    public void updateCouchDocGroupBean(VouchDocGroupBean vouchDocGroupBean) {
        // Local update that leaves edit mode untouched.
        model.updateVouchDocGroup(vouchDocGroupBean);
    }

    /**
     * 重新上传凭证组
     */
    public void pdfUpload(VouchDocGroupBean vouchDocGroupBean) {
        // Resets the PDF state to 0 and saves it before queueing; a new PdfGenerator task is
        // queued only when the group's switch state is on, otherwise only the reset state is
        // stored.
        vouchDocGroupBean.setPdfState(0);
        model.insertOrUpdateVouchDocGroup(vouchDocGroupBean);
        if (vouchDocGroupBean.getSwitchState()) {
            PdfGenerator.getInstance().addCreatePdfTask(vouchDocGroupBean.getGroupDocPath(), vouchDocGroupBean);
        }
    }

    /**
     * 重新命名PDF
     */
    public void reNamePdf(VouchDocGroupBean vouchDocGroupBean) {
        // Sends the cloud id, organisation and new name; the reply and any error are ignored.
        addSubscribe(model.updateVouchGroupName(new UpdateVouchNameParams(vouchDocGroupBean.pdfRelateId, vouchDocGroupBean.orgId, vouchDocGroupBean.groupName))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> result) {
                    }
                }));

    }

    @SuppressLint("CheckResult")
    public void deleteVouchDoc(List<VouchDocGroupBean> selectGroupBeans, boolean isDeletePdf) {
        // Shows the loading dialog before the work starts; both result consumers dismiss it and
        // leave edit mode.
        showLoadingDialog();
        Observable.<String>create(emitter -> {
            // With isDeletePdf the groups are only flagged and kept. initDeleteVouch later hands
            // them to deletePdf, which removes the records after the server confirms, or at once
            // when none has a cloud copy. Otherwise the local records are deleted at once.
            if (isDeletePdf) {
                for (VouchDocGroupBean selectGroupBean : selectGroupBeans) {
                    selectGroupBean.setDeleteFlag(true);
                    model.insertOrUpdateVouchDocGroup(selectGroupBean);
                }
            } else {
                model.deleteVouchDocGroup(selectGroupBeans);
            }
            // Also deletes the VouchBean records whose names equal the docName of a removed page;
            // pages with no matching name are skipped.
            VouchBeanManager instance = VouchBeanManager.getInstance();
            Map<String, VouchBean> stringVouchBeanMap = instance.selectAllVouchBeanAsMapByName();
            List<VouchBean> vouchBeansList = new ArrayList<>();
            for (VouchDocGroupBean selectGroupBean : selectGroupBeans) {
                List<VouchDocBean> vouchDocBeanList = selectGroupBean.getVouchDocBeanList();
                for (VouchDocBean vouchDocBean : vouchDocBeanList) {
                    VouchBean vouchBean = stringVouchBeanMap.get(vouchDocBean.getDocName());
                    if (vouchBean != null) {
                        vouchBeansList.add(vouchBean);
                    }
                }
            }
            instance.deleteVouchBeans(vouchBeansList);
            emitter.onNext(ResourceUtils.getStringById(R.string.successfully_deleted));
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(msg -> {
            dismissLoadingDialog();
            toast(msg);
            // On success the groups leave the shown list even when they were only flagged, and the
            // empty view follows the remaining count.
            groupList.removeAll(selectGroupBeans);
            if (CollectionUtils.checkListIsNull(groupList)) {
                emptyViewVisible.set(View.VISIBLE);
            } else {
                emptyViewVisible.set(View.GONE);
            }
            adapter.notifyDataSetChanged();
            setEdit(-1, false, false);
            // deleteDoneEvent fires last, after the list and edit mode have been updated.
            deleteDoneEvent.call();
        }, throwable -> {
            dismissLoadingDialog();
            setEdit(-1, false, false);
            toast(ResourceUtils.getStringById(R.string.failed_to_delete));
            throwable.printStackTrace();
        });
    }

    /**
     * 添加凭证同步目录
     */
    public void addIncomminPath(String orgId, String projectId, String parentId, String parentName, ActionCallback<Boolean> onAdd) {
        // The callback gets the reply's Boolean as is; the success toast shows only for TRUE,
        // while FALSE, null and errors show the failure text.
        addSubscribe(model.saveVouchPath(new SaveVouchPathParams(orgId, projectId, parentId, parentName))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastAndDialogUtils.toast("添加失败");
                        onAdd.call(false);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> result) {
                        onAdd.call(result.data);
                        if (Boolean.TRUE.equals(result.data)) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._添加成功));
                        } else {
                            ToastAndDialogUtils.toast("添加失败");
                        }
                    }
                }));
    }

    /**
     * 获取默认的pdf属性
     */
    public String getDefaultPdfAttribute() {
        // All three options are the adapt type; createPdf parses this JSON back, giving upright
        // pages sized to each image and no page numbers.
        PdfAttributeBean pdfAttribute = new PdfAttributeBean();
        pdfAttribute.setDirection(PDF_DIRECTION_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        pdfAttribute.setPageNoPosition(PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        pdfAttribute.setPageSize(PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        String json = GsonUtils.toJson(pdfAttribute);
        return json;
    }

    public boolean getMobileNetworkCanStartTask() {
        // Returns the stored setting for starting tasks on a mobile network.
        if (model.getMobileNetworkCanStartTask()) {
            return true;
        }
        return false;
    }

    public boolean getNetWorkSetHint() {
        // Whether the network hint should still be shown; setNetWorkSetHint stores a new answer.
        return model.getShowNetWorkSetHint();
    }

    public void deletePdf(List<VouchDocGroupBean> vouchDocGroupBeanList) {
        if (CollectionUtils.checkListIsNull(vouchDocGroupBeanList)) {
            return;
        }

        // Groups with pdfRelateId -1 have no cloud copy; only the others are sent to the server.
        List<Integer> pdfIds = new ArrayList<>();
        for (VouchDocGroupBean vouchDocGroupBean : vouchDocGroupBeanList) {
            int pdfRelateId = vouchDocGroupBean.getPdfRelateId();
            if (pdfRelateId != -1) {
                pdfIds.add(vouchDocGroupBean.pdfRelateId);
            }
        }
        //等待删除的PDF没有云端的
        if (CollectionUtils.checkListIsNull(pdfIds)) {
            // With no cloud copies, the local records are deleted at once without a request.
            model.deleteVouchDocGroup(vouchDocGroupBeanList);
            return;
        }

        // Local records are deleted after any reply, whatever its Boolean; on error nothing
        // happens, so the groups stay stored with their delete flag.
        addSubscribe(model.deleteVouchGroup(new DeleteVouchGroupParams(pdfIds))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> result) {
                        //删除成功后删除本地记录
                        model.deleteVouchDocGroup(vouchDocGroupBeanList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * 设置是否需要网络提示
     */
    public void setNetWorkSetHint(boolean need) {
        model.setShowNetWorkSetHint(need);
    }

    /**
     * 判断当前用户是否在该单位document目录下
     */
    public void checkSyncPath(int orgId, int projectId, int parentId, ActionCallback<Boolean> onCheckSyncPath) {
        // Hands the reply's Boolean to the callback; on error the callback is never called, so a
        // caller must not wait on it.
        addSubscribe(model.judgeUserLocation(new JudgeLocationParams(orgId, projectId, parentId))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> result) {
                        onCheckSyncPath.call(result.data);
                    }
                }));
    }

    /**
     * 根据orgid 判断当前orgId 下是否有当前user
     *
     */
    public void getUserIdByOrgId(int orgId, ActionCallback<Integer> onCheckSyncPath) {
        // Calls the client directly with the scheduler helper; the callback receives the user id,
        // or null after an error.
        addSubscribe(getRClient().getUserId(orgId, new NoneParams())
                .compose(RxHelper.rxSchedulerHelper()).
                        subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                onCheckSyncPath.call(null);
                            }

                            @Override
                            public void onResult(BaseResponse<Integer> result) {
                                onCheckSyncPath.call(result.data);
                            }
                        }));
    }

    public void checkOrgSpace(int documentOrgId, int documentId, ActionCallback<Boolean> onCheckSyncPath) {
        addSubscribe(model.validOrgSpace(new OrgSpaceParams(documentOrgId, documentId))
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onCheckSyncPath.call(false);
                    }

                    @Override
                    public void onResult(BaseResponse<String> result) {
                        // Boolean.parseBoolean gives true only for the text true in any letter
                        // case; null or any other text reports false, as does an error.
                        onCheckSyncPath.call(Boolean.parseBoolean(result.data));
                    }
                }));
    }

    /**
     * 判断用户能否进入项目
     *
     */
    public void enterProjectByOrgIdAndProjectId(int orgId, int documentId, ActionCallback<Void> onCheckSyncPath) {
        // Shows the loading dialog on subscribe; a reply of any content dismisses it and calls
        // back with null. Errors go only to the base observer, and the callback is not invoked.
        addSubscribe(model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(), orgId, documentId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> result) {
                        dismissLoadingDialog();
                        onCheckSyncPath.call(null);

                    }
                }));
    }

    /**
     * @param showData 凭证数据
     */
    @SuppressLint("CheckResult")
    public void getVouchGroupList(List<VouchDocGroupBean> showData) {
        // Builds one request entry per given group from its cloud id, name, ids and update time;
        // docId is unboxed, so each group needs a non-null docId.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                List<VouchGroupListParams.DataBean> vouchDocGroupBeans = new ArrayList<>();
                for (VouchDocGroupBean vouchDocGroupBean : showData) {
                    VouchGroupListParams.DataBean dataBeans = new VouchGroupListParams.DataBean(vouchDocGroupBean.pdfRelateId, vouchDocGroupBean.groupName, vouchDocGroupBean.crmId, vouchDocGroupBean.orgId, vouchDocGroupBean.projectId, vouchDocGroupBean.docId.intValue(), vouchDocGroupBean.updateTime);
                    vouchDocGroupBeans.add(dataBeans);
                }
                // The request is only subscribed here; the emitter fires right away without
                // waiting for the reply, so vouchListLoadedEvent and a refresh come first and the
                // reply later refreshes again.
                addSubscribe(model.getVouchGroupList(new VouchGroupListParams(vouchDocGroupBeans))
                        .subscribeWith(new ResultObserver<BaseResponse<List<VouchDataBean>>>() {
                            @Override
                            public void onResult(BaseResponse<List<VouchDataBean>> result) {
                                List<VouchDataBean> vouchDataBeans = result.data;

                                // Each returned item is matched against every row of groupList by
                                // cloud id; a match takes the server's group name and is saved
                                // locally. Groups in showData that are not in groupList are not
                                // renamed.
                                for (int i = 0; i < vouchDataBeans.size(); i++) {
                                    VouchDataBean vouchDataBean = vouchDataBeans.get(i);
                                    for (int j = 0; j < groupList.size(); j++) {
                                        VouchDocGroupBean vouchDocGroupBean = groupList.get(j);
                                        if (vouchDataBean.id == vouchDocGroupBean.pdfRelateId) {
                                            //同步云端的名称
                                            vouchDocGroupBean.groupName = vouchDataBean.groupName;
                                            model.insertOrUpdateVouchDocGroup(vouchDocGroupBean);
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }));

                emitter.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                vouchListLoadedEvent.call();
                adapter.notifyDataSetChanged();

            }
        });
    }

    /** The crm's groups, all of them or those whose name matches key when one is given. */
    private List<VouchDocGroupBean> loadGroups(String key) {
        if (TextUtils.isEmpty(key)) {
            return model.loadAllVouchDocGroup(model.getCrmId());
        }
        return model.loadAllVouchDocGroupByLike(model.getCrmId(), key);
    }

    /**
     * 重新加载列表数据
     */
    public void notifyAdapter() {
        if (adapter != null) {
            // Reloads the groups for the crm id, applying any search keyword in effect.
            String key = searchKeyword.get();
            List<VouchDocGroupBean> data = loadGroups(key);
            // An empty result clears the adapter and groupList.
            if (CollectionUtils.checkListIsNull(data)) {
                data = new ArrayList<>();
            }
            for (int i = 0; i < data.size(); i++) {
                VouchDocGroupBean vouchDocGroupBean = data.get(i);
                // Each group's pages are reloaded from the repository, so the adapter shows
                // current page lists.
                List<VouchDocBean> children = model.loadChildrenVouchDoc(vouchDocGroupBean.id);
                vouchDocGroupBean.vouchDocBeanList = children;
                // highLight carries the search text into the row, which may be empty or null when
                // no search is active.
                vouchDocGroupBean.highLight = key;
            }
            // The adapter gets the new list first and groupList then points to the same object, so
            // adapter positions and groupList indices agree.
            adapter.setNewData(data);
            groupList = data;
            adapter.notifyDataSetChanged();
            emptyViewVisible.set(data.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 删除掉无效凭证
     */
    public void initDeleteVouch() {
        // Groups flagged for deletion are handed to deletePdf, which deletes cloud copies through
        // the server before their records.
        List<VouchDocGroupBean> vouchDocGroupBeans = model.loadAllDeleteVouchDocGroup(model.getCrmId());
        if (!CollectionUtils.checkListIsNull(vouchDocGroupBeans)) {
            deletePdf(vouchDocGroupBeans);
        }
    }
    /**
     * 请求接口获取未关联的凭证组数据
     */
    public void initGetVouchList() {
        // When the repository returns no such groups, the loaded event fires at once, so observers
        // receive it on both paths.
        List<VouchDocGroupBean> vouchDocGroupBeans = model.loadAllNoRelevanceVouch(model.getCrmId());
        if (!CollectionUtils.checkListIsNull(vouchDocGroupBeans)) {
            getVouchGroupList(vouchDocGroupBeans);
        } else {
            vouchListLoadedEvent.call();
        }
    }

    /**
     * 合并凭证组，不保留原凭证组
     */
    @SuppressLint("CheckResult")
    public void mergeNoRetainDoc(List<VouchDocGroupBean> vouchDocGroupBeanList, String documentRootPath) {
        // Builds one new group from the pages of the given groups, then deletes the originals; the
        // loading dialog stays until either consumer runs.
        showLoadingDialog();
        Observable.<VouchDocGroupBean>create(emitter -> {
            boolean voucherSync = model.isVoucherSync();
            // The merged group's folder is named from the crm id, while its display name comes
            // from the no-argument overload.
            File groupDir = new File(documentRootPath + "/" + DocumentFileUtils.defaultDocumentName(getCrmId()));
            FileUtils.createOrExistsDir(groupDir);
            VouchDocGroupBean mergedGroup = new VouchDocGroupBean();
            mergedGroup.setGroupDocPath(groupDir.getPath());
            mergedGroup.setCrmId(model.getCrmId());
            mergedGroup.setGroupName(DocumentFileUtils.defaultDocumentName());
            mergedGroup.setSwitchState(voucherSync);
            mergedGroup.setErrorSwitchState(true);
            // Falls back to the stored type 1 camera path when none was found before; without one
            // the merged group gets no organisation, project or folder fields.
            if (cameraPath == null) {
                cameraPath = model.getCameraPath(1);
            }
            if (cameraPath != null) {
                mergedGroup.setOrgId(cameraPath.orgId);
                mergedGroup.setProjectId(cameraPath.projectId);
                mergedGroup.setParentId(cameraPath.parentId);
                mergedGroup.setUserId(cameraPath.userId);
                mergedGroup.setOrgName(cameraPath.orgName);
                mergedGroup.setProjectName(cameraPath.projectName);
                mergedGroup.setParentName(cameraPath.parentName);
                mergedGroup.setLocationName(cameraPath.locationName);
            }
            mergedGroup.setCreateTime(System.currentTimeMillis());
            mergedGroup.setUpdateTime(System.currentTimeMillis());
            ArrayList<VouchDocBean> mergedDocs = new ArrayList<>();
            for (VouchDocGroupBean sourceGroup : vouchDocGroupBeanList) {
                List<VouchDocBean> vouchDocBeanList = sourceGroup.getVouchDocBeanList();
                // Each page gets a fresh UUID file name, used for both its handled copy under
                // handle_file and its source copy under source_file, so names cannot clash across
                // source groups.
                for (int i = 0; i < vouchDocBeanList.size(); i++) {
                    VouchDocBean sourceDoc = vouchDocBeanList.get(i);
                    File sourceDocFile = new File(sourceDoc.getDocPath());
                    File sourceSrcFile = new File(sourceDoc.getSrcPath());
                    String docName = UUID.randomUUID().toString() + ".jpeg";
                    File docFile = new File(groupDir.getPath() + "/handle_file", docName);
                    File srcFile = new File(groupDir.getPath() + "/source_file", docName);
                    LogUtils.e(sourceDocFile.getPath(), docFile.getPath());
                    VouchDocBean mergedDoc = new VouchDocBean();
                    mergedDoc.setParentId(mergedGroup.id);
                    mergedDoc.setDocName(docName);
                    mergedDoc.setCrmId(model.getCrmId());
                    mergedDoc.setDocPath(docFile.getPath());
                    mergedDoc.setSrcPath(srcFile.getPath());
                    mergedDoc.setDocHashcode(sourceDoc.getDocHashcode());
                    mergedDoc.setDocLocation(sourceDoc.getDocLocation());
                    mergedDoc.setRotate(sourceDoc.getRotate());
                    // Size comes from the source handled file; File.length gives 0 when that file
                    // does not exist.
                    mergedDoc.setDocSize(new File(sourceDoc.getDocPath()).length());
                    mergedDocs.add(mergedDoc);
                    // A page not yet handled has no handled image; only files that exist must copy.
                    if ((sourceDocFile.isFile() && !FileUtils.copy(sourceDocFile, docFile)) || (sourceSrcFile.isFile() && !FileUtils.copy(sourceSrcFile, srcFile))) {
                        // A failed copy stops the merge before any record changes, so the source
                        // groups stay intact; files already copied into the new folder are left
                        // there.
                        throw new IllegalStateException("Copy failed: " + sourceDocFile.getPath());
                    }
                }
            }
            // The merged group is inserted before the sources are deleted, so a failure while
            // inserting leaves the originals in place.
            model.insertVouchDocGroup(mergedGroup, mergedDocs);
            model.deleteVouchDocGroup(vouchDocGroupBeanList);
            for (VouchDocGroupBean sourceGroup : vouchDocGroupBeanList) {
                // 清空原凭证组目录
                FileUtils.deleteAllInDir(sourceGroup.groupDocPath);
            }
            emitter.onNext(mergedGroup);
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<VouchDocGroupBean>() {
            @Override
            public void accept(VouchDocGroupBean vouchDocGroupBean) throws Exception {
                dismissLoadingDialog();
                // Posts OptionalNameEvent, which this view model's own subscription turns into a
                // reload and an exit from edit mode, then opens the merged group's detail screen.
                RxBus.getDefault().post(new OptionalNameEvent());
                Bundle bundle = new Bundle();
                bundle.putLong("takenbylist", vouchDocGroupBean.id);
                bundle.putInt("type", 0);
                bundle.putInt("merge_retain_doc_type", 2);
                bundle.putInt("camera_back_type", cameraBackType);
                bundle.putInt("comefrom", 2);
                startActivity(VoucherDescActivity.class, bundle);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors only dismiss the dialog and print the trace; no toast is shown.
                dismissLoadingDialog();
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 合并凭证组，保留原凭证组
     */
    @SuppressLint("CheckResult")
    public void mergeRetainDoc(List<VouchDocGroupBean> vouchDocGroupBeanList, String documentRootPath) {
        // Same construction as mergeNoRetainDoc, but the source groups and their files are kept
        // and copy results are not checked.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<VouchDocGroupBean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<VouchDocGroupBean> emitter) throws Exception {
                boolean voucherSync = model.isVoucherSync();
                File groupDir = new File(documentRootPath + "/" + DocumentFileUtils.defaultDocumentName(getCrmId()));
                FileUtils.createOrExistsDir(groupDir);
                VouchDocGroupBean mergedGroup = new VouchDocGroupBean();
                mergedGroup.setGroupDocPath(groupDir.getPath());
                mergedGroup.setCrmId(model.getCrmId());
                mergedGroup.setGroupName(DocumentFileUtils.defaultDocumentName());
                mergedGroup.setSwitchState(voucherSync);
                mergedGroup.setErrorSwitchState(true);
                if (cameraPath == null) {
                    cameraPath = model.getCameraPath(1);
                }
                if (cameraPath != null) {
                    mergedGroup.setOrgId(cameraPath.orgId);
                    mergedGroup.setProjectId(cameraPath.projectId);
                    mergedGroup.setParentId(cameraPath.parentId);
                    mergedGroup.setUserId(cameraPath.userId);
                    mergedGroup.setOrgName(cameraPath.orgName);
                    mergedGroup.setProjectName(cameraPath.projectName);
                    mergedGroup.setParentName(cameraPath.parentName);
                    mergedGroup.setLocationName(cameraPath.locationName);
                }
                mergedGroup.setCreateTime(System.currentTimeMillis());
                mergedGroup.setUpdateTime(System.currentTimeMillis());
                ArrayList<VouchDocBean> mergedDocs = new ArrayList<>();
                for (VouchDocGroupBean sourceGroup : vouchDocGroupBeanList) {
                    List<VouchDocBean> vouchDocBeanList = sourceGroup.getVouchDocBeanList();
                    for (int i = 0; i < vouchDocBeanList.size(); i++) {
                        VouchDocBean sourceDoc = vouchDocBeanList.get(i);
                        File sourceDocFile = new File(sourceDoc.getDocPath());
                        File sourceSrcFile = new File(sourceDoc.getSrcPath());
                        String docName = UUID.randomUUID().toString() + ".jpeg";
                        File docFile = new File(groupDir.getPath() + "/handle_file", docName);
                        File srcFile = new File(groupDir.getPath() + "/source_file", docName);
                        LogUtils.e(sourceDocFile.getPath(), docFile.getPath());
                        VouchDocBean mergedDoc = new VouchDocBean();
                        mergedDoc.setParentId(mergedGroup.id);
                        mergedDoc.setDocName(docName);
                        mergedDoc.setCrmId(model.getCrmId());
                        mergedDoc.setDocPath(docFile.getPath());
                        mergedDoc.setSrcPath(srcFile.getPath());
                        mergedDoc.setDocHashcode(sourceDoc.getDocHashcode());
                        mergedDoc.setDocLocation(sourceDoc.getDocLocation());
                        mergedDoc.setRotate(sourceDoc.getRotate());
                        mergedDoc.setDocSize(new File(sourceDoc.getDocPath()).length());
                        mergedDocs.add(mergedDoc);
                        // Copy results are ignored, so a missing source file leaves the page
                        // record without a file under the new folder.
                        FileUtils.copy(sourceDocFile, docFile);
                        FileUtils.copy(sourceSrcFile, srcFile);
                    }
                }
                model.insertVouchDocGroup(mergedGroup, mergedDocs);
                emitter.onNext(mergedGroup);
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<VouchDocGroupBean>() {
            @Override
            public void accept(VouchDocGroupBean vouchDocGroupBean) throws Exception {
                dismissLoadingDialog();
                RxBus.getDefault().post(new OptionalNameEvent());
                Bundle bundle = new Bundle();
                bundle.putLong("takenbylist", vouchDocGroupBean.id);
                bundle.putInt("type", 0);
                bundle.putInt("merge_retain_doc_type", 2);
                bundle.putInt("comefrom", 2);
                bundle.putInt("camera_back_type", cameraBackType);
                startActivity(VoucherDescActivity.class, bundle);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoadingDialog();
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 处理子项点击事件
     *
     * @param ada  The {@link BaseQuickAdapter} where the click happened.
     * @param view The view that was clicked within the view holder.
     * @param i    The position of the view in the adapter.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter ada, View view, int i) {
        // Every tap first fires touchEvent. The position indexes groupList, which must be the
        // adapter's current list.
        touchEvent.call();
        VouchDocGroupBean vouchDocGroupBean = groupList.get(i);
        switch (view.getId()) {
            case R.id.itemViewGrid:
            case R.id.viewHolder:
            case R.id.vouchRvList:
                // In edit mode the tap toggles this group's selection; otherwise the group's
                // detail screen opens.
                if (isEditMode) {
                    setEdit(i, true, true);
                } else {
                    LogUtils.e("111111111111111111111111111111111111111111");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("takenbylist", vouchDocGroupBean.id);
                    bundle.putInt("type", 0);
                    bundle.putInt("camera_back_type", cameraBackType);
                    bundle.putInt("comefrom", 2);
                    startActivity(VoucherDescActivity.class, bundle);
                }
                break;
            case R.id.itemViewList:
                // List-layout rows use isListEditMode, which setEdit keeps equal to isEditMode.
                if (isListEditMode) {
                    setEdit(i, true, true);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("takenbylist", vouchDocGroupBean.id);
                    bundle.putInt("type", 0);
                    bundle.putInt("camera_back_type", cameraBackType);
                    bundle.putInt("comefrom", 2);
                    startActivity(VoucherDescActivity.class, bundle);
                }
                break;
            case R.id.rl_check:
                // Selection is capped at 100. At the cap a new selection returns before toggling.
                if (selectedGroups.size() >= 100 && !vouchDocGroupBean.isCheck) {
                    toast(ResourceUtils.getStringById(R.string.only_a_maximum_of__documents_can_be_selected));
                    return;
                }
                LogUtils.e(i);
                // Toggles the row through setEdit, which keeps the toolbar and lock flag in step.
                setEdit(i, true, true);
                break;
            case R.id.ll_sync_path_to:
                // Sync-path taps are ignored in edit mode and refused while the group's PDF is
                // locked.
                if (isEditMode) {
                    return;
                }
                if (vouchDocGroupBean.isPdfLock()) {
                    toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                    return;
                }
                syncPathEvent.setValue(vouchDocGroupBean);
                break;
        }
    }

    /**
     * Callback method to be invoked when an item in this view has been
     * clicked and held.
     *
     * @param adapter  The {@link BaseQuickAdapter} where the click happened.
     * @param view
     * @param position The position of the view whose context menu is being requested.
     * @return true if the callback consumed the long click, false otherwise.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // A long press anywhere on a row enters edit mode and toggles that row; returning true
        // consumes the press.
        touchEvent.call();
        setEdit(position, true, true);
        return true;
    }

    /**
     * 长按触发事件
     *
     * @return 是否处理了长按
     */
    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Only the viewHolder child enters edit mode, but the press is consumed for every child.
        if (id == R.id.viewHolder) {
            touchEvent.call();
            setEdit(position, true, true);
        }
        return true;
    }


    /**
     * 设置edit模式
     * 一直调用这个方法,设置edit模式与非edit模式
     */
    public void setEdit(int clickPosition, boolean groupItemClick, boolean isEdit) {
        // Drives both modes. clickPosition is read only when groupItemClick is true, and adapter
        // and groupList must already be set.
        isEditMode = isEdit;
        //设置toolbarHeader的状态
        isNormalMode.set(!isEdit);
        if (isEdit) {
            //编辑模式初始化设置
            editToolbarVisible.set(View.VISIBLE);
            editTextVisible.set(View.VISIBLE);
            //显示右侧文字
            setRightTextVisible(View.VISIBLE);
            //设置左侧默认为取消
            setLeftTextVisible(View.VISIBLE);
            //隐藏后退
            setBackIconVisible(View.GONE);
            //隐藏
            setBackIconVisible(View.GONE);
            //隐藏切换视图
            setVouchGridVisible(View.GONE);
            setToolbarVouchListShow(View.GONE);
            setToolbarVouchAllShow(View.GONE);
            setToolbarDownloadListShow(View.GONE);
            //显示选定按钮
            adapter.setShowCheck(true);
            //置为编辑模式
            isListEditMode = true;
            //判断是否点击了item项
            if (groupItemClick) {
                // Toggles the tapped group and adds it to or removes it from selectedGroups, so
                // selection order follows tap order.
                VouchDocGroupBean group = groupList.get(clickPosition);
                boolean checkTag = !group.isCheck;
                group.isCheck = checkTag;
                adapter.notifyDataSetChanged();
                if (group.isCheck) {
                    selectedGroups.add(group);
                } else {
                    selectedGroups.remove(group);
                }
                // hasPdfLocked is rebuilt from the whole selection after each toggle; one locked
                // group among many is enough to set it.
                hasPdfLocked = false;
                for (VouchDocGroupBean selected : selectedGroups) {
                    if (selected.isPdfLock()) {
                        hasPdfLocked = true;
                    }
                }
                setTitleText(ResourceUtils.getStringById(R.string.selected_item, selectedGroups.size()));
            } else {
                // Entering edit mode without a tapped item shows zero selected.
                setTitleText(ResourceUtils.getStringById(R.string.selected_item, 0));
            }
            setLeftText(ResourceUtils.getStringById(R.string.cancel));
            // The right text offers cancel-all when every row is selected, including an empty list
            // with no selection, where both sizes are 0.
            setRightText(groupList.size() == selectedGroups.size() ? ResourceUtils.getStringById(R.string.cancel_the_full_selection) : ResourceUtils.getStringById(R.string.select_all));
            // The multi-select bar shows from two selected groups, the single-select bar for zero
            // or one.
            multiSelectVisible.set(selectedGroups.size() > 1 ? View.VISIBLE : View.GONE);
            singleSelectVisible.set(selectedGroups.size() <= 1 ? View.VISIBLE : View.GONE);
            // Exactly one of the two selection events fires for each edit-mode update.
            if (CollectionUtils.checkListIsNull(selectedGroups)) {
                noSelectionEvent.call();
            } else {
                hasSelectionEvent.call();
            }
        } else {
            //非edit模式
            //隐藏编辑模式
            editToolbarVisible.set(View.GONE);
            editTextVisible.set(View.GONE);
            //隐藏编辑模式界面文字
            setLeftTextVisible(View.GONE);
            setRightTextVisible(View.GONE);
            //显示后退
            setBackIconVisible(View.VISIBLE);
            //显示退回
            setBackIconVisible(View.VISIBLE);
            //显示切换视图
            if (model.getShowState()) {
                // Restores the same view-switch control the constructor chose from the stored show
                // state.
                setVouchGridVisible(View.VISIBLE);
            } else {
                setToolbarVouchListShow(View.VISIBLE);
            }
            setToolbarVouchAllShow(View.VISIBLE);
            setToolbarDownloadListShow(View.VISIBLE);
            //设置toolbar标题
            setTitleText(ResourceUtils.getStringById(R.string.all_documents) + " (" + groupList.size() + ")");
            //不显示选定按钮
            adapter.setShowCheck(false);
            //置为非编辑模式
            isListEditMode = false;
            //清除所有被选中的项
            selectedGroups.clear();
            hasSelectionEvent.call();
            // The selection is now empty, so no selected group is locked.
            hasPdfLocked = false;
            // Every row in groupList loses its check flag, so the next edit session starts with
            // nothing selected.
            for (VouchDocGroupBean group : groupList) {
                group.isCheck = false;
            }
        }
    }

    /**
     * Stored layout flag, also read by the constructor, setEdit and setAdapter.
     */
    public Boolean getShowState() {
        return model.getShowState();
    }

    /**
     * 选择文件夹所在路径
     */
    public void selectDirPath(int orgId, int projectId, int userId, int sourceId, ActionCallback<List<SelectDirPathBean.Entry>> onSuccess) {
        // Passes 0 as the last request parameter; the callback receives the entries, or null after
        // an error.
        addSubscribe(model.selectDirPath(new SelectDirPathParams(orgId, projectId, sourceId, userId, 0))
                .subscribeWith(new ResultObserver<BaseResponse<List<SelectDirPathBean.Entry>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onSuccess.call(null);
                    }

                    @Override
                    public void onResult(BaseResponse<List<SelectDirPathBean.Entry>> result) {
                        onSuccess.call(result.data);
                    }
                }));
    }

    /**
     * 尝试重新创建pdf任务
     */
    public void tryCreatePdfTask(String rootPath) {
        // Queues a new PdfGenerator task under rootPath for each shown group whose state is
        // ERROR_CREATE_PDF; other groups are left alone.
        for (VouchDocGroupBean vouchDocGroupBean : groupList) {
            if (vouchDocGroupBean.getPdfState() == PDF_STATE.ERROR_CREATE_PDF.type) {
                PdfGenerator.getInstance().addCreatePdfTask(rootPath, vouchDocGroupBean);
            }
        }
    }

    /**
     * 设置后退的界面
     */
    public void setBack(int cameraBackType) {
        this.cameraBackType = cameraBackType;
    }

    /**
     * 初始化列表适配器
     */
    public void setAdapter(RecyclerView recyclerView) {

        // Loads the groups for the current search text and keeps the same list as groupList and as
        // the adapter's data, so positions and indices agree.
        String key = searchKeyword.get();
        List<VouchDocGroupBean> data = loadGroups(key);
        groupList = data;

        for (int i = 0; i < data.size(); i++) {
            VouchDocGroupBean vouchDocGroupBean = data.get(i);
            // Attaches each group's pages before the adapter is built.
            List<VouchDocBean> children = model.loadChildrenVouchDoc(vouchDocGroupBean.id);
            vouchDocGroupBean.vouchDocBeanList = children;
        }
        setTitleText(ResourceUtils.getStringById(R.string.all_documents) + " (" + data.size() + ")");
        setVouchAllColor((Color.parseColor("#262626")));
        // The adapter receives the stored show state when it is created.
        adapter = new TakenByListAdapter(model.getShowState(), data);
        recyclerView.setAdapter(adapter);
        LogUtils.e(data);
        if (CollectionUtils.checkListIsNull(data)) {
            emptyViewVisible.set(View.VISIBLE);
        } else {
            emptyViewVisible.set(View.GONE);
        }
        // Registers this view model for the three click callbacks implemented below.
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
        adapter.setOnItemLongClickListener(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks on every resume whether vouchers exist.
        checkVoucherGroup();
    }

    private void checkVoucherGroup() {
        VoucherDocSync.check(this, hasVouchers -> {
            // A null answer counts as false.
            this.hasVouchers.set(hasVouchers != null && hasVouchers);
        });
    }

    /**
     * 修复凭证组并重新加载列表
     */
    public void repairVoucherGroup() {
        VoucherDocSync.repair(this, new ActionCallback<Boolean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void call(Boolean isOK) {
                // Only a TRUE result reloads; false or null leaves the list as it was.
                if (isOK != null && isOK) {
                    //加载数据
                    String key = searchKeyword.get();
                    List<VouchDocGroupBean> data = loadGroups(key);
                    if (CollectionUtils.checkListIsNull(data)) {
                        emptyViewVisible.set(View.VISIBLE);
                    } else {
                        emptyViewVisible.set(View.GONE);
                    }
                    for (int i = 0; i < data.size(); i++) {
                        VouchDocGroupBean vouchDocGroupBean = data.get(i);
                        vouchDocGroupBean.resetVouchDocBeanList();
                        vouchDocGroupBean.getVouchDocBeanList();
                    }
                    setTitleText(ResourceUtils.getStringById(R.string.all_documents) + " (" + data.size() + ")");
                    setVouchAllColor((Color.parseColor("#262626")));
                    // groupList is refilled in place rather than replaced because it is the list
                    // object the adapter holds, so the adapter sees the new rows on notify.
                    groupList.clear();
                    groupList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onAddClick() {
        addClickEvent.call();
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        // If every row is selected, all are unchecked and the selection cleared; otherwise the
        // selection is rebuilt to hold every row.
        if (groupList.size() == selectedGroups.size()) {
            for (VouchDocGroupBean group : groupList) {
                group.isCheck = false;
                selectedGroups.clear();
            }
        } else {
            selectedGroups.clear();
            for (VouchDocGroupBean group : groupList) {
                group.isCheck = true;
                selectedGroups.add(group);
                // Here hasPdfLocked is set from each row's WAIT_PDF state and is not cleared in
                // this method, so a true value from earlier stays.
                if (group.getPdfState() == PDF_STATE.WAIT_PDF.type) {
                    hasPdfLocked = true;
                }
            }

        }
        setRightText(groupList.size() == selectedGroups.size() ? ResourceUtils.getStringById(R.string.cancel_the_full_selection) : ResourceUtils.getStringById(R.string.select_all));
        // After select-all the title counts every row; after clearing it shows 0.
        setTitleText(groupList.size() == selectedGroups.size() ? ResourceUtils.getStringById(R.string.selected_item, selectedGroups.size()) : ResourceUtils.getStringById(R.string.selected_item, 0));
        adapter.notifyDataSetChanged();
        multiSelectVisible.set(selectedGroups.size() > 1 ? View.VISIBLE : View.GONE);
        // Same thresholds as setEdit: the single-select bar stays for zero or one selected group.
        singleSelectVisible.set(selectedGroups.size() > 1 ? View.GONE : View.VISIBLE);
        if (CollectionUtils.checkListIsNull(selectedGroups)) {
            noSelectionEvent.call();
        } else {
            hasSelectionEvent.call();
        }
    }

    /**
     * 传输文件列表
     */

    @Override
    protected void onTransferClick() {
        super.onTransferClick();
        startActivity(TransferListActivity.class);
    }

    @Override
    protected void onEditClick() {
        super.onEditClick();
        touchEvent.call();
        // Enters edit mode without toggling any row.
        setEdit(-1, false, true);
    }

    @Override
    protected void switchToGridView() {
        super.switchToGridView();
        // Flips the stored show state instead of setting a fixed value, so each call toggles it;
        // viewModeChangedEvent then notifies observers.
        model.saveShowState(!model.getShowState());
        viewModeChangedEvent.call();
        setVouchGridVisible(View.VISIBLE);
        setVouchListVisible(View.GONE);
    }

    @Override
    protected void switchToListView() {
        super.switchToListView();
        // Flips the same stored flag as switchToGridView, so the two calls alternate the state.
        model.saveShowState(!model.getShowState());
        viewModeChangedEvent.call();
        setVouchGridVisible(View.GONE);
        setVouchListVisible(View.VISIBLE);
    }

    @Override
    protected void onLeftTextClick() {
        // Cancel clears the selection first, then leaves edit mode.
        selectedGroups.clear();
        setEdit(-1, false, false);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filterVoucherGroup(String key) {
        // Does nothing before setAdapter. Groups and their pages load through the scheduler
        // helper, and the consumer swaps the adapter data and groupList together.
        if (adapter == null) {
            return;
        }
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<VouchDocGroupBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VouchDocGroupBean>> emitter) throws Exception {
                List<VouchDocGroupBean> data = loadGroups(key);
                if (CollectionUtils.checkListIsNull(data)) {
                    data = new ArrayList<>();
                }
                for (VouchDocGroupBean vouchDocGroupBean : data) {
                    vouchDocGroupBean.resetVouchDocBeanList();
                    // Each group's page list is reset and read back, and the key is stored for
                    // highlighting, before the list is handed on.
                    vouchDocGroupBean.getVouchDocBeanList();
                    vouchDocGroupBean.highLight = key;
                }
                emitter.onNext(data);
                emitter.onComplete();
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<List<VouchDocGroupBean>>() {
            @Override
            public void accept(List<VouchDocGroupBean> data) throws Exception {
                setTitleText(ResourceUtils.getStringById(R.string.all_documents) + " (" + data.size() + ")");
                adapter.setNewData(data);
                groupList = data;
                adapter.notifyDataSetChanged();
                if (CollectionUtils.checkListIsNull(data)) {
                    emptyViewVisible.set(View.VISIBLE);
                } else {
                    emptyViewVisible.set(View.GONE);
                }
            }
        }));
    }

    @Override
    protected void onPhotoNameClick() {
        super.onPhotoNameClick();
    }

    /**
     * 移除RxBus的回调
     */
    @Override
    public void removeRxBus() {
        // Removes the five subscriptions made in registerRxBus from RxDisposables.
        super.removeRxBus();
        RxDisposables.remove(exitEditDisposable);
        RxDisposables.remove(updateGroupsDisposable);
        RxDisposables.remove(finishDisposable);
        RxDisposables.remove(notifyAdapterDisposable);
        RxDisposables.remove(refreshListDisposable);
    }

    /**
     * 注册RxBus的回调
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // OptionalNameEvent, which the merge methods post, triggers a reload request and leaves
        // edit mode.
        exitEditDisposable = RxBus.getDefault().toObservable(OptionalNameEvent.class).subscribe(optionalNameEvent -> {
            reloadEvent.call();
            setEdit(-1, false, false);
        });
        // Only this subscription passes through the scheduler helper before notifyAdapter reloads
        // the list.
        notifyAdapterDisposable = RxBus.getDefault().toObservable(NotifyAdapterEvent.class).compose(RxHelper.rxSchedulerHelper()).subscribe(notifyAdapterEvent -> {
            notifyAdapter();
        });

        updateGroupsDisposable = RxBus.getDefault().toObservable(VouchDocGroupListEvent.class).subscribe(event -> {
            groupsUpdatedEvent.setValue(event.vouchDocGroups);
        });
        finishDisposable = RxBus.getDefault().toObservable(SharedInstanceEvent.class).subscribe(sharedInstanceEvent -> {
            finish();
        });
        // postValue, unlike setValue, may be called from any thread.
        refreshListDisposable = RxBus.getDefault().toObservable(RefreshVouchListEvent.class).subscribe(event -> {
            refreshListEvent.postValue(null);
        });
        // Each subscription is also added to RxDisposables; calling registerRxBus again without
        // removeRxBus overwrites the fields, so removeRxBus would reach only the newer set.
        RxDisposables.add(finishDisposable);
        RxDisposables.add(updateGroupsDisposable);
        RxDisposables.add(exitEditDisposable);
        RxDisposables.add(notifyAdapterDisposable);
        RxDisposables.add(refreshListDisposable);
    }

}
