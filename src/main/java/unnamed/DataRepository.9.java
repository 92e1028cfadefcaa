package unnamed;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ActivityRecordBean;
import com.renraren.investmentmanager.bean.ActivityRecordV250Bean;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.MaskImageConfig;
import com.renraren.investmentmanager.bean.MeetingBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.NewFinancingDraft;
import com.renraren.investmentmanager.bean.NewIntermediaryDraft;
import com.renraren.investmentmanager.bean.NewLogTemplateDraft;
import com.renraren.investmentmanager.bean.NewMeetingDraft;
import com.renraren.investmentmanager.bean.NewPersonDraft;
import com.renraren.investmentmanager.bean.NewProjectDraft;
import com.renraren.investmentmanager.bean.NewScheduleDraft;
import com.renraren.investmentmanager.bean.NewTaskDraft;
import com.renraren.investmentmanager.bean.NewVoteDraft;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ReBackFileBean;
import com.renraren.investmentmanager.bean.SearchIMBean;
import com.renraren.investmentmanager.bean.SearchLogBean;
import com.renraren.investmentmanager.bean.SearchMembersBean;
import com.renraren.investmentmanager.bean.SelectGroupBean;
import com.renraren.investmentmanager.bean.UpcomingScheduleBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.params.ActivityRecordParams;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.BuriedPointAllParams;
import com.renraren.investmentmanager.params.CRMIdBeanParams;
import com.renraren.investmentmanager.params.ChatFileGroupMessageSaveAsParams;
import com.renraren.investmentmanager.params.ChatMessageSaveAsParams;
import com.renraren.investmentmanager.params.DocDiscussParams;
import com.renraren.investmentmanager.params.GetLinkParams;
import com.renraren.investmentmanager.params.GetNameParams;
import com.renraren.investmentmanager.params.GlobalSearchLogParams;
import com.renraren.investmentmanager.params.GlobalSearchMeetingParams;
import com.renraren.investmentmanager.params.NewTaskParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.RecentlyOpenFileParams;
import com.renraren.investmentmanager.params.RelayMsgLogParams;
import com.renraren.investmentmanager.params.ReplayUrgentParams;
import com.renraren.investmentmanager.params.ReportDisturbParams;
import com.renraren.investmentmanager.params.RestoreVersionParams;
import com.renraren.investmentmanager.params.SaveTaskFileParams;
import com.renraren.investmentmanager.params.SaveTaskProcessParams;
import com.renraren.investmentmanager.params.SaveTaskRelevanceParams;
import com.renraren.investmentmanager.params.SaveToolParams;
import com.renraren.investmentmanager.params.SaveVouchPathParams;
import com.renraren.investmentmanager.params.SearchChatFileParams;
import com.renraren.investmentmanager.params.SearchIMParams;
import com.renraren.investmentmanager.params.SearchMemberParams;
import com.renraren.investmentmanager.params.SearchProjectCodeParams;
import com.renraren.investmentmanager.params.SharedSaveFilesParams;
import com.renraren.investmentmanager.params.TemplateParams;
import com.renraren.investmentmanager.params.UUIdParams;
import com.renraren.investmentmanager.params.UpComingScheduleParams;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.FileTransferManager2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import me.goldze.mvvmhabit.base.BaseModel;

import java.io.File;
import java.util.List;

// Repository that delegates network calls to the remote data source (switched onto the
// app's schedulers) and local storage calls to the local data source.
public class DataRepository extends BaseModel implements InvestmentManagerApi, AppDataStore {
  /**
   * Every network method returns this source's Observable with RxHelper.rxSchedulerHelper()
   * composed on, so thread switching happens in one place. Adding a remote method without that
   * compose changes which thread callers are notified on.
   */
  private final InvestmentManagerApi remoteDataSource;
  /**
   * Local methods forward straight to this store with no scheduler applied. They run synchronously
   * on the calling thread, and their return values are passed back unchanged.
   */
  private final AppDataStore localDataSource;

