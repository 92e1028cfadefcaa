package com.renraren.investmentmanager;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.ActivityRelevanceContentBinding;
import unnamed.ActivityRelevanceMeetingsBinding;
import unnamed.RelevanceAditVoteBinding;
import unnamed.RelevantFilesBinding;
import unnamed.ActivityRelevantVoteBinding2;
import unnamed.ReportBinding;
import unnamed.ValidLinkBinding2;
import unnamed.QrCameraBinding;
import unnamed.ScheduleDescBinding;
import unnamed.ActivityScheduleJoinUserBinding;
import unnamed.ActivityScheduleUserBinding;
import unnamed.ActivitySearchAddressBinding;
import unnamed.ActivitySearchAllBinding;
import unnamed.ActivitySearchAllFinancingBinding2;
import unnamed.SearchItemBinding;
import unnamed.ActivitySearchChatBinding;
import unnamed.SearchChatAllBinding2;
import unnamed.ActivitySearchDeptBinding;
import unnamed.SearchFilesBinding;
import unnamed.SearchFinancingItemBinding;
import unnamed.SearchGroupMemberBindingImpl;
import unnamed.GroupUserBinding;
import unnamed.ActivitySearchInProjectBinding;
import unnamed.ActivitySearchItemBinding;
import unnamed.ActivitySearchLogTemplateBinding;
import unnamed.SearchLogsBinding2;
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
import unnamed.WarningUserBinding;
import unnamed.ActivitySearchWorkBinding;
import unnamed.ActivitySeeProjectUserBinding;
import unnamed.ActivitySeeSelectedBinding;
import unnamed.ActivitySelectAreacodeBinding;
import unnamed.ActivitySelectAsprojectBinding;
import unnamed.ActivitySelectClientBinding;
import unnamed.SelectContactsBinding;

