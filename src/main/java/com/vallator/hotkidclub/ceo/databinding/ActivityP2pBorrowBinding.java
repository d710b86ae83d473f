/*
 * Gives typed access to the views of the activity_p2p_borrow layout: an included toolbar, a
 * refresh container around a list, and three text views. Every inflate and bind overload ends in a
 * ViewDataBinding helper that is given R.layout.activity_p2p_borrow and builds the concrete
 * subclass. That subclass fills the final fields through the protected constructor, so each
 * reference is set once and never changes.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityP2pBorrowBinding extends ViewDataBinding {
  /**
   * Holds the included toolbar's own binding, not a View, so the toolbar's views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWare;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the concrete subclass passes 1,
   * for the toolbar binding.
   */
  protected ActivityP2pBorrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includeBar, RecyclerView recycleView, SmartRefreshLayout refresh,
      TextView tvOrganization, TextView tvTime, TextView tvWare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvOrganization = tvOrganization;
    this.tvTime = tvTime;
    this.tvWare = tvWare;
  }

  @NonNull
  public static ActivityP2pBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP2pBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityP2pBorrowBinding>inflateInternal(inflater, R.layout.activity_p2p_borrow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP2pBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument form, which inflates with a null parent and attachToRoot false, so
    // the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP2pBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityP2pBorrowBinding>inflateInternal(inflater, R.layout.activity_p2p_borrow, null, false, component);
  }

  public static ActivityP2pBorrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityP2pBorrowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id through DataBindingUtil; the
    // cast relies on that binding being of this class.
    return (ActivityP2pBorrowBinding)bind(component, view, R.layout.activity_p2p_borrow);
  }
}
