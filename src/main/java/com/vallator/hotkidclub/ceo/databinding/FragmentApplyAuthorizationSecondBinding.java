/*
 * Declares the view handles for the fragment_apply_authorization_second layout, including a
 * RecyclerView and a WorkDownloadView from the app's own widget package. The inflate overloads
 * route to ViewDataBinding.inflateInternal, and the bind overloads to ViewDataBinding.bind, each
 * with this layout id. Overloads that take no component use DataBindingUtil's default one. A
 * subclass passes the cast views to the protected constructor, which is the only place the final
 * fields are set.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

/**
 * Abstract, so instances come from inflate or bind as this layout's subclass.
 */
public abstract class FragmentApplyAuthorizationSecondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeConstraintLayout clExplain;

  @NonNull
  public final RelativeLayout commit;

  /**
   * Only the handle; this class sets no adapter on the list.
   */
  @NonNull
  public final RecyclerView contractImg;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView explainContext;

  @NonNull
  public final TextView first;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final ShapeTextView tvDownloadTemplate;

  /**
   * A widget type from the app itself, reached through this typed field rather than a findViewById
   * call.
   */
  @NonNull
  public final WorkDownloadView workDownload;

  /**
   * The subclass passes views in this parameter order. A new view needs a matching field,
   * parameter and assignment.
   */
  protected FragmentApplyAuthorizationSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ShapeConstraintLayout clExplain,
      RelativeLayout commit, RecyclerView contractImg, TextView explain, TextView explainContext,
      TextView first, RelativeLayout rlToolbar, TextView second, TextView title, Toolbar toolbar,
      TextView tvCommit, ShapeTextView tvDownloadTemplate, WorkDownloadView workDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clExplain = clExplain;
    this.commit = commit;
    this.contractImg = contractImg;
    this.explain = explain;
    this.explainContext = explainContext;
    this.first = first;
    this.rlToolbar = rlToolbar;
    this.second = second;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvDownloadTemplate = tvDownloadTemplate;
    this.workDownload = workDownload;
  }

  @NonNull
  public static FragmentApplyAuthorizationSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAuthorizationSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyAuthorizationSecondBinding>inflateInternal(inflater, R.layout.fragment_apply_authorization_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAuthorizationSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAuthorizationSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentApplyAuthorizationSecondBinding>inflateInternal(inflater, R.layout.fragment_apply_authorization_second, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, and adds the default component.
   */
  public static FragmentApplyAuthorizationSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAuthorizationSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the base class returns the binding for it, then narrows the type.
    return (FragmentApplyAuthorizationSecondBinding)bind(component, view, R.layout.fragment_apply_authorization_second);
  }
}
