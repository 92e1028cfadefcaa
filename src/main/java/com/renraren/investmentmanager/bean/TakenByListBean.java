/*
 * Serializable participant entry with check flag, count, time, name and a list of path items, each
 * item also Serializable and checkable.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目任务 参与人
 */
public class TakenByListBean implements Serializable {
    public boolean isCheck;
    public int number;
    public String time;
    public String  name;
    public List<DataBean> dataBeans;
    public static class DataBean implements Serializable{
        //数据
        public String path;
        public boolean isCheck;
    }
}
