/*
 * Declares the seventeen typed views of the dialog_confirm_order_wjb_detail layout and the static
 * factories that inflate or bind it. Inflation goes through ViewDataBinding.inflateInternal with
 * this layout id, either into a given parent or detached. Overloads without a component fall back
 * to the default from DataBindingUtil. A concrete subclass locates the views and passes them, in
 * constructor order, to the protected constructor, which stores them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class DialogConfirmOrderWjbDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoldFreight;

  @NonNull
  public final ImageView ivGoldProduct;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llGoldCount;

  @NonNull
  public final LinearLayout llWjbFreight;

  @NonNull
  public final RecyclerView recycleGoldFreight;

  @NonNull
  public final RecyclerView recycleGoldProduct;

  @NonNull
  public final TextView tvFreightText;

  @NonNull
  public final TextView tvFreightTips;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvGoldFreight;

  @NonNull
  public final TextView tvGoldProduct;

  @NonNull
  public final TextView tvGoldRule;

  @NonNull
  public final TextView tvProductText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Seventeen views follow _localFieldCount in a fixed order: three ImageViews, three
   * LinearLayouts, two RecyclerViews, then nine TextViews; a subclass passing them in another
   * order would assign same-typed fields to the wrong views.
   */
  protected DialogConfirmOrderWjbDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivGoldFreight, ImageView ivGoldProduct,
      LinearLayout ll1, LinearLayout llGoldCount, LinearLayout llWjbFreight,
      RecyclerView recycleGoldFreight, RecyclerView recycleGoldProduct, TextView tvFreightText,
      TextView tvFreightTips, TextView tvGoldCount, TextView tvGoldFreight, TextView tvGoldProduct,
      TextView tvGoldRule, TextView tvProductText, TextView tvTitle, TextView tvTitle2) {
    // The superclass receives the root and the observed-field count before the view fields are
    // assigned, so its constructor cannot read these fields yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGoldFreight = ivGoldFreight;
    this.ivGoldProduct = ivGoldProduct;
    this.ll1 = ll1;
    this.llGoldCount = llGoldCount;
    this.llWjbFreight = llWjbFreight;
    this.recycleGoldFreight = recycleGoldFreight;
    this.recycleGoldProduct = recycleGoldProduct;
    this.tvFreightText = tvFreightText;
    this.tvFreightTips = tvFreightTips;
    this.tvGoldCount = tvGoldCount;
    this.tvGoldFreight = tvGoldFreight;
    this.tvGoldProduct = tvGoldProduct;
    this.tvGoldRule = tvGoldRule;
    this.tvProductText = tvProductText;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static DialogConfirmOrderWjbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmOrderWjbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false, it only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<DialogConfirmOrderWjbDetailBinding>inflateInternal(inflater, R.layout.dialog_confirm_order_wjb_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmOrderWjbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmOrderWjbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return ViewDataBinding.<DialogConfirmOrderWjbDetailBinding>inflateInternal(inflater, R.layout.dialog_confirm_order_wjb_detail, null, false, component);
  }

  public static DialogConfirmOrderWjbDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmOrderWjbDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_confirm_order_wjb_detail.
    return (DialogConfirmOrderWjbDetailBinding)bind(component, view, R.layout.dialog_confirm_order_wjb_detail);
  }
}
