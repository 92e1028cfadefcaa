/*
 * Builds a preview list of voucher images and turns them into one PDF with one page per image,
 * then hands the file to a chat forward screen or to an upload check. Either setAdapter overload
 * fills vouchDocs and the adapter: one loads a stored group by id and sets docGroup and
 * docGroupId, the other copies the current scan from VoucherDocumentManager. createPdf reads
 * docGroup's stored page size, orientation and page-number position, falling back to
 * getDefaultPdfAttribute, and writes pages inside an Observable. The disposable stored by that
 * Observable's subscriber is the flag the page loop polls, so cancel stops it. vouchDisposePic
 * reloads a group into VoucherDocumentManager and opens the editing screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ImageSize;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.PdfAttributeBean;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.enums.PDF_DIRECTION_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_NUMBER_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_SIZE_TYPE;
import com.renraren.investmentmanager.event.OptionalNameEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.UpdateVouchNameParams;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherMoreHandleActivity;
import com.renraren.investmentmanager.view.adapter.VouchPrePdfAdapter;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;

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

import unnamed.DataRepository;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import com.tom_roush.pdfbox.util.Matrix;
import unnamed.VouchBeanManager;

public class VouchPrePdfViewModel extends CameraToolbarViewModel<DataRepository>
    implements BaseQuickAdapter.OnItemChildClickListener
{
    /**
     * Filled by either setAdapter overload and shown by the adapter; onMoreClick reads its first
     * element, so it must be non-empty by then.
     */
    public List<VouchDocBean> vouchDocs;

    /**
     * VISIBLE when a stored group is loaded by id, GONE when the current scan is previewed.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);
    /**
     * PDF progress in percent: 0 at start, at most 99 while pages are written, and 100 only from
     * onNext or onError.
     */
    public SingleLiveEvent<Integer> progress = new SingleLiveEvent<>();

    /**
     * Emits docGroup, possibly null, when the toolbar photo name is tapped.
     */
    public SingleLiveEvent<VouchDocGroupBean> groupData = new SingleLiveEvent<>();

    /**
     * Emits the group re-read from storage through the first document's parentId when the toolbar
     * more button is tapped.
     */
    public SingleLiveEvent<VouchDocGroupBean> loadedGroup = new SingleLiveEvent<>();

    /**
     * Emits the loaded group when either close icon in a list item is tapped.
     */
    public SingleLiveEvent<VouchDocGroupBean> closeGroup = new SingleLiveEvent<>();

    /**
     * Emits true instead of closeGroup when no group has been loaded.
     */
    public SingleLiveEvent<Boolean> closeFailed = new SingleLiveEvent<>();

    /**
     * Set only in createPdf's onSubscribe; null or disposed makes the page loop stop and skip
     * saving.
     */
    private Disposable disposable;

    public VouchPrePdfAdapter adapter;

    /**
     * pdf原始图片生成对象
     */
    private PDImageXObject        pageImage;
    /**
     * Logo image object; a new one is created on every page that draws the logo.
     */
    private PDImageXObject        logoImage;
    /**
     * Per-page working state reused across loop iterations: each page overwrites these before
     * drawing.
     */
    private PDPage              pdPage;
    private PDPageContentStream contentStream;
    /**
     * Assigned only in the scaled branches; the landscape fit-to-image and all fixed-size draw
     * calls use its width and height as the drawn size.
     */
    private Bitmap              pageBitmap;
    /**
     * Opened for every page and closed at the end of that page; the finally block closes the last
     * one again in case a page failed midway.
     */
    private FileInputStream     currentStream;
    /**
     * Parsed from docGroup at the start of each createPdf call.
     */
    private PdfAttributeBean    pdfAttribute;

    // 毫米换算为 PDF 点
    private static final float MM_TO_POINT = 2.8346457F;

    /**
     * Set only by setAdapter with an id; updatePdf returns early while it is null, so it does
     * nothing after the scan-based overload.
     */
    private Long docGroupId;

    /**
     * Loaded from the first child's parentId only when that child list is non-empty; otherwise the
     * previous value stays. createPdf and vouchDisposePic read it.
     */
    public VouchDocGroupBean   docGroup;

    /**
     * 生成的pdf文件
     */
    private List<File>         generatedFiles = new ArrayList<>();

    /**
     * Pdf数据上传结果
     */
    public SingleLiveEvent<ValuePair<Boolean, List<File>>> uploadResult = new SingleLiveEvent<>();

    /**
     * Shows the back icon and the photo name in the toolbar.
     */
    public VouchPrePdfViewModel(@NonNull Application application, DataRepository model)
    {
        super(application, model);
        super.setBackIconVisible(View.VISIBLE);
        super.setPhotoNameShow(View.VISIBLE);
    }

    /**
     * Disposing makes createPdf's loop break at its next check and return before the file is
     * saved.
     */
    public void cancel()
    {
        if(disposable != null && !disposable.isDisposed())
        {
            disposable.dispose();
        }
    }

    /*
      单个PDF
     */

    @SuppressLint("CheckResult")
    public void createPdf(int toType, List<VouchDocBean> docs, String savePath) {
        // 清除上一次生成的pdf文件
        generatedFiles.clear();
        // Posted before subscribing so the progress UI resets at once, and again inside the
        // Observable.
        progress.postValue(0);
        // Read once per call; the logo is drawn on pages only when this flag is true.
        boolean clearWatermark = model.getClearWatermark();
        // docGroup must already be set by setAdapter with a non-empty group, or this throws before
        // any work starts.
        String pdfAttr = docGroup.getPdfAttribute();
        if (!TextUtils.isEmpty(pdfAttr)) {
            // An empty stored attribute falls back to the default, in which all three settings are
            // the fit-to-image value.
            pdfAttribute = GsonUtils.fromJson(pdfAttr,PdfAttributeBean.class);
        } else {
            pdfAttribute = GsonUtils.fromJson(getDefaultPdfAttribute(),PdfAttributeBean.class);
        }

        Observable.create(new ObservableOnSubscribe<List<File>>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<List<File>> emitter) throws Exception {
                progress.postValue(0);
                int docSize = docs.size();
                // PDFBox buffers document data in temporary files instead of main memory, which
                // limits heap use for many large images.
                PDDocument document = new PDDocument(MemoryUsageSetting.setupTempFileOnly());
                Bitmap logo = null;
                try {

                PDDocumentInformation info = new PDDocumentInformation();
                info.setCreator("Example Cloud");
                info.setAuthor(model.getUserName());
                document.setDocumentInformation(info);
                // 去除文档中的安全权限信息
                document.setAllSecurityToBeRemoved(true);

                // Loaded once for all pages and recycled in the finally block.
                logo = ImageUtils.getBitmap(R.drawable.img_renraren_logo);
                com.tom_roush.pdfbox.pdmodel.font.PDType1Font font = com.tom_roush.pdfbox.pdmodel.font.PDType1Font.HELVETICA;
                // Fixed paper sizes draw the logo at half size and use these halves for margins
                // and text placement.
                int halfLogoWidth = logo.getWidth() / 2;
                int halfLogoHeight = logo.getHeight() / 2;

                for (int i = 0 ; i < docs.size() ; i++) {

                    // Cancellation is checked before each page so no new file is opened after
                    // cancel.
                    if(disposable == null || disposable.isDisposed()) {
                        break;
                    }
                    String filePath = docs.get(i).getViewPath();
                    currentStream = new FileInputStream(filePath);
                    // Width and height in pixels; they are used directly as PDF points.
                    int[] imageSize = ImageUtils.getSize(filePath);
                    if (pdfAttribute != null) {
                        PDF_PAGE_SIZE_TYPE pdfPageSizeType = PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize());
                        switch (pdfPageSizeType){
                            case VOUCH_PDF_PROPERTY_ADAPT:
                            {

                                // Fit-to-image pages add margins to the image. Portrait example:
                                // image 1000×1500 px, 20 dp = 60 px and 10 dp = 30 px at density
                                // 3, logo height 90 gives a 1060×1620 page. In landscape the logo
                                // allowance goes into the width, the axis the later transform
                                // turns into the vertical drawing axis.
                                int pageWidth;
                                int pageHeight;
                                if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type){
                                    pageWidth = imageSize[0] + SizeUtils.dp2px(10.0F) + logo.getHeight();
                                    pageHeight = imageSize[1] + SizeUtils.dp2px(20.0F);
                                }else{
                                    pageWidth = imageSize[0] + SizeUtils.dp2px(20.0F);
                                    pageHeight = imageSize[1] + SizeUtils.dp2px(10.0F) + logo.getHeight();
                                }
                                pdPage = new PDPage(new PDRectangle(pageWidth,pageHeight));
                            }
                            break;
                            case VOUCH_PDF_A3:
                            {
                                pdPage = new PDPage(PDRectangle.A3);
                            }
                            break;
                            case VOUCH_PDF_A4:
                            {
                                pdPage = new PDPage(PDRectangle.A4);
                            }
                            break;
                            case VOUCH_PDF_A5:
                            {
                                pdPage = new PDPage(PDRectangle.A5);
                            }
                            break;
                            // 250 mm × 2.8346457 = 708.66 pt and 353 mm gives 1000.63 pt, the same
                            // conversion as MM_TO_POINT.
                            case VOUCH_PDF_B4:
                            {
                                // 250mm 、353mm
                                pdPage = new PDPage(new PDRectangle(708.66144F, 1000.62994F));
                            }
                            break;
                            // Same conversion: 176 mm gives 498.90 pt and 250 mm gives 708.66 pt.
                            case VOUCH_PDF_B5:
                            {
                                // 176mm 、250mm
                                pdPage = new PDPage(new PDRectangle(498.89764F, 708.66144F));
                            }
                            break;

                        }

                    }

                    // 横向
                    if (pdfAttribute != null && pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type){
                        // A 90-degree page rotation makes viewers show the page in landscape; the
                        // content itself is turned by the transform below.
                        pdPage.setRotation(90);
                    }

                    document.addPage(pdPage);
                    // OVERWRITE starts a fresh content stream for the page, and the last argument
                    // turns compression off.
                    contentStream = new PDPageContentStream(document, pdPage, PDPageContentStream.AppendMode.OVERWRITE, false);
                    // 横向时旋转坐标系
                    if (pdfAttribute != null && pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type){
                        // Maps a drawing point (x, y) to page point (W − y, x), with W the page
                        // width. Drawing x then runs up the page and drawing y across it, so
                        // landscape code below uses the page height for horizontal extents.
                        contentStream.transform(new Matrix(0, 1, -1, 0, pdPage.getBBox().getWidth(),0));
                    }

                    if (pdfAttribute != null) {
                        // Fixed paper sizes scale the image into the page minus 20 dp on each axis
                        // and half the logo height; landscape swaps the width and height limits to
                        // match the turned axes.
                        if (pdfAttribute.getPageSize() != PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type){
                            // 固定纸张大小：按页面可用区域缩放图片
                            ImageSize imageOriginal = new ImageSize();
                            imageOriginal.setWidth(imageSize[0]);
                            imageOriginal.setHeight(imageSize[1]);
                            ImageSize imgSize;
                            if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type){
                                imgSize = ImageLoadUtils.getPdfImageSize(imageOriginal,
                                        (int) pdPage.getBBox().getHeight() - SizeUtils.dp2px(20.0F),
                                        (int) pdPage.getBBox().getWidth() - SizeUtils.dp2px(20.0F) - halfLogoHeight,
                                        0, 0);
                            } else {
                                imgSize = ImageLoadUtils.getPdfImageSize(imageOriginal,
                                        (int) pdPage.getBBox().getWidth() - SizeUtils.dp2px(20.0F),
                                        (int) pdPage.getBBox().getHeight() - SizeUtils.dp2px(20.0F) - halfLogoHeight,
                                        0, 0);
                            }
                            // The bitmap is scaled to the fitted size and embedded as JPEG at full
                            // quality (1) and 300 dpi.
                            pageBitmap = ImageUtils.compressByScale(ImageUtils.getBitmap(filePath),imgSize.getWidth(),imgSize.getHeight());
                            pageImage = JPEGFactory.createFromImage(document, pageBitmap, 1, 300);

                        } else if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type){
                            // 这样的写法就是根据内容适应页面大小的做法
                            ImageSize imageOriginal = new ImageSize();
                            imageOriginal.setWidth(imageSize[0]);
                            imageOriginal.setHeight(imageSize[1]);
                            // Landscape fit-to-image pages also rescale, reserving the full logo
                            // height instead of half.
                            ImageSize imgSize = ImageLoadUtils.getPdfImageSize(imageOriginal,
                                    (int) pdPage.getBBox().getHeight() - SizeUtils.dp2px(20.0F),
                                    (int) pdPage.getBBox().getWidth() - SizeUtils.dp2px(20.0F) - logo.getHeight(),
                                    0, 0);
                            pageBitmap = ImageUtils.compressByScale(ImageUtils.getBitmap(filePath), imgSize.getWidth(), imgSize.getHeight());
                            pageImage = JPEGFactory.createFromImage(document, pageBitmap, 1, 300);
                        } else {
                            // Portrait fit-to-image pages embed the file bytes unchanged, so the
                            // source file must hold JPEG data; pageBitmap is not updated here.
                            pageImage = JPEGFactory.createFromStream(document, currentStream);
                        }
                    }

                    if (pdfAttribute != null) {

                        PDF_PAGE_SIZE_TYPE pdfPageSizeType = PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize());
                        switch (pdfPageSizeType){
                            // 扫描件，可按实际大小调整
                            case VOUCH_PDF_PROPERTY_ADAPT:
                            {
                                if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type){
                                    // Centred in the turned frame, then raised by half the logo
                                    // height to clear the logo strip.
                                    contentStream.drawImage(pageImage, (pdPage.getBBox().getHeight() - pageBitmap.getWidth()) / 2, (pdPage.getBBox().getWidth() - pageBitmap.getHeight()) / 2 + logo.getHeight() / 2, pageBitmap.getWidth(), pageBitmap.getHeight());
                                }else{
                                    // Drawn at native pixel size 10 dp from the left and 10 dp
                                    // below the top. With the sizes above: 1620 − 1500 − 30 = 90,
                                    // so the image sits exactly on top of the 90-unit logo strip.
                                    contentStream.drawImage(pageImage, SizeUtils.dp2px(10.0F), (pdPage.getBBox().getHeight() - imageSize[1] - SizeUtils.dp2px(10.0F)) , imageSize[0],imageSize[1]);
                                }
                            }
                            break;
                            case VOUCH_PDF_A5:
                            case VOUCH_PDF_A4:
                            case VOUCH_PDF_A3:
                            case VOUCH_PDF_B4:
                            case VOUCH_PDF_B5:
                                // Centred on the page and raised by a quarter of the logo height
                                // (integer division), leaving room for the half-size logo below.
                                if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type){
                                    contentStream.drawImage(pageImage, (pdPage.getBBox().getHeight() - pageBitmap.getWidth()) / 2, (pdPage.getBBox().getWidth() - pageBitmap.getHeight()) / 2 + halfLogoHeight / 2, pageBitmap.getWidth(), pageBitmap.getHeight());
                                }else{
                                    contentStream.drawImage(pageImage, (pdPage.getBBox().getWidth() - pageBitmap.getWidth()) / 2, (pdPage.getBBox().getHeight() - pageBitmap.getHeight()) / 2 + halfLogoHeight / 2, pageBitmap.getWidth(), pageBitmap.getHeight());
                                }
                                break;
                            default:
                                break;
                        }

                    }

                    if (pdfAttribute != null) {

                        PDF_PAGE_SIZE_TYPE pdfPageSizeType = PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize());
                        switch (pdfPageSizeType) {
                            case VOUCH_PDF_PROPERTY_ADAPT:
                                // The logo goes on the side opposite the page number: left when
                                // numbers are on the right, otherwise right, including when no
                                // numbers are shown.
                                if (pdfAttribute.getPageNoPosition() == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_RIGHT.type){
                                    // 说明页码水印位于右侧
                                    if (clearWatermark) {
                                        logoImage = JPEGFactory.createFromImage(document, logo);
                                        // Fit-to-image pages draw the full-size logo 2 units below
                                        // the page edge.
                                        contentStream.drawImage(logoImage, SizeUtils.dp2px(10.0F), -2f, logo.getWidth(), logo.getHeight());
                                    }
                                }else {
                                    // 页码不在右侧，logo 绘制在右侧
                                    if (clearWatermark) {
                                        logoImage = JPEGFactory.createFromImage(document, logo);
                                        if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type){
                                            // In landscape the right edge is measured along the
                                            // page height because of the axis swap.
                                            contentStream.drawImage(logoImage, pdPage.getBBox().getHeight() - logo.getWidth() - SizeUtils.dp2px(10.0F), -2f, logo.getWidth(), logo.getHeight());
                                        } else {
                                            contentStream.drawImage(logoImage, pdPage.getBBox().getWidth() - logo.getWidth() - SizeUtils.dp2px(10.0F), -2f, logo.getWidth(), logo.getHeight());
                                        }

                                    }
                                }
                                break;
                            case VOUCH_PDF_A5:
                            case VOUCH_PDF_A4:
                            case VOUCH_PDF_A3:
                            case VOUCH_PDF_B4:
                            case VOUCH_PDF_B5:
                                if (pdfAttribute.getPageNoPosition() == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_RIGHT.type){
                                    // 说明页码水印位于右侧
                                    if (clearWatermark) {
                                        logoImage = JPEGFactory.createFromImage(document, logo);
                                        // Fixed sizes draw the logo at half size from the bottom
                                        // edge, using a 10-point margin here instead of 10 dp.
                                        contentStream.drawImage(logoImage, 10f, 0f, halfLogoWidth, halfLogoHeight);
                                    }
                                }else {
                                    // 页码不在右侧，logo 绘制在右侧
                                    if (clearWatermark) {
                                        logoImage = JPEGFactory.createFromImage(document, logo);
                                        if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type){
                                            contentStream.drawImage(logoImage, pdPage.getBBox().getHeight() - SizeUtils.dp2px(10.0F) - halfLogoWidth, 0f, halfLogoWidth, halfLogoHeight);
                                        } else {
                                            contentStream.drawImage(logoImage, pdPage.getBBox().getWidth() - halfLogoWidth - 10f, 0f, halfLogoWidth, halfLogoHeight);
                                        }

                                    }
                                }
                                break;
                            default:
                                break;
                        }

                    }

                    /*
                       写入页码
                     */
                    if(pdfAttribute != null && pdfAttribute.getPageNoPosition() != PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type){
                        contentStream.beginText();
                        // RGB components out of 255, so the text is near black.
                        contentStream.setNonStrokingColor(3, 3, 3);
                        contentStream.setFont(font, 12);

                        PDF_PAGE_NUMBER_TYPE pdfPageNumber = PDF_PAGE_NUMBER_TYPE.matchOpCode(pdfAttribute.getPageNoPosition());
                        switch (pdfPageNumber) {
                            case VOUCH_PDF_LEFT:
                                // The baseline sits at a quarter of the logo height minus half the
                                // 12-point font size. Logo height 90 gives 45 / 2 − 6 = 16.
                                contentStream.newLineAtOffset(SizeUtils.dp2px(15.0F), halfLogoHeight / 2 - 6);
                                break;
                            case VOUCH_PDF_CENTER:
                                if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type){
                                    // The text starts at the midpoint, so its left edge, not its
                                    // centre, is at the page middle.
                                    contentStream.newLineAtOffset(pdPage.getBBox().getHeight() / 2 , halfLogoHeight / 2 - 6);
                                }else {
                                    contentStream.newLineAtOffset(pdPage.getBBox().getWidth() / 2 , halfLogoHeight / 2 - 6);
                                }
                                break;
                            case VOUCH_PDF_RIGHT:
                                if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type){
                                    // The right position starts 15 dp in from the edge and omits
                                    // the 6-point adjustment used on the other positions.
                                    contentStream.newLineAtOffset(pdPage.getBBox().getHeight() - SizeUtils.dp2px(15.0F) , halfLogoHeight / 2);
                                }else {
                                    contentStream.newLineAtOffset(pdPage.getBBox().getWidth() - SizeUtils.dp2px(15.0F) , halfLogoHeight / 2);
                                }
                                break;
                        }
                        // Numbers count from 1 over the document list, one per page.
                        contentStream.showText("" + (i + 1));
                        contentStream.endText();
                    }

                    // Each page's stream must be closed before the next page is added or before
                    // the document is saved.
                    contentStream.close();
                    currentStream.close();

                    // Percentage of pages done, e.g. the 3rd of 4 gives 75. The last page gives
                    // 100 but is capped at 99, so 100 signals only the end of the whole run.
                    int currentProgress = (int) ((i + 1) / (float) docSize * 100);

                    // After cancel the progress post is skipped; the next iteration's check then
                    // breaks out.
                    if(disposable == null || disposable.isDisposed()) {
                        continue;
                    }

                    progress.postValue(currentProgress >= 99 ? 99 : currentProgress);

                }
                // A cancelled run saves nothing, so a file of the same name is left as it was.
                if(disposable == null || disposable.isDisposed()) {
                    return;
                }
                // Named after the group inside savePath; an existing file of that name is
                // overwritten.
                File pdfFile = new File(savePath + "/" + docGroup.getGroupName() + ".pdf");
                // Added before saving, so if save throws the list already holds the path, but
                // onError runs instead of onNext.
                generatedFiles.add(pdfFile);
                document.save(pdfFile);
                } finally {
                    if (currentStream != null) {
                        currentStream.close();
                    }
                    if (logo != null) {
                        logo.recycle();
                    }
                    document.close();
                }
                // Reached only after a successful save, because the cancel path returns inside the
                // try. onComplete is never emitted.
                emitter.onNext(generatedFiles);

            }

        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Observer<List<File>>()
        {
            // Any exception from the page loop or save lands here: progress is finished and a
            // failure toast is shown.
            @Override
            public void onError(@NonNull Throwable e)
            {
                e.printStackTrace();
                progress.postValue(100);
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.generating_failure));
            }

            @Override
            public void onSubscribe(@NonNull Disposable d)
            {
                // Stores the handle the page loop and cancel rely on; it is set before the loop
                // starts.
                disposable = d;
            }

            // toType 0 forwards the files to a chat session and 1 starts the upload check; other
            // values only finish the progress.
            @Override
            public void onNext(@NonNull List<File> value)
            {
                progress.postValue(100);
                if(toType == 0)
                {
                    // 消息推送
                    sendSession(value);
                }
                if(toType == 1)
                {
                    // 上传资料

                    upLoadProjectDocument(value);
                }
            }

            @Override
            public void onComplete()
            {

            }
        });
    }

    /**
     * All three settings use the fit-to-image value: pages sized to each image, portrait handling
     * and no page numbers.
     */
    public String getDefaultPdfAttribute(){
        PdfAttributeBean attr = new PdfAttributeBean();
        attr.setDirection(PDF_DIRECTION_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        attr.setPageNoPosition(PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        attr.setPageSize(PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        return GsonUtils.toJson(attr);
    }

    /**
     * Returns the stored group's pdfLock flag.
     */
    public boolean getVouchIsUpload(long mId){
        VouchDocGroupBean vouchDocGroupBean = model.loadDocGroup(mId);
        if (vouchDocGroupBean.isPdfLock()){
            return true;
        }
        return false;
    }

    /**
     * Returns a setting read from the repository.
     */
    public boolean getVoucherCheck() {
        return model.getVoucherYoloModelCheckOperation();
    }

    @Override
    protected void onPhotoNameClick() {
        super.onPhotoNameClick();
        groupData.setValue(docGroup);
    }

    /**
     * Both close icons behave the same; the group is passed on only if one was loaded.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
        switch(view.getId())
        {
            case R.id.ivClose:
                case R.id.ivCloseLeft:
                if(docGroup != null)
                {
                    closeGroup.setValue(docGroup);
                }
                else
                {
                    closeFailed.setValue(true);
                }
                break;

        }
    }

    @Override
    protected void onMoreClick()
    {
        super.onMoreClick();
        // Reads the group from the repository instead of using docGroup, so vouchDocs must be
        // non-empty.
        VouchDocGroupBean group = model.loadDocGroup(vouchDocs.get(0).parentId);
        loadedGroup.setValue(group);
    }

    /**
     * 修改云上pdf名称
     */
    public void reNamePdf(VouchDocGroupBean vouchDocGroupBean)
    {

        // Sends the related PDF id, organisation id and new group name; both callbacks are empty,
        // so the outcome is ignored.
        UpdateVouchNameParams params = new UpdateVouchNameParams(vouchDocGroupBean.pdfRelateId, vouchDocGroupBean.orgId, vouchDocGroupBean.groupName);

        addSubscribe(model.updateVouchGroupName(params).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResult(BaseResponse<Boolean> dataBaseResponse) {

            }
        }));
    }

    /**
     * Saves the new name locally, updates the toolbar, pushes it to the server, then posts an
     * OptionalNameEvent carrying a string resource.
     */
    public void reVouchName(VouchDocGroupBean group)
    {
        model.updateVouchDocGroup(group);
        setPhotoName(group.groupName);
        reNamePdf(group);
        RxBus.getDefault().post(new OptionalNameEvent(ResourceUtils.getStringById(R.string._图集预览)));
    }

    /**
     * The list is cast to Serializable; createPdf passes its ArrayList of generated files, which
     * the next createPdf call clears.
     */
    public void sendSession(List<File> files)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("file_name", (Serializable) files);
        bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_FILE_UPLOAD);
        startActivity(SelectSessionForwardActivity.class, bundle);
    }

    /**
     * 读取本地凭证列表数据
     */
    public void setAdapter(RecyclerView rvList ,Long mId) {
        // Loads a stored group's images; docGroup and the toolbar more button are set only when
        // the group has children.
        visibility.set(View.VISIBLE);
        vouchDocs = model.loadChildrenVouchDoc(mId);
        docGroupId = mId;
        if (!CollectionUtils.checkListIsNull(vouchDocs)) {
            docGroup = model.loadDocGroup(vouchDocs.get(0).parentId);
            setPhotoName(docGroup.groupName);
            setToolbarMoreShow(View.VISIBLE);
        }
        boolean clearWatermark = model.getClearWatermark();
        adapter = new VouchPrePdfAdapter(R.layout.item_vouch_pre_pdf,vouchDocs);
        adapter.clearWatermark(clearWatermark);

        PdfAttributeBean pdfAtr;
        // The adapter gets the same page attributes createPdf will use, so the preview matches the
        // output.
        if (docGroup != null && !TextUtils.isEmpty(docGroup.getPdfAttribute())){
            pdfAtr = GsonUtils.fromJson(docGroup.getPdfAttribute(), PdfAttributeBean.class);
        }else {
            pdfAtr = GsonUtils.fromJson(getDefaultPdfAttribute(), PdfAttributeBean.class);
        }
        adapter.setPdfAttributeBean(pdfAtr);

        // The child click listener is attached after the adapter is set on the list.
        rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener(this);

    }

    /**
     * 读取当前扫描的文档列表，不显示ID
     */
    public void setAdapter(RecyclerView rvList)
    {
        // Builds beans for the current scan: order counts from 1, size comes from each view path
        // and the corner points are stored as JSON. docGroup and docGroupId are not touched, and
        // the default attributes are always used.
        visibility.set(View.GONE);
        List<VoucherDocumentManager.DocumentEntry> document = VoucherDocumentManager.getDocument();
        List<VouchDocBean> newDocument = new ArrayList<>();
        for(int i = 0; i < document.size(); i++){
            VoucherDocumentManager.DocumentEntry entry = document.get(i);
            VouchDocBean vouchDocBean = new VouchDocBean();
            vouchDocBean.setDocName(entry.getName());
            vouchDocBean.setDocPath(entry.createHandlePath());
            vouchDocBean.setSrcPath(entry.getSourcePath());
            vouchDocBean.setRotate(entry.getRotate());
            vouchDocBean.setDocOrder(i + 1);
            vouchDocBean.setFilter(entry.getImageFilter().filterId);
            vouchDocBean.setDocSize(FileUtils.getLength(vouchDocBean.getViewPath()));
            vouchDocBean.setDocLocation(GsonUtils.toJson(entry.getPoints()));
            newDocument.add(vouchDocBean);
        }
        vouchDocs = newDocument;
        boolean clearWatermark = model.getClearWatermark();
        adapter = new VouchPrePdfAdapter(R.layout.item_vouch_pre_pdf,vouchDocs);
        adapter.hasmId(false);
        adapter.clearWatermark(clearWatermark);
        adapter.clearQrGone(false);
        PdfAttributeBean attr = GsonUtils.fromJson(getDefaultPdfAttribute(), PdfAttributeBean.class);
        adapter.setPdfAttributeBean(attr);
        rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Persisted; createPdf and both setAdapter overloads read it when they start.
     */
    public void setClearWatermark(Boolean isClear)
    {
        model.saveClearWatermark(isClear);
    }

    /**
     * Empty or null input shows a toast and stops. Otherwise the user's organisations are fetched
     * and uploadResult carries whether at least one exists, along with the files.
     */
    public void upLoadProjectDocument(List<File> files) {
        // 检查用户所在的所有机构
        if(files == null || files.size() <= 0)
        {
            toast(ResourceUtils.getStringById(R.string.list_of_files_not_acquired));
            return;
        }
        OrgIdParams param = new OrgIdParams();
        addSubscribe(model.getOrgInfosByUserId(param)
                .doOnSubscribe(d -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<List<OrgBean>> orgBean) {
                        // The loading dialog opened on subscribe is closed here on success; the
                        // error path only defers to the base observer.
                        dismissLoadingDialog();
                        uploadResult.setValue(new ValuePair<>(orgBean.data != null && orgBean.data.size() > 0, files));
                    }
                }));
    }

    /**
     * Re-reads the group's stored attributes and redraws the preview; it needs an adapter from
     * setAdapter and returns early without a group id.
     */
    public void updatePdf(){
        if(docGroupId == null)
        {
            return;
        }
        VouchDocGroupBean vouchDocGroupBean = model.loadDocGroup(docGroupId);
        PdfAttributeBean attrBean = GsonUtils.fromJson(TextUtils.isEmpty(vouchDocGroupBean.getPdfAttribute()) ? getDefaultPdfAttribute() : vouchDocGroupBean.getPdfAttribute(), PdfAttributeBean.class);
        adapter.setPdfAttributeBean(attrBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies a group's stored images into VoucherDocumentManager and opens the editing screen with
     * request code 2048.
     */
    @SuppressLint("CheckResult")
    public void vouchDisposePic(VouchDocGroupBean group) {

        showLoadingDialog();

        Observable.create(new ObservableOnSubscribe<String>()
        {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception
            {
                try {
                // Each early return still reaches the finally block's onComplete, which closes the
                // loading dialog without opening the screen.
                if(docGroup == null)
                {
                    return;
                }
                // The cached document list is reset before the children are loaded again from the
                // repository.
                docGroup.resetVouchDocBeanList();
                List<VouchDocBean> vouchDocList = model.loadChildrenVouchDoc(group.id);
                if(vouchDocList == null)
                {
                    return;
                }
                if(vouchDocList.isEmpty())
                {
                    return;
                }

                // The manager is emptied first so the editing screen sees only this group's
                // images.
                VoucherDocumentManager.clearDocument();
                Map<String,VouchBean> vouchMap = VouchBeanManager.getInstance().selectAllVouchBeanAsMapByName();
                for(VouchDocBean doc : vouchDocList)
                {
                    VoucherDocumentManager.DocumentEntry entry = new VoucherDocumentManager.DocumentEntry(doc);
                    // The stored VouchBean with the same name as the document, if any, is passed
                    // through CallbackUtils to a VouchSetCallback for the entry.
                    CallbackUtils.invoke(vouchMap.get(doc.getDocName()), new VouchSetCallback(entry));
                    VoucherDocumentManager.addDocument(entry);
                }
                if(VoucherDocumentManager.isEmptyDocument())
                {
                    return;
                }

                // A single item signals success; the screen is opened in the subscriber below.
                emitter.onNext("");
                } finally {
                    emitter.onComplete();
                }
            }

        }).compose(RxHelper.rxSchedulerHelper()).doOnComplete(this::dismissLoadingDialog).subscribe(new Consumer<String>()
        {
            @Override
            public void accept(String s) throws Exception
            {
                dismissLoadingDialog();
                Bundle bundle = new Bundle();
                // The bundle uses docGroup's name and path, while the documents were loaded
                // through the group argument's id.
                bundle.putString("document_name_param", docGroup.getGroupName());
                bundle.putString("document_path_param", docGroup.getGroupDocPath());
                bundle.putBoolean("document_re_handle_param", true);

                startActivityForResult(VoucherMoreHandleActivity.class, 2048, bundle);
            }

        });


    }
}
