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
 * Binding of activity_reconciler_order.
 */
public abstract class ActivityReconcilerOrderBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected ActivityReconcilerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivityReconcilerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReconcilerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReconcilerOrderBinding>inflateInternal(inflater, R.layout.activity_reconciler_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReconcilerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReconcilerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReconcilerOrderBinding>inflateInternal(inflater, R.layout.activity_reconciler_order, null, false, component);
  }

  public static ActivityReconcilerOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReconcilerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReconcilerOrderBinding)bind(component, view, R.layout.activity_reconciler_order);
  }
}
