/*
 * Declares the app's backend calls as one interface: each method pairs a request input (a params
 * object, a bean, or plain ints and strings) with an RxJava Observable of the reply, and the
 * caller subscribes to read the payload. Nothing here holds state or enforces an order between
 * calls, so any sequencing, such as checking before uploading or pre-checking before locating, is
 * up to the caller. Five methods carry Retrofit @POST routes with @Body inputs; the rest declare
 * only their Java signatures. Many params classes are shared by several methods, so the compiler
 * often cannot catch a params object sent to the wrong call.
 */
package unnamed;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ADBean;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.ActionSequenceBean;
import com.renraren.investmentmanager.bean.ActivityRecordBean;
import com.renraren.investmentmanager.bean.ActivityRecordV250Bean;
import com.renraren.investmentmanager.bean.AllFinancingBean;
import com.renraren.investmentmanager.bean.AppCentreBean;
import com.renraren.investmentmanager.bean.ApplyForLinkBean;
import com.renraren.investmentmanager.bean.ApprovalBtnListBean;
import com.renraren.investmentmanager.bean.ApprovalHistoryBean;
import com.renraren.investmentmanager.bean.AudioReviewBean;
import com.renraren.investmentmanager.bean.BeforeUrgentBean;
import com.renraren.investmentmanager.bean.CRMBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.CheckNewDocVersionBean;
import com.renraren.investmentmanager.bean.CheckOrgAndProjectBean;
import com.renraren.investmentmanager.bean.CompanyBean;
import com.renraren.investmentmanager.bean.CompanyContactBean;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;
import com.renraren.investmentmanager.bean.CompanyVisitBean;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.bean.ContactsBean;
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.bean.CreateFileDirBean;
import com.renraren.investmentmanager.bean.CreateProjectGroupBean;
import com.renraren.investmentmanager.bean.CurrentApprovalUserBean;
import com.renraren.investmentmanager.bean.CustomerConfig;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.DiskFileAttributeInfoBean;
import com.renraren.investmentmanager.bean.DiskFileLinkBean;
import com.renraren.investmentmanager.bean.DiskSpaceBean;
import com.renraren.investmentmanager.bean.DisturbListBean;
import com.renraren.investmentmanager.bean.DocStatusBean;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.ElectronicSignatureBean;
import com.renraren.investmentmanager.bean.FileAttributeInfoBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileEditOnLineBean;
import com.renraren.investmentmanager.bean.FileGroupBean;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.FileLockBean;
import com.renraren.investmentmanager.bean.FilePreViewBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.FileUploadBean;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.bean.FilelinkBean;
import com.renraren.investmentmanager.bean.FilterLogBean;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.bean.FindVoteRuleOneBean;
import com.renraren.investmentmanager.bean.FindVoteTypeBean;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.FormalReplyNumBean;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.GeographyGeocoderParams;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.bean.GeographyNearbyData;
import com.renraren.investmentmanager.bean.GeographyNearbyParams;
import com.renraren.investmentmanager.bean.GeographyTableResponse;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.bean.GroupTipListBean;
import com.renraren.investmentmanager.bean.HelpDocumentLinkBean;
import com.renraren.investmentmanager.bean.HomeAuditAndOrgMsgBean;
import com.renraren.investmentmanager.bean.HotBean;
import com.renraren.investmentmanager.bean.ImplementStageBean;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.bean.IndustryBean;
import com.renraren.investmentmanager.bean.InitFileBean;
import com.renraren.investmentmanager.bean.InsertFileBean;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.IntermediaryBean;
import com.renraren.investmentmanager.bean.InternationalAreaCode;
import com.renraren.investmentmanager.bean.InterviewLabelBean;
import com.renraren.investmentmanager.bean.InvitationPhoneEmailBean;
import com.renraren.investmentmanager.bean.IsMustfillBean;
import com.renraren.investmentmanager.bean.IsTaskTplBean;
import com.renraren.investmentmanager.bean.JoinProjectByLinkBean;
import com.renraren.investmentmanager.bean.LabelBean;
import com.renraren.investmentmanager.bean.LinkBean;
import com.renraren.investmentmanager.bean.ListMonitorUserBean;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.bean.LocationBean;
import com.renraren.investmentmanager.bean.LogDescBean;
import com.renraren.investmentmanager.bean.LogDraft;
import com.renraren.investmentmanager.bean.LogIdListBean;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.MeetingBean;
import com.renraren.investmentmanager.bean.MeetingDescBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.MessageBean;
import com.renraren.investmentmanager.bean.MessageReadBean;
import com.renraren.investmentmanager.bean.MyContactBean;
import com.renraren.investmentmanager.bean.MyContactListBean;
import com.renraren.investmentmanager.bean.MyCustomerBean;
import com.renraren.investmentmanager.bean.MyCustomerNameBean;
import com.renraren.investmentmanager.bean.MyDiskDocsInfoBean;
import com.renraren.investmentmanager.bean.MyIntermediaryBean;
import com.renraren.investmentmanager.bean.MyTaskBean;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.bean.OrgAndProjectBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.OrgProjTaskBean;
import com.renraren.investmentmanager.bean.OrgTypeBean;
import com.renraren.investmentmanager.bean.ProjectApprovalResultBean;
import com.renraren.investmentmanager.bean.ProjectDescBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.ProjectMemberBean;
import com.renraren.investmentmanager.bean.ProjectMemberCrmIdsBean;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.bean.ProjectPrincipalBean;
import com.renraren.investmentmanager.bean.ProjectRoleBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.PullUnreadUrgentMsgBean;
import com.renraren.investmentmanager.bean.QueryDirBean;
import com.renraren.investmentmanager.bean.ReBackFileBean;
import com.renraren.investmentmanager.bean.ReadMessageListBean;
import com.renraren.investmentmanager.bean.RecentBean;
import com.renraren.investmentmanager.bean.RecognitionBean;
import com.renraren.investmentmanager.bean.RecommendBean;
import com.renraren.investmentmanager.bean.RelatedMeetingBean;
import com.renraren.investmentmanager.bean.RelatedVoteListBean;
import com.renraren.investmentmanager.bean.RelayRecordTimeBean;
import com.renraren.investmentmanager.bean.RelevanceMeetingBean;
import com.renraren.investmentmanager.bean.RelevanceProjectBean;
import com.renraren.investmentmanager.bean.RelevanceTaskBean;
import com.renraren.investmentmanager.bean.RelevantFilesBean;
import com.renraren.investmentmanager.bean.RelevantFilesPageListBean;
import com.renraren.investmentmanager.bean.RemarkBean;
import com.renraren.investmentmanager.bean.STSBean;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.ScheduleDescBean;
import com.renraren.investmentmanager.bean.SearchFileBean;
import com.renraren.investmentmanager.bean.SearchIMBean;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;
import com.renraren.investmentmanager.bean.SearchLogBean;
import com.renraren.investmentmanager.bean.SearchMembersBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.bean.SelectGroupBean;
import com.renraren.investmentmanager.bean.SelectListProjectUserBean;
import com.renraren.investmentmanager.bean.SendMsgSeqIdBean;
import com.renraren.investmentmanager.bean.SendUrgentMsgBean;
import com.renraren.investmentmanager.bean.ServicesUserBean;
import com.renraren.investmentmanager.bean.SessionBean;
import com.renraren.investmentmanager.bean.SetCommonUsedOrNotBean;
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.bean.SharedFileFromDocBean;
import com.renraren.investmentmanager.bean.SharedListFilesAccessExternalLinkBean;
import com.renraren.investmentmanager.bean.SharedListFilesLinkShowBean;
import com.renraren.investmentmanager.bean.ShowInfoByInvitationBean;
import com.renraren.investmentmanager.bean.SigBean;
import com.renraren.investmentmanager.bean.SignReadBean;
import com.renraren.investmentmanager.bean.SpeedOfProgressBean;
import com.renraren.investmentmanager.bean.StencilBean;
import com.renraren.investmentmanager.bean.SyncFileSettingBean;
import com.renraren.investmentmanager.bean.SystemLoginBean;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.TaskContentNumberBean;
import com.renraren.investmentmanager.bean.TaskContentPaperFilePageListBean;
import com.renraren.investmentmanager.bean.TaskContentProjectFilePageListBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.bean.TaskDraftBean;
import com.renraren.investmentmanager.bean.TaskDynamicBean;
import com.renraren.investmentmanager.bean.TaskLableBean;
import com.renraren.investmentmanager.bean.TaskRelevantPersonBean;
import com.renraren.investmentmanager.bean.TaskStateBean;
import com.renraren.investmentmanager.bean.TaskToolBean;
import com.renraren.investmentmanager.bean.TaskTplBean;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.bean.TplTaskBean;
import com.renraren.investmentmanager.bean.TrimmingModelBean;
import com.renraren.investmentmanager.bean.TrimmingModelV210Bean;
import com.renraren.investmentmanager.bean.UnCheckedUrlBean;
import com.renraren.investmentmanager.bean.UnreadMsgPositionBean;
import com.renraren.investmentmanager.bean.UpTaskBean;
import com.renraren.investmentmanager.bean.UpVoteBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.UpcomingScheduleBean;
import com.renraren.investmentmanager.bean.UpcommingMeetingBean;
import com.renraren.investmentmanager.bean.UpdateBean;
import com.renraren.investmentmanager.bean.UploadConfig;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.bean.UrgentMsgDescBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.bean.ValidateDocNameBean;
import com.renraren.investmentmanager.bean.VarTimeListBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.bean.VistaLinkBean;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.bean.VoteListBean;
import com.renraren.investmentmanager.bean.VotesListBean;
import com.renraren.investmentmanager.bean.VouchDataBean;
import com.renraren.investmentmanager.bean.VoucherBackBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.params.ActivityRecordParams;
import com.renraren.investmentmanager.params.AddApprovalMeetingParams;
import com.renraren.investmentmanager.params.AddApprovalVoteParams;
import com.renraren.investmentmanager.params.AddCompanyParams;
import com.renraren.investmentmanager.params.AddGroupUserParams;
import com.renraren.investmentmanager.params.AddIndividualParams;
import com.renraren.investmentmanager.params.AddLinkParams;
import com.renraren.investmentmanager.params.AddMeetingParams;
import com.renraren.investmentmanager.params.AddProjectLogParams;
import com.renraren.investmentmanager.params.AddRemarkParams;
import com.renraren.investmentmanager.params.AddScheduleParams;
import com.renraren.investmentmanager.params.AddTaskCommentParams;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.AllFinanceParams;
import com.renraren.investmentmanager.params.AllVersionsParams;
import com.renraren.investmentmanager.params.AppStateParams;
import com.renraren.investmentmanager.params.ApplyForLinkParams;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.params.ApprovalIdParams;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.ApprovalUrgentParams;
import com.renraren.investmentmanager.params.AudioReviewParams;
import com.renraren.investmentmanager.params.BeforeUrgentParams;
import com.renraren.investmentmanager.params.BuriedPointAllParams;
import com.renraren.investmentmanager.params.BuriedPointParams;
import com.renraren.investmentmanager.params.CRMIdBeanParams;
import com.renraren.investmentmanager.params.CRMIdParams;
import com.renraren.investmentmanager.params.CancelApprovalMeetingParams;
import com.renraren.investmentmanager.params.CancelApprovalVoteParams;
import com.renraren.investmentmanager.params.ChatFileGroupMessageSaveAsParams;
import com.renraren.investmentmanager.params.ChatMessageParams;
import com.renraren.investmentmanager.params.ChatMessageSaveAsParams;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.params.ChatSessionsByTypeParams;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.CheckChunkExistParams;
import com.renraren.investmentmanager.params.CheckDirPathParams;
import com.renraren.investmentmanager.params.CheckDiscussDocDelParams;
import com.renraren.investmentmanager.params.CheckNewDocVersionParams;
import com.renraren.investmentmanager.params.CheckOrgProjectDocParams;
import com.renraren.investmentmanager.params.CheckPasswordParams;
import com.renraren.investmentmanager.params.ClaimTaskParams;
import com.renraren.investmentmanager.params.ClickStatisticsParams;
import com.renraren.investmentmanager.params.ClientFileParams;
import com.renraren.investmentmanager.params.ClientReDocNameParams;
import com.renraren.investmentmanager.params.CloseTaskByStageParams;
import com.renraren.investmentmanager.params.CompanyContactParams;
import com.renraren.investmentmanager.params.CompanyVisitListParams;
import com.renraren.investmentmanager.params.CompanyVisitParams;
import com.renraren.investmentmanager.params.CompleteTaskParams;
import com.renraren.investmentmanager.params.CompltVoteParams;
import com.renraren.investmentmanager.params.CooperationParams;
import com.renraren.investmentmanager.params.CreateFileDirParams;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.CreateOrgParams;
import com.renraren.investmentmanager.params.CreateProjectGroupParams;
import com.renraren.investmentmanager.params.CreateSessionParams;
import com.renraren.investmentmanager.params.CurrentApprovalUserParams;
import com.renraren.investmentmanager.params.DefMessageParams;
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
import com.renraren.investmentmanager.params.DeleteMemberParams;
import com.renraren.investmentmanager.params.DeleteProjectMemberParams;
import com.renraren.investmentmanager.params.DeleteVouchGroupParams;
import com.renraren.investmentmanager.params.DeleteVouchPathParams;
import com.renraren.investmentmanager.params.DiskDocAttributeInfoParams;
import com.renraren.investmentmanager.params.DiskFileLinkParams;
import com.renraren.investmentmanager.params.DiskReNameParams;
import com.renraren.investmentmanager.params.DisturbParams;
import com.renraren.investmentmanager.params.DoLinkParams;
import com.renraren.investmentmanager.params.DocAttributeInfoParams;
import com.renraren.investmentmanager.params.DocCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.DocDiscussParams;
import com.renraren.investmentmanager.params.DocEditErrorParams;
import com.renraren.investmentmanager.params.DocIdOrgParams;
import com.renraren.investmentmanager.params.DocIdParams;
import com.renraren.investmentmanager.params.DocSizeParams;
import com.renraren.investmentmanager.params.DocTypeParams;
import com.renraren.investmentmanager.params.DocumentDocInfoParams;
import com.renraren.investmentmanager.params.DownLoadLogParams;
import com.renraren.investmentmanager.params.DownloadFileParams;
import com.renraren.investmentmanager.params.EditScheduleParams;
import com.renraren.investmentmanager.params.EditUrgentMessageParams;
import com.renraren.investmentmanager.params.ElectronicSignatureParams;
import com.renraren.investmentmanager.params.EnsureUUIdParams;
import com.renraren.investmentmanager.params.ExportLogToProjectParams;
import com.renraren.investmentmanager.params.FileGroupParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.FileOperationParams;
import com.renraren.investmentmanager.params.FileParams;
import com.renraren.investmentmanager.params.FileRecordListParams;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.FileSuffixIsSupportParams;
import com.renraren.investmentmanager.params.FindAtMessageLocationParams;
import com.renraren.investmentmanager.params.FindFilePreParams;
import com.renraren.investmentmanager.params.FindMessageReadParams;
import com.renraren.investmentmanager.params.FindVoteRuleOneParams;
import com.renraren.investmentmanager.params.FindVoteTypeParams;
import com.renraren.investmentmanager.params.GenerateLinkParams;
import com.renraren.investmentmanager.params.GetCompany110NameParams;
import com.renraren.investmentmanager.params.GetDocRemarkParams;
import com.renraren.investmentmanager.params.GetEditUrlParams;
import com.renraren.investmentmanager.params.GetFileLocationParams;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.GetFolderParams;
import com.renraren.investmentmanager.params.GetGroupTipParams;
import com.renraren.investmentmanager.params.GetLinkParams;
import com.renraren.investmentmanager.params.GetLogDraftParams;
import com.renraren.investmentmanager.params.GetMyTaskParams;
import com.renraren.investmentmanager.params.GetNameParams;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.GetStageNameParams;
import com.renraren.investmentmanager.params.GetTaskByProjectParams;
import com.renraren.investmentmanager.params.GetTaskImplementStageParams;
import com.renraren.investmentmanager.params.GetVoteParams;
import com.renraren.investmentmanager.params.GlobalSearchCompanyParams;
import com.renraren.investmentmanager.params.GlobalSearchContactParams;
import com.renraren.investmentmanager.params.GlobalSearchFileAllParams;
import com.renraren.investmentmanager.params.GlobalSearchFileParams;
import com.renraren.investmentmanager.params.GlobalSearchIndividualParams;
import com.renraren.investmentmanager.params.GlobalSearchIntermediaryParams;
import com.renraren.investmentmanager.params.GlobalSearchLogParams;
import com.renraren.investmentmanager.params.GlobalSearchMeetingParams;
import com.renraren.investmentmanager.params.GlobalSearchTaskParams;
import com.renraren.investmentmanager.params.GlobalSearchVisitParams;
import com.renraren.investmentmanager.params.GlobalSearchVoteParams;
import com.renraren.investmentmanager.params.GroupIdParam;
import com.renraren.investmentmanager.params.GroupIdParams;
import com.renraren.investmentmanager.params.GroupTipParams;
import com.renraren.investmentmanager.params.GroupTipTopParams;
import com.renraren.investmentmanager.params.HotPatchParams;
import com.renraren.investmentmanager.params.IdParams;
import com.renraren.investmentmanager.params.ImportAddressParams;
import com.renraren.investmentmanager.params.ImportTaskRenameParams;
import com.renraren.investmentmanager.params.ImportTplParams;
import com.renraren.investmentmanager.params.IndividualContactParams;
import com.renraren.investmentmanager.params.IndividualVisitListParams;
import com.renraren.investmentmanager.params.InformMessageParams;
import com.renraren.investmentmanager.params.InitFileParams;
import com.renraren.investmentmanager.params.InsertClientFileParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.InsertFileParams;
import com.renraren.investmentmanager.params.InsertLogDraftParams;
import com.renraren.investmentmanager.params.InsertOssFileParams;
import com.renraren.investmentmanager.params.InsertReportParams;
import com.renraren.investmentmanager.params.InsertUnifyFileParams;
import com.renraren.investmentmanager.params.InsertVouchProjectParams;
import com.renraren.investmentmanager.params.InterViewRenameParams;
import com.renraren.investmentmanager.params.IntermediaryAddParams;
import com.renraren.investmentmanager.params.IntermediaryContactParams;
import com.renraren.investmentmanager.params.IntermediaryParams;
import com.renraren.investmentmanager.params.IntermediaryProjectParams;
import com.renraren.investmentmanager.params.IntermediaryVisitListParams;
import com.renraren.investmentmanager.params.InterviewRequest;
import com.renraren.investmentmanager.params.InvitationParams;
import com.renraren.investmentmanager.params.InvitationPhoneEmailParams;
import com.renraren.investmentmanager.params.InvitationPhoneParams;
import com.renraren.investmentmanager.params.InvitationServiceParams;
import com.renraren.investmentmanager.params.InviteOtherOrgParams;
import com.renraren.investmentmanager.params.InviteUserJoinParams;
import com.renraren.investmentmanager.params.IsMustfillParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.IsReNameParams;
import com.renraren.investmentmanager.params.JoinOrgMessageParams;
import com.renraren.investmentmanager.params.JoinOrgParams;
import com.renraren.investmentmanager.params.JoinProjectByLinkParams;
import com.renraren.investmentmanager.params.JoinProjectParams;
import com.renraren.investmentmanager.params.JudgeLocationParams;
import com.renraren.investmentmanager.params.JudgeUserInGroupParams;
import com.renraren.investmentmanager.params.JumpChatMessageParams;
import com.renraren.investmentmanager.params.LinkedMESignParams;
import com.renraren.investmentmanager.params.ListMonitorUserParams;
import com.renraren.investmentmanager.params.ListQuickAccessParams;
import com.renraren.investmentmanager.params.LogCanUseParams;
import com.renraren.investmentmanager.params.LogIdParams;
import com.renraren.investmentmanager.params.LogIdsParams;
import com.renraren.investmentmanager.params.LogTemplateParams;
import com.renraren.investmentmanager.params.LoginOtherBindParams;
import com.renraren.investmentmanager.params.LoginOtherParams;
import com.renraren.investmentmanager.params.LoginOutParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.params.LoginPhoneCodeParams;
import com.renraren.investmentmanager.params.LoginPhoneParams;
import com.renraren.investmentmanager.params.MeetingDescParams;
import com.renraren.investmentmanager.params.MeetingListParams;
import com.renraren.investmentmanager.params.MyContactListParams;
import com.renraren.investmentmanager.params.MyCustomerListParams;
import com.renraren.investmentmanager.params.MyDiskAddVersionParams;
import com.renraren.investmentmanager.params.MyDiskDocsInfoParams;
import com.renraren.investmentmanager.params.MyTaskParams;
import com.renraren.investmentmanager.params.NewLogParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.NewTaskParams;
import com.renraren.investmentmanager.params.NewVersionFileParams;
import com.renraren.investmentmanager.params.NewVoteParams;
import com.renraren.investmentmanager.params.NonePageParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OkProjectParams;
import com.renraren.investmentmanager.params.OpationProjectParams;
import com.renraren.investmentmanager.params.OrgAndProjectAndUserParams;
import com.renraren.investmentmanager.params.OrgAndProjectParams;
import com.renraren.investmentmanager.params.OrgCodeParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.OrgMessageParams;
import com.renraren.investmentmanager.params.OrgParams;
import com.renraren.investmentmanager.params.OrgProjTaskParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.params.OutProjectParams;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.params.PageParams;
import com.renraren.investmentmanager.params.PaperLogParams;
import com.renraren.investmentmanager.params.PendingItemListParams;
import com.renraren.investmentmanager.params.ProjectApprovalResultParams;
import com.renraren.investmentmanager.params.ProjectCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectGroupImageParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.params.ProjectLogQueryParams;
import com.renraren.investmentmanager.params.ProjectMemberParams;
import com.renraren.investmentmanager.params.ProjectMessageParams;
import com.renraren.investmentmanager.params.ProjectTaskParams;
import com.renraren.investmentmanager.params.PullMergeRecordParams;
import com.renraren.investmentmanager.params.PullUnreadUrgentMsgParams;
import com.renraren.investmentmanager.params.QueryApprovalByIdParams;
import com.renraren.investmentmanager.params.QueryCustomerNameParams;
import com.renraren.investmentmanager.params.QueryDirParams;
import com.renraren.investmentmanager.params.QueryDiskFileParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.QuitGroupParams;
import com.renraren.investmentmanager.params.ReBackDocParams;
import com.renraren.investmentmanager.params.ReNameParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.params.ReadFlagParams;
import com.renraren.investmentmanager.params.ReadMessageParams;
import com.renraren.investmentmanager.params.ReadOfficialNoticeParams;
import com.renraren.investmentmanager.params.ReadSysMessageParams;
import com.renraren.investmentmanager.params.ReadUrgentMsgParams;
import com.renraren.investmentmanager.params.RecentlyOpenFileParams;
import com.renraren.investmentmanager.params.RecognitionParams;
import com.renraren.investmentmanager.params.RegisterParams;
import com.renraren.investmentmanager.params.ESSTSParams;
import com.renraren.investmentmanager.params.OSSParams;
import com.renraren.investmentmanager.bean.ESSTSBean;
import com.renraren.investmentmanager.bean.OSSUploadPathBean;
import retrofit2.http.Body;
import retrofit2.http.POST;
import com.renraren.investmentmanager.params.RelateApprovalAuditParams;
import com.renraren.investmentmanager.params.RelateApprovalMeetingParams;
import com.renraren.investmentmanager.params.RelateApprovalVoteParams;
import com.renraren.investmentmanager.params.RelatedMeetingListParams;
import com.renraren.investmentmanager.params.RelatedVoteListParams;
import com.renraren.investmentmanager.params.RelayChatMessageParams;
import com.renraren.investmentmanager.params.RelayMsgLogParams;
import com.renraren.investmentmanager.params.RelevanceMeetingParams;
import com.renraren.investmentmanager.params.RelevanceTaskParams;
import com.renraren.investmentmanager.params.RelevantFilesPageListParams;
import com.renraren.investmentmanager.params.RelevantFilesParams;
import com.renraren.investmentmanager.params.ReplayUrgentParams;
import com.renraren.investmentmanager.params.ReportDisturbParams;
import com.renraren.investmentmanager.params.RestoreVersionParams;
import com.renraren.investmentmanager.params.RfsIdParams;
import com.renraren.investmentmanager.params.SaveLocationParams;
import com.renraren.investmentmanager.params.SaveTaskFileParams;
import com.renraren.investmentmanager.params.SaveTaskProcessParams;
import com.renraren.investmentmanager.params.SaveTaskRelevanceParams;
import com.renraren.investmentmanager.params.SaveToolParams;
import com.renraren.investmentmanager.params.SaveVouchPathParams;
import com.renraren.investmentmanager.params.ScheduleDescParams;
import com.renraren.investmentmanager.params.SearchChatFileParams;
import com.renraren.investmentmanager.params.SearchChatHistoryParams;
import com.renraren.investmentmanager.params.SearchIMParams;
import com.renraren.investmentmanager.params.SearchLogParams;
import com.renraren.investmentmanager.params.SearchMemberParams;
import com.renraren.investmentmanager.params.SearchProjectCodeParams;
import com.renraren.investmentmanager.params.SearchProjectParams;
import com.renraren.investmentmanager.params.SelectDeptAllUser;
import com.renraren.investmentmanager.params.SelectDirPathParams;
import com.renraren.investmentmanager.params.SelectListProjectUserParams;
import com.renraren.investmentmanager.params.SendSMSParams;
import com.renraren.investmentmanager.params.SendToChatParams;
import com.renraren.investmentmanager.params.SendUrgentMsgParams;
import com.renraren.investmentmanager.params.SeqIdParams;
import com.renraren.investmentmanager.params.SetCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.SetProjectIsTopParams;
import com.renraren.investmentmanager.params.SetSessionTopParams;
import com.renraren.investmentmanager.params.ShareFilesParams;
import com.renraren.investmentmanager.params.ShareLogParams;
import com.renraren.investmentmanager.params.ShareTaskParams;
import com.renraren.investmentmanager.params.SharedDiskSelectDirParams;
import com.renraren.investmentmanager.params.SharedDocSelectDirParams;
import com.renraren.investmentmanager.params.SharedListFilesParams;
import com.renraren.investmentmanager.params.SharedSaveFilesParams;
import com.renraren.investmentmanager.params.ShareholderParams;
import com.renraren.investmentmanager.params.ShowInfoByInvitationParams;
import com.renraren.investmentmanager.params.StencilParams;
import com.renraren.investmentmanager.params.SwitchModeParams;
import com.renraren.investmentmanager.params.SysMessageParams;
import com.renraren.investmentmanager.params.SystemLoginParams;
import com.renraren.investmentmanager.params.TaskCommentCountParams;
import com.renraren.investmentmanager.params.TaskContentParams;
import com.renraren.investmentmanager.params.TaskDraftParams;
import com.renraren.investmentmanager.params.TaskDynamicParams;
import com.renraren.investmentmanager.params.TaskExecutorsParams;
import com.renraren.investmentmanager.params.TaskIdParams;
import com.renraren.investmentmanager.params.TaskInfoParams;
import com.renraren.investmentmanager.params.TaskModifyParams;
import com.renraren.investmentmanager.params.TaskNoticeCardParams;
import com.renraren.investmentmanager.params.TaskParams;
import com.renraren.investmentmanager.params.TaskStatesParams;
import com.renraren.investmentmanager.params.TaskToolParams;
import com.renraren.investmentmanager.params.TaskTplParams;
import com.renraren.investmentmanager.params.TemplateParams;
import com.renraren.investmentmanager.params.TransferGroupChatOwnerParams;
import com.renraren.investmentmanager.params.TransferProjectParams;
import com.renraren.investmentmanager.params.UUIdParams;
import com.renraren.investmentmanager.params.UnCreateOrgTypeParams;
import com.renraren.investmentmanager.params.UpComingScheduleParams;
import com.renraren.investmentmanager.params.UpComingTaskParams;
import com.renraren.investmentmanager.params.UpMeetingParams;
import com.renraren.investmentmanager.params.UpcomingLotusParams;
import com.renraren.investmentmanager.params.UpcomingVoteParams;
import com.renraren.investmentmanager.params.UpdataParams;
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
import com.renraren.investmentmanager.params.UrgentDeleteParams;
import com.renraren.investmentmanager.params.UrgentMessageParams;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.params.UserIdsParams;
import com.renraren.investmentmanager.params.UserInfoParams;
import com.renraren.investmentmanager.params.ValidateDocNameParams;
import com.renraren.investmentmanager.params.VariableIdParams;
import com.renraren.investmentmanager.params.VerificationEntranceParams;
import com.renraren.investmentmanager.params.VerifyReNameParams;
import com.renraren.investmentmanager.params.VoteAttachParams;
import com.renraren.investmentmanager.params.VoteDescParams;
import com.renraren.investmentmanager.params.VoteListParams;
import com.renraren.investmentmanager.params.VouchGroupListParams;
import com.renraren.investmentmanager.params.VouchPathRes;
import com.renraren.investmentmanager.params.WebLogParams;
import com.renraren.investmentmanager.params.XbTypeParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Each method returns an io.reactivex.Observable typed on its result. All results except those of discover,
 * revgeocode and revgeocodeIn are wrapped in BaseResponse. Many calls come in two overloads: one
 * takes only a params object, and the other takes int orgId and int projectId in front of it.
 * Those two ints share a type, so a call that swaps them still compiles and sends the wrong ids.
 * Keep orgId first wherever a signature lists it first, and check the order on the few calls that
 * put projectId first. Some payloads are typed Boolean, Integer or Long. These are boxed, so
 * unboxing one that is null throws NullPointerException. Payloads typed Object carry no
 * compile-time shape and have to be cast by the caller.
 */
