package unnamed;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.AppCentreBean;
import com.renraren.investmentmanager.bean.ApplyForLinkBean;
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
import com.renraren.investmentmanager.bean.FileEditOnLineBean;
import com.renraren.investmentmanager.bean.FileGroupBean;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.bean.FileLockBean;
import com.renraren.investmentmanager.bean.FilePreViewBean;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.bean.FormalReplyNumBean;
import com.renraren.investmentmanager.bean.GroupTipListBean;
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
import com.renraren.investmentmanager.bean.RelayRecordTimeBean;
import com.renraren.investmentmanager.bean.RelevanceMeetingBean;
import com.renraren.investmentmanager.bean.RelevanceProjectBean;
import com.renraren.investmentmanager.bean.RemarkBean;
import com.renraren.investmentmanager.bean.SessionBean;
import com.renraren.investmentmanager.bean.StencilBean;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.bean.UpTaskBean;
import com.renraren.investmentmanager.bean.UpVoteBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.UpcommingMeetingBean;
import com.renraren.investmentmanager.bean.UpdateBean;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.ApplyForLinkParams;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.params.ChatSessionsByTypeParams;
import com.renraren.investmentmanager.params.CompanyContactParams;
import com.renraren.investmentmanager.params.CompanyVisitParams;
import com.renraren.investmentmanager.params.DiskDocAttributeInfoParams;
import com.renraren.investmentmanager.params.DocAttributeInfoParams;
import com.renraren.investmentmanager.params.DocIdOrgParams;
import com.renraren.investmentmanager.params.DocIdParams;
import com.renraren.investmentmanager.params.DocumentDocInfoParams;
import com.renraren.investmentmanager.params.ElectronicSignatureParams;
import com.renraren.investmentmanager.params.EmptyParams;
import com.renraren.investmentmanager.params.FileGroupParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.FileParams;
import com.renraren.investmentmanager.params.GetCompany110NameParams;
import com.renraren.investmentmanager.params.GetDocRemarkParams;
import com.renraren.investmentmanager.params.GetEditUrlParams;
import com.renraren.investmentmanager.params.GetGroupTipParams;
import com.renraren.investmentmanager.params.GetMyTaskParams;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.GlobalSearchCompanyParams;
import com.renraren.investmentmanager.params.IdParams;
import com.renraren.investmentmanager.params.IndividualContactParams;
import com.renraren.investmentmanager.params.IntermediaryContactParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.LanguageParams;
import com.renraren.investmentmanager.params.MeetingDescParams;
import com.renraren.investmentmanager.params.MeetingListParams;
import com.renraren.investmentmanager.params.NonePageParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgCodeParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.PullMergeRecordParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.SelectDeptAllUser;
import com.renraren.investmentmanager.params.SeqIdParams;
import com.renraren.investmentmanager.params.StencilParams;
import com.renraren.investmentmanager.params.TaskCommentCountParams;
import com.renraren.investmentmanager.params.UpComingTaskParams;
import com.renraren.investmentmanager.params.UpMeetingParams;
import com.renraren.investmentmanager.params.UpcomingLotusParams;
import com.renraren.investmentmanager.params.UpcomingVoteParams;
import com.renraren.investmentmanager.params.UpdataParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.utils.LanguageUtils;
import io.reactivex.z;
import java.util.List;

/**
 * Thin repository that forwards each call to apiService and returns its result unchanged. No
 * caching, retry, mapping or error handling happens here, so failures and empty responses reach
 * the caller as the service delivers them.
 */
public class InvestmentRepositoryImpl implements InvestmentManagerApi {


    /**
     * Every method dereferences this field, so it must be set before any call is made.
     */
    private InvestmentManagerApi2 apiService;

    @Override
    public z<BaseResponse<UpdateBean>> getAppVersion(UpdataParams updataParams) {
        return apiService.getAppVersion(updataParams);
    }

    @Override // 更新用户信息
    public z<BaseResponse<Object>> getOrUpdateUserLanguageEnv(String userId) {
        // Both language strings are read from LanguageUtils at call time, so the server gets the
        // app's current language setting. Call this again after the user switches language, or the
        // stored setting stays stale.
        return apiService.getOrUpdateUserLanguageEnv(new LanguageParams(userId, LanguageUtils.getAppLanguageStr(), LanguageUtils.getAppLanguageSystemStr()));
    }

