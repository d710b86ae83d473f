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
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_invoice_details_personal, the electronic invoice part that the details screen inflates from its stub.
 */
public abstract class ActivitySmallInvoiceDetailsPersonalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInvoiceReview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoiceNote;

  @NonNull
  public final TextView tvInvoicePhone;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoiceState;

  @NonNull
  public final TextView tvInvoiceTime;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvLink;

  protected ActivitySmallInvoiceDetailsPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInvoiceReview, RecyclerView recyclerView, TextView tvInvoiceEmail, TextView tvInvoiceNote, TextView tvInvoicePhone, TextView tvInvoicePrice, TextView tvInvoiceState, TextView tvInvoiceTime, TextView tvInvoiceTitle, TextView tvInvoiceType, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInvoiceReview = llInvoiceReview;
    this.recyclerView = recyclerView;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoiceNote = tvInvoiceNote;
    this.tvInvoicePhone = tvInvoicePhone;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceState = tvInvoiceState;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType = tvInvoiceType;
    this.tvLink = tvLink;
  }

  @NonNull
  public static ActivitySmallInvoiceDetailsPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceDetailsPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallInvoiceDetailsPersonalBinding>inflateInternal(inflater, R.layout.activity_small_invoice_details_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallInvoiceDetailsPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceDetailsPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallInvoiceDetailsPersonalBinding>inflateInternal(inflater, R.layout.activity_small_invoice_details_personal, null, false, component);
  }

  public static ActivitySmallInvoiceDetailsPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallInvoiceDetailsPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallInvoiceDetailsPersonalBinding)bind(component, view, R.layout.activity_small_invoice_details_personal);
  }
}
