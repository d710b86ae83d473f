/*
 * Gives typed references to the views of the activity_small_send_evaluate layout: a ShapeButton, a
 * ShapeConstraintLayout, a scrolling text editor, the included toolbar binding, four AndRatingBar
 * widgets and nine TextViews. inflate creates the tree from the layout resource, and bind attaches
 * to an existing tree whose root belongs to that layout. In both cases the subclass constructor
 * sets every final field before the object reaches the caller. Rating bars and labels are separate
 * fields, so any link between a bar and the text beside it must be made by the code that uses this
 * binding.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView;
import com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar;

public abstract class ActivitySmallSendEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final ShapeConstraintLayout conType;

  /**
   * Typed as EditTextWithScrollView, so callers reach that widget's own methods without casting.
   */
  @NonNull
  public final EditTextWithScrollView evText;

  @NonNull
  public final ToolbarBinding includeBar;

  /**
   * ratingBar has no number suffix and is distinct from ratingBar1 to ratingBar3. Each numbered
   * bar pairs by name with tvRatingBar1 to tvRatingBar3 below.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final AndRatingBar ratingBar1;

  @NonNull
  public final AndRatingBar ratingBar2;

  @NonNull
  public final AndRatingBar ratingBar3;

  @NonNull
  public final TextView tvRatingBar1;

  @NonNull
  public final TextView tvRatingBar2;

  @NonNull
  public final TextView tvRatingBar3;

  @NonNull
  public final TextView tvRatingProgress;

  @NonNull
  public final TextView tvTextCount;

  /**
   * tvView1 to tvView4 are separate from the tvRatingBar labels. Their id names use underscores,
   * tv_view_1 and so on.
   */
  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  /**
   * Only subclasses call this. The parameters follow the field names in alphabetical order, so the
   * many same-typed AndRatingBar and TextView arguments must stay in step with the subclass's
   * casts, because a swap would still compile.
   */
  protected ActivitySmallSendEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCommit, ShapeConstraintLayout conType,
      EditTextWithScrollView evText, ToolbarBinding includeBar, AndRatingBar ratingBar,
      AndRatingBar ratingBar1, AndRatingBar ratingBar2, AndRatingBar ratingBar3,
      TextView tvRatingBar1, TextView tvRatingBar2, TextView tvRatingBar3, TextView tvRatingProgress,
      TextView tvTextCount, TextView tvView1, TextView tvView2, TextView tvView3, TextView tvView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.conType = conType;
    this.evText = evText;
    this.includeBar = includeBar;
    this.ratingBar = ratingBar;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.tvRatingBar1 = tvRatingBar1;
    this.tvRatingBar2 = tvRatingBar2;
    this.tvRatingBar3 = tvRatingBar3;
    this.tvRatingProgress = tvRatingProgress;
    this.tvTextCount = tvTextCount;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
  }

  @NonNull
  public static ActivitySmallSendEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so this overload and the two-argument
    // one behave the same.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSendEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivitySmallSendEvaluateBinding>inflateInternal(inflater, R.layout.activity_small_send_evaluate, null, false, component);
  }

  @NonNull
  public static ActivitySmallSendEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. When it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSendEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallSendEvaluateBinding>inflateInternal(inflater, R.layout.activity_small_send_evaluate, root, attachToRoot, component);
  }

  public static ActivitySmallSendEvaluateBinding bind(@NonNull View view) {
    // The cast in the overload below holds only when view is the root of
    // activity_small_send_evaluate, because bind resolves the binding class from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallSendEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySmallSendEvaluateBinding)bind(component, view, R.layout.activity_small_send_evaluate);
  }
}
