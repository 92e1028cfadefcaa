/*
 * Maps NewVoteDraft objects to the NEW_VOTE_DRAFT table for greenDAO's AbstractDao, using 17
 * columns. Three list fields are each stored as one TEXT column: the vote users, the copied
 * members and the attached files. The two member lists go through Json_Converter instances and the
 * file list through a File_Converter. Positions 0 to 16 must agree across Properties, createTable,
 * the 1-based bind indexes and the 0-based cursor offsets. After an insert, the generated row id
 * is copied into the entity.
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
 * DAO for table "NEW_VOTE_DRAFT".
*/
public class NewVoteDraftDao extends AbstractDao<NewVoteDraft, Long> {

    /**
     * The table name is also written, quoted, inside createTable and dropTable. All three must
     * stay identical.
     */
    public static final String TABLENAME = "NEW_VOTE_DRAFT";

    /**
     * Properties of entity NewVoteDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. Each later ordinal is both the cursor offset used in
         * readEntity and one less than the parameter index used in bindValues.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ProjectId = new Property(1, Integer.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectName = new Property(2, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property VoteName = new Property(3, String.class, "voteName", false, "VOTE_NAME");
        public final static Property VoteTypeId = new Property(4, Integer.class, "voteTypeId", false, "VOTE_TYPE_ID");
        public final static Property VoteType = new Property(5, String.class, "voteType", false, "VOTE_TYPE");
        public final static Property RemindType = new Property(6, String.class, "remindType", false, "REMIND_TYPE");
        public final static Property RemindTypeName = new Property(7, String.class, "remindTypeName", false, "REMIND_TYPE_NAME");
        public final static Property RemindWay = new Property(8, String.class, "remindWay", false, "REMIND_WAY");
        public final static Property OrgId = new Property(9, Integer.class, "orgId", false, "ORG_ID");
        /**
         * VoteUser, VoteCopyer and FileList are declared as String properties because their
         * columns hold converted text. Query conditions on them therefore compare text, not list
         * contents.
         */
        public final static Property VoteUser = new Property(10, String.class, "voteUser", false, "VOTE_USER");
        public final static Property VoteCopyer = new Property(11, String.class, "voteCopyer", false, "VOTE_COPYER");
        public final static Property FileList = new Property(12, String.class, "fileList", false, "FILE_LIST");
        public final static Property StartTime = new Property(13, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(14, String.class, "endTime", false, "END_TIME");
        public final static Property VotePrompt = new Property(15, String.class, "votePrompt", false, "VOTE_PROMPT");
        /**
         * An Integer column read back with getInt. A null value stays NULL rather than becoming 0.
         */
        public final static Property VotePromptShow = new Property(16, Integer.class, "votePromptShow", false, "VOTE_PROMPT_SHOW");
    }

    /**
     * Each member list has its own Json_Converter. The file list uses a separate File_Converter,
     * since its elements are TaskContentBean.TaskProjectFiles rather than members.
     */
    private final Json_Converter voteUserConverter = new Json_Converter();
    private final Json_Converter voteCopyerConverter = new Json_Converter();
    private final File_Converter fileListConverter = new File_Converter();

