package com.renraren.investmentmanager.enums;

/**
 * @Description 敏感操作
 */
public enum SensitiveOperationEnum {
    /**
     * 发送项目文件至聊天会话
     * newOperationType	7	文件操作类
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    SENDING_PROJECT_DOCUMENT_FILE_TO_CHAT_SESSION(146, 1, "7", "7",
            "16", "文档文件发送至聊天会话",
            "发送项目：【{0}】中的文件：{1}至会话【{2}】",
            "{0}", new String[]{"projectName", "fileName", "toName"}, new String[]{"fileName"}),
    /**
     * 发送稿件文件至聊天会话
     * newOperationType	7	文件操作类
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    SENDING_MANUSCRIPT_DOCUMENT_FILE_TO_CHAT_SESSION(147, 1, "7", "7",
            "16", "文档文件发送至聊天会话",
            "发送项目：【{0}】中的文件：{1}至会话【{2}】",
            "{0}", new String[]{"projectName", "fileName", "toName"}, new String[]{"fileName"}),
    /**
     * 聊天会话转发文件
     * newOperationType	28	转发文件类
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    FORWARD_FILE_IN_CHAT_SESSION(148, 1, "28", "7",
            "16", "聊天会话转发文件",
            "从【{0}】转发文件：{1}，至【{2}】",
            "{0}", new String[]{"fromName", "fileName", "toName"}, new String[]{"fileName"}),

    /**
     * 聊天会话转发文件（文件讨论合集）
     * newOperationType	28	转发文件类
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    FORWARD_DISSCUSS_FILE_IN_CHAT_SESSION(148, 2, "28", "7",
            "16", "聊天会话转发文件",
            "从【{0}】转发文件：（文件讨论合集）{1}至【{2}】",
            "（文件讨论合集）{0}", new String[]{"fromName", "fileName", "toName"}, new String[]{"fileName"}),

    /**
     * 聊天会话转发任务
     * newOperationType	28	转发文件类
     * userGroupType	3	任务操作类
     * tabIndex	16	项目文档
     */
    FORWARD_TASK_IN_CHAT_SESSION(149, 1, "28", "3",
            "16", "聊天会话转发任务",
            "从【{0}】转发任务：【{1}】，至【{2}】",
            "【{0}】", new String[]{"fromName", "taskName", "toName"}, new String[]{"taskName"}),
    /**
     * 查看项目信息
     * newOperationType	4	日志查看类
     * userGroupType	10	项目信息操作类
     * tabIndex	21	项目信息
     */
    VIEWING_PROJECT_INFORMATION(155, 1, "4", "10",
            "21", "项目信息查看",
            "查看了【{0}】的项目信息", "【{0}】", new String[]{"projectName"}, new String[]{"projectName"}),
    /**
     * 项目信息编辑
     * newOperationType	3	编辑类
     * userGroupType	10	项目信息操作类
     * tabIndex	21	项目信息
     */
    PROJECT_INFORMATION_EDIT(156, 1, "3", "10",
            "21", "项目信息编辑",
            "修改了【{0}】的项目信息，编辑信息：【修改字段：{1}】",
            "【修改字段：{0}】", new String[]{"projectName", "dataName"}, new String[]{"dataName"}),
    /**
     * 项目删除
     * newOperationType	15	删除类
     * userGroupType	10	项目信息操作类
     * tabIndex	21	项目信息
     */
    DELETE_PROJECT(157, 1, "15", "10",
            "21", "项目删除",
            "删除了【{0}】", "【{0}】", new String[]{"projectName"}, new String[]{"projectName"}),
    /**
     * 项目移交
     * newOperationType	26	移交
     * userGroupType	10	项目信息操作类
     * tabIndex	21	项目信息
     */
    TRANSFER_PROJECT(158, 1, "26", "10",
            "21", "项目移交",
            "移交【{0}】至【{1}（{2}）】", "【{0}】", new String[]{"projectName", "userName", "crmId"}, new String[]{"projectName"}),
    /**
     * 项目导出
     * newOperationType	5	导出类
     * userGroupType	10	项目信息操作类
     * tabIndex	21	项目信息
     */
    PROJECT_EXPORT(159, 1, "5", "10",
            "21", "项目导出",
            "导出组织下全部可访问项目列表，共计【{0}】个项目；",
            "", new String[]{"projectCount"}, new String[]{}),

