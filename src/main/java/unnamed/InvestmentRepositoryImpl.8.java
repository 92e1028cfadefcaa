package unnamed;

import androidx.annotation.n0;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ApprovalBtnListBean;
import com.renraren.investmentmanager.bean.CRMBean;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;
import com.renraren.investmentmanager.bean.CustomerConfig;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileUploadBean;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.bean.HomeAuditAndOrgMsgBean;
import com.renraren.investmentmanager.bean.IntermediaryBean;
import com.renraren.investmentmanager.bean.MyDiskDocsInfoBean;
import com.renraren.investmentmanager.bean.ProjectDescBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.RelevanceProjectBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.bean.ShowInfoByInvitationBean;
import com.renraren.investmentmanager.bean.SignReadBean;
import com.renraren.investmentmanager.bean.SpeedOfProgressBean;
import com.renraren.investmentmanager.bean.UnreadMsgPositionBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.bean.UrgentMsgDescBean;
import com.renraren.investmentmanager.bean.ValidateDocNameBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.ApprovalUrgentParams;
import com.renraren.investmentmanager.params.BaseOrgParams;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.CompleteTaskParams;
import com.renraren.investmentmanager.params.DocSizeParams;
import com.renraren.investmentmanager.params.FindAtMessageLocationParams;
import com.renraren.investmentmanager.params.GetCompany110NameParams;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.GetNameParams;
import com.renraren.investmentmanager.params.GetStageNameParams;
import com.renraren.investmentmanager.params.LinkedMESignParams;
import com.renraren.investmentmanager.params.MyDiskDocsInfoParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgAndProjectAndUserParams;
import com.renraren.investmentmanager.params.OrgParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.RegisterParams;
import com.renraren.investmentmanager.params.SearchChatHistoryParams;
import com.renraren.investmentmanager.params.SearchProjectParams;
import com.renraren.investmentmanager.params.SetSessionTopParams;
import com.renraren.investmentmanager.params.ShowInfoByInvitationParams;
import com.renraren.investmentmanager.params.TaskTplParams;
import com.renraren.investmentmanager.params.TransferGroupChatOwnerParams;
import com.renraren.investmentmanager.params.TransferProjectParams;
import com.renraren.investmentmanager.params.UpdataProjectVoteParmas;
import com.renraren.investmentmanager.params.UpdateGroupImageParams;
import com.renraren.investmentmanager.params.UpdateGroupNameNoteParams;
import com.renraren.investmentmanager.params.UpdateGroupParams;
import com.renraren.investmentmanager.params.UpdateLogDraftParams;
import com.renraren.investmentmanager.params.UpdateMeetingParams;
import com.renraren.investmentmanager.params.UpdateOrgNameNoteParams;
import com.renraren.investmentmanager.params.UpdateProjectMemberRoleParams;
import com.renraren.investmentmanager.params.UpdateProjectNameNoteParams;
import com.renraren.investmentmanager.params.UpdateTaskNameParams;
import com.renraren.investmentmanager.params.UpdateTaskParams;
import com.renraren.investmentmanager.params.UpdateTaskProcessParams;
import com.renraren.investmentmanager.params.UpdateTaskRelyParams;
import com.renraren.investmentmanager.params.UpdateTaskToolParams;
import com.renraren.investmentmanager.params.UpdateVouchNameParams;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.params.UserInfoParams;
import com.renraren.investmentmanager.params.ValidateDocNameParams;
import com.renraren.investmentmanager.params.VerifyReNameParams;
import java.util.List;

import io.reactivex.z;
import okhttp3.MultipartBody;

/**
 * 数据仓库类
 */
public class InvestmentRepositoryImpl implements InvestmentManagerApi {

    /**
     * Single shared instance. volatile guarantees that another thread sees this field set only
     * after construction has finished, which the unlocked first check in getInstance depends on.
     */
    private static volatile InvestmentRepositoryImpl instance;
    //多数接口
    private InvestmentManagerApi2 apiService;
    //独有的接口
    private ApprovalApi approvalApi;


