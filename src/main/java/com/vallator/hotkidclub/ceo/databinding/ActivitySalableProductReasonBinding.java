package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_salable_product_reason.
 */
public abstract class ActivitySalableProductReasonBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ShapeButton btnRevoke;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTip;

  protected ActivitySalableProductReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnConfirm, ShapeButton btnRevoke, ToolbarBinding includeBar,
      ImageView ivState, TextView tvManager, TextView tvReason, TextView tvState, TextView tvStateTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnRevoke = btnRevoke;
    this.includeBar = includeBar;
    this.ivState = ivState;
    this.tvManager = tvManager;
    this.tvReason = tvReason;
    this.tvState = tvState;
    this.tvStateTip = tvStateTip;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySalableProductReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalableProductReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalableProductReasonBinding>inflateInternal(inflater, R.layout.activity_salable_product_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalableProductReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalableProductReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalableProductReasonBinding>inflateInternal(inflater, R.layout.activity_salable_product_reason, null, false, component);
  }

  public static ActivitySalableProductReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalableProductReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySalableProductReasonBinding)bind(component, view, R.layout.activity_salable_product_reason);
  }
}
