/*
 * Exposes typed views of the activity_withdraw_input layout: two included bindings (a white header
 * and an order-detail block), the root LinearLayoutCompat and a submit ShapeTextView. All inflate
 * and bind overloads end in the runtime's inflateInternal or bind with this layout id, and the
 * short forms supply DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityWithdrawInputBinding extends ViewDataBinding {

  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final CommonTopOrderDetailBinding includeInfo;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Takes the two included bindings before the plain views, and subclasses must pass them in this
   * order.
   */
  protected ActivityWithdrawInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      CommonTopOrderDetailBinding includeInfo, LinearLayoutCompat rootView,
      ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.includeInfo = includeInfo;
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityWithdrawInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawInputBinding>inflateInternal(inflater, R.layout.activity_withdraw_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityWithdrawInputBinding>inflateInternal(inflater, R.layout.activity_withdraw_input, null, false, component);
  }

  public static ActivityWithdrawInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from activity_withdraw_input.
    return (ActivityWithdrawInputBinding)bind(component, view, R.layout.activity_withdraw_input);
  }
}
