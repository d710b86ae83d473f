/*
 * Holds typed, final handles for the customer_audit_reject_layout layout: a ShapeButton and three
 * TextViews, set once by the constructor. The inflate overloads create the layout either attached
 * to a given parent or detached, and bind wraps a view that is already inflated. Overloads without
 * a component use DataBindingUtil's default and forward to the deprecated forms that accept the
 * component as an Object.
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

public abstract class CustomerAuditRejectLayoutBinding extends ViewDataBinding {
  public final ShapeButton btnReSubmit;

  public final TextView tvRejectInfo;

  public final TextView tvRejectTitle;

  public final TextView tvReviewAuditor;

  /**
   * Called only by subclasses, which supply the views they found; they are stored without checks.
   */
  protected CustomerAuditRejectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnReSubmit, TextView tvRejectInfo, TextView tvRejectTitle,
      TextView tvReviewAuditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSubmit = btnReSubmit;
    this.tvRejectInfo = tvRejectInfo;
    this.tvRejectTitle = tvRejectTitle;
    this.tvReviewAuditor = tvReviewAuditor;
  }

  @NonNull
  public static CustomerAuditRejectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerAuditRejectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root at most for layout parameters.
    return ViewDataBinding.<CustomerAuditRejectLayoutBinding>inflateInternal(inflater, R.layout.customer_audit_reject_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerAuditRejectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerAuditRejectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so nothing is attached.
    return ViewDataBinding.<CustomerAuditRejectLayoutBinding>inflateInternal(inflater, R.layout.customer_audit_reject_layout, null, false, component);
  }

  public static CustomerAuditRejectLayoutBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerAuditRejectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout with the given component and casts the result to this
    // type.
    return (CustomerAuditRejectLayoutBinding)bind(component, view, R.layout.customer_audit_reject_layout);
  }
}
