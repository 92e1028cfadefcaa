/*
 * Stores and reads a per-user search keyword history through one shared instance. Every query
 * filters by the crm_id, which is read from shared preferences at call time, so switching users
 * changes which rows the same calls see.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.bean.SearchHistory;
import com.renraren.investmentmanager.bean.SearchHistoryDao;

import java.util.List;

/**
 * Search keywords of the current user (SPUtils "RD_SP_NAME" crm_id), newest first. A keyword is kept once:
 * typing it again moves it to the top.
 */
public class SearchHistoryManager {

    private volatile static SearchHistoryManager instance;

    private SearchHistoryManager() {
    }

    public static SearchHistoryManager getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryManager.class) {
                if (instance == null) {
                    instance = new SearchHistoryManager();
                }
            }
        }
        return instance;
    }

    private static SearchHistoryDao getDao() {
        return DatabaseManager.getInstance().getSession().getSearchHistoryDao();
    }

    private static String getCrmId() {
        return SPUtils.getInstance("RD_SP_NAME").getString("crm_id");
    }

    public List<SearchHistory> loadCurrentUserHistory() {
        return getDao().queryBuilder()
                .where(SearchHistoryDao.Properties.CrmId.eq(getCrmId()))
                .orderDesc(SearchHistoryDao.Properties.Time)
                .list();
    }

    /**
     * Uses the same newest-first order, cut to limitNum rows. For example, rows at times 100, 300
     * and 200 with a limit of 2 give 300, then 200.
     */
    public List<SearchHistory> loadCurrentUserHistory(int limitNum) {
        return getDao().queryBuilder()
                .where(SearchHistoryDao.Properties.CrmId.eq(getCrmId()))
                .orderDesc(SearchHistoryDao.Properties.Time)
                .limit(limitNum)
                .list();
    }

    public long loadHistoryCount() {
        return getDao().queryBuilder()
                .where(SearchHistoryDao.Properties.CrmId.eq(getCrmId()))
                .count();
    }

    public void insertUserHistory(String name) {
        // crmId is read once here, so the duplicate lookup and the new row use the same user.
        String crmId = getCrmId();
        List<SearchHistory> same = getDao().queryBuilder()
                .where(SearchHistoryDao.Properties.CrmId.eq(crmId), SearchHistoryDao.Properties.Search_history.eq(name))
                .list();
        // Matches are deleted before the insert. With abc at 100 and xyz at 200, inserting abc at
        // 300 leaves abc at 300 and xyz at 200.
        getDao().deleteInTx(same);
        getDao().insert(new SearchHistory(null, name, crmId, System.currentTimeMillis()));
    }

    /**
     * Deletes by entity with no crm_id filter, so it removes the given row whichever user owns it.
     */
    public void deleteHistory(SearchHistory history) {
        getDao().delete(history);
    }

    /**
     * Only the current user's rows are loaded, so other users' history stays.
     */
    public void deleteAll() {
        getDao().deleteInTx(loadCurrentUserHistory());
    }
}
