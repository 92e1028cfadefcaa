package unnamed;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ContactsBean;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.IsTaskTplBean;
import com.renraren.investmentmanager.bean.LogDraft;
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
import com.renraren.investmentmanager.bean.RelevantFilesPageListBean;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.bean.TaskContentPaperFilePageListBean;
import com.renraren.investmentmanager.bean.TaskContentProjectFilePageListBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.VistaLinkBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.params.ApprovalParams;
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
import com.renraren.investmentmanager.params.MyContactListParams;
import com.renraren.investmentmanager.params.MyCustomerListParams;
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
import com.renraren.investmentmanager.params.RelateApprovalAuditParams;
import com.renraren.investmentmanager.params.RelateApprovalMeetingParams;
import com.renraren.investmentmanager.params.RelateApprovalVoteParams;
import com.renraren.investmentmanager.params.RelayChatMessageParams;
import com.renraren.investmentmanager.params.RelevantFilesPageListParams;
import com.renraren.investmentmanager.params.SeqIdParams;
import com.renraren.investmentmanager.params.SysMessageParams;
import com.renraren.investmentmanager.params.VerificationEntranceParams;
import com.renraren.investmentmanager.params.VouchPathRes;
import com.renraren.investmentmanager.utils.RxHelper;
import io.reactivex.Observable;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseModel;

/**
 * 网络请求数据仓库
 */

public class DataRepository extends BaseModel implements InvestmentManagerApi, AppDataStore {

    /**
     * Every method in this repository hands the call to remoteDataSource and returns that
     * Observable after RxHelper.rxSchedulerHelper(). Nothing is cached, checked or rewritten on
     * the way, so null, empty or out-of-range params reach the remote call exactly as given. Both
     * fields are final, so the two sources stay fixed for the life of the repository.
     */
    private final InvestmentManagerApi remoteDataSource;
    /**
     * None of the network methods below read localDataSource; their results never pass through it.
     */
    private final AppDataStore localDataSource;

