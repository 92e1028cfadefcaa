/*
 * Defines the fixed list of permission constants, each carrying a numeric id, a snake_case string
 * key and a Chinese label. The private constructor stores these three values once, when the enum
 * class initialises. Name prefixes group the constants into areas: front desk and approval, CRM
 * customer data and its file store, project and working-paper files, and the back-office set under
 * BASK_. The enum has no lookup methods, so finding a constant by id or by key means scanning
 * values() and comparing the public fields.
 */
package com.renraren.investmentmanager.bean;

/**
 * Permission catalogue. Each constant holds a numeric id, a string key and a display text.
 * Constants are grouped by feature, not sorted by id, so ordinal() and id differ:
 * CRM_FINANCING__FILE_DEL has ordinal 8 but id 22. Ids also skip values (13, 15 and 25 are
 * absent, among others), so an id cannot serve as an index into values().
 */
public enum SysPermisson {
	/**
	 * This is the only constant with a negative id and it has ordinal 0, so it comes first
	 * whenever values() is iterated.
	 */
	PROJECT_DEFAULT(-1,"project_default","默认值"),
	
	/**
	 * Here ordinal and id agree, from RECEPTION at ordinal 1 and id 1 up to CRM_FINANCING_FILE at
	 * 7. An ordinal-based lookup can therefore look correct when tested only on these early
	 * entries.
	 */
	RECEPTION(1,"reception","前台"),
	APPROVE(2,"approve","我的审批"),
	APPROVE_CORE(3,"approve_core","审批中心"),
	
	CRM_MANAGE(4,"crm_manage", "客户管理"),
	CRM_FINANCING_CONTAACTS(5,"crm_financing_contaacts", "客户联系人"),
	CRM_FINANCING_PARTNER(6,"crm_financing_partner", "股东信息"),
	CRM_FINANCING_FILE(7,"crm_financing_file", "客户文档"),
	/**
	 * The file-store keys keep the double underscore of the constant names, as in
	 * crm_financing__file_del. A key built with a single underscore matches none of them.
	 */
	CRM_FINANCING__FILE_DEL(22,"crm_financing__file_del", "客户文件删除"),
	CRM_FINANCING__FILE_UPLOAD(20,"crm_financing__file_upload", "客户文件上传"),
	CRM_FINANCING__FILE_DOWN(21,"crm_financing__file_down","客户文件下载"),
	CRM_FINANCING__VESION_RETORE(23,"crm_financing__vesion_retore", "客户版本还原"),
	/**
	 * This entry is listed after ids 20 to 23 although its id is 8, so walking values() does not
	 * visit ids in ascending order.
	 */
	CRM_FINANCING_VISIT(8,"crm_financing_visit", "客户拜访记录"),
	CRM_FINANCING_COOPERATION(9,"crm_financing_cooperation", "合作记录"),
	CRM_FINANCING_DEL(10,"crm_financing_del", "删除客户"),
	CRM_FINANCING_EDIT(11,"crm_financing_edit", "编辑客户"),
	CRM_FINANCING_EXPORT(12,"crm_financing_export", "客户导出"),
	
	PROJECT_LIST(14, "project_list", "项目列表"),
	
	/**
	 * Nothing in the enum links these visit sub-permissions to CRM_FINANCING_VISIT. Any parent and
	 * child relation comes only from the shared key prefix.
	 */
	CRM_FINANCING_VISIT_ADD(16,"crm_financing_visit_add", "客户新增拜访记录"),
	CRM_FINANCING_VISIT_EDIT(17,"crm_financing_visit_edit", "客户编辑拜访记录"),
	CRM_FINANCING_VISIT_DEL(18,"crm_financing_visit_del", "客户删除拜访记录"),
	CRM_FINANCING_VISIT_EXPORT(19,"crm_financing_visit_export", "客户导出拜访记录"),

