/*
 * Holds typed references to the views of the activity_day_performance layout and offers static
 * factories to inflate that layout or bind a view tree already inflated from it. The views include
 * check boxes, edit fields, several RecyclerViews, LinearLayout containers and TextViews, plus a
 * nested ToolbarBinding for an included bar. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and a concrete subclass
 * fills the final fields once through the protected constructor. Reading a field after
 * construction just returns the stored view; no lookup by id happens again.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView;

public abstract class ActivityDayPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final ShapeCheckBox checkDistribute;

  @NonNull
  public final ShapeCheckBox checkSales;

  @NonNull
  public final EditText etPriceCount;

  @NonNull
  public final EditTextWithScrollView evText;

  /**
   * The included bar's own binding, not a View; its inner views are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RoundImageView ivSceneExample;

  @NonNull
  public final ShapeLinearLayout llBtn;

  @NonNull
  public final LinearLayout llDistribute;

  @NonNull
  public final LinearLayout llMetrics;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llSalesItem;

  @NonNull
  public final RecyclerView recycleMetrics;

  @NonNull
  public final RecyclerView recycleSalesView;

  @NonNull
  public final RecyclerView recycleSceneImgView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A layout view stored as a field; it is separate from the base class's getRoot().
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvAddItem;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final ShapeTextView tvExamine;

  @NonNull
  public final TextView tvSalesAddItem;

  @NonNull
  public final TextView tvSalesFlag;

  @NonNull
  public final TextView tvSceneFlag;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Views must be passed in the declared order. Many parameters share a type (four RecyclerViews
   * and several TextViews and LinearLayouts), so a swapped argument would compile yet point fields
   * at the wrong views.
   */
  protected ActivityDayPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCommit, ShapeCheckBox checkDistribute,
      ShapeCheckBox checkSales, EditText etPriceCount, EditTextWithScrollView evText,
      ToolbarBinding includeBar, RoundImageView ivSceneExample, ShapeLinearLayout llBtn,
      LinearLayout llDistribute, LinearLayout llMetrics, LinearLayout llSales,
      LinearLayout llSalesItem, RecyclerView recycleMetrics, RecyclerView recycleSalesView,
      RecyclerView recycleSceneImgView, RecyclerView recycleView, ShapeLinearLayout rootView,
      TextView tvAddItem, TextView tvDealer, ShapeTextView tvExamine, TextView tvSalesAddItem,
      TextView tvSalesFlag, TextView tvSceneFlag, TextView tvTextCount, TextView tvTime) {
    // _localFieldCount sizes the base class's table of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.checkDistribute = checkDistribute;
    this.checkSales = checkSales;
    this.etPriceCount = etPriceCount;
    this.evText = evText;
    this.includeBar = includeBar;
    this.ivSceneExample = ivSceneExample;
    this.llBtn = llBtn;
    this.llDistribute = llDistribute;
    this.llMetrics = llMetrics;
    this.llSales = llSales;
    this.llSalesItem = llSalesItem;
    this.recycleMetrics = recycleMetrics;
    this.recycleSalesView = recycleSalesView;
    this.recycleSceneImgView = recycleSceneImgView;
    this.recycleView = recycleView;
    this.rootView = rootView;
    this.tvAddItem = tvAddItem;
    this.tvDealer = tvDealer;
    this.tvExamine = tvExamine;
    this.tvSalesAddItem = tvSalesAddItem;
    this.tvSalesFlag = tvSalesFlag;
    this.tvSceneFlag = tvSceneFlag;
    this.tvTextCount = tvTextCount;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityDayPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root; no parent layout params are
    // applied to it.
    return ViewDataBinding.<ActivityDayPerformanceBinding>inflateInternal(inflater, R.layout.activity_day_performance, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDayPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root provides layout params for the inflated root; with attachToRoot true the
    // view is also added to that root.
    return ViewDataBinding.<ActivityDayPerformanceBinding>inflateInternal(inflater, R.layout.activity_day_performance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDayPerformanceBinding bind(@NonNull View view) {
    // For a view tree that already exists, for example after setContentView, this creates or finds
    // the binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayPerformanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a tree inflated from activity_day_performance;
    // the resource id tells bind which binding type to create.
    return (ActivityDayPerformanceBinding)bind(bindingComponent, view, R.layout.activity_day_performance);
  }
}
