package unnamed;

import androidx.annotation.n0;
import androidx.annotation.p0;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ADBean;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.ActionSequenceBean;
import com.renraren.investmentmanager.bean.AllFinancingBean;
import com.renraren.investmentmanager.bean.ApprovalHistoryBean;
import com.renraren.investmentmanager.bean.AudioReviewBean;
import com.renraren.investmentmanager.bean.CreateProjectGroupBean;
import com.renraren.investmentmanager.bean.CurrentApprovalUserBean;
import com.renraren.investmentmanager.bean.DiskFileLinkBean;
import com.renraren.investmentmanager.bean.DocStatusBean;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.FilelinkBean;
import com.renraren.investmentmanager.bean.FindVoteRuleOneBean;
import com.renraren.investmentmanager.bean.FindVoteTypeBean;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.GeographyGeocoderParams;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.bean.GeographyNearbyData;
import com.renraren.investmentmanager.bean.GeographyNearbyParams;
import com.renraren.investmentmanager.bean.GeographyTableParams;
import com.renraren.investmentmanager.bean.GeographyTableResponse;
import com.renraren.investmentmanager.bean.IntermediaryBean;
import com.renraren.investmentmanager.bean.IsMustfillBean;
import com.renraren.investmentmanager.bean.LabelBean;
import com.renraren.investmentmanager.bean.MessageBean;
import com.renraren.investmentmanager.bean.MessageReadBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.bean.VarTimeListBean;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.bean.VoteListBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.AddGroupUserParams;
import com.renraren.investmentmanager.params.AllFinanceParams;
import com.renraren.investmentmanager.params.AudioReviewParams;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.CloseTaskByStageParams;
import com.renraren.investmentmanager.params.CreateProjectGroupParams;
import com.renraren.investmentmanager.params.CreateSessionParams;
import com.renraren.investmentmanager.params.CurrentApprovalUserParams;
import com.renraren.investmentmanager.params.DefMessageParams;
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
import com.renraren.investmentmanager.params.DiskFileLinkParams;
import com.renraren.investmentmanager.params.DiskReNameParams;
import com.renraren.investmentmanager.params.DisturbParams;
import com.renraren.investmentmanager.params.DoLinkParams;
import com.renraren.investmentmanager.params.DownloadFileParams;
import com.renraren.investmentmanager.params.EditScheduleParams;
import com.renraren.investmentmanager.params.EditUrgentMessageParams;
import com.renraren.investmentmanager.params.ElectronicSignatureParams;
import com.renraren.investmentmanager.params.EnsureUUIdParams;
import com.renraren.investmentmanager.params.ExportLogToProjectParams;
import com.renraren.investmentmanager.params.FileOperationParams;
import com.renraren.investmentmanager.params.FileRecordListParams;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.FindMessageReadParams;
import com.renraren.investmentmanager.params.FindVoteRuleOneParams;
import com.renraren.investmentmanager.params.FindVoteTypeParams;
import com.renraren.investmentmanager.params.GenerateLinkParams;
import com.renraren.investmentmanager.params.GetVoteParams;
import com.renraren.investmentmanager.params.GlobalSearchVoteParams;
import com.renraren.investmentmanager.params.GroupTipParams;
import com.renraren.investmentmanager.params.IsMustfillParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.IsReNameParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.RfsIdParams;
import com.renraren.investmentmanager.params.SwitchModeParams;
import com.renraren.investmentmanager.params.UrgentDeleteParams;
import com.renraren.investmentmanager.params.UrgentMessageParams;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.params.VoteAttachParams;
import com.renraren.investmentmanager.params.VoteDescParams;

import io.reactivex.z;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements InvestmentManagerApi by forwarding each call to apiService, an InvestmentManagerApi2.
 * Most methods pass their argument through and return the service's result unchanged. Only a few
 * build the request body or address here: doCancel, the geography calls, getAdOpenScreenByTime,
 * getAllIntermediary, getAiRecognitionName, getAllLabel and discover.
 */
public class InvestmentRepositoryImpl implements InvestmentManagerApi {

    private InvestmentManagerApi2 apiService;

    @Override
    public z<BaseResponse<CreateProjectGroupBean>> createProjectInfoAndGroup(CreateProjectGroupParams params) {
        return apiService.createProjectInfoAndGroup(params);
    }

    @n0
    @Override
    public z<BaseResponse<ArrayList<ChatSessionsBean>>> createSingleChatSessions(CreateSessionParams params) {
        return apiService.createSingleChatSessions(params);
    }

    @Override
    public z<BaseResponse<CurrentApprovalUserBean>> currentApprovalUser(CurrentApprovalUserParams params) {
        return apiService.currentApprovalUser(params);
    }

