/*
 * One page of a paged result: page numbers, sizes, a row range, navigation page numbers and first,
 * last, next and previous flags, plus that page's ListBean entries. Nothing here computes the
 * paging values; they hold whatever was filled in.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable while ListBean is, so single entries can be passed on alone
 * but the whole page cannot be Java-serialized.
 */
public class IndividualBean {
    public int endRow;
    public int firstPage;
    public boolean hasNextPage;
    public boolean hasPreviousPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public int lastPage;
    public List<ListBean> list;
    public int navigateFirstPage;
    public int navigateLastPage;
    public int navigatePages;
    /**
     * Page numbers listed for navigation, beside the navigateFirstPage and navigateLastPage
     * bounds.
     */
    public List<Integer> navigatepageNums;
    public int nextPage;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int prePage;
    public int size;
    public int startRow;
    public int total;

    /**
     * Several codes here come paired with a display String, as in education and educationName,
     * status and statusName, type and typeName.
     */
    public static class ListBean implements Serializable {
        public String address; // 详细地址
        public String birthdate; // 出生日期
        public int companyId; // 企业id
        public int createBy;
        public String createByName;
        public String createTime; // 创建时间
        public String customName; // 客户名称
        public String customType; // 客户类别数据字典值
        public int delFlag; // 删除标志（0开启1已删除）
        public String deptIds;
        public String education; // 教育程度
        public String educationName; // 教育程度
        public String email; // 电子邮箱
        public String englishName; // 英文名称
        public String highLightName; // 高亮名称
        public int id;
        public String identityCard; // 证件号码
        /**
         * Several ids kept in one String rather than a list, like deptIds and userIds.
         */
        public String ids;
        public String name; // 自然人名称
        public String nationality; // 国籍数据字典值
        public String nationalityName;
        public String postcode; // 邮政编码
        public int principal; // 区分管理员
        public String principalName;
        public String quantity; // 持有数量
        public String rate; // 持有比例
        public String remarks;
        public int sex; // 性别
        public int status; // 审批状态（0审核中1已通过2未通过）
        public String statusName;
        public String telephone; // 电话
        public int type; // 类别（0公司1自然人）
        public String typeName;
        public String uid;
        public int updateBy;
        public String updateTime;
        public String userId;
        public String userIds;
    }
}
