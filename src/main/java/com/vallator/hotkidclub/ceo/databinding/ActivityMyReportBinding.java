/*
 * Declares handles for activity_my_report: a CommonTabLayout tab strip and two included layouts, a
 * toolbar and a common refresh layout, each held as its own binding. Static inflate and bind
 * overloads all route to ViewDataBinding with R.layout.activity_my_report. Both nested bindings
 * are registered as children in the constructor, so their rebind requests pass through this
 * binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityMyReportBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final LayoutCommonRefreshBinding layoutSmartRefresh;

  protected ActivityMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout commonTabLayout, ToolbarBinding includeBar,
      LayoutCommonRefreshBinding layoutSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTabLayout = commonTabLayout;
    this.includeBar = includeBar;
    // Each included binding needs its own call so that its rebind requests are forwarded here; the
    // toolbar is registered before layoutSmartRefresh.
    setContainedBinding(this.includeBar);
    this.layoutSmartRefresh = layoutSmartRefresh;
    setContainedBinding(this.layoutSmartRefresh);
  }

  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityMyReportBinding>inflateInternal(inflater, R.layout.activity_my_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityMyReportBinding>inflateInternal(inflater, R.layout.activity_my_report, null, false, component);
  }

  public static ActivityMyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from activity_my_report; the cast narrows the general binding to this
    // type.
    return (ActivityMyReportBinding)bind(component, view, R.layout.activity_my_report);
  }
}
