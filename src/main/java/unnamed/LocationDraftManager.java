/*
 * Stores and reads location drafts through a lazily created singleton that reaches its table
 * through the shared database session on each call. Inserts add a row, deletes remove every row
 * with a matching address, and reads return all rows sorted by _id descending.
 */
package unnamed;

import com.renraren.investmentmanager.bean.LocationDraftBean;
import com.renraren.investmentmanager.bean.LocationDraftBeanDao;

import java.util.List;

/**
 * Places the user picked before, newest first.
 */
public class LocationDraftManager {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static LocationDraftManager instance;

    private LocationDraftManager() {
    }

    public static LocationDraftManager getInstance() {
        if (instance == null) {
            synchronized (LocationDraftManager.class) {
                if (instance == null) {
                    instance = new LocationDraftManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looked up on every call rather than cached, so each operation uses whatever session
     * DatabaseManager holds at that moment.
     */
    private static LocationDraftBeanDao getDao() {
        return DatabaseManager.getInstance().getSession().getLocationDraftBeanDao();
    }

    public void addAddressBean(LocationDraftBean bean) {
        getDao().insert(bean);
    }

    /**
     * Loads all rows with an equal address, then deletes them in one transaction; when no row
     * matches, nothing is deleted.
     */
    public void deleteByAddress(String address) {
        getDao().deleteInTx(getDao().queryBuilder()
                .where(LocationDraftBeanDao.Properties.Address.eq(address))
                .list());
    }

    /**
     * Sorting by _id descending is what puts rows with the highest ids first.
     */
    public List<LocationDraftBean> loadAddressByDraft() {
        return getDao().queryBuilder()
                .orderDesc(LocationDraftBeanDao.Properties._id)
                .list();
    }
}
