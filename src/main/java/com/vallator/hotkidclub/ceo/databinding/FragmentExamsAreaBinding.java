package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_exams_area.
 */
public abstract class FragmentExamsAreaBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView recyclePractice;

  @NonNull
  public final RecyclerView recycleViewMedal;

  @NonNull
  public final View slMedal;

  @NonNull
  public final View slPractice;

  @NonNull
  public final View slTop;

  @NonNull
  public final TextView tvNotJoinNum;

  @NonNull
  public final TextView tvNotPassNum;

  @NonNull
  public final TextView tvPassNum;

  @NonNull
  public final TextView tvRequireNum;

  protected FragmentExamsAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, RecyclerView recyclePractice, RecyclerView recycleViewMedal, View slMedal, View slPractice, View slTop, TextView tvNotJoinNum, TextView tvNotPassNum, TextView tvPassNum, TextView tvRequireNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recyclePractice = recyclePractice;
    this.recycleViewMedal = recycleViewMedal;
    this.slMedal = slMedal;
    this.slPractice = slPractice;
    this.slTop = slTop;
    this.tvNotJoinNum = tvNotJoinNum;
    this.tvNotPassNum = tvNotPassNum;
    this.tvPassNum = tvPassNum;
    this.tvRequireNum = tvRequireNum;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static FragmentExamsAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamsAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamsAreaBinding>inflateInternal(inflater, R.layout.fragment_exams_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamsAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamsAreaBinding>inflateInternal(inflater, R.layout.fragment_exams_area, null, false, component);
  }

  public static FragmentExamsAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamsAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamsAreaBinding)bind(component, view, R.layout.fragment_exams_area);
  }
}
