/*
 * Provides the binding type for the container layout, which has no named views. It has only a
 * pass-through constructor and static inflate and bind overloads. Each overload ends in
 * ViewDataBinding with R.layout.activity_container_view, using DataBindingUtil.getDefaultComponent
 * when no component is given.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityContainerViewBinding extends ViewDataBinding {
  protected ActivityContainerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // With no view fields, the constructor only passes the component, root and local field count
    // upward.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityContainerViewBinding>inflateInternal(inflater, R.layout.activity_container_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout params.
    return ViewDataBinding.<ActivityContainerViewBinding>inflateInternal(inflater, R.layout.activity_container_view, null, false, component);
  }

  public static ActivityContainerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_container_view.
    return (ActivityContainerViewBinding)bind(component, view, R.layout.activity_container_view);
  }
}
