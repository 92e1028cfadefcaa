/*
 * Describes one tool attached to a task: its name, url, description, sort position, and who
 * created and updated it.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class TaskToolBean implements Serializable {
    public int id;
    public int taskId;  //任务id
    public String name; //工具名称
    public String url;    //	url
            public String description;  //描述
    public int postion; //排序
    public int createBy;
    //创建时间
    public String createTime;
    public int updateBy;
    //修改时间
    public String updateTime;
}