public interface InvestmentManagerApi {
    /**
     * Shares SharedListFilesParams with linkShowFromDisk and linkShowFromDoc, so one filled params
     * instance fits all three signatures; only the payload bean differs, here
     * SharedListFilesAccessExternalLinkBean.
     */
    io.reactivex.Observable<BaseResponse<SharedListFilesAccessExternalLinkBean>> accessExternalLink(SharedListFilesParams params);

    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Integer>> addAppLoginAndExitTime(AppStateParams params);

    /**
     * String payload; cancelApprovalMeeting and relateApprovalMeeting also return
     * BaseResponse<String> but each takes its own params class, so a params object built for one
     * call cannot be passed to another without a compile error.
     */
    io.reactivex.Observable<BaseResponse<String>> addApprovalMeeting(AddApprovalMeetingParams params);

    /**
     * One of three approval-vote calls, with addApprovalVote, cancelApprovalVote and
     * relateApprovalVote each typed on a distinct params class; all three emit a String payload.
     */
    io.reactivex.Observable<BaseResponse<String>> addApprovalVote(AddApprovalVoteParams params);

    /**
     * Emits a GroupTipBean; updateChatNotice takes the same ChatNoticeParams and returns the same
     * bean type, so the two signatures differ only in their names.
     */
    io.reactivex.Observable<BaseResponse<GroupTipBean>> addChatNotice(ChatNoticeParams params);

    /**
     * The payload is a String, not a CompanyBean; getCompany is the call that yields CompanyBean,
     * and it takes GlobalSearchCompanyParams rather than AddCompanyParams.
     */
    io.reactivex.Observable<BaseResponse<String>> addCompany(AddCompanyParams params);

    /**
     * orgId and projectId come before NewVersionFileParams and the payload is
     * FileBean.ContentBean; addProjectDocVersion has exactly this signature, so a call made on the
     * wrong one of the two still compiles.
     */
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> addDocVersion(int orgId, int projectId, NewVersionFileParams params);

    /**
     * Takes DownLoadLogParams, which differs only in letter case from DownloadFileParams used by
     * downloadDiskFile; check the import when editing a caller, because the two classes are
     * unrelated types.
     */
    io.reactivex.Observable<BaseResponse<Object>> addDownLog(DownLoadLogParams params);

    /**
     * Shares its verb with addDownLog but takes PaperLogParams; both emit BaseResponse<Object>, so
     * only the params type, not the return type, flags a call made on the wrong method.
     */
    io.reactivex.Observable<BaseResponse<Object>> addDownload(PaperLogParams params);

    /**
     * Shares AddTaskCommentParams and the Object payload with addTaskComment, so the compiler
     * cannot tell the two apart and the method name alone selects the call.
     */
    io.reactivex.Observable<BaseResponse<Object>> addFormalReply(AddTaskCommentParams params);

    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> addGroupChatMember(AddGroupUserParams params);

    /**
     * String payload like addCompany; the calls that yield IndividualBean are individual and
     * shareholder, which take their own params classes.
     */
    io.reactivex.Observable<BaseResponse<String>> addIndividual(AddIndividualParams params);

    /**
     * Yields a LinkBean, a different type from the VistaLinkBean of getValidLinkUrl and
     * refreshLink and the FilelinkBean of the outside-link calls, so results of these calls cannot
     * be handled by one shared handler.
     */
    io.reactivex.Observable<BaseResponse<LinkBean>> addLink(AddLinkParams params);

    /**
     * The primitive boolean flag travels beside the params object rather than inside it and cannot
     * be null; relayMsgLog uses the same two-argument shape with RelayMsgLogParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> addLog(WebLogParams params, boolean flag);

    /**
     * String payload; updateMeeting and delMeeting take their own params classes and also return
     * BaseResponse<String>, so a caller cannot tell by type which of the three it called.
     */
    io.reactivex.Observable<BaseResponse<String>> addMeeting(AddMeetingParams params);

    /**
     * Writes through TaskDraftParams and emits Object; getTaskDraft reads a TaskDraftBean back
     * through TaskIdParams, a different type, so the task id has to be copied between the two
     * params objects by hand.
     */
    io.reactivex.Observable<BaseResponse<Object>> addOrUpdateTaskDraft(TaskDraftParams params);

    /**
     * Emits an OrgBean, the same type as getOrgInfoByOrgCode and getOrgParticularInfo, so code
     * bound to OrgBean can show this result without conversion.
     */
    io.reactivex.Observable<BaseResponse<OrgBean>> addOrgInfo(CreateOrgParams params);

    /**
     * Identical in shape to addDocVersion, including the orgId-then-projectId order; the two are
     * told apart only by name.
     */
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> addProjectDocVersion(int orgId, int projectId, NewVersionFileParams params);

    /**
     * Overload pair with the next method: two ints before NewProjectParams select this one, while
     * passing the params alone selects the other; both emit ProjectListBean.
     */
    io.reactivex.Observable<BaseResponse<ProjectListBean>> addProjectInfo(int orgId, int projectId, NewProjectParams params);

    /**
     * Carries no orgId or projectId argument, so any such ids must travel inside NewProjectParams
     * or be supplied by the implementation.
     */
    io.reactivex.Observable<BaseResponse<ProjectListBean>> addProjectInfo(NewProjectParams params);

    /**
     * Differs from publishProjectLog in both its params type (AddProjectLogParams against
     * NewLogParams) and its payload (String against Object).
     */
    io.reactivex.Observable<BaseResponse<String>> addProjectLog(AddProjectLogParams params);

    /**
     * Takes OkProjectParams, while batchAddMember takes DeleteProjectMemberParams and
     * batchDelMember takes DeleteMemberParams; match params to method by the signatures, not by
     * the class names.
     */
    io.reactivex.Observable<BaseResponse<String>> addProjectMember(OkProjectParams params);

    /**
     * String payload; updaProjectVote takes UpdataProjectVoteParmas, spelled as it stands, and
     * delProjectVoteOne takes DelVoteOneParams, so each vote write has its own params class.
     */
    io.reactivex.Observable<BaseResponse<String>> addProjectVote(NewVoteParams params);

    /**
     * Created through AddScheduleParams; editSchedule and delSchedule take EditScheduleParams and
     * DelScheduleParams, and all three return BaseResponse<String>.
     */
    io.reactivex.Observable<BaseResponse<String>> addSchedule(AddScheduleParams params);

