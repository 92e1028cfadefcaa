/*
 * Reads, clears and replaces new-intermediary drafts in the local database through
 * NewIntermediaryDraftDao, which is fetched from DatabaseManager's session on every call. The
 * load, clean and save operations all filter on the OrgId property, so loading returns exactly the
 * rows that cleaning or saving would delete.
 */
package unnamed;

import com.renraren.investmentmanager.bean.NewIntermediaryDraft;
import com.renraren.investmentmanager.bean.NewIntermediaryDraftDao;

import java.util.List;

/**
 * Drafts of new intermediaries, kept one per org.
 */
public class IntermediaryDraftManager {

    /**
     * volatile lets the double-checked getInstance publish a fully constructed object to other
     * threads without taking the lock on every call.
     */
    private volatile static IntermediaryDraftManager instance;

    private IntermediaryDraftManager() {
    }

    public static IntermediaryDraftManager getInstance() {
        if (instance == null) {
            synchronized (IntermediaryDraftManager.class) {
                if (instance == null) {
                    instance = new IntermediaryDraftManager();
                }
            }
        }
        return instance;
    }

    private static NewIntermediaryDraftDao getDao() {
        return DatabaseManager.getInstance().getSession().getNewIntermediaryDraftDao();
    }

    // 删除一个公司的所有草稿
    private void deleteOrgAll(int orgId) {
        // Lists the matching rows and deletes them one by one; an org with no drafts gives an
        // empty list, so the loop does nothing.
        List<NewIntermediaryDraft> oldDraft = getDao().queryBuilder().where(NewIntermediaryDraftDao.Properties.OrgId.eq(orgId)).list();
        for (NewIntermediaryDraft draft : oldDraft) {
            getDao().delete(draft);
        }
    }

    public void cleanIntermeidiaryDraft(int orgId) {
        deleteOrgAll(orgId);
    }

    public List<NewIntermediaryDraft> loadNewIntermeidiaryDraft(int orgId) {
        return getDao().queryBuilder().where(NewIntermediaryDraftDao.Properties.OrgId.eq(orgId)).list();
    }

    /**
     * Replaces the org's draft: the draft's orgId decides which drafts are cleared first.
     */
    public void saveIntermeidiaryDraft(NewIntermediaryDraft draft) {
        deleteOrgAll(draft.orgId);
        getDao().insertOrReplace(draft);
    }
}
