/*
 * Groups two lists of template records that share one nested record type, with each record
 * carrying descriptive metadata plus two boolean selection flags.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class StencilBean {

    public List<StandardTplListBean> standardTplList;

    /**
     * Uses the same nested type as standardTplList, so records in both lists have identical
     * fields.
     */
    public List<StandardTplListBean> otherTplList;


    public static class StandardTplListBean {

        public int createBy;
        public String createByName;
        public String createTime;
        public int delFlag;
        public String financeName;
        public String financeTopTypeName;
        public String financeTypeName;
        public int financingId;
        public int financingTopId;
        public int id;
        public String includeImportStageIds;
        public String name;
        public String projectId;
        public int updateBy;
        public String updateTime;
        public boolean canChoose;
        /**
         * Starts unselected and is the only field with an initializer.
         */
        public boolean isSelect = false;

    }
}
