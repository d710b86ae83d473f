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
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

/**
 * Binding of fragment_web_view_progress.
 */
public abstract class FragmentWebViewProgressBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WorkDownloadView workView;

  protected FragmentWebViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, AppCompatImageView imgProgress, WebView webView, WorkDownloadView workView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.imgProgress = imgProgress;
    this.webView = webView;
    this.workView = workView;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static FragmentWebViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewProgressBinding>inflateInternal(inflater, R.layout.fragment_web_view_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewProgressBinding>inflateInternal(inflater, R.layout.fragment_web_view_progress, null, false, component);
  }

  public static FragmentWebViewProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewProgressBinding)bind(component, view, R.layout.fragment_web_view_progress);
  }
}