    @Override
    public z<BaseResponse<List<ChatMessageBean>>> getMyAtMessageAll(NonePageParams noneParams) {
        return apiService.getMyAtMessageAll(noneParams);
    }

    @Override
    public z<BaseResponse<List<ChatMessageBean>>> getAtMeMessageAll(NonePageParams noneParams) {
        return apiService.getAtMeMessageAll(noneParams);
    }

    @Override // 开放接口appApplet
    public z<BaseResponse<List<AppCentreBean>>> getAppAppletList(NoneParams noneParams) {
        // The endpoint address is fixed here rather than passed by the caller. Pointing the applet
        // list at another open platform means editing this string.
        return apiService.getAppAppletList("https://open.appcentre.example/openplat/applet/getAppAppletList", noneParams);
    }

    @Override //获取行政取号信息
    public z<BaseResponse<FormalReplyNumBean>> getFormalReplyNumByTaskId(TaskCommentCountParams taskCommentCountParams) {
        return apiService.getFormalReplyNumByTaskId(taskCommentCountParams);
    }

    @Override
    public z<BaseResponse<CheckOrgAndProjectBean>> getOrgAndProjectDetails() {
        return apiService.getOrgAndProjectDetails();
    }

    @Override
    public z<BaseResponse<TemplateListBean.TemplateBean>> getLogTemplateById(IdParams idParams) {
        return apiService.getLogTemplateById(idParams);
    }

    @Override
    public z<BaseResponse<CompanyBean>> getCompany(GlobalSearchCompanyParams globalSearchCompanyParams) {
        return apiService.getCompany(globalSearchCompanyParams);
    }

    @Override
    public z<BaseResponse<String>> getFaceRSAKey(String rfsId) {
        return apiService.getFaceRSAKey(rfsId);
    }

    @Override
    public z<BaseResponse<InterviewLabelBean>> getInterViewAllLabel() {
        // A fresh NoneParams is built on every call, so callers cannot narrow the label list.
        return apiService.getInterViewAllLabel(new NoneParams());
    }

    @Override // 获取项目访谈记录列表
    public z<BaseResponse<CompanyVisitBean>> getCompanyVisit(CompanyVisitParams companyVisitParams) {
        return apiService.getCompanyVisit(companyVisitParams);
    }

    @Override // 个人名片
    public z<BaseResponse<CompanyContactBean>> getIndividualContact(IndividualContactParams individualContactParams) {
        return apiService.getIndividualContact(individualContactParams);
    }

    @Override // 公司名片
    public z<BaseResponse<CompanyContactBean>> getCompanyContact(CompanyContactParams companyContactParams) {
        return apiService.getCompanyContact(companyContactParams);
    }

    @Override
    public z<BaseResponse<CompanyContactBean>> getIntermediaryContact(IntermediaryContactParams intermediaryContactParams) {
        return apiService.getIntermediaryContact(intermediaryContactParams);
    }

    @Override
    public z<BaseResponse<ProjectLogBean>> getMyProjectLogAll(GetProjectLogListParams projectLogList) {
        return apiService.getMyProjectLogAll(projectLogList);
    }

    @Override
    public z<BaseResponse<CompanyUser110Bean>> getCompanyName(GetCompany110NameParams getCompany110NameParams) {
        // The service method is named companyName, not getCompanyName; search for that name when
        // tracing this request.
        return apiService.companyName(getCompany110NameParams);
    }

    @Override
    public z<BaseResponse<RecommendBean>> getMemberRecommendAndKnowPeoplesByCrmId(NoneParams queryAddressParams) {
        return apiService.getMemberRecommendAndKnowPeoplesByCrmId(queryAddressParams);
    }

    @Override
    public z<BaseResponse<MeetingDescBean>> getMeeting(MeetingDescParams meetingDescParams) {
        return apiService.getMeeting(meetingDescParams);
    }

