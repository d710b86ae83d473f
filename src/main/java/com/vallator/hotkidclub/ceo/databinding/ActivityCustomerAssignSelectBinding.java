/*
 * Gives typed access to the views of the customer assignment selection screen and provides
 * factories for R.layout.activity_customer_assign_select. The layout is a toolbar include, a
 * search row, a refreshable list and two buttons. Inflating overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate down to ViewDataBinding.inflateInternal. bind
 * reuses a root that is already inflated. A subclass fills the fields once, through the protected
 * constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCustomerAssignSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnBlack;

  @NonNull
  public final ShapeButton btnSure;

  @NonNull
  public final EditText etInput;

  /**
   * This is the included toolbar's binding, not a view; the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A SmartRefreshLayout from that library; recycleView is listed separately because it is mapped
   * to its own slot.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views are stored exactly as passed in; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityCustomerAssignSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnBlack, ShapeButton btnSure, EditText etInput,
      ToolbarBinding includeBar, LinearLayout llSearch, RecyclerView recycleView,
      SmartRefreshLayout refresh, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlack = btnBlack;
    this.btnSure = btnSure;
    this.etInput = etInput;
    this.includeBar = includeBar;
    this.llSearch = llSearch;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityCustomerAssignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Completes the call with the default component; the root is used as a parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerAssignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed by the explicit
    // argument.
    return ViewDataBinding.<ActivityCustomerAssignSelectBinding>inflateInternal(inflater, R.layout.activity_customer_assign_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerAssignSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerAssignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityCustomerAssignSelectBinding>inflateInternal(inflater, R.layout.activity_customer_assign_select, null, false, component);
  }

  public static ActivityCustomerAssignSelectBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerAssignSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for view was made for this layout.
    return (ActivityCustomerAssignSelectBinding)bind(component, view, R.layout.activity_customer_assign_select);
  }
}