    /**
     * 文档中下载文件
     * newOperationType	21	下载
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    PROJECT_DOWNLOAD_FILE_IN_DOCUMENT(160, 1, "21", "7",
            "16", "文档中下载文件",
            "从项目：【{0}】中批量下载文件：{1}，共计【{2}】个文件；",
            "{0}", new String[]{"projectName", "fileName", "fileCount"}, new String[]{"fileName"}),
    /**
     * 文档中预览文件
     * newOperationType	22	预览
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    PREVIEW_FILE_IN_DOCUMENT(161, 1, "22", "7",
            "16", "文档中预览文件",
            "从项目：【{0}】中预览文件：{1}",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中在线编辑文件
     * newOperationType	27	在线编辑
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    EDIT_FILE_ONLINE_IN_DOCUMENT(162, 1, "27", "7",
            "16", "文档中在线编辑文件",
            "从项目：【{0}】中在线编辑文件：{1}",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中本地编辑文件
     * newOperationType	2	打开编辑类
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    EDIT_FILE_LOCALLY_IN_DOCUMENT(163, 1, "2", "7",
            "16", "文档中本地编辑文件",
            "从项目：【{0}】中本地编辑文件：{1}",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中只读打开文件
     * newOperationType	23	只读打开
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    OPEN_FILE_IN_DOCUMENT_AS_READ_ONLY(164, 1, "23", "7",
            "16", "文档中只读打开文件",
            "从项目：【{0}】中只读打开文件：{1}",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中重命名文件
     * newOperationType	24	重命名文件
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    RENAME_FILE_IN_DOCUMENT(165, 1, "24", "7",
            "16", "文档中重命名文件",
            "从项目：【{0}】中将{1}更改名称为【{2}】",
            "{0}", new String[]{"projectName", "fileName", "reFileName"}, new String[]{"fileName"}),
    /**
     * 文档中上传文件新版本
     * newOperationType	16	上传更新
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    UPLOAD_NEW_VERSION_OF_FILE_IN_DOCUMENT(166, 1, "16", "7",
            "16", "文档中上传文件新版本",
            "从项目：【{0}】中将{1}上传新版本内容，更新至【{2}】；",
            "{0}", new String[]{"projectName", "fileName", "newVersion"}, new String[]{"fileName"}),
    /**
     * 文档中保存文件至个人网盘
     * newOperationType	1	保存网盘
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    SAVE_FILE_TO_PERSONAL_CLOUD_DRIVE_IN_DOCUMENT(167, 1, "1", "7",
            "16", "文档中保存文件至个人网盘",
            "  从项目：【{0}】中将{1}保存至个人网盘",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中生成文件外链
     * newOperationType	20	生成外链
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    GENERATE_EXTERNAL_LINK_FOR_FILE_IN_DOCUMENT(168, 1, "20", "7",
            "16", "文档中生成文件外链",
            "从项目：【{0}】中选中{1}，并生成外链",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中还原历史版本
     * newOperationType	10	历史版本还原
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    RESTORE_HISTORICAL_VERSION_IN_DOCUMENT(169, 1, "10", "7",
            "16", "文档中还原历史版本",
            "从项目：【{0}】中将{1}还原至版本【{2}】，并生成新版本【{3}】",
            "{0}", new String[]{"projectName", "fileName", "oldVersion", "newVersion"}, new String[]{"fileName"}),
    /**
     * 文档中删除文件
     * newOperationType	15	删除
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    DELETE_FILE_IN_DOCUMENT(170, 1, "15", "7",
            "16", "文档中删除文件",
            "从项目：【{0}】中将{1}删除",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中复制文件
     * newOperationType	8	复制
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    COPY_FILE_IN_DOCUMENT(171, 1, "8", "7",
            "16", "文档中复制文件",
            "从项目：【{0}】中将{1}从【{2}】复制至【{3}（{4})】",
            "{0}", new String[]{"projectName", "fileName", "projectName", "orgName", "orgCode"}, new String[]{"fileName"}),
    /**
     * 文档中剪切文件
     * newOperationType	14	剪切
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    CUT_FILE_IN_DOCUMENT(172, 1, "14", "7",
            "16", "文档中剪切文件",
            "从项目：【{0}】中将{1}从【{2}】剪切至【{3}】",
            "{0}", new String[]{"projectName", "fileName", "sourcePath", "targetPath"}, new String[]{"fileName"}),
    /**
     * 项目文档编辑生成新版本
     * newOperationType	17	编辑更新
     * userGroupType	7	文件维护者
     * tabIndex	16	项目文档
     */
    GENERATE_NEW_VERSION_FOR_PROJECT_DOCUMENT_EDITING(173, 1, "17",
            "7", "16", "项目文档编辑生成新版本",
            "从项目：【{0}】中编辑文件{1}后生成新版本【{2}】",
            "{0}", new String[]{"projectName", "fileName", "newVersion"}, new String[]{"fileName"}),
    /**
     * 文档中下载文件
     * newOperationType	21	下载
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    DOWNLOAD_FILE_IN_DRAFT_VIEW(174, 1, "21", "7",
            "14", "文档中下载文件",
            "从项目：【{0}】中批量下载文件：{1}，共计【{2}】个文件；",
            "{0}", new String[]{"projectName", "fileName", "fileCount"}, new String[]{"fileName"}),
    /**
     * 文档中预览文件
     * newOperationType	22	预览
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    PREVIEW_FILE_IN_DRAFT_VIEW(175, 1, "22", "7",
            "14", "文档中预览文件",
            "从项目：【{0}】中预览文件：{1}",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中在线编辑文件
     * newOperationType	27	在线编辑
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    EDIT_FILE_ONLINE_DRAFT_VIEW(176, 1, "27", "7",
            "14", "文档中在线编辑文件",
            "从项目：【{0}】中在线编辑文件：{1}",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中本地编辑文件
     * newOperationType	2	打开编辑
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    EDIT_FILE_LOCALLY_DRAFT_VIEW(177, 1, "2", "7",
            "14", "文档中本地编辑文件",
            "从项目：【{0}】中本地编辑文件：{1}",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中只读打开文件
     * newOperationType	23	只读打开
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    OPEN_FILE_IN_DRAFT_VIEW_AS_READ_ONLY(178, 1, "23", "7",
            "14", "文档中只读打开文件",
            "从项目：【{0}】中只读打开文件：{1}",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中重命名文件
     * newOperationType	24	重命名文件
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    RENAME_FILE_IN_DRAFT_VIEW(179, 1, "24", "7",
            "14", "文档中重命名文件",
            "从项目：【{0}】中将{1}更改名称为【{2}】",
            "{0}", new String[]{"projectName", "fileName", "reFileName"}, new String[]{"fileName"}),
    /**
     * 文档中上传文件新版本
     * newOperationType	16	上传更新
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    UPLOAD_NEW_VERSION_OF_FILE_IN_DRAFT_VIEW(180, 1, "16", "7",
            "14", "文档中上传文件新版本",
            "从项目：【{0}】中将{1}上传新版本内容，更新至【{2}】；",
            "{0}", new String[]{"projectName", "fileName", "newVersion"}, new String[]{"fileName"}),
    /**
     * 文档中保存文件至个人网盘
     * newOperationType	1	保存网盘
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    SAVE_FILE_TO_PERSONAL_CLOUD_DRIVE_IN_DRAFT_VIEW(181, 1, "1", "7",
            "14", "文档中保存文件至个人网盘",
            "从项目：【{0}】中将{1}保存至个人网盘",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中生成文件外链
     * newOperationType	20	生成外链
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    GENERATE_EXTERNAL_LINK_FOR_FILE_IN_DRAFT_VIEW(182, 1, "20", "7",
            "14", "文档中生成文件外链",
            "从项目：【{0}】中选中{1}，并生成外链",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中还原历史版本
     * newOperationType	10	历史版本还原
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    RESTORE_HISTORICAL_VERSION_IN_DRAFT_VIEW(183, 1, "10", "7",
            "14", "文档中还原历史版本",
            "从项目：【{0}】中将{1}还原至版本【{2}】，并生成新版本【{3}】；",
            "{0}", new String[]{"projectName", "fileName", "oldVersion", "newVersion"}, new String[]{"fileName"}),
    /**
     * 文档中删除文件
     * newOperationType	15	删除
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    DELETE_FILE_IN_DRAFT_VIEW(184, 1, "15", "7",
            "14", "文档中删除文件",
            "从项目：【{0}】中将{1}删除",
            "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文档中复制文件
     * newOperationType	8	复制
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    COPY_FILE_IN_DRAFT_VIEW(185, 1, "8", "7",
            "14", "文档中复制文件",
            "从项目：【{0}】中将{1}从【{2}】复制至【{3}（{4})】",
            "{0}", new String[]{"projectName", "fileName", "projectName", "orgName", "orgCode"}, new String[]{"fileName"}),
    /**
     * 文档中剪切文件
     * newOperationType	14	剪切
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    CUT_FILE_IN_DRAFT_VIEW(186, 1, "14", "7",
            "14", "文档中剪切文件",
            "从项目：【{0}】中将{1}从【{2}】剪切至【{3}】",
            "{0}", new String[]{"projectName", "fileName", "sourcePath", "targetPath"}, new String[]{"fileName"}),
    /**
     * 项目文档编辑生成新版本
     * newOperationType	17	编辑更新
     * userGroupType	7	文件维护者
     * tabIndex	14	目录中会展示Tab
     */
    GENERATE_NEW_VERSION_FOR_DRAFT_VIEW_EDITING(187, 1, "17", "7",
            "14", "项目文档编辑生成新版本",
            "从项目：【{0}】中编辑文件{1}后生成新版本【{2}】；",
            "{0}", new String[]{"projectName", "fileName", "newVersion"}, new String[]{"fileName"}),
    /**
     * 任务选项卡中预览文件
     * newOperationType	22	预览
     * userGroupType	7	文件维护者
     * tabIndex	9	任务
     */
    PREVIEW_FILE_IN_TASK_TAB(190, 1, "22", "7",
            "9", "任务选项卡中预览文件",
            "从项目：【{0}】中任务【{1}】下预览文件：{2}",
            "{0}", new String[]{"projectName", "taskName", "fileName"}, new String[]{"fileName"}),
    /**
     * 任务中在线编辑文件
     * newOperationType	27	在线编辑
     * userGroupType	7	文件维护者
     * tabIndex	9	任务
     */
    EDIT_FILE_ONLINE_IN_TASK(191, 1, "27", "7",
            "9", "任务中在线编辑文件",
            "从项目：【{0}】中任务【{1}】下在线编辑文件：{2}",
            "{0}", new String[]{"projectName", "taskName", "fileName"}, new String[]{"fileName"}),
    /**
     * 任务中本地编辑文件
     * newOperationType	2	打开编辑
     * userGroupType	7	文件维护者
     * tabIndex	8	任务
     */
    EDIT_FILE_LOCALLY_IN_TASK(192, 1, "2", "7",
            "8", "任务中本地编辑文件",
            "从项目：【{0}】中任务【{1}】下本地编辑文件：{2}",
            "{0}", new String[]{"projectName", "taskName", "fileName"}, new String[]{"fileName"}),
    /**
     * 任务中本地编辑任务成果文件
     * newOperationType	2	打开编辑
     * userGroupType	7	文件维护者
     * tabIndex	9	任务
     */
    EDIT_FILE_LOCALLY_IN_TASK_DELIVERABLES(193, 1, "2", "7",
            "9", "任务中本地编辑文件",
            "从项目：【{0}】中任务【{1}】下本地编辑文件：{2}",
            "{0}", new String[]{"projectName", "taskName", "fileName"}, new String[]{"fileName"}),

