package unnamed;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.BuriedPointBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.bean.InitFileBean;
import com.renraren.investmentmanager.bean.InsertFileBean;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.LocationBean;
import com.renraren.investmentmanager.bean.LogDraft;
import com.renraren.investmentmanager.bean.STSBean;
import com.renraren.investmentmanager.bean.SearchFileBean;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;
import com.renraren.investmentmanager.bean.SendMsgSeqIdBean;
import com.renraren.investmentmanager.bean.SigBean;
import com.renraren.investmentmanager.bean.TplTaskBean;
import com.renraren.investmentmanager.bean.UploadConfig;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.bean.VistaLinkBean;
import com.renraren.investmentmanager.bean.VotesListBean;
import com.renraren.investmentmanager.bean.VouchDataBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.db.DragQuickIconDB;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.db.MapKeyDB;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.params.AddRemarkParams;
import com.renraren.investmentmanager.params.CRMIdParams;
import com.renraren.investmentmanager.params.CooperationParams;
import com.renraren.investmentmanager.params.DocEditErrorParams;
import com.renraren.investmentmanager.params.DocTypeParams;
import com.renraren.investmentmanager.params.FileSuffixIsSupportParams;
import com.renraren.investmentmanager.params.FindFilePreParams;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.GetLinkParams;
import com.renraren.investmentmanager.params.GlobalSearchFileAllParams;
import com.renraren.investmentmanager.params.GlobalSearchFileParams;
import com.renraren.investmentmanager.params.GlobalSearchIndividualParams;
import com.renraren.investmentmanager.params.GlobalSearchIntermediaryParams;
import com.renraren.investmentmanager.params.ImportAddressParams;
import com.renraren.investmentmanager.params.ImportTaskRenameParams;
import com.renraren.investmentmanager.params.ImportTplParams;
import com.renraren.investmentmanager.params.IndividualVisitListParams;
import com.renraren.investmentmanager.params.InformMessageParams;
import com.renraren.investmentmanager.params.InitFileParams;
import com.renraren.investmentmanager.params.InsertClientFileParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.InsertFileParams;
import com.renraren.investmentmanager.params.InsertLogDraftParams;
import com.renraren.investmentmanager.params.InsertReportParams;
import com.renraren.investmentmanager.params.InsertUnifyFileParams;
import com.renraren.investmentmanager.params.InsertVouchProjectParams;
import com.renraren.investmentmanager.params.IntermediaryAddParams;
import com.renraren.investmentmanager.params.IntermediaryVisitListParams;
import com.renraren.investmentmanager.params.InterviewRequest;
import com.renraren.investmentmanager.params.InviteOtherOrgParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.UnCreateOrgTypeParams;
import com.renraren.investmentmanager.params.VoteListParams;
import com.renraren.investmentmanager.params.VouchGroupListParams;
import com.renraren.investmentmanager.utils.RxHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 将请求分发给远程数据源和本地数据源，远程请求统一切换线程
 */
public class DataRepository extends me.goldze.mvvmhabit.base.c implements InvestmentManagerApi, AppDataStore {

    /**
     * Remote calls hand back io.reactivex.z streams, while the local store is read and written
     * synchronously through direct calls.
     */
    private final InvestmentManagerApi remoteDataSource;
    private final AppDataStore localDataSource;

    @Override
    public int getUserId() {
        // Local calls return directly on the caller's thread, with no scheduler applied.
        return localDataSource.getUserId();
    }

    @Override
    public String getUserToken() {
        return localDataSource.getUserToken();
    }

    @Override
    public String getUserName() {
        return localDataSource.getUserName();
    }

    @Override
    public String getUserPhone() {
        return localDataSource.getUserPhone();
    }

    @Override
    public UserInfoBean getUserByCRMId(String crmId) {
        return localDataSource.getUserByCRMId(crmId);
    }

    @Override
    public void insertUser(UserInfoBean userInfoBean) {
        localDataSource.insertUser(userInfoBean);
    }

    @Override
    public void insertUsers(List<UserInfoBean> userInfoBeans) {
        localDataSource.insertUsers(userInfoBeans);
    }

    @Override
    public WaterCameraPathBean getWaterCameraPath() {
        return localDataSource.getWaterCameraPath();
    }

    @Override
    public int getVoucherRotateOperation() {
        return localDataSource.getVoucherRotateOperation();
    }

    @Override
    public boolean getVoucherSyncPathOperation() {
        return localDataSource.getVoucherSyncPathOperation();
    }

    @Override
    public boolean getWaterSyncPathOperation() {
        return localDataSource.getWaterSyncPathOperation();
    }

