package com.renraren.investmentmanager.utils;

import com.blankj.utilcode.util.NetworkUtils;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.bean.FileDownLoadBean;

import unnamed.DataRepository;

public class FileDownloadTask implements Runnable {

    private final DataRepository repository = RepositoryProvider.provideRenrarenRepository();
    private FileTransferService oss;
    private FileDownLoadBean downloadBean;
    private String bucketName;
    private boolean hasHistory;

    public FileDownloadTask(FileDownLoadBean bean, FileTransferService oss, String bucketName, boolean hasHistory) {
        this.downloadBean = bean;
        this.oss = oss;
        this.bucketName = bucketName;
        this.hasHistory = hasHistory;
    }

    @Override
    public void run() {
        // cancel task when only mobile data & load-over-mobile is not allowed
        boolean canDownload = true;
        if (NetworkUtils.isMobileData() && !repository.getMobileNetworkCanStartTask()) {
            downloadBean.setDownload_state("正在等待WIFI");
            canDownload = false;
            downloadBean.future.cancel(true);
            repository.updateDownloadHistory(downloadBean);
        } else {
            downloadBean.setDownload_state("正在下载");
        }
        if (canDownload) {
            if (hasHistory) {
                oss.downloadHistoryFile(downloadBean);
            } else {
                oss.downloadFile(downloadBean, 0L);
            }
        }
    }
}
