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
import com.hjq.shape.view.ShapeTextView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_profit_appeal.
 */
public abstract class ActivityProfitAppealBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final TextView etAppealReason;

  @NonNull
  public final RecyclerView rvAppealImg;

  @NonNull
  public final TagFlowLayout tagFlowHistory;

  @NonNull
  public final TextView tvAppealImgNum;

  @NonNull
  public final TextView tvAppealReasonNum;

  @NonNull
  public final ShapeTextView tvSubmit;

  protected ActivityProfitAppealBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, TextView etAppealReason, RecyclerView rvAppealImg, TagFlowLayout tagFlowHistory, TextView tvAppealImgNum, TextView tvAppealReasonNum, ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.etAppealReason = etAppealReason;
    this.rvAppealImg = rvAppealImg;
    this.tagFlowHistory = tagFlowHistory;
    this.tvAppealImgNum = tvAppealImgNum;
    this.tvAppealReasonNum = tvAppealReasonNum;
    this.tvSubmit = tvSubmit;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivityProfitAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitAppealBinding>inflateInternal(inflater, R.layout.activity_profit_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfitAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitAppealBinding>inflateInternal(inflater, R.layout.activity_profit_appeal, null, false, component);
  }

  public static ActivityProfitAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfitAppealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfitAppealBinding)bind(component, view, R.layout.activity_profit_appeal);
  }
}
