package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_small_task_normal_history.
 */
public abstract class FragmentSmallTaskNormalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShapeTextView tvTaskTip;

  protected FragmentSmallTaskNormalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refresh, ShapeTextView tvTaskTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvTaskTip = tvTaskTip;
  }

  @NonNull
  public static FragmentSmallTaskNormalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallTaskNormalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallTaskNormalHistoryBinding>inflateInternal(inflater, R.layout.fragment_small_task_normal_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallTaskNormalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallTaskNormalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallTaskNormalHistoryBinding>inflateInternal(inflater, R.layout.fragment_small_task_normal_history, null, false, component);
  }

  public static FragmentSmallTaskNormalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallTaskNormalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallTaskNormalHistoryBinding)bind(component, view, R.layout.fragment_small_task_normal_history);
  }
}
