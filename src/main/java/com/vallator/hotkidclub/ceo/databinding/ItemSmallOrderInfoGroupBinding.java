/*
 * Wraps the item_small_order_info_group layout, which exposes one named view: a RecyclerView. The
 * inflate overloads create a fresh tree from the resource, and bind attaches to a tree inflated
 * elsewhere. Each short overload adds the default component before calling the matching form that
 * reaches ViewDataBinding. The concrete subclass finds the list and passes it to the protected
 * constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ItemSmallOrderInfoGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The single view arrives already found and is stored once in a final field.
   */
  protected ItemSmallOrderInfoGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ItemSmallOrderInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the new tree to it. With false, the parent is
    // used only to create layout parameters.
    return ViewDataBinding.<ItemSmallOrderInfoGroupBinding>inflateInternal(inflater, R.layout.item_small_order_info_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallOrderInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that has no parent and no parent-derived layout parameters.
    return ViewDataBinding.<ItemSmallOrderInfoGroupBinding>inflateInternal(inflater, R.layout.item_small_order_info_group, null, false, component);
  }

  public static ItemSmallOrderInfoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallOrderInfoGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, and its result is cast to this binding type.
    return (ItemSmallOrderInfoGroupBinding)bind(component, view, R.layout.item_small_order_info_group);
  }
}
