/*
 * Maps ChatMessageBean objects to rows of the CHAT_MESSAGE_BEAN SQLite table for greenDAO's
 * AbstractDao. The layout has 27 columns, and each one appears in four places that must line up:
 * the Properties ordinals 0 to 26, the column order in createTable, the 1-based bind indexes 1 to
 * 27 in both bindValues methods, and the cursor positions offset+0 to offset+26 in readKey and
 * both readEntity methods. Writes go through bindValues, reads through readEntity, and after an
 * insert updateKeyAfterInsert copies the new row id back into the entity. The atList field is
 * flattened to one TEXT column by a shared String_Converter.
 */
package com.renraren.investmentmanager.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renraren.investmentmanager.bean.DaoSession;
import com.renraren.investmentmanager.bean.String_Converter;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据访问对象
 */
public class ChatMessageBeanDao extends AbstractDao<ChatMessageBean, Long> {

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable, since those
     * build their SQL from literals rather than from this constant.
     */
    public static final String TABLENAME = "CHAT_MESSAGE_BEAN";

    /**
     * Properties of entity ChatMessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * The first Property argument is the column's position, which readEntity adds to its
         * offset. The fourth argument marks the primary key, which is true only for _id. The last
         * argument is the column name used in createTable.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property SeqId = new Property(1, String.class, "seqId", false, "SEQ_ID");
        public final static Property SessionId = new Property(2, String.class, "sessionId", false, "SESSION_ID");
        public final static Property From = new Property(3, String.class, "from", false, "FROM");
        public final static Property FromName = new Property(4, String.class, "fromName", false, "FROM_NAME");
        public final static Property To = new Property(5, String.class, "to", false, "TO");
        public final static Property MessageType = new Property(6, Integer.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property Text = new Property(7, String.class, "text", false, "TEXT");
        public final static Property Ext = new Property(8, String.class, "ext", false, "EXT");
        /**
         * Timestamp and Increment are primitive long, so their columns are NOT NULL. They are
         * bound and read without any null check.
         */
        public final static Property Timestamp = new Property(9, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Increment = new Property(10, long.class, "increment", false, "INCREMENT");
        public final static Property AtList = new Property(11, String.class, "atList", false, "AT_LIST");
        public final static Property IsMySend = new Property(12, Boolean.class, "isMySend", false, "IS_MY_SEND");
        public final static Property IsLangText = new Property(13, Boolean.class, "isLangText", false, "IS_LANG_TEXT");
        public final static Property Recall = new Property(14, Boolean.class, "recall", false, "RECALL");
        public final static Property RecallCanEdit = new Property(15, Boolean.class, "recallCanEdit", false, "RECALL_CAN_EDIT");
        /**
         * MsgState, UnreadNum, MessageReceiveNum and MessageReviewNum are primitive int and map to
         * NOT NULL INTEGER columns. Reading a SQL NULL through getInt would give 0 rather than
         * null.
         */
        public final static Property MsgState = new Property(16, int.class, "msgState", false, "MSG_STATE");
        public final static Property FileLocalPath = new Property(17, String.class, "fileLocalPath", false, "FILE_LOCAL_PATH");
        public final static Property LocalFileVersion = new Property(18, Integer.class, "localFileVersion", false, "LOCAL_FILE_VERSION");
        public final static Property ThumbLocalPath = new Property(19, String.class, "thumbLocalPath", false, "THUMB_LOCAL_PATH");
        public final static Property SessionName = new Property(20, String.class, "sessionName", false, "SESSION_NAME");
        public final static Property UniqueIdentification = new Property(21, String.class, "uniqueIdentification", false, "UNIQUE_IDENTIFICATION");
        public final static Property CurrUserRead = new Property(22, Boolean.class, "currUserRead", false, "CURR_USER_READ");
        public final static Property UnreadNum = new Property(23, int.class, "unreadNum", false, "UNREAD_NUM");
        public final static Property MessageReceiveNum = new Property(24, int.class, "messageReceiveNum", false, "MESSAGE_RECEIVE_NUM");
        public final static Property MessageReviewNum = new Property(25, int.class, "messageReviewNum", false, "MESSAGE_REVIEW_NUM");
        /**
         * Stored as INTEGER 1 or 0. It is read back with getShort(...) != 0, so any non-zero value
         * becomes true.
         */
        public final static Property CurrUserReview = new Property(26, boolean.class, "currUserReview", false, "CURR_USER_REVIEW");
    }

