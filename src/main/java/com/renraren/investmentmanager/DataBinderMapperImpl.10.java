package com.renraren.investmentmanager;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two private lookup tables. One maps layout tags to layout resource ids; the other maps
 * binding variable ids to variable names. Each table lives in its own static nested class. The JVM
 * therefore fills a table on the first access to its holder class, not when DataBinderMapperImpl
 * itself loads, and reading one table never builds the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int FIRST_LAYOUT_ID = 10;

    // Maps layout tags ("layout/<name>_0") to their layout resource ids.
    private static class LayoutIdLookup {
        /**
         * The initial capacity 356 equals the number of put calls below. HashMap rounds it up to
         * the next power of two, 512, and resizes only when the entry count passes 0.75 of that,
         * which is 384. So all 356 entries go in without a rehash, with room for 28 more before
         * the table doubles. If layouts are added, raise the number with them. A value that falls
         * short still works, but the table then resizes while the static block is running. The
         * final modifier fixes the reference only; the map's contents stay mutable.
         */
        static final HashMap<String, Integer> layoutIdMap = new HashMap<>(356);

        static {
            // The static block runs once, when LayoutIdLookup is initialized. The JVM makes any
            // other thread that touches the class wait until the block finishes, so a reader sees
            // all 356 entries, never a partly filled map. Nothing in this file writes to the map
            // after that. Each key is "layout/", then the resource name exactly as spelled in
            // R.layout, then "_0". The value is that resource's int id, boxed to Integer. For
            // example, "layout/activity_main_0" maps to R.layout.activity_main. Lookups compare
            // whole strings, case included, so a key that differs from the resource name by one
            // character is never found. HashMap.get returns null for any tag not listed here, and
            // unboxing that null into an int throws NullPointerException. A caller has to test the
            // result before using it as an id. This key and the next keep the resource names as
            // they are spelled in R.layout. That spelling is why they sort ahead of the activity_
            // entries.
            layoutIdMap.put("layout/actiivty_es_web_0", com.renraren.investmentmanager.R.layout.actiivty_es_web);
            layoutIdMap.put("layout/actiivty_privacy_0", com.renraren.investmentmanager.R.layout.actiivty_privacy);
            layoutIdMap.put("layout/activity_about_0", com.renraren.investmentmanager.R.layout.activity_about);
            layoutIdMap.put("layout/activity_account_manager_0", com.renraren.investmentmanager.R.layout.activity_account_manager);
            layoutIdMap.put("layout/activity_account_update_0", com.renraren.investmentmanager.R.layout.activity_account_update);
            layoutIdMap.put("layout/activity_add_relevance_task_0", com.renraren.investmentmanager.R.layout.activity_add_relevance_task);
            // The key keeps the resource name as spelled in R.layout, relevence here against
            // relevance in the entry above. Renaming the layout file means changing both the key
            // text and the R field together.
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
            layoutIdMap.put("layout/activity_dir_attribute_0", com.renraren.investmentmanager.R.layout.activity_dir_attribute);
            // activity_dir_attribute and activity_dir_attribute1 are two separate layouts with two
            // separate keys. The trailing 1 is part of the resource name, and "_0" comes after it,
            // giving "layout/activity_dir_attribute1_0". The same holds for
            // activity_file_attribute1 and activity_search_lower1 further down.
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
            // activity_relevance_vote here and activity_relevant_vote two lines down differ by
            // only a few letters but are distinct resources with distinct ids. Merging them, or
            // matching one key to the other's R field, would point one tag at the wrong layout.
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
            // Keys are not limited to activity and fragment layouts. Dialog, item, include,
            // toolbar and plain view layouts use the same "layout/<name>_0" form and are looked up
            // the same way.
            layoutIdMap.put("layout/camera_toolbar_0", com.renraren.investmentmanager.R.layout.camera_toolbar);
            // dialog_interview_re_name is a different resource from activity_interview_rename,
            // which is listed earlier. Each key has to stay paired with the R.layout field of the
            // same spelling.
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
            // include_toolbar here and toolbar further down are separate resources with separate
            // ids. A tag for one never resolves to the other.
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
            // The three remaining_space layouts are distinct entries, one for each suffix. Each
            // needs its own key and its own R.layout field.
            layoutIdMap.put("layout/remaining_space_auto_0", com.renraren.investmentmanager.R.layout.remaining_space_auto);
            layoutIdMap.put("layout/remaining_space_gb_0", com.renraren.investmentmanager.R.layout.remaining_space_gb);
            layoutIdMap.put("layout/remaining_space_mb_0", com.renraren.investmentmanager.R.layout.remaining_space_mb);
            layoutIdMap.put("layout/schedule_fragment_0", com.renraren.investmentmanager.R.layout.schedule_fragment);
            layoutIdMap.put("layout/toolbar_0", com.renraren.investmentmanager.R.layout.toolbar);
            layoutIdMap.put("layout/upcoming_vote_fragment_0", com.renraren.investmentmanager.R.layout.upcoming_vote_fragment);
            layoutIdMap.put("layout/view_path_hint_0", com.renraren.investmentmanager.R.layout.view_path_hint);
            // This is the last of 356 entries. The puts run in alphabetical order of key, but
            // HashMap keeps no order, so the sequence matters only if a key repeats. A repeated
            // put replaces the earlier value with no error, the earlier id is lost, and the entry
            // count falls below the 356 the capacity was sized for. Keep every key unique, and add
            // new layouts at their sorted position so a repeat is easy to spot by eye.
            layoutIdMap.put("layout/view_water_status_hint_0", com.renraren.investmentmanager.R.layout.view_water_status_hint);
        }
    }

    // Maps binding variable ids to their variable names.
    private static class KeyNameLookup {
        /**
         * Capacity 35 matches ids 0 through 34, one slot each. SparseArray keeps its int keys in a
         * sorted array and finds them by binary search, so a lookup needs no Integer boxing. The
         * ids below are put in ascending order, so each put lands at the end of the arrays and no
         * existing entry moves. A smaller capacity would still give the same result; the arrays
         * would just grow during the static block. As with the layout map, final fixes only the
         * reference.
         */
        static final SparseArray<String> keyNameMap = new SparseArray<>(35);

        static {
            // Id 0 is "_all". Data binding uses this name for a change notice that covers every
            // property of an observable object, not for a layout variable. Ids 1 to 34 rise by one
            // in the character order of their names. Uppercase sorts before lowercase in that
            // order, so upTaskViewModel gets 29 and upcomingViewModel gets 30. "_all" sorts ahead
            // of all of them because '_' comes before the lowercase letters.
            keyNameMap.put(0, "_all");
            // A lookup by id returns exactly the string paired with that id here. Moving a name to
            // a different number changes what every caller holding the old number gets back. Keep
            // each number and name together when editing, and keep the ascending order so puts
            // keep appending.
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
            keyNameMap.put(32, "viewModel");
            keyNameMap.put(33, "webViewModel");
            // The highest id is 34. SparseArray.get returns null for any id not put here, such as
            // 35 or a negative number, instead of throwing. A caller gets null for an unknown id
            // and must handle it. A put with an id that is already present replaces that name,
            // which leaves fewer than 35 entries and loses a name without any error.
            keyNameMap.put(34, "workViewModel");
        }
    }
}
