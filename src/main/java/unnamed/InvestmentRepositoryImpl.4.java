package unnamed;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.FilePreViewBean;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.HotBean;
import com.renraren.investmentmanager.bean.LogDescBean;
import com.renraren.investmentmanager.bean.LogIdListBean;
import com.renraren.investmentmanager.bean.MyTaskBean;
import com.renraren.investmentmanager.bean.OrgAndProjectBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.OrgTypeBean;
import com.renraren.investmentmanager.bean.ProjectDescBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.ProjectMemberBean;
import com.renraren.investmentmanager.bean.ProjectMemberCrmIdsBean;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.bean.ProjectPrincipalBean;
import com.renraren.investmentmanager.bean.ProjectRoleBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.RelatedMeetingBean;
import com.renraren.investmentmanager.bean.RelatedVoteListBean;
import com.renraren.investmentmanager.bean.RelevanceMeetingBean;
import com.renraren.investmentmanager.bean.RelevanceTaskBean;
import com.renraren.investmentmanager.bean.RelevantFilesBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SigBean;
import com.renraren.investmentmanager.bean.SyncFileSettingBean;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.TaskContentNumberBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.bean.TaskDraftBean;
import com.renraren.investmentmanager.bean.TaskDynamicBean;
import com.renraren.investmentmanager.bean.TaskLableBean;
import com.renraren.investmentmanager.bean.TaskRelevantPersonBean;
import com.renraren.investmentmanager.bean.TaskStateBean;
import com.renraren.investmentmanager.bean.TaskToolBean;
import com.renraren.investmentmanager.bean.TaskTplBean;
import com.renraren.investmentmanager.bean.TrimmingModelBean;
import com.renraren.investmentmanager.bean.TrimmingModelV210Bean;
import com.renraren.investmentmanager.bean.UnCheckedUrlBean;
import com.renraren.investmentmanager.bean.UploadConfig;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.params.ClaimTaskParams;
import com.renraren.investmentmanager.params.CosUploadParams;
import com.renraren.investmentmanager.params.DocIdParams;
import com.renraren.investmentmanager.params.EmptyParams;
import com.renraren.investmentmanager.params.FileSuffixIsSupportParams;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.params.GetTaskByProjectParams;
import com.renraren.investmentmanager.params.GetTaskImplementStageParams;
import com.renraren.investmentmanager.params.HotPatchParams;
import com.renraren.investmentmanager.params.IdParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.LogIdParams;
import com.renraren.investmentmanager.params.LogIdsParams;
import com.renraren.investmentmanager.params.LogTemplateParams;
import com.renraren.investmentmanager.params.MyTaskParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgAndProjectParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectGroupImageParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.params.ProjectMemberParams;
import com.renraren.investmentmanager.params.ProjectTaskParams;
import com.renraren.investmentmanager.params.RelatedMeetingListParams;
import com.renraren.investmentmanager.params.RelatedVoteListParams;
import com.renraren.investmentmanager.params.RelevanceMeetingParams;
import com.renraren.investmentmanager.params.RelevanceTaskParams;
import com.renraren.investmentmanager.params.RelevantFilesParams;
import com.renraren.investmentmanager.params.SearchProjectParams;
import com.renraren.investmentmanager.params.TaskCommentCountParams;
import com.renraren.investmentmanager.params.TaskContentParams;
import com.renraren.investmentmanager.params.TaskDynamicParams;
import com.renraren.investmentmanager.params.TaskExecutorsParams;
import com.renraren.investmentmanager.params.TaskIdParams;
import com.renraren.investmentmanager.params.TaskInfoParams;
import com.renraren.investmentmanager.params.TaskNoticeCardParams;
import com.renraren.investmentmanager.params.TaskParams;
import com.renraren.investmentmanager.params.TaskStatesParams;
import com.renraren.investmentmanager.params.TaskToolParams;
import com.renraren.investmentmanager.params.TaskTplParams;
import com.renraren.investmentmanager.params.TrimmingModelParams;
import com.renraren.investmentmanager.params.UnCreateOrgTypeParams;
import com.renraren.investmentmanager.params.UserIdParams;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * 数据仓库实现类
 * 将各项请求转发给API服务
 */
public class InvestmentRepositoryImpl implements InvestmentManagerApi {

    // 投资管理API服务实例，用于网络请求
    private InvestmentManagerApi2 apiService;

