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
 * Binding of activity_inventory_check_info.
 */
public abstract class ActivityInventoryCheckInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  protected ActivityInventoryCheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivityInventoryCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryCheckInfoBinding>inflateInternal(inflater, R.layout.activity_inventory_check_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryCheckInfoBinding>inflateInternal(inflater, R.layout.activity_inventory_check_info, null, false, component);
  }

  public static ActivityInventoryCheckInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryCheckInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInventoryCheckInfoBinding)bind(component, view, R.layout.activity_inventory_check_info);
  }
}
