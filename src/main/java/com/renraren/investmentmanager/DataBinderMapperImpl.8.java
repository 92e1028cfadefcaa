package com.renraren.investmentmanager;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.ActivityWaterVideoBinding;
import unnamed.FragmentApprovalBinding;
import unnamed.FragmentFinacingCommonBinding;
import unnamed.VoteTypeBinding;
import unnamed.WaterMarkSetBinding;
import unnamed.FragmentApprovalHistoryBinding;
import unnamed.FragmentFinacingFileBinding;
import unnamed.ActivityVotingBinding2;
import unnamed.ActivityWebBinding;
import unnamed.ApprovalHistoryBinding;
import unnamed.FinancingClientDescBindingImpl;
import unnamed.ActivityVouchLabelExplainBinding;
import unnamed.WxFileBindingImpl;
import unnamed.FragmentApprovalMessageBinding2;
import unnamed.FragmentFinacingShareholderBinding2;
import unnamed.ActivityVouchMergeBinding;
import unnamed.CameraToolbarBinding2;
import unnamed.FragmentAtMessageBinding;
import unnamed.IntermediaryInfoBinding;
import unnamed.ActivityVouchPdfSetBinding;
import unnamed.DialogInterviewReNameBinding;
import unnamed.FragmentCooperationCommonBinding2;
import unnamed.LoginHolderBinding2;
import unnamed.ActivityVouchPrePdfBinding;
import unnamed.DialogLimitHereBinding;
import unnamed.FragmentDeptBinding2;
import unnamed.FragmentLoginPhoneBinding2;
import unnamed.VoucherDescBinding;
import unnamed.DialogLocationSearchBinding2;
import unnamed.FragmentDeptNewBinding;
import unnamed.FragmentMarkLocationBinding2;
import unnamed.VoucherMiddleDescBinding2;
import unnamed.DialogLocationViewBinding;
import unnamed.FragmentDirPickBinding;
import unnamed.FragmentMarkLocationChildBinding;
import unnamed.ActivityVoucherPreBinding;
import unnamed.DialogSelectLogStateBinding;
import unnamed.FragmentDocumentsBinding2;
import unnamed.FragmentMeetingBinding;
import unnamed.VoucherPreviewBinding2;
import unnamed.DialogSelectProjectBinding;
import unnamed.FragmentFileBinding;
import unnamed.FragmentMessageBinding2;
import unnamed.WarningUserBinding3;
import unnamed.ReminderDialogBinding;
import unnamed.FragmentFileDeptBinding2;
import unnamed.MyViewModelBinding;
import unnamed.WatermarkCameraBinding;
import unnamed.FragmentAppCenterBinding;
import unnamed.FragmentFileTransferBinding2;

/**
 * Looks up a binding class from an internal layout id paired with the tag on the root view. The id
 * picks the case and the tag must then match that case's layout exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int FIRST_LAYOUT_ID = 10;
  private static final int SECOND_LAYOUT_ID = 11;

  /**
   * Handles internal ids 251 through 300 only, one layout per id, 50 in all. For example, id 251
   * with tag "layout/activity_vote_type_0" yields a VoteTypeBinding. The same id with tag
   * "layout/activity_voting_0" throws, because the tag belongs to id 252. Callers get null for ids
   * outside this range and must handle it.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. A new case
    // must keep that, or a bad tag would silently try the following layout's tag instead of
    // failing. The order of cases does not matter, but each id may appear only once.
    switch(internalId) {
      case  251: {
        // equals is called on the string constant, so a null tag yields false and reaches the
        // throw below rather than a NullPointerException. The comparison is exact and
        // case-sensitive. Only the "_0" form is accepted for each layout here.
        if ("layout/activity_vote_type_0".equals(tag)) {
          return new VoteTypeBinding(component, view);
        }
        // The message carries the received tag, or the text "null" when the view had none. This
        // makes a mismatched id and view visible instead of building a binding over the wrong view
        // tree.
        throw new IllegalArgumentException("The tag for activity_vote_type is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/activity_voting_0".equals(tag)) {
          return new ActivityVotingBinding2(component, view);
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
          return new VoucherMiddleDescBinding2(component, view);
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
          return new VoucherPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_preview is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/activity_warning_user_0".equals(tag)) {
          return new WarningUserBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_user is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/activity_water_mark_camera_0".equals(tag)) {
          return new WatermarkCameraBinding(component, view);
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
          return new CameraToolbarBinding2(component, view);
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
          return new DialogLocationSearchBinding2(component, view);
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
        // The binding class name here does not follow the layout name. The pairing rests only on
        // the id and the tag string. Renaming the class leaves the tag unchanged, but renaming the
        // layout changes the tag this case expects.
        if ("layout/dialog_voucher_name_temp_0".equals(tag)) {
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
        // The class name differs from the layout name here too, so search by tag, not by class,
        // when tracing which binding a layout uses.
        if ("layout/fragment_approval_info_0".equals(tag)) {
          return new ApprovalHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_info is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_approval_message_0".equals(tag)) {
          return new FragmentApprovalMessageBinding2(component, view);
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
          return new FragmentCooperationCommonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cooperation_common is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_dept_0".equals(tag)) {
          return new FragmentDeptBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dept is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_dept_new_0".equals(tag)) {
          return new FragmentDeptNewBinding(component, view);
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
          return new FragmentDocumentsBinding2(component, view);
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
          return new FragmentFileDeptBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_dept is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_file_transfer_0".equals(tag)) {
          return new FragmentFileTransferBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_transfer is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_finacing_common_0".equals(tag)) {
          return new FragmentFinacingCommonBinding(component, view);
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
          return new FinancingClientDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finacing_info is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_finacing_shareholder_0".equals(tag)) {
          return new FragmentFinacingShareholderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finacing_shareholder is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_intermediary_info_0".equals(tag)) {
          return new IntermediaryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intermediary_info is invalid. Received: " + tag);
      }
      case  294: {
        // This layout also maps to a differently named binding class. Changing either side
        // requires keeping this tag and constructor paired.
        if ("layout/fragment_login_password_0".equals(tag)) {
          return new LoginHolderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_login_phone_0".equals(tag)) {
          return new FragmentLoginPhoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_mark_location_0".equals(tag)) {
          return new FragmentMarkLocationBinding2(component, view);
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
          return new FragmentMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new MyViewModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above, never after a tag mismatch, which always throws.
    // Null here means this method does not own the id. It does not mean the tag was wrong.
    return null;
  }
}
