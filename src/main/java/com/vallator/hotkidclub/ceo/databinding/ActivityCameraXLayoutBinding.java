/*
 * Gives typed access to fifteen views of activity_camera_x_layout as non-null final fields. They
 * include a CameraX PreviewView, a subsampling image view, shape-styled image views and frames,
 * and plain layouts. Static inflate and bind factories create or wrap the binding. Overloads
 * without a component use DataBindingUtil's default component and delegate to deprecated ones.
 * Those pass R.layout.activity_camera_x_layout to ViewDataBinding, which builds the concrete
 * binding. The constructor is protected and stores the views the subclass found.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCameraXLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout captureButton;

  @NonNull
  public final ConstraintLayout conControl;

  @NonNull
  public final ShapeImageView focusIndicator;

  @NonNull
  public final ConstraintLayout frameCamera;

  @NonNull
  public final FrameLayout frameImg;

  @NonNull
  public final FrameLayout framePreview;

  /**
   * A library view that decodes large images in tiles, held here next to the plain ImageView
   * fields.
   */
  @NonNull
  public final SubsamplingScaleImageView imgPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeImageView ivCancel;

  @NonNull
  public final ShapeImageView ivCapture;

  @NonNull
  public final ShapeImageView ivConform;

  @NonNull
  public final ShapeImageView ivFlash;

  @NonNull
  public final ShapeImageView ivSwitch;

  @NonNull
  public final ImageView preImage;

  /**
   * The CameraX surface view; a camera use case must be attached to it elsewhere before anything
   * appears.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * The fifteen view parameters follow the alphabetical order of the field names, and the subclass
   * casts its array slots in exactly this order. Swapping two arguments of the same type would
   * compile but point a field at the wrong view.
   */
  protected ActivityCameraXLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout captureButton, ConstraintLayout conControl, ShapeImageView focusIndicator,
      ConstraintLayout frameCamera, FrameLayout frameImg, FrameLayout framePreview,
      SubsamplingScaleImageView imgPreview, ImageView ivBack, ShapeImageView ivCancel,
      ShapeImageView ivCapture, ShapeImageView ivConform, ShapeImageView ivFlash,
      ShapeImageView ivSwitch, ImageView preImage, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureButton = captureButton;
    this.conControl = conControl;
    this.focusIndicator = focusIndicator;
    this.frameCamera = frameCamera;
    this.frameImg = frameImg;
    this.framePreview = framePreview;
    this.imgPreview = imgPreview;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivCapture = ivCapture;
    this.ivConform = ivConform;
    this.ivFlash = ivFlash;
    this.ivSwitch = ivSwitch;
    this.preImage = preImage;
    this.previewView = previewView;
  }

  @NonNull
  public static ActivityCameraXLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraXLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that ViewDataBinding instantiates.
    return ViewDataBinding.<ActivityCameraXLayoutBinding>inflateInternal(inflater, R.layout.activity_camera_x_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraXLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraXLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCameraXLayoutBinding>inflateInternal(inflater, R.layout.activity_camera_x_layout, null, false, component);
  }

  public static ActivityCameraXLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraXLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the view through this layout id and the result is cast, so the view
    // should be this layout's root.
    return (ActivityCameraXLayoutBinding)bind(component, view, R.layout.activity_camera_x_layout);
  }
}
