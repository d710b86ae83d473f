/*
 * Declares the typed view fields of the gallery-select dialog layout and the static ways to obtain
 * them. Each inflate overload ends in inflateInternal with R.layout.dialog_gallery_select_view.
 * Each bind overload casts the binding that ViewDataBinding.bind returns for a tree that already
 * exists. The overloads without a component argument supply DataBindingUtil's default one to the
 * deprecated forms, which do the work.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeRadioButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class DialogGallerySelectViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeRadioButton radioCamera;

  @NonNull
  public final ShapeRadioButton radioGallery;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass can call this, since the class is abstract. _localFieldCount is the number of
   * observable fields the base must track.
   */
  protected DialogGallerySelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ShapeRadioButton radioCamera, ShapeRadioButton radioGallery,
      RadioGroup radioGroup, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.radioCamera = radioCamera;
    this.radioGallery = radioGallery;
    this.radioGroup = radioGroup;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGallerySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root's layout params be resolved against it. attachToParent
    // decides whether the root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGallerySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogGallerySelectViewBinding>inflateInternal(inflater, R.layout.dialog_gallery_select_view, parent, attachToParent, component);
  }

  @NonNull
  public static DialogGallerySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGallerySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root comes back detached and its layout
    // params from the XML are not resolved against any parent.
    return ViewDataBinding.<DialogGallerySelectViewBinding>inflateInternal(inflater, R.layout.dialog_gallery_select_view, null, false, component);
  }

  @NonNull
  public static DialogGallerySelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGallerySelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from dialog_gallery_select_view.
    return (DialogGallerySelectViewBinding)bind(component, view, R.layout.dialog_gallery_select_view);
  }
}
