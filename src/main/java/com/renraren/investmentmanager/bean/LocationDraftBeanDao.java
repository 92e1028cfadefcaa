/*
 * Maps LocationDraftBean objects to the LOCATION_DRAFT_BEAN SQLite table for greenDAO: createTable
 * and dropTable manage the schema, the bindValues overloads copy an entity's fields into insert
 * and update statements, and the readEntity methods rebuild entities from cursor rows. Every
 * method here relies on the same column positions, so the Properties ordinals, the bind indexes
 * (ordinal plus one) and the cursor offsets must change together. After an insert the new row id
 * is written back into the entity.
 */
package com.renraren.investmentmanager.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LocationDraftBeanDao extends AbstractDao<LocationDraftBean, Long> {

    public static final String TABLENAME = "LOCATION_DRAFT_BEAN";

    /**
     * Properties of entity LocationDraftBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 give the column order used by createTable, bindValues and readEntity;
         * the true argument marks _id as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Address = new Property(1, String.class, "address", false, "ADDRESS");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Lat = new Property(3, double.class, "lat", false, "LAT");
        public final static Property Lon = new Property(4, double.class, "lon", false, "LON");
        public final static Property Create_time = new Property(5, String.class, "create_time", false, "CREATE_TIME");
    }


    public LocationDraftBeanDao(DaoConfig config) {
        super(config);
    }

    public LocationDraftBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LAT and LON are NOT NULL because they hold primitive doubles that are always bound,
        // while the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_DRAFT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: _id
                "\"ADDRESS\" TEXT," + // 1: address
                "\"TITLE\" TEXT," + // 2: title
                "\"LAT\" REAL NOT NULL ," + // 3: lat
                "\"LON\" REAL NOT NULL ," + // 4: lon
                "\"CREATE_TIME\" TEXT);"); // 5: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_DRAFT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationDraftBean entity) {
        // Clearing first stops a reused statement from keeping the previous entity's value when
        // this entity's field is null.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null id leaves parameter 1 unbound, i.e. NULL, so on insert the AUTOINCREMENT key lets
        // SQLite pick the row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        // No null check is needed because the property type is the primitive double; an unset
        // value is stored as 0.0.
        stmt.bindDouble(4, entity.getLat());
        stmt.bindDouble(5, entity.getLon());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(6, create_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationDraftBean entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // keep the two identical.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindDouble(4, entity.getLat());
        stmt.bindDouble(5, entity.getLon());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(6, create_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LocationDraftBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order; lat
        // and lon skip the isNull check because their columns are NOT NULL.
        LocationDraftBean entity = new LocationDraftBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getDouble(offset + 3), // lat
            cursor.getDouble(offset + 4), // lon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // create_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocationDraftBean entity, int offset) {
        // Refills an existing instance through its setters, using the same column mapping as the
        // constructor-based overload.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLat(cursor.getDouble(offset + 3));
        entity.setLon(cursor.getDouble(offset + 4));
        entity.setCreate_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LocationDraftBean entity, long rowId) {
        // Example: a draft inserted with a null id that SQLite stores as row 7 gets id 7 here, so
        // later updates and deletes target that row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocationDraftBean entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(LocationDraftBean entity) {
        // True once the entity has an id, whether read from the table or written back after
        // insert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
