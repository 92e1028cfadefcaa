/*
 * Data holders for a member picker: a department-and-member listing whose department rows
 * (DeptsBean) and person rows (MembersBean) each report an item type to a multi-item list adapter.
 * Rows start unselected and deletable, and each constructor overwrites only the fields it takes.
 * The outer class and both nested types are Serializable, so they can be passed whole where Java
 * serialization is used.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MemberListBean implements Serializable{
    //全部类型为0、部门为1、 部门成员为2
    public static final int SELECT_ALL = 0;
    /**
     * Values for itemType; DEPT_LINE adds a fourth value, 3, beside the three listed above.
     */
    public static final int DEPT = 1;
    public static final int DEPT_USER = 2;
    public static final int DEPT_LINE = 3;
    public int id;
    public int deptId;
    public String deptName;
    public String joinTime;
    public int userId;
    /**
     * Person rows and department rows of the listing; both stay null unless set by whoever fills
     * the bean.
     */
    public List<MembersBean> members;
    public List<DeptsBean> depts;

    @Override
    public String toString() {
        // Only depts is printed; members and the scalar fields are left out.
        return "MemberListBean{" +
                "depts=" + depts +
                '}';
    }

    /**
     * Department row; itemType picks how the adapter draws it, while isSelect and isCanDelete hold
     * its picker state.
     */
    public static class DeptsBean implements MultiItemEntity, Serializable {
        public String deptName;
        public long deptId;
        public int deptChildrenNameNum;
        public boolean isSelect = false;
        /**
         * Starts true, so a row is removable unless the constructor that takes isCanDelete passes
         * false.
         */
        public boolean isCanDelete = true;
        public int itemType;
        public String userImg;
        public int orgId;
        public int userId;
        public String crmId;

        public DeptsBean(String deptName, String userImg, long deptId, int deptChildrenNameNum, boolean isSelect, int itemType, String crmId) {
            this.deptName = deptName;
            this.userImg = userImg;
            this.deptId = deptId;
            this.deptChildrenNameNum = deptChildrenNameNum;
            this.isSelect = isSelect;
            this.itemType = itemType;
            this.crmId = crmId;
        }

        /**
         * Sets isCanDelete but not crmId, which stays null; deptChildrenNameNum comes last here,
         * unlike in the first constructor.
         */
        public DeptsBean(String deptName, String userImg, long deptId, boolean isSelect, int itemType, boolean isCanDelete, int deptChildrenNameNum) {
            this.deptName = deptName;
            this.userImg = userImg;
            this.deptId = deptId;
            this.isSelect = isSelect;
            this.itemType = itemType;
            this.isCanDelete = isCanDelete;
            this.deptChildrenNameNum = deptChildrenNameNum;
        }

        /**
         * Only itemType is set; strings stay null, numbers stay 0, and the flags keep their
         * initial values (not selected, deletable).
         */
        public DeptsBean(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Read by the multi-item adapter to pick the row layout.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        @Override
        public String toString() {
            return "DeptsBean{" +
                    "deptName='" + deptName + '\'' +
                    ", deptId=" + deptId +
                    ", deptChildrenNameNum=" + deptChildrenNameNum +
                    ", isSelect=" + isSelect +
                    ", isCanDelete=" + isCanDelete +
                    ", itemType=" + itemType +
                    ", userImg='" + userImg + '\'' +
                    ", orgId=" + orgId +
                    ", userId=" + userId +
                    ", crmId='" + crmId + '\'' +
                    '}';
        }
    }

    public static class MembersBean implements MultiItemEntity, Serializable {
        public String name;
        public long userId;
        public boolean isSelect = false;
        public boolean isComplete = false;
        public String userImg;
        public boolean isCanDelete = true;
        public int id;
        /**
         * id and isExisted are never set by a constructor here; callers assign them directly.
         */
        public boolean isExisted;
        public int itemType;
        public String crmId;

        public MembersBean(long userId, String name){
            this.userId = userId;
            this.name = name;
        }

        /**
         * No constructor sets itemType, so this returns 0 unless a caller assigns the field.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * The overloads differ only in which of userImg, isSelect, isCanDelete and crmId they
         * take; anything not passed keeps its default.
         */
        public MembersBean(long userId, String name, String userImg){
            this.userId = userId;
            this.name = name;
            this.userImg = userImg;
        }

        public MembersBean(long userId, String name, String userImg, boolean isSelect, boolean isCanDelete){
            this.userId = userId;
            this.name = name;
            this.userImg = userImg;
            this.isSelect = isSelect;
            this.isCanDelete = isCanDelete;
        }

        /**
         * Copies a task executor into a picker row; this is the only constructor that sets
         * isComplete.
         */
        public MembersBean(TaskDescBean.TaskExecutorsBean taskExecutorsBean, boolean isSelect) {
            this.userId = taskExecutorsBean.userId;
            this.name = taskExecutorsBean.name;
            this.userImg = taskExecutorsBean.userImg;
            this.isSelect = isSelect;
            // Converted to text with String.valueOf, so it fits the String field whatever the
            // source type is.
            this.crmId = String.valueOf(taskExecutorsBean.crmId);
            // Any nonzero value counts as complete: 0 gives false, while 1 or -1 give true.
            this.isComplete = taskExecutorsBean.isComplete == 0 ? false : true;
        }

        public MembersBean(long userId, String name, boolean isSelect){
            this.userId = userId;
            this.name = name;
            this.isSelect = isSelect;
        }

        public MembersBean(long userId, String name, String userImg , boolean isSelect){
            this.userId = userId;
            this.name = name;
            this.userImg = userImg;
            this.isSelect = isSelect;
        }

        public MembersBean(long userId, String name, String userImg, boolean isSelect, String crmId){
            this.userId = userId;
            this.name = name;
            this.userImg = userImg;
            this.isSelect = isSelect;
            this.crmId = crmId;
        }

        public MembersBean(long userId, String name, String userImg , boolean isSelect, boolean isCanDelete, String crmId){
            this.userId = userId;
            this.name = name;
            this.userImg = userImg;
            this.isSelect = isSelect;
            this.isCanDelete = isCanDelete;
            this.crmId = crmId;
        }

        @Override
        public String toString() {
            // Multi-line dump with a dashed separator, printing only name, ids, crmId and
            // selection.
            return "-----------------------" +
                    "\nname = " + name +
                    "\nuserId = " + userId +
                    "\nid = " + id +
                    "\ncrmId = " + crmId +
                    "\nisSelect = " + isSelect +
                    "\n";
        }
    }

}
