package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ApprovalBtnListBean;
import com.renraren.investmentmanager.bean.ApprovalHistoryBean;
import com.renraren.investmentmanager.bean.BeforeUrgentBean;
import com.renraren.investmentmanager.bean.CheckNewDocVersionBean;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.bean.LinkBean;
import com.renraren.investmentmanager.bean.LocationDraftBean;
import com.renraren.investmentmanager.bean.MyDiskDocsInfoBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SharedListFilesAccessExternalLinkBean;
import com.renraren.investmentmanager.bean.SystemLoginBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.network.ApiException;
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
import com.renraren.investmentmanager.params.BeforeUrgentParams;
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
import com.renraren.investmentmanager.params.CreateOrgParams;
import com.renraren.investmentmanager.params.DeleteMemberParams;
import com.renraren.investmentmanager.params.DeleteProjectMemberParams;
import com.renraren.investmentmanager.params.DownLoadLogParams;
import com.renraren.investmentmanager.params.GlobalSearchContactParams;
import com.renraren.investmentmanager.params.GlobalSearchVisitParams;
import com.renraren.investmentmanager.params.GroupIdParams;
import com.renraren.investmentmanager.params.GroupTipTopParams;
import com.renraren.investmentmanager.params.InvitationParams;
import com.renraren.investmentmanager.params.JoinOrgParams;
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
import com.renraren.investmentmanager.utils.RxHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 数据仓库
 */
public class DataRepository extends me.goldze.mvvmhabit.base.c implements InvestmentManagerApi, AppDataStore {
    /**
     * 单例
     */
    private volatile static DataRepository instance = null;
    /**
     * Every network method delegates here and passes the result through
     * RxHelper.rxSchedulerHelper(), so all remote Observables share one scheduler setup. A new
     * remote method should compose it the same way. Assigned once, in the constructor.
     */
    private final InvestmentManagerApi remoteDataSource;
    /**
     * Local methods delegate here directly. They run synchronously on the caller's thread and
     * return plain values, not Observables.
     */
    private final AppDataStore localDataSource;

    /**
     * The voucher sync setting goes only to localDataSource. No network call is made.
     */
    @Override
    public void changeVoucherSync(boolean isOpen) {
        localDataSource.changeVoucherSync(isOpen);
    }

