/*
 * Declares the app's server endpoints as Retrofit methods; Retrofit.create turns the interface
 * into working calls, one route per method. Requests mostly send a params object as the JSON body,
 * sometimes with userId, orgId or cliversion headers or query values, and most replies decode into
 * BaseResponse around a typed payload. Nearly every method returns an RxJava 2 Observable, which
 * Retrofit's RxJava adapter sends on subscription, once per subscription; two methods return a
 * Call, three geocoding calls decode straight into GeoMapBean, and ten take the target url as an
 * argument. Several routes are reached by more than one method or overload, so the chosen method,
 * not the data, selects the endpoint.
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
import com.renraren.investmentmanager.bean.CompanyUserBean;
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
import com.renraren.investmentmanager.bean.GeographyTableParams;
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
import com.renraren.investmentmanager.params.BaseParams;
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
import com.renraren.investmentmanager.params.CosUploadParams;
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
import com.renraren.investmentmanager.params.EmptyParams;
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
import com.renraren.investmentmanager.params.InsertDocProjectParams;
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
import com.renraren.investmentmanager.params.LanguageParams;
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
import com.renraren.investmentmanager.params.MyTaskPageListParams;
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
import com.renraren.investmentmanager.params.TrimmingModelParams;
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
import com.renraren.investmentmanager.params.WaterPictureParams;
import com.renraren.investmentmanager.params.WebLogParams;
import com.renraren.investmentmanager.params.XbTypeParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service interface. Each method describes one HTTP call through its annotations. Only
 * the annotation path, the HTTP verb and the parameter annotations shape the request; the Java
 * method name never reaches the server. Paths without a leading slash resolve against the base URL
 * and keep its path. Paths that begin with "/" keep only the base URL's scheme, host and port. The
 * two forms reach the same route only while the base URL has no path of its own. Many methods take
 * several int headers or queries side by side, and Java matches them by position, so swapping two
 * such arguments still compiles but sends the wrong ids.
 */
public interface InvestmentManagerApiService {
    /**
     * Posts GetNameParams to the department search and decodes List<DeptListBean>; selectDeptList
     * yields the same list type from its own route with a GetFinancingParams body, so both results
     * fit one department list.
     */
    @POST("app/sys/dept/searchDept")
    io.reactivex.Observable<BaseResponse<List<DeptListBean>>> searchDept(
            @Body GetNameParams body);

    /**
     * The schedule routes mix spellings, select_schedule and edit_schedule beside
     * queryScheduleUser; the server matches the path text exactly, so the underscores cannot be
     * turned into camelCase.
     */
    @POST("app/sys/schedule/select_schedule")
    io.reactivex.Observable<BaseResponse<ScheduleDescBean>> selectScheduleDesc(@Body ScheduleDescParams body);

    /**
     * Raw BaseParams: the body converter receives no type argument for the payload.
     */
    @POST("app/sys/schedule/queryScheduleUser")
    io.reactivex.Observable<BaseResponse<List<ProjectPrincipalBean>>> queryScheduleUser(
            @Body BaseParams body);

    /**
     * Edit, add and delete all decode a String payload, so none of them hands back the stored
     * schedule; selectScheduleDesc is the call that yields a ScheduleDescBean.
     */
    @POST("app/sys/schedule/edit_schedule")
    io.reactivex.Observable<BaseResponse<String>> editSchedule(
            @Body EditScheduleParams body);

    /**
     * AddScheduleParams and EditScheduleParams are distinct classes, so passing an edit payload to
     * the add route, or the reverse, does not compile.
     */
    @POST("app/sys/schedule/add_schedule")
    io.reactivex.Observable<BaseResponse<String>> addSchedule(
            @Body AddScheduleParams body);

    @POST("app/sys/schedule/del_schedule")
    io.reactivex.Observable<BaseResponse<String>> delSchedule(
            @Body DelScheduleParams body);

    /**
     * Raw BaseParams body on the unversioned companyName route, decoding List<CompanyUserBean>;
     * companyName further down returns one CompanyUser110Bean, so the two results are not
     * interchangeable.
     */
    @POST("app/crm/company/companyName")
    io.reactivex.Observable<BaseResponse<List<CompanyUserBean>>> getCompanyName(@Body BaseParams body);

    /**
     * Object payload: the runtime type depends on the converter and on what the server returns.
     * Callers must check the type before casting, or the cast throws ClassCastException.
     */
    @POST("global/getQRCode")
    io.reactivex.Observable<BaseResponse<Object>> getQRCode(@Body NoneParams noneParams);

    /**
     * The payload is a list of plain strings. UserIdParams also serves getNoticeWayConfig,
     * getUserPerm and findUsingList, so one instance can be posted to all four.
     */
    @POST("app/sys/rolePerm/getModuleConfigItem")
    io.reactivex.Observable<BaseResponse<List<String>>> getModuleConfigItem(@Body UserIdParams body);

    /**
     * Same rolePerm prefix and body as getModuleConfigItem, but the reply decodes into one
     * NoticeWayBean rather than a list.
     */
    @POST("app/sys/rolePerm/getNoticeWayConfig")
    io.reactivex.Observable<BaseResponse<NoticeWayBean>> getNoticeWayConfig(@Body UserIdParams body);

    /**
     * POST with no parameters at all. Retrofit still sends an empty request body, and any identity
     * has to come from headers added outside this interface.
     */
    @POST("app/config/getOrgAndProjectDetails")
    io.reactivex.Observable<BaseResponse<CheckOrgAndProjectBean>> getOrgAndProjectDetails();

    /**
     * Each backlog route has its own params class and result bean (tasks, schedules, votes,
     * meetings, approvals), so calling one list with another list's params fails at compile time.
     */
    @POST("app/backlog/getMyTaskList")
    io.reactivex.Observable<BaseResponse<UpTaskBean>> getMyTaskList(@Body UpComingTaskParams params);

    /**
     * Unlike the other backlog calls, which return one wrapper bean, this decodes straight into
     * List<RecentBean>.
     */
    @POST("app/backlog/pendingItemList")
    io.reactivex.Observable<BaseResponse<List<RecentBean>>> pendingItemList(@Body PendingItemListParams body);

    /**
     * Backlog schedules arrive as one UpcomingScheduleBean; a single schedule's details come from
     * select_schedule as ScheduleDescBean instead.
     */
    @POST("app/backlog/scheduleList")
    io.reactivex.Observable<BaseResponse<UpcomingScheduleBean>> scheduleList(@Body UpComingScheduleParams params);

    /**
     * Backlog votes decode into UpVoteBean, whereas findMyProjectVote and findAllProjectVote
     * return VoteListBean, so the two vote lists use different classes.
     */
    @POST("app/backlog/getMyVoteList")
    io.reactivex.Observable<BaseResponse<UpVoteBean>> getMyVoteList(@Body UpcomingVoteParams params);

    /**
     * Backlog meetings; getMeetingAll and searchMeetingAll return MeetingBean, a separate class,
     * for the project meeting lists.
     */
    @POST("app/backlog/getMyMeetingList")
    io.reactivex.Observable<BaseResponse<UpcommingMeetingBean>> getMyMeetingList(@Body UpMeetingParams params);

    @POST("app/backlog/getApproveList")
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> getApproveList(@Body UpcomingLotusParams params);

    /**
     * Relative path beside the host-absolute ensureQRLogin; the body is UUIdParams rather than
     * EnsureUUIdParams, and the Object payload needs a runtime type check before any cast.
     */
    @POST("app/sys/scanQRCode")
    io.reactivex.Observable<BaseResponse<Object>> scanQRCode(@Body UUIdParams body);

    /**
     * Leading "/" makes this path absolute from the host, so it ignores any path in the base URL,
     * unlike the sibling scanQRCode route.
     */
    @POST("/app/sys/ensureQRLogin")
    io.reactivex.Observable<BaseResponse<Object>> ensureQRLogin(@Body EnsureUUIdParams body);

    /**
     * SharedSaveFilesParams is a different class from the SharedListFilesParams that the linkShow
     * and accessExternalLink routes take; the payload is untyped Object.
     */
    @POST("app/doc/link/saveAsLinkDoc")
    io.reactivex.Observable<BaseResponse<Object>> saveAsLinkDoc(@Body SharedSaveFilesParams params);

    /**
     * No parameters, so Retrofit sends an empty POST body. The "v140" segment is part of the
     * route.
     */
    @POST("app/im/chat/session/v140/getChatSessionsForTranspond")
    io.reactivex.Observable<BaseResponse<List<ChatSessionsBean>>> getChatSessionsForTranspond();

    /**
     * Folder entries decode into FileBean.ContentBean, the class also returned by insertDirFile,
     * getDocInfo and the project, disk and paper rename calls, so folders and files share one
     * entry type.
     */
    @POST("app/project/doc/queryFolder")
    io.reactivex.Observable<BaseResponse<List<FileBean.ContentBean>>> queryFolder(@Body GetFolderParams params);

    /**
     * The three headers are sent as given; the two ints are always present, even when 0. A null
     * cliversion header is skipped by Retrofit rather than sent empty.
     */
    @POST("app/project/doc/insert")
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> insertDirFile(@Header("userId") int userId, @Header("orgId") int orgId, @Header("cliversion") String cliversion
            , @Body InsertFileInDirParams body);

    /**
     * Same body type as insertDirFile but a paper route, and no per-call headers.
     */
    @POST("app/project/paper/insert")
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> insertDirPager(@Body InsertFileInDirParams body);

    /**
     * linkShowFromDisk has the identical signature on the disk route.
     */
    @POST("app/doc/link/linkShow")
    io.reactivex.Observable<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDoc(@Body SharedListFilesParams body);

    /**
     * Only the doc or disk path segment differs from linkShowFromDoc, so the same
     * SharedListFilesParams object can be posted to either route and read back as the same result
     * type.
     */
    @POST("app/disk/link/linkShow")
    io.reactivex.Observable<BaseResponse<SharedListFilesLinkShowBean>> linkShowFromDisk(@Body SharedListFilesParams body);

    /**
     * Doc route only; no disk variant of accessExternalLink appears in this interface. It shares
     * the linkShow body but decodes SharedListFilesAccessExternalLinkBean.
     */
    @POST("app/doc/link/accessExternalLink")
    io.reactivex.Observable<BaseResponse<SharedListFilesAccessExternalLinkBean>> accessExternalLink(@Body SharedListFilesParams body);

    /**
     * The doc and disk variants take different body types but return the same
     * SharedFileFromDocBean.
     */
    @POST("app/doc/link/selectDir")
    io.reactivex.Observable<BaseResponse<SharedFileFromDocBean>> selectDirFromDoc(@Body SharedDocSelectDirParams body);

    /**
     * SharedDiskSelectDirParams is required here, so a SharedDocSelectDirParams built for the doc
     * route does not compile against this one.
     */
    @POST("app/disk/link/selectDir")
    io.reactivex.Observable<BaseResponse<SharedFileFromDocBean>> selectDirFromDisk(@Body SharedDiskSelectDirParams body);

    /**
     * Takes LinkedMESignParams and returns SharedFileBean, a different class from the
     * SharedFileFromDocBean of the selectDir routes.
     */
    @POST("app/org/showDocSelect")
    io.reactivex.Observable<BaseResponse<SharedFileBean>> showDocSelect(@Body LinkedMESignParams body);

    /**
     * queryPaperDir takes the same QueryDirParams and returns the same list type on the paper
     * route.
     */
    @POST("app/project/doc/queryDir")
    io.reactivex.Observable<BaseResponse<List<QueryDirBean.Entry>>> queryDocDir(@Body QueryDirParams params);

    /**
     * Paper twin of queryDocDir; with identical parameter and result types, only the method name
     * decides between the doc and paper route.
     */
    @POST("app/project/paper/queryDir")
    io.reactivex.Observable<BaseResponse<List<QueryDirBean.Entry>>> queryPaperDir(@Body QueryDirParams params);

    /**
     * Decodes List<SelectDirPathBean.Entry>; checkDirPath, which takes CheckDirPathParams, is the
     * Boolean check on the same doc prefix.
     */
    @POST("app/project/doc/selectDirPath")
    io.reactivex.Observable<BaseResponse<List<SelectDirPathBean.Entry>>> selectDirPath(@Body SelectDirPathParams params);

    /**
     * Stage-name lookup under the doc prefix; the payload is a String, so no bean is built from
     * the reply.
     */
    @POST("app/project/doc/queryByStageName")
    io.reactivex.Observable<BaseResponse<String>> queryByStageName(@Body GetStageNameParams params);

    /**
     * The generic name create posts to the disk create route; its CreateFileDirBean result differs
     * from the FileBean.ContentBean that the project insert calls return.
     */
    @POST("app/disk/doc/create")
    io.reactivex.Observable<BaseResponse<CreateFileDirBean>> create(@Body CreateFileDirParams params);

    /**
     * Headers are userId, orgId, then cliversion, in that order. The two ints cannot be told apart
     * by the compiler.
     */
    @POST("app/insert/insertDocProjectOperation")
    io.reactivex.Observable<BaseResponse<InsertOssFileBean>> insertDocProject(@Header("userId") int userId, @Header("orgId") int orgId
            , @Header("cliversion") String cliversion, @Body InsertDocProjectParams body);

    /**
     * The payload is a boxed Boolean. A null value throws NullPointerException if a caller unboxes
     * it directly. The same applies to every Boolean, Integer and Long payload in this interface.
     */
    @POST("app/project/doc/checkDirPath")
    io.reactivex.Observable<BaseResponse<Boolean>> checkDirPath(@Body CheckDirPathParams params);

    /**
     * GET with no parameters. The path begins with "rfs/", not "app/".
     */
    @GET("rfs/getUploadConfig")
    io.reactivex.Observable<BaseResponse<UploadConfig>> getUploadConfig();

    /**
     * Only cliversion goes as a header here; userId and orgId are not per-call arguments, unlike
     * insertDirFile. A null cliversion leaves the header out.
     */
    @POST("app/project/doc/insertInterviewFile")
    io.reactivex.Observable<BaseResponse<InsertFileBean>> insertInterviewFile(@Header("cliversion") String cliversion, @Body WaterPictureParams body);

    /**
     * IsProjectUserParams also feeds getProjectDelOrEndByOrgIdAndPjtId, isProjectMemberByCrmId and
     * getChatSessionToProjectCreator, so one instance serves all four; this route returns
     * ProjectListBean.
     */
    @POST("app/project/info/enterProjectByOrgIdAndProjectId")
    io.reactivex.Observable<BaseResponse<ProjectListBean>> enterProjectByOrgIdAndProjectId(@Body IsProjectUserParams body);

    /**
     * Relative route, while the geocoder and nearby-search calls start with "/". With a base URL
     * path of /api/, this one becomes /api/app/geography/geographyConfig but the geocoder becomes
     * /app/geography/geocoder.
     */
    @POST("app/geography/geographyConfig")
    io.reactivex.Observable<BaseResponse<String>> geographyConfig(@Body BaseParams body);

    /**
     * The Java name reads verificationXBPermission, but the server route is
     * XBPermissionVerification. Only the annotation string matters to the server.
     */
    @POST("app/org/XBPermissionVerification")
    io.reactivex.Observable<BaseResponse<Boolean>> verificationXBPermission(@Body OrgParams orgParams);

    /**
     * userId then orgId headers. The later isJoinOrgSelf posts to a different path and sends no
     * explicit headers.
     */
    @POST("app/org/isJoinOrg")
    io.reactivex.Observable<BaseResponse<String>> isJoinOrg(@Header("userId") int userId, @Header("orgId") int orgId
            , @Body JoinOrgMessageParams body);

    /**
     * InvitationParams body and no userId or orgId headers, unlike isJoinOrg just above; the
     * payload is a plain String.
     */
    @POST("app/org/applyOrgFromLink")
    io.reactivex.Observable<BaseResponse<String>> applyOrgFromLink(@Body InvitationParams body);

    /**
     * Shares app/org/validOrg with validOrgSpace. This variant passes userId and orgId as explicit
     * headers and sends a NoneParams body.
     */
    @POST("app/org/validOrg")
    io.reactivex.Observable<BaseResponse<String>> validOrg(@Header("userId") int userId, @Header("orgId") int orgId
            , @Body NoneParams body);

    /**
     * Same server path as validOrg above. Only the request differs: this one sends an
     * OrgSpaceParams body and no userId/orgId headers. Overload choice follows the Java parameter
     * list, not the path.
     */
    @POST("app/org/validOrg")
    io.reactivex.Observable<BaseResponse<String>> validOrgSpace(@Body OrgSpaceParams body);

    /**
     * Decodes List<VarTimeListBean> for the UserIdParams body; isTimeVariable checks a single
     * variable through VariableIdParams.
     */
    @POST("app/info/timeVar/findUsingList")
    io.reactivex.Observable<BaseResponse<List<VarTimeListBean>>> findUsingList(@Body UserIdParams userIdParams);

    /**
     * GET with every value in the query string. The int parameters (orgId, projectId, docSource)
     * are always sent, so 0 is transmitted literally. Null String values such as a missing docPath
     * are left out of the URL.
     */
    @GET("app/doc/preview/getWpsOnlinePreviewUrl")
    io.reactivex.Observable<BaseResponse<FilePreViewBean>> getPath(@Query("docId") String docId
            , @Query("rfsId") String rfsId, @Query("docPath") String docPath, @Query("orgId") int orgId, @Query("projectId") int projectId
            , @Query("docSource") int docSource);

    /**
     * POST that carries its data only as query parameters. Retrofit sends an empty body, and docId
     * (an int) is always present in the URL even when 0.
     */
    @POST("rfs/app/preview/downloadOuterNet")
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> previewOuterNet(@Query("docId") int docId, @Query("rfsId") String rfsId);

    /**
     * Header order here is orgId, projectId, userId, then docId as a query parameter. This differs
     * from the three-int overload below, which starts with userId. Primitive ints are always sent,
     * so 0 goes out as "0" rather than being dropped.
     */
    @POST("rfs/downloadOuterNetByDocId")
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(@Header("orgId") int orgId, @Header("projectId") int projectId
            , @Header("userId") int userId, @Query("docId") int docId);

    /**
     * Three overloads named downloadOuterNetByDocId post to this path, and a fourth,
     * single-argument overload posts to a different path. This overload takes userId then orgId as
     * headers, while the four-int overload takes orgId, projectId, userId. Because every argument
     * is an int, a call matched to the wrong overload or given arguments in the wrong order still
     * compiles.
     */
    @POST("rfs/downloadOuterNetByDocId")
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(@Header("userId") int userId, @Header("orgId") int orgId,
                                                                           @Query("docId") int docId);

    /**
     * Despite sharing the downloadOuterNetByDocId name, this overload targets
     * rfs/diskDownloadOuterNetByDocId, not rfs/downloadOuterNetByDocId. Choosing an overload by
     * argument count therefore also chooses the endpoint.
     */
    @POST("rfs/diskDownloadOuterNetByDocId")
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(@Query("docId") int docId);

    /**
     * Same two queries as previewOuterNet, on rfs/downloadOuterNet. docId is an int and always
     * appears, while a null rfsId is dropped: docId 0 with rfsId null gives ?docId=0.
     */
    @POST("rfs/downloadOuterNet")
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadOuterNet(@Query("docId") int docId, @Query("rfsId") String rfsId);

    /**
     * This getProjectCustomerId overload posts to app/sys/user/configInfo and returns
     * CustomerConfig. The IdParams overload further down posts to a different path and returns
     * Integer. Which endpoint runs depends only on the argument's static type.
     */
    @POST("app/sys/user/configInfo")
    io.reactivex.Observable<BaseResponse<CustomerConfig>> getProjectCustomerId(@Body NoneParams body);

    /**
     * Another downloadOuterNetByDocId overload on the same path as the header variants. Here the
     * org, project and user values travel in the JSON body, not in headers, and docId stays in the
     * query string.
     */
    @POST("rfs/downloadOuterNetByDocId")
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadOuterNetByDocId(@Body OrgAndProjectAndUserParams body, @Query("docId") int docId);


    /**
     * GET with no arguments, so every call builds the identical request; the reply decodes into
     * SigBean.
     */
    @GET("app/sys/user/getUserSig")
    io.reactivex.Observable<BaseResponse<SigBean>> getUserSig();

    /**
     * Returns FileEditOnLineBean; the other online-edit routes on this prefix, docSwitchMode and
     * the format and error-log calls, return untyped Object.
     */
    @POST("app/doc/online/edit/getOnlineEditUrl")
    io.reactivex.Observable<BaseResponse<FileEditOnLineBean>> getOnlineEditUrl(@Body GetEditUrlParams body);

    /**
     * The SwitchModeParams body carries the change; the Object payload gives no typed
     * confirmation, so callers inspect its runtime type.
     */
    @POST("app/doc/online/edit/docSwitchMode")
    io.reactivex.Observable<BaseResponse<Object>> docSwitchMode(@Body SwitchModeParams params);

    /**
     * DocTypeParams body; the Object payload must be type-checked before a cast.
     */
    @POST("app/doc/online/edit/getWpsOnlineFormat")
    io.reactivex.Observable<BaseResponse<Object>> getWpsOnlineFormat(@Body DocTypeParams body);

