/*
 * Holds typed references to the views of the fragment_small_pr_withdrawal_edit layout, including
 * two RecyclerViews, and the static entry points that inflate or bind it. Each inflate overload
 * reaches inflateInternal with that layout id, and bind attaches to an existing tree. A subclass
 * passes the views to the protected constructor, which stores them and links the toolbar's nested
 * binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallPrWithdrawalEditBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnRecharge;

  @NonNull
  public final FrameLayout frameBtn;

  @NonNull
  public final RecyclerView imgRecycleView;

  /**
   * The included toolbar is held as its own binding, and its views are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ShapeConstraintLayout llVoucher;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvMeYue;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  protected FragmentSmallPrWithdrawalEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnRecharge, FrameLayout frameBtn, RecyclerView imgRecycleView,
      ToolbarBinding includeBar, ShapeConstraintLayout llVoucher, RecyclerView recycleView,
      TextView tvExamine, TextView tvMeYue, TextView tvView1, TextView tvView2) {
    // The field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.frameBtn = frameBtn;
    this.imgRecycleView = imgRecycleView;
    this.includeBar = includeBar;
    // Must follow the assignment above, since it is given this.includeBar; it makes this binding
    // the toolbar's parent.
    setContainedBinding(this.includeBar);
    this.llVoucher = llVoucher;
    this.recycleView = recycleView;
    this.tvExamine = tvExamine;
    this.tvMeYue = tvMeYue;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
  }

  @NonNull
  public static FragmentSmallPrWithdrawalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrWithdrawalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for
    // fragment_small_pr_withdrawal_edit.
    return ViewDataBinding.<FragmentSmallPrWithdrawalEditBinding>inflateInternal(inflater, R.layout.fragment_small_pr_withdrawal_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPrWithdrawalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrWithdrawalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are not applied, and the caller attaches
    // the returned root.
    return ViewDataBinding.<FragmentSmallPrWithdrawalEditBinding>inflateInternal(inflater, R.layout.fragment_small_pr_withdrawal_edit, null, false, component);
  }

  public static FragmentSmallPrWithdrawalEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPrWithdrawalEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout's tree for the cast to the returned type to hold.
    return (FragmentSmallPrWithdrawalEditBinding)bind(component, view, R.layout.fragment_small_pr_withdrawal_edit);
  }
}
