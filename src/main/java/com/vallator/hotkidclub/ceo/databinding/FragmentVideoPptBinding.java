package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_video_ppt.
 */
public abstract class FragmentVideoPptBinding extends ViewDataBinding {
  @NonNull
  public final WebView invoiceWebView;

  protected FragmentVideoPptBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView invoiceWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceWebView = invoiceWebView;
  }

  @NonNull
  public static FragmentVideoPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPptBinding>inflateInternal(inflater, R.layout.fragment_video_ppt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPptBinding>inflateInternal(inflater, R.layout.fragment_video_ppt, null, false, component);
  }

  public static FragmentVideoPptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPptBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoPptBinding)bind(component, view, R.layout.fragment_video_ppt);
  }
}
