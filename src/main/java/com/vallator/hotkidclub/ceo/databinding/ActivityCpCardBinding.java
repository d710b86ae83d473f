/*
 * Declares typed handles for the activity_cp_card layout. These include two flag images, a toolbar
 * include, a QR image, a round user image, and user text fields such as name, phone, department
 * and identity. The static factories either inflate that layout or attach to an existing view, and
 * each one ends in ViewDataBinding. Factories called without a component use
 * DataBindingUtil.getDefaultComponent. The constructor assigns all sixteen fields and registers
 * the toolbar include as a contained binding, so its rebinds go through this one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCpCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBigFlag;

  @NonNull
  public final ImageView bgFlag;

  @NonNull
  public final android.widget.LinearLayout conView;

  @NonNull
  public final android.widget.FrameLayout frameImg;

  /**
   * This is the included toolbar's own binding, not a plain view. Its views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivQr;

  /**
   * The field's type, RoundImageView, is the app's own view class from its mvp.views package.
   */
  @NonNull
  public final com.vallator.hotkidclub.ceo.mvp.views.RoundImageView ivUserImg;

  /**
   * The ShapeLinearLayout and ShapeTextView types come from the com.hjq.shape library.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeLinearLayout llUserAdder;

  @NonNull
  public final ImageView logoHhr;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUserAdder;

  @NonNull
  public final android.widget.TextView tvUserDepartment;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvUserIdentity;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvView2;

  /**
   * Parameters arrive in field-name order, and the implementation maps its slot array onto this
   * order.
   */
  protected ActivityCpCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBigFlag, ImageView bgFlag, android.widget.LinearLayout conView, android.widget.FrameLayout frameImg, ToolbarBinding includeBar,
      ImageView ivQr, com.vallator.hotkidclub.ceo.mvp.views.RoundImageView ivUserImg, com.hjq.shape.layout.ShapeLinearLayout llUserAdder, ImageView logoHhr,
      TextView tvSave, TextView tvUserAdder, android.widget.TextView tvUserDepartment, com.hjq.shape.view.ShapeTextView tvUserIdentity, TextView tvUserName, TextView tvUserPhone,
      TextView tvView2) {
    // The superclass stores the component, root and local field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBigFlag = bgBigFlag;
    this.bgFlag = bgFlag;
    this.conView = conView;
    this.frameImg = frameImg;
    this.includeBar = includeBar;
    // Links the toolbar binding to this one, after the field is set, so that the include's rebind
    // requests are routed through this binding.
    setContainedBinding(this.includeBar);
    this.ivQr = ivQr;
    this.ivUserImg = ivUserImg;
    this.llUserAdder = llUserAdder;
    this.logoHhr = logoHhr;
    this.tvSave = tvSave;
    this.tvUserAdder = tvUserAdder;
    this.tvUserDepartment = tvUserDepartment;
    this.tvUserIdentity = tvUserIdentity;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvView2 = tvView2;
  }

  @NonNull
  public static ActivityCpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // detached.
    return ViewDataBinding.<ActivityCpCardBinding>inflateInternal(inflater, R.layout.activity_cp_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply.
    return ViewDataBinding.<ActivityCpCardBinding>inflateInternal(inflater, R.layout.activity_cp_card, null, false, component);
  }

  public static ActivityCpCardBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_cp_card, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the implementation for this layout id. The cast assumes the view came from
    // activity_cp_card.
    return (ActivityCpCardBinding)bind(component, view, R.layout.activity_cp_card);
  }
}
