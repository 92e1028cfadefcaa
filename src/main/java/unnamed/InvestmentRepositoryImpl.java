package unnamed;

import androidx.annotation.n0;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ApprovalBtnListBean;
import com.renraren.investmentmanager.bean.ApprovalHistoryBean;
import com.renraren.investmentmanager.bean.BeforeUrgentBean;
import com.renraren.investmentmanager.bean.CheckNewDocVersionBean;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.bean.CreateFileDirBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.bean.LinkBean;
import com.renraren.investmentmanager.bean.MyDiskDocsInfoBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SharedListFilesAccessExternalLinkBean;
import com.renraren.investmentmanager.bean.SystemLoginBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.params.AddApprovalMeetingParams;
import com.renraren.investmentmanager.params.AddApprovalVoteParams;
import com.renraren.investmentmanager.params.AddCompanyParams;
import com.renraren.investmentmanager.params.AddGroupUserParams;
import com.renraren.investmentmanager.params.AddIndividualParams;
import com.renraren.investmentmanager.params.AddLinkParams;
import com.renraren.investmentmanager.params.AddMeetingParams;
import com.renraren.investmentmanager.params.AddProjectLogParams;
import com.renraren.investmentmanager.params.AddScheduleParams;
import com.renraren.investmentmanager.params.AddTaskCommentParams;
import com.renraren.investmentmanager.params.AllVersionsParams;
import com.renraren.investmentmanager.params.AppStateParams;
import com.renraren.investmentmanager.params.ApprovalIdParams;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.params.BeforeUrgentParams;
import com.renraren.investmentmanager.params.BuriedPointParams;
import com.renraren.investmentmanager.params.CancelApprovalMeetingParams;
import com.renraren.investmentmanager.params.CancelApprovalVoteParams;
import com.renraren.investmentmanager.params.ChatMessageParams;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.CheckChunkExistParams;
import com.renraren.investmentmanager.params.CheckDirPathParams;
import com.renraren.investmentmanager.params.CheckDiscussDocDelParams;
import com.renraren.investmentmanager.params.CheckNewDocVersionParams;
import com.renraren.investmentmanager.params.CheckOrgProjectDocParams;
import com.renraren.investmentmanager.params.CheckPasswordParams;
import com.renraren.investmentmanager.params.ClaimTaskParams;
import com.renraren.investmentmanager.params.ClickStatisticsParams;
import com.renraren.investmentmanager.params.CloseTaskByStageParams;
import com.renraren.investmentmanager.params.CompanyVisitListParams;
import com.renraren.investmentmanager.params.CompltVoteParams;
import com.renraren.investmentmanager.params.CooperationParams;
import com.renraren.investmentmanager.params.CreateFileDirParams;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.CreateOrgParams;
import com.renraren.investmentmanager.params.DelOneTaskParams;
import com.renraren.investmentmanager.params.DeleteMemberParams;
import com.renraren.investmentmanager.params.DeleteProjectMemberParams;
import com.renraren.investmentmanager.params.DownLoadLogParams;
import com.renraren.investmentmanager.params.GlobalSearchContactParams;
import com.renraren.investmentmanager.params.GlobalSearchVisitParams;
import com.renraren.investmentmanager.params.GroupIdParams;
import com.renraren.investmentmanager.params.GroupTipTopParams;
import com.renraren.investmentmanager.params.InvitationParams;
import com.renraren.investmentmanager.params.JoinOrgParams;
import com.renraren.investmentmanager.params.LogCanUseParams;
import com.renraren.investmentmanager.params.MyDiskAddVersionParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.NewVersionFileParams;
import com.renraren.investmentmanager.params.NewVoteParams;
import com.renraren.investmentmanager.params.OkProjectParams;
import com.renraren.investmentmanager.params.PaperLogParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.SharedListFilesParams;
import com.renraren.investmentmanager.params.SystemLoginParams;
import com.renraren.investmentmanager.params.TaskDraftParams;
import com.renraren.investmentmanager.params.TaskIdParams;
import com.renraren.investmentmanager.params.TaskParams;
import com.renraren.investmentmanager.params.WebLogParams;
import com.renraren.investmentmanager.params.XbTypeParams;
import io.reactivex.z;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Implements InvestmentManagerApi by forwarding each call unchanged to an InvestmentManagerApi2
 * and returning its result as is. No caching, retrying or thread switching happens here, so
 * subscribing and scheduling are up to the caller. One instance is shared process-wide through
 * getInstance.
 */
