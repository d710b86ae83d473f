/*
 * Exposes the two views of the dialog_payment_password layout, an open button and a close image,
 * as final fields, and offers static factories that inflate that layout or bind to an existing
 * view. Calls without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one, which pass the layout id to ViewDataBinding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class DialogPaymentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnOpen;

  @NonNull
  public final ImageView imageClose;

  /**
   * Receives the button and image already resolved and cast by a subclass; the other two arguments
   * go to ViewDataBinding unchanged.
   */
  protected DialogPaymentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnOpen, ImageView imageClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.imageClose = imageClose;
  }

  @NonNull
  public static DialogPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is attached to root; when it is false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DialogPaymentPasswordBinding>inflateInternal(inflater, R.layout.dialog_payment_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the returned tree.
    return ViewDataBinding.<DialogPaymentPasswordBinding>inflateInternal(inflater, R.layout.dialog_payment_password, null, false, component);
  }

  public static DialogPaymentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for a dialog_payment_password view to this type.
    return (DialogPaymentPasswordBinding)bind(component, view, R.layout.dialog_payment_password);
  }
}
