package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_task_invoice_voucher.
 */
public abstract class ActivitySmallTaskInvoiceVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnBlack;

  @NonNull
  public final ShapeButton btnSure;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final LinearLayout llBtnGroup;

  @NonNull
  public final LinearLayout llRejection;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvRejection;

  @NonNull
  public final TextView tvTips;

  protected ActivitySmallTaskInvoiceVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnBlack, ShapeButton btnSure, ToolbarBinding includeBar, LinearLayout llBtnGroup, LinearLayout llRejection, RecyclerView recycleView, TextView tvRejection, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlack = btnBlack;
    this.btnSure = btnSure;
    this.includeBar = includeBar;
    this.llBtnGroup = llBtnGroup;
    this.llRejection = llRejection;
    this.recycleView = recycleView;
    this.tvRejection = tvRejection;
    this.tvTips = tvTips;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySmallTaskInvoiceVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskInvoiceVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskInvoiceVoucherBinding>inflateInternal(inflater, R.layout.activity_small_task_invoice_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallTaskInvoiceVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskInvoiceVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskInvoiceVoucherBinding>inflateInternal(inflater, R.layout.activity_small_task_invoice_voucher, null, false, component);
  }

  public static ActivitySmallTaskInvoiceVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallTaskInvoiceVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallTaskInvoiceVoucherBinding)bind(component, view, R.layout.activity_small_task_invoice_voucher);
  }
}