  /**
   * 中继消息日志
   *
   * @param relayMsgLogParams 请求参数
   * @param isNativeCall      为 false 时直接以 ApiException(-9999) 失败
   */
  @Override
  public @NonNull Observable<BaseResponse<Object>> relayMsgLog(RelayMsgLogParams relayMsgLogParams, boolean isNativeCall) {
    // When isNativeCall is false the remote source is never called. The returned Observable fails
    // with ApiException(-9999) once per subscription, and it does so again on every resubscribe.
    // It does not go through rxSchedulerHelper, so onError arrives synchronously on whatever
    // thread subscribes.
    if (!isNativeCall) {
      return new Observable<BaseResponse<Object>>() {
        @Override
        protected void subscribeActual(Observer<? super BaseResponse<Object>> observer) {
          // This Observable emits no items and never completes. Subscribers see only this error.
          observer.onError(new ApiException(-9999));
        }
      };
    }
    // isNativeCall is always true when this line is reached, so the remote source only ever
    // receives true here.
    return remoteDataSource.relayMsgLog(relayMsgLogParams, isNativeCall).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<FileBean>> relevanceQuery(QueryFileParams fileParams) {
    return remoteDataSource.relevanceQuery(fileParams).compose(RxHelper.rxSchedulerHelper());
  }


  /**
   * This is a local call, and the FileTransferManager2 instance is handed through untouched to the
   * local store.
   */
  @Override
  public void replacePDFTask(long srcParentId, FileTransferManager2 ossUtils, FileUpLoad pdfUploadTask) {
    localDataSource.replacePDFTask(srcParentId, ossUtils, pdfUploadTask);
  }


  @Override
  public Observable<BaseResponse<ChatMessageBean>> replyUrgentMessage(ReplayUrgentParams replayUrgentParams) {
    return remoteDataSource.replyUrgentMessage(replayUrgentParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<String>> reportAll(BuriedPointAllParams clickStatisticsParams) {
    return remoteDataSource.reportAll(clickStatisticsParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<Object>> reportDisturbSession(ReportDisturbParams reportDisturbParams) {
    return remoteDataSource.reportDisturbSession(reportDisturbParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<Object>> reportLoginType() {
    return remoteDataSource.reportLoginType().compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void resetAllKey() {
    localDataSource.resetAllKey();
  }

  @Override
  public void resetVoucherSyncPathOperation() {
    localDataSource.resetVoucherSyncPathOperation();
  }

  @Override
  public void resetVoucherYoloModelCheckOperation() {
    localDataSource.resetVoucherYoloModelCheckOperation();
  }

  @Override
  public void resetWaterSyncPathOperation() {
    localDataSource.resetWaterSyncPathOperation();
  }


  @Override
  public Observable<BaseResponse<ReBackFileBean>> restoreVersion(RestoreVersionParams restoreVersionParams) {
    return remoteDataSource.restoreVersion(restoreVersionParams).compose(RxHelper.rxSchedulerHelper());
  }


  /**
   * Unlike most remote calls, this returns GeoMapBean directly rather than wrapped in
   * BaseResponse. The base URL and key come from the caller for each request.
   */
  @Override
  public Observable<GeoMapBean> revgeocode(String baseUrl, String key, String location) {
    return remoteDataSource.revgeocode(baseUrl, key, location).compose(RxHelper.rxSchedulerHelper());
  }


  /**
   * This takes the same arguments as revgeocode plus a filter. It also returns GeoMapBean
   * unwrapped.
   */
  @Override
  public Observable<GeoMapBean> revgeocodeIn(String baseUrl, String key, String location, String filter) {
    return remoteDataSource.revgeocodeIn(baseUrl, key, location, filter).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<SearchIMBean>> saerchContacts(SearchIMParams imParamsBaseParams) {
    return remoteDataSource.saerchContacts(imParamsBaseParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public void saveAppCentreBean(String newAppCentreBean) {
    localDataSource.saveAppCentreBean(newAppCentreBean);
  }

  @Override
  public Observable<BaseResponse<Object>> saveAsLinkDoc(SharedSaveFilesParams sharedSaveFilesParams) {
    return remoteDataSource.saveAsLinkDoc(sharedSaveFilesParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void saveAudioOutputSpeaker(boolean audioOutputSpeaker) {
    localDataSource.saveAudioOutputSpeaker(audioOutputSpeaker);
  }

  @Override
  public Observable<BaseResponse<Boolean>> saveAvailableLocation(GetLinkParams getLinkParams) {
    return remoteDataSource.saveAvailableLocation(getLinkParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void saveBackServiceOnline(boolean online) {
    localDataSource.saveBackServiceOnline(online);
  }

  @Override
  public void saveCameraFlashlight(int cameraFlashlight) {
    localDataSource.saveCameraFlashlight(cameraFlashlight);
  }

  /**
   * This stores the whole list in one call, whereas saveWaterCameraPath stores a single bean.
   */
  @Override
  public void saveCameraPath(List<WaterCameraPathBean> cameraPathBean) {
    localDataSource.saveCameraPath(cameraPathBean);
  }

  @Override
  public void saveCameraPictureSize(int size) {
    localDataSource.saveCameraPictureSize(size);
  }

  @Override
  public Observable<BaseResponse<Boolean>> saveChatFile(ChatMessageSaveAsParams params) {
    return remoteDataSource.saveChatFile(params).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void saveClearWatermark(boolean clearWater) {
    localDataSource.saveClearWatermark(clearWater);
  }

  @Override
  public void saveCosBucketName(String bucketName) {
    localDataSource.saveCosBucketName(bucketName);
  }

  @Override
  public void saveCosRegion(String region) {
    localDataSource.saveCosRegion(region);
  }

  /**
   * Both URLs are saved together in one call, upload URL first and access URL second.
   */
  @Override
  public void saveCosUrl(String cosUploadUrl, String cosAccessUrl) {
    localDataSource.saveCosUrl(cosUploadUrl, cosAccessUrl);
  }

  @Override
  public void saveCospreviewPath(String ossPreviewPath) {
    localDataSource.saveCospreviewPath(ossPreviewPath);
  }

  @Override
  public void saveCrmId(String crmId) {
    localDataSource.saveCrmId(crmId);
  }

  @Override
  public void saveCurrentFilter(int currentFilter) {
    localDataSource.saveCurrentFilter(currentFilter);
  }

  @Override
  public void saveCurrentUploadIsCos(boolean currentUploadIsCos) {
    localDataSource.saveCurrentUploadIsCos(currentUploadIsCos);
  }

  @Override
  public Observable<BaseResponse<Boolean>> saveDisCussChatFile(ChatFileGroupMessageSaveAsParams params) {
    return remoteDataSource.saveDisCussChatFile(params).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public @NonNull Observable<BaseResponse<Object>> saveDocDiscuss(DocDiscussParams docDiscussParams) {
    return remoteDataSource.saveDocDiscuss(docDiscussParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void saveDomesticMapFlag(boolean domesticMapFlag) {
    localDataSource.saveDomesticMapFlag(domesticMapFlag);
  }

  @Override
  public void saveDownloadHistory(FileDownLoadBean fileDownLoadBean) {
    localDataSource.saveDownloadHistory(fileDownLoadBean);
  }

  @Override
  public void saveFastPath(String fastPath) {
    localDataSource.saveFastPath(fastPath);
  }

  @Override
  public void saveInterViewPositionStatus(boolean status) {
    localDataSource.saveInterViewPositionStatus(status);
  }

  @Override
  public void saveIntermeidiaryDraft(NewIntermediaryDraft newIntermediaryDraft) {
    localDataSource.saveIntermeidiaryDraft(newIntermediaryDraft);
  }

  @Override
  public void saveIsOpenGridLine(boolean isOpenGridLine) {
    localDataSource.saveIsOpenGridLine(isOpenGridLine);
  }

  @Override
  public void saveIsUnread(boolean isunread) {
    localDataSource.saveIsUnread(isunread);
  }

  @Override
  public void saveLastOpenTime() {
    localDataSource.saveLastOpenTime();
  }

  @Override
  public @NonNull Observable<BaseResponse<Object>> saveLatelyOperationsFile(RecentlyOpenFileParams recentlyOpenFileParams) {
    return remoteDataSource.saveLatelyOperationsFile(recentlyOpenFileParams).compose(RxHelper.rxSchedulerHelper());
  }

  /**
   * Unlike saveWaterCameraPicture, this takes a cloudDeviceId instead of a path bean and parent
   * id. The boxed Long result is returned exactly as the local store gives it.
   */
  @Override
  public Long saveLocalWaterCameraPicture(File imagePath, String title, String address, String waterImagePath, long cloudDeviceId, MaskImageConfig maskImageConfig) {
    return localDataSource.saveLocalWaterCameraPicture(imagePath, title, address, waterImagePath, cloudDeviceId, maskImageConfig);
  }

  /**
   * This is the video counterpart of saveLocalWaterCameraPicture. The duration is passed through
   * as a String.
   */
  @Override
  public Long saveLocalWaterCameraVideo(File videoPath, String title, String address, String waterImagePath, String duration, long cloudDeviceId) {
    return localDataSource.saveLocalWaterCameraVideo(videoPath, title, address, waterImagePath, duration, cloudDeviceId);
  }


  @Override
  public void saveLongClickHint(boolean isShow) {
    localDataSource.saveLongClickHint(isShow);
  }

  @Override
  public void saveNewFinancingDraft(NewFinancingDraft newFinancingDraft) {
    localDataSource.saveNewFinancingDraft(newFinancingDraft);
  }

  @Override
  public void saveNewLogDraft(NewLogTemplateDraft newLogDraft) {
    localDataSource.saveNewLogDraft(newLogDraft);
  }

  @Override
  public void saveNewMeetingDraft(NewMeetingDraft newMeetingDraft) {
    localDataSource.saveNewMeetingDraft(newMeetingDraft);
  }

  @Override
  public void saveNewPersonDraft(NewPersonDraft newPersonDraft) {
    localDataSource.saveNewPersonDraft(newPersonDraft);
  }

  @Override
  public void saveNewScheduleDraft(NewScheduleDraft newScheduleDraft) {
    localDataSource.saveNewScheduleDraft(newScheduleDraft);
  }

  @Override
  public void saveNewTaskDraft(NewTaskDraft newTaskDraft) {
    localDataSource.saveNewTaskDraft(newTaskDraft);
  }

  @Override
  public void saveNewVoteDraft(NewVoteDraft newVoteDraft) {
    localDataSource.saveNewVoteDraft(newVoteDraft);
  }

  @Override
  public void saveOrgId(int orgId) {
    localDataSource.saveOrgId(orgId);
  }

  @Override
  public void saveOssBucketName(String ossBucketName) {
    localDataSource.saveOssBucketName(ossBucketName);
  }

  @Override
  public void savePdfAttribute(String attribute) {
    localDataSource.savePdfAttribute(attribute);
  }

  @Override
  public void savePhone(String phone) {
    localDataSource.savePhone(phone);
  }

  @Override
  public void saveProjectDraft(NewProjectDraft newProjectDraft) {
    localDataSource.saveProjectDraft(newProjectDraft);
  }

  @Override
  public void saveProjectId(int projectId) {
    localDataSource.saveProjectId(projectId);
  }

  @Override
  public void saveSearchHistory(String searchHistory) {
    localDataSource.saveSearchHistory(searchHistory);
  }

  @Override
  public void saveSearchProjectHistory(String searchHistory) {
    localDataSource.saveSearchProjectHistory(searchHistory);
  }

  @Override
  public void saveShowState(boolean showState) {
    localDataSource.saveShowState(showState);
  }

  @Override
  public Observable<BaseResponse<Object>> saveTask(NewTaskParams newTaskParams) {
    return remoteDataSource.saveTask(newTaskParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<String>> saveTaskFile(SaveTaskFileParams saveTaskFileParams) {
    return remoteDataSource.saveTaskFile(saveTaskFileParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<String>> saveTaskProcess(SaveTaskProcessParams saveTaskProcess) {
    return remoteDataSource.saveTaskProcess(saveTaskProcess).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<String>> saveTaskRelevance(SaveTaskRelevanceParams saveTaskRelevance) {
    return remoteDataSource.saveTaskRelevance(saveTaskRelevance).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<String>> saveTaskTool(SaveToolParams saveTaskTool) {
    return remoteDataSource.saveTaskTool(saveTaskTool).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<Boolean>> saveTemplate(TemplateParams templateParams) {
    return remoteDataSource.saveTemplate(templateParams).compose(RxHelper.rxSchedulerHelper());
  }

  /**
   * This returns a primitive long, unlike the boxed Long of the camera save methods.
   */
  @Override
  public long saveUpLoadHistory(FileUpLoad fileUpLoad) {
    return localDataSource.saveUpLoadHistory(fileUpLoad);
  }

  @Override
  public void saveUserId(int userId) {
    localDataSource.saveUserId(userId);
  }

  @Override
  public void saveUserName(String userName) {
    localDataSource.saveUserName(userName);
  }

  @Override
  public void saveUserToken(String userToken) {
    localDataSource.saveUserToken(userToken);
  }

  @Override
  public Observable<BaseResponse<Boolean>> saveVouchPath(SaveVouchPathParams fileParams) {
    return remoteDataSource.saveVouchPath(fileParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void saveVoucherAutoCut(boolean autoCut) {
    localDataSource.saveVoucherAutoCut(autoCut);
  }

  @Override
  public void saveVoucherDescListShow(boolean isShow) {
    localDataSource.saveVoucherDescListShow(isShow);
  }

  @Override
  public void saveWaterCameraPath(WaterCameraPathBean cameraPathBean) {
    localDataSource.saveWaterCameraPath(cameraPathBean);
  }

  /**
   * This differs from saveLocalWaterCameraPicture by taking a WaterCameraPathBean and parentId. It
   * returns the local store's boxed Long unchanged.
   */
  @Override
  public Long saveWaterCameraPicture(File imagePath, String title, String address, String waterImagePath, WaterCameraPathBean pathBean, long parentId, MaskImageConfig maskImageConfig) {
    return localDataSource.saveWaterCameraPicture(imagePath, title, address, waterImagePath, pathBean, parentId, maskImageConfig);
  }

  /**
   * This is the video counterpart of saveWaterCameraPicture. It adds the duration and has no
   * MaskImageConfig.
   */
  @Override
  public Long saveWaterCameraVideo(File videoPath, String title, String address, String waterImagePath, String duration, WaterCameraPathBean pathBean, long parentId) {
    return localDataSource.saveWaterCameraVideo(videoPath, title, address, waterImagePath, duration, pathBean, parentId);
  }

  @Override
  public void saveWxAutoBackUpSetting(boolean isOpen, boolean isOpenFile, boolean isOpenMobile) {
    localDataSource.saveWxAutoBackUpSetting(isOpen, isOpenFile, isOpenMobile);
  }

  /**
   * This is sent through the remote source with the standard scheduler switch, the same as the
   * other network calls.
   */
  @Override
  public @NonNull Observable<BaseResponse<Object>> scanQRCode(UUIdParams uuIdParams) {
    return remoteDataSource.scanQRCode(uuIdParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<UpcomingScheduleBean>> scheduleList(UpComingScheduleParams upComingScheduleParams) {
    return remoteDataSource.scheduleList(upComingScheduleParams).compose(RxHelper.rxSchedulerHelper());
  }

  /**
   * This runs synchronously on the caller's thread, unlike the search methods that return an
   * Observable. The five arguments are handed to the local store in the same order, so reordering
   * them here would silently swap filters.
   */
  @Override
  public List<ChatMessageBean> searchAllHistory(String imType, String crmIds, String targetId, String historyId, int num) {
    return localDataSource.searchAllHistory(imType, crmIds, targetId, historyId, num);
  }

  @Override
  public Observable<BaseResponse<List<DeptListBean>>> searchDept(GetNameParams getNameParams) {
    return remoteDataSource.searchDept(getNameParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public @NonNull Observable<BaseResponse<List<ChatMessageBean>>> searchForChatRecords(SearchChatFileParams searchChatFileParams) {
    return remoteDataSource.searchForChatRecords(searchChatFileParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<SearchIMBean>> searchGroup(SearchIMParams imParamsBaseParams) {
    return remoteDataSource.searchGroup(imParamsBaseParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<SearchLogBean>> searchLogAll(GlobalSearchLogParams globalSearchLogParams) {
    return remoteDataSource.searchLogAll(globalSearchLogParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<MeetingBean>> searchMeetingAll(GlobalSearchMeetingParams globalSearchFileParams) {
    return remoteDataSource.searchMeetingAll(globalSearchFileParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<List<SearchMembersBean>>> searchMember(SearchMemberParams searchMemberParams) {
    return remoteDataSource.searchMember(searchMemberParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<SearchIMBean>> searchNotify(SearchIMParams imParamsBaseParams) {
    return remoteDataSource.searchNotify(imParamsBaseParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<List<ChatMessageBean>>> searchPictureRecords(SearchChatFileParams searchChatFileParams) {
    return remoteDataSource.searchPictureRecords(searchChatFileParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<ProjectListBean>> searchProjectByCode(SearchProjectCodeParams searchProjectCodeParams) {
    return remoteDataSource.searchProjectByCode(searchProjectCodeParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<ActivityRecordBean>> selectActivityRecordById(ActivityRecordParams activityRecordParams) {
    return remoteDataSource.selectActivityRecordById(activityRecordParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<ActivityRecordV250Bean>> selectActivityRecordByTime(ActivityRecordParams activityRecordParams) {
    return remoteDataSource.selectActivityRecordByTime(activityRecordParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<List<MemberListBean.MembersBean>>> selectAllDeptUser(AllDeptUserParams allDeptUserParams) {
    return remoteDataSource.selectAllDeptUser(allDeptUserParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<List<SelectGroupBean>>> selectAllGroupChatByCrmId(CRMIdBeanParams crmIdParams) {
    return remoteDataSource.selectAllGroupChatByCrmId(crmIdParams).compose(RxHelper.rxSchedulerHelper());
  }

}
