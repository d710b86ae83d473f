/*
 * Exposes the views of the activity_distribution_range layout as typed public fields. These
 * include a white header binding, two lists, a refresh layout, two checkboxes, a button, a count
 * label, a guideline and a plain view. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the overloads without a
 * component use DataBindingUtil's default. A subclass locates the views and hands them to the
 * constructor, which stores each one once.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;

public abstract class ActivityDistributionRangeBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  @NonNull
  public final ShapeCheckBox tvCheck;

  @NonNull
  public final ShapeButton tvGoods;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ShapeCheckBox tvTip;

  /**
   * Typed as a Guideline, so it serves only as a ConstraintLayout positioning aid and draws
   * nothing.
   */
  @NonNull
  public final Guideline v1;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewScope;

  /**
   * Parameters follow the field order, which is alphabetical by name. A subclass must pass views
   * in this order, whatever slots they came from.
   */
  protected ActivityDistributionRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, FrameLayout flCheck,
      LinearLayout llAll, RecyclerView recycler1, RecyclerView recycler2,
      ClassifySmartRefreshLayout srlView, ShapeCheckBox tvCheck, ShapeButton tvGoods,
      TextView tvNumber, ShapeCheckBox tvTip, Guideline v1, View viewScope) {
    // The local field count passed here sets how many observed fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.flCheck = flCheck;
    this.llAll = llAll;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.srlView = srlView;
    this.tvCheck = tvCheck;
    this.tvGoods = tvGoods;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
    this.v1 = v1;
    this.viewScope = viewScope;
  }

  @NonNull
  public static ActivityDistributionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root only gives layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_distribution_range layout id.
    return ViewDataBinding.<ActivityDistributionRangeBinding>inflateInternal(inflater, R.layout.activity_distribution_range, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributionRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributionRangeBinding>inflateInternal(inflater, R.layout.activity_distribution_range, null, false, component);
  }

  public static ActivityDistributionRangeBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributionRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_distribution_range.
    return (ActivityDistributionRangeBinding)bind(component, view, R.layout.activity_distribution_range);
  }
}
