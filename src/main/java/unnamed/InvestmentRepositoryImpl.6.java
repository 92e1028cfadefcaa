package unnamed;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ContactsBean;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.IsTaskTplBean;
import com.renraren.investmentmanager.bean.LogDraft;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.MessageBean;
import com.renraren.investmentmanager.bean.MyContactBean;
import com.renraren.investmentmanager.bean.MyContactListBean;
import com.renraren.investmentmanager.bean.MyCustomerBean;
import com.renraren.investmentmanager.bean.MyCustomerNameBean;
import com.renraren.investmentmanager.bean.ProjectApprovalResultBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.ProjectPrincipalBean;
import com.renraren.investmentmanager.bean.PullUnreadUrgentMsgBean;
import com.renraren.investmentmanager.bean.QueryDirBean;
import com.renraren.investmentmanager.bean.ReBackFileBean;
import com.renraren.investmentmanager.bean.ReadMessageListBean;
import com.renraren.investmentmanager.bean.RecentBean;
import com.renraren.investmentmanager.bean.RecognitionBean;
import com.renraren.investmentmanager.bean.RelevantFilesPageListBean;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.TaskContentPaperFilePageListBean;
import com.renraren.investmentmanager.bean.TaskContentProjectFilePageListBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.VistaLinkBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.params.ChatMessageParams;
import com.renraren.investmentmanager.params.ClientFileParams;
import com.renraren.investmentmanager.params.ClientReDocNameParams;
import com.renraren.investmentmanager.params.DelOneTaskParams;
import com.renraren.investmentmanager.params.GetFileLocationParams;
import com.renraren.investmentmanager.params.GetFolderParams;
import com.renraren.investmentmanager.params.GetLinkParams;
import com.renraren.investmentmanager.params.GetLogDraftParams;
import com.renraren.investmentmanager.params.GetStageNameParams;
import com.renraren.investmentmanager.params.GlobalSearchTaskParams;
import com.renraren.investmentmanager.params.InsertOssFileParams;
import com.renraren.investmentmanager.params.InterViewRenameParams;
import com.renraren.investmentmanager.params.IntermediaryProjectParams;
import com.renraren.investmentmanager.params.InvitationPhoneParams;
import com.renraren.investmentmanager.params.LoginOtherBindParams;
import com.renraren.investmentmanager.params.LoginOtherParams;
import com.renraren.investmentmanager.params.LoginOutParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.params.LoginPhoneCodeParams;
import com.renraren.investmentmanager.params.MyContactListParams;
import com.renraren.investmentmanager.params.MyCustomerListParams;
import com.renraren.investmentmanager.params.MyTaskPageListParams;
import com.renraren.investmentmanager.params.MyTaskParams;
import com.renraren.investmentmanager.params.NewLogParams;
import com.renraren.investmentmanager.params.OpationProjectParams;
import com.renraren.investmentmanager.params.OrgMessageParams;
import com.renraren.investmentmanager.params.OutProjectParams;
import com.renraren.investmentmanager.params.PageParams;
import com.renraren.investmentmanager.params.PendingItemListParams;
import com.renraren.investmentmanager.params.ProjectApprovalResultParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.ProjectLogQueryParams;
import com.renraren.investmentmanager.params.ProjectMessageParams;
import com.renraren.investmentmanager.params.PullMergeRecordParams;
import com.renraren.investmentmanager.params.PullUnreadUrgentMsgParams;
import com.renraren.investmentmanager.params.QueryApprovalByIdParams;
import com.renraren.investmentmanager.params.QueryCustomerNameParams;
import com.renraren.investmentmanager.params.QueryDirParams;
import com.renraren.investmentmanager.params.QueryDiskFileParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.QuitGroupParams;
import com.renraren.investmentmanager.params.ReBackDocParams;
import com.renraren.investmentmanager.params.ReNameParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.ReadFlagParams;
import com.renraren.investmentmanager.params.ReadMessageParams;
import com.renraren.investmentmanager.params.ReadOfficialNoticeParams;
import com.renraren.investmentmanager.params.ReadSysMessageParams;
import com.renraren.investmentmanager.params.ReadUrgentMsgParams;
import com.renraren.investmentmanager.params.RecognitionParams;
import com.renraren.investmentmanager.params.RelateApprovalAuditParams;
import com.renraren.investmentmanager.params.RelateApprovalMeetingParams;
import com.renraren.investmentmanager.params.RelateApprovalVoteParams;
import com.renraren.investmentmanager.params.RelayChatMessageParams;
import com.renraren.investmentmanager.params.RelevantFilesPageListParams;
import com.renraren.investmentmanager.params.SeqIdParams;
import com.renraren.investmentmanager.params.SysMessageParams;
import com.renraren.investmentmanager.params.VerificationEntranceParams;
import com.renraren.investmentmanager.params.VouchPathRes;
import java.util.List;

