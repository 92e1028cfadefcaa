/*
 * SQLite open helper for the GreenDao database that overrides the upgrade step. DevOpenHelper's
 * own onUpgrade drops and recreates every table, but this class sends a fixed list of DAO classes
 * to SimpleMigrationHelper.migrate for data migration. The constructors only forward to
 * DevOpenHelper, so the database name and cursor factory work the same as in the parent.
 */
package com.renraren.investmentmanager.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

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

import org.greenrobot.greendao.database.Database;

/**
 * @description GreenDao数据库 升级 帮助类
 */

public class SimpleDaoMaster extends DaoMaster.DevOpenHelper {


    /**
     * Uses the default cursor factory.
     */
    public SimpleDaoMaster(Context context, String name) {
        super(context, name);
    }

    public SimpleDaoMaster(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * 数据库升级  数据迁移
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // super.onUpgrade is not called, and oldVersion and newVersion are ignored, so every
        // upgrade, whatever the version jump, runs the same migration over this list. A DAO
        // missing from the list gets no migration step from this call, so a new entity's DAO class
        // has to be added here.
        SimpleMigrationHelper.migrate(db,

                FileDownLoadBeanDao.class,
                FileUpLoadDao.class,
                LeadAddressBeanDao.class,
                ModuleConfigItemDao.class,
                NewFinancingDraftDao.class,
                NewIntermediaryDraftDao.class,
                NewLogDraftDao.class,
                NewLogTemplateDraftDao.class,
                NewMeetingDraftDao.class,

                NewPersonDraftDao.class,
                NewProjectDraftDao.class,
                NewScheduleDraftDao.class,
                NewTaskDraftDao.class,
                NewVoteDraftDao.class,

                OrgBeanDao.class,
                SearchHistoryDao.class,
                SearchTabDao.class,
                UserInfoBeanDao.class,
                WaterCameraPathBeanDao.class,
                ChatMessageBeanDao.class,
                ChatSessionsBeanDao.class,
                FileFloatingDBDao.class,
                SysMsgBeanDao.class,
                TaskCardBeanDao.class,
                WaterMarkCameraDBDao.class,
                VouchDocBeanDao.class,
                VouchDocGroupBeanDao.class,
                BuriedPointBeanDao.class,
                DiskSyncConfigDTODao.class,
                VouchBeanDao.class,
                LocationDraftBeanDao.class,
                FilterImageDBDao.class,
                DragQuickIconDBDao.class,
                WaterMarkCameraGroupDao.class,

                MapKeyDBDao.class,
                SearchProjectHistoryDao.class
        );
    }
}
