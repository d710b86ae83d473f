/*
 * Gives typed access to the views of the activity_small_hot_issues layout: a frame holding the
 * nested toolbar, a DslTabLayout and a WebView. The inflate overloads inflate the layout, while
 * bind wraps a root that is already inflated. Both go through ViewDataBinding, which builds the
 * concrete subclass and passes the found views to the protected constructor for storage in final
 * fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallHotIssuesBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * The frame that contains the toolbar include. The subclass finds it as a tagged container, not
   * by an id.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed fields the subclass declares, which ViewDataBinding
   * uses to size its listener slots.
   */
  protected ActivitySmallHotIssuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, DslTabLayout tabLayout,
      FrameLayout titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySmallHotIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallHotIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallHotIssuesBinding>inflateInternal(inflater, R.layout.activity_small_hot_issues, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallHotIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallHotIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no container layout params.
    return ViewDataBinding.<ActivitySmallHotIssuesBinding>inflateInternal(inflater, R.layout.activity_small_hot_issues, null, false, component);
  }

  public static ActivitySmallHotIssuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallHotIssuesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_small_hot_issues for the result to be this type.
    return (ActivitySmallHotIssuesBinding)bind(component, view, R.layout.activity_small_hot_issues);
  }
}
