/*
 * Holds typed references to the views of the activity_small_task_setting layout, with a nested
 * ToolbarBinding for the included toolbar instead of its raw views. The constructor stores each
 * reference and registers the toolbar binding as contained in this one. The inflate and bind
 * overloads load or wrap that layout by id through ViewDataBinding; overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallTaskSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ShapeLinearLayout conInvoice;

  @NonNull
  public final View headHome;

  /**
   * This is a child binding, not a view: its own fields reach the toolbar's views, and its root
   * sits inside this layout.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ShapeRadioButton radioNo;

  @NonNull
  public final ShapeRadioButton radioYes;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RadioGroup rgInvoiceType;

  @NonNull
  public final RecyclerView settingRecycleView;

  @NonNull
  public final TextView tvInvoiceTips;

  /**
   * Arguments follow alphabetical field order, so radioNo comes before radioYes; the two
   * ShapeRadioButton slots can be swapped without a compile error.
   */
  protected ActivitySmallTaskSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnConfirm, ShapeLinearLayout conInvoice, View headHome,
      ToolbarBinding includeBar, ShapeRadioButton radioNo, ShapeRadioButton radioYes,
      RecyclerView recycleView, RadioGroup rgInvoiceType, RecyclerView settingRecycleView,
      TextView tvInvoiceTips) {
    // The Impl passes 1 here, one observed field for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.conInvoice = conInvoice;
    this.headHome = headHome;
    this.includeBar = includeBar;
    // Registers this binding as the toolbar binding's container; this must come after the
    // assignment above so the field is not null.
    setContainedBinding(this.includeBar);
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.recycleView = recycleView;
    this.rgInvoiceType = rgInvoiceType;
    this.settingRecycleView = settingRecycleView;
    this.tvInvoiceTips = tvInvoiceTips;
  }

  @NonNull
  public static ActivitySmallTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_small_task_setting, which also brings in the included toolbar and its
    // binding.
    return ViewDataBinding.<ActivitySmallTaskSettingBinding>inflateInternal(inflater, R.layout.activity_small_task_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallTaskSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivitySmallTaskSettingBinding>inflateInternal(inflater, R.layout.activity_small_task_setting, null, false, component);
  }

  public static ActivitySmallTaskSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallTaskSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivitySmallTaskSettingBinding)bind(component, view, R.layout.activity_small_task_setting);
  }
}
