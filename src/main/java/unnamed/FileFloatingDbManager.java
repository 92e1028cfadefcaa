/*
 * Keeps floating-file records in a local database table through a lazily created singleton, which
 * fetches the DAO from DatabaseManager's session on every call rather than caching it. A record is
 * identified by its orgId, projectId and docId together. insertFileFloat uses that key to choose
 * between inserting a new row and updating the existing one, so callers can use it in both cases.
 */
package unnamed;

import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.db.FileFloatingDBDao;
import com.renraren.investmentmanager.utils.CollectionUtils;

import java.util.List;

public class FileFloatingDbManager {

    private FileFloatingDbManager() {
    }

    private static volatile FileFloatingDbManager instance;

    public static FileFloatingDbManager getInstance() {
        // Double-checked locking: the volatile field makes the instance written inside the lock
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (FileFloatingDbManager.class) {
                if (instance == null) {
                    instance = new FileFloatingDbManager();
                }
            }
        }
        return instance;
    }

    private static FileFloatingDBDao getDao() {
        return DatabaseManager.getInstance().getSession().getFileFloatingDBDao();
    }

    public void deleteAllFileFloat() {
        getDao().deleteAll();
    }

    public void deleteOneFileFloat(FileFloatingDB fileFloatingDB) {
        getDao().delete(fileFloatingDB);
    }

    public List<FileFloatingDB> getAllFileFloat() {
        return getDao().loadAll();
    }

    public FileFloatingDB getFileFloat(int orgId, int projectId, String docId) {
        // Matches all three key parts; when several rows match, only the first one returned is
        // used.
        List<FileFloatingDB> list = getDao().queryBuilder().where(FileFloatingDBDao.Properties.OrgId.eq(orgId), FileFloatingDBDao.Properties.ProjectId.eq(projectId), FileFloatingDBDao.Properties.DocId.eq(docId)).build().list();
        if (CollectionUtils.checkListIsNull(list)) {
            return null;
        } else {
            return list.get(0);
        }

    }

    public long getFileFloatNum() {
        return getDao().count();
    }

    public boolean insertFileFloat(FileFloatingDB fileFloatingDB) {
        // Returns true only when a new row was inserted; false means an existing row with the same
        // key was updated in place instead.
        if (getFileFloat(fileFloatingDB.orgId, fileFloatingDB.projectId, fileFloatingDB.docId) == null) {
            getDao().insert(fileFloatingDB);
            return true;
        } else {
            updateFileFloat(fileFloatingDB);
            return false;
        }
    }

    public void updateFileFloat(FileFloatingDB fileFloatingDB) {
        // Copies the thumbnail, name, rfs id and version onto the stored row so that its primary
        // key is kept; the argument's other fields are ignored, and nothing is written when no row
        // matches.
        FileFloatingDB old = getFileFloat(fileFloatingDB.orgId, fileFloatingDB.projectId, fileFloatingDB.docId);
        if (old != null) {
            old.setFileThumbnail(fileFloatingDB.getFileThumbnail());
            old.setDocName(fileFloatingDB.getDocName());
            old.setRfsId(fileFloatingDB.getRfsId());
            old.setDocVersionNumber(fileFloatingDB.getDocVersionNumber());
            old.setFileThumbnail(fileFloatingDB.getFileThumbnail());
            getDao().update(old);
        }
    }
}
