package com.norbevia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norbevia.app.databinding.IncludeContextualBottomsheetBindingImpl;
import com.norbevia.app.databinding.IncludeImagepickerBindingImpl;
import com.norbevia.app.databinding.IncludeMetricBottomsheetBindingImpl;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This maps layout resource ids to the dense localized ids 1 to 236 used by the switch tables. A
   * layout missing from it makes both getDataBinder methods return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  /**
   * This handles localized ids 201 to 236, the fifth group of 50 chosen in getDataBinder. An id in
   * this range always either returns a binding or throws. An id outside it falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Each case checks that the root view's tag names the expected layout file before building
      // the binding. If the inflated view came from a different layout under the same id, this
      // fails loudly with the tag it got instead of building a binding over the wrong view tree.
      case  201: {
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
        if ("layout/you_activity_0".equals(tag)) {
          return new YouActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for you_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a layout id that was never put, so 0 stands for "not a
    // layout of this module". Any value above 0 is a localized id into the switch tables.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every bindable root view carries a tag naming its layout. A null tag means the view was
      // not inflated from a data binding layout, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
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
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, even when the layout has several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the three include layouts at 106 to 108 can be built from several root views. Any
      // other known layout id falls through here and returns null, even though the single-view
      // method would handle it.
      switch(localizedLayoutId) {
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
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holding the map in a nested class means it is created on the first getLayoutId call, not
     * when the mapper is loaded.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same value as an unknown tag, so callers
    // read both as "not a data binding layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // This unboxes the stored Integer, and an unknown tag maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so an unknown id yields null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mapper for the library's base adapters is returned as a dependency, so ids it owns can
    // still be resolved when this module's tables return null or 0.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the shared "_all" entry that stands for every property. Ids from 1 up are this
      // module's bindable names, so existing ids must stay stable when new ones are added.
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonsCollapsed");
    }
  }
}
