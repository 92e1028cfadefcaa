/*
 * Lazily created singleton that reads and writes user records keyed by CRM id through a DAO taken
 * from the shared database session. Saving one user updates the stored row in place when the id
 * already exists and inserts it otherwise, while a list is written in a single transaction.
 */
package unnamed;

import android.text.TextUtils;

import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.bean.UserInfoBeanDao;

import java.util.List;

public class UserInfoManager {
    private static volatile UserInfoManager instance=null;

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    private static UserInfoBeanDao getDao() {
        return DatabaseManager.getInstance().getSession().getUserInfoBeanDao();
    }

    public UserInfoBean getUserByCRMId(String crmId) {
        // A null or empty id returns null without running a query.
        if (TextUtils.isEmpty(crmId)) {
            return null;
        }
        UserInfoBean person = getDao().queryBuilder()
                .where(UserInfoBeanDao.Properties.CrmId.eq(crmId))
                .unique();
        return person;
    }

    public void insertUser(UserInfoBean data) {
        UserInfoBean user = getUserByCRMId(data.crmId);
        if (user != null) {
            // Image and name are copied as given, even when null; the optional fields after them
            // fall back to an empty string when null or empty.
            user.setUserImg(data.userImg);
            user.setName(data.name);
            user.setCompany(TextUtils.isEmpty(data.company) ? "" : data.company);
            user.setJob(TextUtils.isEmpty(data.job) ? "" : data.job);
            user.setDept(TextUtils.isEmpty(data.dept) ? "" : data.dept);
            user.setMobile(TextUtils.isEmpty(data.mobile) ? "" : data.mobile);
            user.setEmail(TextUtils.isEmpty(data.email) ? "" : data.email);
            getDao().update(user);
        } else {
            getDao().insert(data);
        }
    }

    public void insertUsers(List<UserInfoBean> data) {
        // Rows whose key already exists are replaced, and the whole list is written in one
        // transaction.
        getDao().insertOrReplaceInTx(data);
    }

}
