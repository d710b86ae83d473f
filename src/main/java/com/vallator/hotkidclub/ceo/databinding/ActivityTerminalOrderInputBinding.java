/*
 * Holds typed references to the views of the activity_terminal_order_input layout. It also holds
 * the nested binding of an included toolbar. The views are an add button, a guideline, two lists,
 * a scroll container, sixteen text views and three plain views. The protected constructor takes
 * every view in one fixed order and links the toolbar binding to this one. The inflate and bind
 * overloads pass this layout's id to inflateInternal or bind, with DataBindingUtil's default
 * component when the caller gives none.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityTerminalOrderInputBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnAddOrder;

  /**
   * A ConstraintLayout guideline, held only as a reference.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * A nested binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  /**
   * Separate from recycleView; the two lists come from different ids and are easy to swap by
   * mistake.
   */
  @NonNull
  public final RecyclerView recycleImgView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Only a NestedScrollView field; it is a different view from the _root handed to the superclass.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderImg;

  @NonNull
  public final TextView tvOrderItem;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPartnersName;

  @NonNull
  public final TextView tvTerminalName;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  /**
   * view1 to view3 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  protected ActivityTerminalOrderInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnAddOrder, Guideline guideLine, ToolbarBinding includeBar,
      RecyclerView recycleImgView, RecyclerView recycleView, NestedScrollView rootView,
      TextView tvName1, TextView tvName2, TextView tvName3, TextView tvName4, TextView tvOrderCount,
      TextView tvOrderImg, TextView tvOrderItem, TextView tvOrderTime, TextView tvPartnersName,
      TextView tvTerminalName, TextView tvView1, TextView tvView2, TextView tvView3,
      TextView tvView4, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOrder = btnAddOrder;
    this.guideLine = guideLine;
    this.includeBar = includeBar;
    // Registers this binding as the toolbar binding's container, so toolbar rebind requests go
    // through this outer binding.
    setContainedBinding(this.includeBar);
    this.recycleImgView = recycleImgView;
    this.recycleView = recycleView;
    this.rootView = rootView;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderImg = tvOrderImg;
    this.tvOrderItem = tvOrderItem;
    this.tvOrderTime = tvOrderTime;
    this.tvPartnersName = tvPartnersName;
    this.tvTerminalName = tvTerminalName;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityTerminalOrderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalOrderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with a null root the inflated root receives
    // no parent layout params.
    return ViewDataBinding.<ActivityTerminalOrderInputBinding>inflateInternal(inflater, R.layout.activity_terminal_order_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalOrderInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalOrderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to its container.
    return ViewDataBinding.<ActivityTerminalOrderInputBinding>inflateInternal(inflater, R.layout.activity_terminal_order_input, null, false, component);
  }

  public static ActivityTerminalOrderInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerminalOrderInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_terminal_order_input
    // layout.
    return (ActivityTerminalOrderInputBinding)bind(component, view, R.layout.activity_terminal_order_input);
  }
}
