package com.norbevia.app;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layout resource ids to internal layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized to 236 so all 236 entries put in the static block fit without the array growing. If
   * layouts are added, raise this along with the entries. If it is left lower, the map still works
   * but reallocates while it fills.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  static {
    // The internal ids start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key it
    // does not hold. A lookup result of 0 can therefore only mean that the layout has no entry
    // here, and no real layout may be given 0. The keys are R.layout resource ids, which are only
    // known when resources are compiled. That is why the table is filled at class initialisation
    // instead of being written as constants. The static block runs once, when the class is first
    // loaded, before any lookup can happen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.action_item, 1);
    // Entries follow the alphabetical order of the layout names, and each internal id is the
    // previous one plus one. For example, action_item is 1, action_lesson_container is 2 and
    // action_lesson_item is 3. Any code that switches on these internal ids must use the same
    // numbers. Inserting a layout in the middle shifts every later id by one, so each place that
    // reads those ids has to shift with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.action_lesson_container, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.action_lesson_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.action_lessons_list, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.action_workout_item, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.action_workouts_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_addcommunity, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_addmetric, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_album, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_app_agreement, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_app_update, 11);
    // Each key must be unique. A second put with the same R.layout id silently replaces the
    // earlier value and leaves a gap in the internal id sequence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_archived_user, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_changepassword, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_client_actions, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_clientdisplay, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_coachdata, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_coachmessagelist, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_coachprogress, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_community, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_community_comments, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_complete, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_connected_apps, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_exercisedetail, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_exercisegrouplist, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_health_connect_info, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_login, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_main, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_manage_client_tasks, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_manage_user_community, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_mentions_reactions, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_metric, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_new_profile, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_notification_manager, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_nutrition, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_photo_browse, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_photo_compare, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_profile, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_progress, 38);
    // Layouts whose names begin with something other than a shared prefix, such as add_note and
    // add_photo_metric_activity, still sit at their alphabetical place. They are not grouped by
    // screen type.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_progresshistory, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_reminder, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_report_post, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_resetpassword, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_resourcedisplay, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_resourcelist, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_splashscreen, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_stream_video, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_viewer_image, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_viewer_pdf, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_viewer_video, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_warning, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_workoutlist, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.add_note, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.add_photo_metric_activity, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.avatar_header, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.bottom_bar_navigation, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.calendar_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.carousel_indicator_view, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.client_tasks_list_item, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.community_comment_container, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.community_comment_item, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.community_hide_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.community_post_item, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.community_post_section_label, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.community_view_more_item, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.custom_dropdown, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.custom_top_bar, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.date_picker_item, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.dialog_calendar, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.dialog_loader, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.dialog_progress_loader, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.dialog_share, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.dialog_status, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.display_reaction, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.form_check_box_option, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.form_edit_text_number_option, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.form_edit_text_option, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.form_scale_item_option, 77);
    // Long or repeated name parts are kept exactly as the layout file is named. The key must match
    // the generated R.layout field, so renaming the XML file means renaming the key here too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_albumlist, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_clientcompliance, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_clientdata, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_clientgrouped, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_clientmessagelist, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_clientprogress, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_communitieslist, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_conversationlist, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_custom_web_view, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_data, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_form_finish, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_form_question, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_form_start, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_health_connect, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_item_list_dialog_list_dialog, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_messagelist, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_metriclist, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_photo_browse, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_progress, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_progress_main, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_remind_notification, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_resources, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_retry_dialog, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_samsung_health_info, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_tasklist, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_terms_and_conditions, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_you, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.gif_container, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.include_contextual_bottomsheet, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.include_imagepicker, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.include_metric_bottomsheet, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.include_profile, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_album, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_client_compliance, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_client_grouped_entry, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_client_grouped_group, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_client_grouped_letter, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_community_entry, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_community_post_resource, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_conversation, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_exercise_entry, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_exercise_header, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_exercisedetail_entry, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_exercisedetail_header, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_gif, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_gif_header, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_mentions_and_reactions_entry, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_footer, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_gif_other, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_gif_own, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_header, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_other, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_other_attachment, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_other_audio, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_other_image, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_other_text, 133);
    // The key spelling must match the layout file name exactly, including unusual spellings such
    // as timespam. Otherwise the R.layout field will not exist and the class will not compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_other_video, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_own, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_own_attachment, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_own_audio, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_own_image, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_own_text, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_own_video, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_message_skeleton, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_metric, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_metric_chart, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_metric_data_entry, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_metric_empty, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_metric_header, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_metric_skeleton, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_metric_timespam, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_metric_top_header, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_note, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_nutrition_food_log, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_photo, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_progress_dates_selector, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_progress_empty, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_progress_entry, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_progress_header, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_progress_program_entry, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_progress_program_header, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_progress_programs_selector, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_reminder_footer, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_reminder_header, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_resource_folder, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_resource_separator, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_switch_account, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_task_empty, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_task_entry, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_task_footer, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_task_header, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_task_label, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_workout_entry, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_workout_entry_skeleton, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_workout_header, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_workout_list_skeleton, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_avatar_item, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_button_item, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_disclosure_item, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_disclosure_skeleton, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_disclosure_subtitle_item, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_edit_text_item, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_footer_item, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_header_item, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_item_subtitle, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_link_item, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_spinner_item, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_switch_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_text_input_item, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.list_text_item, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.macros_diagram_view, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.macros_item_diagram, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.macros_item_separator, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.menu_body, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.message_reaction, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.metric_filter_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.modern_toolbar, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.move_workout_fragment, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.nav_header, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.new_client_activity, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.notes_fragment, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.notification_item, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.notification_item_mention, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.nutrition_foodlog_fragment, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.nutrition_macros_fragment, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.onboarding_app_activity, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.onboarding_client_first_fragment, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.onboarding_client_fourth_fragment, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.onboarding_client_second_fragment, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.onboarding_client_third_fragment, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.onboarding_coach_first_fragment, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.onboarding_last_fragment, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.onboarding_second_fragment, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.onboarding_third_fragment, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.post_details, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.privacy_policy, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.progress_item_streaks, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.publish_post, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.reaction_dialog_fragment, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.reaction_item_filter, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.reactions_details_fragment, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.resource_tile, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.resource_tile_group, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.scale_item, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.side_menu_item, 222);
    // Values past 200 follow the same one-per-layout rule. The highest value must stay equal to
    // the capacity passed to the constructor above, so that both describe the same entry count.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.timer_fragment, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.upload_progress_container, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.url_preview, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.user_item_mention, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.users_liked_item, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.users_that_liked_fragment, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.view_calendar, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.view_calendar_monthday, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.view_calendar_weekday, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.view_dates, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.view_label_dates, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.view_simplified_dates, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.weekly_progress_activity, 235);
    // This is the last entry: internal id 236 equals the declared capacity, so the count of put
    // calls, the capacity and the highest internal id all agree. A layout that is missing from
    // this table gets 0 back from a lookup and is treated as having no entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.you_activity, 236);
  }
}
