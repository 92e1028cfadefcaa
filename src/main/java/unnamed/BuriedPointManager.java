/*
 * Lazily created singleton over the BuriedPointBean table. Each method fetches the DAO from
 * DatabaseManager's current session on every call, so no state is held besides the instance. Reads
 * are sorted by ascending id, and updates and deletes apply the caller's list in one transaction.
 */
package unnamed;

import com.renraren.investmentmanager.bean.BuriedPointBean;
import com.renraren.investmentmanager.bean.BuriedPointBeanDao;

import java.util.List;

/**
 * Usage events waiting to be reported.
 */
public class BuriedPointManager {

    private volatile static BuriedPointManager instance;

    private BuriedPointManager() {
    }

    /**
     * Double-checked locking: the volatile field keeps another thread from seeing a half-built
     * instance.
     */
    public static BuriedPointManager getInstance() {
        if (instance == null) {
            synchronized (BuriedPointManager.class) {
                if (instance == null) {
                    instance = new BuriedPointManager();
                }
            }
        }
        return instance;
    }

    private static BuriedPointBeanDao getDao() {
        return DatabaseManager.getInstance().getSession().getBuriedPointBeanDao();
    }

    public List<BuriedPointBean> loadAllBuriedPoint() {
        return getDao().queryBuilder().orderAsc(BuriedPointBeanDao.Properties.Id).list();
    }

    public void updateBuriedPoint(List<BuriedPointBean> buriedPoints) {
        getDao().updateInTx(buriedPoints);
    }

    public void deleteAllBuriedPoint(List<BuriedPointBean> buriedPoints) {
        getDao().deleteInTx(buriedPoints);
    }

    /**
     * Stores the event and returns every stored event, oldest first.
     */
    public List<BuriedPointBean> insertBuriedPoint(BuriedPointBean buriedPoint) {
        // Reloads the whole table after each insert, so the cost grows with the number of stored
        // events.
        getDao().insert(buriedPoint);
        return loadAllBuriedPoint();
    }
}
