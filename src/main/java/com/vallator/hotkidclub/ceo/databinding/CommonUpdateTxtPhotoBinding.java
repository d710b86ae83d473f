/*
 * Typed holder for the views of common_update_txt_photo: two ShapeConstraintLayout containers, a
 * WithCountEditTextView input and a RecyclerView. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with that layout id, and bind adopts a tree that already exists.
 * The shorter overloads add DataBindingUtil's default component. The constructor only stores the
 * views the concrete subclass has found.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

public abstract class CommonUpdateTxtPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clPhoto;

  @NonNull
  public final ShapeConstraintLayout clUpdate;

  @NonNull
  public final WithCountEditTextView edReason;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Each argument must already be cast to its declared type by the subclass. The order here fixes
   * the order the subclass must pass them in.
   */
  protected CommonUpdateTxtPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clPhoto, ShapeConstraintLayout clUpdate,
      WithCountEditTextView edReason, RecyclerView rvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.clUpdate = clUpdate;
    this.edReason = edReason;
    this.rvImage = rvImage;
  }

  @NonNull
  public static CommonUpdateTxtPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUpdateTxtPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root is used only to build layout params for the
    // new top view.
    return ViewDataBinding.<CommonUpdateTxtPhotoBinding>inflateInternal(inflater, R.layout.common_update_txt_photo, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUpdateTxtPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the no-parent inflate below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUpdateTxtPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller decides where getRoot() is placed.
    return ViewDataBinding.<CommonUpdateTxtPhotoBinding>inflateInternal(inflater, R.layout.common_update_txt_photo, null, false, component);
  }

  public static CommonUpdateTxtPhotoBinding bind(@NonNull View view) {
    // Use this when the view came from common_update_txt_photo by another route, such as plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUpdateTxtPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view's layout id maps to a different binding class.
    return (CommonUpdateTxtPhotoBinding)bind(component, view, R.layout.common_update_txt_photo);
  }
}
