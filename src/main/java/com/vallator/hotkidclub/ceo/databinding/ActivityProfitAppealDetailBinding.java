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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Exposes the views of activity_profit_appeal_detail that carry ids and the included head view, in the order the binding passes them.
 */
public abstract class ActivityProfitAppealDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView appealImg;

  @NonNull
  public final TextView appealReason;

  @NonNull
  public final TextView appealReasonNeed;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView categoryNeed;

  @NonNull
  public final ShapeConstraintLayout clAppealImg;

  @NonNull
  public final ShapeConstraintLayout clAppealReason;

  @NonNull
  public final ShapeConstraintLayout clCategory;

  @NonNull
  public final CommonHeadViewBinding constraintTitleBar;

  @NonNull
  public final RecyclerView rvAppealImg;

  @NonNull
  public final TagFlowLayout tagCatrgory;

  @NonNull
  public final TextView tvAppealReason;

  protected ActivityProfitAppealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appealImg, TextView appealReason, TextView appealReasonNeed, TextView category, TextView categoryNeed, ShapeConstraintLayout clAppealImg, ShapeConstraintLayout clAppealReason, ShapeConstraintLayout clCategory, CommonHeadViewBinding constraintTitleBar, RecyclerView rvAppealImg, TagFlowLayout tagCatrgory, TextView tvAppealReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealImg = appealImg;
    this.appealReason = appealReason;
    this.appealReasonNeed = appealReasonNeed;
    this.category = category;
    this.categoryNeed = categoryNeed;
    this.clAppealImg = clAppealImg;
    this.clAppealReason = clAppealReason;
    this.clCategory = clCategory;
    this.constraintTitleBar = constraintTitleBar;
    setContainedBinding(this.constraintTitleBar);
    this.rvAppealImg = rvAppealImg;
    this.tagCatrgory = tagCatrgory;
    this.tvAppealReason = tvAppealReason;
  }

  @NonNull
  public static ActivityProfitAppealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitAppealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitAppealDetailBinding>inflateInternal(inflater, R.layout.activity_profit_appeal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfitAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitAppealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitAppealDetailBinding>inflateInternal(inflater, R.layout.activity_profit_appeal_detail, null, false, component);
  }

  public static ActivityProfitAppealDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfitAppealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfitAppealDetailBinding)bind(component, view, R.layout.activity_profit_appeal_detail);
  }
}
