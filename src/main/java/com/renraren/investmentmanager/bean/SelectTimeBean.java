package com.renraren.investmentmanager.bean;

/**
 * A request to pick a time: flag is true for the start time, false for the end time; time is the
 * value shown now.
 */
public class SelectTimeBean {
    public boolean flag;
    public String time;

    public SelectTimeBean(boolean flag, String time) {
        this.flag = flag;
        this.time = time;
    }
}
