package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_small_work_achievement_task.
 */
public abstract class FragmentSmallWorkAchievementTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeTextView tvTaskTip;

  protected FragmentSmallWorkAchievementTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, ShapeTextView tvTaskTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvTaskTip = tvTaskTip;
  }

  @NonNull
  public static FragmentSmallWorkAchievementTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallWorkAchievementTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallWorkAchievementTaskBinding>inflateInternal(inflater, R.layout.fragment_small_work_achievement_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallWorkAchievementTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallWorkAchievementTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallWorkAchievementTaskBinding>inflateInternal(inflater, R.layout.fragment_small_work_achievement_task, null, false, component);
  }

  public static FragmentSmallWorkAchievementTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallWorkAchievementTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallWorkAchievementTaskBinding)bind(component, view, R.layout.fragment_small_work_achievement_task);
  }
}
