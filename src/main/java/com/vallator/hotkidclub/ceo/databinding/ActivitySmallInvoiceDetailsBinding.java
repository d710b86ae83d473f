/*
 * Gives typed access to the views of the activity_small_invoice_details layout: a commit button
 * inside a button row, a LinearLayout named refresh, the nested toolbar binding, and three
 * ViewStubProxy fields. The inflate overloads inflate the layout and bind wraps an existing root.
 * ViewDataBinding builds the concrete subclass on both paths and passes the located views and
 * proxies to the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallInvoiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCommit;

  /**
   * A ToolbarBinding despite the bare name include, so the toolbar's views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout refresh;

  /**
   * A proxy around a ViewStub. The stub's layout is not in the tree until the stub is inflated, so
   * views inside it cannot be reached before that.
   */
  @NonNull
  public final ViewStubProxy viewStubCompany;

  @NonNull
  public final ViewStubProxy viewStubPaper;

  @NonNull
  public final ViewStubProxy viewStubPersonal;

  /**
   * Each stub proxy comes in already created, even though its content has not been inflated.
   * _localFieldCount sizes ViewDataBinding's listener slots.
   */
  protected ActivitySmallInvoiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCommit, ToolbarBinding include, LinearLayout llBtn,
      LinearLayout refresh, ViewStubProxy viewStubCompany, ViewStubProxy viewStubPaper,
      ViewStubProxy viewStubPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.include = include;
    this.llBtn = llBtn;
    this.refresh = refresh;
    this.viewStubCompany = viewStubCompany;
    this.viewStubPaper = viewStubPaper;
    this.viewStubPersonal = viewStubPersonal;
  }

  @NonNull
  public static ActivitySmallInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; root supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_small_invoice_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout params.
    return ViewDataBinding.<ActivitySmallInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_small_invoice_details, null, false, component);
  }

  public static ActivitySmallInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallInvoiceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_small_invoice_details for the lookup to return this type.
    return (ActivitySmallInvoiceDetailsBinding)bind(component, view, R.layout.activity_small_invoice_details);
  }
}
