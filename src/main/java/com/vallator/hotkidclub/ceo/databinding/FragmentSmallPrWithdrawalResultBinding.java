package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_small_pr_withdrawal_result.
 */
public abstract class FragmentSmallPrWithdrawalResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnRecharge;

  @NonNull
  public final ToolbarBinding includeBar;

  protected FragmentSmallPrWithdrawalResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnRecharge, ToolbarBinding includeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.includeBar = includeBar;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static FragmentSmallPrWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPrWithdrawalResultBinding>inflateInternal(inflater, R.layout.fragment_small_pr_withdrawal_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPrWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPrWithdrawalResultBinding>inflateInternal(inflater, R.layout.fragment_small_pr_withdrawal_result, null, false, component);
  }

  public static FragmentSmallPrWithdrawalResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPrWithdrawalResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallPrWithdrawalResultBinding)bind(component, view, R.layout.fragment_small_pr_withdrawal_result);
  }
}