public class InvestmentRepositoryImpl implements InvestmentManagerApi {
    /**
     * Must stay volatile for the double-checked locking in getInstance. Without it, a thread
     * reading outside the lock could see a non-null reference to an object whose constructor
     * writes are not yet visible.
     */
    private static volatile InvestmentRepositoryImpl instance;
    /**
     * Assigned only in the constructor, so the service an instance forwards to is fixed for its
     * lifetime. Swapping it means destroyInstance followed by getInstance.
     */
    private InvestmentManagerApi2 apiService;
    private ApprovalApi approvalApi;


    /**
     * Private so that instances are only made through getInstance, which keeps the shared instance
     * single.
     */
    private InvestmentRepositoryImpl(InvestmentManagerApi2 apiService) {
        this.apiService = apiService;

    }

    /**
     * 清除实例对象
     */
    public static void destroyInstance() {
        // This write is not synchronized. A thread already inside getInstance may still return the
        // old object, and callers holding an earlier reference keep using it. The next getInstance
        // call after this builds a new instance around the service it is given.
        instance = null;
    }

    /**
     * The apiService argument is used only when the instance is first created. Later calls return
     * the existing instance and ignore whatever service they pass, until destroyInstance clears
     * it.
     */
    public static InvestmentRepositoryImpl getInstance(InvestmentManagerApi2 apiService) {
        // This unlocked check keeps later calls from taking the class lock once the instance
        // exists.
        if (instance == null) {
            synchronized (InvestmentRepositoryImpl.class) {
                // Checked again under the lock because another thread may have created the
                // instance after the first check passed. Without it, two instances could be built
                // and one would be lost.
                if (instance == null) {
                    instance = new InvestmentRepositoryImpl(apiService);
                }
            }
        }
        return instance;
    }

    @Override
    public z<BaseResponse<SharedListFilesAccessExternalLinkBean>> accessExternalLink( SharedListFilesParams sharedListFilesParams) {
        // Like most methods below, this is a one-to-one pass-through. The params object goes to
        // the service untouched, with no null check or copy made here.
        return apiService.accessExternalLink(sharedListFilesParams);
    }

    @Override
    @n0
    public z<BaseResponse<Integer>> addAppLoginAndExitTime(AppStateParams appStateParams) {
        return apiService.addAppLoginAndExitTime(appStateParams);
    }

    @Override
    public z<BaseResponse<String>> addApprovalMeeting(AddApprovalMeetingParams addApprovalMeetingParams) {
        return apiService.addApprovalMeeting(addApprovalMeetingParams);
    }

    @Override
    public z<BaseResponse<String>> addApprovalVote(AddApprovalVoteParams addApprovalVoteParams) {
        return apiService.addApprovalVote(addApprovalVoteParams);
    }

    @Override
    public z<BaseResponse<GroupTipBean>> addChatNotice( ChatNoticeParams noticeParams) {
        return apiService.addChatNotice(noticeParams);
    }


    @Override
    public z<BaseResponse<String>> addCompany( AddCompanyParams addCompanyParams) {
        return apiService.addCompany(addCompanyParams);
    }

    /**
     * userId comes before orgId, and both are int, so swapping them at a call site compiles
     * without warning.
     */
    @Override
    public z<BaseResponse<FileBean.ContentBean>> addDocVersion(int userId, int orgId,  NewVersionFileParams newVersionFileParams) {
        return apiService.addDocVersion(userId, orgId, newVersionFileParams);
    }

    @Override
    public z<BaseResponse<Object>> addDownLog( DownLoadLogParams downLoadLogParams) {
        return apiService.addDownLog(downLoadLogParams);
    }

    @Override
    public z<BaseResponse<Object>> addDownload( PaperLogParams paperLogParams) {
        return apiService.addDownload(paperLogParams);
    }

    @Override
    public z<BaseResponse<Object>> addFormalReply(AddTaskCommentParams params) {
        return apiService.addFormalReply(params);
    }

    @Override
    public z<BaseResponse<Object>> addGroupChatMember( AddGroupUserParams addGroupUserParams) {
        return apiService.addGroupChatMember(addGroupUserParams);
    }

    @Override
    public z<BaseResponse<String>> addIndividual( AddIndividualParams addIndividualParams) {
        return apiService.addIndividual(addIndividualParams);
    }

    @Override
    public z<BaseResponse<LinkBean>> addLink( AddLinkParams sendSMSParams) {
        return apiService.addLink(sendSMSParams);
    }

    @Override
    @n0
    public z<BaseResponse<Object>> addLog( WebLogParams webLogParams, boolean isRenraren) {
        // The service is always called with the fixed first argument 28, whatever the caller
        // passes alongside the log params.
        return apiService.addLog(28,(webLogParams));
    }


