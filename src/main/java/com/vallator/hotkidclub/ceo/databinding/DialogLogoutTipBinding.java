/*
 * Declares the typed binding for the dialog_logout_tip layout: three public view fields, a confirm
 * button and two text views, set once by the constructor, plus static inflate and bind factories
 * that pass R.layout.dialog_logout_tip to the library so it creates the concrete binding for that
 * layout. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated ones that take it explicitly.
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

public abstract class DialogLogoutTipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConform;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this; the view arguments arrive already found and cast, and
   * _localFieldCount tells the parent how many observable fields to track.
   */
  protected DialogLogoutTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConform, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConform = btnConform;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With a parent and attachToRoot true, the inflated tree is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogLogoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutTipBinding>inflateInternal(inflater, R.layout.dialog_logout_tip, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent-derived layout parameters and is
   * not attached anywhere.
   */
  @NonNull
  public static DialogLogoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutTipBinding>inflateInternal(inflater, R.layout.dialog_logout_tip, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_logout_tip, using the default component.
   */
  public static DialogLogoutTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLogoutTipBinding)bind(component, view, R.layout.dialog_logout_tip);
  }
}