    public NewVoteDraftDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant used when the DAO belongs to a DaoSession, passing that session to the base class.
     */
    public NewVoteDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "NEW_VOTE_DRAFT" (...),
        // which does nothing when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order 0 to 16. A new column must be added here, in
        // Properties, in both bindValues methods and in both readEntity methods, at the same
        // position in each.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_VOTE_DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"PROJECT_ID\" INTEGER," + // 1: projectId
                "\"PROJECT_NAME\" TEXT," + // 2: projectName
                "\"VOTE_NAME\" TEXT," + // 3: voteName
                "\"VOTE_TYPE_ID\" INTEGER," + // 4: voteTypeId
                "\"VOTE_TYPE\" TEXT," + // 5: voteType
                "\"REMIND_TYPE\" TEXT," + // 6: remindType
                "\"REMIND_TYPE_NAME\" TEXT," + // 7: remindTypeName
                "\"REMIND_WAY\" TEXT," + // 8: remindWay
                "\"ORG_ID\" INTEGER," + // 9: orgId
                "\"VOTE_USER\" TEXT," + // 10: voteUser
                "\"VOTE_COPYER\" TEXT," + // 11: voteCopyer
                "\"FILE_LIST\" TEXT," + // 12: fileList
                "\"START_TIME\" TEXT," + // 13: startTime
                "\"END_TIME\" TEXT," + // 14: endTime
                "\"VOTE_PROMPT\" TEXT," + // 15: votePrompt
                "\"VOTE_PROMPT_SHOW\" INTEGER);"); // 16: votePromptShow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes every saved vote draft. Without ifExists, the statement fails if the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_VOTE_DRAFT\"";
        db.execSQL(sql);
    }

    /**
     * Binds non-null fields at ordinal plus one: voteTypeId (ordinal 4) goes to parameter 5, and
     * votePromptShow (ordinal 16) goes to parameter 17. Null fields are left unbound and so are
     * stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NewVoteDraft entity) {
        // The statement may still carry values from the previously bound entity. Clearing it
        // prevents those values from being written for fields that are null now.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // An unset _id leaves the key NULL, so AUTOINCREMENT supplies a fresh id on insert.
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
 
        String voteName = entity.getVoteName();
        if (voteName != null) {
            stmt.bindString(4, voteName);
        }
 
        Integer voteTypeId = entity.getVoteTypeId();
        if (voteTypeId != null) {
            stmt.bindLong(5, voteTypeId);
        }
 
        String voteType = entity.getVoteType();
        if (voteType != null) {
            stmt.bindString(6, voteType);
        }
 
        String remindType = entity.getRemindType();
        if (remindType != null) {
            stmt.bindString(7, remindType);
        }
 
        String remindTypeName = entity.getRemindTypeName();
        if (remindTypeName != null) {
            stmt.bindString(8, remindTypeName);
        }
 
        String remindWay = entity.getRemindWay();
        if (remindWay != null) {
            stmt.bindString(9, remindWay);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(10, orgId);
        }
 
        List<MemberListBean.MembersBean> voteUser = entity.getVoteUser();
        if (voteUser != null) {
            stmt.bindString(11, voteUserConverter.convertToDatabaseValue(voteUser));
        }
 
        List<MemberListBean.MembersBean> voteCopyer = entity.getVoteCopyer();
        if (voteCopyer != null) {
            stmt.bindString(12, voteCopyerConverter.convertToDatabaseValue(voteCopyer));
        }
 
        List<TaskContentBean.TaskProjectFiles> fileList = entity.getFileList();
        if (fileList != null) {
            // The file list is converted with the File_Converter, not the member converter. A null
            // list is skipped and stored as NULL.
            stmt.bindString(13, fileListConverter.convertToDatabaseValue(fileList));
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(14, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(15, endTime);
        }
 
        String votePrompt = entity.getVotePrompt();
        if (votePrompt != null) {
            stmt.bindString(16, votePrompt);
        }
 
        Integer votePromptShow = entity.getVotePromptShow();
        if (votePromptShow != null) {
            // votePromptShow is unboxed and widened to long for the integer column.
            stmt.bindLong(17, votePromptShow);
        }
    }

    /**
     * Mirrors the DatabaseStatement binder for Android's own statement class. Both bodies must
     * bind the same fields at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewVoteDraft entity) {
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
 
        String voteName = entity.getVoteName();
        if (voteName != null) {
            stmt.bindString(4, voteName);
        }
 
        Integer voteTypeId = entity.getVoteTypeId();
        if (voteTypeId != null) {
            stmt.bindLong(5, voteTypeId);
        }
 
        String voteType = entity.getVoteType();
        if (voteType != null) {
            stmt.bindString(6, voteType);
        }
 
        String remindType = entity.getRemindType();
        if (remindType != null) {
            stmt.bindString(7, remindType);
        }
 
        String remindTypeName = entity.getRemindTypeName();
        if (remindTypeName != null) {
            stmt.bindString(8, remindTypeName);
        }
 
        String remindWay = entity.getRemindWay();
        if (remindWay != null) {
            stmt.bindString(9, remindWay);
        }
 
        Integer orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(10, orgId);
        }
 
        List<MemberListBean.MembersBean> voteUser = entity.getVoteUser();
        if (voteUser != null) {
            stmt.bindString(11, voteUserConverter.convertToDatabaseValue(voteUser));
        }
 
        List<MemberListBean.MembersBean> voteCopyer = entity.getVoteCopyer();
        if (voteCopyer != null) {
            stmt.bindString(12, voteCopyerConverter.convertToDatabaseValue(voteCopyer));
        }
 
        List<TaskContentBean.TaskProjectFiles> fileList = entity.getFileList();
        if (fileList != null) {
            stmt.bindString(13, fileListConverter.convertToDatabaseValue(fileList));
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(14, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(15, endTime);
        }
 
        String votePrompt = entity.getVotePrompt();
        if (votePrompt != null) {
            stmt.bindString(16, votePrompt);
        }
 
        Integer votePromptShow = entity.getVotePromptShow();
        if (votePromptShow != null) {
            stmt.bindLong(17, votePromptShow);
        }
    }

    /**
     * Reads only the key, from the first of the entity's columns, and returns null for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a draft from columns offset to offset+16 in the NewVoteDraft constructor's parameter
     * order. With offset 0, fileList comes from column 12 and votePromptShow from column 16. NULL
     * checks come first because the primitive cursor getters cannot return null.
     */
    @Override
    public NewVoteDraft readEntity(Cursor cursor, int offset) {
        NewVoteDraft entity = new NewVoteDraft( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // voteName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // voteTypeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // voteType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remindType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remindTypeName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remindWay
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // orgId
            cursor.isNull(offset + 10) ? null : voteUserConverter.convertToEntityProperty(cursor.getString(offset + 10)), // voteUser
            cursor.isNull(offset + 11) ? null : voteCopyerConverter.convertToEntityProperty(cursor.getString(offset + 11)), // voteCopyer
            cursor.isNull(offset + 12) ? null : fileListConverter.convertToEntityProperty(cursor.getString(offset + 12)), // fileList
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // startTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // endTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // votePrompt
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // votePromptShow
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing draft, _id included, from the same columns. The
     * offsets must stay identical to the constructor version.
     */
    @Override
    public void readEntity(Cursor cursor, NewVoteDraft entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setProjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVoteName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVoteTypeId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setVoteType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemindType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemindTypeName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemindWay(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrgId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setVoteUser(cursor.isNull(offset + 10) ? null : voteUserConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setVoteCopyer(cursor.isNull(offset + 11) ? null : voteCopyerConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        // The File_Converter rebuilds the stored file text into a list. A NULL column gives null,
        // not an empty list.
        entity.setFileList(cursor.isNull(offset + 12) ? null : fileListConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setStartTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEndTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVotePrompt(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVotePromptShow(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
     }
    
    /**
     * Copies the SQLite row id into the entity after an insert, so the same object can later be
     * updated or deleted by its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(NewVoteDraft entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewVoteDraft entity) {
        // A null entity gives null, the same result as an entity not yet inserted.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewVoteDraft entity) {
        // True once _id holds a value, whether assigned by the caller or by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks vote drafts as changeable after loading, matching their setters.
        return true;
    }
    
}
