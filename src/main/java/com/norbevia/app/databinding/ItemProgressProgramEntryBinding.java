/*
 * Exposes the four views of item_progress_program_entry: three text views and a PieChart from the
 * charting library. It also provides static factories that inflate the layout or attach to an
 * existing view. Calls without a component fill in the library's default component and reach the
 * @Deprecated overloads, which pass R.layout.item_progress_program_entry to ViewDataBinding and
 * cast the result. The constructor stores each view exactly as handed over by the subclass.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Holds the views of the item_progress_program_entry layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemProgressProgramEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView daysCounter;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart pieChart;

  @NonNull
  public final android.widget.TextView progressDate;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The subclass supplies the views in this parameter order: daysCounter, pieChart, progressDate,
   * title. Swapping two arguments of the same type, such as the three TextViews, would compile but
   * would fill the wrong fields.
   */
  protected ItemProgressProgramEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView daysCounter, com.github.mikephil.charting.charts.PieChart pieChart, android.widget.TextView progressDate, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysCounter = daysCounter;
    this.pieChart = pieChart;
    this.progressDate = progressDate;
    this.title = title;
  }

  @NonNull
  public static ItemProgressProgramEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressProgramEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<ItemProgressProgramEntryBinding>inflateInternal(inflater, R.layout.item_progress_program_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressProgramEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressProgramEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressProgramEntryBinding>inflateInternal(inflater, R.layout.item_progress_program_entry, null, false, component);
  }

  public static ItemProgressProgramEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressProgramEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view belongs to; the returned general
    // binding is then cast to this type.
    return (ItemProgressProgramEntryBinding)bind(component, view, R.layout.item_progress_program_entry);
  }
}
