/*
 * Gives typed access to the views of the activity_apply_salable_product layout, including the
 * binding of an included white header. Static inflate and bind factories produce instances. The
 * overloads without a component pass the default binding component, and all of them reach the base
 * ViewDataBinding methods with this layout id.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityApplySalableProductBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clBranchName;

  @NonNull
  public final ShapeConstraintLayout clDistrirang;

  /**
   * This is the binding of the included header layout, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final TagFlowLayout flProduct;

  @NonNull
  public final LinearLayoutCompat linApply;

  @NonNull
  public final LinearLayoutCompat llBranch;

  @NonNull
  public final AppCompatTextView tvBranchName;

  @NonNull
  public final AppCompatTextView tvSmallMarketName;

  @NonNull
  public final AppCompatTextView tvSmallMarketNameTip;

  /**
   * Subclasses must pass the views in this order. The local field count tells the base class how
   * many observable fields to track.
   */
  protected ActivityApplySalableProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clBranchName, ShapeConstraintLayout clDistrirang,
      CommonHeadViewWhiteBinding constraintTitleBar, TagFlowLayout flProduct,
      LinearLayoutCompat linApply, LinearLayoutCompat llBranch, AppCompatTextView tvBranchName,
      AppCompatTextView tvSmallMarketName, AppCompatTextView tvSmallMarketNameTip) {
    // The base setup runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBranchName = clBranchName;
    this.clDistrirang = clDistrirang;
    this.constraintTitleBar = constraintTitleBar;
    this.flProduct = flProduct;
    this.linApply = linApply;
    this.llBranch = llBranch;
    this.tvBranchName = tvBranchName;
    this.tvSmallMarketName = tvSmallMarketName;
    this.tvSmallMarketNameTip = tvSmallMarketNameTip;
  }

  @NonNull
  public static ActivityApplySalableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplySalableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is already added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityApplySalableProductBinding>inflateInternal(inflater, R.layout.activity_apply_salable_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplySalableProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplySalableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout_ attributes on the top element cannot be resolved against a
    // container.
    return ViewDataBinding.<ActivityApplySalableProductBinding>inflateInternal(inflater, R.layout.activity_apply_salable_product, null, false, component);
  }

  @NonNull
  public static ActivityApplySalableProductBinding bind(@NonNull View view) {
    // Wraps an existing view tree that was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplySalableProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result from the base class is cast to this layout's binding type.
    return (ActivityApplySalableProductBinding)bind(component, view, R.layout.activity_apply_salable_product);
  }
}
