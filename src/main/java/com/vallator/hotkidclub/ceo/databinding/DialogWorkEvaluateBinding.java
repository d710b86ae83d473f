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
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_work_evaluate.
 */
public abstract class DialogWorkEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvView1;

  protected DialogWorkEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageClose, RecyclerView recycleView, TextView tvView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.recycleView = recycleView;
    this.tvView1 = tvView1;
  }

  @NonNull
  public static DialogWorkEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkEvaluateBinding>inflateInternal(inflater, R.layout.dialog_work_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkEvaluateBinding>inflateInternal(inflater, R.layout.dialog_work_evaluate, null, false, component);
  }

  public static DialogWorkEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWorkEvaluateBinding)bind(component, view, R.layout.dialog_work_evaluate);
  }
}
