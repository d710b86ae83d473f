/*
 * Declares the typed views of the inventory dialog. These are two LinearLayout rows, llWholesale
 * and llRetail, each paired with a SimpleNumRegulatorView, plus a unit label, a year-month label,
 * a RecyclerView and the btnCancel and btnConform buttons. The inflate overloads build the tree
 * from R.layout.dialog_inventory, and the bind overloads wrap a tree that already exists. The
 * fields are final and filled once through the protected constructor, so callers read views
 * straight from the binding without looking them up by id.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView;

public abstract class DialogInventoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConform;

  @NonNull
  public final LinearLayout llRetail;

  @NonNull
  public final LinearLayout llWholesale;

  @NonNull
  public final SimpleNumRegulatorView regulatorRetail;

  @NonNull
  public final SimpleNumRegulatorView regulatorWholesale;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as AppCompatTextView rather than TextView, so the subclass's cast needs the layout to
   * declare that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvYearMonth;

  /**
   * The ten views arrive in alphabetical order of field name, and the subclass maps each one to
   * its slot in the bindings array.
   */
  protected DialogInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnCancel, ShapeButton btnConform, LinearLayout llRetail, LinearLayout llWholesale,
      SimpleNumRegulatorView regulatorRetail, SimpleNumRegulatorView regulatorWholesale,
      RecyclerView rvView, TextView tvTitle, TextView tvUnit, AppCompatTextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConform = btnConform;
    this.llRetail = llRetail;
    this.llWholesale = llWholesale;
    this.regulatorRetail = regulatorRetail;
    this.regulatorWholesale = regulatorWholesale;
    this.rvView = rvView;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvYearMonth = tvYearMonth;
  }

  @NonNull
  public static DialogInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding whose root is the dialog's root view. With attachToParent true, that
    // root is also added to parent.
    return ViewDataBinding.<DialogInventoryBinding>inflateInternal(inflater, R.layout.dialog_inventory, parent, attachToParent, component);
  }

  @NonNull
  public static DialogInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like passing a null parent and false, so the root comes back detached.
    return ViewDataBinding.<DialogInventoryBinding>inflateInternal(inflater, R.layout.dialog_inventory, null, false, component);
  }

  @NonNull
  public static DialogInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from dialog_inventory.
    return (DialogInventoryBinding)bind(component, view, R.layout.dialog_inventory);
  }
}
