/*
 * Binding for the item_pre_full_reduce_detail_1 layout with two view fields, a RoundImageView and
 * a TextView. Static inflate methods inflate the layout through ViewDataBinding.inflateInternal,
 * and the bind methods wrap an existing view. The two overloads without a component delegate to
 * the deprecated ones using DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ItemPreFullReduceDetail1Binding extends ViewDataBinding {
  /**
   * RoundImageView comes from this app's mvp.views package. Both fields are final and set once by
   * the constructor.
   */
  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final TextView tvDeduction;

  /**
   * A subclass must supply both views already cast, in this order.
   */
  protected ItemPreFullReduceDetail1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivProduct, TextView tvDeduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvDeduction = tvDeduction;
  }

  /**
   * The parent's layout params apply to the root. attachToRoot chooses whether the root is added
   * to that parent now.
   */
  @NonNull
  public static ItemPreFullReduceDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Carries the caller's component and the fixed layout id into inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemPreFullReduceDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreFullReduceDetail1Binding>inflateInternal(inflater, R.layout.item_pre_full_reduce_detail_1, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until the view is attached.
   */
  @NonNull
  public static ItemPreFullReduceDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreFullReduceDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreFullReduceDetail1Binding>inflateInternal(inflater, R.layout.item_pre_full_reduce_detail_1, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout, using the default component. The deprecated
   * overload below casts the base lookup to this type.
   */
  public static ItemPreFullReduceDetail1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreFullReduceDetail1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPreFullReduceDetail1Binding)bind(component, view, R.layout.item_pre_full_reduce_detail_1);
  }
}
