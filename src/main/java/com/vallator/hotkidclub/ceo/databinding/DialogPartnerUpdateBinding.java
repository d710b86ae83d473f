/*
 * Gives typed access to the ten views of the dialog_partner_update layout: two buttons, a close
 * image, two containers and five text views. Static inflate and bind methods create or attach a
 * binding for that layout. The shorter overloads fill in DataBindingUtil's default component and
 * call the deprecated overloads that take one. Those overloads hand R.layout.dialog_partner_update
 * to ViewDataBinding, which returns the concrete subclass. The fields are final and set once by
 * the protected constructor, so every reference stays fixed for the binding's life.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class DialogPartnerUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConform;

  @NonNull
  public final ShapeButton btnUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMemberCompanyName;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ten view arguments arrive already cast to the field types; the subclass decides which
   * resolved view fills each parameter.
   */
  protected DialogPartnerUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConform, ShapeButton btnUpdate, ImageView ivClose, ConstraintLayout llBottom,
      ShapeLinearLayout llContent, TextView tvContent, TextView tvMemberCompanyName,
      TextView tvMemberName, TextView tvProduct, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConform = btnConform;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvMemberCompanyName = tvMemberCompanyName;
    this.tvMemberName = tvMemberName;
    this.tvProduct = tvProduct;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPartnerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartnerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree under root; false only uses root, which may then be
    // null, for layout parameters.
    return ViewDataBinding.<DialogPartnerUpdateBinding>inflateInternal(inflater, R.layout.dialog_partner_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPartnerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartnerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root
    // somewhere, such as a dialog window.
    return ViewDataBinding.<DialogPartnerUpdateBinding>inflateInternal(inflater, R.layout.dialog_partner_update, null, false, component);
  }

  public static DialogPartnerUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartnerUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view tree inflated from dialog_partner_update; the base binding
    // returned by ViewDataBinding is cast to this class.
    return (DialogPartnerUpdateBinding)bind(component, view, R.layout.dialog_partner_update);
  }
}
