/*
 * Typed binding for dialog_multiple_inventory, whose 18 public final fields pair a start set
 * (clStart, llWholesale, llRetail, their regulators and tvUnit) with an end set (clEnd and the
 * End-prefixed counterparts), plus a title, a year-month text, a content container with a
 * RecyclerView, and cancel and confirm buttons. Each field is assigned once through the protected
 * constructor. Static inflate and bind methods hand R.layout.dialog_multiple_inventory to the
 * library, and the shorter overloads supply DataBindingUtil's default component.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView;

public abstract class DialogMultipleInventoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConform;

  /**
   * clEnd and clStart are constraint layouts while llContent is a linear layout; these types must
   * match the views in the layout, or the casts that feed this constructor fail.
   */
  @NonNull
  public final ShapeConstraintLayout clEnd;

  @NonNull
  public final ShapeConstraintLayout clStart;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final LinearLayout llEndRetail;

  @NonNull
  public final LinearLayout llEndWholesale;

  @NonNull
  public final LinearLayout llRetail;

  @NonNull
  public final LinearLayout llWholesale;

  /**
   * The four regulators hold wholesale and retail values for each of the start and end sets.
   */
  @NonNull
  public final SimpleNumRegulatorView regulatorEndRetail;

  @NonNull
  public final SimpleNumRegulatorView regulatorEndWholesale;

  @NonNull
  public final SimpleNumRegulatorView regulatorRetail;

  @NonNull
  public final SimpleNumRegulatorView regulatorWholesale;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvEndUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * tvYearMonth is an AppCompatTextView while the other text fields are plain TextView, so only
   * this field exposes the AppCompat-specific methods.
   */
  @NonNull
  public final AppCompatTextView tvYearMonth;

  /**
   * Parameters are in alphabetical order of field name, the order a subclass must follow when
   * passing the looked-up views.
   */
  protected DialogMultipleInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConform,
      ShapeConstraintLayout clEnd, ShapeConstraintLayout clStart, ShapeLinearLayout llContent,
      LinearLayout llEndRetail, LinearLayout llEndWholesale, LinearLayout llRetail,
      LinearLayout llWholesale, SimpleNumRegulatorView regulatorEndRetail,
      SimpleNumRegulatorView regulatorEndWholesale, SimpleNumRegulatorView regulatorRetail,
      SimpleNumRegulatorView regulatorWholesale, RecyclerView rvView, TextView tvEndUnit,
      TextView tvTitle, TextView tvUnit, AppCompatTextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConform = btnConform;
    this.clEnd = clEnd;
    this.clStart = clStart;
    this.llContent = llContent;
    this.llEndRetail = llEndRetail;
    this.llEndWholesale = llEndWholesale;
    this.llRetail = llRetail;
    this.llWholesale = llWholesale;
    this.regulatorEndRetail = regulatorEndRetail;
    this.regulatorEndWholesale = regulatorEndWholesale;
    this.regulatorRetail = regulatorRetail;
    this.regulatorWholesale = regulatorWholesale;
    this.rvView = rvView;
    this.tvEndUnit = tvEndUnit;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvYearMonth = tvYearMonth;
  }

  /**
   * Delegates with the default component; when root is null, attachToRoot has no effect.
   */
  @NonNull
  public static DialogMultipleInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultipleInventoryBinding>inflateInternal(inflater, R.layout.dialog_multiple_inventory, root, attachToRoot, component);
  }

  /**
   * Inflates detached, returning a binding whose root has no parent yet.
   */
  @NonNull
  public static DialogMultipleInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMultipleInventoryBinding>inflateInternal(inflater, R.layout.dialog_multiple_inventory, null, false, component);
  }

  /**
   * Binds an existing view, which must have been inflated from dialog_multiple_inventory.
   */
  public static DialogMultipleInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultipleInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMultipleInventoryBinding)bind(component, view, R.layout.dialog_multiple_inventory);
  }
}
