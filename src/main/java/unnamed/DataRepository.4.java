package unnamed;

import androidx.annotation.NonNull;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.CRMBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.CheckOrgAndProjectBean;
import com.renraren.investmentmanager.bean.CompanyBean;
import com.renraren.investmentmanager.bean.CompanyContactBean;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;
import com.renraren.investmentmanager.bean.CompanyVisitBean;
import com.renraren.investmentmanager.bean.DiskFileAttributeInfoBean;
import com.renraren.investmentmanager.bean.DiskSpaceBean;
import com.renraren.investmentmanager.bean.ElectronicSignatureBean;
import com.renraren.investmentmanager.bean.FileAttributeInfoBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileEditOnLineBean;
import com.renraren.investmentmanager.bean.FileGroupBean;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.bean.FileLockBean;
import com.renraren.investmentmanager.bean.FilePreViewBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.bean.FormalReplyNumBean;
import com.renraren.investmentmanager.bean.HelpDocumentLinkBean;
import com.renraren.investmentmanager.bean.ImplementStageBean;
import com.renraren.investmentmanager.bean.IndustryBean;
import com.renraren.investmentmanager.bean.InternationalAreaCode;
import com.renraren.investmentmanager.bean.InterviewLabelBean;
import com.renraren.investmentmanager.bean.MeetingBean;
import com.renraren.investmentmanager.bean.MeetingDescBean;
import com.renraren.investmentmanager.bean.MyTaskBean;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.RecommendBean;
import com.renraren.investmentmanager.bean.RelevanceMeetingBean;
import com.renraren.investmentmanager.bean.RemarkBean;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.bean.UpTaskBean;
import com.renraren.investmentmanager.bean.UpVoteBean;
import com.renraren.investmentmanager.bean.UpcommingMeetingBean;
import com.renraren.investmentmanager.bean.UploadConfig;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.DragQuickIconDB;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.db.WaterMarkCameraGroup;
import com.renraren.investmentmanager.params.CompanyContactParams;
import com.renraren.investmentmanager.params.CompanyVisitParams;
import com.renraren.investmentmanager.params.DiskDocAttributeInfoParams;
import com.renraren.investmentmanager.params.DocAttributeInfoParams;
import com.renraren.investmentmanager.params.DocIdOrgParams;
import com.renraren.investmentmanager.params.DocIdParams;
import com.renraren.investmentmanager.params.DocumentDocInfoParams;
import com.renraren.investmentmanager.params.ElectronicSignatureParams;
import com.renraren.investmentmanager.params.FileGroupParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.FileParams;
import com.renraren.investmentmanager.params.GetCompany110NameParams;
import com.renraren.investmentmanager.params.GetDocRemarkParams;
import com.renraren.investmentmanager.params.GetEditUrlParams;
import com.renraren.investmentmanager.params.GetMyTaskParams;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.GlobalSearchCompanyParams;
import com.renraren.investmentmanager.params.IdParams;
import com.renraren.investmentmanager.params.IndividualContactParams;
import com.renraren.investmentmanager.params.IntermediaryContactParams;
import com.renraren.investmentmanager.params.MeetingDescParams;
import com.renraren.investmentmanager.params.MeetingListParams;
import com.renraren.investmentmanager.params.NonePageParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgCodeParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.SelectDeptAllUser;
import com.renraren.investmentmanager.params.TaskCommentCountParams;
import com.renraren.investmentmanager.params.UpComingTaskParams;
import com.renraren.investmentmanager.params.UpMeetingParams;
import com.renraren.investmentmanager.params.UpcomingVoteParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.utils.RxHelper;
import io.reactivex.Observable;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseModel;

// Network calls are forwarded to the remote data source with RxHelper scheduling applied;
// local lookups are forwarded to the local data source.
public class DataRepository extends BaseModel implements InvestmentManagerApi, AppDataStore{
    /**
     * Every Observable-returning method below calls this source and then
     * compose(RxHelper.rxSchedulerHelper()). Scheduling is therefore decided here, not at each
     * call site, and a new remote method should follow the same two steps to stay consistent with
     * the rest.
     */
    private final InvestmentManagerApi remoteDataSource;
    /**
     * Methods backed by this source return plain values rather than Observables and get no
     * scheduler. They run synchronously on whichever thread calls them.
     */
    private final AppDataStore localDataSource;

