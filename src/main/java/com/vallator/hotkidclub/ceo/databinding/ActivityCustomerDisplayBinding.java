/*
 * Declares the typed handle for the customer display layout. Twelve final fields give direct
 * access to its toolbar, back icon, title, search input, customer count, refresh layout, list and
 * bottom buttons. Static inflate and bind methods create instances through the data binding
 * library. No variables or included bindings are declared, so the class only holds view
 * references.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCustomerDisplayBinding extends ViewDataBinding {
  /**
   * Both buttons are ShapeButton views from the shape library and sit alongside llBottomView in
   * the layout's id table.
   */
  @NonNull
  public final ShapeButton btnBlack;

  @NonNull
  public final ShapeButton btnSure;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * SmartRefreshLayout from the smartrefresh library, exposed separately from the recycleView
   * list.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddCustomer;

  @NonNull
  public final TextView tvCustomerCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-name order and are stored as given. The subclass supplies them from its
   * slot array, so reordering these parameters needs the same change there.
   */
  protected ActivityCustomerDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnBlack, ShapeButton btnSure, EditText etInput,
      ImageView ivBack, LinearLayout llBottomView, RecyclerView recycleView,
      SmartRefreshLayout refresh, Toolbar toolbar, TextView tvAddCustomer,
      TextView tvCustomerCount, TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlack = btnBlack;
    this.btnSure = btnSure;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.llBottomView = llBottomView;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvAddCustomer = tvAddCustomer;
    this.tvCustomerCount = tvCustomerCount;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCustomerDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_customer_display, and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityCustomerDisplayBinding>inflateInternal(inflater, R.layout.activity_customer_display, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root stays detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached.
    return ViewDataBinding.<ActivityCustomerDisplayBinding>inflateInternal(inflater, R.layout.activity_customer_display, null, false, component);
  }

  public static ActivityCustomerDisplayBinding bind(@NonNull View view) {
    // Uses the default component for binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for a view inflated from activity_customer_display.
    return (ActivityCustomerDisplayBinding)bind(component, view, R.layout.activity_customer_display);
  }
}
