/*
 * Typed binding for dialog_normal_shop_product_info, exposing an ImageView ivClose, a
 * RecyclerView, a ShapeButton field named tvPostOrder and two text views, all set once by the
 * protected constructor. The static inflate and bind overloads pass
 * R.layout.dialog_normal_shop_product_info to the library, the shorter ones adding
 * DataBindingUtil's default component, and return the concrete binding it creates.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class DialogNormalShopProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as ShapeButton despite its tv prefix, so code using it gets ShapeButton's methods rather
   * than only TextView's.
   */
  @NonNull
  public final ShapeButton tvPostOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView1;

  /**
   * View arguments follow the field names alphabetically, from ivClose through recycleView and
   * tvPostOrder to tvTitle and tvView1.
   */
  protected DialogNormalShopProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView recycleView, ShapeButton tvPostOrder,
      TextView tvTitle, TextView tvView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tvPostOrder = tvPostOrder;
    this.tvTitle = tvTitle;
    this.tvView1 = tvView1;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, and the binding still refers to
   * the layout's own root view.
   */
  @NonNull
  public static DialogNormalShopProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalShopProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNormalShopProductInfoBinding>inflateInternal(inflater, R.layout.dialog_normal_shop_product_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must add the binding's root view to a window or
   * container itself.
   */
  @NonNull
  public static DialogNormalShopProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalShopProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNormalShopProductInfoBinding>inflateInternal(inflater, R.layout.dialog_normal_shop_product_info, null, false, component);
  }

  public static DialogNormalShopProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result; the view must come from this layout for the cast to succeed.
   */
  @Deprecated
  public static DialogNormalShopProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNormalShopProductInfoBinding)bind(component, view, R.layout.dialog_normal_shop_product_info);
  }
}