    @Override
    public z<BaseResponse<FileInfoBean>> getFileInfoFromDoc(FileParams fileParams) {
        // The three getFileInfoFrom* calls take the same FileParams and return the same
        // FileInfoBean. Only the service method differs, so picking the wrong one silently queries
        // another source.
        return apiService.getFileInfoFromDoc(fileParams);
    }

    @Override
    public z<BaseResponse<FileInfoBean>> getFileInfoFromCrmDoc(FileParams fileParams) {
        return apiService.getFileInfoFromCrmDoc(fileParams);
    }

    @Override
    public z<BaseResponse<FileInfoBean>> getFileInfoFromPaper(FileParams fileParams) {
        return apiService.getFileInfoFromPaper(fileParams);
    }

    @Override
    public z<BaseResponse<DiskSpaceBean.ContentBean.DataBean>> getDiskInfo(NoneParams fileParams) {
        return apiService.getDiskInfo(fileParams);
    }

    @Override
    public z<BaseResponse<FileLockBean>> getLockInfo(DocIdOrgParams docInfoParams) {
        return apiService.getLockInfo(docInfoParams);
    }

    @Override
    @androidx.annotation.n0
    public z<BaseResponse<Object>> getChatSessionForGroup(GetSessionParams getSessionParams) {
        return apiService.getChatSessionForGroup(getSessionParams);
    }

    @Override
    public z<BaseResponse<HelpDocumentLinkBean>> getHelpDocumentLink() {
        // Takes no input; an empty EmptyParams is always sent.
        return apiService.getHelpDocumentLink(new EmptyParams());
    }

    @Override
    public z<BaseResponse<StencilBean>> getChooseTplList(StencilParams stencilParams) {
        return apiService.getChooseTplList(stencilParams);
    }

    @Override
    public z<BaseResponse<FileBean.ContentBean>> getDocInfo(DocIdOrgParams docInfoParams) {
        return apiService.getDocInfo(docInfoParams);
    }

    @Override
    public z<BaseResponse<List<FileVersionBean>>> getDocVersionList(DocIdParams docIdParams) {
        // Looked up by DocIdParams. The client version list below needs the fuller
        // DocAttributeInfoParams even though the result type is the same.
        return apiService.getDocVersionList(docIdParams);
    }

    @Override
    public z<BaseResponse<List<FileVersionBean>>> getClientDocVersionList(DocAttributeInfoParams docAttributeInfoParams) {
        return apiService.getClientDocVersionList(docAttributeInfoParams);
    }

    @Override
    public z<BaseResponse<List<ImplementStageBean>>> getImplementStageList(ProjectIdParams implementStageParams) {
        return apiService.getImplementStageList(implementStageParams);
    }

    @Override
    public z<BaseResponse<FileEditOnLineBean>> getOnlineEditUrl(GetEditUrlParams queryFileParams) {
        return apiService.getOnlineEditUrl(queryFileParams);
    }

    @Override // 获取文档备注列表
    public z<BaseResponse<RemarkBean>> getDocRemarkListByDocId(GetDocRemarkParams reBackDocParams) {
        return apiService.getDocRemarkListByDocId(reBackDocParams);
    }

    @Override
    public z<BaseResponse<FileBean.ContentBean>> getDocumentDocInfo(DocumentDocInfoParams documentDocInfoParams) {
        return apiService.getDocumentDocInfo(documentDocInfoParams);
    }

    @Override // 获取审批单详情
    public z<BaseResponse<UpcomingLotusBean.ListBean>> getApproval(ApprovalParams approvalParams) {
        // Returns a single UpcomingLotusBean.ListBean, the same element type that getApproveList
        // returns in its list.
        return apiService.getApproval(approvalParams);
    }

    @Override
    public z<BaseResponse<FileAttributeInfoBean>> getClientDocAttributeInfo(DocAttributeInfoParams docAttributeInfoParams) {
        return apiService.getClientDocAttributeInfo(docAttributeInfoParams);
    }

    @Override
    @androidx.annotation.n0
    public z<BaseResponse<List<FileGroupBean.DiscussDocsBean>>> getDiscussDocs(FileGroupParams fileGroupParams) {
        return apiService.getDiscussDocs(fileGroupParams);
    }

