/*
 * Declares typed fields for the account success progress layout: the included title bar binding, a
 * progress image, a top container and a success text view. The inflate overloads inflate the
 * fragment_account_success_progress layout. The bind overloads attach to a view already inflated
 * from that layout. Overloads without a component pass the default from DataBindingUtil.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentAccountSuccessProgressBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final ShapeTextView tvSuccess;

  protected FragmentAccountSuccessProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      AppCompatImageView imgProgress, ShapeLinearLayout llTop, ShapeTextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Registers the title bar as a child binding, so it takes part in this binding's rebinds.
    setContainedBinding(this.constraintTitleBar);
    this.imgProgress = imgProgress;
    this.llTop = llTop;
    this.tvSuccess = tvSuccess;
  }

  @NonNull
  public static FragmentAccountSuccessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached tree; when attachToRoot is true, the
    // inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSuccessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSuccessProgressBinding>inflateInternal(inflater, R.layout.fragment_account_success_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSuccessProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSuccessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentAccountSuccessProgressBinding>inflateInternal(inflater, R.layout.fragment_account_success_progress, null, false, component);
  }

  public static FragmentAccountSuccessProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSuccessProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_account_success_progress, which is the
    // layout id passed here.
    return (FragmentAccountSuccessProgressBinding)bind(component, view, R.layout.fragment_account_success_progress);
  }
}
