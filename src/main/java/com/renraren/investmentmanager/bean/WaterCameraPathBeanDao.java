/*
 * Maps WaterCameraPathBean objects to rows of one SQLite table through greenDAO. createTable and
 * dropTable manage the schema, the two bindValues methods copy an entity's fields into a prepared
 * statement for writes, and the readEntity methods rebuild fields from a cursor for reads. Column
 * position is the contract they all share: for a field with Property ordinal n, its column is nth
 * in createTable, its bind index is n+1 and its cursor offset is offset+n. Adding or reordering a
 * column therefore means changing all four places together. After an insert, updateKeyAfterInsert
 * copies the generated row id into the entity.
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
 * DAO for table "WATER_CAMERA_PATH_BEAN".
 */
public class WaterCameraPathBeanDao extends AbstractDao<WaterCameraPathBean, Long> {

    /**
     * Same name that createTable and dropTable write out literally, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "WATER_CAMERA_PATH_BEAN";

    /**
     * Properties of entity WaterCameraPathBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, whether it is the primary key, and
         * column name; only _id is marked as the key, and the ordinal equals the column offset
         * read in readEntity.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property OrgId = new Property(2, Integer.class, "orgId", false, "ORG_ID");
        public final static Property ProjectId = new Property(3, Integer.class, "projectId", false, "PROJECT_ID");
        public final static Property ParentId = new Property(4, Integer.class, "parentId", false, "PARENT_ID");
        public final static Property UserId = new Property(5, Integer.class, "userId", false, "USER_ID");
        public final static Property OrgName = new Property(6, String.class, "orgName", false, "ORG_NAME");
        public final static Property ProjectName = new Property(7, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property ParentName = new Property(8, String.class, "parentName", false, "PARENT_NAME");
        public final static Property LocationName = new Property(9, String.class, "locationName", false, "LOCATION_NAME");
        /**
         * Flag is a Boolean field kept in an INTEGER column as 1 or 0; see bindValues and
         * readEntity.
         */
        public final static Property Flag = new Property(10, Boolean.class, "flag", false, "FLAG");
    }


    public WaterCameraPathBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WaterCameraPathBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals; _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so SQLite assigns it when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_CAMERA_PATH_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TYPE\" INTEGER," + // 1: type
                "\"ORG_ID\" INTEGER," + // 2: orgId
                "\"PROJECT_ID\" INTEGER," + // 3: projectId
                "\"PARENT_ID\" INTEGER," + // 4: parentId
                "\"USER_ID\" INTEGER," + // 5: userId
                "\"ORG_NAME\" TEXT," + // 6: orgName
                "\"PROJECT_NAME\" TEXT," + // 7: projectName
                "\"PARENT_NAME\" TEXT," + // 8: parentName
                "\"LOCATION_NAME\" TEXT," + // 9: locationName
                "\"FLAG\" INTEGER);"); // 10: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_CAMERA_PATH_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterCameraPathBean entity) {
        // Null fields are skipped rather than bound, so clearing first is what makes a null field
        // write NULL instead of a value still bound from an earlier entity on a reused statement.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above the Property ordinal: _id goes to 1, type to 2, flag
        // to 11. A null _id stays unbound, which lets SQLite generate the key on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(3, orgId);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(4, projectId);
        }
 
        Integer parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(5, parentId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(6, userId);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(7, orgName);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(8, projectName);
        }
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(9, parentName);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(10, locationName);
        }
 
        Boolean flag = entity.getFlag();
        if (flag != null) {
            // True is written as 1 and false as 0; a null flag leaves the column NULL.
            stmt.bindLong(11, flag ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterCameraPathBean entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two must stay identical or writes through one path would store different columns
        // than the other.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(3, orgId);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(4, projectId);
        }
 
        Integer parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(5, parentId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(6, userId);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(7, orgName);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(8, projectName);
        }
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(9, parentName);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(10, locationName);
        }
 
        Boolean flag = entity.getFlag();
        if (flag != null) {
            stmt.bindLong(11, flag ? 1L: 0L);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at offset; a NULL _id gives null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WaterCameraPathBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the same code reads the row
        // wherever its columns start. Each isNull check keeps SQL NULL as a Java null. For flag,
        // any nonzero value reads as true: a stored 1 gives true and a stored 0 gives false.
        WaterCameraPathBean entity = new WaterCameraPathBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // orgId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // projectId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // parentId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // userId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // orgName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // projectName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // parentName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // locationName
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // flag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WaterCameraPathBean entity, int offset) {
        // Fills an existing instance in place with the same offsets as the constructor form above;
        // every field is overwritten, including back to null when the column is NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setOrgId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setProjectId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setParentId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setOrgName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProjectName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setParentName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocationName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFlag(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WaterCameraPathBean entity, long rowId) {
        // rowId is the SQLite rowid of the new row, and because _id is declared INTEGER PRIMARY
        // KEY the two are the same value. An entity inserted with a null _id that lands as row 7
        // leaves with _id 7.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WaterCameraPathBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WaterCameraPathBean entity) {
        // True once _id is set, either by the caller or by updateKeyAfterInsert after an insert.
        return entity.get_id() != null;
    }

}
