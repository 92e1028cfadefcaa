package unnamed;

import com.renraren.investmentmanager.bean.LocationDraftBean;
import com.renraren.investmentmanager.bean.LocationDraftBeanDao;

import java.util.List;

/**
 * Places the user picked before, newest first.
 */
public class LocationDraftManager {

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

    private static LocationDraftBeanDao getRoleInfoDao() {
        return DatabaseManager.getInstance().getSession().getLocationDraftBeanDao();
    }

    public void addAddressBean(LocationDraftBean bean) {
        getRoleInfoDao().insert(bean);
    }

    public void deleteByAddress(String address) {
        getRoleInfoDao().deleteInTx(getRoleInfoDao().queryBuilder()
                .where(LocationDraftBeanDao.Properties.Address.eq(address))
                .list());
    }

    public List<LocationDraftBean> loadAddressByDraft() {
        return getRoleInfoDao().queryBuilder()
                .orderDesc(LocationDraftBeanDao.Properties._id)
                .list();
    }
}
