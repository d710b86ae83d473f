/*
 * Holds typed references to the seventeen views of the dialog_pre_shop_car_layout layout, and
 * offers static factories that either inflate that layout or attach to a view tree that already
 * exists. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_pre_shop_car_layout. Those calls return the concrete subclass, which looks up
 * each view and hands it to the protected constructor. Fields are public and final, so a view
 * reference never changes once the binding exists.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract, so the factories below return the concrete subclass that fills these fields.
 */
public abstract class DialogPreShopCarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fdRecycleView;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final ImageView ivTrialShopCar;

  @NonNull
  public final ShapeLinearLayout llFd;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCartAmount;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvFdCount;

  @NonNull
  public final TextView tvFdDetail;

  @NonNull
  public final ShapeButton tvGoods;

  @NonNull
  public final ShapeTextView tvMonthAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTrialShopCar;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final ShapeConstraintLayout viewScope;

  /**
   * The view arguments must come in exactly this order, because each one is stored in the field of
   * the same position. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DialogPreShopCarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fdRecycleView, FrameLayout frameView, ImageView ivTrialShopCar,
      ShapeLinearLayout llFd, LinearLayout llPrice, LinearLayout llRoot, RecyclerView recycleView,
      TextView tvCartAmount, TextView tvDeleteAll, TextView tvFdCount, TextView tvFdDetail,
      ShapeButton tvGoods, ShapeTextView tvMonthAmount, TextView tvTitle,
      ShapeTextView tvTrialShopCar, View viewFlag, ShapeConstraintLayout viewScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fdRecycleView = fdRecycleView;
    this.frameView = frameView;
    this.ivTrialShopCar = ivTrialShopCar;
    this.llFd = llFd;
    this.llPrice = llPrice;
    this.llRoot = llRoot;
    this.recycleView = recycleView;
    this.tvCartAmount = tvCartAmount;
    this.tvDeleteAll = tvDeleteAll;
    this.tvFdCount = tvFdCount;
    this.tvFdDetail = tvFdDetail;
    this.tvGoods = tvGoods;
    this.tvMonthAmount = tvMonthAmount;
    this.tvTitle = tvTitle;
    this.tvTrialShopCar = tvTrialShopCar;
    this.viewFlag = viewFlag;
    this.viewScope = viewScope;
  }

  @NonNull
  public static DialogPreShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated top view. attachToRoot
    // decides whether the new tree is also added to root.
    return ViewDataBinding.<DialogPreShopCarLayoutBinding>inflateInternal(inflater, R.layout.dialog_pre_shop_car_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is left detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a standalone tree for the caller to place, for
    // example as a dialog's content view.
    return ViewDataBinding.<DialogPreShopCarLayoutBinding>inflateInternal(inflater, R.layout.dialog_pre_shop_car_layout, null, false, component);
  }

  public static DialogPreShopCarLayoutBinding bind(@NonNull View view) {
    // Use this instead of inflate when the view tree was already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreShopCarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build. The result is cast, so
    // view should be the root of a dialog_pre_shop_car_layout tree.
    return (DialogPreShopCarLayoutBinding)bind(component, view, R.layout.dialog_pre_shop_car_layout);
  }
}
