/*
 * Holds typed, final handles to the views of the component_performance_assess layout: two
 * Guidelines, a RecyclerView and four TextViews, each set once by the constructor. The static
 * inflate overloads create that layout, and bind wraps a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default component and then defer to the
 * deprecated overloads that take the component as an Object.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentPerformanceAssessBinding extends ViewDataBinding {
  public final Guideline ch1;

  public final Guideline ch2;

  public final RecyclerView recyclerView;

  public final TextView tvDesc;

  public final TextView tvPerformance;

  public final TextView tvPerformanceQuestion;

  public final TextView tvTips;

  /**
   * Only subclasses call this. It stores the views it is given without checks, so a null argument
   * stays null in its field.
   */
  protected ComponentPerformanceAssessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline ch1, Guideline ch2, RecyclerView recyclerView, TextView tvDesc,
      TextView tvPerformance, TextView tvPerformanceQuestion, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ch1 = ch1;
    this.ch2 = ch2;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvPerformance = tvPerformance;
    this.tvPerformanceQuestion = tvPerformanceQuestion;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ComponentPerformanceAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPerformanceAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; when attachToRoot is true the new view is added to root, otherwise root
    // at most supplies layout parameters.
    return ViewDataBinding.<ComponentPerformanceAssessBinding>inflateInternal(inflater, R.layout.component_performance_assess, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPerformanceAssessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPerformanceAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ComponentPerformanceAssessBinding>inflateInternal(inflater, R.layout.component_performance_assess, null, false, component);
  }

  public static ComponentPerformanceAssessBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPerformanceAssessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout with the given component and casts the result to this
    // type.
    return (ComponentPerformanceAssessBinding)bind(component, view, R.layout.component_performance_assess);
  }
}
