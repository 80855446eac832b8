/*
 * Exposes the views of the timer_fragment layout as final, non-null fields: three NumberPickers,
 * each with a label TextView, start and reset Buttons, a TabLayout, further TextViews and an inner
 * ConstraintLayout. Instances come only from the static inflate and bind methods, which pass
 * R.layout.timer_fragment to the ViewDataBinding helpers. The component-free overloads use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TimerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView chronometer;

  /**
   * This is a ConstraintLayout found by id inside the layout and is held separately from the root
   * view the base class keeps.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final TextView minutesLabel;

  /**
   * The three pickers are separate widgets; this class does not link their values, so any coupling
   * between them has to be written by the code that uses this binding.
   */
  @NonNull
  public final NumberPicker numpickerHours;

  @NonNull
  public final NumberPicker numpickerMinutes;

  @NonNull
  public final NumberPicker numpickerSeconds;

  @NonNull
  public final Button reset;

  @NonNull
  public final TextView secondsLabel;

  @NonNull
  public final Button start;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView12;

  /**
   * Receives every view already found in the inflated tree and only stores it; the twelve view
   * parameters follow the field order declared above, and a subclass has to pass them in that
   * order.
   */
  protected TimerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chronometer, ConstraintLayout constraintLayout, TextView hoursLabel,
      TextView minutesLabel, NumberPicker numpickerHours, NumberPicker numpickerMinutes,
      NumberPicker numpickerSeconds, Button reset, TextView secondsLabel, Button start,
      TabLayout tabs, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.constraintLayout = constraintLayout;
    this.hoursLabel = hoursLabel;
    this.minutesLabel = minutesLabel;
    this.numpickerHours = numpickerHours;
    this.numpickerMinutes = numpickerMinutes;
    this.numpickerSeconds = numpickerSeconds;
    this.reset = reset;
    this.secondsLabel = secondsLabel;
    this.start = start;
    this.tabs = tabs;
    this.textView12 = textView12;
  }

  @NonNull
  public static TimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inflates and adds the layout to root; false uses root only for layout
    // parameters and leaves the attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated entry point that performs the inflation; component may be null.
    return ViewDataBinding.<TimerFragmentBinding>inflateInternal(inflater, R.layout.timer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the layout's top view has no parent
    // whose layout parameters it could take.
    return ViewDataBinding.<TimerFragmentBinding>inflateInternal(inflater, R.layout.timer_fragment, null, false, component);
  }

  public static TimerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the timer_fragment layout id and casts it to this type, so view
    // should be the top view of that layout.
    return (TimerFragmentBinding)bind(component, view, R.layout.timer_fragment);
  }
}
