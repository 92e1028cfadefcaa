package com.renraren.investmentmanager;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import unnamed.RelevanceAuditBinding;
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
import unnamed.NewFinancingClientBinding2;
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
import unnamed.NewMessageNotifyBinding2;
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

/**
 * Each case lets a binding be built only for a view whose root tag names the matching layout. A
 * mismatch is reported by exception rather than by returning a binding of the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_INDEX_10 = 10;

  private static final int LAYOUT_INDEX_11 = 11;

  /*
   * Creates the binding for layout ids 101 to 150 after checking the root view's layout tag;
   * other ids give null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case checks the tag and then constructs a new binding, so every call returns a new
    // object and nothing is cached between calls. The ids run without gaps from 101 to 150, fifty
    // cases, each tied to one tag. A layout added to this range needs both its own case and its
    // own tag string, or it falls through to null.
    switch(internalId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. Only the exact string, including
        // the layout/ prefix and the _0 suffix, is accepted.
        if ("layout/activity_meeting_info_0".equals(tag)) {
          return new ActivityMeetingInfoBinding(component, view);
        }
        // The message embeds the received tag through string concatenation. A view with no tag
        // gives "The tag for activity_meeting_info is invalid. Received: null". A view from
        // another layout shows that layout's tag string, which points at the screen that was
        // inflated by mistake.
        throw new IllegalArgumentException("The tag for activity_meeting_info is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_meeting_new_0".equals(tag)) {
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
        // The tag has to match the layout's name character for character, the triple t in settting
        // included. Changing the spelling here alone would make case 104 throw for every view
        // passed in. The same holds for metting in case 105 and relecance in case 148.
        if ("layout/activity_message_settting_0".equals(tag)) {
          return new ActivityMessageSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_settting is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_metting_desc_0".equals(tag)) {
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
        // The pairing of each id and tag with its binding class comes from this switch alone, not
        // from matching names. Here activity_more_handle builds a VoucherCameraBindingImpl. If
        // that class is renamed or swapped, the other classes' constructors would be handed a view
        // tree they were not written for.
        if ("layout/activity_more_handle_0".equals(tag)) {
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
          return new NetworkStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_new_financing_client_0".equals(tag)) {
          return new NewFinancingClientBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_financing_client is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_new_intermediary_0".equals(tag)) {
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
          return new NewMessageNotifyBinding2(component, view);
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
        // activity_project_out builds a PasswordVerifyBinding. Keep this pairing as it stands even
        // though the names differ. Callers receive whatever this case constructs.
        if ("layout/activity_project_out_0".equals(tag)) {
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
      // Cases 142 and 143 cross over by name: activity_project_set_new builds ProjectSetBinding,
      // while activity_project_setting builds ProjectSetItemBinding. Exchanging the two would give
      // each screen the other's binding class.
      case 142: {
        if ("layout/activity_project_set_new_0".equals(tag)) {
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
          return new RelevanceAuditBinding(component, view);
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
          return new RelevanceAuditSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relevance_audit is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids with no case, including anything below 101 or above 150. A
    // known id with a wrong tag never gets here, because every case either returns or throws. So
    // null means "not this method's id" and never "bad view".
    return null;
  }
}
