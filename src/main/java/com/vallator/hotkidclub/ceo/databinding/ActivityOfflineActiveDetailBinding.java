/*
 * Gives typed access to the views of the activity_offline_active_detail layout: a nested binding
 * for the included white title bar and a RecyclerView. Callers get an instance through inflate,
 * which builds the view tree from the layout resource, or through bind, which wraps a view already
 * built from that layout. The concrete subclass finds the views and runs binding passes.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityOfflineActiveDetailBinding extends ViewDataBinding {

  /**
   * Binding object of the included header layout, not a View itself; the header's own views are
   * reached through it.
   */
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  public final RecyclerView recyclerView;

  protected ActivityOfflineActiveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recyclerView = recyclerView;
  }

  public static ActivityOfflineActiveDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineActiveDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // unattached.
    return ViewDataBinding.<ActivityOfflineActiveDetailBinding>inflateInternal(inflater, R.layout.activity_offline_active_detail, root, attachToRoot, component);
  }

  public static ActivityOfflineActiveDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineActiveDetailBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so layout_ attributes on the layout's root have no parent to resolve
    // against until the caller attaches the view.
    return ViewDataBinding.<ActivityOfflineActiveDetailBinding>inflateInternal(inflater, R.layout.activity_offline_active_detail, null, false, component);
  }

  public static ActivityOfflineActiveDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineActiveDetailBinding bind(View view, Object component) {
    // The view must have been inflated from activity_offline_active_detail, or the result will not
    // be this binding type.
    return (ActivityOfflineActiveDetailBinding)bind(component, view, R.layout.activity_offline_active_detail);
  }
}
