package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_remote_inventory_list.
 */
public abstract class ActivityRemoteInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected ActivityRemoteInventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivityRemoteInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteInventoryListBinding>inflateInternal(inflater, R.layout.activity_remote_inventory_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteInventoryListBinding>inflateInternal(inflater, R.layout.activity_remote_inventory_list, null, false, component);
  }

  public static ActivityRemoteInventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteInventoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoteInventoryListBinding)bind(component, view, R.layout.activity_remote_inventory_list);
  }
}
