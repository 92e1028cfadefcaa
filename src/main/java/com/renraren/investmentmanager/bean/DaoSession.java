/*
 * Builds one greenDAO session bound to the Database passed in, and wires 36 entity DAOs that share
 * it. The constructor copies each DAO's DaoConfig from the supplied map and gives each copy an
 * identity scope of the requested type. It then builds each DAO on its copy with a back reference
 * to this session, and registers the DAO under its entity class so the inherited session-wide
 * methods can dispatch by entity type. Callers reach a specific DAO through its getter or use
 * those generic methods. clear() empties every per-DAO identity scope at once without touching
 * stored rows.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatMessageBeanDao;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.ChatSessionsBeanDao;
import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.db.DiskSyncConfigDTODao;
import com.renraren.investmentmanager.db.DragQuickIconDB;
import com.renraren.investmentmanager.db.DragQuickIconDBDao;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.db.FileFloatingDBDao;
import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.db.FilterImageDBDao;
import com.renraren.investmentmanager.db.MapKeyDB;
import com.renraren.investmentmanager.db.MapKeyDBDao;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.db.SysMsgBeanDao;
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.db.TaskCardBeanDao;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.db.WaterMarkCameraDBDao;
import com.renraren.investmentmanager.db.WaterMarkCameraGroup;
import com.renraren.investmentmanager.db.WaterMarkCameraGroupDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One DaoConfig per entity table. Each is a private copy of the map entry, so this session's
     * identity scope lives here and not in the shared config. clear() walks this same set of 36
     * fields.
     */
    private final DaoConfig buriedPointBeanDaoConfig;
    private final DaoConfig fileDownLoadBeanDaoConfig;
    private final DaoConfig fileUpLoadDaoConfig;
    private final DaoConfig leadAddressBeanDaoConfig;
    private final DaoConfig locationDraftBeanDaoConfig;
    private final DaoConfig moduleConfigItemDaoConfig;
    private final DaoConfig newFinancingDraftDaoConfig;
    private final DaoConfig newIntermediaryDraftDaoConfig;
    private final DaoConfig newLogDraftDaoConfig;
    private final DaoConfig newLogTemplateDraftDaoConfig;
    private final DaoConfig newMeetingDraftDaoConfig;
    private final DaoConfig newPersonDraftDaoConfig;
    private final DaoConfig newProjectDraftDaoConfig;
    private final DaoConfig newScheduleDraftDaoConfig;
    private final DaoConfig newTaskDraftDaoConfig;
    private final DaoConfig newVoteDraftDaoConfig;
    private final DaoConfig orgBeanDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig searchProjectHistoryDaoConfig;
    private final DaoConfig searchTabDaoConfig;
    private final DaoConfig userInfoBeanDaoConfig;
    private final DaoConfig vouchBeanDaoConfig;
    private final DaoConfig vouchDocBeanDaoConfig;
    private final DaoConfig vouchDocGroupBeanDaoConfig;
    private final DaoConfig waterCameraPathBeanDaoConfig;
    /**
     * Configs from here down belong to entities imported from the db package. The entity and DAO
     * types named before this point resolve without imports, so they sit in this same bean
     * package.
     */
    private final DaoConfig chatMessageBeanDaoConfig;
    private final DaoConfig chatSessionsBeanDaoConfig;
    private final DaoConfig diskSyncConfigDTODaoConfig;
    private final DaoConfig dragQuickIconDBDaoConfig;
    private final DaoConfig fileFloatingDBDaoConfig;
    private final DaoConfig filterImageDBDaoConfig;
    private final DaoConfig mapKeyDBDaoConfig;
    private final DaoConfig sysMsgBeanDaoConfig;
    private final DaoConfig taskCardBeanDaoConfig;
    private final DaoConfig waterMarkCameraDBDaoConfig;
    private final DaoConfig waterMarkCameraGroupDaoConfig;

    /**
     * DAO instances, each final and built once in the constructor. Every getter therefore returns
     * the same object for the life of the session, and all callers share that DAO's identity
     * scope.
     */
    private final BuriedPointBeanDao buriedPointBeanDao;
    private final FileDownLoadBeanDao fileDownLoadBeanDao;
    private final FileUpLoadDao fileUpLoadDao;
    private final LeadAddressBeanDao leadAddressBeanDao;
    private final LocationDraftBeanDao locationDraftBeanDao;
    private final ModuleConfigItemDao moduleConfigItemDao;
    private final NewFinancingDraftDao newFinancingDraftDao;
    private final NewIntermediaryDraftDao newIntermediaryDraftDao;
    private final NewLogDraftDao newLogDraftDao;
    private final NewLogTemplateDraftDao newLogTemplateDraftDao;
    private final NewMeetingDraftDao newMeetingDraftDao;
    private final NewPersonDraftDao newPersonDraftDao;
    private final NewProjectDraftDao newProjectDraftDao;
    private final NewScheduleDraftDao newScheduleDraftDao;
    private final NewTaskDraftDao newTaskDraftDao;
    private final NewVoteDraftDao newVoteDraftDao;
    private final OrgBeanDao orgBeanDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SearchProjectHistoryDao searchProjectHistoryDao;
    private final SearchTabDao searchTabDao;
    private final UserInfoBeanDao userInfoBeanDao;
    private final VouchBeanDao vouchBeanDao;
    private final VouchDocBeanDao vouchDocBeanDao;
    private final VouchDocGroupBeanDao vouchDocGroupBeanDao;
    private final WaterCameraPathBeanDao waterCameraPathBeanDao;
    /**
     * These DAOs back the entities imported from the db package. Like the ones above they are
     * never reassigned, so a DAO obtained early stays the one this session uses.
     */
    private final ChatMessageBeanDao chatMessageBeanDao;
    private final ChatSessionsBeanDao chatSessionsBeanDao;
    private final DiskSyncConfigDTODao diskSyncConfigDTODao;
    private final DragQuickIconDBDao dragQuickIconDBDao;
    private final FileFloatingDBDao fileFloatingDBDao;
    private final FilterImageDBDao filterImageDBDao;
    private final MapKeyDBDao mapKeyDBDao;
    private final SysMsgBeanDao sysMsgBeanDao;
    private final TaskCardBeanDao taskCardBeanDao;
    private final WaterMarkCameraDBDao waterMarkCameraDBDao;
    private final WaterMarkCameraGroupDao waterMarkCameraGroupDao;

    /**
     * The map must hold an entry for each of the 36 DAO classes named below. A missing key makes
     * get return null, and the clone that follows throws NullPointerException, so no session is
     * built. type is applied to every DAO alike: IdentityScopeType.Session caches loaded entities,
     * while IdentityScopeType.None caches nothing.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        // Hands the database to AbstractDaoSession, which backs the inherited session-wide helpers
        // such as runInTx. Java requires this call before any field is assigned.
        super(db);

        // Cloning leaves the map's entry untouched, so the scope set up on the next line stays
        // tied to this session rather than to the shared entry that other sessions may also copy.
        buriedPointBeanDaoConfig = daoConfigMap.get(BuriedPointBeanDao.class).clone();
        // With IdentityScopeType.None no cache object is created, so the matching
        // clearIdentityScope call in clear() has nothing to empty for this DAO.
        buriedPointBeanDaoConfig.initIdentityScope(type);

        fileDownLoadBeanDaoConfig = daoConfigMap.get(FileDownLoadBeanDao.class).clone();
        fileDownLoadBeanDaoConfig.initIdentityScope(type);

        fileUpLoadDaoConfig = daoConfigMap.get(FileUpLoadDao.class).clone();
        fileUpLoadDaoConfig.initIdentityScope(type);

        leadAddressBeanDaoConfig = daoConfigMap.get(LeadAddressBeanDao.class).clone();
        leadAddressBeanDaoConfig.initIdentityScope(type);

        locationDraftBeanDaoConfig = daoConfigMap.get(LocationDraftBeanDao.class).clone();
        locationDraftBeanDaoConfig.initIdentityScope(type);

        moduleConfigItemDaoConfig = daoConfigMap.get(ModuleConfigItemDao.class).clone();
        moduleConfigItemDaoConfig.initIdentityScope(type);

        newFinancingDraftDaoConfig = daoConfigMap.get(NewFinancingDraftDao.class).clone();
        newFinancingDraftDaoConfig.initIdentityScope(type);

        newIntermediaryDraftDaoConfig = daoConfigMap.get(NewIntermediaryDraftDao.class).clone();
        newIntermediaryDraftDaoConfig.initIdentityScope(type);

        newLogDraftDaoConfig = daoConfigMap.get(NewLogDraftDao.class).clone();
        newLogDraftDaoConfig.initIdentityScope(type);

        newLogTemplateDraftDaoConfig = daoConfigMap.get(NewLogTemplateDraftDao.class).clone();
        newLogTemplateDraftDaoConfig.initIdentityScope(type);

        newMeetingDraftDaoConfig = daoConfigMap.get(NewMeetingDraftDao.class).clone();
        newMeetingDraftDaoConfig.initIdentityScope(type);

        newPersonDraftDaoConfig = daoConfigMap.get(NewPersonDraftDao.class).clone();
        newPersonDraftDaoConfig.initIdentityScope(type);

        newProjectDraftDaoConfig = daoConfigMap.get(NewProjectDraftDao.class).clone();
        newProjectDraftDaoConfig.initIdentityScope(type);

        newScheduleDraftDaoConfig = daoConfigMap.get(NewScheduleDraftDao.class).clone();
        newScheduleDraftDaoConfig.initIdentityScope(type);

        newTaskDraftDaoConfig = daoConfigMap.get(NewTaskDraftDao.class).clone();
        newTaskDraftDaoConfig.initIdentityScope(type);

        newVoteDraftDaoConfig = daoConfigMap.get(NewVoteDraftDao.class).clone();
        newVoteDraftDaoConfig.initIdentityScope(type);

        orgBeanDaoConfig = daoConfigMap.get(OrgBeanDao.class).clone();
        orgBeanDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        searchProjectHistoryDaoConfig = daoConfigMap.get(SearchProjectHistoryDao.class).clone();
        searchProjectHistoryDaoConfig.initIdentityScope(type);

        searchTabDaoConfig = daoConfigMap.get(SearchTabDao.class).clone();
        searchTabDaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        vouchBeanDaoConfig = daoConfigMap.get(VouchBeanDao.class).clone();
        vouchBeanDaoConfig.initIdentityScope(type);

        vouchDocBeanDaoConfig = daoConfigMap.get(VouchDocBeanDao.class).clone();
        vouchDocBeanDaoConfig.initIdentityScope(type);

        vouchDocGroupBeanDaoConfig = daoConfigMap.get(VouchDocGroupBeanDao.class).clone();
        vouchDocGroupBeanDaoConfig.initIdentityScope(type);

        waterCameraPathBeanDaoConfig = daoConfigMap.get(WaterCameraPathBeanDao.class).clone();
        waterCameraPathBeanDaoConfig.initIdentityScope(type);

        // The same clone-then-initialize pair repeats for every entity. Adding a table means
        // adding its config here, its DAO construction below, its registerDao call and its
        // clearIdentityScope line. Skip one and the new DAO is unbuilt, unreachable through the
        // generic methods, or left out of clear().
        chatMessageBeanDaoConfig = daoConfigMap.get(ChatMessageBeanDao.class).clone();
        chatMessageBeanDaoConfig.initIdentityScope(type);

        chatSessionsBeanDaoConfig = daoConfigMap.get(ChatSessionsBeanDao.class).clone();
        chatSessionsBeanDaoConfig.initIdentityScope(type);

        diskSyncConfigDTODaoConfig = daoConfigMap.get(DiskSyncConfigDTODao.class).clone();
        diskSyncConfigDTODaoConfig.initIdentityScope(type);

        dragQuickIconDBDaoConfig = daoConfigMap.get(DragQuickIconDBDao.class).clone();
        dragQuickIconDBDaoConfig.initIdentityScope(type);

        fileFloatingDBDaoConfig = daoConfigMap.get(FileFloatingDBDao.class).clone();
        fileFloatingDBDaoConfig.initIdentityScope(type);

        filterImageDBDaoConfig = daoConfigMap.get(FilterImageDBDao.class).clone();
        filterImageDBDaoConfig.initIdentityScope(type);

        mapKeyDBDaoConfig = daoConfigMap.get(MapKeyDBDao.class).clone();
        mapKeyDBDaoConfig.initIdentityScope(type);

        sysMsgBeanDaoConfig = daoConfigMap.get(SysMsgBeanDao.class).clone();
        sysMsgBeanDaoConfig.initIdentityScope(type);

        taskCardBeanDaoConfig = daoConfigMap.get(TaskCardBeanDao.class).clone();
        taskCardBeanDaoConfig.initIdentityScope(type);

        waterMarkCameraDBDaoConfig = daoConfigMap.get(WaterMarkCameraDBDao.class).clone();
        waterMarkCameraDBDaoConfig.initIdentityScope(type);

        waterMarkCameraGroupDaoConfig = daoConfigMap.get(WaterMarkCameraGroupDao.class).clone();
        waterMarkCameraGroupDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is ready, because each constructor takes its
        // already-initialized config. Each DAO is handed this session before the constructor body
        // finishes, so DAO fields assigned later in this body are still null at that moment.
        buriedPointBeanDao = new BuriedPointBeanDao(buriedPointBeanDaoConfig, this);
        fileDownLoadBeanDao = new FileDownLoadBeanDao(fileDownLoadBeanDaoConfig, this);
        fileUpLoadDao = new FileUpLoadDao(fileUpLoadDaoConfig, this);
        leadAddressBeanDao = new LeadAddressBeanDao(leadAddressBeanDaoConfig, this);
        locationDraftBeanDao = new LocationDraftBeanDao(locationDraftBeanDaoConfig, this);
        moduleConfigItemDao = new ModuleConfigItemDao(moduleConfigItemDaoConfig, this);
        newFinancingDraftDao = new NewFinancingDraftDao(newFinancingDraftDaoConfig, this);
        newIntermediaryDraftDao = new NewIntermediaryDraftDao(newIntermediaryDraftDaoConfig, this);
        newLogDraftDao = new NewLogDraftDao(newLogDraftDaoConfig, this);
        newLogTemplateDraftDao = new NewLogTemplateDraftDao(newLogTemplateDraftDaoConfig, this);
        newMeetingDraftDao = new NewMeetingDraftDao(newMeetingDraftDaoConfig, this);
        newPersonDraftDao = new NewPersonDraftDao(newPersonDraftDaoConfig, this);
        newProjectDraftDao = new NewProjectDraftDao(newProjectDraftDaoConfig, this);
        newScheduleDraftDao = new NewScheduleDraftDao(newScheduleDraftDaoConfig, this);
        newTaskDraftDao = new NewTaskDraftDao(newTaskDraftDaoConfig, this);
        newVoteDraftDao = new NewVoteDraftDao(newVoteDraftDaoConfig, this);
        orgBeanDao = new OrgBeanDao(orgBeanDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        searchProjectHistoryDao = new SearchProjectHistoryDao(searchProjectHistoryDaoConfig, this);
        searchTabDao = new SearchTabDao(searchTabDaoConfig, this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        vouchBeanDao = new VouchBeanDao(vouchBeanDaoConfig, this);
        vouchDocBeanDao = new VouchDocBeanDao(vouchDocBeanDaoConfig, this);
        vouchDocGroupBeanDao = new VouchDocGroupBeanDao(vouchDocGroupBeanDaoConfig, this);
        waterCameraPathBeanDao = new WaterCameraPathBeanDao(waterCameraPathBeanDaoConfig, this);
        // The db-package DAOs are built in the same pass. Each constructor call must receive the
        // config with the matching prefix; a mismatched pair would run the DAO against another
        // entity's table metadata.
        chatMessageBeanDao = new ChatMessageBeanDao(chatMessageBeanDaoConfig, this);
        chatSessionsBeanDao = new ChatSessionsBeanDao(chatSessionsBeanDaoConfig, this);
        diskSyncConfigDTODao = new DiskSyncConfigDTODao(diskSyncConfigDTODaoConfig, this);
        dragQuickIconDBDao = new DragQuickIconDBDao(dragQuickIconDBDaoConfig, this);
        fileFloatingDBDao = new FileFloatingDBDao(fileFloatingDBDaoConfig, this);
        filterImageDBDao = new FilterImageDBDao(filterImageDBDaoConfig, this);
        mapKeyDBDao = new MapKeyDBDao(mapKeyDBDaoConfig, this);
        sysMsgBeanDao = new SysMsgBeanDao(sysMsgBeanDaoConfig, this);
        taskCardBeanDao = new TaskCardBeanDao(taskCardBeanDaoConfig, this);
        waterMarkCameraDBDao = new WaterMarkCameraDBDao(waterMarkCameraDBDaoConfig, this);
        waterMarkCameraGroupDao = new WaterMarkCameraGroupDao(waterMarkCameraGroupDaoConfig, this);

        // Registration maps each entity class to its DAO inside AbstractDaoSession. That is how
        // inherited calls such as insert(entity) or load(SearchTab.class, key) find the right DAO.
        // An entity class missing here makes those generic calls fail, though its typed getter
        // still returns the DAO.
        registerDao(BuriedPointBean.class, buriedPointBeanDao);
        registerDao(FileDownLoadBean.class, fileDownLoadBeanDao);
        registerDao(FileUpLoad.class, fileUpLoadDao);
        registerDao(LeadAddressBean.class, leadAddressBeanDao);
        registerDao(LocationDraftBean.class, locationDraftBeanDao);
        registerDao(ModuleConfigItem.class, moduleConfigItemDao);
        registerDao(NewFinancingDraft.class, newFinancingDraftDao);
        registerDao(NewIntermediaryDraft.class, newIntermediaryDraftDao);
        registerDao(NewLogDraft.class, newLogDraftDao);
        registerDao(NewLogTemplateDraft.class, newLogTemplateDraftDao);
        registerDao(NewMeetingDraft.class, newMeetingDraftDao);
        registerDao(NewPersonDraft.class, newPersonDraftDao);
        registerDao(NewProjectDraft.class, newProjectDraftDao);
        registerDao(NewScheduleDraft.class, newScheduleDraftDao);
        registerDao(NewTaskDraft.class, newTaskDraftDao);
        registerDao(NewVoteDraft.class, newVoteDraftDao);
        registerDao(OrgBean.class, orgBeanDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SearchProjectHistory.class, searchProjectHistoryDao);
        registerDao(SearchTab.class, searchTabDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(VouchBean.class, vouchBeanDao);
        registerDao(VouchDocBean.class, vouchDocBeanDao);
        registerDao(VouchDocGroupBean.class, vouchDocGroupBeanDao);
        registerDao(WaterCameraPathBean.class, waterCameraPathBeanDao);
        // Entities from the db package register the same way, using the class literals imported at
        // the top of the file.
        registerDao(ChatMessageBean.class, chatMessageBeanDao);
        registerDao(ChatSessionsBean.class, chatSessionsBeanDao);
        registerDao(DiskSyncConfigDTO.class, diskSyncConfigDTODao);
        registerDao(DragQuickIconDB.class, dragQuickIconDBDao);
        registerDao(FileFloatingDB.class, fileFloatingDBDao);
        registerDao(FilterImageDB.class, filterImageDBDao);
        registerDao(MapKeyDB.class, mapKeyDBDao);
        registerDao(SysMsgBean.class, sysMsgBeanDao);
        registerDao(TaskCardBean.class, taskCardBeanDao);
        registerDao(WaterMarkCameraDB.class, waterMarkCameraDBDao);
        registerDao(WaterMarkCameraGroup.class, waterMarkCameraGroupDao);
    }

    /**
     * Drops every cached entity from all 36 identity scopes without deleting any rows. Under the
     * Session scope, loading key 5 twice returns the same object. After clear(), the next load of
     * key 5 reads the row again and builds a new object, so references held from before are no
     * longer the cached instance. Unsaved edits made to those old objects are not seen by later
     * loads.
     */
    public void clear() {
        // Each call touches only its own config's scope, so the order of these lines has no
        // effect.
        buriedPointBeanDaoConfig.clearIdentityScope();
        fileDownLoadBeanDaoConfig.clearIdentityScope();
        fileUpLoadDaoConfig.clearIdentityScope();
        leadAddressBeanDaoConfig.clearIdentityScope();
        locationDraftBeanDaoConfig.clearIdentityScope();
        moduleConfigItemDaoConfig.clearIdentityScope();
        newFinancingDraftDaoConfig.clearIdentityScope();
        newIntermediaryDraftDaoConfig.clearIdentityScope();
        newLogDraftDaoConfig.clearIdentityScope();
        newLogTemplateDraftDaoConfig.clearIdentityScope();
        newMeetingDraftDaoConfig.clearIdentityScope();
        newPersonDraftDaoConfig.clearIdentityScope();
        newProjectDraftDaoConfig.clearIdentityScope();
        newScheduleDraftDaoConfig.clearIdentityScope();
        newTaskDraftDaoConfig.clearIdentityScope();
        newVoteDraftDaoConfig.clearIdentityScope();
        orgBeanDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        searchProjectHistoryDaoConfig.clearIdentityScope();
        searchTabDaoConfig.clearIdentityScope();
        userInfoBeanDaoConfig.clearIdentityScope();
        vouchBeanDaoConfig.clearIdentityScope();
        vouchDocBeanDaoConfig.clearIdentityScope();
        vouchDocGroupBeanDaoConfig.clearIdentityScope();
        waterCameraPathBeanDaoConfig.clearIdentityScope();
        chatMessageBeanDaoConfig.clearIdentityScope();
        chatSessionsBeanDaoConfig.clearIdentityScope();
        diskSyncConfigDTODaoConfig.clearIdentityScope();
        dragQuickIconDBDaoConfig.clearIdentityScope();
        fileFloatingDBDaoConfig.clearIdentityScope();
        filterImageDBDaoConfig.clearIdentityScope();
        mapKeyDBDaoConfig.clearIdentityScope();
        sysMsgBeanDaoConfig.clearIdentityScope();
        taskCardBeanDaoConfig.clearIdentityScope();
        waterMarkCameraDBDaoConfig.clearIdentityScope();
        waterMarkCameraGroupDaoConfig.clearIdentityScope();
    }

    /**
     * Getters return the fields set once in the constructor, listed alphabetically rather than in
     * field order. None creates or reopens anything, so repeated calls are cheap and yield the
     * same DAO.
     */
    public BuriedPointBeanDao getBuriedPointBeanDao() {
        return buriedPointBeanDao;
    }

    public ChatMessageBeanDao getChatMessageBeanDao() {
        return chatMessageBeanDao;
    }

    public ChatSessionsBeanDao getChatSessionsBeanDao() {
        return chatSessionsBeanDao;
    }

    public DiskSyncConfigDTODao getDiskSyncConfigDTODao() {
        return diskSyncConfigDTODao;
    }

    public DragQuickIconDBDao getDragQuickIconDBDao() {
        return dragQuickIconDBDao;
    }

    public FileDownLoadBeanDao getFileDownLoadBeanDao() {
        return fileDownLoadBeanDao;
    }

    public FileFloatingDBDao getFileFloatingDBDao() {
        return fileFloatingDBDao;
    }

    public FileUpLoadDao getFileUpLoadDao() {
        return fileUpLoadDao;
    }

    public FilterImageDBDao getFilterImageDBDao() {
        return filterImageDBDao;
    }

    public LeadAddressBeanDao getLeadAddressBeanDao() {
        return leadAddressBeanDao;
    }

    public LocationDraftBeanDao getLocationDraftBeanDao() {
        return locationDraftBeanDao;
    }

    public MapKeyDBDao getMapKeyDBDao() {
        return mapKeyDBDao;
    }

    public ModuleConfigItemDao getModuleConfigItemDao() {
        return moduleConfigItemDao;
    }

    public NewFinancingDraftDao getNewFinancingDraftDao() {
        return newFinancingDraftDao;
    }

    public NewIntermediaryDraftDao getNewIntermediaryDraftDao() {
        return newIntermediaryDraftDao;
    }

    public NewLogDraftDao getNewLogDraftDao() {
        return newLogDraftDao;
    }

    public NewLogTemplateDraftDao getNewLogTemplateDraftDao() {
        return newLogTemplateDraftDao;
    }

    public NewMeetingDraftDao getNewMeetingDraftDao() {
        return newMeetingDraftDao;
    }

    public NewPersonDraftDao getNewPersonDraftDao() {
        return newPersonDraftDao;
    }

    public NewProjectDraftDao getNewProjectDraftDao() {
        return newProjectDraftDao;
    }

    public NewScheduleDraftDao getNewScheduleDraftDao() {
        return newScheduleDraftDao;
    }

    public NewTaskDraftDao getNewTaskDraftDao() {
        return newTaskDraftDao;
    }

    public NewVoteDraftDao getNewVoteDraftDao() {
        return newVoteDraftDao;
    }

    public OrgBeanDao getOrgBeanDao() {
        return orgBeanDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SearchProjectHistoryDao getSearchProjectHistoryDao() {
        return searchProjectHistoryDao;
    }

    public SearchTabDao getSearchTabDao() {
        return searchTabDao;
    }

    /**
     * This DAO and the other db-package ones use the same Database and identity scope type as the
     * bean-package DAOs, so a call to clear() empties their caches too.
     */
    public SysMsgBeanDao getSysMsgBeanDao() {
        return sysMsgBeanDao;
    }

    public TaskCardBeanDao getTaskCardBeanDao() {
        return taskCardBeanDao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public VouchBeanDao getVouchBeanDao() {
        return vouchBeanDao;
    }

    public VouchDocBeanDao getVouchDocBeanDao() {
        return vouchDocBeanDao;
    }

    public VouchDocGroupBeanDao getVouchDocGroupBeanDao() {
        return vouchDocGroupBeanDao;
    }

    public WaterCameraPathBeanDao getWaterCameraPathBeanDao() {
        return waterCameraPathBeanDao;
    }

    public WaterMarkCameraDBDao getWaterMarkCameraDBDao() {
        return waterMarkCameraDBDao;
    }

    /**
     * Last of the 36 getters. A new entity needs its own getter here as well as its constructor
     * and clear() entries, since AbstractDaoSession only offers an untyped lookup by entity class.
     */
    public WaterMarkCameraGroupDao getWaterMarkCameraGroupDao() {
        return waterMarkCameraGroupDao;
    }

}
