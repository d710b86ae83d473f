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
 * Binding of layout_common_refresh.
 */
public abstract class LayoutCommonRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView body;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected LayoutCommonRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView body, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.refresh = refresh;
  }

  @NonNull
  public static LayoutCommonRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonRefreshBinding>inflateInternal(inflater, R.layout.layout_common_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonRefreshBinding>inflateInternal(inflater, R.layout.layout_common_refresh, null, false, component);
  }

  public static LayoutCommonRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonRefreshBinding)bind(component, view, R.layout.layout_common_refresh);
  }
}
