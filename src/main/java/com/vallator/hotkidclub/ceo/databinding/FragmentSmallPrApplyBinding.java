package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_small_pr_apply.
 */
public abstract class FragmentSmallPrApplyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnAccountCopy;

  @NonNull
  public final ShapeButton btnCopy;

  @NonNull
  public final ShapeButton btnRecharge;

  @NonNull
  public final ShapeConstraintLayout conTips;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final TextView tvAccountBank;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUrgentReview;

  protected FragmentSmallPrApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnAccountCopy, ShapeButton btnCopy, ShapeButton btnRecharge,
      ShapeConstraintLayout conTips, AppCompatImageView imgProgress, ToolbarBinding includeBar,
      TextView tvAccountBank, TextView tvAccountName, TextView tvAccountNumber,
      TextView tvSerialNumber, TextView tvTips, TextView tvUrgentReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountCopy = btnAccountCopy;
    this.btnCopy = btnCopy;
    this.btnRecharge = btnRecharge;
    this.conTips = conTips;
    this.imgProgress = imgProgress;
    this.includeBar = includeBar;
    setContainedBinding(this.includeBar);
    this.tvAccountBank = tvAccountBank;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTips = tvTips;
    this.tvUrgentReview = tvUrgentReview;
  }

  @NonNull
  public static FragmentSmallPrApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPrApplyBinding>inflateInternal(inflater, R.layout.fragment_small_pr_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPrApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPrApplyBinding>inflateInternal(inflater, R.layout.fragment_small_pr_apply, null, false, component);
  }

  public static FragmentSmallPrApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPrApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallPrApplyBinding)bind(component, view, R.layout.fragment_small_pr_apply);
  }
}
