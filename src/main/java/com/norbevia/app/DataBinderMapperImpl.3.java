package com.norbevia.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norbevia.app.databinding.ActivityWorkoutlistBindingImpl;
import com.norbevia.app.databinding.AddNoteBindingImpl;
import com.norbevia.app.databinding.AddPhotoMetricActivityBindingImpl;
import com.norbevia.app.databinding.AvatarHeaderBindingImpl;
import com.norbevia.app.databinding.BottomBarNavigationBindingImpl;
import com.norbevia.app.databinding.CalendarItemBindingImpl;
import com.norbevia.app.databinding.CarouselIndicatorViewBindingImpl;
import com.norbevia.app.databinding.ClientTasksListItemBindingImpl;
import com.norbevia.app.databinding.CommunityCommentContainerBindingImpl;
import com.norbevia.app.databinding.CommunityCommentItemBindingImpl;
import com.norbevia.app.databinding.CommunityHideItemBindingImpl;
import com.norbevia.app.databinding.CommunityPostItemBindingImpl;
import com.norbevia.app.databinding.CommunityPostSectionLabelBindingImpl;
import com.norbevia.app.databinding.CommunityViewMoreItemBindingImpl;
import com.norbevia.app.databinding.CustomDropdownBindingImpl;
import com.norbevia.app.databinding.CustomTopBarBindingImpl;
import com.norbevia.app.databinding.DatePickerItemBindingImpl;
import com.norbevia.app.databinding.DialogCalendarBindingImpl;
import com.norbevia.app.databinding.DialogLoaderBindingImpl;
import com.norbevia.app.databinding.DialogProgressLoaderBindingImpl;
import com.norbevia.app.databinding.DialogShareBindingImpl;
import com.norbevia.app.databinding.DialogStatusBindingImpl;
import com.norbevia.app.databinding.DisplayReactionBindingImpl;
import com.norbevia.app.databinding.FormCheckBoxOptionBindingImpl;
import com.norbevia.app.databinding.FormEditTextNumberOptionBindingImpl;
import com.norbevia.app.databinding.FormEditTextOptionBindingImpl;
import com.norbevia.app.databinding.FormScaleItemOptionBindingImpl;
import com.norbevia.app.databinding.FragmentAlbumlistBindingImpl;
import com.norbevia.app.databinding.FragmentClientcomplianceBindingImpl;
import com.norbevia.app.databinding.FragmentClientdataBindingImpl;
import com.norbevia.app.databinding.FragmentClientgroupedBindingImpl;
import com.norbevia.app.databinding.FragmentClientmessagelistBindingImpl;
import com.norbevia.app.databinding.FragmentClientprogressBindingImpl;
import com.norbevia.app.databinding.FragmentCommunitieslistBindingImpl;
import com.norbevia.app.databinding.FragmentConversationlistBindingImpl;
import com.norbevia.app.databinding.FragmentCustomWebViewBindingImpl;
import com.norbevia.app.databinding.FragmentDataBindingImpl;
import com.norbevia.app.databinding.FragmentFormFinishBindingImpl;
import com.norbevia.app.databinding.FragmentFormQuestionBindingImpl;
import com.norbevia.app.databinding.FragmentFormStartBindingImpl;
import com.norbevia.app.databinding.FragmentHealthConnectBindingImpl;
import com.norbevia.app.databinding.FragmentItemListDialogListDialogBindingImpl;
import com.norbevia.app.databinding.FragmentMessagelistBindingImpl;
import com.norbevia.app.databinding.FragmentMetriclistBindingImpl;
import com.norbevia.app.databinding.FragmentPhotoBrowseBindingImpl;
import com.norbevia.app.databinding.FragmentProgressBindingImpl;
import com.norbevia.app.databinding.FragmentProgressMainBindingImpl;
import com.norbevia.app.databinding.FragmentRemindNotificationBindingImpl;
import com.norbevia.app.databinding.FragmentResourcesBindingImpl;
import com.norbevia.app.databinding.FragmentRetryDialogBindingImpl;

