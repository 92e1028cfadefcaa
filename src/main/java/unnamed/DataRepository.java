/*
 * Implements both the network interface InvestmentManagerApi and the local store interface
 * AppDataStore with one facade object, sending each call to one of two injected delegates. Network
 * methods forward to remoteDataSource and, in almost every case, compose
 * RxHelper.rxSchedulerHelper() onto the returned Observable; local methods call localDataSource
 * directly and run synchronously on the caller's thread. A few methods add logic of their own:
 * addLog and relayMsgLog fail fast when their flag is false, updateVouchGroupName rejects ids
 * below 1, getUserInfosByCrmIds filters its input, exportLogToProject fills a missing copyer name,
 * and several calls swap a passed URL or argument for a stored or fixed value. The object is a
 * lazily built, process-wide singleton created by getInstance(remote, local), which fixes both
 * delegates for its lifetime.
 */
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
import androidx.annotation.Nullable;
import com.renraren.investmentmanager.bean.BuriedPointBean;
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.bean.CreateFileDirBean;
import com.renraren.investmentmanager.bean.CreateProjectGroupBean;
import com.renraren.investmentmanager.bean.CurrentApprovalUserBean;
import com.renraren.investmentmanager.bean.DocStatusBean;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.FilelinkBean;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.SearchHistory;
import com.renraren.investmentmanager.bean.SearchProjectHistory;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.DragQuickIconDB;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.db.WaterMarkCameraGroup;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.BuriedPointParams;
import com.renraren.investmentmanager.params.ClickStatisticsParams;
import com.renraren.investmentmanager.params.CloseTaskByStageParams;
import com.renraren.investmentmanager.params.CompanyVisitListParams;
import com.renraren.investmentmanager.params.CompltVoteParams;
import com.renraren.investmentmanager.params.CooperationParams;
import com.renraren.investmentmanager.params.CreateFileDirParams;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.CreateProjectGroupParams;
import com.renraren.investmentmanager.params.CreateSessionParams;
import com.renraren.investmentmanager.params.CurrentApprovalUserParams;
import com.renraren.investmentmanager.params.DelMeetingParams;
import com.renraren.investmentmanager.params.DelOneTaskParams;
import com.renraren.investmentmanager.params.DelScheduleParams;
import com.renraren.investmentmanager.params.DelTaskFileParams;
import com.renraren.investmentmanager.params.DelTaskProcesParams;
import com.renraren.investmentmanager.params.DelTaskRelevanceParams;
import com.renraren.investmentmanager.params.DelTaskToolParams;
import com.renraren.investmentmanager.params.DelVoteOneParams;
import com.renraren.investmentmanager.params.DeleteCrmDocParams;
import com.renraren.investmentmanager.params.DeleteDiskDocsParams;
import com.renraren.investmentmanager.params.DeleteFileParams;
import com.renraren.investmentmanager.params.DeleteVouchGroupParams;
import com.renraren.investmentmanager.params.DeleteVouchPathParams;
import com.renraren.investmentmanager.params.DiskReNameParams;
import com.renraren.investmentmanager.params.DisturbParams;
import com.renraren.investmentmanager.params.DoLinkParams;
import com.renraren.investmentmanager.params.DownloadFileParams;
import com.renraren.investmentmanager.params.FileOperationParams;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.GroupTipParams;
import com.renraren.investmentmanager.params.IsReNameParams;
import com.renraren.investmentmanager.params.LogCanUseParams;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.params.RfsIdParams;
import com.renraren.investmentmanager.params.SwitchModeParams;
import com.renraren.investmentmanager.params.UrgentDeleteParams;
import com.renraren.investmentmanager.params.VoteAttachParams;
import java.util.ArrayList;
import java.util.Map;
import me.goldze.mvvmhabit.base.BaseModel;
import android.text.TextUtils;
import com.renraren.investmentmanager.bean.ADBean;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.ActionSequenceBean;
import com.renraren.investmentmanager.bean.AllFinancingBean;
import com.renraren.investmentmanager.bean.AppCentreBean;
import com.renraren.investmentmanager.bean.ApplyForLinkBean;
import com.renraren.investmentmanager.bean.AudioReviewBean;
import com.renraren.investmentmanager.bean.DiskFileLinkBean;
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
import com.renraren.investmentmanager.bean.RelayRecordTimeBean;
import com.renraren.investmentmanager.bean.RelevanceProjectBean;
import com.renraren.investmentmanager.bean.SearchTab;
import com.renraren.investmentmanager.bean.SessionBean;
import com.renraren.investmentmanager.bean.StencilBean;
import com.renraren.investmentmanager.bean.UpdateBean;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.bean.VarTimeListBean;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.bean.VoteListBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.db.MapKeyDB;
import com.renraren.investmentmanager.params.AllFinanceParams;
import com.renraren.investmentmanager.params.ApplyForLinkParams;
import com.renraren.investmentmanager.params.AudioReviewParams;
import com.renraren.investmentmanager.params.ChatSessionsByTypeParams;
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
import com.renraren.investmentmanager.params.PullMergeRecordParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.StencilParams;
import com.renraren.investmentmanager.params.UpcomingLotusParams;
import com.renraren.investmentmanager.params.UpdataParams;
import com.renraren.investmentmanager.params.UrgentMessageParams;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.params.VoteDescParams;
import com.renraren.investmentmanager.bean.CRMBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.CheckOrgAndProjectBean;
import com.renraren.investmentmanager.bean.CompanyBean;
import com.renraren.investmentmanager.bean.CompanyContactBean;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;
import com.renraren.investmentmanager.bean.CompanyVisitBean;
import com.renraren.investmentmanager.bean.DiskFileAttributeInfoBean;
import com.renraren.investmentmanager.bean.DiskSpaceBean;
import com.renraren.investmentmanager.bean.ElectronicSignatureBean;
import com.renraren.investmentmanager.bean.FileAttributeInfoBean;
import com.renraren.investmentmanager.bean.FileEditOnLineBean;
import com.renraren.investmentmanager.bean.FileGroupBean;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.bean.FileLockBean;
import com.renraren.investmentmanager.bean.FilePreViewBean;
import com.renraren.investmentmanager.bean.FormalReplyNumBean;
import com.renraren.investmentmanager.bean.HelpDocumentLinkBean;
import com.renraren.investmentmanager.bean.ImplementStageBean;
import com.renraren.investmentmanager.bean.IndustryBean;
import com.renraren.investmentmanager.bean.InternationalAreaCode;
import com.renraren.investmentmanager.bean.InterviewLabelBean;
import com.renraren.investmentmanager.bean.MeetingBean;
import com.renraren.investmentmanager.bean.MeetingDescBean;
import com.renraren.investmentmanager.bean.MyTaskBean;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.RecommendBean;
import com.renraren.investmentmanager.bean.RelevanceMeetingBean;
import com.renraren.investmentmanager.bean.RemarkBean;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.bean.UpTaskBean;
import com.renraren.investmentmanager.bean.UpVoteBean;
import com.renraren.investmentmanager.bean.UpcommingMeetingBean;
import com.renraren.investmentmanager.bean.UploadConfig;
import com.renraren.investmentmanager.params.CompanyContactParams;
import com.renraren.investmentmanager.params.CompanyVisitParams;
import com.renraren.investmentmanager.params.DiskDocAttributeInfoParams;
import com.renraren.investmentmanager.params.DocAttributeInfoParams;
import com.renraren.investmentmanager.params.DocIdOrgParams;
import com.renraren.investmentmanager.params.DocIdParams;
import com.renraren.investmentmanager.params.DocumentDocInfoParams;
import com.renraren.investmentmanager.params.FileGroupParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.FileParams;
import com.renraren.investmentmanager.params.GetCompany110NameParams;
import com.renraren.investmentmanager.params.GetDocRemarkParams;
import com.renraren.investmentmanager.params.GetEditUrlParams;
import com.renraren.investmentmanager.params.GetMyTaskParams;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.GlobalSearchCompanyParams;
import com.renraren.investmentmanager.params.IdParams;
import com.renraren.investmentmanager.params.IndividualContactParams;
import com.renraren.investmentmanager.params.IntermediaryContactParams;
import com.renraren.investmentmanager.params.MeetingDescParams;
import com.renraren.investmentmanager.params.MeetingListParams;
import com.renraren.investmentmanager.params.OrgCodeParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.SelectDeptAllUser;
import com.renraren.investmentmanager.params.TaskCommentCountParams;
import com.renraren.investmentmanager.params.UpComingTaskParams;
import com.renraren.investmentmanager.params.UpMeetingParams;
import com.renraren.investmentmanager.params.UpcomingVoteParams;
import com.renraren.investmentmanager.bean.HotBean;
import com.renraren.investmentmanager.bean.LogDescBean;
import com.renraren.investmentmanager.bean.LogIdListBean;
import com.renraren.investmentmanager.bean.OrgAndProjectBean;
import com.renraren.investmentmanager.bean.OrgTypeBean;
import com.renraren.investmentmanager.bean.ProjectDescBean;
import com.renraren.investmentmanager.bean.ProjectMemberBean;
import com.renraren.investmentmanager.bean.ProjectMemberCrmIdsBean;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.bean.ProjectPrincipalBean;
import com.renraren.investmentmanager.bean.ProjectRoleBean;
import com.renraren.investmentmanager.bean.RelatedMeetingBean;
import com.renraren.investmentmanager.bean.RelatedVoteListBean;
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
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.params.GetTaskByProjectParams;
import com.renraren.investmentmanager.params.GetTaskImplementStageParams;
import com.renraren.investmentmanager.params.HotPatchParams;
import com.renraren.investmentmanager.params.LogIdParams;
import com.renraren.investmentmanager.params.LogIdsParams;
import com.renraren.investmentmanager.params.MyTaskParams;
import com.renraren.investmentmanager.params.OrgAndProjectParams;
import com.renraren.investmentmanager.params.ProjectGroupImageParams;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.params.ProjectMemberParams;
import com.renraren.investmentmanager.params.ProjectTaskParams;
import com.renraren.investmentmanager.params.RelatedMeetingListParams;
import com.renraren.investmentmanager.params.RelatedVoteListParams;
import com.renraren.investmentmanager.params.RelevanceMeetingParams;
import com.renraren.investmentmanager.params.RelevanceTaskParams;
import com.renraren.investmentmanager.params.RelevantFilesParams;
import com.renraren.investmentmanager.params.SearchProjectParams;
import com.renraren.investmentmanager.params.TaskContentParams;
import com.renraren.investmentmanager.params.TaskDynamicParams;
import com.renraren.investmentmanager.params.TaskExecutorsParams;
import com.renraren.investmentmanager.params.TaskInfoParams;
import com.renraren.investmentmanager.params.TaskNoticeCardParams;
import com.renraren.investmentmanager.params.TaskStatesParams;
import com.renraren.investmentmanager.params.TaskToolParams;
import com.renraren.investmentmanager.params.TaskTplParams;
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
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.bean.VistaLinkBean;
import com.renraren.investmentmanager.bean.VotesListBean;
import com.renraren.investmentmanager.bean.VouchDataBean;
import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.params.AddRemarkParams;
import com.renraren.investmentmanager.params.CRMIdParams;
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
import com.renraren.investmentmanager.params.UnCreateOrgTypeParams;
import com.renraren.investmentmanager.params.VoteListParams;
import com.renraren.investmentmanager.params.VouchGroupListParams;
import com.renraren.investmentmanager.bean.FilterLogBean;
import com.renraren.investmentmanager.bean.JoinProjectByLinkBean;
import com.renraren.investmentmanager.bean.ListMonitorUserBean;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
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
import com.renraren.investmentmanager.bean.OrgProjTaskBean;
import com.renraren.investmentmanager.bean.RecognitionBean;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.ServicesUserBean;
import com.renraren.investmentmanager.bean.SharedListFilesLinkShowBean;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.params.IntermediaryParams;
import com.renraren.investmentmanager.params.InvitationServiceParams;
import com.renraren.investmentmanager.params.InviteUserJoinParams;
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
import com.renraren.investmentmanager.params.OrgProjTaskParams;
import com.renraren.investmentmanager.params.RecognitionParams;
import com.renraren.investmentmanager.params.SaveLocationParams;
import com.renraren.investmentmanager.params.SearchLogParams;
import com.renraren.investmentmanager.params.UserIdsParams;
import com.renraren.investmentmanager.params.VariableIdParams;
import com.renraren.investmentmanager.bean.ContactsBean;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.IsTaskTplBean;
import com.renraren.investmentmanager.bean.MyContactBean;
import com.renraren.investmentmanager.bean.MyContactListBean;
import com.renraren.investmentmanager.bean.MyCustomerBean;
import com.renraren.investmentmanager.bean.MyCustomerNameBean;
import com.renraren.investmentmanager.bean.ProjectApprovalResultBean;
import com.renraren.investmentmanager.bean.PullUnreadUrgentMsgBean;
import com.renraren.investmentmanager.bean.QueryDirBean;
import com.renraren.investmentmanager.bean.ReBackFileBean;
import com.renraren.investmentmanager.bean.ReadMessageListBean;
import com.renraren.investmentmanager.bean.RecentBean;
import com.renraren.investmentmanager.bean.RelevantFilesPageListBean;
import com.renraren.investmentmanager.bean.TaskContentPaperFilePageListBean;
import com.renraren.investmentmanager.bean.TaskContentProjectFilePageListBean;
import com.renraren.investmentmanager.params.ClientFileParams;
import com.renraren.investmentmanager.params.ClientReDocNameParams;
import com.renraren.investmentmanager.params.GetFileLocationParams;
import com.renraren.investmentmanager.params.GetFolderParams;
import com.renraren.investmentmanager.params.GetLogDraftParams;
import com.renraren.investmentmanager.params.GetStageNameParams;
import com.renraren.investmentmanager.params.GlobalSearchTaskParams;
import com.renraren.investmentmanager.params.InsertOssFileParams;
import com.renraren.investmentmanager.params.InterViewRenameParams;
import com.renraren.investmentmanager.params.IntermediaryProjectParams;
import com.renraren.investmentmanager.params.InvitationPhoneParams;
import com.renraren.investmentmanager.params.MyContactListParams;
import com.renraren.investmentmanager.params.MyCustomerListParams;
import com.renraren.investmentmanager.params.NewLogParams;
import com.renraren.investmentmanager.params.OpationProjectParams;
import com.renraren.investmentmanager.params.OrgMessageParams;
import com.renraren.investmentmanager.params.OutProjectParams;
import com.renraren.investmentmanager.params.PageParams;
import com.renraren.investmentmanager.params.PendingItemListParams;
import com.renraren.investmentmanager.params.ProjectApprovalResultParams;
import com.renraren.investmentmanager.params.ProjectLogQueryParams;
import com.renraren.investmentmanager.params.ProjectMessageParams;
import com.renraren.investmentmanager.params.PullUnreadUrgentMsgParams;
import com.renraren.investmentmanager.params.QueryApprovalByIdParams;
import com.renraren.investmentmanager.params.QueryCustomerNameParams;
import com.renraren.investmentmanager.params.QueryDirParams;
import com.renraren.investmentmanager.params.QueryDiskFileParams;
import com.renraren.investmentmanager.params.QuitGroupParams;
import com.renraren.investmentmanager.params.ReBackDocParams;
import com.renraren.investmentmanager.params.ReNameParams;
import com.renraren.investmentmanager.params.ReadFlagParams;
import com.renraren.investmentmanager.params.ReadMessageParams;
import com.renraren.investmentmanager.params.ReadOfficialNoticeParams;
import com.renraren.investmentmanager.params.ReadSysMessageParams;
import com.renraren.investmentmanager.params.ReadUrgentMsgParams;
import com.renraren.investmentmanager.params.RelateApprovalAuditParams;
import com.renraren.investmentmanager.params.RelateApprovalMeetingParams;
import com.renraren.investmentmanager.params.RelateApprovalVoteParams;
import com.renraren.investmentmanager.params.RelayChatMessageParams;
import com.renraren.investmentmanager.params.RelevantFilesPageListParams;
import com.renraren.investmentmanager.params.SeqIdParams;
import com.renraren.investmentmanager.params.SysMessageParams;
import com.renraren.investmentmanager.params.VerificationEntranceParams;
import com.renraren.investmentmanager.params.VouchPathRes;
import com.renraren.investmentmanager.bean.ActivityRecordBean;
import com.renraren.investmentmanager.bean.ActivityRecordV250Bean;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.MaskImageConfig;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.SearchIMBean;
import com.renraren.investmentmanager.bean.SearchLogBean;
import com.renraren.investmentmanager.bean.SearchMembersBean;
import com.renraren.investmentmanager.bean.SelectGroupBean;
import com.renraren.investmentmanager.bean.UpcomingScheduleBean;
import com.renraren.investmentmanager.params.ActivityRecordParams;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.BuriedPointAllParams;
import com.renraren.investmentmanager.params.CRMIdBeanParams;
import com.renraren.investmentmanager.params.ChatFileGroupMessageSaveAsParams;
import com.renraren.investmentmanager.params.ChatMessageSaveAsParams;
import com.renraren.investmentmanager.params.DocDiscussParams;
import com.renraren.investmentmanager.params.GetNameParams;
import com.renraren.investmentmanager.params.GlobalSearchLogParams;
import com.renraren.investmentmanager.params.GlobalSearchMeetingParams;
import com.renraren.investmentmanager.params.NewTaskParams;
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
import com.renraren.investmentmanager.params.SearchChatFileParams;
import com.renraren.investmentmanager.params.SearchIMParams;
import com.renraren.investmentmanager.params.SearchMemberParams;
import com.renraren.investmentmanager.params.SearchProjectCodeParams;
import com.renraren.investmentmanager.params.SharedSaveFilesParams;
import com.renraren.investmentmanager.params.TemplateParams;
import com.renraren.investmentmanager.params.UUIdParams;
import com.renraren.investmentmanager.params.UpComingScheduleParams;
import com.renraren.investmentmanager.utils.FileTransferService;
import java.io.File;
import com.renraren.investmentmanager.bean.DisturbListBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.bean.HomeAuditAndOrgMsgBean;
import com.renraren.investmentmanager.bean.InvitationPhoneEmailBean;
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
import com.renraren.investmentmanager.bean.VoucherBackBean;
import com.renraren.investmentmanager.params.DocCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.FindAtMessageLocationParams;
import com.renraren.investmentmanager.params.GroupIdParam;
import com.renraren.investmentmanager.params.InvitationPhoneEmailParams;
import com.renraren.investmentmanager.params.LinkedMESignParams;
import com.renraren.investmentmanager.params.LoginPhoneParams;
import com.renraren.investmentmanager.params.MyDiskDocsInfoParams;
import com.renraren.investmentmanager.params.ProjectCommonUsedOrNotParams;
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
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.CustomerConfig;
import com.renraren.investmentmanager.bean.FileUploadBean;
import com.renraren.investmentmanager.bean.UrgentMsgDescBean;
import com.renraren.investmentmanager.bean.ValidateDocNameBean;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.enums.PictureState;
import com.renraren.investmentmanager.params.ApprovalUrgentParams;
import com.renraren.investmentmanager.params.CompleteTaskParams;
import com.renraren.investmentmanager.params.DocSizeParams;
import com.renraren.investmentmanager.params.OrgAndProjectAndUserParams;
import com.renraren.investmentmanager.params.OrgParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.params.RegisterParams;
import com.renraren.investmentmanager.params.ESSTSParams;
import com.renraren.investmentmanager.params.OSSParams;
import com.renraren.investmentmanager.bean.ESSTSBean;
import com.renraren.investmentmanager.bean.OSSUploadPathBean;
import com.renraren.investmentmanager.params.SearchChatHistoryParams;
import com.renraren.investmentmanager.params.UpdateProjectMemberRoleParams;
import com.renraren.investmentmanager.params.UpdateProjectNameNoteParams;
import com.renraren.investmentmanager.params.UpdateTaskNameParams;
import com.renraren.investmentmanager.params.UpdateTaskParams;
import com.renraren.investmentmanager.params.UpdateTaskProcessParams;
import com.renraren.investmentmanager.params.UpdateTaskRelyParams;
import com.renraren.investmentmanager.params.UpdateTaskToolParams;
import com.renraren.investmentmanager.params.UpdateVouchNameParams;
import com.renraren.investmentmanager.params.UserInfoParams;
import com.renraren.investmentmanager.params.ValidateDocNameParams;
import com.renraren.investmentmanager.params.VerifyReNameParams;
import io.reactivex.schedulers.Schedulers;

/**
 * 数据仓库
 */
public class DataRepository extends BaseModel implements InvestmentManagerApi, AppDataStore {
    /**
     * 单例
     */
    private volatile static DataRepository instance = null;
    /**
     * Target of every network-backed method in the class. It is assigned once in the constructor
     * and never reassigned, so the remote source passed to the first successful getInstance call
     * serves the singleton until destroyInstance clears it.
     */
    private final InvestmentManagerApi remoteDataSource;
    /**
     * Target of every local read and write in the class, such as drafts, histories, chat caches
     * and settings. Like remoteDataSource it is fixed by the first getInstance call that actually
     * builds the instance.
     */
    private final AppDataStore localDataSource;

    /**
     * Writes the voucher sync switch to the local store only; the reading side, isVoucherSync, is
     * also answered by localDataSource, so both halves of the switch live in the same store. No
     * scheduler is applied and no server call is made.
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
     * Drops the cached singleton so the next getInstance(remote, local) builds a new one with
     * fresh delegates, which tests rely on. It takes no lock, and until a rebuild the no-argument
     * getInstance returns null; references already held to the old instance keep working with the
     * old delegates.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Double-checked locking: the common path reads the volatile field without a lock, and only a
     * null result makes the thread lock the class and check again. Arguments are used only on the
     * call that creates the object; for example a second call with a different remote source still
     * returns the first repository and its first remote source.
     */
    public static DataRepository getInstance(InvestmentManagerApi remoteDataSource,
                                             AppDataStore localDataSource) {
        // The volatile field is read once into a local so the null check and the returned value
        // come from the same read, and the fast path does only one volatile read.
        DataRepository current = instance;
        if (current == null) {
            synchronized (DataRepository.class) {
                // Read again under the lock because another thread may have created the instance
                // between the unlocked check and acquiring the monitor; without this second check
                // two repositories could be built.
                current = instance;
                if (current == null) {
                    current = new DataRepository(remoteDataSource, localDataSource);
                    // The field is published only after the constructor has finished, and the
                    // volatile write makes the fully built object visible to threads taking the
                    // unlocked fast path.
                    instance = current;
                }
            }
        }
        return current;
    }

