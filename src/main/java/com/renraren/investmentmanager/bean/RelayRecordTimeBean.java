/*
 * Holds a log time range as start and end Strings, kept unparsed.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:日志时间bean
 */
public class RelayRecordTimeBean {

    public String startTime;
    public String endTime;
}