    @Override
    public z<BaseResponse<String>> addMeeting( AddMeetingParams addMeetingParams) {
        return apiService.addMeeting(addMeetingParams);
    }

    @Override
    public z<BaseResponse<Object>> addOrUpdateTaskDraft(TaskDraftParams params) {
        return apiService.addOrUpdateTaskDraft(params);
    }

    @Override
    public z<BaseResponse<OrgBean>> addOrgInfo( CreateOrgParams createOrgParams) {
        return apiService.addOrgInfo(createOrgParams);
    }

    /**
     * The order is userId then orgId, as in addDocVersion; both are int, so a swap is not caught
     * by the compiler.
     */
    @Override
    public z<BaseResponse<FileBean.ContentBean>> addProjectDocVersion(int userId, int orgId,  NewVersionFileParams newVersionFileParams) {
        return apiService.addProjectDocVersion(userId, orgId, newVersionFileParams);
    }

    @Override
    public z<BaseResponse<ProjectListBean>> addProjectInfo( NewProjectParams newProjectParams) {
        return apiService.addProjectInfo(newProjectParams);
    }

    @Override
    public z<BaseResponse<String>> addProjectLog(AddProjectLogParams addProjectLogParams) {
        // Plain pass-through; the line break carries no logic.
        return
                apiService.addProjectLog(addProjectLogParams);
    }

    @Override
    public z<BaseResponse<String>> addProjectMember( OkProjectParams okProjectParams) {
        return apiService.addProjectMember(okProjectParams);
    }

    @Override
    public z<BaseResponse<String>> addProjectVote( NewVoteParams newVoteParams) {
        return apiService.addProjectVote(newVoteParams);
    }

    @Override
    public z<BaseResponse<String>> addSchedule( AddScheduleParams addScheduleParams) {
        return apiService.addSchedule(addScheduleParams);
    }

    @Override
    public z<BaseResponse<Object>> addTaskComment( AddTaskCommentParams params) {
        return apiService.addTaskComment(params);
    }

    @Override
    public z<BaseResponse<MyDiskDocsInfoBean>> addVersion(MyDiskAddVersionParams myDiskAddVersionParams) {
        return apiService.addVersion(myDiskAddVersionParams);
    }

    @Override
    public z<BaseResponse<ContactBean>> allContact( GlobalSearchContactParams globalSearchContactParams) {
        return apiService.allContact(globalSearchContactParams);
    }

    @Override
    public z<BaseResponse<List<FileVersionBean>>> allVersions( AllVersionsParams allVersionsParams) {
        return apiService.allVersions(allVersionsParams);
    }

    @Override
    public z<BaseResponse<VisitBean>> allVisit( GlobalSearchVisitParams globalSearchVisitParams) {
        return apiService.allVisit(globalSearchVisitParams);
    }

    @Override
    public z<BaseResponse<Object>> applyJoinOrg( JoinOrgParams joinOrgParams) {
        return apiService.applyJoinOrg(joinOrgParams);
    }

    @Override
    public z<BaseResponse<String>> applyOrgFromLink( InvitationParams invitationParams) {
        return apiService.applyOrgFromLink(invitationParams);
    }

    @Override
    public z<BaseResponse<List<ApprovalBtnListBean>>> approvalBtnList( CheckApprovalParams checkApprovalParams) {
        return apiService.approvalBtnList(checkApprovalParams);
    }

    @Override
    public z<BaseResponse<ApprovalHistoryBean>> approval_record_list( ApprovalIdParams approvalIdParams) {
        // The two leading arguments are always sent as 1 and 1; callers cannot change them through
        // this method.
        return apiService.approval_record_list(1, 1, approvalIdParams);
    }

    @Override
    public z<BaseResponse<ApprovalHistoryBean>> approval_record_list_new( ApprovalIdParams approvalIdParams) {
        // This sends the same fixed 1 and 1 as approval_record_list, so the two calls differ only
        // in the service method they reach.
        return apiService.approval_record_list_new(1, 1, approvalIdParams);
    }

    @Override
    public z<BaseResponse<List<SystemLoginBean>>> atPresentOtherSystemLogin( SystemLoginParams systemLoginParams) {
        return apiService.atPresentOtherSystemLogin(systemLoginParams);
    }

    /**
     * This is the only method that builds a request body itself instead of passing the caller's
     * object on.
     */
    @Override
    public z<BaseResponse<Boolean>> atPresentUserTemplate(Integer params) {
        // The service takes a BaseParams body rather than a bare Integer, so the value is wrapped
        // in its data field. A null argument is forwarded as a null data field, not rejected here.
        BaseParams params1 = new BaseParams<Integer>();
        params1.data = params;
        return apiService.atPresentUserTemplate(params1);
    }

