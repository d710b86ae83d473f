/*
 * Holds typed references to the button and two text views of the dialog_presale layout. Static
 * factories inflate that layout or bind an existing tree to it. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_presale. That call
 * builds the concrete subclass, which passes the found views to the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class DialogPresaleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConform;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views must arrive in this order (button, content, title), since each one is assigned to
   * the field of the same position.
   */
  protected DialogPresaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConform, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConform = btnConform;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, gives layout params to the inflated top view. attachToRoot also adds
    // the new tree to root.
    return ViewDataBinding.<DialogPresaleBinding>inflateInternal(inflater, R.layout.dialog_presale, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPresaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller receives a detached tree to place itself.
    return ViewDataBinding.<DialogPresaleBinding>inflateInternal(inflater, R.layout.dialog_presale, null, false, component);
  }

  public static DialogPresaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPresaleBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.dialog_presale selects the binding class, and the result is cast to this type, so
    // view should be that layout's root.
    return (DialogPresaleBinding)bind(component, view, R.layout.dialog_presale);
  }
}
