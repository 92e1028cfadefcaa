/*
 * Maps NewScheduleDraft to the SQLite table NEW_SCHEDULE_DRAFT through greenDAO's AbstractDao,
 * with a Long key taken from _id. Four places must list the same 17 columns in the same order: the
 * Properties ordinals, the CREATE TABLE statement, the 1-based bind positions in both bindValues
 * overloads, and the 0-based cursor offsets in both readEntity overloads. Writes bind each
 * non-null getter value and leave null fields as SQL NULL. Reads null-check each column before
 * converting it. Both member lists pass through Json_Converter instances to and from TEXT. After
 * an insert, updateKeyAfterInsert stores the new row id in the entity so later updates and deletes
 * can find the row.
 */
package com.renraren.investmentmanager.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "NEW_SCHEDULE_DRAFT".
*/
public class NewScheduleDraftDao extends AbstractDao<NewScheduleDraft, Long> {

    /**
     * Also written out literally in createTable and dropTable, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "NEW_SCHEDULE_DRAFT";

    /**
     * Properties of entity NewScheduleDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset readEntity uses, and one less than the bind
         * position in bindValues. Only this property is flagged as the primary key, and its column
         * keeps the lowercase name _id.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ProjectId = new Property(1, Integer.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectName = new Property(2, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property RemindType = new Property(5, String.class, "remindType", false, "REMIND_TYPE");
        public final static Property RemindTypeId = new Property(6, String.class, "remindTypeId", false, "REMIND_TYPE_ID");
        public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
        public final static Property Repeat = new Property(8, String.class, "repeat", false, "REPEAT");
        public final static Property RepeatId = new Property(9, String.class, "repeatId", false, "REPEAT_ID");
        public final static Property IsAllDay = new Property(10, String.class, "isAllDay", false, "IS_ALL_DAY");
        public final static Property OrgId = new Property(11, Integer.class, "orgId", false, "ORG_ID");
        /**
         * Declared as String even though the entity field is a list, because the column holds the
         * converter's text. Query conditions on this property therefore compare against that
         * stored string, not against members.
         */
        public final static Property ScheduleUser = new Property(12, String.class, "scheduleUser", false, "SCHEDULE_USER");
        public final static Property ScheduleCopyUser = new Property(13, String.class, "scheduleCopyUser", false, "SCHEDULE_COPY_USER");
        public final static Property StartTime = new Property(14, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(15, String.class, "endTime", false, "END_TIME");
        public final static Property SendType = new Property(16, String.class, "sendType", false, "SEND_TYPE");
    }

    /**
     * One converter per list column. Both are the same type and carry no per-column settings
     * visible here.
     */
    private final Json_Converter scheduleUserConverter = new Json_Converter();
    private final Json_Converter scheduleCopyUserConverter = new Json_Converter();