    /**
     * 获取我的任务
     *
     * @param statesParams 任务状态参数
     * @return 我的任务数据
     */
    @Override
    public Observable<BaseResponse<MyTaskBean>> getTaskByProject(GetTaskByProjectParams statesParams) {
        // This method forwards to apiService and returns its Observable unmodified, as do the
        // others in this class. No argument is checked, defaulted or cached here, so null handling
        // and error reporting are left entirely to apiService.
        return apiService.getTaskByProject(statesParams);
    }


    /**
     * 用户空间
     */
    @Override
    public Observable<BaseResponse<List<OrgBean>>> getOwnOrgListByCrmId() {
        // A fresh NoneParams is built for every call. This method takes no arguments, so nothing
        // from the caller affects the request.
        return apiService.getOwnOrgListByCrmId(new NoneParams());
    }

    /**
     * Takes a ClaimTaskParams and forwards it unchanged. The parameter type is fixed by the
     * interface, so changing it means changing both sides.
     */
    @Override
    public Observable<BaseResponse<OrgBean>> getOrgParticularInfo(ClaimTaskParams claimTaskParams) {
        return apiService.getOrgParticularInfo(claimTaskParams);
    }

    /**
     * 获取搜索栏的机构名称和项目名称
     */
    @Override
    public Observable<BaseResponse<OrgAndProjectBean>> getOrgNameAndProjectName(OrgAndProjectParams orgAndProjectParams) {
        return apiService.getOrgNameAndProjectName(orgAndProjectParams);
    }

    /**
     * 获取路径信息
     *
     * @param projectName 项目名（不传给接口）
     * @return 路径信息
     */
    @Override
    public Observable<BaseResponse<FilePreViewBean>> getPath(String projectName, String docId, String rfsId, String docPath, int orgId, int projectId, int docSource) {
        // The projectName argument is accepted only to satisfy the interface and is not sent. The
        // other six values go through in the same order. docId, rfsId and docPath are all Strings,
        // and orgId, projectId and docSource are all ints, so reordering either side compiles
        // cleanly but silently swaps values.
        return apiService.getPath(docId, rfsId, docPath, orgId, projectId, docSource);
    }

    /**
     * 获取路径信息
     *
     * @param docId 文档id
     * @return 路径信息
     */
    @Override
    public Observable<BaseResponse<FilePreViewBean>> getPathChat(String docId, String rfsId, String docPath) {
        // Callers give only the three identifiers. A fresh NoneParams is added as the fourth
        // argument on every call.
        return apiService.getPathChat(docId, rfsId, docPath, new NoneParams());
    }

    /**
     * 获取补丁信息
     *
     * @param resPatchModifyParams 参数
     * @return 补丁信息
     */
    @Override
    public Observable<BaseResponse<HotBean>> getPatch(HotPatchParams resPatchModifyParams) {
        return apiService.getPatch(resPatchModifyParams);
    }

    /**
     * 指定项目是否已结束
     *
     * @param projectId 项目id
     * @return 指定项目是否已结束
     */
    @Override
    public Observable<BaseResponse<Boolean>> getProjectDelOrEnd(ProjectIdParams projectId) {
        // The Boolean result is passed through as returned. Nothing here turns a missing value
        // into false.
        return apiService.getProjectDelOrEnd(projectId);
    }


    @Override
    public Observable<BaseResponse<ProjectDescBean>> getProjectDetail(ProjectDescParams projectDetailParams) {
        return apiService.getProjectDetail(projectDetailParams);
    }

    @Override
    public Observable<BaseResponse<String>> getProjectGroupImage(ProjectGroupImageParams projectGroupImageParams) {
        return apiService.getProjectGroupImage(projectGroupImageParams);
    }

    /**
     * 获取项目信息
     */
    @Override
    public Observable<BaseResponse<ProjectDescBean>> getProjectInfo(ProjectDescParams projectInfoParams) {
        return apiService.getProjectInfo(projectInfoParams);
    }

    /**
     * 获取项目列表
     *
     * @param searchProjectParams 查询参数
     * @return 项目列表
     */
    @Override
    public Observable<BaseResponse<List<ProjectListBean>>> getProjectList(ProjectListParams searchProjectParams) {
        // getProjectList maps onto the service's postGetProjectList, not a method of the same
        // name. Keep this in mind when tracing or renaming.
        return apiService.postGetProjectList(searchProjectParams);
    }

