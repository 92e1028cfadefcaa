/*
 * Stores new-company-client drafts in the NewFinancingDraft table by org. Saving a draft first
 * deletes every draft with the same orgId and then writes the new one, and loading returns all
 * drafts of one org.
 */
package unnamed;

import com.renraren.investmentmanager.bean.NewFinancingDraft;
import com.renraren.investmentmanager.bean.NewFinancingDraftDao;

import java.util.List;

/**
 * Drafts of new company clients, kept one per org.
 */
public class FinancingDraftManager {

    private volatile static FinancingDraftManager instance;

    private FinancingDraftManager() {
    }

    public static FinancingDraftManager getInstance() {
        if (instance == null) {
            synchronized (FinancingDraftManager.class) {
                if (instance == null) {
                    instance = new FinancingDraftManager();
                }
            }
        }
        return instance;
    }

    private static NewFinancingDraftDao getDao() {
        return DatabaseManager.getInstance().getSession().getNewFinancingDraftDao();
    }

    // 删除一个公司的所有草稿
    private void deleteOrgAll(int orgId) {
        // Deletes row by row, each with its own delete call rather than in one transaction.
        List<NewFinancingDraft> oldDraft = getDao().queryBuilder().where(NewFinancingDraftDao.Properties.OrgId.eq(orgId)).list();
        for (NewFinancingDraft draft : oldDraft) {
            getDao().delete(draft);
        }
    }

    public void cleanNewFinancingDraft(int orgId) {
        deleteOrgAll(orgId);
    }

    public List<NewFinancingDraft> loadNewFinancingDraft(int orgId) {
        return getDao().queryBuilder().where(NewFinancingDraftDao.Properties.OrgId.eq(orgId)).list();
    }

    /**
     * Replaces the org's draft: the draft's orgId decides which drafts are cleared first.
     */
    public void saveNewFinancingDraft(NewFinancingDraft draft) {
        // Deleting before inserting matters, because the other order would remove the draft just
        // saved. A null draft throws here.
        deleteOrgAll(draft.orgId);
        // insertOrReplace also overwrites a row that still shares the draft's key.
        getDao().insertOrReplace(draft);
    }
}
