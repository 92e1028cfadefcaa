/*
 * Plain holder of one vote rule's public fields, with no logic.
 */
package com.renraren.investmentmanager.bean;

public class FindVoteRuleOneBean {
    public int createBy;
    public String createTime;
    public int delFlag;
    public int id;
    public String limitation; // 限制类别
    public String typeDesc;
    public String typeName; // 阈值类型
    public int updateBy;
    public String updateTime;
    public String voteOption; // 反对
    public String voteRule; // 有效票规则
    /**
     * Stored as an int, so a fractional ratio cannot be kept here.
     */
    public int voteTurnout; // 最低投票比   低于多少无效
    public int voteTypeId;
}
