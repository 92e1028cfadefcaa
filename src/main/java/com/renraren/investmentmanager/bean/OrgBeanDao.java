/*
 * Maps OrgBean objects to rows of the ORG_BEAN SQLite table for the greenDAO framework.
 * createTable and dropTable manage the schema, and the Properties list describes each column. The
 * bindValues overloads write an entity into an insert or update statement. readKey and the
 * readEntity methods turn cursor rows back into entities. The column order in createTable, the
 * Properties ordinals, the 1-based bind indexes and the cursor offsets all describe the same 24
 * columns in the same order, so adding or moving a column means changing all four together.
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
 * DAO for table "ORG_BEAN".
*/
public class OrgBeanDao extends AbstractDao<OrgBean, Long> {

    /**
     * Bare table name; the SQL in createTable and dropTable spells out the same name, quoted.
     */
    public static final String TABLENAME = "ORG_BEAN";

    /**
     * Properties of entity OrgBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary-key property: the SQLite row id that updateKeyAfterInsert
         * fills in, which is separate from the Id property below.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * A second integer identifier stored in column ID, which createTable declares NOT NULL
         * UNIQUE. A second row with the same value therefore violates the constraint, even when
         * its _id differs.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property OrgName = new Property(3, String.class, "orgName", false, "ORG_NAME");
        public final static Property OrgNameNote = new Property(4, String.class, "orgNameNote", false, "ORG_NAME_NOTE");
        /**
         * Declared boolean but stored as INTEGER 1 or 0; the bind and read methods convert in both
         * directions.
         */
        public final static Property IsDef = new Property(5, boolean.class, "isDef", false, "IS_DEF");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        public final static Property NowNum = new Property(7, int.class, "nowNum", false, "NOW_NUM");
        public final static Property TotalNum = new Property(8, int.class, "totalNum", false, "TOTAL_NUM");
        /**
         * TotalSpace and NowSpace are Java longs, bound and read with the long calls so values
         * beyond the int range survive.
         */
        public final static Property TotalSpace = new Property(9, long.class, "totalSpace", false, "TOTAL_SPACE");
        public final static Property NowSpace = new Property(10, long.class, "nowSpace", false, "NOW_SPACE");
        public final static Property OrgTypeName = new Property(11, String.class, "orgTypeName", false, "ORG_TYPE_NAME");
        public final static Property VerInfo = new Property(12, int.class, "verInfo", false, "VER_INFO");
        public final static Property Version = new Property(13, int.class, "version", false, "VERSION");
        public final static Property OrgType = new Property(14, int.class, "orgType", false, "ORG_TYPE");
        public final static Property DelFlag = new Property(15, String.class, "delFlag", false, "DEL_FLAG");
        public final static Property ExpirationTime = new Property(16, String.class, "expirationTime", false, "EXPIRATION_TIME");
        public final static Property CreateTime = new Property(17, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(18, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property CreateBy = new Property(19, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(20, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property OwnerName = new Property(21, String.class, "ownerName", false, "OWNER_NAME");
        /**
         * The only boxed numeric property besides _id; its column is nullable, unlike the other
         * INTEGER columns, and a null here is written and read back as SQL NULL.
         */
        public final static Property UserId = new Property(22, Integer.class, "userId", false, "USER_ID");
        public final static Property NewMsg = new Property(23, boolean.class, "newMsg", false, "NEW_MSG");
    }


    /**
     * Builds a DAO from configuration alone, without linking it to a DaoSession.
     */
    public OrgBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds a DAO tied to the given DaoSession, so it shares that session's configuration.
     */
    public OrgBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When true, the CREATE statement becomes a no-op if the table already exists rather than
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the ordinals used everywhere else. For example, ORG_NAME is
        // column 3: it is bound as parameter 4 and read at offset + 3.
        db.execSQL("CREATE TABLE " + constraint + "\"ORG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER NOT NULL UNIQUE ," + // 1: id
                "\"ORG_CODE\" TEXT," + // 2: orgCode
                "\"ORG_NAME\" TEXT NOT NULL ," + // 3: orgName
                "\"ORG_NAME_NOTE\" TEXT," + // 4: orgNameNote
                "\"IS_DEF\" INTEGER NOT NULL ," + // 5: isDef
                "\"DESCRIPTION\" TEXT," + // 6: description
                "\"NOW_NUM\" INTEGER NOT NULL ," + // 7: nowNum
                "\"TOTAL_NUM\" INTEGER NOT NULL ," + // 8: totalNum
                "\"TOTAL_SPACE\" INTEGER NOT NULL ," + // 9: totalSpace
                "\"NOW_SPACE\" INTEGER NOT NULL ," + // 10: nowSpace
                "\"ORG_TYPE_NAME\" TEXT," + // 11: orgTypeName
                "\"VER_INFO\" INTEGER NOT NULL ," + // 12: verInfo
                "\"VERSION\" INTEGER NOT NULL ," + // 13: version
                "\"ORG_TYPE\" INTEGER NOT NULL ," + // 14: orgType
                "\"DEL_FLAG\" TEXT," + // 15: delFlag
                "\"EXPIRATION_TIME\" TEXT," + // 16: expirationTime
                "\"CREATE_TIME\" TEXT," + // 17: createTime
                "\"UPDATE_TIME\" TEXT," + // 18: updateTime
                "\"CREATE_BY\" TEXT," + // 19: createBy
                "\"UPDATE_BY\" TEXT," + // 20: updateBy
                "\"OWNER_NAME\" TEXT," + // 21: ownerName
                "\"USER_ID\" INTEGER," + // 22: userId
                "\"NEW_MSG\" INTEGER NOT NULL );"); // 23: newMsg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail instead of
        // silently succeeding.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORG_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement's parameters from the entity. Parameter n holds the column with ordinal
     * n - 1, so _id goes to 1 and newMsg goes to 24.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OrgBean entity) {
        // Clears every earlier binding first. A parameter skipped below for a null field then
        // stays NULL rather than keeping a value from the last entity bound with this statement.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 unbound, so the INTEGER PRIMARY KEY AUTOINCREMENT column
        // gets a fresh row id from SQLite.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // int getters such as getId are bound directly with no null test, because they are
        // primitives.
        stmt.bindLong(2, entity.getId());
 
        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(3, orgCode);
        }
        // orgName is bound with no null test, in line with its NOT NULL column; the other strings
        // are skipped when null.
        stmt.bindString(4, entity.getOrgName());
 
        String orgNameNote = entity.getOrgNameNote();
        if (orgNameNote != null) {
            stmt.bindString(5, orgNameNote);
        }
        // The boolean becomes 1L for true and 0L for false; readEntity reverses this with getShort
        // != 0.
        stmt.bindLong(6, entity.getIsDef() ? 1L: 0L);
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        stmt.bindLong(8, entity.getNowNum());
        stmt.bindLong(9, entity.getTotalNum());
        stmt.bindLong(10, entity.getTotalSpace());
        stmt.bindLong(11, entity.getNowSpace());
 
        String orgTypeName = entity.getOrgTypeName();
        if (orgTypeName != null) {
            stmt.bindString(12, orgTypeName);
        }
        stmt.bindLong(13, entity.getVerInfo());
        stmt.bindLong(14, entity.getVersion());
        stmt.bindLong(15, entity.getOrgType());
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(16, delFlag);
        }
 
        String expirationTime = entity.getExpirationTime();
        if (expirationTime != null) {
            stmt.bindString(17, expirationTime);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(18, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(19, updateTime);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(20, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(21, updateBy);
        }
 
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(22, ownerName);
        }
 
        Integer userId = entity.getUserId();
        // The Integer is unboxed into a long only when it is present; otherwise parameter 23 stays
        // NULL.
        if (userId != null) {
            stmt.bindLong(23, userId);
        }
        // newMsg is the last column, ordinal 23, so it takes parameter 24.
        stmt.bindLong(24, entity.getNewMsg() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload above, written against Android's
     * SQLiteStatement; the two must stay in step or inserts would differ depending on which
     * statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrgBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getId());
 
        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(3, orgCode);
        }
        stmt.bindString(4, entity.getOrgName());
 
        String orgNameNote = entity.getOrgNameNote();
        if (orgNameNote != null) {
            stmt.bindString(5, orgNameNote);
        }
        stmt.bindLong(6, entity.getIsDef() ? 1L: 0L);
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        stmt.bindLong(8, entity.getNowNum());
        stmt.bindLong(9, entity.getTotalNum());
        stmt.bindLong(10, entity.getTotalSpace());
        stmt.bindLong(11, entity.getNowSpace());
 
        String orgTypeName = entity.getOrgTypeName();
        if (orgTypeName != null) {
            stmt.bindString(12, orgTypeName);
        }
        stmt.bindLong(13, entity.getVerInfo());
        stmt.bindLong(14, entity.getVersion());
        stmt.bindLong(15, entity.getOrgType());
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(16, delFlag);
        }
 
