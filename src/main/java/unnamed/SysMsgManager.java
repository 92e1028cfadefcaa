package unnamed;

import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.db.SysMsgBeanDao;

import java.util.List;

/**
 * System messages kept from the server pages, so that they can be shown offline.
 */
public class SysMsgManager {

    /**
     * The same page size the server pages use (SysMessageParams).
     */
    private static final int PAGE_SIZE = 20;

    private volatile static SysMsgManager instance;

    private SysMsgManager() {
    }

    public static SysMsgManager getInstance() {
        if (instance == null) {
            synchronized (SysMsgManager.class) {
                if (instance == null) {
                    instance = new SysMsgManager();
                }
            }
        }
        return instance;
    }

    private static SysMsgBeanDao getDao() {
        return DatabaseManager.getInstance().getSession().getSysMsgBeanDao();
    }

    /**
     * Page 1 is the newest PAGE_SIZE messages.
     */
    public List<SysMsgBean> loadAllSysMsg(int page) {
        return getDao().queryBuilder()
                .orderDesc(SysMsgBeanDao.Properties.SendTime)
                .offset((page - 1) * PAGE_SIZE)
                .limit(PAGE_SIZE)
                .list();
    }

    public long getSysMsgNum() {
        return getDao().count();
    }

    /**
     * A message already stored under the same server id is replaced.
     */
    public void insertSysMsg(List<SysMsgBean> msgBeans) {
        for (SysMsgBean msgBean : msgBeans) {
            SysMsgBean old = getDao().queryBuilder()
                    .where(SysMsgBeanDao.Properties.Id.eq(msgBean.id))
                    .limit(1)
                    .unique();
            if (old != null) {
                msgBean.set_id(old.get_id());
            }
        }
        getDao().insertOrReplaceInTx(msgBeans);
    }
}
