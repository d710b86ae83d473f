/*
 * Declares the typed view handles for the after-sale process detail layout and the static ways to
 * obtain them. The inflate overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one, and those call ViewDataBinding.inflateInternal with this layout.
 * bind does the same for a view that is already inflated. The fields are final and set once, by
 * the constructor that a concrete subclass calls after mapping the views.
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

import com.hjq.shape.layout.ShapeRecyclerView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallbProcessDetailAfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ShapeRecyclerView rvAfterSaleProduct;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments are stored as given.
   */
  protected ActivitySmallbProcessDetailAfterSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      ShapeRecyclerView rvAfterSaleProduct, TextView tvDesc, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.rvAfterSaleProduct = rvAfterSaleProduct;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivitySmallbProcessDetailAfterSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_smallb_process_detail_after_sale, root, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmallbProcessDetailAfterSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the new tree is added to root; with a null root there is nothing to
    // attach it to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_smallb_process_detail_after_sale, root, attachToParent, component);
  }

  @NonNull
  public static ActivitySmallbProcessDetailAfterSaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_smallb_process_detail_after_sale, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmallbProcessDetailAfterSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated standalone and the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_smallb_process_detail_after_sale, null, false, component);
  }

  @NonNull
  public static ActivitySmallbProcessDetailAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmallbProcessDetailAfterSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id is passed so the base
    // class can resolve the binding for it.
    return (ActivitySmallbProcessDetailAfterSaleBinding)bind(component, view, R.layout.activity_smallb_process_detail_after_sale);
  }
}