    private DataRepository(@NonNull InvestmentManagerApi remoteDataSource,
                           @NonNull AppDataStore localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Clears the singleton so the next getInstance() builds a fresh repository from the sources it
     * is given. Code still holding the old instance keeps using the old sources.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The arguments only take effect on the first call, or on the first call after
     * destroyInstance(). Later calls return the existing instance and ignore the sources passed
     * in.
     */
    public static DataRepository getInstance(InvestmentManagerApi remoteDataSource,
                                             AppDataStore localDataSource) {
        // Double-checked locking. The outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from building two repositories. It
        // relies on instance being volatile, so no thread sees a reference to a half-built object.
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return instance;
    }

    /**
     * Pattern for each remote method below: call remoteDataSource with the same arguments, then
     * apply the shared scheduler transformer before returning.
     */
    @Override
    public Observable<BaseResponse<SharedListFilesAccessExternalLinkBean>> accessExternalLink(SharedListFilesParams params) {
        return remoteDataSource.accessExternalLink(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Pattern for each local method below: forward straight to localDataSource, with no scheduler
     * change and no Observable.
     */
    @Override
    public void addAD(String adJson) {
        localDataSource.addAD(adJson);
    }

    @Override
    public void addAddressBean(LocationDraftBean addressBean) {
        localDataSource.addAddressBean(addressBean);
    }

    @NonNull
    @Override
    public Observable<BaseResponse<Integer>> addAppLoginAndExitTime(AppStateParams params) {
        return remoteDataSource.addAppLoginAndExitTime(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> addApprovalMeeting(AddApprovalMeetingParams params) {
        return remoteDataSource.addApprovalMeeting(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> addApprovalVote(AddApprovalVoteParams params) {
        return remoteDataSource.addApprovalVote(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<GroupTipBean>> addChatNotice(ChatNoticeParams params) {
        return remoteDataSource.addChatNotice(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> addCompany(AddCompanyParams params) {
        return remoteDataSource.addCompany(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The order is userId, then orgId. Both are ints, so the compiler will not catch a swapped
     * pair. The arguments are forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> addDocVersion(int userId, int orgId, NewVersionFileParams params) {
        return remoteDataSource.addDocVersion(userId, orgId, params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> addDownLog(DownLoadLogParams params) {
        return remoteDataSource.addDownLog(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> addDownload(PaperLogParams params) {
        return remoteDataSource.addDownload(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> addFormalReply(AddTaskCommentParams params) {
        return remoteDataSource.addFormalReply(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> addGroupChatMember(AddGroupUserParams params) {
        return remoteDataSource.addGroupChatMember(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> addIndividual(AddIndividualParams params) {
        return remoteDataSource.addIndividual(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<LinkBean>> addLink(AddLinkParams params) {
        return remoteDataSource.addLink(params).compose(RxHelper.rxSchedulerHelper());
    }

    @NonNull
    @Override
    public Observable<BaseResponse<Object>> addLog(WebLogParams params,boolean isRenraren) {
        // When isRenraren is false no request is sent. The returned Observable fails every
        // subscriber with ApiException(-9999), and nothing reaches remoteDataSource. Callers
        // should expect that error here, not an empty success.
        if (!isRenraren) {
            // This Observable is not composed with rxSchedulerHelper, so the error is delivered at
            // once on whichever thread subscribes.
            return new Observable<BaseResponse<Object>>() {
                @Override
                protected void subscribeActual(Observer<? super BaseResponse<Object>> observer) {
                    observer.onError(new ApiException(-9999));
                }
            };
        }
        // Only the isRenraren == true path forwards the flag, so remoteDataSource.addLog always
        // receives true from this class.
        return remoteDataSource.addLog(params,isRenraren).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> addMeeting(AddMeetingParams params) {
        return remoteDataSource.addMeeting(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> addOrUpdateTaskDraft(TaskDraftParams params) {
        return remoteDataSource.addOrUpdateTaskDraft(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<OrgBean>> addOrgInfo(CreateOrgParams params) {
        return remoteDataSource.addOrgInfo(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Same argument order as addDocVersion: userId, then orgId.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> addProjectDocVersion(int userId, int orgId, NewVersionFileParams params) {
        return remoteDataSource.addProjectDocVersion(userId, orgId, params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ProjectListBean>> addProjectInfo(NewProjectParams params) {
        return remoteDataSource.addProjectInfo(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> addProjectLog(AddProjectLogParams params) {
        return remoteDataSource.addProjectLog(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> addProjectMember(OkProjectParams params) {
        return remoteDataSource.addProjectMember(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> addProjectVote(NewVoteParams params) {
        return remoteDataSource.addProjectVote(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> addSchedule(AddScheduleParams params) {
        return remoteDataSource.addSchedule(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> addTaskComment(AddTaskCommentParams params) {
        return remoteDataSource.addTaskComment(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyDiskDocsInfoBean>> addVersion(MyDiskAddVersionParams params) {
        return remoteDataSource.addVersion(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ContactBean>> allContact(GlobalSearchContactParams params) {
        return remoteDataSource.allContact(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> allVersions(AllVersionsParams params) {
        return remoteDataSource.allVersions(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<VisitBean>> allVisit(GlobalSearchVisitParams params) {
        return remoteDataSource.allVisit(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> applyJoinOrg(JoinOrgParams params) {
        return remoteDataSource.applyJoinOrg(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> applyOrgFromLink(InvitationParams params) {
        return remoteDataSource.applyOrgFromLink(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ApprovalBtnListBean>>> approvalBtnList(CheckApprovalParams params) {
        return remoteDataSource.approvalBtnList(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ApprovalHistoryBean>> approval_record_list(ApprovalIdParams params) {
        return remoteDataSource.approval_record_list(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ApprovalHistoryBean>> approval_record_list_new(ApprovalIdParams params) {
        return remoteDataSource.approval_record_list_new(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<SystemLoginBean>>> atPresentOtherSystemLogin(SystemLoginParams systemLoginParams) {
        return remoteDataSource.atPresentOtherSystemLogin(systemLoginParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The parameter is a boxed Integer and is forwarded as is, null included.
     */
    @Override
    public Observable<BaseResponse<Boolean>> atPresentUserTemplate(Integer params) {
        return remoteDataSource.atPresentUserTemplate(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> batchAddMember(DeleteProjectMemberParams params) {
        return remoteDataSource.batchAddMember(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> batchDelMember(DeleteMemberParams params) {
        return remoteDataSource.batchDelMember(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<BeforeUrgentBean>> beforeUrgent(BeforeUrgentParams params) {
        return remoteDataSource.beforeUrgent(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> breakGroupChat(GroupIdParams params) {
        return remoteDataSource.breakGroupChat(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> cancelApproval(ProjectDescParams params) {
        return remoteDataSource.cancelApproval(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> cancelApprovalMeeting(CancelApprovalMeetingParams params) {
        return remoteDataSource.cancelApprovalMeeting(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> cancelApprovalVote(CancelApprovalVoteParams params) {
        return remoteDataSource.cancelApprovalVote(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> cancelCompleteEntireTask(TaskParams params) {
        return remoteDataSource.cancelCompleteEntireTask(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> cancelCompletePartTask(TaskParams params) {
        return remoteDataSource.cancelCompletePartTask(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> cancelShare(ClaimTaskParams params) {
        return remoteDataSource.cancelShare(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> cancel_instance(TaskIdParams params) {
        return remoteDataSource.cancel_instance(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> chatMessagePosition(ChatMessageParams params) {
        return remoteDataSource.chatMessagePosition(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> chatNoticeTop(GroupTipTopParams params) {
        return remoteDataSource.chatNoticeTop(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Here orgId comes before userId, the reverse of addDocVersion and addProjectDocVersion.
     * Arguments are forwarded in the order received, and both are ints, so swapping them compiles
     * and sends the wrong ids.
     */
    @Override
    public Observable<BaseResponse<String>> checkApproval(int orgId, int userId, CheckApprovalParams params) {
        return remoteDataSource.checkApproval(orgId, userId, params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkChunkExist(CheckChunkExistParams params) {
        return remoteDataSource.checkChunkExist(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkDirPath(CheckDirPathParams params) {
        return remoteDataSource.checkDirPath(params).compose(RxHelper.rxSchedulerHelper());
    }

    @NonNull
    @Override
    public Observable<BaseResponse<Boolean>> checkDiscussDocDel(CheckDiscussDocDelParams params) {
        return remoteDataSource.checkDiscussDocDel(params).compose(RxHelper.rxSchedulerHelper());
    }

    @NonNull
    @Override
    public Observable<BaseResponse<Boolean>> checkDiscussDocDelPaper(CheckDiscussDocDelParams params) {
        return remoteDataSource.checkDiscussDocDelPaper(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Reads local state synchronously. The list is returned exactly as localDataSource gives it,
     * with no wrapping here.
     */
    @Override
    public List<FileDownLoadBean> checkHasDownLoadingFile() {
        return localDataSource.checkHasDownLoadingFile();
    }

    @Override
    public boolean checkHasModule(String moduleText) {
        return localDataSource.checkHasModule(moduleText);
    }

    @Override
    public List<FileUpLoad> checkHasUploadingFile() {
        return localDataSource.checkHasUploadingFile();
    }

    @Override
    public Observable<BaseResponse<List<CheckNewDocVersionBean>>> checkNewDocVersion(CheckNewDocVersionParams params) {
        return remoteDataSource.checkNewDocVersion(params).compose(RxHelper.rxSchedulerHelper());
    }

    @NonNull
    @Override
    public Observable<BaseResponse<Boolean>> checkOrgProjectAndDir(CheckOrgProjectDocParams params) {
        return remoteDataSource.checkOrgProjectAndDir(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkPassword(CheckPasswordParams params) {
        return remoteDataSource.checkPassword(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Integer>> checkXbType(XbTypeParams params) {
        return remoteDataSource.checkXbType(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Every argument is forwarded by position. Several neighbouring parameters are ints or longs
     * (chunk, docChunkNumber, chunkSize, blockSize), so a reordering here still compiles. fileSize
     * is a boxed Long, and a null is passed on to remoteDataSource as is.
     */
    @Deprecated
    @Override
    public Observable<BaseResponse<Boolean>> chunkUpload(String hashCode, int chunk, long docChunkNumber,
                                                         String uploadId, Long fileSize,
                                                         int chunkSize, long blockSize,
                                                         String token, int userId,
                                                         String filename, MultipartBody.Part file) {
        return remoteDataSource.chunkUpload(hashCode, chunk, docChunkNumber, uploadId, fileSize, chunkSize, blockSize, token, userId, filename, file).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * type is forwarded unchanged. Which values are accepted is decided by localDataSource.
     */
    @Override
    public void cleanCameraPath(int type) {
        localDataSource.cleanCameraPath(type);
    }

    @Override
    public void cleanErrorDownLoadHistory() {
        localDataSource.cleanErrorDownLoadHistory();
    }

    @Override
    public void cleanErrorUploadHistory() {
        localDataSource.cleanErrorUploadHistory();
    }

    /**
     * The method name must match AppDataStore exactly as spelled. Renaming it here alone breaks
     * the override.
     */
    @Override
    public void cleanIntermeidiaryDraft() {
        localDataSource.cleanIntermeidiaryDraft();
    }

    @Override
    public void cleanNewFinancingDraft() {
        localDataSource.cleanNewFinancingDraft();
    }

    @Override
    public void cleanNewLogDraft() {
        localDataSource.cleanNewLogDraft();
    }

    @Override
    public void cleanNewMeetingDraft() {
        localDataSource.cleanNewMeetingDraft();
    }

    @Override
    public void cleanNewPersonDraft() {
        localDataSource.cleanNewPersonDraft();
    }

    @Override
    public void cleanNewScheduleDraft() {
        localDataSource.cleanNewScheduleDraft();
    }

    @Override
    public void cleanNewTaskDraft() {
        localDataSource.cleanNewTaskDraft();
    }

    @Override
    public void cleanNewVoteDraft() {
        localDataSource.cleanNewVoteDraft();
    }

    @Override
    public void cleanOkDownLoadHistory() {
        localDataSource.cleanOkDownLoadHistory();
    }

    @Override
    public void cleanOkUploadHistory() {
        localDataSource.cleanOkUploadHistory();
    }

}