    /**
     * 任务选项卡中重命名文件
     * newOperationType	24	重命名文件
     * userGroupType	7	文件维护者
     * tabIndex	9	任务
     */
    RENAME_FILE_IN_SELECTED_TASK(194, 1, "24", "7",
            "9", "任务选中重命名文件",
            "从项目：【{0}】中任务【{1}】下重命名文件：{2}后，文件名称修改为【{3}】；",
            "{0}", new String[]{"projectName", "taskName", "fileName", "reFileName"}, new String[]{"fileName"}),
    /**
     * 任务创建文件新版本
     * newOperationType	7	编辑更新
     * userGroupType	7	文件维护者
     * tabIndex	9	任务
     */
    GENERATE_NEW_FILE_VERSION_IN_TASK(195, 1, "7", "7",
            "9", "任务中生成文件版本",
            "从项目：【{0}】中任务【{1}】下编辑文件：{2}后，生成版本【{3}】；",
            "{0}", new String[]{"projectName", "taskName", "fileName", "newVersion"}, new String[]{"fileName"}),
    /**
     * 删除任务
     * newOperationType	15	删除
     * userGroupType	3	任务操作类
     * tabIndex	10	工作
     **/
    DELETE_TASK(196, 1, "15", "3",
            "10", "删除任务 ",
            "从项目：【{0}】中删除任务【{1}】", "【{0}】", new String[]{"projectName", "taskName"}, new String[]{"taskName"}),
    /**
     * 关闭任务
     * newOperationType	9	关闭
     * userGroupType	3	任务操作类
     * tabIndex	10	工作
     **/
    CLOSE_TASK(197, 1, "9", "3",
            "10", "关闭任务 ",
            "从项目：【{0}】中关闭任务【{1}】", "【{0}】", new String[]{"projectName", "taskName"}, new String[]{"taskName"}),
    /**
     * 关闭任务
     * newOperationType	9	关闭
     * userGroupType	3	任务操作类
     * tabIndex	10	工作
     **/
    CLOSE_TASK_IN_PHASE(198, 1, "9", "3",
            "10", "关闭任务 ",
            "从项目：【{0}】中关闭任务【{1}】", "【{0}】", new String[]{"projectName", "taskName"}, new String[]{"taskName"}),
    /**
     * 移除项目成员
     * newOperationType	15	删除
     * userGroupType	8	项目成员操作类
     * tabIndex	18	项目成员
     */
    REMOVE_PROJECT_MEMBER(199, 1, "15", "8",
            "18", "移除项目成员 ",
            "将【{0}（{1}）】从项目：【{2}】中移除", "【{0}（{1}）】", new String[]{"userName", "crmId", "projectName"}, new String[]{"userName", "crmId"}),
    /**
     * 项目成员信息导出
     * newOperationType	5	导出
     * userGroupType	8	项目成员操作类
     * tabIndex	18	项目成员
     */
    EXPORT_PROJECT_MEMBERS(200, 1, "5", "8",
            "18", "导出项目成员 ",
            "从项目：【{0}】中，导出了项目成员信息，共计【{1}】名成员", "", new String[]{"projectName", "count"}, new String[]{}),

