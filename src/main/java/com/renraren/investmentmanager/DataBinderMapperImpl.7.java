package com.renraren.investmentmanager;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ActivitySelectDirBinding;
import unnamed.ActivitySelectFinancingBinding;
import unnamed.ActivitySelectItemBinding;
import unnamed.ActivitySelectItemPageBinding;
import unnamed.SelectOrgActivityBinding;
import unnamed.ActivitySelectOrgItemBinding2;
import unnamed.SelectPaperDirBinding;
import unnamed.ActivitySelectProjectBinding;
import unnamed.ActivitySelectProjectStateBinding;
import unnamed.SelectSessionForwardBinding;
import unnamed.ActivitySelectShareWayBinding;
import unnamed.ActivitySelectStateBinding2;
import unnamed.SelectStencilBinding;
import unnamed.ActivitySelectTasklableBinding2;
import unnamed.ActivitySelectUsertaskBinding2;
import unnamed.ServiceDialogBindingImpl;
import unnamed.ActivitySetRepetitionRemindBinding;
import unnamed.ActivitySetTabBinding2;
import unnamed.ActivitySettingsBinding;
import unnamed.SharedFilesBinding;
import unnamed.ActivitySharedFilesBinding;
import unnamed.ShareholderInfoBinding;
import unnamed.ShowSelectDataBinding;
import unnamed.ActivitySignatureBinding;
import unnamed.VoucherCameraBinding3;
import unnamed.SortSearchTabBinding2;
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
import unnamed.ActivityUserMiddleBinding2;
import unnamed.ToolbarWebBinding;
import unnamed.ValidLinkBinding3;
import unnamed.VisitInfoBinding;
import unnamed.VoteDescBinding;

/**
 * Maps a binding id and the tag on an inflated root view to the generated binding class for that
 * layout. This part covers ids 201 to 250 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int FIRST_LAYOUT_ID = 10;

  private static final int LAYOUT_ID_LIMIT = 11;

  /**
   * Returns a new binding for the view when internalId is in 201..250 and the tag matches that
   * id's layout. Throws IllegalArgumentException when the id is known but the tag does not match.
   * Returns null for any other id, so callers can treat null as "not handled here" and try another
   * lookup.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent c, View view, int internalId, Object tag) {
    // Cases run consecutively from 201 to 250, and their layout names follow alphabetical order.
    // Each case number and its tag string must name the same layout. If they drift apart, every
    // inflation of that layout fails with the exception below instead of binding.
    switch(internalId) {
      case  201:
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. A view with no tag falls through to the exception and reports
        // "Received: null". Only the exact "layout/..._0" form passes, so a tag from any other
        // resource folder or index also fails here.
        if ("layout/activity_select_dir_0".equals(tag)) {
          // The tag is checked before construction, so a binding is never built over a view tree
          // inflated from a different layout.
          return new ActivitySelectDirBinding(c, view);
        }
        // The message names the expected layout and echoes the received tag, so a mismatch between
        // id and tag can be traced from the stack trace alone.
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
        // The binding class here is not named after its layout. The case number and the tag decide
        // which class is built, not any naming pattern, so renaming a class is safe only if this
        // mapping is kept.
        if ("layout/activity_select_org_0".equals(tag)) {
          return new SelectOrgActivityBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_org is invalid. Received: " + tag);
      case  206:
        if ("layout/activity_select_org_item_0".equals(tag)) {
          return new ActivitySelectOrgItemBinding2(c, view);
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
          return new SelectSessionForwardBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_session_forward is invalid. Received: " + tag);
      case  211:
        if ("layout/activity_select_share_way_0".equals(tag)) {
          return new ActivitySelectShareWayBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_share_way is invalid. Received: " + tag);
      case  212:
        if ("layout/activity_select_state_0".equals(tag)) {
          return new ActivitySelectStateBinding2(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_state is invalid. Received: " + tag);
      case  213:
        if ("layout/activity_select_stencil_0".equals(tag)) {
          return new SelectStencilBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_stencil is invalid. Received: " + tag);
      case  214:
        if ("layout/activity_select_tasklable_0".equals(tag)) {
          return new ActivitySelectTasklableBinding2(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_tasklable is invalid. Received: " + tag);
      case  215:
        if ("layout/activity_select_usertask_0".equals(tag)) {
          return new ActivitySelectUsertaskBinding2(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_usertask is invalid. Received: " + tag);
      case  216:
        // Several layouts in this range map to classes ending in Impl, and others do not. Callers
        // receive only a ViewDataBinding, so the concrete type matters only to code that casts the
        // result.
        if ("layout/activity_service_dialog_0".equals(tag)) {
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
          return new ActivitySetTabBinding2(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_tab is invalid. Received: " + tag);
      case  219:
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      case  220:
        if ("layout/activity_shared_file_base_0".equals(tag)) {
          return new SharedFilesBinding(c, view);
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
          // This layout's tag is activity_single_handle, but it builds VoucherCameraBinding3. Keep
          // the pair together when editing either side.
          return new VoucherCameraBinding3(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_handle is invalid. Received: " + tag);
      case  226:
        if ("layout/activity_sort_searchtab_0".equals(tag)) {
          return new SortSearchTabBinding2(c, view);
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
          return new ActivityUserMiddleBinding2(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_middle is invalid. Received: " + tag);
      case  247:
        if ("layout/activity_user_paper_0".equals(tag)) {
          // activity_user_paper is bound with ToolbarWebBinding. The tag check, not the class
          // name, is what ties this class to that layout.
          return new ToolbarWebBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_paper is invalid. Received: " + tag);
      case  248:
        if ("layout/activity_valid_link_0".equals(tag)) {
          return new ValidLinkBinding3(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_valid_link is invalid. Received: " + tag);
      case  249:
        if ("layout/activity_visit_info_0".equals(tag)) {
          return new VisitInfoBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_info is invalid. Received: " + tag);
      case  250:
        if ("layout/activity_vote_desc_0".equals(tag)) {
          return new VoteDescBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote_desc is invalid. Received: " + tag);
    }
    // Any id outside 201..250 falls through the switch, including ids handled elsewhere. Here it
    // yields null rather than an exception, so only a known id with a bad tag is treated as an
    // error.
    return null;
  }
}
