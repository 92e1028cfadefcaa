package unnamed;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FilePreViewBean;
import com.renraren.investmentmanager.bean.FileVersionBean;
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
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.params.ClaimTaskParams;
import com.renraren.investmentmanager.params.DocIdParams;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.params.GetTaskByProjectParams;
import com.renraren.investmentmanager.params.GetTaskImplementStageParams;
import com.renraren.investmentmanager.params.HotPatchParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.LogIdParams;
import com.renraren.investmentmanager.params.LogIdsParams;
import com.renraren.investmentmanager.params.MyTaskParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgAndProjectParams;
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
import com.renraren.investmentmanager.utils.RxHelper;
import io.reactivex.z;
import java.util.List;
import java.util.Map;

/**
 * 数据仓库,作用相当于一个数据分配器，他负责将数据的请求根据需要分配到本地或远程数据源
 */

public class DataRepository extends me.goldze.mvvmhabit.base.c implements InvestmentManagerApi, AppDataStore {

    /**
     * Network-backed source. Every method below that returns a z stream delegates to it.
     */
    private final InvestmentManagerApi remoteDataSource;
    /**
     * Stored-state source. Only the plain-value getters (flags, project id, phone, system chat
     * session, message count and cached task cards) read from it, and none of them touch the
     * network source.
     */
    private final AppDataStore localDataSource;

