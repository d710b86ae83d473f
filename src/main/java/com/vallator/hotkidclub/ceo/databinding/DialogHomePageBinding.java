/*
 * Declares the view fields of the home-page dialog layout: four guidelines, a content image and a
 * close image. The static inflate overloads build the tree from R.layout.dialog_home_page and
 * return its binding. The bind overloads return the binding for a tree that is already inflated.
 * Both routes hand off to ViewDataBinding and DataBindingUtil, which supply the concrete subclass
 * that fills these fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class DialogHomePageBinding extends ViewDataBinding {
  /**
   * Guidelines draw nothing and only give ConstraintLayout a line to constrain other views
   * against. Holding them here lets code read or adjust that line.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageContent;

  /**
   * The fields are final and set once here, from views the subclass has already cast out of its
   * bindings array.
   */
  protected DialogHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      ImageView imageClose, ImageView imageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageClose = imageClose;
    this.imageContent = imageContent;
  }

  @NonNull
  public static DialogHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Even with attachToParent true, the result is the binding of the inflated layout, not of the
    // parent.
    return ViewDataBinding.<DialogHomePageBinding>inflateInternal(inflater, R.layout.dialog_home_page, parent, attachToParent, component);
  }

  @NonNull
  public static DialogHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomePageBinding>inflateInternal(inflater, R.layout.dialog_home_page, null, false, component);
  }

  @NonNull
  public static DialogHomePageBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomePageBinding)bind(component, view, R.layout.dialog_home_page);
  }
}