/**
 * Repository over the network services. Each method forwards its arguments to exactly one service
 * call and returns that call's stream as is, with no error mapping, caching or threading added
 * here. Only queryApprovalById uses approvalApi; every other method goes to apiService.
 */
public class InvestmentRepositoryImpl implements InvestmentManagerApi {

    /**
     * Every method except queryApprovalById dereferences this field. It must be set before any of
     * them is called, or they throw NullPointerException.
     */
    private InvestmentManagerApi2 apiService;
    /**
     * Read only by queryApprovalById, which has the same non-null requirement.
     */
    private ApprovalApi approvalApi;

    @Override
    public io.reactivex.z<BaseResponse<List<TaskContentBean.TaskMeetingsBean>>> listTaskContentTaskMeetingByTaskId(int taskId) {
        // The bare task id is wrapped in a new MyTaskParams on each call, so callers pass an int
        // rather than a params object.
        return apiService.listTaskContentTaskMeetingByTaskId(new MyTaskParams(taskId));
    }

    @Override
    public io.reactivex.z<BaseResponse<RecognitionBean>> livenessRecognition(String url, RecognitionParams params) {
        return apiService.livenessRecognition(url, params);
    }

    @Override
    public io.reactivex.z<BaseResponse<LoginBean>> login(LoginParams loginParams) {
        // The names differ on each side. login forwards to postLoginData, so searching the service
        // for "login" will not find this call.
        return apiService.postLoginData(loginParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<LoginBean>> loginByMobile(LoginPhoneCodeParams loginParams) {
        return apiService.loginByMobile(loginParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> loginOut(LoginOutParams loginOutParams) {
        return apiService.loginOut(loginOutParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<LoginBean>> loginWithOtherUnique(LoginOtherParams loginParams) {
        return apiService.loginWithOtherUnique(loginParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<LoginBean>> loginWithOtherUniqueForBind(LoginOtherBindParams loginParams) {
        return apiService.loginWithOtherUniqueForBind(loginParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<UpcomingLotusBean>> my_apply_list(ApprovalParams projectListParams) {
        // my_apply_list and my_carbon_copy_list share ApprovalParams and UpcomingLotusBean. Only
        // the service method differs.
        return apiService.my_apply_list(projectListParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<UpcomingLotusBean>> my_carbon_copy_list(ApprovalParams projectListParams) {
        return apiService.my_carbon_copy_list(projectListParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> opationProjectMsg(OpationProjectParams projectDescParams) {
        return apiService.opationProjectMsg(projectDescParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> openOneTask(DelOneTaskParams delOneTaskParams) {
        return apiService.openOneTask(delOneTaskParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<InsertOssFileBean>> ossFileinsert(int header, int orgId, InsertOssFileParams insertOssFileBean) {
        // header and orgId are both int and are forwarded in the order received, so the compiler
        // cannot catch a swap.
        return apiService.ossFileinsert(header, orgId, insertOssFileBean);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> outProject(OutProjectParams outProjectParams) {
        return apiService.outProject(outProjectParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<TaskContentPaperFilePageListBean>> pageListTaskContentPaperFileByTaskId(int taskId, int pageNo, int pageSize) {
        // The three ints go positionally into MyTaskPageListParams as task id, page number, page
        // size. Reordering the method parameters or the constructor arguments on one side only
        // still compiles, since all are int, but sends the wrong values.
        return apiService.pageListTaskContentPaperFileByTaskId(new MyTaskPageListParams(taskId, pageNo, pageSize));
    }

    @Override
    public io.reactivex.z<BaseResponse<TaskContentProjectFilePageListBean>> pageListTaskContentProjectFileByTaskId(int taskId, int pageNo, int pageSize) {
        // This builds the same MyTaskPageListParams as the paper-file listing above, and only the
        // service method differs. The two cannot be merged by params type.
        return apiService.pageListTaskContentProjectFileByTaskId(new MyTaskPageListParams(taskId, pageNo, pageSize));
    }

    @Override
    public io.reactivex.z<BaseResponse<RelevantFilesPageListBean>> pageListTaskFileByTaskId(RelevantFilesPageListParams relevantFilesPageListParams) {
        return apiService.pageListTaskFileByTaskId(relevantFilesPageListParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<FileLocationBean>> paperPosition(GetFileLocationParams getLinkParams) {
        // Paper and non-paper variants share params types but call separate endpoints. This
        // applies to GetFileLocationParams here, and to ReNameParams, QueryFileParams,
        // QueryDirParams and ReBackDocParams elsewhere. Choosing a method by its params type alone
        // reaches the wrong one.
        return apiService.paperPosition(getLinkParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<FileBean.ContentBean>> paperReName(ReNameParams reNameParams) {
        // Same ReNameParams and return type as reName. Only the service method separates paper
        // renames from the others.
        return apiService.paperReName(reNameParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<RecentBean>>> pendingItemList(PendingItemListParams pendingItemListParams) {
        return apiService.pendingItemList(pendingItemListParams);
    }

    @androidx.annotation.n0
    @Override
    public io.reactivex.z<BaseResponse<Boolean>> permVerification(VerificationEntranceParams verificationEntranceParams) {
        return apiService.permVerification(verificationEntranceParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<ContactsBean>> phoneContactsToInvite(InvitationPhoneParams invitationPhoneParams) {
        return apiService.phoneContactsToInvite(invitationPhoneParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<FileLocationBean>> position(GetFileLocationParams getLinkParams) {
        return apiService.position(getLinkParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<DownLoadFileBean>> previewOuterNet(int docId, String rfsId) {
        // docId and rfsId are forwarded as loose arguments rather than wrapped in a params object,
        // in the order received.
        return apiService.previewOuterNet(docId, rfsId);
    }

    @Override
    public io.reactivex.z<BaseResponse<ProjectApprovalResultBean>> projectApprovalResult(ProjectApprovalResultParams projectApprovalResultParams) {
        return apiService.projectApprovalResult(projectApprovalResultParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<IsTaskTplBean>> projectCanImportTaskTpl(ProjectIdParams projectIdParams) {
        return apiService.projectCanImportTaskTpl(projectIdParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<ProjectLogBean>> projectLogQuery(ProjectLogQueryParams getProjectLogListParams) {
        return apiService.projectLogQuery(getProjectLogListParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> publishProjectLog(NewLogParams params) {
        return apiService.publishProjectLog(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<ChatMessageBean>>> pullChatMessage(ChatMessageParams chatMessageParams) {
        return apiService.pullChatMessage(chatMessageParams);
    }

    @androidx.annotation.n0
    @Override
    public io.reactivex.z<BaseResponse<List<ChatMessageBean>>> pullMergeRelayMessagesRecord(PullMergeRecordParams chatMessageParams) {
        // Returns the same List<ChatMessageBean> shape as pullChatMessage, but takes
        // PullMergeRecordParams and calls its own endpoint. The two pulls stay separate requests.
        return apiService.pullMergeRelayMessagesRecord(chatMessageParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<PullUnreadUrgentMsgBean>> pullUnreadUrgentMsg(PullUnreadUrgentMsgParams pullUnreadUrgentMsgParams) {
        return apiService.pullUnreadUrgentMsg(pullUnreadUrgentMsgParams);
    }

    /**
     * Unlike queryApproveMsg, this takes orgId before userId. Both are int and are forwarded in
     * the order received, so a caller that swaps them still compiles but sends the ids exchanged.
     */
    @Override
    public io.reactivex.z<BaseResponse<UpcomingLotusBean.ListBean>> queryApprovalById(int orgId, int userId, QueryApprovalByIdParams queryApprovalByIdParams) {
        return approvalApi.queryApprovalById(orgId, userId, queryApprovalByIdParams);
    }

    /**
     * userId comes first here, the reverse of queryApprovalById.
     */
    @Override
    public io.reactivex.z<BaseResponse<MessageBean>> queryApproveMsg(int userId, int orgId, ProjectMessageParams projectMessageParams) {
        return apiService.queryApproveMsg(userId, orgId, projectMessageParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> queryByStageName(GetStageNameParams getStageNameParams) {
        return apiService.queryByStageName(getStageNameParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<FileBean>> queryClientFile(ClientFileParams clientFileParams) {
        return apiService.queryClientFile(clientFileParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<MyContactBean>> queryCustomerContactPersonProjectInfos(IntermediaryProjectParams params) {
        return apiService.queryCustomerContactPersonProjectInfos(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<MyCustomerNameBean>> queryCustomerNameList(QueryCustomerNameParams params) {
        return apiService.queryCustomerNameList(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<FileBean>> queryDiskFileByCondition(QueryDiskFileParams queryDiskFileParams) {
        return apiService.queryDiskFileByCondition(queryDiskFileParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<QueryDirBean.Entry>>> queryDocDir(QueryDirParams queryDirParams) {
        // Shares QueryDirParams and the entry list type with queryPaperDir. The endpoint alone
        // decides which directory tree is read.
        return apiService.queryDocDir(queryDirParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<FileBean>> queryFile(QueryFileParams fileParams) {
        // queryFile and queryPager both take QueryFileParams and return FileBean. Keep each
        // forwarding to its own service method.
        return apiService.queryFile(fileParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<FileBean.ContentBean>>> queryFolder(GetFolderParams getFolderParams) {
        return apiService.queryFolder(getFolderParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<MyContactListBean>>> queryIntermediaryAgencyContact(IntermediaryProjectParams params) {
        return apiService.queryIntermediaryAgencyContact(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<MyContactBean>> queryMyContactList(MyContactListParams params) {
        return apiService.queryMyContactList(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<MyCustomerBean>> queryMyCustomerList(MyCustomerListParams params) {
        return apiService.queryMyCustomerList(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<MessageBean>> queryOrgMsg(OrgMessageParams params) {
        return apiService.queryOrgMsg(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<FileBean>> queryPager(QueryFileParams fileParams) {
        return apiService.queryPager(fileParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<QueryDirBean.Entry>>> queryPaperDir(QueryDirParams queryDirParams) {
        return apiService.queryPaperDir(queryDirParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> queryProjectEnd(ProjectIdParams projectIdParams) {
        return apiService.queryProjectEnd(projectIdParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<LogDraft>> queryProjectLogDraftContent(GetLogDraftParams params) {
        return apiService.queryProjectLogDraftContent(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<ProjectPrincipalBean>>> queryScheduleUser() {
        // The request takes no caller input. A new default-constructed BaseParams is built on
        // every call and sent as the body.
        return apiService.queryScheduleUser(new BaseParams<>());
    }

    @Override
    public io.reactivex.z<BaseResponse<MessageBean>> querySystemMsg(SysMessageParams sysMessageParams) {
        return apiService.querySystemMsg(sysMessageParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<TaskBean>>> queryTaskByCondition(GlobalSearchTaskParams globalSearchTaskParams) {
        // Condition search and keyword search take the same GlobalSearchTaskParams. The endpoint,
        // not the params object, decides which search runs.
        return apiService.queryTaskByCondition(globalSearchTaskParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<TaskBean>>> queryTaskByWord(GlobalSearchTaskParams globalSearchTaskParams) {
        return apiService.queryTaskByWord(globalSearchTaskParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<VouchPathRes>> queryVouchPathList(PageParams fileParams) {
        return apiService.queryVouchPathList(fileParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> quitGroupChat(QuitGroupParams quitGroupParams) {
        return apiService.quitGroupChat(quitGroupParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<ReBackFileBean>> reBackDocVersion(ReBackDocParams reBackDocParams) {
        // Three rollback calls take the same ReBackDocParams and return ReBackFileBean. Only the
        // chosen service method separates document, paper and client files.
        return apiService.reBackDocVersion(reBackDocParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<ReBackFileBean>> reBackPaperDocVersion(ReBackDocParams reBackDocParams) {
        return apiService.reBackPaperDocVersion(reBackDocParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<ReBackFileBean>> reClientBackDocVersion(ReBackDocParams reBackDocParams) {
        return apiService.reClientBackDocVersion(reBackDocParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> reClientReName(ClientReDocNameParams clientReDocNameParams) {
        return apiService.reClientReName(clientReDocNameParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<FileBean.ContentBean>> reName(ReNameParams reNameParams) {
        return apiService.reName(reNameParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> reNameInterViewFile(InterViewRenameParams params) {
        return apiService.reNameInterViewFile(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> readAllMsg(ReadFlagParams readFlagParams) {
        return apiService.readAllMsg(readFlagParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> readApproveMsg(ProjectDescParams projectDescParams) {
        return apiService.readApproveMsg(projectDescParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> readChatSession(ReadChatParams session) {
        return apiService.readChatSession(session);
    }

    @androidx.annotation.n0
    @Override
    public io.reactivex.z<BaseResponse<List<ReadMessageListBean>>> readMessage(ReadMessageParams readMessageParams) {
        return apiService.readMessage(readMessageParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> readProjectMsg(ProjectDescParams projectDescParams) {
        return apiService.readProjectMsg(projectDescParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> readPushMessage(ReadOfficialNoticeParams params) {
        return apiService.readPushMessage(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> readSystemMsg(ReadSysMessageParams readSysMessageParams) {
        return apiService.readSystemMsg(readSysMessageParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> readUrgentMsg(ReadUrgentMsgParams readUrgentMsgParams) {
        return apiService.readUrgentMsg(readUrgentMsgParams);
    }

    @androidx.annotation.n0
    @Override
    public io.reactivex.z<BaseResponse<Object>> recallChatMessage(SeqIdParams seqIdParams) {
        return apiService.recallChatMessage(seqIdParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<VistaLinkBean>> refreshLink(GetLinkParams getLinkParams) {
        return apiService.refreshLink(getLinkParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> relateApproval(RelateApprovalAuditParams baseParams) {
        // The three relateApproval calls each take their own params type but all return
        // BaseResponse<String>. The params type selects the endpoint here.
        return apiService.relateApproval(baseParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> relateApprovalMeeting(RelateApprovalMeetingParams relateApprovalMeeting) {
        return apiService.relateApprovalMeeting(relateApprovalMeeting);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> relateApprovalVote(RelateApprovalVoteParams relateApprovalVoteParams) {
        return apiService.relateApprovalVote(relateApprovalVoteParams);
    }

    @androidx.annotation.n0
    @Override
    public io.reactivex.z<BaseResponse<Boolean>> relayChatMessage(RelayChatMessageParams chatMessageParams) {
        return apiService.relayChatMessage(chatMessageParams);
    }

}
