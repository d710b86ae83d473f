package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_marker_address.
 */
public abstract class DialogMarkerAddressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConform;

  @NonNull
  public final Button btnNavigator;

  @NonNull
  public final LinearLayout clLastBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLastBuy;

  @NonNull
  public final TextView tvLastVisit;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvOperate;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ShapeTextView tvType;

  protected DialogMarkerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnConform, Button btnNavigator, LinearLayout clLastBuy, ImageView ivClose, TextView tvAmount, TextView tvCustomerName, TextView tvDistance, TextView tvLastBuy, TextView tvLastVisit, ShapeTextView tvLevel, TextView tvLoc, TextView tvName, ShapeTextView tvOperate, AppCompatTextView tvOrder, TextView tvPhone, ShapeTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConform = btnConform;
    this.btnNavigator = btnNavigator;
    this.clLastBuy = clLastBuy;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvDistance = tvDistance;
    this.tvLastBuy = tvLastBuy;
    this.tvLastVisit = tvLastVisit;
    this.tvLevel = tvLevel;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogMarkerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarkerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarkerAddressBinding>inflateInternal(inflater, R.layout.dialog_marker_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarkerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarkerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMarkerAddressBinding>inflateInternal(inflater, R.layout.dialog_marker_address, null, false, component);
  }

  public static DialogMarkerAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarkerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMarkerAddressBinding)bind(component, view, R.layout.dialog_marker_address);
  }
}