    /**
     * The Java parameter is named docType but is a DocEditErrorParams; parameter names never
     * affect the request.
     */
    @POST("app/doc/online/edit/getWpsOnlineErrLog")
    io.reactivex.Observable<BaseResponse<Object>> getWpsOnlineErrLog(@Body DocEditErrorParams docType);

    /**
     * Reads lock state as FileLockBean from DocIdOrgParams; setting or clearing a lock goes
     * through the setDocLock family, which takes FileLockParams.
     */
    @POST("app/doc/online/edit/getLockInfo")
    io.reactivex.Observable<BaseResponse<FileLockBean>> getLockInfo(@Body DocIdOrgParams body);

    /**
     * ApplyForLinkParams in, ApplyForLinkBean out, under the same app/info/link prefix as
     * showInfoByInvitation.
     */
    @POST("app/info/link/getApplyForLink")
    io.reactivex.Observable<BaseResponse<ApplyForLinkBean>> getApplyForLink(@Body ApplyForLinkParams params);

    /**
     * Versioned v117 route; getDocInfo returns the same FileBean.ContentBean from the unversioned
     * app/doc/info route with a DocIdOrgParams body.
     */
    @POST("app/doc/info/v117/getDocInfo")
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> getDocumentDocInfo(@Body DocumentDocInfoParams body);

    /**
     * The path has no "app/" prefix, unlike the other message routes.
     */
    @POST("sys/showNewMsg_v2")
    io.reactivex.Observable<BaseResponse<HomeAuditAndOrgMsgBean>> showNewMsg_v2(@Body NoneParams params);

    /**
     * The method name says External, while the route is generateOutsideLink. The route string
     * decides the call, not the name.
     */
    @POST("app/doc/link/generateOutsideLink")
    io.reactivex.Observable<BaseResponse<String>> generateExternalLink(@Body GenerateLinkParams body);

    /**
     * The route carries a "For112" suffix that the method name lacks.
     */
    @POST("app/sys/getAppVersionFor112")
    io.reactivex.Observable<BaseResponse<UpdateBean>> getAppVersion(@Body UpdataParams updataParams);

    /**
     * The body is OrgIdParams although the route names a user id. The deprecated SortByNew method
     * below has the identical signature on its own route.
     */
    @POST("app/org/getOrgInfosByUserId")
    io.reactivex.Observable<BaseResponse<List<OrgBean>>> getOrgInfosByUserId(@Body OrgIdParams orgBean);

    /**
     * Deprecated. Still mapped to its own route, and calls compile with a warning.
     */
    @Deprecated
    @POST("app/org/getOrgInfosByUserIdSortByNew")
    io.reactivex.Observable<BaseResponse<List<OrgBean>>> getOrgInfosByUserIdSortByNew(@Body OrgIdParams orgBean);

    /**
     * Every value, including the token, goes in the query string of a POST. userId is a primitive
     * and is always sent, while null String values are dropped.
     */
    @POST("rfs/getReportStsUploadPath")
    io.reactivex.Observable<BaseResponse<UploadPathBean>> getReportStsUploadPath(@Query("fileType") String fileType, @Query("token") String token
            , @Query("userId") int userId, @Query("loginType") String loginType);

    /**
     * Lookup by org code returns one OrgBean, not a list like getOrgInfosByUserId.
     */
    @POST("app/org/getOrgInfoByOrgCode")
    io.reactivex.Observable<BaseResponse<OrgBean>> getOrgInfoByOrgCode(@Body OrgCodeParams params);

    /**
     * A NoneParams body is still converted and sent, unlike the argument-less POST methods here,
     * which send an empty body.
     */
    @POST("app/sys/doCancel")
    io.reactivex.Observable<BaseResponse<Object>> doCancel(@Body NoneParams body);

    /**
     * userId then orgId as headers, with fileType in the query string. A null fileType leaves the
     * parameter out.
     */
    @POST("rfs/getStsUploadPath")
    io.reactivex.Observable<BaseResponse<UploadPathBean>> getStsUploadPath(
            @Header("userId") int userId,
            @Header("orgId") int orgId,
            @Query("fileType") String fileType);

    /**
     * The route names a CRM id, but this method passes only NoneParams, so that id is not among
     * its arguments; the result is List<OrgBean>.
     */
    @POST("app/org/getOwnOrgListByCrmId")
    io.reactivex.Observable<BaseResponse<List<OrgBean>>> getOwnOrgListByCrmId(@Body NoneParams noneParams);

    /**
     * Returns a Retrofit Call. Nothing is sent until the caller invokes execute or enqueue. A Call
     * instance can run only once, so a retry needs clone(). The token travels in the query string,
     * not in a header.
     */
    @POST("rfs/uploadOuterNetSts")
    Call<BaseResponse<STSBean>> uploadOuterNetSts(@Query("token") String token);

    /**
     * ShowInfoByInvitationParams in, ShowInfoByInvitationBean out; applyOrgFromLink takes the
     * separate InvitationParams.
     */
    @POST("app/info/link/showInfoByInvitation")
    io.reactivex.Observable<BaseResponse<ShowInfoByInvitationBean>> showInfoByInvitation(@Body ShowInfoByInvitationParams showInfoByInvitationParams);

    /**
     * Posts to applyJoinProject and returns JoinProjectByLinkBean, while the deprecated
     * joinProject returns a String from its own route.
     */
    @POST("app/project/member/applyJoinProject")
    io.reactivex.Observable<BaseResponse<JoinProjectByLinkBean>> joinProjectByLink(@Body JoinProjectByLinkParams param);

    /**
     * Same path and token query parameter as uploadOuterNetSts. This variant returns the
     * interface's usual reactive type instead of a Call, so the same endpoint can be reached
     * either way.
     */
    @POST("rfs/uploadOuterNetSts")
    io.reactivex.Observable<BaseResponse<STSBean>> initOss(@Query("token") String token);


    /**
     * Disk rename takes DiskReNameParams, while the project and paper renames take ReNameParams;
     * all three return FileBean.ContentBean.
     */
    @POST("app/disk/doc/reName")
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> diskReName(@Body DiskReNameParams param);


    /**
     * InvitationServiceParams in, ServicesUserBean out, on the org prefix.
     */
    @POST("app/org/judgeInvit")
    io.reactivex.Observable<BaseResponse<ServicesUserBean>> judgeInvit(@Body InvitationServiceParams param);

    /**
     * Header order here is orgId then userId, the reverse of getStsUploadPath and most other
     * methods in this interface. Because both are ints, swapped arguments compile and reach the
     * server unnoticed.
     */
    @POST("rfs/getChatVoiceStsUploadPath")
    io.reactivex.Observable<BaseResponse<UploadPathBean>> getChatVoiceStsUploadPath(@Header("orgId") int orgId
            , @Header("userId") int userId, @Query("fileType") String fileType);

    /**
     * cliversion header plus a ChatMessageSaveAsParams body; the discussion variant below sends no
     * header and a different body class.
     */
    @POST("app/project/doc/saveChatFile")
    io.reactivex.Observable<BaseResponse<Boolean>> saveChatFile(@Header("cliversion") String cliversion, @Body ChatMessageSaveAsParams body);

    /**
     * No cliversion header and a ChatFileGroupMessageSaveAsParams body, unlike saveChatFile above;
     * the Boolean payload is boxed.
     */
    @POST("app/project/doc/saveDisCussChatFile")
    io.reactivex.Observable<BaseResponse<Boolean>> saveDisCussChatFile(@Body ChatFileGroupMessageSaveAsParams body);

    /**
     * The upload-init request body is an InitFileParams; the result is an InitFileBean.
     */
    @POST("app/rfs/uploadChunk/init")
    io.reactivex.Observable<BaseResponse<InitFileBean>> initFile(@Body InitFileParams initFileParams);


    /**
     * Leading "/" resolves from the host root, ignoring any base URL path. Headers are userId then
     * orgId.
     */
    @POST("/app/crm/doc/func/insert")
    io.reactivex.Observable<BaseResponse<InsertOssFileBean>> insertUnifyFile(@Header("userId") int userId,
                                                                    @Header("orgId") int orgId,
                                                                    @Body InsertUnifyFileParams body);

    /**
     * Deprecated multipart chunk upload; the multipart rules noted on uploadChunk apply here too.
     * Its fields are typed differently: index and chunkSize are int, docChunkNumber and blockSize
     * are long, and docSize is a boxed Long that is omitted when null. Primitive parts are always
     * sent, 0 included.
     */
    @Deprecated
    @Multipart
    @POST("app/rfs/chunkUpload")
    @Streaming
    io.reactivex.Observable<BaseResponse<Boolean>> chunkUpload(
            @Part("hashCode") String sha1,
            @Part("index") int index,
            @Part("docChunkNumber") long docChunkNumber,
            @Part("uploadId") String uploadId,
            @Part("docSize") Long docSize,
            @Part("chunkSize") int chunkSize,
            @Part("blockSize") long blockSize,
            @Part("token") String token,
            @Part("userId") int userId,
            @Part("docName") String docName,
            @Part MultipartBody.Part file);

    /**
     * URL paths are case-sensitive, and this route uses an uppercase "V250" while most versioned
     * routes use lowercase "v". Version segments such as V250, V220, v140 or v1161 are part of the
     * route itself, so editing them sends the call to a different server endpoint.
     */
    @POST("app/activityrecord/V250/selectActivityRecordByTime")
    io.reactivex.Observable<BaseResponse<ActivityRecordV250Bean>> selectActivityRecordByTime(@Body ActivityRecordParams activityRecordParams);

    /**
     * Uppercase "V220" in the path, case-sensitive like V250 above.
     */
    @POST("app/activityrecord/V220/selectActivityRecordById")
    io.reactivex.Observable<BaseResponse<ActivityRecordBean>> selectActivityRecordById(@Body ActivityRecordParams activityRecordParams);

    /**
     * The response is not wrapped in BaseResponse and is decoded directly into GeoMapBean, so any
     * checks callers apply to BaseResponse do not apply here. The relative path resolves against
     * this interface's base URL. A null lang or key is dropped from the query string, not sent as
     * empty.
     */
    @GET("v1/revgeocode")
    io.reactivex.Observable<GeoMapBean> revgeocode(@Query("at") String geo,
                                          @Query("lang") String lang,
                                          @Query("apiKey") String key);

    @GET
    io.reactivex.Observable<GeoMapBean> discover(@Url String url
            , @Query("in") String in,
                                        @Query("q") String query,
                                        @Query("lang") String lang,
                                        @Query("apiKey") String key,
                                        @Query("limit") String limit);

    /**
     * Same form as discover, minus the q search parameter. The target url comes from the caller,
     * and null query values are omitted.
     */
    @GET
    io.reactivex.Observable<GeoMapBean> revgeocodeIn(@Url String url
            , @Query("in") String in,
                                            @Query("lang") String lang,
                                            @Query("apiKey") String key,
                                            @Query("limit") String limit);

    /**
     * Paths are case-sensitive, and this one uses the capitalised Individual segment; individual()
     * posts to the same segment without /add.
     */
    @POST("app/crm/individual/Individual/add")
    io.reactivex.Observable<BaseResponse<String>> addIndividual(@Body AddIndividualParams params);

    @Multipart
    @POST("app/rfs/uploadChunk")
    @Streaming
    io.reactivex.Observable<BaseResponse<FileUploadBean>> uploadChunk(
            @Part("hashCode") String sha1,
            @Part("chunk") int chunk,
            @Part("size") Long docSize,
            @Part("token") String token,
            @Part("userId") int userId,
            @Part("name") String name,
            @Part MultipartBody.Part file);

    /**
     * The DiskSyncConfigDTO type argument is passed to the body converter together with the
     * BaseParams wrapper. Changing the generic argument changes how the payload is serialized.
     */
    @POST("app/disk/sync/updateSyncConfig")
    io.reactivex.Observable<BaseResponse<Object>> updateSyncConfig(@Body BaseParams<DiskSyncConfigDTO> baseParams);

    /**
     * Reads settings as SyncFileSettingBean, while updateSyncConfig writes a DiskSyncConfigDTO, so
     * a read result cannot be posted back without conversion.
     */
    @POST("app/disk/sync/getSyncConfig")
    io.reactivex.Observable<BaseResponse<SyncFileSettingBean>> getSyncConfig(@Body NoneParams params);

    /**
     * The payload type is DiskSpaceBean.ContentBean.DataBean, so the converter reads the reply
     * straight into that innermost nested class.
     */
    @POST("app/disk/info/getDiskInfo")
    io.reactivex.Observable<BaseResponse<DiskSpaceBean.ContentBean.DataBean>> getDiskInfo(@Body NoneParams params);

    /**
     * NoneParams body; the reply decodes into UnCheckedUrlBean.
     */
    @POST("app/config/getUnCheckedUrl")
    io.reactivex.Observable<BaseResponse<UnCheckedUrlBean>> getUnCheckedUrl(@Body NoneParams params);

    /**
     * Same params and result classes as uploadDiskDocInfo; only the route, sync versus upload,
     * differs.
     */
    @POST("app/disk/doc/syncDiskDocsInfo")
    io.reactivex.Observable<BaseResponse<MyDiskDocsInfoBean>> syncDiskDocsInfo(@Body MyDiskDocsInfoParams params);

    /**
     * Unversioned disk link route returning DiskFileLinkBean; the v290 disk route takes
     * OutsideLinkParams and returns FilelinkBean instead.
     */
    @POST("app/disk/link/generateOutsideLink")
    io.reactivex.Observable<BaseResponse<DiskFileLinkBean>> generateOutsideLink(@Body DiskFileLinkParams diskFileLinkParams);

    /**
     * v290 doc route; diskGenerateOutside290Link has the same body and result, so the doc or disk
     * segment is the only difference.
     */
    @POST("app/doc/link/v290/generateOutsideLink")
    io.reactivex.Observable<BaseResponse<FilelinkBean>> generateOutside290Link(@Body OutsideLinkParams outsideLinkParams);

    /**
     * Disk twin of generateOutside290Link; choosing the method chooses the storage area.
     */
    @POST("app/disk/link/v290/generateOutsideLink")
    io.reactivex.Observable<BaseResponse<FilelinkBean>> diskGenerateOutside290Link(@Body OutsideLinkParams outsideLinkParams);

    /**
     * Returns DiskFileAttributeInfoBean, while the project and CRM attribute calls return
     * FileAttributeInfoBean.
     */
    @POST("app/disk/doc/getDiskDocAttributeInfo")
    io.reactivex.Observable<BaseResponse<DiskFileAttributeInfoBean>> getDiskDocAttributeInfo(@Body DiskDocAttributeInfoParams params);

    /**
     * POST with only query parameters and no body argument, so an empty body is sent. The path has
     * no "app/" prefix, unlike the project preview route used by getPath.
     */
    @POST("disk/preview/getWpsOnlinePreviewUrl")
    io.reactivex.Observable<BaseResponse<FilePreViewBean>> getDiskPath(@Query("docId") String docId, @Query("rfsId") String rfsId);

    /**
     * No app/ prefix, like getDiskPath. The document travels inside the DownloadFileParams body,
     * not as a docId query as on the rfs download routes.
     */
    @POST("disk/download")
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadDiskFile(@Body DownloadFileParams params);

    /**
     * Mixes query parameters with a body. fileId, rfsId and docPath go in the URL, where a null
     * one is omitted, while the NoneParams object is converted as the JSON body.
     */
    @POST("app/im/chat/file/getWpsOnlinePreviewUrl")
    io.reactivex.Observable<BaseResponse<FilePreViewBean>> getPathChat(@Query("fileId") String fileId,
                                                              @Query("rfsId") String rfsId,
                                                              @Query("docPath") String docPath,
                                                              @Body NoneParams params);

    /**
     * The parameter is named position but is a SystemLoginParams body; the payload is a list of
     * SystemLoginBean.
     */
    @POST("app/sys/atPresentOtherSystemLogin")
    io.reactivex.Observable<BaseResponse<List<SystemLoginBean>>> atPresentOtherSystemLogin(@Body SystemLoginParams position);

    /**
     * Returns the FindFilePreBean that globalLocation accepts inside BaseParams. The "_app160"
     * suffix is part of the route name.
     */
    @POST("app/project/location/docGlobalLocationPreCheck_app160")
    io.reactivex.Observable<BaseResponse<FindFilePreBean>> globalLocationPreCheckDoc(@Body FindFilePreParams paparamsPreCheckResponse);

    /**
     * The body wraps a FindFilePreBean, the type that docGlobalLocationPreCheck_app160 returns.
     * This route is under doc/project without the "app/" prefix.
     */
    @POST("doc/project/globalLocation")
    io.reactivex.Observable<BaseResponse<FindFileInDocBean>> globalLocation(@Body BaseParams<FindFilePreBean> paparamsPreCheckResponse);

    /**
     * Paper counterpart of globalLocation. It also takes a FindFilePreBean wrapped in BaseParams,
     * the type globalLocationPreCheckPaper returns.
     */
    @POST("doc/paper/globalLocation")
    io.reactivex.Observable<BaseResponse<FindFileInDocBean>> globalPaperLocation(@Body BaseParams<FindFilePreBean> paparamsPreCheckResponse);

    /**
     * Paper counterpart of globalLocationPreCheckDoc. Its result type is what globalPaperLocation
     * takes.
     */
    @POST("app/project/location/paperGlobalLocationPreCheck_app160")
    io.reactivex.Observable<BaseResponse<FindFilePreBean>> globalLocationPreCheckPaper(@Body FindFilePreParams paparamsPreCheckResponse);

    /**
     * Deprecated. The method name says unsupported, the route says fileSuffixIsSupport, and the
     * Boolean payload may be null.
     */
    @Deprecated
    @POST("app/doc/info/fileSuffixIsSupport")
    io.reactivex.Observable<BaseResponse<Boolean>> getUnsupportedFileSuffix(@Body FileSuffixIsSupportParams params);

    /**
     * CRM version list takes DocAttributeInfoParams, while the project and paper version lists
     * take DocIdParams; all three decode List<FileVersionBean>.
     */
    @POST("app/crm/doc/getDocVersionList")
    io.reactivex.Observable<BaseResponse<List<FileVersionBean>>> getClientDocVersionList(@Body DocAttributeInfoParams params);

    /**
     * Same DocAttributeInfoParams as the CRM version list; the project attribute call takes
     * FileLockParams instead, though both return FileAttributeInfoBean.
     */
    @POST("app/crm/doc/getDocAttributeInfo")
    io.reactivex.Observable<BaseResponse<FileAttributeInfoBean>> getClientDocAttributeInfo(@Body DocAttributeInfoParams params);

    /**
     * Project-document version list; getPagerDocVersionList has the identical signature on the
     * paper route.
     */
    @POST("app/project/doc/getDocVersionList")
    io.reactivex.Observable<BaseResponse<List<FileVersionBean>>> getDocVersionList(@Body DocIdParams docIdParams);

    /**
     * Paper twin of getDocVersionList; only the method name separates them.
     */
    @POST("app/project/paper/getDocVersionList")
    io.reactivex.Observable<BaseResponse<List<FileVersionBean>>> getPagerDocVersionList(@Body DocIdParams docIdParams);

    /**
     * CRM-document route. addProjectDocVersion takes identical parameters but posts to the
     * project-document route, so calling the wrong one compiles.
     */
    @POST("app/crm/doc/addDocVersion")
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> addDocVersion(@Header("userId") int userId
            , @Header("orgId") int orgId
            , @Body NewVersionFileParams newVersionFileParams);


    /**
     * Project-document route with the same signature as addDocVersion. Only the method chosen
     * decides which module receives the new version.
     */
    @POST("app/project/doc/addDocVersion")
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> addProjectDocVersion(@Header("userId") int userId
            , @Header("orgId") int orgId
            , @Body NewVersionFileParams newVersionFileParams);


    /**
     * Name check by document source with IsReNameParams and a String payload; the CRM and disk
     * checks use their own params, and the CRM one returns ValidateDocNameBean.
     */
    @POST("app/project/doc/validate/docNameByDocSource")
    io.reactivex.Observable<BaseResponse<String>> docNameByDocSource(@Body IsReNameParams params);

    /**
     * CRM name validation returns ValidateDocNameBean rather than the String of the project and
     * disk checks.
     */
    @POST("app/crm/doc/validate/docName")
    io.reactivex.Observable<BaseResponse<ValidateDocNameBean>> validateDocName(@Body ValidateDocNameParams params);

    /**
     * Disk duplicate-name check; the String payload matches docNameByDocSource, but the body is
     * VerifyReNameParams.
     */
    @POST("app/disk/doc/verifyRepetitionForDocName")
    io.reactivex.Observable<BaseResponse<String>> verifyRepetitionForDocName(@Body VerifyReNameParams params);

    /**
     * Disk restore returns ReBackFileBean, the result of the reBackDocVersion family, which takes
     * ReBackDocParams instead of RestoreVersionParams.
     */
    @POST("app/disk/doc/restoreVersion")
    io.reactivex.Observable<BaseResponse<ReBackFileBean>> restoreVersion(@Body RestoreVersionParams params);

