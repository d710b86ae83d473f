/*
 * Declares the typed views of the activity_smallb_month_target_detail layout and the static
 * inflate and bind entry points that produce them. headView is a nested
 * CommonHeadViewWhiteBinding, so its views are reached through that binding rather than as fields
 * here. The overloads without a component pass DataBindingUtil.getDefaultComponent to the
 * deprecated ones, which call ViewDataBinding with R.layout.activity_smallb_month_target_detail.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallbMonthTargetDetailBinding extends ViewDataBinding {

  /**
   * A child binding, not a view, so its own bindings run separately from this object's view
   * fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleOffer;

  /**
   * The three TextView fields share a type, so swapping their constructor arguments would compile
   * and put the wrong view in each.
   */
  @NonNull
  public final TextView tvTitlePercent;

  @NonNull
  public final TextView tvTitleTarget;

  /**
   * Stores each argument once with no checks; _localFieldCount goes to the base class to size its
   * observed-field tracking.
   */
  protected ActivitySmallbMonthTargetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding headView, RecyclerView recyclerView,
      TextView tvTitleOffer, TextView tvTitlePercent, TextView tvTitleTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.tvTitleOffer = tvTitleOffer;
    this.tvTitlePercent = tvTitlePercent;
    this.tvTitleTarget = tvTitleTarget;
  }

  @NonNull
  public static ActivitySmallbMonthTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallbMonthTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only supplies layout
    // params for the top view.
    return ViewDataBinding.<ActivitySmallbMonthTargetDetailBinding>inflateInternal(inflater, R.layout.activity_smallb_month_target_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallbMonthTargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallbMonthTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller gets a detached tree and must attach its root
    // view.
    return ViewDataBinding.<ActivitySmallbMonthTargetDetailBinding>inflateInternal(inflater, R.layout.activity_smallb_month_target_detail, null, false, component);
  }

  public static ActivitySmallbMonthTargetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallbMonthTargetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the cast relies on
    // the view having been inflated from that layout.
    return (ActivitySmallbMonthTargetDetailBinding)bind(component, view, R.layout.activity_smallb_month_target_detail);
  }
}
