/*
 * Holds a vote type's fields and is Serializable, so it can be passed where Java serialization is
 * used.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class FindVoteTypeBean implements Serializable {
    public int createBy;
    public String createTime;
    public int delFlag;
    public String limitation;
    public String typeDesc;
    public int updateBy;
    public String updateTime;
    public String voteOption;
    public String voteRule;
    public int voteTurnout;
    /**
     * Several ids kept together in one String, not a list.
     */
    public String voteTypeIds;
    public int id;
    public String typeName;

    /**
     * Sets only id and typeName; the other fields stay 0 or null until assigned.
     */
    public FindVoteTypeBean(int id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }
}
