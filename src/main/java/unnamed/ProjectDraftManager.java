/*
 * Reads, clears and replaces NewProjectDraft rows for an org id through the DAO from
 * DatabaseManager's session, behind a lazily created singleton; saving first deletes every draft
 * with the same orgId, so a save leaves that org with only the new row.
 */
package unnamed;

import com.renraren.investmentmanager.bean.NewProjectDraft;
import com.renraren.investmentmanager.bean.NewProjectDraftDao;

import java.util.List;

/**
 * Drafts of new projects, kept one per org.
 */
public class ProjectDraftManager {

    private volatile static ProjectDraftManager instance;

    private ProjectDraftManager() {
    }

    public static ProjectDraftManager getInstance() {
        if (instance == null) {
            synchronized (ProjectDraftManager.class) {
                if (instance == null) {
                    instance = new ProjectDraftManager();
                }
            }
        }
        return instance;
    }

    private static NewProjectDraftDao getDao() {
        // A fresh DAO is looked up on every call rather than cached.
        return DatabaseManager.getInstance().getSession().getNewProjectDraftDao();
    }

    // 删除一个公司的所有草稿
    private void deleteOrgAll(int orgId) {
        List<NewProjectDraft> oldDraft = getDao().queryBuilder().where(NewProjectDraftDao.Properties.OrgId.eq(orgId)).list();
        for (NewProjectDraft draft : oldDraft) {
            // Rows are deleted one at a time; an org with no drafts does nothing.
            getDao().delete(draft);
        }
    }

    public void cleanProjectDraft(int orgId) {
        deleteOrgAll(orgId);
    }

    public List<NewProjectDraft> loadNewProjectDraft(int orgId) {
        return getDao().queryBuilder().where(NewProjectDraftDao.Properties.OrgId.eq(orgId)).list();
    }

    /**
     * Replaces the org's draft: the draft's orgId decides which drafts are cleared first.
     */
    public void saveProjectDraft(NewProjectDraft draft) {
        deleteOrgAll(draft.orgId);
        getDao().insertOrReplace(draft);
    }
}
