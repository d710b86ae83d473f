/*
 * Gives typed access to the views of the activity_small_task_manager_branch layout: a toolbar
 * include, a refresh layout, a title frame and three nested item bindings. Every inflate and bind
 * overload ends in either inflateInternal or the base bind, using this layout's resource id.
 * Overloads without a component use DataBindingUtil's default component.
 * ActivitySmallTaskManagerBranchBindingImpl finds the views and fills the fields.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallTaskManagerBranchBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ItemTaskManager1Binding view1;

  @NonNull
  public final ItemTaskManager2Binding view2;

  /**
   * Despite the name view4, this field holds an ItemTaskManager5Binding, the third item include in
   * the layout.
   */
  @NonNull
  public final ItemTaskManager5Binding view4;

  /**
   * Keeps each view as the subclass passes it in. The four nested bindings are registered with
   * setContainedBinding so that this binding becomes their container.
   */
  protected ActivitySmallTaskManagerBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, SmartRefreshLayout refresh,
      FrameLayout titleBar, ItemTaskManager1Binding view1, ItemTaskManager2Binding view2,
      ItemTaskManager5Binding view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    setContainedBinding(this.includeBar);
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.view1 = view1;
    setContainedBinding(this.view1);
    this.view2 = view2;
    setContainedBinding(this.view2);
    this.view4 = view4;
    setContainedBinding(this.view4);
  }

  @NonNull
  public static ActivitySmallTaskManagerBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the two-argument overload passes a null root and false
    // for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmallTaskManagerBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskManagerBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskManagerBranchBinding>inflateInternal(inflater, R.layout.activity_small_task_manager_branch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskManagerBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskManagerBranchBinding>inflateInternal(inflater, R.layout.activity_small_task_manager_branch, null, false, component);
  }

  public static ActivitySmallTaskManagerBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallTaskManagerBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or finds the binding for an already inflated view of this layout and casts it to this
    // type.
    return (ActivitySmallTaskManagerBranchBinding)bind(component, view, R.layout.activity_small_task_manager_branch);
  }
}
