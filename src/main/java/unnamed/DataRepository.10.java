package unnamed;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.BuriedPointBean;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.DisturbListBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.bean.HomeAuditAndOrgMsgBean;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.bean.InvitationPhoneEmailBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.MyDiskDocsInfoBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ScheduleDescBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.bean.SelectListProjectUserBean;
import com.renraren.investmentmanager.bean.SendUrgentMsgBean;
import com.renraren.investmentmanager.bean.SetCommonUsedOrNotBean;
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.bean.SharedFileFromDocBean;
import com.renraren.investmentmanager.bean.ShowInfoByInvitationBean;
import com.renraren.investmentmanager.bean.SignReadBean;
import com.renraren.investmentmanager.bean.SpeedOfProgressBean;
import com.renraren.investmentmanager.bean.UnreadMsgPositionBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.bean.VoucherBackBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.CRMIdParams;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.params.DocCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.FindAtMessageLocationParams;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.GroupIdParam;
import com.renraren.investmentmanager.params.GroupIdParams;
import com.renraren.investmentmanager.params.InvitationPhoneEmailParams;
import com.renraren.investmentmanager.params.LinkedMESignParams;
import com.renraren.investmentmanager.params.LoginPhoneParams;
import com.renraren.investmentmanager.params.MyDiskDocsInfoParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.ProjectCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.ScheduleDescParams;
import com.renraren.investmentmanager.params.SelectDirPathParams;
import com.renraren.investmentmanager.params.SelectListProjectUserParams;
import com.renraren.investmentmanager.params.SendSMSParams;
import com.renraren.investmentmanager.params.SendToChatParams;
import com.renraren.investmentmanager.params.SendUrgentMsgParams;
import com.renraren.investmentmanager.params.SetCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.SetProjectIsTopParams;
import com.renraren.investmentmanager.params.SetSessionTopParams;
import com.renraren.investmentmanager.params.ShareFilesParams;
import com.renraren.investmentmanager.params.ShareLogParams;
import com.renraren.investmentmanager.params.ShareTaskParams;
import com.renraren.investmentmanager.params.SharedDiskSelectDirParams;
import com.renraren.investmentmanager.params.SharedDocSelectDirParams;
import com.renraren.investmentmanager.params.ShareholderParams;
import com.renraren.investmentmanager.params.ShowInfoByInvitationParams;
import com.renraren.investmentmanager.params.TaskModifyParams;
import com.renraren.investmentmanager.params.TransferGroupChatOwnerParams;
import com.renraren.investmentmanager.params.TransferProjectParams;
import com.renraren.investmentmanager.params.UpdataProjectVoteParmas;
import com.renraren.investmentmanager.params.UpdateGroupImageParams;
import com.renraren.investmentmanager.params.UpdateGroupNameNoteParams;
import com.renraren.investmentmanager.params.UpdateGroupParams;
import com.renraren.investmentmanager.params.UpdateLogDraftParams;
import com.renraren.investmentmanager.params.UpdateMeetingParams;
import com.renraren.investmentmanager.params.UpdateOrgNameNoteParams;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.utils.RxHelper;
import io.reactivex.z;
import java.util.List;

/**
 * <p>数据仓库：远程请求交给远程数据源，本地数据交给本地数据源。</p>
 */
public class DataRepository extends me.goldze.mvvmhabit.base.c implements InvestmentManagerApi, AppDataStore {

    /**
     * Every method that returns a response stream goes here. None of them reads or writes the
     * local store, and no result is cached or merged with local data.
     */
    private final InvestmentManagerApi remoteDataSource;
    /**
     * Every void method goes here and is forwarded unchanged. None of them calls the remote
     * source, so a local write never starts a request.
     */
    private final AppDataStore localDataSource;

