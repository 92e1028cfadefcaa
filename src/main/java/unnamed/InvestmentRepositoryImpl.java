/*
 * Routes the app's InvestmentManagerApi calls to one of two backing services. Most methods call
 * InvestmentManagerApiService, while every call that goes to ApprovalApi takes orgId and userId as
 * its first two arguments. Each getInstance overload creates the shared object if needed and then
 * fills its own service field only if that field is still empty. As a result, methods for both
 * services work on the same object only after both overloads have run. A minority of methods do
 * more than pass their argument through: they wrap a bare value in BaseParams or another params
 * class, insert fixed arguments, or build an absolute URL from a stored base address.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ApprovalBtnListBean;
import com.renraren.investmentmanager.bean.ApprovalHistoryBean;
import com.renraren.investmentmanager.bean.BeforeUrgentBean;
import com.renraren.investmentmanager.bean.CheckNewDocVersionBean;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.bean.CreateFileDirBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.bean.LinkBean;
import com.renraren.investmentmanager.bean.MyDiskDocsInfoBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SharedListFilesAccessExternalLinkBean;
import com.renraren.investmentmanager.bean.SystemLoginBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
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
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.params.BeforeUrgentParams;
import com.renraren.investmentmanager.params.BuriedPointParams;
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
import com.renraren.investmentmanager.params.ClickStatisticsParams;
import com.renraren.investmentmanager.params.CloseTaskByStageParams;
import com.renraren.investmentmanager.params.CompanyVisitListParams;
import com.renraren.investmentmanager.params.CompltVoteParams;
import com.renraren.investmentmanager.params.CooperationParams;
import com.renraren.investmentmanager.params.CreateFileDirParams;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.CreateOrgParams;
import com.renraren.investmentmanager.params.DelOneTaskParams;
import com.renraren.investmentmanager.params.DeleteMemberParams;
import com.renraren.investmentmanager.params.DeleteProjectMemberParams;
import com.renraren.investmentmanager.params.DownLoadLogParams;
import com.renraren.investmentmanager.params.GlobalSearchContactParams;
import com.renraren.investmentmanager.params.GlobalSearchVisitParams;
import com.renraren.investmentmanager.params.GroupIdParams;
import com.renraren.investmentmanager.params.GroupTipTopParams;
import com.renraren.investmentmanager.params.InvitationParams;
import com.renraren.investmentmanager.params.JoinOrgParams;
import com.renraren.investmentmanager.params.LogCanUseParams;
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
import io.reactivex.Observable;
import java.util.List;

import okhttp3.MultipartBody;
import androidx.annotation.Nullable;
import com.renraren.investmentmanager.bean.ADBean;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.ActionSequenceBean;
import com.renraren.investmentmanager.bean.AllFinancingBean;
import com.renraren.investmentmanager.bean.AudioReviewBean;
import com.renraren.investmentmanager.bean.CreateProjectGroupBean;
import com.renraren.investmentmanager.bean.CurrentApprovalUserBean;
import com.renraren.investmentmanager.bean.DiskFileLinkBean;
import com.renraren.investmentmanager.bean.DocStatusBean;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.FilelinkBean;
import com.renraren.investmentmanager.bean.FindVoteRuleOneBean;
import com.renraren.investmentmanager.bean.FindVoteTypeBean;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.GeographyGeocoderParams;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.bean.GeographyNearbyData;
import com.renraren.investmentmanager.bean.GeographyNearbyParams;
import com.renraren.investmentmanager.bean.GeographyTableParams;
import com.renraren.investmentmanager.bean.GeographyTableResponse;
import com.renraren.investmentmanager.bean.IntermediaryBean;
import com.renraren.investmentmanager.bean.IsMustfillBean;
import com.renraren.investmentmanager.bean.LabelBean;
import com.renraren.investmentmanager.bean.MessageBean;
import com.renraren.investmentmanager.bean.MessageReadBean;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.bean.VarTimeListBean;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.bean.VoteListBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.AllFinanceParams;
import com.renraren.investmentmanager.params.AudioReviewParams;
import com.renraren.investmentmanager.params.CreateProjectGroupParams;
import com.renraren.investmentmanager.params.CreateSessionParams;
import com.renraren.investmentmanager.params.CurrentApprovalUserParams;
import com.renraren.investmentmanager.params.DefMessageParams;
import com.renraren.investmentmanager.params.DelMeetingParams;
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
import com.renraren.investmentmanager.params.DiskFileLinkParams;
import com.renraren.investmentmanager.params.DiskReNameParams;
import com.renraren.investmentmanager.params.DisturbParams;
import com.renraren.investmentmanager.params.DoLinkParams;
import com.renraren.investmentmanager.params.DownloadFileParams;
import com.renraren.investmentmanager.params.EditScheduleParams;
import com.renraren.investmentmanager.params.EditUrgentMessageParams;
import com.renraren.investmentmanager.params.ElectronicSignatureParams;
import com.renraren.investmentmanager.params.EnsureUUIdParams;
import com.renraren.investmentmanager.params.ExportLogToProjectParams;
import com.renraren.investmentmanager.params.FileOperationParams;
import com.renraren.investmentmanager.params.FileRecordListParams;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.FindMessageReadParams;
import com.renraren.investmentmanager.params.FindVoteRuleOneParams;
import com.renraren.investmentmanager.params.FindVoteTypeParams;
import com.renraren.investmentmanager.params.GenerateLinkParams;
import com.renraren.investmentmanager.params.GetVoteParams;
import com.renraren.investmentmanager.params.GlobalSearchVoteParams;
import com.renraren.investmentmanager.params.GroupTipParams;
import com.renraren.investmentmanager.params.IsMustfillParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.IsReNameParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.params.RfsIdParams;
import com.renraren.investmentmanager.params.SwitchModeParams;
import com.renraren.investmentmanager.params.UrgentDeleteParams;
import com.renraren.investmentmanager.params.UrgentMessageParams;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.params.VoteAttachParams;
import com.renraren.investmentmanager.params.VoteDescParams;
import java.util.ArrayList;
import java.util.Map;
import com.renraren.investmentmanager.bean.AppCentreBean;
import com.renraren.investmentmanager.bean.ApplyForLinkBean;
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
import com.renraren.investmentmanager.bean.GroupTipListBean;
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
import com.renraren.investmentmanager.bean.RelayRecordTimeBean;
import com.renraren.investmentmanager.bean.RelevanceMeetingBean;
import com.renraren.investmentmanager.bean.RelevanceProjectBean;
import com.renraren.investmentmanager.bean.RemarkBean;
import com.renraren.investmentmanager.bean.SessionBean;
import com.renraren.investmentmanager.bean.StencilBean;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.bean.UpTaskBean;
import com.renraren.investmentmanager.bean.UpVoteBean;
import com.renraren.investmentmanager.bean.UpcommingMeetingBean;
import com.renraren.investmentmanager.bean.UpdateBean;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.params.ApplyForLinkParams;
import com.renraren.investmentmanager.params.ChatSessionsByTypeParams;
import com.renraren.investmentmanager.params.CompanyContactParams;
import com.renraren.investmentmanager.params.CompanyVisitParams;
import com.renraren.investmentmanager.params.DiskDocAttributeInfoParams;
import com.renraren.investmentmanager.params.DocAttributeInfoParams;
import com.renraren.investmentmanager.params.DocIdOrgParams;
import com.renraren.investmentmanager.params.DocIdParams;
import com.renraren.investmentmanager.params.DocumentDocInfoParams;
import com.renraren.investmentmanager.params.EmptyParams;
import com.renraren.investmentmanager.params.FileGroupParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.FileParams;
import com.renraren.investmentmanager.params.GetCompany110NameParams;
import com.renraren.investmentmanager.params.GetDocRemarkParams;
import com.renraren.investmentmanager.params.GetEditUrlParams;
import com.renraren.investmentmanager.params.GetGroupTipParams;
import com.renraren.investmentmanager.params.GetMyTaskParams;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.GlobalSearchCompanyParams;
import com.renraren.investmentmanager.params.IdParams;
import com.renraren.investmentmanager.params.IndividualContactParams;
import com.renraren.investmentmanager.params.IntermediaryContactParams;
import com.renraren.investmentmanager.params.LanguageParams;
import com.renraren.investmentmanager.params.MeetingDescParams;
import com.renraren.investmentmanager.params.MeetingListParams;
import com.renraren.investmentmanager.params.NonePageParams;
import com.renraren.investmentmanager.params.OrgCodeParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.PullMergeRecordParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.SelectDeptAllUser;
import com.renraren.investmentmanager.params.SeqIdParams;
import com.renraren.investmentmanager.params.StencilParams;
import com.renraren.investmentmanager.params.TaskCommentCountParams;
import com.renraren.investmentmanager.params.UpComingTaskParams;
import com.renraren.investmentmanager.params.UpMeetingParams;
import com.renraren.investmentmanager.params.UpcomingLotusParams;
import com.renraren.investmentmanager.params.UpcomingVoteParams;
import com.renraren.investmentmanager.params.UpdataParams;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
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
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.params.CosUploadParams;
import com.renraren.investmentmanager.params.FileSuffixIsSupportParams;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.params.GetTaskByProjectParams;
import com.renraren.investmentmanager.params.GetTaskImplementStageParams;
import com.renraren.investmentmanager.params.HotPatchParams;
import com.renraren.investmentmanager.params.LogIdParams;
import com.renraren.investmentmanager.params.LogIdsParams;
import com.renraren.investmentmanager.params.LogTemplateParams;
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
import com.renraren.investmentmanager.params.TrimmingModelParams;
import com.renraren.investmentmanager.params.UnCreateOrgTypeParams;
import com.renraren.investmentmanager.bean.FilterLogBean;
import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.bean.InitFileBean;
import com.renraren.investmentmanager.bean.InsertFileBean;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.JoinProjectByLinkBean;
import com.renraren.investmentmanager.bean.ListMonitorUserBean;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.bean.LocationBean;
import com.renraren.investmentmanager.bean.LogDraft;
import com.renraren.investmentmanager.bean.MyIntermediaryBean;
import com.renraren.investmentmanager.bean.OrgProjTaskBean;
import com.renraren.investmentmanager.bean.STSBean;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.SearchFileBean;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;
import com.renraren.investmentmanager.bean.SendMsgSeqIdBean;
import com.renraren.investmentmanager.bean.ServicesUserBean;
import com.renraren.investmentmanager.bean.SharedListFilesLinkShowBean;
import com.renraren.investmentmanager.bean.TplTaskBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.bean.VistaLinkBean;
import com.renraren.investmentmanager.bean.VotesListBean;
import com.renraren.investmentmanager.bean.VouchDataBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.params.AddRemarkParams;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.params.CRMIdParams;
import com.renraren.investmentmanager.params.DocEditErrorParams;
import com.renraren.investmentmanager.params.DocTypeParams;
import com.renraren.investmentmanager.params.FindFilePreParams;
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
import com.renraren.investmentmanager.params.IntermediaryParams;
import com.renraren.investmentmanager.params.IntermediaryVisitListParams;
import com.renraren.investmentmanager.params.InterviewRequest;
import com.renraren.investmentmanager.params.InvitationServiceParams;
import com.renraren.investmentmanager.params.InviteOtherOrgParams;
import com.renraren.investmentmanager.params.InviteUserJoinParams;
import com.renraren.investmentmanager.params.JoinOrgMessageParams;
import com.renraren.investmentmanager.params.JoinProjectByLinkParams;
import com.renraren.investmentmanager.params.JoinProjectParams;
import com.renraren.investmentmanager.params.JudgeLocationParams;
import com.renraren.investmentmanager.params.JudgeUserInGroupParams;
import com.renraren.investmentmanager.params.JumpChatMessageParams;
import com.renraren.investmentmanager.params.ListMonitorUserParams;
import com.renraren.investmentmanager.params.ListQuickAccessParams;
import com.renraren.investmentmanager.params.OrgProjTaskParams;
import com.renraren.investmentmanager.params.SaveLocationParams;
import com.renraren.investmentmanager.params.SearchLogParams;
import com.renraren.investmentmanager.params.UserIdsParams;
import com.renraren.investmentmanager.params.VariableIdParams;
import com.renraren.investmentmanager.params.VoteListParams;
import com.renraren.investmentmanager.params.VouchGroupListParams;
import com.renraren.investmentmanager.bean.ContactsBean;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.IsTaskTplBean;
import com.renraren.investmentmanager.bean.LoginBean;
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
import com.renraren.investmentmanager.bean.RecognitionBean;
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
import com.renraren.investmentmanager.params.LoginOtherBindParams;
import com.renraren.investmentmanager.params.LoginOtherParams;
import com.renraren.investmentmanager.params.LoginOutParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.params.LoginPhoneCodeParams;
import com.renraren.investmentmanager.params.MyContactListParams;
import com.renraren.investmentmanager.params.MyCustomerListParams;
import com.renraren.investmentmanager.params.MyTaskPageListParams;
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
import com.renraren.investmentmanager.params.RecognitionParams;
import com.renraren.investmentmanager.params.RelateApprovalAuditParams;
import com.renraren.investmentmanager.params.RelateApprovalMeetingParams;
import com.renraren.investmentmanager.params.RelateApprovalVoteParams;
import com.renraren.investmentmanager.params.RelayChatMessageParams;
import com.renraren.investmentmanager.params.RelevantFilesPageListParams;
import com.renraren.investmentmanager.params.SysMessageParams;
import com.renraren.investmentmanager.params.VerificationEntranceParams;
import com.renraren.investmentmanager.params.VouchPathRes;
import com.renraren.investmentmanager.bean.ActivityRecordBean;
import com.renraren.investmentmanager.bean.ActivityRecordV250Bean;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.DisturbListBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.bean.InvitationPhoneEmailBean;
import com.renraren.investmentmanager.bean.MemberListBean;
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
import com.renraren.investmentmanager.bean.VoucherBackBean;
import com.renraren.investmentmanager.params.ActivityRecordParams;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.BuriedPointAllParams;
import com.renraren.investmentmanager.params.CRMIdBeanParams;
import com.renraren.investmentmanager.params.ChatFileGroupMessageSaveAsParams;
import com.renraren.investmentmanager.params.ChatMessageSaveAsParams;
import com.renraren.investmentmanager.params.DocCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.DocDiscussParams;
import com.renraren.investmentmanager.params.GetNameParams;
import com.renraren.investmentmanager.params.GlobalSearchLogParams;
import com.renraren.investmentmanager.params.GlobalSearchMeetingParams;
import com.renraren.investmentmanager.params.GroupIdParam;
import com.renraren.investmentmanager.params.InvitationPhoneEmailParams;
import com.renraren.investmentmanager.params.LoginPhoneParams;
import com.renraren.investmentmanager.params.NewTaskParams;
import com.renraren.investmentmanager.params.ProjectCommonUsedOrNotParams;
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
import com.renraren.investmentmanager.bean.CustomerConfig;
import com.renraren.investmentmanager.bean.FileUploadBean;
import com.renraren.investmentmanager.bean.HomeAuditAndOrgMsgBean;
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.bean.ShowInfoByInvitationBean;
import com.renraren.investmentmanager.bean.SignReadBean;
import com.renraren.investmentmanager.bean.SpeedOfProgressBean;
import com.renraren.investmentmanager.bean.UnreadMsgPositionBean;
import com.renraren.investmentmanager.bean.UrgentMsgDescBean;
import com.renraren.investmentmanager.bean.ValidateDocNameBean;
import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.params.ApprovalUrgentParams;
import com.renraren.investmentmanager.params.BaseOrgParams;
import com.renraren.investmentmanager.params.CompleteTaskParams;
import com.renraren.investmentmanager.params.DocSizeParams;
import com.renraren.investmentmanager.params.FindAtMessageLocationParams;
import com.renraren.investmentmanager.params.LinkedMESignParams;
import com.renraren.investmentmanager.params.MyDiskDocsInfoParams;
import com.renraren.investmentmanager.params.OrgAndProjectAndUserParams;
import com.renraren.investmentmanager.params.OrgParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.params.RegisterParams;
import com.renraren.investmentmanager.params.ESSTSParams;
import com.renraren.investmentmanager.params.OSSParams;
import com.renraren.investmentmanager.bean.ESSTSBean;
import com.renraren.investmentmanager.bean.OSSUploadPathBean;
import com.renraren.investmentmanager.params.SearchChatHistoryParams;
import com.renraren.investmentmanager.params.SetSessionTopParams;
import com.renraren.investmentmanager.params.ShowInfoByInvitationParams;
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
import com.renraren.investmentmanager.params.UserInfoParams;
import com.renraren.investmentmanager.params.ValidateDocNameParams;
import com.renraren.investmentmanager.params.VerifyReNameParams;

/**
 * Implements InvestmentManagerApi by forwarding each call unchanged to an InvestmentManagerApiService
 * and returning its result as is. No caching, retrying or thread switching happens here, so
 * subscribing and scheduling are up to the caller. One instance is shared process-wide through
 * getInstance.
 */
public class InvestmentRepositoryImpl implements InvestmentManagerApi {
    /**
     * Shared object used by both getInstance overloads. It is volatile so that the unlocked first
     * read in double-checked locking sees a fully constructed object, not one still being built on
     * another thread.
     */
    private static volatile InvestmentRepositoryImpl instance;
    /**
     * Backs almost every method here. It is set by the InvestmentManagerApiService constructor, or
     * filled in later by getInstance(InvestmentManagerApiService) when the object was first made
     * by the ApprovalApi path.
     */
    private InvestmentManagerApiService apiService;
    /**
     * Backs only the orgId/userId methods that call approvalApi. It is set by the ApprovalApi
     * constructor, or filled in by getInstance(ApprovalApi) when the object came from the other
     * path.
     */
    private ApprovalApi approvalApi;


    /**
     * Sets only apiService. approvalApi stays null until getInstance(ApprovalApi) fills it, so
     * approvalApi methods need that call first.
     */
    private InvestmentRepositoryImpl(InvestmentManagerApiService apiService) {
        this.apiService = apiService;

    }

    /**
     * 清除实例对象
     */
    public static void destroyInstance() {
        // Only clears the static reference. Callers still holding the old object keep using it and
        // its services. The next getInstance call builds a new object holding only the service
        // passed to that call.
        instance = null;
    }

    /**
     * Returns the one shared object and creates it on first use. The first null check avoids
     * locking once the object exists; the second one, inside the lock, stops two threads that both
     * saw null from building two objects.
     */
    public static InvestmentRepositoryImpl getInstance(InvestmentManagerApiService apiService) {
        // The volatile field is read once into a local, so the later checks and the return all use
        // the same object even if another thread replaces instance meanwhile.
        InvestmentRepositoryImpl current = instance;
        if (current == null) {
            synchronized (InvestmentRepositoryImpl.class) {
                // Re-read under the lock, because another thread may have created and published
                // the object between the first check and acquiring the lock.
                current = instance;
                if (current == null) {
                    current = new InvestmentRepositoryImpl(apiService);
                    // Published only after construction finishes; together with the volatile
                    // field, this keeps other threads from seeing a half-built object.
                    instance = current;
                }
            }
        }
        // An instance first built by getInstance(ApprovalApi) takes its apiService here.
        if (current.apiService == null) {
            current.apiService = apiService;
        }
        // A service is stored only when the field is null. Once apiService is set, later calls
        // with a different service leave it unchanged until destroyInstance clears the shared
        // object.
        return current;
    }

    /**
     * Takes the same SharedListFilesParams type as linkShowFromDisk and linkShowFromDoc, but is
     * typed to return SharedListFilesAccessExternalLinkBean instead of the link-show bean.
     */
    @Override
    public Observable<BaseResponse<SharedListFilesAccessExternalLinkBean>> accessExternalLink( SharedListFilesParams sharedListFilesParams) {
        return apiService.accessExternalLink(sharedListFilesParams);
    }

    /**
     * The Integer inside the response comes from the service. Nothing here reads or checks
     * appStateParams.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<Integer>> addAppLoginAndExitTime(AppStateParams appStateParams) {
        return apiService.addAppLoginAndExitTime(appStateParams);
    }

    /**
     * Goes to apiService, not approvalApi, despite the approval name. The matching cancel call,
     * cancelApprovalMeeting, takes its own CancelApprovalMeetingParams.
     */
    @Override
    public Observable<BaseResponse<String>> addApprovalMeeting(AddApprovalMeetingParams addApprovalMeetingParams) {
        return apiService.addApprovalMeeting(addApprovalMeetingParams);
    }

