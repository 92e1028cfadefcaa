/*
 * Maps NewFinancingDraft objects to and from the SQLite table NEW_FINANCING_DRAFT using greenDAO's
 * AbstractDao with a Long key. createTable and dropTable manage the schema. The two bindValues
 * overloads copy entity fields into statement parameters, and the readEntity methods copy cursor
 * columns back into an entity. One column-order rule ties everything together: a field's
 * Properties ordinal, its position in CREATE TABLE, its bind index (ordinal plus one) and its
 * cursor offset (offset plus ordinal) must all match. The IndustryBean field is stored as text
 * through the single converter instance, which both the write and the read paths use.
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
 * DAO for table "NEW_FINANCING_DRAFT".
 */
public class NewFinancingDraftDao extends AbstractDao<NewFinancingDraft, Long> {

    /**
     * Must match the quoted table name written literally into the createTable and dropTable SQL,
     * since those statements do not use this constant.
     */
    public static final String TABLENAME = "NEW_FINANCING_DRAFT";

    /**
     * Properties of entity NewFinancingDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and the fourth marks the primary key, which
         * only _id has. For example, Email has ordinal 17, so it is bound at parameter 18 and read
         * from cursor offset + 17.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Abbreviation = new Property(2, String.class, "abbreviation", false, "ABBREVIATION");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        /**
         * Integer-typed properties live in INTEGER columns; they are bound with bindLong (widened
         * from int) and read back with getInt.
         */
        public final static Property TypeId = new Property(4, Integer.class, "typeId", false, "TYPE_ID");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property StatusId = new Property(6, Integer.class, "statusId", false, "STATUS_ID");
        public final static Property IndustryOne = new Property(7, String.class, "industryOne", false, "INDUSTRY_ONE");
        public final static Property IndustryTwo = new Property(8, String.class, "industryTwo", false, "INDUSTRY_TWO");
        public final static Property Business = new Property(9, String.class, "business", false, "BUSINESS");
        public final static Property FoundingTime = new Property(10, String.class, "foundingTime", false, "FOUNDING_TIME");
        public final static Property Ipo = new Property(11, String.class, "ipo", false, "IPO");
        public final static Property IpoId = new Property(12, Integer.class, "ipoId", false, "IPO_ID");
        public final static Property IpoTime = new Property(13, String.class, "ipoTime", false, "IPO_TIME");
        public final static Property LegalPerson = new Property(14, String.class, "legalPerson", false, "LEGAL_PERSON");
        public final static Property RegisteredCapital = new Property(15, String.class, "registeredCapital", false, "REGISTERED_CAPITAL");
        public final static Property Telephone = new Property(16, String.class, "telephone", false, "TELEPHONE");
        public final static Property Email = new Property(17, String.class, "email", false, "EMAIL");
        public final static Property Fax = new Property(18, String.class, "fax", false, "FAX");
        public final static Property Postcode = new Property(19, String.class, "postcode", false, "POSTCODE");
        public final static Property Principal = new Property(20, String.class, "principal", false, "PRINCIPAL");
        /**
         * PrincipalId is a Long, not an Integer like the other id columns, so both bindValues
         * overloads use bindLong and both readEntity methods use getLong for it.
         */
        public final static Property PrincipalId = new Property(21, Long.class, "principalId", false, "PRINCIPAL_ID");
        public final static Property Website = new Property(22, String.class, "website", false, "WEBSITE");
        public final static Property Introduction = new Property(23, String.class, "introduction", false, "INTRODUCTION");
        public final static Property Address = new Property(24, String.class, "address", false, "ADDRESS");
        public final static Property Remarks = new Property(25, String.class, "remarks", false, "REMARKS");
        public final static Property OrgId = new Property(26, Integer.class, "orgId", false, "ORG_ID");
        /**
         * Declared as String because the column holds the converter's text form, while the entity
         * field itself is an IndustryBean.
         */
        public final static Property MIndustryBean = new Property(27, String.class, "mIndustryBean", false, "M_INDUSTRY_BEAN");
    }

    /**
     * Shared by both bindValues overloads and both readEntity methods. Whatever
     * convertToDatabaseValue writes must be readable by convertToEntityProperty, or the field will
     * not survive a save-and-load round trip.
     */
    private final IndustryBean_Converter mIndustryBeanConverter = new IndustryBean_Converter();

    /**
     * Builds the DAO from its table configuration only, without a DaoSession.
     */
    public NewFinancingDraftDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the other constructor, but also passes the owning DaoSession to the base class.
     */
    public NewFinancingDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix makes a repeated call a no-op on an existing table;
        // with false, SQLite raises an error if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a new
        // rowid that is never reused after deletes. Every other column is nullable and has no
        // constraint. Columns must stay in Properties ordinal order.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_FINANCING_DRAFT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: _id
                "\"NAME\" TEXT," + // 1: name
                "\"ABBREVIATION\" TEXT," + // 2: abbreviation
                "\"TYPE\" TEXT," + // 3: type
                "\"TYPE_ID\" INTEGER," + // 4: typeId
                "\"STATUS\" TEXT," + // 5: status
                "\"STATUS_ID\" INTEGER," + // 6: statusId
                "\"INDUSTRY_ONE\" TEXT," + // 7: industryOne
                "\"INDUSTRY_TWO\" TEXT," + // 8: industryTwo
                "\"BUSINESS\" TEXT," + // 9: business
                "\"FOUNDING_TIME\" TEXT," + // 10: foundingTime
                "\"IPO\" TEXT," + // 11: ipo
                "\"IPO_ID\" INTEGER," + // 12: ipoId
                "\"IPO_TIME\" TEXT," + // 13: ipoTime
                "\"LEGAL_PERSON\" TEXT," + // 14: legalPerson
                "\"REGISTERED_CAPITAL\" TEXT," + // 15: registeredCapital
                "\"TELEPHONE\" TEXT," + // 16: telephone
                "\"EMAIL\" TEXT," + // 17: email
                "\"FAX\" TEXT," + // 18: fax
                "\"POSTCODE\" TEXT," + // 19: postcode
                "\"PRINCIPAL\" TEXT," + // 20: principal
                "\"PRINCIPAL_ID\" INTEGER," + // 21: principalId
                "\"WEBSITE\" TEXT," + // 22: website
                "\"INTRODUCTION\" TEXT," + // 23: introduction
                "\"ADDRESS\" TEXT," + // 24: address
                "\"REMARKS\" TEXT," + // 25: remarks
                "\"ORG_ID\" INTEGER," + // 26: orgId
                "\"M_INDUSTRY_BEAN\" TEXT);"); // 27: mIndustryBean
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_FINANCING_DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewFinancingDraft entity) {
        // The statement may be reused across entities, and null fields below are skipped rather
        // than bound. Clearing first makes every skipped parameter NULL; without it, a null field
        // would keep the previous entity's value.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 unbound (NULL), so an insert lets SQLite assign the key,
        // which updateKeyAfterInsert later stores back on the entity.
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
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        Integer statusId = entity.getStatusId();
        if (statusId != null) {
            stmt.bindLong(7, statusId);
        }
 
        String industryOne = entity.getIndustryOne();
        if (industryOne != null) {
            stmt.bindString(8, industryOne);
        }
 
        String industryTwo = entity.getIndustryTwo();
        if (industryTwo != null) {
            stmt.bindString(9, industryTwo);
        }
 
        String business = entity.getBusiness();
        if (business != null) {
            stmt.bindString(10, business);
        }
 
        String foundingTime = entity.getFoundingTime();
        if (foundingTime != null) {
            stmt.bindString(11, foundingTime);
        }
 
        String ipo = entity.getIpo();
        if (ipo != null) {
            stmt.bindString(12, ipo);
        }
 
        Integer ipoId = entity.getIpoId();
        if (ipoId != null) {
            stmt.bindLong(13, ipoId);
        }
 
        String ipoTime = entity.getIpoTime();
        if (ipoTime != null) {
            stmt.bindString(14, ipoTime);
        }
 
        String legalPerson = entity.getLegalPerson();
        if (legalPerson != null) {
            stmt.bindString(15, legalPerson);
        }
 
        String registeredCapital = entity.getRegisteredCapital();
        if (registeredCapital != null) {
            stmt.bindString(16, registeredCapital);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(17, telephone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(18, email);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(19, fax);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(20, postcode);
        }
 
        String principal = entity.getPrincipal();
        if (principal != null) {
            stmt.bindString(21, principal);
        }
 
        Long principalId = entity.getPrincipalId();
        if (principalId != null) {
            stmt.bindLong(22, principalId);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(23, website);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(24, introduction);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(25, address);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(26, remarks);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(27, orgId);
        }
 
        // The IndustryBean is turned into text by the converter and bound at parameter 28, which
        // matches ordinal 27. The converter is only called when the field is non-null.
        IndustryBean mIndustryBean = entity.getMIndustryBean();
        if (mIndustryBean != null) {
            stmt.bindString(28, mIndustryBeanConverter.convertToDatabaseValue(mIndustryBean));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewFinancingDraft entity) {
        // This overload mirrors the DatabaseStatement version for Android's SQLiteStatement,
        // clearing first for the same reason. Both must be kept identical in field order and
        // parameter indices, or the two statement paths would write different columns.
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
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        Integer statusId = entity.getStatusId();
        if (statusId != null) {
            stmt.bindLong(7, statusId);
        }
 
        String industryOne = entity.getIndustryOne();
        if (industryOne != null) {
            stmt.bindString(8, industryOne);
        }
 
        String industryTwo = entity.getIndustryTwo();
        if (industryTwo != null) {
            stmt.bindString(9, industryTwo);
        }
 
        String business = entity.getBusiness();
        if (business != null) {
            stmt.bindString(10, business);
        }
 
        String foundingTime = entity.getFoundingTime();
        if (foundingTime != null) {
            stmt.bindString(11, foundingTime);
        }
 
        String ipo = entity.getIpo();
        if (ipo != null) {
            stmt.bindString(12, ipo);
        }
 
        Integer ipoId = entity.getIpoId();
        if (ipoId != null) {
            stmt.bindLong(13, ipoId);
        }
 
        String ipoTime = entity.getIpoTime();
        if (ipoTime != null) {
            stmt.bindString(14, ipoTime);
        }
 
        String legalPerson = entity.getLegalPerson();
        if (legalPerson != null) {
            stmt.bindString(15, legalPerson);
        }
 
        String registeredCapital = entity.getRegisteredCapital();
        if (registeredCapital != null) {
            stmt.bindString(16, registeredCapital);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(17, telephone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(18, email);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(19, fax);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(20, postcode);
        }
 
        String principal = entity.getPrincipal();
        if (principal != null) {
            stmt.bindString(21, principal);
        }
 
        Long principalId = entity.getPrincipalId();
        if (principalId != null) {
            stmt.bindLong(22, principalId);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(23, website);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(24, introduction);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(25, address);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(26, remarks);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(27, orgId);
        }
 
        IndustryBean mIndustryBean = entity.getMIndustryBean();
        if (mIndustryBean != null) {
            // Uses the same shared converter as the other overload, so both paths store the same
            // text for the same IndustryBean.
            stmt.bindString(28, mIndustryBeanConverter.convertToDatabaseValue(mIndustryBean));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset + 0. A NULL
        // column gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewFinancingDraft readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, reading each column at offset plus its ordinal. The
        // offset lets this entity's columns start partway through a wider joined row. The isNull
        // checks keep SQL NULL as Java null instead of a default such as 0. For example, a NULL
        // TYPE_ID becomes a null typeId, not 0.
        NewFinancingDraft entity = new NewFinancingDraft(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // abbreviation
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // typeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // statusId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // industryOne
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // industryTwo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // business
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // foundingTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ipo
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // ipoId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ipoTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // legalPerson
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // registeredCapital
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // telephone
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // email
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // fax
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // postcode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // principal
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // principalId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // website
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // introduction
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // address
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // remarks
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // orgId
            cursor.isNull(offset + 27) ? null : mIndustryBeanConverter.convertToEntityProperty(cursor.getString(offset + 27)) // mIndustryBean
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewFinancingDraft entity, int offset) {
        // Overwrites every field of an existing entity from the row, including setting fields to
        // null where the column is NULL, so no stale value from the old object state survives a
        // reload.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAbbreviation(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTypeId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatusId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIndustryOne(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIndustryTwo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBusiness(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFoundingTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIpo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIpoId(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setIpoTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLegalPerson(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRegisteredCapital(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTelephone(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEmail(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFax(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPostcode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPrincipal(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPrincipalId(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setWebsite(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIntroduction(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAddress(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setRemarks(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOrgId(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        // Decodes the stored text with the same converter used by bindValues, so the IndustryBean
        // is rebuilt from whatever convertToDatabaseValue wrote.
        entity.setMIndustryBean(cursor.isNull(offset + 27) ? null : mIndustryBeanConverter.convertToEntityProperty(cursor.getString(offset + 27)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewFinancingDraft entity, long rowId) {
        // Copies the rowid SQLite assigned into _id, so hasKey and getKey see the new key and
        // later updates or deletes target the right row. For example, an insert that yields rowId
        // 42 sets _id to 42 and returns 42.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewFinancingDraft entity) {
        // Returns null for a null entity instead of dereferencing it; otherwise returns _id, which
        // is null for an entity not yet inserted.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewFinancingDraft entity) {
        // True once _id is non-null, for example after updateKeyAfterInsert or after readEntity
        // loads a row with a key.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always returns true, declaring to the base class that this entity's fields may be
        // rewritten in place, which fits the setter-based readEntity above.
        return true;
    }
    
}