    /**
     * Each remote method below forwards its arguments untouched and then composes
     * RxHelper.rxSchedulerHelper(). A new remote method should follow the same pattern, so that
     * every caller of this class gets the same transformer without applying it again.
     */
    @Override
    public z<BaseResponse<List<DeptListBean>>> selectDeptList(GetFinancingParams params) {
        return remoteDataSource.selectDeptList(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<SharedFileFromDocBean>> selectDirFromDisk(SharedDiskSelectDirParams params) {
        return remoteDataSource.selectDirFromDisk(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<SharedFileFromDocBean>> selectDirFromDoc(SharedDocSelectDirParams params) {
        return remoteDataSource.selectDirFromDoc(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<SelectDirPathBean.Entry>>> selectDirPath(SelectDirPathParams entry) {
        return remoteDataSource.selectDirPath(entry)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<DisturbListBean>> selectDisturbChatSession() {
        return remoteDataSource.selectDisturbChatSession()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This is the only remote method here that takes a bare String id. It is forwarded without any
     * check, so an empty or null value goes on to the remote source as it is.
     */
    @Override
    public z<BaseResponse<GroupInfoBean>> selectGroupChatDesc(String groupId) {
        return remoteDataSource.selectGroupChatDesc(groupId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * GroupIdParams here and GroupIdParam in selectGroupChatMembersWithAt are separate types. The
     * three member queries return the same GroupMembers shape, but their arguments are not
     * interchangeable.
     */
    @Override
    public z<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembers(GroupIdParams groupIdParams) {
        return remoteDataSource.selectGroupChatMembers(groupIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersOtherMethod(GroupIdParams groupIdParams) {
        return remoteDataSource.selectGroupChatMembersOtherMethod(groupIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @androidx.annotation.n0
    @Override
    public z<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersWithAt(GroupIdParam params) {
        return remoteDataSource.selectGroupChatMembersWithAt(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<UserInfoBean>> selectGroupMemberDesc(CRMIdParams entry) {
        return remoteDataSource.selectGroupMemberDesc(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<SelectListProjectUserBean>>> selectListProjectUser(SelectListProjectUserParams params) {
        return remoteDataSource.selectListProjectUser(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<MemberListBean>> selectMemberList(GetFinancingParams params) {
        return remoteDataSource.selectMemberList(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<ScheduleDescBean>> selectScheduleDesc(ScheduleDescParams entry) {
        return remoteDataSource.selectScheduleDesc(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<UserInfoBean>> selectUserInfoByOrgIdAndCrmId(int orgId) {
        return remoteDataSource.selectUserInfoByOrgIdAndCrmId(orgId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<UserInfoBean>> selectUserInfoByUserId(int userId) {
        return remoteDataSource.selectUserInfoByUserId(userId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<VoucherBackBean>> selectVouchUploadConf() {
        return remoteDataSource.selectVouchUploadConf().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Boolean>> sendAuthCode(LoginPhoneParams params) {
        return remoteDataSource.sendAuthCode(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<InvitationPhoneEmailBean>>> sendInvites(InvitationPhoneEmailParams params) {
        return remoteDataSource.sendInvites(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Object>> sendMsg(SendSMSParams params) {
        return remoteDataSource.sendMsg(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Boolean>> sendToChat(SendToChatParams params) {
        return remoteDataSource.sendToChat(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Object>> sendToTaskModifyMessage(TaskModifyParams entry) {
        return remoteDataSource.sendToTaskModifyMessage(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<SendUrgentMsgBean>> sendUrgentMsg(SendUrgentMsgParams params) {
        return remoteDataSource.sendUrgentMsg(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Client, regular and paper documents each have their own lock and unlock pair, and all six
     * calls take FileLockParams. Pair each lock with the unlock of the same kind, because this
     * class does not record which lock was set.
     */
    @Override
    public z<BaseResponse<String>> setClientDocLock(FileLockParams params) {
        return remoteDataSource.setClientDocLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> setClientDocUnLock(FileLockParams params) {
        return remoteDataSource.setClientDocUnLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @androidx.annotation.n0
    @Override
    public z<BaseResponse<SetCommonUsedOrNotBean>> setCommonUsedOrNot(SetCommonUsedOrNotParams params)  {
        return remoteDataSource.setCommonUsedOrNot(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Local calls are not wrapped in any transformer or handed off. They run on whichever thread
     * calls them, and a caller on the main thread carries whatever work the local store does.
     */
    @Override
    public void setDefOrg(OrgBean orgBean) {
        localDataSource.setDefOrg(orgBean);
    }

    @Override
    public z<BaseResponse<String>> setDocCommonUsedOrNot(DocCommonUsedOrNotParams params) {
        return remoteDataSource.setDocCommonUsedOrNot(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> setDocLock(FileLockParams params) {
        return remoteDataSource.setDocLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> setDocUnLock(FileLockParams params) {
        return remoteDataSource.setDocUnLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void setKeyState(String key) {
        localDataSource.setKeyState(key);
    }

    @Override
    public void setMobileNetworkCanStartTask(boolean isCan) {
        localDataSource.setMobileNetworkCanStartTask(isCan);
    }

    @Override
    public z<BaseResponse<String>> setPaperDocLock(FileLockParams params) {
        return remoteDataSource.setPaperDocLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> setPaperDocUnLock(FileLockParams params) {
        return remoteDataSource.setPaperDocUnLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> setProjectCommonUsedOrNot(ProjectCommonUsedOrNotParams params) {
        return remoteDataSource.setProjectCommonUsedOrNot(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * setProjectNoTop and setProjectTop take the same SetProjectIsTopParams and differ only in
     * which remote call they make. The caller decides the direction, and nothing here checks the
     * current state first.
     */
    @Override
    public z<BaseResponse<String>> setProjectNoTop(SetProjectIsTopParams params) {
        return remoteDataSource.setProjectNoTop(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> setProjectTop(SetProjectIsTopParams params) {
        return remoteDataSource.setProjectTop(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void setShowNetWorkSetHint(boolean isShow) {
        localDataSource.setShowNetWorkSetHint(isShow);
    }

    @Override
    public void setVoucherRotateOperation(int operation) {
        localDataSource.setVoucherRotateOperation(operation);
    }

    @Override
    public void setVoucherSyncPathOperation() {
        localDataSource.setVoucherSyncPathOperation();
    }

    @Override
    public void setWaterCameraSync(boolean isOpen) {
        localDataSource.setWaterCameraSync(isOpen);
    }

    @Override
    public void setWaterSyncPathOperation() {
        localDataSource.setWaterSyncPathOperation();
    }

    @androidx.annotation.n0
    @Override
    public z<BaseResponse<Object>> shareFiles(ShareFilesParams params) {
        return remoteDataSource.shareFiles(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Object>> shareLog(ShareLogParams entry) {
        return remoteDataSource.shareLog(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @androidx.annotation.n0
    @Override
    public z<BaseResponse<Object>> shareTask(ShareTaskParams params) {
        return remoteDataSource.shareTask(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<IndividualBean>> shareholder(ShareholderParams params) {
        return remoteDataSource.shareholder(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Boolean>> showChatSession(ReadChatParams params) {
        return remoteDataSource.showChatSession(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<SharedFileBean>> showDocSelect(LinkedMESignParams params) {
        return remoteDataSource.showDocSelect(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<ShowInfoByInvitationBean>> showInfoByInvitation(ShowInfoByInvitationParams params) {
        return remoteDataSource.showInfoByInvitation(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<HomeAuditAndOrgMsgBean>> showNewMsg_v2() {
        return remoteDataSource.showNewMsg_v2().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<SignReadBean>>> signAllRead(NoneParams params) {
        return remoteDataSource.signAllRead(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<List<SignReadBean>>> signRead(UrgentMsgDescParams params) {
        return remoteDataSource.signRead(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<SpeedOfProgressBean>> speedOfProgress() {
        return remoteDataSource.speedOfProgress().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The Long result comes straight from the remote source. This class does not interpret it or
     * store it locally.
     */
    @Override
    public z<BaseResponse<Long>> stickyChatSession(SetSessionTopParams params) {
        return remoteDataSource.stickyChatSession(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The synced disk info is returned to the caller only. Nothing here writes it into the local
     * store, so any local copy has to be saved by the caller.
     */
    @Override
    public z<BaseResponse<MyDiskDocsInfoBean>> syncDiskDocsInfo(MyDiskDocsInfoParams params) {
        return remoteDataSource.syncDiskDocsInfo(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Deprecated, but still forwarded like every other remote call, so existing callers keep
     * compiling and behave as before.
     */
    @Deprecated
    @androidx.annotation.n0
    @Override
    public z<BaseResponse<Object>> testRecord(Integer entry) {
        return remoteDataSource.testRecord(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> toUnderway(ProjectDescParams params) {
        return remoteDataSource.toUnderway(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<UpcomingLotusBean>> todo_list(ApprovalParams params) {
        return remoteDataSource.todo_list(params).compose(RxHelper.rxSchedulerHelper());
    }

    @androidx.annotation.n0
    @Override
    public z<BaseResponse<Object>> transferGroupChatOwner(TransferGroupChatOwnerParams params) {
        return remoteDataSource.transferGroupChatOwner(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> transferProject(TransferProjectParams params) {
        return remoteDataSource.transferProject(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<UnreadMsgPositionBean>> unreadMsgPosition(FindAtMessageLocationParams params) {
        return remoteDataSource.unreadMsgPosition(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> updaProjectVote(UpdataProjectVoteParmas params) {
        return remoteDataSource.updaProjectVote(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The list is handed over as it is. An empty or null list reaches the local store unchanged,
     * because no check is made here.
     */
    @Override
    public void updateBuriedPoint(List<BuriedPointBean> buriedPointBean) {
        localDataSource.updateBuriedPoint(buriedPointBean);
    }

    @Override
    public void updateChatMessage(ChatMessageBean chatMessageBean) {
        localDataSource.updateChatMessage(chatMessageBean);
    }

    @Override
    public z<BaseResponse<GroupTipBean>> updateChatNotice(ChatNoticeParams params) {
        return remoteDataSource.updateChatNotice(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * updateChatSession and updateChatSessionByTo take the same list type but reach different
     * local methods. This class adds no routing, so the caller must pick the update it means.
     */
    @Override
    public void updateChatSession(List<ChatSessionsBean> chatSessionsBean) {
        localDataSource.updateChatSession(chatSessionsBean);
    }

    @Override
    public void updateChatSessionByTo(List<ChatSessionsBean> chatSessionByTo) {
        localDataSource.updateChatSessionByTo(chatSessionByTo);
    }

    @Override
    public void updateChatSessionRead(ChatSessionsBean chatSessionsBean) {
        localDataSource.updateChatSessionRead(chatSessionsBean);
    }

    /**
     * The boxed Long is passed on without unboxing. A null id therefore reaches the local store
     * instead of failing in this method.
     */
    @Override
    public void updateDiffCode(Long id, int diffCode) {
        localDataSource.updateDiffCode(id, diffCode);
    }

    /**
     * Download history and floating-file records are separate local entries. Updating one here
     * leaves the other untouched.
     */
    @Override
    public void updateDownloadHistory(FileDownLoadBean fileDownLoadBean) {
        localDataSource.updateDownloadHistory(fileDownLoadBean);
    }

    @Override
    public void updateFileFloat(FileFloatingDB fileFloatingDB) {
        localDataSource.updateFileFloat(fileFloatingDB);
    }

    @Override
    public z<BaseResponse<Object>> updateGroupChatImage(UpdateGroupImageParams entry) {
        return remoteDataSource.updateGroupChatImage(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Boolean>> updateGroupChatName(UpdateGroupParams entry) {
        return remoteDataSource.updateGroupChatName(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Object>> updateGroupNameNote(UpdateGroupNameNoteParams params) {
        return remoteDataSource.updateGroupNameNote(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<String>> updateMeeting(UpdateMeetingParams params) {
        return remoteDataSource.updateMeeting(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Object>> updateOrgNameNote(UpdateOrgNameNoteParams params) {
        return remoteDataSource.updateOrgNameNote(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public z<BaseResponse<Object>> updateProjectLogDraft(UpdateLogDraftParams params) {
        return remoteDataSource.updateProjectLogDraft(params).compose(RxHelper.rxSchedulerHelper());
    }
}
