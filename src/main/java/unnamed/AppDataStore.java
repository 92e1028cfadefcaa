/*
 * Declares the app's local storage contract in one interface. It covers single settings, stored as
 * save/get pairs of matching type, and record collections with insert, update, load, delete and
 * clean methods: drafts, upload and download history, chat sessions and messages, voucher
 * documents and their groups, watermark camera pictures and groups, search history, organisations,
 * system messages and buried points. Callers see only this interface, so each pair of methods must
 * agree with each other. For example, a value passed to saveUserId(int) is what getUserId() reads
 * back.
 */
package unnamed;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method here is abstract, so each read, including the flag getters, depends entirely on the
 * implementing class. The declaration itself guarantees no default value.
 */
public interface AppDataStore {

    void saveAudioOutputSpeaker(boolean b);

    boolean isAudioSpeakerOutput();

    /**
     * Map keys are written in bulk as MapKeyDB rows. getCanUseKey returns one key as a bare
     * String, while getAllCanUseMapKey returns the full rows.
     */
    void insertMapKeys(List<MapKeyDB> mapKeys);

    String getCanUseKey();

    void resetAllKey();

    /**
     * Marks a single key by its string value rather than by a MapKeyDB, so callers can pass the
     * String that getCanUseKey returned.
     */
    void setKeyState(String qqKey);

    List<MapKeyDB> getAllCanUseMapKey();

    void savePhone(String phone);

    String getPhone();

    void saveUserToken(String userToken);

    String getUserToken();

    /**
     * The user has two identifiers of different types: an int from saveUserId and a String from
     * saveCrmId. getUserByCRMId and loadAllVouchDocGroupByCrmId take the String form.
     */
    void saveUserId(int i);

    int getUserId();

    void saveCrmId(String crmId);

    String getCrmId();

    void saveUserName(String name);

    String getUserName();

    /**
     * No setter is declared for this value. savePhone pairs with getPhone, not with this method.
     */
    String getUserPhone();

    void saveOrgId(int orgId);

    int getOrgId();

    boolean getIsInit();

    void setWaterCameraSync(boolean isSync);

    boolean isWaterCameraSync();

    /**
     * This flag has no value parameter. The set and reset methods below switch it on and off, and
     * the same pattern is repeated for the voucher sync path.
     */
    boolean getWaterSyncPathOperation();

    void setWaterSyncPathOperation();

    void resetWaterSyncPathOperation();

    void saveWaterCameraPath(WaterCameraPathBean cameraPath);

    List<WaterMarkCameraDB> getAllPicture();

    void deleteSelectCameraPath(List<WaterMarkCameraDB> photosBeanList);

    void deleteCameraPathById(Long id);

    void cleanWaterCameraPath();

    void cleanCameraPath(int pathId);

    void saveCameraPath(List<WaterCameraPathBean> cameras);

    WaterCameraPathBean getCameraPath(int pathId);

    WaterMarkCameraDB getLatelyPicture();

    /**
     * Returns a boxed Long for the stored picture. The same type is accepted by
     * deleteCameraPathById, updateDiffCode and getWaterMarkCameraDBbyId, so the returned value can
     * be passed straight to them.
     */
    Long saveWaterCameraPicture(File source, String originalName, String fileName, String ext,
                                WaterCameraPathBean cameraPath, long updateTime, MaskImageConfig config);

    long getSysMsgNum();

    boolean isShowBanner();

    void deleteAD();

    void addAD(String url);

    String getAD();

    long getFileFloatNum();

    void saveIsOpenGridLine(boolean bool);

    boolean loadsOpenGridLine();

    void saveProjectId(int projectId);

    int getProjectId();

    void createInitInfo();

    void changeVoucherSync(boolean isSync);

    boolean isVoucherSync();

    void setShowNetWorkSetHint(boolean isShow);

    boolean getShowNetWorkSetHint();

    /**
     * Unlike updateFileFloat, the insert reports a boolean outcome, so callers can tell whether
     * the row was added.
     */
    boolean insertFileFloat(FileFloatingDB fileFloatingDB);

    void updateFileFloat(FileFloatingDB fileFloatingDB);

    /**
     * A floating file entry is located by the combination of type, docId and parentId. Two entries
     * that share a docId but differ in parentId are looked up separately.
     */
    FileFloatingDB getFileFloat(int type, int docId, String parentId);

    List<FileFloatingDB> getAllFileFloat();

    boolean getClearWatermark();

    void saveClearWatermark(boolean isYes);

    void deleteOneFileFloat(FileFloatingDB fileFloatingDB);

