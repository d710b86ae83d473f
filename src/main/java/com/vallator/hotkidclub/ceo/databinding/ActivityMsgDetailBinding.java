/*
 * Holds typed, final references to the views of the activity_msg_detail layout and provides the
 * static entry points that produce a concrete binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_msg_detail, and bind ends in
 * ViewDataBinding.bind with the same layout id. Either way, the caller gets an object whose fields
 * a subclass constructor has filled from the view tree. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;
import com.vallator.hotkidclub.ceo.utils.SolidProgressView;

public abstract class ActivityMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.view.ShapeButton btnBlack;

  @NonNull
  public final TextView btnEmailEnclosure;

  @NonNull
  public final com.hjq.shape.view.ShapeButton btnSure;

  /**
   * Unlike the other fields, this is the binding object of an included toolbar layout rather than
   * a View, so its views are reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivView1;

  @NonNull
  public final LinearLayout llBtnGroup;

  @NonNull
  public final SolidProgressView readProgress;

  @NonNull
  public final ShapeLinearLayout readView;

  @NonNull
  public final ShapeTextView tvEmailEnclosure;

  @NonNull
  public final TextView tvEmailSendName;

  @NonNull
  public final TextView tvEmailSendTime;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final View view1;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WorkDownloadView workDownload;

  /**
   * Only a subclass calls this, passing the views it found in the inflated tree. _localFieldCount
   * tells the base class how many observed local fields, such as an included binding, it must
   * track. Arguments follow the alphabetical order of the field names, and several share a type
   * such as TextView, so swapping two of them would still compile but bind the wrong view.
   */
  protected ActivityMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.shape.view.ShapeButton btnBlack, TextView btnEmailEnclosure,
      com.hjq.shape.view.ShapeButton btnSure, ToolbarBinding includeBar, ImageView ivView1,
      LinearLayout llBtnGroup, SolidProgressView readProgress, ShapeLinearLayout readView,
      ShapeTextView tvEmailEnclosure, TextView tvEmailSendName, TextView tvEmailSendTime,
      TextView tvEmailTitle, TextView tvReadTime, View view1, WebView webView,
      WorkDownloadView workDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlack = btnBlack;
    this.btnEmailEnclosure = btnEmailEnclosure;
    this.btnSure = btnSure;
    this.includeBar = includeBar;
    this.ivView1 = ivView1;
    this.llBtnGroup = llBtnGroup;
    this.readProgress = readProgress;
    this.readView = readView;
    this.tvEmailEnclosure = tvEmailEnclosure;
    this.tvEmailSendName = tvEmailSendName;
    this.tvEmailSendTime = tvEmailSendTime;
    this.tvEmailTitle = tvEmailTitle;
    this.tvReadTime = tvReadTime;
    this.view1 = view1;
    this.webView = webView;
    this.workDownload = workDownload;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgDetailBinding>inflateInternal(inflater, R.layout.activity_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached, so the caller decides where the
    // root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgDetailBinding>inflateInternal(inflater, R.layout.activity_msg_detail, null, false, component);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_msg_detail and wraps that existing tree
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsgDetailBinding)bind(component, view, R.layout.activity_msg_detail);
  }
}
