/*
 * Holds typed references to the two views of activity_order_info_completion, the included toolbar
 * binding and a RecyclerView. inflate builds the layout from its resource and bind wraps an
 * existing view built from it; both paths end in ViewDataBinding calls with the same layout id and
 * produce the concrete subclass.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityOrderInfoCompletionBinding extends ViewDataBinding {

  /**
   * Binding object for the included toolbar layout, through which its views are reached.
   */
  public final ToolbarBinding includeBar;

  public final RecyclerView recycleView;

  protected ActivityOrderInfoCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
  }

  public static ActivityOrderInfoCompletionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderInfoCompletionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityOrderInfoCompletionBinding>inflateInternal(inflater, R.layout.activity_order_info_completion, root, attachToRoot, component);
  }

  public static ActivityOrderInfoCompletionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderInfoCompletionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the returned view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityOrderInfoCompletionBinding>inflateInternal(inflater, R.layout.activity_order_info_completion, null, false, component);
  }

  public static ActivityOrderInfoCompletionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderInfoCompletionBinding bind(View view, Object component) {
    // Valid only for views inflated from activity_order_info_completion; the cast assumes that
    // layout's binding type.
    return (ActivityOrderInfoCompletionBinding)bind(component, view, R.layout.activity_order_info_completion);
  }
}