    void saveProjectDraft(NewProjectDraft newProjectDraft);

    List<NewProjectDraft> loadNewProjectDraft();

    void cleanProjectDraft();

    /**
     * Returns the concrete ArrayList type, as loadAllDownloading does, while the other history
     * loaders return List.
     */
    ArrayList<FileUpLoad> loadAllUploading();

    /**
     * Returns a primitive long for the saved upload record. This matches the long id taken by
     * getFileUpload, getUploadHistoryByPDFId and replacePDFTask.
     */
    long saveUpLoadHistory(FileUpLoad fileUpLoad);

    void cleanErrorUploadHistory();

    void cleanOkUploadHistory();

    void updateUpLoadHistory(FileUpLoad fileUpLoad);

    List<FileUpLoad> loadErrorUpLoadHistory();

    /**
     * Has the same return type as loadErrorUpLoadHistory. Both names refer to failed uploads, so
     * implementations decide how the two differ.
     */
    List<FileUpLoad> getErrorUploadHistory();

    void deleteUpLoadHistory(FileUpLoad fileUpLoad);

    void cleanWaterUploadEndHistory();

    ArrayList<FileDownLoadBean> loadAllDownloading();

    void saveDownloadHistory(FileDownLoadBean newErrorFile);

    void deleteDownloadHistory(FileDownLoadBean newErrorFile);

    void updateDownloadHistory(FileDownLoadBean newErrorFile);

    void cleanErrorDownLoadHistory();

    void cleanOkDownLoadHistory();

    List<FileDownLoadBean> getErrorDownLoadHistory();

    String loadPdfAttribute();

    void savePdfAttribute(String message);

    /**
     * Download history is keyed by both document and organisation. A docId on its own is not
     * enough to pick a record.
     */
    FileDownLoadBean getFileDownLoadHistortByDocId(int docId, int orgId);

    /**
     * Uploads can be found by content hash. A second variant, getFileUploadAllByHash, takes the
     * same argument and returns the same type.
     */
    FileUpLoad getFileUploadHistortByHash(String imageHash);

    FileUpLoad getFileUploadAllByHash(String imageHash);

    List<FileDownLoadBean> loadEndDownloadHistory();

    List<FileDownLoadBean> loadErrorDownloadHistory();

    List<FileUpLoad> loadEndUpLoadHistory();

    /**
     * The duration-like time arrives as a String, while updateTime is a long. The result is a
     * boxed Long, like the picture save.
     */
    Long saveWaterCameraVideo(File source, String originalName, String fileName, String ext, String time, WaterCameraPathBean cameraPath, long updateTime);

    WaterCameraPathBean getWaterCameraPath();

    void saveShowState(boolean b);

    boolean getShowState();

    void cleanNewPersonDraft();

    void saveNewPersonDraft(NewPersonDraft newPersonDraft);

    List<NewPersonDraft> loadNewPersonDraft();

    void cleanNewScheduleDraft();

    void saveNewScheduleDraft(NewScheduleDraft newScheduleDraft);

    List<NewScheduleDraft> loadNewScheduleDraft();

    void saveAppCentreBean(String newAppCentreBean);

    String loadAppCentreBean();

    void saveDomesticMapFlag(boolean isDomestic);

    boolean getDomesticMapFlag();


    // 截图编辑相关

    void insertDefaultImageFilter();

    /**
     * Filters are created with an int result and are read back by int id through getFilterDesc and
     * saveCurrentFilter. deleteFilter, however, takes a long.
     */
    int insertFilter(FilterImageDB filterImageDB);

    List<FilterImageDB> getAllDefaultImageFilter();

    List<FilterImageDB> getAllCustomImageFilter();

    /**
     * Takes a tab name and a boolean rather than a SearchTab object, unlike updateSearchTab
     * further down.
     */
    void updateSearchTabIsHas(String tabName, boolean isHas);

    void updateDiffCode(Long pictureId, int diffCode);

    FilterImageDB getFilterDesc(int filterId);

    void saveCurrentFilter(int filterId);

    int loadCurrentFilter();


    void saveIsUnread(boolean b);

    boolean loadIsUnread();

    void cleanNewVoteDraft();

    void saveNewVoteDraft(NewVoteDraft newVoteDraft);

    List<NewVoteDraft> loadNewVoteDraft();

    void cleanNewFinancingDraft();

    void saveNewFinancingDraft(NewFinancingDraft newFinancingDraft);

    List<NewFinancingDraft> loadNewFinancingDraft();

    int loadCameraFlashlight();

    void saveCameraFlashlight(int i);


