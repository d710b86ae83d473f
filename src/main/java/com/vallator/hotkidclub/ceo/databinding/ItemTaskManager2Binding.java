package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_task_manager_2.
 */
public abstract class ItemTaskManager2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSuit;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final TextView tvRebateCondition;

  @NonNull
  public final TextView tvRebateType;

  @NonNull
  public final TextView tvTaskForOrder;

  @NonNull
  public final TextView tvTaskNoPartInfo;

  @NonNull
  public final TextView tvTaskPartName;

  @NonNull
  public final TextView tvTaskRebate;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvRebateTip;

  protected ItemTaskManager2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSuit, RecyclerView recycle1, TextView tvRebateCondition, TextView tvRebateType, TextView tvTaskForOrder, TextView tvTaskNoPartInfo, TextView tvTaskPartName, TextView tvTaskRebate, TextView tvTaskTime, TextView tvRebateTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSuit = llSuit;
    this.recycle1 = recycle1;
    this.tvRebateCondition = tvRebateCondition;
    this.tvRebateType = tvRebateType;
    this.tvTaskForOrder = tvTaskForOrder;
    this.tvTaskNoPartInfo = tvTaskNoPartInfo;
    this.tvTaskPartName = tvTaskPartName;
    this.tvTaskRebate = tvTaskRebate;
    this.tvTaskTime = tvTaskTime;
    this.tvRebateTip = tvRebateTip;
  }

  @NonNull
  public static ItemTaskManager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskManager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskManager2Binding>inflateInternal(inflater, R.layout.item_task_manager_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskManager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskManager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskManager2Binding>inflateInternal(inflater, R.layout.item_task_manager_2, null, false, component);
  }

  public static ItemTaskManager2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskManager2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskManager2Binding)bind(component, view, R.layout.item_task_manager_2);
  }
}
