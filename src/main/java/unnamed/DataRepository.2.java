package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.BuriedPointBean;
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.bean.CreateFileDirBean;
import com.renraren.investmentmanager.bean.CreateProjectGroupBean;
import com.renraren.investmentmanager.bean.CurrentApprovalUserBean;
import com.renraren.investmentmanager.bean.DocStatusBean;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.FilelinkBean;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.SearchHistory;
import com.renraren.investmentmanager.bean.SearchProjectHistory;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.DragQuickIconDB;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.db.WaterMarkCameraGroup;
import com.renraren.investmentmanager.params.AddGroupUserParams;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.BuriedPointParams;
import com.renraren.investmentmanager.params.ClickStatisticsParams;
import com.renraren.investmentmanager.params.CloseTaskByStageParams;
import com.renraren.investmentmanager.params.CompanyVisitListParams;
import com.renraren.investmentmanager.params.CompltVoteParams;
import com.renraren.investmentmanager.params.CooperationParams;
import com.renraren.investmentmanager.params.CreateFileDirParams;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.CreateProjectGroupParams;
import com.renraren.investmentmanager.params.CreateSessionParams;
import com.renraren.investmentmanager.params.CurrentApprovalUserParams;
import com.renraren.investmentmanager.params.DelMeetingParams;
import com.renraren.investmentmanager.params.DelOneTaskParams;
import com.renraren.investmentmanager.params.DelScheduleParams;
import com.renraren.investmentmanager.params.DelTaskFileParams;
import com.renraren.investmentmanager.params.DelTaskProcesParams;
import com.renraren.investmentmanager.params.DelTaskRelevanceParams;
import com.renraren.investmentmanager.params.DelTaskToolParams;
import com.renraren.investmentmanager.params.DelVoteOneParams;
import com.renraren.investmentmanager.params.DeleteCrmDocParams;
import com.renraren.investmentmanager.params.DeleteDiskDocsParams;
import com.renraren.investmentmanager.params.DeleteFileParams;
import com.renraren.investmentmanager.params.DeleteVouchGroupParams;
import com.renraren.investmentmanager.params.DeleteVouchPathParams;
import com.renraren.investmentmanager.params.DiskReNameParams;
import com.renraren.investmentmanager.params.DisturbParams;
import com.renraren.investmentmanager.params.DoLinkParams;
import com.renraren.investmentmanager.params.DownloadFileParams;
import com.renraren.investmentmanager.params.FileOperationParams;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.GroupTipParams;
import com.renraren.investmentmanager.params.IsReNameParams;
import com.renraren.investmentmanager.params.LogCanUseParams;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.RfsIdParams;
import com.renraren.investmentmanager.params.SwitchModeParams;
import com.renraren.investmentmanager.params.TaskParams;
import com.renraren.investmentmanager.params.UrgentDeleteParams;
import com.renraren.investmentmanager.params.VoteAttachParams;
import com.renraren.investmentmanager.utils.RxHelper;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import me.goldze.mvvmhabit.base.BaseModel;

/**
 * Repository that forwards network calls to the remote API (switched onto
 * the app's schedulers) and storage calls to the local data store.
 */