    /**
     * 小助手日志内容编辑
     * newOperationType	3	编辑
     * userGroupType	5	项目日志操作类
     * tabIndex	12	我的日志
     **/
    EDIT_MY_LOG(202, 1, "3", "5",
            "12", "修改项目日志 ",
            "编辑了【{0}】", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),
    /**
     * 导出项目日志
     * newOperationType	5	导出
     * userGroupType	7	项目日志操作类
     * tabIndex	13	项目日志
     **/
    EXPORT_PROJECT_LOGS(203, 1, "5", "7",
            "13", "导出项目日志 ",
            "导出了【{0}】", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),
    /**
     * 导出小助手日志
     * newOperationType	5	导出
     * userGroupType	7	项目日志操作类
     * tabIndex	12	我的日志
     **/
    EXPORT_MY_LOGS(204, 1, "5", "7",
            "12", "导出项目日志 ",
            "导出了【{0}】", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),
    /**
     * 查看日志
     * newOperationType	4	查看
     * userGroupType	7	项目日志操作类
     * tabIndex	12	我的日志
     **/
    VIEW_MY_LOGS(205, 1, "4", "7",
            "12", "查看项目日志 ",
            "查看了【{0}】", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),
    /**
     * 评论我的日志
     * newOperationType	25	标识动作
     * userGroupType	4	日志操作类
     * tabIndex	12	我的日志
     **/
    COMMENT_ON_MY_LOGS(206, 1, "25", "4",
            "12", "评论项目日志 ",
            "从【{0}】中添加了评论", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),
    /**
     * 删除评论（项目日志）
     * newOperationType	15	删除
     * userGroupType	4	日志操作类
     * tabIndex	12	我的日志
     **/
    DELETE_COMMENT_ON_PROJECT_LOG(207, 1, "15", "4",
            "12", "删除项目日志评论 ",
            "从【{0}】中删除了评论", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),
    /**
     * 项目日志上传附件
     * newOperationType	19	上传
     * userGroupType	4	日志操作类
     * tabIndex	12	我的日志
     **/
    UPLOAD_ATTACHMENT_TO_PROJECT_LOG(208, 1, "19", "4",
            "12", "上传项目日志附件 ",
            "从【{0}】中上传了附件{1}", "{0}", new String[]{"projectLogTitle", "fileName"}, new String[]{"fileName"}),
    /**
     * 项目日志删除附件
     * newOperationType	15	删除
     * userGroupType	4	日志操作类
     * tabIndex	12	我的日志
     **/
    DELETE_ATTACHMENT_FROM_MY_LOG(209, 1, "15", "4",
            "12", "删除项目日志附件 ",
            "从【{0}】中删除了附件{1}", "{0}", new String[]{"projectLogTitle", "fileName"}, new String[]{"fileName"}),
    /**
     * 预览日志附件
     * newOperationType	22	预览
     * userGroupType	4	日志操作类
     * tabIndex	13	项目日志
     **/
    PREVIEW_LOG_ATTACHMENT(210, 1, "22", "4",
            "13", "预览日志附件 ",
            "从【{0}】中预览了附件{1}", "{0}", new String[]{"projectLogTitle", "fileName"}, new String[]{"fileName"}),
    /**
     * 预览小助手日志附件
     * newOperationType	22	预览
     * userGroupType	4	日志操作类
     * tabIndex	12	我的日志
     **/
    PREVIEW_MY_LOG_ATTACHMENT(211, 1, "22", "4",
            "12", "预览日志附件 ",
            "从【{0}】中预览了附件{1}", "{0}", new String[]{"projectLogTitle", "fileName"}, new String[]{"fileName"}),
    /**
     * 下载小助手日志附件
     * newOperationType	21	下载
     * userGroupType	4	日志操作类
     * tabIndex	12	我的日志
     **/
    DOWNLOAD_MY_LOG_ATTACHMENT(212, 1, "21", "4",
            "12", "下载日志附件 ",
            "从【{0}】中下载了附件{1}", "{0}", new String[]{"projectLogTitle", "fileName"}, new String[]{"fileName"}),
    /**
     * 下载项目日志附件
     * newOperationType	21	下载
     * userGroupType	4	日志操作类
     * tabIndex	13	项目日志
     **/
    DOWNLOAD_PROJECT_LOG_ATTACHMENT(212, 2, "21", "4",
            "13", "下载日志附件 ",
            "从【{0}】中下载了附件{1}", "{0}", new String[]{"projectLogTitle", "fileName"}, new String[]{"fileName"}),

    /**
     * 跨组织项目文件检索结果下载
     * newOperationType	21	下载
     * userGroupType	7	文件操作类
     * tabIndex	7	豆单搜索结果展示的Tab
     **/
    CROSS_ORGANIZATION_PROJECT_FILE_SEARCH_RESULTS_DOWNLOAD(213, 1, "21",
            "7", "7", "跨组织项目文件检索结果下载 ",
            "在全局检索结果页面下载文件：{0}", "", new String[]{"fileName"}, new String[]{}),

    /**
     * 跨组织项目文件检索结果预览
     * newOperationType	22	预览
     * userGroupType	7	文件操作类
     * tabIndex	7	豆单搜索结果展示的Tab
     **/
    CROSS_ORGANIZATION_PROJECT_FILE_SEARCH_RESULTS_PREVIEW(214, 1, "22",
            "7", "7", "跨组织项目文件检索结果预览 ",
            "在全局检索结果页面预览文件：{0}", "", new String[]{"fileName"}, new String[]{}),

    /**
     * 编辑组织角色可操作功能
     * newOperationType	3	编辑
     * userGroupType	12	组织管理员账户操作类
     * tabIndex	4	组织角色管理
     **/
    EDIT_ORGANIZATION_ROLE_OPERATIONAL_FUNCTIONALITY(215, 1, "3", "12",
            "4", "编辑组织角色可操作功能 ",
            "编辑了组织角色【{0}】中可操作功能，新增：【{1}】，移除：【{2}】", "【{0}】", new String[]{"roleName", "addPermissionName", "removePermissionName"}, new String[]{"roleName"}),

    /**
     * 编辑组织角色可访问项目
     * newOperationType	3	编辑
     * userGroupType	12	组织管理员账户操作类
     * tabIndex	5	项目权限设置
     **/
    EDIT_ORGANIZATION_ROLE_ACCESSIBLE_PROJECTS(216, 1, "3", "12",
            "5", "编辑组织角色可访问项目 ",
            "编辑了组织角色【{0}】中可访问项目，部门范围修改为：【{1}】，业务范围修改为：【{2}】，项目范围修改为：【{3}]", "【{0}】", new String[]{"roleName", "depts", "businessTypes", "projectNames"}, new String[]{"roleName"}),

    /**
     * 编辑组织角色可访问客户
     * newOperationType	3	编辑
     * userGroupType	12	组织管理员账户操作类
     * tabIndex	6	区域权限设置
     **/
    EDIT_ORGANIZATION_ROLE_ACCESSIBLE_CUSTOMERS(217, 1, "3", "12",
            "6", "编辑组织角色可访问客户 ",
            "编辑了组织角色【{0}】中可访问客户，部门范围修改为：【{1}】", "【{0}】", new String[]{"roleName", "depts"}, new String[]{"roleName"}),

