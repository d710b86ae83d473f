package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_system_account.
 */
public abstract class ActivitySystemAccountBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvUpdatePwd;

  @NonNull
  public final TextView weixinName;

  protected ActivitySystemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeBar, TextView tvPhoneNum, TextView tvUnregister, TextView tvUpdatePwd, TextView weixinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.tvPhoneNum = tvPhoneNum;
    this.tvUnregister = tvUnregister;
    this.tvUpdatePwd = tvUpdatePwd;
    this.weixinName = weixinName;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySystemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemAccountBinding>inflateInternal(inflater, R.layout.activity_system_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemAccountBinding>inflateInternal(inflater, R.layout.activity_system_account, null, false, component);
  }

  public static ActivitySystemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemAccountBinding)bind(component, view, R.layout.activity_system_account);
  }
}
