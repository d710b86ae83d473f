package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_sales_estimate_detail.
 */
public abstract class FragmentSalesEstimateDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final View foot;

  @NonNull
  public final LayoutCommonRefreshBinding layoutSmartRefresh;

  @NonNull
  public final RelativeLayout rlApproval;

  @NonNull
  public final RelativeLayout rlReject;

  @NonNull
  public final TextView tvAuditAmount;

  @NonNull
  public final TextView tvAuditQuantity;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEstimateStatus;

  @NonNull
  public final TextView tvEstimateType;

  @NonNull
  public final TextView tvEstinateNo;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuanity;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvSubtotal;

  protected FragmentSalesEstimateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, View foot, LayoutCommonRefreshBinding layoutSmartRefresh, RelativeLayout rlApproval, RelativeLayout rlReject, TextView tvAuditAmount, TextView tvAuditQuantity, ShapeTextView tvCancel, TextView tvCreateTime, TextView tvEstimateStatus, TextView tvEstimateType, TextView tvEstinateNo, TextView tvMonth, TextView tvProductName, TextView tvQuanity, TextView tvRejectReason, TextView tvSubtotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.foot = foot;
    this.layoutSmartRefresh = layoutSmartRefresh;
    this.rlApproval = rlApproval;
    this.rlReject = rlReject;
    this.tvAuditAmount = tvAuditAmount;
    this.tvAuditQuantity = tvAuditQuantity;
    this.tvCancel = tvCancel;
    this.tvCreateTime = tvCreateTime;
    this.tvEstimateStatus = tvEstimateStatus;
    this.tvEstimateType = tvEstimateType;
    this.tvEstinateNo = tvEstinateNo;
    this.tvMonth = tvMonth;
    this.tvProductName = tvProductName;
    this.tvQuanity = tvQuanity;
    this.tvRejectReason = tvRejectReason;
    this.tvSubtotal = tvSubtotal;
    setContainedBinding(this.constraintTitleBar);
    setContainedBinding(this.layoutSmartRefresh);
  }

  @NonNull
  public static FragmentSalesEstimateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesEstimateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesEstimateDetailBinding>inflateInternal(inflater, R.layout.fragment_sales_estimate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesEstimateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesEstimateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesEstimateDetailBinding>inflateInternal(inflater, R.layout.fragment_sales_estimate_detail, null, false, component);
  }

  public static FragmentSalesEstimateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesEstimateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSalesEstimateDetailBinding)bind(component, view, R.layout.fragment_sales_estimate_detail);
  }
}
