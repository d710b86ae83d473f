package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_small_pr_account.
 */
public abstract class DialogSmallPrAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final ShapeButton btnCopy;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final android.widget.TextView tvAccountName;

  @NonNull
  public final android.widget.TextView tvAccountBank;

  @NonNull
  public final android.widget.TextView tvAccountBankNum;

  @NonNull
  public final android.widget.TextView tvAccountNum;

  @NonNull
  public final android.widget.TextView tvAccountPhone;

  @NonNull
  public final android.widget.TextView tvAccountPost;

  protected DialogSmallPrAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, ShapeButton btnCopy, RecyclerView recycleView, android.widget.TextView tvAccountName, android.widget.TextView tvAccountBank, android.widget.TextView tvAccountBankNum, android.widget.TextView tvAccountNum, android.widget.TextView tvAccountPhone, android.widget.TextView tvAccountPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.recycleView = recycleView;
    this.tvAccountName = tvAccountName;
    this.tvAccountBank = tvAccountBank;
    this.tvAccountBankNum = tvAccountBankNum;
    this.tvAccountNum = tvAccountNum;
    this.tvAccountPhone = tvAccountPhone;
    this.tvAccountPost = tvAccountPost;
  }

  @NonNull
  public static DialogSmallPrAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallPrAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallPrAccountBinding>inflateInternal(inflater, R.layout.dialog_small_pr_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmallPrAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallPrAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallPrAccountBinding>inflateInternal(inflater, R.layout.dialog_small_pr_account, null, false, component);
  }

  public static DialogSmallPrAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmallPrAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmallPrAccountBinding)bind(component, view, R.layout.dialog_small_pr_account);
  }
}
