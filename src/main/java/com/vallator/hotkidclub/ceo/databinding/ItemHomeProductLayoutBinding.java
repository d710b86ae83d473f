package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_home_product_layout.
 */
public abstract class ItemHomeProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubImg;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvMainTitle;

  protected ItemHomeProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSubImg, RecyclerView recycleView, TextView tvLinkTitle, TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubImg = ivSubImg;
    this.recycleView = recycleView;
    this.tvLinkTitle = tvLinkTitle;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static ItemHomeProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductLayoutBinding>inflateInternal(inflater, R.layout.item_home_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductLayoutBinding>inflateInternal(inflater, R.layout.item_home_product_layout, null, false, component);
  }

  public static ItemHomeProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeProductLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeProductLayoutBinding)bind(component, view, R.layout.item_home_product_layout);
  }
}
