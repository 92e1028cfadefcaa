/*
 * Company visit record: ids, creator and update data, visit personnel as both joined strings and a
 * PersonnelListBean list, customer type and ids, and place and dates as strings. Attachments
 * appear both as joined id and name strings and as a FileList list.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class CompanyVisitBean {

    public int id;
    public int creator;
    public String name;
    public String names;
    public String creatorName;
    public int updateBy;
    public String updateTime;
    public int delFlag;
    public String fileIds;
    public String fileNames;
    public int createBy;
    public String createTime;
    public String userId;
    public String visitPersonnel;
    public String visitPersonnels;
    public String visitId;
    public String visitPersonnelName;
    public String form;
    public String type;//客户类型
    public String typeId;//客户名称
    public String typeName;//客户分类
    public String result;
    public String place;
    public String startDate;
    public String endDate;
    public String fileName;//附件
    public String fileId;
    public String customType; //公司 中介 专家
    public String intermediaryId; //中介id
    public String individualId;//专家id

    /**
     * An int, so it reads 0 when absent.
     */
    public int companyId;  //公司id

    public String userIds;  //负责人user id
    public String date;
    public String ids;  //负责人user ids
    public String deptIds; //负责人部门 ids
    public List<PersonnelListBean> personnelList;

    public List<FileList> fileList;

    public static class PersonnelListBean {

        public int id;
        public int visitId;
        public int userId;
        public String usName;
    }

    /**
     * fileType is a String although its documented values are numbers, and delFlag here is a
     * String while the outer delFlag is an int.
     */
    public static class FileList {
        /**
         * fileType : 0 图片代表附件 1 图片代表图库
         */
        public int id;
        public int visitId;
        public int fileId;

        public String fileName;
        public String delFlag;
        public String fileType;
        public String rfsId;
    }
}
