package unnamed;

import androidx.annotation.n0;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.BuriedPointBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.FilterLogBean;
import com.renraren.investmentmanager.bean.JoinProjectByLinkBean;
import com.renraren.investmentmanager.bean.ListMonitorUserBean;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.bean.LocationDraftBean;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.MyIntermediaryBean;
import com.renraren.investmentmanager.bean.NewFinancingDraft;
import com.renraren.investmentmanager.bean.NewIntermediaryDraft;
import com.renraren.investmentmanager.bean.NewLogTemplateDraft;
import com.renraren.investmentmanager.bean.NewMeetingDraft;
import com.renraren.investmentmanager.bean.NewPersonDraft;
import com.renraren.investmentmanager.bean.NewProjectDraft;
import com.renraren.investmentmanager.bean.NewScheduleDraft;
import com.renraren.investmentmanager.bean.NewTaskDraft;
import com.renraren.investmentmanager.bean.NewVoteDraft;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.OrgProjTaskBean;
import com.renraren.investmentmanager.bean.RecognitionBean;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.SearchHistory;
import com.renraren.investmentmanager.bean.SearchProjectHistory;
import com.renraren.investmentmanager.bean.ServicesUserBean;
import com.renraren.investmentmanager.bean.SharedListFilesLinkShowBean;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.GetLinkParams;
import com.renraren.investmentmanager.params.IntermediaryParams;
import com.renraren.investmentmanager.params.InvitationServiceParams;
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
import com.renraren.investmentmanager.params.LoginOtherBindParams;
import com.renraren.investmentmanager.params.LoginOtherParams;
import com.renraren.investmentmanager.params.LoginOutParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.params.LoginPhoneCodeParams;
import com.renraren.investmentmanager.params.MeetingDescParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgProjTaskParams;
import com.renraren.investmentmanager.params.RecognitionParams;
import com.renraren.investmentmanager.params.SaveLocationParams;
import com.renraren.investmentmanager.params.SearchLogParams;
import com.renraren.investmentmanager.params.SharedListFilesParams;
import com.renraren.investmentmanager.params.UserIdsParams;
import com.renraren.investmentmanager.params.VariableIdParams;
import com.renraren.investmentmanager.utils.RxHelper;
import io.reactivex.z;
import java.util.ArrayList;
import java.util.List;

/**
 * Repository that fulfils both InvestmentManagerApi and AppDataStore by forwarding each call to
 * one of two sources. Remote calls go to remoteDataSource and local calls to localDataSource. It
 * keeps no state of its own, caches nothing, and never falls back from one source to the other. A
 * failed remote call is not answered from local data.
 */
public class DataRepository extends me.goldze.mvvmhabit.base.c implements InvestmentManagerApi, AppDataStore {

    // 声明成员变量
    private final InvestmentManagerApi remoteDataSource;
    /**
     * Both sources are dereferenced in every method without a null check, so both must be non-null
     * before any method here is called.
     */
    private final AppDataStore localDataSource;

