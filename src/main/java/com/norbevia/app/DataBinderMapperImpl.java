/*
 * Resolves an inflated layout to its binding object. The layout resource id is first translated
 * into a dense internal id from 1 to 236, and the code then dispatches on that number.
 * getDataBinder reads the root view's tag and picks one of five range methods by (id - 1) / 50.
 * The chosen case compares the tag with the exact path it expects, builds the matching binding on
 * a match and throws otherwise. The resource-id table is filled when the class initialises, while
 * the tag-to-resource map and the variable-name table sit in nested holder classes that fill on
 * first use. getLayoutId runs the opposite direction, from tag string back to resource id.
 */
package com.norbevia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.norbevia.app.databinding.FragmentSamsungHealthInfoBindingImpl;
import com.norbevia.app.databinding.FragmentTasklistBindingImpl;
import com.norbevia.app.databinding.FragmentTermsAndConditionsBindingImpl;
import com.norbevia.app.databinding.FragmentYouBindingImpl;
import com.norbevia.app.databinding.GifContainerBindingImpl;
import com.norbevia.app.databinding.IncludeContextualBottomsheetBindingImpl;
import com.norbevia.app.databinding.IncludeImagepickerBindingImpl;
import com.norbevia.app.databinding.IncludeMetricBottomsheetBindingImpl;
import com.norbevia.app.databinding.IncludeProfileBindingImpl;
import com.norbevia.app.databinding.ItemAlbumBindingImpl;
import com.norbevia.app.databinding.ItemClientComplianceBindingImpl;
import com.norbevia.app.databinding.ItemClientGroupedEntryBindingImpl;
import com.norbevia.app.databinding.ItemClientGroupedGroupBindingImpl;
import com.norbevia.app.databinding.ItemClientGroupedLetterBindingImpl;
import com.norbevia.app.databinding.ItemCommunityEntryBindingImpl;
import com.norbevia.app.databinding.ItemCommunityPostResourceBindingImpl;
import com.norbevia.app.databinding.ItemConversationBindingImpl;
import com.norbevia.app.databinding.ItemExerciseEntryBindingImpl;
import com.norbevia.app.databinding.ItemExerciseHeaderBindingImpl;
import com.norbevia.app.databinding.ItemExercisedetailEntryBindingImpl;
import com.norbevia.app.databinding.ItemExercisedetailHeaderBindingImpl;
import com.norbevia.app.databinding.ItemGifBindingImpl;
import com.norbevia.app.databinding.ItemGifHeaderBindingImpl;
import com.norbevia.app.databinding.ItemMentionsAndReactionsEntryBindingImpl;
import com.norbevia.app.databinding.ItemMessageFooterBindingImpl;
import com.norbevia.app.databinding.ItemMessageGifOtherBindingImpl;
import com.norbevia.app.databinding.ItemMessageGifOwnBindingImpl;
import com.norbevia.app.databinding.ItemMessageHeaderBindingImpl;
import com.norbevia.app.databinding.ItemMessageOtherAttachmentBindingImpl;
import com.norbevia.app.databinding.ItemMessageOtherAudioBindingImpl;
import com.norbevia.app.databinding.ItemMessageOtherBindingImpl;
import com.norbevia.app.databinding.ItemMessageOtherImageBindingImpl;
import com.norbevia.app.databinding.ItemMessageOtherTextBindingImpl;
import com.norbevia.app.databinding.ItemMessageOtherVideoBindingImpl;
import com.norbevia.app.databinding.ItemMessageOwnAttachmentBindingImpl;
import com.norbevia.app.databinding.ItemMessageOwnAudioBindingImpl;
import com.norbevia.app.databinding.ItemMessageOwnBindingImpl;
import com.norbevia.app.databinding.ItemMessageOwnImageBindingImpl;
import com.norbevia.app.databinding.ItemMessageOwnTextBindingImpl;
import com.norbevia.app.databinding.ItemMessageOwnVideoBindingImpl;
import com.norbevia.app.databinding.ItemMessageSkeletonBindingImpl;
import com.norbevia.app.databinding.ItemMetricBindingImpl;
import com.norbevia.app.databinding.ItemMetricChartBindingImpl;
import com.norbevia.app.databinding.ItemMetricDataEntryBindingImpl;
import com.norbevia.app.databinding.ItemMetricEmptyBindingImpl;
import com.norbevia.app.databinding.ItemMetricHeaderBindingImpl;
import com.norbevia.app.databinding.ItemMetricSkeletonBindingImpl;
import com.norbevia.app.databinding.ItemMetricTimespamBindingImpl;
import com.norbevia.app.databinding.ItemMetricTopHeaderBindingImpl;
import com.norbevia.app.databinding.ItemNoteBindingImpl;
import com.norbevia.app.databinding.ItemNutritionFoodLogBindingImpl;
import com.norbevia.app.databinding.ItemPhotoBindingImpl;
import com.norbevia.app.databinding.ItemProgressDatesSelectorBindingImpl;
import com.norbevia.app.databinding.ItemProgressEmptyBindingImpl;
import com.norbevia.app.databinding.ItemProgressEntryBindingImpl;
import com.norbevia.app.databinding.ItemProgressHeaderBindingImpl;
import com.norbevia.app.databinding.ItemProgressProgramEntryBindingImpl;
import com.norbevia.app.databinding.ItemProgressProgramHeaderBindingImpl;
import com.norbevia.app.databinding.ItemProgressProgramsSelectorBindingImpl;
import com.norbevia.app.databinding.ItemReminderFooterBindingImpl;
import com.norbevia.app.databinding.ItemReminderHeaderBindingImpl;
import com.norbevia.app.databinding.ItemResourceFolderBindingImpl;
import com.norbevia.app.databinding.ItemResourceSeparatorBindingImpl;
import com.norbevia.app.databinding.ItemSwitchAccountBindingImpl;
import com.norbevia.app.databinding.ItemTaskEmptyBindingImpl;
import com.norbevia.app.databinding.ItemTaskEntryBindingImpl;
import com.norbevia.app.databinding.ItemTaskFooterBindingImpl;
import com.norbevia.app.databinding.ItemTaskHeaderBindingImpl;
import com.norbevia.app.databinding.ItemTaskLabelBindingImpl;
import com.norbevia.app.databinding.ItemWorkoutEntryBindingImpl;
import com.norbevia.app.databinding.ItemWorkoutEntrySkeletonBindingImpl;
import com.norbevia.app.databinding.ItemWorkoutHeaderBindingImpl;
import com.norbevia.app.databinding.ItemWorkoutListSkeletonBindingImpl;
import com.norbevia.app.databinding.ListAvatarItemBindingImpl;
import com.norbevia.app.databinding.ListButtonItemBindingImpl;
import com.norbevia.app.databinding.ListDisclosureItemBindingImpl;
import com.norbevia.app.databinding.ListDisclosureSkeletonBindingImpl;
import com.norbevia.app.databinding.ListDisclosureSubtitleItemBindingImpl;
import com.norbevia.app.databinding.ListEditTextItemBindingImpl;
import com.norbevia.app.databinding.ListFooterItemBindingImpl;
import com.norbevia.app.databinding.ListHeaderItemBindingImpl;
import com.norbevia.app.databinding.ListItemSubtitleBindingImpl;
import com.norbevia.app.databinding.ListLinkItemBindingImpl;
import com.norbevia.app.databinding.ListSpinnerItemBindingImpl;
import com.norbevia.app.databinding.ListSwitchItemBindingImpl;
import com.norbevia.app.databinding.ListTextInputItemBindingImpl;
import com.norbevia.app.databinding.ListTextItemBindingImpl;
import com.norbevia.app.databinding.MacrosDiagramViewBindingImpl;
import com.norbevia.app.databinding.MacrosItemDiagramBindingImpl;
import com.norbevia.app.databinding.MacrosItemSeparatorBindingImpl;
import com.norbevia.app.databinding.MenuBodyBindingImpl;
import com.norbevia.app.databinding.MessageReactionBindingImpl;
import com.norbevia.app.databinding.MetricFilterItemBindingImpl;
import com.norbevia.app.databinding.ModernToolbarBindingImpl;
import com.norbevia.app.databinding.MoveWorkoutFragmentBindingImpl;
import com.norbevia.app.databinding.NavHeaderBindingImpl;
import com.norbevia.app.databinding.NewClientActivityBindingImpl;
import com.norbevia.app.databinding.NotesFragmentBindingImpl;
import com.norbevia.app.databinding.NotificationItemBindingImpl;
import com.norbevia.app.databinding.NotificationItemMentionBindingImpl;
import com.norbevia.app.databinding.NutritionFoodlogFragmentBindingImpl;
import com.norbevia.app.databinding.NutritionMacrosFragmentBindingImpl;
import com.norbevia.app.databinding.OnboardingAppActivityBindingImpl;
import com.norbevia.app.databinding.OnboardingClientFirstFragmentBindingImpl;
import com.norbevia.app.databinding.OnboardingClientFourthFragmentBindingImpl;
import com.norbevia.app.databinding.OnboardingClientSecondFragmentBindingImpl;
import com.norbevia.app.databinding.OnboardingClientThirdFragmentBindingImpl;
import com.norbevia.app.databinding.OnboardingCoachFirstFragmentBindingImpl;
import com.norbevia.app.databinding.OnboardingLastFragmentBindingImpl;
import com.norbevia.app.databinding.OnboardingSecondFragmentBindingImpl;
import com.norbevia.app.databinding.OnboardingThirdFragmentBindingImpl;
import com.norbevia.app.databinding.PostDetailsBindingImpl;
import com.norbevia.app.databinding.PrivacyPolicyBindingImpl;
import com.norbevia.app.databinding.ProgressItemStreaksBindingImpl;
import com.norbevia.app.databinding.PublishPostBindingImpl;
import com.norbevia.app.databinding.ReactionDialogFragmentBindingImpl;
import com.norbevia.app.databinding.ReactionItemFilterBindingImpl;
import com.norbevia.app.databinding.ReactionsDetailsFragmentBindingImpl;
import com.norbevia.app.databinding.ResourceTileBindingImpl;
import com.norbevia.app.databinding.ResourceTileGroupBindingImpl;
import com.norbevia.app.databinding.ScaleItemBindingImpl;
import com.norbevia.app.databinding.SideMenuItemBindingImpl;
import com.norbevia.app.databinding.TimerFragmentBindingImpl;
import com.norbevia.app.databinding.UploadProgressContainerBindingImpl;
import com.norbevia.app.databinding.UrlPreviewBindingImpl;
import com.norbevia.app.databinding.UserItemMentionBindingImpl;
import com.norbevia.app.databinding.UsersLikedItemBindingImpl;
import com.norbevia.app.databinding.UsersThatLikedFragmentBindingImpl;
import com.norbevia.app.databinding.ViewCalendarBindingImpl;
import com.norbevia.app.databinding.ViewCalendarMonthdayBindingImpl;
import com.norbevia.app.databinding.ViewCalendarWeekdayBindingImpl;
import com.norbevia.app.databinding.ViewDatesBindingImpl;
import com.norbevia.app.databinding.ViewLabelDatesBindingImpl;
import com.norbevia.app.databinding.ViewSimplifiedDatesBindingImpl;
import com.norbevia.app.databinding.WeeklyProgressActivityBindingImpl;
import com.norbevia.app.databinding.YouActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to internal layout ids.
 * <p>
 * It also maps each internal layout id to the generated binding class for that layout, tag
 * keys to layout resource ids, and binding adapter ids to variable names. An id's number and
 * its tag string must stay paired; renumbering one case without its tag makes every inflation of
 * that layout throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for 236 entries, one for each put in the static block below. Keys are layout resource
   * ids and values are the internal ids 1 to 236. SparseIntArray.get returns 0 for a key that was
   * never put, which is why both getDataBinder overloads treat a result of 0 as an unknown layout
   * and return null instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  static {
    // Internal ids run consecutively from 1 in alphabetical order of layout name, which leaves 0
    // free to mean absent. The number put here must equal the case label that builds the same
    // layout's binding. For example, action_item gets 1, getDataBinder computes (1 - 1) / 50 = 0
    // and calls internalGetViewDataBinding0, and that method's case 1 checks the tag and builds
    // ActionItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.action_item, 1);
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
    // activity_photo_compare gets a single internal id, 36, although two tags exist for it. Both
    // variants share one resource id, so this table cannot tell them apart. Case 36 settles it
    // later from the view's tag, accepting either the layout-land path or the layout path and
    // building a different binding class for each.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_photo_compare, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_profile, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.activity_progress, 38);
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
    // 51 is the first id of the second block: (51 - 1) / 50 = 1, so activity_workoutlist is built
    // by internalGetViewDataBinding1. activity_warning at 50 gives 49 / 50 = 0 and stays in the
    // first method. If a renumbering moves a layout across such a boundary, its case has to move
    // to the other method too.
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
    // fragment_retry_dialog at 100 is the last id of the second block, because 99 / 50 = 1. The
    // next id, 101, rolls over to 100 / 50 = 2 and is handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_retry_dialog, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_samsung_health_info, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_tasklist, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_terms_and_conditions, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.fragment_you, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.gif_container, 105);
    // Ids 106, 107 and 108 belong to the first three include_ layouts, whose bindings are built
    // from an array of views. These are the only ids with cases in the View[] overload of
    // getDataBinder. The single-view overload wraps its one view in a one-element array for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.include_contextual_bottomsheet, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.include_imagepicker, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.include_metric_bottomsheet, 108);
    // include_profile at 109 shares the include_ prefix, but its binding is built from a single
    // View. It therefore has no case in the View[] overload, and passing it an array returns null.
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
    // item_note at 150 closes the third block, since 149 / 50 = 2, and it is the last case of
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.item_note, 150);
    // 151 opens the fourth block: (151 - 1) / 50 = 3 selects internalGetViewDataBinding3.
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
    // notification_item_mention at 200 is the top of the fourth block, since 199 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.notification_item_mention, 200);
    // 201 opens the fifth and last block, because (201 - 1) / 50 = 4 selects
    // internalGetViewDataBinding4.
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
    // 236 is the highest internal id and matches the table's initial capacity. Since (236 - 1) /
    // 50 = 4, the five cases 0 to 4 in getDataBinder reach every id put here. A new layout at 237
    // would still give 236 / 50 = 4. An id of 251 would give 5, which has no case in
    // getDataBinder, so that lookup would end in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norbevia.app.R.layout.you_activity, 236);
  }

  /**
   * Builds the view data binding for layout ids 1 to 50, checking the tag supplied with the
   * view and returning the matching generated binding implementation, or null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int layoutId, Object tag) {
      // layoutId here holds the internal id from INTERNAL_LAYOUT_ID_LOOKUP, as passed by
      // getDataBinder, so the case labels are internal ids 1 to 50 and not resource ids.
      switch(layoutId) {
          // Every case in this method follows one pattern: compare the tag with the exact string
          // expected for this layout, build the binding on a match, and throw otherwise. As a
          // result no case falls through to the next label or to the null at the end.
          case 1: {
              // The string literal is the receiver of equals, so a tag of any type can be
              // compared. A String with other text and an object of another class both give false
              // and reach the throw below, without a ClassCastException. A null tag cannot arrive
              // here, because getDataBinder rejects it first.
              if ("layout/action_item_0".equals(tag)) {
                  // The component is handed to the binding as received and the view becomes its
                  // root. A new binding object is constructed on every matching call, so two
                  // inflations of action_item produce two independent bindings.
                  return new ActionItemBindingImpl(component, view);
              }
              // The message names the layout this id expects and appends the tag actually found. A
              // view carrying another layout's tag, for example layout/activity_main_0 sent to
              // case 1, therefore surfaces with both names in the exception text.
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
              // Matching is on the whole string, so action_lessons_list at 4 does not accept
              // layout/action_lesson_item_0, the tag of id 3, even though the two names are close.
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
              // action_workouts_list at 6 and action_workout_item at 5 differ by a plural s and by
              // their suffix. Each case accepts only its own full tag, so swapping the ids of
              // these two puts without swapping the cases would make both layouts throw.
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
              // The album word recurs in three blocks: activity_album here at 9,
              // fragment_albumlist at 78 in internalGetViewDataBinding1, and item_album at 110 in
              // internalGetViewDataBinding2. A change to one does not touch the others.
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
              // activity_client_actions at 14 and activity_clientdisplay at 15 diverge right after
              // client. The underscore belongs to the expected string, so a view tagged
              // layout/activity_clientdisplay_0 arriving with id 14 throws here.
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
              // activity_community_comments at 20 extends the name of activity_community at 19.
              // Because equals needs the whole string including the trailing _0, a view tagged
              // layout/activity_community_0 that reaches case 20 throws instead of building the
              // comments binding.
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
              // The expected tag ends in _0, and that suffix is part of the comparison. A tag
              // reading layout/activity_main without it fails equals and throws with that text in
              // the message.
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
              // Profile layouts are spread over three ids and two methods: activity_new_profile at
              // 32 and activity_profile at 37 in this one, and include_profile at 109 in
              // internalGetViewDataBinding2. Each id builds its own binding class.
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
              // activity_photo_browse at 35 has a counterpart, fragment_photo_browse at 95,
              // handled by internalGetViewDataBinding1 because 94 / 50 = 1. The two share a name
              // ending but not a tag.
              if ("layout/activity_photo_browse_0".equals(tag)) {
                  return new ActivityPhotoBrowseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_photo_browse is invalid. Received: " + tag);
          }
          // This is the only case in the class that accepts two different tags. It resolves which
          // variant the view came from, something the resource id alone cannot do, since
          // InnerLayoutIdLookup maps both tags to R.layout.activity_photo_compare.
          case 36: {
              // The layout-land string is tested first. The two strings differ and equals is
              // exact, so the order does not change which one matches. A land tag builds
              // ActivityPhotoCompareBindingLandImpl.
              if ("layout-land/activity_photo_compare_0".equals(tag)) {
                  return new ActivityPhotoCompareBindingLandImpl(component, view);
              }
              // A view from the default layout folder carries this tag and gets
              // ActivityPhotoCompareBindingImpl. The same internal id 36 can therefore yield two
              // different binding classes, depending only on the tag.
              if ("layout/activity_photo_compare_0".equals(tag)) {
                  return new ActivityPhotoCompareBindingImpl(component, view);
              }
              // Reached when the tag matches neither variant. The message names only the shared
              // layout, not which of the two paths was expected.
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
              // activity_progresshistory at 39 joins its words without an underscore, so its tag
              // is layout/activity_progresshistory_0. The tag layout/activity_progress_0 of id 38
              // is not a match here.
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
              // activity_resourcedisplay at 43 and activity_resourcelist at 44 differ only after
              // resource. Each case rejects the other's tag, so a mixed-up id surfaces as an
              // IllegalArgumentException and not as a binding for the wrong layout.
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
              // The three viewer layouts sit at 47, 48 and 49, image, pdf and video in
              // alphabetical order. Inserting another viewer between them would shift every later
              // id by one, in the lookup and in all the case labels.
              if ("layout/activity_viewer_video_0".equals(tag)) {
                  return new ActivityViewerVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_viewer_video is invalid. Received: " + tag);
          }
          case 50: {
              // activity_warning at 50 is the last case of this method. Any layout placed after it
              // in the table falls into internalGetViewDataBinding1's range.
              if ("layout/activity_warning_0".equals(tag)) {
                  return new ActivityWarningBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_warning is invalid. Received: " + tag);
          }
      }
      // Reached only for an id that has no case from 1 to 50. getDataBinder chooses this method
      // when (id - 1) / 50 is 0, which holds exactly for ids 1 to 50, and every one of those has a
      // case, so calls from there stop before this line.
      return null;
  }

    /**
     * Handles layout ids from 51 to 100: for each id it checks the supplied tag and
     * returns the matching binding implementation, or null for any other id.
     */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // This method follows the same contract as internalGetViewDataBinding0 for ids 51 to 100. Its
    // cases have no braces, which changes nothing, because every case ends in return or throw and
    // none falls into the next label.
    switch (layoutId)  {
      // getDataBinder sends only ids 51 to 100 here, since (51 - 1) / 50 and (100 - 1) / 50 both
      // equal 1.
      case  51:
        if ("layout/activity_workoutlist_0".equals(tag)) {
          return new ActivityWorkoutlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workoutlist is invalid. Received: " + tag);
      case  52:
        if ("layout/add_note_0".equals(tag)) {
          return new AddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_note is invalid. Received: " + tag);
      case  53:
        // add_photo_metric_activity at 53 builds AddPhotoMetricActivityBindingImpl from the single
        // root view.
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
        // Calendar layouts span three methods: calendar_item at 56 and dialog_calendar at 68 here,
        // and view_calendar with its monthday and weekday variants at 229 to 231 in
        // internalGetViewDataBinding4. Each one is checked against its own tag.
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
        // The comment container at 59 and the comment item at 60 share the community_comment
        // prefix. The expected strings part only at container and item, which is enough for equals
        // to reject a crossed tag.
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
        // dialog_progress_loader at 70 contains the word loader like dialog_loader at 69, but it
        // is a separate layout with its own id, case and binding class.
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
        // The four form_ option layouts occupy 74 to 77. A view tagged for the text option at 76
        // that arrives with id 75 throws here rather than being bound as the number option.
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
        // fragment_clientdata at 80 and fragment_data at 87 both end in data. The expected tags
        // differ in the middle, so neither accepts the other.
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
        // This id's expected string repeats list_dialog twice, and the tag must match that full
        // path character for character.
        if ("layout/fragment_item_list_dialog_list_dialog_0".equals(tag)) {
          return new FragmentItemListDialogListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list_dialog_list_dialog is invalid. Received: " + tag);
      case  93:
        // Message list layouts appear at 17 as activity_coachmessagelist, at 82 as
        // fragment_clientmessagelist and at 93 as this one. Ids 82 and 93 share this method, while
        // 17 is in internalGetViewDataBinding0.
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
        // fragment_progress at 96 and fragment_progress_main at 97 differ only by a suffix. The
        // exact comparison keeps a view tagged layout/fragment_progress_main_0 from being bound as
        // FragmentProgressBindingImpl.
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
      // This is the last case of this method, at the top of the 51 to 100 range that (id - 1) / 50
      // = 1 selects.
      case  100:
        if ("layout/fragment_retry_dialog_0".equals(tag)) {
          return new FragmentRetryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retry_dialog is invalid. Received: " + tag);
    }
    // Null is the fallback for an id outside 51 to 100, a value getDataBinder's range arithmetic
    // does not send here.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150 with the same exact tag check as the other
   * range methods, and returns null for any other id. It differs from them in holding the three
   * cases whose bindings take an array of views. For those, the single view is wrapped in a
   * one-element array, so the same constructors serve both getDataBinder overloads.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2 brings id 101 here, and the formula keeps giving 2 up to id 150, since
      // (150 - 1) / 50 = 2 while (151 - 1) / 50 = 3.
      case  101: {
        if ("layout/fragment_samsung_health_info_0".equals(tag)) {
          return new FragmentSamsungHealthInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samsung_health_info is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_tasklist_0".equals(tag)) {
          return new FragmentTasklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasklist is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new FragmentTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_you_0".equals(tag)) {
          // fragment_you at 104 is unrelated to you_activity at 236, which lives in
          // internalGetViewDataBinding4. The two tags differ in word order as well as in id.
          return new FragmentYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_you is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/gif_container_0".equals(tag)) {
          // gif_container at 105 is separate from item_gif and item_gif_header at 122 and 123 in
          // this method, and from the message gif layouts at 126 and 127.
          return new GifContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gif_container is invalid. Received: " + tag);
      }
      // This is the first of the three cases, 106 to 108, where the single-view path adapts to a
      // constructor that takes View[]. The View[] overload of getDataBinder holds its own copies
      // of these three cases and passes the caller's full array instead.
      case  106: {
        if ("layout/include_contextual_bottomsheet_0".equals(tag)) {
          // new View[]{view} builds an array that holds just the tagged root view, so this binding
          // receives one root. Through the array overload, it would receive every view the caller
          // supplied.
          return new IncludeContextualBottomsheetBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_contextual_bottomsheet is invalid. Received: " + tag);
      }
      case  107: {
        // The tag is checked on the single view before wrapping, which matches the array overload.
        // That overload checks only the tag of views[0].
        if ("layout/include_imagepicker_0".equals(tag)) {
          return new IncludeImagepickerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_imagepicker is invalid. Received: " + tag);
      }
      case  108: {
        // include_metric_bottomsheet is the last array-built binding. From 109 on, this method
        // returns to the plain (component, view) constructor.
        if ("layout/include_metric_bottomsheet_0".equals(tag)) {
          return new IncludeMetricBottomsheetBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_metric_bottomsheet is invalid. Received: " + tag);
      }
      case  109: {
        // include_profile is built from the single view like ordinary layouts, so the View[]
        // overload has no case 109 and returns null for it.
        if ("layout/include_profile_0".equals(tag)) {
          return new IncludeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_profile is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_client_compliance_0".equals(tag)) {
          return new ItemClientComplianceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_compliance is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_client_grouped_entry_0".equals(tag)) {
          // The three item_client_grouped layouts at 112, 113 and 114 end in entry, group and
          // letter. Each case accepts only its own ending, so the three bindings cannot be swapped
          // by a mislabelled tag.
          return new ItemClientGroupedEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_grouped_entry is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_client_grouped_group_0".equals(tag)) {
          return new ItemClientGroupedGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_grouped_group is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_client_grouped_letter_0".equals(tag)) {
          return new ItemClientGroupedLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_grouped_letter is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_community_entry_0".equals(tag)) {
          return new ItemCommunityEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_entry is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_community_post_resource_0".equals(tag)) {
          return new ItemCommunityPostResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_post_resource is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_conversation_0".equals(tag)) {
          // item_conversation at 117 pairs by name with fragment_conversationlist at 85 in
          // internalGetViewDataBinding1, but the two have separate ids, tags and binding classes.
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_exercise_entry_0".equals(tag)) {
          // The exercise item layouts fill 118 to 121: entry and header for exercise, then entry
          // and header for exercisedetail. The underscore after exercise sorts before d, which is
          // why the plain pair comes first.
          return new ItemExerciseEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_entry is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_exercise_header_0".equals(tag)) {
          return new ItemExerciseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_header is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_exercisedetail_entry_0".equals(tag)) {
          return new ItemExercisedetailEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercisedetail_entry is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_exercisedetail_header_0".equals(tag)) {
          return new ItemExercisedetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercisedetail_header is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_gif_0".equals(tag)) {
          return new ItemGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gif is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_gif_header_0".equals(tag)) {
          return new ItemGifHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gif_header is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_mentions_and_reactions_entry_0".equals(tag)) {
          return new ItemMentionsAndReactionsEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mentions_and_reactions_entry is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_message_footer_0".equals(tag)) {
          return new ItemMessageFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_footer is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_message_gif_other_0".equals(tag)) {
          // The gif message layouts come in other and own variants at 126 and 127, each with its
          // own binding class. The text, image, video, audio and attachment messages follow the
          // same split further down.
          return new ItemMessageGifOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_gif_other is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_message_gif_own_0".equals(tag)) {
          return new ItemMessageGifOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_gif_own is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_message_header_0".equals(tag)) {
          return new ItemMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_header is invalid. Received: " + tag);
      }
      case  129: {
        // item_message_other at 129 is followed by five longer names at 130 to 134 that extend it.
        // Its case accepts only layout/item_message_other_0, so a view tagged
        // layout/item_message_other_text_0 arriving with id 129 throws.
        if ("layout/item_message_other_0".equals(tag)) {
          return new ItemMessageOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_other is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_message_other_attachment_0".equals(tag)) {
          return new ItemMessageOtherAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_other_attachment is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_message_other_audio_0".equals(tag)) {
          return new ItemMessageOtherAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_other_audio is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_message_other_image_0".equals(tag)) {
          return new ItemMessageOtherImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_other_image is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_message_other_text_0".equals(tag)) {
          return new ItemMessageOtherTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_other_text is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_message_other_video_0".equals(tag)) {
          return new ItemMessageOtherVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_other_video is invalid. Received: " + tag);
      }
      case  135: {
        // The own-message layouts at 135 to 140 mirror the other-message ones at 129 to 134 one
        // for one. Changing a layout on one side leaves its counterpart's id, case and binding
        // untouched.
        if ("layout/item_message_own_0".equals(tag)) {
          return new ItemMessageOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_own is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_message_own_attachment_0".equals(tag)) {
          return new ItemMessageOwnAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_own_attachment is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_message_own_audio_0".equals(tag)) {
          return new ItemMessageOwnAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_own_audio is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_message_own_image_0".equals(tag)) {
          return new ItemMessageOwnImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_own_image is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_message_own_text_0".equals(tag)) {
          return new ItemMessageOwnTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_own_text is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_message_own_video_0".equals(tag)) {
          return new ItemMessageOwnVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_own_video is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_message_skeleton_0".equals(tag)) {
          // item_message_skeleton at 141 is one of several skeleton layouts. The metric, workout
          // entry, workout list and disclosure skeletons sit at 147, 171, 173 and 177, spread over
          // this method and internalGetViewDataBinding3.
          return new ItemMessageSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_skeleton is invalid. Received: " + tag);
      }
      case  142: {
        // item_metric at 142 opens a run of eight metric item ids that ends at
        // item_metric_top_header, 149.
        if ("layout/item_metric_0".equals(tag)) {
          return new ItemMetricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metric is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_metric_chart_0".equals(tag)) {
          return new ItemMetricChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metric_chart is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_metric_data_entry_0".equals(tag)) {
          return new ItemMetricDataEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metric_data_entry is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_metric_empty_0".equals(tag)) {
          return new ItemMetricEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metric_empty is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_metric_header_0".equals(tag)) {
          return new ItemMetricHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metric_header is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_metric_skeleton_0".equals(tag)) {
          return new ItemMetricSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metric_skeleton is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_metric_timespam_0".equals(tag)) {
          // This case's expected string is item_metric_timespam exactly as spelled in the lookup
          // table and in sKeys. All three must keep the same spelling, or this layout throws on
          // inflation or is missed by getLayoutId.
          return new ItemMetricTimespamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metric_timespam is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_metric_top_header_0".equals(tag)) {
          return new ItemMetricTopHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metric_top_header is invalid. Received: " + tag);
      }
      // item_note at 150 is the highest id this method handles. The next id, 151, belongs to
      // internalGetViewDataBinding3.
      case  150: {
        if ("layout/item_note_0".equals(tag)) {
          return new ItemNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
      }
    }
    // Null for an id outside 101 to 150. getDataBinder routes only ids from that range to this
    // method.
    return null;
  }

  /**
   * Builds the binding for the layout ids 151 to 200, checking the layout tag
   * first; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense internal id. Adding a layout to this range therefore takes a put in
    // the static block, a case here with the same number, and a matching sKeys entry.
    switch(internalId) {
      case  151: {
        if ("layout/item_nutrition_food_log_0".equals(tag)) {
          return new ItemNutritionFoodLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nutrition_food_log is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  153: {
        // The two progress selector layouts, dates at 153 and programs at 159, sit six ids apart.
        // The progress entry, header and program rows fall between them in alphabetical order.
        if ("layout/item_progress_dates_selector_0".equals(tag)) {
          return new ItemProgressDatesSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_dates_selector is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_progress_empty_0".equals(tag)) {
          return new ItemProgressEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_empty is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_progress_entry_0".equals(tag)) {
          return new ItemProgressEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_entry is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_progress_header_0".equals(tag)) {
          return new ItemProgressHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_header is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_progress_program_entry_0".equals(tag)) {
          // Program rows at 157 and 158 are distinct from the plain progress entry and header at
          // 155 and 156. The word program in their tags keeps each pair from matching the other's
          // case.
          return new ItemProgressProgramEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_program_entry is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_progress_program_header_0".equals(tag)) {
          return new ItemProgressProgramHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_program_header is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_progress_programs_selector_0".equals(tag)) {
          return new ItemProgressProgramsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_programs_selector is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_reminder_footer_0".equals(tag)) {
          return new ItemReminderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder_footer is invalid. Received: " + tag);
      }
      case  161: {
        // The reminder footer at 160 and header at 161 are separate cases, each checked against
        // its own tag.
        if ("layout/item_reminder_header_0".equals(tag)) {
          return new ItemReminderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder_header is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_resource_folder_0".equals(tag)) {
          return new ItemResourceFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_folder is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_resource_separator_0".equals(tag)) {
          return new ItemResourceSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_separator is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_switch_account_0".equals(tag)) {
          return new ItemSwitchAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_account is invalid. Received: " + tag);
      }
      case  165: {
        // The task item layouts run from 165 to 169, empty, entry, footer, header and label, each
        // with its own tag and binding class.
        if ("layout/item_task_empty_0".equals(tag)) {
          return new ItemTaskEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_empty is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_task_entry_0".equals(tag)) {
          return new ItemTaskEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_entry is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_task_footer_0".equals(tag)) {
          return new ItemTaskFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_footer is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_task_header_0".equals(tag)) {
          return new ItemTaskHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_header is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_task_label_0".equals(tag)) {
          return new ItemTaskLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_label is invalid. Received: " + tag);
      }
      case  170: {
        // The workout item layouts fill 170 to 173. The entry skeleton at 171 sits right after its
        // entry, because the longer name sorts after the shorter one.
        if ("layout/item_workout_entry_0".equals(tag)) {
          return new ItemWorkoutEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_entry is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_workout_entry_skeleton_0".equals(tag)) {
          return new ItemWorkoutEntrySkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_entry_skeleton is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_workout_header_0".equals(tag)) {
          return new ItemWorkoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_header is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_workout_list_skeleton_0".equals(tag)) {
          return new ItemWorkoutListSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_list_skeleton is invalid. Received: " + tag);
      }
      case  174: {
        // list_avatar_item opens the fourteen list_ layouts, which occupy 174 to 187, all inside
        // this method's range.
        if ("layout/list_avatar_item_0".equals(tag)) {
          return new ListAvatarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_avatar_item is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/list_button_item_0".equals(tag)) {
          return new ListButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_button_item is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/list_disclosure_item_0".equals(tag)) {
          return new ListDisclosureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_disclosure_item is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/list_disclosure_skeleton_0".equals(tag)) {
          return new ListDisclosureSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_disclosure_skeleton is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/list_disclosure_subtitle_item_0".equals(tag)) {
          return new ListDisclosureSubtitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_disclosure_subtitle_item is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/list_edit_text_item_0".equals(tag)) {
          return new ListEditTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_edit_text_item is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/list_footer_item_0".equals(tag)) {
          return new ListFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_footer_item is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/list_header_item_0".equals(tag)) {
          return new ListHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_item is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/list_item_subtitle_0".equals(tag)) {
          return new ListItemSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subtitle is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/list_link_item_0".equals(tag)) {
          return new ListLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_link_item is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/list_spinner_item_0".equals(tag)) {
          return new ListSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_spinner_item is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/list_switch_item_0".equals(tag)) {
          return new ListSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_switch_item is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/list_text_input_item_0".equals(tag)) {
          return new ListTextInputItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_text_input_item is invalid. Received: " + tag);
      }
      case  187: {
        // list_text_item at 187 follows list_text_input_item at 186. The two share the list_text
        // prefix, but their strings differ after it, so each case rejects the other's tag.
        if ("layout/list_text_item_0".equals(tag)) {
          return new ListTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_text_item is invalid. Received: " + tag);
      }
      case  188: {
        // The three macros layouts at 188 to 190 are separate from the nutrition fragments at 201
        // and 202, which are handled in internalGetViewDataBinding4.
        if ("layout/macros_diagram_view_0".equals(tag)) {
          return new MacrosDiagramViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macros_diagram_view is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/macros_item_diagram_0".equals(tag)) {
          return new MacrosItemDiagramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macros_item_diagram is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/macros_item_separator_0".equals(tag)) {
          return new MacrosItemSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macros_item_separator is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/menu_body_0".equals(tag)) {
          return new MenuBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_body is invalid. Received: " + tag);
      }
      case  192: {
        // message_reaction at 192 is one of several reaction layouts. display_reaction sits at 73,
        // and the reaction dialog, filter and details layouts at 216 to 218.
        if ("layout/message_reaction_0".equals(tag)) {
          return new MessageReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reaction is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/metric_filter_item_0".equals(tag)) {
          return new MetricFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for metric_filter_item is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/modern_toolbar_0".equals(tag)) {
          return new ModernToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modern_toolbar is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/move_workout_fragment_0".equals(tag)) {
          return new MoveWorkoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for move_workout_fragment is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/nav_header_0".equals(tag)) {
          return new NavHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/new_client_activity_0".equals(tag)) {
          return new NewClientActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_client_activity is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/notes_fragment_0".equals(tag)) {
          return new NotesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_fragment is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  200: {
        // notification_item_mention at 200 closes this method's range. The next id, 201, gives
        // (201 - 1) / 50 = 4.
        if ("layout/notification_item_mention_0".equals(tag)) {
          return new NotificationItemMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_mention is invalid. Received: " + tag);
      }
    }
    // Null for an id outside 151 to 200, a value this method does not receive from getDataBinder.
    return null;
  }

  /**
   * Builds the binding for internal ids 201 to 236 with the same exact tag check and returns null
   * for any other number. This is the last range method. Its 36 cases end at 236, the highest id
   * in INTERNAL_LAYOUT_ID_LOOKUP, so ids up to 250 would still route here before (id - 1) / 50
   * reaches 5.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        // nutrition_foodlog_fragment at 201 is unrelated by id to activity_nutrition at 34 and
        // item_nutrition_food_log at 151. Each sits in a different range method.
        if ("layout/nutrition_foodlog_fragment_0".equals(tag)) {
          return new NutritionFoodlogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_foodlog_fragment is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/nutrition_macros_fragment_0".equals(tag)) {
          return new NutritionMacrosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_macros_fragment is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/onboarding_app_activity_0".equals(tag)) {
          return new OnboardingAppActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_app_activity is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/onboarding_client_first_fragment_0".equals(tag)) {
          // The onboarding fragments at 204 to 211 are ordered alphabetically, so fourth comes
          // before second and third among the client fragments. The ids follow that alphabetical
          // order, not the order of the words in the names.
          return new OnboardingClientFirstFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_client_first_fragment is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/onboarding_client_fourth_fragment_0".equals(tag)) {
          return new OnboardingClientFourthFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_client_fourth_fragment is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/onboarding_client_second_fragment_0".equals(tag)) {
          return new OnboardingClientSecondFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_client_second_fragment is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/onboarding_client_third_fragment_0".equals(tag)) {
          return new OnboardingClientThirdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_client_third_fragment is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/onboarding_coach_first_fragment_0".equals(tag)) {
          return new OnboardingCoachFirstFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_coach_first_fragment is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/onboarding_last_fragment_0".equals(tag)) {
          return new OnboardingLastFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_last_fragment is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/onboarding_second_fragment_0".equals(tag)) {
          return new OnboardingSecondFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_second_fragment is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/onboarding_third_fragment_0".equals(tag)) {
          return new OnboardingThirdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_third_fragment is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/post_details_0".equals(tag)) {
          // post_details at 212 and publish_post at 215 are separate layouts. privacy_policy and
          // progress_item_streaks sit between them in alphabetical order.
          return new PostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_details is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/privacy_policy_0".equals(tag)) {
          return new PrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_policy is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/progress_item_streaks_0".equals(tag)) {
          return new ProgressItemStreaksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_item_streaks is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/publish_post_0".equals(tag)) {
          return new PublishPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_post is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/reaction_dialog_fragment_0".equals(tag)) {
          return new ReactionDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reaction_dialog_fragment is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/reaction_item_filter_0".equals(tag)) {
          return new ReactionItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reaction_item_filter is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/reactions_details_fragment_0".equals(tag)) {
          // reactions_details_fragment at 218 sorts after reaction_dialog_fragment and
          // reaction_item_filter, because an underscore sorts before the letter s.
          return new ReactionsDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reactions_details_fragment is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/resource_tile_0".equals(tag)) {
          return new ResourceTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_tile is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/resource_tile_group_0".equals(tag)) {
          // resource_tile_group at 220 extends the name of resource_tile at 219. Each case accepts
          // only its own complete string.
          return new ResourceTileGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_tile_group is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/scale_item_0".equals(tag)) {
          return new ScaleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scale_item is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/side_menu_item_0".equals(tag)) {
          return new SideMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_item is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/timer_fragment_0".equals(tag)) {
          return new TimerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timer_fragment is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/upload_progress_container_0".equals(tag)) {
          return new UploadProgressContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_progress_container is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/url_preview_0".equals(tag)) {
          return new UrlPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for url_preview is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/user_item_mention_0".equals(tag)) {
          // user_item_mention at 226 and users_liked_item at 227 differ by a plural s right after
          // the first word. The exact comparison tells them apart.
          return new UserItemMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_mention is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/users_liked_item_0".equals(tag)) {
          return new UsersLikedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for users_liked_item is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/users_that_liked_fragment_0".equals(tag)) {
          return new UsersThatLikedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for users_that_liked_fragment is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/view_calendar_0".equals(tag)) {
          // view_calendar at 229 is followed by its monthday and weekday variants at 230 and 231.
          // The three date views come next at 232 to 234.
          return new ViewCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/view_calendar_monthday_0".equals(tag)) {
          return new ViewCalendarMonthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_monthday is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/view_calendar_weekday_0".equals(tag)) {
          return new ViewCalendarWeekdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_weekday is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/view_dates_0".equals(tag)) {
          return new ViewDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dates is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/view_label_dates_0".equals(tag)) {
          return new ViewLabelDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_label_dates is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/view_simplified_dates_0".equals(tag)) {
          return new ViewSimplifiedDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_simplified_dates is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/weekly_progress_activity_0".equals(tag)) {
          return new WeeklyProgressActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weekly_progress_activity is invalid. Received: " + tag);
      }
      case  236: {
        // you_activity at 236 is the final case and the top of the internal id range. Anything
        // added after it needs a new put, a new case here or in a later method, and an sKeys
        // entry.
        if ("layout/you_activity_0".equals(tag)) {
          return new YouActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for you_activity is invalid. Received: " + tag);
      }
    }
    // Null for an id outside 201 to 236, including ids 237 to 250, which would route here but have
    // no case yet.
    return null;
  }

  /**
   * Entry point for a layout inflated with one root view. It turns the resource id into the
   * internal id, requires a tag on the root, and hands both to the range method for that id's
   * block of 50. The range method either builds the binding or throws on a tag mismatch. A
   * resource id missing from the table yields null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, so any layout not listed
    // in the static block comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check keeps unknown layouts out of the methodIndex arithmetic. With 0, Java's truncating
    // division would give (0 - 1) / 50 = 0 and pass id 0 to internalGetViewDataBinding0, which
    // would only reach its closing null.
    if(localizedLayoutId > 0) {
      // The range methods compare the root view's tag with strings such as layout/activity_main_0
      // to confirm that the view came from the layout variant its id expects.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag stops here with a RuntimeException, so the range methods only see a
        // non-null tag and their messages never print Received: null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 36 gives 35 / 50 = 0, id 106 gives 105 / 50 = 2 and id 236
      // gives 235 / 50 = 4. Ids 1 to 236 therefore land on cases 0 to 4. A methodIndex above 4 has
      // no case, so the switch exits to the null at the end.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Index 2 is the block that holds the include layouts 106 to 108. Through this overload
          // they are built from a one-element array around the single root.
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers both a resource id that INTERNAL_LAYOUT_ID_LOOKUP does not know and a
    // methodIndex with no case.
    return null;
  }

  /**
   * Overload for a layout whose binding is built from several root views. Only internal ids 106,
   * 107 and 108 have cases. It validates the tag found on the first view and hands the caller's
   * whole array to the binding constructor, with no wrapping as in the single-view path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup. This check also keeps views[0] below
    // from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal translation as the single-view overload. A result of 0 means the
    // layout is unknown and leads to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the remaining views in the array are not
      // checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag on views[0] throws the same RuntimeException as the single-view path, before
        // any case is examined.
        throw new RuntimeException("view must have a tag");
      }
      // The switch works on the internal id directly, with no methodIndex step, because it handles
      // just three ids. Any other known layout, such as include_profile at 109 or activity_main at
      // 27, matches no case and returns null.
      switch(localizedLayoutId) {
        // This case checks the same tag as case 106 in internalGetViewDataBinding2, but the
        // constructor gets the caller's array instead of a one-element wrapper.
        case  106: {
          if ("layout/include_contextual_bottomsheet_0".equals(tag)) {
            return new IncludeContextualBottomsheetBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for include_contextual_bottomsheet is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/include_imagepicker_0".equals(tag)) {
            return new IncludeImagepickerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for include_imagepicker is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/include_metric_bottomsheet_0".equals(tag)) {
            return new IncludeMetricBottomsheetBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for include_metric_bottomsheet is invalid. Received: " + tag);
        }
      }
    }
    // Null for an unknown layout, or for a known layout whose binding is not built from an array
    // of views.
    return null;
  }

  /**
   * Holder class whose static block runs on first access to sKeys; in the shown code that access
   * happens in getLayoutId, so the map is built lazily. Java runs a class initialiser once under a
   * lock, so concurrent first callers wait and then see the fully filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 237 is one more than the 236 internal ids, because
     * activity_photo_compare is listed under two tags. Keys are the tag strings that the range
     * methods compare, and values are resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);

    static {
      // Each key repeats the exact string that a range-method case compares. If a tag literal in a
      // case changes, this key must change with it, or getLayoutId and that case will disagree
      // about the same layout.
      sKeys.put("layout/action_item_0", R.layout.action_item);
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
      // Both activity_photo_compare tags map to one resource id, so getLayoutId merges the two
      // variants. Only case 36 tells them apart, by building a different binding class for each.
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
      // you_activity is the last of the 237 entries and pairs with internal id 236 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/you_activity_0", R.layout.you_activity);
    }
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 for a null tag and for
   * a string that is not a key. 0 can stand for not found because Android resource ids are
   * non-zero.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs first, so a null tag returns 0 without touching InnerLayoutIdLookup and
    // without triggering that holder's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here runs InnerLayoutIdLookup's static block, and later calls are
    // plain hash lookups. For example, layout-land/activity_photo_compare_0 and
    // layout/activity_photo_compare_0 both return R.layout.activity_photo_compare.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test matters because unboxing a null Integer would throw a
    // NullPointerException. An unknown tag such as layout/missing_0 yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. SparseArray.get yields null for
   * a missing key and the result is returned unchanged, so any id other than 0 or 1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static block. Worked example: localId 1 returns
    // buttonsCollapsed, localId 0 returns _all and localId 2 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on; the list holds a single mapper from the androidx base
   * adapters library. A new list and a new mapper instance are created on every call, and the
   * returned ArrayList can be modified by the caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the dependency has the same simple name as this class,
    // DataBinderMapperImpl, and a top-level class cannot import another type with its own simple
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from variable id to name. It is initialised on first access to sKeys from
   * convertBrIdToString, in the same lazy way as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below. SparseArray keeps its keys sorted and looks
     * them up by binary search, so with keys 0 and 1 a lookup is at most two comparisons.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 are the only ids convertBrIdToString can turn into a name. Adding a third
      // variable needs another put here, and a larger initial capacity above avoids growing the
      // arrays.
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonsCollapsed");
    }
  }
}
