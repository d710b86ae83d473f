/*
 * Exposes eight views of the item_work_bench_view layout, including a DslTabLayout, two
 * RecyclerViews and a ShapeLinearLayout that is the layout's root. It also provides factories that
 * inflate that layout or attach to a view built from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms. Those hand the layout id to
 * ViewDataBinding. A concrete subclass finds the views and passes them to the protected
 * constructor in alphabetical order.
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

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemWorkBenchViewBinding extends ViewDataBinding {
  /**
   * This is the root view of the layout itself, so it is the same object as the binding's root.
   */
  @NonNull
  public final ShapeLinearLayout conData;

  /**
   * A LinearLayout, while llAssessmentCriteria below is a TextView, so the prefix does not tell
   * you the type.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView llAssessmentCriteria;

  /**
   * Two separate RecyclerViews, and each needs its own adapter and layout manager set by the
   * caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView saleRecycleView;

  /**
   * The tab widget is exposed as a DslTabLayout, so that library's API can be used without a cast.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvSalaryPlan;

  @NonNull
  public final TextView tvSalesDetails;

  /**
   * Parameters are in alphabetical order of field name; a subclass has to pass the views in
   * exactly this order.
   */
  protected ItemWorkBenchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout conData, LinearLayout ll1, TextView llAssessmentCriteria,
      RecyclerView recycleView, RecyclerView saleRecycleView, DslTabLayout tabLayout,
      TextView tvSalaryPlan, TextView tvSalesDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conData = conData;
    this.ll1 = ll1;
    this.llAssessmentCriteria = llAssessmentCriteria;
    this.recycleView = recycleView;
    this.saleRecycleView = saleRecycleView;
    this.tabLayout = tabLayout;
    this.tvSalaryPlan = tvSalaryPlan;
    this.tvSalesDetails = tvSalesDetails;
  }

  @NonNull
  public static ItemWorkBenchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkBenchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view without a parent for the caller to place.
    return ViewDataBinding.<ItemWorkBenchViewBinding>inflateInternal(inflater, R.layout.item_work_bench_view, null, false, component);
  }

  @NonNull
  public static ItemWorkBenchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and passes the parent and attach flag on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkBenchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkBenchViewBinding>inflateInternal(inflater, R.layout.item_work_bench_view, root, attachToRoot, component);
  }

  public static ItemWorkBenchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkBenchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_work_bench_view, the layout id passed
    // here.
    return (ItemWorkBenchViewBinding) bind(component, view, R.layout.item_work_bench_view);
  }
}