    @Override
    public z<BaseResponse<SharedFileBean>> showDocSelect(LinkedMESignParams params) {
        return apiService.showDocSelect(params);
    }

    @Override
    public z<BaseResponse<ShowInfoByInvitationBean>> showInfoByInvitation(ShowInfoByInvitationParams params) {
        return apiService.showInfoByInvitation(params);
    }

    @Override
    public z<BaseResponse<HomeAuditAndOrgMsgBean>> showNewMsg_v2() {
        // The caller supplies nothing, so a fresh empty NoneParams is sent as the request body.
        return apiService.showNewMsg_v2(new NoneParams());
    }

    @Override
    public z<BaseResponse<List<SignReadBean>>> signAllRead(NoneParams params) {
        return apiService.signAllRead(params);
    }

    @Override
    public z<BaseResponse<List<SignReadBean>>> signRead(UrgentMsgDescParams params) {
        return apiService.signRead(params);
    }


    @Override
    public z<BaseResponse<SpeedOfProgressBean>> speedOfProgress() {
        // The interface method takes no argument, so the request is always built with
        // ProjectIdParams(0).
        return apiService.speedOfProgress(new ProjectIdParams(0));
    }

    @Override
    public z<BaseResponse<Long>> stickyChatSession(SetSessionTopParams params) {
        return apiService.stickyChatSession(params);
    }

    @Override
    public z<BaseResponse<MyDiskDocsInfoBean>> syncDiskDocsInfo(MyDiskDocsInfoParams params) {
        return apiService.syncDiskDocsInfo(params);
    }

    @Override
    @n0
    public z<BaseResponse<Object>> testRecord(Integer param) {
        // The Integer argument is not used; the request always carries an empty NoneParams.
        return apiService.testRecord(new NoneParams());
    }


    @Override
    public z<BaseResponse<String>> toUnderway(ProjectDescParams params) {
        return apiService.toUnderway(params);
    }

    @Override
    public z<BaseResponse<UpcomingLotusBean>> todo_list(ApprovalParams params) {
        return apiService.todo_list(params);
    }

    @Override
    @n0
    public z<BaseResponse<Object>> transferGroupChatOwner(TransferGroupChatOwnerParams params) {
        return apiService.transferGroupChatOwner(params);
    }


    @Override
    public z<BaseResponse<String>> transferProject(TransferProjectParams params) {
        return apiService.transferProject(params);
    }

    @Override
    public z<BaseResponse<UnreadMsgPositionBean>> unreadMsgPosition(FindAtMessageLocationParams params) {
        return apiService.unreadMsgPosition(params);
    }

    @Override
    public z<BaseResponse<String>> updaProjectVote(UpdataProjectVoteParmas params) {
        return apiService.updaProjectVote(params);
    }

    @Override
    public z<BaseResponse<GroupTipBean>> updateChatNotice(ChatNoticeParams params) {
        return apiService.updateChatNotice(params);
    }

    @Override
    public z<BaseResponse<Object>> updateGroupChatImage(UpdateGroupImageParams params) {
        return apiService.updateGroupChatImage(params);
    }

    @Override
    public z<BaseResponse<Boolean>> updateGroupChatName(UpdateGroupParams param) {
        return apiService.updateGroupChatName(param);
    }

    @Override
    public z<BaseResponse<Object>> updateGroupNameNote(UpdateGroupNameNoteParams params) {
        return apiService.updateGroupNameNote(params);
    }

    @Override
    public z<BaseResponse<String>> updateMeeting(UpdateMeetingParams params) {
        return apiService.updateMeeting(params);
    }

    @Override
    public z<BaseResponse<Object>> updateOrgNameNote(UpdateOrgNameNoteParams params) {
        return apiService.updateOrgNameNote(params);
    }

    @Override
    public z<BaseResponse<Object>> updateProjectLogDraft(UpdateLogDraftParams params) {
        return apiService.updateProjectLogDraft(params);
    }

