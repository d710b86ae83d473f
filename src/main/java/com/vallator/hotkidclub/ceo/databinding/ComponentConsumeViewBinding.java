package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of component_consume_view.
 */
public abstract class ComponentConsumeViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewConsume;

  @NonNull
  public final TextView tvEmpty;

  protected ComponentConsumeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleViewConsume, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewConsume = recycleViewConsume;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ComponentConsumeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentConsumeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentConsumeViewBinding>inflateInternal(inflater, R.layout.component_consume_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentConsumeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentConsumeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentConsumeViewBinding>inflateInternal(inflater, R.layout.component_consume_view, null, false, component);
  }

  public static ComponentConsumeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentConsumeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentConsumeViewBinding)bind(component, view, R.layout.component_consume_view);
  }
}
