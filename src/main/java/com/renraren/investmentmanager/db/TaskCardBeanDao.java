/*
 * Maps TaskCardBean objects to rows of the TASK_CARD_BEAN SQLite table through greenDAO's
 * AbstractDao, with _id as the Long key. The Properties ordinals, the column order in createTable,
 * the bind indices and the cursor offsets all describe one column layout: bind index = ordinal + 1
 * and cursor column = offset + ordinal. Scalar fields map directly to INTEGER or TEXT columns. The
 * three list fields pass through converter instances held by each DAO, which turn them into TEXT
 * when written and back into lists when read. After an insert, the row id SQLite assigns is
 * written back into the entity's _id.
 */
package com.renraren.investmentmanager.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renraren.investmentmanager.bean.DaoSession;
import com.renraren.investmentmanager.bean.JsonTaskTagConverter;
import com.renraren.investmentmanager.bean.JsonTaskUserConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TASK_CARD_BEAN".
*/
public class TaskCardBeanDao extends AbstractDao<TaskCardBean, Long> {

    /**
     * Holds the same table name that createTable and dropTable spell out literally, so a rename
     * must change all three places.
     */
    public static final String TABLENAME = "TASK_CARD_BEAN";

    /**
     * Properties of entity TaskCardBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal, which readEntity adds to the cursor offset and which
         * bindValues uses plus one. For example, OrgId at ordinal 1 is bind parameter 2 and cursor
         * column offset + 1. Only _id is flagged as the primary key (the fourth argument).
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property OrgId = new Property(1, int.class, "orgId", false, "ORG_ID");
        public final static Property ProjectId = new Property(2, int.class, "projectId", false, "PROJECT_ID");
        public final static Property TaskId = new Property(3, int.class, "taskId", false, "TASK_ID");
        public final static Property TaskName = new Property(4, String.class, "taskName", false, "TASK_NAME");
        public final static Property CloseFlag = new Property(5, int.class, "closeFlag", false, "CLOSE_FLAG");
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property CreateBy = new Property(7, int.class, "createBy", false, "CREATE_BY");
        public final static Property CreateByName = new Property(8, String.class, "createByName", false, "CREATE_BY_NAME");
        public final static Property ExecutorId = new Property(9, String.class, "executorId", false, "EXECUTOR_ID");
        public final static Property ExecutorName = new Property(10, String.class, "executorName", false, "EXECUTOR_NAME");
        public final static Property Overdue = new Property(11, int.class, "overdue", false, "OVERDUE");
        public final static Property ExecutorNum = new Property(12, int.class, "executorNum", false, "EXECUTOR_NUM");
        public final static Property CompleteNum = new Property(13, int.class, "completeNum", false, "COMPLETE_NUM");
        public final static Property StartTimeStr = new Property(14, String.class, "startTimeStr", false, "START_TIME_STR");
        public final static Property EndTimeStr = new Property(15, String.class, "endTimeStr", false, "END_TIME_STR");
        public final static Property StartTime = new Property(16, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(17, String.class, "endTime", false, "END_TIME");
        public final static Property ImplementStageId = new Property(18, int.class, "implementStageId", false, "IMPLEMENT_STAGE_ID");
        public final static Property DelFlag = new Property(19, int.class, "delFlag", false, "DEL_FLAG");
        public final static Property OrgDelFlag = new Property(20, int.class, "orgDelFlag", false, "ORG_DEL_FLAG");
        /**
         * The ordinals from here through 23 are TEXT columns that hold converter output, not plain
         * entity strings. A query on these properties therefore matches against that converted
         * text.
         */
        public final static Property TaskExecutors = new Property(21, String.class, "taskExecutors", false, "TASK_EXECUTORS");
        public final static Property TaskCopyers = new Property(22, String.class, "taskCopyers", false, "TASK_COPYERS");
        public final static Property TaskTags = new Property(23, String.class, "taskTags", false, "TASK_TAGS");
    }

    /**
     * Executors and copyers each get their own JsonTaskUserConverter instance even though the type
     * is the same. Each instance belongs to this DAO, and readEntity and bindValues use the
     * matching one for every row they handle.
     */
    private final JsonTaskUserConverter taskExecutorsConverter = new JsonTaskUserConverter();
    private final JsonTaskUserConverter taskCopyersConverter = new JsonTaskUserConverter();
    private final JsonTaskTagConverter taskTagsConverter = new JsonTaskTagConverter();

    /**
     * Builds a DAO without a session, so AbstractDao has no DaoSession to work with for this
     * instance.
     */
    public TaskCardBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Usual constructor when the DAO is created inside a DaoSession, which is passed through to
     * AbstractDao.
     */
    public TaskCardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, createTable(db, true) produces "CREATE TABLE IF NOT EXISTS
        // \"TASK_CARD_BEAN\" (", which does nothing when the table already exists. Passing false
        // makes SQLite raise an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for int fields are NOT NULL and columns for String and list fields allow NULL.
        // This matches bindValues, which always binds the ints and skips nulls. _id is
        // AUTOINCREMENT, so a null key on insert gets a new row id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_CARD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ORG_ID\" INTEGER NOT NULL ," + // 1: orgId
                "\"PROJECT_ID\" INTEGER NOT NULL ," + // 2: projectId
                "\"TASK_ID\" INTEGER NOT NULL ," + // 3: taskId
                "\"TASK_NAME\" TEXT," + // 4: taskName
                "\"CLOSE_FLAG\" INTEGER NOT NULL ," + // 5: closeFlag
                "\"STATUS\" INTEGER NOT NULL ," + // 6: status
                "\"CREATE_BY\" INTEGER NOT NULL ," + // 7: createBy
                "\"CREATE_BY_NAME\" TEXT," + // 8: createByName
                "\"EXECUTOR_ID\" TEXT," + // 9: executorId
                "\"EXECUTOR_NAME\" TEXT," + // 10: executorName
                "\"OVERDUE\" INTEGER NOT NULL ," + // 11: overdue
                "\"EXECUTOR_NUM\" INTEGER NOT NULL ," + // 12: executorNum
                "\"COMPLETE_NUM\" INTEGER NOT NULL ," + // 13: completeNum
                "\"START_TIME_STR\" TEXT," + // 14: startTimeStr
                "\"END_TIME_STR\" TEXT," + // 15: endTimeStr
                "\"START_TIME\" TEXT," + // 16: startTime
                "\"END_TIME\" TEXT," + // 17: endTime
                "\"IMPLEMENT_STAGE_ID\" INTEGER NOT NULL ," + // 18: implementStageId
                "\"DEL_FLAG\" INTEGER NOT NULL ," + // 19: delFlag
                "\"ORG_DEL_FLAG\" INTEGER NOT NULL ," + // 20: orgDelFlag
                "\"TASK_EXECUTORS\" TEXT," + // 21: taskExecutors
                "\"TASK_COPYERS\" TEXT," + // 22: taskCopyers
                "\"TASK_TAGS\" TEXT);"); // 23: taskTags
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error if the table is absent, and that error
        // reaches the caller through execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_CARD_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a compiled insert or update statement from the entity. Each parameter index is the
     * Properties ordinal plus one, so the order must stay in step with createTable and with the
     * SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskCardBean entity) {
        // The statement may be reused between rows. Clearing first makes every parameter that is
        // skipped below for a null value bind as NULL, instead of keeping the previous row's
        // value.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 as NULL, and the AUTOINCREMENT primary key then receives a
        // fresh row id. A non-null _id is written as given.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // int getters cannot return null, so these parameters are always bound. This satisfies the
        // NOT NULL columns.
        stmt.bindLong(2, entity.getOrgId());
        stmt.bindLong(3, entity.getProjectId());
        stmt.bindLong(4, entity.getTaskId());
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(5, taskName);
        }
        stmt.bindLong(6, entity.getCloseFlag());
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getCreateBy());
 
        String createByName = entity.getCreateByName();
        if (createByName != null) {
            stmt.bindString(9, createByName);
        }
 
        String executorId = entity.getExecutorId();
        if (executorId != null) {
            stmt.bindString(10, executorId);
        }
 
        String executorName = entity.getExecutorName();
        if (executorName != null) {
            stmt.bindString(11, executorName);
        }
        stmt.bindLong(12, entity.getOverdue());
        stmt.bindLong(13, entity.getExecutorNum());
        stmt.bindLong(14, entity.getCompleteNum());
 
        String startTimeStr = entity.getStartTimeStr();
        if (startTimeStr != null) {
            stmt.bindString(15, startTimeStr);
        }
 
        String endTimeStr = entity.getEndTimeStr();
        if (endTimeStr != null) {
            stmt.bindString(16, endTimeStr);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(17, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(18, endTime);
        }
        stmt.bindLong(19, entity.getImplementStageId());
        stmt.bindLong(20, entity.getDelFlag());
        stmt.bindLong(21, entity.getOrgDelFlag());
 
        // A null list leaves the column NULL, and readEntity turns that back into null, not an
        // empty list. A non-null list, even an empty one, is stored as whatever string the
        // converter returns.
        List<TaskCardBean.TaskUserBean> taskExecutors = entity.getTaskExecutors();
        if (taskExecutors != null) {
            stmt.bindString(22, taskExecutorsConverter.convertToDatabaseValue(taskExecutors));
        }
 
        List<TaskCardBean.TaskUserBean> taskCopyers = entity.getTaskCopyers();
        if (taskCopyers != null) {
            stmt.bindString(23, taskCopyersConverter.convertToDatabaseValue(taskCopyers));
        }
 
        List<TaskCardBean.TaskTagBean> taskTags = entity.getTaskTags();
        if (taskTags != null) {
            // Parameter 24 is the last one and matches ordinal 23 (TASK_TAGS), the last column in
            // createTable.
            stmt.bindString(24, taskTagsConverter.convertToDatabaseValue(taskTags));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Any
     * change to one body must be repeated here, or the two paths would write different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskCardBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getOrgId());
        stmt.bindLong(3, entity.getProjectId());
        stmt.bindLong(4, entity.getTaskId());
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(5, taskName);
        }
        stmt.bindLong(6, entity.getCloseFlag());
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getCreateBy());
 
        String createByName = entity.getCreateByName();
        if (createByName != null) {
            stmt.bindString(9, createByName);
        }
 
        String executorId = entity.getExecutorId();
        if (executorId != null) {
            stmt.bindString(10, executorId);
        }
 
        String executorName = entity.getExecutorName();
        if (executorName != null) {
            stmt.bindString(11, executorName);
        }
        stmt.bindLong(12, entity.getOverdue());
        stmt.bindLong(13, entity.getExecutorNum());
        stmt.bindLong(14, entity.getCompleteNum());
 
        String startTimeStr = entity.getStartTimeStr();
        if (startTimeStr != null) {
            stmt.bindString(15, startTimeStr);
        }
 
        String endTimeStr = entity.getEndTimeStr();
        if (endTimeStr != null) {
            stmt.bindString(16, endTimeStr);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(17, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(18, endTime);
        }
        stmt.bindLong(19, entity.getImplementStageId());
        stmt.bindLong(20, entity.getDelFlag());
        stmt.bindLong(21, entity.getOrgDelFlag());
 
        List<TaskCardBean.TaskUserBean> taskExecutors = entity.getTaskExecutors();
        if (taskExecutors != null) {
            stmt.bindString(22, taskExecutorsConverter.convertToDatabaseValue(taskExecutors));
        }
 
        List<TaskCardBean.TaskUserBean> taskCopyers = entity.getTaskCopyers();
        if (taskCopyers != null) {
            stmt.bindString(23, taskCopyersConverter.convertToDatabaseValue(taskCopyers));
        }
 
        List<TaskCardBean.TaskTagBean> taskTags = entity.getTaskTags();
        if (taskTags != null) {
            stmt.bindString(24, taskTagsConverter.convertToDatabaseValue(taskTags));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at the given offset. NULL is returned as null,
        // not as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TaskCardBean readEntity(Cursor cursor, int offset) {
        // Arguments must follow the TaskCardBean constructor's parameter order, which is the
        // ordinal order. Columns are read at offset + ordinal, so with offset 5, taskName comes
        // from column 9. int columns are read with getInt and no null check, which relies on their
        // NOT NULL constraint.
        TaskCardBean entity = new TaskCardBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // orgId
            cursor.getInt(offset + 2), // projectId
            cursor.getInt(offset + 3), // taskId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // taskName
            cursor.getInt(offset + 5), // closeFlag
            cursor.getInt(offset + 6), // status
            cursor.getInt(offset + 7), // createBy
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createByName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // executorId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // executorName
            cursor.getInt(offset + 11), // overdue
            cursor.getInt(offset + 12), // executorNum
            cursor.getInt(offset + 13), // completeNum
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // startTimeStr
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // endTimeStr
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // startTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // endTime
            cursor.getInt(offset + 18), // implementStageId
            cursor.getInt(offset + 19), // delFlag
            cursor.getInt(offset + 20), // orgDelFlag
            cursor.isNull(offset + 21) ? null : taskExecutorsConverter.convertToEntityProperty(cursor.getString(offset + 21)), // taskExecutors
            cursor.isNull(offset + 22) ? null : taskCopyersConverter.convertToEntityProperty(cursor.getString(offset + 22)), // taskCopyers
            cursor.isNull(offset + 23) ? null : taskTagsConverter.convertToEntityProperty(cursor.getString(offset + 23)) // taskTags
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TaskCardBean entity, int offset) {
        // Overwrites every field of an existing entity with the row's values, using the same
        // offsets and null handling as the constructor-based readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrgId(cursor.getInt(offset + 1));
        entity.setProjectId(cursor.getInt(offset + 2));
        entity.setTaskId(cursor.getInt(offset + 3));
        entity.setTaskName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCloseFlag(cursor.getInt(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setCreateBy(cursor.getInt(offset + 7));
        entity.setCreateByName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExecutorId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExecutorName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOverdue(cursor.getInt(offset + 11));
        entity.setExecutorNum(cursor.getInt(offset + 12));
        entity.setCompleteNum(cursor.getInt(offset + 13));
        entity.setStartTimeStr(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEndTimeStr(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStartTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEndTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setImplementStageId(cursor.getInt(offset + 18));
        entity.setDelFlag(cursor.getInt(offset + 19));
        entity.setOrgDelFlag(cursor.getInt(offset + 20));
        // The converter runs only for non-NULL text, so a NULL column sets the list to null
        // without calling it.
        entity.setTaskExecutors(cursor.isNull(offset + 21) ? null : taskExecutorsConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setTaskCopyers(cursor.isNull(offset + 22) ? null : taskCopyersConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setTaskTags(cursor.isNull(offset + 23) ? null : taskTagsConverter.convertToEntityProperty(cursor.getString(offset + 23)));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TaskCardBean entity) {
        // Returns null both for a null entity and for an entity whose _id is still null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final Long updateKeyAfterInsert(TaskCardBean entity, long rowId) {
        // Called with the row id SQLite produced for the insert. Writing it back means a later
        // update or delete of the same object targets that row. The same value is returned as the
        // Long key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(TaskCardBean entity) {
        // An entity counts as keyed only once _id is non-null. Unsaved entities built with a null
        // _id report false.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that rows of this table may be changed in place by update calls. A
        // false value here would forbid that.
        return true;
    }
    
}
