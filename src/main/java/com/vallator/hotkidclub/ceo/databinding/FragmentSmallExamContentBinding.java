package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_small_exam_content.
 */
public abstract class FragmentSmallExamContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conReview;

  @NonNull
  public final TextView evInputAnswer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicTag;

  @NonNull
  public final TextView tvTopicType;

  protected FragmentSmallExamContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conReview, TextView evInputAnswer, RecyclerView recycleView, NestedScrollView rootView, TextView tvAnalysis, TextView tvAnswer, TextView tvTopicName, TextView tvTopicTag, TextView tvTopicType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conReview = conReview;
    this.evInputAnswer = evInputAnswer;
    this.recycleView = recycleView;
    this.rootView = rootView;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvTopicName = tvTopicName;
    this.tvTopicTag = tvTopicTag;
    this.tvTopicType = tvTopicType;
  }

  @NonNull
  public static FragmentSmallExamContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallExamContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallExamContentBinding>inflateInternal(inflater, R.layout.fragment_small_exam_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallExamContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallExamContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallExamContentBinding>inflateInternal(inflater, R.layout.fragment_small_exam_content, null, false, component);
  }

  public static FragmentSmallExamContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallExamContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallExamContentBinding)bind(component, view, R.layout.fragment_small_exam_content);
  }
}
