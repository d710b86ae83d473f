/*
 * Holds typed references to the three bound parts of fragment_small_pr_detail: the included
 * toolbar binding, a RecyclerView and a SmartRefreshLayout. The protected constructor stores views
 * supplied by a subclass, and the static inflate and bind methods are the ways to obtain an
 * instance, each delegating to ViewDataBinding with this layout id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallPrDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected FragmentSmallPrDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Marks the toolbar binding as contained, so its rebinds run through this binding's pass.
    setContainedBinding(this.includeBar);
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  /**
   * attachToRoot controls whether the inflated tree is added to root; root may be null, and then
   * nothing is attached.
   */
  @NonNull
  public static FragmentSmallPrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPrDetailBinding>inflateInternal(inflater, R.layout.fragment_small_pr_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; deprecated like the other overloads that accept a component.
   */
  @NonNull
  @Deprecated
  public static FragmentSmallPrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPrDetailBinding>inflateInternal(inflater, R.layout.fragment_small_pr_detail, null, false, component);
  }

  public static FragmentSmallPrDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_small_pr_detail; the cast holds only for a view
   * from that layout.
   */
  @Deprecated
  public static FragmentSmallPrDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallPrDetailBinding)bind(component, view, R.layout.fragment_small_pr_detail);
  }
}
