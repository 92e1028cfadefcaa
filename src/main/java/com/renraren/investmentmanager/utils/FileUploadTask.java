/*
 * Runs one queued upload for a FileUpLoad record. On mobile data with mobile transfers disallowed,
 * it marks a shown file as waiting for WIFI, cancels its future, persists that state and stops.
 * Otherwise it marks any linked document group as uploading, sets the file's state to uploading,
 * and hands the file to FileTransferService.uploadFile.
 */
package com.renraren.investmentmanager.utils;

import com.blankj.utilcode.util.NetworkUtils;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.PDF_STATE;

import unnamed.DataRepository;

public class FileUploadTask implements Runnable {

    private FileTransferService ossUploader;
    private FileUpLoad file;
    private String bucketName;
    private boolean hasHistory;
    /**
     * The repository is obtained once, when the task is constructed, not when run() executes.
     */
    private final DataRepository repository = RepositoryProvider.provideRenrarenRepository();

    public FileUploadTask( FileUpLoad file, FileTransferService fileTransferService, String bucketName,
                           boolean hasHistory) {
        this.file = file;
        this.ossUploader = fileTransferService;
        this.bucketName = bucketName;
        this.hasHistory = hasHistory;
    }


    @Override
    public void run() {
        //使用移动网络且不允许移动网络传输时，更改文件状态为等待WIFI
        if (NetworkUtils.isMobileData() && !repository.getMobileNetworkCanStartTask() && file.getIsShow()) {
            file.setUpload_state("正在等待WIFI");
            file.future.cancel(true);
            // This persists the waiting state so the history record reflects why the upload
            // stopped.
            repository.updateUpLoadHistory(file);
            return;
        }
        //修改资料文件的状态为正在上传
        if (file.getPdfId() != 0L) {
            VouchDocGroupBean vouchDocGroupBean = repository.loadDocGroup(file.getPdfId());
            vouchDocGroupBean.setPdfState(PDF_STATE.UPLOAD_PDF.type);
            repository.insertOrUpdateVouchDocGroup(vouchDocGroupBean);
        }
        //正在上传时暂时将状态修改为上传中
        file.setUpload_state("正在上传");
        ossUploader.uploadFile(file);
    }


}
