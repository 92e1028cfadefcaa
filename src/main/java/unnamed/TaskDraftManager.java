/*
 * Stores new-task drafts in a local database, keyed by organisation id, through a DAO taken from
 * DatabaseManager's session. A lazily built singleton holds no state of its own, and each call
 * fetches the DAO afresh. Saving first deletes every draft with the same orgId, so afterwards the
 * saved draft is the only one under that org, and loading returns whatever list the orgId query
 * matches.
 */
package unnamed;

import com.renraren.investmentmanager.bean.NewTaskDraft;
import com.renraren.investmentmanager.bean.NewTaskDraftDao;

import java.util.List;

/**
 * Drafts of new tasks, kept one per org.
 */
public class TaskDraftManager {

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static TaskDraftManager instance;

    private TaskDraftManager() {
    }

    public static TaskDraftManager getInstance() {
        if (instance == null) {
            synchronized (TaskDraftManager.class) {
                if (instance == null) {
                    instance = new TaskDraftManager();
                }
            }
        }
        return instance;
    }

    private static NewTaskDraftDao getDao() {
        return DatabaseManager.getInstance().getSession().getNewTaskDraftDao();
    }

    // 删除一个公司的所有草稿
    private void deleteOrgAll(int orgId) {
        // Rows are deleted one at a time, each with its own delete call; when the org has no
        // drafts the loop does nothing.
        List<NewTaskDraft> oldDraft = getDao().queryBuilder().where(NewTaskDraftDao.Properties.OrgId.eq(orgId)).list();
        for (NewTaskDraft draft : oldDraft) {
            getDao().delete(draft);
        }
    }

    public void cleanNewTaskDraft(int orgId) {
        deleteOrgAll(orgId);
    }

    public List<NewTaskDraft> loadNewTaskDraft(int orgId) {
        return getDao().queryBuilder().where(NewTaskDraftDao.Properties.OrgId.eq(orgId)).list();
    }

    /**
     * Replaces the org's draft: the draft's orgId decides which drafts are cleared first.
     */
    public void saveNewTaskDraft(NewTaskDraft draft) {
        // Deleting first means the insert cannot leave an older draft for the same org beside the
        // new one.
        deleteOrgAll(draft.orgId);
        getDao().insertOrReplace(draft);
    }
}
