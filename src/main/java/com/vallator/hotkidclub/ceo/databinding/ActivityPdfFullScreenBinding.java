package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_pdf_full_screen.
 */
public abstract class ActivityPdfFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout frameWebView;

  @NonNull
  public final ImageView ivClose;

  protected ActivityPdfFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView,
      FrameLayout frameWebView, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.frameWebView = frameWebView;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityPdfFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfFullScreenBinding>inflateInternal(inflater, R.layout.activity_pdf_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfFullScreenBinding>inflateInternal(inflater, R.layout.activity_pdf_full_screen, null, false, component);
  }

  public static ActivityPdfFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfFullScreenBinding)bind(component, view, R.layout.activity_pdf_full_screen);
  }
}
