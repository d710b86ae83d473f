/*
 * Holds direct references to the eight views of the dialog_open_secure_pay layout, and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Each inflate or bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload hands the layout id
 * to ViewDataBinding. The concrete subclass fills the final view fields once, through the
 * protected constructor, and callers then read them directly.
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

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class DialogOpenSecurePayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  @NonNull
  public final View view1;

  /**
   * Receives the views in field order, already found and cast by the subclass; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected DialogOpenSecurePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConfirm, TextView ivCancel, TextView tvTitle, TextView tvView1,
      TextView tvView2, TextView tvView3, TextView tvView4, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivCancel = ivCancel;
    this.tvTitle = tvTitle;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.view1 = view1;
  }

  @NonNull
  public static DialogOpenSecurePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenSecurePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters, and root may be null.
    return ViewDataBinding.<DialogOpenSecurePayBinding>inflateInternal(inflater, R.layout.dialog_open_secure_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenSecurePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenSecurePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogOpenSecurePayBinding>inflateInternal(inflater, R.layout.dialog_open_secure_pay, null, false, component);
  }

  public static DialogOpenSecurePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenSecurePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_open_secure_pay inflation; the cast narrows the base
    // binding that ViewDataBinding returns to this type.
    return (DialogOpenSecurePayBinding)bind(component, view, R.layout.dialog_open_secure_pay);
  }
}