    @Override
    public z<BaseResponse<String>> batchAddMember(  DeleteProjectMemberParams projectMemberParams) {
        return apiService.batchAddMember(projectMemberParams);
    }

    @Override
    public z<BaseResponse<String>> batchDelMember( DeleteMemberParams deleteMemberParams) {
        return apiService.batchDelMember(deleteMemberParams);
    }

    @Override
    public z<BaseResponse<BeforeUrgentBean>> beforeUrgent( BeforeUrgentParams beforeUrgentParams) {
        return apiService.beforeUrgent(beforeUrgentParams);
    }

    @Override
    public z<BaseResponse<Boolean>> breakGroupChat( GroupIdParams groupIdParams) {
        return apiService.breakGroupChat(groupIdParams);
    }

    @Override
    public z<BaseResponse<String>> cancelApproval( ProjectDescParams baseParams) {
        return apiService.cancelApproval(baseParams);
    }

    @Override
    public z<BaseResponse<String>> cancelApprovalMeeting( CancelApprovalMeetingParams cancelApprovalMeetingParams) {
        return apiService.cancelApprovalMeeting(cancelApprovalMeetingParams);
    }

    @Override
    public z<BaseResponse<String>> cancelApprovalVote( CancelApprovalVoteParams cancelApprovalVoteParams) {
        return apiService.cancelApprovalVote(cancelApprovalVoteParams);
    }

    @Override
    public z<BaseResponse<Object>> cancelCompleteEntireTask(TaskParams taskParams) {
        return apiService.cancelCompleteEntireTask(taskParams);
    }

    @Override
    public z<BaseResponse<Object>> cancelCompletePartTask(TaskParams taskParams) {
        return apiService.cancelCompletePartTask(taskParams);
    }

    @Override
    public z<BaseResponse<Boolean>> cancelShare(  ClaimTaskParams claimTaskParams) {
        return apiService.cancelShare(claimTaskParams);
    }

    @Override
    public z<BaseResponse<String>> cancel_instance( TaskIdParams taskIdParams) {
        return apiService.cancel_instance(taskIdParams);
    }

    @Override
    public z<BaseResponse<List<ChatMessageBean>>> chatMessagePosition( ChatMessageParams chatMessageParams) {
        return apiService.chatMessagePosition(chatMessageParams);
    }

    @Override
    public z<BaseResponse<Boolean>> chatNoticeTop( GroupTipTopParams params) {
        return apiService.chatNoticeTop(params);
    }

    /**
     * The order here is orgId then userId, the reverse of addDocVersion and addProjectDocVersion.
     * Keep the arguments in this order when passing them on. Unlike the other methods, this call
     * goes through approvalApi, not apiService.
     */
    @Override
    public z<BaseResponse<String>> checkApproval(int orgId, int userId,  CheckApprovalParams checkApprovalParams) {
        return
                approvalApi.checkApproval(orgId, userId, checkApprovalParams);
    }

    @Override
    public z<BaseResponse<Boolean>> checkChunkExist(CheckChunkExistParams chunkExistParams) {
        return apiService.checkChunkExist(chunkExistParams);
    }

    @Override
    public z<BaseResponse<Boolean>> checkDirPath( CheckDirPathParams fileParams) {
        return apiService.checkDirPath(fileParams);
    }

    @Override
    @n0
    public z<BaseResponse<Boolean>> checkDiscussDocDel(CheckDiscussDocDelParams docId) {
        return apiService.checkDiscussDocDel(docId);
    }

    @Override
    @n0
    public z<BaseResponse<Boolean>> checkDiscussDocDelPaper(CheckDiscussDocDelParams docId) {
        return apiService.checkDiscussDocDelPaper(docId);
    }

    @Override
    public z<BaseResponse<List<CheckNewDocVersionBean>>> checkNewDocVersion(  CheckNewDocVersionParams params) {
        return apiService.checkNewDocVersion(params);
    }

    @Override
    @n0
    public z<BaseResponse<Boolean>> checkOrgProjectAndDir(CheckOrgProjectDocParams checkOrgProjectDocParams) {
        return apiService.checkOrgProjectAndDir(checkOrgProjectDocParams);
    }

    @Override
    public z<BaseResponse<Boolean>> checkPassword( CheckPasswordParams checkPasswordParams) {
        return apiService.checkPassword(checkPasswordParams);
    }

    @Override
    public z<BaseResponse<Integer>> checkXbType( XbTypeParams params) {
        return apiService.checkXbType(params);
    }

