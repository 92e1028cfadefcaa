/*
 * Data-access layer for voucher groups and their pages, reached through a lazily created
 * singleton. Each call fetches a fresh DAO from DatabaseManager's session, so no DAO is stored
 * here. Groups and pages are linked only through the page's parentId: insertVouchDocGroup and
 * deleteVouchDocGroup handle the pages themselves, while the single-group update and replace calls
 * leave pages alone. List queries scope groups to one user by crmId and hide soft-deleted ones by
 * deleteFlag.
 */
package unnamed;

import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocBeanDao;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBeanDao;

import java.util.Calendar;
import java.util.List;

/**
 * Voucher groups (VouchDocGroupBean) and their pages (VouchDocBean, parentId = group id).
 */
public class VouchDbManager {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static VouchDbManager instance;

    private VouchDbManager() {
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static VouchDbManager getInstance() {
        if (instance == null) {
            synchronized (VouchDbManager.class) {
                if (instance == null) {
                    instance = new VouchDbManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetched on each call rather than kept in a field, so this class holds no DAO state of its
     * own.
     */
    private static VouchDocBeanDao getDocDao() {
        return DatabaseManager.getInstance().getSession().getVouchDocBeanDao();
    }

    private static VouchDocGroupBeanDao getGroupDao() {
        return DatabaseManager.getInstance().getSession().getVouchDocGroupBeanDao();
    }

    /**
     * Pages taken today that have not been uploaded yet, oldest first.
     */
    public List<VouchDocBean> loadUploadPic() {
        // Truncating to midnight makes the cutoff the start of the current day in the device time
        // zone; at 15:30 it becomes 00:00:00.000 of the same date.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // whereOr accepts both a null and a false isUpload, so pages whose flag was never set
        // count as not uploaded; the OR group and the time condition are combined with AND.
        return getDocDao().queryBuilder()
                .whereOr(VouchDocBeanDao.Properties.IsUpload.isNull(), VouchDocBeanDao.Properties.IsUpload.eq(false))
                .where(VouchDocBeanDao.Properties.Time.ge(today.getTimeInMillis()))
                .orderAsc(VouchDocBeanDao.Properties.Time)
                .list();
    }

    /**
     * The group whose original images are to be collected next: one already being collected
     * (uploadState 2) first, else the oldest not collected yet (below 2). Null when none.
     */
    public VouchDocGroupBean loadUploadVoucher() {
        // limit(1) without an ordering: if several groups are in state 2, the database decides
        // which one comes back.
        List<VouchDocGroupBean> started = getGroupDao().queryBuilder()
                .where(VouchDocGroupBeanDao.Properties.UploadState.eq(2))
                .limit(1)
                .list();
        if (!started.isEmpty()) {
            return started.get(0);
        }
        // Reached only when no group is in state 2. lt(2) matches any value below 2, and a null
        // uploadState matches neither query. Ascending createTime puts the oldest first.
        List<VouchDocGroupBean> waiting = getGroupDao().queryBuilder()
                .where(VouchDocGroupBeanDao.Properties.UploadState.lt(2))
                .orderAsc(VouchDocGroupBeanDao.Properties.CreateTime)
                .limit(1)
                .list();
        return waiting.isEmpty() ? null : waiting.get(0);
    }

    /**
     * The page whose source image is at this path, or null.
     */
    public VouchDocBean loadVouchDocByPath(String srcPath) {
        // If several pages share the path, only the first row returned is given back.
        List<VouchDocBean> list = getDocDao().queryBuilder()
                .where(VouchDocBeanDao.Properties.SrcPath.eq(srcPath))
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void deleteVouchDoc(List<VouchDocBean> vouchDocBeans) {
        // The whole list is deleted in one transaction.
        getDocDao().deleteInTx(vouchDocBeans);
    }

    public void insertVouchDoc(List<VouchDocBean> vouchDocBeans) {
        getDocDao().insertInTx(vouchDocBeans);
    }

    public void insertOrUpdateVouchDoc(VouchDocBean vouchDocBean) {
        // Replaces the row with the same key, or inserts it when no such row exists.
        getDocDao().insertOrReplace(vouchDocBean);
    }

    public void updateVouchDoc(List<VouchDocBean> vouchDocBeans) {
        getDocDao().updateInTx(vouchDocBeans);
    }

    public void updateVouchDoc(VouchDocBean vouchDocBean) {
        getDocDao().update(vouchDocBean);
    }

    public List<VouchDocBean> loadAllVouchDoc() {
        return getDocDao().loadAll();
    }

    /**
     * The group's pages in page order.
     */
    public List<VouchDocBean> loadChildrenVouchDoc(Long parentId) {
        // Sorted by docOrder ascending. An unknown or null parentId yields an empty list, since
        // null never equals anything in SQL.
        return getDocDao().queryBuilder()
                .where(VouchDocBeanDao.Properties.ParentId.eq(parentId))
                .orderAsc(VouchDocBeanDao.Properties.DocOrder)
                .list();
    }

    /**
     * The group's pages picked for collection and not sent yet.
     */
    public List<VouchDocBean> loadChildrenUploadVoucherDoc(Long parentId) {
        // All three conditions must hold. A page whose uploadFlag or isCollect is null fails its
        // eq test and is left out.
        return getDocDao().queryBuilder()
                .where(VouchDocBeanDao.Properties.ParentId.eq(parentId),
                        VouchDocBeanDao.Properties.IsCollect.eq(true),
                        VouchDocBeanDao.Properties.UploadFlag.eq(false))
                .orderAsc(VouchDocBeanDao.Properties.DocOrder)
                .list();
    }

    /**
     * Stores the group, then its pages under the group's new id.
     */
    public void insertVouchDocGroup(VouchDocGroupBean groupBean, List<VouchDocBean> vouchDocBeans) {
        // insert returns the new row id, and each page takes it as parentId before the pages are
        // inserted, so the group must go in first. The two inserts are separate steps, not one
        // transaction.
        long groupId = getGroupDao().insert(groupBean);
        for (VouchDocBean vouchDocBean : vouchDocBeans) {
            vouchDocBean.setParentId(groupId);
        }
        getDocDao().insertInTx(vouchDocBeans);
    }

    public void insertOrUpdateVouchDocGroup(VouchDocGroupBean groupBean) {
        getGroupDao().insertOrReplace(groupBean);
    }

    public void updateVouchDocGroup(VouchDocGroupBean groupBean, List<VouchDocBean> vouchDocBeans) {
        // The group update and the page batch run separately; the pages are written as given, and
        // their parentId is not reset here.
        getGroupDao().update(groupBean);
        getDocDao().updateInTx(vouchDocBeans);
    }

    public void updateVouchDocGroup(VouchDocGroupBean groupBean) {
        getGroupDao().update(groupBean);
    }

    public void updateVoucherGroup(List<VouchDocGroupBean> groupBeans) {
        getGroupDao().updateInTx(groupBeans);
    }

    /**
     * Deletes the groups together with their pages.
     */
    public void deleteVouchDocGroup(List<VouchDocGroupBean> groupBeans) {
        for (VouchDocGroupBean groupBean : groupBeans) {
            // Pages are found by parentId and removed before their group, one batch per group; a
            // group with no pages deletes nothing here.
            getDocDao().deleteInTx(loadChildrenVouchDoc(groupBean.id));
        }
        getGroupDao().deleteInTx(groupBeans);
    }

    public VouchDocGroupBean loadDocGroup(Long id) {
        return getGroupDao().load(id);
    }

    /**
     * No ordering is applied, so results need not follow the order of ids; ids with no row are
     * simply absent.
     */
    public List<VouchDocGroupBean> loadDocGroupList(List<Long> ids) {
        return getGroupDao().queryBuilder()
                .where(VouchDocGroupBeanDao.Properties.Id.in(ids))
                .list();
    }

    /**
     * Returns the first group matching the path, or null.
     */
    public VouchDocGroupBean loadDocGroupByPath(String groupDocPath) {
        List<VouchDocGroupBean> list = getGroupDao().queryBuilder()
                .where(VouchDocGroupBeanDao.Properties.GroupDocPath.eq(groupDocPath))
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Same single-row lookup as loadDocGroupByPath, matched on diskPdfPath.
     */
    public VouchDocGroupBean loadDiskPdfByPath(String diskPdfPath) {
        List<VouchDocGroupBean> list = getGroupDao().queryBuilder()
                .where(VouchDocGroupBeanDao.Properties.DiskPdfPath.eq(diskPdfPath))
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Every group of the user, those marked for deletion included.
     */
    public List<VouchDocGroupBean> loadAllVouchDocGroupByCrmId(String crmId) {
        return getGroupDao().queryBuilder()
                .where(VouchDocGroupBeanDao.Properties.CrmId.eq(crmId))
                .list();
    }

    /**
     * The user's groups as the list shows them: not marked for deletion, last changed first.
     */
    public List<VouchDocGroupBean> loadAllVouchDocGroup(String crmId) {
        // deleteFlag must equal false, so groups with a null flag are hidden as well. The newest
        // updateTime comes first.
        return getGroupDao().queryBuilder()
                .where(VouchDocGroupBeanDao.Properties.CrmId.eq(crmId),
                        VouchDocGroupBeanDao.Properties.DeleteFlag.eq(false))
                .orderDesc(VouchDocGroupBeanDao.Properties.UpdateTime)
                .list();
    }

    /**
     * As loadAllVouchDocGroup, limited to names containing the keyword.
     */
    public List<VouchDocGroupBean> loadAllVouchDocGroupByLike(String crmId, String like) {
        // The keyword is wrapped in % on both sides, so "tax" matches "Q1 tax receipts". A % or _
        // typed by the user still acts as a wildcard.
        return getGroupDao().queryBuilder()
                .where(VouchDocGroupBeanDao.Properties.CrmId.eq(crmId),
                        VouchDocGroupBeanDao.Properties.DeleteFlag.eq(false),
                        VouchDocGroupBeanDao.Properties.GroupName.like("%" + like + "%"))
                .orderDesc(VouchDocGroupBeanDao.Properties.UpdateTime)
                .list();
    }

    /**
     * Groups marked for deletion, waiting for their cloud copy to be removed.
     */
    public List<VouchDocGroupBean> loadAllDeleteVouchDocGroup(String crmId) {
        return getGroupDao().queryBuilder()
                .where(VouchDocGroupBeanDao.Properties.CrmId.eq(crmId),
                        VouchDocGroupBeanDao.Properties.DeleteFlag.eq(true))
                .list();
    }

    /**
     * Groups with a cloud copy (pdfRelateId set, docId set) whose details are to be synced from
     * the server.
     */
    public List<VouchDocGroupBean> loadAllNoRelevanceVouch(String crmId) {
        // notEq(-1) also drops rows whose pdfRelateId is null, because any comparison with null is
        // false in SQL; docId must also be present.
        return getGroupDao().queryBuilder()
                .where(VouchDocGroupBeanDao.Properties.CrmId.eq(crmId),
                        VouchDocGroupBeanDao.Properties.DeleteFlag.eq(false),
                        VouchDocGroupBeanDao.Properties.PdfRelateId.notEq(-1),
                        VouchDocGroupBeanDao.Properties.DocId.isNotNull())
                .list();
    }
}
