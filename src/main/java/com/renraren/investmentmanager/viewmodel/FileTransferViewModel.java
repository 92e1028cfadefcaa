/*
 * Builds and drives two transfer-history lists, one of upload records and one of download records,
 * each split into an unfinished group and a completed group under header rows. setAdapter wires a
 * RecyclerView to one of the two lists, chosen by uploadType, and installs the click, long-click
 * and child-click handlers for it. getUpLoadList and getDownLoadList only append rows read from
 * the repository, so callers clear the list first. The delete and retry paths update the
 * repository, adjust the in-memory rows and push SingleLiveEvent values for an observer to act on.
 * registerRxBus listens for bus events that rebuild, clean, retry or delete whole groups of rows
 * on the main thread.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileDownloadSection;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.FileUploadSection;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.enums.PDF_STATE;
import com.renraren.investmentmanager.enums.PictureState;
import com.renraren.investmentmanager.enums.TRANSMISSION_STATE;
import com.renraren.investmentmanager.event.FinishPositionEvent;
import com.renraren.investmentmanager.event.TypeCodeEvent;
import com.renraren.investmentmanager.event.TypeEvent;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.mine.TransferTaskManagerActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.FileTransferAdapter;
import com.renraren.investmentmanager.view.adapter.FileUplodeAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import io.reactivex.android.schedulers.AndroidSchedulers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 文件传输列表
 */
