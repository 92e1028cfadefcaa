package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ApprovalBtnListBean;
import com.renraren.investmentmanager.bean.CRMBean;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;
import com.renraren.investmentmanager.bean.CustomerConfig;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.FileUploadBean;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.IntermediaryBean;
import com.renraren.investmentmanager.bean.MyDiskDocsInfoBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectDescBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.RelevanceProjectBean;
import com.renraren.investmentmanager.bean.SearchHistory;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SearchTab;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.bean.UrgentMsgDescBean;
import com.renraren.investmentmanager.bean.ValidateDocNameBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.enums.PictureState;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.ApprovalUrgentParams;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.CompleteTaskParams;
import com.renraren.investmentmanager.params.DocSizeParams;
import com.renraren.investmentmanager.params.GetCompany110NameParams;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.GetNameParams;
import com.renraren.investmentmanager.params.GetStageNameParams;
import com.renraren.investmentmanager.params.MyDiskDocsInfoParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.OrgAndProjectAndUserParams;
import com.renraren.investmentmanager.params.OrgParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.RegisterParams;
import com.renraren.investmentmanager.params.SearchChatHistoryParams;
import com.renraren.investmentmanager.params.SearchProjectParams;
import com.renraren.investmentmanager.params.TaskTplParams;
import com.renraren.investmentmanager.params.UpdateProjectMemberRoleParams;
import com.renraren.investmentmanager.params.UpdateProjectNameNoteParams;
import com.renraren.investmentmanager.params.UpdateTaskNameParams;
import com.renraren.investmentmanager.params.UpdateTaskParams;
import com.renraren.investmentmanager.params.UpdateTaskProcessParams;
import com.renraren.investmentmanager.params.UpdateTaskRelyParams;
import com.renraren.investmentmanager.params.UpdateTaskToolParams;
import com.renraren.investmentmanager.params.UpdateVouchNameParams;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.params.UserInfoParams;
import com.renraren.investmentmanager.params.ValidateDocNameParams;
import com.renraren.investmentmanager.params.VerifyReNameParams;
import com.renraren.investmentmanager.utils.RxHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import okhttp3.MultipartBody;

/**
 * Single entry point that puts the remote API and the local store behind one object by
 * implementing both interfaces. Methods returning an Observable forward to remoteDataSource.
 * Methods returning void or plain values forward to localDataSource, and the repository adds no
 * thread switching to them.
 */
public class DataRepository extends BaseModel implements InvestmentManagerApi, AppDataStore {
    /**
     * volatile, so a reference written by one thread is seen by every thread that calls
     * getInstance().
     */
    private static volatile DataRepository instance;
    /**
     * Both sources are final, so the repository never swaps them after it is built.
     */
    private final InvestmentManagerApi remoteDataSource;
    private final AppDataStore localDataSource;