	CRM_FINANCING__FILE_SHEAR(24,"crm_financing__file_shear", "客户文件剪切"),
	CRM_FINANCING__FILE_RENAME(26,"crm_financing__file_rename", "客户文件重名名"),
	CRM_FINANCING__FILE_COPY(27,"crm_financing__file_copy", "客户文件复制"),
	CRM_FINANCING__FILE_LOCK(28,"crm_financing__file_lock", "客户文件锁定/解锁"),
	CRM_FINANCING__RECYE_RETORE(29,"crm_financing__recye_retore", "客户回收站还原文件"),
	CRM_FINANCING__RECYE_CLEAN(30,"crm_financing__recye_clean", "客户回收站清空"),
	CRM_FINANCING__FILE_DIR(31,"crm_financing__file_dir", "客户新建文件夹"),
	CRM_FINANCING__FILE_PREVIEW(32,"crm_financing__file_preview", "客户文件预览"),
	CRM_FINANCING__RECYE_DEL(33,"crm_financing__recye_del", "删除回收站文件"),
	CRM_FINANCING_COOPERATION_EXPORT(34,"crm_financing_cooperation_export", "导出合作记录"),
	CRM_FINANCING_CONTACTS_ADD(35,"crm_financing_contacts_add", "客户联系人新增"),
	CRM_FINANCING_CONTACTS_DEL(36,"crm_financing_contacts_del", "客户联系人删除"),
	CRM_FINANCING_CONTACTS_EDIT(37,"crm_financing_contacts_edit", "客户联系人编辑"),
	CRM_FINANCING_CONTACTS_EXPORT(38,"crm_financing_contacts_export", "客户联系人导出"),
	CRM_FINANCING_PARTNER_ADD(39,"crm_financing_partner_add", "新增股东信息"),
	CRM_FINANCING_PARTNER_DEL(40,"crm_financing_partner_del", "删除股东信息"),
	CRM_FINANCING_PARTNER_EDIT(41,"crm_financing_partner_edit", "修改股东信息"),