    /**
     * Like nearly every network method below, it hands back remoteDataSource's Observable composed
     * with RxHelper.rxSchedulerHelper(), the shared transformer that sets threading for this
     * layer, and adds no caching, retry or validation of its own. linkShowFromDisk and
     * linkShowFromDoc take the same SharedListFilesParams.
     */
    @Override
    public Observable<BaseResponse<SharedListFilesAccessExternalLinkBean>> accessExternalLink(SharedListFilesParams params) {
        return remoteDataSource.accessExternalLink(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Stores the ad payload as a raw JSON string in the local store; getAD and deleteAD are the
     * matching local reader and remover. getAdOpenScreenByTime is the network source of an ADBean,
     * and nothing in this class copies one into the other.
     */
    @Override
    public void addAD(String adJson) {
        localDataSource.addAD(adJson);
    }

    /**
     * Saves one location draft locally; loadAddressByDraft lists these entries and deleteByAddress
     * removes them by their address string.
     */
    @Override
    public void addAddressBean(LocationDraftBean addressBean) {
        localDataSource.addAddressBean(addressBean);
    }

    @NonNull
    @Override
    public Observable<BaseResponse<Integer>> addAppLoginAndExitTime(AppStateParams params) {
        return remoteDataSource.addAppLoginAndExitTime(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Remote create for an approval meeting; its undo, cancelApprovalMeeting, is a separate call
     * with its own params type, and this class keeps no state linking the two.
     */
    @Override
    public Observable<BaseResponse<String>> addApprovalMeeting(AddApprovalMeetingParams params) {
        return remoteDataSource.addApprovalMeeting(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Remote create for an approval vote; cancelApprovalVote undoes it with
     * CancelApprovalVoteParams, and relateApprovalVote is a third separate call on the same
     * subject.
     */
    @Override
    public Observable<BaseResponse<String>> addApprovalVote(AddApprovalVoteParams params) {
        return remoteDataSource.addApprovalVote(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns the created GroupTipBean. updateChatNotice uses the same ChatNoticeParams type,
     * while delChatNotice and chatNoticeTop take GroupTipParams and GroupTipTopParams
     * respectively, so the notice id has to be carried over by the caller.
     */
    @Override
    public Observable<BaseResponse<GroupTipBean>> addChatNotice(ChatNoticeParams params) {
        return remoteDataSource.addChatNotice(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The String result is passed back untouched; nothing is cached, so a follow-up getCompany
     * search goes to the server again.
     */
    @Override
    public Observable<BaseResponse<String>> addCompany(AddCompanyParams params) {
        return remoteDataSource.addCompany(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Argument order here is userId, then orgId, as in addProjectDocVersion, insertUnifyFile,
     * insertDirFile and insertClientFile; checkApproval, formAttachment and the other id overloads
     * take orgId first, so swapping the two ints compiles yet sends the wrong ids.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> addDocVersion(int userId, int orgId, NewVersionFileParams params) {
        return remoteDataSource.addDocVersion(userId, orgId, params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Download logging with DownLoadLogParams; addDownload below logs with PaperLogParams and a
     * different remote method, so the params type the caller holds decides which one applies.
     */
    @Override
    public Observable<BaseResponse<Object>> addDownLog(DownLoadLogParams params) {
        return remoteDataSource.addDownLog(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Paper download record; see addDownLog for the DownLoadLogParams variant. Both return
     * BaseResponse<Object>, so the body carries no typed data.
     */
    @Override
    public Observable<BaseResponse<Object>> addDownload(PaperLogParams params) {
        return remoteDataSource.addDownload(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Takes the same AddTaskCommentParams as addTaskComment but reaches a different remote method;
     * getFormalReplyNumByTaskId is the matching counter for formal replies and getTaskCommentCount
     * for comments.
     */
    @Override
    public Observable<BaseResponse<Object>> addFormalReply(AddTaskCommentParams params) {
        return remoteDataSource.addFormalReply(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * delGroupChatMemberList takes the same AddGroupUserParams to remove members, so one params
     * object can serve both directions.
     */
    @Override
    public Observable<BaseResponse<Object>> addGroupChatMember(AddGroupUserParams params) {
        return remoteDataSource.addGroupChatMember(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Creates an individual; the String result is passed back unchanged and individual is the
     * matching remote search.
     */
    @Override
    public Observable<BaseResponse<String>> addIndividual(AddIndividualParams params) {
        return remoteDataSource.addIndividual(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns a LinkBean; docLink, generateExternalLink and the outside-link calls are separate
     * remote methods with their own params types.
     */
    @Override
    public Observable<BaseResponse<LinkBean>> addLink(AddLinkParams params) {
        return remoteDataSource.addLink(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Shares its fail-fast gate with relayMsgLog. The error is raised at subscription, not when
     * addLog returns, so each retry or re-subscription fails again with the same -9999 code; that
     * code is the only way a caller can tell the skipped case from a real server error.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<Object>> addLog(WebLogParams params,boolean isRenraren) {
        // When isRenraren is false no request is sent. The returned Observable fails every
        // subscriber with ApiException(-9999), and nothing reaches remoteDataSource. Callers
        // should expect that error here, not an empty success.
        if (!isRenraren) {
            // A new anonymous Observable is built per call. It calls onError synchronously on the
            // subscribing thread, since no scheduler transformer is applied on this path.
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

    /**
     * Remote meeting create; updateMeeting and delMeeting work on the same meeting with their own
     * params types.
     */
    @Override
    public Observable<BaseResponse<String>> addMeeting(AddMeetingParams params) {
        return remoteDataSource.addMeeting(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * One remote call covers both inserting and updating a task draft, and getTaskDraft reads it
     * back by TaskIdParams. The local drafts kept by saveNewTaskDraft are a separate store and are
     * not touched here.
     */
    @Override
    public Observable<BaseResponse<Object>> addOrUpdateTaskDraft(TaskDraftParams params) {
        return remoteDataSource.addOrUpdateTaskDraft(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Network overload: addOrgInfo(OrgBean) further down has the same name but writes only the
     * local store, so the argument type alone decides whether the server is called. The returned
     * OrgBean is not saved locally.
     */
    @Override
    public Observable<BaseResponse<OrgBean>> addOrgInfo(CreateOrgParams params) {
        return remoteDataSource.addOrgInfo(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Same userId-then-orgId order as addDocVersion; the result type also matches, so callers can
     * handle both version uploads with one handler.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> addProjectDocVersion(int userId, int orgId, NewVersionFileParams params) {
        return remoteDataSource.addProjectDocVersion(userId, orgId, params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The overload addProjectInfo(orgId, userId, params) passes the two ids explicitly; this one
     * sends only the params, leaving ids to whatever the params object or remote layer supplies.
     */
    @Override
    public Observable<BaseResponse<ProjectListBean>> addProjectInfo(NewProjectParams params) {
        return remoteDataSource.addProjectInfo(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Adds a project log entry; publishProjectLog and insertProjectLogContent are separate remote
     * paths with other params types.
     */
    @Override
    public Observable<BaseResponse<String>> addProjectLog(AddProjectLogParams params) {
        return remoteDataSource.addProjectLog(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Takes OkProjectParams, while batchAddMember takes DeleteProjectMemberParams; both add
     * members but their params are not interchangeable.
     */
    @Override
    public Observable<BaseResponse<String>> addProjectMember(OkProjectParams params) {
        return remoteDataSource.addProjectMember(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Vote create; updaProjectVote, delProjectVoteOne and compltVote each act on a vote through
     * their own params types.
     */
    @Override
    public Observable<BaseResponse<String>> addProjectVote(NewVoteParams params) {
        return remoteDataSource.addProjectVote(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Schedule create; editSchedule and delSchedule are the matching remote edit and delete.
     */
    @Override
    public Observable<BaseResponse<String>> addSchedule(AddScheduleParams params) {
        return remoteDataSource.addSchedule(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * See addFormalReply, which shares this params type. The comment count is fetched separately
     * by getTaskCommentCount.
     */
    @Override
    public Observable<BaseResponse<Object>> addTaskComment(AddTaskCommentParams params) {
        return remoteDataSource.addTaskComment(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Disk version upload that returns MyDiskDocsInfoBean, unlike addDocVersion and
     * addProjectDocVersion, which return FileBean.ContentBean.
     */
    @Override
    public Observable<BaseResponse<MyDiskDocsInfoBean>> addVersion(MyDiskAddVersionParams params) {
        return remoteDataSource.addVersion(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Global contact search; queryMyContactList and the company, individual and intermediary
     * contact lookups are narrower remote queries.
     */
    @Override
    public Observable<BaseResponse<ContactBean>> allContact(GlobalSearchContactParams params) {
        return remoteDataSource.allContact(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Takes AllVersionsParams; getDocVersionList, getPagerDocVersionList and
     * getClientDocVersionList return the same List<FileVersionBean> for specific sources.
     */
    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> allVersions(AllVersionsParams params) {
        return remoteDataSource.allVersions(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Global visit search; companyVisit, intermediaryVisit and individualVisit return the same
     * VisitBean type, each filtered by its own params.
     */
    @Override
    public Observable<BaseResponse<VisitBean>> allVisit(GlobalSearchVisitParams params) {
        return remoteDataSource.allVisit(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Direct join request; applyOrgFromLink is the link-based path and takes InvitationParams
     * instead.
     */
    @Override
    public Observable<BaseResponse<Object>> applyJoinOrg(JoinOrgParams params) {
        return remoteDataSource.applyJoinOrg(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Join through an invitation link; showInfoByInvitation and judgeInvit are the related remote
     * lookups.
     */
    @Override
    public Observable<BaseResponse<String>> applyOrgFromLink(InvitationParams params) {
        return remoteDataSource.applyOrgFromLink(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Overload without ids; approvalBtnList(orgId, userId, params) sends both ids before the
     * params and returns the same list type.
     */
    @Override
    public Observable<BaseResponse<List<ApprovalBtnListBean>>> approvalBtnList(CheckApprovalParams params) {
        return remoteDataSource.approvalBtnList(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * approval_record_list and approval_record_list_new share params and result types; this class
     * does not choose between them, callers do.
     */
    @Override
    public Observable<BaseResponse<ApprovalHistoryBean>> approval_record_list(ApprovalIdParams params) {
        return remoteDataSource.approval_record_list(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Second variant of the approval record list; see approval_record_list. Both pass
     * ApprovalIdParams through untouched.
     */
    @Override
    public Observable<BaseResponse<ApprovalHistoryBean>> approval_record_list_new(ApprovalIdParams params) {
        return remoteDataSource.approval_record_list_new(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns a list of SystemLoginBean; the param is passed through unchanged.
     */
    @Override
    public Observable<BaseResponse<List<SystemLoginBean>>> atPresentOtherSystemLogin(SystemLoginParams systemLoginParams) {
        return remoteDataSource.atPresentOtherSystemLogin(systemLoginParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Takes a boxed Integer, so null is accepted here and handed to the remote layer unchecked;
     * getAllLabel and testRecord take the same boxed type.
     */
    @Override
    public Observable<BaseResponse<Boolean>> atPresentUserTemplate(Integer params) {
        return remoteDataSource.atPresentUserTemplate(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Batch add that uses DeleteProjectMemberParams despite its name; compare addProjectMember,
     * which takes OkProjectParams.
     */
    @Override
    public Observable<BaseResponse<String>> batchAddMember(DeleteProjectMemberParams params) {
        return remoteDataSource.batchAddMember(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Batch removal with DeleteMemberParams, a different type from the DeleteProjectMemberParams
     * used by batchAddMember.
     */
    @Override
    public Observable<BaseResponse<String>> batchDelMember(DeleteMemberParams params) {
        return remoteDataSource.batchDelMember(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Separate call from sendUrgentMsg; any ordering between the two is left to the caller, since
     * this class keeps no state between them.
     */
    @Override
    public Observable<BaseResponse<BeforeUrgentBean>> beforeUrgent(BeforeUrgentParams params) {
        return remoteDataSource.beforeUrgent(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Dissolving a group returns a Boolean; quitGroupChat is the single-member leave and uses
     * QuitGroupParams.
     */
    @Override
    public Observable<BaseResponse<Boolean>> breakGroupChat(GroupIdParams params) {
        return remoteDataSource.breakGroupChat(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Shares ProjectDescParams with completeTask, deleteProject, toUnderway and the read-message
     * calls, so one params object can drive several project actions.
     */
    @Override
    public Observable<BaseResponse<String>> cancelApproval(ProjectDescParams params) {
        return remoteDataSource.cancelApproval(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Undo for addApprovalMeeting with its own params type; the String result is returned
     * untouched.
     */
    @Override
    public Observable<BaseResponse<String>> cancelApprovalMeeting(CancelApprovalMeetingParams params) {
        return remoteDataSource.cancelApprovalMeeting(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Undo for addApprovalVote with its own params type; the String result is returned untouched.
     */
    @Override
    public Observable<BaseResponse<String>> cancelApprovalVote(CancelApprovalVoteParams params) {
        return remoteDataSource.cancelApprovalVote(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Reverses completeEntireTask. Whole-task and part-task variants all take TaskParams, so the
     * method name alone picks the scope.
     */
    @Override
    public Observable<BaseResponse<Object>> cancelCompleteEntireTask(TaskParams params) {
        return remoteDataSource.cancelCompleteEntireTask(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Part-task counterpart of cancelCompleteEntireTask, reversing completePartTask.
     */
    @Override
    public Observable<BaseResponse<Object>> cancelCompletePartTask(TaskParams params) {
        return remoteDataSource.cancelCompletePartTask(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Takes ClaimTaskParams, also used by getOrgParticularInfo, and returns a Boolean.
     */
    @Override
    public Observable<BaseResponse<Boolean>> cancelShare(ClaimTaskParams params) {
        return remoteDataSource.cancelShare(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Takes TaskIdParams, the same type used by getTaskDraft.
     */
    @Override
    public Observable<BaseResponse<String>> cancel_instance(TaskIdParams params) {
        return remoteDataSource.cancel_instance(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns a list of ChatMessageBean; pullChatMessage takes the same ChatMessageParams.
     */
    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> chatMessagePosition(ChatMessageParams params) {
        return remoteDataSource.chatMessagePosition(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Pins a chat notice; the notice itself comes from addChatNotice or getChatNotice.
     */
    @Override
    public Observable<BaseResponse<Boolean>> chatNoticeTop(GroupTipTopParams params) {
        return remoteDataSource.chatNoticeTop(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * orgId precedes userId here; checkApproval(params) below is the overload without explicit
     * ids.
     */
    @Override
    public Observable<BaseResponse<String>> checkApproval(int orgId, int userId, CheckApprovalParams params) {
        return remoteDataSource.checkApproval(orgId, userId, params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Only the server's Boolean answer is returned; whether to skip a chunk in uploadChunk or
     * chunkUpload is decided by the caller.
     */
    @Override
    public Observable<BaseResponse<Boolean>> checkChunkExist(CheckChunkExistParams params) {
        return remoteDataSource.checkChunkExist(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Server-side path check returning a Boolean; selectDirPath and checkOrgProjectAndDir are
     * related remote checks.
     */
    @Override
    public Observable<BaseResponse<Boolean>> checkDirPath(CheckDirPathParams params) {
        return remoteDataSource.checkDirPath(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Pair with checkDiscussDocDelPaper; both take CheckDiscussDocDelParams and differ only in the
     * remote method they reach.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<Boolean>> checkDiscussDocDel(CheckDiscussDocDelParams params) {
        return remoteDataSource.checkDiscussDocDel(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Paper variant of checkDiscussDocDel; see that method for the shared params.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<Boolean>> checkDiscussDocDelPaper(CheckDiscussDocDelParams params) {
        return remoteDataSource.checkDiscussDocDelPaper(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Synchronous local query; loadAllDownloading returns the same bean type as an ArrayList.
     */
    @Override
    public List<FileDownLoadBean> checkHasDownLoadingFile() {
        return localDataSource.checkHasDownLoadingFile();
    }

    /**
     * Answered from the local store alone with no network call; insertModuleConfig writes module
     * codes locally and getModuleConfigItem fetches a List<String> remotely, but this class does
     * not chain them.
     */
    @Override
    public boolean checkHasModule(String moduleText) {
        return localDataSource.checkHasModule(moduleText);
    }

    /**
     * Synchronous local query; loadAllUploading returns the same FileUpLoad type as an ArrayList.
     */
    @Override
    public List<FileUpLoad> checkHasUploadingFile() {
        return localDataSource.checkHasUploadingFile();
    }

    /**
     * Version check for a batch of documents; the result list is passed back unchanged.
     */
    @Override
    public Observable<BaseResponse<List<CheckNewDocVersionBean>>> checkNewDocVersion(CheckNewDocVersionParams params) {
        return remoteDataSource.checkNewDocVersion(params).compose(RxHelper.rxSchedulerHelper());
    }

    @NonNull
    @Override
    public Observable<BaseResponse<Boolean>> checkOrgProjectAndDir(CheckOrgProjectDocParams params) {
        return remoteDataSource.checkOrgProjectAndDir(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Server-side password check; updatePwd and verifyCode take RegisterParams instead.
     */
    @Override
    public Observable<BaseResponse<Boolean>> checkPassword(CheckPasswordParams params) {
        return remoteDataSource.checkPassword(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns an Integer; verificationXBPermission is a separate Boolean check with OrgParams.
     */
    @Override
    public Observable<BaseResponse<Integer>> checkXbType(XbTypeParams params) {
        return remoteDataSource.checkXbType(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Deprecated chunked upload; all eleven arguments pass through in their declared order.
     * fileSize is a boxed Long, so a null is forwarded untouched; uploadChunk is the shorter
     * replacement returning FileUploadBean.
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
     * Clears the stored camera path for one type; getCameraPath(type) reads it and saveCameraPath
     * writes a list of paths.
     */
    @Override
    public void cleanCameraPath(int type) {
        localDataSource.cleanCameraPath(type);
    }

    /**
     * Clears failed entries from the local download history; cleanOkDownLoadHistory clears the
     * finished ones, so both are needed to empty it.
     */
    @Override
    public void cleanErrorDownLoadHistory() {
        localDataSource.cleanErrorDownLoadHistory();
    }

    /**
     * Clears failed upload entries locally; cleanOkUploadHistory is the companion for finished
     * uploads.
     */
    @Override
    public void cleanErrorUploadHistory() {
        localDataSource.cleanErrorUploadHistory();
    }

    /**
     * Clears the intermediary draft written by saveIntermeidiaryDraft and read by
     * loadNewIntermeidiaryDraft; the spelling of these names must match exactly.
     */
    @Override
    public void cleanIntermeidiaryDraft() {
        localDataSource.cleanIntermeidiaryDraft();
    }

    /**
     * Clears the financing draft written by saveNewFinancingDraft.
     */
    @Override
    public void cleanNewFinancingDraft() {
        localDataSource.cleanNewFinancingDraft();
    }

    /**
     * Clears the log-template draft saved by saveNewLogDraft.
     */
    @Override
    public void cleanNewLogDraft() {
        localDataSource.cleanNewLogDraft();
    }

    /**
     * Clears the meeting draft saved by saveNewMeetingDraft.
     */
    @Override
    public void cleanNewMeetingDraft() {
        localDataSource.cleanNewMeetingDraft();
    }

    /**
     * Clears the person draft saved by saveNewPersonDraft.
     */
    @Override
    public void cleanNewPersonDraft() {
        localDataSource.cleanNewPersonDraft();
    }

    /**
     * Clears the schedule draft saved by saveNewScheduleDraft.
     */
    @Override
    public void cleanNewScheduleDraft() {
        localDataSource.cleanNewScheduleDraft();
    }

    /**
     * Clears the local task draft only; the server-side draft from addOrUpdateTaskDraft is
     * untouched.
     */
    @Override
    public void cleanNewTaskDraft() {
        localDataSource.cleanNewTaskDraft();
    }

    /**
     * Clears the vote draft saved by saveNewVoteDraft.
     */
    @Override
    public void cleanNewVoteDraft() {
        localDataSource.cleanNewVoteDraft();
    }

    /**
     * Companion of cleanErrorDownLoadHistory for finished downloads; loadEndDownloadHistory lists
     * what this clears.
     */
    @Override
    public void cleanOkDownLoadHistory() {
        localDataSource.cleanOkDownLoadHistory();
    }

    /**
     * Companion of cleanErrorUploadHistory for finished uploads; loadEndUpLoadHistory lists what
     * this clears.
     */
    @Override
    public void cleanOkUploadHistory() {
        localDataSource.cleanOkUploadHistory();
    }

    /**
     * Clears the project draft saved by saveProjectDraft; note the name lacks the "New" used by
     * the other draft cleaners.
     */
    @Override
    public void cleanProjectDraft() {
        localDataSource.cleanProjectDraft();
    }

    /**
     * Clears the water-camera path that saveWaterCameraPath writes and getWaterCameraPath reads.
     */
    @Override
    public void cleanWaterCameraPath() {
        localDataSource.cleanWaterCameraPath();
    }

    /**
     * Local cleanup of finished water-camera upload history; no server call is made.
     */
    @Override
    public void cleanWaterUploadEndHistory() {
        localDataSource.cleanWaterUploadEndHistory();
    }

    /**
     * One of several tracking calls sharing BuriedPointParams; clickStatistics alone takes
     * ClickStatisticsParams, and reportAll sends a batch.
     */
    @Override
    public Observable<BaseResponse<String>> clickApplication(BuriedPointParams params) {
        return remoteDataSource.clickApplication(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Tracking call; shares BuriedPointParams with the other click reports.
     */
    @Override
    public Observable<BaseResponse<String>> clickEvaluate(BuriedPointParams params) {
        return remoteDataSource.clickEvaluate(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Tracking call for notices; same params type as clickApplication.
     */
    @Override
    public Observable<BaseResponse<String>> clickNotice(BuriedPointParams params) {
        return remoteDataSource.clickNotice(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Tracking call for settings; same params type as clickApplication.
     */
    @Override
    public Observable<BaseResponse<String>> clickSet(BuriedPointParams params) {
        return remoteDataSource.clickSet(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The only click report taking ClickStatisticsParams instead of BuriedPointParams.
     */
    @Override
    public Observable<BaseResponse<String>> clickStatistics(ClickStatisticsParams params) {
        return remoteDataSource.clickStatistics(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Camera click report; BuriedPointParams like most of its siblings.
     */
    @Override
    public Observable<BaseResponse<String>> clickStatisticsForCamera(BuriedPointParams params) {
        return remoteDataSource.clickStatisticsForCamera(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Document-bar click report; BuriedPointParams like most of its siblings.
     */
    @Override
    public Observable<BaseResponse<String>> clickStatisticsForDocumentBar(BuriedPointParams params) {
        return remoteDataSource.clickStatisticsForDocumentBar(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Voucher click report; BuriedPointParams like most of its siblings.
     */
    @Override
    public Observable<BaseResponse<String>> clickStatisticsForVouch(BuriedPointParams params) {
        return remoteDataSource.clickStatisticsForVouch(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Local-only change to cached recall messages; nothing is sent to the server.
     */
    @Override
    public void closeAllRecallMessage() {
        localDataSource.closeAllRecallMessage();
    }

    /**
     * Shares DelOneTaskParams with delOneTask and openOneTask, so the same params object can
     * close, reopen or delete one task.
     */
    @Override
    public Observable<BaseResponse<String>> closeOneTask(DelOneTaskParams params) {
        return remoteDataSource.closeOneTask(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Shares CloseTaskByStageParams with delTaskByStage; the method name picks close or delete.
     */
    @Override
    public Observable<BaseResponse<String>> closeTaskByStage(CloseTaskByStageParams params) {
        return remoteDataSource.closeTaskByStage(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Company cooperation lookup; intermediaryCoo takes the same CooperationParams and returns the
     * same CooperationBean.
     */
    @Override
    public Observable<BaseResponse<CooperationBean>> companyCoo(CooperationParams params) {
        return remoteDataSource.companyCoo(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Company visit list; see allVisit for the other VisitBean queries.
     */
    @Override
    public Observable<BaseResponse<VisitBean>> companyVisit(CompanyVisitListParams params) {
        return remoteDataSource.companyVisit(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Whole-task completion; cancelCompleteEntireTask reverses it with the same TaskParams.
     */
    @Override
    public Observable<BaseResponse<Object>> completeEntireTask(TaskParams params) {
        return remoteDataSource.completeEntireTask(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Part-task completion; cancelCompletePartTask reverses it with the same TaskParams.
     */
    @Override
    public Observable<BaseResponse<Object>> completePartTask(TaskParams params) {
        return remoteDataSource.completePartTask(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * One of three completeTask overloads: this one takes ProjectDescParams, the others
     * CompleteTaskParams with or without explicit orgId and userId, and the argument types alone
     * pick the remote method.
     */
    @Override
    public Observable<BaseResponse<String>> completeTask(ProjectDescParams params) {
        return remoteDataSource.completeTask(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UpcomingLotusBean>> completed_list(ApprovalParams params) {
        return remoteDataSource.completed_list(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Vote completion; the String result is returned untouched.
     */
    @Override
    public Observable<BaseResponse<String>> compltVote(CompltVoteParams params) {
        return remoteDataSource.compltVote(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The param is named loginParams but is a LogCanUseParams; it is passed through unchanged.
     */
    @Override
    public Observable<BaseResponse<Object>> confirmLogTemplateUsable(LogCanUseParams loginParams) {
        return remoteDataSource.confirmLogTemplateUsable(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Directory creation returning CreateFileDirBean; the generic name create is the interface's.
     */
    @Override
    public Observable<BaseResponse<CreateFileDirBean>> create(CreateFileDirParams params) {
        return remoteDataSource.create(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns the new group's Integer answer from the server; nothing is cached locally.
     */
    @Override
    public Observable<BaseResponse<Integer>> createGroupChat(CreateGroupParams params) {
        return remoteDataSource.createGroupChat(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Local initialisation; getIsInit reads the local flag, and this class does not call
     * createInitInfo by itself.
     */
    @Override
    public void createInitInfo() {
        localDataSource.createInitInfo();
    }

    /**
     * Returns the new group's long id from the local store, which getGroup(long) and
     * deleteGroup(long) then take.
     */
    @Override
    public long createNewGroup(WaterMarkCameraGroup waterMarkCameraGroup) {
        return localDataSource.createNewGroup(waterMarkCameraGroup);
    }

    /**
     * Creates project and group in one server call, unlike addProjectInfo followed by
     * createGroupChat.
     */
    @Override
    public Observable<BaseResponse<CreateProjectGroupBean>> createProjectInfoAndGroup(CreateProjectGroupParams params) {
        return remoteDataSource.createProjectInfoAndGroup(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The returned sessions are not written locally; insertChatSession or
     * insertOrUpdateChatSession must be called to cache them.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<ArrayList<ChatSessionsBean>>> createSingleChatSessions(CreateSessionParams loginParams) {
        return remoteDataSource.createSingleChatSessions(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns the current approver as CurrentApprovalUserBean; the param is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<CurrentApprovalUserBean>> currentApprovalUser(CurrentApprovalUserParams params) {
        return remoteDataSource.currentApprovalUser(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The param is named loginParams but is a GroupTipParams; it is passed through unchanged.
     */
    @Override
    public Observable<BaseResponse<Boolean>> delChatNotice(GroupTipParams loginParams) {
        return remoteDataSource.delChatNotice(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @NonNull
    @Override
    public Observable<BaseResponse<Object>> delGroupChatMemberList(@Nullable AddGroupUserParams params) {
        return remoteDataSource.delGroupChatMemberList(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Meeting delete; the String result is returned untouched.
     */
    @Override
    public Observable<BaseResponse<String>> delMeeting(DelMeetingParams delMeetingParams) {
        return remoteDataSource.delMeeting(delMeetingParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * See closeOneTask for the shared DelOneTaskParams.
     */
    @Override
    public Observable<BaseResponse<String>> delOneTask(DelOneTaskParams delOneTaskParams) {
        return remoteDataSource.delOneTask(delOneTaskParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Removes one vote attachment via VoteAttachParams.
     */
    @Override
    public Observable<BaseResponse<String>> delProjectVoteAttach(VoteAttachParams voteAttachParams) {
        return remoteDataSource.delProjectVoteAttach(voteAttachParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Deletes a whole vote via DelVoteOneParams.
     */
    @Override
    public Observable<BaseResponse<String>> delProjectVoteOne(DelVoteOneParams voteOneParams) {
        return remoteDataSource.delProjectVoteOne(voteOneParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Schedule delete, matching addSchedule and editSchedule.
     */
    @Override
    public Observable<BaseResponse<String>> delSchedule(DelScheduleParams delScheduleParams) {
        return remoteDataSource.delSchedule(delScheduleParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Delete variant of closeTaskByStage with the same params type.
     */
    @Override
    public Observable<BaseResponse<String>> delTaskByStage(CloseTaskByStageParams params) {
        return remoteDataSource.delTaskByStage(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Task file removal; saveTaskFile is the add counterpart.
     */
    @Override
    public Observable<BaseResponse<String>> delTaskFile(DelTaskFileParams delTaskFileParams) {
        return remoteDataSource.delTaskFile(delTaskFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Removes a task process; saveTaskProcess and updateTaskProcess are the add and edit
     * counterparts.
     */
    @Override
    public Observable<BaseResponse<String>> delTaskProcess(DelTaskProcesParams delTaskProcesParams) {
        return remoteDataSource.delTaskProcess(delTaskProcesParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Removes a task relation; saveTaskRelevance adds one.
     */
    @Override
    public Observable<BaseResponse<String>> delTaskRelevance(DelTaskRelevanceParams delTaskRelevanceParams) {
        return remoteDataSource.delTaskRelevance(delTaskRelevanceParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Removes a task tool; saveTaskTool and updateTaskTool add and edit.
     */
    @Override
    public Observable<BaseResponse<String>> delTaskTool(DelTaskToolParams delTaskToolParams) {
        return remoteDataSource.delTaskTool(delTaskToolParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The param is named loginParams but is an UrgentDeleteParams; it is passed through unchanged.
     */
    @Override
    public Observable<BaseResponse<Boolean>> delUrgentMessage(UrgentDeleteParams loginParams) {
        return remoteDataSource.delUrgentMessage(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Removes the ad JSON that addAD stored.
     */
    @Override
    public void deleteAD() {
        localDataSource.deleteAD();
    }

    /**
     * Deletes the given buried-point records locally; loadAllBuriedPoint lists them and reportAll
     * sends a batch to the server, but this class does not chain those steps.
     */
    @Override
    public void deleteAllBuriedPoint(List<BuriedPointBean> list) {
        localDataSource.deleteAllBuriedPoint(list);
    }

    /**
     * Removes every floating-file entry; deleteOneFileFloat removes a single one.
     */
    @Override
    public void deleteAllFileFloat() {
        localDataSource.deleteAllFileFloat();
    }

    /**
     * Clears the general search history; deleteProjectHisHistory is the project-search
     * counterpart.
     */
    @Override
    public void deleteAllHistory() {
        localDataSource.deleteAllHistory();
    }

    /**
     * Clears every cached org locally; deleteOrg(int) removes one by id.
     */
    @Override
    public void deleteAllOrg() {
        localDataSource.deleteAllOrg();
    }

    /**
     * Removes location drafts matching the address string; see addAddressBean.
     */
    @Override
    public void deleteByAddress(String address) {
        localDataSource.deleteByAddress(address);
    }

    /**
     * Takes a boxed Long id, so null is forwarded unchecked.
     */
    @Override
    public void deleteCameraPathById(Long id) {
        localDataSource.deleteCameraPathById(id);
    }

    /**
     * Local delete by message UUID plus a text argument; both strings are passed through
     * unchanged.
     */
    @Override
    public void deleteChatMessageByUUId(String uuid, String text) {
        localDataSource.deleteChatMessageByUUId(uuid, text);
    }

    /**
     * Server delete of a CRM document; no local cache is updated here.
     */
    @Override
    public Observable<BaseResponse<String>> deleteCrmDoc(DeleteCrmDocParams params) {
        return remoteDataSource.deleteCrmDoc(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Server delete of disk documents returning a Boolean; no local cache is updated here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> deleteDiskDocs(DeleteDiskDocsParams params) {
        return remoteDataSource.deleteDiskDocs(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Removes one download record; saveDownloadHistory and updateDownloadHistory write them.
     */
    @Override
    public void deleteDownloadHistory(FileDownLoadBean fileDownLoadBean) {
        localDataSource.deleteDownloadHistory(fileDownLoadBean);
    }

    /**
     * Takes a long id, while getFilterDesc takes an int and insertFilter returns an int, so ids
     * cross between int and long around these calls.
     */
    @Override
    public void deleteFilter(long id) {
        localDataSource.deleteFilter(id);
    }

    /**
     * Removes one quick-icon float; insertQuickIconFloat adds one.
     */
    @Override
    public void deleteFloat(DragQuickIconDB quickIconDB) {
        localDataSource.deleteFloat(quickIconDB);
    }

    /**
     * Removes a camera group by the long id createNewGroup returned.
     */
    @Override
    public void deleteGroup(long groupId) {
        localDataSource.deleteGroup(groupId);
    }

    /**
     * Removes one search-history entry.
     */
    @Override
    public void deleteHistory(SearchHistory searchHistory) {
        localDataSource.deleteHistory(searchHistory);
    }

    /**
     * Removes a cached message by its String id.
     */
    @Override
    public void deleteMessage(String msgId) {
        localDataSource.deleteMessage(msgId);
    }

    /**
     * Removes one floating-file entry; see deleteAllFileFloat.
     */
    @Override
    public void deleteOneFileFloat(FileFloatingDB fileFloatingDB) {
        localDataSource.deleteOneFileFloat(fileFloatingDB);
    }

    /**
     * Removes one cached org by its int id.
     */
    @Override
    public void deleteOrg(int orgId) {
        localDataSource.deleteOrg(orgId);
    }

    /**
     * Shares DeleteFileParams with deleteProjectDoc; the name picks paper versus project
     * documents.
     */
    @Override
    public Observable<BaseResponse<String>> deletePaperDoc(DeleteFileParams deleteFileParams) {
        return remoteDataSource.deletePaperDoc(deleteFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Project delete via ProjectDescParams; the String result is returned untouched.
     */
    @Override
    public Observable<BaseResponse<String>> deleteProject(ProjectDescParams params) {
        return remoteDataSource.deleteProject(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Project document delete; see deletePaperDoc for the shared params.
     */
    @Override
    public Observable<BaseResponse<String>> deleteProjectDoc(DeleteFileParams deleteFileParams) {
        return remoteDataSource.deleteProjectDoc(deleteFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Clears the project search history that saveSearchProjectHistory writes.
     */
    @Override
    public void deleteProjectHisHistory() {
        localDataSource.deleteProjectHisHistory();
    }

    /**
     * Removes one project search entry.
     */
    @Override
    public void deleteProjectHistory(SearchProjectHistory searchHistory) {
        localDataSource.deleteProjectHistory(searchHistory);
    }

    /**
     * Deletes the given camera records from the local store.
     */
    @Override
    public void deleteSelectCameraPath(List<WaterMarkCameraDB> cameraPathBeans) {
        localDataSource.deleteSelectCameraPath(cameraPathBeans);
    }

    /**
     * Local removal of failed messages for one session.
     */
    @Override
    public void deleteSessionAllErrorMessage(String sessionId) {
        localDataSource.deleteSessionAllErrorMessage(sessionId);
    }

    /**
     * Removes one upload record written by saveUpLoadHistory.
     */
    @Override
    public void deleteUpLoadHistory(FileUpLoad fileUpLoad) {
        localDataSource.deleteUpLoadHistory(fileUpLoad);
    }

    /**
     * Deletes the given voucher docs locally; insertVouchDoc and updateVouchDoc write them.
     */
    @Override
    public void deleteVouchDoc(List<VouchDocBean> vouchDocBeans) {
        localDataSource.deleteVouchDoc(vouchDocBeans);
    }

    /**
     * Deletes the given voucher groups locally; the server-side deleteVouchGroup is separate and
     * not called here.
     */
    @Override
    public void deleteVouchDocGroup(List<VouchDocGroupBean> vouchDocGroupBeans) {
        localDataSource.deleteVouchDocGroup(vouchDocGroupBeans);
    }

    /**
     * Server-side group delete; it does not touch the local groups removed by deleteVouchDocGroup.
     */
    @Override
    public Observable<BaseResponse<Boolean>> deleteVouchGroup(DeleteVouchGroupParams loginParams) {
        return remoteDataSource.deleteVouchGroup(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Server delete of a voucher path; saveVouchPath and queryVouchPathList are the write and list
     * calls.
     */
    @Override
    public Observable<BaseResponse<Boolean>> deleteVouchPathById(DeleteVouchPathParams fileParams) {
        return remoteDataSource.deleteVouchPathById(fileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    // The passed url is ignored; the reverse-geocoding base url is fixed here.
    @Override
    public Observable<GeoMapBean> discover(String url, String in, String q, String lang, String apiKey, String limit) {
        // The remaining five arguments, including the api key, are forwarded unchanged. revgeocode
        // and revgeocodeIn, by contrast, use the caller's base URL.
        return remoteDataSource.discover("https://revgeocode.search.hereapi.com/", in, q, lang, apiKey, limit)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FilelinkBean>> diskGenerateOutside290Link(OutsideLinkParams loginParams) {
        // Disk variant of generateOutside290Link; both take OutsideLinkParams and return
        // FilelinkBean.
        return remoteDataSource.diskGenerateOutside290Link(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> diskReName(DiskReNameParams params) {
        // Disk rename; paperReName and reName are the paper and document variants with
        // ReNameParams.
        return remoteDataSource.diskReName(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @NonNull
    @Override
    public Observable<BaseResponse<Object>> disturbChatSession(DisturbParams loginParams) {
        // The param is named loginParams but is a DisturbParams; selectDisturbChatSession lists
        // the muted sessions.
        return remoteDataSource.disturbChatSession(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> doCancel() {
        // Takes no params, so the server decides what is cancelled from the request context.
        return remoteDataSource.doCancel()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> docLink(DoLinkParams loginParams) {
        // The param is named loginParams but is a DoLinkParams.
        return remoteDataSource.docLink(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> docNameByDocSource(IsReNameParams loginParams) {
        // Takes IsReNameParams and returns the server's String answer.
        return remoteDataSource.docNameByDocSource(loginParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> docPaperStatus(FileOperationParams docIdOrgParams) {
        // Returns a plain String, while docStatus with the same FileOperationParams returns a
        // DocStatusBean.
        return remoteDataSource.docPaperStatus(docIdOrgParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DocStatusBean>> docStatus(FileOperationParams docIdOrgParams) {
        // Typed status for one document; docStatusAllDoc returns a map for many.
        return remoteDataSource.docStatus(docIdOrgParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Map<String, FileStatusBean>>> docStatusAllDoc(FileStatesParams fileStateParams) {
        // Map keyed by String document id with a status per entry; docStatusAllPaper is the paper
        // counterpart.
        return remoteDataSource.docStatusAllDoc(fileStateParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Map<String, FileStatusBean>>> docStatusAllPaper(FileStatesParams fileStateParams) {
        // Paper counterpart of docStatusAllDoc with the same map shape.
        return remoteDataSource.docStatusAllPaper(fileStateParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> docSwitchMode(SwitchModeParams docIdOrgParams) {
        // Mode switch via SwitchModeParams; the param is named docIdOrgParams only by habit.
        return remoteDataSource.docSwitchMode(docIdOrgParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadChatFile(RfsIdParams rfsIdParams) {
        // Chat file download address via RfsIdParams.
        return remoteDataSource.downloadChatFile(rfsIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadDiskFile(DownloadFileParams fileParams) {
        // Disk file download via DownloadFileParams.
        return remoteDataSource.downloadDiskFile(fileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNet(int docId, String rfsId) {
        // Same (docId, rfsId) arguments as previewOuterNet, which returns the same
        // DownLoadFileBean for preview.
        return remoteDataSource.downloadOuterNet(docId, rfsId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int header, int orgId, int docId) {
        // First of four downloadOuterNetByDocId overloads: (header, orgId, docId), (docId),
        // (orgId, projectId, userId, docId) and (params, docId). Int argument count and order pick
        // the remote method, so a misplaced int still compiles.
        return remoteDataSource.downloadOuterNetByDocId(header, orgId, docId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<IsMustfillBean>>> enableState(IsMustfillParams isMustfillParams) {
        // Returns must-fill flags as a list of IsMustfillBean.
        return remoteDataSource.enableState(isMustfillParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> editSchedule(EditScheduleParams editScheduleParams) {
        // Edits a schedule created by addSchedule.
        return remoteDataSource.editSchedule(editScheduleParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ChatMessageBean>> editUrgentMessage(EditUrgentMessageParams params) {
        // Returns the edited message as a ChatMessageBean; updateChatMessage would be needed to
        // refresh the local copy.
        return remoteDataSource.editUrgentMessage(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> ensureQRLogin(EnsureUUIdParams ensureUUIdParams) {
        // QR login confirm; scanQRCode takes UUIdParams, while this takes EnsureUUIdParams.
        return remoteDataSource.ensureQRLogin(ensureUUIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public @androidx.annotation.NonNull io.reactivex.Observable<BaseResponse<Object>> enterOrgByCrmId(OrgIdParams chatMessageParams) {
        // The param is named chatMessageParams but is an OrgIdParams.
        return remoteDataSource.enterOrgByCrmId(chatMessageParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public @androidx.annotation.NonNull io.reactivex.Observable<BaseResponse<ProjectListBean>> enterProjectByOrgIdAndProjectId(IsProjectUserParams isProjectUserParams) {
        // Shares IsProjectUserParams with getChatSessionToProjectCreator, isProjectMemberByCrmId
        // and getProjectDelOrEndByOrgIdAndPjtId.
        return remoteDataSource.enterProjectByOrgIdAndProjectId(isProjectUserParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> exportLogToProject(ExportLogToProjectParams exportLogToProjectParams) {
        // TextUtils.isEmpty treats both null and "" as empty, so either makes the current user's
        // name fill the copyer field; data must be non-null or this line throws.
        if (TextUtils.isEmpty(exportLogToProjectParams.data.copyerName)) {
            // Mutates the caller's params object in place, so the filled name stays on it after
            // the call; getUserName reads the local store synchronously.
            exportLogToProjectParams.data.copyerName = getUserName();
        }
        // Sent after the fill, so the server sees the local user name when none was given; for
        // example a null copyerName goes out as the stored user name.
        return remoteDataSource.exportLogToProject(exportLogToProjectParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> exportLogToProjectForWork(ExportLogToProjectParams exportLogToProjectParams) {
        // Unlike exportLogToProject, no copyer name is filled in here; the params go out exactly
        // as given.
        return remoteDataSource.exportLogToProjectForWork(exportLogToProjectParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 审批日志：查询表单附件
     */
    @Override
    public io.reactivex.Observable<BaseResponse<FormAttachmentBean>> formAttachment(CheckApprovalParams checkApprovalParams) {
        // Overload without ids; formAttachment(orgId, userId, params) sends both ids first.
        return remoteDataSource.formAttachment(checkApprovalParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 审批日志：查询文件列表
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ApprovalHistoryBean>> fileRecordList(FileRecordListParams fileRecordListParams) {
        // Same ApprovalHistoryBean type as approval_record_list, but through FileRecordListParams.
        return remoteDataSource.fileRecordList(fileRecordListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VoteListBean>> findAllProjectVote(GlobalSearchVoteParams globalSearchVoteParams) {
        // Global vote search; findMyProjectVote narrows to the current user's votes.
        return remoteDataSource.findAllProjectVote(globalSearchVoteParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public @androidx.annotation.NonNull io.reactivex.Observable<BaseResponse<MessageReadBean>> findMessageReadList(FindMessageReadParams findMessageReadParams) {
        // Read receipts for a message; findUrgentMessageReadList is the urgent-message version.
        return remoteDataSource.findMessageReadList(findMessageReadParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VoteListBean>> findMyProjectVote(GetVoteParams getVoteParams) {
        // The current user's votes with GetVoteParams; see findAllProjectVote.
        return remoteDataSource.findMyProjectVote(getVoteParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VoteDescBean>> findProjectVoteOne(VoteDescParams voteDescParams) {
        // Single vote detail; findProjectVoteResult takes the same params for results.
        return remoteDataSource.findProjectVoteOne(voteDescParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VoteDescBean>> findProjectVoteResult(VoteDescParams voteDescParams) {
        // Vote result with the same VoteDescParams as findProjectVoteOne.
        return remoteDataSource.findProjectVoteResult(voteDescParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<MessageReadBean>> findUrgentMessageReadList(UrgentMsgDescParams params) {
        // Read list for urgent messages; shares UrgentMsgDescParams with urgentMessageDetail and
        // signRead.
        return remoteDataSource.findUrgentMessageReadList(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<VarTimeListBean>>> findUsingList(UserIdParams userIdParams) {
        // Returns variable time entries for a user.
        return remoteDataSource.findUsingList(userIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<FindVoteRuleOneBean>> findVoteRuleOne(FindVoteRuleOneParams findVoteRuleOneParams) {
        // Single vote rule lookup; findVoteTypeAll lists types.
        return remoteDataSource.findVoteRuleOne(findVoteRuleOneParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<FindVoteTypeBean>>> findVoteTypeAll(FindVoteTypeParams findVoteTypeParams) {
        // Lists vote types for a FindVoteTypeParams.
        return remoteDataSource.findVoteTypeAll(findVoteTypeParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void fixChatMsg() {
        // Local repair of cached chat messages; no server call.
        localDataSource.fixChatMsg();
    }

    @Override
    public void fixList() {
        // Local repair of a cached list; no server call.
        localDataSource.fixList();
    }

    @Override
    public void fixUpLoadList() {
        // Local repair of the upload list; loadAllUploading reads what it fixes.
        localDataSource.fixUpLoadList();
    }


    @Override
    public io.reactivex.Observable<BaseResponse<AudioReviewBean>> generalMessageReview(AudioReviewParams params) {
        // Review request for general messages with AudioReviewParams.
        return remoteDataSource.generalMessageReview(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<MessageBean>> generalQueryMsg(DefMessageParams params) {
        // General message query with DefMessageParams.
        return remoteDataSource.generalQueryMsg(params).compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public io.reactivex.Observable<BaseResponse<String>> generateExternalLink(GenerateLinkParams generateLinkParams) {
        // Returns the link as a plain String; generateOutsideLink and generateOutside290Link
        // return typed beans.
        return remoteDataSource.generateExternalLink(generateLinkParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<FilelinkBean>> generateOutside290Link(OutsideLinkParams loginParams) {
        // See diskGenerateOutside290Link for the disk variant.
        return remoteDataSource.generateOutside290Link(loginParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<DiskFileLinkBean>> generateOutsideLink(DiskFileLinkParams diskFileLinkParams) {
        // Typed disk link via DiskFileLinkParams.
        return remoteDataSource.generateOutsideLink(diskFileLinkParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> geographyConfig() {
        // Returns geography config as a raw String for the caller to parse.
        return remoteDataSource.geographyConfig().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<GeographyGeocoderResponse>> geographyGeocoder(GeographyGeocoderParams params) {
        // Geocoder call wrapped in BaseResponse, unlike discover and revgeocode, which return
        // GeoMapBean directly.
        return remoteDataSource.geographyGeocoder(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<GeographyNearbyData>> geographyNearbySearch(GeographyNearbyParams params) {
        // Nearby search; geographyNearbySearchTable takes no params.
        return remoteDataSource.geographyNearbySearch(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<GeographyTableResponse>>> geographyNearbySearchTable() {
        // No-params table fetch returning a list.
        return remoteDataSource.geographyNearbySearchTable().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public String getAD() {
        // Returns the JSON stored by addAD as is; parsing is left to the caller.
        return localDataSource.getAD();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ActionSequenceBean>> getActionSequence(String url, ElectronicSignatureParams params) {
        // The url argument is forwarded unchanged here, unlike discover and initCos, which ignore
        // it.
        return remoteDataSource.getActionSequence(url, params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ADBean>> getAdOpenScreenByTime() {
        // Remote ad fetch; it does not write into the local store read by getAD.
        return remoteDataSource.getAdOpenScreenByTime().compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public io.reactivex.Observable<BaseResponse<List<AIRecognitionNameBean>>> getAiRecognitionName(String params) {
        // Takes a raw String rather than a params object.
        return remoteDataSource.getAiRecognitionName(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public List<MapKeyDB> getAllCanUseMapKey() {
        // Local list of usable map keys; getCanUseKey returns one key, setKeyState and resetAllKey
        // change their state, and insertMapKeys fills the list.
        return localDataSource.getAllCanUseMapKey();
    }

    @Override
    public List<ChatMessageBean> getAllChatMsg(String sessionId) {
        // Full local history for a session; getChatMsg(sessionId, increment) pages it and
        // getChatPicMsg filters pictures.
        return localDataSource.getAllChatMsg(sessionId);
    }

    @Override
    public List<FilterImageDB> getAllCustomImageFilter() {
        // Custom filters only; getAllDefaultImageFilter returns the defaults that
        // insertDefaultImageFilter creates.
        return localDataSource.getAllCustomImageFilter();
    }

    @Override
    public List<FilterImageDB> getAllDefaultImageFilter() {
        // Default filters, seeded by insertDefaultImageFilter.
        return localDataSource.getAllDefaultImageFilter();
    }


    @Override
    public List<FileFloatingDB> getAllFileFloat() {
        // Every floating-file entry; getFileFloatNum returns their count.
        return localDataSource.getAllFileFloat();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<AllFinancingBean>> getAllFinanceTypeList(AllFinanceParams allFinanceParams) {
        // Full finance type list; getUsableFinanceType narrows to usable types.
        return remoteDataSource.getAllFinanceTypeList(allFinanceParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<IntermediaryBean>>> getAllIntermediary() {
        // No-params overload; getAllIntermediary(orgId, userId) passes ids explicitly.
        return remoteDataSource.getAllIntermediary().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LabelBean>> getAllLabel(Integer params) {
        // Boxed Integer param, so null passes through unchecked.
        return remoteDataSource.getAllLabel(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public List<WaterMarkCameraDB> getAllPicture() {
        // Every water-camera record; getLatelyPicture returns the most recent one.
        return localDataSource.getAllPicture();
    }

    @Override
    public List<DragQuickIconDB> getAllQucikIconFloat() {
        // The method name keeps its spelling; insertQuickIconFloat and deleteFloat write and
        // remove the entries.
        return localDataSource.getAllQucikIconFloat();
    }

    @Override
    public List<SearchTab> getAllSearchTab() {
        // Local tabs seeded by initSearchTab and changed by updateSearchTab and
        // updateSearchTabIsHas.
        return localDataSource.getAllSearchTab();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<UrgentMessageBean>>> getAllUrgentMessage(UrgentMessageParams params) {
        // Urgent messages for the params; delUrgentMessage and editUrgentMessage act on single
        // ones.
        return remoteDataSource.getAllUrgentMessage(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<AppCentreBean>>> getAppAppletList(NoneParams noneParams) {
        // App applet list; saveAppCentreBean and loadAppCentreBean keep a local String copy that
        // this call does not write.
        return remoteDataSource.getAppAppletList(noneParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UpdateBean>> getAppVersion(UpdataParams updataParams) {
        // Version check result as UpdateBean; the param type is spelled UpdataParams.
        return remoteDataSource.getAppVersion(updataParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ApplyForLinkBean>> getApplyForLink(ApplyForLinkParams applyForLinkParams) {
        // Link request info via ApplyForLinkParams.
        return remoteDataSource.getApplyForLink(applyForLinkParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UpcomingLotusBean.ListBean>> getApproval(ApprovalParams approvalParams) {
        // Single approval as UpcomingLotusBean.ListBean; queryApprovalById returns the same type
        // by id.
        return remoteDataSource.getApproval(approvalParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public ChatSessionsBean getApprovalChatSession(int orgId, int userId) {
        // Local approval session lookup by org and user; getApprovalChatSessionyOrgId lists all
        // for an org.
        return localDataSource.getApprovalChatSession(orgId, userId);
    }

    @Override
    public List<ChatSessionsBean> getApprovalChatSessionyOrgId(int orgId) {
        // All approval sessions for one org, from the local store.
        return localDataSource.getApprovalChatSessionyOrgId(orgId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> getApproveList(UpcomingLotusParams upcomingLotusParams) {
        return remoteDataSource.getApproveList(upcomingLotusParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> getAtMeMessageAll(NonePageParams params) {
        // Messages mentioning the current user; getMyAtMessageAll takes the same NonePageParams
        // for the other direction.
        return remoteDataSource.getAtMeMessageAll(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public String getBucketName() {
        // Local bucket name; getCosBucketName is separate, and saveOssBucketName and
        // saveCosBucketName are the writers.
        return localDataSource.getBucketName();
    }

    @Override
    public WaterCameraPathBean getCameraPath(int type) {
        // Path for one camera type; cleanCameraPath(type) clears it.
        return localDataSource.getCameraPath(type);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<RelevanceProjectBean>>> getCanRelevanceProjectList() {
        // First of three overloads: no args, (orgId, userId) and SearchProjectParams; the last
        // returns SearchProjectBean instead.
        return remoteDataSource.getCanRelevanceProjectList().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public String getCanUseKey() {
        // One usable map key from the local store.
        return localDataSource.getCanUseKey();
    }

    @Override
    public ChatMessageBean getChatLastMsgBySessionId(String sessionId) {
        // Last message by session, ordered as the local store decides;
        // getChatLastMsgOrderTimeStampBySessionId orders by timestamp.
        return localDataSource.getChatLastMsgBySessionId(sessionId);
    }

    @Override
    public ChatMessageBean getChatLastMsgOrderTimeStampBySessionId(String sessionId) {
        // Timestamp-ordered variant of getChatLastMsgBySessionId.
        return localDataSource.getChatLastMsgOrderTimeStampBySessionId(sessionId);
    }

    @Override
    public @androidx.annotation.NonNull io.reactivex.Observable<BaseResponse<RelayRecordTimeBean>> getChatMergeRelayRecordStartAndEndTime(PullMergeRecordParams chatMessageParams) {
        // Start and end time of a merged relay record; pullMergeRelayMessagesRecord fetches the
        // messages with the same params.
        return remoteDataSource.getChatMergeRelayRecordStartAndEndTime(chatMessageParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public ChatMessageBean getChatMessageById(String seqId) {
        // Local lookup by a String id, despite the param name seqId; getChatMessageBySeqId fetches
        // from the server.
        return localDataSource.getChatMessageById(seqId);
    }

    @Override
    public @androidx.annotation.NonNull io.reactivex.Observable<BaseResponse<ChatMessageBean>> getChatMessageBySeqId(String seqId) {
        // Server lookup by sequence id; the result is not cached, so insertChatMessageDB is needed
        // to keep it.
        return remoteDataSource.getChatMessageBySeqId(seqId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public List<ChatMessageBean> getChatMsg(String sessionId, long increment) {
        // Paged local read by session with an increment; the no-increment overload returns the
        // whole list.
        return localDataSource.getChatMsg(sessionId, increment);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<GroupTipListBean>> getChatNotice(GetGroupTipParams params) {
        // Fetches notices for a group; addChatNotice creates them.
        return remoteDataSource.getChatNotice(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public List<ChatMessageBean> getChatPicMsg(String sessionId) {
        // Picture-only messages from the local cache.
        return localDataSource.getChatPicMsg(sessionId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ChatSessionsBean>> getChatSession(GetSessionParams getSessionParams) {
        // Network overload; getChatSession(String) below reads the local store instead, so the
        // argument type decides whether the server is called.
        return remoteDataSource.getChatSession(getSessionParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public ChatSessionsBean getChatSessionById(String id) {
        // Local session by id; getChatSessionBySessionId is the server lookup.
        return localDataSource.getChatSessionById(id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ChatSessionsBean>> getChatSessionBySessionId(ReadChatParams readChatParams) {
        // Server session lookup by ReadChatParams, the same type readChatSession and
        // showChatSession use.
        return remoteDataSource.getChatSessionBySessionId(readChatParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public ChatSessionsBean getChatSessionByTo(String to) {
        // Local session lookup by its to field.
        return localDataSource.getChatSessionByTo(to);
    }


    @Override
    public @androidx.annotation.NonNull io.reactivex.Observable<BaseResponse<Object>> getChatSessionForGroup(GetSessionParams getSessionParams) {
        // Group session fetch returning an untyped Object.
        return remoteDataSource.getChatSessionForGroup(getSessionParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ChatSessionsBean>> getChatSessionToProjectCreator(IsProjectUserParams isProjectUserParams) {
        // Opens a chat with the project's creator using IsProjectUserParams.
        return remoteDataSource.getChatSessionToProjectCreator(isProjectUserParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<SessionBean>> getChatSessions() {
        // Unlike the other remote calls it skips RxHelper.rxSchedulerHelper() and only adds
        // subscribeOn(Schedulers.io()); with no observeOn here, callers that update UI must switch
        // threads themselves.
        return remoteDataSource.getChatSessions().subscribeOn(Schedulers.io());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<ChatSessionsBean>>> getChatSessionsByType(ChatSessionsByTypeParams chatSessionsByTypeParams) {
        // Sessions filtered by type.
        return remoteDataSource.getChatSessionsByType(chatSessionsByTypeParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public @androidx.annotation.NonNull io.reactivex.Observable<BaseResponse<List<ChatSessionsBean>>> getChatSessionsForTranspond() {
        // Sessions offered for forwarding; not cached locally.
        return remoteDataSource.getChatSessionsForTranspond().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UploadPathBean>> getChatVoiceStsUploadPath(int orgId, int userId, String fileType) {
        // orgId precedes userId here, unlike addDocVersion.
        return remoteDataSource.getChatVoiceStsUploadPath(orgId, userId, fileType).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<StencilBean>> getChooseTplList(StencilParams stencilParams) {
        // Template choices via StencilParams.
        return remoteDataSource.getChooseTplList(stencilParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public boolean getClearWatermark() {
        // Local watermark flag; saveClearWatermark writes it.
        return localDataSource.getClearWatermark();
    }

    @Override
    public Observable<BaseResponse<HelpDocumentLinkBean>> getHelpDocumentLink() {
        // Help link with no params; the bean is returned unchanged.
        return remoteDataSource.getHelpDocumentLink()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ProjectStateBean>>> getMeetingConfigs(ProjectIdParams projectIdParams) {
        // Returns List<ProjectStateBean>, the same type as getProjectStageList, but from a
        // meeting-config endpoint.
        return remoteDataSource.getMeetingConfigs(projectIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<CompanyVisitBean>> getCompanyVisit(CompanyVisitParams associateCompanyPost) {
        // Single company visit via CompanyVisitParams; companyVisit is the list version.
        return remoteDataSource.getCompanyVisit(associateCompanyPost)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<CompanyUser110Bean>> getCompanyName(GetCompany110NameParams getCompany110NameParams) {
        // Overload without ids; getCompanyName(orgId, userId, params) passes them first.
        return remoteDataSource.getCompanyName(getCompany110NameParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<CompanyBean>> getCompany(GlobalSearchCompanyParams globalSearchCompanyParams) {
        // Company search via GlobalSearchCompanyParams.
        return remoteDataSource.getCompany(globalSearchCompanyParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<CompanyContactBean>> getCompanyContact(CompanyContactParams companyContactParams) {
        // Returns CompanyContactBean, shared with getIndividualContact and getIntermediaryContact.
        return remoteDataSource.getCompanyContact(companyContactParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<CRMBean>> getCompanyCustomer(ProjectDescParams projectDescParam) {
        // Overload without ids; getCompanyCustomer(orgId, userId, params) passes them first.
        return remoteDataSource.getCompanyCustomer(projectDescParam)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<CompanyContactBean>> getIndividualContact(IndividualContactParams individualContactParams) {
        // Same CompanyContactBean result as getCompanyContact, for individuals.
        return remoteDataSource.getIndividualContact(individualContactParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<CompanyContactBean>> getIntermediaryContact(IntermediaryContactParams individualContactParams) {
        // Same CompanyContactBean result as getCompanyContact, for intermediaries.
        return remoteDataSource.getIntermediaryContact(individualContactParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<List<ImplementStageBean>>> getImplementStageList(ProjectIdParams projectIdParams) {
        // Implement stages for a project; getTaskImplementStageIdById finds one task's stage.
        return remoteDataSource.getImplementStageList(projectIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<IndustryBean>>> getIndustry(ProjectIdParams projectIdParams) {
        // Industry list, keyed by ProjectIdParams.
        return remoteDataSource.getIndustry(projectIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<MeetingDescBean>> getMeeting(MeetingDescParams meetingDescParam) {
        // Meeting detail; isLockProjectMeeting takes the same MeetingDescParams.
        return remoteDataSource.getMeeting(meetingDescParam)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<UpcommingMeetingBean>> getMyMeetingList(UpMeetingParams upMeetingParams) {
        // The user's upcoming meetings via UpMeetingParams.
        return remoteDataSource.getMyMeetingList(upMeetingParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<RelevanceMeetingBean>>> getMeetingList(MeetingListParams meetingListParams) {
        // Meetings as RelevanceMeetingBean; getRelevanceMeeting returns the same type.
        return remoteDataSource.getMeetingList(meetingListParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * 查看我创建的会议
     */
    @Override
    public Observable<BaseResponse<MeetingBean>> getMeetingAll(QueryFileParams queryFileParams) {
        // Takes QueryFileParams, the same type as queryFile and queryPager.
        return remoteDataSource.getMeetingAll(queryFileParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UpVoteBean>> getMyVoteList(UpcomingVoteParams upcomingVoteParams){
        // Upcoming votes for the user.
        return remoteDataSource.getMyVoteList(upcomingVoteParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<UpTaskBean>> getMyTaskList(UpComingTaskParams upComingTaskParams) {
        // Upcoming tasks as UpTaskBean; getMyTask returns a MyTaskBean instead.
        return remoteDataSource.getMyTaskList(upComingTaskParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyTaskBean>> getMyTask(GetMyTaskParams getMyTaskParams) {
        // Returns MyTaskBean, shared with getTaskByProject.
        return remoteDataSource.getMyTask(getMyTaskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FormalReplyNumBean>> getFormalReplyNumByTaskId(TaskCommentCountParams taskCommentCountParams) {
        // See addFormalReply for the matching write.
        return remoteDataSource.getFormalReplyNumByTaskId(taskCommentCountParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> getDocInfo(DocIdOrgParams docIdParams) {
        // Shares DocIdOrgParams with getLockInfo.
        return remoteDataSource.getDocInfo(docIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileLockBean>> getLockInfo(DocIdOrgParams docIdParams) {
        // Lock state read; setDocLock and setDocUnLock change it with FileLockParams.
        return remoteDataSource.getLockInfo(docIdParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileAttributeInfoBean>> getDocAttributeInfo(FileLockParams fileLockParams) {
        // Takes FileLockParams, the same type used to lock and unlock documents.
        return remoteDataSource.getDocAttributeInfo(fileLockParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> getDocVersionList(DocIdParams fileLockParams) {
        // Versions for a document; getPagerDocVersionList and getClientDocVersionList cover paper
        // and client sources.
        return remoteDataSource.getDocVersionList(fileLockParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileAttributeInfoBean>> getClientDocAttributeInfo(DocAttributeInfoParams docAttributeInfoParams) {
        // Client variant returning FileAttributeInfoBean like getDocAttributeInfo.
        return remoteDataSource.getClientDocAttributeInfo(docAttributeInfoParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DiskFileAttributeInfoBean>> getDiskDocAttributeInfo(DiskDocAttributeInfoParams docAttributeInfoParams) {
        // Disk variant returning its own DiskFileAttributeInfoBean.
        return remoteDataSource.getDiskDocAttributeInfo(docAttributeInfoParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> getClientDocVersionList(DocAttributeInfoParams fileLockParams) {
        // Client versions with DocAttributeInfoParams.
        return remoteDataSource.getClientDocVersionList(fileLockParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> getDocumentDocInfo(DocumentDocInfoParams docInfoParams) {
        // Document info via DocumentDocInfoParams; getDocInfo uses DocIdOrgParams.
        return remoteDataSource.getDocumentDocInfo(docInfoParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<RemarkBean>> getDocRemarkListByDocId(GetDocRemarkParams reBackDocParams) {
        // Remarks for a document; insertDocRemarkInfo adds one.
        return remoteDataSource.getDocRemarkListByDocId(reBackDocParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @NonNull
    public Observable<BaseResponse<FileGroupBean>> getDocDiscuss(String docDiscuss) {
        // Takes a raw String; saveDocDiscuss writes with DocDiscussParams.
        return remoteDataSource.getDocDiscuss(docDiscuss)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileInfoBean>> getFileInfoFromPaper(FileParams fileParams) {
        // Paper source; getFileInfoFromCrmDoc and getFileInfoFromDoc share FileParams.
        return remoteDataSource.getFileInfoFromPaper(fileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileInfoBean>> getFileInfoFromCrmDoc(FileParams fileParams) {
        // CRM document source; see getFileInfoFromPaper.
        return remoteDataSource.getFileInfoFromCrmDoc(fileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileInfoBean>> getFileInfoFromDoc(FileParams fileParams) {
        // Document source; see getFileInfoFromPaper.
        return remoteDataSource.getFileInfoFromDoc(fileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public ChatSessionsBean getOrgChatSession(int type, int orgId) {
        // Local org session by type and orgId, type first.
        return localDataSource.getOrgChatSession(type, orgId);
    }
    @Override
    public List<ChatSessionsBean> getOrgChatSessionByOrgId(int orgId) {
        // All local sessions for one org.
        return localDataSource.getOrgChatSessionByOrgId(orgId);
    }

    @Override
    public List<ChatSessionsBean> getGroupNum() {
        // Returns a list of sessions, not a number, despite the name; use size() for a count.
        return localDataSource.getGroupNum();
    }

    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> getMyAtMessageAll(NonePageParams params) {
        // Messages the user sent with mentions; see getAtMeMessageAll.
        return remoteDataSource.getMyAtMessageAll(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public long getLastOpenTime() {
        // Reads the time saveLastOpenTime stored; that save takes no argument, so the store picks
        // the time.
        return localDataSource.getLastOpenTime();
    }

    @Override
    public Observable<BaseResponse<NoticeWayBean>> getNoticeWayConfig(UserIdParams userIdParams) {
        // Notice settings for a user.
        return remoteDataSource.getNoticeWayConfig(userIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ElectronicSignatureBean>> getOpenStatusAndTryOut(ElectronicSignatureParams params) {
        // Open status for electronic signature; getActionSequence takes the same params.
        return remoteDataSource.getOpenStatusAndTryOut(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<InternationalAreaCode>>> getInternationalAreaCode() {
        // International area codes, no params.
        return remoteDataSource.getInternationalAreaCode().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public boolean getIsInit() {
        // Local init flag; see createInitInfo.
        return localDataSource.getIsInit();
    }

    @Override
    public String getCrmId() {
        // Local crmId, also read by getOrUpdateUserLanguageEnv.
        return localDataSource.getCrmId();
    }

    @Override
    public int getOrgId() {
        // Local org id saved by saveOrgId.
        return localDataSource.getOrgId();
    }

    @Override
    public Observable<BaseResponse<CheckOrgAndProjectBean>> getOrgAndProjectDetails(){
        // Org and project details, no params.
        return remoteDataSource.getOrgAndProjectDetails().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<OrgBean>>> getOrgInfosByUserId(OrgIdParams orgIdParams) {
        // Orgs for the user; getOrgInfosByUserIdSortByNew takes the same params.
        return remoteDataSource.getOrgInfosByUserId(orgIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 根据机构id和部门id获取用户
     */
    @Override
    public Observable<BaseResponse<List<ChatUserInfoBean>>> getMemberByOrgIdAndDeptIdList(SelectDeptAllUser selectDeptAllUser) {
        // Takes SelectDeptAllUser, whose name has no Params suffix.
        return remoteDataSource.getMemberByOrgIdAndDeptIdList(selectDeptAllUser).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<OrgBean>> getOrgInfoByOrgCode(OrgCodeParams orgIdParams) {
        // Org lookup by code; the param name orgIdParams does not match its OrgCodeParams type.
        return remoteDataSource.getOrgInfoByOrgCode(orgIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<String>>> getModuleConfigItem() {
        // Remote module list; insertModuleConfig can store such a list, but this method does not.
        return remoteDataSource.getModuleConfigItem().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DiskSpaceBean.ContentBean.DataBean>> getDiskInfo(NoneParams noneParams) {
        // Disk info typed to a nested DiskSpaceBean class.
        return remoteDataSource.getDiskInfo(noneParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取我的项目日志
     */
    @Override
    public Observable<BaseResponse<ProjectLogBean>> getMyProjectLogAll(GetProjectLogListParams getProjectLogList) {
        // Same GetProjectLogListParams as getProjectLogList.
        return remoteDataSource.getMyProjectLogAll(getProjectLogList).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 根据id获取日程模板
     */
    @Override
    public Observable<BaseResponse<TemplateListBean.TemplateBean>> getLogTemplateById(IdParams idParams) {
        // Shares IdParams only with this call.
        return remoteDataSource.getLogTemplateById(idParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @NonNull
    public Observable<BaseResponse<List<FileGroupBean.DiscussDocsBean>>> getDiscussDocs(FileGroupParams FileGroupParam) {
        // The parameter name starts with a capital letter but is an ordinary FileGroupParams.
        return remoteDataSource.getDiscussDocs(FileGroupParam).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<InterviewLabelBean>> getInterViewAllLabel() {
        // Interview labels, no params.
        return remoteDataSource.getInterViewAllLabel().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Boolean getInterViewPositionStatus() {
        // Returns a boxed Boolean; if the store gives null, unboxing it into a boolean at the call
        // site throws.
        return localDataSource.getInterViewPositionStatus();
    }

    @Override
    public Observable<BaseResponse<RecommendBean>> getMemberRecommendAndKnowPeoplesByCrmId(NoneParams noneParams) {
        // Recommendations for the current crm id.
        return remoteDataSource.getMemberRecommendAndKnowPeoplesByCrmId(noneParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @NonNull
    public Observable<BaseResponse<List<OrgBean>>> getOrgInfosByUserIdSortByNew(OrgIdParams orgIdParams) {
        // Same params as getOrgInfosByUserId, newest first by name.
        return remoteDataSource.getOrgInfosByUserIdSortByNew(orgIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> getOrUpdateUserLanguageEnv(String crmId) {
        // The crmId argument is ignored; the local crmId from getCrmId is sent instead, so it must
        // be saved by saveCrmId first.
        return remoteDataSource.getOrUpdateUserLanguageEnv(getCrmId()).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileEditOnLineBean>> getOnlineEditUrl(GetEditUrlParams getEditUrlParams) {
        // Online edit URL via GetEditUrlParams.
        return remoteDataSource.getOnlineEditUrl(getEditUrlParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public List<FileDownLoadBean> getErrorDownLoadHistory() {
        // Failed downloads; loadErrorDownloadHistory is a second local reader with the same type.
        return localDataSource.getErrorDownLoadHistory();
    }

    @Override
    public List<FileUpLoad> getErrorUploadHistory() {
        // Failed uploads; loadErrorUpLoadHistory is a second reader with the same type.
        return localDataSource.getErrorUploadHistory();
    }

    @Override
    public FileDownLoadBean getFileDownLoadHistortByDocId(int docId, int orgId) {
        // docId comes before orgId here.
        return localDataSource.getFileDownLoadHistortByDocId(docId, orgId);
    }

    @Override
    public FileUpLoad getFileUpload(long id) {
        // Reads by the long id that saveUpLoadHistory returned.
        return localDataSource.getFileUpload(id);
    }

    @Override
    public FileUpLoad getFileUploadAllByHash(String path) {
        // The param is named path though the method name says hash.
        return localDataSource.getFileUploadAllByHash(path);
    }

    @Override
    public FileUpLoad getFileUploadHistortByHash(String hash) {
        // Lookup by hash among upload history entries.
        return localDataSource.getFileUploadHistortByHash(hash);
    }

    @Override
    public FileFloatingDB getFileFloat(int orgId, int projectId, String docId) {
        // Lookup by org, project and a String docId.
        return localDataSource.getFileFloat(orgId, projectId, docId);
    }

    @Override
    public long getFileFloatNum() {
        // Count of floating files as a long.
        return localDataSource.getFileFloatNum();
    }

    @Override
    public DragQuickIconDB getNewQuickIconFloat() {
        // Newest quick-icon entry.
        return localDataSource.getNewQuickIconFloat();
    }

    @Override
    public FilterImageDB getFilterDesc(int id) {
        // Takes an int id; deleteFilter takes a long.
        return localDataSource.getFilterDesc(id);
    }

    @Override
    public WaterMarkCameraGroup getGroup(long groupId) {
        // Reads by the long id createNewGroup returned.
        return localDataSource.getGroup(groupId);
    }

    @Override
    public WaterMarkCameraDB getLatelyPicture() {
        // Most recent water-camera record.
        return localDataSource.getLatelyPicture();
    }

    @Override
    public String getCosBucketName() {
        // COS bucket name; saveCosBucketName writes it.
        return localDataSource.getCosBucketName();
    }

    @Override
    public UploadConfig getCosConfig() {
        // Stored upload config; initCos and getStsUploadPathbyCos read stsUrl and uploadPathUrl
        // from it, and getUploadConfig is the remote source.
        return localDataSource.getCosConfig();
    }

    @Override
    public String getCosRegion() {
        // COS region saved by saveCosRegion.
        return localDataSource.getCosRegion();
    }

    @Override
    public String getCospreviewPath() {
        // COS preview path saved by saveCospreviewPath.
        return localDataSource.getCospreviewPath();
    }

    @Override
    public String getFastPath() {
        // Fast path saved by saveFastPath.
        return localDataSource.getFastPath();
    }

    @Override
    public boolean getDomesticMapFlag() {
        // Map flag saved by saveDomesticMapFlag.
        return localDataSource.getDomesticMapFlag();
    }

    @Override
    public boolean getMobileNetworkCanStartTask() {
        // Mobile network flag set by setMobileNetworkCanStartTask.
        return localDataSource.getMobileNetworkCanStartTask();
    }

    @Override
    public Observable<BaseResponse<String>> getFaceRSAKey(String path) {
        // Takes a path, unlike getRSAKey, which takes none.
        return remoteDataSource.getFaceRSAKey(path).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FilePreViewBean>> getDiskPath(String docId, String rfsId) {
        // Preview path by two Strings, docId first.
        return remoteDataSource.getDiskPath(docId, rfsId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<OrgTypeBean>>> getOrgTypeAll(NoneParams projectRoleIdParams) {
        // The param name projectRoleIdParams does not match its NoneParams type.
        return remoteDataSource.getOrgTypeAll(projectRoleIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ProjectRoleBean>>> getProjectRoleAll(GetProjectMemberParams getProjectMemberParams) {
        // Roles for a project, with GetProjectMemberParams.
        return remoteDataSource.getProjectRoleAll(getProjectMemberParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMembers(GetProjectMemberParams outProjectParams) {
        // Same result type as getProjectMemberAll.
        return remoteDataSource.getProjectMembers(outProjectParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ProjectMemberBean>>> getProjectMemberExclude(GetProjectMemberParams getProjectMemberParams) {
        // Members excluding some, per the params.
        return remoteDataSource.getProjectMemberExclude(getProjectMemberParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ProjectMemberCrmIdsBean>>> getProjectMemberCrmIds(ProjectMemberParams projectMemberParams) {
        // Crm ids of members.
        return remoteDataSource.getProjectMemberCrmIds(projectMemberParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<TaskDraftBean>> getTaskDraft(TaskIdParams taskIdParams) {
        // Reads the server draft written by addOrUpdateTaskDraft.
        return remoteDataSource.getTaskDraft(taskIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskRelevantPersonBean>>> getTaskRelevantPersons(TaskParams taskParams) {
        // Relevant persons for a task.
        return remoteDataSource.getTaskRelevantPersons(taskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<List<Integer>>> getTaskExecutors(TaskExecutorsParams taskParams) {
        // Executor ids as a List<Integer>.
        return remoteDataSource.getTaskExecutors(taskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<OrgBean>>> getOwnOrgListByCrmId() {
        // Orgs owned by the current crm id, no params.
        return remoteDataSource.getOwnOrgListByCrmId().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<OrgBean>> getOrgParticularInfo(ClaimTaskParams claimTaskParams) {
        // Takes ClaimTaskParams, shared with cancelShare.
        return remoteDataSource.getOrgParticularInfo(claimTaskParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 根据项目Id获取项目经理
     */
    @Override
    public Observable<BaseResponse<List<ProjectPrincipalBean>>> getProjectPrincipal(ProjectIdParams statesParams) {
        // Project lead list; queryScheduleUser returns the same type with no params.
        return remoteDataSource.getProjectPrincipal(statesParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> getPagerDocVersionList(final DocIdParams docIdParams) {
        // Paper-source versions; see getDocVersionList.
        return remoteDataSource.getPagerDocVersionList(docIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FilePreViewBean>> getPath(String type, String docName, String docId, String rfsId, int orgId, int projectId, int taskPersonFileId) {
        // The type argument is dropped and "" is sent in its place; the other six arguments are
        // forwarded in order.
        return remoteDataSource.getPath("", docName, docId, rfsId, orgId, projectId, taskPersonFileId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FilePreViewBean>> getPathChat(String docId, String docName, String rfsId) {
        // Argument order is docId, docName, rfsId, unlike getPath, which takes docName before
        // docId.
        return remoteDataSource.getPathChat(docId, docName, rfsId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Long>> getSeverTime() {
        // Server time as a Long.
        return remoteDataSource.getSeverTime().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<SearchProjectBean>>> getProjectListNoPage(SearchProjectParams searchProjectParams) {
        // Unpaged project search.
        return remoteDataSource.getProjectListNoPage(searchProjectParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> getProjectGroupImage(ProjectGroupImageParams projectGroupImageParams) {
        // Group image for a project.
        return remoteDataSource.getProjectGroupImage(projectGroupImageParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskLableBean>>> getTaskTagNum(ProjectIdParams projectIdParams) {
        // Tag counts for tasks.
        return remoteDataSource.getTaskTagNum(projectIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskToolBean>>> getTaskToolByTaskid(TaskToolParams params) {
        // Tools for a task; saveTaskTool adds one.
        return remoteDataSource.getTaskToolByTaskid(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Integer>> getTaskToolNumber(MyTaskParams params) {
        // Tool count with MyTaskParams.
        return remoteDataSource.getTaskToolNumber(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<String>>> getRecognitionDescribe(NoneParams params) {
        // Recognition text; getVouchRecognitionDescribe is the voucher variant with the same
        // params.
        return remoteDataSource.getRecognitionDescribe(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskBean>>> getTodayTask(ProjectIdParams params) {
        // Today's tasks for a project.
        return remoteDataSource.getTodayTask(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> getProjectDelOrEnd(ProjectIdParams projectIdParams) {
        // Project state with ProjectIdParams; getProjectDelOrEndByOrgIdAndPjtId takes org and
        // project ids.
        return remoteDataSource.getProjectDelOrEnd(projectIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<Boolean>> getProjectDelOrEndByOrgIdAndPjtId(IsProjectUserParams isProjectUserParams) {
        // Variant of getProjectDelOrEnd with IsProjectUserParams.
        return remoteDataSource.getProjectDelOrEndByOrgIdAndPjtId(isProjectUserParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Integer>> getTaskCommentCount(TaskCommentCountParams params) {
        // Comment count; see addTaskComment.
        return remoteDataSource.getTaskCommentCount(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<TaskDynamicBean>> getTaskLogInfoByTaskId(TaskDynamicParams params) {
        // Task log info by task id.
        return remoteDataSource.getTaskLogInfoByTaskId(params).compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMemberAll(GetProjectMemberParams getProjectMemberParams) {
        // Same result type as getProjectMembers.
        return remoteDataSource.getProjectMemberAll(getProjectMemberParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public boolean getShowNetWorkSetHint() {
        // Local hint flag set by setShowNetWorkSetHint.
        return localDataSource.getShowNetWorkSetHint();
    }

    @Override
    public boolean getShowState() {
        // Local flag written by saveShowState.
        return localDataSource.getShowState();
    }

    /*=========================================任务内容================================================================================*/


    @Override
    public Observable<BaseResponse<TaskContentBean>> getTaskContentByTaskid(TaskContentParams searchContentParams) {
        // Task content; getTaskContentNumber returns counts.
        return remoteDataSource.getTaskContentByTaskid(searchContentParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /*=========================================任务详情================================================================================*/

    @Override
    public Observable<BaseResponse<TaskDescBean>> getTaskDetailsByid(TaskInfoParams taskParams) {
        // Task detail via TaskInfoParams.
        return remoteDataSource.getTaskDetailsByid(taskParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<String>>> getProjectPerm(ProjectIdParams params) {
        // Project permissions as strings; getUserPerm is the user-level list.
        return remoteDataSource.getProjectPerm(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Map<Integer, TaskStateBean>>> getTaskExecutorTagList(TaskStatesParams statesParams) {
        // Map keyed by Integer, one TaskStateBean per entry.
        return remoteDataSource.getTaskExecutorTagList(statesParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Integer>> getRedDotAmount() {
        // Server red-dot count; getUnReadRedNum is the local count.
        return remoteDataSource.getRedDotAmount().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取系统消息的聊天记录
     */
    @Override
    public ChatSessionsBean getSysChatSession() {
        // Local system session; getSysMsgNum counts its messages.
        return localDataSource.getSysChatSession();
    }

    /**
     * 获取系统消息条数
     */
    @Override
    public long getSysMsgNum() {
        // Count from the messages insertSysMsg stored.
        return localDataSource.getSysMsgNum();
    }


    /**
     * 通过 orgId 和  outTaskId 获取已缓存的数据
     */
    @Override
    public TaskCardBean getTaskCardMessageById(int orgId, int outTaskId) {
        // Reads cards stored by insertTaskCardMessage or insertTaskCardMessages.
        return localDataSource.getTaskCardMessageById(orgId, outTaskId);
    }

    @Override
    public Observable<BaseResponse<MyTaskBean>> getTaskByProject(final GetTaskByProjectParams reBackDocParams) {
        // Returns MyTaskBean like getMyTask.
        return remoteDataSource.getTaskByProject(reBackDocParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<RelatedVoteListBean>>> getRelatedVoteList(RelatedVoteListParams addApprovalMeetingParams) {

        // Related votes list.
        return remoteDataSource.getRelatedVoteList(addApprovalMeetingParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<RelatedMeetingBean>>> getRelatedMeetingList(RelatedMeetingListParams relateApprovalVoteParams) {

        // Related meetings list.
        return remoteDataSource.getRelatedMeetingList(relateApprovalVoteParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * @return 获取手机号
     */
    @Override
    public String getPhone() {
        // getUserPhone is a separate local read; savePhone writes the value this reads.
        return localDataSource.getPhone();
    }

    @Override
    public Observable<BaseResponse<OrgAndProjectBean>> getOrgNameAndProjectName(OrgAndProjectParams params) {
        // Names for an org and project.
        return remoteDataSource.getOrgNameAndProjectName(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<HotBean>> getPatch(HotPatchParams hotPatchParams) {
        // Patch info via HotPatchParams.
        return remoteDataSource.getPatch(hotPatchParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Integer>> getProjectCustomerId(int crmProjectId) {
        // Int overload returns an Integer; the no-arg getProjectCustomerId returns a
        // CustomerConfig.
        return remoteDataSource.getProjectCustomerId(crmProjectId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ProjectDescBean>> getProjectDetail(ProjectDescParams projectDescParams) {
        // Same params as getProjectInfo, different remote method.
        return remoteDataSource.getProjectDetail(projectDescParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public int getProjectId() {
        // Local project id saved by saveProjectId.
        return localDataSource.getProjectId();
    }

    @Override
    public Observable<BaseResponse<ProjectDescBean>> getProjectInfo(ProjectDescParams projectDescParams) {
        // Overload without ids; getProjectInfo(orgId, userId, params) passes them.
        return remoteDataSource.getProjectInfo(projectDescParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ProjectListBean>>> getProjectList(ProjectListParams projectListParams) {
        // Overload without ids; getProjectList(orgId, userId, params) passes them.
        return remoteDataSource.getProjectList(projectListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<LogDescBean>> getProjectLogDetails(LogIdParams params) {
        // Log detail by id.
        return remoteDataSource.getProjectLogDetails(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ProjectLogBean.ListBean>>> getProjectLogForReuse() {
        // Logs offered for reuse, no params.
        return remoteDataSource.getProjectLogForReuse().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<LogIdListBean>>> getProjectLogIdList(LogIdsParams params) {
        // Log ids for a params set.
        return remoteDataSource.getProjectLogIdList(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ProjectLogBean>> getProjectLogList(GetProjectLogListParams getProjectLogListParams) {
        // Same params as getMyProjectLogAll.
        return remoteDataSource.getProjectLogList(getProjectLogListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ProjectStateBean>>> getProjectStageList(TaskTplParams taskTplParams) {
        // Overload without ids; getProjectStageList(orgId, userId, params) passes them.
        return remoteDataSource.getProjectStageList(taskTplParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> getRSAKey() {
        // Key fetch with no path; getFaceRSAKey takes one.
        return remoteDataSource.getRSAKey().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<RelevanceMeetingBean>>> getRelevanceMeeting(RelevanceMeetingParams baseParams) {
        // Relevance meetings.
        return remoteDataSource.getRelevanceMeeting(baseParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<RelevanceTaskBean>>> getRelevanceTask(RelevanceTaskParams relevanceTaskParams) {
        // Relevance tasks.
        return remoteDataSource.getRelevanceTask(relevanceTaskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UploadPathBean>> getReportStsUploadPath(String fileType, String token, int userId, String loginType) {
        // Four arguments in the order fileType, token, userId, loginType; the two Strings at the
        // ends are easy to swap.
        return remoteDataSource.getReportStsUploadPath(fileType, token, userId, loginType).compose(RxHelper.rxSchedulerHelper());
    }

    // Only subscribes on the io scheduler; results are observed on the caller's thread.
    @Override
    public Observable<BaseResponse<UploadPathBean>> getStsUploadPath(int header, int orgId, String fileType) {
        // The OSSParams overload further down returns OSSUploadPathBean and uses the shared
        // transformer; this int overload applies when header, orgId and fileType are passed
        // directly.
        return remoteDataSource.getStsUploadPath(header, orgId, fileType).subscribeOn(Schedulers.io());
    }

    // The url argument is ignored; the upload path url comes from the stored COS config.
    @Override
    public Observable<BaseResponse<UploadPathBean>> getStsUploadPathbyCos(String url, int userId, int orgId, String fileType) {
        // getCosConfig must return a config; a null one throws NullPointerException on the next
        // line, before any Observable exists.
        UploadConfig cosConfig = getCosConfig();
        // For example, if the caller passes one URL and the stored uploadPathUrl is another, the
        // stored one is sent; userId, orgId and fileType are forwarded unchanged.
        return remoteDataSource.getStsUploadPathbyCos(cosConfig.uploadPathUrl, userId, orgId, fileType).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<SyncFileSettingBean>> getSyncConfig() {
        // Remote sync config; updateSyncConfig writes one back as a DiskSyncConfigDTO.
        return remoteDataSource.getSyncConfig().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskBean>>> getTaskByProjectView(ProjectTaskParams queryFileParams) {
        // Tasks in project view.
        return remoteDataSource.getTaskByProjectView(queryFileParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<TaskContentNumberBean>> getTaskContentNumber(MyTaskParams taskParams) {
        // Content counts with MyTaskParams.
        return remoteDataSource.getTaskContentNumber(taskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<List<TaskCardBean>>> getTaskDetailsListByTaskIdList(TaskNoticeCardParams taskNoticeCardParams) {
        // Returns TaskCardBean, the type insertTaskCardMessages stores locally, but this call does
        // not store them.
        return remoteDataSource.getTaskDetailsListByTaskIdList(taskNoticeCardParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<RelevantFilesBean>>> getTaskFileByTaskid(RelevantFilesParams relevantFilesParams) {
        // Task files unpaged; pageListTaskFileByTaskId is the paged version.
        return remoteDataSource.getTaskFileByTaskid(relevantFilesParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Integer>> getTaskFileNumber(MyTaskParams taskParams) {
        // File count with MyTaskParams.
        return remoteDataSource.getTaskFileNumber(taskParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<Integer>> getTaskImplementStageIdById(GetTaskImplementStageParams getTaskImplementStageParams) {
        // Stage id of a task as an Integer.
        return remoteDataSource.getTaskImplementStageIdById(getTaskImplementStageParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskTplBean>>> getTaskTplList(TaskTplParams taskTplParams) {
        // Task templates.
        return remoteDataSource.getTaskTplList(taskTplParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<TrimmingModelBean>> getTrimmingModel() {
        // Base model; getTrimmingModel_V210 returns another bean type.
        return remoteDataSource.getTrimmingModel().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<TrimmingModelV210Bean>> getTrimmingModel_V210() {
        // Second model variant with its own bean.
        return remoteDataSource.getTrimmingModel_V210().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UnCheckedUrlBean>> getUnCheckedUrl(NoneParams noneParams) {
        // Unchecked URL info.
        return remoteDataSource.getUnCheckedUrl(noneParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public int getUserId() {
        // Local user id saved by saveUserId.
        return localDataSource.getUserId();
    }

    @Override
    public String getUserToken() {
        // Local token saved by saveUserToken.
        return localDataSource.getUserToken();
    }

    @Override
    public String getUserName() {
        // Local name saved by saveUserName; exportLogToProject uses it to fill a missing copyer
        // name.
        return localDataSource.getUserName();
    }

    @Override
    public String getUserPhone() {
        // Separate from getPhone; both are local reads.
        return localDataSource.getUserPhone();
    }

    @Override
    public UserInfoBean getUserByCRMId(String crmId) {
        // Local user by crm id; insertUser and insertUsers fill it.
        return localDataSource.getUserByCRMId(crmId);
    }

    @Override
    public void insertUser(UserInfoBean userInfoBean) {
        // Single local insert; insertUsers takes a list.
        localDataSource.insertUser(userInfoBean);
    }

    @Override
    public void insertUsers(List<UserInfoBean> userInfoBeans) {
        // Batch local insert.
        localDataSource.insertUsers(userInfoBeans);
    }

    @Override
    public WaterCameraPathBean getWaterCameraPath() {
        // Path saved by saveWaterCameraPath.
        return localDataSource.getWaterCameraPath();
    }

    @Override
    public int getVoucherRotateOperation() {
        // Int setting written by setVoucherRotateOperation.
        return localDataSource.getVoucherRotateOperation();
    }

    @Override
    public boolean getVoucherSyncPathOperation() {
        // Flag set by setVoucherSyncPathOperation and cleared by resetVoucherSyncPathOperation.
        return localDataSource.getVoucherSyncPathOperation();
    }

    @Override
    public boolean getWaterSyncPathOperation() {
        // Flag set by setWaterSyncPathOperation and cleared by resetWaterSyncPathOperation.
        return localDataSource.getWaterSyncPathOperation();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<VouchDataBean>>> getVouchGroupList(VouchGroupListParams vouchGroupListParams) {
        // Server voucher groups, not the local groups loaded by loadAllVouchDocGroup.
        return remoteDataSource.getVouchGroupList(vouchGroupListParams).compose(RxHelper.rxSchedulerHelper());

    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> insertDoc(InsertVouchProjectParams vouchDataBean) {
        // Takes InsertVouchProjectParams despite the generic name.
        return remoteDataSource.insertDoc(vouchDataBean).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void insertOrUpdateVouchDoc(VouchDocBean vouchDocBean) {
        // Single insert or update; insertVouchDoc takes a list.
        localDataSource.insertOrUpdateVouchDoc(vouchDocBean);
    }

    @Override
    public void insertOrUpdateVouchDocGroup(VouchDocGroupBean vouchDocGroupBean) {
        // Single group insert or update.
        localDataSource.insertOrUpdateVouchDocGroup(vouchDocGroupBean);
    }

    @Override
    public void insertVouchDoc(List<VouchDocBean> vouchDocBeans) {
        // Batch doc insert.
        localDataSource.insertVouchDoc(vouchDocBeans);
    }

    @Override
    public void insertVouchDocGroup(VouchDocGroupBean vouchDocGroupBean, List<VouchDocBean> vouchDocBeans) {
        // Inserts a group together with its docs in one local call.
        localDataSource.insertVouchDocGroup(vouchDocGroupBean, vouchDocBeans);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Integer>> getUserIdByOrg(int orgId) {
        // User id for an org.
        return remoteDataSource.getUserIdByOrg(orgId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Filters before sending: for ["123", "abc", "9x"] only "123" and "9x" go out. An empty input
     * sends an empty list, and order and duplicates are kept.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Map<String, ChatUserInfoBean>>> getUserInfosByCrmIds(List<String> crmIds) {
        // 只查询以数字开头的crmId
        List<String> list = new ArrayList<>();
        for (String crmId : crmIds) {
            // charAt(0) is read unguarded, so each id must be non-null and non-empty.
            if (Character.isDigit(crmId.charAt(0))) {
                list.add(crmId);
            }
        }
        // The map in the response is keyed by String crm id, so filtered-out ids have no entry.
        return remoteDataSource.getUserInfosByCrmIds(list).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<SigBean>> getUserSig() {
        // Signature fetch, no params.
        return remoteDataSource.getUserSig().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<String>>> getUserPerm() {
        // No-id overload; getUserPerm(orgId, userId) passes them.
        return remoteDataSource.getUserPerm().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<String>>> getVouchRecognitionDescribe(NoneParams params) {
        // Voucher recognition text; see getRecognitionDescribe.
        return remoteDataSource.getVouchRecognitionDescribe(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> insertReport(InsertReportParams companyVisitParams) {
        // The param name companyVisitParams does not match its InsertReportParams type.
        return remoteDataSource.insertReport(companyVisitParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<FinancingTypeBean>>> getUsableFinanceType(GetFinancingParams getFinancingParams) {
        // No-id overload; getUsableFinanceType(orgId, userId, params) passes them.
        return remoteDataSource.getUsableFinanceType(getFinancingParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<List<FinancingTypeBean>>> getUnCreateOrgUsableFinanceType(UnCreateOrgTypeParams unCreateOrgTypeParams) {
        // For orgs not yet created, via UnCreateOrgTypeParams.
        return remoteDataSource.getUnCreateOrgUsableFinanceType(unCreateOrgTypeParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> insertDocRemarkInfo(AddRemarkParams reBackDocParams) {
        // Adds a remark; getDocRemarkListByDocId lists them.
        return remoteDataSource.insertDocRemarkInfo(reBackDocParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LogDraft>> insertProjectLogContent(InsertLogDraftParams insertLogDraftParams) {
        // Log draft content; queryProjectLogDraftContent reads and updateProjectLogDraft updates
        // it.
        return remoteDataSource.insertProjectLogContent(insertLogDraftParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VistaLinkBean>> getValidLinkUrl(GetLinkParams getLinkParams) {
        // Shares GetLinkParams with refreshLink, judgeAvailableLocation and saveAvailableLocation.
        return remoteDataSource.getValidLinkUrl(getLinkParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<WaterCameraPathBean>> initializeAvailableLocation() {
        // Available location, no params.
        return remoteDataSource.initializeAvailableLocation().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<Object>> getYxzToken(CRMIdParams params) {
        // Token fetch with CRMIdParams.
        return remoteDataSource.getYxzToken(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> getUnsupportedFileSuffix(FileSuffixIsSupportParams suffixIsSupportParams) {
        // Boolean for a file suffix.
        return remoteDataSource.getUnsupportedFileSuffix(suffixIsSupportParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LocationBean>> initializeLocation() {
        // Location init, no params.
        return remoteDataSource.initializeLocation().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public int getUnReadRedNum() {
        // Local count; getRedDotAmount is the server version.
        return localDataSource.getUnReadRedNum();
    }

    @Override
    public WaterMarkCameraDB getWaterMarkCameraDBbyId(Long tplId) {
        // Boxed Long id, so null passes through.
        return localDataSource.getWaterMarkCameraDBbyId(tplId);
    }

    @Override
    public void initSearchTab() {
        // Seeds the tabs getAllSearchTab returns.
        localDataSource.initSearchTab();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<SearchFileBean>>> globalSearchFile(GlobalSearchFileParams globalSearchFileParams) {
        // File search list.
        return remoteDataSource.globalSearchFile(globalSearchFileParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<FileBean>> globalSearchFileAll(GlobalSearchFileAllParams fileAllParams) {
        // Full file search returning FileBean.
        return remoteDataSource.globalSearchFileAll(fileAllParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<SearchInterMediaryBean>> intermediary(GlobalSearchIntermediaryParams intermediaryParams) {
        // Intermediary search.
        return remoteDataSource.intermediary(intermediaryParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<IndividualBean>> individual(GlobalSearchIndividualParams getIndividualParams) {
        // Individual search.
        return remoteDataSource.individual(getIndividualParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VisitBean>> intermediaryVisit(IntermediaryVisitListParams visitListParams) {
        // Intermediary visits; see allVisit.
        return remoteDataSource.intermediaryVisit(visitListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VisitBean>> individualVisit(IndividualVisitListParams visitListParams) {
        // Individual visits; see allVisit.
        return remoteDataSource.individualVisit(visitListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> intermediaryAdd(IntermediaryAddParams addParams) {
        // Adds an intermediary.
        return remoteDataSource.intermediaryAdd(addParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CooperationBean>> intermediaryCoo(CooperationParams cooperationParams) {
        // See companyCoo for the shared params.
        return remoteDataSource.intermediaryCoo(cooperationParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void insertTaskCardMessage(TaskCardBean taskCardBean) {
        // Single card; getTaskCardMessageById reads by orgId and outTaskId.
        localDataSource.insertTaskCardMessage(taskCardBean);
    }

    @Override
    public void insertTaskCardMessages(List<TaskCardBean> taskCardBeans) {
        // Batch card insert.
        localDataSource.insertTaskCardMessages(taskCardBeans);
    }

    @Override
    public void insertChatMessageDB(ChatMessageBean chatMessage) {
        // Local insert, unlike insertChatMessage(ChatMessageBean), which sends to the server.
        localDataSource.insertChatMessageDB(chatMessage);
    }

    @Override
    public void insertOrUpdateChatSession(ChatSessionsBean chatSessionsBean) {
        // Single-session overload; a list overload exists.
        localDataSource.insertOrUpdateChatSession(chatSessionsBean);
    }

    @Override
    public void insertChatSession(List<ChatSessionsBean> chatSessionsBeans) {
        // Batch session insert.
        localDataSource.insertChatSession(chatSessionsBeans);
    }

    @Override
    public void insertChatMessageArray(List<ChatMessageBean> chatMessages) {
        // Batch message insert; insertChatMessage(List) is another local list insert.
        localDataSource.insertChatMessageArray(chatMessages);
    }

    @Override
    public void insertSysMsg(List<SysMsgBean> sysMsgBeans) {
        // Stores system messages counted by getSysMsgNum and paged by loadAllSysMsg.
        localDataSource.insertSysMsg(sysMsgBeans);
    }

    @Override
    public void insertModuleConfig(List<String> moduleCode) {
        // Stores module codes; see checkHasModule.
        localDataSource.insertModuleConfig(moduleCode);
    }

    @Override
    public int insertFilter(FilterImageDB filterImageDB) {
        // Returns an int id; deleteFilter takes a long.
        return localDataSource.insertFilter(filterImageDB);
    }

    @Override
    public void insertDefaultImageFilter() {
        // Seeds default filters.
        localDataSource.insertDefaultImageFilter();
    }

    @Override
    public List<BuriedPointBean> insertBuriedPoint(BuriedPointBean buriedPointBean) {
        // Returns whatever list the local store hands back after the insert.
        return localDataSource.insertBuriedPoint(buriedPointBean);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<SendMsgSeqIdBean>> insertChatMessage(ChatMessageBean chatMessageBean) {
        // Network send returning a sequence id bean; insertChatMessage(List) below is a local
        // insert with the same name.
        return remoteDataSource.insertChatMessage(chatMessageBean).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public DiskSyncConfigDTO getWxAutoBackUpSetting() {
        // Local backup setting; saveWxAutoBackUpSetting writes three flags.
        return localDataSource.getWxAutoBackUpSetting();
    }

    @Override
    public boolean insertFileFloat(FileFloatingDB fileFloatingDB) {
        // Boolean result from the local insert.
        return localDataSource.insertFileFloat(fileFloatingDB);
    }

    @Override
    public boolean insertQuickIconFloat(DragQuickIconDB quickIconDB) {
        // Boolean result from the local insert.
        return localDataSource.insertQuickIconFloat(quickIconDB);
    }

    @Override
    public List<FileUpLoad> getUploadHistoryByPDFId(long pdfGroupId) {
        // Uploads grouped by PDF group id.
        return localDataSource.getUploadHistoryByPDFId(pdfGroupId);
    }

    @Override
    public void insertMapKeys(List<MapKeyDB> mapKeyDBList) {
        // Fills the list getAllCanUseMapKey reads.
        localDataSource.insertMapKeys(mapKeyDBList);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<STSBean>> initOss(String path) {
        // The path is forwarded unchanged, unlike initCos, which replaces it with the stored
        // stsUrl.
        return remoteDataSource.initOss(path).compose(
                RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<InsertOssFileBean>> insertUnifyFile(int userId, int orgId,
                                                                           InsertUnifyFileParams insertFileParams) {
        // userId before orgId, as in addDocVersion.
        return remoteDataSource.insertUnifyFile(userId, orgId, insertFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<InsertFileBean>> insertFile(InsertFileParams insertFileParams) {
        // No explicit ids.
        return remoteDataSource.insertFile(insertFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> insertDirFile(int userId, int orgId, InsertFileInDirParams insertFileInDirParams) {
        // userId before orgId.
        return remoteDataSource.insertDirFile(userId, orgId, insertFileInDirParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> insertDirPager(InsertFileInDirParams insertFileInDirParams) {
        // Paper variant without ids.
        return remoteDataSource.insertDirPager(insertFileInDirParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> insertClientFile(int userId,
                                                                               int orgId,
                                                                               InsertClientFileParams insertFileParams) {
        // userId before orgId.
        return remoteDataSource.insertClientFile(userId, orgId, insertFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<InitFileBean>> initFile(InitFileParams initFileParams) {
        // File init via InitFileParams.
        return remoteDataSource.initFile(initFileParams).compose(
                RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<FindFilePreBean>> globalLocationPreCheckPaper(
            FindFilePreParams findFilePreParams) {
        // First step for paper: its FindFilePreBean result is the input type of
        // globalPaperLocation.
        return remoteDataSource.globalLocationPreCheckPaper(findFilePreParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<FindFileInDocBean>> globalPaperLocation(
            FindFilePreBean findFileParams) {
        // Second step after globalLocationPreCheckPaper; the caller passes the bean along.
        return remoteDataSource.globalPaperLocation(findFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<FindFilePreBean>> globalLocationPreCheckDoc(
            FindFilePreParams docId) {
        // First step for documents; its result feeds globalLocation.
        return remoteDataSource.globalLocationPreCheckDoc(docId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<FindFileInDocBean>> globalLocation(
            FindFilePreBean findFileParams) {
        // Second step after globalLocationPreCheckDoc.
        return remoteDataSource.globalLocation(findFileParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> initUpload() {
        // Upload init with no params.
        return remoteDataSource.initUpload().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<Object>> informMessage(InformMessageParams fileParams) {
        // Informs via InformMessageParams.
        return remoteDataSource.informMessage(fileParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<VotesListBean>>> getVoteList(
            VoteListParams voteListParams) {
        // Vote list.
        return remoteDataSource.getVoteList(voteListParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> getWpsOnlineErrLog(DocEditErrorParams
                                                                           docEditErrorParams) {
        // Error log for online editing.
        return remoteDataSource.getWpsOnlineErrLog(docEditErrorParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> getWpsOnlineFormat(DocTypeParams docTypeParams) {
        // Format info for a doc type.
        return remoteDataSource.getWpsOnlineFormat(docTypeParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<TplTaskBean>>> importProjectTpl(ImportTplParams importTplParams) {
        // Import result list; importDuplicationOfNameTask returns the same type after renaming.
        return remoteDataSource.importProjectTpl(importTplParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<TplTaskBean>>> importDuplicationOfNameTask(ImportTaskRenameParams renameParams) {
        // See importProjectTpl.
        return remoteDataSource.importDuplicationOfNameTask(renameParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> importAddressBook(ImportAddressParams addressBook) {
        // Address book import.
        return remoteDataSource.importAddressBook(addressBook).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> interViewSaveTemplate(InterviewRequest params) {
        // Saves an interview template.
        return remoteDataSource.interViewSaveTemplate(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> inviteOtherOrgUser(InviteOtherOrgParams invite) {
        // Invites users from other orgs.
        return remoteDataSource.inviteOtherOrgUser(invite).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UploadConfig>> getUploadConfig() {
        // Remote config fetch; it does not write the local config that getCosConfig returns.
        return remoteDataSource.getUploadConfig()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public io.reactivex.Observable<BaseResponse<STSBean>> initCos(String path, String token) {
        // 使用上传配置中的stsUrl，而不是传入的地址
        UploadConfig cos = getCosConfig();
        // The path argument is ignored here; getCosConfig must be non-null or this line throws,
        // and token goes through unchanged.
        return remoteDataSource.initCos(cos.stsUrl, token).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<Object>>> inviteUserJoin(InviteUserJoinParams params) {
        // Invite result as a list of Object.
        return remoteDataSource.inviteUserJoin(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public boolean isAudioSpeakerOutput() {
        // Local flag written by saveAudioOutputSpeaker.
        return localDataSource.isAudioSpeakerOutput();
    }

    @Override
    public boolean isBackServiceOnline() {
        // Local flag written by saveBackServiceOnline.
        return localDataSource.isBackServiceOnline();
    }

    @Override
    public Observable<BaseResponse<Boolean>> isHaveCopyDefaultProject(NoneParams params) {
        // Boolean for the default project copy.
        return remoteDataSource.isHaveCopyDefaultProject(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 判定是否加入公司
     */
    @Override
    public Observable<BaseResponse<String>> isJoinOrg(JoinOrgMessageParams params) {
        // Same params as isJoinOrgSelf.
        return remoteDataSource.isJoinOrg(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> isJoinOrgSelf(JoinOrgMessageParams params) {
        // See isJoinOrg.
        return remoteDataSource.isJoinOrgSelf(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> isLockProjectMeeting(MeetingDescParams params) {
        // Lock state of a meeting.
        return remoteDataSource.isLockProjectMeeting(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> isProjectMemberByCrmId(IsProjectUserParams params) {
        // Membership check by crm id.
        return remoteDataSource.isProjectMemberByCrmId(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public @NonNull Observable<BaseResponse<OrgProjTaskBean>> isSameOrgAndProject(OrgProjTaskParams params) {
        // Same-org and project check.
        return remoteDataSource.isSameOrgAndProject(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public boolean isShowBanner() {
        // Local banner flag.
        return localDataSource.isShowBanner();
    }

    @Override
    public Observable<BaseResponse<String>> isTimeVariable(VariableIdParams params) {
        // Variable check with VariableIdParams.
        return remoteDataSource.isTimeVariable(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public boolean isVoucherAutoCut() {
        // Local flag written by saveVoucherAutoCut.
        return localDataSource.isVoucherAutoCut();
    }

    @Override
    public boolean isVoucherDescListShow() {
        // Local flag written by saveVoucherDescListShow.
        return localDataSource.isVoucherDescListShow();
    }

    @Override
    public boolean isVoucherSync() {
        // Local flag changed by changeVoucherSync.
        return localDataSource.isVoucherSync();
    }

    @Override
    public boolean isWaterCameraSync() {
        // Local flag set by setWaterCameraSync.
        return localDataSource.isWaterCameraSync();
    }

    @Override
    public Observable<BaseResponse<String>> joinProject(JoinProjectParams params) {
        // Joins a project.
        return remoteDataSource.joinProject(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<JoinProjectByLinkBean>> joinProjectByLink(JoinProjectByLinkParams params) {
        // Joins by link, returning JoinProjectByLinkBean.
        return remoteDataSource.joinProjectByLink(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> judeApprovalFileHaveNotComplete(ApprovalFileHaveNotCompleteParams params) {
        // No-id overload; the (orgId, userId, params) variant passes them.
        return remoteDataSource.judeApprovalFileHaveNotComplete(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForInterview(SaveLocationParams params) {
        // Interview location save; judgeAndSaveLocationForVouch takes the same params.
        return remoteDataSource.judgeAndSaveLocationForInterview(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForVouch(SaveLocationParams params) {
        // See judgeAndSaveLocationForInterview.
        return remoteDataSource.judgeAndSaveLocationForVouch(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<WaterCameraPathBean>> judgeAvailableLocation(GetLinkParams params) {
        // Location check with GetLinkParams.
        return remoteDataSource.judgeAvailableLocation(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<UserInfoBean>>> judgeCopyUserList(UserIdsParams params) {
        // User list check.
        return remoteDataSource.judgeCopyUserList(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ServicesUserBean>> judgeInvit(InvitationServiceParams params) {
        // Invitation check via InvitationServiceParams.
        return remoteDataSource.judgeInvit(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> judgeSetTemplate(NoneParams params) {
        // Template check.
        return remoteDataSource.judgeSetTemplate(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> judgeUserInGroup(JudgeUserInGroupParams params) {
        // Group membership Boolean.
        return remoteDataSource.judgeUserInGroup(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<String>>> judgeUserInWhiteList() {
        // Whitelist strings, no params.
        return remoteDataSource.judgeUserInWhiteList()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> judgeUserLocation(JudgeLocationParams params) {
        // Location Boolean.
        return remoteDataSource.judgeUserLocation(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> jumpNewMessage(JumpChatMessageParams params) {
        // Jumps to new messages.
        return remoteDataSource.jumpNewMessage(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDisk(SharedListFilesParams params) {
        // Disk link display; linkShowFromDoc is the doc version.
        return remoteDataSource.linkShowFromDisk(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDoc(SharedListFilesParams params) {
        // See linkShowFromDisk.
        return remoteDataSource.linkShowFromDoc(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<MyIntermediaryBean>>> listIntermediary(IntermediaryParams params) {
        // Intermediary list.
        return remoteDataSource.listIntermediary(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ListMonitorUserBean>>> listMonitorUser(ListMonitorUserParams params) {
        // Monitor users.
        return remoteDataSource.listMonitorUser(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FilterLogBean>> listProjectLog(SearchLogParams params) {
        // Filtered project logs.
        return remoteDataSource.listProjectLog(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<TemplateListBean>> listProjectLogTemplate(LogTemplateParams params) {
        // Template list; listProjectLogTemplateForUse takes the same params.
        return remoteDataSource.listProjectLogTemplate(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TemplateListBean.TemplateBean>>> listProjectLogTemplateForUse(LogTemplateParams params) {
        // Templates for use, same params as listProjectLogTemplate.
        return remoteDataSource.listProjectLogTemplateForUse(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public @NonNull Observable<BaseResponse<List<ListQuickAccessBean>>> listQuickAccessData(ListQuickAccessParams params) {
        // Quick-access data.
        return remoteDataSource.listQuickAccessData(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskPaperFiles>>> listTaskContentPaperFileByTaskId(int taskId) {
        // Takes a raw int taskId; pageListTaskContentPaperFileByTaskId is the paged version.
        return remoteDataSource.listTaskContentPaperFileByTaskId(taskId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskProjectFiles>>> listTaskContentProjectFileByTaskId(int taskId) {
        // Takes a raw int taskId; see the paged project-file call.
        return remoteDataSource.listTaskContentProjectFileByTaskId(taskId)
                .compose(RxHelper.rxSchedulerHelper());

    }

    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskProcesss>>> listTaskContentTaskApproveByTaskId(int taskId) {
        // Approvals by taskId.
        return remoteDataSource.listTaskContentTaskApproveByTaskId(taskId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskTaskVo>>> listTaskContentTaskByTaskId(int taskId) {
        // Subtasks by taskId.
        return remoteDataSource.listTaskContentTaskByTaskId(taskId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskMeetingsBean>>> listTaskContentTaskMeetingByTaskId(int taskId) {
        // Meetings by taskId.
        return remoteDataSource.listTaskContentTaskMeetingByTaskId(taskId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<RecognitionBean>> livenessRecognition(String url, RecognitionParams recognitionParams) {
        // The url is forwarded unchanged.
        return remoteDataSource.livenessRecognition(url, recognitionParams)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public List<LocationDraftBean> loadAddressByDraft() {
        // Location drafts saved by addAddressBean.
        return localDataSource.loadAddressByDraft();
    }

    @Override
    public List<BuriedPointBean> loadAllBuriedPoint() {
        // Buried points stored by insertBuriedPoint.
        return localDataSource.loadAllBuriedPoint();
    }

    @Override
    public List<VouchDocGroupBean> loadAllDeleteVouchDocGroup(String crmId) {
        // Deleted voucher groups for a crm id.
        return localDataSource.loadAllDeleteVouchDocGroup(crmId);
    }

    @Override
    public ArrayList<FileDownLoadBean> loadAllDownloading() {
        // ArrayList of active downloads.
        return localDataSource.loadAllDownloading();
    }

    @Override
    public List<VouchDocGroupBean> loadAllNoRelevanceVouch(String crmId) {
        // Unlinked voucher groups.
        return localDataSource.loadAllNoRelevanceVouch(crmId);
    }

    @Override
    public List<OrgBean> loadAllOrgInfo() {
        // Cached orgs; loadDefaultOrgInfo and loadOrgById are narrower reads.
        return localDataSource.loadAllOrgInfo();
    }

    @Override
    public List<ChatSessionsBean> loadAllSessionChat() {
        // All cached sessions.
        return localDataSource.loadAllSessionChat();
    }

    @Override
    public List<SysMsgBean> loadAllSysMsg(int page) {
        // Paged system messages; page is an int.
        return localDataSource.loadAllSysMsg(page);
    }

    @Override
    public List<ChatSessionsBean> loadAllUnReadSessionChat() {
        // Unread sessions only.
        return localDataSource.loadAllUnReadSessionChat();
    }

    @Override
    public ArrayList<FileUpLoad> loadAllUploading() {
        // ArrayList of active uploads.
        return localDataSource.loadAllUploading();
    }

    @Override
    public List<VouchDocBean> loadAllVouchDoc() {
        // Every voucher doc.
        return localDataSource.loadAllVouchDoc();
    }

    @Override
    public List<VouchDocGroupBean> loadAllVouchDocGroup(String crmId) {
        // Groups for a crm id; loadAllVouchDocGroupByCrmId is a second reader with the same
        // signature.
        return localDataSource.loadAllVouchDocGroup(crmId);
    }

    @Override
    public List<VouchDocGroupBean> loadAllVouchDocGroupByCrmId(String crmId) {
        // See loadAllVouchDocGroup.
        return localDataSource.loadAllVouchDocGroupByCrmId(crmId);
    }

    @Override
    public List<VouchDocGroupBean> loadAllVouchDocGroupByLike(String crmId, String groupNameLike) {
        // Groups matching a name pattern.
        return localDataSource.loadAllVouchDocGroupByLike(crmId, groupNameLike);
    }

    @Override
    public String loadAppCentreBean() {
        // String saved by saveAppCentreBean.
        return localDataSource.loadAppCentreBean();
    }

    @Override
    public int loadCameraFlashlight() {
        // Int saved by saveCameraFlashlight.
        return localDataSource.loadCameraFlashlight();
    }

    @Override
    public int loadCameraPictureSize() {
        // Int saved by saveCameraPictureSize.
        return localDataSource.loadCameraPictureSize();
    }

    @Override
    public List<VouchDocBean> loadChildrenUploadVoucherDoc(Long parentId) {
        // Children by a boxed Long parent id.
        return localDataSource.loadChildrenUploadVoucherDoc(parentId);
    }

    @Override
    public List<VouchDocBean> loadChildrenVouchDoc(Long parentId) {
        // Children by a boxed Long parent id.
        return localDataSource.loadChildrenVouchDoc(parentId);
    }

    @Override
    public int loadCurrentFilter() {
        // Int saved by saveCurrentFilter.
        return localDataSource.loadCurrentFilter();
    }

    @Override
    public OrgBean loadDefaultOrgInfo() {
        // Default org set by setDefOrg.
        return localDataSource.loadDefaultOrgInfo();
    }

    @Override
    public VouchDocGroupBean loadDiskPdfByPath(String docGroupPath) {
        // Group by path.
        return localDataSource.loadDiskPdfByPath(docGroupPath);
    }

    @Override
    public VouchDocGroupBean loadDocGroup(Long id) {
        // Group by boxed Long id.
        return localDataSource.loadDocGroup(id);
    }

    @Override
    public VouchDocGroupBean loadDocGroupByPath(String docGroupPath) {
        // Group by path.
        return localDataSource.loadDocGroupByPath(docGroupPath);
    }

    @Override
    public List<VouchDocGroupBean> loadDocGroupList(List<Long> ids) {
        // Groups by a list of ids.
        return localDataSource.loadDocGroupList(ids);
    }

    @Override
    public List<FileDownLoadBean> loadEndDownloadHistory() {
        // Finished downloads.
        return localDataSource.loadEndDownloadHistory();
    }

    @Override
    public List<FileUpLoad> loadEndUpLoadHistory() {
        // Finished uploads.
        return localDataSource.loadEndUpLoadHistory();
    }

    @Override
    public List<FileDownLoadBean> loadErrorDownloadHistory() {
        // Failed downloads; see getErrorDownLoadHistory.
        return localDataSource.loadErrorDownloadHistory();
    }

    @Override
    public List<FileUpLoad> loadErrorUpLoadHistory() {
        // Failed uploads.
        return localDataSource.loadErrorUpLoadHistory();
    }

    @Override
    public List<SearchHistory> loadHistory() {
        // Unlimited overload; loadHistory(int limit) caps the count.
        return localDataSource.loadHistory();
    }

    @Override
    public long loadHistoryCount() {
        // Count of search history.
        return localDataSource.loadHistoryCount();
    }

    @Override
    public boolean loadIsUnread() {
        // Flag saved by saveIsUnread.
        return localDataSource.loadIsUnread();
    }

    @Override
    public boolean loadLongClickHint() {
        // Flag saved by saveLongClickHint.
        return localDataSource.loadLongClickHint();
    }

    @Override
    public List<NewFinancingDraft> loadNewFinancingDraft() {
        // Financing drafts.
        return localDataSource.loadNewFinancingDraft();
    }

    @Override
    public List<NewIntermediaryDraft> loadNewIntermeidiaryDraft() {
        // Intermediary drafts.
        return localDataSource.loadNewIntermeidiaryDraft();
    }

    @Override
    public List<NewLogTemplateDraft> loadNewLogDraft() {
        // Log-template drafts.
        return localDataSource.loadNewLogDraft();
    }

    @Override
    public List<NewMeetingDraft> loadNewMeetingDraft() {
        // Meeting drafts.
        return localDataSource.loadNewMeetingDraft();
    }

    @Override
    public List<NewPersonDraft> loadNewPersonDraft() {
        // Person drafts.
        return localDataSource.loadNewPersonDraft();
    }

    @Override
    public List<NewProjectDraft> loadNewProjectDraft() {
        // Project drafts saved by saveProjectDraft.
        return localDataSource.loadNewProjectDraft();
    }

    @Override
    public List<NewScheduleDraft> loadNewScheduleDraft() {
        // Schedule drafts.
        return localDataSource.loadNewScheduleDraft();
    }

    @Override
    public List<NewTaskDraft> loadNewTaskDraft() {
        // Local task drafts.
        return localDataSource.loadNewTaskDraft();
    }

    @Override
    public List<NewVoteDraft> loadNewVoteDraft() {
        // Vote drafts.
        return localDataSource.loadNewVoteDraft();
    }

    @Override
    public OrgBean loadOrgById(int orgId) {
        // Org by int id.
        return localDataSource.loadOrgById(orgId);
    }

    @Override
    public String loadPdfAttribute() {
        // String saved by savePdfAttribute.
        return localDataSource.loadPdfAttribute();
    }

    @Override
    public List<SearchProjectHistory> loadProjectHistory() {
        // Project search history.
        return localDataSource.loadProjectHistory();
    }

    @Override
    public long loadProjectHistoryCount() {
        // Count of project history.
        return localDataSource.loadProjectHistoryCount();
    }

    @Override
    public List<SearchProjectHistory> loadSearchHistory(int limit) {
        // Returns SearchProjectHistory with a limit, while loadHistory(int) returns SearchHistory.
        return localDataSource.loadSearchHistory(limit);
    }

    @Override
    public List<VouchDocBean> loadUploadPic() {
        // Pictures pending upload.
        return localDataSource.loadUploadPic();
    }

    @Override
    public VouchDocGroupBean loadUploadVoucher() {
        // Voucher group pending upload.
        return localDataSource.loadUploadVoucher();
    }

    @Override
    public VouchDocBean loadVouchDocByPath(String vouchDocPath) {
        // Doc by path.
        return localDataSource.loadVouchDocByPath(vouchDocPath);
    }

    @Override
    public boolean loadsOpenGridLine() {
        // Flag saved by saveIsOpenGridLine.
        return localDataSource.loadsOpenGridLine();
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(LoginParams params) {
        // The LoginBean is not stored here; saveUserToken and saveUserId are separate local calls.
        return remoteDataSource.login(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loginByMobile(LoginPhoneCodeParams params) {
        // Mobile login; the result is not stored here.
        return remoteDataSource.loginByMobile(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> loginOut(LoginOutParams params) {
        // Logout; local state is not cleared here.
        return remoteDataSource.loginOut(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loginWithOtherUnique(LoginOtherParams model) {
        // Third-party login.
        return remoteDataSource.loginWithOtherUnique(model)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loginWithOtherUniqueForBind(LoginOtherBindParams model) {
        // Third-party bind login.
        return remoteDataSource.loginWithOtherUniqueForBind(model)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UpcomingLotusBean>> my_apply_list(ApprovalParams params) {
        // See completed_list for the shared types.
        return remoteDataSource.my_apply_list(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UpcomingLotusBean>> my_carbon_copy_list(ApprovalParams projectListParams) {
        // The explicit type argument on rxSchedulerHelper spells out what inference would pick;
        // behavior matches the calls without it.
        return remoteDataSource.my_carbon_copy_list(projectListParams).compose(RxHelper.<BaseResponse<UpcomingLotusBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> opationProjectMsg(OpationProjectParams projectDescParams) {
        // Project message operation.
        return remoteDataSource.opationProjectMsg(projectDescParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> openOneTask(DelOneTaskParams delOneTaskParams) {
        // See closeOneTask.
        return remoteDataSource.openOneTask(delOneTaskParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<InsertOssFileBean>> ossFileinsert(int header, int orgId, InsertOssFileParams insertOssFileBean) {
        // header, then orgId.
        return remoteDataSource.ossFileinsert(header, orgId, insertOssFileBean).compose(RxHelper.<BaseResponse<InsertOssFileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> outProject(OutProjectParams outProjectParams) {
        // Leaves a project.
        return remoteDataSource.outProject(outProjectParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<TaskContentPaperFilePageListBean>> pageListTaskContentPaperFileByTaskId(int taskId, int pageNo, int pageSize) {
        // Paged paper files; pageNo and pageSize are passed as given.
        return remoteDataSource.pageListTaskContentPaperFileByTaskId(taskId, pageNo, pageSize).compose(RxHelper.<BaseResponse<TaskContentPaperFilePageListBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<TaskContentProjectFilePageListBean>> pageListTaskContentProjectFileByTaskId(int taskId, int pageNo, int pageSize) {
        // Paged project files.
        return remoteDataSource.pageListTaskContentProjectFileByTaskId(taskId, pageNo, pageSize).compose(RxHelper.<BaseResponse<TaskContentProjectFilePageListBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<RelevantFilesPageListBean>> pageListTaskFileByTaskId(RelevantFilesPageListParams relevantFilesPageListParams) {
        // Paged task files.
        return remoteDataSource.pageListTaskFileByTaskId(relevantFilesPageListParams).compose(RxHelper.<BaseResponse<RelevantFilesPageListBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileLocationBean>> paperPosition(GetFileLocationParams getLinkParams) {
        // Paper position; position takes the same params for documents.
        return remoteDataSource.paperPosition(getLinkParams).compose(RxHelper.<BaseResponse<FileLocationBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> paperReName(ReNameParams reNameParams) {
        // See diskReName.
        return remoteDataSource.paperReName(reNameParams).compose(RxHelper.<BaseResponse<FileBean.ContentBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<RecentBean>>> pendingItemList(PendingItemListParams pendingItemListParams) {
        // Pending items.
        return remoteDataSource.pendingItemList(pendingItemListParams).compose(RxHelper.<BaseResponse<List<RecentBean>>>rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<Boolean>> permVerification(VerificationEntranceParams verificationEntranceParams) {
        // Permission Boolean.
        return remoteDataSource.permVerification(verificationEntranceParams).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ContactsBean>> phoneContactsToInvite(InvitationPhoneParams invitationPhoneParams) {
        // Phone contacts to invite.
        return remoteDataSource.phoneContactsToInvite(invitationPhoneParams).compose(RxHelper.<BaseResponse<ContactsBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileLocationBean>> position(GetFileLocationParams getLinkParams) {
        // See paperPosition.
        return remoteDataSource.position(getLinkParams).compose(RxHelper.<BaseResponse<FileLocationBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DownLoadFileBean>> previewOuterNet(int docId, String rfsId) {
        // See downloadOuterNet.
        return remoteDataSource.previewOuterNet(docId, rfsId).compose(RxHelper.<BaseResponse<DownLoadFileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ProjectApprovalResultBean>> projectApprovalResult(ProjectApprovalResultParams projectApprovalResultParams) {
        // Approval result.
        return remoteDataSource.projectApprovalResult(projectApprovalResultParams).compose(RxHelper.<BaseResponse<ProjectApprovalResultBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<IsTaskTplBean>> projectCanImportTaskTpl(ProjectIdParams projectIdParams) {
        // Template import check.
        return remoteDataSource.projectCanImportTaskTpl(projectIdParams).compose(RxHelper.<BaseResponse<IsTaskTplBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ProjectLogBean>> projectLogQuery(ProjectLogQueryParams getProjectLogListParams) {
        // Log query.
        return remoteDataSource.projectLogQuery(getProjectLogListParams).compose(RxHelper.<BaseResponse<ProjectLogBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> publishProjectLog(NewLogParams params) {
        // Publishes a log.
        return remoteDataSource.publishProjectLog(params).compose(RxHelper.<BaseResponse<Object>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> pullChatMessage(ChatMessageParams chatMessageParams) {
        // Pulled messages are not cached here.
        return remoteDataSource.pullChatMessage(chatMessageParams).compose(RxHelper.<BaseResponse<List<ChatMessageBean>>>rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<List<ChatMessageBean>>> pullMergeRelayMessagesRecord(PullMergeRecordParams chatMessageParams) {
        // See getChatMergeRelayRecordStartAndEndTime.
        return remoteDataSource.pullMergeRelayMessagesRecord(chatMessageParams).compose(RxHelper.<BaseResponse<List<ChatMessageBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<PullUnreadUrgentMsgBean>> pullUnreadUrgentMsg(PullUnreadUrgentMsgParams pullUnreadUrgentMsgParams) {
        // Unread urgent messages.
        return remoteDataSource.pullUnreadUrgentMsg(pullUnreadUrgentMsgParams).compose(RxHelper.<BaseResponse<PullUnreadUrgentMsgBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UpcomingLotusBean.ListBean>> queryApprovalById(int orgId, int userId, QueryApprovalByIdParams queryApprovalByIdParams) {
        // orgId, then userId.
        return remoteDataSource.queryApprovalById(orgId, userId, queryApprovalByIdParams).compose(RxHelper.<BaseResponse<UpcomingLotusBean.ListBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MessageBean>> queryApproveMsg(int userId, int orgId, ProjectMessageParams projectMessageParams) {
        // userId, then orgId, the reverse of queryApprovalById.
        return remoteDataSource.queryApproveMsg(userId, orgId, projectMessageParams).compose(RxHelper.<BaseResponse<MessageBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> queryByStageName(GetStageNameParams getStageNameParams) {
        // No-id overload.
        return remoteDataSource.queryByStageName(getStageNameParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean>> queryClientFile(ClientFileParams clientFileParams) {
        // Client files.
        return remoteDataSource.queryClientFile(clientFileParams).compose(RxHelper.<BaseResponse<FileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyContactBean>> queryCustomerContactPersonProjectInfos(IntermediaryProjectParams params) {
        // Contact project info.
        return remoteDataSource.queryCustomerContactPersonProjectInfos(params).compose(RxHelper.<BaseResponse<MyContactBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyCustomerNameBean>> queryCustomerNameList(QueryCustomerNameParams params) {
        // Customer names.
        return remoteDataSource.queryCustomerNameList(params).compose(RxHelper.<BaseResponse<MyCustomerNameBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean>> queryDiskFileByCondition(QueryDiskFileParams queryDiskFileParams) {
        // Disk files by condition.
        return remoteDataSource.queryDiskFileByCondition(queryDiskFileParams).compose(RxHelper.<BaseResponse<FileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<QueryDirBean.Entry>>> queryDocDir(QueryDirParams queryDirParams) {
        // Doc directory entries.
        return remoteDataSource.queryDocDir(queryDirParams).compose(RxHelper.<BaseResponse<List<QueryDirBean.Entry>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean>> queryFile(QueryFileParams fileParams) {
        // No-id overload.
        return remoteDataSource.queryFile(fileParams).compose(RxHelper.<BaseResponse<FileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<FileBean.ContentBean>>> queryFolder(GetFolderParams getFolderParams) {
        // Folder contents.
        return remoteDataSource.queryFolder(getFolderParams).compose(RxHelper.<BaseResponse<List<FileBean.ContentBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<MyContactListBean>>> queryIntermediaryAgencyContact(IntermediaryProjectParams params) {
        // Agency contacts.
        return remoteDataSource.queryIntermediaryAgencyContact(params).compose(RxHelper.<BaseResponse<List<MyContactListBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyContactBean>> queryMyContactList(MyContactListParams params) {
        // Contact list.
        return remoteDataSource.queryMyContactList(params).compose(RxHelper.<BaseResponse<MyContactBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyCustomerBean>> queryMyCustomerList(MyCustomerListParams params) {
        // Customer list.
        return remoteDataSource.queryMyCustomerList(params).compose(RxHelper.<BaseResponse<MyCustomerBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MessageBean>> queryOrgMsg(OrgMessageParams params) {
        // Org messages.
        return remoteDataSource.queryOrgMsg(params).compose(RxHelper.<BaseResponse<MessageBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean>> queryPager(QueryFileParams fileParams) {
        // Paper list, same params as queryFile.
        return remoteDataSource.queryPager(fileParams).compose(RxHelper.<BaseResponse<FileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<QueryDirBean.Entry>>> queryPaperDir(QueryDirParams queryDirParams) {
        // Paper directory.
        return remoteDataSource.queryPaperDir(queryDirParams).compose(RxHelper.<BaseResponse<List<QueryDirBean.Entry>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> queryProjectEnd(ProjectIdParams projectIdParams) {
        // Project end flag.
        return remoteDataSource.queryProjectEnd(projectIdParams).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<LogDraft>> queryProjectLogDraftContent(GetLogDraftParams params) {
        // See insertProjectLogContent.
        return remoteDataSource.queryProjectLogDraftContent(params).compose(RxHelper.<BaseResponse<LogDraft>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<ProjectPrincipalBean>>> queryScheduleUser() {
        // Schedule users.
        return remoteDataSource.queryScheduleUser().compose(RxHelper.<BaseResponse<List<ProjectPrincipalBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MessageBean>> querySystemMsg(SysMessageParams sysMessageParams) {
        // System messages.
        return remoteDataSource.querySystemMsg(sysMessageParams).compose(RxHelper.<BaseResponse<MessageBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskBean>>> queryTaskByCondition(GlobalSearchTaskParams globalSearchTaskParams) {
        // Task search by condition; queryTaskByWord takes the same params.
        return remoteDataSource.queryTaskByCondition(globalSearchTaskParams).compose(RxHelper.<BaseResponse<List<TaskBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<TaskBean>>> queryTaskByWord(GlobalSearchTaskParams globalSearchTaskParams) {
        // See queryTaskByCondition.
        return remoteDataSource.queryTaskByWord(globalSearchTaskParams).compose(RxHelper.<BaseResponse<List<TaskBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<VouchPathRes>> queryVouchPathList(PageParams fileParams) {
        // Voucher paths.
        return remoteDataSource.queryVouchPathList(fileParams).compose(RxHelper.<BaseResponse<VouchPathRes>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> quitGroupChat(QuitGroupParams quitGroupParams) {
        // Leaves a group; breakGroupChat dissolves it.
        return remoteDataSource.quitGroupChat(quitGroupParams).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ReBackFileBean>> reBackDocVersion(ReBackDocParams reBackDocParams) {
        // Document rollback; the paper and client variants share the params.
        return remoteDataSource.reBackDocVersion(reBackDocParams).compose(RxHelper.<BaseResponse<ReBackFileBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ReBackFileBean>> reBackPaperDocVersion(ReBackDocParams reBackDocParams) {
        // Paper rollback.
        return remoteDataSource.reBackPaperDocVersion(reBackDocParams).compose(RxHelper.<BaseResponse<ReBackFileBean>>rxSchedulerHelper());

    }

    @Override
    public Observable<BaseResponse<ReBackFileBean>> reClientBackDocVersion(ReBackDocParams reBackDocParams) {
        // Client rollback.
        return remoteDataSource.reClientBackDocVersion(reBackDocParams).compose(RxHelper.<BaseResponse<ReBackFileBean>>rxSchedulerHelper());

    }

    @Override
    public Observable<BaseResponse<String>> reClientReName(ClientReDocNameParams clientReDocNameParams) {
        // Client rename.
        return remoteDataSource.reClientReName(clientReDocNameParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> reName(ReNameParams reNameParams) {
        // Document rename.
        return remoteDataSource.reName(reNameParams).compose(RxHelper.<BaseResponse<FileBean.ContentBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> reNameInterViewFile(InterViewRenameParams params) {
        // Interview file rename.
        return remoteDataSource.reNameInterViewFile(params).compose(RxHelper.<BaseResponse<Object>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> readAllMsg(ReadFlagParams readFlagParams) {
        // Marks all read.
        return remoteDataSource.readAllMsg(readFlagParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> readApproveMsg(ProjectDescParams projectDescParams) {
        // Approval message read.
        return remoteDataSource.readApproveMsg(projectDescParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> readChatSession(ReadChatParams session) {
        // Session read; the local updateChatSessionRead is separate.
        return remoteDataSource.readChatSession(session).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<List<ReadMessageListBean>>> readMessage(ReadMessageParams readMessageParams) {
        // Read message list.
        return remoteDataSource.readMessage(readMessageParams).compose(RxHelper.<BaseResponse<List<ReadMessageListBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> readProjectMsg(ProjectDescParams projectDescParams) {
        // Project message read.
        return remoteDataSource.readProjectMsg(projectDescParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> readPushMessage(ReadOfficialNoticeParams params) {
        // Push message read.
        return remoteDataSource.readPushMessage(params).compose(RxHelper.<BaseResponse<Object>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> readSystemMsg(ReadSysMessageParams readSysMessageParams) {
        // System message read.
        return remoteDataSource.readSystemMsg(readSysMessageParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> readUrgentMsg(ReadUrgentMsgParams readUrgentMsgParams) {
        // Urgent message read.
        return remoteDataSource.readUrgentMsg(readUrgentMsgParams).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<Object>> recallChatMessage(SeqIdParams seqIdParams) {
        // Recall; closeAllRecallMessage is a local cleanup.
        return remoteDataSource.recallChatMessage(seqIdParams).compose(RxHelper.<BaseResponse<Object>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<VistaLinkBean>> refreshLink(GetLinkParams getLinkParams) {
        // See getValidLinkUrl.
        return remoteDataSource.refreshLink(getLinkParams).compose(RxHelper.<BaseResponse<VistaLinkBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> relateApproval(RelateApprovalAuditParams baseParams) {
        // Approval relation.
        return remoteDataSource.relateApproval(baseParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> relateApprovalMeeting(RelateApprovalMeetingParams relateApprovalMeetingParams) {
        // Meeting relation.
        return remoteDataSource.relateApprovalMeeting(relateApprovalMeetingParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> relateApprovalVote(RelateApprovalVoteParams relateApprovalVoteParams) {
        // Vote relation.
        return remoteDataSource.relateApprovalVote(relateApprovalVoteParams).compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<Boolean>> relayChatMessage(RelayChatMessageParams chatMessageParams) {
        // Relay send.
        return remoteDataSource.relayChatMessage(chatMessageParams).compose(RxHelper.<BaseResponse<Boolean>>rxSchedulerHelper());
    }

  /**
   * 中继消息日志
   *
   * @param relayMsgLogParams 请求参数
   * @param isNativeCall      为 false 时直接以 ApiException(-9999) 失败
   */
  @Override
  public @NonNull Observable<BaseResponse<Object>> relayMsgLog(RelayMsgLogParams relayMsgLogParams, boolean isNativeCall) {
    // Like addLog, the check runs when the method is called, and the error fires on each
    // subscription.
    if (!isNativeCall) {
      return new Observable<BaseResponse<Object>>() {
        @Override
        protected void subscribeActual(Observer<? super BaseResponse<Object>> observer) {
          // onError is called synchronously on the subscribing thread, with no scheduler.
          observer.onError(new ApiException(-9999));
        }
      };
    }
    // Only the true path reaches here, so the remote side receives true.
    return remoteDataSource.relayMsgLog(relayMsgLogParams, isNativeCall).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<FileBean>> relevanceQuery(QueryFileParams fileParams) {
    // Relevance query, same params as queryFile.
    return remoteDataSource.relevanceQuery(fileParams).compose(RxHelper.rxSchedulerHelper());
  }


  /**
   * This is a local call, and the FileTransferService instance is handed through untouched to the
   * local store.
   */
  @Override
  public void replacePDFTask(long srcParentId, FileTransferService ossUtils, FileUpLoad pdfUploadTask) {
    // The call is synchronous and has no return value.
    localDataSource.replacePDFTask(srcParentId, ossUtils, pdfUploadTask);
  }


  @Override
  public Observable<BaseResponse<ChatMessageBean>> replyUrgentMessage(ReplayUrgentParams replayUrgentParams) {
    // Reply to an urgent message.
    return remoteDataSource.replyUrgentMessage(replayUrgentParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<String>> reportAll(BuriedPointAllParams clickStatisticsParams) {
    // Batch report; loadAllBuriedPoint supplies local points, though not in this method.
    return remoteDataSource.reportAll(clickStatisticsParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<Object>> reportDisturbSession(ReportDisturbParams reportDisturbParams) {
    // Reports disturb state.
    return remoteDataSource.reportDisturbSession(reportDisturbParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<Object>> reportLoginType() {
    // Login type report.
    return remoteDataSource.reportLoginType().compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void resetAllKey() {
    // Resets every map key state.
    localDataSource.resetAllKey();
  }

  @Override
  public void resetVoucherSyncPathOperation() {
    // Clears the flag set by setVoucherSyncPathOperation.
    localDataSource.resetVoucherSyncPathOperation();
  }

  @Override
  public void resetVoucherYoloModelCheckOperation() {
    // Local reset; getVoucherYoloModelCheckOperation does not read it back.
    localDataSource.resetVoucherYoloModelCheckOperation();
  }

  @Override
  public void resetWaterSyncPathOperation() {
    // Clears the water sync flag.
    localDataSource.resetWaterSyncPathOperation();
  }


  @Override
  public Observable<BaseResponse<ReBackFileBean>> restoreVersion(RestoreVersionParams restoreVersionParams) {
    // Restores a version.
    return remoteDataSource.restoreVersion(restoreVersionParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<GeoMapBean> revgeocode(String baseUrl, String key, String location) {
    // The base URL is forwarded unchanged, unlike discover.
    return remoteDataSource.revgeocode(baseUrl, key, location).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<GeoMapBean> revgeocodeIn(String baseUrl, String key, String location, String filter) {
    // Adds a filter to revgeocode.
    return remoteDataSource.revgeocodeIn(baseUrl, key, location, filter).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<SearchIMBean>> saerchContacts(SearchIMParams imParamsBaseParams) {
    // Contact search; the method name keeps its spelling.
    return remoteDataSource.saerchContacts(imParamsBaseParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public void saveAppCentreBean(String newAppCentreBean) {
    // Read back by loadAppCentreBean.
    localDataSource.saveAppCentreBean(newAppCentreBean);
  }

  @Override
  public Observable<BaseResponse<Object>> saveAsLinkDoc(SharedSaveFilesParams sharedSaveFilesParams) {
    // Saves link files.
    return remoteDataSource.saveAsLinkDoc(sharedSaveFilesParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void saveAudioOutputSpeaker(boolean audioOutputSpeaker) {
    // Read back by isAudioSpeakerOutput.
    localDataSource.saveAudioOutputSpeaker(audioOutputSpeaker);
  }

  @Override
  public Observable<BaseResponse<Boolean>> saveAvailableLocation(GetLinkParams getLinkParams) {
    // See getValidLinkUrl.
    return remoteDataSource.saveAvailableLocation(getLinkParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void saveBackServiceOnline(boolean online) {
    // Read back by isBackServiceOnline.
    localDataSource.saveBackServiceOnline(online);
  }

  @Override
  public void saveCameraFlashlight(int cameraFlashlight) {
    // Read back by loadCameraFlashlight.
    localDataSource.saveCameraFlashlight(cameraFlashlight);
  }

  @Override
  public void saveCameraPath(List<WaterCameraPathBean> cameraPathBean) {
    // Saves a list; getCameraPath reads by type.
    localDataSource.saveCameraPath(cameraPathBean);
  }

  @Override
  public void saveCameraPictureSize(int size) {
    // Read back by loadCameraPictureSize.
    localDataSource.saveCameraPictureSize(size);
  }

  @Override
  public Observable<BaseResponse<Boolean>> saveChatFile(ChatMessageSaveAsParams params) {
    // Saves a chat file.
    return remoteDataSource.saveChatFile(params).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void saveClearWatermark(boolean clearWater) {
    // Read back by getClearWatermark.
    localDataSource.saveClearWatermark(clearWater);
  }

  @Override
  public void saveCosBucketName(String bucketName) {
    // Read back by getCosBucketName.
    localDataSource.saveCosBucketName(bucketName);
  }

  @Override
  public void saveCosRegion(String region) {
    // Read back by getCosRegion.
    localDataSource.saveCosRegion(region);
  }

  @Override
  public void saveCosUrl(String cosUploadUrl, String cosAccessUrl) {
    // Two URLs saved together.
    localDataSource.saveCosUrl(cosUploadUrl, cosAccessUrl);
  }

  @Override
  public void saveCospreviewPath(String ossPreviewPath) {
    // Read back by getCospreviewPath.
    localDataSource.saveCospreviewPath(ossPreviewPath);
  }

  @Override
  public void saveCrmId(String crmId) {
    // Read back by getCrmId and used by getOrUpdateUserLanguageEnv.
    localDataSource.saveCrmId(crmId);
  }

  @Override
  public void saveCurrentFilter(int currentFilter) {
    // Read back by loadCurrentFilter.
    localDataSource.saveCurrentFilter(currentFilter);
  }

  @Override
  public void saveCurrentUploadIsCos(boolean currentUploadIsCos) {
    // Local flag.
    localDataSource.saveCurrentUploadIsCos(currentUploadIsCos);
  }

  @Override
  public Observable<BaseResponse<Boolean>> saveDisCussChatFile(ChatFileGroupMessageSaveAsParams params) {
    // Discussion file save.
    return remoteDataSource.saveDisCussChatFile(params).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public @NonNull Observable<BaseResponse<Object>> saveDocDiscuss(DocDiscussParams docDiscussParams) {
    // See getDocDiscuss.
    return remoteDataSource.saveDocDiscuss(docDiscussParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void saveDomesticMapFlag(boolean domesticMapFlag) {
    // Read back by getDomesticMapFlag.
    localDataSource.saveDomesticMapFlag(domesticMapFlag);
  }

  @Override
  public void saveDownloadHistory(FileDownLoadBean fileDownLoadBean) {
    // Stores a download record.
    localDataSource.saveDownloadHistory(fileDownLoadBean);
  }

  @Override
  public void saveFastPath(String fastPath) {
    // Read back by getFastPath.
    localDataSource.saveFastPath(fastPath);
  }

  @Override
  public void saveInterViewPositionStatus(boolean status) {
    // Read back by getInterViewPositionStatus.
    localDataSource.saveInterViewPositionStatus(status);
  }

  @Override
  public void saveIntermeidiaryDraft(NewIntermediaryDraft newIntermediaryDraft) {
    // See cleanIntermeidiaryDraft.
    localDataSource.saveIntermeidiaryDraft(newIntermediaryDraft);
  }

  @Override
  public void saveIsOpenGridLine(boolean isOpenGridLine) {
    // Read back by loadsOpenGridLine.
    localDataSource.saveIsOpenGridLine(isOpenGridLine);
  }

  @Override
  public void saveIsUnread(boolean isunread) {
    // Read back by loadIsUnread.
    localDataSource.saveIsUnread(isunread);
  }

  @Override
  public void saveLastOpenTime() {
    // No argument; the store picks the time.
    localDataSource.saveLastOpenTime();
  }

  @Override
  public @NonNull Observable<BaseResponse<Object>> saveLatelyOperationsFile(RecentlyOpenFileParams recentlyOpenFileParams) {
    // Recently opened file.
    return remoteDataSource.saveLatelyOperationsFile(recentlyOpenFileParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Long saveLocalWaterCameraPicture(File imagePath, String title, String address, String waterImagePath, long cloudDeviceId, MaskImageConfig maskImageConfig) {
    // Returns a boxed Long id from the local store.
    return localDataSource.saveLocalWaterCameraPicture(imagePath, title, address, waterImagePath, cloudDeviceId, maskImageConfig);
  }

  @Override
  public Long saveLocalWaterCameraVideo(File videoPath, String title, String address, String waterImagePath, String duration, long cloudDeviceId) {
    // Returns a boxed Long id.
    return localDataSource.saveLocalWaterCameraVideo(videoPath, title, address, waterImagePath, duration, cloudDeviceId);
  }


  @Override
  public void saveLongClickHint(boolean isShow) {
    // Read back by loadLongClickHint.
    localDataSource.saveLongClickHint(isShow);
  }

  @Override
  public void saveNewFinancingDraft(NewFinancingDraft newFinancingDraft) {
    // Read back by loadNewFinancingDraft.
    localDataSource.saveNewFinancingDraft(newFinancingDraft);
  }

  @Override
  public void saveNewLogDraft(NewLogTemplateDraft newLogDraft) {
    // Read back by loadNewLogDraft.
    localDataSource.saveNewLogDraft(newLogDraft);
  }

  @Override
  public void saveNewMeetingDraft(NewMeetingDraft newMeetingDraft) {
    // Read back by loadNewMeetingDraft.
    localDataSource.saveNewMeetingDraft(newMeetingDraft);
  }

  @Override
  public void saveNewPersonDraft(NewPersonDraft newPersonDraft) {
    // Read back by loadNewPersonDraft.
    localDataSource.saveNewPersonDraft(newPersonDraft);
  }

  @Override
  public void saveNewScheduleDraft(NewScheduleDraft newScheduleDraft) {
    // Read back by loadNewScheduleDraft.
    localDataSource.saveNewScheduleDraft(newScheduleDraft);
  }

  @Override
  public void saveNewTaskDraft(NewTaskDraft newTaskDraft) {
    // Read back by loadNewTaskDraft.
    localDataSource.saveNewTaskDraft(newTaskDraft);
  }

  @Override
  public void saveNewVoteDraft(NewVoteDraft newVoteDraft) {
    // Read back by loadNewVoteDraft.
    localDataSource.saveNewVoteDraft(newVoteDraft);
  }

  @Override
  public void saveOrgId(int orgId) {
    // Read back by getOrgId.
    localDataSource.saveOrgId(orgId);
  }

  @Override
  public void saveOssBucketName(String ossBucketName) {
    // OSS bucket save.
    localDataSource.saveOssBucketName(ossBucketName);
  }

  @Override
  public void savePdfAttribute(String attribute) {
    // Read back by loadPdfAttribute.
    localDataSource.savePdfAttribute(attribute);
  }

  @Override
  public void savePhone(String phone) {
    // Read back by getPhone.
    localDataSource.savePhone(phone);
  }

  @Override
  public void saveProjectDraft(NewProjectDraft newProjectDraft) {
    // Read back by loadNewProjectDraft.
    localDataSource.saveProjectDraft(newProjectDraft);
  }

  @Override
  public void saveProjectId(int projectId) {
    // Read back by getProjectId.
    localDataSource.saveProjectId(projectId);
  }

  @Override
  public void saveSearchHistory(String searchHistory) {
    // General search history save.
    localDataSource.saveSearchHistory(searchHistory);
  }

  @Override
  public void saveSearchProjectHistory(String searchHistory) {
    // Project search history save.
    localDataSource.saveSearchProjectHistory(searchHistory);
  }

  @Override
  public void saveShowState(boolean showState) {
    // Read back by getShowState.
    localDataSource.saveShowState(showState);
  }

  @Override
  public Observable<BaseResponse<Object>> saveTask(NewTaskParams newTaskParams) {
    // Saves a task.
    return remoteDataSource.saveTask(newTaskParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<String>> saveTaskFile(SaveTaskFileParams saveTaskFileParams) {
    // See delTaskFile.
    return remoteDataSource.saveTaskFile(saveTaskFileParams).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<String>> saveTaskProcess(SaveTaskProcessParams saveTaskProcess) {
    // See delTaskProcess.
    return remoteDataSource.saveTaskProcess(saveTaskProcess).compose(RxHelper.rxSchedulerHelper());
  }


  @Override
  public Observable<BaseResponse<String>> saveTaskRelevance(SaveTaskRelevanceParams saveTaskRelevance) {
    // See delTaskRelevance.
    return remoteDataSource.saveTaskRelevance(saveTaskRelevance).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<String>> saveTaskTool(SaveToolParams saveTaskTool) {
    // See delTaskTool.
    return remoteDataSource.saveTaskTool(saveTaskTool).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<Boolean>> saveTemplate(TemplateParams templateParams) {
    // Template save.
    return remoteDataSource.saveTemplate(templateParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public long saveUpLoadHistory(FileUpLoad fileUpLoad) {
    // The returned long id is the key getFileUpload(long) takes.
    return localDataSource.saveUpLoadHistory(fileUpLoad);
  }

  @Override
  public void saveUserId(int userId) {
    // Read back by getUserId.
    localDataSource.saveUserId(userId);
  }

  @Override
  public void saveUserName(String userName) {
    // Read back by getUserName.
    localDataSource.saveUserName(userName);
  }

  @Override
  public void saveUserToken(String userToken) {
    // Read back by getUserToken.
    localDataSource.saveUserToken(userToken);
  }

  @Override
  public Observable<BaseResponse<Boolean>> saveVouchPath(SaveVouchPathParams fileParams) {
    // See queryVouchPathList.
    return remoteDataSource.saveVouchPath(fileParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public void saveVoucherAutoCut(boolean autoCut) {
    // Read back by isVoucherAutoCut.
    localDataSource.saveVoucherAutoCut(autoCut);
  }

  @Override
  public void saveVoucherDescListShow(boolean isShow) {
    // Read back by isVoucherDescListShow.
    localDataSource.saveVoucherDescListShow(isShow);
  }

  @Override
  public void saveWaterCameraPath(WaterCameraPathBean cameraPathBean) {
    // Read back by getWaterCameraPath.
    localDataSource.saveWaterCameraPath(cameraPathBean);
  }

  @Override
  public Long saveWaterCameraPicture(File imagePath, String title, String address, String waterImagePath, WaterCameraPathBean pathBean, long parentId, MaskImageConfig maskImageConfig) {
    // Returns a boxed Long id.
    return localDataSource.saveWaterCameraPicture(imagePath, title, address, waterImagePath, pathBean, parentId, maskImageConfig);
  }

  @Override
  public Long saveWaterCameraVideo(File videoPath, String title, String address, String waterImagePath, String duration, WaterCameraPathBean pathBean, long parentId) {
    // Returns a boxed Long id.
    return localDataSource.saveWaterCameraVideo(videoPath, title, address, waterImagePath, duration, pathBean, parentId);
  }

  @Override
  public void saveWxAutoBackUpSetting(boolean isOpen, boolean isOpenFile, boolean isOpenMobile) {
    // Three flags written together.
    localDataSource.saveWxAutoBackUpSetting(isOpen, isOpenFile, isOpenMobile);
  }

  @Override
  public @NonNull Observable<BaseResponse<Object>> scanQRCode(UUIdParams uuIdParams) {
    // See ensureQRLogin.
    return remoteDataSource.scanQRCode(uuIdParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<UpcomingScheduleBean>> scheduleList(UpComingScheduleParams upComingScheduleParams) {
    // Schedule list.
    return remoteDataSource.scheduleList(upComingScheduleParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public List<ChatMessageBean> searchAllHistory(String imType, String crmIds, String targetId, String historyId, int num) {
    // Local search with five arguments.
    return localDataSource.searchAllHistory(imType, crmIds, targetId, historyId, num);
  }

  @Override
  public Observable<BaseResponse<List<DeptListBean>>> searchDept(GetNameParams getNameParams) {
    // No-id overload.
    return remoteDataSource.searchDept(getNameParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public @NonNull Observable<BaseResponse<List<ChatMessageBean>>> searchForChatRecords(SearchChatFileParams searchChatFileParams) {
    // SearchChatFileParams overload; another takes SearchChatHistoryParams.
    return remoteDataSource.searchForChatRecords(searchChatFileParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<SearchIMBean>> searchGroup(SearchIMParams imParamsBaseParams) {
    // Group search.
    return remoteDataSource.searchGroup(imParamsBaseParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<SearchLogBean>> searchLogAll(GlobalSearchLogParams globalSearchLogParams) {
    // Log search.
    return remoteDataSource.searchLogAll(globalSearchLogParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<MeetingBean>> searchMeetingAll(GlobalSearchMeetingParams globalSearchFileParams) {
    // Meeting search.
    return remoteDataSource.searchMeetingAll(globalSearchFileParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<List<SearchMembersBean>>> searchMember(SearchMemberParams searchMemberParams) {
    // Member search.
    return remoteDataSource.searchMember(searchMemberParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<SearchIMBean>> searchNotify(SearchIMParams imParamsBaseParams) {
    // Notify search.
    return remoteDataSource.searchNotify(imParamsBaseParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<List<ChatMessageBean>>> searchPictureRecords(SearchChatFileParams searchChatFileParams) {
    // Picture records.
    return remoteDataSource.searchPictureRecords(searchChatFileParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<ProjectListBean>> searchProjectByCode(SearchProjectCodeParams searchProjectCodeParams) {
    // Project by code.
    return remoteDataSource.searchProjectByCode(searchProjectCodeParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<ActivityRecordBean>> selectActivityRecordById(ActivityRecordParams activityRecordParams) {
    // Activity record by id.
    return remoteDataSource.selectActivityRecordById(activityRecordParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<ActivityRecordV250Bean>> selectActivityRecordByTime(ActivityRecordParams activityRecordParams) {
    // Activity record by time.
    return remoteDataSource.selectActivityRecordByTime(activityRecordParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<List<MemberListBean.MembersBean>>> selectAllDeptUser(AllDeptUserParams allDeptUserParams) {
    // All department users.
    return remoteDataSource.selectAllDeptUser(allDeptUserParams).compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse<List<SelectGroupBean>>> selectAllGroupChatByCrmId(CRMIdBeanParams crmIdParams) {
    // Groups for a crm id.
    return remoteDataSource.selectAllGroupChatByCrmId(crmIdParams).compose(RxHelper.rxSchedulerHelper());
  }

    @Override
    public Observable<BaseResponse<List<DeptListBean>>> selectDeptList(GetFinancingParams params) {
        // No-id overload.
        return remoteDataSource.selectDeptList(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<SharedFileFromDocBean>> selectDirFromDisk(SharedDiskSelectDirParams params) {
        // Disk directory selection.
        return remoteDataSource.selectDirFromDisk(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<SharedFileFromDocBean>> selectDirFromDoc(SharedDocSelectDirParams params) {
        // Doc directory selection.
        return remoteDataSource.selectDirFromDoc(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<SelectDirPathBean.Entry>>> selectDirPath(SelectDirPathParams entry) {
        // Path entries.
        return remoteDataSource.selectDirPath(entry)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<DisturbListBean>> selectDisturbChatSession() {
        // Muted sessions.
        return remoteDataSource.selectDisturbChatSession()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<GroupInfoBean>> selectGroupChatDesc(String groupId) {
        // Group detail by a String id.
        return remoteDataSource.selectGroupChatDesc(groupId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembers(GroupIdParams groupIdParams) {
        // Group members.
        return remoteDataSource.selectGroupChatMembers(groupIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersOtherMethod(GroupIdParams groupIdParams) {
        // Same params, another remote method.
        return remoteDataSource.selectGroupChatMembersOtherMethod(groupIdParams).compose(RxHelper.rxSchedulerHelper());
    }

    @androidx.annotation.NonNull
    @Override
    public Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersWithAt(GroupIdParam params) {
        // Members with mentions.
        return remoteDataSource.selectGroupChatMembersWithAt(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> selectGroupMemberDesc(CRMIdParams entry) {
        // Member detail.
        return remoteDataSource.selectGroupMemberDesc(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<SelectListProjectUserBean>>> selectListProjectUser(SelectListProjectUserParams params) {
        // Project users.
        return remoteDataSource.selectListProjectUser(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MemberListBean>> selectMemberList(GetFinancingParams params) {
        // Member list.
        return remoteDataSource.selectMemberList(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ScheduleDescBean>> selectScheduleDesc(ScheduleDescParams entry) {
        // Schedule detail.
        return remoteDataSource.selectScheduleDesc(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> selectUserInfoByOrgIdAndCrmId(int orgId) {
        // User by orgId.
        return remoteDataSource.selectUserInfoByOrgIdAndCrmId(orgId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> selectUserInfoByUserId(int userId) {
        // User by userId.
        return remoteDataSource.selectUserInfoByUserId(userId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<VoucherBackBean>> selectVouchUploadConf() {
        // Voucher upload config.
        return remoteDataSource.selectVouchUploadConf().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> sendAuthCode(LoginPhoneParams params) {
        // Auth code send.
        return remoteDataSource.sendAuthCode(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<InvitationPhoneEmailBean>>> sendInvites(InvitationPhoneEmailParams params) {
        // Invite send.
        return remoteDataSource.sendInvites(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> registerAcct(RegisterParams params) {
        // Account register.
        return remoteDataSource.registerAcct(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ESSTSBean>> uploadOuterNetSts(ESSTSParams params) {
        // Outer-net STS.
        return remoteDataSource.uploadOuterNetSts(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ESSTSBean>> uploadOuterNetStsCos(ESSTSParams params) {
        // COS outer-net STS.
        return remoteDataSource.uploadOuterNetStsCos(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<OSSUploadPathBean>> getStsUploadPath(OSSParams params) {
        // Uses the shared transformer, unlike the int overload.
        return remoteDataSource.getStsUploadPath(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<OSSUploadPathBean>> getStsUploadPathCos(OSSParams params) {
        // COS variant of getStsUploadPath.
        return remoteDataSource.getStsUploadPathCos(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> sendMsg(SendSMSParams params) {
        // SMS send.
        return remoteDataSource.sendMsg(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> sendToChat(SendToChatParams params) {
        // Chat send.
        return remoteDataSource.sendToChat(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> sendToTaskModifyMessage(TaskModifyParams entry) {
        // Task modify notice.
        return remoteDataSource.sendToTaskModifyMessage(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<SendUrgentMsgBean>> sendUrgentMsg(SendUrgentMsgParams params) {
        // See beforeUrgent.
        return remoteDataSource.sendUrgentMsg(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> setClientDocLock(FileLockParams params) {
        // Client lock.
        return remoteDataSource.setClientDocLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> setClientDocUnLock(FileLockParams params) {
        // Client unlock.
        return remoteDataSource.setClientDocUnLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @androidx.annotation.NonNull
    @Override
    public Observable<BaseResponse<SetCommonUsedOrNotBean>> setCommonUsedOrNot(SetCommonUsedOrNotParams params)  {
        // Common-use toggle.
        return remoteDataSource.setCommonUsedOrNot(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void setDefOrg(OrgBean orgBean) {
        // Read back by loadDefaultOrgInfo.
        localDataSource.setDefOrg(orgBean);
    }

    @Override
    public Observable<BaseResponse<String>> setDocCommonUsedOrNot(DocCommonUsedOrNotParams params) {
        // Doc common-use toggle.
        return remoteDataSource.setDocCommonUsedOrNot(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> setDocLock(FileLockParams params) {
        // Doc lock; getLockInfo reads it.
        return remoteDataSource.setDocLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> setDocUnLock(FileLockParams params) {
        // Doc unlock.
        return remoteDataSource.setDocUnLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void setKeyState(String key) {
        // Key state.
        localDataSource.setKeyState(key);
    }

    @Override
    public void setMobileNetworkCanStartTask(boolean isCan) {
        // Read back by getMobileNetworkCanStartTask.
        localDataSource.setMobileNetworkCanStartTask(isCan);
    }

    @Override
    public Observable<BaseResponse<String>> setPaperDocLock(FileLockParams params) {
        // Paper lock.
        return remoteDataSource.setPaperDocLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> setPaperDocUnLock(FileLockParams params) {
        // Paper unlock.
        return remoteDataSource.setPaperDocUnLock(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> setProjectCommonUsedOrNot(ProjectCommonUsedOrNotParams params) {
        // Project common-use toggle.
        return remoteDataSource.setProjectCommonUsedOrNot(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> setProjectNoTop(SetProjectIsTopParams params) {
        // Clears the top flag.
        return remoteDataSource.setProjectNoTop(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> setProjectTop(SetProjectIsTopParams params) {
        // Sets the top flag.
        return remoteDataSource.setProjectTop(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void setShowNetWorkSetHint(boolean isShow) {
        // Read back by getShowNetWorkSetHint.
        localDataSource.setShowNetWorkSetHint(isShow);
    }

    @Override
    public void setVoucherRotateOperation(int operation) {
        // Read back by getVoucherRotateOperation.
        localDataSource.setVoucherRotateOperation(operation);
    }

    @Override
    public void setVoucherSyncPathOperation() {
        // Read back by getVoucherSyncPathOperation.
        localDataSource.setVoucherSyncPathOperation();
    }

    @Override
    public void setWaterCameraSync(boolean isOpen) {
        // Read back by isWaterCameraSync.
        localDataSource.setWaterCameraSync(isOpen);
    }

    @Override
    public void setWaterSyncPathOperation() {
        // Read back by getWaterSyncPathOperation.
        localDataSource.setWaterSyncPathOperation();
    }

    @androidx.annotation.NonNull
    @Override
    public Observable<BaseResponse<Object>> shareFiles(ShareFilesParams params) {
        // File share.
        return remoteDataSource.shareFiles(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> shareLog(ShareLogParams entry) {
        // Log share.
        return remoteDataSource.shareLog(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @androidx.annotation.NonNull
    @Override
    public Observable<BaseResponse<Object>> shareTask(ShareTaskParams params) {
        // Task share.
        return remoteDataSource.shareTask(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<IndividualBean>> shareholder(ShareholderParams params) {
        // Shareholder list.
        return remoteDataSource.shareholder(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> showChatSession(ReadChatParams params) {
        // Shows a session.
        return remoteDataSource.showChatSession(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<SharedFileBean>> showDocSelect(LinkedMESignParams params) {
        // Doc selection.
        return remoteDataSource.showDocSelect(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<ShowInfoByInvitationBean>> showInfoByInvitation(ShowInfoByInvitationParams params) {
        // Invitation info.
        return remoteDataSource.showInfoByInvitation(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<HomeAuditAndOrgMsgBean>> showNewMsg_v2() {
        // New message summary.
        return remoteDataSource.showNewMsg_v2().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<SignReadBean>>> signAllRead(NoneParams params) {
        // Marks all signed.
        return remoteDataSource.signAllRead(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<List<SignReadBean>>> signRead(UrgentMsgDescParams params) {
        // Signs one.
        return remoteDataSource.signRead(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<SpeedOfProgressBean>> speedOfProgress() {
        // Progress info.
        return remoteDataSource.speedOfProgress().compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Long>> stickyChatSession(SetSessionTopParams params) {
        // Pins a session.
        return remoteDataSource.stickyChatSession(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<MyDiskDocsInfoBean>> syncDiskDocsInfo(MyDiskDocsInfoParams params) {
        // Disk sync.
        return remoteDataSource.syncDiskDocsInfo(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Deprecated
    @androidx.annotation.NonNull
    @Override
    public Observable<BaseResponse<Object>> testRecord(Integer entry) {
        // Deprecated; the boxed Integer passes through.
        return remoteDataSource.testRecord(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> toUnderway(ProjectDescParams params) {
        // Moves a project to underway.
        return remoteDataSource.toUnderway(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UpcomingLotusBean>> todo_list(ApprovalParams params) {
        // No-id overload.
        return remoteDataSource.todo_list(params).compose(RxHelper.rxSchedulerHelper());
    }

    @androidx.annotation.NonNull
    @Override
    public Observable<BaseResponse<Object>> transferGroupChatOwner(TransferGroupChatOwnerParams params) {
        // Owner transfer.
        return remoteDataSource.transferGroupChatOwner(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> transferProject(TransferProjectParams params) {
        // Project transfer.
        return remoteDataSource.transferProject(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<UnreadMsgPositionBean>> unreadMsgPosition(FindAtMessageLocationParams params) {
        // Unread message position.
        return remoteDataSource.unreadMsgPosition(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> updaProjectVote(UpdataProjectVoteParmas params) {
        // Vote update.
        return remoteDataSource.updaProjectVote(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void updateBuriedPoint(List<BuriedPointBean> buriedPointBean) {
        // Updates buried points.
        localDataSource.updateBuriedPoint(buriedPointBean);
    }

    @Override
    public void updateChatMessage(ChatMessageBean chatMessageBean) {
        // Updates a local message.
        localDataSource.updateChatMessage(chatMessageBean);
    }

    @Override
    public Observable<BaseResponse<GroupTipBean>> updateChatNotice(ChatNoticeParams params) {
        // See addChatNotice.
        return remoteDataSource.updateChatNotice(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void updateChatSession(List<ChatSessionsBean> chatSessionsBean) {
        // Batch session update.
        localDataSource.updateChatSession(chatSessionsBean);
    }

    @Override
    public void updateChatSessionByTo(List<ChatSessionsBean> chatSessionByTo) {
        // Update by to field.
        localDataSource.updateChatSessionByTo(chatSessionByTo);
    }

    @Override
    public void updateChatSessionRead(ChatSessionsBean chatSessionsBean) {
        // Read flag.
        localDataSource.updateChatSessionRead(chatSessionsBean);
    }

    @Override
    public void updateDiffCode(Long id, int diffCode) {
        // Diff code by boxed Long id.
        localDataSource.updateDiffCode(id, diffCode);
    }

    @Override
    public void updateDownloadHistory(FileDownLoadBean fileDownLoadBean) {
        // Download record update.
        localDataSource.updateDownloadHistory(fileDownLoadBean);
    }

    @Override
    public void updateFileFloat(FileFloatingDB fileFloatingDB) {
        // Float update.
        localDataSource.updateFileFloat(fileFloatingDB);
    }

    @Override
    public Observable<BaseResponse<Object>> updateGroupChatImage(UpdateGroupImageParams entry) {
        // Group image.
        return remoteDataSource.updateGroupChatImage(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateGroupChatName(UpdateGroupParams entry) {
        // Group name.
        return remoteDataSource.updateGroupChatName(entry).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> updateGroupNameNote(UpdateGroupNameNoteParams params) {
        // Group name note.
        return remoteDataSource.updateGroupNameNote(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> updateMeeting(UpdateMeetingParams params) {
        // See addMeeting.
        return remoteDataSource.updateMeeting(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> updateOrgNameNote(UpdateOrgNameNoteParams params) {
        // Org name note.
        return remoteDataSource.updateOrgNameNote(params).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<Object>> updateProjectLogDraft(UpdateLogDraftParams params) {
        // See insertProjectLogContent.
        return remoteDataSource.updateProjectLogDraft(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 密码的添加与更新
     *
     * @param registerParams
     * @return
     */
    @Override
    public Observable<BaseResponse<Object>> updatePwd(RegisterParams registerParams) {
        // Shares RegisterParams with registerAcct and verifyCode.
        return remoteDataSource.updatePwd(registerParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新项目成员的角色
     *
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> updateProjectMemberRole(UpdateProjectMemberRoleParams updateProjectMemberRoleParams) {
        // Role update.
        return remoteDataSource.updateProjectMemberRole(updateProjectMemberRoleParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新项目名称或备注
     *
     * @param params
     */
    @Override
    public Observable<BaseResponse<Object>> updateProjectNameNote(UpdateProjectNameNoteParams params) {
        // Name or note update.
        return remoteDataSource.updateProjectNameNote(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新
     *
     * @param searchTab
     */
    @Override
    public void updateSearchTab(SearchTab searchTab) {
        // Local tab update.
        localDataSource.updateSearchTab(searchTab);
    }

    /**
     * @param searchType
     * @param isShow
     */
    @Override
    public void updateSearchTabIsHas(String searchType, boolean isShow) {
        // Tab presence flag by type.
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
        // Local session draft with its mention beans.
        localDataSource.updateSessionDaraft(sessionId, daraft, aiteBeans);
    }

    /**
     * 更新会话最后一条消息的发送状态
     *
     * @param chatSessionsBean
     */
    @Override
    public void updateSessionLastMessageState(ChatSessionsBean chatSessionsBean, CHAT_STATE state) {
        // Session state update.
        localDataSource.updateSessionLastMessageState(chatSessionsBean, state);
    }

    /**
     * 更新同步配置
     *
     * @param diskSyncConfigDTOBaseParams
     */
    @Override
    public Observable<BaseResponse<Object>> updateSyncConfig(DiskSyncConfigDTO diskSyncConfigDTOBaseParams) {
        // See getSyncConfig.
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
        // Task update.
        return remoteDataSource.updateTask(updateTaskParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新任务卡片信息
     */
    @Override
    public void updateTaskCardMessage(TaskCardBean taskCardBean) {
        // Local card update.
        localDataSource.updateTaskCardMessage(taskCardBean);
    }

    /**
     * 更新任务名称
     *
     * @param params
     */
    @Override
    public Observable<BaseResponse<Object>> updateTaskName(UpdateTaskNameParams params) {
        // Task name update.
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
        // See delTaskProcess.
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
        // Task dependency update.
        return remoteDataSource.updateTaskRely(updateTaskRelyParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新任务的工具
     *
     * @param saveToolParams
     */
    @Override
    public Observable<BaseResponse<String>> updateTaskTool(UpdateTaskToolParams saveToolParams) {
        // See saveTaskTool.
        return remoteDataSource.updateTaskTool(saveToolParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 将转存图片更新为本地状态
     */
    @Override
    public void updateTransfersTationPicture2Local(final Long id) {
        // Boxed Long id; null passes through.
        localDataSource.updateTransfersTationPicture2Local(id);
    }

    //更新转存图片的上传状态
    @Override
    public void updateTransfersTationPicture2Upload(final FileUpLoad file, final PictureState pictureState) {
        // State from the PictureState enum.
        localDataSource.updateTransfersTationPicture2Upload(file, pictureState);
    }

    //更新上传历史记录
    @Override
    public void updateUpLoadHistory(FileUpLoad fileUpLoad) {
        // Update by FileUpLoad.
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
        // User info update.
        return remoteDataSource.updateUserInfo(userInfoParams).compose(RxHelper.rxSchedulerHelper());
    }

    //更新传进资料
    @Override
    public void updateVouchDoc(List<VouchDocBean> vouchDocBeans) {
        // Batch doc update; a single-doc overload exists.
        localDataSource.updateVouchDoc(vouchDocBeans);
    }

    //更新传进资料组
    @Override
    public void updateVouchDocGroup(final VouchDocGroupBean vouchDocGroupBean, List<VouchDocBean> vouchDocBeans) {
        // Group with docs; a group-only overload exists.
        localDataSource.updateVouchDocGroup(vouchDocGroupBean, vouchDocBeans);
    }

    //更新传进资料组名称，缺少关联ID或组织ID时直接返回错误
    @Override
    public Observable<BaseResponse<Boolean>> updateVouchGroupName(UpdateVouchNameParams updateVouchNameParams) {
        // The log line and both checks run when the method is called, not when the result is
        // subscribed.
        LogUtils.e("改名------------------------------------------");
        // The id is checked first, so with id 0 and orgId 0 only the missing-id error is raised.
        if (updateVouchNameParams.data.id < 1) {
            LogUtils.e("禁止调用,无关联ID");
            // The error is raised on each subscription, synchronously and with no scheduler.
            return new Observable<BaseResponse<Boolean>>() {
                @Override
                protected void subscribeActual(Observer<? super BaseResponse<Boolean>> observer) {
                    observer.onError(new RuntimeException("无关联ID"));
                }
            };
        } else if (updateVouchNameParams.data.orgId < 1) {
            // Reached only with a valid id, for example id 12 and orgId 0.
            LogUtils.e("禁止调用,无组织");
            return new Observable<BaseResponse<Boolean>>() {
                @Override
                protected void subscribeActual(Observer<? super BaseResponse<Boolean>> observer) {
                    observer.onError(new RuntimeException("无组织ID"));
                }
            };
        } else {
            // Reached only when both ids are at least 1.
            return remoteDataSource.updateVouchGroupName(updateVouchNameParams).compose(RxHelper.rxSchedulerHelper());
        }
    }

    //更新传进资料组
    @Override
    public void updateVoucherGroup(List<VouchDocGroupBean> vouchDocGroupBeans) {
        // Batch group update.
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
        // Chunk upload; see chunkUpload for the older variant.
        return remoteDataSource.uploadChunk(chunkHash, chunk, fileSize, token, userId, filename, file).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 网盘文件上传
     */
    @Override
    public Observable<BaseResponse<MyDiskDocsInfoBean>> uploadDiskDocInfo(MyDiskDocsInfoParams myDiskDocsInfoParams) {
        // Disk info upload.
        return remoteDataSource.uploadDiskDocInfo(myDiskDocsInfoParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 审批催办
     *
     * @param approvalUrgentParams
     */
    @Override
    public Observable<BaseResponse<String>> urgeApproval(ApprovalUrgentParams approvalUrgentParams) {
        // Approval urge.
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
        // List of mention beans.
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
        // Urgent detail.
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
        // Org space check.
        return remoteDataSource.validOrgSpace(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 名称是否有效，是否重复
     *
     * @param validateDocNameParams
     */
    @Override
    public Observable<BaseResponse<ValidateDocNameBean>> validateDocName(ValidateDocNameParams validateDocNameParams) {
        // Name check.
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
        // Permission Boolean.
        return remoteDataSource.verificationXBPermission(params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 校验验证码
     */
    @Override
    public Observable<BaseResponse<Boolean>> verifyCode(RegisterParams registerParams) {
        // See updatePwd.
        return remoteDataSource.verifyCode(registerParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 检查上传空间
     *
     * @param docSizeParams
     */
    @Override
    public Observable<BaseResponse<Object>> verifyDiskSpace(DocSizeParams docSizeParams) {
        // Disk space check.
        return remoteDataSource.verifyDiskSpace(docSizeParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 校验功能开关
     *
     * @return
     */
    @Override
    public Observable<BaseResponse<Boolean>> verifyFuncSwitch() {
        // Function switch.
        return remoteDataSource.verifyFuncSwitch().compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 网盘文件名是否重复
     *
     * @param verifyReNameParams
     */
    @Override
    public Observable<BaseResponse<String>> verifyRepetitionForDocName(VerifyReNameParams verifyReNameParams) {
        // Disk name check.
        return remoteDataSource.verifyRepetitionForDocName(verifyReNameParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 更新组织信息，本地数据库
     *
     * @param orgBean
     */
    @Override
    public void addOrgInfo(OrgBean orgBean) {
        // Local overload; see the remote addOrgInfo above.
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
        // orgId, then userId.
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
        // orgId, then userId.
        return remoteDataSource.approvalBtnList(orgId, userId, checkApprovalParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 流程审批
     *
     * @param checkApprovalParams
     */
    @Override
    public Observable<BaseResponse<String>> checkApproval(CheckApprovalParams checkApprovalParams) {
        // No-id overload.
        return remoteDataSource.checkApproval(checkApprovalParams).compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * 完成任务
     *
     * @param completeTaskParams
     */
    @Override
    public Observable<BaseResponse<String>> completeTask(CompleteTaskParams completeTaskParams) {
        // See the other completeTask overloads.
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
        // Single-argument overload.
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
        // orgId, then userId.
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
        // orgId, then userId.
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
        // orgId, then userId.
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
        // Whole list; the increment overload pages it.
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
        // Local overload; the remote overload takes GetSessionParams.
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
        // orgId, then userId.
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
        // orgId, then userId.
        return remoteDataSource.getCompanyName(orgId, userId, getCompany110NameParams).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取项目客户配置
     *
     * @return
     */
    @Override
    public Observable<BaseResponse<CustomerConfig>> getProjectCustomerId() {
        // No-arg overload returns CustomerConfig.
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
        // orgId, then userId.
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
        // orgId, then userId.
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
        // orgId, then userId.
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
        // orgId, then userId.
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
        // orgId, then userId.
        return remoteDataSource.getUserPerm(orgId, userId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 存储聊天记录到本地
     *
     * @param chatMessageBeans
     */
    @Override
    public void insertChatMessage(List<ChatMessageBean> chatMessageBeans) {
        // Local list insert; the same name with one bean goes to the server.
        localDataSource.insertChatMessage(chatMessageBeans);
    }

    /**
     * 更新或者插入
     *
     * @param chatSessionsBeans
     */
    @Override
    public void insertOrUpdateChatSession(List<ChatSessionsBean> chatSessionsBeans) {
        // List overload.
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
        // orgId, then userId.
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
        // Capped by limit.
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
        // orgId, then userId.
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
        // orgId, then userId.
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
        // orgId, then userId.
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
        // SearchChatHistoryParams overload.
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
        // orgId, then userId.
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
        // orgId, then userId.
        return remoteDataSource.todo_list(orgId, userId, projectListParams).compose(RxHelper.rxSchedulerHelper());
    }

    //更新传进资料
    @Override
    public void updateVouchDoc(VouchDocBean vouchDocBean) {
        // Single-doc overload.
        localDataSource.updateVouchDoc(vouchDocBean);
    }

    //更新传进资料组
    @Override
    public void updateVouchDocGroup(VouchDocGroupBean vouchDocGroupBean) {
        // Group-only overload.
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
        // orgId, then userId.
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
        // orgId, projectId, userId, docId.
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
        // Returns SearchProjectBean, unlike the other overloads.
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
        // Params first, then docId.
        return remoteDataSource.downloadOuterNetByDocId(params, docId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取单一实例
     *
     * @return
     */
    public static DataRepository getInstance() {
        // Returns null before any getInstance(remote, local) call and after destroyInstance.
        return instance;
    }

    @Override
    public boolean getVoucherYoloModelCheckOperation() {
        // Returns true on every call and reads no stored value.
        return true;
    }
}
