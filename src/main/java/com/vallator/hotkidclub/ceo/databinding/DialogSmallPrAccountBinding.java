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

  protected DialogSmallPrAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, ShapeButton btnCopy, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.recycleView = recycleView;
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