    @Override
    public Observable<BaseResponse<LogDescBean>> getProjectLogDetails(LogIdParams logIdParams) {
        return apiService.getProjectLogDetails(logIdParams);
    }

    @Override
    public Observable<BaseResponse<List<LogIdListBean>>> getProjectLogIdList(LogIdsParams logIdsParams) {
        return apiService.getProjectLogIdList(logIdsParams);
    }

    /**
     * 获取项目日志列表
     *
     * @param getProjectLogListParams 查询参数
     * @return 项目日志列表
     */
    @Override
    public Observable<BaseResponse<ProjectLogBean>> getProjectLogList(GetProjectLogListParams getProjectLogListParams) {
        return apiService.getProjectLogList(getProjectLogListParams);
    }

    /**
     * 根据项目id获取项目负责人
     *
     * @param projectIdParams 项目id
     * @return 项目负责人
     */
    @Override
    public Observable<BaseResponse<List<ProjectPrincipalBean>>> getProjectPrincipal(ProjectIdParams projectIdParams) {
        return apiService.getProjectPrincipal(projectIdParams);
    }

    /**
     * 根据项目id获取状态下任务
     *
     * @param queryFileParams 查询参数
     * @return 状态下任务
     */
    @Override
    public Observable<BaseResponse<List<TaskBean>>> getTaskByProjectView(ProjectTaskParams queryFileParams) {
        return apiService.getTaskByProjectView(queryFileParams);
    }

    /**
     * 获取任务评论数
     *
     * @param taskCommentCountParams 请求参数
     * @return 任务评论数响应
     */
    @Override
    public Observable<BaseResponse<Integer>> getTaskCommentCount(TaskCommentCountParams taskCommentCountParams) {
        return apiService.getTaskCommentCount(taskCommentCountParams);
    }

    @Override
    public Observable<BaseResponse<TaskContentBean>> getTaskContentByTaskid(TaskContentParams taskContentParams) {
        return apiService.getTaskContentByTaskid(taskContentParams);
    }

    /**
     * 获取任务项目内容
     *
     * @param statesParams 任务状态参数
     * @return 任务项目内容
     */
    @Override
    public Observable<BaseResponse<TaskContentNumberBean>> getTaskContentNumber(MyTaskParams statesParams) {
        return apiService.getTaskContentNumber(statesParams);
    }

    /**
     * 获取任务详情根据id
     *
     * @param taskInfoParams 任务id参数
     * @return 任务详情
     */
    @Override
    public Observable<BaseResponse<TaskDescBean>> getTaskDetailsByid(TaskInfoParams taskInfoParams) {
        return apiService.getTaskDetailsByid(taskInfoParams);
    }

    /**
     * 获取任务详情列表根据任务id集合
     *
     * @param taskNoticeCardParam 任务id集合参数
     * @return 任务详情列表
     */
    @Override
    @androidx.annotation.n0
    public Observable<BaseResponse<List<TaskCardBean>>> getTaskDetailsListByTaskIdList(TaskNoticeCardParams taskNoticeCardParam) {
        return apiService.getTaskDetailsListByTaskIdList(taskNoticeCardParam);
    }

    /**
     *  查询任务草稿情况
     */
    @Override
    public Observable<BaseResponse<TaskDraftBean>> getTaskDraft(TaskIdParams taskIdParams) {
        return apiService.getTaskDraft(taskIdParams);
    }

    /**
     * 根据任务id获取文件信息
     *
     * @param relevantFilesParams 查询参数
     * @return 文件信息
     */
    @Override
    public Observable<BaseResponse<List<RelevantFilesBean>>> getTaskFileByTaskid(RelevantFilesParams relevantFilesParams) {
        return apiService.getTaskFileByTaskid(relevantFilesParams);
    }

    /**
     * 获取项目文件数量
     *
     * @param statesParams 任务状态参数
     * @return 项目文件数量
     */
    @Override
    public Observable<BaseResponse<Integer>> getTaskFileNumber(MyTaskParams statesParams) {
        return apiService.getTaskFileNumber(statesParams);
    }

