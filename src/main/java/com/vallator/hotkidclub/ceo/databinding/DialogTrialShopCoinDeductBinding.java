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
 * Binding of dialog_trial_shop_coin_deduct.
 */
public abstract class DialogTrialShopCoinDeductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvView1;

  protected DialogTrialShopCoinDeductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recycleView, TextView tvCoinCount, TextView tvView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tvCoinCount = tvCoinCount;
    this.tvView1 = tvView1;
  }

  @NonNull
  public static DialogTrialShopCoinDeductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrialShopCoinDeductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrialShopCoinDeductBinding>inflateInternal(inflater, R.layout.dialog_trial_shop_coin_deduct, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrialShopCoinDeductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrialShopCoinDeductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTrialShopCoinDeductBinding>inflateInternal(inflater, R.layout.dialog_trial_shop_coin_deduct, null, false, component);
  }

  public static DialogTrialShopCoinDeductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrialShopCoinDeductBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTrialShopCoinDeductBinding)bind(component, view, R.layout.dialog_trial_shop_coin_deduct);
  }
}
