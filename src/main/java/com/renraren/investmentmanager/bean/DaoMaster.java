/*
 * Central greenDAO entry point for the app's local SQLite schema: it knows every DAO class,
 * creates or drops all of their tables, and hands out DaoSession objects. A DaoMaster is built on
 * an open Database and registers each DAO, which puts that DAO's config into daoConfigMap.
 * newSession then passes that map and the database to a new DaoSession. The nested helpers open
 * the database file and create all tables on first use. DevOpenHelper also wipes and rebuilds
 * every table when SCHEMA_VERSION rises. createAllTables, dropAllTables and the constructor list
 * the same 36 DAOs in the same order, so a new entity has to be added to all three.
 */
package com.renraren.investmentmanager.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.renraren.investmentmanager.db.ChatMessageBeanDao;
import com.renraren.investmentmanager.db.ChatSessionsBeanDao;
import com.renraren.investmentmanager.db.DiskSyncConfigDTODao;
import com.renraren.investmentmanager.db.DragQuickIconDBDao;
import com.renraren.investmentmanager.db.FileFloatingDBDao;
import com.renraren.investmentmanager.db.FilterImageDBDao;
import com.renraren.investmentmanager.db.MapKeyDBDao;
import com.renraren.investmentmanager.db.SysMsgBeanDao;
import com.renraren.investmentmanager.db.TaskCardBeanDao;
import com.renraren.investmentmanager.db.WaterMarkCameraDBDao;
import com.renraren.investmentmanager.db.WaterMarkCameraGroupDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 注意：请不要改写此类
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Version stored in the database file. Opening a file whose stored version is lower makes the
     * helper call onUpgrade, so raising this number triggers the upgrade path on every existing
     * install; with DevOpenHelper that wipes all tables.
     */
    public static final int SCHEMA_VERSION = 80;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each DAO emits CREATE TABLE IF NOT EXISTS, so calling this on a
        // database that already has some tables only adds the missing ones. With false, any table
        // that already exists makes its statement fail.
        BuriedPointBeanDao.createTable(db, ifNotExists);
        FileDownLoadBeanDao.createTable(db, ifNotExists);
        FileUpLoadDao.createTable(db, ifNotExists);
        LeadAddressBeanDao.createTable(db, ifNotExists);
        LocationDraftBeanDao.createTable(db, ifNotExists);
        ModuleConfigItemDao.createTable(db, ifNotExists);
        NewFinancingDraftDao.createTable(db, ifNotExists);
        NewIntermediaryDraftDao.createTable(db, ifNotExists);
        NewLogDraftDao.createTable(db, ifNotExists);
        NewLogTemplateDraftDao.createTable(db, ifNotExists);
        NewMeetingDraftDao.createTable(db, ifNotExists);
        NewPersonDraftDao.createTable(db, ifNotExists);
        NewProjectDraftDao.createTable(db, ifNotExists);
        NewScheduleDraftDao.createTable(db, ifNotExists);
        NewTaskDraftDao.createTable(db, ifNotExists);
        NewVoteDraftDao.createTable(db, ifNotExists);
        OrgBeanDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        SearchProjectHistoryDao.createTable(db, ifNotExists);
        SearchTabDao.createTable(db, ifNotExists);
        UserInfoBeanDao.createTable(db, ifNotExists);
        VouchBeanDao.createTable(db, ifNotExists);
        VouchDocBeanDao.createTable(db, ifNotExists);
        VouchDocGroupBeanDao.createTable(db, ifNotExists);
        WaterCameraPathBeanDao.createTable(db, ifNotExists);
        ChatMessageBeanDao.createTable(db, ifNotExists);
        ChatSessionsBeanDao.createTable(db, ifNotExists);
        DiskSyncConfigDTODao.createTable(db, ifNotExists);
        DragQuickIconDBDao.createTable(db, ifNotExists);
        FileFloatingDBDao.createTable(db, ifNotExists);
        FilterImageDBDao.createTable(db, ifNotExists);
        MapKeyDBDao.createTable(db, ifNotExists);
        SysMsgBeanDao.createTable(db, ifNotExists);
        TaskCardBeanDao.createTable(db, ifNotExists);
        WaterMarkCameraDBDao.createTable(db, ifNotExists);
        WaterMarkCameraGroupDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, each DAO uses DROP TABLE IF EXISTS, so a table absent from an older
        // schema is skipped instead of failing the whole drop.
        BuriedPointBeanDao.dropTable(db, ifExists);
        FileDownLoadBeanDao.dropTable(db, ifExists);
        FileUpLoadDao.dropTable(db, ifExists);
        LeadAddressBeanDao.dropTable(db, ifExists);
        LocationDraftBeanDao.dropTable(db, ifExists);
        ModuleConfigItemDao.dropTable(db, ifExists);
        NewFinancingDraftDao.dropTable(db, ifExists);
        NewIntermediaryDraftDao.dropTable(db, ifExists);
        NewLogDraftDao.dropTable(db, ifExists);
        NewLogTemplateDraftDao.dropTable(db, ifExists);
        NewMeetingDraftDao.dropTable(db, ifExists);
        NewPersonDraftDao.dropTable(db, ifExists);
        NewProjectDraftDao.dropTable(db, ifExists);
        NewScheduleDraftDao.dropTable(db, ifExists);
        NewTaskDraftDao.dropTable(db, ifExists);
        NewVoteDraftDao.dropTable(db, ifExists);
        OrgBeanDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        SearchProjectHistoryDao.dropTable(db, ifExists);
        SearchTabDao.dropTable(db, ifExists);
        UserInfoBeanDao.dropTable(db, ifExists);
        VouchBeanDao.dropTable(db, ifExists);
        VouchDocBeanDao.dropTable(db, ifExists);
        VouchDocGroupBeanDao.dropTable(db, ifExists);
        WaterCameraPathBeanDao.dropTable(db, ifExists);
        ChatMessageBeanDao.dropTable(db, ifExists);
        ChatSessionsBeanDao.dropTable(db, ifExists);
        DiskSyncConfigDTODao.dropTable(db, ifExists);
        DragQuickIconDBDao.dropTable(db, ifExists);
        FileFloatingDBDao.dropTable(db, ifExists);
        FilterImageDBDao.dropTable(db, ifExists);
        MapKeyDBDao.dropTable(db, ifExists);
        SysMsgBeanDao.dropTable(db, ifExists);
        TaskCardBeanDao.dropTable(db, ifExists);
        WaterMarkCameraDBDao.dropTable(db, ifExists);
        WaterMarkCameraGroupDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it does not implement onUpgrade, so subclasses decide how to migrate. Both
     * constructors pin the version to SCHEMA_VERSION, so callers cannot open the file with another
     * one.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Runs when the database file is first created. ifNotExists is false because a fresh file
         * cannot already hold these tables.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Drops before recreating so each table comes back with the current columns. For example,
         * a device whose file is at version 79, opened with version 80, loses every stored row in
         * all 36 tables.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the raw Android database in greenDAO's StandardDatabase, so both constructors end in
     * the same registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * super keeps db and the schema version. Each registerDaoClass call builds that DAO's config
     * into daoConfigMap, which every session receives, so a DAO left out here is missing from the
     * sessions' config map even if its table exists.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BuriedPointBeanDao.class);
        registerDaoClass(FileDownLoadBeanDao.class);
        registerDaoClass(FileUpLoadDao.class);
        registerDaoClass(LeadAddressBeanDao.class);
        registerDaoClass(LocationDraftBeanDao.class);
        registerDaoClass(ModuleConfigItemDao.class);
        registerDaoClass(NewFinancingDraftDao.class);
        registerDaoClass(NewIntermediaryDraftDao.class);
        registerDaoClass(NewLogDraftDao.class);
        registerDaoClass(NewLogTemplateDraftDao.class);
        registerDaoClass(NewMeetingDraftDao.class);
        registerDaoClass(NewPersonDraftDao.class);
        registerDaoClass(NewProjectDraftDao.class);
        registerDaoClass(NewScheduleDraftDao.class);
        registerDaoClass(NewTaskDraftDao.class);
        registerDaoClass(NewVoteDraftDao.class);
        registerDaoClass(OrgBeanDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(SearchProjectHistoryDao.class);
        registerDaoClass(SearchTabDao.class);
        registerDaoClass(UserInfoBeanDao.class);
        registerDaoClass(VouchBeanDao.class);
        registerDaoClass(VouchDocBeanDao.class);
        registerDaoClass(VouchDocGroupBeanDao.class);
        registerDaoClass(WaterCameraPathBeanDao.class);
        registerDaoClass(ChatMessageBeanDao.class);
        registerDaoClass(ChatSessionsBeanDao.class);
        registerDaoClass(DiskSyncConfigDTODao.class);
        registerDaoClass(DragQuickIconDBDao.class);
        registerDaoClass(FileFloatingDBDao.class);
        registerDaoClass(FilterImageDBDao.class);
        registerDaoClass(MapKeyDBDao.class);
        registerDaoClass(SysMsgBeanDao.class);
        registerDaoClass(TaskCardBeanDao.class);
        registerDaoClass(WaterMarkCameraDBDao.class);
        registerDaoClass(WaterMarkCameraGroupDao.class);
    }

    /**
     * Uses the Session identity scope, so within one session, loading the same key returns the
     * same cached entity object instead of a new copy.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the scope, for example IdentityScopeType.None to skip entity caching.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)} -
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or the destructive onUpgrade
        // as needed. Each call builds a new helper, DaoMaster and session instead of reusing
        // earlier ones.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
