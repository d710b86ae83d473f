/*
 * Holds typed references to the views of component_arrange_cargo_take_photo: two ImageViews, two
 * RecyclerViews, four tip text views and a LinearLayoutCompat. The inflate overloads all lead to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads attach to a tree that is
 * already inflated. Variants without a component supply DataBindingUtil's default. The concrete
 * subclass does the view lookup and passes results to the constructor, which only assigns the
 * fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentArrangeCargoTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgExampleDispute;

  @NonNull
  public final ImageView imgExampleProduct;

  @NonNull
  public final LinearLayoutCompat llProduct;

  /**
   * rvImage and rvProductImage are separate lists, so each needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvProductImage;

  /**
   * The tip fields mix AppCompatTextView and TextView, so calls on AppCompat-only methods are open
   * to tvArrangePhotoTip and tvProductPhotoTip alone.
   */
  @NonNull
  public final AppCompatTextView tvArrangePhotoTip;

  @NonNull
  public final TextView tvArrangeTip;

  @NonNull
  public final AppCompatTextView tvProductPhotoTip;

  @NonNull
  public final TextView tvProductTip;

  /**
   * Parameters follow the field order, which the subclass must match when it casts its slots.
   */
  protected ComponentArrangeCargoTakePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgExampleDispute, ImageView imgExampleProduct,
      LinearLayoutCompat llProduct, RecyclerView rvImage, RecyclerView rvProductImage,
      AppCompatTextView tvArrangePhotoTip, TextView tvArrangeTip,
      AppCompatTextView tvProductPhotoTip, TextView tvProductTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExampleDispute = imgExampleDispute;
    this.imgExampleProduct = imgExampleProduct;
    this.llProduct = llProduct;
    this.rvImage = rvImage;
    this.rvProductImage = rvProductImage;
    this.tvArrangePhotoTip = tvArrangePhotoTip;
    this.tvArrangeTip = tvArrangeTip;
    this.tvProductPhotoTip = tvProductPhotoTip;
    this.tvProductTip = tvProductTip;
  }

  @NonNull
  public static ComponentArrangeCargoTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentArrangeCargoTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root immediately. A null root with attachToRoot false
    // yields a detached tree without parent-derived layout params.
    return ViewDataBinding.<ComponentArrangeCargoTakePhotoBinding>inflateInternal(inflater, R.layout.component_arrange_cargo_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentArrangeCargoTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentArrangeCargoTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment: the caller places getRoot() itself.
    return ViewDataBinding.<ComponentArrangeCargoTakePhotoBinding>inflateInternal(inflater, R.layout.component_arrange_cargo_take_photo, null, false, component);
  }

  public static ComponentArrangeCargoTakePhotoBinding bind(@NonNull View view) {
    // Defaults the component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentArrangeCargoTakePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned type matches only if the view's layout is component_arrange_cargo_take_photo,
    // because the framework selects the binding class by that layout id.
    return (ComponentArrangeCargoTakePhotoBinding)bind(component, view, R.layout.component_arrange_cargo_take_photo);
  }
}
