package unnamed;

import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.db.TaskCardBeanDao;

import java.util.List;

/**
 * Singleton over TaskCardBean rows. A row is identified by the orgId and taskId pair.
 */
public class TaskCardManager {
    private volatile static TaskCardManager instance = null;

    private TaskCardManager() {
    }

    public static TaskCardManager getInstance() {
        if (instance == null) {
            synchronized (TaskCardManager.class) {
                if (instance == null) {
                    instance = new TaskCardManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取数据库 表管理类
     */
    private static TaskCardBeanDao getRoleInfoDao() {
        return DatabaseManager.getInstance().getSession().getTaskCardBeanDao();
    }

    /**
     * unique() returns null when no row matches and throws when more than one row shares this
     * orgId and taskId.
     */
    public TaskCardBean getTaskCardMessageById(int orgId, int taskId) {
        return getRoleInfoDao().queryBuilder().where(
                TaskCardBeanDao.Properties.OrgId.eq(orgId),
                TaskCardBeanDao.Properties.TaskId.eq(taskId)
        ).unique();
    }

    /**
     * Upsert on orgId and taskId. An existing row keeps its stored key and receives only the
     * listed fields; fields not listed keep their stored values. Without a match, the bean is
     * inserted as is.
     */
    public void insertTaskCardMessage(TaskCardBean memberBeans) {
        TaskCardBean roleInfoBean = getTaskCardMessageById(memberBeans.orgId, memberBeans.taskId);
        if (roleInfoBean != null) {
            roleInfoBean.setCloseFlag(memberBeans.closeFlag);
            roleInfoBean.setCompleteNum(memberBeans.completeNum);
            roleInfoBean.setTaskCopyers(memberBeans.taskCopyers);
            roleInfoBean.setTaskName(memberBeans.taskName);
            roleInfoBean.setTaskExecutors(memberBeans.taskExecutors);
            roleInfoBean.setEndTimeStr(memberBeans.endTimeStr);
            roleInfoBean.setEndTime(memberBeans.endTime);
            roleInfoBean.setExecutorId(memberBeans.executorId);
            roleInfoBean.setExecutorName(memberBeans.executorName);
            roleInfoBean.setStartTimeStr(memberBeans.startTimeStr);
            roleInfoBean.setStartTime(memberBeans.startTime);
            roleInfoBean.setStatus(memberBeans.status);
            roleInfoBean.setOverdue(memberBeans.overdue);
            roleInfoBean.setExecutorNum(memberBeans.executorNum);
            roleInfoBean.setTaskTags(memberBeans.taskTags);
            updateTaskCardMessage(roleInfoBean);
        } else {
            getRoleInfoDao().insert(memberBeans);
        }
    }

    /**
     * Each card needs its own lookup and write. There is no shared transaction, so a failure part
     * way leaves earlier cards saved.
     */
    public void insertTaskCardMessages(List<TaskCardBean> roleInfoBeans) {
        for (TaskCardBean roleInfoBean : roleInfoBeans) {
            insertTaskCardMessage(roleInfoBean);
        }
    }

    public void updateTaskCardMessage(TaskCardBean roleInfoBean) {
        getRoleInfoDao().update(roleInfoBean);
    }


}
