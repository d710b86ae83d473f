/*
 * Holds the views of the select-product screen: one public final field for each view with an id,
 * plus the included white title-bar binding, all filled once by a subclass constructor and never
 * reassigned. The static inflate and bind overloads resolve
 * R.layout.activity_small_arrange_select_product through ViewDataBinding, which picks the concrete
 * binding class for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;

public abstract class ActivitySmallArrangeSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final ShapeButton tvGoods;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final View viewScope;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the subclass passes 1 for the
   * title bar.
   */
  protected ActivitySmallArrangeSelectProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      RecyclerView recycler1, RecyclerView recycler2, ClassifySmartRefreshLayout srlView,
      AppCompatTextView tvCount, ShapeButton tvGoods, TextView tvTip, Guideline v1, View viewScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.srlView = srlView;
    this.tvCount = tvCount;
    this.tvGoods = tvGoods;
    this.tvTip = tvTip;
    this.v1 = v1;
    this.viewScope = viewScope;
  }

  @NonNull
  public static ActivitySmallArrangeSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate; attachToRoot decides whether the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallArrangeSelectProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallArrangeSelectProductBinding>inflateInternal(inflater, R.layout.activity_small_arrange_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallArrangeSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallArrangeSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivitySmallArrangeSelectProductBinding>inflateInternal(inflater, R.layout.activity_small_arrange_select_product, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivitySmallArrangeSelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallArrangeSelectProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_small_arrange_select_product.
    return (ActivitySmallArrangeSelectProductBinding)bind(component, view, R.layout.activity_small_arrange_select_product);
  }
}
