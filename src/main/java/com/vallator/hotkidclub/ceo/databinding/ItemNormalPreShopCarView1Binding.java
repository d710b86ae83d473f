/*
 * Binding for the item_normal_pre_shop_car_view1 layout that keeps one final reference per view
 * with an id, so callers reach those seven views directly instead of searching the tree. The
 * static inflate methods inflate the layout through ViewDataBinding.inflateInternal and return it
 * typed as this class. The bind methods wrap a view that was already inflated from the same
 * layout. Each short overload only adds DataBindingUtil's default component and delegates to the
 * matching deprecated overload, so every path goes through the same layout id.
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

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemNormalPreShopCarView1Binding extends ViewDataBinding {
  /**
   * Every view field here is final and set once in the constructor, so a binding keeps pointing at
   * the views of the one inflated tree it was built from.
   */
  @NonNull
  public final LinearLayout gotoCollectionBill;

  @NonNull
  public final ImageView ivGotoCollectionBill;

  @NonNull
  public final LinearLayout llReduce;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeTextView tvGiftTag;

  @NonNull
  public final TextView tvGotoCollectionBill;

  @NonNull
  public final TextView tvMessage;

  /**
   * Subclasses locate the views and pass them in already cast. _localFieldCount tells the base
   * class how many observable fields it must track for this layout.
   */
  protected ItemNormalPreShopCarView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gotoCollectionBill, ImageView ivGotoCollectionBill, LinearLayout llReduce,
      RecyclerView recycleView, ShapeTextView tvGiftTag, TextView tvGotoCollectionBill,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoCollectionBill = gotoCollectionBill;
    this.ivGotoCollectionBill = ivGotoCollectionBill;
    this.llReduce = llReduce;
    this.recycleView = recycleView;
    this.tvGiftTag = tvGiftTag;
    this.tvGotoCollectionBill = tvGotoCollectionBill;
    this.tvMessage = tvMessage;
  }

  /**
   * The parent is non-null here, so its layout params apply to the inflated root. attachToRoot
   * decides whether the root is added to that parent straight away.
   */
  @NonNull
  public static ItemNormalPreShopCarView1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below. The layout id is fixed,
   * so a caller cannot get this binding type for any other layout.
   */
  @NonNull
  @Deprecated
  public static ItemNormalPreShopCarView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNormalPreShopCarView1Binding>inflateInternal(inflater, R.layout.item_normal_pre_shop_car_view1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root's layout_ attributes are not resolved against a parent until
   * the view is added to one.
   */
  @NonNull
  public static ItemNormalPreShopCarView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalPreShopCarView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNormalPreShopCarView1Binding>inflateInternal(inflater, R.layout.item_normal_pre_shop_car_view1, null, false, component);
  }

  /**
   * Use this for a view that already exists. The view must come from this same layout, because the
   * layout id is passed on to the base lookup.
   */
  public static ItemNormalPreShopCarView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNormalPreShopCarView1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNormalPreShopCarView1Binding)bind(component, view, R.layout.item_normal_pre_shop_car_view1);
  }
}
