/*
 * Maps NewProjectDraft objects to rows of the SQLite table NEW_PROJECT_DRAFT and back, as a
 * greenDAO AbstractDao keyed by a Long _id. The ordinals in Properties fix one column order, and
 * createTable, both bindValues methods and both readEntity methods all depend on it: property n is
 * bound at statement parameter n + 1 and read from cursor column offset + n. Writes run from the
 * entity through bindValues into a statement, and reads run from a cursor through readEntity into
 * an object. After an insert, the base class passes the new row id to updateKeyAfterInsert, which
 * stores it back in the entity. The table must exist, through createTable, before any read or
 * write.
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
 * No non-key column is declared NOT NULL, and every bind and read path turns a Java null into SQL
 * NULL and back. A draft can therefore be saved with any subset of its fields filled.
 */
public class NewProjectDraftDao extends AbstractDao<NewProjectDraft, Long> {

    /**
     * This is the same name that createTable and dropTable write, quoted, into their SQL. Those
     * methods use their own literals rather than this constant, so a rename has to change all
     * three places.
     */
    public static final String TABLENAME = "NEW_PROJECT_DRAFT";

    /**
     * Properties of entity NewProjectDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only _id has the primary-key flag set to true. Its column name equals its property name,
         * while every other column name is the upper-snake form of its property. Ordinal 0 means
         * readKey and readEntity take it from cursor column offset + 0, and bindValues binds it at
         * parameter 1.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * String properties map to TEXT columns. Ordinals run from 0 to 41 with no gaps, so
         * inserting a property in the middle shifts every later ordinal, bind index and cursor
         * offset in this file.
         */
        public final static Property SelectCompanyUserName = new Property(1, String.class, "selectCompanyUserName", false, "SELECT_COMPANY_USER_NAME");
        public final static Property SelectCompanyLegalType = new Property(2, String.class, "selectCompanyLegalType", false, "SELECT_COMPANY_LEGAL_TYPE");
        public final static Property SelectCompanyLegalState = new Property(3, String.class, "selectCompanyLegalState", false, "SELECT_COMPANY_LEGAL_STATE");
        public final static Property SelectCompanyLegalContactName = new Property(4, String.class, "selectCompanyLegalContactName", false, "SELECT_COMPANY_LEGAL_CONTACT_NAME");
        /**
         * This value is stored as TEXT, not INTEGER, so leading zeros and symbols in it are kept
         * exactly as the setter received them.
         */
        public final static Property SelectCompanyLegalContactPhoneNumber = new Property(5, String.class, "selectCompanyLegalContactPhoneNumber", false, "SELECT_COMPANY_LEGAL_CONTACT_PHONE_NUMBER");
        public final static Property SelectCompanyLegalIndustryOne = new Property(6, String.class, "selectCompanyLegalIndustryOne", false, "SELECT_COMPANY_LEGAL_INDUSTRY_ONE");
        public final static Property SelectCompanyLegalIndustryTwo = new Property(7, String.class, "selectCompanyLegalIndustryTwo", false, "SELECT_COMPANY_LEGAL_INDUSTRY_TWO");
        public final static Property SelectCompanyLegalPerson = new Property(8, String.class, "selectCompanyLegalPerson", false, "SELECT_COMPANY_LEGAL_PERSON");
        public final static Property SelectCompanyIndustry = new Property(9, String.class, "selectCompanyIndustry", false, "SELECT_COMPANY_INDUSTRY");
        /**
         * This column, like START_TIME and END_TIME, is plain TEXT with no date type or check. Its
         * format is whatever the setter was given, and ordering by it is string order, not time
         * order.
         */
        public final static Property SelectCompanyCreateTime = new Property(10, String.class, "selectCompanyCreateTime", false, "SELECT_COMPANY_CREATE_TIME");
        public final static Property SelectCompanyPhone = new Property(11, String.class, "selectCompanyPhone", false, "SELECT_COMPANY_PHONE");
        public final static Property SelectCompanyBusiness = new Property(12, String.class, "selectCompanyBusiness", false, "SELECT_COMPANY_BUSINESS");
        public final static Property CrmId = new Property(13, String.class, "crmId", false, "CRM_ID");
        public final static Property Name = new Property(14, String.class, "name", false, "NAME");
        public final static Property Abbreviation = new Property(15, String.class, "abbreviation", false, "ABBREVIATION");
        /**
         * Integer properties map to INTEGER columns. They are written with bindLong, where the int
         * widens to long, and read back with getInt.
         */
        public final static Property FinancingTopId = new Property(16, Integer.class, "financingTopId", false, "FINANCING_TOP_ID");
        public final static Property FinancingId = new Property(17, Integer.class, "financingId", false, "FINANCING_ID");
        public final static Property FinancingName = new Property(18, String.class, "financingName", false, "FINANCING_NAME");
        public final static Property AsDept = new Property(19, String.class, "asDept", false, "AS_DEPT");
        public final static Property DeptId = new Property(20, Integer.class, "deptId", false, "DEPT_ID");
        public final static Property Code = new Property(21, String.class, "code", false, "CODE");
        public final static Property StartStageName = new Property(22, String.class, "startStageName", false, "START_STAGE_NAME");
        public final static Property EndStageName = new Property(23, String.class, "endStageName", false, "END_STAGE_NAME");
        public final static Property StartStageId = new Property(24, Integer.class, "startStageId", false, "START_STAGE_ID");
        public final static Property EndStageId = new Property(25, Integer.class, "endStageId", false, "END_STAGE_ID");
        public final static Property StartTime = new Property(26, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(27, String.class, "endTime", false, "END_TIME");
        public final static Property LinkProjectId = new Property(28, String.class, "linkProjectId", false, "LINK_PROJECT_ID");
        /**
         * The property name and the column name are kept exactly as spelled. The column name must
         * match the string in createTable, and renaming one without the other breaks queries
         * against existing rows.
         */
        public final static Property ProjectSelcctAsProject = new Property(29, String.class, "projectSelcctAsProject", false, "PROJECT_SELCCT_AS_PROJECT");
        public final static Property Description = new Property(30, String.class, "description", false, "DESCRIPTION");
        public final static Property IntermediaryName = new Property(31, String.class, "intermediaryName", false, "INTERMEDIARY_NAME");
        public final static Property LvshiName = new Property(32, String.class, "lvshiName", false, "LVSHI_NAME");
        public final static Property ZichanName = new Property(33, String.class, "zichanName", false, "ZICHAN_NAME");
        public final static Property XinyongName = new Property(34, String.class, "xinyongName", false, "XINYONG_NAME");
        public final static Property QuanshangName = new Property(35, String.class, "quanshangName", false, "QUANSHANG_NAME");
        public final static Property IntermediaryOrganId = new Property(36, Integer.class, "intermediaryOrganId", false, "INTERMEDIARY_ORGAN_ID");
        public final static Property LvshiOrganId = new Property(37, Integer.class, "lvshiOrganId", false, "LVSHI_ORGAN_ID");
        public final static Property ZichanOrganId = new Property(38, Integer.class, "zichanOrganId", false, "ZICHAN_ORGAN_ID");
        public final static Property XinyongOrganId = new Property(39, Integer.class, "xinyongOrganId", false, "XINYONG_ORGAN_ID");
        public final static Property QuanshangOrganId = new Property(40, Integer.class, "quanshangOrganId", false, "QUANSHANG_ORGAN_ID");
        /**
         * This is the last ordinal, 41, so the table has 42 columns. The statements filled by
         * bindValues must have 42 parameters in this same order.
         */
        public final static Property OrgId = new Property(41, Integer.class, "orgId", false, "ORG_ID");
    }


