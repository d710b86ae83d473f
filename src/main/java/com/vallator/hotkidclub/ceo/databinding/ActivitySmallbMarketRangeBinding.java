/*
 * Data binding for the activity_smallb_market_range layout. It holds typed references to the title
 * bar, back image, list, submit button, title text and bottom view, and offers static factories
 * that either inflate the layout or bind an existing root view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallbMarketRangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Each view reference is set once here and is final, so it stays tied to this one inflated
   * hierarchy.
   */
  protected ActivitySmallbMarketRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintTitleBar, ImageView ivBack,
      RecyclerView rvView, ShapeTextView tvSubmit, TextView tvTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.ivBack = ivBack;
    this.rvView = rvView;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivitySmallbMarketRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallbMarketRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as a child; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivitySmallbMarketRangeBinding>inflateInternal(inflater, R.layout.activity_smallb_market_range, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallbMarketRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallbMarketRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the result is a detached view tree, which the caller
    // must attach, for example with setContentView.
    return ViewDataBinding.<ActivitySmallbMarketRangeBinding>inflateInternal(inflater, R.layout.activity_smallb_market_range, null, false, component);
  }

  public static ActivitySmallbMarketRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallbMarketRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is checked against the layout id, and its result is cast to this type.
    return (ActivitySmallbMarketRangeBinding)bind(component, view, R.layout.activity_smallb_market_range);
  }
}
