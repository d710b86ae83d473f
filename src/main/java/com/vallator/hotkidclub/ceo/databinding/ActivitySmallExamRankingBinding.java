package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_exam_ranking.
 */
public abstract class ActivitySmallExamRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conRank1;

  @NonNull
  public final ConstraintLayout conRank2;

  @NonNull
  public final ConstraintLayout conRank3;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivUserHead1;

  @NonNull
  public final ImageView ivUserHead2;

  @NonNull
  public final ImageView ivUserHead3;

  @NonNull
  public final LinearLayout ll123;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserName3;

  @NonNull
  public final TextView tvUserScore1;

  @NonNull
  public final TextView tvUserScore2;

  @NonNull
  public final TextView tvUserScore3;

  @NonNull
  public final TextView tvUserTime1;

  @NonNull
  public final TextView tvUserTime2;

  @NonNull
  public final TextView tvUserTime3;

  protected ActivitySmallExamRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conRank1, ConstraintLayout conRank2, ConstraintLayout conRank3, ToolbarBinding includeBar, ImageView ivUserHead1, ImageView ivUserHead2, ImageView ivUserHead3, LinearLayout ll123, RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvUserName1, TextView tvUserName2, TextView tvUserName3, TextView tvUserScore1, TextView tvUserScore2, TextView tvUserScore3, TextView tvUserTime1, TextView tvUserTime2, TextView tvUserTime3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conRank1 = conRank1;
    this.conRank2 = conRank2;
    this.conRank3 = conRank3;
    this.includeBar = includeBar;
    this.ivUserHead1 = ivUserHead1;
    this.ivUserHead2 = ivUserHead2;
    this.ivUserHead3 = ivUserHead3;
    this.ll123 = ll123;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.tvUserScore1 = tvUserScore1;
    this.tvUserScore2 = tvUserScore2;
    this.tvUserScore3 = tvUserScore3;
    this.tvUserTime1 = tvUserTime1;
    this.tvUserTime2 = tvUserTime2;
    this.tvUserTime3 = tvUserTime3;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySmallExamRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallExamRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallExamRankingBinding>inflateInternal(inflater, R.layout.activity_small_exam_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallExamRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallExamRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallExamRankingBinding>inflateInternal(inflater, R.layout.activity_small_exam_ranking, null, false, component);
  }

  public static ActivitySmallExamRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallExamRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallExamRankingBinding)bind(component, view, R.layout.activity_small_exam_ranking);
  }
}
