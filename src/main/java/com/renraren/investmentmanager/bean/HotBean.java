package com.renraren.investmentmanager.bean;

/**
 * Every field except id is a String, and none has a default.
 */
public class HotBean {
    public String channel; // 应用版本
    public int id;
    public String patchName; // 补丁名
    public String path; // 更新文件地址
    public String tinkerId; // 基准包id
    public String version; // 精简版本号
}
