package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Exposes the views of dialog_booking_act that carry ids, in the order the binding passes them.
 */
public abstract class DialogBookingActBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llNextCombina;

  @NonNull
  public final LinearLayoutCompat llNextMonth;

  @NonNull
  public final LinearLayoutCompat llNextSign;

  @NonNull
  public final LinearLayoutCompat llThisCombina;

  @NonNull
  public final LinearLayoutCompat llThisMonth;

  @NonNull
  public final LinearLayoutCompat llThisSign;

  @NonNull
  public final TagFlowLayout tagNextCombinaMonthView;

  @NonNull
  public final TagFlowLayout tagNextSingMonthView;

  @NonNull
  public final TagFlowLayout tagThisCombinaMonthView;

  @NonNull
  public final TagFlowLayout tagThisSingMonthView;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvNextCombinaTxtView;

  @NonNull
  public final TextView tvNextReserve;

  @NonNull
  public final TextView tvNextSingTxtView;

  @NonNull
  public final TextView tvNextTitle;

  @NonNull
  public final TextView tvThisCombinaTxtView;

  @NonNull
  public final TextView tvThisReserve;

  @NonNull
  public final TextView tvThisSingTxtView;

  @NonNull
  public final TextView tvThisTitle;

  @NonNull
  public final TextView tvTitle;

  protected DialogBookingActBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat llNextCombina, LinearLayoutCompat llNextMonth, LinearLayoutCompat llNextSign, LinearLayoutCompat llThisCombina, LinearLayoutCompat llThisMonth, LinearLayoutCompat llThisSign, TagFlowLayout tagNextCombinaMonthView, TagFlowLayout tagNextSingMonthView, TagFlowLayout tagThisCombinaMonthView, TagFlowLayout tagThisSingMonthView, ShapeTextView tvConfirm, TextView tvNextCombinaTxtView, TextView tvNextReserve, TextView tvNextSingTxtView, TextView tvNextTitle, TextView tvThisCombinaTxtView, TextView tvThisReserve, TextView tvThisSingTxtView, TextView tvThisTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNextCombina = llNextCombina;
    this.llNextMonth = llNextMonth;
    this.llNextSign = llNextSign;
    this.llThisCombina = llThisCombina;
    this.llThisMonth = llThisMonth;
    this.llThisSign = llThisSign;
    this.tagNextCombinaMonthView = tagNextCombinaMonthView;
    this.tagNextSingMonthView = tagNextSingMonthView;
    this.tagThisCombinaMonthView = tagThisCombinaMonthView;
    this.tagThisSingMonthView = tagThisSingMonthView;
    this.tvConfirm = tvConfirm;
    this.tvNextCombinaTxtView = tvNextCombinaTxtView;
    this.tvNextReserve = tvNextReserve;
    this.tvNextSingTxtView = tvNextSingTxtView;
    this.tvNextTitle = tvNextTitle;
    this.tvThisCombinaTxtView = tvThisCombinaTxtView;
    this.tvThisReserve = tvThisReserve;
    this.tvThisSingTxtView = tvThisSingTxtView;
    this.tvThisTitle = tvThisTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBookingActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookingActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBookingActBinding>inflateInternal(inflater, R.layout.dialog_booking_act, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookingActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookingActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBookingActBinding>inflateInternal(inflater, R.layout.dialog_booking_act, null, false, component);
  }

  public static DialogBookingActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookingActBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBookingActBinding)bind(component, view, R.layout.dialog_booking_act);
  }
}
