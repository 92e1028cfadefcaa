/*
 * Manages search tab rows through a lazily created singleton and a DAO fetched from the shared
 * database session on each call. initSearchTab seeds twelve default tabs into an empty table,
 * getAllSearchTab lists enabled tabs by position, and updateSearchTabIsHas toggles one tab type's
 * flag.
 */
package unnamed;

import com.renraren.investmentmanager.bean.SearchTab;
import com.renraren.investmentmanager.bean.SearchTabDao;

import java.util.List;

public class SearchTabManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile SearchTabManager instance;


    private static SearchTabDao getDao() {
        return DatabaseManager.getInstance().getSession().getSearchTabDao();
    }

    private SearchTabManager() {
    }

    public static SearchTabManager getInstance() {
        if (instance == null) {
            synchronized (SearchTabManager.class) {
                if (instance == null) {
                    instance = new SearchTabManager();
                }
            }
        }
        return instance;
    }

    private void insertSearchTab() {

        SearchTabDao searchTabDao = getDao();
        // A null id lets the DAO assign one; positions 0 to 11 fix the order getAllSearchTab
        // returns, and every tab starts enabled.
        searchTabDao.insert(new SearchTab(null, "项目", 0, "search_project", true));
        searchTabDao.insert(new SearchTab(null, "任务", 1, "search_task", true));
        searchTabDao.insert(new SearchTab(null, "文件", 2, "search_file", true));
        searchTabDao.insert(new SearchTab(null, "底稿", 3, "search_paper", true));
        searchTabDao.insert(new SearchTab(null, "日志", 4, "search_log", true));
        searchTabDao.insert(new SearchTab(null, "会议", 5, "search_meeting", true));
        searchTabDao.insert(new SearchTab(null, "投票", 6, "search_vote", true));
        searchTabDao.insert(new SearchTab(null, "企业客户", 7, "search_financing", true));
        searchTabDao.insert(new SearchTab(null, "自然人客户", 8, "search_customer", true));
        searchTabDao.insert(new SearchTab(null, "中介机构", 9, "search_intermediary", true));
        searchTabDao.insert(new SearchTab(null, "客户联系人", 10, "search_client", true));
        searchTabDao.insert(new SearchTab(null, "拜访记录", 11, "search_visit", true));


    }

    /**
     * 查询所有搜索条
     */
    public List<SearchTab> getAllSearchTab() {
        return getDao().queryBuilder().where(SearchTabDao.Properties.IsHasModule.eq(true)).orderAsc(SearchTabDao.Properties.Position).build().list();
    }

    /**
     * 初始化搜索条
     */
    public void initSearchTab() {
        // Seeds only when the table has no rows at all, so repeated calls add no duplicates.
        List<SearchTab> searchTaList = getDao().loadAll();
        if (searchTaList.isEmpty()) {
            insertSearchTab();
        }
    }

    /**
     * 更新
     */
    public void updateSearchTab(SearchTab searchTab) {
        getDao().update(searchTab);
    }

    public void updateSearchTabIsHas(String searchType, boolean hasModule) {

        // Uses the lowest-position row of that type; with no matching row, get(0) throws, so
        // initSearchTab must have run first.
        SearchTab searchTab = getDao().queryBuilder().where(SearchTabDao.Properties.Type.eq(searchType)).orderAsc(SearchTabDao.Properties.Position).build().list().get(0);
        searchTab.setIsHasModule(hasModule);
        updateSearchTab(searchTab);
    }
}
