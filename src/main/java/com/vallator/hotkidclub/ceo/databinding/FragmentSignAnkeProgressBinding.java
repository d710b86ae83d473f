/*
 * Gives typed access to the views of fragment_sign_anke_progress, including a nested binding for
 * its title bar. Each overload without a component fetches DataBindingUtil's default component and
 * forwards to its counterpart, which inflates or binds with that layout id. So every entry point
 * yields this type for the same layout.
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

public abstract class FragmentSignAnkeProgressBinding extends ViewDataBinding {
  /**
   * This is a binding object of type CommonHeadViewWhiteBinding, not a view, so the title bar's
   * own views are reached through its fields.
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

  /**
   * A plain View, so only generic View methods such as visibility changes apply without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Stores the nested title-bar binding and the eight views it receives; the first three arguments
   * go to ViewDataBinding unchanged.
   */
  protected FragmentSignAnkeProgressBinding(Object _bindingComponent, View _root,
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
  public static FragmentSignAnkeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignAnkeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_anke_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignAnkeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignAnkeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentSignAnkeProgressBinding>inflateInternal(inflater, R.layout.fragment_sign_anke_progress, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static FragmentSignAnkeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignAnkeProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout id to this type.
    return (FragmentSignAnkeProgressBinding)bind(component, view, R.layout.fragment_sign_anke_progress);
  }
}
