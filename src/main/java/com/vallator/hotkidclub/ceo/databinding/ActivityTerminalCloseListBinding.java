/*
 * Typed handle for the terminal-close list layout: an included toolbar, a tab layout, a
 * pull-to-refresh container and a recycler view. The static inflate and bind methods fix the
 * layout resource and hand the work to ViewDataBinding, which creates the concrete subclass that
 * fills these fields.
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

import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityTerminalCloseListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Only a subclass calls this, passing views it has already located and cast; _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected ActivityTerminalCloseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView,
      SmartRefreshLayout refresh, DslTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
  }

  /**
   * Uses the default binding component. root supplies layout params and becomes the parent of the
   * inflated view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTerminalCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTerminalCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_terminal_close_list with the given component and returns
    // its binding, typed through the generic parameter.
    return ViewDataBinding.<ActivityTerminalCloseListBinding>inflateInternal(inflater, R.layout.activity_terminal_close_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalCloseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTerminalCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalCloseListBinding>inflateInternal(inflater, R.layout.activity_terminal_close_list, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_terminal_close_list; the default component is
   * supplied.
   */
  @NonNull
  public static ActivityTerminalCloseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTerminalCloseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding class for that layout, and the cast
    // expects a view from this layout.
    return (ActivityTerminalCloseListBinding)bind(component, view, R.layout.activity_terminal_close_list);
  }
}