    /**
     * 编辑组织角色可访问日志
     * newOperationType	3	编辑
     * userGroupType	12	组织管理员账户操作类
     * tabIndex	7	项目日志权限设置
     **/
    EDIT_ORGANIZATION_ROLE_ACCESS_TO_LOGS(218, 1, "3", "12",
            "7", "编辑组织角色可访问日志 ",
            "编辑了组织角色【{0}】中可访问日志，更改为：【{1}】", "【{0}】", new String[]{"roleName", "logTypes"}, new String[]{"roleName"}),

    /**
     * 编辑组织角色可访问日志（指定部门/成员个人日志）
     * newOperationType	3	编辑
     * userGroupType	12	组织管理员账户操作类
     * tabIndex	7	项目日志权限设置
     **/
    EDIT_ORGANIZATION_ROLE_ACCESS_TO_THE_LOGS(218, 2, "3", "12",
            "7", "编辑组织角色可访问日志 ",
            "编辑了组织角色【{0}】中可访问日志，更改为：【指定部门/成员个人日志】，已选范围为：【{1}】", "【{0}】",
            new String[]{"roleName", "logTypes"}, new String[]{"roleName"}),

    /**
     * 智慧云登录
     * newOperationType	6	登录
     * userGroupType	1	用户账户操作类
     * tabIndex	24	系统设置
     **/
    WISDOM_CLOUD_LOGIN(219, 1, "6", "1",
            "24", "智慧云登录 ",
            "在【{0}】登录了智慧云使用【{1}】", "", new String[]{"ip", "loginType"}, new String[]{}),

    /**
     *  消息中下载文件
     *  newOperationType 21 下载
     *  userGroupType 7 文件操作类
     *  tabIndex 22 消息
     *
     */

    CHAT_DOWNLOAD_FILE(220,1,"21","7","22",
            "消息中下载文件","单个文件进行下载：在【{0}】中下载【{1}】，共{2}个文件",
            "{0}",new String[]{"fromName","fileName","downloadCount"},new String[]{"fileName"}),

    /**
     * Shares index 220, desc and variableNames with CHAT_DOWNLOAD_FILE; only childIndex 2 marks a
     * download made inside a 文件讨论合集. Its detail template puts the （文件讨论合集） prefix in front of the
     * file name, and its {0} is still fileName, the single entry of dataDetailsVariableNames.
     */
    CHAT_DOWNLOAD_DISSCUSS_FILE_GROUP(220,2,"21","7","22",
            "消息中下载文件","文件讨论合集内进行操作：在【{0}】中下载（文件讨论合集）{1}，共【{2}】个文件",
            "（文件讨论合集）{0}",new String[]{"fromName","fileName","downloadCount"},new String[]{"fileName"}),

    /**
     * ChildIndex 3 of index 220: the same download, started from a 文件讨论合集 card instead of from
     * inside it. Its texts are close to those of childIndex 2 but written out separately, so an
     * edit to one does not carry over to the other.
     */
    CHAT_DOWNLOAD_DISSCUSS_FILE_CARD(220,3,"21","7","22",
            "消息中下载文件","对文件讨论合集卡片进行操作：在【{0}】中下载（文件讨论合集）{1}共【{2}】个文件",
            "（文件讨论合集）{0}",new String[]{"fromName","fileName","downloadCount"},new String[]{"fileName"}),
    /**
     * 聊天会话预览文件
     * newOperationType 22 预览
     * userGroupType 7 文件操作类
     * tabIndex 22 消息
     *
     */
    CHAT_PRE_VIEW_FILE(221,1,"22","7","22",
            "聊天会话预览文件","在【{0}】中预览{1}","{0}",new String[]{"fromName","fileName"},new String[]{"fileName"}),

    /**
     * 聊天会话文件另存为
     * newOperationType 18 另存为
     * userGroupType 7 文件操作类
     * tabIndex 22 消息
     */
    CHAT_SAVE_FILE(222,1,"18","7","22",
            "聊天会话文件另存为","在【{0}】中另存为文件：{1}至【{2}】","{0}",new String[]{"fromName","fileName","toName"},new String[]{"fileName"}),

    /**
     * 聊天会话文件另存为文件讨论合集
     * newOperationType 18 另存为
     * userGroupType 7 文件操作类
     * tabIndex 22 消息
     */
    CHAT_SAVE_FILE_DISCUSS(222,2,"18","7","22",
            "聊天会话文件另存为","在【{0}】中另存为文件：{1}至【{2}】","【（{0}）中（{1}）项文件/文件夹】",new String[]{"fromName","fileName","toName","projectName","fileSum"},new String[]{"projectName","fileSum"}),

