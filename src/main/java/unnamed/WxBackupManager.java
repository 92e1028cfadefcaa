package unnamed;

import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.db.DiskSyncConfigDTODao;

import java.util.List;

/**
 * The WeChat auto backup switches (images, files, over mobile data), one stored row.
 */
public class WxBackupManager {

    private volatile static WxBackupManager instance;

    private WxBackupManager() {
    }

    public static WxBackupManager getInstance() {
        if (instance == null) {
            synchronized (WxBackupManager.class) {
                if (instance == null) {
                    instance = new WxBackupManager();
                }
            }
        }
        return instance;
    }

    private static DiskSyncConfigDTODao getDao() {
        return DatabaseManager.getInstance().getSession().getDiskSyncConfigDTODao();
    }

    public void saveWxAutoBackUpSetting(boolean imageFlag, boolean fileFlag, boolean mobileFlag) {
        getDao().deleteAll();
        getDao().insert(new DiskSyncConfigDTO(null, fileFlag, imageFlag, mobileFlag));
    }

    /**
     * Never null: before anything is saved every switch reads off.
     */
    public DiskSyncConfigDTO getWxAutoBackUpSetting() {
        List<DiskSyncConfigDTO> list = getDao().loadAll();
        if (list.isEmpty()) {
            return new DiskSyncConfigDTO(null, false, false, false);
        }
        return list.get(0);
    }

    /**
     * The backup banner shows while neither image nor file backup is on.
     */
    public boolean isShowBanner() {
        DiskSyncConfigDTO config = getWxAutoBackUpSetting();
        return !(Boolean.TRUE.equals(config.getImgFlag()) || Boolean.TRUE.equals(config.getFileFlag()));
    }
}