    /**
     * 密码的添加与更新
     *
     * @param registerParams
     * @return
     */
    @Override
    public Observable<BaseResponse<Object>> updatePwd(RegisterParams registerParams) {
        // Every remote call here is passed through the same RxHelper.rxSchedulerHelper()
        // transformer, so callers can treat all returned Observables alike. Keep that step on any
        // new remote method.
        return remoteDataSource.updatePwd(registerParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新项目成员的角色
     *
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> updateProjectMemberRole(UpdateProjectMemberRoleParams updateProjectMemberRoleParams) {
        return remoteDataSource.updateProjectMemberRole(updateProjectMemberRoleParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新项目名称或备注
     *
     * @param params
     */
    @Override
    public Observable<BaseResponse<Object>> updateProjectNameNote(UpdateProjectNameNoteParams params) {
        return remoteDataSource.updateProjectNameNote(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新
     *
     * @param searchTab
     */
    @Override
    public void updateSearchTab(SearchTab searchTab) {
        localDataSource.updateSearchTab(searchTab);
    }

    /**
     * @param searchType
     * @param isShow
     */
    @Override
    public void updateSearchTabIsHas(String searchType, boolean isShow) {
        localDataSource.updateSearchTabIsHas(searchType, isShow);
    }

    /**
     * 更新草稿
     *
     * @param sessionId
     * @param daraft
     * @param aiteBeans
     */
    @Override
    public void updateSessionDaraft(String sessionId, String daraft, List<ChatBean.AITEBean> aiteBeans) {
        // The draft text and its @ mentions are stored together for one session, so they stay
        // paired.
        localDataSource.updateSessionDaraft(sessionId, daraft, aiteBeans);
    }

    /**
     * 更新会话最后一条消息的发送状态
     *
     * @param chatSessionsBean
     */
    @Override
    public void updateSessionLastMessageState(ChatSessionsBean chatSessionsBean, CHAT_STATE state) {
        // Changes only local state. The server is not told about the new state.
        localDataSource.updateSessionLastMessageState(chatSessionsBean, state);
    }

    /**
     * 更新同步配置
     *
     * @param diskSyncConfigDTOBaseParams
     */
    @Override
    public Observable<BaseResponse<Object>> updateSyncConfig(DiskSyncConfigDTO diskSyncConfigDTOBaseParams) {
        return remoteDataSource.updateSyncConfig(diskSyncConfigDTOBaseParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新任务
     *
     * @param updateTaskParams
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> updateTask(UpdateTaskParams updateTaskParams) {
        return remoteDataSource.updateTask(updateTaskParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新任务卡片信息
     */
    @Override
    public void updateTaskCardMessage(TaskCardBean taskCardBean) {
        localDataSource.updateTaskCardMessage(taskCardBean);
    }

    /**
     * 更新任务名称
     *
     * @param params
     */
    @Override
    public Observable<BaseResponse<Object>> updateTaskName(UpdateTaskNameParams params) {
        return remoteDataSource.updateTaskName(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新任务进度
     *
     * @param updateTaskProcessParams
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> updateTaskProcess(UpdateTaskProcessParams updateTaskProcessParams) {
        return remoteDataSource.updateTaskProcess(updateTaskProcessParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新任务依赖
     *
     * @param updateTaskRelyParams
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> updateTaskRely(UpdateTaskRelyParams updateTaskRelyParams) {
        return remoteDataSource.updateTaskRely(updateTaskRelyParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新任务的工具
     *
     * @param saveToolParams
     */
    @Override
    public Observable<BaseResponse<String>> updateTaskTool(UpdateTaskToolParams saveToolParams) {
        return remoteDataSource.updateTaskTool(saveToolParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 将转存图片更新为本地状态
     */
    @Override
    public void updateTransfersTationPicture2Local(final Long id) {
        // Takes the boxed Long id and passes it on as is, without unboxing it here.
        localDataSource.updateTransfersTationPicture2Local(id);
    }

    //更新转存图片的上传状态
    @Override
    public void updateTransfersTationPicture2Upload(final FileUpLoad file, final PictureState pictureState) {
        // Only the local record's state changes. No upload is started from here.
        localDataSource.updateTransfersTationPicture2Upload(file, pictureState);
    }

    //更新上传历史记录
    @Override
    public void updateUpLoadHistory(FileUpLoad fileUpLoad) {
        localDataSource.updateUpLoadHistory(fileUpLoad);
    }

    /**
     * 更新用户信息
     *
     * @param userInfoParams
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> updateUserInfo(UserInfoParams userInfoParams) {
        return remoteDataSource.updateUserInfo(userInfoParams).compose(RxHelper.rxSchedulerHelper());
    }

    //更新传进资料
    @Override
    public void updateVouchDoc(List<VouchDocBean> vouchDocBeans) {
        // The whole list goes to the local store in one call. Empty or null lists are not filtered
        // here.
        localDataSource.updateVouchDoc(vouchDocBeans);
    }

    //更新传进资料组
    @Override
    public void updateVouchDocGroup(final VouchDocGroupBean vouchDocGroupBean, List<VouchDocBean> vouchDocBeans) {
        // Passes the group and its documents together to the local store in a single call.
        localDataSource.updateVouchDocGroup(vouchDocGroupBean, vouchDocBeans);
    }

    //更新传进资料组名称，缺少关联ID或组织ID时直接返回错误
    @Override
    public Observable<BaseResponse<Boolean>> updateVouchGroupName(UpdateVouchNameParams updateVouchNameParams) {
        // Logs at error level on every call, including the ones that succeed.
        LogUtils.e("改名------------------------------------------");
        // Both checks treat any value below 1 as missing, so the default 0 and negative ids are
        // turned away before a request is built. The id is checked first, so when both are missing
        // the caller sees only the missing-relation-ID error.
        if (updateVouchNameParams.data.id < 1) {
            LogUtils.e("禁止调用,无关联ID");
            // The failure is handed back as an Observable that errors when subscribed, not thrown
            // here, so callers handle it in the same onError path as a failed request.
            return new Observable<BaseResponse<Boolean>>() {
                @Override
                protected void subscribeActual(Observer<? super BaseResponse<Boolean>> observer) {
                    observer.onError(new RuntimeException("无关联ID"));
                }
            };
        } else if (updateVouchNameParams.data.orgId < 1) {
            LogUtils.e("禁止调用,无组织");
            // Reached only when the id passed the first check but orgId is below 1. It fails the
            // same way, on subscribe, with its own message.
            return new Observable<BaseResponse<Boolean>>() {
                @Override
                protected void subscribeActual(Observer<? super BaseResponse<Boolean>> observer) {
                    observer.onError(new RuntimeException("无组织ID"));
                }
            };
        } else {
            // The request goes out only when both the id and orgId are at least 1.
            return remoteDataSource.updateVouchGroupName(updateVouchNameParams).compose(RxHelper.rxSchedulerHelper());
        }
    }

    //更新传进资料组
    @Override
    public void updateVoucherGroup(List<VouchDocGroupBean> vouchDocGroupBeans) {
        // List form for groups. It forwards every group in one call.
        localDataSource.updateVoucherGroup(vouchDocGroupBeans);
    }

    /**
     * 上传分块
     *
     * @param chunkHash
     * @param chunk
     * @param fileSize
     * @param file
     * @return
     */
    @Override
    public Observable<BaseResponse<FileUploadBean>> uploadChunk(String chunkHash, int chunk, Long fileSize, String token, int userId, String filename, MultipartBody.Part file) {
        // All chunk fields, the token and the user id are forwarded as they are. The repository
        // does no chunk splitting, hashing or size checks.
        return remoteDataSource.uploadChunk(chunkHash, chunk, fileSize, token, userId, filename, file).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 网盘文件上传
     */
    @Override
    public Observable<BaseResponse<MyDiskDocsInfoBean>> uploadDiskDocInfo(MyDiskDocsInfoParams myDiskDocsInfoParams) {
        return remoteDataSource.uploadDiskDocInfo(myDiskDocsInfoParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 审批催办
     *
     * @param approvalUrgentParams
     */
    @Override
    public Observable<BaseResponse<String>> urgeApproval(ApprovalUrgentParams approvalUrgentParams) {
        return remoteDataSource.urgeApproval(approvalUrgentParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 催办消息@的人员列表
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResponse<List<UrgentMessageBean.AITEBean>>> urgentMessageAtListDisable(UrgentMsgDescParams params) {
        return remoteDataSource.urgentMessageAtListDisable(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 催办消息详情
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResponse<UrgentMsgDescBean>> urgentMessageDetail(UrgentMsgDescParams params) {
        return remoteDataSource.urgentMessageDetail(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 验证组织空间
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> validOrgSpace(OrgSpaceParams params) {
        return remoteDataSource.validOrgSpace(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 名称是否有效，是否重复
     *
     * @param validateDocNameParams
     */
    @Override
    public Observable<BaseResponse<ValidateDocNameBean>> validateDocName(ValidateDocNameParams validateDocNameParams) {
        // The name's validity and duplication are decided by the server.
        return remoteDataSource.validateDocName(validateDocNameParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 验证XB权限
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResponse<Boolean>> verificationXBPermission(OrgParams params) {
        return remoteDataSource.verificationXBPermission(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 校验验证码
     */
    @Override
    public Observable<BaseResponse<Boolean>> verifyCode(RegisterParams registerParams) {
        return remoteDataSource.verifyCode(registerParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 检查上传空间
     *
     * @param docSizeParams
     */
    @Override
    public Observable<BaseResponse<Object>> verifyDiskSpace(DocSizeParams docSizeParams) {
        // The check runs on the server. The size in docSizeParams is not compared against anything
        // locally.
        return remoteDataSource.verifyDiskSpace(docSizeParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 校验功能开关
     *
     * @return
     */
    @Override
    public Observable<BaseResponse<Boolean>> verifyFuncSwitch() {
        return remoteDataSource.verifyFuncSwitch().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 网盘文件名是否重复
     *
     * @param verifyReNameParams
     */
    @Override
    public Observable<BaseResponse<String>> verifyRepetitionForDocName(VerifyReNameParams verifyReNameParams) {
        // Duplicate names are detected by the server. No local copy of the names is checked.
        return remoteDataSource.verifyRepetitionForDocName(verifyReNameParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新组织信息，本地数据库
     *
     * @param orgBean
     */
    @Override
    public void addOrgInfo(OrgBean orgBean) {
        // Writes to the local store only, although the name says add.
        localDataSource.addOrgInfo(orgBean);
    }

    /**
     * 添加项目
     *
     * @param orgId
     * @param userId
     * @param newProjectParams
     */
    @Override
    public Observable<BaseResponse<ProjectListBean>> addProjectInfo(int orgId, int userId, NewProjectParams newProjectParams) {
        // Creates the project on the server. The result is not written to the local store.
        return remoteDataSource.addProjectInfo(orgId, userId, newProjectParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 审批按钮列表
     *
     * @param orgId
     * @param userId
     * @param checkApprovalParams
     */
    @Override
    public Observable<BaseResponse<List<ApprovalBtnListBean>>> approvalBtnList(int orgId, int userId, CheckApprovalParams checkApprovalParams) {
        return remoteDataSource.approvalBtnList(orgId, userId, checkApprovalParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 流程审批
     *
     * @param checkApprovalParams
     */
    @Override
    public Observable<BaseResponse<String>> checkApproval(CheckApprovalParams checkApprovalParams) {
        return remoteDataSource.checkApproval(checkApprovalParams).compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * 完成任务
     *
     * @param completeTaskParams
     */
    @Override
    public Observable<BaseResponse<String>> completeTask(CompleteTaskParams completeTaskParams) {
        return remoteDataSource.completeTask(completeTaskParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 根据文件ID下载文件
     *
     * @param docId
     * @return
     */
    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int docId) {
        // Single-argument form of downloadOuterNetByDocId. It takes only the document id.
        return remoteDataSource.downloadOuterNetByDocId(docId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 流程审批附件
     *
     * @param checkApprovalParams
     * @param userId
     * @param orgId
     */
    @Override
    public Observable<BaseResponse<FormAttachmentBean>> formAttachment(int orgId, int userId, CheckApprovalParams checkApprovalParams) {
        return remoteDataSource.formAttachment(orgId, userId, checkApprovalParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取全部中介公司
     *
     * @param orgId
     * @param userId
     */
    @Override
    public Observable<BaseResponse<List<IntermediaryBean>>> getAllIntermediary(int orgId, int userId) {
        return remoteDataSource.getAllIntermediary(orgId, userId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取可关联项目列表
     *
     * @param orgId
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<RelevanceProjectBean>>> getCanRelevanceProjectList(int orgId, int userId) {
        // orgId and userId form. Its result type differs from the search-params overload.
        return remoteDataSource.getCanRelevanceProjectList(orgId, userId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取聊天记录
     *
     * @param sessionId
     * @return
     */
    @Override
    public List<ChatMessageBean> getChatMsg(String sessionId) {
        // Read from the local store only, so messages kept only on the server are not included.
        return localDataSource.getChatMsg(sessionId);
    }

    /**
     * 获取一个会话
     *
     * @param sessionId
     * @return
     */
    @Override
    public ChatSessionsBean getChatSession(String sessionId) {
        return localDataSource.getChatSession(sessionId);
    }

    /**
     * 获取客户信息
     *
     * @param orgId
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse<CRMBean>> getCompanyCustomer(int orgId, int userId, ProjectDescParams projectDescParams) {
        return remoteDataSource.getCompanyCustomer(orgId, userId, projectDescParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 查询客户名称
     *
     * @param orgId
     * @param userId
     * @param getCompany110NameParams
     */
    @Override
    public Observable<BaseResponse<CompanyUser110Bean>> getCompanyName(int orgId, int userId, GetCompany110NameParams getCompany110NameParams) {
        return remoteDataSource.getCompanyName(orgId, userId, getCompany110NameParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取项目客户配置
     *
     * @return
     */
    @Override
    public Observable<BaseResponse<CustomerConfig>> getProjectCustomerId() {
        return remoteDataSource.getProjectCustomerId().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取项目介绍
     *
     * @param orgId
     * @param userId
     * @param projectDescParams
     * @return
     */
    @Override
    public Observable<BaseResponse<ProjectDescBean>> getProjectInfo(int orgId, int userId, ProjectDescParams projectDescParams) {
        return remoteDataSource.getProjectInfo(orgId, userId, projectDescParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取用户的项目信息列表
     *
     * @param orgId
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<ProjectListBean>>> getProjectList(int orgId, int userId, ProjectListParams params) {
        return remoteDataSource.getProjectList(orgId, userId, params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取项目阶段列表
     *
     * @param orgId
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<ProjectStateBean>>> getProjectStageList(int orgId, int userId, TaskTplParams taskTplParams) {
        return remoteDataSource.getProjectStageList(orgId, userId, taskTplParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取可用融资类型
     *
     * @param getFinancingParams
     * @param userId
     * @param orgId
     */
    @Override
    public Observable<BaseResponse<List<FinancingTypeBean>>> getUsableFinanceType(int orgId, int userId, GetFinancingParams getFinancingParams) {
        return remoteDataSource.getUsableFinanceType(orgId, userId, getFinancingParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取用户权限
     *
     * @param orgId
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<String>>> getUserPerm(int orgId, int userId) {
        return remoteDataSource.getUserPerm(orgId, userId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 存储聊天记录到本地
     *
     * @param chatMessageBeans
     */
    @Override
    public void insertChatMessage(List<ChatMessageBean> chatMessageBeans) {
        // Messages are written only to the local store. Nothing is sent to the server from here.
        localDataSource.insertChatMessage(chatMessageBeans);
    }

    /**
     * 更新或者插入
     *
     * @param chatSessionsBeans
     */
    @Override
    public void insertOrUpdateChatSession(List<ChatSessionsBean> chatSessionsBeans) {
        // Sessions are upserted, so passing one that already exists updates it and does not add a
        // second copy, provided the local store keeps that contract.
        localDataSource.insertOrUpdateChatSession(chatSessionsBeans);
    }

    /**
     * 判断流程附件是否上传完成
     *
     * @param params
     * @param userId
     * @param orgId
     */
    @Override
    public Observable<BaseResponse<String>> judeApprovalFileHaveNotComplete(int orgId, int userId, ApprovalFileHaveNotCompleteParams params) {
        return remoteDataSource.judeApprovalFileHaveNotComplete(orgId, userId, params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 加载历史记录
     *
     * @param limit
     * @return
     */
    @Override
    public List<SearchHistory> loadHistory(int limit) {
        // The limit is passed on unchanged. Any bound or default for zero or negative values comes
        // from the local store.
        return localDataSource.loadHistory(limit);
    }

    /**
     * 按阶段名称查询
     *
     * @param orgId
     * @param userId
     * @param getStageNameParams
     */
    @Override
    public Observable<BaseResponse<String>> queryByStageName(int orgId, int userId, GetStageNameParams getStageNameParams) {
        return remoteDataSource.queryByStageName(orgId, userId, getStageNameParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 依据关键字搜索文件列表
     *
     * @param userId
     * @param orgId
     * @param fileParams
     */
    @Override
    public Observable<BaseResponse<FileBean>> queryFile(int orgId, int userId, QueryFileParams fileParams) {
        return remoteDataSource.queryFile(orgId, userId, fileParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 查询部门
     *
     * @param orgId
     * @param userId
     * @param getNameParams
     */
    @Override
    public Observable<BaseResponse<List<DeptListBean>>> searchDept(int orgId, int userId, GetNameParams getNameParams) {
        return remoteDataSource.searchDept(orgId, userId, getNameParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 搜索聊天记录
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> searchForChatRecords(SearchChatHistoryParams params) {
        // Unlike getChatMsg, this search runs against the server, not the local message store.
        return remoteDataSource.searchForChatRecords(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取部门列表
     *
     * @param orgId
     * @param userId
     * @param getFinancingParams
     */
    @Override
    public Observable<BaseResponse<List<DeptListBean>>> selectDeptList(int orgId, int userId, GetFinancingParams getFinancingParams) {
        return remoteDataSource.selectDeptList(orgId, userId, getFinancingParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 待办事项列表
     *
     * @param projectListParams
     * @param userId
     * @param orgId
     * @return
     */
    @Override
    public Observable<BaseResponse<UpcomingLotusBean>> todo_list(int orgId, int userId, ApprovalParams projectListParams) {
        // Even though the parameter is named projectListParams, it is an ApprovalParams.
        return remoteDataSource.todo_list(orgId, userId, projectListParams).compose(RxHelper.rxSchedulerHelper());
    }

    //更新传进资料
    @Override
    public void updateVouchDoc(VouchDocBean vouchDocBean) {
        // Single-item overload of updateVouchDoc. The list form takes many documents in one call.
        localDataSource.updateVouchDoc(vouchDocBean);
    }

    //更新传进资料组
    @Override
    public void updateVouchDocGroup(VouchDocGroupBean vouchDocGroupBean) {
        // Group-only overload. The two-argument form also takes the group's document list.
        localDataSource.updateVouchDocGroup(vouchDocGroupBean);
    }

    /**
     * 完成任务
     *
     * @param userId
     * @param orgId
     * @param completeTaskParams
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> completeTask(int orgId, int userId, CompleteTaskParams completeTaskParams) {
        // Overload of completeTask that also carries orgId and userId. Both overloads go to the
        // remote source and return the same result type.
        return remoteDataSource.completeTask(orgId, userId, completeTaskParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 按组织、项目与用户下载文件
     *
     * @param orgId
     * @param projectId
     * @param userId
     * @param docId
     * @return
     */
    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int orgId, int projectId, int userId, int docId) {
        // Second downloadOuterNetByDocId overload. It scopes the document by organization, project
        // and user, where the single-argument form takes only docId.
        return remoteDataSource.downloadOuterNetByDocId(orgId, projectId, userId, docId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取可关联项目列表
     *
     * @param searchProjectParams
     * @return
     */
    @Override
    public Observable<BaseResponse<List<SearchProjectBean>>> getCanRelevanceProjectList(SearchProjectParams searchProjectParams) {
        // Overload of getCanRelevanceProjectList that takes search parameters and returns
        // SearchProjectBean items, while the orgId and userId form returns RelevanceProjectBean
        // items.
        return remoteDataSource.getCanRelevanceProjectList(searchProjectParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 项目的网盘下载
     *
     * @param params
     * @param docId
     * @return
     */
    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(OrgAndProjectAndUserParams params, int docId) {
        // Third downloadOuterNetByDocId overload. Organization, project and user come packed in
        // one params object, with docId passed next to it.
        return remoteDataSource.downloadOuterNetByDocId(params, docId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取单一实例
     *
     * @return
     */
    public static DataRepository getInstance() {
        // Returns the field exactly as it is and creates nothing, so the result is whatever
        // instance was last stored there.
        return instance;
    }

    @Override
    public boolean getVoucherYoloModelCheckOperation() {
        // Always answers true, without asking either data source.
        return true;
    }
}
