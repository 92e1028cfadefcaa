/*
 * Maps NewIntermediaryDraft objects to rows of the NEW_INTERMEDIARY_DRAFT SQLite table for
 * greenDAO, from table creation through binding entities into statements and rebuilding them from
 * cursor rows. Column order is the contract every method shares: property ordinal n is SQL
 * parameter n + 1 when binding and cursor column offset + n when reading. Adding, removing or
 * reordering a column therefore means changing Properties, the CREATE statement, both bindValues
 * methods and both readEntity methods together. Null fields travel as SQL NULL in both directions.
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
 * DAO for table "NEW_INTERMEDIARY_DRAFT".
*/
public class NewIntermediaryDraftDao extends AbstractDao<NewIntermediaryDraft, Long> {

    /**
     * TABLENAME must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "NEW_INTERMEDIARY_DRAFT";

    /**
     * Properties of entity NewIntermediaryDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set marks _id as the key property; its column keeps
         * the lower-case name _id while every other column name is upper snake case.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Abbreviation = new Property(2, String.class, "abbreviation", false, "ABBREVIATION");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        /**
         * typeId is Integer, read with getInt and bound with bindLong, which widens the int value.
         */
        public final static Property TypeId = new Property(4, Integer.class, "typeId", false, "TYPE_ID");
        public final static Property Contact = new Property(5, String.class, "contact", false, "CONTACT");
        public final static Property PrincipalName = new Property(6, String.class, "principalName", false, "PRINCIPAL_NAME");
        /**
         * principalId is the only non-key Long column here, read with getLong.
         */
        public final static Property PrincipalId = new Property(7, Long.class, "principalId", false, "PRINCIPAL_ID");
        public final static Property Telephone = new Property(8, String.class, "telephone", false, "TELEPHONE");
        public final static Property Email = new Property(9, String.class, "email", false, "EMAIL");
        public final static Property Fax = new Property(10, String.class, "fax", false, "FAX");
        public final static Property Postcode = new Property(11, String.class, "postcode", false, "POSTCODE");
        public final static Property Address = new Property(12, String.class, "address", false, "ADDRESS");
        public final static Property Website = new Property(13, String.class, "website", false, "WEBSITE");
        public final static Property Introduction = new Property(14, String.class, "introduction", false, "INTRODUCTION");
        public final static Property Remarks = new Property(15, String.class, "remarks", false, "REMARKS");
        /**
         * orgId has the last ordinal, 16, so it binds to parameter 17 and reads from offset + 16.
         */
        public final static Property OrgId = new Property(16, Integer.class, "orgId", false, "ORG_ID");
    }

    public NewIntermediaryDraftDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only hand their arguments to AbstractDao; this one also links the DAO to a
     * DaoSession.
     */
    public NewIntermediaryDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a row id on insert when _id
        // is left unbound, and AUTOINCREMENT stops ids of deleted rows from being reused. No
        // column is NOT NULL, which lets any field of a draft stay empty.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_INTERMEDIARY_DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"NAME\" TEXT," + // 1: name
                "\"ABBREVIATION\" TEXT," + // 2: abbreviation
                "\"TYPE\" TEXT," + // 3: type
                "\"TYPE_ID\" INTEGER," + // 4: typeId
                "\"CONTACT\" TEXT," + // 5: contact
                "\"PRINCIPAL_NAME\" TEXT," + // 6: principalName
                "\"PRINCIPAL_ID\" INTEGER," + // 7: principalId
                "\"TELEPHONE\" TEXT," + // 8: telephone
                "\"EMAIL\" TEXT," + // 9: email
                "\"FAX\" TEXT," + // 10: fax
                "\"POSTCODE\" TEXT," + // 11: postcode
                "\"ADDRESS\" TEXT," + // 12: address
                "\"WEBSITE\" TEXT," + // 13: website
                "\"INTRODUCTION\" TEXT," + // 14: introduction
                "\"REMARKS\" TEXT," + // 15: remarks
                "\"ORG_ID\" INTEGER);"); // 16: orgId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true it does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_INTERMEDIARY_DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewIntermediaryDraft entity) {
        // Bindings are cleared first because greenDAO reuses compiled statements: a value bound
        // for the previous entity would otherwise stay on any parameter this entity skips as null.
        stmt.clearBindings();
 
        // A null _id is left unbound, so the parameter is NULL and SQLite picks the row id; a set
        // _id is bound and kept as the key.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String abbreviation = entity.getAbbreviation();
        if (abbreviation != null) {
            stmt.bindString(3, abbreviation);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        // Integer ids go through bindLong; for example typeId 3 is bound as 3L.
        Integer typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(5, typeId);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(6, contact);
        }
 
        String principalName = entity.getPrincipalName();
        if (principalName != null) {
            stmt.bindString(7, principalName);
        }
 
        Long principalId = entity.getPrincipalId();
        if (principalId != null) {
            stmt.bindLong(8, principalId);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(9, telephone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(11, fax);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(12, postcode);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(13, address);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(14, website);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(15, introduction);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(16, remarks);
        }
 
        // Parameter indexes are one-based: orgId, property ordinal 16, goes to parameter 17.
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(17, orgId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewIntermediaryDraft entity) {
        // Same binding as the DatabaseStatement version but for a raw Android SQLiteStatement;
        // greenDAO calls one or the other depending on the database wrapper in use, so both must
        // keep the same order and null handling.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String abbreviation = entity.getAbbreviation();
        if (abbreviation != null) {
            stmt.bindString(3, abbreviation);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        Integer typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(5, typeId);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(6, contact);
        }
 
        String principalName = entity.getPrincipalName();
        if (principalName != null) {
            stmt.bindString(7, principalName);
        }
 
        // principalId is a Long and is bound with bindLong without narrowing.
        Long principalId = entity.getPrincipalId();
        if (principalId != null) {
            stmt.bindLong(8, principalId);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(9, telephone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(11, fax);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(12, postcode);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(13, address);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(14, website);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(15, introduction);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(16, remarks);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(17, orgId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL key column yields null instead of a primitive number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewIntermediaryDraft readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + n because the cursor may hold other columns before this
        // entity's, as in joined queries; the constructor arguments follow the same order as
        // Properties.
        NewIntermediaryDraft entity = new NewIntermediaryDraft( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // abbreviation
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // typeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // contact
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // principalName
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // principalId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // telephone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // email
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fax
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // postcode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // address
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // website
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // introduction
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // remarks
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // orgId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewIntermediaryDraft entity, int offset) {
        // Refills an existing entity in place, column by column, overwriting every field including
        // _id; a NULL column sets the field to null.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAbbreviation(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // typeId and later orgId come back as Integer through getInt, matching their Integer
        // fields.
        entity.setTypeId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setContact(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrincipalName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrincipalId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setTelephone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEmail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFax(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPostcode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWebsite(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIntroduction(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRemarks(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOrgId(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewIntermediaryDraft entity, long rowId) {
        // After an insert, the row id SQLite assigned is written into the entity, so a draft saved
        // with a null _id gets its key and then carries it into later updates and deletes.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewIntermediaryDraft entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewIntermediaryDraft entity) {
        // True only when _id is non-null; a draft whose _id is still null reports no key, as
        // before its first insert sets one.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows from these entities and refresh them
        // in place through readEntity(cursor, entity, offset).
        return true;
    }
    
}
