/*
 * Stores and queries organization records behind a lazily created singleton, fetching the DAO from
 * the shared database session on every call. Records are keyed by id, and addOrgInfo inserts or
 * overwrites by that id. At most one record is meant to carry the default flag: setDefOrg moves it
 * and loadDefaultOrgInfo reads it. Ascending update time decides which record counts as first when
 * a fallback default is needed.
 */
package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.OrgBeanDao;
import com.renraren.investmentmanager.utils.CollectionUtils;

import java.util.List;

public class OrgInfoManager
{
    private static volatile OrgInfoManager instance;

    private OrgInfoManager() {
    }

    /**
     * Double-checked locking: the volatile field makes the instance created inside the lock
     * visible to threads that read it without locking.
     */
    public static OrgInfoManager getInstance() {
        if (OrgInfoManager.instance == null) {
            synchronized (OrgInfoManager.class) {
                if (OrgInfoManager.instance == null) {
                    OrgInfoManager.instance = new OrgInfoManager();
                }
            }
        }
        return OrgInfoManager.instance;
    }

    private static OrgBeanDao getDao() {
        return DatabaseManager.getInstance().getSession().getOrgBeanDao();
    }

    public void addOrgInfo(final OrgBean orgBean) {
        // Acts as an upsert. If a row with the same id exists, the listed fields are copied onto
        // it and it is updated, keeping its own default flag. Otherwise the bean is inserted as
        // given.
        final OrgBean storedOrg = this.loadOrgById(orgBean.id);
        if (storedOrg != null) {
            storedOrg.setUserId(orgBean.userId);
            storedOrg.setOrgName(orgBean.orgName);
            storedOrg.setOwnerName(orgBean.ownerName);
            storedOrg.setUpdateTime(orgBean.updateTime);
            storedOrg.setExpirationTime(orgBean.expirationTime);
            storedOrg.setNowSpace(orgBean.nowSpace);
            storedOrg.setTotalSpace(orgBean.totalSpace);
            storedOrg.setNowNum(orgBean.nowNum);
            storedOrg.setOrgNameNote(orgBean.orgNameNote);
            getDao().update(storedOrg);
        }
        else {
            getDao().insert(orgBean);
        }
    }

    public void deleteAllOrg() {
        getDao().deleteAll();
    }

    public void deleteOrg(final int orgId) {
        LogUtils.e(orgId);
        final OrgBean orgBean = getDao().queryBuilder().where(OrgBeanDao.Properties.Id.eq(orgId)).unique();
        LogUtils.e(orgBean != null);
        if (orgBean != null) {
            getDao().delete(orgBean);
        }
    }

    public List<OrgBean> loadAllOrgInfo() {
        return getDao().queryBuilder().orderAsc(OrgBeanDao.Properties.UpdateTime).list();
    }

    public OrgBean loadDefaultOrgInfo() {
        // If several rows carry the flag, the first one returned is used.
        final List<OrgBean> list = getDao().queryBuilder().where(OrgBeanDao.Properties.IsDef.eq(Boolean.TRUE)).build().list();
        if (CollectionUtils.checkListIsNull(list)) {
            return null;
        }
        return list.get(0);
    }

    public OrgBean loadOrgById(final int orgId) {
        return getDao().queryBuilder().where(OrgBeanDao.Properties.Id.eq(orgId)).unique();
    }

    public void setDefOrg(final OrgBean orgBean) {
        OrgBean newDefault = null;
        if (orgBean == null) {
            final List<OrgBean> orgs = this.loadAllOrgInfo();
            if (!orgs.isEmpty()) {
                newDefault = orgs.get(0);
            }
        }
        else {
            // The old default is unflagged before the new one is flagged, so this branch leaves at
            // most one row marked.
            final OrgBean oldDefault = this.loadDefaultOrgInfo();
            if (oldDefault != null) {
                oldDefault.setIsDef(false);
                getDao().update(oldDefault);
            }
            final List<OrgBean> list = getDao().queryBuilder().where(OrgBeanDao.Properties.Id.eq(orgBean.getId())).list();
            if (CollectionUtils.checkListIsNull(list)) {
                newDefault = null;
            }
            else {
                newDefault = list.get(0);
            }
        }
        if (newDefault != null) {
            newDefault.setIsDef(true);
            getDao().update(newDefault);
        }
        else if (!this.loadAllOrgInfo().isEmpty()) {
            final OrgBean firstOrg = this.loadAllOrgInfo().get(0);
            firstOrg.setIsDef(true);
            getDao().update(firstOrg);
        }
    }

    public void updateOrgInfo(final OrgBean orgBean) {
        if (orgBean == null) {
            return;
        }
        getDao().update(orgBean);
    }
}
