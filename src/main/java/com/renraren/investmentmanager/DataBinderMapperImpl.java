/*
 * Turns the root view of an inflated data-binding layout into the binding object paired with that
 * layout, and answers the reverse lookups a DataBinderMapper must provide. getDataBinder converts
 * an R.layout resource id into an internal id from 1 to 360 through LAYOUT_INDEXES. It then picks
 * one of eight dispatch methods by (id - 1) / 50, and that method compares the root view's tag
 * text before constructing the matching binding class. getLayoutId maps tag text back to a
 * resource id through LayoutIdLookup, convertBrIdToString maps a binding variable id to its name
 * through KeyNameLookup, and collectDependencies lists library mappers the runtime can consult for
 * layouts not handled here. The resource table, the case labels, the tag strings and the tag map
 * must agree entry for entry: a layout missing from LAYOUT_INDEXES yields null, and one whose tag
 * text differs makes its case throw.
 */
package com.renraren.investmentmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAboutBinding;
import unnamed.AuditBindingImpl;
import unnamed.ChatSetBinding;
import unnamed.ActivityCreateOrgBinding;
import unnamed.ActivityAccountManagerBinding;
import unnamed.ActivityAutoCameraBindingImpl;
import unnamed.ChildrenTaskBinding;
import unnamed.CreateProjectGroupBindingImpl;
import unnamed.LoginAccountUpdateBindingImpl;
import unnamed.BelongToSingleBinding;
import unnamed.ClaimTaskBinding;
import unnamed.ActivityCrmFileVersionBinding;
import unnamed.ActivityAddRelevanceTaskBinding;
import unnamed.ActivityBelongToProjectBinding;
import unnamed.ClientContactsInfoBindingImpl;
import unnamed.ActivityDefaultChatBinding;
import unnamed.ActivityAddRelevenceBinding;
import unnamed.ActivityCameraPathErrorBinding;
import unnamed.ActivityClientFilesBinding;
import unnamed.ActivityDialogJoinProjectBinding;
import unnamed.AddScheduleBindingImpl;
import unnamed.CameraSecurityBindingImpl;
import unnamed.ActivityClientManagerBinding;
import unnamed.FileDirBindingImpl;
import unnamed.ActivityAddorcreateOrgBinding;
import unnamed.ActivityCancelAccountBinding;
import unnamed.ActivityCommitAuditResultBinding;
import unnamed.FileDirDetailBinding;
import unnamed.ActivityAddressListBinding;
import unnamed.ActivityCanceladitBinding;
import unnamed.ActivityCommonEditorBinding;
import unnamed.FilePickBinding;
import unnamed.AllPictureBindingImpl;
import unnamed.ActivityCapsuleBinding;
import unnamed.ActivityCommonTelescopingEditorBinding;
import unnamed.DiskFileAttributeBinding;
import unnamed.ActivityAppReportBinding;
import unnamed.ActivityChangePasswordBinding;
import unnamed.ActivityCommonWebViewBinding;
import unnamed.ApprovalUrgentBindingImpl;
import unnamed.ChatLayoutBinding;
import unnamed.ActivityContactsBinding;
import unnamed.ActiivtyEsWebBinding;
import unnamed.ActivityApprovalViewpagerBindingImpl;
import unnamed.ActivityChatFileBinding;
import unnamed.ActivityCooperationInfoBinding;
import unnamed.ActivityPrivacyBindingImpl;
import unnamed.AttentionMatterBinding;
import unnamed.ActivityChatPicBindingImpl;
import unnamed.ActivityCreateGroupBinding;
import unnamed.ActivityDynamicTaskBinding;
import unnamed.ActivityFileGroupBinding;
import unnamed.GroupTipInfoBinding;
import unnamed.LaunchGuideBinding;
import unnamed.ActivityEditInfoBinding;
import unnamed.ActivityFileGroupChildBinding;
import unnamed.ActivityGroupUserBinding;
import unnamed.ActivityLaunchGroupBindingImpl;
import unnamed.ActivityEditSurveyToolBinding;
import unnamed.ActivityFileLinkBinding;
import unnamed.ActivityGuideBinding;
import unnamed.WebViewToolbarBinding;
import unnamed.EditUrgentMessageBinding;
import unnamed.ActivityFileVersionBinding;
import unnamed.FilterImageBinding;
import unnamed.LoginHolderBinding;
import unnamed.ActivityEquipmentLoginBinding;
import unnamed.FileListUploadBinding;
import unnamed.ActivityInputDescBinding;
import unnamed.ActivityLoginInitBinding;
import unnamed.PlainLayoutBinding;
import unnamed.ActivityFilesBindingImpl;
import unnamed.ActivityInputPhoneandemailBinding;
import unnamed.MainLayoutBinding;
import unnamed.ActivityExaminationBinding;
import unnamed.ActivityFinancingClientInfoBindingImpl;
import unnamed.IntermediaryBinding;
import unnamed.WaterMarkSettingBinding;
import unnamed.FaceAttestationBinding;
import unnamed.ActivityFlowTipBinding;
import unnamed.ActivityInterviewExplainBinding;
import unnamed.ActivityFastEntranceBinding;
import unnamed.ActivityForwardMoreBinding;
import unnamed.ActivityInterviewRenameBinding;
import unnamed.ActivityDiskFileLinkBinding;
import unnamed.FileAttributeBindingImpl;
import unnamed.ActivityGetcodeBinding;
import unnamed.ActivityInviteMembersBindingImpl;
import unnamed.DiskSearchBinding;
import unnamed.ActivityFileAttributeBinding;
import unnamed.ActivityGroupAtUserBinding;
import unnamed.JoinOrgBinding;
import unnamed.ActivityDiskFileVersionBinding;
import unnamed.ActivityFileDescBinding;
import unnamed.ActivityGroupMemberBinding;
import unnamed.BindingImpl;
import unnamed.ActivityDocumentCameraBindingImpl;
import unnamed.ActivityFileFloatingBinding;
import unnamed.ActivityGroupTipBinding;
import unnamed.ActivityJzVideoBindingImpl;
import unnamed.ModifyUserRoleBinding;
import unnamed.SelectBaseBinding;
import unnamed.PreDiskBinding;
import unnamed.RecommendBinding;
import unnamed.VoucherCameraBindingImpl;
import unnamed.ActivityNewTaskBindingImpl;
import unnamed.ProjectCodingBinding;
import unnamed.RelatedMeetingListBinding;
import unnamed.DocumentViewBinding;
import unnamed.NewVoteBinding;
import unnamed.ProjectDetailBinding;
import unnamed.ActivityRelecanceAllAuditBindingImpl;
import unnamed.VoucherTestBinding;
import unnamed.NoSearchBinding;
import unnamed.ProjectIntermediaryDescBinding;
import unnamed.RelevanceAllMeetingBinding;
import unnamed.ActivityMyApprovalBinding;
import unnamed.OfficialFunctionsBinding;
import unnamed.ProjectLogDescBinding;
import unnamed.RelevanceAuditSingleBinding;
import unnamed.NetworkStatusBinding;
import unnamed.OrganizeHandleBinding;
import unnamed.LogFilterBinding;
import unnamed.NewFinancingClientBindingImpl;
import unnamed.OrganizePickBinding;
import unnamed.ProjectMiddleBinding;
import unnamed.ActivityMeetingInfoBinding;
import unnamed.InterMediaryBindingImpl;
import unnamed.OrgInfoBinding;
import unnamed.PasswordVerifyBinding;
import unnamed.NewMeetingBinding;
import unnamed.NewLogBindingImpl;
import unnamed.PaperPickBindingImpl;
import unnamed.ProjectPickBinding;
import unnamed.ActivityMessageReadBinding;
import unnamed.NewMessageNotifyBindingImpl;
import unnamed.PapersBinding;
import unnamed.ProjectSetBinding;
import unnamed.ActivityMessageSetBinding;
import unnamed.NewPersonBinding;
import unnamed.PathInCommonUseBinding;
import unnamed.ProjectSetItemBinding;
import unnamed.MeetingDescBinding;
import unnamed.NewProjectAuditBindingImpl;
import unnamed.PersonClientInfoBinding;
import unnamed.ProjectUsersBinding;
import unnamed.ActivityMiddleHandleBinding;
import unnamed.NewProjectBinding;
import unnamed.PersonalDataBindingImpl;
import unnamed.RdIntermediaryBinding;
import unnamed.ActivityRelevanceContentBinding;
import unnamed.ActivityRelevanceMeetingsBinding;
import unnamed.RelevanceAditVoteBinding;
import unnamed.RelevantFilesBinding;
import unnamed.ActivityRelevantVoteBindingImpl;
import unnamed.ReportBinding;
import unnamed.ActivitySaveCodeBindingImpl;
import unnamed.QrCameraBinding;
import unnamed.ScheduleDescBinding;
import unnamed.ActivityScheduleJoinUserBinding;
import unnamed.ActivityScheduleUserBinding;
import unnamed.ActivitySearchAddressBinding;
import unnamed.ActivitySearchAllBinding;
import unnamed.ActivitySearchAllFinancingBindingImpl;
import unnamed.ActivitySearchAuditBindingImpl;
import unnamed.ActivitySearchChatBinding;
import unnamed.SearchChatAllBindingImpl;
import unnamed.ActivitySearchDeptBinding;
import unnamed.SearchFilesBinding;
import unnamed.SearchFinancingItemBinding;
import unnamed.SearchGroupMemberBindingImpl;
import unnamed.ActivitySearchGroupUserBindingImpl;
import unnamed.ActivitySearchInProjectBinding;
import unnamed.ActivitySearchItemBinding;
import unnamed.ActivitySearchLogTemplateBinding;
import unnamed.SearchLogsBindingImpl;
import unnamed.SearchLowerAllBinding;
import unnamed.SearchLowerAllActBinding;
import unnamed.SearchMeetItemBinding;
import unnamed.SearchMembersBinding;
import unnamed.ActivitySearchPaperBinding;
import unnamed.SearchPathBinding;
import unnamed.SearchViewBindingImpl;
import unnamed.PickSearchDirBinding;
import unnamed.ActivitySearchPickPaperBinding;
import unnamed.ActivitySearchProjectBinding;
import unnamed.ActivitySearchProjectUserBinding;
import unnamed.SearchSelectDirBinding;
import unnamed.SearchOrgBinding;
import unnamed.ActivitySearchSelectProjectBinding;
import unnamed.ActivitySearchTaskBinding;
import unnamed.SearchVoteItemBinding;
import unnamed.ActivitySearchWarningUserBindingImpl;
import unnamed.ActivitySearchWorkBinding;
import unnamed.ActivitySeeProjectUserBinding;
import unnamed.ActivitySeeSelectedBinding;
import unnamed.ActivitySelectAreacodeBinding;
import unnamed.ActivitySelectAsprojectBinding;
import unnamed.ActivitySelectClientBinding;
import unnamed.SelectContactsBinding;
import unnamed.ActivitySelectDirBinding;
import unnamed.ActivitySelectFinancingBinding;
import unnamed.ActivitySelectItemBinding;
import unnamed.ActivitySelectItemPageBinding;
import unnamed.SelectOrgActivityBinding;
import unnamed.ActivitySelectOrgItemBindingImpl;
import unnamed.SelectPaperDirBinding;
import unnamed.ActivitySelectProjectBinding;
import unnamed.ActivitySelectProjectStateBinding;
import unnamed.SelectSessionForwardBinding;
import unnamed.ActivitySelectShareWayBindingImpl;
import unnamed.ActivitySelectStateBindingImpl;
import unnamed.SelectStencilBinding;
import unnamed.ActivitySelectTasklableBindingImpl;
import unnamed.ActivitySelectUsertaskBindingImpl;
import unnamed.ServiceDialogBindingImpl;
import unnamed.ActivitySetRepetitionRemindBinding;
import unnamed.ActivitySetTabBindingImpl;
import unnamed.ActivitySettingsBinding;
import unnamed.ShareFilesBaseBindingImpl;
import unnamed.ActivitySharedFilesBinding;
import unnamed.ShareholderInfoBinding;
import unnamed.ShowSelectDataBinding;
import unnamed.ActivitySignatureBinding;
import unnamed.ActivitySingleHandleBindingImpl;
import unnamed.SortSearchTabBindingImpl;
import unnamed.ActivitySplashBinding;
import unnamed.ActivityStencilPreviewBinding;
import unnamed.SuperBoxBindingImpl;
import unnamed.SurveyToolBindingImpl;
import unnamed.TakenByListBindingImpl;
import unnamed.ActivityTaskCategoryBinding;
import unnamed.TaskContentBinding;
import unnamed.TaskDescBindingImpl;
import unnamed.TaskDynamicBinding;
import unnamed.ActivityTaskMemberBinding;
import unnamed.ActivityTaskMemberSelectBinding;
import unnamed.TestBinding;
import unnamed.TransferListBinding;
import unnamed.TransferTaskBinding;
import unnamed.ActivityUpdateDialogBinding;
import unnamed.UploadCamPicBindingImpl;
import unnamed.UrgentMessageBindingImpl;
import unnamed.UrgentMsgDescBinding;
import unnamed.UserInfoBinding;
import unnamed.ActivityUserMiddleBindingImpl;
import unnamed.ToolbarWebBinding;
import unnamed.ValidLinkBindingImpl;
import unnamed.VisitInfoBinding;
import unnamed.VoteDescBinding;
import unnamed.ActivityWaterVideoBinding;
import unnamed.FragmentApprovalBinding;
import unnamed.FragmentFinacingCommonBindingImpl;
import unnamed.VoteTypeBinding;
import unnamed.WaterMarkSetBinding;
import unnamed.FragmentApprovalHistoryBinding;
import unnamed.FragmentFinacingFileBinding;
import unnamed.ActivityVotingBindingImpl;
import unnamed.ActivityWebBinding;
import unnamed.FragmentApprovalInfoBindingImpl;
import unnamed.FinancingClientDescBindingImpl;
import unnamed.ActivityVouchLabelExplainBinding;
import unnamed.WxFileBindingImpl;
import unnamed.FragmentApprovalMessageBindingImpl;
import unnamed.FragmentFinacingShareholderBindingImpl;
import unnamed.ActivityVouchMergeBinding;
import unnamed.CameraToolbarBindingImpl;
import unnamed.FragmentAtMessageBinding;
import unnamed.IntermediaryInfoBinding;
import unnamed.ActivityVouchPdfSetBinding;
import unnamed.DialogInterviewReNameBinding;
import unnamed.FragmentCooperationCommonBindingImpl;
import unnamed.FragmentLoginPasswordBindingImpl;
import unnamed.ActivityVouchPrePdfBinding;
import unnamed.DialogLimitHereBinding;
import unnamed.FragmentDeptBindingImpl;
import unnamed.FragmentLoginPhoneBindingImpl;
import unnamed.VoucherDescBinding;
import unnamed.DialogLocationSearchBindingImpl;
import unnamed.FragmentDeptNewBindingImpl;
import unnamed.FragmentMarkLocationBindingImpl;
import unnamed.VoucherMiddleDescBindingImpl;
import unnamed.DialogLocationViewBinding;
import unnamed.FragmentDirPickBinding;
import unnamed.FragmentMarkLocationChildBinding;
import unnamed.ActivityVoucherPreBinding;
import unnamed.DialogSelectLogStateBinding;
import unnamed.FragmentDocumentsBindingImpl;
import unnamed.FragmentMeetingBinding;
import unnamed.VoucherPreviewBindingImpl;
import unnamed.DialogSelectProjectBinding;
import unnamed.FragmentFileBinding;
import unnamed.FragmentMessageBindingImpl;
import unnamed.ActivityWarningUserBindingImpl;
import unnamed.ReminderDialogBinding;
import unnamed.FragmentFileDeptBindingImpl;
import unnamed.MyViewModelBinding;
import unnamed.WatermarkCameraBindingImpl;
import unnamed.FragmentAppCenterBinding;
import unnamed.FragmentFileTransferBindingImpl;
import unnamed.FragmentPaperBinding;
import unnamed.FragmentSearchAuditBinding;
import unnamed.FragmentTaskStageBinding;
import unnamed.ItemIntermediaryBinding;
import unnamed.UpcomingVoteFragmentBinding;
import unnamed.FragmentPaperPickBinding;
import unnamed.FragmentSearchChatBindingImpl;
import unnamed.FragmentTplPreviewBinding;
import unnamed.LayoutEmptyDirBinding;
import unnamed.ViewPathHintBindingImpl;
import unnamed.PersonInfoBinding;
import unnamed.FragmentSelectDirBinding;
import unnamed.FragmentUpTaskBinding;
import unnamed.LotusFragmentBindingImpl;
import unnamed.HintRetryViewBinding;
import unnamed.FragmentProjectBindingImpl;
import unnamed.FragmentSelectProjectBindingImpl;
import unnamed.FragmentUpcomingBinding;
import unnamed.MeetingFragmentBindingImpl;
import unnamed.FragmentProjectMessageBinding;
import unnamed.FragmentSharedFilesFromDiskBinding;
import unnamed.FragmentUrgentMessageBinding;
import unnamed.RecentViewBinding;
import unnamed.ProjectLogBinding;
import unnamed.FragmentSharedFilesFromDocBinding;
import unnamed.FragmentVisitBindingImpl;
import unnamed.RelevanceFilesFragmentBinding;
import unnamed.SharedFilesNewBinding;
import unnamed.VoteBinding;
import unnamed.RelevanceFragmentBinding;
import unnamed.FragmentReadMessageBindingImpl;
import unnamed.FragmentRecentlyBindingImpl;
import unnamed.FragmentSharedFilesOldBinding;
import unnamed.WorkFragmentBinding;
import unnamed.RelevancePaperFragmentBinding;
import unnamed.SpeedinessVisitBinding;
import unnamed.FragmentRelevanceAuditBindingImpl;
import unnamed.IncludeToolbarBindingImpl;
import unnamed.RemainingSpaceAutoBinding;
import unnamed.FragmentRelevanceBinding;
import unnamed.FragmentStandardBinding;
import unnamed.ItemContantUserBinding;
import unnamed.RemainingSpaceGbBinding;
import unnamed.FragmentRelevanceFilesBindingImpl;
import unnamed.FragmentSysMessageBinding;
import unnamed.ItemCooperationBinding;
import unnamed.RemainingSpaceMbBinding;
import unnamed.RelevanceTaskBinding;
import unnamed.FragmentTaskBinding;
import unnamed.ItemHomeProjectBinding;
import unnamed.ScheduleFragmentBinding;
import unnamed.FragmentNoorgBindingImpl;
import unnamed.FragmentSearchAllBinding;
import unnamed.TaskDynamicBindingImpl;
import unnamed.ItemIndividualUserBinding;
import unnamed.ToolbarBindingImpl;

