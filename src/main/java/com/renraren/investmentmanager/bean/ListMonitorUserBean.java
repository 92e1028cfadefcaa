/*
 * Holds a user entry: an int id plus userName, crmId and userImg as Strings.
 */
package com.renraren.investmentmanager.bean;

public class ListMonitorUserBean {

    /**
     * id : 22
     * userName :
     * crmId : 26746
     * userImg :
     */

    public int id;
    public String userName;
    public String crmId;
    public String userImg;
}