    public NewScheduleDraftDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant lets the DAO take part in a DaoSession, for example for identity
     * scoping, which the single-argument form leaves out.
     */
    public NewScheduleDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists = true yields CREATE TABLE IF NOT EXISTS "NEW_SCHEDULE_DRAFT" (…),
        // so running it on an existing table does nothing. With false, running it on an existing
        // table makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes _id the SQLite rowid. When _id is left unbound
        // on insert, SQLite picks a new id that is higher than any used before in this table.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_SCHEDULE_DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"PROJECT_ID\" INTEGER," + // 1: projectId
                "\"PROJECT_NAME\" TEXT," + // 2: projectName
                "\"TITLE\" TEXT," + // 3: title
                "\"CONTENT\" TEXT," + // 4: content
                "\"REMIND_TYPE\" TEXT," + // 5: remindType
                "\"REMIND_TYPE_ID\" TEXT," + // 6: remindTypeId
                "\"TYPE\" TEXT," + // 7: type
                "\"REPEAT\" TEXT," + // 8: repeat
                "\"REPEAT_ID\" TEXT," + // 9: repeatId
                "\"IS_ALL_DAY\" TEXT," + // 10: isAllDay
                "\"ORG_ID\" INTEGER," + // 11: orgId
                "\"SCHEDULE_USER\" TEXT," + // 12: scheduleUser
                "\"SCHEDULE_COPY_USER\" TEXT," + // 13: scheduleCopyUser
                "\"START_TIME\" TEXT," + // 14: startTime
                "\"END_TIME\" TEXT," + // 15: endTime
                "\"SEND_TYPE\" TEXT);"); // 16: sendType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_SCHEDULE_DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewScheduleDraft entity) {
        // The statement is reused across entities and null fields are skipped rather than bound.
        // Without this clear, a null field would silently reuse the previous entity's value at
        // that position instead of becoming NULL.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // Bind positions are 1-based while Properties ordinals are 0-based. For example,
            // projectId has ordinal 1 and is bound at position 2.
            stmt.bindLong(1, _id);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            // The Integer is widened to long, and SQLite stores it as INTEGER. readEntity narrows
            // it back with getInt.
            stmt.bindLong(2, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(3, projectName);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String remindType = entity.getRemindType();
        if (remindType != null) {
            stmt.bindString(6, remindType);
        }
 
        String remindTypeId = entity.getRemindTypeId();
        if (remindTypeId != null) {
            stmt.bindString(7, remindTypeId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
 
        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(9, repeat);
        }
 
        String repeatId = entity.getRepeatId();
        if (repeatId != null) {
            stmt.bindString(10, repeatId);
        }
 
        String isAllDay = entity.getIsAllDay();
        if (isAllDay != null) {
            stmt.bindString(11, isAllDay);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(12, orgId);
        }
 
        List<MemberListBean.MembersBean> scheduleUser = entity.getScheduleUser();
        if (scheduleUser != null) {
            // Only the converter's string reaches the database. A null list stays NULL and reads
            // back as null. A non-null empty list still goes through the converter, so it can come
            // back differently from null.
            stmt.bindString(13, scheduleUserConverter.convertToDatabaseValue(scheduleUser));
        }
 
        List<MemberListBean.MembersBean> scheduleCopyUser = entity.getScheduleCopyUser();
        if (scheduleCopyUser != null) {
            stmt.bindString(14, scheduleCopyUserConverter.convertToDatabaseValue(scheduleCopyUser));
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(15, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(16, endTime);
        }
 
        String sendType = entity.getSendType();
        if (sendType != null) {
            stmt.bindString(17, sendType);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement. The
     * two must stay identical in positions and null handling, or the two write paths will store
     * different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewScheduleDraft entity) {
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
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String remindType = entity.getRemindType();
        if (remindType != null) {
            stmt.bindString(6, remindType);
        }
 
        String remindTypeId = entity.getRemindTypeId();
        if (remindTypeId != null) {
            stmt.bindString(7, remindTypeId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
 
        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(9, repeat);
        }
 
        String repeatId = entity.getRepeatId();
        if (repeatId != null) {
            stmt.bindString(10, repeatId);
        }
 
        String isAllDay = entity.getIsAllDay();
        if (isAllDay != null) {
            stmt.bindString(11, isAllDay);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(12, orgId);
        }
 
        List<MemberListBean.MembersBean> scheduleUser = entity.getScheduleUser();
        if (scheduleUser != null) {
            stmt.bindString(13, scheduleUserConverter.convertToDatabaseValue(scheduleUser));
        }
 
        List<MemberListBean.MembersBean> scheduleCopyUser = entity.getScheduleCopyUser();
        if (scheduleCopyUser != null) {
            stmt.bindString(14, scheduleCopyUserConverter.convertToDatabaseValue(scheduleCopyUser));
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(15, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(16, endTime);
        }
 
        String sendType = entity.getSendType();
        if (sendType != null) {
            stmt.bindString(17, sendType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway into a wider cursor row. The key is
        // always the first column of that span.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewScheduleDraft readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull before it is read, so a NULL column becomes a null
        // field rather than a default number or an empty value. The argument order must match the
        // NewScheduleDraft constructor exactly.
        NewScheduleDraft entity = new NewScheduleDraft( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remindType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remindTypeId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // repeat
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // repeatId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isAllDay
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // orgId
            cursor.isNull(offset + 12) ? null : scheduleUserConverter.convertToEntityProperty(cursor.getString(offset + 12)), // scheduleUser
            cursor.isNull(offset + 13) ? null : scheduleCopyUserConverter.convertToEntityProperty(cursor.getString(offset + 13)), // scheduleCopyUser
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // startTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // endTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // sendType
        );
        // A freshly built instance. Offsets 12 and 13 are converted back into member lists only
        // when the stored text is non-null.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewScheduleDraft entity, int offset) {
        // Refreshes an existing instance in place. Every field is overwritten, and a NULL column
        // clears the field to null rather than keeping the old value.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setProjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemindType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemindTypeId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRepeat(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRepeatId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsAllDay(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrgId(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setScheduleUser(cursor.isNull(offset + 12) ? null : scheduleUserConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setScheduleCopyUser(cursor.isNull(offset + 13) ? null : scheduleCopyUserConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setStartTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEndTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSendType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewScheduleDraft entity, long rowId) {
        // Example: a draft with null _id is inserted and SQLite assigns rowid 7. The entity's _id
        // becomes 7 and the key 7 is returned, so the next save updates that row instead of
        // inserting a new one.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewScheduleDraft entity) {
        // Tolerates a null entity and returns null, so callers can ask for a key without checking
        // first.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewScheduleDraft entity) {
        // Returns true once _id has been set, either by the caller or by updateKeyAfterInsert
        // after an insert. A draft whose _id is still null counts as unsaved.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates to existing rows by their _id key, in addition to inserts
        // and deletes.
        return true;
    }
    
}
