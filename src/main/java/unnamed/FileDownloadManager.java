/*
 * Queries and edits the download-history table through the greenDAO FileDownLoadBeanDao, fetched
 * from DatabaseManager's session on each call. Rows are grouped by their text state: exact matches
 * on the downloading, waiting, waiting-for-WIFI and done texts, with every other text counted as
 * failed. Listing methods return rows newest first by download time, and the clean methods delete
 * a whole group in one transaction. fixList works on the separate numeric state instead and leaves
 * the text state as it was.
 */
package unnamed;

import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileDownLoadBeanDao;
import com.renraren.investmentmanager.enums.TRANSMISSION_STATE;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载历史任务管理类. The text state tells the groups apart: "正在下载", "正在等待...",
 * "正在等待WIFI", done ("下载到:本地"), and any other text is a failure.
 */
public class FileDownloadManager {

    /**
     * Each constant is the desc text of a TRANSMISSION_STATE value, and the queries compare the
     * Download_state column against that text exactly.
     */
    private static final String DOWNLOADING = TRANSMISSION_STATE.FILE_DOWNLOADING.desc;
    private static final String WAITING = TRANSMISSION_STATE.FILE_START.desc;
    private static final String WAITING_WIFI = TRANSMISSION_STATE.FILE_MOBILE_SUSPEND.desc;
    private static final String END = TRANSMISSION_STATE.FILE_END.desc;

    /**
     * Set once by getInstance; it is volatile so the double-checked locking below hands other
     * threads the fully built object.
     */
    private volatile static FileDownloadManager instance;

    private FileDownloadManager() {
    }

    public static FileDownloadManager getInstance() {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager();
                }
            }
        }
        return instance;
    }

    private static FileDownLoadBeanDao getDao() {
        return DatabaseManager.getInstance().getSession().getFileDownLoadBeanDao();
    }

    /**
     * Returns rows whose text state equals state exactly, newest Download_time first; a state no
     * row has gives an empty list.
     */
    private List<FileDownLoadBean> loadByState(String state) {
        return getDao().queryBuilder()
                .where(FileDownLoadBeanDao.Properties.Download_state.eq(state))
                .orderDesc(FileDownLoadBeanDao.Properties.Download_time)
                .list();
    }

    /**
     * Downloading, then waiting, then waiting for WIFI, each newest first.
     */
    public ArrayList<FileDownLoadBean> loadAllDownloading() {
        ArrayList<FileDownLoadBean> list = new ArrayList<>();
        // These are three separate queries, so the groups keep this order and each is sorted on
        // its own; a waiting row newer than every downloading row still comes after them.
        list.addAll(loadByState(DOWNLOADING));
        list.addAll(loadByState(WAITING));
        list.addAll(loadByState(WAITING_WIFI));
        return list;
    }

    public List<FileDownLoadBean> checkHasDownLoadingFile() {
        return loadAllDownloading();
    }

    public List<FileDownLoadBean> getErrorDownLoadHistory() {
        return getDao().queryBuilder()
                .where(FileDownLoadBeanDao.Properties.Download_state.notEq(DOWNLOADING),
                        FileDownLoadBeanDao.Properties.Download_state.notEq(WAITING),
                        FileDownLoadBeanDao.Properties.Download_state.notEq(WAITING_WIFI),
                        FileDownLoadBeanDao.Properties.Download_state.notEq(END))
                .orderDesc(FileDownLoadBeanDao.Properties.Download_time)
                .list();
    }

    /**
     * Everything not finished: running and waiting rows first, then the failed ones.
     */
    public List<FileDownLoadBean> loadErrorDownloadHistory() {
        // The two parts cannot overlap: the first holds only the three in-progress states and the
        // second excludes exactly those, so no row appears twice.
        List<FileDownLoadBean> list = new ArrayList<>(loadAllDownloading());
        list.addAll(getErrorDownLoadHistory());
        return list;
    }

    public List<FileDownLoadBean> loadEndDownloadHistory() {
        return loadByState(END);
    }

    public void cleanOkDownLoadHistory() {
        getDao().deleteInTx(loadByState(END));
    }

    public void cleanErrorDownLoadHistory() {
        getDao().deleteInTx(getErrorDownLoadHistory());
    }

    public void deleteDownloadHistory(FileDownLoadBean fileDownLoadBean) {
        getDao().delete(fileDownLoadBean);
    }

    public void saveDownloadHistory(FileDownLoadBean fileDownLoadBean) {
        getDao().insert(fileDownLoadBean);
    }

    public void updateDownloadHistory(FileDownLoadBean fileDownLoadBean) {
        // update writes the bean by its key, so the bean must already have been stored through
        // saveDownloadHistory.
        getDao().update(fileDownLoadBean);
    }

    /**
     * A row of this file that is neither done nor downloading; null when there is none.
     */
    public FileDownLoadBean getFileDownLoadHistortByDocId(int docId, int orgId) {
        // No ordering is given, so with several matching rows the one returned is whichever the
        // database lists first.
        List<FileDownLoadBean> list = getDao().queryBuilder()
                .where(FileDownLoadBeanDao.Properties.Download_file_docId.eq(docId),
                        FileDownLoadBeanDao.Properties.OrgId.eq(orgId),
                        FileDownLoadBeanDao.Properties.Download_state.notEq(END),
                        FileDownLoadBeanDao.Properties.Download_state.notEq(DOWNLOADING))
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Rows whose numeric state is downloading, start or mobile-suspend when the transfers stopped
     * become interrupted downloads. The text state is not touched.
     */
    public void fixList() {
        // Each changed row is written with its own update call rather than in one transaction.
        List<FileDownLoadBean> list = getDao().loadAll();
        for (FileDownLoadBean bean : list) {
            int id = bean.getDownload_new_state();
            if (id == TRANSMISSION_STATE.FILE_DOWNLOADING.id
                    || id == TRANSMISSION_STATE.FILE_START.id
                    || id == TRANSMISSION_STATE.FILE_MOBILE_SUSPEND.id) {
                bean.setDownload_new_state(TRANSMISSION_STATE.FILE_BREAK_ERROR_DOWN.id);
                updateDownloadHistory(bean);
            }
        }
    }
}
