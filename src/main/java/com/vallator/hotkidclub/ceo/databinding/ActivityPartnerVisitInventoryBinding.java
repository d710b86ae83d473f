/*
 * Exposes the single FrameLayout container of the partner visit inventory layout, and offers
 * static factories that inflate that layout or bind to an existing view. There is no included
 * title bar, so the constructor only stores the container. The short overloads supply the default
 * binding component and delegate to the deprecated ones that take it explicitly.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPartnerVisitInventoryBinding extends ViewDataBinding {
  /**
   * This is the root and the only bound view of the layout; the implementation takes it from array
   * slot 0.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityPartnerVisitInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityPartnerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_partner_visit_inventory and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityPartnerVisitInventoryBinding>inflateInternal(inflater, R.layout.activity_partner_visit_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the container gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ActivityPartnerVisitInventoryBinding>inflateInternal(inflater, R.layout.activity_partner_visit_inventory, null, false, component);
  }

  public static ActivityPartnerVisitInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerVisitInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_partner_visit_inventory for the cast to hold.
    return (ActivityPartnerVisitInventoryBinding)bind(component, view, R.layout.activity_partner_visit_inventory);
  }
}
