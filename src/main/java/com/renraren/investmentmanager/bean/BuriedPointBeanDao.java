/*
 * Stores BuriedPointBean rows in the BURIED_POINT_BEAN SQLite table through greenDAO's
 * AbstractDao. bindValues copies an entity into a statement, and readEntity builds or refills one
 * from a cursor. Both pass ext and behaviorEvaluate through the two converter fields, so those
 * values are kept as text. Column positions are shared by Properties, createTable, the bind
 * indexes (position plus one) and the cursor offsets, so all four must change together. After an
 * insert, updateKeyAfterInsert stores the row id back in the entity.
 */
package com.renraren.investmentmanager.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renraren.investmentmanager.bean.wrapper.BehaviorConverter;
import com.renraren.investmentmanager.bean.wrapper.BehaviorExtConverter;
import com.renraren.investmentmanager.params.BuriedPointAllParams;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "BURIED_POINT_BEAN".
*/
public class BuriedPointBeanDao extends AbstractDao<BuriedPointBean, Long> {

    /**
     * Table name, which is also spelled out literally in createTable and dropTable.
     */
    public static final String TABLENAME = "BURIED_POINT_BEAN";

    /**
     * Properties of entity BuriedPointBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used in the cursor offsets below; Id is the
         * only property marked true, as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrgId = new Property(1, String.class, "orgId", false, "ORG_ID");
        public final static Property Terminal = new Property(2, int.class, "terminal", false, "TERMINAL");
        public final static Property Behavior = new Property(3, int.class, "behavior", false, "BEHAVIOR");
        public final static Property CrmId = new Property(4, String.class, "crmId", false, "CRM_ID");
        public final static Property SystemVersion = new Property(5, String.class, "systemVersion", false, "SYSTEM_VERSION");
        public final static Property MsgExt = new Property(6, String.class, "msgExt", false, "MSG_EXT");
        /**
         * Typed as String because the Map is kept as text in this column through extConverter.
         */
        public final static Property Ext = new Property(7, String.class, "ext", false, "EXT");
        public final static Property ExtendMsg = new Property(8, String.class, "extendMsg", false, "EXTEND_MSG");
        public final static Property State = new Property(9, int.class, "state", false, "STATE");
        /**
         * Also text in the table; behaviorEvaluateConverter maps it to and from BehaviorEvaluate.
         */
        public final static Property BehaviorEvaluate = new Property(10, String.class, "behaviorEvaluate", false, "BEHAVIOR_EVALUATE");
    }

    /**
     * One converter instance per DAO, reused for every row read or written.
     */
    private final BehaviorExtConverter extConverter = new BehaviorExtConverter();
    private final BehaviorConverter behaviorEvaluateConverter = new BehaviorConverter();

    public BuriedPointBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BuriedPointBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only TERMINAL, BEHAVIOR and STATE are NOT NULL, matching the three int fields; every
        // TEXT column accepts null.
        db.execSQL("CREATE TABLE " + constraint + "\"BURIED_POINT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORG_ID\" TEXT," + // 1: orgId
                "\"TERMINAL\" INTEGER NOT NULL ," + // 2: terminal
                "\"BEHAVIOR\" INTEGER NOT NULL ," + // 3: behavior
                "\"CRM_ID\" TEXT," + // 4: crmId
                "\"SYSTEM_VERSION\" TEXT," + // 5: systemVersion
                "\"MSG_EXT\" TEXT," + // 6: msgExt
                "\"EXT\" TEXT," + // 7: ext
                "\"EXTEND_MSG\" TEXT," + // 8: extendMsg
                "\"STATE\" INTEGER NOT NULL ," + // 9: state
                "\"BEHAVIOR_EVALUATE\" TEXT);"); // 10: behaviorEvaluate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BURIED_POINT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BuriedPointBean entity) {
        // Null fields are skipped rather than bound. Without clearing, a skipped index on a reused
        // statement would keep the previous row's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 unbound, so SQLite's AUTOINCREMENT picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(2, orgId);
        }
        // The int fields are always bound; one that was never set goes in as 0.
        stmt.bindLong(3, entity.getTerminal());
        stmt.bindLong(4, entity.getBehavior());
 
        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(5, crmId);
        }
 
        String systemVersion = entity.getSystemVersion();
        if (systemVersion != null) {
            stmt.bindString(6, systemVersion);
        }
 
        String msgExt = entity.getMsgExt();
        if (msgExt != null) {
            stmt.bindString(7, msgExt);
        }
 
        Map<String, Object> ext = entity.getExt();
        if (ext != null) {
            // Only a non-null map reaches the converter; a null map leaves EXT as NULL.
            stmt.bindString(8, extConverter.convertToDatabaseValue(ext));
        }
 
        String extendMsg = entity.getExtendMsg();
        if (extendMsg != null) {
            stmt.bindString(9, extendMsg);
        }
        stmt.bindLong(10, entity.getState());
 
        BuriedPointAllParams.BehaviorEvaluate behaviorEvaluate = entity.getBehaviorEvaluate();
        if (behaviorEvaluate != null) {
            stmt.bindString(11, behaviorEvaluateConverter.convertToDatabaseValue(behaviorEvaluate));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BuriedPointBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(2, orgId);
        }
        stmt.bindLong(3, entity.getTerminal());
        stmt.bindLong(4, entity.getBehavior());
 
        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(5, crmId);
        }
 
        String systemVersion = entity.getSystemVersion();
        if (systemVersion != null) {
            stmt.bindString(6, systemVersion);
        }
 
        String msgExt = entity.getMsgExt();
        if (msgExt != null) {
            stmt.bindString(7, msgExt);
        }
 
        Map<String, Object> ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(8, extConverter.convertToDatabaseValue(ext));
        }
 
        String extendMsg = entity.getExtendMsg();
        if (extendMsg != null) {
            stmt.bindString(9, extendMsg);
        }
        stmt.bindLong(10, entity.getState());
 
        BuriedPointAllParams.BehaviorEvaluate behaviorEvaluate = entity.getBehaviorEvaluate();
        if (behaviorEvaluate != null) {
            stmt.bindString(11, behaviorEvaluateConverter.convertToDatabaseValue(behaviorEvaluate));
        }
    }

    /**
     * Tells greenDAO that stored rows can be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. The key is the first of those
        // columns and is returned as null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public BuriedPointBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+10 into the constructor in table order; for example,
        // with offset 0, column 7 goes through extConverter to become ext. The NULL checks come
        // first, so the converters never see null. The int columns are read directly because they
        // are NOT NULL.
        BuriedPointBean entity = new BuriedPointBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orgId
            cursor.getInt(offset + 2), // terminal
            cursor.getInt(offset + 3), // behavior
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // crmId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // systemVersion
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // msgExt
            cursor.isNull(offset + 7) ? null : extConverter.convertToEntityProperty(cursor.getString(offset + 7)), // ext
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extendMsg
            cursor.getInt(offset + 9), // state
            cursor.isNull(offset + 10) ? null : behaviorEvaluateConverter.convertToEntityProperty(cursor.getString(offset + 10)) // behaviorEvaluate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BuriedPointBean entity, int offset) {
        // Refills an existing object field by field, using the same column mapping as the
        // constructor version above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTerminal(cursor.getInt(offset + 2));
        entity.setBehavior(cursor.getInt(offset + 3));
        entity.setCrmId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSystemVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgExt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExt(cursor.isNull(offset + 7) ? null : extConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setExtendMsg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setState(cursor.getInt(offset + 9));
        entity.setBehaviorEvaluate(cursor.isNull(offset + 10) ? null : behaviorEvaluateConverter.convertToEntityProperty(cursor.getString(offset + 10)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BuriedPointBean entity, long rowId) {
        // Writes the new row id into the entity: an insert that returns row 42 leaves getId() at
        // 42, so getKey and hasKey now report it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BuriedPointBean entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BuriedPointBean entity) {
        // False for an entity that has not been inserted, since its id is still null.
        return entity.getId() != null;
    }

}
