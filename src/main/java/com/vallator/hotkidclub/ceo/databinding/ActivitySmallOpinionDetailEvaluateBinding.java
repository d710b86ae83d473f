/*
 * Declares the typed view handles for activity_small_opinion_detail_evaluate, plus static entry
 * points to inflate that layout or bind an already inflated one. All inflate overloads reach
 * ViewDataBinding.inflateInternal, and all bind overloads reach ViewDataBinding.bind, with
 * R.layout.activity_small_opinion_detail_evaluate. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The library creates the concrete subclass, which fills
 * these final fields through the protected constructor. Two fields, editFrame and includeBar, hold
 * nested bindings of included layouts rather than views, so their inner widgets are reached
 * through those objects.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallOpinionDetailEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCommit;

  /**
   * A nested WidgetEdittextWithCountBinding, not a View; the edit text and its counter are reached
   * through it.
   */
  @NonNull
  public final WidgetEdittextWithCountBinding editFrame;

  @NonNull
  public final ShapeFrameLayout frameCommit;

  @NonNull
  public final FrameLayout frameEdit;

  /**
   * A nested ToolbarBinding for the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivRatingDissatisfied;

  @NonNull
  public final ImageView ivRatingSatisfied;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final ShapeLinearLayout llRatingDissatisfied;

  @NonNull
  public final ShapeLinearLayout llRatingSatisfied;

  @NonNull
  public final LinearLayout ratingBar;

  @NonNull
  public final TextView tvEvaluateFlag;

  @NonNull
  public final TextView tvFeedbackFlag;

  @NonNull
  public final TextView tvRatingDissatisfied;

  @NonNull
  public final TextView tvRatingSatisfied;

  @NonNull
  public final TextView type;

  /**
   * The parameter order is the contract with the subclass, which passes each cast in exactly this
   * sequence. Same-typed neighbours, such as ivRatingDissatisfied and ivRatingSatisfied, would
   * compile if swapped but would bind the wrong image.
   */
  protected ActivitySmallOpinionDetailEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCommit, WidgetEdittextWithCountBinding editFrame,
      ShapeFrameLayout frameCommit, FrameLayout frameEdit, ToolbarBinding includeBar,
      ImageView ivRatingDissatisfied, ImageView ivRatingSatisfied, LinearLayout llEvaluate,
      LinearLayout llFeedback, ShapeLinearLayout llRatingDissatisfied,
      ShapeLinearLayout llRatingSatisfied, LinearLayout ratingBar, TextView tvEvaluateFlag,
      TextView tvFeedbackFlag, TextView tvRatingDissatisfied, TextView tvRatingSatisfied,
      TextView type) {
    // Must run before the fields are set; it records the component, the root and how many observed
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFrame = editFrame;
    this.frameCommit = frameCommit;
    this.frameEdit = frameEdit;
    this.includeBar = includeBar;
    this.ivRatingDissatisfied = ivRatingDissatisfied;
    this.ivRatingSatisfied = ivRatingSatisfied;
    this.llEvaluate = llEvaluate;
    this.llFeedback = llFeedback;
    this.llRatingDissatisfied = llRatingDissatisfied;
    this.llRatingSatisfied = llRatingSatisfied;
    this.ratingBar = ratingBar;
    this.tvEvaluateFlag = tvEvaluateFlag;
    this.tvFeedbackFlag = tvFeedbackFlag;
    this.tvRatingDissatisfied = tvRatingDissatisfied;
    this.tvRatingSatisfied = tvRatingSatisfied;
    this.type = type;
  }

  @NonNull
  public static ActivitySmallOpinionDetailEvaluateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallOpinionDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no container layout params, and the caller
    // must add it to a view hierarchy itself.
    return ViewDataBinding.<ActivitySmallOpinionDetailEvaluateBinding>inflateInternal(inflater, R.layout.activity_small_opinion_detail_evaluate, null, false, component);
  }

  @NonNull
  public static ActivitySmallOpinionDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given root supplies layout params; when attachToRoot is true, the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallOpinionDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallOpinionDetailEvaluateBinding>inflateInternal(inflater, R.layout.activity_small_opinion_detail_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallOpinionDetailEvaluateBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallOpinionDetailEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from
    // activity_small_opinion_detail_evaluate, since the lookup is keyed by that layout ID.
    return (ActivitySmallOpinionDetailEvaluateBinding)bind(component, view, R.layout.activity_small_opinion_detail_evaluate);
  }
}
