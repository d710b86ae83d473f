/*
 * Holds typed references to the views of the activity_want_coin_list layout and offers static
 * factories that either inflate that layout or attach to a view already built from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id, so the binding returned is whatever the data binding runtime maps to that
 * layout. The fields are final and set once in the constructor, so a subclass must supply every
 * view up front.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeCheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityWantCoinListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSortMonth;

  @NonNull
  public final RelativeLayout rlTools;

  @NonNull
  public final RecyclerView rvCoinListMonth;

  @NonNull
  public final AppCompatTextView tvExpiredTip;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ShapeCheckBox tvScreen;

  /**
   * _localFieldCount tells the base class how many observed slots to track, and subclasses must
   * pass the views in the order the parameters list them.
   */
  protected ActivityWantCoinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTips, ToolbarBinding includeBar, SmartRefreshLayout refreshLayout,
      RelativeLayout rlSortMonth, RelativeLayout rlTools, RecyclerView rvCoinListMonth,
      AppCompatTextView tvExpiredTip, TextView tvMonth, ShapeCheckBox tvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTips = clTips;
    this.includeBar = includeBar;
    this.refreshLayout = refreshLayout;
    this.rlSortMonth = rlSortMonth;
    this.rlTools = rlTools;
    this.rvCoinListMonth = rvCoinListMonth;
    this.tvExpiredTip = tvExpiredTip;
    this.tvMonth = tvMonth;
    this.tvScreen = tvScreen;
  }

  @NonNull
  public static ActivityWantCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers that never set one still get a
    // working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWantCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWantCoinListBinding>inflateInternal(inflater, R.layout.activity_want_coin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWantCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWantCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityWantCoinListBinding>inflateInternal(inflater, R.layout.activity_want_coin_list, null, false, component);
  }

  public static ActivityWantCoinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWantCoinListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_want_coin_list instead of inflating a new
    // one.
    return (ActivityWantCoinListBinding)bind(component, view, R.layout.activity_want_coin_list);
  }
}
