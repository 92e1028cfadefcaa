package unnamed;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ActivityRecordBean;
import com.renraren.investmentmanager.bean.ActivityRecordV250Bean;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.DisturbListBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.bean.InvitationPhoneEmailBean;
import com.renraren.investmentmanager.bean.MeetingBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ReBackFileBean;
import com.renraren.investmentmanager.bean.ScheduleDescBean;
import com.renraren.investmentmanager.bean.SearchIMBean;
import com.renraren.investmentmanager.bean.SearchLogBean;
import com.renraren.investmentmanager.bean.SearchMembersBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.bean.SelectGroupBean;
import com.renraren.investmentmanager.bean.SelectListProjectUserBean;
import com.renraren.investmentmanager.bean.SendUrgentMsgBean;
import com.renraren.investmentmanager.bean.SetCommonUsedOrNotBean;
import com.renraren.investmentmanager.bean.SharedFileFromDocBean;
import com.renraren.investmentmanager.bean.UpcomingScheduleBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.bean.VoucherBackBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.params.ActivityRecordParams;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.BuriedPointAllParams;
import com.renraren.investmentmanager.params.CRMIdBeanParams;
import com.renraren.investmentmanager.params.CRMIdParams;
import com.renraren.investmentmanager.params.ChatFileGroupMessageSaveAsParams;
import com.renraren.investmentmanager.params.ChatMessageSaveAsParams;
import com.renraren.investmentmanager.params.CompanyVisitParams;
import com.renraren.investmentmanager.params.DocCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.DocDiscussParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.GetLinkParams;
import com.renraren.investmentmanager.params.GetNameParams;
import com.renraren.investmentmanager.params.GlobalSearchLogParams;
import com.renraren.investmentmanager.params.GlobalSearchMeetingParams;
import com.renraren.investmentmanager.params.GroupIdParam;
import com.renraren.investmentmanager.params.GroupIdParams;
import com.renraren.investmentmanager.params.InvitationPhoneEmailParams;
import com.renraren.investmentmanager.params.LoginPhoneParams;
import com.renraren.investmentmanager.params.NewTaskParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.RecentlyOpenFileParams;
import com.renraren.investmentmanager.params.RelayMsgLogParams;
import com.renraren.investmentmanager.params.ReplayUrgentParams;
import com.renraren.investmentmanager.params.ReportDisturbParams;
import com.renraren.investmentmanager.params.RestoreVersionParams;
import com.renraren.investmentmanager.params.SaveTaskFileParams;
import com.renraren.investmentmanager.params.SaveTaskProcessParams;
import com.renraren.investmentmanager.params.SaveTaskRelevanceParams;
import com.renraren.investmentmanager.params.SaveToolParams;
import com.renraren.investmentmanager.params.SaveVouchPathParams;
import com.renraren.investmentmanager.params.ScheduleDescParams;
import com.renraren.investmentmanager.params.SearchChatFileParams;
import com.renraren.investmentmanager.params.SearchIMParams;
import com.renraren.investmentmanager.params.SearchMemberParams;
import com.renraren.investmentmanager.params.SearchProjectCodeParams;
import com.renraren.investmentmanager.params.SelectDirPathParams;
import com.renraren.investmentmanager.params.SelectListProjectUserParams;
import com.renraren.investmentmanager.params.SendSMSParams;
import com.renraren.investmentmanager.params.SendToChatParams;
import com.renraren.investmentmanager.params.SendUrgentMsgParams;
import com.renraren.investmentmanager.params.SetCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.SetProjectIsTopParams;
import com.renraren.investmentmanager.params.ShareFilesParams;
import com.renraren.investmentmanager.params.ShareLogParams;
import com.renraren.investmentmanager.params.ShareTaskParams;
import com.renraren.investmentmanager.params.SharedDiskSelectDirParams;
import com.renraren.investmentmanager.params.SharedDocSelectDirParams;
import com.renraren.investmentmanager.params.SharedSaveFilesParams;
import com.renraren.investmentmanager.params.ShareholderParams;
import com.renraren.investmentmanager.params.TaskModifyParams;
import com.renraren.investmentmanager.params.TemplateParams;
import com.renraren.investmentmanager.params.UUIdParams;
import com.renraren.investmentmanager.params.UpComingScheduleParams;
import java.util.List;

