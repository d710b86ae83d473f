/*
 * Declares the typed handles for the advent after-sale selection layout: an apply ShapeButton, the
 * included white title bar exposed as its own binding, and a RecyclerView of products. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those call ViewDataBinding.inflateInternal with this layout. bind does the same
 * for a view that is already inflated. A concrete subclass maps the views and passes them to the
 * constructor, which stores them in final fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallbSelectApplyAdventAfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnApplyAfterSale;

  /**
   * The included title layout is held as its own binding, so its inner views are reached through
   * this field rather than found by id.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView rvAfterSaleProduct;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass each mapped view in the
   * matching position.
   */
  protected ActivitySmallbSelectApplyAdventAfterSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnApplyAfterSale,
      CommonHeadViewWhiteBinding constraintTitleBar, RecyclerView rvAfterSaleProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyAfterSale = btnApplyAfterSale;
    this.constraintTitleBar = constraintTitleBar;
    this.rvAfterSaleProduct = rvAfterSaleProduct;
  }

  @NonNull
  public static ActivitySmallbSelectApplyAdventAfterSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component; the overload below is the one that inflates.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_smallb_select_apply_advent_after_sale, root, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmallbSelectApplyAdventAfterSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the new tree is added to root; with a null root there is nothing to
    // attach it to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_smallb_select_apply_advent_after_sale, root, attachToParent, component);
  }

  @NonNull
  public static ActivitySmallbSelectApplyAdventAfterSaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_smallb_select_apply_advent_after_sale, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmallbSelectApplyAdventAfterSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_smallb_select_apply_advent_after_sale, null, false, component);
  }

  @NonNull
  public static ActivitySmallbSelectApplyAdventAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmallbSelectApplyAdventAfterSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id lets the base class
    // resolve the binding for it.
    return (ActivitySmallbSelectApplyAdventAfterSaleBinding)bind(component, view, R.layout.activity_smallb_select_apply_advent_after_sale);
  }
}
