/*
 * Holds typed references to an EditText, two ImageViews, a RecyclerView and a SmartRefreshLayout
 * from the fragment_order_data layout, plus static factories to inflate or bind that layout. Each
 * factory passes R.layout.fragment_order_data to ViewDataBinding, and the plain overloads supply
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentOrderDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The fields are final and set only here; the Impl supplies them from its mapped slots, for
   * example etSearch from bindings[2].
   */
  protected FragmentOrderDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClear, ImageView ivSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDataBinding>inflateInternal(inflater, R.layout.fragment_order_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's declared layout params are ignored until the view
    // gets a parent.
    return ViewDataBinding.<FragmentOrderDataBinding>inflateInternal(inflater, R.layout.fragment_order_data, null, false, component);
  }

  public static FragmentOrderDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding created for R.layout.fragment_order_data being a
   * FragmentOrderDataBinding.
   */
  @Deprecated
  public static FragmentOrderDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderDataBinding)bind(component, view, R.layout.fragment_order_data);
  }
}
