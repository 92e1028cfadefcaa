/*
 * Singleton that reads and writes task card records through a DAO from the shared database
 * session. Lookups match on org id and task id together. Inserting a card first looks up a stored
 * record with that pair; if one exists, the new field values are copied onto it and it is updated,
 * otherwise a new row is inserted.
 */
package unnamed;

import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.db.TaskCardBeanDao;

import java.util.List;

public class TaskCardManager {
    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static TaskCardManager instance = null;

    private TaskCardManager() {
    }

    public static TaskCardManager getInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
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
    private static TaskCardBeanDao getDao() {
        // Fetched from the DatabaseManager session on every call rather than cached here.
        return DatabaseManager.getInstance().getSession().getTaskCardBeanDao();
    }

    public TaskCardBean getTaskCardMessageById(int orgId, int taskId) {
        // greenDAO's unique() returns null when no row matches and throws if more than one row has
        // this org and task id pair.
        return getDao().queryBuilder().where(
                TaskCardBeanDao.Properties.OrgId.eq(orgId),
                TaskCardBeanDao.Properties.TaskId.eq(taskId)
        ).unique();
    }

    public void insertTaskCardMessage(TaskCardBean taskCard) {
        TaskCardBean storedCard = getTaskCardMessageById(taskCard.orgId, taskCard.taskId);
        // Writing onto the stored entity keeps its existing row, so the same org and task ids
        // never get a second record through this method.
        if (storedCard != null) {
            storedCard.setCloseFlag(taskCard.closeFlag);
            storedCard.setCompleteNum(taskCard.completeNum);
            storedCard.setTaskCopyers(taskCard.taskCopyers);
            storedCard.setTaskName(taskCard.taskName);
            storedCard.setTaskExecutors(taskCard.taskExecutors);
            storedCard.setEndTimeStr(taskCard.endTimeStr);
            storedCard.setEndTime(taskCard.endTime);
            storedCard.setExecutorId(taskCard.executorId);
            storedCard.setExecutorName(taskCard.executorName);
            storedCard.setStartTimeStr(taskCard.startTimeStr);
            storedCard.setStartTime(taskCard.startTime);
            storedCard.setStatus(taskCard.status);
            storedCard.setOverdue(taskCard.overdue);
            storedCard.setExecutorNum(taskCard.executorNum);
            storedCard.setTaskTags(taskCard.taskTags);
            updateTaskCardMessage(storedCard);
        } else {
            getDao().insert(taskCard);
        }
    }

    /**
     * Each card does its own lookup and write, and no transaction is opened here, so a failure
     * partway through leaves earlier cards saved.
     */
    public void insertTaskCardMessages(List<TaskCardBean> taskCards) {
        for (TaskCardBean taskCard : taskCards) {
            insertTaskCardMessage(taskCard);
        }
    }

    public void updateTaskCardMessage(TaskCardBean taskCard) {
        getDao().update(taskCard);
    }


}
