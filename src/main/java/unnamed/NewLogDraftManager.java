/*
 * Keeps log drafts in two DAO tables, one of template drafts and one of history drafts, both
 * reached through DatabaseManager's session and filtered by organisation id. Saving a template
 * draft first deletes every draft of both kinds for its org, so only the newly saved template
 * draft remains for that org. Loading prefers a history draft, turning the first one into a
 * default template draft, and otherwise returns the stored template drafts. One lazily created
 * instance is shared by all callers.
 */
package unnamed;

import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.investmentmanager.bean.NewLogDraft;
import com.renraren.investmentmanager.bean.NewLogDraftDao;
import com.renraren.investmentmanager.bean.NewLogTemplateDraft;
import com.renraren.investmentmanager.bean.NewLogTemplateDraftDao;

import java.util.ArrayList;
import java.util.List;

public class NewLogDraftManager {


    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private volatile static NewLogDraftManager instance;

    private NewLogDraftManager() {
    }

    /**
     * Removes every template and history draft whose OrgId equals orgId, querying each table and
     * deleting the rows one at a time.
     */
    private void deleteOrgAll(int orgId) {
        List<NewLogTemplateDraft> templateDrafts = getTemplateDao().queryBuilder().where(NewLogTemplateDraftDao.Properties.OrgId.eq(orgId)).list();
        for (NewLogTemplateDraft logDraft : templateDrafts) {
            getTemplateDao().delete(logDraft);
        }
        List<NewLogDraft> list = getHistoryDao().queryBuilder().where(NewLogDraftDao.Properties.OrgId.eq(orgId)).list();
        for (NewLogTemplateDraft logDraft : templateDrafts) {
            getTemplateDao().delete(logDraft);
        }
        for (NewLogDraft logDraft : list) {
            getHistoryDao().delete(logDraft);
        }
    }

    private static NewLogDraftDao getHistoryDao() {
        return DatabaseManager.getInstance().getSession().getNewLogDraftDao();
    }

    public static NewLogDraftManager getInstance() {
        if (instance == null) {
            synchronized (NewLogDraftManager.class) {
                if (instance == null) {
                    instance = new NewLogDraftManager();
                }
            }
        }
        return instance;
    }


    private static NewLogTemplateDraftDao getTemplateDao() {
        return DatabaseManager.getInstance().getSession().getNewLogTemplateDraftDao();
    }

    public void cleanNewLogDraft(int orgId) {
        deleteOrgAll(orgId);
    }


    public List<NewLogTemplateDraft> loadNewLogDraft(int orgId) {
        List<NewLogDraft> historyDrafts = getHistoryDao().queryBuilder().where(NewLogDraftDao.Properties.OrgId.eq(orgId)).list();
        // With no history drafts, the org's template drafts are returned as stored; otherwise only
        // historyDrafts.get(0) is used and any further history rows are ignored.
        if (CollectionUtils.isEmpty(historyDrafts)) {
            return getTemplateDao().queryBuilder().where(NewLogTemplateDraftDao.Properties.OrgId.eq(orgId)).list();
        } else {
            List<NewLogTemplateDraft> newList = new ArrayList<>();
            NewLogDraft oldDraft = historyDrafts.get(0);
            // The converted draft is built in memory only and never inserted; it is marked as the
            // default template and given a null logTemplateId.
            NewLogTemplateDraft newDraft = new NewLogTemplateDraft();
            newDraft.logCopyUser = oldDraft.logCopyUser;
            newDraft.isDefaultLogTemplate = true;
            newDraft.projectName = oldDraft.projectName;
            newDraft.projectId = oldDraft.projectId;
            newDraft.logTemplateId = null;
            newDraft.content = oldDraft.content;
            newDraft.orgId = oldDraft.orgId;
            newList.add(newDraft);
            return newList;
        }
    }

    public void saveNewLogDraft(NewLogTemplateDraft newLogDraft) {
        deleteOrgAll(newLogDraft.orgId);
        getTemplateDao().insertOrReplace(newLogDraft);
    }

    public void saveNewLogDraft(NewLogDraft newLogDraft) {
        // Clears the whole history table, not only the rows of newLogDraft's org, so the table
        // then holds just this draft.
        getHistoryDao().deleteAll();
        getHistoryDao().insertOrReplace(newLogDraft);
    }
}
