/*
 * Holds typed references to the views of the activity_small_old_customers layout and creates
 * instances either by inflating that layout or by binding a view already inflated from it. Each
 * view field is final and assigned once in the constructor, so the references stay fixed for the
 * life of the binding. The overloads without a component forward to the component-taking ones with
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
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
 * Abstract, so inflate and bind always return an instance of a subclass that the data binding
 * framework resolves from the layout id; callers should depend only on this type.
 */
public abstract class ActivitySmallOldCustomersBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGotoCustomer;

  @NonNull
  public final ShapeButton btnReceive;

  @NonNull
  public final FrameLayout frameWeb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final ShapeLinearLayout ll1View1;

  @NonNull
  public final ShapeLinearLayout ll2;

  @NonNull
  public final ShapeLinearLayout ll2View1;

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
  public final TextView tv1View1;

  @NonNull
  public final TextView tv2View1;

  @NonNull
  public final TextView tv3View1;

  @NonNull
  public final TextView tvActivatableCount;

  @NonNull
  public final TextView tvActivationNum;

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

  @NonNull
  public final TextView tvView0;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  protected ActivitySmallOldCustomersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnGotoCustomer, ShapeButton btnReceive, FrameLayout frameWeb, ImageView ivBack,
      ShapeLinearLayout ll1, ShapeLinearLayout ll1View1, ShapeLinearLayout ll2,
      ShapeLinearLayout ll2View1, RecyclerView recycle1, RecyclerView recycle2,
      SmartRefreshLayout refresh, FrameLayout titleBar, TextView toolbarSmallTitle, TextView tv1View1,
      TextView tv2View1, TextView tv3View1, TextView tvActivatableCount, TextView tvActivationNum,
      TextView tvAvailableCount, TextView tvGrandCount, ShapeTextView tvTaskCycle,
      TextView tvTaskTotal, TextView tvTips, TextView tvView0, TextView tvView1, TextView tvView2,
      TextView tvView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoCustomer = btnGotoCustomer;
    this.btnReceive = btnReceive;
    this.frameWeb = frameWeb;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.ll1View1 = ll1View1;
    this.ll2 = ll2;
    this.ll2View1 = ll2View1;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.toolbarSmallTitle = toolbarSmallTitle;
    this.tv1View1 = tv1View1;
    this.tv2View1 = tv2View1;
    this.tv3View1 = tv3View1;
    this.tvActivatableCount = tvActivatableCount;
    this.tvActivationNum = tvActivationNum;
    this.tvAvailableCount = tvAvailableCount;
    this.tvGrandCount = tvGrandCount;
    this.tvTaskCycle = tvTaskCycle;
    this.tvTaskTotal = tvTaskTotal;
    this.tvTips = tvTips;
    this.tvView0 = tvView0;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
  }

  @NonNull
  public static ActivitySmallOldCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated hierarchy is added to root or
    // only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallOldCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the inflated binding come back as this type without a cast
    // at the call site.
    return ViewDataBinding.<ActivitySmallOldCustomersBinding>inflateInternal(inflater, R.layout.activity_small_old_customers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallOldCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating without a parent, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallOldCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy, so no parent layout
    // parameters are applied to the root view.
    return ViewDataBinding.<ActivitySmallOldCustomersBinding>inflateInternal(inflater, R.layout.activity_small_old_customers, null, false, component);
  }

  public static ActivitySmallOldCustomersBinding bind(@NonNull View view) {
    // Use when the layout was inflated elsewhere, such as by setContentView, and only the binding
    // object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallOldCustomersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind returns a general ViewDataBinding; the view
    // passed in must be the root of activity_small_old_customers for the lookup by layout id to
    // yield this type.
    return (ActivitySmallOldCustomersBinding)bind(component, view, R.layout.activity_small_old_customers);
  }
}