    /**
     * The declared type argument in BaseParams<List<String>> is handed to the converter, so the
     * list element type is known when the body is serialized. The response is a map keyed by
     * String.
     */
    @POST("app/sys/user/getUserInfosByCrmIds")
    io.reactivex.Observable<BaseResponse<Map<String, ChatUserInfoBean>>> getUserInfosByCrmIds(@Body BaseParams<List<String>> baseParams);

    /**
     * CRM rename returns a plain String, whereas the project, paper and disk renames return
     * FileBean.ContentBean.
     */
    @POST("app/crm/doc/reName")
    io.reactivex.Observable<BaseResponse<String>> reClientReName(@Body ClientReDocNameParams params);

    /**
     * orgId is sent as a header while the body is empty params. The Integer payload throws if
     * unboxed while null.
     */
    @POST("app/sys/user/getUserId")
    io.reactivex.Observable<BaseResponse<Integer>> getUserId(@Header("orgId") int orgId, @Body NoneParams noneParams);


    /**
     * DocSizeParams body; the Object payload must be type-checked before use.
     */
    @POST("app/disk/info/verifyDiskSpace")
    io.reactivex.Observable<BaseResponse<Object>> verifyDiskSpace(@Body DocSizeParams params);

    /**
     * Route without the app/ prefix. ElectronicSignatureParams is also the body of
     * getActionSequence, which posts to a caller-supplied url.
     */
    @POST("eSign/getOpenStatusAndTryOut")
    io.reactivex.Observable<BaseResponse<ElectronicSignatureBean>> getOpenStatusAndTryOut(@Body ElectronicSignatureParams params);

    @POST("")
    io.reactivex.Observable<BaseResponse<ActionSequenceBean>> getActionSequence(@Url String url,
                                                                       @Body ElectronicSignatureParams params);

    /**
     * Leading "/" resolves from the host root, unlike the other disk/doc routes.
     */
    @POST("/app/disk/doc/deleteDiskDocs")
    io.reactivex.Observable<BaseResponse<Boolean>> deleteDiskDocs(@Body DeleteDiskDocsParams params);

    /**
     * DeleteVouchGroupParams body on the relative miniUtils/vouch prefix; the Boolean result is
     * boxed.
     */
    @POST("app/miniUtils/vouch/deleteVouchGroup")
    io.reactivex.Observable<BaseResponse<Boolean>> deleteVouchGroup(@Body DeleteVouchGroupParams params);

    /**
     * Route starts with "im/" without "app/", unlike the other groupChat calls in this interface.
     */
    @POST("im/groupChat/breakGroupChat")
    io.reactivex.Observable<BaseResponse<Boolean>> breakGroupChat(@Body GroupIdParams params);


    /**
     * CheckOrgProjectDocParams body under app/query; the Boolean result is boxed.
     */
    @POST("app/query/checkOrgProjectAndDir")
    io.reactivex.Observable<BaseResponse<Boolean>> checkOrgProjectAndDir(@Body CheckOrgProjectDocParams params);

    /**
     * Route starts with "info/" without "app/", so it resolves to a different prefix than
     * getProjectDelOrEnd.
     */
    @POST("info/project/getProjectDelOrEndByOrgIdAndPjtId")
    io.reactivex.Observable<BaseResponse<Boolean>> getProjectDelOrEndByOrgIdAndPjtId(@Body IsProjectUserParams params);

    /**
     * ProjectIdParams on the app/project/info route; getProjectDelOrEndByOrgIdAndPjtId asks under
     * info/ with IsProjectUserParams instead.
     */
    @POST("app/project/info/getProjectDelOrEnd")
    io.reactivex.Observable<BaseResponse<Boolean>> getProjectDelOrEnd(@Body ProjectIdParams params);

    /**
     * Membership check by CRM id; shares IsProjectUserParams with enterProjectByOrgIdAndProjectId.
     */
    @POST("app/project/member/isProjectMemberByCrmId")
    io.reactivex.Observable<BaseResponse<Boolean>> isProjectMemberByCrmId(@Body IsProjectUserParams params);


    /**
     * v220 route; getMyProjectLogAll takes the same GetProjectLogListParams and returns the same
     * ProjectLogBean from another v220 route.
     */
    @POST("app/project/projectLog/v220/getProjectLogList")
    io.reactivex.Observable<BaseResponse<ProjectLogBean>> getProjectLogList(@Body GetProjectLogListParams paper);

    /**
     * v180 route taking SearchLogParams and returning FilterLogBean; the parameter name logList
     * does not affect the request.
     */
    @POST("app/project/projectLog/v180/listProjectLog")
    io.reactivex.Observable<BaseResponse<FilterLogBean>> listProjectLog(@Body SearchLogParams logList);

    /**
     * The payload type String is passed to the converter as BaseParams' type argument.
     */
    @POST("app/business/verifyFuncSwitch")
    io.reactivex.Observable<BaseResponse<Boolean>> verifyFuncSwitch(@Body BaseParams<String> modifyCopyParams);

    /**
     * ReadFlagParams body; the read-message routes here return String, except readPushMessage,
     * which returns Object.
     */
    @POST("app/sys/message/readAllMsg")
    io.reactivex.Observable<BaseResponse<String>> readAllMsg(@Body ReadFlagParams apprConfirm);

    /**
     * Approve and project messages both take ProjectDescParams, so the method name alone picks the
     * route.
     */
    @POST("app/sys/message/readApproveMsg")
    io.reactivex.Observable<BaseResponse<String>> readApproveMsg(@Body ProjectDescParams apprConfirm);

    /**
     * Identical signature to readApproveMsg on the project-message route.
     */
    @POST("app/sys/message/readProjectMsg")
    io.reactivex.Observable<BaseResponse<String>> readProjectMsg(@Body ProjectDescParams apprConfirm);

    /**
     * The method name says readPushMessage, while the server route is readOfficialNotice.
     */
    @POST("app/sys/message/readOfficialNotice")
    io.reactivex.Observable<BaseResponse<Object>> readPushMessage(@Body ReadOfficialNoticeParams apprConfirm);

    /**
     * ReadSysMessageParams body on the readSystemMsg route.
     */
    @POST("app/sys/message/readSystemMsg")
    io.reactivex.Observable<BaseResponse<String>> readSystemMsg(@Body ReadSysMessageParams apprConfirm);

    /**
     * OpationProjectParams body; the payload is a String.
     */
    @POST("app/sys/message/opationProjectMsg")
    io.reactivex.Observable<BaseResponse<String>> opationProjectMsg(@Body OpationProjectParams apprConfirm);

    /**
     * Raw BaseParams body; the reply decodes into ADBean.
     */
    @POST("app/ad/getAdOpenScreenByTime")
    io.reactivex.Observable<BaseResponse<ADBean>> getAdOpenScreenByTime(@Body BaseParams param);

    /**
     * DefMessageParams body, returning MessageBean like queryApproveMsg, queryProjectMsg,
     * queryOrgMsg and querySystemMsg.
     */
    @POST("app/sys/message/generalQueryMsg")
    io.reactivex.Observable<BaseResponse<MessageBean>> generalQueryMsg(@Body DefMessageParams params);

    /**
     * userId then orgId headers. With userId 7 and orgId 3 the headers read userId: 7 and orgId:
     * 3; swapping the arguments sends userId: 3 and still compiles.
     */
    @POST("app/sys/message/queryApproveMsg")
    io.reactivex.Observable<BaseResponse<MessageBean>> queryApproveMsg(@Header("userId") int userId
            , @Header("orgId") int orgId, @Body ProjectMessageParams params);

    /**
     * Same path as queryOrgMsg further down. This variant adds userId and orgId headers in that
     * order, matching queryApproveMsg.
     */
    @POST("app/sys/message/queryProjectMsg")
    io.reactivex.Observable<BaseResponse<MessageBean>> queryProjectMsg(@Header("userId") int userId
            , @Header("orgId") int orgId, @Body ProjectMessageParams params);

    /**
     * Header order userId, orgId, matching the other insert calls in this interface.
     */
    @POST("app/doc/info/insert")
    io.reactivex.Observable<BaseResponse<InsertOssFileBean>> ossFileinsert(@Header("userId") int userId,
                                                                  @Header("orgId") int orgId,
                                                                  @Body InsertOssFileParams body);

    /**
     * No per-call headers, unlike ossFileinsert, which sends userId and orgId.
     */
    @POST("app/rfs/insert")
    io.reactivex.Observable<BaseResponse<InsertFileBean>> insertFile(@Body InsertFileParams body);

    /**
     * Same MyDiskDocsInfoParams and MyDiskDocsInfoBean as syncDiskDocsInfo, on the upload route.
     */
    @POST("app/disk/doc/uploadDiskDocInfo")
    io.reactivex.Observable<BaseResponse<MyDiskDocsInfoBean>> uploadDiskDocInfo(@Body MyDiskDocsInfoParams body);

    /**
     * The parameter is named description but is a ProjectApprovalResultParams body.
     */
    @POST("app/project/audit/project_approval_result")
    io.reactivex.Observable<BaseResponse<ProjectApprovalResultBean>> projectApprovalResult(@Body ProjectApprovalResultParams description);

    /**
     * The Integer payload is boxed.
     */
    @POST("app/behavior/addAppLoginAndExitTime")
    io.reactivex.Observable<BaseResponse<Integer>> addAppLoginAndExitTime(@Body AppStateParams params);

    /**
     * Audit routes use snake_case segments such as add_approval_meeting; the path text must match
     * exactly.
     */
    @POST("app/project/audit/add_approval_meeting")
    io.reactivex.Observable<BaseResponse<String>> addApprovalMeeting(@Body AddApprovalMeetingParams params);

    /**
     * Vote counterpart of addApprovalMeeting with its own params class.
     */
    @POST("app/project/audit/add_approval_vote")
    io.reactivex.Observable<BaseResponse<String>> addApprovalVote(@Body AddApprovalVoteParams params);

    /**
     * Returns the notice as GroupTipBean; updateChatNotice takes the same ChatNoticeParams and
     * returns the same type.
     */
    @POST("app/im/groupChatNotice/addChatNotice")
    io.reactivex.Observable<BaseResponse<GroupTipBean>> addChatNotice(@Body ChatNoticeParams params);

    /**
     * AddCompanyParams body; the payload is a String.
     */
    @POST("app/crm/company/addCompany")
    io.reactivex.Observable<BaseResponse<String>> addCompany(@Body AddCompanyParams params);

    /**
     * Download log under app/doc/log; the paper variant addDownload takes PaperLogParams on its
     * own route.
     */
    @POST("app/doc/log/addDownLog")
    io.reactivex.Observable<BaseResponse<Object>> addDownLog(@Body DownLoadLogParams params);

    /**
     * Paper counterpart of addDownLog with PaperLogParams; the Object payload needs a type check.
     */
    @POST("app/project/paper/log/addDownload")
    io.reactivex.Observable<BaseResponse<Object>> addDownload(@Body PaperLogParams params);

    /**
     * Same AddTaskCommentParams as addTaskComment, on the addFormalReply route; the method chosen
     * decides which route records the comment.
     */
    @POST("app/project/task/addFormalReply")
    io.reactivex.Observable<BaseResponse<Object>> addFormalReply(@Body AddTaskCommentParams params);

    /**
     * AddGroupUserParams is also the body of delGroupChatMemberList, so one member list object can
     * go to either route.
     */
    @POST("app/im/groupChat/addGroupChatMember")
    io.reactivex.Observable<BaseResponse<Object>> addGroupChatMember(@Body AddGroupUserParams params);

    /**
     * Deprecated, but still mapped to app/doc/link/addLink.
     */
    @Deprecated
    @POST("app/doc/link/addLink")
    io.reactivex.Observable<BaseResponse<LinkBean>> addLink(@Body AddLinkParams params);

    /**
     * orgId goes as a header, while the rest of the log goes in the body. The path lies under
     * buried/ without the "app/" prefix.
     */
    @POST("buried/sensitive/log/addLog")
    io.reactivex.Observable<BaseResponse<Object>> addLog(@Header("orgId") int orgId, @Body WebLogParams params);

    /**
     * AddMeetingParams body; updateMeeting and delMeeting take their own params classes on the
     * same meeting prefix.
     */
    @POST("app/project/meeting/addMeeting")
    io.reactivex.Observable<BaseResponse<String>> addMeeting(@Body AddMeetingParams params);

    /**
     * One route for insert and update; getTaskDraft reads a TaskDraftBean back by TaskIdParams.
     */
    @POST("app/project/taskDraft/addOrUpdateTaskDraft")
    io.reactivex.Observable<BaseResponse<Object>> addOrUpdateTaskDraft(@Body TaskDraftParams params);

    /**
     * CreateOrgParams body; returns the new org as OrgBean.
     */
    @POST("app/org/addOrgInfo")
    io.reactivex.Observable<BaseResponse<OrgBean>> addOrgInfo(@Body CreateOrgParams params);

    /**
     * NewProjectParams body returning ProjectListBean; createProjectInfoAndGroup returns a
     * CreateProjectGroupBean from its own route.
     */
    @POST("app/project/info/addProjectInfo")
    io.reactivex.Observable<BaseResponse<ProjectListBean>> addProjectInfo(@Body NewProjectParams params);

    /**
     * AddProjectLogParams body with a String payload; publishProjectLog on the v180 route takes
     * NewLogParams instead.
     */
    @POST("app/project/projectLog/addProjectLog")
    io.reactivex.Observable<BaseResponse<String>> addProjectLog(@Body AddProjectLogParams params);

    /**
     * OkProjectParams body for adding members; batchDelMember removes with DeleteMemberParams.
     */
    @POST("app/project/member/addProjectMember")
    io.reactivex.Observable<BaseResponse<String>> addProjectMember(@Body OkProjectParams params);

    /**
     * NewVoteParams body; updaProjectVote edits with UpdataProjectVoteParmas on its own route.
     */
    @POST("app/project/vote/addProjectVote")
    io.reactivex.Observable<BaseResponse<String>> addProjectVote(@Body NewVoteParams params);

    /**
     * Shares AddTaskCommentParams with addFormalReply; Object payload.
     */
    @POST("app/project/task/addTaskComment")
    io.reactivex.Observable<BaseResponse<Object>> addTaskComment(@Body AddTaskCommentParams params);

    /**
     * Disk add-version takes MyDiskAddVersionParams and returns MyDiskDocsInfoBean, with no
     * headers, unlike the project and CRM addDocVersion calls.
     */
    @POST("app/disk/doc/addVersion")
    io.reactivex.Observable<BaseResponse<MyDiskDocsInfoBean>> addVersion(@Body MyDiskAddVersionParams params);

    /**
     * GlobalSearchContactParams in, ContactBean out.
     */
    @POST("app/crm/contact/allContact")
    io.reactivex.Observable<BaseResponse<ContactBean>> allContact(@Body GlobalSearchContactParams params);

    /**
     * Disk version list from AllVersionsParams; returns List<FileVersionBean> like the project,
     * paper and CRM version lists.
     */
    @POST("app/disk/doc/allVersions")
    io.reactivex.Observable<BaseResponse<List<FileVersionBean>>> allVersions(@Body AllVersionsParams params);

    /**
     * allVisit, companyVisit, individualVisit and intermediaryVisit all return VisitBean, each
     * from its own params class.
     */
    @POST("app/crm/visit/allVisit")
    io.reactivex.Observable<BaseResponse<VisitBean>> allVisit(@Body GlobalSearchVisitParams params);

    /**
     * JoinOrgParams body under app/org/join; the Object payload needs a type check.
     */
    @POST("app/org/join/applyJoinOrg")
    io.reactivex.Observable<BaseResponse<Object>> applyJoinOrg(@Body JoinOrgParams params);

    /**
     * CheckApprovalParams body, also used by checkApproval and formAttachment; returns a list of
     * ApprovalBtnListBean.
     */
    @POST("app/project/audit/approval_btn_list")
    io.reactivex.Observable<BaseResponse<List<ApprovalBtnListBean>>> approvalBtnList(@Body CheckApprovalParams params);

    /**
     * userId then orgId as headers. approval_record_list_new takes the identical signature on a
     * different path.
     */
    @POST("app/project/audit/approval_record_list")
    io.reactivex.Observable<BaseResponse<ApprovalHistoryBean>> approval_record_list(@Header("userId") int userId,
            @Header("orgId") int orgId, @Body ApprovalIdParams params);

    /**
     * Identical parameters to approval_record_list. Only the "_new" path differs.
     */
    @POST("app/project/audit/approval_record_list_new")
    io.reactivex.Observable<BaseResponse<ApprovalHistoryBean>> approval_record_list_new(@Header("userId") int userId,
            @Header("orgId") int orgId, @Body ApprovalIdParams params);

    /**
     * The Integer type argument reaches the body converter.
     */
    @POST("app/miniUtils/vouch/atPresentUserTemplate")
    io.reactivex.Observable<BaseResponse<Boolean>> atPresentUserTemplate(@Body BaseParams<Integer> params);

    /**
     * Deprecated. The method name says batchAdd, while the route is v112/invitationMember, and the
     * body type is DeleteProjectMemberParams.
     */
    @Deprecated
    @POST("app/project/member/v112/invitationMember")
    io.reactivex.Observable<BaseResponse<String>> batchAddMember(@Body DeleteProjectMemberParams params);

    /**
     * DeleteMemberParams body; the deprecated batchAddMember takes DeleteProjectMemberParams, a
     * separate class.
     */
    @POST("app/project/member/batchDelMember")
    io.reactivex.Observable<BaseResponse<String>> batchDelMember(@Body DeleteMemberParams params);

    /**
     * BeforeUrgentParams in, BeforeUrgentBean out, on the chat message prefix.
     */
    @POST("app/im/chat/message/beforeUrgent")
    io.reactivex.Observable<BaseResponse<BeforeUrgentBean>> beforeUrgent(@Body BeforeUrgentParams params);

    /**
     * ProjectDescParams body; cancel_approval_meeting and cancel_approval_vote each take their own
     * cancel params.
     */
    @POST("app/project/audit/cancelApproval")
    io.reactivex.Observable<BaseResponse<String>> cancelApproval(@Body ProjectDescParams params);

    /**
     * CancelApprovalMeetingParams body on a snake_case audit route.
     */
    @POST("app/project/audit/cancel_approval_meeting")
    io.reactivex.Observable<BaseResponse<String>> cancelApprovalMeeting(@Body CancelApprovalMeetingParams params);

    /**
     * CancelApprovalVoteParams body on a snake_case audit route.
     */
    @POST("app/project/audit/cancel_approval_vote")
    io.reactivex.Observable<BaseResponse<String>> cancelApprovalVote(@Body CancelApprovalVoteParams params);

    /**
     * The version segment here is 115 without a leading v, while the complete routes use v115; the
     * server matches the text exactly, so the two spellings are not interchangeable.
     */
    @POST("app/project/task/115/cancelCompleteEntireTask")
    io.reactivex.Observable<BaseResponse<Object>> cancelCompleteEntireTask(@Body TaskParams params);

    /**
     * Same TaskParams as cancelCompleteEntireTask, on the part-task route.
     */
    @POST("app/project/task/115/cancelCompletePartTask")
    io.reactivex.Observable<BaseResponse<Object>> cancelCompletePartTask(@Body TaskParams params);

    /**
     * cancelShare posts to the doc/link/cancelLink route, and its body type is ClaimTaskParams.
     */
    @POST("app/doc/link/cancelLink")
    io.reactivex.Observable<BaseResponse<Boolean>> cancelShare(@Body ClaimTaskParams params);

    /**
     * TaskIdParams body on the audit cancel_instance route; getTaskDraft takes the same class.
     */
    @POST("app/project/audit/cancel_instance")
    io.reactivex.Observable<BaseResponse<String>> cancel_instance(@Body TaskIdParams params);

    /**
     * ChatMessageParams body, shared with pullChatMessage; both return List<ChatMessageBean>.
     */
    @POST("app/im/chat/message/chatMessagePosition")
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> chatMessagePosition(@Body ChatMessageParams params);

    /**
     * GroupTipTopParams body with a boxed Boolean result.
     */
    @POST("app/im/groupChatNotice/chatNoticeTop")
    io.reactivex.Observable<BaseResponse<Boolean>> chatNoticeTop(@Body GroupTipTopParams params);

    /**
     * InformMessageParams body under app/reportComplaints; Object payload.
     */
    @POST("app/reportComplaints/chatReport")
    io.reactivex.Observable<BaseResponse<Object>> chatReport(@Body InformMessageParams params);

    /**
     * Shares CheckApprovalParams with approvalBtnList and formAttachment; the payload here is a
     * String.
     */
    @POST("app/project/audit/check_approval")
    io.reactivex.Observable<BaseResponse<String>> checkApproval(@Body CheckApprovalParams params);

    /**
     * Boolean result for the chunk check, boxed and possibly null.
     */
    @POST("app/rfs/checkChunkExist")
    io.reactivex.Observable<BaseResponse<Boolean>> checkChunkExist(@Body CheckChunkExistParams params);

    /**
     * Route starts with "doc/project" without "app/". checkDiscussDocDelPaper is its "doc/paper"
     * counterpart.
     */
    @POST("doc/project/checkDiscussDocDel")
    io.reactivex.Observable<BaseResponse<Boolean>> checkDiscussDocDel(@Body CheckDiscussDocDelParams params);

