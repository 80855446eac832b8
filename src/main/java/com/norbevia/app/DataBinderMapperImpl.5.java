package com.norbevia.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and the tag on the root view of an inflated layout to the binding class for
 * that layout. Each id stands for exactly one layout, so renumbering a case or swapping two
 * constructors hands a view to a binding that expects different child views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for the layout ids 151 to 200, checking the layout tag
   * first; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case follows the same rule: compare the tag, build the binding on a match, otherwise
    // throw. No case returns null, so a caller that gets a binding from this switch can rely on
    // the view having carried the expected tag.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag simply fails the match and reaches
        // the throw below instead of raising a NullPointerException. Only the exact "_0" form is
        // accepted; a tag with any other suffix for the same layout is rejected.
        if ("layout/item_nutrition_food_log_0".equals(tag)) {
          // A new binding is built on each call; nothing is cached, so two calls with the same
          // view produce two separate binding objects.
          return new ItemNutritionFoodLogBindingImpl(component, view);
        }
        // A known id with the wrong tag means the view was not inflated from
        // item_nutrition_food_log. Failing here keeps a mismatched view from being wrapped, and
        // the received tag, possibly null, is put in the message for diagnosis.
        throw new IllegalArgumentException("The tag for item_nutrition_food_log is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  153: {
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
        // This throw exits the whole method, as in every case here, so a case can never fall
        // through into the next one.
        throw new IllegalArgumentException("The tag for item_switch_account is invalid. Received: " + tag);
      }
      // The dates selector at 153 and the programs selector at 159 are different layouts with
      // different tags. They are not interchangeable even though both act as selectors.
      case  165: {
        if ("layout/item_task_empty_0".equals(tag)) {
          return new ItemTaskEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_empty is invalid. Received: " + tag);
      }
      case  166: {
        // The reminder footer and header at 161 are separate cases, each checked against its own
        // tag.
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
      // The skeleton layout has its own id and tag, separate from item_workout_entry at 170. Its
      // views are never bound with ItemWorkoutEntryBindingImpl, even though the names are close.
      case  168: {
        if ("layout/item_task_header_0".equals(tag)) {
          return new ItemTaskHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_header is invalid. Received: " + tag);
      }
      // As with 171, the disclosure skeleton is checked against its own tag and does not share the
      // binding for list_disclosure_item at 176.
      case  169: {
        // The subtitle variant has a separate id from 176. A view inflated from
        // list_disclosure_item that arrives with id 178 throws here instead of being bound.
        if ("layout/item_task_label_0".equals(tag)) {
          return new ItemTaskLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_label is invalid. Received: " + tag);
      }
      case  170: {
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
      // Fragment and activity layouts such as this one, 197 and 198 share the same switch as list
      // items. The id alone decides which case applies, whatever kind of screen the layout belongs
      // to.
      case  172: {
        if ("layout/item_workout_header_0".equals(tag)) {
          return new ItemWorkoutHeaderBindingImpl(component, view);
        }
        // The mention variant at 200 has its own tag, so a view inflated from notification_item is
        // never accepted under id 200.
        throw new IllegalArgumentException("The tag for item_workout_header is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_workout_list_skeleton_0".equals(tag)) {
          return new ItemWorkoutListSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_list_skeleton is invalid. Received: " + tag);
      }
      case  174: {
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
        if ("layout/list_text_item_0".equals(tag)) {
          return new ListTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_text_item is invalid. Received: " + tag);
      }
      case  188: {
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
        if ("layout/notification_item_mention_0".equals(tag)) {
          return new NotificationItemMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_mention is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 fall through to null rather than throwing, so a caller can try
    // another id range. A null here means "not this range", while a tag mismatch inside the range
    // always throws.
    return null;
  }

}
