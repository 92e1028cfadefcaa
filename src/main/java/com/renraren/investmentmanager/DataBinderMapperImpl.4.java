package com.renraren.investmentmanager;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.ActivityDynamicTaskBinding;
import unnamed.ActivityFileGroupBinding;
import unnamed.GroupTipInfoBinding;
import unnamed.LaunchGuideBinding;
import unnamed.ActivityEditInfoBinding;
import unnamed.ActivityFileGroupChildBinding;
import unnamed.ActivityGroupUserBinding;
import unnamed.ActivityLaunchGroupBinding2;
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
import unnamed.ActivityFilesBinding2;
import unnamed.ActivityInputPhoneandemailBinding;
import unnamed.MainLayoutBinding;
import unnamed.ActivityExaminationBinding;
import unnamed.ActivityFinancingClientInfoBinding2;
import unnamed.IntermediaryBinding;
import unnamed.WaterMarkSettingBinding;
import unnamed.FaceAttestationBinding;
import unnamed.ActivityFlowTipBinding;
import unnamed.ActivityInterviewExplainBinding;
import unnamed.ActivityFastEntranceBinding;
import unnamed.ActivityForwardMoreBinding;
import unnamed.ActivityInterviewRenameBinding;
import unnamed.ActivityDiskFileLinkBinding;
import unnamed.FileAttributeBinding2;
import unnamed.ActivityGetcodeBinding;
import unnamed.ActivityInviteMembersBinding2;
import unnamed.DiskSearchBinding;
import unnamed.ActivityFileAttributeBinding;
import unnamed.ActivityGroupAtUserBinding;
import unnamed.JoinOrgBinding;
import unnamed.ActivityDiskFileVersionBinding;
import unnamed.ActivityFileDescBinding;
import unnamed.ActivityGroupMemberBinding;
import unnamed.BindingImpl;
import unnamed.VoucherCameraBindingImpl2;
import unnamed.ActivityFileFloatingBinding;
import unnamed.ActivityGroupTipBinding;
import unnamed.ActivityJzVideoBinding2;

/**
 * Turns a layout's internal id, plus the tag found on its inflated root view, into the matching
 * ViewDataBinding. Each id pairs with exactly one tag string and one binding class. Adding,
 * removing or renumbering a layout therefore means editing the case number, the tag literal and
 * the constructed class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int FIRST_LAYOUT_ID = 10;

  private static final int LAYOUT_ID_LIMIT = 11;

  /**
   * Handles internal ids 51 through 100 only, and any other id yields null rather than an
   * exception. A known id with the wrong tag is a hard error instead. So null here means the id is
   * not covered by this method, while an exception means the id is covered but the view does not
   * match it. The component and view are handed unchanged to each binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are contiguous and sorted by layout name, from 51 for activity_disk_file_link to 100
    // for activity_mask_setting. Keeping that order makes a skipped or repeated id easy to spot.
    switch(internalId) {
      case 51 : {
        // The literal sits on the left of equals, so a null tag compares false instead of throwing
        // NullPointerException. A null tag therefore ends in the IllegalArgumentException below
        // with "Received: null" in its message. Matching is exact and case-sensitive, so
        // "layout/activity_disk_file_link" without the _0 suffix is rejected as well.
        if ("layout/activity_disk_file_link_0".equals(tag)) {
          return new ActivityDiskFileLinkBinding(component, view);
        }
        // Throwing here, rather than returning null, stops a view inflated from some other layout
        // from being bound through a class that expects different children. The message echoes the
        // received tag so the mismatched layout can be traced.
        throw new IllegalArgumentException("The tag for activity_disk_file_link is invalid. Received: " + tag);
      }
      case 52 : {
        // The binding class name does not follow the layout name in this case and in cases 54, 60,
        // 84, 87 and 92. When tracing one of these ids, search by the tag literal, not by the
        // class name.
        if ("layout/activity_disk_file_search_0".equals(tag)) {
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
          return new VoucherCameraBindingImpl2(component, view);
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
          return new ActivityFileAttributeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_attribute is invalid. Received: " + tag);
      }
      // activity_file_attribute and activity_file_attribute1 are separate layouts with separate
      // ids (64 and 65) and separate binding classes. The exact tag comparison keeps a view from
      // one being bound as the other, even though one tag is a prefix-like variant of the other.
      case 65 : {
        if ("layout/activity_file_attribute1_0".equals(tag)) {
          return new FileAttributeBinding2(component, view);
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
          return new FileListUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filelist_upload is invalid. Received: " + tag);
      }
      case 73 : {
        if ("layout/activity_files_0".equals(tag)) {
          return new ActivityFilesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_files is invalid. Received: " + tag);
      }
      case 74 : {
        if ("layout/activity_financing_client_info_0".equals(tag)) {
          return new ActivityFinancingClientInfoBinding2(component, view);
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
          return new ActivityInviteMembersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_members is invalid. Received: " + tag);
      }
      case 91 : {
        if ("layout/activity_join_org_0".equals(tag)) {
          return new JoinOrgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_org is invalid. Received: " + tag);
      }
      // activity_join_project builds the class named BindingImpl; keep this pairing when renaming,
      // since nothing else in this switch ties that class to this layout.
      case 92 : {
        if ("layout/activity_join_project_0".equals(tag)) {
          return new BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_project is invalid. Received: " + tag);
      }
      case 93 : {
        if ("layout/activity_jz_video_0".equals(tag)) {
          return new ActivityJzVideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jz_video is invalid. Received: " + tag);
      }
      case 94 : {
        if ("layout/activity_launch_0".equals(tag)) {
          return new LaunchGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case 95 : {
        if ("layout/activity_launch_group_0".equals(tag)) {
          return new ActivityLaunchGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch_group is invalid. Received: " + tag);
      }
      case 96 : {
        // The tag keeps the layout name exactly as written, including the short segments in
        // activity_link_mi_es_web. A tag that differs in any character throws, so renaming the
        // layout file requires changing this literal and the one in the message.
        if ("layout/activity_link_mi_es_web_0".equals(tag)) {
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
          return new MainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 100 : {
        if ("layout/activity_mask_setting_0".equals(tag)) {
          return new WaterMarkSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mask_setting is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51..100, because every case either returns a binding or throws.
    // Callers must treat null as "id not handled here" and not as a failed tag check.
    return null;
  }

}
