/*
 * Gives typed access to the three named views of the item_small_order_info_group_active layout.
 * The inflate overloads build a new view tree from the layout, and bind wraps a tree that already
 * exists. Each short form fills in the default binding component and passes the call on to its
 * component-taking twin, and only that twin calls into ViewDataBinding. Instances come only from
 * these static methods, because the constructor is protected and a subclass hands it the views.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemSmallOrderInfoGroupActiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final ShapeTextView tvFlag;

  /**
   * Takes views that were already found in the tree. Each field is final and is set only here, so
   * a binding object always refers to the same views for its whole life.
   */
  protected ItemSmallOrderInfoGroupActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, TextView tvActiveName,
      ShapeTextView tvFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvActiveName = tvActiveName;
    this.tvFlag = tvFlag;
  }

  @NonNull
  public static ItemSmallOrderInfoGroupActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderInfoGroupActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. When attachToRoot is true, the new tree is added to
    // root; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemSmallOrderInfoGroupActiveBinding>inflateInternal(inflater, R.layout.item_small_order_info_group_active, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallOrderInfoGroupActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderInfoGroupActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view has no parent and no layout
    // parameters from one, and the caller must add it to a parent itself.
    return ViewDataBinding.<ItemSmallOrderInfoGroupActiveBinding>inflateInternal(inflater, R.layout.item_small_order_info_group_active, null, false, component);
  }

  public static ItemSmallOrderInfoGroupActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallOrderInfoGroupActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a plain ViewDataBinding for this layout id, so the result is narrowed
    // here to the concrete binding type.
    return (ItemSmallOrderInfoGroupActiveBinding)bind(component, view, R.layout.item_small_order_info_group_active);
  }
}
