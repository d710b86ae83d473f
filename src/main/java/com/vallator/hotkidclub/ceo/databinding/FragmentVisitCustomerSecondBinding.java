/*
 * Binds the views of the fragment_visit_customer_second layout to typed public fields, covering
 * two RecyclerViews, a refresh container and a guideline as well as text and image views. Callers
 * use the static inflate or bind methods. These choose the layout resource and a binding component
 * and delegate to ViewDataBinding, which builds the concrete subclass and supplies each view to
 * the protected constructor. Fields are final and assigned once, so the binding stays tied to one
 * view tree.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentVisitCustomerSecondBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ShapeConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout inventory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView progressParent;

  /**
   * Paired with recyclerInventory below; the two lists are separate views with their own adapters
   * set by callers, nothing here links them.
   */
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
  public final ShapeTextView tvLast;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final ShapeTextView tvTemporary;

  /**
   * A ConstraintLayout Guideline is exposed like any other view, so its position can be changed
   * through this field at runtime.
   */
  @NonNull
  public final Guideline v1;

  /**
   * Takes views that the concrete subclass already found and cast; _localFieldCount is the number
   * of observable local fields, and the subclass passes 0 for this layout.
   */
  protected FragmentVisitCustomerSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, ShapeConstraintLayout clProgress,
      ConstraintLayout inventory, ImageView ivSearch, ImageView progressParent,
      RecyclerView recyclerCategory, RecyclerView recyclerInventory, RelativeLayout rlSort,
      SmartRefreshLayout srlView, TextView tv3month, TextView tvAll, TextView tvAlreadyAdd,
      ShapeTextView tvLast, ShapeTextView tvNext, ShapeTextView tvTemporary, Guideline v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.clProgress = clProgress;
    this.inventory = inventory;
    this.ivSearch = ivSearch;
    this.progressParent = progressParent;
    this.recyclerCategory = recyclerCategory;
    this.recyclerInventory = recyclerInventory;
    this.rlSort = rlSort;
    this.srlView = srlView;
    this.tv3month = tv3month;
    this.tvAll = tvAll;
    this.tvAlreadyAdd = tvAlreadyAdd;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTemporary = tvTemporary;
    this.v1 = v1;
  }

  @NonNull
  public static FragmentVisitCustomerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Substitutes the default component from DataBindingUtil, which may be null, and defers to the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitCustomerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root comes back detached and its XML
    // layout params are not applied until the caller adds it somewhere.
    return ViewDataBinding.<FragmentVisitCustomerSecondBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_second, null, false, component);
  }

  @NonNull
  public static FragmentVisitCustomerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitCustomerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentVisitCustomerSecondBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_second, root, attachToRoot, component);
  }

  public static FragmentVisitCustomerSecondBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVisitCustomerSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class match the view to this layout; the cast is needed because
    // the base returns ViewDataBinding.
    return (FragmentVisitCustomerSecondBinding)bind(component, view, R.layout.fragment_visit_customer_second);
  }
}
