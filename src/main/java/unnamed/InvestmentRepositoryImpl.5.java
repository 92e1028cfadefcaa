package unnamed;

import androidx.annotation.NonNull;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FilterLogBean;
import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.bean.InitFileBean;
import com.renraren.investmentmanager.bean.InsertFileBean;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.JoinProjectByLinkBean;
import com.renraren.investmentmanager.bean.ListMonitorUserBean;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.bean.LocationBean;
import com.renraren.investmentmanager.bean.LogDraft;
import com.renraren.investmentmanager.bean.MyIntermediaryBean;
import com.renraren.investmentmanager.bean.OrgProjTaskBean;
import com.renraren.investmentmanager.bean.STSBean;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.SearchFileBean;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;
import com.renraren.investmentmanager.bean.SendMsgSeqIdBean;
import com.renraren.investmentmanager.bean.ServicesUserBean;
import com.renraren.investmentmanager.bean.SharedListFilesLinkShowBean;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.bean.TplTaskBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.bean.VistaLinkBean;
import com.renraren.investmentmanager.bean.VotesListBean;
import com.renraren.investmentmanager.bean.VouchDataBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.params.AddRemarkParams;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.params.CRMIdParams;
import com.renraren.investmentmanager.params.CooperationParams;
import com.renraren.investmentmanager.params.DocEditErrorParams;
import com.renraren.investmentmanager.params.DocTypeParams;
import com.renraren.investmentmanager.params.FindFilePreParams;
import com.renraren.investmentmanager.params.GetLinkParams;
import com.renraren.investmentmanager.params.GlobalSearchFileAllParams;
import com.renraren.investmentmanager.params.GlobalSearchFileParams;
import com.renraren.investmentmanager.params.GlobalSearchIndividualParams;
import com.renraren.investmentmanager.params.GlobalSearchIntermediaryParams;
import com.renraren.investmentmanager.params.ImportAddressParams;
import com.renraren.investmentmanager.params.ImportTaskRenameParams;
import com.renraren.investmentmanager.params.ImportTplParams;
import com.renraren.investmentmanager.params.IndividualVisitListParams;
import com.renraren.investmentmanager.params.InformMessageParams;
import com.renraren.investmentmanager.params.InitFileParams;
import com.renraren.investmentmanager.params.InsertClientFileParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.InsertFileParams;
import com.renraren.investmentmanager.params.InsertLogDraftParams;
import com.renraren.investmentmanager.params.InsertReportParams;
import com.renraren.investmentmanager.params.InsertUnifyFileParams;
import com.renraren.investmentmanager.params.InsertVouchProjectParams;
import com.renraren.investmentmanager.params.IntermediaryAddParams;
import com.renraren.investmentmanager.params.IntermediaryParams;
import com.renraren.investmentmanager.params.IntermediaryVisitListParams;
import com.renraren.investmentmanager.params.InterviewRequest;
import com.renraren.investmentmanager.params.InvitationServiceParams;
import com.renraren.investmentmanager.params.InviteOtherOrgParams;
import com.renraren.investmentmanager.params.InviteUserJoinParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.JoinOrgMessageParams;
import com.renraren.investmentmanager.params.JoinProjectByLinkParams;
import com.renraren.investmentmanager.params.JoinProjectParams;
import com.renraren.investmentmanager.params.JudgeLocationParams;
import com.renraren.investmentmanager.params.JudgeUserInGroupParams;
import com.renraren.investmentmanager.params.JumpChatMessageParams;
import com.renraren.investmentmanager.params.ListMonitorUserParams;
import com.renraren.investmentmanager.params.ListQuickAccessParams;
import com.renraren.investmentmanager.params.LogTemplateParams;
import com.renraren.investmentmanager.params.MeetingDescParams;
import com.renraren.investmentmanager.params.MyTaskParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgProjTaskParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.SaveLocationParams;
import com.renraren.investmentmanager.params.SearchLogParams;
import com.renraren.investmentmanager.params.SharedListFilesParams;
import com.renraren.investmentmanager.params.UserIdsParams;
import com.renraren.investmentmanager.params.VariableIdParams;
import com.renraren.investmentmanager.params.VoteListParams;
import com.renraren.investmentmanager.params.VouchGroupListParams;
import io.reactivex.Observable;
import java.util.List;