    /**
     * 根据任务id 获取任务落地阶段信息
     *
     * @param getTaskImplementStageParams 任务id参数
     * @return 任务落地阶段Id
     */
    @Override
    @androidx.annotation.n0
    public Observable<BaseResponse<Integer>> getTaskImplementStageIdById(GetTaskImplementStageParams getTaskImplementStageParams) {
        return apiService.getTaskImplementStageIdById(getTaskImplementStageParams);
    }

    /**
     * 根据任务id获取任务动态文件信息
     *
     * @param queryFileLogParams 查询参数
     * @return 文件信息
     */
    @Override
    public Observable<BaseResponse<TaskDynamicBean>> getTaskLogInfoByTaskId(TaskDynamicParams queryFileLogParams) {
        return apiService.getTaskLogInfoByTaskId(queryFileLogParams);
    }

    @Override
    public Observable<BaseResponse<List<TaskRelevantPersonBean>>> getTaskRelevantPersons(TaskParams taskParams) {
        return apiService.getTaskRelevantPersons(taskParams);
    }

    /**
     * 获取任务标签数量
     *
     * @param statesParams 项目id参数
     * @return 任务标签列表
     */
    @Override
    public Observable<BaseResponse<List<TaskLableBean>>> getTaskTagNum(ProjectIdParams statesParams) {
        return apiService.getTaskTagNum(statesParams);
    }

    /**
     * 根据任务id获取工具
     *
     * @param queryFileToolParams 查询参数
     * @return 工具
     */
    @Override
    public Observable<BaseResponse<List<TaskToolBean>>> getTaskToolByTaskid(TaskToolParams queryFileToolParams) {
        return apiService.getTaskToolByTaskid(queryFileToolParams);
    }

    /**
     * 获取项目工具数量
     *
     * @param statesParams 任务状态参数
     * @return 项目工具数量
     */
    @Override
    public Observable<BaseResponse<Integer>> getTaskToolNumber(MyTaskParams statesParams) {
        return apiService.getTaskToolNumber(statesParams);
    }

    /**
     * 获取模版列表
     *
     * @param taskTplListParams 请求参数
     * @return 模版列表响应
     */
    @Override
    public Observable<BaseResponse<List<TaskTplBean>>> getTaskTplList(TaskTplParams taskTplListParams) {
        return apiService.getTaskTplList(taskTplListParams);
    }

    /**
     * 获取今日任务
     *
     * @param projectIdParams 项目id参数
     * @return 今日任务
     */
    @Override
    public Observable<BaseResponse<List<TaskBean>>> getTodayTask(ProjectIdParams projectIdParams) {
        return apiService.getTodayTask(projectIdParams);
    }



    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> getPagerDocVersionList(DocIdParams docIdParams) {
        return apiService.getPagerDocVersionList(docIdParams);
    }



    /**
     * 获取当前用户的企信参数
     */
    @Override
    public Observable<BaseResponse<SigBean>> getUserSig() {
        // Takes no arguments and sends none. apiService.getUserSig is called with nothing added.
        return apiService.getUserSig();
    }







    /**
     * 获取crmId
     *
     * @param orgIdsParams 项目成员参数
     */
    @Override
    public Observable<BaseResponse<List<ProjectMemberCrmIdsBean>>> getProjectMemberCrmIds(ProjectMemberParams orgIdsParams) {
        return apiService.getProjectMemberCrmIds(orgIdsParams);
    }

    @Override
    @androidx.annotation.n0
    public Observable<BaseResponse<List<OrgBean>>> getOrgInfosByUserIdSortByNew(OrgIdParams orgIdParams) {
        return apiService.getOrgInfosByUserIdSortByNew(orgIdParams);
    }

    @Override
    public Observable<BaseResponse<List<OrgTypeBean>>> getOrgTypeAll(NoneParams noneParams) {
        // Unlike getOwnOrgListByCrmId, the caller supplies the NoneParams here, and it is passed
        // through as given, null included.
        return apiService.getOrgTypeAll(noneParams);
    }

    @Override
    public Observable<BaseResponse<Integer>> getProjectCustomerId(int projectId) {
        // The int projectId is wrapped in a new IdParams here, so callers pass a plain id rather
        // than a params object.
        return apiService.getProjectCustomerId(new IdParams(projectId));
    }

    @Override
    @androidx.annotation.n0
    public Observable<BaseResponse<Boolean>> getProjectDelOrEndByOrgIdAndPjtId(IsProjectUserParams isProjectUserParams) {
        return apiService.getProjectDelOrEndByOrgIdAndPjtId(isProjectUserParams);
    }

