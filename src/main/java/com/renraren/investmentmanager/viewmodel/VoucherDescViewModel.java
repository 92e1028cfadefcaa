/*
 * Backs a screen that shows the images of one voucher document group, either as a single-column
 * list or as a two-column grid, and lets the user select, drag to reorder, delete, save to the
 * album, retake photos or render the group into a PDF. setPDFSavePath and setAdapter must run
 * before the toolbar callbacks and binding commands, because those read documentRootPath, groupId,
 * vouchDocBeanList (starting from its first element) and docGroup. Edit mode is entered with
 * startEdit and left with exitEdit. The left-text visibility doubles as the edit flag, and
 * selection lives both in selectedDocs and in each item's isCheck field. Drags run through
 * itemTouchHelper and dragCallback, which store a new docOrder and set modified; leaving edit mode
 * then resets the group's PDF state. createPdf builds the document on a background stream, reports
 * progressEvent, and then either forwards the file to a chat session or uploads it to a project.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ImageSize;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.PdfAttributeBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.enums.PDF_DIRECTION_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_NUMBER_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_SIZE_TYPE;
import com.renraren.investmentmanager.event.CloseDescPageEvent;
import com.renraren.investmentmanager.event.OptionalNameEvent;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DeleteVouchGroupParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.UpdateVouchNameParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ListDiffCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StorageChecker;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.takenby.PdfGenerator;
import com.renraren.investmentmanager.view.activitys.takenby.VouchPrePdfActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherMoreHandleActivity;
import com.renraren.investmentmanager.view.adapter.VoucherDescAdapter;
import com.renraren.investmentmanager.view.adapter.VoucherDescBigAdapter;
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

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;

import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import cc.shinichi.library.view.listener.OnDownloadListener;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.util.Matrix;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import unnamed.RecyclerItemAdapters;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.VouchBeanManager;

/**
 * Toolbar visibility is driven through the setters inherited from CameraToolbarViewModel.
 * Persistence and server calls go through the DataRepository held in model.
 */
public class VoucherDescViewModel extends CameraToolbarViewModel<DataRepository> {
    /**
     * 全选图标是否显示，操作title栏上的图标显示
     */
    public ObservableInt selectCheckVisible = new ObservableInt(View.GONE);

