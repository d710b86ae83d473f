/*
 * Exposes typed, final references to the sixteen bound views of fragment_small_pr_active, among
 * them the included toolbar binding, two RecyclerViews, a recharge button, two shape layouts and
 * the text fields for account and activity details. A subclass maps the views and hands them to
 * the protected constructor in a fixed order. Callers reach an instance through the static inflate
 * and bind methods, all of which delegate to ViewDataBinding with this layout's id and the default
 * component unless one is given.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallPrActiveBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnRecharge;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ShapeLinearLayout llDesc;

  @NonNull
  public final ShapeLinearLayout llPrRecord;

  @NonNull
  public final RecyclerView recycleActiveView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAccountPrice;

  @NonNull
  public final TextView tvAccountUnit;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvActiveRule;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvPrAccount;

  /**
   * Parameter order must line up with the argument order in the subclass, which draws each view
   * from a different slot of the mapped array; for example btnRecharge comes from slot 16 and
   * tvPrAccount from slot 2.
   */
  protected FragmentSmallPrActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnRecharge, Guideline guideline1, ToolbarBinding includeBar,
      ShapeLinearLayout llDesc, ShapeLinearLayout llPrRecord, RecyclerView recycleActiveView,
      RecyclerView recycleView, TextView tv1, TextView tv2, TextView tvAccountNum,
      TextView tvAccountPrice, TextView tvAccountUnit, TextView tvActiveName, TextView tvActiveRule,
      TextView tvActiveTime, TextView tvPrAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.guideline1 = guideline1;
    this.includeBar = includeBar;
    // Registers the included toolbar as contained, so its rebinding runs from this binding's pass.
    setContainedBinding(this.includeBar);
    this.llDesc = llDesc;
    this.llPrRecord = llPrRecord;
    this.recycleActiveView = recycleActiveView;
    this.recycleView = recycleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccountNum = tvAccountNum;
    this.tvAccountPrice = tvAccountPrice;
    this.tvAccountUnit = tvAccountUnit;
    this.tvActiveName = tvActiveName;
    this.tvActiveRule = tvActiveRule;
    this.tvActiveTime = tvActiveTime;
    this.tvPrAccount = tvPrAccount;
  }

  /**
   * attachToRoot chooses whether the inflated tree joins root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static FragmentSmallPrActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking a component are deprecated; the shorter forms pass
   * DataBindingUtil.getDefaultComponent in its place.
   */
  @NonNull
  @Deprecated
  public static FragmentSmallPrActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPrActiveBinding>inflateInternal(inflater, R.layout.fragment_small_pr_active, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static FragmentSmallPrActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPrActiveBinding>inflateInternal(inflater, R.layout.fragment_small_pr_active, null, false, component);
  }

  /**
   * Binds an existing root view of fragment_small_pr_active; the cast below assumes the view was
   * inflated from that layout.
   */
  public static FragmentSmallPrActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPrActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallPrActiveBinding)bind(component, view, R.layout.fragment_small_pr_active);
  }
}
