/*
 * Declares the typed handle for the customer audit status layout. It exposes the included white
 * header binding and two stub-backed sections. Its static methods inflate or bind that layout
 * through the data binding library, with the default component or an explicit one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCustomerAuditStatusBinding extends ViewDataBinding {
  /**
   * Holds the header's binding object rather than a view; callers reach the header's views through
   * its fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  /**
   * The stubbed content exists only after its stub is inflated. Until then the proxy's getBinding
   * returns null.
   */
  @NonNull
  public final ViewStubProxy viewStubReject;

  @NonNull
  public final ViewStubProxy viewStubReview;

  protected ActivityCustomerAuditStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, ViewStubProxy viewStubReject,
      ViewStubProxy viewStubReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Registers the header as a contained binding, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.constraintTitleBar);
    this.viewStubReject = viewStubReject;
    this.viewStubReview = viewStubReview;
  }

  @NonNull
  public static ActivityCustomerAuditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerAuditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerAuditStatusBinding>inflateInternal(inflater, R.layout.activity_customer_audit_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerAuditStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerAuditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent container, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityCustomerAuditStatusBinding>inflateInternal(inflater, R.layout.activity_customer_audit_status, null, false, component);
  }

  public static ActivityCustomerAuditStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerAuditStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_customer_audit_status.
    return (ActivityCustomerAuditStatusBinding)bind(component, view, R.layout.activity_customer_audit_status);
  }
}
