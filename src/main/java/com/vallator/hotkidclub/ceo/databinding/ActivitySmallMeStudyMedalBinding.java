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
 * Binding of activity_small_me_study_medal.
 */
public abstract class ActivitySmallMeStudyMedalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvMedalCount;

  protected ActivitySmallMeStudyMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recycleView, TextView tvMedalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tvMedalCount = tvMedalCount;
  }

  @NonNull
  public static ActivitySmallMeStudyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallMeStudyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallMeStudyMedalBinding>inflateInternal(inflater, R.layout.activity_small_me_study_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallMeStudyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallMeStudyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallMeStudyMedalBinding>inflateInternal(inflater, R.layout.activity_small_me_study_medal, null, false, component);
  }

  public static ActivitySmallMeStudyMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallMeStudyMedalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallMeStudyMedalBinding)bind(component, view, R.layout.activity_small_me_study_medal);
  }
}