    /**
     * Every remote method follows the same pattern: forward the params unchanged and compose
     * RxHelper.rxSchedulerHelper() onto the result. A new remote method should do the same, so
     * callers get every remote z already composed the same way and do not add the transformer
     * themselves.
     */
    @Override
    public z<BaseResponse<List<Object>>> inviteUserJoin(InviteUserJoinParams params) {
        return remoteDataSource.inviteUserJoin(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Local getters return a plain value straight from localDataSource. They run on the caller's
     * thread, with no transformer and nothing deferred.
     */
    @Override
    public boolean isAudioSpeakerOutput() {
        return localDataSource.isAudioSpeakerOutput();
    }

    @Override
    public boolean isBackServiceOnline() {
        return localDataSource.isBackServiceOnline();
    }

    @Override
    public z<BaseResponse<Boolean>> isHaveCopyDefaultProject(NoneParams params) {
        return remoteDataSource.isHaveCopyDefaultProject(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 判定是否加入公司
     */
    @Override
    public z<BaseResponse<String>> isJoinOrg(JoinOrgMessageParams params) {
        return remoteDataSource.isJoinOrg(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Takes the same params type as isJoinOrg but calls a separate remote method. This class does
     * not choose between the two, so callers must pick the right one.
     */
    @Override
    public z<BaseResponse<String>> isJoinOrgSelf(JoinOrgMessageParams params) {
        return remoteDataSource.isJoinOrgSelf(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Boolean>> isLockProjectMeeting(MeetingDescParams params) {
        return remoteDataSource.isLockProjectMeeting(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Boolean>> isProjectMemberByCrmId(IsProjectUserParams params) {
        return remoteDataSource.isProjectMemberByCrmId(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The annotation on the return type is kept as it appears on the interface method.
     */
    @Override
    public @n0 z<BaseResponse<OrgProjTaskBean>> isSameOrgAndProject(OrgProjTaskParams params) {
        return remoteDataSource.isSameOrgAndProject(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public boolean isShowBanner() {
        return localDataSource.isShowBanner();
    }

    @Override
    public z<BaseResponse<String>> isTimeVariable(VariableIdParams params) {
        return remoteDataSource.isTimeVariable(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public boolean isVoucherAutoCut() {
        return localDataSource.isVoucherAutoCut();
    }

    @Override
    public boolean isVoucherDescListShow() {
        return localDataSource.isVoucherDescListShow();
    }

    @Override
    public boolean isVoucherSync() {
        return localDataSource.isVoucherSync();
    }

    @Override
    public boolean isWaterCameraSync() {
        return localDataSource.isWaterCameraSync();
    }

    @Override
    public z<BaseResponse<String>> joinProject(JoinProjectParams params) {
        return remoteDataSource.joinProject(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<JoinProjectByLinkBean>> joinProjectByLink(JoinProjectByLinkParams params) {
        return remoteDataSource.joinProjectByLink(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> judeApprovalFileHaveNotComplete(ApprovalFileHaveNotCompleteParams params) {
        return remoteDataSource.judeApprovalFileHaveNotComplete(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForInterview(SaveLocationParams params) {
        return remoteDataSource.judgeAndSaveLocationForInterview(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForVouch(SaveLocationParams params) {
        return remoteDataSource.judgeAndSaveLocationForVouch(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<WaterCameraPathBean>> judgeAvailableLocation(GetLinkParams params) {
        return remoteDataSource.judgeAvailableLocation(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<UserInfoBean>>> judgeCopyUserList(UserIdsParams params) {
        return remoteDataSource.judgeCopyUserList(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<ServicesUserBean>> judgeInvit(InvitationServiceParams params) {
        return remoteDataSource.judgeInvit(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Boolean>> judgeSetTemplate(NoneParams params) {
        return remoteDataSource.judgeSetTemplate(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Boolean>> judgeUserInGroup(JudgeUserInGroupParams params) {
        return remoteDataSource.judgeUserInGroup(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The only remote call here without params. Nothing is sent apart from what remoteDataSource
     * adds itself.
     */
    @Override
    public z<BaseResponse<List<String>>> judgeUserInWhiteList() {
        return remoteDataSource.judgeUserInWhiteList()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Boolean>> judgeUserLocation(JudgeLocationParams params) {
        return remoteDataSource.judgeUserLocation(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<ChatMessageBean>>> jumpNewMessage(JumpChatMessageParams params) {
        return remoteDataSource.jumpNewMessage(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDisk(SharedListFilesParams params) {
        return remoteDataSource.linkShowFromDisk(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDoc(SharedListFilesParams params) {
        return remoteDataSource.linkShowFromDoc(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<MyIntermediaryBean>>> listIntermediary(IntermediaryParams params) {
        return remoteDataSource.listIntermediary(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<ListMonitorUserBean>>> listMonitorUser(ListMonitorUserParams params) {
        return remoteDataSource.listMonitorUser(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<FilterLogBean>> listProjectLog(SearchLogParams params) {
        return remoteDataSource.listProjectLog(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<TemplateListBean>> listProjectLogTemplate(LogTemplateParams params) {
        return remoteDataSource.listProjectLogTemplate(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<TemplateListBean.TemplateBean>>> listProjectLogTemplateForUse(LogTemplateParams params) {
        return remoteDataSource.listProjectLogTemplateForUse(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public @n0 z<BaseResponse<List<ListQuickAccessBean>>> listQuickAccessData(ListQuickAccessParams params) {
        return remoteDataSource.listQuickAccessData(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * taskId is passed as given. Zero or negative ids are not rejected here, so any check belongs
     * in the caller or the remote source.
     */
    @Override
    public z<BaseResponse<List<TaskContentBean.TaskPaperFiles>>> listTaskContentPaperFileByTaskId(int taskId) {
        return remoteDataSource.listTaskContentPaperFileByTaskId(taskId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<TaskContentBean.TaskProjectFiles>>> listTaskContentProjectFileByTaskId(int taskId) {
        return remoteDataSource.listTaskContentProjectFileByTaskId(taskId)
                .compose(RxHelper.rxSchedulerHelper());

    }

    @Override
    public z<BaseResponse<List<TaskContentBean.TaskProcesss>>> listTaskContentTaskApproveByTaskId(int taskId) {
        return remoteDataSource.listTaskContentTaskApproveByTaskId(taskId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<TaskContentBean.TaskTaskVo>>> listTaskContentTaskByTaskId(int taskId) {
        return remoteDataSource.listTaskContentTaskByTaskId(taskId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<TaskContentBean.TaskMeetingsBean>>> listTaskContentTaskMeetingByTaskId(int taskId) {
        return remoteDataSource.listTaskContentTaskMeetingByTaskId(taskId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The url travels as its own argument next to the params and is not merged into them here.
     */
    @Override
    public z<BaseResponse<RecognitionBean>> livenessRecognition(String url, RecognitionParams recognitionParams) {
        return remoteDataSource.livenessRecognition(url, recognitionParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public List<LocationDraftBean> loadAddressByDraft() {
        return localDataSource.loadAddressByDraft();
    }

    @Override
    public List<BuriedPointBean> loadAllBuriedPoint() {
        return localDataSource.loadAllBuriedPoint();
    }

    /**
     * crmId goes to the local store unchanged. A null or empty id is not filtered here, so what it
     * matches depends on localDataSource.
     */
    @Override
    public List<VouchDocGroupBean> loadAllDeleteVouchDocGroup(String crmId) {
        return localDataSource.loadAllDeleteVouchDocGroup(crmId);
    }

    /**
     * Returns ArrayList rather than List because the AppDataStore signature does. Narrowing it
     * here would not compile, and widening it in the interface breaks callers that rely on
     * ArrayList.
     */
    @Override
    public ArrayList<FileDownLoadBean> loadAllDownloading() {
        return localDataSource.loadAllDownloading();
    }

    @Override
    public List<VouchDocGroupBean> loadAllNoRelevanceVouch(String crmId) {
        return localDataSource.loadAllNoRelevanceVouch(crmId);
    }

    @Override
    public List<OrgBean> loadAllOrgInfo() {
        return localDataSource.loadAllOrgInfo();
    }

    @Override
    public List<ChatSessionsBean> loadAllSessionChat() {
        return localDataSource.loadAllSessionChat();
    }

    /**
     * page is forwarded as is. Paging rules and the meaning of out-of-range pages live in
     * localDataSource.
     */
    @Override
    public List<SysMsgBean> loadAllSysMsg(int page) {
        return localDataSource.loadAllSysMsg(page);
    }

    @Override
    public List<ChatSessionsBean> loadAllUnReadSessionChat() {
        return localDataSource.loadAllUnReadSessionChat();
    }

    /**
     * Same ArrayList contract as loadAllDownloading, for the upload side.
     */
    @Override
    public ArrayList<FileUpLoad> loadAllUploading() {
        return localDataSource.loadAllUploading();
    }

    @Override
    public List<VouchDocBean> loadAllVouchDoc() {
        return localDataSource.loadAllVouchDoc();
    }

    @Override
    public List<VouchDocGroupBean> loadAllVouchDocGroup(String crmId) {
        return localDataSource.loadAllVouchDocGroup(crmId);
    }

    @Override
    public List<VouchDocGroupBean> loadAllVouchDocGroupByCrmId(String crmId) {
        return localDataSource.loadAllVouchDocGroupByCrmId(crmId);
    }

    /**
     * Both arguments are passed through untouched. Any wildcard handling for groupNameLike is up
     * to localDataSource, not this class.
     */
    @Override
    public List<VouchDocGroupBean> loadAllVouchDocGroupByLike(String crmId, String groupNameLike) {
        return localDataSource.loadAllVouchDocGroupByLike(crmId, groupNameLike);
    }

    @Override
    public String loadAppCentreBean() {
        return localDataSource.loadAppCentreBean();
    }

    @Override
    public int loadCameraFlashlight() {
        return localDataSource.loadCameraFlashlight();
    }

    @Override
    public int loadCameraPictureSize() {
        return localDataSource.loadCameraPictureSize();
    }

    /**
     * parentId is a boxed Long, so null can reach localDataSource. No check is made here.
     */
    @Override
    public List<VouchDocBean> loadChildrenUploadVoucherDoc(Long parentId) {
        return localDataSource.loadChildrenUploadVoucherDoc(parentId);
    }

    @Override
    public List<VouchDocBean> loadChildrenVouchDoc(Long parentId) {
        return localDataSource.loadChildrenVouchDoc(parentId);
    }

    @Override
    public int loadCurrentFilter() {
        return localDataSource.loadCurrentFilter();
    }

    @Override
    public OrgBean loadDefaultOrgInfo() {
        return localDataSource.loadDefaultOrgInfo();
    }

    @Override
    public VouchDocGroupBean loadDiskPdfByPath(String docGroupPath) {
        return localDataSource.loadDiskPdfByPath(docGroupPath);
    }

    @Override
    public VouchDocGroupBean loadDocGroup(Long id) {
        return localDataSource.loadDocGroup(id);
    }

    @Override
    public VouchDocGroupBean loadDocGroupByPath(String docGroupPath) {
        return localDataSource.loadDocGroupByPath(docGroupPath);
    }

    /**
     * The ids list is handed over without copying or checks. A null or empty list reaches
     * localDataSource as it is.
     */
    @Override
    public List<VouchDocGroupBean> loadDocGroupList(List<Long> ids) {
        return localDataSource.loadDocGroupList(ids);
    }

    @Override
    public List<FileDownLoadBean> loadEndDownloadHistory() {
        return localDataSource.loadEndDownloadHistory();
    }

    @Override
    public List<FileUpLoad> loadEndUpLoadHistory() {
        return localDataSource.loadEndUpLoadHistory();
    }

    @Override
    public List<FileDownLoadBean> loadErrorDownloadHistory() {
        return localDataSource.loadErrorDownloadHistory();
    }

    @Override
    public List<FileUpLoad> loadErrorUpLoadHistory() {
        return localDataSource.loadErrorUpLoadHistory();
    }

    @Override
    public List<SearchHistory> loadHistory() {
        return localDataSource.loadHistory();
    }

    /**
     * Count is a long, matching the local store. Callers narrowing it to int must handle the range
     * themselves.
     */
    @Override
    public long loadHistoryCount() {
        return localDataSource.loadHistoryCount();
    }

    @Override
    public boolean loadIsUnread() {
        return localDataSource.loadIsUnread();
    }

    @Override
    public boolean loadLongClickHint() {
        return localDataSource.loadLongClickHint();
    }

    @Override
    public List<NewFinancingDraft> loadNewFinancingDraft() {
        return localDataSource.loadNewFinancingDraft();
    }

    /**
     * The spelling of this method name must match AppDataStore exactly, or the override breaks.
     */
    @Override
    public List<NewIntermediaryDraft> loadNewIntermeidiaryDraft() {
        return localDataSource.loadNewIntermeidiaryDraft();
    }

    @Override
    public List<NewLogTemplateDraft> loadNewLogDraft() {
        return localDataSource.loadNewLogDraft();
    }

    @Override
    public List<NewMeetingDraft> loadNewMeetingDraft() {
        return localDataSource.loadNewMeetingDraft();
    }

    @Override
    public List<NewPersonDraft> loadNewPersonDraft() {
        return localDataSource.loadNewPersonDraft();
    }

    @Override
    public List<NewProjectDraft> loadNewProjectDraft() {
        return localDataSource.loadNewProjectDraft();
    }

    @Override
    public List<NewScheduleDraft> loadNewScheduleDraft() {
        return localDataSource.loadNewScheduleDraft();
    }

    @Override
    public List<NewTaskDraft> loadNewTaskDraft() {
        return localDataSource.loadNewTaskDraft();
    }

    @Override
    public List<NewVoteDraft> loadNewVoteDraft() {
        return localDataSource.loadNewVoteDraft();
    }

    @Override
    public OrgBean loadOrgById(int orgId) {
        return localDataSource.loadOrgById(orgId);
    }

    @Override
    public String loadPdfAttribute() {
        return localDataSource.loadPdfAttribute();
    }

    @Override
    public List<SearchProjectHistory> loadProjectHistory() {
        return localDataSource.loadProjectHistory();
    }

    @Override
    public long loadProjectHistoryCount() {
        return localDataSource.loadProjectHistoryCount();
    }

    /**
     * limit is not clamped here, so zero or negative values go to localDataSource unchanged.
     */
    @Override
    public List<SearchProjectHistory> loadSearchHistory(int limit) {
        return localDataSource.loadSearchHistory(limit);
    }

    @Override
    public List<VouchDocBean> loadUploadPic() {
        return localDataSource.loadUploadPic();
    }

    @Override
    public VouchDocGroupBean loadUploadVoucher() {
        return localDataSource.loadUploadVoucher();
    }

    @Override
    public VouchDocBean loadVouchDocByPath(String vouchDocPath) {
        return localDataSource.loadVouchDocByPath(vouchDocPath);
    }

    /**
     * Method name kept exactly as AppDataStore declares it.
     */
    @Override
    public boolean loadsOpenGridLine() {
        return localDataSource.loadsOpenGridLine();
    }

    /**
     * All login variants forward their params untouched. Any token or session state from LoginBean
     * has to be stored by the caller, because nothing here writes to localDataSource.
     */
    @Override
    public z<BaseResponse<LoginBean>> login(LoginParams params) {
        return remoteDataSource.login(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<LoginBean>> loginByMobile(LoginPhoneCodeParams params) {
        return remoteDataSource.loginByMobile(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Only the remote call is made. Local data is not cleared here on logout.
     */
    @Override
    public z<BaseResponse<String>> loginOut(LoginOutParams params) {
        return remoteDataSource.loginOut(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The parameter is named model here, unlike the params used elsewhere. Only the type matters
     * for the override.
     */
    @Override
    public z<BaseResponse<LoginBean>> loginWithOtherUnique(LoginOtherParams model) {
        return remoteDataSource.loginWithOtherUnique(model)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<LoginBean>> loginWithOtherUniqueForBind(LoginOtherBindParams model) {
        return remoteDataSource.loginWithOtherUniqueForBind(model)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The name with underscores is taken from InvestmentManagerApi and must stay identical for the
     * override to hold.
     */
    @Override
    public z<BaseResponse<UpcomingLotusBean>> my_apply_list(ApprovalParams params) {
        return remoteDataSource.my_apply_list(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

}