    /**
     * Kept only to satisfy the interface, and still marked deprecated.
     */
    @Deprecated
    @Override
    public z<BaseResponse<Boolean>> chunkUpload(String hashCode, int chunk, long docChunkNumber, String uploadId, Long fileSize, int chunkSize, long blockSize, String token, int userId, String filename, MultipartBody.Part file) {
        // All eleven values are passed by position in declaration order. Several share a type (the
        // four Strings, the ints chunk, chunkSize and userId, the longs docChunkNumber and
        // blockSize), so a swapped argument still compiles and sends wrong values.
        return apiService.chunkUpload(hashCode,chunk,docChunkNumber,uploadId,fileSize,chunkSize,blockSize,token,userId,filename, file);
    }

    @Override
    public z<BaseResponse<String>> clickApplication( BuriedPointParams buriedPointParams) {
        return apiService.clickApplication(buriedPointParams);
    }

    @Override
    public z<BaseResponse<String>> clickEvaluate( BuriedPointParams buriedPointParams) {
        return apiService.clickEvaluate(buriedPointParams);
    }

    @Override
    public z<BaseResponse<String>> clickNotice( BuriedPointParams buriedPointParams) {
        return apiService.clickNotice(buriedPointParams);
    }

    @Override
    public z<BaseResponse<String>> clickSet( BuriedPointParams buriedPointParams) {
        return apiService.clickSet(buriedPointParams);
    }

    @Override
    public z<BaseResponse<String>> clickStatistics( ClickStatisticsParams clickStatisticsParams) {
        // The other click methods send BuriedPointParams; this one alone takes
        // ClickStatisticsParams.
        return apiService.clickStatistics(clickStatisticsParams);
    }

    @Override
    public z<BaseResponse<String>> clickStatisticsForCamera( BuriedPointParams buriedPointParams) {
        return apiService.clickStatisticsForCamera(buriedPointParams);
    }

    @Override
    public z<BaseResponse<String>> clickStatisticsForDocumentBar( BuriedPointParams buriedPointParams) {
        return apiService.clickStatisticsForDocumentBar(buriedPointParams);
    }

    @Override
    public z<BaseResponse<String>> clickStatisticsForVouch( BuriedPointParams buriedPointParams) {
        return apiService.clickStatisticsForVouch(buriedPointParams);
    }

    @Override
    public z<BaseResponse<String>> closeOneTask( DelOneTaskParams delOneTaskParams) {
        return apiService.closeOneTask(delOneTaskParams);
    }

    @Override
    public z<BaseResponse<String>> closeTaskByStage( CloseTaskByStageParams closeTaskByStageParams) {
        return apiService.closeTaskByStage(closeTaskByStageParams);
    }

    @Override
    public z<BaseResponse<CooperationBean>> companyCoo( CooperationParams cooperationParams) {
        return apiService.companyCoo(cooperationParams);
    }

    @Override
    public z<BaseResponse<VisitBean>> companyVisit( CompanyVisitListParams companyVisitListParams) {
        return apiService.companyVisit(companyVisitListParams);
    }

    /**
     * Completing the entire task and completing part of it are separate service calls with the
     * same TaskParams body. The cancel methods above mirror this split.
     */
    @Override
    public z<BaseResponse<Object>> completeEntireTask(TaskParams taskParams) {
        return apiService.completeEntireTask(taskParams);
    }

    @Override
    public z<BaseResponse<Object>> completePartTask(TaskParams taskParams) {
        return apiService.completePartTask(taskParams);
    }

    @Override
    public z<BaseResponse<String>> completeTask(  ProjectDescParams projectDescParams) {
        return apiService.completeTask(projectDescParams);
    }

    /**
     * The params object is forwarded as given; paging or filter fields in it are not touched here.
     */
    @Override
    public z<BaseResponse<UpcomingLotusBean>> completed_list( ApprovalParams projectListParams) {
        return apiService.completed_list(projectListParams);
    }

    @Override
    public z<BaseResponse<String>> compltVote( CompltVoteParams compltVoteParams) {
        return apiService.compltVote(compltVoteParams);
    }

    @Override
    public z<BaseResponse<Object>> confirmLogTemplateUsable(LogCanUseParams params) {
        return apiService.confirmLogTemplateUsable(params);
    }

    @Override
    public z<BaseResponse<CreateFileDirBean>> create( CreateFileDirParams createFileDirParams) {
        return apiService.create(createFileDirParams);
    }

    @Override
    public z<BaseResponse<Integer>> createGroupChat( CreateGroupParams createGroupParams) {
        return apiService.createGroupChat(createGroupParams);
    }
}