    @Override
    public Observable<BaseResponse<HelpDocumentLinkBean>> getHelpDocumentLink() {
        return remoteDataSource.getHelpDocumentLink()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ProjectStateBean>>> getMeetingConfigs(ProjectIdParams projectIdParams) {
        return remoteDataSource.getMeetingConfigs(projectIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<CompanyVisitBean>> getCompanyVisit(CompanyVisitParams associateCompanyPost) {
        return remoteDataSource.getCompanyVisit(associateCompanyPost)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<CompanyUser110Bean>> getCompanyName(GetCompany110NameParams getCompany110NameParams) {
        return remoteDataSource.getCompanyName(getCompany110NameParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<CompanyBean>> getCompany(GlobalSearchCompanyParams globalSearchCompanyParams) {
        return remoteDataSource.getCompany(globalSearchCompanyParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<CompanyContactBean>> getCompanyContact(CompanyContactParams companyContactParams) {
        return remoteDataSource.getCompanyContact(companyContactParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<CRMBean>> getCompanyCustomer(ProjectDescParams projectDescParam) {
        return remoteDataSource.getCompanyCustomer(projectDescParam)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<CompanyContactBean>> getIndividualContact(IndividualContactParams individualContactParams) {
        return remoteDataSource.getIndividualContact(individualContactParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<CompanyContactBean>> getIntermediaryContact(IntermediaryContactParams individualContactParams) {
        return remoteDataSource.getIntermediaryContact(individualContactParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<List<ImplementStageBean>>> getImplementStageList(ProjectIdParams projectIdParams) {
        return remoteDataSource.getImplementStageList(projectIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<IndustryBean>>> getIndustry(ProjectIdParams projectIdParams) {
        return remoteDataSource.getIndustry(projectIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<MeetingDescBean>> getMeeting(MeetingDescParams meetingDescParam) {
        return remoteDataSource.getMeeting(meetingDescParam)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<UpcommingMeetingBean>> getMyMeetingList(UpMeetingParams upMeetingParams) {
        return remoteDataSource.getMyMeetingList(upMeetingParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<RelevanceMeetingBean>>> getMeetingList(MeetingListParams meetingListParams) {
        return remoteDataSource.getMeetingList(meetingListParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * 查看我创建的会议
     */
    @Override
    public Observable<BaseResponse<MeetingBean>> getMeetingAll(QueryFileParams queryFileParams) {
        // This is the same remote-then-compose pattern as the others. Note that it takes
        // QueryFileParams, not the MeetingListParams used by getMeetingList.
        return remoteDataSource.getMeetingAll(queryFileParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UpVoteBean>> getMyVoteList(UpcomingVoteParams upcomingVoteParams){
        return remoteDataSource.getMyVoteList(upcomingVoteParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<UpTaskBean>> getMyTaskList(UpComingTaskParams upComingTaskParams) {
        return remoteDataSource.getMyTaskList(upComingTaskParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyTaskBean>> getMyTask(GetMyTaskParams getMyTaskParams) {
        return remoteDataSource.getMyTask(getMyTaskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FormalReplyNumBean>> getFormalReplyNumByTaskId(TaskCommentCountParams taskCommentCountParams) {
        return remoteDataSource.getFormalReplyNumByTaskId(taskCommentCountParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * This returns the same FileBean.ContentBean type as getDocumentDocInfo but goes through a
     * different remote call with a different params type. Choose by the params you hold, not by
     * the result type.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> getDocInfo(DocIdOrgParams docIdParams) {
        return remoteDataSource.getDocInfo(docIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileLockBean>> getLockInfo(DocIdOrgParams docIdParams) {
        return remoteDataSource.getLockInfo(docIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The result type matches getClientDocAttributeInfo, but the remote calls and params differ.
     * This one takes FileLockParams, the client variant takes DocAttributeInfoParams.
     */
    @Override
    public Observable<BaseResponse<FileAttributeInfoBean>> getDocAttributeInfo(FileLockParams fileLockParams) {
        return remoteDataSource.getDocAttributeInfo(fileLockParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Compared with getClientDocVersionList, the list type is the same and only the params type
     * and remote call differ.
     */
    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> getDocVersionList(DocIdParams fileLockParams) {
        return remoteDataSource.getDocVersionList(fileLockParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileAttributeInfoBean>> getClientDocAttributeInfo(DocAttributeInfoParams docAttributeInfoParams) {
        return remoteDataSource.getClientDocAttributeInfo(docAttributeInfoParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DiskFileAttributeInfoBean>> getDiskDocAttributeInfo(DiskDocAttributeInfoParams docAttributeInfoParams) {
        return remoteDataSource.getDiskDocAttributeInfo(docAttributeInfoParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> getClientDocVersionList(DocAttributeInfoParams fileLockParams) {
        return remoteDataSource.getClientDocVersionList(fileLockParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> getDocumentDocInfo(DocumentDocInfoParams docInfoParams) {
        return remoteDataSource.getDocumentDocInfo(docInfoParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<RemarkBean>> getDocRemarkListByDocId(GetDocRemarkParams reBackDocParams) {
        return remoteDataSource.getDocRemarkListByDocId(reBackDocParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @NonNull
    public Observable<BaseResponse<FileGroupBean>> getDocDiscuss(String docDiscuss) {
        return remoteDataSource.getDocDiscuss(docDiscuss)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The three FileInfoBean lookups take the same FileParams. Which remote call runs is decided
     * by the method chosen, not by anything in the params.
     */
    @Override
    public Observable<BaseResponse<FileInfoBean>> getFileInfoFromPaper(FileParams fileParams) {
        return remoteDataSource.getFileInfoFromPaper(fileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileInfoBean>> getFileInfoFromCrmDoc(FileParams fileParams) {
        return remoteDataSource.getFileInfoFromCrmDoc(fileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileInfoBean>> getFileInfoFromDoc(FileParams fileParams) {
        return remoteDataSource.getFileInfoFromDoc(fileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * type comes before orgId. Both are int, so swapping them at a call site still compiles and
     * quietly looks up a different session.
     */
    @Override
    public ChatSessionsBean getOrgChatSession(int type, int orgId) {
        return localDataSource.getOrgChatSession(type, orgId);
    }
    @Override
    public List<ChatSessionsBean> getOrgChatSessionByOrgId(int orgId) {
        return localDataSource.getOrgChatSessionByOrgId(orgId);
    }

    @Override
    public List<ChatSessionsBean> getGroupNum() {
        return localDataSource.getGroupNum();
    }

    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> getMyAtMessageAll(NonePageParams params) {
        return remoteDataSource.getMyAtMessageAll(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public long getLastOpenTime() {
        return localDataSource.getLastOpenTime();
    }

    @Override
    public Observable<BaseResponse<NoticeWayBean>> getNoticeWayConfig(UserIdParams userIdParams) {
        return remoteDataSource.getNoticeWayConfig(userIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ElectronicSignatureBean>> getOpenStatusAndTryOut(ElectronicSignatureParams params) {
        return remoteDataSource.getOpenStatusAndTryOut(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<InternationalAreaCode>>> getInternationalAreaCode() {
        return remoteDataSource.getInternationalAreaCode().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public boolean getIsInit() {
        return localDataSource.getIsInit();
    }

    @Override
    public String getCrmId() {
        return localDataSource.getCrmId();
    }

    @Override
    public int getOrgId() {
        return localDataSource.getOrgId();
    }

    @Override
    public Observable<BaseResponse<CheckOrgAndProjectBean>> getOrgAndProjectDetails(){
        return remoteDataSource.getOrgAndProjectDetails().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<OrgBean>>> getOrgInfosByUserId(OrgIdParams orgIdParams) {
        return remoteDataSource.getOrgInfosByUserId(orgIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 根据机构id和部门id获取用户
     */
    @Override
    public Observable<BaseResponse<List<ChatUserInfoBean>>> getMemberByOrgIdAndDeptIdList(SelectDeptAllUser selectDeptAllUser) {
        return remoteDataSource.getMemberByOrgIdAndDeptIdList(selectDeptAllUser).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<OrgBean>> getOrgInfoByOrgCode(OrgCodeParams orgIdParams) {
        return remoteDataSource.getOrgInfoByOrgCode(orgIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<String>>> getModuleConfigItem() {
        return remoteDataSource.getModuleConfigItem().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The response is typed to the nested DiskSpaceBean.ContentBean.DataBean, so callers receive
     * only that inner part, not a whole DiskSpaceBean.
     */
    @Override
    public Observable<BaseResponse<DiskSpaceBean.ContentBean.DataBean>> getDiskInfo(NoneParams noneParams) {
        return remoteDataSource.getDiskInfo(noneParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取我的项目日志
     */
    @Override
    public Observable<BaseResponse<ProjectLogBean>> getMyProjectLogAll(GetProjectLogListParams getProjectLogList) {
        return remoteDataSource.getMyProjectLogAll(getProjectLogList).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 根据id获取日程模板
     */
    @Override
    public Observable<BaseResponse<TemplateListBean.TemplateBean>> getLogTemplateById(IdParams idParams) {
        return remoteDataSource.getLogTemplateById(idParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @NonNull
    public Observable<BaseResponse<List<FileGroupBean.DiscussDocsBean>>> getDiscussDocs(FileGroupParams FileGroupParam) {
        return remoteDataSource.getDiscussDocs(FileGroupParam).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<InterviewLabelBean>> getInterViewAllLabel() {
        return remoteDataSource.getInterViewAllLabel().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The return value is a boxed Boolean. Assigning it to a primitive boolean throws a
     * NullPointerException if the local store yields null.
     */
    @Override
    public Boolean getInterViewPositionStatus() {
        return localDataSource.getInterViewPositionStatus();
    }

    @Override
    public Observable<BaseResponse<RecommendBean>> getMemberRecommendAndKnowPeoplesByCrmId(NoneParams noneParams) {
        return remoteDataSource.getMemberRecommendAndKnowPeoplesByCrmId(noneParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @NonNull
    public Observable<BaseResponse<List<OrgBean>>> getOrgInfosByUserIdSortByNew(OrgIdParams orgIdParams) {
        return remoteDataSource.getOrgInfosByUserIdSortByNew(orgIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> getOrUpdateUserLanguageEnv(String crmId) {
        return remoteDataSource.getOrUpdateUserLanguageEnv(getCrmId()).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileEditOnLineBean>> getOnlineEditUrl(GetEditUrlParams getEditUrlParams) {
        return remoteDataSource.getOnlineEditUrl(getEditUrlParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public List<FileDownLoadBean> getErrorDownLoadHistory() {
        return localDataSource.getErrorDownLoadHistory();
    }

    @Override
    public List<FileUpLoad> getErrorUploadHistory() {
        return localDataSource.getErrorUploadHistory();
    }

    /**
     * docId comes first here, while getFileFloat puts orgId first. Both arguments are int, so a
     * swapped order compiles and reads a different record.
     */
    @Override
    public FileDownLoadBean getFileDownLoadHistortByDocId(int docId, int orgId) {
        return localDataSource.getFileDownLoadHistortByDocId(docId, orgId);
    }

    @Override
    public FileUpLoad getFileUpload(long id) {
        return localDataSource.getFileUpload(id);
    }

    @Override
    public FileUpLoad getFileUploadAllByHash(String path) {
        return localDataSource.getFileUploadAllByHash(path);
    }

    @Override
    public FileUpLoad getFileUploadHistortByHash(String hash) {
        return localDataSource.getFileUploadHistortByHash(hash);
    }

    /**
     * docId is a String here, unlike the int docId of getFileDownLoadHistortByDocId. orgId and
     * projectId come before it, so convert and reorder at the call site when moving between the
     * two lookups.
     */
    @Override
    public FileFloatingDB getFileFloat(int orgId, int projectId, String docId) {
        return localDataSource.getFileFloat(orgId, projectId, docId);
    }

    @Override
    public long getFileFloatNum() {
        return localDataSource.getFileFloatNum();
    }

    @Override
    public DragQuickIconDB getNewQuickIconFloat() {
        return localDataSource.getNewQuickIconFloat();
    }

    @Override
    public FilterImageDB getFilterDesc(int id) {
        return localDataSource.getFilterDesc(id);
    }

    @Override
    public WaterMarkCameraGroup getGroup(long groupId) {
        return localDataSource.getGroup(groupId);
    }

    @Override
    public WaterMarkCameraDB getLatelyPicture() {
        return localDataSource.getLatelyPicture();
    }

    @Override
    public String getCosBucketName() {
        return localDataSource.getCosBucketName();
    }

    @Override
    public UploadConfig getCosConfig() {
        return localDataSource.getCosConfig();
    }

    @Override
    public String getCosRegion() {
        return localDataSource.getCosRegion();
    }

    @Override
    public String getCospreviewPath() {
        return localDataSource.getCospreviewPath();
    }

    @Override
    public String getFastPath() {
        return localDataSource.getFastPath();
    }

    @Override
    public boolean getDomesticMapFlag() {
        return localDataSource.getDomesticMapFlag();
    }

    @Override
    public boolean getMobileNetworkCanStartTask() {
        return localDataSource.getMobileNetworkCanStartTask();
    }

    @Override
    public Observable<BaseResponse<String>> getFaceRSAKey(String path) {
        return remoteDataSource.getFaceRSAKey(path).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Both ids are Strings, so the compiler cannot catch a swapped docId and rfsId. Keep docId
     * first, as the remote call receives them in that order.
     */
    @Override
    public Observable<BaseResponse<FilePreViewBean>> getDiskPath(String docId, String rfsId) {
        return remoteDataSource.getDiskPath(docId, rfsId).compose(RxHelper.rxSchedulerHelper());
    }

}
