/*
 * Maps SearchHistory objects to rows of SEARCH_HISTORY for greenDAO's AbstractDao, which calls
 * these overrides. createTable and dropTable manage the table, bindValues writes an entity into
 * statement slots 1 to 4, readKey and readEntity read columns back from a cursor, and
 * updateKeyAfterInsert stores the new row id in the entity. The column order must agree
 * everywhere: Properties ordinal n is column n, cursor column offset plus n, and bind slot n plus
 * 1.
 */
package com.renraren.investmentmanager.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "SEARCH_HISTORY".
*/
public class SearchHistoryDao extends AbstractDao<SearchHistory, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Properties of entity SearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * true marks _id as the primary key; the last argument is the column name used in SQL.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Search_history = new Property(1, String.class, "search_history", false, "SEARCH_HISTORY");
        public final static Property CrmId = new Property(2, String.class, "crmId", false, "CRM_ID");
        /**
         * long.class is primitive, so time is never null, matching its NOT NULL column.
         */
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }

    public SearchHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"SEARCH_HISTORY\" TEXT," + // 1: search_history
                "\"CRM_ID\" TEXT," + // 2: crmId
                "\"TIME\" INTEGER NOT NULL );"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistory entity) {
        // Clearing first matters because a statement can be reused: slots skipped below for null
        // fields then hold NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves slot 1 NULL, so SQLite assigns a new key for the INTEGER PRIMARY KEY
        // column on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String search_history = entity.getSearch_history();
        if (search_history != null) {
            stmt.bindString(2, search_history);
        }
 
        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(3, crmId);
        }
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        // Same binding as the DatabaseStatement overload, for the other statement type; the two
        // must be changed together.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String search_history = entity.getSearch_history();
        if (search_history != null) {
            stmt.bindString(2, search_history);
        }
 
        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(3, crmId);
        }
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        // Field i of the entity is read at offset + i; with offset 4, _id comes from cursor column
        // 4 and time from column 7.
        SearchHistory entity = new SearchHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // search_history
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // crmId
            cursor.getLong(offset + 3) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        // Fills an existing instance instead of making a new one, overwriting all four fields.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearch_history(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCrmId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // Without this the entity would keep a null _id after insert, and hasKey would report it
        // as unsaved.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchHistory entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistory entity) {
        // Unlike getKey, this reads entity without a null check, so it needs a non-null argument.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
