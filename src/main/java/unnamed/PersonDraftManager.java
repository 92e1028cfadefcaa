/*
 * Stores and reads NewPersonDraft rows by organisation id through a lazily created singleton.
 * Saving first deletes every row with the draft's orgId and then inserts the new one, so each save
 * replaces that organisation's drafts. Cleaning runs the same delete, and loading uses the same
 * orgId filter.
 */
package unnamed;

import com.renraren.investmentmanager.bean.NewPersonDraft;
import com.renraren.investmentmanager.bean.NewPersonDraftDao;

import java.util.List;

public class PersonDraftManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static PersonDraftManager instance;

    private PersonDraftManager() {

    }


    /**
     * Loads the matching rows and deletes them one by one; an orgId with no rows does nothing.
     */
    private void deleteOrgAll(int orgId) {
        for (NewPersonDraft newPersonDraft : getDao()
                .queryBuilder()
                .where(NewPersonDraftDao.Properties.OrgId.eq(orgId))
                .list()) {
            getDao().delete(newPersonDraft);
        }
    }

    public static PersonDraftManager getInstance() {
        if (instance == null) {
            synchronized (PersonDraftManager.class) {
                // Checked again under the lock because another thread may have created the
                // instance after the first check.
                if (instance == null) {
                    instance = new PersonDraftManager();
                }
            }
        }
        return instance;
    }

    private static NewPersonDraftDao getDao() {
        return DatabaseManager.getInstance().getSession().getNewPersonDraftDao();
    }

    public void cleanNewPersonDraft(int orgId) {
        deleteOrgAll(orgId);
    }


    public List<NewPersonDraft> loadNewPersonDraft(int orgId) {
        return getDao().queryBuilder()
                .where(NewPersonDraftDao.Properties.OrgId.eq(orgId))
                .list();
    }



    public void saveNewPersonDraft(NewPersonDraft newPersonDraft) {
        // Deleting first leaves this draft as the only row for its orgId after the insert.
        deleteOrgAll(newPersonDraft.orgId);
        getDao().insertOrReplace(newPersonDraft);
    }
}
