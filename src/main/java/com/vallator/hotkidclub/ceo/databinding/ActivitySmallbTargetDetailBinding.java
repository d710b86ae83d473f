/*
 * Holds typed references to the views of the activity_smallb_target_detail layout, namely a
 * toolbar header, a list and seven text views, and provides the ways to create the binding. Each
 * inflate overload without a component argument uses DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload that calls inflateInternal with this layout's resource id.
 * bind wraps a view that is already inflated. The protected constructor receives the views from
 * the concrete subclass and ties the header's binding to this one.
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

public abstract class ActivitySmallbTargetDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar header rather than a plain view, so it has its own pending
   * state and lifecycle owner.
   */
  @NonNull
  public final CommonToolbarHeadViewBinding headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitleOffer;

  @NonNull
  public final TextView tvTitlePercent;

  @NonNull
  public final TextView tvTitleTarget;

  @NonNull
  public final TextView tvTotalMoney;

  protected ActivitySmallbTargetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarHeadViewBinding headView, RecyclerView recyclerView,
      TextView tvPercent, TextView tvTarget, TextView tvTitleOffer, TextView tvTitlePercent,
      TextView tvTitleTarget, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    // Marks the header as contained so that its rebind requests are carried out through this
    // parent binding.
    setContainedBinding(this.headView);
    this.recyclerView = recyclerView;
    this.tvPercent = tvPercent;
    this.tvTarget = tvTarget;
    this.tvTitleOffer = tvTitleOffer;
    this.tvTitlePercent = tvTitlePercent;
    this.tvTitleTarget = tvTitleTarget;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ActivitySmallbTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; root may be null when only the
    // view is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallbTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallbTargetDetailBinding>inflateInternal(inflater, R.layout.activity_smallb_target_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallbTargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallbTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached root view, which the caller must place itself, for
    // example with setContentView.
    return ViewDataBinding.<ActivitySmallbTargetDetailBinding>inflateInternal(inflater, R.layout.activity_smallb_target_detail, null, false, component);
  }

  public static ActivitySmallbTargetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallbTargetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view against this layout's resource id and casts the result to
    // this type.
    return (ActivitySmallbTargetDetailBinding)bind(component, view, R.layout.activity_smallb_target_detail);
  }
}
