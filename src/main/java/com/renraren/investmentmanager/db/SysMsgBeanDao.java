/*
 * Maps SysMsgBean objects to and from the SQLite table SYS_MSG_BEAN through greenDAO's
 * AbstractDao, keyed by the auto-incremented Long _id. Properties, the createTable column list,
 * both bindValues overloads and both readEntity methods describe the same 29 columns in the same
 * order. A column's Property ordinal is its cursor offset in readEntity and one less than its
 * statement parameter index in bindValues. A column change is only consistent if all five places
 * change together. Inserted rows get their generated key back through updateKeyAfterInsert, and
 * getKey and hasKey let the base DAO tell saved entities from unsaved ones.
 */
package com.renraren.investmentmanager.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renraren.investmentmanager.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SYS_MSG_BEAN".
*/
public class SysMsgBeanDao extends AbstractDao<SysMsgBean, Long> {

    /**
     * Same name that createTable and dropTable write out literally in their SQL, so renaming the
     * table means editing those strings too.
     */
    public static final String TABLENAME = "SYS_MSG_BEAN";

    /** 
     * Properties of entity SysMsgBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name;
         * ordinals 0 to 28 follow createTable's column order, and only _id is flagged as primary
         * key. These constants are what greenDAO query conditions are built from, for example
         * Properties.ReadFlag.eq(0).
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Separate from the _id row key: a text value held in a UNIQUE column, so two rows cannot
         * share the same non-null id.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * Properties typed as primitive int or long map to NOT NULL columns, because the entity
         * can never hand back null for them.
         */
        public final static Property ProjectId = new Property(2, int.class, "projectId", false, "PROJECT_ID");
        public final static Property Context = new Property(3, String.class, "context", false, "CONTEXT");
        public final static Property OrgName = new Property(4, String.class, "orgName", false, "ORG_NAME");
        public final static Property ProjectName = new Property(5, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property ContextJsonArrayExt = new Property(6, String.class, "contextJsonArrayExt", false, "CONTEXT_JSON_ARRAY_EXT");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        /**
         * Boxed Integer, so this is the only numeric column apart from _id that can hold NULL.
         */
        public final static Property ImplementStageId = new Property(8, Integer.class, "implementStageId", false, "IMPLEMENT_STAGE_ID");
        public final static Property ApproveId = new Property(9, int.class, "approveId", false, "APPROVE_ID");
        public final static Property CategoryId = new Property(10, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property TypeWay = new Property(11, int.class, "typeWay", false, "TYPE_WAY");
        public final static Property RelationId = new Property(12, int.class, "relationId", false, "RELATION_ID");
        public final static Property SendId = new Property(13, String.class, "sendId", false, "SEND_ID");
        public final static Property AcceptId = new Property(14, int.class, "acceptId", false, "ACCEPT_ID");
        /**
         * Declared as long rather than int, so it is bound with bindLong and read with getLong
         * without being narrowed to 32 bits.
         */
        public final static Property SendTime = new Property(15, long.class, "sendTime", false, "SEND_TIME");
        public final static Property ReadFlag = new Property(16, int.class, "readFlag", false, "READ_FLAG");
        public final static Property DocName = new Property(17, String.class, "docName", false, "DOC_NAME");
        public final static Property DocType = new Property(18, int.class, "docType", false, "DOC_TYPE");
        public final static Property Operation = new Property(19, String.class, "operation", false, "OPERATION");
        public final static Property UserIds = new Property(20, String.class, "userIds", false, "USER_IDS");
        public final static Property OrgId = new Property(21, int.class, "orgId", false, "ORG_ID");
        public final static Property ContextChunkExt = new Property(22, String.class, "contextChunkExt", false, "CONTEXT_CHUNK_EXT");
        public final static Property ActivityRecordId = new Property(23, String.class, "activityRecordId", false, "ACTIVITY_RECORD_ID");
        public final static Property ActivityImage = new Property(24, String.class, "activityImage", false, "ACTIVITY_IMAGE");
        public final static Property TaskId = new Property(25, int.class, "taskId", false, "TASK_ID");
        public final static Property IsNew = new Property(26, int.class, "isNew", false, "IS_NEW");
        public final static Property Push = new Property(27, int.class, "push", false, "PUSH");
        public final static Property Title = new Property(28, String.class, "title", false, "TITLE");
    }


    /**
     * Builds the DAO without a session; only the config with the table metadata is passed on.
     */
    public SysMsgBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes the owning DaoSession to the base class.
     */
    public SysMsgBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "SYS_MSG_BEAN", so
        // calling it on an existing table does nothing; with false an existing table makes execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The numbered trailing comments give each column's ordinal, and bindValues and readEntity
        // depend on this order; primitive fields get NOT NULL, and _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so SQLite generates it when no value is given.
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_MSG_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"PROJECT_ID\" INTEGER NOT NULL ," + // 2: projectId
                "\"CONTEXT\" TEXT," + // 3: context
                "\"ORG_NAME\" TEXT," + // 4: orgName
                "\"PROJECT_NAME\" TEXT," + // 5: projectName
                "\"CONTEXT_JSON_ARRAY_EXT\" TEXT," + // 6: contextJsonArrayExt
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"IMPLEMENT_STAGE_ID\" INTEGER," + // 8: implementStageId
                "\"APPROVE_ID\" INTEGER NOT NULL ," + // 9: approveId
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 10: categoryId
                "\"TYPE_WAY\" INTEGER NOT NULL ," + // 11: typeWay
                "\"RELATION_ID\" INTEGER NOT NULL ," + // 12: relationId
                "\"SEND_ID\" TEXT," + // 13: sendId
                "\"ACCEPT_ID\" INTEGER NOT NULL ," + // 14: acceptId
                "\"SEND_TIME\" INTEGER NOT NULL ," + // 15: sendTime
                "\"READ_FLAG\" INTEGER NOT NULL ," + // 16: readFlag
                "\"DOC_NAME\" TEXT," + // 17: docName
                "\"DOC_TYPE\" INTEGER NOT NULL ," + // 18: docType
                "\"OPERATION\" TEXT," + // 19: operation
                "\"USER_IDS\" TEXT," + // 20: userIds
                "\"ORG_ID\" INTEGER NOT NULL ," + // 21: orgId
                "\"CONTEXT_CHUNK_EXT\" TEXT," + // 22: contextChunkExt
                "\"ACTIVITY_RECORD_ID\" TEXT," + // 23: activityRecordId
                "\"ACTIVITY_IMAGE\" TEXT," + // 24: activityImage
                "\"TASK_ID\" INTEGER NOT NULL ," + // 25: taskId
                "\"IS_NEW\" INTEGER NOT NULL ," + // 26: isNew
                "\"PUSH\" INTEGER NOT NULL ," + // 27: push
                "\"TITLE\" TEXT);"); // 28: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // that case is quietly ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_MSG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysMsgBean entity) {
        // Resets every parameter to NULL first, so a nullable field left unbound below is stored
        // as NULL rather than keeping a value bound earlier for another entity on the same
        // statement.
        stmt.clearBindings();
 
