/*
 * Maps VouchDocGroupBean objects to rows of one SQLite table through greenDAO's AbstractDao, keyed
 * by a Long id stored in the "_id" column. Properties fixes each field's ordinal and column name.
 * That ordinal is the index shared by createTable's column order, the 1-based parameter positions
 * in both bindValues overloads (ordinal + 1) and the cursor positions in both readEntity methods
 * (offset + ordinal). Writes go from the entity through bindValues into a statement; reads go from
 * a cursor through readEntity into an entity, and attachEntity then hands the entity the session
 * held in daoSession. An added or moved column must be changed in all of these places together.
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
 * DAO for table "VOUCH_DOC_GROUP_BEAN".
*/
public class VouchDocGroupBeanDao extends AbstractDao<VouchDocGroupBean, Long> {

    /**
     * Table name; createTable and dropTable repeat the same literal instead of using this
     * constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "VOUCH_DOC_GROUP_BEAN";

    /**
     * Properties of entity VouchDocGroupBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes (ordinal, Java type, field name, primary-key flag, column name);
         * only Id is the primary key, and its "_id" INTEGER PRIMARY KEY column is SQLite's rowid
         * alias, which is why updateKeyAfterInsert can use the row id as the entity id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupName = new Property(1, String.class, "groupName", false, "GROUP_NAME");
        public final static Property CreateTime = new Property(2, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(3, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property GroupDocPath = new Property(4, String.class, "groupDocPath", false, "GROUP_DOC_PATH");
        public final static Property CrmId = new Property(5, String.class, "crmId", false, "CRM_ID");
        /**
         * Properties with primitive types (int, boolean) line up with NOT NULL columns in
         * createTable and are bound unconditionally, while boxed and String properties may be null
         * and are skipped when null.
         */
        public final static Property DelFlag = new Property(6, int.class, "delFlag", false, "DEL_FLAG");
        public final static Property PdfRelateId = new Property(7, int.class, "pdfRelateId", false, "PDF_RELATE_ID");
        /**
         * DocId is the only Integer among the int-like ids, so unlike OrgId or ProjectId its
         * column allows NULL and readEntity gives null rather than 0 for it.
         */
        public final static Property DocId = new Property(8, Integer.class, "docId", false, "DOC_ID");
        public final static Property OrgId = new Property(9, int.class, "orgId", false, "ORG_ID");
        public final static Property ProjectId = new Property(10, int.class, "projectId", false, "PROJECT_ID");
        public final static Property ParentId = new Property(11, int.class, "parentId", false, "PARENT_ID");
        public final static Property UserId = new Property(12, int.class, "userId", false, "USER_ID");
        public final static Property PdfPath = new Property(13, String.class, "pdfPath", false, "PDF_PATH");
        public final static Property OrgName = new Property(14, String.class, "orgName", false, "ORG_NAME");
        public final static Property ProjectName = new Property(15, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property ParentName = new Property(16, String.class, "parentName", false, "PARENT_NAME");
        public final static Property LocationName = new Property(17, String.class, "locationName", false, "LOCATION_NAME");
        /**
         * The three boolean properties are stored as INTEGER 1 or 0; on read any nonzero value
         * counts as true.
         */
        public final static Property SwitchState = new Property(18, boolean.class, "switchState", false, "SWITCH_STATE");
        public final static Property ErrorSwitchState = new Property(19, boolean.class, "errorSwitchState", false, "ERROR_SWITCH_STATE");
        public final static Property DeleteFlag = new Property(20, boolean.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property PdfState = new Property(21, int.class, "pdfState", false, "PDF_STATE");
        public final static Property DiskPdfPath = new Property(22, String.class, "diskPdfPath", false, "DISK_PDF_PATH");
        public final static Property Version = new Property(23, int.class, "version", false, "VERSION");
        public final static Property PdfAttribute = new Property(24, String.class, "pdfAttribute", false, "PDF_ATTRIBUTE");
        public final static Property UploadState = new Property(25, int.class, "uploadState", false, "UPLOAD_STATE");
    }

    /**
     * Session passed to each attached entity; it stays null when the one-argument constructor is
     * used, so entities attached through such a DAO receive null.
     */
    private DaoSession daoSession;


    public VouchDocGroupBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Stores the session locally so attachEntity can pass it on to every entity it attaches.
     */
    public VouchDocGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so calling
        // it on an existing table does nothing; with false an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow the ordinal order of Properties; AUTOINCREMENT lets SQLite assign the id
        // when none is bound on insert and keeps it from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"VOUCH_DOC_GROUP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_NAME\" TEXT," + // 1: groupName
                "\"CREATE_TIME\" INTEGER," + // 2: createTime
                "\"UPDATE_TIME\" INTEGER," + // 3: updateTime
                "\"GROUP_DOC_PATH\" TEXT," + // 4: groupDocPath
                "\"CRM_ID\" TEXT," + // 5: crmId
                "\"DEL_FLAG\" INTEGER NOT NULL ," + // 6: delFlag
                "\"PDF_RELATE_ID\" INTEGER NOT NULL ," + // 7: pdfRelateId
                "\"DOC_ID\" INTEGER," + // 8: docId
                "\"ORG_ID\" INTEGER NOT NULL ," + // 9: orgId
                "\"PROJECT_ID\" INTEGER NOT NULL ," + // 10: projectId
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 11: parentId
                "\"USER_ID\" INTEGER NOT NULL ," + // 12: userId
                "\"PDF_PATH\" TEXT," + // 13: pdfPath
                "\"ORG_NAME\" TEXT," + // 14: orgName
                "\"PROJECT_NAME\" TEXT," + // 15: projectName
                "\"PARENT_NAME\" TEXT," + // 16: parentName
                "\"LOCATION_NAME\" TEXT," + // 17: locationName
                "\"SWITCH_STATE\" INTEGER NOT NULL ," + // 18: switchState
                "\"ERROR_SWITCH_STATE\" INTEGER NOT NULL ," + // 19: errorSwitchState
                "\"DELETE_FLAG\" INTEGER NOT NULL ," + // 20: deleteFlag
                "\"PDF_STATE\" INTEGER NOT NULL ," + // 21: pdfState
                "\"DISK_PDF_PATH\" TEXT," + // 22: diskPdfPath
                "\"VERSION\" INTEGER NOT NULL ," + // 23: version
                "\"PDF_ATTRIBUTE\" TEXT," + // 24: pdfAttribute
                "\"UPLOAD_STATE\" INTEGER NOT NULL );"); // 25: uploadState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds "IF EXISTS " so dropping a table that is not there does nothing instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOUCH_DOC_GROUP_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity; parameter n receives the property whose
     * ordinal is n - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VouchDocGroupBean entity) {
        // A statement may be reused for several entities, and null fields are simply not bound;
        // clearing first makes those parameters NULL instead of keeping the previous entity's
        // values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite picks the id; for example a new
        // entity with id null is stored and then receives the generated row id in
        // updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(4, updateTime);
        }
 
        String groupDocPath = entity.getGroupDocPath();
        if (groupDocPath != null) {
            stmt.bindString(5, groupDocPath);
        }
 
        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(6, crmId);
        }
        // delFlag and pdfRelateId are primitives, so they are always bound, 0 included.
        stmt.bindLong(7, entity.getDelFlag());
        stmt.bindLong(8, entity.getPdfRelateId());
 
        // docId is unboxed and widened to long when bound; a null docId stays NULL rather than
        // becoming 0.
        Integer docId = entity.getDocId();
        if (docId != null) {
            stmt.bindLong(9, docId);
        }
        // The four int ids are always bound, so their NOT NULL columns never receive NULL from
        // this method.
        stmt.bindLong(10, entity.getOrgId());
        stmt.bindLong(11, entity.getProjectId());
        stmt.bindLong(12, entity.getParentId());
        stmt.bindLong(13, entity.getUserId());
 
        String pdfPath = entity.getPdfPath();
        if (pdfPath != null) {
            stmt.bindString(14, pdfPath);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(15, orgName);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(16, projectName);
        }
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(17, parentName);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(18, locationName);
        }
        // Booleans are encoded as 1L or 0L, e.g. switchState true binds 1 at parameter 19.
        stmt.bindLong(19, entity.getSwitchState() ? 1L: 0L);
        stmt.bindLong(20, entity.getErrorSwitchState() ? 1L: 0L);
        stmt.bindLong(21, entity.getDeleteFlag() ? 1L: 0L);
        stmt.bindLong(22, entity.getPdfState());
 
        String diskPdfPath = entity.getDiskPdfPath();
        if (diskPdfPath != null) {
            stmt.bindString(23, diskPdfPath);
        }
        stmt.bindLong(24, entity.getVersion());
 
        String pdfAttribute = entity.getPdfAttribute();
        if (pdfAttribute != null) {
            stmt.bindString(25, pdfAttribute);
        }
        // uploadState has ordinal 25 and so binds at parameter 26, the highest position used by
        // either overload.
        stmt.bindLong(26, entity.getUploadState());
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * must bind identical positions and values, since either may be the one that runs.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VouchDocGroupBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(4, updateTime);
        }
 
        String groupDocPath = entity.getGroupDocPath();
        if (groupDocPath != null) {
            stmt.bindString(5, groupDocPath);
        }
 
        String crmId = entity.getCrmId();
        if (crmId != null) {
            stmt.bindString(6, crmId);
        }
        stmt.bindLong(7, entity.getDelFlag());
        stmt.bindLong(8, entity.getPdfRelateId());
 
        Integer docId = entity.getDocId();
        if (docId != null) {
            stmt.bindLong(9, docId);
        }
        stmt.bindLong(10, entity.getOrgId());
        stmt.bindLong(11, entity.getProjectId());
        stmt.bindLong(12, entity.getParentId());
        stmt.bindLong(13, entity.getUserId());
 
        String pdfPath = entity.getPdfPath();
        if (pdfPath != null) {
            stmt.bindString(14, pdfPath);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(15, orgName);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(16, projectName);
        }
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(17, parentName);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(18, locationName);
        }
        stmt.bindLong(19, entity.getSwitchState() ? 1L: 0L);
        stmt.bindLong(20, entity.getErrorSwitchState() ? 1L: 0L);
        stmt.bindLong(21, entity.getDeleteFlag() ? 1L: 0L);
        stmt.bindLong(22, entity.getPdfState());
 
        String diskPdfPath = entity.getDiskPdfPath();
        if (diskPdfPath != null) {
            stmt.bindString(23, diskPdfPath);
        }
        stmt.bindLong(24, entity.getVersion());
 
        String pdfAttribute = entity.getPdfAttribute();
        if (pdfAttribute != null) {
            stmt.bindString(25, pdfAttribute);
        }
        stmt.bindLong(26, entity.getUploadState());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of existing entities and reload entities in
        // place through readEntity(cursor, entity, offset).
        return true;
    }
    
    @Override
    protected final void attachEntity(VouchDocGroupBean entity) {
        // The base class handles the entity first; then the entity is given this DAO's session,
        // which is null if the one-argument constructor built this DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key at column offset + 0; a NULL _id gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VouchDocGroupBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at column offset, so the same code serves a
        // result whose columns for this table begin later in the row. Arguments are passed by
        // position and must follow the entity constructor's parameter order. Nullable columns are
        // tested with isNull first because getLong, getInt and getString cannot report a NULL as a
        // boxed null; NOT NULL columns are read directly.
        VouchDocGroupBean entity = new VouchDocGroupBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // updateTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // groupDocPath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // crmId
            cursor.getInt(offset + 6), // delFlag
            cursor.getInt(offset + 7), // pdfRelateId
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // docId
            cursor.getInt(offset + 9), // orgId
            cursor.getInt(offset + 10), // projectId
            cursor.getInt(offset + 11), // parentId
            cursor.getInt(offset + 12), // userId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pdfPath
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // orgName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // projectName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // parentName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // locationName
            cursor.getShort(offset + 18) != 0, // switchState
            cursor.getShort(offset + 19) != 0, // errorSwitchState
            cursor.getShort(offset + 20) != 0, // deleteFlag
            cursor.getInt(offset + 21), // pdfState
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // diskPdfPath
            cursor.getInt(offset + 23), // version
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // pdfAttribute
            cursor.getInt(offset + 25) // uploadState
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VouchDocGroupBean entity, int offset) {
        // Overwrites every field of an entity already in memory using the same offsets as the
        // constructor-based readEntity, so a new column must be read in both methods.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUpdateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setGroupDocPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCrmId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDelFlag(cursor.getInt(offset + 6));
        entity.setPdfRelateId(cursor.getInt(offset + 7));
        entity.setDocId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setOrgId(cursor.getInt(offset + 9));
        entity.setProjectId(cursor.getInt(offset + 10));
        entity.setParentId(cursor.getInt(offset + 11));
        entity.setUserId(cursor.getInt(offset + 12));
        entity.setPdfPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOrgName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setProjectName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setParentName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLocationName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // Boolean columns are read as short and compared with 0, so 1, 2 or -1 all read as true
        // and only 0 reads false.
        entity.setSwitchState(cursor.getShort(offset + 18) != 0);
        entity.setErrorSwitchState(cursor.getShort(offset + 19) != 0);
        entity.setDeleteFlag(cursor.getShort(offset + 20) != 0);
        entity.setPdfState(cursor.getInt(offset + 21));
        entity.setDiskPdfPath(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setVersion(cursor.getInt(offset + 23));
        entity.setPdfAttribute(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUploadState(cursor.getInt(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VouchDocGroupBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VouchDocGroupBean entity) {
        // The entity must be non-null here; a new entity whose id has not been set yet gives
        // false.
        return entity.getId() != null;
    }

    @Override
    protected final Long updateKeyAfterInsert(VouchDocGroupBean entity, long rowId) {
        // Copies the row id into the entity after insert; because _id is the rowid alias the two
        // are the same value, e.g. rowId 42 sets id 42 and 42 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
}
