/*
 * Maps ChatSessionsBean objects to rows of the CHAT_SESSIONS_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the Long _id column. The Properties ordinals, the column order in
 * createTable, the 1-based bind indices in both bindValues methods and the cursor offsets in
 * readEntity all describe the same 24 columns in the same order, so adding or moving a column
 * means changing all four together. Writes go through bindValues, which skips null object fields
 * so their columns stay NULL. Reads go through readEntity, which turns NULL back into null for
 * object fields. The @ mention draft list is kept as one text column through AT_Converter.
 */
package com.renraren.investmentmanager.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renraren.investmentmanager.bean.AT_Converter;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long, matching the _id column.
 */
public class ChatSessionsBeanDao extends AbstractDao<ChatSessionsBean, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CHAT_SESSIONS_BEAN";

    /**
     * Each Property gives its 0-based column ordinal first, marks the primary key with the fourth
     * argument and names the column last. Ordinals must follow the CREATE TABLE order, because the
     * bind index is ordinal + 1 and the cursor index is offset + ordinal.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property SessionId = new Property(2, String.class, "sessionId", false, "SESSION_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Image = new Property(4, String.class, "image", false, "IMAGE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property GroupNameNote = new Property(6, String.class, "groupNameNote", false, "GROUP_NAME_NOTE");
        public final static Property Top = new Property(7, boolean.class, "top", false, "TOP");
        public final static Property Notice = new Property(8, String.class, "notice", false, "NOTICE");
        public final static Property GroupType = new Property(9, String.class, "groupType", false, "GROUP_TYPE");
        /**
         * FROM and TO are SQL keywords, which is why every column name in the table SQL is
         * double-quoted.
         */
        public final static Property From = new Property(10, String.class, "from", false, "FROM");
        public final static Property To = new Property(11, String.class, "to", false, "TO");
        public final static Property UnreadNum = new Property(12, int.class, "unreadNum", false, "UNREAD_NUM");
        public final static Property LastModifyTime = new Property(13, long.class, "lastModifyTime", false, "LAST_MODIFY_TIME");
        public final static Property UpdateTime = new Property(14, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property LastMessageText = new Property(15, String.class, "lastMessageText", false, "LAST_MESSAGE_TEXT");
        public final static Property Disturb = new Property(16, int.class, "disturb", false, "DISTURB");
        public final static Property DelFlag = new Property(17, boolean.class, "delFlag", false, "DEL_FLAG");

        public final static Property ChatDraft = new Property(18, String.class, "chatDraft", false, "CHAT_DRAFT");
        /**
         * Declared as String because the column holds the converter's text form, not the List the
         * entity holds.
         */
        public final static Property ChatATDraft = new Property(19, String.class, "chatATDraft", false, "CHAT_ATDRAFT");

        public final static Property MessageState = new Property(20, int.class, "messageState", false, "MESSAGE_STATE");
        public final static Property ErrorMsgId = new Property(21, String.class, "errorMsgId", false, "ERROR_MSG_ID");
        public final static Property Show = new Property(22, boolean.class, "show", false, "SHOW");
        /**
         * Integer rather than int, so the column can be NULL and be read back as null.
         */
        public final static Property IsReadLastMessage = new Property(23, Integer.class, "isReadLastMessage", false, "IS_READ_LAST_MESSAGE");
    }

    /**
     * A single converter instance serves both bindValues methods and both readEntity methods.
     */
    private final AT_Converter chatATDraftConverter = new AT_Converter();


    public ChatSessionsBeanDao(DaoConfig config) {
        super(config);
    }

    public ChatSessionsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * When ifNotExists is true, the statement does nothing if the table already exists; when it is
     * false, SQLite raises an error in that case.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with _id unbound lets SQLite
        // assign a new row id that is not reused. Columns backed by primitive fields are NOT NULL,
        // while object-typed ones accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_SESSIONS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"SESSION_ID\" TEXT UNIQUE ," + // 2: sessionId
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"IMAGE\" TEXT," + // 4: image
                "\"NAME\" TEXT," + // 5: name
                "\"GROUP_NAME_NOTE\" TEXT," + // 6: groupNameNote
                "\"TOP\" INTEGER NOT NULL ," + // 7: top
                "\"NOTICE\" TEXT," + // 8: notice
                "\"GROUP_TYPE\" TEXT," + // 9: groupType
                "\"FROM\" TEXT," + // 10: from
                "\"TO\" TEXT," + // 11: to
                "\"UNREAD_NUM\" INTEGER NOT NULL ," + // 12: unreadNum
                "\"LAST_MODIFY_TIME\" INTEGER NOT NULL ," + // 13: lastModifyTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 14: updateTime
                "\"LAST_MESSAGE_TEXT\" TEXT," + // 15: lastMessageText
                "\"DISTURB\" INTEGER NOT NULL ," + // 16: disturb
                "\"DEL_FLAG\" INTEGER NOT NULL ," + // 17: delFlag
                "\"CHAT_DRAFT\" TEXT," + // 18: chatDraft
                "\"CHAT_ATDRAFT\" TEXT," + // 19: chatATDraft
                "\"MESSAGE_STATE\" INTEGER NOT NULL ," + // 20: messageState
                "\"ERROR_MSG_ID\" TEXT," + // 21: errorMsgId
                "\"SHOW\" INTEGER NOT NULL ," + // 22: show
                "\"IS_READ_LAST_MESSAGE\" INTEGER);"); // 23: isReadLastMessage
    }


    /**
     * Removes the table with all stored sessions; when ifExists is false, SQLite raises an error
     * if the table is absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_SESSIONS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Serves statements behind greenDAO's Database abstraction; its binding order must stay
     * identical to the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatSessionsBean entity) {
        // Clears earlier values, so a field skipped below for being null is written as NULL
        // instead of keeping a value bound for a previous entity on a reused statement.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // With no key bound, the insert gets a row id from SQLite, which updateKeyAfterInsert then
        // copies into the entity.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(2, Id);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
        // Primitive fields are bound unconditionally, so their NOT NULL columns always get a
        // value.
        stmt.bindLong(4, entity.getType());

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String groupNameNote = entity.getGroupNameNote();
        if (groupNameNote != null) {
            stmt.bindString(7, groupNameNote);
        }
        // Booleans are stored as 1 or 0; readEntity reverses this with getShort != 0.
        stmt.bindLong(8, entity.getTop() ? 1L : 0L);

        // getNotice turns null into "", so this check always passes and a missing notice is stored
        // as an empty string rather than NULL.
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(9, notice);
        }

        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(10, groupType);
        }

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(11, from);
        }

        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(12, to);
        }
        stmt.bindLong(13, entity.getUnreadNum());
        stmt.bindLong(14, entity.getLastModifyTime());
        stmt.bindLong(15, entity.getUpdateTime());

        String lastMessageText = entity.getLastMessageText();
        if (lastMessageText != null) {
            stmt.bindString(16, lastMessageText);
        }
        stmt.bindLong(17, entity.getDisturb());
        stmt.bindLong(18, entity.getDelFlag() ? 1L : 0L);

        String chatDraft = entity.getChatDraft();
        if (chatDraft != null) {
            stmt.bindString(19, chatDraft);
        }
        List<ChatBean.AITEBean> chatATDraft = entity.getChatATDraft();
        if(chatATDraft!=null){
            // The list is bound as the converter's text. An empty list is still converted and
            // bound, while a null list leaves column 20 NULL.
            stmt.bindString(20, chatATDraftConverter.convertToDatabaseValue(chatATDraft));
        }

        stmt.bindLong(21, entity.getMessageState());

        String errorMsgId = entity.getErrorMsgId();
        if (errorMsgId != null) {
            stmt.bindString(22, errorMsgId);
        }

        stmt.bindLong(23, entity.getShow() ? 1L : 0L);

        // A null value leaves column 24 NULL; the field's start value -1 is bound as -1 and comes
        // back as -1.
        Integer isReadLastMessage = entity.getIsReadLastMessage();
        if(isReadLastMessage!=null){
            stmt.bindLong(24, isReadLastMessage);
        }

    }

    /**
     * Binds the same values as the overload above, for a platform SQLiteStatement; both must
     * change together when a column is added.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatSessionsBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(2, Id);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
        stmt.bindLong(4, entity.getType());

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String groupNameNote = entity.getGroupNameNote();
        if (groupNameNote != null) {
            stmt.bindString(7, groupNameNote);
        }
        stmt.bindLong(8, entity.getTop() ? 1L : 0L);

        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(9, notice);
        }

        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(10, groupType);
        }

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(11, from);
        }

        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(12, to);
        }
        stmt.bindLong(13, entity.getUnreadNum());
        stmt.bindLong(14, entity.getLastModifyTime());
        stmt.bindLong(15, entity.getUpdateTime());

        String lastMessageText = entity.getLastMessageText();
        if (lastMessageText != null) {
            stmt.bindString(16, lastMessageText);
        }
        stmt.bindLong(17, entity.getDisturb());
        stmt.bindLong(18, entity.getDelFlag() ? 1L : 0L);

        String chatDraft = entity.getChatDraft();
        if (chatDraft != null) {
            stmt.bindString(19, chatDraft);
        }
        List<ChatBean.AITEBean> chatATDraft = entity.getChatATDraft();
        if(chatATDraft!=null){
            stmt.bindString(20, chatATDraftConverter.convertToDatabaseValue(chatATDraft));
        }
        stmt.bindLong(21, entity.getMessageState());

        String errorMsgId = entity.getErrorMsgId();
        if (errorMsgId != null) {
            stmt.bindString(22, errorMsgId);
        }

        stmt.bindLong(23, entity.getShow() ? 1L : 0L);

        Integer isReadLastMessage = entity.getIsReadLastMessage();
        if(isReadLastMessage!=null){
            stmt.bindLong(24, isReadLastMessage);
        }
    }

    /**
     * The key is the first column of this entity's block, hence offset + 0; a NULL _id gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity with the full constructor, passing cursor columns offset + 0 through
     * offset + 23 in constructor order. offset is where this table's columns begin in the cursor,
     * which is 0 for a plain query on this table.
     */
    @Override
    public ChatSessionsBean readEntity(Cursor cursor, int offset) {
        // Object fields check isNull first, so NULL becomes null; primitive columns are read
        // directly, since the schema declares them NOT NULL.
        ChatSessionsBean entity = new ChatSessionsBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sessionId
                cursor.getInt(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // image
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // groupNameNote
                cursor.getShort(offset + 7) != 0, // top
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // notice
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // groupType
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // from
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // to
                cursor.getInt(offset + 12), // unreadNum
                cursor.getLong(offset + 13), // lastModifyTime
                cursor.getLong(offset + 14), // updateTime
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lastMessageText
                cursor.getInt(offset + 16), // disturb
                cursor.getShort(offset + 17) != 0, // delFlag
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // chatDraft
                cursor.isNull(offset + 19)?null:chatATDraftConverter.convertToEntityProperty(cursor.getString(offset + 19)), // chatATDraft
                cursor.getInt(offset + 20), // messageState
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // errorMsgId
                cursor.getShort(offset + 22) != 0, // show
                cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23) // isReadLastMessage
        );
        // unSelect, isSelect and count stay at their defaults because no column backs them.
        return entity;
    }

    /**
     * Overwrites an existing entity in place with the same mapping as the constructor path;
     * unSelect, isSelect and count keep whatever values the object already had.
     */
    @Override
    public void readEntity(Cursor cursor, ChatSessionsBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupNameNote(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTop(cursor.getShort(offset + 7) != 0);
        entity.setNotice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGroupType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFrom(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUnreadNum(cursor.getInt(offset + 12));
        entity.setLastModifyTime(cursor.getLong(offset + 13));
        entity.setUpdateTime(cursor.getLong(offset + 14));
        entity.setLastMessageText(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDisturb(cursor.getInt(offset + 16));
        entity.setDelFlag(cursor.getShort(offset + 17) != 0);
        entity.setChatDraft(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setChatATDraft(cursor.isNull(offset + 19) ? null :  chatATDraftConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setMessageState(cursor.getInt(offset + 20));
        entity.setErrorMsgId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setShow(cursor.getShort(offset + 22) != 0);
        // A NULL column sets null here, replacing any -1 the object held.
        entity.setIsReadLastMessage(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
    }

    /**
     * Runs after an insert with the new row id; writing it into the entity lets later updates and
     * deletes find the row by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ChatSessionsBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(ChatSessionsBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity, so it must not be null; an entity with a null _id counts as
     * unsaved.
     */
    @Override
    public boolean hasKey(ChatSessionsBean entity) {
        return entity.get_id() != null;
    }

    /**
     * Returning true tells AbstractDao that entities can be changed through setters, so existing
     * instances may be refilled and updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
