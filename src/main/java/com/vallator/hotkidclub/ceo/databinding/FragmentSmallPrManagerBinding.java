/*
 * Declares typed, final view fields for the fragment_small_pr_manager layout, along with static
 * factories that inflate that layout or attach to an already inflated copy of it. A subclass finds
 * the views and passes them to the constructor, which assigns each field once. The factories hand
 * the layout id to ViewDataBinding, which returns the binding class registered for that layout.
 * Callers either inflate a new view tree or bind an existing root.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallPrManagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnAccountManager;

  @NonNull
  public final ShapeButton btnDetail;

  @NonNull
  public final ShapeButton btnRecharge;

  @NonNull
  public final ShapeButton btnRechargeCustomer;

  @NonNull
  public final ShapeButton btnUrgentReview;

  @NonNull
  public final ShapeButton btnWithdrawal;

  @NonNull
  public final ShapeConstraintLayout conActive;

  /**
   * Holds the binding of the included toolbar layout rather than a plain View, so its own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ShapeLinearLayout llCustomer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvActiveInfo;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvDjYue;

  @NonNull
  public final ShapeTextView tvFreeze;

  @NonNull
  public final TextView tvKyYue;

  @NonNull
  public final TextView tvMeYue;

  @NonNull
  public final TextView tvUrgentReview;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  @NonNull
  public final View view1;

  /**
   * Parameters come in alphabetical field order, not layout order. Many share the type ShapeButton
   * or TextView, so passing two of them in swapped positions still compiles but wires the wrong
   * views to the fields.
   */
  protected FragmentSmallPrManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnAccountManager, ShapeButton btnDetail, ShapeButton btnRecharge,
      ShapeButton btnRechargeCustomer, ShapeButton btnUrgentReview, ShapeButton btnWithdrawal,
      ShapeConstraintLayout conActive, ToolbarBinding includeBar, LinearLayout llBtn,
      ShapeLinearLayout llCustomer, RecyclerView recycleView, SmartRefreshLayout refresh,
      TextView tvActiveInfo, TextView tvActiveName, TextView tvDjYue, ShapeTextView tvFreeze,
      TextView tvKyYue, TextView tvMeYue, TextView tvUrgentReview, TextView tvView1,
      TextView tvView2, TextView tvView3, TextView tvView4, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountManager = btnAccountManager;
    this.btnDetail = btnDetail;
    this.btnRecharge = btnRecharge;
    this.btnRechargeCustomer = btnRechargeCustomer;
    this.btnUrgentReview = btnUrgentReview;
    this.btnWithdrawal = btnWithdrawal;
    this.conActive = conActive;
    this.includeBar = includeBar;
    // Links the toolbar binding to this one, so that a rebind the toolbar requests is routed
    // through this binding.
    setContainedBinding(this.includeBar);
    this.llBtn = llBtn;
    this.llCustomer = llCustomer;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvActiveInfo = tvActiveInfo;
    this.tvActiveName = tvActiveName;
    this.tvDjYue = tvDjYue;
    this.tvFreeze = tvFreeze;
    this.tvKyYue = tvKyYue;
    this.tvMeYue = tvMeYue;
    this.tvUrgentReview = tvUrgentReview;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentSmallPrManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the app, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallPrManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_small_pr_manager and returns its binding; attachToRoot
    // decides whether the new tree is added to root or only takes layout params from it.
    return ViewDataBinding.<FragmentSmallPrManagerBinding>inflateInternal(inflater, R.layout.fragment_small_pr_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPrManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallPrManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned tree is detached; the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentSmallPrManagerBinding>inflateInternal(inflater, R.layout.fragment_small_pr_manager, null, false, component);
  }

  public static FragmentSmallPrManagerBinding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPrManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_small_pr_manager tree, since the layout id passed here
    // decides which binding class is created.
    return (FragmentSmallPrManagerBinding)bind(component, view, R.layout.fragment_small_pr_manager);
  }
}
