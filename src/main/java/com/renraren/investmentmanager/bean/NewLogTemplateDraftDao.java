/*
 * Maps NewLogTemplateDraft objects to rows of the NEW_LOG_TEMPLATE_DRAFT SQLite table through
 * greenDAO's AbstractDao, keyed by the Long _id column. createTable and dropTable manage the
 * schema. The two bindValues overloads write an entity into a prepared statement for insert or
 * update, and readKey and the two readEntity overloads turn a cursor row back into a key or an
 * entity. Column position is the contract they share: each Properties ordinal, the cursor offset
 * added to it, and the bind index one above it all name the same column. Two converter fields turn
 * the copy-user and copy-dept lists into strings on write and back on read.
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
 * DAO for table "NEW_LOG_TEMPLATE_DRAFT".
 */
public class NewLogTemplateDraftDao extends AbstractDao<NewLogTemplateDraft, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable; changing one
     * without the others makes the SQL and the DAO disagree.
     */
    public static final String TABLENAME = "NEW_LOG_TEMPLATE_DRAFT";

    /**
     * Properties of entity NewLogTemplateDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the 0-based cursor position, so _id at ordinal 0 is read at offset+0 and
         * bound at index 1.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ProjectId = new Property(1, Integer.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectName = new Property(2, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property LogTitle = new Property(3, String.class, "logTitle", false, "LOG_TITLE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property LogTemplateId = new Property(5, Integer.class, "logTemplateId", false, "LOG_TEMPLATE_ID");
        /**
         * The two boolean properties use primitive boolean, so they are never null; they map to
         * the two NOT NULL INTEGER columns and are always bound.
         */
        public final static Property IsDefaultLogTemplate = new Property(6, boolean.class, "isDefaultLogTemplate", false, "IS_DEFAULT_LOG_TEMPLATE");
        public final static Property IsDefaultProjectMember = new Property(7, boolean.class, "isDefaultProjectMember", false, "IS_DEFAULT_PROJECT_MEMBER");
        public final static Property OrgId = new Property(8, Integer.class, "orgId", false, "ORG_ID");
        public final static Property TemplateContent = new Property(9, String.class, "templateContent", false, "TEMPLATE_CONTENT");
        /**
         * The copy-user and copy-dept columns are declared as String because the entity's lists
         * are stored as the converters' string output.
         */
        public final static Property LogCopyUser = new Property(10, String.class, "logCopyUser", false, "LOG_COPY_USER");
        public final static Property LogCopyDept = new Property(11, String.class, "logCopyDept", false, "LOG_COPY_DEPT");
        public final static Property FileList = new Property(12, String.class, "fileList", false, "FILE_LIST");
    }

    /**
     * One converter per list column, created with the DAO and used by both bindValues and both
     * readEntity overloads, so a list is written and read back by the same converter.
     */
    private final Json_Converter logCopyUserConverter = new Json_Converter();
    private final JsonDeptConverter logCopyDeptConverter = new JsonDeptConverter();

    public NewLogTemplateDraftDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to AbstractDao, for DAOs created as part of a session.
     */
    public NewLogTemplateDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the bind and cursor indexes
        // below. AUTOINCREMENT stops SQLite from reusing the id of a deleted row; only the two
        // boolean columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_LOG_TEMPLATE_DRAFT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: _id
                "\"PROJECT_ID\" INTEGER," + // 1: projectId
                "\"PROJECT_NAME\" TEXT," + // 2: projectName
                "\"LOG_TITLE\" TEXT," + // 3: logTitle
                "\"CONTENT\" TEXT," + // 4: content
                "\"LOG_TEMPLATE_ID\" INTEGER," + // 5: logTemplateId
                "\"IS_DEFAULT_LOG_TEMPLATE\" INTEGER NOT NULL ," + // 6: isDefaultLogTemplate
                "\"IS_DEFAULT_PROJECT_MEMBER\" INTEGER NOT NULL ," + // 7: isDefaultProjectMember
                "\"ORG_ID\" INTEGER," + // 8: orgId
                "\"TEMPLATE_CONTENT\" TEXT," + // 9: templateContent
                "\"LOG_COPY_USER\" TEXT," + // 10: logCopyUser
                "\"LOG_COPY_DEPT\" TEXT," + // 11: logCopyDept
                "\"FILE_LIST\" TEXT);"); // 12: fileList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_LOG_TEMPLATE_DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewLogTemplateDraft entity) {
        // Null fields below are skipped rather than bound, and SQLite treats an unbound parameter
        // as NULL; clearing first keeps a value left from an earlier use of this statement from
        // being written in their place.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 unbound, so it is NULL and SQLite assigns the next row id
        // on insert.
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
 
        String logTitle = entity.getLogTitle();
        if (logTitle != null) {
            stmt.bindString(4, logTitle);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        Integer logTemplateId = entity.getLogTemplateId();
        if (logTemplateId != null) {
            stmt.bindLong(6, logTemplateId);
        }
        // Booleans are stored as 1 or 0; for example, true binds 1L, and readEntity turns that
        // back into true because 1 != 0.
        stmt.bindLong(7, entity.getIsDefaultLogTemplate() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsDefaultProjectMember() ? 1L: 0L);
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(9, orgId);
        }
 
        String templateContent = entity.getTemplateContent();
        if (templateContent != null) {
            stmt.bindString(10, templateContent);
        }
 
        List<MemberListBean.MembersBean> logCopyUser = entity.getLogCopyUser();
        if (logCopyUser != null) {
            // The list is stored as the converter's string. A null list leaves parameter 11 NULL,
            // which readEntity turns back into a null list without calling the converter.
            stmt.bindString(11, logCopyUserConverter.convertToDatabaseValue(logCopyUser));
        }
 
        List<MemberListBean.DeptsBean> logCopyDept = entity.getLogCopyDept();
        if (logCopyDept != null) {
            stmt.bindString(12, logCopyDeptConverter.convertToDatabaseValue(logCopyDept));
        }
 
        String fileList = entity.getFileList();
        if (fileList != null) {
            stmt.bindString(13, fileList);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewLogTemplateDraft entity) {
        // Performs the same binding as the DatabaseStatement overload, but against Android's
        // SQLiteStatement. Any column change must be made in both overloads with identical
        // indexes.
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
 
        String logTitle = entity.getLogTitle();
        if (logTitle != null) {
            stmt.bindString(4, logTitle);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        Integer logTemplateId = entity.getLogTemplateId();
        if (logTemplateId != null) {
            stmt.bindLong(6, logTemplateId);
        }
        stmt.bindLong(7, entity.getIsDefaultLogTemplate() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsDefaultProjectMember() ? 1L: 0L);
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(9, orgId);
        }
 
        String templateContent = entity.getTemplateContent();
        if (templateContent != null) {
            stmt.bindString(10, templateContent);
        }
 
        List<MemberListBean.MembersBean> logCopyUser = entity.getLogCopyUser();
        if (logCopyUser != null) {
            stmt.bindString(11, logCopyUserConverter.convertToDatabaseValue(logCopyUser));
        }
 
        List<MemberListBean.DeptsBean> logCopyDept = entity.getLogCopyDept();
        if (logCopyDept != null) {
            stmt.bindString(12, logCopyDeptConverter.convertToDatabaseValue(logCopyDept));
        }
 
        String fileList = entity.getFileList();
        if (fileList != null) {
            stmt.bindString(13, fileList);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this table as updatable rather than read-only.
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 0 the key is
        // column 0, and a NULL there gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewLogTemplateDraft readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 12 and must match the parameter order of
        // NewLogTemplateDraft's constructor. Nullable columns are tested with isNull first because
        // getLong or getInt would yield 0 for NULL. For example, with offset 3, fileList is read
        // from column 15.
        NewLogTemplateDraft entity = new NewLogTemplateDraft(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // logTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // logTemplateId
            cursor.getShort(offset + 6) != 0, // isDefaultLogTemplate
            cursor.getShort(offset + 7) != 0, // isDefaultProjectMember
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // orgId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // templateContent
            cursor.isNull(offset + 10) ? null : logCopyUserConverter.convertToEntityProperty(cursor.getString(offset + 10)), // logCopyUser
            cursor.isNull(offset + 11) ? null : logCopyDeptConverter.convertToEntityProperty(cursor.getString(offset + 11)), // logCopyDept
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // fileList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewLogTemplateDraft entity, int offset) {
        // Fills an existing entity instead of allocating one, using the same columns and
        // conversions as the constructor path. Every field is overwritten, with null where the
        // column is NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setProjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLogTemplateId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        // The boolean columns are read without an isNull check because the schema declares them
        // NOT NULL.
        entity.setIsDefaultLogTemplate(cursor.getShort(offset + 6) != 0);
        entity.setIsDefaultProjectMember(cursor.getShort(offset + 7) != 0);
        entity.setOrgId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTemplateContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLogCopyUser(cursor.isNull(offset + 10) ? null : logCopyUserConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setLogCopyDept(cursor.isNull(offset + 11) ? null : logCopyDeptConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setFileList(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewLogTemplateDraft entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity. Because _id is the INTEGER
        // PRIMARY KEY, the row id and _id are the same value, so the entity now carries the key of
        // its row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewLogTemplateDraft entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewLogTemplateDraft entity) {
        // True only once _id is set, for example after updateKeyAfterInsert has run or after
        // readEntity loaded a non-NULL _id.
        return entity.get_id() != null;
    }

}
