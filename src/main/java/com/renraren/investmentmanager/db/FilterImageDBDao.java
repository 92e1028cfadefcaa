/*
 * Maps FilterImageDB entities to the FILTER_IMAGE_DB table through greenDAO's AbstractDao, keyed
 * by a nullable Long _id. createTable and dropTable manage the schema, bindValues copies seven
 * fields into a statement, and the readEntity pair builds a new entity or refreshes an existing
 * one from a cursor row. The two booleans are stored as INTEGER 1 or 0 and turned back into
 * booleans on read. Property ordinal, column position, bind index minus one and cursor offset
 * follow the same order, so a column change must be made in each place.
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
 * DAO for table "FILTER_IMAGE_DB".
 */
public class FilterImageDBDao extends AbstractDao<FilterImageDB, Long> {

    public static final String TABLENAME = "FILTER_IMAGE_DB";

    /**
     * Properties of entity FilterImageDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only _id is the primary key, and the entity's isSelect flag has no Property here.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property FilterName = new Property(1, String.class, "filterName", false, "FILTER_NAME");
        public final static Property FilterIconPath = new Property(2, String.class, "filterIconPath", false, "FILTER_ICON_PATH");
        public final static Property FilterSource = new Property(3, String.class, "filterSource", false, "FILTER_SOURCE");
        /**
         * boolean properties map to INTEGER columns holding 1 or 0.
         */
        public final static Property IsDefault = new Property(4, boolean.class, "isDefault", false, "IS_DEFAULT");
        public final static Property IsShow = new Property(5, boolean.class, "isShow", false, "IS_SHOW");
        public final static Property Index = new Property(6, int.class, "index", false, "INDEX");
    }


    public FilterImageDBDao(DaoConfig config) {
        super(config);
    }
    
    public FilterImageDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every identifier is double-quoted, which lets the SQL keyword INDEX serve as a column
        // name.
        db.execSQL("CREATE TABLE " + constraint + "\"FILTER_IMAGE_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"FILTER_NAME\" TEXT," + // 1: filterName
                "\"FILTER_ICON_PATH\" TEXT," + // 2: filterIconPath
                "\"FILTER_SOURCE\" TEXT," + // 3: filterSource
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 4: isDefault
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 5: isShow
                "\"INDEX\" INTEGER NOT NULL );"); // 6: index
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the drop fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILTER_IMAGE_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FilterImageDB entity) {
        // Clearing first keeps a null string field from inheriting the previous entity's binding,
        // because unbound parameters stay NULL.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 NULL, so AUTOINCREMENT picks the row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String filterName = entity.getFilterName();
        if (filterName != null) {
            stmt.bindString(2, filterName);
        }
 
        String filterIconPath = entity.getFilterIconPath();
        if (filterIconPath != null) {
            stmt.bindString(3, filterIconPath);
        }
 
        String filterSource = entity.getFilterSource();
        if (filterSource != null) {
            stmt.bindString(4, filterSource);
        }
        // Booleans become 1L or 0L; isDefault true with isShow false binds 1 to parameter 5 and 0
        // to parameter 6.
        stmt.bindLong(5, entity.getIsDefault() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsShow() ? 1L: 0L);
        stmt.bindLong(7, entity.getIndex());
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement, and the two
     * overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FilterImageDB entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String filterName = entity.getFilterName();
        if (filterName != null) {
            stmt.bindString(2, filterName);
        }
 
        String filterIconPath = entity.getFilterIconPath();
        if (filterIconPath != null) {
            stmt.bindString(3, filterIconPath);
        }
 
        String filterSource = entity.getFilterSource();
        if (filterSource != null) {
            stmt.bindString(4, filterSource);
        }
        stmt.bindLong(5, entity.getIsDefault() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsShow() ? 1L: 0L);
        stmt.bindLong(7, entity.getIndex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FilterImageDB readEntity(Cursor cursor, int offset) {
        // Column n of this entity is at offset + n; a stored 1 in IS_SHOW reads back through
        // getShort as 1, so isShow is true, and any nonzero value counts as true.
        FilterImageDB entity = new FilterImageDB(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // filterName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filterIconPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // filterSource
            cursor.getShort(offset + 4) != 0, // isDefault
            cursor.getShort(offset + 5) != 0, // isShow
            cursor.getInt(offset + 6) // index
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FilterImageDB entity, int offset) {
        // Refreshes an existing instance field by field and never touches isSelect, so a selection
        // held in memory survives a reload through this path.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFilterName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilterIconPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFilterSource(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsDefault(cursor.getShort(offset + 4) != 0);
        entity.setIsShow(cursor.getShort(offset + 5) != 0);
        entity.setIndex(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FilterImageDB entity, long rowId) {
        // Stores SQLite's new row id in the entity, so after an insert with _id null the same
        // object carries its key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FilterImageDB entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FilterImageDB entity) {
        // True only after _id has been set.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
