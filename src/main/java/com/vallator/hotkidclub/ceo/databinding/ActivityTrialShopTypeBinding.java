/*
 * Holds typed references to the widgets of the activity_trial_shop_type layout. These cover the
 * title bar parts, a cart icon and label, amount texts, two recycler lists, a refresh layout, sort
 * check boxes with a sort selector, a classification filter component and an overlay view.
 * Instances come from inflate, which builds the view tree from the layout resource, or from bind,
 * which wraps a tree already built from it. The data binding library then constructs the concrete
 * subclass, which passes every view it found to the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.view.ClassifyScreenComponent;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;
import com.vallator.hotkidclub.ceo.common.widget.SortSelectorView;

public abstract class ActivityTrialShopTypeBinding extends ViewDataBinding {
  @NonNull
  public final ClassifyScreenComponent componentClassify;

  /**
   * In the other bindings of this package, constraintTitleBar is an included header binding. Here
   * it is an ordinary ConstraintLayout view, with the back icon and title as separate fields.
   */
  @NonNull
  public final ConstraintLayout constraintTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTrialShopCar;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final ConstraintLayout menuList;

  /**
   * priceSort and saleSort are CheckBox widgets, so each one carries a checked state that the
   * screen can read or set directly.
   */
  @NonNull
  public final CheckBox priceSort;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final CheckBox saleSort;

  @NonNull
  public final SortSelectorView sortView;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGroupAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTrialShopCar;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final View viewAlpha;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. For example, componentClassify comes first here but sits at slot 12 in the
   * subclass, so a new view must be added both here and at the matching slot and cast.
   */
  protected ActivityTrialShopTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassifyScreenComponent componentClassify, ConstraintLayout constraintTitleBar,
      ImageView ivBack, ImageView ivTrialShopCar, LinearLayoutCompat llTips,
      ConstraintLayout menuList, CheckBox priceSort, RecyclerView recycler1,
      RecyclerView recycler2, CheckBox saleSort, SortSelectorView sortView,
      ClassifySmartRefreshLayout srlView, TextView tvAmount, TextView tvGroupAmount,
      TextView tvTitle, ShapeTextView tvTrialShopCar, Guideline v1, View viewAlpha) {
    // _localFieldCount arrives as 0 for this layout because the subclass observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.componentClassify = componentClassify;
    this.constraintTitleBar = constraintTitleBar;
    this.ivBack = ivBack;
    this.ivTrialShopCar = ivTrialShopCar;
    this.llTips = llTips;
    this.menuList = menuList;
    this.priceSort = priceSort;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.saleSort = saleSort;
    this.sortView = sortView;
    this.srlView = srlView;
    this.tvAmount = tvAmount;
    this.tvGroupAmount = tvGroupAmount;
    this.tvTitle = tvTitle;
    this.tvTrialShopCar = tvTrialShopCar;
    this.v1 = v1;
    this.viewAlpha = viewAlpha;
  }

  @NonNull
  public static ActivityTrialShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This shortcut delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrialShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root is used only to
    // resolve the layout parameters of the top element.
    return ViewDataBinding.<ActivityTrialShopTypeBinding>inflateInternal(inflater, R.layout.activity_trial_shop_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrialShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrialShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ActivityTrialShopTypeBinding>inflateInternal(inflater, R.layout.activity_trial_shop_type, null, false, component);
  }

  public static ActivityTrialShopTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrialShopTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_trial_shop_type.
    return (ActivityTrialShopTypeBinding)bind(component, view, R.layout.activity_trial_shop_type);
  }
}
