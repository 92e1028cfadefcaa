/*
 * Backs a screen for one voucher document group, whose images arrive through setData together with
 * an output folder and a back-type flag. The binding commands reload the group from the repository
 * using the first image's parent id. They then either publish it on a SingleLiveEvent for the view
 * or open another activity. createPdf renders each image onto its own pdfbox page inside an
 * Observable, reports percentages through progressEvent, and hands the saved file to sendSession
 * or upLoadProjectDocument. The disposable it stores is both the cancel handle and the per-page
 * loop guard. Other methods rename, delete and re-edit the group through local storage and server
 * calls, posting OptionalNameEvent on RxBus after local changes.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ImageSize;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.PdfAttributeBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.ClickVouchPreviewBehavior;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.enums.PDF_DIRECTION_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_NUMBER_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_SIZE_TYPE;
import com.renraren.investmentmanager.event.OptionalNameEvent;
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
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.takenby.VouchPdfSetActivity;
import com.renraren.investmentmanager.view.activitys.takenby.PdfGenerator;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherMoreHandleActivity;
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

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.util.Matrix;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.VouchBeanManager;

public class VoucherMiddleDescViewModel extends XBaseViewModel<DataRepository> {
    /**
     * PDF user space uses 72 points per inch, so one millimetre is 72 / 25.4 points; only the B4
     * and B5 page sizes are built from it.
     */
    private static final float MM_TO_POINT = 2.8346457F;
    /**
     * Carries no payload; reloadCommand fires it and the observing view decides what to reload.
     */
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * This event and docGroupEvent, dateEvent and nameEvent each carry the group just loaded from
     * the repository by the matching command.
     */
    public SingleLiveEvent<VouchDocGroupBean> renameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VouchDocGroupBean> docGroupEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VouchDocGroupBean> dateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VouchDocGroupBean> nameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> deletedEvent = new SingleLiveEvent<>();
    public ObservableInt progress = new ObservableInt(0);
    /**
     * Set by setData and read at index 0 by every command and by createPdf to find the parent
     * group, so it must be non-empty before any of them runs.
     */
    public List<VouchDocBean> vouchDocBeans;
    /**
     * contentStream, pageNumberImage, compressedBitmap, imageStream, pageImage and page are
     * per-page scratch state of createPdf; each render-loop pass reassigns them, so afterwards
     * they hold the last page's objects.
     */
    private PDPageContentStream contentStream;
    private PDImageXObject pageNumberImage;
    /**
     * Only forwarded to the camera screen as "camera_back_type" by againPic.
     */
    private int backType;

    public SaveLocationBean saveLocationBean;
    /**
     * Rebuilt at the start of each createPdf from the group's stored JSON, or from
     * getDefaultPdfAttribute() when none is stored.
     */
    private PdfAttributeBean pdfAttribute;
    private Bitmap compressedBitmap;
    private FileInputStream imageStream;
    private PDImageXObject pageImage;
    private PDPage page;
    /**
     * Output folder for the PDF that pdfToSessionCommand asks createPdf to write.
     */
    private String documentRootPath;
    private final DataRepository repository;
    public VoucherMiddleDescViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        this.repository = repository;
    }

    /**
     * Must run before any command, since they all dereference vouchDocBeans.
     */
    public void setData(List<VouchDocBean> vouchDocBeanList, int isNeedToSkipVoucherCamera, String documentRootPath) {
        this.vouchDocBeans = vouchDocBeanList;
        this.backType = isNeedToSkipVoucherCamera;
        this.documentRootPath= documentRootPath;

    }


    /**
     * Reloads the group and its children from the repository instead of using vouchDocBeans, so
     * the PDF reflects what is stored. It refuses while the group's PDF lock is set and otherwise
     * generates with toType 0, which ends in sendSession.
     */
    public BindingCommand pdfToSessionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VouchDocGroupBean vouchDocGroupBean = repository.loadDocGroup(vouchDocBeans.get(0).getParentId());
            List<VouchDocBean> vouchDocBeans1 = repository.loadChildrenVouchDoc(vouchDocGroupBean.id);
            // Blocks generation while the group is locked; see getVouchIsUpload.
            if (getVouchIsUpload(vouchDocBeans1.get(0).getParentId())) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return;
            }
            createPdf(0, vouchDocBeans1, documentRootPath);
            // The statistic is reported as soon as generation is started, not after it succeeds,
            // because createPdf returns before rendering finishes.
            BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_PDF_TO_SESSION.index);
        }
    });

    /**
     * Renaming itself happens in the view; it later comes back through reVouchName.
     */
    public BindingCommand renameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VouchDocGroupBean vouchDocGroupBean = repository.loadDocGroup(vouchDocBeans.get(0).getParentId());
            renameEvent.setValue(vouchDocGroupBean);
        }
    });
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });


    public BindingCommand reloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            reloadEvent.call();
        }
    });

    public BindingCommand docGroupCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VouchDocGroupBean vouchDocGroupBean = repository.loadDocGroup(vouchDocBeans.get(0).getParentId());
            docGroupEvent.setValue(vouchDocGroupBean);
        }
    });

    /**
     * Opens the PDF settings screen, keyed by the group id under "vouch_group_id", after reporting
     * a preview-click statistic.
     */
    public BindingCommand pdfSetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VouchDocGroupBean vouchDocGroupBean = repository.loadDocGroup(vouchDocBeans.get(0).getParentId());
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_DISK_WECHAT_DOC_AUTO_COPY_OPEN_GUIDE.index);

            Bundle bundle = new Bundle();
            bundle.putLong("vouch_group_id", vouchDocGroupBean.id);
            startActivity(VouchPdfSetActivity.class, bundle);
        }
    });


    public BindingCommand dateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VouchDocGroupBean vouchDocGroupBean = repository.loadDocGroup(vouchDocBeans.get(0).getParentId());
            dateEvent.setValue(vouchDocGroupBean);
        }
    });
    public BindingCommand nameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VouchDocGroupBean vouchDocGroupBean = repository.loadDocGroup(vouchDocBeans.get(0).getParentId());
            nameEvent.setValue(vouchDocGroupBean);
        }
    });


    /**
     * Assigned in createPdf's onSubscribe; the render loop checks it before each page, and
     * cancelDisposable disposes it.
     */
    private Disposable disposable;

    /**
     * Once disposed, rendering stops no later than its next per-page check. The pages already
     * drawn are still saved in the finally path's preceding step, but the disposed emitter drops
     * the emission, so neither sending nor uploading follows.
     */
    public void cancelDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 创建pdf
     */
    public void addCreatePdf(List<VouchDocBean> vouchDocBeans , String vouchGroupPath) {

        // Only queues background generation when the repository reports voucher sync as on. The
        // group comes from the first bean's parent id, so the list must be non-empty.
        if (repository.isVoucherSync()) {
            VouchDocGroupBean vouchDocGroupBean = repository.loadDocGroup(vouchDocBeans.get(0).getParentId());
            PdfGenerator.getInstance().addCreatePdfTask(vouchGroupPath,vouchDocGroupBean);
        }


    }







    /**
     * One list instance is reused: it is cleared at the start of each createPdf, gets one file per
     * run and is itself emitted to onNext. A receiver that keeps it sees it emptied by the next
     * run.
     */
    private List<File> generatedFiles = new ArrayList<>();

    /**
     * Posts 0 at the start, 1 to 99 while pages render, and 100 on success or failure.
     */
    public SingleLiveEvent<Integer> progressEvent = new SingleLiveEvent<>();

    /**
     * 创建pdf
     *
     * @param toType           1 项目资料 0 发送会话
     */
    @SuppressLint("CheckResult")
    public void createPdf(int toType, List<VouchDocBean> vouchDocBeanList, String cropPreviewPath) {
        // Resets shared state before the Observable starts, so a new run never reports the
        // previous run's file.
        generatedFiles.clear();
        progressEvent.postValue(0);
        // The logo is drawn on every page only while this flag is true; clearWater() stores false.
        boolean isClearWatermark
                = repository.getClearWatermark();

        // Group metadata, such as the PDF settings and the file name, comes from the parent of
        // this.vouchDocBeans, while the pages come from the vouchDocBeanList argument.
        VouchDocGroupBean info = repository.loadDocGroup(vouchDocBeans.get(0).parentId);

        String pdfAttributeBean = info.getPdfAttribute();
        LogUtils.e("pdf设置", pdfAttributeBean);
        // An empty stored attribute falls back to the all-adapt default, which gives image-sized
        // pages, vertical layout and no page numbers.
        if (!TextUtils.isEmpty(pdfAttributeBean)) {
            pdfAttribute = GsonUtils.fromJson(pdfAttributeBean, PdfAttributeBean.class);
        } else {
            pdfAttribute = GsonUtils.fromJson(getDefaultPdfAttribute(), PdfAttributeBean.class);
        }
        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<File>> emitter) throws Exception {

                // Total page count, used to turn the page index into a percentage.
                final int total = vouchDocBeanList.size();
                int index = 0;
                // Tells pdfbox to buffer document data in temporary files rather than the heap,
                // which matters when many full-size photos are embedded.
                PDDocument document = new PDDocument(MemoryUsageSetting.setupTempFileOnly());
                PDDocumentInformation documentInformation = new PDDocumentInformation();
                documentInformation.setCreator("Example PDF Suite");
                documentInformation.setAuthor(repository.getUserName());
                document.setDocumentInformation(documentInformation);
                // The document is saved without any encryption or permission restrictions.
                document.setAllSecurityToBeRemoved(true);
                // Loaded once per run; its size drives the logo strip and offsets, and the finally
                // block recycles it.
                Bitmap logoBitmap = ImageUtils.getBitmap(R.drawable.img_renraren_logo);
                try {
                PDType1Font font = PDType1Font.HELVETICA;


                // Half-size logo dimensions are used for fixed paper sizes, both as the drawn logo
                // size and as the vertical shift of the image.
                int logoHalfWidth = logoBitmap.getWidth() / 2;
                int logoHalfHeight = logoBitmap.getHeight() / 2;
                for (VouchDocBean vouchDocBean : vouchDocBeanList) {
                    // Pages are rendered only while the subscription is live; a disposed or
                    // missing disposable breaks out of the loop.
                    if (disposable != null && !disposable.isDisposed()) {
                        String path = vouchDocBean.getViewPath();
                        // Opened for every page and closed after that page is drawn; the finally
                        // block closes it again in case an exception interrupted the page.
                        imageStream = new FileInputStream(path);

                        // Holds the width and height in pixels, which the adapt layouts use
                        // directly as points. For example, a vertical adapt page for a 1000 × 1500
                        // image is 1000 + dp2px(20) wide and 1500 + dp2px(10) + logo height tall.
                        int[] imageInformation = ImageUtils.getSize(path);
                        //●设置PDF纸张大小

                        if (pdfAttribute != null) {
                            // Maps the stored integer code to a page-size case; A3, A4 and A5 come
                            // from pdfbox's predefined rectangles.
                            switch (PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize())) {
                                case VOUCH_PDF_A3:
                                    page = new PDPage(PDRectangle.A3);
                                    break;
                                case VOUCH_PDF_A4:
                                    page = new PDPage(PDRectangle.A4);
                                    break;
                                case VOUCH_PDF_A5:
                                    page = new PDPage(PDRectangle.A5);
                                    break;
                                // Sizes the page to the image plus margins and a logo strip. When
                                // horizontal, the logo height is added to the width, because after
                                // the 90° rotation the width is the visual height.
                                case VOUCH_PDF_PROPERTY_ADAPT:
                                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                        page = new PDPage(new PDRectangle(
                                                imageInformation[0] + SizeUtils.dp2px(10) + logoBitmap.getHeight(),//logoBitmap.getHeight()这张图片占据的位置给预留出来。
                                                imageInformation[1] + SizeUtils.dp2px(20)));
                                    } else {
                                        page = new PDPage(new PDRectangle(
                                                imageInformation[0] + SizeUtils.dp2px(20),
                                                imageInformation[1] + SizeUtils.dp2px(10) + logoBitmap.getHeight()));
                                    }
                                    break;
                                // 250 × 353 mm converts to about 708.7 × 1000.6 points.
                                case VOUCH_PDF_B4:
                                    page = new PDPage(new PDRectangle(
                                            MM_TO_POINT * 250,
                                            MM_TO_POINT * 353));
                                    break;
                                case VOUCH_PDF_B5:
                                    // At 2.8346457 points per millimetre, 176 mm gives about 498.9
                                    // points and 250 mm about 708.7 points.
                                    page = new PDPage(new PDRectangle(
                                            MM_TO_POINT * 176,
                                            MM_TO_POINT * 250));
                                    break;
                                default:
                                    break;
                            }
                        }

                        //●设置PDF的页码朝向
                        if (pdfAttribute != null && pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                            // Rotation only changes how viewers display the page; the transform
                            // applied a few steps later makes drawing follow the rotated
                            // orientation.
                            page.setRotation(90);
                        }
                        //●把这个页面添加到我们的文档中
                        document.addPage(page);
                        //●创建一个类型，让我可以写入此页面
                        contentStream =
                                new PDPageContentStream(document, page, PDPageContentStream.AppendMode.OVERWRITE, false);
                        //● 设置制作的文档的内容的基本方向，将PDF页面横放。
                        if (pdfAttribute != null && pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                            // The matrix maps a drawn point (x, y) to (W − y, x), where W is the
                            // box width. Drawn x therefore runs up the page and drawn y runs in
                            // from the right edge, which reads as normal landscape once the page
                            // is rotated. This is why every horizontal branch below uses box
                            // height as its horizontal extent.
                            contentStream.transform(new Matrix(0, 1, -1, 0, page.getBBox().getWidth(), 0));
                        }
                        if (pdfAttribute != null) {
                            //属性自适应的情况下，竖向直接使用原图，横向需要按页面大小压缩。
                            if (pdfAttribute.getPageSize() == PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type) {
                                if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                    ImageSize imageSize = new ImageSize();
                                    imageSize.setWidth(imageInformation[0]);
                                    imageSize.setHeight(imageInformation[1]);
                                    // Bounds are passed in the rotated frame: box height minus
                                    // margins as the available width, and box width minus margins
                                    // and the full logo height as the available height.
                                    ImageSize pdfImageSize = ImageLoadUtils.getPdfImageSize(imageSize, (int) page.getBBox().getHeight() - SizeUtils.dp2px(20),
                                            (int) page.getBBox().getWidth() - SizeUtils.dp2px(20) - logoBitmap.getHeight(), 0, 0);
                                    compressedBitmap = ImageUtils.compressByScale(ImageUtils.getBitmap(path),
                                            pdfImageSize.getWidth(), pdfImageSize.getHeight());
                                    // Quality 1f keeps the JPEG re-encoding at full quality, and
                                    // 300 is the resolution recorded for the embedded image.
                                    pageImage = JPEGFactory.createFromImage(document, compressedBitmap, 1f, 300);
                                } else {
                                    pageImage = JPEGFactory.createFromStream(document, imageStream);
                                }
                            } else {
                                // Every fixed paper size scales the photo down to fit the page,
                                // whatever the direction.
                                ImageSize imageSize = new ImageSize();
                                imageSize.setWidth(imageInformation[0]);
                                imageSize.setHeight(imageInformation[1]);


                                ImageSize pdfImageSize = null;
                                if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                    pdfImageSize = ImageLoadUtils.getPdfImageSize(imageSize, (int) page.getBBox().getHeight() - SizeUtils.dp2px(20),//因为整个pdf是横向放置的，所以这里需要进行颠倒设置,并且高度还需要减去要给logo预留的位置
                                            (int) page.getBBox().getWidth() - SizeUtils.dp2px(20) - logoHalfHeight, 0, 0);
                                } else {
                                    // On a vertical page the bounds are the box width and height
                                    // less SizeUtils.dp2px(20) of margin, with logoHalfHeight more taken
                                    // from the height for the logo row.
                                    pdfImageSize = ImageLoadUtils.getPdfImageSize(imageSize, (int) page.getBBox().getWidth() - SizeUtils.dp2px(20),
                                            (int) page.getBBox().getHeight() - SizeUtils.dp2px(20) - logoHalfHeight, 0, 0);
                                }
                                //不管是什么样的模式，都需要进行压缩处理，只是根据横向和竖向这里需要进行颠倒参考使用。
                                compressedBitmap = ImageUtils.compressByScale(ImageUtils.getBitmap(path),
                                        pdfImageSize.getWidth(), pdfImageSize.getHeight());
                                //将图片添加到图片数据中，准备压缩完成。
                                pageImage = JPEGFactory.createFromImage(document, compressedBitmap, 1f, 300);
                            }

                        }
                        // Margin for the vertical adapt layout, where the image is drawn at its
                        // original size.
                        float space = SizeUtils.dp2px(10);
                        if (pdfAttribute != null) {
                            //●将压缩图添加到页面
                            switch (PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize())) {
                                case VOUCH_PDF_A3:
                                case VOUCH_PDF_A4:
                                case VOUCH_PDF_A5:
                                case VOUCH_PDF_B4:
                                case VOUCH_PDF_B5:
                                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                        // Centres the image in the rotated frame and then raises
                                        // it by logoHalfHeight / 2, which is integer division.
                                        // With an assumed logoHalfHeight of 40, an A4 vertical
                                        // page of about 595.3 × 841.9 and a 500 × 700 bitmap, x is
                                        // about 47.6 and y is about 70.9 + 20 = 90.9.
                                        contentStream.drawImage(pageImage, (page.getBBox().getHeight() - compressedBitmap.getWidth()) / 2f,
                                                (page.getBBox().getWidth() - compressedBitmap.getHeight()) / 2f + logoHalfHeight / 2, compressedBitmap.getWidth(), compressedBitmap.getHeight());
                                    } else {
                                        contentStream.drawImage(pageImage, (page.getBBox().getWidth() - compressedBitmap.getWidth()) / 2f,
                                                (page.getBBox().getHeight() - compressedBitmap.getHeight()) / 2f + logoHalfHeight / 2, compressedBitmap.getWidth(), compressedBitmap.getHeight());
                                    }

                                    break;
                                case VOUCH_PDF_PROPERTY_ADAPT:
                                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                        // Same centring, but the adapt layout reserves a full logo
                                        // height, so the shift is logo height / 2.
                                        contentStream.drawImage(pageImage, (page.getBBox().getHeight() - compressedBitmap.getWidth()) / 2f,
                                                (page.getBBox().getWidth() - compressedBitmap.getHeight()) / 2f + logoBitmap.getHeight() / 2, compressedBitmap.getWidth(), compressedBitmap.getHeight());
                                    } else {
                                        // The vertical adapt page is image height + SizeUtils.dp2px(10) +
                                        // logo height tall, so this y works out to exactly the
                                        // logo height. That leaves a strip below the image for the
                                        // logo and page number, and SizeUtils.dp2px(10) of margin at the
                                        // top and left.
                                        contentStream.drawImage(pageImage, space, page.getBBox().getHeight() - imageInformation[1] - space, imageInformation[0], imageInformation[1]);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The logo goes on the side opposite the page number: at the left edge
                        // when numbers are on the right, otherwise at the right edge. It is drawn
                        // half-size at y 0 on fixed paper and full-size at y −2 on adapt pages.
                        if (pdfAttribute != null) {
                            //●需要水印时绘制logo
                            switch (PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize())) {
                                case VOUCH_PDF_A3:
                                case VOUCH_PDF_A4:
                                case VOUCH_PDF_A5:
                                case VOUCH_PDF_B4:
                                case VOUCH_PDF_B5:
                                    if (pdfAttribute.getPageNoPosition() == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_RIGHT.type) {
                                        if (isClearWatermark) {
                                            // A new image object is created from logoBitmap for
                                            // each page, so the logo is embedded once per page.
                                            pageNumberImage = JPEGFactory.createFromImage(document, logoBitmap);
                                            contentStream.drawImage(pageNumberImage, 10,
                                                    0, logoHalfWidth, logoHalfHeight);
                                        }
                                    } else {
                                        if (isClearWatermark) {
                                            pageNumberImage = JPEGFactory.createFromImage(document, logoBitmap);
                                            if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                                // In horizontal mode the right edge is the box
                                                // height because of the rotation transform.
                                                contentStream.drawImage(pageNumberImage, page.getBBox().getHeight() - SizeUtils.dp2px(10) - logoHalfWidth,
                                                        0, logoHalfWidth, logoHalfHeight);
                                            } else {
                                                contentStream.drawImage(pageNumberImage, page.getBBox().getWidth() - logoHalfWidth - 10f,
                                                        0, logoHalfWidth, logoHalfHeight);
                                            }
                                        }
                                    }
                                    break;
                                case VOUCH_PDF_PROPERTY_ADAPT:
                                    if (pdfAttribute.getPageNoPosition() == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_RIGHT.type) {
                                        if (isClearWatermark) {
                                            pageNumberImage = JPEGFactory.createFromImage(document, logoBitmap);
                                            contentStream.drawImage(pageNumberImage, SizeUtils.dp2px(10),
                                                    -2, logoBitmap.getWidth(), logoBitmap.getHeight());
                                        }
                                    } else {
                                        if (isClearWatermark) {
                                            pageNumberImage = JPEGFactory.createFromImage(document, logoBitmap);
                                            if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                                contentStream.drawImage(pageNumberImage, page.getBBox().getHeight() - logoBitmap.getWidth() - SizeUtils.dp2px(10),
                                                        -2, logoBitmap.getWidth(), logoBitmap.getHeight());
                                            } else {
                                                contentStream.drawImage(pageNumberImage, page.getBBox().getWidth() - logoBitmap.getWidth() - SizeUtils.dp2px(10),
                                                        -2, logoBitmap.getWidth(), logoBitmap.getHeight());
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                        //●绘制页面数字
                        if (pdfAttribute != null && pdfAttribute.getPageNoPosition() != PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type) {
                            contentStream.beginText();
                            // The integer overload takes RGB components on a 0 to 255 scale.
                            contentStream.setNonStrokingColor(3, 3, 3);
                            // Helvetica is a standard Type 1 font, so nothing needs embedding for
                            // the digits.
                            contentStream.setFont(font, 12);
                            switch (PDF_PAGE_NUMBER_TYPE.matchOpCode(pdfAttribute.getPageNoPosition())) {
                                case VOUCH_PDF_LEFT:
                                    // Left numbers start dp2px(15) from the left edge, the same
                                    // baseline height used for centre.
                                    contentStream.newLineAtOffset(SizeUtils.dp2px(15), logoHalfHeight / 2 - 6);
                                    break;
                                case VOUCH_PDF_CENTER:
                                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                        // Horizontal pages measure their width along the box
                                        // height because of the rotation.
                                        contentStream.newLineAtOffset(page.getBBox().getHeight() / 2f, logoHalfHeight / 2 - 6);
                                    } else {
                                        contentStream.newLineAtOffset(page.getBBox().getWidth() / 2f, logoHalfHeight / 2 - 6);
                                    }
                                    break;
                                case VOUCH_PDF_RIGHT:
                                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                                        // Right-hand numbers start SizeUtils.dp2px(15) from the right
                                        // edge and sit at logoHalfHeight / 2, without the 6 offset
                                        // used for left and centre.
                                        contentStream.newLineAtOffset(page.getBBox().getHeight() - SizeUtils.dp2px(15), logoHalfHeight / 2);
                                    } else {
                                        contentStream.newLineAtOffset(page.getBBox().getWidth() - SizeUtils.dp2px(15), logoHalfHeight / 2);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Page labels are 1-based: the first page, at index 0, shows "1".
                            contentStream.showText(index + 1 + "");
                            contentStream.endText();
                        }

                        // Each page's stream must be closed before the next page is started and
                        // before the document is saved.
                        contentStream.close();
                        imageStream.close();

                        index += 1;
                        // With 3 pages the values are 33, 66 and 100; the last is capped to 99 so
                        // that 100 is reported only from onNext or onError.
                        float percent = (index / (float) total) * 100;
                        int progress = (int) percent;
                        // Skips posting progress once the run has been cancelled.
                        if (disposable != null && !disposable.isDisposed()) {
                            if (progress >= 99) {
                                progress = 99;
                            }


                            progressEvent.postValue(progress);
                        }
                    } else {
                        break;
                    }

                }
                // Named after the group, so a later run for the same group writes to the same
                // path. The file is also saved when the loop stopped early on cancellation.
                File file = new File(cropPreviewPath + "/" + info.getGroupName() + ".pdf");
                generatedFiles.add(file);
                document.save(file);
                } finally {
                    if (imageStream != null) {
                        imageStream.close();
                    }
                    logoBitmap.recycle();
                    document.close();
                }
                // Emits the shared list and never calls onComplete.
                emitter.onNext(generatedFiles);
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Observer<List<File>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Stored before rendering begins, which the per-page guard in the loop depends on.
                disposable = d;
            }

            @Override
            public void onNext(@NonNull List<File> files) {
                // Progress is finished before routing; a toType other than 0 or 1 only completes
                // the progress.
                progressEvent.postValue(100);
                if (toType == 0) {
                    sendSession(files);
                }
                if (toType == 1) {
                    upLoadProjectDocument(files);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failure in any page aborts the whole document, and the user sees one generic
                // failure toast.
                e.printStackTrace();

                progressEvent.postValue(100);
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.generating_failure));
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * isCheck must be non-null, because putBoolean unboxes it. Nothing happens when the group
     * cannot be loaded, and a locked group only shows a toast.
     */
    public void againPic(Boolean isCheck) {

        VouchDocGroupBean docGroupBean = repository.loadDocGroup(vouchDocBeans.get(0).getParentId());
        if(docGroupBean!=null){
            if (getVouchIsUpload(docGroupBean.id)) {
                toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                return;
            }
            VoucherDocumentManager.clearVouchSetPdf();
            LogUtils.e(GsonUtils.toJson(docGroupBean));
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_tujiyulan_zaipaiyizhang);
            Bundle bundle = new Bundle();
            bundle.putString("document_name_param", docGroupBean.getGroupName());
            bundle.putString("document_path_param", docGroupBean.getGroupDocPath());
            // The image count sent to the camera is read after resetVouchDocBeanList() runs on the
            // group.
            docGroupBean.resetVouchDocBeanList();
            bundle.putInt("document_current_size_param", docGroupBean.getVouchDocBeanList().size());
            bundle.putBoolean("camera_pic_again_param", true);
            bundle.putBoolean("camera_pic_sync_is_show", true);
            // The group id and the again flag let the camera add new shots to this group rather
            // than start a new one.
            bundle.putLong("camera_start_from_desc_handle", docGroupBean.id);
            bundle.putInt("camera_back_type", backType);
            bundle.putBoolean("camera_model_param", isCheck);
            startActivity(VoucherCameraActivity.class, bundle);
        }
    }

    public boolean getVoucherCheck(){
       return repository.getVoucherYoloModelCheckOperation();
    }

    /**
     * Turns off the logo for later createPdf runs.
     */
    public void clearWater() {
        repository.saveClearWatermark(false);
    }

    /**
     * Returns the group's PDF lock flag, which pdfToSessionCommand and againPic use to refuse
     * changes while it is set. The group must exist for the id.
     */
    public boolean getVouchIsUpload(long mId) {
        VouchDocGroupBean groupBean = repository.loadDocGroup(mId);
        if (groupBean.isPdfLock()) {
            return true;
        }
        return false;
    }

    /**
     * Takes the first pending name from the camera screen's static listNames, if any, and applies
     * it to the freshly loaded group object; nothing is saved here. listNames is cleared whether
     * or not it was used, so a name is consumed once.
     */
    public String getName() {
        VouchDocGroupBean vouchDocGroupBean = repository.loadDocGroup(vouchDocBeans.get(0).getParentId());
        if (!CollectionUtils.isEmpty(VoucherCameraActivity.listNames)) {
            vouchDocGroupBean.setGroupName(VoucherCameraActivity.listNames.get(0).name);
        }
        VoucherCameraActivity.listNames.clear();
        return vouchDocGroupBean.getGroupName();
    }

    public VouchDocGroupBean loadDocGroup(Long id){
       return repository.loadDocGroup(id);
    }

    public VouchDocGroupBean loadDocGroupByPath(String path) {
        return repository.loadDocGroupByPath(path);
    }


    //加入进项目(获取项目列表)
    public void enterProjectByOrgIdAndProjectId(Integer orgId, String orgName, Integer projectId, String projectName, int parentId, String parentName, int userId, ActionCallback<SaveLocationBean> callback) {

        // Sends only the CRM id, org id and project id. The callback receives null once a result
        // arrives, and the response body is not read.
        addSubscribe(repository.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(), orgId, projectId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                        dismissLoadingDialog();
                        callback.call(null);
                    }
                }));
    }


    /**
     * 上传到项目
     *
     * @param files 文件列表
     */
    public void upLoadProjectDocument(List<File> files) {
        //获取项目的orgId
        if (files != null && files.size() > 0) {
            // Fetches the user's organisations to decide whether upload is possible.
            addSubscribe(repository.getOrgInfosByUserId(new OrgIdParams())
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);


                        }

                        @Override
                        public void onResult(BaseResponse<List<OrgBean>> orgBean) {
                            dismissLoadingDialog();
                            // The pair tells the view whether at least one organisation came back,
                            // together with the files to upload; null or empty data gives false.
                            uploadCheckResult.setValue(new ValuePair<>(orgBean.data != null && orgBean.data.size() > 0, files));
                        }
                    }));
        } else {
            // Reached when there is no file list or it is empty.
            toast(ResourceUtils.getStringById(R.string.list_of_files_not_acquired));
        }
    }

    /**
     * With all three fields set to the adapt code, createPdf treats direction as vertical, because
     * only the horizontal code is ever checked.
     */
    public String getDefaultPdfAttribute() {
        PdfAttributeBean pdfAttributeBean = new PdfAttributeBean();
        pdfAttributeBean.setDirection(PDF_DIRECTION_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        pdfAttributeBean.setPageNoPosition(PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        pdfAttributeBean.setPageSize(PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        return GsonUtils.toJson(pdfAttributeBean);
    }

    /**
     * Posted by upLoadProjectDocument; the view decides what to do with the check result and
     * files.
     */
    public SingleLiveEvent<ValuePair<Boolean, List<File>>> uploadCheckResult = new SingleLiveEvent<>();

    /**
     * 修改名称
     */
    public void reNamePdf(VouchDocGroupBean vouchDocGroupBean) {
        // Updates the server-side name via pdfRelateId and orgId. Both callbacks are empty, so
        // success and failure alike leave no trace here.
        addSubscribe(repository.updateVouchGroupName(new UpdateVouchNameParams(vouchDocGroupBean.pdfRelateId, vouchDocGroupBean.orgId, vouchDocGroupBean.getGroupName()))

                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> dataBaseResponse) {

                    }
                }));

    }


    /**
     * Stores the new name locally first, then updates the server, then broadcasts the name so
     * other screens can refresh.
     */
    public void reVouchName(VouchDocGroupBean vouchDocGroupBean) {
        repository.updateVouchDocGroup(vouchDocGroupBean);
        reNamePdf(vouchDocGroupBean);

        RxBus.getDefault().post(new OptionalNameEvent(vouchDocGroupBean.getGroupName()));
    }

    /**
     * Deletes the server record, and after success the group's local document rows. A pdfRelateId
     * of −1 means there is no server record, which leaves ids empty and returns early.
     */
    public void deletePdf(VouchDocGroupBean vouchDocGroupBean) {
        if (vouchDocGroupBean == null) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        if (vouchDocGroupBean.getPdfRelateId() != -1) {
            ids.add(vouchDocGroupBean.pdfRelateId);
        }
        if (CollectionUtils.checkListIsNull(ids)) {
            return;
        }
        DeleteVouchGroupParams params = new DeleteVouchGroupParams(ids);
        addSubscribe(repository.deleteVouchGroup(params)
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed server delete leaves the local rows untouched.
                        toast(ResourceUtils.getStringById(R.string.failed_to_delete));
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        repository.deleteVouchDoc(vouchDocGroupBean.getVouchDocBeanList());

                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void deleteVouchDoc(VouchDocGroupBean vouchDocGroupBean) {
        List<VouchDocGroupBean> vouchDocGroupBeans = new ArrayList<>();
        vouchDocGroupBeans.add(vouchDocGroupBean);
        showLoadingDialog();
        Observable.create(emitter -> {
            repository.deleteVouchDocGroup(vouchDocGroupBeans);
            emitter.onNext(ResourceUtils.getStringById(R.string.successfully_deleted));
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(message -> {
            dismissLoadingDialog();
            toast((String) message);
            RxBus.getDefault().post(new OptionalNameEvent());
            deletedEvent.call();
        }, getOnErrorThrowable -> {
            dismissLoadingDialog();
            toast(ResourceUtils.getStringById(R.string.failed_to_delete));
            getOnErrorThrowable.printStackTrace();
        });

    }

    public void sendSession(List<File> files) {
        Bundle bundle = new Bundle();
        // The file list is passed as a Serializable under "file_name", with a forward state
        // telling the session picker to upload a file.
        bundle.putSerializable("file_name", (Serializable) files);
        bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_FILE_UPLOAD);
        startActivity(SelectSessionForwardActivity.class, bundle);
    }


    @SuppressLint("CheckResult")
    public void vouchDisposePic(VouchDocGroupBean group) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {

                // Each early return only completes the stream, which dismisses the dialog through
                // doOnComplete without opening the editor.
                if (group == null) {
                    emitter.onComplete();
                    return;
                }
                group.resetVouchDocBeanList();

                List<VouchDocBean> vouchDocBeans = repository.loadChildrenVouchDoc(group.id);

                if (vouchDocBeans == null) {
                    emitter.onComplete();
                    return;
                }
                if (vouchDocBeans.isEmpty()) {
                    emitter.onComplete();
                    return;
                }

                //重新进行编辑
                VoucherDocumentManager.clearDocument();
                // Looked up by document name below, so an image whose name has no match gets a
                // null bean passed to CallbackUtils.invoke.
                Map<String, VouchBean> vouchBeanMap = VouchBeanManager.getInstance().selectAllVouchBeanAsMapByName();
                for (VouchDocBean vouchDocBean : vouchDocBeans) {
                    try {
                        VoucherDocumentManager.DocumentEntry entry = new VoucherDocumentManager.DocumentEntry(vouchDocBean);
                        CallbackUtils.invoke(vouchBeanMap.get(vouchDocBean.getDocName()), new VouchSetCallback(entry));
                        VoucherDocumentManager.addDocument(entry);
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                }

                // The editor opens only if at least one document was added; the early returns only
                // complete the stream.
                if (VoucherDocumentManager.isEmptyDocument()) {
                    emitter.onComplete();
                    return;
                }

                // Success emits once without completing, so accept dismisses the dialog itself.
                emitter.onNext("");

            }
        }).compose(RxHelper.rxSchedulerHelper()).doOnComplete(this::dismissLoadingDialog).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                dismissLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putString("document_name_param", group.getGroupName());
                bundle.putString("document_path_param", group.getGroupDocPath());
                bundle.putBoolean("document_re_handle_param", true);
                startActivityForResult(VoucherMoreHandleActivity.class, 2048, bundle);
            }
        });
    }


}
