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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_task_centre.
 */
public abstract class DialogTaskCentreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTask;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout ll2;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTaskState;

  protected DialogTaskCentreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnTask, ImageView ivClose, ShapeLinearLayout ll2, RecyclerView recycleView, TextView tvTaskState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTask = btnTask;
    this.ivClose = ivClose;
    this.ll2 = ll2;
    this.recycleView = recycleView;
    this.tvTaskState = tvTaskState;
  }

  @NonNull
  public static DialogTaskCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCentreBinding>inflateInternal(inflater, R.layout.dialog_task_centre, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCentreBinding>inflateInternal(inflater, R.layout.dialog_task_centre, null, false, component);
  }

  public static DialogTaskCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCentreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCentreBinding)bind(component, view, R.layout.dialog_task_centre);
  }
}
