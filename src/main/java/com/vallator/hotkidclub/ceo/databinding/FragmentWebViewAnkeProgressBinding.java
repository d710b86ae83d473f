/*
 * Holds typed references to the views of the web view progress layout. It offers static factories
 * that inflate R.layout.fragment_web_view_anke_progress or bind a view that already exists.
 * Besides plain views (an image, a linear container, a WebView and a WorkDownloadView), it exposes
 * constraintTitleBar as a nested CommonHeadViewWhiteBinding. The views of that included header are
 * reached through the nested binding's own fields. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

public abstract class FragmentWebViewAnkeProgressBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: reach header views through its fields and the header's root view
   * through constraintTitleBar.getRoot().
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final ShapeLinearLayout llTop;

  /**
   * The platform WebView class, so configuration goes through its own settings and clients.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WorkDownloadView workView;

  /**
   * The parameter order must match the subclass call. Each argument has a distinct type, so a swap
   * fails to compile rather than miswiring a view.
   */
  protected FragmentWebViewAnkeProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      AppCompatImageView imgProgress, ShapeLinearLayout llTop, WebView webView,
      WorkDownloadView workView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.imgProgress = imgProgress;
    this.llTop = llTop;
    this.webView = webView;
    this.workView = workView;
  }

  /**
   * A non-null root supplies LayoutParams. With attachToRoot true, the inflated tree is also added
   * to root.
   */
  @NonNull
  public static FragmentWebViewAnkeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewAnkeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil and returns the binding typed as this class.
    return ViewDataBinding.<FragmentWebViewAnkeProgressBinding>inflateInternal(inflater, R.layout.fragment_web_view_anke_progress, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree; the caller must add it to a container.
   */
  @NonNull
  public static FragmentWebViewAnkeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewAnkeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewAnkeProgressBinding>inflateInternal(inflater, R.layout.fragment_web_view_anke_progress, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_web_view_anke_progress, using the default
   * component.
   */
  public static FragmentWebViewAnkeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewAnkeProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id passed here: the binding returned is the one created for
    // that layout.
    return (FragmentWebViewAnkeProgressBinding)bind(component, view, R.layout.fragment_web_view_anke_progress);
  }
}
