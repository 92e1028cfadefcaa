package unnamed;

import com.renraren.investmentmanager.bean.NewScheduleDraft;
import com.renraren.investmentmanager.bean.NewScheduleDraftDao;

import java.util.List;

public class NewScheduleDraftManager {
    private static volatile NewScheduleDraftManager instance;

    private NewScheduleDraftManager() {

    }

    // 删除一个公司的所有草稿箱
    private void deleteOrgAll(int orgId) {
        // Loads the matching rows and deletes them one by one; an orgId with no drafts leaves the
        // loop with nothing to do.
        List<NewScheduleDraft> oldDraft = getDao().queryBuilder().where(NewScheduleDraftDao.Properties.OrgId.eq(orgId)).list();
        for (NewScheduleDraft draft : oldDraft) {
            getDao().delete(draft);
        }
    }

    public static NewScheduleDraftManager getInstance() {
        // The unlocked check skips the lock once the instance exists, the inner check stops two
        // threads from both constructing it, and volatile makes the finished instance visible to
        // other threads.
        if (instance == null) {
            synchronized (NewScheduleDraftManager.class) {
                if (instance == null) {
                    instance = new NewScheduleDraftManager();
                }
            }
        }
        return instance;
    }

    private static NewScheduleDraftDao getDao() {
        return DatabaseManager.getInstance().getSession().getNewScheduleDraftDao();
    }

    // 清除草稿箱
    public void cleanNewScheduleDraft(int orgId) {
        deleteOrgAll(orgId);
    }

    // 加载草稿箱
    public List<NewScheduleDraft> loadNewScheduleDraft(int orgId) {
        // Uses the same orgId filter as deleteOrgAll, so it returns exactly the rows a clean would
        // remove.
        return getDao().queryBuilder().where(NewScheduleDraftDao.Properties.OrgId.eq(orgId)).list();
    }

    // 保存草稿箱
    public void saveNewScheduleDraft(NewScheduleDraft newScheduleDraft) {
        // 仅保存一个
        deleteOrgAll(newScheduleDraft.orgId);
        // The draft's orgId decides which drafts were just cleared. insertOrReplace inserts the row
        // whether or not the draft already has a key.
        getDao().insertOrReplace(newScheduleDraft);
    }
}
