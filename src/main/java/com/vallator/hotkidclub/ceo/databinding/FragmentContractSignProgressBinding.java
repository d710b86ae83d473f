/*
 * Holds typed references to the views of the fragment_contract_sign_progress layout and the static
 * factories that inflate or bind it. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads cast the result of ViewDataBinding.bind for the same
 * id. The included header arrives as a nested binding, and all other views arrive through the
 * protected constructor as final fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentContractSignProgressBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header, not a View; reach its views through its own fields
   * or through getRoot().
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final TextView tvAgreementMessage;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final TextView tvPrecautions;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final View viewBottom;

  /**
   * The subclass passes its local field count and the mapped views in this parameter order; a
   * wrong order would put views in the wrong fields.
   */
  protected FragmentContractSignProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      AppCompatImageView imgProgress, ShapeLinearLayout llTop, TextView tvAgreementMessage,
      ShapeTextView tvCopy, TextView tvPrecautions, TextView tvSign, ShapeTextView tvSubmit,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.imgProgress = imgProgress;
    this.llTop = llTop;
    this.tvAgreementMessage = tvAgreementMessage;
    this.tvCopy = tvCopy;
    this.tvPrecautions = tvPrecautions;
    this.tvSign = tvSign;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentContractSignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractSignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContractSignProgressBinding>inflateInternal(inflater, R.layout.fragment_contract_sign_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractSignProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument form, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractSignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, the top view's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<FragmentContractSignProgressBinding>inflateInternal(inflater, R.layout.fragment_contract_sign_progress, null, false, component);
  }

  public static FragmentContractSignProgressBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractSignProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_contract_sign_progress layout.
    return (FragmentContractSignProgressBinding)bind(component, view, R.layout.fragment_contract_sign_progress);
  }
}
