/*
 * Entity row for one recorded behaviour event, kept in the BURIED_POINT_BEAN table by
 * BuriedPointBeanDao. Simple columns are plain fields, while ext and behaviorEvaluate are objects
 * that the DAO turns into text through converters on write and back on read. id is null until the
 * row is inserted; the DAO then writes the new row id into it.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.params.BuriedPointAllParams;

import java.util.Map;

public class BuriedPointBean {
    /**
     * Boxed so that null can mean not yet inserted; the DAO then leaves the key unbound and the
     * database assigns one.
     */
    public Long id;
    /**
     * 组织id
     */
    public String orgId;
    /**
     * 行为起点
     */
    public int terminal;
    /**
     * 行为编码
     */
    public int behavior;
    /**
     * 系统版本号
     */
    public String systemVersion;
    /**
     * 消息体id
     */
    public String msgExt;
    /**
     * 扩展字段
     */
    public Map<String, Object> ext;
    /**
     * 消息来源
     */
    public String extendMsg;
    /**
     * 状态
     */
    public int state;
    /**
     * 行为评估
     */
    public BuriedPointAllParams.BehaviorEvaluate behaviorEvaluate;
    /**
     * Declared last but passed fifth to the full constructor, and stored in the fifth column,
     * CRM_ID.
     */
    public String crmId;

    /**
     * Argument order follows the table's column order, not the field order, so readEntity can pass
     * cursor columns 0 to 10 straight through; reordering these parameters breaks reading rows.
     */
    public BuriedPointBean(Long id, String orgId, int terminal, int behavior, String crmId, String systemVersion,
                           String msgExt, Map<String, Object> ext, String extendMsg, int state, BuriedPointAllParams.BehaviorEvaluate behaviorEvaluate) {
        this.id = id;
        this.orgId = orgId;
        this.terminal = terminal;
        this.behavior = behavior;
        this.crmId = crmId;
        this.systemVersion = systemVersion;
        this.msgExt = msgExt;
        this.ext = ext;
        this.extendMsg = extendMsg;
        this.state = state;
        this.behaviorEvaluate = behaviorEvaluate;
    }
    public BuriedPointBean() {
    }
    public Long getId() {
        return this.id;
    }
    /**
     * Called by the DAO after an insert, with the new row id.
     */
    public void setId(Long id) {
        this.id = id;
    }
    public String getOrgId() {
        return this.orgId;
    }
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
    public int getTerminal() {
        return this.terminal;
    }
    public void setTerminal(int terminal) {
        this.terminal = terminal;
    }
    public int getBehavior() {
        return this.behavior;
    }
    public void setBehavior(int behavior) {
        this.behavior = behavior;
    }
    public String getCrmId() {
        return this.crmId;
    }
    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }
    public String getSystemVersion() {
        return this.systemVersion;
    }
    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
    public String getMsgExt() {
        return this.msgExt;
    }
    public void setMsgExt(String msgExt) {
        this.msgExt = msgExt;
    }
    public Map<String, Object> getExt() {
        return this.ext;
    }
    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }
    public String getExtendMsg() {
        return this.extendMsg;
    }
    public void setExtendMsg(String extendMsg) {
        this.extendMsg = extendMsg;
    }
    public int getState() {
        return this.state;
    }
    public void setState(int state) {
        this.state = state;
    }
    public BuriedPointAllParams.BehaviorEvaluate getBehaviorEvaluate() {
        return this.behaviorEvaluate;
    }
    public void setBehaviorEvaluate(
            BuriedPointAllParams.BehaviorEvaluate behaviorEvaluate) {
        this.behaviorEvaluate = behaviorEvaluate;
    }
}
