/*
 * Lazily created singleton that stores lead address beans through a DAO taken from the shared
 * database session, and reads them all back.
 */
package unnamed;

import com.renraren.investmentmanager.bean.LeadAddressBean;
import com.renraren.investmentmanager.bean.LeadAddressBeanDao;

import java.util.List;

/**
 * The phone contacts read for import into the address book; every stored one is uploaded on
 * import.
 */
public class LeadAddressManager {

    private volatile static LeadAddressManager instance;

    private LeadAddressManager() {
    }

    public static LeadAddressManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock stops two threads from creating two
        // instances.
        if (instance == null) {
            synchronized (LeadAddressManager.class) {
                if (instance == null) {
                    instance = new LeadAddressManager();
                }
            }
        }
        return instance;
    }

    private static LeadAddressBeanDao getDao() {
        return DatabaseManager.getInstance().getSession().getLeadAddressBeanDao();
    }

    public void addLeadAddress(LeadAddressBean leadAddressBean) {
        getDao().insert(leadAddressBean);
    }

    public List<LeadAddressBean> loadAllLeadAddress() {
        return getDao().loadAll();
    }
}
