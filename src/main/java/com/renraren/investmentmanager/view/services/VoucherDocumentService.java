/*
 * Runs as a started Android service that turns the current list of captured voucher pages into
 * filtered, rotated and cropped JPEG files and then stores them as a document group.
 * onStartCommand copies VoucherDocumentManager's entries and hands them to startByRxBus, which
 * processes one entry at a time on the transform thread. For each entry, renderSingle decides
 * whether it needs work, renderBitmap applies the filter on the GL thread, and transformBitmap
 * rotates and shears the result back on the transform thread. When the list runs out, the batch
 * callback clears leftover files, saves or updates the group and its pages through the repository,
 * posts a finish event and stops the service once no batch is running. Both worker threads are
 * created in onCreate and quit in onDestroy, alongside the foreground notification.
 */
package com.renraren.investmentmanager.view.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.bean.PdfAttributeBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.voucher.VoucherFinishEvent;
import com.renraren.investmentmanager.bean.voucher.VoucherHandleEvent;
import com.renraren.investmentmanager.enums.PDF_DIRECTION_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_NUMBER_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_SIZE_TYPE;
import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.activitys.takenby.PdfGenerator;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.QuadPointUtils;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.wysaid.nativePort.CGENativeLibrary;

import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DataRepository;
import unnamed.BitmapShearUtils;
import unnamed.GlContext;

/**
 * Work arrives only through start intents; within one batch the next entry starts only after the
 * previous one has reported success or failure, so pages are never processed in parallel inside a
 * batch.
 */
public class VoucherDocumentService extends Service {
    /**
     * Intent extra that must be true for a start request to launch a batch; other requests only
     * refresh the foreground notification.
     */
    public static final String START_RENDER_KEY = "StartRender";
    /**
     * GL thread whose looper runs with a GlContext current; renderHandler posts filter work to it
     * and is null again after recycleRenderer.
     */
    private HandlerThread renderThread = null;
    private Handler renderHandler = null;
    /**
     * Runs the batch loop, the file checks and the rotate and shear steps; batches started by
     * separate requests share this one thread.
     */
    private HandlerThread transformThread = null;
    private Handler transformHandler = null;
    /**
     * Used so activeBatches is decremented on the main thread, the same thread onStartCommand
     * increments it on, keeping the counter on a single thread.
     */
    private final android.os.Handler mainHandler = new Handler(Looper.getMainLooper());
    private int progressStep = 1;
    /**
     * Batches started but not yet finished; the service stops itself only when this drops back to
     * zero.
     */
    private int activeBatches = 0;
    /**
     * Start id of the newest request, overwritten on every onStartCommand, so
     * stopSelf(lastStartId) always names the newest request.
     */
    private int lastStartId = 0;

