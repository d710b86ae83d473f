/*
 * Holds typed references to the views of the customer visit inventory layout
 * (R.layout.fragment_customer_visit_inventory): a search bar, sort options, a category list beside
 * an inventory list inside a refresh container, a submit area and a progress display. One member,
 * constraintTitleBar, is a nested binding for an included title bar rather than a plain view. The
 * abstract class only stores what a concrete subclass passes to its constructor. The static
 * inflate and bind overloads all funnel into ViewDataBinding with this layout's id, which decides
 * which concrete class is built.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;

public abstract class FragmentCustomerVisitInventoryBinding extends ViewDataBinding {
  /**
   * A child binding, not a view; its own fields give access to the title bar's views, and its root
   * view sits inside this layout.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final FrameLayout download;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as ConstraintLayout, so constraint-based layout calls can be made on it directly.
   */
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
  public final RelativeLayout rlSort;

  @NonNull
  public final RelativeLayout sort;

  /**
   * A project widget used as the refresh container.
   */
  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  @NonNull
  public final ShapeTextView submitInfo;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tv3month;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAlreadyAdd;

  @NonNull
  public final TextView tvSearch;

  /**
   * Guideline is a ConstraintLayout helper that takes part in layout only.
   */
  @NonNull
  public final Guideline v1;

  /**
   * Typed as a plain View because only base View operations are available on it through this
   * field.
   */
  @NonNull
  public final View viewProgress;

  /**
   * Parameters are positional and several share a type (three RelativeLayout, four TextView, two
   * RecyclerView), so a mix-up compiles but binds the wrong view. The concrete subclass passes 1
   * as _localFieldCount because it observes the included title bar.
   */
  protected FragmentCustomerVisitInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, FrameLayout download,
      EditText etSearch, ConstraintLayout inventory, ImageView ivSearch,
      LinearLayout llSubmitInfo, ProgressBar progressBar, RecyclerView recyclerCategory,
      RecyclerView recyclerInventory, RelativeLayout rlSort, RelativeLayout sort,
      ClassifySmartRefreshLayout srlView, ShapeTextView submitInfo, RelativeLayout top,
      TextView tv3month, TextView tvAll, TextView tvAlreadyAdd, TextView tvSearch, Guideline v1,
      View viewProgress) {
    // Runs the base setup first, as Java requires before the fields are set.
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
    this.rlSort = rlSort;
    this.sort = sort;
    this.srlView = srlView;
    this.submitInfo = submitInfo;
    this.top = top;
    this.tv3month = tv3month;
    this.tvAll = tvAll;
    this.tvAlreadyAdd = tvAlreadyAdd;
    this.tvSearch = tvSearch;
    this.v1 = v1;
    this.viewProgress = viewProgress;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentCustomerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCustomerVisitInventoryBinding>inflateInternal(inflater, R.layout.fragment_customer_visit_inventory, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static FragmentCustomerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout_ attributes are not resolved against a container,
    // as with LayoutInflater.
    return ViewDataBinding.<FragmentCustomerVisitInventoryBinding>inflateInternal(inflater, R.layout.fragment_customer_visit_inventory, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentCustomerVisitInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerVisitInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (FragmentCustomerVisitInventoryBinding)bind(component, view, R.layout.fragment_customer_visit_inventory);
  }
}
