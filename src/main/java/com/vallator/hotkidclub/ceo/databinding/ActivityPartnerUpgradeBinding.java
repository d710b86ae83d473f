/*
 * Holds typed references to the views of the partner upgrade layout, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The constructor
 * stores each reference. It also registers the included title bar binding as contained, so that
 * binding is driven through this one. The short inflate and bind overloads supply the default
 * binding component, then delegate to the deprecated overloads that take a component explicitly
 * and pass the layout resource to the base class helpers.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPartnerUpgradeBinding extends ViewDataBinding {
  /**
   * This field holds a binding for the included white title bar layout, not a plain view; the root
   * of that binding sits inside this layout.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  protected ActivityPartnerUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, AppCompatImageView imgProgress,
      ShapeLinearLayout llTop, TextView tvDesc, ShapeTextView tvNext,
      LinearLayoutCompat viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Marks this binding as the container of the title bar binding, so rebind requests raised by
    // the title bar are routed through this binding.
    setContainedBinding(this.constraintTitleBar);
    this.imgProgress = imgProgress;
    this.llTop = llTop;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityPartnerUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_partner_upgrade and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityPartnerUpgradeBinding>inflateInternal(inflater, R.layout.activity_partner_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityPartnerUpgradeBinding>inflateInternal(inflater, R.layout.activity_partner_upgrade, null, false, component);
  }

  public static ActivityPartnerUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_partner_upgrade; the cast relies on the base helper having
    // created a binding for that layout.
    return (ActivityPartnerUpgradeBinding)bind(component, view, R.layout.activity_partner_upgrade);
  }
}
