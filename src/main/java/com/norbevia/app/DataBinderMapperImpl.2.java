package com.norbevia.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.databinding.ActionItemBindingImpl;
import com.norbevia.app.databinding.ActionLessonContainerBindingImpl;
import com.norbevia.app.databinding.ActionLessonItemBindingImpl;
import com.norbevia.app.databinding.ActionLessonsListBindingImpl;
import com.norbevia.app.databinding.ActionWorkoutItemBindingImpl;
import com.norbevia.app.databinding.ActionWorkoutsListBindingImpl;
import com.norbevia.app.databinding.ActivityAddcommunityBindingImpl;
import com.norbevia.app.databinding.ActivityAddmetricBindingImpl;
import com.norbevia.app.databinding.ActivityAlbumBindingImpl;
import com.norbevia.app.databinding.ActivityAppAgreementBindingImpl;
import com.norbevia.app.databinding.ActivityAppUpdateBindingImpl;
import com.norbevia.app.databinding.ActivityArchivedUserBindingImpl;
import com.norbevia.app.databinding.ActivityChangepasswordBindingImpl;
import com.norbevia.app.databinding.ActivityClientActionsBindingImpl;
import com.norbevia.app.databinding.ActivityClientdisplayBindingImpl;
import com.norbevia.app.databinding.ActivityCoachdataBindingImpl;
import com.norbevia.app.databinding.ActivityCoachmessagelistBindingImpl;
import com.norbevia.app.databinding.ActivityCoachprogressBindingImpl;
import com.norbevia.app.databinding.ActivityCommunityBindingImpl;
import com.norbevia.app.databinding.ActivityCommunityCommentsBindingImpl;
import com.norbevia.app.databinding.ActivityCompleteBindingImpl;
import com.norbevia.app.databinding.ActivityConnectedAppsBindingImpl;
import com.norbevia.app.databinding.ActivityExercisedetailBindingImpl;
import com.norbevia.app.databinding.ActivityExercisegrouplistBindingImpl;
import com.norbevia.app.databinding.ActivityHealthConnectInfoBindingImpl;
import com.norbevia.app.databinding.ActivityLoginBindingImpl;
import com.norbevia.app.databinding.ActivityMainBindingImpl;
import com.norbevia.app.databinding.ActivityManageClientTasksBindingImpl;
import com.norbevia.app.databinding.ActivityManageUserCommunityBindingImpl;
import com.norbevia.app.databinding.ActivityMentionsReactionsBindingImpl;
import com.norbevia.app.databinding.ActivityMetricBindingImpl;
import com.norbevia.app.databinding.ActivityNewProfileBindingImpl;
import com.norbevia.app.databinding.ActivityNotificationManagerBindingImpl;
import com.norbevia.app.databinding.ActivityNutritionBindingImpl;
import com.norbevia.app.databinding.ActivityPhotoBrowseBindingImpl;
import com.norbevia.app.databinding.ActivityPhotoCompareBindingImpl;
import com.norbevia.app.databinding.ActivityPhotoCompareBindingLandImpl;
import com.norbevia.app.databinding.ActivityProfileBindingImpl;
import com.norbevia.app.databinding.ActivityProgressBindingImpl;
import com.norbevia.app.databinding.ActivityProgresshistoryBindingImpl;
import com.norbevia.app.databinding.ActivityReminderBindingImpl;
import com.norbevia.app.databinding.ActivityReportPostBindingImpl;
import com.norbevia.app.databinding.ActivityResetpasswordBindingImpl;
import com.norbevia.app.databinding.ActivityResourcedisplayBindingImpl;
import com.norbevia.app.databinding.ActivityResourcelistBindingImpl;
import com.norbevia.app.databinding.ActivitySplashscreenBindingImpl;
import com.norbevia.app.databinding.ActivityStreamVideoBindingImpl;
import com.norbevia.app.databinding.ActivityViewerImageBindingImpl;
import com.norbevia.app.databinding.ActivityViewerPdfBindingImpl;
import com.norbevia.app.databinding.ActivityViewerVideoBindingImpl;
import com.norbevia.app.databinding.ActivityWarningBindingImpl;

