package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Exposes the views of dialog_small_pay that carry ids, in the order the binding passes them.
 */
public abstract class DialogSmallPayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnPay;

  @NonNull
  public final ShapeCheckBox checkAccount;

  @NonNull
  public final ShapeCheckBox checkAlipay;

  @NonNull
  public final ShapeCheckBox checkWechat;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ShapeTextView tvAccount;

  @NonNull
  public final TextView tvAccountFreeze;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvPayGroup;

  @NonNull
  public final android.widget.TextView tvPayTips1;

  protected DialogSmallPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnPay, ShapeCheckBox checkAccount, ShapeCheckBox checkAlipay, ShapeCheckBox checkWechat, ImageView ivCancel, LinearLayout llAccount, LinearLayout llAlipay, LinearLayout llWechat, ShapeTextView tvAccount, TextView tvAccountFreeze, TextView tvPayTips, TextView tvTitle, android.widget.TextView tvPayGroup, android.widget.TextView tvPayTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.checkAccount = checkAccount;
    this.checkAlipay = checkAlipay;
    this.checkWechat = checkWechat;
    this.ivCancel = ivCancel;
    this.llAccount = llAccount;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.tvAccount = tvAccount;
    this.tvAccountFreeze = tvAccountFreeze;
    this.tvPayTips = tvPayTips;
    this.tvTitle = tvTitle;
    this.tvPayGroup = tvPayGroup;
    this.tvPayTips1 = tvPayTips1;
  }

  @NonNull
  public static DialogSmallPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallPayBinding>inflateInternal(inflater, R.layout.dialog_small_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmallPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallPayBinding>inflateInternal(inflater, R.layout.dialog_small_pay, null, false, component);
  }

  public static DialogSmallPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmallPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmallPayBinding)bind(component, view, R.layout.dialog_small_pay);
  }
}
