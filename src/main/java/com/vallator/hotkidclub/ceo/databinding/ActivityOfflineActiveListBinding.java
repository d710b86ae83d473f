/*
 * Exposes the views of activity_offline_active_list as typed fields: an included toolbar binding,
 * a DslTabLayout tab strip, a SmartRefreshLayout container, a RecyclerView and a TextView.
 * Instances come from inflate, which builds the layout, or from bind, which wraps a view already
 * built from it. Each overload ends in one of two ViewDataBinding calls keyed by the same layout
 * id, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityOfflineActiveListBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar layout rather than a View; its views are reached through this
   * object.
   */
  public final ToolbarBinding includeBar;

  public final RecyclerView recycleView;

  public final SmartRefreshLayout refresh;

  public final DslTabLayout tabLayout;

  public final TextView tvSelect;

  protected ActivityOfflineActiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView,
      SmartRefreshLayout refresh, DslTabLayout tabLayout, TextView tvSelect) {
    // The local field count is passed through unchanged from the concrete subclass, which decides
    // how many observable slots exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.tvSelect = tvSelect;
  }

  public static ActivityOfflineActiveListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineActiveListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot true adds the new tree to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityOfflineActiveListBinding>inflateInternal(inflater, R.layout.activity_offline_active_list, root, attachToRoot, component);
  }

  public static ActivityOfflineActiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineActiveListBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed, so the returned tree is unattached and its root's layout_ attributes
    // have no parent yet.
    return ViewDataBinding.<ActivityOfflineActiveListBinding>inflateInternal(inflater, R.layout.activity_offline_active_list, null, false, component);
  }

  public static ActivityOfflineActiveListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineActiveListBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_offline_active_list.
    return (ActivityOfflineActiveListBinding)bind(component, view, R.layout.activity_offline_active_list);
  }
}
