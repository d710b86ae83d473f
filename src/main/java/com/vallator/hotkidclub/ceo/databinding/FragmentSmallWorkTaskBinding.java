package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_small_work_task.
 */
public abstract class FragmentSmallWorkTaskBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnToTask;

  @NonNull
  public final ShapeLinearLayout llView1;

  @NonNull
  public final ShapeLinearLayout llView2;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCountGold;

  @NonNull
  public final TextView tvCountTask;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ShapeTextView tvTaskTip;

  protected FragmentSmallWorkTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnToTask, ShapeLinearLayout llView1, ShapeLinearLayout llView2, ProgressBar pgProgress, RecyclerView recycleView, TextView tvCountGold, TextView tvCountTask, TextView tvProgress, ShapeTextView tvTaskTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToTask = btnToTask;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.pgProgress = pgProgress;
    this.recycleView = recycleView;
    this.tvCountGold = tvCountGold;
    this.tvCountTask = tvCountTask;
    this.tvProgress = tvProgress;
    this.tvTaskTip = tvTaskTip;
  }

  @NonNull
  public static FragmentSmallWorkTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallWorkTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallWorkTaskBinding>inflateInternal(inflater, R.layout.fragment_small_work_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallWorkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallWorkTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallWorkTaskBinding>inflateInternal(inflater, R.layout.fragment_small_work_task, null, false, component);
  }

  public static FragmentSmallWorkTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallWorkTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallWorkTaskBinding)bind(component, view, R.layout.fragment_small_work_task);
  }
}
