/*
 * Stores vote drafts per organization in the database through a lazily created singleton, and
 * fetches the DAO from the shared DatabaseManager session on each call.
 */
package unnamed;

import com.renraren.investmentmanager.bean.NewVoteDraft;
import com.renraren.investmentmanager.bean.NewVoteDraftDao;

import java.util.List;

public class VoteDraftManager {

	private VoteDraftManager() {

	}

	/**
	 * Loads every draft whose OrgId matches, then deletes the rows one at a time.
	 */
	private void deleteOrgAll(int orgId) {
		List<NewVoteDraft> all = getDao().queryBuilder()
				.where(NewVoteDraftDao.Properties.OrgId.eq(orgId)).list();

		for (NewVoteDraft newVoteDraft : all) {
			getDao().delete(newVoteDraft);
		}

	}

	/**
	 * Volatile so that the double-checked locking in getInstance hands other threads a fully
	 * constructed instance.
	 */
	private volatile static VoteDraftManager instance;

	public static VoteDraftManager getInstance() {

		if (instance == null) {

			synchronized (VoteDraftManager.class) {

				if (instance == null) {
					instance = new VoteDraftManager();
				}

			}

		}

		return instance;
	}

	private static NewVoteDraftDao getDao() {
		return DatabaseManager.getInstance().getSession().getNewVoteDraftDao();
	}



	public void cleanNewVoteDraft(int orgId) {
		deleteOrgAll(orgId);
	}

	public List<NewVoteDraft> loadNewVoteDraft(int orgId) {
		return getDao().queryBuilder()
				.where(NewVoteDraftDao.Properties.OrgId.eq(orgId)).list();
	}

	public void saveNewVoteDraft(NewVoteDraft newVoteDraft) {
		// Clearing the organization first leaves the saved draft as the only one stored for its
		// orgId.
		deleteOrgAll(newVoteDraft.orgId);
		getDao().insertOrReplace(newVoteDraft);
	}

}
