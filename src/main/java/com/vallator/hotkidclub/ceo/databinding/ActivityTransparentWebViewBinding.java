/*
 * Gives typed access to the two views of the activity_transparent_web_view layout, the back image
 * and the web view. The static inflate methods build the tree from that layout resource and bind
 * wraps an existing tree, with the short overloads supplying DataBindingUtil's default component.
 * Unlike the toolbar layouts, this one includes no other layout, so the constructor only stores
 * the two references and registers no contained binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

public abstract class ActivityTransparentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyWebView webview;

  /**
   * The concrete subclass supplies both views; argument order is ivBack then webview.
   */
  protected ActivityTransparentWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, MyWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.webview = webview;
  }

  @NonNull
  public static ActivityTransparentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransparentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_transparent_web_view; with attachToRoot false the optional root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityTransparentWebViewBinding>inflateInternal(inflater, R.layout.activity_transparent_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransparentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransparentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ActivityTransparentWebViewBinding>inflateInternal(inflater, R.layout.activity_transparent_web_view, null, false, component);
  }

  public static ActivityTransparentWebViewBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransparentWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout by looking it up with the layout id and
    // casting to this type.
    return (ActivityTransparentWebViewBinding)bind(component, view, R.layout.activity_transparent_web_view);
  }
}