    void insertUser(UserInfoBean userInfoBean);

    void insertUsers(List<UserInfoBean> userInfoBeans);

    void insertChatSession(List<ChatSessionsBean> chatSessionsBeans);

    /**
     * Overloaded with a list version, so a single session and a batch share the same
     * insert-or-update name.
     */
    void insertOrUpdateChatSession(ChatSessionsBean chatSessionsBean);

    void insertOrUpdateChatSession(List<ChatSessionsBean> chatSessionsBeans);

    List<ChatSessionsBean> loadAllSessionChat();

    List<ChatSessionsBean> loadAllUnReadSessionChat();

    List<ChatSessionsBean> getGroupNum();

    void saveBackServiceOnline(boolean online);

    boolean isBackServiceOnline();

    int getUnReadRedNum();

    void updateChatSession(List<ChatSessionsBean> chatSessionsBeans);

    void updateChatSessionByTo(List<ChatSessionsBean> chatSessionsBeans);

    void updateChatSessionRead(ChatSessionsBean chatSessionsBean);

    UserInfoBean getUserByCRMId(String crmId);

    /**
     * Has the same parameter type as insertChatMessageArray. The interface alone does not
     * distinguish their effect.
     */
    void insertChatMessage(List<ChatMessageBean> undoBean);

    void insertChatMessageArray(List<ChatMessageBean> undoBean);

    /**
     * Takes a timestamp alongside the session, so callers can ask for messages relative to a point
     * in time. The overload further down takes only the session id.
     */
    List<ChatMessageBean> getChatMsg(String sessionId, long lastTimeStamp);

    ChatSessionsBean getChatSession(String id);

    ChatSessionsBean getChatSessionById(String id);

    ChatSessionsBean getChatSessionByTo(String to);

    void updateChatMessage(ChatMessageBean chatUndoBean);

    String getBucketName();

    void insertChatMessageDB(ChatMessageBean chatMessageBean);

    void fixChatMsg();

    void deleteChatMessageByUUId(String sessionId, String uuid);

    void fixList();

    void fixUpLoadList();

    UploadConfig getCosConfig();

    String getCosBucketName();

    String getCosRegion();

    void deleteSessionAllErrorMessage(String atId);

    /**
     * The explicit public modifier adds nothing, because every interface method is implicitly
     * public.
     */
    public void saveCosBucketName(String cosBucketName);

    public void saveCosRegion(String cosRegion);

    void updateVouchDoc(VouchDocBean vouchDocBean);

    void updateVouchDoc(List<VouchDocBean> vouchDocBean);

    List<VouchDocBean> loadChildrenVouchDoc(Long groupId);

    List<VouchDocBean> loadChildrenUploadVoucherDoc(Long groupId);

    List<VouchDocBean> loadAllVouchDoc();

    List<VouchDocBean> loadUploadPic();

    VouchDocGroupBean loadUploadVoucher();

    void insertVouchDoc(List<VouchDocBean> vouchDocBean);

    void deleteVouchDoc(List<VouchDocBean> vouchDocBean);

    void deleteVouchDocGroup(List<VouchDocGroupBean> vouchDocGroups);

    VouchDocBean loadVouchDocByPath(String path);

    void updateVouchDocGroup(VouchDocGroupBean vouchDocGroupBean);

    /**
     * This overload carries the group's documents with it, matching insertVouchDocGroup, so a
     * group and its children can be written in one call.
     */
    void updateVouchDocGroup(VouchDocGroupBean vouchDocGroupBean, List<VouchDocBean> vouchDocBeans);

    void insertVouchDocGroup(VouchDocGroupBean vouchDocGroupBean, List<VouchDocBean> vouchDocBeans);

    List<VouchDocGroupBean> loadAllVouchDocGroup(String yyyyMMdd);

    List<VouchDocGroupBean> loadAllVouchDocGroupByLike(String s, String path);

    VouchDocGroupBean loadDiskPdfByPath(String path);

    VouchDocGroupBean loadDocGroupByPath(String s);

    void saveCospreviewPath(String cospreviewPath);

    String getCospreviewPath();

    void deleteAllFileFloat();

    void updateVoucherGroup(List<VouchDocGroupBean> vouchDocGroups);

    ChatMessageBean getChatLastMsgBySessionId(String id);

    ChatMessageBean getChatLastMsgOrderTimeStampBySessionId(String id);

    ChatMessageBean getChatMessageById(String from);

    List<ChatMessageBean> getChatPicMsg(String from);

