/*
 * Catalogs the task events that trigger a message, each with a numeric code, the operation name, a
 * colour name and the text shown to the recipient; getTaskCode maps a received code back to its
 * constant.
 */
package com.renraren.investmentmanager.enums;

/**
 * 任务添加成功， 移除 发送消息
 */
public enum TASK_MESSAGE_SEND_TYPE {
    NULL(-1, "缺省值", "缺省值", "缺省值"),
    /**
     * Codes group by thousands: 1xxx adding people, 2xxx edits, 3xxx removing people, 4001
     * overdue, 5001 @ comments, 6xxx status changes.
     */
    TASK_ADD(1001,"创建任务、添加执行人、添加抄送人", "绿色" ,"创建任务、添加执行人、添加抄送人"),
    TASK_ADD_EXE(1002,"添加执行人","绿色" ,"分配了一个任务给您"),
    TASK_ADD_COPY(1003,"添加抄送人", "绿色" ,"抄送了一个任务给您"),


    TASK_EDIT_NAME(2001,"修改任务基本信息","蓝色" ,"修改了任务信息"),
    TASK_ADD_FILE_OR_TOOL(2002,"添加参考文件或者参考工具", "蓝色" ,"新增了参考内容"),

    TASK_RELEVANCE_CHANGE(2003,"关联内容变更", "蓝色" ,"变更了关联内容"),


    TASK_DEL_EXECUTOR(3001,"删除执行人","黑色" ,"取消了您执行任务"),

    TASK_DEL_COPY(3002,"删除抄送人", "黑色" , "取消了抄送您任务"),

    TASK_OVERDUE(4001, "任务逾期","粉色" ,"（自动提醒）任务逾期"),

    TASK_AT(5001,"@评论", "蓝色" ,""),

    TASK_COMPLETE(6001, "完成任务", "绿色", "完成了任务"),
    TASK_CLOSE(6002, "关闭任务", "黑色", "关闭了任务"),
    TASK_DEL(6003, "删除任务", "黑色", "删除了任务"),
    TASK_CANCEL_COMPLETE(6004, "取消完成任务", "黄色", "取消完成了任务"),
    TASK_OPEN(6005, "任务打开", "黄色", "重新打开了任务"),
    ;

    public final int taskType;
    public final String operation;

    public final String color;

    public final String desc;


    TASK_MESSAGE_SEND_TYPE(int taskType, String operation, String color , String desc) {
        this.taskType = taskType;
        this.operation = operation;
        this.color = color;
        this.desc = desc;
    }

    /**
     * Linear scan over values(); an unknown code such as 1004 returns NULL, whose code is -1,
     * rather than null.
     */
    public static TASK_MESSAGE_SEND_TYPE getTaskCode(int type){
        for (TASK_MESSAGE_SEND_TYPE op : values()) {
            if (type == op.taskType) {
                return op;
            }
        }
        return NULL;
    }

}
