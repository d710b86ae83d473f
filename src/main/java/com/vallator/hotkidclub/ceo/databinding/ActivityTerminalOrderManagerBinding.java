/*
 * Gives typed access to the views of the activity_terminal_order_manager layout: a search field
 * with its trigger text, twelve view fields including the toolbar binding, a refreshable list and
 * an add-order button. The static inflate methods create the view tree from that layout resource,
 * while bind attaches to a tree that already exists. The constructor keeps each reference for the
 * binding's lifetime and registers the toolbar as a contained binding so its updates travel with
 * this one. Each short overload fills in DataBindingUtil's default component and delegates to the
 * longer one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract base whose fields are filled once by the concrete subclass; all are final and marked
 * non-null.
 */
public abstract class ActivityTerminalOrderManagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnAddOrder;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvMonthActualSales;

  @NonNull
  public final TextView tvMonthReturn;

  @NonNull
  public final TextView tvMonthReturnRate;

  @NonNull
  public final TextView tvMonthSales;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so the subclass must pass each
   * view in exactly this position.
   */
  protected ActivityTerminalOrderManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnAddOrder, EditText editSearch, ToolbarBinding includeBar,
      RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvMonthActualSales,
      TextView tvMonthReturn, TextView tvMonthReturnRate, TextView tvMonthSales, TextView tvPeople,
      TextView tvSearch, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOrder = btnAddOrder;
    this.editSearch = editSearch;
    this.includeBar = includeBar;
    // Makes includeBar a child of this binding, which lets the subclass forward rebinding and
    // lifecycle calls to the toolbar.
    setContainedBinding(this.includeBar);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvMonthActualSales = tvMonthActualSales;
    this.tvMonthReturn = tvMonthReturn;
    this.tvMonthReturnRate = tvMonthReturnRate;
    this.tvMonthSales = tvMonthSales;
    this.tvPeople = tvPeople;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityTerminalOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTerminalOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_terminal_order_manager; root is optional, and when attachToRoot is false
    // it only provides layout parameters.
    return ViewDataBinding.<ActivityTerminalOrderManagerBinding>inflateInternal(inflater, R.layout.activity_terminal_order_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTerminalOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityTerminalOrderManagerBinding>inflateInternal(inflater, R.layout.activity_terminal_order_manager, null, false, component);
  }

  public static ActivityTerminalOrderManagerBinding bind(@NonNull View view) {
    // Same lookup as the component overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerminalOrderManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already-inflated view by this layout's id and casts the result to this type.
    return (ActivityTerminalOrderManagerBinding)bind(component, view, R.layout.activity_terminal_order_manager);
  }
}