    /**
     * Also served by apiService. cancelApprovalVote undoes it using CancelApprovalVoteParams.
     */
    @Override
    public Observable<BaseResponse<String>> addApprovalVote(AddApprovalVoteParams addApprovalVoteParams) {
        return apiService.addApprovalVote(addApprovalVoteParams);
    }

    /**
     * Shares ChatNoticeParams with updateChatNotice, and both return a GroupTipBean. Removal goes
     * through delChatNotice, which takes GroupTipParams instead.
     */
    @Override
    public Observable<BaseResponse<GroupTipBean>> addChatNotice( ChatNoticeParams noticeParams) {
        return apiService.addChatNotice(noticeParams);
    }


    /**
     * Companies added here are read back through getCompany, which takes
     * GlobalSearchCompanyParams.
     */
    @Override
    public Observable<BaseResponse<String>> addCompany( AddCompanyParams addCompanyParams) {
        return apiService.addCompany(addCompanyParams);
    }

    /**
     * Takes userId before orgId, the reverse of the approvalApi overloads, which put orgId first.
     * Both ints are passed on in this same order.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> addDocVersion(int userId, int orgId,  NewVersionFileParams newVersionFileParams) {
        return apiService.addDocVersion(userId, orgId, newVersionFileParams);
    }

    /**
     * Not to be confused with addDownload just below. This one sends DownLoadLogParams, while
     * addDownload sends PaperLogParams.
     */
    @Override
    public Observable<BaseResponse<Object>> addDownLog( DownLoadLogParams downLoadLogParams) {
        return apiService.addDownLog(downLoadLogParams);
    }

    /**
     * Uses PaperLogParams. The two download-logging calls differ in both params type and service
     * method.
     */
    @Override
    public Observable<BaseResponse<Object>> addDownload( PaperLogParams paperLogParams) {
        return apiService.addDownload(paperLogParams);
    }

    /**
     * Takes the same AddTaskCommentParams type as addTaskComment but calls the separate
     * addFormalReply service method. getFormalReplyNumByTaskId reads the related count.
     */
    @Override
    public Observable<BaseResponse<Object>> addFormalReply(AddTaskCommentParams params) {
        return apiService.addFormalReply(params);
    }

    /**
     * AddGroupUserParams is also what delGroupChatMemberList takes, so the same kind of body
     * drives both adding and removing group members.
     */
    @Override
    public Observable<BaseResponse<Object>> addGroupChatMember( AddGroupUserParams addGroupUserParams) {
        return apiService.addGroupChatMember(addGroupUserParams);
    }

    /**
     * Individuals added here are searched through individual, which takes
     * GlobalSearchIndividualParams.
     */
    @Override
    public Observable<BaseResponse<String>> addIndividual( AddIndividualParams addIndividualParams) {
        return apiService.addIndividual(addIndividualParams);
    }

    /**
     * The parameter is named sendSMSParams, but its type is AddLinkParams. It is forwarded as
     * given.
     */
    @Override
    public Observable<BaseResponse<LinkBean>> addLink( AddLinkParams sendSMSParams) {
        return apiService.addLink(sendSMSParams);
    }

    /**
     * Inserts the constant 28 as the first service argument ahead of webLogParams. relayMsgLog
     * passes the same constant.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<Object>> addLog( WebLogParams webLogParams, boolean isRenraren) {
        return apiService.addLog(28,(webLogParams));
    }


    /**
     * Meetings are created here, changed through updateMeeting and removed through delMeeting,
     * each with its own params type.
     */
    @Override
    public Observable<BaseResponse<String>> addMeeting( AddMeetingParams addMeetingParams) {
        return apiService.addMeeting(addMeetingParams);
    }

    /**
     * A single call covers both creating and updating a task draft. getTaskDraft reads the draft
     * back using TaskIdParams.
     */
    @Override
    public Observable<BaseResponse<Object>> addOrUpdateTaskDraft(TaskDraftParams params) {
        return apiService.addOrUpdateTaskDraft(params);
    }

    /**
     * Returns the created organisation as an OrgBean, the same type getOrgInfoByOrgCode and
     * getOrgParticularInfo return.
     */
    @Override
    public Observable<BaseResponse<OrgBean>> addOrgInfo( CreateOrgParams createOrgParams) {
        return apiService.addOrgInfo(createOrgParams);
    }

    /**
     * Keeps the same (userId, orgId) order as addDocVersion. The two calls differ only in the
     * service method they reach.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> addProjectDocVersion(int userId, int orgId,  NewVersionFileParams newVersionFileParams) {
        return apiService.addProjectDocVersion(userId, orgId, newVersionFileParams);
    }

    /**
     * This single-argument form goes to apiService. The overload that also takes orgId and userId
     * goes to approvalApi.
     */
    @Override
    public Observable<BaseResponse<ProjectListBean>> addProjectInfo( NewProjectParams newProjectParams) {
        return apiService.addProjectInfo(newProjectParams);
    }

    /**
     * The returned String comes from the service. Project logs published through publishProjectLog
     * use NewLogParams instead.
     */
    @Override
    public Observable<BaseResponse<String>> addProjectLog(AddProjectLogParams addProjectLogParams) {
        return
                apiService.addProjectLog(addProjectLogParams);
    }

    /**
     * Adds members through OkProjectParams. batchAddMember is the batch form and takes
     * DeleteProjectMemberParams.
     */
    @Override
    public Observable<BaseResponse<String>> addProjectMember( OkProjectParams okProjectParams) {
        return apiService.addProjectMember(okProjectParams);
    }

    /**
     * Votes created here are changed through updaProjectVote and removed through
     * delProjectVoteOne.
     */
    @Override
    public Observable<BaseResponse<String>> addProjectVote( NewVoteParams newVoteParams) {
        return apiService.addProjectVote(newVoteParams);
    }

    /**
     * Schedules created here are changed through editSchedule and removed through delSchedule.
     */
    @Override
    public Observable<BaseResponse<String>> addSchedule( AddScheduleParams addScheduleParams) {
        return apiService.addSchedule(addScheduleParams);
    }

    /**
     * Comments are counted by getTaskCommentCount, which takes TaskCommentCountParams.
     */
    @Override
    public Observable<BaseResponse<Object>> addTaskComment( AddTaskCommentParams params) {
        return apiService.addTaskComment(params);
    }

    /**
     * Returns MyDiskDocsInfoBean, the same type syncDiskDocsInfo and uploadDiskDocInfo return.
     */
    @Override
    public Observable<BaseResponse<MyDiskDocsInfoBean>> addVersion(MyDiskAddVersionParams myDiskAddVersionParams) {
        return apiService.addVersion(myDiskAddVersionParams);
    }

    /**
     * A global-search entry point, one of several alongside allVisit, individual, intermediary and
     * getCompany.
     */
    @Override
    public Observable<BaseResponse<ContactBean>> allContact( GlobalSearchContactParams globalSearchContactParams) {
        return apiService.allContact(globalSearchContactParams);
    }

    /**
     * Returns a list of FileVersionBean, the same element type as getDocVersionList and
     * getPagerDocVersionList.
     */
    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> allVersions( AllVersionsParams allVersionsParams) {
        return apiService.allVersions(allVersionsParams);
    }

    /**
     * Returns VisitBean, the same type companyVisit, individualVisit and intermediaryVisit return
     * for their own visit lists.
     */
    @Override
    public Observable<BaseResponse<VisitBean>> allVisit( GlobalSearchVisitParams globalSearchVisitParams) {
        return apiService.allVisit(globalSearchVisitParams);
    }

    /**
     * Joins an organisation through JoinOrgParams. applyOrgFromLink is the invitation-link route
     * and takes InvitationParams.
     */
    @Override
    public Observable<BaseResponse<Object>> applyJoinOrg( JoinOrgParams joinOrgParams) {
        return apiService.applyJoinOrg(joinOrgParams);
    }

    /**
     * The invitation-link way to join, unlike the direct applyJoinOrg request.
     */
    @Override
    public Observable<BaseResponse<String>> applyOrgFromLink( InvitationParams invitationParams) {
        return apiService.applyOrgFromLink(invitationParams);
    }

    /**
     * This form goes to apiService. The overload taking orgId and userId asks approvalApi for the
     * same list type.
     */
    @Override
    public Observable<BaseResponse<List<ApprovalBtnListBean>>> approvalBtnList( CheckApprovalParams checkApprovalParams) {
        return apiService.approvalBtnList(checkApprovalParams);
    }

    /**
     * Inserts two fixed 1 arguments before the params. approval_record_list_new sends the same
     * pair and differs only in the service method it calls.
     */
    @Override
    public Observable<BaseResponse<ApprovalHistoryBean>> approval_record_list( ApprovalIdParams approvalIdParams) {
        return apiService.approval_record_list(1, 1, approvalIdParams);
    }

    /**
     * Same fixed 1, 1 pair and ApprovalIdParams as approval_record_list, sent to a different
     * service method.
     */
    @Override
    public Observable<BaseResponse<ApprovalHistoryBean>> approval_record_list_new( ApprovalIdParams approvalIdParams) {
        return apiService.approval_record_list_new(1, 1, approvalIdParams);
    }

    /**
     * Returns a list, so several SystemLoginBean entries may come back for one request.
     */
    @Override
    public Observable<BaseResponse<List<SystemLoginBean>>> atPresentOtherSystemLogin( SystemLoginParams systemLoginParams) {
        return apiService.atPresentOtherSystemLogin(systemLoginParams);
    }

    /**
     * Wraps the Integer as the data of a raw BaseParams. A null Integer is sent as null data and
     * is not rejected here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> atPresentUserTemplate(Integer params) {
        // Uses the raw type, so any value compiles into data. getAllLabel does the same wrapping
        // with a typed BaseParams<Integer>.
        BaseParams params1 = new BaseParams<Integer>();
        params1.data = params;
        return apiService.atPresentUserTemplate(params1);
    }

    /**
     * Adds members even though the params type is named DeleteProjectMemberParams. batchDelMember
     * takes DeleteMemberParams.
     */
    @Override
    public Observable<BaseResponse<String>> batchAddMember(  DeleteProjectMemberParams projectMemberParams) {
        return apiService.batchAddMember(projectMemberParams);
    }

    /**
     * Removes several members in one call. The single-member paths go through project member
     * params elsewhere.
     */
    @Override
    public Observable<BaseResponse<String>> batchDelMember( DeleteMemberParams deleteMemberParams) {
        return apiService.batchDelMember(deleteMemberParams);
    }

    /**
     * The returned BeforeUrgentBean comes from the service, ahead of urgeApproval or
     * sendUrgentMsg, which are separate calls.
     */
    @Override
    public Observable<BaseResponse<BeforeUrgentBean>> beforeUrgent( BeforeUrgentParams beforeUrgentParams) {
        return apiService.beforeUrgent(beforeUrgentParams);
    }

    /**
     * Uses GroupIdParams, the same type selectGroupChatMembers takes. quitGroupChat uses
     * QuitGroupParams.
     */
    @Override
    public Observable<BaseResponse<Boolean>> breakGroupChat( GroupIdParams groupIdParams) {
        return apiService.breakGroupChat(groupIdParams);
    }

    /**
     * ProjectDescParams is shared with completeTask, deleteProject, toUnderway, readApproveMsg,
     * readProjectMsg and getProjectDetail, so one body shape drives several project actions.
     */
    @Override
    public Observable<BaseResponse<String>> cancelApproval( ProjectDescParams baseParams) {
        return apiService.cancelApproval(baseParams);
    }

    /**
     * Undoes addApprovalMeeting. Both calls go to apiService.
     */
    @Override
    public Observable<BaseResponse<String>> cancelApprovalMeeting( CancelApprovalMeetingParams cancelApprovalMeetingParams) {
        return apiService.cancelApprovalMeeting(cancelApprovalMeetingParams);
    }

    /**
     * Undoes addApprovalVote and is served by apiService.
     */
    @Override
    public Observable<BaseResponse<String>> cancelApprovalVote( CancelApprovalVoteParams cancelApprovalVoteParams) {
        return apiService.cancelApprovalVote(cancelApprovalVoteParams);
    }

    /**
     * Reverses completeEntireTask. Both calls, and their Part variants, take TaskParams.
     */
    @Override
    public Observable<BaseResponse<Object>> cancelCompleteEntireTask(TaskParams taskParams) {
        return apiService.cancelCompleteEntireTask(taskParams);
    }

    /**
     * Reverses completePartTask with the same TaskParams type.
     */
    @Override
    public Observable<BaseResponse<Object>> cancelCompletePartTask(TaskParams taskParams) {
        return apiService.cancelCompletePartTask(taskParams);
    }

    /**
     * Takes ClaimTaskParams, the type getOrgParticularInfo also uses.
     */
    @Override
    public Observable<BaseResponse<Boolean>> cancelShare(  ClaimTaskParams claimTaskParams) {
        return apiService.cancelShare(claimTaskParams);
    }

    /**
     * TaskIdParams is also what getTaskDraft takes.
     */
    @Override
    public Observable<BaseResponse<String>> cancel_instance( TaskIdParams taskIdParams) {
        return apiService.cancel_instance(taskIdParams);
    }

    /**
     * ChatMessageParams is also the body for pullChatMessage. The two calls differ only in the
     * service method.
     */
    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> chatMessagePosition( ChatMessageParams chatMessageParams) {
        return apiService.chatMessagePosition(chatMessageParams);
    }

    /**
     * GroupTipTopParams is separate from the ChatNoticeParams used to add or update a notice.
     */
    @Override
    public Observable<BaseResponse<Boolean>> chatNoticeTop( GroupTipTopParams params) {
        return apiService.chatNoticeTop(params);
    }

    /**
     * Routed to approvalApi, which is set only through getInstance(ApprovalApi) or its
     * constructor. The one-argument overload goes to apiService instead.
     */
    @Override
    public Observable<BaseResponse<String>> checkApproval(int orgId, int userId,  CheckApprovalParams checkApprovalParams) {
        return
                approvalApi.checkApproval(orgId, userId, checkApprovalParams);
    }

    /**
     * Works alongside uploadChunk in chunked upload. The Boolean answers whether the chunk
     * described by CheckChunkExistParams is already present.
     */
    @Override
    public Observable<BaseResponse<Boolean>> checkChunkExist(CheckChunkExistParams chunkExistParams) {
        return apiService.checkChunkExist(chunkExistParams);
    }

    /**
     * Takes CheckDirPathParams, named fileParams here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> checkDirPath( CheckDirPathParams fileParams) {
        return apiService.checkDirPath(fileParams);
    }

    /**
     * Pairs with checkDiscussDocDelPaper. Both take CheckDiscussDocDelParams, named docId, and
     * differ only in the service method.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<Boolean>> checkDiscussDocDel(CheckDiscussDocDelParams docId) {
        return apiService.checkDiscussDocDel(docId);
    }

    /**
     * The paper counterpart of checkDiscussDocDel, using the same params type.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<Boolean>> checkDiscussDocDelPaper(CheckDiscussDocDelParams docId) {
        return apiService.checkDiscussDocDelPaper(docId);
    }

    /**
     * Returns a list, so one request may report several CheckNewDocVersionBean entries.
     */
    @Override
    public Observable<BaseResponse<List<CheckNewDocVersionBean>>> checkNewDocVersion(  CheckNewDocVersionParams params) {
        return apiService.checkNewDocVersion(params);
    }

    /**
     * The Boolean comes from the service. CheckOrgProjectDocParams is used only here.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<Boolean>> checkOrgProjectAndDir(CheckOrgProjectDocParams checkOrgProjectDocParams) {
        return apiService.checkOrgProjectAndDir(checkOrgProjectDocParams);
    }

    /**
     * Sends CheckPasswordParams, and the service answers with a Boolean.
     */
    @Override
    public Observable<BaseResponse<Boolean>> checkPassword( CheckPasswordParams checkPasswordParams) {
        return apiService.checkPassword(checkPasswordParams);
    }

    /**
     * Returns an Integer. verificationXBPermission is the related Boolean check and takes
     * OrgParams.
     */
    @Override
    public Observable<BaseResponse<Integer>> checkXbType( XbTypeParams params) {
        return apiService.checkXbType(params);
    }

    /**
     * Marked deprecated. uploadChunk is the other chunk-upload entry here and takes only
     * chunkHash, chunk, size, token, userId, filename and the part, without docChunkNumber,
     * uploadId, fileSize, chunkSize or blockSize.
     */
    @Deprecated
    @Override
    public Observable<BaseResponse<Boolean>> chunkUpload(String hashCode, int chunk, long docChunkNumber, String uploadId, Long fileSize, int chunkSize, long blockSize, String token, int userId, String filename, MultipartBody.Part file) {
        return apiService.chunkUpload(hashCode,chunk,docChunkNumber,uploadId,fileSize,chunkSize,blockSize,token,userId,filename, file);
    }

    /**
     * One of several click reports built on BuriedPointParams. reportAll sends
     * BuriedPointAllParams instead.
     */
    @Override
    public Observable<BaseResponse<String>> clickApplication( BuriedPointParams buriedPointParams) {
        return apiService.clickApplication(buriedPointParams);
    }

    /**
     * Same BuriedPointParams body as clickApplication, sent to a different service method.
     */
    @Override
    public Observable<BaseResponse<String>> clickEvaluate( BuriedPointParams buriedPointParams) {
        return apiService.clickEvaluate(buriedPointParams);
    }

    /**
     * Same BuriedPointParams body, sent to clickNotice.
     */
    @Override
    public Observable<BaseResponse<String>> clickNotice( BuriedPointParams buriedPointParams) {
        return apiService.clickNotice(buriedPointParams);
    }

    /**
     * Same BuriedPointParams body, sent to clickSet.
     */
    @Override
    public Observable<BaseResponse<String>> clickSet( BuriedPointParams buriedPointParams) {
        return apiService.clickSet(buriedPointParams);
    }

    /**
     * The only click report here that takes ClickStatisticsParams instead of BuriedPointParams.
     */
    @Override
    public Observable<BaseResponse<String>> clickStatistics( ClickStatisticsParams clickStatisticsParams) {
        return apiService.clickStatistics(clickStatisticsParams);
    }

    /**
     * BuriedPointParams again, for the camera statistics service method.
     */
    @Override
    public Observable<BaseResponse<String>> clickStatisticsForCamera( BuriedPointParams buriedPointParams) {
        return apiService.clickStatisticsForCamera(buriedPointParams);
    }

    /**
     * BuriedPointParams again, for the document-bar statistics service method.
     */
    @Override
    public Observable<BaseResponse<String>> clickStatisticsForDocumentBar( BuriedPointParams buriedPointParams) {
        return apiService.clickStatisticsForDocumentBar(buriedPointParams);
    }

    /**
     * BuriedPointParams again, for the vouch statistics service method.
     */
    @Override
    public Observable<BaseResponse<String>> clickStatisticsForVouch( BuriedPointParams buriedPointParams) {
        return apiService.clickStatisticsForVouch(buriedPointParams);
    }

    /**
     * DelOneTaskParams is shared with delOneTask and openOneTask, so the same body closes, deletes
     * or reopens a task depending on which method is called.
     */
    @Override
    public Observable<BaseResponse<String>> closeOneTask( DelOneTaskParams delOneTaskParams) {
        return apiService.closeOneTask(delOneTaskParams);
    }

    /**
     * CloseTaskByStageParams is also what delTaskByStage takes.
     */
    @Override
    public Observable<BaseResponse<String>> closeTaskByStage( CloseTaskByStageParams closeTaskByStageParams) {
        return apiService.closeTaskByStage(closeTaskByStageParams);
    }

    /**
     * CooperationParams is shared with intermediaryCoo, and both return CooperationBean.
     */
    @Override
    public Observable<BaseResponse<CooperationBean>> companyCoo( CooperationParams cooperationParams) {
        return apiService.companyCoo(cooperationParams);
    }

    /**
     * Returns VisitBean like the other visit lists. getCompanyVisit returns CompanyVisitBean
     * instead.
     */
    @Override
    public Observable<BaseResponse<VisitBean>> companyVisit( CompanyVisitListParams companyVisitListParams) {
        return apiService.companyVisit(companyVisitListParams);
    }

