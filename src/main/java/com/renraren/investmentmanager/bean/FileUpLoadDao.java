/*
 * Maps FileUpLoad objects to rows of the FILE_UP_LOAD SQLite table through greenDAO, which calls
 * these hooks while it runs inserts, updates and queries. Each entry in Properties has a position
 * that is used in two ways: it is the cursor column offset, and that number plus one is the
 * statement bind index. So createTable, both bindValues overloads and both readEntity methods must
 * list the 32 columns in the same order. Writing goes from the entity through bindValues into a
 * statement, and reading goes from a cursor through readEntity back into an entity. After an
 * insert, updateKeyAfterInsert copies the generated row id into the entity, so later updates and
 * deletes can find that row.
 */
package com.renraren.investmentmanager.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_UP_LOAD".
*/
public class FileUpLoadDao extends AbstractDao<FileUpLoad, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable use literally.
     */
    public static final String TABLENAME = "FILE_UP_LOAD";

    /**
     * Properties of entity FileUpLoad.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Position 0 is the only property flagged as primary key (the true argument), and it is
         * the only one whose column name is not an upper-case form of the field name.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Upload_file_name = new Property(1, String.class, "upload_file_name", false, "UPLOAD_FILE_NAME");
        public final static Property Upload_time = new Property(2, Long.class, "upload_time", false, "UPLOAD_TIME");
        public final static Property Upload_state = new Property(3, String.class, "upload_state", false, "UPLOAD_STATE");
        /**
         * Every property typed with a primitive class, such as int here, maps to a NOT NULL column
         * and is read without a null check. Boxed types can be either: Long upload_time is NOT
         * NULL, while Integer docTypeExt is nullable.
         */
        public final static Property Upload_new_state = new Property(4, int.class, "upload_new_state", false, "UPLOAD_NEW_STATE");
        /**
         * Float maps to a REAL column. It is bound with bindDouble and read back with getFloat, so
         * the stored value keeps only float precision.
         */
        public final static Property Upload_progress = new Property(5, Float.class, "upload_progress", false, "UPLOAD_PROGRESS");
        public final static Property Upload_file_size = new Property(6, Long.class, "upload_file_size", false, "UPLOAD_FILE_SIZE");
        public final static Property Upload_projectId = new Property(7, int.class, "upload_projectId", false, "UPLOAD_PROJECT_ID");
        public final static Property Upload_parentId = new Property(8, int.class, "upload_parentId", false, "UPLOAD_PARENT_ID");
        public final static Property Upload_docSource = new Property(9, int.class, "upload_docSource", false, "UPLOAD_DOC_SOURCE");
        public final static Property Upload_auditProjectId = new Property(10, String.class, "upload_auditProjectId", false, "UPLOAD_AUDIT_PROJECT_ID");
        public final static Property Upload_file_path = new Property(11, String.class, "upload_file_path", false, "UPLOAD_FILE_PATH");
        public final static Property Upload_file_md5 = new Property(12, String.class, "upload_file_md5", false, "UPLOAD_FILE_MD5");
        public final static Property Upload_file_location = new Property(13, String.class, "upload_file_location", false, "UPLOAD_FILE_LOCATION");
        public final static Property Upload_file_descript = new Property(14, String.class, "upload_file_descript", false, "UPLOAD_FILE_DESCRIPT");
        public final static Property Upload_file_docId = new Property(15, String.class, "upload_file_docId", false, "UPLOAD_FILE_DOC_ID");
        public final static Property RfsId = new Property(16, String.class, "rfsId", false, "RFS_ID");
        public final static Property FileId = new Property(17, String.class, "fileId", false, "FILE_ID");
        public final static Property DocType = new Property(18, String.class, "docType", false, "DOC_TYPE");
        public final static Property DocTypeExt = new Property(19, Integer.class, "docTypeExt", false, "DOC_TYPE_EXT");
        public final static Property CrmId = new Property(20, Integer.class, "crmId", false, "CRM_ID");
        public final static Property CrmType = new Property(21, String.class, "crmType", false, "CRM_TYPE");
        public final static Property UploadId = new Property(22, String.class, "uploadId", false, "UPLOAD_ID");
        public final static Property Oss_path = new Property(23, String.class, "oss_path", false, "OSS_PATH");
        /**
         * SQLite has no boolean type, so this and the other boolean properties are kept in INTEGER
         * columns as 1 or 0.
         */
        public final static Property OssStage = new Property(24, boolean.class, "ossStage", false, "OSS_STAGE");
        public final static Property IsShow = new Property(25, boolean.class, "isShow", false, "IS_SHOW");
        public final static Property UserId = new Property(26, Integer.class, "userId", false, "USER_ID");
        public final static Property OrgId = new Property(27, Integer.class, "orgId", false, "ORG_ID");
        public final static Property PdfId = new Property(28, long.class, "pdfId", false, "PDF_ID");
        public final static Property VouchGroupId = new Property(29, int.class, "vouchGroupId", false, "VOUCH_GROUP_ID");
        public final static Property UploadLocation = new Property(30, int.class, "uploadLocation", false, "UPLOAD_LOCATION");
        public final static Property InterviewSubjectFolder = new Property(31, boolean.class, "interviewSubjectFolder", false, "INTERVIEW_SUBJECT_FOLDER");
    }

    /**
     * Builds the DAO from its table configuration alone, without an owning session.
     */
    public FileUpLoadDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to the greenDAO base class.
     */
    public FileUpLoadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets callers run table creation on every start without failing when the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the columns without NOT NULL here are the ones bindValues skips when their value is
        // null. Every other column rejects NULL, so those fields must be set on the entity before
        // it is written.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_UP_LOAD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: _id
                "\"UPLOAD_FILE_NAME\" TEXT NOT NULL ," + // 1: upload_file_name
                "\"UPLOAD_TIME\" INTEGER NOT NULL ," + // 2: upload_time
                "\"UPLOAD_STATE\" TEXT NOT NULL ," + // 3: upload_state
                "\"UPLOAD_NEW_STATE\" INTEGER NOT NULL ," + // 4: upload_new_state
                "\"UPLOAD_PROGRESS\" REAL NOT NULL ," + // 5: upload_progress
                "\"UPLOAD_FILE_SIZE\" INTEGER NOT NULL ," + // 6: upload_file_size
                "\"UPLOAD_PROJECT_ID\" INTEGER NOT NULL ," + // 7: upload_projectId
                "\"UPLOAD_PARENT_ID\" INTEGER NOT NULL ," + // 8: upload_parentId
                "\"UPLOAD_DOC_SOURCE\" INTEGER NOT NULL ," + // 9: upload_docSource
                "\"UPLOAD_AUDIT_PROJECT_ID\" TEXT," + // 10: upload_auditProjectId
                "\"UPLOAD_FILE_PATH\" TEXT NOT NULL ," + // 11: upload_file_path
                "\"UPLOAD_FILE_MD5\" TEXT NOT NULL ," + // 12: upload_file_md5
                "\"UPLOAD_FILE_LOCATION\" TEXT," + // 13: upload_file_location
                "\"UPLOAD_FILE_DESCRIPT\" TEXT NOT NULL ," + // 14: upload_file_descript
                "\"UPLOAD_FILE_DOC_ID\" TEXT," + // 15: upload_file_docId
                "\"RFS_ID\" TEXT," + // 16: rfsId
                "\"FILE_ID\" TEXT," + // 17: fileId
                "\"DOC_TYPE\" TEXT NOT NULL ," + // 18: docType
                "\"DOC_TYPE_EXT\" INTEGER," + // 19: docTypeExt
                "\"CRM_ID\" INTEGER," + // 20: crmId
                "\"CRM_TYPE\" TEXT," + // 21: crmType
                "\"UPLOAD_ID\" TEXT," + // 22: uploadId
                "\"OSS_PATH\" TEXT," + // 23: oss_path
                "\"OSS_STAGE\" INTEGER NOT NULL ," + // 24: ossStage
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 25: isShow
                "\"USER_ID\" INTEGER NOT NULL ," + // 26: userId
                "\"ORG_ID\" INTEGER NOT NULL ," + // 27: orgId
                "\"PDF_ID\" INTEGER NOT NULL ," + // 28: pdfId
                "\"VOUCH_GROUP_ID\" INTEGER NOT NULL ," + // 29: vouchGroupId
                "\"UPLOAD_LOCATION\" INTEGER NOT NULL ," + // 30: uploadLocation
                "\"INTERVIEW_SUBJECT_FOLDER\" INTEGER NOT NULL );"); // 31: interviewSubjectFolder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_UP_LOAD\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, using greenDAO's Database statement
     * wrapper. The SQLiteStatement overload below repeats the same steps for a raw Android
     * statement, so the two must stay in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FileUpLoad entity) {
        // Statements are reused between entities. Clearing first makes any nullable field skipped
        // below bind as NULL, instead of keeping the value left by the previous entity.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves slot 1 unbound, so SQLite's AUTOINCREMENT picks the next row id. An
        // _id that is set writes that exact row.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // The bind slot is the property position plus one; for example Upload_file_name, at
        // position 1, goes into slot 2.
        stmt.bindString(2, entity.getUpload_file_name());
        stmt.bindLong(3, entity.getUpload_time());
        stmt.bindString(4, entity.getUpload_state());
        stmt.bindLong(5, entity.getUpload_new_state());
        // The float progress is widened to double only for binding; the column stores a REAL
        // either way.
        stmt.bindDouble(6, entity.getUpload_progress());
        stmt.bindLong(7, entity.getUpload_file_size());
        stmt.bindLong(8, entity.getUpload_projectId());
        stmt.bindLong(9, entity.getUpload_parentId());
        stmt.bindLong(10, entity.getUpload_docSource());
 
        // Nullable columns are bound only when a value is present. Otherwise the slot stays NULL
        // because of the clearBindings call above.
        String upload_auditProjectId = entity.getUpload_auditProjectId();
        if (upload_auditProjectId != null) {
            stmt.bindString(11, upload_auditProjectId);
        }
        stmt.bindString(12, entity.getUpload_file_path());
        stmt.bindString(13, entity.getUpload_file_md5());
 
        String upload_file_location = entity.getUpload_file_location();
        if (upload_file_location != null) {
            stmt.bindString(14, upload_file_location);
        }
        stmt.bindString(15, entity.getUpload_file_descript());
 
        String upload_file_docId = entity.getUpload_file_docId();
        if (upload_file_docId != null) {
            stmt.bindString(16, upload_file_docId);
        }
 
        String rfsId = entity.getRfsId();
        if (rfsId != null) {
            stmt.bindString(17, rfsId);
        }
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(18, fileId);
        }
        stmt.bindString(19, entity.getDocType());
 
        Integer docTypeExt = entity.getDocTypeExt();
        if (docTypeExt != null) {
            stmt.bindLong(20, docTypeExt);
        }
 
        Integer crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindLong(21, crmId);
        }
 
        String crmType = entity.getCrmType();
        if (crmType != null) {
            stmt.bindString(22, crmType);
        }
 
        String uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindString(23, uploadId);
        }
 
        String oss_path = entity.getOss_path();
        if (oss_path != null) {
            stmt.bindString(24, oss_path);
        }
        // Writes true as 1 and false as 0 to fit the INTEGER column; readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(25, entity.getOssStage() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsShow() ? 1L: 0L);
        stmt.bindLong(27, entity.getUserId());
        stmt.bindLong(28, entity.getOrgId());
        stmt.bindLong(29, entity.getPdfId());
        stmt.bindLong(30, entity.getVouchGroupId());
        stmt.bindLong(31, entity.getUploadLocation());
        stmt.bindLong(32, entity.getInterviewSubjectFolder() ? 1L: 0L);
    }

    /**
     * Same binding as the overload above, but for a plain Android SQLiteStatement. A column added
     * to one overload must be added to the other in the same slot.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FileUpLoad entity) {
        // Cleared for the same reason as in the other overload, so unset nullable fields bind as
        // NULL.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindString(2, entity.getUpload_file_name());
        stmt.bindLong(3, entity.getUpload_time());
        stmt.bindString(4, entity.getUpload_state());
        stmt.bindLong(5, entity.getUpload_new_state());
        stmt.bindDouble(6, entity.getUpload_progress());
        stmt.bindLong(7, entity.getUpload_file_size());
        stmt.bindLong(8, entity.getUpload_projectId());
        stmt.bindLong(9, entity.getUpload_parentId());
        stmt.bindLong(10, entity.getUpload_docSource());
 
        String upload_auditProjectId = entity.getUpload_auditProjectId();
        if (upload_auditProjectId != null) {
            stmt.bindString(11, upload_auditProjectId);
        }
        stmt.bindString(12, entity.getUpload_file_path());
        stmt.bindString(13, entity.getUpload_file_md5());
 
        String upload_file_location = entity.getUpload_file_location();
        if (upload_file_location != null) {
            stmt.bindString(14, upload_file_location);
        }
        stmt.bindString(15, entity.getUpload_file_descript());
 
        String upload_file_docId = entity.getUpload_file_docId();
        if (upload_file_docId != null) {
            stmt.bindString(16, upload_file_docId);
        }
 
        String rfsId = entity.getRfsId();
        if (rfsId != null) {
            stmt.bindString(17, rfsId);
        }
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(18, fileId);
        }
        stmt.bindString(19, entity.getDocType());
 
        Integer docTypeExt = entity.getDocTypeExt();
        if (docTypeExt != null) {
            stmt.bindLong(20, docTypeExt);
        }
 
        Integer crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindLong(21, crmId);
        }
 
        String crmType = entity.getCrmType();
        if (crmType != null) {
            stmt.bindString(22, crmType);
        }
 
        String uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindString(23, uploadId);
        }
 
        String oss_path = entity.getOss_path();
        if (oss_path != null) {
            stmt.bindString(24, oss_path);
        }
        stmt.bindLong(25, entity.getOssStage() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsShow() ? 1L: 0L);
        stmt.bindLong(27, entity.getUserId());
        stmt.bindLong(28, entity.getOrgId());
        stmt.bindLong(29, entity.getPdfId());
        stmt.bindLong(30, entity.getVouchGroupId());
        stmt.bindLong(31, entity.getUploadLocation());
        stmt.bindLong(32, entity.getInterviewSubjectFolder() ? 1L: 0L);
    }

    /**
     * Reads only the primary key at the given offset. It returns null for a NULL _id instead of
     * the 0 that getLong would give.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FileUpLoad readEntity(Cursor cursor, int offset) {
        // The arguments are positional, so their order must match the FileUpLoad constructor
        // exactly. The offset shifts every column; with offset 3, for example, upload_file_name is
        // read from cursor column 4. Nullable Integer columns are checked with isNull, so a NULL
        // stays null rather than becoming the 0 that getInt returns.
        FileUpLoad entity = new FileUpLoad( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getString(offset + 1), // upload_file_name
            cursor.getLong(offset + 2), // upload_time
            cursor.getString(offset + 3), // upload_state
            cursor.getInt(offset + 4), // upload_new_state
            cursor.getFloat(offset + 5), // upload_progress
            cursor.getLong(offset + 6), // upload_file_size
            cursor.getInt(offset + 7), // upload_projectId
            cursor.getInt(offset + 8), // upload_parentId
            cursor.getInt(offset + 9), // upload_docSource
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // upload_auditProjectId
            cursor.getString(offset + 11), // upload_file_path
            cursor.getString(offset + 12), // upload_file_md5
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // upload_file_location
            cursor.getString(offset + 14), // upload_file_descript
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // upload_file_docId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // rfsId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // fileId
            cursor.getString(offset + 18), // docType
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // docTypeExt
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // crmId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // crmType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // uploadId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // oss_path
            cursor.getShort(offset + 24) != 0, // ossStage
            cursor.getShort(offset + 25) != 0, // isShow
            cursor.getInt(offset + 26), // userId
            cursor.getInt(offset + 27), // orgId
            cursor.getLong(offset + 28), // pdfId
            cursor.getInt(offset + 29), // vouchGroupId
            cursor.getInt(offset + 30), // uploadLocation
            cursor.getShort(offset + 31) != 0 // interviewSubjectFolder
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileUpLoad entity, int offset) {
        // Overwrites every field of an existing instance, using the same offsets and null handling
        // as the constructor form, so the two methods must be changed together.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUpload_file_name(cursor.getString(offset + 1));
        entity.setUpload_time(cursor.getLong(offset + 2));
        entity.setUpload_state(cursor.getString(offset + 3));
        entity.setUpload_new_state(cursor.getInt(offset + 4));
        entity.setUpload_progress(cursor.getFloat(offset + 5));
        entity.setUpload_file_size(cursor.getLong(offset + 6));
        entity.setUpload_projectId(cursor.getInt(offset + 7));
        entity.setUpload_parentId(cursor.getInt(offset + 8));
        entity.setUpload_docSource(cursor.getInt(offset + 9));
        entity.setUpload_auditProjectId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpload_file_path(cursor.getString(offset + 11));
        entity.setUpload_file_md5(cursor.getString(offset + 12));
        entity.setUpload_file_location(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpload_file_descript(cursor.getString(offset + 14));
        entity.setUpload_file_docId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRfsId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFileId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDocType(cursor.getString(offset + 18));
        entity.setDocTypeExt(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setCrmId(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setCrmType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUploadId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOss_path(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // A stored 1, or any other non-zero value, reads back as true.
        entity.setOssStage(cursor.getShort(offset + 24) != 0);
        entity.setIsShow(cursor.getShort(offset + 25) != 0);
        entity.setUserId(cursor.getInt(offset + 26));
        entity.setOrgId(cursor.getInt(offset + 27));
        entity.setPdfId(cursor.getLong(offset + 28));
        entity.setVouchGroupId(cursor.getInt(offset + 29));
        entity.setUploadLocation(cursor.getInt(offset + 30));
        entity.setInterviewSubjectFolder(cursor.getShort(offset + 31) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FileUpLoad entity, long rowId) {
        // Storing the row id makes hasKey return true and lets later update and delete calls
        // target this row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileUpLoad entity) {
        // Handles a null entity by returning a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FileUpLoad entity) {
        // Unlike getKey, this reads entity directly, so the argument must not be null. A null _id
        // means no key has been assigned yet.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True declares that greenDAO may modify entity instances, for example by writing the
        // generated key through updateKeyAfterInsert.
        return true;
    }
    
}
