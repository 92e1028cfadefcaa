/*
 * Holds one schedule entry with its project, dates, people, repeat and reminder settings; every
 * field except id and projectId is a String, including flags such as isDay, isChange and delFlag.
 */
package com.renraren.investmentmanager.bean;

public class SchedulListBean {

    public int id;
    public int projectId;
    public String projectName;
    public String name;
    public String content;
    public String isDay;
    public String startDate;
    public String endDate;
    public String userId;
    public String createDate;
    public String dateType;
    public String delFlag;
    public String sendType;//传送方式 0为全体 1为查看类型 2为处理类型
    public String remindType;//非正式日程即提醒 : min,hour,day,sec
    public String startDateStr;
    public String endDateStr;
    public String isChange;
    public String personnel;
    public String personnelName;
    public String repeatType;
    public String notice_weekday;

}