public class DataRepository
    extends BaseModel 
    implements InvestmentManagerApi, AppDataStore {

    /**
     * Every method that returns an Observable goes to this source and is composed with
     * RxHelper.rxSchedulerHelper(), so callers get the stream already switched onto the app's
     * schedulers. A new remote method should keep that compose step, or its subscribers will run
     * on whatever thread the source uses.
     */
    private final InvestmentManagerApi remoteDataSource;
    /**
     * Methods backed by this store call it directly on the caller's thread, with no scheduler
     * switch here. Their return values are passed back unchanged.
     */
    private final AppDataStore localDataSource;

    @Override
    public void cleanProjectDraft() {
        localDataSource.cleanProjectDraft();
    }

    @Override
    public void cleanWaterCameraPath() {
        localDataSource.cleanWaterCameraPath();
    }

    @Override
    public void cleanWaterUploadEndHistory() {
        // This delegates to the local store's cleanErrorUploadHistory, not to a method of the same
        // name, so whatever that call clears is exactly what this method clears.
        localDataSource.cleanErrorUploadHistory();
    }

    /**
     * compose only wraps the stream, and nothing in this class subscribes. When the remote call
     * runs depends on the returned Observable and on when the caller subscribes.
     */
    @Override
    public Observable<BaseResponse<String>> clickApplication(BuriedPointParams params) {
        return remoteDataSource.clickApplication(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> clickEvaluate(BuriedPointParams params) {
        return remoteDataSource.clickEvaluate(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> clickNotice(BuriedPointParams params) {
        return remoteDataSource.clickNotice(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> clickSet(BuriedPointParams params) {
        return remoteDataSource.clickSet(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This is the only click method here that takes ClickStatisticsParams. The other click calls
     * take BuriedPointParams.
     */
    @Override
    public Observable<BaseResponse<String>> clickStatistics(ClickStatisticsParams params) {
        return remoteDataSource.clickStatistics(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> clickStatisticsForCamera(BuriedPointParams params) {
        return remoteDataSource.clickStatisticsForCamera(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> clickStatisticsForDocumentBar(BuriedPointParams params) {
        return remoteDataSource.clickStatisticsForDocumentBar(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> clickStatisticsForVouch(BuriedPointParams params) {
        return remoteDataSource.clickStatisticsForVouch(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void closeAllRecallMessage() {
        localDataSource.closeAllRecallMessage();
    }

    @Override
    public Observable<BaseResponse<String>> closeOneTask(DelOneTaskParams params) {
        // closeOneTask and delOneTask both take DelOneTaskParams. Picking the wrong one of the two
        // still compiles but calls a different remote method.
        return remoteDataSource.closeOneTask(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> closeTaskByStage(CloseTaskByStageParams params) {
        // closeTaskByStage and delTaskByStage share CloseTaskByStageParams. Only the method name
        // decides which remote call is made.
        return remoteDataSource.closeTaskByStage(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<CooperationBean>> companyCoo(CooperationParams params) {
        return remoteDataSource.companyCoo(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<VisitBean>> companyVisit(CompanyVisitListParams params) {
        return remoteDataSource.companyVisit(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> completeEntireTask(TaskParams params) {
        return remoteDataSource.completeEntireTask(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> completePartTask(TaskParams params) {
        return remoteDataSource.completePartTask(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> completeTask(ProjectDescParams params) {
        return remoteDataSource.completeTask(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UpcomingLotusBean>> completed_list(ApprovalParams params) {
        return remoteDataSource.completed_list(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> compltVote(CompltVoteParams params) {
        return remoteDataSource.compltVote(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The loginParams name is kept from the interface. Its type is LogCanUseParams.
     */
    @Override
    public Observable<BaseResponse<Object>> confirmLogTemplateUsable(LogCanUseParams loginParams) {
        return remoteDataSource.confirmLogTemplateUsable(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<CreateFileDirBean>> create(CreateFileDirParams params) {
        return remoteDataSource.create(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Integer>> createGroupChat(CreateGroupParams params) {
        return remoteDataSource.createGroupChat(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void createInitInfo() {
        localDataSource.createInitInfo();
    }

    /**
     * The long from the local store is returned unchanged. This class gives it no meaning of its
     * own.
     */
    @Override
    public long createNewGroup(WaterMarkCameraGroup waterMarkCameraGroup) {
        return localDataSource.createNewGroup(waterMarkCameraGroup);
    }

    @Override
    public Observable<BaseResponse<CreateProjectGroupBean>> createProjectInfoAndGroup(CreateProjectGroupParams params) {
        return remoteDataSource.createProjectInfoAndGroup(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * compose is called directly on the remote result, so a null from the source throws here
     * instead of being returned.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<ArrayList<ChatSessionsBean>>> createSingleChatSessions(CreateSessionParams loginParams) {
        return remoteDataSource.createSingleChatSessions(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<CurrentApprovalUserBean>> currentApprovalUser(CurrentApprovalUserParams params) {
        return remoteDataSource.currentApprovalUser(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> delChatNotice(GroupTipParams loginParams) {
        return remoteDataSource.delChatNotice(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * compose is called directly on the remote result, so a null from the source throws here
     * instead of being returned. That is what keeps the NonNull return true.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<Object>> delGroupChatMemberList(@Nullable AddGroupUserParams params) {
        // params is marked nullable but is forwarded without a check, so a null reaches the remote
        // source as is.
        return remoteDataSource.delGroupChatMemberList(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> delMeeting(DelMeetingParams delMeetingParams) {
        return remoteDataSource.delMeeting(delMeetingParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> delOneTask(DelOneTaskParams delOneTaskParams) {
        return remoteDataSource.delOneTask(delOneTaskParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> delProjectVoteAttach(VoteAttachParams voteAttachParams) {
        return remoteDataSource.delProjectVoteAttach(voteAttachParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> delProjectVoteOne(DelVoteOneParams voteOneParams) {
        return remoteDataSource.delProjectVoteOne(voteOneParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> delSchedule(DelScheduleParams delScheduleParams) {
        return remoteDataSource.delSchedule(delScheduleParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> delTaskByStage(CloseTaskByStageParams params) {
        return remoteDataSource.delTaskByStage(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> delTaskFile(DelTaskFileParams delTaskFileParams) {
        return remoteDataSource.delTaskFile(delTaskFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> delTaskProcess(DelTaskProcesParams delTaskProcesParams) {
        return remoteDataSource.delTaskProcess(delTaskProcesParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> delTaskRelevance(DelTaskRelevanceParams delTaskRelevanceParams) {
        return remoteDataSource.delTaskRelevance(delTaskRelevanceParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> delTaskTool(DelTaskToolParams delTaskToolParams) {
        return remoteDataSource.delTaskTool(delTaskToolParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> delUrgentMessage(UrgentDeleteParams loginParams) {
        return remoteDataSource.delUrgentMessage(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void deleteAD() {
        localDataSource.deleteAD();
    }

    /**
     * The list goes to the local store as given; empty or null lists are not checked here.
     */
    @Override
    public void deleteAllBuriedPoint(List<BuriedPointBean> list) {
        localDataSource.deleteAllBuriedPoint(list);
    }

    @Override
    public void deleteAllFileFloat() {
        localDataSource.deleteAllFileFloat();
    }

    @Override
    public void deleteAllHistory() {
        localDataSource.deleteAllHistory();
    }

    @Override
    public void deleteAllOrg() {
        localDataSource.deleteAllOrg();
    }

    @Override
    public void deleteByAddress(String address) {
        localDataSource.deleteByAddress(address);
    }

    /**
     * id is a boxed Long and is forwarded without unboxing, so a null id reaches the local store
     * as is.
     */
    @Override
    public void deleteCameraPathById(Long id) {
        localDataSource.deleteCameraPathById(id);
    }

    @Override
    public void deleteChatMessageByUUId(String uuid, String text) {
        // uuid and text are both Strings, so the compiler does not check their order. It must stay
        // as the local store declares it.
        localDataSource.deleteChatMessageByUUId(uuid, text);
    }

    @Override
    public Observable<BaseResponse<String>> deleteCrmDoc(DeleteCrmDocParams params) {
        return remoteDataSource.deleteCrmDoc(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteDiskDocs(DeleteDiskDocsParams params) {
        return remoteDataSource.deleteDiskDocs(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void deleteDownloadHistory(FileDownLoadBean fileDownLoadBean) {
        localDataSource.deleteDownloadHistory(fileDownLoadBean);
    }

    @Override
    public void deleteFilter(long id) {
        localDataSource.deleteFilter(id);
    }

    @Override
    public void deleteFloat(DragQuickIconDB quickIconDB) {
        localDataSource.deleteFloat(quickIconDB);
    }

    @Override
    public void deleteGroup(long groupId) {
        localDataSource.deleteGroup(groupId);
    }

    @Override
    public void deleteHistory(SearchHistory searchHistory) {
        localDataSource.deleteHistory(searchHistory);
    }

    @Override
    public void deleteMessage(String msgId) {
        localDataSource.deleteMessage(msgId);
    }

    @Override
    public void deleteOneFileFloat(FileFloatingDB fileFloatingDB) {
        localDataSource.deleteOneFileFloat(fileFloatingDB);
    }

    @Override
    public void deleteOrg(int orgId) {
        localDataSource.deleteOrg(orgId);
    }

    @Override
    public Observable<BaseResponse<String>> deletePaperDoc(DeleteFileParams deleteFileParams) {
        // deletePaperDoc and deleteProjectDoc both take DeleteFileParams. Only the method name
        // decides which remote call is made.
        return remoteDataSource.deletePaperDoc(deleteFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> deleteProject(ProjectDescParams params) {
        return remoteDataSource.deleteProject(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> deleteProjectDoc(DeleteFileParams deleteFileParams) {
        return remoteDataSource.deleteProjectDoc(deleteFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void deleteProjectHisHistory() {
        localDataSource.deleteProjectHisHistory();
    }

    @Override
    public void deleteProjectHistory(SearchProjectHistory searchHistory) {
        localDataSource.deleteProjectHistory(searchHistory);
    }

    /**
     * The list goes to the local store as given; empty or null lists are not checked here.
     */
    @Override
    public void deleteSelectCameraPath(List<WaterMarkCameraDB> cameraPathBeans) {
        localDataSource.deleteSelectCameraPath(cameraPathBeans);
    }

    @Override
    public void deleteSessionAllErrorMessage(String sessionId) {
        localDataSource.deleteSessionAllErrorMessage(sessionId);
    }

    @Override
    public void deleteUpLoadHistory(FileUpLoad fileUpLoad) {
        localDataSource.deleteUpLoadHistory(fileUpLoad);
    }

    /**
     * The list goes to the local store as given; empty or null lists are not checked here.
     */
    @Override
    public void deleteVouchDoc(List<VouchDocBean> vouchDocBeans) {
        localDataSource.deleteVouchDoc(vouchDocBeans);
    }

    /**
     * The list goes to the local store as given; empty or null lists are not checked here.
     */
    @Override
    public void deleteVouchDocGroup(List<VouchDocGroupBean> vouchDocGroupBeans) {
        localDataSource.deleteVouchDocGroup(vouchDocGroupBeans);
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteVouchGroup(DeleteVouchGroupParams loginParams) {
        return remoteDataSource.deleteVouchGroup(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteVouchPathById(DeleteVouchPathParams fileParams) {
        return remoteDataSource.deleteVouchPathById(fileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    // The passed url is ignored; the reverse-geocoding base url is fixed here.
    @Override
    public Observable<GeoMapBean> discover(String url, String in, String q, String lang, String apiKey, String limit) {
        // Only the base url is replaced; in, q, lang, apiKey and limit are forwarded unchanged and
        // in the same order. The result is a GeoMapBean rather than a BaseResponse, so callers
        // cannot handle it like the other remote results here.
        return remoteDataSource.discover("https://revgeocode.search.hereapi.com/", in, q, lang, apiKey, limit)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The loginParams name is kept from the interface. Its type is OutsideLinkParams.
     */
    @Override
    public Observable<BaseResponse<FilelinkBean>> diskGenerateOutside290Link(OutsideLinkParams loginParams) {
        return remoteDataSource.diskGenerateOutside290Link(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> diskReName(DiskReNameParams params) {
        return remoteDataSource.diskReName(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * compose is called directly on the remote result, so a null from the source throws here
     * instead of being returned.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<Object>> disturbChatSession(DisturbParams loginParams) {
        return remoteDataSource.disturbChatSession(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * No parameters are sent. The scheduler switch is the only thing added to the remote result.
     */
    @Override
    public Observable<BaseResponse<Object>> doCancel() {
        return remoteDataSource.doCancel()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> docLink(DoLinkParams loginParams) {
        return remoteDataSource.docLink(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> docNameByDocSource(IsReNameParams loginParams) {
        return remoteDataSource.docNameByDocSource(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * docPaperStatus and docStatus take the same FileOperationParams but return different result
     * types: a String and a DocStatusBean.
     */
    @Override
    public Observable<BaseResponse<String>> docPaperStatus(FileOperationParams docIdOrgParams) {
        return remoteDataSource.docPaperStatus(docIdOrgParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DocStatusBean>> docStatus(FileOperationParams docIdOrgParams) {
        return remoteDataSource.docStatus(docIdOrgParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Map<String, FileStatusBean>>> docStatusAllDoc(FileStatesParams fileStateParams) {
        // docStatusAllDoc and docStatusAllPaper share FileStatesParams and the map result type.
        // They differ only in the remote method called, so the compiler cannot catch a mix-up.
        return remoteDataSource.docStatusAllDoc(fileStateParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Map<String, FileStatusBean>>> docStatusAllPaper(FileStatesParams fileStateParams) {
        return remoteDataSource.docStatusAllPaper(fileStateParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> docSwitchMode(SwitchModeParams docIdOrgParams) {
        return remoteDataSource.docSwitchMode(docIdOrgParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadChatFile(RfsIdParams rfsIdParams) {
        return remoteDataSource.downloadChatFile(rfsIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadDiskFile(DownloadFileParams fileParams) {
        return remoteDataSource.downloadDiskFile(fileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * rfsId is forwarded without a null or empty check.
     */
    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNet(int docId, String rfsId) {
        // docId and rfsId are forwarded positionally, in the order received.
        return remoteDataSource.downloadOuterNet(docId, rfsId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int header, int orgId, int docId) {
        // All three arguments are ints, so swapping header, orgId and docId still compiles. The
        // order here must match the remote declaration exactly.
        return remoteDataSource.downloadOuterNetByDocId(header, orgId, docId)
                .compose(RxHelper.rxSchedulerHelper());
    }

}
