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
 * Binding of item_small_order_gift.
 */
public abstract class ItemSmallOrderGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  protected ItemSmallOrderGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ItemSmallOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallOrderGiftBinding>inflateInternal(inflater, R.layout.item_small_order_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallOrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallOrderGiftBinding>inflateInternal(inflater, R.layout.item_small_order_gift, null, false, component);
  }

  public static ItemSmallOrderGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallOrderGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallOrderGiftBinding)bind(component, view, R.layout.item_small_order_gift);
  }
}
