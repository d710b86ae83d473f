/*
 * Gives typed access to the views of the activity_small_task_manager_history layout: a toolbar
 * include, a list, a refresh layout, a TimePickerWidget and a title frame. Every inflate and bind
 * overload ends in either inflateInternal or the base bind, using this layout's resource id.
 * Overloads without a component use DataBindingUtil's default component.
 * ActivitySmallTaskManagerHistoryBindingImpl finds the views and fills the fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.widget.TimePickerWidget;

public abstract class ActivitySmallTaskManagerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TimePickerWidget timeView;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Keeps each view as passed in. Only includeBar is a nested binding, so only it goes to
   * setContainedBinding; timeView is kept as a plain view.
   */
  protected ActivitySmallTaskManagerHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView,
      SmartRefreshLayout refresh, TimePickerWidget timeView, FrameLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    setContainedBinding(this.includeBar);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.timeView = timeView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySmallTaskManagerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the two-argument overload passes a null root and false
    // for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmallTaskManagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskManagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskManagerHistoryBinding>inflateInternal(inflater, R.layout.activity_small_task_manager_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskManagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskManagerHistoryBinding>inflateInternal(inflater, R.layout.activity_small_task_manager_history, null, false, component);
  }

  public static ActivitySmallTaskManagerHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallTaskManagerHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or finds the binding for an already inflated view of this layout and casts it to this
    // type.
    return (ActivitySmallTaskManagerHistoryBinding)bind(component, view, R.layout.activity_small_task_manager_history);
  }
}
