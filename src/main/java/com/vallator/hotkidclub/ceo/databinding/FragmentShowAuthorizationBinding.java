package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

/**
 * Binding of fragment_show_authorization.
 */
public abstract class FragmentShowAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvDownloadAuthorization;

  @NonNull
  public final TextView tvDownloadContract;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final WorkDownloadView workDownload;

  protected FragmentShowAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView tvDownloadAuthorization, TextView tvDownloadContract, TextView tvValidity, WorkDownloadView workDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvDownloadAuthorization = tvDownloadAuthorization;
    this.tvDownloadContract = tvDownloadContract;
    this.tvValidity = tvValidity;
    this.workDownload = workDownload;
  }

  @NonNull
  public static FragmentShowAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_show_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_show_authorization, null, false, component);
  }

  public static FragmentShowAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShowAuthorizationBinding)bind(component, view, R.layout.fragment_show_authorization);
  }
}
