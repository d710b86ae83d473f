/*
 * Holds typed references to the dialog_question layout: two buttons, two text views, and the
 * ShapeConstraintLayout that the concrete class takes from slot 0, the root. Static factories
 * inflate that layout or bind an existing tree. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_question, which
 * creates the subclass that fills the fields.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class DialogQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton cancel;

  @NonNull
  public final ShapeButton confirm;

  @NonNull
  public final ShapeConstraintLayout linearLayout;

  @NonNull
  public final TextView tvHeadSelect;

  @NonNull
  public final TextView tvHeadSelect2;

  /**
   * Field order matters: cancel, confirm, the layout, then the two text views, each stored in the
   * field of the same position.
   */
  protected DialogQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton cancel, ShapeButton confirm, ShapeConstraintLayout linearLayout,
      TextView tvHeadSelect, TextView tvHeadSelect2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.linearLayout = linearLayout;
    this.tvHeadSelect = tvHeadSelect;
    this.tvHeadSelect2 = tvHeadSelect2;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, supplies layout params. attachToRoot true also adds the tree to root.
    return ViewDataBinding.<DialogQuestionBinding>inflateInternal(inflater, R.layout.dialog_question, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller gets a detached tree to place, for example in a
    // dialog.
    return ViewDataBinding.<DialogQuestionBinding>inflateInternal(inflater, R.layout.dialog_question, null, false, component);
  }

  public static DialogQuestionBinding bind(@NonNull View view) {
    // Binds a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // dialog_question selects the binding class and the result is cast, so view should be that
    // layout's root.
    return (DialogQuestionBinding)bind(component, view, R.layout.dialog_question);
  }
}
