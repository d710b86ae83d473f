/*
 * Gives typed access to the views of the activity_partner_terminal_order_details layout: a white
 * header include, two lists, a reason row, a voucher row, a record input and two ShapeTextView
 * views. Callers get an instance from an inflate or bind overload. Each overload passes
 * R.layout.activity_partner_terminal_order_details to a ViewDataBinding helper, and the concrete
 * subclass then fills the final fields through the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

public abstract class ActivityPartnerTerminalOrderDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included white header layout; its views are reached through this object.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  /**
   * Typed as the project's WithCountEditTextView, so its own methods are callable without a cast.
   */
  @NonNull
  public final WithCountEditTextView editRecord;

  /**
   * llReason is a LinearLayoutCompat while llVoucher is a plain LinearLayout, so code that treats
   * both rows alike must use a shared supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayoutCompat llReason;

  @NonNull
  public final LinearLayout llVoucher;

  /**
   * recycleImgView and recyclerView are separate lists with near-identical names, and swapping
   * them still compiles.
   */
  @NonNull
  public final RecyclerView recycleImgView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCredential;

  /**
   * tvInput and tvNullify are com.hjq.shape ShapeTextView instances; the other labels are plain
   * TextView.
   */
  @NonNull
  public final ShapeTextView tvInput;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final ShapeTextView tvNullify;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPartnersName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTerminalName;

  /**
   * Parameters follow field order, not layout slot order; the subclass maps each slot to its
   * parameter, for example slot 12 to editRecord.
   */
  protected ActivityPartnerTerminalOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      WithCountEditTextView editRecord, LinearLayoutCompat llReason, LinearLayout llVoucher,
      RecyclerView recycleImgView, RecyclerView recyclerView, TextView tvCredential,
      ShapeTextView tvInput, TextView tvItem, ShapeTextView tvNullify, TextView tvOrderTime,
      TextView tvPartnersName, TextView tvReason, TextView tvTerminalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.editRecord = editRecord;
    this.llReason = llReason;
    this.llVoucher = llVoucher;
    this.recycleImgView = recycleImgView;
    this.recyclerView = recyclerView;
    this.tvCredential = tvCredential;
    this.tvInput = tvInput;
    this.tvItem = tvItem;
    this.tvNullify = tvNullify;
    this.tvOrderTime = tvOrderTime;
    this.tvPartnersName = tvPartnersName;
    this.tvReason = tvReason;
    this.tvTerminalName = tvTerminalName;
  }

  @NonNull
  public static ActivityPartnerTerminalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerTerminalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerTerminalOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_partner_terminal_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerTerminalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the form that inflates with a null parent and attachToRoot false, so the returned
    // root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerTerminalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerTerminalOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_partner_terminal_order_details, null, false, component);
  }

  public static ActivityPartnerTerminalOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerTerminalOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id through DataBindingUtil; the
    // cast assumes it is of this class.
    return (ActivityPartnerTerminalOrderDetailsBinding)bind(component, view, R.layout.activity_partner_terminal_order_details);
  }
}
