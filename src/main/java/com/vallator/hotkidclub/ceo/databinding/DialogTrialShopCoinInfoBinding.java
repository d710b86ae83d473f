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
 * Binding of dialog_trial_shop_coin_info.
 */
public abstract class DialogTrialShopCoinInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCoinValue;

  protected DialogTrialShopCoinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recycleView, TextView tvCoinValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tvCoinValue = tvCoinValue;
  }

  @NonNull
  public static DialogTrialShopCoinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrialShopCoinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrialShopCoinInfoBinding>inflateInternal(inflater, R.layout.dialog_trial_shop_coin_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrialShopCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrialShopCoinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTrialShopCoinInfoBinding>inflateInternal(inflater, R.layout.dialog_trial_shop_coin_info, null, false, component);
  }

  public static DialogTrialShopCoinInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrialShopCoinInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTrialShopCoinInfoBinding)bind(component, view, R.layout.dialog_trial_shop_coin_info);
  }
}
