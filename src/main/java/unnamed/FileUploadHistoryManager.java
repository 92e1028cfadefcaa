/*
 * Reads and rewrites upload records (FileUpLoad rows) through the generated FileUpLoadDao,
 * grouping them by the Upload_state text and the IsShow flag. The query methods build lists for
 * display, each state group ordered newest Upload_time first. The clean methods query a set of
 * rows and pass it to deleteUpLoadHistory. replacePDFTask ties the stored rows to running
 * transfers: it cancels the transfers of a PDF's older rows, deletes those rows, saves the new row
 * as waiting and only then queues it. The single shared instance keeps no fields of its own, so
 * all shared state lives in the database.
 */
package unnamed;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.FileUpLoadDao;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.TRANSMISSION_STATE;
import com.renraren.investmentmanager.utils.FileTransferService;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传历史任务管理类
 */
public class FileUploadHistoryManager {


    private FileUploadHistoryManager() {
    }

    /**
     * volatile makes the double-checked locking in getInstance work: a thread that sees a non-null
     * reference also sees the fully built object.
     */
    private volatile static FileUploadHistoryManager instance;

    public static FileUploadHistoryManager getInstance() {
        if (instance == null) {
            synchronized (FileUploadHistoryManager.class) {
                if (instance == null) {
                    instance = new FileUploadHistoryManager();
                }
            }
        }
        return instance;
    }


    /**
     * Looked up again through DatabaseManager's session on every call instead of being cached in a
     * field.
     */
    private static FileUpLoadDao getDao() {
        return DatabaseManager.getInstance().getSession().getFileUpLoadDao();
    }

    /**
     * Returns visible rows in three blocks: "正在上传" (uploading), then "正在等待..." (waiting), then
     * "正在等待WIFI" (waiting for WiFi). With uploads A at time 5 and B at time 9 and waiting row C,
     * the result is B, A, C. The list is empty, never null, when no row matches.
     */
    public List<FileUpLoad> checkHasUploadingFile() {
        List<FileUpLoad> list = new ArrayList<>();

        List<FileUpLoad> UploadingList = getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("正在上传"), FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build()
                .list();

        List<FileUpLoad> waitingList = getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("正在等待..."), FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build().list();

        List<FileUpLoad> waitingWifiList = getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("正在等待WIFI"), FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build()
                .list();
        if (!CollectionUtils.isEmpty(UploadingList))
            list.addAll(UploadingList);

        if (!CollectionUtils.isEmpty(waitingList))
            list.addAll(waitingList);
        if (!CollectionUtils.isEmpty(waitingWifiList))
            list.addAll(waitingWifiList);

        return list;
    }

    /**
     * 清理上传失败的任务
     */
    public void cleanErrorUploadHistory() {
        // Deletes every row that getErrorUploadHistory returns, which means visible rows in any
        // state other than uploading, waiting or completed.
        List<FileUpLoad> list = getErrorUploadHistory();
        if (CollectionUtils.isEmpty(list))
            return;

        deleteUpLoadHistory(list);
    }

