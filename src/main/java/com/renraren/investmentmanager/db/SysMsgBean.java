/*
 * Holds one system or organisation message as public fields with matching getters and setters, and
 * serves as a MultiItemEntity for a multi-type list adapter. The adapter calls getItemType to pick
 * a view type. That method returns the raw type only for the thirteen OrgMsgEnum kinds it lists
 * and folds every other value into OrgMsgEnum.DEFAULT. Nested holder classes describe content
 * chunks, language parameters and card buttons. Objects come from the 29-argument constructor,
 * from the no-argument constructor followed by setters, or from direct field writes.
 */
package com.renraren.investmentmanager.db;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renraren.investmentmanager.bean.OrgMsgEnum;

import java.util.List;

public class SysMsgBean         implements MultiItemEntity {

    /**
     * Two identifiers coexist: _id is a nullable Long, while id is a separate String; getters and
     * setters exist for each.
     */
    public Long _id;
    public String id;
    public int projectId;
    public String orgName;
    public String projectName;
    public int type;
    /**
     * Declared as Integer, unlike most numeric fields, so it can be null; unboxing it into an int
     * while null throws NullPointerException.
     */
    public Integer implementStageId;
    public String context;
    public String contextChunkExt;
    public String contextJsonArrayExt;
    public String contextExt;
    public int push;
    public int isNew;
    public String title;
    public String sendId;
    public String userIds;
    public int categoryId;
    public int relationId;
    public int readFlag;
    public long sendTime;
    public int taskId;
    public String activityRecordId;
    public int orgId;
    public int approveId;
    public int typeWay;
    public String docName;
    public int docType;
    public String operation;
    public int acceptId;
    public String activityImage;
    /**
     * The constructor never sets cardButtonTarget, langParams or langCode, and no setters exist
     * for them. They stay null unless a field is assigned directly.
     */
    public List<CardButtonTarget> cardButtonTarget;
    public String langParams;
    public Integer langCode;


    /**
     * The parameter order differs from the field declaration order (for example context comes
     * before orgName). Callers must match positions exactly, because several neighbouring
     * parameters share a type and a swap would still compile.
     */
    public SysMsgBean(Long _id, String id, int projectId, String context, String orgName, String projectName, String contextJsonArrayExt, int type, Integer implementStageId, int approveId, int categoryId, int typeWay, int relationId, String sendId, int acceptId, long sendTime, int readFlag, String docName, int docType, String operation, String userIds, int orgId, String contextChunkExt, String activityRecordId, String activityImage, int taskId, int isNew, int push, String title) {
        this._id = _id;
        this.id = id;
        this.projectId = projectId;
        this.context = context;
        this.orgName = orgName;
        this.projectName = projectName;
        this.contextJsonArrayExt = contextJsonArrayExt;
        this.type = type;
        this.implementStageId = implementStageId;
        this.approveId = approveId;
        this.categoryId = categoryId;
        this.typeWay = typeWay;
        this.relationId = relationId;
        this.sendId = sendId;
        this.acceptId = acceptId;
        this.sendTime = sendTime;
        this.readFlag = readFlag;
        this.docName = docName;
        this.docType = docType;
        this.operation = operation;
        this.userIds = userIds;
        this.orgId = orgId;
        this.contextChunkExt = contextChunkExt;
        this.activityRecordId = activityRecordId;
        this.activityImage = activityImage;
        this.taskId = taskId;
        this.isNew = isNew;
        this.push = push;
        this.title = title;
    }

    public int getAcceptId() {
        return acceptId;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public String getActivityRecordId() {
        return activityRecordId;
    }

    public int getApproveId() {
        return approveId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getContext() {
        return context;
    }

    public String getContextChunkExt() {
        return contextChunkExt;
    }

    public String getContextJsonArrayExt() {
        return contextJsonArrayExt;
    }


    public String getDocName() {
        return docName;
    }

    public int getDocType() {
        return docType;
    }

    public String getId() {
        return id;
    }

    public Integer getImplementStageId() {
        return implementStageId;
    }

    public int getIsNew() {
        return isNew;
    }

    @Override
    public int getItemType() {
        // Compares type against each listed OrgMsgEnum constant's type value. A match returns type
        // unchanged, so the adapter gets a dedicated view type for exactly these thirteen kinds.
        if (type == OrgMsgEnum.PROJECT_STATISTICS_BRIEFING.type
                || type == OrgMsgEnum.DATA_SECURITY_WARNING.type
                || type == OrgMsgEnum.APPLY_ORG.type
                || type == OrgMsgEnum.APPLY.type
                || type == OrgMsgEnum.INVITATION.type
                || type == OrgMsgEnum.JOINFLAG.type
                || type == OrgMsgEnum.EXECUTOR_TASK.type
                || type == OrgMsgEnum.TASK_OVERDUE.type
                || type == OrgMsgEnum.TASK_CC.type
                || type == OrgMsgEnum.TRANSFER_PROJECT.type
                || type == OrgMsgEnum.LOG_SUBMIT.type
                || type == OrgMsgEnum.QUIT_ORG_AND_TRANSFER_PROJECT.type
                || type == OrgMsgEnum.INVITE_USER_JOIN_PROJECT.type) {
            return type;
        }else {
            // Any unlisted type, including 0 from the no-argument constructor, falls back here and
            // shares the default view type. A new message kind shows with its own layout only
            // after it is added to the condition above.
            return OrgMsgEnum.DEFAULT.type;
        }
    }

    public Integer getLangCode() {
        return langCode;
    }

    public String getLangParams() {
        return langParams;
    }

    public String getOperation() {
        return operation;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getPush() {
        return push;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public int getRelationId() {
        return relationId;
    }

    public String getSendId() {
        return sendId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getTypeWay() {
        return typeWay;
    }

    public String getUserIds() {
        return userIds;
    }

    public Long get_id() {
        return _id;
    }

    public void setAcceptId(int acceptId) {
        this.acceptId = acceptId;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public void setActivityRecordId(String activityRecordId) {
        this.activityRecordId = activityRecordId;
    }

    public void setApproveId(int approveId) {
        this.approveId = approveId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setContextChunkExt(String contextChunkExt) {
        this.contextChunkExt = contextChunkExt;
    }

    public void setContextJsonArrayExt(String contextJsonArrayExt) {
        this.contextJsonArrayExt = contextJsonArrayExt;
    }


    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImplementStageId(Integer implementStageId) {
        this.implementStageId = implementStageId;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeWay(int typeWay) {
        this.typeWay = typeWay;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Leaves every primitive at 0 and every reference at null, so getItemType returns
     * OrgMsgEnum.DEFAULT.type until type is set.
     */
    public SysMsgBean() {
    }

    /**
     * A static holder with only nullable public fields, so it can be created without a SysMsgBean.
     * Its type is an Integer and may be null.
     */
    public static class MsgChunk {
        public Integer type;
        public String text;
        public String businessId;
    }

    /**
     * Static holder whose type is a primitive int that defaults to 0. No method in this class
     * converts the langParams string into instances of it.
     */
    public static class LangParams{
        public int type;
        public String name;
        public String jumpId;
    }

    /**
     * A non-static inner class, so in Java each instance needs an enclosing SysMsgBean. It cannot
     * be created from a static context the way the two holders above can.
     */
    public class CardButtonTarget {
        public String buttonName;
        public int jumpType;
        public String jumpTarget;
    }
}
