package com.renraren.investmentmanager.view.activitys.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One user's permissions held as a bit set. Each flag is a distinct bit, so flags combine with OR.
 */
public final class TaskPermission {
	/**
	 * 任务浏览权限
	 */
	public static final int TASK_VISITOR = 1;

	/**
	 * 任务抄送权限
	 */
	public static final int TASK_COPIER = 1 << 1;

	/**
	 * 任务执行权限
	 */
	public static final int TASK_EXECUTOR = 1 << 2;

	/**
	 * 任务创建权限
	 */
	public static final int TASK_CREATOR = 1 << 3;

	/**
	 * 项目创建权限
	 */
	public static final int PROJECT_CREATOR = 1 << 4;

	/**
	 * 组织创建权限
	 */
	public static final int ORGANIZATION_CREATOR = 1 << 5;
	@Retention(RetentionPolicy.SOURCE)
	public @interface PermissionFlag {
	}

	/**
	 * Starts at 0, meaning no permission at all until updateLevel is called.
	 */
	private int level = 0;
	private final Integer userId;

	private TaskPermission(Integer userId) {
		this.userId = userId;
	}

	public static TaskPermission create(Integer userId) {
		return new TaskPermission(userId);
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Unboxes userId, so a null userId passed to create throws NullPointerException here.
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * 是否 组织 所有人
	 *
	 * @return true 是
	 */
	public boolean isOrganizationCreator() {
		return (level & ORGANIZATION_CREATOR) > 0;
	}

	/**
	 * 是否 项目 所有人
	 *
	 * @return true 是
	 */
	public boolean isProjectCreator() {
		return (level & PROJECT_CREATOR) > 0;
	}

	/**
	 * 是否 任务 抄送人
	 *
	 * @return true 是
	 */
	public boolean isTaskCopier() {
		return (level & TASK_COPIER) > 0;
	}

	/**
	 * 是否 任务 所有人
	 *
	 * @return true 是
	 */
	public boolean isTaskCreator() {
		return (level & TASK_CREATOR) > 0;
	}

	/**
	 * 是否 任务 执行人
	 *
	 * @return true 是
	 */
	public boolean isTaskExecutor() {
		return (level & TASK_EXECUTOR) > 0;
	}

	/**
	 * 是否 任务 浏览人
	 *
	 * @return true 是
	 */
	public boolean isTaskVisitor() {
		return (level & TASK_VISITOR) > 0;
	}

	public boolean relatedTaskModel() {
		// True if any bit other than visitor or project creator is set. For example, 1|16 = 17
		// gives false, while 4 (executor) gives true.
		return (level & ~TASK_VISITOR & ~PROJECT_CREATOR) > 0;
	}

	@Override
	public String toString() {
		return String.format(
				"用户Id = %d , 组织创建人 = %b ," +
						"项目创建人 = %b ," +
						"任务创建人 = %b ," +
						"任务执行人 = %b ," +
						"任务抄送人 = %b  ," +
						"任务浏览 = %b  ",
				userId,
				isOrganizationCreator(),
				isProjectCreator(),
				isTaskCreator(),
				isTaskExecutor(),
				isTaskCopier(),
				isTaskVisitor()
		);
	}

	public void updateLevel(int level) {
		// Only adds bits and never clears them. Calling with 2 and then 4 leaves level at 6.
		this.level = this.level | level;
	}
}