    /**
     * Paper counterpart of checkDiscussDocDel, using the same body type.
     */
    @POST("doc/paper/checkDiscussDocDel")
    io.reactivex.Observable<BaseResponse<Boolean>> checkDiscussDocDelPaper(@Body CheckDiscussDocDelParams params);

    /**
     * CheckNewDocVersionParams body; the reply decodes into List<CheckNewDocVersionBean>.
     */
    @POST("app/project/doc/checkNewDocVersion")
    io.reactivex.Observable<BaseResponse<List<CheckNewDocVersionBean>>> checkNewDocVersion(@Body CheckNewDocVersionParams params);

    /**
     * The method checkPassword posts to checkPasswordNew; the route string, not the Java name,
     * reaches the server.
     */
    @POST("app/sys/user/checkPasswordNew")
    io.reactivex.Observable<BaseResponse<Boolean>> checkPassword(@Body CheckPasswordParams params);

    /**
     * The Integer payload is boxed and throws if a caller unboxes it while null.
     */
    @POST("app/query/checkXbType")
    io.reactivex.Observable<BaseResponse<Integer>> checkXbType(@Body XbTypeParams params);

    /**
     * The buried/behavior routes carry no app/ prefix; most take BuriedPointParams, while
     * clickStatistics takes ClickStatisticsParams and reportAll takes BuriedPointAllParams.
     */
    @POST("buried/behavior/clickApplication")
    io.reactivex.Observable<BaseResponse<String>> clickApplication(@Body BuriedPointParams params);

    /**
     * Same BuriedPointParams body as clickApplication; only the route differs.
     */
    @POST("buried/behavior/clickEvaluate")
    io.reactivex.Observable<BaseResponse<String>> clickEvaluate(@Body BuriedPointParams params);

    /**
     * Same BuriedPointParams body as clickApplication; only the route differs.
     */
    @POST("buried/behavior/clickNotice")
    io.reactivex.Observable<BaseResponse<String>> clickNotice(@Body BuriedPointParams params);

    /**
     * Same BuriedPointParams body as clickApplication; only the route differs.
     */
    @POST("buried/behavior/clickSet")
    io.reactivex.Observable<BaseResponse<String>> clickSet(@Body BuriedPointParams params);

    /**
     * ClickStatisticsParams body, unlike the BuriedPointParams of the neighbouring click routes.
     */
    @POST("buried/behavior/clickStatistics")
    io.reactivex.Observable<BaseResponse<String>> clickStatistics(@Body ClickStatisticsParams params);

    /**
     * BuriedPointParams on the camera statistics route.
     */
    @POST("buried/behavior/clickStatisticsForCamera")
    io.reactivex.Observable<BaseResponse<String>> clickStatisticsForCamera(@Body BuriedPointParams params);

    /**
     * BuriedPointParams on the document-bar statistics route.
     */
    @POST("buried/behavior/clickStatisticsForDocumentBar")
    io.reactivex.Observable<BaseResponse<String>> clickStatisticsForDocumentBar(@Body BuriedPointParams params);

    /**
     * BuriedPointParams on the vouch statistics route.
     */
    @POST("buried/behavior/clickStatisticsForVouch")
    io.reactivex.Observable<BaseResponse<String>> clickStatisticsForVouch(@Body BuriedPointParams params);

    /**
     * DelOneTaskParams is also the body of delOneTask and openOneTask, so close, delete and reopen
     * are told apart only by the method.
     */
    @POST("app/project/task/v112/closeOneTask")
    io.reactivex.Observable<BaseResponse<String>> closeOneTask(@Body DelOneTaskParams params);

    /**
     * CloseTaskByStageParams body, shared with delTaskByStage.
     */
    @POST("app/project/task/v112/closeTaskByStage")
    io.reactivex.Observable<BaseResponse<String>> closeTaskByStage(@Body CloseTaskByStageParams params);

    /**
     * CooperationParams body, shared with intermediaryCoo; both return CooperationBean.
     */
    @POST("app/crm/cooperation/CompanyCoo")
    io.reactivex.Observable<BaseResponse<CooperationBean>> companyCoo(@Body CooperationParams params);

    /**
     * "v1102" is part of the route and differs from the unversioned companyName route used by
     * getCompanyName.
     */
    @POST("app/crm/company/v1102/companyName")
    io.reactivex.Observable<BaseResponse<CompanyUser110Bean>> companyName(@Body GetCompany110NameParams params);

    /**
     * CompanyVisitListParams body; getCompanyVisit uses CompanyVisitParams for a single
     * CompanyVisitBean.
     */
    @POST("app/crm/visit/companyVisit")
    io.reactivex.Observable<BaseResponse<VisitBean>> companyVisit(@Body CompanyVisitListParams params);

    /**
     * v115 route; its cancel counterpart uses 115 without the v.
     */
    @POST("app/project/task/v115/completeEntireTask")
    io.reactivex.Observable<BaseResponse<Object>> completeEntireTask(@Body TaskParams params);

    /**
     * Part-task completion with the same TaskParams as completeEntireTask.
     */
    @POST("app/project/task/v115/completePartTask")
    io.reactivex.Observable<BaseResponse<Object>> completePartTask(@Body TaskParams params);

    /**
     * Audit-module variant of completeTask. Passing a ProjectDescParams instead silently targets
     * app/project/task/v112/completeTask.
     */
    @POST("app/project/audit/complete_task")
    io.reactivex.Observable<BaseResponse<String>> completeTask(@Body CompleteTaskParams params);

    /**
     * completeTask is overloaded across two different routes. This one goes to the task module,
     * while the CompleteTaskParams overload above goes to the audit module. The argument type is
     * the only thing that separates them.
     */
    @POST("app/project/task/v112/completeTask")
    io.reactivex.Observable<BaseResponse<String>> completeTask(@Body ProjectDescParams params);

    @POST("app/project/audit/completed_list")
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> completed_list(@Body ApprovalParams params);

    /**
     * CompltVoteParams body on the vote prefix; String payload.
     */
    @POST("app/project/vote/compltVote")
    io.reactivex.Observable<BaseResponse<String>> compltVote(@Body CompltVoteParams params);

    /**
     * LogCanUseParams body on a v180 route; the Object payload needs a type check.
     */
    @POST("app/project/projectLog/v180/confirmLogTemplateUsable")
    io.reactivex.Observable<BaseResponse<Object>> confirmLogTemplateUsable(@Body LogCanUseParams params);

    /**
     * Returns the new group's id as a boxed Integer.
     */
    @POST("app/im/groupChat/createGroupChat")
    io.reactivex.Observable<BaseResponse<Integer>> createGroupChat(@Body CreateGroupParams params);

    /**
     * CreateProjectGroupParams in, CreateProjectGroupBean out.
     */
    @POST("app/project/info/createProjectInfoAndGroup")
    io.reactivex.Observable<BaseResponse<CreateProjectGroupBean>> createProjectInfoAndGroup(@Body CreateProjectGroupParams params);

    /**
     * Declared as ArrayList rather than List, so the converter builds that concrete class.
     */
    @POST("app/im/chat/session/createSingleChatSessions")
    io.reactivex.Observable<BaseResponse<ArrayList<ChatSessionsBean>>> createSingleChatSessions(@Body CreateSessionParams params);

    /**
     * CurrentApprovalUserParams in, CurrentApprovalUserBean out.
     */
    @POST("app/project/audit/current_approval_user")
    io.reactivex.Observable<BaseResponse<CurrentApprovalUserBean>> currentApprovalUser(@Body CurrentApprovalUserParams params);

    /**
     * GroupTipParams body; the delete result is a boxed Boolean.
     */
    @POST("app/im/groupChatNotice/delChatNotice")
    io.reactivex.Observable<BaseResponse<Boolean>> delChatNotice(@Body GroupTipParams params);

    /**
     * Removes members with the same AddGroupUserParams that addGroupChatMember takes.
     */
    @POST("app/im/groupChat/delGroupChatMemberList")
    io.reactivex.Observable<BaseResponse<Object>> delGroupChatMemberList(@Body AddGroupUserParams params);

    /**
     * DelMeetingParams body on the meeting prefix.
     */
    @POST("app/project/meeting/delMeeting")
    io.reactivex.Observable<BaseResponse<String>> delMeeting(@Body DelMeetingParams params);

    /**
     * Same DelOneTaskParams as closeOneTask and openOneTask.
     */
    @POST("app/project/task/v112/delOneTask")
    io.reactivex.Observable<BaseResponse<String>> delOneTask(@Body DelOneTaskParams params);

    /**
     * VoteAttachParams body on the vote prefix.
     */
    @POST("app/project/vote/delProjectVoteAttach")
    io.reactivex.Observable<BaseResponse<String>> delProjectVoteAttach(@Body VoteAttachParams params);

    /**
     * DelVoteOneParams body on the vote prefix.
     */
    @POST("app/project/vote/delProjectVoteOne")
    io.reactivex.Observable<BaseResponse<String>> delProjectVoteOne(@Body DelVoteOneParams params);

    /**
     * Same CloseTaskByStageParams as closeTaskByStage.
     */
    @POST("app/project/task/v112/delTaskByStage")
    io.reactivex.Observable<BaseResponse<String>> delTaskByStage(@Body CloseTaskByStageParams params);

    /**
     * v112 task route; each delete in this group (file, process, relevance, tool) has its own
     * params class, so the compiler keeps them apart.
     */
    @POST("app/project/task/v112/delTaskFile")
    io.reactivex.Observable<BaseResponse<String>> delTaskFile(@Body DelTaskFileParams params);

    /**
     * DelTaskProcesParams body on the v112 prefix.
     */
    @POST("app/project/task/v112/delTaskProcess")
    io.reactivex.Observable<BaseResponse<String>> delTaskProcess(@Body DelTaskProcesParams params);

    /**
     * DelTaskRelevanceParams body on the v112 prefix.
     */
    @POST("app/project/task/v112/delTaskRelevance")
    io.reactivex.Observable<BaseResponse<String>> delTaskRelevance(@Body DelTaskRelevanceParams params);

    /**
     * DelTaskToolParams body on the v112 prefix.
     */
    @POST("app/project/task/v112/delTaskTool")
    io.reactivex.Observable<BaseResponse<String>> delTaskTool(@Body DelTaskToolParams params);

    /**
     * UrgentDeleteParams body under urgentMessage; boxed Boolean result.
     */
    @POST("app/im/chat/urgentMessage/delUrgentMessage")
    io.reactivex.Observable<BaseResponse<Boolean>> delUrgentMessage(@Body UrgentDeleteParams params);

    /**
     * DeleteCrmDocParams body for the CRM document route.
     */
    @POST("app/crm/doc/deleteCrmDoc")
    io.reactivex.Observable<BaseResponse<String>> deleteCrmDoc(@Body DeleteCrmDocParams params);

    /**
     * Paper delete takes the same DeleteFileParams as deleteProjectDoc; only the route differs.
     */
    @POST("app/project/paper/deletePaperDoc")
    io.reactivex.Observable<BaseResponse<String>> deletePaperDoc(@Body DeleteFileParams params);

    /**
     * The method deleteProject posts to delProject with ProjectDescParams.
     */
    @POST("app/project/info/delProject")
    io.reactivex.Observable<BaseResponse<String>> deleteProject(@Body ProjectDescParams params);

    /**
     * Same DeleteFileParams as deletePaperDoc.
     */
    @POST("app/project/doc/deleteProjectDoc")
    io.reactivex.Observable<BaseResponse<String>> deleteProjectDoc(@Body DeleteFileParams params);

    /**
     * DeleteVouchPathParams on the vouch/path prefix.
     */
    @POST("app/miniUtils/vouch/path/deleteVouchPathById")
    io.reactivex.Observable<BaseResponse<Boolean>> deleteVouchPathById(@Body DeleteVouchPathParams params);

    /**
     * DisturbParams body; selectDisturbChatSession lists the results as DisturbListBean.
     */
    @POST("app/im/chat/session/disturbChatSession")
    io.reactivex.Observable<BaseResponse<Object>> disturbChatSession(@Body DisturbParams params);

    /**
     * DoLinkParams body returning a String.
     */
    @POST("app/project/doc/docLink")
    io.reactivex.Observable<BaseResponse<String>> docLink(@Body DoLinkParams params);

    /**
     * Paper status returns a String, while docStatus with the same FileOperationParams returns
     * DocStatusBean.
     */
    @POST("app/project/doc/docPaperStatus")
    io.reactivex.Observable<BaseResponse<String>> docPaperStatus(@Body FileOperationParams params);

    /**
     * Same FileOperationParams as docPaperStatus, decoded into DocStatusBean.
     */
    @POST("app/project/doc/docStatus")
    io.reactivex.Observable<BaseResponse<DocStatusBean>> docStatus(@Body FileOperationParams params);

    /**
     * The response map is keyed by String. docStatusAllPaper has the identical signature on the
     * paper route.
     */
    @POST("app/project/doc/docStatusAll")
    io.reactivex.Observable<BaseResponse<Map<String, FileStatusBean>>> docStatusAllDoc(@Body FileStatesParams params);

    /**
     * Paper counterpart of docStatusAllDoc, with the same map shape.
     */
    @POST("app/project/paper/docStatusAll")
    io.reactivex.Observable<BaseResponse<Map<String, FileStatusBean>>> docStatusAllPaper(@Body FileStatesParams params);

    /**
     * RfsIdParams body, returning DownLoadFileBean like the rfs download routes.
     */
    @POST("app/im/chat/file/downloadChatFile")
    io.reactivex.Observable<BaseResponse<DownLoadFileBean>> downloadChatFile(@Body RfsIdParams params);

    /**
     * EditUrgentMessageParams body; returns the edited message as ChatMessageBean.
     */
    @POST("app/im/chat/urgentMessage/editUrgentMessage")
    io.reactivex.Observable<BaseResponse<ChatMessageBean>> editUrgentMessage(@Body EditUrgentMessageParams params);

    /**
     * IsMustfillParams body returning List<IsMustfillBean>.
     */
    @POST("app/sys/field/enableState")
    io.reactivex.Observable<BaseResponse<List<IsMustfillBean>>> enableState(@Body IsMustfillParams params);

    /**
     * OrgIdParams body; Object payload.
     */
    @POST("app/org/enterOrgByCrmId")
    io.reactivex.Observable<BaseResponse<Object>> enterOrgByCrmId(@Body OrgIdParams params);

    /**
     * Same ExportLogToProjectParams as exportLogToProjectForWork; the method picks the route.
     */
    @POST("app/project/projectLog/exportLogToProject")
    io.reactivex.Observable<BaseResponse<String>> exportLogToProject(@Body ExportLogToProjectParams params);

    /**
     * ForWork twin of exportLogToProject with the same body class.
     */
    @POST("app/project/projectLog/exportLogToProjectForWork")
    io.reactivex.Observable<BaseResponse<String>> exportLogToProjectForWork(@Body ExportLogToProjectParams params);

    /**
     * FileRecordListParams body, returning ApprovalHistoryBean like approval_record_list.
     */
    @POST("app/project/audit/file_record_list")
    io.reactivex.Observable<BaseResponse<ApprovalHistoryBean>> fileRecordList(@Body FileRecordListParams params);

    /**
     * GlobalSearchVoteParams body; findMyProjectVote returns the same VoteListBean from
     * GetVoteParams.
     */
    @POST("app/project/vote/findAllProjectVote")
    io.reactivex.Observable<BaseResponse<VoteListBean>> findAllProjectVote(@Body GlobalSearchVoteParams params);

    /**
     * FindMessageReadParams body; the urgent read list returns the same MessageReadBean from
     * UrgentMsgDescParams.
     */
    @POST("app/im/chat/message/findMessageReadList")
    io.reactivex.Observable<BaseResponse<MessageReadBean>> findMessageReadList(@Body FindMessageReadParams params);

    /**
     * GetVoteParams body returning VoteListBean.
     */
    @POST("app/project/vote/findMyProjectVote")
    io.reactivex.Observable<BaseResponse<VoteListBean>> findMyProjectVote(@Body GetVoteParams params);

    /**
     * findProjectVoteOne and findProjectVoteResult take the same VoteDescParams and return
     * VoteDescBean; only the route differs.
     */
    @POST("app/project/vote/findProjectVoteOne")
    io.reactivex.Observable<BaseResponse<VoteDescBean>> findProjectVoteOne(@Body VoteDescParams params);

    /**
     * Result twin of findProjectVoteOne.
     */
    @POST("app/project/vote/findProjectVoteResult")
    io.reactivex.Observable<BaseResponse<VoteDescBean>> findProjectVoteResult(@Body VoteDescParams params);

    /**
     * The last route segment is findMessageReadList, as on the chat message route, but under
     * urgentMessage.
     */
    @POST("app/im/chat/urgentMessage/findMessageReadList")
    io.reactivex.Observable<BaseResponse<MessageReadBean>> findUrgentMessageReadList(@Body UrgentMsgDescParams params);

    /**
     * FindVoteRuleOneParams in, FindVoteRuleOneBean out.
     */
    @POST("app/project/vote/findVoteRuleOne")
    io.reactivex.Observable<BaseResponse<FindVoteRuleOneBean>> findVoteRuleOne(@Body FindVoteRuleOneParams params);

    /**
     * FindVoteTypeParams body returning List<FindVoteTypeBean>.
     */
    @POST("app/project/vote/findVoteTypeAll")
    io.reactivex.Observable<BaseResponse<List<FindVoteTypeBean>>> findVoteTypeAll(@Body FindVoteTypeParams params);

    /**
     * Shares CheckApprovalParams; returns FormAttachmentBean.
     */
    @POST("app/project/audit/form_attachment")
    io.reactivex.Observable<BaseResponse<FormAttachmentBean>> formAttachment(@Body CheckApprovalParams params);

    /**
     * AudioReviewParams body returning AudioReviewBean.
     */
    @POST("app/im/chat/message/generalMessageReview")
    io.reactivex.Observable<BaseResponse<AudioReviewBean>> generalMessageReview(@Body AudioReviewParams params);

    /**
     * Leading "/" resolves from the host root. The geocoder response is wrapped in BaseResponse,
     * unlike revgeocode.
     */
    @POST("/app/geography/geocoder")
    io.reactivex.Observable<BaseResponse<GeographyGeocoderResponse>> geographyGeocoder(@Body GeographyGeocoderParams params);

    /**
     * Leading "/" resolves from the host root, ignoring any base URL path.
     */
    @POST("/app/geography/nearbySearch")
    io.reactivex.Observable<BaseResponse<GeographyNearbyData>> geographyNearbySearch(@Body GeographyNearbyParams params);

    /**
     * Leading "/" resolves from the host root; the list payload may be empty or null.
     */
    @POST("/app/geography/nearbySearchTable")
    io.reactivex.Observable<BaseResponse<List<GeographyTableResponse>>> geographyNearbySearchTable(@Body GeographyTableParams params);

    /**
     * The url comes entirely from the argument. The BaseParams<String> type argument reaches the
     * body converter.
     */
    @POST
    io.reactivex.Observable<BaseResponse<List<AIRecognitionNameBean>>> getAiRecognitionName(@Url String url,
            @Body BaseParams<String> params);

    /**
     * AllFinanceParams body returning AllFinancingBean; the usable-type calls return lists of
     * FinancingTypeBean.
     */
    @POST("app/project/info/getAllFinanceTypeList")
    io.reactivex.Observable<BaseResponse<AllFinancingBean>> getAllFinanceTypeList(@Body AllFinanceParams params);

    /**
     * The method name says getAllIntermediary, while the route is proIntermediary; the body is a
     * raw BaseParams.
     */
    @POST("app/crm/intermediary/proIntermediary")
    io.reactivex.Observable<BaseResponse<List<IntermediaryBean>>> getAllIntermediary(@Body BaseParams params);

    /**
     * Same BaseParams<Integer> body shape as atPresentUserTemplate.
     */
    @POST("app/miniUtils/vouch/getAllLabel")
    io.reactivex.Observable<BaseResponse<LabelBean>> getAllLabel(@Body BaseParams<Integer> params);

    /**
     * UrgentMessageParams body returning List<UrgentMessageBean>.
     */
    @POST("app/im/chat/urgentMessage/getAllUrgentMessage")
    io.reactivex.Observable<BaseResponse<List<UrgentMessageBean>>> getAllUrgentMessage(@Body UrgentMessageParams params);

    /**
     * The url is supplied by the caller; the body is a NoneParams object.
     */
    @POST
    io.reactivex.Observable<BaseResponse<List<AppCentreBean>>> getAppAppletList(@Url String url, @Body NoneParams params);

    /**
     * Returns one nested UpcomingLotusBean.ListBean, while the audit list calls return the outer
     * UpcomingLotusBean.
     */
    @POST("app/project/audit/getApproval")
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean.ListBean>> getApproval(@Body ApprovalParams params);

    /**
     * NonePageParams body, shared with getMyAtMessageAll; both return List<ChatMessageBean>.
     */
    @POST("app/im/chat/atMessage/getAtMeMessageAll")
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> getAtMeMessageAll(@Body NonePageParams params);

