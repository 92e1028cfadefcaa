/*
 * Maps DiskSyncConfigDTO objects to a four-column SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, and bindValues copies an entity into an insert or
 * update statement. readEntity and readKey rebuild the entity from a cursor row, and
 * updateKeyAfterInsert writes the new row id back. Column position must agree everywhere:
 * Properties ordinals 0 to 3, the CREATE statement, the 1-based bind indexes and the cursor
 * offsets. Each Boolean flag is stored as INTEGER 1 or 0, and a null flag as NULL, so all three
 * read back as true, false or null.
 */
package com.renraren.investmentmanager.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renraren.investmentmanager.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "DISK_SYNC_CONFIG_DTO".
*/
public class DiskSyncConfigDTODao extends AbstractDao<DiskSyncConfigDTO, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable spell out again.
     */
    public static final String TABLENAME = "DISK_SYNC_CONFIG_DTO";

    /**
     * Properties of entity DiskSyncConfigDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal is the offset that readEntity adds to the cursor position.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property FileFlag = new Property(1, Boolean.class, "fileFlag", false, "FILE_FLAG");
        public final static Property ImgFlag = new Property(2, Boolean.class, "imgFlag", false, "IMG_FLAG");
        public final static Property NetFlag = new Property(3, Boolean.class, "netFlag", false, "NET_FLAG");
    }

    public DiskSyncConfigDTODao(DaoConfig config) {
        super(config);
    }
    
    public DiskSyncConfigDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DISK_SYNC_CONFIG_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"FILE_FLAG\" INTEGER," + // 1: fileFlag
                "\"IMG_FLAG\" INTEGER," + // 2: imgFlag
                "\"NET_FLAG\" INTEGER);"); // 3: netFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISK_SYNC_CONFIG_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiskSyncConfigDTO entity) {
        // Statements are reused and null fields skip their bind, so clearing first is what turns
        // those columns into NULL instead of the previous entity's values.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null id stays unbound, so on insert SQLite assigns the next row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Boolean fileFlag = entity.getFileFlag();
        if (fileFlag != null) {
            // true binds 1 and false binds 0; a null flag leaves the column NULL.
            stmt.bindLong(2, fileFlag ? 1L: 0L);
        }
 
        Boolean imgFlag = entity.getImgFlag();
        if (imgFlag != null) {
            stmt.bindLong(3, imgFlag ? 1L: 0L);
        }
 
        Boolean netFlag = entity.getNetFlag();
        if (netFlag != null) {
            stmt.bindLong(4, netFlag ? 1L: 0L);
        }
    }

    /**
     * The same binding for the platform SQLiteStatement; both overloads must change together
     * whenever a column is added.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DiskSyncConfigDTO entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Boolean fileFlag = entity.getFileFlag();
        if (fileFlag != null) {
            stmt.bindLong(2, fileFlag ? 1L: 0L);
        }
 
        Boolean imgFlag = entity.getImgFlag();
        if (imgFlag != null) {
            stmt.bindLong(3, imgFlag ? 1L: 0L);
        }
 
        Boolean netFlag = entity.getNetFlag();
        if (netFlag != null) {
            stmt.bindLong(4, netFlag ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DiskSyncConfigDTO readEntity(Cursor cursor, int offset) {
        // getShort(...) != 0 reads any nonzero value as true; NULL is checked first and kept as
        // null.
        DiskSyncConfigDTO entity = new DiskSyncConfigDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // fileFlag
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // imgFlag
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // netFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DiskSyncConfigDTO entity, int offset) {
        // Refills an existing instance in place, reading the same offsets as the constructor form.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileFlag(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setImgFlag(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setNetFlag(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DiskSyncConfigDTO entity, long rowId) {
        // Writing the insert's row id into the entity lets later update and delete calls find the
        // row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DiskSyncConfigDTO entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DiskSyncConfigDTO entity) {
        // Expects a non-null entity; returns true once an id is set, whether by the caller or by
        // updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