	/**
	 * Ids from here on are 42 and above. The values 43 to 46, 48, 49 and 53 do not occur, so no
	 * constant resolves from them.
	 */
	BACKSTAGE(42, "backstage", "后台"),
	PAPER_FILE_FILE_SHEAR(47,"paper_file_file_shear", "文件剪切"),
	PAPER_FILE_FILE_COPY(50,"paper_file_file_copy", "文件复制"),
	PAPER_FILE_FILE_LOCK(51,"paper_file_file_lock", "文件锁定/解锁"),
	PAPER_FILE_FILE_DIR(52,"paper_file_file_dir", "引用目录"),
	PAPER_FILE_MOULD(54,"paper_file_mould", "引用模板"),
	PAPER_FILE_ANNOTATION(55,"paper_file_annotation", "文件批注"),
	/**
	 * This is the only key that is not all lowercase. Deriving keys with name().toLowerCase()
	 * gives the wrong string here, and String.equals against paper_file_lookAll is case-sensitive.
	 */
	PAPER_FILE_LOOKALL(56,"paper_file_lookAll", "全局查看"),
	PAPER_ADD_ATALOG(57,"paper_add_atalog", "增加目录"),
	PAPER_DEL_ATALOG(58,"paper_del_atalog", "删除目录"),
	PAPER_MOVE_ATALOG(59,"paper_move_atalog", "移动目录"),
	PAPER_RENAME_ATALOG(60,"paper_rename_atalog", "重命名目录"),
	PAPER_TEMPLATE_U(61,"paper_template_u", "引用项目模板"),
	PAPER_TEMPLATE_DEL(62,"paper_template_del", "删除模板"),
	PAPER_TEMPLATE_CREATE(63,"paper_template_create", "新建模板"),
	PAPER_TEMPLATE_UPLOAD(64,"paper_template_upload", "上传项目模板"),
	ORGANIZATIONAL_STRUCTURE(65,"organizational_structure","组织架构"),
	USER_OPERATION(66,"user_operation", "用户管理"),
	BASK_ROLE_PERMISSION(67,"bask_role_permission", "角色权限"),
	PROCESS_ENGINE(68,"process_engine", "流程引擎"),
	BASK_PAPER_OPATION(69,"bask_paper_opation", "底稿管理"),
	BASK_SYS_OPERATION(70,"bask_sys_operation", "系统配置"),
	BASK_PROJECT_CONFIG(71,"bask_project_config", "后台项目业务配置"),
	BASK_ADD_SONDEPT(72,"bask_add_sondept", "添加部门"),
	BASK_DEL_SONDEPT(73,"bask_del_sondept", "删除部门"),
	BASK_UP_SONDEPT(74,"bask_up_sondept", "修改部门"),
	BASK_DEL_USER(75,"bask_del_user", "删除成员"),
	BASK_UPDATE_USER(76,"bask_update_user", "调整部门"),
	BASK_RESET_PWD(77,"bask_reset_pwd", "重置密码"),
	BASK_ACCOUNT_ADD(78,"bask_account_add", "新增账户"),
	BASK_ACCOUNT_FROZEN(79,"bask_account_frozen", "冻结账户"),
	BASK_ACCOUNT_UPDATE(80,"bask_account_update", "修改账户"),
	BASK_ACCOUNT_DEL(81,"bask_account_del", "删除账户"),
	BASK_ADD_ROLE(82,"bask_add_role", "新增角色"),
	BASK_EDIT_ROLE(83,"bask_edit_role", "修改角色"),
	BASK_DEL_ROLE(84,"bask_del_role", "删除角色"),
	PERMISSION_ROLE_CONFIGURE(85,"permission_role_configure", "配置权限"),
	BASK_ADD_FLOW(86,"bask_add_flow", "新增流程"),
	BASK_EDIT_FLOW(87,"bask_edit_flow", "编辑流程"),
	BASK_DEL_FLOW(88,"bask_del_flow", "删除流程"),
	BASK_ENABLE_FLOW(89,"bask_enable_flow", "启用流程"),
	BASK_PROHIBIT_FLOW(90,"bask_prohibit_flow", "禁用流程"),
	BASK_MAIN_VERSION(91,"bask_main_version", "设为主版本"),
	BASK_DEL_VERSION(92,"bask_del_version", "版本删除"),
	BASK_FLOW_RELEASE(93,"bask_flow_release", "流程发布"),
	BASK_BUSINESS_ADD(94,"bask_business_add", "新增业务类型"),
	BASK_BUSINESS_UPDATE(95,"bask_business_update", "编辑业务类型"),
	BASK_PROJECT_STAGE_ADD(96,"bask_project_stage_add", "新增项目阶段"),
	BASK_PROJECT_STAGE_UPDATE(97,"bask_project_stage_update", "修改项目阶段"),
	BASK_METTING_ADD(98,"bask_metting_add", "新增会议类型"),
	BASK_METTING_UPDATE(99,"bask_metting_update", "编辑会议类型"),
	BASK_METTING_DEL(100,"bask_metting_del", "删除会议类型"),
	BASK_VOTE_ADD(101,"bask_vote_add", "新增投票类型"),
	BASK_VOTE_UPDATE(102,"bask_vote_update", "修改投票类型"),
	BASK_VOTE_DEL(103,"bask_vote_del", "删除投票类型"),
	BASK_TASK_MODEL_ADD(104,"bask_task_model_add", "新建任务模板"),
	BASK_TASK_MODEL_UPDATE(105,"bask_task_model_update", "编辑任务模板"),
	BASK_TASK_MODEL_DEL(106,"bask_task_model_del", "删除任务模板"),
	BASK_MODEL_TASK_ADD(107,"bask_model_task_add", "新增模板任务"),
	BASK_MODEL_TASK_UPDATE(108,"bask_model_task_update", "修改模板任务"),
	BASK_TYPE_CONFIG(109,"bask_type_config", "业务类型配置"),
	/**
	 * The label 增加目录 is shared with PAPER_ADD_ATALOG, and 删除目录 and 移动目录 below are shared with
	 * PAPER_ entries too. So permissionDescribe cannot identify a constant; use id or permission
	 * instead.
	 */
	BASK_ADD_ATALOG(110,"bask_add_atalog", "增加目录"),
	BASK_EDIT_ATALOG(111,"bask_edit_atalog", "修改目录"),
	BASK_DEL_ATALOG(112,"bask_del_atalog", "删除目录"),
	BASK_COPY_ATALOG(113,"bask_copy_atalog", "复制目录"),
	BASK_MOVE_ATALOG(114,"bask_move_atalog", "移动目录"),
	BASK_TEMPLATE_UPLOAD(115,"bask_template_upload", "下载模板"),
	BASK_TEMPLATE_OP(116,"bask_template_op", "模板管理"),
	BASK_FLOW_EXPORT(117,"bask_flow_export", "流程导出"),
	PROJECT_ADD(118,"project_add", "新增项目"),
	PROJECT_RECYLED(120,"project_recyled","项目回收站"),
	BASK_TASK_CONFIG(121,"bask_task_config","任务配置"),
	BASK_WORKBENCH_OPERATION(122,"bask_workbench_operation","主工作台"),
	BASK_SYS_LOG(123,"bask_sys_log","系统日志"),
	BASK_SYS_LOG_EXPORT(124,"bask_sys_log_export","系统日志导出"),
	PROJECT_TERMINATION(125,"project_termination","项目终止库"),
	PROJECT_REDUCTION(126,"project_reduction","项目还原"),
	PAPER_FILE_MOULD_PAPER(127, "paper_file_mould_paper", "引用底稿模板"),
	SUB_APPROVE(128, "sub_approve", "提交审批"),
	CRM_FINANCING_PARTNER_EXPORT(129,"crm_financing_partner_export", "导出股东信息"),
	BASK_ADD_USER_DEPT(130, "bask_add_user_dept", "新增成员"),

