/*
 * Lazily created singleton that stores and queries floating quick-icon records through a DAO taken
 * from the shared database session on every call. Reads return all records newest first by
 * creation time, the record with the highest id, or whether a unique mark already exists.
 * Inserting first rejects a duplicate mark and then a full table, showing a toast in each case.
 */
package unnamed;

import com.renraren.investmentmanager.db.DragQuickIconDB;
import com.renraren.investmentmanager.db.DragQuickIconDBDao;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.saas_cloud.R;

import java.util.ArrayList;
import java.util.List;

public class QuickIconManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile QuickIconManager instance=null;

    private QuickIconManager() {
    }

    public static QuickIconManager getInstance() {
        if (instance == null) {
            synchronized (QuickIconManager.class) {
                if (instance == null) {
                    instance = new QuickIconManager();
                }
            }
        }
        return instance;
    }

    private static DragQuickIconDBDao getDao() {
        return DatabaseManager.getInstance().getSession().getDragQuickIconDBDao();
    }

    public void deleteFloat(DragQuickIconDB data){
        getDao().delete(data);
    }

    public List<DragQuickIconDB> getAllQucikIconFloat() {
        List<DragQuickIconDB> list = getDao().queryBuilder()
                .orderDesc(DragQuickIconDBDao.Properties.CreateTime)
                .build()
                .list();
        // A null query result becomes an empty list so callers can iterate without a null check.
        return list==null?new ArrayList<>():list;
    }

    public DragQuickIconDB getNewQuickIconFloat() {
        // Descending id with a limit of 1 yields the most recently inserted row, or null when the
        // table is empty.
        return getDao().queryBuilder()
                .orderDesc(DragQuickIconDBDao.Properties._id)
                .limit(1)
                .build()
                .unique();
    }

    public boolean getQuickIconFloat(String uniqueMark) {
        List<DragQuickIconDB> list = getDao().queryBuilder().where(DragQuickIconDBDao.Properties.UniqueMark.eq(uniqueMark))
                .build()
                .list();
        return !com.blankj.utilcode.util.CollectionUtils.isEmpty(list);
    }

    public boolean insertQuickIconFloat(DragQuickIconDB data) {
        if (!getQuickIconFloat(data.uniqueMark)) {
            // Three rows is the capacity: at exactly that count the new record is refused with a
            // toast instead of being inserted.
            if (getDao().count()==3){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._浮窗中应用数量已达最大限制));
               return false;
            }
             getDao().insert(data);
            return true;
        }else {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._应用拖动重复));
        }
        return false;
    }

}
