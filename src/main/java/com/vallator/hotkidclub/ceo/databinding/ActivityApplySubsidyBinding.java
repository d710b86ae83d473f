package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Exposes the views of activity_apply_subsidy that carry ids and the included toolbar, in the order the binding passes them.
 */
public abstract class ActivityApplySubsidyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final ConstraintLayout conInvoice;

  @NonNull
  public final ShapeLinearLayout conReject;

  @NonNull
  public final ImageView deleteCover;

  @NonNull
  public final View headHome;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivInvoiceImg;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final ShapeRadioButton radioRmb;

  @NonNull
  public final ShapeRadioButton radioWant;

  @NonNull
  public final RadioGroup rgRebateType;

  @NonNull
  public final TextView tvApplyPrice;

  @NonNull
  public final TextView tvInvoiceTip;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  @NonNull
  public final TextView tvView5;

  @NonNull
  public final TextView tvView6;

  @NonNull
  public final TextView tvView7;

  protected ActivityApplySubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCommit, ConstraintLayout conInvoice, ShapeLinearLayout conReject, ImageView deleteCover, View headHome, ToolbarBinding includeBar, ImageView ivInvoiceImg, LinearLayout llCommit, ShapeRadioButton radioRmb, ShapeRadioButton radioWant, RadioGroup rgRebateType, TextView tvApplyPrice, TextView tvInvoiceTip, TextView tvReject, TextView tvView1, TextView tvView2, TextView tvView3, TextView tvView4, TextView tvView5, TextView tvView6, TextView tvView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.conInvoice = conInvoice;
    this.conReject = conReject;
    this.deleteCover = deleteCover;
    this.headHome = headHome;
    this.includeBar = includeBar;
    setContainedBinding(this.includeBar);
    this.ivInvoiceImg = ivInvoiceImg;
    this.llCommit = llCommit;
    this.radioRmb = radioRmb;
    this.radioWant = radioWant;
    this.rgRebateType = rgRebateType;
    this.tvApplyPrice = tvApplyPrice;
    this.tvInvoiceTip = tvInvoiceTip;
    this.tvReject = tvReject;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.tvView5 = tvView5;
    this.tvView6 = tvView6;
    this.tvView7 = tvView7;
  }

  @NonNull
  public static ActivityApplySubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplySubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplySubsidyBinding>inflateInternal(inflater, R.layout.activity_apply_subsidy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplySubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplySubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplySubsidyBinding>inflateInternal(inflater, R.layout.activity_apply_subsidy, null, false, component);
  }

  public static ActivityApplySubsidyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplySubsidyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplySubsidyBinding)bind(component, view, R.layout.activity_apply_subsidy);
  }
}
