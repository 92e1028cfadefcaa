/*
 * Renders queued voucher-document groups into PDF files, one group at a time, and passes each file
 * to FileService for upload. addCreatePdfTask stores a group as waiting and appends it to
 * pendingGroups. startTask hands the head to createPdf, whose observer removes that head on
 * success or error and calls startTask again, so the queue drains serially and running returns to
 * false once it is empty. Each image becomes one page, sized from the group's stored or default
 * attributes, with the image scaled and centered above a band kept for the logo mark and page
 * number.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ImageSize;
import com.renraren.investmentmanager.bean.PDFMarkBean;
import com.renraren.investmentmanager.bean.PdfAttributeBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.PDF_DIRECTION_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_NUMBER_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_SIZE_TYPE;
import com.renraren.investmentmanager.enums.PDF_STATE;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.services.FileService;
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

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DataRepository;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.util.Matrix;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

public class PdfGenerator {

    /**
     * 1mm 的点数，1英寸 = 72点 ，1英寸 = 25.4mm
     */
    private static final float POINTS_PER_MM = 72 / 25.4f;

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully built instance, and
     * the second check inside the lock keeps the constructor from running twice.
     */
    private static volatile PdfGenerator instance;

    /**
     * Assigned only in addCreatePdfTask, while createPdf and startTask dereference it, so a group
     * must enter through that method first.
     */
    private DataRepository repository;
    long timestamp;
    /**
     * While running, index 0 is the group being rendered; it is removed only in createPdf's onNext
     * or onError, never in startTask.
     */
    private List<VouchDocGroupBean> pendingGroups = new ArrayList<>();
    /**
     * Set true when startTask picks a group, and set false when startTask finds the queue empty or
     * when generation fails; addCreatePdfTask starts a new chain only while it is false.
     */
    private boolean running = false;
    /**
     * Page number size in points; the y offsets below subtract half of it from the band's
     * midpoint.
     */
    int pageNumberFontSize = 12;
    private PdfAttributeBean pdfAttribute;
    private PDFMarkBean markBean;
    /**
     * pageBitmap, pageImage and markImage are per-page values overwritten on every loop iteration.
     */
    private Bitmap pageBitmap;
    private PDImageXObject pageImage;
    private PDImageXObject markImage;

    /**
     * dp2px yields device pixels, but these values are used directly as PDF points; at a density
     * of 3, MARGIN_SMALL is 30 points.
     */
    public static final int MARGIN_SMALL = SizeUtils.dp2px(10);
    public static final int MARGIN_LARGE = SizeUtils.dp2px(20);

    /**
     * Kept in fields so the catch block in createPdf can close whatever stream was last opened
     * when a page fails.
     */
    private PDPageContentStream contentStream;
    private BufferedInputStream inputStream;

    public static PdfGenerator getInstance() {
        if (instance == null) {
            synchronized (PdfGenerator.class) {
                if (instance == null) {
                    instance = new PdfGenerator();
                }
            }
        }
        return instance;
    }

    private PdfGenerator() {
        // pdfbox-android reads its fonts (the mark's Type 1 font) from the app's assets once its loader has the context.
        com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(com.blankj.utilcode.util.Utils.getApp());
        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.img_renraren_logo);
        // markBean wraps the logo bitmap and supplies the mark image, the page-number font, the
        // band heights and the mark position used by createPdf.
        markBean = new PDFMarkBean(bitmap);
    }

    public synchronized void addCreatePdfTask(String rootPath, VouchDocGroupBean curGroup) {
        repository = DataRepository.getInstance();
        // The waiting state is persisted before the group is queued, so the stored state shows it
        // as queued even while another group is still rendering.
        curGroup.setPdfState(PDF_STATE.WAIT_CREATE_PDF.type);
        repository.insertOrUpdateVouchDocGroup(curGroup);
        pendingGroups.add(curGroup);
        // When a chain is already running, this group is reached later through the startTask call
        // in createPdf's onNext or onError.
        if (!running) {
            startTask(rootPath);
        }
    }

    @SuppressLint("CheckResult")
    public void createPdf(List<VouchDocBean> docs, String rootPath, VouchDocGroupBean group) {
        group.setPdfState(PDF_STATE.WAIT_PDF.type);
        repository.insertOrUpdateVouchDocGroup(group);
        String vouchPdfAttribute;
        boolean clearWatermark = repository.getClearWatermark();
        vouchPdfAttribute = group.getPdfAttribute();
        LogUtils.e("pdf设置", vouchPdfAttribute);
        // A null or empty stored attribute falls back to the default JSON, which turns off page
        // numbers and sizes each page to its image.
        if (!TextUtils.isEmpty(vouchPdfAttribute)) {
            pdfAttribute = GsonUtils.fromJson(vouchPdfAttribute, PdfAttributeBean.class);
        } else {
            pdfAttribute = GsonUtils.fromJson(getDefaultPdfAttribute(), PdfAttributeBean.class);
        }
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<File> e) throws Exception {
                PDDocument document = new PDDocument(MemoryUsageSetting.setupTempFileOnly());
                try {
                PDDocumentInformation info = new PDDocumentInformation();
                info.setCreator("示例文档平台");
                info.setAuthor(repository.getUserName());
                document.setDocumentInformation(info);
                document.setAllSecurityToBeRemoved(true);
                for (int im = 0; im < docs.size(); im++) {
                    String path = docs.get(im).getViewPath();
                    // This stream is closed at the end of each page; the image pixels themselves
                    // are read separately through ImageUtils.getBitmap(path).
                    inputStream = new BufferedInputStream(new FileInputStream(path));
                    int[] size = ImageUtils.getSize(path);

                    PDPage firstPage = createPdfPageByConfig(size, pdfAttribute.getDirection(), PDF_PAGE_SIZE_TYPE.matchOpCode(pdfAttribute.getPageSize()));
                    document.addPage(firstPage);

                    contentStream = new PDPageContentStream(document, firstPage, PDPageContentStream.AppendMode.OVERWRITE, true);
                    //横向的pdf使用矩阵移动画面，其他区域正常则不用
                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                        // Maps (x, y) to (W - y, x), W being the unrotated page width, so drawing
                        // uses a landscape space whose x axis runs along the page height; that is
                        // why the horizontal branches below treat the box height as the width.
                        contentStream.transform(new Matrix(0, 1, -1, 0, firstPage.getBBox().getWidth(), 0));
                    }

                    //用于获取压缩像素
                    ImageSize imageSize = new ImageSize();
                    imageSize.setWidth(size[0]);
                    imageSize.setHeight(size[1]);
                    //计算图片大小
                    ImageSize imageDpi;
                    //固定纸张大小
                    if (pdfAttribute.getPageSize() != PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type) {
                        if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                            imageDpi = ImageLoadUtils.getPdfImageSize(imageSize, (int) firstPage.getBBox().getHeight() - SizeUtils.dp2px(20), (int) firstPage.getBBox().getWidth() - SizeUtils.dp2px(20) - markBean.getBitmapHeightMiddle(), 0, 0);
                        } else {
                            //页面尺寸减去边距20，再减去markBean.getBitmapHeightMiddle()
                            imageDpi = ImageLoadUtils.getPdfImageSize(imageSize, (int) firstPage.getBBox().getWidth() - SizeUtils.dp2px(20), (int) firstPage.getBBox().getHeight() - SizeUtils.dp2px(20) - markBean.getBitmapHeightMiddle(), 0, 0);
                        }
                    } else {
                        //纸张大小自适应图片
                        if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                            //页面尺寸减去边距20，再减去markBean.getBitmapHeight()
                            imageDpi = ImageLoadUtils.getPdfImageSize(imageSize, (int) firstPage.getBBox().getHeight() - SizeUtils.dp2px(20), (int) firstPage.getBBox().getWidth() - SizeUtils.dp2px(20) - markBean.getBitmapHeight(), 0, 0);
                        } else {
                            //页面尺寸减去边距20，再减去markBean.getBitmapHeight()
                            imageDpi = ImageLoadUtils.getPdfImageSize(imageSize, (int) firstPage.getBBox().getWidth() - SizeUtils.dp2px(20), (int) firstPage.getBBox().getHeight() - SizeUtils.dp2px(20) - markBean.getBitmapHeight(), 0, 0);
                        }
                    }
                    // The decoded bitmap is scaled to the fitted size, and its pixel counts are
                    // then used as point sizes, so one pixel draws as one point.
                    pageBitmap = ImageUtils.compressByScale(ImageUtils.getBitmap(path), imageDpi.getWidth(), imageDpi.getHeight());
                    // JPEG quality 1 is the highest setting, and 300 is the dpi recorded for the
                    // image.
                    pageImage = JPEGFactory.createFromImage(document, pageBitmap, 1f, 300);
                    if (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
                        contentStream.drawImage(pageImage,
                                (firstPage.getBBox().getHeight() - pageBitmap.getWidth() ) / 2,
                                (firstPage.getBBox().getWidth() - pageBitmap.getHeight()) / 2 + markBean.getBitmapHeightMiddle()/2,
                                pageBitmap.getWidth(),
                                pageBitmap.getHeight());
                    } else {
                        // Centered across the width, then vertically centered and raised by half
                        // the mark's middle height; for example, A4 (595.28 × 841.89) with a 500 ×
                        // 700 bitmap and a middle height of 40 gives x = 47.64 and y = 90.945.
                        contentStream.drawImage(pageImage,
                                (firstPage.getBBox().getWidth() - pageBitmap.getWidth() ) / 2,
                                (firstPage.getBBox().getHeight() - pageBitmap.getHeight()) / 2 + markBean.getBitmapHeightMiddle()/2,
                                pageBitmap.getWidth(),
                                pageBitmap.getHeight());
                    }

                    int[] pdfMarkPosition = markBean.getPdfMarkPosition(firstPage, pdfAttribute.getPageNoPosition(), pdfAttribute.getDirection(), clearWatermark);
                    // A null position means this page gets no mark; getPdfMarkPosition is asked
                    // with the page, the page-number position, the direction and the
                    // clear-watermark value.
                    if (pdfMarkPosition != null) {
                        //绘制标识
                        markImage = JPEGFactory.createFromImage(document, markBean.getAlphaImage());
                        contentStream.drawImage(markImage, pdfMarkPosition[0], pdfMarkPosition[1], markBean.getBitmapWidth(), markBean.getBitmapHeight());
                    }


                    // The adaptive page-number type means no page number is drawn, and it is what
                    // the default attributes select.
                    if (pdfAttribute.getPageNoPosition() != PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type) {
                        contentStream.beginText();
                        contentStream.setNonStrokingColor(3, 3, 3);
                        //仅用于显示页码
                        contentStream.setFont(markBean.getFont(), pageNumberFontSize);
                        PDF_PAGE_NUMBER_TYPE numberEnum = PDF_PAGE_NUMBER_TYPE.matchOpCode(pdfAttribute.getPageNoPosition());
                        float x;
                        float y;
                        // LEFT starts the text MARGIN_SMALL from the left edge, RIGHT starts it
                        // MARGIN_SMALL before the right edge, and any other type starts it at
                        // mid-width; x is always where the text begins, not its center.
                        switch (numberEnum) {
                            case VOUCH_PDF_LEFT:
                                x = MARGIN_SMALL;
                                y = markBean.getBitmapHeightMiddle() / 2 - pageNumberFontSize / 2;
                                break;
                            case VOUCH_PDF_RIGHT:
                                x = (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type ? firstPage.getBBox().getHeight() : firstPage.getBBox().getWidth()) - MARGIN_SMALL;
                                y = markBean.getBitmapHeightMiddle() / 2;
                                break;
                            default:
                                x = (pdfAttribute.getDirection() == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type ? firstPage.getBBox().getHeight() : firstPage.getBBox().getWidth()) / 2;
                                y = markBean.getBitmapHeightMiddle() / 2 - pageNumberFontSize / 2;
                                break;
                        }
                        contentStream.newLineAtOffset(x, y);
                        //展示页码
                        contentStream.showText((im + 1) + "");
                        contentStream.endText();
                    }

                    // 关闭文件流
                    contentStream.close();
                    inputStream.close();
                }
                LogUtils.e(rootPath, group.getGroupName());
                String groupName;
                // Any name containing .pdf anywhere is kept as it is, so "a.pdf.bak" is saved
                // unchanged while "report" becomes report.pdf.
                if (group.groupName.contains(".pdf")) {
                    groupName = group.getGroupName();
                } else {
                    groupName = group.getGroupName() + ".pdf";
                }
                String diskPdfPath = DocumentFileUtils.getDocumentDiskPdfPath(AppManager.getAppManager().currentActivity(), System.currentTimeMillis() + "");
                File file = new File(diskPdfPath + "/" + groupName);
                document.save(file);
                // The document is closed before the file is emitted; this emitter never calls
                // onComplete, so onNext is the only success signal.
                document.close();
                e.onNext(file);
                } catch (Exception ex) {
                    // Closes the last assigned content stream, input stream and document,
                    // swallowing close errors so that the original exception is rethrown and
                    // reaches onError.
                    closeQuietly(contentStream);
                    closeQuietly(inputStream);
                    closeQuietly(document);
                    throw ex;
                }
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull File file) {
                // The new path and the UPLOAD_PDF state are persisted before the upload starts.
                group.setPdfState(PDF_STATE.UPLOAD_PDF.type);
                group.setDiskPdfPath(file.getAbsolutePath());
                repository.insertOrUpdateVouchDocGroup(group);
                // Removing the finished head before startTask lets the next queued group become
                // index 0.
                pendingGroups.remove(0);
                FileService.binder.uploadWaterPdf(file, group.projectId, group.orgId, group.parentId, group.docId == null ? "" : group.docId + "", false);
                VoucherDocumentManager.clearVouchSetPdf();
                LogUtils.e("生成完成");
                startTask(rootPath);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                // startTask below sets running back to true if more groups are queued; the failed
                // group is dropped from the queue, not retried.
                running = false;
                group.setPdfState(PDF_STATE.ERROR_CREATE_PDF.type);
                repository.insertOrUpdateVouchDocGroup(group);
                LogUtils.e(e.toString());
                pendingGroups.remove(0);
                VoucherDocumentManager.clearVouchSetPdf();
                startTask(rootPath);
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.generating_failure));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * @param pdfPageSizeType A3  A4  A5  B4  B5 PROPERTY_ADAPT
     * @param bitmapSize 图片大小，PROPERTY_ADAPT 时用于计算页面大小
     */
    @NonNull
    private PDPage createPdfPageByConfig(int[] bitmapSize,
                                            int pageDirection, PDF_PAGE_SIZE_TYPE pdfPageSizeType) {
        PDPage firstPage;
        // Any type other than the five fixed sizes, including PROPERTY_ADAPT, takes the default
        // branch and sizes the page from the image.
        switch (pdfPageSizeType) {
            case VOUCH_PDF_A3:
                firstPage = new PDPage(PDRectangle.A3);
                break;
            case VOUCH_PDF_A4:
                firstPage = new PDPage(PDRectangle.A4);
                break;
            case VOUCH_PDF_A5:
                firstPage = new PDPage(PDRectangle.A5);
                break;
            case VOUCH_PDF_B4:
                //250mm x 353mm
                firstPage = new PDPage(new PDRectangle(250 * POINTS_PER_MM, 353 * POINTS_PER_MM));
                break;
            case VOUCH_PDF_B5:
                //176mm x 250mm
                firstPage = new PDPage(new PDRectangle(176 * POINTS_PER_MM, 250 * POINTS_PER_MM));
                break;
            default:
                //纸张自适应图片，按图片大小加边距计算页面大小
                int[] pdfPageSize = getPDFPageSizeByBitmap(bitmapSize, pageDirection);
                firstPage = new PDPage(new PDRectangle(pdfPageSize[0], pdfPageSize[1]));
                break;
        }
        //需要旋转为横向的pdf
        if (pageDirection == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
            // The media box keeps its given shape; viewers show it turned 90°, and createPdf draws
            // through a matching matrix so the content reads upright.
            firstPage.setRotation(90);
        }
        return firstPage;
    }

    /**
     * Default for groups without stored attributes: adaptive direction (not horizontal, so the
     * portrait path), no page number, and a page size taken from each image.
     */
    public String getDefaultPdfAttribute() {
        PdfAttributeBean pdfAttributeBean = new PdfAttributeBean();
        pdfAttributeBean.setDirection(PDF_DIRECTION_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        pdfAttributeBean.setPageNoPosition(PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        pdfAttributeBean.setPageSize(PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        return GsonUtils.toJson(pdfAttributeBean);
    }

    /**
     * Example, portrait: an 800 × 600 image at density 2 (MARGIN_SMALL 20, MARGIN_LARGE 40) with
     * mark height h gives 840 × (620 + h) before the final resize.
     */
    public int[] getPDFPageSizeByBitmap(int[] size, int pageDirection) {
        int[] pdfPageSize = new int[2];
        if (pageDirection == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
            //横向：宽度加上边距和页码/标识区域
            pdfPageSize[0] = size[1] + MARGIN_SMALL + markBean.bitmapHeight;
            pdfPageSize[1] = size[0] + MARGIN_LARGE;
        } else {
            pdfPageSize[0] = size[0] + MARGIN_LARGE;
            pdfPageSize[1] = size[1] + MARGIN_SMALL + markBean.bitmapHeight;
        }
        //按限定尺寸缩放页面大小
        ImageSize pdfSize = new ImageSize();
        pdfSize.setWidth(pdfPageSize[0]);
        pdfSize.setHeight(pdfPageSize[1]);
        // The computed size is then resized by ImageLoadUtils.getPdfImageSize with fixed bounds,
        // and that result becomes the page size.
        ImageSize pdfImageSize = ImageLoadUtils.getPdfImageSize(
                pdfSize,
                1417,
                1417,
                1000,
                400);
        pdfPageSize[0] = pdfImageSize.getWidth();
        pdfPageSize[1] = pdfImageSize.getHeight();
        return pdfPageSize;
    }

    /**
     * Used only on failure; a null argument is skipped and close errors are ignored, so cleanup of
     * the remaining objects continues.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public void startTask(String rootPath) {
        // The head is read here but not removed; createPdf's observer removes it when that group
        // finishes or fails.
        if (pendingGroups.isEmpty()) {
            running = false;
        } else {
            running = true;
            VouchDocGroupBean curGroup = pendingGroups.get(0);
            createPdf(repository.loadChildrenVouchDoc(curGroup.id), rootPath, curGroup);
        }
    }

}
