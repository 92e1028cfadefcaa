/*
 * Maps FileFloatingDB entities to rows of the FILE_FLOATING_DB SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long _id. createTable and dropTable manage the schema.
 * bindValues copies an entity's twenty fields into an insert or update statement, and the two
 * readEntity methods copy a cursor row back into a new or an existing entity. Property ordinal,
 * column position in createTable, bind index and cursor offset all follow one order, with the bind
 * index one above the ordinal, so adding or moving a column means changing all four places
 * together. After an insert, updateKeyAfterInsert writes the row id SQLite assigned back into the
 * entity.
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
 * DAO for table "FILE_FLOATING_DB".
 */
public class FileFloatingDBDao extends AbstractDao<FileFloatingDB, Long> {

    /**
     * Must match the table name spelled out in the createTable and dropTable SQL, which repeat it
     * as a literal instead of using this constant.
     */
    public static final String TABLENAME = "FILE_FLOATING_DB";

    /**
     * Properties of entity FileFloatingDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth Property argument marks _id as the primary key, and it is the only property
         * set to true; its column name stays lowercase _id while the rest are upper snake case.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property FileThumbnail = new Property(1, String.class, "fileThumbnail", false, "FILE_THUMBNAIL");
        public final static Property FileLocation = new Property(2, int.class, "fileLocation", false, "FILE_LOCATION");
        public final static Property OrgId = new Property(3, int.class, "orgId", false, "ORG_ID");
        public final static Property RfsId = new Property(4, String.class, "rfsId", false, "RFS_ID");
        /**
         * DocSize uses a boxed Long so a missing size can be held as null, and its column, unlike
         * the int ones, is not declared NOT NULL.
         */
        public final static Property DocSize = new Property(5, Long.class, "docSize", false, "DOC_SIZE");
        public final static Property DocName = new Property(6, String.class, "docName", false, "DOC_NAME");
        public final static Property DocVersionNumber = new Property(7, int.class, "docVersionNumber", false, "DOC_VERSION_NUMBER");
        /**
         * Id is a separate int column named ID, not the primary key; the entity key is _id at
         * ordinal 0.
         */
        public final static Property Id = new Property(8, int.class, "id", false, "ID");
        public final static Property ProjectId = new Property(9, int.class, "projectId", false, "PROJECT_ID");
        public final static Property UserId = new Property(10, int.class, "userId", false, "USER_ID");
        public final static Property DocId = new Property(11, String.class, "docId", false, "DOC_ID");
        public final static Property DocSource = new Property(12, int.class, "docSource", false, "DOC_SOURCE");
        public final static Property ProjectName = new Property(13, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property SeqId = new Property(14, String.class, "seqId", false, "SEQ_ID");
        public final static Property ParentId = new Property(15, int.class, "parentId", false, "PARENT_ID");
        public final static Property ParentName = new Property(16, String.class, "parentName", false, "PARENT_NAME");
        public final static Property FileId = new Property(17, int.class, "fileId", false, "FILE_ID");
        public final static Property AuditProjectId = new Property(18, int.class, "auditProjectId", false, "AUDIT_PROJECT_ID");
        public final static Property AuditStatus = new Property(19, int.class, "auditStatus", false, "AUDIT_STATUS");
    }


