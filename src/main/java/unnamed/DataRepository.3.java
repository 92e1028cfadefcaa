package unnamed;

import android.text.TextUtils;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ADBean;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.ActionSequenceBean;
import com.renraren.investmentmanager.bean.AllFinancingBean;
import com.renraren.investmentmanager.bean.AppCentreBean;
import com.renraren.investmentmanager.bean.ApplyForLinkBean;
import com.renraren.investmentmanager.bean.ApprovalHistoryBean;
import com.renraren.investmentmanager.bean.AudioReviewBean;
import com.renraren.investmentmanager.bean.DiskFileLinkBean;
import com.renraren.investmentmanager.bean.FilelinkBean;
import com.renraren.investmentmanager.bean.FindVoteRuleOneBean;
import com.renraren.investmentmanager.bean.FindVoteTypeBean;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.GeographyGeocoderParams;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.bean.GeographyNearbyData;
import com.renraren.investmentmanager.bean.GeographyNearbyParams;
import com.renraren.investmentmanager.bean.GeographyTableResponse;
import com.renraren.investmentmanager.bean.GroupTipListBean;
import com.renraren.investmentmanager.bean.IntermediaryBean;
import com.renraren.investmentmanager.bean.IsMustfillBean;
import com.renraren.investmentmanager.bean.LabelBean;
import com.renraren.investmentmanager.bean.MessageBean;
import com.renraren.investmentmanager.bean.MessageReadBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.RelayRecordTimeBean;
import com.renraren.investmentmanager.bean.RelevanceProjectBean;
import com.renraren.investmentmanager.bean.SearchTab;
import com.renraren.investmentmanager.bean.SessionBean;
import com.renraren.investmentmanager.bean.StencilBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.UpdateBean;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.bean.VarTimeListBean;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.bean.VoteListBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.DragQuickIconDB;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.db.MapKeyDB;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.params.AllFinanceParams;
import com.renraren.investmentmanager.params.ApplyForLinkParams;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.AudioReviewParams;
import com.renraren.investmentmanager.params.ChatSessionsByTypeParams;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.DefMessageParams;
import com.renraren.investmentmanager.params.DiskFileLinkParams;
import com.renraren.investmentmanager.params.EditScheduleParams;
import com.renraren.investmentmanager.params.EditUrgentMessageParams;
import com.renraren.investmentmanager.params.ElectronicSignatureParams;
import com.renraren.investmentmanager.params.EnsureUUIdParams;
import com.renraren.investmentmanager.params.ExportLogToProjectParams;
import com.renraren.investmentmanager.params.FileRecordListParams;
import com.renraren.investmentmanager.params.FindMessageReadParams;
import com.renraren.investmentmanager.params.FindVoteRuleOneParams;
import com.renraren.investmentmanager.params.FindVoteTypeParams;
import com.renraren.investmentmanager.params.GenerateLinkParams;
import com.renraren.investmentmanager.params.GetGroupTipParams;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.GetVoteParams;
import com.renraren.investmentmanager.params.GlobalSearchVoteParams;
import com.renraren.investmentmanager.params.IsMustfillParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.NonePageParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.params.PullMergeRecordParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.StencilParams;
import com.renraren.investmentmanager.params.UpcomingLotusParams;
import com.renraren.investmentmanager.params.UpdataParams;
import com.renraren.investmentmanager.params.UrgentMessageParams;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.params.VoteDescParams;
import com.renraren.investmentmanager.utils.RxHelper;
import java.util.List;

/**
 * ================================================
 * 仓库统一管理远程数据和 本地数据
 *
 */


public class DataRepository extends me.goldze.mvvmhabit.base.c implements InvestmentManagerApi, AppDataStore {

    /**
     * api 数据源
     */
    private final InvestmentManagerApi remoteDataSource;
    /**
     * 本地数据源
     */
    private final AppDataStore localDataSource;

