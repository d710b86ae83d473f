/*
 * Gives typed access to the views of the activity_terminal_order_list layout. The static inflate
 * and bind methods either inflate that layout resource or attach to a view already inflated from
 * it, and the constructor stores each view reference once, so callers read fields instead of
 * searching the tree. The included toolbar is kept as its own ToolbarBinding and registered as a
 * contained binding, so the subclass can forward invalidation, pending checks and rebinding to it.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that take one.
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

import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;

/**
 * Abstract holder of the view fields; the concrete subclass finds the views and passes them to the
 * protected constructor in its argument order.
 */
public abstract class ActivityTerminalOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnAddOrder;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleViewProduct;

  @NonNull
  public final RecyclerView recycleViewSpu;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  protected ActivityTerminalOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnAddOrder, ToolbarBinding includeBar, RecyclerView recycleViewProduct,
      RecyclerView recycleViewSpu, SmartRefreshLayout refresh,
      ClassifySmartRefreshLayout srlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOrder = btnAddOrder;
    this.includeBar = includeBar;
    // Links includeBar to this binding as a child, which the subclass relies on when it forwards
    // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn to the toolbar.
    setContainedBinding(this.includeBar);
    this.recycleViewProduct = recycleViewProduct;
    this.recycleViewSpu = recycleViewSpu;
    this.refresh = refresh;
    this.srlView = srlView;
  }

  @NonNull
  public static ActivityTerminalOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTerminalOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityTerminalOrderListBinding>inflateInternal(inflater, R.layout.activity_terminal_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTerminalOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityTerminalOrderListBinding>inflateInternal(inflater, R.layout.activity_terminal_order_list, null, false, component);
  }

  public static ActivityTerminalOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerminalOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree rather than inflating, looking it up by this layout's id and
    // casting the result to this type.
    return (ActivityTerminalOrderListBinding)bind(component, view, R.layout.activity_terminal_order_list);
  }
}
