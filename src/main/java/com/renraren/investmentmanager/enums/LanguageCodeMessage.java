/*
 * Turns a numeric system-message code plus a JSON parameter string into display text. Each
 * constant pairs a message code with a string resource id. matchOpCode finds the constant for a
 * code, or throws if there is none. languageTransforms uses it to load the resource template, then
 * replaces every parameter key found in the JSON with that parameter's name. hasOpCode lets a
 * caller check a code in advance without catching exceptions. languageTransform is a shortcut that
 * keeps only the finished text.
 */
package com.renraren.investmentmanager.enums;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ValuePair;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * 多语言ID转换枚举值
 */
public enum LanguageCodeMessage {

    /**
     * The first argument is the message code and the second is the string resource holding the
     * template. All lookups scan values() comparing codes, so the order of constants does not
     * matter. Codes 6501 through 6581 each appear once here, and the other constants use codes
     * 6001–6115, so no code is shared and the first match found is the only one. A new constant
     * needs an unused code, or the earlier constant would shadow it.
     */
    USERNAME_TRANSFER_THE_PROCESSTYPE_OF_THE_PROJECTNAME_PROJECT_TO_HANDOVERUSERNAME(6517, R.string.username_transfer_the_processtype_of_the_projectname_project_to_handoverusername),
    DEAR_USER_YOUR_ORGANIZATION_S_ORGNAME_PACKAGE_HAS_BEEN_SUCCESSFULLY_RENEWED_THE_PURCHASE_DETAILS_ARE_AS_FOLLOWS_NUM_SPACE_GB_VALID_UNTIL_DATE(6521, R.string.dear_user_your_organization_s_orgname_package_has_been_successfully_renewed_the_purchase_details_are_as_follows_num_space_gb_valid_until_date),
    YOU_HAVE_TAKEN_THE_INITIATIVE_TO_WITHDRAW_FROM_THE_PROJECT_PROJECTNAME(6508, R.string.you_have_taken_the_initiative_to_withdraw_from_the_project_projectname),
    DEAR_USER_YOUR_ORGANIZATION_ORGNAME_STILL_HAS_TIMEOUT_DAYS_TO_EXPIRE_TO_AVOID_AFFECTING_YOUR_FUTURE_USE_PLEASE_RENEW_IT_NOW(6518, R.string.dear_user_your_organization_orgname_still_has_timeout_days_to_expire_to_avoid_affecting_your_future_use_please_renew_it_now),
    YOU_HAVE_EXITED_THE_ORGANIZATION_ORGNAME(6575, R.string.you_have_exited_the_organization_orgname),
    OWNERCRMNAME_STARTED_A_GROUP_CHAT(6100, R.string.ownercrmname_started_a_group_chat),
    USERNAME_YOU_IN_THE_TASKNAME_TASK(6542, R.string.username_you_in_the_taskname_task),
    USERNAME_IN_PROJECTNAME_MENTIONED_ME_IN_THE_PROJECT_THE_PROJECT_S_PROCESSTYPE_APPROVALRESULT(6515, R.string.username_in_projectname_mentioned_me_in_the_project_the_project_s_processtype_approvalresult),
    USERNAME_INVITES_YOU_TO_JOIN_THE_PROJECTNAME_PROJECT_PROJECT_CODE_PROJECTCODE(6559, R.string.username_invites_you_to_join_the_projectname_project_project_code_projectcode),
    THE_PROCESSTYPE_YOU_SUBMITTED_HAS_BEEN_APPROVED_FOR_APPROVALRESULT(6563, R.string.the_processtype_you_submitted_has_been_approved_for_approvalresult),
    USERNAME_INITIATED_PROCESSTYPE_APPROVALRESULT_PLEASE_KNOW_IF_YOU_INITIATE(6516, R.string.username_initiated_processtype_approvalresult_please_know_if_you_initiate),
    USERNAME_APPLIES_TO_JOIN_THE_ORGANIZATION_ORGNAME(6547, R.string.username_applies_to_join_the_organization_orgname),
    USERNAME_INVITES_YOU_TO_JOIN_THE_ORGNAME_ORGANIZATION(6557, R.string.username_invites_you_to_join_the_orgname_organization),
    PROJECTNAME_HAS_BEEN_HANDED_OVER_TO_YOU_BY_CURRENTUSERNAME(6578, R.string.projectname_has_been_handed_over_to_you_by_currentusername),
    USERNAMES_REMINDER_OF_VERSION_CHANGES_TO_FILES_IN_FILENAME(6546, R.string.usernames_reminder_of_version_changes_to_files_in_filename),
    DEAR_USER_YOUR_ORGANIZATION_S_ORGNAME_PACKAGE_HAS_BEEN_SUCCESSFULLY_EXPANDED_THE_PURCHASE_DETAILS_ARE_AS_FOLLOWS_NUM_SPACE_GB_VALID_UNTIL_DATE(6520, R.string.dear_user_your_organization_s_orgname_package_has_been_successfully_expanded_the_purchase_details_are_as_follows_num_space_gb_valid_until_date),
    THE_APPROVAL_YOU_SUBMITTED_HAS_BEEN_APPROVALRESULT(6514, R.string.the_approval_you_submitted_has_been_approvalresult),
    YOUR_APPLICATION_TO_JOIN_THE_PROJECT_PROJECTNAME_HAS_BEEN_APPROVED(6553, R.string.your_application_to_join_the_project_projectname_has_been_approved),
    USER_USERNAME_HAS_DECLINED_YOUR_INVITATION(6570, R.string.user_username_has_declined_your_invitation),
    USERNAME_INVITES_YOU_TO_JOIN_THE_PROJECTNAME_PROJECT_UNDER_ORGNAME(6558, R.string.username_invites_you_to_join_the_projectname_project_under_orgname),
    USERNAME_CC_MY_PROCESSTYPE_APPROVALRESULT(6564, R.string.username_cc_my_processtype_approvalresult),
    PROJECTNAME_ADVANCING_TO_STAGENAME_STAGE(6534, R.string.projectname_advancing_to_stagename_stage),
    PROJECTNAME_HAS_BEEN_TRANSFERRED_TO_USERNAME(6529, R.string.projectname_has_been_transferred_to_username),
    USERNAME_HAS_EXITED_THE_PROJECTNAME_PROJECT_YOU_CAN_INVITE_SERVICE_PERSONNEL_TO_SERVE_YOU_AGAIN_IN_THE_ONLINE_SERVICES_MODULE(6522, R.string.username_has_exited_the_projectname_project_you_can_invite_service_personnel_to_serve_you_again_in_the_online_services_module),
    YOU_HAVE_APPLIED_TO_JOIN_THE_PROJECT_PROJECTNAME_OF_THE_ORGANIZATION_ORGNAME(6548, R.string.you_have_applied_to_join_the_project_projectname_of_the_organization_orgname),
    USERNAME_HAS_DELETED_PROJECT_PROJECTNAME(6531, R.string.username_has_deleted_project_projectname),
    USERNAME_SUBMITTED_AN_APPLICATION_FOR_PROCESSTYPE(6513, R.string.username_submitted_an_application_for_processtype),
    USERNAME_HAS_ALREADY_JOINED_THE_PROJECT(6533, R.string.username_has_already_joined_the_project),
    THE_ORDER_FOR_THE_PROJECTNAME_PROJECT_HAS_BEEN_PAID_BY_PAYUSERNAME_WITH_AN_ORDER_AMOUNT_OF_RMB_YUAN(6524, R.string.the_order_for_the_projectname_project_has_been_paid_by_payusername_with_an_order_amount_of_rmb_yuan),
    YOU_HAVE_BEEN_REMOVED_FROM_THE_PROJECT_PROJECTNAME(6510, R.string.you_have_been_removed_from_the_project_projectname),
    USERNAME_INVITE_YOU_TO_JOIN_PROJECTNAME_PROJECT(6506, R.string.username_invite_you_to_join_projectname_project),
    USERNAME_CC_TO_YOUR_LOG(6535, R.string.username_cc_to_your_log),
    USERNAME_ASSIGNED_YOU_A_TASK_TASKNAME(6541, R.string.username_assigned_you_a_task_taskname),
    PROJECTNAME_HAS_BEEN_TRANSFERRED_FROM_CURRENTUSERNAME_TO_NEWCREATEUSERNAME(6530, R.string.projectname_has_been_transferred_from_currentusername_to_newcreateusername),
    PROJECTNAME_HAS_BEEN_TERMINATED_BY_YOU(6577, R.string.projectname_has_been_terminated_by_you),
    USERNAME_HAS_EXITED_THE_ORGANIZATION_ORGNAME(6556, R.string.username_has_exited_the_organization_orgname),
    YOU_HAVE_DELETED_PROJECT_PROJECTNAME(6579, R.string.you_have_deleted_project_projectname),
    USERNAME_APPLIED_TO_JOIN_PROJECTNAME_PROJECT(6505, R.string.username_applied_to_join_projectname_project),
    USERNAME_HAS_ADDED_APPROVAL_COMMENTS_IN_THE_PROJECTNAME_PROJECT_DOCNAME_ETC_PLEASE_PAY_ATTENTION_TO_THE_REVIEW(6512, R.string.username_has_added_approval_comments_in_the_projectname_project_docname_etc_please_pay_attention_to_the_review),
    USERNAME_HAS_CANCELED_YOUR_EXECUTION_OF_THE_TASKNAME_TASK(6538, R.string.username_has_canceled_your_execution_of_the_taskname_task),
    USERNAMES_REMINDER_YOU_THAT_THE_CONTENT_OF_THE_FILE_IN_FILENAME_HAS_CHANGED(6545, R.string.usernames_reminder_you_that_the_content_of_the_file_in_filename_has_changed),
    USERNAME_CC_ME_MEETINGNAME_MEETING(6544, R.string.username_cc_me_meetingname_meeting),
    USERNAME_HAS_CANCELED_THE_CC_TO_YOUR_TASKNAME_TASK(6539, R.string.username_has_canceled_the_cc_to_your_taskname_task),
    ASSIGN_A_TASK_TO_YOU(6580, R.string.assign_a_task_to_you),
    USERNAME_HAS_READ_YOUR_URGENT_MESSAGE_MESSAGE_CONTENT_TEXT(6001, R.string.username_has_read_your_urgent_message_message_content_text),
    CC_A_TASK_TO_YOU(6581, R.string.cc_a_task_to_you),
    USERNAME_HAS_JOINED_THE_ORGANIZATION(6555, R.string.username_has_joined_the_organization),
    YOU_HAVE_SUCCESSFULLY_PAID_THE_ORDER_FOR_THE_PROJECTNAME_PROJECT_WITH_AN_ORDER_AMOUNT_OF_RMB_YUAN(6525, R.string.you_have_successfully_paid_the_order_for_the_projectname_project_with_an_order_amount_of_rmb_yuan),
    PROJECTNAME_HAS_BEEN_TERMINATED_BY_USERNAME(6528,R.string.projectname_has_been_terminated_by_username),
    YOUR_PROJECTNAME_ROLE_IS_SET_TO_ROLENAME(6511,R.string.your_projectname_role_is_set_to_rolename),
    THERE_IS_A_NEW_ORDER_FOR_THE_PROJECTNAME_PROJECT_WITH_AN_ORDER_AMOUNT_OF_RMB_YUAN_PLEASE_MAKE_THE_PAYMENT_AS_SOON_AS_POSSIBLE(6526,R.string.there_is_a_new_order_for_the_projectname_project_with_an_order_amount_of_rmb_yuan_please_make_the_payment_as_soon_as_possible),
    USERNAME_HAS_REPLIED_TO_YOUR_APPROVAL_COMMENT_PLEASE_REVIEW(6566,R.string.username_has_replied_to_your_approval_comment_please_review),
    USERNAME_MENTIONED_YOUR_CONTEXT_IN_THE_PROJECTNAME_PROJECT(6543,R.string.username_mentioned_your_context_in_the_projectname_project),
    USERNAME_HANDS_OVER_PROCESSTYPE_TO_HANDOVERUSERNAMES(6567,R.string.username_hands_over_processtype_to_handoverusernames),
    THE_PROCESSTYPE_YOU_SUBMITTED_IN_PROJECTNAME_HAS_BEEN_APPROVED_FOR_APPROVALRESULT(6565,R.string.the_processtype_you_submitted_in_projectname_has_been_approved_for_approvalresult),
    THE_SERVICE_PROVIDED_BY_USERNAME_ON_PROJECTNAME_HAS_BEEN_COMPLETED_PLEASE_EVALUATE_IT_IN_THE_SERVICE_RECORD(6523,R.string.the_service_provided_by_username_on_projectname_has_been_completed_please_evaluate_it_in_the_service_record),
    USERNAME_SUBMITTED_A_PROCESSTYPE_APPLICATION_ON_PROJECTNAME(6562,R.string.username_submitted_a_processtype_application_on_projectname),
    YOU_HAVE_BEEN_REMOVED_FROM_THE_ORGANIZATION_ORGNAME(6571,R.string.you_have_been_removed_from_the_organization_orgname),
    YOUR_APPLICATION_TO_JOIN_THE_ORGANIZATION_ORGNAME_HAS_BEEN_APPROVED(6552,R.string.your_application_to_join_the_organization_orgname_has_been_approved),
    USERNAME_TRANSFERS_THE_PROCESSTYPE_OF_THE_PROJECTNAME_PROJECT_TO_HANDOVERUSERNAMES(6568,R.string.username_transfers_the_processtype_of_the_projectname_project_to_handoverusernames),
    USERNAME_HAS_LEFT_THE_PROJECT_PROJECTNAME_PROJECT(6509, R.string.username_has_left_the_project_projectname_project),
    USERNAME_COPIED_ME_VOTENAME(6501,R.string.username_copied_me_votename),
    YOU_HAVE_APPLIED_TO_JOIN_THE_ORGANIZATION_ORGNAME(6574,R.string.you_have_applied_to_join_the_organization_orgname),
    USERNAME_ACTIVELY_EXIT_THE_PROJECT_PROJECTNAME(6507, R.string.username_actively_exit_the_project_projectname),
    USERNAME_COPIED_ME_SCHEDULENAME_SCHEDULE_GO_TO_THE_MAIN_WORKBENCH_CALENDAR_TABLE_TO_VIEW(6503,R.string.username_copied_me_schedulename_schedule_go_to_the_main_workbench_calendar_table_to_view),
    TASKNAME_TASK_HAS_EXPIRED_PLEASE_HANDLE_IT_PROMPTLY(6537,R.string.taskname_task_has_expired_please_handle_it_promptly),
    USERNAME_HAS_REJECTED_YOUR_PARTICIPATION_IN_THE_PROJECT_PROJECTNAME_OF_THE_ORGANIZATION_ORGNAME(6551,R.string.username_has_rejected_your_participation_in_the_project_projectname_of_the_organization_orgname),
    USERNAME_HAS_REFUSED_YOU_TO_JOIN_THE_ORGANIZATION_ORGNAME(6549,R.string.username_has_refused_you_to_join_the_organization_orgname),
    USERNAME_REFUSED_TO_JOIN_THE_ORGANIZATION(6554,R.string.username_refused_to_join_the_organization),
    USERNAME_HAS_REFUSED_YOU_TO_JOIN_THE_ORGANIZATION_PROJECTNAME(6550,R.string.username_has_refused_you_to_join_the_organization_projectname),
    USERNAME_HAS_EXITED_THE_ORGANIZATION_AND_HANDED_OVER_ALL_ITS_PROJECTS_TO_YOU(6561,R.string.username_has_exited_the_organization_and_handed_over_all_its_projects_to_you),
    DEAR_USER_YOUR_ORGANIZATION_S_ORGNAME_PACKAGE_HAS_BEEN_SUCCESSFULLY_PURCHASED_THE_PURCHASE_DETAILS_ARE_AS_FOLLOWS_NUM_SPACE_GB_VALID_UNTIL_DATE(6519,R.string.dear_user_your_organization_s_orgname_package_has_been_successfully_purchased_the_purchase_details_are_as_follows_num_space_gb_valid_until_date),
    USERNAME_ARE_INVITED_TO_JOIN_THE_PROJEC_PROJECTNAME(6504, R.string.username_are_invited_to_join_the_projec_projectname),
    USERNAME_THE_USER_HAS_AGREED_TO_YOUR_INVITATION(6527,R.string.username_the_user_has_agreed_to_your_invitation),
    USERNAME_CC_YOU_A_TASK_TASKNAME(6540,R.string.username_cc_you_a_task_taskname),
    VOTENAME_HAS_COMPLETED(6502,R.string.votename_has_completed),
    USERNAME_HAS_DELETED_ORGANIZATION_ORGNAME(6560,R.string.username_has_deleted_organization_orgname),
    THE_NUMBER_OF_PEOPLE_IN_YOUR_ORGANIZATION_HAS_EXCEEDED_THE_LIMIT_PLEASE_EXPAND_IT_IN_A_TIMELY_MANNER(6572,R.string.the_number_of_people_in_your_organization_has_exceeded_the_limit_please_expand_it_in_a_timely_manner),
    YOU_HAVE_APPLIED_TO_JOIN_THE_PROJECT_PROJECTNAME(6573,R.string.you_have_applied_to_join_the_project_projectname),
    USERNAME_REPLIED_TO_YOUR_COMMENT(6536,R.string.username_replied_to_your_comment),
    USERNAME_REFUSED_TO_JOIN_THE_PROJECT(6532,R.string.username_refused_to_join_the_project),
    BEFORE_USING_ALL_THE_FUNCTIONS_OF_THE_SMART_CLOUD_PLEASE_CREATE_AN_ORGANIZATION_FIRST_NOW_COME_WITH_ME_TO_CREATE_AN_ORGANIZATION(6569,R.string.before_using_all_the_functions_of_the_smart_cloud_please_create_an_organization_first_now_come_with_me_to_create_an_organization),
    YOU_HAVE_DELETED_THE_ORGANIZATION_ORGNAME(6576, R.string.you_have_deleted_the_organization_orgname),
  /**
   * These constants use codes 6001–6115 and go through the same lookup and substitution as those
   * above.
   */
  CRMNAME_HAS_AUTOMATICALLY_EXITED_THIS_GROUP(6113, R.string.crmname_has_automatically_exited_this_group),
  OWNERCRMNAME_HAS_EXITED_THIS_GROUP_NEXTCRMNAME_HAS_BECOME_THE_NEW_GROUP_OWNER(6111,R.string.ownercrmname_has_exited_this_group_nextcrmname_has_become_the_new_group_owner),
  YOU_HAVE_BEEN_REMOVED_FROM_THE_GROUPNAME_GROUP_CHAT(6108, R.string.you_have_been_removed_from_the_groupname_group_chat),
  GROUPOWNERNAME_REMOVED_REMOVENAME_AND_OTHER_SIZE_PEOPLE_FROM_THE_GROUP_CHAT(6110, R.string.groupownername_removed_removename_and_other_size_people_from_the_group_chat),
  GROUPOWNERNAME_REMOVED_REMOVENAME_FROM_THE_GROUP_CHAT(6109, R.string.groupownername_removed_removename_from_the_group_chat),
  INVITEUSERNAME_INVITE_BEINVITEUSERNAME_BUSINESS_TEACHER_TO_JOIN_THE_GROUP_CHAT(6104,R.string.inviteusername_invite_beinviteusername_business_teacher_to_join_the_group_chat),
  USERNAME_INVITES_CONTEXT_TO_JOIN_THE_GROUP_CHAT(6102,R.string.username_invites_context_to_join_the_group_chat),
  USERNAME_CREATED_A_GROUP_CHAT_FOR_GROUPNAME_IN_ORGNAME_ORGANIZATION(6101,R.string.username_created_a_group_chat_for_groupname_in_orgname_organization),
  GROUPNAME_GROUP_CHAT_HAS_BEEN_DISMISSED_BY_OWNERCRMNAME_ORIGINAL_MEMBERS_WILL_NO_LONGER_RECEIVE_AND_VIEW_THE_GROUP_MESSAGES_AND_FILES(6115,R.string.groupname_group_chat_has_been_dismissed_by_ownercrmname_original_members_will_no_longer_receive_and_view_the_group_messages_and_files),
  OWNERCRMNAME_ASSIGN_GROUP_MASTER_TO_TRANCRMNAME(6114,R.string.ownercrmname_assign_group_master_to_trancrmname),
  CRMNAME_CHANGED_THE_GROUP_PROFILE_PICTURE(6107, R.string.crmname_changed_the_group_profile_picture),
  EDITCRMNAME_HAS_COMPLETED_THE_TASK_TASKNAME(6010, R.string.editcrmname_has_completed_the_task_taskname),
  EDITCRMNAME_CANCELS_THE_TASK_TASKNAME(6011, R.string.editcrmname_cancels_the_task_taskname),
  YOU_HAVE_QUIT_THE_GROUPNAME_GROUP_CHAT_AND_WILL_NO_LONGER_RECEIVE_AND_VIEW_THE_GROUP_MESSAGES_AND_FILES(6112, R.string.you_have_quit_the_groupname_group_chat_and_will_no_longer_receive_and_view_the_group_messages_and_files),
  USERNAME_INVITES_CONTEXT_AND_OTHER_SIZE_PEOPLE_TO_JOIN_THE_GROUP_CHAT(6103, R.string.username_invites_context_and_other_size_people_to_join_the_group_chat),
  FROMNAMEBYCRMID_TO_USE_THE_FILE_LOCATION_FEATURE_YOU_NEED_TO_ADD_IT_AS_A_PROJECT_MEMBER_IN_PROJECTNAME_S_PROJECT_MEMBER(6006, R.string.fromnamebycrmid_to_use_the_file_location_feature_you_need_to_add_it_as_a_project_member_in_projectname_s_project_member),
  CRMNAME_CHANGE_THE_GROUP_NAME_TO_GROUPNAME(6106, R.string.crmname_change_the_group_name_to_groupname);


