/*
 * Gives typed, non-null access to the views of the customer selection screen: a toolbar, a search
 * row with input and search label, a refreshable list, and two buttons. A subclass locates the
 * views and passes them to the protected constructor. Callers get an instance through the static
 * inflate or bind methods, which name the layout resource and let the data binding library choose
 * the concrete class. The toolbar comes from an included layout and is held as a child binding,
 * not as a view.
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

public abstract class ActivityCustomerSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnBlack;

  @NonNull
  public final ShapeButton btnSure;

  @NonNull
  public final EditText etInput;

  /**
   * The included toolbar layout, held as a binding; its own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The list inside the refresh layout below; adapters and layout managers are set by the screen
   * code, not here.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Takes the views a subclass has already located; _localFieldCount goes to the base class to
   * size its table of observed fields.
   */
  protected ActivityCustomerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnBlack, ShapeButton btnSure, EditText etInput, ToolbarBinding includeBar,
      LinearLayout llSearch, RecyclerView recycleView, SmartRefreshLayout refresh,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlack = btnBlack;
    this.btnSure = btnSure;
    this.etInput = etInput;
    this.includeBar = includeBar;
    // Registers the toolbar as a child binding, so its rebinds and pending state follow this
    // parent.
    setContainedBinding(this.includeBar);
    this.llSearch = llSearch;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; otherwise root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityCustomerSelectBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityCustomerSelectBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_select, null, false, component);
  }

  public static ActivityCustomerSelectBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCustomerSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for the view.
    return (ActivityCustomerSelectBinding)bind(component, view, com.vallator.hotkidclub.ceo.R.layout.activity_customer_select);
  }
}