    @Override
    @androidx.annotation.n0
    public z<BaseResponse<FileGroupBean>> getDocDiscuss(String docId) {
        // Built as a raw BaseParams with the document id placed directly in data. A null docId is
        // sent as null rather than rejected here.
        BaseParams params = new BaseParams<>();
        params.data = docId;
        return apiService.getDocDiscuss(params);
    }

    @Override
    public z<BaseResponse<FilePreViewBean>> getDiskPath(String docId, String rfsId) {
        // Both ids are passed through untouched. Any check for empty or null values is left to the
        // service.
        return apiService.getDiskPath(docId, rfsId);
    }

    @Override // 获取文档属性信息
    public z<BaseResponse<FileAttributeInfoBean>> getDocAttributeInfo(FileLockParams docInfoParams) {
        // Takes FileLockParams, unlike the client and disk attribute calls, which use their own
        // params types. The disk variant also returns DiskFileAttributeInfoBean instead of
        // FileAttributeInfoBean.
        return apiService.getDocAttributeInfo(docInfoParams);
    }

    @Override // 获取网盘文档属性信息
    public z<BaseResponse<DiskFileAttributeInfoBean>> getDiskDocAttributeInfo(DiskDocAttributeInfoParams diskDocAttributeInfoParams) {
        return apiService.getDiskDocAttributeInfo(diskDocAttributeInfoParams);
    }

    @Override // 获取待办任务列表
    public z<BaseResponse<UpTaskBean>> getMyTaskList(UpComingTaskParams tasksParams) {
        return apiService.getMyTaskList(tasksParams);
    }

    @Override // 获取待办投票列表
    public z<BaseResponse<UpVoteBean>> getMyVoteList(UpcomingVoteParams tasksParams) {
        return apiService.getMyVoteList(tasksParams);
    }

    @Override
    public z<BaseResponse<MyTaskBean>> getMyTask(GetMyTaskParams getMyTaskParams) {
        return apiService.getMyTask(getMyTaskParams);
    }

    @Override
    public z<BaseResponse<GroupTipListBean>> getChatNotice(GetGroupTipParams params) {
        return apiService.getChatNotice(params);
    }

    @Override // 获取用户会话列表
    public z<BaseResponse<SessionBean>> getChatSessions() {
        // Sends an empty NoneParams, so the full session list is always requested.
        return apiService.getChatSessions(new NoneParams());
    }

    @Override // 获取用户会话列表
    @androidx.annotation.n0
    public z<BaseResponse<List<ChatSessionsBean>>> getChatSessionsForTranspond(){
        // Same description as getChatSessions, but this one sends no params object and yields a
        // plain list of ChatSessionsBean instead of a SessionBean.
        return apiService.getChatSessionsForTranspond();
    }

    @Override // 按条件获取用户会话列表
    public z<BaseResponse<List<ChatSessionsBean>>> getChatSessionsByType(ChatSessionsByTypeParams sessionsByTypeParams) {
        return apiService.getChatSessionsByType(sessionsByTypeParams);
    }

    @Override // 获取单个会话详情
    public z<BaseResponse<ChatSessionsBean>> getChatSessionBySessionId(ReadChatParams readChatParams) {
        return apiService.getChatSessionBySessionId(readChatParams);
    }

    @Override
    public z<BaseResponse<List<IndustryBean>>> getIndustry(ProjectIdParams params) {
        return apiService.getIndustry(params);
    }

    @Override
    public z<BaseResponse<List<ProjectStateBean>>> getMeetingConfigs(ProjectIdParams IndustryParams) {
        // Although it is named for meeting configs, the result is a list of ProjectStateBean keyed
        // by project id.
        return apiService.getMeetingConfigs(IndustryParams);
    }

    @Override
    public z<BaseResponse<ChatSessionsBean>> getChatSession(GetSessionParams getSessionParams) {
        return apiService.getChatSession(getSessionParams);
    }

    @Override
    public z<BaseResponse<UpcomingLotusBean>> getApproveList(UpcomingLotusParams lotusParams) {
        return apiService.getApproveList(lotusParams);
    }

    @Override // 获取消息MsgContent
    @androidx.annotation.n0
    public z<BaseResponse<ChatMessageBean>> getChatMessageBySeqId(String seqId) {
        // Wraps the bare seqId in SeqIdParams; a null or empty id is forwarded as is.
        return apiService.getChatMessageBySeqId(new SeqIdParams(seqId));
    }

