/*
 * Holds typed, final references to the root and eight child views of the component_image_adapter
 * layout, and provides static factories that inflate that layout or attach to an existing view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.component_image_adapter. Every bind overload ends in the library's bind with the same
 * id. The overloads without a component only fill in DataBindingUtil.getDefaultComponent().
 * Callers then use fields such as rvPhoto or tvTitle directly.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentImageAdapterBinding extends ViewDataBinding {
  /**
   * In the shown subclass this field is filled from slot 0, the root of the layout, unlike the
   * other fields, which are children.
   */
  @NonNull
  public final ShapeLinearLayout clRoot;

  @NonNull
  public final ImageView imgExample;

  @NonNull
  public final LinearLayoutCompat llPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoreTips;

  @NonNull
  public final AppCompatTextView tvRequireTip;

  @NonNull
  public final TextView tvSpannableDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views come in alphabetical field order, and subclasses pass them by position. The four
   * TextView and two AppCompatTextView parameters can therefore be mixed up without a compile
   * error.
   */
  protected ComponentImageAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout clRoot, ImageView imgExample, LinearLayoutCompat llPhoto,
      RecyclerView rvPhoto, TextView tvDesc, TextView tvMoreTips,
      AppCompatTextView tvRequireTip, TextView tvSpannableDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imgExample = imgExample;
    this.llPhoto = llPhoto;
    this.rvPhoto = rvPhoto;
    this.tvDesc = tvDesc;
    this.tvMoreTips = tvMoreTips;
    this.tvRequireTip = tvRequireTip;
    this.tvSpannableDesc = tvSpannableDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ComponentImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument yields the typed binding without a cast.
    return ViewDataBinding.<ComponentImageAdapterBinding>inflateInternal(inflater, R.layout.component_image_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument Object overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ComponentImageAdapterBinding>inflateInternal(inflater, R.layout.component_image_adapter, null, false, component);
  }

  @NonNull
  public static ComponentImageAdapterBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from component_image_adapter, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComponentImageAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component_image_adapter.
    return (ComponentImageAdapterBinding)bind(component, view, R.layout.component_image_adapter);
  }
}