    /**
     * Every method in this class that returns BaseResponse forwards to remoteDataSource and adds
     * RxHelper.rxSchedulerHelper(), except getChatSessions. Parameters go through unchanged,
     * except in exportLogToProject.
     */
    @Override
    public io.reactivex.z<BaseResponse<List<IsMustfillBean>>> enableState(IsMustfillParams isMustfillParams) {
        return remoteDataSource.enableState(isMustfillParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> editSchedule(EditScheduleParams editScheduleParams) {
        return remoteDataSource.editSchedule(editScheduleParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<ChatMessageBean>> editUrgentMessage(EditUrgentMessageParams params) {
        return remoteDataSource.editUrgentMessage(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> ensureQRLogin(EnsureUUIdParams ensureUUIdParams) {
        return remoteDataSource.ensureQRLogin(ensureUUIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public @androidx.annotation.n0 io.reactivex.z<BaseResponse<Object>> enterOrgByCrmId(OrgIdParams chatMessageParams) {
        return remoteDataSource.enterOrgByCrmId(chatMessageParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public @androidx.annotation.n0 io.reactivex.z<BaseResponse<ProjectListBean>> enterProjectByOrgIdAndProjectId(IsProjectUserParams isProjectUserParams) {
        return remoteDataSource.enterProjectByOrgIdAndProjectId(isProjectUserParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This is the only remote call here that edits its argument before sending it, so callers will
     * see the change on their own params object.
     */
    @Override
    public io.reactivex.z<BaseResponse<String>> exportLogToProject(ExportLogToProjectParams exportLogToProjectParams) {
        // A null or empty copyerName becomes getUserName(); a non-blank value the caller set is
        // kept. data must not be null, or this line throws before any request is made.
        if (TextUtils.isEmpty(exportLogToProjectParams.data.copyerName)) {
            exportLogToProjectParams.data.copyerName = getUserName();
        }
        return remoteDataSource.exportLogToProject(exportLogToProjectParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * There is no copyerName defaulting on this path, unlike exportLogToProject. Whatever the
     * caller put in is sent as is.
     */
    @Override
    public io.reactivex.z<BaseResponse<String>> exportLogToProjectForWork(ExportLogToProjectParams exportLogToProjectParams) {
        return remoteDataSource.exportLogToProjectForWork(exportLogToProjectParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 审批日志：查询表单附件
     */
    @Override
    public io.reactivex.z<BaseResponse<FormAttachmentBean>> formAttachment(CheckApprovalParams checkApprovalParams) {
        return remoteDataSource.formAttachment(checkApprovalParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 审批日志：查询文件列表
     */
    @Override
    public io.reactivex.z<BaseResponse<ApprovalHistoryBean>> fileRecordList(FileRecordListParams fileRecordListParams) {
        return remoteDataSource.fileRecordList(fileRecordListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<VoteListBean>> findAllProjectVote(GlobalSearchVoteParams globalSearchVoteParams) {
        return remoteDataSource.findAllProjectVote(globalSearchVoteParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public @androidx.annotation.n0 io.reactivex.z<BaseResponse<MessageReadBean>> findMessageReadList(FindMessageReadParams findMessageReadParams) {
        return remoteDataSource.findMessageReadList(findMessageReadParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<VoteListBean>> findMyProjectVote(GetVoteParams getVoteParams) {
        return remoteDataSource.findMyProjectVote(getVoteParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<VoteDescBean>> findProjectVoteOne(VoteDescParams voteDescParams) {
        return remoteDataSource.findProjectVoteOne(voteDescParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<VoteDescBean>> findProjectVoteResult(VoteDescParams voteDescParams) {
        return remoteDataSource.findProjectVoteResult(voteDescParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<MessageReadBean>> findUrgentMessageReadList(UrgentMsgDescParams params) {
        return remoteDataSource.findUrgentMessageReadList(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<VarTimeListBean>>> findUsingList(UserIdParams userIdParams) {
        return remoteDataSource.findUsingList(userIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<FindVoteRuleOneBean>> findVoteRuleOne(FindVoteRuleOneParams findVoteRuleOneParams) {
        return remoteDataSource.findVoteRuleOne(findVoteRuleOneParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<FindVoteTypeBean>>> findVoteTypeAll(FindVoteTypeParams findVoteTypeParams) {
        return remoteDataSource.findVoteTypeAll(findVoteTypeParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The fix* methods are plain pass-throughs to localDataSource with no return value. This class
     * adds no scheduler or thread switch, so the call is made on the caller's thread.
     */
    @Override
    public void fixChatMsg() {
        localDataSource.fixChatMsg();
    }

    @Override
    public void fixList() {
        localDataSource.fixList();
    }

    @Override
    public void fixUpLoadList() {
        localDataSource.fixUpLoadList();
    }


    @Override
    public io.reactivex.z<BaseResponse<AudioReviewBean>> generalMessageReview(AudioReviewParams params) {
        return remoteDataSource.generalMessageReview(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<MessageBean>> generalQueryMsg(DefMessageParams params) {
        return remoteDataSource.generalQueryMsg(params).compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public io.reactivex.z<BaseResponse<String>> generateExternalLink(GenerateLinkParams generateLinkParams) {
        return remoteDataSource.generateExternalLink(generateLinkParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<FilelinkBean>> generateOutside290Link(OutsideLinkParams loginParams) {
        return remoteDataSource.generateOutside290Link(loginParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<DiskFileLinkBean>> generateOutsideLink(DiskFileLinkParams diskFileLinkParams) {
        return remoteDataSource.generateOutsideLink(diskFileLinkParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> geographyConfig() {
        return remoteDataSource.geographyConfig().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<GeographyGeocoderResponse>> geographyGeocoder(GeographyGeocoderParams params) {
        return remoteDataSource.geographyGeocoder(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<GeographyNearbyData>> geographyNearbySearch(GeographyNearbyParams params) {
        return remoteDataSource.geographyNearbySearch(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<GeographyTableResponse>>> geographyNearbySearchTable() {
        return remoteDataSource.geographyNearbySearchTable().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This reads a stored string from localDataSource. getAdOpenScreenByTime is the remote call
     * for the same area, and this method does not call it.
     */
    @Override
    public String getAD() {
        return localDataSource.getAD();
    }

    /**
     * Both url and params are forwarded unchanged. This class does no check or rewrite on the url.
     */
    @Override
    public io.reactivex.z<BaseResponse<ActionSequenceBean>> getActionSequence(String url, ElectronicSignatureParams params) {
        return remoteDataSource.getActionSequence(url, params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<ADBean>> getAdOpenScreenByTime() {
        return remoteDataSource.getAdOpenScreenByTime().compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * The raw string is forwarded as given, including null or empty values.
     */
    @Override
    public io.reactivex.z<BaseResponse<List<AIRecognitionNameBean>>> getAiRecognitionName(String params) {
        return remoteDataSource.getAiRecognitionName(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This and the other List-returning local lookups return exactly what localDataSource yields.
     * There is no copy, null check or filtering here.
     */
    @Override
    public List<MapKeyDB> getAllCanUseMapKey() {
        return localDataSource.getAllCanUseMapKey();
    }

    @Override
    public List<ChatMessageBean> getAllChatMsg(String sessionId) {
        return localDataSource.getAllChatMsg(sessionId);
    }

    @Override
    public List<FilterImageDB> getAllCustomImageFilter() {
        return localDataSource.getAllCustomImageFilter();
    }

    @Override
    public List<FilterImageDB> getAllDefaultImageFilter() {
        return localDataSource.getAllDefaultImageFilter();
    }


    @Override
    public List<FileFloatingDB> getAllFileFloat() {
        return localDataSource.getAllFileFloat();
    }

    @Override
    public io.reactivex.z<BaseResponse<AllFinancingBean>> getAllFinanceTypeList(AllFinanceParams allFinanceParams) {
        return remoteDataSource.getAllFinanceTypeList(allFinanceParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<IntermediaryBean>>> getAllIntermediary() {
        return remoteDataSource.getAllIntermediary().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The boxed Integer is forwarded without unboxing, so a null value reaches remoteDataSource
     * rather than failing here.
     */
    @Override
    public io.reactivex.z<BaseResponse<LabelBean>> getAllLabel(Integer params) {
        return remoteDataSource.getAllLabel(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public List<WaterMarkCameraDB> getAllPicture() {
        return localDataSource.getAllPicture();
    }

    @Override
    public List<DragQuickIconDB> getAllQucikIconFloat() {
        return localDataSource.getAllQucikIconFloat();
    }

    @Override
    public List<SearchTab> getAllSearchTab() {
        return localDataSource.getAllSearchTab();
    }

    @Override
    public io.reactivex.z<BaseResponse<List<UrgentMessageBean>>> getAllUrgentMessage(UrgentMessageParams params) {
        return remoteDataSource.getAllUrgentMessage(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<AppCentreBean>>> getAppAppletList(NoneParams noneParams) {
        return remoteDataSource.getAppAppletList(noneParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<UpdateBean>> getAppVersion(UpdataParams updataParams) {
        return remoteDataSource.getAppVersion(updataParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<ApplyForLinkBean>> getApplyForLink(ApplyForLinkParams applyForLinkParams) {
        return remoteDataSource.getApplyForLink(applyForLinkParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<UpcomingLotusBean.ListBean>> getApproval(ApprovalParams approvalParams) {
        return remoteDataSource.getApproval(approvalParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * orgId and userId are both int, so swapping them still compiles. The order must match the
     * local store's signature.
     */
    @Override
    public ChatSessionsBean getApprovalChatSession(int orgId, int userId) {
        return localDataSource.getApprovalChatSession(orgId, userId);
    }

    /**
     * This is a local lookup by orgId alone, unlike getApprovalChatSession, which narrows by
     * userId as well.
     */
    @Override
    public List<ChatSessionsBean> getApprovalChatSessionyOrgId(int orgId) {
        return localDataSource.getApprovalChatSessionyOrgId(orgId);
    }

    @Override
    public io.reactivex.z<BaseResponse<UpcomingLotusBean>> getApproveList(UpcomingLotusParams upcomingLotusParams) {
        return remoteDataSource.getApproveList(upcomingLotusParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<ChatMessageBean>>> getAtMeMessageAll(NonePageParams params) {
        return remoteDataSource.getAtMeMessageAll(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This is read from the local store on each call, and this class keeps no cached copy.
     */
    @Override
    public String getBucketName() {
        return localDataSource.getBucketName();
    }

    /**
     * type is passed straight through. Which values are accepted is decided by localDataSource.
     */
    @Override
    public WaterCameraPathBean getCameraPath(int type) {
        return localDataSource.getCameraPath(type);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<RelevanceProjectBean>>> getCanRelevanceProjectList() {
        return remoteDataSource.getCanRelevanceProjectList().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This is a single key from the local store, separate from the list that getAllCanUseMapKey
     * returns.
     */
    @Override
    public String getCanUseKey() {
        return localDataSource.getCanUseKey();
    }

    /**
     * This and getChatLastMsgOrderTimeStampBySessionId both forward sessionId unchanged to the
     * local store. How the "last" message is chosen in each is decided there.
     */
    @Override
    public ChatMessageBean getChatLastMsgBySessionId(String sessionId) {
        return localDataSource.getChatLastMsgBySessionId(sessionId);
    }

    @Override
    public ChatMessageBean getChatLastMsgOrderTimeStampBySessionId(String sessionId) {
        return localDataSource.getChatLastMsgOrderTimeStampBySessionId(sessionId);
    }

    @Override
    public @androidx.annotation.n0 io.reactivex.z<BaseResponse<RelayRecordTimeBean>> getChatMergeRelayRecordStartAndEndTime(PullMergeRecordParams chatMessageParams) {
        return remoteDataSource.getChatMergeRelayRecordStartAndEndTime(chatMessageParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This reads the local store only. getChatMessageBySeqId below fetches the same kind of id
     * from the server instead.
     */
    @Override
    public ChatMessageBean getChatMessageById(String seqId) {
        return localDataSource.getChatMessageById(seqId);
    }

    /**
     * This is the remote counterpart of getChatMessageById. The result arrives through the
     * reactive stream rather than being returned directly.
     */
    @Override
    public @androidx.annotation.n0 io.reactivex.z<BaseResponse<ChatMessageBean>> getChatMessageBySeqId(String seqId) {
        return remoteDataSource.getChatMessageBySeqId(seqId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * increment is forwarded as a long without any range check, so zero or negative values reach
     * the local store.
     */
    @Override
    public List<ChatMessageBean> getChatMsg(String sessionId, long increment) {
        return localDataSource.getChatMsg(sessionId, increment);
    }

    @Override
    public io.reactivex.z<BaseResponse<GroupTipListBean>> getChatNotice(GetGroupTipParams params) {
        return remoteDataSource.getChatNotice(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public List<ChatMessageBean> getChatPicMsg(String sessionId) {
        return localDataSource.getChatPicMsg(sessionId);
    }

    @Override
    public io.reactivex.z<BaseResponse<ChatSessionsBean>> getChatSession(GetSessionParams getSessionParams) {
        return remoteDataSource.getChatSession(getSessionParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This is a local lookup by session id. getChatSessionByTo looks up by the to field, and
     * getChatSessionBySessionId asks the server.
     */
    @Override
    public ChatSessionsBean getChatSessionById(String id) {
        return localDataSource.getChatSessionById(id);
    }

    /**
     * This is a remote fetch. Its result is not written into localDataSource by this method.
     */
    @Override
    public io.reactivex.z<BaseResponse<ChatSessionsBean>> getChatSessionBySessionId(ReadChatParams readChatParams) {
        return remoteDataSource.getChatSessionBySessionId(readChatParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public ChatSessionsBean getChatSessionByTo(String to) {
        return localDataSource.getChatSessionByTo(to);
    }


    @Override
    public @androidx.annotation.n0 io.reactivex.z<BaseResponse<Object>> getChatSessionForGroup(GetSessionParams getSessionParams) {
        return remoteDataSource.getChatSessionForGroup(getSessionParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<ChatSessionsBean>> getChatSessionToProjectCreator(IsProjectUserParams isProjectUserParams) {
        return remoteDataSource.getChatSessionToProjectCreator(isProjectUserParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Unlike the other remote calls, this one does not go through RxHelper.rxSchedulerHelper().
     * Only the subscription scheduler is set, so results reach observers on the thread the source
     * emits on unless the caller adds its own observeOn.
     */
    @Override
    public io.reactivex.z<BaseResponse<SessionBean>> getChatSessions() {
        return remoteDataSource.getChatSessions().subscribeOn(RxSchedulers.io());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<ChatSessionsBean>>> getChatSessionsByType(ChatSessionsByTypeParams chatSessionsByTypeParams) {
        return remoteDataSource.getChatSessionsByType(chatSessionsByTypeParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public @androidx.annotation.n0 io.reactivex.z<BaseResponse<List<ChatSessionsBean>>> getChatSessionsForTranspond() {
        return remoteDataSource.getChatSessionsForTranspond().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * orgId and userId are both int, so the argument order must match the remote signature.
     * fileType is forwarded as given.
     */
    @Override
    public io.reactivex.z<BaseResponse<UploadPathBean>> getChatVoiceStsUploadPath(int orgId, int userId, String fileType) {
        return remoteDataSource.getChatVoiceStsUploadPath(orgId, userId, fileType).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<StencilBean>> getChooseTplList(StencilParams stencilParams) {
        return remoteDataSource.getChooseTplList(stencilParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This is read from localDataSource on each call, and the flag is not held in this class.
     */
    @Override
    public boolean getClearWatermark() {
        return localDataSource.getClearWatermark();
    }

}
