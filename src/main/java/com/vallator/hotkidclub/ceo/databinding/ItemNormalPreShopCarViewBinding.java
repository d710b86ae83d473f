/*
 * Declares typed, final view fields for the item_normal_pre_shop_car_view layout: a card with an
 * image, several TextViews, two ShapeTextViews, two linear containers and a SmallNumRegulatorView.
 * It also provides static factories that inflate the layout or attach to an existing copy. A
 * subclass finds the views and passes them to the constructor, which assigns each field once. The
 * factories hand the layout id to ViewDataBinding, which returns the binding class registered for
 * it. Unlike the fragment bindings, this one holds no included binding, so the constructor links
 * nothing besides the views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.view.SmallNumRegulatorView;

public abstract class ItemNormalPreShopCarViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardShopImg;

  @NonNull
  public final TextView commodityMoneyLeft;

  /**
   * An app view type rather than a platform widget, held as its own class so callers can use its
   * methods without casting.
   */
  @NonNull
  public final SmallNumRegulatorView commoditySoldNum;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout llFdDetail;

  @NonNull
  public final ShapeLinearLayout llFdTips;

  @NonNull
  public final TextView tvFdDetail;

  @NonNull
  public final ShapeTextView tvFdName;

  @NonNull
  public final ShapeTextView tvFdTips;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final TextView tvShopDate;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopSpecs;

  @NonNull
  public final TextView tvView2;

  /**
   * Parameters come in alphabetical field order. Eight are TextViews or ShapeTextViews, so
   * swapping two of them compiles but wires the wrong view to a field.
   */
  protected ItemNormalPreShopCarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardShopImg, TextView commodityMoneyLeft,
      SmallNumRegulatorView commoditySoldNum, ImageView ivShopImg, LinearLayout llFdDetail,
      ShapeLinearLayout llFdTips, TextView tvFdDetail, ShapeTextView tvFdName,
      ShapeTextView tvFdTips, TextView tvProductUnit, TextView tvShopDate, TextView tvShopName,
      TextView tvShopSpecs, TextView tvView2) {
    // With no included binding, nothing is passed to setContainedBinding after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShopImg = cardShopImg;
    this.commodityMoneyLeft = commodityMoneyLeft;
    this.commoditySoldNum = commoditySoldNum;
    this.ivShopImg = ivShopImg;
    this.llFdDetail = llFdDetail;
    this.llFdTips = llFdTips;
    this.tvFdDetail = tvFdDetail;
    this.tvFdName = tvFdName;
    this.tvFdTips = tvFdTips;
    this.tvProductUnit = tvProductUnit;
    this.tvShopDate = tvShopDate;
    this.tvShopName = tvShopName;
    this.tvShopSpecs = tvShopSpecs;
    this.tvView2 = tvView2;
  }

  @NonNull
  public static ItemNormalPreShopCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNormalPreShopCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_normal_pre_shop_car_view; with attachToRoot false, root only supplies layout
    // params, as is usual for list items.
    return ViewDataBinding.<ItemNormalPreShopCarViewBinding>inflateInternal(inflater, R.layout.item_normal_pre_shop_car_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNormalPreShopCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNormalPreShopCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new tree is not attached; the caller must add the root view somewhere itself.
    return ViewDataBinding.<ItemNormalPreShopCarViewBinding>inflateInternal(inflater, R.layout.item_normal_pre_shop_car_view, null, false, component);
  }

  public static ItemNormalPreShopCarViewBinding bind(@NonNull View view) {
    // Attaches to an existing view tree, for example a recycled item view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNormalPreShopCarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_normal_pre_shop_car_view tree, since this layout id decides
    // which binding class is created.
    return (ItemNormalPreShopCarViewBinding)bind(component, view, R.layout.item_normal_pre_shop_car_view);
  }
}
