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

/**
 * Binding of customer_audit_review_layout, the part of the audit status screen shown while the audit is under review.
 */
public abstract class CustomerAuditReviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnBlack;

  @NonNull
  public final TextView tvReviewAuditor;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvSubmitTime;

  protected CustomerAuditReviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnBlack, TextView tvReviewAuditor, TextView tvReviewTitle, TextView tvSubmitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlack = btnBlack;
    this.tvReviewAuditor = tvReviewAuditor;
    this.tvReviewTitle = tvReviewTitle;
    this.tvSubmitTime = tvSubmitTime;
  }

  @NonNull
  public static CustomerAuditReviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerAuditReviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerAuditReviewLayoutBinding>inflateInternal(inflater, R.layout.customer_audit_review_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerAuditReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerAuditReviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomerAuditReviewLayoutBinding>inflateInternal(inflater, R.layout.customer_audit_review_layout, null, false, component);
  }

  public static CustomerAuditReviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerAuditReviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomerAuditReviewLayoutBinding)bind(component, view, R.layout.customer_audit_review_layout);
  }
}