    CRM_FINANCING_ADD(131, "crm_financing_add", "新增客户"),
    BASK_MODEL_TASK_DEL(132, "bask_model_task_del", "删除模板任务"),

	SEAL_BORRWING(133, "seal_borrwing", "归档借阅"),
	PROJECT_SEAL(134, "project_seal", "项目归档"),
	BORRWING_RECORD(135, "borrwing_record", "借阅记录"),
	/**
	 * These two constants share one label and take ids 163 and 165, while QUERY_SEAL_PROJECT below
	 * takes 136. List order and id order differ again here.
	 */
	CRM_FILE_LINK(163, "crm_file_link", "文件/文件夹外链"),
    PAPER_FILE_LINK(165, "paper_file_link", "文件/文件夹外链"),
    QUERY_SEAL_PROJECT(136, "query_seal_project", "查看所有归档项目"),

    /**
     * 186 is the largest id, far above the number of constants, so an array indexed by id would be
     * mostly empty.
     */
    ENTERPRISE_CUSTOMER_VIEW(184, "enterprise_customer_view", "企业客户查看"),
    CONTACT_VIEW(186, "contact_view", "联系人查看");
	/**
	 * 主键
	 */
	public int id;
	/**
	 * 权限标识
	 */
	public String permission;
	/**
	 * 权限说明
	 */
	public String permissionDescribe;
	
	/**
	 * Stores the three arguments unchanged, with no check for null, range or duplicates. Each
	 * constant is a single shared instance, so its field values are the same for every caller.
	 */
	private SysPermisson(int id, String permission, String permissionDescribe) {
		this.id = id;
		this.permission = permission;
		this.permissionDescribe = permissionDescribe;
	}
}
