/*
 * Holds one voucher group: its id and times, owning org, project and user ids with names, PDF
 * state and paths, and screen flags such as isCheck and highLight. Once a DaoSession is attached
 * through __setDaoSession, getVouchDocBeanList loads its VouchDocBean children on first use by
 * passing this group's id to VouchDocBeanDao. The list is cached until resetVouchDocBeanList, and
 * delete, update and refresh are forwarded to VouchDocGroupBeanDao. The session and DAO fields are
 * transient, so a deserialized copy stays detached until the session is set again.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.renraren.investmentmanager.enums.PDF_STATE;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 凭证组实体
 */
public class VouchDocGroupBean implements Serializable {

    /**
     * Java serialization compares this value, so changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 3L;

    public Long id;     //凭证组id

    public String groupName; //凭证组名称

    public Long createTime; //创建时间

    public Long updateTime;  //更新时间

    public String groupDocPath;  //凭证组路径

    public String crmId;

    public int delFlag;

    /**
     * The -1 default applies only to the no-argument constructor; the full constructor overwrites
     * it.
     */
    public int pdfRelateId = -1;

    //凭证编号Id
    public Integer docId;

    public int orgId;

    public int projectId;  //工程ID

    /**
     * This field is separate from the child relation: getVouchDocBeanList queries children by id,
     * not by parentId.
     */
    public int parentId;  //父凭证组ID

    public int userId;   //账号ID

    public String orgName;

    public String projectName;  //工程名称

    public String parentName;  //父凭证组名称

    public String locationName;

    public boolean switchState;

    public boolean errorSwitchState;

    public boolean deleteFlag;

    /**
     * Sets every stored field from its argument, including pdfPath, pdfState, diskPdfPath,
     * version, pdfAttribute and uploadState, which are declared further down; vouchDocBeanList,
     * isCheck, highLight and the session fields keep their defaults.
     */
    public VouchDocGroupBean(Long id, String groupName, Long createTime, Long updateTime, String groupDocPath, String crmId, int delFlag, int pdfRelateId, Integer docId, int orgId, int projectId, int parentId, int userId, String pdfPath, String orgName, String projectName, String parentName, String locationName, boolean switchState, boolean errorSwitchState, boolean deleteFlag, int pdfState, String diskPdfPath, int version, String pdfAttribute, int uploadState) {
        this.id = id;
        this.groupName = groupName;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.groupDocPath = groupDocPath;
        this.crmId = crmId;
        this.delFlag = delFlag;
        this.pdfRelateId = pdfRelateId;
        this.docId = docId;
        this.orgId = orgId;
        this.projectId = projectId;
        this.parentId = parentId;
        this.userId = userId;
        this.pdfPath = pdfPath;
        this.orgName = orgName;
        this.projectName = projectName;
        this.parentName = parentName;
        this.locationName = locationName;
        this.switchState = switchState;
        this.errorSwitchState = errorSwitchState;
        this.deleteFlag = deleteFlag;
        this.pdfState = pdfState;
        this.diskPdfPath = diskPdfPath;
        this.version = version;
        this.pdfAttribute = pdfAttribute;
        this.uploadState = uploadState;
    }

    /**
     * Leaves all fields at their Java defaults except pdfRelateId, which starts at -1.
     */
    public VouchDocGroupBean() {
    }

    /**
     * 验证路径是否完整
     */
    public boolean checkPath() {
        // All four conditions must hold; userId may be 0 but orgId and projectId must be positive.
        // For example orgId 3, projectId 7, userId 0 and locationName "A" return true, while an
        // empty or null locationName returns false.
        if (orgId > 0 && projectId > 0 && userId >= 0 && !TextUtils.isEmpty(locationName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 子凭证组图片集合
     */
    public List<VouchDocBean> vouchDocBeanList;

    public boolean isCheck; //是否选中

    public String highLight; //关键字高亮

    public String diskPdfPath;

    public String pdfPath;

    /**
     * Compared against PDF_STATE type values in isPdfLock.
     */
    public int pdfState; //PDF_STATE

    public int version;

    public int uploadState;

    public String pdfAttribute;//pdf属性信息

    public int getPdfState() {
        return pdfState;
    }

    public void setPdfState(int pdfState) {
        this.pdfState = pdfState;
    }

    public boolean isPdfLock() {
        // True only when pdfState lies in the half-open range above NULL_PDF.type and up to
        // WAIT_PDF.type, so a state equal to NULL_PDF.type counts as unlocked and one equal to
        // WAIT_PDF.type counts as locked.
        return pdfState <= PDF_STATE.WAIT_PDF.type && pdfState > PDF_STATE.NULL_PDF.type;
    }

    /**
     * Used for active entity operations.
     */
    private transient VouchDocGroupBeanDao myDao;
    /**
     * Both session fields are set together by __setDaoSession and are transient, so they are null
     * after deserialization.
     */
    private transient DaoSession daoSession;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getGroupDocPath() {
        return this.groupDocPath;
    }

    public void setGroupDocPath(String groupDocPath) {
        this.groupDocPath = groupDocPath;
    }

    public String getCrmId() {
        return this.crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public int getDelFlag() {
        return this.delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getPdfRelateId() {
        return this.pdfRelateId;
    }

    public void setPdfRelateId(int pdfRelateId) {
        this.pdfRelateId = pdfRelateId;
    }

    public Integer getDocId() {
        return this.docId;
    }

    public void setDocId(Integer docId) {
        this.docId = docId;
    }

    public int getOrgId() {
        return this.orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getProjectId() {
        return this.projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getParentId() {
        return this.parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getParentName() {
        return this.parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public boolean getSwitchState() {
        return this.switchState;
    }

    public void setSwitchState(boolean switchState) {
        this.switchState = switchState;
    }

    public boolean getErrorSwitchState() {
        return this.errorSwitchState;
    }

    public void setErrorSwitchState(boolean errorSwitchState) {
        this.errorSwitchState = errorSwitchState;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public boolean getDeleteFlag() {
        return deleteFlag;
    }


    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<VouchDocBean> getVouchDocBeanList() {
        // Only an unloaded list triggers a query; an empty list returned earlier is kept and not
        // queried again.
        if (vouchDocBeanList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VouchDocBeanDao targetDao = daoSession.getVouchDocBeanDao();
            // The group's own id is matched against the children's PARENT_ID column.
            List<VouchDocBean> vouchDocBeanListNew = targetDao._queryVouchDocGroupBean_VouchDocBeanList(id);
            // The query runs outside the lock, so two threads may both query, but the second check
            // keeps whichever list was stored first.
            synchronized (this) {
                if (vouchDocBeanList == null) {
                    vouchDocBeanList = vouchDocBeanListNew;
                }
            }
        }
        return vouchDocBeanList;
    }

    public String getDiskPdfPath() {
        return diskPdfPath;
    }

    public void setDiskPdfPath(String diskPdfPath) {
        this.diskPdfPath = diskPdfPath;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getPdfAttribute() {
        return pdfAttribute;
    }

    public void setPdfAttribute(String pdfAttribute) {
        this.pdfAttribute = pdfAttribute;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetVouchDocBeanList() {
        // Only the in-memory cache is cleared; rows in the database are left as they are.
        vouchDocBeanList = null;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // A detached entity, such as one built with new or deserialized, throws here instead of
        // touching the database.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Attaches this entity to the given session and its DAO. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears myDao too, so later delete, update and refresh calls throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getVouchDocGroupBeanDao() : null;
    }

    @Override
    public String toString() {
        return "id=" + id + ", groupName='" + groupName;
    }

}
