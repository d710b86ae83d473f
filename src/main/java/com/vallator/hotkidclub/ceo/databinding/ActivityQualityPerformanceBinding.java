/*
 * Holds typed references to the views of the activity_quality_performance layout, plus the binding
 * of one included layout, as public final fields that a subclass constructor assigns once. Callers
 * get an instance from the static inflate overloads, which inflate the layout, or from bind, which
 * wraps a view already inflated from it. Each overload that takes no component forwards to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent().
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

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.SortSelectorView;

public abstract class ActivityQualityPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SortSelectorView sortViewProfit;

  @NonNull
  public final SortSelectorView sortViewSale;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSort;

  /**
   * Parameters arrive in field-name order. The subclass passes 1 for _localFieldCount, which
   * counts constraintTitleBar as the one observed field.
   */
  protected ActivityQualityPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, LinearLayout llProfit, LinearLayout llSort,
      RecyclerView recycleView, SortSelectorView sortViewProfit, SortSelectorView sortViewSale,
      TextView tvProfit, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Registers the included binding as contained by this one, so its rebind requests are routed
    // through this parent. It must come after the assignment above.
    setContainedBinding(this.constraintTitleBar);
    this.llProfit = llProfit;
    this.llSort = llSort;
    this.recycleView = recycleView;
    this.sortViewProfit = sortViewProfit;
    this.sortViewSale = sortViewSale;
    this.tvProfit = tvProfit;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ActivityQualityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true the inflated tree is added to root;
    // when it is false root only supplies layout params. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQualityPerformanceBinding)ViewDataBinding.<ActivityQualityPerformanceBinding>inflateInternal(inflater, R.layout.activity_quality_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must attach it.
    return (ActivityQualityPerformanceBinding)ViewDataBinding.<ActivityQualityPerformanceBinding>inflateInternal(inflater, R.layout.activity_quality_performance, null, false, component);
  }

  public static ActivityQualityPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_quality_performance. The layout id
    // tells the library which binding class to build.
    return (ActivityQualityPerformanceBinding)bind(component, view, R.layout.activity_quality_performance);
  }
}