        String expirationTime = entity.getExpirationTime();
        if (expirationTime != null) {
            stmt.bindString(17, expirationTime);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(18, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(19, updateTime);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(20, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(21, updateBy);
        }
 
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(22, ownerName);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(23, userId);
        }
        stmt.bindLong(24, entity.getNewMsg() ? 1L: 0L);
    }

    /**
     * Reads only the key column at offset + 0 and returns null when it is SQL NULL, so no entity
     * needs to be built just to get its key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Long getKey(OrgBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OrgBean entity) {
        // True once a row id is present, for example after updateKeyAfterInsert has run; unlike
        // getKey, this dereferences the entity without a null check.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows to be updated and refreshed from entities through
        // this DAO.
        return true;
    }

    /**
     * Builds a new entity from the row. Every column is read relative to offset, so the same code
     * works when this table's columns begin partway along a wider cursor. For example, with offset
     * 5, orgCode is read from cursor column 7.
     */
    @Override
    public OrgBean readEntity(Cursor cursor, int offset) {
        // The arguments follow column order. Nullable columns test isNull first so they become
        // Java null. NOT NULL numeric columns are read directly, and both booleans use getShort !=
        // 0.
        OrgBean entity = new OrgBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orgCode
            cursor.getString(offset + 3), // orgName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orgNameNote
            cursor.getShort(offset + 5) != 0, // isDef
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.getInt(offset + 7), // nowNum
            cursor.getInt(offset + 8), // totalNum
            cursor.getLong(offset + 9), // totalSpace
            cursor.getLong(offset + 10), // nowSpace
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // orgTypeName
            cursor.getInt(offset + 12), // verInfo
            cursor.getInt(offset + 13), // version
            cursor.getInt(offset + 14), // orgType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // delFlag
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // expirationTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // createTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // updateTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // createBy
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // updateBy
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // ownerName
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // userId
            cursor.getShort(offset + 23) != 0 // newMsg
        );
        // A new OrgBean is returned on each call; nothing is cached here.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same offsets and null
     * rules as the constructor-based readEntity above.
     */
    @Override
    public void readEntity(Cursor cursor, OrgBean entity, int offset) {
        // The _id is reset too, so after this call the entity matches the row it was read from,
        // including its key.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrgName(cursor.getString(offset + 3));
        entity.setOrgNameNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value reads back as true, not just 1.
        entity.setIsDef(cursor.getShort(offset + 5) != 0);
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNowNum(cursor.getInt(offset + 7));
        entity.setTotalNum(cursor.getInt(offset + 8));
        entity.setTotalSpace(cursor.getLong(offset + 9));
        entity.setNowSpace(cursor.getLong(offset + 10));
        entity.setOrgTypeName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVerInfo(cursor.getInt(offset + 12));
        entity.setVersion(cursor.getInt(offset + 13));
        entity.setOrgType(cursor.getInt(offset + 14));
        entity.setDelFlag(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExpirationTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreateTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUpdateTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCreateBy(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUpdateBy(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOwnerName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // A NULL USER_ID becomes a null Integer, not 0.
        entity.setUserId(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setNewMsg(cursor.getShort(offset + 23) != 0);
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OrgBean entity, long rowId) {
        // Stores the row id SQLite assigned on insert in the entity and returns it as the key. For
        // example, inserting with a null _id that SQLite numbers 12 leaves get_id() returning 12.
        entity.set_id(rowId);
        return rowId;
    }

}
