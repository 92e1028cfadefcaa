package com.renraren.investmentmanager.bean;

/**
 * Meeting size option. standard holds text such as ">1000", and maxCount is a string, so neither
 * parses as a plain number.
 */
public class MeetingConfigsBean {

    /**
     * id : 15
     * name : 千人会议
     * standard : >1000
     * description :
     * maxCount : 冲瀛
     * createBy :
     * createTime : 2020-07-15 00:00:00
     * updateBy :
     * updateTime :
     * delFlag :
     */

    public int id;
    public String name;
    public String standard;
    public String description;
    public String maxCount;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String delFlag;
}
