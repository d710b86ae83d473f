/*
 * Holds typed references to the views of the activity_combination_detail layout, including two
 * RecyclerViews, a ClassifySmartRefreshLayout and a Guideline, plus the nested binding of the
 * included white title bar. Instances come through the static factories, which pass
 * R.layout.activity_combination_detail to ViewDataBinding's inflateInternal or bind and fall back
 * to DataBindingUtil's default component. A concrete subclass resolves the views and passes them
 * to the protected constructor in declaration order.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;

public abstract class ActivityCombinationDetailBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. The constructor registers it as contained right after
   * assigning it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageView ivTrialShopCar;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayoutCompat llFlow;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  @NonNull
  public final TextView tvCartAmount;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvFullAct;

  @NonNull
  public final ShapeButton tvGoods;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ShapeTextView tvTrialShopCar;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final ShapeConstraintLayout viewScope;

  /**
   * Arguments are matched only by position. Runs of the same type, such as tvFull, tvFullAct,
   * tvProduct and tvRule, would still compile if reordered, but they would silently swap fields.
   */
  protected ActivityCombinationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, ImageView ivTrialShopCar,
      LinearLayout llCount, LinearLayoutCompat llFlow, LinearLayoutCompat llTip,
      RecyclerView recycler1, RecyclerView recycler2, ClassifySmartRefreshLayout srlView,
      TextView tvCartAmount, TextView tvFull, TextView tvFullAct, ShapeButton tvGoods,
      TextView tvProduct, TextView tvRule, TextView tvSale, TextView tvSelect, ShapeTextView tvTag,
      TextView tvTime, TextView tvTip, ShapeTextView tvTrialShopCar, Guideline v1,
      ShapeConstraintLayout viewScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Has to follow the assignment above, since it reads the field. It makes this binding the
    // container of the title bar binding.
    setContainedBinding(this.constraintTitleBar);
    this.ivTrialShopCar = ivTrialShopCar;
    this.llCount = llCount;
    this.llFlow = llFlow;
    this.llTip = llTip;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.srlView = srlView;
    this.tvCartAmount = tvCartAmount;
    this.tvFull = tvFull;
    this.tvFullAct = tvFullAct;
    this.tvGoods = tvGoods;
    this.tvProduct = tvProduct;
    this.tvRule = tvRule;
    this.tvSale = tvSale;
    this.tvSelect = tvSelect;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTrialShopCar = tvTrialShopCar;
    this.v1 = v1;
    this.viewScope = viewScope;
  }

  /**
   * Delegates with the default component. root gives layout params and becomes the parent only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityCombinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCombinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCombinationDetailBinding>inflateInternal(inflater, R.layout.activity_combination_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place binding.getRoot()
   * itself.
   */
  @NonNull
  public static ActivityCombinationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCombinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCombinationDetailBinding>inflateInternal(inflater, R.layout.activity_combination_detail, null, false, component);
  }

  /**
   * Binds an existing view. The view has to come from activity_combination_detail, because the
   * overload below casts the result to this type.
   */
  @NonNull
  public static ActivityCombinationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCombinationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCombinationDetailBinding)bind(component, view, R.layout.activity_combination_detail);
  }
}
