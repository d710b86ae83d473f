/*
 * Gives typed, final references to the views of the activity_small_select_manager_address layout:
 * the included toolbar binding, a SmartRefreshLayout and a RecyclerView. Callers get an instance
 * through inflate, which builds the view tree from the layout resource, or through bind, which
 * attaches to a tree that already exists. Both paths end in a subclass constructor that fills
 * every field before the caller receives the object.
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

public abstract class ActivitySmallSelectManagerAddressBinding extends ViewDataBinding {
  /**
   * Holds the toolbar's own binding object rather than a plain View, so the toolbar's views are
   * reached through that binding's fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Only subclasses call this. _localFieldCount tells ViewDataBinding how many observable fields
   * to track. View parameters follow the field names in alphabetical order, not the layout order.
   */
  protected ActivitySmallSelectManagerAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivitySmallSelectManagerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so this overload and the two-argument
    // one inflate the same layout the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSelectManagerAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not in any hierarchy, and
    // the caller must add it, for example with setContentView.
    return ViewDataBinding.<ActivitySmallSelectManagerAddressBinding>inflateInternal(inflater, R.layout.activity_small_select_manager_address, null, false, component);
  }

  @NonNull
  public static ActivitySmallSelectManagerAddressBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSelectManagerAddressBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallSelectManagerAddressBinding>inflateInternal(inflater, R.layout.activity_small_select_manager_address, root, attachToRoot, component);
  }

  public static ActivitySmallSelectManagerAddressBinding bind(@NonNull View view) {
    // The cast in the overload below succeeds only when view is the root of
    // activity_small_select_manager_address, because bind looks up the binding class by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallSelectManagerAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySmallSelectManagerAddressBinding)bind(component, view, R.layout.activity_small_select_manager_address);
  }
}
