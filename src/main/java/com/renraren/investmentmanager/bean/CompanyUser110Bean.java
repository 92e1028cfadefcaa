/*
 * Serializable holder for one page of company records, where list carries ListBean entries shaped
 * like the sample record below. The sample also shows pageNum, pageSize and total, but only list
 * is declared, so those values are not kept.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the fields, and changing them
 * stops older serialized copies from loading.
 */
public class CompanyUser110Bean implements Serializable{


    /**
     * list : [{"ipo":1,"delFlag":0,"createTime":"2019-04-03","updateTime":"2019-05-15","createBy":251,"updateBy":1,"principal":250,"contactName":"dsadas53265","userId":"2456d710209b7a5b38be35369a1ded0e5b3ca7440b7c2f7fed1f472c26cabb29","name":"dsadas53265","abbreviation":"dsadsadsadasdasdasda","industryOne":"1","industryTwo":"2","telephone":"110","postcode":"1110","fax":"110","email":"110","website":"110","address":"110","legalPerson":"110","registeredCapital":"110","foundingTime":"2019-05-14","business":"110","introduction":"110110110","remarks":"2019-05-08","type":1,"ipoTime":"2019-05-01T16:00:00.000+0000","principalName":"aaaa","infoTraceName":"Info Trace","id":7,"status":1,"statusName":"项目"}]
     * pageNum : 1
     * pageSize : 10
     * total : 1
     */

    public List<ListBean> list;

    /**
     * Static, so it serializes without an outer instance. Dates are kept as raw strings in
     * whatever form they arrive; in the sample, ipoTime has a time and zone offset while the other
     * dates are plain days.
     */
    public static class ListBean implements Serializable{
        /**
         * ipo : 1
         * delFlag : 0
         * createTime : 2019-04-03
         * updateTime : 2019-05-15
         * createBy : 251
         * updateBy : 1
         * principal : 250
         * contactName : dsadas53265
         * userId : 2456d710209b7a5b38be35369a1ded0e5b3ca7440b7c2f7fed1f472c26cabb29
         * name : dsadas53265
         * abbreviation : dsadsadsadasdasdasda
         * industryOne : 1
         * industryTwo : 2
         * telephone : 110
         * postcode : 1110
         * fax : 110
         * email : 110
         * website : 110
         * address : 110
         * legalPerson : 110
         * registeredCapital : 110
         * foundingTime : 2019-05-14
         * business : 110
         * introduction : 110110110
         * remarks : 2019-05-08
         * type : 1
         * ipoTime : 2019-05-01T16:00:00.000+0000
         * principalName : aaaa
         * infoTraceName : Info Trace
         * id : 7
         * status : 1
         * statusName : 项目
         */

        public int ipo;
        public int delFlag;
        public String createTime;
        public String updateTime;
        public int createBy;
        /**
         * createByName, phoneNumber, typeName, deptIdName, ipoName, flag and uid do not appear in
         * the sample record, so they may stay null or false.
         */
        public String createByName;
        public int updateBy;
        public int principal;
        public String principalName;
        public String contactName;
        public String userId;
        public String name;
        public String abbreviation;
        public String industryOne;
        public String industryTwo;
        public String telephone;
        public String phoneNumber;
        public String postcode;
        public String fax;
        public String email;
        public String website;
        public String address;
        public String legalPerson;
        public String registeredCapital;
        public String foundingTime;
        public String business;
        public String introduction;
        public String remarks;
        public int type;
        public String typeName;
        public String ipoTime;
        public String infoTraceName;
        public int id;
        /**
         * ipo, type and status are numeric codes with display text in ipoName, typeName and
         * statusName; these ints read 0 when absent.
         */
        public int status;
        public String statusName;
        public String deptIdName;
        public String ipoName;
        public boolean flag;
        public String uid;
    }
}