/**
 * Maps layout IDs for the data binding library by extending DataBinderMapper. The class holds
 * the ID constants, the SparseIntArray from layout resource id to internal id, the tables of root
 * tags and binding variable names, and one dispatch block per fifty internal ids that turns a root
 * view and its tag into the binding class made for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds 10, the internal id LAYOUT_INDEXES gives activity_address_list. Since (10 - 1) / 50 = 0,
   * that id is handled in internalGetViewDataBinding0, which compares the tag with
   * "layout/activity_address_list_0" before building ActivityAddressListBinding.
   */
  private static final int layoutId10 = 10;

  /**
   * Holds 11, the internal id of activity_all_picture. (11 - 1) / 50 is also 0, so the same first
   * dispatch block serves it, and a matching tag there yields an AllPictureBindingImpl.
   */
  private static final int layoutId11 = 11;

  /**
   * Each constant in these groups stores the number in its own name. This group steps by 52: 27,
   * 79, 131, 183, 235, 287, 339. Traced through (value - 1) / 50, the quotients are 0, 1, 2, 3, 4,
   * 5 and 6, so the seven values land in seven different dispatch methods. In LAYOUT_INDEXES they
   * belong to activity_chat_file, activity_group_member, activity_person_client_info,
   * activity_search_pick, activity_task_dynamic, fragment_file_dept and item_home_project.
   */
  private static final int layoutId27 = 27;
  private static final int layoutId79 = 79;
  private static final int layoutId131 = 131;
  private static final int layoutId183 = 183;
  private static final int layoutId235 = 235;
  private static final int layoutId287 = 287;
  private static final int layoutId339 = 339;

  /**
   * The same 52 step starting from 28 gives activity_chat_pic (28), activity_group_tip (80),
   * activity_personal_data (132), activity_search_pick_file (184), activity_task_member (236),
   * fragment_file_transfer (288) and item_individual_user (340). The block quotients again run
   * from 0 to 6. For example, 340 gives 339 / 50 = 6, so that id sits in
   * internalGetViewDataBinding6.
   */
  private static final int layoutId28 = 28;
  private static final int layoutId80 = 80;
  private static final int layoutId132 = 132;
  private static final int layoutId184 = 184;
  private static final int layoutId236 = 236;
  private static final int layoutId288 = 288;
  private static final int layoutId340 = 340;

  /**
   * Starting from 29, the ids belong to activity_chat_set, activity_group_tip_info,
   * activity_pre_disk, activity_search_pick_paper, activity_task_member_select,
   * fragment_finacing_common and item_intermediary. Dividing each (value - 1) by 50 picks blocks 0
   * through 6 in turn. The top value, 341, gives 340 / 50 = 6.
   */
  private static final int layoutId29 = 29;
  private static final int layoutId81 = 81;
  private static final int layoutId133 = 133;
  private static final int layoutId185 = 185;
  private static final int layoutId237 = 237;
  private static final int layoutId289 = 289;
  private static final int layoutId341 = 341;

  /**
   * Starting from 30, these seven ids belong to activity_children_task, activity_group_user,
   * activity_project_coding, activity_search_project, activity_test, fragment_finacing_file and
   * layout_empty_dir. The top value, 342, gives 341 / 50 = 6, which is still inside the block that
   * ends at 350.
   */
  private static final int layoutId30 = 30;
  private static final int layoutId82 = 82;
  private static final int layoutId134 = 134;
  private static final int layoutId186 = 186;
  private static final int layoutId238 = 238;
  private static final int layoutId290 = 290;
  private static final int layoutId342 = 342;

  /**
   * Starting from 31, the ids belong to activity_claim_task, activity_guide,
   * activity_project_detail, activity_search_project_user, activity_transfer_list,
   * fragment_finacing_info and lotus_fragment. 291 (fragment_finacing_info) is built as
   * FinancingClientDescBindingImpl, so an id's group tells nothing about which class its case
   * constructs.
   */
  private static final int layoutId31 = 31;
  private static final int layoutId83 = 83;
  private static final int layoutId135 = 135;
  private static final int layoutId187 = 187;
  private static final int layoutId239 = 239;
  private static final int layoutId291 = 291;
  private static final int layoutId343 = 343;

  /**
   * Starting from 32: activity_client_contant_info, activity_image_filter,
   * activity_project_intermediarydesc, activity_search_select_dir, activity_transfer_task_manager,
   * fragment_finacing_shareholder and meeting_fragment. The quotients run from 0 to 6. For
   * example, 188 gives 187 / 50 = 3, the block whose case labels are the named LAYOUT_ACTIVITY
   * constants.
   */
  private static final int layoutId32 = 32;
  private static final int layoutId84 = 84;
  private static final int layoutId136 = 136;
  private static final int layoutId188 = 188;
  private static final int layoutId240 = 240;
  private static final int layoutId292 = 292;
  private static final int layoutId344 = 344;

  /**
   * Starting from 33: activity_client_files (33), activity_input_desc (85),
   * activity_project_log_desc (137), activity_search_select_org (189), activity_update_dialog
   * (241), fragment_intermediary_info (293) and recent_fragment (345). 345 gives 344 / 50 = 6.
   */
  private static final int layoutId33 = 33;
  private static final int layoutId85 = 85;
  private static final int layoutId137 = 137;
  private static final int layoutId189 = 189;
  private static final int layoutId241 = 241;
  private static final int layoutId293 = 293;
  private static final int layoutId345 = 345;

  /**
   * Starting from 34: activity_client_manager, activity_input_phoneandemail,
   * activity_project_log_filter, activity_search_select_project, activity_uploadcam,
   * fragment_login_password and relevance_files_fragment. 294 gives 293 / 50 = 5, so
   * fragment_login_password is built by internalGetViewDataBinding5.
   */
  private static final int layoutId34 = 34;
  private static final int layoutId86 = 86;
  private static final int layoutId138 = 138;
  private static final int layoutId190 = 190;
  private static final int layoutId242 = 242;
  private static final int layoutId294 = 294;
  private static final int layoutId346 = 346;

  /**
   * Starting from 35: activity_commit_audit_result, activity_intermediary_info,
   * activity_project_middle, activity_search_task, activity_urgent_message, fragment_login_phone
   * and relevance_fragment. activity_urgent_message (243) builds UrgentMessageBindingImpl.
   * fragment_urgent_message (332), which shares a word with it, sits in another group and builds
   * FragmentUrgentMessageBinding.
   */
  private static final int layoutId35 = 35;
  private static final int layoutId87 = 87;
  private static final int layoutId139 = 139;
  private static final int layoutId191 = 191;
  private static final int layoutId243 = 243;
  private static final int layoutId295 = 295;
  private static final int layoutId347 = 347;

  /**
   * Starting from 36: activity_common_editor, activity_interview_explain, activity_project_out,
   * activity_search_vote, activity_urgent_msg_desc, fragment_mark_location and
   * relevance_paper_fragment. The top value, 348, gives 347 / 50 = 6.
   */
  private static final int layoutId36 = 36;
  private static final int layoutId88 = 88;
  private static final int layoutId140 = 140;
  private static final int layoutId192 = 192;
  private static final int layoutId244 = 244;
  private static final int layoutId296 = 296;
  private static final int layoutId348 = 348;

  /**
   * Starting from 37: activity_common_telescoping_editor, activity_interview_rename,
   * activity_project_pick, activity_search_warning_user, activity_user_info,
   * fragment_mark_location_child and remaining_space_auto. The quotients run from 0 to 6, and 349
   * gives 348 / 50 = 6.
   */
  private static final int layoutId37 = 37;
  private static final int layoutId89 = 89;
  private static final int layoutId141 = 141;
  private static final int layoutId193 = 193;
  private static final int layoutId245 = 245;
  private static final int layoutId297 = 297;
  private static final int layoutId349 = 349;

  /**
   * Starting from 38, the last value is 350 (remaining_space_gb). It gives 349 / 50 = 6, so it is
   * the final id internalGetViewDataBinding6 handles. The other six are activity_common_web_view,
   * activity_invite_members, activity_project_set_new, activity_search_work, activity_user_middle
   * and fragment_meeting.
   */
  private static final int layoutId38 = 38;
  private static final int layoutId90 = 90;
  private static final int layoutId142 = 142;
  private static final int layoutId194 = 194;
  private static final int layoutId246 = 246;
  private static final int layoutId298 = 298;
  private static final int layoutId350 = 350;

  /**
   * Starting from 39, the pattern breaks at the top. 351 gives 350 / 50 = 7, so the quotients run
   * 0, 1, 2, 3, 4, 5, 7 and block 6 gets none of this group. The ids belong to activity_contacts,
   * activity_join_org, activity_project_setting, activity_see_project_user, activity_user_paper,
   * fragment_message and remaining_space_mb.
   */
  private static final int layoutId39 = 39;
  private static final int layoutId91 = 91;
  private static final int layoutId143 = 143;
  private static final int layoutId195 = 195;
  private static final int layoutId247 = 247;
  private static final int layoutId299 = 299;
  private static final int layoutId351 = 351;

  /**
   * Starting from 40: 300 (fragment_my) gives 299 / 50 = 5 and is the last id of block 5. 352
   * (schedule_fragment) gives 351 / 50 = 7. The rest are activity_cooperation_info,
   * activity_join_project, activity_project_users, activity_see_selected and activity_valid_link.
   */
  private static final int layoutId40 = 40;
  private static final int layoutId92 = 92;
  private static final int layoutId144 = 144;
  private static final int layoutId196 = 196;
  private static final int layoutId248 = 248;
  private static final int layoutId300 = 300;
  private static final int layoutId352 = 352;

  /**
   * Starting from 41, the gap moves down one place. 249 gives 248 / 50 = 4 and 301 gives 300 / 50
   * = 6, so the quotients are 0, 1, 2, 3, 4, 6, 7 and block 5 is skipped. 301 is fragment_noorg,
   * the first id of block 6, and 353 is toolbar.
   */
  private static final int layoutId41 = 41;
  private static final int layoutId93 = 93;
  private static final int layoutId145 = 145;
  private static final int layoutId197 = 197;
  private static final int layoutId249 = 249;
  private static final int layoutId301 = 301;
  private static final int layoutId353 = 353;

  /**
   * Starting from 42: 250 (activity_vote_desc) is the last id of block 4, because 249 / 50 = 4.
   * 302 and 354 land in blocks 6 and 7. The other ids belong to activity_create_org,
   * activity_launch, activity_recommend and activity_select_asproject.
   */
  private static final int layoutId42 = 42;
  private static final int layoutId94 = 94;
  private static final int layoutId146 = 146;
  private static final int layoutId198 = 198;
  private static final int layoutId250 = 250;
  private static final int layoutId302 = 302;
  private static final int layoutId354 = 354;

  /**
   * Starting from 43: 251 (activity_vote_type) is the first id of block 5, because 250 / 50 = 5.
   * This group therefore reaches blocks 0, 1, 2, 3, 5, 6 and 7 and skips 4. 355 is view_path_hint
   * and 43 is activity_create_project_group.
   */
  private static final int layoutId43 = 43;
  private static final int layoutId95 = 95;
  private static final int layoutId147 = 147;
  private static final int layoutId199 = 199;
  private static final int layoutId251 = 251;
  private static final int layoutId303 = 303;
  private static final int layoutId355 = 355;

  /**
   * Starting from 44, this group ends at 356 (view_water_status_hint), the highest value any of
   * these constants holds. 200 (activity_select_contacts) is the last id of block 3, because 199 /
   * 50 = 3. 252, 304 and 356 fall in blocks 5, 6 and 7.
   */
  private static final int layoutId44 = 44;
  private static final int layoutId96 = 96;
  private static final int layoutId148 = 148;
  private static final int layoutId200 = 200;
  private static final int layoutId252 = 252;
  private static final int layoutId304 = 304;
  private static final int layoutId356 = 356;

  /**
   * The groups from 45 to 53 hold six values each, because one more step of 52 would pass 356.
   * This group, 45, 97, 149, 201, 253, 305, gives quotients 0, 1, 2, 4, 5, 6. 201
   * (activity_select_dir) is the first id of block 4, because 200 / 50 = 4.
   */
  private static final int layoutId45 = 45;
  private static final int layoutId97 = 97;
  private static final int layoutId149 = 149;
  private static final int layoutId201 = 201;
  private static final int layoutId253 = 253;
  private static final int layoutId305 = 305;

  /**
   * Starting from 46: 150 (activity_relevance_audit) is the last id of block 2, because 149 / 50 =
   * 2. 202 (activity_select_financing) falls in block 4, so block 3 is skipped. 46 is
   * activity_dialog_join_project and 306 is fragment_project_message.
   */
  private static final int layoutId46 = 46;
  private static final int layoutId98 = 98;
  private static final int layoutId150 = 150;
  private static final int layoutId202 = 202;
  private static final int layoutId254 = 254;
  private static final int layoutId306 = 306;

  /**
   * Starting from 47: 151 (activity_relevance_content) opens block 3, because 150 / 50 = 3, and 99
   * (activity_main) is in block 1. 47 is activity_dir_attribute, built as FileDirDetailBinding.
   * 307 is fragment_projectlog, built as ProjectLogBinding.
   */
  private static final int layoutId47 = 47;
  private static final int layoutId99 = 99;
  private static final int layoutId151 = 151;
  private static final int layoutId203 = 203;
  private static final int layoutId255 = 255;
  private static final int layoutId307 = 307;

  /**
   * Starting from 48: 100 (activity_mask_setting) is the last id of block 1, because 99 / 50 = 1.
   * Block 2 is skipped and 152 goes to block 3. 48 is activity_dir_attribute1 and 308 is
   * fragment_read_message.
   */
  private static final int layoutId48 = 48;
  private static final int layoutId100 = 100;
  private static final int layoutId152 = 152;
  private static final int layoutId204 = 204;
  private static final int layoutId256 = 256;
  private static final int layoutId308 = 308;

  /**
   * Starting from 49: 101 (activity_meeting_info) opens block 2, because 100 / 50 = 2, so this
   * group skips block 1. The other ids belong to activity_dir_pick, activity_relevance_vote,
   * activity_select_org, activity_voucher_desc and fragment_recently.
   */
  private static final int layoutId49 = 49;
  private static final int layoutId101 = 101;
  private static final int layoutId153 = 153;
  private static final int layoutId205 = 205;
  private static final int layoutId257 = 257;
  private static final int layoutId309 = 309;

  /**
   * Starting from 50: 50 (activity_disk_file_attribute) is the last id of block 0, because 49 / 50
   * = 0. The rest of the group is activity_meeting_new, activity_relevant_files,
   * activity_select_org_item, activity_voucher_middle_desc and fragment_relevance.
   */
  private static final int layoutId50 = 50;
  private static final int layoutId102 = 102;
  private static final int layoutId154 = 154;
  private static final int layoutId206 = 206;
  private static final int layoutId258 = 258;
  private static final int layoutId310 = 310;

  /**
   * Starting from 51, the group begins in block 1, because 50 / 50 = 1, and its six values cover
   * blocks 1 to 6. 51 is activity_disk_file_link and 311 is fragment_relevance_audit.
   */
  private static final int layoutId51 = 51;
  private static final int layoutId103 = 103;
  private static final int layoutId155 = 155;
  private static final int layoutId207 = 207;
  private static final int layoutId259 = 259;
  private static final int layoutId311 = 311;

  /**
   * Starting from 52: activity_disk_file_search (built as DiskSearchBinding),
   * activity_message_settting, activity_report, activity_select_project, activity_voucher_preview
   * and fragment_relevance_files. One falls in each of blocks 1 to 6.
   */
  private static final int layoutId52 = 52;
  private static final int layoutId104 = 104;
  private static final int layoutId156 = 156;
  private static final int layoutId208 = 208;
  private static final int layoutId260 = 260;
  private static final int layoutId312 = 312;

  /**
   * Starting from 53: activity_disk_file_version, activity_metting_desc, activity_save_code,
   * activity_select_project_state, activity_warning_user and fragment_relevance_task. The top
   * value, 313, gives 312 / 50 = 6.
   */
  private static final int layoutId53 = 53;
  private static final int layoutId105 = 105;
  private static final int layoutId157 = 157;
  private static final int layoutId209 = 209;
  private static final int layoutId261 = 261;
  private static final int layoutId313 = 313;

  /**
   * This group steps 53 from 1 to 54, then the usual 52: 1, 54, 106, 158, 210, 262, 314. The
   * quotients still run from 0 to 6. 1 is actiivty_es_web, the first id in LAYOUT_INDEXES, and 54
   * is activity_document_camera.
   */
  private static final int layoutId1 = 1;
  private static final int layoutId54 = 54;
  private static final int layoutId106 = 106;
  private static final int layoutId158 = 158;
  private static final int layoutId210 = 210;
  private static final int layoutId262 = 262;
  private static final int layoutId314 = 314;

  /**
   * Holds 2, the internal id of actiivty_privacy. 1 / 50 = 0, so case 2 of the first block builds
   * its binding.
   */
  private static final int layoutId2 = 2;

  /**
   * Holds 3, the internal id of activity_about. It is also in block 0, because 2 / 50 = 0.
   */
  private static final int layoutId3 = 3;

  /**
   * Starting from 55: activity_dynamic_task, activity_modify_userrole, activity_schedule_desc,
   * activity_select_share_way, activity_water_video and fragment_search_audit. One falls in each
   * of blocks 1 to 6, starting with 54 / 50 = 1.
   */
  private static final int layoutId55 = 55;
  private static final int layoutId107 = 107;
  private static final int layoutId159 = 159;
  private static final int layoutId211 = 211;
  private static final int layoutId263 = 263;
  private static final int layoutId315 = 315;

  /**
   * Starting from 4: activity_account_manager, activity_edit_info, activity_more_handle,
   * activity_schedule_join_user, activity_select_state, activity_watermark_set and
   * fragment_search_chat. 108 (activity_more_handle) builds VoucherCameraBindingImpl even though
   * the class name shares no word with the layout name.
   */
  private static final int layoutId4 = 4;
  private static final int layoutId56 = 56;
  private static final int layoutId108 = 108;
  private static final int layoutId160 = 160;
  private static final int layoutId212 = 212;
  private static final int layoutId264 = 264;
  private static final int layoutId316 = 316;

  /**
   * Starting from 5: 5 is activity_account_update, built as LoginAccountUpdateBindingImpl, and 109
   * is activity_more_handle_only_shear_rotate, built as DocumentViewBinding. The others are
   * activity_edit_survey_tool, activity_schedule_user, activity_select_stencil, activity_web and
   * fragment_select_dir.
   */
  private static final int layoutId5 = 5;
  private static final int layoutId57 = 57;
  private static final int layoutId109 = 109;
  private static final int layoutId161 = 161;
  private static final int layoutId213 = 213;
  private static final int layoutId265 = 265;
  private static final int layoutId317 = 317;

  /**
   * Starting from 6: activity_add_relevance_task, activity_edit_urgent_message,
   * activity_more_handle_test, activity_search_address, activity_select_tasklable,
   * activity_wx_file and fragment_select_project. The block quotients run from 0 to 6.
   */
  private static final int layoutId6 = 6;
  private static final int layoutId58 = 58;
  private static final int layoutId110 = 110;
  private static final int layoutId162 = 162;
  private static final int layoutId214 = 214;
  private static final int layoutId266 = 266;
  private static final int layoutId318 = 318;

  /**
   * Starting from 7: activity_add_relevence (7), activity_equipment_login (59),
   * activity_my_approval (111), activity_search_all (163), activity_select_usertask (215),
   * camera_toolbar (267) and fragment_shared_files_from_disk (319).
   */
  private static final int layoutId7 = 7;
  private static final int layoutId59 = 59;
  private static final int layoutId111 = 111;
  private static final int layoutId163 = 163;
  private static final int layoutId215 = 215;
  private static final int layoutId267 = 267;
  private static final int layoutId319 = 319;

  /**
   * Starting from 8: 60 is activity_event, built as PlainLayoutBinding, and 164 is
   * activity_search_all_financing. The rest are activity_add_schedule, activity_network,
   * activity_service_dialog, dialog_interview_re_name and fragment_shared_files_from_doc.
   */
  private static final int layoutId8 = 8;
  private static final int layoutId60 = 60;
  private static final int layoutId112 = 112;
  private static final int layoutId164 = 164;
  private static final int layoutId216 = 216;
  private static final int layoutId268 = 268;
  private static final int layoutId320 = 320;

  /**
   * Starting from 9: activity_addorcreate_org, activity_examination,
   * activity_new_financing_client, activity_search_audit, activity_set_repetition_remind,
   * dialog_limit_here and fragment_shared_files_new. 9 gives 8 / 50 = 0 and 321 gives 320 / 50 =
   * 6.
   */
  private static final int layoutId9 = 9;
  private static final int layoutId61 = 61;
  private static final int layoutId113 = 113;
  private static final int layoutId165 = 165;
  private static final int layoutId217 = 217;
  private static final int layoutId269 = 269;
  private static final int layoutId321 = 321;

  /**
   * Starting from 62, six values cover blocks 1 to 6: activity_face_attestation,
   * activity_new_intermediary, activity_search_chat, activity_set_tab, dialog_location_search and
   * fragment_shared_files_old.
   */
  private static final int layoutId62 = 62;
  private static final int layoutId114 = 114;
  private static final int layoutId166 = 166;
  private static final int layoutId218 = 218;
  private static final int layoutId270 = 270;
  private static final int layoutId322 = 322;

  /**
   * Starting from 63, six values: activity_fast_entrance, activity_new_log,
   * activity_search_chat_all, activity_settings, dialog_location_view and
   * fragment_speediness_visit. The top value, 323, gives 322 / 50 = 6.
   */
  private static final int layoutId63 = 63;
  private static final int layoutId115 = 115;
  private static final int layoutId167 = 167;
  private static final int layoutId219 = 219;
  private static final int layoutId271 = 271;
  private static final int layoutId323 = 323;

  /**
   * Starting from 12: activity_app_report, activity_file_attribute, activity_new_message_notify,
   * activity_search_dept, activity_shared_file_base, dialog_select_log_state and
   * fragment_standard. One falls in each of blocks 0 to 6.
   */
  private static final int layoutId12 = 12;
  private static final int layoutId64 = 64;
  private static final int layoutId116 = 116;
  private static final int layoutId168 = 168;
  private static final int layoutId220 = 220;
  private static final int layoutId272 = 272;
  private static final int layoutId324 = 324;

  /**
   * Starting from 13: activity_approval_urgent, activity_file_attribute1, activity_new_person,
   * activity_search_files, activity_shared_files, dialog_select_project and fragment_sys_message.
   * 221 shares block 4 with 220, but the two map to ActivitySharedFilesBinding and
   * ShareFilesBaseBindingImpl.
   */
  private static final int layoutId13 = 13;
  private static final int layoutId65 = 65;
  private static final int layoutId117 = 117;
  private static final int layoutId169 = 169;
  private static final int layoutId221 = 221;
  private static final int layoutId273 = 273;
  private static final int layoutId325 = 325;

  /**
   * Starting from 14: activity_approval_viewpager, activity_file_desc, activity_new_project,
   * activity_search_financing, activity_shareholder_info, dialog_voucher_name_temp and
   * fragment_task. 274 (dialog_voucher_name_temp) is the last dialog_ layout, and 275 starts the
   * fragment_ names.
   */
  private static final int layoutId14 = 14;
  private static final int layoutId66 = 66;
  private static final int layoutId118 = 118;
  private static final int layoutId170 = 170;
  private static final int layoutId222 = 222;
  private static final int layoutId274 = 274;
  private static final int layoutId326 = 326;

  /**
   * Starting from 15: 275 is fragment_app_center, the first fragment_ layout, and 327 is
   * fragment_task_dynamic. The others are activity_attention_matter, activity_file_floating,
   * activity_new_project_audit, activity_search_group_member and activity_show_selected.
   */
  private static final int layoutId15 = 15;
  private static final int layoutId67 = 67;
  private static final int layoutId119 = 119;
  private static final int layoutId171 = 171;
  private static final int layoutId223 = 223;
  private static final int layoutId275 = 275;
  private static final int layoutId327 = 327;

  /**
   * Starting from 16: activity_audit, activity_file_group, activity_new_select,
   * activity_search_group_user, activity_signature, fragment_approval and fragment_task_stage. The
   * quotients run from 0 to 6, ending with 327 / 50 = 6.
   */
  private static final int layoutId16 = 16;
  private static final int layoutId68 = 68;
  private static final int layoutId120 = 120;
  private static final int layoutId172 = 172;
  private static final int layoutId224 = 224;
  private static final int layoutId276 = 276;
  private static final int layoutId328 = 328;

  /**
   * Starting from 17: activity_auto_camera, activity_file_group_child, activity_new_task,
   * activity_search_in_project, activity_single_handle, fragment_approval_history and
   * fragment_tpl_preview. The quotients run from 0 to 6.
   */
  private static final int layoutId17 = 17;
  private static final int layoutId69 = 69;
  private static final int layoutId121 = 121;
  private static final int layoutId173 = 173;
  private static final int layoutId225 = 225;
  private static final int layoutId277 = 277;
  private static final int layoutId329 = 329;

  /**
   * Starting from 18: activity_belong_single_to, activity_file_link, activity_new_vote,
   * activity_search_item, activity_sort_searchtab, fragment_approval_info and fragment_up_task.
   */
  private static final int layoutId18 = 18;
  private static final int layoutId70 = 70;
  private static final int layoutId122 = 122;
  private static final int layoutId174 = 174;
  private static final int layoutId226 = 226;
  private static final int layoutId278 = 278;
  private static final int layoutId330 = 330;

  /**
   * Starting from 19: activity_belong_to_project, activity_file_version, activity_no_search,
   * activity_search_log_template, activity_splash, fragment_approval_message and
   * fragment_upcoming.
   */
  private static final int layoutId19 = 19;
  private static final int layoutId71 = 71;
  private static final int layoutId123 = 123;
  private static final int layoutId175 = 175;
  private static final int layoutId227 = 227;
  private static final int layoutId279 = 279;
  private static final int layoutId331 = 331;

  /**
   * Starting from 20: activity_camera_path_error, activity_filelist_upload,
   * activity_official_functions, activity_search_logs, activity_stencil_preview,
   * fragment_at_message and fragment_urgent_message.
   */
  private static final int layoutId20 = 20;
  private static final int layoutId72 = 72;
  private static final int layoutId124 = 124;
  private static final int layoutId176 = 176;
  private static final int layoutId228 = 228;
  private static final int layoutId280 = 280;
  private static final int layoutId332 = 332;

  /**
   * Starting from 21: activity_camera_security, activity_files, activity_organize_handle,
   * activity_search_lower, activity_super_box, fragment_cooperation_common and fragment_visit.
   */
  private static final int layoutId21 = 21;
  private static final int layoutId73 = 73;
  private static final int layoutId125 = 125;
  private static final int layoutId177 = 177;
  private static final int layoutId229 = 229;
  private static final int layoutId281 = 281;
  private static final int layoutId333 = 333;

  /**
   * Starting from 22: activity_cancel_account, activity_financing_client_info,
   * activity_organize_pick, activity_search_lower1, activity_survey_tool, fragment_dept and
   * fragment_vote.
   */
  private static final int layoutId22 = 22;
  private static final int layoutId74 = 74;
  private static final int layoutId126 = 126;
  private static final int layoutId178 = 178;
  private static final int layoutId230 = 230;
  private static final int layoutId282 = 282;
  private static final int layoutId334 = 334;

  /**
   * Starting from 23: activity_canceladit, activity_flow_tip, activity_orginfo,
   * activity_search_meet, activity_taken_by_list, fragment_dept_new and fragment_work.
   */
  private static final int layoutId23 = 23;
  private static final int layoutId75 = 75;
  private static final int layoutId127 = 127;
  private static final int layoutId179 = 179;
  private static final int layoutId231 = 231;
  private static final int layoutId283 = 283;
  private static final int layoutId335 = 335;

  /**
   * Starting from 24: activity_capsule, activity_forward_more, activity_paper_pick,
   * activity_search_member, activity_task_category, fragment_dir_pick and include_toolbar. The top
   * value, 336 (include_toolbar), gives 335 / 50 = 6.
   */
  private static final int layoutId24 = 24;
  private static final int layoutId76 = 76;
  private static final int layoutId128 = 128;
  private static final int layoutId180 = 180;
  private static final int layoutId232 = 232;
  private static final int layoutId284 = 284;
  private static final int layoutId336 = 336;

  /**
   * Starting from 25: activity_change_password, activity_getcode, activity_papers,
   * activity_search_paper, activity_task_content, fragment_documents and item_contant_user.
   */
  private static final int layoutId25 = 25;
  private static final int layoutId77 = 77;
  private static final int layoutId129 = 129;
  private static final int layoutId181 = 181;
  private static final int layoutId233 = 233;
  private static final int layoutId285 = 285;
  private static final int layoutId337 = 337;

  /**
   * Starting from 26: activity_chat, activity_group_at_user, activity_path_incommon_use,
   * activity_search_path, activity_task_desc, fragment_file and item_cooperation. Checked row by
   * row, the groups and the single constants hold every value from 1 to 356 exactly once, and no
   * constant holds 357 to 360.
   */
  private static final int layoutId26 = 26;
  private static final int layoutId78 = 78;
  private static final int layoutId130 = 130;
  private static final int layoutId182 = 182;
  private static final int layoutId234 = 234;
  private static final int layoutId286 = 286;
  private static final int layoutId338 = 338;
  /**
   * Keys are R.layout resource ids and values are internal ids. SparseIntArray.get returns 0 for a
   * key it does not hold, and getDataBinder treats a value that is not above 0 as an unknown
   * layout. Internal ids must therefore start at 1, because a layout given 0 could never be
   * reached. A second put with the same key replaces the first value, so a resource listed twice
   * keeps only its last id.
   */
  private static final SparseIntArray LAYOUT_INDEXES = new SparseIntArray(356);

  /**
   * Holds 10, the same number as layoutId10 and the internal id of activity_address_list. If that
   * layout's entry in LAYOUT_INDEXES were renumbered, this value would no longer match it.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 10;

  /**
   * Holds 11, the internal id of activity_all_picture in LAYOUT_INDEXES. That id's case in
   * internalGetViewDataBinding0 builds AllPictureBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYALLPICTURE = 11;

  /**
   * Holds 10, the same value as LAYOUT_ACTIVITYADDRESSLIST and layoutId10.
   */
  private static final int FIRST_LAYOUT_ID = 10;

  /**
   * Holds 11, one more than FIRST_LAYOUT_ID and equal to LAYOUT_ACTIVITYALLPICTURE.
   */
  private static final int LAYOUT_ID_LIMIT = 11;

  /**
   * Holds 10. LAYOUT_INDEXES gives that internal id to activity_address_list.
   */
  private static final int LAYOUT_INDEX_10 = 10;

  /**
   * Holds 11, the internal id of activity_all_picture.
   */
  private static final int LAYOUT_INDEX_11 = 11;

  // Layout index constants
  private static final int LAYOUT_TEN = 10;

  /**
   * Holds 11, the same value as LAYOUT_INDEX_11 and SECOND_LAYOUT_ID.
   */
  private static final int LAYOUT_ELEVEN = 11;

  /**
   * The fifty constants from here to LAYOUT_ACTIVITYSELECTCONTACTS are the case labels of
   * internalGetViewDataBinding3. A case label must be a compile-time constant, which a static
   * final int with a literal initializer is, and two labels with one value stop the switch from
   * compiling. Each must equal the internal id LAYOUT_INDEXES gives its layout; 151 there is
   * activity_relevance_content. If the two disagreed, that layout's view would reach a case
   * testing another layout's tag, and that case would throw.
   */
  private static final int LAYOUT_ACTIVITYRELEVANCECONTENT = 151;

  /**
   * 152 is activity_relevance_meetings in LAYOUT_INDEXES, and its case builds
   * ActivityRelevanceMeetingsBinding.
   */
  private static final int LAYOUT_ACTIVITYRELEVANCEMEETINGS = 152;

  /**
   * 153 is activity_relevance_vote, whose case builds RelevanceAditVoteBinding rather than a class
   * spelled after the layout.
   */
  private static final int LAYOUT_ACTIVITYRELEVANCEVOTE = 153;

  private static final int LAYOUT_ACTIVITYRELEVANTFILES = 154;

  /**
   * 155 is activity_relevant_vote. Only two letters separate it from activity_relevance_vote at
   * 153, so check the exact spelling when editing either constant.
   */
  private static final int LAYOUT_ACTIVITYRELEVANTVOTE = 155;

  private static final int LAYOUT_ACTIVITYREPORT = 156;

  /**
   * 157 is activity_save_code, built as ActivitySaveCodeBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSAVECODE = 157;

  /**
   * 158 is activity_scan_barcode_from_camera, and its case builds QrCameraBinding. Follow this
   * layout by its tag text rather than by the class name.
   */
  private static final int LAYOUT_ACTIVITYSCANBARCODEFROMCAMERA = 158;

  private static final int LAYOUT_ACTIVITYSCHEDULEDESC = 159;

  private static final int LAYOUT_ACTIVITYSCHEDULEJOINUSER = 160;

  private static final int LAYOUT_ACTIVITYSCHEDULEUSER = 161;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 162;

  private static final int LAYOUT_ACTIVITYSEARCHALL = 163;

  /**
   * 164 is activity_search_all_financing, the entry right after activity_search_all at 163. The
   * two have separate cases and classes.
   */
  private static final int LAYOUT_ACTIVITYSEARCHALLFINANCING = 164;

  private static final int LAYOUT_ACTIVITYSEARCHAUDIT = 165;

  private static final int LAYOUT_ACTIVITYSEARCHCHAT = 166;

  /**
   * 167 is activity_search_chat_all, built as SearchChatAllBindingImpl. 166 is
   * activity_search_chat, a different layout.
   */
  private static final int LAYOUT_ACTIVITYSEARCHCHATALL = 167;

  private static final int LAYOUT_ACTIVITYSEARCHDEPT = 168;

  private static final int LAYOUT_ACTIVITYSEARCHFILES = 169;

  /**
   * 170 is activity_search_financing, which builds SearchFinancingItemBinding.
   */
  private static final int LAYOUT_ACTIVITYSEARCHFINANCING = 170;

  private static final int LAYOUT_ACTIVITYSEARCHGROUPMEMBER = 171;

  private static final int LAYOUT_ACTIVITYSEARCHGROUPUSER = 172;

  private static final int LAYOUT_ACTIVITYSEARCHINPROJECT = 173;

  private static final int LAYOUT_ACTIVITYSEARCHITEM = 174;

  private static final int LAYOUT_ACTIVITYSEARCHLOGTEMPLATE = 175;

  private static final int LAYOUT_ACTIVITYSEARCHLOGS = 176;

  /**
   * 177 is activity_search_lower, built as SearchLowerAllBinding.
   */
  private static final int LAYOUT_ACTIVITYSEARCHLOWER = 177;

  /**
   * 178 is activity_search_lower1, built as SearchLowerAllActBinding. The 1 in the constant name
   * copies the layout name.
   */
  private static final int LAYOUT_ACTIVITYSEARCHLOWER1 = 178;

  private static final int LAYOUT_ACTIVITYSEARCHMEET = 179;

  private static final int LAYOUT_ACTIVITYSEARCHMEMBER = 180;

  private static final int LAYOUT_ACTIVITYSEARCHPAPER = 181;

  private static final int LAYOUT_ACTIVITYSEARCHPATH = 182;

  /**
   * 183 is activity_search_pick, whose case builds SearchViewBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSEARCHPICK = 183;

  /**
   * 184 is activity_search_pick_file, built as PickSearchDirBinding.
   */
  private static final int LAYOUT_ACTIVITYSEARCHPICKFILE = 184;

  private static final int LAYOUT_ACTIVITYSEARCHPICKPAPER = 185;

  private static final int LAYOUT_ACTIVITYSEARCHPROJECT = 186;

  private static final int LAYOUT_ACTIVITYSEARCHPROJECTUSER = 187;

  private static final int LAYOUT_ACTIVITYSEARCHSELECTDIR = 188;

  /**
   * 189 is activity_search_select_org, built as SearchOrgBinding.
   */
  private static final int LAYOUT_ACTIVITYSEARCHSELECTORG = 189;

  private static final int LAYOUT_ACTIVITYSEARCHSELECTPROJECT = 190;

  private static final int LAYOUT_ACTIVITYSEARCHTASK = 191;

  private static final int LAYOUT_ACTIVITYSEARCHVOTE = 192;

  /**
   * 193 is activity_search_warning_user, built as ActivitySearchWarningUserBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSEARCHWARNINGUSER = 193;

  private static final int LAYOUT_ACTIVITYSEARCHWORK = 194;

  private static final int LAYOUT_ACTIVITYSEEPROJECTUSER = 195;

  private static final int LAYOUT_ACTIVITYSEESELECTED = 196;

  private static final int LAYOUT_ACTIVITYSELECTAREACODE = 197;

  private static final int LAYOUT_ACTIVITYSELECTASPROJECT = 198;

  private static final int LAYOUT_ACTIVITYSELECTCLIENT = 199;

  /**
   * 200 is activity_select_contacts, the last id block 3 receives: 199 / 50 = 3, while 201 gives
   * 200 / 50 = 4. A label of 201 in block 3's switch would compile but never be reached, because
   * getDataBinder sends 201 to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ACTIVITYSELECTCONTACTS = 200;

  /**
   * Holds 11, the same value as LAYOUT_ID_LIMIT and LAYOUT_ELEVEN.
   */
  private static final int SECOND_LAYOUT_ID = 11;

  static {
    // Up to id 356 the puts run in alphabetical order of layout name, with ids counting up from 1,
    // so each of those ids is the layout's position in that sorted list. getDataBinder depends on
    // this numbering: id N is handled in the method numbered (N - 1) / 50, in the case labelled N,
    // whose tag string spells the same name. Inserting a layout in the middle would shift every
    // later id and require matching changes to all of those cases.
    LAYOUT_INDEXES.put(R.layout.actiivty_es_web, 1);
    // actiivty_privacy keeps the same letters in its R.layout field, its tag string in case 2 and
    // its LayoutIdLookup key. Changing only one of the three breaks the link between them.
    LAYOUT_INDEXES.put(R.layout.actiivty_privacy, 2);
    LAYOUT_INDEXES.put(R.layout.activity_about, 3);
    LAYOUT_INDEXES.put(R.layout.activity_account_manager, 4);
    LAYOUT_INDEXES.put(R.layout.activity_account_update, 5);
    LAYOUT_INDEXES.put(R.layout.activity_add_relevance_task, 6);
    LAYOUT_INDEXES.put(R.layout.activity_add_relevence, 7);
    LAYOUT_INDEXES.put(R.layout.activity_add_schedule, 8);
    LAYOUT_INDEXES.put(R.layout.activity_addorcreate_org, 9);
    // Id 10 is the value that layoutId10, LAYOUT_ACTIVITYADDRESSLIST, FIRST_LAYOUT_ID,
    // LAYOUT_INDEX_10 and LAYOUT_TEN also hold.
    LAYOUT_INDEXES.put(R.layout.activity_address_list, 10);
    LAYOUT_INDEXES.put(R.layout.activity_all_picture, 11);
    LAYOUT_INDEXES.put(R.layout.activity_app_report, 12);
    LAYOUT_INDEXES.put(R.layout.activity_approval_urgent, 13);
    LAYOUT_INDEXES.put(R.layout.activity_approval_viewpager, 14);
    LAYOUT_INDEXES.put(R.layout.activity_attention_matter, 15);
    LAYOUT_INDEXES.put(R.layout.activity_audit, 16);
    LAYOUT_INDEXES.put(R.layout.activity_auto_camera, 17);
    LAYOUT_INDEXES.put(R.layout.activity_belong_single_to, 18);
    LAYOUT_INDEXES.put(R.layout.activity_belong_to_project, 19);
    LAYOUT_INDEXES.put(R.layout.activity_camera_path_error, 20);
    LAYOUT_INDEXES.put(R.layout.activity_camera_security, 21);
    LAYOUT_INDEXES.put(R.layout.activity_cancel_account, 22);
    LAYOUT_INDEXES.put(R.layout.activity_canceladit, 23);
    LAYOUT_INDEXES.put(R.layout.activity_capsule, 24);
    LAYOUT_INDEXES.put(R.layout.activity_change_password, 25);
    // activity_chat (26) sorts before activity_chat_file (27) because the shorter name is a prefix
    // of the longer one.
    LAYOUT_INDEXES.put(R.layout.activity_chat, 26);
    LAYOUT_INDEXES.put(R.layout.activity_chat_file, 27);
    LAYOUT_INDEXES.put(R.layout.activity_chat_pic, 28);
    LAYOUT_INDEXES.put(R.layout.activity_chat_set, 29);
    LAYOUT_INDEXES.put(R.layout.activity_children_task, 30);
    LAYOUT_INDEXES.put(R.layout.activity_claim_task, 31);
    LAYOUT_INDEXES.put(R.layout.activity_client_contant_info, 32);
    LAYOUT_INDEXES.put(R.layout.activity_client_files, 33);
    LAYOUT_INDEXES.put(R.layout.activity_client_manager, 34);
    LAYOUT_INDEXES.put(R.layout.activity_commit_audit_result, 35);
    LAYOUT_INDEXES.put(R.layout.activity_common_editor, 36);
    LAYOUT_INDEXES.put(R.layout.activity_common_telescoping_editor, 37);
    LAYOUT_INDEXES.put(R.layout.activity_common_web_view, 38);
    LAYOUT_INDEXES.put(R.layout.activity_contacts, 39);
    LAYOUT_INDEXES.put(R.layout.activity_cooperation_info, 40);
    LAYOUT_INDEXES.put(R.layout.activity_create_group, 41);
    LAYOUT_INDEXES.put(R.layout.activity_create_org, 42);
    LAYOUT_INDEXES.put(R.layout.activity_create_project_group, 43);
    LAYOUT_INDEXES.put(R.layout.activity_crm_file_version, 44);
    LAYOUT_INDEXES.put(R.layout.activity_default_chat, 45);
    LAYOUT_INDEXES.put(R.layout.activity_dialog_join_project, 46);
    // activity_dir_attribute and activity_dir_attribute1 are separate resources with ids 47 and
    // 48, and each has its own case and binding class.
    LAYOUT_INDEXES.put(R.layout.activity_dir_attribute, 47);
    LAYOUT_INDEXES.put(R.layout.activity_dir_attribute1, 48);
    LAYOUT_INDEXES.put(R.layout.activity_dir_pick, 49);
    // 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
    LAYOUT_INDEXES.put(R.layout.activity_disk_file_attribute, 50);
    // 51 begins the second block, because (51 - 1) / 50 = 1.
    LAYOUT_INDEXES.put(R.layout.activity_disk_file_link, 51);
    LAYOUT_INDEXES.put(R.layout.activity_disk_file_search, 52);
    LAYOUT_INDEXES.put(R.layout.activity_disk_file_version, 53);
    LAYOUT_INDEXES.put(R.layout.activity_document_camera, 54);
    LAYOUT_INDEXES.put(R.layout.activity_dynamic_task, 55);
    LAYOUT_INDEXES.put(R.layout.activity_edit_info, 56);
    LAYOUT_INDEXES.put(R.layout.activity_edit_survey_tool, 57);
    LAYOUT_INDEXES.put(R.layout.activity_edit_urgent_message, 58);
    LAYOUT_INDEXES.put(R.layout.activity_equipment_login, 59);
    LAYOUT_INDEXES.put(R.layout.activity_event, 60);
    LAYOUT_INDEXES.put(R.layout.activity_examination, 61);
    LAYOUT_INDEXES.put(R.layout.activity_face_attestation, 62);
    LAYOUT_INDEXES.put(R.layout.activity_fast_entrance, 63);
    LAYOUT_INDEXES.put(R.layout.activity_file_attribute, 64);
    LAYOUT_INDEXES.put(R.layout.activity_file_attribute1, 65);
    LAYOUT_INDEXES.put(R.layout.activity_file_desc, 66);
    LAYOUT_INDEXES.put(R.layout.activity_file_floating, 67);
    LAYOUT_INDEXES.put(R.layout.activity_file_group, 68);
    LAYOUT_INDEXES.put(R.layout.activity_file_group_child, 69);
    LAYOUT_INDEXES.put(R.layout.activity_file_link, 70);
    LAYOUT_INDEXES.put(R.layout.activity_file_version, 71);
    LAYOUT_INDEXES.put(R.layout.activity_filelist_upload, 72);
    LAYOUT_INDEXES.put(R.layout.activity_files, 73);
    LAYOUT_INDEXES.put(R.layout.activity_financing_client_info, 74);
    LAYOUT_INDEXES.put(R.layout.activity_flow_tip, 75);
    LAYOUT_INDEXES.put(R.layout.activity_forward_more, 76);
    LAYOUT_INDEXES.put(R.layout.activity_getcode, 77);
    LAYOUT_INDEXES.put(R.layout.activity_group_at_user, 78);
    LAYOUT_INDEXES.put(R.layout.activity_group_member, 79);
    LAYOUT_INDEXES.put(R.layout.activity_group_tip, 80);
    LAYOUT_INDEXES.put(R.layout.activity_group_tip_info, 81);
    LAYOUT_INDEXES.put(R.layout.activity_group_user, 82);
    LAYOUT_INDEXES.put(R.layout.activity_guide, 83);
    LAYOUT_INDEXES.put(R.layout.activity_image_filter, 84);
    LAYOUT_INDEXES.put(R.layout.activity_input_desc, 85);
    LAYOUT_INDEXES.put(R.layout.activity_input_phoneandemail, 86);
    LAYOUT_INDEXES.put(R.layout.activity_intermediary_info, 87);
    LAYOUT_INDEXES.put(R.layout.activity_interview_explain, 88);
    LAYOUT_INDEXES.put(R.layout.activity_interview_rename, 89);
    LAYOUT_INDEXES.put(R.layout.activity_invite_members, 90);
    LAYOUT_INDEXES.put(R.layout.activity_join_org, 91);
    LAYOUT_INDEXES.put(R.layout.activity_join_project, 92);
    LAYOUT_INDEXES.put(R.layout.activity_jz_video, 93);
    LAYOUT_INDEXES.put(R.layout.activity_launch, 94);
    LAYOUT_INDEXES.put(R.layout.activity_launch_group, 95);
    LAYOUT_INDEXES.put(R.layout.activity_link_mi_es_web, 96);
    LAYOUT_INDEXES.put(R.layout.activity_login_holder, 97);
    LAYOUT_INDEXES.put(R.layout.activity_login_init, 98);
    LAYOUT_INDEXES.put(R.layout.activity_main, 99);
    // 100 closes block 1, because 99 / 50 = 1.
    LAYOUT_INDEXES.put(R.layout.activity_mask_setting, 100);
    // 101 opens block 2, because 100 / 50 = 2.
    LAYOUT_INDEXES.put(R.layout.activity_meeting_info, 101);
    LAYOUT_INDEXES.put(R.layout.activity_meeting_new, 102);
    LAYOUT_INDEXES.put(R.layout.activity_message_read, 103);
    LAYOUT_INDEXES.put(R.layout.activity_message_settting, 104);
    LAYOUT_INDEXES.put(R.layout.activity_metting_desc, 105);
    LAYOUT_INDEXES.put(R.layout.activity_middle_handle, 106);
    LAYOUT_INDEXES.put(R.layout.activity_modify_userrole, 107);
    LAYOUT_INDEXES.put(R.layout.activity_more_handle, 108);
    LAYOUT_INDEXES.put(R.layout.activity_more_handle_only_shear_rotate, 109);
    LAYOUT_INDEXES.put(R.layout.activity_more_handle_test, 110);
    LAYOUT_INDEXES.put(R.layout.activity_my_approval, 111);
    LAYOUT_INDEXES.put(R.layout.activity_network, 112);
    LAYOUT_INDEXES.put(R.layout.activity_new_financing_client, 113);
    LAYOUT_INDEXES.put(R.layout.activity_new_intermediary, 114);
    LAYOUT_INDEXES.put(R.layout.activity_new_log, 115);
    LAYOUT_INDEXES.put(R.layout.activity_new_message_notify, 116);
    LAYOUT_INDEXES.put(R.layout.activity_new_person, 117);
    LAYOUT_INDEXES.put(R.layout.activity_new_project, 118);
    LAYOUT_INDEXES.put(R.layout.activity_new_project_audit, 119);
    LAYOUT_INDEXES.put(R.layout.activity_new_select, 120);
    LAYOUT_INDEXES.put(R.layout.activity_new_task, 121);
    LAYOUT_INDEXES.put(R.layout.activity_new_vote, 122);
    LAYOUT_INDEXES.put(R.layout.activity_no_search, 123);
    LAYOUT_INDEXES.put(R.layout.activity_official_functions, 124);
    LAYOUT_INDEXES.put(R.layout.activity_organize_handle, 125);
    LAYOUT_INDEXES.put(R.layout.activity_organize_pick, 126);
    LAYOUT_INDEXES.put(R.layout.activity_orginfo, 127);
    LAYOUT_INDEXES.put(R.layout.activity_paper_pick, 128);
    LAYOUT_INDEXES.put(R.layout.activity_papers, 129);
    LAYOUT_INDEXES.put(R.layout.activity_path_incommon_use, 130);
    LAYOUT_INDEXES.put(R.layout.activity_person_client_info, 131);
    LAYOUT_INDEXES.put(R.layout.activity_personal_data, 132);
    LAYOUT_INDEXES.put(R.layout.activity_pre_disk, 133);
    LAYOUT_INDEXES.put(R.layout.activity_project_coding, 134);
    LAYOUT_INDEXES.put(R.layout.activity_project_detail, 135);
    LAYOUT_INDEXES.put(R.layout.activity_project_intermediarydesc, 136);
    LAYOUT_INDEXES.put(R.layout.activity_project_log_desc, 137);
    LAYOUT_INDEXES.put(R.layout.activity_project_log_filter, 138);
    LAYOUT_INDEXES.put(R.layout.activity_project_middle, 139);
    LAYOUT_INDEXES.put(R.layout.activity_project_out, 140);
    LAYOUT_INDEXES.put(R.layout.activity_project_pick, 141);
    LAYOUT_INDEXES.put(R.layout.activity_project_set_new, 142);
    LAYOUT_INDEXES.put(R.layout.activity_project_setting, 143);
    LAYOUT_INDEXES.put(R.layout.activity_project_users, 144);
    LAYOUT_INDEXES.put(R.layout.activity_rd_intermediarydesc, 145);
    LAYOUT_INDEXES.put(R.layout.activity_recommend, 146);
    LAYOUT_INDEXES.put(R.layout.activity_related_meeting_list, 147);
    LAYOUT_INDEXES.put(R.layout.activity_relecance_all_audit, 148);
    LAYOUT_INDEXES.put(R.layout.activity_relevance_all_meeting, 149);
    // 150 is the last id of block 2, because 149 / 50 = 2.
    LAYOUT_INDEXES.put(R.layout.activity_relevance_audit, 150);
    // 151 opens block 3. That block's cases use the LAYOUT_ACTIVITY constants, which must keep
    // these values.
    LAYOUT_INDEXES.put(R.layout.activity_relevance_content, 151);
    LAYOUT_INDEXES.put(R.layout.activity_relevance_meetings, 152);
    LAYOUT_INDEXES.put(R.layout.activity_relevance_vote, 153);
    LAYOUT_INDEXES.put(R.layout.activity_relevant_files, 154);
    LAYOUT_INDEXES.put(R.layout.activity_relevant_vote, 155);
    LAYOUT_INDEXES.put(R.layout.activity_report, 156);
    LAYOUT_INDEXES.put(R.layout.activity_save_code, 157);
    LAYOUT_INDEXES.put(R.layout.activity_scan_barcode_from_camera, 158);
    LAYOUT_INDEXES.put(R.layout.activity_schedule_desc, 159);
    LAYOUT_INDEXES.put(R.layout.activity_schedule_join_user, 160);
    LAYOUT_INDEXES.put(R.layout.activity_schedule_user, 161);
    LAYOUT_INDEXES.put(R.layout.activity_search_address, 162);
    LAYOUT_INDEXES.put(R.layout.activity_search_all, 163);
    LAYOUT_INDEXES.put(R.layout.activity_search_all_financing, 164);
    LAYOUT_INDEXES.put(R.layout.activity_search_audit, 165);
    LAYOUT_INDEXES.put(R.layout.activity_search_chat, 166);
    LAYOUT_INDEXES.put(R.layout.activity_search_chat_all, 167);
    LAYOUT_INDEXES.put(R.layout.activity_search_dept, 168);
    LAYOUT_INDEXES.put(R.layout.activity_search_files, 169);
    LAYOUT_INDEXES.put(R.layout.activity_search_financing, 170);
    LAYOUT_INDEXES.put(R.layout.activity_search_group_member, 171);
    LAYOUT_INDEXES.put(R.layout.activity_search_group_user, 172);
    LAYOUT_INDEXES.put(R.layout.activity_search_in_project, 173);
    LAYOUT_INDEXES.put(R.layout.activity_search_item, 174);
    LAYOUT_INDEXES.put(R.layout.activity_search_log_template, 175);
    LAYOUT_INDEXES.put(R.layout.activity_search_logs, 176);
    LAYOUT_INDEXES.put(R.layout.activity_search_lower, 177);
    LAYOUT_INDEXES.put(R.layout.activity_search_lower1, 178);
    LAYOUT_INDEXES.put(R.layout.activity_search_meet, 179);
    LAYOUT_INDEXES.put(R.layout.activity_search_member, 180);
    LAYOUT_INDEXES.put(R.layout.activity_search_paper, 181);
    LAYOUT_INDEXES.put(R.layout.activity_search_path, 182);
    LAYOUT_INDEXES.put(R.layout.activity_search_pick, 183);
    LAYOUT_INDEXES.put(R.layout.activity_search_pick_file, 184);
    LAYOUT_INDEXES.put(R.layout.activity_search_pick_paper, 185);
    LAYOUT_INDEXES.put(R.layout.activity_search_project, 186);
    LAYOUT_INDEXES.put(R.layout.activity_search_project_user, 187);
    LAYOUT_INDEXES.put(R.layout.activity_search_select_dir, 188);
    LAYOUT_INDEXES.put(R.layout.activity_search_select_org, 189);
    LAYOUT_INDEXES.put(R.layout.activity_search_select_project, 190);
    LAYOUT_INDEXES.put(R.layout.activity_search_task, 191);
    LAYOUT_INDEXES.put(R.layout.activity_search_vote, 192);
    LAYOUT_INDEXES.put(R.layout.activity_search_warning_user, 193);
    LAYOUT_INDEXES.put(R.layout.activity_search_work, 194);
    LAYOUT_INDEXES.put(R.layout.activity_see_project_user, 195);
    LAYOUT_INDEXES.put(R.layout.activity_see_selected, 196);
    LAYOUT_INDEXES.put(R.layout.activity_select_areacode, 197);
    LAYOUT_INDEXES.put(R.layout.activity_select_asproject, 198);
    LAYOUT_INDEXES.put(R.layout.activity_select_client, 199);
    // 200 is the last id of block 3, the same value LAYOUT_ACTIVITYSELECTCONTACTS holds.
    LAYOUT_INDEXES.put(R.layout.activity_select_contacts, 200);
    // 201 opens block 4, because 200 / 50 = 4.
    LAYOUT_INDEXES.put(R.layout.activity_select_dir, 201);
    LAYOUT_INDEXES.put(R.layout.activity_select_financing, 202);
    LAYOUT_INDEXES.put(R.layout.activity_select_item, 203);
    LAYOUT_INDEXES.put(R.layout.activity_select_item_page, 204);
    LAYOUT_INDEXES.put(R.layout.activity_select_org, 205);
    LAYOUT_INDEXES.put(R.layout.activity_select_org_item, 206);
    LAYOUT_INDEXES.put(R.layout.activity_select_paper_dir, 207);
    LAYOUT_INDEXES.put(R.layout.activity_select_project, 208);
    LAYOUT_INDEXES.put(R.layout.activity_select_project_state, 209);
    LAYOUT_INDEXES.put(R.layout.activity_select_session_forward, 210);
    LAYOUT_INDEXES.put(R.layout.activity_select_share_way, 211);
    LAYOUT_INDEXES.put(R.layout.activity_select_state, 212);
    LAYOUT_INDEXES.put(R.layout.activity_select_stencil, 213);
    LAYOUT_INDEXES.put(R.layout.activity_select_tasklable, 214);
    LAYOUT_INDEXES.put(R.layout.activity_select_usertask, 215);
    LAYOUT_INDEXES.put(R.layout.activity_service_dialog, 216);
    LAYOUT_INDEXES.put(R.layout.activity_set_repetition_remind, 217);
    LAYOUT_INDEXES.put(R.layout.activity_set_tab, 218);
    LAYOUT_INDEXES.put(R.layout.activity_settings, 219);
    LAYOUT_INDEXES.put(R.layout.activity_shared_file_base, 220);
    LAYOUT_INDEXES.put(R.layout.activity_shared_files, 221);
    LAYOUT_INDEXES.put(R.layout.activity_shareholder_info, 222);
    LAYOUT_INDEXES.put(R.layout.activity_show_selected, 223);
    LAYOUT_INDEXES.put(R.layout.activity_signature, 224);
    LAYOUT_INDEXES.put(R.layout.activity_single_handle, 225);
    LAYOUT_INDEXES.put(R.layout.activity_sort_searchtab, 226);
    LAYOUT_INDEXES.put(R.layout.activity_splash, 227);
    LAYOUT_INDEXES.put(R.layout.activity_stencil_preview, 228);
    LAYOUT_INDEXES.put(R.layout.activity_super_box, 229);
    LAYOUT_INDEXES.put(R.layout.activity_survey_tool, 230);
    LAYOUT_INDEXES.put(R.layout.activity_taken_by_list, 231);
    LAYOUT_INDEXES.put(R.layout.activity_task_category, 232);
    LAYOUT_INDEXES.put(R.layout.activity_task_content, 233);
    LAYOUT_INDEXES.put(R.layout.activity_task_desc, 234);
    LAYOUT_INDEXES.put(R.layout.activity_task_dynamic, 235);
    LAYOUT_INDEXES.put(R.layout.activity_task_member, 236);
    LAYOUT_INDEXES.put(R.layout.activity_task_member_select, 237);
    LAYOUT_INDEXES.put(R.layout.activity_test, 238);
    LAYOUT_INDEXES.put(R.layout.activity_transfer_list, 239);
    LAYOUT_INDEXES.put(R.layout.activity_transfer_task_manager, 240);
    LAYOUT_INDEXES.put(R.layout.activity_update_dialog, 241);
    LAYOUT_INDEXES.put(R.layout.activity_uploadcam, 242);
    LAYOUT_INDEXES.put(R.layout.activity_urgent_message, 243);
    LAYOUT_INDEXES.put(R.layout.activity_urgent_msg_desc, 244);
    LAYOUT_INDEXES.put(R.layout.activity_user_info, 245);
    LAYOUT_INDEXES.put(R.layout.activity_user_middle, 246);
    LAYOUT_INDEXES.put(R.layout.activity_user_paper, 247);
    LAYOUT_INDEXES.put(R.layout.activity_valid_link, 248);
    LAYOUT_INDEXES.put(R.layout.activity_visit_info, 249);
    // 250 closes block 4, because 249 / 50 = 4.
    LAYOUT_INDEXES.put(R.layout.activity_vote_desc, 250);
    // 251 opens block 5, because 250 / 50 = 5.
    LAYOUT_INDEXES.put(R.layout.activity_vote_type, 251);
    LAYOUT_INDEXES.put(R.layout.activity_voting, 252);
    LAYOUT_INDEXES.put(R.layout.activity_vouch_label_explain, 253);
    LAYOUT_INDEXES.put(R.layout.activity_vouch_merge, 254);
    LAYOUT_INDEXES.put(R.layout.activity_vouch_pdf_set, 255);
    LAYOUT_INDEXES.put(R.layout.activity_vouch_pre_pdf, 256);
    LAYOUT_INDEXES.put(R.layout.activity_voucher_desc, 257);
    LAYOUT_INDEXES.put(R.layout.activity_voucher_middle_desc, 258);
    LAYOUT_INDEXES.put(R.layout.activity_voucher_pre, 259);
    LAYOUT_INDEXES.put(R.layout.activity_voucher_preview, 260);
    LAYOUT_INDEXES.put(R.layout.activity_warning_user, 261);
    LAYOUT_INDEXES.put(R.layout.activity_water_mark_camera, 262);
    LAYOUT_INDEXES.put(R.layout.activity_water_video, 263);
    LAYOUT_INDEXES.put(R.layout.activity_watermark_set, 264);
    LAYOUT_INDEXES.put(R.layout.activity_web, 265);
    LAYOUT_INDEXES.put(R.layout.activity_wx_file, 266);
    // camera_toolbar at 267 is the first name here that does not start with activity_. The
    // alphabetical sort keeps each prefix together.
    LAYOUT_INDEXES.put(R.layout.camera_toolbar, 267);
    LAYOUT_INDEXES.put(R.layout.dialog_interview_re_name, 268);
    LAYOUT_INDEXES.put(R.layout.dialog_limit_here, 269);
    LAYOUT_INDEXES.put(R.layout.dialog_location_search, 270);
    LAYOUT_INDEXES.put(R.layout.dialog_location_view, 271);
    LAYOUT_INDEXES.put(R.layout.dialog_select_log_state, 272);
    LAYOUT_INDEXES.put(R.layout.dialog_select_project, 273);
    LAYOUT_INDEXES.put(R.layout.dialog_voucher_name_temp, 274);
    // fragment_ layouts begin at 275 and run to 335, followed by include_toolbar and the item_
    // layouts.
    LAYOUT_INDEXES.put(R.layout.fragment_app_center, 275);
    LAYOUT_INDEXES.put(R.layout.fragment_approval, 276);
    LAYOUT_INDEXES.put(R.layout.fragment_approval_history, 277);
    LAYOUT_INDEXES.put(R.layout.fragment_approval_info, 278);
    LAYOUT_INDEXES.put(R.layout.fragment_approval_message, 279);
    LAYOUT_INDEXES.put(R.layout.fragment_at_message, 280);
    LAYOUT_INDEXES.put(R.layout.fragment_cooperation_common, 281);
    LAYOUT_INDEXES.put(R.layout.fragment_dept, 282);
    LAYOUT_INDEXES.put(R.layout.fragment_dept_new, 283);
    LAYOUT_INDEXES.put(R.layout.fragment_dir_pick, 284);
    LAYOUT_INDEXES.put(R.layout.fragment_documents, 285);
    LAYOUT_INDEXES.put(R.layout.fragment_file, 286);
    LAYOUT_INDEXES.put(R.layout.fragment_file_dept, 287);
    LAYOUT_INDEXES.put(R.layout.fragment_file_transfer, 288);
    LAYOUT_INDEXES.put(R.layout.fragment_finacing_common, 289);
    LAYOUT_INDEXES.put(R.layout.fragment_finacing_file, 290);
    LAYOUT_INDEXES.put(R.layout.fragment_finacing_info, 291);
    LAYOUT_INDEXES.put(R.layout.fragment_finacing_shareholder, 292);
    LAYOUT_INDEXES.put(R.layout.fragment_intermediary_info, 293);
    LAYOUT_INDEXES.put(R.layout.fragment_login_password, 294);
    LAYOUT_INDEXES.put(R.layout.fragment_login_phone, 295);
    LAYOUT_INDEXES.put(R.layout.fragment_mark_location, 296);
    LAYOUT_INDEXES.put(R.layout.fragment_mark_location_child, 297);
    LAYOUT_INDEXES.put(R.layout.fragment_meeting, 298);
    LAYOUT_INDEXES.put(R.layout.fragment_message, 299);
    // 300 closes block 5, because 299 / 50 = 5.
    LAYOUT_INDEXES.put(R.layout.fragment_my, 300);
    // 301 opens block 6, because 300 / 50 = 6.
    LAYOUT_INDEXES.put(R.layout.fragment_noorg, 301);
    LAYOUT_INDEXES.put(R.layout.fragment_paper, 302);
    LAYOUT_INDEXES.put(R.layout.fragment_paper_pick, 303);
    LAYOUT_INDEXES.put(R.layout.fragment_person_info, 304);
    LAYOUT_INDEXES.put(R.layout.fragment_project, 305);
    LAYOUT_INDEXES.put(R.layout.fragment_project_message, 306);
    LAYOUT_INDEXES.put(R.layout.fragment_projectlog, 307);
    LAYOUT_INDEXES.put(R.layout.fragment_read_message, 308);
    LAYOUT_INDEXES.put(R.layout.fragment_recently, 309);
    LAYOUT_INDEXES.put(R.layout.fragment_relevance, 310);
    LAYOUT_INDEXES.put(R.layout.fragment_relevance_audit, 311);
    LAYOUT_INDEXES.put(R.layout.fragment_relevance_files, 312);
    LAYOUT_INDEXES.put(R.layout.fragment_relevance_task, 313);
    LAYOUT_INDEXES.put(R.layout.fragment_search_all, 314);
    LAYOUT_INDEXES.put(R.layout.fragment_search_audit, 315);
    LAYOUT_INDEXES.put(R.layout.fragment_search_chat, 316);
    LAYOUT_INDEXES.put(R.layout.fragment_select_dir, 317);
    LAYOUT_INDEXES.put(R.layout.fragment_select_project, 318);
    LAYOUT_INDEXES.put(R.layout.fragment_shared_files_from_disk, 319);
    LAYOUT_INDEXES.put(R.layout.fragment_shared_files_from_doc, 320);
    LAYOUT_INDEXES.put(R.layout.fragment_shared_files_new, 321);
    LAYOUT_INDEXES.put(R.layout.fragment_shared_files_old, 322);
    LAYOUT_INDEXES.put(R.layout.fragment_speediness_visit, 323);
    LAYOUT_INDEXES.put(R.layout.fragment_standard, 324);
    LAYOUT_INDEXES.put(R.layout.fragment_sys_message, 325);
    LAYOUT_INDEXES.put(R.layout.fragment_task, 326);
    LAYOUT_INDEXES.put(R.layout.fragment_task_dynamic, 327);
    LAYOUT_INDEXES.put(R.layout.fragment_task_stage, 328);
    LAYOUT_INDEXES.put(R.layout.fragment_tpl_preview, 329);
    LAYOUT_INDEXES.put(R.layout.fragment_up_task, 330);
    LAYOUT_INDEXES.put(R.layout.fragment_upcoming, 331);
    LAYOUT_INDEXES.put(R.layout.fragment_urgent_message, 332);
    LAYOUT_INDEXES.put(R.layout.fragment_visit, 333);
    LAYOUT_INDEXES.put(R.layout.fragment_vote, 334);
    LAYOUT_INDEXES.put(R.layout.fragment_work, 335);
    LAYOUT_INDEXES.put(R.layout.include_toolbar, 336);
    LAYOUT_INDEXES.put(R.layout.item_contant_user, 337);
    LAYOUT_INDEXES.put(R.layout.item_cooperation, 338);
    LAYOUT_INDEXES.put(R.layout.item_home_project, 339);
    LAYOUT_INDEXES.put(R.layout.item_individual_user, 340);
    LAYOUT_INDEXES.put(R.layout.item_intermediary, 341);
    LAYOUT_INDEXES.put(R.layout.layout_empty_dir, 342);
    LAYOUT_INDEXES.put(R.layout.lotus_fragment, 343);
    LAYOUT_INDEXES.put(R.layout.meeting_fragment, 344);
    LAYOUT_INDEXES.put(R.layout.recent_fragment, 345);
    LAYOUT_INDEXES.put(R.layout.relevance_files_fragment, 346);
    LAYOUT_INDEXES.put(R.layout.relevance_fragment, 347);
    LAYOUT_INDEXES.put(R.layout.relevance_paper_fragment, 348);
    LAYOUT_INDEXES.put(R.layout.remaining_space_auto, 349);
    // 350 closes block 6, because 349 / 50 = 6.
    LAYOUT_INDEXES.put(R.layout.remaining_space_gb, 350);
    // 351 opens block 7, which also receives 357 to 360.
    LAYOUT_INDEXES.put(R.layout.remaining_space_mb, 351);
    LAYOUT_INDEXES.put(R.layout.schedule_fragment, 352);
    LAYOUT_INDEXES.put(R.layout.toolbar, 353);
    LAYOUT_INDEXES.put(R.layout.upcoming_vote_fragment, 354);
    LAYOUT_INDEXES.put(R.layout.view_path_hint, 355);
    // This is the last generated entry. Its value, 356, equals the capacity passed to the
    // SparseIntArray constructor. The static block runs once when the class loads, and in
    // this class it is the only place the table is written. Every lookup therefore sees the
    // complete table.
    LAYOUT_INDEXES.put(R.layout.view_water_status_hint, 356);
    // The four older screens (add member, login, paper remark, register) come after it.
    LAYOUT_INDEXES.put(R.layout.activity_addmember_middle, 357);
    // 358 to 360 follow 357 in the order they are put, not alphabetically. Like the rest, each
    // needs a case with the same number in internalGetViewDataBinding7 and a tag key in
    // LayoutIdLookup.
    LAYOUT_INDEXES.put(R.layout.activity_login, 358);
    LAYOUT_INDEXES.put(R.layout.activity_paper_add_log, 359);
    // 360 is the highest internal id. 359 / 50 = 7, so the last block used is
    // internalGetViewDataBinding7.
    LAYOUT_INDEXES.put(R.layout.activity_register, 360);
  }

  // Creates the binding for internal layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder calls this only when (id - 1) / 50 is 0, so the id lies between 1 and 50 and
    // always matches one of these cases. The default branch answers null for any other number.
    // Every case ends in return or throw, so none falls into the next.
    switch(internalId) {
      case 1: {
        // equals is called on the string literal, so a tag of another type, such as an Integer,
        // compares unequal and leads to the exception instead of a ClassCastException. The
        // comparison is exact and case-sensitive.
        if ("layout/actiivty_es_web_0".equals(tag)) {
          // Each call constructs a new binding around the given root view. Nothing is cached here,
          // so two calls for the same view return two objects.
          return new ActiivtyEsWebBinding(component, view);
        }
        // tag cannot be null here, because getDataBinder throws for a null tag before dispatching.
        // String concatenation prints it through toString, so a root from another layout shows its
        // own tag text, such as "layout/activity_about_0", in the message.
        throw new IllegalArgumentException("The tag for actiivty_es_web is invalid. Received: " + tag);
      }
      case 2: {
        // The tag keeps the "actiivty" spelling, while the binding class is
        // ActivityPrivacyBindingImpl. Only the tag text has to match the layout file.
        if ("layout/actiivty_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actiivty_privacy is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_account_manager_0".equals(tag)) {
          return new ActivityAccountManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_account_update_0".equals(tag)) {
          // activity_account_update builds LoginAccountUpdateBindingImpl. The class name does not
          // follow the layout name, so trace this layout by its tag text. activity_login, id 358,
          // builds the separate LoginBindingImpl.
          return new LoginAccountUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_update is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_add_relevance_task_0".equals(tag)) {
          return new ActivityAddRelevanceTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_relevance_task is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_relevence_0".equals(tag)) {
          return new ActivityAddRelevenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_relevence is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_schedule_0".equals(tag)) {
          // activity_add_schedule builds AddScheduleBindingImpl, which lacks the Activity prefix
          // that most neighbouring classes in this block carry.
          return new AddScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_schedule is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_addorcreate_org_0".equals(tag)) {
          return new ActivityAddorcreateOrgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addorcreate_org is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_all_picture_0".equals(tag)) {
          return new AllPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_picture is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_app_report_0".equals(tag)) {
          return new ActivityAppReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_report is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_approval_urgent_0".equals(tag)) {
          return new ApprovalUrgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_urgent is invalid. Received: " + tag);
      }
      case 14: {
        // activity_approval_viewpager pairs with ActivityApprovalViewpagerBindingImpl. Renaming either the layout or
        // the class has to keep this pairing in this case.
        if ("layout/activity_approval_viewpager_0".equals(tag)) {
          return new ActivityApprovalViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_viewpager is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_attention_matter_0".equals(tag)) {
          // activity_attention_matter builds AttentionMatterBinding, again without the Activity
          // prefix.
          return new AttentionMatterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention_matter is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_audit_0".equals(tag)) {
          return new AuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit is invalid. Received: " + tag);
      }
      case 17: {
        // activity_auto_camera pairs with ActivityAutoCameraBindingImpl.
        if ("layout/activity_auto_camera_0".equals(tag)) {
          return new ActivityAutoCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_camera is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_belong_single_to_0".equals(tag)) {
          // The layout is activity_belong_single_to but the class is BelongToSingleBinding, with
          // the words in a different order. The next case, activity_belong_to_project, keeps the
          // layout's word order in ActivityBelongToProjectBinding.
          return new BelongToSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_belong_single_to is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_belong_to_project_0".equals(tag)) {
          return new ActivityBelongToProjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_belong_to_project is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_camera_path_error_0".equals(tag)) {
          return new ActivityCameraPathErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_path_error is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_camera_security_0".equals(tag)) {
          return new CameraSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_security is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_cancel_account_0".equals(tag)) {
          return new ActivityCancelAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_canceladit_0".equals(tag)) {
          return new ActivityCanceladitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_canceladit is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_capsule_0".equals(tag)) {
          return new ActivityCapsuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capsule is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case 26: {
        // activity_chat builds ChatLayoutBinding.
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_chat_file_0".equals(tag)) {
          return new ActivityChatFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_file is invalid. Received: " + tag);
      }
      case 28: {
        // activity_chat_pic, not activity_chat_file, is the layout behind ActivityChatPicBindingImpl.
        // Swapping these two would make both tag checks throw.
        if ("layout/activity_chat_pic_0".equals(tag)) {
          return new ActivityChatPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_pic is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_chat_set_0".equals(tag)) {
          // activity_chat_set builds ChatSetBinding, while activity_default_chat at 45 builds
          // ActivityDefaultChatBinding. The chat layouts do not share one class naming scheme.
          return new ChatSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_set is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_children_task_0".equals(tag)) {
          return new ChildrenTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_children_task is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_claim_task_0".equals(tag)) {
          return new ClaimTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_task is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_client_contant_info_0".equals(tag)) {
          // The tag reads activity_client_contant_info, and the class is
          // ClientContactsInfoBindingImpl with a different spelling. Only the tag string has to
          // match the layout resource.
          return new ClientContactsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_contant_info is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_client_files_0".equals(tag)) {
          return new ActivityClientFilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_files is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_client_manager_0".equals(tag)) {
          return new ActivityClientManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_manager is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_commit_audit_result_0".equals(tag)) {
          return new ActivityCommitAuditResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_audit_result is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_common_editor_0".equals(tag)) {
          return new ActivityCommonEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_editor is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_common_telescoping_editor_0".equals(tag)) {
          return new ActivityCommonTelescopingEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_telescoping_editor is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_common_web_view_0".equals(tag)) {
          return new ActivityCommonWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_contacts_0".equals(tag)) {
          return new ActivityContactsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_cooperation_info_0".equals(tag)) {
          return new ActivityCooperationInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperation_info is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityCreateGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_create_org_0".equals(tag)) {
          return new ActivityCreateOrgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_org is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_create_project_group_0".equals(tag)) {
          // activity_create_project_group builds CreateProjectGroupBindingImpl, while
          // activity_create_group at 41 builds ActivityCreateGroupBinding.
          return new CreateProjectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_project_group is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_crm_file_version_0".equals(tag)) {
          return new ActivityCrmFileVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crm_file_version is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_default_chat_0".equals(tag)) {
          return new ActivityDefaultChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_chat is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_dialog_join_project_0".equals(tag)) {
          // activity_dialog_join_project (46) and activity_join_project (92) are different
          // layouts. The second builds the class named BindingImpl in block 1.
          return new ActivityDialogJoinProjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog_join_project is invalid. Received: " + tag);
      }
      case 47: {
        // activity_dir_attribute builds FileDirDetailBinding, while activity_dir_attribute1 in the
        // next case builds FileDirBindingImpl.
        if ("layout/activity_dir_attribute_0".equals(tag)) {
          return new FileDirDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dir_attribute is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_dir_attribute1_0".equals(tag)) {
          return new FileDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dir_attribute1 is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_dir_pick_0".equals(tag)) {
          // activity_dir_pick builds FilePickBinding. fragment_dir_pick, id 284, builds
          // FragmentDirPickBinding.
          return new FilePickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dir_pick is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_disk_file_attribute_0".equals(tag)) {
          // Case 50 is the last of this block, because (50 - 1) / 50 = 0. 51 gives 1 and goes to
          // internalGetViewDataBinding1.
          return new DiskFileAttributeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disk_file_attribute is invalid. Received: " + tag);
      }
      default:
        // For an id outside 1 to 50, which getDataBinder does not pass here, the method returns
        // null rather than throwing.
        return null;
    }
  }

  /**
   * Handles internal ids 51 to 100: 51 gives (51 - 1) / 50 = 1, and 100 gives 99 / 50 = 1. The
   * switch has no default branch, so an id with no case leaves it and reaches the return null
   * after it. As in block 0, each case returns or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The space before each colon in this block is only formatting. The labels are plain int
      // literals matched against internalId.
      case 51 : {
        if ("layout/activity_disk_file_link_0".equals(tag)) {
          return new ActivityDiskFileLinkBinding(component, view);
        }
        // The message carries the layout name written into this case and the tag actually
        // received. Together they show which layout the caller asked for and which layout the view
        // was inflated from.
        throw new IllegalArgumentException("The tag for activity_disk_file_link is invalid. Received: " + tag);
      }
      case 52 : {
        if ("layout/activity_disk_file_search_0".equals(tag)) {
          // activity_disk_file_search builds DiskSearchBinding, while its neighbours
          // activity_disk_file_link and activity_disk_file_version keep the full Activity names.
          return new DiskSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disk_file_search is invalid. Received: " + tag);
      }
      case 53 : {
        if ("layout/activity_disk_file_version_0".equals(tag)) {
          return new ActivityDiskFileVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disk_file_version is invalid. Received: " + tag);
      }
      case 54 : {
        if ("layout/activity_document_camera_0".equals(tag)) {
          return new ActivityDocumentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_camera is invalid. Received: " + tag);
      }
      case 55 : {
        if ("layout/activity_dynamic_task_0".equals(tag)) {
          return new ActivityDynamicTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_task is invalid. Received: " + tag);
      }
      case 56 : {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case 57 : {
        if ("layout/activity_edit_survey_tool_0".equals(tag)) {
          return new ActivityEditSurveyToolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_survey_tool is invalid. Received: " + tag);
      }
      case 58 : {
        if ("layout/activity_edit_urgent_message_0".equals(tag)) {
          return new EditUrgentMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_urgent_message is invalid. Received: " + tag);
      }
      case 59 : {
        if ("layout/activity_equipment_login_0".equals(tag)) {
          return new ActivityEquipmentLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_login is invalid. Received: " + tag);
      }
      case 60 : {
        if ("layout/activity_event_0".equals(tag)) {
          // activity_event builds PlainLayoutBinding. The class name gives no hint of the layout,
          // so the tag string is the only link between them.
          return new PlainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
      }
      case 61 : {
        if ("layout/activity_examination_0".equals(tag)) {
          return new ActivityExaminationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination is invalid. Received: " + tag);
      }
      case 62 : {
        if ("layout/activity_face_attestation_0".equals(tag)) {
          return new FaceAttestationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_attestation is invalid. Received: " + tag);
      }
      case 63 : {
        if ("layout/activity_fast_entrance_0".equals(tag)) {
          return new ActivityFastEntranceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_entrance is invalid. Received: " + tag);
      }
      case 64 : {
        if ("layout/activity_file_attribute_0".equals(tag)) {
          // activity_file_attribute (64) and activity_file_attribute1 (65) are two layouts with
          // two classes, ActivityFileAttributeBinding and FileAttributeBindingImpl. They follow
          // the same pattern as the dir_attribute pair at 47 and 48.
          return new ActivityFileAttributeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_attribute is invalid. Received: " + tag);
      }
      case 65 : {
        if ("layout/activity_file_attribute1_0".equals(tag)) {
          return new FileAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_attribute1 is invalid. Received: " + tag);
      }
      case 66 : {
        if ("layout/activity_file_desc_0".equals(tag)) {
          return new ActivityFileDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_desc is invalid. Received: " + tag);
      }
      case 67 : {
        if ("layout/activity_file_floating_0".equals(tag)) {
          return new ActivityFileFloatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_floating is invalid. Received: " + tag);
      }
      case 68 : {
        if ("layout/activity_file_group_0".equals(tag)) {
          return new ActivityFileGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_group is invalid. Received: " + tag);
      }
      case 69 : {
        if ("layout/activity_file_group_child_0".equals(tag)) {
          return new ActivityFileGroupChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_group_child is invalid. Received: " + tag);
      }
      case 70 : {
        if ("layout/activity_file_link_0".equals(tag)) {
          return new ActivityFileLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_link is invalid. Received: " + tag);
      }
      case 71 : {
        if ("layout/activity_file_version_0".equals(tag)) {
          return new ActivityFileVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_version is invalid. Received: " + tag);
      }
      case 72 : {
        if ("layout/activity_filelist_upload_0".equals(tag)) {
          // The tag writes filelist as one word, while the class name splits it as
          // FileListUploadBinding.
          return new FileListUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filelist_upload is invalid. Received: " + tag);
      }
      case 73 : {
        if ("layout/activity_files_0".equals(tag)) {
          // activity_files builds ActivityFilesBindingImpl, which is separate from
          // activity_client_files at 33 and activity_shared_files at 221.
          return new ActivityFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_files is invalid. Received: " + tag);
      }
      case 74 : {
        if ("layout/activity_financing_client_info_0".equals(tag)) {
          return new ActivityFinancingClientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financing_client_info is invalid. Received: " + tag);
      }
      case 75 : {
        if ("layout/activity_flow_tip_0".equals(tag)) {
          return new ActivityFlowTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_tip is invalid. Received: " + tag);
      }
      case 76 : {
        if ("layout/activity_forward_more_0".equals(tag)) {
          return new ActivityForwardMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forward_more is invalid. Received: " + tag);
      }
      case 77 : {
        if ("layout/activity_getcode_0".equals(tag)) {
          return new ActivityGetcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_getcode is invalid. Received: " + tag);
      }
      case 78 : {
        if ("layout/activity_group_at_user_0".equals(tag)) {
          return new ActivityGroupAtUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_at_user is invalid. Received: " + tag);
      }
      case 79 : {
        if ("layout/activity_group_member_0".equals(tag)) {
          return new ActivityGroupMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
      }
      case 80 : {
        if ("layout/activity_group_tip_0".equals(tag)) {
          return new ActivityGroupTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_tip is invalid. Received: " + tag);
      }
      case 81 : {
        if ("layout/activity_group_tip_info_0".equals(tag)) {
          return new GroupTipInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_tip_info is invalid. Received: " + tag);
      }
      case 82 : {
        if ("layout/activity_group_user_0".equals(tag)) {
          return new ActivityGroupUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_user is invalid. Received: " + tag);
      }
      case 83 : {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case 84 : {
        if ("layout/activity_image_filter_0".equals(tag)) {
          // activity_image_filter builds FilterImageBinding, with the two words reversed.
          return new FilterImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_filter is invalid. Received: " + tag);
      }
      case 85 : {
        if ("layout/activity_input_desc_0".equals(tag)) {
          return new ActivityInputDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_desc is invalid. Received: " + tag);
      }
      case 86 : {
        if ("layout/activity_input_phoneandemail_0".equals(tag)) {
          return new ActivityInputPhoneandemailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_phoneandemail is invalid. Received: " + tag);
      }
      case 87 : {
        if ("layout/activity_intermediary_info_0".equals(tag)) {
          // activity_intermediary_info builds IntermediaryBinding. Three other layouts use the
          // same word with other classes: activity_new_intermediary (InterMediaryBindingImpl),
          // fragment_intermediary_info (IntermediaryInfoBinding) and item_intermediary
          // (ItemIntermediaryBinding).
          return new IntermediaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intermediary_info is invalid. Received: " + tag);
      }
      case 88 : {
        if ("layout/activity_interview_explain_0".equals(tag)) {
          return new ActivityInterviewExplainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interview_explain is invalid. Received: " + tag);
      }
      case 89 : {
        if ("layout/activity_interview_rename_0".equals(tag)) {
          return new ActivityInterviewRenameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interview_rename is invalid. Received: " + tag);
      }
      case 90 : {
        if ("layout/activity_invite_members_0".equals(tag)) {
          return new ActivityInviteMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_members is invalid. Received: " + tag);
      }
      case 91 : {
        if ("layout/activity_join_org_0".equals(tag)) {
          return new JoinOrgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_org is invalid. Received: " + tag);
      }
      case 92 : {
        if ("layout/activity_join_project_0".equals(tag)) {
          // activity_join_project builds the class named BindingImpl. If either is renamed, keep
          // this tag and this class paired in this case.
          return new BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_project is invalid. Received: " + tag);
      }
      case 93 : {
        if ("layout/activity_jz_video_0".equals(tag)) {
          return new ActivityJzVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jz_video is invalid. Received: " + tag);
      }
      case 94 : {
        if ("layout/activity_launch_0".equals(tag)) {
          // activity_launch builds LaunchGuideBinding, while activity_guide at 83 builds
          // ActivityGuideBinding. The names cross over, so match on the tag.
          return new LaunchGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case 95 : {
        if ("layout/activity_launch_group_0".equals(tag)) {
          return new ActivityLaunchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch_group is invalid. Received: " + tag);
      }
      case 96 : {
        if ("layout/activity_link_mi_es_web_0".equals(tag)) {
          // activity_link_mi_es_web builds WebViewToolbarBinding. activity_user_paper at 247
          // builds the similarly named ToolbarWebBinding, and each class is reached only through
          // its own tag.
          return new WebViewToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_mi_es_web is invalid. Received: " + tag);
      }
      case 97 : {
        if ("layout/activity_login_holder_0".equals(tag)) {
          return new LoginHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_holder is invalid. Received: " + tag);
      }
      case 98 : {
        if ("layout/activity_login_init_0".equals(tag)) {
          return new ActivityLoginInitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_init is invalid. Received: " + tag);
      }
      case 99 : {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main builds MainLayoutBinding. Its id, 99, traces as 98 / 50 = 1, which is
          // why its case lives in this block.
          return new MainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 100 : {
        if ("layout/activity_mask_setting_0".equals(tag)) {
          // activity_mask_setting builds WaterMarkSettingBinding, and 100 is the last id of this
          // block. activity_watermark_set at 264 builds the different WaterMarkSetBinding.
          return new WaterMarkSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mask_setting is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 51 to 100 with no case, and every such id in LAYOUT_INDEXES has
    // one.
    return null;
  }

  /*
   * Creates the binding for layout ids 101 to 150 after checking the root view's layout tag;
   * other ids give null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case body returns or throws, so the braces only scope the statements and no case
    // continues into the next.
    switch(internalId) {
      case 101: {
        if ("layout/activity_meeting_info_0".equals(tag)) {
          return new ActivityMeetingInfoBinding(component, view);
        }
        // Throwing here makes a mismatched root fail at the call that asked for the binding. A
        // null return would look the same as an unknown layout in getDataBinder.
        throw new IllegalArgumentException("The tag for activity_meeting_info is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_meeting_new_0".equals(tag)) {
          // activity_meeting_new builds NewMeetingBinding, with the words reversed from the tag,
          // while activity_meeting_info above builds ActivityMeetingInfoBinding.
          return new NewMeetingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_new is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_message_read_0".equals(tag)) {
          return new ActivityMessageReadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_read is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_message_settting_0".equals(tag)) {
          // The tag spells settting with three t's, as the layout resource does, and the class
          // built is ActivityMessageSetBinding.
          return new ActivityMessageSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_settting is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_metting_desc_0".equals(tag)) {
          // activity_metting_desc builds MeetingDescBinding. The tag must keep the resource's
          // spelling even though the class is spelled differently.
          return new MeetingDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metting_desc is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_middle_handle_0".equals(tag)) {
          return new ActivityMiddleHandleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_middle_handle is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_modify_userrole_0".equals(tag)) {
          return new ModifyUserRoleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_userrole is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_more_handle_0".equals(tag)) {
          // The activity_more_handle family builds three unrelated classes:
          // VoucherCameraBindingImpl here, DocumentViewBinding for the only_shear_rotate layout
          // and VoucherTestBinding for the test layout.
          return new VoucherCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_handle is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_more_handle_only_shear_rotate_0".equals(tag)) {
          return new DocumentViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_handle_only_shear_rotate is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_more_handle_test_0".equals(tag)) {
          return new VoucherTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_handle_test is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_my_approval_0".equals(tag)) {
          return new ActivityMyApprovalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_approval is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_network_0".equals(tag)) {
          // activity_network builds NetworkStatusBinding.
          return new NetworkStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_new_financing_client_0".equals(tag)) {
          return new NewFinancingClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_financing_client is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_new_intermediary_0".equals(tag)) {
          // activity_new_intermediary builds InterMediaryBindingImpl, with a capital M. It is
          // distinct from IntermediaryBinding, which is built for activity_intermediary_info at
          // 87.
          return new InterMediaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_intermediary is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_new_log_0".equals(tag)) {
          return new NewLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_log is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_new_message_notify_0".equals(tag)) {
          return new NewMessageNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_message_notify is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_new_person_0".equals(tag)) {
          return new NewPersonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_person is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_new_project_0".equals(tag)) {
          return new NewProjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_project is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_new_project_audit_0".equals(tag)) {
          return new NewProjectAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_project_audit is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_new_select_0".equals(tag)) {
          // activity_new_select builds SelectBaseBinding.
          return new SelectBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_select is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_new_task_0".equals(tag)) {
          return new ActivityNewTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_task is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_new_vote_0".equals(tag)) {
          return new NewVoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_vote is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_no_search_0".equals(tag)) {
          return new NoSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_search is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_official_functions_0".equals(tag)) {
          return new OfficialFunctionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_functions is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_organize_handle_0".equals(tag)) {
          return new OrganizeHandleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organize_handle is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_organize_pick_0".equals(tag)) {
          return new OrganizePickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organize_pick is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_orginfo_0".equals(tag)) {
          // activity_orginfo, written as one word in the tag, builds OrgInfoBinding.
          return new OrgInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orginfo is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_paper_pick_0".equals(tag)) {
          return new PaperPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_pick is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_papers_0".equals(tag)) {
          return new PapersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_papers is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_path_incommon_use_0".equals(tag)) {
          return new PathInCommonUseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_incommon_use is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_person_client_info_0".equals(tag)) {
          return new PersonClientInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_client_info is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new PersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_pre_disk_0".equals(tag)) {
          return new PreDiskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_disk is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_project_coding_0".equals(tag)) {
          return new ProjectCodingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_coding is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_project_detail_0".equals(tag)) {
          return new ProjectDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_project_intermediarydesc_0".equals(tag)) {
          return new ProjectIntermediaryDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_intermediarydesc is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_project_log_desc_0".equals(tag)) {
          return new ProjectLogDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_log_desc is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_project_log_filter_0".equals(tag)) {
          return new LogFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_log_filter is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_project_middle_0".equals(tag)) {
          return new ProjectMiddleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_middle is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_project_out_0".equals(tag)) {
          // activity_project_out builds PasswordVerifyBinding. The layout name and class name
          // share no word, so follow the tag when tracing this layout.
          return new PasswordVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_out is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_project_pick_0".equals(tag)) {
          return new ProjectPickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_pick is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_project_set_new_0".equals(tag)) {
          // activity_project_set_new builds ProjectSetBinding, while activity_project_setting in
          // the next case builds ProjectSetItemBinding.
          return new ProjectSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_set_new is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_project_setting_0".equals(tag)) {
          return new ProjectSetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_setting is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_project_users_0".equals(tag)) {
          return new ProjectUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_users is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_rd_intermediarydesc_0".equals(tag)) {
          return new RdIntermediaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rd_intermediarydesc is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new RecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_related_meeting_list_0".equals(tag)) {
          return new RelatedMeetingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_related_meeting_list is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_relecance_all_audit_0".equals(tag)) {
          // The tag spells relecance, as the resource name does, and the class
          // ActivityRelecanceAllAuditBindingImpl keeps the same spelling.
          return new ActivityRelecanceAllAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relecance_all_audit is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_relevance_all_meeting_0".equals(tag)) {
          return new RelevanceAllMeetingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relevance_all_meeting is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/activity_relevance_audit_0".equals(tag)) {
          // activity_relevance_audit builds RelevanceAuditSingleBinding and closes this block at
          // 150. 151 goes to internalGetViewDataBinding3.
          return new RelevanceAuditSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relevance_audit is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles 151 to 200, the ids for which (id - 1) / 50 is 3. Its case labels are the
   * LAYOUT_ACTIVITY constants, not literals, so each label's value is read from its field
   * declaration. Those constants must stay equal to the ids in LAYOUT_INDEXES, and two constants
   * with one value would stop this switch from compiling.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
                                                              int internalId, Object tag) {
    // Each case returns or throws. There is no default, so an id without a matching constant
    // reaches the return null after the switch.
    switch(internalId) {
          case  LAYOUT_ACTIVITYRELEVANCECONTENT: {
            if ("layout/activity_relevance_content_0".equals(tag)) {
              return new ActivityRelevanceContentBinding(component, view);
            }
            // IllegalArgumentException is unchecked, so it needs no throws clause and propagates
            // out of getDataBinder unchanged.
            throw new IllegalArgumentException("The tag for activity_relevance_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRELEVANCEMEETINGS: {
            if ("layout/activity_relevance_meetings_0".equals(tag)) {
              return new ActivityRelevanceMeetingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_relevance_meetings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRELEVANCEVOTE: {
            if ("layout/activity_relevance_vote_0".equals(tag)) {
              // activity_relevance_vote builds RelevanceAditVoteBinding, while
              // activity_relevant_vote two cases later builds ActivityRelevantVoteBindingImpl. The
              // tags differ only in relevance against relevant.
              return new RelevanceAditVoteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_relevance_vote is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRELEVANTFILES: {
            if ("layout/activity_relevant_files_0".equals(tag)) {
              return new RelevantFilesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_relevant_files is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRELEVANTVOTE: {
            if ("layout/activity_relevant_vote_0".equals(tag)) {
              return new ActivityRelevantVoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_relevant_vote is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREPORT: {
            if ("layout/activity_report_0".equals(tag)) {
              return new ReportBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSAVECODE: {
            if ("layout/activity_save_code_0".equals(tag)) {
              // activity_save_code is bound by ActivitySaveCodeBindingImpl.
              return new ActivitySaveCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_save_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCANBARCODEFROMCAMERA: {
            if ("layout/activity_scan_barcode_from_camera_0".equals(tag)) {
              // activity_scan_barcode_from_camera builds QrCameraBinding.
              return new QrCameraBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_barcode_from_camera is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCHEDULEDESC: {
            if ("layout/activity_schedule_desc_0".equals(tag)) {
              return new ScheduleDescBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_schedule_desc is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCHEDULEJOINUSER: {
            if ("layout/activity_schedule_join_user_0".equals(tag)) {
              return new ActivityScheduleJoinUserBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_schedule_join_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCHEDULEUSER: {
            if ("layout/activity_schedule_user_0".equals(tag)) {
              return new ActivityScheduleUserBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_schedule_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHADDRESS: {
            if ("layout/activity_search_address_0".equals(tag)) {
              return new ActivitySearchAddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHALL: {
            if ("layout/activity_search_all_0".equals(tag)) {
              return new ActivitySearchAllBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_all is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHALLFINANCING: {
            if ("layout/activity_search_all_financing_0".equals(tag)) {
              // activity_search_all_financing uses ActivitySearchAllFinancingBindingImpl, while
              // activity_search_financing further down uses SearchFinancingItemBinding. The
              // similar tags map to unrelated classes.
              return new ActivitySearchAllFinancingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_all_financing is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHAUDIT: {
            if ("layout/activity_search_audit_0".equals(tag)) {
              // activity_search_audit is served by ActivitySearchAuditBindingImpl.
              return new ActivitySearchAuditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_audit is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHCHAT: {
            if ("layout/activity_search_chat_0".equals(tag)) {
              return new ActivitySearchChatBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHCHATALL: {
            if ("layout/activity_search_chat_all_0".equals(tag)) {
              // activity_search_chat_all builds SearchChatAllBindingImpl. The plain
              // activity_search_chat above builds ActivitySearchChatBinding.
              return new SearchChatAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_chat_all is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHDEPT: {
            if ("layout/activity_search_dept_0".equals(tag)) {
              return new ActivitySearchDeptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_dept is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHFILES: {
            if ("layout/activity_search_files_0".equals(tag)) {
              return new SearchFilesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_files is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHFINANCING: {
            if ("layout/activity_search_financing_0".equals(tag)) {
              return new SearchFinancingItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_financing is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHGROUPMEMBER: {
            if ("layout/activity_search_group_member_0".equals(tag)) {
              return new SearchGroupMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_group_member is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHGROUPUSER: {
            if ("layout/activity_search_group_user_0".equals(tag)) {
              // activity_search_group_user maps to ActivitySearchGroupUserBindingImpl, and
              // activity_search_group_member above it maps to SearchGroupMemberBindingImpl. Member
              // and user are distinct layouts here.
              return new ActivitySearchGroupUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_group_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHINPROJECT: {
            if ("layout/activity_search_in_project_0".equals(tag)) {
              return new ActivitySearchInProjectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_in_project is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHITEM: {
            if ("layout/activity_search_item_0".equals(tag)) {
              return new ActivitySearchItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHLOGTEMPLATE: {
            if ("layout/activity_search_log_template_0".equals(tag)) {
              return new ActivitySearchLogTemplateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_log_template is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHLOGS: {
            if ("layout/activity_search_logs_0".equals(tag)) {
              return new SearchLogsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_logs is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHLOWER: {
            if ("layout/activity_search_lower_0".equals(tag)) {
              // activity_search_lower builds SearchLowerAllBinding, and activity_search_lower1 in
              // the next case builds SearchLowerAllActBinding.
              return new SearchLowerAllBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_lower is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHLOWER1: {
            if ("layout/activity_search_lower1_0".equals(tag)) {
              return new SearchLowerAllActBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_lower1 is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHMEET: {
            if ("layout/activity_search_meet_0".equals(tag)) {
              // activity_search_meet builds SearchMeetItemBinding. activity_search_vote and
              // activity_search_financing also build classes ending in ItemBinding.
              return new SearchMeetItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_meet is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHMEMBER: {
            if ("layout/activity_search_member_0".equals(tag)) {
              // activity_search_member, singular in the tag, builds SearchMembersBinding, plural
              // in the class. It is unrelated to activity_search_group_member.
              return new SearchMembersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_member is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHPAPER: {
            if ("layout/activity_search_paper_0".equals(tag)) {
              return new ActivitySearchPaperBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_paper is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHPATH: {
            if ("layout/activity_search_path_0".equals(tag)) {
              return new SearchPathBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_path is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHPICK: {
            if ("layout/activity_search_pick_0".equals(tag)) {
              // activity_search_pick builds SearchViewBindingImpl, and activity_search_pick_file
              // in the next case builds PickSearchDirBinding.
              return new SearchViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_pick is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHPICKFILE: {
            if ("layout/activity_search_pick_file_0".equals(tag)) {
              return new PickSearchDirBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_pick_file is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHPICKPAPER: {
            if ("layout/activity_search_pick_paper_0".equals(tag)) {
              return new ActivitySearchPickPaperBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_pick_paper is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHPROJECT: {
            if ("layout/activity_search_project_0".equals(tag)) {
              return new ActivitySearchProjectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_project is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHPROJECTUSER: {
            if ("layout/activity_search_project_user_0".equals(tag)) {
              return new ActivitySearchProjectUserBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_project_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHSELECTDIR: {
            if ("layout/activity_search_select_dir_0".equals(tag)) {
              return new SearchSelectDirBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_select_dir is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHSELECTORG: {
            if ("layout/activity_search_select_org_0".equals(tag)) {
              // activity_search_select_org builds SearchOrgBinding, whereas activity_select_org at
              // 205 builds SelectOrgActivityBinding.
              return new SearchOrgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_select_org is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHSELECTPROJECT: {
            if ("layout/activity_search_select_project_0".equals(tag)) {
              return new ActivitySearchSelectProjectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_select_project is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHTASK: {
            if ("layout/activity_search_task_0".equals(tag)) {
              return new ActivitySearchTaskBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_task is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHVOTE: {
            if ("layout/activity_search_vote_0".equals(tag)) {
              return new SearchVoteItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_vote is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHWARNINGUSER: {
            if ("layout/activity_search_warning_user_0".equals(tag)) {
              // activity_search_warning_user builds ActivitySearchWarningUserBindingImpl.
              // activity_warning_user at 261 has its own ActivityWarningUserBindingImpl.
              return new ActivitySearchWarningUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_warning_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHWORK: {
            if ("layout/activity_search_work_0".equals(tag)) {
              return new ActivitySearchWorkBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_work is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEEPROJECTUSER: {
            if ("layout/activity_see_project_user_0".equals(tag)) {
              return new ActivitySeeProjectUserBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_see_project_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEESELECTED: {
            if ("layout/activity_see_selected_0".equals(tag)) {
              return new ActivitySeeSelectedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_see_selected is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTAREACODE: {
            if ("layout/activity_select_areacode_0".equals(tag)) {
              return new ActivitySelectAreacodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_areacode is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTASPROJECT: {
            if ("layout/activity_select_asproject_0".equals(tag)) {
              return new ActivitySelectAsprojectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_asproject is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTCLIENT: {
            if ("layout/activity_select_client_0".equals(tag)) {
              return new ActivitySelectClientBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_client is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTCONTACTS: {
            if ("layout/activity_select_contacts_0".equals(tag)) {
              // activity_select_contacts builds SelectContactsBinding at 200, the last id this
              // block handles.
              return new SelectContactsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_contacts is invalid. Received: " + tag);
          }
      }
    return null;
  }

  /**
   * Handles 201 to 250. The component parameter is named c here and is passed unchanged to each
   * constructor. The cases have no braces, and each ends in return or throw. A case added without
   * either would fall through into the next label and run that layout's tag check as well.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent c, View view, int internalId, Object tag) {
    switch(internalId) {
      // Without braces, each case's statements sit directly under its label. The throw is the last
      // statement before the next label, and that is what keeps control from falling through.
      case  201:
        if ("layout/activity_select_dir_0".equals(tag)) {
          return new ActivitySelectDirBinding(c, view);
        }
        // Deleting this throw would let a mismatched tag continue into case 202, where it would be
        // tested against "layout/activity_select_financing_0" and, on failure, reported under that
        // layout's name.
        throw new IllegalArgumentException("The tag for activity_select_dir is invalid. Received: " + tag);
      case  202:
        if ("layout/activity_select_financing_0".equals(tag)) {
          return new ActivitySelectFinancingBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_financing is invalid. Received: " + tag);
      case  203:
        if ("layout/activity_select_item_0".equals(tag)) {
          return new ActivitySelectItemBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_item is invalid. Received: " + tag);
      case  204:
        if ("layout/activity_select_item_page_0".equals(tag)) {
          return new ActivitySelectItemPageBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_item_page is invalid. Received: " + tag);
      case  205:
        if ("layout/activity_select_org_0".equals(tag)) {
          // activity_select_org builds SelectOrgActivityBinding, while activity_select_org_item in
          // the next case builds ActivitySelectOrgItemBindingImpl.
          return new SelectOrgActivityBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_org is invalid. Received: " + tag);
      case  206:
        if ("layout/activity_select_org_item_0".equals(tag)) {
          return new ActivitySelectOrgItemBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_org_item is invalid. Received: " + tag);
      case  207:
        if ("layout/activity_select_paper_dir_0".equals(tag)) {
          return new SelectPaperDirBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_paper_dir is invalid. Received: " + tag);
      case  208:
        if ("layout/activity_select_project_0".equals(tag)) {
          return new ActivitySelectProjectBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_project is invalid. Received: " + tag);
      case  209:
        if ("layout/activity_select_project_state_0".equals(tag)) {
          return new ActivitySelectProjectStateBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_project_state is invalid. Received: " + tag);
      case  210:
        if ("layout/activity_select_session_forward_0".equals(tag)) {
          // activity_select_session_forward builds SelectSessionForwardBinding.
          return new SelectSessionForwardBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_session_forward is invalid. Received: " + tag);
      case  211:
        if ("layout/activity_select_share_way_0".equals(tag)) {
          return new ActivitySelectShareWayBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_share_way is invalid. Received: " + tag);
      case  212:
        if ("layout/activity_select_state_0".equals(tag)) {
          return new ActivitySelectStateBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_state is invalid. Received: " + tag);
      case  213:
        if ("layout/activity_select_stencil_0".equals(tag)) {
          return new SelectStencilBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_stencil is invalid. Received: " + tag);
      case  214:
        if ("layout/activity_select_tasklable_0".equals(tag)) {
          return new ActivitySelectTasklableBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_tasklable is invalid. Received: " + tag);
      case  215:
        if ("layout/activity_select_usertask_0".equals(tag)) {
          return new ActivitySelectUsertaskBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_usertask is invalid. Received: " + tag);
      case  216:
        if ("layout/activity_service_dialog_0".equals(tag)) {
          // activity_service_dialog builds ServiceDialogBindingImpl.
          return new ServiceDialogBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_dialog is invalid. Received: " + tag);
      case  217:
        if ("layout/activity_set_repetition_remind_0".equals(tag)) {
          return new ActivitySetRepetitionRemindBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_repetition_remind is invalid. Received: " + tag);
      case  218:
        if ("layout/activity_set_tab_0".equals(tag)) {
          return new ActivitySetTabBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_tab is invalid. Received: " + tag);
      case  219:
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      case  220:
        if ("layout/activity_shared_file_base_0".equals(tag)) {
          // activity_shared_file_base builds ShareFilesBaseBindingImpl, with Share rather than
          // Shared. activity_shared_files in the next case builds ActivitySharedFilesBinding.
          return new ShareFilesBaseBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_shared_file_base is invalid. Received: " + tag);
      case  221:
        if ("layout/activity_shared_files_0".equals(tag)) {
          return new ActivitySharedFilesBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_shared_files is invalid. Received: " + tag);
      case  222:
        if ("layout/activity_shareholder_info_0".equals(tag)) {
          return new ShareholderInfoBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_shareholder_info is invalid. Received: " + tag);
      case  223:
        if ("layout/activity_show_selected_0".equals(tag)) {
          // activity_show_selected builds ShowSelectDataBinding. It is a separate layout from
          // activity_see_selected at 196.
          return new ShowSelectDataBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_selected is invalid. Received: " + tag);
      case  224:
        if ("layout/activity_signature_0".equals(tag)) {
          return new ActivitySignatureBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      case  225:
        if ("layout/activity_single_handle_0".equals(tag)) {
          // This layout's tag is activity_single_handle, and it builds ActivitySingleHandleBindingImpl.
          // Keep the pair together when editing either side.
          return new ActivitySingleHandleBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_handle is invalid. Received: " + tag);
      case  226:
        if ("layout/activity_sort_searchtab_0".equals(tag)) {
          // activity_sort_searchtab builds SortSearchTabBindingImpl.
          return new SortSearchTabBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_searchtab is invalid. Received: " + tag);
      case  227:
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  228:
        if ("layout/activity_stencil_preview_0".equals(tag)) {
          return new ActivityStencilPreviewBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_stencil_preview is invalid. Received: " + tag);
      case  229:
        if ("layout/activity_super_box_0".equals(tag)) {
          return new SuperBoxBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_box is invalid. Received: " + tag);
      case  230:
        if ("layout/activity_survey_tool_0".equals(tag)) {
          return new SurveyToolBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_tool is invalid. Received: " + tag);
      case  231:
        if ("layout/activity_taken_by_list_0".equals(tag)) {
          return new TakenByListBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_taken_by_list is invalid. Received: " + tag);
      case  232:
        if ("layout/activity_task_category_0".equals(tag)) {
          return new ActivityTaskCategoryBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_category is invalid. Received: " + tag);
      case  233:
        if ("layout/activity_task_content_0".equals(tag)) {
          return new TaskContentBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_content is invalid. Received: " + tag);
      case  234:
        if ("layout/activity_task_desc_0".equals(tag)) {
          return new TaskDescBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_desc is invalid. Received: " + tag);
      case  235:
        if ("layout/activity_task_dynamic_0".equals(tag)) {
          // activity_task_dynamic builds TaskDynamicBinding, while fragment_task_dynamic at 327
          // builds TaskDynamicBindingImpl. The two class names differ only by the Impl suffix, so
          // an edit to one case must not copy the other's class.
          return new TaskDynamicBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_dynamic is invalid. Received: " + tag);
      case  236:
        if ("layout/activity_task_member_0".equals(tag)) {
          return new ActivityTaskMemberBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_member is invalid. Received: " + tag);
      case  237:
        if ("layout/activity_task_member_select_0".equals(tag)) {
          return new ActivityTaskMemberSelectBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_member_select is invalid. Received: " + tag);
      case  238:
        if ("layout/activity_test_0".equals(tag)) {
          // activity_test builds TestBinding.
          return new TestBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      case  239:
        if ("layout/activity_transfer_list_0".equals(tag)) {
          return new TransferListBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_list is invalid. Received: " + tag);
      case  240:
        if ("layout/activity_transfer_task_manager_0".equals(tag)) {
          // activity_transfer_task_manager builds TransferTaskBinding.
          return new TransferTaskBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_task_manager is invalid. Received: " + tag);
      case  241:
        if ("layout/activity_update_dialog_0".equals(tag)) {
          return new ActivityUpdateDialogBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_dialog is invalid. Received: " + tag);
      case  242:
        if ("layout/activity_uploadcam_0".equals(tag)) {
          // activity_uploadcam builds UploadCamPicBindingImpl.
          return new UploadCamPicBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_uploadcam is invalid. Received: " + tag);
      case  243:
        if ("layout/activity_urgent_message_0".equals(tag)) {
          return new UrgentMessageBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_urgent_message is invalid. Received: " + tag);
      case  244:
        if ("layout/activity_urgent_msg_desc_0".equals(tag)) {
          return new UrgentMsgDescBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_urgent_msg_desc is invalid. Received: " + tag);
      case  245:
        if ("layout/activity_user_info_0".equals(tag)) {
          return new UserInfoBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      case  246:
        if ("layout/activity_user_middle_0".equals(tag)) {
          return new ActivityUserMiddleBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_middle is invalid. Received: " + tag);
      case  247:
        if ("layout/activity_user_paper_0".equals(tag)) {
          // activity_user_paper builds ToolbarWebBinding.
          return new ToolbarWebBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_paper is invalid. Received: " + tag);
      case  248:
        if ("layout/activity_valid_link_0".equals(tag)) {
          return new ValidLinkBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_valid_link is invalid. Received: " + tag);
      case  249:
        if ("layout/activity_visit_info_0".equals(tag)) {
          return new VisitInfoBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_info is invalid. Received: " + tag);
      case  250:
        if ("layout/activity_vote_desc_0".equals(tag)) {
          // activity_vote_desc builds VoteDescBinding at 250, the last id of this block.
          return new VoteDescBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote_desc is invalid. Received: " + tag);
    }
    // Reached only for an id from 201 to 250 with no case.
    return null;
  }

  /**
   * Handles 251 to 300: 251 gives 250 / 50 = 5 and 300 gives 299 / 50 = 5. The block spans the
   * last activity_ layouts, camera_toolbar, the dialog_ layouts and the first fragment_ layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  251: {
        if ("layout/activity_vote_type_0".equals(tag)) {
          return new VoteTypeBinding(component, view);
        }
        // Every case checks the same way: only the exact text built from this layout's name
        // passes.
        throw new IllegalArgumentException("The tag for activity_vote_type is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/activity_voting_0".equals(tag)) {
          return new ActivityVotingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voting is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/activity_vouch_label_explain_0".equals(tag)) {
          return new ActivityVouchLabelExplainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vouch_label_explain is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/activity_vouch_merge_0".equals(tag)) {
          return new ActivityVouchMergeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vouch_merge is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/activity_vouch_pdf_set_0".equals(tag)) {
          return new ActivityVouchPdfSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vouch_pdf_set is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/activity_vouch_pre_pdf_0".equals(tag)) {
          return new ActivityVouchPrePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vouch_pre_pdf is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/activity_voucher_desc_0".equals(tag)) {
          return new VoucherDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_desc is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/activity_voucher_middle_desc_0".equals(tag)) {
          return new VoucherMiddleDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_middle_desc is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/activity_voucher_pre_0".equals(tag)) {
          return new ActivityVoucherPreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_pre is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/activity_voucher_preview_0".equals(tag)) {
          return new VoucherPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_preview is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/activity_warning_user_0".equals(tag)) {
          return new ActivityWarningUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_user is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/activity_water_mark_camera_0".equals(tag)) {
          // activity_water_mark_camera builds WatermarkCameraBindingImpl, which joins Watermark
          // into one word.
          return new WatermarkCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_mark_camera is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/activity_water_video_0".equals(tag)) {
          return new ActivityWaterVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_video is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/activity_watermark_set_0".equals(tag)) {
          // activity_watermark_set builds WaterMarkSetBinding, which splits the word the other
          // way. The class names do not follow the tag's word breaks.
          return new WaterMarkSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watermark_set is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/activity_wx_file_0".equals(tag)) {
          return new WxFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_file is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/camera_toolbar_0".equals(tag)) {
          // camera_toolbar builds CameraToolbarBindingImpl. include_toolbar (336) and toolbar
          // (353) have classes of their own.
          return new CameraToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_toolbar is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/dialog_interview_re_name_0".equals(tag)) {
          return new DialogInterviewReNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_interview_re_name is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/dialog_limit_here_0".equals(tag)) {
          return new DialogLimitHereBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_limit_here is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/dialog_location_search_0".equals(tag)) {
          return new DialogLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_search is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/dialog_location_view_0".equals(tag)) {
          return new DialogLocationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_view is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/dialog_select_log_state_0".equals(tag)) {
          return new DialogSelectLogStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_log_state is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/dialog_select_project_0".equals(tag)) {
          return new DialogSelectProjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_project is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/dialog_voucher_name_temp_0".equals(tag)) {
          // dialog_voucher_name_temp builds ReminderDialogBinding.
          return new ReminderDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voucher_name_temp is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_app_center_0".equals(tag)) {
          return new FragmentAppCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_center is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_approval_0".equals(tag)) {
          return new FragmentApprovalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_approval_history_0".equals(tag)) {
          return new FragmentApprovalHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_history is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_approval_info_0".equals(tag)) {
          return new FragmentApprovalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_info is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_approval_message_0".equals(tag)) {
          return new FragmentApprovalMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_message is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_at_message_0".equals(tag)) {
          return new FragmentAtMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_at_message is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_cooperation_common_0".equals(tag)) {
          return new FragmentCooperationCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cooperation_common is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_dept_0".equals(tag)) {
          return new FragmentDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dept is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_dept_new_0".equals(tag)) {
          return new FragmentDeptNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dept_new is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_dir_pick_0".equals(tag)) {
          return new FragmentDirPickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dir_pick is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_documents_0".equals(tag)) {
          return new FragmentDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_file_dept_0".equals(tag)) {
          return new FragmentFileDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_dept is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_file_transfer_0".equals(tag)) {
          return new FragmentFileTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_transfer is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_finacing_common_0".equals(tag)) {
          return new FragmentFinacingCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finacing_common is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_finacing_file_0".equals(tag)) {
          return new FragmentFinacingFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finacing_file is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_finacing_info_0".equals(tag)) {
          // fragment_finacing_info builds FinancingClientDescBindingImpl. The tag keeps the
          // finacing spelling its neighbours share.
          return new FinancingClientDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finacing_info is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_finacing_shareholder_0".equals(tag)) {
          return new FragmentFinacingShareholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finacing_shareholder is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_intermediary_info_0".equals(tag)) {
          // fragment_intermediary_info builds IntermediaryInfoBinding.
          return new IntermediaryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intermediary_info is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_login_password_0".equals(tag)) {
          return new FragmentLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_login_phone_0".equals(tag)) {
          return new FragmentLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_mark_location_0".equals(tag)) {
          return new FragmentMarkLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_location is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_mark_location_child_0".equals(tag)) {
          return new FragmentMarkLocationChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_location_child is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_meeting_0".equals(tag)) {
          return new FragmentMeetingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/fragment_my_0".equals(tag)) {
          // fragment_my builds MyViewModelBinding at 300, the last id of this block.
          return new MyViewModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 251 to 300 with no case.
    return null;
  }

  /**
   * The suppression only silences an inspection warning and has no effect at run time. This method
   * handles 301 to 350.
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws. Without a default, any other id falls to the return null.
    switch (internalId) {
      case 301: {
        if ("layout/fragment_noorg_0".equals(tag)) {
          return new FragmentNoorgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noorg is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/fragment_paper_0".equals(tag)) {
          return new FragmentPaperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/fragment_paper_pick_0".equals(tag)) {
          return new FragmentPaperPickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_pick is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/fragment_person_info_0".equals(tag)) {
          // fragment_person_info builds PersonInfoBinding.
          return new PersonInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/fragment_project_0".equals(tag)) {
          return new FragmentProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/fragment_project_message_0".equals(tag)) {
          return new FragmentProjectMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_message is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/fragment_projectlog_0".equals(tag)) {
          // fragment_projectlog builds ProjectLogBinding. The tag writes projectlog as one word.
          return new ProjectLogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projectlog is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/fragment_read_message_0".equals(tag)) {
          return new FragmentReadMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_message is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/fragment_recently_0".equals(tag)) {
          // fragment_recently builds FragmentRecentlyBindingImpl, while recent_fragment at 345
          // builds RecentViewBinding.
          return new FragmentRecentlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recently is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/fragment_relevance_0".equals(tag)) {
          return new FragmentRelevanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relevance is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/fragment_relevance_audit_0".equals(tag)) {
          return new FragmentRelevanceAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relevance_audit is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/fragment_relevance_files_0".equals(tag)) {
          return new FragmentRelevanceFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relevance_files is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/fragment_relevance_task_0".equals(tag)) {
          // fragment_relevance_task builds RelevanceTaskBinding.
          return new RelevanceTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relevance_task is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/fragment_search_all_0".equals(tag)) {
          return new FragmentSearchAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_all is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/fragment_search_audit_0".equals(tag)) {
          return new FragmentSearchAuditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_audit is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/fragment_search_chat_0".equals(tag)) {
          return new FragmentSearchChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_chat is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/fragment_select_dir_0".equals(tag)) {
          return new FragmentSelectDirBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_dir is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/fragment_select_project_0".equals(tag)) {
          return new FragmentSelectProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_project is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/fragment_shared_files_from_disk_0".equals(tag)) {
          return new FragmentSharedFilesFromDiskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_files_from_disk is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/fragment_shared_files_from_doc_0".equals(tag)) {
          return new FragmentSharedFilesFromDocBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_files_from_doc is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/fragment_shared_files_new_0".equals(tag)) {
          // fragment_shared_files_new builds SharedFilesNewBinding, while the old variant at 322
          // builds FragmentSharedFilesOldBinding.
          return new SharedFilesNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_files_new is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/fragment_shared_files_old_0".equals(tag)) {
          return new FragmentSharedFilesOldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_files_old is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/fragment_speediness_visit_0".equals(tag)) {
          return new SpeedinessVisitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speediness_visit is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/fragment_standard_0".equals(tag)) {
          return new FragmentStandardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/fragment_sys_message_0".equals(tag)) {
          return new FragmentSysMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sys_message is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/fragment_task_dynamic_0".equals(tag)) {
          // fragment_task_dynamic builds TaskDynamicBindingImpl, the Impl-suffixed counterpart of
          // the class built for activity_task_dynamic.
          return new TaskDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_dynamic is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/fragment_task_stage_0".equals(tag)) {
          return new FragmentTaskStageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_stage is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/fragment_tpl_preview_0".equals(tag)) {
          return new FragmentTplPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tpl_preview is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/fragment_up_task_0".equals(tag)) {
          return new FragmentUpTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_task is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/fragment_upcoming_0".equals(tag)) {
          return new FragmentUpcomingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/fragment_urgent_message_0".equals(tag)) {
          return new FragmentUrgentMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_urgent_message is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/fragment_visit_0".equals(tag)) {
          return new FragmentVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/fragment_vote_0".equals(tag)) {
          // fragment_vote builds VoteBinding.
          return new VoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/fragment_work_0".equals(tag)) {
          // fragment_work builds WorkFragmentBinding.
          return new WorkFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_contant_user_0".equals(tag)) {
          // item_contant_user builds ItemContantUserBinding and keeps the contant spelling in
          // both.
          return new ItemContantUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contant_user is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_cooperation_0".equals(tag)) {
          return new ItemCooperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cooperation is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_home_project_0".equals(tag)) {
          return new ItemHomeProjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_project is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_individual_user_0".equals(tag)) {
          return new ItemIndividualUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_individual_user is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_intermediary_0".equals(tag)) {
          return new ItemIntermediaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intermediary is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_empty_dir_0".equals(tag)) {
          return new LayoutEmptyDirBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_dir is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/lotus_fragment_0".equals(tag)) {
          return new LotusFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lotus_fragment is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/meeting_fragment_0".equals(tag)) {
          return new MeetingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_fragment is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/recent_fragment_0".equals(tag)) {
          // recent_fragment builds RecentViewBinding.
          return new RecentViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_fragment is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/relevance_files_fragment_0".equals(tag)) {
          return new RelevanceFilesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for relevance_files_fragment is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/relevance_fragment_0".equals(tag)) {
          return new RelevanceFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for relevance_fragment is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/relevance_paper_fragment_0".equals(tag)) {
          return new RelevancePaperFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for relevance_paper_fragment is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/remaining_space_auto_0".equals(tag)) {
          return new RemainingSpaceAutoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remaining_space_auto is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/remaining_space_gb_0".equals(tag)) {
          // remaining_space_gb at 350 is the last id here. remaining_space_mb at 351 goes to
          // internalGetViewDataBinding7, even though the three remaining_space layouts are
          // adjacent.
          return new RemainingSpaceGbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remaining_space_gb is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for ids 351 to 360, the last and partial block, chosen when (id - 1) / 50
   * is 7. Ids 361 to 400 would also land here and return null.
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws. Ids with no case drop to the final return null.
    switch (internalId) {
      case 351: {
        if ("layout/remaining_space_mb_0".equals(tag)) {
          return new RemainingSpaceMbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remaining_space_mb is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/schedule_fragment_0".equals(tag)) {
          return new ScheduleFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_fragment is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/toolbar_0".equals(tag)) {
          // toolbar builds ToolbarBindingImpl.
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/upcoming_vote_fragment_0".equals(tag)) {
          return new UpcomingVoteFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_vote_fragment is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/view_path_hint_0".equals(tag)) {
          return new ViewPathHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_path_hint is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/view_water_status_hint_0".equals(tag)) {
          // view_water_status_hint builds HintRetryViewBinding.
          return new HintRetryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_water_status_hint is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/activity_addmember_middle_0".equals(tag)) {
          // These four cases name their classes with the full unnamed package prefix instead of an
          // import. The classes resolved are the same ones an import would give.
          return new unnamed.AddMemberMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addmember_middle is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/activity_login_0".equals(tag)) {
          // activity_login builds LoginBindingImpl. activity_login_holder (97) and
          // activity_login_init (98) are different layouts with their own classes.
          return new unnamed.LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/activity_paper_add_log_0".equals(tag)) {
          return new unnamed.PaperAddLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_add_log is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/activity_register_0".equals(tag)) {
          // 360 is the highest id in LAYOUT_INDEXES.
          return new unnamed.RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Returns a new list of five mappers from libraries on the classpath: the androidx base
   * adapters, mvvmhabit, and three bindingcollectionadapter2 modules. The data binding runtime can
   * consult them for layouts this class does not map. A fresh list and fresh mapper instances are
   * created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds that follow, so the list fills without growing.
    ArrayList<DataBinderMapper> list = new ArrayList<>(5);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    list.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    list.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    list.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return list;
  }

  /**
   * Turns a binding variable id into its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so any id other than 0 to 34 gives
    // null. For example, 32 gives "viewModel" and 0 gives "_all". The first call loads
    // KeyNameLookup, whose static block fills the table once.
    return KeyNameLookup.keyNameMap.get(localId);
  }

  /**
   * Converts a resource id into a binding. Trace for R.layout.activity_select_dir: LAYOUT_INDEXES
   * gives 201, and the tag is read. (201 - 1) / 50 = 4 picks internalGetViewDataBinding4, where
   * case 201 builds ActivitySelectDirBinding if the tag is "layout/activity_select_dir_0" and
   * throws otherwise. A layoutId not in the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, and the test below treats that as an unknown
    // layout.
    int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of layouts this class does not map never
      // hit the exception below.
      Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag is treated as an error rather than returning null,
        // because the dispatch methods decide entirely by comparing that tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of fifty consecutive ids.
      switch ((localizedLayoutId - 1) / 50) {
        // Case 0 covers 1 to 50. For id 50, 49 / 50 truncates to 0, while 51 gives exactly 1.
        // Integer division truncates, which is why one is subtracted first: without it, 50 would
        // give 1 and be sent to the wrong block.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // Case 7 receives 351 to 360 from the current table.
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        // With 360 as the highest internal id, the quotient never exceeds 7. A larger id would end
        // here and return null.
        default:
          break;
      }
    }
    // Reached when the layout is unknown or no block matched.
    return null;
  }

  /**
   * Maps a root tag text, such as "layout/activity_main_0", to the R.layout id it was registered
   * with. A null or unknown text gives 0. The result is a resource id, so passing it to
   * getDataBinder yields internal id 99, block 1, and a MainLayoutBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // i is the fallback result when the tag is not in the map.
    int i = 0;
    if (tag == null) {
      // Returning here before the map is touched means a null tag never loads LayoutIdLookup.
      return 0;
    }
    // The first reference to LayoutIdLookup runs its static initializer, which builds the whole
    // map once. The JVM runs a class initializer only once, even with several threads.
    Integer integer = LayoutIdLookup.layoutIdMap.get(tag);
    // Unboxing happens only after the null test, because unboxing a null Integer would throw
    // NullPointerException.
    return integer != null ? integer.intValue() : i;
  }

  /**
   * Builds no binding from several root views. For a known layout it only insists that the first
   * view carries a tag, and in every other case it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The checks run left to right and stop early. views is tested for null and emptiness before
    // views[0] is read, and the layout must be known before the tag is read, so an unknown layout
    // or an empty array returns null without an exception.
    if (views != null && views.length != 0 && LAYOUT_INDEXES.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw ends here with null.
    return null;
  }

    // Maps layout tags ("layout/<name>_0") to their layout resource ids.
    private static class LayoutIdLookup {
        /**
         * Built when LayoutIdLookup is first used, not when the outer class loads, because a
         * static nested class is initialized on first access. Keys are the exact tag strings the
         * dispatch cases compare with.
         */
        static final HashMap<String, Integer> layoutIdMap = new HashMap<>(356);

        static {
            // Each key is "layout/", then the resource name, then "_0", the same text the matching
            // case compares with. Each value is the R.layout id that LAYOUT_INDEXES uses as its
            // key. For actiivty_es_web, both tables lead to internal id 1.
            layoutIdMap.put("layout/actiivty_es_web_0", com.renraren.investmentmanager.R.layout.actiivty_es_web);
            layoutIdMap.put("layout/actiivty_privacy_0", com.renraren.investmentmanager.R.layout.actiivty_privacy);
            layoutIdMap.put("layout/activity_about_0", com.renraren.investmentmanager.R.layout.activity_about);
            layoutIdMap.put("layout/activity_account_manager_0", com.renraren.investmentmanager.R.layout.activity_account_manager);
            layoutIdMap.put("layout/activity_account_update_0", com.renraren.investmentmanager.R.layout.activity_account_update);
            layoutIdMap.put("layout/activity_add_relevance_task_0", com.renraren.investmentmanager.R.layout.activity_add_relevance_task);
            layoutIdMap.put("layout/activity_add_relevence_0", com.renraren.investmentmanager.R.layout.activity_add_relevence);
            layoutIdMap.put("layout/activity_add_schedule_0", com.renraren.investmentmanager.R.layout.activity_add_schedule);
            layoutIdMap.put("layout/activity_addorcreate_org_0", com.renraren.investmentmanager.R.layout.activity_addorcreate_org);
            layoutIdMap.put("layout/activity_address_list_0", com.renraren.investmentmanager.R.layout.activity_address_list);
            layoutIdMap.put("layout/activity_all_picture_0", com.renraren.investmentmanager.R.layout.activity_all_picture);
            layoutIdMap.put("layout/activity_app_report_0", com.renraren.investmentmanager.R.layout.activity_app_report);
            layoutIdMap.put("layout/activity_approval_urgent_0", com.renraren.investmentmanager.R.layout.activity_approval_urgent);
            layoutIdMap.put("layout/activity_approval_viewpager_0", com.renraren.investmentmanager.R.layout.activity_approval_viewpager);
            layoutIdMap.put("layout/activity_attention_matter_0", com.renraren.investmentmanager.R.layout.activity_attention_matter);
            layoutIdMap.put("layout/activity_audit_0", com.renraren.investmentmanager.R.layout.activity_audit);
            layoutIdMap.put("layout/activity_auto_camera_0", com.renraren.investmentmanager.R.layout.activity_auto_camera);
            layoutIdMap.put("layout/activity_belong_single_to_0", com.renraren.investmentmanager.R.layout.activity_belong_single_to);
            layoutIdMap.put("layout/activity_belong_to_project_0", com.renraren.investmentmanager.R.layout.activity_belong_to_project);
            layoutIdMap.put("layout/activity_camera_path_error_0", com.renraren.investmentmanager.R.layout.activity_camera_path_error);
            layoutIdMap.put("layout/activity_camera_security_0", com.renraren.investmentmanager.R.layout.activity_camera_security);
            layoutIdMap.put("layout/activity_cancel_account_0", com.renraren.investmentmanager.R.layout.activity_cancel_account);
            layoutIdMap.put("layout/activity_canceladit_0", com.renraren.investmentmanager.R.layout.activity_canceladit);
            layoutIdMap.put("layout/activity_capsule_0", com.renraren.investmentmanager.R.layout.activity_capsule);
            layoutIdMap.put("layout/activity_change_password_0", com.renraren.investmentmanager.R.layout.activity_change_password);
            // "layout/activity_chat_0" and "layout/activity_chat_file_0" are distinct keys.
            // HashMap matches whole strings, so a shared prefix never causes a wrong hit.
            layoutIdMap.put("layout/activity_chat_0", com.renraren.investmentmanager.R.layout.activity_chat);
            layoutIdMap.put("layout/activity_chat_file_0", com.renraren.investmentmanager.R.layout.activity_chat_file);
            layoutIdMap.put("layout/activity_chat_pic_0", com.renraren.investmentmanager.R.layout.activity_chat_pic);
            layoutIdMap.put("layout/activity_chat_set_0", com.renraren.investmentmanager.R.layout.activity_chat_set);
            layoutIdMap.put("layout/activity_children_task_0", com.renraren.investmentmanager.R.layout.activity_children_task);
            layoutIdMap.put("layout/activity_claim_task_0", com.renraren.investmentmanager.R.layout.activity_claim_task);
            layoutIdMap.put("layout/activity_client_contant_info_0", com.renraren.investmentmanager.R.layout.activity_client_contant_info);
            layoutIdMap.put("layout/activity_client_files_0", com.renraren.investmentmanager.R.layout.activity_client_files);
            layoutIdMap.put("layout/activity_client_manager_0", com.renraren.investmentmanager.R.layout.activity_client_manager);
            layoutIdMap.put("layout/activity_commit_audit_result_0", com.renraren.investmentmanager.R.layout.activity_commit_audit_result);
            layoutIdMap.put("layout/activity_common_editor_0", com.renraren.investmentmanager.R.layout.activity_common_editor);
            layoutIdMap.put("layout/activity_common_telescoping_editor_0", com.renraren.investmentmanager.R.layout.activity_common_telescoping_editor);
            layoutIdMap.put("layout/activity_common_web_view_0", com.renraren.investmentmanager.R.layout.activity_common_web_view);
            layoutIdMap.put("layout/activity_contacts_0", com.renraren.investmentmanager.R.layout.activity_contacts);
            layoutIdMap.put("layout/activity_cooperation_info_0", com.renraren.investmentmanager.R.layout.activity_cooperation_info);
            layoutIdMap.put("layout/activity_create_group_0", com.renraren.investmentmanager.R.layout.activity_create_group);
            layoutIdMap.put("layout/activity_create_org_0", com.renraren.investmentmanager.R.layout.activity_create_org);
            layoutIdMap.put("layout/activity_create_project_group_0", com.renraren.investmentmanager.R.layout.activity_create_project_group);
            layoutIdMap.put("layout/activity_crm_file_version_0", com.renraren.investmentmanager.R.layout.activity_crm_file_version);
            layoutIdMap.put("layout/activity_default_chat_0", com.renraren.investmentmanager.R.layout.activity_default_chat);
            layoutIdMap.put("layout/activity_dialog_join_project_0", com.renraren.investmentmanager.R.layout.activity_dialog_join_project);
            // The 1 of activity_dir_attribute1 stays before the _0 suffix, giving
            // "layout/activity_dir_attribute1_0". The suffix is always appended to the full
            // resource name.
            layoutIdMap.put("layout/activity_dir_attribute_0", com.renraren.investmentmanager.R.layout.activity_dir_attribute);
            layoutIdMap.put("layout/activity_dir_attribute1_0", com.renraren.investmentmanager.R.layout.activity_dir_attribute1);
            layoutIdMap.put("layout/activity_dir_pick_0", com.renraren.investmentmanager.R.layout.activity_dir_pick);
            layoutIdMap.put("layout/activity_disk_file_attribute_0", com.renraren.investmentmanager.R.layout.activity_disk_file_attribute);
            layoutIdMap.put("layout/activity_disk_file_link_0", com.renraren.investmentmanager.R.layout.activity_disk_file_link);
            layoutIdMap.put("layout/activity_disk_file_search_0", com.renraren.investmentmanager.R.layout.activity_disk_file_search);
            layoutIdMap.put("layout/activity_disk_file_version_0", com.renraren.investmentmanager.R.layout.activity_disk_file_version);
            layoutIdMap.put("layout/activity_document_camera_0", com.renraren.investmentmanager.R.layout.activity_document_camera);
            layoutIdMap.put("layout/activity_dynamic_task_0", com.renraren.investmentmanager.R.layout.activity_dynamic_task);
            layoutIdMap.put("layout/activity_edit_info_0", com.renraren.investmentmanager.R.layout.activity_edit_info);
            layoutIdMap.put("layout/activity_edit_survey_tool_0", com.renraren.investmentmanager.R.layout.activity_edit_survey_tool);
            layoutIdMap.put("layout/activity_edit_urgent_message_0", com.renraren.investmentmanager.R.layout.activity_edit_urgent_message);
            layoutIdMap.put("layout/activity_equipment_login_0", com.renraren.investmentmanager.R.layout.activity_equipment_login);
            layoutIdMap.put("layout/activity_event_0", com.renraren.investmentmanager.R.layout.activity_event);
            layoutIdMap.put("layout/activity_examination_0", com.renraren.investmentmanager.R.layout.activity_examination);
            layoutIdMap.put("layout/activity_face_attestation_0", com.renraren.investmentmanager.R.layout.activity_face_attestation);
            layoutIdMap.put("layout/activity_fast_entrance_0", com.renraren.investmentmanager.R.layout.activity_fast_entrance);
            layoutIdMap.put("layout/activity_file_attribute_0", com.renraren.investmentmanager.R.layout.activity_file_attribute);
            layoutIdMap.put("layout/activity_file_attribute1_0", com.renraren.investmentmanager.R.layout.activity_file_attribute1);
            layoutIdMap.put("layout/activity_file_desc_0", com.renraren.investmentmanager.R.layout.activity_file_desc);
            layoutIdMap.put("layout/activity_file_floating_0", com.renraren.investmentmanager.R.layout.activity_file_floating);
            layoutIdMap.put("layout/activity_file_group_0", com.renraren.investmentmanager.R.layout.activity_file_group);
            layoutIdMap.put("layout/activity_file_group_child_0", com.renraren.investmentmanager.R.layout.activity_file_group_child);
            layoutIdMap.put("layout/activity_file_link_0", com.renraren.investmentmanager.R.layout.activity_file_link);
            layoutIdMap.put("layout/activity_file_version_0", com.renraren.investmentmanager.R.layout.activity_file_version);
            layoutIdMap.put("layout/activity_filelist_upload_0", com.renraren.investmentmanager.R.layout.activity_filelist_upload);
            layoutIdMap.put("layout/activity_files_0", com.renraren.investmentmanager.R.layout.activity_files);
            layoutIdMap.put("layout/activity_financing_client_info_0", com.renraren.investmentmanager.R.layout.activity_financing_client_info);
            layoutIdMap.put("layout/activity_flow_tip_0", com.renraren.investmentmanager.R.layout.activity_flow_tip);
            layoutIdMap.put("layout/activity_forward_more_0", com.renraren.investmentmanager.R.layout.activity_forward_more);
            layoutIdMap.put("layout/activity_getcode_0", com.renraren.investmentmanager.R.layout.activity_getcode);
            layoutIdMap.put("layout/activity_group_at_user_0", com.renraren.investmentmanager.R.layout.activity_group_at_user);
            layoutIdMap.put("layout/activity_group_member_0", com.renraren.investmentmanager.R.layout.activity_group_member);
            layoutIdMap.put("layout/activity_group_tip_0", com.renraren.investmentmanager.R.layout.activity_group_tip);
            layoutIdMap.put("layout/activity_group_tip_info_0", com.renraren.investmentmanager.R.layout.activity_group_tip_info);
            layoutIdMap.put("layout/activity_group_user_0", com.renraren.investmentmanager.R.layout.activity_group_user);
            layoutIdMap.put("layout/activity_guide_0", com.renraren.investmentmanager.R.layout.activity_guide);
            layoutIdMap.put("layout/activity_image_filter_0", com.renraren.investmentmanager.R.layout.activity_image_filter);
            layoutIdMap.put("layout/activity_input_desc_0", com.renraren.investmentmanager.R.layout.activity_input_desc);
            layoutIdMap.put("layout/activity_input_phoneandemail_0", com.renraren.investmentmanager.R.layout.activity_input_phoneandemail);
            layoutIdMap.put("layout/activity_intermediary_info_0", com.renraren.investmentmanager.R.layout.activity_intermediary_info);
            layoutIdMap.put("layout/activity_interview_explain_0", com.renraren.investmentmanager.R.layout.activity_interview_explain);
            layoutIdMap.put("layout/activity_interview_rename_0", com.renraren.investmentmanager.R.layout.activity_interview_rename);
            layoutIdMap.put("layout/activity_invite_members_0", com.renraren.investmentmanager.R.layout.activity_invite_members);
            layoutIdMap.put("layout/activity_join_org_0", com.renraren.investmentmanager.R.layout.activity_join_org);
            layoutIdMap.put("layout/activity_join_project_0", com.renraren.investmentmanager.R.layout.activity_join_project);
            layoutIdMap.put("layout/activity_jz_video_0", com.renraren.investmentmanager.R.layout.activity_jz_video);
            layoutIdMap.put("layout/activity_launch_0", com.renraren.investmentmanager.R.layout.activity_launch);
            layoutIdMap.put("layout/activity_launch_group_0", com.renraren.investmentmanager.R.layout.activity_launch_group);
            layoutIdMap.put("layout/activity_link_mi_es_web_0", com.renraren.investmentmanager.R.layout.activity_link_mi_es_web);
            layoutIdMap.put("layout/activity_login_holder_0", com.renraren.investmentmanager.R.layout.activity_login_holder);
            layoutIdMap.put("layout/activity_login_init_0", com.renraren.investmentmanager.R.layout.activity_login_init);
            layoutIdMap.put("layout/activity_main_0", com.renraren.investmentmanager.R.layout.activity_main);
            layoutIdMap.put("layout/activity_mask_setting_0", com.renraren.investmentmanager.R.layout.activity_mask_setting);
            layoutIdMap.put("layout/activity_meeting_info_0", com.renraren.investmentmanager.R.layout.activity_meeting_info);
            layoutIdMap.put("layout/activity_meeting_new_0", com.renraren.investmentmanager.R.layout.activity_meeting_new);
            layoutIdMap.put("layout/activity_message_read_0", com.renraren.investmentmanager.R.layout.activity_message_read);
            layoutIdMap.put("layout/activity_message_settting_0", com.renraren.investmentmanager.R.layout.activity_message_settting);
            layoutIdMap.put("layout/activity_metting_desc_0", com.renraren.investmentmanager.R.layout.activity_metting_desc);
            layoutIdMap.put("layout/activity_middle_handle_0", com.renraren.investmentmanager.R.layout.activity_middle_handle);
            layoutIdMap.put("layout/activity_modify_userrole_0", com.renraren.investmentmanager.R.layout.activity_modify_userrole);
            // The three activity_more_handle keys are separate entries, and each leads to its own
            // resource id.
            layoutIdMap.put("layout/activity_more_handle_0", com.renraren.investmentmanager.R.layout.activity_more_handle);
            layoutIdMap.put("layout/activity_more_handle_only_shear_rotate_0", com.renraren.investmentmanager.R.layout.activity_more_handle_only_shear_rotate);
            layoutIdMap.put("layout/activity_more_handle_test_0", com.renraren.investmentmanager.R.layout.activity_more_handle_test);
            layoutIdMap.put("layout/activity_my_approval_0", com.renraren.investmentmanager.R.layout.activity_my_approval);
            layoutIdMap.put("layout/activity_network_0", com.renraren.investmentmanager.R.layout.activity_network);
            layoutIdMap.put("layout/activity_new_financing_client_0", com.renraren.investmentmanager.R.layout.activity_new_financing_client);
            layoutIdMap.put("layout/activity_new_intermediary_0", com.renraren.investmentmanager.R.layout.activity_new_intermediary);
            layoutIdMap.put("layout/activity_new_log_0", com.renraren.investmentmanager.R.layout.activity_new_log);
            layoutIdMap.put("layout/activity_new_message_notify_0", com.renraren.investmentmanager.R.layout.activity_new_message_notify);
            layoutIdMap.put("layout/activity_new_person_0", com.renraren.investmentmanager.R.layout.activity_new_person);
            layoutIdMap.put("layout/activity_new_project_0", com.renraren.investmentmanager.R.layout.activity_new_project);
            layoutIdMap.put("layout/activity_new_project_audit_0", com.renraren.investmentmanager.R.layout.activity_new_project_audit);
            layoutIdMap.put("layout/activity_new_select_0", com.renraren.investmentmanager.R.layout.activity_new_select);
            layoutIdMap.put("layout/activity_new_task_0", com.renraren.investmentmanager.R.layout.activity_new_task);
            layoutIdMap.put("layout/activity_new_vote_0", com.renraren.investmentmanager.R.layout.activity_new_vote);
            layoutIdMap.put("layout/activity_no_search_0", com.renraren.investmentmanager.R.layout.activity_no_search);
            layoutIdMap.put("layout/activity_official_functions_0", com.renraren.investmentmanager.R.layout.activity_official_functions);
            layoutIdMap.put("layout/activity_organize_handle_0", com.renraren.investmentmanager.R.layout.activity_organize_handle);
            layoutIdMap.put("layout/activity_organize_pick_0", com.renraren.investmentmanager.R.layout.activity_organize_pick);
            layoutIdMap.put("layout/activity_orginfo_0", com.renraren.investmentmanager.R.layout.activity_orginfo);
            layoutIdMap.put("layout/activity_paper_pick_0", com.renraren.investmentmanager.R.layout.activity_paper_pick);
            layoutIdMap.put("layout/activity_papers_0", com.renraren.investmentmanager.R.layout.activity_papers);
            layoutIdMap.put("layout/activity_path_incommon_use_0", com.renraren.investmentmanager.R.layout.activity_path_incommon_use);
            layoutIdMap.put("layout/activity_person_client_info_0", com.renraren.investmentmanager.R.layout.activity_person_client_info);
            layoutIdMap.put("layout/activity_personal_data_0", com.renraren.investmentmanager.R.layout.activity_personal_data);
            layoutIdMap.put("layout/activity_pre_disk_0", com.renraren.investmentmanager.R.layout.activity_pre_disk);
            layoutIdMap.put("layout/activity_project_coding_0", com.renraren.investmentmanager.R.layout.activity_project_coding);
            layoutIdMap.put("layout/activity_project_detail_0", com.renraren.investmentmanager.R.layout.activity_project_detail);
            layoutIdMap.put("layout/activity_project_intermediarydesc_0", com.renraren.investmentmanager.R.layout.activity_project_intermediarydesc);
            layoutIdMap.put("layout/activity_project_log_desc_0", com.renraren.investmentmanager.R.layout.activity_project_log_desc);
            layoutIdMap.put("layout/activity_project_log_filter_0", com.renraren.investmentmanager.R.layout.activity_project_log_filter);
            layoutIdMap.put("layout/activity_project_middle_0", com.renraren.investmentmanager.R.layout.activity_project_middle);
            layoutIdMap.put("layout/activity_project_out_0", com.renraren.investmentmanager.R.layout.activity_project_out);
            layoutIdMap.put("layout/activity_project_pick_0", com.renraren.investmentmanager.R.layout.activity_project_pick);
            layoutIdMap.put("layout/activity_project_set_new_0", com.renraren.investmentmanager.R.layout.activity_project_set_new);
            layoutIdMap.put("layout/activity_project_setting_0", com.renraren.investmentmanager.R.layout.activity_project_setting);
            layoutIdMap.put("layout/activity_project_users_0", com.renraren.investmentmanager.R.layout.activity_project_users);
            layoutIdMap.put("layout/activity_rd_intermediarydesc_0", com.renraren.investmentmanager.R.layout.activity_rd_intermediarydesc);
            layoutIdMap.put("layout/activity_recommend_0", com.renraren.investmentmanager.R.layout.activity_recommend);
            layoutIdMap.put("layout/activity_related_meeting_list_0", com.renraren.investmentmanager.R.layout.activity_related_meeting_list);
            layoutIdMap.put("layout/activity_relecance_all_audit_0", com.renraren.investmentmanager.R.layout.activity_relecance_all_audit);
            layoutIdMap.put("layout/activity_relevance_all_meeting_0", com.renraren.investmentmanager.R.layout.activity_relevance_all_meeting);
            layoutIdMap.put("layout/activity_relevance_audit_0", com.renraren.investmentmanager.R.layout.activity_relevance_audit);
            layoutIdMap.put("layout/activity_relevance_content_0", com.renraren.investmentmanager.R.layout.activity_relevance_content);
            layoutIdMap.put("layout/activity_relevance_meetings_0", com.renraren.investmentmanager.R.layout.activity_relevance_meetings);
            layoutIdMap.put("layout/activity_relevance_vote_0", com.renraren.investmentmanager.R.layout.activity_relevance_vote);
            layoutIdMap.put("layout/activity_relevant_files_0", com.renraren.investmentmanager.R.layout.activity_relevant_files);
            layoutIdMap.put("layout/activity_relevant_vote_0", com.renraren.investmentmanager.R.layout.activity_relevant_vote);
            layoutIdMap.put("layout/activity_report_0", com.renraren.investmentmanager.R.layout.activity_report);
            layoutIdMap.put("layout/activity_save_code_0", com.renraren.investmentmanager.R.layout.activity_save_code);
            layoutIdMap.put("layout/activity_scan_barcode_from_camera_0", com.renraren.investmentmanager.R.layout.activity_scan_barcode_from_camera);
            layoutIdMap.put("layout/activity_schedule_desc_0", com.renraren.investmentmanager.R.layout.activity_schedule_desc);
            layoutIdMap.put("layout/activity_schedule_join_user_0", com.renraren.investmentmanager.R.layout.activity_schedule_join_user);
            layoutIdMap.put("layout/activity_schedule_user_0", com.renraren.investmentmanager.R.layout.activity_schedule_user);
            layoutIdMap.put("layout/activity_search_address_0", com.renraren.investmentmanager.R.layout.activity_search_address);
            layoutIdMap.put("layout/activity_search_all_0", com.renraren.investmentmanager.R.layout.activity_search_all);
            layoutIdMap.put("layout/activity_search_all_financing_0", com.renraren.investmentmanager.R.layout.activity_search_all_financing);
            layoutIdMap.put("layout/activity_search_audit_0", com.renraren.investmentmanager.R.layout.activity_search_audit);
            layoutIdMap.put("layout/activity_search_chat_0", com.renraren.investmentmanager.R.layout.activity_search_chat);
            layoutIdMap.put("layout/activity_search_chat_all_0", com.renraren.investmentmanager.R.layout.activity_search_chat_all);
            layoutIdMap.put("layout/activity_search_dept_0", com.renraren.investmentmanager.R.layout.activity_search_dept);
            layoutIdMap.put("layout/activity_search_files_0", com.renraren.investmentmanager.R.layout.activity_search_files);
            layoutIdMap.put("layout/activity_search_financing_0", com.renraren.investmentmanager.R.layout.activity_search_financing);
            layoutIdMap.put("layout/activity_search_group_member_0", com.renraren.investmentmanager.R.layout.activity_search_group_member);
            layoutIdMap.put("layout/activity_search_group_user_0", com.renraren.investmentmanager.R.layout.activity_search_group_user);
            layoutIdMap.put("layout/activity_search_in_project_0", com.renraren.investmentmanager.R.layout.activity_search_in_project);
            layoutIdMap.put("layout/activity_search_item_0", com.renraren.investmentmanager.R.layout.activity_search_item);
            layoutIdMap.put("layout/activity_search_log_template_0", com.renraren.investmentmanager.R.layout.activity_search_log_template);
            layoutIdMap.put("layout/activity_search_logs_0", com.renraren.investmentmanager.R.layout.activity_search_logs);
            layoutIdMap.put("layout/activity_search_lower_0", com.renraren.investmentmanager.R.layout.activity_search_lower);
            layoutIdMap.put("layout/activity_search_lower1_0", com.renraren.investmentmanager.R.layout.activity_search_lower1);
            layoutIdMap.put("layout/activity_search_meet_0", com.renraren.investmentmanager.R.layout.activity_search_meet);
            layoutIdMap.put("layout/activity_search_member_0", com.renraren.investmentmanager.R.layout.activity_search_member);
            layoutIdMap.put("layout/activity_search_paper_0", com.renraren.investmentmanager.R.layout.activity_search_paper);
            layoutIdMap.put("layout/activity_search_path_0", com.renraren.investmentmanager.R.layout.activity_search_path);
            // activity_search_pick, activity_search_pick_file and activity_search_pick_paper each
            // need their own key. Dropping one would make getLayoutId return 0 for that tag.
            layoutIdMap.put("layout/activity_search_pick_0", com.renraren.investmentmanager.R.layout.activity_search_pick);
            layoutIdMap.put("layout/activity_search_pick_file_0", com.renraren.investmentmanager.R.layout.activity_search_pick_file);
            layoutIdMap.put("layout/activity_search_pick_paper_0", com.renraren.investmentmanager.R.layout.activity_search_pick_paper);
            layoutIdMap.put("layout/activity_search_project_0", com.renraren.investmentmanager.R.layout.activity_search_project);
            layoutIdMap.put("layout/activity_search_project_user_0", com.renraren.investmentmanager.R.layout.activity_search_project_user);
            layoutIdMap.put("layout/activity_search_select_dir_0", com.renraren.investmentmanager.R.layout.activity_search_select_dir);
            layoutIdMap.put("layout/activity_search_select_org_0", com.renraren.investmentmanager.R.layout.activity_search_select_org);
            layoutIdMap.put("layout/activity_search_select_project_0", com.renraren.investmentmanager.R.layout.activity_search_select_project);
            layoutIdMap.put("layout/activity_search_task_0", com.renraren.investmentmanager.R.layout.activity_search_task);
            layoutIdMap.put("layout/activity_search_vote_0", com.renraren.investmentmanager.R.layout.activity_search_vote);
            layoutIdMap.put("layout/activity_search_warning_user_0", com.renraren.investmentmanager.R.layout.activity_search_warning_user);
            layoutIdMap.put("layout/activity_search_work_0", com.renraren.investmentmanager.R.layout.activity_search_work);
            layoutIdMap.put("layout/activity_see_project_user_0", com.renraren.investmentmanager.R.layout.activity_see_project_user);
            layoutIdMap.put("layout/activity_see_selected_0", com.renraren.investmentmanager.R.layout.activity_see_selected);
            layoutIdMap.put("layout/activity_select_areacode_0", com.renraren.investmentmanager.R.layout.activity_select_areacode);
            layoutIdMap.put("layout/activity_select_asproject_0", com.renraren.investmentmanager.R.layout.activity_select_asproject);
            layoutIdMap.put("layout/activity_select_client_0", com.renraren.investmentmanager.R.layout.activity_select_client);
            layoutIdMap.put("layout/activity_select_contacts_0", com.renraren.investmentmanager.R.layout.activity_select_contacts);
            layoutIdMap.put("layout/activity_select_dir_0", com.renraren.investmentmanager.R.layout.activity_select_dir);
            layoutIdMap.put("layout/activity_select_financing_0", com.renraren.investmentmanager.R.layout.activity_select_financing);
            layoutIdMap.put("layout/activity_select_item_0", com.renraren.investmentmanager.R.layout.activity_select_item);
            layoutIdMap.put("layout/activity_select_item_page_0", com.renraren.investmentmanager.R.layout.activity_select_item_page);
            layoutIdMap.put("layout/activity_select_org_0", com.renraren.investmentmanager.R.layout.activity_select_org);
            layoutIdMap.put("layout/activity_select_org_item_0", com.renraren.investmentmanager.R.layout.activity_select_org_item);
            layoutIdMap.put("layout/activity_select_paper_dir_0", com.renraren.investmentmanager.R.layout.activity_select_paper_dir);
            layoutIdMap.put("layout/activity_select_project_0", com.renraren.investmentmanager.R.layout.activity_select_project);
            layoutIdMap.put("layout/activity_select_project_state_0", com.renraren.investmentmanager.R.layout.activity_select_project_state);
            layoutIdMap.put("layout/activity_select_session_forward_0", com.renraren.investmentmanager.R.layout.activity_select_session_forward);
            layoutIdMap.put("layout/activity_select_share_way_0", com.renraren.investmentmanager.R.layout.activity_select_share_way);
            layoutIdMap.put("layout/activity_select_state_0", com.renraren.investmentmanager.R.layout.activity_select_state);
            layoutIdMap.put("layout/activity_select_stencil_0", com.renraren.investmentmanager.R.layout.activity_select_stencil);
            layoutIdMap.put("layout/activity_select_tasklable_0", com.renraren.investmentmanager.R.layout.activity_select_tasklable);
            layoutIdMap.put("layout/activity_select_usertask_0", com.renraren.investmentmanager.R.layout.activity_select_usertask);
            layoutIdMap.put("layout/activity_service_dialog_0", com.renraren.investmentmanager.R.layout.activity_service_dialog);
            layoutIdMap.put("layout/activity_set_repetition_remind_0", com.renraren.investmentmanager.R.layout.activity_set_repetition_remind);
            layoutIdMap.put("layout/activity_set_tab_0", com.renraren.investmentmanager.R.layout.activity_set_tab);
            layoutIdMap.put("layout/activity_settings_0", com.renraren.investmentmanager.R.layout.activity_settings);
            layoutIdMap.put("layout/activity_shared_file_base_0", com.renraren.investmentmanager.R.layout.activity_shared_file_base);
            layoutIdMap.put("layout/activity_shared_files_0", com.renraren.investmentmanager.R.layout.activity_shared_files);
            layoutIdMap.put("layout/activity_shareholder_info_0", com.renraren.investmentmanager.R.layout.activity_shareholder_info);
            layoutIdMap.put("layout/activity_show_selected_0", com.renraren.investmentmanager.R.layout.activity_show_selected);
            layoutIdMap.put("layout/activity_signature_0", com.renraren.investmentmanager.R.layout.activity_signature);
            layoutIdMap.put("layout/activity_single_handle_0", com.renraren.investmentmanager.R.layout.activity_single_handle);
            layoutIdMap.put("layout/activity_sort_searchtab_0", com.renraren.investmentmanager.R.layout.activity_sort_searchtab);
            layoutIdMap.put("layout/activity_splash_0", com.renraren.investmentmanager.R.layout.activity_splash);
            layoutIdMap.put("layout/activity_stencil_preview_0", com.renraren.investmentmanager.R.layout.activity_stencil_preview);
            layoutIdMap.put("layout/activity_super_box_0", com.renraren.investmentmanager.R.layout.activity_super_box);
            layoutIdMap.put("layout/activity_survey_tool_0", com.renraren.investmentmanager.R.layout.activity_survey_tool);
            layoutIdMap.put("layout/activity_taken_by_list_0", com.renraren.investmentmanager.R.layout.activity_taken_by_list);
            layoutIdMap.put("layout/activity_task_category_0", com.renraren.investmentmanager.R.layout.activity_task_category);
            layoutIdMap.put("layout/activity_task_content_0", com.renraren.investmentmanager.R.layout.activity_task_content);
            layoutIdMap.put("layout/activity_task_desc_0", com.renraren.investmentmanager.R.layout.activity_task_desc);
            layoutIdMap.put("layout/activity_task_dynamic_0", com.renraren.investmentmanager.R.layout.activity_task_dynamic);
            layoutIdMap.put("layout/activity_task_member_0", com.renraren.investmentmanager.R.layout.activity_task_member);
            layoutIdMap.put("layout/activity_task_member_select_0", com.renraren.investmentmanager.R.layout.activity_task_member_select);
            layoutIdMap.put("layout/activity_test_0", com.renraren.investmentmanager.R.layout.activity_test);
            layoutIdMap.put("layout/activity_transfer_list_0", com.renraren.investmentmanager.R.layout.activity_transfer_list);
            layoutIdMap.put("layout/activity_transfer_task_manager_0", com.renraren.investmentmanager.R.layout.activity_transfer_task_manager);
            layoutIdMap.put("layout/activity_update_dialog_0", com.renraren.investmentmanager.R.layout.activity_update_dialog);
            layoutIdMap.put("layout/activity_uploadcam_0", com.renraren.investmentmanager.R.layout.activity_uploadcam);
            layoutIdMap.put("layout/activity_urgent_message_0", com.renraren.investmentmanager.R.layout.activity_urgent_message);
            layoutIdMap.put("layout/activity_urgent_msg_desc_0", com.renraren.investmentmanager.R.layout.activity_urgent_msg_desc);
            layoutIdMap.put("layout/activity_user_info_0", com.renraren.investmentmanager.R.layout.activity_user_info);
            layoutIdMap.put("layout/activity_user_middle_0", com.renraren.investmentmanager.R.layout.activity_user_middle);
            layoutIdMap.put("layout/activity_user_paper_0", com.renraren.investmentmanager.R.layout.activity_user_paper);
            layoutIdMap.put("layout/activity_valid_link_0", com.renraren.investmentmanager.R.layout.activity_valid_link);
            layoutIdMap.put("layout/activity_visit_info_0", com.renraren.investmentmanager.R.layout.activity_visit_info);
            layoutIdMap.put("layout/activity_vote_desc_0", com.renraren.investmentmanager.R.layout.activity_vote_desc);
            layoutIdMap.put("layout/activity_vote_type_0", com.renraren.investmentmanager.R.layout.activity_vote_type);
            layoutIdMap.put("layout/activity_voting_0", com.renraren.investmentmanager.R.layout.activity_voting);
            layoutIdMap.put("layout/activity_vouch_label_explain_0", com.renraren.investmentmanager.R.layout.activity_vouch_label_explain);
            layoutIdMap.put("layout/activity_vouch_merge_0", com.renraren.investmentmanager.R.layout.activity_vouch_merge);
            layoutIdMap.put("layout/activity_vouch_pdf_set_0", com.renraren.investmentmanager.R.layout.activity_vouch_pdf_set);
            layoutIdMap.put("layout/activity_vouch_pre_pdf_0", com.renraren.investmentmanager.R.layout.activity_vouch_pre_pdf);
            layoutIdMap.put("layout/activity_voucher_desc_0", com.renraren.investmentmanager.R.layout.activity_voucher_desc);
            layoutIdMap.put("layout/activity_voucher_middle_desc_0", com.renraren.investmentmanager.R.layout.activity_voucher_middle_desc);
            layoutIdMap.put("layout/activity_voucher_pre_0", com.renraren.investmentmanager.R.layout.activity_voucher_pre);
            layoutIdMap.put("layout/activity_voucher_preview_0", com.renraren.investmentmanager.R.layout.activity_voucher_preview);
            layoutIdMap.put("layout/activity_warning_user_0", com.renraren.investmentmanager.R.layout.activity_warning_user);
            layoutIdMap.put("layout/activity_water_mark_camera_0", com.renraren.investmentmanager.R.layout.activity_water_mark_camera);
            layoutIdMap.put("layout/activity_water_video_0", com.renraren.investmentmanager.R.layout.activity_water_video);
            layoutIdMap.put("layout/activity_watermark_set_0", com.renraren.investmentmanager.R.layout.activity_watermark_set);
            layoutIdMap.put("layout/activity_web_0", com.renraren.investmentmanager.R.layout.activity_web);
            layoutIdMap.put("layout/activity_wx_file_0", com.renraren.investmentmanager.R.layout.activity_wx_file);
            layoutIdMap.put("layout/camera_toolbar_0", com.renraren.investmentmanager.R.layout.camera_toolbar);
            layoutIdMap.put("layout/dialog_interview_re_name_0", com.renraren.investmentmanager.R.layout.dialog_interview_re_name);
            layoutIdMap.put("layout/dialog_limit_here_0", com.renraren.investmentmanager.R.layout.dialog_limit_here);
            layoutIdMap.put("layout/dialog_location_search_0", com.renraren.investmentmanager.R.layout.dialog_location_search);
            layoutIdMap.put("layout/dialog_location_view_0", com.renraren.investmentmanager.R.layout.dialog_location_view);
            layoutIdMap.put("layout/dialog_select_log_state_0", com.renraren.investmentmanager.R.layout.dialog_select_log_state);
            layoutIdMap.put("layout/dialog_select_project_0", com.renraren.investmentmanager.R.layout.dialog_select_project);
            layoutIdMap.put("layout/dialog_voucher_name_temp_0", com.renraren.investmentmanager.R.layout.dialog_voucher_name_temp);
            layoutIdMap.put("layout/fragment_app_center_0", com.renraren.investmentmanager.R.layout.fragment_app_center);
            layoutIdMap.put("layout/fragment_approval_0", com.renraren.investmentmanager.R.layout.fragment_approval);
            layoutIdMap.put("layout/fragment_approval_history_0", com.renraren.investmentmanager.R.layout.fragment_approval_history);
            layoutIdMap.put("layout/fragment_approval_info_0", com.renraren.investmentmanager.R.layout.fragment_approval_info);
            layoutIdMap.put("layout/fragment_approval_message_0", com.renraren.investmentmanager.R.layout.fragment_approval_message);
            layoutIdMap.put("layout/fragment_at_message_0", com.renraren.investmentmanager.R.layout.fragment_at_message);
            layoutIdMap.put("layout/fragment_cooperation_common_0", com.renraren.investmentmanager.R.layout.fragment_cooperation_common);
            layoutIdMap.put("layout/fragment_dept_0", com.renraren.investmentmanager.R.layout.fragment_dept);
            layoutIdMap.put("layout/fragment_dept_new_0", com.renraren.investmentmanager.R.layout.fragment_dept_new);
            layoutIdMap.put("layout/fragment_dir_pick_0", com.renraren.investmentmanager.R.layout.fragment_dir_pick);
            layoutIdMap.put("layout/fragment_documents_0", com.renraren.investmentmanager.R.layout.fragment_documents);
            layoutIdMap.put("layout/fragment_file_0", com.renraren.investmentmanager.R.layout.fragment_file);
            layoutIdMap.put("layout/fragment_file_dept_0", com.renraren.investmentmanager.R.layout.fragment_file_dept);
            layoutIdMap.put("layout/fragment_file_transfer_0", com.renraren.investmentmanager.R.layout.fragment_file_transfer);
            layoutIdMap.put("layout/fragment_finacing_common_0", com.renraren.investmentmanager.R.layout.fragment_finacing_common);
            layoutIdMap.put("layout/fragment_finacing_file_0", com.renraren.investmentmanager.R.layout.fragment_finacing_file);
            layoutIdMap.put("layout/fragment_finacing_info_0", com.renraren.investmentmanager.R.layout.fragment_finacing_info);
            layoutIdMap.put("layout/fragment_finacing_shareholder_0", com.renraren.investmentmanager.R.layout.fragment_finacing_shareholder);
            layoutIdMap.put("layout/fragment_intermediary_info_0", com.renraren.investmentmanager.R.layout.fragment_intermediary_info);
            layoutIdMap.put("layout/fragment_login_password_0", com.renraren.investmentmanager.R.layout.fragment_login_password);
            layoutIdMap.put("layout/fragment_login_phone_0", com.renraren.investmentmanager.R.layout.fragment_login_phone);
            layoutIdMap.put("layout/fragment_mark_location_0", com.renraren.investmentmanager.R.layout.fragment_mark_location);
            layoutIdMap.put("layout/fragment_mark_location_child_0", com.renraren.investmentmanager.R.layout.fragment_mark_location_child);
            layoutIdMap.put("layout/fragment_meeting_0", com.renraren.investmentmanager.R.layout.fragment_meeting);
            layoutIdMap.put("layout/fragment_message_0", com.renraren.investmentmanager.R.layout.fragment_message);
            // "layout/fragment_my_0" maps to R.layout.fragment_my, whose internal id 300 builds
            // MyViewModelBinding.
            layoutIdMap.put("layout/fragment_my_0", com.renraren.investmentmanager.R.layout.fragment_my);
            layoutIdMap.put("layout/fragment_noorg_0", com.renraren.investmentmanager.R.layout.fragment_noorg);
            layoutIdMap.put("layout/fragment_paper_0", com.renraren.investmentmanager.R.layout.fragment_paper);
            layoutIdMap.put("layout/fragment_paper_pick_0", com.renraren.investmentmanager.R.layout.fragment_paper_pick);
            layoutIdMap.put("layout/fragment_person_info_0", com.renraren.investmentmanager.R.layout.fragment_person_info);
            layoutIdMap.put("layout/fragment_project_0", com.renraren.investmentmanager.R.layout.fragment_project);
            layoutIdMap.put("layout/fragment_project_message_0", com.renraren.investmentmanager.R.layout.fragment_project_message);
            layoutIdMap.put("layout/fragment_projectlog_0", com.renraren.investmentmanager.R.layout.fragment_projectlog);
            layoutIdMap.put("layout/fragment_read_message_0", com.renraren.investmentmanager.R.layout.fragment_read_message);
            layoutIdMap.put("layout/fragment_recently_0", com.renraren.investmentmanager.R.layout.fragment_recently);
            layoutIdMap.put("layout/fragment_relevance_0", com.renraren.investmentmanager.R.layout.fragment_relevance);
            layoutIdMap.put("layout/fragment_relevance_audit_0", com.renraren.investmentmanager.R.layout.fragment_relevance_audit);
            layoutIdMap.put("layout/fragment_relevance_files_0", com.renraren.investmentmanager.R.layout.fragment_relevance_files);
            layoutIdMap.put("layout/fragment_relevance_task_0", com.renraren.investmentmanager.R.layout.fragment_relevance_task);
            layoutIdMap.put("layout/fragment_search_all_0", com.renraren.investmentmanager.R.layout.fragment_search_all);
            layoutIdMap.put("layout/fragment_search_audit_0", com.renraren.investmentmanager.R.layout.fragment_search_audit);
            layoutIdMap.put("layout/fragment_search_chat_0", com.renraren.investmentmanager.R.layout.fragment_search_chat);
            layoutIdMap.put("layout/fragment_select_dir_0", com.renraren.investmentmanager.R.layout.fragment_select_dir);
            layoutIdMap.put("layout/fragment_select_project_0", com.renraren.investmentmanager.R.layout.fragment_select_project);
            layoutIdMap.put("layout/fragment_shared_files_from_disk_0", com.renraren.investmentmanager.R.layout.fragment_shared_files_from_disk);
            layoutIdMap.put("layout/fragment_shared_files_from_doc_0", com.renraren.investmentmanager.R.layout.fragment_shared_files_from_doc);
            layoutIdMap.put("layout/fragment_shared_files_new_0", com.renraren.investmentmanager.R.layout.fragment_shared_files_new);
            layoutIdMap.put("layout/fragment_shared_files_old_0", com.renraren.investmentmanager.R.layout.fragment_shared_files_old);
            layoutIdMap.put("layout/fragment_speediness_visit_0", com.renraren.investmentmanager.R.layout.fragment_speediness_visit);
            layoutIdMap.put("layout/fragment_standard_0", com.renraren.investmentmanager.R.layout.fragment_standard);
            layoutIdMap.put("layout/fragment_sys_message_0", com.renraren.investmentmanager.R.layout.fragment_sys_message);
            layoutIdMap.put("layout/fragment_task_0", com.renraren.investmentmanager.R.layout.fragment_task);
            layoutIdMap.put("layout/fragment_task_dynamic_0", com.renraren.investmentmanager.R.layout.fragment_task_dynamic);
            layoutIdMap.put("layout/fragment_task_stage_0", com.renraren.investmentmanager.R.layout.fragment_task_stage);
            layoutIdMap.put("layout/fragment_tpl_preview_0", com.renraren.investmentmanager.R.layout.fragment_tpl_preview);
            layoutIdMap.put("layout/fragment_up_task_0", com.renraren.investmentmanager.R.layout.fragment_up_task);
            layoutIdMap.put("layout/fragment_upcoming_0", com.renraren.investmentmanager.R.layout.fragment_upcoming);
            layoutIdMap.put("layout/fragment_urgent_message_0", com.renraren.investmentmanager.R.layout.fragment_urgent_message);
            layoutIdMap.put("layout/fragment_visit_0", com.renraren.investmentmanager.R.layout.fragment_visit);
            layoutIdMap.put("layout/fragment_vote_0", com.renraren.investmentmanager.R.layout.fragment_vote);
            layoutIdMap.put("layout/fragment_work_0", com.renraren.investmentmanager.R.layout.fragment_work);
            layoutIdMap.put("layout/include_toolbar_0", com.renraren.investmentmanager.R.layout.include_toolbar);
            layoutIdMap.put("layout/item_contant_user_0", com.renraren.investmentmanager.R.layout.item_contant_user);
            layoutIdMap.put("layout/item_cooperation_0", com.renraren.investmentmanager.R.layout.item_cooperation);
            layoutIdMap.put("layout/item_home_project_0", com.renraren.investmentmanager.R.layout.item_home_project);
            layoutIdMap.put("layout/item_individual_user_0", com.renraren.investmentmanager.R.layout.item_individual_user);
            layoutIdMap.put("layout/item_intermediary_0", com.renraren.investmentmanager.R.layout.item_intermediary);
            layoutIdMap.put("layout/layout_empty_dir_0", com.renraren.investmentmanager.R.layout.layout_empty_dir);
            layoutIdMap.put("layout/lotus_fragment_0", com.renraren.investmentmanager.R.layout.lotus_fragment);
            layoutIdMap.put("layout/meeting_fragment_0", com.renraren.investmentmanager.R.layout.meeting_fragment);
            layoutIdMap.put("layout/recent_fragment_0", com.renraren.investmentmanager.R.layout.recent_fragment);
            layoutIdMap.put("layout/relevance_files_fragment_0", com.renraren.investmentmanager.R.layout.relevance_files_fragment);
            layoutIdMap.put("layout/relevance_fragment_0", com.renraren.investmentmanager.R.layout.relevance_fragment);
            layoutIdMap.put("layout/relevance_paper_fragment_0", com.renraren.investmentmanager.R.layout.relevance_paper_fragment);
            layoutIdMap.put("layout/remaining_space_auto_0", com.renraren.investmentmanager.R.layout.remaining_space_auto);
            layoutIdMap.put("layout/remaining_space_gb_0", com.renraren.investmentmanager.R.layout.remaining_space_gb);
            layoutIdMap.put("layout/remaining_space_mb_0", com.renraren.investmentmanager.R.layout.remaining_space_mb);
            layoutIdMap.put("layout/schedule_fragment_0", com.renraren.investmentmanager.R.layout.schedule_fragment);
            // "layout/toolbar_0" is a different key from "layout/include_toolbar_0" and
            // "layout/camera_toolbar_0", because the whole string is compared.
            layoutIdMap.put("layout/toolbar_0", com.renraren.investmentmanager.R.layout.toolbar);
            layoutIdMap.put("layout/upcoming_vote_fragment_0", com.renraren.investmentmanager.R.layout.upcoming_vote_fragment);
            layoutIdMap.put("layout/view_path_hint_0", com.renraren.investmentmanager.R.layout.view_path_hint);
            // This is the last of the 356 generated entries. The puts run in alphabetical order of key, but
            // HashMap keeps no order, so the sequence matters only if a key repeats. A repeated
            // put replaces the earlier value with no error, the earlier id is lost, and the entry
            // count falls below the 356 the capacity was sized for. Keep every key unique, and add
            // new layouts at their sorted position so a repeat is easy to spot by eye.
            layoutIdMap.put("layout/view_water_status_hint_0", com.renraren.investmentmanager.R.layout.view_water_status_hint);
            // The four older screens, as in LAYOUT_INDEXES.
            layoutIdMap.put("layout/activity_addmember_middle_0", com.renraren.investmentmanager.R.layout.activity_addmember_middle);
            // activity_login, like the other three in this tail, must keep the same name in its
            // R.layout field, its key here and its case string in internalGetViewDataBinding7.
            layoutIdMap.put("layout/activity_login_0", com.renraren.investmentmanager.R.layout.activity_login);
            layoutIdMap.put("layout/activity_paper_add_log_0", com.renraren.investmentmanager.R.layout.activity_paper_add_log);
            layoutIdMap.put("layout/activity_register_0", com.renraren.investmentmanager.R.layout.activity_register);
        }
    }

    // Maps binding variable ids to their variable names.
    private static class KeyNameLookup {
        /**
         * Holds the names for ids 0 to 34, 35 entries, which matches the capacity given. Within
         * this class it is read only by convertBrIdToString, so it is filled on that method's
         * first call.
         */
        static final SparseArray<String> keyNameMap = new SparseArray<>(35);

        static {
            // _all is the data binding library's name for the id that stands for every bindable
            // property at once.
            keyNameMap.put(0, "_all");
            keyNameMap.put(1, "aboutViewModel");
            keyNameMap.put(2, "appReportViewModel");
            keyNameMap.put(3, "cameraToolbarViewModel");
            keyNameMap.put(4, "descViewModel");
            keyNameMap.put(5, "documentsViewModel");
            keyNameMap.put(6, "groupMemberViewModel");
            keyNameMap.put(7, "inputViewModel");
            keyNameMap.put(8, "lotusViewModel");
            keyNameMap.put(9, "mainViewModel");
            keyNameMap.put(10, "meetingViewModel");
            keyNameMap.put(11, "messageViewModel");
            keyNameMap.put(12, "myViewModel");
            keyNameMap.put(13, "newProjectViewModel");
            keyNameMap.put(14, "noSearchViewModel");
            keyNameMap.put(15, "projectViewModel");
            keyNameMap.put(16, "recentViewModel");
            keyNameMap.put(17, "scViewModel");
            keyNameMap.put(18, "searchItemViewModel");
            keyNameMap.put(19, "searchViewModel");
            keyNameMap.put(20, "selectClientViewModel");
            keyNameMap.put(21, "sharedFileViewModel");
            keyNameMap.put(22, "showSelectViewModel");
            keyNameMap.put(23, "showTaskSelectViewModel");
            keyNameMap.put(24, "spViewModel");
            keyNameMap.put(25, "taskMemberViewModel");
            keyNameMap.put(26, "taskStageViewModel");
            keyNameMap.put(27, "taskViewModel");
            keyNameMap.put(28, "toolbarViewModel");
            keyNameMap.put(29, "upTaskViewModel");
            keyNameMap.put(30, "upcomingViewModel");
            keyNameMap.put(31, "upcomingVoteViewModel");
            // 32 maps to "viewModel". The names from 1 to 34 are in alphabetical order with ids
            // counting up, so a new name added in sorted order would shift every later id.
            keyNameMap.put(32, "viewModel");
            keyNameMap.put(33, "webViewModel");
            // 34, "workViewModel", is the highest id. convertBrIdToString returns null for 35 and
            // above.
            keyNameMap.put(34, "workViewModel");
        }
    }
}