    @Override
    public z<BaseResponse<String>> updateProjectMemberRole(UpdateProjectMemberRoleParams params) {
        return apiService.updateProjectMemberRole(params);
    }

    @Override
    public z<BaseResponse<Object>> updateProjectNameNote(UpdateProjectNameNoteParams params) {
        return apiService.updateProjectNameNote(params);
    }

    @Override
    public z<BaseResponse<Object>> updatePwd(RegisterParams param) {
        return apiService.updatePwd(param);
    }

    @Override
    public z<BaseResponse<Object>> updateSyncConfig(DiskSyncConfigDTO params) {
        // The service takes the generic envelope, so the DTO becomes the data field of a new
        // BaseOrgParams. BaseParams is only the declared reference type.
        BaseParams<DiskSyncConfigDTO> param = new BaseOrgParams<>();
        param.data = params;
        return apiService.updateSyncConfig(param);
    }

    @Override
    public z<BaseResponse<String>> updateTask(UpdateTaskParams params) {
        return apiService.updateTask(params);
    }

    @Override
    public z<BaseResponse<Object>> updateTaskName(UpdateTaskNameParams params) {
        return apiService.updateTaskName(params);
    }

    @Override
    public z<BaseResponse<String>> updateTaskProcess(UpdateTaskProcessParams params) {
        return apiService.updateTaskProcess(params);
    }

    @Override
    public z<BaseResponse<String>> updateTaskRely(UpdateTaskRelyParams params) {
        return apiService.updateTaskRely(params);
    }

    @Override
    public z<BaseResponse<String>> updateTaskTool(UpdateTaskToolParams params) {
        return apiService.updateTaskTool(params);
    }

    @Override
    public z<BaseResponse<String>> updateUserInfo(UserInfoParams params) {
        return apiService.updateUserInfo(params);
    }

    @Override
    public z<BaseResponse<Boolean>> updateVouchGroupName(UpdateVouchNameParams params) {
        return apiService.updateVouchGroupName(params);
    }

    @Override
    public z<BaseResponse<FileUploadBean>> uploadChunk(String chunkHash, int chunk, Long size, String token, int userId, String filename, MultipartBody.Part file) {
        // Forwards every chunk argument unchanged and in the same order. chunkHash, token and
        // filename are all String, and chunk and userId are both int, so a swapped order would
        // still compile; keep it aligned with the service method.
        return apiService.uploadChunk(chunkHash, chunk, size, token, userId, filename, file);

    }


    @Override
    public z<BaseResponse<MyDiskDocsInfoBean>> uploadDiskDocInfo(MyDiskDocsInfoParams params) {
        return apiService.uploadDiskDocInfo(params);
    }

    @Override
    public z<BaseResponse<String>> urgeApproval(ApprovalUrgentParams params) {
        return apiService.urgeApproval(params);
    }

    @Override
    public z<BaseResponse<List<UrgentMessageBean.AITEBean>>> urgentMessageAtListDisable(UrgentMsgDescParams params) {
        return apiService.urgentMessageAtListDisable(params);
    }

    @Override
    public z<BaseResponse<UrgentMsgDescBean>> urgentMessageDetail(UrgentMsgDescParams params) {
        return apiService.urgentMessageDetail(params);
    }

    @Override
    public z<BaseResponse<String>> validOrgSpace(OrgSpaceParams params) {
        return apiService.validOrgSpace(params);
    }

    @Override
    public z<BaseResponse<ValidateDocNameBean>> validateDocName(ValidateDocNameParams params) {
        return apiService.validateDocName(params);
    }

    @Override
    public z<BaseResponse<Boolean>> verificationXBPermission(OrgParams params) {
        return apiService.verificationXBPermission(params);
    }

    @Override
    public z<BaseResponse<Boolean>> verifyCode(RegisterParams params) {
        return apiService.verifyCode(params);
    }

    @Override
    public z<BaseResponse<Object>> verifyDiskSpace(DocSizeParams params) {
        return apiService.verifyDiskSpace(params);
    }

