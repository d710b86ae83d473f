/*
 * Holds typed references to the views of the activity_daily_end_inventory layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with this layout's resource id,
 * and the concrete subclass fills the fields through the protected constructor. The header is held
 * as a nested CommonHeadViewWhiteBinding rather than a View, so its inner views are reached
 * through it. All fields are final and set once, so each inflation yields a new binding object.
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

public abstract class ActivityDailyEndInventoryBinding extends ViewDataBinding {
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
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvUnAdd;

  @NonNull
  public final Guideline v1;

  /**
   * Arguments must come in the declared order. Several share the TextView type, so swapping two of
   * them would still compile but point fields at the wrong views.
   */
  protected ActivityDailyEndInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, CommonHeadViewWhiteBinding constraintTitleBar,
      ConstraintLayout inventory, RecyclerView recyclerCategory, RecyclerView recyclerInventory,
      SmartRefreshLayout srlView, TextView tvAlreadyAdd, ShapeTextView tvNext,
      TextView tvSelectTime, TextView tvTopTips, TextView tvUnAdd, Guideline v1) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 1 for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.constraintTitleBar = constraintTitleBar;
    this.inventory = inventory;
    this.recyclerCategory = recyclerCategory;
    this.recyclerInventory = recyclerInventory;
    this.srlView = srlView;
    this.tvAlreadyAdd = tvAlreadyAdd;
    this.tvNext = tvNext;
    this.tvSelectTime = tvSelectTime;
    this.tvTopTips = tvTopTips;
    this.tvUnAdd = tvUnAdd;
    this.v1 = v1;
  }

  @NonNull
  public static ActivityDailyEndInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyEndInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, ready to be passed to
    // something like setContentView.
    return ViewDataBinding.<ActivityDailyEndInventoryBinding>inflateInternal(inflater, R.layout.activity_daily_end_inventory, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDailyEndInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyEndInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params for the inflated root even when attachToRoot is
    // false; with true the view is also added to root.
    return ViewDataBinding.<ActivityDailyEndInventoryBinding>inflateInternal(inflater, R.layout.activity_daily_end_inventory, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDailyEndInventoryBinding bind(@NonNull View view) {
    // Suits a view tree that is already inflated, for example through setContentView, when no new
    // inflation is wanted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyEndInventoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a tree inflated from
    // activity_daily_end_inventory; the resource id tells bind which binding type to build.
    return (ActivityDailyEndInventoryBinding)bind(bindingComponent, view, R.layout.activity_daily_end_inventory);
  }
}
