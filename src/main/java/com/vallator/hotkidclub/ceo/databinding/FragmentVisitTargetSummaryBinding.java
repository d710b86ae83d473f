/*
 * Holds typed references to the four id-bearing views of the visit target summary layout: clMap,
 * componentVisit, emptyView and tvTime. It also offers static factories that inflate
 * R.layout.fragment_visit_target_summary or bind a view that already exists. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfoComponent;

public abstract class FragmentVisitTargetSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clMap;

  @NonNull
  public final VisitInfoComponent componentVisit;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView tvTime;

  /**
   * The emptyView parameter is typed View and would accept any of the other arguments. Its
   * position must match the subclass call.
   */
  protected FragmentVisitTargetSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clMap, VisitInfoComponent componentVisit,
      View emptyView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMap = clMap;
    this.componentVisit = componentVisit;
    this.emptyView = emptyView;
    this.tvTime = tvTime;
  }

  /**
   * A non-null root supplies LayoutParams. With attachToRoot true, the inflated tree is also added
   * to root.
   */
  @NonNull
  public static FragmentVisitTargetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitTargetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitTargetSummaryBinding>inflateInternal(inflater, R.layout.fragment_visit_target_summary, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree with no parent; the caller must add it to a container.
   */
  @NonNull
  public static FragmentVisitTargetSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitTargetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitTargetSummaryBinding>inflateInternal(inflater, R.layout.fragment_visit_target_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_visit_target_summary, using the default component.
   */
  public static FragmentVisitTargetSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitTargetSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVisitTargetSummaryBinding)bind(component, view, R.layout.fragment_visit_target_summary);
  }
}