public class FileTransferViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Each setAdapter call creates only one of these two adapters; the other stays null, and the
     * bus handlers return early for a list whose adapter is null.
     */
    private FileTransferAdapter downloadAdapter;
    private FileUplodeAdapter uploadAdapter;

    /**
     * Row lists for the two adapters: header rows carry no t record, content rows carry one record
     * each. Every mutation below is followed by notifyDataSetChanged on the matching adapter.
     */
    public List<FileDownloadSection> downloadSections = new ArrayList<>();
    public List<FileUploadSection> uploadSections = new ArrayList<>();


    /**
     * Kept so removeRxBus can unregister the same three subscriptions that registerRxBus created.
     */
    private Disposable fileFinishSubscription;
    private Disposable uploadEventSubscription;
    private Disposable downloadEventSubscription;

    //下载重试
    public SingleLiveEvent<FileDownLoadBean> downloadRetryEvent = new SingleLiveEvent<>();
    //上传重试
    public SingleLiveEvent<FileUpLoad> uploadRetryEvent = new SingleLiveEvent<>();

    //刷新下载所有item
    public SingleLiveEvent<FileDownLoadBean> downloadDeletedEvent = new SingleLiveEvent<>();
    //刷新上传所有item
    public SingleLiveEvent<FileUpLoad> uploadDeletedEvent = new SingleLiveEvent<>();

    public FileTransferViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * uploadType 0 selects the upload list; any other value selects the download list. Bus events
     * for a list are ignored until its adapter exists, so this should run before those events
     * matter.
     */
    public void setAdapter(RecyclerView rvFileList, int uploadType) {
        if (uploadType == 0) {
            uploadAdapter = new FileUplodeAdapter(uploadSections);
            rvFileList.setAdapter(uploadAdapter);

            uploadAdapter.setOnItemClickListener(this);
            // Long-press opens the task manager for the pressed record, passing its id under
            // "file_id" together with a true flag for the upload side.
            uploadAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Prefixing with "" turns the id into a string whatever its type.
                    bundle.putString("file_id", "" + uploadSections.get(position).t.get_id());
                    bundle.putBoolean("上传新文件", true);
                    startActivity(TransferTaskManagerActivity.class, bundle);
                    return false;
                }
            });

            uploadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // Retry stamps the record with the current time and a waiting state, persists
                    // it, then publishes it on uploadRetryEvent so the observer can restart the
                    // transfer; the list itself is not rebuilt here.
                    if (view.getId() == R.id.iv_file_operation) {
                        FileUpLoad fileUpLoad = uploadSections.get(position).t;
                        //重新上传
                        fileUpLoad.setUpload_time(System.currentTimeMillis());
                        fileUpLoad.setUpload_state("正在等待...");
                        model.updateUpLoadHistory(fileUpLoad);

                        LogUtils.e(fileUpLoad.uploadLocation);

                        uploadRetryEvent.setValue(fileUpLoad);
                    } else if (view.getId() == R.id.tv_file_delete) {
                        // The delete control does not remove only this row: after confirmation it
                        // clears the in-memory list, calls cleanOkUploadHistory and rebuilds from
                        // whatever the repository still returns.
                        LikeIOSDialog dialog = new LikeIOSDialog(AppManager.getAppManager().currentActivity(), R.layout.dialog_two_button);
                        dialog.setTitle(ResourceUtils.getStringById(R.string._将清空传输列表中的全部上传__记录_确定要全部删除吗_));
                        dialog.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                if (view.getId() == R.id.tv_yes) {
                                    // Clearing first matters because getUpLoadList only appends;
                                    // without it every header and row would appear twice.
                                    uploadSections.clear();
                                    model.cleanOkUploadHistory();
                                    getUpLoadList();
                                    dialog.dismiss();
                                } else if (view.getId() == R.id.tv_no) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.show(Gravity.CENTER);
                    }
                }
            });
        } else {
            // On the download side, item clicks go to the inline listener below, while child
            // clicks go to this class's onItemChildClick, which reads downloadSections.
            downloadAdapter = new FileTransferAdapter(downloadSections);
            rvFileList.setAdapter(downloadAdapter);
            downloadAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("download", "" + downloadSections.get(position).t.get_id());
                    bundle.putBoolean("上传新文件", false);
                    startActivity(TransferTaskManagerActivity.class, bundle);
                    return false;
                }
            });
            // Opens the viewer only for a finished download (state FILE_END); any other state
            // shows a toast instead.
            downloadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Header rows have no record, so tapping one does nothing.
                    if (downloadSections.get(position).t == null) {
                        return;
                    }
                    FileDownLoadBean fileDownLoadBean = downloadSections.get(position).t;
                    if (fileDownLoadBean != null && fileDownLoadBean.getDownload_new_state() == TRANSMISSION_STATE.FILE_END.id) {
                        Bundle bundle = new Bundle();
                        bundle.putString("DOCTYPE", fileDownLoadBean.getDownload_file_docType());
                        bundle.putString("file_doc_id", "" + fileDownLoadBean.getDownload_file_docId());
                        bundle.putString("rfs_id", fileDownLoadBean.getDownload_file_rfsId());
                        bundle.putString("USER_TOKEN", model.getUserToken());
                        bundle.putInt("USER_ID", model.getUserId());
                        bundle.putString("file_name", fileDownLoadBean.getDownload_file_name());
                        bundle.putLong("file_size", fileDownLoadBean.getDownload_file_size());
                        LogUtils.e(fileDownLoadBean.getDownLoadLocation());
                        /*  判断枚举 FileLocation  */
                        if (fileDownLoadBean.getDownLoadLocation() == DocumentUploadLocation.MY_DISK.code) {
                            // file_location is put only for records whose download location equals
                            // the MY_DISK code; for all others the key is absent from the bundle.
                            bundle.putSerializable("file_location", FileLocation.DISK);
                        }
                        // Downloads always report file source 0, whereas the upload path passes
                        // the record's own doc source.
                        bundle.putInt("file_source", 0);
                        bundle.putInt("org_id", fileDownLoadBean.getOrgId());
                        startActivity(FileDescActivity.class, bundle);
                    } else {
                        toast(ResourceUtils.getStringById(R.string.preview_is_not_supported_for_files_that_have_not_been_downloaded));
                    }
                }
            });

            downloadAdapter.setOnItemChildClickListener(this);
        }
    }


    /**
     * Child-click handler for the download adapter only; the upload adapter has its own inline
     * listener, so positions here index downloadSections.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Retry writes a waiting state and persists it before publishing the record on
        // downloadRetryEvent; unlike the upload retry, no time is stamped.
        if (view.getId() == R.id.iv_file_operation) {
            //下载重试
            FileDownLoadBean fileDownLoadBean = downloadSections.get(position).t;
            fileDownLoadBean.setDownload_state("正在等待...");
            model.updateDownloadHistory(fileDownLoadBean);
            downloadRetryEvent.setValue(fileDownLoadBean);
        } else if (view.getId() == R.id.tv_file_delete) {
            // As with uploads, confirming clears the whole in-memory list, calls
            // cleanOkDownLoadHistory and rebuilds from the repository.
            LikeIOSDialog dialog = new LikeIOSDialog(AppManager.getAppManager().currentActivity(), R.layout.dialog_two_button);
            dialog.setTitle(ResourceUtils.getStringById(R.string._将清空传输列表中的全部下载__记录_确定要全部删除吗_));
            dialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    if (view.getId() == R.id.tv_yes) {
                        downloadSections.clear();
                        model.cleanOkDownLoadHistory();
                        getDownLoadList();
                        dialog.dismiss();
                    } else if (view.getId() == R.id.tv_no) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show(Gravity.CENTER);
        }
    }

    /**
     * Appends rows in a fixed order: an "undone" header and the error records, then a "completed"
     * header and the end records, each header only when its group is non-empty. Example: 2 error
     * and 0 end records give 3 rows, a header then two items. The method never clears
     * uploadSections, so callers clear it first.
     */
    public void getUpLoadList() {
        List<FileUpLoad> errorList = model.loadErrorUpLoadHistory();
        List<FileUpLoad> endList = model.loadEndUpLoadHistory();
        if (!errorList.isEmpty()) {
            uploadSections.add(new FileUploadSection(true, ResourceUtils.getStringById(R.string.undone), false, 2));
        }
        for (int i = 0; i < errorList.size(); i++) {
            FileUpLoad fileUpLoad = errorList.get(i);
            uploadSections.add(new FileUploadSection(fileUpLoad, 3));
        }
        if (!endList.isEmpty()) {
            uploadSections.add(new FileUploadSection(true, ResourceUtils.getStringById(R.string.completed), true, 2));
        }
        for (int i = 0; i < endList.size(); i++) {
            FileUpLoad fileUpLoad = endList.get(i);
            uploadSections.add(new FileUploadSection(fileUpLoad, 3));
        }
        // The adapter is null when setAdapter set up the download list; the rows are built anyway.
        if (uploadAdapter != null)
            uploadAdapter.notifyDataSetChanged();

        // With both groups empty no row is added, so the empty-state view is shown.
        if (CollectionUtils.isEmpty(uploadSections)) {
            showStateDateNull(uploadAdapter);
        }
    }

    /**
     * Same layout as getUpLoadList for downloads, using section codes 0 and 1 where uploads use 2
     * and 3. Callers must clear downloadSections first, since this only appends.
     */
    public void getDownLoadList() {
        List<FileDownLoadBean> errorList = model.loadErrorDownloadHistory();
        List<FileDownLoadBean> endList = model.loadEndDownloadHistory();
        if (!errorList.isEmpty()) {
            downloadSections.add(new FileDownloadSection(true, ResourceUtils.getStringById(R.string.undone), false, 0));
        }
        for (int i = 0; i < errorList.size(); i++) {
            FileDownLoadBean fileDownLoadBean = errorList.get(i);
            downloadSections.add(new FileDownloadSection(fileDownLoadBean, 1));
        }
        if (!endList.isEmpty()) {
            downloadSections.add(new FileDownloadSection(true, ResourceUtils.getStringById(R.string.completed), true, 0));
        }
        for (int i = 0; i < endList.size(); i++) {
            FileDownLoadBean fileDownLoadBean = endList.get(i);
            downloadSections.add(new FileDownloadSection(fileDownLoadBean, 1));
        }
        // Null when this instance was set up for uploads; the rows are still built.
        if (downloadAdapter != null)
            downloadAdapter.notifyDataSetChanged();

        if (CollectionUtils.isEmpty(downloadSections)) {
            showStateDateNull(downloadAdapter);
        }
    }

    /**
     * Looks up the disk PDF entry by the upload's file path and marks it UPLOAD_PDF; a path with
     * no entry is ignored.
     */
    public void setPdfState(FileUpLoad fileUpLoad) {
        VouchDocGroupBean pdf = model.loadDiskPdfByPath(fileUpLoad.getUpload_file_path());
        if (pdf != null) {
            pdf.setPdfState(PDF_STATE.UPLOAD_PDF.type);
            model.insertOrUpdateVouchDocGroup(pdf);
        }
    }

    /**
     * Deletes one record from the repository and rebuilds the whole upload list, which also drops
     * a header whose group became empty.
     */
    public void deleteHistory(FileUpLoad fileUpLoad) {
        model.deleteUpLoadHistory(fileUpLoad);
        uploadSections.clear();
        getUpLoadList();
    }

    /**
     * Removes one row by position without rebuilding, so a header can be left with nothing under
     * it; the check at the end handles the case where only headers remain. position must point at
     * a content row, because the record is read from t.
     */
    public void deleteUpLoadHistory(int position) {
        FileUpLoad item = uploadSections.get(position).t;
        model.deleteUpLoadHistory(item);
        uploadSections.remove(position);
        uploadAdapter.notifyDataSetChanged();
        // A non-zero pdfId links the upload to a disk PDF; that entry is set back to NULL_PDF, the
        // reverse of what setPdfState does.
        if (item.getPdfId() != 0) {
            VouchDocGroupBean pdf = model.loadDiskPdfByPath(item.getUpload_file_path());
            if (pdf != null) {
                pdf.setPdfState(PDF_STATE.NULL_PDF.type);
                model.insertOrUpdateVouchDocGroup(pdf);
            }
        }
        //水印相机的上传记录被删除时同步更新图片状态
        if (item.uploadLocation == DocumentUploadLocation.WATER_CAMERA.code) {
            // Only records whose uploadLocation equals the WATER_CAMERA code have their picture
            // state set to FILE_DELETE_UPLOAD.
            model.updateTransfersTationPicture2Upload(item, PictureState.FILE_DELETE_UPLOAD);
        }
        // Two groups give at most two headers, so a list under three rows may hold nothing but
        // headers. haveData stays true only when every remaining row is a header or the list is
        // empty: [undone header, completed header] shows the empty state, [completed header, one
        // record] does not.
        if (uploadSections.size() < 3) {
            boolean haveData = true;
            for (int i = 0; i < uploadSections.size(); i++) {
                if (!uploadSections.get(i).isHeader) {
                    haveData = false;
                }
            }
            if (haveData) {
                showStateDateNull(uploadAdapter);
            }
        }
    }

    /**
     * Resolves the row to its record and defers to delete(FileUpLoad), which removes every row
     * sharing that id.
     */
    public void deleteUpload(int position) {
        delete(uploadSections.get(position).t);
    }

    /**
     * Download counterpart of deleteUpload; position must be a content row.
     */
    public void delete(int position) {
        FileDownLoadBean item = downloadSections.get(position).t;
        delete(item);
    }

    /*
     * 删除上传记录并刷新列表
     *
     * @param unDone  要删除的上传记录
     */
    public void delete(FileUpLoad unDone) {
        // The record is published before the repository delete and the row removal, so the
        // observer receives it while its history still exists.
        uploadDeletedEvent.setValue(unDone);

        model.deleteUpLoadHistory(unDone);

        // Walks backwards so removing index i does not shift rows not yet visited; ids are
        // compared as strings, so every row with the same id is removed, duplicates included.
        for (int i = uploadSections.size() - 1; i >= 0; i--) {
            FileUpLoad t = uploadSections.get(i).t;
            if (t != null && TextUtils.equals("" + t.get_id(), "" + unDone.get_id())) {
                uploadSections.remove(i);
            }
        }

        uploadAdapter.notifyDataSetChanged();
        // Same header-only check as in deleteUpLoadHistory.
        if (uploadSections.size() < 3) {
            boolean haveData = true;
            for (int i = 0; i < uploadSections.size(); i++) {
                if (!uploadSections.get(i).isHeader) {
                    haveData = false;
                }
            }
            if (haveData) {
                showStateDateNull(uploadAdapter);
            }
        }
    }

    /**
     * 删除下载记录并刷新列表
     *
     * @param undownload 要删除的下载记录
     */
    public void delete(FileDownLoadBean undownload) {
        // Mirrors delete(FileUpLoad) for downloads: publish the record, delete it from the
        // repository, remove all rows with the same id from the end backwards, then refresh.
        downloadDeletedEvent.setValue(undownload);
        model.deleteDownloadHistory(undownload);
        for (int i = downloadSections.size() - 1; i >= 0; i--) {
            FileDownLoadBean t = downloadSections.get(i).t;
            if (t != null && TextUtils.equals("" + t.get_id(), "" + undownload.get_id())) {
                downloadSections.remove(i);
            }
        }
        downloadAdapter.notifyDataSetChanged();
        // If fewer than three rows remain and all of them are headers, the empty state is shown.
        if (downloadSections.size() < 3) {
            boolean haveData = true;
            for (int i = 0; i < downloadSections.size(); i++) {
                if (!downloadSections.get(i).isHeader) {
                    haveData = false;
                }
            }

            if (haveData) {
                showStateDateNull(downloadAdapter);
            }
        }
    }

    /**
     * Item click for the upload adapter only, registered in setAdapter, so positions index
     * uploadSections.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (uploadSections.get(position).t == null) {
            return;
        }
        // Only uploads in state FILE_UPLOAD_END open the viewer; the bundle uses the same keys as
        // the download path.
        if (uploadSections.get(position).t.getUpload_new_state() == TRANSMISSION_STATE.FILE_UPLOAD_END.id) {
            FileUpLoad fileUpLoad = uploadSections.get(position).t;
            Bundle bundle = new Bundle();
            bundle.putString("DOCTYPE", fileUpLoad.getDocType());
            bundle.putString("file_doc_id", fileUpLoad.getUpload_file_docId());
            bundle.putString("rfs_id", fileUpLoad.getRfsId());
            bundle.putString("USER_TOKEN", model.getUserToken());
            bundle.putInt("USER_ID", model.getUserId());
            bundle.putString("file_name", fileUpLoad.getUpload_file_name());
            bundle.putLong("file_size", fileUpLoad.getUpload_file_size());
            bundle.putInt("file_source", fileUpLoad.getUpload_docSource());
            // The location is compared as a literal string here, while the download path compares
            // a numeric location code.
            if (TextUtils.equals(fileUpLoad.getUpload_file_location(), "个人网盘")) {
                bundle.putSerializable("file_location", FileLocation.DISK);
            }
            bundle.putInt("org_id", fileUpLoad.getOrgId());
            startActivity(FileDescActivity.class, bundle);
        } else {
            toast(ResourceUtils.getStringById(R.string.preview_is_not_supported_for_files_that_have_not_been_uploaded));
        }
    }

    @Override
    public void registerRxBus() {
        // Three subscriptions follow, each observed on the main thread so list changes and adapter
        // notifications run on the UI thread.
        super.registerRxBus();
        //监听 FinishPositionEvent，刷新对应列表
        fileFinishSubscription = RxBus.getDefault().toObservable(FinishPositionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FinishPositionEvent>() {
                    @Override
                    public void accept(FinishPositionEvent fileFinishEvent) throws Exception {
                        // finishPosition 0 rebuilds the upload list and any other value rebuilds
                        // the download list; a list whose adapter is null is skipped.
                        if (fileFinishEvent.finishPosition == 0) {
                            //上传进来的数据
                            if (uploadAdapter != null) {
                                uploadSections.clear();
                                getUpLoadList();
                            }
                        } else {
                            //下载进来的数据
                            if (downloadAdapter != null) {
                                downloadSections.clear();
                                getDownLoadList();
                            }
                        }
                    }
                });


        /**
         * 上传列表操作
         */
        uploadEventSubscription = RxBus.getDefault().toObservable(TypeCodeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TypeCodeEvent>() {
                    @Override
                    public void accept(TypeCodeEvent upLoadEvent) throws Exception {
                        // Type 0 deletes uploading and started rows, 1 re-queues failed ones, 2
                        // clears failed history and 3 clears finished watermark-camera history;
                        // any other type is ignored.
                        if (uploadAdapter == null) return;
                        switch (upLoadEvent.type) {
                            case 0:
                                //删除正在上传和已开始的任务
                                uploadDeletedEvent.call();
                                // Counts down so each removal by deleteUpLoadHistory does not
                                // shift rows still to be checked. It stops before index 0, which
                                // is a header whenever the list was built by getUpLoadList.
                                // uploadDeletedEvent fires with no value both before and after the
                                // loop.
                                for (int i = uploadSections.size() - 1; i > 0; i--) {
                                    FileUploadSection uploadSection = uploadSections.get(i);
                                    if (uploadSection.t != null && (TRANSMISSION_STATE.FILE_UPLOADING.id == uploadSection.t.getUpload_new_state() || TRANSMISSION_STATE.FILE_START.id == uploadSections.get(i).t.getUpload_new_state())) {
                                        deleteUpLoadHistory(i);
                                    }
                                }
                                uploadDeletedEvent.call();
                                break;
                            case 1:
                                // Failed here means FILE_NETWORK_ERROR_UP, FILE_BREAK_ERROR_UP or
                                // FILE_NOT_FIND. Unlike the single-row retry, no time or state is
                                // written before each matching record is published on
                                // uploadRetryEvent.
                                LogUtils.e("刷新所有失败项消息", uploadSections.size());
                                //重新上传
                                for (int i = 0; i < uploadSections.size(); i++) {
                                    FileUploadSection uploadSection = uploadSections.get(i);
                                    if (uploadSection.t == null) continue;
                                    if (TRANSMISSION_STATE.FILE_NETWORK_ERROR_UP.id == uploadSection.t.getUpload_new_state() || TRANSMISSION_STATE.FILE_BREAK_ERROR_UP.id == uploadSections.get(i).t.getUpload_new_state() || TRANSMISSION_STATE.FILE_NOT_FIND.id == uploadSections.get(i).t.getUpload_new_state()) {
                                        uploadRetryEvent.setValue(uploadSections.get(i).t);
                                    }
                                }
                                break;
                            case 2:
                                //清理失败item
                                model.cleanErrorUploadHistory();
                                // Cleared before the rebuild because getUpLoadList only appends.
                                uploadSections.clear();
                                getUpLoadList();
                                break;
                            case 3:
                                //清理水印相机已完成的上传记录
                                model.cleanWaterUploadEndHistory();
                                // Cleared for the same reason before the success toast and the
                                // rebuild.
                                uploadSections.clear();
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._清理缓存成功));
                                getUpLoadList();
                                break;
                            default:
                                break;
                        }
                    }
                });

        downloadEventSubscription = RxBus.getDefault().toObservable(TypeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TypeEvent>() {
                    @Override
                    public void accept(TypeEvent downLoadEvent) throws Exception {
                        // Type 0 deletes every record the repository reports as downloading, 1
                        // retries failed rows and 2 clears failed history; other types do nothing.
                        if (downloadAdapter == null) return;
                        switch (downLoadEvent.type) {
                            case 0:
                                //删除所有正在下载的任务
                                ArrayList<FileDownLoadBean> fileDownLoadBeans = model.loadAllDownloading();
                                // The records come from the repository rather than from the list;
                                // each goes through delete(FileDownLoadBean), which publishes
                                // downloadDeletedEvent once per record and removes the matching
                                // rows.
                                for (int i = 0; i < fileDownLoadBeans.size(); i++){
                                    delete(fileDownLoadBeans.get(i));
                                }
                                break;
                            case 1:
                                //重新下载
                                LogUtils.e(downloadSections.size());
                                // Failed means FILE_NETWORK_ERROR_DOWN, FILE_BREAK_ERROR_DOWN or
                                // FILE_NOT_PERMITTED; each such record gets a waiting state
                                // persisted before it is published on downloadRetryEvent.
                                for (int i = 0; i < downloadSections.size(); i++) {
                                    FileDownloadSection fitem = downloadSections.get(i);
                                    if (fitem.t != null) {
                                        if (TRANSMISSION_STATE.FILE_NETWORK_ERROR_DOWN.id == fitem.t.getDownload_new_state() || TRANSMISSION_STATE.FILE_BREAK_ERROR_DOWN.id == fitem.t.getDownload_new_state() || TRANSMISSION_STATE.FILE_NOT_PERMITTED.id == fitem.t.getDownload_new_state()) {
                                            downloadSections.get(i).t.setDownload_state("正在等待...");
                                            model.updateDownloadHistory(downloadSections.get(i).t);
                                            downloadRetryEvent.setValue(fitem.t);
                                        }
                                    }
                                }
                                break;
                            case 2:
                                //清理失败item
                                model.cleanErrorDownLoadHistory();
                                // Cleared before the rebuild because getDownLoadList only appends.
                                downloadSections.clear();
                                getDownLoadList();
                                break;
                        }
                    }
                });

        // Adding the subscriptions to RxDisposables pairs with the removals in removeRxBus.
        RxDisposables.add(fileFinishSubscription);
        RxDisposables.add(uploadEventSubscription);
        RxDisposables.add(downloadEventSubscription);
    }

    @Override
    public void removeRxBus() {
        // Removes the three subscriptions added at the end of registerRxBus; registerRxBus must
        // run first so these fields are set.
        RxDisposables.remove(fileFinishSubscription);
        RxDisposables.remove(uploadEventSubscription);
        RxDisposables.remove(downloadEventSubscription);
    }
}