    @Override
    public z<BaseResponse<Boolean>> delChatNotice(GroupTipParams params) {
        // Result types differ among the delete calls. delChatNotice, delUrgentMessage,
        // deleteDiskDocs and the vouch deletes return Boolean, most others return String, and
        // delGroupChatMemberList returns Object. Callers must read each method's type rather than
        // assume one.
        return apiService.delChatNotice(params);
    }

    @n0
    @Override
    public z<BaseResponse<Object>> delGroupChatMemberList(@p0 AddGroupUserParams params) {
        return apiService.delGroupChatMemberList(params);
    }

    @Override
    public z<BaseResponse<String>> delMeeting(DelMeetingParams params) {
        return apiService.delMeeting(params);
    }

    @Override
    public z<BaseResponse<String>> delOneTask(DelOneTaskParams params) {
        return apiService.delOneTask(params);
    }

    @Override
    public z<BaseResponse<String>> delProjectVoteAttach(VoteAttachParams params) {
        return apiService.delProjectVoteAttach(params);
    }

    @Override
    public z<BaseResponse<String>> delProjectVoteOne(DelVoteOneParams params) {
        return apiService.delProjectVoteOne(params);
    }

    @Override
    public z<BaseResponse<String>> delSchedule(DelScheduleParams params) {
        return apiService.delSchedule(params);
    }

    @Override
    public z<BaseResponse<String>> delTaskByStage(CloseTaskByStageParams params) {
        return apiService.delTaskByStage(params);
    }

    @Override
    public z<BaseResponse<String>> delTaskFile(DelTaskFileParams params) {
        return apiService.delTaskFile(params);
    }

    @Override
    public z<BaseResponse<String>> delTaskProcess(DelTaskProcesParams params) {
        return apiService.delTaskProcess(params);
    }

    @Override
    public z<BaseResponse<String>> delTaskRelevance(DelTaskRelevanceParams params) {
        return apiService.delTaskRelevance(params);
    }

    @Override
    public z<BaseResponse<String>> delTaskTool(DelTaskToolParams params) {
        return apiService.delTaskTool(params);
    }

    @Override
    public z<BaseResponse<Boolean>> delUrgentMessage(UrgentDeleteParams params) {
        return apiService.delUrgentMessage(params);
    }

    @Override
    public z<BaseResponse<String>> deleteCrmDoc(DeleteCrmDocParams params) {
        return apiService.deleteCrmDoc(params);
    }

    @Override
    public z<BaseResponse<Boolean>> deleteDiskDocs(DeleteDiskDocsParams params) {
        return apiService.deleteDiskDocs(params);
    }

    @Override
    public z<BaseResponse<String>> deletePaperDoc(DeleteFileParams params) {
        return apiService.deletePaperDoc(params);
    }

    @Override
    public z<BaseResponse<String>> deleteProject(ProjectDescParams params) {
        return apiService.deleteProject(params);
    }

    @Override
    public z<BaseResponse<String>> deleteProjectDoc(DeleteFileParams params) {
        return apiService.deleteProjectDoc(params);
    }

    @Override
    public z<BaseResponse<Boolean>> deleteVouchGroup(DeleteVouchGroupParams params) {
        return apiService.deleteVouchGroup(params);
    }

    @Override
    public z<BaseResponse<Boolean>> deleteVouchPathById(DeleteVouchPathParams params) {
        return apiService.deleteVouchPathById(params);
    }

    @Override
    public z<GeoMapBean> discover(String baseUrl,String in,String q, String lang, String apiKey, String limit) {
        // The path is joined by plain string concatenation, so baseUrl must end with a slash. For
        // example, "host/api/" gives "host/api/v1/discover", while "host/api" gives
        // "host/apiv1/discover". This result is a bare GeoMapBean, not wrapped in BaseResponse, so
        // callers cannot read it through the usual response envelope.
        return apiService.discover(baseUrl + "v1/discover", in, q, lang, apiKey, limit);
    }

    @Override
    public z<BaseResponse<FilelinkBean>> diskGenerateOutside290Link(OutsideLinkParams params) {
        // This and generateOutside290Link take the same OutsideLinkParams but reach different
        // service methods, so they must not be merged.
        return apiService.diskGenerateOutside290Link(params);
    }

    @Override
    public z<BaseResponse<FileBean.ContentBean>> diskReName(DiskReNameParams params) {
        return apiService.diskReName(params);
    }

    @n0
    @Override
    public z<BaseResponse<Object>> disturbChatSession(DisturbParams params) {
        return apiService.disturbChatSession(params);
    }

