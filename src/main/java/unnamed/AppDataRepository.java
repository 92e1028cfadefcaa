/*
 * Serves as the app's single local data access point: a lazily created singleton that implements
 * AppDataStore by forwarding most calls to per-domain manager singletons and by reading and
 * writing small settings in two key-value stores. Those stores are the SPUtils file named
 * RD_SP_NAME and the default MMKV instance. Many setting keys add the stored crm id before or
 * after a fixed prefix, so those values are kept per user. Every draft clean or load call passes
 * the stored org id. As a result, saveCrmId and saveOrgId decide which user's settings and which
 * org's drafts later calls see, so they must be set before those reads.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.bean.BuriedPointBean;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.LocationDraftBean;
import com.renraren.investmentmanager.bean.MaskImageConfig;
import com.renraren.investmentmanager.bean.NewFinancingDraft;
import com.renraren.investmentmanager.bean.NewIntermediaryDraft;
import com.renraren.investmentmanager.bean.NewLogTemplateDraft;
import com.renraren.investmentmanager.bean.NewMeetingDraft;
import com.renraren.investmentmanager.bean.NewPersonDraft;
import com.renraren.investmentmanager.bean.NewProjectDraft;
import com.renraren.investmentmanager.bean.NewScheduleDraft;
import com.renraren.investmentmanager.bean.NewTaskDraft;
import com.renraren.investmentmanager.bean.NewVoteDraft;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.SearchHistory;
import com.renraren.investmentmanager.bean.SearchProjectHistory;
import com.renraren.investmentmanager.bean.SearchTab;
import com.renraren.investmentmanager.bean.UploadConfig;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.db.DragQuickIconDB;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.db.MapKeyDB;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.db.WaterMarkCameraGroup;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.enums.PictureState;
import com.renraren.investmentmanager.utils.FileTransferService;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppDataRepository implements AppDataStore {
    /**
     * Default MMKV store shared by every method below that uses kv. It holds the COS upload
     * settings, the last open time, the ad string and many per-user flags, while other settings
     * live in SPUtils, so a key must be read from the same store it was written to.
     */
    private final MMKV kv = MMKV.defaultMMKV();
    /**
     * Each manager is fetched once, when this repository is built, and reused for its lifetime. A
     * new repository created after destroyInstance fetches them again through their getInstance
     * methods.
     */
    private final SearchHistoryManager searchHistoryManager = SearchHistoryManager.getInstance();
    private final SearchProjectHistoryManager searchProjectHistoryManager = SearchProjectHistoryManager.getInstance();
    private final SearchTabManager searchTabManager = SearchTabManager.getInstance();
    private final FileDownloadManager fileDownloadManager = FileDownloadManager.getInstance();
    private final FileUploadHistoryManager fileUploadManager = FileUploadHistoryManager.getInstance();
    private final ModuleConfigManager moduleConfigManager = ModuleConfigManager.getInstance();
    private final ProjectDraftManager projectDraftManager = ProjectDraftManager.getInstance();
    private final IntermediaryDraftManager intermediaryDraftManager = IntermediaryDraftManager.getInstance();
    private final FinancingDraftManager financingDraftManager = FinancingDraftManager.getInstance();
    private final PersonDraftManager personDraftManager = PersonDraftManager.getInstance();
    private final TaskDraftManager taskDraftManager = TaskDraftManager.getInstance();
    private final NewLogDraftManager logDraftManager = NewLogDraftManager.getInstance();
    private final VoteDraftManager voteDraftManager = VoteDraftManager.getInstance();
    private final MeetingDraftManager meetingDraftManager = MeetingDraftManager.getInstance();
    private final NewScheduleDraftManager scheduleDraftManager = NewScheduleDraftManager.getInstance();
    private final OrgInfoManager orgManager = OrgInfoManager.getInstance();
    private final ChatSessionManager chatSessionManager = ChatSessionManager.getInstance();
    private final SysMsgManager sysMsgManager = SysMsgManager.getInstance();
    private final UserInfoManager userInfoManager = UserInfoManager.getInstance();
    private final VouchDbManager vouchDocManager = VouchDbManager.getInstance();
    private final ChatMessageManager chatMessageManager = ChatMessageManager.getInstance();
    private final TaskCardManager taskCardManager = TaskCardManager.getInstance();
    private final FileFloatingDbManager fileFloatingManager = FileFloatingDbManager.getInstance();
    private final WaterMarkCameraDBManager waterCameraManager = WaterMarkCameraDBManager.getInstance();
    private final BuriedPointManager buriedPointManager = BuriedPointManager.getInstance();
    private final WxBackupManager wxBackupManager = WxBackupManager.getInstance();
    private final LocationDraftManager addressManager = LocationDraftManager.getInstance();
    private final QuickIconManager quickIconManager = QuickIconManager.getInstance();
    private final ImageFilterManager imageFilterManager = ImageFilterManager.getInstance();
    private final WaterMarkGroupManager waterMarkGroupManager = WaterMarkGroupManager.getInstance();
    private final MapKeyManager mapKeyManager = MapKeyManager.getInstance();
    //数据仓库为单例模式
    private static volatile AppDataRepository instance;
    /**
     * Private so that getInstance is the only way to obtain a repository.
     */
    private AppDataRepository(){
    }
    /**
     * Drops the cached repository so the next getInstance builds a fresh one. Callers still
     * holding the old object keep using it and the manager references it captured.
     */
    public static void destroyInstance() {
        instance = null;
    }
    /**
     * Double-checked locking: the unsynchronized first read lets the common path skip the lock,
     * and the volatile field makes sure another thread sees a fully built repository. The local
     * copy means the volatile field is read only once on that fast path.
     */
    public static AppDataRepository getInstance(){
        AppDataRepository current = instance;
        if (current == null){
            synchronized (AppDataRepository.class){
                // Read again under the lock because another thread may have created the repository
                // between the first check and acquiring the lock. Without this re-check two
                // repositories could be built.
                current = instance;
                if (current == null){
                    current = new AppDataRepository();
                    // Assigned only after construction finishes, so threads reading instance
                    // outside the lock get either null or a complete object.
                    instance = current;
                }
            }
        }
        return current;
    }
    /**
     * Search history and project search history go to two separate managers with parallel methods.
     * The overloads taking limitNum pass the limit through unchanged.
     */
    @Override
    public List<SearchHistory> loadHistory() {
        //根据当前用户标识加载搜索记录
        return searchHistoryManager.loadCurrentUserHistory();
    }
    @Override
    public void deleteHistory(SearchHistory searchHistory) {
        searchHistoryManager.deleteHistory(searchHistory);
    }
    @Override
    public void deleteAllHistory() {
        searchHistoryManager.deleteAll();
    }
    @Override
    public void saveSearchHistory(String name) {
        searchHistoryManager.insertUserHistory(name);
    }

    @Override
    public long loadHistoryCount(){
        return searchHistoryManager.loadHistoryCount();
    }

    @Override
    public long loadProjectHistoryCount() {
        return searchProjectHistoryManager.loadHistoryCount();
    }

    @Override
    public void saveSearchProjectHistory(String name) {
        searchProjectHistoryManager.insertUserHistory(name);
    }
    @Override
    public List<SearchProjectHistory> loadSearchHistory(int limitNum) {
        //根据当前用户标识加载搜索记录
        return searchProjectHistoryManager.loadCurrentUserHistory(limitNum);
    }
    @Override
    public List<SearchHistory> loadHistory(int limitNum){
        return searchHistoryManager.loadCurrentUserHistory(limitNum);
    }
    @Override
    public List<SearchProjectHistory> loadProjectHistory() {
        return searchProjectHistoryManager.loadCurrentUserHistory();
    }
    @Override
    public void deleteProjectHistory(SearchProjectHistory searchProjectHistory) {
        searchProjectHistoryManager.deleteHistory(searchProjectHistory);
    }
    @Override
    public void deleteProjectHisHistory() {
        searchProjectHistoryManager.deleteAll();
    }
    /**
     * Upload history maintenance is forwarded to the upload history manager, which decides which
     * records each clean call removes.
     */
    @Override
    public void cleanWaterUploadEndHistory() {
        fileUploadManager.cleanWaterUploadEndHistory();
    }
    @Override
    public void deleteUpLoadHistory(FileUpLoad fileUpLoad) {
        fileUploadManager.deleteUpLoadHistory(fileUpLoad);
    }
    @Override
    public void cleanOkUploadHistory() {
        fileUploadManager.cleanOkUploadHistory();
    }
    @Override
    public List<FileUpLoad> loadEndUpLoadHistory() {
        return fileUploadManager.loadEndUpLoadHistory();
    }
    @Override
    public List<FileUpLoad> loadErrorUpLoadHistory() {
        return fileUploadManager.loadErrorUpLoadHistory();
    }
    @Override
    public List<FileUpLoad> getErrorUploadHistory() {
        return fileUploadManager.getErrorUploadHistory();
    }
    @Override
    public void fixUpLoadList() {
        fileUploadManager.fixUpLoadList();
    }
    /**
     * User id, token and org id live in the RD_SP_NAME SPUtils file under fixed keys with no crm
     * id in them, so unlike the per-user settings further down they are shared across users on the
     * device.
     */
    @Override
    public void saveUserId(int userId) {
        SPUtils.getInstance("RD_SP_NAME").put("USER_ID",userId);
    }
    /**
     * Reads without an explicit default, unlike getOrgId, so an id that was never saved comes back
     * as SPUtils' own default for a missing int.
     */
    @Override
    public int getUserId() {
        return SPUtils.getInstance("RD_SP_NAME").getInt("USER_ID");
    }
    @Override
    public void saveUserToken(String token) {
        SPUtils.getInstance("RD_SP_NAME").put("USER_TOKEN",token);
    }
    @Override
    public String getUserToken() {
        return SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN");
    }
    @Override
    public void saveOrgId(int orgId) {
        SPUtils.getInstance("RD_SP_NAME").put("org_id",orgId);
    }
    /**
     * Falls back to 0 when no org has been saved. Every draft clean and load below passes this
     * value, so before saveOrgId is called they work on org 0.
     */
    @Override
    public int getOrgId() {
        return SPUtils.getInstance("RD_SP_NAME").getInt("org_id",0);
    }
    /**
     * Download history calls go to the download manager, mirroring the upload history methods
     * above.
     */
    @Override
    public void cleanOkDownLoadHistory() {
        fileDownloadManager.cleanOkDownLoadHistory();
    }
    @Override
    public void cleanErrorDownLoadHistory() {
        fileDownloadManager.cleanErrorDownLoadHistory();
    }
    @Override
    public void deleteDownloadHistory(FileDownLoadBean fileDownLoadBean) {
        fileDownloadManager.deleteDownloadHistory(fileDownLoadBean);
    }

    @Override
    public List<FileDownLoadBean> loadEndDownloadHistory() {
        return fileDownloadManager.loadEndDownloadHistory();
    }
    @Override
    public List<FileDownLoadBean> loadErrorDownloadHistory() {
        return fileDownloadManager.loadErrorDownloadHistory();
    }
    @Override
    public List<FileDownLoadBean> getErrorDownLoadHistory() {
        return fileDownloadManager.getErrorDownLoadHistory();
    }
    @Override
    public void fixList() {
        fileDownloadManager.fixList();
    }
    @Override
    public List<FileDownLoadBean> checkHasDownLoadingFile() {
        return fileDownloadManager.checkHasDownLoadingFile();
    }
    @Override
    public void cleanErrorUploadHistory() {
        fileUploadManager.cleanErrorUploadHistory();
    }
    @Override
    public List<FileUpLoad> checkHasUploadingFile() {
        return fileUploadManager.checkHasUploadingFile();
    }
    @Override
    public ArrayList<FileUpLoad> loadAllUploading() {
        return fileUploadManager.loadAllUploading();
    }
    @Override
    public ArrayList<FileDownLoadBean> loadAllDownloading() {
        return fileDownloadManager.loadAllDownloading();
    }
    /**
     * 检查是否有该module
     */
    @Override
    public boolean checkHasModule(String mupdulesName){
        // The module name is checked by the same manager that stores the list passed to
        // insertModuleConfig.
        return moduleConfigManager.checkHasModule(mupdulesName);
    }
    @Override
    public void insertModuleConfig(List<String> modules) {
        moduleConfigManager.insertModuleConfig(modules);
    }
    /**
     * Save passes only the draft, while clean and load add the current org id. Switching org with
     * saveOrgId therefore changes which drafts clean and load touch, but not how save is called.
     */
    @Override
    public void saveProjectDraft(NewProjectDraft newProjectDraft) {
        projectDraftManager.saveProjectDraft(newProjectDraft);
    }
    @Override
    public void cleanProjectDraft() {
        // The org id is read fresh on every call rather than cached, so a clean right after
        // saveOrgId targets the new org.
        int orgId = getOrgId();
        projectDraftManager.cleanProjectDraft(orgId);
    }
    @Override
    public List<NewProjectDraft> loadNewProjectDraft() {
        int orgId = getOrgId();
        return projectDraftManager.loadNewProjectDraft(orgId);
    }
    /**
     * The intermediary, financing, person, task, log, vote, meeting and schedule drafts below
     * follow the same pattern as the project draft. Save forwards the draft alone, and clean and
     * load each add getOrgId().
     */
    @Override
    public void saveIntermeidiaryDraft(NewIntermediaryDraft newIntermediaryDraft){
        intermediaryDraftManager.saveIntermeidiaryDraft(newIntermediaryDraft);
    }
    @Override
    public void  cleanIntermeidiaryDraft(){
        int orgId =getOrgId();
        intermediaryDraftManager.cleanIntermeidiaryDraft(orgId);
    }
    @Override
    public List<NewIntermediaryDraft> loadNewIntermeidiaryDraft(){
        int orgId =getOrgId();
        return intermediaryDraftManager.loadNewIntermeidiaryDraft(orgId);
    }
    @Override
    public void  saveNewFinancingDraft(NewFinancingDraft newFinancingDraft){
        financingDraftManager.saveNewFinancingDraft(newFinancingDraft);
    }
    @Override
    public void cleanNewFinancingDraft(){
        int orgId =getOrgId();
        financingDraftManager.cleanNewFinancingDraft(orgId);
    }
    @Override
    public List<NewFinancingDraft> loadNewFinancingDraft(){
        int orgId =getOrgId();
        return financingDraftManager.loadNewFinancingDraft(orgId);
    }
    @Override
    public void saveNewPersonDraft(NewPersonDraft newPersonDraft) {
        personDraftManager.saveNewPersonDraft(newPersonDraft);
    }

    @Override
    public void cleanNewPersonDraft() {
        int orgId = getOrgId();
        personDraftManager.cleanNewPersonDraft(orgId);
    }

    @Override
    public List<NewPersonDraft> loadNewPersonDraft() {
        int orgId = getOrgId();
        return personDraftManager.loadNewPersonDraft(orgId);
    }

    @Override
    public void saveNewTaskDraft(NewTaskDraft newTaskDraft) {
        taskDraftManager.saveNewTaskDraft(newTaskDraft);
    }

    @Override
    public void cleanNewTaskDraft() {
        int orgId = getOrgId();
        taskDraftManager.cleanNewTaskDraft(orgId);
    }

    @Override
    public List<NewTaskDraft> loadNewTaskDraft() {
        int orgId = getOrgId();
        return taskDraftManager.loadNewTaskDraft(orgId);
    }

    @Override
    public void saveNewLogDraft(NewLogTemplateDraft newLogDraft) {
        logDraftManager.saveNewLogDraft(newLogDraft);
    }

    @Override
    public void cleanNewLogDraft() {
        int orgId = getOrgId();
        logDraftManager.cleanNewLogDraft(orgId);
    }

    @Override
    public List<NewLogTemplateDraft> loadNewLogDraft() {
        int orgId = getOrgId();
        return logDraftManager.loadNewLogDraft(orgId);
    }

    @Override
    public void saveNewVoteDraft(NewVoteDraft newVoteDraft) {
        voteDraftManager.saveNewVoteDraft(newVoteDraft);
    }

    @Override
    public void cleanNewVoteDraft() {
        int orgId = getOrgId();
        voteDraftManager.cleanNewVoteDraft(orgId);
    }

    @Override
    public List<NewVoteDraft> loadNewVoteDraft() {
        int orgId = getOrgId();
        return voteDraftManager.loadNewVoteDraft(orgId);
    }

    @Override
    public void saveNewMeetingDraft(NewMeetingDraft newMeetingDraft) {
        meetingDraftManager.saveNewMeetingDraft(newMeetingDraft);
    }

    @Override
    public void cleanNewMeetingDraft() {
        int orgId = getOrgId();
        meetingDraftManager.cleanNewMeetingDraft(orgId);
    }

    @Override
    public List<NewMeetingDraft> loadNewMeetingDraft() {
        int orgId = getOrgId();
        return meetingDraftManager.loadNewMeetingDraft(orgId);
    }

    @Override
    public void saveNewScheduleDraft(NewScheduleDraft newScheduleDraft) {
        scheduleDraftManager.saveNewScheduleDraft(newScheduleDraft);
    }

    @Override
    public void cleanNewScheduleDraft() {
        int orgId = getOrgId();
        scheduleDraftManager.cleanNewScheduleDraft(orgId);
    }

    @Override
    public List<NewScheduleDraft> loadNewScheduleDraft() {
        int orgId = getOrgId();
        return scheduleDraftManager.loadNewScheduleDraft(orgId);
    }

    @Override
    public void saveFastPath(String fastPath) {
        // The key is FAST_PATH followed directly by the crm id with no separator. For crm id 42 it
        // is FAST_PATH42, so changing the crm id between save and get reads a different key.
        SPUtils.getInstance("RD_SP_NAME").put("FAST_PATH" + getCrmId(), fastPath);
    }

    @Override
    public String getFastPath() {
        return SPUtils.getInstance("RD_SP_NAME").getString("FAST_PATH" + getCrmId());
    }

    /**
     * 保存crmId
     */
    @Override
    public void saveCrmId(String crmId) {
        // This value is joined to many keys in both stores and passed to chat message inserts.
        // Replacing it switches all of those to another user's data.
        SPUtils.getInstance("RD_SP_NAME").put("crm_id",crmId);
    }

    /**
     * Every per-user key in this class is built from this call, so each such getter and setter
     * reads SPUtils once more for the crm id before touching its own key.
     */
    @Override
    public String getCrmId() {
        return SPUtils.getInstance("RD_SP_NAME").getString("crm_id");
    }
    @Override
    public void saveUserName(String userName) {
        SPUtils.getInstance("RD_SP_NAME").put("USER_NAME",userName);
    }
    @Override
    public String getUserName() {
        return SPUtils.getInstance("RD_SP_NAME").getString("USER_NAME");
    }
    @Override
    public String getUserPhone() {
        // Looks up the user record for the current crm id. It calls UserInfoManager.getInstance()
        // directly rather than the userInfoManager field.
        UserInfoBean userByCRMId = UserInfoManager.getInstance().getUserByCRMId(getCrmId());
        // Returns an empty string rather than null, both when no user is stored for the crm id and
        // when the stored mobile is null or empty. Callers therefore never get null from this
        // method.
        if (userByCRMId == null) {
            return "";
        }
        if (TextUtils.isEmpty(userByCRMId.getMobile())) {
            return "";
        }
        return userByCRMId.getMobile();
    }
    /**
     * Project id, OSS bucket name and the app centre string are plain SPUtils values shared across
     * users. getProjectId, like getUserId, passes no default.
     */
    @Override
    public void saveProjectId(int projectId) {
        SPUtils.getInstance("RD_SP_NAME").put("project_id",projectId);
    }
    @Override
    public int getProjectId() {
        return SPUtils.getInstance("RD_SP_NAME").getInt("project_id");
    }

    @Override
    public void saveOssBucketName(String bucketName) {
        SPUtils.getInstance("RD_SP_NAME").put("oss_name",bucketName);
    }

    @Override
    public String getBucketName() {
        return SPUtils.getInstance("RD_SP_NAME").getString("oss_name");
    }

    @Override
    public void saveAppCentreBean(String bean) {
        SPUtils.getInstance("RD_SP_NAME").put("app_centre_bean",bean);
    }

    @Override
    public String loadAppCentreBean() {
        return SPUtils.getInstance("RD_SP_NAME").getString("app_centre_bean");
    }

    @Override
    public boolean getWaterSyncPathOperation() {
        // Per-user MMKV flag that defaults to false. Set stores true and reset stores false, each
        // for the current crm id only; for crm id 42 the key is water_sync_path_dialog_42.
        return kv.getBoolean("water_sync_path_dialog_"+getCrmId(),false);
    }
    @Override
    public void setWaterSyncPathOperation() {
        kv.putBoolean("water_sync_path_dialog_"+getCrmId(),true);
    }

    @Override
    public void resetWaterSyncPathOperation() {
        kv.putBoolean("water_sync_path_dialog_"+getCrmId(),false);
    }

    /**
     * Chat session queries and updates go to the chat session manager. insertOrUpdateChatSession
     * exists in both a list form and a single-bean form.
     */
    @Override
    public List<ChatSessionsBean> loadAllSessionChat() {
        return chatSessionManager.loadAllSessionChat();
    }
    @Override
    public List<ChatSessionsBean> loadAllUnReadSessionChat() {
        return chatSessionManager.loadAllUnReadSessionChat();
    }
    @Override
    public List<ChatSessionsBean> getGroupNum() {
        return chatSessionManager.getGroupNum();
    }

    @Override
    public int getUnReadRedNum() {
        return chatSessionManager.getUnReadRedNum();
    }

    @Override
    public ChatSessionsBean getOrgChatSession(int orgId, int userId) {
        return chatSessionManager.getOrgChatSession(orgId,userId);
    }

    @Override
    public ChatSessionsBean getApprovalChatSession(int orgId, int userId) {
        return chatSessionManager.getApprovalChatSession(orgId,userId);
    }

    @Override
    public ChatSessionsBean getChatSession(String to){
        return chatSessionManager.getChatSession(to);
    }
    @Override
    public ChatSessionsBean getChatSessionById(String sessionId){
        return chatSessionManager.getChatSessionById(sessionId);
    }
    @Override
    public void updateChatSession(List<ChatSessionsBean> chatSessionsBean){
        chatSessionManager.updateChatSession(chatSessionsBean);
    }
    @Override
    public void  updateChatSessionByTo(List<ChatSessionsBean> chatSessionsBean){
        chatSessionManager.updateChatSessionByTo(chatSessionsBean);
    }
    @Override
    public void updateSessionLastMessageState(ChatSessionsBean chatSessionsBean, CHAT_STATE showStatusLine){
        chatSessionManager.updateSessionLastMessageState(chatSessionsBean,showStatusLine);
    }
    @Override
    public void updateChatSessionRead(ChatSessionsBean chatSessionsBean){
        chatSessionManager.updateChatSessionRead(chatSessionsBean);
    }
    @Override
    public void insertOrUpdateChatSession(List<ChatSessionsBean> chatSessionsBean){
        chatSessionManager.insertOrUpdateChatSession(chatSessionsBean);
    }
    @Override
    public void saveCosUrl(String cosToken,String podUrl){
        // The first argument is stored under cos_upload_url and later read into
        // UploadConfig.stsUrl. The second is stored under cos_download_url and read into
        // uploadPathUrl, so argument order decides which field each value reaches.
        kv.putString("cos_upload_url",cosToken);
        kv.putString("cos_download_url",podUrl);
    }
    @Override
    public void saveCurrentUploadIsCos(boolean isCos){
        kv.putBoolean("is_cos",isCos);
    }
    @Override
    public UploadConfig getCosConfig(){
        // Builds a new UploadConfig on every call from MMKV values. With nothing saved, it reports
        // isCos as false and uses the two built-in relative paths.
        UploadConfig uploadConfig = new UploadConfig();
        uploadConfig.isCos=kv.getBoolean("is_cos",false);
        uploadConfig.stsUrl=kv.getString("cos_upload_url","rfs/cos/uploadOuterNetSts");
        uploadConfig.uploadPathUrl=kv.getString("cos_download_url","rfs/cos/getStsUploadPath");
        return uploadConfig;
    }
    @Override
    public void saveCosRegion(String cosRegion){
        kv.putString("cos_region",cosRegion);
    }
    @Override
    public String getCosRegion(){
        // Region, bucket name and preview path each fall back to a fixed default string when
        // unset, so these getters return that default instead of null for keys never written.
        return kv.getString("cos_region","ap-beijing");
    }
    @Override
    public void saveCosBucketName(String bucketName){
        kv.putString("cos_bucket_name",bucketName);
    }
    @Override
    public String getCosBucketName(){
        return kv.getString("cos_bucket_name","example-bucket");
    }
    @Override
    public String getCospreviewPath(){
        return kv.getString("cos_previewpath","https://example-bucket.cos.example/");
    }
    @Override
    public void saveCospreviewPath(String preview){
         kv.putString("cos_previewpath",preview);
    }
    /**
     * Organisation records are forwarded to the org manager. setDefOrg here does not call
     * saveOrgId, so the org id used for drafts changes only through saveOrgId.
     */
    @Override
    public List<OrgBean> loadAllOrgInfo() {
        return orgManager.loadAllOrgInfo();
    }

    @Override
    public void addOrgInfo(OrgBean orgBean) {
        orgManager.addOrgInfo(orgBean);
    }

    @Override
    public void deleteOrg(int id) {
        orgManager.deleteOrg(id);
    }

    @Override
    public void deleteAllOrg() {
        orgManager.deleteAllOrg();
    }

    @Override
    public OrgBean loadDefaultOrgInfo() {
        return orgManager.loadDefaultOrgInfo();
    }

    @Override
    public OrgBean loadOrgById(int id) {
        return orgManager.loadOrgById(id);
    }

    @Override
    public void setDefOrg(OrgBean orgBean) {
        orgManager.setDefOrg(orgBean);
    }

    /**
     * Search tab reads and updates go to the search tab manager. updateSearchTabIsHas addresses a
     * tab by its type string rather than by a SearchTab object.
     */
    @Override
    public List<SearchTab> getAllSearchTab() {
        return searchTabManager.getAllSearchTab();
    }

    @Override
    public void initSearchTab() {
        searchTabManager.initSearchTab();
    }

    @Override
    public void updateSearchTab(SearchTab searchTabs) {
        searchTabManager.updateSearchTab(searchTabs);
    }

    @Override
    public void updateSearchTabIsHas(String searchType, boolean isShow) {
        searchTabManager.updateSearchTabIsHas(searchType,isShow);
    }
    @Override
    public void saveLastOpenTime() {
        // Stores the current wall-clock time in milliseconds since the epoch, shared by all users.
        kv.putLong("last_open_time",System.currentTimeMillis());
    }
    @Override
    public long getLastOpenTime() {
        // Defaults to the current time. Before any save, an elapsed time computed as now minus
        // this value is therefore about 0 rather than the whole epoch span.
        return kv.getLong("last_open_time", System.currentTimeMillis());
    }

    @Override
    public void saveIsUnread(boolean unread) {
        // The unread flag is global, not per user. loadIsUnread reads it back as false when it was
        // never saved.
        SPUtils.getInstance("RD_SP_NAME").put("is_unread",unread);

    }

    @Override
    public boolean loadIsUnread() {
        return SPUtils.getInstance("RD_SP_NAME").getBoolean("is_unread",false);
    }

    @Override
    public long saveUpLoadHistory(FileUpLoad fileUpLoad) {
        // Passes the manager's long result back unchanged.
        return fileUploadManager.saveUpLoadHistory(fileUpLoad);
    }

    @Override
    public void updateUpLoadHistory(FileUpLoad fileUpLoad) {
        fileUploadManager.updateUpLoadHistory(fileUpLoad);
    }

    @Override
    public FileUpLoad getFileUploadHistortByHash(String hash) {
        return fileUploadManager.getFileUploadHistortByHash(hash);
    }

    @Override
    public FileUpLoad getFileUploadAllByHash(String path) {
        return fileUploadManager.getFileUploadAllByHash(path);
    }

    @Override
    public FileUpLoad getFileUpload(long id) {
        return fileUploadManager.getUploadHistory(id);
    }

    /**
     * Download history writes and the lookup by document and org go to the download manager. The
     * lookup takes the org id from the caller, not from getOrgId.
     */
    @Override
    public void saveDownloadHistory(FileDownLoadBean fileDownLoadBean) {
        fileDownloadManager.saveDownloadHistory(fileDownLoadBean);
    }

    @Override
    public void updateDownloadHistory(FileDownLoadBean fileDownLoadBean) {
        fileDownloadManager.updateDownloadHistory(fileDownLoadBean);
    }

    @Override
    public FileDownLoadBean getFileDownLoadHistortByDocId(int docId, int orgId) {
        return fileDownloadManager.getFileDownLoadHistortByDocId(docId, orgId);
    }
    @Override
    public boolean getDomesticMapFlag() {
        // Global SPUtils flag that defaults to true when unset.
        return SPUtils.getInstance("RD_SP_NAME").getBoolean("domesticMapFlag", true);
    }
    @Override
    public void saveDomesticMapFlag(boolean domesticMapFlag) {
        SPUtils.getInstance("RD_SP_NAME").put("domesticMapFlag", domesticMapFlag);
    }
    /**
     * Voucher document and group calls go to the voucher manager. For the group queries, the crm
     * id comes from the caller, not from getCrmId.
     */
    @Override
    public List<VouchDocBean> loadUploadPic() {
        return vouchDocManager.loadUploadPic();
    }
    @Override
    public VouchDocGroupBean loadUploadVoucher() {
        return vouchDocManager.loadUploadVoucher();
    }
    @Override
    public VouchDocBean loadVouchDocByPath(String tag) {
        return vouchDocManager.loadVouchDocByPath(tag);
    }
    @Override
    public void deleteVouchDoc(List<VouchDocBean> vouchDocPath) {
        // Logs the whole list at error level before deletion, so every call leaves a log line with
        // the documents being removed.
        LogUtils.e(vouchDocPath);
        vouchDocManager.deleteVouchDoc(vouchDocPath);
    }

    @Override
    public boolean isVoucherSync() {
        // Per-user SPUtils flag that defaults to true, so voucher sync counts as on for a user who
        // never changed it.
        return SPUtils.getInstance("RD_SP_NAME").getBoolean("VOUCHER_IS_OPEN_"+getCrmId(), true);
    }

    @Override
    public void changeVoucherSync(boolean open) {
        SPUtils.getInstance("RD_SP_NAME").put("VOUCHER_IS_OPEN_"+getCrmId(), open);
    }

    @Override
    public List<VouchDocGroupBean> loadAllDeleteVouchDocGroup(String crmId){
        return vouchDocManager.loadAllDeleteVouchDocGroup(crmId);
    }
    @Override
    public List<VouchDocGroupBean> loadAllNoRelevanceVouch(String crmId){
        return vouchDocManager.loadAllNoRelevanceVouch(crmId);
    }
    @Override
    public void updateVoucherGroup(List<VouchDocGroupBean> voucherDocBean) {
        vouchDocManager.updateVoucherGroup(voucherDocBean);
    }
    @Override
    public void insertVouchDoc(List<VouchDocBean> voucherDocBeans) {
        vouchDocManager.insertVouchDoc(voucherDocBeans);
    }
    @Override
    public void insertVouchDocGroup(VouchDocGroupBean groupBean, List<VouchDocBean> voucherDocBean) {
        vouchDocManager.insertVouchDocGroup(groupBean,voucherDocBean);
    }
    @Override
    public void insertOrUpdateVouchDoc(VouchDocBean vouchDocBean) {
        vouchDocManager.insertOrUpdateVouchDoc(vouchDocBean);
    }
    @Override
    public void insertOrUpdateVouchDocGroup(VouchDocGroupBean groupBean){
        vouchDocManager.insertOrUpdateVouchDocGroup(groupBean);
    }
    @Override
    public void updateVouchDoc(List<VouchDocBean> voucherDocBeans) {
        vouchDocManager.updateVouchDoc(voucherDocBeans);
    }
    @Override
    public void updateVouchDoc(VouchDocBean vouchDocBean) {
        vouchDocManager.updateVouchDoc(vouchDocBean);
    }
    @Override
    public void updateVouchDocGroup(VouchDocGroupBean groupBean, List<VouchDocBean> voucherDocBeans) {
        vouchDocManager.updateVouchDocGroup(groupBean,voucherDocBeans);
    }
    @Override
    public void updateVouchDocGroup(VouchDocGroupBean groupBean) {
        vouchDocManager.updateVouchDocGroup(groupBean);
    }
    @Override
    public List<VouchDocBean> loadAllVouchDoc() {
        return vouchDocManager.loadAllVouchDoc();
    }

    @Override
    public List<VouchDocBean> loadChildrenUploadVoucherDoc(Long parentId) {
        return vouchDocManager.loadChildrenUploadVoucherDoc(parentId);
    }

    @Override
    public List<VouchDocBean> loadChildrenVouchDoc(Long parentId) {
        return vouchDocManager.loadChildrenVouchDoc(parentId);
    }

    @Override
    public List<VouchDocGroupBean> loadAllVouchDocGroup(String crmId) {
       return vouchDocManager.loadAllVouchDocGroup(crmId);
    }

    /**
     * Chat message calls go to the chat message manager. The overload taking firstPage passes that
     * paging value through.
     */
    @Override
    public List<ChatMessageBean> getChatMsg(String sessionId) {
        return chatMessageManager.getChatMsg(sessionId);
    }
    @Override
    public List<VouchDocGroupBean> loadAllVouchDocGroupByCrmId(String crmId){
        return vouchDocManager.loadAllVouchDocGroupByCrmId(crmId);
    }
    @Override
    public List<VouchDocGroupBean> loadDocGroupList(List<Long> ids){
        return vouchDocManager.loadDocGroupList(ids);
    }

    @Override
    public List<VouchDocGroupBean> loadAllVouchDocGroupByLike(String crmId,String like){
        return vouchDocManager.loadAllVouchDocGroupByLike(crmId,like);
    }

    @Override
    public VouchDocGroupBean loadDocGroup(Long id){
        return vouchDocManager.loadDocGroup(id);
    }
    @Override
    public VouchDocGroupBean loadDocGroupByPath(String filePath){
        return vouchDocManager.loadDocGroupByPath(filePath);
    }
    @Override
    public VouchDocGroupBean loadDiskPdfByPath(String filePath){
        return vouchDocManager.loadDiskPdfByPath(filePath);
    }

    @Override
    public void deleteVouchDocGroup(List<VouchDocGroupBean> vouchDocBeans) {
        vouchDocManager.deleteVouchDocGroup(vouchDocBeans);
    }

    /**
     * Map key selection, insertion and state changes are forwarded to the map key manager.
     * setKeyState identifies a key by its string value.
     */
    @Override
    public String getCanUseKey() {
        return mapKeyManager.getCanUseKey();
    }

    @Override
    public void insertMapKeys(List<MapKeyDB> mapKeyDBS) {
        mapKeyManager.insertMapKeys(mapKeyDBS);
    }

    @Override
    public List<MapKeyDB> getAllCanUseMapKey() {
        return mapKeyManager.getAllCanUseMapKey();
    }

    @Override
    public void setKeyState(String key) {
        mapKeyManager.setKeyState(key);
    }

    @Override
    public void resetAllKey() {
        mapKeyManager.resetAllKey();
    }

    @Override
    public List<ChatMessageBean> getChatMsg(String sessionId, long firstPage) {
        return chatMessageManager.getChatMsg(sessionId,firstPage);
    }

    @Override
    public ChatMessageBean getChatMessageById(String id) {
        return chatMessageManager.getChatMessageById(id);
    }

    @Override
    public List<ChatMessageBean> getAllChatMsg(String sessionId) {
        return chatMessageManager.getAllChatMsg(sessionId);
    }
    @Override
    public List<ChatMessageBean> getChatPicMsg(String sessionId) {
        return chatMessageManager.getChatPicMsg(sessionId);
    }
    @Override
    public void updateChatMessage(ChatMessageBean chatMessageBeans) {
        chatMessageManager.updateChatMessage(chatMessageBeans);
    }
    /**
     * Session drafts, including the AITE list, are stored through the session manager, not the
     * message manager.
     */
    @Override
    public void updateSessionDaraft(String sessionId,String daraft,List<ChatBean.AITEBean> aiteBeans) {
        chatSessionManager.updateSessionDaraft(sessionId,daraft,aiteBeans);
    }
    @Override
    public List<ChatMessageBean> searchAllHistory(String sessionId, String keyWord, String crmList, String time, int page) {
        return chatMessageManager.searchAllHistory(sessionId,keyWord,crmList,time,page);
    }
    /**
     * Task cards are stored by the task card manager. They are looked up by org id and task id
     * together.
     */
    @Override
    public void insertTaskCardMessage(TaskCardBean taskCardBeans) {
        taskCardManager.insertTaskCardMessage(taskCardBeans);
    }
    @Override
    public void insertTaskCardMessages(List<TaskCardBean> taskCardBeans) {
        taskCardManager.insertTaskCardMessages(taskCardBeans);
    }
    @Override
    public void updateTaskCardMessage(TaskCardBean taskCardBeans) {
        taskCardManager.updateTaskCardMessage(taskCardBeans);
    }
    @Override
    public TaskCardBean getTaskCardMessageById(int orgId, int taskId) {
        return taskCardManager.getTaskCardMessageById(orgId,taskId);
    }

    /**
     * Floating file entries are looked up by org id, project id and document id together. Insert
     * returns the manager's boolean result.
     */
    @Override
    public boolean insertFileFloat(FileFloatingDB fileFloatingDB) {
        return fileFloatingManager.insertFileFloat(fileFloatingDB);
    }
    @Override
    public void deleteAllFileFloat(){
        fileFloatingManager.deleteAllFileFloat();
    }
    @Override
    public void updateFileFloat(FileFloatingDB fileFloatingDB){
        fileFloatingManager.updateFileFloat(fileFloatingDB);
    }
    @Override
    public List<FileFloatingDB> getAllFileFloat(){
        return fileFloatingManager.getAllFileFloat();
    }
    @Override
    public FileFloatingDB getFileFloat(int orgId,int projectId,String docId){
        return fileFloatingManager.getFileFloat(orgId,projectId,docId);
    }
    @Override
    public void deleteOneFileFloat(FileFloatingDB fileFloatingDB){
        fileFloatingManager.deleteOneFileFloat(fileFloatingDB);
    }
    @Override
    public boolean getShowNetWorkSetHint() {
        // Per-user MMKV flag that reads true until false is stored for that crm id.
        return kv.getBoolean("taken_by_list_network_set_hint_"+getCrmId(),true);
    }
    @Override
    public void setShowNetWorkSetHint(boolean isFist) {
        kv.putBoolean("taken_by_list_network_set_hint_"+getCrmId(), isFist);
    }
    @Override
    public boolean getMobileNetworkCanStartTask() {
        // Here the crm id is a prefix, not a suffix: for crm id 42 the key is
        // 42MOBILE_NETWORD_CONFIG. It reads false when unset.
        return SPUtils.getInstance("RD_SP_NAME").getBoolean(getCrmId()+"MOBILE_NETWORD_CONFIG",false);
    }
    @Override
    public void setMobileNetworkCanStartTask(boolean status) {
        SPUtils.getInstance("RD_SP_NAME").put(getCrmId()+"MOBILE_NETWORD_CONFIG",status);
    }

    @Override
    public long getFileFloatNum() {
        return fileFloatingManager.getFileFloatNum();
    }

    /**
     * Deleting by UUID needs both the message id and the recipient, while deleteMessage below uses
     * the id alone.
     */
    @Override
    public void deleteChatMessageByUUId(String msgId, String sendTo) {
        chatMessageManager.deleteChatMessageByUUId(msgId,sendTo);
    }

    @Override
    public void deleteMessage(String msgId) {
        chatMessageManager.deleteMessage(msgId);
    }

    /**
     * Goes to the watermark camera manager even though it takes a FileUpLoad. The Local variant
     * below takes only a Long.
     */
    @Override
    public void updateTransfersTationPicture2Upload(FileUpLoad fileUpLoad, PictureState pictureState) {
        waterCameraManager.updateTransfersTationPicture2Upload(fileUpLoad, pictureState);
    }
    @Override
    public void updateTransfersTationPicture2Local(Long fileUpLoad) {
        waterCameraManager.updateTransfersTationPicture2Local(fileUpLoad);
    }
    /**
     * saveCameraPath takes a list and saveWaterCameraPath a single bean; both go to the watermark
     * camera manager.
     */
    @Override
    public void saveCameraPath(List<WaterCameraPathBean> cameraPathBeans)
    {
        waterCameraManager.saveCameraPath(cameraPathBeans);
    }

    @Override
    public void saveWaterCameraPath(WaterCameraPathBean cameraPathBeans)
    {
        waterCameraManager.saveWaterCameraPath(cameraPathBeans);
    }
    @Override
    public List<WaterMarkCameraDB> getAllPicture(){
        return waterCameraManager.getAllPicture();
    }
    @Override
    public void updateDiffCode(Long id,int diff){
        waterCameraManager.updateDiffCode(id,diff);
    }
    @Override
    public List<FileUpLoad> getUploadHistoryByPDFId(long pId) {
        return fileUploadManager.getUploadHistoryByPDFId(pId);
    }
    @Override
    public void replacePDFTask(long originId, FileTransferService ossUtils, FileUpLoad newPDF) {
        // The FileTransferService is handed to the upload manager together with the original id
        // and the new PDF record.
        fileUploadManager.replacePDFTask(originId, ossUtils, newPDF);
    }
    @Override
    public WaterCameraPathBean getWaterCameraPath() {
        return waterCameraManager.getWaterCameraPath();
    }
    @Override
    public WaterMarkCameraDB getLatelyPicture() {
        return waterCameraManager.getLatelyPicture();
    }

    /**
     * 插入聊天信息
     */
    @Override
    public void insertChatMessageDB(ChatMessageBean chatBeans) {
        // Passes the current crm id along with the message, so the crm id must be saved before
        // inserting.
        chatMessageManager.insertChatMessage(getCrmId(),chatBeans);
    }

    /**
     * 同步添加消息
     */
    @Override
    public void insertChatMessageArray(List<ChatMessageBean> msgBean) {
        // Unlike the two insertChatMessage paths, this forwards the list without the crm id.
        chatMessageManager.insertChatMessageArray(msgBean);
    }

    /**
     * 插入聊天信息
     */
    @Override
    public void insertChatMessage(List<ChatMessageBean> chatBeans) {
        chatMessageManager.insertChatMessage(getCrmId(),chatBeans);
    }

    /**
     * 插入session
     */
    @Override
    public void insertChatSession(List<ChatSessionsBean> chatBeans) {
        // Sessions go to the session manager, and the user inserts below go to the user info
        // manager.
        chatSessionManager.insertChatSession(chatBeans);
    }

    /**
     * 插入用户
     */
    @Override
    public void insertUser(UserInfoBean chatBeans) {
        userInfoManager.insertUser(chatBeans);
    }

    /**
     * 插入用户
     */
    @Override
    public void insertUsers(List<UserInfoBean> chatBeans) {
        userInfoManager.insertUsers(chatBeans);
    }

    @Override
    public UserInfoBean getUserByCRMId(String crm) {
        // Uses the userInfoManager field, whereas getUserPhone calls the manager's getInstance
        // directly.
        return userInfoManager.getUserByCRMId(crm);
    }

    @Override
    public ChatMessageBean getChatLastMsgBySessionId(String sessionId) {
        return chatMessageManager.getChatLastMsgBySessionId(sessionId);
    }

    @Override
    public List<SysMsgBean> loadAllSysMsg(int page) {
        // System messages are paged by the page number passed straight through.
        return sysMsgManager.loadAllSysMsg(page);
    }

    @Override
    public long getSysMsgNum() {
        return sysMsgManager.getSysMsgNum();
    }

    @Override
    public void insertSysMsg(List<SysMsgBean> msgBean) {
        sysMsgManager.insertSysMsg(msgBean);
    }

    @Override
    public void fixChatMsg() {
        chatMessageManager.fixChatMsg();
    }

    @Override
    public ChatSessionsBean getSysChatSession() {
        return chatSessionManager.getSysChatSession();
    }

    @Override
    public String getPhone() {
        // Reads a separately saved phone string, defaulting to empty. This is not the mobile from
        // the user record that getUserPhone returns.
        return SPUtils.getInstance("RD_SP_NAME").getString("user_phone_show","");
    }

    @Override
    public void savePhone(String phone) {
        SPUtils.getInstance("RD_SP_NAME").put("user_phone_show",phone);
    }

    @Override
    public boolean getShowState() {
        // Global SPUtils flag read with no default.
        return SPUtils.getInstance("RD_SP_NAME").getBoolean("DOCUMENTS_SHOW_STATE");
    }

    @Override
    public void saveShowState(boolean showState) {
        SPUtils.getInstance("RD_SP_NAME").put("DOCUMENTS_SHOW_STATE",showState);
    }

    @Override
    public ChatMessageBean getChatLastMsgOrderTimeStampBySessionId(String sessionId) {
        return chatMessageManager.getChatLastMsgOrderTimeStampBySessionId(sessionId);
    }

    @Override
    public Boolean getInterViewPositionStatus() {
        // The primitive from SPUtils is autoboxed, so the returned Boolean is never null. It
        // defaults to true.
        return SPUtils.getInstance("RD_SP_NAME").getBoolean("interViewPositionStatus",true);

    }

    @Override
    public boolean getIsInit() {
        // No default is passed. createInitInfo stores true, and no method in this class stores
        // false.
        return SPUtils.getInstance("RD_SP_NAME").getBoolean("INIT_FLAG");
    }

    @Override
    public void createInitInfo() {
        SPUtils.getInstance("RD_SP_NAME").put("INIT_FLAG",true);
    }

    @Override
    public void saveInterViewPositionStatus(boolean status) {
        SPUtils.getInstance("RD_SP_NAME").put("interViewPositionStatus",status);
    }

    @Override
    public boolean isShowBanner() {
        // Banner visibility and the auto backup settings come from the Wx backup manager.
        return wxBackupManager.isShowBanner();
    }

    @Override
    public ChatSessionsBean getChatSessionByTo(String from) {
        return chatSessionManager.getChatSessionByTo(from);
    }

    @Override
    public List<ChatSessionsBean> getOrgChatSessionByOrgId(int orgId) {
        return chatSessionManager.getOrgChatSessionByOrgId(orgId);
    }
    @Override
    public List<ChatSessionsBean> getApprovalChatSessionyOrgId(int orgId) {
        return chatSessionManager.getApprovalChatSessionyOrgId(orgId);
    }

    @Override
    public void saveWxAutoBackUpSetting(boolean imageFlag, boolean fileFlag, boolean moblieFlag) {
            wxBackupManager.saveWxAutoBackUpSetting(imageFlag,fileFlag,moblieFlag);
    }

    @Override
    public DiskSyncConfigDTO getWxAutoBackUpSetting() {
        return wxBackupManager.getWxAutoBackUpSetting();
    }

    @Override
    public void saveBackServiceOnline(boolean on) {
        // Global flag, not per user, that reads false until it is saved as true.
        SPUtils.getInstance("RD_SP_NAME").put("backup_service",on);
    }

    @Override
    public boolean isBackServiceOnline() {
        return SPUtils.getInstance("RD_SP_NAME").getBoolean("backup_service",false);
    }
    @Override
    public void closeAllRecallMessage() {
        chatMessageManager.closeAllRecallMessage();
    }

    @Override
    public String getAD() {
        // Returns an empty string when nothing is stored.
        return kv.getString("rd_ad","");
    }
    @Override
    public void addAD(String ad) {
        // Removes the old value first and then stores the new one under the same rd_ad key, so
        // afterwards the key holds exactly the given string.
        deleteAD();
        kv.putString("rd_ad",ad);
    }

    @Override
    public void deleteAD() {
        kv.remove("rd_ad");
    }

    @Override
    public void cleanWaterCameraPath() {
        waterCameraManager.cleanCameraPath();
    }

    @Override
    public List<BuriedPointBean> loadAllBuriedPoint() {
        // Buried point records go to their manager. insertBuriedPoint returns the list the manager
        // gives back.
        return buriedPointManager.loadAllBuriedPoint();
    }

    @Override
    public void updateBuriedPoint(List<BuriedPointBean> buriedPointBeans) {
        buriedPointManager.updateBuriedPoint(buriedPointBeans);
    }

    @Override
    public void deleteAllBuriedPoint(List<BuriedPointBean> buriedPointBeans) {
        buriedPointManager.deleteAllBuriedPoint(buriedPointBeans);
    }

    @Override
    public List<BuriedPointBean> insertBuriedPoint(BuriedPointBean buriedPointBeans) {
        return buriedPointManager.insertBuriedPoint(buriedPointBeans);
    }

    @Override
    public void deleteSessionAllErrorMessage(String sessionId) {
        chatMessageManager.deleteSessionAllErrorMessage(sessionId);
    }

    @Override
    public void resetVoucherSyncPathOperation() {
        // Per-user flag mirroring the water sync path flag above. It is stored under
        // voucher_sync_path_dialog_ plus the crm id and defaults to false.
        kv.putBoolean("voucher_sync_path_dialog_"+getCrmId(),false);
    }
    @Override
    public void setVoucherSyncPathOperation() {
        kv.putBoolean("voucher_sync_path_dialog_"+getCrmId(),true);
    }

    @Override
    public boolean getVoucherSyncPathOperation() {
        return kv.getBoolean("voucher_sync_path_dialog_"+getCrmId(),false);
    }

    @Override
    public boolean getVoucherYoloModelCheckOperation() {
        try {
            // The return value is computed before the finally block stores true. When unset, a
            // call returns true. After resetVoucherYoloModelCheckOperation the next call returns
            // false and restores true, and the call after that returns true again. The key is
            // global, not per user.
            return kv.getBoolean("voucher_model_check",true);
        } finally {
            kv.putBoolean("voucher_model_check",true);//必要是只运行一次
        }
    }
    @Override
    public void resetVoucherYoloModelCheckOperation() {
        // Stores false so that only the next getVoucherYoloModelCheckOperation call sees false.
        kv.putBoolean("voucher_model_check",false);//必要是只运行一次
    }
    @Override
    public int getVoucherRotateOperation() {
        // Per-user int that reads 0 when unset.
        return kv.getInt("voucher_rotate_type_"+getCrmId(),0);
    }

    @Override
    public void setVoucherRotateOperation(int type) {
        kv.putInt("voucher_rotate_type_"+getCrmId(),type);
    }
    @Override
    public boolean loadLongClickHint() {
        // Per-user MMKV flag that defaults to true.
        return kv.getBoolean("long_click_hint_"+getCrmId(),true);
    }

    @Override
    public void saveLongClickHint(boolean showState) {
        kv.putBoolean("long_click_hint_"+getCrmId(),showState);
    }

    @Override
    public boolean isWaterCameraSync() {
        // Per-user SPUtils flag that defaults to true, so watermark camera sync counts as on for a
        // user who never set it.
        return SPUtils.getInstance("RD_SP_NAME").getBoolean("WATER_CAMERA_IS_OPEN_"+getCrmId(), true);
    }

    @Override
    public void setWaterCameraSync(boolean open) {
        SPUtils.getInstance("RD_SP_NAME").put("WATER_CAMERA_IS_OPEN_"+getCrmId(), open);
    }

    /**
     * 打开或关闭凭证详情列表展示
     */
    @Override
    public void saveVoucherDescListShow(boolean isOPen) {
        // Kept in MMKV, while the auto-cut setting below is in SPUtils. Each setter must stay on
        // the same store as its getter.
        kv.putBoolean("VOUCHER_DESC_SHOW_"+getCrmId(), isOPen);
    }

    /**
     * 查询是否打开凭证详情列表展示
     */
    @Override
    public boolean isVoucherDescListShow() {
        // Reads false when never saved for the current crm id.
        return kv.getBoolean("VOUCHER_DESC_SHOW_"+getCrmId(), false);
    }

    /**
     * 查询是否打开自动裁边
     */
    @Override
    public boolean isVoucherAutoCut() {
        // Reads true for users who never saved it.
        return SPUtils.getInstance("RD_SP_NAME").getBoolean("VOUCHER_CAMERA_AUTO_CUT_"+getCrmId(), true);
    }

    /**
     * 打开或关闭自动裁边
     */
    @Override
    public void saveVoucherAutoCut(boolean isOPen) {
        SPUtils.getInstance("RD_SP_NAME").put("VOUCHER_CAMERA_AUTO_CUT_"+getCrmId(), isOPen);
    }

    /**
     * 是否使用扬声器播放语音消息
     */
    @Override
    public boolean isAudioSpeakerOutput() {
        // Global, not per user, and reads false when unset.
        return SPUtils.getInstance("RD_SP_NAME").getBoolean("AUDIO_MESSAGE_OUTPUT_SPEAKER", false);
    }

    /**
     * 设置是否使用扬声器播放语音消息
     */
    @Override
    public void saveAudioOutputSpeaker(boolean isOPen) {
        SPUtils.getInstance("RD_SP_NAME").put("AUDIO_MESSAGE_OUTPUT_SPEAKER", isOPen);
    }

    @Override
    public boolean getClearWatermark() {
        // Per-user flag that reads true when unset.
        return SPUtils.getInstance("RD_SP_NAME").getBoolean("CLEAR_WATERMARK_"+getCrmId(), true);
    }

    @Override
    public void saveClearWatermark(boolean clear) {
        SPUtils.getInstance("RD_SP_NAME").put("CLEAR_WATERMARK_"+getCrmId(), clear);
    }

    @Override
    public void savePdfAttribute(String pdfAttribute) {
        // The key is pdf_ttribute followed directly by the crm id. loadPdfAttribute builds the
        // identical key and passes no default.
        SPUtils.getInstance("RD_SP_NAME").put("pdf_ttribute"+getCrmId(), pdfAttribute);
    }

    @Override
    public String loadPdfAttribute() {
        return SPUtils.getInstance("RD_SP_NAME").getString("pdf_ttribute"+getCrmId());
    }

    @Override
    public void addAddressBean(LocationDraftBean bean) {
        // Location drafts are added, deleted by address string and loaded through the location
        // draft manager.
        addressManager.addAddressBean(bean);
    }

    @Override
    public void deleteByAddress(String address) {
        addressManager.deleteByAddress(address);
    }

    @Override
    public List<LocationDraftBean> loadAddressByDraft() {
        return addressManager.loadAddressByDraft();
    }

    @Override
    public boolean insertQuickIconFloat(DragQuickIconDB quickIconDB) {
        // Quick icon entries go to the quick icon manager. Insert returns the manager's boolean
        // result.
        return quickIconManager.insertQuickIconFloat(quickIconDB);
    }

    @Override
    public List<DragQuickIconDB> getAllQucikIconFloat() {
        return quickIconManager.getAllQucikIconFloat();
    }

    @Override
    public void deleteFloat(DragQuickIconDB quickIconDB) {
        quickIconManager.deleteFloat(quickIconDB);
    }

    @Override
    public DragQuickIconDB getNewQuickIconFloat() {
        return quickIconManager.getNewQuickIconFloat();
    }
    @Override
    public void saveIsOpenGridLine(boolean isOpen) {
        // The camera preferences below are per-user MMKV values. Grid line defaults to false, and
        // filter index, flashlight and picture size default to 0.
        kv.putBoolean("camera_is_open_grid_line_"+getCrmId(), isOpen);
    }

    @Override
    public boolean loadsOpenGridLine() {
        return kv.getBoolean("camera_is_open_grid_line_"+getCrmId(), false);
    }

    @Override
    public void saveCurrentFilter(int index) {
        kv.putInt("camera_current_filter_"+getCrmId(), index);
    }

    @Override
    public int loadCurrentFilter() {
        return kv.getInt("camera_current_filter_"+getCrmId(), 0);
    }

    @Override
    public int loadCameraFlashlight() {
        return kv.getInt("camera_flashlight_"+getCrmId(), 0);
    }

    @Override
    public void saveCameraFlashlight(int type) {
        kv.putInt("camera_flashlight_"+getCrmId(), type);
    }

    @Override
    public int loadCameraPictureSize() {
        return kv.getInt("camera_picture_size_"+getCrmId(), 0);
    }

    @Override
    public void saveCameraPictureSize(int type) {
        kv.putInt("camera_picture_size_"+getCrmId(), type);
    }

    @Override
    public FilterImageDB getFilterDesc(int id) {
        return imageFilterManager.getFilterDesc(id);
    }

    @Override
    public int insertFilter(FilterImageDB filterImageDB) {
        // Narrows the manager's long result to int with a cast, which keeps only the low 32 bits.
        return (int) imageFilterManager.insertFilter(filterImageDB);
    }

    @Override
    public void insertDefaultImageFilter() {
        // Default and custom filters are listed separately through the image filter manager.
        imageFilterManager.insertDefaultImageFilter();
    }

    @Override
    public void deleteFilter(long id) {
        imageFilterManager.deleteFilter(id);
    }

    @Override
    public List<FilterImageDB> getAllDefaultImageFilter() {
        return imageFilterManager.getAllDefaultImageFilter();
    }

    @Override
    public List<FilterImageDB> getAllCustomImageFilter() {
        return imageFilterManager.getAllCustomImageFilter();
    }

    @Override
    public WaterMarkCameraDB getWaterMarkCameraDBbyId(Long id){
        // Picture lookups and deletions by id go to the watermark camera manager.
        return waterCameraManager.getWaterMarkCameraDBbyId(id);
    }
    @Override
    public void deleteCameraPathById(Long id){
        waterCameraManager.deleteCameraPathById(id);
    }
    @Override
    public void deleteSelectCameraPath(List<WaterMarkCameraDB> cameraPathBeans){
        waterCameraManager.deleteSelectCameraPath(cameraPathBeans);
    }
    @Override
    public WaterCameraPathBean getCameraPath(int type){
        // getCameraPath and cleanCameraPath take a type, while cleanWaterCameraPath earlier calls
        // the manager's cleanCameraPath with no argument.
        return waterCameraManager.getCameraPath(type);
    }
    @Override
    public void cleanCameraPath(int type){
        waterCameraManager.cleanCameraPath(type);
    }
    @Override
    public Long saveLocalWaterCameraVideo(File desFile, String name, String remark, String location, String time, long parentId){
        // The Local variants take no WaterCameraPathBean, while the others pass camraPath. All
        // four pass parentId through and return the Long the manager produces.
        return waterCameraManager.saveLocalWaterCameraVideo(desFile,name,remark,location,time,parentId);
    }
    @Override
    public Long saveWaterCameraVideo(File desFile, String name, String remark, String location, String time, WaterCameraPathBean camraPath, long parentId){
        return waterCameraManager.saveWaterCameraVideo(desFile,name,remark,location,time,camraPath,parentId);
    }
    @Override
    public Long saveLocalWaterCameraPicture(File desFile, String name, String remark, String location, long parentId, MaskImageConfig config){
        return waterCameraManager.saveLocalWaterCameraPicture(desFile,name,remark,location,parentId,config);
    }

    @Override
    public Long saveWaterCameraPicture(File desFile, String name, String remark, String location, WaterCameraPathBean camraPath, long parentId, MaskImageConfig config){
        return waterCameraManager.saveWaterCameraPicture(desFile,name,remark,location,camraPath,parentId,config);
    }

    @Override
    public void insertOrUpdateChatSession(ChatSessionsBean sessionsBean) {
        // Single-session overload of insertOrUpdateChatSession; the list form above goes to the
        // same manager.
        chatSessionManager.insertOrUpdateChatSession(sessionsBean);
    }

    /**
     * 获取新建组的id
     */
    @Override
    public long createNewGroup(WaterMarkCameraGroup group){
        // Groups are created, fetched and deleted by id through the watermark group manager.
        return waterMarkGroupManager.createNewGroup(group);
    }
    @Override
    public WaterMarkCameraGroup getGroup(long  id){
        return waterMarkGroupManager.getGroup(id);
    }
    @Override
    public void deleteGroup(long id){
        waterMarkGroupManager.deleteGroup(id);
    }

}
