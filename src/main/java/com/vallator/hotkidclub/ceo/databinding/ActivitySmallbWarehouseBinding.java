/*
 * Exposes the views of the activity_smallb_warehouse layout, a title bar with a back icon, a list,
 * an add label, a submit control and a bottom view, through final public fields. None of them
 * comes from an included layout, so the constructor only stores references and registers no
 * contained binding. Each inflate overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that calls inflateInternal with
 * this layout's resource id, and bind wraps a view that is already inflated.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallbWarehouseBinding extends ViewDataBinding {
  /**
   * Declared as a plain ConstraintLayout, not as a nested binding, so it holds no binding state of
   * its own.
   */
  @NonNull
  public final ConstraintLayout constraintTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final View viewBottom;

  protected ActivitySmallbWarehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintTitleBar, ImageView ivBack,
      RecyclerView listView, TextView tvAdd, ShapeTextView tvSubmit, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.ivBack = ivBack;
    this.listView = listView;
    this.tvAdd = tvAdd;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivitySmallbWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the views are added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallbWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed straight to inflateInternal; the overloads without it
    // supply the default component.
    return ViewDataBinding.<ActivitySmallbWarehouseBinding>inflateInternal(inflater, R.layout.activity_smallb_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallbWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallbWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivitySmallbWarehouseBinding>inflateInternal(inflater, R.layout.activity_smallb_warehouse, null, false, component);
  }

  public static ActivitySmallbWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallbWarehouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view using this layout's resource id and casts it to this type.
    return (ActivitySmallbWarehouseBinding)bind(component, view, R.layout.activity_smallb_warehouse);
  }
}