/**
 * The mapper resolves a layout id and a root view tag to a concrete ViewDataBinding. The method
 * shown covers only ids 151 to 200, and any other id yields null from it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout index constants
  private static final int LAYOUT_TEN = 10;

  private static final int LAYOUT_ELEVEN = 11;

  /**
   * The constants from here to 200 are the switch labels below, one per layout, each increasing by
   * one. Java rejects duplicate case labels, so two layouts can never share a value. Changing a
   * value changes which binding a given internalId produces.
   */
  private static final int LAYOUT_ACTIVITYRELEVANCECONTENT = 151;

  private static final int LAYOUT_ACTIVITYRELEVANCEMEETINGS = 152;

  private static final int LAYOUT_ACTIVITYRELEVANCEVOTE = 153;

  private static final int LAYOUT_ACTIVITYRELEVANTFILES = 154;

  private static final int LAYOUT_ACTIVITYRELEVANTVOTE = 155;

  private static final int LAYOUT_ACTIVITYREPORT = 156;

  private static final int LAYOUT_ACTIVITYSAVECODE = 157;

  private static final int LAYOUT_ACTIVITYSCANBARCODEFROMCAMERA = 158;

  private static final int LAYOUT_ACTIVITYSCHEDULEDESC = 159;

  private static final int LAYOUT_ACTIVITYSCHEDULEJOINUSER = 160;

  private static final int LAYOUT_ACTIVITYSCHEDULEUSER = 161;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 162;

  private static final int LAYOUT_ACTIVITYSEARCHALL = 163;

  private static final int LAYOUT_ACTIVITYSEARCHALLFINANCING = 164;

  private static final int LAYOUT_ACTIVITYSEARCHAUDIT = 165;

  private static final int LAYOUT_ACTIVITYSEARCHCHAT = 166;

  private static final int LAYOUT_ACTIVITYSEARCHCHATALL = 167;

  private static final int LAYOUT_ACTIVITYSEARCHDEPT = 168;

  private static final int LAYOUT_ACTIVITYSEARCHFILES = 169;

  private static final int LAYOUT_ACTIVITYSEARCHFINANCING = 170;

  private static final int LAYOUT_ACTIVITYSEARCHGROUPMEMBER = 171;

  private static final int LAYOUT_ACTIVITYSEARCHGROUPUSER = 172;

  private static final int LAYOUT_ACTIVITYSEARCHINPROJECT = 173;

  private static final int LAYOUT_ACTIVITYSEARCHITEM = 174;

  private static final int LAYOUT_ACTIVITYSEARCHLOGTEMPLATE = 175;

  private static final int LAYOUT_ACTIVITYSEARCHLOGS = 176;

  private static final int LAYOUT_ACTIVITYSEARCHLOWER = 177;

  private static final int LAYOUT_ACTIVITYSEARCHLOWER1 = 178;

  private static final int LAYOUT_ACTIVITYSEARCHMEET = 179;

  private static final int LAYOUT_ACTIVITYSEARCHMEMBER = 180;

  private static final int LAYOUT_ACTIVITYSEARCHPAPER = 181;

  private static final int LAYOUT_ACTIVITYSEARCHPATH = 182;

  private static final int LAYOUT_ACTIVITYSEARCHPICK = 183;

  private static final int LAYOUT_ACTIVITYSEARCHPICKFILE = 184;

  private static final int LAYOUT_ACTIVITYSEARCHPICKPAPER = 185;

  private static final int LAYOUT_ACTIVITYSEARCHPROJECT = 186;

  private static final int LAYOUT_ACTIVITYSEARCHPROJECTUSER = 187;

  private static final int LAYOUT_ACTIVITYSEARCHSELECTDIR = 188;

  private static final int LAYOUT_ACTIVITYSEARCHSELECTORG = 189;

  private static final int LAYOUT_ACTIVITYSEARCHSELECTPROJECT = 190;

  private static final int LAYOUT_ACTIVITYSEARCHTASK = 191;

  private static final int LAYOUT_ACTIVITYSEARCHVOTE = 192;

  private static final int LAYOUT_ACTIVITYSEARCHWARNINGUSER = 193;

  private static final int LAYOUT_ACTIVITYSEARCHWORK = 194;

  private static final int LAYOUT_ACTIVITYSEEPROJECTUSER = 195;

  private static final int LAYOUT_ACTIVITYSEESELECTED = 196;

  private static final int LAYOUT_ACTIVITYSELECTAREACODE = 197;

  private static final int LAYOUT_ACTIVITYSELECTASPROJECT = 198;

  private static final int LAYOUT_ACTIVITYSELECTCLIENT = 199;

  private static final int LAYOUT_ACTIVITYSELECTCONTACTS = 200;

  /**
   * This builds the binding for a root view whose layout id is one of the constants from 151 to
   * 200. Two things must agree: the id picks the case, and the view's tag must then match that
   * case's expected string. A view whose tag belongs to a different layout is rejected even if the
   * id is valid. The method is final, so subclasses cannot change this mapping.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
                                                              int internalId, Object tag) {
    // Each case is a braced block that ends in return or throw, so control never falls through
    // into the next layout's case.
    switch(internalId) {
          case  LAYOUT_ACTIVITYRELEVANCECONTENT: {
            // The literal is on the left, so a null tag yields false and reaches the throw below
            // instead of raising a NullPointerException. Only the exact "_0" variant of each
            // layout tag is accepted. For example, id 153 with tag
            // "layout/activity_relevance_vote_0" returns a RelevanceAditVoteBinding, but the same
            // id with "layout/activity_relevance_vote_1" throws.
            if ("layout/activity_relevance_content_0".equals(tag)) {
              return new ActivityRelevanceContentBinding(component, view);
            }
            // The received tag is joined into the message with string concatenation, so a null tag
            // shows up as "null". The layout name in the text is the only clue to which case
            // failed, so keep it in step with the string checked above.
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
              // The binding class is fixed per case and is not derived from the tag text. Here
              // activity_relevance_vote yields RelevanceAditVoteBinding. Renaming a layout or a
              // binding class means editing both the tag string and this constructor call.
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
              return new ActivityRelevantVoteBinding2(component, view);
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
              // activity_save_code is bound by ValidLinkBinding2. The class name gives no hint of
              // this layout, so search by tag rather than by class name when tracing it.
              return new ValidLinkBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_save_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCANBARCODEFROMCAMERA: {
            if ("layout/activity_scan_barcode_from_camera_0".equals(tag)) {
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
              // activity_search_all_financing uses ActivitySearchAllFinancingBinding2, while
              // activity_search_financing further down uses SearchFinancingItemBinding. The
              // similar tags map to unrelated classes.
              return new ActivitySearchAllFinancingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_all_financing is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHAUDIT: {
            if ("layout/activity_search_audit_0".equals(tag)) {
              // activity_search_audit is served by SearchItemBinding, not by a class named after
              // the layout. Check the constructor here before assuming the class from the tag.
              return new SearchItemBinding(component, view);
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
              return new SearchChatAllBinding2(component, view);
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
              // activity_search_group_user maps to GroupUserBinding, and
              // activity_search_group_member above it maps to SearchGroupMemberBindingImpl. Member
              // and user are distinct layouts here.
              return new GroupUserBinding(component, view);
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
              return new SearchLogsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_logs is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHLOWER: {
            if ("layout/activity_search_lower_0".equals(tag)) {
              return new SearchLowerAllBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_lower is invalid. Received: " + tag);
          }
          // activity_search_lower1 is a separate layout from activity_search_lower and has its own
          // binding class. The trailing 1 in the tag is significant and must match exactly.
          case  LAYOUT_ACTIVITYSEARCHLOWER1: {
            if ("layout/activity_search_lower1_0".equals(tag)) {
              return new SearchLowerAllActBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_lower1 is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHMEET: {
            if ("layout/activity_search_meet_0".equals(tag)) {
              return new SearchMeetItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_meet is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHMEMBER: {
            if ("layout/activity_search_member_0".equals(tag)) {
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
              // activity_search_pick maps to SearchViewBindingImpl. activity_search_pick_file, two
              // cases further on, maps to a different class, PickSearchDirBinding, so the two must
              // not be merged.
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
              // activity_search_select_org returns SearchOrgBinding. Its neighbours select_dir and
              // select_project each have their own class, so the three are not interchangeable.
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
              return new WarningUserBinding(component, view);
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
              return new SelectContactsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_contacts is invalid. Received: " + tag);
          }
      }
    // Any internalId outside 151 to 200 reaches this point and gets null rather than an exception.
    // Callers must treat null as "not handled here", not as a failed inflation. A wrong tag for an
    // id that is handled never gets here, because every case either returns or throws.
    return null;
  }

}
