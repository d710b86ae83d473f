package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_new_customers.
 */
public abstract class ActivitySmallNewCustomersBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGotoCustomer;

  @NonNull
  public final ShapeButton btnReceive;

  @NonNull
  public final FrameLayout frameWeb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeLinearLayout ll2;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView toolbarSmallTitle;

  @NonNull
  public final TextView tvActivatableCount;

  @NonNull
  public final TextView tvAvailableCount;

  @NonNull
  public final TextView tvGrandCount;

  @NonNull
  public final ShapeTextView tvTaskCycle;

  @NonNull
  public final TextView tvTaskTotal;

  @NonNull
  public final TextView tvTips;

  protected ActivitySmallNewCustomersBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnGotoCustomer, ShapeButton btnReceive, FrameLayout frameWeb, ImageView ivBack, ShapeLinearLayout ll2, RecyclerView recycle1, RecyclerView recycle2, SmartRefreshLayout refresh, FrameLayout titleBar, TextView toolbarSmallTitle, TextView tvActivatableCount, TextView tvAvailableCount, TextView tvGrandCount, ShapeTextView tvTaskCycle, TextView tvTaskTotal, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoCustomer = btnGotoCustomer;
    this.btnReceive = btnReceive;
    this.frameWeb = frameWeb;
    this.ivBack = ivBack;
    this.ll2 = ll2;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.toolbarSmallTitle = toolbarSmallTitle;
    this.tvActivatableCount = tvActivatableCount;
    this.tvAvailableCount = tvAvailableCount;
    this.tvGrandCount = tvGrandCount;
    this.tvTaskCycle = tvTaskCycle;
    this.tvTaskTotal = tvTaskTotal;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivitySmallNewCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallNewCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallNewCustomersBinding>inflateInternal(inflater, R.layout.activity_small_new_customers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallNewCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallNewCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallNewCustomersBinding>inflateInternal(inflater, R.layout.activity_small_new_customers, null, false, component);
  }

  public static ActivitySmallNewCustomersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallNewCustomersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallNewCustomersBinding)bind(component, view, R.layout.activity_small_new_customers);
  }
}
