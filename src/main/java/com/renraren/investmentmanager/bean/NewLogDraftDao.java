/*
 * Maps NewLogDraft objects to rows of the NEW_LOG_DRAFT SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. Writes go through the two bindValues overloads, which bind
 * each non-null field to its column position. Reads go through the readEntity methods, which
 * rebuild a draft from a cursor row. The two list fields have no columns of their own: each
 * converter field turns its list into one TEXT value on write and back into a list on read, so
 * both directions must use the same converter. After an insert, updateKeyAfterInsert copies the
 * generated row id back into the entity.
 */
package com.renraren.investmentmanager.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NEW_LOG_DRAFT".
*/
public class NewLogDraftDao extends AbstractDao<NewLogDraft, Long> {

    public static final String TABLENAME = "NEW_LOG_DRAFT";

    /**
     * Properties of entity NewLogDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. It equals the cursor position read
         * in readEntity and is one less than the bind index used in bindValues, so adding a column
         * means changing all three places in step.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ProjectId = new Property(1, Integer.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectName = new Property(2, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property LogTypeId = new Property(4, Integer.class, "logTypeId", false, "LOG_TYPE_ID");
        public final static Property LogType = new Property(5, String.class, "logType", false, "LOG_TYPE");
        public final static Property OrgId = new Property(6, Integer.class, "orgId", false, "ORG_ID");
        public final static Property LogCopyUser = new Property(7, String.class, "logCopyUser", false, "LOG_COPY_USER");
        /**
         * logCopyUser and fileList are declared as String columns because they hold the converted
         * text of the entity's lists, not the lists themselves.
         */
        public final static Property FileList = new Property(8, String.class, "fileList", false, "FILE_LIST");
    }

    /**
     * One converter instance per list field lives as long as the DAO and is reused by every bind
     * and every read.
     */
    private final Json_Converter logCopyUserConverter = new Json_Converter();
    private final File_Converter fileListConverter = new File_Converter();

    public NewLogDraftDao(DaoConfig config) {
        super(config);
    }
    
    public NewLogDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists. With
        // false it fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. Because _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite assigns it whenever the bound value is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_LOG_DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: _id
                "\"PROJECT_ID\" INTEGER," + // 1: projectId
                "\"PROJECT_NAME\" TEXT," + // 2: projectName
                "\"CONTENT\" TEXT," + // 3: content
                "\"LOG_TYPE_ID\" INTEGER," + // 4: logTypeId
                "\"LOG_TYPE\" TEXT," + // 5: logType
                "\"ORG_ID\" INTEGER," + // 6: orgId
                "\"LOG_COPY_USER\" TEXT," + // 7: logCopyUser
                "\"FILE_LIST\" TEXT);"); // 8: fileList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_LOG_DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewLogDraft entity) {
        // The statement is reused across entities, so bindings are cleared first. A field that is
        // null now stays unbound, which SQLite treats as NULL, and the previous entity's value
        // cannot carry over into this row.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // A null _id is left unbound, so on insert SQLite generates the key.
            stmt.bindLong(1, _id);
        }
 
        Integer projectId = entity.getProjectId();
        // Integer fields are widened to long for bindLong. Reading back uses getInt, so stored
        // values are expected to stay within int range.
        if (projectId != null) {
            stmt.bindLong(2, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(3, projectName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        Integer logTypeId = entity.getLogTypeId();
        if (logTypeId != null) {
            stmt.bindLong(5, logTypeId);
        }
 
        String logType = entity.getLogType();
        if (logType != null) {
            stmt.bindString(6, logType);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(7, orgId);
        }
 
        List<MemberListBean.MembersBean> logCopyUser = entity.getLogCopyUser();
        if (logCopyUser != null) {
            // Only a null list becomes SQL NULL. An empty list is non-null, so whatever string the
            // converter returns for it is bound instead.
            stmt.bindString(8, logCopyUserConverter.convertToDatabaseValue(logCopyUser));
        }
 
        List<TaskContentBean.TaskProjectFiles> fileList = entity.getFileList();
        if (fileList != null) {
            stmt.bindString(9, fileListConverter.convertToDatabaseValue(fileList));
        }
    }

    /**
     * This overload does the same binding as the DatabaseStatement one, but for Android's
     * SQLiteStatement. The column indexes and null handling in the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewLogDraft entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(2, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(3, projectName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        Integer logTypeId = entity.getLogTypeId();
        if (logTypeId != null) {
            stmt.bindLong(5, logTypeId);
        }
 
        String logType = entity.getLogType();
        if (logType != null) {
            stmt.bindString(6, logType);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(7, orgId);
        }
 
        List<MemberListBean.MembersBean> logCopyUser = entity.getLogCopyUser();
        if (logCopyUser != null) {
            stmt.bindString(8, logCopyUserConverter.convertToDatabaseValue(logCopyUser));
        }
 
        List<TaskContentBean.TaskProjectFiles> fileList = entity.getFileList();
        if (fileList != null) {
            stmt.bindString(9, fileListConverter.convertToDatabaseValue(fileList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block of columns, so with offset 0 it is
        // read from column 0, the _id column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewLogDraft readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. For example, offset 3 reads
        // columns 3 to 11 when a query puts three other columns first. Each isNull check turns SQL
        // NULL into a null field, since Cursor getLong or getInt on NULL would return 0 instead.
        NewLogDraft entity = new NewLogDraft( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // logTypeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // logType
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // orgId
            cursor.isNull(offset + 7) ? null : logCopyUserConverter.convertToEntityProperty(cursor.getString(offset + 7)), // logCopyUser
            cursor.isNull(offset + 8) ? null : fileListConverter.convertToEntityProperty(cursor.getString(offset + 8)) // fileList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewLogDraft entity, int offset) {
        // Overwrites every field of an existing entity in place, including setting fields to null
        // where the column is NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setProjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLogTypeId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLogType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrgId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setLogCopyUser(cursor.isNull(offset + 7) ? null : logCopyUserConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setFileList(cursor.isNull(offset + 8) ? null : fileListConverter.convertToEntityProperty(cursor.getString(offset + 8)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewLogDraft entity, long rowId) {
        // rowId is the SQLite rowid of the new row, which for an INTEGER PRIMARY KEY column is the
        // _id value itself. Writing it back lets later updates and deletes of this same object
        // find its row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewLogDraft entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewLogDraft entity) {
        // Unlike getKey, this dereferences entity, so it must not be null. A draft whose _id is
        // still null reports that it has no key.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for drafts that already have a key.
        return true;
    }
    
}
