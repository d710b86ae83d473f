/*
 * Holds typed references to the views of the activity_smallb_select_apply_after_sale layout and
 * provides the factory methods that create a binding for it or attach one to it. Each inflate
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload, which calls inflateInternal with this layout's resource id.
 * bind follows the same split for a view that is already inflated. The concrete subclass supplies
 * every view to the protected constructor, which stores them in final fields and links the
 * included title bar binding to this one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallbSelectApplyAfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnApplyAfterSale;

  @NonNull
  public final TextView btnContactService;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  /**
   * A nested binding for the included header layout rather than a plain view, so it carries its
   * own binding state.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayout llPaymentWarning;

  @NonNull
  public final RecyclerView rvAfterSaleGroupProduct;

  @NonNull
  public final RecyclerView rvAfterSaleProduct;

  protected ActivitySmallbSelectApplyAfterSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnApplyAfterSale, TextView btnContactService,
      ShapeConstraintLayout clRoot, CommonHeadViewWhiteBinding constraintTitleBar,
      LinearLayout llPaymentWarning, RecyclerView rvAfterSaleGroupProduct,
      RecyclerView rvAfterSaleProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyAfterSale = btnApplyAfterSale;
    this.btnContactService = btnContactService;
    this.clRoot = clRoot;
    this.constraintTitleBar = constraintTitleBar;
    // Registers the header as a contained binding so that its rebind work is driven through this
    // parent binding rather than scheduled on its own.
    setContainedBinding(this.constraintTitleBar);
    this.llPaymentWarning = llPaymentWarning;
    this.rvAfterSaleGroupProduct = rvAfterSaleGroupProduct;
    this.rvAfterSaleProduct = rvAfterSaleProduct;
  }

  @NonNull
  public static ActivitySmallbSelectApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; with a null root, only the
    // view hierarchy is built.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallbSelectApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixed here is what ties the inflated views to this binding type.
    return ViewDataBinding.<ActivitySmallbSelectApplyAfterSaleBinding>inflateInternal(inflater, R.layout.activity_smallb_select_apply_after_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallbSelectApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallbSelectApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivitySmallbSelectApplyAfterSaleBinding>inflateInternal(inflater, R.layout.activity_smallb_select_apply_after_sale, null, false, component);
  }

  public static ActivitySmallbSelectApplyAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallbSelectApplyAfterSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call resolves the binding for the given view using this layout's resource id;
    // the result is then cast to this type.
    return (ActivitySmallbSelectApplyAfterSaleBinding)bind(component, view, R.layout.activity_smallb_select_apply_after_sale);
  }
}