    /**
     * TaskParams is shared by all four complete and cancel-complete task calls.
     */
    @Override
    public Observable<BaseResponse<Object>> completeEntireTask(TaskParams taskParams) {
        return apiService.completeEntireTask(taskParams);
    }

    /**
     * The partial counterpart of completeEntireTask, undone by cancelCompletePartTask.
     */
    @Override
    public Observable<BaseResponse<Object>> completePartTask(TaskParams taskParams) {
        return apiService.completePartTask(taskParams);
    }

    /**
     * There are three completeTask overloads. This one and the CompleteTaskParams one go to
     * apiService; the orgId/userId one goes to approvalApi.
     */
    @Override
    public Observable<BaseResponse<String>> completeTask(  ProjectDescParams projectDescParams) {
        return apiService.completeTask(projectDescParams);
    }

    @Override
    public Observable<BaseResponse<UpcomingLotusBean>> completed_list( ApprovalParams projectListParams) {
        return apiService.completed_list(projectListParams);
    }

    /**
     * CompltVoteParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> compltVote( CompltVoteParams compltVoteParams) {
        return apiService.compltVote(compltVoteParams);
    }

    /**
     * LogCanUseParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> confirmLogTemplateUsable(LogCanUseParams params) {
        return apiService.confirmLogTemplateUsable(params);
    }

    /**
     * Creates a directory from CreateFileDirParams and returns the new entry as CreateFileDirBean.
     */
    @Override
    public Observable<BaseResponse<CreateFileDirBean>> create( CreateFileDirParams createFileDirParams) {
        return apiService.create(createFileDirParams);
    }

    /**
     * The Integer result comes from the service. createSingleChatSessions is the one-to-one
     * counterpart.
     */
    @Override
    public Observable<BaseResponse<Integer>> createGroupChat( CreateGroupParams createGroupParams) {
        return apiService.createGroupChat(createGroupParams);
    }

    /**
     * Creates the project and its group in one call. addProjectInfo creates only the project.
     */
    @Override
    public Observable<BaseResponse<CreateProjectGroupBean>> createProjectInfoAndGroup(CreateProjectGroupParams params) {
        return apiService.createProjectInfoAndGroup(params);
    }

    /**
     * Typed to return ArrayList rather than List, unlike the other session lookups.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<ArrayList<ChatSessionsBean>>> createSingleChatSessions(CreateSessionParams params) {
        return apiService.createSingleChatSessions(params);
    }

    /**
     * Served by apiService, not approvalApi.
     */
    @Override
    public Observable<BaseResponse<CurrentApprovalUserBean>> currentApprovalUser(CurrentApprovalUserParams params) {
        return apiService.currentApprovalUser(params);
    }

    /**
     * Removes a notice added through addChatNotice, using GroupTipParams instead of
     * ChatNoticeParams.
     */
    @Override
    public Observable<BaseResponse<Boolean>> delChatNotice(GroupTipParams params) {
        return apiService.delChatNotice(params);
    }

    /**
     * The parameter is annotated nullable and is passed on as is. Any null handling happens in the
     * service.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<Object>> delGroupChatMemberList(@Nullable AddGroupUserParams params) {
        return apiService.delGroupChatMemberList(params);
    }

    /**
     * Removes a meeting created by addMeeting.
     */
    @Override
    public Observable<BaseResponse<String>> delMeeting(DelMeetingParams params) {
        return apiService.delMeeting(params);
    }

    /**
     * Same DelOneTaskParams as closeOneTask and openOneTask.
     */
    @Override
    public Observable<BaseResponse<String>> delOneTask(DelOneTaskParams params) {
        return apiService.delOneTask(params);
    }

    /**
     * Removes an attachment from a vote rather than the vote itself, which goes through
     * delProjectVoteOne.
     */
    @Override
    public Observable<BaseResponse<String>> delProjectVoteAttach(VoteAttachParams params) {
        return apiService.delProjectVoteAttach(params);
    }

    /**
     * Removes a single vote.
     */
    @Override
    public Observable<BaseResponse<String>> delProjectVoteOne(DelVoteOneParams params) {
        return apiService.delProjectVoteOne(params);
    }

    /**
     * Removes a schedule created by addSchedule.
     */
    @Override
    public Observable<BaseResponse<String>> delSchedule(DelScheduleParams params) {
        return apiService.delSchedule(params);
    }

    /**
     * Same CloseTaskByStageParams as closeTaskByStage.
     */
    @Override
    public Observable<BaseResponse<String>> delTaskByStage(CloseTaskByStageParams params) {
        return apiService.delTaskByStage(params);
    }

    /**
     * Undoes saveTaskFile.
     */
    @Override
    public Observable<BaseResponse<String>> delTaskFile(DelTaskFileParams params) {
        return apiService.delTaskFile(params);
    }

    /**
     * Undoes saveTaskProcess.
     */
    @Override
    public Observable<BaseResponse<String>> delTaskProcess(DelTaskProcesParams params) {
        return apiService.delTaskProcess(params);
    }

    /**
     * Undoes saveTaskRelevance.
     */
    @Override
    public Observable<BaseResponse<String>> delTaskRelevance(DelTaskRelevanceParams params) {
        return apiService.delTaskRelevance(params);
    }

    /**
     * Undoes saveTaskTool.
     */
    @Override
    public Observable<BaseResponse<String>> delTaskTool(DelTaskToolParams params) {
        return apiService.delTaskTool(params);
    }

    /**
     * Urgent messages are listed by getAllUrgentMessage and removed here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> delUrgentMessage(UrgentDeleteParams params) {
        return apiService.delUrgentMessage(params);
    }

    /**
     * The CRM-document delete, beside deletePaperDoc and deleteProjectDoc.
     */
    @Override
    public Observable<BaseResponse<String>> deleteCrmDoc(DeleteCrmDocParams params) {
        return apiService.deleteCrmDoc(params);
    }

    /**
     * The disk delete, with its own DeleteDiskDocsParams.
     */
    @Override
    public Observable<BaseResponse<Boolean>> deleteDiskDocs(DeleteDiskDocsParams params) {
        return apiService.deleteDiskDocs(params);
    }

    /**
     * Shares DeleteFileParams with deleteProjectDoc. Only the service method differs.
     */
    @Override
    public Observable<BaseResponse<String>> deletePaperDoc(DeleteFileParams params) {
        return apiService.deletePaperDoc(params);
    }

    /**
     * ProjectDescParams again, the same body shape the project state changes use.
     */
    @Override
    public Observable<BaseResponse<String>> deleteProject(ProjectDescParams params) {
        return apiService.deleteProject(params);
    }

    /**
     * The project-document counterpart of deletePaperDoc.
     */
    @Override
    public Observable<BaseResponse<String>> deleteProjectDoc(DeleteFileParams params) {
        return apiService.deleteProjectDoc(params);
    }

    /**
     * Vouch groups are listed by getVouchGroupList and renamed by updateVouchGroupName.
     */
    @Override
    public Observable<BaseResponse<Boolean>> deleteVouchGroup(DeleteVouchGroupParams params) {
        return apiService.deleteVouchGroup(params);
    }

    /**
     * Removes a path saved by saveVouchPath.
     */
    @Override
    public Observable<BaseResponse<Boolean>> deleteVouchPathById(DeleteVouchPathParams params) {
        return apiService.deleteVouchPathById(params);
    }

    /**
     * Joins baseUrl and the route by plain concatenation, so baseUrl needs a trailing slash. For
     * example, "X/" gives "X/v1/discover", while "X" gives "Xv1/discover". The response is a bare
     * GeoMapBean, not wrapped in BaseResponse.
     */
    @Override
    public Observable<GeoMapBean> discover(String baseUrl,String in,String q, String lang, String apiKey, String limit) {
        return apiService.discover(baseUrl + "v1/discover", in, q, lang, apiKey, limit);
    }

    /**
     * Shares OutsideLinkParams and FilelinkBean with generateOutside290Link. This one calls the
     * disk service method.
     */
    @Override
    public Observable<BaseResponse<FilelinkBean>> diskGenerateOutside290Link(OutsideLinkParams params) {
        return apiService.diskGenerateOutside290Link(params);
    }

    /**
     * The disk rename. paperReName and reName take ReNameParams instead.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> diskReName(DiskReNameParams params) {
        return apiService.diskReName(params);
    }

    /**
     * reportDisturbSession is a separate call with ReportDisturbParams.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<Object>> disturbChatSession(DisturbParams params) {
        return apiService.disturbChatSession(params);
    }

    /**
     * Takes no input and sends a fresh NoneParams as the body on each call.
     */
    @Override
    public Observable<BaseResponse<Object>> doCancel() {
        return apiService.doCancel(new NoneParams());
    }

    /**
     * DoLinkParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> docLink(DoLinkParams params) {
        return apiService.docLink(params);
    }

    /**
     * IsReNameParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> docNameByDocSource(IsReNameParams params) {
        return apiService.docNameByDocSource(params);
    }

    /**
     * Returns a String, while docStatus returns DocStatusBean for the same FileOperationParams.
     */
    @Override
    public Observable<BaseResponse<String>> docPaperStatus(FileOperationParams params) {
        return apiService.docPaperStatus(params);
    }

    /**
     * The structured counterpart of docPaperStatus.
     */
    @Override
    public Observable<BaseResponse<DocStatusBean>> docStatus(FileOperationParams params) {
        return apiService.docStatus(params);
    }

    /**
     * The result map is keyed by String. docStatusAllPaper takes the same params and returns the
     * same map type.
     */
    @Override
    public Observable<BaseResponse<Map<String, FileStatusBean>>> docStatusAllDoc(FileStatesParams params) {
        return apiService.docStatusAllDoc(params);
    }

    /**
     * The paper counterpart of docStatusAllDoc.
     */
    @Override
    public Observable<BaseResponse<Map<String, FileStatusBean>>> docStatusAllPaper(FileStatesParams params) {
        return apiService.docStatusAllPaper(params);
    }

    /**
     * SwitchModeParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> docSwitchMode(SwitchModeParams params) {
        return apiService.docSwitchMode(params);
    }

    /**
     * Downloads a chat file by RfsIdParams. The other downloads take doc-oriented params.
     */
    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadChatFile(RfsIdParams params) {
        return apiService.downloadChatFile(params);
    }

    /**
     * The disk download, with DownloadFileParams.
     */
    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadDiskFile(DownloadFileParams params) {
        return apiService.downloadDiskFile(params);
    }

    /**
     * Takes the same (docId, rfsId) pair as previewOuterNet and returns the same DownLoadFileBean.
     */
    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNet(int docId, String rfsId) {
        return apiService.downloadOuterNet(docId, rfsId);
    }

