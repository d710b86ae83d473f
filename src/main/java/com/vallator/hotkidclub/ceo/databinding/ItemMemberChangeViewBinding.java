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
 * Binding of item_member_change_view.
 */
public abstract class ItemMemberChangeViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvJobChange;

  protected ItemMemberChangeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvJobChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJobChange = tvJobChange;
  }

  @NonNull
  public static ItemMemberChangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberChangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberChangeViewBinding>inflateInternal(inflater, R.layout.item_member_change_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberChangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberChangeViewBinding>inflateInternal(inflater, R.layout.item_member_change_view, null, false, component);
  }

  public static ItemMemberChangeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberChangeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberChangeViewBinding)bind(component, view, R.layout.item_member_change_view);
  }
}
