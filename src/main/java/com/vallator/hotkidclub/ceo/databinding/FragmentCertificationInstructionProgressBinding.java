/*
 * Holds typed references to the views of the fragment_certification_instruction_progress layout
 * and the static factories that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload casts the result of
 * ViewDataBinding.bind for the same id. The subclass that maps the view tree supplies all views
 * through the protected constructor. Each field is final and is set exactly once, so a binding
 * instance always points at one view tree.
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

public abstract class FragmentCertificationInstructionProgressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeCheckBox ckPotential;

  /**
   * A nested binding for the included header layout, not a View; its root view is reached through
   * getRoot(), and it has its own pending-binding and lifecycle state.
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
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 1
   * here, for the header binding as slot 0, and the views arrive already cast from the mapped
   * bindings array.
   */
  protected FragmentCertificationInstructionProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeCheckBox ckPotential,
      CommonHeadViewWhiteBinding constraintTitleBar, AppCompatImageView imgProgress,
      LinearLayoutCompat llAgreement, ShapeLinearLayout llTop, TextView tvAgreementMessage,
      TextView tvPrecautions, ShapeTextView tvSubmit, View viewBottom) {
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
  public static FragmentCertificationInstructionProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationInstructionProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which concrete binding class inflateInternal builds, so the cast to this
    // type relies on that id staying paired with this class.
    return ViewDataBinding.<FragmentCertificationInstructionProgressBinding>inflateInternal(inflater, R.layout.fragment_certification_instruction_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificationInstructionProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so this goes to the two-argument form with a null root and attachToRoot
    // false, and the top view's layout_ attributes get no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationInstructionProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCertificationInstructionProgressBinding>inflateInternal(inflater, R.layout.fragment_certification_instruction_progress, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as one returned by a fragment, rather than
   * inflating a new one.
   */
  public static FragmentCertificationInstructionProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificationInstructionProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_certification_instruction_progress
    // layout; a view from another layout yields a different binding type.
    return (FragmentCertificationInstructionProgressBinding)bind(component, view, R.layout.fragment_certification_instruction_progress);
  }
}
