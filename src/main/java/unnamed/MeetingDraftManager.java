/*
 * Stores new-meeting drafts by org id through a lazily created singleton and the shared database
 * session. Saving first deletes every draft of the draft's org and then inserts or replaces it, so
 * the saved draft is left as that org's only one. Loading returns the org's list, which is empty
 * when it has none.
 */
package unnamed;

import com.renraren.investmentmanager.bean.NewMeetingDraft;
import com.renraren.investmentmanager.bean.NewMeetingDraftDao;

import java.util.List;

/**
 * Drafts of new meetings, kept one per org.
 */
public class MeetingDraftManager {

    private volatile static MeetingDraftManager instance;

    private MeetingDraftManager() {
    }

    public static MeetingDraftManager getInstance() {
        if (instance == null) {
            synchronized (MeetingDraftManager.class) {
                if (instance == null) {
                    instance = new MeetingDraftManager();
                }
            }
        }
        return instance;
    }

    private static NewMeetingDraftDao getDao() {
        return DatabaseManager.getInstance().getSession().getNewMeetingDraftDao();
    }

    // 删除一个公司的所有草稿
    private void deleteOrgAll(int orgId) {
        // Deletes row by row, one statement per draft, rather than in a single transaction.
        List<NewMeetingDraft> oldDraft = getDao().queryBuilder().where(NewMeetingDraftDao.Properties.OrgId.eq(orgId)).list();
        for (NewMeetingDraft draft : oldDraft) {
            getDao().delete(draft);
        }
    }

    public void cleanNewMeetingDraft(int orgId) {
        deleteOrgAll(orgId);
    }

    /**
     * Returns a list rather than one draft; it is empty when the org has no draft.
     */
    public List<NewMeetingDraft> loadNewMeetingDraft(int orgId) {
        return getDao().queryBuilder().where(NewMeetingDraftDao.Properties.OrgId.eq(orgId)).list();
    }

    /**
     * Replaces the org's draft: the draft's orgId decides which drafts are cleared first.
     */
    public void saveNewMeetingDraft(NewMeetingDraft draft) {
        deleteOrgAll(draft.orgId);
        getDao().insertOrReplace(draft);
    }
}