    /**
     * Combines a keyword, start and end time strings, and an int page, so results for one query
     * come back page by page.
     */
    List<ChatMessageBean> searchAllHistory(String sessionId, String keyword, String startTime, String endTime, int page);

    /**
     * The local variant places the file by a long dirId instead of a WaterCameraPathBean, and
     * takes extra source and path strings. Its return type is the same Long as
     * saveWaterCameraPicture.
     */
    Long saveLocalWaterCameraPicture(File newFile, String watermarkOrigin, String crmPath, String tempName,long dirId, MaskImageConfig extra);

    Long saveLocalWaterCameraVideo(File newFile, String origin, String crmPath, String tempName, String duration,long dirId);

    boolean isVoucherAutoCut();

    void saveVoucherAutoCut(boolean isAutoCut);

    void saveVoucherDescListShow(boolean isTrue);

    boolean isVoucherDescListShow();

    boolean getVoucherSyncPathOperation();

    void setVoucherSyncPathOperation();

    void resetVoucherSyncPathOperation();

    boolean getVoucherYoloModelCheckOperation();

    void resetVoucherYoloModelCheckOperation();

    /**
     * Modules are stored as plain strings and checked one name at a time through checkHasModule.
     */
    void insertModuleConfig(List<String> list);

    boolean checkHasModule(String module);

    List<OrgBean> loadAllOrgInfo();

    void addOrgInfo(OrgBean orgBean);

    /**
     * Organisations are kept as a list, with one chosen as the default and returned by
     * loadDefaultOrgInfo.
     */
    void setDefOrg(OrgBean orgBeem);

    void deleteAllOrg();

    void deleteOrg(int orgId);

    /**
     * Returns a long group id, which is the argument that getGroup and deleteGroup expect.
     */
    long createNewGroup(WaterMarkCameraGroup group);

    WaterMarkCameraGroup getGroup(long groupId);

    void deleteGroup(long groupId);

    OrgBean loadDefaultOrgInfo();

    void deleteAllHistory();

    void deleteHistory(SearchHistory searchHistory);

    void saveSearchHistory(String searchContent);

    List<SearchHistory> loadHistory();

    /**
     * This overload takes an int start, so history can be read from an offset, together with
     * loadHistoryCount for the total.
     */
    List<SearchHistory> loadHistory(int start);

    long loadHistoryCount();

    void deleteProjectHistory(SearchProjectHistory searchHistory);

    void saveSearchProjectHistory(String searchContent);

    List<SearchProjectHistory> loadProjectHistory();

    /**
     * Returns SearchProjectHistory records and pages them by start offset, the project counterpart
     * of loadHistory(int).
     */
    List<SearchProjectHistory> loadSearchHistory(int start);

    long loadProjectHistoryCount();

    void deleteProjectHisHistory();

    String getFastPath();

    void saveFastPath(String fastPath);

    void addAddressBean(LocationDraftBean bean);

    List<LocationDraftBean> loadAddressByDraft();

    void deleteByAddress(String address);

    void closeAllRecallMessage();

    void deleteMessage(String msgId);

    void insertSysMsg(List<SysMsgBean> sysMsgBeans);

    /**
     * System messages are read from an int start offset, while insertSysMsg writes them as a
     * batch.
     */
    List<SysMsgBean> loadAllSysMsg(int start);

    void setMobileNetworkCanStartTask(boolean can);

    boolean getMobileNetworkCanStartTask();

    List<SearchTab> getAllSearchTab();

    void updateSearchTab(SearchTab searchTab);

    void initSearchTab();

    void saveCurrentUploadIsCos(boolean isCos);

    void saveOssBucketName(String ossBucketName);

    FileUpLoad getFileUpload(long id);

    List<FileUpLoad> getUploadHistoryByPDFId(long id);

    /**
     * Receives the FileTransferService along with the record, so the replacement can involve the
     * transfer side as well as storage.
     */
    void replacePDFTask(long id, FileTransferService manager, FileUpLoad fileUpLoad);

    void saveCosUrl(String cosVideoUrl, String cosPhotoUrl);

    //获取单据组
    List<VouchDocGroupBean> loadAllVouchDocGroupByCrmId(String userId);

    VouchDocGroupBean loadDocGroup(Long deleteId);

    // 获取所有删除接口
    List<VouchDocGroupBean> loadAllDeleteVouchDocGroup(String userId);

    //保存单据组和单据
    void insertOrUpdateVouchDocGroup(VouchDocGroupBean vouchDocGroup);

    void insertOrUpdateVouchDoc(VouchDocBean vouchDocBean);

