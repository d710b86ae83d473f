package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_apply_product.
 */
public abstract class ActivityApplyProductBinding extends ViewDataBinding {
  @NonNull
  public final ShapeCheckBox checkAdd;

  @NonNull
  public final ShapeCheckBox checkDel;

  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final TagFlowLayout flProduct;

  @NonNull
  public final LinearLayoutCompat linApply;

  @NonNull
  public final AppCompatTextView tvBranchName;

  @NonNull
  public final AppCompatTextView tvSmallMarketName;

  @NonNull
  public final android.widget.LinearLayout llBranch;

  @NonNull
  public final android.widget.TextView tvRechargeAvailableBalance;

  @NonNull
  public final android.widget.TextView tvProductGroupName;

  @NonNull
  public final android.widget.TextView tvGroupGoldCoinAmount;

  @NonNull
  public final android.widget.LinearLayout llAmount;

  protected ActivityApplyProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeCheckBox checkAdd, ShapeCheckBox checkDel, CommonHeadViewWhiteBinding constraintTitleBar, TagFlowLayout flProduct, LinearLayoutCompat linApply, AppCompatTextView tvBranchName, AppCompatTextView tvSmallMarketName, android.widget.LinearLayout llBranch, android.widget.TextView tvRechargeAvailableBalance, android.widget.TextView tvProductGroupName, android.widget.TextView tvGroupGoldCoinAmount, android.widget.LinearLayout llAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAdd = checkAdd;
    this.checkDel = checkDel;
    this.constraintTitleBar = constraintTitleBar;
    this.flProduct = flProduct;
    this.linApply = linApply;
    this.tvBranchName = tvBranchName;
    this.tvSmallMarketName = tvSmallMarketName;
    this.llBranch = llBranch;
    this.tvRechargeAvailableBalance = tvRechargeAvailableBalance;
    this.tvProductGroupName = tvProductGroupName;
    this.tvGroupGoldCoinAmount = tvGroupGoldCoinAmount;
    this.llAmount = llAmount;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivityApplyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyProductBinding>inflateInternal(inflater, R.layout.activity_apply_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyProductBinding>inflateInternal(inflater, R.layout.activity_apply_product, null, false, component);
  }

  public static ActivityApplyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyProductBinding)bind(component, view, R.layout.activity_apply_product);
  }
}
