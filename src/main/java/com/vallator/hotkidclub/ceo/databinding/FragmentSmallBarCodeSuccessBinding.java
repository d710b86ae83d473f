package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_small_bar_code_success.
 */
public abstract class FragmentSmallBarCodeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGoto;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvApprovalName;

  @NonNull
  public final TextView tvApprovalPrice1;

  @NonNull
  public final TextView tvApprovalPrice2;

  @NonNull
  public final TextView tvApprovalPrice3;

  protected FragmentSmallBarCodeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnGoto, ToolbarBinding includeBar, FrameLayout titleBar,
      TextView tvApprovalName, TextView tvApprovalPrice1, TextView tvApprovalPrice2, TextView tvApprovalPrice3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoto = btnGoto;
    this.includeBar = includeBar;
    this.titleBar = titleBar;
    this.tvApprovalName = tvApprovalName;
    this.tvApprovalPrice1 = tvApprovalPrice1;
    this.tvApprovalPrice2 = tvApprovalPrice2;
    this.tvApprovalPrice3 = tvApprovalPrice3;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static FragmentSmallBarCodeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallBarCodeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallBarCodeSuccessBinding>inflateInternal(inflater, R.layout.fragment_small_bar_code_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallBarCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallBarCodeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallBarCodeSuccessBinding>inflateInternal(inflater, R.layout.fragment_small_bar_code_success, null, false, component);
  }

  public static FragmentSmallBarCodeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallBarCodeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallBarCodeSuccessBinding)bind(component, view, R.layout.fragment_small_bar_code_success);
  }
}
