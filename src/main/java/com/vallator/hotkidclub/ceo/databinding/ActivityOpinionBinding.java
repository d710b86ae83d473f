/*
 * Gives typed access to the views of the activity_opinion layout, plus static factories that
 * inflate it or attach to an existing view. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_opinion, and the library returns the concrete subclass mapped to
 * that id. Two fields are child bindings of included layouts rather than Views: the white header
 * and the counted edit-text frame. The constructor registers both as children of this binding, so
 * their rebind requests go through it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityOpinionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ShapeLinearLayout clOrder;

  /**
   * Child binding of the included common_head_view_white layout; its widgets are reached through
   * this binding's fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  /**
   * Child binding of the included widget_edittext_with_count layout; the text input and its
   * counter live inside it, not on this class.
   */
  @NonNull
  public final WidgetEdittextWithCountBinding editFrame;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeLinearLayout llOrder;

  /**
   * Same LinearLayout type as bottom, only written with its full package name.
   */
  @NonNull
  public final android.widget.LinearLayout llType;

  /**
   * radioOnHead and radioOnLeader are typed as radio buttons, and rgChannelType is the RadioGroup
   * field that sits alongside them.
   */
  @NonNull
  public final ShapeRadioButton radioOnHead;

  @NonNull
  public final ShapeRadioButton radioOnLeader;

  /**
   * Same RecyclerView type as rvImage and ryView, only written with its full package name.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleVideoView;

  @NonNull
  public final RadioGroup rgChannelType;

  @NonNull
  public final ShapeLinearLayout rlGroup;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView ryView;

  @NonNull
  public final AppCompatTextView tvCatOrder;

  @NonNull
  public final AppCompatTextView tvContactService;

  @NonNull
  public final ShapeTextView tvGroupInfo;

  @NonNull
  public final TextView tvImageFlag;

  @NonNull
  public final TextView tvImageInfo;

  /**
   * A ShapeEditText, so it accepts input despite its tv prefix; read its content as an editable
   * view, not a label.
   */
  @NonNull
  public final ShapeEditText tvOrder;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Same TextView type as the other text fields, only written with its full package name.
   */
  @NonNull
  public final android.widget.TextView tvUploadVideo;

  @NonNull
  public final TextView type;

  /**
   * Parameter order here fixes the order in which any subclass must pass the views; a mismatch
   * fails at the casts or assigns the wrong widget.
   */
  protected ActivityOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ShapeLinearLayout clOrder, CommonHeadViewWhiteBinding constraintTitleBar,
      WidgetEdittextWithCountBinding editFrame, ImageView ivDelete, ShapeLinearLayout llOrder, android.widget.LinearLayout llType,
      ShapeRadioButton radioOnHead, ShapeRadioButton radioOnLeader, androidx.recyclerview.widget.RecyclerView recycleVideoView, RadioGroup rgChannelType,
      ShapeLinearLayout rlGroup, RecyclerView rvImage, RecyclerView ryView,
      AppCompatTextView tvCatOrder, AppCompatTextView tvContactService, ShapeTextView tvGroupInfo,
      TextView tvImageFlag, TextView tvImageInfo, ShapeEditText tvOrder, ShapeTextView tvSubmit, android.widget.TextView tvUploadVideo,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.clOrder = clOrder;
    this.constraintTitleBar = constraintTitleBar;
    // Makes this binding the header binding's container, so the header's rebind requests go
    // through this binding.
    setContainedBinding(this.constraintTitleBar);
    this.editFrame = editFrame;
    // The edit-text frame is linked the same way; without this link its rebind requests would not
    // go through this binding.
    setContainedBinding(this.editFrame);
    this.ivDelete = ivDelete;
    this.llOrder = llOrder;
    this.llType = llType;
    this.radioOnHead = radioOnHead;
    this.radioOnLeader = radioOnLeader;
    this.recycleVideoView = recycleVideoView;
    this.rgChannelType = rgChannelType;
    this.rlGroup = rlGroup;
    this.rvImage = rvImage;
    this.ryView = ryView;
    this.tvCatOrder = tvCatOrder;
    this.tvContactService = tvContactService;
    this.tvGroupInfo = tvGroupInfo;
    this.tvImageFlag = tvImageFlag;
    this.tvImageInfo = tvImageInfo;
    this.tvOrder = tvOrder;
    this.tvSubmit = tvSubmit;
    this.tvUploadVideo = tvUploadVideo;
    this.type = type;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<ActivityOpinionBinding>inflateInternal(inflater, R.layout.activity_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityOpinionBinding>inflateInternal(inflater, R.layout.activity_opinion, null, false, component);
  }

  public static ActivityOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_opinion layout; the result is cast to
    // this type.
    return (ActivityOpinionBinding)bind(component, view, R.layout.activity_opinion);
  }
}
