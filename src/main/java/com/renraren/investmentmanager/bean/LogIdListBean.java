/*
 * Pairs a log id and title with its project id.
 */
package com.renraren.investmentmanager.bean;

public class LogIdListBean {

    /**
     * id : 339
     * logTitle : 111
     * projectId : 125
     */

    public int id;
    public String logTitle;
    public int projectId;
}
