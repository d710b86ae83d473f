/*
 * Holds typed references to the two ImageViews of the dialog_questionnaire_layout layout, ivClose
 * and ivView. Static factories build the binding by inflating the layout or by attaching to a tree
 * that already exists. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_questionnaire_layout, which returns a concrete subclass that passes the two
 * views to the protected constructor.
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

public abstract class DialogQuestionnaireLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivView;

  /**
   * The views must come in the order ivClose, then ivView, because each is assigned to the
   * matching field.
   */
  protected DialogQuestionnaireLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivView = ivView;
  }

  @NonNull
  public static DialogQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params; attachToRoot also adds the new tree to it.
    return ViewDataBinding.<DialogQuestionnaireLayoutBinding>inflateInternal(inflater, R.layout.dialog_questionnaire_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree for the caller to place.
    return ViewDataBinding.<DialogQuestionnaireLayoutBinding>inflateInternal(inflater, R.layout.dialog_questionnaire_layout, null, false, component);
  }

  public static DialogQuestionnaireLayoutBinding bind(@NonNull View view) {
    // For an already inflated tree; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionnaireLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class and the result is cast, so view should be that
    // layout's root.
    return (DialogQuestionnaireLayoutBinding)bind(component, view, R.layout.dialog_questionnaire_layout);
  }
}