    @Override
    public io.reactivex.z<BaseResponse<List<VouchDataBean>>> getVouchGroupList(VouchGroupListParams vouchGroupListParams) {
        // Every remote call passes through the same RxHelper.rxSchedulerHelper() transformer, so
        // the thread switch described on the class is applied in one place. A new remote method
        // that returns the stream without compose would skip that switch.
        return remoteDataSource.getVouchGroupList(vouchGroupListParams).compose(RxHelper.rxSchedulerHelper());

    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> insertDoc(InsertVouchProjectParams vouchDataBean) {
        return remoteDataSource.insertDoc(vouchDataBean).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void insertOrUpdateVouchDoc(VouchDocBean vouchDocBean) {
        localDataSource.insertOrUpdateVouchDoc(vouchDocBean);
    }

    @Override
    public void insertOrUpdateVouchDocGroup(VouchDocGroupBean vouchDocGroupBean) {
        localDataSource.insertOrUpdateVouchDocGroup(vouchDocGroupBean);
    }

    @Override
    public void insertVouchDoc(List<VouchDocBean> vouchDocBeans) {
        localDataSource.insertVouchDoc(vouchDocBeans);
    }

    @Override
    public void insertVouchDocGroup(VouchDocGroupBean vouchDocGroupBean, List<VouchDocBean> vouchDocBeans) {
        // The group and its documents go to the local store in a single call. This is separate
        // from insertOrUpdateVouchDocGroup followed by insertVouchDoc.
        localDataSource.insertVouchDocGroup(vouchDocGroupBean, vouchDocBeans);
    }

    @Override
    public io.reactivex.z<BaseResponse<Integer>> getUserIdByOrg(int orgId) {
        return remoteDataSource.getUserIdByOrg(orgId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<Map<String, ChatUserInfoBean>>> getUserInfosByCrmIds(List<String> crmIds) {
        // 只查询以数字开头的crmId
        List<String> list = new ArrayList<>();
        // The filter keeps input order and duplicates. For example, ["123", "abc", "9x", "123"] is
        // sent as ["123", "9x", "123"].
        for (String crmId : crmIds) {
            // charAt(0) needs every entry to be non-null and non-empty. An empty string throws
            // StringIndexOutOfBoundsException, and a null entry or a null list throws
            // NullPointerException. Either way this happens before any request is built.
            // Character.isDigit accepts any Unicode decimal digit, so ids starting with non-ASCII
            // digits also pass the filter.
            if (Character.isDigit(crmId.charAt(0))) {
                list.add(crmId);
            }
        }
        // If no id starts with a digit the list is empty, and the remote call is still made with
        // it rather than skipped.
        return remoteDataSource.getUserInfosByCrmIds(list).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<SigBean>> getUserSig() {
        return remoteDataSource.getUserSig().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<String>>> getUserPerm() {
        return remoteDataSource.getUserPerm().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<String>>> getVouchRecognitionDescribe(NoneParams params) {
        return remoteDataSource.getVouchRecognitionDescribe(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> insertReport(InsertReportParams companyVisitParams) {
        return remoteDataSource.insertReport(companyVisitParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<FinancingTypeBean>>> getUsableFinanceType(GetFinancingParams getFinancingParams) {
        return remoteDataSource.getUsableFinanceType(getFinancingParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<List<FinancingTypeBean>>> getUnCreateOrgUsableFinanceType(UnCreateOrgTypeParams unCreateOrgTypeParams) {
        return remoteDataSource.getUnCreateOrgUsableFinanceType(unCreateOrgTypeParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> insertDocRemarkInfo(AddRemarkParams reBackDocParams) {
        return remoteDataSource.insertDocRemarkInfo(reBackDocParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<LogDraft>> insertProjectLogContent(InsertLogDraftParams insertLogDraftParams) {
        return remoteDataSource.insertProjectLogContent(insertLogDraftParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<VistaLinkBean>> getValidLinkUrl(GetLinkParams getLinkParams) {
        return remoteDataSource.getValidLinkUrl(getLinkParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<WaterCameraPathBean>> initializeAvailableLocation() {
        return remoteDataSource.initializeAvailableLocation().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<Object>> getYxzToken(CRMIdParams params) {
        return remoteDataSource.getYxzToken(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> getUnsupportedFileSuffix(FileSuffixIsSupportParams suffixIsSupportParams) {
        return remoteDataSource.getUnsupportedFileSuffix(suffixIsSupportParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<LocationBean>> initializeLocation() {
        return remoteDataSource.initializeLocation().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public int getUnReadRedNum() {
        return localDataSource.getUnReadRedNum();
    }

    @Override
    public WaterMarkCameraDB getWaterMarkCameraDBbyId(Long tplId) {
        return localDataSource.getWaterMarkCameraDBbyId(tplId);
    }

    @Override
    public void initSearchTab() {
        localDataSource.initSearchTab();
    }

    @Override
    public io.reactivex.z<BaseResponse<List<SearchFileBean>>> globalSearchFile(GlobalSearchFileParams globalSearchFileParams) {
        return remoteDataSource.globalSearchFile(globalSearchFileParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<FileBean>> globalSearchFileAll(GlobalSearchFileAllParams fileAllParams) {
        return remoteDataSource.globalSearchFileAll(fileAllParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<SearchInterMediaryBean>> intermediary(GlobalSearchIntermediaryParams intermediaryParams) {
        return remoteDataSource.intermediary(intermediaryParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<IndividualBean>> individual(GlobalSearchIndividualParams getIndividualParams) {
        return remoteDataSource.individual(getIndividualParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<VisitBean>> intermediaryVisit(IntermediaryVisitListParams visitListParams) {
        return remoteDataSource.intermediaryVisit(visitListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<VisitBean>> individualVisit(IndividualVisitListParams visitListParams) {
        return remoteDataSource.individualVisit(visitListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> intermediaryAdd(IntermediaryAddParams addParams) {
        return remoteDataSource.intermediaryAdd(addParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<CooperationBean>> intermediaryCoo(CooperationParams cooperationParams) {
        return remoteDataSource.intermediaryCoo(cooperationParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void insertTaskCardMessage(TaskCardBean taskCardBean) {
        localDataSource.insertTaskCardMessage(taskCardBean);
    }

    @Override
    public void insertTaskCardMessages(List<TaskCardBean> taskCardBeans) {
        localDataSource.insertTaskCardMessages(taskCardBeans);
    }

    @Override
    public void insertChatMessageDB(ChatMessageBean chatMessage) {
        localDataSource.insertChatMessageDB(chatMessage);
    }

    @Override
    public void insertOrUpdateChatSession(ChatSessionsBean chatSessionsBean) {
        localDataSource.insertOrUpdateChatSession(chatSessionsBean);
    }

    @Override
    public void insertChatSession(List<ChatSessionsBean> chatSessionsBeans) {
        localDataSource.insertChatSession(chatSessionsBeans);
    }

    @Override
    public void insertChatMessageArray(List<ChatMessageBean> chatMessages) {
        localDataSource.insertChatMessageArray(chatMessages);
    }

    @Override
    public void insertSysMsg(List<SysMsgBean> sysMsgBeans) {
        localDataSource.insertSysMsg(sysMsgBeans);
    }

    @Override
    public void insertModuleConfig(List<String> moduleCode) {
        localDataSource.insertModuleConfig(moduleCode);
    }

    @Override
    public int insertFilter(FilterImageDB filterImageDB) {
        // The int result from the local store is passed back unchanged.
        return localDataSource.insertFilter(filterImageDB);
    }

    @Override
    public void insertDefaultImageFilter() {
        localDataSource.insertDefaultImageFilter();
    }

    @Override
    public List<BuriedPointBean> insertBuriedPoint(BuriedPointBean buriedPointBean) {
        // The returned list is whatever the local store gives back for this insert. It is passed
        // on as is.
        return localDataSource.insertBuriedPoint(buriedPointBean);
    }

    @Override
    public io.reactivex.z<BaseResponse<SendMsgSeqIdBean>> insertChatMessage(ChatMessageBean chatMessageBean) {
        return remoteDataSource.insertChatMessage(chatMessageBean).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public DiskSyncConfigDTO getWxAutoBackUpSetting() {
        return localDataSource.getWxAutoBackUpSetting();
    }

    @Override
    public boolean insertFileFloat(FileFloatingDB fileFloatingDB) {
        // The boolean result from the local store is returned without change, so callers see
        // exactly what the store reported.
        return localDataSource.insertFileFloat(fileFloatingDB);
    }

    @Override
    public boolean insertQuickIconFloat(DragQuickIconDB quickIconDB) {
        return localDataSource.insertQuickIconFloat(quickIconDB);
    }

    @Override
    public List<FileUpLoad> getUploadHistoryByPDFId(long pdfGroupId) {
        return localDataSource.getUploadHistoryByPDFId(pdfGroupId);
    }

    @Override
    public void insertMapKeys(List<MapKeyDB> mapKeyDBList) {
        localDataSource.insertMapKeys(mapKeyDBList);
    }

    @Override
    public io.reactivex.z<BaseResponse<STSBean>> initOss(String path) {
        // Here the path argument is sent unchanged, unlike initCos, which sends the configured
        // stsUrl instead of its path.
        return remoteDataSource.initOss(path).compose(
                RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<InsertOssFileBean>> insertUnifyFile(int userId, int orgId,
                                                                           InsertUnifyFileParams insertFileParams) {
        // userId and orgId come from the caller and are not filled in from getUserId(). Whatever
        // the caller passes is sent as is.
        return remoteDataSource.insertUnifyFile(userId, orgId, insertFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<InsertFileBean>> insertFile(InsertFileParams insertFileParams) {
        return remoteDataSource.insertFile(insertFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<FileBean.ContentBean>> insertDirFile(int userId, int orgId, InsertFileInDirParams insertFileInDirParams) {
        // As with insertUnifyFile, userId and orgId are taken from the arguments, not from the
        // local store.
        return remoteDataSource.insertDirFile(userId, orgId, insertFileInDirParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<FileBean.ContentBean>> insertDirPager(InsertFileInDirParams insertFileInDirParams) {
        return remoteDataSource.insertDirPager(insertFileInDirParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<FileBean.ContentBean>> insertClientFile(int userId,
                                                                               int orgId,
                                                                               InsertClientFileParams insertFileParams) {
        return remoteDataSource.insertClientFile(userId, orgId, insertFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<InitFileBean>> initFile(InitFileParams initFileParams) {
        return remoteDataSource.initFile(initFileParams).compose(
                RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<FindFilePreBean>> globalLocationPreCheckPaper(
            FindFilePreParams findFilePreParams) {
        return remoteDataSource.globalLocationPreCheckPaper(findFilePreParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<FindFileInDocBean>> globalPaperLocation(
            FindFilePreBean findFileParams) {
        // The argument type is what globalLocationPreCheckPaper returns, so the pre-check result
        // is what this call takes. The two calls run in that order.
        return remoteDataSource.globalPaperLocation(findFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<FindFilePreBean>> globalLocationPreCheckDoc(
            FindFilePreParams docId) {
        // The pre-check only forwards its parameter object to the remote source; nothing here
        // looks at its fields.
        return remoteDataSource.globalLocationPreCheckDoc(docId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<FindFileInDocBean>> globalLocation(
            FindFilePreBean findFileParams) {
        // This is the same pairing for documents: the call takes the FindFilePreBean produced by
        // globalLocationPreCheckDoc.
        return remoteDataSource.globalLocation(findFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<String>> initUpload() {
        return remoteDataSource.initUpload().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.n0
    public io.reactivex.z<BaseResponse<Object>> informMessage(InformMessageParams fileParams) {
        return remoteDataSource.informMessage(fileParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<VotesListBean>>> getVoteList(
            VoteListParams voteListParams) {
        return remoteDataSource.getVoteList(voteListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> getWpsOnlineErrLog(DocEditErrorParams
                                                                           docEditErrorParams) {
        return remoteDataSource.getWpsOnlineErrLog(docEditErrorParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> getWpsOnlineFormat(DocTypeParams docTypeParams) {
        return remoteDataSource.getWpsOnlineFormat(docTypeParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<TplTaskBean>>> importProjectTpl(ImportTplParams importTplParams) {
        return remoteDataSource.importProjectTpl(importTplParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<List<TplTaskBean>>> importDuplicationOfNameTask(ImportTaskRenameParams renameParams) {
        return remoteDataSource.importDuplicationOfNameTask(renameParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> importAddressBook(ImportAddressParams addressBook) {
        return remoteDataSource.importAddressBook(addressBook).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<Boolean>> interViewSaveTemplate(InterviewRequest params) {
        return remoteDataSource.interViewSaveTemplate(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> inviteOtherOrgUser(InviteOtherOrgParams invite) {
        return remoteDataSource.inviteOtherOrgUser(invite).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<UploadConfig>> getUploadConfig() {
        return remoteDataSource.getUploadConfig()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.z<BaseResponse<STSBean>> initCos(String path, String token) {
        // 使用上传配置中的stsUrl，而不是传入的地址
        UploadConfig cos = getCosConfig();
        // getCosConfig() is read when initCos is called, not when the returned stream is
        // subscribed, so the stsUrl in effect at call time is the one sent. The path argument is
        // never read here. A null config throws NullPointerException at this line, before any
        // stream exists.
        return remoteDataSource.initCos(cos.stsUrl, token).compose(RxHelper.rxSchedulerHelper());
    }
}
