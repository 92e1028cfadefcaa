/*
 * Carries one project stage built from an id and a name; the other fields keep their defaults
 * until set. It is Serializable, so an instance can be handed on whole.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

/**
 * 开发目的:项目阶段bean
 */
public class ProjectStateBean implements Serializable {

    public ProjectStateBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Prints only id and name, so id 3 and name "Seed" give ProjectStateBean{id=3, name='Seed'},
     * and the other fields never appear.
     */
    @Override
    public String toString() {
        return "ProjectStateBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }

    public int id;
    public String name;
    public int financingId;
    public String createTime;
    public int createBy;
    public String updateTime;
    public int updateBy;
    public int delFlag;
    public int sort;


}
