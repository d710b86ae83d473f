package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_video_evaluate.
 */
public abstract class FragmentVideoEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEndEvaluate;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCourseScore;

  protected FragmentVideoEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnEndEvaluate, AndRatingBar ratingBar, RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvCourseScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndEvaluate = btnEndEvaluate;
    this.ratingBar = ratingBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvCourseScore = tvCourseScore;
  }

  @NonNull
  public static FragmentVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEvaluateBinding>inflateInternal(inflater, R.layout.fragment_video_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEvaluateBinding>inflateInternal(inflater, R.layout.fragment_video_evaluate, null, false, component);
  }

  public static FragmentVideoEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoEvaluateBinding)bind(component, view, R.layout.fragment_video_evaluate);
  }
}
