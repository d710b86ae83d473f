/*
 * Declares the binding type for the fragment_certification_anke_progress layout, with one public
 * final reference per view that has an id, so callers reach views without findViewById. The four
 * inflate overloads and two bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout resource. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass collects the views and
 * hands them to the protected constructor. The title bar is kept as a nested binding for an
 * included layout rather than as a plain view.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentCertificationAnkeProgressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeCheckBox ckPotential;

  /**
   * Binding of the included header layout, not a View; its own views are reached through this
   * object.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final TextView tvAgreementMessage;

  @NonNull
  public final TextView tvPrecautions;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final View viewBottom;

  /**
   * Called by the concrete subclass with views already cast from the mapped layout;
   * _localFieldCount tells the base class how many observable local fields it tracks.
   */
  protected FragmentCertificationAnkeProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeCheckBox ckPotential, CommonHeadViewWhiteBinding constraintTitleBar,
      AppCompatImageView imgProgress, LinearLayoutCompat llAgreement, ShapeLinearLayout llTop,
      TextView tvAgreementMessage, TextView tvPrecautions, ShapeTextView tvSubmit, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckPotential = ckPotential;
    this.constraintTitleBar = constraintTitleBar;
    this.imgProgress = imgProgress;
    this.llAgreement = llAgreement;
    this.llTop = llTop;
    this.tvAgreementMessage = tvAgreementMessage;
    this.tvPrecautions = tvPrecautions;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentCertificationAnkeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload so the default binding component is supplied in one
    // place.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificationAnkeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater rules: with a parent and false, the parent only
    // supplies layout params and the root is not added to it.
    return ViewDataBinding.<FragmentCertificationAnkeProgressBinding>inflateInternal(inflater, R.layout.fragment_certification_anke_progress, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCertificationAnkeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificationAnkeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root view to a container.
    return ViewDataBinding.<FragmentCertificationAnkeProgressBinding>inflateInternal(inflater, R.layout.fragment_certification_anke_progress, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCertificationAnkeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificationAnkeProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_certification_anke_progress, the layout
    // id passed to the base bind.
    return (FragmentCertificationAnkeProgressBinding)bind(component, view, R.layout.fragment_certification_anke_progress);
  }
}
