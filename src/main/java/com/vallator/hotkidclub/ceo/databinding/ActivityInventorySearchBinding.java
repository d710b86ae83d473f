package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_inventory_search.
 */
public abstract class ActivityInventorySearchBinding extends ViewDataBinding {
  @NonNull
  public final View defaultView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ShapeTextView tvCancel;

  protected ActivityInventorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, View defaultView, EditText etSearch, ImageView ivBack, RecyclerView rvProduct, ShapeTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultView = defaultView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvProduct = rvProduct;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityInventorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventorySearchBinding>inflateInternal(inflater, R.layout.activity_inventory_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventorySearchBinding>inflateInternal(inflater, R.layout.activity_inventory_search, null, false, component);
  }

  public static ActivityInventorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventorySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInventorySearchBinding)bind(component, view, R.layout.activity_inventory_search);
  }
}
