/*
 * Stores and reads project search keywords through a DAO from the shared database session. They
 * are scoped to the crm id, which is read from shared preferences on each call. Every query
 * filters by that id, so a different stored id sees different rows, and the load methods sort by
 * the saved timestamp.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.bean.SearchProjectHistory;
import com.renraren.investmentmanager.bean.SearchProjectHistoryDao;

import java.util.List;

/**
 * Project search keywords of the current user (SPUtils "RD_SP_NAME" crm_id), newest first. A keyword is kept once:
 * typing it again moves it to the top.
 */
public class SearchProjectHistoryManager {

    /**
     * volatile so the double-checked null test in getInstance sees a fully built instance across
     * threads.
     */
    private volatile static SearchProjectHistoryManager instance;

    private SearchProjectHistoryManager() {
    }

    public static SearchProjectHistoryManager getInstance() {
        if (instance == null) {
            synchronized (SearchProjectHistoryManager.class) {
                if (instance == null) {
                    instance = new SearchProjectHistoryManager();
                }
            }
        }
        return instance;
    }

    private static SearchProjectHistoryDao getDao() {
        return DatabaseManager.getInstance().getSession().getSearchProjectHistoryDao();
    }

    private static String getCrmId() {
        return SPUtils.getInstance("RD_SP_NAME").getString("crm_id");
    }

    public List<SearchProjectHistory> loadCurrentUserHistory() {
        return getDao().queryBuilder()
                .where(SearchProjectHistoryDao.Properties.CrmId.eq(getCrmId()))
                .orderDesc(SearchProjectHistoryDao.Properties.Time)
                .list();
    }

    /**
     * With 12 stored keywords and limitNum 5, only the five latest come back.
     */
    public List<SearchProjectHistory> loadCurrentUserHistory(int limitNum) {
        return getDao().queryBuilder()
                .where(SearchProjectHistoryDao.Properties.CrmId.eq(getCrmId()))
                .orderDesc(SearchProjectHistoryDao.Properties.Time)
                .limit(limitNum)
                .list();
    }

    public long loadHistoryCount() {
        return getDao().queryBuilder()
                .where(SearchProjectHistoryDao.Properties.CrmId.eq(getCrmId()))
                .count();
    }

    public void insertUserHistory(String name) {
        // Read once so the duplicate lookup and the new row use the same user. Example: with rows
        // a at t1 and b at t2, inserting a deletes the t1 row and adds a at the current time, so
        // loads return a, b.
        String crmId = getCrmId();
        List<SearchProjectHistory> same = getDao().queryBuilder()
                .where(SearchProjectHistoryDao.Properties.CrmId.eq(crmId), SearchProjectHistoryDao.Properties.Search_history.eq(name))
                .list();
        getDao().deleteInTx(same);
        getDao().insert(new SearchProjectHistory(null, name, crmId, System.currentTimeMillis()));
    }

    public void deleteHistory(SearchProjectHistory history) {
        getDao().delete(history);
    }

    public void deleteAll() {
        // Loads the current user's rows first, so rows under other crm ids are kept.
        getDao().deleteInTx(loadCurrentUserHistory());
    }
}
