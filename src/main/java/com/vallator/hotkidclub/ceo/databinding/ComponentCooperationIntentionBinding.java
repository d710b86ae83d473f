package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of component_cooperation_intention.
 */
public abstract class ComponentCooperationIntentionBinding extends ViewDataBinding {
  @NonNull
  public final TextView edAmount;

  @NonNull
  public final com.vallator.hotkidclub.ceo.widget.WithCountEditTextView editRemark;

  @NonNull
  public final cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout tagFlow;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTime;

  protected ComponentCooperationIntentionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView edAmount, com.vallator.hotkidclub.ceo.widget.WithCountEditTextView editRemark, cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout tagFlow, TextView tvSelect, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAmount = edAmount;
    this.editRemark = editRemark;
    this.tagFlow = tagFlow;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ComponentCooperationIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCooperationIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCooperationIntentionBinding>inflateInternal(inflater, R.layout.component_cooperation_intention, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCooperationIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCooperationIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentCooperationIntentionBinding>inflateInternal(inflater, R.layout.component_cooperation_intention, null, false, component);
  }

  public static ComponentCooperationIntentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCooperationIntentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentCooperationIntentionBinding)bind(component, view, R.layout.component_cooperation_intention);
  }
}
