/*
 * Gives typed access to ten views of the fragment_sales_estimate layout: a toolbar with a back
 * image and a title, relative layouts for the toolbar row, content and bottom area, a progress
 * bar, a submit ShapeTextView, a my-estimate text, and a MyWebView from the app's widget package.
 * Callers get an instance through inflate, which builds the tree from
 * R.layout.fragment_sales_estimate, or through bind, which wraps an existing tree. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. The fields are final and are set once, by the constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

public abstract class FragmentSalesEstimateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView tvEstimateSubmit;

  @NonNull
  public final TextView tvMyEstimate;

  @NonNull
  public final MyWebView x5webview;

  /**
   * The view parameters come in alphabetical field order. A subclass must cast its lookup slots in
   * that same sequence, so for example x5webview is always the last argument.
   */
  protected FragmentSalesEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout bottom, RelativeLayout content, ProgressBar progressBar,
      RelativeLayout rlToolbar, TextView title, Toolbar toolbar, ShapeTextView tvEstimateSubmit,
      TextView tvMyEstimate, MyWebView x5webview) {
    // The component, root and local field count go unchanged to ViewDataBinding, which uses them
    // for change tracking and rebinding. This class keeps only the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.content = content;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.toolbar = toolbar;
    this.tvEstimateSubmit = tvEstimateSubmit;
    this.tvMyEstimate = tvMyEstimate;
    this.x5webview = x5webview;
  }

  @NonNull
  public static FragmentSalesEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and returns a binding whose root is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is built detached, so no parent layout params reach
    // the root until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSalesEstimateBinding>inflateInternal(inflater, R.layout.fragment_sales_estimate, null, false, component);
  }

  @NonNull
  public static FragmentSalesEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout params for the new tree. The tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSalesEstimateBinding>inflateInternal(inflater, R.layout.fragment_sales_estimate, root, attachToRoot, component);
  }

  public static FragmentSalesEstimateBinding bind(@NonNull View view) {
    // This wraps an already inflated tree instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built. The cast holds only for views inflated from
    // fragment_sales_estimate; a view from another layout fails here.
    return (FragmentSalesEstimateBinding)bind(component, view, R.layout.fragment_sales_estimate);
  }
}
