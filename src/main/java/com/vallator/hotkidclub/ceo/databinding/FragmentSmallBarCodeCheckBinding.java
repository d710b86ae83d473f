/*
 * Gives typed access to the views of the fragment_small_bar_code_check layout: one public final
 * field per bound view, plus the binding of the included toolbar. The concrete subclass finds the
 * views in an inflated tree and passes them to the protected constructor. That constructor stores
 * them once and registers the toolbar binding as a child. Instances come from the static inflate
 * methods for a new tree, or from bind for a tree that already exists. Each overload without a
 * component argument forwards to its counterpart with the default binding component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallBarCodeCheckBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGoto;

  @NonNull
  public final ShapeEditText edCostName;

  @NonNull
  public final AppCompatImageView imgProgress;

  /**
   * Not a view but the binding of the included toolbar layout, with its own pending state. The
   * subclass forwards invalidation, the lifecycle owner and binding passes to it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ShapeLinearLayout llReject;

  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final RecyclerView recycleView2;

  @NonNull
  public final RecyclerView recycleView3;

  @NonNull
  public final RecyclerView recycleView4;

  @NonNull
  public final RecyclerView recycleView5;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvApprovalName;

  @NonNull
  public final TextView tvApprovalPrice;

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

  protected FragmentSmallBarCodeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnGoto, ShapeEditText edCostName, AppCompatImageView imgProgress,
      ToolbarBinding includeBar, ShapeLinearLayout llReject, RecyclerView recycleView1,
      RecyclerView recycleView2, RecyclerView recycleView3, RecyclerView recycleView4,
      RecyclerView recycleView5, FrameLayout titleBar, TextView tvApprovalName,
      TextView tvApprovalPrice, TextView tvReject, TextView tvView1, TextView tvView2,
      TextView tvView3, TextView tvView4, TextView tvView5, TextView tvView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoto = btnGoto;
    this.edCostName = edCostName;
    this.imgProgress = imgProgress;
    this.includeBar = includeBar;
    // Makes this binding the container of the toolbar binding, so a rebind requested by the
    // toolbar is forwarded here and runs as part of this binding's pass.
    setContainedBinding(this.includeBar);
    this.llReject = llReject;
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
    this.recycleView3 = recycleView3;
    this.recycleView4 = recycleView4;
    this.recycleView5 = recycleView5;
    this.titleBar = titleBar;
    this.tvApprovalName = tvApprovalName;
    this.tvApprovalPrice = tvApprovalPrice;
    this.tvReject = tvReject;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.tvView5 = tvView5;
    this.tvView6 = tvView6;
  }

  @NonNull
  public static FragmentSmallBarCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallBarCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches the result only when attachToRoot is
    // true, and returns the binding made for the new tree; with a null root the tree stays
    // detached.
    return ViewDataBinding.<FragmentSmallBarCodeCheckBinding>inflateInternal(inflater, R.layout.fragment_small_bar_code_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallBarCodeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallBarCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallBarCodeCheckBinding>inflateInternal(inflater, R.layout.fragment_small_bar_code_check, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSmallBarCodeCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallBarCodeCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library creates the binding for the given layout id; the cast holds because the id
    // passed is this class's own layout.
    return (FragmentSmallBarCodeCheckBinding)bind(component, view, R.layout.fragment_small_bar_code_check);
  }
}