    /**
     * 清理上传成功的任务
     */
    public void cleanOkUploadHistory() {
        // Matches completed rows whether or not IsShow is set.
        List<FileUpLoad> list = getDao().queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("上传完成"))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build()
                .list();
        if (CollectionUtils.isEmpty(list))
            return;
        deleteUpLoadHistory(list);
    }

    public void cleanWaterUploadEndHistory() {
        // Narrows the completed rows to those whose UploadLocation holds the WATER_CAMERA code.
        List<FileUpLoad> list = getDao().queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("上传完成"),
                        FileUpLoadDao.Properties.UploadLocation.eq(DocumentUploadLocation.WATER_CAMERA.code))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build()
                .list();
        if (CollectionUtils.isEmpty(list))
            return;
        deleteUpLoadHistory(list);
    }

    /**
     * 上传历史记录 删除
     */
    public void deleteUpLoadHistory(List<FileUpLoad> list) {
        // Deletes the whole list in a single transaction rather than one statement per row.
        getDao().deleteInTx(list);
    }


    /**
     * Walks every stored row, hidden ones included, and checks the numeric Upload_new_state rather
     * than the Upload_state text.
     */
    public void fixUpLoadList() {
        List<FileUpLoad> fileUpLoadList = getDao().loadAll();
        for (int i = 0; i < fileUpLoadList.size(); i++) {
            FileUpLoad fileUpLoad = fileUpLoadList.get(i);

            int id = fileUpLoad.getUpload_new_state();
            if (id == TRANSMISSION_STATE.FILE_UPLOADING.id
                    || id == TRANSMISSION_STATE.FILE_START.id
                    || id == TRANSMISSION_STATE.FILE_MOBILE_SUSPEND.id) {
                // Rows in the FILE_UPLOADING, FILE_START or FILE_MOBILE_SUSPEND state move to
                // FILE_BREAK_ERROR_UP. Each changed row is written back on its own, and other rows
                // are left alone.
                fileUpLoad.setUpload_new_state(TRANSMISSION_STATE.FILE_BREAK_ERROR_UP.id);
                updateUpLoadHistory(fileUpLoad);
            }
        }
    }

    /**
     * 上传错误的历史任务
     */
    public List<FileUpLoad> getErrorUploadHistory() {
        // Every condition must hold, so a row qualifies only if it is visible and its state is
        // none of the three excluded texts.
        return getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.notEq("正在上传"),
                        FileUpLoadDao.Properties.Upload_state.notEq("正在等待..."),
                        FileUpLoadDao.Properties.Upload_state.notEq("上传完成"),
                        FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build()
                .list();
    }

    /**
     * 上传历史任务 (通过文件路径)
     */
    public FileUpLoad getFileUploadAllByHash(String hash) {
        // The hash argument is matched against Upload_file_path. No ordering is set, so when
        // several rows match, the database decides which one comes back; null means no visible
        // row.
        List<FileUpLoad> list = getDao().queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_file_path.eq(hash),
                        FileUpLoadDao.Properties.IsShow.eq(true))
                .build()
                .list();
        if (list.isEmpty())
            return null;
        else
            return list.get(0);
    }

    /**
     * 未完成且不在上传中的历史任务 (通过文件路径)
     */
    public FileUpLoad getFileUploadHistortByHash(String hash) {
        // Narrows getFileUploadAllByHash to rows that are neither completed nor uploading; a
        // waiting row can still be returned.
        List<FileUpLoad> list = getDao().queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_file_path.eq(hash),
                        FileUpLoadDao.Properties.Upload_state.notEq("上传完成"),
                        FileUpLoadDao.Properties.Upload_state.notEq("正在上传"),
                        FileUpLoadDao.Properties.IsShow.eq(true))
                .build()
                .list();
        if (list.isEmpty())
            return null;
        else
            return list.get(0);
    }

    /**
     * 通过主键上传的历史任务
     */
    public FileUpLoad getUploadHistory(long uId) {
        // Takes the first row of the primary-key query, so the row for uId is expected to exist.
        return getDao().queryBuilder()
                .where(FileUpLoadDao.Properties._id.eq(uId))
                .build()
                .list().get(0);
    }

    /***
     * 通过 pdfId 获取显示中且未上传完成的历史任务
     */
    public List<FileUpLoad> getUploadHistoryByPDFId(long pdfId) {
        // Returns the same set of rows that replacePDFTask cancels and deletes for a PDF.
        return getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.PdfId.eq(pdfId),
                        FileUpLoadDao.Properties.IsShow.eq(true),
                        FileUpLoadDao.Properties.Upload_state.notEq("上传完成"))
                .build()
                .list();
    }

    /**
     * 加载全部正在上传和等待上传的文件
     */
    public ArrayList<FileUpLoad> loadAllUploading() {

        // Builds the same three state blocks in the same order as checkHasUploadingFile, but
        // returns the concrete ArrayList type.
        ArrayList<FileUpLoad> list = new ArrayList<>();

        List<FileUpLoad> UploadingList = getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("正在上传"), FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build().list();

        List<FileUpLoad> waitingList = getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("正在等待..."), FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build().list();
        List<FileUpLoad> waitingWifiList = getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("正在等待WIFI"), FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build().list();

        if (!CollectionUtils.isEmpty(UploadingList))
            list.addAll(UploadingList);

        if (!CollectionUtils.isEmpty(waitingList))
            list.addAll(waitingList);

        if (!CollectionUtils.isEmpty(waitingWifiList))
            list.addAll(waitingWifiList);

        return list;

    }

    /**
     * Only visible completed rows, newest first; the result is empty, never null, when there are
     * none.
     */
    public List<FileUpLoad> loadEndUpLoadHistory() {
        List<FileUpLoad> list = new ArrayList<>();

        List<FileUpLoad> finishList = getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("上传完成"), FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build().list();
        if (!CollectionUtils.isEmpty(finishList))
            list.addAll(finishList);
        return list;
    }

    /**
     * 上传历史记录的页面的加载。
     */
    public List<FileUpLoad> loadErrorUpLoadHistory() {
        List<FileUpLoad> list = getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("正在上传"),
                        FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build().list();
        List<FileUpLoad> waitingList = getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("正在等待..."), FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build().list();
        List<FileUpLoad> waitingWifiList = getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.eq("正在等待WIFI"), FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build()
                .list();
        // Rows whose state is none of the four known texts, that is, any other state string.
        List<FileUpLoad> errorList = getDao()
                .queryBuilder()
                .where(FileUpLoadDao.Properties.Upload_state.notEq("正在上传"),
                        FileUpLoadDao.Properties.Upload_state.notEq("正在等待..."),
                        FileUpLoadDao.Properties.Upload_state.notEq("正在等待WIFI"),
                        FileUpLoadDao.Properties.Upload_state.notEq("上传完成"),
                        FileUpLoadDao.Properties.IsShow.eq(true))
                .orderDesc(FileUpLoadDao.Properties.Upload_time)
                .build().list();
        // The result holds the waiting rows, then the waiting-for-WiFi rows, then the other-state
        // rows, each block newest first.
        list.addAll(waitingList);
        list.addAll(waitingWifiList);
        list.addAll(errorList);
        return list;
    }

    /**
     * 取消之前的任务，开启新的上传任务（pdf上传）
     */
    public void replacePDFTask(long pdfId, FileTransferService ossUtils, FileUpLoad upLoadTask) {
        LogUtils.e(pdfId, upLoadTask.getUpload_file_name());

        // Finds the visible, unfinished rows already recorded for this PDF; each of them will be
        // replaced by upLoadTask.
        List<FileUpLoad> list = getDao().queryBuilder()
                .where(FileUpLoadDao.Properties.PdfId.eq(pdfId),
                        FileUpLoadDao.Properties.IsShow.eq(true),
                        FileUpLoadDao.Properties.Upload_state.notEq("上传完成")
                )
                .build()
                .list();

        if (!CollectionUtils.isEmpty(list)) {
            LogUtils.e("删除任务", list.size());
            for (FileUpLoad upLoad : list) {
                if (upLoad.task != null) {
                    // An attached transfer is cancelled by its own type; any task that is not an
                    // OSSAsyncTask is cast to COSXMLUploadTask.
                    if (upLoad.task instanceof OSSAsyncTask) {
                        OSSAsyncTask ossTask = (OSSAsyncTask) upLoad.task;
                        //中断oss 上传。
                        ossTask.cancel();
                    } else {
                        COSXMLUploadTask cosTask = (COSXMLUploadTask) upLoad.task;

                        //中断 cos 上传。
                        cosTask.cancel();
                    }
                }
                // The future is interrupted as well (cancel(true)), so a queued or running job for
                // the old row stops along with its transfer.
                if (upLoad.future != null) {
                    upLoad.future.cancel(true);
                }
            }
            // Rows are deleted only after their transfers have been cancelled.
            deleteUpLoadHistory(list);
        }

        // The new row is saved as waiting before it is handed to the transfer service, so it
        // appears among the waiting rows from the moment it is queued.
        upLoadTask.setUpload_state("正在等待...");
        saveUpLoadHistory(upLoadTask);

        //添加新任务到队列
        ossUtils.addUploadTask(upLoadTask, false);

    }


    /**
     * 保存到数据库
     */
    public long saveUpLoadHistory(FileUpLoad upLoad) {
        // Returns the row id of the inserted record.
        return getDao().insert(upLoad);
    }

    /**
     * 更新上传的文件
     */
    public void updateUpLoadHistory(FileUpLoad upLoad) {
        // Writes every column of the row back, matched by its key.
        getDao().update(upLoad);
    }

    /**
     * 删除上传的文件
     */
    public void deleteUpLoadHistory(FileUpLoad upLoad) {
        // Removes a single row; deleteUpLoadHistory(List) removes many in one transaction.
        getDao().delete(upLoad);
    }

}
