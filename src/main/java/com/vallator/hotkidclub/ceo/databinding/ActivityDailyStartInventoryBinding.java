/*
 * Holds typed references to the views of the activity_daily_start_inventory layout, with static
 * factories that inflate it or bind an existing view tree built from it. The views match the
 * end-of-day inventory binding except that there is no select-time TextView. Every factory funnels
 * into ViewDataBinding.inflateInternal or bind with this layout's id, and the concrete subclass
 * supplies the views through the protected constructor. The header is a nested
 * CommonHeadViewWhiteBinding whose own views are reached through it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityDailyStartInventoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ConstraintLayout inventory;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerInventory;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvAlreadyAdd;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvUnAdd;

  @NonNull
  public final Guideline v1;

  /**
   * Parameter order is fixed and must match the subclass's arguments. tvTopTips directly follows
   * tvNext here, because no select-time view sits between them.
   */
  protected ActivityDailyStartInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, CommonHeadViewWhiteBinding constraintTitleBar,
      ConstraintLayout inventory, RecyclerView recyclerCategory, RecyclerView recyclerInventory,
      SmartRefreshLayout srlView, TextView tvAlreadyAdd, ShapeTextView tvNext, TextView tvTopTips,
      TextView tvUnAdd, Guideline v1) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1, for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.constraintTitleBar = constraintTitleBar;
    this.inventory = inventory;
    this.recyclerCategory = recyclerCategory;
    this.recyclerInventory = recyclerInventory;
    this.srlView = srlView;
    this.tvAlreadyAdd = tvAlreadyAdd;
    this.tvNext = tvNext;
    this.tvTopTips = tvTopTips;
    this.tvUnAdd = tvUnAdd;
    this.v1 = v1;
  }

  @NonNull
  public static ActivityDailyStartInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was registered app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyStartInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return ViewDataBinding.<ActivityDailyStartInventoryBinding>inflateInternal(inflater, R.layout.activity_daily_start_inventory, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDailyStartInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyStartInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null it supplies layout params for the inflated root; attachToRoot true
    // also adds the view to it.
    return ViewDataBinding.<ActivityDailyStartInventoryBinding>inflateInternal(inflater, R.layout.activity_daily_start_inventory, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDailyStartInventoryBinding bind(@NonNull View view) {
    // Builds a binding for a view tree already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyStartInventoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of a tree from activity_daily_start_inventory; that
    // resource id selects which binding type bind creates.
    return (ActivityDailyStartInventoryBinding)bind(bindingComponent, view, R.layout.activity_daily_start_inventory);
  }
}
