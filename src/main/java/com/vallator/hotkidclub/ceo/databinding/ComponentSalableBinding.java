/*
 * Exposes the views of the component_salable layout as typed fields. It offers static ways to get
 * an instance, either by inflating the layout anew or by wrapping a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.component_salable. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and ComponentSalableBindingImpl fills the
 * fields through the protected constructor.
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

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentSalableBinding extends ViewDataBinding {
  /**
   * This is also the root of the layout: ComponentSalableBindingImpl passes it from bindings[0],
   * the slot mapBindings keeps for the root.
   */
  @NonNull
  public final LinearLayoutCompat llSalable;

  @NonNull
  public final ShapeTextView tvApplySalable;

  @NonNull
  public final TextView tvSalableReason;

  protected ComponentSalableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llSalable, ShapeTextView tvApplySalable, TextView tvSalableReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSalable = llSalable;
    this.tvApplySalable = tvApplySalable;
    this.tvSalableReason = tvSalableReason;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, a non-null
   * root only supplies the layout parameters.
   */
  @NonNull
  public static ComponentSalableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ComponentSalableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentSalableBinding>inflateInternal(inflater, R.layout.component_salable, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ComponentSalableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ComponentSalableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentSalableBinding>inflateInternal(inflater, R.layout.component_salable, null, false, component);
  }

  /**
   * The view must be the root of an inflated component_salable layout, because the library picks
   * the concrete class from the layout tag that view carries.
   */
  public static ComponentSalableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ComponentSalableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentSalableBinding)bind(component, view, R.layout.component_salable);
  }
}