    @Override
    public z<BaseResponse<Boolean>> verifyFuncSwitch() {
        // Always asks about the single switch keyed "diskSync"; other switches cannot be checked
        // through this method.
        BaseParams<String> params = new BaseOrgParams<>();
        params.data = "diskSync";
        return apiService.verifyFuncSwitch(params);
    }

    @Override
    public z<BaseResponse<String>> verifyRepetitionForDocName(VerifyReNameParams params) {
        return apiService.verifyRepetitionForDocName(params);
    }

    /**
     * 以下接口多数使用的是独有的service
     */
    @Override
    public z<BaseResponse<ProjectListBean>> addProjectInfo(int orgId, int userId, NewProjectParams newProjectParams) {
        return approvalApi.addProjectInfo(orgId, userId, newProjectParams);
    }

    @Override
    public z<BaseResponse<List<ApprovalBtnListBean>>> approvalBtnList(int orgId, int userId, CheckApprovalParams checkApprovalParams) {
        return approvalApi.approvalBtnList(orgId, userId, checkApprovalParams);
    }

    @Override
    public z<BaseResponse<String>> checkApproval(CheckApprovalParams checkApprovalParams) {
        // Unlike most methods in this section, this one and the other overloads without orgId and
        // userId go to apiService.
        return apiService.checkApproval(checkApprovalParams);
    }

    @Override
    public z<BaseResponse<String>> completeTask(CompleteTaskParams completeTaskParams) {
        // This overload goes to apiService; the overload taking orgId and userId goes to
        // approvalApi.
        return apiService.completeTask(completeTaskParams);
    }

