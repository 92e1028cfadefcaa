/*
 * Maps VouchDocBean objects to rows of the VOUCH_DOC_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls the methods below. The Properties ordinals fix the column order, and createTable,
 * both bindValues methods (bind index is ordinal plus one) and both readEntity methods (cursor
 * column is offset plus ordinal) must agree with it. Writes go from entity through bindValues to a
 * statement, and after an insert updateKeyAfterInsert copies the new row id back into the entity;
 * reads go from cursor through readEntity. A shared query, built lazily, returns the rows whose
 * PARENT_ID equals a given VouchDocGroupBean id.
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
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "VOUCH_DOC_BEAN".
 */
public class VouchDocBeanDao extends AbstractDao<VouchDocBean, Long> {

    /**
     * Same table name that createTable and dropTable write into their SQL.
     */
    public static final String TABLENAME = "VOUCH_DOC_BEAN";

    /**
     * Properties of entity VouchDocBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is both the cursor column (offset + ordinal) in readEntity and, plus one,
         * the bind index in bindValues; for example DocType has ordinal 4, so it is bound at index
         * 5 and read at offset + 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ParentId = new Property(1, Long.class, "parentId", false, "PARENT_ID");
        public final static Property CrmId = new Property(2, String.class, "crmId", false, "CRM_ID");
        public final static Property DocName = new Property(3, String.class, "docName", false, "DOC_NAME");
        /**
         * Properties typed int.class or boolean.class map to NOT NULL columns, while wrapper types
         * such as Long.class and String.class map to nullable ones.
         */
        public final static Property DocType = new Property(4, int.class, "docType", false, "DOC_TYPE");
        public final static Property GroupId = new Property(5, int.class, "groupId", false, "GROUP_ID");
        public final static Property DocSize = new Property(6, Long.class, "docSize", false, "DOC_SIZE");
        public final static Property DocPath = new Property(7, String.class, "docPath", false, "DOC_PATH");
        public final static Property SrcPath = new Property(8, String.class, "srcPath", false, "SRC_PATH");
        public final static Property DocHashcode = new Property(9, String.class, "docHashcode", false, "DOC_HASHCODE");
        public final static Property DocRfs = new Property(10, String.class, "docRfs", false, "DOC_RFS");
        public final static Property DocLocation = new Property(11, String.class, "docLocation", false, "DOC_LOCATION");
        public final static Property DocOrder = new Property(12, int.class, "docOrder", false, "DOC_ORDER");
        public final static Property UniqueId = new Property(13, String.class, "uniqueId", false, "UNIQUE_ID");
        public final static Property State = new Property(14, int.class, "state", false, "STATE");
        public final static Property Rotate = new Property(15, int.class, "rotate", false, "ROTATE");
        public final static Property Filter = new Property(16, int.class, "filter", false, "FILTER");
        public final static Property Time = new Property(17, Long.class, "time", false, "TIME");
        /**
         * IsUpload is a nullable Boolean with three states (null, false, true), unlike IsCollect
         * and UploadFlag, which are primitive and always stored as 0 or 1.
         */
        public final static Property IsUpload = new Property(18, Boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property IsCollect = new Property(19, boolean.class, "isCollect", false, "IS_COLLECT");
        public final static Property UploadFlag = new Property(20, boolean.class, "uploadFlag", false, "UPLOAD_FLAG");
    }

    /**
     * Built once by _queryVouchDocGroupBean_VouchDocBeanList and then reused by every call and
     * thread.
     */
    private Query<VouchDocBean> vouchDocGroupBean_VouchDocBeanListQuery;

