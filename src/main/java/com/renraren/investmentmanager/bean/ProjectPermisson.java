/*
 * Enumerates project permissions, each with an int id, a key string and a Chinese description. The
 * ids rise from 1 to 57 in declaration order, but PROJECT_DEFAULT uses -1 and DOC_FILE_LINK uses
 * 164, so an id never equals the constant's ordinal(). No lookup method is declared, so callers
 * find a constant by comparing these fields themselves. The fields are public and not final, and
 * each constant is a single shared instance, so reassigning a field at runtime changes it for
 * every holder.
 */
package com.renraren.investmentmanager.bean;

/**
 * 权限列表
 */
public enum ProjectPermisson {
    /**
     * Its -1 id lies outside the positive range that every other constant uses.
     */
    PROJECT_DEFAULT(-1, "project_default", "默认值"),
    //==================================当前角色对当前项目有没有查看权限===============================================
    PROJECT_TASK(1, "project_task", "项目任务"),//项目任务
    PROJECT_INFORMATION(2, "project_information", "项目信息"),//项目信息
    PROJECT_FILE(3, "project_file", "项目文档"),//项目文档
    PROJECT_USER(4, "project_user", "项目成员"),//项目成员
    PROJECT_MEET(5, "project_meet", "项目会议"),//项目会议

//====================================项目任务=========================================================================
    PROJECT_TASK_ADD(6, "project_task_add", "创建任务"),//创建任务
    PROJECT_TASK_DISTRIBUTION(7, "project_task_distribution", "待分配任务"),//待分配任务
    PROJECT_TASK_DEL(8, "project_task_del", "删除任务"),//删除任务
    PROJECT_TASK_CLAIM(9, "project_task_claim", "待认领任务"),// 待认领任务
    PROJECT_TASK_CLOSE(10, "project_task_close", "关闭任务"),// 关闭任务
    /**
     * String comparison is case-sensitive, so this key keeps its mixed-case "queryAll" exactly as
     * written.
     */
    PROJECT_TASK_QUERYALL(11, "project_task_queryAll", "查看项目组成员任务"),
    PROJECT_TASK_EDIT(12, "project_task_edit", "任务编辑"),// 任务编辑
//=====================================项目文档操作权限===================================================================
    PROJECT_FILE_UPLOAD(13, "project_file_upload", "项目文件上传"),//项目文件上传
    PROJECT_FILE_DIR(14, "project_file_dir", "新建文件夹"),//新建文件夹
    /**
     * The key is spelled like the constant name and must stay as written for exact string matches.
     */
    PROJECT_RECYE_RETORE(15, "project_recye_retore", "回收站还原文件"),// 回收站还原文件
    PROJECT_FILE_APPROVE(16, "project_file_approve", "文件审批"),//文件审批
    PROJECT_FILE_LOCK(17, "project_file_lock", "文件锁定"),//文件锁定权限
    PROJECT_FILE_MOULD(18, "project_file_mould", "引用模板 "),//引用模板权限
//=====================================项目成员操作权限====================================================================
    PROJECT_ADD_USER(19, "project_add_user", "添加成员"),//添加成员
    PROJECT_DEL_USER(20, "project_del_user", "删除人员"),//  删除人员
    PROJECT_EDIT_USER(21, "project_edit_user", "编辑人员"),//编辑人员

//=====================================会议操作权限====================================================================
    PROJECT_ADD_METT(22, "project_add_mett", "新增会议"),//新增会议
    PROJECT_EDIT_METT(23, "project_edit_mett", "修改会议"),// 修改会议
    PROJECT_DEL_METT(24, "project_del_mett", "删除会议"),// 删除会议
    PROJECT_EXPORT_METT(25, "project_export_mett", "会议导出"),// 会议导出

//=====================================投票操作权限====================================================================
    PROJECT_ADD_VOTE(26, "project_add_vote", "新增投票"),//新增投票
    PROJECT_EDIT_VOTE(27, "project_edit_vote", "修改投票"),//修改投票
    PROJECT_DEL_VOTE(28, "project_del_vote", "删除投票"),// 删除投票
    PROJECT_EXPORT_VOTE(29, "project_export_vote", "导出投票"),//导出投票

//====================================日志操作权限=======================================================================
    PROJECT_ADD_LOG(30, "project_add_log", "日志新增"),//日志新增
    PROJECT_EXPORT_LOG(31, "project_export_log", "导出日志内容"),//导出日志内容权限
    PROJECT_LOG_RELATION(32,"project_log_relation","导出到项目文档"),//项目日志联动导出到项目文档权限
    /**
     * The ids keep rising across section headings; this and the next four constants sit under the
     * log heading with ids 33 to 37.
     */
    PROJECT_VOTE(33, "project_vote", "项目投票"),//项目投票
    /**
     * Both the constant name and its key use the spelling "projet", so a search for "project_log"
     * will not find it.
     */
    PROJET_LOG(34, "projet_log", "项目日志"),// 项目日志
    PROJECT_EDIT(35, "project_edit", "编辑项目"),//编辑项目
    PROJECT_TRANSFER(36, "project_transfer", "项目移交"),// 项目移交
    PROJECT_DEL(37, "project_del", "删除项目"),// 删除项目

//===================================角色=========================================================================
    PROJECT_ROLE_ADD(38, "project_role_add", "新增角色"),//新增角色
    PROJECT_ROLE_EDIT(39, "project_role_edit", "编辑角色"),//编辑角色
    PROJECT_ROLE_DEL(40, "project_role_del", "删除角色"),//删除角色
    CONFIG_PERMISSION_PROJECT(41,"config_permission_project","配置权限"),//配置权限
    PROJECT_FILE_TO_PAPER(42,"project_file_to_paper","设为底稿"),//设为底稿
    PROJECT_DIR_APPROVE(43,"project_dir_approve","目录审批"),//目录审批
    PROJECT_FILE_DITION(44,"project_file_dition","文件版本"),//文件版本
    PROJECT_RECYE_CLEAN(45,"project_recye_clean","清空回收站文件"),//清空回收站文件
    PROJECT_RECYE_DEL(46,"project_recye_del","删除回收站文件"),//删除回收站文件

//=====================================项目退出===============================================================
    PROJECT_OUT(47,"project_out","项目退出"),//项目退出
    PROJECT_ROLE(48, "project_role", "项目权限"),// 项目权限

//====================================模板操作========================================================
    PROJECT_FILE_MODEL(49,"project_file_model","上传模板 "),//上传模板
    PROJECT_PROJECT_MODEL(50,"project_project_model","引用项目模板"),//引用项目模板
    PROJECT_DEL_MODEL(51,"project_del_model","删除项目模板"),//删除项目模板
    PROJECT_ADD_MODEL(52,"project_add_model","新建模板"),//新建模板
    PROJECT_JOIN(53,"project_join","加入项目（同意/拒绝加入）"),//加入项目（同意/拒绝加入）
//====================================项目文件权限================================
    PROJECT_FILE_SHOW(54,"project_file_show","文件查看权限"),//文件查看权限
    PROJECT_FILE_DEIT(55,"project_file_deit","文件编辑权限"),//文件编辑权限
    PROJECT_DOC_LOOK(56,"project_doc_look", "查看权限"),//查看权限
    PROJECT_ALLOCATION_TASK(57,"project_allocation_task", "分配任务"),//分配任务

    /**
     * Id 164 jumps from 57, and its key starts with "project_" while the constant name starts with
     * DOC_; the semicolon ends the constant list.
     */
    DOC_FILE_LINK(164, "project_file_link", "文件/文件夹外链");//文件/文件夹外链


    /**
     * Enum constructors are implicitly private, so the constants above are the only instances.
     */
    ProjectPermisson(int id, String permission, String permissionDescribe) {
        this.id = id;
        this.permission = permission;
        this.permissionDescribe = permissionDescribe;
    }

    /**
     * Each id appears only once among the constants, so it can identify a constant, but it is
     * unrelated to ordinal().
     */
    public int id;
    /**
     * Case-sensitive key such as "project_task_add", the value most likely compared against
     * permission lists.
     */
    public String permission;//权限标识（与后台的权限命名对应）
    public String permissionDescribe;//权限描述

}
