/*
 * Wraps the component_recycler layout in a binding with a single field, rvDownload, the layout's
 * RecyclerView. The inflate and bind overloads without a component argument forward to deprecated
 * ones, passing the library's default binding component.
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

import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDownload;

  /**
   * Receives one view. ComponentRecyclerBindingImpl passes the root itself here.
   */
  protected ComponentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDownload = rvDownload;
  }

  @NonNull
  public static ComponentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root.
    return (ComponentRecyclerBinding)inflateInternal(inflater, R.layout.component_recycler, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ComponentRecyclerBinding)inflateInternal(inflater, R.layout.component_recycler, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentRecyclerBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only for a view inflated from component_recycler.
    return (ComponentRecyclerBinding)bind(bindingComponent, view, R.layout.component_recycler);
  }
}