    /**
     * Passes the DaoConfig, which carries this table's metadata, straight to AbstractDao. Unlike
     * the other constructor, it gives no session.
     */
    public NewProjectDraftDao(DaoConfig config) {
        super(config);
    }

    /**
     * Works like the single-argument form, but also hands the given DaoSession to AbstractDao.
     */
    public NewProjectDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " separates it from the quoted table name that
        // follows. When ifNotExists is false and the table already exists, the statement fails
        // instead of being skipped.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here matches the Properties ordinals, and bindValues and readEntity
        // both rely on that. AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite pick a new id,
        // never reusing one from a deleted row, whenever _id is inserted as NULL. Every other
        // column accepts NULL and has no default.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_PROJECT_DRAFT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: _id
                "\"SELECT_COMPANY_USER_NAME\" TEXT," + // 1: selectCompanyUserName
                "\"SELECT_COMPANY_LEGAL_TYPE\" TEXT," + // 2: selectCompanyLegalType
                "\"SELECT_COMPANY_LEGAL_STATE\" TEXT," + // 3: selectCompanyLegalState
                "\"SELECT_COMPANY_LEGAL_CONTACT_NAME\" TEXT," + // 4: selectCompanyLegalContactName
                "\"SELECT_COMPANY_LEGAL_CONTACT_PHONE_NUMBER\" TEXT," + // 5: selectCompanyLegalContactPhoneNumber
                "\"SELECT_COMPANY_LEGAL_INDUSTRY_ONE\" TEXT," + // 6: selectCompanyLegalIndustryOne
                "\"SELECT_COMPANY_LEGAL_INDUSTRY_TWO\" TEXT," + // 7: selectCompanyLegalIndustryTwo
                "\"SELECT_COMPANY_LEGAL_PERSON\" TEXT," + // 8: selectCompanyLegalPerson
                "\"SELECT_COMPANY_INDUSTRY\" TEXT," + // 9: selectCompanyIndustry
                "\"SELECT_COMPANY_CREATE_TIME\" TEXT," + // 10: selectCompanyCreateTime
                "\"SELECT_COMPANY_PHONE\" TEXT," + // 11: selectCompanyPhone
                "\"SELECT_COMPANY_BUSINESS\" TEXT," + // 12: selectCompanyBusiness
                "\"CRM_ID\" TEXT," + // 13: crmId
                "\"NAME\" TEXT," + // 14: name
                "\"ABBREVIATION\" TEXT," + // 15: abbreviation
                "\"FINANCING_TOP_ID\" INTEGER," + // 16: financingTopId
                "\"FINANCING_ID\" INTEGER," + // 17: financingId
                "\"FINANCING_NAME\" TEXT," + // 18: financingName
                "\"AS_DEPT\" TEXT," + // 19: asDept
                "\"DEPT_ID\" INTEGER," + // 20: deptId
                "\"CODE\" TEXT," + // 21: code
                "\"START_STAGE_NAME\" TEXT," + // 22: startStageName
                "\"END_STAGE_NAME\" TEXT," + // 23: endStageName
                "\"START_STAGE_ID\" INTEGER," + // 24: startStageId
                "\"END_STAGE_ID\" INTEGER," + // 25: endStageId
                "\"START_TIME\" TEXT," + // 26: startTime
                "\"END_TIME\" TEXT," + // 27: endTime
                "\"LINK_PROJECT_ID\" TEXT," + // 28: linkProjectId
                "\"PROJECT_SELCCT_AS_PROJECT\" TEXT," + // 29: projectSelcctAsProject
                "\"DESCRIPTION\" TEXT," + // 30: description
                "\"INTERMEDIARY_NAME\" TEXT," + // 31: intermediaryName
                "\"LVSHI_NAME\" TEXT," + // 32: lvshiName
                "\"ZICHAN_NAME\" TEXT," + // 33: zichanName
                "\"XINYONG_NAME\" TEXT," + // 34: xinyongName
                "\"QUANSHANG_NAME\" TEXT," + // 35: quanshangName
                "\"INTERMEDIARY_ORGAN_ID\" INTEGER," + // 36: intermediaryOrganId
                "\"LVSHI_ORGAN_ID\" INTEGER," + // 37: lvshiOrganId
                "\"ZICHAN_ORGAN_ID\" INTEGER," + // 38: zichanOrganId
                "\"XINYONG_ORGAN_ID\" INTEGER," + // 39: xinyongOrganId
                "\"QUANSHANG_ORGAN_ID\" INTEGER," + // 40: quanshangOrganId
                "\"ORG_ID\" INTEGER);"); // 41: orgId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a missing table raises an SQL error; when it is true,
        // the call does nothing in that case. If the table exists, every stored draft is lost
        // either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_PROJECT_DRAFT\"";
        db.execSQL(sql);
    }

    /**
     * Copies each field of entity into stmt at index ordinal + 1. For example, name (ordinal 14)
     * goes to parameter 15, and orgId (ordinal 41) goes to parameter 42. This overload takes
     * greenDAO's wrapper statement type. The SQLiteStatement overload below must bind the same
     * indexes, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NewProjectDraft entity) {
        // Statements are reused for one entity after another, and the null fields below are
        // skipped rather than bound. Clearing first makes every skipped parameter NULL instead of
        // leaving the previous entity's value in place.
        stmt.clearBindings();

        // A null _id leaves parameter 1 as NULL, so SQLite assigns a fresh row id on insert. A
        // non-null _id is written as given, and a plain INSERT with an _id that already exists
        // violates the primary key.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        // Each String field follows the same pattern: call the getter once into a local, then bind
        // only when the value is non-null. An empty string is therefore stored as an empty TEXT
        // value, while null stays NULL.
        String selectCompanyUserName = entity.getSelectCompanyUserName();
        if (selectCompanyUserName != null) {
            stmt.bindString(2, selectCompanyUserName);
        }

        String selectCompanyLegalType = entity.getSelectCompanyLegalType();
        if (selectCompanyLegalType != null) {
            stmt.bindString(3, selectCompanyLegalType);
        }

        String selectCompanyLegalState = entity.getSelectCompanyLegalState();
        if (selectCompanyLegalState != null) {
            stmt.bindString(4, selectCompanyLegalState);
        }

        String selectCompanyLegalContactName = entity.getSelectCompanyLegalContactName();
        if (selectCompanyLegalContactName != null) {
            stmt.bindString(5, selectCompanyLegalContactName);
        }

        String selectCompanyLegalContactPhoneNumber = entity.getSelectCompanyLegalContactPhoneNumber();
        if (selectCompanyLegalContactPhoneNumber != null) {
            stmt.bindString(6, selectCompanyLegalContactPhoneNumber);
        }

        String selectCompanyLegalIndustryOne = entity.getSelectCompanyLegalIndustryOne();
        if (selectCompanyLegalIndustryOne != null) {
            stmt.bindString(7, selectCompanyLegalIndustryOne);
        }

        String selectCompanyLegalIndustryTwo = entity.getSelectCompanyLegalIndustryTwo();
        if (selectCompanyLegalIndustryTwo != null) {
            stmt.bindString(8, selectCompanyLegalIndustryTwo);
        }

        String selectCompanyLegalPerson = entity.getSelectCompanyLegalPerson();
        if (selectCompanyLegalPerson != null) {
            stmt.bindString(9, selectCompanyLegalPerson);
        }

        String selectCompanyIndustry = entity.getSelectCompanyIndustry();
        if (selectCompanyIndustry != null) {
            stmt.bindString(10, selectCompanyIndustry);
        }

        String selectCompanyCreateTime = entity.getSelectCompanyCreateTime();
        if (selectCompanyCreateTime != null) {
            stmt.bindString(11, selectCompanyCreateTime);
        }

        String selectCompanyPhone = entity.getSelectCompanyPhone();
        if (selectCompanyPhone != null) {
            stmt.bindString(12, selectCompanyPhone);
        }

        String selectCompanyBusiness = entity.getSelectCompanyBusiness();
        if (selectCompanyBusiness != null) {
            stmt.bindString(13, selectCompanyBusiness);
        }

        // crmId has ordinal 13 and lands in parameter 14, one above its ordinal, as every field
        // does.
        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(14, crmId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(15, name);
        }

        String abbreviation = entity.getAbbreviation();
        if (abbreviation != null) {
            stmt.bindString(16, abbreviation);
        }

        // Integer fields are unboxed and widened to long by bindLong. The null check has to come
        // first, because unboxing a null Integer throws NullPointerException.
        Integer financingTopId = entity.getFinancingTopId();
        if (financingTopId != null) {
            stmt.bindLong(17, financingTopId);
        }

        Integer financingId = entity.getFinancingId();
        if (financingId != null) {
            stmt.bindLong(18, financingId);
        }

        String financingName = entity.getFinancingName();
        if (financingName != null) {
            stmt.bindString(19, financingName);
        }

        String asDept = entity.getAsDept();
        if (asDept != null) {
            stmt.bindString(20, asDept);
        }

        // deptId sits between two TEXT columns, AS_DEPT and CODE, so Integer and String binds
        // alternate here. The index, not the Java type, decides which column receives a value.
        Integer deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindLong(21, deptId);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(22, code);
        }

        String startStageName = entity.getStartStageName();
        if (startStageName != null) {
            stmt.bindString(23, startStageName);
        }

        String endStageName = entity.getEndStageName();
        if (endStageName != null) {
            stmt.bindString(24, endStageName);
        }

        Integer startStageId = entity.getStartStageId();
        if (startStageId != null) {
            stmt.bindLong(25, startStageId);
        }

        Integer endStageId = entity.getEndStageId();
        if (endStageId != null) {
            stmt.bindLong(26, endStageId);
        }

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(27, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(28, endTime);
        }

        String linkProjectId = entity.getLinkProjectId();
        if (linkProjectId != null) {
            stmt.bindString(29, linkProjectId);
        }

        String projectSelcctAsProject = entity.getProjectSelcctAsProject();
        if (projectSelcctAsProject != null) {
            stmt.bindString(30, projectSelcctAsProject);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(31, description);
        }

        String intermediaryName = entity.getIntermediaryName();
        if (intermediaryName != null) {
            stmt.bindString(32, intermediaryName);
        }

        String lvshiName = entity.getLvshiName();
        if (lvshiName != null) {
            stmt.bindString(33, lvshiName);
        }

        String zichanName = entity.getZichanName();
        if (zichanName != null) {
            stmt.bindString(34, zichanName);
        }

        String xinyongName = entity.getXinyongName();
        if (xinyongName != null) {
            stmt.bindString(35, xinyongName);
        }

        String quanshangName = entity.getQuanshangName();
        if (quanshangName != null) {
            stmt.bindString(36, quanshangName);
        }

        Integer intermediaryOrganId = entity.getIntermediaryOrganId();
        if (intermediaryOrganId != null) {
            stmt.bindLong(37, intermediaryOrganId);
        }

        Integer lvshiOrganId = entity.getLvshiOrganId();
        if (lvshiOrganId != null) {
            stmt.bindLong(38, lvshiOrganId);
        }

        Integer zichanOrganId = entity.getZichanOrganId();
        if (zichanOrganId != null) {
            stmt.bindLong(39, zichanOrganId);
        }

        Integer xinyongOrganId = entity.getXinyongOrganId();
        if (xinyongOrganId != null) {
            stmt.bindLong(40, xinyongOrganId);
        }

        Integer quanshangOrganId = entity.getQuanshangOrganId();
        if (quanshangOrganId != null) {
            stmt.bindLong(41, quanshangOrganId);
        }

        // orgId is the last field and takes parameter 42, the highest index. The statement must
        // have that many parameters, or this bind fails.
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(42, orgId);
        }
    }

    /**
     * Applies the same mapping as the DatabaseStatement overload, but directly on Android's
     * SQLiteStatement. Indexes and null handling must stay identical between the two overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewProjectDraft entity) {
        // Without this call, a field that is null now but was set on the last entity bound to this
        // statement would be written with that old value.
        stmt.clearBindings();

        // Trace an example: _id is null and every field is null except name = "A". The statement
        // then holds "A" at parameter 15 and NULL at parameters 1 to 14 and 16 to 42.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String selectCompanyUserName = entity.getSelectCompanyUserName();
        if (selectCompanyUserName != null) {
            stmt.bindString(2, selectCompanyUserName);
        }

        String selectCompanyLegalType = entity.getSelectCompanyLegalType();
        if (selectCompanyLegalType != null) {
            stmt.bindString(3, selectCompanyLegalType);
        }

        String selectCompanyLegalState = entity.getSelectCompanyLegalState();
        if (selectCompanyLegalState != null) {
            stmt.bindString(4, selectCompanyLegalState);
        }

        String selectCompanyLegalContactName = entity.getSelectCompanyLegalContactName();
        if (selectCompanyLegalContactName != null) {
            stmt.bindString(5, selectCompanyLegalContactName);
        }

        String selectCompanyLegalContactPhoneNumber = entity.getSelectCompanyLegalContactPhoneNumber();
        if (selectCompanyLegalContactPhoneNumber != null) {
            stmt.bindString(6, selectCompanyLegalContactPhoneNumber);
        }

        String selectCompanyLegalIndustryOne = entity.getSelectCompanyLegalIndustryOne();
        if (selectCompanyLegalIndustryOne != null) {
            stmt.bindString(7, selectCompanyLegalIndustryOne);
        }

        String selectCompanyLegalIndustryTwo = entity.getSelectCompanyLegalIndustryTwo();
        if (selectCompanyLegalIndustryTwo != null) {
            stmt.bindString(8, selectCompanyLegalIndustryTwo);
        }

        String selectCompanyLegalPerson = entity.getSelectCompanyLegalPerson();
        if (selectCompanyLegalPerson != null) {
            stmt.bindString(9, selectCompanyLegalPerson);
        }

        String selectCompanyIndustry = entity.getSelectCompanyIndustry();
        if (selectCompanyIndustry != null) {
            stmt.bindString(10, selectCompanyIndustry);
        }

        String selectCompanyCreateTime = entity.getSelectCompanyCreateTime();
        if (selectCompanyCreateTime != null) {
            stmt.bindString(11, selectCompanyCreateTime);
        }

        String selectCompanyPhone = entity.getSelectCompanyPhone();
        if (selectCompanyPhone != null) {
            stmt.bindString(12, selectCompanyPhone);
        }

        String selectCompanyBusiness = entity.getSelectCompanyBusiness();
        if (selectCompanyBusiness != null) {
            stmt.bindString(13, selectCompanyBusiness);
        }

        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(14, crmId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(15, name);
        }

        String abbreviation = entity.getAbbreviation();
        if (abbreviation != null) {
            stmt.bindString(16, abbreviation);
        }

        // financingTopId is the first Integer field. A value such as 7 is stored as INTEGER 7 and
        // later read back by getInt as 7.
        Integer financingTopId = entity.getFinancingTopId();
        if (financingTopId != null) {
            stmt.bindLong(17, financingTopId);
        }

        Integer financingId = entity.getFinancingId();
        if (financingId != null) {
            stmt.bindLong(18, financingId);
        }

        String financingName = entity.getFinancingName();
        if (financingName != null) {
            stmt.bindString(19, financingName);
        }

        String asDept = entity.getAsDept();
        if (asDept != null) {
            stmt.bindString(20, asDept);
        }

        Integer deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindLong(21, deptId);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(22, code);
        }

        String startStageName = entity.getStartStageName();
        if (startStageName != null) {
            stmt.bindString(23, startStageName);
        }

        String endStageName = entity.getEndStageName();
        if (endStageName != null) {
            stmt.bindString(24, endStageName);
        }

        Integer startStageId = entity.getStartStageId();
        if (startStageId != null) {
            stmt.bindLong(25, startStageId);
        }

        Integer endStageId = entity.getEndStageId();
        if (endStageId != null) {
            stmt.bindLong(26, endStageId);
        }

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(27, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(28, endTime);
        }

        String linkProjectId = entity.getLinkProjectId();
        if (linkProjectId != null) {
            stmt.bindString(29, linkProjectId);
        }

        String projectSelcctAsProject = entity.getProjectSelcctAsProject();
        if (projectSelcctAsProject != null) {
            stmt.bindString(30, projectSelcctAsProject);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(31, description);
        }

        String intermediaryName = entity.getIntermediaryName();
        if (intermediaryName != null) {
            stmt.bindString(32, intermediaryName);
        }

        String lvshiName = entity.getLvshiName();
        if (lvshiName != null) {
            stmt.bindString(33, lvshiName);
        }

        String zichanName = entity.getZichanName();
        if (zichanName != null) {
            stmt.bindString(34, zichanName);
        }

        String xinyongName = entity.getXinyongName();
        if (xinyongName != null) {
            stmt.bindString(35, xinyongName);
        }

        String quanshangName = entity.getQuanshangName();
        if (quanshangName != null) {
            stmt.bindString(36, quanshangName);
        }

        Integer intermediaryOrganId = entity.getIntermediaryOrganId();
        if (intermediaryOrganId != null) {
            stmt.bindLong(37, intermediaryOrganId);
        }

        Integer lvshiOrganId = entity.getLvshiOrganId();
        if (lvshiOrganId != null) {
            stmt.bindLong(38, lvshiOrganId);
        }

        Integer zichanOrganId = entity.getZichanOrganId();
        if (zichanOrganId != null) {
            stmt.bindLong(39, zichanOrganId);
        }

        Integer xinyongOrganId = entity.getXinyongOrganId();
        if (xinyongOrganId != null) {
            stmt.bindLong(40, xinyongOrganId);
        }

        Integer quanshangOrganId = entity.getQuanshangOrganId();
        if (quanshangOrganId != null) {
            stmt.bindLong(41, quanshangOrganId);
        }

        // This is the last bind. Its index, 42, equals the column count from createTable.
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(42, orgId);
        }
    }

    /**
     * Reads only the key column at offset + 0 and returns null for a NULL cell. The offset lets
     * the base class read keys from cursors in which this entity's columns do not start at column
     * 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new NewProjectDraft through its all-fields constructor, passing 42 cursor cells in
     * ordinal order starting at offset. Each cell is checked with isNull first, because getLong,
     * getInt and getString would not return a Java null for a numeric NULL cell. For example, with
     * offset 3, name (ordinal 14) comes from cursor column 17 and orgId from column 44.
     */
    @Override
    public NewProjectDraft readEntity(Cursor cursor, int offset) {
        // The argument order must match the constructor's parameter order. Swapping two adjacent
        // String or two adjacent Integer arguments here would still compile but would put data
        // into the wrong field.
        NewProjectDraft entity = new NewProjectDraft(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // selectCompanyUserName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // selectCompanyLegalType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // selectCompanyLegalState
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // selectCompanyLegalContactName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // selectCompanyLegalContactPhoneNumber
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // selectCompanyLegalIndustryOne
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // selectCompanyLegalIndustryTwo
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // selectCompanyLegalPerson
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // selectCompanyIndustry
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // selectCompanyCreateTime
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // selectCompanyPhone
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // selectCompanyBusiness
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // crmId
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // name
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // abbreviation
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // financingTopId
                cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // financingId
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // financingName
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // asDept
                cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // deptId
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // code
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // startStageName
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // endStageName
                cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // startStageId
                cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // endStageId
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // startTime
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // endTime
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // linkProjectId
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // projectSelcctAsProject
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // description
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // intermediaryName
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // lvshiName
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // zichanName
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // xinyongName
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // quanshangName
                cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // intermediaryOrganId
                cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // lvshiOrganId
                cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // zichanOrganId
                cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // xinyongOrganId
                cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // quanshangOrganId
                cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41) // orgId
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity in place, using the same column layout, which
     * reloads an object already in memory without allocating a new one. A field whose cell is NULL
     * is set to null, so values the entity held before do not survive.
     */
    @Override
    public void readEntity(Cursor cursor, NewProjectDraft entity, int offset) {
        // _id is reset as well, so after this call the object carries the key of whichever row the
        // cursor points at, even if that differs from its earlier key.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSelectCompanyUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSelectCompanyLegalType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSelectCompanyLegalState(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSelectCompanyLegalContactName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSelectCompanyLegalContactPhoneNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSelectCompanyLegalIndustryOne(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSelectCompanyLegalIndustryTwo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSelectCompanyLegalPerson(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSelectCompanyIndustry(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSelectCompanyCreateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSelectCompanyPhone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSelectCompanyBusiness(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCrmId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAbbreviation(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // As in the constructor path, INTEGER cells are read with getInt and boxed, and a NULL
        // cell yields null rather than 0.
        entity.setFinancingTopId(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setFinancingId(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setFinancingName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAsDept(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDeptId(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStartStageName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setEndStageName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setStartStageId(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setEndStageId(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setStartTime(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setEndTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLinkProjectId(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setProjectSelcctAsProject(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setDescription(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIntermediaryName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setLvshiName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setZichanName(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setXinyongName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setQuanshangName(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setIntermediaryOrganId(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setLvshiOrganId(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setZichanOrganId(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setXinyongOrganId(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setQuanshangOrganId(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        // This is the last read, at offset + 41. The cursor must hold at least offset + 42
        // columns, or this read is out of range.
        entity.setOrgId(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
    }

    /**
     * Receives the row id that SQLite returned after an insert. Because _id is the INTEGER PRIMARY
     * KEY, that row id is the _id value itself, and storing it makes the in-memory object match
     * its row. For example, inserting a draft with a null _id when the largest id ever used is 9
     * gives rowId 10, and _id becomes 10.
     */
    @Override
    protected final Long updateKeyAfterInsert(NewProjectDraft entity, long rowId) {
        // This replaces any _id the entity already had. When an _id was bound for the insert,
        // rowId equals that value.
        entity.set_id(rowId);
        // The primitive rowId is autoboxed to the Long key type.
        return rowId;
    }

    /**
     * Returns the stored key, or null both for a null entity and for an entity not yet inserted.
     * Callers cannot tell those two cases apart from the result alone.
     */
    @Override
    public Long getKey(NewProjectDraft entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Returns true once _id has been set, either by the caller or by updateKeyAfterInsert. Unlike
     * getKey, it does not check entity for null, so the entity passed in must be non-null.
     */
    @Override
    public boolean hasKey(NewProjectDraft entity) {
        return entity.get_id() != null;
    }

    /**
     * Returns true, which tells AbstractDao that NewProjectDraft objects are mutable. This matches
     * updateKeyAfterInsert and the in-place readEntity, both of which write into existing objects
     * through setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
