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
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_exam_introduce.
 */
public abstract class ActivitySmallExamIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnInExam;

  @NonNull
  public final TextView btnInRank;

  @NonNull
  public final View groupView;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivRankRemark;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvExamInTime;

  @NonNull
  public final TextView tvExamStandard;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvExamTips;

  protected ActivitySmallExamIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnInExam, TextView btnInRank, View groupView, ToolbarBinding includeBar, ImageView ivRankRemark, TextView tvExamCount, TextView tvExamInTime, TextView tvExamStandard, TextView tvExamTime, TextView tvExamTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInExam = btnInExam;
    this.btnInRank = btnInRank;
    this.groupView = groupView;
    this.includeBar = includeBar;
    this.ivRankRemark = ivRankRemark;
    this.tvExamCount = tvExamCount;
    this.tvExamInTime = tvExamInTime;
    this.tvExamStandard = tvExamStandard;
    this.tvExamTime = tvExamTime;
    this.tvExamTips = tvExamTips;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySmallExamIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallExamIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallExamIntroduceBinding>inflateInternal(inflater, R.layout.activity_small_exam_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallExamIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallExamIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallExamIntroduceBinding>inflateInternal(inflater, R.layout.activity_small_exam_introduce, null, false, component);
  }

  public static ActivitySmallExamIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallExamIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallExamIntroduceBinding)bind(component, view, R.layout.activity_small_exam_introduce);
  }
}
