/*
 * Lists project-level permissions, each with a numeric id, a string key and a description, all set
 * once through the constructor and exposed as final public fields. The enum has no lookup method;
 * callers compare constants or read the fields. Ids are neither contiguous nor in declaration
 * order, so ordinal() does not track id, and a few ids and keys appear on more than one constant.
 */
package com.renraren.investmentmanager.bean;

/**
 * 项目组权限
 */
public enum ProjectPermission {
    /**
     * The id -1 lies outside every other id here and serves as the placeholder value.
     */
    PROJECT_DEFAULT(-1, "project_default", "默认值"),
    PROJECT_TASK(1, "project_task", "访问项目任务"),
    PROJECT_INFORMATION(2, "project_information", "项目信息"),
    PROJECT_FILE(3, "project_file", "项目文档"),
    PROJECT_USER(4, "project_user", "项目成员"),
    PROJECT_MEET(5, "project_meet", "项目会议"),
    PROJECT_TASK_ADD(6, "project_task_add", "创建任务/子任务"),
    /**
     * Ids step from 6 to 8 and then to 10; no constant in this enum uses 7 or 9.
     */
    PROJECT_TASK_DEL(8, "project_task_del", "删除全部任务"),
    PROJECT_TASK_CLOSE(10, "project_task_close", "关闭全部任务"),
    PROJECT_TASK_QUERYALL(11, "project_task_queryAll", "查看全部任务"),
    PROJECT_TASK_EDIT(12, "project_task_edit", "编辑全部任务"),
    PROJECT_RECYE_RETORE(15, "project_recye_retore", "回收站还原文件"),
    PROJECT_FILE_APPROVE(16, "project_file_approve", "文件审批"),
    PROJECT_FILE_LOCK(17, "project_file_lock", "文件锁定"),
    /**
     * The description ends with a space, as PROJECT_FILE_MODEL's does; displays and exact string
     * comparisons include it.
     */
    PROJECT_FILE_MOULD(18, "project_file_mould", "引用模板 "),
    PROJECT_ADD_USER(19, "project_add_user", "添加成员"),
    PROJECT_DEL_USER(20, "project_del_user", "删除人员"),
    PROJECT_EDIT_USER(21, "project_edit_user", "编辑人员"),
    PROJECT_ADD_METT(22, "project_add_mett", "新增会议"),
    PROJECT_EDIT_METT(23, "project_edit_mett", "修改会议"),
    PROJECT_DEL_METT(24, "project_del_mett", "删除会议"),
    PROJECT_EXPORT_METT(25, "project_export_mett", "会议导出"),
    PROJECT_ADD_VOTE(26, "project_add_vote", "新增投票"),
    PROJECT_EDIT_VOTE(27, "project_edit_vote", "修改投票"),
    PROJECT_DEL_VOTE(28, "project_del_vote", "删除投票"),
    PROJECT_EXPORT_VOTE(29, "project_export_vote", "导出投票"),
    PROJECT_ADD_LOG(30, "project_add_log", "日志新增"),
    PROJECT_EXPORT_LOG(31, "project_export_log", "导出日志内容"),
    PROJECT_LOG_RELATION(32, "project_log_relation", "导出到项目文档"),
    PROJECT_VOTE(33, "project_vote", "项目投票"),
    PROJET_LOG(34, "projet_log", "项目日志"),
    PROJECT_EDIT(35, "project_edit", "编辑项目"),
    PROJECT_TRANSFER(36, "project_transfer", "项目移交"),
    PROJECT_DEL(37, "project_del", "删除项目"),
    PROJECT_ROLE_ADD(38, "project_role_add", "新增角色"),
    PROJECT_ROLE_EDIT(39, "project_role_edit", "编辑角色"),
    PROJECT_ROLE_DEL(40, "project_role_del", "删除角色"),
    CONFIG_PERMISSION_PROJECT(41, "config_permission_project", "配置权限"),
    PROJECT_FILE_TO_PAPER(42, "project_file_to_paper", "设为底稿"),
    PROJECT_DIR_APPROVE(43, "project_dir_approve", "目录审批"),
    PROJECT_RECYE_CLEAN(45, "project_recye_clean", "清空回收站文件"),
    PROJECT_RECYE_DEL(46, "project_recye_del", "删除回收站文件"),
    PROJECT_OUT(47, "project_out", "项目退出"),
    PROJECT_ROLE(48, "project_role", "项目权限"),
    PROJECT_FILE_MODEL(49, "project_file_model", "上传模板 "),
    PROJECT_PROJECT_MODEL(50, "project_project_model", "引用项目模板"),
    PROJECT_DEL_MODEL(51, "project_del_model", "删除项目模板"),
    PROJECT_ADD_MODEL(52, "project_add_model", "新建模板"),

