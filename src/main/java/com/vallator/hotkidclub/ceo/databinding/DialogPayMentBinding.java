/*
 * Gives typed access to the five views of the dialog_pay_ment layout: a SeparatedEditText input
 * and four text views. It also offers factories that inflate that layout or wrap an existing tree.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. Those overloads pass R.layout.dialog_pay_ment to
 * ViewDataBinding.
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

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.separatededittext.SeparatedEditText;

public abstract class DialogPayMentBinding extends ViewDataBinding {
  @NonNull
  public final SeparatedEditText editHollow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPasswordDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * editHollow is the project's SeparatedEditText widget, so it arrives already cast to that type
   * rather than to a plain EditText.
   */
  protected DialogPayMentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeparatedEditText editHollow, TextView tvDesc, TextView tvForget, TextView tvPasswordDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editHollow = editHollow;
    this.tvDesc = tvDesc;
    this.tvForget = tvForget;
    this.tvPasswordDesc = tvPasswordDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPayMentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayMentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false, root (nullable) only provides
    // layout parameters.
    return ViewDataBinding.<DialogPayMentBinding>inflateInternal(inflater, R.layout.dialog_pay_ment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayMentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayMentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller receives a detached tree.
    return ViewDataBinding.<DialogPayMentBinding>inflateInternal(inflater, R.layout.dialog_pay_ment, null, false, component);
  }

  public static DialogPayMentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayMentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should come from dialog_pay_ment; the generic binding result is cast to
    // this class.
    return (DialogPayMentBinding)bind(component, view, R.layout.dialog_pay_ment);
  }
}
