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
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_small_new_task.
 */
public abstract class FragmentSmallNewTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvGoHistory;

  @NonNull
  public final ShapeTextView tvTaskTip;

  @NonNull
  public final TextView tvTaskTip2;

  protected FragmentSmallNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvGoHistory, ShapeTextView tvTaskTip, TextView tvTaskTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvGoHistory = tvGoHistory;
    this.tvTaskTip = tvTaskTip;
    this.tvTaskTip2 = tvTaskTip2;
  }

  @NonNull
  public static FragmentSmallNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallNewTaskBinding>inflateInternal(inflater, R.layout.fragment_small_new_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallNewTaskBinding>inflateInternal(inflater, R.layout.fragment_small_new_task, null, false, component);
  }

  public static FragmentSmallNewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallNewTaskBinding)bind(component, view, R.layout.fragment_small_new_task);
  }
}
