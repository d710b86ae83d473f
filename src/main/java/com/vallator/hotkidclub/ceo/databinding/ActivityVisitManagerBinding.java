package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_visit_manager.
 */
public abstract class ActivityVisitManagerBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final ShapeFrameLayout llList;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvAccumulatedPerformance;

  @NonNull
  public final TextView tvAccumulatedPerformanceGoals;

  @NonNull
  public final TextView tvAccumulatedPerformanceRate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTerminalVisitAchieve;

  @NonNull
  public final TextView tvTerminalVisitGoals;

  @NonNull
  public final TextView tvWholesaleVisitAchieve;

  @NonNull
  public final TextView tvWholesaleVisitGoals;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ActivityVisitManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, AppCompatImageView imgQuestion, ShapeFrameLayout llList, DslTabLayout tabLayout, TextView tvAccumulatedPerformance, TextView tvAccumulatedPerformanceGoals, TextView tvAccumulatedPerformanceRate, TextView tvDetail, ShapeTextView tvSubmit, TextView tvTerminalVisitAchieve, TextView tvTerminalVisitGoals, TextView tvWholesaleVisitAchieve, TextView tvWholesaleVisitGoals, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.imgQuestion = imgQuestion;
    this.llList = llList;
    this.tabLayout = tabLayout;
    this.tvAccumulatedPerformance = tvAccumulatedPerformance;
    this.tvAccumulatedPerformanceGoals = tvAccumulatedPerformanceGoals;
    this.tvAccumulatedPerformanceRate = tvAccumulatedPerformanceRate;
    this.tvDetail = tvDetail;
    this.tvSubmit = tvSubmit;
    this.tvTerminalVisitAchieve = tvTerminalVisitAchieve;
    this.tvTerminalVisitGoals = tvTerminalVisitGoals;
    this.tvWholesaleVisitAchieve = tvWholesaleVisitAchieve;
    this.tvWholesaleVisitGoals = tvWholesaleVisitGoals;
    this.viewPager2 = viewPager2;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivityVisitManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitManagerBinding>inflateInternal(inflater, R.layout.activity_visit_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitManagerBinding>inflateInternal(inflater, R.layout.activity_visit_manager, null, false, component);
  }

  public static ActivityVisitManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVisitManagerBinding)bind(component, view, R.layout.activity_visit_manager);
  }
}
