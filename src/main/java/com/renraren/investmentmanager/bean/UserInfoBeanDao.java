/*
 * Maps UserInfoBean to the USER_INFO_BEAN table. Four places follow one column order: Properties,
 * the column list in createTable, the bind indexes in bindValues and the cursor offsets in
 * readEntity. Each property's ordinal is its offset and ordinal + 1 its bind index, so a column
 * can only be added or moved in all four places at once. The key is the local _id, which
 * updateKeyAfterInsert fills from the row id after an insert. SimpleMigrationHelper also calls
 * createTable through reflection, with ifNotExists true.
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
 * DAO for table "USER_INFO_BEAN".
*/
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * The table name every statement here uses; DaoConfig reads it when built for this class, and
     * SimpleMigrationHelper gets it back as tablename.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property marked as primary key; its column _id is the table's INTEGER PRIMARY
         * KEY.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Id is an ordinary column, not the key, and createTable puts no unique constraint on it.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property CrmId = new Property(2, String.class, "crmId", false, "CRM_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property UserImg = new Property(5, String.class, "userImg", false, "USER_IMG");
        public final static Property Company = new Property(6, String.class, "company", false, "COMPANY");
        public final static Property Job = new Property(7, String.class, "job", false, "JOB");
        public final static Property Dept = new Property(8, String.class, "dept", false, "DEPT");
        public final static Property Mobile = new Property(9, String.class, "mobile", false, "MOBILE");
        public final static Property Email = new Property(10, String.class, "email", false, "EMAIL");
        public final static Property Sex = new Property(11, Integer.class, "sex", false, "SEX");
        /**
         * int.class makes this the one primitive property: its column is NOT NULL, and
         * SimpleMigrationHelper fills a missing USER_STATUS with 0 because of it.
         */
        public final static Property UserStatus = new Property(12, int.class, "userStatus", false, "USER_STATUS");
        public final static Property IsServerStaff = new Property(13, String.class, "isServerStaff", false, "IS_SERVER_STAFF");
    }

    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means an insert with _id unbound gets a new row id above every
        // earlier one.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER," + // 1: id
                "\"CRM_ID\" TEXT," + // 2: crmId
                "\"USER_ID\" TEXT," + // 3: userId
                "\"NAME\" TEXT," + // 4: name
                "\"USER_IMG\" TEXT," + // 5: userImg
                "\"COMPANY\" TEXT," + // 6: company
                "\"JOB\" TEXT," + // 7: job
                "\"DEPT\" TEXT," + // 8: dept
                "\"MOBILE\" TEXT," + // 9: mobile
                "\"EMAIL\" TEXT," + // 10: email
                "\"SEX\" INTEGER," + // 11: sex
                "\"USER_STATUS\" INTEGER NOT NULL ," + // 12: userStatus
                "\"IS_SERVER_STAFF\" TEXT);"); // 13: isServerStaff
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Clears the values left from the previous entity, so each null field below stays NULL
        // simply by not being bound.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // Bind indexes are the property ordinals plus one: _id is ordinal 0 and bind 1.
            stmt.bindLong(1, _id);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(3, crmId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String userImg = entity.getUserImg();
        if (userImg != null) {
            stmt.bindString(6, userImg);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(7, company);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(8, job);
        }
 
        String dept = entity.getDept();
        if (dept != null) {
            stmt.bindString(9, dept);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(10, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(11, email);
        }
 
        Integer sex = entity.getSex();
        if (sex != null) {
            stmt.bindLong(12, sex);
        }
        // userStatus is bound unconditionally, since a primitive cannot be null and its column is
        // NOT NULL.
        stmt.bindLong(13, entity.getUserStatus());
 
        String isServerStaff = entity.getIsServerStaff();
        if (isServerStaff != null) {
            stmt.bindString(14, isServerStaff);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // The same mapping for Android's SQLiteStatement; the two overloads must stay identical.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(3, crmId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String userImg = entity.getUserImg();
        if (userImg != null) {
            stmt.bindString(6, userImg);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(7, company);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(8, job);
        }
 
        String dept = entity.getDept();
        if (dept != null) {
            stmt.bindString(9, dept);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(10, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(11, email);
        }
 
        Integer sex = entity.getSex();
        if (sex != null) {
            stmt.bindLong(12, sex);
        }
        stmt.bindLong(13, entity.getUserStatus());
 
        String isServerStaff = entity.getIsServerStaff();
        if (isServerStaff != null) {
            stmt.bindString(14, isServerStaff);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 0, column 12
        // is USER_STATUS, read with getInt and no null check because the column is NOT NULL.
        UserInfoBean entity = new UserInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // crmId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userImg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // company
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // job
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dept
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mobile
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // email
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // sex
            cursor.getInt(offset + 12), // userStatus
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // isServerStaff
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Refills an existing instance in place, with the same offsets and null handling as the
        // constructor path.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCrmId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserImg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompany(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setJob(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDept(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMobile(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEmail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // A NULL SEX comes back as null; any other value comes back as an Integer from getInt.
        entity.setSex(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setUserStatus(cursor.getInt(offset + 12));
        entity.setIsServerStaff(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // Writes the row id into _id, so the instance has a key for later updates and deletes, and
        // returns it as the key.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // A null _id marks a row not yet inserted; unlike getKey, this method does not accept a
        // null entity.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the DAO write values read from the table back into an existing instance, as
        // the three-argument readEntity does.
        return true;
    }
    
}
