package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_trial_subsidy_view.
 */
public abstract class ItemTrialSubsidyViewBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.view.ShapeButton btnReceive;

  @NonNull
  public final android.widget.TextView tvTaskName;

  @NonNull
  public final android.widget.TextView tvTaskRebate;

  protected ItemTrialSubsidyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.view.ShapeButton btnReceive, android.widget.TextView tvTaskName, android.widget.TextView tvTaskRebate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.tvTaskName = tvTaskName;
    this.tvTaskRebate = tvTaskRebate;
  }

  @NonNull
  public static ItemTrialSubsidyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrialSubsidyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrialSubsidyViewBinding>inflateInternal(inflater, R.layout.item_trial_subsidy_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrialSubsidyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrialSubsidyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTrialSubsidyViewBinding>inflateInternal(inflater, R.layout.item_trial_subsidy_view, null, false, component);
  }

  public static ItemTrialSubsidyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrialSubsidyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrialSubsidyViewBinding)bind(component, view, R.layout.item_trial_subsidy_view);
  }
}
