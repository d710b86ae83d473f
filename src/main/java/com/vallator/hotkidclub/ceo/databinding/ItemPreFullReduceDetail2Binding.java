/*
 * Binding for the item_pre_full_reduce_detail_2 layout. It exposes a single view field, a
 * RoundImageView, and offers the same inflate and bind entry points as the other bindings.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass this layout's fixed id to ViewDataBinding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ItemPreFullReduceDetail2Binding extends ViewDataBinding {
  /**
   * The only view field. It is final and assigned once in the constructor.
   */
  @NonNull
  public final RoundImageView ivProduct;

  /**
   * The constructor takes just the one typed view. The local field count still goes to the base
   * class.
   */
  protected ItemPreFullReduceDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
  }

  /**
   * A required parent supplies the root's layout params. attachToRoot decides whether the root is
   * added to that parent straight away.
   */
  @NonNull
  public static ItemPreFullReduceDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths reach inflateInternal with this layout id, so the result always matches
   * item_pre_full_reduce_detail_2.
   */
  @NonNull
  @Deprecated
  public static ItemPreFullReduceDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreFullReduceDetail2Binding>inflateInternal(inflater, R.layout.item_pre_full_reduce_detail_2, root, attachToRoot, component);
  }

  /**
   * Parentless inflation. The root's layout_ attributes stay unresolved until the view is
   * attached.
   */
  @NonNull
  public static ItemPreFullReduceDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreFullReduceDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreFullReduceDetail2Binding>inflateInternal(inflater, R.layout.item_pre_full_reduce_detail_2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemPreFullReduceDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class lookup to this type. The layout id ties the lookup to this layout.
   */
  @Deprecated
  public static ItemPreFullReduceDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPreFullReduceDetail2Binding)bind(component, view, R.layout.item_pre_full_reduce_detail_2);
  }
}