    /**
     * Its count counterpart, getTaskCommentCount, returns a boxed Integer and takes
     * TaskCommentCountParams, the same class that getFormalReplyNumByTaskId takes.
     */
    io.reactivex.Observable<BaseResponse<Object>> addTaskComment(AddTaskCommentParams params);

    /**
     * Emits MyDiskDocsInfoBean, the same payload as syncDiskDocsInfo and uploadDiskDocInfo, though
     * this call alone takes MyDiskAddVersionParams.
     */
    io.reactivex.Observable<BaseResponse<MyDiskDocsInfoBean>> addVersion(MyDiskAddVersionParams params);

    /**
     * One of the Global*Params searches; each search type has its own params class, so filters
     * built for one search cannot be sent to another without a compile error.
     */
    io.reactivex.Observable<BaseResponse<ContactBean>> allContact(GlobalSearchContactParams params);

    /**
     * The payload is a List of FileVersionBean; the reference may be null as well as empty, so
     * check both before indexing into it.
     */
    io.reactivex.Observable<BaseResponse<List<FileVersionBean>>> allVersions(AllVersionsParams params);

    /**
     * Emits VisitBean, the payload that companyVisit, individualVisit and intermediaryVisit also
     * return, each through its own params class.
     */
    io.reactivex.Observable<BaseResponse<VisitBean>> allVisit(GlobalSearchVisitParams params);

    /**
     * Object payload; the join checks isJoinOrg and isJoinOrgSelf take JoinOrgMessageParams
     * instead, so a JoinOrgParams built here does not fit them.
     */
    io.reactivex.Observable<BaseResponse<Object>> applyJoinOrg(JoinOrgParams params);

    /**
     * Takes InvitationParams and emits a String; judgeInvit takes the separate
     * InvitationServiceParams and returns ServicesUserBean.
     */
    io.reactivex.Observable<BaseResponse<String>> applyOrgFromLink(InvitationParams params);

    /**
     * Overload pair with the next method; both emit a List of ApprovalBtnListBean from
     * CheckApprovalParams, the class that checkApproval and formAttachment also take.
     */
    io.reactivex.Observable<BaseResponse<List<ApprovalBtnListBean>>> approvalBtnList(int orgId, int projectId, CheckApprovalParams params);

    /**
     * Single-argument form of approvalBtnList, with no separate orgId or projectId.
     */
    io.reactivex.Observable<BaseResponse<List<ApprovalBtnListBean>>> approvalBtnList(CheckApprovalParams params);

    /**
     * Same ApprovalIdParams and ApprovalHistoryBean as approval_record_list_new; the name alone
     * chooses between the two, and fileRecordList emits the same bean from FileRecordListParams.
     */
    io.reactivex.Observable<BaseResponse<ApprovalHistoryBean>> approval_record_list(ApprovalIdParams params);

    /**
     * Signature twin of approval_record_list, so swapping one for the other compiles silently.
     */
    io.reactivex.Observable<BaseResponse<ApprovalHistoryBean>> approval_record_list_new(ApprovalIdParams params);

    /**
     * Emits a List of SystemLoginBean from SystemLoginParams.
     */
    io.reactivex.Observable<BaseResponse<List<SystemLoginBean>>> atPresentOtherSystemLogin(SystemLoginParams params);

    /**
     * Takes a bare boxed Integer rather than a params object, so null is a legal argument at
     * compile time.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> atPresentUserTemplate(Integer id);

    /**
     * Despite its name it takes DeleteProjectMemberParams; check the params class before passing
     * an object built for a delete call.
     */
    io.reactivex.Observable<BaseResponse<String>> batchAddMember(DeleteProjectMemberParams params);

    /**
     * Takes DeleteMemberParams, a class distinct from the DeleteProjectMemberParams of
     * batchAddMember.
     */
    io.reactivex.Observable<BaseResponse<String>> batchDelMember(DeleteMemberParams params);

    /**
     * Emits BeforeUrgentBean; sendUrgentMsg takes SendUrgentMsgParams and returns
     * SendUrgentMsgBean, so neither call's result fits the other's input.
     */
    io.reactivex.Observable<BaseResponse<BeforeUrgentBean>> beforeUrgent(BeforeUrgentParams params);

    /**
     * Takes GroupIdParams, plural; selectGroupChatMembersWithAt takes GroupIdParam, singular, a
     * separate class, so the two are not interchangeable.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> breakGroupChat(GroupIdParams params);

    /**
     * ProjectDescParams feeds many unrelated calls, including deleteProject, toUnderway,
     * readProjectMsg and one completeTask overload, so the type system cannot catch a project
     * params object sent to the wrong one.
     */
    io.reactivex.Observable<BaseResponse<String>> cancelApproval(ProjectDescParams params);

    /**
     * Takes CancelApprovalMeetingParams, distinct from the AddApprovalMeetingParams used to
     * create.
     */
    io.reactivex.Observable<BaseResponse<String>> cancelApprovalMeeting(CancelApprovalMeetingParams params);

    /**
     * Takes CancelApprovalVoteParams, distinct from AddApprovalVoteParams and
     * RelateApprovalVoteParams.
     */
    io.reactivex.Observable<BaseResponse<String>> cancelApprovalVote(CancelApprovalVoteParams params);

    /**
     * cancelCompleteEntireTask, cancelCompletePartTask, completeEntireTask and completePartTask
     * all take TaskParams and emit Object, so the method chosen is the only thing that separates
     * these four requests.
     */
    io.reactivex.Observable<BaseResponse<Object>> cancelCompleteEntireTask(TaskParams params);

    /**
     * Same signature shape as cancelCompleteEntireTask; see that method for the other three that
     * share it.
     */
    io.reactivex.Observable<BaseResponse<Object>> cancelCompletePartTask(TaskParams params);

    /**
     * Takes ClaimTaskParams, the class getOrgParticularInfo also takes, and emits a boxed Boolean.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> cancelShare(ClaimTaskParams params);

    /**
     * Takes TaskIdParams, the class getTaskDraft also takes, and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> cancel_instance(TaskIdParams params);

    /**
     * Same ChatMessageParams and List<ChatMessageBean> shape as pullChatMessage, so the two can be
     * swapped without a compile error.
     */
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> chatMessagePosition(ChatMessageParams params);

    /**
     * Takes GroupTipTopParams, distinct from GroupTipParams of delChatNotice and GetGroupTipParams
     * of getChatNotice.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> chatNoticeTop(GroupTipTopParams params);

    /**
     * Overload pair with the next method; the String payload and CheckApprovalParams are shared by
     * both.
     */
    io.reactivex.Observable<BaseResponse<String>> checkApproval(int orgId, int projectId, CheckApprovalParams params);

    /**
     * Single-argument form of checkApproval.
     */
    io.reactivex.Observable<BaseResponse<String>> checkApproval(CheckApprovalParams params);

    /**
     * Boolean payload; uploadChunk is the call that sends chunk data, but nothing in these
     * signatures links the two, so any order between checking and uploading is kept by the caller.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> checkChunkExist(CheckChunkExistParams params);

    /**
     * Boolean payload from CheckDirPathParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> checkDirPath(CheckDirPathParams params);

    /**
     * Shares CheckDiscussDocDelParams and its Boolean payload with checkDiscussDocDelPaper, so
     * only the name separates them.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Boolean>> checkDiscussDocDel(CheckDiscussDocDelParams params);

    /**
     * Signature twin of checkDiscussDocDel.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Boolean>> checkDiscussDocDelPaper(CheckDiscussDocDelParams params);

    /**
     * Emits a List of CheckNewDocVersionBean; an empty list and a null payload are separate cases
     * for the caller.
     */
    io.reactivex.Observable<BaseResponse<List<CheckNewDocVersionBean>>> checkNewDocVersion(CheckNewDocVersionParams params);

    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Boolean>> checkOrgProjectAndDir(CheckOrgProjectDocParams params);

    /**
     * Boolean payload from CheckPasswordParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> checkPassword(CheckPasswordParams params);

    /**
     * Emits a boxed Integer, while verificationXBPermission emits a Boolean from OrgParams; do not
     * treat the two results as the same kind of value.
     */
    io.reactivex.Observable<BaseResponse<Integer>> checkXbType(XbTypeParams params);

    @Deprecated
    io.reactivex.Observable<BaseResponse<Boolean>> chunkUpload(String proName, int index, long size, String fileName, Long totalSize,
            int total, long currentSize, String currentMd5, int status, String fileFlag, MultipartBody.Part file);

    /**
     * clickApplication, clickEvaluate, clickNotice, clickSet and the three clickStatisticsFor*
     * calls all take BuriedPointParams and emit a String, so one filled instance fits any of them.
     */
    io.reactivex.Observable<BaseResponse<String>> clickApplication(BuriedPointParams params);

    /**
     * Same signature shape as clickApplication.
     */
    io.reactivex.Observable<BaseResponse<String>> clickEvaluate(BuriedPointParams params);

    /**
     * Same signature shape as clickApplication.
     */
    io.reactivex.Observable<BaseResponse<String>> clickNotice(BuriedPointParams params);

    /**
     * Same signature shape as clickApplication.
     */
    io.reactivex.Observable<BaseResponse<String>> clickSet(BuriedPointParams params);

    /**
     * Takes ClickStatisticsParams rather than BuriedPointParams, unlike the clickStatisticsFor*
     * calls below it.
     */
    io.reactivex.Observable<BaseResponse<String>> clickStatistics(ClickStatisticsParams params);

    /**
     * Takes BuriedPointParams like clickApplication; the suffix of the name is the only difference
     * among the clickStatisticsFor* calls.
     */
    io.reactivex.Observable<BaseResponse<String>> clickStatisticsForCamera(BuriedPointParams params);

    /**
     * Same signature shape as clickStatisticsForCamera.
     */
    io.reactivex.Observable<BaseResponse<String>> clickStatisticsForDocumentBar(BuriedPointParams params);

    /**
     * Same signature shape as clickStatisticsForCamera.
     */
    io.reactivex.Observable<BaseResponse<String>> clickStatisticsForVouch(BuriedPointParams params);

    /**
     * closeOneTask, delOneTask and openOneTask all take DelOneTaskParams and emit a String, so a
     * params object named for deletion also fits closing and opening.
     */
    io.reactivex.Observable<BaseResponse<String>> closeOneTask(DelOneTaskParams params);

    /**
     * Shares CloseTaskByStageParams and the String payload with delTaskByStage.
     */
    io.reactivex.Observable<BaseResponse<String>> closeTaskByStage(CloseTaskByStageParams params);

    /**
     * Shares CooperationParams and CooperationBean with intermediaryCoo, so the two signatures
     * differ only in name.
     */
    io.reactivex.Observable<BaseResponse<CooperationBean>> companyCoo(CooperationParams params);

    /**
     * Takes CompanyVisitListParams, while getCompanyVisit takes CompanyVisitParams and returns
     * CompanyVisitBean instead of VisitBean.
     */
    io.reactivex.Observable<BaseResponse<VisitBean>> companyVisit(CompanyVisitListParams params);

    /**
     * One of the four TaskParams-to-Object task calls listed at cancelCompleteEntireTask.
     */
    io.reactivex.Observable<BaseResponse<Object>> completeEntireTask(TaskParams params);

    /**
     * One of the four TaskParams-to-Object task calls listed at cancelCompleteEntireTask.
     */
    io.reactivex.Observable<BaseResponse<Object>> completePartTask(TaskParams params);

    /**
     * Three completeTask overloads: two ints plus CompleteTaskParams select this one;
     * CompleteTaskParams alone selects the next; ProjectDescParams selects the third. A bare null
     * argument matches both single-argument forms and fails to compile as ambiguous, so cast it to
     * the intended type.
     */
    io.reactivex.Observable<BaseResponse<String>> completeTask(int orgId, int projectId, CompleteTaskParams params);

    /**
     * Single-argument CompleteTaskParams form of completeTask.
     */
    io.reactivex.Observable<BaseResponse<String>> completeTask(CompleteTaskParams params);

    /**
     * ProjectDescParams form of completeTask, with the same String payload as the other two
     * overloads.
     */
    io.reactivex.Observable<BaseResponse<String>> completeTask(ProjectDescParams params);

    io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> completed_list(ApprovalParams params);

    /**
     * Takes CompltVoteParams, spelled as it stands, and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> compltVote(CompltVoteParams params);

    /**
     * Object payload from LogCanUseParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> confirmLogTemplateUsable(LogCanUseParams params);

    /**
     * Takes CreateFileDirParams and emits CreateFileDirBean.
     */
    io.reactivex.Observable<BaseResponse<CreateFileDirBean>> create(CreateFileDirParams params);

    /**
     * Emits a boxed Integer; check it for null before unboxing it into an int.
     */
    io.reactivex.Observable<BaseResponse<Integer>> createGroupChat(CreateGroupParams params);

    /**
     * Emits CreateProjectGroupBean from CreateProjectGroupParams; addProjectInfo returns
     * ProjectListBean instead.
     */
    io.reactivex.Observable<BaseResponse<CreateProjectGroupBean>> createProjectInfoAndGroup(CreateProjectGroupParams params);

    /**
     * The payload is declared as the concrete ArrayList, not List, so code assigning it must use
     * ArrayList or a supertype.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<ArrayList<ChatSessionsBean>>> createSingleChatSessions(CreateSessionParams params);

    /**
     * Emits CurrentApprovalUserBean from CurrentApprovalUserParams.
     */
    io.reactivex.Observable<BaseResponse<CurrentApprovalUserBean>> currentApprovalUser(CurrentApprovalUserParams params);

    /**
     * Takes GroupTipParams, not the ChatNoticeParams of addChatNotice and updateChatNotice.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> delChatNotice(GroupTipParams params);

    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> delGroupChatMemberList(@androidx.annotation.Nullable AddGroupUserParams params);

    /**
     * Takes DelMeetingParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> delMeeting(DelMeetingParams params);

    /**
     * Same DelOneTaskParams as closeOneTask and openOneTask.
     */
    io.reactivex.Observable<BaseResponse<String>> delOneTask(DelOneTaskParams params);

    /**
     * Takes VoteAttachParams, distinct from the DelVoteOneParams of delProjectVoteOne.
     */
    io.reactivex.Observable<BaseResponse<String>> delProjectVoteAttach(VoteAttachParams params);

    /**
     * Takes DelVoteOneParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> delProjectVoteOne(DelVoteOneParams params);

    /**
     * Takes DelScheduleParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> delSchedule(DelScheduleParams params);

    /**
     * Signature twin of closeTaskByStage.
     */
    io.reactivex.Observable<BaseResponse<String>> delTaskByStage(CloseTaskByStageParams params);

    /**
     * delTaskFile, delTaskProcess, delTaskRelevance and delTaskTool each take their own params
     * class and emit a String; the matching saveTask* calls take different save params.
     */
    io.reactivex.Observable<BaseResponse<String>> delTaskFile(DelTaskFileParams params);

    /**
     * Takes DelTaskProcesParams, spelled as it stands.
     */
    io.reactivex.Observable<BaseResponse<String>> delTaskProcess(DelTaskProcesParams params);

    /**
     * Takes DelTaskRelevanceParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> delTaskRelevance(DelTaskRelevanceParams params);

    /**
     * Takes DelTaskToolParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> delTaskTool(DelTaskToolParams params);

    /**
     * Boolean payload from UrgentDeleteParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> delUrgentMessage(UrgentDeleteParams params);

    /**
     * String payload from DeleteCrmDocParams.
     */
    io.reactivex.Observable<BaseResponse<String>> deleteCrmDoc(DeleteCrmDocParams params);

    /**
     * Boolean payload, unlike the String payload of deletePaperDoc and deleteProjectDoc.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> deleteDiskDocs(DeleteDiskDocsParams params);

    /**
     * Shares DeleteFileParams and the String payload with deleteProjectDoc, so only the name
     * separates them.
     */
    io.reactivex.Observable<BaseResponse<String>> deletePaperDoc(DeleteFileParams params);

    /**
     * Takes ProjectDescParams, the same class as cancelApproval and toUnderway, so a project
     * params object fits here too.
     */
    io.reactivex.Observable<BaseResponse<String>> deleteProject(ProjectDescParams params);

    /**
     * Signature twin of deletePaperDoc.
     */
    io.reactivex.Observable<BaseResponse<String>> deleteProjectDoc(DeleteFileParams params);

    /**
     * Boolean payload from DeleteVouchGroupParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> deleteVouchGroup(DeleteVouchGroupParams params);

    /**
     * Boolean payload from DeleteVouchPathParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> deleteVouchPathById(DeleteVouchPathParams params);

    /**
     * All six arguments are Strings mapped by position: key, keywords, types, location, radius,
     * output. A numeric radius must be turned into text first, so 500 is passed as "500".
     */
    io.reactivex.Observable<GeoMapBean> discover(String key, String keywords, String types, String location, String radius,
            String output);

    /**
     * Shares OutsideLinkParams and FilelinkBean with generateOutside290Link; generateOutsideLink
     * takes DiskFileLinkParams and returns DiskFileLinkBean.
     */
    io.reactivex.Observable<BaseResponse<FilelinkBean>> diskGenerateOutside290Link(OutsideLinkParams params);

    /**
     * Emits FileBean.ContentBean, as reName and paperReName do, but takes DiskReNameParams rather
     * than ReNameParams.
     */
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> diskReName(DiskReNameParams params);

    /**
     * Object payload; selectDisturbChatSession reads back a DisturbListBean and takes no argument.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> disturbChatSession(DisturbParams params);

    /**
     * Takes no argument, so whatever the request identifies must come from the implementation.
     */
    io.reactivex.Observable<BaseResponse<Object>> doCancel();

    /**
     * String payload from DoLinkParams.
     */
    io.reactivex.Observable<BaseResponse<String>> docLink(DoLinkParams params);

    /**
     * Takes IsReNameParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> docNameByDocSource(IsReNameParams params);

    /**
     * Shares FileOperationParams with docStatus but emits a String, while docStatus emits
     * DocStatusBean; the two results need different handling.
     */
    io.reactivex.Observable<BaseResponse<String>> docPaperStatus(FileOperationParams params);