    /**
     * One of four downloadOuterNetByDocId overloads, all on apiService. They differ only in which
     * ids are sent alongside docId.
     */
    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int header, int orgId, int docId) {
        return apiService.downloadOuterNetByDocId(header, orgId, docId);
    }

    /**
     * Changes a schedule created through addSchedule.
     */
    @Override
    public Observable<BaseResponse<String>> editSchedule(EditScheduleParams params) {
        return apiService.editSchedule(params);
    }

    /**
     * Returns the edited message as a ChatMessageBean, as replyUrgentMessage does for replies.
     */
    @Override
    public Observable<BaseResponse<ChatMessageBean>> editUrgentMessage(EditUrgentMessageParams params) {
        return apiService.editUrgentMessage(params);
    }

    /**
     * IsMustfillParams is used only here.
     */
    @Override
    public Observable<BaseResponse<List<IsMustfillBean>>> enableState(IsMustfillParams params) {
        return apiService.enableState(params);
    }

    /**
     * Takes EnsureUUIdParams, while scanQRCode takes UUIdParams.
     */
    @Override
    public Observable<BaseResponse<Object>> ensureQRLogin(EnsureUUIdParams params) {
        return apiService.ensureQRLogin(params);
    }

    /**
     * OrgIdParams is also what getOrgInfosByUserId takes.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<Object>> enterOrgByCrmId(OrgIdParams params) {
        return apiService.enterOrgByCrmId(params);
    }

    /**
     * IsProjectUserParams is shared with isProjectMemberByCrmId, getChatSessionToProjectCreator
     * and getProjectDelOrEndByOrgIdAndPjtId.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<ProjectListBean>> enterProjectByOrgIdAndProjectId(IsProjectUserParams params) {
        return apiService.enterProjectByOrgIdAndProjectId(params);
    }

    /**
     * Shares ExportLogToProjectParams with exportLogToProjectForWork. Only the service method
     * differs.
     */
    @Override
    public Observable<BaseResponse<String>> exportLogToProject(ExportLogToProjectParams params) {
        return apiService.exportLogToProject(params);
    }

    /**
     * The work-side counterpart of exportLogToProject.
     */
    @Override
    public Observable<BaseResponse<String>> exportLogToProjectForWork(ExportLogToProjectParams params) {
        return apiService.exportLogToProjectForWork(params);
    }

    /**
     * Returns ApprovalHistoryBean, the same type as the approval_record_list calls.
     */
    @Override
    public Observable<BaseResponse<ApprovalHistoryBean>> fileRecordList(FileRecordListParams params) {
        return apiService.fileRecordList(params);
    }

    /**
     * Shares VoteListBean with findMyProjectVote but takes GlobalSearchVoteParams.
     */
    @Override
    public Observable<BaseResponse<VoteListBean>> findAllProjectVote(GlobalSearchVoteParams params) {
        return apiService.findAllProjectVote(params);
    }

    /**
     * Returns MessageReadBean like findUrgentMessageReadList, which takes UrgentMsgDescParams.
     */
    @NonNull
    @Override
    public Observable<BaseResponse<MessageReadBean>> findMessageReadList(FindMessageReadParams params) {
        return apiService.findMessageReadList(params);
    }

    /**
     * The personal counterpart of findAllProjectVote, using GetVoteParams.
     */
    @Override
    public Observable<BaseResponse<VoteListBean>> findMyProjectVote(GetVoteParams params) {
        return apiService.findMyProjectVote(params);
    }

    /**
     * Shares VoteDescParams and VoteDescBean with findProjectVoteResult.
     */
    @Override
    public Observable<BaseResponse<VoteDescBean>> findProjectVoteOne(VoteDescParams params) {
        return apiService.findProjectVoteOne(params);
    }

    /**
     * Same params and bean type as findProjectVoteOne, sent to a different service method.
     */
    @Override
    public Observable<BaseResponse<VoteDescBean>> findProjectVoteResult(VoteDescParams params) {
        return apiService.findProjectVoteResult(params);
    }

    /**
     * The urgent-message version of findMessageReadList.
     */
    @Override
    public Observable<BaseResponse<MessageReadBean>> findUrgentMessageReadList(UrgentMsgDescParams params) {
        return apiService.findUrgentMessageReadList(params);
    }

    /**
     * UserIdParams here is supplied by the caller. getModuleConfigItem builds an empty one itself.
     */
    @Override
    public Observable<BaseResponse<List<VarTimeListBean>>> findUsingList(UserIdParams params) {
        return apiService.findUsingList(params);
    }

    /**
     * FindVoteRuleOneParams is used only here.
     */
    @Override
    public Observable<BaseResponse<FindVoteRuleOneBean>> findVoteRuleOne(FindVoteRuleOneParams params) {
        return apiService.findVoteRuleOne(params);
    }

    /**
     * Returns a list of vote types.
     */
    @Override
    public Observable<BaseResponse<List<FindVoteTypeBean>>> findVoteTypeAll(FindVoteTypeParams params) {
        return apiService.findVoteTypeAll(params);
    }

    /**
     * This form goes to apiService. The orgId/userId overload asks approvalApi for the same
     * FormAttachmentBean.
     */
    @Override
    public Observable<BaseResponse<FormAttachmentBean>> formAttachment(CheckApprovalParams params) {
        return apiService.formAttachment(params);
    }

    /**
     * AudioReviewParams is used only here.
     */
    @Override
    public Observable<BaseResponse<AudioReviewBean>> generalMessageReview(AudioReviewParams params) {
        return apiService.generalMessageReview(params);
    }

    /**
     * DefMessageParams is used only here.
     */
    @Override
    public Observable<BaseResponse<MessageBean>> generalQueryMsg(DefMessageParams params) {
        return apiService.generalQueryMsg(params);
    }

    /**
     * The String link comes from the service.
     */
    @Override
    public Observable<BaseResponse<String>> generateExternalLink(GenerateLinkParams params) {
        return apiService.generateExternalLink(params);
    }

    /**
     * Shares OutsideLinkParams with diskGenerateOutside290Link.
     */
    @Override
    public Observable<BaseResponse<FilelinkBean>> generateOutside290Link(OutsideLinkParams params) {
        return apiService.generateOutside290Link(params);
    }

    /**
     * Takes DiskFileLinkParams and returns DiskFileLinkBean, unlike the 290-link pair.
     */
    @Override
    public Observable<BaseResponse<DiskFileLinkBean>> generateOutsideLink(DiskFileLinkParams params) {
        return apiService.generateOutsideLink(params);
    }

    /**
     * Builds an empty BaseParams on each call. The diamond takes its type argument from the
     * service method.
     */
    @Override
    public Observable<BaseResponse<String>> geographyConfig() {
        return apiService.geographyConfig(new BaseParams<>());
    }

    /**
     * GeographyGeocoderParams is used only here.
     */
    @Override
    public Observable<BaseResponse<GeographyGeocoderResponse>> geographyGeocoder(GeographyGeocoderParams params) {
        return apiService.geographyGeocoder(params);
    }

    /**
     * The nearby search. geographyNearbySearchTable fetches the table with no caller input.
     */
    @Override
    public Observable<BaseResponse<GeographyNearbyData>> geographyNearbySearch(GeographyNearbyParams params) {
        return apiService.geographyNearbySearch(params);
    }

    /**
     * Sends a fresh GeographyTableParams on each call, so callers pass nothing.
     */
    @Override
    public Observable<BaseResponse<List<GeographyTableResponse>>> geographyNearbySearchTable() {
        return apiService.geographyNearbySearchTable(new GeographyTableParams());
    }

    /**
     * Forwards baseUrl as is, unlike discover, which appends a route to it.
     */
    @Override
    public Observable<BaseResponse<ActionSequenceBean>> getActionSequence(String baseUrl, ElectronicSignatureParams params) {
        return apiService.getActionSequence(baseUrl, params);
    }

    /**
     * Sends an empty BaseParams.
     */
    @Override
    public Observable<BaseResponse<ADBean>> getAdOpenScreenByTime() {
        return apiService.getAdOpenScreenByTime(new BaseParams<>());
    }

    /**
     * Wraps info as the data of a BaseParams<String>. The target address is read at call time from
     * the SPUtils store RD_SP_NAME under base_url_config, with a built-in fallback when the key is
     * unset. The stored value needs a trailing slash, since nothing is inserted before the route.
     */
    @Override
    public Observable<BaseResponse<List<AIRecognitionNameBean>>> getAiRecognitionName(String info) {
        BaseParams<String> params = new BaseParams<>();
        params.data = info;
        // The address is built here rather than passed in by callers, as discover and
        // getActionSequence do: the base-URL setting's host with the route.
        return apiService.getAiRecognitionName(SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://open.service.example/") + "ai/recognition/getAiRecognitionName", params);
    }

    /**
     * AllFinanceParams is used only here. getUsableFinanceType returns FinancingTypeBean lists
     * instead.
     */
    @Override
    public Observable<BaseResponse<AllFinancingBean>> getAllFinanceTypeList(AllFinanceParams params) {
        return apiService.getAllFinanceTypeList(params);
    }

    /**
     * The no-argument form sends an empty BaseParams to apiService. The orgId/userId overload
     * sends one to approvalApi.
     */
    @Override
    public Observable<BaseResponse<List<IntermediaryBean>>> getAllIntermediary() {
        return apiService.getAllIntermediary(new BaseParams<>());
    }

    /**
     * Same wrapping as atPresentUserTemplate, but typed, so only an Integer can go in data.
     */
    @Override
    public Observable<BaseResponse<LabelBean>> getAllLabel(Integer params) {
        BaseParams<Integer> params1 = new BaseParams<>();
        params1.data = params;
        return apiService.getAllLabel(params1);
    }

    /**
     * Returns a list of UrgentMessageBean.
     */
    @Override
    public Observable<BaseResponse<List<UrgentMessageBean>>> getAllUrgentMessage(UrgentMessageParams params) {
        return apiService.getAllUrgentMessage(params);
    }

    /**
     * UpdataParams is used only here.
     */
    @Override
    public Observable<BaseResponse<UpdateBean>> getAppVersion(UpdataParams updataParams) {
        return apiService.getAppVersion(updataParams);
    }

    /**
     * Reads the app language and the system language from LanguageUtils when this method runs and
     * sends them with userId in a LanguageParams. A language change made after the call is not
     * reflected in that request.
     */
    @Override // 更新用户信息
    public Observable<BaseResponse<Object>> getOrUpdateUserLanguageEnv(String userId) {
        return apiService.getOrUpdateUserLanguageEnv(new LanguageParams(userId, LanguageUtils.getAppLanguageStr(), LanguageUtils.getAppLanguageSystemStr()));
    }

    /**
     * Shares NonePageParams with getAtMeMessageAll, and both return chat message lists.
     */
    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> getMyAtMessageAll(NonePageParams noneParams) {
        return apiService.getMyAtMessageAll(noneParams);
    }

    /**
     * The counterpart of getMyAtMessageAll, using the same params type.
     */
    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> getAtMeMessageAll(NonePageParams noneParams) {
        return apiService.getAtMeMessageAll(noneParams);
    }

    /**
     * Uses the same stored base-URL key as getAiRecognitionName but a different fallback. The
     * stored value is joined to the route without a separator, so it must end in a slash.
     */
    @Override // 开放接口appApplet
    public Observable<BaseResponse<List<AppCentreBean>>> getAppAppletList(NoneParams noneParams) {
        // The open platform's host comes from the base-URL setting when one is set.
        String host = com.blankj.utilcode.util.SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://open.appcentre.example/");
        return apiService.getAppAppletList(host + "openplat/applet/getAppAppletList", noneParams);
    }

    /**
     * TaskCommentCountParams is also what getTaskCommentCount takes.
     */
    @Override //获取行政取号信息
    public Observable<BaseResponse<FormalReplyNumBean>> getFormalReplyNumByTaskId(TaskCommentCountParams taskCommentCountParams) {
        return apiService.getFormalReplyNumByTaskId(taskCommentCountParams);
    }

    /**
     * Sends no body at all, unlike the NoneParams calls.
     */
    @Override
    public Observable<BaseResponse<CheckOrgAndProjectBean>> getOrgAndProjectDetails() {
        return apiService.getOrgAndProjectDetails();
    }

    /**
     * IdParams is also what getProjectCustomerId builds from an int.
     */
    @Override
    public Observable<BaseResponse<TemplateListBean.TemplateBean>> getLogTemplateById(IdParams idParams) {
        return apiService.getLogTemplateById(idParams);
    }

    /**
     * GlobalSearchCompanyParams is used only here.
     */
    @Override
    public Observable<BaseResponse<CompanyBean>> getCompany(GlobalSearchCompanyParams globalSearchCompanyParams) {
        return apiService.getCompany(globalSearchCompanyParams);
    }

    /**
     * Takes rfsId as a plain argument. getRSAKey takes nothing.
     */
    @Override
    public Observable<BaseResponse<String>> getFaceRSAKey(String rfsId) {
        return apiService.getFaceRSAKey(rfsId);
    }

    /**
     * Sends a fresh NoneParams.
     */
    @Override
    public Observable<BaseResponse<InterviewLabelBean>> getInterViewAllLabel() {
        return apiService.getInterViewAllLabel(new NoneParams());
    }

    /**
     * CompanyVisitParams is also used by selectGroupChatDesc and selectUserInfoByUserId as a
     * wrapper around a single int.
     */
    @Override // 获取项目访谈记录列表
    public Observable<BaseResponse<CompanyVisitBean>> getCompanyVisit(CompanyVisitParams companyVisitParams) {
        return apiService.getCompanyVisit(companyVisitParams);
    }

    /**
     * Individual, company and intermediary contacts all return CompanyContactBean, each from its
     * own params type.
     */
    @Override // 个人名片
    public Observable<BaseResponse<CompanyContactBean>> getIndividualContact(IndividualContactParams individualContactParams) {
        return apiService.getIndividualContact(individualContactParams);
    }

    /**
     * Company counterpart of getIndividualContact.
     */
    @Override // 公司名片
    public Observable<BaseResponse<CompanyContactBean>> getCompanyContact(CompanyContactParams companyContactParams) {
        return apiService.getCompanyContact(companyContactParams);
    }

    /**
     * Intermediary counterpart of getIndividualContact.
     */
    @Override
    public Observable<BaseResponse<CompanyContactBean>> getIntermediaryContact(IntermediaryContactParams intermediaryContactParams) {
        return apiService.getIntermediaryContact(intermediaryContactParams);
    }

    /**
     * Shares GetProjectLogListParams and ProjectLogBean with getProjectLogList. Only the service
     * method differs.
     */
    @Override
    public Observable<BaseResponse<ProjectLogBean>> getMyProjectLogAll(GetProjectLogListParams projectLogList) {
        return apiService.getMyProjectLogAll(projectLogList);
    }

    /**
     * Calls the service method companyName, not getCompanyName. The orgId/userId overload calls
     * approvalApi.companyName.
     */
    @Override
    public Observable<BaseResponse<CompanyUser110Bean>> getCompanyName(GetCompany110NameParams getCompany110NameParams) {
        return apiService.companyName(getCompany110NameParams);
    }

    /**
     * The parameter is named queryAddressParams, but its type is NoneParams.
     */
    @Override
    public Observable<BaseResponse<RecommendBean>> getMemberRecommendAndKnowPeoplesByCrmId(NoneParams queryAddressParams) {
        return apiService.getMemberRecommendAndKnowPeoplesByCrmId(queryAddressParams);
    }

    /**
     * MeetingDescParams is also what isLockProjectMeeting takes.
     */
    @Override
    public Observable<BaseResponse<MeetingDescBean>> getMeeting(MeetingDescParams meetingDescParams) {
        return apiService.getMeeting(meetingDescParams);
    }

    /**
     * One of three lookups that share FileParams and FileInfoBean and differ only in the service
     * method they call.
     */
    @Override
    public Observable<BaseResponse<FileInfoBean>> getFileInfoFromDoc(FileParams fileParams) {
        return apiService.getFileInfoFromDoc(fileParams);
    }

    /**
     * The CRM-document variant of getFileInfoFromDoc.
     */
    @Override
    public Observable<BaseResponse<FileInfoBean>> getFileInfoFromCrmDoc(FileParams fileParams) {
        return apiService.getFileInfoFromCrmDoc(fileParams);
    }

    /**
     * The paper variant of getFileInfoFromDoc.
     */
    @Override
    public Observable<BaseResponse<FileInfoBean>> getFileInfoFromPaper(FileParams fileParams) {
        return apiService.getFileInfoFromPaper(fileParams);
    }

    /**
     * Returns the nested DiskSpaceBean.ContentBean.DataBean, not the whole DiskSpaceBean.
     */
    @Override
    public Observable<BaseResponse<DiskSpaceBean.ContentBean.DataBean>> getDiskInfo(NoneParams fileParams) {
        return apiService.getDiskInfo(fileParams);
    }

    /**
     * DocIdOrgParams is shared with getDocInfo.
     */
    @Override
    public Observable<BaseResponse<FileLockBean>> getLockInfo(DocIdOrgParams docInfoParams) {
        return apiService.getLockInfo(docInfoParams);
    }

    /**
     * Returns Object, while getChatSession returns ChatSessionsBean for the same GetSessionParams.
     */
    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<Object>> getChatSessionForGroup(GetSessionParams getSessionParams) {
        return apiService.getChatSessionForGroup(getSessionParams);
    }

    /**
     * Sends a fresh EmptyParams, as getTrimmingModel does.
     */
    @Override
    public Observable<BaseResponse<HelpDocumentLinkBean>> getHelpDocumentLink() {
        return apiService.getHelpDocumentLink(new EmptyParams());
    }

    /**
     * StencilParams is used only here.
     */
    @Override
    public Observable<BaseResponse<StencilBean>> getChooseTplList(StencilParams stencilParams) {
        return apiService.getChooseTplList(stencilParams);
    }

    /**
     * Shares DocIdOrgParams with getLockInfo.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> getDocInfo(DocIdOrgParams docInfoParams) {
        return apiService.getDocInfo(docInfoParams);
    }

    /**
     * Shares DocIdParams with getPagerDocVersionList. getClientDocVersionList takes
     * DocAttributeInfoParams instead.
     */
    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> getDocVersionList(DocIdParams docIdParams) {
        return apiService.getDocVersionList(docIdParams);
    }

    /**
     * Shares DocAttributeInfoParams with getClientDocAttributeInfo.
     */
    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> getClientDocVersionList(DocAttributeInfoParams docAttributeInfoParams) {
        return apiService.getClientDocVersionList(docAttributeInfoParams);
    }

    /**
     * The parameter is named implementStageParams, but its type is ProjectIdParams.
     */
    @Override
    public Observable<BaseResponse<List<ImplementStageBean>>> getImplementStageList(ProjectIdParams implementStageParams) {
        return apiService.getImplementStageList(implementStageParams);
    }

    /**
     * GetEditUrlParams is used only here.
     */
    @Override
    public Observable<BaseResponse<FileEditOnLineBean>> getOnlineEditUrl(GetEditUrlParams queryFileParams) {
        return apiService.getOnlineEditUrl(queryFileParams);
    }

    /**
     * Reads the remarks that insertDocRemarkInfo adds.
     */
    @Override // 获取文档备注列表
    public Observable<BaseResponse<RemarkBean>> getDocRemarkListByDocId(GetDocRemarkParams reBackDocParams) {
        return apiService.getDocRemarkListByDocId(reBackDocParams);
    }

    /**
     * DocumentDocInfoParams is used only here.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> getDocumentDocInfo(DocumentDocInfoParams documentDocInfoParams) {
        return apiService.getDocumentDocInfo(documentDocInfoParams);
    }

    /**
     * Served by apiService. queryApprovalById fetches the same UpcomingLotusBean.ListBean through
     * approvalApi.
     */
    @Override // 获取审批单详情
    public Observable<BaseResponse<UpcomingLotusBean.ListBean>> getApproval(ApprovalParams approvalParams) {
        return apiService.getApproval(approvalParams);
    }

    /**
     * The client-side counterpart of getDocAttributeInfo.
     */
    @Override
    public Observable<BaseResponse<FileAttributeInfoBean>> getClientDocAttributeInfo(DocAttributeInfoParams docAttributeInfoParams) {
        return apiService.getClientDocAttributeInfo(docAttributeInfoParams);
    }

    /**
     * Returns only the discuss-docs list inside FileGroupBean. getDocDiscuss returns the whole
     * FileGroupBean.
     */
    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<List<FileGroupBean.DiscussDocsBean>>> getDiscussDocs(FileGroupParams fileGroupParams) {
        return apiService.getDiscussDocs(fileGroupParams);
    }

    /**
     * Wraps docId as the data of a raw BaseParams instead of a dedicated params class.
     */
    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<FileGroupBean>> getDocDiscuss(String docId) {
        BaseParams params = new BaseParams<>();
        params.data = docId;
        return apiService.getDocDiscuss(params);
    }

    /**
     * A shorter form of getPath with only docId and rfsId.
     */
    @Override
    public Observable<BaseResponse<FilePreViewBean>> getDiskPath(String docId, String rfsId) {
        return apiService.getDiskPath(docId, rfsId);
    }

    /**
     * Takes FileLockParams, the same type as the doc lock and unlock setters.
     */
    @Override // 获取文档属性信息
    public Observable<BaseResponse<FileAttributeInfoBean>> getDocAttributeInfo(FileLockParams docInfoParams) {
        return apiService.getDocAttributeInfo(docInfoParams);
    }

    /**
     * The disk counterpart of getDocAttributeInfo, with its own params and bean.
     */
    @Override // 获取网盘文档属性信息
    public Observable<BaseResponse<DiskFileAttributeInfoBean>> getDiskDocAttributeInfo(DiskDocAttributeInfoParams diskDocAttributeInfoParams) {
        return apiService.getDiskDocAttributeInfo(diskDocAttributeInfoParams);
    }

    /**
     * UpComingTaskParams is used only here.
     */
    @Override // 获取待办任务列表
    public Observable<BaseResponse<UpTaskBean>> getMyTaskList(UpComingTaskParams tasksParams) {
        return apiService.getMyTaskList(tasksParams);
    }

    /**
     * UpcomingVoteParams is used only here.
     */
    @Override // 获取待办投票列表
    public Observable<BaseResponse<UpVoteBean>> getMyVoteList(UpcomingVoteParams tasksParams) {
        return apiService.getMyVoteList(tasksParams);
    }

    /**
     * Shares MyTaskBean with getTaskByProject.
     */
    @Override
    public Observable<BaseResponse<MyTaskBean>> getMyTask(GetMyTaskParams getMyTaskParams) {
        return apiService.getMyTask(getMyTaskParams);
    }

    /**
     * Reads notices added by addChatNotice.
     */
    @Override
    public Observable<BaseResponse<GroupTipListBean>> getChatNotice(GetGroupTipParams params) {
        return apiService.getChatNotice(params);
    }

    /**
     * Sends NoneParams. getChatSessionsForTranspond sends no body at all.
     */
    @Override // 获取用户会话列表
    public Observable<BaseResponse<SessionBean>> getChatSessions() {
        return apiService.getChatSessions(new NoneParams());
    }

    /**
     * Has no parameters and no body, and returns a plain list instead of SessionBean.
     */
    @Override // 获取用户会话列表
    @androidx.annotation.NonNull
    public Observable<BaseResponse<List<ChatSessionsBean>>> getChatSessionsForTranspond(){
        return apiService.getChatSessionsForTranspond();
    }

    /**
     * The filtered variant of the session list.
     */
    @Override // 按条件获取用户会话列表
    public Observable<BaseResponse<List<ChatSessionsBean>>> getChatSessionsByType(ChatSessionsByTypeParams sessionsByTypeParams) {
        return apiService.getChatSessionsByType(sessionsByTypeParams);
    }

    /**
     * ReadChatParams is also what readChatSession and showChatSession take.
     */
    @Override // 获取单个会话详情
    public Observable<BaseResponse<ChatSessionsBean>> getChatSessionBySessionId(ReadChatParams readChatParams) {
        return apiService.getChatSessionBySessionId(readChatParams);
    }

    /**
     * Shares ProjectIdParams with getMeetingConfigs.
     */
    @Override
    public Observable<BaseResponse<List<IndustryBean>>> getIndustry(ProjectIdParams params) {
        return apiService.getIndustry(params);
    }

    /**
     * The parameter is named IndustryParams, but its type is ProjectIdParams.
     */
    @Override
    public Observable<BaseResponse<List<ProjectStateBean>>> getMeetingConfigs(ProjectIdParams IndustryParams) {
        return apiService.getMeetingConfigs(IndustryParams);
    }

    /**
     * See getChatSessionForGroup for the Object-typed variant.
     */
    @Override
    public Observable<BaseResponse<ChatSessionsBean>> getChatSession(GetSessionParams getSessionParams) {
        return apiService.getChatSession(getSessionParams);
    }

    /**
     * UpcomingLotusParams is used only here.
     */
    @Override
    public Observable<BaseResponse<UpcomingLotusBean>> getApproveList(UpcomingLotusParams lotusParams) {
        return apiService.getApproveList(lotusParams);
    }

    /**
     * Wraps seqId in a new SeqIdParams. recallChatMessage takes a ready SeqIdParams instead.
     */
    @Override // 获取消息MsgContent
    @androidx.annotation.NonNull
    public Observable<BaseResponse<ChatMessageBean>> getChatMessageBySeqId(String seqId) {
        return apiService.getChatMessageBySeqId(new SeqIdParams(seqId));
    }

    /**
     * Shares PullMergeRecordParams with pullMergeRelayMessagesRecord.
     */
    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<RelayRecordTimeBean>> getChatMergeRelayRecordStartAndEndTime(PullMergeRecordParams params) {
        return apiService.getChatMergeRelayRecordStartAndEndTime(params);
    }

    /**
     * UserIdParams supplied by the caller, unlike getModuleConfigItem.
     */
    @Override // 获取系统通知方式
    public Observable<BaseResponse<NoticeWayBean>> getNoticeWayConfig(UserIdParams userIdParams) {
        return apiService.getNoticeWayConfig(userIdParams);
    }


    /**
     * Builds an empty UserIdParams itself, as getUserPerm() does.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getModuleConfigItem() {
        return apiService.getModuleConfigItem(new UserIdParams());
    }

    /**
     * Takes orgId before userId, unlike addDocVersion.
     */
    @Override // 获取音频上传OSS的签名信息及地址
    public Observable<BaseResponse<UploadPathBean>> getChatVoiceStsUploadPath(int orgId, int userId, String fileType) {
        return apiService.getChatVoiceStsUploadPath(orgId, userId, fileType);
    }

    /**
     * One of three getCanRelevanceProjectList overloads. This one sends a raw empty BaseParams to
     * apiService.
     */
    @Override
    public Observable<BaseResponse<List<RelevanceProjectBean>>> getCanRelevanceProjectList() {
        return apiService.getCanRelevanceProjectList(new BaseParams());
    }

    /**
     * Sends a raw empty BaseParams.
     */
    @Override //国际化区号
    public Observable<BaseResponse<List<InternationalAreaCode>>> getInternationalAreaCode() {
        return apiService.getInternationalAreaCode(new BaseParams());
    }

    /**
     * Takes MeetingListParams.
     */
    @Override //获取关联会议列表接口
    public Observable<BaseResponse<List<RelevanceMeetingBean>>> getMeetingList(MeetingListParams meetingListParams) {
        return apiService.getMeetingList(meetingListParams);
    }

    /**
     * SelectDeptAllUser is used as a params type here.
     */
    @Override //组织机构查询联系人列表
    public Observable<BaseResponse<List<ChatUserInfoBean>>> getMemberByOrgIdAndDeptIdList(SelectDeptAllUser selectDeptAllUser) {
        return apiService.getMemberByOrgIdAndDeptIdList(selectDeptAllUser);
    }

    /**
     * ElectronicSignatureParams is also what getActionSequence takes.
     */
    @Override
    public Observable<BaseResponse<ElectronicSignatureBean>> getOpenStatusAndTryOut(ElectronicSignatureParams params) {
        return apiService.getOpenStatusAndTryOut(params);
    }

    /**
     * Takes QueryFileParams, the same type used by queryFile and queryPager.
     */
    @Override
    public Observable<BaseResponse<MeetingBean>> getMeetingAll(QueryFileParams queryFileParams) {
        return apiService.getMeetingAll(queryFileParams);
    }

    /**
     * ApplyForLinkParams is used only here.
     */
    @Override
    public Observable<BaseResponse<ApplyForLinkBean>> getApplyForLink(ApplyForLinkParams applyForLinkParams) {
        return apiService.getApplyForLink(applyForLinkParams);
    }

    /**
     * UpMeetingParams is used only here.
     */
    @Override
    public Observable<BaseResponse<UpcommingMeetingBean>> getMyMeetingList(UpMeetingParams upMeetingParams) {
        return apiService.getMyMeetingList(upMeetingParams);
    }

    /**
     * IsProjectUserParams again.
     */
    @Override
    public Observable<BaseResponse<ChatSessionsBean>> getChatSessionToProjectCreator(IsProjectUserParams isProjectUserParams) {
        return apiService.getChatSessionToProjectCreator(isProjectUserParams);
    }

    /**
     * This form goes to apiService. The orgId/userId overload goes to approvalApi.
     */
    @Override
    public Observable<BaseResponse<CRMBean>> getCompanyCustomer(ProjectDescParams projectDescParams) {
        return apiService.getCompanyCustomer(projectDescParams);
    }

    /**
     * OrgCodeParams is used only here.
     */
    @Override
    public Observable<BaseResponse<OrgBean>> getOrgInfoByOrgCode(OrgCodeParams orgIdParams) {
        return apiService.getOrgInfoByOrgCode(orgIdParams);
    }

    /**
     * Shares OrgIdParams with getOrgInfosByUserIdSortByNew.
     */
    @Override
    public Observable<BaseResponse<List<OrgBean>>> getOrgInfosByUserId(OrgIdParams orgIdParams) {
        return apiService.getOrgInfosByUserId(orgIdParams);
    }

    /**
     * 获取我的任务
     *
     * @param statesParams 任务状态参数
     * @return 我的任务数据
     */
    @Override
    public Observable<BaseResponse<MyTaskBean>> getTaskByProject(GetTaskByProjectParams statesParams) {
        return apiService.getTaskByProject(statesParams);
    }


    /**
     * 用户空间
     */
    @Override
    public Observable<BaseResponse<List<OrgBean>>> getOwnOrgListByCrmId() {
        // Sends a fresh NoneParams on each call.
        return apiService.getOwnOrgListByCrmId(new NoneParams());
    }

    /**
     * ClaimTaskParams again, shared with cancelShare.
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
        // All arguments except projectName go to apiService in the order they arrive.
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
        // Sends a fresh NoneParams as the body after the three strings.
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
        // HotPatchParams is used only here.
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
        // getProjectDelOrEndByOrgIdAndPjtId and queryProjectEnd are nearby Boolean checks with
        // their own params.
        return apiService.getProjectDelOrEnd(projectId);
    }


    /**
     * Shares ProjectDescParams and ProjectDescBean with getProjectInfo.
     */
    @Override
    public Observable<BaseResponse<ProjectDescBean>> getProjectDetail(ProjectDescParams projectDetailParams) {
        return apiService.getProjectDetail(projectDetailParams);
    }

    /**
     * ProjectGroupImageParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> getProjectGroupImage(ProjectGroupImageParams projectGroupImageParams) {
        return apiService.getProjectGroupImage(projectGroupImageParams);
    }

    /**
     * 获取项目信息
     */
    @Override
    public Observable<BaseResponse<ProjectDescBean>> getProjectInfo(ProjectDescParams projectInfoParams) {
        // The orgId/userId overload asks approvalApi for the same ProjectDescBean.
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
        // Calls the service method postGetProjectList, not getProjectList.
        return apiService.postGetProjectList(searchProjectParams);
    }

    /**
     * LogIdParams is used only here.
     */
    @Override
    public Observable<BaseResponse<LogDescBean>> getProjectLogDetails(LogIdParams logIdParams) {
        return apiService.getProjectLogDetails(logIdParams);
    }

    /**
     * LogIdsParams is used only here.
     */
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

    /**
     * TaskContentParams is used only here.
     */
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
        // MyTaskParams is shared with getTaskFileNumber, getTaskToolNumber and the listTaskContent
        // calls.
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
    @androidx.annotation.NonNull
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
    @androidx.annotation.NonNull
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

    /**
     * TaskParams again.
     */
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



    /**
     * Shares DocIdParams with getDocVersionList.
     */
    @Override
    public Observable<BaseResponse<List<FileVersionBean>>> getPagerDocVersionList(DocIdParams docIdParams) {
        return apiService.getPagerDocVersionList(docIdParams);
    }



    /**
     * 获取当前用户的企信参数
     */
    @Override
    public Observable<BaseResponse<SigBean>> getUserSig() {
        // Sends no body.
        return apiService.getUserSig();
    }







    /**
     * 获取crmId
     *
     * @param orgIdsParams 项目成员参数
     */
    @Override
    public Observable<BaseResponse<List<ProjectMemberCrmIdsBean>>> getProjectMemberCrmIds(ProjectMemberParams orgIdsParams) {
        // The parameter is named orgIdsParams, but its type is ProjectMemberParams.
        return apiService.getProjectMemberCrmIds(orgIdsParams);
    }

    /**
     * The sorted counterpart of getOrgInfosByUserId.
     */
    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<List<OrgBean>>> getOrgInfosByUserIdSortByNew(OrgIdParams orgIdParams) {
        return apiService.getOrgInfosByUserIdSortByNew(orgIdParams);
    }

    /**
     * NoneParams supplied by the caller.
     */
    @Override
    public Observable<BaseResponse<List<OrgTypeBean>>> getOrgTypeAll(NoneParams noneParams) {
        return apiService.getOrgTypeAll(noneParams);
    }

    /**
     * Wraps projectId in IdParams. The no-argument overload sends NoneParams and returns
     * CustomerConfig.
     */
    @Override
    public Observable<BaseResponse<Integer>> getProjectCustomerId(int projectId) {
        return apiService.getProjectCustomerId(new IdParams(projectId));
    }

    /**
     * Another project-ended check, taking IsProjectUserParams.
     */
    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<Boolean>> getProjectDelOrEndByOrgIdAndPjtId(IsProjectUserParams isProjectUserParams) {
        return apiService.getProjectDelOrEndByOrgIdAndPjtId(isProjectUserParams);
    }

    /**
     * Shares SearchProjectParams with getCanRelevanceProjectList(SearchProjectParams).
     */
    @Override
    public Observable<BaseResponse<List<SearchProjectBean>>> getProjectListNoPage(SearchProjectParams searchProjectParams) {
        return apiService.getProjectListNoPage(searchProjectParams);
    }

    /**
     * Sends a fixed LogTemplateParams(1). listProjectLogTemplate takes the caller's
     * LogTemplateParams.
     */
    @Override
    public Observable<BaseResponse<List<ProjectLogBean.ListBean>>> getProjectLogForReuse() {
        return apiService.getProjectLogForReuse(new LogTemplateParams(1));
    }

    /**
     * GetProjectMemberParams is shared with getProjectMemberExclude, getProjectMembers and
     * getProjectRoleAll.
     */
    @Override
    public Observable<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMemberAll(GetProjectMemberParams getProjectMemberParams) {
        return apiService.getProjectMemberAll(getProjectMemberParams);
    }

    /**
     * Returns ProjectMemberBean, while getProjectMemberAll returns ProjectMemberRoleMemberBean.
     */
    @Override
    public Observable<BaseResponse<List<ProjectMemberBean>>> getProjectMemberExclude(GetProjectMemberParams getProjectMemberParams) {
        return apiService.getProjectMemberExclude(getProjectMemberParams);
    }

    /**
     * The parameter is named outProjectParams, but its type is GetProjectMemberParams.
     */
    @Override
    public Observable<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMembers(GetProjectMemberParams outProjectParams) {
        return apiService.getProjectMembers(outProjectParams);
    }

    /**
     * Returns permission strings for a project. getUserPerm does the same for the user.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getProjectPerm(ProjectIdParams projectIdParams) {
        return apiService.getProjectPerm(projectIdParams);
    }

    /**
     * GetProjectMemberParams again.
     */
    @Override
    public Observable<BaseResponse<List<ProjectRoleBean>>> getProjectRoleAll(GetProjectMemberParams getProjectMemberParams) {
        return apiService.getProjectRoleAll(getProjectMemberParams);
    }

    /**
     * The apiService form. The orgId/userId overload goes to approvalApi.
     */
    @Override
    public Observable<BaseResponse<List<ProjectStateBean>>> getProjectStageList(TaskTplParams taskTplParams) {
        return apiService.getProjectStageList(taskTplParams);
    }

    /**
     * Calls the service method postGetRSAKey and sends no body.
     */
    @Override
    public Observable<BaseResponse<String>> getRSAKey() {
        return apiService.postGetRSAKey();
    }

    /**
     * Shares NoneParams with getVouchRecognitionDescribe.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getRecognitionDescribe(NoneParams params) {
        return apiService.getRecognitionDescribe(params);
    }

    /**
     * Sends a fresh NoneParams.
     */
    @Override
    public Observable<BaseResponse<Integer>> getRedDotAmount() {
        return apiService.getRedDotAmount(new NoneParams());
    }

    /**
     * The parameter is named relateApprovalVoteParams, but its type is RelatedMeetingListParams.
     */
    @Override
    public Observable<BaseResponse<List<RelatedMeetingBean>>> getRelatedMeetingList(RelatedMeetingListParams relateApprovalVoteParams) {
        return apiService.getRelatedMeetingList(relateApprovalVoteParams);
    }

    /**
     * The parameter is named addApprovalMeetingParams, but its type is RelatedVoteListParams.
     */
    @Override
    public Observable<BaseResponse<List<RelatedVoteListBean>>> getRelatedVoteList(RelatedVoteListParams addApprovalMeetingParams) {
        return apiService.getRelatedVoteList(addApprovalMeetingParams);
    }

    /**
     * The parameter is named baseParams, but its type is RelevanceMeetingParams.
     */
    @Override
    public Observable<BaseResponse<List<RelevanceMeetingBean>>> getRelevanceMeeting(RelevanceMeetingParams baseParams) {
        return apiService.getRelevanceMeeting(baseParams);
    }

    /**
     * RelevanceTaskParams is used only here.
     */
    @Override
    public Observable<BaseResponse<List<RelevanceTaskBean>>> getRelevanceTask(RelevanceTaskParams relevanceTaskParams) {
        return apiService.getRelevanceTask(relevanceTaskParams);
    }

    /**
     * Passes its four plain values in the order fileType, token, userId, loginType.
     */
    @Override
    public Observable<BaseResponse<UploadPathBean>> getReportStsUploadPath(String fileType, String token, int userId, String loginType) {
        return apiService.getReportStsUploadPath(fileType, token, userId, loginType);
    }

    /**
     * Sends an empty BaseParams and returns the time as a Long.
     */
    @Override
    public Observable<BaseResponse<Long>> getSeverTime() {
        return apiService.getSeverTime(new BaseParams<>());
    }

    /**
     * The (header, orgId, fileType) overload. The other takes OSSParams and returns
     * OSSUploadPathBean.
     */
    @Override
    public Observable<BaseResponse<UploadPathBean>> getStsUploadPath(int header, int orgId, String fileType) {
        return apiService.getStsUploadPath(header, orgId, fileType);
    }

    /**
     * Sends orgId twice, once as its own argument and once inside the CosUploadParams built from
     * orgId and fileType.
     */
    @Override
    public Observable<BaseResponse<UploadPathBean>> getStsUploadPathbyCos(String url, int userId, int orgId, String fileType) {
        CosUploadParams params = new CosUploadParams(orgId, fileType);
        return apiService.getStsUploadPathbyCos(url, userId, orgId, params);
    }

    /**
     * updateSyncConfig writes the setting read here.
     */
    @Override
    public Observable<BaseResponse<SyncFileSettingBean>> getSyncConfig() {
        return apiService.getSyncConfig(new NoneParams());
    }

    /**
     * The result map is keyed by Integer.
     */
    @Override
    public Observable<BaseResponse<Map<Integer, TaskStateBean>>> getTaskExecutorTagList(TaskStatesParams taskStatesParams) {
        return apiService.getTaskExecutorTagList(taskStatesParams);
    }

    /**
     * Returns the executors as a list of Integer ids.
     */
    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<List<Integer>>> getTaskExecutors(TaskExecutorsParams taskExecutorsParams) {
        return apiService.getTaskExecutors(taskExecutorsParams);
    }

    /**
     * Sends EmptyParams. getTrimmingModel_V210 sends TrimmingModelParams and returns a different
     * bean.
     */
    @Override
    public Observable<BaseResponse<TrimmingModelBean>> getTrimmingModel() {
        return apiService.getTrimmingModel(new EmptyParams());
    }

    /**
     * Sends a fresh TrimmingModelParams.
     */
    @Override
    public Observable<BaseResponse<TrimmingModelV210Bean>> getTrimmingModel_V210() {
        return apiService.getTrimmingModel_V210(new TrimmingModelParams());
    }

    /**
     * NoneParams supplied by the caller.
     */
    @Override
    public Observable<BaseResponse<UnCheckedUrlBean>> getUnCheckedUrl(NoneParams noneParams) {
        return apiService.getUnCheckedUrl(noneParams);
    }

    /**
     * The counterpart of getUsableFinanceType, with UnCreateOrgTypeParams.
     */
    @Override
    @androidx.annotation.NonNull
    public Observable<BaseResponse<List<FinancingTypeBean>>> getUnCreateOrgUsableFinanceType(UnCreateOrgTypeParams unCreateOrgTypeParams) {
        return apiService.getUnCreateOrgUsableFinanceType(unCreateOrgTypeParams);
    }

    /**
     * The Boolean comes from the service.
     */
    @Override
    public Observable<BaseResponse<Boolean>> getUnsupportedFileSuffix(FileSuffixIsSupportParams fileSuffixIsSupportParams) {
        return apiService.getUnsupportedFileSuffix(fileSuffixIsSupportParams);
    }

    /**
     * Sends no body.
     */
    @Override
    public Observable<BaseResponse<UploadConfig>> getUploadConfig() {
        return apiService.getUploadConfig();
    }

    /**
     * The apiService form. The orgId/userId overload goes to approvalApi.
     */
    @Override
    public Observable<BaseResponse<List<FinancingTypeBean>>> getUsableFinanceType(GetFinancingParams getFinancingParams) {
        return apiService.getUsableFinanceType(getFinancingParams);
    }

    /**
     * Calls the service method getUserId with orgId and a fresh NoneParams.
     */
    @Override
    public Observable<BaseResponse<Integer>> getUserIdByOrg(int orgId) {
        return apiService.getUserId(orgId, new NoneParams());
    }

    /**
     * 根据crmId集合获取用户信息，crmId集合作为请求体数据
     */
    @Override
    public Observable<BaseResponse<Map<String, ChatUserInfoBean>>> getUserInfosByCrmIds(List<String> crmIds) {
        BaseParams params = new BaseParams<>();
        params.data = crmIds;
        return apiService.getUserInfosByCrmIds(params);
    }

    /**
     * Builds an empty UserIdParams. The overload builds one from orgId and userId.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getUserPerm() {
        return apiService.getUserPerm(new UserIdParams());
    }

    /**
     * GetLinkParams is shared with refreshLink, judgeAvailableLocation and saveAvailableLocation.
     */
    @Override
    public Observable<BaseResponse<VistaLinkBean>> getValidLinkUrl(GetLinkParams getLinkParams) {
        return apiService.getValidLinkUrl(getLinkParams);
    }

    /**
     * VoteListParams is used only here.
     */
    @Override
    public Observable<BaseResponse<List<VotesListBean>>> getVoteList(VoteListParams voteListParams) {
        return apiService.getVoteList(voteListParams);
    }

    /**
     * Groups listed here are renamed by updateVouchGroupName and removed by deleteVouchGroup.
     */
    @Override
    public Observable<BaseResponse<List<VouchDataBean>>> getVouchGroupList(VouchGroupListParams vouchGroupListParams) {
        return apiService.getVouchGroupList(vouchGroupListParams);
    }

    /**
     * Shares NoneParams with getRecognitionDescribe.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getVouchRecognitionDescribe(NoneParams params) {
        return apiService.getVouchRecognitionDescribe(params);
    }

    /**
     * DocEditErrorParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> getWpsOnlineErrLog(DocEditErrorParams docEditErrorParams) {
        return apiService.getWpsOnlineErrLog(docEditErrorParams);
    }

    /**
     * DocTypeParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> getWpsOnlineFormat(DocTypeParams docTypeParams) {
        return apiService.getWpsOnlineFormat(docTypeParams);
    }

    /**
     * CRMIdParams is also what selectGroupMemberDesc takes.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<Object>> getYxzToken(CRMIdParams crmIdParams) {
        return apiService.getYxzToken(crmIdParams);
    }

    /**
     * Wraps a FindFilePreBean as BaseParams data. That is the type globalLocationPreCheckDoc
     * returns, so a pre-check result can be passed straight in here.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<FindFileInDocBean>> globalLocation(FindFilePreBean findFileParams) {
        BaseParams params = new BaseParams();
        params.data = findFileParams;
        return apiService.globalLocation(params);
    }

    /**
     * Its FindFilePreBean result has the type globalLocation takes.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<FindFilePreBean>> globalLocationPreCheckDoc(FindFilePreParams docId) {
        return apiService.globalLocationPreCheckDoc(docId);
    }

    /**
     * Its FindFilePreBean result has the type globalPaperLocation takes.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<FindFilePreBean>> globalLocationPreCheckPaper(FindFilePreParams docId) {
        return apiService.globalLocationPreCheckPaper(docId);
    }

    /**
     * The paper counterpart of globalLocation, with the same raw BaseParams wrapping.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<FindFileInDocBean>> globalPaperLocation(FindFilePreBean findFileParams) {
        BaseParams params = new BaseParams();
        params.data = findFileParams;
        return apiService.globalPaperLocation(params);
    }

    /**
     * Returns a list of SearchFileBean. globalSearchFileAll returns FileBean.
     */
    @Override
    public Observable<BaseResponse<List<SearchFileBean>>> globalSearchFile(GlobalSearchFileParams globalSearchFileParams) {
        return apiService.globalSearchFile(globalSearchFileParams);
    }

    /**
     * GlobalSearchFileAllParams is used only here.
     */
    @Override
    public Observable<BaseResponse<FileBean>> globalSearchFileAll(GlobalSearchFileAllParams fileParams) {
        return apiService.globalSearchFileAll(fileParams);
    }

    /**
     * ImportAddressParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> importAddressBook(ImportAddressParams importAddressParams) {
        return apiService.importAddressBook(importAddressParams);
    }

    /**
     * Shares List<TplTaskBean> with importProjectTpl.
     */
    @Override
    public Observable<BaseResponse<List<TplTaskBean>>> importDuplicationOfNameTask(ImportTaskRenameParams importTaskRenameParams) {
        return apiService.importDuplicationOfNameTask(importTaskRenameParams);
    }

    /**
     * ImportTplParams is used only here.
     */
    @Override
    public Observable<BaseResponse<List<TplTaskBean>>> importProjectTpl(ImportTplParams importTplParams) {
        return apiService.importProjectTpl(importTplParams);
    }

    /**
     * Shares IndividualBean with shareholder.
     */
    @Override
    public Observable<BaseResponse<IndividualBean>> individual(GlobalSearchIndividualParams globalSearchIndividualParams) {
        return apiService.individual(globalSearchIndividualParams);
    }

    /**
     * Returns VisitBean like the other visit lists.
     */
    @Override
    public Observable<BaseResponse<VisitBean>> individualVisit(IndividualVisitListParams individualVisitListParams) {
        return apiService.individualVisit(individualVisitListParams);
    }

    /**
     * Calls the service method chatReport, not informMessage.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<Object>> informMessage(InformMessageParams informMessageParams) {
        return apiService.chatReport(informMessageParams);
    }

    /**
     * Puts token in the token field of a raw BaseParams and leaves data unset. initOss passes its
     * token as a plain argument instead.
     */
    @Override
    public Observable<BaseResponse<STSBean>> initCos(String url, String token) {
        BaseParams params = new BaseParams();
        params.token = token;
        return apiService.uploadOuterNetStsByCos(url, params);
    }

    /**
     * InitFileParams is used only here.
     */
    @Override
    public Observable<BaseResponse<InitFileBean>> initFile(InitFileParams initFileParams) {
        return apiService.initFile(initFileParams);
    }

    /**
     * Passes token directly, not inside a params object.
     */
    @Override
    public Observable<BaseResponse<STSBean>> initOss(String token) {
        return apiService.initOss(token);
    }

    /**
     * Sends a fixed ProjectIdParams(0), as speedOfProgress does.
     */
    @Override
    public Observable<BaseResponse<String>> initUpload() {
        return apiService.initUpload(new ProjectIdParams(0));
    }

    /**
     * Sends a fresh NoneParams. initializeLocation sends no body.
     */
    @Override
    public Observable<BaseResponse<WaterCameraPathBean>> initializeAvailableLocation() {
        return apiService.initializeAvailableLocation(new NoneParams());
    }

    /**
     * Sends no body.
     */
    @Override
    public Observable<BaseResponse<LocationBean>> initializeLocation() {
        return apiService.initializeLocation();
    }

    /**
     * Wraps the ChatMessageBean from the db package as BaseParams data, and the service answers
     * with a SendMsgSeqIdBean.
     */
    @Override
    public Observable<BaseResponse<SendMsgSeqIdBean>> insertChatMessage(ChatMessageBean chatMessageParams) {
        BaseParams params = new BaseParams();
        params.data = chatMessageParams;
        return apiService.insertChatMessage(params);
    }

    /**
     * Takes userId before orgId.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> insertClientFile(int userId, int orgId,InsertClientFileParams insertClientFileParams) {
        return apiService.insertClientFile(userId, orgId,insertClientFileParams);
    }

    /**
     * Inserts the fixed string "614" as the third argument, the same value saveChatFile sends.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> insertDirFile(int header, int orgId, InsertFileInDirParams insertFileInDirParams) {
        return apiService.insertDirFile(header, orgId,"614",insertFileInDirParams);
    }

    /**
     * The same params type as insertDirFile, but without header, orgId or the fixed string.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> insertDirPager(InsertFileInDirParams insertFileInDirParams) {
        return apiService.insertDirPager(insertFileInDirParams);
    }

    /**
     * InsertVouchProjectParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> insertDoc(InsertVouchProjectParams insertVouchProjectParams) {
        return apiService.insertDoc(insertVouchProjectParams);
    }

    /**
     * The parameter is named reBackDocParams, but its type is AddRemarkParams.
     */
    @Override
    public Observable<BaseResponse<String>> insertDocRemarkInfo(AddRemarkParams reBackDocParams) {
        return apiService.insertDocRemarkInfo(reBackDocParams);
    }

    /**
     * InsertFileParams is used only here.
     */
    @Override
    public Observable<BaseResponse<InsertFileBean>> insertFile(InsertFileParams insertFileParams) {
        return apiService.insertFile(insertFileParams);
    }

    /**
     * Shares LogDraft with queryProjectLogDraftContent. updateProjectLogDraft changes an existing
     * draft.
     */
    @Override
    public Observable<BaseResponse<LogDraft>> insertProjectLogContent(InsertLogDraftParams params) {
        return apiService.insertProjectLogContent(params);
    }

    /**
     * The parameter is named companyVisitParams, but its type is InsertReportParams.
     */
    @Override
    public Observable<BaseResponse<Boolean>> insertReport(InsertReportParams companyVisitParams) {
        return apiService.insertReport(companyVisitParams);
    }

    /**
     * Same (header, orgId) shape and InsertOssFileBean result as ossFileinsert.
     */
    @Override
    public Observable<BaseResponse<InsertOssFileBean>> insertUnifyFile(int header, int orgId, InsertUnifyFileParams insertUnifyFileParams) {
        return apiService.insertUnifyFile(header, orgId,insertUnifyFileParams);
    }

    /**
     * InterviewRequest is used only here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> interViewSaveTemplate(InterviewRequest params) {
        return apiService.interViewSaveTemplate(params);
    }

    /**
     * Returns SearchInterMediaryBean. listIntermediary returns MyIntermediaryBean.
     */
    @Override
    public Observable<BaseResponse<SearchInterMediaryBean>> intermediary(GlobalSearchIntermediaryParams globalSearchIntermediaryParams) {
        return apiService.intermediary(globalSearchIntermediaryParams);
    }

    /**
     * IntermediaryAddParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> intermediaryAdd(IntermediaryAddParams intermediaryAddParams) {
        return apiService.intermediaryAdd(intermediaryAddParams);
    }

    /**
     * Shares CooperationParams with companyCoo.
     */
    @Override
    public Observable<BaseResponse<CooperationBean>> intermediaryCoo(CooperationParams cooperationParams) {
        return apiService.intermediaryCoo(cooperationParams);
    }

    /**
     * Returns VisitBean like the other visit lists.
     */
    @Override
    public Observable<BaseResponse<VisitBean>> intermediaryVisit(IntermediaryVisitListParams intermediaryVisitListParams) {
        return apiService.intermediaryVisit(intermediaryVisitListParams);
    }

    /**
     * InviteOtherOrgParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> inviteOtherOrgUser(InviteOtherOrgParams inviteOtherOrgParams) {
        return apiService.inviteOtherOrgUser(inviteOtherOrgParams);
    }

    /**
     * Returns a list of Object.
     */
    @Override
    public Observable<BaseResponse<List<Object>>> inviteUserJoin(InviteUserJoinParams inviteUserJoinParams) {
        return apiService.inviteUserJoin(inviteUserJoinParams);
    }

    /**
     * NoneParams supplied by the caller.
     */
    @Override
    public Observable<BaseResponse<Boolean>> isHaveCopyDefaultProject(NoneParams params) {
        return apiService.isHaveCopyDefaultProject(params);
    }

    /**
     * Inserts two fixed 1 arguments. isJoinOrgSelf sends the same params without them.
     */
    @Override
    public Observable<BaseResponse<String>> isJoinOrg(JoinOrgMessageParams joinOrgMessageParams) {
        return apiService.isJoinOrg(1,1,joinOrgMessageParams);
    }

    /**
     * Same JoinOrgMessageParams as isJoinOrg, without the fixed arguments.
     */
    @Override
    public Observable<BaseResponse<String>> isJoinOrgSelf(JoinOrgMessageParams joinOrgMessageParams) {
        return apiService.isJoinOrgSelf(joinOrgMessageParams);
    }

    /**
     * MeetingDescParams is also what getMeeting takes.
     */
    @Override
    public Observable<BaseResponse<Boolean>> isLockProjectMeeting(MeetingDescParams baseParams) {
        return apiService.isLockProjectMeeting(baseParams);
    }

    /**
     * IsProjectUserParams again.
     */
    @Override
    public Observable<BaseResponse<Boolean>> isProjectMemberByCrmId(IsProjectUserParams isProjectUserParams) {
        return apiService.isProjectMemberByCrmId(isProjectUserParams);
    }

    /**
     * OrgProjTaskParams is used only here.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<OrgProjTaskBean>> isSameOrgAndProject(OrgProjTaskParams orgProjTaskParams) {
        return apiService.isSameOrgAndProject(orgProjTaskParams);
    }

    /**
     * The parameter is named fileOperationParams, but its type is VariableIdParams.
     */
    @Override
    public Observable<BaseResponse<String>> isTimeVariable(VariableIdParams fileOperationParams) {
        return apiService.isTimeVariable(fileOperationParams);
    }

    /**
     * joinProjectByLink is the link route, with its own params and bean.
     */
    @Override
    public Observable<BaseResponse<String>> joinProject(JoinProjectParams joinProjectParams) {
        return apiService.joinProject(joinProjectParams);
    }

    /**
     * Returns JoinProjectByLinkBean instead of the String from joinProject.
     */
    @Override
    public Observable<BaseResponse<JoinProjectByLinkBean>> joinProjectByLink(JoinProjectByLinkParams params) {
        return apiService.joinProjectByLink(params);
    }

    /**
     * The apiService form. The orgId/userId overload goes to approvalApi.
     */
    @Override
    public Observable<BaseResponse<String>> judeApprovalFileHaveNotComplete(ApprovalFileHaveNotCompleteParams params) {
        return apiService.judeApprovalFileHaveNotComplete(params);
    }

    /**
     * Shares SaveLocationParams and SaveLocationBean with judgeAndSaveLocationForVouch.
     */
    @Override
    public Observable<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForInterview(SaveLocationParams params) {
        return apiService.judgeAndSaveLocationForInterview(params);
    }

    /**
     * The vouch counterpart of the interview call.
     */
    @Override
    public Observable<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForVouch(SaveLocationParams params) {
        return apiService.judgeAndSaveLocationForVouch(params);
    }

    /**
     * GetLinkParams again.
     */
    @Override
    public Observable<BaseResponse<WaterCameraPathBean>> judgeAvailableLocation(GetLinkParams getLinkParams) {
        return apiService.judgeAvailableLocation(getLinkParams);
    }

    /**
     * Returns a list of UserInfoBean.
     */
    @Override
    public Observable<BaseResponse<List<UserInfoBean>>> judgeCopyUserList(UserIdsParams params) {
        return apiService.judgeCopyUserList(params);
    }

    /**
     * InvitationServiceParams is used only here.
     */
    @Override
    public Observable<BaseResponse<ServicesUserBean>> judgeInvit(InvitationServiceParams invitationServiceParams) {
        return apiService.judgeInvit(invitationServiceParams);
    }

    /**
     * NoneParams supplied by the caller.
     */
    @Override
    public Observable<BaseResponse<Boolean>> judgeSetTemplate(NoneParams params) {
        return apiService.judgeSetTemplate(params);
    }

    /**
     * JudgeUserInGroupParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> judgeUserInGroup(JudgeUserInGroupParams params) {
        return apiService.judgeUserInGroup(params);
    }

    /**
     * Sends a fresh NoneParams.
     */
    @Override
    public Observable<BaseResponse<List<String>>> judgeUserInWhiteList() {
        return apiService.judgeUserInWhiteList(new NoneParams());
    }


    /**
     * JudgeLocationParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> judgeUserLocation(JudgeLocationParams params) {
        return apiService.judgeUserLocation(params);
    }

    /**
     * JumpChatMessageParams is used only here.
     */
    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> jumpNewMessage(JumpChatMessageParams chatMessageParams) {
        return apiService.jumpNewMessage(chatMessageParams);
    }

    /**
     * Shares SharedListFilesParams with linkShowFromDoc and accessExternalLink.
     */
    @Override
    public Observable<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDisk(SharedListFilesParams sharedListFilesParams) {
        return apiService.linkShowFromDisk(sharedListFilesParams);
    }

    /**
     * The doc counterpart of linkShowFromDisk.
     */
    @Override
    public Observable<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDoc(SharedListFilesParams sharedListFilesParams) {
        return apiService.linkShowFromDoc(sharedListFilesParams);
    }

    /**
     * IntermediaryParams is used only here.
     */
    @Override
    public Observable<BaseResponse<List<MyIntermediaryBean>>> listIntermediary(IntermediaryParams params) {
        return apiService.listIntermediary(params);
    }

    /**
     * ListMonitorUserParams is used only here.
     */
    @Override
    public Observable<BaseResponse<List<ListMonitorUserBean>>> listMonitorUser(ListMonitorUserParams params) {
        return apiService.listMonitorUser(params);
    }

    /**
     * SearchLogParams is used only here.
     */
    @Override
    public Observable<BaseResponse<FilterLogBean>> listProjectLog(SearchLogParams params) {
        return apiService.listProjectLog(params);
    }

    /**
     * The caller's LogTemplateParams are passed through, unlike the fixed value
     * getProjectLogForReuse sends.
     */
    @Override
    public Observable<BaseResponse<TemplateListBean>> listProjectLogTemplate(LogTemplateParams logTemplateParams) {
        return apiService.listProjectLogTemplate(logTemplateParams);
    }

    /**
     * Returns the template list directly, without the TemplateListBean wrapper.
     */
    @Override
    public Observable<BaseResponse<List<TemplateListBean.TemplateBean>>> listProjectLogTemplateForUse(LogTemplateParams params) {
        return apiService.listProjectLogTemplateForUse(params);
    }

    /**
     * ListQuickAccessParams is used only here.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<List<ListQuickAccessBean>>> listQuickAccessData(ListQuickAccessParams listQuickAccessParams) {
        return apiService.listQuickAccessData(listQuickAccessParams);
    }

    /**
     * Wraps taskId in a new MyTaskParams. The five listTaskContent calls build it the same way.
     */
    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskPaperFiles>>> listTaskContentPaperFileByTaskId(int taskId) {
        return apiService.listTaskContentPaperFileByTaskId(new MyTaskParams(taskId));
    }

    /**
     * Same MyTaskParams wrapping as the paper variant.
     */
    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskProjectFiles>>> listTaskContentProjectFileByTaskId(int taskId) {
        return apiService.listTaskContentProjectFileByTaskId(new MyTaskParams(taskId));
    }

    /**
     * Same MyTaskParams wrapping.
     */
    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskProcesss>>> listTaskContentTaskApproveByTaskId(int taskId) {
        return apiService.listTaskContentTaskApproveByTaskId(new MyTaskParams(taskId));
    }

    /**
     * Same MyTaskParams wrapping.
     */
    @Override
    public Observable<BaseResponse<List<TaskContentBean.TaskTaskVo>>> listTaskContentTaskByTaskId(int taskId) {
        return apiService.listTaskContentTaskByTaskId(new MyTaskParams(taskId));
    }

    /**
     * Same MyTaskParams wrapping.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<TaskContentBean.TaskMeetingsBean>>> listTaskContentTaskMeetingByTaskId(int taskId) {
        return apiService.listTaskContentTaskMeetingByTaskId(new MyTaskParams(taskId));
    }

    /**
     * Forwards the url as given.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<RecognitionBean>> livenessRecognition(String url, RecognitionParams params) {
        return apiService.livenessRecognition(url, params);
    }

    /**
     * Calls the service method postLoginData.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<LoginBean>> login(LoginParams loginParams) {
        return apiService.postLoginData(loginParams);
    }

    /**
     * Returns LoginBean like the other login calls.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<LoginBean>> loginByMobile(LoginPhoneCodeParams loginParams) {
        return apiService.loginByMobile(loginParams);
    }

    /**
     * LoginOutParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> loginOut(LoginOutParams loginOutParams) {
        return apiService.loginOut(loginOutParams);
    }

    /**
     * Shares LoginBean with loginWithOtherUniqueForBind.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<LoginBean>> loginWithOtherUnique(LoginOtherParams loginParams) {
        return apiService.loginWithOtherUnique(loginParams);
    }

    /**
     * The bind variant, with LoginOtherBindParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<LoginBean>> loginWithOtherUniqueForBind(LoginOtherBindParams loginParams) {
        return apiService.loginWithOtherUniqueForBind(loginParams);
    }

    /**
     * ApprovalParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> my_apply_list(ApprovalParams projectListParams) {
        return apiService.my_apply_list(projectListParams);
    }

    /**
     * ApprovalParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> my_carbon_copy_list(ApprovalParams projectListParams) {
        return apiService.my_carbon_copy_list(projectListParams);
    }

    /**
     * The parameter is named projectDescParams, but its type is OpationProjectParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> opationProjectMsg(OpationProjectParams projectDescParams) {
        return apiService.opationProjectMsg(projectDescParams);
    }

    /**
     * Reopens a task, using the same DelOneTaskParams as closeOneTask.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> openOneTask(DelOneTaskParams delOneTaskParams) {
        return apiService.openOneTask(delOneTaskParams);
    }

    /**
     * Same shape as insertUnifyFile.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<InsertOssFileBean>> ossFileinsert(int header, int orgId, InsertOssFileParams insertOssFileBean) {
        return apiService.ossFileinsert(header, orgId, insertOssFileBean);
    }

    /**
     * OutProjectParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> outProject(OutProjectParams outProjectParams) {
        return apiService.outProject(outProjectParams);
    }

    /**
     * Builds MyTaskPageListParams from taskId, pageNo and pageSize. Zero or negative values are
     * passed on without checking here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<TaskContentPaperFilePageListBean>> pageListTaskContentPaperFileByTaskId(int taskId, int pageNo, int pageSize) {
        return apiService.pageListTaskContentPaperFileByTaskId(new MyTaskPageListParams(taskId, pageNo, pageSize));
    }

    /**
     * Same paging wrapper as the paper variant.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<TaskContentProjectFilePageListBean>> pageListTaskContentProjectFileByTaskId(int taskId, int pageNo, int pageSize) {
        return apiService.pageListTaskContentProjectFileByTaskId(new MyTaskPageListParams(taskId, pageNo, pageSize));
    }

    /**
     * Takes ready-made paging params.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<RelevantFilesPageListBean>> pageListTaskFileByTaskId(RelevantFilesPageListParams relevantFilesPageListParams) {
        return apiService.pageListTaskFileByTaskId(relevantFilesPageListParams);
    }

    /**
     * Shares GetFileLocationParams with position.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<FileLocationBean>> paperPosition(GetFileLocationParams getLinkParams) {
        return apiService.paperPosition(getLinkParams);
    }

    /**
     * Uses ReNameParams, like reName.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> paperReName(ReNameParams reNameParams) {
        return apiService.paperReName(reNameParams);
    }

    /**
     * PendingItemListParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<RecentBean>>> pendingItemList(PendingItemListParams pendingItemListParams) {
        return apiService.pendingItemList(pendingItemListParams);
    }

    /**
     * VerificationEntranceParams is used only here.
     */
    @androidx.annotation.NonNull
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> permVerification(VerificationEntranceParams verificationEntranceParams) {
        return apiService.permVerification(verificationEntranceParams);
    }

    /**
     * InvitationPhoneParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ContactsBean>> phoneContactsToInvite(InvitationPhoneParams invitationPhoneParams) {
        return apiService.phoneContactsToInvite(invitationPhoneParams);
    }

    /**
     * The non-paper counterpart of paperPosition.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<FileLocationBean>> position(GetFileLocationParams getLinkParams) {
        return apiService.position(getLinkParams);
    }

    /**
     * Takes the same arguments as downloadOuterNet.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<DownLoadFileBean>> previewOuterNet(int docId, String rfsId) {
        return apiService.previewOuterNet(docId, rfsId);
    }

    /**
     * ProjectApprovalResultParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ProjectApprovalResultBean>> projectApprovalResult(ProjectApprovalResultParams projectApprovalResultParams) {
        return apiService.projectApprovalResult(projectApprovalResultParams);
    }

    /**
     * ProjectIdParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<IsTaskTplBean>> projectCanImportTaskTpl(ProjectIdParams projectIdParams) {
        return apiService.projectCanImportTaskTpl(projectIdParams);
    }

    /**
     * ProjectLogQueryParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ProjectLogBean>> projectLogQuery(ProjectLogQueryParams getProjectLogListParams) {
        return apiService.projectLogQuery(getProjectLogListParams);
    }

    /**
     * NewLogParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> publishProjectLog(NewLogParams params) {
        return apiService.publishProjectLog(params);
    }

    /**
     * ChatMessageParams is shared with chatMessagePosition.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> pullChatMessage(ChatMessageParams chatMessageParams) {
        return apiService.pullChatMessage(chatMessageParams);
    }

    /**
     * Shares PullMergeRecordParams with the start/end-time call.
     */
    @androidx.annotation.NonNull
    @Override
    public io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> pullMergeRelayMessagesRecord(PullMergeRecordParams chatMessageParams) {
        return apiService.pullMergeRelayMessagesRecord(chatMessageParams);
    }

    /**
     * PullUnreadUrgentMsgParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<PullUnreadUrgentMsgBean>> pullUnreadUrgentMsg(PullUnreadUrgentMsgParams pullUnreadUrgentMsgParams) {
        return apiService.pullUnreadUrgentMsg(pullUnreadUrgentMsgParams);
    }

    /**
     * Routed to approvalApi, so getInstance(ApprovalApi) must have run on the shared object.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<UpcomingLotusBean.ListBean>> queryApprovalById(int orgId, int userId, QueryApprovalByIdParams queryApprovalByIdParams) {
        return approvalApi.queryApprovalById(orgId, userId, queryApprovalByIdParams);
    }

    /**
     * Takes userId before orgId.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<MessageBean>> queryApproveMsg(int userId, int orgId, ProjectMessageParams projectMessageParams) {
        return apiService.queryApproveMsg(userId, orgId, projectMessageParams);
    }

    /**
     * The apiService form. The orgId/userId overload goes to approvalApi.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> queryByStageName(GetStageNameParams getStageNameParams) {
        return apiService.queryByStageName(getStageNameParams);
    }

    /**
     * ClientFileParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<FileBean>> queryClientFile(ClientFileParams clientFileParams) {
        return apiService.queryClientFile(clientFileParams);
    }

    /**
     * Shares IntermediaryProjectParams with queryIntermediaryAgencyContact.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<MyContactBean>> queryCustomerContactPersonProjectInfos(IntermediaryProjectParams params) {
        return apiService.queryCustomerContactPersonProjectInfos(params);
    }

    /**
     * QueryCustomerNameParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<MyCustomerNameBean>> queryCustomerNameList(QueryCustomerNameParams params) {
        return apiService.queryCustomerNameList(params);
    }

    /**
     * QueryDiskFileParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<FileBean>> queryDiskFileByCondition(QueryDiskFileParams queryDiskFileParams) {
        return apiService.queryDiskFileByCondition(queryDiskFileParams);
    }

    /**
     * Shares QueryDirParams with queryPaperDir.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<QueryDirBean.Entry>>> queryDocDir(QueryDirParams queryDirParams) {
        return apiService.queryDocDir(queryDirParams);
    }

    /**
     * The apiService form. The orgId/userId overload goes to approvalApi.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<FileBean>> queryFile(QueryFileParams fileParams) {
        return apiService.queryFile(fileParams);
    }

    /**
     * GetFolderParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<FileBean.ContentBean>>> queryFolder(GetFolderParams getFolderParams) {
        return apiService.queryFolder(getFolderParams);
    }

    /**
     * Returns MyContactListBean rather than MyContactBean.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<MyContactListBean>>> queryIntermediaryAgencyContact(IntermediaryProjectParams params) {
        return apiService.queryIntermediaryAgencyContact(params);
    }

    /**
     * MyContactListParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<MyContactBean>> queryMyContactList(MyContactListParams params) {
        return apiService.queryMyContactList(params);
    }

    /**
     * MyCustomerListParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<MyCustomerBean>> queryMyCustomerList(MyCustomerListParams params) {
        return apiService.queryMyCustomerList(params);
    }

    /**
     * OrgMessageParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<MessageBean>> queryOrgMsg(OrgMessageParams params) {
        return apiService.queryOrgMsg(params);
    }

    /**
     * Shares QueryFileParams with queryFile.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<FileBean>> queryPager(QueryFileParams fileParams) {
        return apiService.queryPager(fileParams);
    }

    /**
     * The paper counterpart of queryDocDir.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<QueryDirBean.Entry>>> queryPaperDir(QueryDirParams queryDirParams) {
        return apiService.queryPaperDir(queryDirParams);
    }

    /**
     * ProjectIdParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> queryProjectEnd(ProjectIdParams projectIdParams) {
        return apiService.queryProjectEnd(projectIdParams);
    }

    /**
     * Reads the LogDraft that insertProjectLogContent returns.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<LogDraft>> queryProjectLogDraftContent(GetLogDraftParams params) {
        return apiService.queryProjectLogDraftContent(params);
    }

    /**
     * Sends an empty BaseParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<ProjectPrincipalBean>>> queryScheduleUser() {
        return apiService.queryScheduleUser(new BaseParams<>());
    }

    /**
     * SysMessageParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<MessageBean>> querySystemMsg(SysMessageParams sysMessageParams) {
        return apiService.querySystemMsg(sysMessageParams);
    }

    /**
     * Shares GlobalSearchTaskParams with queryTaskByWord.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<TaskBean>>> queryTaskByCondition(GlobalSearchTaskParams globalSearchTaskParams) {
        return apiService.queryTaskByCondition(globalSearchTaskParams);
    }

    /**
     * The word-search counterpart.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<TaskBean>>> queryTaskByWord(GlobalSearchTaskParams globalSearchTaskParams) {
        return apiService.queryTaskByWord(globalSearchTaskParams);
    }

    /**
     * Takes PageParams, named fileParams here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<VouchPathRes>> queryVouchPathList(PageParams fileParams) {
        return apiService.queryVouchPathList(fileParams);
    }

    /**
     * QuitGroupParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> quitGroupChat(QuitGroupParams quitGroupParams) {
        return apiService.quitGroupChat(quitGroupParams);
    }

    /**
     * Shares ReBackDocParams with the paper and client variants.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ReBackFileBean>> reBackDocVersion(ReBackDocParams reBackDocParams) {
        return apiService.reBackDocVersion(reBackDocParams);
    }

    /**
     * The paper variant.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ReBackFileBean>> reBackPaperDocVersion(ReBackDocParams reBackDocParams) {
        return apiService.reBackPaperDocVersion(reBackDocParams);
    }

    /**
     * The client variant.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ReBackFileBean>> reClientBackDocVersion(ReBackDocParams reBackDocParams) {
        return apiService.reClientBackDocVersion(reBackDocParams);
    }

    /**
     * ClientReDocNameParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> reClientReName(ClientReDocNameParams clientReDocNameParams) {
        return apiService.reClientReName(clientReDocNameParams);
    }

    /**
     * Returns FileBean.ContentBean, like paperReName.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> reName(ReNameParams reNameParams) {
        return apiService.reName(reNameParams);
    }

    /**
     * InterViewRenameParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> reNameInterViewFile(InterViewRenameParams params) {
        return apiService.reNameInterViewFile(params);
    }

    /**
     * ReadFlagParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> readAllMsg(ReadFlagParams readFlagParams) {
        return apiService.readAllMsg(readFlagParams);
    }

    /**
     * ProjectDescParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> readApproveMsg(ProjectDescParams projectDescParams) {
        return apiService.readApproveMsg(projectDescParams);
    }

    /**
     * Shares ReadChatParams with showChatSession.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> readChatSession(ReadChatParams session) {
        return apiService.readChatSession(session);
    }

    /**
     * ReadMessageParams is used only here.
     */
    @androidx.annotation.NonNull
    @Override
    public io.reactivex.Observable<BaseResponse<List<ReadMessageListBean>>> readMessage(ReadMessageParams readMessageParams) {
        return apiService.readMessage(readMessageParams);
    }

    /**
     * ProjectDescParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> readProjectMsg(ProjectDescParams projectDescParams) {
        return apiService.readProjectMsg(projectDescParams);
    }

    /**
     * ReadOfficialNoticeParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> readPushMessage(ReadOfficialNoticeParams params) {
        return apiService.readPushMessage(params);
    }

    /**
     * ReadSysMessageParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> readSystemMsg(ReadSysMessageParams readSysMessageParams) {
        return apiService.readSystemMsg(readSysMessageParams);
    }

    /**
     * ReadUrgentMsgParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> readUrgentMsg(ReadUrgentMsgParams readUrgentMsgParams) {
        return apiService.readUrgentMsg(readUrgentMsgParams);
    }

    /**
     * Takes a ready-made SeqIdParams.
     */
    @androidx.annotation.NonNull
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> recallChatMessage(SeqIdParams seqIdParams) {
        return apiService.recallChatMessage(seqIdParams);
    }

    /**
     * Shares GetLinkParams with getValidLinkUrl, and both return VistaLinkBean.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<VistaLinkBean>> refreshLink(GetLinkParams getLinkParams) {
        return apiService.refreshLink(getLinkParams);
    }

    /**
     * The parameter is named baseParams, but its type is RelateApprovalAuditParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> relateApproval(RelateApprovalAuditParams baseParams) {
        return apiService.relateApproval(baseParams);
    }

    /**
     * RelateApprovalMeetingParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> relateApprovalMeeting(RelateApprovalMeetingParams relateApprovalMeeting) {
        return apiService.relateApprovalMeeting(relateApprovalMeeting);
    }

    /**
     * RelateApprovalVoteParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> relateApprovalVote(RelateApprovalVoteParams relateApprovalVoteParams) {
        return apiService.relateApprovalVote(relateApprovalVoteParams);
    }

    /**
     * RelayChatMessageParams is used only here.
     */
    @androidx.annotation.NonNull
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> relayChatMessage(RelayChatMessageParams chatMessageParams) {
        return apiService.relayChatMessage(chatMessageParams);
    }

    /**
     * The isRenraren flag is never read here, so both values produce the same request. The fixed 28
     * is always sent as the first argument.
     */
    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<Object>> relayMsgLog(RelayMsgLogParams relayMsgLogParams, boolean isRenraren) {
        return apiService.relayMsgLog(28, relayMsgLogParams);
    }

    /**
     * QueryFileParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<FileBean>> relevanceQuery(QueryFileParams fileParams) {
        return apiService.relevanceQuery(fileParams);
    }

    /**
     * ReplayUrgentParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ChatMessageBean>> replyUrgentMessage(ReplayUrgentParams replayUrgentParams) {
        return apiService.replyUrgentMessage(replayUrgentParams);
    }

    /**
     * The parameter is named clickStatisticsParams, but its type is BuriedPointAllParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> reportAll(BuriedPointAllParams clickStatisticsParams) {
        return apiService.reportAll(clickStatisticsParams);
    }

    /**
     * ReportDisturbParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> reportDisturbSession(ReportDisturbParams reportDisturbParams) {
        return apiService.reportDisturbSession(reportDisturbParams);
    }

    /**
     * Sends no body.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> reportLoginType() {
        return apiService.reportLoginType();
    }

    /**
     * Returns ReBackFileBean, like the reBack calls.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ReBackFileBean>> restoreVersion(RestoreVersionParams restoreVersionParams) {
        return apiService.restoreVersion(restoreVersionParams);
    }

    /**
     * The parameter named docId is passed as the first argument. The result is a bare GeoMapBean.
     */
    @Override
    public io.reactivex.Observable<GeoMapBean> revgeocode(String docId, String lang, String apiKey) {
        return apiService.revgeocode(docId, lang, apiKey);
    }

    /**
     * Uses a fixed absolute address, unlike discover, which takes a caller base URL.
     */
    @Override
    public io.reactivex.Observable<GeoMapBean> revgeocodeIn(String docId, String lang, String apiKey, String limit) {
        return apiService.revgeocodeIn("https://revgeocode.search.hereapi.com/v1/revgeocode", docId, lang, apiKey, limit);
    }

    /**
     * Calls the service method searchContacts.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<SearchIMBean>> saerchContacts(SearchIMParams imParamsBaseParams) {
        return apiService.searchContacts(imParamsBaseParams);
    }

    /**
     * SharedSaveFilesParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> saveAsLinkDoc(SharedSaveFilesParams sharedSaveFilesParams) {
        return apiService.saveAsLinkDoc(sharedSaveFilesParams);
    }

    /**
     * GetLinkParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> saveAvailableLocation(GetLinkParams getLinkParams) {
        return apiService.saveAvailableLocation(getLinkParams);
    }

    /**
     * Inserts the same fixed "614" string that insertDirFile sends.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> saveChatFile(ChatMessageSaveAsParams params) {
        return apiService.saveChatFile("614", params);
    }

    /**
     * Sends no fixed string, unlike saveChatFile.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> saveDisCussChatFile(ChatFileGroupMessageSaveAsParams params) {
        return apiService.saveDisCussChatFile(params);
    }

    /**
     * DocDiscussParams is used only here.
     */
    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<Object>> saveDocDiscuss(DocDiscussParams docDiscussParams) {
        return apiService.saveDocDiscuss(docDiscussParams);
    }

    /**
     * RecentlyOpenFileParams is used only here.
     */
    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<Object>> saveLatelyOperationsFile(RecentlyOpenFileParams recentlyOpenFileParams) {
        return apiService.saveLatelyOperationsFile(recentlyOpenFileParams);
    }

    /**
     * NewTaskParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> saveTask(NewTaskParams newTaskParams) {
        return apiService.saveTask(newTaskParams);
    }

    /**
     * Undone by delTaskFile.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> saveTaskFile(SaveTaskFileParams saveTaskFileParams) {
        return apiService.saveTaskFile(saveTaskFileParams);
    }

    /**
     * Undone by delTaskProcess.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> saveTaskProcess(SaveTaskProcessParams saveTaskProcessParams) {
        return apiService.saveTaskProcess(saveTaskProcessParams);
    }

    /**
     * Undone by delTaskRelevance.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> saveTaskRelevance(SaveTaskRelevanceParams saveTaskRelevanceParams) {
        return apiService.saveTaskRelevance(saveTaskRelevanceParams);
    }

    /**
     * Undone by delTaskTool.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> saveTaskTool(SaveToolParams saveToolParams) {
        return apiService.saveTaskTool(saveToolParams);
    }

    /**
     * TemplateParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> saveTemplate(TemplateParams params) {
        return apiService.saveTemplate(params);
    }

    /**
     * The parameter is named fileParams, but its type is SaveVouchPathParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> saveVouchPath(SaveVouchPathParams fileParams) {
        return apiService.saveVouchPath(fileParams);
    }

    /**
     * UUIdParams is used only here.
     */
    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<Object>> scanQRCode(UUIdParams uuIdParams) {
        return apiService.scanQRCode(uuIdParams);
    }

    /**
     * UpComingScheduleParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<UpcomingScheduleBean>> scheduleList(UpComingScheduleParams upComingScheduleParams) {
        return apiService.scheduleList(upComingScheduleParams);
    }

    /**
     * The apiService form. The orgId/userId overload goes to approvalApi.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<DeptListBean>>> searchDept(GetNameParams getNameParams) {
        return apiService.searchDept(getNameParams);
    }

    /**
     * The overload for SearchChatFileParams. The other takes SearchChatHistoryParams.
     */
    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> searchForChatRecords(SearchChatFileParams searchChatFileParams) {
        return apiService.searchForChatRecords(searchChatFileParams);
    }

    /**
     * SearchIMParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<SearchIMBean>> searchGroup(SearchIMParams imParamsBaseParams) {
        return apiService.searchGroup(imParamsBaseParams);
    }

    /**
     * GlobalSearchLogParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<SearchLogBean>> searchLogAll(GlobalSearchLogParams globalSearchLogParams) {
        return apiService.searchLogAll(globalSearchLogParams);
    }

    /**
     * The parameter is named globalSearchFileParams, but its type is GlobalSearchMeetingParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<MeetingBean>> searchMeetingAll(GlobalSearchMeetingParams globalSearchFileParams) {
        return apiService.searchMeetingAll(globalSearchFileParams);
    }

    /**
     * SearchMemberParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<SearchMembersBean>>> searchMember(SearchMemberParams searchMemberParams) {
        return apiService.searchMember(searchMemberParams);
    }

    /**
     * SearchIMParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<SearchIMBean>> searchNotify(SearchIMParams imParamsBaseParams) {
        return apiService.searchNotify(imParamsBaseParams);
    }

    /**
     * Shares SearchChatFileParams with searchForChatRecords.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> searchPictureRecords(SearchChatFileParams params) {
        return apiService.searchPictureRecords(params);
    }

    /**
     * SearchProjectCodeParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ProjectListBean>> searchProjectByCode(SearchProjectCodeParams projectCodeParams) {
        return apiService.searchProjectByCode(projectCodeParams);
    }

    /**
     * Shares ActivityRecordParams with selectActivityRecordByTime but returns a different bean.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ActivityRecordBean>> selectActivityRecordById(ActivityRecordParams activityRecordParams) {
        return apiService.selectActivityRecordById(activityRecordParams);
    }

    /**
     * Returns ActivityRecordV250Bean.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ActivityRecordV250Bean>> selectActivityRecordByTime(ActivityRecordParams activityRecordParams) {
        return apiService.selectActivityRecordByTime(activityRecordParams);
    }

    /**
     * AllDeptUserParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<MemberListBean.MembersBean>>> selectAllDeptUser(AllDeptUserParams allDeptUserParams) {
        return apiService.selectAllDeptUser(allDeptUserParams);
    }

    /**
     * CRMIdBeanParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<SelectGroupBean>>> selectAllGroupChatByCrmId(CRMIdBeanParams crmIdParams) {
        return apiService.selectAllGroupChatByCrmId(crmIdParams);
    }

    /**
     * The apiService form. The orgId/userId overload goes to approvalApi.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<DeptListBean>>> selectDeptList(GetFinancingParams getFinancingParams) {
        return apiService.selectDeptList(getFinancingParams);
    }

    /**
     * SharedDiskSelectDirParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<SharedFileFromDocBean>> selectDirFromDisk(SharedDiskSelectDirParams selectDirParams) {
        return apiService.selectDirFromDisk(selectDirParams);
    }

    /**
     * SharedDocSelectDirParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<SharedFileFromDocBean>> selectDirFromDoc(SharedDocSelectDirParams selectDirParams) {
        return apiService.selectDirFromDoc(selectDirParams);
    }

    /**
     * SelectDirPathParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<SelectDirPathBean.Entry>>> selectDirPath(SelectDirPathParams selectDirPathParams) {
        return apiService.selectDirPath(selectDirPathParams);
    }

    /**
     * Sends a fresh NoneParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<DisturbListBean>> selectDisturbChatSession() {
        return apiService.selectDisturbChatSession(new NoneParams());
    }

    /**
     * Integer.parseInt runs when this method is called. A null or non-numeric groupId throws
     * NumberFormatException straight to the caller, before any Observable is returned. For
     * example, "12" is sent as CompanyVisitParams(12).
     */
    @Override
    public io.reactivex.Observable<BaseResponse<GroupInfoBean>> selectGroupChatDesc(String groupId) {
        return apiService.selectGroupChatDesc(new CompanyVisitParams(Integer.parseInt(groupId)));
    }

    /**
     * Shares GroupIdParams with selectGroupChatMembersOtherMethod.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembers(GroupIdParams groupIdParams) {
        return apiService.selectGroupChatMembers(groupIdParams);
    }

    /**
     * Same params and result type as selectGroupChatMembers, sent to a different service method.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersOtherMethod(GroupIdParams groupIdParams) {
        return apiService.selectGroupChatMembersOtherMethod(groupIdParams);
    }

    /**
     * Takes GroupIdParam, a different type from GroupIdParams.
     */
    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersWithAt(GroupIdParam groupIdParam) {
        return apiService.selectGroupChatMembersWithAt(groupIdParam);
    }

    /**
     * CRMIdParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<UserInfoBean>> selectGroupMemberDesc(CRMIdParams crmIdParams) {
        return apiService.selectGroupMemberDesc(crmIdParams);
    }

    /**
     * The parameter is named addIndividualParams, but its type is SelectListProjectUserParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<SelectListProjectUserBean>>> selectListProjectUser(SelectListProjectUserParams addIndividualParams) {
        return apiService.selectListProjectUser(addIndividualParams);
    }

    /**
     * The parameter is named joinProjectParams, but its type is GetFinancingParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<MemberListBean>> selectMemberList(GetFinancingParams joinProjectParams) {
        return apiService.selectMemberList(joinProjectParams);
    }

    /**
     * ScheduleDescParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ScheduleDescBean>> selectScheduleDesc(ScheduleDescParams scheduleDescParams) {
        return apiService.selectScheduleDesc(scheduleDescParams);
    }

    /**
     * Wraps orgId in a new OrgIdParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<UserInfoBean>> selectUserInfoByOrgIdAndCrmId(int orgId) {
        return apiService.selectUserInfoByOrgIdAndCrmId(new OrgIdParams(orgId));
    }

    /**
     * Wraps userId in CompanyVisitParams, as selectGroupChatDesc does with its parsed id.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<UserInfoBean>> selectUserInfoByUserId(int userId) {
        return apiService.selectUserInfoByUserId(new CompanyVisitParams(userId));
    }

    /**
     * Sends a fresh NoneParams.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<VoucherBackBean>> selectVouchUploadConf() {
        return apiService.selectVouchUploadConf(new NoneParams());
    }

    /**
     * LoginPhoneParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> sendAuthCode(LoginPhoneParams loginParams) {
        return apiService.sendAuthCode(loginParams);
    }

    /**
     * InvitationPhoneEmailParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<InvitationPhoneEmailBean>>> sendInvites(InvitationPhoneEmailParams invitationPhoneEmailParams) {
        return apiService.sendInvites(invitationPhoneEmailParams);
    }

    /**
     * Shares RegisterParams with updatePwd and verifyCode.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> registerAcct(RegisterParams params) {
        return apiService.registerAcct(params);
    }

    /**
     * Shares ESSTSParams with uploadOuterNetStsCos.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ESSTSBean>> uploadOuterNetSts(ESSTSParams params) {
        return apiService.uploadOuterNetSts(params);
    }

    /**
     * The Cos variant.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ESSTSBean>> uploadOuterNetStsCos(ESSTSParams params) {
        return apiService.uploadOuterNetStsCos(params);
    }

    /**
     * The OSSParams overload of getStsUploadPath.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<OSSUploadPathBean>> getStsUploadPath(OSSParams params) {
        return apiService.getStsUploadPath(params);
    }

    /**
     * The Cos variant of the OSSParams call.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<OSSUploadPathBean>> getStsUploadPathCos(OSSParams params) {
        return apiService.getStsUploadPathCos(params);
    }

    /**
     * SendSMSParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> sendMsg(SendSMSParams sendSMSParams) {
        return apiService.sendMsg(sendSMSParams);
    }

    /**
     * SendToChatParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> sendToChat(SendToChatParams sendToChatParams) {
        return apiService.sendToChat(sendToChatParams);
    }

    /**
     * TaskModifyParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> sendToTaskModifyMessage(TaskModifyParams taskModifyParams) {
        return apiService.sendToTaskModifyMessage(taskModifyParams);
    }

    /**
     * SendUrgentMsgParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<SendUrgentMsgBean>> sendUrgentMsg(SendUrgentMsgParams sendUrgentMsgParams) {
        return apiService.sendUrgentMsg(sendUrgentMsgParams);
    }

    /**
     * Shares FileLockParams with setClientDocUnLock and the doc and paper lock calls.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> setClientDocLock(FileLockParams fileLockParams) {
        return apiService.setClientDocLock(fileLockParams);
    }

    /**
     * Unlocks what setClientDocLock locks.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> setClientDocUnLock(FileLockParams fileLockParams) {
        return apiService.setClientDocUnLock(fileLockParams);
    }

    /**
     * SetCommonUsedOrNotParams is used only here.
     */
    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<SetCommonUsedOrNotBean>> setCommonUsedOrNot(SetCommonUsedOrNotParams setCommonUsedOrNotParams) {
        return apiService.setCommonUsedOrNot(setCommonUsedOrNotParams);
    }

    /**
     * DocCommonUsedOrNotParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> setDocCommonUsedOrNot(DocCommonUsedOrNotParams params) {
        return apiService.setDocCommonUsedOrNot(params);
    }

    /**
     * FileLockParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> setDocLock(FileLockParams fileLockParams) {
        return apiService.setDocLock(fileLockParams);
    }

    /**
     * Unlocks what setDocLock locks.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> setDocUnLock(FileLockParams fileLockParams) {
        return apiService.setDocUnLock(fileLockParams);
    }

    /**
     * FileLockParams again.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> setPaperDocLock(FileLockParams fileLockParams) {
        return apiService.setPaperDocLock(fileLockParams);
    }

    /**
     * Unlocks what setPaperDocLock locks.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> setPaperDocUnLock(FileLockParams fileLockParams) {
        return apiService.setPaperDocUnLock(fileLockParams);
    }

    /**
     * ProjectCommonUsedOrNotParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> setProjectCommonUsedOrNot(ProjectCommonUsedOrNotParams params) {
        return apiService.setProjectCommonUsedOrNot(params);
    }

    /**
     * Shares SetProjectIsTopParams with setProjectTop.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> setProjectNoTop(SetProjectIsTopParams projectIsTopParams) {
        return apiService.setProjectNoTop(projectIsTopParams);
    }

    /**
     * Reversed by setProjectNoTop.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> setProjectTop(SetProjectIsTopParams projectIsTopParams) {
        return apiService.setProjectTop(projectIsTopParams);
    }

    /**
     * The parameter is named shareTaskParams, but its type is ShareFilesParams.
     */
    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<Object>> shareFiles(ShareFilesParams shareTaskParams) {
        return apiService.shareFiles(shareTaskParams);
    }

    /**
     * ShareLogParams is used only here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Object>> shareLog(ShareLogParams params) {
        return apiService.shareLog(params);
    }

    /**
     * ShareTaskParams is used only here.
     */
    @Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<BaseResponse<Object>> shareTask(ShareTaskParams shareTaskParams) {
        return apiService.shareTask(shareTaskParams);
    }

    /**
     * Shares IndividualBean with individual.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<IndividualBean>> shareholder(ShareholderParams shareholderParams) {
        return apiService.shareholder(shareholderParams);
    }

    /**
     * Shares ReadChatParams with readChatSession.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Boolean>> showChatSession(ReadChatParams session) {
        return apiService.showChatSession(session);
    }

    /**
     * LinkedMESignParams is used only here.
     */
    @Override
    public Observable<BaseResponse<SharedFileBean>> showDocSelect(LinkedMESignParams params) {
        return apiService.showDocSelect(params);
    }

    /**
     * ShowInfoByInvitationParams is used only here.
     */
    @Override
    public Observable<BaseResponse<ShowInfoByInvitationBean>> showInfoByInvitation(ShowInfoByInvitationParams params) {
        return apiService.showInfoByInvitation(params);
    }

    /**
     * Sends a fresh NoneParams.
     */
    @Override
    public Observable<BaseResponse<HomeAuditAndOrgMsgBean>> showNewMsg_v2() {
        return apiService.showNewMsg_v2(new NoneParams());
    }

    /**
     * Shares SignReadBean with signRead.
     */
    @Override
    public Observable<BaseResponse<List<SignReadBean>>> signAllRead(NoneParams params) {
        return apiService.signAllRead(params);
    }

    /**
     * Takes UrgentMsgDescParams.
     */
    @Override
    public Observable<BaseResponse<List<SignReadBean>>> signRead(UrgentMsgDescParams params) {
        return apiService.signRead(params);
    }


    /**
     * Sends a fixed ProjectIdParams(0).
     */
    @Override
    public Observable<BaseResponse<SpeedOfProgressBean>> speedOfProgress() {
        return apiService.speedOfProgress(new ProjectIdParams(0));
    }

    /**
     * Returns a Long.
     */
    @Override
    public Observable<BaseResponse<Long>> stickyChatSession(SetSessionTopParams params) {
        return apiService.stickyChatSession(params);
    }

    /**
     * Shares MyDiskDocsInfoParams with uploadDiskDocInfo.
     */
    @Override
    public Observable<BaseResponse<MyDiskDocsInfoBean>> syncDiskDocsInfo(MyDiskDocsInfoParams params) {
        return apiService.syncDiskDocsInfo(params);
    }

    @Override
    @NonNull
    public Observable<BaseResponse<Object>> testRecord(Integer param) {
        return apiService.testRecord(new NoneParams());
    }


    /**
     * ProjectDescParams again.
     */
    @Override
    public Observable<BaseResponse<String>> toUnderway(ProjectDescParams params) {
        return apiService.toUnderway(params);
    }

    /**
     * The apiService form. The orgId/userId overload goes to approvalApi.
     */
    @Override
    public Observable<BaseResponse<UpcomingLotusBean>> todo_list(ApprovalParams params) {
        return apiService.todo_list(params);
    }

    /**
     * TransferGroupChatOwnerParams is used only here.
     */
    @Override
    @NonNull
    public Observable<BaseResponse<Object>> transferGroupChatOwner(TransferGroupChatOwnerParams params) {
        return apiService.transferGroupChatOwner(params);
    }


    /**
     * TransferProjectParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> transferProject(TransferProjectParams params) {
        return apiService.transferProject(params);
    }

    /**
     * FindAtMessageLocationParams is used only here.
     */
    @Override
    public Observable<BaseResponse<UnreadMsgPositionBean>> unreadMsgPosition(FindAtMessageLocationParams params) {
        return apiService.unreadMsgPosition(params);
    }

    /**
     * Changes a vote made by addProjectVote.
     */
    @Override
    public Observable<BaseResponse<String>> updaProjectVote(UpdataProjectVoteParmas params) {
        return apiService.updaProjectVote(params);
    }

    /**
     * Shares ChatNoticeParams with addChatNotice.
     */
    @Override
    public Observable<BaseResponse<GroupTipBean>> updateChatNotice(ChatNoticeParams params) {
        return apiService.updateChatNotice(params);
    }

    /**
     * UpdateGroupImageParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> updateGroupChatImage(UpdateGroupImageParams params) {
        return apiService.updateGroupChatImage(params);
    }

    /**
     * UpdateGroupParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> updateGroupChatName(UpdateGroupParams param) {
        return apiService.updateGroupChatName(param);
    }

    /**
     * UpdateGroupNameNoteParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> updateGroupNameNote(UpdateGroupNameNoteParams params) {
        return apiService.updateGroupNameNote(params);
    }

    /**
     * Changes a meeting made by addMeeting.
     */
    @Override
    public Observable<BaseResponse<String>> updateMeeting(UpdateMeetingParams params) {
        return apiService.updateMeeting(params);
    }

    /**
     * UpdateOrgNameNoteParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> updateOrgNameNote(UpdateOrgNameNoteParams params) {
        return apiService.updateOrgNameNote(params);
    }

    /**
     * Changes a draft made by insertProjectLogContent.
     */
    @Override
    public Observable<BaseResponse<Object>> updateProjectLogDraft(UpdateLogDraftParams params) {
        return apiService.updateProjectLogDraft(params);
    }

    /**
     * UpdateProjectMemberRoleParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> updateProjectMemberRole(UpdateProjectMemberRoleParams params) {
        return apiService.updateProjectMemberRole(params);
    }

    /**
     * UpdateProjectNameNoteParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> updateProjectNameNote(UpdateProjectNameNoteParams params) {
        return apiService.updateProjectNameNote(params);
    }

    /**
     * RegisterParams again.
     */
    @Override
    public Observable<BaseResponse<Object>> updatePwd(RegisterParams param) {
        return apiService.updatePwd(param);
    }

    /**
     * Writes the setting read by getSyncConfig. The DiskSyncConfigDTO goes in as data.
     */
    @Override
    public Observable<BaseResponse<Object>> updateSyncConfig(DiskSyncConfigDTO params) {
        // Declared as BaseParams but built as BaseOrgParams, so the service receives the
        // BaseOrgParams object, as in verifyFuncSwitch.
        BaseParams<DiskSyncConfigDTO> param = new BaseOrgParams<>();
        param.data = params;
        return apiService.updateSyncConfig(param);
    }

    /**
     * UpdateTaskParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> updateTask(UpdateTaskParams params) {
        return apiService.updateTask(params);
    }

    /**
     * UpdateTaskNameParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> updateTaskName(UpdateTaskNameParams params) {
        return apiService.updateTaskName(params);
    }

    /**
     * UpdateTaskProcessParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> updateTaskProcess(UpdateTaskProcessParams params) {
        return apiService.updateTaskProcess(params);
    }

    /**
     * UpdateTaskRelyParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> updateTaskRely(UpdateTaskRelyParams params) {
        return apiService.updateTaskRely(params);
    }

    /**
     * UpdateTaskToolParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> updateTaskTool(UpdateTaskToolParams params) {
        return apiService.updateTaskTool(params);
    }

    /**
     * UserInfoParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> updateUserInfo(UserInfoParams params) {
        return apiService.updateUserInfo(params);
    }

    /**
     * Renames a group listed by getVouchGroupList.
     */
    @Override
    public Observable<BaseResponse<Boolean>> updateVouchGroupName(UpdateVouchNameParams params) {
        return apiService.updateVouchGroupName(params);
    }

    /**
     * checkChunkExist can be asked first whether a chunk is already present.
     */
    @Override
    public Observable<BaseResponse<FileUploadBean>> uploadChunk(String chunkHash, int chunk, Long size, String token, int userId, String filename, MultipartBody.Part file) {
        return apiService.uploadChunk(chunkHash, chunk, size, token, userId, filename, file);

    }


    /**
     * Shares params with syncDiskDocsInfo.
     */
    @Override
    public Observable<BaseResponse<MyDiskDocsInfoBean>> uploadDiskDocInfo(MyDiskDocsInfoParams params) {
        return apiService.uploadDiskDocInfo(params);
    }

    /**
     * ApprovalUrgentParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> urgeApproval(ApprovalUrgentParams params) {
        return apiService.urgeApproval(params);
    }

    /**
     * Returns the nested UrgentMessageBean.AITEBean list.
     */
    @Override
    public Observable<BaseResponse<List<UrgentMessageBean.AITEBean>>> urgentMessageAtListDisable(UrgentMsgDescParams params) {
        return apiService.urgentMessageAtListDisable(params);
    }

    /**
     * UrgentMsgDescParams again.
     */
    @Override
    public Observable<BaseResponse<UrgentMsgDescBean>> urgentMessageDetail(UrgentMsgDescParams params) {
        return apiService.urgentMessageDetail(params);
    }

    /**
     * OrgSpaceParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> validOrgSpace(OrgSpaceParams params) {
        return apiService.validOrgSpace(params);
    }

    /**
     * Returns ValidateDocNameBean. verifyRepetitionForDocName returns a String.
     */
    @Override
    public Observable<BaseResponse<ValidateDocNameBean>> validateDocName(ValidateDocNameParams params) {
        return apiService.validateDocName(params);
    }

    /**
     * OrgParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> verificationXBPermission(OrgParams params) {
        return apiService.verificationXBPermission(params);
    }

    /**
     * RegisterParams again.
     */
    @Override
    public Observable<BaseResponse<Boolean>> verifyCode(RegisterParams params) {
        return apiService.verifyCode(params);
    }

    /**
     * DocSizeParams is used only here.
     */
    @Override
    public Observable<BaseResponse<Object>> verifyDiskSpace(DocSizeParams params) {
        return apiService.verifyDiskSpace(params);
    }

    /**
     * Sends the fixed string "diskSync" as data in a BaseOrgParams.
     */
    @Override
    public Observable<BaseResponse<Boolean>> verifyFuncSwitch() {
        BaseParams<String> params = new BaseOrgParams<>();
        params.data = "diskSync";
        return apiService.verifyFuncSwitch(params);
    }

    /**
     * VerifyReNameParams is used only here.
     */
    @Override
    public Observable<BaseResponse<String>> verifyRepetitionForDocName(VerifyReNameParams params) {
        return apiService.verifyRepetitionForDocName(params);
    }

    /**
     * 以下接口多数使用的是独有的service
     */
    @Override
    public Observable<BaseResponse<ProjectListBean>> addProjectInfo(int orgId, int userId, NewProjectParams newProjectParams) {
        // orgId comes before userId, as in every approvalApi call here.
        return approvalApi.addProjectInfo(orgId, userId, newProjectParams);
    }

    @Override
    public Observable<BaseResponse<List<ApprovalBtnListBean>>> approvalBtnList(int orgId, int userId, CheckApprovalParams checkApprovalParams) {
        // Routed to approvalApi.
        return approvalApi.approvalBtnList(orgId, userId, checkApprovalParams);
    }

    @Override
    public Observable<BaseResponse<String>> checkApproval(CheckApprovalParams checkApprovalParams) {
        // The one-argument form, sent to apiService.
        return apiService.checkApproval(checkApprovalParams);
    }

    @Override
    public Observable<BaseResponse<String>> completeTask(CompleteTaskParams completeTaskParams) {
        // Sent to apiService.
        return apiService.completeTask(completeTaskParams);
    }

    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int docId) {
        // The overload that takes only docId.
        return apiService.downloadOuterNetByDocId(docId);
    }

    @Override
    public Observable<BaseResponse<String>> completeTask(int orgId, int userId, CompleteTaskParams completeTaskParams) {
        // Routed to approvalApi.
        return approvalApi.completeTask(orgId, userId, completeTaskParams);
    }

    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int orgId, int projectId, int userId, int docId) {
        // Passes orgId, projectId, userId and docId in that order.
        return apiService.downloadOuterNetByDocId(orgId, projectId, userId, docId);
    }

    @Override
    public Observable<BaseResponse<FormAttachmentBean>> formAttachment(int orgId, int userId, CheckApprovalParams checkApprovalParams) {
        // Routed to approvalApi.
        return approvalApi.formAttachment(orgId, userId, checkApprovalParams);
    }

    @Override
    public Observable<BaseResponse<List<IntermediaryBean>>> getAllIntermediary(int orgId, int userId) {
        // Sends an empty BaseParams to approvalApi.
        return approvalApi.getAllIntermediary(orgId, userId, new BaseParams<>());
    }

    @Override
    public Observable<BaseResponse<List<RelevanceProjectBean>>> getCanRelevanceProjectList(int orgId, int userId) {
        // Sends an empty typed BaseParams to approvalApi.
        return approvalApi.getCanRelevanceProjectList(orgId, userId, new BaseParams<>());
    }


    @Override
    public Observable<BaseResponse<CRMBean>> getCompanyCustomer(int orgId, int userId, ProjectDescParams params) {
        // Routed to approvalApi.
        return approvalApi.getCompanyCustomer(orgId, userId, params);
    }

    @Override
    public Observable<BaseResponse<CompanyUser110Bean>> getCompanyName(int orgId, int userId, GetCompany110NameParams params) {
        // Calls approvalApi.companyName.
        return approvalApi.companyName(orgId, userId, params);
    }

    @Override
    public Observable<BaseResponse<CustomerConfig>> getProjectCustomerId() {
        // Sends a fresh NoneParams and returns CustomerConfig.
        return apiService.getProjectCustomerId(new NoneParams());
    }

    @Override
    public Observable<BaseResponse<ProjectDescBean>> getProjectInfo(int orgId, int userId, ProjectDescParams params) {
        // Routed to approvalApi.
        return approvalApi.getProjectInfo(orgId, userId, params);
    }

    @Override
    public Observable<BaseResponse<List<ProjectListBean>>> getProjectList(int orgId, int userId, ProjectListParams params) {
        // Routed to approvalApi.
        return approvalApi.getProjectList(orgId, userId, params);
    }

    @Override
    public Observable<BaseResponse<List<ProjectStateBean>>> getProjectStageList(int orgId, int userId, TaskTplParams params) {
        // Routed to approvalApi.
        return approvalApi.getProjectStageList(orgId, userId, params);
    }

    @Override
    public Observable<BaseResponse<List<FinancingTypeBean>>> getUsableFinanceType(int orgId, int userId, GetFinancingParams params) {
        // Routed to approvalApi.
        return approvalApi.getUsableFinanceType(orgId, userId, params);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getUserPerm(int orgId, int userId) {
        // Goes to apiService, not approvalApi, and builds UserIdParams from orgId and userId.
        return apiService.getUserPerm(new UserIdParams(orgId, userId));
    }

    @Override
    public Observable<BaseResponse<String>> judeApprovalFileHaveNotComplete(int orgId, int userId, ApprovalFileHaveNotCompleteParams params) {
        // Routed to approvalApi.
        return approvalApi.judeApprovalFileHaveNotComplete(orgId, userId, params);
    }

    @Override
    public Observable<BaseResponse<String>> queryByStageName(int orgId, int userId, GetStageNameParams params) {
        // Routed to approvalApi.
        return approvalApi.queryByStageName(orgId, userId, params);
    }

    @Override
    public Observable<BaseResponse<FileBean>> queryFile(int orgId, int userId, QueryFileParams params) {
        // Routed to approvalApi.
        return approvalApi.queryFile(orgId, userId, params);
    }

    @Override
    public Observable<BaseResponse<List<DeptListBean>>> searchDept(int orgId, int userId, GetNameParams params) {
        // Routed to approvalApi.
        return approvalApi.searchDept(orgId, userId, params);
    }

    @Override
    public Observable<BaseResponse<List<ChatMessageBean>>> searchForChatRecords(SearchChatHistoryParams params) {
        // The overload for SearchChatHistoryParams.
        return apiService.searchForChatRecords(params);
    }

    @Override
    public Observable<BaseResponse<List<DeptListBean>>> selectDeptList(int orgId, int userId, GetFinancingParams params) {
        // Routed to approvalApi.
        return approvalApi.selectDeptList(orgId, userId, params);
    }

    @Override
    public Observable<BaseResponse<UpcomingLotusBean>> todo_list(int orgId, int userId, ApprovalParams params) {
        // Routed to approvalApi.
        return approvalApi.todo_list(orgId, userId, params);
    }

    /**
     * Sets only approvalApi. apiService stays null until getInstance(InvestmentManagerApiService)
     * fills it.
     */
    private InvestmentRepositoryImpl(ApprovalApi api) {
        this.approvalApi = api;
    }

    @Override
    public Observable<BaseResponse<List<SearchProjectBean>>> getCanRelevanceProjectList(SearchProjectParams params) {
        // Returns SearchProjectBean, unlike the other two overloads, which return
        // RelevanceProjectBean.
        return apiService.getCanRelevanceProjectList(params);
    }

    @Override
    public Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(OrgAndProjectAndUserParams params, int docId) {
        // Passes the params object followed by docId.
        return apiService.downloadOuterNetByDocId(params, docId);
    }

    /**
     * Mirrors the other getInstance overload with the same double-checked locking, the second null
     * check inside the lock guarding against two threads creating the object.
     */
    public static InvestmentRepositoryImpl getInstance(ApprovalApi app) {
        InvestmentRepositoryImpl current = instance;
        if (current == null) {
            synchronized (InvestmentRepositoryImpl.class) {
                current = instance;
                if (current == null) {
                    current = new InvestmentRepositoryImpl(app);
                    instance = current;
                }
            }
        }
        // An instance first built by getInstance(InvestmentManagerApiService) takes its approvalApi here,
        // so one instance serves both services.
        if (current.approvalApi == null) {
            current.approvalApi = app;
        }
        // approvalApi is replaced only when null, so the first non-null ApprovalApi stays until
        // destroyInstance.
        return current;
    }
}