    @Override
    public z<BaseResponse<Object>> doCancel() {
        // doCancel takes no arguments from callers. A fresh, empty NoneParams is built on every
        // call so the service still receives a request body.
        return apiService.doCancel(new NoneParams());
    }

    @Override
    public z<BaseResponse<String>> docLink(DoLinkParams params) {
        return apiService.docLink(params);
    }

    @Override
    public z<BaseResponse<String>> docNameByDocSource(IsReNameParams params) {
        return apiService.docNameByDocSource(params);
    }

    @Override
    public z<BaseResponse<String>> docPaperStatus(FileOperationParams params) {
        return apiService.docPaperStatus(params);
    }

    @Override
    public z<BaseResponse<DocStatusBean>> docStatus(FileOperationParams params) {
        return apiService.docStatus(params);
    }

    @Override
    public z<BaseResponse<Map<String, FileStatusBean>>> docStatusAllDoc(FileStatesParams params) {
        return apiService.docStatusAllDoc(params);
    }

    @Override
    public z<BaseResponse<Map<String, FileStatusBean>>> docStatusAllPaper(FileStatesParams params) {
        return apiService.docStatusAllPaper(params);
    }

    @Override
    public z<BaseResponse<Object>> docSwitchMode(SwitchModeParams params) {
        return apiService.docSwitchMode(params);
    }

    @Override
    public z<BaseResponse<DownLoadFileBean>> downloadChatFile(RfsIdParams params) {
        return apiService.downloadChatFile(params);
    }

    @Override
    public z<BaseResponse<DownLoadFileBean>> downloadDiskFile(DownloadFileParams params) {
        return apiService.downloadDiskFile(params);
    }

    @Override
    public z<BaseResponse<DownLoadFileBean>> downloadOuterNet(int docId, String rfsId) {
        // docId and rfsId are forwarded without checks. A zero or negative docId, or a null or
        // empty rfsId, reaches the service unchanged.
        return apiService.downloadOuterNet(docId, rfsId);
    }

