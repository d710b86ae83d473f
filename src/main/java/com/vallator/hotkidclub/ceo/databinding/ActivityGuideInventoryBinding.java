/*
 * Declares the typed view fields for the guide-inventory layout and the static factories that
 * produce a binding for it. A subclass constructor receives the views already resolved and passes
 * them up, and each field is final and assigned once. The inflate overloads build the view tree
 * from R.layout.activity_guide_inventory, and the bind overloads wrap an existing root view. Each
 * overload without a component argument delegates to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityGuideInventoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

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
  public final TextView tvTopTips;

  @NonNull
  public final Guideline v1;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The base class uses
   * it to size its table of field observers.
   */
  protected ActivityGuideInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, CommonHeadViewWhiteBinding constraintTitleBar, ConstraintLayout inventory,
      ImageView ivSearch, RecyclerView recyclerCategory, RecyclerView recyclerInventory,
      RelativeLayout rlSort, SmartRefreshLayout srlView, TextView tv3month, TextView tvAll,
      TextView tvAlreadyAdd, ShapeTextView tvNext, TextView tvTips, TextView tvTopTips,
      Guideline v1) {
    // The base class must be initialised first, so the view fields are assigned afterwards in
    // parameter order.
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
    this.tvTopTips = tvTopTips;
    this.v1 = v1;
  }

  @NonNull
  public static ActivityGuideInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This follows LayoutInflater rules: with attachToRoot true the new view is added to root, and
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for this layout id, typed by the generic argument.
    return ViewDataBinding.<ActivityGuideInventoryBinding>inflateInternal(inflater, R.layout.activity_guide_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent and no parent layout params, so
    // the caller must add it to a container.
    return ViewDataBinding.<ActivityGuideInventoryBinding>inflateInternal(inflater, R.layout.activity_guide_inventory, null, false, component);
  }

  @NonNull
  public static ActivityGuideInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, because the layout id decides which
    // binding class is built for it.
    return (ActivityGuideInventoryBinding)bind(component, view, R.layout.activity_guide_inventory);
  }
}