/**
 * Maps a layout id and its root view to the binding class for that layout, checking the view's tag
 * before building anything. This file holds only the branch for ids 51 to 100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles layout ids from 51 to 100: for each id it checks the supplied tag and
     * returns the matching binding implementation, or null for any other id.
     */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case pairs one id with one exact tag string and one binding class. Changing any of the
    // three alone makes that layout throw on every inflation. Case order has no effect because
    // every id is distinct.
    switch (layoutId)  {
      // Every case follows the same rule. An exact tag match builds the binding. Anything else,
      // including a null tag, throws instead of falling through. So a known id never reaches the
      // final return null.
      case  51:
        // Calling equals on the literal means a null tag is compared rather than dereferenced. A
        // view with no tag therefore ends in the IllegalArgumentException below, with "null" in
        // the message, rather than a NullPointerException.
        if ("layout/activity_workoutlist_0".equals(tag)) {
          return new ActivityWorkoutlistBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps two failures apart. An id this method
        // knows with the wrong tag is an error. An id outside 51 to 100 simply yields null.
        throw new IllegalArgumentException("The tag for activity_workoutlist is invalid. Received: " + tag);
      case  52:
        if ("layout/add_note_0".equals(tag)) {
          return new AddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_note is invalid. Received: " + tag);
      case  53:
        if ("layout/add_photo_metric_activity_0".equals(tag)) {
          return new AddPhotoMetricActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_photo_metric_activity is invalid. Received: " + tag);
      case  54:
        if ("layout/avatar_header_0".equals(tag)) {
          return new AvatarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avatar_header is invalid. Received: " + tag);
      case  55:
        if ("layout/bottom_bar_navigation_0".equals(tag)) {
          return new BottomBarNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_bar_navigation is invalid. Received: " + tag);
      case  56:
        if ("layout/calendar_item_0".equals(tag)) {
          return new CalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
      case  57:
        if ("layout/carousel_indicator_view_0".equals(tag)) {
          return new CarouselIndicatorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_indicator_view is invalid. Received: " + tag);
      case  58:
        if ("layout/client_tasks_list_item_0".equals(tag)) {
          return new ClientTasksListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_tasks_list_item is invalid. Received: " + tag);
      case  59:
        if ("layout/community_comment_container_0".equals(tag)) {
          return new CommunityCommentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_comment_container is invalid. Received: " + tag);
      case  60:
        if ("layout/community_comment_item_0".equals(tag)) {
          return new CommunityCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_comment_item is invalid. Received: " + tag);
      case  61:
        if ("layout/community_hide_item_0".equals(tag)) {
          return new CommunityHideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_hide_item is invalid. Received: " + tag);
      case  62:
        if ("layout/community_post_item_0".equals(tag)) {
          return new CommunityPostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_post_item is invalid. Received: " + tag);
      case  63:
        if ("layout/community_post_section_label_0".equals(tag)) {
          return new CommunityPostSectionLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_post_section_label is invalid. Received: " + tag);
      case  64:
        if ("layout/community_view_more_item_0".equals(tag)) {
          return new CommunityViewMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_view_more_item is invalid. Received: " + tag);
      case  65:
        if ("layout/custom_dropdown_0".equals(tag)) {
          return new CustomDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dropdown is invalid. Received: " + tag);
      case  66:
        if ("layout/custom_top_bar_0".equals(tag)) {
          return new CustomTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_top_bar is invalid. Received: " + tag);
      case  67:
        if ("layout/date_picker_item_0".equals(tag)) {
          return new DatePickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_picker_item is invalid. Received: " + tag);
      case  68:
        if ("layout/dialog_calendar_0".equals(tag)) {
          return new DialogCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
      case  69:
        if ("layout/dialog_loader_0".equals(tag)) {
          return new DialogLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loader is invalid. Received: " + tag);
      case  70:
        if ("layout/dialog_progress_loader_0".equals(tag)) {
          return new DialogProgressLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_loader is invalid. Received: " + tag);
      case  71:
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      case  72:
        if ("layout/dialog_status_0".equals(tag)) {
          return new DialogStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_status is invalid. Received: " + tag);
      case  73:
        if ("layout/display_reaction_0".equals(tag)) {
          return new DisplayReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for display_reaction is invalid. Received: " + tag);
      case  74:
        if ("layout/form_check_box_option_0".equals(tag)) {
          return new FormCheckBoxOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_check_box_option is invalid. Received: " + tag);
      case  75:
        if ("layout/form_edit_text_number_option_0".equals(tag)) {
          return new FormEditTextNumberOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_text_number_option is invalid. Received: " + tag);
      case  76:
        if ("layout/form_edit_text_option_0".equals(tag)) {
          return new FormEditTextOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_text_option is invalid. Received: " + tag);
      case  77:
        if ("layout/form_scale_item_option_0".equals(tag)) {
          return new FormScaleItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_scale_item_option is invalid. Received: " + tag);
      case  78:
        if ("layout/fragment_albumlist_0".equals(tag)) {
          return new FragmentAlbumlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_albumlist is invalid. Received: " + tag);
      case  79:
        if ("layout/fragment_clientcompliance_0".equals(tag)) {
          return new FragmentClientcomplianceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clientcompliance is invalid. Received: " + tag);
      case  80:
        if ("layout/fragment_clientdata_0".equals(tag)) {
          return new FragmentClientdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clientdata is invalid. Received: " + tag);
      case  81:
        if ("layout/fragment_clientgrouped_0".equals(tag)) {
          return new FragmentClientgroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clientgrouped is invalid. Received: " + tag);
      case  82:
        if ("layout/fragment_clientmessagelist_0".equals(tag)) {
          return new FragmentClientmessagelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clientmessagelist is invalid. Received: " + tag);
      case  83:
        if ("layout/fragment_clientprogress_0".equals(tag)) {
          return new FragmentClientprogressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clientprogress is invalid. Received: " + tag);
      case  84:
        if ("layout/fragment_communitieslist_0".equals(tag)) {
          return new FragmentCommunitieslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communitieslist is invalid. Received: " + tag);
      case  85:
        if ("layout/fragment_conversationlist_0".equals(tag)) {
          return new FragmentConversationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversationlist is invalid. Received: " + tag);
      case  86:
        if ("layout/fragment_custom_web_view_0".equals(tag)) {
          return new FragmentCustomWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_web_view is invalid. Received: " + tag);
      case  87:
        if ("layout/fragment_data_0".equals(tag)) {
          return new FragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      case  88:
        if ("layout/fragment_form_finish_0".equals(tag)) {
          return new FragmentFormFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_finish is invalid. Received: " + tag);
      case  89:
        if ("layout/fragment_form_question_0".equals(tag)) {
          return new FragmentFormQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_question is invalid. Received: " + tag);
      case  90:
        if ("layout/fragment_form_start_0".equals(tag)) {
          return new FragmentFormStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_start is invalid. Received: " + tag);
      case  91:
        if ("layout/fragment_health_connect_0".equals(tag)) {
          return new FragmentHealthConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_connect is invalid. Received: " + tag);
      case  92:
        // The long layout name is matched exactly as written, with the repeated "list_dialog"
        // part. Shortening it here without renaming the tag would make id 92 always throw.
        if ("layout/fragment_item_list_dialog_list_dialog_0".equals(tag)) {
          return new FragmentItemListDialogListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list_dialog_list_dialog is invalid. Received: " + tag);
      case  93:
        if ("layout/fragment_messagelist_0".equals(tag)) {
          return new FragmentMessagelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messagelist is invalid. Received: " + tag);
      case  94:
        if ("layout/fragment_metriclist_0".equals(tag)) {
          return new FragmentMetriclistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metriclist is invalid. Received: " + tag);
      case  95:
        if ("layout/fragment_photo_browse_0".equals(tag)) {
          return new FragmentPhotoBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_browse is invalid. Received: " + tag);
      case  96:
        if ("layout/fragment_progress_0".equals(tag)) {
          return new FragmentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
      case  97:
        if ("layout/fragment_progress_main_0".equals(tag)) {
          return new FragmentProgressMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_main is invalid. Received: " + tag);
      case  98:
        if ("layout/fragment_remind_notification_0".equals(tag)) {
          return new FragmentRemindNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remind_notification is invalid. Received: " + tag);
      case  99:
        if ("layout/fragment_resources_0".equals(tag)) {
          return new FragmentResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resources is invalid. Received: " + tag);
      // Id 100 is the upper bound of this method. An id of 101 skips every case and returns null.
      case  100:
        if ("layout/fragment_retry_dialog_0".equals(tag)) {
          return new FragmentRetryDialogBindingImpl(component, view);
        }
        // The message repeats the received tag so a mismatch shows which layout the view actually
        // came from. For example, a calendar_item view passed with id 100 reports
        // "layout/calendar_item_0".
        throw new IllegalArgumentException("The tag for fragment_retry_dialog is invalid. Received: " + tag);
    }
    // Reached only for ids outside 51 to 100. Null tells the caller this range did not handle the
    // id, so the caller can try another range. It does not mean a tag check failed.
    return null;
  }

}
