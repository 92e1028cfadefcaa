/*
 * Maps VouchBean to the VOUCH_BEAN table, in one column order shared by Properties, createTable,
 * the bind indexes and the cursor offsets. The key property is id, stored in the column named _id
 * and filled from the row id after an insert. Four properties are nullable objects. The other six
 * are primitives in NOT NULL columns: they are always bound and read without a null check, and
 * SimpleMigrationHelper fills them with 0 when an older table lacks them.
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
 * DAO for table "VOUCH_BEAN".
*/
public class VouchBeanDao extends AbstractDao<VouchBean, Long> {

    /**
     * DaoConfig reads this as the table name for this DAO.
     */
    public static final String TABLENAME = "VOUCH_BEAN";

    /**
     * Properties of entity VouchBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property is named id but its column is _id; queries built from Properties use the
         * column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * ORDER is an SQL keyword, so it only works as a column name when quoted, as createTable
         * does.
         */
        public final static Property Order = new Property(3, int.class, "order", false, "ORDER");
        public final static Property Points = new Property(4, String.class, "points", false, "POINTS");
        public final static Property Rotate = new Property(5, int.class, "rotate", false, "ROTATE");
        public final static Property Filter = new Property(6, int.class, "filter", false, "FILTER");
        /**
         * The three long properties are bound with bindLong and read with getLong, so they keep
         * the full 64-bit range.
         */
        public final static Property CreateTime = new Property(7, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(8, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property GroupId = new Property(9, long.class, "groupId", false, "GROUP_ID");
    }

    public VouchBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VouchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing VOUCH_BEAN table is left untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id gives each insert without an id a new row id above every earlier
        // one.
        db.execSQL("CREATE TABLE " + constraint + "\"VOUCH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"NAME\" TEXT," + // 2: name
                "\"ORDER\" INTEGER NOT NULL ," + // 3: order
                "\"POINTS\" TEXT," + // 4: points
                "\"ROTATE\" INTEGER NOT NULL ," + // 5: rotate
                "\"FILTER\" INTEGER NOT NULL ," + // 6: filter
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 8: updateTime
                "\"GROUP_ID\" INTEGER NOT NULL );"); // 9: groupId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOUCH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VouchBean entity) {
        // Clears the previous entity's values, so path, name and points stay NULL when they are
        // null here.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The bind index is the property ordinal plus one: id is ordinal 0 and bind 1.
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // order is primitive, so it is bound every time, as 0 when never set.
        stmt.bindLong(4, entity.getOrder());
 
        String points = entity.getPoints();
        if (points != null) {
            stmt.bindString(5, points);
        }
        stmt.bindLong(6, entity.getRotate());
        stmt.bindLong(7, entity.getFilter());
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getUpdateTime());
        stmt.bindLong(10, entity.getGroupId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VouchBean entity) {
        // The same mapping for Android's SQLiteStatement; both overloads must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getOrder());
 
        String points = entity.getPoints();
        if (points != null) {
            stmt.bindString(5, points);
        }
        stmt.bindLong(6, entity.getRotate());
        stmt.bindLong(7, entity.getFilter());
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getUpdateTime());
        stmt.bindLong(10, entity.getGroupId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VouchBean readEntity(Cursor cursor, int offset) {
        // The values go to VouchBean's ten-argument constructor by position, so they must follow
        // its parameter order. With offset 0, column 7 is CREATE_TIME, read as a long with no null
        // check.
        VouchBean entity = new VouchBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // order
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // points
            cursor.getInt(offset + 5), // rotate
            cursor.getInt(offset + 6), // filter
            cursor.getLong(offset + 7), // createTime
            cursor.getLong(offset + 8), // updateTime
            cursor.getLong(offset + 9) // groupId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VouchBean entity, int offset) {
        // Refills an existing instance with the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrder(cursor.getInt(offset + 3));
        entity.setPoints(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRotate(cursor.getInt(offset + 5));
        entity.setFilter(cursor.getInt(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
        entity.setGroupId(cursor.getLong(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VouchBean entity, long rowId) {
        // Stores the row id in id, so the instance can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VouchBean entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VouchBean entity) {
        // A null id marks an entity not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows the three-argument readEntity to refresh an existing instance.
        return true;
    }
    
}
