/*
 * Maps numeric audit message type codes to named constants with descriptions. matchOpCode turns a
 * received code into a constant and falls back to NULL for unknown codes.
 */
package com.renraren.investmentmanager.bean;

public enum AuditMsgEnum {
    NULL(-1,"系统异常"),
    SUBAPPROVE(1,"添加审批"),
    APPROVEEND(2,"审批结果"),
    APPROVECC(3,"审批抄送"),
    HANDOVER(4,"审核转交"),
    PROCES_DISABLED(5,"流程不可用消息"),
    SUBMINT_MSG(6,"添加审批,有操作"),
    APPROVEEND_MSG(7,"审批结果,有操作"),
    APPROVECC_MSG(8,"审批抄送,有操作"),
    ADDCOMMENT_ONE(9,"新增文件审批意见"),
    ADDCOMMENT_MULTIPLE(10,"新增多条文件审批意见"),
    ADDCOMMENT_REPLY(11,"新增审批意见回复"),
    ADDCOMMENT_ONE_DIR(12,"新增单条目录审批意见"),
    ADDCOMMENT_MULTIPLE_DIR(13,"新增多条目录审批意见"),
    ;
    public int type;
    public String desc;

    AuditMsgEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Linear scan over values(). For example, 4 gives HANDOVER and 99 gives NULL; -1 also gives
     * NULL, because that is NULL's own code.
     */
    public static AuditMsgEnum matchOpCode(int opcode){

        for (AuditMsgEnum emterEnum : AuditMsgEnum.values()) {
            if (emterEnum.type == opcode) {
                return emterEnum;
            }
        }

        return NULL;

    }
}
