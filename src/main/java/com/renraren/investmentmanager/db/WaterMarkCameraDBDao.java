/*
 * Maps WaterMarkCameraDB objects to a 21-column SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable handle the schema, and bindValues copies an entity into a statement.
 * readEntity and readKey rebuild it from a cursor, and updateKeyAfterInsert stores the new row id.
 * The config field holds a MaskImageConfig, which a JsonMarkConfigConverter turns into TEXT on
 * write and back into an object on read. The six primitive fields are always bound and sit in NOT
 * NULL columns; the rest are bound only when non-null. Properties ordinals 0 to 20, CREATE column
 * order, bind indexes 1 to 21 and cursor offsets must stay aligned.
 */
package com.renraren.investmentmanager.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renraren.investmentmanager.bean.DaoSession;
import com.renraren.investmentmanager.bean.JsonMarkConfigConverter;
import com.renraren.investmentmanager.bean.MaskImageConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "WATER_MARK_CAMERA_DB".
*/
public class WaterMarkCameraDBDao extends AbstractDao<WaterMarkCameraDB, Long> {

    /**
     * Must match the table name that createTable and dropTable repeat.
     */
    public static final String TABLENAME = "WATER_MARK_CAMERA_DB";

    /**
     * Properties of entity WaterMarkCameraDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 20 and equal the cursor offsets in readEntity; each bind index is
         * the ordinal plus one.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property LocalPath = new Property(1, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        /**
         * boolean.class marks a primitive field; its column is NOT NULL and stores 1 or 0.
         */
        public final static Property IsSaveLocal = new Property(3, boolean.class, "isSaveLocal", false, "IS_SAVE_LOCAL");
        public final static Property Time = new Property(4, Long.class, "time", false, "TIME");
        public final static Property OrgId = new Property(5, Integer.class, "orgId", false, "ORG_ID");
        public final static Property ProjectId = new Property(6, Integer.class, "projectId", false, "PROJECT_ID");
        public final static Property DocId = new Property(7, String.class, "docId", false, "DOC_ID");
        public final static Property FileId = new Property(8, String.class, "fileId", false, "FILE_ID");
        public final static Property OrgName = new Property(9, String.class, "orgName", false, "ORG_NAME");
        public final static Property ProjectName = new Property(10, String.class, "projectName", false, "PROJECT_NAME");
        /**
         * int.class, so this value is always bound and read without a null check.
         */
        public final static Property PictureState = new Property(11, int.class, "pictureState", false, "PICTURE_STATE");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        public final static Property Location = new Property(13, String.class, "location", false, "LOCATION");
        public final static Property IsVideo = new Property(14, boolean.class, "isVideo", false, "IS_VIDEO");
        public final static Property Version = new Property(15, int.class, "version", false, "VERSION");
        public final static Property DiffRemote = new Property(16, int.class, "diffRemote", false, "DIFF_REMOTE");
        public final static Property VideoTime = new Property(17, String.class, "videoTime", false, "VIDEO_TIME");
        public final static Property IsCheck = new Property(18, boolean.class, "isCheck", false, "IS_CHECK");
        /**
         * The field is parent_id and the column PARENT_ID; it is boxed, so null stays NULL.
         */
        public final static Property Parent_id = new Property(19, Long.class, "parent_id", false, "PARENT_ID");
        /**
         * Typed String because the column holds the converted text, while the entity's field is a
         * MaskImageConfig.
         */
        public final static Property Config = new Property(20, String.class, "config", false, "CONFIG");
    }

    /**
     * One converter per DAO, used by both bindValues overloads and both readEntity forms.
     */
    private final JsonMarkConfigConverter configConverter = new JsonMarkConfigConverter();

    public WaterMarkCameraDBDao(DaoConfig config) {
        super(config);
    }
    
    public WaterMarkCameraDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns are exactly those of the primitive fields: IS_SAVE_LOCAL,
        // PICTURE_STATE, IS_VIDEO, VERSION, DIFF_REMOTE and IS_CHECK.
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_MARK_CAMERA_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"LOCAL_PATH\" TEXT," + // 1: localPath
                "\"FILE_NAME\" TEXT," + // 2: fileName
                "\"IS_SAVE_LOCAL\" INTEGER NOT NULL ," + // 3: isSaveLocal
                "\"TIME\" INTEGER," + // 4: time
                "\"ORG_ID\" INTEGER," + // 5: orgId
                "\"PROJECT_ID\" INTEGER," + // 6: projectId
                "\"DOC_ID\" TEXT," + // 7: docId
                "\"FILE_ID\" TEXT," + // 8: fileId
                "\"ORG_NAME\" TEXT," + // 9: orgName
                "\"PROJECT_NAME\" TEXT," + // 10: projectName
                "\"PICTURE_STATE\" INTEGER NOT NULL ," + // 11: pictureState
                "\"REMARK\" TEXT," + // 12: remark
                "\"LOCATION\" TEXT," + // 13: location
                "\"IS_VIDEO\" INTEGER NOT NULL ," + // 14: isVideo
                "\"VERSION\" INTEGER NOT NULL ," + // 15: version
                "\"DIFF_REMOTE\" INTEGER NOT NULL ," + // 16: diffRemote
                "\"VIDEO_TIME\" TEXT," + // 17: videoTime
                "\"IS_CHECK\" INTEGER NOT NULL ," + // 18: isCheck
                "\"PARENT_ID\" INTEGER," + // 19: parent_id
                "\"CONFIG\" TEXT);"); // 20: config
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist fails in SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_MARK_CAMERA_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterMarkCameraDB entity) {
        // Clearing first means that each null field which skips its bind ends up NULL, not the
        // previous entity's value on a reused statement.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // An unbound _id on insert lets SQLite assign the next id.
            stmt.bindLong(1, _id);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(2, localPath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
        // Always bound: true as 1 and false as 0.
        stmt.bindLong(4, entity.getIsSaveLocal() ? 1L: 0L);
 
        Long time = entity.getTime();
        // A null time leaves TIME as NULL, and readEntity reads it back as null.
        if (time != null) {
            stmt.bindLong(5, time);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            // The Integer unboxes and widens to long.
            stmt.bindLong(6, orgId);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(7, projectId);
        }
 
        String docId = entity.getDocId();
        if (docId != null) {
            stmt.bindString(8, docId);
        }
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(9, fileId);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(10, orgName);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(11, projectName);
        }
        // A primitive int, bound even when it is 0.
        stmt.bindLong(12, entity.getPictureState());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(14, location);
        }
        // isVideo is stored as 1 or 0 and, like the other primitives, has no null branch.
        stmt.bindLong(15, entity.getIsVideo() ? 1L: 0L);
        // version and diffRemote are primitive ints bound as they are, so 0 is stored as 0, not as
        // NULL.
        stmt.bindLong(16, entity.getVersion());
        stmt.bindLong(17, entity.getDiffRemote());
 
        String videoTime = entity.getVideoTime();
        if (videoTime != null) {
            stmt.bindString(18, videoTime);
        }
        // Index 19 is the IS_CHECK column, bound as 1 or 0.
        stmt.bindLong(19, entity.getIsCheck() ? 1L: 0L);
 
        Long parent_id = entity.getParent_id();
        if (parent_id != null) {
            // Index 20 is PARENT_ID; a null parent_id leaves it NULL.
            stmt.bindLong(20, parent_id);
        }
 
        MaskImageConfig config = entity.getConfig();
        if (config != null) {
            // A null config is never passed to the converter; the column stays NULL, and
            // readEntity then sets config to null without calling convertToEntityProperty.
            stmt.bindString(21, configConverter.convertToDatabaseValue(config));
        }
    }

    /**
     * The same binding for the platform SQLiteStatement; when a column changes, both overloads and
     * readEntity must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterMarkCameraDB entity) {
        // Cleared for the same reason as in the other overload.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(2, localPath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
        stmt.bindLong(4, entity.getIsSaveLocal() ? 1L: 0L);
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(5, time);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(6, orgId);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(7, projectId);
        }
 
        String docId = entity.getDocId();
        if (docId != null) {
            stmt.bindString(8, docId);
        }
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(9, fileId);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(10, orgName);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(11, projectName);
        }
        stmt.bindLong(12, entity.getPictureState());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(14, location);
        }
        stmt.bindLong(15, entity.getIsVideo() ? 1L: 0L);
        stmt.bindLong(16, entity.getVersion());
        stmt.bindLong(17, entity.getDiffRemote());
 
        String videoTime = entity.getVideoTime();
        if (videoTime != null) {
            stmt.bindString(18, videoTime);
        }
        stmt.bindLong(19, entity.getIsCheck() ? 1L: 0L);
 
        Long parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindLong(20, parent_id);
        }
 
        MaskImageConfig config = entity.getConfig();
        if (config != null) {
            // The converter's output is bound at index 21, the CONFIG column.
            stmt.bindString(21, configConverter.convertToDatabaseValue(config));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The first column at offset holds the key; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WaterMarkCameraDB readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull first. The six NOT NULL columns are read directly,
        // with getShort(...) != 0 for the booleans, so any nonzero value reads as true.
        WaterMarkCameraDB entity = new WaterMarkCameraDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // localPath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.getShort(offset + 3) != 0, // isSaveLocal
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // orgId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // projectId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // docId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fileId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // orgName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // projectName
            cursor.getInt(offset + 11), // pictureState
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // location
            cursor.getShort(offset + 14) != 0, // isVideo
            cursor.getInt(offset + 15), // version
            cursor.getInt(offset + 16), // diffRemote
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // videoTime
            cursor.getShort(offset + 18) != 0, // isCheck
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // parent_id
            cursor.isNull(offset + 20) ? null : configConverter.convertToEntityProperty(cursor.getString(offset + 20)) // config
        );
        // Returns a new entity on each call; the in-place form below fills an existing one
        // instead.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WaterMarkCameraDB entity, int offset) {
        // Refills an existing instance in place, reading the same offsets and converting config
        // the same way as the constructor form.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocalPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsSaveLocal(cursor.getShort(offset + 3) != 0);
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setOrgId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setProjectId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDocId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFileId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrgName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setProjectName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPictureState(cursor.getInt(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLocation(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsVideo(cursor.getShort(offset + 14) != 0);
        entity.setVersion(cursor.getInt(offset + 15));
        entity.setDiffRemote(cursor.getInt(offset + 16));
        entity.setVideoTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsCheck(cursor.getShort(offset + 18) != 0);
        entity.setParent_id(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        // Only non-NULL text is handed to convertToEntityProperty; what comes back for a given
        // text is up to JsonMarkConfigConverter.
        entity.setConfig(cursor.isNull(offset + 20) ? null : configConverter.convertToEntityProperty(cursor.getString(offset + 20)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WaterMarkCameraDB entity, long rowId) {
        // Writes the insert's row id into the entity so that later updates and deletes address the
        // row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WaterMarkCameraDB entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WaterMarkCameraDB entity) {
        // Expects a non-null entity; returns true once _id is set.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
