package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_trial_shop_car_wjb.
 */
public abstract class DialogTrialShopCarWjbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeButton tvPostOrder;

  protected DialogTrialShopCarWjbBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recycleView, ShapeButton tvPostOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tvPostOrder = tvPostOrder;
  }

  @NonNull
  public static DialogTrialShopCarWjbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrialShopCarWjbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrialShopCarWjbBinding>inflateInternal(inflater, R.layout.dialog_trial_shop_car_wjb, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrialShopCarWjbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrialShopCarWjbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTrialShopCarWjbBinding>inflateInternal(inflater, R.layout.dialog_trial_shop_car_wjb, null, false, component);
  }

  public static DialogTrialShopCarWjbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrialShopCarWjbBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTrialShopCarWjbBinding)bind(component, view, R.layout.dialog_trial_shop_car_wjb);
  }
}
