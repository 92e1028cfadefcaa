/*
 * Maps SearchTab objects to rows of SEARCH_TAB for greenDAO's AbstractDao. Five columns keep one
 * order across Properties, the CREATE TABLE text, bind slots 1 to 5 and cursor offsets 0 to 4.
 * position and isHasModule are primitives in NOT NULL INTEGER columns, with the boolean written as
 * 1 or 0 and read back as nonzero or zero. The other fields are nullable: left unbound when null
 * on write and read as null when the column is NULL.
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
 * DAO for table "SEARCH_TAB".
*/
public class SearchTabDao extends AbstractDao<SearchTab, Long> {

    public static final String TABLENAME = "SEARCH_TAB";

    /**
     * Properties of entity SearchTab.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Tab = new Property(1, String.class, "tab", false, "TAB");
        public final static Property Position = new Property(2, int.class, "position", false, "POSITION");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        /**
         * boolean.class is kept in an INTEGER column, since SQLite has no boolean type.
         */
        public final static Property IsHasModule = new Property(4, boolean.class, "isHasModule", false, "IS_HAS_MODULE");
    }

    public SearchTabDao(DaoConfig config) {
        super(config);
    }
    
    public SearchTabDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // POSITION and IS_HAS_MODULE are NOT NULL, so bindValues always binds them, while TAB and
        // TYPE may stay NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_TAB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TAB\" TEXT," + // 1: tab
                "\"POSITION\" INTEGER NOT NULL ," + // 2: position
                "\"TYPE\" TEXT," + // 3: type
                "\"IS_HAS_MODULE\" INTEGER NOT NULL );"); // 4: isHasModule
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_TAB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchTab entity) {
        // The statement can be reused, so clearing stops a null tab or type from keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // A null _id leaves slot 1 NULL and SQLite picks the new key.
            stmt.bindLong(1, _id);
        }
 
        String tab = entity.getTab();
        if (tab != null) {
            stmt.bindString(2, tab);
        }
        // position is a primitive int, so it is bound whatever its value, 0 included.
        stmt.bindLong(3, entity.getPosition());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        // Stores true as 1 and false as 0 in the INTEGER column.
        stmt.bindLong(5, entity.getIsHasModule() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchTab entity) {
        // Same steps as the DatabaseStatement overload; a column change must be made in both.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String tab = entity.getTab();
        if (tab != null) {
            stmt.bindString(2, tab);
        }
        stmt.bindLong(3, entity.getPosition());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        stmt.bindLong(5, entity.getIsHasModule() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start; the key sits there.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchTab readEntity(Cursor cursor, int offset) {
        // With offset 0, column 4 holds IS_HAS_MODULE; getShort(4) != 0 turns 1 into true and 0
        // into false, and any other nonzero value would also read true.
        SearchTab entity = new SearchTab( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tab
            cursor.getInt(offset + 2), // position
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.getShort(offset + 4) != 0 // isHasModule
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchTab entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTab(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPosition(cursor.getInt(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Same nonzero-is-true rule as the other readEntity, applied to an existing instance in
        // place.
        entity.setIsHasModule(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchTab entity, long rowId) {
        // Stores the assigned row id so the entity counts as saved for hasKey and later updates.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchTab entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchTab entity) {
        // Reads entity without a null check, so unlike getKey it needs a non-null argument.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update existing tab rows by key.
        return true;
    }
    
}
