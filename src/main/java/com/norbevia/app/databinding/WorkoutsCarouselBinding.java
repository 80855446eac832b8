/*
 * Wraps the workouts_carousel layout with plain view binding: inflate creates the view tree and
 * bind finds the carousel indicator and carousel children by id. It fails fast if either child is
 * absent. The instance only holds the view references and has no observable state or rebinding.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CarouselIndicatorView;
import com.synnapps.carouselview.CarouselView;

public final class WorkoutsCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselIndicatorView carouselIndicator;

  @NonNull
  public final CarouselView workoutsCarousel;

  private WorkoutsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselIndicatorView carouselIndicator, @NonNull CarouselView workoutsCarousel) {
    this.rootView = rootView;
    this.carouselIndicator = carouselIndicator;
    this.workoutsCarousel = workoutsCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand, so the binding's root
    // is the inflated view and not the parent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.workouts_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; e.g. if carouselIndicator is found but workoutsCarousel is not, id is
    // R.id.workoutsCarousel.
    missingId: {
      id = R.id.carouselIndicator;
      CarouselIndicatorView carouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (carouselIndicator == null) {
        break missingId;
      }

      id = R.id.workoutsCarousel;
      CarouselView workoutsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsCarousel == null) {
        break missingId;
      }

      return new WorkoutsCarouselBinding((ConstraintLayout) rootView, carouselIndicator,
          workoutsCarousel);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
