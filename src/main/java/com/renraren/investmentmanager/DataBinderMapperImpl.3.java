package com.renraren.investmentmanager;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.ActivityAboutBinding;
import unnamed.AuditBindingImpl;
import unnamed.ChatSetBinding;
import unnamed.ActivityCreateOrgBinding;
import unnamed.ActivityAccountManagerBinding;
import unnamed.VoucherCameraBinding2;
import unnamed.ChildrenTaskBinding;
import unnamed.CreateProjectGroupBinding2;
import unnamed.LoginAccountUpdateBindingImpl;
import unnamed.BelongToSingleBinding;
import unnamed.ClaimTaskBinding;
import unnamed.ActivityCrmFileVersionBinding;
import unnamed.ActivityAddRelevanceTaskBinding;
import unnamed.ActivityBelongToProjectBinding;
import unnamed.ClientContactsInfoBinding2;
import unnamed.ActivityDefaultChatBinding;
import unnamed.ActivityAddRelevenceBinding;
import unnamed.ActivityCameraPathErrorBinding;
import unnamed.ActivityClientFilesBinding;
import unnamed.ActivityDialogJoinProjectBinding;
import unnamed.AddScheduleBindingImpl;
import unnamed.CameraSecurityBinding2;
import unnamed.ActivityClientManagerBinding;
import unnamed.FileDirAttributeBinding;
import unnamed.ActivityAddorcreateOrgBinding;
import unnamed.ActivityCancelAccountBinding;
import unnamed.ActivityCommitAuditResultBinding;
import unnamed.FileDirDetailBinding;
import unnamed.ActivityAddressListBinding;
import unnamed.ActivityCanceladitBinding;
import unnamed.ActivityCommonEditorBinding;
import unnamed.FilePickBinding;
import unnamed.AllPictureBinding2;
import unnamed.ActivityCapsuleBinding;
import unnamed.ActivityCommonTelescopingEditorBinding;
import unnamed.DiskFileAttributeBinding;
import unnamed.ActivityAppReportBinding;
import unnamed.ActivityChangePasswordBinding;
import unnamed.ActivityCommonWebViewBinding;
import unnamed.ApprovalUrgentBinding2;
import unnamed.ChatLayoutBinding;
import unnamed.ActivityContactsBinding;
import unnamed.ActiivtyEsWebBinding;
import unnamed.ToolbarBindingImpl;
import unnamed.ActivityChatFileBinding;
import unnamed.ActivityCooperationInfoBinding;
import unnamed.ActivityPrivacyBinding2;
import unnamed.AttentionMatterBinding;
import unnamed.ChatFileBinding;
import unnamed.ActivityCreateGroupBinding;

/**
 * Binding classes are picked by a numeric layout id, and the root view's tag confirms that the
 * view really came from that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant must equal the case number that builds its binding: 10 for activity_address_list
   * and 11 for activity_all_picture. Changing either side alone sends that layout to another case,
   * and its tag check then throws.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 10;

  private static final int LAYOUT_ACTIVITYALLPICTURE = 11;

  // Creates the binding for internal layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only ids outside 1 to 50 reach the default and return null. Every id in range either returns
    // a binding or throws, so null here means the id belongs to no layout in this range. It never
    // means the tag check failed.
    switch(internalId) {
      // Ids 1 to 50 follow the alphabetical order of the layout names, from actiivty_es_web to
      // activity_disk_file_attribute.
      case 1: {
        // The tag must equal "layout/" plus the layout name plus "_0", letter for letter. Here
        // that includes the "actiivty" spelling, so it must match the layout file's name as it
        // stands. The literal is the receiver of equals, so a null tag gives false and ends in the
        // IllegalArgumentException below with "Received: null", not a NullPointerException.
        if ("layout/actiivty_es_web_0".equals(tag)) {
          return new ActiivtyEsWebBinding(component, view);
        }
        // A view whose tag names another layout, for example "layout/activity_about_0" arriving
        // with id 1, is treated as an error rather than passed to another case. The id and the
        // inflated view must agree.
        throw new IllegalArgumentException("The tag for actiivty_es_web is invalid. Received: " + tag);
      }
      case 2: {
        // The tag keeps the "actiivty" spelling, while the binding class is
        // ActivityPrivacyBinding2. Only the tag text has to match the layout file.
        if ("layout/actiivty_privacy_0".equals(tag)) {
          return new ActivityPrivacyBinding2(component, view);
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
        // Several binding classes are not named after their layout. activity_account_update builds
        // LoginAccountUpdateBindingImpl, so find a layout's binding by its case, not by matching
        // names.
        if ("layout/activity_account_update_0".equals(tag)) {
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
      // Case 10 is the target of LAYOUT_ACTIVITYADDRESSLIST and must stay in step with that
      // constant.
      case 10: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      // Case 11 is the target of LAYOUT_ACTIVITYALLPICTURE and must stay in step with that
      // constant.
      case 11: {
        if ("layout/activity_all_picture_0".equals(tag)) {
          return new AllPictureBinding2(component, view);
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
          return new ApprovalUrgentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_urgent is invalid. Received: " + tag);
      }
      case 14: {
        // activity_approval_viewpager pairs with ToolbarBindingImpl. Renaming either the layout or
        // the class has to keep this pairing in this case.
        if ("layout/activity_approval_viewpager_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_viewpager is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_attention_matter_0".equals(tag)) {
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
        // activity_auto_camera pairs with VoucherCameraBinding2, not a class named after the
        // layout.
        if ("layout/activity_auto_camera_0".equals(tag)) {
          return new VoucherCameraBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_camera is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_belong_single_to_0".equals(tag)) {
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
          return new CameraSecurityBinding2(component, view);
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
        // activity_chat builds ChatLayoutBinding. The next two cases show the same kind of
        // mismatch: activity_chat_file builds ActivityChatFileBinding, but activity_chat_pic
        // builds ChatFileBinding.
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
        // activity_chat_pic, not activity_chat_file, is the layout behind ChatFileBinding.
        // Swapping these two would make both tag checks throw.
        if ("layout/activity_chat_pic_0".equals(tag)) {
          return new ChatFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_pic is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_chat_set_0".equals(tag)) {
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
        // The tag uses the layout name "client_contant_info" exactly as written, even though the
        // class name says "ContactsInfo".
        if ("layout/activity_client_contant_info_0".equals(tag)) {
          return new ClientContactsInfoBinding2(component, view);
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
          return new CreateProjectGroupBinding2(component, view);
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
          return new ActivityDialogJoinProjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog_join_project is invalid. Received: " + tag);
      }
      case 47: {
        // activity_dir_attribute builds FileDirDetailBinding, while activity_dir_attribute1 in the
        // next case builds FileDirAttributeBinding. The pairing runs opposite to what the names
        // suggest, so keep the two cases apart when editing.
        if ("layout/activity_dir_attribute_0".equals(tag)) {
          return new FileDirDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dir_attribute is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_dir_attribute1_0".equals(tag)) {
          return new FileDirAttributeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dir_attribute1 is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_dir_pick_0".equals(tag)) {
          return new FilePickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dir_pick is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_disk_file_attribute_0".equals(tag)) {
          return new DiskFileAttributeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disk_file_attribute is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }
}