    @Override
    @androidx.annotation.n0
    public z<BaseResponse<RelayRecordTimeBean>> getChatMergeRelayRecordStartAndEndTime(PullMergeRecordParams params) {
        return apiService.getChatMergeRelayRecordStartAndEndTime(params);
    }

    @Override // 获取系统通知方式
    public z<BaseResponse<NoticeWayBean>> getNoticeWayConfig(UserIdParams userIdParams) {
        return apiService.getNoticeWayConfig(userIdParams);
    }


    @Override
    public z<BaseResponse<List<String>>> getModuleConfigItem() {
        // UserIdParams is built with its no-argument constructor, so this code sets no user id.
        // Whatever that constructor fills in is what the server sees.
        return apiService.getModuleConfigItem(new UserIdParams());
    }

    @Override // 获取音频上传OSS的签名信息及地址
    public z<BaseResponse<UploadPathBean>> getChatVoiceStsUploadPath(int orgId, int userId, String fileType) {
        // orgId and userId go out as plain ints with no range check, so zero or negative values
        // reach the service unchanged.
        return apiService.getChatVoiceStsUploadPath(orgId, userId, fileType);
    }

    @Override
    public z<BaseResponse<List<RelevanceProjectBean>>> getCanRelevanceProjectList() {
        // Sends a new, empty BaseParams each time; the caller has no way to filter the project
        // list.
        return apiService.getCanRelevanceProjectList(new BaseParams());
    }

    @Override //国际化区号
    public z<BaseResponse<List<InternationalAreaCode>>> getInternationalAreaCode() {
        // Same empty BaseParams pattern as above; the area code list takes no input.
        return apiService.getInternationalAreaCode(new BaseParams());
    }

    @Override //获取关联会议列表接口
    public z<BaseResponse<List<RelevanceMeetingBean>>> getMeetingList(MeetingListParams meetingListParams) {
        return apiService.getMeetingList(meetingListParams);
    }

    @Override //组织机构查询联系人列表
    public z<BaseResponse<List<ChatUserInfoBean>>> getMemberByOrgIdAndDeptIdList(SelectDeptAllUser selectDeptAllUser) {
        return apiService.getMemberByOrgIdAndDeptIdList(selectDeptAllUser);
    }

    @Override
    public z<BaseResponse<ElectronicSignatureBean>> getOpenStatusAndTryOut(ElectronicSignatureParams params) {
        return apiService.getOpenStatusAndTryOut(params);
    }

    @Override
    public z<BaseResponse<MeetingBean>> getMeetingAll(QueryFileParams queryFileParams) {
        return apiService.getMeetingAll(queryFileParams);
    }

    @Override
    public z<BaseResponse<ApplyForLinkBean>> getApplyForLink(ApplyForLinkParams applyForLinkParams) {
        return apiService.getApplyForLink(applyForLinkParams);
    }

    @Override
    public z<BaseResponse<UpcommingMeetingBean>> getMyMeetingList(UpMeetingParams upMeetingParams) {
        return apiService.getMyMeetingList(upMeetingParams);
    }

    @Override
    public z<BaseResponse<ChatSessionsBean>> getChatSessionToProjectCreator(IsProjectUserParams isProjectUserParams) {
        return apiService.getChatSessionToProjectCreator(isProjectUserParams);
    }

    @Override
    public z<BaseResponse<CRMBean>> getCompanyCustomer(ProjectDescParams projectDescParams) {
        return apiService.getCompanyCustomer(projectDescParams);
    }

    @Override
    public z<BaseResponse<OrgBean>> getOrgInfoByOrgCode(OrgCodeParams orgIdParams) {
        // Looks up a single org by code, while getOrgInfosByUserId returns every org as a list.
        // Despite its name, the params here are OrgCodeParams.
        return apiService.getOrgInfoByOrgCode(orgIdParams);
    }

    @Override
    public z<BaseResponse<List<OrgBean>>> getOrgInfosByUserId(OrgIdParams orgIdParams) {
        return apiService.getOrgInfosByUserId(orgIdParams);
    }

}