    PROJECT_JOIN(53,"project_join", "加入项目（同意/拒绝加入）"),

    PROJECT_FILE_DEIT(55, "project_file_deit", "文件编辑权限"),
    PROJECT_DOC_LOOK(56, "project_doc_look", "查看权限"),
    /**
     * Shares id 164 and key project_file_link with PROJECT_FILE_LINK at the end, so id and key
     * alone cannot tell the two apart.
     */
    DOC_FILE_LINK(164, "project_file_link", "文件/文件夹外链"),

    PROJECT_LOG_OVERVIEW(165,"project_log_overview", "全部日志查看权限"),

    /**
     * Shares id 55 and key project_file_deit with PROJECT_FILE_DEIT; only the constant name and
     * description differ.
     */
    PROJECT_DOC_EDIT(55, "project_file_deit", "编辑权限"),

    PROJECT_TASK_EDIT_LABEL(60, "project_task_edit_label", "任务标签管理"),
    PROJECT_TASK_HOUR_MANAGE(62, "project_task_hour_manage", "任务工时管理"),
    PROJECT_UNLOCK_OTHER(63, "project_unlock_other", "解锁他人文件"),
    PROJECT_UNLOCK_EXCEPTION(64, "project_unlock_exception", "解锁异常文件"),
    /**
     * The key does not follow the constant name, so code matching on permission must use
     * project_file_antiLeakage.
     */
    PROJECT_ONLY_PREVIEW(65, "project_file_antiLeakage", "仅预览"),

    /**
     * Has the same description as FILE_SET (89), though id and key differ.
     */
    PROJECT_FILE_EDIT_MODE(66, "project_file_edit_mode", "文档设置"),
    PAPER_FILE(67, "paper_file", "底稿视图访问"),

    RECYCLE_VISIT(68, "recycle_visit", "回收站访问  现为还原、清空、删除合并在一起的权限"),

    FILE_PREVIEW(69, "file_preview", "文件预览"),
    HISTORY_FILE_PREVIEW(70, "history_file_preview", "历史版本预览"),
    FILE_READ_ONLY(71, "file_read_only", "文件只读"),
    HISTORY_FILE_READ_ONLY(72, "history_file_read_only", "历史版本只读"),
    FILE_CREATE(73, "file_create", "文档创建"),
    FILE_UPLOAD(74, "file_upload", "文档上传"),
    FILE_PASTE(75, "file_paste", "文档粘贴"),
    FILE_EDIT(76, "file_edit", "本地/在线编辑"),
    FILE_RENAME(77, "file_rename", "文档重命名"),
    HISTORY_FILE_RESTORE(78, "history_file_restore", "历史版本还原"),
    FILE_DELETE(79, "file_delete", "文档删除"),
    FILE_CUT(80, "file_cut", "文档剪切"),

    DIR_QUOTE(81, "dir_quote", "引用目录"),
    PAPER_INDEX_EDIT(82, "paper_index_edit", "编辑底稿索引"),
    /**
     * Id 13 is declared here, after 82, so declaration order is not id order.
     */
    PROJECT_FILE_UPLOAD(13, "project_file_upload", "上传新版本"),
    FILE_DOWNLOAD(83, "file_download", "文档下载"),
    HISTORY_FILE_DOWNLOAD(84, "history_file_download", "历史版本下载"),
    FILE_SEND_TO_CHAT(85, "file_send_to_chat", "发送到聊天"),
    FILE_COPY(86, "file_copy", "文档复制"),
    SAVE_NET_DISK(87, "save_net_disk", "保存到个人网盘"),
    FILE_UNLOCK(88, "file_unlock", "文件解锁（管理员）"),
    FILE_SET(89, "file_set", "文档设置"),

    /**
     * This key starts with a capital P, unlike every other key; exact-case comparisons must match
     * it, as with project_task_queryAll.
     */
    PROJECT_CONTACT_PERSON_VIEW(91, "Project_contact_person_view", "项目联系人查看"),
    PROJECT_FILE_LINK(164, "project_file_link", "文件/文件夹外链");





    /**
     * Not unique across constants: 55 and 164 each appear twice.
     */
    public final int id;
    /**
     * project_file_deit and project_file_link each appear on two constants.
     */
    public final String permission;
    public final String permissionDescribe;

    /**
     * Enum constructors are implicitly private, so the constants above are the only instances.
     */
    ProjectPermission(int id, String permission, String permissionDescribe) {
        this.id = id;
        this.permission = permission;
        this.permissionDescribe = permissionDescribe;
    }


}
