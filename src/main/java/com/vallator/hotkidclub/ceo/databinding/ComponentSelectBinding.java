/*
 * Exposes the thirteen views of the component_select layout as typed fields and offers static ways
 * to get an instance. Among these views are a RadioGroup with yes and no ShapeRadioButtons, two
 * ConstraintLayouts and two TagFlowLayouts. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.component_select. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and ComponentSelectBindingImpl maps the view tree and
 * fills the fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout;

import com.hjq.shape.view.ShapeRadioButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChainDistributor;

  @NonNull
  public final ConstraintLayout clChainSystem;

  /**
   * Not the layout root: ComponentSelectBindingImpl fills this field from bindings[1] and keeps
   * the real root, a ShapeLinearLayout, in a private field.
   */
  @NonNull
  public final LinearLayoutCompat llChainRoot;

  @NonNull
  public final RadioGroup radioChain;

  @NonNull
  public final ShapeRadioButton radioNo;

  @NonNull
  public final ShapeRadioButton radioYes;

  @NonNull
  public final TagFlowLayout tagFlowDistributor;

  @NonNull
  public final TagFlowLayout tagFlowSystem;

  @NonNull
  public final TextView tvChainDistributorSelect;

  @NonNull
  public final AppCompatTextView tvChainRadioText;

  @NonNull
  public final AppCompatTextView tvChainRadioTip;

  @NonNull
  public final TextView tvChainSystemSelect;

  @NonNull
  public final AppCompatTextView tvChainSystemTip;

  /**
   * Parameters come in alphabetical field order, not layout order, and several share a type: three
   * AppCompatTextView, plus two each of ConstraintLayout, ShapeRadioButton, TagFlowLayout and
   * TextView. Swapping two arguments of one type still compiles but wires the wrong view, for
   * example radioNo in place of radioYes.
   */
  protected ComponentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChainDistributor, ConstraintLayout clChainSystem,
      LinearLayoutCompat llChainRoot, RadioGroup radioChain, ShapeRadioButton radioNo,
      ShapeRadioButton radioYes, TagFlowLayout tagFlowDistributor, TagFlowLayout tagFlowSystem,
      TextView tvChainDistributorSelect, AppCompatTextView tvChainRadioText,
      AppCompatTextView tvChainRadioTip, TextView tvChainSystemSelect,
      AppCompatTextView tvChainSystemTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChainDistributor = clChainDistributor;
    this.clChainSystem = clChainSystem;
    this.llChainRoot = llChainRoot;
    this.radioChain = radioChain;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.tagFlowDistributor = tagFlowDistributor;
    this.tagFlowSystem = tagFlowSystem;
    this.tvChainDistributorSelect = tvChainDistributorSelect;
    this.tvChainRadioText = tvChainRadioText;
    this.tvChainRadioTip = tvChainRadioTip;
    this.tvChainSystemSelect = tvChainSystemSelect;
    this.tvChainSystemTip = tvChainSystemTip;
  }

  /**
   * With attachToRoot true, the new view is added to root; with it false, a non-null root only
   * lends its layout parameters.
   */
  @NonNull
  public static ComponentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ComponentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the component is non-null but not a DataBindingComponent, ViewDataBinding throws
    // IllegalArgumentException.
    return ViewDataBinding.<ComponentSelectBinding>inflateInternal(inflater, R.layout.component_select, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ComponentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ComponentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentSelectBinding>inflateInternal(inflater, R.layout.component_select, null, false, component);
  }

  /**
   * Works only on the root of an inflated component_select layout, because the library reads that
   * view's layout tag to choose the concrete class.
   */
  public static ComponentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ComponentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentSelectBinding)bind(component, view, R.layout.component_select);
  }
}