    /**
     * Raw BaseParams overload; Java chooses it whenever the argument's static type is BaseParams,
     * and the reply is read as List<RelevanceProjectBean>.
     */
    @POST("app/project/info/getCanRelevanceProjectList")
    io.reactivex.Observable<BaseResponse<List<RelevanceProjectBean>>> getCanRelevanceProjectList(@Body BaseParams params);

    /**
     * Same path as the BaseParams overload just above, but decoded into List<SearchProjectBean>
     * instead of List<RelevanceProjectBean>. The Java return type only tells the converter how to
     * read the response. The request body type is what picks the overload.
     */
    @POST("app/project/info/getCanRelevanceProjectList")
    io.reactivex.Observable<BaseResponse<List<SearchProjectBean>>> getCanRelevanceProjectList(@Body SearchProjectParams params);

    /**
     * PullMergeRecordParams body, shared with pullMergeRelayMessagesRecord.
     */
    @POST("app/im/chat/message/getChatMergeRelayRecordStartAndEndTime")
    io.reactivex.Observable<BaseResponse<RelayRecordTimeBean>> getChatMergeRelayRecordStartAndEndTime(@Body PullMergeRecordParams params);

    /**
     * The method drops the New suffix present in the route getChatMessageBySeqIdNew.
     */
    @POST("app/im/chat/message/getChatMessageBySeqIdNew")
    io.reactivex.Observable<BaseResponse<ChatMessageBean>> getChatMessageBySeqId(@Body SeqIdParams params);

    /**
     * GetGroupTipParams body returning GroupTipListBean.
     */
    @POST("app/im/groupChatNotice/getChatNotice")
    io.reactivex.Observable<BaseResponse<GroupTipListBean>> getChatNotice(@Body GetGroupTipParams params);

    /**
     * GetSessionParams body, shared with getChatSessionForGroup, which returns Object instead of
     * ChatSessionsBean.
     */
    @POST("app/im/chat/session/getChatSession")
    io.reactivex.Observable<BaseResponse<ChatSessionsBean>> getChatSession(@Body GetSessionParams params);

    /**
     * ReadChatParams body, shared with showChatSession and one readChatSession overload.
     */
    @POST("app/im/chat/session/getChatSessionBySessionId")
    io.reactivex.Observable<BaseResponse<ChatSessionsBean>> getChatSessionBySessionId(@Body ReadChatParams params);

    /**
     * Object payload even though it shares GetSessionParams with getChatSession.
     */
    @POST("app/im/chat/session/getChatSessionForGroup")
    io.reactivex.Observable<BaseResponse<Object>> getChatSessionForGroup(@Body GetSessionParams params);

    /**
     * IsProjectUserParams body returning one ChatSessionsBean.
     */
    @POST("app/im/chat/session/getChatSessionToProjectCreator")
    io.reactivex.Observable<BaseResponse<ChatSessionsBean>> getChatSessionToProjectCreator(@Body IsProjectUserParams params);

    /**
     * v140 route returning SessionBean; getChatSessionsForTranspond on the same v140 prefix
     * returns a plain list.
     */
    @POST("app/im/chat/session/v140/getChatSessions")
    io.reactivex.Observable<BaseResponse<SessionBean>> getChatSessions(@Body NoneParams params);

    /**
     * ChatSessionsByTypeParams body returning List<ChatSessionsBean>.
     */
    @POST("app/im/chat/session/getChatSessionsByType")
    io.reactivex.Observable<BaseResponse<List<ChatSessionsBean>>> getChatSessionsByType(@Body ChatSessionsByTypeParams params);

    /**
     * StencilParams in, StencilBean out.
     */
    @POST("app/project/taskTpl/getChooseTplList")
    io.reactivex.Observable<BaseResponse<StencilBean>> getChooseTplList(@Body StencilParams params);

    /**
     * GlobalSearchCompanyParams in, CompanyBean out.
     */
    @POST("app/crm/company/getCompany")
    io.reactivex.Observable<BaseResponse<CompanyBean>> getCompany(@Body GlobalSearchCompanyParams params);

    /**
     * CompanyContactParams body; the individual and intermediary contact calls return the same
     * CompanyContactBean from their own params.
     */
    @POST("app/crm/company/getCompanyContact")
    io.reactivex.Observable<BaseResponse<CompanyContactBean>> getCompanyContact(@Body CompanyContactParams params);

    /**
     * The name is getCompanyCustomer, while the route is companyCustomer under crm/company.
     */
    @POST("app/crm/company/companyCustomer")
    io.reactivex.Observable<BaseResponse<CRMBean>> getCompanyCustomer(@Body ProjectDescParams params);

    /**
     * CompanyVisitParams also drives selectGroupChatDesc and selectUserInfoByUserId.
     */
    @POST("app/crm/visit/getCompanyVisit")
    io.reactivex.Observable<BaseResponse<CompanyVisitBean>> getCompanyVisit(@Body CompanyVisitParams params);

    /**
     * FileGroupParams body returning a list of the nested FileGroupBean.DiscussDocsBean.
     */
    @POST("app/im/chat/discuss/getDiscussDocs")
    io.reactivex.Observable<BaseResponse<List<FileGroupBean.DiscussDocsBean>>> getDiscussDocs(@Body FileGroupParams params);

    /**
     * FileLockParams body, the class the lock routes take.
     */
    @POST("app/project/doc/getDocAttributeInfo")
    io.reactivex.Observable<BaseResponse<FileAttributeInfoBean>> getDocAttributeInfo(@Body FileLockParams params);

    /**
     * The String type argument reaches the body converter.
     */
    @POST("app/im/chat/discuss/getDocDiscuss")
    io.reactivex.Observable<BaseResponse<FileGroupBean>> getDocDiscuss(@Body BaseParams<String> params);

    /**
     * DocIdOrgParams body, shared with getLockInfo.
     */
    @POST("app/doc/info/getDocInfo")
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> getDocInfo(@Body DocIdOrgParams params);

    /**
     * Deprecated paper-remark query, still mapped and callable.
     */
    @Deprecated
    @POST("app/project/paper/getDocRemarkListByDocId")
    io.reactivex.Observable<BaseResponse<RemarkBean>> getDocRemarkListByDocId(@Body GetDocRemarkParams params);

    /**
     * Same empty-path form as getActionSequence, but with no body parameter. For POST, Retrofit
     * then sends an empty request body rather than no body, and the request depends entirely on
     * the url passed in.
     */
    @POST("")
    io.reactivex.Observable<BaseResponse<String>> getFaceRSAKey(@Url String url);

    /**
     * getFileInfoFromCrmDoc, getFileInfoFromDoc and getFileInfoFromPaper share FileParams and
     * FileInfoBean; the route is the only difference.
     */
    @POST("app/crm/doc/getFileInfo")
    io.reactivex.Observable<BaseResponse<FileInfoBean>> getFileInfoFromCrmDoc(@Body FileParams params);

    /**
     * Project-doc variant of the getFileInfo trio.
     */
    @POST("app/project/doc/getFileInfo")
    io.reactivex.Observable<BaseResponse<FileInfoBean>> getFileInfoFromDoc(@Body FileParams params);

    /**
     * Paper variant of the getFileInfo trio.
     */
    @POST("app/project/paper/getFileInfo")
    io.reactivex.Observable<BaseResponse<FileInfoBean>> getFileInfoFromPaper(@Body FileParams params);

    /**
     * TaskCommentCountParams body, shared with getTaskCommentCount.
     */
    @POST("app/project/task/getFormalReplyNumByTaskId")
    io.reactivex.Observable<BaseResponse<FormalReplyNumBean>> getFormalReplyNumByTaskId(@Body TaskCommentCountParams params);

    /**
     * Leading "/" makes this resolve from the host root, while the sibling vouch routes do not.
     */
    @POST("/app/miniUtils/vouch/getHelpDocumentLink")
    io.reactivex.Observable<BaseResponse<HelpDocumentLinkBean>> getHelpDocumentLink(@Body EmptyParams params);

    /**
     * ProjectIdParams body returning List<ImplementStageBean>.
     */
    @POST("app/project/info/getImplementStageList")
    io.reactivex.Observable<BaseResponse<List<ImplementStageBean>>> getImplementStageList(@Body ProjectIdParams params);

    /**
     * IndividualContactParams body returning CompanyContactBean.
     */
    @POST("app/crm/individual/getIndividualContact")
    io.reactivex.Observable<BaseResponse<CompanyContactBean>> getIndividualContact(@Body IndividualContactParams params);

    /**
     * ProjectIdParams body returning List<IndustryBean>.
     */
    @POST("app/crm/industry/getIndustry")
    io.reactivex.Observable<BaseResponse<List<IndustryBean>>> getIndustry(@Body ProjectIdParams params);

    /**
     * Leading "/" resolves from the host root, unlike the "app/miniUtils/vouch" siblings.
     */
    @POST("/app/miniUtils/interView/getAllLabel")
    io.reactivex.Observable<BaseResponse<InterviewLabelBean>> getInterViewAllLabel(@Body NoneParams params);

    /**
     * IntermediaryContactParams body returning CompanyContactBean.
     */
    @POST("app/crm/intermediary/getIntermediaryContact")
    io.reactivex.Observable<BaseResponse<CompanyContactBean>> getIntermediaryContact(@Body IntermediaryContactParams params);

    /**
     * Raw BaseParams body returning List<InternationalAreaCode>.
     */
    @POST("app/sys/getInternationalAreaCode")
    io.reactivex.Observable<BaseResponse<List<InternationalAreaCode>>> getInternationalAreaCode(@Body BaseParams params);

    /**
     * v180 route with IdParams; the reply is a single nested TemplateListBean.TemplateBean.
     */
    @POST("app/project/projectLog/v180/getLogTemplateById")
    io.reactivex.Observable<BaseResponse<TemplateListBean.TemplateBean>> getLogTemplateById(@Body IdParams params);

    /**
     * MeetingDescParams body; isLockProjectMeeting takes the same class.
     */
    @POST("app/project/meeting/getMeeting")
    io.reactivex.Observable<BaseResponse<MeetingDescBean>> getMeeting(@Body MeetingDescParams params);

    /**
     * QueryFileParams body, the class queryFile, queryPager and relevanceQuery also take,
     * returning MeetingBean here.
     */
    @POST("app/project/meeting/getMeetingAll")
    io.reactivex.Observable<BaseResponse<MeetingBean>> getMeetingAll(@Body QueryFileParams params);

    /**
     * ProjectIdParams body returning List<ProjectStateBean>, the same type as getProjectStageList.
     */
    @POST("app/project/meeting/getMeetingConfigs")
    io.reactivex.Observable<BaseResponse<List<ProjectStateBean>>> getMeetingConfigs(@Body ProjectIdParams params);

    /**
     * Audit snake_case route get_meeting_list behind a camelCase method name.
     */
    @POST("app/project/audit/get_meeting_list")
    io.reactivex.Observable<BaseResponse<List<RelevanceMeetingBean>>> getMeetingList(@Body MeetingListParams params);

    /**
     * SelectDeptAllUser body returning List<ChatUserInfoBean>.
     */
    @POST("app/sys/dept/getMemberByOrgIdAndDeptIdList")
    io.reactivex.Observable<BaseResponse<List<ChatUserInfoBean>>> getMemberByOrgIdAndDeptIdList(@Body SelectDeptAllUser params);

    /**
     * NoneParams body returning RecommendBean.
     */
    @POST("app/im/useraddressbook/getMemberRecommendAndKnowPeoplesByCrmId")
    io.reactivex.Observable<BaseResponse<RecommendBean>> getMemberRecommendAndKnowPeoplesByCrmId(@Body NoneParams params);

    /**
     * Same NonePageParams as getAtMeMessageAll.
     */
    @POST("app/im/chat/atMessage/getMyAtMessageAll")
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> getMyAtMessageAll(@Body NonePageParams params);

    /**
     * Same GetProjectLogListParams and ProjectLogBean as getProjectLogList, on another v220 route.
     */
    @POST("app/project/projectLog/v220/getMyProjectLogAll")
    io.reactivex.Observable<BaseResponse<ProjectLogBean>> getMyProjectLogAll(@Body GetProjectLogListParams params);

    /**
     * GetMyTaskParams body returning MyTaskBean; getTaskByProject also returns MyTaskBean.
     */
    @POST("app/project/task/getMyTask")
    io.reactivex.Observable<BaseResponse<MyTaskBean>> getMyTask(@Body GetMyTaskParams params);

    /**
     * LanguageParams body; Object payload.
     */
    @POST("app/languageReport/getOrUpdateUserLanguageEnv")
    io.reactivex.Observable<BaseResponse<Object>> getOrUpdateUserLanguageEnv(@Body LanguageParams params);

    /**
     * The method name mentions org and project names, but the route is getProjectNameById.
     */
    @POST("app/project/info/getProjectNameById")
    io.reactivex.Observable<BaseResponse<OrgAndProjectBean>> getOrgNameAndProjectName(@Body OrgAndProjectParams params);

    /**
     * ClaimTaskParams body returning OrgBean; cancelShare also takes ClaimTaskParams.
     */
    @POST("app/org/getOrgParticularInfo")
    io.reactivex.Observable<BaseResponse<OrgBean>> getOrgParticularInfo(@Body ClaimTaskParams params);

    /**
     * NoneParams body returning List<OrgTypeBean>.
     */
    @POST("app/org/getOrgTypeAll")
    io.reactivex.Observable<BaseResponse<List<OrgTypeBean>>> getOrgTypeAll(@Body NoneParams params);

    /**
     * HotPatchParams in, HotBean out.
     */
    @POST("app/hotPatch/getPatch")
    io.reactivex.Observable<BaseResponse<HotBean>> getPatch(@Body HotPatchParams params);

    /**
     * Second getProjectCustomerId overload. Its path and payload type (Integer) differ from the
     * NoneParams variant. A null Integer throws if a caller unboxes it.
     */
    @POST("app/custom/address/v250/getProjectCustomerId")
    io.reactivex.Observable<BaseResponse<Integer>> getProjectCustomerId(@Body IdParams params);

    /**
     * getProjectDetail and getProjectInfo both take ProjectDescParams and return ProjectDescBean;
     * only the route differs.
     */
    @POST("app/project/info/getProjectDetail")
    io.reactivex.Observable<BaseResponse<ProjectDescBean>> getProjectDetail(@Body ProjectDescParams params);

    /**
     * ProjectGroupImageParams body; the image comes back as a String.
     */
    @POST("app/im/groupChat/getProjectGroupImage")
    io.reactivex.Observable<BaseResponse<String>> getProjectGroupImage(@Body ProjectGroupImageParams params);

    /**
     * Twin of getProjectDetail on the getProjectInfo route.
     */
    @POST("app/project/info/getProjectInfo")
    io.reactivex.Observable<BaseResponse<ProjectDescBean>> getProjectInfo(@Body ProjectDescParams params);

    /**
     * SearchProjectParams body; the SearchProjectParams overload of getCanRelevanceProjectList
     * returns the same List<SearchProjectBean>.
     */
    @POST("app/project/info/getProjectListNoPage")
    io.reactivex.Observable<BaseResponse<List<SearchProjectBean>>> getProjectListNoPage(@Body SearchProjectParams params);

    /**
     * LogIdParams body on v180, returning LogDescBean.
     */
    @POST("app/project/projectLog/v180/getProjectLogDetails")
    io.reactivex.Observable<BaseResponse<LogDescBean>> getProjectLogDetails(@Body LogIdParams params);

    /**
     * LogTemplateParams body returning a list of the nested ProjectLogBean.ListBean.
     */
    @POST("app/project/projectLog/getProjectLogForReuse")
    io.reactivex.Observable<BaseResponse<List<ProjectLogBean.ListBean>>> getProjectLogForReuse(@Body LogTemplateParams params);

    /**
     * LogIdsParams body on v220 returning List<LogIdListBean>.
     */
    @POST("app/project/projectLog/v220/getProjectLogIdList")
    io.reactivex.Observable<BaseResponse<List<LogIdListBean>>> getProjectLogIdList(@Body LogIdsParams params);

    /**
     * getProjectMemberAll and getProjectMembers share GetProjectMemberParams and
     * List<ProjectMemberRoleMemberBean>.
     */
    @POST("app/project/member/getProjectMemberAll")
    io.reactivex.Observable<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMemberAll(@Body GetProjectMemberParams params);

    /**
     * ProjectMemberParams body returning List<ProjectMemberCrmIdsBean>.
     */
    @POST("app/project/member/getProjectMemberCrmIds")
    io.reactivex.Observable<BaseResponse<List<ProjectMemberCrmIdsBean>>> getProjectMemberCrmIds(@Body ProjectMemberParams params);

    /**
     * Same GetProjectMemberParams, decoded into List<ProjectMemberBean>.
     */
    @POST("app/project/member/getProjectMemberExclude")
    io.reactivex.Observable<BaseResponse<List<ProjectMemberBean>>> getProjectMemberExclude(@Body GetProjectMemberParams params);

    /**
     * Same signature as getProjectMemberAll on its own route.
     */
    @POST("app/project/member/getProjectMembers")
    io.reactivex.Observable<BaseResponse<List<ProjectMemberRoleMemberBean>>> getProjectMembers(@Body GetProjectMemberParams params);

    /**
     * Project permissions as plain strings, like getUserPerm.
     */
    @POST("app/project/role/getProjectPerm")
    io.reactivex.Observable<BaseResponse<List<String>>> getProjectPerm(@Body ProjectIdParams params);

    /**
     * ProjectIdParams body returning List<ProjectPrincipalBean>, the type queryScheduleUser also
     * returns.
     */
    @POST("app/project/info/getProjectPrincipal")
    io.reactivex.Observable<BaseResponse<List<ProjectPrincipalBean>>> getProjectPrincipal(@Body ProjectIdParams params);

    /**
     * The method name says getProjectRoleAll, while the route is getRoleExclude.
     */
    @POST("app/project/role/getRoleExclude")
    io.reactivex.Observable<BaseResponse<List<ProjectRoleBean>>> getProjectRoleAll(@Body GetProjectMemberParams params);

    /**
     * TaskTplParams body, shared with getTaskTplList.
     */
    @POST("app/project/info/getProjectStageList")
    io.reactivex.Observable<BaseResponse<List<ProjectStateBean>>> getProjectStageList(@Body TaskTplParams params);

    /**
     * Leading "/" resolves from the host root.
     */
    @POST("/app/miniUtils/interView/getRecognitionDescribe")
    io.reactivex.Observable<BaseResponse<List<String>>> getRecognitionDescribe(@Body NoneParams params);

    /**
     * The red-dot count is a boxed Integer; unboxing a null throws.
     */
    @POST("app/sys/message/getRedDotAmount")
    io.reactivex.Observable<BaseResponse<Integer>> getRedDotAmount(@Body NoneParams params);

    /**
     * RelatedMeetingListParams body on a snake_case audit route.
     */
    @POST("app/project/audit/get_related_meeting_list")
    io.reactivex.Observable<BaseResponse<List<RelatedMeetingBean>>> getRelatedMeetingList(@Body RelatedMeetingListParams params);

    /**
     * RelatedVoteListParams body on a snake_case audit route.
     */
    @POST("app/project/audit/get_related_vote_list")
    io.reactivex.Observable<BaseResponse<List<RelatedVoteListBean>>> getRelatedVoteList(@Body RelatedVoteListParams params);

    /**
     * RelevanceMeetingParams body returning List<RelevanceMeetingBean>, the type getMeetingList
     * also returns.
     */
    @POST("app/project/meeting/getRelevanceMeeting")
    io.reactivex.Observable<BaseResponse<List<RelevanceMeetingBean>>> getRelevanceMeeting(@Body RelevanceMeetingParams params);

    /**
     * RelevanceTaskParams body returning List<RelevanceTaskBean>.
     */
    @POST("app/project/task/getRelevanceTask")
    io.reactivex.Observable<BaseResponse<List<RelevanceTaskBean>>> getRelevanceTask(@Body RelevanceTaskParams params);

    /**
     * The server time arrives as a boxed Long, which throws if a caller unboxes it while null.
     */
    @POST("app/miniUtils/interView/getSeverTime")
    io.reactivex.Observable<BaseResponse<Long>> getSeverTime(@Body BaseParams params);

    /**
     * The url argument replaces the annotation path. The userId and orgId headers and the body are
     * still applied to that url.
     */
    @POST
    io.reactivex.Observable<BaseResponse<UploadPathBean>> getStsUploadPathbyCos(@Url String url, @Header("userId") int userId,
            @Header("orgId") int orgId, @Body CosUploadParams params);

    /**
     * GetTaskByProjectParams body returning MyTaskBean.
     */
    @POST("app/project/task/getTaskByProject")
    io.reactivex.Observable<BaseResponse<MyTaskBean>> getTaskByProject(@Body GetTaskByProjectParams params);

    /**
     * v112 view route with ProjectTaskParams, returning a list of TaskBean.
     */
    @POST("app/project/task/v112/getTaskByProjectView")
    io.reactivex.Observable<BaseResponse<List<TaskBean>>> getTaskByProjectView(@Body ProjectTaskParams params);

