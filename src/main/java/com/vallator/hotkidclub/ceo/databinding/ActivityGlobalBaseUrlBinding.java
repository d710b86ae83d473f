/*
 * Gives typed access to the activity_global_base_url layout's views: three ShapeButtons, a copy
 * Button, a device id TextView and an included toolbar binding. The constructor stores each
 * reference and registers the toolbar as a child binding. The inflate overloads create the view
 * tree from R.layout.activity_global_base_url. The bind overloads wrap a view already inflated
 * from that layout. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import android.widget.TextView;
import android.widget.Button;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityGlobalBaseUrlBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSwitchPreRelease;

  @NonNull
  public final ShapeButton btnSwitchQa;

  @NonNull
  public final ShapeButton btnSwitchRelease;

  /**
   * Binding for the included toolbar layout, whose own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final Button btnCopy;

  /**
   * The arguments come in the subclass's cast order. Fields are assigned in a different order,
   * which is harmless because each field is final and set once.
   */
  protected ActivityGlobalBaseUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSwitchPreRelease, ShapeButton btnSwitchQa, ShapeButton btnSwitchRelease,
      ToolbarBinding includeBar, TextView tvDeviceId, Button btnCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.tvDeviceId = tvDeviceId;
    this.btnSwitchPreRelease = btnSwitchPreRelease;
    this.btnSwitchQa = btnSwitchQa;
    this.btnSwitchRelease = btnSwitchRelease;
    this.includeBar = includeBar;
    // Links the toolbar binding to this one, so that its pending work and rebinds are driven by
    // this binding.
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivityGlobalBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityGlobalBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalBaseUrlBinding>inflateInternal(inflater, R.layout.activity_global_base_url, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlobalBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalBaseUrlBinding>inflateInternal(inflater, R.layout.activity_global_base_url, null, false, component);
  }

  /**
   * The view must come from activity_global_base_url.
   */
  public static ActivityGlobalBaseUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalBaseUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGlobalBaseUrlBinding)bind(component, view, R.layout.activity_global_base_url);
  }
}
