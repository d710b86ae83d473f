/*
 * Gives typed access to the views of the activity_small_task_manager layout: a toolbar include, a
 * refresh layout, a list, a title frame, three text views and two nested item bindings. Every
 * inflate and bind overload ends in either inflateInternal or the base bind, using this layout's
 * resource id. Overloads without a component fill in DataBindingUtil's default component.
 * ActivitySmallTaskManagerBindingImpl finds the views and passes them to the constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallTaskManagerBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPartName;

  @NonNull
  public final ItemTaskManager2Binding view2;

  @NonNull
  public final ItemTaskManager4Binding view4;

  /**
   * Keeps each view exactly as the subclass passes it in. The three nested bindings are also
   * registered with setContainedBinding, which makes this binding their container.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivitySmallTaskManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includeBar, RecyclerView recycleView, SmartRefreshLayout refresh,
      FrameLayout titleBar, TextView tvRegion, TextView tvTaskName, TextView tvTaskPartName,
      ItemTaskManager2Binding view2, ItemTaskManager4Binding view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    setContainedBinding(this.includeBar);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvRegion = tvRegion;
    this.tvTaskName = tvTaskName;
    this.tvTaskPartName = tvTaskPartName;
    this.view2 = view2;
    setContainedBinding(this.view2);
    this.view4 = view4;
    setContainedBinding(this.view4);
  }

  @NonNull
  public static ActivitySmallTaskManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the two-argument overload passes a null root and false
    // for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmallTaskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. Either way, the returned binding
    // wraps the new layout root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskManagerBinding>inflateInternal(inflater, R.layout.activity_small_task_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskManagerBinding>inflateInternal(inflater, R.layout.activity_small_task_manager, null, false, component);
  }

  public static ActivitySmallTaskManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallTaskManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for an already inflated view of this layout and casts the result
    // to this type.
    return (ActivitySmallTaskManagerBinding)bind(component, view, R.layout.activity_small_task_manager);
  }
}
