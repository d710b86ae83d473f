/*
 * Holds twenty-nine view references for the fragment_info_audit_progress layout and supplies
 * factories that inflate the layout or bind an existing tree from it. The references are two
 * legal-info rows, seventeen ed-prefixed text views, five image views, four tv-prefixed views and
 * one bottom view. Inflation passes R.layout.fragment_info_audit_progress to inflateInternal, and
 * binding passes the same id to the library's bind. The subclass the library selects passes all
 * twenty-nine views to the protected constructor, and the final fields then stay fixed for the
 * binding's life.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentInfoAuditProgressBinding extends ViewDataBinding {
  /**
   * Container row typed as LinearLayoutCompat. It is exposed alongside tvLegalCard, so code can
   * reach both the row and its text separately.
   */
  @NonNull
  public final LinearLayoutCompat clLegalCard;

  @NonNull
  public final LinearLayoutCompat clLegalName;

  /**
   * Declared as TextView like every ed-prefixed field here, so callers get only the TextView API
   * on these references.
   */
  @NonNull
  public final TextView edAccount;

  @NonNull
  public final TextView edAccountBank;

  @NonNull
  public final TextView edBrandName;

  @NonNull
  public final TextView edBusinessCode;

  /**
   * One of the seventeen ed-prefixed TextView fields. The binding assigns them once and never
   * changes them afterwards.
   */
  @NonNull
  public final TextView edBusinessLicense;

  @NonNull
  public final TextView edCompanyAddress;

  @NonNull
  public final TextView edCompanyPhone;

  @NonNull
  public final TextView edContact;

  @NonNull
  public final TextView edContactAddress;

  @NonNull
  public final TextView edContactPhone;

  @NonNull
  public final TextView edEmail;

  @NonNull
  public final TextView edFunds;

  @NonNull
  public final TextView edProduct;

  @NonNull
  public final TextView edProductionLine;

  @NonNull
  public final TextView edTaxpayer;

  @NonNull
  public final TextView edTaxpayerIdentifier;

  @NonNull
  public final TextView edVehicles;

  /**
   * The five img-prefixed fields are AppCompatImageView. Images are set on them by code that uses
   * the binding, since this class binds no data.
   */
  @NonNull
  public final AppCompatImageView imgAlcoholicPhoto;

  @NonNull
  public final AppCompatImageView imgBusinessPhoto;

  @NonNull
  public final AppCompatImageView imgCardFront;

  @NonNull
  public final AppCompatImageView imgCardReverse;

  @NonNull
  public final AppCompatImageView imgFoodPhoto;

  @NonNull
  public final TextView tvLegalCard;

  @NonNull
  public final TextView tvLegalName;

  /**
   * Spelled with the full android.widget.TextView name. It is the same type as the imported
   * TextView used by the other fields.
   */
  @NonNull
  public final android.widget.TextView tvPhotoTip;

  /**
   * Declared as the third-party ShapeTextView rather than a plain TextView, so callers can use
   * that type's own API on it.
   */
  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Typed as a plain View, so only View methods are available on this reference without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * The twenty-nine view parameters follow the field declaration order. A subclass must pass
   * matching types at each position, and TextView parameters accept subclasses such as
   * ShapeTextView only where the declared type allows it.
   */
  protected FragmentInfoAuditProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clLegalCard, LinearLayoutCompat clLegalName,
      TextView edAccount, TextView edAccountBank, TextView edBrandName, TextView edBusinessCode,
      TextView edBusinessLicense, TextView edCompanyAddress, TextView edCompanyPhone,
      TextView edContact, TextView edContactAddress, TextView edContactPhone, TextView edEmail,
      TextView edFunds, TextView edProduct, TextView edProductionLine, TextView edTaxpayer,
      TextView edTaxpayerIdentifier, TextView edVehicles, AppCompatImageView imgAlcoholicPhoto,
      AppCompatImageView imgBusinessPhoto, AppCompatImageView imgCardFront,
      AppCompatImageView imgCardReverse, AppCompatImageView imgFoodPhoto, TextView tvLegalCard,
      TextView tvLegalName, android.widget.TextView tvPhotoTip, ShapeTextView tvSubmit, View viewBottom) {
    // Hands the component, root and observable-field count to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLegalCard = clLegalCard;
    this.clLegalName = clLegalName;
    this.edAccount = edAccount;
    this.edAccountBank = edAccountBank;
    this.edBrandName = edBrandName;
    this.edBusinessCode = edBusinessCode;
    this.edBusinessLicense = edBusinessLicense;
    this.edCompanyAddress = edCompanyAddress;
    this.edCompanyPhone = edCompanyPhone;
    this.edContact = edContact;
    this.edContactAddress = edContactAddress;
    this.edContactPhone = edContactPhone;
    this.edEmail = edEmail;
    this.edFunds = edFunds;
    this.edProduct = edProduct;
    this.edProductionLine = edProductionLine;
    this.edTaxpayer = edTaxpayer;
    this.edTaxpayerIdentifier = edTaxpayerIdentifier;
    this.edVehicles = edVehicles;
    this.imgAlcoholicPhoto = imgAlcoholicPhoto;
    this.imgBusinessPhoto = imgBusinessPhoto;
    this.imgCardFront = imgCardFront;
    this.imgCardReverse = imgCardReverse;
    this.imgFoodPhoto = imgFoodPhoto;
    this.tvLegalCard = tvLegalCard;
    this.tvLegalName = tvLegalName;
    this.tvPhotoTip = tvPhotoTip;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
  }

  /**
   * Adds the default component from DataBindingUtil and forwards to the deprecated four-argument
   * overload. This is the overload to use when a parent is available for the layout parameters.
   */
  @NonNull
  public static FragmentInfoAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.fragment_info_audit_progress, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentInfoAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoAuditProgressBinding>inflateInternal(inflater, R.layout.fragment_info_audit_progress, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where binding.getRoot()
   * goes.
   */
  @NonNull
  public static FragmentInfoAuditProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.fragment_info_audit_progress, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentInfoAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoAuditProgressBinding>inflateInternal(inflater, R.layout.fragment_info_audit_progress, null, false, component);
  }

  /**
   * Creates a binding for a tree already inflated from fragment_info_audit_progress, using the
   * default component.
   */
  public static FragmentInfoAuditProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInfoAuditProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns ViewDataBinding, so the result is cast. That works only when the
    // layout id resolves to a subclass of this type.
    return (FragmentInfoAuditProgressBinding)bind(component, view, R.layout.fragment_info_audit_progress);
  }
}
