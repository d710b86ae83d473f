/*
 * Holds typed references to the views of the activity_terminal_order_details layout. These are two
 * lists, a row container, four text views, two ShapeTextViews and the nested binding of an
 * included white header layout. The protected constructor receives them all in one call and links
 * the header binding to this one. The inflate and bind overloads end in inflateInternal or bind
 * with this layout's id, and the shorter overloads supply DataBindingUtil's default component.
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

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityTerminalOrderDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included common_head_view_white layout, not a view.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final RecyclerView recycleImgView;

  /**
   * Easy to confuse with recycleImgView; the two are separate RecyclerViews found under different
   * ids.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView tvInput;

  @NonNull
  public final ShapeTextView tvNullify;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPartnersName;

  @NonNull
  public final TextView tvTerminalName;

  protected ActivityTerminalOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, LinearLayout llVoucher,
      RecyclerView recycleImgView, RecyclerView recyclerView, TextView tvCount,
      ShapeTextView tvInput, ShapeTextView tvNullify, TextView tvOrderTime,
      TextView tvPartnersName, TextView tvTerminalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Registers this binding as the header binding's container, so the header's rebind requests go
    // through this outer binding.
    setContainedBinding(this.constraintTitleBar);
    this.llVoucher = llVoucher;
    this.recycleImgView = recycleImgView;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvInput = tvInput;
    this.tvNullify = tvNullify;
    this.tvOrderTime = tvOrderTime;
    this.tvPartnersName = tvPartnersName;
    this.tvTerminalName = tvTerminalName;
  }

  @NonNull
  public static ActivityTerminalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; a null root leaves the inflated
    // root without parent layout params.
    return ViewDataBinding.<ActivityTerminalOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_terminal_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityTerminalOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_terminal_order_details, null, false, component);
  }

  public static ActivityTerminalOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerminalOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_terminal_order_details
    // layout.
    return (ActivityTerminalOrderDetailsBinding)bind(component, view, R.layout.activity_terminal_order_details);
  }
}
