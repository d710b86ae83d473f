package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

/**
 * Binding of activity_pdf_view.
 */
public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final WorkDownloadView downloadView;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final WebView invoiceWebView;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkDownloadView downloadView, ToolbarBinding includeToolbar, WebView invoiceWebView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadView = downloadView;
    this.includeToolbar = includeToolbar;
    this.invoiceWebView = invoiceWebView;
    this.progressBar = progressBar;
    setContainedBinding(this.includeToolbar);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
  }

  public static ActivityPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
  }
}
