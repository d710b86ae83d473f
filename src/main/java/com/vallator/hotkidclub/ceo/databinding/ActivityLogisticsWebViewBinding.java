package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

/**
 * Binding of activity_logistics_web_view.
 */
public abstract class ActivityLogisticsWebViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final MyWebView webview;

  protected ActivityLogisticsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, MyWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.webview = webview;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivityLogisticsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsWebViewBinding>inflateInternal(inflater, R.layout.activity_logistics_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsWebViewBinding>inflateInternal(inflater, R.layout.activity_logistics_web_view, null, false, component);
  }

  public static ActivityLogisticsWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogisticsWebViewBinding)bind(component, view, R.layout.activity_logistics_web_view);
  }
}
