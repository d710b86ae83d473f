/*
 * Gives typed access to the views of the activity_small_guide_month_input layout: the price input,
 * voucher and order-image texts, example image, image list, confirm button with its frame, and the
 * nested toolbar's own binding. A caller gets an instance in one of two ways: one of the inflate
 * overloads inflates the layout, or bind wraps a view that is already inflated. Both paths go
 * through ViewDataBinding, which builds the concrete subclass and hands each view it found to the
 * protected constructor. Every field is final and set once, so a binding always refers to the tree
 * it was created for.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ActivitySmallGuideMonthInputBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final EditText etPriceCount;

  @NonNull
  public final ShapeFrameLayout frameBtn;

  /**
   * This is a binding, not a view: the toolbar layout's views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RoundImageView ivExample;

  @NonNull
  public final RecyclerView recycleImgView;

  @NonNull
  public final TextView tvOrderImg;

  @NonNull
  public final TextView tvPosVoucher;

  @NonNull
  public final TextView tvVoucherTips;

  /**
   * The subclass has already located the views passed in. ViewDataBinding uses _localFieldCount,
   * the number of observable fields the subclass tracks, to size its listener slots.
   */
  protected ActivitySmallGuideMonthInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnConfirm, EditText etPriceCount, ShapeFrameLayout frameBtn,
      ToolbarBinding includeBar, RoundImageView ivExample, RecyclerView recycleImgView,
      TextView tvOrderImg, TextView tvPosVoucher, TextView tvVoucherTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPriceCount = etPriceCount;
    this.frameBtn = frameBtn;
    this.includeBar = includeBar;
    this.ivExample = ivExample;
    this.recycleImgView = recycleImgView;
    this.tvOrderImg = tvOrderImg;
    this.tvPosVoucher = tvPosVoucher;
    this.tvVoucherTips = tvVoucherTips;
  }

  @NonNull
  public static ActivitySmallGuideMonthInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set. With attachToRoot
    // false, root still supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallGuideMonthInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallGuideMonthInputBinding>inflateInternal(inflater, R.layout.activity_small_guide_month_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallGuideMonthInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallGuideMonthInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ActivitySmallGuideMonthInputBinding>inflateInternal(inflater, R.layout.activity_small_guide_month_input, null, false, component);
  }

  public static ActivitySmallGuideMonthInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallGuideMonthInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_small_guide_month_input for the lookup and cast to yield
    // this type.
    return (ActivitySmallGuideMonthInputBinding)bind(component, view, R.layout.activity_small_guide_month_input);
  }
}
