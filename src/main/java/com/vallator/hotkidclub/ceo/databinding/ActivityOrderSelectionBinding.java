/*
 * Abstract binding for the order selection layout. It exposes two ShapeButtons, a return-to-top
 * image and a button row as views, and exposes the two included layouts as their own binding
 * objects. The static inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.activity_order_selection, filling in DataBindingUtil's default component when the
 * caller passes none.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityOrderSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final ShapeButton btnSales;

  /**
   * Included layouts appear as binding objects, so their inner views are reached through these
   * fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageView ivReturnToTop;

  @NonNull
  public final LayoutCommonRefreshBinding layoutSmartRefresh;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate.
   */
  protected ActivityOrderSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnNext, ShapeButton btnSales, CommonHeadViewWhiteBinding constraintTitleBar,
      ImageView ivReturnToTop, LayoutCommonRefreshBinding layoutSmartRefresh, LinearLayout llBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSales = btnSales;
    this.constraintTitleBar = constraintTitleBar;
    this.ivReturnToTop = ivReturnToTop;
    this.layoutSmartRefresh = layoutSmartRefresh;
    this.llBtn = llBtn;
  }

  /**
   * Inflates with no parent and the default component.
   */
  public static ActivityOrderSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSelectionBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the layout is not added to any parent, and parent
    // layout params are not applied.
    return ViewDataBinding.<ActivityOrderSelectionBinding>inflateInternal(inflater, R.layout.activity_order_selection, null, false, component);
  }

  @Deprecated
  public static ActivityOrderSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOrderSelectionBinding>inflateInternal(inflater, R.layout.activity_order_selection, root, attachToRoot, component);
  }

  public static ActivityOrderSelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSelectionBinding bind(View view, Object component) {
    // The lookup is keyed by this layout resource, so the view passed in should be the root of
    // activity_order_selection before the cast.
    return (ActivityOrderSelectionBinding)bind(component, view, R.layout.activity_order_selection);
  }
}