    /**
     * The comment count arrives as a boxed Integer.
     */
    @POST("app/project/task/getTaskCommentCount")
    io.reactivex.Observable<BaseResponse<Integer>> getTaskCommentCount(@Body TaskCommentCountParams params);

    /**
     * TaskContentParams body returning TaskContentBean; the listTaskContent routes return its
     * nested lists one at a time.
     */
    @POST("app/project/task/getTaskContentByTaskid")
    io.reactivex.Observable<BaseResponse<TaskContentBean>> getTaskContentByTaskid(@Body TaskContentParams params);

    /**
     * MyTaskParams body, shared with getTaskFileNumber, getTaskToolNumber and the listTaskContent
     * routes.
     */
    @POST("app/project/task/getTaskContentNumber")
    io.reactivex.Observable<BaseResponse<TaskContentNumberBean>> getTaskContentNumber(@Body MyTaskParams params);

    /**
     * TaskInfoParams in, TaskDescBean out.
     */
    @POST("app/project/task/getTaskDetailsByid")
    io.reactivex.Observable<BaseResponse<TaskDescBean>> getTaskDetailsByid(@Body TaskInfoParams params);

    /**
     * TaskNoticeCardParams body; the TaskCardBean elements come from the db package.
     */
    @POST("app/project/task/getTaskDetailsListByTaskIdList")
    io.reactivex.Observable<BaseResponse<List<TaskCardBean>>> getTaskDetailsListByTaskIdList(@Body TaskNoticeCardParams params);

    /**
     * The method name says getTaskDraft; the route is queryTaskDraftByTaskId.
     */
    @POST("app/project/taskDraft/queryTaskDraftByTaskId")
    io.reactivex.Observable<BaseResponse<TaskDraftBean>> getTaskDraft(@Body TaskIdParams params);

    /**
     * Response map keys are declared as Integer. The converter has to turn each key of the
     * response object into an Integer, so a key that is not a whole number fails decoding.
     */
    @POST("app/project/task/getTaskExecutorTagList")
    io.reactivex.Observable<BaseResponse<Map<Integer, TaskStateBean>>> getTaskExecutorTagList(@Body TaskStatesParams params);

    /**
     * Executor ids decode as List<Integer>; each element is boxed.
     */
    @POST("app/project/task/getTaskExecutors")
    io.reactivex.Observable<BaseResponse<List<Integer>>> getTaskExecutors(@Body TaskExecutorsParams params);

    /**
     * v112 route with RelevantFilesParams; the paged pageListTaskFileByTaskId returns
     * RelevantFilesPageListBean.
     */
    @POST("app/project/task/v112/getTaskFileByTaskid")
    io.reactivex.Observable<BaseResponse<List<RelevantFilesBean>>> getTaskFileByTaskid(@Body RelevantFilesParams params);

    /**
     * File count as a boxed Integer from MyTaskParams.
     */
    @POST("app/project/task/getTaskFileNumber")
    io.reactivex.Observable<BaseResponse<Integer>> getTaskFileNumber(@Body MyTaskParams params);

    /**
     * GetTaskImplementStageParams body; the stage id is a boxed Integer.
     */
    @POST("app/project/task/getTaskImplementStageIdById")
    io.reactivex.Observable<BaseResponse<Integer>> getTaskImplementStageIdById(@Body GetTaskImplementStageParams params);

    /**
     * v114 route with TaskDynamicParams returning TaskDynamicBean.
     */
    @POST("app/project/task/v114/getTaskLogInfoByTaskId")
    io.reactivex.Observable<BaseResponse<TaskDynamicBean>> getTaskLogInfoByTaskId(@Body TaskDynamicParams params);

    /**
     * TaskParams body returning List<TaskRelevantPersonBean>.
     */
    @POST("app/project/task/getTaskRelevantPersons")
    io.reactivex.Observable<BaseResponse<List<TaskRelevantPersonBean>>> getTaskRelevantPersons(@Body TaskParams params);

    /**
     * ProjectIdParams body under taskTag, returning List<TaskLableBean>.
     */
    @POST("app/project/taskTag/getTaskTagNum")
    io.reactivex.Observable<BaseResponse<List<TaskLableBean>>> getTaskTagNum(@Body ProjectIdParams params);

    /**
     * TaskToolParams body returning List<TaskToolBean>.
     */
    @POST("app/project/task/getTaskToolByTaskid")
    io.reactivex.Observable<BaseResponse<List<TaskToolBean>>> getTaskToolByTaskid(@Body TaskToolParams params);

    /**
     * Tool count as a boxed Integer from MyTaskParams.
     */
    @POST("app/project/task/getTaskToolNumber")
    io.reactivex.Observable<BaseResponse<Integer>> getTaskToolNumber(@Body MyTaskParams params);

    /**
     * TaskTplParams body returning List<TaskTplBean>.
     */
    @POST("app/project/taskTpl/getTaskTplList")
    io.reactivex.Observable<BaseResponse<List<TaskTplBean>>> getTaskTplList(@Body TaskTplParams params);

    /**
     * ProjectIdParams body returning List<TaskBean>.
     */
    @POST("app/project/task/getTodayTask")
    io.reactivex.Observable<BaseResponse<List<TaskBean>>> getTodayTask(@Body ProjectIdParams params);

    /**
     * EmptyParams body, like getHelpDocumentLink; returns TrimmingModelBean.
     */
    @POST("app/miniUtils/vouch/getTrimmingModel")
    io.reactivex.Observable<BaseResponse<TrimmingModelBean>> getTrimmingModel(@Body EmptyParams params);

    /**
     * v210 route with TrimmingModelParams, returning TrimmingModelV210Bean, a different class from
     * the unversioned call.
     */
    @POST("app/miniUtils/vouch/v210/getTrimmingModel")
    io.reactivex.Observable<BaseResponse<TrimmingModelV210Bean>> getTrimmingModel_V210(@Body TrimmingModelParams params);

    /**
     * UnCreateOrgTypeParams body returning List<FinancingTypeBean>.
     */
    @POST("app/project/info/getUnCreateOrgUsableFinanceType")
    io.reactivex.Observable<BaseResponse<List<FinancingTypeBean>>> getUnCreateOrgUsableFinanceType(@Body UnCreateOrgTypeParams params);

    /**
     * GetFinancingParams body, shared with selectDeptList and selectMemberList.
     */
    @POST("app/project/info/getUsableFinanceType")
    io.reactivex.Observable<BaseResponse<List<FinancingTypeBean>>> getUsableFinanceType(@Body GetFinancingParams params);

    /**
     * Permissions as plain strings from UserIdParams.
     */
    @POST("app/sys/rolePerm/getUserPerm")
    io.reactivex.Observable<BaseResponse<List<String>>> getUserPerm(@Body UserIdParams params);

    /**
     * Deprecated; refreshLink further down returns the same VistaLinkBean type.
     */
    @Deprecated
    @POST("app/org/getValidLinkUrl")
    io.reactivex.Observable<BaseResponse<VistaLinkBean>> getValidLinkUrl(@Body GetLinkParams params);

    /**
     * VoteListParams body returning List<VotesListBean>, a different class from VoteListBean.
     */
    @POST("app/project/audit/get_vote_list")
    io.reactivex.Observable<BaseResponse<List<VotesListBean>>> getVoteList(@Body VoteListParams params);

    /**
     * VouchGroupListParams body returning List<VouchDataBean>, the type insertVouchProject returns
     * singly.
     */
    @POST("app/miniUtils/vouch/getVouchGroupList")
    io.reactivex.Observable<BaseResponse<List<VouchDataBean>>> getVouchGroupList(@Body VouchGroupListParams params);

    /**
     * NoneParams body returning plain strings, like getRecognitionDescribe but on the relative
     * vouch route.
     */
    @POST("app/miniUtils/vouch/getVouchRecognitionDescribe")
    io.reactivex.Observable<BaseResponse<List<String>>> getVouchRecognitionDescribe(@Body NoneParams params);

    /**
     * Same header layout as getStsUploadPath: userId first, then orgId, then fileType in the
     * query.
     */
    @POST("rfs/getVouchRecognizeUploadPath")
    io.reactivex.Observable<BaseResponse<UploadPathBean>> getVouchRecognizeUploadPath(@Header("userId") int userId,
            @Header("orgId") int orgId, @Query("fileType") String fileType);

    /**
     * CRMIdParams body, shared with selectGroupMemberDesc; the Object payload needs a type check.
     */
    @POST("app/yxz/getYxzToken")
    io.reactivex.Observable<BaseResponse<Object>> getYxzToken(@Body CRMIdParams params);

    /**
     * Relative doc route returning List<SearchFileBean>; globalSearchFileAll returns FileBean
     * instead.
     */
    @POST("app/project/doc/globalSearchFile")
    io.reactivex.Observable<BaseResponse<List<SearchFileBean>>> globalSearchFile(@Body GlobalSearchFileParams params);

    /**
     * Leading "/" resolves from the host root. The "v280" segment is part of the route.
     */
    @POST("/app/doc/globalsearch/v280/globalSearchFile")
    io.reactivex.Observable<BaseResponse<FileBean>> globalSearchFileAll(@Body GlobalSearchFileAllParams params);

    /**
     * ImportAddressParams body; Object payload.
     */
    @POST("app/im/useraddressbook/importAddressBook")
    io.reactivex.Observable<BaseResponse<Object>> importAddressBook(@Body ImportAddressParams params);

    /**
     * ImportTaskRenameParams body; both import routes return List<TplTaskBean>.
     */
    @POST("app/project/taskTpl/importDuplicationOfNameTask")
    io.reactivex.Observable<BaseResponse<List<TplTaskBean>>> importDuplicationOfNameTask(@Body ImportTaskRenameParams params);

    /**
     * ImportTplParams body returning List<TplTaskBean>.
     */
    @POST("app/project/taskTpl/importProjectTpl")
    io.reactivex.Observable<BaseResponse<List<TplTaskBean>>> importProjectTpl(@Body ImportTplParams params);

    /**
     * Capitalised Individual segment, shared with addIndividual's path.
     */
    @POST("app/crm/individual/Individual")
    io.reactivex.Observable<BaseResponse<IndividualBean>> individual(@Body GlobalSearchIndividualParams params);

    /**
     * IndividualVisitListParams body returning VisitBean.
     */
    @POST("app/crm/visit/individualVisit")
    io.reactivex.Observable<BaseResponse<VisitBean>> individualVisit(@Body IndividualVisitListParams params);

    /**
     * Returns a Retrofit Call, so the request is sent only when the caller executes or enqueues
     * it, and only once per Call instance. The url argument replaces the annotation path entirely,
     * and the BaseParams<String> type argument is passed to the body converter.
     */
    @POST
    Call<BaseResponse<STSBean>> initCos(@Url String url, @Body BaseParams<String> params);

    /**
     * ProjectIdParams body; returns a String.
     */
    @POST("app/rfs/initUpload")
    io.reactivex.Observable<BaseResponse<String>> initUpload(@Body ProjectIdParams params);

    /**
     * NoneParams body returning WaterCameraPathBean, the type judgeAvailableLocation also returns.
     */
    @POST("app/project/func/initializeAvailableLocation")
    io.reactivex.Observable<BaseResponse<WaterCameraPathBean>> initializeAvailableLocation(@Body NoneParams params);

    /**
     * No body parameter, so an empty POST body is sent.
     */
    @POST("app/config/initializeLocation")
    io.reactivex.Observable<BaseResponse<LocationBean>> initializeLocation();

    /**
     * The ChatMessageBean type argument reaches the body converter. The server answers with a
     * SendMsgSeqIdBean.
     */
    @POST("app/im/chat/message/insertChatMessage")
    io.reactivex.Observable<BaseResponse<SendMsgSeqIdBean>> insertChatMessage(@Body BaseParams<ChatMessageBean> params);

    /**
     * userId then orgId as headers. The body goes to the CRM document insert route.
     */
    @POST("app/crm/doc/insert")
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> insertClientFile(@Header("userId") int userId,
            @Header("orgId") int orgId, @Body InsertClientFileParams params);

    /**
     * Posts to app/special/app161/insertDoc with InsertVouchProjectParams, the body
     * insertVouchProject also takes; the Object payload needs a type check.
     */
    @POST("app/special/app161/insertDoc")
    io.reactivex.Observable<BaseResponse<Object>> insertDoc(@Body InsertVouchProjectParams params);

    /**
     * Deprecated paper-remark insert, still mapped and callable.
     */
    @Deprecated
    @POST("app/project/paper/insertDocRemarkInfo")
    io.reactivex.Observable<BaseResponse<String>> insertDocRemarkInfo(@Body AddRemarkParams params);

    /**
     * InsertLogDraftParams body returning LogDraft, the type queryProjectLogDraftContent also
     * returns.
     */
    @POST("app/project/projectLog/insertProjectLogContent")
    io.reactivex.Observable<BaseResponse<LogDraft>> insertProjectLogContent(@Body InsertLogDraftParams params);

    /**
     * InsertReportParams body under app/report.
     */
    @POST("app/report/insertReport")
    io.reactivex.Observable<BaseResponse<Boolean>> insertReport(@Body InsertReportParams params);

    /**
     * Header order is cliversion then orgId. A null cliversion omits that header.
     */
    @POST("app/miniUtils/vouch/insertVouchProject")
    io.reactivex.Observable<BaseResponse<VouchDataBean>> insertVouchProject(@Header("cliversion") String cliversion,
            @Header("orgId") int orgId, @Body InsertVouchProjectParams params);

    /**
     * Leading "/" resolves from the host root. The body type is InterviewRequest, not a Params
     * class.
     */
    @POST("/app/miniUtils/interView/saveTemplate")
    io.reactivex.Observable<BaseResponse<Boolean>> interViewSaveTemplate(@Body InterviewRequest params);

    /**
     * Capitalised Intermediary segment; intermediaryAdd posts to the same segment with /add.
     */
    @POST("app/crm/intermediary/Intermediary")
    io.reactivex.Observable<BaseResponse<SearchInterMediaryBean>> intermediary(@Body GlobalSearchIntermediaryParams params);

    /**
     * IntermediaryAddParams body; String payload.
     */
    @POST("app/crm/intermediary/Intermediary/add")
    io.reactivex.Observable<BaseResponse<String>> intermediaryAdd(@Body IntermediaryAddParams params);

    /**
     * Same CooperationParams as companyCoo.
     */
    @POST("app/crm/cooperation/IntermediaryCoo")
    io.reactivex.Observable<BaseResponse<CooperationBean>> intermediaryCoo(@Body CooperationParams params);

    /**
     * IntermediaryVisitListParams body returning VisitBean.
     */
    @POST("app/crm/visit/intermediaryVisit")
    io.reactivex.Observable<BaseResponse<VisitBean>> intermediaryVisit(@Body IntermediaryVisitListParams params);

    /**
     * InviteOtherOrgParams body; Object payload.
     */
    @POST("app/project/member/inviteOtherOrgUser")
    io.reactivex.Observable<BaseResponse<Object>> inviteOtherOrgUser(@Body InviteOtherOrgParams params);

    /**
     * The payload is List<Object>, so each element's runtime type must be checked.
     */
    @POST("app/project/member/inviteUserJoin")
    io.reactivex.Observable<BaseResponse<List<Object>>> inviteUserJoin(@Body InviteUserJoinParams params);

    /**
     * NoneParams body returning Boolean.
     */
    @POST("app/project/projectLog/isHaveCopyDefaultProject")
    io.reactivex.Observable<BaseResponse<Boolean>> isHaveCopyDefaultProject(@Body NoneParams params);

    /**
     * JoinOrgMessageParams without headers, unlike isJoinOrg.
     */
    @POST("app/org/isJoinOrgSelf")
    io.reactivex.Observable<BaseResponse<String>> isJoinOrgSelf(@Body JoinOrgMessageParams params);

    /**
     * MeetingDescParams body, shared with getMeeting.
     */
    @POST("app/project/info/isLockProjectMeeting")
    io.reactivex.Observable<BaseResponse<Boolean>> isLockProjectMeeting(@Body MeetingDescParams params);

    /**
     * OrgProjTaskParams in, OrgProjTaskBean out.
     */
    @POST("app/project/task/isSameOrgAndProject")
    io.reactivex.Observable<BaseResponse<OrgProjTaskBean>> isSameOrgAndProject(@Body OrgProjTaskParams params);

    /**
     * VariableIdParams body; the answer is a String, not a Boolean.
     */
    @POST("app/info/timeVar/isTimeVariable")
    io.reactivex.Observable<BaseResponse<String>> isTimeVariable(@Body VariableIdParams params);

    /**
     * Deprecated; joinProjectByLink uses the applyJoinProject route instead of joinProject.
     */
    @Deprecated
    @POST("app/project/member/joinProject")
    io.reactivex.Observable<BaseResponse<String>> joinProject(@Body JoinProjectParams params);

    /**
     * ApprovalFileHaveNotCompleteParams body; String payload.
     */
    @POST("app/project/audit/judeApprovalFileHaveNotComplete")
    io.reactivex.Observable<BaseResponse<String>> judeApprovalFileHaveNotComplete(@Body ApprovalFileHaveNotCompleteParams params);

    /**
     * judgeAndSaveLocationForInterview and judgeAndSaveLocationForVouch share SaveLocationParams
     * and SaveLocationBean; the first lives under project/func, the second under miniUtils/vouch.
     */
    @POST("app/project/func/judgeAndSaveLocationForInterview")
    io.reactivex.Observable<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForInterview(@Body SaveLocationParams params);

    /**
     * Vouch twin of judgeAndSaveLocationForInterview.
     */
    @POST("app/miniUtils/vouch/judgeAndSaveLocationForVouch")
    io.reactivex.Observable<BaseResponse<SaveLocationBean>> judgeAndSaveLocationForVouch(@Body SaveLocationParams params);

    /**
     * GetLinkParams body, shared with refreshLink, saveAvailableLocation and the deprecated
     * getValidLinkUrl.
     */
    @POST("app/project/func/judgeAvailableLocation")
    io.reactivex.Observable<BaseResponse<WaterCameraPathBean>> judgeAvailableLocation(@Body GetLinkParams params);

    /**
     * Leading "/" resolves from the host root, ignoring any base URL path.
     */
    @POST("/app/project/projectLog/judgeCopyUserList")
    io.reactivex.Observable<BaseResponse<List<UserInfoBean>>> judgeCopyUserList(@Body UserIdsParams params);

    /**
     * NoneParams body; Boolean result.
     */
    @POST("app/miniUtils/vouch/judgeSetTemplate")
    io.reactivex.Observable<BaseResponse<Boolean>> judgeSetTemplate(@Body NoneParams params);

    /**
     * JudgeUserInGroupParams body under atMessage.
     */
    @POST("app/im/chat/atMessage/judgeUserInGroup")
    io.reactivex.Observable<BaseResponse<Boolean>> judgeUserInGroup(@Body JudgeUserInGroupParams params);

    /**
     * Returns plain strings from a NoneParams body.
     */
    @POST("app/whiteList/judgeUserInWhiteList")
    io.reactivex.Observable<BaseResponse<List<String>>> judgeUserInWhiteList(@Body NoneParams params);

    /**
     * JudgeLocationParams body under app/config.
     */
    @POST("app/config/judgeUserLocation")
    io.reactivex.Observable<BaseResponse<Boolean>> judgeUserLocation(@Body JudgeLocationParams params);

    /**
     * Deprecated message jump, still mapped and callable.
     */
    @Deprecated
    @POST("app/im/chat/message/jumpNewMessage")
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> jumpNewMessage(@Body JumpChatMessageParams params);

    /**
     * v240 custom/address route with IntermediaryParams, returning List<MyIntermediaryBean>.
     */
    @POST("app/custom/address/v240/listIntermediary")
    io.reactivex.Observable<BaseResponse<List<MyIntermediaryBean>>> listIntermediary(@Body IntermediaryParams params);

    /**
     * ListMonitorUserParams body returning List<ListMonitorUserBean>.
     */
    @POST("app/sys/user/listMonitorUser")
    io.reactivex.Observable<BaseResponse<List<ListMonitorUserBean>>> listMonitorUser(@Body ListMonitorUserParams params);

    /**
     * Relative v180 route; listProjectLogTemplateForUse takes the same LogTemplateParams.
     */
    @POST("app/project/projectLog/v180/listProjectLogTemplate")
    io.reactivex.Observable<BaseResponse<TemplateListBean>> listProjectLogTemplate(@Body LogTemplateParams params);

    /**
     * Leading "/" resolves from the host root, while listProjectLogTemplate above does not.
     */
    @POST("/app/project/projectLog/v180/listProjectLogTemplateForUse")
    io.reactivex.Observable<BaseResponse<List<TemplateListBean.TemplateBean>>> listProjectLogTemplateForUse(@Body LogTemplateParams params);

    /**
     * ListQuickAccessParams body under app/quick/access.
     */
    @POST("app/quick/access/listQuickAccessData")
    io.reactivex.Observable<BaseResponse<List<ListQuickAccessBean>>> listQuickAccessData(@Body ListQuickAccessParams params);

