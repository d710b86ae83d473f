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
 * Binding of fragment_small_bar_code_approval.
 */
public abstract class FragmentSmallBarCodeApprovalBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGoto;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvApprovalTime;

  protected FragmentSmallBarCodeApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnGoto, ToolbarBinding includeBar, FrameLayout titleBar, TextView tvApprovalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoto = btnGoto;
    this.includeBar = includeBar;
    this.titleBar = titleBar;
    this.tvApprovalTime = tvApprovalTime;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static FragmentSmallBarCodeApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallBarCodeApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallBarCodeApprovalBinding>inflateInternal(inflater, R.layout.fragment_small_bar_code_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallBarCodeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallBarCodeApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallBarCodeApprovalBinding>inflateInternal(inflater, R.layout.fragment_small_bar_code_approval, null, false, component);
  }

  public static FragmentSmallBarCodeApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallBarCodeApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallBarCodeApprovalBinding)bind(component, view, R.layout.fragment_small_bar_code_approval);
  }
}
