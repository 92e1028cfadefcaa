/*
 * Maps FileDownLoadBean objects to rows of the FILE_DOWN_LOAD_BEAN table through the hooks that
 * greenDAO's AbstractDao calls. Writes go through bindValues, which fills insert and update
 * statements column by column. Reads go through readKey and the two readEntity methods, which pull
 * the same sixteen columns back from a cursor offset. After an insert, updateKeyAfterInsert copies
 * the generated row id into the bean. The Properties ordinals, the createTable column order, the
 * bind positions and the cursor offsets must stay aligned, so adding or moving a column means
 * changing all of them.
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
 * DAO for table "FILE_DOWN_LOAD_BEAN".
*/
public class FileDownLoadBeanDao extends AbstractDao<FileDownLoadBean, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "FILE_DOWN_LOAD_BEAN";

    /**
     * Properties of entity FileDownLoadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * A property with ordinal n is read from cursor column offset+n and bound at statement
         * position n+1. The true flag marks _id as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Download_url = new Property(1, String.class, "download_url", false, "DOWNLOAD_URL");
        public final static Property Download_file_name = new Property(2, String.class, "download_file_name", false, "DOWNLOAD_FILE_NAME");
        public final static Property Download_time = new Property(3, Long.class, "download_time", false, "DOWNLOAD_TIME");
        public final static Property Download_state = new Property(4, String.class, "download_state", false, "DOWNLOAD_STATE");
        public final static Property Download_new_state = new Property(5, int.class, "download_new_state", false, "DOWNLOAD_NEW_STATE");
        public final static Property Download_progress = new Property(6, Float.class, "download_progress", false, "DOWNLOAD_PROGRESS");
        public final static Property Download_file_size = new Property(7, Long.class, "download_file_size", false, "DOWNLOAD_FILE_SIZE");
        public final static Property Download_file_docId = new Property(8, Integer.class, "download_file_docId", false, "DOWNLOAD_FILE_DOC_ID");
        public final static Property Download_file_rfsId = new Property(9, String.class, "download_file_rfsId", false, "DOWNLOAD_FILE_RFS_ID");
        public final static Property Download_file_docType = new Property(10, String.class, "download_file_docType", false, "DOWNLOAD_FILE_DOC_TYPE");
        public final static Property DocTypeExt = new Property(11, Integer.class, "docTypeExt", false, "DOC_TYPE_EXT");
        public final static Property Download_file_path = new Property(12, String.class, "download_file_path", false, "DOWNLOAD_FILE_PATH");
        public final static Property UserId = new Property(13, Integer.class, "userId", false, "USER_ID");
        public final static Property OrgId = new Property(14, Integer.class, "orgId", false, "ORG_ID");
        public final static Property DownLoadLocation = new Property(15, int.class, "downLoadLocation", false, "DOWN_LOAD_LOCATION");
    }


    public FileDownLoadBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FileDownLoadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Besides the key, only DOWNLOAD_FILE_SIZE, DOC_TYPE_EXT and DOWNLOAD_FILE_PATH accept
        // NULL. These are the three fields that bindValues skips when null and that readEntity
        // checks with isNull.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_DOWN_LOAD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: _id
                "\"DOWNLOAD_URL\" TEXT NOT NULL ," + // 1: download_url
                "\"DOWNLOAD_FILE_NAME\" TEXT NOT NULL ," + // 2: download_file_name
                "\"DOWNLOAD_TIME\" INTEGER NOT NULL ," + // 3: download_time
                "\"DOWNLOAD_STATE\" TEXT NOT NULL ," + // 4: download_state
                "\"DOWNLOAD_NEW_STATE\" INTEGER NOT NULL ," + // 5: download_new_state
                "\"DOWNLOAD_PROGRESS\" REAL NOT NULL ," + // 6: download_progress
                "\"DOWNLOAD_FILE_SIZE\" INTEGER," + // 7: download_file_size
                "\"DOWNLOAD_FILE_DOC_ID\" INTEGER NOT NULL ," + // 8: download_file_docId
                "\"DOWNLOAD_FILE_RFS_ID\" TEXT NOT NULL ," + // 9: download_file_rfsId
                "\"DOWNLOAD_FILE_DOC_TYPE\" TEXT NOT NULL ," + // 10: download_file_docType
                "\"DOC_TYPE_EXT\" INTEGER," + // 11: docTypeExt
                "\"DOWNLOAD_FILE_PATH\" TEXT," + // 12: download_file_path
                "\"USER_ID\" INTEGER NOT NULL ," + // 13: userId
                "\"ORG_ID\" INTEGER NOT NULL ," + // 14: orgId
                "\"DOWN_LOAD_LOCATION\" INTEGER NOT NULL );"); // 15: downLoadLocation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_DOWN_LOAD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileDownLoadBean entity) {
        // Nullable columns are left unbound when null. Clearing first makes them NULL instead of
        // keeping whatever a reused statement held from the previous row.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null key leaves position 1 unbound, so AUTOINCREMENT assigns the next row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Each position is the Properties ordinal + 1, because statement parameters are 1-based.
        stmt.bindString(2, entity.getDownload_url());
        stmt.bindString(3, entity.getDownload_file_name());
        // download_time, download_progress, download_file_docId, userId and orgId are boxed and
        // get unboxed here, so a null in any of them throws NullPointerException before the row is
        // written.
        stmt.bindLong(4, entity.getDownload_time());
        stmt.bindString(5, entity.getDownload_state());
        // Writes the getter's result, so a 0 in memory is stored as the id derived from
        // download_state.
        stmt.bindLong(6, entity.getDownload_new_state());
        stmt.bindDouble(7, entity.getDownload_progress());
 
        // A nullable column, skipped when null and therefore stored as NULL after clearBindings.
        Long download_file_size = entity.getDownload_file_size();
        if (download_file_size != null) {
            stmt.bindLong(8, download_file_size);
        }
        stmt.bindLong(9, entity.getDownload_file_docId());
        stmt.bindString(10, entity.getDownload_file_rfsId());
        stmt.bindString(11, entity.getDownload_file_docType());
 
        Integer docTypeExt = entity.getDocTypeExt();
        if (docTypeExt != null) {
            stmt.bindLong(12, docTypeExt);
        }
 
        String download_file_path = entity.getDownload_file_path();
        if (download_file_path != null) {
            stmt.bindString(13, download_file_path);
        }
        stmt.bindLong(14, entity.getUserId());
        stmt.bindLong(15, entity.getOrgId());
        // downLoadLocation is a primitive int and is bound unconditionally, so a bean that never
        // set it stores 0.
        stmt.bindLong(16, entity.getDownLoadLocation());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for a raw SQLiteStatement. The two
     * bodies must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FileDownLoadBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindString(2, entity.getDownload_url());
        stmt.bindString(3, entity.getDownload_file_name());
        stmt.bindLong(4, entity.getDownload_time());
        stmt.bindString(5, entity.getDownload_state());
        stmt.bindLong(6, entity.getDownload_new_state());
        stmt.bindDouble(7, entity.getDownload_progress());
 
        Long download_file_size = entity.getDownload_file_size();
        if (download_file_size != null) {
            stmt.bindLong(8, download_file_size);
        }
        stmt.bindLong(9, entity.getDownload_file_docId());
        stmt.bindString(10, entity.getDownload_file_rfsId());
        stmt.bindString(11, entity.getDownload_file_docType());
 
        Integer docTypeExt = entity.getDocTypeExt();
        if (docTypeExt != null) {
            stmt.bindLong(12, docTypeExt);
        }
 
        String download_file_path = entity.getDownload_file_path();
        if (download_file_path != null) {
            stmt.bindString(13, download_file_path);
        }
        stmt.bindLong(14, entity.getUserId());
        stmt.bindLong(15, entity.getOrgId());
        stmt.bindLong(16, entity.getDownLoadLocation());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's slice of the cursor. A NULL there gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FileDownLoadBean readEntity(Cursor cursor, int offset) {
        // Only the four nullable columns are checked with isNull. The rest are read straight into
        // their types.
        FileDownLoadBean entity = new FileDownLoadBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getString(offset + 1), // download_url
            cursor.getString(offset + 2), // download_file_name
            cursor.getLong(offset + 3), // download_time
            cursor.getString(offset + 4), // download_state
            cursor.getInt(offset + 5), // download_new_state
            cursor.getFloat(offset + 6), // download_progress
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // download_file_size
            cursor.getInt(offset + 8), // download_file_docId
            cursor.getString(offset + 9), // download_file_rfsId
            cursor.getString(offset + 10), // download_file_docType
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // docTypeExt
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // download_file_path
            cursor.getInt(offset + 13), // userId
            cursor.getInt(offset + 14), // orgId
            cursor.getInt(offset + 15) // downLoadLocation
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileDownLoadBean entity, int offset) {
        // Refreshes an existing bean in place. The public fields that have no column, such as
        // future and task, keep their current values.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDownload_url(cursor.getString(offset + 1));
        entity.setDownload_file_name(cursor.getString(offset + 2));
        entity.setDownload_time(cursor.getLong(offset + 3));
        // setDownload_state also derives the int state, but the next line overwrites it with the
        // stored DOWNLOAD_NEW_STATE. The stored value therefore wins, and a stored 0 still falls
        // back to the string in the getter.
        entity.setDownload_state(cursor.getString(offset + 4));
        entity.setDownload_new_state(cursor.getInt(offset + 5));
        entity.setDownload_progress(cursor.getFloat(offset + 6));
        entity.setDownload_file_size(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDownload_file_docId(cursor.getInt(offset + 8));
        entity.setDownload_file_rfsId(cursor.getString(offset + 9));
        entity.setDownload_file_docType(cursor.getString(offset + 10));
        entity.setDocTypeExt(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setDownload_file_path(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserId(cursor.getInt(offset + 13));
        entity.setOrgId(cursor.getInt(offset + 14));
        entity.setDownLoadLocation(cursor.getInt(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FileDownLoadBean entity, long rowId) {
        // Puts the generated row id on the bean, so later updates or deletes of the same object
        // reach its row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileDownLoadBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FileDownLoadBean entity) {
        // Expects a non-null entity. A bean whose _id is still null counts as not yet inserted.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class refresh existing instances through the three-argument
        // readEntity.
        return true;
    }
    
}
