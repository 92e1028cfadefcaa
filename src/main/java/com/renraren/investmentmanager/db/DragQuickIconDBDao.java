/*
 * Maps DragQuickIconDB objects to a seven-column SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, and bindValues copies an entity into a statement.
 * readEntity and readKey rebuild the entity from a cursor, and updateKeyAfterInsert writes the new
 * row id back into it. Properties ordinals, CREATE column order, 1-based bind indexes and cursor
 * offsets must stay aligned. Nullable fields are bound only when non-null, while createTime, a
 * primitive, is always bound and sits in a NOT NULL column.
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
 * DAO for table "DRAG_QUICK_ICON_DB".
*/
public class DragQuickIconDBDao extends AbstractDao<DragQuickIconDB, Long> {

    /**
     * Must match the table name that createTable and dropTable repeat.
     */
    public static final String TABLENAME = "DRAG_QUICK_ICON_DB";

    /**
     * Properties of entity DragQuickIconDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal that readEntity adds to its cursor offset; the fourth
         * marks the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property AppName = new Property(1, String.class, "appName", false, "APP_NAME");
        public final static Property LogoApp = new Property(2, String.class, "logoApp", false, "LOGO_APP");
        public final static Property UniqueMark = new Property(3, String.class, "uniqueMark", false, "UNIQUE_MARK");
        public final static Property AppCentreId = new Property(4, Integer.class, "appCentreId", false, "APP_CENTRE_ID");
        public final static Property AppletPathApp = new Property(5, String.class, "appletPathApp", false, "APPLET_PATH_APP");
        /**
         * Uses long.class rather than Long.class, matching the primitive field and the NOT NULL
         * column.
         */
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
    }

    public DragQuickIconDBDao(DaoConfig config) {
        super(config);
    }
    
    public DragQuickIconDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating the table over an existing one fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only CREATE_TIME is NOT NULL; AUTOINCREMENT on _id keeps deleted ids from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"DRAG_QUICK_ICON_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"APP_NAME\" TEXT," + // 1: appName
                "\"LOGO_APP\" TEXT," + // 2: logoApp
                "\"UNIQUE_MARK\" TEXT," + // 3: uniqueMark
                "\"APP_CENTRE_ID\" INTEGER," + // 4: appCentreId
                "\"APPLET_PATH_APP\" TEXT," + // 5: appletPathApp
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 6: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAG_QUICK_ICON_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DragQuickIconDB entity) {
        // Clearing first makes any column whose field is null bind as NULL, rather than keep the
        // last entity's value from a reused statement.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // Leaving _id unbound on insert lets SQLite pick the next id.
            stmt.bindLong(1, _id);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(2, appName);
        }
 
        String logoApp = entity.getLogoApp();
        if (logoApp != null) {
            stmt.bindString(3, logoApp);
        }
 
        String uniqueMark = entity.getUniqueMark();
        if (uniqueMark != null) {
            stmt.bindString(4, uniqueMark);
        }
 
        Integer appCentreId = entity.getAppCentreId();
        if (appCentreId != null) {
            // The Integer unboxes and widens to long for the INTEGER column.
            stmt.bindLong(5, appCentreId);
        }
 
        String appletPathApp = entity.getAppletPathApp();
        if (appletPathApp != null) {
            stmt.bindString(6, appletPathApp);
        }
        // Bound without a null check because the getter returns a primitive long.
        stmt.bindLong(7, entity.getCreateTime());
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement; keep the two in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DragQuickIconDB entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(2, appName);
        }
 
        String logoApp = entity.getLogoApp();
        if (logoApp != null) {
            stmt.bindString(3, logoApp);
        }
 
        String uniqueMark = entity.getUniqueMark();
        if (uniqueMark != null) {
            stmt.bindString(4, uniqueMark);
        }
 
        Integer appCentreId = entity.getAppCentreId();
        if (appCentreId != null) {
            stmt.bindLong(5, appCentreId);
        }
 
        String appletPathApp = entity.getAppletPathApp();
        if (appletPathApp != null) {
            stmt.bindString(6, appletPathApp);
        }
        stmt.bindLong(7, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at offset; NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DragQuickIconDB readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order; createTime is read without an isNull check
        // because its column is NOT NULL.
        DragQuickIconDB entity = new DragQuickIconDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // logoApp
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uniqueMark
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // appCentreId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // appletPathApp
            cursor.getLong(offset + 6) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DragQuickIconDB entity, int offset) {
        // Refills an existing instance in place from the same offsets, instead of creating a new
        // object.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLogoApp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUniqueMark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAppCentreId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAppletPathApp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DragQuickIconDB entity, long rowId) {
        // Storing the row id lets later updates and deletes address this row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DragQuickIconDB entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DragQuickIconDB entity) {
        // Expects a non-null entity; returns true once _id has been set.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
