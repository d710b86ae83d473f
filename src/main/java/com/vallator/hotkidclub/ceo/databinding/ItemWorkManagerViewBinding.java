/*
 * Exposes ten views of the item_work_manager_view layout: a ShapeLinearLayout, two LinearLayouts,
 * two RecyclerViews, a DslTabLayout, three text views and a WorkCustomerInfoItemView from this
 * app's cp.ui.widget.work package. It also provides factories that inflate that layout or attach
 * to a view built from it. Overloads without a component add DataBindingUtil's default component
 * and pass it to the deprecated forms. Those give ViewDataBinding this layout's resource id. A
 * concrete subclass finds the views and passes them to the protected constructor.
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

public abstract class ItemWorkManagerViewBinding extends ViewDataBinding {
  /**
   * The field layout matches the work bench binding, plus llSalary and customerView, and both keep
   * the name llAssessmentCriteria for a TextView.
   */
  @NonNull
  public final ShapeLinearLayout conData;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView llAssessmentCriteria;

  /**
   * A second LinearLayout, separate from ll1; each has to be set through its own field.
   */
  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView saleRecycleView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvSalaryPlan;

  @NonNull
  public final TextView tvSalesDetails;

  /**
   * This type is written with its full package name because it is not among the imports; it is the
   * only view from this app's own widget package.
   */
  @NonNull
  public final com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerInfoItemView customerView;

  /**
   * The first nine view parameters are in alphabetical order of field name, and customerView comes
   * last, outside that order; a subclass has to pass all ten exactly in this sequence.
   */
  protected ItemWorkManagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout conData, LinearLayout ll1, TextView llAssessmentCriteria,
      LinearLayout llSalary, RecyclerView recycleView, RecyclerView saleRecycleView,
      DslTabLayout tabLayout, TextView tvSalaryPlan, TextView tvSalesDetails, com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerInfoItemView customerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conData = conData;
    this.ll1 = ll1;
    this.llAssessmentCriteria = llAssessmentCriteria;
    this.llSalary = llSalary;
    this.recycleView = recycleView;
    this.saleRecycleView = saleRecycleView;
    this.tabLayout = tabLayout;
    this.tvSalaryPlan = tvSalaryPlan;
    this.tvSalesDetails = tvSalesDetails;
    this.customerView = customerView;
  }

  @NonNull
  public static ItemWorkManagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view unattached for the caller to place.
    return ViewDataBinding.<ItemWorkManagerViewBinding>inflateInternal(inflater, R.layout.item_work_manager_view, null, false, component);
  }

  @NonNull
  public static ItemWorkManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and passes the parent and attach flag on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkManagerViewBinding>inflateInternal(inflater, R.layout.item_work_manager_view, root, attachToRoot, component);
  }

  public static ItemWorkManagerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkManagerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_work_manager_view, the layout id passed
    // here.
    return (ItemWorkManagerViewBinding) bind(component, view, R.layout.item_work_manager_view);
  }
}
