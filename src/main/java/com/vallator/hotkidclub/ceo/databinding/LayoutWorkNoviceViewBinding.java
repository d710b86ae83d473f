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
 * Binding of layout_work_novice_view.
 */
public abstract class LayoutWorkNoviceViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conNoviceTask;

  @NonNull
  public final android.widget.TextView tvViewPrice;

  protected LayoutWorkNoviceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout conNoviceTask, android.widget.TextView tvViewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conNoviceTask = conNoviceTask;
    this.tvViewPrice = tvViewPrice;
  }

  @NonNull
  public static LayoutWorkNoviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkNoviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkNoviceViewBinding>inflateInternal(inflater, R.layout.layout_work_novice_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkNoviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkNoviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkNoviceViewBinding>inflateInternal(inflater, R.layout.layout_work_novice_view, null, false, component);
  }

  public static LayoutWorkNoviceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkNoviceViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWorkNoviceViewBinding)bind(component, view, R.layout.layout_work_novice_view);
  }
}