    /**
     * DocStatusBean payload; see docPaperStatus for the String-returning twin.
     */
    io.reactivex.Observable<BaseResponse<DocStatusBean>> docStatus(FileOperationParams params);

    /**
     * The map is keyed by String, so an int id must be converted before lookup: map.get(42)
     * compiles because get takes Object, but it boxes to Integer and returns null, while
     * map.get("42") matches.
     */
    io.reactivex.Observable<BaseResponse<Map<String, FileStatusBean>>> docStatusAllDoc(FileStatesParams params);

    /**
     * Same Map<String, FileStatusBean> shape and FileStatesParams as docStatusAllDoc, with the
     * same string-key lookup rule.
     */
    io.reactivex.Observable<BaseResponse<Map<String, FileStatusBean>>> docStatusAllPaper(FileStatesParams params);

    /**
     * Object payload from SwitchModeParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> docSwitchMode(SwitchModeParams params);

    /**
     * downloadChatFile, downloadDiskFile and the downloadOuterNet calls all emit DownLoadFileBean,
     * each from a different input.
     */
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadChatFile(RfsIdParams params);

    /**
     * Takes DownloadFileParams, not the DownLoadLogParams of addDownLog.
     */
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadDiskFile(DownloadFileParams params);

    /**
     * Same (int docId, String type) signature and payload as previewOuterNet.
     */
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadOuterNet(int docId, String type);

