/*
 * Holds one page of templates: paging counters such as total, pageNum, pageSize and pages,
 * navigation flags and page numbers, and the templates of that page in list. Each TemplateBean
 * carries its form components, its copied users, and the projects, departments and users it
 * applies to. TemplateBean and its four nested types implement Serializable, but the outer page
 * class does not. TemplateBean and ComponentListBean print their fields through toString, and
 * TemplateBean's output includes its lists through each list's own toString.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class TemplateListBean {
    public int total;
    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int pages;
    public int prePage;
    public int nextPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public int navigatePages;
    /**
     * Navigation page numbers are held as Integers here, while UpcomingLotusBean holds the same
     * list as Strings.
     */
    public List<Integer> navigatepageNums;
    public int navigateFirstPage;
    public int navigateLastPage;
    public int firstPage;
    public int lastPage;
    public List<TemplateBean> list;

    public static class TemplateBean implements Serializable {

        public int id;
        public int deleteCopyer;
        public String title;
        /**
         * 日志模板表单模型
         */
        public List<ComponentListBean> componentList;
        public int disabled;

        /**
         * copyers is a single String, kept alongside the structured copyerList.
         */
        public String copyers;
        public int creator;
        public int delFlag;

        public List<UserInfoBean> copyerList;
        public List<ProjectBean> projectLogTemplateProjects;
        public List<ProjectDeptBean> projectLogTemplateDepts;
        public List<ProjectUserBean> projectLogTemplateUsers;
        public boolean appEnable;

        /**
         * Prints all thirteen fields. ProjectBean, ProjectDeptBean and ProjectUserBean have no
         * toString of their own, so their entries print as class name and hash code.
         */
        @Override
        public String toString() {
            return "TemplateBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", copyers='" + copyers + '\'' +
                    ", componentList=" + componentList +
                    ", creator=" + creator +
                    ", deleteCopyer=" + deleteCopyer +
                    ", delFlag=" + delFlag +
                    ", disabled=" + disabled +
                    ", copyerList=" + copyerList +
                    ", projectLogTemplateProjects=" + projectLogTemplateProjects +
                    ", projectLogTemplateDepts=" + projectLogTemplateDepts +
                    ", projectLogTemplateUsers=" + projectLogTemplateUsers +
                    ", appEnable=" + appEnable +
                    '}';
        }

        public static class ComponentListBean implements Serializable {
            public int id;//模板组件
            public int templateId;//模板id
            public int type;//类型：0标题(输入框),1纯文本(输入框)，2图片（上传框），3列表（输入框），4审批流选择框
            public int rank;//排序
            public String subTitle;//标题内容
            public String value;//值
            public String draft;//草稿
            public int multiple;//是否多选：0.单选;1.多选
            public int required;//是否必填：0.否;1.是
            public int sizeLimit;//图片大小（最大值：1024(1M)）

            /**
             * This is the only constructor, so the class has no no-argument form. It sets type,
             * subTitle and required and leaves id, templateId, rank, value, draft, multiple and
             * sizeLimit at 0 or null. For example, ComponentListBean(1, title, 1) gives a required
             * plain-text component by the type note.
             */
            public ComponentListBean(int type, String subTitle, int required) {
                this.type = type;
                this.subTitle = subTitle;
                this.required = required;
            }

            /**
             * Prints every field, with required placed before multiple.
             */
            @Override
            public String toString() {
                return "ComponentListBean{" +
                        "id=" + id +
                        ", templateId=" + templateId +
                        ", type=" + type +
                        ", rank=" + rank +
                        ", subTitle='" + subTitle + '\'' +
                        ", value='" + value + '\'' +
                        ", draft='" + draft + '\'' +
                        ", required=" + required +
                        ", multiple=" + multiple +
                        ", sizeLimit=" + sizeLimit +
                        '}';
            }
        }

        public static class ProjectBean implements Serializable {
            public int projectId;
            public String projectName;
        }

        public static class ProjectDeptBean implements Serializable {
            public int deptChildrenNameNum;
            public long deptId;
            public String deptName;
        }

        public static class ProjectUserBean implements Serializable {
            public int userId;
            public String userName;
            public String crmId;
            public String userImg;
        }
    }

}
