package com.renraren.investmentmanager;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

// Static table that maps each layout resource ID to its layout index.
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int FIRST_LAYOUT_ID = 10;

  /**
   * Initial capacity 356 matches the number of put calls below, so the backing arrays are sized
   * once and never grow while the static block runs. Adding a layout beyond that only makes the
   * array grow. Nothing fails, but the number here stops matching the entry count.
   */
  private static final SparseIntArray LAYOUT_INDEXES = new SparseIntArray(356);

  static {
    // Indexes start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was
    // never put. A layout mapped to 0 would then look the same as a layout missing from the table.
    // The misspelled names must match the R.layout fields exactly. Renaming a layout file renames
    // its field, and this line stops compiling until it follows.
    LAYOUT_INDEXES.put(R.layout.actiivty_es_web, 1);
    LAYOUT_INDEXES.put(R.layout.actiivty_privacy, 2);
    LAYOUT_INDEXES.put(R.layout.activity_about, 3);
    LAYOUT_INDEXES.put(R.layout.activity_account_manager, 4);
    LAYOUT_INDEXES.put(R.layout.activity_account_update, 5);
    LAYOUT_INDEXES.put(R.layout.activity_add_relevance_task, 6);
    LAYOUT_INDEXES.put(R.layout.activity_add_relevence, 7);
    LAYOUT_INDEXES.put(R.layout.activity_add_schedule, 8);
    LAYOUT_INDEXES.put(R.layout.activity_addorcreate_org, 9);
    // The values run from 1 to 356 with no gaps, in the same order as the layout names. Inserting
    // a layout in its alphabetical place shifts every later value up by one. Appending at the end
    // keeps existing values but breaks the ordering.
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
    LAYOUT_INDEXES.put(R.layout.activity_dir_attribute, 47);
    // This is a separate resource from activity_dir_attribute two lines up, so it gets its own
    // index. SparseIntArray keys on the integer ID, not the name, so similar names never collide.
    LAYOUT_INDEXES.put(R.layout.activity_dir_attribute1, 48);
    LAYOUT_INDEXES.put(R.layout.activity_dir_pick, 49);
    LAYOUT_INDEXES.put(R.layout.activity_disk_file_attribute, 50);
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
    // Each index value appears exactly once in the table. If two layouts shared a value, the
    // number could not be mapped back to a single layout.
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
    LAYOUT_INDEXES.put(R.layout.activity_mask_setting, 100);
    LAYOUT_INDEXES.put(R.layout.activity_meeting_info, 101);
    LAYOUT_INDEXES.put(R.layout.activity_meeting_new, 102);
    LAYOUT_INDEXES.put(R.layout.activity_message_read, 103);
    LAYOUT_INDEXES.put(R.layout.activity_message_settting, 104);
    LAYOUT_INDEXES.put(R.layout.activity_metting_desc, 105);
    LAYOUT_INDEXES.put(R.layout.activity_middle_handle, 106);
    LAYOUT_INDEXES.put(R.layout.activity_modify_userrole, 107);
    LAYOUT_INDEXES.put(R.layout.activity_more_handle, 108);
    // Put order does not affect lookups. SparseIntArray keeps its keys sorted and binary-searches
    // on both put and get, so any key order yields the same mapping. If two R.layout constants
    // ever had the same ID, the later put would silently overwrite the earlier value.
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
    LAYOUT_INDEXES.put(R.layout.activity_relevance_audit, 150);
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
    LAYOUT_INDEXES.put(R.layout.activity_select_contacts, 200);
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
    LAYOUT_INDEXES.put(R.layout.activity_vote_desc, 250);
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
    // From here on, the names no longer start with activity_. The numbering continues unbroken
    // across the prefixes: dialog_ from 268, fragment_ from 275, include_ and item_ from 336.
    // There is no separate range per prefix.
    LAYOUT_INDEXES.put(R.layout.camera_toolbar, 267);
    LAYOUT_INDEXES.put(R.layout.dialog_interview_re_name, 268);
    LAYOUT_INDEXES.put(R.layout.dialog_limit_here, 269);
    LAYOUT_INDEXES.put(R.layout.dialog_location_search, 270);
    LAYOUT_INDEXES.put(R.layout.dialog_location_view, 271);
    LAYOUT_INDEXES.put(R.layout.dialog_select_log_state, 272);
    LAYOUT_INDEXES.put(R.layout.dialog_select_project, 273);
    LAYOUT_INDEXES.put(R.layout.dialog_voucher_name_temp, 274);
    // Fragment layouts share the same index sequence as activity layouts. A value alone does not
    // tell which kind of layout it came from.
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
    LAYOUT_INDEXES.put(R.layout.fragment_my, 300);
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
    // Layouts that are included or used as list items are registered the same way as full screens.
    // Each must have its own entry here for its ID to resolve to a non-zero index.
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
    // These three remaining_space layouts are distinct resources with consecutive indexes 349 to
    // 351. Removing one leaves a gap in the sequence unless the later values are renumbered.
    LAYOUT_INDEXES.put(R.layout.remaining_space_auto, 349);
    LAYOUT_INDEXES.put(R.layout.remaining_space_gb, 350);
    LAYOUT_INDEXES.put(R.layout.remaining_space_mb, 351);
    LAYOUT_INDEXES.put(R.layout.schedule_fragment, 352);
    LAYOUT_INDEXES.put(R.layout.toolbar, 353);
    LAYOUT_INDEXES.put(R.layout.upcoming_vote_fragment, 354);
    LAYOUT_INDEXES.put(R.layout.view_path_hint, 355);
    // This is the last entry. Its value, 356, equals both the entry count and the capacity passed
    // to the SparseIntArray constructor. The static block runs once when the class loads, and in
    // this class it is the only place the table is written. Every lookup therefore sees the
    // complete table.
    LAYOUT_INDEXES.put(R.layout.view_water_status_hint, 356);
  }

}