    /**
     * Remote calls pass through unchanged, apart from composing RxHelper.rxSchedulerHelper(), so
     * scheduling is set here once rather than in every caller. If the compose is dropped from one
     * method, that call is left on whatever threads the caller or the remote source picks.
     * getStsUploadPath is the one remote method that does not compose it.
     */
    @Override
    public z<BaseResponse<List<OrgTypeBean>>> getOrgTypeAll(NoneParams projectRoleIdParams) {
        return remoteDataSource.getOrgTypeAll(projectRoleIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<ProjectRoleBean>>> getProjectRoleAll(GetProjectMemberParams getProjectMemberParams) {
        return remoteDataSource.getProjectRoleAll(getProjectMemberParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMembers(GetProjectMemberParams outProjectParams) {
        return remoteDataSource.getProjectMembers(outProjectParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<ProjectMemberBean>>> getProjectMemberExclude(GetProjectMemberParams getProjectMemberParams) {
        return remoteDataSource.getProjectMemberExclude(getProjectMemberParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<ProjectMemberCrmIdsBean>>> getProjectMemberCrmIds(ProjectMemberParams projectMemberParams) {
        return remoteDataSource.getProjectMemberCrmIds(projectMemberParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<TaskDraftBean>> getTaskDraft(TaskIdParams taskIdParams) {
        return remoteDataSource.getTaskDraft(taskIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<TaskRelevantPersonBean>>> getTaskRelevantPersons(TaskParams taskParams) {
        return remoteDataSource.getTaskRelevantPersons(taskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public z<BaseResponse<List<Integer>>> getTaskExecutors(TaskExecutorsParams taskParams) {
        return remoteDataSource.getTaskExecutors(taskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<OrgBean>>> getOwnOrgListByCrmId() {
        // No params object. The remote source decides which organisations are returned.
        return remoteDataSource.getOwnOrgListByCrmId().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<OrgBean>> getOrgParticularInfo(ClaimTaskParams claimTaskParams) {
        return remoteDataSource.getOrgParticularInfo(claimTaskParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 根据项目Id获取项目经理
     */
    @Override
    public z<BaseResponse<List<ProjectPrincipalBean>>> getProjectPrincipal(ProjectIdParams statesParams) {
        return remoteDataSource.getProjectPrincipal(statesParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<FileVersionBean>>> getPagerDocVersionList(final DocIdParams docIdParams) {
        return remoteDataSource.getPagerDocVersionList(docIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<FilePreViewBean>> getPath(String type, String docName, String docId, String rfsId, int orgId, int projectId, int taskPersonFileId) {
        // docName, docId, rfsId, orgId, projectId and taskPersonFileId are forwarded in the same
        // order the remote interface declares them.
        return remoteDataSource.getPath("", docName, docId, rfsId, orgId, projectId, taskPersonFileId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<FilePreViewBean>> getPathChat(String docId, String docName, String rfsId) {
        return remoteDataSource.getPathChat(docId, docName, rfsId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Long>> getSeverTime() {
        return remoteDataSource.getSeverTime().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<SearchProjectBean>>> getProjectListNoPage(SearchProjectParams searchProjectParams) {
        return remoteDataSource.getProjectListNoPage(searchProjectParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> getProjectGroupImage(ProjectGroupImageParams projectGroupImageParams) {
        return remoteDataSource.getProjectGroupImage(projectGroupImageParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<TaskLableBean>>> getTaskTagNum(ProjectIdParams projectIdParams) {
        return remoteDataSource.getTaskTagNum(projectIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<TaskToolBean>>> getTaskToolByTaskid(TaskToolParams params) {
        return remoteDataSource.getTaskToolByTaskid(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Integer>> getTaskToolNumber(MyTaskParams params) {
        return remoteDataSource.getTaskToolNumber(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<String>>> getRecognitionDescribe(NoneParams params) {
        return remoteDataSource.getRecognitionDescribe(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<TaskBean>>> getTodayTask(ProjectIdParams params) {
        return remoteDataSource.getTodayTask(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Boolean>> getProjectDelOrEnd(ProjectIdParams projectIdParams) {
        return remoteDataSource.getProjectDelOrEnd(projectIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public z<BaseResponse<Boolean>> getProjectDelOrEndByOrgIdAndPjtId(IsProjectUserParams isProjectUserParams) {
        return remoteDataSource.getProjectDelOrEndByOrgIdAndPjtId(isProjectUserParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Integer>> getTaskCommentCount(TaskCommentCountParams params) {
        return remoteDataSource.getTaskCommentCount(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<TaskDynamicBean>> getTaskLogInfoByTaskId(TaskDynamicParams params) {
        return remoteDataSource.getTaskLogInfoByTaskId(params).compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public z<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMemberAll(GetProjectMemberParams getProjectMemberParams) {
        return remoteDataSource.getProjectMemberAll(getProjectMemberParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Local getters return plain values synchronously on the calling thread. No scheduler is
     * applied, so any blocking read in the store runs wherever the caller is.
     */
    @Override
    public boolean getShowNetWorkSetHint() {
        return localDataSource.getShowNetWorkSetHint();
    }

    @Override
    public boolean getShowState() {
        return localDataSource.getShowState();
    }

    /*=========================================任务内容================================================================================*/


    @Override
    public z<BaseResponse<TaskContentBean>> getTaskContentByTaskid(TaskContentParams searchContentParams) {
        // The content request is forwarded unchanged. Only the scheduling compose is added on top
        // of it.
        return remoteDataSource.getTaskContentByTaskid(searchContentParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*=========================================任务详情================================================================================*/

    @Override
    public z<BaseResponse<TaskDescBean>> getTaskDetailsByid(TaskInfoParams taskParams) {
        // The details request is forwarded unchanged. Only the scheduling compose is added on top
        // of it.
        return remoteDataSource.getTaskDetailsByid(taskParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<String>>> getProjectPerm(ProjectIdParams params) {
        return remoteDataSource.getProjectPerm(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Map<Integer, TaskStateBean>>> getTaskExecutorTagList(TaskStatesParams statesParams) {
        return remoteDataSource.getTaskExecutorTagList(statesParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Integer>> getRedDotAmount() {
        return remoteDataSource.getRedDotAmount().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取系统消息的聊天记录
     */
    @Override
    public ChatSessionsBean getSysChatSession() {
        // Read synchronously from the local store, unlike the remote calls around it. The caller
        // gets the value directly rather than a stream.
        return localDataSource.getSysChatSession();
    }

    /**
     * 获取系统消息条数
     */
    @Override
    public long getSysMsgNum() {
        // Synchronous count from the local store; no remote request is made for it.
        return localDataSource.getSysMsgNum();
    }


    /**
     * 通过 orgId 和  outTaskId 获取已缓存的数据
     */
    @Override
    public TaskCardBean getTaskCardMessageById(int orgId, int outTaskId) {
        // Synchronous. It returns only what the local store already holds for this orgId and
        // outTaskId pair, and this repository makes no network request for it.
        return localDataSource.getTaskCardMessageById(orgId, outTaskId);
    }

    @Override
    public z<BaseResponse<MyTaskBean>> getTaskByProject(final GetTaskByProjectParams reBackDocParams) {
        return remoteDataSource.getTaskByProject(reBackDocParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<RelatedVoteListBean>>> getRelatedVoteList(RelatedVoteListParams addApprovalMeetingParams) {

        return remoteDataSource.getRelatedVoteList(addApprovalMeetingParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<RelatedMeetingBean>>> getRelatedMeetingList(RelatedMeetingListParams relateApprovalVoteParams) {

        return remoteDataSource.getRelatedMeetingList(relateApprovalVoteParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * @return 获取手机号
     */
    @Override
    public String getPhone() {
        return localDataSource.getPhone();
    }

    @Override
    public z<BaseResponse<OrgAndProjectBean>> getOrgNameAndProjectName(OrgAndProjectParams params) {
        return remoteDataSource.getOrgNameAndProjectName(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<HotBean>> getPatch(HotPatchParams hotPatchParams) {
        return remoteDataSource.getPatch(hotPatchParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Integer>> getProjectCustomerId(int crmProjectId) {
        // Takes a raw crmProjectId instead of a params object. The value is forwarded unchanged.
        return remoteDataSource.getProjectCustomerId(crmProjectId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<ProjectDescBean>> getProjectDetail(ProjectDescParams projectDescParams) {
        return remoteDataSource.getProjectDetail(projectDescParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns the locally stored project id. The remote calls in this class that need a project id
     * take it from their params objects and never read this value.
     */
    @Override
    public int getProjectId() {
        return localDataSource.getProjectId();
    }

    @Override
    public z<BaseResponse<ProjectDescBean>> getProjectInfo(ProjectDescParams projectDescParams) {
        return remoteDataSource.getProjectInfo(projectDescParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<ProjectListBean>>> getProjectList(ProjectListParams projectListParams) {
        return remoteDataSource.getProjectList(projectListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<LogDescBean>> getProjectLogDetails(LogIdParams params) {
        return remoteDataSource.getProjectLogDetails(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<ProjectLogBean.ListBean>>> getProjectLogForReuse() {
        // No params object. The remote source decides which log entries are returned for reuse.
        return remoteDataSource.getProjectLogForReuse().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<LogIdListBean>>> getProjectLogIdList(LogIdsParams params) {
        return remoteDataSource.getProjectLogIdList(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<ProjectLogBean>> getProjectLogList(GetProjectLogListParams getProjectLogListParams) {
        return remoteDataSource.getProjectLogList(getProjectLogListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<ProjectStateBean>>> getProjectStageList(TaskTplParams taskTplParams) {
        return remoteDataSource.getProjectStageList(taskTplParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> getRSAKey() {
        return remoteDataSource.getRSAKey().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<RelevanceMeetingBean>>> getRelevanceMeeting(RelevanceMeetingParams baseParams) {
        return remoteDataSource.getRelevanceMeeting(baseParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<RelevanceTaskBean>>> getRelevanceTask(RelevanceTaskParams relevanceTaskParams) {
        return remoteDataSource.getRelevanceTask(relevanceTaskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<UploadPathBean>> getReportStsUploadPath(String fileType, String token, int userId, String loginType) {
        // token, userId and loginType are forwarded exactly as given. Unlike
        // getStsUploadPathbyCos, nothing here is read from stored config.
        return remoteDataSource.getReportStsUploadPath(fileType, token, userId, loginType).compose(RxHelper.rxSchedulerHelper());
    }

    // Only subscribes on the io scheduler; results are observed on the caller's thread.
    @Override
    public z<BaseResponse<UploadPathBean>> getStsUploadPath(int header, int orgId, String fileType) {
        return remoteDataSource.getStsUploadPath(header, orgId, fileType).subscribeOn(RxSchedulers.io());
    }

    // The url argument is ignored; the upload path url comes from the stored COS config.
    @Override
    public z<BaseResponse<UploadPathBean>> getStsUploadPathbyCos(String url, int userId, int orgId, String fileType) {
        // getCosConfig() is read when this method is called, not when the returned stream is
        // subscribed, so a config change after the call does not reach this request. A null config
        // throws NullPointerException here, before any stream exists for the caller to handle.
        UploadConfig cosConfig = getCosConfig();
        return remoteDataSource.getStsUploadPathbyCos(cosConfig.uploadPathUrl, userId, orgId, fileType).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<SyncFileSettingBean>> getSyncConfig() {
        return remoteDataSource.getSyncConfig().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<TaskBean>>> getTaskByProjectView(ProjectTaskParams queryFileParams) {
        return remoteDataSource.getTaskByProjectView(queryFileParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<TaskContentNumberBean>> getTaskContentNumber(MyTaskParams taskParams) {
        return remoteDataSource.getTaskContentNumber(taskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public z<BaseResponse<List<TaskCardBean>>> getTaskDetailsListByTaskIdList(TaskNoticeCardParams taskNoticeCardParams) {
        return remoteDataSource.getTaskDetailsListByTaskIdList(taskNoticeCardParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<RelevantFilesBean>>> getTaskFileByTaskid(RelevantFilesParams relevantFilesParams) {
        return remoteDataSource.getTaskFileByTaskid(relevantFilesParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Integer>> getTaskFileNumber(MyTaskParams taskParams) {
        return remoteDataSource.getTaskFileNumber(taskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public z<BaseResponse<Integer>> getTaskImplementStageIdById(GetTaskImplementStageParams getTaskImplementStageParams) {
        return remoteDataSource.getTaskImplementStageIdById(getTaskImplementStageParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<TaskTplBean>>> getTaskTplList(TaskTplParams taskTplParams) {
        return remoteDataSource.getTaskTplList(taskTplParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<TrimmingModelBean>> getTrimmingModel() {
        return remoteDataSource.getTrimmingModel().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<TrimmingModelV210Bean>> getTrimmingModel_V210() {
        return remoteDataSource.getTrimmingModel_V210().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<UnCheckedUrlBean>> getUnCheckedUrl(NoneParams noneParams) {
        return remoteDataSource.getUnCheckedUrl(noneParams).compose(RxHelper.rxSchedulerHelper());
    }
}
