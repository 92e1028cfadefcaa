/*
 * Maps approval push-message codes to enum constants. The matchOpCode method scans values() in
 * declaration order and returns the first constant whose index equals the code, falling back to
 * NULL (index -1).
 */
package com.renraren.investmentmanager.enums;

/**
 * 审批推送消息类型
 */
public enum APPROVE_MSG_TYPE {
    /** 默认指令 */
    NULL(-1, ""),
    /** 添加审批消息 */
    SUB_APPROVE(1,"添加审批"),
    /** 审批结果消息 */
    APPROVE_END(2,"审批结果"),
    /** 审批抄送消息 */
    APPROVE_CC(3,"审批抄送"),
    /** 审核转交消息 */
    HANDOVER(4,"审核转交"),
    /** 流程不可用消息 */
    PROCESS_DISABLED(5,"流程不可用消息"),

    /** 带操作的审批消息 */
    SUB_MINT_MSG(6,"添加审批,有操作"),
    /**
     * Codes 6-8 are the action-carrying counterparts of codes 1-3.
     */
    APPROVE_END_MSG(7,"审批结果,有操作"),
    APPROVE_CC_MSG(8,"审批抄送,有操作"),

    /** 新增文件审批意见 */
    ADD_COMMENT_ONE(9,"新增文件审批意见"),
    /** 新增多条文件审批意见*/
    ADD_COMMENT_MULTIPLE(10,"新增多条文件审批意见"),
    /** 新增审批意见回复 */
    ADD_COMMENT_REPLY(11,"新增审批意见回复"),
    /** 新增单条目录审批意见 */
    ADD_COMMENT_ONE_DIR(12,"新增单条目录审批意见"),
    /** 新增多条目录审批意见*/
    ADD_COMMENT_MULTIPLE_DIR(13,"新增多条目录审批意见");




    /** 消息code */
    public int index;
    /** 消息name */
    public String name;


    APPROVE_MSG_TYPE(int index, String name){
        this.index = index;
        this.name = name;
    }

    /** 根据消息code匹配消息类型 */
    public static APPROVE_MSG_TYPE matchOpCode(int opCode){
        // The indexes are distinct, so at most one constant matches. For example, 7 gives
        // APPROVE_END_MSG, while 0 or 14 give NULL, and -1 also gives NULL through its own index.
        APPROVE_MSG_TYPE[] opEnum = APPROVE_MSG_TYPE.values();
        for(APPROVE_MSG_TYPE opCodeItem : opEnum){
            if(opCodeItem.index == opCode) return opCodeItem;
        }
        return NULL;
    }


}
