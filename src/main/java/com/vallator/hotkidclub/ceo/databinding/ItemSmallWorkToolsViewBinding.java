package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_small_work_tools_view.
 */
public abstract class ItemSmallWorkToolsViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  protected ItemSmallWorkToolsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ItemSmallWorkToolsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallWorkToolsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallWorkToolsViewBinding>inflateInternal(inflater, R.layout.item_small_work_tools_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallWorkToolsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallWorkToolsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallWorkToolsViewBinding>inflateInternal(inflater, R.layout.item_small_work_tools_view, null, false, component);
  }

  public static ItemSmallWorkToolsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallWorkToolsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallWorkToolsViewBinding)bind(component, view, R.layout.item_small_work_tools_view);
  }
}
