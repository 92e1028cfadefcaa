/*
 * Maps WaterMarkCameraGroup entities to and from a twelve-column SQLite table through greenDAO's
 * AbstractDao. On insert or update, bindValues writes the entity's fields into a reusable
 * statement by parameter position 1-12. On query, readEntity rebuilds or refills an entity from a
 * cursor at column offsets 0-11. The column order in createTable, the Properties ordinals, the
 * bind indexes and the cursor offsets all have to stay in step. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity, and attachEntity gives each attached
 * entity this DAO's session.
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
 * DAO for table "WATER_MARK_CAMERA_GROUP".
 */
public class WaterMarkCameraGroupDao extends AbstractDao<WaterMarkCameraGroup, Long> {

    /**
     * The createTable and dropTable methods repeat this table name as a literal instead of using
     * the constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "WATER_MARK_CAMERA_GROUP";

    /**
     * Properties of entity WaterMarkCameraGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal. It equals the column's position in
         * createTable and its cursor offset in readEntity, and ordinal + 1 is its bind index. For
         * example, GroupTime is ordinal 11, is read at offset + 11 and is bound at index 12. Only
         * _id is flagged as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property GroupName = new Property(1, String.class, "groupName", false, "groupName");
        /**
         * Double properties are stored in REAL columns and are bound with bindDouble.
         */
        public final static Property GroupLat = new Property(2, Double.class, "groupLat", false, "groupLat");
        public final static Property GroupLon = new Property(3, Double.class, "groupLon", false, "groupLon");
        public final static Property GroupLocation = new Property(4, String.class, "groupLocation", false, "groupLocation");
        public final static Property ProvinceCode = new Property(5, String.class, "provinceCode", false, "provinceCode");
        public final static Property Province = new Property(6, String.class, "province", false, "province");
        public final static Property CityCode = new Property(7, String.class, "cityCode", false, "cityCode");
        public final static Property City = new Property(8, String.class, "city", false, "city");
        public final static Property DistrictCode = new Property(9, String.class, "districtCode", false, "districtCode");
        public final static Property District = new Property(10, String.class, "district", false, "district");
        public final static Property GroupTime = new Property(11, Long.class, "groupTime", false, "groupTime");
    }

    /**
     * This stays null when the one-argument constructor is used, and attachEntity then passes null
     * to the entity.
     */
    private DaoSession daoSession;


    public WaterMarkCameraGroupDao(DaoConfig config) {
        super(config);
    }

    public WaterMarkCameraGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call on an existing table does nothing; with false,
        // SQLite reports an error because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns a new id when _id is
        // bound as NULL and does not reuse ids of deleted rows. The other columns have no
        // constraints and accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_MARK_CAMERA_GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"groupName\" TEXT," + // 1: groupName
                "\"groupLat\" REAL," + // 2: groupLat
                "\"groupLon\" REAL," + // 3: groupLon
                "\"groupLocation\" TEXT," + // 4: groupLocation
                "\"provinceCode\" TEXT," + // 5: provinceCode
                "\"province\" TEXT," + // 6: province
                "\"cityCode\" TEXT," + // 7: cityCode
                "\"city\" TEXT," + // 8: city
                "\"districtCode\" TEXT," + // 9: districtCode
                "\"district\" TEXT," + // 10: district
                "\"groupTime\" INTEGER);"); // 11: groupTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_MARK_CAMERA_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterMarkCameraGroup entity) {
        // The statement is reused for each entity and null fields are skipped rather than bound.
        // Clearing first makes every skipped parameter NULL, so no value from the previous entity
        // stays bound at that index.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id leaves parameter 1 as NULL, so on insert SQLite assigns the next row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }
 
        Double groupLat = entity.getGroupLat();
        if (groupLat != null) {
            stmt.bindDouble(3, groupLat);
        }
 
        Double groupLon = entity.getGroupLon();
        if (groupLon != null) {
            stmt.bindDouble(4, groupLon);
        }
 
        String groupLocation = entity.getGroupLocation();
        if (groupLocation != null) {
            stmt.bindString(5, groupLocation);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(6, provinceCode);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(7, province);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(8, cityCode);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(9, city);
        }
 
        String districtCode = entity.getDistrictCode();
        if (districtCode != null) {
            stmt.bindString(10, districtCode);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(11, district);
        }
 
        Long groupTime = entity.getGroupTime();
        if (groupTime != null) {
            // Index 12 is the last column; the bind indexes run one ahead of the readEntity
            // offsets.
            stmt.bindLong(12, groupTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterMarkCameraGroup entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. The
        // two bodies must stay identical or rows will differ depending on which statement type
        // runs.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }
 
        Double groupLat = entity.getGroupLat();
        if (groupLat != null) {
            stmt.bindDouble(3, groupLat);
        }
 
        Double groupLon = entity.getGroupLon();
        if (groupLon != null) {
            stmt.bindDouble(4, groupLon);
        }
 
        String groupLocation = entity.getGroupLocation();
        if (groupLocation != null) {
            stmt.bindString(5, groupLocation);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(6, provinceCode);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(7, province);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(8, cityCode);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(9, city);
        }
 
        String districtCode = entity.getDistrictCode();
        if (districtCode != null) {
            stmt.bindString(10, districtCode);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(11, district);
        }
 
        Long groupTime = entity.getGroupTime();
        if (groupTime != null) {
            stmt.bindLong(12, groupTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the first column of this entity's block; a NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WaterMarkCameraGroup readEntity(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's columns start. Each column is
        // checked with isNull first, so a SQL NULL becomes a Java null instead of a default number
        // from getLong or getDouble.
        WaterMarkCameraGroup entity = new WaterMarkCameraGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupName
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // groupLat
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // groupLon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // groupLocation
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // provinceCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // province
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cityCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // city
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // districtCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // district
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // groupTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WaterMarkCameraGroup entity, int offset) {
        // Overwrites all twelve fields of an existing instance, so a NULL column clears a value
        // that was set before.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupLat(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setGroupLon(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setGroupLocation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProvinceCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProvince(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCity(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDistrictCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDistrict(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGroupTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WaterMarkCameraGroup entity, long rowId) {
        // For an INTEGER PRIMARY KEY table, SQLite's rowid is the _id value. Writing it back means
        // hasKey and getKey see the id right after the insert.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WaterMarkCameraGroup entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WaterMarkCameraGroup entity) {
        // True once _id is set, either by the caller or by updateKeyAfterInsert; the entity must
        // be non-null here.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations for this entity type.
        return true;
    }
    
    @Override
    protected final void attachEntity(WaterMarkCameraGroup entity) {
        super.attachEntity(entity);
        // Hands the entity the session held by this DAO after the base hook runs.
        entity.__setDaoSession(daoSession);
    }

}