/**
 * Repository that satisfies InvestmentManagerApi by forwarding each call to apiService. Most
 * methods pass their argument through unchanged; the few that fix a value, build a request object
 * or change the result shape carry their own note.
 */
public class InvestmentRepositoryImpl implements InvestmentManagerApi {

    private InvestmentManagerApi2 apiService;

    /**
     * The isRenraren flag is never read here, so both values produce the same request. The fixed 28
     * is always sent as the first argument.
     */
    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<Object>> relayMsgLog(RelayMsgLogParams relayMsgLogParams, boolean isRenraren) {
        return apiService.relayMsgLog(28, relayMsgLogParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<FileBean>> relevanceQuery(QueryFileParams fileParams) {
        return apiService.relevanceQuery(fileParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<ChatMessageBean>> replyUrgentMessage(ReplayUrgentParams replayUrgentParams) {
        return apiService.replyUrgentMessage(replayUrgentParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> reportAll(BuriedPointAllParams clickStatisticsParams) {
        return apiService.reportAll(clickStatisticsParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> reportDisturbSession(ReportDisturbParams reportDisturbParams) {
        return apiService.reportDisturbSession(reportDisturbParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> reportLoginType() {
        return apiService.reportLoginType();
    }

    @Override
    public io.reactivex.z<BaseResponse<ReBackFileBean>> restoreVersion(RestoreVersionParams restoreVersionParams) {
        return apiService.restoreVersion(restoreVersionParams);
    }

    /**
     * Returns a bare GeoMapBean, not a BaseResponse, so callers cannot read a BaseResponse status
     * from this result. The three strings are passed on in the same order they arrive.
     */
    @Override
    public io.reactivex.z<GeoMapBean> revgeocode(String docId, String lang, String apiKey) {
        return apiService.revgeocode(docId, lang, apiKey);
    }

    @Override
    public io.reactivex.z<GeoMapBean> revgeocodeIn(String docId, String lang, String apiKey, String limit) {
        // Unlike revgeocode, this passes a full endpoint address as the first argument, so the
        // request goes to an external reverse-geocoding service rather than the app's own API.
        // Like revgeocode, the result is a bare GeoMapBean, not wrapped in BaseResponse, so
        // callers check it without a BaseResponse status.
        return apiService.revgeocodeIn("https://revgeocode.search.hereapi.com/v1/revgeocode", docId, lang, apiKey, limit);
    }

    /**
     * The method name must stay as the interface spells it so the override still matches; the
     * forwarded call is apiService.searchContacts.
     */
    @Override
    public io.reactivex.z<BaseResponse<SearchIMBean>> saerchContacts(SearchIMParams imParamsBaseParams) {
        return apiService.searchContacts(imParamsBaseParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> saveAsLinkDoc(SharedSaveFilesParams sharedSaveFilesParams) {
        return apiService.saveAsLinkDoc(sharedSaveFilesParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> saveAvailableLocation(GetLinkParams getLinkParams) {
        return apiService.saveAvailableLocation(getLinkParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> saveChatFile(ChatMessageSaveAsParams params) {
        // Every call sends the fixed "614" alongside the caller's params. Callers cannot choose
        // this value.
        return apiService.saveChatFile("614", params);
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> saveDisCussChatFile(ChatFileGroupMessageSaveAsParams params) {
        return apiService.saveDisCussChatFile(params);
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<Object>> saveDocDiscuss(DocDiscussParams docDiscussParams) {
        return apiService.saveDocDiscuss(docDiscussParams);
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<Object>> saveLatelyOperationsFile(RecentlyOpenFileParams recentlyOpenFileParams) {
        return apiService.saveLatelyOperationsFile(recentlyOpenFileParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> saveTask(NewTaskParams newTaskParams) {
        return apiService.saveTask(newTaskParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> saveTaskFile(SaveTaskFileParams saveTaskFileParams) {
        return apiService.saveTaskFile(saveTaskFileParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> saveTaskProcess(SaveTaskProcessParams saveTaskProcessParams) {
        return apiService.saveTaskProcess(saveTaskProcessParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> saveTaskRelevance(SaveTaskRelevanceParams saveTaskRelevanceParams) {
        return apiService.saveTaskRelevance(saveTaskRelevanceParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> saveTaskTool(SaveToolParams saveToolParams) {
        return apiService.saveTaskTool(saveToolParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> saveTemplate(TemplateParams params) {
        return apiService.saveTemplate(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> saveVouchPath(SaveVouchPathParams fileParams) {
        return apiService.saveVouchPath(fileParams);
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<Object>> scanQRCode(UUIdParams uuIdParams) {
        return apiService.scanQRCode(uuIdParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<UpcomingScheduleBean>> scheduleList(UpComingScheduleParams upComingScheduleParams) {
        return apiService.scheduleList(upComingScheduleParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<DeptListBean>>> searchDept(GetNameParams getNameParams) {
        return apiService.searchDept(getNameParams);
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<List<ChatMessageBean>>> searchForChatRecords(SearchChatFileParams searchChatFileParams) {
        // Chat-text search and picture search share SearchChatFileParams and the
        // List<ChatMessageBean> result. Only the endpoint differs.
        return apiService.searchForChatRecords(searchChatFileParams);
    }

    /**
     * Contacts, groups and notifications are searched by three separate endpoints that share
     * SearchIMParams and SearchIMBean.
     */
    @Override
    public io.reactivex.z<BaseResponse<SearchIMBean>> searchGroup(SearchIMParams imParamsBaseParams) {
        return apiService.searchGroup(imParamsBaseParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<SearchLogBean>> searchLogAll(GlobalSearchLogParams globalSearchLogParams) {
        return apiService.searchLogAll(globalSearchLogParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<MeetingBean>> searchMeetingAll(GlobalSearchMeetingParams globalSearchFileParams) {
        return apiService.searchMeetingAll(globalSearchFileParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<SearchMembersBean>>> searchMember(SearchMemberParams searchMemberParams) {
        return apiService.searchMember(searchMemberParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<SearchIMBean>> searchNotify(SearchIMParams imParamsBaseParams) {
        return apiService.searchNotify(imParamsBaseParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<ChatMessageBean>>> searchPictureRecords(SearchChatFileParams params) {
        return apiService.searchPictureRecords(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<ProjectListBean>> searchProjectByCode(SearchProjectCodeParams projectCodeParams) {
        return apiService.searchProjectByCode(projectCodeParams);
    }

    /**
     * Single-record lookup returning ActivityRecordBean. The ByTime variant takes the same params
     * but returns ActivityRecordV250Bean, so the two results cannot be swapped.
     */
    @Override
    public io.reactivex.z<BaseResponse<ActivityRecordBean>> selectActivityRecordById(ActivityRecordParams activityRecordParams) {
        return apiService.selectActivityRecordById(activityRecordParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<ActivityRecordV250Bean>> selectActivityRecordByTime(ActivityRecordParams activityRecordParams) {
        return apiService.selectActivityRecordByTime(activityRecordParams);
    }

    /**
     * Returns only the member entries, typed as MemberListBean.MembersBean, not the full
     * MemberListBean that selectMemberList gives.
     */
    @Override
    public io.reactivex.z<BaseResponse<List<MemberListBean.MembersBean>>> selectAllDeptUser(AllDeptUserParams allDeptUserParams) {
        return apiService.selectAllDeptUser(allDeptUserParams);
    }

    /**
     * Takes CRMIdBeanParams; selectGroupMemberDesc takes CRMIdParams, a different type.
     */
    @Override
    public io.reactivex.z<BaseResponse<List<SelectGroupBean>>> selectAllGroupChatByCrmId(CRMIdBeanParams crmIdParams) {
        return apiService.selectAllGroupChatByCrmId(crmIdParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<DeptListBean>>> selectDeptList(GetFinancingParams getFinancingParams) {
        return apiService.selectDeptList(getFinancingParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<SharedFileFromDocBean>> selectDirFromDisk(SharedDiskSelectDirParams selectDirParams) {
        return apiService.selectDirFromDisk(selectDirParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<SharedFileFromDocBean>> selectDirFromDoc(SharedDocSelectDirParams selectDirParams) {
        return apiService.selectDirFromDoc(selectDirParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<SelectDirPathBean.Entry>>> selectDirPath(SelectDirPathParams selectDirPathParams) {
        return apiService.selectDirPath(selectDirPathParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<DisturbListBean>> selectDisturbChatSession() {
        // The service takes a request object even when there is nothing to filter by, so a new
        // empty NoneParams is built on every call.
        return apiService.selectDisturbChatSession(new NoneParams());
    }

    /**
     * The string group id is converted to an int and wrapped in CompanyVisitParams, the same
     * request type selectUserInfoByUserId uses for a user id.
     */
    @Override
    public io.reactivex.z<BaseResponse<GroupInfoBean>> selectGroupChatDesc(String groupId) {
        // Integer.parseInt runs when this method is called, before the request is built. A null or
        // non-numeric id, such as "12a", throws NumberFormatException to the caller directly
        // rather than through the returned stream. An id such as "12" is sent as 12.
        return apiService.selectGroupChatDesc(new CompanyVisitParams(Integer.parseInt(groupId)));
    }

    /**
     * Two endpoints exist for listing group members with identical params and result type. This
     * one calls the first; selectGroupChatMembersOtherMethod calls the second.
     */
    @Override
    public io.reactivex.z<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembers(GroupIdParams groupIdParams) {
        return apiService.selectGroupChatMembers(groupIdParams);
    }

    /**
     * Same params and result type as selectGroupChatMembers but a separate endpoint. Switching
     * between the two changes the server call made.
     */
    @Override
    public io.reactivex.z<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersOtherMethod(GroupIdParams groupIdParams) {
        return apiService.selectGroupChatMembersOtherMethod(groupIdParams);
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersWithAt(GroupIdParam groupIdParam) {
        // Takes GroupIdParam, not GroupIdParams like the two member lists above, so the two
        // request types are not interchangeable.
        return apiService.selectGroupChatMembersWithAt(groupIdParam);
    }

    @Override
    public io.reactivex.z<BaseResponse<UserInfoBean>> selectGroupMemberDesc(CRMIdParams crmIdParams) {
        return apiService.selectGroupMemberDesc(crmIdParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<SelectListProjectUserBean>>> selectListProjectUser(SelectListProjectUserParams addIndividualParams) {
        return apiService.selectListProjectUser(addIndividualParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<MemberListBean>> selectMemberList(GetFinancingParams joinProjectParams) {
        return apiService.selectMemberList(joinProjectParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<ScheduleDescBean>> selectScheduleDesc(ScheduleDescParams scheduleDescParams) {
        return apiService.selectScheduleDesc(scheduleDescParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<UserInfoBean>> selectUserInfoByOrgIdAndCrmId(int orgId) {
        // Only the org id is sent, wrapped in OrgIdParams. Nothing else is added to the request
        // here.
        return apiService.selectUserInfoByOrgIdAndCrmId(new OrgIdParams(orgId));
    }

    /**
     * The int id is wrapped in CompanyVisitParams before sending. Callers pass a plain id, not a
     * params object.
     */
    @Override
    public io.reactivex.z<BaseResponse<UserInfoBean>> selectUserInfoByUserId(int userId) {
        return apiService.selectUserInfoByUserId(new CompanyVisitParams(userId));
    }

    /**
     * As with selectDisturbChatSession, a fresh NoneParams is sent because the service method
     * requires a body argument.
     */
    @Override
    public io.reactivex.z<BaseResponse<VoucherBackBean>> selectVouchUploadConf() {
        return apiService.selectVouchUploadConf(new NoneParams());
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> sendAuthCode(LoginPhoneParams loginParams) {
        return apiService.sendAuthCode(loginParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<List<InvitationPhoneEmailBean>>> sendInvites(InvitationPhoneEmailParams invitationPhoneEmailParams) {
        return apiService.sendInvites(invitationPhoneEmailParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> sendMsg(SendSMSParams sendSMSParams) {
        return apiService.sendMsg(sendSMSParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> sendToChat(SendToChatParams sendToChatParams) {
        return apiService.sendToChat(sendToChatParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> sendToTaskModifyMessage(TaskModifyParams taskModifyParams) {
        return apiService.sendToTaskModifyMessage(taskModifyParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<SendUrgentMsgBean>> sendUrgentMsg(SendUrgentMsgParams sendUrgentMsgParams) {
        return apiService.sendUrgentMsg(sendUrgentMsgParams);
    }

    /**
     * Client, ordinary and paper documents each have their own lock and unlock pair. All six take
     * FileLockParams, so the method chosen, not the params, decides which endpoint is hit.
     */
    @Override
    public io.reactivex.z<BaseResponse<String>> setClientDocLock(FileLockParams fileLockParams) {
        return apiService.setClientDocLock(fileLockParams);
    }

    /**
     * Releases through the client endpoint, the counterpart of setClientDocLock.
     */
    @Override
    public io.reactivex.z<BaseResponse<String>> setClientDocUnLock(FileLockParams fileLockParams) {
        return apiService.setClientDocUnLock(fileLockParams);
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<SetCommonUsedOrNotBean>> setCommonUsedOrNot(SetCommonUsedOrNotParams setCommonUsedOrNotParams) {
        return apiService.setCommonUsedOrNot(setCommonUsedOrNotParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> setDocCommonUsedOrNot(DocCommonUsedOrNotParams params) {
        return apiService.setDocCommonUsedOrNot(params);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> setDocLock(FileLockParams fileLockParams) {
        return apiService.setDocLock(fileLockParams);
    }

    /**
     * Releases through the ordinary document endpoint, the counterpart of setDocLock.
     */
    @Override
    public io.reactivex.z<BaseResponse<String>> setDocUnLock(FileLockParams fileLockParams) {
        return apiService.setDocUnLock(fileLockParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> setPaperDocLock(FileLockParams fileLockParams) {
        return apiService.setPaperDocLock(fileLockParams);
    }

    /**
     * Releases through the paper document endpoint, the counterpart of setPaperDocLock.
     */
    @Override
    public io.reactivex.z<BaseResponse<String>> setPaperDocUnLock(FileLockParams fileLockParams) {
        return apiService.setPaperDocUnLock(fileLockParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> setProjectCommonUsedOrNot(ProjectCommonUsedOrNotParams params) {
        return apiService.setProjectCommonUsedOrNot(params);
    }

    /**
     * Pinning and unpinning are separate endpoints taking the same SetProjectIsTopParams. The
     * direction comes from which method is called, not from a field in the params.
     */
    @Override
    public io.reactivex.z<BaseResponse<String>> setProjectNoTop(SetProjectIsTopParams projectIsTopParams) {
        return apiService.setProjectNoTop(projectIsTopParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> setProjectTop(SetProjectIsTopParams projectIsTopParams) {
        return apiService.setProjectTop(projectIsTopParams);
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<Object>> shareFiles(ShareFilesParams shareTaskParams) {
        return apiService.shareFiles(shareTaskParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> shareLog(ShareLogParams params) {
        return apiService.shareLog(params);
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<Object>> shareTask(ShareTaskParams shareTaskParams) {
        return apiService.shareTask(shareTaskParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<IndividualBean>> shareholder(ShareholderParams shareholderParams) {
        return apiService.shareholder(shareholderParams);
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> showChatSession(ReadChatParams session) {
        return apiService.showChatSession(session);
    }
}
