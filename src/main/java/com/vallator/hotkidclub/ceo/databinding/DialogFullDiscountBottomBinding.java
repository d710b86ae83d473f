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
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_full_discount_bottom.
 */
public abstract class DialogFullDiscountBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout tagFlowFull;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  protected DialogFullDiscountBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout tagFlowFull, TextView tvTime, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tagFlowFull = tagFlowFull;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFullDiscountBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullDiscountBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFullDiscountBottomBinding>inflateInternal(inflater, R.layout.dialog_full_discount_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFullDiscountBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullDiscountBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFullDiscountBottomBinding>inflateInternal(inflater, R.layout.dialog_full_discount_bottom, null, false, component);
  }

  public static DialogFullDiscountBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullDiscountBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFullDiscountBottomBinding)bind(component, view, R.layout.dialog_full_discount_bottom);
  }
}
