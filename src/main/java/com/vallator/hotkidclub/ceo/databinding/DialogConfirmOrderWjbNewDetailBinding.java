package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_confirm_order_wjb_new_detail.
 */
public abstract class DialogConfirmOrderWjbNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RecyclerView recycleGoldFreight;

  @NonNull
  public final RecyclerView recycleGoldProduct;

  @NonNull
  public final TextView tvActuallyDeductible;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableShortage;

  @NonNull
  public final TextView tvCountMeet;

  @NonNull
  public final TextView tvFreightDeduction;

  @NonNull
  public final TextView tvFreightTips;

  @NonNull
  public final TextView tvGoldCoinNotOnly;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final AppCompatTextView tvGoldProduct;

  @NonNull
  public final TextView tvGoldRule;

  @NonNull
  public final TextView tvMaxDeductible;

  @NonNull
  public final TextView tvNotOnlyCountMeet;

  protected DialogConfirmOrderWjbNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ShapeLinearLayout ll2, LinearLayout ll3, RecyclerView recycleGoldFreight, RecyclerView recycleGoldProduct, TextView tvActuallyDeductible, TextView tvAvailable, TextView tvAvailableShortage, TextView tvCountMeet, TextView tvFreightDeduction, TextView tvFreightTips, TextView tvGoldCoinNotOnly, TextView tvGoldCount, AppCompatTextView tvGoldProduct, TextView tvGoldRule, TextView tvMaxDeductible, TextView tvNotOnlyCountMeet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.recycleGoldFreight = recycleGoldFreight;
    this.recycleGoldProduct = recycleGoldProduct;
    this.tvActuallyDeductible = tvActuallyDeductible;
    this.tvAvailable = tvAvailable;
    this.tvAvailableShortage = tvAvailableShortage;
    this.tvCountMeet = tvCountMeet;
    this.tvFreightDeduction = tvFreightDeduction;
    this.tvFreightTips = tvFreightTips;
    this.tvGoldCoinNotOnly = tvGoldCoinNotOnly;
    this.tvGoldCount = tvGoldCount;
    this.tvGoldProduct = tvGoldProduct;
    this.tvGoldRule = tvGoldRule;
    this.tvMaxDeductible = tvMaxDeductible;
    this.tvNotOnlyCountMeet = tvNotOnlyCountMeet;
  }

  @NonNull
  public static DialogConfirmOrderWjbNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmOrderWjbNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmOrderWjbNewDetailBinding>inflateInternal(inflater, R.layout.dialog_confirm_order_wjb_new_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmOrderWjbNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmOrderWjbNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmOrderWjbNewDetailBinding>inflateInternal(inflater, R.layout.dialog_confirm_order_wjb_new_detail, null, false, component);
  }

  public static DialogConfirmOrderWjbNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmOrderWjbNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmOrderWjbNewDetailBinding)bind(component, view, R.layout.dialog_confirm_order_wjb_new_detail);
  }
}