// Repository that forwards requests to the API service held in apiService.
public class InvestmentRepositoryImpl implements InvestmentManagerApi {
    /**
     * This is the only state the class keeps, so every method is a stateless pass-through and
     * calls do not affect one another.
     */
    private InvestmentManagerApi2 apiService;

    @Override
    public Observable<BaseResponse<VistaLinkBean>> getValidLinkUrl(GetLinkParams getLinkParams) {
        return apiService.getValidLinkUrl(getLinkParams);
    }

    @Override
    public Observable<BaseResponse<List<VotesListBean>>> getVoteList(VoteListParams voteListParams) {
        return apiService.getVoteList(voteListParams);
    }

    @Override
    public Observable<BaseResponse<List<VouchDataBean>>> getVouchGroupList(VouchGroupListParams vouchGroupListParams) {
        return apiService.getVouchGroupList(vouchGroupListParams);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getVouchRecognitionDescribe(NoneParams params) {
        return apiService.getVouchRecognitionDescribe(params);
    }

    @Override
    public Observable<BaseResponse<Object>> getWpsOnlineErrLog(DocEditErrorParams docEditErrorParams) {
        return apiService.getWpsOnlineErrLog(docEditErrorParams);
    }

    @Override
    public Observable<BaseResponse<Object>> getWpsOnlineFormat(DocTypeParams docTypeParams) {
        return apiService.getWpsOnlineFormat(docTypeParams);
    }

    @Override
    @NonNull
    public Observable<BaseResponse<Object>> getYxzToken(CRMIdParams crmIdParams) {
        return apiService.getYxzToken(crmIdParams);
    }

    /**
     * Takes the same FindFilePreBean type that globalLocationPreCheckDoc yields, so a pre-check
     * result can be passed straight in.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<FindFileInDocBean>> globalLocation(FindFilePreBean findFileParams) {
        // The service expects the shared BaseParams envelope, so the bean goes under data instead
        // of being sent as the body itself. A new envelope per call keeps requests from sharing
        // fields.
        BaseParams params = new BaseParams();
        params.data = findFileParams;
        return apiService.globalLocation(params);
    }

    @Override
    @NonNull
    public Observable<BaseResponse<FindFilePreBean>> globalLocationPreCheckDoc(FindFilePreParams docId) {
        return apiService.globalLocationPreCheckDoc(docId);
    }

    @Override
    @NonNull
    public Observable<BaseResponse<FindFilePreBean>> globalLocationPreCheckPaper(FindFilePreParams docId) {
        return apiService.globalLocationPreCheckPaper(docId);
    }

    /**
     * This is the paper counterpart of globalLocation and pairs with globalLocationPreCheckPaper
     * by type. The wrapping is identical, so a change to one usually belongs in both.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<FindFileInDocBean>> globalPaperLocation(FindFilePreBean findFileParams) {
        BaseParams params = new BaseParams();
        params.data = findFileParams;
        return apiService.globalPaperLocation(params);
    }

    @Override
    public Observable<BaseResponse<List<SearchFileBean>>> globalSearchFile(GlobalSearchFileParams globalSearchFileParams) {
        return apiService.globalSearchFile(globalSearchFileParams);
    }

    @Override
    public Observable<BaseResponse<FileBean>> globalSearchFileAll(GlobalSearchFileAllParams fileParams) {
        return apiService.globalSearchFileAll(fileParams);
    }

    @Override
    public Observable<BaseResponse<Object>> importAddressBook(ImportAddressParams importAddressParams) {
        return apiService.importAddressBook(importAddressParams);
    }

    @Override
    public Observable<BaseResponse<List<TplTaskBean>>> importDuplicationOfNameTask(ImportTaskRenameParams importTaskRenameParams) {
        return apiService.importDuplicationOfNameTask(importTaskRenameParams);
    }

    @Override
    public Observable<BaseResponse<List<TplTaskBean>>> importProjectTpl(ImportTplParams importTplParams) {
        return apiService.importProjectTpl(importTplParams);
    }

    @Override
    public Observable<BaseResponse<IndividualBean>> individual(GlobalSearchIndividualParams globalSearchIndividualParams) {
        return apiService.individual(globalSearchIndividualParams);
    }

    @Override
    public Observable<BaseResponse<VisitBean>> individualVisit(IndividualVisitListParams individualVisitListParams) {
        return apiService.individualVisit(individualVisitListParams);
    }

    /**
     * The public name differs from the service call it reaches, which is chatReport. Searching the
     * service for informMessage finds nothing.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<Object>> informMessage(InformMessageParams informMessageParams) {
        return apiService.chatReport(informMessageParams);
    }

    /**
     * The url goes through unchanged as the first argument. The token travels in the token field
     * of a fresh BaseParams body, while initOss passes its token as a bare string.
     */
    @Override
    public Observable<BaseResponse<STSBean>> initCos(String url, String token) {
        BaseParams params = new BaseParams();
        params.token = token;
        return apiService.uploadOuterNetStsByCos(url, params);
    }

    @Override
    public Observable<BaseResponse<InitFileBean>> initFile(InitFileParams initFileParams) {
        return apiService.initFile(initFileParams);
    }

    /**
     * The token is handed over as a raw String, with no envelope, unlike initCos.
     */
    @Override
    public Observable<BaseResponse<STSBean>> initOss(String token) {
        return apiService.initOss(token);
    }

    /**
     * Callers supply nothing here. The body is always a ProjectIdParams built with 0, so no caller
     * can choose that value.
     */
    @Override
    public Observable<BaseResponse<String>> initUpload() {
        return apiService.initUpload(new ProjectIdParams(0));
    }

    /**
     * A new NoneParams is built on every call, so no request object is reused between calls.
     */
    @Override
    public Observable<BaseResponse<WaterCameraPathBean>> initializeAvailableLocation() {
        return apiService.initializeAvailableLocation(new NoneParams());
    }

    @Override
    public Observable<BaseResponse<LocationBean>> initializeLocation() {
        return apiService.initializeLocation();
    }

    /**
     * The chat message is wrapped under data in a new BaseParams, the same pattern as
     * globalLocation. The service signature takes the envelope, not the bean.
     */
    @Override
    public Observable<BaseResponse<SendMsgSeqIdBean>> insertChatMessage(ChatMessageBean chatMessageParams) {
        BaseParams params = new BaseParams();
        params.data = chatMessageParams;
        return apiService.insertChatMessage(params);
    }

    /**
     * userId and orgId come before the body in that order. Both are int, so swapping them still
     * compiles but sends the wrong values.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> insertClientFile(int userId, int orgId,InsertClientFileParams insertClientFileParams) {
        return apiService.insertClientFile(userId, orgId,insertClientFileParams);
    }

    /**
     * header and orgId are forwarded in order. The fixed string "614" always goes in as the third
     * argument, so no caller can override it, and changing it affects every call through this
     * method.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> insertDirFile(int header, int orgId, InsertFileInDirParams insertFileInDirParams) {
        return apiService.insertDirFile(header, orgId,"614",insertFileInDirParams);
    }

    /**
     * Unlike insertDirFile, this sends only the body, with no header, orgId or fixed string
     * argument.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> insertDirPager(InsertFileInDirParams insertFileInDirParams) {
        return apiService.insertDirPager(insertFileInDirParams);
    }

    @Override
    public Observable<BaseResponse<Object>> insertDoc(InsertVouchProjectParams insertVouchProjectParams) {
        return apiService.insertDoc(insertVouchProjectParams);
    }

    @Override
    public Observable<BaseResponse<String>> insertDocRemarkInfo(AddRemarkParams reBackDocParams) {
        return apiService.insertDocRemarkInfo(reBackDocParams);
    }

    @Override
    public Observable<BaseResponse<InsertFileBean>> insertFile(InsertFileParams insertFileParams) {
        return apiService.insertFile(insertFileParams);
    }

    @Override
    public Observable<BaseResponse<LogDraft>> insertProjectLogContent(InsertLogDraftParams params) {
        return apiService.insertProjectLogContent(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> insertReport(InsertReportParams companyVisitParams) {
        return apiService.insertReport(companyVisitParams);
    }

    /**
     * header and orgId are both int and forwarded positionally, so their order must match the
     * service signature.
     */
    @Override
    public Observable<BaseResponse<InsertOssFileBean>> insertUnifyFile(int header, int orgId, InsertUnifyFileParams insertUnifyFileParams) {
        return apiService.insertUnifyFile(header, orgId,insertUnifyFileParams);
    }

    @Override
    public Observable<BaseResponse<Boolean>> interViewSaveTemplate(InterviewRequest params) {
        return apiService.interViewSaveTemplate(params);
    }

    @Override
    public Observable<BaseResponse<SearchInterMediaryBean>> intermediary(GlobalSearchIntermediaryParams globalSearchIntermediaryParams) {
        return apiService.intermediary(globalSearchIntermediaryParams);
    }

    @Override
    public Observable<BaseResponse<String>> intermediaryAdd(IntermediaryAddParams intermediaryAddParams) {
        return apiService.intermediaryAdd(intermediaryAddParams);
    }

    @Override
    public Observable<BaseResponse<CooperationBean>> intermediaryCoo(CooperationParams cooperationParams) {
        return apiService.intermediaryCoo(cooperationParams);
    }

    @Override
    public Observable<BaseResponse<VisitBean>> intermediaryVisit(IntermediaryVisitListParams intermediaryVisitListParams) {
        return apiService.intermediaryVisit(intermediaryVisitListParams);
    }

    @Override
    public Observable<BaseResponse<Object>> inviteOtherOrgUser(InviteOtherOrgParams inviteOtherOrgParams) {
        return apiService.inviteOtherOrgUser(inviteOtherOrgParams);
    }

    @Override
    public Observable<BaseResponse<List<Object>>> inviteUserJoin(InviteUserJoinParams inviteUserJoinParams) {
        return apiService.inviteUserJoin(inviteUserJoinParams);
    }

    @Override
    public Observable<BaseResponse<Boolean>> isHaveCopyDefaultProject(NoneParams params) {
        return apiService.isHaveCopyDefaultProject(params);
    }

    /**
     * The literals 1 and 1 are always sent ahead of the params. isJoinOrgSelf below sends the
     * params alone, so the two calls are not interchangeable.
     */
    @Override
    public Observable<BaseResponse<String>> isJoinOrg(JoinOrgMessageParams joinOrgMessageParams) {
        return apiService.isJoinOrg(1,1,joinOrgMessageParams);
    }

    @Override
    public Observable<BaseResponse<String>> isJoinOrgSelf(JoinOrgMessageParams joinOrgMessageParams) {
        return apiService.isJoinOrgSelf(joinOrgMessageParams);
    }

    @Override
    public Observable<BaseResponse<Boolean>> isLockProjectMeeting(MeetingDescParams baseParams) {
        return apiService.isLockProjectMeeting(baseParams);
    }

    @Override
    public Observable<BaseResponse<Boolean>> isProjectMemberByCrmId(IsProjectUserParams isProjectUserParams) {
        return apiService.isProjectMemberByCrmId(isProjectUserParams);
    }

    @Override
    @NonNull
    public Observable<BaseResponse<OrgProjTaskBean>> isSameOrgAndProject(OrgProjTaskParams orgProjTaskParams) {
        return apiService.isSameOrgAndProject(orgProjTaskParams);
    }

    @Override
    public Observable<BaseResponse<String>> isTimeVariable(VariableIdParams fileOperationParams) {
        return apiService.isTimeVariable(fileOperationParams);
    }

    @Override
    public Observable<BaseResponse<String>> joinProject(JoinProjectParams joinProjectParams) {
        return apiService.joinProject(joinProjectParams);
    }

    @Override
    public Observable<BaseResponse<JoinProjectByLinkBean>> joinProjectByLink(JoinProjectByLinkParams params) {
        return apiService.joinProjectByLink(params);
    }

    @Override
    public Observable<BaseResponse<String>> judeApprovalFileHaveNotComplete(ApprovalFileHaveNotCompleteParams params) {
        return apiService.judeApprovalFileHaveNotComplete(params);
    }

    @Override
    public Observable<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForInterview(SaveLocationParams params) {
        return apiService.judgeAndSaveLocationForInterview(params);
    }

    @Override
    public Observable<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForVouch(SaveLocationParams params) {
        return apiService.judgeAndSaveLocationForVouch(params);
    }

    @Override
    public Observable<BaseResponse<WaterCameraPathBean>> judgeAvailableLocation(GetLinkParams getLinkParams) {
        return apiService.judgeAvailableLocation(getLinkParams);
    }

    @Override
    public Observable<BaseResponse<List<UserInfoBean>>> judgeCopyUserList(UserIdsParams params) {
        return apiService.judgeCopyUserList(params);
    }

    @Override
    public Observable<BaseResponse<ServicesUserBean>> judgeInvit(InvitationServiceParams invitationServiceParams) {
        return apiService.judgeInvit(invitationServiceParams);
    }

    @Override
    public Observable<BaseResponse<Boolean>> judgeSetTemplate(NoneParams params) {
        return apiService.judgeSetTemplate(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> judgeUserInGroup(JudgeUserInGroupParams params) {
        return apiService.judgeUserInGroup(params);
    }

    /**
     * Takes no arguments and builds a fresh NoneParams for the service, like
     * initializeAvailableLocation.
     */
    @Override
    public Observable<BaseResponse<List<String>>> judgeUserInWhiteList() {
        return apiService.judgeUserInWhiteList(new NoneParams());
    }


    @Override
    public Observable<BaseResponse<Boolean>> judgeUserLocation(JudgeLocationParams params) {
        return apiService.judgeUserLocation(params);
    }

    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> jumpNewMessage(JumpChatMessageParams chatMessageParams) {
        return apiService.jumpNewMessage(chatMessageParams);
    }

    @Override
    public Observable<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDisk(SharedListFilesParams sharedListFilesParams) {
        return apiService.linkShowFromDoc(sharedListFilesParams);
    }

    @Override
    public Observable<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDoc(SharedListFilesParams sharedListFilesParams) {
        return apiService.linkShowFromDoc(sharedListFilesParams);
    }

    @Override
    public Observable<BaseResponse<List<MyIntermediaryBean>>> listIntermediary(IntermediaryParams params) {
        return apiService.listIntermediary(params);
    }

    @Override
    public Observable<BaseResponse<List<ListMonitorUserBean>>> listMonitorUser(ListMonitorUserParams params) {
        return apiService.listMonitorUser(params);
    }

    @Override
    public Observable<BaseResponse<FilterLogBean>> listProjectLog(SearchLogParams params) {
        return apiService.listProjectLog(params);
    }

    @Override
    public Observable<BaseResponse<TemplateListBean>> listProjectLogTemplate(LogTemplateParams logTemplateParams) {
        return apiService.listProjectLogTemplate(logTemplateParams);
    }

    @Override
    public Observable<BaseResponse<List<TemplateListBean.TemplateBean>>> listProjectLogTemplateForUse(LogTemplateParams params) {
        return apiService.listProjectLogTemplateForUse(params);
    }

    @Override
    @NonNull
    public Observable<BaseResponse<List<ListQuickAccessBean>>> listQuickAccessData(ListQuickAccessParams listQuickAccessParams) {
        return apiService.listQuickAccessData(listQuickAccessParams);
    }

    /**
     * The raw taskId is wrapped in a new MyTaskParams. No range check is made here, so any int,
     * including 0 or a negative value, reaches the service as given.
     */
    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskPaperFiles>>> listTaskContentPaperFileByTaskId(int taskId) {
        return apiService.listTaskContentPaperFileByTaskId(new MyTaskParams(taskId));
    }

    /**
     * This builds the request the same way as the paper-file list, and the two differ only in
     * which service call they reach.
     */
    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskProjectFiles>>> listTaskContentProjectFileByTaskId(int taskId) {
        return apiService.listTaskContentProjectFileByTaskId(new MyTaskParams(taskId));
    }

    /**
     * This returns the approval process entries for the task, using the same MyTaskParams wrapping
     * as the other task-content lists.
     */
    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskProcesss>>> listTaskContentTaskApproveByTaskId(int taskId) {
        return apiService.listTaskContentTaskApproveByTaskId(new MyTaskParams(taskId));
    }

    /**
     * This is the last of the four task-content lists. Changing how the id is wrapped in one of
     * them without the others would make their requests differ.
     */
    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskTaskVo>>> listTaskContentTaskByTaskId(int taskId) {
        return apiService.listTaskContentTaskByTaskId(new MyTaskParams(taskId));
    }



}
