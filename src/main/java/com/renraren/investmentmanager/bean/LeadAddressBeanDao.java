/*
 * Maps LeadAddressBean objects to rows of the LEAD_ADDRESS_BEAN table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues copies the six getters into
 * statement parameters 1 to 6, and both readEntity overloads copy cursor columns offset+0 to
 * offset+5 back. The CREATE column order, bind indexes, cursor offsets and Properties ordinals
 * follow one six-field order, so a change to one must be made in all. The table has no key column.
 */
package com.renraren.investmentmanager.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LeadAddressBeanDao extends AbstractDao<LeadAddressBean, Void> {

    public static final String TABLENAME = "LEAD_ADDRESS_BEAN";

    public LeadAddressBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * 创建表
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "LEAD_ADDRESS_BEAN"
        // (...), so calling it on an existing table does nothing instead of failing. All six
        // columns are nullable TEXT with no PRIMARY KEY.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LEAD_ADDRESS_BEAN\" (" + //
                "\"CONTACT_NAME\" TEXT," + // 0: contactName
                "\"PHONE_NUM\" TEXT," + // 1: phoneNum
                "\"BIRTHDAY\" TEXT," + // 2: birthday
                "\"ADDRESS\" TEXT," + // 3: address
                "\"COMPANY\" TEXT," + // 4: company
                "\"COMPANY_ADDRESS\" TEXT);"); // 5: companyAddress
    }

    /**
     * 删除表
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table succeeds; with false, that case is an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LEAD_ADDRESS_BEAN\"";
        db.execSQL(sql);
    }

    public LeadAddressBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LeadAddressBean entity) {
        // Clearing first matters when a statement is reused: a null field skips its bind, and
        // without the clear that parameter would keep the previous entity's value instead of NULL.
        stmt.clearBindings();

        String contactName = entity.getContactName();
        if (contactName != null) {
            // Bind indexes are 1-based, one above the Property ordinal: contactName is ordinal 0
            // and parameter 1, while companyAddress is ordinal 5 and parameter 6.
            stmt.bindString(1, contactName);
        }

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(2, phoneNum);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(3, birthday);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(5, company);
        }

        String companyAddress = entity.getCompanyAddress();
        if (companyAddress != null) {
            stmt.bindString(6, companyAddress);
        }
    }

    /**** 存储数据 ****/
    @Override
    protected final void bindValues(SQLiteStatement stmt, LeadAddressBean entity) {
        // Uses the same mapping as the DatabaseStatement overload, but for the Android
        // SQLiteStatement; the two must be edited together.
        stmt.clearBindings();

        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(1, contactName);
        }

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(2, phoneNum);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(3, birthday);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(5, company);
        }

        String companyAddress = entity.getCompanyAddress();
        if (companyAddress != null) {
            stmt.bindString(6, companyAddress);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the key is always null.
        return null;
    }

    /**** 加载数据 ****/
    @Override
    public LeadAddressBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row: with offset 0
        // phoneNum comes from column 1, and with offset 3 from column 4. Each NULL column becomes
        // a null field.
        LeadAddressBean entity = new LeadAddressBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // contactName
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNum
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // birthday
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // company
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // companyAddress
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LeadAddressBean entity, int offset) {
        // Refills an existing instance through setters, using the same column mapping as the
        // constructor-based overload.
        entity.setContactName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPhoneNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBirthday(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCompany(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompanyAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * The rowId from the insert is discarded and nothing is written back into the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(LeadAddressBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(LeadAddressBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(LeadAddressBean entity) {
        // Always false, matching getKey's null, so no entity has an identity by which a stored row
        // could be matched.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity LeadAddressBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false argument marks the column as not a primary key; each ordinal equals that
         * column's position in createTable and its readEntity offset.
         */
        public final static Property ContactName = new Property(0, String.class, "contactName", false, "CONTACT_NAME");
        public final static Property PhoneNum = new Property(1, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property Birthday = new Property(2, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property Company = new Property(4, String.class, "company", false, "COMPANY");
        public final static Property CompanyAddress = new Property(5, String.class, "companyAddress", false, "COMPANY_ADDRESS");

    }
}