    @Override
    public z<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int header, int orgId, int docId) {
        // All three ints, including header, are forwarded in this order with no range check.
        // Swapping orgId and docId still compiles, because they share a type.
        return apiService.downloadOuterNetByDocId(header, orgId, docId);
    }

    @Override
    public z<BaseResponse<String>> editSchedule(EditScheduleParams params) {
        return apiService.editSchedule(params);
    }

    @Override
    public z<BaseResponse<ChatMessageBean>> editUrgentMessage(EditUrgentMessageParams params) {
        // Editing an urgent message returns a ChatMessageBean, not a status string, so callers
        // receive the updated message itself.
        return apiService.editUrgentMessage(params);
    }

    @Override
    public z<BaseResponse<List<IsMustfillBean>>> enableState(IsMustfillParams params) {
        return apiService.enableState(params);
    }

    @Override
    public z<BaseResponse<Object>> ensureQRLogin(EnsureUUIdParams params) {
        return apiService.ensureQRLogin(params);
    }

    @n0
    @Override
    public z<BaseResponse<Object>> enterOrgByCrmId(OrgIdParams params) {
        return apiService.enterOrgByCrmId(params);
    }

    @n0
    @Override
    public z<BaseResponse<ProjectListBean>> enterProjectByOrgIdAndProjectId(IsProjectUserParams params) {
        return apiService.enterProjectByOrgIdAndProjectId(params);
    }

    @Override
    public z<BaseResponse<String>> exportLogToProject(ExportLogToProjectParams params) {
        return apiService.exportLogToProject(params);
    }

    @Override
    public z<BaseResponse<String>> exportLogToProjectForWork(ExportLogToProjectParams params) {
        return apiService.exportLogToProjectForWork(params);
    }

    @Override
    public z<BaseResponse<ApprovalHistoryBean>> fileRecordList(FileRecordListParams params) {
        return apiService.fileRecordList(params);
    }

    @Override
    public z<BaseResponse<VoteListBean>> findAllProjectVote(GlobalSearchVoteParams params) {
        return apiService.findAllProjectVote(params);
    }

    @n0
    @Override
    public z<BaseResponse<MessageReadBean>> findMessageReadList(FindMessageReadParams params) {
        return apiService.findMessageReadList(params);
    }

    @Override
    public z<BaseResponse<VoteListBean>> findMyProjectVote(GetVoteParams params) {
        return apiService.findMyProjectVote(params);
    }

    @Override
    public z<BaseResponse<VoteDescBean>> findProjectVoteOne(VoteDescParams params) {
        return apiService.findProjectVoteOne(params);
    }

    @Override
    public z<BaseResponse<VoteDescBean>> findProjectVoteResult(VoteDescParams params) {
        return apiService.findProjectVoteResult(params);
    }

    @Override
    public z<BaseResponse<MessageReadBean>> findUrgentMessageReadList(UrgentMsgDescParams params) {
        return apiService.findUrgentMessageReadList(params);
    }

    @Override
    public z<BaseResponse<List<VarTimeListBean>>> findUsingList(UserIdParams params) {
        return apiService.findUsingList(params);
    }

    @Override
    public z<BaseResponse<FindVoteRuleOneBean>> findVoteRuleOne(FindVoteRuleOneParams params) {
        return apiService.findVoteRuleOne(params);
    }

    @Override
    public z<BaseResponse<List<FindVoteTypeBean>>> findVoteTypeAll(FindVoteTypeParams params) {
        return apiService.findVoteTypeAll(params);
    }

    @Override
    public z<BaseResponse<FormAttachmentBean>> formAttachment(CheckApprovalParams params) {
        return apiService.formAttachment(params);
    }

    @Override
    public z<BaseResponse<AudioReviewBean>> generalMessageReview(AudioReviewParams params) {
        return apiService.generalMessageReview(params);
    }

    @Override
    public z<BaseResponse<MessageBean>> generalQueryMsg(DefMessageParams params) {
        return apiService.generalQueryMsg(params);
    }

    @Override
    public z<BaseResponse<String>> generateExternalLink(GenerateLinkParams params) {
        return apiService.generateExternalLink(params);
    }

    @Override
    public z<BaseResponse<FilelinkBean>> generateOutside290Link(OutsideLinkParams params) {
        return apiService.generateOutside290Link(params);
    }

    @Override
    public z<BaseResponse<DiskFileLinkBean>> generateOutsideLink(DiskFileLinkParams params) {
        return apiService.generateOutsideLink(params);
    }

    @Override
    public z<BaseResponse<String>> geographyConfig() {
        // A new BaseParams is built with data left unset. The request therefore carries only what
        // BaseParams fills in by itself. getAdOpenScreenByTime and getAllIntermediary do the same.
        return apiService.geographyConfig(new BaseParams<>());
    }

    @Override
    public z<BaseResponse<GeographyGeocoderResponse>> geographyGeocoder(GeographyGeocoderParams params) {
        return apiService.geographyGeocoder(params);
    }

    @Override
    public z<BaseResponse<GeographyNearbyData>> geographyNearbySearch(GeographyNearbyParams params) {
        return apiService.geographyNearbySearch(params);
    }

    @Override
    public z<BaseResponse<List<GeographyTableResponse>>> geographyNearbySearchTable() {
        // A default GeographyTableParams is sent on every call; callers cannot pass table filters
        // through this method.
        return apiService.geographyNearbySearchTable(new GeographyTableParams());
    }

    @Override
    public z<BaseResponse<ActionSequenceBean>> getActionSequence(String baseUrl, ElectronicSignatureParams params) {
        // Unlike discover, nothing is appended to baseUrl here; it is forwarded exactly as the
        // caller passes it.
        return apiService.getActionSequence(baseUrl, params);
    }

    @Override
    public z<BaseResponse<ADBean>> getAdOpenScreenByTime() {
        return apiService.getAdOpenScreenByTime(new BaseParams<>());
    }

    @Override
    public z<BaseResponse<List<AIRecognitionNameBean>>> getAiRecognitionName(String info) {
        // The service takes the BaseParams envelope, so the raw string is placed in data. A null
        // info is stored as-is and not checked here.
        BaseParams<String> params = new BaseParams<>();
        params.data = info;
        // The address is fixed here rather than passed in by callers, as discover and
        // getActionSequence do. Changing the endpoint means editing this line.
        return apiService.getAiRecognitionName("https://open.service.example/ai/recognition/getAiRecognitionName", params);
    }

    @Override
    public z<BaseResponse<AllFinancingBean>> getAllFinanceTypeList(AllFinanceParams params) {
        return apiService.getAllFinanceTypeList(params);
    }

    @Override
    public z<BaseResponse<List<IntermediaryBean>>> getAllIntermediary() {
        return apiService.getAllIntermediary(new BaseParams<>());
    }

    @Override
    public z<BaseResponse<LabelBean>> getAllLabel(Integer params) {
        // Same wrapping as getAiRecognitionName, with an Integer in data. A null params is
        // forwarded as null data. The local is named params1 because the argument already uses
        // params.
        BaseParams<Integer> params1 = new BaseParams<>();
        params1.data = params;
        return apiService.getAllLabel(params1);
    }

    @Override
    public z<BaseResponse<List<UrgentMessageBean>>> getAllUrgentMessage(UrgentMessageParams params) {
        return apiService.getAllUrgentMessage(params);
    }
}