    /**
     * Sets the toolbar to browse mode: back icon, name, check-all, PDF and switch icons shown,
     * title hidden. exitEdit reapplies this same set and startEdit reverses it.
     */
    public VoucherDescViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setPhotoNameShow(View.VISIBLE);
        setToolbarCheckAllShow(View.VISIBLE);
        setToolbarMoreShow(View.GONE);
        setToolbarPdfShow(View.VISIBLE);
        setToolbarSwitchShow(View.VISIBLE);
        setTitleTextShow(View.GONE);
    }

    /**
     * 是否显示 添加图片条目
     */
    public ObservableInt addPicVisible = new ObservableInt(View.VISIBLE);

    /**
     * 底部栏是否显示，编辑模式下隐藏
     */
    public ObservableInt bottomBarVisible = new ObservableInt(View.VISIBLE);
    /**
     * The persisted display preference: true gives a LinearLayoutManager with
     * VoucherDescBigAdapter and false gives a two-column grid with VoucherDescAdapter (see
     * setAdapter and switchAdapter).
     */
    private boolean getVoucherShowType() {
        return model.isVoucherDescListShow();
    }

    public ObservableInt pdfVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt switchVisible = new ObservableInt(View.GONE);
    /**
     * 编辑模式 底部bar显示
     */
    public ObservableInt editToolbarVisible = new ObservableInt(View.GONE);
    public ObservableInt rightTextVisible = new ObservableInt(View.GONE);
    /**
     * 拍摄关联ID
     */
    private long groupId;
    /**
     * PDF保存路径
     */
    private String documentRootPath;
    /**
     * 毫米转换为PDF点的比例
     */
    private static final float MM_TO_POINT = 2.8346457f;
    /**
     * 生成 PDF 使用的对象
     */
    private List<File> generatedFiles = new ArrayList<>();
    /**
     * PDF rendering state is kept in fields rather than locals so that the catch block in
     * createPdf can close the content stream and image stream opened for the page being drawn.
     * Each page iteration overwrites them.
     */
    private FileInputStream imageStream;
    private PDPageContentStream contentStream;
    private PDImageXObject pdImage;
    private PDImageXObject pageNoImage;
    private PDPage pdPage;
    private Bitmap scaledBitmap;
    /**
     * Parsed in createPdf from the group's stored JSON, or from getDefaultPdfAttribute when that
     * string is empty, before the background task reads it.
     */
    private PdfAttributeBean pdfAttribute;
    public SaveLocationBean saveLocationBean;
    /**
     * 转档时获取机构信息的结果通知
     */
    public SingleLiveEvent<ValuePair<Boolean, List<File>>> uploadResultEvent = new SingleLiveEvent<>();
    /**
     * 选中的文档数据
     */
    public List<VouchDocBean> selectedDocs = new ArrayList<>();
    /**
     * 文档列表
     */
    public List<VouchDocBean> vouchDocBeanList;
    /**
     * 文档组
     */
    public VouchDocGroupBean docGroup;
    /**
     * 无选中事件
     */
    public SingleLiveEvent<Void> noSelectionEvent = new SingleLiveEvent<>();
    /**
     * 删除完成
     */
    public SingleLiveEvent<Void> deleteDoneEvent = new SingleLiveEvent<>();
    /**
     * 选中数据事件
     */
    public SingleLiveEvent<Void> selectionEvent = new SingleLiveEvent<>();
    /**
     * 返回事件
     */
    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
    /**
     * 正在加载
     */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * 标题颜色
     */
    public ObservableInt titleColor = new ObservableInt(Color.parseColor("#303133"));
    /**
     * 生成PDF 百分比进度
     */
    public SingleLiveEvent<Integer> progressEvent = new SingleLiveEvent<>();
    /**
     * 长按拖动移动
     */
    public ObservableBoolean longPressDragEnabled = new ObservableBoolean(false);
    /**
     * 更多事件
     */
    public SingleLiveEvent<VouchDocGroupBean> moreEvent = new SingleLiveEvent<>();
    /**
     * Fired by reloadCommand so the host can reload the list.
     */
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    /**
     * 分享列表
     */
    public SingleLiveEvent<List<VouchDocBean>> shareListEvent = new SingleLiveEvent<>();
    /**
     * 列表显示方式切换
     */
    public SingleLiveEvent<Boolean> listShowEvent = new SingleLiveEvent<>();
    /**
     * Both events carry a group freshly loaded from the model by pdfGroupCommand or
     * renameGroupCommand, not the cached docGroup.
     */
    public SingleLiveEvent<VouchDocGroupBean> pdfGroupEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VouchDocGroupBean> renameGroupEvent = new SingleLiveEvent<>();
    /**
     * 是否为大图模式
     */
    public SingleLiveEvent<Boolean> bigModeEvent = new SingleLiveEvent<>();
    /**
     * 添加图片
     */
    public SingleLiveEvent<Boolean> addPicEvent = new SingleLiveEvent<>();
    /**
     * Created in registerRxBus and registered with RxDisposables; removeRxBus unregisters the same
     * three.
     */
    private Disposable renameEventDisposable;
    private Disposable finishEventDisposable;
    private Disposable exitEventDisposable;
    /**
     * 来源
     */
    private int source;
    /**
     * Stored by onSubscribe in createPdf. The page loop only draws while this is non-null and not
     * disposed, so cancelDisposable stops generation after the current page and the partial
     * document is closed without being saved.
     */
    private Disposable pdfDisposable;
    /**
     * 列表是否被修改（排序或删除）
     */
    private boolean modified = false;
    /**
     * Set by setPDFSavePath and forwarded to the camera by againPic under "camera_back_type".
     */
    private int cameraBackType;

    /**
     * Replaced on every switchAdapter call. VoucherDescBigAdapter is also assigned here, so it has
     * to be a VoucherDescAdapter subtype.
     */
    public VoucherDescAdapter adapter;

    /**
     * Saves the image of every selected document to the album as JPEG, on the schedulers supplied
     * by RxHelper. One success message is emitted only after all images are saved; any exception,
     * such as an unreadable file, goes to the failure toast. The subscription is not kept, so
     * cancel() cannot stop this variant.
     */
    @SuppressLint("CheckResult")
    public void addVouchDocPic() {
        if (CollectionUtils.isEmpty(selectedDocs)) {
            return;
        }
        loadingEvent.postValue(true);
        Observable.<String>create(emitter -> {
            for (VouchDocBean vouchDocBean : selectedDocs) {
                // getBitmap decodes the whole file into memory before save2Album writes it, so
                // each image is fully loaded once.
                ImageUtils.save2Album(ImageUtils.getBitmap(new File(vouchDocBean.getViewPath())), Bitmap.CompressFormat.JPEG);
            }
            emitter.onNext(ResourceUtils.getStringById(R.string.saved_successfully));
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(s -> {
                    loadingEvent.postValue(false);
                    dismissLoadingDialog();
                    toast(s);
                }, throwable -> {
                    loadingEvent.postValue(false);
                    toast(ResourceUtils.getStringById(R.string.save_failed_));
                });
    }

    /**
     * Variant for an explicit list. Its disposable is kept in saveDisposable so cancel() can stop
     * it. There is no empty check, so an empty list reports success at once.
     */
    @SuppressLint("CheckResult")
    public void addVouchDocPic(List<VouchDocBean> vouchDocBeans) {
        loadingEvent.postValue(true);
        saveDisposable = Observable.<String>create(emitter -> {
            for (VouchDocBean vouchDocBean : vouchDocBeans) {
                ImageUtils.save2Album(ImageUtils.getBitmap(new File(vouchDocBean.getViewPath())), Bitmap.CompressFormat.JPEG);
            }
            emitter.onNext(ResourceUtils.getStringById(R.string.saved_successfully));
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(s -> {
                    loadingEvent.postValue(false);
                    toast(s);
                }, throwable -> {
                    loadingEvent.postValue(false);
                    toast(ResourceUtils.getStringById(R.string.save_failed_));
                });
    }

    private Disposable saveDisposable;

    /**
     * Opens the camera in retake mode for the current group. Nothing happens while docGroup is
     * null, and a locked group only shows the "being generated" toast.
     */
    public void againPic() {
        if (docGroup != null) {
            if (getVouchIsUpload(docGroup.id)) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return;
            }
            VoucherDocumentManager.clearVouchSetPdf();
            LogUtils.e(GsonUtils.toJson(docGroup));
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_tujiyulan_zaipaiyizhang);
            Bundle bundle = new Bundle();
            bundle.putString("document_name_param", docGroup.getGroupName());
            bundle.putString("document_path_param", docGroup.getGroupDocPath());
            //重拍之前 需要将集合得数据置为空
            docGroup.resetVouchDocBeanList();
            // The size is read after resetVouchDocBeanList, so the count passed to the camera
            // reflects the list after that reset; swapping these two steps would change the value
            // sent.
            bundle.putInt("document_current_size_param", docGroup.getVouchDocBeanList().size());
            bundle.putBoolean("camera_pic_again_param", true);
            bundle.putBoolean("camera_pic_sync_is_show", true);
            // The group id tells the camera which group the new shots belong to; the flags mark
            // this as a retake with sync shown.
            bundle.putLong("camera_start_from_desc_handle", docGroup.id);
            bundle.putInt("camera_back_type", cameraBackType);
            bundle.putBoolean("camera_model_param", false);
            startActivity(VoucherCameraActivity.class, bundle);
        }
    }

    /**
     * Only the album save started by the list overload of addVouchDocPic is tracked here.
     */
    public void cancel() {
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
    }

    /**
     * Disposing makes the createPdf loop skip the remaining pages and return before saving, so
     * neither onNext nor the final 100 progress is posted.
     */
    public void cancelDisposable() {
        if (pdfDisposable != null && !pdfDisposable.isDisposed()) {
            pdfDisposable.dispose();
        }
    }

    //全选按钮逻辑处理
    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        LogUtils.e(vouchDocBeanList.size(), selectedDocs.size());
        // Toggles select-all. If every document is already selected, all items are unchecked and
        // the selection is emptied; otherwise the selection is replaced by the whole list in
        // display order. Example: with 5 documents and 2 selected, the second branch runs and
        // selectedDocs becomes those 5; a second press clears it.
        if (vouchDocBeanList.size() == selectedDocs.size()) {
            for (VouchDocBean item : vouchDocBeanList) {
                item.isCheck = false;
                selectedDocs.clear();
            }
        } else {
            selectedDocs.clear();
            for (VouchDocBean item : vouchDocBeanList) {
                item.isCheck = true;
                selectedDocs.add(item);
            }
        }
        //编辑期间，右边的全选/取消全选状态
        //编辑期间，中间显示被选中的图片张数
        setRightText(vouchDocBeanList.size() == selectedDocs.size() ? ResourceUtils.getStringById(R.string.cancel_the_full_selection) : ResourceUtils.getStringById(R.string.select_all));
        // After the toggle, either all or none are selected, so the title shows either the full
        // count or 0.
        setTitleText(vouchDocBeanList.size() == selectedDocs.size() ? String.format(ResourceUtils.getStringById(R.string.selected_item), selectedDocs.size()) : String.format(ResourceUtils.getStringById(R.string.selected_item), 0));
        adapter.notifyDataSetChanged();

        // noSelectionEvent fires when the selection is empty, selectionEvent otherwise, so the
        // host can react to either state.
        if (CollectionUtils.checkListIsNull(selectedDocs)) {
            noSelectionEvent.call();
        } else {
            selectionEvent.call();
        }
    }

    @Override
    protected void onBackClick() {
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_BACK.index);
        backEvent.call();
    }


    @Override
    protected void onMoreClick() {
        super.onMoreClick();
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_MORE.index);
        // Requires a non-empty list: get(0) throws IndexOutOfBoundsException on an empty one. The
        // group is re-read from the model by the first document's parentId.
        VouchDocGroupBean groupBean = model.loadDocGroup(vouchDocBeanList.get(0).parentId);
        moreEvent.setValue(groupBean);
    }


    @Override
    protected void onPdfClick() {
        super.onPdfClick();
        Bundle bundle = new Bundle();
        // The preview screen receives the group id under the key "takenbylist".
        bundle.putLong("takenbylist", vouchDocBeanList.get(0).parentId);
        startActivity(VouchPrePdfActivity.class, bundle);
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_PDF.index);
    }

    @Override
    protected void onTitleClick() {
        super.onTitleClick();
    }

    @Override
    protected void onSwitchClick() {
        super.onSwitchClick();
        // Flips the stored list/grid preference and then reads it back, so listShowEvent carries
        // the newly saved value.
        model.saveVoucherDescListShow(!model.isVoucherDescListShow());
        listShowEvent.setValue(model.isVoucherDescListShow());
    }

    /**
     * Renders docs into one PDF at path/groupName.pdf, one page per document. type 0 forwards the
     * result to a chat session and type 1 uploads it to a project; other values only post progress
     * 100. The watermark flag and page attributes are read on the calling thread and the pages are
     * drawn in the background. Progress runs from 0 to at most 99 during the loop, and 100 is
     * posted only on success or on error.
     */
    @SuppressLint("CheckResult")
    public void createPdf(int type, List<VouchDocBean> docs, String path) {
        // generatedFiles is reused across calls: it is cleared here and the same list object is
        // later handed to onNext.
        generatedFiles.clear();
        progressEvent.postValue(0);
        // The logo is drawn only when this flag is true. clearWater() stores false, which turns
        // the logo off for later runs.
        boolean clearWatermark = model.getClearWatermark();
        // docGroup must already be set by setAdapter; a null group throws here, before the
        // background work starts.
        String attribute = docGroup.getPdfAttribute();
        LogUtils.e("pdf设置", attribute);
        if (!TextUtils.isEmpty(attribute)) {
            pdfAttribute = GsonUtils.fromJson(attribute, PdfAttributeBean.class);
        } else {
            pdfAttribute = GsonUtils.fromJson(getDefaultPdfAttribute(), PdfAttributeBean.class);
        }

        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<File>> emitter) throws Exception {
                int total = docs.size();
                // setupTempFileOnly makes PDFBox buffer document data in temporary files instead
                // of the heap, which keeps memory bounded for groups with many large images.
                PDDocument document = new PDDocument(MemoryUsageSetting.setupTempFileOnly());
                try {
                PDDocumentInformation info = new PDDocumentInformation();
                info.setCreator("示例文档服务");
                info.setAuthor(model.getUserName());
                document.setDocumentInformation(info);
                // With this flag set, PDFBox writes the file without any encryption.
                document.setAllSecurityToBeRemoved(true);
                //公司logo
                Bitmap logoPic = ImageUtils.getBitmap(R.drawable.img_renraren_logo);
                PDType1Font font = PDType1Font.HELVETICA;
                // Fixed page sizes draw the logo at half size, and these halves are also used as
                // margins and offsets. Integer division drops an odd pixel.
                int logoPicHalfWidth = logoPic.getWidth() / 2;
                int logoPicHalfHeight = logoPic.getHeight() / 2;
                for (int i = 0; i < docs.size(); i++) {
                    // Relies on onSubscribe having stored the disposable before this runs. If it
                    // were still null, every page would be skipped and the method would return
                    // without saving.
                    if (pdfDisposable != null && !pdfDisposable.isDisposed()) {
                        String viewPath = docs.get(i).getViewPath();
                        // Opened for every page but only consumed by the adaptive portrait path
                        // (createFromStream); it is closed at the end of each iteration either
                        // way.
                        imageStream = new FileInputStream(viewPath);
                        // size[0] is the image width and size[1] its height in pixels. In the
                        // adaptive case these pixel counts are used directly as PDF points.
                        int[] size = ImageUtils.getSize(viewPath);
                        int index = i;
                        if (pdfAttribute != null) {
                            // matchOpCode maps the stored int to the enum. An unknown code makes
                            // requireNonNull throw, and the catch block closes resources before
                            // the error reaches onError.
                            PDF_PAGE_SIZE_TYPE type = PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize());
                            switch (Objects.requireNonNull(type)) {
                                case VOUCH_PDF_PROPERTY_ADAPT:
                                    // The adaptive page wraps the image: dp2px(20) spread over the
                                    // two sides of one axis, and dp2px(10) plus the full logo
                                    // height on the other. Example, where dp2px(10)=30,
                                    // dp2px(20)=60 and the logo is 100 high: a 1000×1500 portrait
                                    // image gives a 1060×1630 page.
                                    int pdfWidth = 0;
                                    int pdfHeight = 0;
                                    // In horizontal mode the logo strip is added to the width,
                                    // because the page is rotated 90° when displayed.
                                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                        pdfWidth = size[0] + SizeUtils.dp2px(10) + logoPic.getHeight();
                                        pdfHeight = size[1] + SizeUtils.dp2px(20);
                                    } else {
                                        pdfWidth = size[0] + SizeUtils.dp2px(20);
                                        pdfHeight = size[1] + SizeUtils.dp2px(10) + logoPic.getHeight();
                                    }
                                    //根据图片自适应 PDF大小
                                    pdPage = new PDPage(new PDRectangle(pdfWidth, pdfHeight));
                                    break;
                                case VOUCH_PDF_B5:
                                    // B5 and B4 are given as explicit portrait width×height in
                                    // points; the A sizes use PDRectangle constants.
                                    pdPage = new PDPage(new PDRectangle(498.89764f, 708.66144f));
                                    break;
                                case VOUCH_PDF_B4:
                                    pdPage = new PDPage(new PDRectangle(708.66144f, 1000.62994f));
                                    break;
                                case VOUCH_PDF_A5:
                                    pdPage = new PDPage(PDRectangle.A5);
                                    break;
                                case VOUCH_PDF_A4:
                                    pdPage = new PDPage(PDRectangle.A4);
                                    break;
                                case VOUCH_PDF_A3:
                                    pdPage = new PDPage(PDRectangle.A3);
                                    break;
                                default:
                                    break;
                            }
                        }
                        //设置成横屏模式
                        if (pdfAttribute != null && pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                            pdPage.setRotation(90);
                        }
                        document.addPage(pdPage);
                        // OVERWRITE with compression off starts a fresh, uncompressed content
                        // stream for the new page.
                        contentStream = new PDPageContentStream(document, pdPage, PDPageContentStream.AppendMode.OVERWRITE, false);


                        //横屏模式中，坐标系旋转90度
                        if (pdfAttribute != null && pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                            // The matrix (0,1,-1,0,W,0) maps a drawn point (x,y) to (W−y, x) in
                            // page space. Together with the 90° rotation, drawing x then runs
                            // along the page height and y along its width, which is why every
                            // horizontal branch swaps getWidth and getHeight.
                            contentStream.transform(new Matrix(0, 1, -1, 0, pdPage.getBBox().getWidth(), 0));
                        }
                        if (pdfAttribute != null) {
                            // For fixed sizes the image is scaled to fit the page minus the
                            // SizeUtils.dp2px(20) margins and half the logo height. In horizontal mode
                            // the two limits are swapped to match the rotated axes.
                            if (pdfAttribute.getPageSize() != PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type) {
                                ImageSize imageSize = new ImageSize();
                                imageSize.setWidth(size[0]);
                                imageSize.setHeight(size[1]);
                                ImageSize pdfImageSize;
                                if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                    pdfImageSize = ImageLoadUtils.getPdfImageSize(imageSize,
                                            (int) pdPage.getBBox().getHeight() - SizeUtils.dp2px(20),
                                            (int) pdPage.getBBox().getWidth() - SizeUtils.dp2px(20) - logoPicHalfHeight, 0, 0);
                                } else {
                                    pdfImageSize = ImageLoadUtils.getPdfImageSize(imageSize,
                                            (int) pdPage.getBBox().getWidth() - SizeUtils.dp2px(20),
                                            (int) pdPage.getBBox().getHeight() - SizeUtils.dp2px(20) - logoPicHalfHeight, 0, 0);
                                }
                                // The source file is decoded, scaled to the size getPdfImageSize
                                // returned, and re-encoded as JPEG at quality 1 and 300 dpi, so
                                // scaledBitmap holds the drawn size for the placement step.
                                scaledBitmap = ImageUtils.compressByScale(ImageUtils.getBitmap(viewPath), pdfImageSize.getWidth(), pdfImageSize.getHeight());
                                pdImage = JPEGFactory.createFromImage(document, scaledBitmap, 1f, 300);
                            } else if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                ImageSize imageSize = new ImageSize();
                                imageSize.setWidth(size[0]);
                                imageSize.setHeight(size[1]);
                                ImageSize pdfImageSize = ImageLoadUtils.getPdfImageSize(imageSize,
                                        (int) pdPage.getBBox().getHeight() - SizeUtils.dp2px(20),
                                        (int) pdPage.getBBox().getWidth() - SizeUtils.dp2px(20) - logoPic.getHeight(), 0, 0);
                                scaledBitmap = ImageUtils.compressByScale(ImageUtils.getBitmap(viewPath), pdfImageSize.getWidth(), pdfImageSize.getHeight());
                                pdImage = JPEGFactory.createFromImage(document, scaledBitmap, 1f, 300);
                            } else {
                                // Adaptive portrait embeds the original JPEG bytes without
                                // re-encoding, so the source file must be JPEG data. scaledBitmap
                                // is not refreshed on this path, and the drawing step uses size[]
                                // instead.
                                pdImage = JPEGFactory.createFromStream(document, imageStream);
                            }
                        }

                        if (pdfAttribute != null) {
                            PDF_PAGE_SIZE_TYPE type = PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize());
                            switch (Objects.requireNonNull(type)) {
                                case VOUCH_PDF_A3:
                                case VOUCH_PDF_B4:
                                case VOUCH_PDF_A4:
                                case VOUCH_PDF_B5:
                                // Fixed sizes centre the image horizontally. Vertically it sits in
                                // the middle of the free space, raised by a quarter of the logo
                                // height. Example: on A4 portrait (about 595×842 points), a bitmap
                                // scaled to 500×700 with logoPicHalfHeight 40 is drawn at x≈47.6
                                // and y≈70.9+20=90.9.
                                case VOUCH_PDF_A5:
                                    //白色区域 = 页面总高度 - 图片缩放后的高度
                                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {

                                        // Width and height are swapped to match the axes after the
                                        // horizontal transform.
                                        float width = pdPage.getBBox().getHeight();
                                        float height = pdPage.getBBox().getWidth();
                                        float drawWidth = scaledBitmap.getWidth();
                                        float drawHeight = scaledBitmap.getHeight();
                                        float allDrawHeight = height - drawHeight;
                                        //+ 是 Y轴向上移动
                                        contentStream.drawImage(pdImage,
                                                (width - drawWidth) / 2,
                                                allDrawHeight / 2 + logoPicHalfHeight / 2, scaledBitmap.getWidth(),
                                                scaledBitmap.getHeight());
                                    } else {
                                        float width = pdPage.getBBox().getWidth();
                                        float height = pdPage.getBBox().getHeight();
                                        float drawWidth = scaledBitmap.getWidth();
                                        float drawHeight = scaledBitmap.getHeight();
                                        float allDrawHeight = height - drawHeight;
                                        //+ 是 Y轴向上移动
                                        contentStream.drawImage(pdImage,
                                                (width - drawWidth) / 2,
                                                allDrawHeight / 2 + logoPicHalfHeight / 2, scaledBitmap.getWidth(),
                                                scaledBitmap.getHeight());
                                    }

                                    break;
                                // Adaptive horizontal centres the scaled bitmap and raises it by
                                // half the logo height. Adaptive portrait places the original-size
                                // image dp2px(10) from the left and dp2px(10) below the top edge,
                                // because PDF y grows upward from the bottom.
                                case VOUCH_PDF_PROPERTY_ADAPT:
                                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                        float width = pdPage.getBBox().getHeight();
                                        float height = pdPage.getBBox().getWidth();
                                        float drawWidth = scaledBitmap.getWidth();
                                        float drawHeight = scaledBitmap.getHeight();
                                        float allDrawHeight = height - drawHeight;
                                        //+ 是 Y轴向上移动
                                        contentStream.drawImage(pdImage,
                                                (width - drawWidth) / 2,
                                                allDrawHeight / 2 + logoPic.getHeight() / 2, scaledBitmap.getWidth(),
                                                scaledBitmap.getHeight());
                                    } else {
                                        // Continuing the 1060×1630 example: y = 1630−1500−30 =
                                        // 100, so the image spans 100..1600 and leaves the bottom
                                        // strip for the logo, with 30 points of margin on the
                                        // left, right and top.
                                        contentStream.drawImage(pdImage, SizeUtils.dp2px(10), pdPage.getBBox().getHeight() - size[1] - SizeUtils.dp2px(10), size[0], size[1]);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        //写入公司logo标识
                        if (pdfAttribute != null) {
                            // The logo goes on the side opposite the page number: page number on
                            // the right puts the logo on the left, and any other setting puts it
                            // on the right. Adaptive pages draw it at full size slightly below the
                            // edge (y −2); fixed sizes draw it at half size at y 0.
                            PDF_PAGE_SIZE_TYPE type = PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize());
                            switch (Objects.requireNonNull(type)) {
                                case VOUCH_PDF_PROPERTY_ADAPT:
                                    if (pdfAttribute.getPageNoPosition() == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_RIGHT.type) {
                                        if (clearWatermark) {
                                            // A new image object is created from logoPic on every
                                            // page rather than one being shared across pages.
                                            pageNoImage = JPEGFactory.createFromImage(document, logoPic);
                                            contentStream.drawImage(pageNoImage, SizeUtils.dp2px(10), -2.0f, logoPic.getWidth(), logoPic.getHeight());
                                        }
                                    } else {
                                        if (clearWatermark) {
                                            pageNoImage = JPEGFactory.createFromImage(document, logoPic);
                                            if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                                // Horizontal pages measure the right edge along the
                                                // page height because of the transform.
                                                contentStream.drawImage(pageNoImage, pdPage.getBBox().getHeight() - logoPic.getWidth() - SizeUtils.dp2px(10), -2.0f, logoPic.getWidth(), logoPic.getHeight());
                                            } else {
                                                contentStream.drawImage(pageNoImage, pdPage.getBBox().getWidth() - logoPic.getWidth() - SizeUtils.dp2px(10), -2.0f, logoPic.getWidth(), logoPic.getHeight());
                                            }
                                        }
                                    }
                                    break;
                                case VOUCH_PDF_A3:
                                case VOUCH_PDF_B4:
                                case VOUCH_PDF_A4:
                                case VOUCH_PDF_B5:
                                case VOUCH_PDF_A5:
                                    //10.0f 为距离左边的距离
                                    if (pdfAttribute.getPageNoPosition() == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_RIGHT.type) {
                                        if (clearWatermark) {
                                            pageNoImage = JPEGFactory.createFromImage(document, logoPic);
                                            contentStream.drawImage(pageNoImage, 10.0f, 0.0f, logoPicHalfWidth, logoPicHalfHeight);
                                        }
                                    } else {
                                        if (clearWatermark) {
                                            pageNoImage = JPEGFactory.createFromImage(document, logoPic);
                                            if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                                // Horizontal fixed pages use dp2px(10) as the right
                                                // margin, while portrait fixed pages use a raw 10
                                                // points.
                                                contentStream.drawImage(pageNoImage, pdPage.getBBox().getHeight() - SizeUtils.dp2px(10) - logoPicHalfWidth, 0.0f, logoPicHalfWidth, logoPicHalfHeight);
                                            } else {
                                                contentStream.drawImage(pageNoImage, pdPage.getBBox().getWidth() - logoPicHalfWidth - 10.0f, 0.0f, logoPicHalfWidth, logoPicHalfHeight);
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        //写入页码
                        if (pdfAttribute != null && pdfAttribute.getPageNoPosition() != PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type) {
                            contentStream.beginText();
                            // These int components are on a 0–255 scale, so this is a near-black
                            // fill for the text.
                            contentStream.setNonStrokingColor(3, 3, 3);
                            contentStream.setFont(font, 12);
                            PDF_PAGE_NUMBER_TYPE pageNumberType = PDF_PAGE_NUMBER_TYPE.matchOpCode(pdfAttribute.getPageNoPosition());
                            switch (Objects.requireNonNull(pageNumberType)) {
                                case VOUCH_PDF_LEFT:
                                    // Left numbers start dp2px(15) from the left edge, with the
                                    // baseline at a quarter of the logo height minus 6.
                                    contentStream.newLineAtOffset(SizeUtils.dp2px(15), logoPicHalfHeight / 2 - 6);
                                    break;
                                case VOUCH_PDF_CENTER:
                                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                        //横屏模式，取高度中间点
                                        contentStream.newLineAtOffset(pdPage.getBBox().getHeight() / 2, logoPicHalfHeight / 2 - 6);
                                    } else {
                                        contentStream.newLineAtOffset(pdPage.getBBox().getWidth() / 2, logoPicHalfHeight / 2 - 6);
                                    }
                                    break;
                                case VOUCH_PDF_RIGHT:
                                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                        // Right numbers start dp2px(15) before the right edge,
                                        // without the −6 baseline shift used by left and centre.
                                        contentStream.newLineAtOffset(pdPage.getBBox().getHeight() - SizeUtils.dp2px(15), logoPicHalfHeight / 2);
                                    } else {
                                        contentStream.newLineAtOffset(pdPage.getBBox().getWidth() - SizeUtils.dp2px(15), logoPicHalfHeight / 2);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Page numbers are 1-based, taken from the loop index.
                            contentStream.showText("" + (i + 1));
                            contentStream.endText();
                        }
                        contentStream.close();
                        imageStream.close();
                        // index becomes the count of finished pages. Example: page 3 of 4 gives
                        // (3/4)·100 = 75. The last page would give 100 but is capped at 99, so 100
                        // only comes from onNext or onError.
                        index++;
                        int percentage = (int) (((float) index / total) * 100);
                        if (pdfDisposable != null && !pdfDisposable.isDisposed()) {
                            if (percentage >= 99) {
                                percentage = 99;
                            }
                            progressEvent.postValue(percentage);
                        }
                    }
                }
                // A cancelled run closes the document without saving and returns without emitting,
                // so no callback is reached.
                if (pdfDisposable == null || pdfDisposable.isDisposed()) {
                    logoPic.recycle();
                    document.close();
                    return;
                }
                // The file name is the group name; saving replaces any earlier file with the same
                // name in path.
                File finalFile = new File(path + "/" + docGroup.getGroupName() + ".pdf");
                generatedFiles.add(finalFile);
                document.save(finalFile);
                logoPic.recycle();
                document.close();
                } catch (Exception e) {
                    closeQuietly(contentStream);
                    closeQuietly(imageStream);
                    closeQuietly(document);
                    throw e;
                }
                // Only one item is emitted and onComplete is never called; the observer's
                // onComplete is empty anyway.
                emitter.onNext(generatedFiles);

            }
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Observer<List<File>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors still post 100 so the progress display can close, then show the
                        // generic failure toast.
                        e.printStackTrace();
                        progressEvent.postValue(100);
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.generating_failure));

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // This must happen before the background loop reads pdfDisposable,
                        // otherwise no page is drawn.
                        pdfDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<File> files) {
                        progressEvent.postValue(100);
                        // The files list here is the shared generatedFiles, holding one PDF.
                        if (type == 0) {
                            //发送到当前对话
                            sendSession(files);
                        }
                        if (type == 1) {
                            //转档
                            upLoadProjectDocument(files);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Exceptions from close are swallowed so that cleanup cannot hide the exception createPdf is
     * about to rethrow.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 给PDF策略默认设置，当没有修改的时候给到默认
     *
     * @return 返回
     */
    public String getDefaultPdfAttribute() {
        // All three settings take the adaptive code. The result: pages sized to each image, no
        // horizontal transform, no page number, and, when the watermark flag is on, the logo on
        // the right.
        PdfAttributeBean pdfAttributeBean = new PdfAttributeBean();
        pdfAttributeBean.setDirection(PDF_DIRECTION_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        pdfAttributeBean.setPageNoPosition(PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        pdfAttributeBean.setPageSize(PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        return GsonUtils.toJson(pdfAttributeBean);
    }

    /**
     * 执行PDF生成任务
     */

    public void addCreatePdf(List<VouchDocBean> docs, String path) {
        // Works only while sync is on. The group is looked up from the first document, so docs
        // must not be empty, and the work is queued on the PdfGenerator singleton rather than run
        // here.
        if (model.isVoucherSync()) {
            VouchDocGroupBean groupBean = model.loadDocGroup(docs.get(0).getParentId());
            PdfGenerator.getInstance().addCreatePdfTask(path, groupBean);
        }
    }

    /**
     * disposeButton執行的相關任務
     *
     * @param imageRelativeDocGroup 文档组
     */
    @SuppressLint("CheckResult")
    public void vouchDisposePic(VouchDocGroupBean imageRelativeDocGroup) {
        // Rebuilds VoucherDocumentManager's shared document set from the group's stored children
        // in the background, then opens VoucherMoreHandleActivity for result with request code
        // 2048.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                // These early returns only complete the stream. The handle screen opens only when
                // at least one document entry was added.
                if (imageRelativeDocGroup == null) {

                    emitter.onComplete();
                    return;
                }
                imageRelativeDocGroup.resetVouchDocBeanList();
                List<VouchDocBean> vouchDocBeans = model.loadChildrenVouchDoc(imageRelativeDocGroup.id);
                if (vouchDocBeans == null) {
                    emitter.onComplete();
                    return;
                }
                if (vouchDocBeans.isEmpty()) {
                    emitter.onComplete();
                    return;
                }
                // The shared set is cleared before filling, so only this group's entries remain in
                // it.
                VoucherDocumentManager.clearDocument();
                Map<String, VouchBean> map = VouchBeanManager.getInstance().selectAllVouchBeanAsMapByName();

                // Each child is wrapped in a DocumentEntry and paired with the VouchBean whose
                // name matches its docName. An exception on one document is logged and that
                // document is skipped, so the others are still added.
                for (VouchDocBean vouchDocBean : vouchDocBeans) {
                    try {
                        VoucherDocumentManager.DocumentEntry documentEntry = new VoucherDocumentManager.DocumentEntry(vouchDocBean);
                        CallbackUtils.invoke(map.get(vouchDocBean.getDocName()), new VouchSetCallback(documentEntry));
                        VoucherDocumentManager.addDocument(documentEntry);
                    } catch (Exception exception) {
                        LogUtils.e(exception);
                    }
                }
                if (VoucherDocumentManager.isEmptyDocument()) {
                    emitter.onComplete();
                    return;
                }
                emitter.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper())
                .doOnComplete(() -> dismissLoadingDialog())
                .subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("document_name_param", imageRelativeDocGroup.getGroupName());
                        bundle.putString("document_path_param", imageRelativeDocGroup.getGroupDocPath());
                        bundle.putBoolean("document_re_handle_param", true);
                        startActivityForResult(VoucherMoreHandleActivity.class, 2048, bundle);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void deleteVouchDoc(VouchDocGroupBean bean, boolean deletePdf) {
        showLoadingDialog();
        Observable.<String>create(emitter -> {
            if (deletePdf) {
                bean.setDeleteFlag(true);
                model.insertOrUpdateVouchDocGroup(bean);
            } else {
                model.deleteVouchDoc(bean.getVouchDocBeanList());
            }
            emitter.onNext(ResourceUtils.getStringById(R.string.successfully_deleted));
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(s -> {
                    dismissLoadingDialog();
                    toast(s);
                    RxBus.getDefault().post(new OptionalNameEvent());
                    finish();
                }, throwable -> {
                    dismissLoadingDialog();
                    toast(ResourceUtils.getStringById(R.string.failed_to_delete));
                    throwable.printStackTrace();
                });
    }

    @SuppressLint("CheckResult")
    public void deleteVouchDoc(VouchDocGroupBean bean) {
        ArrayList<VouchDocGroupBean> vouchDocGroupBeans = new ArrayList<>();
        vouchDocGroupBeans.add(bean);
        showLoadingDialog();
        Observable.<String>create(emitter -> {
            model.deleteVouchDocGroup(vouchDocGroupBeans);
            emitter.onNext(ResourceUtils.getStringById(R.string.successfully_deleted));
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(s -> {
                    dismissLoadingDialog();
                    toast(s);
                    //删除完成之后，需要刷新主界面
                    RxBus.getDefault().post(new OptionalNameEvent());
                    deleteDoneEvent.call();
                }, throwable -> {
                    dismissLoadingDialog();
                    toast(ResourceUtils.getStringById(R.string.failed_to_delete));
                    throwable.printStackTrace();
                });
    }

    @SuppressLint("CheckResult")
    public void deleteVouchDoc(List<VouchDocBean> vouchDocBeans, boolean deletePdf) {
        LogUtils.e(vouchDocBeans.size());
        showLoadingDialog();
        Observable.<String>create(emitter -> {
            // Deleting as many documents as the screen shows is treated as deleting the whole
            // group. Only the counts are compared, not the contents.
            if (vouchDocBeanList.size() == vouchDocBeans.size()) {
                //当文档全被选中，处理整个文档组
                VouchDocGroupBean parentGroup = model.loadDocGroup(vouchDocBeans.get(0).parentId);
                if (deletePdf) {
                    parentGroup.setDeleteFlag(true);
                    model.insertOrUpdateVouchDocGroup(parentGroup);
                } else {
                    ArrayList<VouchDocGroupBean> vouchDocGroupBeans = new ArrayList<>();
                    vouchDocGroupBeans.add(parentGroup);
                    model.deleteVouchDocGroup(vouchDocGroupBeans);
                }
            } else {
                model.deleteVouchDoc(vouchDocBeans);
            }
            // Matching VouchBeans are looked up by document name and deleted as well; names
            // without a match are skipped.
            VouchBeanManager manager = VouchBeanManager.getInstance();
            Map<String, VouchBean> map = manager.selectAllVouchBeanAsMapByName();
            List<VouchBean> vouchBeans = new ArrayList<>(vouchDocBeans.size());
            for (VouchDocBean vouchDocBean : vouchDocBeans) {
                VouchBean vouchBean = map.get(vouchDocBean.getDocName());
                if (vouchBean != null) {
                    vouchBeans.add(vouchBean);
                }
            }
            manager.deleteVouchBeans(vouchBeans);
            emitter.onNext(ResourceUtils.getStringById(R.string.successfully_deleted));
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(s -> {
                    dismissLoadingDialog();
                    toast(s);
                    // The same size comparison runs after the delete, so a whole-group delete
                    // hands off through deleteDoneEvent instead of editing the list.
                    if (vouchDocBeanList.size() == vouchDocBeans.size()) {
                        deleteDoneEvent.call();
                    } else {
                        // Marking modified makes onLeftTextClick reset the group's PDF state when
                        // edit mode is left.
                        modified = true;
                        vouchDocBeanList.removeAll(vouchDocBeans);
                        adapter.notifyDataSetChanged();
                        setTitleText(String.format(ResourceUtils.getStringById(R.string.selected_item), 0));
                        // The passed list is cleared only after removeAll has used it. When the
                        // caller passes selectedDocs, this also empties the selection.
                        vouchDocBeans.clear();
                        noSelectionEvent.call();
                    }
                    //删除完成之后，需要刷新主界面
                    RxBus.getDefault().post(new OptionalNameEvent());
                }, throwable -> {
                    dismissLoadingDialog();
                    toast(ResourceUtils.getStringById(R.string.failed_to_delete));
                    throwable.printStackTrace();
                });
    }

    /**
     * Sends the CRM id with the org and project ids to the server. On a result it closes the
     * loading dialog and calls the callback with null, so no SaveLocationBean is passed back.
     */
    public void enterProjectByOrgIdAndProjectId(Integer orgId, String orgName, Integer projectId, String projectName, int parentId, String parentName, int userId, ActionCallback<SaveLocationBean> callback) {
        addSubscribe(model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(), orgId, projectId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> response) {
                        dismissLoadingDialog();
                        callback.call(null);
                    }
                }));
    }

    public void saveLongClickHint(boolean state) {
        model.saveLongClickHint(state);
    }

    public boolean loadLongClickHint() {
        return model.loadLongClickHint();
    }

    /**
     * Stores false, which stops createPdf from drawing the logo on later runs.
     */
    public void clearWater() {
        model.saveClearWatermark(false);
    }

    @Override
    protected void onEditClick() {
        super.onEditClick();
        startEdit();
    }

    /**
     * Switches the toolbar, bottom bars and adapter into selection mode. The visible left text is
     * what isEditing reads. Long-press handlers add the pressed item to selectedDocs before
     * calling this, so the title starts at 1.
     */
    public void startEdit() {
        selectCheckVisible.set(View.VISIBLE);
        editToolbarVisible.set(View.VISIBLE);
        bottomBarVisible.set(View.INVISIBLE);
        addPicVisible.set(View.GONE);
        setTitleTextShow(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        setBackIconVisible(View.GONE);
        setPhotoNameShow(View.GONE);
        setToolbarCheckAllShow(View.GONE);
        setToolbarMoreShow(View.GONE);
        setToolbarPdfShow(View.GONE);
        setToolbarSwitchShow(View.GONE);
        // This overload formats the selected count into the string.
        setTitleText(ResourceUtils.getStringById(R.string.selected_item, selectedDocs.size()));
        adapter.setShowCheck(true);
        adapter.notifyDataSetChanged();
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setRightText(vouchDocBeanList.size() == selectedDocs.size() ? ResourceUtils.getStringById(R.string.cancel_the_full_selection) : ResourceUtils.getStringById(R.string.select_all));

        // Tells the host whether to treat the screen as having a selection or not.
        if (CollectionUtils.checkListIsNull(selectedDocs)) {
            noSelectionEvent.call();
        } else {
            selectionEvent.call();
        }
    }

    @Override
    protected void onLeftTextClick() {
        // In edit mode the left text is "cancel". Leaving edit mode after a delete or reorder
        // resets the group's PDF state to 0 and, when its switch is on, queues a new PDF in
        // documentRootPath.
        super.onLeftTextClick();
        LogUtils.e(modified);
        exitEdit();
        if (modified) {
            LogUtils.e(groupId);
            // groupId comes from setPDFSavePath; if no group has that id, setPdfState throws.
            VouchDocGroupBean group = model.loadDocGroup(groupId);
            LogUtils.e(group == null);
            group.setPdfState(0);
            model.insertOrUpdateVouchDocGroup(group);
            //判断是否自动关联PDF
            if (group.getSwitchState()) {
                PdfGenerator.getInstance().addCreatePdfTask(documentRootPath, group);
            }
        }
    }

    public void exitEdit() {
        // The add-picture tile is offered only while the group has fewer than 4000 documents.
        if (vouchDocBeanList.size() < 4000) {
            addPicVisible.set(View.VISIBLE);
        } else {
            addPicVisible.set(View.GONE);
        }
        bottomBarVisible.set(View.VISIBLE);
        selectCheckVisible.set(View.GONE);
        editToolbarVisible.set(View.GONE);
        setLeftTextVisible(View.GONE);
        setRightTextVisible(View.GONE);
        setTitleTextShow(View.GONE);
        setBackIconVisible(View.VISIBLE);
        setPhotoNameShow(View.VISIBLE);
        setToolbarCheckAllShow(View.VISIBLE);
        setToolbarMoreShow(View.GONE);
        setToolbarPdfShow(View.VISIBLE);
        setToolbarSwitchShow(View.VISIBLE);
        longPressDragEnabled.set(false);
        // Needs docGroup to be set by setAdapter. The title is built from selectedDocs before the
        // selection is cleared below.
        setPhotoName(docGroup.groupName);
        setTitleText(ResourceUtils.getStringById(R.string.all_documents) + " (" + selectedDocs.size() + ")");
        adapter.setShowCheck(false);
        // Selection is cleared both in the list and in each item's isCheck, so a later edit
        // session starts empty.
        selectedDocs.clear();
        selectionEvent.call();
        for (VouchDocBean item : vouchDocBeanList) {
            item.isCheck = false;
        }
        selectionEvent.call();
        adapter.notifyDataSetChanged();
    }

    public boolean isEditing() {
        // startEdit makes the left text visible and exitEdit sets it to GONE.
        return leftTextVisible.get() == View.VISIBLE;
    }

    public VouchDocGroupBean loadDocGroup(Long groupId) {
        return model.loadDocGroup(groupId);
    }

    public VouchDocGroupBean loadDocGroupByPath(String path) {
        return model.loadDocGroupByPath(path);
    }

    /**
     * Reads the group's PDF lock. The callers use it to block edits, drags and PDF actions while
     * it is set; a missing group throws.
     */
    public boolean getVouchIsUpload(long mId) {
        return model.loadDocGroup(mId).isPdfLock();
    }

    public boolean getVoucherCheck() {
        return model.getVoucherYoloModelCheckOperation();
    }

    public void reNamePdf(VouchDocGroupBean vouchDocGroupBean) {
        // Server rename errors go to the default error handling. The local name is already saved.
        addSubscribe(model.updateVouchGroupName(new UpdateVouchNameParams(vouchDocGroupBean.pdfRelateId, vouchDocGroupBean.orgId, vouchDocGroupBean.groupName))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> response) {
                    }
                }));
    }

    /**
     * Saves the new name locally first, then updates the title, then sends it to the server. The
     * broadcast event also reaches this ViewModel's own rename subscription, which sets the name
     * again.
     */
    public void reVouchName(VouchDocGroupBean vouchDocGroupBean) {
        model.updateVouchDocGroup(vouchDocGroupBean);
        setPhotoName(vouchDocGroupBean.groupName);
        reNamePdf(vouchDocGroupBean);
        RxBus.getDefault().post(new OptionalNameEvent(vouchDocGroupBean.groupName));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any OptionalNameEvent, including the ones this class posts after deletes and reorders,
        // passes event.name to setPhotoName. The other two events finish this screen.
        renameEventDisposable = RxBus.getDefault().toObservable(OptionalNameEvent.class).subscribe(event -> setPhotoName(event.name));
        finishEventDisposable = RxBus.getDefault().toObservable(SharedInstanceEvent.class).subscribe(event -> finish());
        exitEventDisposable = RxBus.getDefault().toObservable(CloseDescPageEvent.class).subscribe(event -> finish());
        RxDisposables.add(finishEventDisposable);
        RxDisposables.add(exitEventDisposable);
        RxDisposables.add(renameEventDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(renameEventDisposable);
        RxDisposables.remove(finishEventDisposable);
        RxDisposables.remove(exitEventDisposable);
    }

    /**
     * The list is kept by reference and shared with the adapter, so the changes drag and delete
     * make to it show up directly. The group is taken from the first document, its update time is
     * set to now and saved, and its name is shown. An empty list leaves docGroup as it was.
     */
    public void setAdapter(RecyclerView recyclerView, List<VouchDocBean> docs) {
        vouchDocBeanList = docs;
        if (!CollectionUtils.checkListIsNull(docs)) {
            docGroup = model.loadDocGroup(vouchDocBeanList.get(0).parentId);
            docGroup.setUpdateTime(System.currentTimeMillis());
            model.updateVouchDocGroup(docGroup);
            setPhotoName(docGroup.groupName);
        }
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.setLayoutManager(getVoucherShowType() ? new LinearLayoutManager(recyclerView.getContext())
                : new GridLayoutManager(recyclerView.getContext(), 2));
        switchAdapter(recyclerView, getVoucherShowType());
        adapter.notifyDataSetChanged();
    }

    /**
     * Must be called before leaving edit mode or running the PDF commands, which read these
     * values.
     */
    public void setPDFSavePath(String documentRootPath, long id, int isNeedToSkipVoucherCamera) {
        this.documentRootPath = documentRootPath;
        groupId = id;
        cameraBackType = isNeedToSkipVoucherCamera;
    }

    public void setShowAddPic() {
        // An empty or null list leaves addPicVisible unchanged.
        if (CollectionUtils.checkListIsNull(vouchDocBeanList)) {
            return;
        }
        if (vouchDocBeanList.size() < 4000) {
            addPicVisible.set(View.VISIBLE);
        } else {
            addPicVisible.set(View.GONE);
        }
    }

    public void setSource(int source) {
        this.source = source;
    }

    @SuppressLint("CheckResult")
    public void setOrder(List<VouchDocBean> data) {
        Observable.create(new ObservableOnSubscribe<List<VouchDocBean>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<VouchDocBean>> emitter) throws Exception {
                model.updateVouchDoc(data);
                emitter.onNext(data);

            }
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<List<VouchDocBean>>() {
                    @Override
                    public void accept(List<VouchDocBean> strings) throws Exception {
                        RxBus.getDefault().post(new OptionalNameEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    public void deletePdf(VouchDocGroupBean groupBean) {
        if (groupBean == null) {
            return;
        }
        List<Integer> uploadIds = new ArrayList<>();
        // A pdfRelateId of −1 means nothing is sent to the server. Otherwise the local documents
        // are deleted only after the server request succeeds.
        if (groupBean.getPdfRelateId() != -1) {
            uploadIds.add(groupBean.pdfRelateId);
        }
        if (CollectionUtils.checkListIsNull(uploadIds)) {
            return;
        }
        addSubscribe(model.deleteVouchGroup(new DeleteVouchGroupParams(uploadIds))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> baseResponse) {
                        //接口请求成功后，删除本地文档
                        model.deleteVouchDoc(groupBean.getVouchDocBeanList());

                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(ResourceUtils.getStringById(R.string.failed_to_delete));
                    }
                }));
    }

    public void sendSession(List<File> files) {
        Bundle bundle = new Bundle();
        // The cast works because createPdf hands over generatedFiles, an ArrayList.
        bundle.putSerializable("file_name", (Serializable) files);
        bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_FILE_UPLOAD);
        startActivity(SelectSessionForwardActivity.class, bundle);
    }

    public void upLoadProjectDocument(List<File> files) {
        //获取当前用户的机构信息，用于转档
        if (files != null && files.size() > 0) {
            addSubscribe(model.getOrgInfosByUserId(new OrgIdParams())
                    .doOnSubscribe(disposable -> {
                        showLoadingDialog();
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<OrgBean>> baseResponse) {
                            dismissLoadingDialog();
                            uploadResultEvent.setValue(new ValuePair<>(baseResponse.data != null && baseResponse.data.size() > 0, files));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    }));

        } else {
            toast(ResourceUtils.getStringById(R.string.list_of_files_not_acquired));
        }
    }

    /**
     * true selects the single-column VoucherDescBigAdapter and false the grid VoucherDescAdapter.
     * In both, tapping an item in edit mode toggles its selection and tapping outside edit mode
     * opens a full-screen preview. Only the grid adapter enables drag on long press, handles
     * ivClose, and refreshes the select-all text when an item is tapped.
     */
    public void switchAdapter(RecyclerView recyclerView, boolean state) {
        if (state) {
            adapter = new VoucherDescBigAdapter(vouchDocBeanList, new RecyclerItemAdapters.ItemClickListener<VouchDocBean>() {
                @Override
                public void onItemClick(View view, RecyclerItemAdapters.BaseListAdapter<VouchDocBean> adapter, RecyclerItemAdapters.BaseViewHolder2<VouchDocBean> holder, VouchDocBean item) {
                    switch (view.getId()) {
                        case R.id.addVoucherImage:
                            addPicEvent.call();
                            break;
                        case R.id.vouchDescItem:
                            // In edit mode a tap flips isCheck and keeps selectedDocs in step,
                            // then refreshes only that row.
                            if (isEditing()) {
                                item.isCheck = !item.isCheck;
                                if (item.isCheck) {
                                    selectedDocs.add(item);
                                } else {
                                    selectedDocs.remove(item);
                                }
                                //编辑期间，中间显示被选中的图片张数
                                setTitleText(String.format(ResourceUtils.getStringById(R.string.selected_item), selectedDocs.size()));
                                // The row is refreshed through the field adapter, not the
                                // listener's adapter parameter.
                                VoucherDescViewModel.this.adapter.notifyItemChanged(holder.getAdapterPosition());

                                if (CollectionUtils.checkListIsNull(selectedDocs)) {
                                    noSelectionEvent.call();
                                } else {
                                    selectionEvent.call();
                                }
                            } else {
                                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_PIC.index);
                                // Documents with an empty path are left out of the preview list.
                                // The start index is the holder position, which matches a thumbs
                                // index only while no earlier item was skipped.
                                List<String> thumbs = new ArrayList<>();
                                for (VouchDocBean bean : vouchDocBeanList) {
                                    if (!TextUtils.isEmpty(bean.getViewPath())) {
                                        thumbs.add(bean.getViewPath());
                                    }
                                }
                                ImagePreview.getInstance()
                                        .setContext(AppManager.getAppManager().currentActivity())
                                        .setEnableDragClose(true)
                                        //设置从第几张开始看（索引从0开始）
                                        .setIndex(holder.getAdapterPosition())
                                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                        .setImageList(thumbs)
                                        // 是否显示下载按钮
                                        .setShowDownButton(true)
                                        .setEnableDragCloseIgnoreScale(true)
                                        // 下载监听
                                        .setDownLoadListener(new OnDownloadListener() {
                                            @Override
                                            public void downLoadSuccess(String s) {
                                                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_DOWN.index);
                                                LogUtils.e("已保存到" + s);
                                            }

                                            @Override
                                            public void downLoadError(Throwable throwable) {
                                            }
                                        })
                                        // 大图切换页面回调
                                        .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                            }

                                            @Override
                                            public void onPageSelected(int position) {
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {
                                                ImagePreviewActivity.setShowDownLoad();
                                            }
                                        })
                                        // 下载按钮图标
                                        .setDownIconResId(R.mipmap.img_pic_down)
                                        // 开启预览
                                        .start();
                            }
                            break;
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerItemAdapters.BaseListAdapter<VouchDocBean> adapter, RecyclerItemAdapters.BaseViewHolder2<VouchDocBean> holder, VouchDocBean item) {
                    //这里需要对添加图片控件，直接退出
                    if (item.itemType == 1) {
                        return true;
                    }
                    // The first long press enters edit mode with the pressed item already
                    // selected. The item is added before startEdit so the title count and
                    // select-all text include it. This list mode keeps dragging off.
                    if (!isEditing()) {
                        //切换到编辑状态
                        item.isCheck = true;
                        selectedDocs.add(item);
                        startEdit();
                        longPressDragEnabled.set(false);
                        //设置第一个数据为选中
                        item.isCheck = true;
                        adapter.notifyItemChanged(holder.getAdapterPosition());
                    }
                    return true;
                }
            });
        } else {
            adapter = new VoucherDescAdapter(vouchDocBeanList, new RecyclerItemAdapters.ItemClickListener<VouchDocBean>() {

                @Override
                public void onItemClick(View view, RecyclerItemAdapters.BaseListAdapter<VouchDocBean> adapter, RecyclerItemAdapters.BaseViewHolder2<VouchDocBean> holder, VouchDocBean item) {
                    switch (view.getId()) {
                        case R.id.addVoucherImage:
                            addPicEvent.call();
                            break;
                        case R.id.ivClose:
                            VoucherDescViewModel.this.adapter.notifyDataSetChanged();
                            break;
                        case R.id.vouchDescItem:
                            if (isEditing()) {
                                item.isCheck = !item.isCheck;
                                if (item.isCheck) {
                                    selectedDocs.add(item);
                                } else {
                                    selectedDocs.remove(item);
                                }
                                //编辑期间，右边的全选/取消全选状态
                                //编辑期间，中间显示被选中的图片张数
                                setTitleText(String.format(ResourceUtils.getStringById(R.string.selected_item), selectedDocs.size()));
                                VoucherDescViewModel.this.adapter.notifyItemChanged(holder.getAdapterPosition());
                                if (CollectionUtils.checkListIsNull(selectedDocs)) {
                                    noSelectionEvent.call();
                                } else {
                                    selectionEvent.call();
                                }

                                // Unlike the list mode, a tap in the grid also updates the
                                // select-all/cancel text.
                                setRightText(vouchDocBeanList.size() == selectedDocs.size() ? ResourceUtils.getStringById(R.string.cancel_the_full_selection) : ResourceUtils.getStringById(R.string.select_all));

                            } else {
                                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_PIC.index);
                                List<String> thumbs = new ArrayList<>();
                                for (VouchDocBean bean : vouchDocBeanList) {
                                    if (!TextUtils.isEmpty(bean.getViewPath())) {
                                        thumbs.add(bean.getViewPath());
                                    }
                                }
                                ImagePreview.getInstance()
                                        .setContext(AppManager.getAppManager().currentActivity())
                                        .setEnableDragClose(true)
                                        //设置从第几张开始看（索引从0开始）
                                        .setIndex(holder.getAdapterPosition())
                                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                        .setImageList(thumbs)
                                        // 是否显示下载按钮
                                        .setShowDownButton(true)
                                        .setEnableDragCloseIgnoreScale(true)
                                        // 下载监听
                                        .setDownLoadListener(new OnDownloadListener() {
                                            @Override
                                            public void downLoadSuccess(String s) {
                                                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_DOWN.index);
                                                LogUtils.e("已保存到" + s);
                                            }

                                            @Override
                                            public void downLoadError(Throwable throwable) {
                                            }
                                        })
                                        // 大图切换页面回调
                                        .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                            }

                                            @Override
                                            public void onPageSelected(int position) {
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {
                                                ImagePreviewActivity.setShowDownLoad();
                                            }
                                        })
                                        // 下载按钮图标
                                        .setDownIconResId(R.mipmap.img_pic_down)
                                        // 开启预览
                                        .start();
                            }
                            break;
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerItemAdapters.BaseListAdapter<VouchDocBean> adapter, RecyclerItemAdapters.BaseViewHolder2<VouchDocBean> holder, VouchDocBean item) {
                    //这里需要对添加图片控件，直接退出
                    if (item.itemType == 1) {
                        return true;
                    }
                    // The grid enables drag once edit mode starts. A long press during edit mode
                    // starts a drag by hand; that requires itemTouchHelper to be attached to the
                    // RecyclerView with attachToRecyclerView.
                    if (!isEditing()) {
                        //切换到编辑状态
                        item.isCheck = true;
                        selectedDocs.add(item);
                        startEdit();
                        //启动拖动、编辑功能
                        longPressDragEnabled.set(true);
                        //设置第一个数据为选中
                        item.isCheck = true;
                        adapter.notifyItemChanged(holder.getAdapterPosition());
                    } else {
                        itemTouchHelper.startDrag(holder);
                    }
                    return true;
                }
            });
        }
        // bigModeEvent tells the host which mode the new adapter uses.
        recyclerView.setAdapter(adapter);
        bigModeEvent.setValue(state);
    }


    /**
     * Controls dragging for the grid: no movement while the group is locked, drags in all four
     * directions, no swipes. While the drag runs, items are reordered one step at a time. When it
     * ends, the list is renumbered and saved, and other selected items are regrouped around the
     * dragged one.
     */
    private final ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.Callback() {

        /**
         * 文档正在生成时禁用拖动，否则允许上下左右拖动
         * @param recyclerView
         * @param viewHolder
         * @return 可拖动的方向
         */
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // ItemTouchHelper asks for movement flags when a drag starts, so a locked group shows
            // the toast and returns zero flags, and no drag happens.
            if (getVouchIsUpload(vouchDocBeanList.get(0).getParentId())) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return makeMovementFlags(0, 0);
            }
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN, 0);
        }

        //长按item时候将其拖动，并回调本方法
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {

            // Items of different view types, such as the add-picture tile, are never swapped.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }
            // 获得拖动和目标的位置
            int from = srcHolder.getLayoutPosition();
            int to = targetHolder.getLayoutPosition();
            if (from == to) {
                return false;
            }
            // 按住拖动后交换两者的位置
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(vouchDocBeanList, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(vouchDocBeanList, i, i - 1);
                }
            }
            // 通知adapter刷新
            adapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // When a drag starts, the dragged view shows previews of the other selected items.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                drag(viewHolder, true);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        /**
         * 如果你想实现左拉或者右拉删除请返回 true
         *
         * @return false
         */
        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        /**
         * 你的手势是否需要长按拖动开启
         *
         * @return true 是否支持长按拖动
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDragEnabled.get();
        }

        /**
         * 当手指离开或者拖动动画运行结束，会回调本方法
         *
         * @param recyclerView
         * @param viewHolder
         */
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            drag(viewHolder, false);
            // The full refresh and renumbering are posted so they run after the current
            // RecyclerView callback instead of inside it.
            recyclerView.post(new Runnable() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void run() {
                    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                    for (int i = 0; i < vouchDocBeanList.size(); i++) {
                        // Order is stored in descending form: the first item gets size−1 and the
                        // last gets 0. Example: three items get 2, 1 and 0.
                        vouchDocBeanList.get(i).setDocOrder(vouchDocBeanList.size() - i - 1);
                    }
                    setOrder(vouchDocBeanList);
                    modified = true;
                }
            });
        }


        // At drag start, records which other checked items lie before and after the dragged
        // checked item and shows up to two of them on the dragged view. At drag end, moves those
        // items next to the dragged one, with the earlier ones before it and the later ones after
        // it, keeping their relative order.
        private void drag(RecyclerView.ViewHolder vh, boolean start) {
            if (vh == null) {
                return;
            }
            Context context = vh.itemView.getContext();
            RecyclerItemAdapters.BaseListAdapter<VouchDocBean> adapter = getAdapter();
            int fromPosition = vh.getLayoutPosition();
            List<VouchDocBean> data = adapter.getItems();
            // Positions come from the layout, so fromItem is the item under the holder at the time
            // of the call.
            VouchDocBean fromItem = data.get(fromPosition);

            if (start) {
                if (!fromItem.isCheck) {
                    return;
                }
                List<VouchDocBean> dragItem = new ArrayList<>();
                beforeItems.clear();
                afterItems.clear();
                for (int i = 0; i < data.size(); i++) {
                    VouchDocBean nowItem = data.get(i);
                    if (nowItem.isCheck) {
                        if (i < fromPosition) {
                            beforeItems.add(nowItem);
                        }
                        if (i > fromPosition) {
                            afterItems.add(nowItem);
                        }
                    }
                }
                for (VouchDocBean item : beforeItems) {
                    // At most two previews exist (selectImage2 for the first item, selectImage1
                    // for the second), and items before the dragged one are taken first.
                    if (dragItem.size() >= 2) {
                        break;
                    }
                    dragItem.add(item);
                }
                for (VouchDocBean item : afterItems) {
                    if (dragItem.size() >= 2) {
                        break;
                    }
                    dragItem.add(item);
                }
                if (dragItem.isEmpty()) {
                    return;
                }
                final ImageView selectImage1 = vh.itemView.findViewById(R.id.selectImage1);
                if (dragItem.size() >= 2) {
                    VouchDocBean nowItem = dragItem.get(1);
                    selectImage1.setVisibility(View.VISIBLE);
                    // The preview is loaded without disk caching, cropped to the centre and given
                    // 8dp rounded corners.
                    GlideFacade.with(context).asDrawable().load(nowItem.getViewPath()).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().signature(new ObjectKey(fromItem.getFilter() + fromItem.getRotate() + fromItem.getDocLocation())).centerCrop().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8)))).into(selectImage1);
                } else {
                    selectImage1.setVisibility(View.GONE);
                }

                final ImageView selectImage2 = vh.itemView.findViewById(R.id.selectImage2);
                if (dragItem.size() >= 1) {
                    VouchDocBean nowItem = dragItem.get(0);
                    selectImage2.setVisibility(View.VISIBLE);
                    GlideFacade.with(context).asDrawable().load(nowItem.getViewPath()).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().signature(new ObjectKey(fromItem.getFilter() + fromItem.getRotate() + fromItem.getDocLocation())).centerCrop().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8)))).into(selectImage2);
                } else {
                    selectImage2.setVisibility(View.VISIBLE);
                }


            } else {
                // If nothing was collected at the start, there is nothing to regroup. These lists
                // are shared between the start and end of one drag and cleared afterwards.
                if (beforeItems.isEmpty() && afterItems.isEmpty()) {
                    return;
                }
                if (!fromItem.isCheck) {
                    return;
                }
                ImageView selectImage1 = vh.itemView.findViewById(R.id.selectImage1);
                selectImage1.setVisibility(View.GONE);
                ImageView selectImage2 = vh.itemView.findViewById(R.id.selectImage2);
                selectImage2.setVisibility(View.GONE);

                // A copy taken before the mutation serves as the old list for DiffUtil.
                List<VouchDocBean> updateData = new ArrayList<>(data);
                Iterator<VouchDocBean> iterator = data.iterator();
                while (iterator.hasNext()) {
                    VouchDocBean item = iterator.next();

                    if (beforeItems.contains(item)) {
                        iterator.remove();
                    } else if (afterItems.contains(item)) {
                        iterator.remove();
                    }
                }
                int toPosition = data.indexOf(fromItem);

                // After items are inserted first so that toPosition still points at the dragged
                // item when the earlier ones go in. Example: [A*,B,C*,D,E*] dragged C to the end,
                // giving [A,B,D,E,C]; removing A and E leaves [B,D,C], and the two inserts give
                // [B,D,A,C,E].
                data.addAll(toPosition + 1, afterItems);
                data.addAll(toPosition, beforeItems);

                // DiffUtil sends the adapter only the moves between the two lists instead of a
                // full refresh.
                DiffUtil.calculateDiff(new ListDiffCallback(updateData, data)).dispatchUpdatesTo(adapter);

                afterItems.clear();
                beforeItems.clear();
            }
        }

        /**
         * 拖动开始时，位于被拖动条目之前/之后的选中条目
         */
        final List<VouchDocBean> beforeItems = new ArrayList<>();
        final List<VouchDocBean> afterItems = new ArrayList<>();

        // Returns the ViewModel's current adapter field, so it follows switchAdapter replacements.
        public VoucherDescAdapter getAdapter() {
            return adapter;
        }
    };

    /**
     * Public so the host can attach it to the RecyclerView; startDrag in the grid long-press
     * handler depends on that.
     */
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
    public BindingCommand cameraCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the camera to add pages only if the storage check passes its 2.0 threshold. It
            // then finishes this screen. Unlike againPic, it passes no retake flags and does no
            // lock check.
            StorageChecker.checkMemory(BaseApplication.getInstance(), 2.0, isEnough -> {
                if (isEnough) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_tujiyulan_zaipaiyizhang);
                    if (docGroup != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("document_name_param", docGroup.getGroupName());
                        bundle.putString("document_path_param", docGroup.getGroupDocPath());
                        docGroup.resetVouchDocBeanList();
                        bundle.putInt("document_current_size_param", docGroup.getVouchDocBeanList().size());
                        startActivity(VoucherCameraActivity.class, bundle);
                        finish();
                    }
                } else {
                    toast(ResourceUtils.getStringById(R.string.mobile_phone_memory_is_less_than___please_clean_up));
                }
            });
        }

    });

    public BindingCommand groupCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The group is read fresh from the model, using the first document's parentId.
            VouchDocGroupBean docGroup = model.loadDocGroup(vouchDocBeanList.get(0).parentId);
            groupEvent.setValue(docGroup);
        }
    });

    public SingleLiveEvent<VouchDocGroupBean> groupEvent = new SingleLiveEvent<>();

    public List<VouchDocBean> getList(VouchDocGroupBean item) {
        return model.loadChildrenVouchDoc(item.id);
    }

    public int getListSize(VouchDocGroupBean item) {
        Long id = item.id;
        // A group without an id counts as 0 documents, without a query.
        if (id == null) {
            return 0;
        }
        return model.loadChildrenVouchDoc(id).size();
    }


    public VouchDocGroupBean getVouchGroupBean(List<VouchDocBean> docBeans) {
        // Returns null for an empty or null list instead of touching get(0).
        if (CollectionUtils.checkListIsNull(docBeans)) {
            return null;
        }
        return model.loadDocGroup(docBeans.get(0).parentId);
    }


    public BindingCommand pdfToDocCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The documents are reloaded from storage rather than taken from the on-screen list.
            // The PDF therefore covers the whole group, not just the selection, in stored order.
            // The reloaded list must not be empty.
            VouchDocGroupBean docGroupBean = model.loadDocGroup(vouchDocBeanList.get(0).parentId);
            List<VouchDocBean> vouchDocBeans = model.loadChildrenVouchDoc(docGroupBean.id);
            if (getVouchIsUpload(vouchDocBeans.get(0).getParentId())) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return;
            }
            createPdf(1, vouchDocBeans, documentRootPath);
            BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_PDF_TO_DOC.index);
        }
    });

    public BindingCommand shareListCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (getVouchIsUpload(vouchDocBeanList.get(0).getParentId())) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return;
            }
            // Emits the live selectedDocs list, not a copy.
            shareListEvent.setValue(selectedDocs);
        }
    });

    public BindingCommand pdfToSessionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same as pdfToDocCommand, but type 0 sends the finished PDF to a chat session instead
            // of uploading it.
            VouchDocGroupBean docGroupBean = model.loadDocGroup(vouchDocBeanList.get(0).parentId);
            List<VouchDocBean> vouchDocBeans = model.loadChildrenVouchDoc(docGroupBean.id);
            if (getVouchIsUpload(vouchDocBeans.get(0).getParentId())) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return;
            }
            createPdf(0, vouchDocBeans, documentRootPath);
            BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_PDF_TO_SESSION.index);
        }
    });

    public BindingCommand pdfGroupCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            VouchDocGroupBean docGroupBean = model.loadDocGroup(vouchDocBeanList.get(0).parentId);
            pdfGroupEvent.setValue(docGroupBean);
        }
    });

    public BindingCommand reloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            reloadEvent.call();
        }
    });

    public BindingCommand renameGroupCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            VouchDocGroupBean docGroupBean = model.loadDocGroup(vouchDocBeanList.get(0).parentId);
            renameGroupEvent.setValue(docGroupBean);
        }
    });


}