    /**
     * Four overloads picked by argument count: one int is the docId; three ints are orgId,
     * projectId, docId; four add versionId. For example, (7, 12, 42) asks for doc 42 in org 7,
     * project 12, and (7, 12, 42, 3) adds version 3.
     */
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int docId);

    /**
     * Three-int form: orgId, projectId, then docId, all int, so any order compiles.
     */
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int orgId, int projectId, int docId);

    /**
     * Four-int form with versionId last.
     */
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(int orgId, int projectId, int docId, int versionId);

    /**
     * Here docId follows the params object, unlike the int-only overloads where it leads or comes
     * third.
     */
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(OrgAndProjectAndUserParams params, int docId);

    /**
     * Takes EditScheduleParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> editSchedule(EditScheduleParams params);

    /**
     * Emits a ChatMessageBean, the payload replyUrgentMessage also returns.
     */
    io.reactivex.Observable<BaseResponse<ChatMessageBean>> editUrgentMessage(EditUrgentMessageParams params);

    /**
     * Emits a List of IsMustfillBean from IsMustfillParams.
     */
    io.reactivex.Observable<BaseResponse<List<IsMustfillBean>>> enableState(IsMustfillParams params);

    /**
     * Takes EnsureUUIdParams, a class separate from the UUIdParams of scanQRCode.
     */
    io.reactivex.Observable<BaseResponse<Object>> ensureQRLogin(EnsureUUIdParams params);

    /**
     * Takes OrgIdParams, the class getOrgInfosByUserId also takes, and emits Object.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> enterOrgByCrmId(OrgIdParams params);

    /**
     * IsProjectUserParams also feeds getChatSessionToProjectCreator,
     * getProjectDelOrEndByOrgIdAndPjtId and isProjectMemberByCrmId, each with a different payload.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<ProjectListBean>> enterProjectByOrgIdAndProjectId(IsProjectUserParams params);

    /**
     * Shares ExportLogToProjectParams and the String payload with exportLogToProjectForWork.
     */
    io.reactivex.Observable<BaseResponse<String>> exportLogToProject(ExportLogToProjectParams params);

    /**
     * Signature twin of exportLogToProject.
     */
    io.reactivex.Observable<BaseResponse<String>> exportLogToProjectForWork(ExportLogToProjectParams params);

    /**
     * Emits ApprovalHistoryBean, the same bean as approval_record_list, but from
     * FileRecordListParams.
     */
    io.reactivex.Observable<BaseResponse<ApprovalHistoryBean>> fileRecordList(FileRecordListParams params);

    /**
     * Shares the VoteListBean payload with findMyProjectVote, which takes GetVoteParams instead.
     */
    io.reactivex.Observable<BaseResponse<VoteListBean>> findAllProjectVote(GlobalSearchVoteParams params);

    /**
     * Shares the MessageReadBean payload with findUrgentMessageReadList, which takes
     * UrgentMsgDescParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<MessageReadBean>> findMessageReadList(FindMessageReadParams params);

    /**
     * Takes GetVoteParams and emits VoteListBean.
     */
    io.reactivex.Observable<BaseResponse<VoteListBean>> findMyProjectVote(GetVoteParams params);

    /**
     * Shares VoteDescParams and VoteDescBean with findProjectVoteResult, so only the name
     * separates them.
     */
    io.reactivex.Observable<BaseResponse<VoteDescBean>> findProjectVoteOne(VoteDescParams params);

    /**
     * Signature twin of findProjectVoteOne.
     */
    io.reactivex.Observable<BaseResponse<VoteDescBean>> findProjectVoteResult(VoteDescParams params);

    /**
     * UrgentMsgDescParams also feeds signRead, urgentMessageDetail and urgentMessageAtListDisable.
     */
    io.reactivex.Observable<BaseResponse<MessageReadBean>> findUrgentMessageReadList(UrgentMsgDescParams params);

    /**
     * Takes UserIdParams, singular, as getNoticeWayConfig does; judgeCopyUserList takes the plural
     * UserIdsParams.
     */
    io.reactivex.Observable<BaseResponse<List<VarTimeListBean>>> findUsingList(UserIdParams params);

    /**
     * Emits FindVoteRuleOneBean from FindVoteRuleOneParams.
     */
    io.reactivex.Observable<BaseResponse<FindVoteRuleOneBean>> findVoteRuleOne(FindVoteRuleOneParams params);

    /**
     * Emits a List of FindVoteTypeBean.
     */
    io.reactivex.Observable<BaseResponse<List<FindVoteTypeBean>>> findVoteTypeAll(FindVoteTypeParams params);

    /**
     * Overload pair; CheckApprovalParams is shared with checkApproval and approvalBtnList.
     */
    io.reactivex.Observable<BaseResponse<FormAttachmentBean>> formAttachment(int orgId, int projectId, CheckApprovalParams params);

    /**
     * Single-argument form of formAttachment.
     */
    io.reactivex.Observable<BaseResponse<FormAttachmentBean>> formAttachment(CheckApprovalParams params);

    /**
     * Emits AudioReviewBean from AudioReviewParams.
     */
    io.reactivex.Observable<BaseResponse<AudioReviewBean>> generalMessageReview(AudioReviewParams params);

    /**
     * MessageBean is also the payload of queryApproveMsg, queryOrgMsg and querySystemMsg, each fed
     * by its own params class.
     */
    io.reactivex.Observable<BaseResponse<MessageBean>> generalQueryMsg(DefMessageParams params);

    /**
     * Emits a bare String, unlike the bean payloads of the outside-link calls.
     */
    io.reactivex.Observable<BaseResponse<String>> generateExternalLink(GenerateLinkParams params);

    /**
     * Signature twin of diskGenerateOutside290Link.
     */
    io.reactivex.Observable<BaseResponse<FilelinkBean>> generateOutside290Link(OutsideLinkParams params);

    /**
     * Takes DiskFileLinkParams and emits DiskFileLinkBean.
     */
    io.reactivex.Observable<BaseResponse<DiskFileLinkBean>> generateOutsideLink(DiskFileLinkParams params);

    /**
     * No argument and a String payload.
     */
    io.reactivex.Observable<BaseResponse<String>> geographyConfig();

    /**
     * Emits GeographyGeocoderResponse wrapped in BaseResponse, unlike revgeocode, which returns
     * GeoMapBean bare.
     */
    io.reactivex.Observable<BaseResponse<GeographyGeocoderResponse>> geographyGeocoder(GeographyGeocoderParams params);

    /**
     * Emits GeographyNearbyData from GeographyNearbyParams.
     */
    io.reactivex.Observable<BaseResponse<GeographyNearbyData>> geographyNearbySearch(GeographyNearbyParams params);

    /**
     * No argument; emits a List of GeographyTableResponse.
     */
    io.reactivex.Observable<BaseResponse<List<GeographyTableResponse>>> geographyNearbySearchTable();

    /**
     * The token is a separate String argument before the params; livenessRecognition takes the
     * same (token, params) shape, while getOpenStatusAndTryOut takes ElectronicSignatureParams
     * with no token.
     */
    io.reactivex.Observable<BaseResponse<ActionSequenceBean>> getActionSequence(String token, ElectronicSignatureParams params);

    /**
     * No argument; emits ADBean.
     */
    io.reactivex.Observable<BaseResponse<ADBean>> getAdOpenScreenByTime();

    /**
     * Takes a bare name String and emits a List of AIRecognitionNameBean.
     */
    io.reactivex.Observable<BaseResponse<List<AIRecognitionNameBean>>> getAiRecognitionName(String name);

    /**
     * Emits AllFinancingBean from AllFinanceParams.
     */
    io.reactivex.Observable<BaseResponse<AllFinancingBean>> getAllFinanceTypeList(AllFinanceParams params);

    /**
     * Overload pair: no argument, or orgId then projectId as two ints.
     */
    io.reactivex.Observable<BaseResponse<List<IntermediaryBean>>> getAllIntermediary();

    /**
     * Two-int form of getAllIntermediary, orgId first.
     */
    io.reactivex.Observable<BaseResponse<List<IntermediaryBean>>> getAllIntermediary(int orgId, int projectId);

    /**
     * Takes a boxed Integer type, so null compiles as an argument.
     */
    io.reactivex.Observable<BaseResponse<LabelBean>> getAllLabel(Integer type);

    /**
     * Emits a List of UrgentMessageBean.
     */
    io.reactivex.Observable<BaseResponse<List<UrgentMessageBean>>> getAllUrgentMessage(UrgentMessageParams params);

    /**
     * NoneParams is also taken by getDiskInfo, getOrgTypeAll, signAllRead and other calls, so one
     * instance fits any of them.
     */
    io.reactivex.Observable<BaseResponse<List<AppCentreBean>>> getAppAppletList(NoneParams params);

    /**
     * Takes UpdataParams, spelled as it stands, and emits UpdateBean.
     */
    io.reactivex.Observable<BaseResponse<UpdateBean>> getAppVersion(UpdataParams params);

    /**
     * Emits ApplyForLinkBean from ApplyForLinkParams.
     */
    io.reactivex.Observable<BaseResponse<ApplyForLinkBean>> getApplyForLink(ApplyForLinkParams params);

    /**
     * Emits a single UpcomingLotusBean.ListBean, not the enclosing UpcomingLotusBean of the list
     * calls; queryApprovalById yields the same item type.
     */
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean.ListBean>> getApproval(ApprovalParams params);

    /**
     * Takes UpcomingLotusParams rather than the ApprovalParams of the other list calls.
     */
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> getApproveList(UpcomingLotusParams params);

    /**
     * Same NonePageParams and List<ChatMessageBean> shape as getMyAtMessageAll.
     */
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> getAtMeMessageAll(NonePageParams params);

    /**
     * Three overloads: no argument, two ints, or SearchProjectParams. The first two emit
     * RelevanceProjectBean lists, but the SearchProjectParams form emits SearchProjectBean, so
     * switching overloads changes the element type.
     */
    io.reactivex.Observable<BaseResponse<List<RelevanceProjectBean>>> getCanRelevanceProjectList();

    /**
     * Two-int form, orgId first.
     */
    io.reactivex.Observable<BaseResponse<List<RelevanceProjectBean>>> getCanRelevanceProjectList(int orgId, int projectId);

    /**
     * Emits SearchProjectBean elements, as getProjectListNoPage also does.
     */
    io.reactivex.Observable<BaseResponse<List<SearchProjectBean>>> getCanRelevanceProjectList(SearchProjectParams params);

    /**
     * Shares PullMergeRecordParams with pullMergeRelayMessagesRecord.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<RelayRecordTimeBean>> getChatMergeRelayRecordStartAndEndTime(PullMergeRecordParams params);

    /**
     * Takes the seqId as a bare String; recallChatMessage wraps it in SeqIdParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<ChatMessageBean>> getChatMessageBySeqId(String seqId);

    /**
     * Emits GroupTipListBean from GetGroupTipParams.
     */
    io.reactivex.Observable<BaseResponse<GroupTipListBean>> getChatNotice(GetGroupTipParams params);

    /**
     * Shares GetSessionParams with getChatSessionForGroup, but that call emits Object.
     */
    io.reactivex.Observable<BaseResponse<ChatSessionsBean>> getChatSession(GetSessionParams params);

    /**
     * Takes ReadChatParams, shared with readChatSession and showChatSession.
     */
    io.reactivex.Observable<BaseResponse<ChatSessionsBean>> getChatSessionBySessionId(ReadChatParams params);

    /**
     * Object payload, unlike the ChatSessionsBean of getChatSession for the same params.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> getChatSessionForGroup(GetSessionParams params);

    /**
     * Emits ChatSessionsBean from IsProjectUserParams.
     */
    io.reactivex.Observable<BaseResponse<ChatSessionsBean>> getChatSessionToProjectCreator(IsProjectUserParams params);

    /**
     * No argument; emits SessionBean, a different type from the ChatSessionsBean lists of
     * getChatSessionsByType.
     */
    io.reactivex.Observable<BaseResponse<SessionBean>> getChatSessions();

    /**
     * Emits a List of ChatSessionsBean.
     */
    io.reactivex.Observable<BaseResponse<List<ChatSessionsBean>>> getChatSessionsByType(ChatSessionsByTypeParams params);

    /**
     * No argument; emits a List of ChatSessionsBean.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<ChatSessionsBean>>> getChatSessionsForTranspond();

    /**
     * projectId comes before orgId here. For org 7 and project 12, call it with (12, 7, fileName);
     * since both are int, (7, 12, fileName) also compiles and sends swapped ids.
     */
    io.reactivex.Observable<BaseResponse<UploadPathBean>> getChatVoiceStsUploadPath(int projectId, int orgId, String fileName);

    /**
     * Emits StencilBean from StencilParams.
     */
    io.reactivex.Observable<BaseResponse<StencilBean>> getChooseTplList(StencilParams params);

    /**
     * Shares DocAttributeInfoParams with getClientDocVersionList.
     */
    io.reactivex.Observable<BaseResponse<FileAttributeInfoBean>> getClientDocAttributeInfo(DocAttributeInfoParams params);

    /**
     * Emits a List of FileVersionBean.
     */
    io.reactivex.Observable<BaseResponse<List<FileVersionBean>>> getClientDocVersionList(DocAttributeInfoParams params);

    /**
     * Emits CompanyBean from GlobalSearchCompanyParams.
     */
    io.reactivex.Observable<BaseResponse<CompanyBean>> getCompany(GlobalSearchCompanyParams params);

    /**
     * getCompanyContact, getIndividualContact and getIntermediaryContact all emit
     * CompanyContactBean, each from its own params class.
     */
    io.reactivex.Observable<BaseResponse<CompanyContactBean>> getCompanyContact(CompanyContactParams params);

    /**
     * Overload pair emitting CRMBean from ProjectDescParams.
     */
    io.reactivex.Observable<BaseResponse<CRMBean>> getCompanyCustomer(int orgId, int projectId, ProjectDescParams params);

    /**
     * Single-argument form of getCompanyCustomer.
     */
    io.reactivex.Observable<BaseResponse<CRMBean>> getCompanyCustomer(ProjectDescParams params);

    /**
     * Overload pair emitting CompanyUser110Bean from GetCompany110NameParams.
     */
    io.reactivex.Observable<BaseResponse<CompanyUser110Bean>> getCompanyName(int orgId, int projectId, GetCompany110NameParams params);

    /**
     * Single-argument form of getCompanyName.
     */
    io.reactivex.Observable<BaseResponse<CompanyUser110Bean>> getCompanyName(GetCompany110NameParams params);

    /**
     * Takes CompanyVisitParams, not the CompanyVisitListParams of companyVisit.
     */
    io.reactivex.Observable<BaseResponse<CompanyVisitBean>> getCompanyVisit(CompanyVisitParams params);

    /**
     * Emits FileGroupBean.DiscussDocsBean elements, while getDocDiscuss emits a whole
     * FileGroupBean from a String docId.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<FileGroupBean.DiscussDocsBean>>> getDiscussDocs(FileGroupParams params);

    /**
     * Emits DiskFileAttributeInfoBean, not the FileAttributeInfoBean of getDocAttributeInfo.
     */
    io.reactivex.Observable<BaseResponse<DiskFileAttributeInfoBean>> getDiskDocAttributeInfo(DiskDocAttributeInfoParams params);

    /**
     * The payload is the innermost nested type DiskSpaceBean.ContentBean.DataBean, so no outer
     * DiskSpaceBean object is present in the response type.
     */
    io.reactivex.Observable<BaseResponse<DiskSpaceBean.ContentBean.DataBean>> getDiskInfo(NoneParams params);

    /**
     * docId is a String here, so doc 42 is passed as "42".
     */
    io.reactivex.Observable<BaseResponse<FilePreViewBean>> getDiskPath(String docId, String langCode);

    /**
     * Takes FileLockParams, the same class as the lock and unlock calls.
     */
    io.reactivex.Observable<BaseResponse<FileAttributeInfoBean>> getDocAttributeInfo(FileLockParams params);

    /**
     * docId is a String argument, not a params object.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<FileGroupBean>> getDocDiscuss(String docId);

    /**
     * Shares DocIdOrgParams with getLockInfo.
     */
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> getDocInfo(DocIdOrgParams params);

    /**
     * Emits RemarkBean; insertDocRemarkInfo writes through AddRemarkParams and returns a String.
     */
    io.reactivex.Observable<BaseResponse<RemarkBean>> getDocRemarkListByDocId(GetDocRemarkParams params);

    /**
     * Shares DocIdParams and the List<FileVersionBean> shape with getPagerDocVersionList.
     */
    io.reactivex.Observable<BaseResponse<List<FileVersionBean>>> getDocVersionList(DocIdParams params);

    /**
     * Emits FileBean.ContentBean from DocumentDocInfoParams.
     */
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> getDocumentDocInfo(DocumentDocInfoParams params);

    /**
     * Takes a key String, unlike getRSAKey, which takes nothing.
     */
    io.reactivex.Observable<BaseResponse<String>> getFaceRSAKey(String key);

    /**
     * getFileInfoFromCrmDoc, getFileInfoFromDoc and getFileInfoFromPaper share FileParams and
     * FileInfoBean, so only the name separates them.
     */
    io.reactivex.Observable<BaseResponse<FileInfoBean>> getFileInfoFromCrmDoc(FileParams params);

    /**
     * Signature twin of getFileInfoFromCrmDoc.
     */
    io.reactivex.Observable<BaseResponse<FileInfoBean>> getFileInfoFromDoc(FileParams params);

    /**
     * Signature twin of getFileInfoFromCrmDoc.
     */
    io.reactivex.Observable<BaseResponse<FileInfoBean>> getFileInfoFromPaper(FileParams params);

    /**
     * Emits FormalReplyNumBean from TaskCommentCountParams.
     */
    io.reactivex.Observable<BaseResponse<FormalReplyNumBean>> getFormalReplyNumByTaskId(TaskCommentCountParams params);

    /**
     * No argument; emits HelpDocumentLinkBean.
     */
    io.reactivex.Observable<BaseResponse<HelpDocumentLinkBean>> getHelpDocumentLink();

    /**
     * ProjectIdParams also feeds getIndustry, getTodayTask, getProjectPerm and more.
     */
    io.reactivex.Observable<BaseResponse<List<ImplementStageBean>>> getImplementStageList(ProjectIdParams params);

    /**
     * Emits CompanyContactBean from IndividualContactParams.
     */
    io.reactivex.Observable<BaseResponse<CompanyContactBean>> getIndividualContact(IndividualContactParams params);

    /**
     * Emits a List of IndustryBean from ProjectIdParams.
     */
    io.reactivex.Observable<BaseResponse<List<IndustryBean>>> getIndustry(ProjectIdParams params);

    /**
     * No argument; emits InterviewLabelBean, a different type from the LabelBean of getAllLabel.
     */
    io.reactivex.Observable<BaseResponse<InterviewLabelBean>> getInterViewAllLabel();

    /**
     * Emits CompanyContactBean from IntermediaryContactParams.
     */
    io.reactivex.Observable<BaseResponse<CompanyContactBean>> getIntermediaryContact(IntermediaryContactParams params);

    /**
     * No argument; emits a List of InternationalAreaCode.
     */
    io.reactivex.Observable<BaseResponse<List<InternationalAreaCode>>> getInternationalAreaCode();

    /**
     * Shares DocIdOrgParams with getDocInfo.
     */
    io.reactivex.Observable<BaseResponse<FileLockBean>> getLockInfo(DocIdOrgParams params);

    /**
     * Emits TemplateListBean.TemplateBean, the element type of listProjectLogTemplateForUse.
     */
    io.reactivex.Observable<BaseResponse<TemplateListBean.TemplateBean>> getLogTemplateById(IdParams params);

    /**
     * Emits MeetingDescBean from MeetingDescParams.
     */
    io.reactivex.Observable<BaseResponse<MeetingDescBean>> getMeeting(MeetingDescParams params);

    /**
     * Takes QueryFileParams, the same class as queryFile, queryPager and relevanceQuery.
     */
    io.reactivex.Observable<BaseResponse<MeetingBean>> getMeetingAll(QueryFileParams params);

    /**
     * Emits ProjectStateBean elements, as getProjectStageList does.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectStateBean>>> getMeetingConfigs(ProjectIdParams params);

    /**
     * Emits RelevanceMeetingBean elements, as getRelevanceMeeting does.
     */
    io.reactivex.Observable<BaseResponse<List<RelevanceMeetingBean>>> getMeetingList(MeetingListParams params);

    /**
     * Its params class is SelectDeptAllUser, whose name has no Params suffix.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<ChatUserInfoBean>>> getMemberByOrgIdAndDeptIdList(SelectDeptAllUser params);

    /**
     * Emits RecommendBean from NoneParams.
     */
    io.reactivex.Observable<BaseResponse<RecommendBean>> getMemberRecommendAndKnowPeoplesByCrmId(NoneParams params);

    /**
     * No argument; emits a List of String.
     */
    io.reactivex.Observable<BaseResponse<List<String>>> getModuleConfigItem();

    /**
     * Signature twin of getAtMeMessageAll.
     */
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> getMyAtMessageAll(NonePageParams params);

    /**
     * Emits UpcommingMeetingBean, spelled as it stands.
     */
    io.reactivex.Observable<BaseResponse<UpcommingMeetingBean>> getMyMeetingList(UpMeetingParams params);

    /**
     * Shares GetProjectLogListParams and ProjectLogBean with getProjectLogList.
     */
    io.reactivex.Observable<BaseResponse<ProjectLogBean>> getMyProjectLogAll(GetProjectLogListParams params);

    /**
     * Shares the MyTaskBean payload with getTaskByProject, which takes GetTaskByProjectParams.
     */
    io.reactivex.Observable<BaseResponse<MyTaskBean>> getMyTask(GetMyTaskParams params);

    /**
     * Emits UpTaskBean from UpComingTaskParams.
     */
    io.reactivex.Observable<BaseResponse<UpTaskBean>> getMyTaskList(UpComingTaskParams params);

    /**
     * Emits UpVoteBean from UpcomingVoteParams.
     */
    io.reactivex.Observable<BaseResponse<UpVoteBean>> getMyVoteList(UpcomingVoteParams params);

    /**
     * Emits NoticeWayBean from UserIdParams.
     */
    io.reactivex.Observable<BaseResponse<NoticeWayBean>> getNoticeWayConfig(UserIdParams params);

    /**
     * Emits FileEditOnLineBean from GetEditUrlParams.
     */
    io.reactivex.Observable<BaseResponse<FileEditOnLineBean>> getOnlineEditUrl(GetEditUrlParams params);

    /**
     * The route has no leading slash, so Retrofit resolves it against the base URL's path, which
     * must end in a slash for that path to be kept. Retrofit builds requests only for methods
     * carrying an HTTP method annotation; calling an unannotated method of this interface through
     * a Retrofit proxy fails with IllegalArgumentException.
     */
    @POST("eSign/getOpenStatusAndTryOut")
    io.reactivex.Observable<BaseResponse<ElectronicSignatureBean>> getOpenStatusAndTryOut(@Body ElectronicSignatureParams params);

    /**
     * The e-sign screen calls this interface directly through Retrofit (its own base URL), so the
     * four upload calls below carry their routes here.
     */
    @POST("rfs/uploadOuterNetSts")
    io.reactivex.Observable<BaseResponse<ESSTSBean>> uploadOuterNetSts(@Body ESSTSParams params);

    /**
     * Same ESSTSParams body and ESSTSBean payload as uploadOuterNetSts; only the route segment
     * differs.
     */
    @POST("rfs/cos/uploadOuterNetSts")
    io.reactivex.Observable<BaseResponse<ESSTSBean>> uploadOuterNetStsCos(@Body ESSTSParams params);

    /**
     * Overloads the unannotated getStsUploadPath(int, int, String), which returns UploadPathBean;
     * passing an OSSParams selects this annotated form, which returns OSSUploadPathBean.
     */
    @POST("rfs/getStsUploadPath")
    io.reactivex.Observable<BaseResponse<OSSUploadPathBean>> getStsUploadPath(@Body OSSParams params);

    /**
     * Same body and payload as the annotated getStsUploadPath, on its own route.
     */
    @POST("rfs/cos/getStsUploadPath")
    io.reactivex.Observable<BaseResponse<OSSUploadPathBean>> getStsUploadPathCos(@Body OSSParams params);

    /**
     * Registers an account (phone, SMS code, password twice).
     */
    io.reactivex.Observable<BaseResponse<Object>> registerAcct(RegisterParams params);

    /**
     * Takes a bare language String and emits Object.
     */
    io.reactivex.Observable<BaseResponse<Object>> getOrUpdateUserLanguageEnv(String language);

    /**
     * No argument; emits CheckOrgAndProjectBean.
     */
    io.reactivex.Observable<BaseResponse<CheckOrgAndProjectBean>> getOrgAndProjectDetails();

    /**
     * Emits OrgBean from OrgCodeParams.
     */
    io.reactivex.Observable<BaseResponse<OrgBean>> getOrgInfoByOrgCode(OrgCodeParams params);

    /**
     * Shares OrgIdParams and the List<OrgBean> shape with getOrgInfosByUserIdSortByNew.
     */
    io.reactivex.Observable<BaseResponse<List<OrgBean>>> getOrgInfosByUserId(OrgIdParams params);

    /**
     * Signature twin of getOrgInfosByUserId.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<OrgBean>>> getOrgInfosByUserIdSortByNew(OrgIdParams params);

    /**
     * Takes OrgAndProjectParams, distinct from the OrgAndProjectAndUserParams of one
     * downloadOuterNetByDocId overload.
     */
    io.reactivex.Observable<BaseResponse<OrgAndProjectBean>> getOrgNameAndProjectName(OrgAndProjectParams params);

    /**
     * Takes ClaimTaskParams, shared with cancelShare.
     */
    io.reactivex.Observable<BaseResponse<OrgBean>> getOrgParticularInfo(ClaimTaskParams params);

    /**
     * Emits a List of OrgTypeBean from NoneParams.
     */
    io.reactivex.Observable<BaseResponse<List<OrgTypeBean>>> getOrgTypeAll(NoneParams params);

    /**
     * No argument; emits a List of OrgBean.
     */
    io.reactivex.Observable<BaseResponse<List<OrgBean>>> getOwnOrgListByCrmId();

    /**
     * Signature twin of getDocVersionList.
     */
    io.reactivex.Observable<BaseResponse<List<FileVersionBean>>> getPagerDocVersionList(DocIdParams params);

    /**
     * Emits HotBean from HotPatchParams.
     */
    io.reactivex.Observable<BaseResponse<HotBean>> getPatch(HotPatchParams params);

    /**
     * Seven positional arguments: docId, languageCode and langCode are adjacent Strings, and
     * orgId, projectId, userId are three ints. For org 7, project 12, user 3 the tail is (7, 12,
     * 3); any permutation of these also compiles.
     */
    io.reactivex.Observable<BaseResponse<FilePreViewBean>> getPath(String docId, String languageCode, String langCode, String source,
            int orgId, int projectId, int userId);

    /**
     * Three Strings only: docId, languageCode, langCode.
     */
    io.reactivex.Observable<BaseResponse<FilePreViewBean>> getPathChat(String docId, String languageCode, String langCode);

    /**
     * The two overloads differ in payload: the no-argument form emits CustomerConfig, while
     * getProjectCustomerId(int orgId) emits a boxed Integer.
     */
    io.reactivex.Observable<BaseResponse<CustomerConfig>> getProjectCustomerId();

    /**
     * Integer payload, unlike the CustomerConfig of the no-argument overload.
     */
    io.reactivex.Observable<BaseResponse<Integer>> getProjectCustomerId(int orgId);

    /**
     * Same ProjectIdParams and Boolean shape as queryProjectEnd.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> getProjectDelOrEnd(ProjectIdParams params);

    /**
     * Takes IsProjectUserParams rather than ProjectIdParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Boolean>> getProjectDelOrEndByOrgIdAndPjtId(IsProjectUserParams params);

    /**
     * Shares ProjectDescParams and ProjectDescBean with the single-argument getProjectInfo.
     */
    io.reactivex.Observable<BaseResponse<ProjectDescBean>> getProjectDetail(ProjectDescParams params);

    /**
     * Emits a bare String from ProjectGroupImageParams.
     */
    io.reactivex.Observable<BaseResponse<String>> getProjectGroupImage(ProjectGroupImageParams params);

    /**
     * Overload pair emitting ProjectDescBean.
     */
    io.reactivex.Observable<BaseResponse<ProjectDescBean>> getProjectInfo(int orgId, int projectId, ProjectDescParams params);

    /**
     * Single-argument form of getProjectInfo.
     */
    io.reactivex.Observable<BaseResponse<ProjectDescBean>> getProjectInfo(ProjectDescParams params);

    /**
     * Overload pair emitting a List of ProjectListBean.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectListBean>>> getProjectList(int orgId, int projectId, ProjectListParams params);

    /**
     * Single-argument form of getProjectList.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectListBean>>> getProjectList(ProjectListParams params);

    /**
     * Emits SearchProjectBean elements from SearchProjectParams.
     */
    io.reactivex.Observable<BaseResponse<List<SearchProjectBean>>> getProjectListNoPage(SearchProjectParams params);

    /**
     * Takes LogIdParams, singular; getProjectLogIdList takes the plural LogIdsParams.
     */
    io.reactivex.Observable<BaseResponse<LogDescBean>> getProjectLogDetails(LogIdParams params);

    /**
     * No argument; emits a List of ProjectLogBean.ListBean.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectLogBean.ListBean>>> getProjectLogForReuse();

    /**
     * Emits a List of LogIdListBean from LogIdsParams.
     */
    io.reactivex.Observable<BaseResponse<List<LogIdListBean>>> getProjectLogIdList(LogIdsParams params);

    /**
     * Signature twin of getMyProjectLogAll.
     */
    io.reactivex.Observable<BaseResponse<ProjectLogBean>> getProjectLogList(GetProjectLogListParams params);

    /**
     * getProjectMemberAll, getProjectMembers, getProjectMemberExclude and getProjectRoleAll all
     * take GetProjectMemberParams; the first two share a payload type, and the last two differ.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMemberAll(GetProjectMemberParams params);

    /**
     * Takes ProjectMemberParams, not GetProjectMemberParams.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectMemberCrmIdsBean>>> getProjectMemberCrmIds(ProjectMemberParams params);

    /**
     * Emits ProjectMemberBean elements, not ProjectMemberRoleMemberBean.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectMemberBean>>> getProjectMemberExclude(GetProjectMemberParams params);

    /**
     * Signature twin of getProjectMemberAll.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMembers(GetProjectMemberParams params);

    /**
     * Emits a List of String from ProjectIdParams.
     */
    io.reactivex.Observable<BaseResponse<List<String>>> getProjectPerm(ProjectIdParams params);

    /**
     * Emits ProjectPrincipalBean elements, as queryScheduleUser does.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectPrincipalBean>>> getProjectPrincipal(ProjectIdParams params);

    /**
     * Emits ProjectRoleBean elements from GetProjectMemberParams.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectRoleBean>>> getProjectRoleAll(GetProjectMemberParams params);

    /**
     * Overload pair; TaskTplParams is also taken by getTaskTplList.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectStateBean>>> getProjectStageList(int orgId, int projectId, TaskTplParams params);

    /**
     * Single-argument form of getProjectStageList.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectStateBean>>> getProjectStageList(TaskTplParams params);

    /**
     * No argument; emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> getRSAKey();

    /**
     * Same NoneParams and List<String> shape as getVouchRecognitionDescribe.
     */
    io.reactivex.Observable<BaseResponse<List<String>>> getRecognitionDescribe(NoneParams params);

    /**
     * No argument; emits a boxed Integer.
     */
    io.reactivex.Observable<BaseResponse<Integer>> getRedDotAmount();

    /**
     * Emits RelatedMeetingBean elements, not the RelevanceMeetingBean of getMeetingList.
     */
    io.reactivex.Observable<BaseResponse<List<RelatedMeetingBean>>> getRelatedMeetingList(RelatedMeetingListParams params);

    /**
     * Emits RelatedVoteListBean elements.
     */
    io.reactivex.Observable<BaseResponse<List<RelatedVoteListBean>>> getRelatedVoteList(RelatedVoteListParams params);

    /**
     * Emits RelevanceMeetingBean elements from RelevanceMeetingParams.
     */
    io.reactivex.Observable<BaseResponse<List<RelevanceMeetingBean>>> getRelevanceMeeting(RelevanceMeetingParams params);

    /**
     * Emits RelevanceTaskBean elements.
     */
    io.reactivex.Observable<BaseResponse<List<RelevanceTaskBean>>> getRelevanceTask(RelevanceTaskParams params);

    /**
     * fileName, region and bucket are all Strings around the int type, so mixing up the three
     * Strings still compiles.
     */
    io.reactivex.Observable<BaseResponse<UploadPathBean>> getReportStsUploadPath(String fileName, String region, int type, String bucket);

    /**
     * Emits a boxed Long; check for null before calling longValue.
     */
    io.reactivex.Observable<BaseResponse<Long>> getSeverTime();

    /**
     * Unannotated overload, with projectId before orgId; for org 7 and project 12 the call is (12,
     * 7, fileName).
     */
    io.reactivex.Observable<BaseResponse<UploadPathBean>> getStsUploadPath(int projectId, int orgId, String fileName);

    /**
     * Order here is fileName, projectId, orgId, bucket; for org 7 and project 12 the call is
     * (fileName, 12, 7, bucket).
     */
    io.reactivex.Observable<BaseResponse<UploadPathBean>> getStsUploadPathbyCos(String fileName, int projectId, int orgId, String bucket);

    /**
     * Emits SyncFileSettingBean, while updateSyncConfig takes a DiskSyncConfigDTO, a different
     * type.
     */
    io.reactivex.Observable<BaseResponse<SyncFileSettingBean>> getSyncConfig();

    /**
     * Emits MyTaskBean from GetTaskByProjectParams.
     */
    io.reactivex.Observable<BaseResponse<MyTaskBean>> getTaskByProject(GetTaskByProjectParams params);

    /**
     * Emits TaskBean elements from ProjectTaskParams.
     */
    io.reactivex.Observable<BaseResponse<List<TaskBean>>> getTaskByProjectView(ProjectTaskParams params);

    /**
     * Emits a boxed Integer.
     */
    io.reactivex.Observable<BaseResponse<Integer>> getTaskCommentCount(TaskCommentCountParams params);

    /**
     * The listTaskContent*ByTaskId calls take a bare int taskId and emit lists of this bean's
     * nested types.
     */
    io.reactivex.Observable<BaseResponse<TaskContentBean>> getTaskContentByTaskid(TaskContentParams params);

    /**
     * getTaskContentNumber, getTaskFileNumber and getTaskToolNumber all take MyTaskParams; only
     * this one emits a bean instead of an Integer.
     */
    io.reactivex.Observable<BaseResponse<TaskContentNumberBean>> getTaskContentNumber(MyTaskParams params);

    /**
     * Emits TaskDescBean from TaskInfoParams.
     */
    io.reactivex.Observable<BaseResponse<TaskDescBean>> getTaskDetailsByid(TaskInfoParams params);

    /**
     * Emits TaskCardBean elements from TaskNoticeCardParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<TaskCardBean>>> getTaskDetailsListByTaskIdList(TaskNoticeCardParams params);

    /**
     * Emits TaskDraftBean from TaskIdParams.
     */
    io.reactivex.Observable<BaseResponse<TaskDraftBean>> getTaskDraft(TaskIdParams params);

    /**
     * The map is keyed by Integer, so get(5) autoboxes and matches, while get(5L) boxes a Long and
     * returns null.
     */
    io.reactivex.Observable<BaseResponse<Map<Integer, TaskStateBean>>> getTaskExecutorTagList(TaskStatesParams params);

    /**
     * A List<Integer> has both remove(int) and remove(Object): remove(3) drops the element at
     * index 3, while remove(Integer.valueOf(3)) drops the value 3.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<Integer>>> getTaskExecutors(TaskExecutorsParams params);

    /**
     * Emits RelevantFilesBean elements; pageListTaskFileByTaskId is the paged form with its own
     * params and bean.
     */
    io.reactivex.Observable<BaseResponse<List<RelevantFilesBean>>> getTaskFileByTaskid(RelevantFilesParams params);

    /**
     * Emits a boxed Integer from MyTaskParams.
     */
    io.reactivex.Observable<BaseResponse<Integer>> getTaskFileNumber(MyTaskParams params);

    /**
     * Emits a boxed Integer; check for null before unboxing it.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Integer>> getTaskImplementStageIdById(GetTaskImplementStageParams params);

    /**
     * Emits TaskDynamicBean from TaskDynamicParams.
     */
    io.reactivex.Observable<BaseResponse<TaskDynamicBean>> getTaskLogInfoByTaskId(TaskDynamicParams params);

    /**
     * Takes TaskParams, the same class as the complete and cancel-complete task calls.
     */
    io.reactivex.Observable<BaseResponse<List<TaskRelevantPersonBean>>> getTaskRelevantPersons(TaskParams params);

    /**
     * Emits TaskLableBean elements, spelled as it stands.
     */
    io.reactivex.Observable<BaseResponse<List<TaskLableBean>>> getTaskTagNum(ProjectIdParams params);

    /**
     * Emits TaskToolBean elements from TaskToolParams.
     */
    io.reactivex.Observable<BaseResponse<List<TaskToolBean>>> getTaskToolByTaskid(TaskToolParams params);

    /**
     * Emits a boxed Integer from MyTaskParams.
     */
    io.reactivex.Observable<BaseResponse<Integer>> getTaskToolNumber(MyTaskParams params);

    /**
     * Emits TaskTplBean elements from TaskTplParams.
     */
    io.reactivex.Observable<BaseResponse<List<TaskTplBean>>> getTaskTplList(TaskTplParams params);

    /**
     * Emits TaskBean elements from ProjectIdParams.
     */
    io.reactivex.Observable<BaseResponse<List<TaskBean>>> getTodayTask(ProjectIdParams params);

    /**
     * No argument; getTrimmingModel_V210 returns TrimmingModelV210Bean, a different type.
     */
    io.reactivex.Observable<BaseResponse<TrimmingModelBean>> getTrimmingModel();

    /**
     * No argument; emits TrimmingModelV210Bean.
     */
    io.reactivex.Observable<BaseResponse<TrimmingModelV210Bean>> getTrimmingModel_V210();

    /**
     * Emits UnCheckedUrlBean from NoneParams.
     */
    io.reactivex.Observable<BaseResponse<UnCheckedUrlBean>> getUnCheckedUrl(NoneParams params);

    /**
     * Shares the FinancingTypeBean element type with getUsableFinanceType but takes
     * UnCreateOrgTypeParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<FinancingTypeBean>>> getUnCreateOrgUsableFinanceType(UnCreateOrgTypeParams params);

    /**
     * Boolean payload from FileSuffixIsSupportParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> getUnsupportedFileSuffix(FileSuffixIsSupportParams params);

    /**
     * No argument; emits UploadConfig.
     */
    io.reactivex.Observable<BaseResponse<UploadConfig>> getUploadConfig();

    /**
     * Overload pair; GetFinancingParams also feeds selectDeptList and selectMemberList.
     */
    io.reactivex.Observable<BaseResponse<List<FinancingTypeBean>>> getUsableFinanceType(int orgId, int projectId, GetFinancingParams params);

    /**
     * Single-argument form of getUsableFinanceType.
     */
    io.reactivex.Observable<BaseResponse<List<FinancingTypeBean>>> getUsableFinanceType(GetFinancingParams params);

    /**
     * Takes a bare int orgId and emits a boxed Integer.
     */
    io.reactivex.Observable<BaseResponse<Integer>> getUserIdByOrg(int orgId);

    /**
     * The map is keyed by String, so look entries up with the same strings sent in crmIds; a crm
     * id absent from the map yields null from get.
     */
    io.reactivex.Observable<BaseResponse<Map<String, ChatUserInfoBean>>> getUserInfosByCrmIds(List<String> crmIds);

    /**
     * Overload pair; the two-int form puts orgId first.
     */
    io.reactivex.Observable<BaseResponse<List<String>>> getUserPerm();

    /**
     * Two-int form of getUserPerm.
     */
    io.reactivex.Observable<BaseResponse<List<String>>> getUserPerm(int orgId, int projectId);

    /**
     * No argument; emits SigBean.
     */
    io.reactivex.Observable<BaseResponse<SigBean>> getUserSig();

    /**
     * GetLinkParams also feeds refreshLink, judgeAvailableLocation and saveAvailableLocation.
     */
    io.reactivex.Observable<BaseResponse<VistaLinkBean>> getValidLinkUrl(GetLinkParams params);

    /**
     * Emits VotesListBean elements, a different type from VoteListBean.
     */
    io.reactivex.Observable<BaseResponse<List<VotesListBean>>> getVoteList(VoteListParams params);

    /**
     * Emits VouchDataBean elements.
     */
    io.reactivex.Observable<BaseResponse<List<VouchDataBean>>> getVouchGroupList(VouchGroupListParams params);

    /**
     * Signature twin of getRecognitionDescribe.
     */
    io.reactivex.Observable<BaseResponse<List<String>>> getVouchRecognitionDescribe(NoneParams params);

    /**
     * Object payload from DocEditErrorParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> getWpsOnlineErrLog(DocEditErrorParams params);

    /**
     * Object payload from DocTypeParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> getWpsOnlineFormat(DocTypeParams params);

    /**
     * Takes CRMIdParams, distinct from the CRMIdBeanParams of selectAllGroupChatByCrmId.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> getYxzToken(CRMIdParams params);

    /**
     * Takes a FindFilePreBean, the payload type of both pre-check calls, so a pre-check result can
     * be passed straight in; the types allow either pre-check's result here.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<FindFileInDocBean>> globalLocation(FindFilePreBean findFilePreBean);

    /**
     * Emits the FindFilePreBean that globalLocation and globalPaperLocation accept as input.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<FindFilePreBean>> globalLocationPreCheckDoc(FindFilePreParams params);

    /**
     * Same FindFilePreParams and FindFilePreBean shape as globalLocationPreCheckDoc.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<FindFilePreBean>> globalLocationPreCheckPaper(FindFilePreParams params);

    /**
     * Signature twin of globalLocation.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<FindFileInDocBean>> globalPaperLocation(FindFilePreBean findFilePreBean);

    /**
     * Emits SearchFileBean elements, while globalSearchFileAll emits one FileBean.
     */
    io.reactivex.Observable<BaseResponse<List<SearchFileBean>>> globalSearchFile(GlobalSearchFileParams params);

    /**
     * Emits FileBean from GlobalSearchFileAllParams.
     */
    io.reactivex.Observable<BaseResponse<FileBean>> globalSearchFileAll(GlobalSearchFileAllParams params);

    /**
     * Object payload from ImportAddressParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> importAddressBook(ImportAddressParams params);

    /**
     * Shares the TplTaskBean element type with importProjectTpl.
     */
    io.reactivex.Observable<BaseResponse<List<TplTaskBean>>> importDuplicationOfNameTask(ImportTaskRenameParams params);

    /**
     * Emits TplTaskBean elements from ImportTplParams.
     */
    io.reactivex.Observable<BaseResponse<List<TplTaskBean>>> importProjectTpl(ImportTplParams params);

    /**
     * Shares the IndividualBean payload with shareholder.
     */
    io.reactivex.Observable<BaseResponse<IndividualBean>> individual(GlobalSearchIndividualParams params);

    /**
     * Emits VisitBean from IndividualVisitListParams.
     */
    io.reactivex.Observable<BaseResponse<VisitBean>> individualVisit(IndividualVisitListParams params);

    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> informMessage(InformMessageParams params);

    /**
     * region then bucket, both Strings, so swapping them compiles; initOss takes only bucket, and
     * both emit STSBean.
     */
    io.reactivex.Observable<BaseResponse<STSBean>> initCos(String region, String bucket);

    /**
     * Emits InitFileBean from InitFileParams.
     */
    io.reactivex.Observable<BaseResponse<InitFileBean>> initFile(InitFileParams params);

    /**
     * Takes one bucket String and emits STSBean.
     */
    io.reactivex.Observable<BaseResponse<STSBean>> initOss(String bucket);

    /**
     * No argument; emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> initUpload();

    /**
     * No argument; emits WaterCameraPathBean, as judgeAvailableLocation does.
     */
    io.reactivex.Observable<BaseResponse<WaterCameraPathBean>> initializeAvailableLocation();

    /**
     * No argument; emits LocationBean.
     */
    io.reactivex.Observable<BaseResponse<LocationBean>> initializeLocation();

    /**
     * Takes a ChatMessageBean itself as input and emits SendMsgSeqIdBean.
     */
    io.reactivex.Observable<BaseResponse<SendMsgSeqIdBean>> insertChatMessage(ChatMessageBean message);

    /**
     * orgId then projectId before InsertClientFileParams.
     */
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> insertClientFile(int orgId, int projectId, InsertClientFileParams params);

    /**
     * Shares InsertFileInDirParams with insertDirPager, but only this one takes orgId and
     * projectId.
     */
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> insertDirFile(int orgId, int projectId, InsertFileInDirParams params);

    /**
     * Same params as insertDirFile without the ids.
     */
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> insertDirPager(InsertFileInDirParams params);

    /**
     * Object payload from InsertVouchProjectParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> insertDoc(InsertVouchProjectParams params);

    /**
     * Emits a String from AddRemarkParams.
     */
    io.reactivex.Observable<BaseResponse<String>> insertDocRemarkInfo(AddRemarkParams params);

    /**
     * Emits InsertFileBean from InsertFileParams.
     */
    io.reactivex.Observable<BaseResponse<InsertFileBean>> insertFile(InsertFileParams params);

    /**
     * Emits LogDraft, as queryProjectLogDraftContent does; updateProjectLogDraft returns Object.
     */
    io.reactivex.Observable<BaseResponse<LogDraft>> insertProjectLogContent(InsertLogDraftParams params);

    /**
     * Boolean payload from InsertReportParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> insertReport(InsertReportParams params);

    /**
     * Shares the InsertOssFileBean payload and the orgId-first order with ossFileinsert.
     */
    io.reactivex.Observable<BaseResponse<InsertOssFileBean>> insertUnifyFile(int orgId, int projectId, InsertUnifyFileParams params);

    /**
     * Takes InterviewRequest, while saveTemplate takes TemplateParams; both emit Boolean.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> interViewSaveTemplate(InterviewRequest request);

    /**
     * Emits SearchInterMediaryBean from GlobalSearchIntermediaryParams.
     */
    io.reactivex.Observable<BaseResponse<SearchInterMediaryBean>> intermediary(GlobalSearchIntermediaryParams params);

    /**
     * Emits a String from IntermediaryAddParams.
     */
    io.reactivex.Observable<BaseResponse<String>> intermediaryAdd(IntermediaryAddParams params);

    /**
     * Signature twin of companyCoo.
     */
    io.reactivex.Observable<BaseResponse<CooperationBean>> intermediaryCoo(CooperationParams params);

    /**
     * Emits VisitBean from IntermediaryVisitListParams.
     */
    io.reactivex.Observable<BaseResponse<VisitBean>> intermediaryVisit(IntermediaryVisitListParams params);

    /**
     * Object payload from InviteOtherOrgParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> inviteOtherOrgUser(InviteOtherOrgParams params);

    /**
     * Each list element is typed Object, so every element needs its own cast.
     */
    io.reactivex.Observable<BaseResponse<List<Object>>> inviteUserJoin(InviteUserJoinParams params);

    /**
     * Boolean payload from NoneParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> isHaveCopyDefaultProject(NoneParams params);

    /**
     * Despite the is prefix, the payload is a String, not a Boolean; isJoinOrgSelf has the same
     * shape.
     */
    io.reactivex.Observable<BaseResponse<String>> isJoinOrg(JoinOrgMessageParams params);

    /**
     * Signature twin of isJoinOrg.
     */
    io.reactivex.Observable<BaseResponse<String>> isJoinOrgSelf(JoinOrgMessageParams params);

    /**
     * Boolean payload from MeetingDescParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> isLockProjectMeeting(MeetingDescParams params);

    /**
     * Boolean payload from IsProjectUserParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Boolean>> isProjectMemberByCrmId(IsProjectUserParams params);

    /**
     * Despite the is prefix, it emits an OrgProjTaskBean, not a Boolean.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<OrgProjTaskBean>> isSameOrgAndProject(OrgProjTaskParams params);

    /**
     * Despite the is prefix, it emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> isTimeVariable(VariableIdParams params);

    /**
     * Emits a String from JoinProjectParams.
     */
    io.reactivex.Observable<BaseResponse<String>> joinProject(JoinProjectParams params);

    /**
     * Emits JoinProjectByLinkBean.
     */
    io.reactivex.Observable<BaseResponse<JoinProjectByLinkBean>> joinProjectByLink(JoinProjectByLinkParams params);

    /**
     * Overload pair emitting a String; orgId comes first.
     */
    io.reactivex.Observable<BaseResponse<String>> judeApprovalFileHaveNotComplete(int orgId, int projectId,
            ApprovalFileHaveNotCompleteParams params);

    /**
     * Single-argument form of judeApprovalFileHaveNotComplete.
     */
    io.reactivex.Observable<BaseResponse<String>> judeApprovalFileHaveNotComplete(ApprovalFileHaveNotCompleteParams params);

    /**
     * Shares SaveLocationParams and SaveLocationBean with judgeAndSaveLocationForVouch.
     */
    io.reactivex.Observable<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForInterview(SaveLocationParams params);

    /**
     * Signature twin of judgeAndSaveLocationForInterview.
     */
    io.reactivex.Observable<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForVouch(SaveLocationParams params);

    /**
     * Takes GetLinkParams and emits WaterCameraPathBean.
     */
    io.reactivex.Observable<BaseResponse<WaterCameraPathBean>> judgeAvailableLocation(GetLinkParams params);

    /**
     * Takes UserIdsParams, plural, and emits UserInfoBean elements.
     */
    io.reactivex.Observable<BaseResponse<List<UserInfoBean>>> judgeCopyUserList(UserIdsParams params);

    /**
     * Emits ServicesUserBean from InvitationServiceParams.
     */
    io.reactivex.Observable<BaseResponse<ServicesUserBean>> judgeInvit(InvitationServiceParams params);

    /**
     * Boolean payload from NoneParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> judgeSetTemplate(NoneParams params);

    /**
     * Boolean payload from JudgeUserInGroupParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> judgeUserInGroup(JudgeUserInGroupParams params);

    /**
     * No argument; emits a List of String.
     */
    io.reactivex.Observable<BaseResponse<List<String>>> judgeUserInWhiteList();

    /**
     * Boolean payload from JudgeLocationParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> judgeUserLocation(JudgeLocationParams params);

    /**
     * Emits ChatMessageBean elements from JumpChatMessageParams.
     */
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> jumpNewMessage(JumpChatMessageParams params);

    /**
     * Shares SharedListFilesParams and SharedListFilesLinkShowBean with linkShowFromDoc.
     */
    io.reactivex.Observable<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDisk(SharedListFilesParams params);

    /**
     * Signature twin of linkShowFromDisk.
     */
    io.reactivex.Observable<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDoc(SharedListFilesParams params);

    /**
     * Emits MyIntermediaryBean elements from IntermediaryParams.
     */
    io.reactivex.Observable<BaseResponse<List<MyIntermediaryBean>>> listIntermediary(IntermediaryParams params);

    /**
     * Emits ListMonitorUserBean elements.
     */
    io.reactivex.Observable<BaseResponse<List<ListMonitorUserBean>>> listMonitorUser(ListMonitorUserParams params);

    /**
     * Emits FilterLogBean from SearchLogParams.
     */
    io.reactivex.Observable<BaseResponse<FilterLogBean>> listProjectLog(SearchLogParams params);

    /**
     * Emits the whole TemplateListBean, while listProjectLogTemplateForUse emits a list of its
     * nested TemplateBean from the same LogTemplateParams.
     */
    io.reactivex.Observable<BaseResponse<TemplateListBean>> listProjectLogTemplate(LogTemplateParams params);

    /**
     * Emits a List of TemplateListBean.TemplateBean.
     */
    io.reactivex.Observable<BaseResponse<List<TemplateListBean.TemplateBean>>> listProjectLogTemplateForUse(LogTemplateParams params);

    /**
     * Emits ListQuickAccessBean elements.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<ListQuickAccessBean>>> listQuickAccessData(ListQuickAccessParams params);

    /**
     * The listTaskContent* calls take a bare int taskId and each emits a different TaskContentBean
     * nested type.
     */
    io.reactivex.Observable<BaseResponse<List<TaskContentBean.TaskPaperFiles>>> listTaskContentPaperFileByTaskId(int taskId);

    /**
     * Emits TaskContentBean.TaskProjectFiles elements.
     */
    io.reactivex.Observable<BaseResponse<List<TaskContentBean.TaskProjectFiles>>> listTaskContentProjectFileByTaskId(int taskId);

    /**
     * Emits TaskContentBean.TaskProcesss elements, spelled as it stands.
     */
    io.reactivex.Observable<BaseResponse<List<TaskContentBean.TaskProcesss>>> listTaskContentTaskApproveByTaskId(int taskId);

    /**
     * Emits TaskContentBean.TaskTaskVo elements.
     */
    io.reactivex.Observable<BaseResponse<List<TaskContentBean.TaskTaskVo>>> listTaskContentTaskByTaskId(int taskId);

    /**
     * Emits TaskContentBean.TaskMeetingsBean elements.
     */
    io.reactivex.Observable<BaseResponse<List<TaskContentBean.TaskMeetingsBean>>> listTaskContentTaskMeetingByTaskId(int taskId);

    /**
     * Same (token, params) shape as getActionSequence, with RecognitionParams.
     */
    io.reactivex.Observable<BaseResponse<RecognitionBean>> livenessRecognition(String token, RecognitionParams params);

    /**
     * login, loginByMobile, loginWithOtherUnique and loginWithOtherUniqueForBind all emit
     * LoginBean, each from its own params class.
     */
    io.reactivex.Observable<BaseResponse<LoginBean>> login(LoginParams params);

    /**
     * Takes LoginPhoneCodeParams, distinct from the LoginPhoneParams of sendAuthCode.
     */
    io.reactivex.Observable<BaseResponse<LoginBean>> loginByMobile(LoginPhoneCodeParams params);

    /**
     * Emits a String, not a LoginBean.
     */
    io.reactivex.Observable<BaseResponse<String>> loginOut(LoginOutParams params);

    /**
     * Emits LoginBean from LoginOtherParams.
     */
    io.reactivex.Observable<BaseResponse<LoginBean>> loginWithOtherUnique(LoginOtherParams params);

    /**
     * Emits LoginBean from LoginOtherBindParams.
     */
    io.reactivex.Observable<BaseResponse<LoginBean>> loginWithOtherUniqueForBind(LoginOtherBindParams params);

    /**
     * Same ApprovalParams and UpcomingLotusBean shape as completed_list.
     */
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> my_apply_list(ApprovalParams params);

    /**
     * Same ApprovalParams and UpcomingLotusBean shape as completed_list.
     */
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> my_carbon_copy_list(ApprovalParams params);

    /**
     * Emits a String from OpationProjectParams, spelled as it stands.
     */
    io.reactivex.Observable<BaseResponse<String>> opationProjectMsg(OpationProjectParams params);

    /**
     * Same DelOneTaskParams as closeOneTask.
     */
    io.reactivex.Observable<BaseResponse<String>> openOneTask(DelOneTaskParams params);

    /**
     * orgId then projectId before InsertOssFileParams.
     */
    io.reactivex.Observable<BaseResponse<InsertOssFileBean>> ossFileinsert(int orgId, int projectId, InsertOssFileParams params);

    /**
     * Emits a String from OutProjectParams.
     */
    io.reactivex.Observable<BaseResponse<String>> outProject(OutProjectParams params);

    /**
     * Three ints in the order pageNum, pageSize, taskId. For page 2 of 20 items of task 42 the
     * call is (2, 20, 42); (42, 20, 2) also compiles and asks for page 42 of task 2.
     */
    io.reactivex.Observable<BaseResponse<TaskContentPaperFilePageListBean>> pageListTaskContentPaperFileByTaskId(int pageNum,
            int pageSize, int taskId);

    /**
     * Same pageNum, pageSize, taskId order as the paper-file form.
     */
    io.reactivex.Observable<BaseResponse<TaskContentProjectFilePageListBean>> pageListTaskContentProjectFileByTaskId(int pageNum,
            int pageSize, int taskId);

    /**
     * Paged form taking RelevantFilesPageListParams instead of bare ints.
     */
    io.reactivex.Observable<BaseResponse<RelevantFilesPageListBean>> pageListTaskFileByTaskId(RelevantFilesPageListParams params);

    /**
     * Shares GetFileLocationParams and FileLocationBean with position.
     */
    io.reactivex.Observable<BaseResponse<FileLocationBean>> paperPosition(GetFileLocationParams params);

    /**
     * Takes ReNameParams like reName and emits FileBean.ContentBean.
     */
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> paperReName(ReNameParams params);

    /**
     * Emits RecentBean elements from PendingItemListParams.
     */
    io.reactivex.Observable<BaseResponse<List<RecentBean>>> pendingItemList(PendingItemListParams params);

    /**
     * Boolean payload from VerificationEntranceParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Boolean>> permVerification(VerificationEntranceParams params);

    /**
     * Emits ContactsBean from InvitationPhoneParams.
     */
    io.reactivex.Observable<BaseResponse<ContactsBean>> phoneContactsToInvite(InvitationPhoneParams params);

    /**
     * Signature twin of paperPosition.
     */
    io.reactivex.Observable<BaseResponse<FileLocationBean>> position(GetFileLocationParams params);

    /**
     * Signature twin of downloadOuterNet.
     */
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> previewOuterNet(int docId, String type);

    /**
     * Emits ProjectApprovalResultBean.
     */
    io.reactivex.Observable<BaseResponse<ProjectApprovalResultBean>> projectApprovalResult(ProjectApprovalResultParams params);

    /**
     * Emits IsTaskTplBean, not a Boolean.
     */
    io.reactivex.Observable<BaseResponse<IsTaskTplBean>> projectCanImportTaskTpl(ProjectIdParams params);

    /**
     * Emits ProjectLogBean from ProjectLogQueryParams.
     */
    io.reactivex.Observable<BaseResponse<ProjectLogBean>> projectLogQuery(ProjectLogQueryParams params);

    /**
     * Object payload from NewLogParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> publishProjectLog(NewLogParams params);

    /**
     * Signature twin of chatMessagePosition.
     */
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> pullChatMessage(ChatMessageParams params);

    /**
     * Shares PullMergeRecordParams with getChatMergeRelayRecordStartAndEndTime.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> pullMergeRelayMessagesRecord(PullMergeRecordParams params);

    /**
     * Emits PullUnreadUrgentMsgBean.
     */
    io.reactivex.Observable<BaseResponse<PullUnreadUrgentMsgBean>> pullUnreadUrgentMsg(PullUnreadUrgentMsgParams params);

    /**
     * orgId then projectId; emits a single UpcomingLotusBean.ListBean, as getApproval does.
     */
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean.ListBean>> queryApprovalById(int orgId, int projectId,
            QueryApprovalByIdParams params);

    /**
     * Only a two-int form exists here, orgId first.
     */
    io.reactivex.Observable<BaseResponse<MessageBean>> queryApproveMsg(int orgId, int projectId, ProjectMessageParams params);

    /**
     * Overload pair emitting a String from GetStageNameParams.
     */
    io.reactivex.Observable<BaseResponse<String>> queryByStageName(int orgId, int projectId, GetStageNameParams params);

    /**
     * Single-argument form of queryByStageName.
     */
    io.reactivex.Observable<BaseResponse<String>> queryByStageName(GetStageNameParams params);

    /**
     * Emits FileBean from ClientFileParams.
     */
    io.reactivex.Observable<BaseResponse<FileBean>> queryClientFile(ClientFileParams params);

    /**
     * Shares IntermediaryProjectParams with queryIntermediaryAgencyContact but emits MyContactBean
     * instead of a list.
     */
    io.reactivex.Observable<BaseResponse<MyContactBean>> queryCustomerContactPersonProjectInfos(IntermediaryProjectParams params);

    /**
     * Emits MyCustomerNameBean from QueryCustomerNameParams.
     */
    io.reactivex.Observable<BaseResponse<MyCustomerNameBean>> queryCustomerNameList(QueryCustomerNameParams params);

    /**
     * Emits FileBean from QueryDiskFileParams.
     */
    io.reactivex.Observable<BaseResponse<FileBean>> queryDiskFileByCondition(QueryDiskFileParams params);

    /**
     * Shares QueryDirParams and the QueryDirBean.Entry list with queryPaperDir; selectDirPath
     * emits SelectDirPathBean.Entry, a different type.
     */
    io.reactivex.Observable<BaseResponse<List<QueryDirBean.Entry>>> queryDocDir(QueryDirParams params);

    /**
     * Overload pair; QueryFileParams also feeds queryPager, relevanceQuery and getMeetingAll.
     */
    io.reactivex.Observable<BaseResponse<FileBean>> queryFile(int orgId, int projectId, QueryFileParams params);

    /**
     * Single-argument form of queryFile.
     */
    io.reactivex.Observable<BaseResponse<FileBean>> queryFile(QueryFileParams params);

    /**
     * Emits FileBean.ContentBean elements from GetFolderParams.
     */
    io.reactivex.Observable<BaseResponse<List<FileBean.ContentBean>>> queryFolder(GetFolderParams params);

    /**
     * Emits MyContactListBean elements from IntermediaryProjectParams.
     */
    io.reactivex.Observable<BaseResponse<List<MyContactListBean>>> queryIntermediaryAgencyContact(IntermediaryProjectParams params);

    /**
     * Emits MyContactBean from MyContactListParams.
     */
    io.reactivex.Observable<BaseResponse<MyContactBean>> queryMyContactList(MyContactListParams params);

    /**
     * Emits MyCustomerBean from MyCustomerListParams.
     */
    io.reactivex.Observable<BaseResponse<MyCustomerBean>> queryMyCustomerList(MyCustomerListParams params);

    /**
     * Emits MessageBean from OrgMessageParams.
     */
    io.reactivex.Observable<BaseResponse<MessageBean>> queryOrgMsg(OrgMessageParams params);

    /**
     * Same QueryFileParams and FileBean shape as the single-argument queryFile.
     */
    io.reactivex.Observable<BaseResponse<FileBean>> queryPager(QueryFileParams params);

    /**
     * Signature twin of queryDocDir.
     */
    io.reactivex.Observable<BaseResponse<List<QueryDirBean.Entry>>> queryPaperDir(QueryDirParams params);

    /**
     * Signature twin of getProjectDelOrEnd.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> queryProjectEnd(ProjectIdParams params);

    /**
     * Emits LogDraft from GetLogDraftParams.
     */
    io.reactivex.Observable<BaseResponse<LogDraft>> queryProjectLogDraftContent(GetLogDraftParams params);

    /**
     * No argument; emits ProjectPrincipalBean elements.
     */
    io.reactivex.Observable<BaseResponse<List<ProjectPrincipalBean>>> queryScheduleUser();

    /**
     * Emits MessageBean from SysMessageParams.
     */
    io.reactivex.Observable<BaseResponse<MessageBean>> querySystemMsg(SysMessageParams params);

    /**
     * Shares GlobalSearchTaskParams and the TaskBean list with queryTaskByWord.
     */
    io.reactivex.Observable<BaseResponse<List<TaskBean>>> queryTaskByCondition(GlobalSearchTaskParams params);

    /**
     * Signature twin of queryTaskByCondition.
     */
    io.reactivex.Observable<BaseResponse<List<TaskBean>>> queryTaskByWord(GlobalSearchTaskParams params);

    /**
     * Takes PageParams and emits VouchPathRes, a type from the params package.
     */
    io.reactivex.Observable<BaseResponse<VouchPathRes>> queryVouchPathList(PageParams params);

    /**
     * Boolean payload from QuitGroupParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> quitGroupChat(QuitGroupParams params);

    /**
     * reBackDocVersion, reBackPaperDocVersion and reClientBackDocVersion share ReBackDocParams and
     * ReBackFileBean; restoreVersion emits the same bean from RestoreVersionParams.
     */
    io.reactivex.Observable<BaseResponse<ReBackFileBean>> reBackDocVersion(ReBackDocParams params);

    /**
     * Signature twin of reBackDocVersion.
     */
    io.reactivex.Observable<BaseResponse<ReBackFileBean>> reBackPaperDocVersion(ReBackDocParams params);

    /**
     * Signature twin of reBackDocVersion.
     */
    io.reactivex.Observable<BaseResponse<ReBackFileBean>> reClientBackDocVersion(ReBackDocParams params);

    /**
     * Emits a String, not the FileBean.ContentBean of reName.
     */
    io.reactivex.Observable<BaseResponse<String>> reClientReName(ClientReDocNameParams params);

    /**
     * Shares ReNameParams and FileBean.ContentBean with paperReName.
     */
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> reName(ReNameParams params);

    /**
     * Object payload from InterViewRenameParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> reNameInterViewFile(InterViewRenameParams params);

    /**
     * Emits a String from ReadFlagParams.
     */
    io.reactivex.Observable<BaseResponse<String>> readAllMsg(ReadFlagParams params);

    /**
     * Takes ProjectDescParams, as readProjectMsg does.
     */
    io.reactivex.Observable<BaseResponse<String>> readApproveMsg(ProjectDescParams params);

    /**
     * Shares ReadChatParams and the Boolean payload with showChatSession.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> readChatSession(ReadChatParams params);

    /**
     * Emits ReadMessageListBean elements.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<ReadMessageListBean>>> readMessage(ReadMessageParams params);

    /**
     * Signature twin of readApproveMsg.
     */
    io.reactivex.Observable<BaseResponse<String>> readProjectMsg(ProjectDescParams params);

    /**
     * Object payload from ReadOfficialNoticeParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> readPushMessage(ReadOfficialNoticeParams params);

    /**
     * Emits a String from ReadSysMessageParams.
     */
    io.reactivex.Observable<BaseResponse<String>> readSystemMsg(ReadSysMessageParams params);

    /**
     * Boolean payload from ReadUrgentMsgParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> readUrgentMsg(ReadUrgentMsgParams params);

    /**
     * Takes SeqIdParams, while getChatMessageBySeqId takes a bare String.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> recallChatMessage(SeqIdParams params);

    /**
     * Signature twin of getValidLinkUrl.
     */
    io.reactivex.Observable<BaseResponse<VistaLinkBean>> refreshLink(GetLinkParams params);

    /**
     * Takes RelateApprovalAuditParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> relateApproval(RelateApprovalAuditParams params);

    /**
     * Takes RelateApprovalMeetingParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> relateApprovalMeeting(RelateApprovalMeetingParams params);

    /**
     * Takes RelateApprovalVoteParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> relateApprovalVote(RelateApprovalVoteParams params);

    /**
     * Boolean payload from RelayChatMessageParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Boolean>> relayChatMessage(RelayChatMessageParams params);

    /**
     * Same (params, boolean flag) shape as addLog.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> relayMsgLog(RelayMsgLogParams params, boolean flag);

    /**
     * Same QueryFileParams and FileBean shape as queryPager.
     */
    io.reactivex.Observable<BaseResponse<FileBean>> relevanceQuery(QueryFileParams params);

    /**
     * Emits a ChatMessageBean, as editUrgentMessage does.
     */
    io.reactivex.Observable<BaseResponse<ChatMessageBean>> replyUrgentMessage(ReplayUrgentParams params);

    /**
     * Takes BuriedPointAllParams, not the BuriedPointParams of the click calls.
     */
    io.reactivex.Observable<BaseResponse<String>> reportAll(BuriedPointAllParams params);

    /**
     * Object payload from ReportDisturbParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> reportDisturbSession(ReportDisturbParams params);

    /**
     * No argument; emits Object.
     */
    io.reactivex.Observable<BaseResponse<Object>> reportLoginType();

    /**
     * Emits ReBackFileBean from RestoreVersionParams.
     */
    io.reactivex.Observable<BaseResponse<ReBackFileBean>> restoreVersion(RestoreVersionParams params);

    /**
     * Three Strings by position: key, location, output; revgeocodeIn adds extensions as a fourth.
     */
    io.reactivex.Observable<GeoMapBean> revgeocode(String key, String location, String output);

    /**
     * Four Strings by position: key, location, output, extensions.
     */
    io.reactivex.Observable<GeoMapBean> revgeocodeIn(String key, String location, String output, String extensions);

    /**
     * saerchContacts, spelled as it stands, searchGroup and searchNotify share SearchIMParams and
     * SearchIMBean.
     */
    io.reactivex.Observable<BaseResponse<SearchIMBean>> saerchContacts(SearchIMParams params);

    /**
     * Object payload from SharedSaveFilesParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> saveAsLinkDoc(SharedSaveFilesParams params);

    /**
     * Boolean payload from GetLinkParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> saveAvailableLocation(GetLinkParams params);

    /**
     * Takes ChatMessageSaveAsParams, while saveDisCussChatFile takes
     * ChatFileGroupMessageSaveAsParams; both emit Boolean.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> saveChatFile(ChatMessageSaveAsParams params);

    /**
     * Boolean payload from ChatFileGroupMessageSaveAsParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> saveDisCussChatFile(ChatFileGroupMessageSaveAsParams params);

    /**
     * Object payload from DocDiscussParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> saveDocDiscuss(DocDiscussParams params);

    /**
     * Object payload from RecentlyOpenFileParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> saveLatelyOperationsFile(RecentlyOpenFileParams params);

    /**
     * Object payload, while updateTask emits a String.
     */
    io.reactivex.Observable<BaseResponse<Object>> saveTask(NewTaskParams params);

    /**
     * Takes SaveTaskFileParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> saveTaskFile(SaveTaskFileParams params);

    /**
     * Takes SaveTaskProcessParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> saveTaskProcess(SaveTaskProcessParams params);

    /**
     * Takes SaveTaskRelevanceParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> saveTaskRelevance(SaveTaskRelevanceParams params);

    /**
     * Takes SaveToolParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> saveTaskTool(SaveToolParams params);

    /**
     * Boolean payload from TemplateParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> saveTemplate(TemplateParams params);

    /**
     * Boolean payload from SaveVouchPathParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> saveVouchPath(SaveVouchPathParams params);

    /**
     * Takes UUIdParams, not the EnsureUUIdParams of ensureQRLogin.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> scanQRCode(UUIdParams params);

    /**
     * Emits UpcomingScheduleBean from UpComingScheduleParams.
     */
    io.reactivex.Observable<BaseResponse<UpcomingScheduleBean>> scheduleList(UpComingScheduleParams params);

    /**
     * Overload pair emitting DeptListBean elements, as selectDeptList does.
     */
    io.reactivex.Observable<BaseResponse<List<DeptListBean>>> searchDept(int orgId, int projectId, GetNameParams params);

    /**
     * Single-argument form of searchDept.
     */
    io.reactivex.Observable<BaseResponse<List<DeptListBean>>> searchDept(GetNameParams params);

    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> searchForChatRecords(SearchChatFileParams params);

    /**
     * SearchChatHistoryParams form of searchForChatRecords.
     */
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> searchForChatRecords(SearchChatHistoryParams params);

    /**
     * Same SearchIMParams and SearchIMBean shape as saerchContacts.
     */
    io.reactivex.Observable<BaseResponse<SearchIMBean>> searchGroup(SearchIMParams params);

    /**
     * Emits SearchLogBean from GlobalSearchLogParams.
     */
    io.reactivex.Observable<BaseResponse<SearchLogBean>> searchLogAll(GlobalSearchLogParams params);

    /**
     * Emits MeetingBean, as getMeetingAll does, from GlobalSearchMeetingParams.
     */
    io.reactivex.Observable<BaseResponse<MeetingBean>> searchMeetingAll(GlobalSearchMeetingParams params);

    /**
     * Emits SearchMembersBean elements.
     */
    io.reactivex.Observable<BaseResponse<List<SearchMembersBean>>> searchMember(SearchMemberParams params);

    /**
     * Same SearchIMParams and SearchIMBean shape as saerchContacts.
     */
    io.reactivex.Observable<BaseResponse<SearchIMBean>> searchNotify(SearchIMParams params);

    /**
     * Shares SearchChatFileParams with one searchForChatRecords overload.
     */
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> searchPictureRecords(SearchChatFileParams params);

    /**
     * Emits a single ProjectListBean from SearchProjectCodeParams.
     */
    io.reactivex.Observable<BaseResponse<ProjectListBean>> searchProjectByCode(SearchProjectCodeParams params);

    /**
     * Shares ActivityRecordParams with selectActivityRecordByTime, which emits
     * ActivityRecordV250Bean instead.
     */
    io.reactivex.Observable<BaseResponse<ActivityRecordBean>> selectActivityRecordById(ActivityRecordParams params);

    /**
     * Emits ActivityRecordV250Bean.
     */
    io.reactivex.Observable<BaseResponse<ActivityRecordV250Bean>> selectActivityRecordByTime(ActivityRecordParams params);

    /**
     * Emits MemberListBean.MembersBean elements, while selectMemberList emits the enclosing
     * MemberListBean.
     */
    io.reactivex.Observable<BaseResponse<List<MemberListBean.MembersBean>>> selectAllDeptUser(AllDeptUserParams params);

    /**
     * Takes CRMIdBeanParams and emits SelectGroupBean elements.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<List<SelectGroupBean>>> selectAllGroupChatByCrmId(CRMIdBeanParams crmIdBeanParams);

    /**
     * Overload pair emitting DeptListBean elements from GetFinancingParams.
     */
    io.reactivex.Observable<BaseResponse<List<DeptListBean>>> selectDeptList(int orgId, int projectId, GetFinancingParams params);

    /**
     * Single-argument form of selectDeptList.
     */
    io.reactivex.Observable<BaseResponse<List<DeptListBean>>> selectDeptList(GetFinancingParams params);

    /**
     * Shares the SharedFileFromDocBean payload with selectDirFromDoc but takes
     * SharedDiskSelectDirParams.
     */
    io.reactivex.Observable<BaseResponse<SharedFileFromDocBean>> selectDirFromDisk(SharedDiskSelectDirParams params);

    /**
     * Takes SharedDocSelectDirParams.
     */
    io.reactivex.Observable<BaseResponse<SharedFileFromDocBean>> selectDirFromDoc(SharedDocSelectDirParams params);

    /**
     * Emits SelectDirPathBean.Entry elements.
     */
    io.reactivex.Observable<BaseResponse<List<SelectDirPathBean.Entry>>> selectDirPath(SelectDirPathParams params);

    /**
     * No argument; emits DisturbListBean.
     */
    io.reactivex.Observable<BaseResponse<DisturbListBean>> selectDisturbChatSession();

    /**
     * Takes a bare roomId String and emits GroupInfoBean.
     */
    io.reactivex.Observable<BaseResponse<GroupInfoBean>> selectGroupChatDesc(String roomId);

    /**
     * selectGroupChatMembers and selectGroupChatMembersOtherMethod share GroupIdParams and
     * GroupInfoBean.GroupMembers; the WithAt form takes GroupIdParam.
     */
    io.reactivex.Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembers(GroupIdParams params);

    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersOtherMethod(GroupIdParams params);

    /**
     * Takes GroupIdParam, singular.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersWithAt(GroupIdParam params);

    /**
     * Emits UserInfoBean from CRMIdParams.
     */
    io.reactivex.Observable<BaseResponse<UserInfoBean>> selectGroupMemberDesc(CRMIdParams params);

    /**
     * Emits SelectListProjectUserBean elements.
     */
    io.reactivex.Observable<BaseResponse<List<SelectListProjectUserBean>>> selectListProjectUser(SelectListProjectUserParams params);

    /**
     * Emits MemberListBean from GetFinancingParams.
     */
    io.reactivex.Observable<BaseResponse<MemberListBean>> selectMemberList(GetFinancingParams params);

    /**
     * Emits ScheduleDescBean from ScheduleDescParams.
     */
    io.reactivex.Observable<BaseResponse<ScheduleDescBean>> selectScheduleDesc(ScheduleDescParams params);

    /**
     * The only argument is an int crmId.
     */
    io.reactivex.Observable<BaseResponse<UserInfoBean>> selectUserInfoByOrgIdAndCrmId(int crmId);

    /**
     * Takes a bare int userId and emits UserInfoBean.
     */
    io.reactivex.Observable<BaseResponse<UserInfoBean>> selectUserInfoByUserId(int userId);

    /**
     * No argument; emits VoucherBackBean.
     */
    io.reactivex.Observable<BaseResponse<VoucherBackBean>> selectVouchUploadConf();

    /**
     * Boolean payload from LoginPhoneParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> sendAuthCode(LoginPhoneParams params);

    /**
     * Emits InvitationPhoneEmailBean elements.
     */
    io.reactivex.Observable<BaseResponse<List<InvitationPhoneEmailBean>>> sendInvites(InvitationPhoneEmailParams params);

    /**
     * Object payload from SendSMSParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> sendMsg(SendSMSParams params);

    /**
     * Boolean payload from SendToChatParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> sendToChat(SendToChatParams params);

    /**
     * Object payload from TaskModifyParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> sendToTaskModifyMessage(TaskModifyParams params);

    /**
     * Emits SendUrgentMsgBean.
     */
    io.reactivex.Observable<BaseResponse<SendUrgentMsgBean>> sendUrgentMsg(SendUrgentMsgParams params);

    /**
     * The set*Lock and set*UnLock calls and getDocAttributeInfo all take FileLockParams, and all
     * six lock calls emit a String, so only the name separates them.
     */
    io.reactivex.Observable<BaseResponse<String>> setClientDocLock(FileLockParams params);

    /**
     * Unlock counterpart of setClientDocLock.
     */
    io.reactivex.Observable<BaseResponse<String>> setClientDocUnLock(FileLockParams params);

    /**
     * Emits SetCommonUsedOrNotBean, while setDocCommonUsedOrNot and setProjectCommonUsedOrNot emit
     * Strings.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<SetCommonUsedOrNotBean>> setCommonUsedOrNot(SetCommonUsedOrNotParams params);

    /**
     * Emits a String from DocCommonUsedOrNotParams.
     */
    io.reactivex.Observable<BaseResponse<String>> setDocCommonUsedOrNot(DocCommonUsedOrNotParams params);

    /**
     * Same FileLockParams and String shape as setClientDocLock.
     */
    io.reactivex.Observable<BaseResponse<String>> setDocLock(FileLockParams params);

    /**
     * Unlock counterpart of setDocLock.
     */
    io.reactivex.Observable<BaseResponse<String>> setDocUnLock(FileLockParams params);

    /**
     * Same FileLockParams and String shape as setClientDocLock.
     */
    io.reactivex.Observable<BaseResponse<String>> setPaperDocLock(FileLockParams params);

    /**
     * Unlock counterpart of setPaperDocLock.
     */
    io.reactivex.Observable<BaseResponse<String>> setPaperDocUnLock(FileLockParams params);

    /**
     * Emits a String from ProjectCommonUsedOrNotParams.
     */
    io.reactivex.Observable<BaseResponse<String>> setProjectCommonUsedOrNot(ProjectCommonUsedOrNotParams params);

    /**
     * Shares SetProjectIsTopParams and the String payload with setProjectTop.
     */
    io.reactivex.Observable<BaseResponse<String>> setProjectNoTop(SetProjectIsTopParams params);

    /**
     * Signature twin of setProjectNoTop.
     */
    io.reactivex.Observable<BaseResponse<String>> setProjectTop(SetProjectIsTopParams params);

    /**
     * Object payload from ShareFilesParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> shareFiles(ShareFilesParams params);

    /**
     * Object payload from ShareLogParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> shareLog(ShareLogParams params);

    /**
     * Object payload from ShareTaskParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> shareTask(ShareTaskParams params);

    /**
     * Emits IndividualBean from ShareholderParams.
     */
    io.reactivex.Observable<BaseResponse<IndividualBean>> shareholder(ShareholderParams params);

    /**
     * Signature twin of readChatSession.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> showChatSession(ReadChatParams params);

    /**
     * Takes LinkedMESignParams and emits SharedFileBean.
     */
    io.reactivex.Observable<BaseResponse<SharedFileBean>> showDocSelect(LinkedMESignParams params);

    /**
     * Emits ShowInfoByInvitationBean.
     */
    io.reactivex.Observable<BaseResponse<ShowInfoByInvitationBean>> showInfoByInvitation(ShowInfoByInvitationParams params);

    /**
     * No argument; emits HomeAuditAndOrgMsgBean.
     */
    io.reactivex.Observable<BaseResponse<HomeAuditAndOrgMsgBean>> showNewMsg_v2();

    /**
     * Shares the SignReadBean list with signRead, which takes UrgentMsgDescParams.
     */
    io.reactivex.Observable<BaseResponse<List<SignReadBean>>> signAllRead(NoneParams params);

    /**
     * Emits SignReadBean elements.
     */
    io.reactivex.Observable<BaseResponse<List<SignReadBean>>> signRead(UrgentMsgDescParams params);

    /**
     * No argument; emits SpeedOfProgressBean.
     */
    io.reactivex.Observable<BaseResponse<SpeedOfProgressBean>> speedOfProgress();

    /**
     * Emits a boxed Long; check for null before unboxing it.
     */
    io.reactivex.Observable<BaseResponse<Long>> stickyChatSession(SetSessionTopParams params);

    /**
     * Shares MyDiskDocsInfoParams and MyDiskDocsInfoBean with uploadDiskDocInfo.
     */
    io.reactivex.Observable<BaseResponse<MyDiskDocsInfoBean>> syncDiskDocsInfo(MyDiskDocsInfoParams params);

    /**
     * Takes a bare boxed Integer, so null compiles as an argument.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> testRecord(Integer test);

    /**
     * Takes ProjectDescParams and emits a String.
     */
    io.reactivex.Observable<BaseResponse<String>> toUnderway(ProjectDescParams params);

    /**
     * Overload pair emitting UpcomingLotusBean; orgId comes first.
     */
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> todo_list(int orgId, int projectId, ApprovalParams params);

    io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> todo_list(ApprovalParams params);

    /**
     * Object payload from TransferGroupChatOwnerParams.
     */
    @androidx.annotation.NonNull
    io.reactivex.Observable<BaseResponse<Object>> transferGroupChatOwner(TransferGroupChatOwnerParams params);

    /**
     * Emits a String from TransferProjectParams.
     */
    io.reactivex.Observable<BaseResponse<String>> transferProject(TransferProjectParams params);

    /**
     * Emits UnreadMsgPositionBean from FindAtMessageLocationParams.
     */
    io.reactivex.Observable<BaseResponse<UnreadMsgPositionBean>> unreadMsgPosition(FindAtMessageLocationParams params);

    /**
     * Takes UpdataProjectVoteParmas, spelled as it stands.
     */
    io.reactivex.Observable<BaseResponse<String>> updaProjectVote(UpdataProjectVoteParmas params);

    /**
     * Signature twin of addChatNotice.
     */
    io.reactivex.Observable<BaseResponse<GroupTipBean>> updateChatNotice(ChatNoticeParams params);

    /**
     * Object payload, while updateGroupChatName emits a Boolean.
     */
    io.reactivex.Observable<BaseResponse<Object>> updateGroupChatImage(UpdateGroupImageParams params);

    /**
     * Boolean payload from UpdateGroupParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> updateGroupChatName(UpdateGroupParams params);

    /**
     * Object payload from UpdateGroupNameNoteParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> updateGroupNameNote(UpdateGroupNameNoteParams params);

    /**
     * Emits a String from UpdateMeetingParams.
     */
    io.reactivex.Observable<BaseResponse<String>> updateMeeting(UpdateMeetingParams params);

    /**
     * Object payload from UpdateOrgNameNoteParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> updateOrgNameNote(UpdateOrgNameNoteParams params);

    /**
     * Object payload, while insertProjectLogContent emits LogDraft.
     */
    io.reactivex.Observable<BaseResponse<Object>> updateProjectLogDraft(UpdateLogDraftParams params);

    /**
     * Emits a String from UpdateProjectMemberRoleParams.
     */
    io.reactivex.Observable<BaseResponse<String>> updateProjectMemberRole(UpdateProjectMemberRoleParams params);

    /**
     * Object payload from UpdateProjectNameNoteParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> updateProjectNameNote(UpdateProjectNameNoteParams params);

    /**
     * Takes RegisterParams, the same class as registerAcct and verifyCode, so one filled instance
     * fits all three signatures.
     */
    io.reactivex.Observable<BaseResponse<Object>> updatePwd(RegisterParams params);

    /**
     * Takes a DiskSyncConfigDTO, while getSyncConfig returns SyncFileSettingBean.
     */
    io.reactivex.Observable<BaseResponse<Object>> updateSyncConfig(DiskSyncConfigDTO config);

    /**
     * Emits a String from UpdateTaskParams.
     */
    io.reactivex.Observable<BaseResponse<String>> updateTask(UpdateTaskParams params);

    /**
     * Object payload from UpdateTaskNameParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> updateTaskName(UpdateTaskNameParams params);

    /**
     * Emits a String from UpdateTaskProcessParams.
     */
    io.reactivex.Observable<BaseResponse<String>> updateTaskProcess(UpdateTaskProcessParams params);

    /**
     * Emits a String from UpdateTaskRelyParams.
     */
    io.reactivex.Observable<BaseResponse<String>> updateTaskRely(UpdateTaskRelyParams params);

    /**
     * Emits a String from UpdateTaskToolParams.
     */
    io.reactivex.Observable<BaseResponse<String>> updateTaskTool(UpdateTaskToolParams params);

    /**
     * Emits a String from UserInfoParams.
     */
    io.reactivex.Observable<BaseResponse<String>> updateUserInfo(UserInfoParams params);

    /**
     * Boolean payload from UpdateVouchNameParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> updateVouchGroupName(UpdateVouchNameParams params);

    /**
     * Seven positional arguments: id, index, size, totalSize, total, currentMd5, file. index and
     * total are both int, so swapping them compiles; size is a boxed Long that may be null, and
     * totalSize is a String here, unlike the Long of chunkUpload, so 1048576 is passed as
     * "1048576".
     */
    io.reactivex.Observable<BaseResponse<FileUploadBean>> uploadChunk(String id, int index, Long size, String totalSize, int total,
            String currentMd5, MultipartBody.Part file);

    /**
     * Signature twin of syncDiskDocsInfo.
     */
    io.reactivex.Observable<BaseResponse<MyDiskDocsInfoBean>> uploadDiskDocInfo(MyDiskDocsInfoParams params);

    /**
     * Emits a String from ApprovalUrgentParams.
     */
    io.reactivex.Observable<BaseResponse<String>> urgeApproval(ApprovalUrgentParams params);

    /**
     * Emits UrgentMessageBean.AITEBean elements from UrgentMsgDescParams.
     */
    io.reactivex.Observable<BaseResponse<List<UrgentMessageBean.AITEBean>>> urgentMessageAtListDisable(UrgentMsgDescParams params);

    /**
     * Emits UrgentMsgDescBean from UrgentMsgDescParams.
     */
    io.reactivex.Observable<BaseResponse<UrgentMsgDescBean>> urgentMessageDetail(UrgentMsgDescParams params);

    /**
     * Emits a String, while verifyDiskSpace emits Object.
     */
    io.reactivex.Observable<BaseResponse<String>> validOrgSpace(OrgSpaceParams params);

    /**
     * Emits ValidateDocNameBean, while verifyRepetitionForDocName emits a String.
     */
    io.reactivex.Observable<BaseResponse<ValidateDocNameBean>> validateDocName(ValidateDocNameParams params);

    /**
     * Boolean payload from OrgParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> verificationXBPermission(OrgParams params);

    /**
     * Boolean payload from RegisterParams.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> verifyCode(RegisterParams params);

    /**
     * Object payload from DocSizeParams.
     */
    io.reactivex.Observable<BaseResponse<Object>> verifyDiskSpace(DocSizeParams params);

    /**
     * No argument; emits a Boolean.
     */
    io.reactivex.Observable<BaseResponse<Boolean>> verifyFuncSwitch();

    /**
     * Emits a String from VerifyReNameParams.
     */
    io.reactivex.Observable<BaseResponse<String>> verifyRepetitionForDocName(VerifyReNameParams params);
}
