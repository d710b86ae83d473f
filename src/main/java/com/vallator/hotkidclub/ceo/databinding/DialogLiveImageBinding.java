/*
 * Exposes the single ImageView of the dialog_live_image layout, ivImage, through a binding. The
 * binding comes either from inflating that layout or from binding a tree already inflated from it.
 * The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated ones,
 * which call into ViewDataBinding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class DialogLiveImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * _localFieldCount tells the base how many observable fields to track.
   */
  protected DialogLiveImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogLiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Use this form when a parent is known, so the root's layout params are resolved against it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveImageBinding>inflateInternal(inflater, R.layout.dialog_live_image, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveImageBinding>inflateInternal(inflater, R.layout.dialog_live_image, null, false, component);
  }

  @NonNull
  public static DialogLiveImageBinding bind(@NonNull View view) {
    // Delegates with the default component. The cast in the two-argument form assumes view is the
    // root of a dialog_live_image tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveImageBinding)bind(component, view, R.layout.dialog_live_image);
  }
}
