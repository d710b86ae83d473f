/*
 * Gives typed access to the views of the activity_new_msg_center layout, plus static factories
 * that inflate that layout or attach to an existing view tree. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_new_msg_center, and the library
 * maps that id to the concrete subclass it returns. The shorter overloads supply DataBindingUtil's
 * default component. The constructor only stores the widgets it is given and links the included
 * toolbar binding as a child of this one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.NotifyComponentView;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

public abstract class ActivityNewMsgCenterBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout commonTab;

  /**
   * Holds the child binding of the included toolbar layout, not a View, so reach the toolbar's
   * widgets through its own fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final NotifyComponentView notifyView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WorkDownloadView workDownload;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the Impl passes 1,
   * reserving slot 0 for includeBar.
   */
  protected ActivityNewMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout commonTab, ToolbarBinding includeBar, NotifyComponentView notifyView,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout, WorkDownloadView workDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTab = commonTab;
    this.includeBar = includeBar;
    // Makes this binding the toolbar binding's container, so rebind requests raised by the toolbar
    // go through this binding.
    setContainedBinding(this.includeBar);
    this.notifyView = notifyView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.workDownload = workDownload;
  }

  @NonNull
  public static ActivityNewMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the caller must add the view itself.
    return ViewDataBinding.<ActivityNewMsgCenterBinding>inflateInternal(inflater, R.layout.activity_new_msg_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent layout params and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivityNewMsgCenterBinding>inflateInternal(inflater, R.layout.activity_new_msg_center, null, false, component);
  }

  public static ActivityNewMsgCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMsgCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated activity_new_msg_center layout; the
    // result is cast to this type.
    return (ActivityNewMsgCenterBinding)bind(component, view, R.layout.activity_new_msg_center);
  }
}