    /**
     * 项目文档回收站删除文件
     * newOperationType	12	删除
     * userGroupType	7	文件操作类
     * tabIndex	15	项目文档回收站Tab
     */
    PROJECT_DOC_RE_DEL(223, 1, "12", "7",
            "15", "项目文档回收站删除文件",
            "从项目：【{0}】的回收站中删除文件：{1}", "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 回收站中还原删除文件
     * newOperationType	11	历史版本还原
     * userGroupType	7	文件操作类
     * tabIndex	15	项目文档回收站Tab
     */
    PROJECT_DOC_RE_CALL(224, 1, "11", "7",
            "15", "项目文档回收站还原文件",
            "从项目：【{0}】的回收站中还原文件：{1}", "{0}", new String[]{"projectName", "fileName"}, new String[]{"fileName"}),
    /**
     * 清空项目文档回收站
     * newOperationType	12	删除
     * userGroupType	7	文件操作类
     * tabIndex	15	项目文档回收站Tab
     */
    PROJECT_DOC_RE_CLEAR(225, 1, "12", "7",
            "15", "项目文档清空回收站",
            "从项目：【{0}】的回收站中清空所有文件，共计【{1}】个文件", "", new String[]{"projectName", "fileCount"}, new String[]{}),
    /**
     * 文件外链中预览文件
     * newOperationType	22	预览
     * userGroupType	7	文件操作类
     * tabIndex	17	文件外链Tab
     */
    LINK_PRE_VIEW(226, 1, "22", "7",
            "17", "文件外链中预览文件",
            "通过【{0}】分享的外链预览文件：{1}", "{0}", new String[]{"fromName", "fileName"}, new String[]{"fileName"}),
    /**
     * 文件外链中下载文件
     * newOperationType	21	下载
     * userGroupType	7	文件操作类
     * tabIndex	17	文件外链Tab
     */
    LINK_DOWNLOAD(227, 1, "21", "7",
            "17", "文件外链中下载文件",
            "通过【{0}】分享的外链下载文件：{1}，共计【{2}】个文件；", "{0}", new String[]{"fromName", "fileName", "fileCount"}, new String[]{"fileName"}),
    /**
     * 文件外链中回传文件
     * newOperationType	19	上传
     * userGroupType	7	文件操作类
     * tabIndex	17	文件外链Tab
     */
    LINK_UPLOAD(228, 1, "19", "7",
            "17", "文件外链中回传文件",
            "通过【{0}】分享的外链上传文件{1}并发送给【{2}】", "{0}", new String[]{"fromName", "fileName", "toName"}, new String[]{"fileName"}),

    /**
     * 任务选项卡中下载文件
     * newOperationType 21 下载
     * userGroupType 7 文件操作类
     * tabIndex 8 任务选项卡
     */
    TASK_DOWNLOAD_FILE(229, 1, "21", "7",
            "8", "任务选项卡中下载文件",
            "从项目：【{0}】中任务【{1}】下下载文件：{2}，共计【{3}】个文件", "{0}", new String[]{"projectName", "taskName", "fileName", "fileCount"}, new String[]{"fileName"}),

    /**
     * 任务交付成果下载文件
     * newOperationType 21 下载
     * userGroupType 7 文件操作类
     * tabIndex 9 任务交付成果选项卡
     */
    DOWNLOAD_FILE_IN_TASK_TAB(230, 1, "21", "7",
            "9", "任务选项卡中下载文件",
            "从项目：【{0}】中任务【{1}】下下载文件：{2}，共计【{3}】个文件", "{0}", new String[]{"projectName", "taskName", "fileName", "fileCount"}, new String[]{"fileName"}),

    /**
     * 任务选项卡中预览文件
     * newOperationType 22 预览
     * userGroupType 7 文件操作类
     * tabIndex 8 任务选项卡
     */
    TASK_PRE_VIEW_FILE(231, 1, "22", "7",
            "8", "任务选项卡中预览文件",
            "从项目：【{0}】中任务【{1}】下预览文件：{2}", "{0}", new String[]{"projectName", "taskName", "fileName"}, new String[]{"fileName"}),

    /**
     * 任务中在线编辑文件
     * newOperationType 27 在线编辑
     * userGroupType 7 文件操作类
     * tabIndex 8 任务选项卡
     */
    EDIT_FILE_ONLINE_IN_TASK_TAB(232, 1, "27", "7",
            "8", "任务中在线编辑文件",
            "从项目：【{0}】中任务【{1}】下在线编辑文件：{2}", "{0}", new String[]{"projectName", "taskName", "fileName"}, new String[]{"fileName"}),

    /**
     * 任务选项卡中重命名文件
     * newOperationType 24 重命名文件
     * userGroupType 7 文件操作类
     * tabIndex 8 任务选项卡
     */
    TASK_RENAME_FILE(233, 1, "24", "7",
            "8", "任务选中重命名文件",
            "从项目：【{0}】中任务【{1}】下重命名文件：{2}后，文件名称修改为【{3}】；", "{0}", new String[]{"projectName", "taskName", "fileName", "reFileName"}, new String[]{"fileName"}),

    /**
     * 任务创建文件新版本
     * newOperationType 7 编辑更新
     * userGroupType 7 文件操作类
     * tabIndex 8 任务选项卡
     */
    TASK_NEW_VERSION_FILE(234, 1, "7", "7",
            "8", "任务中生成文件版本",
            "从项目：【{0}】中任务【{1}】下编辑文件：{2}后，生成版本【{3}】；", "{0}", new String[]{"projectName", "taskName", "fileName", "newVersion"}, new String[]{"fileName"}),

    /**
     * 删除任务
     * newOperationType 15 删除
     * userGroupType 3 任务操作类
     * tabIndex 11 交付成果选项卡
     */
    DEL_TASK(235, 1, "15", "3",
            "11", "删除任务 ",
            "从项目：【{0}】中删除任务【{1}】", "【{0}】", new String[]{"projectName", "taskName"}, new String[]{"taskName"}),

    /**
     * 任务导出
     * newOperationType 5 导出
     * userGroupType 3 任务操作类
     * tabIndex 10 工作选项卡
     */
    EXPORT_TASK(236, 1, "5", "3",
            "10", "导出任务",
            "从项目：【{0}】中导出全部任务", "", new String[]{"projectName"}, new String[]{}),

    /**
     * 加入项目
     * newOperationType 25 标识动作
     * userGroupType 8 项目成员操作类
     * tabIndex 18 项目成员选项卡
     */
    JOIN_PROJECT(237, 1, "25", "8",
            "18", "加入项目",
            "用户通过【{0}】加入【{1}】", "", new String[]{"join", "projectName"}, new String[]{}),

    /**
     * 自主退出项目
     * newOperationType 15 删除
     * userGroupType 8 项目成员操作类
     * tabIndex 18 项目成员选项卡
     */
    QUIT_PROJECT(238, 1, "15", "8",
            "18", "自主退出项目",
            "退出项目：【{0}】", "", new String[]{"projectName"}, new String[]{}),

    /**
     * 人员进入组织
     * newOperationType 25 标识动作
     * userGroupType 11 组织人员操作类
     * tabIndex 18 项目成员选项卡
     */
    JOIN_ORG(239, 1, "25", "11",
            "18", "人员进入组织",
            "经过【{0}（{1}）】同意进入组织：【{2}】", "", new String[]{"userName", "crmId", "orgName"}, new String[]{}),

    /**
     * 人员退出组织
     * newOperationType 15 删除
     * userGroupType 11 组织人员操作类
     * tabIndex 18 项目成员选项卡
     */
    QUIT_ORG(240, 1, "15", "11",
            "18", "人员退出组织",
            "退出组织：【{0}】", "", new String[]{"orgName"}, new String[]{}),


    /**
     * 新建项目角色
     * newOperationType 25 标识动作
     * userGroupType 9 项目角色操作类
     * tabIndex 19 角色权限选项卡
     */
    PROJECT_ROLE_ADD(243, 1, "25", "9",
            "19", "新建项目角色",
            "从项目：【{0}】中新建项目角色：【{1}】", "【{0}】", new String[]{"projectName", "roleName"}, new String[]{"roleName"}),

    /**
     * 编辑项目角色
     * newOperationType 3 编辑
     * userGroupType 9 项目角色操作类
     * tabIndex 19 角色权限选项卡
     */
    PROJECT_ROLE_EDIT(244, 1, "3", "9",
            "19", "编辑项目角色",
            "从项目：【{0}】中编辑项目角色：【{1}】。新增权限：【{2}】，删除权限：【{3}】", "【{0}】", new String[]{"projectName", "roleName", "addPermissionName", "removePermissionName"}, new String[]{"roleName"}),
    
    /**
     * 删除项目角色
     * newOperationType 15 删除
     * userGroupType 9 项目角色操作类
     * tabIndex 19 角色权限选项卡
     */
    PROJECT_ROLE_DEL(245, 1, "15", "9",
            "19", "删除项目角色",
            "从项目：【{0}】中删除项目角色：【{1}】", "【{0}】", new String[]{"projectName", "roleName"}, new String[]{"roleName"}),

    /**
     * 编辑项目成员角色
     * newOperationType 3 编辑
     * userGroupType 8 项目人员操作类
     * tabIndex 18 项目成员选项卡
     */
    USER_ROLE_UPDATE(246, 1, "3", "8",
            "18", "编辑项目成员角色",
            "修改了【{0}（{1}）】的项目角色，变更为：【{2}】", "【{0}（{1}）】", new String[]{"userName", "crmId", "roleName"}, new String[]{"userName", "crmId"}),

    /**
     * 新建项目日志
     * newOperationType 25 标识动作
     * userGroupType 5 项目日志操作类
     * tabIndex 13 项目日志选项卡
     */
    PROJECT_LOG_ADD(247, 1, "25", "5",
            "13", "新建项目日志",
            "创建了【{0}】", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),

    /**
     * 小助手新建日志
     * newOperationType 25 标识动作
     * userGroupType 5 项目日志操作类
     * tabIndex 12 我的日志选项卡
     */
    MY_LOG_ADD(248, 1, "25", "5",
            "12", "新建项目日志",
            "创建了【{0}】", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),

    /**
     * 修改项目日志
     * newOperationType 3 编辑
     * userGroupType 5 项目日志操作类
     * tabIndex 13 项目日志选项卡
     */
    PROJECT_LOG_UPDATE(249, 1, "3", "5",
            "13", "修改项目日志",
            "编辑了【{0}】", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),

    /**
     * 查看项目日志
     * newOperationType 4 查看
     * userGroupType 5 项目日志操作类
     * tabIndex 13 项目日志选项卡
     */
    PROJECT_LOG_PRE_VIEW(250, 1, "4", "5",
            "13", "查看项目日志",
            "查看了【{0}】", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),

    /**
     * 添加项目日志评论
     * newOperationType 25 标识动作
     * userGroupType 4 日志操作类
     * tabIndex 13 项目日志选项卡
     */
    PROJECT_LOG_DISCUSS(251, 1, "25", "4",
            "13", "评论项目日志 ",
            "从【{0}】中添加了评论", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),

    /**
     * 删除项目日志评论
     * newOperationType 15 删除
     * userGroupType 4 日志操作类
     * tabIndex 13 项目日志选项卡
     */
    PROJECT_LOG_DISCUSS_DEL(252, 1, "15", "4",
            "13", "删除项目日志评论 ",
            "从【{0}】中删除了评论", "【{0}】", new String[]{"projectLogTitle"}, new String[]{"projectLogTitle"}),

    /**
     * 添加项目日志附件
     * newOperationType 19 上传
     * userGroupType 4 日志操作类
     * tabIndex 13 项目日志选项卡
     */
    PROJECT_LOG_FILE_UPLOAD(253, 1, "19", "4",
            "13", "上传项目日志附件 ",
            "从【{0}】中上传了附件{1}", "{0}", new String[]{"projectLogTitle", "fileName"}, new String[]{"fileName"}),

    /**
     * 删除项目日志附件
     * newOperationType 15 删除
     * userGroupType 4 日志操作类
     * tabIndex 13 项目日志选项卡
     */
    PROJECT_LOG_FILE_DEL(254, 1, "15", "4",
            "13", "删除项目日志附件 ",
            "从【{0}】中删除了附件{1}", "{0}", new String[]{"projectLogTitle", "fileName"}, new String[]{"fileName"}),

    /**
     * 项目检索项目文档说明
     * newOperationType 13 检索
     * userGroupType 7 文件操作类
     * tabIndex 16 项目文档选项卡
     */
    SEARCH_PROJECT_DOC(255, 1, "13", "7",
            "16", "检索项目文档",
            "从项目：“{0}”中检索项目文档，检索内容：“{1}”（“{2}”）", "", new String[]{"projectName", "searchFieldName", "searchFieldValue"}, new String[]{}),

    /**
     * 项目检索底稿说明
     * newOperationType 13 检索
     * userGroupType 7 文件操作类
     * tabIndex 14 底稿目录选项卡
     */
    SEARCH_PAPER_DOC(256, 1, "13", "7",
            "14", "检索底稿视图",
            "从项目：“{0}”中检索底稿视图，检索内容：“{1}”（“{2}”）", "", new String[]{"projectName", "searchFieldName", "searchFieldValue"}, new String[]{}),

    /**
     * 我的任务检索说明
     * newOperationType 13 检索
     * userGroupType 3 任务操作类
     * tabIndex 10 工作选项卡
     */
    SEARCH_MY_TASK(257, 1, "13", "3",
            "10", "检索我的任务",
            "检索我的任务，检索内容：“{0}”（“{1}”）", "", new String[]{"searchFieldName", "searchFieldValue"}, new String[]{}),

    /**
     * 项目任务检索说明
     * newOperationType 13 检索
     * userGroupType 3 任务操作类
     * tabIndex 10 工作选项卡
     */
    SEARCH_PROJECT_TASK(258, 1, "13", "3",
            "10", "检索项目任务",
            "从项目：“{0}“中检索项目任务，检索内容：“{1}”（“{2}”）", "", new String[]{"projectName", "searchFieldName", "searchFieldValue"}, new String[]{}),

    /**
     * 我的日志检索说明
     * newOperationType 13 检索
     * userGroupType 5 项目日志操作类
     * tabIndex 12 我的日志选项卡
     */
    SEARCH_MY_LOG(259, 1, "13", "5",
            "12", "检索我的日志",
            "检索我的日志，检索内容：“{0}”（“{1}”）", "", new String[]{"searchFieldName", "searchFieldValue"}, new String[]{}),

    /**
     * 项目日志检索说明
     * newOperationType 13 检索
     * userGroupType 5 项目日志操作类
     * tabIndex 13 项目日志选项卡
     */
    SEARCH_PROJECT_LOG(260, 1, "13", "5",
            "13", "检索项目日志",
            "从项目：“{0}”中检索项目日志，检索内容：“{1}”（“{2}”）", "", new String[]{"projectName", "searchFieldName", "searchFieldValue"}, new String[]{}),

    /**
     * 用户账户新建组织角色说明
     * newOperationType	25	标识动作
     * userGroupType	12	组织管理员账户操作类
     * tabIndex	2	组织身份管理Tab
     */
    PERMISSION_ADD_ORG_ROLE(261, 1, "25", "12",
            "2", "新建组织角色",
            "新建组织角色：“{0}”", "【{0}】", new String[]{"orgRoleName"}, new String[]{"orgRoleName"}),

    /**
     * 用户账户删除组织角色说明
     * newOperationType	15	删除
     * userGroupType	12	组织管理员账户操作类
     * tabIndex	2	组织身份管理Tab
     */
    PERMISSION_DEL_ORG_ROLE(262, 1, "15", "12",
            "2", "删除组织角色",
            "删除组织角色：【{0}】", "【{0}】", new String[]{"orgRoleName"}, new String[]{"orgRoleName"}),

    /**
     * 用户账户编辑组织角色
     * newOperationType	3	编辑
     * userGroupType	11	组织人员操作类
     * tabIndex	1	人员列表集合
     */
    PERMISSION_EDIT_ORG_ROLE(263, 1, "3", "11",
            "1", "更改组织角色",
            "修改了【{0}（{1}）】的组织角色，变更为：【{2}】",
            "【{0}（{1})】", new String[]{"userName", "userCmrId", "newOrgRoleNames"}, new String[]{"userName", "userCmrId"}),

    /**
     * Ends the constant list. ordinal() and values() follow declaration order. That order roughly
     * follows index but has gaps (no 150 to 154, 188, 189, 201, 241 or 242) and repeats. Anything
     * stored by ordinal or by position in values() shifts when a constant is inserted or removed,
     * while index and childIndex stay fixed.
     */
    ;
    /**
     * The operation code given first in each constant. It is not unique: 148, 212, 218 and 222
     * each appear twice, and 220 appears three times. A lookup by index alone can therefore return
     * the wrong constant, so match on index together with childIndex. In the constants listed
     * here, each (index, childIndex) pair occurs once. The field is an Integer boxed from an int.
     * The codes here run from 146 to 263, above the 127 limit of the Integer value cache, so
     * comparing two boxed indexes with == compares objects and can be false for equal numbers.
     * Compare with equals or after unboxing.
     */
    private Integer index;
    /**
     * Separates variants that share an index. It is 1 for every constant that has its index to
     * itself, and counts up from 1 within a shared index. For example, under 220 it is 1 for a
     * plain chat download, 2 for a download inside a 文件讨论合集 and 3 for a download from its card.
     * Values 1 to 3 fall inside the Integer cache, so == on this field happens to work where the
     * same test on index would not; do not rely on it.
     */
    private Integer childIndex;
    /**
     * Operation kind code: the third constructor argument, listed as newOperationType in each
     * constant's comment. It is stored as a String, so it matches only by string equality; "07" or
     * the number 7 will not match "7".
     */
    private String newOperationType;
    /**
     * Receives the fourth constructor argument, which each constant's comment lists as
     * userGroupType. It is a String code, like newOperationType.
     */
    private String dataType;
    /**
     * Receives the fifth constructor argument, which each constant's comment lists as tabIndex. It
     * is also a String code and is compared as text.
     */
    private String operationLocation;
    /**
     * Short title of the operation. It is not unique: for example, "文档中下载文件" belongs to both
     * PROJECT_DOWNLOAD_FILE_IN_DOCUMENT and DOWNLOAD_FILE_IN_DRAFT_VIEW. Several titles also end
     * with a space, so the title cannot serve as a key for finding a constant.
     */
    private String desc;
    /**
     * The full log sentence. Each placeholder {n} is taken by position from variableNames, so the
     * template and the array have to be kept in step. For TRANSFER_PROJECT, "移交【{0}】至【{1}（{2}）】"
     * with projectName, userName and crmId gives {0} = projectName, {1} = userName and {2} =
     * crmId. Reordering either the names or the placeholders changes which value lands where, and
     * nothing fails at compile time.
     */
    private String operation;
    /**
     * A shorter template for the detail text, filled from dataDetailsVariableNames rather than
     * variableNames, so its numbering starts again at 0. In
     * SENDING_PROJECT_DOCUMENT_FILE_TO_CHAT_SESSION the operation's {0} is projectName, while this
     * template's "{0}" is fileName, the only entry of dataDetailsVariableNames. In
     * REMOVE_PROJECT_MEMBER, "【{0}（{1}）】" takes userName and then crmId. Literal text around the
     * placeholders, such as the 【】 brackets or the （文件讨论合集） prefix, is part of the template and is
     * kept as written. Constants with nothing to detail pair an empty string with an empty array.
     */
    private String dataDetails;
    /**
     * Names of the values that fill operation, in placeholder order: entry n fills {n}. Reordering
     * this array is a change to the log text of that constant.
     */
    private String[] variableNames;
    /**
     * Names that fill dataDetails, in that template's own placeholder order, starting at 0. The
     * array is empty whenever dataDetails is empty.
     */
    private String[] dataDetailsVariableNames;

    /**
     * The only constructor that assigns fields, and every constant above goes through it. The int
     * arguments are boxed, so index and childIndex are never null for these constants. Nothing
     * here checks that the placeholder counts match the name arrays, or that the string codes hold
     * digits. Such mismatches only show once the text is built.
     */
    SensitiveOperationEnum(int index, int childIndex, String newOperationType, String dataType, String operationLocation, String desc, String operation, String dataDetails, String[] variableNames, String[] dataDetailsVariableNames) {
        this.index = index;
        this.childIndex = childIndex;
        this.newOperationType = newOperationType;
        this.dataType = dataType;
        this.operationLocation = operationLocation;
        this.desc = desc;
        this.operation = operation;
        this.dataDetails = dataDetails;
        // Both arrays are stored as passed, not copied. Each constant is a single shared instance,
        // so any write into variableNames or dataDetailsVariableNames of a constant changes it for
        // every later use of that operation for the rest of the run.
        this.variableNames = variableNames;
        this.dataDetailsVariableNames = dataDetailsVariableNames;
    }

    // Unused by any constant; leaves every field unset.
    SensitiveOperationEnum(int index, int childIndex, String newOperationType, String dataType, String operationLocation, String desc, String[] variableNames) {}

    // Unused by any constant; leaves every field unset.
    SensitiveOperationEnum(int index, int childIndex, String newOperationType, String dataType, String operationLocation, String desc, String[] variableNames,
            String[] dataDetailsVariableNames) {}

}
