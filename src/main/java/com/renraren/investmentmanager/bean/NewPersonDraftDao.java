/*
 * Stores NewPersonDraft objects in the NEW_PERSON_DRAFT SQLite table through greenDAO's
 * AbstractDao. Its 23 columns, ordinals 0 to 22, form one fixed order that every method relies on:
 * the CREATE statement lists them in it, bindValues puts ordinal n into SQL parameter n + 1, and
 * both readEntity methods take ordinal n from cursor column offset + n. A value written and read
 * back round-trips unchanged only while those positions agree, so any column change must touch all
 * of them at once. Nulls pass through as SQL NULL both ways.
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
 * DAO for table "NEW_PERSON_DRAFT".
*/
public class NewPersonDraftDao extends AbstractDao<NewPersonDraft, Long> {

    /**
     * Same string as the quoted table name in createTable and dropTable; keep them equal if the
     * table is renamed.
     */
    public static final String TABLENAME = "NEW_PERSON_DRAFT";

    /**
     * Properties of entity NewPersonDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is the only property flagged as primary key; its column name keeps the leading
         * underscore and lower case.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(2, String.class, "sex", false, "SEX");
        /**
         * Several text columns, such as SEX, TYPE, STATUS, NATIONALITY and EDUCATION, are followed
         * by an Integer id column; the DAO stores each one independently and never checks that a
         * pair agrees.
         */
        public final static Property SexId = new Property(3, Integer.class, "sexId", false, "SEX_ID");
        public final static Property Telephone = new Property(4, String.class, "telephone", false, "TELEPHONE");
        public final static Property Principal = new Property(5, String.class, "principal", false, "PRINCIPAL");
        /**
         * PRINCIPAL_ID is Long, unlike the Integer id columns, so it is read with getLong.
         */
        public final static Property PrincipalId = new Property(6, Long.class, "principalId", false, "PRINCIPAL_ID");
        public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
        public final static Property TypeId = new Property(8, Integer.class, "typeId", false, "TYPE_ID");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property StatusId = new Property(10, Integer.class, "statusId", false, "STATUS_ID");
        /**
         * BIRTHDATE is TEXT, so dates are stored and compared as strings, not as SQL dates.
         */
        public final static Property Birthdate = new Property(11, String.class, "birthdate", false, "BIRTHDATE");
        /**
         * IDENTITY_CARD is TEXT as well, which keeps any leading zeros or letters in the value.
         */
        public final static Property IdentityCard = new Property(12, String.class, "identityCard", false, "IDENTITY_CARD");
        /**
         * ENGLISH_NAME is a separate TEXT column from NAME; nothing here derives one from the
         * other.
         */
        public final static Property EnglishName = new Property(13, String.class, "englishName", false, "ENGLISH_NAME");
        public final static Property Nationality = new Property(14, String.class, "nationality", false, "NATIONALITY");
        public final static Property NationalityId = new Property(15, Integer.class, "nationalityId", false, "NATIONALITY_ID");
        public final static Property Education = new Property(16, String.class, "education", false, "EDUCATION");
        public final static Property EducationId = new Property(17, Integer.class, "educationId", false, "EDUCATION_ID");
        public final static Property Email = new Property(18, String.class, "email", false, "EMAIL");
        public final static Property Postcode = new Property(19, String.class, "postcode", false, "POSTCODE");
        public final static Property Address = new Property(20, String.class, "address", false, "ADDRESS");
        public final static Property Remarks = new Property(21, String.class, "remarks", false, "REMARKS");
        /**
         * ORG_ID has ordinal 22, the highest, so it is SQL parameter 23 and cursor column offset +
         * 22.
         */
        public final static Property OrgId = new Property(22, Integer.class, "orgId", false, "ORG_ID");
    }

    public NewPersonDraftDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao so this DAO is tied to that DaoSession; the
     * single-argument constructor above takes only the config.
     */
    public NewPersonDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists;
        // IF NOT EXISTS makes a repeat call harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite hands out ever-increasing row ids and does not reuse
        // those of deleted rows; every other column is nullable, so a draft may be saved with any
        // field empty.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_PERSON_DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"NAME\" TEXT," + // 1: name
                "\"SEX\" TEXT," + // 2: sex
                "\"SEX_ID\" INTEGER," + // 3: sexId
                "\"TELEPHONE\" TEXT," + // 4: telephone
                "\"PRINCIPAL\" TEXT," + // 5: principal
                "\"PRINCIPAL_ID\" INTEGER," + // 6: principalId
                "\"TYPE\" TEXT," + // 7: type
                "\"TYPE_ID\" INTEGER," + // 8: typeId
                "\"STATUS\" TEXT," + // 9: status
                "\"STATUS_ID\" INTEGER," + // 10: statusId
                "\"BIRTHDATE\" TEXT," + // 11: birthdate
                "\"IDENTITY_CARD\" TEXT," + // 12: identityCard
                "\"ENGLISH_NAME\" TEXT," + // 13: englishName
                "\"NATIONALITY\" TEXT," + // 14: nationality
                "\"NATIONALITY_ID\" INTEGER," + // 15: nationalityId
                "\"EDUCATION\" TEXT," + // 16: education
                "\"EDUCATION_ID\" INTEGER," + // 17: educationId
                "\"EMAIL\" TEXT," + // 18: email
                "\"POSTCODE\" TEXT," + // 19: postcode
                "\"ADDRESS\" TEXT," + // 20: address
                "\"REMARKS\" TEXT," + // 21: remarks
                "\"ORG_ID\" INTEGER);"); // 22: orgId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists chooses between DROP TABLE IF EXISTS, which tolerates a missing table, and a
        // plain DROP TABLE, which fails on one.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_PERSON_DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewPersonDraft entity) {
        // Bindings are cleared before any bind since statements are reused between entities; a
        // field skipped below then goes in as NULL, not as the value left from the last entity.
        stmt.clearBindings();
 
        // _id is bound only when set: with null the insert lets SQLite choose the key, with a
        // value the row is written under that exact key.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String name = entity.getName();
        if (name != null) {
            // name goes to parameter 2 because parameter 1 is taken by _id.
            stmt.bindString(2, name);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
 
        // sexId is an Integer widened to long by bindLong; for example sexId 2 is bound as 2L and
        // read back by getInt as 2.
        Integer sexId = entity.getSexId();
        if (sexId != null) {
            stmt.bindLong(4, sexId);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(5, telephone);
        }
 
        String principal = entity.getPrincipal();
        if (principal != null) {
            stmt.bindString(6, principal);
        }
 
        Long principalId = entity.getPrincipalId();
        if (principalId != null) {
            stmt.bindLong(7, principalId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
 
        Integer typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(9, typeId);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        Integer statusId = entity.getStatusId();
        if (statusId != null) {
            stmt.bindLong(11, statusId);
        }
 
        // birthdate is bound as a string at parameter 12, matching its ordinal 11 in Properties.
        String birthdate = entity.getBirthdate();
        if (birthdate != null) {
            stmt.bindString(12, birthdate);
        }
 
        String identityCard = entity.getIdentityCard();
        if (identityCard != null) {
            stmt.bindString(13, identityCard);
        }
 
        String englishName = entity.getEnglishName();
        if (englishName != null) {
            stmt.bindString(14, englishName);
        }
 
        String nationality = entity.getNationality();
        if (nationality != null) {
            stmt.bindString(15, nationality);
        }
 
        Integer nationalityId = entity.getNationalityId();
        if (nationalityId != null) {
            stmt.bindLong(16, nationalityId);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(17, education);
        }
 
        Integer educationId = entity.getEducationId();
        if (educationId != null) {
            stmt.bindLong(18, educationId);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(19, email);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(20, postcode);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(21, address);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(22, remarks);
        }
 
        // orgId closes the list at parameter 23; a new column would need the next index here and
        // in the SQLiteStatement version.
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(23, orgId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewPersonDraft entity) {
        // Twin of the method above for a plain SQLiteStatement; greenDAO picks one or the other by
        // the statement type in use, so their parameter numbers and null checks must match
        // exactly.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
 
        Integer sexId = entity.getSexId();
        if (sexId != null) {
            stmt.bindLong(4, sexId);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(5, telephone);
        }
 
        String principal = entity.getPrincipal();
        if (principal != null) {
            stmt.bindString(6, principal);
        }
 
        // principalId stays a Long end to end, bound with bindLong and read with getLong.
        Long principalId = entity.getPrincipalId();
        if (principalId != null) {
            stmt.bindLong(7, principalId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
 
        Integer typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(9, typeId);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        Integer statusId = entity.getStatusId();
        if (statusId != null) {
            stmt.bindLong(11, statusId);
        }
 
        String birthdate = entity.getBirthdate();
        if (birthdate != null) {
            stmt.bindString(12, birthdate);
        }
 
        String identityCard = entity.getIdentityCard();
        if (identityCard != null) {
            stmt.bindString(13, identityCard);
        }
 
        String englishName = entity.getEnglishName();
        if (englishName != null) {
            stmt.bindString(14, englishName);
        }
 
        String nationality = entity.getNationality();
        if (nationality != null) {
            stmt.bindString(15, nationality);
        }
 
        // nationalityId at parameter 16 and educationId at 18 sit right after their text columns
        // at 15 and 17, keeping the Properties order.
        Integer nationalityId = entity.getNationalityId();
        if (nationalityId != null) {
            stmt.bindLong(16, nationalityId);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(17, education);
        }
 
        Integer educationId = entity.getEducationId();
        if (educationId != null) {
            stmt.bindLong(18, educationId);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(19, email);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(20, postcode);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(21, address);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(22, remarks);
        }
 
        // Same last binding as the DatabaseStatement version: orgId at parameter 23.
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(23, orgId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns only the key from column offset; a NULL key comes back as null because of the
        // isNull check.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewPersonDraft readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 23 consecutive cursor columns starting at offset, so the same
        // layout works whether this table's columns start at 0 or after another entity's in a
        // join; argument order must equal the constructor's parameter order.
        NewPersonDraft entity = new NewPersonDraft( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sex
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sexId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // telephone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // principal
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // principalId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // typeId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // statusId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // birthdate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // identityCard
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // englishName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // nationality
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // nationalityId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // education
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // educationId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // email
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // postcode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // address
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // remarks
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22) // orgId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewPersonDraft entity, int offset) {
        // Overwrites all 23 fields of an existing object from the row, as greenDAO does when
        // refreshing an entity; none of the old values survive, and NULL columns become null.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSex(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Integer ids such as sexId are read with getInt only after the isNull check, so NULL
        // gives null rather than a number.
        entity.setSexId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTelephone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrincipal(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrincipalId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTypeId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatusId(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setBirthdate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIdentityCard(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEnglishName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNationality(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNationalityId(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setEducation(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEducationId(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setEmail(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPostcode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAddress(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRemarks(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // orgId is the final column, at offset + 22.
        entity.setOrgId(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewPersonDraft entity, long rowId) {
        // Copies the SQLite row id into _id after insert and returns it as the key; for example
        // the first insert into a table that never held rows gets row id 1, so _id becomes 1.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewPersonDraft entity) {
        // A null entity has no key and gives null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewPersonDraft entity) {
        // Key presence is decided by _id alone; a draft with null _id reports false, so greenDAO
        // treats it as having no key yet.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows updates and in-place refresh of these entities, which the readEntity(cursor,
        // entity, offset) overload serves.
        return true;
    }
    
}
