/*
 * Maps OrgInfoList entities to the ORG_INFO_LIST SQLite table through greenDAO's AbstractDao,
 * using a Long key. The Properties indices 0 to 4 follow the column order in createTable, the bind
 * positions 1 to 5 in both bindValues methods, and the cursor offsets in readKey and readEntity,
 * so these must change together. On insert, an entity with a null _id leaves position 1 unbound so
 * SQLite assigns the AUTOINCREMENT id, which updateKeyAfterInsert then writes back into the
 * entity. createTable and dropTable are static and run on a Database the caller supplies.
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
 * DAO for table "ORG_INFO_LIST".
*/
public class OrgInfoListDao extends AbstractDao<OrgInfoList, Long> {

    public static final String TABLENAME = "ORG_INFO_LIST";

    /**
     * Properties of entity OrgInfoList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is both this Property's ordinal and the cursor offset that readKey and
         * readEntity read; true marks it as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * ORG_ID is NOT NULL UNIQUE in the table, so inserting a second row with the same orgId
         * fails with a constraint error.
         */
        public final static Property OrgId = new Property(1, Integer.class, "orgId", false, "ORG_ID");
        public final static Property OrgName = new Property(2, String.class, "orgName", false, "ORG_NAME");
        /**
         * Stored as INTEGER: bindValues writes 1 or 0, and readEntity turns any nonzero value back
         * into true.
         */
        public final static Property IsDef = new Property(3, boolean.class, "isDef", false, "IS_DEF");
        public final static Property SaveTime = new Property(4, Long.class, "saveTime", false, "SAVE_TIME");
    }


    public OrgInfoListDao(DaoConfig config) {
        super(config);
    }
    
    public OrgInfoListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so a repeated call
        // does not fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ORG_INFO_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ORG_ID\" INTEGER NOT NULL UNIQUE ," + // 1: orgId
                "\"ORG_NAME\" TEXT NOT NULL ," + // 2: orgName
                "\"IS_DEF\" INTEGER NOT NULL ," + // 3: isDef
                "\"SAVE_TIME\" INTEGER NOT NULL );"); // 4: saveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORG_INFO_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OrgInfoList entity) {
        // The statement is reused across entities, and clearing prevents a previous entity's id
        // from staying bound when this entity's _id is null.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves position 1 as NULL, so AUTOINCREMENT picks the new row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Unboxing a null orgId throws NullPointerException before the NOT NULL column is reached.
        stmt.bindLong(2, entity.getOrgId().intValue());
        stmt.bindString(3, entity.getOrgName());
        stmt.bindLong(4, entity.getIsDef() ? 1L: 0L);
        stmt.bindLong(5, entity.getSaveTime());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrgInfoList entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement; keep
        // the two identical.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getOrgId().intValue());
        stmt.bindString(3, entity.getOrgName());
        stmt.bindLong(4, entity.getIsDef() ? 1L: 0L);
        stmt.bindLong(5, entity.getSaveTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 0 the key
        // comes from column 0, and a NULL there returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

   /** @inheritdoc */
    @Override
    public OrgInfoList readEntity(Cursor cursor, int offset) {
        OrgInfoList entity = new OrgInfoList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // orgId
            cursor.getString(offset + 2), // orgName
            cursor.getShort(offset + 3) != 0, // isDef
            cursor.getLong(offset + 4) // saveTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrgInfoList entity, int offset) {
        // Refills an existing instance using the same offsets as the constructor-based readEntity
        // above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrgId(cursor.getInt(offset + 1));
        entity.setOrgName(cursor.getString(offset + 2));
        entity.setIsDef(cursor.getShort(offset + 3) != 0);
        entity.setSaveTime(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OrgInfoList entity, long rowId) {
        // The rowid returned by the insert becomes the key; for example, rowId 7 sets _id to 7 and
        // returns 7.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OrgInfoList entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OrgInfoList entity) {
        // Unlike getKey, this dereferences the entity; false means no id has been assigned yet, as
        // before the first insert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for this entity type.
        return true;
    }
    
}