    /**
     * One converter instance serves every bind and read. A null list is never passed to it:
     * bindValues skips a null list, leaving the column NULL, and readEntity returns null for a
     * NULL column without calling the converter.
     */
    private final String_Converter atListConverter = new String_Converter();

    public ChatMessageBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession. The session is handed to AbstractDao along with
     * the config.
     */
    public ChatMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps it apart from the quoted table name. For
        // example, true gives CREATE TABLE IF NOT EXISTS "CHAT_MESSAGE_BEAN" (, while false gives
        // CREATE TABLE "CHAT_MESSAGE_BEAN" (.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an AUTOINCREMENT INTEGER PRIMARY KEY, so SQLite assigns it when left NULL. SEQ_ID
        // is UNIQUE: a second insert with an equal non-null seqId fails with a constraint error,
        // but SQLite allows several rows with NULL there. Booleans are stored as INTEGER, and the
        // atList is stored as TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"SEQ_ID\" TEXT UNIQUE ," + // 1: seqId
                "\"SESSION_ID\" TEXT," + // 2: sessionId
                "\"FROM\" TEXT," + // 3: from
                "\"FROM_NAME\" TEXT," + // 4: fromName
                "\"TO\" TEXT," + // 5: to
                "\"MESSAGE_TYPE\" INTEGER," + // 6: messageType
                "\"TEXT\" TEXT," + // 7: text
                "\"EXT\" TEXT," + // 8: ext
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 9: timestamp
                "\"INCREMENT\" INTEGER NOT NULL ," + // 10: increment
                "\"AT_LIST\" TEXT," + // 11: atList
                "\"IS_MY_SEND\" INTEGER NOT NULL ," + // 12: isMySend
                "\"IS_LANG_TEXT\" INTEGER," + // 13: isLangText
                "\"RECALL\" INTEGER," + // 14: recall
                "\"RECALL_CAN_EDIT\" INTEGER," + // 15: recallCanEdit
                "\"MSG_STATE\" INTEGER NOT NULL ," + // 16: msgState
                "\"FILE_LOCAL_PATH\" TEXT," + // 17: fileLocalPath
                "\"LOCAL_FILE_VERSION\" INTEGER," + // 18: localFileVersion
                "\"THUMB_LOCAL_PATH\" TEXT," + // 19: thumbLocalPath
                "\"SESSION_NAME\" TEXT," + // 20: sessionName
                "\"UNIQUE_IDENTIFICATION\" TEXT," + // 21: uniqueIdentification
                "\"CURR_USER_READ\" INTEGER," + // 22: currUserRead
                "\"UNREAD_NUM\" INTEGER NOT NULL ," + // 23: unreadNum
                "\"MESSAGE_RECEIVE_NUM\" INTEGER NOT NULL ," + // 24: messageReceiveNum
                "\"MESSAGE_REVIEW_NUM\" INTEGER NOT NULL ," + // 25: messageReviewNum
                "\"CURR_USER_REVIEW\" INTEGER NOT NULL );"); // 26: currUserReview
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessageBean entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Without clearing first, a null field would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // A null _id leaves slot 1 unbound, so NULL is inserted and SQLite picks the next row id.
        // A set _id is written as given.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String seqId = entity.getSeqId();
        if (seqId != null) {
            stmt.bindString(2, seqId);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(4, from);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(5, fromName);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(6, to);
        }
 
        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindLong(7, messageType);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(8, text);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(9, ext);
        }
        // Bind index is property ordinal plus one: timestamp is ordinal 9, so it binds to 10. Both
        // longs are bound unconditionally because they cannot be null.
        stmt.bindLong(10, entity.getTimestamp());
        stmt.bindLong(11, entity.getIncrement());
 
        // The whole list is turned into one string by the converter. An empty, non-null list still
        // goes through the converter, whereas a null list leaves the column NULL.
        ArrayList<String> atList = entity.getAtList();
        if (atList != null) {
            stmt.bindString(12, atListConverter.convertToDatabaseValue(atList));
        }
        // Booleans become 1L or 0L. getIsMySend() is used directly with no null test, unlike the
        // nullable Boolean fields that follow.
        stmt.bindLong(13, entity.getIsMySend() ? 1L: 0L);
 
        // isLangText, recall, recallCanEdit and currUserRead are nullable Booleans. When null they
        // stay unbound, so NULL is stored, and readEntity turns that back into null rather than
        // false.
        Boolean isLangText = entity.getIsLangText();
        if (isLangText != null) {
            stmt.bindLong(14, isLangText ? 1L: 0L);
        }
 
        Boolean recall = entity.getRecall();
        if (recall != null) {
            stmt.bindLong(15, recall ? 1L: 0L);
        }
 
        Boolean recallCanEdit = entity.getRecallCanEdit();
        if (recallCanEdit != null) {
            stmt.bindLong(16, recallCanEdit ? 1L: 0L);
        }
        // msgState is written as a long even though it is read back as an int.
        stmt.bindLong(17, entity.getMsgState());
 
        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(18, fileLocalPath);
        }
 
        Integer localFileVersion = entity.getLocalFileVersion();
        if (localFileVersion != null) {
            stmt.bindLong(19, localFileVersion);
        }
 
        String thumbLocalPath = entity.getThumbLocalPath();
        if (thumbLocalPath != null) {
            stmt.bindString(20, thumbLocalPath);
        }
 
        String sessionName = entity.getSessionName();
        if (sessionName != null) {
            stmt.bindString(21, sessionName);
        }
 
        String uniqueIdentification = entity.getUniqueIdentification();
        if (uniqueIdentification != null) {
            stmt.bindString(22, uniqueIdentification);
        }
 
        Boolean currUserRead = entity.getCurrUserRead();
        if (currUserRead != null) {
            stmt.bindLong(23, currUserRead ? 1L: 0L);
        }
        // The last four slots, 24 to 27, are primitive values bound unconditionally, which matches
        // their NOT NULL columns.
        stmt.bindLong(24, entity.getUnreadNum());
        stmt.bindLong(25, entity.getMessageReceiveNum());
        stmt.bindLong(26, entity.getMessageReviewNum());
        stmt.bindLong(27, entity.getCurrUserReview() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessageBean entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Both
        // must keep identical indexes and null handling, or rows written through one path would
        // differ from rows written through the other.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String seqId = entity.getSeqId();
        if (seqId != null) {
            stmt.bindString(2, seqId);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(4, from);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(5, fromName);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(6, to);
        }
 
        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindLong(7, messageType);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(8, text);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(9, ext);
        }
        stmt.bindLong(10, entity.getTimestamp());
        stmt.bindLong(11, entity.getIncrement());
 
        ArrayList<String> atList = entity.getAtList();
        if (atList != null) {
            stmt.bindString(12, atListConverter.convertToDatabaseValue(atList));
        }
        stmt.bindLong(13, entity.getIsMySend() ? 1L: 0L);
 
        Boolean isLangText = entity.getIsLangText();
        if (isLangText != null) {
            stmt.bindLong(14, isLangText ? 1L: 0L);
        }
 
        Boolean recall = entity.getRecall();
        if (recall != null) {
            stmt.bindLong(15, recall ? 1L: 0L);
        }
 
        Boolean recallCanEdit = entity.getRecallCanEdit();
        if (recallCanEdit != null) {
            stmt.bindLong(16, recallCanEdit ? 1L: 0L);
        }
        stmt.bindLong(17, entity.getMsgState());
 
        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(18, fileLocalPath);
        }
 
        Integer localFileVersion = entity.getLocalFileVersion();
        if (localFileVersion != null) {
            stmt.bindLong(19, localFileVersion);
        }
 
        String thumbLocalPath = entity.getThumbLocalPath();
        if (thumbLocalPath != null) {
            stmt.bindString(20, thumbLocalPath);
        }
 
        String sessionName = entity.getSessionName();
        if (sessionName != null) {
            stmt.bindString(21, sessionName);
        }
 
        String uniqueIdentification = entity.getUniqueIdentification();
        if (uniqueIdentification != null) {
            stmt.bindString(22, uniqueIdentification);
        }
 
        Boolean currUserRead = entity.getCurrUserRead();
        if (currUserRead != null) {
            stmt.bindLong(23, currUserRead ? 1L: 0L);
        }
        stmt.bindLong(24, entity.getUnreadNum());
        stmt.bindLong(25, entity.getMessageReceiveNum());
        stmt.bindLong(26, entity.getMessageReviewNum());
        stmt.bindLong(27, entity.getCurrUserReview() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset+0. A
        // NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatMessageBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in property order, so this must match the ChatMessageBean
        // constructor's parameter order. With offset 3, for example, timestamp is read from column
        // 12. Nullable columns are tested with isNull first, while the primitive columns (9, 10,
        // 12, 16 and 23 to 26) are read directly. Booleans come from getShort(...) != 0.
        ChatMessageBean entity = new ChatMessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // seqId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sessionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // from
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fromName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // to
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // messageType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // text
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ext
            cursor.getLong(offset + 9), // timestamp
            cursor.getLong(offset + 10), // increment
            cursor.isNull(offset + 11) ? null : atListConverter.convertToEntityProperty(cursor.getString(offset + 11)), // atList
            cursor.getShort(offset + 12) != 0, // isMySend
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // isLangText
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // recall
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // recallCanEdit
            cursor.getInt(offset + 16), // msgState
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // fileLocalPath
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // localFileVersion
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // thumbLocalPath
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sessionName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // uniqueIdentification
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0, // currUserRead
            cursor.getInt(offset + 23), // unreadNum
            cursor.getInt(offset + 24), // messageReceiveNum
            cursor.getInt(offset + 25), // messageReviewNum
            cursor.getShort(offset + 26) != 0 // currUserReview
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatMessageBean entity, int offset) {
        // Refills an existing entity in place using the same offsets and conversions as the
        // constructor form. Every property is overwritten, and a NULL column sets the field to
        // null rather than keeping its old value.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeqId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFrom(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFromName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMessageType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExt(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimestamp(cursor.getLong(offset + 9));
        entity.setIncrement(cursor.getLong(offset + 10));
        // A NULL AT_LIST column gives a null list, not an empty one.
        entity.setAtList(cursor.isNull(offset + 11) ? null : atListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setIsMySend(cursor.getShort(offset + 12) != 0);
        entity.setIsLangText(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setRecall(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setRecallCanEdit(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setMsgState(cursor.getInt(offset + 16));
        entity.setFileLocalPath(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLocalFileVersion(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setThumbLocalPath(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSessionName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUniqueIdentification(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCurrUserRead(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
        entity.setUnreadNum(cursor.getInt(offset + 23));
        entity.setMessageReceiveNum(cursor.getInt(offset + 24));
        entity.setMessageReviewNum(cursor.getInt(offset + 25));
        entity.setCurrUserReview(cursor.getShort(offset + 26) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChatMessageBean entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. Storing it in _id means later getKey,
        // hasKey, update or delete calls on the same object find that row. The same value is
        // returned as the key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatMessageBean entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatMessageBean entity) {
        // An entity counts as keyed only once _id is set, either by the caller or by
        // updateKeyAfterInsert. The entity is dereferenced directly here.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that ChatMessageBean objects may be changed in place.
        // updateKeyAfterInsert and the three-argument readEntity both do this.
        return true;
    }
    
}