    //获取所有无关联单据
    List<VouchDocGroupBean> loadAllNoRelevanceVouch(String userCrmId);

    List<VouchDocGroupBean> loadDocGroupList(List<Long> bridgeIDs);

    void setVoucherRotateOperation(int id);

    int getVoucherRotateOperation();

    /**
     * Three booleans are written in one call and read back together as a single DiskSyncConfigDTO.
     */
    void saveWxAutoBackUpSetting(boolean isEnableEnterPrise, boolean isWifi, boolean isOnlyWeChatLogin);

    DiskSyncConfigDTO getWxAutoBackUpSetting();

    WaterMarkCameraDB getWaterMarkCameraDBbyId(Long outputPictureId);

    List<DragQuickIconDB> getAllQucikIconFloat();

    void saveInterViewPositionStatus(boolean isShow);

    /**
     * Returns a boxed Boolean, unlike the other flag getters, so assigning it to a primitive
     * boolean throws NullPointerException if an implementation returns null.
     */
    Boolean getInterViewPositionStatus();

    void saveLongClickHint(boolean isReady);

    boolean loadLongClickHint();

    void saveIntermeidiaryDraft(NewIntermediaryDraft intermediaryDraft);

    List<NewIntermediaryDraft> loadNewIntermeidiaryDraft();

    void cleanIntermeidiaryDraft();


    void cleanNewLogDraft();

    void saveNewLogDraft(NewLogTemplateDraft newLogTemplateDraft);

    List<NewLogTemplateDraft> loadNewLogDraft();

    ChatSessionsBean getApprovalChatSession(int orgId, int userChatId);

    ChatSessionsBean getOrgChatSession(int orgId, int first_id);

    ChatSessionsBean getSysChatSession();

    List<ChatSessionsBean> getApprovalChatSessionyOrgId(int orgId);

    List<ChatSessionsBean> getOrgChatSessionByOrgId(int orgId);


    void saveNewMeetingDraft(NewMeetingDraft newMeetingDraft);

    List<NewMeetingDraft> loadNewMeetingDraft();

    void cleanNewMeetingDraft();


    /**
     * Takes no argument, so the time stored comes from the implementation, and getLastOpenTime
     * returns it as a long.
     */
    void saveLastOpenTime();

    long getLastOpenTime();


    void saveNewTaskDraft(NewTaskDraft newTaskDraft);

    List<NewTaskDraft> loadNewTaskDraft();

    void cleanNewTaskDraft();

    /**
     * Reports success as a boolean. getNewQuickIconFloat then returns a single entry.
     */
    boolean insertQuickIconFloat(DragQuickIconDB bean);

    DragQuickIconDB getNewQuickIconFloat();

    void deleteFloat(DragQuickIconDB dragQuickIconDB);

    void insertTaskCardMessages(List<TaskCardBean> taskCardBeans);

    void updateTaskCardMessage(TaskCardBean taskCardBean);

    void deleteAllBuriedPoint(List<BuriedPointBean> buriedPointBeans);

    /**
     * The insert returns a list of BuriedPointBean rather than void, so the caller gets records
     * back from the same call.
     */
    List<BuriedPointBean> insertBuriedPoint(BuriedPointBean buriedPointBean);

    void updateBuriedPoint(List<BuriedPointBean> buriedPoint);


    List<ChatMessageBean> getChatMsg(String sessionId);

    List<ChatMessageBean> getAllChatMsg(String sessionId);

    void updateSessionLastMessageState(ChatSessionsBean session, CHAT_STATE state);

    List<BuriedPointBean> loadAllBuriedPoint();

    /**
     * A task card is identified by two ints together, not by one id.
     */
    TaskCardBean getTaskCardMessageById(int id, int getInfo_id);

    void insertTaskCardMessage(TaskCardBean taskCardBean);


    void saveCameraPictureSize(int lastPictureSize);

    int loadCameraPictureSize();

    /**
     * Moves an upload record into the state given by the PictureState argument. The method below
     * reverts a picture using only its Long id.
     */
    void updateTransfersTationPicture2Upload(FileUpLoad fileUpLoad, PictureState sending);

    void updateTransfersTationPicture2Local(Long originPictureId);

    List<FileUpLoad> checkHasUploadingFile();

    List<FileDownLoadBean> checkHasDownLoadingFile();

    /**
     * Stores the unsent text of a session together with its mention list, keyed by session id.
     */
    void updateSessionDaraft(String sessionId, String currentMsg, List<ChatBean.AITEBean> atlList);

    void deleteFilter(long id);

    OrgBean loadOrgById(int orgId);
}