    /**
     * Each listTaskContent route takes MyTaskParams and returns one nested TaskContentBean list:
     * paper files, project files, approvals, tasks or meetings.
     */
    @POST("app/project/task/listTaskContentPaperFileByTaskId")
    io.reactivex.Observable<BaseResponse<List<TaskContentBean.TaskPaperFiles>>> listTaskContentPaperFileByTaskId(@Body MyTaskParams params);

    /**
     * Project-file list from MyTaskParams.
     */
    @POST("app/project/task/listTaskContentProjectFileByTaskId")
    io.reactivex.Observable<BaseResponse<List<TaskContentBean.TaskProjectFiles>>> listTaskContentProjectFileByTaskId(@Body MyTaskParams params);

    /**
     * Approval list from MyTaskParams.
     */
    @POST("app/project/task/listTaskContentTaskApproveByTaskId")
    io.reactivex.Observable<BaseResponse<List<TaskContentBean.TaskProcesss>>> listTaskContentTaskApproveByTaskId(@Body MyTaskParams params);

    /**
     * Task list from MyTaskParams.
     */
    @POST("app/project/task/listTaskContentTaskByTaskId")
    io.reactivex.Observable<BaseResponse<List<TaskContentBean.TaskTaskVo>>> listTaskContentTaskByTaskId(@Body MyTaskParams params);

    /**
     * Meeting list from MyTaskParams.
     */
    @POST("app/project/task/listTaskContentTaskMeetingByTaskId")
    io.reactivex.Observable<BaseResponse<List<TaskContentBean.TaskMeetingsBean>>> listTaskContentTaskMeetingByTaskId(@Body MyTaskParams params);

    @POST("")
    io.reactivex.Observable<BaseResponse<RecognitionBean>> livenessRecognition(@Url String url, @Body RecognitionParams params);

    /**
     * Mobile code login with LoginPhoneCodeParams; sendAuthCode takes LoginPhoneParams.
     */
    @POST("app/sys/loginByMobile")
    io.reactivex.Observable<BaseResponse<LoginBean>> loginByMobile(@Body LoginPhoneCodeParams params);

    /**
     * LoginOutParams body; String payload.
     */
    @POST("app/sys/loginOut")
    io.reactivex.Observable<BaseResponse<String>> loginOut(@Body LoginOutParams params);

    /**
     * LoginOtherParams body returning LoginBean.
     */
    @POST("app/sys/loginWithOtherUnique")
    io.reactivex.Observable<BaseResponse<LoginBean>> loginWithOtherUnique(@Body LoginOtherParams params);

    /**
     * Bind variant with LoginOtherBindParams, also returning LoginBean.
     */
    @POST("app/sys/loginWithOtherUniqueForBind")
    io.reactivex.Observable<BaseResponse<LoginBean>> loginWithOtherUniqueForBind(@Body LoginOtherBindParams params);

    /**
     * ApprovalParams body returning UpcomingLotusBean.
     */
    @POST("app/project/audit/my_apply_list")
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> my_apply_list(@Body ApprovalParams params);

    /**
     * ApprovalParams body returning UpcomingLotusBean.
     */
    @POST("app/project/audit/my_carbon_copy_list")
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> my_carbon_copy_list(@Body ApprovalParams params);

    /**
     * Reopens with the DelOneTaskParams that close and delete also take.
     */
    @POST("app/project/task/v112/openOneTask")
    io.reactivex.Observable<BaseResponse<String>> openOneTask(@Body DelOneTaskParams params);

    /**
     * OutProjectParams body; String payload.
     */
    @POST("app/project/member/outProject")
    io.reactivex.Observable<BaseResponse<String>> outProject(@Body OutProjectParams params);

    /**
     * Paged variant with MyTaskPageListParams, returning TaskContentPaperFilePageListBean.
     */
    @POST("app/project/task/pageListTaskContentPaperFileByTaskId")
    io.reactivex.Observable<BaseResponse<TaskContentPaperFilePageListBean>> pageListTaskContentPaperFileByTaskId(@Body MyTaskPageListParams params);

    /**
     * Paged project-file variant with MyTaskPageListParams.
     */
    @POST("app/project/task/pageListTaskContentProjectFileByTaskId")
    io.reactivex.Observable<BaseResponse<TaskContentProjectFilePageListBean>> pageListTaskContentProjectFileByTaskId(@Body MyTaskPageListParams params);

    /**
     * RelevantFilesPageListParams body, the paged form of getTaskFileByTaskid.
     */
    @POST("app/project/task/pageListTaskFileByTaskId")
    io.reactivex.Observable<BaseResponse<RelevantFilesPageListBean>> pageListTaskFileByTaskId(@Body RelevantFilesPageListParams params);

    /**
     * paperPosition and position share GetFileLocationParams and FileLocationBean; the route picks
     * paper or doc.
     */
    @POST("app/project/paper/position")
    io.reactivex.Observable<BaseResponse<FileLocationBean>> paperPosition(@Body GetFileLocationParams params);

    /**
     * Paper rename with ReNameParams, the class reName also takes.
     */
    @POST("app/project/paper/reName")
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> paperReName(@Body ReNameParams params);

    /**
     * The Boolean payload is boxed; check for null before unboxing.
     */
    @POST("app/im/chat/quick/permVerification")
    io.reactivex.Observable<BaseResponse<Boolean>> permVerification(@Body VerificationEntranceParams params);

    /**
     * InvitationPhoneParams body returning ContactsBean.
     */
    @POST("app/project/member/phoneContactsToInvite")
    io.reactivex.Observable<BaseResponse<ContactsBean>> phoneContactsToInvite(@Body InvitationPhoneParams params);

    /**
     * Doc twin of paperPosition.
     */
    @POST("app/project/doc/position")
    io.reactivex.Observable<BaseResponse<FileLocationBean>> position(@Body GetFileLocationParams params);

    /**
     * The name postGetProjectList maps to the versioned route v1161/getProjectList.
     */
    @POST("app/project/info/v1161/getProjectList")
    io.reactivex.Observable<BaseResponse<List<ProjectListBean>>> postGetProjectList(@Body ProjectListParams params);

    /**
     * No body parameter, so an empty POST body is sent. The payload is a String.
     */
    @POST("app/sys/getRSAKey")
    io.reactivex.Observable<BaseResponse<String>> postGetRSAKey();

    /**
     * LoginParams body returning LoginBean like the other login routes.
     */
    @POST("app/sys/login")
    io.reactivex.Observable<BaseResponse<LoginBean>> postLoginData(@Body LoginParams params);

    /**
     * ProjectIdParams body returning IsTaskTplBean.
     */
    @POST("app/project/info/projectCanImportTaskTpl")
    io.reactivex.Observable<BaseResponse<IsTaskTplBean>> projectCanImportTaskTpl(@Body ProjectIdParams params);

    /**
     * Route is app/project/log/projectLogQuery, not the projectLog prefix most log calls use.
     */
    @POST("app/project/log/projectLogQuery")
    io.reactivex.Observable<BaseResponse<ProjectLogBean>> projectLogQuery(@Body ProjectLogQueryParams params);

    /**
     * v180 publish route with NewLogParams; Object payload.
     */
    @POST("app/project/projectLog/v180/publishProjectLog")
    io.reactivex.Observable<BaseResponse<Object>> publishProjectLog(@Body NewLogParams params);

    /**
     * Shares ChatMessageParams with chatMessagePosition.
     */
    @POST("app/im/chat/message/pullChatMessage")
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> pullChatMessage(@Body ChatMessageParams params);

    /**
     * Same PullMergeRecordParams as getChatMergeRelayRecordStartAndEndTime.
     */
    @POST("app/im/chat/message/pullMergeRelayMessagesRecord")
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> pullMergeRelayMessagesRecord(@Body PullMergeRecordParams params);

    /**
     * PullUnreadUrgentMsgParams in, PullUnreadUrgentMsgBean out.
     */
    @POST("app/im/chat/message/pullUnreadUrgentMsg")
    io.reactivex.Observable<BaseResponse<PullUnreadUrgentMsgBean>> pullUnreadUrgentMsg(@Body PullUnreadUrgentMsgParams params);

    /**
     * CRM query with ClientFileParams, returning FileBean like queryFile and queryPager.
     */
    @POST("app/crm/doc/query")
    io.reactivex.Observable<BaseResponse<FileBean>> queryClientFile(@Body ClientFileParams params);

    /**
     * v240 route; IntermediaryProjectParams also drives queryIntermediaryAgencyContact.
     */
    @POST("app/custom/address/v240/queryCustomerContactPersonProjectInfos")
    io.reactivex.Observable<BaseResponse<MyContactBean>> queryCustomerContactPersonProjectInfos(@Body IntermediaryProjectParams params);

    /**
     * QueryCustomerNameParams body returning MyCustomerNameBean.
     */
    @POST("app/custom/address/v240/queryCustomerNameList")
    io.reactivex.Observable<BaseResponse<MyCustomerNameBean>> queryCustomerNameList(@Body QueryCustomerNameParams params);

    /**
     * QueryDiskFileParams body returning FileBean.
     */
    @POST("app/disk/doc/queryDiskFileByCondition")
    io.reactivex.Observable<BaseResponse<FileBean>> queryDiskFileByCondition(@Body QueryDiskFileParams params);

    /**
     * QueryFileParams body returning FileBean.
     */
    @POST("app/project/doc/query")
    io.reactivex.Observable<BaseResponse<FileBean>> queryFile(@Body QueryFileParams params);

    /**
     * Same IntermediaryProjectParams, decoded into List<MyContactListBean>.
     */
    @POST("app/custom/address/v240/queryIntermediaryAgencyContact")
    io.reactivex.Observable<BaseResponse<List<MyContactListBean>>> queryIntermediaryAgencyContact(@Body IntermediaryProjectParams params);

    /**
     * MyContactListParams body returning MyContactBean.
     */
    @POST("app/custom/address/v240/queryMyContactList")
    io.reactivex.Observable<BaseResponse<MyContactBean>> queryMyContactList(@Body MyContactListParams params);

    /**
     * MyCustomerListParams body returning MyCustomerBean.
     */
    @POST("app/custom/address/v240/queryMyCustomerList")
    io.reactivex.Observable<BaseResponse<MyCustomerBean>> queryMyCustomerList(@Body MyCustomerListParams params);

    /**
     * Posts to app/sys/message/queryProjectMsg, the same path as queryProjectMsg above. It differs
     * only in body type and in sending no explicit userId/orgId headers; the method name does not
     * select a different server route.
     */
    @POST("app/sys/message/queryProjectMsg")
    io.reactivex.Observable<BaseResponse<MessageBean>> queryOrgMsg(@Body OrgMessageParams params);

    /**
     * Paper query with the same QueryFileParams as queryFile.
     */
    @POST("app/project/paper/query")
    io.reactivex.Observable<BaseResponse<FileBean>> queryPager(@Body QueryFileParams params);

    /**
     * ProjectIdParams body under the audit prefix; Boolean result.
     */
    @POST("app/project/audit/queryProjectEnd")
    io.reactivex.Observable<BaseResponse<Boolean>> queryProjectEnd(@Body ProjectIdParams params);

    /**
     * GetLogDraftParams body returning LogDraft.
     */
    @POST("app/project/projectLog/queryProjectLogDraftContent")
    io.reactivex.Observable<BaseResponse<LogDraft>> queryProjectLogDraftContent(@Body GetLogDraftParams params);

    /**
     * SysMessageParams body returning MessageBean.
     */
    @POST("app/sys/message/querySystemMsg")
    io.reactivex.Observable<BaseResponse<MessageBean>> querySystemMsg(@Body SysMessageParams params);

    /**
     * Unversioned route; queryTaskByWord posts the same GlobalSearchTaskParams to v114.
     */
    @POST("app/project/task/queryTaskByCondition")
    io.reactivex.Observable<BaseResponse<List<TaskBean>>> queryTaskByCondition(@Body GlobalSearchTaskParams params);

    /**
     * Same unversioned endpoint name as queryTaskByCondition but under "v114", so the two methods
     * hit different routes with the same body type.
     */
    @POST("app/project/task/v114/queryTaskByCondition")
    io.reactivex.Observable<BaseResponse<List<TaskBean>>> queryTaskByWord(@Body GlobalSearchTaskParams params);

    /**
     * The response type VouchPathRes comes from the params package, not the bean package.
     */
    @POST("app/miniUtils/vouch/path/queryVouchPathList")
    io.reactivex.Observable<BaseResponse<VouchPathRes>> queryVouchPathList(@Body PageParams params);

    /**
     * QuitGroupParams body; boxed Boolean result.
     */
    @POST("app/im/groupChat/quitGroupChat")
    io.reactivex.Observable<BaseResponse<Boolean>> quitGroupChat(@Body QuitGroupParams params);

    /**
     * Project-document rollback. The paper and CRM variants below take the same ReBackDocParams
     * but post to their own routes.
     */
    @POST("app/project/doc/reBackDocVersion")
    io.reactivex.Observable<BaseResponse<ReBackFileBean>> reBackDocVersion(@Body ReBackDocParams params);

    /**
     * Paper rollback with ReBackDocParams.
     */
    @POST("app/project/paper/reBackDocVersion")
    io.reactivex.Observable<BaseResponse<ReBackFileBean>> reBackPaperDocVersion(@Body ReBackDocParams params);

    /**
     * CRM rollback with ReBackDocParams.
     */
    @POST("app/crm/doc/reBackDocVersion")
    io.reactivex.Observable<BaseResponse<ReBackFileBean>> reClientBackDocVersion(@Body ReBackDocParams params);

    /**
     * Project rename with ReNameParams.
     */
    @POST("app/project/doc/reName")
    io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> reName(@Body ReNameParams params);

    /**
     * Leading "/" resolves from the host root.
     */
    @POST("/app/miniUtils/interView/reNameInterViewFile")
    io.reactivex.Observable<BaseResponse<Object>> reNameInterViewFile(@Body InterViewRenameParams params);

    /**
     * Path starts with "im/" without the "app/" prefix, unlike the overload right below. The two
     * readChatSession overloads therefore hit different server routes, and the chosen one depends
     * on whether a BaseParams<String> or a ReadChatParams is passed.
     */
    @POST("im/chat/session/readChatSession")
    io.reactivex.Observable<BaseResponse<Boolean>> readChatSession(@Body BaseParams<String> params);

    /**
     * Overload of readChatSession on the "app/"-prefixed route. It is selected when the argument's
     * static type is ReadChatParams.
     */
    @POST("app/im/chat/session/readChatSession")
    io.reactivex.Observable<BaseResponse<Boolean>> readChatSession(@Body ReadChatParams params);

    /**
     * ReadMessageParams body returning List<ReadMessageListBean>.
     */
    @POST("app/im/chat/message/readMessage")
    io.reactivex.Observable<BaseResponse<List<ReadMessageListBean>>> readMessage(@Body ReadMessageParams params);

    /**
     * Leading "/" resolves from the host root, while other chat message routes are relative.
     */
    @POST("/app/im/chat/message/readUrgentMsg")
    io.reactivex.Observable<BaseResponse<Boolean>> readUrgentMsg(@Body ReadUrgentMsgParams params);

    /**
     * Shares SeqIdParams with getChatMessageBySeqId; Object payload.
     */
    @POST("app/im/chat/message/recallChatMessage")
    io.reactivex.Observable<BaseResponse<Object>> recallChatMessage(@Body SeqIdParams params);

    /**
     * GetLinkParams body returning VistaLinkBean.
     */
    @POST("app/org/refreshLink")
    io.reactivex.Observable<BaseResponse<VistaLinkBean>> refreshLink(@Body GetLinkParams params);

    /**
     * RelateApprovalAuditParams body on the audit prefix.
     */
    @POST("app/project/audit/relateApproval")
    io.reactivex.Observable<BaseResponse<String>> relateApproval(@Body RelateApprovalAuditParams params);

    /**
     * RelateApprovalMeetingParams body on a snake_case route.
     */
    @POST("app/project/audit/relate_approval_meeting")
    io.reactivex.Observable<BaseResponse<String>> relateApprovalMeeting(@Body RelateApprovalMeetingParams params);

    /**
     * RelateApprovalVoteParams body on a snake_case route.
     */
    @POST("app/project/audit/relate_approval_vote")
    io.reactivex.Observable<BaseResponse<String>> relateApprovalVote(@Body RelateApprovalVoteParams params);

    /**
     * RelayChatMessageParams body; relayMsgLog records relays on the buried/ route with an orgId
     * header.
     */
    @POST("app/im/chat/message/relayChatMessage")
    io.reactivex.Observable<BaseResponse<Boolean>> relayChatMessage(@Body RelayChatMessageParams params);

    /**
     * Same buried/ path family and orgId header layout as addLog.
     */
    @POST("buried/sensitive/log/relayMsgLog")
    io.reactivex.Observable<BaseResponse<Object>> relayMsgLog(@Header("orgId") int orgId, @Body RelayMsgLogParams params);

    /**
     * Paper relevance query with QueryFileParams.
     */
    @POST("app/project/paper/relevanceQuery")
    io.reactivex.Observable<BaseResponse<FileBean>> relevanceQuery(@Body QueryFileParams params);

    /**
     * ReplayUrgentParams body returning ChatMessageBean.
     */
    @POST("app/im/chat/urgentMessage/replyUrgentMessage")
    io.reactivex.Observable<BaseResponse<ChatMessageBean>> replyUrgentMessage(@Body ReplayUrgentParams params);

    /**
     * BuriedPointAllParams body under buried/behavior.
     */
    @POST("buried/behavior/reportAll")
    io.reactivex.Observable<BaseResponse<String>> reportAll(@Body BuriedPointAllParams params);

    /**
     * ReportDisturbParams body; Object payload.
     */
    @POST("app/im/chat/session/reportDisturbSession")
    io.reactivex.Observable<BaseResponse<Object>> reportDisturbSession(@Body ReportDisturbParams params);

    /**
     * No parameters, so an empty body is sent. The route starts with "im/" without "app/".
     */
    @POST("im/call/reportLoginType")
    io.reactivex.Observable<BaseResponse<Object>> reportLoginType();

    /**
     * Shares GetLinkParams; Boolean result.
     */
    @POST("app/project/func/saveAvailableLocation")
    io.reactivex.Observable<BaseResponse<Boolean>> saveAvailableLocation(@Body GetLinkParams params);

    /**
     * DocDiscussParams body; getDocDiscuss reads through BaseParams<String>.
     */
    @POST("app/im/chat/discuss/saveDocDiscuss")
    io.reactivex.Observable<BaseResponse<Object>> saveDocDiscuss(@Body DocDiscussParams params);

    /**
     * RecentlyOpenFileParams body under quick/access.
     */
    @POST("app/quick/access/saveLatelyOperationsFile")
    io.reactivex.Observable<BaseResponse<Object>> saveLatelyOperationsFile(@Body RecentlyOpenFileParams params);

    /**
     * v614 route with NewTaskParams; Object payload.
     */
    @POST("app/project/task/v614/saveTask")
    io.reactivex.Observable<BaseResponse<Object>> saveTask(@Body NewTaskParams params);

    /**
     * v614 route with SaveTaskFileParams.
     */
    @POST("app/project/task/v614/saveTaskFile")
    io.reactivex.Observable<BaseResponse<String>> saveTaskFile(@Body SaveTaskFileParams params);

    /**
     * v112 route with SaveTaskProcessParams.
     */
    @POST("app/project/task/v112/saveTaskProcess")
    io.reactivex.Observable<BaseResponse<String>> saveTaskProcess(@Body SaveTaskProcessParams params);

    /**
     * v112 route with SaveTaskRelevanceParams.
     */
    @POST("app/project/task/v112/saveTaskRelevance")
    io.reactivex.Observable<BaseResponse<String>> saveTaskRelevance(@Body SaveTaskRelevanceParams params);

    /**
     * v112 route with SaveToolParams.
     */
    @POST("app/project/task/v112/saveTaskTool")
    io.reactivex.Observable<BaseResponse<String>> saveTaskTool(@Body SaveToolParams params);

    /**
     * TemplateParams body on the relative vouch route; interViewSaveTemplate saves with
     * InterviewRequest instead.
     */
    @POST("app/miniUtils/vouch/saveTemplate")
    io.reactivex.Observable<BaseResponse<Boolean>> saveTemplate(@Body TemplateParams params);

    /**
     * SaveVouchPathParams body; queryVouchPathList reads paths back with PageParams.
     */
    @POST("app/miniUtils/vouch/path/saveVouchPath")
    io.reactivex.Observable<BaseResponse<Boolean>> saveVouchPath(@Body SaveVouchPathParams params);

    /**
     * SearchIMParams is shared with searchGroup and searchNotify; all three return SearchIMBean.
     */
    @POST("app/im/search/contacts")
    io.reactivex.Observable<BaseResponse<SearchIMBean>> searchContacts(@Body SearchIMParams params);

    /**
     * SearchChatFileParams overload; searchPictureRecords takes the same class on another route.
     */
    @POST("app/im/chat/message/searchForChatRecords")
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> searchForChatRecords(@Body SearchChatFileParams params);

