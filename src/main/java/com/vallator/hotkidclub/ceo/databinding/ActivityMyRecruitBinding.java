/*
 * Holds typed references to the views of activity_my_recruit (two layouts, a ProgressBar, a
 * MyWebView and two ShapeTextViews) plus the binding of an included header layout. It also
 * provides the static inflate and bind entry points for that layout. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_my_recruit, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

public abstract class ActivityMyRecruitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  /**
   * This is the binding object of the included header layout, not a View, so the header's views
   * are reached through its own fields.
   */
  @NonNull
  public final CommonHeadViewBinding constraintTitleBar;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeTextView tvToList;

  @NonNull
  public final ShapeTextView tvToRecruit;

  @NonNull
  public final MyWebView x5webview;

  /**
   * Only a subclass fills these fields, and arguments follow the alphabetical order of the field
   * names. tvToList and tvToRecruit share a type, so swapping them would still compile but bind
   * the wrong view.
   */
  protected ActivityMyRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, CommonHeadViewBinding constraintTitleBar, RelativeLayout content,
      ProgressBar progressBar, ShapeTextView tvToList, ShapeTextView tvToRecruit,
      MyWebView x5webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.constraintTitleBar = constraintTitleBar;
    this.content = content;
    this.progressBar = progressBar;
    this.tvToList = tvToList;
    this.tvToRecruit = tvToRecruit;
    this.x5webview = x5webview;
  }

  @NonNull
  public static ActivityMyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRecruitBinding>inflateInternal(inflater, R.layout.activity_my_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to decide where the root
    // view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRecruitBinding>inflateInternal(inflater, R.layout.activity_my_recruit, null, false, component);
  }

  @NonNull
  public static ActivityMyRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_my_recruit and wraps that existing tree.
    return (ActivityMyRecruitBinding)bind(component, view, R.layout.activity_my_recruit);
  }
}