    /**
     * Serializes a PdfAttributeBean whose direction, page-number position and page size are all
     * the ADAPT type; saveDocument uses it for a new group when the repository holds no stored
     * attribute.
     */
    public String getDefaultPdfAttribute(){
        PdfAttributeBean bean = new PdfAttributeBean();
        bean.setDirection(PDF_DIRECTION_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        bean.setPageNoPosition(PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        bean.setPageSize(PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        return GsonUtils.toJson(bean);
    }

    /**
     * Creates or extends the group stored under srcDir and inserts one VouchDocBean per entry in
     * successList, which onFinish fills with successes followed by failures. For a new group, an
     * id of -1 or a null name keeps the bean's own default. It reads and then clears the shared
     * VoucherCameraActivity.listNames, so a name picked there applies to one save only. The insert
     * happens before the PDF step, so a swallowed PDF exception leaves the stored data in place.
     */
    private void saveDocument(int orgId,String orgName,int projectId,String projectName,int parentId,String parent,int userId,String locationName,String docName,String srcDir, List<VoucherDocumentManager.DocumentEntry> successList) {
        DataRepository provideRenrarenRepository = RepositoryProvider.provideRenrarenRepository();
        String pdf = DocumentFileUtils.getDocumentPdfPath(this);
        VouchDocGroupBean docGroupBean = provideRenrarenRepository.loadDocGroupByPath(srcDir);
        // Global sync switch: a new group copies it, while an existing group ANDs it with its own
        // state, so a save can turn an existing group's switch off but never on.
        boolean voucherSync = provideRenrarenRepository.isVoucherSync();
        if (null == docGroupBean) {
            docGroupBean = new VouchDocGroupBean();
            docGroupBean.crmId = provideRenrarenRepository.getCrmId();
            docGroupBean.groupDocPath = srcDir;
            //创建时间为当前时间
            docGroupBean.createTime = System.currentTimeMillis();
            docGroupBean.setOrgId(-1==orgId?docGroupBean.orgId:orgId);
            docGroupBean.setProjectId(-1==projectId?docGroupBean.projectId:projectId);
            docGroupBean.setParentId(-1==parentId?docGroupBean.parentId:parentId);
            docGroupBean.setUserId(-1==userId?docGroupBean.userId:userId);
            docGroupBean.setOrgName(null==orgName?docGroupBean.orgName:orgName);
            docGroupBean.setProjectName(null==projectName?docGroupBean.projectName:projectName);
            docGroupBean.setParentName(null==parent?docGroupBean.parentName:parent);
            docGroupBean.setLocationName(locationName);
            docGroupBean.setVersion(1);
            docGroupBean.setSwitchState(voucherSync);
            // Prefers the pdf attribute stored in the repository and falls back to the all-ADAPT
            // default when that is empty.
            docGroupBean.setPdfAttribute(TextUtils.isEmpty(provideRenrarenRepository.loadPdfAttribute())?getDefaultPdfAttribute():provideRenrarenRepository.loadPdfAttribute());
        } else {
            docGroupBean.setSwitchState(voucherSync&&docGroupBean.switchState);
            // Every save bumps the version; a new group starts at 1.
            docGroupBean.setVersion(docGroupBean.getVersion() + 1);
            // Keeps the group's current attribute unless VoucherDocumentManager holds a non-empty
            // one.
            docGroupBean.setPdfAttribute(TextUtils.isEmpty(VoucherDocumentManager.getVouchSetPdf())?docGroupBean.getPdfAttribute():VoucherDocumentManager.getVouchSetPdf());
        }
        //每一次保存数据的时候,将是否需要上传设置为true
        docGroupBean.setErrorSwitchState(true);
        // The first name in the shared list wins over docName; an empty list falls back to
        // docName.
        if(!CollectionUtils.isEmpty(VoucherCameraActivity.listNames)){
            docGroupBean.setGroupName(VoucherCameraActivity.listNames.get(0).name);
        }else
            docGroupBean.setGroupName(docName);
        VoucherCameraActivity.listNames.clear();
        docGroupBean.updateTime = System.currentTimeMillis();
        // A null id means the group has never been inserted, so it has no children to order
        // against.
        Long id = docGroupBean.id;
        int lastOrder;
        int size;
        if (null == id) {
            size = 0;
            lastOrder = 0;
        } else {
            List<VouchDocBean> docChildren = provideRenrarenRepository.loadChildrenVouchDoc(id);
            size = docChildren.size();
            // Appending to a group that already has pages reverses successList in place, so the
            // pages are numbered downward from the last child's order.
            if (size != 0) {
                Collections.reverse(successList);
            }
            lastOrder = size == 0 ? 0 : docChildren.get(size-1).getDocOrder();
        }
        List<VouchDocBean> beans = new ArrayList<>();
        //设置插入文档的排序序号,如果说当前为第一次创建,则挨个增加;
        //如果为已经创建,则依次比最后一个小;因为是倒序插入,所以需要判断是否是倒序;
        for (int i = 0; i < successList.size(); i++) {
            VoucherDocumentManager.DocumentEntry entry = successList.get(i);
            VouchDocBean vouchDocBean = new VouchDocBean();
            vouchDocBean.setDocName(entry.getName());
            vouchDocBean.setDocPath(entry.createHandlePath());
            vouchDocBean.setSrcPath(entry.getSourcePath());
            vouchDocBean.setRotate(entry.getRotate());
            // Example: a group with no children gets orders 1, 2, 3 for three pages; a group whose
            // last child has order 5 gets 4, 3, 2. An existing group with zero children also takes
            // the ascending branch.
            vouchDocBean.setDocOrder(size==0?(size  + 1+i):(lastOrder - 1-i));
            vouchDocBean.setFilter(entry.getImageFilter().filterId);
            // The size is read after the paths above are set, so it reflects the file the bean now
            // points to.
            vouchDocBean.setDocSize(FileUtils.getLength(vouchDocBean.getViewPath()));
            vouchDocBean.setDocLocation(GsonUtils.toJson(entry.getPoints()));
            vouchDocBean.setTime(entry.getTime());
            beans.add(vouchDocBean);
        }
        docGroupBean.setPdfState(0);
        provideRenrarenRepository.insertVouchDocGroup(docGroupBean, beans);
        try{
            if(docGroupBean.getSwitchState()){
                // Reloads the group by path so the PDF task receives the group as stored after the
                // insert rather than the in-memory bean.
                PdfGenerator.getInstance().addCreatePdfTask(pdf,provideRenrarenRepository.loadDocGroupByPath(docGroupBean.groupDocPath));
            }
        }catch (Exception e){
            //ignore
        }

    }

    /**
     * Re-applies edits to an existing group without adding pages: each entry is matched to its
     * stored page by source path, and entries with no stored page are skipped. Returns without
     * changes when no group exists under srcDir. Page order, name and time stay as stored; only
     * the handled path, rotation, crop points, filter and size change.
     */
    private void updateDocument(String docName,String srcDir, List<VoucherDocumentManager.DocumentEntry> successList) {
        DataRepository provideRenrarenRepository = RepositoryProvider.provideRenrarenRepository();
        String pdf = DocumentFileUtils.getDocumentPdfPath(this);
        VouchDocGroupBean docGroupBean = provideRenrarenRepository.loadDocGroupByPath(srcDir);
        if (null == docGroupBean) {
            return;
        }
        //修改凭证集名称
        docGroupBean.setGroupName(docName);
        docGroupBean.setPdfAttribute(TextUtils.isEmpty(VoucherDocumentManager.getVouchSetPdf())?docGroupBean.getPdfAttribute():VoucherDocumentManager.getVouchSetPdf());
        docGroupBean.setVersion(docGroupBean.getVersion() + 1);
        docGroupBean.updateTime = System.currentTimeMillis();
        List<VouchDocBean> beans = new ArrayList<>();
        for (int i = 0; i < successList.size(); i++) {
            VoucherDocumentManager.DocumentEntry entry = successList.get(i);
            VouchDocBean vouchDocBean = provideRenrarenRepository.loadVouchDocByPath(entry.getSourcePath());
            if (null == vouchDocBean) {
                continue;
            }
            vouchDocBean.setDocPath(entry.createHandlePath());
            vouchDocBean.setRotate(entry.getRotate());
            vouchDocBean.setDocLocation(GsonUtils.toJson(entry.getPoints()));
            vouchDocBean.setFilter(entry.getImageFilter().filterId);
            vouchDocBean.setDocSize(FileUtils.getLength(vouchDocBean.getViewPath()));
            beans.add(vouchDocBean);
        }
        docGroupBean.setPdfState(0);
        provideRenrarenRepository.updateVouchDocGroup(docGroupBean, beans);
        try{
            if(docGroupBean.getSwitchState()){
                PdfGenerator.getInstance().addCreatePdfTask(pdf,provideRenrarenRepository.loadDocGroupByPath(docGroupBean.groupDocPath));
            }
        }catch (Exception e){
            //ignore
        }
    }

    /**
     * Runs on the GL thread: applies the entry's filter source to the original bitmap at full
     * intensity (1.0), writes the result as JPEG and hands the file to complete on that same
     * thread.
     */
    private void renderAndSaveBitmap(VoucherDocumentManager.DocumentEntry entry, String tag, ActionCallback<File> complete, Boolean rotate) {
        Bitmap bitmap = entry.getOriginalBitmap();
        String path = entry.createFinalPath();
        //如果没有旋转,而且选点覆盖整张图,直接保存为处理后的图片
        if(entry.getRotate()==0){
            if(QuadPointUtils.isFullPoint(bitmap, entry.getPoints()))
                path=entry.createHandlePath();
        }
        log(tag,entry.getImageFilter().name,path,entry);
        File pictureFile = new File(path);
        Bitmap bitmap1 = CGENativeLibrary.filterImage_MultipleEffects(bitmap, entry.getImageFilter().filterSource, 1.0f);
        ImageUtils.save(bitmap1, pictureFile, Bitmap.CompressFormat.JPEG);
        // Only the filtered copy is recycled here; the original bitmap is left to the entry.
        VoucherBitmapUtils.recyclerBitmap(bitmap1);
        complete.call(pictureFile);
    }

    /**
     * Deletes the files of dir that pass filter, where a null filter means every file. A missing
     * path, a non-directory or a null listing leaves everything as is, and a failed delete is
     * skipped so the remaining files are still tried.
     */
    private void clearFolder(String dir, FileFilter filter) {
        if (null == filter) {
            filter = pathname -> true;
        }
        File directory = new File(dir);
        if (!directory.exists()) {
            return;
        }
        if (!directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles(filter);
        if (files == null) {
            return;
        }
        for (File file : files) {
            try{
                FileUtils.delete(file);
            }catch (Exception e){
                //ignore
            }

        }
    }
    private void createRenderer() {
        // run is overridden so the GlContext is created and made current on this thread before the
        // looper starts, stays current for every posted task, and is released only after the
        // looper quits.
        HandlerThread glThread = new HandlerThread("GL_Thread") {
            @Override
            public void run() {
                //创建EGL的环境
                GlContext helper = GlContext.create();
                //渲染的上下文
                helper.makeCurrent();
                super.run();
                //释放EGL的环境需要手动
                helper.release();
            }
        };
        glThread.start();
        // getLooper blocks until the thread has prepared its looper, which happens after the GL
        // setup in run, so the handler is usable when createRenderer returns.
        renderHandler = new Handler(glThread.getLooper());
        renderThread = glThread;
    }

    private void createTransform() {
        HandlerThread glThread = new HandlerThread("TRANSFORM_THREAD");
        glThread.start();
        transformHandler = new Handler(glThread.getLooper());
        transformThread = glThread;
    }

    /**
     * The ORIGINAL filter needs no rendering, so complete is called at once on the caller's thread
     * with the source file; any other filter is rendered on the GL thread and complete runs there.
     */
    public void renderBitmap(VoucherDocumentManager.DocumentEntry entry, ActionCallback<File> complete) {
        String tag = "渲染图片:" + entry.getName();
        if (entry.getImageFilter() == FilterPreset.ORIGINAL) {
            log(tag, "无需渲染", entry);
            complete.call(new File(entry.getSourcePath()));
            return;
        }
        postRenderer(flag -> renderBitmapTask(entry, tag, complete, flag));
    }

    /**
     * Chooses among three paths. If isChangeContrastBefore is true, or isChangeContrastOriginal is
     * true while the handled file is invalid, the image is rendered and then rotated and cropped
     * on the transform thread. Otherwise the source file is emitted at once on the caller's thread
     * with no onComplete.
     */
    public void renderSingle(VoucherDocumentManager.DocumentEntry entry, Observer<File> observer) {
        if (entry.isChangeContrastBefore()) {//和之前的处理有区别,重新渲染
            renderBitmap(entry, file -> postDifferentTransform(entry, observer, file));
            return;
        } else if (entry.isChangeContrastOriginal() && !entry.isHandleFileValid()) {//和原始有区别,且处理后的图片无效,重新渲染
            renderBitmap(entry, file -> postUnchangedTransform(entry, observer, file));
            return;
        } else {
            //无需渲染,直接使用原文件
            observer.onNext(new File(entry.getSourcePath()));
        }
    }

    /**
     * Walks entries one at a time on the transform thread and consumes the list in place. The
     * Runnable removes the head entry, runs it through renderSingle and reposts itself on either
     * outcome, so the next entry starts only after the previous result arrives. Successes are
     * prepended, so success ends in reverse processing order while failure keeps processing order.
     */
    public void startByRxBus(int count, List<VoucherDocumentManager.DocumentEntry> entries, BatchCallback callback) {
        final List<VoucherDocumentManager.DocumentEntry> failure = new ArrayList<>();
        final List<VoucherDocumentManager.DocumentEntry> success = new ArrayList<>();

        progressStep = 1;
        postTransform(new Runnable() {
            @Override
            public void run() {
                // Progress counts successes only: with three entries of which the second fails,
                // the reports read 0, 1, 1 and finally 2 of 3.
                int progress = success.size();
                callback.onProgress(progress, count);
                String progressTag = "当前进度:" + (progress+1);
                //如果列表为空了,则结束
                if (entries.isEmpty()) {
                    callback.onFinish(success, failure);
                    return;
                }
                final VoucherDocumentManager.DocumentEntry entry = entries.remove(0);
                if(count == entries.size()){
                    callback.onFinish(success, failure);
                    return;
                }
                Runnable self = this;
                renderSingle(entry, new DisposableObserver<File>() {
                    @Override
                    public void onError(Throwable e) {
                        failure.add(entry);
                        postTransform(self);
                    }

                    @Override
                    public void onNext(File file) {
                        // An entry whose settings match the original has its handled file deleted
                        // so the source file stands for it; a failed delete is ignored.
                        if(!entry.isChangeContrastOriginal())
                          try{
                              //和原始无区别,删除处理后的图片
                              FileUtils.delete(entry.createHandlePath());
                          }catch (Exception e){
                              //ingore
                          }
                        success.add(0,entry);
                        postTransform(self);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
    }

    /**
     * Receives progress before each step and the final success and failure lists once entries are
     * exhausted; both calls come from the transform thread.
     */
    interface BatchCallback {
        void onFinish(List<VoucherDocumentManager.DocumentEntry> success, List<VoucherDocumentManager.DocumentEntry> failure);

        void onProgress(int progress, int total);
    }

    /**
     * Runs callback on the GL thread with true; when the renderer has been recycled, nothing is
     * posted.
     */
    private void postRenderer(ActionCallback<Boolean> callback) {
        if (null != renderHandler) {
            renderHandler.post(() -> callback.call(true));
        }
    }

    /**
     * Routes work to the main looper; onFinish uses it for the batch counter.
     */
    private void postMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Queues work behind any earlier batch steps; when the thread has been recycled, nothing is
     * posted.
     */
    private void postTransform(Runnable runnable) {
        if (null != transformHandler) {
            transformHandler.post(runnable);
        }
    }

    /**
     * quitSafely lets messages that are already due run, then join waits for run to end, which for
     * the GL thread includes releasing its GlContext. An interrupt skips clearing the fields.
     */
    private void recycleRenderer() {
        try {
            if (null != renderThread) {
                renderThread.quitSafely();
                renderThread.join();
            }
            renderThread = null;
            renderHandler = null;
        } catch (InterruptedException e) {
            logNotStep(e,e.getLocalizedMessage());
        }
    }

    /**
     * Same shutdown as recycleRenderer for the transform thread; it is called first in onDestroy.
     */
    private void recycleTransform() {
        try {
            if (null != transformThread) {
                transformThread.quitSafely();
                transformThread.join();
            }
            transformThread = null;
            transformHandler = null;
        } catch (InterruptedException e) {
            logNotStep(e,e.getLocalizedMessage());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createRenderer();
        createTransform();
    }

    @Override
    @SuppressLint("CheckResult")
    public int onStartCommand(Intent intent, int flags, int startId) {
        show();
        lastStartId = startId;
        if (intent != null && intent.getBooleanExtra(START_RENDER_KEY, false)) {
            activeBatches++;
            // Extras cannot be null here because the flag was just read from them.
            Bundle docBundle = intent.getExtras();
            final int orgId = docBundle.getInt("org_id",-1);
            final int projectId = docBundle.getInt("project_id",-1);
            final int parentId = docBundle.getInt("parent_id",-1);
            final int userId = docBundle.getInt("USER_ID",-1);
            final String orgName = docBundle.getString("org_name");
            final String projectName = docBundle.getString("project_name");
            final String parentName = docBundle.getString("parent_Name");
            final String location = docBundle.getString("location_name");
            final String docPath = docBundle.getString("document_path_param");
            final String docName = docBundle.getString("document_name_param");
            // True sends the results to updateDocument instead of saveDocument.
            final boolean reHand = docBundle.getBoolean("document_re_handle_param",false);
            logNotStep("开始渲染,处理页面发送通知", docBundle);
            List<VoucherDocumentManager.DocumentEntry> docs = new ArrayList<>(VoucherDocumentManager.getDocument());
            startByRxBus(docs.size(), docs, new BatchCallback() {
                @Override
                public void onFinish(List<VoucherDocumentManager.DocumentEntry> success, List<VoucherDocumentManager.DocumentEntry> failure) {
                    if (!TextUtils.isEmpty(docPath)) {
                        String cachePath = DocumentFileUtils.getDocumentCachePath(docPath);
                        // Only cache files whose names split into more than four dot-separated
                        // parts are deleted: "a.b.c.d.jpg" gives 5 parts and goes, "page.jpg"
                        // gives 2 and stays.
                        clearFolder(cachePath, pathname -> {
                            String[] strings = pathname.getName().split("\\.");
                            return strings.length > 4;
                        });
                        String finalPath = DocumentFileUtils.getDocumentFinalPath(docPath);
                        clearFolder(finalPath,null);
                    }
                    // Failures are saved too, after the successes, so the stored group lists every
                    // page whether or not its processing worked.
                    List<VoucherDocumentManager.DocumentEntry> clone = new ArrayList<>(success.size() + failure.size());
                    clone.addAll(success);
                    clone.addAll(failure);
                    if(!reHand){
                        saveDocument(orgId, orgName, projectId, projectName, parentId, parentName, userId, location, docName, docPath, clone);
                    }else {
                        updateDocument(docName,docPath,clone);
                    }
                    logNotStep("onFinish");
                    // Sticky, so a subscriber that registers after the batch ends still receives
                    // the result.
                    RxBus.getDefault().postSticky(new VoucherFinishEvent(success, failure));
                    postMain(() -> {
                        // The counter changes only on the main thread; the last running batch to
                        // finish stops the service.
                        if (--activeBatches == 0) {
                            stopSelf(lastStartId);
                        }
                    });
                }

                @Override
                public void onProgress(int progress, int total) {
                    //发送进度事件
                    RxBus.getDefault().post(new VoucherHandleEvent(progress, total));
                }

            });
        }
        // Falls back to the default start mode from Service.
        return super.onStartCommand(intent, flags, startId);
    }



    @Override
    public void onDestroy() {
        // The transform thread is stopped before the GL thread, and the notification is removed
        // last.
        recycleTransform();
        recycleRenderer();
        hide();
        logNotStep("渲染完成,服务自动退出");
        super.onDestroy();

    }

    /**
     * Turns a rendered file into the handled file. With no rotation and full-cover points the
     * render is emitted unchanged. Otherwise the render is decoded, rotated when rotate is
     * non-zero, sheared to the quad points unless they cover the whole image, and saved as JPEG at
     * the handled path. Save errors reach emitter through onError.
     */
    public void transformBitmap(VoucherDocumentManager.DocumentEntry entry, File render, Observer<File> emitter) {
        String tag = "旋转裁切处理:" + entry.getName();
        int rotate = entry.getRotate();
        if (0 == rotate) {
            // Checked against the entry's options, since nothing has been decoded on this path.
            if(QuadPointUtils.isFullPoint(entry.getOptions(), entry.getPoints())){
                Observable.<File>create(e -> {
                    e.onNext(render);
                    e.onComplete();
                }).subscribe(emitter);
            }else { //由于图片是处理后的,所以需要从处理后的文件创建Bitmap
                BitmapFactory.Options o = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(render.getAbsolutePath(),o);
                BitmapShearUtils.shearBitmapByPoints(BitmapShearUtils.createFrame(bitmap), entry.getPoints())
                        .flatMap(sheared -> {
                            VoucherBitmapUtils.recyclerBitmap(bitmap);
                            return Observable.<File>create(e -> {
                                try {
                                    File pictureFile = new File(entry.createHandlePath());
                                    ImageUtils.save(sheared, pictureFile, Bitmap.CompressFormat.JPEG);
                                    e.onNext(pictureFile);
                                    e.onComplete();
                                }catch (Exception e1){
                                    e.onError(e1);
                                }finally {
                                    VoucherBitmapUtils.recyclerBitmap(sheared);
                                }
                            });
                        }).subscribe(emitter);
            }
        } else {
            BitmapFactory.Options o = new BitmapFactory.Options();
            Bitmap src;
            src = BitmapFactory.decodeFile(render.getAbsolutePath(), o);
            Bitmap bitmap = VoucherBitmapUtils.rotateBitmap(src, rotate, true);
            // Checked against the rotated bitmap, whose size is the one the saved image will have.
            if(QuadPointUtils.isFullPoint(bitmap, entry.getPoints())){
                // The rotated bitmap is saved as-is and recycled in finally, after either success
                // or error.
                Observable.<File>create(e -> {
                    try {
                        File pictureFile = new File(entry.createHandlePath());
                        ImageUtils.save(bitmap, pictureFile, Bitmap.CompressFormat.JPEG);
                        e.onNext(pictureFile);
                        e.onComplete();
                    }catch (Exception e1){
                        e.onError(e1);
                    }finally {
                        VoucherBitmapUtils.recyclerBitmap(bitmap);
                    }
                }).subscribe(emitter);
            }
            else {
                BitmapShearUtils.shearBitmapByPoints(BitmapShearUtils.createFrame(bitmap), entry.getPoints())
                        .flatMap(sheared -> {
                            VoucherBitmapUtils.recyclerBitmap(bitmap);
                            return Observable.<File>create(e -> {
                                try {
                                    File pictureFile = new File(entry.createHandlePath());
                                    ImageUtils.save(sheared, pictureFile, Bitmap.CompressFormat.JPEG);
                                    e.onNext(pictureFile);
                                    e.onComplete();
                                }catch (Exception e1){
                                    e.onError(e1);
                                }finally {
                                    VoucherBitmapUtils.recyclerBitmap(sheared);
                                }
                            });
                        }).subscribe(emitter);
            }
        }
    }

    public void renderBitmapTask(VoucherDocumentManager.DocumentEntry entry, final String tag, ActionCallback<File> complete, Boolean rotate) {
        renderAndSaveBitmap(entry, tag, complete, rotate);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven by start requests alone.
        return null;
    }


    /**
     * Moves from the GL thread back to the transform thread; a missing or empty render becomes
     * onError, which the batch loop records as a failure. It differs from postUnchangedTransform
     * only in its error message.
     */
    public void postDifferentTransform(VoucherDocumentManager.DocumentEntry entry, Observer<File> emitter, File render) {
        postTransform(()->{
            //保证渲染后的文件存在,且大小大于0
           if(render.exists()&&render.length()>0)
               transformBitmap(entry,render,emitter);
           else emitter.onError(new Exception("和之前的有区别,且处理图片不存在,渲染完成的图片不存在或者长度为0"));
        });
    }

    /**
     * Same check and hand-off as postDifferentTransform, used when only the difference from the
     * original triggered rendering.
     */
    public void postUnchangedTransform(VoucherDocumentManager.DocumentEntry entry, Observer<File> emitter, File render) {
        postTransform(()->{
            //保证渲染后的文件存在,且大小大于0
            if(render.exists()&&render.length()>0)
                transformBitmap(entry,render,emitter);
            else emitter.onError(new Exception("和之前的无区别,但和原始有区别,且处理图片不存在,渲染完成的图片不存在或者长度为0"));
        });
    }
    /**
     * Only on Android O and above: registers the high-importance "voucher" channel and promotes
     * the service to the foreground with notification id 1. It runs on every start request, and
     * below O the service runs without any notification.
     */
    private void show() {
        final String CHANNEL_ID = "voucher";
        final String notification_describe = "拍凭相机";
        final int notification_id = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            logNotStep("显示通知栏");
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new NotificationCompat.Builder(VoucherDocumentService.this, CHANNEL_ID);
            } else {
                notificationBuilder = new NotificationCompat.Builder(this);
            }
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("正在渲染,请勿关掉智慧云App")
                    .setContentTitle("拍凭相机")
                    //通知优先级
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setTicker("官方通知:")
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    //通知是否可以自动清除
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setColor(Color.BLACK);
            // The notification is built before its channel is registered; it is posted only after
            // createNotificationChannel, through startForeground.
            Notification notification = notificationBuilder.build();
            //只在Android O之上需要渠道
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, notification_describe, NotificationManager.IMPORTANCE_HIGH);
            //是否在桌面上显示
            notificationChannel.setShowBadge(true);
            //是否可以灯光闪烁
            notificationChannel.enableLights(true);
            //是否可以震动
            notificationChannel.enableVibration(true);
            //震动模式
            notificationChannel.setVibrationPattern(new long[]{200});
            //通知显示的声音
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            //设置在锁屏上的可见性
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            //灯光颜色提醒
            notificationChannel.setLightColor(Color.BLUE);
            //是否绕过免打扰模式
            notificationChannel.setBypassDnd(false);
            //创建通道
            notificationManager.createNotificationChannel(notificationChannel);
            startForeground(notification_id, notification);
        }
    }

    //隐藏通知栏
    private void hide() {
        // stopForeground(true) also removes the notification that show posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            logNotStep("隐藏通知栏");
            stopForeground(true);
        }
    }

    private void log(final Object... tag) {
    }
    private void logNotStep(final Object... tag) {
   }
}