/**
 * Maps each integer layout id to the generated binding class for that layout. An id's number and
 * its tag string must stay paired; renumbering one case without its tag makes every inflation of
 * that layout throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the view data binding for layout ids 1 to 50, checking the tag supplied with the
   * view and returning the matching generated binding implementation, or null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int layoutId, Object tag) {
      // Every case compares the tag with equals on a string literal, so a null tag never causes a
      // NullPointerException. It fails the match and ends in the IllegalArgumentException, whose
      // message shows "null".
      switch(layoutId) {
          // Case numbers run from 1 in the same order as the alphabetically sorted layout names.
          // Adding a layout that sorts into the middle shifts every later id, so the whole table
          // must be regenerated together rather than patched by hand.
          case 1: {
              // The expected tag is the resource folder, a slash, the layout name and "_0". If the
              // layout file is moved, renamed or given a variant folder, this literal must change
              // with it or inflation throws.
              if ("layout/action_item_0".equals(tag)) {
                  return new ActionItemBindingImpl(component, view);
              }
              // A known id with a mismatched tag means the view did not come from the layout this
              // id names. Throwing here stops a binding from being built over views it does not
              // match.
              throw new IllegalArgumentException("The tag for action_item is invalid. Received: " + tag);
          }
          case 2: {
              if ("layout/action_lesson_container_0".equals(tag)) {
                  return new ActionLessonContainerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for action_lesson_container is invalid. Received: " + tag);
          }
          case 3: {
              if ("layout/action_lesson_item_0".equals(tag)) {
                  return new ActionLessonItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for action_lesson_item is invalid. Received: " + tag);
          }
          case 4: {
              if ("layout/action_lessons_list_0".equals(tag)) {
                  return new ActionLessonsListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for action_lessons_list is invalid. Received: " + tag);
          }
          case 5: {
              if ("layout/action_workout_item_0".equals(tag)) {
                  return new ActionWorkoutItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for action_workout_item is invalid. Received: " + tag);
          }
          case 6: {
              if ("layout/action_workouts_list_0".equals(tag)) {
                  return new ActionWorkoutsListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for action_workouts_list is invalid. Received: " + tag);
          }
          case 7: {
              if ("layout/activity_addcommunity_0".equals(tag)) {
                  return new ActivityAddcommunityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_addcommunity is invalid. Received: " + tag);
          }
          case 8: {
              if ("layout/activity_addmetric_0".equals(tag)) {
                  return new ActivityAddmetricBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_addmetric is invalid. Received: " + tag);
          }
          case 9: {
              if ("layout/activity_album_0".equals(tag)) {
                  return new ActivityAlbumBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
          }
          case 10: {
              if ("layout/activity_app_agreement_0".equals(tag)) {
                  return new ActivityAppAgreementBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_app_agreement is invalid. Received: " + tag);
          }
          case 11: {
              if ("layout/activity_app_update_0".equals(tag)) {
                  return new ActivityAppUpdateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
          }
          case 12: {
              if ("layout/activity_archived_user_0".equals(tag)) {
                  return new ActivityArchivedUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_archived_user is invalid. Received: " + tag);
          }
          case 13: {
              if ("layout/activity_changepassword_0".equals(tag)) {
                  return new ActivityChangepasswordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
          }
          case 14: {
              if ("layout/activity_client_actions_0".equals(tag)) {
                  return new ActivityClientActionsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_client_actions is invalid. Received: " + tag);
          }
          case 15: {
              if ("layout/activity_clientdisplay_0".equals(tag)) {
                  return new ActivityClientdisplayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_clientdisplay is invalid. Received: " + tag);
          }
          case 16: {
              if ("layout/activity_coachdata_0".equals(tag)) {
                  return new ActivityCoachdataBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_coachdata is invalid. Received: " + tag);
          }
          case 17: {
              if ("layout/activity_coachmessagelist_0".equals(tag)) {
                  return new ActivityCoachmessagelistBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_coachmessagelist is invalid. Received: " + tag);
          }
          case 18: {
              if ("layout/activity_coachprogress_0".equals(tag)) {
                  return new ActivityCoachprogressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_coachprogress is invalid. Received: " + tag);
          }
          case 19: {
              if ("layout/activity_community_0".equals(tag)) {
                  return new ActivityCommunityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
          }
          case 20: {
              if ("layout/activity_community_comments_0".equals(tag)) {
                  return new ActivityCommunityCommentsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_community_comments is invalid. Received: " + tag);
          }
          case 21: {
              if ("layout/activity_complete_0".equals(tag)) {
                  return new ActivityCompleteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
          }
          case 22: {
              if ("layout/activity_connected_apps_0".equals(tag)) {
                  return new ActivityConnectedAppsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_connected_apps is invalid. Received: " + tag);
          }
          case 23: {
              if ("layout/activity_exercisedetail_0".equals(tag)) {
                  return new ActivityExercisedetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_exercisedetail is invalid. Received: " + tag);
          }
          case 24: {
              if ("layout/activity_exercisegrouplist_0".equals(tag)) {
                  return new ActivityExercisegrouplistBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_exercisegrouplist is invalid. Received: " + tag);
          }
          case 25: {
              if ("layout/activity_health_connect_info_0".equals(tag)) {
                  return new ActivityHealthConnectInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_health_connect_info is invalid. Received: " + tag);
          }
          case 26: {
              if ("layout/activity_login_0".equals(tag)) {
                  return new ActivityLoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case 27: {
              if ("layout/activity_main_0".equals(tag)) {
                  return new ActivityMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case 28: {
              if ("layout/activity_manage_client_tasks_0".equals(tag)) {
                  return new ActivityManageClientTasksBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_manage_client_tasks is invalid. Received: " + tag);
          }
          case 29: {
              if ("layout/activity_manage_user_community_0".equals(tag)) {
                  return new ActivityManageUserCommunityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_manage_user_community is invalid. Received: " + tag);
          }
          case 30: {
              if ("layout/activity_mentions_reactions_0".equals(tag)) {
                  return new ActivityMentionsReactionsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_mentions_reactions is invalid. Received: " + tag);
          }
          case 31: {
              if ("layout/activity_metric_0".equals(tag)) {
                  return new ActivityMetricBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_metric is invalid. Received: " + tag);
          }
          case 32: {
              if ("layout/activity_new_profile_0".equals(tag)) {
                  return new ActivityNewProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_new_profile is invalid. Received: " + tag);
          }
          case 33: {
              if ("layout/activity_notification_manager_0".equals(tag)) {
                  return new ActivityNotificationManagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_notification_manager is invalid. Received: " + tag);
          }
          case 34: {
              if ("layout/activity_nutrition_0".equals(tag)) {
                  return new ActivityNutritionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_nutrition is invalid. Received: " + tag);
          }
          case 35: {
              if ("layout/activity_photo_browse_0".equals(tag)) {
                  return new ActivityPhotoBrowseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_photo_browse is invalid. Received: " + tag);
          }
          case 36: {
              // This is the only id with two accepted tags. The landscape check comes first, so a
              // view inflated from the layout-land resource gets the Land binding and never the
              // portrait one. Both classes are built for id 36, and callers should not assume
              // which concrete type comes back.
              if ("layout-land/activity_photo_compare_0".equals(tag)) {
                  return new ActivityPhotoCompareBindingLandImpl(component, view);
              }
              // Portrait or default fallback for id 36. It is reached only when the tag is not the
              // landscape one, and any tag other than these two falls through to the throw below.
              if ("layout/activity_photo_compare_0".equals(tag)) {
                  return new ActivityPhotoCompareBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_photo_compare is invalid. Received: " + tag);
          }
          case 37: {
              if ("layout/activity_profile_0".equals(tag)) {
                  return new ActivityProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
          }
          case 38: {
              if ("layout/activity_progress_0".equals(tag)) {
                  return new ActivityProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_progress is invalid. Received: " + tag);
          }
          case 39: {
              if ("layout/activity_progresshistory_0".equals(tag)) {
                  return new ActivityProgresshistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_progresshistory is invalid. Received: " + tag);
          }
          case 40: {
              if ("layout/activity_reminder_0".equals(tag)) {
                  return new ActivityReminderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
          }
          case 41: {
              if ("layout/activity_report_post_0".equals(tag)) {
                  return new ActivityReportPostBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_report_post is invalid. Received: " + tag);
          }
          case 42: {
              if ("layout/activity_resetpassword_0".equals(tag)) {
                  return new ActivityResetpasswordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_resetpassword is invalid. Received: " + tag);
          }
          case 43: {
              if ("layout/activity_resourcedisplay_0".equals(tag)) {
                  return new ActivityResourcedisplayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_resourcedisplay is invalid. Received: " + tag);
          }
          case 44: {
              if ("layout/activity_resourcelist_0".equals(tag)) {
                  return new ActivityResourcelistBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_resourcelist is invalid. Received: " + tag);
          }
          case 45: {
              if ("layout/activity_splashscreen_0".equals(tag)) {
                  return new ActivitySplashscreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
          }
          case 46: {
              if ("layout/activity_stream_video_0".equals(tag)) {
                  return new ActivityStreamVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_stream_video is invalid. Received: " + tag);
          }
          case 47: {
              if ("layout/activity_viewer_image_0".equals(tag)) {
                  return new ActivityViewerImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_viewer_image is invalid. Received: " + tag);
          }
          case 48: {
              if ("layout/activity_viewer_pdf_0".equals(tag)) {
                  return new ActivityViewerPdfBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_viewer_pdf is invalid. Received: " + tag);
          }
          case 49: {
              if ("layout/activity_viewer_video_0".equals(tag)) {
                  return new ActivityViewerVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_viewer_video is invalid. Received: " + tag);
          }
          case 50: {
              if ("layout/activity_warning_0".equals(tag)) {
                  return new ActivityWarningBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_warning is invalid. Received: " + tag);
          }
      }
      // Reached for any layoutId outside 1 to 50, including 0 and negative values. Returning null
      // rather than throwing tells the caller this mapper does not own the id, while a known id
      // with a wrong tag always throws.
      return null;
  }

}
