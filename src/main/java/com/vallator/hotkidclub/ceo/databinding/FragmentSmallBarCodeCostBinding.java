/*
 * Holds typed references to the views of fragment_small_bar_code_cost, all public and final. They
 * include a toolbar binding, two RecyclerViews, an edit field, a constraint container, two plain
 * Views and twenty TextViews. Values reach the fields only through the protected constructor,
 * which the Impl subclass calls after mapping the inflated tree; the toolbar binding is then
 * attached as a child binding. The static inflate and bind methods are the ways to get an
 * instance. The overloads that take no component forward with the default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.vallator.hotkidclub.ceo.R;

/**
 * Fields are in sorted order of their names, so tvView10 comes between tvView1 and tvView2, and
 * the constructor parameters keep that same order.
 */
public abstract class FragmentSmallBarCodeCostBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGoto;

  @NonNull
  public final ShapeConstraintLayout conVest;

  @NonNull
  public final ShapeEditText editWithCount;

  @NonNull
  public final AppCompatImageView imgProgress;

  /**
   * Binding of the included toolbar layout, not a view; the Impl forwards invalidation, lifecycle
   * owner and rebinds to it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ShapeLinearLayout llReject;

  @NonNull
  public final RecyclerView recycleCanStore;

  @NonNull
  public final RecyclerView recycleCanStoreSku;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvCanStore;

  @NonNull
  public final TextView tvCanStoreSku;

  @NonNull
  public final TextView tvCostName;

  @NonNull
  public final TextView tvCostProduct;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVest;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView10;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  @NonNull
  public final TextView tvView5;

  @NonNull
  public final TextView tvView6;

  @NonNull
  public final TextView tvView7;

  @NonNull
  public final TextView tvView8;

  @NonNull
  public final TextView tvView9;

  /**
   * view1 and view2 are typed as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The Impl passes slots to these parameters by position. If the order here changes, the Impl's
   * casts must change with it, or views land in the wrong fields or fail their cast.
   */
  protected FragmentSmallBarCodeCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnGoto, ShapeConstraintLayout conVest,
      ShapeEditText editWithCount, AppCompatImageView imgProgress, ToolbarBinding includeBar,
      ShapeLinearLayout llReject, RecyclerView recycleCanStore, RecyclerView recycleCanStoreSku,
      FrameLayout titleBar, TextView tvCanStore, TextView tvCanStoreSku, TextView tvCostName,
      TextView tvCostProduct, TextView tvCustomerName, TextView tvEndTime, TextView tvReject,
      TextView tvStartTime, TextView tvTotal, TextView tvVest, TextView tvView1, TextView tvView10,
      TextView tvView2, TextView tvView3, TextView tvView4, TextView tvView5, TextView tvView6,
      TextView tvView7, TextView tvView8, TextView tvView9, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoto = btnGoto;
    this.conVest = conVest;
    this.editWithCount = editWithCount;
    this.imgProgress = imgProgress;
    this.includeBar = includeBar;
    // Registers this binding as the toolbar binding's container, so a rebind the toolbar asks for
    // is forwarded to this binding's pass.
    setContainedBinding(this.includeBar);
    this.llReject = llReject;
    this.recycleCanStore = recycleCanStore;
    this.recycleCanStoreSku = recycleCanStoreSku;
    this.titleBar = titleBar;
    this.tvCanStore = tvCanStore;
    this.tvCanStoreSku = tvCanStoreSku;
    this.tvCostName = tvCostName;
    this.tvCostProduct = tvCostProduct;
    this.tvCustomerName = tvCustomerName;
    this.tvEndTime = tvEndTime;
    this.tvReject = tvReject;
    this.tvStartTime = tvStartTime;
    this.tvTotal = tvTotal;
    this.tvVest = tvVest;
    this.tvView1 = tvView1;
    this.tvView10 = tvView10;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.tvView5 = tvView5;
    this.tvView6 = tvView6;
    this.tvView7 = tvView7;
    this.tvView8 = tvView8;
    this.tvView9 = tvView9;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentSmallBarCodeCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallBarCodeCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_small_bar_code_cost into root, attaching only when attachToRoot is true,
    // and returns the binding created for the tree.
    return ViewDataBinding.<FragmentSmallBarCodeCostBinding>inflateInternal(inflater, R.layout.fragment_small_bar_code_cost, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallBarCodeCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallBarCodeCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached, with no layout params from a
    // parent.
    return ViewDataBinding.<FragmentSmallBarCodeCostBinding>inflateInternal(inflater, R.layout.fragment_small_bar_code_cost, null, false, component);
  }

  public static FragmentSmallBarCodeCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallBarCodeCostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing tree by layout id; the cast matches because the id is
    // this class's layout.
    return (FragmentSmallBarCodeCostBinding)bind(component, view, R.layout.fragment_small_bar_code_cost);
  }
}
