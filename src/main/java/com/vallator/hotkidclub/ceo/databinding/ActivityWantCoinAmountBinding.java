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
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_want_coin_amount.
 */
public abstract class ActivityWantCoinAmountBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnTransfer;

  @NonNull
  public final ShapeFrameLayout frameTransfer;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleGroupGold;

  @NonNull
  public final RecyclerView recycleProductGold;

  @NonNull
  public final RecyclerView recycleSpuGold;

  @NonNull
  public final TextView tvCommonTypeTotalAmount;

  @NonNull
  public final TextView tvCommonTypeTotalAmountExpireInOneMonth;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInputCoin;

  @NonNull
  public final TextView tvOutputCoin;

  @NonNull
  public final TextView tvProductGroupTotalAmount;

  @NonNull
  public final TextView tvSpuAmountTotalAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountExpireInOneMonth;

  @NonNull
  public final TextView tvYearProductGroupTotalAmount;

  protected ActivityWantCoinAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnTransfer, ShapeFrameLayout frameTransfer, ToolbarBinding includeBar, RecyclerView recycleGroupGold, RecyclerView recycleProductGold, RecyclerView recycleSpuGold, TextView tvCommonTypeTotalAmount, TextView tvCommonTypeTotalAmountExpireInOneMonth, TextView tvDetail, TextView tvInputCoin, TextView tvOutputCoin, TextView tvProductGroupTotalAmount, TextView tvSpuAmountTotalAmount, TextView tvStatus, TextView tvTotalAmount, TextView tvTotalAmountExpireInOneMonth, TextView tvYearProductGroupTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTransfer = btnTransfer;
    this.frameTransfer = frameTransfer;
    this.includeBar = includeBar;
    this.recycleGroupGold = recycleGroupGold;
    this.recycleProductGold = recycleProductGold;
    this.recycleSpuGold = recycleSpuGold;
    this.tvCommonTypeTotalAmount = tvCommonTypeTotalAmount;
    this.tvCommonTypeTotalAmountExpireInOneMonth = tvCommonTypeTotalAmountExpireInOneMonth;
    this.tvDetail = tvDetail;
    this.tvInputCoin = tvInputCoin;
    this.tvOutputCoin = tvOutputCoin;
    this.tvProductGroupTotalAmount = tvProductGroupTotalAmount;
    this.tvSpuAmountTotalAmount = tvSpuAmountTotalAmount;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountExpireInOneMonth = tvTotalAmountExpireInOneMonth;
    this.tvYearProductGroupTotalAmount = tvYearProductGroupTotalAmount;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivityWantCoinAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWantCoinAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWantCoinAmountBinding>inflateInternal(inflater, R.layout.activity_want_coin_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWantCoinAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWantCoinAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWantCoinAmountBinding>inflateInternal(inflater, R.layout.activity_want_coin_amount, null, false, component);
  }

  public static ActivityWantCoinAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWantCoinAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWantCoinAmountBinding)bind(component, view, R.layout.activity_want_coin_amount);
  }
}
