/*
 * Maps MapKeyDB entities to rows of the MAP_KEY_DB SQLite table through greenDAO's AbstractDao,
 * with a nullable Long _id as primary key. Writes go through the two bindValues overloads, which
 * fill positional parameters 1 to 4. Reads go through readKey and the readEntity methods, which
 * take cursor columns at offset+0 to offset+3. The column order is the same in createTable, the
 * Properties ordinals, the bind indexes and the cursor offsets, so all four must change together.
 * After an insert, updateKeyAfterInsert copies the generated row id back into the entity.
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

public class MapKeyDBDao extends AbstractDao<MapKeyDB, Long> {

    public static final String TABLENAME = "MAP_KEY_DB";

    /**
     * Properties of entity MapKeyDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is both the cursor offset from readEntity's base offset and one less than
         * the bind index used in bindValues.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property CanUse = new Property(2, boolean.class, "canUse", false, "CAN_USE");
        public final static Property LastUseTime = new Property(3, Long.class, "lastUseTime", false, "LAST_USE_TIME");
    }


    public MapKeyDBDao(DaoConfig config) {
        super(config);
    }
    
    public MapKeyDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op on an existing table; with false, SQLite
        // raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // KEY is UNIQUE, so inserting a second row with the same non-null key fails the
        // constraint. SQLite still allows several rows whose KEY is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MAP_KEY_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"KEY\" TEXT UNIQUE ," + // 1: key
                "\"CAN_USE\" INTEGER NOT NULL ," + // 2: canUse
                "\"LAST_USE_TIME\" INTEGER);"); // 3: lastUseTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAP_KEY_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MapKeyDB entity) {
        // Statements are reused across entities, so old values must be cleared. Otherwise a null
        // field here would silently keep the previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 as NULL. On insert, AUTOINCREMENT then assigns the next
        // id, which updateKeyAfterInsert stores back.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        // CAN_USE is NOT NULL and stored as an integer: true binds 1, false binds 0.
        stmt.bindLong(3, entity.getCanUse() ? 1L: 0L);
 
        Long lastUseTime = entity.getLastUseTime();
        if (lastUseTime != null) {
            stmt.bindLong(4, lastUseTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MapKeyDB entity) {
        // Same binding as the DatabaseStatement overload above, for the platform SQLiteStatement;
        // keep the two in step.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        stmt.bindLong(3, entity.getCanUse() ? 1L: 0L);
 
        Long lastUseTime = entity.getLastUseTime();
        if (lastUseTime != null) {
            stmt.bindLong(4, lastUseTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key column at the row's base offset and returns null when it is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MapKeyDB readEntity(Cursor cursor, int offset) {
        // canUse is read without a null check because the column is NOT NULL; any nonzero value,
        // not just 1, maps to true.
        MapKeyDB entity = new MapKeyDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.getShort(offset + 2) != 0, // canUse
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // lastUseTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MapKeyDB entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructing
        // readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCanUse(cursor.getShort(offset + 2) != 0);
        entity.setLastUseTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MapKeyDB entity, long rowId) {
        // rowId equals _id here because an INTEGER PRIMARY KEY column is SQLite's rowid.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MapKeyDB entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MapKeyDB entity) {
        // Unlike getKey, this does not check for a null entity, so callers must pass a non-null
        // one.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update statements and refresh loaded entities for this
        // table.
        return true;
    }
    
}
