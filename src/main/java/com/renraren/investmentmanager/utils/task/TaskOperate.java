/*
 * Enumerates operations on the task sub-pages, grouped as task field edits, reference-file,
 * survey-tool and related-content actions, then comment, complete, close and delete. Each constant
 * carries a description string in a private final field. Checkers receive these values through
 * checkIntercept.
 */
package com.renraren.investmentmanager.utils.task;

/**
 * 任务模块的子页面操作信息.
 */
public enum TaskOperate {
    TASK_SHARED("任务分享"),/*共享人操作*/
    EDIT_TITLE("任务标题"),
    EDIT_SW_DAY("自定义时间滑块"),
    ADD_EXECUTOR("添加执行人"),
    DELETE_EXECUTOR("删除执行人"),
    ADD_COPIER("添加抄送人"),
    DELETE_COPIER("删除抄送人"),
    EDIT_TASK_TIME("修改时间"),
    EDIT_REPEAT_CYCLE("重复周期"),
    EDIT_TASK_REMIND("任务提醒"),
    EDIT_PRIORITY("任务优先级"),
    EDIT_TASK_CONTENT("任务内容"),

    EDIT_TASK_LABLE("任务标签"),
    EDIT_REMIND_PUBLISHER("提醒发行人"),
    EDIT_ATTENTION_MATTER("注意事项"),


    /*引用文件中*/
    REFERENCE_UPLOAD("参考文件_本地上传"),
    REFERENCE_ASSOCIATED("参考文件_关联"),
    REFERENCE_DIS_ASSOCIATE("参考文件_取消关联"),

    /*调查工具中*/
    TOOLS_ADD("调查工具_添加"),
    TOOLS_DELETE("调查工具_删除"),

    /*关联内容中*/
    RELEVANCE_ASSOCIATE("关联内容_关联"),
    RELEVANCE_DIS_ASSOCIATE("关联内容_取消关联"),
    RELEVANCE_BEFORE("关联内容_前置"),
    RELEVANCE_DIS_BEFORE("关联内容_取消前置"),
    DYNAMIC_COMMENT("任务动态_评论"),
    TASK_COMPLETE("任务_完成任务"),
    TASK_CLOSE("任务_关闭任务"),
    TASK_DELETE("任务_删除任务");

    private final String desc;

    TaskOperate(String desc) {
        this.desc = desc;
    }
}