    public FileFloatingDBDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session up to AbstractDao together with the config, which carries the table and
     * column metadata.
     */
    public FileFloatingDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "FILE_FLOATING_DB" (...), so calling it when the table already exists does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nullable Java types (Long, String) map to columns without NOT NULL and int fields get
        // NOT NULL, matching readEntity, which checks isNull only for the nullable ones.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_FLOATING_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"FILE_THUMBNAIL\" TEXT," + // 1: fileThumbnail
                "\"FILE_LOCATION\" INTEGER NOT NULL ," + // 2: fileLocation
                "\"ORG_ID\" INTEGER NOT NULL ," + // 3: orgId
                "\"RFS_ID\" TEXT," + // 4: rfsId
                "\"DOC_SIZE\" INTEGER," + // 5: docSize
                "\"DOC_NAME\" TEXT," + // 6: docName
                "\"DOC_VERSION_NUMBER\" INTEGER NOT NULL ," + // 7: docVersionNumber
                "\"ID\" INTEGER NOT NULL ," + // 8: id
                "\"PROJECT_ID\" INTEGER NOT NULL ," + // 9: projectId
                "\"USER_ID\" INTEGER NOT NULL ," + // 10: userId
                "\"DOC_ID\" TEXT," + // 11: docId
                "\"DOC_SOURCE\" INTEGER NOT NULL ," + // 12: docSource
                "\"PROJECT_NAME\" TEXT," + // 13: projectName
                "\"SEQ_ID\" TEXT," + // 14: seqId
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 15: parentId
                "\"PARENT_NAME\" TEXT," + // 16: parentName
                "\"FILE_ID\" INTEGER NOT NULL ," + // 17: fileId
                "\"AUDIT_PROJECT_ID\" INTEGER NOT NULL ," + // 18: auditProjectId
                "\"AUDIT_STATUS\" INTEGER NOT NULL );"); // 19: auditStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists false the SQL is DROP TABLE "FILE_FLOATING_DB", which fails if the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_FLOATING_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileFloatingDB entity) {
        // Clearing first matters because a null nullable field is simply not bound, and a cleared
        // parameter is NULL, so no value from an entity bound earlier can leak into this row.
        stmt.clearBindings();
 
        // When _id is null nothing is bound at index 1, so the column gets NULL and SQLite's
        // INTEGER PRIMARY KEY AUTOINCREMENT assigns a new row id on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String fileThumbnail = entity.getFileThumbnail();
        if (fileThumbnail != null) {
            stmt.bindString(2, fileThumbnail);
        }
        // int fields are bound without a check since their columns are NOT NULL; the bind index is
        // ordinal plus one, so fileLocation at ordinal 2 goes to parameter 3.
        stmt.bindLong(3, entity.getFileLocation());
        stmt.bindLong(4, entity.getOrgId());
 
        String rfsId = entity.getRfsId();
        if (rfsId != null) {
            stmt.bindString(5, rfsId);
        }
 
        // docSize is bound as a long only when present, and null leaves DOC_SIZE as NULL.
        Long docSize = entity.getDocSize();
        if (docSize != null) {
            stmt.bindLong(6, docSize);
        }
 
        String docName = entity.getDocName();
        if (docName != null) {
            stmt.bindString(7, docName);
        }
        stmt.bindLong(8, entity.getDocVersionNumber());
        stmt.bindLong(9, entity.getId());
        stmt.bindLong(10, entity.getProjectId());
        stmt.bindLong(11, entity.getUserId());
 
        String docId = entity.getDocId();
        if (docId != null) {
            stmt.bindString(12, docId);
        }
        stmt.bindLong(13, entity.getDocSource());
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(14, projectName);
        }
 
        String seqId = entity.getSeqId();
        if (seqId != null) {
            stmt.bindString(15, seqId);
        }
        stmt.bindLong(16, entity.getParentId());
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(17, parentName);
        }
        stmt.bindLong(18, entity.getFileId());
        stmt.bindLong(19, entity.getAuditProjectId());
        // auditStatus at ordinal 19 is parameter 20, the last of the twenty columns.
        stmt.bindLong(20, entity.getAuditStatus());
    }

    /**
     * Same bindings as the DatabaseStatement overload but on Android's SQLiteStatement directly,
     * so a change to one overload has to be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FileFloatingDB entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String fileThumbnail = entity.getFileThumbnail();
        if (fileThumbnail != null) {
            stmt.bindString(2, fileThumbnail);
        }
        stmt.bindLong(3, entity.getFileLocation());
        stmt.bindLong(4, entity.getOrgId());
 
        String rfsId = entity.getRfsId();
        if (rfsId != null) {
            stmt.bindString(5, rfsId);
        }
 
        Long docSize = entity.getDocSize();
        if (docSize != null) {
            stmt.bindLong(6, docSize);
        }
 
        String docName = entity.getDocName();
        if (docName != null) {
            stmt.bindString(7, docName);
        }
        stmt.bindLong(8, entity.getDocVersionNumber());
        stmt.bindLong(9, entity.getId());
        stmt.bindLong(10, entity.getProjectId());
        stmt.bindLong(11, entity.getUserId());
 
        String docId = entity.getDocId();
        if (docId != null) {
            stmt.bindString(12, docId);
        }
        stmt.bindLong(13, entity.getDocSource());
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(14, projectName);
        }
 
        String seqId = entity.getSeqId();
        if (seqId != null) {
            stmt.bindString(15, seqId);
        }
        stmt.bindLong(16, entity.getParentId());
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(17, parentName);
        }
        stmt.bindLong(18, entity.getFileId());
        stmt.bindLong(19, entity.getAuditProjectId());
        stmt.bindLong(20, entity.getAuditStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, and a NULL _id comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FileFloatingDB readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the same code reads a plain
        // row (offset 0) or a slice of a wider joined row; column n is read at offset + n.
        FileFloatingDB entity = new FileFloatingDB(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileThumbnail
            cursor.getInt(offset + 2), // fileLocation
            cursor.getInt(offset + 3), // orgId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // rfsId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // docSize
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // docName
            cursor.getInt(offset + 7), // docVersionNumber
            cursor.getInt(offset + 8), // id
            cursor.getInt(offset + 9), // projectId
            cursor.getInt(offset + 10), // userId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // docId
            cursor.getInt(offset + 12), // docSource
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // projectName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // seqId
            cursor.getInt(offset + 15), // parentId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // parentName
            cursor.getInt(offset + 17), // fileId
            cursor.getInt(offset + 18), // auditProjectId
            cursor.getInt(offset + 19) // auditStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileFloatingDB entity, int offset) {
        // Overwrites every field of an existing entity in place, in the same column order as the
        // constructor path, so nullable fields reset to null when the row holds NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileThumbnail(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileLocation(cursor.getInt(offset + 2));
        entity.setOrgId(cursor.getInt(offset + 3));
        entity.setRfsId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDocSize(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setDocName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDocVersionNumber(cursor.getInt(offset + 7));
        entity.setId(cursor.getInt(offset + 8));
        entity.setProjectId(cursor.getInt(offset + 9));
        entity.setUserId(cursor.getInt(offset + 10));
        entity.setDocId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDocSource(cursor.getInt(offset + 12));
        entity.setProjectName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSeqId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setParentId(cursor.getInt(offset + 15));
        entity.setParentName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFileId(cursor.getInt(offset + 17));
        entity.setAuditProjectId(cursor.getInt(offset + 18));
        entity.setAuditStatus(cursor.getInt(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FileFloatingDB entity, long rowId) {
        // rowId is what SQLite returned for the insert; an entity inserted with _id null whose row
        // gets id 42 leaves here with _id 42, and 42 is returned as the key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileFloatingDB entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileFloatingDB entity) {
        // The entity counts as keyed only once _id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao treat entities of this type as updateable, so existing
        // instances can be refreshed through the in-place readEntity.
        return true;
    }
    
}