        // A null _id is left unbound, so the insert sends NULL and SQLite assigns the next row id,
        // which updateKeyAfterInsert then copies back into the entity.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        // Parameter index is ordinal plus one: id has ordinal 1 and binds to 2. A null id is
        // allowed any number of times under UNIQUE, but a repeated non-null id violates the
        // constraint.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        // Primitive getters cannot return null, so these NOT NULL columns are always bound without
        // a check.
        stmt.bindLong(3, entity.getProjectId());
 
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(4, context);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(5, orgName);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(6, projectName);
        }
 
        String contextJsonArrayExt = entity.getContextJsonArrayExt();
        if (contextJsonArrayExt != null) {
            stmt.bindString(7, contextJsonArrayExt);
        }
        stmt.bindLong(8, entity.getType());
 
        // Only bound when non-null, so a missing stage is stored as NULL rather than 0.
        Integer implementStageId = entity.getImplementStageId();
        if (implementStageId != null) {
            stmt.bindLong(9, implementStageId);
        }
        stmt.bindLong(10, entity.getApproveId());
        stmt.bindLong(11, entity.getCategoryId());
        stmt.bindLong(12, entity.getTypeWay());
        stmt.bindLong(13, entity.getRelationId());
 
        String sendId = entity.getSendId();
        if (sendId != null) {
            stmt.bindString(14, sendId);
        }
        stmt.bindLong(15, entity.getAcceptId());
        stmt.bindLong(16, entity.getSendTime());
        stmt.bindLong(17, entity.getReadFlag());
 
        String docName = entity.getDocName();
        if (docName != null) {
            stmt.bindString(18, docName);
        }
        stmt.bindLong(19, entity.getDocType());
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(20, operation);
        }
 
        String userIds = entity.getUserIds();
        if (userIds != null) {
            stmt.bindString(21, userIds);
        }
        stmt.bindLong(22, entity.getOrgId());
 
        String contextChunkExt = entity.getContextChunkExt();
        if (contextChunkExt != null) {
            stmt.bindString(23, contextChunkExt);
        }
 
        String activityRecordId = entity.getActivityRecordId();
        if (activityRecordId != null) {
            stmt.bindString(24, activityRecordId);
        }
 
        String activityImage = entity.getActivityImage();
        if (activityImage != null) {
            stmt.bindString(25, activityImage);
        }
        stmt.bindLong(26, entity.getTaskId());
        stmt.bindLong(27, entity.getIsNew());
        stmt.bindLong(28, entity.getPush());
 
        // Last parameter: title has ordinal 28, so it binds to index 29, the total column count.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(29, title);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written against Android's SQLiteStatement;
     * any change to one body must be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SysMsgBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        stmt.bindLong(3, entity.getProjectId());
 
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(4, context);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(5, orgName);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(6, projectName);
        }
 
        String contextJsonArrayExt = entity.getContextJsonArrayExt();
        if (contextJsonArrayExt != null) {
            stmt.bindString(7, contextJsonArrayExt);
        }
        stmt.bindLong(8, entity.getType());
 
        Integer implementStageId = entity.getImplementStageId();
        if (implementStageId != null) {
            stmt.bindLong(9, implementStageId);
        }
        stmt.bindLong(10, entity.getApproveId());
        stmt.bindLong(11, entity.getCategoryId());
        stmt.bindLong(12, entity.getTypeWay());
        stmt.bindLong(13, entity.getRelationId());
 
        String sendId = entity.getSendId();
        if (sendId != null) {
            stmt.bindString(14, sendId);
        }
        stmt.bindLong(15, entity.getAcceptId());
        stmt.bindLong(16, entity.getSendTime());
        stmt.bindLong(17, entity.getReadFlag());
 
        String docName = entity.getDocName();
        if (docName != null) {
            stmt.bindString(18, docName);
        }
        stmt.bindLong(19, entity.getDocType());
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(20, operation);
        }
 
        String userIds = entity.getUserIds();
        if (userIds != null) {
            stmt.bindString(21, userIds);
        }
        stmt.bindLong(22, entity.getOrgId());
 
        String contextChunkExt = entity.getContextChunkExt();
        if (contextChunkExt != null) {
            stmt.bindString(23, contextChunkExt);
        }
 
        String activityRecordId = entity.getActivityRecordId();
        if (activityRecordId != null) {
            stmt.bindString(24, activityRecordId);
        }
 
        String activityImage = entity.getActivityImage();
        if (activityImage != null) {
            stmt.bindString(25, activityImage);
        }
        stmt.bindLong(26, entity.getTaskId());
        stmt.bindLong(27, entity.getIsNew());
        stmt.bindLong(28, entity.getPush());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(29, title);
        }
    }

    /**
     * The cursor's column offset where this entity's columns begin, passed in by the base DAO.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset, and a NULL there gives a null key; with
        // offset 0 the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SysMsgBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, each read at offset plus ordinal: with offset
        // 0, title comes from column 28, and with offset 5 from column 33. Nullable columns go
        // through isNull so NULL becomes null; NOT NULL columns are read directly.
        SysMsgBean entity = new SysMsgBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.getInt(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // context
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orgName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // projectName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // contextJsonArrayExt
            cursor.getInt(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // implementStageId
            cursor.getInt(offset + 9), // approveId
            cursor.getInt(offset + 10), // categoryId
            cursor.getInt(offset + 11), // typeWay
            cursor.getInt(offset + 12), // relationId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sendId
            cursor.getInt(offset + 14), // acceptId
            cursor.getLong(offset + 15), // sendTime
            cursor.getInt(offset + 16), // readFlag
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // docName
            cursor.getInt(offset + 18), // docType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // operation
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // userIds
            cursor.getInt(offset + 21), // orgId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // contextChunkExt
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // activityRecordId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // activityImage
            cursor.getInt(offset + 25), // taskId
            cursor.getInt(offset + 26), // isNew
            cursor.getInt(offset + 27), // push
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // title
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SysMsgBean entity, int offset) {
        // Fills an existing instance instead of allocating one, setting all 29 fields from the
        // same offsets as the constructor-based readEntity above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Read without an isNull check because createTable declares this column NOT NULL.
        entity.setProjectId(cursor.getInt(offset + 2));
        entity.setContext(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrgName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProjectName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContextJsonArrayExt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        // Keeps a NULL stage as null rather than turning it into 0, matching the null check in
        // bindValues.
        entity.setImplementStageId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setApproveId(cursor.getInt(offset + 9));
        entity.setCategoryId(cursor.getInt(offset + 10));
        entity.setTypeWay(cursor.getInt(offset + 11));
        entity.setRelationId(cursor.getInt(offset + 12));
        entity.setSendId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAcceptId(cursor.getInt(offset + 14));
        entity.setSendTime(cursor.getLong(offset + 15));
        entity.setReadFlag(cursor.getInt(offset + 16));
        entity.setDocName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDocType(cursor.getInt(offset + 18));
        entity.setOperation(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUserIds(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOrgId(cursor.getInt(offset + 21));
        entity.setContextChunkExt(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setActivityRecordId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setActivityImage(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTaskId(cursor.getInt(offset + 25));
        entity.setIsNew(cursor.getInt(offset + 26));
        entity.setPush(cursor.getInt(offset + 27));
        entity.setTitle(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SysMsgBean entity, long rowId) {
        // Stores the SQLite row id as the entity's key after an insert, so a later update or
        // delete of the same object targets that row; the id is also returned to the base DAO.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SysMsgBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysMsgBean entity) {
        // Requires a non-null entity, unlike getKey; a null _id means the object has not yet been
        // inserted or given a key.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true, so the base DAO treats SysMsgBean instances as objects whose fields, such
        // as the key set in updateKeyAfterInsert, may be changed after creation.
        return true;
    }
    
}