    /**
     * Numeric id carried by an incoming message; lookups compare it with an Integer argument,
     * which is unboxed, so equal values match even when they are different Integer objects.
     */
    public final int code;
    /**
     * A string resource id, not text: the template is loaded only when languageTransforms runs,
     * through ResourceUtils.getStringById.
     */
    public final int desc;

    /**
     * Enum constructor: stores the pair unchanged, with no range or uniqueness check, so the
     * distinct codes above depend on the constant list alone.
     */
    LanguageCodeMessage(int code, int desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 是否包含
     */
    public static boolean hasOpCode(Integer type) {
        // Without this check a null argument would be unboxed in the comparison below and throw
        // NullPointerException; here it simply reports false.
        if (type == null) return false;
        // values() returns a fresh array copy on every call, and the scan is linear over roughly
        // one hundred constants, so each check is cheap but not constant-time.
        LanguageCodeMessage[] test = LanguageCodeMessage.values();
        for (LanguageCodeMessage opT : test) {
            // Same matching rule as matchOpCode, so a true result here means matchOpCode will
            // succeed for the same argument instead of throwing.
            if (opT.code == type) return true;
        }
        // An unknown code such as 9999 ends here, with no exception and no logging.
        return false;
    }
    /**
     * 转译
     */
    public static String languageTransform(Integer type, String params) throws Exception {
        // Drops the parsed parameter map and keeps only the filled text; a null or unknown code,
        // or unparseable parameters, propagate as the exceptions thrown by languageTransforms.
        return languageTransforms(type,params).firstValue;
    }
    /**
     * 转译
     */
    public static ValuePair<String,Map<String,SysMsgBean.LangParams>> languageTransforms(Integer type, String strParams) throws Exception {
        try {
            // The code is resolved before any JSON work, so a null or unknown code throws from
            // matchOpCode without parsing strParams.
            LanguageCodeMessage opEnum = matchOpCode(type);
            //转明文
            if (TextUtils.isEmpty(strParams)){
                strParams = "{}";
            }
            // The JSON must be an object whose keys are the exact substrings to replace in the
            // template and whose values are objects with a name field. For example,
            // {"K":{"name":"Ann"}} turns every K in the template into Ann. Malformed JSON makes
            // Gson throw here.
            Map<String,SysMsgBean.LangParams> mapParams = GsonUtils.fromJson(strParams, new TypeToken<Map<String,SysMsgBean.LangParams>>(){}.getType());
            // Gson returns null for the literal input "null", which passes the emptiness check
            // above. That case is turned into an exception carrying the code and the raw
            // parameters.
            if (mapParams == null){
                throw new Exception("GsonUtils is error , code is "+type+" , params is "+strParams);
            }
            // The template comes from the resource id stored in the matched constant, not from
            // anything in the message.
            String stringById = ResourceUtils.getStringById(opEnum.desc);
            // Keys are applied one after another in the iteration order of the map Gson built. If
            // one key is a substring of another, or a substituted name contains a later key, the
            // result depends on that order. Keys absent from the template leave it unchanged.
            for (Map.Entry<String, SysMsgBean.LangParams> entry: mapParams.entrySet()){
                // String.replace works on literal text, not regex, and replaces every occurrence.
                // A JSON value of null, or a LangParams whose name is null, makes this call throw
                // NullPointerException.
                stringById = stringById.replace(entry.getKey(),entry.getValue().name);
            }
            // Returns the finished text together with the parsed map, so a caller that needs the
            // parameters themselves does not have to parse strParams again.
            return new ValuePair<>(stringById,mapParams);
        }catch (Exception e){
            throw e;
        }
    }

    /**
     * 匹配枚举数据
     */
    public static LanguageCodeMessage matchOpCode(Integer type) throws Exception {
        // A null code is rejected with a checked Exception here, unlike hasOpCode, which answers
        // false for the same input.
        if (type == null) throw new Exception("not found enum by code , because code is null ");

        // Linear scan that returns the first constant with an equal code. Because the codes are
        // distinct, the result does not depend on the order of the constants.
        for (LanguageCodeMessage e : LanguageCodeMessage.values()) {
            if (e.code == type) return e;
        }
        // An unknown code, for example 6105, is not in the list and ends here. The checked
        // exception forces callers either to handle it or to check hasOpCode first.
        throw new Exception("not found enum by code " + type);
    }
}
