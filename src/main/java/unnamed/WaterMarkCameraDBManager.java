/*
 * Stores watermark camera shots and the remembered upload destinations in the app's database,
 * through two DAOs taken from DatabaseManager's session. The save wrappers insert shots, calls by
 * id change them later as uploads or local saves finish, and reads return them newest first.
 * Destinations are kept per camera type, and the newest row of a type is the one returned. The
 * class keeps no state beyond its single instance, and every call fetches its DAO afresh.
 */
package unnamed;

import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.MaskImageConfig;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBeanDao;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.db.WaterMarkCameraDBDao;
import com.renraren.investmentmanager.enums.PictureState;

import java.io.File;
import java.util.List;

/**
 * The watermark camera's shots and the upload paths the cameras remember (type 0 the watermark
 * camera, type 1 the voucher camera).
 */
public class WaterMarkCameraDBManager {

    /**
     * volatile makes a fully built instance visible to other threads in the double-checked
     * getInstance.
     */
    private volatile static WaterMarkCameraDBManager instance;

    private WaterMarkCameraDBManager() {
    }

    public static WaterMarkCameraDBManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (WaterMarkCameraDBManager.class) {
                if (instance == null) {
                    instance = new WaterMarkCameraDBManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looked up on each call, since nothing is cached in this class.
     */
    private static WaterMarkCameraDBDao getDao() {
        return DatabaseManager.getInstance().getSession().getWaterMarkCameraDBDao();
    }

    private static WaterCameraPathBeanDao getPathDao() {
        return DatabaseManager.getInstance().getSession().getWaterCameraPathBeanDao();
    }

    public WaterMarkCameraDB getWaterMarkCameraDBbyId(Long id) {
        return getDao().load(id);
    }

    /**
     * Deletes the shot row with this key, not a stored path.
     */
    public void deleteCameraPathById(Long id) {
        getDao().deleteByKey(id);
    }

    /**
     * Deletes all the given shots in one transaction.
     */
    public void deleteSelectCameraPath(List<WaterMarkCameraDB> cameraPathBeans) {
        getDao().deleteInTx(cameraPathBeans);
    }

    /**
     * Newest shot first.
     */
    public List<WaterMarkCameraDB> getAllPicture() {
        return getDao().queryBuilder()
                .orderDesc(WaterMarkCameraDBDao.Properties.Time)
                .list();
    }

    /**
     * The newest shot, or null when there is none.
     */
    public WaterMarkCameraDB getLatelyPicture() {
        // limit(1) keeps the query to the single newest row instead of loading every shot.
        List<WaterMarkCameraDB> list = getDao().queryBuilder()
                .orderDesc(WaterMarkCameraDBDao.Properties.Time)
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * An unknown id is ignored and no row is created.
     */
    public void updateDiffCode(Long id, int diff) {
        WaterMarkCameraDB picture = getDao().load(id);
        if (picture != null) {
            picture.setDiffRemote(diff);
            getDao().update(picture);
        }
    }

    public void updateFileName(Long id, String fileName) {
        WaterMarkCameraDB picture = getDao().load(id);
        if (picture != null) {
            picture.setFileName(fileName);
            getDao().update(picture);
        }
    }

    /**
     * A camera upload carries the shot's id where other uploads carry the user id (FileService
     * passes waterId in that place).
     */
    public void updateTransfersTationPicture2Upload(FileUpLoad fileUpLoad, PictureState pictureState) {
        if (fileUpLoad.getUserId() == null) {
            return;
        }
        WaterMarkCameraDB picture = getDao().load(fileUpLoad.getUserId().longValue());
        if (picture == null) {
            return;
        }
        picture.setPictureState(pictureState.code);
        // Only the FILE_TRANSFERSTATION_UPLOAD state copies the server doc and file ids, and any
        // other state changes just the state code.
        if (pictureState == PictureState.FILE_TRANSFERSTATION_UPLOAD) {
            picture.setDocId(fileUpLoad.getUpload_file_docId());
            picture.setFileId(fileUpLoad.getFileId());
        }
        getDao().update(picture);
    }

    public void updateTransfersTationPicture2Local(Long id) {
        WaterMarkCameraDB picture = getDao().load(id);
        if (picture != null) {
            picture.setPictureState(PictureState.FILE_LOCAL.code);
            // A local save sets both the state code and the isSaveLocal flag, so the two agree.
            picture.setIsSaveLocal(true);
            getDao().update(picture);
        }
    }

    /**
     * Builds and inserts one shot row and returns its new key. All four public save methods route
     * here and differ only in cameraPath, isVideo, videoTime and config.
     */
    private Long save(File desFile, String name, String remark, String location, WaterCameraPathBean cameraPath,
                      long parentId, boolean isVideo, String videoTime, MaskImageConfig config) {
        WaterMarkCameraDB picture = new WaterMarkCameraDB();
        picture.setLocalPath(desFile.getAbsolutePath());
        picture.setFileName(name);
        picture.setRemark(remark);
        picture.setLocation(location);
        // The time is stamped at save, and getAllPicture and getLatelyPicture sort by it.
        picture.setTime(System.currentTimeMillis());
        picture.setIsVideo(isVideo);
        picture.setVideoTime(videoTime);
        picture.setParent_id(parentId);
        picture.setConfig(config);
        // No destination means a local-only shot. With a destination, the row starts in the
        // FILE_TRANSFERSTATION_UPLOADED state and copies the destination's org and project.
        if (cameraPath == null) {
            picture.setIsSaveLocal(true);
            picture.setPictureState(PictureState.FILE_LOCAL.code);
        } else {
            picture.setIsSaveLocal(false);
            picture.setPictureState(PictureState.FILE_TRANSFERSTATION_UPLOADED.code);
            picture.setOrgId(cameraPath.getOrgId());
            picture.setProjectId(cameraPath.getProjectId());
            picture.setOrgName(cameraPath.getOrgName());
            picture.setProjectName(cameraPath.getProjectName());
        }
        return getDao().insert(picture);
    }

    /**
     * Videos carry a duration string and no mask config, and pictures the reverse.
     */
    public Long saveLocalWaterCameraVideo(File desFile, String name, String remark, String location, String time, long parentId) {
        return save(desFile, name, remark, location, null, parentId, true, time, null);
    }

    public Long saveWaterCameraVideo(File desFile, String name, String remark, String location, String time, WaterCameraPathBean camraPath, long parentId) {
        return save(desFile, name, remark, location, camraPath, parentId, true, time, null);
    }

    public Long saveLocalWaterCameraPicture(File desFile, String name, String remark, String location, long parentId, MaskImageConfig config) {
        return save(desFile, name, remark, location, null, parentId, false, null, config);
    }

    public Long saveWaterCameraPicture(File desFile, String name, String remark, String location, WaterCameraPathBean camraPath, long parentId, MaskImageConfig config) {
        return save(desFile, name, remark, location, camraPath, parentId, false, null, config);
    }

    /**
     * The remembered path of one camera, or null.
     */
    public WaterCameraPathBean getCameraPath(int type) {
        // Sorting by _id descending makes the last inserted row win. With type-0 rows of ids 3 and
        // 7, getCameraPath(0) returns row 7.
        List<WaterCameraPathBean> list = getPathDao().queryBuilder()
                .where(WaterCameraPathBeanDao.Properties.Type.eq(type))
                .orderDesc(WaterCameraPathBeanDao.Properties._id)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    public WaterCameraPathBean getWaterCameraPath() {
        return getCameraPath(0);
    }

    /**
     * Deletes only rows of this type, in one transaction, while the no-argument overload deletes
     * every type.
     */
    public void cleanCameraPath(int type) {
        getPathDao().deleteInTx(getPathDao().queryBuilder()
                .where(WaterCameraPathBeanDao.Properties.Type.eq(type))
                .list());
    }

    public void cleanCameraPath() {
        getPathDao().deleteAll();
    }

    /**
     * Rows whose key already exists are overwritten rather than duplicated.
     */
    public void saveCameraPath(List<WaterCameraPathBean> cameraPathBeans) {
        getPathDao().insertOrReplaceInTx(cameraPathBeans);
    }

    public void saveWaterCameraPath(WaterCameraPathBean cameraPathBean) {
        getPathDao().insertOrReplace(cameraPathBean);
    }
}
