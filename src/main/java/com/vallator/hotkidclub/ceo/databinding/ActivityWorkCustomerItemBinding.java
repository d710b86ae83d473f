/*
 * Holds non-null references to the views of the activity_work_customer_item layout: a customer
 * info view, an organization text view, and the included toolbar's binding. The static inflate
 * overloads create this hierarchy from the layout resource. The bind overloads attach to views
 * that already exist. Both paths pass this layout's id to the library's shared code, and a
 * concrete subclass fills the fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerInfoItemView;

public abstract class ActivityWorkCustomerItemBinding extends ViewDataBinding {
  @NonNull
  public final WorkCustomerInfoItemView customerInfo;

  /**
   * This is the toolbar include's binding, not a view; the toolbar's own fields are read through
   * it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final TextView tvOrganization;

  /**
   * Subclasses pass in views already found during the hierarchy walk, plus how many local fields
   * they observe.
   */
  protected ActivityWorkCustomerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkCustomerInfoItemView customerInfo, ToolbarBinding includeBar,
      TextView tvOrganization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerInfo = customerInfo;
    this.includeBar = includeBar;
    this.tvOrganization = tvOrganization;
  }

  /**
   * Uses the default component. attachToRoot decides whether the result is added to root or only
   * takes root's layout parameters.
   */
  @NonNull
  public static ActivityWorkCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkCustomerItemBinding>inflateInternal(inflater, R.layout.activity_work_customer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkCustomerItemBinding>inflateInternal(inflater, R.layout.activity_work_customer_item, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static ActivityWorkCustomerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkCustomerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWorkCustomerItemBinding)bind(component, view, R.layout.activity_work_customer_item);
  }
}
