/*
 * Declares the typed view references for the activity_arrange_customer_detail layout and the
 * static entry points that create a binding for it. The constructor sets each field once from
 * arguments supplied by a subclass, and the fields never change afterwards. Callers either inflate
 * the layout, which builds the view tree and its binding together, or bind an existing view tree
 * that was inflated from this layout.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityArrangeCustomerDetailBinding extends ViewDataBinding {
  /**
   * Each public final field is assigned exactly once in the constructor, so it is never reassigned
   * after the binding exists.
   */
  @NonNull
  public final CardView cardLicensePhoto;

  @NonNull
  public final CardView cardStorePhoto;

  /**
   * Holds the binding of an included header layout rather than a plain view; the header's own
   * views are reached through this object.
   */
  @NonNull
  public final CommonHeadViewBinding constraintTitleBar;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imgLicensePhoto;

  @NonNull
  public final AppCompatImageView imgStorePhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvBusinessDistrictPosition;

  @NonNull
  public final ShapeTextView tvBusinessNature;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDisplayCustomerName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreArea;

  @NonNull
  public final ShapeTextView tvType;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields to
   * track, and the other arguments are stored unchanged.
   */
  protected ActivityArrangeCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardLicensePhoto, CardView cardStorePhoto,
      CommonHeadViewBinding constraintTitleBar, Guideline guideLine,
      AppCompatImageView imgLicensePhoto, AppCompatImageView imgStorePhoto, TextView tvAddress,
      ShapeTextView tvBusinessDistrictPosition, ShapeTextView tvBusinessNature,
      TextView tvCompanyName, TextView tvCreateTime, TextView tvDisplayCustomerName, TextView tvName,
      TextView tvStoreArea, ShapeTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLicensePhoto = cardLicensePhoto;
    this.cardStorePhoto = cardStorePhoto;
    this.constraintTitleBar = constraintTitleBar;
    this.guideLine = guideLine;
    this.imgLicensePhoto = imgLicensePhoto;
    this.imgStorePhoto = imgStorePhoto;
    this.tvAddress = tvAddress;
    this.tvBusinessDistrictPosition = tvBusinessDistrictPosition;
    this.tvBusinessNature = tvBusinessNature;
    this.tvCompanyName = tvCompanyName;
    this.tvCreateTime = tvCreateTime;
    this.tvDisplayCustomerName = tvDisplayCustomerName;
    this.tvName = tvName;
    this.tvStoreArea = tvStoreArea;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityArrangeCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrangeCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step. When attachToRoot is false, root
    // only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityArrangeCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_arrange_customer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArrangeCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned root view is left unattached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrangeCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, which is the same as calling the four-argument
    // form with a null root.
    return ViewDataBinding.<ActivityArrangeCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_arrange_customer_detail, null, false, component);
  }

  @NonNull
  public static ActivityArrangeCustomerDetailBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from activity_arrange_customer_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrangeCustomerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityArrangeCustomerDetailBinding)bind(component, view, R.layout.activity_arrange_customer_detail);
  }
}
