/*
 * Declares the typed view fields of the dialog_business_card_zj layout and the static entry points
 * that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind hands an already inflated view to the superclass lookup. Either way, callers
 * receive an instance of a concrete subclass that supplies the views. The fields are final and set
 * once by the constructor, so they point to the same views for the binding's whole life.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.library.CircleImageView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class DialogBusinessCardZjBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView detail;

  /**
   * Typed as ShapeLinearLayout; DialogBusinessCardZjBindingImpl fills it from the root slot of its
   * bindings array.
   */
  @NonNull
  public final ShapeLinearLayout dialog;

  @NonNull
  public final CircleImageView ivAvater;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final TextView save;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in exactly this order; _localFieldCount is the number of
   * observed fields, which DialogBusinessCardZjBindingImpl passes as zero.
   */
  protected DialogBusinessCardZjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, ConstraintLayout bottom, TextView cancel, TextView detail,
      ShapeLinearLayout dialog, CircleImageView ivAvater, ImageView ivQr, ImageView ivTag,
      LinearLayout llArea, LinearLayout llMobile, LinearLayout llName, ImageView logo,
      TextView mobile, TextView name, RecyclerView rvArea, TextView save, ConstraintLayout top,
      TextView tvMobile, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.bottom = bottom;
    this.cancel = cancel;
    this.detail = detail;
    this.dialog = dialog;
    this.ivAvater = ivAvater;
    this.ivQr = ivQr;
    this.ivTag = ivTag;
    this.llArea = llArea;
    this.llMobile = llMobile;
    this.llName = llName;
    this.logo = logo;
    this.mobile = mobile;
    this.name = name;
    this.rvArea = rvArea;
    this.save = save;
    this.top = top;
    this.tvMobile = tvMobile;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBusinessCardZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBusinessCardZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false, root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<DialogBusinessCardZjBinding>inflateInternal(inflater, R.layout.dialog_business_card_zj, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBusinessCardZjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBusinessCardZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogBusinessCardZjBinding>inflateInternal(inflater, R.layout.dialog_business_card_zj, null, false, component);
  }

  /**
   * Gets a binding for a view already inflated from this layout, using the default component.
   */
  public static DialogBusinessCardZjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBusinessCardZjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_business_card_zj.
    return (DialogBusinessCardZjBinding)bind(component, view, R.layout.dialog_business_card_zj);
  }
}