    @Override
    public Observable<BaseResponse<List<SearchProjectBean>>> getProjectListNoPage(SearchProjectParams searchProjectParams) {
        return apiService.getProjectListNoPage(searchProjectParams);
    }

    @Override
    public Observable<BaseResponse<List<ProjectLogBean.ListBean>>> getProjectLogForReuse() {
        // The template argument is always 1 on this path. Callers of getProjectLogForReuse can't
        // supply another value, so any other value needs a separate method.
        return apiService.getProjectLogForReuse(new LogTemplateParams(1));
    }

    @Override
    public Observable<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMemberAll(GetProjectMemberParams getProjectMemberParams) {
        return apiService.getProjectMemberAll(getProjectMemberParams);
    }

    @Override
    public Observable<BaseResponse<List<ProjectMemberBean>>> getProjectMemberExclude(GetProjectMemberParams getProjectMemberParams) {
        return apiService.getProjectMemberExclude(getProjectMemberParams);
    }

    @Override
    public Observable<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMembers(GetProjectMemberParams outProjectParams) {
        return apiService.getProjectMembers(outProjectParams);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getProjectPerm(ProjectIdParams projectIdParams) {
        return apiService.getProjectPerm(projectIdParams);
    }

    @Override
    public Observable<BaseResponse<List<ProjectRoleBean>>> getProjectRoleAll(GetProjectMemberParams getProjectMemberParams) {
        return apiService.getProjectRoleAll(getProjectMemberParams);
    }

    @Override
    public Observable<BaseResponse<List<ProjectStateBean>>> getProjectStageList(TaskTplParams taskTplParams) {
        return apiService.getProjectStageList(taskTplParams);
    }

    @Override
    public Observable<BaseResponse<String>> getRSAKey() {
        // The interface name getRSAKey maps onto the service's postGetRSAKey. Rename or search for
        // both together, since the two names don't match.
        return apiService.postGetRSAKey();
    }

    @Override
    public Observable<BaseResponse<List<String>>> getRecognitionDescribe(NoneParams params) {
        // The caller supplies the NoneParams, and it is forwarded without a check.
        return apiService.getRecognitionDescribe(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> getRedDotAmount() {
        // A fresh NoneParams is built for every call. The count depends only on what apiService
        // derives on its side, since the caller passes nothing.
        return apiService.getRedDotAmount(new NoneParams());
    }

    @Override
    public Observable<BaseResponse<List<RelatedMeetingBean>>> getRelatedMeetingList(RelatedMeetingListParams relateApprovalVoteParams) {
        return apiService.getRelatedMeetingList(relateApprovalVoteParams);
    }

    @Override
    public Observable<BaseResponse<List<RelatedVoteListBean>>> getRelatedVoteList(RelatedVoteListParams addApprovalMeetingParams) {
        return apiService.getRelatedVoteList(addApprovalMeetingParams);
    }

    @Override
    public Observable<BaseResponse<List<RelevanceMeetingBean>>> getRelevanceMeeting(RelevanceMeetingParams baseParams) {
        return apiService.getRelevanceMeeting(baseParams);
    }

    @Override
    public Observable<BaseResponse<List<RelevanceTaskBean>>> getRelevanceTask(RelevanceTaskParams relevanceTaskParams) {
        return apiService.getRelevanceTask(relevanceTaskParams);
    }

    @Override
    public Observable<BaseResponse<UploadPathBean>> getReportStsUploadPath(String fileType, String token, int userId, String loginType) {
        // fileType, token and loginType are all Strings, passed in the same order as received.
        // Swapping two of them still compiles, so match the order against the service signature
        // when editing.
        return apiService.getReportStsUploadPath(fileType, token, userId, loginType);
    }

    @Override
    public Observable<BaseResponse<Long>> getSeverTime() {
        // A new BaseParams is created with no data set. Unlike getUserInfosByCrmIds, nothing is
        // put in data before sending.
        return apiService.getSeverTime(new BaseParams<>());
    }

    @Override
    public Observable<BaseResponse<UploadPathBean>> getStsUploadPath(int header, int orgId, String fileType) {
        // header and orgId are both ints and go through in this order. A swap compiles without
        // warning. fileType is passed unchanged.
        return apiService.getStsUploadPath(header, orgId, fileType);
    }

    @Override
    public Observable<BaseResponse<UploadPathBean>> getStsUploadPathbyCos(String url, int userId, int orgId, String fileType) {
        // orgId is sent twice: once as its own argument and once inside the CosUploadParams,
        // together with fileType. fileType travels only inside params, while url and userId go as
        // separate arguments. Keep both orgId copies in step if either changes.
        CosUploadParams params = new CosUploadParams(orgId, fileType);
        return apiService.getStsUploadPathbyCos(url, userId, orgId, params);
    }

    @Override
    public Observable<BaseResponse<SyncFileSettingBean>> getSyncConfig() {
        // A fresh NoneParams is built for every call, with no caller input.
        return apiService.getSyncConfig(new NoneParams());
    }

    @Override
    public Observable<BaseResponse<Map<Integer, TaskStateBean>>> getTaskExecutorTagList(TaskStatesParams taskStatesParams) {
        return apiService.getTaskExecutorTagList(taskStatesParams);
    }

    @Override
    @androidx.annotation.n0
    public Observable<BaseResponse<List<Integer>>> getTaskExecutors(TaskExecutorsParams taskExecutorsParams) {
        return apiService.getTaskExecutors(taskExecutorsParams);
    }

    @Override
    public Observable<BaseResponse<TrimmingModelBean>> getTrimmingModel() {
        // This version sends an empty EmptyParams, while getTrimmingModel_V210 below sends a
        // default TrimmingModelParams. The two requests use different parameter types and
        // shouldn't be merged.
        return apiService.getTrimmingModel(new EmptyParams());
    }

    @Override
    public Observable<BaseResponse<TrimmingModelV210Bean>> getTrimmingModel_V210() {
        // A TrimmingModelParams built with its no-argument constructor is sent on every call.
        // Callers can't change its contents through this method.
        return apiService.getTrimmingModel_V210(new TrimmingModelParams());
    }

    @Override
    public Observable<BaseResponse<UnCheckedUrlBean>> getUnCheckedUrl(NoneParams noneParams) {
        // The caller supplies the NoneParams, and it is forwarded without a check.
        return apiService.getUnCheckedUrl(noneParams);
    }

    @Override
    @androidx.annotation.n0
    public Observable<BaseResponse<List<FinancingTypeBean>>> getUnCreateOrgUsableFinanceType(UnCreateOrgTypeParams unCreateOrgTypeParams) {
        return apiService.getUnCreateOrgUsableFinanceType(unCreateOrgTypeParams);
    }

    @Override
    public Observable<BaseResponse<Boolean>> getUnsupportedFileSuffix(FileSuffixIsSupportParams fileSuffixIsSupportParams) {
        return apiService.getUnsupportedFileSuffix(fileSuffixIsSupportParams);
    }

    @Override
    public Observable<BaseResponse<UploadConfig>> getUploadConfig() {
        return apiService.getUploadConfig();
    }

    @Override
    public Observable<BaseResponse<List<FinancingTypeBean>>> getUsableFinanceType(GetFinancingParams getFinancingParams) {
        return apiService.getUsableFinanceType(getFinancingParams);
    }

    @Override
    public Observable<BaseResponse<Integer>> getUserIdByOrg(int orgId) {
        // The interface name getUserIdByOrg maps onto the service's getUserId. orgId goes as its
        // own argument, and a fresh NoneParams fills the remaining parameter. Search for both
        // names when renaming.
        return apiService.getUserId(orgId, new NoneParams());
    }

    /**
     * 根据crmId集合获取用户信息，crmId集合作为请求体数据
     */
    @Override
    public Observable<BaseResponse<Map<String, ChatUserInfoBean>>> getUserInfosByCrmIds(List<String> crmIds) {
        // BaseParams is used as a raw type, so the assignment to data is unchecked and the
        // compiler won't catch a wrong element type. The crmIds list becomes the request data as
        // given. Nothing here checks for null or empty, so either case reaches apiService
        // unchanged.
        BaseParams params = new BaseParams<>();
        params.data = crmIds;
        return apiService.getUserInfosByCrmIds(params);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getUserPerm() {
        // UserIdParams is built with no arguments. This method takes no user id from the caller.
        return apiService.getUserPerm(new UserIdParams());
    }


}
