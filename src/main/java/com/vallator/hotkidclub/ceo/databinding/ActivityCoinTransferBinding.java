/*
 * Holds typed references to the views of the coin transfer screen and provides static factories
 * that inflate or attach to R.layout.activity_coin_transfer. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are filled once, through the protected
 * constructor, by a subclass that has located the views, such as ActivityCoinTransferBindingImpl.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

public abstract class ActivityCoinTransferBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ConstraintLayout clTransferOut;

  /**
   * This is the binding of an included header layout, not a view; the header's own views are
   * reached through its fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final WorkDownloadView downloadView;

  @NonNull
  public final WithCountEditTextView editBdRemark;

  @NonNull
  public final ShapeFrameLayout frameBtn;

  @NonNull
  public final ImageAdapterComponent imageAdapterComponent;

  @NonNull
  public final ShapeLinearLayout llCoinType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCountAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ShapeTextView tvInResult;

  @NonNull
  public final TextView tvInSelect;

  @NonNull
  public final ShapeTextView tvOutResult;

  @NonNull
  public final TextView tvOutSelect;

  @NonNull
  public final TextView tvTransferSelect;

  @NonNull
  public final TextView tvTransferTip;

  /**
   * Each view is stored exactly as passed in. _localFieldCount tells the base class how many
   * observed slots to keep, and the subclass below passes 1 for the included title bar.
   */
  protected ActivityCoinTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConfirm, ConstraintLayout clTransferOut,
      CommonHeadViewWhiteBinding constraintTitleBar, WorkDownloadView downloadView,
      WithCountEditTextView editBdRemark, ShapeFrameLayout frameBtn,
      ImageAdapterComponent imageAdapterComponent, ShapeLinearLayout llCoinType,
      RecyclerView recyclerView, TextView tvCountAmount, TextView tvDescription,
      ShapeTextView tvInResult, TextView tvInSelect, ShapeTextView tvOutResult,
      TextView tvOutSelect, TextView tvTransferSelect, TextView tvTransferTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clTransferOut = clTransferOut;
    this.constraintTitleBar = constraintTitleBar;
    this.downloadView = downloadView;
    this.editBdRemark = editBdRemark;
    this.frameBtn = frameBtn;
    this.imageAdapterComponent = imageAdapterComponent;
    this.llCoinType = llCoinType;
    this.recyclerView = recyclerView;
    this.tvCountAmount = tvCountAmount;
    this.tvDescription = tvDescription;
    this.tvInResult = tvInResult;
    this.tvInSelect = tvInSelect;
    this.tvOutResult = tvOutResult;
    this.tvOutSelect = tvOutSelect;
    this.tvTransferSelect = tvTransferSelect;
    this.tvTransferTip = tvTransferTip;
  }

  @NonNull
  public static ActivityCoinTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the four-argument overload inflate the layout; the
    // result joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it; the type argument
    // fixes the static type of that result.
    return ViewDataBinding.<ActivityCoinTransferBinding>inflateInternal(inflater, R.layout.activity_coin_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so layout params a parent would supply are not applied and the root
    // view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a standalone tree that the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityCoinTransferBinding>inflateInternal(inflater, R.layout.activity_coin_transfer, null, false, component);
  }

  public static ActivityCoinTransferBinding bind(@NonNull View view) {
    // Same lookup as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view was made for activity_coin_transfer.
    return (ActivityCoinTransferBinding)bind(component, view, R.layout.activity_coin_transfer);
  }
}
