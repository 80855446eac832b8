package com.norbevia.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * The mapper resolves layout ids to generated binding classes for the data binding library. Every
 * binding created here receives the DataBindingComponent passed in, unchanged, together with the
 * inflated root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an internal layout id in the range 101 to 150 to the matching binding class, after
   * checking that the root view's tag names the expected layout. Each id accepts exactly one tag
   * string. A matching tag builds the binding, and a tag that doesn't match throws, so a view
   * inflated from a different layout is never silently bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run from 101 to 150 with no gaps, one per layout, and each case pairs one id with
    // one tag string and one binding class. Adding, removing or reordering a layout means keeping
    // the id, the tag literal and the constructed class in step. A case that keys the right id but
    // checks another layout's tag will throw for every view of that layout.
    switch(internalId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag simply fails the comparison and
        // reaches the throw below, with "null" in the message, instead of causing a
        // NullPointerException. The same holds for every case in this switch. Only the "_0"
        // variant of each tag is accepted. A layout given a second variant would produce a
        // different tag, and that tag would be rejected here.
        if ("layout/fragment_samsung_health_info_0".equals(tag)) {
          return new FragmentSamsungHealthInfoBindingImpl(component, view);
        }
        // Reaching this line means the id resolved to fragment_samsung_health_info but the view
        // carried some other tag. Failing fast here keeps the binding from looking up child views
        // that the inflated layout does not have. The received tag is included in the message so
        // the mismatch can be traced. Every other case throws for the same reason.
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
          return new FragmentYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_you is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/gif_container_0".equals(tag)) {
          // gif_container does not follow the item_ or fragment_ naming of its neighbours but is
          // bound the same way, with a single root view.
          return new GifContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gif_container is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/include_contextual_bottomsheet_0".equals(tag)) {
          // The three include_* layouts at ids 106, 107 and 108 are constructed from a View array,
          // not a single View. The lone root is wrapped in a one-element array to fit that
          // constructor. If one of these layouts is switched to the single-view shape, or the
          // reverse, the constructor call here has to change with it.
          return new IncludeContextualBottomsheetBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_contextual_bottomsheet is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/include_imagepicker_0".equals(tag)) {
          // Same array-wrapping as id 106. The binding receives one root view inside an array of
          // length 1.
          return new IncludeImagepickerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_imagepicker is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/include_metric_bottomsheet_0".equals(tag)) {
          // Same array-wrapping as ids 106 and 107.
          return new IncludeMetricBottomsheetBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_metric_bottomsheet is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/include_profile_0".equals(tag)) {
          // include_profile shares the include_ prefix but takes the single-View constructor.
          // Judge the constructor shape by the binding class's constructor, not by the layout
          // name.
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
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_exercise_entry_0".equals(tag)) {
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
        if ("layout/item_message_own_0".equals(tag)) {
          // item_message_own and item_message_other (id 129) are separate layouts from the typed
          // variants such as _text, _image and _video. Each variant has its own id and tag, so a
          // view inflated from one variant cannot be bound as another.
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
          // The skeleton layouts at ids 141 and 147 are checked like any other. A skeleton view
          // still needs its own "_0" tag to bind.
          return new ItemMessageSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_skeleton is invalid. Received: " + tag);
      }
      case  142: {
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
          // The layout and class names keep the "timespam" spelling. The tag literal must use that
          // same spelling, or views of this layout will always fail the check and throw.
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
      case  150: {
        if ("layout/item_note_0".equals(tag)) {
          return new ItemNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 101 to 150 falls through the switch and lands here, so a null result
    // means this method has no binding for that id, not that the view failed to bind. Callers have
    // to treat null as "not handled here" and must not dereference it.
    return null;
  }

}
