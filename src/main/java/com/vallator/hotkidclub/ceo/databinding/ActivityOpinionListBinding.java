/*
 * Declares the typed view fields for the opinion list screen: a title header include, a
 * RecyclerView and a SmartRefreshLayout, plus static ways to obtain them. Every inflate overload
 * ends in inflateInternal with the activity_opinion_list layout, and bind works on a view already
 * inflated from it. A concrete subclass supplies the view lookup.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityOpinionListBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the three views arrive
   * already cast and are stored as given.
   */
  protected ActivityOpinionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, RecyclerView recycler,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityOpinionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpinionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpinionListBinding>inflateInternal(inflater, R.layout.activity_opinion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpinionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpinionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is attached nowhere and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityOpinionListBinding>inflateInternal(inflater, R.layout.activity_opinion_list, null, false, component);
  }

  public static ActivityOpinionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpinionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the activity_opinion_list layout id and casts the result to this type.
    return (ActivityOpinionListBinding)bind(component, view, R.layout.activity_opinion_list);
  }
}
