/*
 * Maps NewTaskDraft objects to rows of the NEW_TASK_DRAFT SQLite table for greenDAO's AbstractDao,
 * which calls these overrides when it inserts, updates and loads drafts. Each entity field has a
 * fixed position that must agree in four places: the Properties ordinals, the column order in
 * createTable, the 1-based bind indexes in bindValues and the 0-based cursor offsets in
 * readEntity. On write, a converter instance turns each of the two member lists into one TEXT
 * value, and on read it turns the text back into a list. After an insert, the new row id is
 * written back into the entity, so later updates find the same row.
 */
package com.renraren.investmentmanager.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "NEW_TASK_DRAFT".
*/
public class NewTaskDraftDao extends AbstractDao<NewTaskDraft, Long> {

    /**
     * The same name appears, quoted, in the CREATE and DROP statements below. Changing one without
     * the others would point the DAO at a different table.
     */
    public static final String TABLENAME = "NEW_TASK_DRAFT";

    /**
     * Properties of entity NewTaskDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which also serves as the cursor column index within
         * an entity. The boolean marks _id as the primary key, and the last string is the column
         * name used in SQL.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ProjectId = new Property(1, Integer.class, "projectId", false, "PROJECT_ID");
        public final static Property ImplementStageId = new Property(2, Integer.class, "implementStageId", false, "IMPLEMENT_STAGE_ID");
        public final static Property ParentId = new Property(3, String.class, "parentId", false, "PARENT_ID");
        public final static Property ProjectName = new Property(4, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property RemindVay = new Property(6, String.class, "remindVay", false, "REMIND_VAY");
        public final static Property RemindTypeList = new Property(7, String.class, "remindTypeList", false, "REMIND_TYPE_LIST");
        public final static Property RemindType = new Property(8, String.class, "remindType", false, "REMIND_TYPE");
        public final static Property RemindTypeName = new Property(9, String.class, "remindTypeName", false, "REMIND_TYPE_NAME");
        public final static Property PriorityId = new Property(10, String.class, "priorityId", false, "PRIORITY_ID");
        public final static Property PriorityName = new Property(11, String.class, "priorityName", false, "PRIORITY_NAME");
        public final static Property Content = new Property(12, String.class, "content", false, "CONTENT");
        public final static Property OrgId = new Property(13, Integer.class, "orgId", false, "ORG_ID");
        /**
         * Typed String.class rather than List because the column holds converted text. A query
         * condition on this property therefore compares against that text, not against the member
         * list.
         */
        public final static Property TaskExecutors = new Property(14, String.class, "taskExecutors", false, "TASK_EXECUTORS");
        public final static Property TaskCopyer = new Property(15, String.class, "taskCopyer", false, "TASK_COPYER");
        public final static Property StartTime = new Property(16, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(17, String.class, "endTime", false, "END_TIME");
    }

    /**
     * One converter per list column, created with the DAO and reused for every bind and read.
     * These are the only place the member lists are turned into text and back.
     */
    private final Json_Converter taskExecutorsConverter = new Json_Converter();
    private final Json_Converter taskCopyerConverter = new Json_Converter();