    @Override
    public z<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int docId) {
        // All three downloadOuterNetByDocId overloads go to apiService. They differ only in how
        // org, project and user are passed: not at all, as separate ints, or inside
        // OrgAndProjectAndUserParams.
        return apiService.downloadOuterNetByDocId(docId);
    }

    @Override
    public z<BaseResponse<String>> completeTask(int orgId, int userId, CompleteTaskParams completeTaskParams) {
        // orgId and userId are passed to approvalApi as separate arguments, not inside the params
        // object.
        return approvalApi.completeTask(orgId, userId, completeTaskParams);
    }

    @Override
    public z<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int orgId, int projectId, int userId, int docId) {
        return apiService.downloadOuterNetByDocId(orgId, projectId, userId, docId);
    }

    @Override
    public z<BaseResponse<FormAttachmentBean>> formAttachment(int orgId, int userId, CheckApprovalParams checkApprovalParams) {
        return approvalApi.formAttachment(orgId, userId, checkApprovalParams);
    }

    @Override
    public z<BaseResponse<List<IntermediaryBean>>> getAllIntermediary(int orgId, int userId) {
        // The caller gives no body, so an empty BaseParams is sent along with orgId and userId.
        return approvalApi.getAllIntermediary(orgId, userId, new BaseParams<>());
    }

    @Override
    public z<BaseResponse<List<RelevanceProjectBean>>> getCanRelevanceProjectList(int orgId, int userId) {
        // Also sends an empty BaseParams. The overload taking SearchProjectParams goes to
        // apiService instead and returns SearchProjectBean rather than RelevanceProjectBean.
        return approvalApi.getCanRelevanceProjectList(orgId, userId, new BaseParams<>());
    }


    @Override
    public z<BaseResponse<CRMBean>> getCompanyCustomer(int orgId, int userId, ProjectDescParams params) {
        return approvalApi.getCompanyCustomer(orgId, userId, params);
    }

    @Override
    public z<BaseResponse<CompanyUser110Bean>> getCompanyName(int orgId, int userId, GetCompany110NameParams params) {
        // The interface name getCompanyName maps to companyName on ApprovalApi.
        return approvalApi.companyName(orgId, userId, params);
    }

    @Override
    public z<BaseResponse<CustomerConfig>> getProjectCustomerId() {
        // The caller supplies nothing, so an empty NoneParams is sent as the body.
        return apiService.getProjectCustomerId(new NoneParams());
    }

    @Override
    public z<BaseResponse<ProjectDescBean>> getProjectInfo(int orgId, int userId, ProjectDescParams params) {
        return approvalApi.getProjectInfo(orgId, userId, params);
    }

    @Override
    public z<BaseResponse<List<ProjectListBean>>> getProjectList(int orgId, int userId, ProjectListParams params) {
        return approvalApi.getProjectList(orgId, userId, params);
    }

    @Override
    public z<BaseResponse<List<ProjectStateBean>>> getProjectStageList(int orgId, int userId, TaskTplParams params) {
        return approvalApi.getProjectStageList(orgId, userId, params);
    }

    @Override
    public z<BaseResponse<List<FinancingTypeBean>>> getUsableFinanceType(int orgId, int userId, GetFinancingParams params) {
        return approvalApi.getUsableFinanceType(orgId, userId, params);
    }

    @Override
    public z<BaseResponse<List<String>>> getUserPerm(int orgId, int userId) {
        // Takes orgId and userId like the approvalApi methods, but goes to apiService with both
        // packed into one UserIdParams.
        return apiService.getUserPerm(new UserIdParams(orgId, userId));
    }

    @Override
    public z<BaseResponse<String>> judeApprovalFileHaveNotComplete(int orgId, int userId, ApprovalFileHaveNotCompleteParams params) {
        return approvalApi.judeApprovalFileHaveNotComplete(orgId, userId, params);
    }

    @Override
    public z<BaseResponse<String>> queryByStageName(int orgId, int userId, GetStageNameParams params) {
        return approvalApi.queryByStageName(orgId, userId, params);
    }

    @Override
    public z<BaseResponse<FileBean>> queryFile(int orgId, int userId, QueryFileParams params) {
        return approvalApi.queryFile(orgId, userId, params);
    }

    @Override
    public z<BaseResponse<List<DeptListBean>>> searchDept(int orgId, int userId, GetNameParams params) {
        return approvalApi.searchDept(orgId, userId, params);
    }

    @Override
    public z<BaseResponse<List<ChatMessageBean>>> searchForChatRecords(SearchChatHistoryParams params) {
        return apiService.searchForChatRecords(params);
    }

    @Override
    public z<BaseResponse<List<DeptListBean>>> selectDeptList(int orgId, int userId, GetFinancingParams params) {
        return approvalApi.selectDeptList(orgId, userId, params);
    }

    @Override
    public z<BaseResponse<UpcomingLotusBean>> todo_list(int orgId, int userId, ApprovalParams params) {
        return approvalApi.todo_list(orgId, userId, params);
    }

    /**
     * Private, so instances come only from getInstance. Only approvalApi is set here.
     */
    private InvestmentRepositoryImpl(ApprovalApi api) {
        this.approvalApi = api;
    }

    /**
     * Same name as the orgId and userId overload, but routed to apiService with a different result
     * type.
     */
    @Override
    public z<BaseResponse<List<SearchProjectBean>>> getCanRelevanceProjectList(SearchProjectParams params) {
        return apiService.getCanRelevanceProjectList(params);
    }

    @Override
    public z<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(OrgAndProjectAndUserParams params, int docId) {
        return apiService.downloadOuterNetByDocId(params, docId);
    }

    /**
     * Lazily creates the one repository. The ApprovalApi argument is used only by the first call
     * that builds the instance; every later call returns the existing instance and ignores its
     * argument, even if a different api is passed.
     */
    public static InvestmentRepositoryImpl getInstance(ApprovalApi app) {
        // Unlocked check, so calls after creation skip the lock.
        if (instance == null) {
            synchronized (InvestmentRepositoryImpl.class) {
                // Checked again under the lock because another thread may have built the instance
                // while this one waited; without it two instances could be created.
                if (instance == null) {
                    instance = new InvestmentRepositoryImpl(app);
                }
            }
        }
        return instance;
    }
}
