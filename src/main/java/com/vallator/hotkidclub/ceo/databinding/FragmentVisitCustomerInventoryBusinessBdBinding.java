/*
 * Holds typed references to the views of the fragment_visit_customer_inventory_business_bd layout:
 * two recycler lists, a sort row, previous and next buttons, a progress area, a refresh container
 * and several text labels. Callers get an instance either from inflate, which builds the view tree
 * from that layout, or from bind, which wraps a view that was already inflated. Each short
 * overload fills in DataBindingUtil's default component and forwards to a deprecated overload.
 * Those overloads are the only places that name the layout id.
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
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;

public abstract class FragmentVisitCustomerInventoryBusinessBdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ShapeConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout inventory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerInventory;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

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
  public final TextView tvTip;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final TextView word1;

  @NonNull
  public final TextView word2;

  @NonNull
  public final TextView word3;

  @NonNull
  public final TextView word4;

  @NonNull
  public final TextView word5;

  /**
   * A concrete subclass supplies the views in this parameter order. Many parameters share a type,
   * such as the eleven TextView-typed labels or the two RecyclerViews. If two of them were
   * swapped, the code would still compile, but the fields would point at the wrong widgets. Any
   * change here must be matched in the calling subclass.
   */
  protected FragmentVisitCustomerInventoryBusinessBdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, ShapeConstraintLayout clProgress,
      ConstraintLayout inventory, ImageView ivSearch, ImageView progress,
      RecyclerView recyclerCategory, RecyclerView recyclerInventory, RelativeLayout rlSort,
      ClassifySmartRefreshLayout srlView, TextView tv3month, TextView tvAll,
      TextView tvAlreadyAdd, ShapeTextView tvLast, ShapeTextView tvNext, TextView tvTip,
      Guideline v1, TextView word1, TextView word2, TextView word3, TextView word4,
      TextView word5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.clProgress = clProgress;
    this.inventory = inventory;
    this.ivSearch = ivSearch;
    this.progress = progress;
    this.recyclerCategory = recyclerCategory;
    this.recyclerInventory = recyclerInventory;
    this.rlSort = rlSort;
    this.srlView = srlView;
    this.tv3month = tv3month;
    this.tvAll = tvAll;
    this.tvAlreadyAdd = tvAlreadyAdd;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
    this.v1 = v1;
    this.word1 = word1;
    this.word2 = word2;
    this.word3 = word3;
    this.word4 = word4;
    this.word5 = word5;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. If it is false, root only
   * provides layout parameters, and the caller attaches the view later, as a fragment's
   * onCreateView usually does.
   */
  @NonNull
  public static FragmentVisitCustomerInventoryBusinessBdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerInventoryBusinessBdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The shared path for both inflate forms. inflateInternal inflates this layout and returns the
    // binding typed to this class.
    return ViewDataBinding.<FragmentVisitCustomerInventoryBusinessBdBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_inventory_business_bd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitCustomerInventoryBusinessBdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerInventoryBusinessBdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view has no layout parameters from a
    // container until it is added to one.
    return ViewDataBinding.<FragmentVisitCustomerInventoryBusinessBdBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_inventory_business_bd, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example a view handed over by a fragment, so
   * that nothing is inflated twice.
   */
  @NonNull
  public static FragmentVisitCustomerInventoryBusinessBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerInventoryBusinessBdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view; the result is
    // narrowed to this class.
    return (FragmentVisitCustomerInventoryBusinessBdBinding)bind(component, view, R.layout.fragment_visit_customer_inventory_business_bd);
  }
}
