package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_sale_task.
 */
public abstract class ActivitySmallSaleTaskBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnHistoryTask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvTaskTotal;

  protected ActivitySmallSaleTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnHistoryTask, ImageView ivBack, FrameLayout titleBar, TextView tvTaskTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistoryTask = btnHistoryTask;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvTaskTotal = tvTaskTotal;
  }

  @NonNull
  public static ActivitySmallSaleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSaleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallSaleTaskBinding>inflateInternal(inflater, R.layout.activity_small_sale_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallSaleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSaleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallSaleTaskBinding>inflateInternal(inflater, R.layout.activity_small_sale_task, null, false, component);
  }

  public static ActivitySmallSaleTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallSaleTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallSaleTaskBinding)bind(component, view, R.layout.activity_small_sale_task);
  }
}