    public VouchDocBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao as well as the config.
     */
    public VouchDocBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is skipped when the table already exists instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list must stay in Properties ordinal order, with NOT NULL on exactly the
        // primitive fields, because readEntity reads those columns without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"VOUCH_DOC_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PARENT_ID\" INTEGER," + // 1: parentId
                "\"CRM_ID\" TEXT," + // 2: crmId
                "\"DOC_NAME\" TEXT," + // 3: docName
                "\"DOC_TYPE\" INTEGER NOT NULL ," + // 4: docType
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 5: groupId
                "\"DOC_SIZE\" INTEGER," + // 6: docSize
                "\"DOC_PATH\" TEXT," + // 7: docPath
                "\"SRC_PATH\" TEXT," + // 8: srcPath
                "\"DOC_HASHCODE\" TEXT," + // 9: docHashcode
                "\"DOC_RFS\" TEXT," + // 10: docRfs
                "\"DOC_LOCATION\" TEXT," + // 11: docLocation
                "\"DOC_ORDER\" INTEGER NOT NULL ," + // 12: docOrder
                "\"UNIQUE_ID\" TEXT," + // 13: uniqueId
                "\"STATE\" INTEGER NOT NULL ," + // 14: state
                "\"ROTATE\" INTEGER NOT NULL ," + // 15: rotate
                "\"FILTER\" INTEGER NOT NULL ," + // 16: filter
                "\"TIME\" INTEGER," + // 17: time
                "\"IS_UPLOAD\" INTEGER," + // 18: isUpload
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 19: isCollect
                "\"UPLOAD_FLAG\" INTEGER NOT NULL );"); // 20: uploadFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOUCH_DOC_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VouchDocBean entity) {
        // Statements are reused, so bindings are cleared first; a column left unbound because its
        // value is null then goes in as SQL NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 unbound, so SQLite assigns a new row id for the AUTOINCREMENT
        // key, which updateKeyAfterInsert then copies back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
 
        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(3, crmId);
        }
 
        String docName = entity.getDocName();
        if (docName != null) {
            stmt.bindString(4, docName);
        }
        // Primitive fields are bound unconditionally, which keeps the NOT NULL columns filled.
        stmt.bindLong(5, entity.getDocType());
        stmt.bindLong(6, entity.getGroupId());
 
        Long docSize = entity.getDocSize();
        if (docSize != null) {
            stmt.bindLong(7, docSize);
        }
 
        String docPath = entity.getDocPath();
        if (docPath != null) {
            stmt.bindString(8, docPath);
        }
 
        String srcPath = entity.getSrcPath();
        if (srcPath != null) {
            stmt.bindString(9, srcPath);
        }
 
        String docHashcode = entity.getDocHashcode();
        if (docHashcode != null) {
            stmt.bindString(10, docHashcode);
        }
 
        String docRfs = entity.getDocRfs();
        if (docRfs != null) {
            stmt.bindString(11, docRfs);
        }
 
        String docLocation = entity.getDocLocation();
        if (docLocation != null) {
            stmt.bindString(12, docLocation);
        }
        stmt.bindLong(13, entity.getDocOrder());
 
        String uniqueId = entity.getUniqueId();
        if (uniqueId != null) {
            stmt.bindString(14, uniqueId);
        }
        stmt.bindLong(15, entity.getState());
        stmt.bindLong(16, entity.getRotate());
        stmt.bindLong(17, entity.getFilter());
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(18, time);
        }
 
        // Stored as 1 or 0, and null stays unbound, so the column reads back as NULL.
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(19, isUpload ? 1L: 0L);
        }
        // Primitive booleans always become 1L or 0L.
        stmt.bindLong(20, entity.getIsCollect() ? 1L: 0L);
        stmt.bindLong(21, entity.getUploadFlag() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VouchDocBean entity) {
        // Binds the same values to a plain Android SQLiteStatement; any change to the
        // DatabaseStatement overload above must be repeated here.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
 
        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(3, crmId);
        }
 
        String docName = entity.getDocName();
        if (docName != null) {
            stmt.bindString(4, docName);
        }
        stmt.bindLong(5, entity.getDocType());
        stmt.bindLong(6, entity.getGroupId());
 
        Long docSize = entity.getDocSize();
        if (docSize != null) {
            stmt.bindLong(7, docSize);
        }
 
        String docPath = entity.getDocPath();
        if (docPath != null) {
            stmt.bindString(8, docPath);
        }
 
        String srcPath = entity.getSrcPath();
        if (srcPath != null) {
            stmt.bindString(9, srcPath);
        }
 
        String docHashcode = entity.getDocHashcode();
        if (docHashcode != null) {
            stmt.bindString(10, docHashcode);
        }
 
        String docRfs = entity.getDocRfs();
        if (docRfs != null) {
            stmt.bindString(11, docRfs);
        }
 
        String docLocation = entity.getDocLocation();
        if (docLocation != null) {
            stmt.bindString(12, docLocation);
        }
        stmt.bindLong(13, entity.getDocOrder());
 
        String uniqueId = entity.getUniqueId();
        if (uniqueId != null) {
            stmt.bindString(14, uniqueId);
        }
        stmt.bindLong(15, entity.getState());
        stmt.bindLong(16, entity.getRotate());
        stmt.bindLong(17, entity.getFilter());
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(18, time);
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(19, isUpload ? 1L: 0L);
        }
        stmt.bindLong(20, entity.getIsCollect() ? 1L: 0L);
        stmt.bindLong(21, entity.getUploadFlag() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column, so it sits at the offset itself; a NULL value yields
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VouchDocBean readEntity(Cursor cursor, int offset) {
        // Values are passed positionally in ordinal order; offset lets the entity's columns start
        // anywhere in a wider cursor row, and with offset 0 docType is column 4.
        VouchDocBean entity = new VouchDocBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // crmId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // docName
            cursor.getInt(offset + 4), // docType
            cursor.getInt(offset + 5), // groupId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // docSize
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // docPath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // srcPath
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // docHashcode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // docRfs
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // docLocation
            cursor.getInt(offset + 12), // docOrder
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // uniqueId
            cursor.getInt(offset + 14), // state
            cursor.getInt(offset + 15), // rotate
            cursor.getInt(offset + 16), // filter
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // time
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // isUpload
            cursor.getShort(offset + 19) != 0, // isCollect
            cursor.getShort(offset + 20) != 0 // uploadFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VouchDocBean entity, int offset) {
        // Overwrites every field of an existing object from the current cursor row, using the same
        // offsets and null rules as the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCrmId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDocName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDocType(cursor.getInt(offset + 4));
        entity.setGroupId(cursor.getInt(offset + 5));
        entity.setDocSize(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setDocPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSrcPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDocHashcode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDocRfs(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDocLocation(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDocOrder(cursor.getInt(offset + 12));
        entity.setUniqueId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setState(cursor.getInt(offset + 14));
        entity.setRotate(cursor.getInt(offset + 15));
        entity.setFilter(cursor.getInt(offset + 16));
        entity.setTime(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        // Any nonzero stored value reads as true (1 becomes true, 0 becomes false), and NULL keeps
        // the three-state null.
        entity.setIsUpload(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setIsCollect(cursor.getShort(offset + 19) != 0);
        entity.setUploadFlag(cursor.getShort(offset + 20) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VouchDocBean entity, long rowId) {
        // Stores the row id SQLite assigned so later update, delete and refresh calls can find the
        // row; the first insert into an empty table gives id 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VouchDocBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VouchDocBean entity) {
        // hasKey expects a non-null entity and reports whether the row has been inserted or its id
        // set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this table.
        return true;
    }
    
    /** Internal query to resolve the "vouchDocBeanList" to-many relationship of VouchDocGroupBean. */
    public List<VouchDocBean> _queryVouchDocGroupBean_VouchDocBeanList(Long parentId) {
        // The lock ensures only one Query is built and stored when several threads call this for
        // the first time.
        synchronized (this) {
            if (vouchDocGroupBean_VouchDocBeanListQuery == null) {
                QueryBuilder<VouchDocBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ParentId.eq(null));
                vouchDocGroupBean_VouchDocBeanListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own instance, so setting the parameter here does
        // not change the value another thread's query uses.
        Query<VouchDocBean> query = vouchDocGroupBean_VouchDocBeanListQuery.forCurrentThread();
        // Parameter 0 is the first where-condition, the ParentId equality, so the query selects
        // rows whose PARENT_ID equals the given parentId.
        query.setParameter(0, parentId);
        return query.list();
    }

}
