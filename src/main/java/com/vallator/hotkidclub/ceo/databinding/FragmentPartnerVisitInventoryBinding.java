/*
 * Holds typed references to the views of the partner visit inventory layout: a title bar, a search
 * row, a tab strip, category and inventory lists inside a refresh layout, a progress indicator and
 * a submit area. The static inflate and bind methods create that layout, or attach to an existing
 * tree, through ViewDataBinding. A subclass supplies the views to the protected constructor, which
 * stores them in final fields that never change afterwards.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;

public abstract class FragmentPartnerVisitInventoryBinding extends ViewDataBinding {
  /**
   * A binding object of its own, not a view. The title bar's views are reached through this
   * object's fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final FrameLayout download;

  /**
   * Typed as TextView, so only TextView methods are available here without a cast.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final ConstraintLayout inventory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSubmitInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerInventory;

  @NonNull
  public final ShapeRelativeLayout rlSearch;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  @NonNull
  public final ShapeTextView submitInfo;

  @NonNull
  public final CommonTabLayout tlTab;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAlreadyAdd;

  @NonNull
  public final TextView tvSearch;

  /**
   * A ConstraintLayout Guideline, which only serves as a positioning reference and draws nothing.
   */
  @NonNull
  public final Guideline v1;

  @NonNull
  public final View viewProgress;

  /**
   * Stores each argument as given. Three parameters are TextView and two are RecyclerView, so for
   * those, argument order alone decides which view lands in which field.
   */
  protected FragmentPartnerVisitInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, FrameLayout download,
      android.widget.EditText etSearch, ConstraintLayout inventory, ImageView ivSearch,
      LinearLayout llSubmitInfo, ProgressBar progressBar, RecyclerView recyclerCategory,
      RecyclerView recyclerInventory, ShapeRelativeLayout rlSearch,
      ClassifySmartRefreshLayout srlView, ShapeTextView submitInfo, CommonTabLayout tlTab,
      RelativeLayout top, TextView tvAlreadyAdd, TextView tvSearch, Guideline v1, View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.download = download;
    this.etSearch = etSearch;
    this.inventory = inventory;
    this.ivSearch = ivSearch;
    this.llSubmitInfo = llSubmitInfo;
    this.progressBar = progressBar;
    this.recyclerCategory = recyclerCategory;
    this.recyclerInventory = recyclerInventory;
    this.rlSearch = rlSearch;
    this.srlView = srlView;
    this.submitInfo = submitInfo;
    this.tlTab = tlTab;
    this.top = top;
    this.tvAlreadyAdd = tvAlreadyAdd;
    this.tvSearch = tvSearch;
    this.v1 = v1;
    this.viewProgress = viewProgress;
  }

  /**
   * Looks up the default DataBindingComponent and delegates. attachToRoot decides whether the new
   * tree is added to root or only takes its layout parameters.
   */
  @NonNull
  public static FragmentPartnerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPartnerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_partner_visit_inventory and returns the binding built for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentPartnerVisitInventoryBinding>inflateInternal(inflater, R.layout.fragment_partner_visit_inventory, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters on the layout's root are not applied until the view
   * is added to a parent.
   */
  @NonNull
  public static FragmentPartnerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPartnerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerVisitInventoryBinding>inflateInternal(inflater, R.layout.fragment_partner_visit_inventory, null, false, component);
  }

  /**
   * Attaches to an existing tree whose root was inflated from fragment_partner_visit_inventory,
   * instead of inflating a new one.
   */
  public static FragmentPartnerVisitInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPartnerVisitInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPartnerVisitInventoryBinding)bind(component, view, R.layout.fragment_partner_visit_inventory);
  }
}
