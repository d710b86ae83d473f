/*
 * Declares typed handles for the views of the activity_profit_appeal_result_detail layout, plus
 * static factories that inflate that layout or attach to an already inflated root. A subclass
 * supplies every handle once through the protected constructor, and the fields never change after
 * that. The included title bar is also registered as a contained binding, so it is rebound and
 * observed together with this one. Overloads without a component forward to the ones taking
 * DataBindingUtil.getDefaultComponent(), which pass this layout's resource id to ViewDataBinding
 * to do the inflating or binding.
 */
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityProfitAppealResultDetailBinding extends ViewDataBinding {
  /**
   * Every handle below is final and declared non-null, and is assigned once in the constructor.
   */
  @NonNull
  public final TextView adjustItem;

  @NonNull
  public final TextView adjustItemDetail;

  @NonNull
  public final TextView appealImg;

  @NonNull
  public final TextView appealReason;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView categoryDetail;

  @NonNull
  public final TextView categoryNeed;

  @NonNull
  public final TextView checkFile;

  @NonNull
  public final ShapeLinearLayout checkResult;

  @NonNull
  public final ShapeConstraintLayout clAppealImg;

  @NonNull
  public final ShapeConstraintLayout clAppealReason;

  @NonNull
  public final ShapeConstraintLayout clCategory;

  @NonNull
  public final ShapeConstraintLayout clMyAppeal;

  @NonNull
  public final ShapeConstraintLayout clPlaceCheckResult;

  /**
   * This is the binding of the included header rather than a plain view; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommonHeadViewBinding constraintTitleBar;

  @NonNull
  public final TextView placeCheckResult;

  @NonNull
  public final TextView placeCheckResultNeed;

  @NonNull
  public final ShapeRelativeLayout rlAdjustItem;

  @NonNull
  public final ShapeRelativeLayout rlCheckFile;

  @NonNull
  public final RecyclerView rvAdjustItem;

  @NonNull
  public final RecyclerView rvAppealImg;

  @NonNull
  public final RecyclerView rvCheckFile;

  @NonNull
  public final RecyclerView rvCheckImg;

  /**
   * Flow layout from the zhy flowlayout library, kept under the field name tagCatrgory as spelled
   * in the layout id.
   */
  @NonNull
  public final TagFlowLayout tagCatrgory;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvAppealReason;

  @NonNull
  public final TextView tvCheckResult;

  /**
   * Project widget from the common.widget package, passed in like the other views.
   */
  @NonNull
  public final WorkDownloadView workDownload;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks, and it goes
   * straight to ViewDataBinding. The view parameters arrive in field-name order.
   */
  protected ActivityProfitAppealResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adjustItem, TextView adjustItemDetail, TextView appealImg,
      TextView appealReason, TextView category, TextView categoryDetail, TextView categoryNeed,
      TextView checkFile, ShapeLinearLayout checkResult, ShapeConstraintLayout clAppealImg,
      ShapeConstraintLayout clAppealReason, ShapeConstraintLayout clCategory,
      ShapeConstraintLayout clMyAppeal, ShapeConstraintLayout clPlaceCheckResult,
      CommonHeadViewBinding constraintTitleBar, TextView placeCheckResult,
      TextView placeCheckResultNeed, ShapeRelativeLayout rlAdjustItem,
      ShapeRelativeLayout rlCheckFile, RecyclerView rvAdjustItem, RecyclerView rvAppealImg,
      RecyclerView rvCheckFile, RecyclerView rvCheckImg, TagFlowLayout tagCatrgory, TextView tips,
      TextView tvAppealReason, TextView tvCheckResult, WorkDownloadView workDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustItem = adjustItem;
    this.adjustItemDetail = adjustItemDetail;
    this.appealImg = appealImg;
    this.appealReason = appealReason;
    this.category = category;
    this.categoryDetail = categoryDetail;
    this.categoryNeed = categoryNeed;
    this.checkFile = checkFile;
    this.checkResult = checkResult;
    this.clAppealImg = clAppealImg;
    this.clAppealReason = clAppealReason;
    this.clCategory = clCategory;
    this.clMyAppeal = clMyAppeal;
    this.clPlaceCheckResult = clPlaceCheckResult;
    this.constraintTitleBar = constraintTitleBar;
    // Registers the header as a child binding so it follows this binding; it needs the field
    // already assigned, so it comes right after the assignment.
    setContainedBinding(this.constraintTitleBar);
    this.placeCheckResult = placeCheckResult;
    this.placeCheckResultNeed = placeCheckResultNeed;
    this.rlAdjustItem = rlAdjustItem;
    this.rlCheckFile = rlCheckFile;
    this.rvAdjustItem = rvAdjustItem;
    this.rvAppealImg = rvAppealImg;
    this.rvCheckFile = rvCheckFile;
    this.rvCheckImg = rvCheckImg;
    this.tagCatrgory = tagCatrgory;
    this.tips = tips;
    this.tvAppealReason = tvAppealReason;
    this.tvCheckResult = tvCheckResult;
    this.workDownload = workDownload;
  }

  /**
   * Shortest overload: no parent, not attached, default component.
   */
  @NonNull
  public static ActivityProfitAppealResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitAppealResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any parent, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityProfitAppealResultDetailBinding>inflateInternal(inflater, R.layout.activity_profit_appeal_result_detail, null, false, component);
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityProfitAppealResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitAppealResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitAppealResultDetailBinding>inflateInternal(inflater, R.layout.activity_profit_appeal_result_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityProfitAppealResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitAppealResultDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of
    // activity_profit_appeal_result_detail.
    return (ActivityProfitAppealResultDetailBinding)bind(component, view, R.layout.activity_profit_appeal_result_detail);
  }
}
