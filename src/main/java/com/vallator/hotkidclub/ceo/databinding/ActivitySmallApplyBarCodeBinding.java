package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_apply_bar_code.
 */
public abstract class ActivitySmallApplyBarCodeBinding extends ViewDataBinding {
  protected ActivitySmallApplyBarCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySmallApplyBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallApplyBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallApplyBarCodeBinding>inflateInternal(inflater, R.layout.activity_small_apply_bar_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallApplyBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallApplyBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallApplyBarCodeBinding>inflateInternal(inflater, R.layout.activity_small_apply_bar_code, null, false, component);
  }

  public static ActivitySmallApplyBarCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallApplyBarCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallApplyBarCodeBinding)bind(component, view, R.layout.activity_small_apply_bar_code);
  }
}
