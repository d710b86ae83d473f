/*
 * Gives typed, non-null access to the views of the activity_remote_inventory layout, with its
 * header held as a nested CommonHeadViewWhiteBinding. It also offers static inflate and bind entry
 * points. Each entry point supplies the default binding component, then delegates to
 * ViewDataBinding using R.layout.activity_remote_inventory. A subclass pulls the views out of the
 * inflated tree and hands them to the constructor, which keeps them in final fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityRemoteInventoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  /**
   * Binding of an included header layout, not a view. The subclass forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ConstraintLayout inventory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerInventory;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tv3month;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAlreadyAdd;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final Guideline v1;

  /**
   * Stores each argument once. _localFieldCount comes from the subclass as 1, covering the
   * observed header binding. The order is positional and four arguments are plain TextViews, so
   * swapping two of them compiles yet misplaces fields.
   */
  protected ActivityRemoteInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, CommonHeadViewWhiteBinding constraintTitleBar,
      ConstraintLayout inventory, ImageView ivSearch, RecyclerView recyclerCategory,
      RecyclerView recyclerInventory, RelativeLayout rlSort, SmartRefreshLayout srlView,
      TextView tv3month, TextView tvAll, TextView tvAlreadyAdd, ShapeTextView tvNext,
      TextView tvTips, Guideline v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.constraintTitleBar = constraintTitleBar;
    this.inventory = inventory;
    this.ivSearch = ivSearch;
    this.recyclerCategory = recyclerCategory;
    this.recyclerInventory = recyclerInventory;
    this.rlSort = rlSort;
    this.srlView = srlView;
    this.tv3month = tv3month;
    this.tvAll = tvAll;
    this.tvAlreadyAdd = tvAlreadyAdd;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
    this.v1 = v1;
  }

  @NonNull
  public static ActivityRemoteInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller still has to put getRoot() on screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteInventoryBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRemoteInventoryBinding>inflateInternal(inflater, R.layout.activity_remote_inventory, null, false, component);
  }

  /**
   * When a parent is given, layout params are generated for it. attachToParent should be false
   * where the container adds the view later.
   */
  @NonNull
  public static ActivityRemoteInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityRemoteInventoryBinding>inflateInternal(inflater, R.layout.activity_remote_inventory, parent, attachToParent, component);
  }

  /**
   * Wraps an existing root view of this layout. The base lookup is keyed on
   * R.layout.activity_remote_inventory and the result is cast to this type.
   */
  public static ActivityRemoteInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteInventoryBinding bind(@NonNull View view, Object component) {
    return (ActivityRemoteInventoryBinding)bind(component, view, R.layout.activity_remote_inventory);
  }
}
