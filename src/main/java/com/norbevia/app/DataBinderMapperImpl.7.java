package com.norbevia.app;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding lookups for this module: layout tag keys to layout resource IDs, and binding
 * adapter IDs to variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept in a nested holder class so the large table is filled only when this class is first used.
   * The JVM runs the static block once, under class-initialization locking, so concurrent first
   * lookups all see the complete map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The tag key is "<resource folder>/<layout name>_<index>". The trailing "_0" marks the root
     * view of the layout. For example, "layout/activity_main_0" is the root tag of activity_main
     * under the default folder. A lookup whose key isn't present returns null, so a tag that
     * doesn't follow this form is treated as unknown, not as an error.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);

    static {
      sKeys.put("layout/action_item_0", R.layout.action_item);
      // Each value must be the R.layout constant whose name matches the key's layout name. A
      // mismatch would hand a view the binding for a different layout, and it would only show up
      // at runtime.
      sKeys.put("layout/action_lesson_container_0", R.layout.action_lesson_container);
      sKeys.put("layout/action_lesson_item_0", R.layout.action_lesson_item);
      sKeys.put("layout/action_lessons_list_0", R.layout.action_lessons_list);
      sKeys.put("layout/action_workout_item_0", R.layout.action_workout_item);
      sKeys.put("layout/action_workouts_list_0", R.layout.action_workouts_list);
      sKeys.put("layout/activity_addcommunity_0", R.layout.activity_addcommunity);
      sKeys.put("layout/activity_addmetric_0", R.layout.activity_addmetric);
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_app_agreement_0", R.layout.activity_app_agreement);
      sKeys.put("layout/activity_app_update_0", R.layout.activity_app_update);
      sKeys.put("layout/activity_archived_user_0", R.layout.activity_archived_user);
      sKeys.put("layout/activity_changepassword_0", R.layout.activity_changepassword);
      sKeys.put("layout/activity_client_actions_0", R.layout.activity_client_actions);
      sKeys.put("layout/activity_clientdisplay_0", R.layout.activity_clientdisplay);
      sKeys.put("layout/activity_coachdata_0", R.layout.activity_coachdata);
      sKeys.put("layout/activity_coachmessagelist_0", R.layout.activity_coachmessagelist);
      sKeys.put("layout/activity_coachprogress_0", R.layout.activity_coachprogress);
      sKeys.put("layout/activity_community_0", R.layout.activity_community);
      sKeys.put("layout/activity_community_comments_0", R.layout.activity_community_comments);
      sKeys.put("layout/activity_complete_0", R.layout.activity_complete);
      sKeys.put("layout/activity_connected_apps_0", R.layout.activity_connected_apps);
      sKeys.put("layout/activity_exercisedetail_0", R.layout.activity_exercisedetail);
      sKeys.put("layout/activity_exercisegrouplist_0", R.layout.activity_exercisegrouplist);
      sKeys.put("layout/activity_health_connect_info_0", R.layout.activity_health_connect_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_client_tasks_0", R.layout.activity_manage_client_tasks);
      sKeys.put("layout/activity_manage_user_community_0", R.layout.activity_manage_user_community);
      sKeys.put("layout/activity_mentions_reactions_0", R.layout.activity_mentions_reactions);
      sKeys.put("layout/activity_metric_0", R.layout.activity_metric);
      sKeys.put("layout/activity_new_profile_0", R.layout.activity_new_profile);
      sKeys.put("layout/activity_notification_manager_0", R.layout.activity_notification_manager);
      sKeys.put("layout/activity_nutrition_0", R.layout.activity_nutrition);
      sKeys.put("layout/activity_photo_browse_0", R.layout.activity_photo_browse);
      // Both the landscape and default variants of this layout map to the same resource ID,
      // because a tag key carries its resource folder. Keep one entry per folder variant; removing
      // either key leaves views inflated from that folder with no match in this table.
      sKeys.put("layout-land/activity_photo_compare_0", R.layout.activity_photo_compare);
      sKeys.put("layout/activity_photo_compare_0", R.layout.activity_photo_compare);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_progress_0", R.layout.activity_progress);
      sKeys.put("layout/activity_progresshistory_0", R.layout.activity_progresshistory);
      sKeys.put("layout/activity_reminder_0", R.layout.activity_reminder);
      sKeys.put("layout/activity_report_post_0", R.layout.activity_report_post);
      sKeys.put("layout/activity_resetpassword_0", R.layout.activity_resetpassword);
      sKeys.put("layout/activity_resourcedisplay_0", R.layout.activity_resourcedisplay);
      sKeys.put("layout/activity_resourcelist_0", R.layout.activity_resourcelist);
      sKeys.put("layout/activity_splashscreen_0", R.layout.activity_splashscreen);
      sKeys.put("layout/activity_stream_video_0", R.layout.activity_stream_video);
      sKeys.put("layout/activity_viewer_image_0", R.layout.activity_viewer_image);
      sKeys.put("layout/activity_viewer_pdf_0", R.layout.activity_viewer_pdf);
      sKeys.put("layout/activity_viewer_video_0", R.layout.activity_viewer_video);
      sKeys.put("layout/activity_warning_0", R.layout.activity_warning);
      sKeys.put("layout/activity_workoutlist_0", R.layout.activity_workoutlist);
      sKeys.put("layout/add_note_0", R.layout.add_note);
      sKeys.put("layout/add_photo_metric_activity_0", R.layout.add_photo_metric_activity);
      sKeys.put("layout/avatar_header_0", R.layout.avatar_header);
      sKeys.put("layout/bottom_bar_navigation_0", R.layout.bottom_bar_navigation);
      sKeys.put("layout/calendar_item_0", R.layout.calendar_item);
      sKeys.put("layout/carousel_indicator_view_0", R.layout.carousel_indicator_view);
      sKeys.put("layout/client_tasks_list_item_0", R.layout.client_tasks_list_item);
      sKeys.put("layout/community_comment_container_0", R.layout.community_comment_container);
      sKeys.put("layout/community_comment_item_0", R.layout.community_comment_item);
      sKeys.put("layout/community_hide_item_0", R.layout.community_hide_item);
      sKeys.put("layout/community_post_item_0", R.layout.community_post_item);
      sKeys.put("layout/community_post_section_label_0", R.layout.community_post_section_label);
      sKeys.put("layout/community_view_more_item_0", R.layout.community_view_more_item);
      sKeys.put("layout/custom_dropdown_0", R.layout.custom_dropdown);
      sKeys.put("layout/custom_top_bar_0", R.layout.custom_top_bar);
      sKeys.put("layout/date_picker_item_0", R.layout.date_picker_item);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_loader_0", R.layout.dialog_loader);
      sKeys.put("layout/dialog_progress_loader_0", R.layout.dialog_progress_loader);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_status_0", R.layout.dialog_status);
      sKeys.put("layout/display_reaction_0", R.layout.display_reaction);
      sKeys.put("layout/form_check_box_option_0", R.layout.form_check_box_option);
      sKeys.put("layout/form_edit_text_number_option_0", R.layout.form_edit_text_number_option);
      sKeys.put("layout/form_edit_text_option_0", R.layout.form_edit_text_option);
      sKeys.put("layout/form_scale_item_option_0", R.layout.form_scale_item_option);
      sKeys.put("layout/fragment_albumlist_0", R.layout.fragment_albumlist);
      sKeys.put("layout/fragment_clientcompliance_0", R.layout.fragment_clientcompliance);
      sKeys.put("layout/fragment_clientdata_0", R.layout.fragment_clientdata);
      sKeys.put("layout/fragment_clientgrouped_0", R.layout.fragment_clientgrouped);
      sKeys.put("layout/fragment_clientmessagelist_0", R.layout.fragment_clientmessagelist);
      sKeys.put("layout/fragment_clientprogress_0", R.layout.fragment_clientprogress);
      sKeys.put("layout/fragment_communitieslist_0", R.layout.fragment_communitieslist);
      sKeys.put("layout/fragment_conversationlist_0", R.layout.fragment_conversationlist);
      sKeys.put("layout/fragment_custom_web_view_0", R.layout.fragment_custom_web_view);
      sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
      sKeys.put("layout/fragment_form_finish_0", R.layout.fragment_form_finish);
      sKeys.put("layout/fragment_form_question_0", R.layout.fragment_form_question);
      sKeys.put("layout/fragment_form_start_0", R.layout.fragment_form_start);
      sKeys.put("layout/fragment_health_connect_0", R.layout.fragment_health_connect);
      sKeys.put("layout/fragment_item_list_dialog_list_dialog_0", R.layout.fragment_item_list_dialog_list_dialog);
      sKeys.put("layout/fragment_messagelist_0", R.layout.fragment_messagelist);
      sKeys.put("layout/fragment_metriclist_0", R.layout.fragment_metriclist);
      sKeys.put("layout/fragment_photo_browse_0", R.layout.fragment_photo_browse);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_progress_main_0", R.layout.fragment_progress_main);
      sKeys.put("layout/fragment_remind_notification_0", R.layout.fragment_remind_notification);
      sKeys.put("layout/fragment_resources_0", R.layout.fragment_resources);
      sKeys.put("layout/fragment_retry_dialog_0", R.layout.fragment_retry_dialog);
      sKeys.put("layout/fragment_samsung_health_info_0", R.layout.fragment_samsung_health_info);
      sKeys.put("layout/fragment_tasklist_0", R.layout.fragment_tasklist);
      sKeys.put("layout/fragment_terms_and_conditions_0", R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_you_0", R.layout.fragment_you);
      sKeys.put("layout/gif_container_0", R.layout.gif_container);
      sKeys.put("layout/include_contextual_bottomsheet_0", R.layout.include_contextual_bottomsheet);
      sKeys.put("layout/include_imagepicker_0", R.layout.include_imagepicker);
      sKeys.put("layout/include_metric_bottomsheet_0", R.layout.include_metric_bottomsheet);
      sKeys.put("layout/include_profile_0", R.layout.include_profile);
      sKeys.put("layout/item_album_0", R.layout.item_album);
      sKeys.put("layout/item_client_compliance_0", R.layout.item_client_compliance);
      sKeys.put("layout/item_client_grouped_entry_0", R.layout.item_client_grouped_entry);
      sKeys.put("layout/item_client_grouped_group_0", R.layout.item_client_grouped_group);
      sKeys.put("layout/item_client_grouped_letter_0", R.layout.item_client_grouped_letter);
      sKeys.put("layout/item_community_entry_0", R.layout.item_community_entry);
      sKeys.put("layout/item_community_post_resource_0", R.layout.item_community_post_resource);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_exercise_entry_0", R.layout.item_exercise_entry);
      sKeys.put("layout/item_exercise_header_0", R.layout.item_exercise_header);
      sKeys.put("layout/item_exercisedetail_entry_0", R.layout.item_exercisedetail_entry);
      sKeys.put("layout/item_exercisedetail_header_0", R.layout.item_exercisedetail_header);
      sKeys.put("layout/item_gif_0", R.layout.item_gif);
      sKeys.put("layout/item_gif_header_0", R.layout.item_gif_header);
      sKeys.put("layout/item_mentions_and_reactions_entry_0", R.layout.item_mentions_and_reactions_entry);
      sKeys.put("layout/item_message_footer_0", R.layout.item_message_footer);
      sKeys.put("layout/item_message_gif_other_0", R.layout.item_message_gif_other);
      sKeys.put("layout/item_message_gif_own_0", R.layout.item_message_gif_own);
      sKeys.put("layout/item_message_header_0", R.layout.item_message_header);
      sKeys.put("layout/item_message_other_0", R.layout.item_message_other);
      sKeys.put("layout/item_message_other_attachment_0", R.layout.item_message_other_attachment);
      sKeys.put("layout/item_message_other_audio_0", R.layout.item_message_other_audio);
      sKeys.put("layout/item_message_other_image_0", R.layout.item_message_other_image);
      sKeys.put("layout/item_message_other_text_0", R.layout.item_message_other_text);
      sKeys.put("layout/item_message_other_video_0", R.layout.item_message_other_video);
      sKeys.put("layout/item_message_own_0", R.layout.item_message_own);
      sKeys.put("layout/item_message_own_attachment_0", R.layout.item_message_own_attachment);
      sKeys.put("layout/item_message_own_audio_0", R.layout.item_message_own_audio);
      sKeys.put("layout/item_message_own_image_0", R.layout.item_message_own_image);
      sKeys.put("layout/item_message_own_text_0", R.layout.item_message_own_text);
      sKeys.put("layout/item_message_own_video_0", R.layout.item_message_own_video);
      sKeys.put("layout/item_message_skeleton_0", R.layout.item_message_skeleton);
      sKeys.put("layout/item_metric_0", R.layout.item_metric);
      sKeys.put("layout/item_metric_chart_0", R.layout.item_metric_chart);
      sKeys.put("layout/item_metric_data_entry_0", R.layout.item_metric_data_entry);
      sKeys.put("layout/item_metric_empty_0", R.layout.item_metric_empty);
      sKeys.put("layout/item_metric_header_0", R.layout.item_metric_header);
      sKeys.put("layout/item_metric_skeleton_0", R.layout.item_metric_skeleton);
      sKeys.put("layout/item_metric_timespam_0", R.layout.item_metric_timespam);
      sKeys.put("layout/item_metric_top_header_0", R.layout.item_metric_top_header);
      sKeys.put("layout/item_note_0", R.layout.item_note);
      sKeys.put("layout/item_nutrition_food_log_0", R.layout.item_nutrition_food_log);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_progress_dates_selector_0", R.layout.item_progress_dates_selector);
      sKeys.put("layout/item_progress_empty_0", R.layout.item_progress_empty);
      sKeys.put("layout/item_progress_entry_0", R.layout.item_progress_entry);
      sKeys.put("layout/item_progress_header_0", R.layout.item_progress_header);
      sKeys.put("layout/item_progress_program_entry_0", R.layout.item_progress_program_entry);
      sKeys.put("layout/item_progress_program_header_0", R.layout.item_progress_program_header);
      sKeys.put("layout/item_progress_programs_selector_0", R.layout.item_progress_programs_selector);
      sKeys.put("layout/item_reminder_footer_0", R.layout.item_reminder_footer);
      sKeys.put("layout/item_reminder_header_0", R.layout.item_reminder_header);
      sKeys.put("layout/item_resource_folder_0", R.layout.item_resource_folder);
      sKeys.put("layout/item_resource_separator_0", R.layout.item_resource_separator);
      sKeys.put("layout/item_switch_account_0", R.layout.item_switch_account);
      sKeys.put("layout/item_task_empty_0", R.layout.item_task_empty);
      sKeys.put("layout/item_task_entry_0", R.layout.item_task_entry);
      sKeys.put("layout/item_task_footer_0", R.layout.item_task_footer);
      sKeys.put("layout/item_task_header_0", R.layout.item_task_header);
      sKeys.put("layout/item_task_label_0", R.layout.item_task_label);
      sKeys.put("layout/item_workout_entry_0", R.layout.item_workout_entry);
      sKeys.put("layout/item_workout_entry_skeleton_0", R.layout.item_workout_entry_skeleton);
      sKeys.put("layout/item_workout_header_0", R.layout.item_workout_header);
      sKeys.put("layout/item_workout_list_skeleton_0", R.layout.item_workout_list_skeleton);
      sKeys.put("layout/list_avatar_item_0", R.layout.list_avatar_item);
      sKeys.put("layout/list_button_item_0", R.layout.list_button_item);
      sKeys.put("layout/list_disclosure_item_0", R.layout.list_disclosure_item);
      sKeys.put("layout/list_disclosure_skeleton_0", R.layout.list_disclosure_skeleton);
      sKeys.put("layout/list_disclosure_subtitle_item_0", R.layout.list_disclosure_subtitle_item);
      sKeys.put("layout/list_edit_text_item_0", R.layout.list_edit_text_item);
      sKeys.put("layout/list_footer_item_0", R.layout.list_footer_item);
      sKeys.put("layout/list_header_item_0", R.layout.list_header_item);
      sKeys.put("layout/list_item_subtitle_0", R.layout.list_item_subtitle);
      sKeys.put("layout/list_link_item_0", R.layout.list_link_item);
      sKeys.put("layout/list_spinner_item_0", R.layout.list_spinner_item);
      sKeys.put("layout/list_switch_item_0", R.layout.list_switch_item);
      sKeys.put("layout/list_text_input_item_0", R.layout.list_text_input_item);
      sKeys.put("layout/list_text_item_0", R.layout.list_text_item);
      sKeys.put("layout/macros_diagram_view_0", R.layout.macros_diagram_view);
      sKeys.put("layout/macros_item_diagram_0", R.layout.macros_item_diagram);
      sKeys.put("layout/macros_item_separator_0", R.layout.macros_item_separator);
      sKeys.put("layout/menu_body_0", R.layout.menu_body);
      sKeys.put("layout/message_reaction_0", R.layout.message_reaction);
      sKeys.put("layout/metric_filter_item_0", R.layout.metric_filter_item);
      sKeys.put("layout/modern_toolbar_0", R.layout.modern_toolbar);
      sKeys.put("layout/move_workout_fragment_0", R.layout.move_workout_fragment);
      sKeys.put("layout/nav_header_0", R.layout.nav_header);
      sKeys.put("layout/new_client_activity_0", R.layout.new_client_activity);
      sKeys.put("layout/notes_fragment_0", R.layout.notes_fragment);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/notification_item_mention_0", R.layout.notification_item_mention);
      sKeys.put("layout/nutrition_foodlog_fragment_0", R.layout.nutrition_foodlog_fragment);
      sKeys.put("layout/nutrition_macros_fragment_0", R.layout.nutrition_macros_fragment);
      sKeys.put("layout/onboarding_app_activity_0", R.layout.onboarding_app_activity);
      sKeys.put("layout/onboarding_client_first_fragment_0", R.layout.onboarding_client_first_fragment);
      sKeys.put("layout/onboarding_client_fourth_fragment_0", R.layout.onboarding_client_fourth_fragment);
      sKeys.put("layout/onboarding_client_second_fragment_0", R.layout.onboarding_client_second_fragment);
      sKeys.put("layout/onboarding_client_third_fragment_0", R.layout.onboarding_client_third_fragment);
      sKeys.put("layout/onboarding_coach_first_fragment_0", R.layout.onboarding_coach_first_fragment);
      sKeys.put("layout/onboarding_last_fragment_0", R.layout.onboarding_last_fragment);
      sKeys.put("layout/onboarding_second_fragment_0", R.layout.onboarding_second_fragment);
      sKeys.put("layout/onboarding_third_fragment_0", R.layout.onboarding_third_fragment);
      sKeys.put("layout/post_details_0", R.layout.post_details);
      sKeys.put("layout/privacy_policy_0", R.layout.privacy_policy);
      sKeys.put("layout/progress_item_streaks_0", R.layout.progress_item_streaks);
      sKeys.put("layout/publish_post_0", R.layout.publish_post);
      sKeys.put("layout/reaction_dialog_fragment_0", R.layout.reaction_dialog_fragment);
      sKeys.put("layout/reaction_item_filter_0", R.layout.reaction_item_filter);
      sKeys.put("layout/reactions_details_fragment_0", R.layout.reactions_details_fragment);
      sKeys.put("layout/resource_tile_0", R.layout.resource_tile);
      sKeys.put("layout/resource_tile_group_0", R.layout.resource_tile_group);
      sKeys.put("layout/scale_item_0", R.layout.scale_item);
      sKeys.put("layout/side_menu_item_0", R.layout.side_menu_item);
      sKeys.put("layout/timer_fragment_0", R.layout.timer_fragment);
      sKeys.put("layout/upload_progress_container_0", R.layout.upload_progress_container);
      sKeys.put("layout/url_preview_0", R.layout.url_preview);
      sKeys.put("layout/user_item_mention_0", R.layout.user_item_mention);
      sKeys.put("layout/users_liked_item_0", R.layout.users_liked_item);
      sKeys.put("layout/users_that_liked_fragment_0", R.layout.users_that_liked_fragment);
      sKeys.put("layout/view_calendar_0", R.layout.view_calendar);
      sKeys.put("layout/view_calendar_monthday_0", R.layout.view_calendar_monthday);
      sKeys.put("layout/view_calendar_weekday_0", R.layout.view_calendar_weekday);
      sKeys.put("layout/view_dates_0", R.layout.view_dates);
      sKeys.put("layout/view_label_dates_0", R.layout.view_label_dates);
      sKeys.put("layout/view_simplified_dates_0", R.layout.view_simplified_dates);
      sKeys.put("layout/weekly_progress_activity_0", R.layout.weekly_progress_activity);
      sKeys.put("layout/you_activity_0", R.layout.you_activity);
    }
  }

  /**
   * Maps binding adapter variable IDs to their names, for example ID 1 to "buttonsCollapsed".
   * Index 0 is reserved for "_all", the entry that stands for every variable at once.
   * Property-name lookups by ID depend on these IDs and names staying paired.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 matches the two entries put below. SparseArray grows if more are added, so
     * this is only a sizing hint. Looking up an ID with no entry returns null, not an exception.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // ID 0 has to stay mapped to "_all". Other variable IDs start at 1, so a new variable takes
      // the next free integer rather than reusing 0.
      sKeys.put(0, "_all");
      // SparseArray.put with an ID that is already present overwrites the earlier name. Each
      // variable therefore needs its own distinct integer, or one name would replace another.
      sKeys.put(1, "buttonsCollapsed");
    }
  }
}
