/*
 * Maps NewMeetingDraft objects to rows of the NEW_MEETING_DRAFT SQLite table for greenDAO's
 * AbstractDao, which calls these bind and read methods when it saves and loads. Writing goes
 * through bindValues, which fills 21 statement parameters in the column order set by createTable
 * and the Properties ordinals. Reading goes through readEntity, which takes cursor columns from a
 * given offset in that same order. Four list-valued fields are stored as TEXT through converter
 * instances held by the DAO and used on both paths. The table must exist, via createTable, before
 * the inherited insert, update and query methods touch it.
 */
package com.renraren.investmentmanager.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEW_MEETING_DRAFT".
*/
public class NewMeetingDraftDao extends AbstractDao<NewMeetingDraft, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable, since those build their
     * SQL from literals rather than from this constant.
     */
    public static final String TABLENAME = "NEW_MEETING_DRAFT";
    /**
     * Each list column has its own converter instance. The same instance turns the list into TEXT
     * in both bindValues overloads and turns that TEXT back into a list in both readEntity
     * methods.
     */
    private final Json_Converter meetingUserConverter = new Json_Converter();
    private final Json_Converter meetingCopyerConverter = new Json_Converter();
    private final Json_Converter meetingAttendeeConverter = new Json_Converter();
    /**
     * The file list uses File_Converter on TaskContentBean.TaskProjectFiles elements. The three
     * member lists above use Json_Converter on MemberListBean.MembersBean elements.
     */
    private final File_Converter fileListConverter = new File_Converter();
    /**
     * Properties of entity NewMeetingDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's cursor offset relative to readEntity's offset and is one
         * less than its bind index. For example, Priority has ordinal 10, is read at offset + 10
         * and is bound at parameter 11. Only _id is flagged as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ProjectId = new Property(1, Integer.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectName = new Property(2, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property MeetingTypeId = new Property(5, Integer.class, "meetingTypeId", false, "MEETING_TYPE_ID");
        public final static Property MeetingType = new Property(6, String.class, "meetingType", false, "MEETING_TYPE");
        public final static Property MeetingLocation = new Property(7, String.class, "meetingLocation", false, "MEETING_LOCATION");
        public final static Property RemindType = new Property(8, String.class, "remindType", false, "REMIND_TYPE");
        public final static Property RemindTypeId = new Property(9, String.class, "remindTypeId", false, "REMIND_TYPE_ID");
        public final static Property Priority = new Property(10, String.class, "priority", false, "PRIORITY");
        public final static Property CurrentImplementStageName = new Property(11, String.class, "currentImplementStageName", false, "CURRENT_IMPLEMENT_STAGE_NAME");
        public final static Property CurrentImplementStageId = new Property(12, String.class, "currentImplementStageId", false, "CURRENT_IMPLEMENT_STAGE_ID");
        public final static Property OrgId = new Property(13, Integer.class, "orgId", false, "ORG_ID");
        /**
         * Declared as String.class although the entity holds a list, because the column holds
         * converter output. A QueryBuilder condition on this property compares against that stored
         * text, not against list elements.
         */
        public final static Property MeetingUser = new Property(14, String.class, "meetingUser", false, "MEETING_USER");
        public final static Property MeetingCopyer = new Property(15, String.class, "meetingCopyer", false, "MEETING_COPYER");
        public final static Property MeetingAttendee = new Property(16, String.class, "meetingAttendee", false, "MEETING_ATTENDEE");
        public final static Property FileList = new Property(17, String.class, "fileList", false, "FILE_LIST");
        public final static Property StartTime = new Property(18, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(19, String.class, "endTime", false, "END_TIME");
        /**
         * Ordinal 20 is the last column. Adding a column means changing createTable, both
         * bindValues overloads, both readEntity methods and the NewMeetingDraft constructor
         * argument order together.
         */
        public final static Property RemindVay = new Property(20, String.class, "remindVay", false, "REMIND_VAY");
    }


    public NewMeetingDraftDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed through to AbstractDao. This DAO itself never reads it.
     */
    public NewMeetingDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists. With
        // false, SQLite raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY AUTOINCREMENT aliases the rowid, so inserting with a NULL _id
        // makes SQLite assign a number not used before in this table. No column is NOT NULL, so
        // every field of a draft may be absent.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_MEETING_DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: _id
                "\"PROJECT_ID\" INTEGER," + // 1: projectId
                "\"PROJECT_NAME\" TEXT," + // 2: projectName
                "\"NAME\" TEXT," + // 3: name
                "\"CONTENT\" TEXT," + // 4: content
                "\"MEETING_TYPE_ID\" INTEGER," + // 5: meetingTypeId
                "\"MEETING_TYPE\" TEXT," + // 6: meetingType
                "\"MEETING_LOCATION\" TEXT," + // 7: meetingLocation
                "\"REMIND_TYPE\" TEXT," + // 8: remindType
                "\"REMIND_TYPE_ID\" TEXT," + // 9: remindTypeId
                "\"PRIORITY\" TEXT," + // 10: priority
                "\"CURRENT_IMPLEMENT_STAGE_NAME\" TEXT," + // 11: currentImplementStageName
                "\"CURRENT_IMPLEMENT_STAGE_ID\" TEXT," + // 12: currentImplementStageId
                "\"ORG_ID\" INTEGER," + // 13: orgId
                "\"MEETING_USER\" TEXT," + // 14: meetingUser
                "\"MEETING_COPYER\" TEXT," + // 15: meetingCopyer
                "\"MEETING_ATTENDEE\" TEXT," + // 16: meetingAttendee
                "\"FILE_LIST\" TEXT," + // 17: fileList
                "\"START_TIME\" TEXT," + // 18: startTime
                "\"END_TIME\" TEXT," + // 19: endTime
                "\"REMIND_VAY\" TEXT);"); // 20: remindVay
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_MEETING_DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewMeetingDraft entity) {
        // Prepared statements are reused across entities, and a null field below skips its bind
        // call. Without clearing, that parameter would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 NULL, which lets SQLite pick the key on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        // Integer values are widened to long for bindLong. Reading them back with getInt returns
        // the same number for any value that fits an int.
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(2, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(3, projectName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        Integer meetingTypeId = entity.getMeetingTypeId();
        if (meetingTypeId != null) {
            stmt.bindLong(6, meetingTypeId);
        }
 
        String meetingType = entity.getMeetingType();
        if (meetingType != null) {
            stmt.bindString(7, meetingType);
        }
 
        String meetingLocation = entity.getMeetingLocation();
        if (meetingLocation != null) {
            stmt.bindString(8, meetingLocation);
        }
 
        String remindType = entity.getRemindType();
        if (remindType != null) {
            stmt.bindString(9, remindType);
        }
 
        String remindTypeId = entity.getRemindTypeId();
        if (remindTypeId != null) {
            stmt.bindString(10, remindTypeId);
        }
 
        String priority = entity.getPriority();
        if (priority != null) {
            stmt.bindString(11, priority);
        }
 
        String currentImplementStageName = entity.getCurrentImplementStageName();
        if (currentImplementStageName != null) {
            stmt.bindString(12, currentImplementStageName);
        }
 
        String currentImplementStageId = entity.getCurrentImplementStageId();
        if (currentImplementStageId != null) {
            stmt.bindString(13, currentImplementStageId);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(14, orgId);
        }
 
        // Only a null list gives a NULL column. An empty list is still non-null, so the
        // converter's text for it is stored.
        List<MemberListBean.MembersBean> meetingUser = entity.getMeetingUser();
        if (meetingUser != null) {
            stmt.bindString(15, meetingUserConverter.convertToDatabaseValue(meetingUser));
        }
 
        List<MemberListBean.MembersBean> meetingCopyer = entity.getMeetingCopyer();
        if (meetingCopyer != null) {
            stmt.bindString(16, meetingCopyerConverter.convertToDatabaseValue(meetingCopyer));
        }
 
        List<MemberListBean.MembersBean> meetingAttendee = entity.getMeetingAttendee();
        if (meetingAttendee != null) {
            stmt.bindString(17, meetingAttendeeConverter.convertToDatabaseValue(meetingAttendee));
        }
 
        // The file list goes through fileListConverter. Its stored text is read back only by the
        // same converter type at cursor offset + 17.
        List<TaskContentBean.TaskProjectFiles> fileList = entity.getFileList();
        if (fileList != null) {
            stmt.bindString(18, fileListConverter.convertToDatabaseValue(fileList));
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(19, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(20, endTime);
        }
 
        // Parameter 21 is the last placeholder and lines up with REMIND_VAY, the 21st column in
        // createTable.
        String remindVay = entity.getRemindVay();
        if (remindVay != null) {
            stmt.bindString(21, remindVay);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement. Both
     * overloads must keep identical index order, or rows written through one path would land in
     * the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewMeetingDraft entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must become
        // NULL rather than keep stale values.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(2, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(3, projectName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        Integer meetingTypeId = entity.getMeetingTypeId();
        if (meetingTypeId != null) {
            stmt.bindLong(6, meetingTypeId);
        }
 
        String meetingType = entity.getMeetingType();
        if (meetingType != null) {
            stmt.bindString(7, meetingType);
        }
 
        String meetingLocation = entity.getMeetingLocation();
        if (meetingLocation != null) {
            stmt.bindString(8, meetingLocation);
        }
 
        String remindType = entity.getRemindType();
        if (remindType != null) {
            stmt.bindString(9, remindType);
        }
 
        String remindTypeId = entity.getRemindTypeId();
        if (remindTypeId != null) {
            stmt.bindString(10, remindTypeId);
        }
 
        String priority = entity.getPriority();
        if (priority != null) {
            stmt.bindString(11, priority);
        }
 
        String currentImplementStageName = entity.getCurrentImplementStageName();
        if (currentImplementStageName != null) {
            stmt.bindString(12, currentImplementStageName);
        }
 
        String currentImplementStageId = entity.getCurrentImplementStageId();
        if (currentImplementStageId != null) {
            stmt.bindString(13, currentImplementStageId);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(14, orgId);
        }
 
        List<MemberListBean.MembersBean> meetingUser = entity.getMeetingUser();
        if (meetingUser != null) {
            stmt.bindString(15, meetingUserConverter.convertToDatabaseValue(meetingUser));
        }
 
        List<MemberListBean.MembersBean> meetingCopyer = entity.getMeetingCopyer();
        if (meetingCopyer != null) {
            stmt.bindString(16, meetingCopyerConverter.convertToDatabaseValue(meetingCopyer));
        }
 
        List<MemberListBean.MembersBean> meetingAttendee = entity.getMeetingAttendee();
        if (meetingAttendee != null) {
            stmt.bindString(17, meetingAttendeeConverter.convertToDatabaseValue(meetingAttendee));
        }
 
        List<TaskContentBean.TaskProjectFiles> fileList = entity.getFileList();
        if (fileList != null) {
            stmt.bindString(18, fileListConverter.convertToDatabaseValue(fileList));
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(19, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(20, endTime);
        }
 
        String remindVay = entity.getRemindVay();
        if (remindVay != null) {
            stmt.bindString(21, remindVay);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0. A NULL column yields null rather than 0, because getLong
        // would return 0 for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NewMeetingDraft readEntity(Cursor cursor, int offset) {
        // Every isNull check comes before the typed getter so that NULL becomes null instead of 0
        // or an empty value. The offset lets a row carry other columns first. For example, with
        // offset 5, projectName is read from column 7. Arguments must follow the NewMeetingDraft
        // constructor order, which matches ordinals 0 to 20.
        NewMeetingDraft entity = new NewMeetingDraft( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // meetingTypeId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // meetingType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // meetingLocation
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remindType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remindTypeId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // priority
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // currentImplementStageName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // currentImplementStageId
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // orgId
            cursor.isNull(offset + 14) ? null : meetingUserConverter.convertToEntityProperty(cursor.getString(offset + 14)), // meetingUser
            cursor.isNull(offset + 15) ? null : meetingCopyerConverter.convertToEntityProperty(cursor.getString(offset + 15)), // meetingCopyer
            cursor.isNull(offset + 16) ? null : meetingAttendeeConverter.convertToEntityProperty(cursor.getString(offset + 16)), // meetingAttendee
            cursor.isNull(offset + 17) ? null : fileListConverter.convertToEntityProperty(cursor.getString(offset + 17)), // fileList
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // startTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // endTime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // remindVay
        );
        // A new object is built for every call. Any caching of entities by key is left to
        // AbstractDao.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NewMeetingDraft entity, int offset) {
        // Refreshes an existing instance in place. Every field is overwritten, so a NULL column
        // clears a value the object held before.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setProjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMeetingTypeId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMeetingType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMeetingLocation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemindType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemindTypeId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPriority(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCurrentImplementStageName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCurrentImplementStageId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOrgId(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        // Non-null TEXT is passed back through the same converter type that wrote it in
        // bindValues. A NULL column sets the list to null without calling the converter.
        entity.setMeetingUser(cursor.isNull(offset + 14) ? null : meetingUserConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setMeetingCopyer(cursor.isNull(offset + 15) ? null : meetingCopyerConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setMeetingAttendee(cursor.isNull(offset + 16) ? null : meetingAttendeeConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setFileList(cursor.isNull(offset + 17) ? null : fileListConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setStartTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEndTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRemindVay(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(NewMeetingDraft entity, long rowId) {
        // Copies the row id SQLite returned into the entity so that later getKey and hasKey calls
        // see it. Because _id is an INTEGER PRIMARY KEY, the row id and _id are the same value.
        // For example, a draft inserted with a null _id that gets row 7 then holds _id 7.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NewMeetingDraft entity) {
        // A null entity yields a null key here instead of an exception. hasKey below dereferences
        // the entity directly and so needs a non-null argument.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(NewMeetingDraft entity) {
        // Only a non-null _id counts as a key. For example, a draft built with a null _id reports
        // false until an insert sets it through updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao's update operations on this entity type, which bind
        // values through bindValues and match rows by _id.
        return true;
    }
    
}
