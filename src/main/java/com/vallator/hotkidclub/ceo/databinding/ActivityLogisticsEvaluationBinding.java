/*
 * Declares typed fields for the logistics-evaluation layout: the included header binding, a
 * DslTabLayout and a ViewPager2. The inflate overloads build the view tree from
 * R.layout.activity_logistics_evaluation, and the bind overloads wrap an existing root view. Each
 * overload without a component argument delegates to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityLogisticsEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The subclass passes in the views it has already resolved. _localFieldCount sizes the base
   * class's table of field observers.
   */
  protected ActivityLogisticsEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, DslTabLayout tabLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityLogisticsEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsEvaluationBinding>inflateInternal(inflater, R.layout.activity_logistics_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityLogisticsEvaluationBinding>inflateInternal(inflater, R.layout.activity_logistics_evaluation, null, false, component);
  }

  @NonNull
  public static ActivityLogisticsEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of this layout.
    return (ActivityLogisticsEvaluationBinding)bind(component, view, R.layout.activity_logistics_evaluation);
  }
}
