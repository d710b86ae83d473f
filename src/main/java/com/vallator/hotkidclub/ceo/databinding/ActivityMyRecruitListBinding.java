/*
 * Holds typed handles for the activity_my_recruit_list layout and static inflate and bind entry
 * points. The layout has a web view, two shape buttons and an included white title bar. Every
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_my_recruit_list, and the concrete class registered for that layout fills the
 * fields through the protected constructor. The title bar is kept as a nested binding and
 * registered as a child, so its rebind requests go through this binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

public abstract class ActivityMyRecruitListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ShapeButton btnPartner;

  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  /**
   * The layout's root LinearLayout; getRoot() returns this same view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout frameBtn;

  @NonNull
  public final MyWebView webView;

  protected ActivityMyRecruitListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnConfirm, ShapeButton btnPartner,
      CommonHeadViewWhiteBinding constraintTitleBar, LinearLayout content, LinearLayout frameBtn,
      MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnPartner = btnPartner;
    this.constraintTitleBar = constraintTitleBar;
    // Makes this binding the container of the title bar binding, so a rebind the child requests is
    // forwarded here.
    setContainedBinding(this.constraintTitleBar);
    this.content = content;
    this.frameBtn = frameBtn;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMyRecruitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRecruitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRecruitListBinding>inflateInternal(inflater, R.layout.activity_my_recruit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRecruitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRecruitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false: the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMyRecruitListBinding>inflateInternal(inflater, R.layout.activity_my_recruit_list, null, false, component);
  }

  public static ActivityMyRecruitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRecruitListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_my_recruit_list; the cast narrows the general
    // result to this type.
    return (ActivityMyRecruitListBinding)bind(component, view, R.layout.activity_my_recruit_list);
  }
}
