/*
 * Gives typed access to the views of the component_me_sale layout, so callers use fields instead
 * of looking views up by id. The inflate variants build the layout from XML and the bind variants
 * wrap a view tree that already exists. Every path ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.component_me_sale, and variants without a component argument pass
 * DataBindingUtil's default component. A concrete subclass finds the views and hands them to the
 * constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentMeSaleBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor, and points at the same
   * view for the life of the binding.
   */
  @NonNull
  public final Guideline ch1;

  @NonNull
  public final Guideline ch2;

  @NonNull
  public final ShapeConstraintLayout clXsku;

  @NonNull
  public final ShapeConstraintLayout ll10;

  @NonNull
  public final ShapeConstraintLayout ll11;

  @NonNull
  public final ShapeConstraintLayout ll7;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCeoXSkuSubTotal;

  @NonNull
  public final TextView tvCurrentMonthXSkuPerformance;

  @NonNull
  public final TextView tvMeSaleQuestion;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvPerformanceUndefined;

  @NonNull
  public final View view2;

  /**
   * A subclass must pass the views in exactly this order. Several arguments share a type, such as
   * ll10, ll11 and ll7, so a wrong order would compile and silently swap them.
   */
  protected ComponentMeSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline ch1, Guideline ch2, ShapeConstraintLayout clXsku, ShapeConstraintLayout ll10,
      ShapeConstraintLayout ll11, ShapeConstraintLayout ll7, RecyclerView recycleView,
      TextView tvCeoXSkuSubTotal, TextView tvCurrentMonthXSkuPerformance,
      TextView tvMeSaleQuestion, TextView tvOrderDetail, TextView tvPerformanceUndefined,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ch1 = ch1;
    this.ch2 = ch2;
    this.clXsku = clXsku;
    this.ll10 = ll10;
    this.ll11 = ll11;
    this.ll7 = ll7;
    this.recycleView = recycleView;
    this.tvCeoXSkuSubTotal = tvCeoXSkuSubTotal;
    this.tvCurrentMonthXSkuPerformance = tvCurrentMonthXSkuPerformance;
    this.tvMeSaleQuestion = tvMeSaleQuestion;
    this.tvOrderDetail = tvOrderDetail;
    this.tvPerformanceUndefined = tvPerformanceUndefined;
    this.view2 = view2;
  }

  @NonNull
  public static ComponentMeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters for the layout's top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentMeSaleBinding>inflateInternal(inflater, R.layout.component_me_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentMeSaleBinding>inflateInternal(inflater, R.layout.component_me_sale, null, false, component);
  }

  @NonNull
  public static ComponentMeSaleBinding bind(@NonNull View view) {
    // The view is expected to be the top view of a component_me_sale layout, because bind resolves
    // the binding through that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMeSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentMeSaleBinding)bind(component, view, R.layout.component_me_sale);
  }
}
