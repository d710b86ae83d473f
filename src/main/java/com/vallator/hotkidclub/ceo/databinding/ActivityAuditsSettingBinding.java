/*
 * Holds typed references to the views of the activity_audits_setting layout (cancel and commit
 * buttons, an order-audit switch, a price row with offer-price text, an editable price field, a
 * tip text and the included white title bar) and offers static entry points that produce them. The
 * inflate overloads build the views from the layout resource, while the bind overloads attach to
 * views that already exist. Each overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one, and the binding library then builds the
 * concrete subclass that fills these fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityAuditsSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnCommit;

  /**
   * Holds the binding of the included common head layout, not a plain view. The subclass registers
   * it as a contained binding, so its rebinds and lifecycle owner follow this one.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final SwitchCompat switchOrderAudit;

  @NonNull
  public final ShapeTextView tvOfferPrice;

  @NonNull
  public final ShapeEditText tvPrice;

  @NonNull
  public final ShapeTextView tvTip;

  /**
   * Only stores view references that the subclass has already looked up and cast. The local field
   * count tells the base class how many observed fields to track, and the subclass passes one.
   */
  protected ActivityAuditsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnCancel, ShapeButton btnCommit, CommonHeadViewWhiteBinding constraintTitleBar,
      LinearLayoutCompat llPrice, SwitchCompat switchOrderAudit, ShapeTextView tvOfferPrice,
      ShapeEditText tvPrice, ShapeTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.constraintTitleBar = constraintTitleBar;
    this.llPrice = llPrice;
    this.switchOrderAudit = switchOrderAudit;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityAuditsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. Otherwise root only supplies layout
    // params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditsSettingBinding>inflateInternal(inflater, R.layout.activity_audits_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views come back detached and without parent layout params.
    return ViewDataBinding.<ActivityAuditsSettingBinding>inflateInternal(inflater, R.layout.activity_audits_setting, null, false, component);
  }

  public static ActivityAuditsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_audits_setting, because the base
    // bind looks up the binding by that layout id.
    return (ActivityAuditsSettingBinding)bind(component, view, R.layout.activity_audits_setting);
  }
}
