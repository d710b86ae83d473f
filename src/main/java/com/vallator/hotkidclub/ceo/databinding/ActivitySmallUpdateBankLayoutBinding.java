/*
 * Holds typed references to the views of the activity_small_update_bank_layout layout: three
 * EditText inputs, two ShapeButton controls, several TextView labels and plain Views, plus a
 * nested ToolbarBinding for the included toolbar. The constructor stores each reference and
 * registers the toolbar binding as contained in this one. The inflate and bind overloads load or
 * wrap that layout by id through ViewDataBinding; those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallUpdateBankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnUpdate;

  /**
   * Input fields; the binding only holds them, and reading or checking their text is left to
   * callers.
   */
  @NonNull
  public final EditText edBankNum;

  @NonNull
  public final EditText edPhoneNum;

  @NonNull
  public final EditText edVerificationCode;

  @NonNull
  public final View headHome;

  /**
   * Child binding for the included toolbar, reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ShapeButton sendCode;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  @NonNull
  public final TextView tvView5;

  /**
   * Plain View references, held without a narrower type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Arguments follow alphabetical field order, and many slots share the TextView, EditText or View
   * type, so swapping two of them still compiles.
   */
  protected ActivitySmallUpdateBankLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnUpdate, EditText edBankNum, EditText edPhoneNum,
      EditText edVerificationCode, View headHome, ToolbarBinding includeBar, ShapeButton sendCode,
      TextView tvIdCard, TextView tvName, TextView tvView1, TextView tvView2, TextView tvView3,
      TextView tvView4, TextView tvView5, View view1, View view2, View view3, View view4, View view5) {
    // The local field count comes from the subclass and sizes the observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.edBankNum = edBankNum;
    this.edPhoneNum = edPhoneNum;
    this.edVerificationCode = edVerificationCode;
    this.headHome = headHome;
    this.includeBar = includeBar;
    // Registers this binding as the toolbar binding's container, after the field is assigned so it
    // is not null.
    setContainedBinding(this.includeBar);
    this.sendCode = sendCode;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.tvView5 = tvView5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public static ActivitySmallUpdateBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallUpdateBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_small_update_bank_layout, toolbar included, and
    // returns its binding.
    return ViewDataBinding.<ActivitySmallUpdateBankLayoutBinding>inflateInternal(inflater, R.layout.activity_small_update_bank_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallUpdateBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For a content view, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallUpdateBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallUpdateBankLayoutBinding>inflateInternal(inflater, R.layout.activity_small_update_bank_layout, null, false, component);
  }

  public static ActivitySmallUpdateBankLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallUpdateBankLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base class lookup to this type.
    return (ActivitySmallUpdateBankLayoutBinding)bind(component, view, R.layout.activity_small_update_bank_layout);
  }
}