    @Override
    public Observable<BaseResponse<UpcomingLotusBean>> my_carbon_copy_list(ApprovalParams projectListParams) {
        // The explicit type argument on rxSchedulerHelper has to equal the element type of the
        // remote Observable. If a return type in InvestmentManagerApi changes, the matching
        // witness in the method that forwards it must change too.
        return remoteDataSource.my_carbon_copy_list(projectListParams).compose(RxHelper.<BaseResponse<UpcomingLotusBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> opationProjectMsg(OpationProjectParams projectDescParams) {
        return remoteDataSource.opationProjectMsg(projectDescParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> openOneTask(DelOneTaskParams delOneTaskParams) {
        return remoteDataSource.openOneTask(delOneTaskParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    /**
     * header and orgId are both int and are forwarded in the same positions. Swapping them still
     * compiles, so keep this order in line with the remote signature.
     */
    @Override
    public Observable<BaseResponse<InsertOssFileBean>> ossFileinsert(int header, int orgId, InsertOssFileParams insertOssFileBean) {
        return remoteDataSource.ossFileinsert(header, orgId, insertOssFileBean).compose(RxHelper.<BaseResponse<InsertOssFileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> outProject(OutProjectParams outProjectParams) {
        return remoteDataSource.outProject(outProjectParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    /**
     * taskId, pageNo and pageSize go through untouched, with no range check. Zero or negative
     * values reach the remote call as they are, and pageNo 2 with pageSize 20 is sent as exactly
     * those two numbers.
     */
    @Override
    public Observable<BaseResponse<TaskContentPaperFilePageListBean>> pageListTaskContentPaperFileByTaskId(int taskId, int pageNo, int pageSize) {
        return remoteDataSource.pageListTaskContentPaperFileByTaskId(taskId, pageNo, pageSize).compose(RxHelper.<BaseResponse<TaskContentPaperFilePageListBean>>rxSchedulerHelper());
    }

    /**
     * Same paging pass-through as the paper-file variant; only the remote endpoint and the bean
     * type differ.
     */
    @Override
    public Observable<BaseResponse<TaskContentProjectFilePageListBean>> pageListTaskContentProjectFileByTaskId(int taskId, int pageNo, int pageSize) {
        return remoteDataSource.pageListTaskContentProjectFileByTaskId(taskId, pageNo, pageSize).compose(RxHelper.<BaseResponse<TaskContentProjectFilePageListBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<RelevantFilesPageListBean>> pageListTaskFileByTaskId(RelevantFilesPageListParams relevantFilesPageListParams) {
        return remoteDataSource.pageListTaskFileByTaskId(relevantFilesPageListParams).compose(RxHelper.<BaseResponse<RelevantFilesPageListBean>>rxSchedulerHelper());
    }

    /**
     * paperPosition and position take the same GetFileLocationParams and return the same bean
     * type. Calling the wrong one still compiles, so the method name is the only thing that picks
     * the endpoint.
     */
    @Override
    public Observable<BaseResponse<FileLocationBean>> paperPosition(GetFileLocationParams getLinkParams) {
        return remoteDataSource.paperPosition(getLinkParams).compose(RxHelper.<BaseResponse<FileLocationBean>>rxSchedulerHelper());
    }

    /**
     * paperReName and reName share ReNameParams and FileBean.ContentBean, so a mix-up between them
     * is not caught by the compiler.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> paperReName(ReNameParams reNameParams) {
        return remoteDataSource.paperReName(reNameParams).compose(RxHelper.<BaseResponse<FileBean.ContentBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<RecentBean>>> pendingItemList(PendingItemListParams pendingItemListParams) {
        return remoteDataSource.pendingItemList(pendingItemListParams).compose(RxHelper.<BaseResponse<List<RecentBean>>>rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public Observable<BaseResponse<Boolean>> permVerification(VerificationEntranceParams verificationEntranceParams) {
        return remoteDataSource.permVerification(verificationEntranceParams).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ContactsBean>> phoneContactsToInvite(InvitationPhoneParams invitationPhoneParams) {
        return remoteDataSource.phoneContactsToInvite(invitationPhoneParams).compose(RxHelper.<BaseResponse<ContactsBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileLocationBean>> position(GetFileLocationParams getLinkParams) {
        return remoteDataSource.position(getLinkParams).compose(RxHelper.<BaseResponse<FileLocationBean>>rxSchedulerHelper());
    }

    /**
     * docId and rfsId are forwarded unchanged; a null rfsId is not caught here.
     */
    @Override
    public Observable<BaseResponse<DownLoadFileBean>> previewOuterNet(int docId, String rfsId) {
        return remoteDataSource.previewOuterNet(docId, rfsId).compose(RxHelper.<BaseResponse<DownLoadFileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ProjectApprovalResultBean>> projectApprovalResult(ProjectApprovalResultParams projectApprovalResultParams) {
        return remoteDataSource.projectApprovalResult(projectApprovalResultParams).compose(RxHelper.<BaseResponse<ProjectApprovalResultBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<IsTaskTplBean>> projectCanImportTaskTpl(ProjectIdParams projectIdParams) {
        return remoteDataSource.projectCanImportTaskTpl(projectIdParams).compose(RxHelper.<BaseResponse<IsTaskTplBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ProjectLogBean>> projectLogQuery(ProjectLogQueryParams getProjectLogListParams) {
        return remoteDataSource.projectLogQuery(getProjectLogListParams).compose(RxHelper.<BaseResponse<ProjectLogBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> publishProjectLog(NewLogParams params) {
        return remoteDataSource.publishProjectLog(params).compose(RxHelper.<BaseResponse<Object>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> pullChatMessage(ChatMessageParams chatMessageParams) {
        return remoteDataSource.pullChatMessage(chatMessageParams).compose(RxHelper.<BaseResponse<List<ChatMessageBean>>>rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public Observable<BaseResponse<List<ChatMessageBean>>> pullMergeRelayMessagesRecord(PullMergeRecordParams chatMessageParams) {
        return remoteDataSource.pullMergeRelayMessagesRecord(chatMessageParams).compose(RxHelper.<BaseResponse<List<ChatMessageBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<PullUnreadUrgentMsgBean>> pullUnreadUrgentMsg(PullUnreadUrgentMsgParams pullUnreadUrgentMsgParams) {
        return remoteDataSource.pullUnreadUrgentMsg(pullUnreadUrgentMsgParams).compose(RxHelper.<BaseResponse<PullUnreadUrgentMsgBean>>rxSchedulerHelper());
    }

    /**
     * This method takes orgId before userId, while queryApproveMsg takes userId before orgId. Both
     * are int, so a swapped call compiles silently.
     */
    @Override
    public Observable<BaseResponse<UpcomingLotusBean.ListBean>> queryApprovalById(int orgId, int userId, QueryApprovalByIdParams queryApprovalByIdParams) {
        return remoteDataSource.queryApprovalById(orgId, userId, queryApprovalByIdParams).compose(RxHelper.<BaseResponse<UpcomingLotusBean.ListBean>>rxSchedulerHelper());
    }

    /**
     * userId comes first here, the reverse of queryApprovalById.
     */
    @Override
    public Observable<BaseResponse<MessageBean>> queryApproveMsg(int userId, int orgId, ProjectMessageParams projectMessageParams) {
        return remoteDataSource.queryApproveMsg(userId, orgId, projectMessageParams).compose(RxHelper.<BaseResponse<MessageBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> queryByStageName(GetStageNameParams getStageNameParams) {
        return remoteDataSource.queryByStageName(getStageNameParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    /**
     * queryClientFile, queryDiskFileByCondition, queryFile and queryPager all yield
     * BaseResponse<FileBean> but go to different remote calls. The params type is what separates
     * most of them.
     */
    @Override
    public Observable<BaseResponse<FileBean>> queryClientFile(ClientFileParams clientFileParams) {
        return remoteDataSource.queryClientFile(clientFileParams).compose(RxHelper.<BaseResponse<FileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyContactBean>> queryCustomerContactPersonProjectInfos(IntermediaryProjectParams params) {
        return remoteDataSource.queryCustomerContactPersonProjectInfos(params).compose(RxHelper.<BaseResponse<MyContactBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyCustomerNameBean>> queryCustomerNameList(QueryCustomerNameParams params) {
        return remoteDataSource.queryCustomerNameList(params).compose(RxHelper.<BaseResponse<MyCustomerNameBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean>> queryDiskFileByCondition(QueryDiskFileParams queryDiskFileParams) {
        return remoteDataSource.queryDiskFileByCondition(queryDiskFileParams).compose(RxHelper.<BaseResponse<FileBean>>rxSchedulerHelper());
    }

    /**
     * queryDocDir and queryPaperDir share QueryDirParams and the entry list type; only the remote
     * call differs.
     */
    @Override
    public Observable<BaseResponse<List<QueryDirBean.Entry>>> queryDocDir(QueryDirParams queryDirParams) {
        return remoteDataSource.queryDocDir(queryDirParams).compose(RxHelper.<BaseResponse<List<QueryDirBean.Entry>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean>> queryFile(QueryFileParams fileParams) {
        return remoteDataSource.queryFile(fileParams).compose(RxHelper.<BaseResponse<FileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<FileBean.ContentBean>>> queryFolder(GetFolderParams getFolderParams) {
        return remoteDataSource.queryFolder(getFolderParams).compose(RxHelper.<BaseResponse<List<FileBean.ContentBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<MyContactListBean>>> queryIntermediaryAgencyContact(IntermediaryProjectParams params) {
        return remoteDataSource.queryIntermediaryAgencyContact(params).compose(RxHelper.<BaseResponse<List<MyContactListBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyContactBean>> queryMyContactList(MyContactListParams params) {
        return remoteDataSource.queryMyContactList(params).compose(RxHelper.<BaseResponse<MyContactBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyCustomerBean>> queryMyCustomerList(MyCustomerListParams params) {
        return remoteDataSource.queryMyCustomerList(params).compose(RxHelper.<BaseResponse<MyCustomerBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MessageBean>> queryOrgMsg(OrgMessageParams params) {
        return remoteDataSource.queryOrgMsg(params).compose(RxHelper.<BaseResponse<MessageBean>>rxSchedulerHelper());
    }

    /**
     * queryPager takes the same QueryFileParams type as queryFile, so the two can be swapped
     * without a compile error.
     */
    @Override
    public Observable<BaseResponse<FileBean>> queryPager(QueryFileParams fileParams) {
        return remoteDataSource.queryPager(fileParams).compose(RxHelper.<BaseResponse<FileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<QueryDirBean.Entry>>> queryPaperDir(QueryDirParams queryDirParams) {
        return remoteDataSource.queryPaperDir(queryDirParams).compose(RxHelper.<BaseResponse<List<QueryDirBean.Entry>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> queryProjectEnd(ProjectIdParams projectIdParams) {
        return remoteDataSource.queryProjectEnd(projectIdParams).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<LogDraft>> queryProjectLogDraftContent(GetLogDraftParams params) {
        return remoteDataSource.queryProjectLogDraftContent(params).compose(RxHelper.<BaseResponse<LogDraft>>rxSchedulerHelper());
    }

    /**
     * This is the only call here without arguments; whatever scopes the result is not passed in by
     * this method.
     */
    @Override
    public Observable<BaseResponse<List<ProjectPrincipalBean>>> queryScheduleUser() {
        return remoteDataSource.queryScheduleUser().compose(RxHelper.<BaseResponse<List<ProjectPrincipalBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MessageBean>> querySystemMsg(SysMessageParams sysMessageParams) {
        return remoteDataSource.querySystemMsg(sysMessageParams).compose(RxHelper.<BaseResponse<MessageBean>>rxSchedulerHelper());
    }

    /**
     * queryTaskByCondition and queryTaskByWord share GlobalSearchTaskParams and the result type;
     * the choice of method alone selects the remote search.
     */
    @Override
    public Observable<BaseResponse<List<TaskBean>>> queryTaskByCondition(GlobalSearchTaskParams globalSearchTaskParams) {
        return remoteDataSource.queryTaskByCondition(globalSearchTaskParams).compose(RxHelper.<BaseResponse<List<TaskBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskBean>>> queryTaskByWord(GlobalSearchTaskParams globalSearchTaskParams) {
        return remoteDataSource.queryTaskByWord(globalSearchTaskParams).compose(RxHelper.<BaseResponse<List<TaskBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<VouchPathRes>> queryVouchPathList(PageParams fileParams) {
        return remoteDataSource.queryVouchPathList(fileParams).compose(RxHelper.<BaseResponse<VouchPathRes>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> quitGroupChat(QuitGroupParams quitGroupParams) {
        return remoteDataSource.quitGroupChat(quitGroupParams).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

    /**
     * reBackDocVersion, reBackPaperDocVersion and reClientBackDocVersion all take ReBackDocParams
     * and return ReBackFileBean. Each goes to its own remote call, and none is checked against the
     * others by type.
     */
    @Override
    public Observable<BaseResponse<ReBackFileBean>> reBackDocVersion(ReBackDocParams reBackDocParams) {
        return remoteDataSource.reBackDocVersion(reBackDocParams).compose(RxHelper.<BaseResponse<ReBackFileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ReBackFileBean>> reBackPaperDocVersion(ReBackDocParams reBackDocParams) {
        return remoteDataSource.reBackPaperDocVersion(reBackDocParams).compose(RxHelper.<BaseResponse<ReBackFileBean>>rxSchedulerHelper());

    }

    @Override
    public Observable<BaseResponse<ReBackFileBean>> reClientBackDocVersion(ReBackDocParams reBackDocParams) {
        return remoteDataSource.reClientBackDocVersion(reBackDocParams).compose(RxHelper.<BaseResponse<ReBackFileBean>>rxSchedulerHelper());

    }

    @Override
    public Observable<BaseResponse<String>> reClientReName(ClientReDocNameParams clientReDocNameParams) {
        return remoteDataSource.reClientReName(clientReDocNameParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> reName(ReNameParams reNameParams) {
        return remoteDataSource.reName(reNameParams).compose(RxHelper.<BaseResponse<FileBean.ContentBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> reNameInterViewFile(InterViewRenameParams params) {
        return remoteDataSource.reNameInterViewFile(params).compose(RxHelper.<BaseResponse<Object>>rxSchedulerHelper());
    }

    /**
     * readAllMsg, readApproveMsg, readProjectMsg and readSystemMsg all return
     * BaseResponse<String>. readApproveMsg and readProjectMsg even share ProjectDescParams, so
     * their names are the only guard.
     */
    @Override
    public Observable<BaseResponse<String>> readAllMsg(ReadFlagParams readFlagParams) {
        return remoteDataSource.readAllMsg(readFlagParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> readApproveMsg(ProjectDescParams projectDescParams) {
        return remoteDataSource.readApproveMsg(projectDescParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> readChatSession(ReadChatParams session) {
        return remoteDataSource.readChatSession(session).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public Observable<BaseResponse<List<ReadMessageListBean>>> readMessage(ReadMessageParams readMessageParams) {
        return remoteDataSource.readMessage(readMessageParams).compose(RxHelper.<BaseResponse<List<ReadMessageListBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> readProjectMsg(ProjectDescParams projectDescParams) {
        return remoteDataSource.readProjectMsg(projectDescParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> readPushMessage(ReadOfficialNoticeParams params) {
        return remoteDataSource.readPushMessage(params).compose(RxHelper.<BaseResponse<Object>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> readSystemMsg(ReadSysMessageParams readSysMessageParams) {
        return remoteDataSource.readSystemMsg(readSysMessageParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    /**
     * Unlike the other read calls above, this one reports through BaseResponse<Boolean>.
     */
    @Override
    public Observable<BaseResponse<Boolean>> readUrgentMsg(ReadUrgentMsgParams readUrgentMsgParams) {
        return remoteDataSource.readUrgentMsg(readUrgentMsgParams).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

    /**
     * The message is identified only by the SeqIdParams passed in; no local state is touched when
     * it is recalled.
     */
    @Override
    @androidx.annotation.n0
    public Observable<BaseResponse<Object>> recallChatMessage(SeqIdParams seqIdParams) {
        return remoteDataSource.recallChatMessage(seqIdParams).compose(RxHelper.<BaseResponse<Object>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<VistaLinkBean>> refreshLink(GetLinkParams getLinkParams) {
        return remoteDataSource.refreshLink(getLinkParams).compose(RxHelper.<BaseResponse<VistaLinkBean>>rxSchedulerHelper());
    }

    /**
     * The three relateApproval calls differ only in their params type and remote endpoint, and all
     * report through BaseResponse<String>.
     */
    @Override
    public Observable<BaseResponse<String>> relateApproval(RelateApprovalAuditParams baseParams) {
        return remoteDataSource.relateApproval(baseParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> relateApprovalMeeting(RelateApprovalMeetingParams relateApprovalMeetingParams) {
        return remoteDataSource.relateApprovalMeeting(relateApprovalMeetingParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> relateApprovalVote(RelateApprovalVoteParams relateApprovalVoteParams) {
        return remoteDataSource.relateApprovalVote(relateApprovalVoteParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public Observable<BaseResponse<Boolean>> relayChatMessage(RelayChatMessageParams chatMessageParams) {
        return remoteDataSource.relayChatMessage(chatMessageParams).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

}
