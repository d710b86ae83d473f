/*
 * Provides a typed handle to the empty-state container of the component_active_empty_view layout.
 * It can be created by inflating the layout resource or by binding to views that already exist,
 * and a concrete subclass supplies the reference.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentActiveEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout llEmpty;

  /**
   * Subclasses pass the container view found in the hierarchy along with the count of observed
   * local fields.
   */
  protected ComponentActiveEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
  }

  /**
   * Uses the default component. attachToRoot controls whether the new view is added to root or
   * only takes root's layout parameters.
   */
  @NonNull
  public static ComponentActiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActiveEmptyViewBinding>inflateInternal(inflater, R.layout.component_active_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the container's root gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ComponentActiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentActiveEmptyViewBinding>inflateInternal(inflater, R.layout.component_active_empty_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout using the default component.
   */
  public static ComponentActiveEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentActiveEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentActiveEmptyViewBinding)bind(component, view, R.layout.component_active_empty_view);
  }
}
