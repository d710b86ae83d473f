/*
 * Holds typed references to the views of the activity_system_setting layout: a button, a list, two
 * text views and the nested binding of an included toolbar. The static inflate and bind overloads
 * all end in the library's inflateInternal or bind, using this layout's id. The shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySystemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGoto;

  /**
   * A nested binding for the included toolbar layout, not a view; the subclass passes it
   * invalidation, lifecycle owner and rebinds.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvChangeWork;

  @NonNull
  public final TextView tvIpc;

  protected ActivitySystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnGoto, ToolbarBinding includeBar, RecyclerView recycleView,
      TextView tvChangeWork, TextView tvIpc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoto = btnGoto;
    this.includeBar = includeBar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // are scheduled through this outer binding.
    setContainedBinding(this.includeBar);
    this.recycleView = recycleView;
    this.tvChangeWork = tvChangeWork;
    this.tvIpc = tvIpc;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; with a null root the
    // layout's root element gets no parent layout params.
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, null, false, component);
  }

  public static ActivitySystemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_system_setting layout.
    return (ActivitySystemSettingBinding)bind(component, view, R.layout.activity_system_setting);
  }
}
