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

/**
 * Binding of item_small_order_normal.
 */
public abstract class ItemSmallOrderNormalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  protected ItemSmallOrderNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ItemSmallOrderNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallOrderNormalBinding>inflateInternal(inflater, R.layout.item_small_order_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallOrderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallOrderNormalBinding>inflateInternal(inflater, R.layout.item_small_order_normal, null, false, component);
  }

  public static ItemSmallOrderNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallOrderNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallOrderNormalBinding)bind(component, view, R.layout.item_small_order_normal);
  }
}
