package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_small_fiscal.
 */
public abstract class DialogSmallFiscalBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGoto;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvTitle;

  protected DialogSmallFiscalBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnGoto, ImageView imageClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoto = btnGoto;
    this.imageClose = imageClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSmallFiscalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallFiscalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallFiscalBinding>inflateInternal(inflater, R.layout.dialog_small_fiscal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmallFiscalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallFiscalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallFiscalBinding>inflateInternal(inflater, R.layout.dialog_small_fiscal, null, false, component);
  }

  public static DialogSmallFiscalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmallFiscalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmallFiscalBinding)bind(component, view, R.layout.dialog_small_fiscal);
  }
}
