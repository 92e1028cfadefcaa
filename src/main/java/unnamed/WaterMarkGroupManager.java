/*
 * Creates, loads and deletes watermark camera groups by key, through a DAO taken from
 * DatabaseManager's session, behind a lazily created single instance.
 */
package unnamed;

import com.renraren.investmentmanager.db.WaterMarkCameraGroup;
import com.renraren.investmentmanager.db.WaterMarkCameraGroupDao;

/**
 * Groups of watermark camera shots.
 */
public class WaterMarkGroupManager {

    private volatile static WaterMarkGroupManager instance;

    private WaterMarkGroupManager() {
    }

    /**
     * Double-checked locking on the volatile field creates at most one instance, even when several
     * threads call first at once.
     */
    public static WaterMarkGroupManager getInstance() {
        if (instance == null) {
            synchronized (WaterMarkGroupManager.class) {
                if (instance == null) {
                    instance = new WaterMarkGroupManager();
                }
            }
        }
        return instance;
    }

    private static WaterMarkCameraGroupDao getDao() {
        return DatabaseManager.getInstance().getSession().getWaterMarkCameraGroupDao();
    }

    /**
     * Returns the new group's id.
     */
    public long createNewGroup(WaterMarkCameraGroup group) {
        return getDao().insert(group);
    }

    /**
     * Null when no group has this id.
     */
    public WaterMarkCameraGroup getGroup(long id) {
        return getDao().load(id);
    }

    /**
     * Removes only the group row, and shots pointing at it are not touched here.
     */
    public void deleteGroup(long id) {
        getDao().deleteByKey(id);
    }
}
