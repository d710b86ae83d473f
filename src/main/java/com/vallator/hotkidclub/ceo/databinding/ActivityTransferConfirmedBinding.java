/*
 * Gives typed access to the views of the activity_transfer_confirmed layout, which shows an order
 * price, account name, number and bank, an upload image, two shaped containers, six numbered text
 * views and two buttons, under an included toolbar. The static inflate methods build the tree from
 * that layout resource, and bind wraps an existing one. The constructor stores all sixteen
 * references and registers the toolbar as a contained binding, so invalidation and rebinding in
 * the subclass can reach it. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract holder; the concrete subclass locates each view and calls the protected constructor
 * once.
 */
public abstract class ActivityTransferConfirmedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnBlack;

  @NonNull
  public final ShapeButton btnSure;

  @NonNull
  public final ShapeConstraintLayout conView1;

  @NonNull
  public final ShapeConstraintLayout conView2;

  @NonNull
  public final ImageView imageUpload;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final TextView tvAccountBank;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvOrderPrice;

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

  /**
   * Sixteen view arguments in alphabetical field order; a caller must match this order exactly, as
   * same-typed TextViews would be swapped silently otherwise.
   */
  protected ActivityTransferConfirmedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnBlack, ShapeButton btnSure,
      ShapeConstraintLayout conView1, ShapeConstraintLayout conView2, ImageView imageUpload,
      ToolbarBinding includeBar, TextView tvAccountBank, TextView tvAccountName,
      TextView tvAccountNumber, TextView tvOrderPrice, TextView tvView1, TextView tvView2,
      TextView tvView3, TextView tvView4, TextView tvView5, TextView tvView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlack = btnBlack;
    this.btnSure = btnSure;
    this.conView1 = conView1;
    this.conView2 = conView2;
    this.imageUpload = imageUpload;
    this.includeBar = includeBar;
    // Registers includeBar as a child binding so the subclass can forward invalidation, pending
    // checks and execution to the toolbar.
    setContainedBinding(this.includeBar);
    this.tvAccountBank = tvAccountBank;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.tvView5 = tvView5;
    this.tvView6 = tvView6;
  }

  @NonNull
  public static ActivityTransferConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_transfer_confirmed; when attachToRoot is false the optional root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTransferConfirmedBinding>inflateInternal(inflater, R.layout.activity_transfer_confirmed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the tree detached.
    return ViewDataBinding.<ActivityTransferConfirmedBinding>inflateInternal(inflater, R.layout.activity_transfer_confirmed, null, false, component);
  }

  public static ActivityTransferConfirmedBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferConfirmedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated view by looking it up with this layout id and casting to this
    // type.
    return (ActivityTransferConfirmedBinding)bind(component, view, R.layout.activity_transfer_confirmed);
  }
}
