/*
 * Exposes the views of the activity_act_info_upload layout as typed final fields, and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * A concrete subclass finds the views and hands them to the protected constructor, which stores
 * each one exactly once.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView;

public abstract class ActivityActInfoUploadBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final EditTextWithScrollView evText;

  /**
   * This holds the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through it. The subclass also observes it for changes.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RoundImageView ivExample;

  @NonNull
  public final ShapeLinearLayout llBtn;

  @NonNull
  public final LinearLayout llOtherImg;

  @NonNull
  public final LinearLayout llOtherVideo;

  @NonNull
  public final RecyclerView otherRecycleSceneImgView;

  @NonNull
  public final RecyclerView otherRecycleVideoView;

  @NonNull
  public final RecyclerView recycleSceneImgView;

  @NonNull
  public final RecyclerView recycleVideoView;

  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final ShapeTextView tvExamine;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvUploadVideo;

  /**
   * Only a subclass calls this, and it must pass the views in exactly this parameter order.
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 1, for the included toolbar.
   */
  protected ActivityActInfoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnCommit, EditTextWithScrollView evText, ToolbarBinding includeBar,
      RoundImageView ivExample, ShapeLinearLayout llBtn, LinearLayout llOtherImg,
      LinearLayout llOtherVideo, RecyclerView otherRecycleSceneImgView,
      RecyclerView otherRecycleVideoView, RecyclerView recycleSceneImgView,
      RecyclerView recycleVideoView, ShapeLinearLayout rootView, TextView tvDealer,
      ShapeTextView tvExamine, TextView tvTextCount, TextView tvTime, TextView tvTip1,
      TextView tvTip2, TextView tvTip3, TextView tvUploadVideo) {
    // The base class is set up first, so the root view and the observer slots exist before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.evText = evText;
    this.includeBar = includeBar;
    this.ivExample = ivExample;
    this.llBtn = llBtn;
    this.llOtherImg = llOtherImg;
    this.llOtherVideo = llOtherVideo;
    this.otherRecycleSceneImgView = otherRecycleSceneImgView;
    this.otherRecycleVideoView = otherRecycleVideoView;
    this.recycleSceneImgView = recycleSceneImgView;
    this.recycleVideoView = recycleVideoView;
    this.rootView = rootView;
    this.tvDealer = tvDealer;
    this.tvExamine = tvExamine;
    this.tvTextCount = tvTextCount;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvUploadVideo = tvUploadVideo;
  }

  @NonNull
  public static ActivityActInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience overload that inflates the same layout with the app-wide default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ActivityActInfoUploadBinding>inflateInternal(inflater, R.layout.activity_act_info_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the caller must attach the returned root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the top element are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityActInfoUploadBinding>inflateInternal(inflater, R.layout.activity_act_info_upload, null, false, component);
  }

  @NonNull
  public static ActivityActInfoUploadBinding bind(@NonNull View view) {
    // Use this for a view tree that was inflated elsewhere, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActInfoUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed on the layout id, and the cast narrows
    // it to this layout's type.
    return (ActivityActInfoUploadBinding)bind(component, view, R.layout.activity_act_info_upload);
  }
}
