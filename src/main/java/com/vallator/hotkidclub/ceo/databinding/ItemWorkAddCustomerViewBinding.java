/*
 * Declares the typed view fields of item_work_add_customer_view and the static ways to get a
 * binding for that layout. Every inflate overload ends in inflateInternal with that layout ID, and
 * both bind overloads go through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemWorkAddCustomerViewBinding extends ViewDataBinding {
  /**
   * The subclass passes slot 0 here, so this field is the layout's root view itself.
   */
  @NonNull
  public final LinearLayout conData;

  @NonNull
  public final ShapeLinearLayout llCustomer;

  @NonNull
  public final ShapeLinearLayout llPartner;

  @NonNull
  public final TextView tvPartner;

  /**
   * Each view is assigned once into a final field; the subclass supplies them already cast from
   * its mapped bindings array.
   */
  protected ItemWorkAddCustomerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conData, ShapeLinearLayout llCustomer, ShapeLinearLayout llPartner,
      TextView tvPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conData = conData;
    this.llCustomer = llCustomer;
    this.llPartner = llPartner;
    this.tvPartner = tvPartner;
  }

  @NonNull
  public static ItemWorkAddCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkAddCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
    // parent.
    return ViewDataBinding.<ItemWorkAddCustomerViewBinding>inflateInternal(inflater, R.layout.item_work_add_customer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkAddCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkAddCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemWorkAddCustomerViewBinding>inflateInternal(inflater, R.layout.item_work_add_customer_view, null, false, component);
  }

  public static ItemWorkAddCustomerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkAddCustomerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the binding that bind returns for that layout ID
    // is cast to this type.
    return (ItemWorkAddCustomerViewBinding)bind(component, view, R.layout.item_work_add_customer_view);
  }
}