    /**
     * Same path as the SearchChatFileParams overload above. Both return chat messages; the body
     * class alone picks which overload compiles at a call site.
     */
    @POST("app/im/chat/message/searchForChatRecords")
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> searchForChatRecords(@Body SearchChatHistoryParams params);

    /**
     * SearchIMParams body on the group search route.
     */
    @POST("app/im/search/group")
    io.reactivex.Observable<BaseResponse<SearchIMBean>> searchGroup(@Body SearchIMParams params);

    /**
     * The method searchLogAll posts to getProjectListLog with GlobalSearchLogParams.
     */
    @POST("app/project/projectLog/getProjectListLog")
    io.reactivex.Observable<BaseResponse<SearchLogBean>> searchLogAll(@Body GlobalSearchLogParams params);

    /**
     * GlobalSearchMeetingParams body returning MeetingBean.
     */
    @POST("app/project/meeting/searchMeetingAll")
    io.reactivex.Observable<BaseResponse<MeetingBean>> searchMeetingAll(@Body GlobalSearchMeetingParams params);

    /**
     * SearchMemberParams body returning List<SearchMembersBean>.
     */
    @POST("app/sys/user/searchMember")
    io.reactivex.Observable<BaseResponse<List<SearchMembersBean>>> searchMember(@Body SearchMemberParams params);

    /**
     * The method searchNotify posts to the sysSession route.
     */
    @POST("app/im/search/sysSession")
    io.reactivex.Observable<BaseResponse<SearchIMBean>> searchNotify(@Body SearchIMParams params);

    /**
     * Same SearchChatFileParams as searchForChatRecords.
     */
    @POST("app/im/chat/message/searchPictureRecords")
    io.reactivex.Observable<BaseResponse<List<ChatMessageBean>>> searchPictureRecords(@Body SearchChatFileParams params);

    /**
     * SearchProjectCodeParams body returning one ProjectListBean.
     */
    @POST("app/project/info/searchProjectByCode")
    io.reactivex.Observable<BaseResponse<ProjectListBean>> searchProjectByCode(@Body SearchProjectCodeParams params);

    /**
     * AllDeptUserParams body returning a list of the nested MemberListBean.MembersBean.
     */
    @POST("app/sys/user/selectAllDeptUser")
    io.reactivex.Observable<BaseResponse<List<MemberListBean.MembersBean>>> selectAllDeptUser(@Body AllDeptUserParams params);

    /**
     * CRMIdBeanParams, a different class from CRMIdParams.
     */
    @POST("app/im/groupChat/selectAllGroupChatByCrmId")
    io.reactivex.Observable<BaseResponse<List<SelectGroupBean>>> selectAllGroupChatByCrmId(@Body CRMIdBeanParams params);

    /**
     * GetFinancingParams body returning List<DeptListBean>.
     */
    @POST("app/sys/dept/selectDeptList")
    io.reactivex.Observable<BaseResponse<List<DeptListBean>>> selectDeptList(@Body GetFinancingParams params);

    /**
     * NoneParams body returning DisturbListBean.
     */
    @POST("app/im/chat/session/selectDisturbChatSession")
    io.reactivex.Observable<BaseResponse<DisturbListBean>> selectDisturbChatSession(@Body NoneParams params);

    /**
     * CompanyVisitParams body returning GroupInfoBean.
     */
    @POST("app/im/groupChat/selectGroupChatDesc")
    io.reactivex.Observable<BaseResponse<GroupInfoBean>> selectGroupChatDesc(@Body CompanyVisitParams params);

    /**
     * GroupIdParams body, shared with selectGroupChatMembersOtherMethod and breakGroupChat.
     */
    @POST("app/im/groupChat/selectGroupChatMembers")
    io.reactivex.Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembers(@Body GroupIdParams params);

    /**
     * Same body and result as selectGroupChatMembers on its own route.
     */
    @POST("app/im/groupChat/selectGroupChatMembersOtherMethod")
    io.reactivex.Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersOtherMethod(@Body GroupIdParams params);

    /**
     * GroupIdParam, singular, a different class from GroupIdParams.
     */
    @POST("app/im/search/selectGroupChatMembersWithAt")
    io.reactivex.Observable<BaseResponse<GroupInfoBean.GroupMembers>> selectGroupChatMembersWithAt(@Body GroupIdParam params);

    /**
     * CRMIdParams body returning UserInfoBean.
     */
    @POST("app/org/selectGroupMemberDesc")
    io.reactivex.Observable<BaseResponse<UserInfoBean>> selectGroupMemberDesc(@Body CRMIdParams params);

    /**
     * SelectListProjectUserParams body on a snake_case audit route.
     */
    @POST("app/project/audit/select_list_project_user")
    io.reactivex.Observable<BaseResponse<List<SelectListProjectUserBean>>> selectListProjectUser(@Body SelectListProjectUserParams params);

    /**
     * GetFinancingParams body returning MemberListBean.
     */
    @POST("app/sys/user/selectMemberList")
    io.reactivex.Observable<BaseResponse<MemberListBean>> selectMemberList(@Body GetFinancingParams params);

    /**
     * OrgIdParams body returning UserInfoBean.
     */
    @POST("app/sys/user/selectUserInfoByOrgIdAndCrmId")
    io.reactivex.Observable<BaseResponse<UserInfoBean>> selectUserInfoByOrgIdAndCrmId(@Body OrgIdParams params);

    /**
     * CompanyVisitParams body returning UserInfoBean.
     */
    @POST("app/sys/user/selectUserInfoByUserId")
    io.reactivex.Observable<BaseResponse<UserInfoBean>> selectUserInfoByUserId(@Body CompanyVisitParams params);

    /**
     * NoneParams body returning VoucherBackBean.
     */
    @POST("app/special/app190/selectVouchUploadConf")
    io.reactivex.Observable<BaseResponse<VoucherBackBean>> selectVouchUploadConf(@Body NoneParams params);

    /**
     * Boolean result, boxed and possibly null.
     */
    @POST("app/sys/sendAuthCode")
    io.reactivex.Observable<BaseResponse<Boolean>> sendAuthCode(@Body LoginPhoneParams params);

    /**
     * v116 route; InvitationPhoneEmailParams in, List<InvitationPhoneEmailBean> out.
     */
    @POST("app/project/member/v116/sendInvites")
    io.reactivex.Observable<BaseResponse<List<InvitationPhoneEmailBean>>> sendInvites(@Body InvitationPhoneEmailParams params);

    /**
     * RegisterParams body, also used by updatePwd and verifyCode.
     */
    @POST("app/register/registerAcct")
    io.reactivex.Observable<BaseResponse<Object>> registerAcct(@Body RegisterParams params);

    /**
     * Shares its name and path with the Call-returning uploadOuterNetSts; an ESSTSParams argument
     * selects this one, which sends a JSON body instead of a token query and decodes ESSTSBean
     * instead of STSBean.
     */
    @POST("rfs/uploadOuterNetSts")
    io.reactivex.Observable<BaseResponse<ESSTSBean>> uploadOuterNetSts(@Body ESSTSParams params);

    /**
     * Same ESSTSParams and ESSTSBean as uploadOuterNetSts, on the rfs/cos/ path.
     */
    @POST("rfs/cos/uploadOuterNetSts")
    io.reactivex.Observable<BaseResponse<ESSTSBean>> uploadOuterNetStsCos(@Body ESSTSParams params);

    /**
     * Overload of getStsUploadPath on the same rfs path as the header version; an OSSParams
     * argument selects this one, which sends a JSON body with no per-call headers and decodes
     * OSSUploadPathBean.
     */
    @POST("rfs/getStsUploadPath")
    io.reactivex.Observable<BaseResponse<OSSUploadPathBean>> getStsUploadPath(@Body OSSParams params);

    /**
     * Same body and result as the OSSParams getStsUploadPath, on the rfs/cos/ path.
     */
    @POST("rfs/cos/getStsUploadPath")
    io.reactivex.Observable<BaseResponse<OSSUploadPathBean>> getStsUploadPathCos(@Body OSSParams params);

    /**
     * SendSMSParams body under app/register.
     */
    @POST("app/register/sendMsg")
    io.reactivex.Observable<BaseResponse<Object>> sendMsg(@Body SendSMSParams params);

    /**
     * SendToChatParams body; boxed Boolean result.
     */
    @POST("app/disk/doc/sendToChat")
    io.reactivex.Observable<BaseResponse<Boolean>> sendToChat(@Body SendToChatParams params);

    /**
     * TaskModifyParams body; Object payload.
     */
    @POST("app/project/task/sendToTaskModifyMessage")
    io.reactivex.Observable<BaseResponse<Object>> sendToTaskModifyMessage(@Body TaskModifyParams params);

    /**
     * SendUrgentMsgParams in, SendUrgentMsgBean out.
     */
    @POST("app/im/chat/message/sendUrgentMsg")
    io.reactivex.Observable<BaseResponse<SendUrgentMsgBean>> sendUrgentMsg(@Body SendUrgentMsgParams params);

    /**
     * CRM-document lock. The project and paper lock calls take the same FileLockParams on
     * different routes.
     */
    @POST("app/crm/doc/setDocLock")
    io.reactivex.Observable<BaseResponse<String>> setClientDocLock(@Body FileLockParams params);

    /**
     * CRM unlock with the same FileLockParams used to lock.
     */
    @POST("app/crm/doc/setDocUnLock")
    io.reactivex.Observable<BaseResponse<String>> setClientDocUnLock(@Body FileLockParams params);

    /**
     * Leading "/" resolves from the host root, while setDocCommonUsedOrNot is relative to the base
     * URL.
     */
    @POST("/app/quick/access/setCommonUsedOrNot")
    io.reactivex.Observable<BaseResponse<SetCommonUsedOrNotBean>> setCommonUsedOrNot(@Body SetCommonUsedOrNotParams params);

    /**
     * DocCommonUsedOrNotParams body; String payload.
     */
    @POST("app/quick/access/setDocCommonUsedOrNot")
    io.reactivex.Observable<BaseResponse<String>> setDocCommonUsedOrNot(@Body DocCommonUsedOrNotParams params);

    /**
     * Project-document lock. setPaperDocLock and setClientDocLock share this signature, so the
     * method chosen decides the module.
     */
    @POST("app/project/doc/setDocLock")
    io.reactivex.Observable<BaseResponse<String>> setDocLock(@Body FileLockParams params);

    /**
     * Project unlock with FileLockParams.
     */
    @POST("app/project/doc/setDocUnLock")
    io.reactivex.Observable<BaseResponse<String>> setDocUnLock(@Body FileLockParams params);

    /**
     * Paper lock with FileLockParams.
     */
    @POST("app/project/paper/setDocLock")
    io.reactivex.Observable<BaseResponse<String>> setPaperDocLock(@Body FileLockParams params);

    /**
     * Paper unlock with FileLockParams.
     */
    @POST("app/project/paper/setDocUnLock")
    io.reactivex.Observable<BaseResponse<String>> setPaperDocUnLock(@Body FileLockParams params);

    /**
     * ProjectCommonUsedOrNotParams body; String payload.
     */
    @POST("app/quick/access/setProjectCommonUsedOrNot")
    io.reactivex.Observable<BaseResponse<String>> setProjectCommonUsedOrNot(@Body ProjectCommonUsedOrNotParams params);

    /**
     * The name setProjectNoTop maps to the route cancelProjectTop.
     */
    @POST("app/project/info/cancelProjectTop")
    io.reactivex.Observable<BaseResponse<String>> setProjectNoTop(@Body SetProjectIsTopParams params);

    /**
     * SetProjectIsTopParams, shared with setProjectNoTop.
     */
    @POST("app/project/info/setProjectTop")
    io.reactivex.Observable<BaseResponse<String>> setProjectTop(@Body SetProjectIsTopParams params);

    /**
     * The name shareFiles maps to outsideShareInsertFile under the chat message routes, resolved
     * from the host root because of the leading "/".
     */
    @POST("/app/im/chat/message/outsideShareInsertFile")
    io.reactivex.Observable<BaseResponse<Object>> shareFiles(@Body ShareFilesParams params);

    /**
     * ShareLogParams body; Object payload.
     */
    @POST("app/project/projectLog/shareLog")
    io.reactivex.Observable<BaseResponse<Object>> shareLog(@Body ShareLogParams params);

    /**
     * ShareTaskParams body; Object payload.
     */
    @POST("app/project/task/shareTask")
    io.reactivex.Observable<BaseResponse<Object>> shareTask(@Body ShareTaskParams params);

    /**
     * ShareholderParams body returning IndividualBean, the type individual() also returns.
     */
    @POST("app/project/shareholder/shareholder")
    io.reactivex.Observable<BaseResponse<IndividualBean>> shareholder(@Body ShareholderParams params);

    /**
     * ReadChatParams body; boxed Boolean result.
     */
    @POST("app/im/chat/session/showChatSession")
    io.reactivex.Observable<BaseResponse<Boolean>> showChatSession(@Body ReadChatParams params);

    /**
     * NoneParams body; signRead returns the same List<SignReadBean> from UrgentMsgDescParams.
     */
    @POST("app/im/chat/urgentMessage/signAllRead")
    io.reactivex.Observable<BaseResponse<List<SignReadBean>>> signAllRead(@Body NoneParams params);

    /**
     * UrgentMsgDescParams body returning List<SignReadBean>.
     */
    @POST("app/im/chat/urgentMessage/signRead")
    io.reactivex.Observable<BaseResponse<List<SignReadBean>>> signRead(@Body UrgentMsgDescParams params);

    /**
     * ProjectIdParams body returning SpeedOfProgressBean.
     */
    @POST("app/project/info/speedOfProgress")
    io.reactivex.Observable<BaseResponse<SpeedOfProgressBean>> speedOfProgress(@Body ProjectIdParams params);

    /**
     * The Long payload is boxed and may be null.
     */
    @POST("app/im/chat/session/stickyChatSession")
    io.reactivex.Observable<BaseResponse<Long>> stickyChatSession(@Body SetSessionTopParams params);

    /**
     * Deprecated, posting an empty params object to testRecord.
     */
    @Deprecated
    @POST("app/im/groupChat/testRecord")
    io.reactivex.Observable<BaseResponse<Object>> testRecord(@Body NoneParams params);

    /**
     * ProjectDescParams body; String payload.
     */
    @POST("app/project/task/toUnderway")
    io.reactivex.Observable<BaseResponse<String>> toUnderway(@Body ProjectDescParams params);

    /**
     * ApprovalParams body returning UpcomingLotusBean.
     */
    @POST("app/project/audit/todo_list")
    io.reactivex.Observable<BaseResponse<UpcomingLotusBean>> todo_list(@Body ApprovalParams params);

    /**
     * TransferGroupChatOwnerParams body; Object payload.
     */
    @POST("app/im/groupChat/transferGroupChatOwner")
    io.reactivex.Observable<BaseResponse<Object>> transferGroupChatOwner(@Body TransferGroupChatOwnerParams params);

    /**
     * TransferProjectParams body; String payload.
     */
    @POST("app/project/info/transferProject")
    io.reactivex.Observable<BaseResponse<String>> transferProject(@Body TransferProjectParams params);

    /**
     * FindAtMessageLocationParams in, UnreadMsgPositionBean out.
     */
    @POST("app/im/chat/message/unreadMsgPosition")
    io.reactivex.Observable<BaseResponse<UnreadMsgPositionBean>> unreadMsgPosition(@Body FindAtMessageLocationParams params);

    /**
     * UpdataProjectVoteParmas body on the updaProjectVote route.
     */
    @POST("app/project/vote/updaProjectVote")
    io.reactivex.Observable<BaseResponse<String>> updaProjectVote(@Body UpdataProjectVoteParmas params);

    /**
     * Same ChatNoticeParams and GroupTipBean as addChatNotice.
     */
    @POST("app/im/groupChatNotice/updateChatNotice")
    io.reactivex.Observable<BaseResponse<GroupTipBean>> updateChatNotice(@Body ChatNoticeParams params);

    /**
     * UpdateGroupImageParams body; Object payload.
     */
    @POST("app/im/groupChat/updateGroupChatImage")
    io.reactivex.Observable<BaseResponse<Object>> updateGroupChatImage(@Body UpdateGroupImageParams params);

    /**
     * UpdateGroupParams body; boxed Boolean result.
     */
    @POST("app/im/groupChat/updateGroupChatName")
    io.reactivex.Observable<BaseResponse<Boolean>> updateGroupChatName(@Body UpdateGroupParams params);

    /**
     * The method updateGroupNameNote posts to groupChat/note/updateGroupNote.
     */
    @POST("app/im/groupChat/note/updateGroupNote")
    io.reactivex.Observable<BaseResponse<Object>> updateGroupNameNote(@Body UpdateGroupNameNoteParams params);

    /**
     * UpdateMeetingParams body; String payload.
     */
    @POST("app/project/meeting/updateMeeting")
    io.reactivex.Observable<BaseResponse<String>> updateMeeting(@Body UpdateMeetingParams params);

    /**
     * UpdateOrgNameNoteParams body; Object payload.
     */
    @POST("app/org/updateOrgNameNote")
    io.reactivex.Observable<BaseResponse<Object>> updateOrgNameNote(@Body UpdateOrgNameNoteParams params);

    /**
     * UpdateLogDraftParams body; Object payload.
     */
    @POST("app/project/projectLog/updateProjectLogDraft")
    io.reactivex.Observable<BaseResponse<Object>> updateProjectLogDraft(@Body UpdateLogDraftParams params);

    /**
     * UpdateProjectMemberRoleParams body; String payload.
     */
    @POST("app/project/member/updateProjectMemberRole")
    io.reactivex.Observable<BaseResponse<String>> updateProjectMemberRole(@Body UpdateProjectMemberRoleParams params);

    /**
     * The method name says update, but the route is addProjectNameNote.
     */
    @POST("app/project/info/addProjectNameNote")
    io.reactivex.Observable<BaseResponse<Object>> updateProjectNameNote(@Body UpdateProjectNameNoteParams params);

    /**
     * Same body type as verifyCode but a different route.
     */
    @POST("app/sys/user/updatePwd")
    io.reactivex.Observable<BaseResponse<Object>> updatePwd(@Body RegisterParams params);

    /**
     * v140 route with UpdateTaskParams.
     */
    @POST("app/project/task/v140/updateTask")
    io.reactivex.Observable<BaseResponse<String>> updateTask(@Body UpdateTaskParams params);

    /**
     * Unversioned route with UpdateTaskNameParams; Object payload.
     */
    @POST("app/project/task/updateTaskName")
    io.reactivex.Observable<BaseResponse<Object>> updateTaskName(@Body UpdateTaskNameParams params);

    /**
     * v112 route with UpdateTaskProcessParams.
     */
    @POST("app/project/task/v112/updateTaskProcess")
    io.reactivex.Observable<BaseResponse<String>> updateTaskProcess(@Body UpdateTaskProcessParams params);

    /**
     * Leading "/" resolves from the host root, while the other v112 task routes are relative.
     */
    @POST("/app/project/task/v112/updateTaskRely")
    io.reactivex.Observable<BaseResponse<String>> updateTaskRely(@Body UpdateTaskRelyParams params);

    /**
     * v112 route with UpdateTaskToolParams.
     */
    @POST("app/project/task/v112/updateTaskTool")
    io.reactivex.Observable<BaseResponse<String>> updateTaskTool(@Body UpdateTaskToolParams params);

    /**
     * UserInfoParams body; String payload.
     */
    @POST("app/sys/user/updateUserInfo")
    io.reactivex.Observable<BaseResponse<String>> updateUserInfo(@Body UserInfoParams params);

    /**
     * UpdateVouchNameParams body; boxed Boolean result.
     */
    @POST("app/miniUtils/vouch/updateVouchGroupName")
    io.reactivex.Observable<BaseResponse<Boolean>> updateVouchGroupName(@Body UpdateVouchNameParams params);

    /**
     * The caller's url replaces the annotation path. The response is decoded into STSBean like the
     * fixed-path uploadOuterNetSts.
     */
    @POST
    io.reactivex.Observable<BaseResponse<STSBean>> uploadOuterNetStsByCos(@Url String url, @Body BaseParams<String> params);

    /**
     * ApprovalUrgentParams body on the snake_case urge_approval route.
     */
    @POST("app/project/audit/urge_approval")
    io.reactivex.Observable<BaseResponse<String>> urgeApproval(@Body ApprovalUrgentParams params);

    /**
     * Leading "/" resolves from the host root, while the other urgentMessage routes are relative.
     */
    @POST("/app/im/chat/urgentMessage/urgentMessageAtListDisable")
    io.reactivex.Observable<BaseResponse<List<UrgentMessageBean.AITEBean>>> urgentMessageAtListDisable(@Body UrgentMsgDescParams params);

    /**
     * UrgentMsgDescParams body returning UrgentMsgDescBean.
     */
    @POST("app/im/chat/urgentMessage/urgentMessageDetail")
    io.reactivex.Observable<BaseResponse<UrgentMsgDescBean>> urgentMessageDetail(@Body UrgentMsgDescParams params);

    /**
     * Shares RegisterParams with updatePwd, on a different route.
     */
    @POST("app/register/verifyCode")
    io.reactivex.Observable<BaseResponse<Boolean>> verifyCode(@Body RegisterParams params);
}