    public NewTaskDraftDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant used when the DAO belongs to a DaoSession, giving the base class access to that
     * session.
     */
    public NewTaskDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing. With false, a second call fails
        // because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order defines positions 0 to 17 and must match Properties, bindValues and
        // readEntity. AUTOINCREMENT on _id means a NULL key receives a new id larger than any used
        // before, so ids of deleted drafts are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_TASK_DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"PROJECT_ID\" INTEGER," + // 1: projectId
                "\"IMPLEMENT_STAGE_ID\" INTEGER," + // 2: implementStageId
                "\"PARENT_ID\" TEXT," + // 3: parentId
                "\"PROJECT_NAME\" TEXT," + // 4: projectName
                "\"NAME\" TEXT," + // 5: name
                "\"REMIND_VAY\" TEXT," + // 6: remindVay
                "\"REMIND_TYPE_LIST\" TEXT," + // 7: remindTypeList
                "\"REMIND_TYPE\" TEXT," + // 8: remindType
                "\"REMIND_TYPE_NAME\" TEXT," + // 9: remindTypeName
                "\"PRIORITY_ID\" TEXT," + // 10: priorityId
                "\"PRIORITY_NAME\" TEXT," + // 11: priorityName
                "\"CONTENT\" TEXT," + // 12: content
                "\"ORG_ID\" INTEGER," + // 13: orgId
                "\"TASK_EXECUTORS\" TEXT," + // 14: taskExecutors
                "\"TASK_COPYER\" TEXT," + // 15: taskCopyer
                "\"START_TIME\" TEXT," + // 16: startTime
                "\"END_TIME\" TEXT);"); // 17: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table together with every stored draft. With ifExists false, the statement
        // fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_TASK_DRAFT\"";
        db.execSQL(sql);
    }

    /**
     * Binds each non-null field at its column position plus one, because statement parameters are
     * 1-based. For example, projectId at position 1 goes to parameter 2, and endTime at position
     * 17 goes to parameter 18.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NewTaskDraft entity) {
        // Clears values left over from a previous entity bound to the same statement. Without
        // this, a field skipped below because it is null could be sent with an old value instead
        // of NULL.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 unbound, hence NULL, and SQLite assigns a new id on
        // insert. A set _id is written as given.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            // The Integer is unboxed and widened to long, since the statement binds integer
            // columns only through a long.
            stmt.bindLong(2, projectId);
        }
 
        Integer implementStageId = entity.getImplementStageId();
        if (implementStageId != null) {
            stmt.bindLong(3, implementStageId);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(5, projectName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String remindVay = entity.getRemindVay();
        if (remindVay != null) {
            stmt.bindString(7, remindVay);
        }
 
        String remindTypeList = entity.getRemindTypeList();
        if (remindTypeList != null) {
            stmt.bindString(8, remindTypeList);
        }
 
        String remindType = entity.getRemindType();
        if (remindType != null) {
            stmt.bindString(9, remindType);
        }
 
        String remindTypeName = entity.getRemindTypeName();
        if (remindTypeName != null) {
            stmt.bindString(10, remindTypeName);
        }
 
        String priorityId = entity.getPriorityId();
        if (priorityId != null) {
            stmt.bindString(11, priorityId);
        }
 
        String priorityName = entity.getPriorityName();
        if (priorityName != null) {
            stmt.bindString(12, priorityName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(13, content);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(14, orgId);
        }
 
        List<MemberListBean.MembersBean> taskExecutors = entity.getTaskExecutors();
        if (taskExecutors != null) {
            // The list is converted to one string just before binding. A null list skips this and
            // stays NULL, so here the converter only ever receives non-null lists.
            stmt.bindString(15, taskExecutorsConverter.convertToDatabaseValue(taskExecutors));
        }
 
        List<MemberListBean.MembersBean> taskCopyer = entity.getTaskCopyer();
        if (taskCopyer != null) {
            stmt.bindString(16, taskCopyerConverter.convertToDatabaseValue(taskCopyer));
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(17, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(18, endTime);
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement version, but for the plain Android
     * statement type. Both overloads must bind the same fields at the same indexes, or rows would
     * differ depending on which one the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewTaskDraft entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(2, projectId);
        }
 
        Integer implementStageId = entity.getImplementStageId();
        if (implementStageId != null) {
            stmt.bindLong(3, implementStageId);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(5, projectName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String remindVay = entity.getRemindVay();
        if (remindVay != null) {
            stmt.bindString(7, remindVay);
        }
 
        String remindTypeList = entity.getRemindTypeList();
        if (remindTypeList != null) {
            stmt.bindString(8, remindTypeList);
        }
 
        String remindType = entity.getRemindType();
        if (remindType != null) {
            stmt.bindString(9, remindType);
        }
 
        String remindTypeName = entity.getRemindTypeName();
        if (remindTypeName != null) {
            stmt.bindString(10, remindTypeName);
        }
 
        String priorityId = entity.getPriorityId();
        if (priorityId != null) {
            stmt.bindString(11, priorityId);
        }
 
        String priorityName = entity.getPriorityName();
        if (priorityName != null) {
            stmt.bindString(12, priorityName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(13, content);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(14, orgId);
        }
 
        List<MemberListBean.MembersBean> taskExecutors = entity.getTaskExecutors();
        if (taskExecutors != null) {
            stmt.bindString(15, taskExecutorsConverter.convertToDatabaseValue(taskExecutors));
        }
 
        List<MemberListBean.MembersBean> taskCopyer = entity.getTaskCopyer();
        if (taskCopyer != null) {
            stmt.bindString(16, taskCopyerConverter.convertToDatabaseValue(taskCopyer));
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(17, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(18, endTime);
        }
    }

    /**
     * The key is the first column of the entity's slice of the cursor. A NULL there yields null
     * rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates a new draft from columns offset to offset+17, passed in the constructor's parameter
     * order. The offset lets the entity's columns start later in a row: with offset 5, _id comes
     * from column 5 and endTime from column 22. Each column is checked for NULL first, because the
     * primitive getters cannot return null.
     */
    @Override
    public NewTaskDraft readEntity(Cursor cursor, int offset) {
        NewTaskDraft entity = new NewTaskDraft( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // implementStageId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // projectName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remindVay
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remindTypeList
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remindType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remindTypeName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // priorityId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // priorityName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // content
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // orgId
            cursor.isNull(offset + 14) ? null : taskExecutorsConverter.convertToEntityProperty(cursor.getString(offset + 14)), // taskExecutors
            cursor.isNull(offset + 15) ? null : taskCopyerConverter.convertToEntityProperty(cursor.getString(offset + 15)), // taskCopyer
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // startTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // endTime
        );
        return entity;
    }
     
    /**
     * Fills an existing draft through its setters instead of allocating a new one, overwriting
     * every field including _id. The offsets here must stay in step with the constructor-based
     * version above.
     */
    @Override
    public void readEntity(Cursor cursor, NewTaskDraft entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setImplementStageId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProjectName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemindVay(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemindTypeList(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemindType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemindTypeName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPriorityId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPriorityName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOrgId(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        // A NULL column gives a null list. Any stored text is handed to the converter to rebuild
        // the members.
        entity.setTaskExecutors(cursor.isNull(offset + 14) ? null : taskExecutorsConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setTaskCopyer(cursor.isNull(offset + 15) ? null : taskCopyerConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setStartTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEndTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /**
     * After an insert, the base class passes the new SQLite row id. Storing it in the entity makes
     * hasKey true, so a later update or delete of the same object targets this row.
     */
    @Override
    protected final Long updateKeyAfterInsert(NewTaskDraft entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewTaskDraft entity) {
        // Returns null for a null entity, the same as for an unsaved one.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewTaskDraft entity) {
        // True only once _id is set, either by the caller or by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    /**
     * Declares that draft objects may be changed after loading, which fits their public fields and
     * setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
