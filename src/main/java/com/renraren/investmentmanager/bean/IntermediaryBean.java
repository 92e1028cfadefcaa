/*
 * Holds an intermediary response: an intermediaryType code plus a list of DataBean records, each a
 * flat set of public fields that callers read and write directly. Both classes implement
 * Serializable, so the whole object graph can be written with Java serialization.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class IntermediaryBean implements Serializable {

    /**
     * intermediaryType : 1
     */

    public int intermediaryType;
    public List<DataBean> data;

    /**
     * Being static and nested, a DataBean can be created or serialized without an enclosing
     * IntermediaryBean.
     */
    public static class DataBean implements Serializable{
        /**
         * id : 162225
         * uid : 74655
         * type : 1
         * introduction : 2
         * status : 1
         * delFlag : 0
         * deptIds :
         * userIds :
         * ids : 0
         */

        public int id;
        public String uid;
        public String name;
        public int type;
        public String abbreviation;
        public String introduction;
        public String principal;
        public String principalName;
        public String contact;
        public String telephone;
        public String fax;
        public String postcode;
        public String email;
        public String website;
        public String address;
        /**
         * status and delFlag are Strings while id and type are ints, so compare them with equals
         * rather than ==.
         */
        public String status;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String remarks;
        public String delFlag;
        public String deptIds;
        public String userIds;
        public String ids;
        public String userId;
        public String createByName;
        public String typeName;
        public String statusName;
    }
}
